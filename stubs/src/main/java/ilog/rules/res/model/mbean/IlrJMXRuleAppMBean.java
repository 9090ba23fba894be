// Stand-in for the rule engine server's rule app MBean interface (reached through a JMX proxy).
package ilog.rules.res.model.mbean;

import java.util.Set;

import javax.management.ObjectName;

public interface IlrJMXRuleAppMBean {

	String getName();

	String getVersion();

	Set<ObjectName> getRulesetObjectNames();

	byte[] export();
}
