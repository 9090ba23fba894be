package com.ibm.commerce.ruleengine.external;

import com.ibm.commerce.ruleengine.RuleEngineExecuteRuleCmd;

import java.util.Vector;

/**
 * The proxy of an external rule engine: it is configured by its configuration file, lists the
 * rules available for a purpose and creates the command that runs a rule.
 */
public interface ExternalRuleEngineProxy {

	/**
	 * @param filePath the configuration file of the rule engine, a resource of the class path
	 */
	void setConfigFilePath(String filePath);

	/**
	 * Reads the configuration file and connects to the rule engine; does nothing once done.
	 *
	 * @throws Exception if the rule engine cannot be reached or is not configured right
	 */
	void initialize() throws Exception;

	/**
	 * @return whether initialize() has been done
	 */
	boolean isInitialized();

	/**
	 * @param purpose the purpose of the rules, for example Price
	 * @return the names of the rules available for the purpose, or null
	 * @throws Exception if the rules cannot be listed
	 */
	Vector getAvailableRules(String purpose) throws Exception;

	/**
	 * @param ruleName the rule to run, or null for the default command of the purpose
	 * @param purpose the purpose of the rule, for example Price
	 * @param storeId the store the command runs for
	 * @return the command that runs the rule
	 * @throws Exception if the command cannot be created
	 */
	RuleEngineExecuteRuleCmd createExecuteRuleCmd(String ruleName, String purpose, Integer storeId) throws Exception;
}
