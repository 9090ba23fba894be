// Stand-in for the SiteMinder agent API: no policy server is reachable, so initialising fails and no session is ever validated.
package netegrity.siteminder.javaagent;

public class AgentAPI {

	// Return codes of the agent API.
	private static final int FAILURE = -1;
	private static final int SUCCESS = 0;
	private static final int NO = 2;

	/**
	 * Always fails here, unlike SiteMinder, which connects to the policy servers; login likewise
	 * always answers NO.
	 */
	public int init(InitDef initDef) {
		return FAILURE;
	}

	public int unInit() {
		return SUCCESS;
	}

	public int login(String clientIp, ResourceContextDef resourceContext, RealmDef realm, UserCredentials credentials,
			SessionDef session, AttributeList attributes) {
		return NO;
	}
}
