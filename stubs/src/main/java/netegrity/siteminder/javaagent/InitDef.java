// Stand-in for the SiteMinder agent API: the agent's name, shared secret, failover mode and policy servers.
package netegrity.siteminder.javaagent;

import java.util.ArrayList;
import java.util.List;

public class InitDef {

	private final String agentName;
	private final String sharedSecret;
	private final boolean failOver;
	private final List<ServerDef> servers = new ArrayList<ServerDef>();

	public InitDef(String agentName, String sharedSecret, boolean failOver, ServerDef serverDef) {
		this.agentName = agentName;
		this.sharedSecret = sharedSecret;
		this.failOver = failOver;
		servers.add(serverDef);
	}

	public void addServerDef(ServerDef serverDef) {
		servers.add(serverDef);
	}

	public String getAgentName() {
		return agentName;
	}

	public List<ServerDef> getServers() {
		return servers;
	}
}
