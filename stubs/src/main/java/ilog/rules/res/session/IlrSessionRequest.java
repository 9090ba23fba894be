// Stand-in for the rule engine's IlrSessionRequest interface: which ruleset to run, with what input.
package ilog.rules.res.session;

import java.util.Map;

import ilog.rules.res.model.IlrPath;

public interface IlrSessionRequest {

	void setRulesetPath(IlrPath path);

	void setTraceEnabled(boolean enabled);

	void setInputParameters(Map<String, Object> parameters);
}
