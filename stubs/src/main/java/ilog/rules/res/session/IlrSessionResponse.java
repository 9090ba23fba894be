// Stand-in for the rule engine's IlrSessionResponse interface: the output parameters of a ruleset run.
package ilog.rules.res.session;

import java.util.Map;

public interface IlrSessionResponse {

	Map<String, Object> getOutputParameters();
}
