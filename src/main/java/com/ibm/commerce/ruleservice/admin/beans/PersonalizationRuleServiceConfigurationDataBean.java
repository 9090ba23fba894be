/*
 * Immutable holder of one configured rule service's settings, built by the server configuration
 * bean and read through its getters.
 */
package com.ibm.commerce.ruleservice.admin.beans;

/**
 * A rule service of the instance configuration (a RuleService element of RuleServices): its name,
 * the path of its rule project, the number of its agents and its session timeout.
 */
public class PersonalizationRuleServiceConfigurationDataBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String serviceName;
	private String projectPath;
	/**
	 * numberOfAgents and sessionTimeout stay the configured text, unparsed; any of the four fields
	 * is null when its attribute is missing.
	 */
	private String numberOfAgents;
	private String sessionTimeout;

	public PersonalizationRuleServiceConfigurationDataBean(String serviceName, String projectPath, String numberOfAgents,
			String sessionTimeout) {
		this.serviceName = serviceName;
		this.projectPath = projectPath;
		this.numberOfAgents = numberOfAgents;
		this.sessionTimeout = sessionTimeout;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getProjectPath() {
		return projectPath;
	}

	public String getNumberOfAgents() {
		return numberOfAgents;
	}

	public String getSessionTimeout() {
		return sessionTimeout;
	}
}
