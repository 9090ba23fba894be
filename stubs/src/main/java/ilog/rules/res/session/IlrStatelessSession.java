// Stand-in for the rule engine's IlrStatelessSession interface: runs a ruleset on a request.
package ilog.rules.res.session;

public interface IlrStatelessSession {

	IlrSessionResponse execute(IlrSessionRequest request);
}
