/*
 * Empty TiStylesheet subclass that the application object installs as its stylesheet.
 */
package com.melvelia.lebanonforfree;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet
{
}
