// Stand-in for the ClearTrust runtime API: no dispatcher server is reachable, so no runtime connection can be made.
package sirrus.runtime;

public final class APIFactory {

	private APIFactory() {
	}

	/**
	 * Always throws, for any dispatcher; the runtime library's factory would connect to it
	 * instead.
	 */
	public static RuntimeAPI createFromServerDispatcher(ServerDescriptor dispatcher) throws RuntimeAPIException {
		throw new RuntimeAPIException("Cannot connect to the dispatcher server " + dispatcher);
	}
}
