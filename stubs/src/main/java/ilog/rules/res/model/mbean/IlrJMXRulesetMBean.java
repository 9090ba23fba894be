// Stand-in for TODO.
package ilog.rules.res.model.mbean;

public class IlrJMXRulesetMBean {
}
