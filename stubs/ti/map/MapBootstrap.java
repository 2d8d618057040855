// Stand-in for the ti.map module's bootstrap: no map renderer is rebuilt.
package ti.map;

public class MapBootstrap
{
}
