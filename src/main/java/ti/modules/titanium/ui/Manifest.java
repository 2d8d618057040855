/*
 * The same maps-receive permission constant, declared in the ti.modules.titanium.ui package.
 */
package ti.modules.titanium.ui;

public final class Manifest
{
    public static final class permission
    {
        public static final String MAPS_RECEIVE = "com.melvelia.lebanonforfree.permission.MAPS_RECEIVE";
    }
}
