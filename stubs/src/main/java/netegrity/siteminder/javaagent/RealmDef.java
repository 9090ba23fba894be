// Stand-in for the SiteMinder agent API: the protection realm of a resource, filled in by the policy server.
package netegrity.siteminder.javaagent;

public class RealmDef {
}
