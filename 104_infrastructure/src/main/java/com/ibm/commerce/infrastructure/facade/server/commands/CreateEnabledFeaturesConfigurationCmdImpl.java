/*
 * Publishes a fixed list of enabled features as one configuration entry. performExecute builds a
 * ConfigurationType with a single attribute, tags it with the unique ID
 * com.ibm.commerce.foundation.enabledFeatures and appends it to the list from getConfigurations().
 * That attribute's primary value is named enabledFeatures and holds twelve feature names joined by
 * colons. The list does not depend on the store or on any request input; the get verb is only
 * traced.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;

import java.util.List;
import java.util.logging.Logger;

public class CreateEnabledFeaturesConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = CreateEnabledFeaturesConfigurationCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CreateEnabledFeaturesConfigurationCmdImpl.class);

	public CreateEnabledFeaturesConfigurationCmdImpl() throws Exception
	{
	}
	
    @Override
	public void performExecute() throws Exception
	{
		String METHODNAME = "performExecute()";    	
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get verb : " + this.getGet());
		}	        		
        
    	ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();    	 	
		List configAttrList = configuration.getConfigurationAttribute();				
		ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();  	
		///////////////////////////////////////////////////////////////get config value
		ConfigurationValueType configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();			
		configValue.setName("enabledFeatures");
		
		// construct, delimiter(:)
		StringBuilder enabledFeatures = new StringBuilder();
		// The names are fixed in code. The value starts caas:management-center:content-version and
		// has no leading or trailing colon, so splitting it on ':' yields exactly twelve entries.
		enabledFeatures.append("caas")
				.append(":").append("management-center")
				.append(":").append("content-version")
				.append(":").append("foundation")
				.append(":").append("ldap")
				.append(":").append("location-services")
				.append(":").append("social-commerce")
				.append(":").append("social-bridging")
				.append(":").append("sso")
				.append(":").append("sterling-integration")
				.append(":").append("store-separation")
				.append(":").append("store-enhancements");
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "enabledFeatures: " + enabledFeatures);
		}	        		
		
		configValue.setValue(enabledFeatures.toString());     
		configAttr.setPrimaryValue(configValue);    	
		configAttrList.add(configAttr);  
    	
		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
		// This ID is what tells this entry apart from the other configurations in the same list.
		// No description is set here, unlike the default-language and email commands.
		configIdType.setUniqueID("com.ibm.commerce.foundation.enabledFeatures");
		configuration.setConfigurationIdentifier(configIdType);
		// The entry is appended rather than replacing anything, so configurations already in the
		// inherited list are kept and this one comes last.
		this.getConfigurations().add(configuration);
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "configuration ID: com.ibm.commerce.foundation.enabledFeatures");
		}		        
	}
}
