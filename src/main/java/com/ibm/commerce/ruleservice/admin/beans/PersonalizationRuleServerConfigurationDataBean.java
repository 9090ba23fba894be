/*
 * Reads the instance configuration's rule service entries into an array of per-service beans each
 * time populate is called; until then, or when nothing is configured, the array is empty rather
 * than null, so countServices and callers iterating the array need no null check.
 */
package com.ibm.commerce.ruleservice.admin.beans;

import java.util.Vector;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.component.server.ConfigProperties;
import com.ibm.commerce.component.server.WcsApp;

/**
 * The rule services that the instance configuration defines: the RuleService elements of
 * RuleServices, each with its attributes name, projectPath, numberOfAgents and sessionTimeout.
 */
public class PersonalizationRuleServerConfigurationDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Prefix of the configuration paths: SERVICE + "name" gives RuleServices/RuleService/name,
	 * whose values getAllValues returns as a Vector.
	 */
	private static final String SERVICE = "RuleServices/RuleService/";

	private PersonalizationRuleServiceConfigurationDataBean[] services = new PersonalizationRuleServiceConfigurationDataBean[0];

	public PersonalizationRuleServerConfigurationDataBean() {
	}

	public void populate() throws Exception {
		ConfigProperties config = WcsApp.configProperties;
		// No configuration, or no name values, leaves an empty array and replaces any earlier
		// result.
		Vector names = config == null ? null : config.getAllValues(SERVICE + "name");
		if (names == null) {
			services = new PersonalizationRuleServiceConfigurationDataBean[0];
			return;
		}
		Vector paths = config.getAllValues(SERVICE + "projectPath");
		Vector agents = config.getAllValues(SERVICE + "numberOfAgents");
		Vector timeouts = config.getAllValues(SERVICE + "sessionTimeout");
		// The names decide how many services there are; the other attributes are matched to them
		// by position.
		services = new PersonalizationRuleServiceConfigurationDataBean[names.size()];
		for (int i = 0; i < names.size(); i++) {
			services[i] = new PersonalizationRuleServiceConfigurationDataBean((String) names.elementAt(i), value(paths, i),
					value(agents, i), value(timeouts, i));
		}
	}

	/**
	 * Pads short lists with null: with three names but two projectPath values, the third service
	 * gets a null path.
	 */
	private static String value(Vector values, int i) {
		return values == null || i >= values.size() ? null : (String) values.elementAt(i);
	}

	/**
	 * @return the number of rule services
	 */
	public int countServices() {
		return services.length;
	}

	public PersonalizationRuleServiceConfigurationDataBean[] getPersonalizationRuleServiceConfigurations() {
		return services;
	}
}
