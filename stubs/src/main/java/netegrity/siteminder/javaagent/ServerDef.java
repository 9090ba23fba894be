// Stand-in for the SiteMinder agent API: the address, ports and connection limits of one policy server.
package netegrity.siteminder.javaagent;

public class ServerDef {

	public String serverIpAddress;
	public int accountingPort;
	public int authenticationPort;
	public int authorizationPort;
	public int connectionMax;
	public int connectionMin;
	public int connectionStep;
	public int timeout;
}
