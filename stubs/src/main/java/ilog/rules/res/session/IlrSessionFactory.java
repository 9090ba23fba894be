// Stand-in for the rule engine's IlrSessionFactory: makes requests for rule sessions.
package ilog.rules.res.session;

import java.util.HashMap;
import java.util.Map;

import ilog.rules.res.model.IlrPath;

public abstract class IlrSessionFactory {

	public IlrSessionRequest createRequest() {
		return new Request();
	}

	/** No rule execution unit runs beside this program, so no rule session can be made. */
	public IlrStatelessSession createStatelessSession() throws IlrSessionCreationException {
		throw new IlrSessionCreationException("No rule execution unit to create a stateless session on");
	}

	private static final class Request implements IlrSessionRequest {
		private IlrPath rulesetPath;
		private boolean traceEnabled;
		private final Map<String, Object> inputParameters = new HashMap<String, Object>();

		public void setRulesetPath(IlrPath path) {
			this.rulesetPath = path;
		}

		public void setTraceEnabled(boolean enabled) {
			this.traceEnabled = enabled;
		}

		public void setInputParameters(Map<String, Object> parameters) {
			inputParameters.clear();
			if (parameters != null) {
				inputParameters.putAll(parameters);
			}
		}

		public String toString() {
			return "rulesetPath=" + rulesetPath + ", trace=" + traceEnabled + ", input=" + inputParameters.keySet();
		}
	}
}
