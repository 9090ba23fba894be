// Stand-in for the rule engine server's repository MBean interface (reached through a JMX proxy).
package ilog.rules.res.model.mbean;

import java.util.Set;

import javax.management.ObjectName;

public interface IlrJMXRepositoryMBean {

	Set<ObjectName> getRuleAppObjectNames();

	void importRuleApps(byte[] archive, String mergingPolicy, String versioningPolicy);
}
