// Stand-in for the SiteMinder agent API: a policy server session: its id and specification.
package netegrity.siteminder.javaagent;

public class SessionDef {

	public String id;
	public String spec;
}
