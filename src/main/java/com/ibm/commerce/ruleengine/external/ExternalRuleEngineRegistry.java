/*
 * Gives all callers one shared, lazily set up proxy to the external rule engine.
 * getRuleEngineProxy reads the properties resource and checks Enabled. It then loads the proxy
 * class by name, passes it the configured file path and initializes it before caching it. The
 * method is synchronized, so concurrent first calls set the proxy up only once.
 */
package com.ibm.commerce.ruleengine.external;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds the proxy of the external rule engine. The proxy is set up on first use from
 * ExternalRuleEngineConfiguration.properties (a resource of the class path, in the properties
 * directory of the enterprise application): when its Enabled property is true, the proxy is
 * created, given the configuration file that its RuleEngineConfigurationFile property names, and
 * initialized.
 */
public class ExternalRuleEngineRegistry {

	private static final String CLASS_NAME = ExternalRuleEngineRegistry.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ExternalRuleEngineRegistry.class);

	/** The configuration of the external rule engine. */
	private static final String CONFIGURATION_FILE = "ExternalRuleEngineConfiguration.properties"; //$NON-NLS-1$

	/** Whether the external rule engine is enabled. */
	private static final String CONFIG_KEY_ENABLED = "Enabled"; //$NON-NLS-1$

	/** The configuration file of the rule engine itself. */
	private static final String CONFIG_KEY_RULE_ENGINE_CONFIGURATION_FILE = "RuleEngineConfigurationFile"; //$NON-NLS-1$

	/** The proxy of the one external rule engine of the product. */
	private static final String RULE_ENGINE_PROXY_CLASS = "com.ibm.commerce.ruleengine.external.jrules.ILogJRulesProxy"; //$NON-NLS-1$

	/**
	 * Created when the class loads; getInstance always returns this one object, so the cached
	 * proxy is shared by all callers.
	 */
	private static final ExternalRuleEngineRegistry INSTANCE = new ExternalRuleEngineRegistry();

	/** The proxy, once set up. */
	private ExternalRuleEngineProxy ruleEngineProxy = null;

	private ExternalRuleEngineRegistry() {
	}

	/**
	 * @return the one instance
	 */
	public static ExternalRuleEngineRegistry getInstance() {
		return INSTANCE;
	}

	/**
	 * @return the initialized proxy of the external rule engine, or null when the external rule
	 *         engine is not enabled
	 * @throws Exception if the configuration cannot be found or read, or the proxy cannot be
	 *             initialized
	 */
	public synchronized ExternalRuleEngineProxy getRuleEngineProxy() throws Exception {
		final String METHOD_NAME = "getRuleEngineProxy()"; //$NON-NLS-1$
		// Only a fully initialized proxy is stored, so a disabled engine or a failed setup leaves
		// this null and the next call reads the configuration again.
		if (ruleEngineProxy == null) {
			Properties props = new Properties();
			// Looked up through this class's class loader, so the resource must be on that
			// loader's class path.
			InputStream in = getClass().getClassLoader().getResourceAsStream(CONFIGURATION_FILE);
			if (in == null) {
				throw new FileNotFoundException("file name: " + CONFIGURATION_FILE); //$NON-NLS-1$
			}
			try {
				props.load(in);
			} finally {
				// Closed even when load throws.
				in.close();
			}
			// Boolean.valueOf is true only for true in any letter case; a missing Enabled property
			// counts as disabled.
			if (!Boolean.valueOf(props.getProperty(CONFIG_KEY_ENABLED)).booleanValue()) {
				LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "external rule engine not enabled"); //$NON-NLS-1$
				return null;
			}
			// Loaded by name through its no-argument constructor; a missing class or one not
			// implementing ExternalRuleEngineProxy throws here and nothing is cached.
			ExternalRuleEngineProxy proxy = (ExternalRuleEngineProxy) Class.forName(RULE_ENGINE_PROXY_CLASS).newInstance();
			proxy.setConfigFilePath(props.getProperty(CONFIG_KEY_RULE_ENGINE_CONFIGURATION_FILE));
			proxy.initialize();
			ruleEngineProxy = proxy;
		}
		return ruleEngineProxy;
	}
}
