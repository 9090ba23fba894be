// Stand-in for the rule engine server's ruleset MBean interface (reached through a JMX proxy).
package ilog.rules.res.model.mbean;

public interface IlrJMXRulesetMBean {

	String getName();

	String getVersion();
}
