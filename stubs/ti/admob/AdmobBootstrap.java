// Stand-in for the ti.admob module's bootstrap: no ad service is rebuilt.
package ti.admob;

public class AdmobBootstrap
{
}
