// Stand-in for the ClearTrust runtime API: the host, port and transport of a dispatcher server.
package sirrus.runtime;

public class ServerDescriptor {

	private final String host;
	private final int port;
	private final boolean useSSL;

	public ServerDescriptor(String host, int port, boolean useSSL) {
		this.host = host;
		this.port = port;
		this.useSSL = useSSL;
	}

	public String toString() {
		return (useSSL ? "ssl://" : "tcp://") + host + ":" + port;
	}
}
