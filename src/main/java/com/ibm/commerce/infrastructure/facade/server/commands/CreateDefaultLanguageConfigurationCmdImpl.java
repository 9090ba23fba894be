/*
 * Produces the default-language configuration for the current store. performExecute reuses the
 * inherited createLanguageConfiguration with the flag true, then stamps the result with the unique
 * ID com.ibm.commerce.foundation.defaultLanguage and a localized description. It then appends the
 * result to getConfigurations(). The description text comes from the logger's resource bundle key
 * DEFAULT_LANGUAGE_DESC and is prefixed with the store identifier unless the store entity ID is 0.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;

import java.util.logging.Logger;

public class CreateDefaultLanguageConfigurationCmdImpl extends CreateSupportedLanguagesConfigurationCmdImpl
{

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = CreateDefaultLanguageConfigurationCmdImpl.class.getName( );
    private static final Logger LOGGER = LoggingHelper.getLogger(CreateDefaultLanguageConfigurationCmdImpl.class);
	
	
	public CreateDefaultLanguageConfigurationCmdImpl() throws Exception
    {

    }
    
    @Override
    public void performExecute() throws Exception
    {
    	String METHODNAME = "performExecute()";    	
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get verb : " + this.getGet());
		}

		// The one store bean is passed to the inherited builder and is reused below for the
		// root-store check and the identifier prefix.
		OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();
		ConfigurationType configuration = createLanguageConfiguration(onlineStoreDataBean, true);
			
		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
		configIdType.setUniqueID("com.ibm.commerce.foundation.defaultLanguage");
		configuration.setConfigurationIdentifier(configIdType);
		
		DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE.createDescriptionType();
		
		// The current store is not the root store
		if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() != 0) {
			// For example, a store with identifier StoreA and bundle text "Default language" gives
			// "StoreA Default language"; a single space is the only separator.
			descriptionType.setValue(onlineStoreDataBean.getIdentifier() + " " + LOGGER.getResourceBundle().getString("DEFAULT_LANGUAGE_DESC"));
		} else { // current store is the root
			descriptionType.setValue(LOGGER.getResourceBundle().getString("DEFAULT_LANGUAGE_DESC"));
		}		
		// The language is the numeric current language ID rendered with String.valueOf, so -1
		// becomes "-1" with no locale formatting.
		descriptionType.setLanguage(String.valueOf(this.getCurrentLanguageId()));
		configuration.setDescription(descriptionType);
		this.getConfigurations().add(configuration);

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "configurations: "
					+ getConfigurations());
		}		
    }
}
