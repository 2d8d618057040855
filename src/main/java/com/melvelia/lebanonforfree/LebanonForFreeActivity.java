/*
 * Empty TiRootActivity subclass, adding nothing to the inherited root-activity behavior.
 */
package com.melvelia.lebanonforfree;

import org.appcelerator.titanium.TiRootActivity;

public final class LebanonForFreeActivity extends TiRootActivity
{
}
