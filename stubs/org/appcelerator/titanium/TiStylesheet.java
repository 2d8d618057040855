// Stand-in for the Titanium runtime's stylesheet: no styles are applied.
package org.appcelerator.titanium;

public class TiStylesheet
{
}
