/*
 * Produces the default currency configuration entry by reusing the currency-building logic
 * inherited from CreateSupportedCurrenciesConfigurationCmdImpl, then labels the result and appends
 * it to the list kept by the base command.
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

/**
 * Command returns the default currency configuration.
 */

public class CreateDefaultCurrencyConfigurationCmdImpl extends CreateSupportedCurrenciesConfigurationCmdImpl
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Group 1996,2008";
	private static final String CLASSNAME = CreateDefaultCurrencyConfigurationCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CreateDefaultCurrencyConfigurationCmdImpl.class);
	
	/**
	 * Default constructor.
	 * @throws Exception the exception 
	 */
	public CreateDefaultCurrencyConfigurationCmdImpl() throws Exception
	{
	}
	
	/**
	 * Adds the default currency configuration to the configurations.
	 * @exception Exception Exception to be thrown
	 */	
	@Override
	public void performExecute() throws Exception
	{
		final String METHODNAME = "performExecute()";
		// Only the get verb is traced on the way in; no entry or exit trace is written.
		if (LoggingHelper.isTraceEnabled(LOGGER)) 
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get verb : "+getGet());				
		}		
		OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean(); 
		// createCurrencyConfiguration comes from the parent class and is called with true; the
		// returned configuration is completed below with an identifier and a description.
		ConfigurationType configuration = createCurrencyConfiguration(onlineStoreDataBean, true);
		
		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
		// Fixed identifier that tells this entry apart from other currency configurations in the
		// combined list.
		configIdType.setUniqueID("com.ibm.commerce.foundation.defaultCurrency");
		configuration.setConfigurationIdentifier(configIdType);
		
		DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE.createDescriptionType();
		// With a non-zero store entity id the store identifier and a space come before the
		// DEFAULT_CURRENCY_DESC text.
		if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() != 0)
			descriptionType.setValue(onlineStoreDataBean.getIdentifier() + " " + LOGGER.getResourceBundle().getString("DEFAULT_CURRENCY_DESC"));		
		else
			descriptionType.setValue(LOGGER.getResourceBundle().getString("DEFAULT_CURRENCY_DESC"));
		descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));
		configuration.setDescription(descriptionType);		
		
		// Appending to the shared list is this command's output; nothing is returned.
		getConfigurations().add(configuration);
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) 
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "configurations: "+getConfigurations());				
		}		
	}
}
