// Stand-in for the SiteMinder agent API: the attributes the policy server returns with a login.
package netegrity.siteminder.javaagent;

public class AttributeList {
}
