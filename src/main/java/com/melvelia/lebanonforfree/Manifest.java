/*
 * Holds the app's maps-receive permission name as a nested string constant.
 */
package com.melvelia.lebanonforfree;

public final class Manifest
{
    public static final class permission
    {
        public static final String MAPS_RECEIVE = "com.melvelia.lebanonforfree.permission.MAPS_RECEIVE";
    }
}
