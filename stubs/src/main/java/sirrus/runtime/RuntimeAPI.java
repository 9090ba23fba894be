// Stand-in for the ClearTrust runtime API: a connection to the authorization servers that authenticates users and tokens.
package sirrus.runtime;

import java.util.Map;

public interface RuntimeAPI {

	Map authenticate(Map parameters) throws RuntimeAPIException, TokenException;

	void close();
}
