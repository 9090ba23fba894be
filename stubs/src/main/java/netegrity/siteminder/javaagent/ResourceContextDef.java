// Stand-in for the SiteMinder agent API: the agent, server, resource and action a login is for.
package netegrity.siteminder.javaagent;

public class ResourceContextDef {

	public String agent;
	public String server;
	public String resource;
	public String action;

	public ResourceContextDef(String agent, String server, String resource, String action) {
		this.agent = agent;
		this.server = server;
		this.resource = resource;
		this.action = action;
	}
}
