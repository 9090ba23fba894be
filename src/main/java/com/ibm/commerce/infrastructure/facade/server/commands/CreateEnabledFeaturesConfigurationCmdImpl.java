/*
 * Builds one configuration whose single attribute has a primary value named enabledFeatures,
 * holding the keys of the enabled-feature map joined with colons. It tags the configuration with a
 * fixed unique ID and appends it to the configuration list inherited from the base command. The
 * request's get verb is only logged, so the result depends only on the feature map.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.wc.version.FeatureVersionUtility;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class CreateEnabledFeaturesConfigurationCmdImpl extends
		CreateConfigurationBaseCmdImpl {
	@SuppressWarnings("unused")
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = CreateEnabledFeaturesConfigurationCmdImpl.class.getName();
	// Logger for this class
	private static final Logger LOGGER = LoggingHelper
			.getLogger(CreateEnabledFeaturesConfigurationCmdImpl.class);

	/**
	 * Constructs the command implementation.
	 * 
	 * @throws Exception
	 *             An exception with detailed message.
	 */
	public CreateEnabledFeaturesConfigurationCmdImpl() throws Exception {
		super();
	}

	/**
	 * Creates the enabled features configuration and adds it to the configuration list.
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute()";
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"get verb : " + getGet());
		}
		ConfigurationType configuration = InfrastructureFactory.eINSTANCE
				.createConfigurationType();

		// add the configuration attribute type
		List configAttrList = configuration.getConfigurationAttribute();

		ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE
				.createConfigurationAttributeType();

		// create the property name/value pairs for this
		// enabledFeatures is the primary value
		ConfigurationValueType configValue = InfrastructureFactory.eINSTANCE
				.createConfigurationValueType();
		configValue.setName("enabledFeatures");
		
		//set the value of enabledFeatures to the enabled feature names separated by ":"
		FeatureVersionUtility featureUtil = FeatureVersionUtility.singleton();
		//get the feature cache
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
				"try to get feature properties files from : " +WcsApp.earFilePath);
		}
		// Only the map's keys are used; its values are ignored. The map must not be null, or the
		// keySet call below throws.
		Map featureCache = featureUtil.getAllEnabledFeatures();
		StringBuilder enabledFeatures = null;
		
		// The first key seeds the builder and each later key is prefixed with a colon. For
		// example, keys A, B and C give "A:B:C". The order follows the map's key-set iteration, so
		// it is fixed only if the map orders its keys.
		Iterator iter = featureCache.keySet().iterator();
		while(iter.hasNext()){
			
			if(enabledFeatures == null){
				enabledFeatures = new StringBuilder((String)iter.next());
			}else{
				enabledFeatures.append(":").append((String)iter.next());
			}
		}		
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"enabledFeatures: " + enabledFeatures);
		}
		// An empty map leaves the builder null, and the trace above logs "null" in that case.
		// Without this substitution, toString below would throw a NullPointerException; with it,
		// the value becomes an empty string.
		if(enabledFeatures == null)
			enabledFeatures = new StringBuilder("");
		
		configValue.setValue(enabledFeatures.toString());
		configAttr.setPrimaryValue(configValue);

		configAttrList.add(configAttr);

		// set a ConfigurationIdentifierType with the predefined
		// configuration id
		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE
				.createConfigurationIdentifierType();
		// This fixed ID is the key callers use to find this configuration among the others in the
		// list.
		configIdType.setUniqueID("com.ibm.commerce.foundation.enabledFeatures");
		configuration.setConfigurationIdentifier(configIdType);

		// add the configuration to the list
		getConfigurations().add(configuration);

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"configuration ID: " + "com.ibm.commerce.foundation.enabledFeatures");
		}

	}

}
