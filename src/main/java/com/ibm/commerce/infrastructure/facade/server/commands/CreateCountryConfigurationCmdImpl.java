/*
 * Builds a configuration listing every country returned by CountryListDataBean and appends it to
 * the list kept by the base command. performExecute calls createCountriesConfiguration, then adds
 * a fixed identifier and a localized description before appending the result.
 * createCountriesConfiguration turns each row of the country table into one attribute whose
 * primary value is the abbreviation and whose single additional value is the name.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;
import com.ibm.commerce.user.beans.CountryListDataBean;

import java.sql.SQLException;
import java.util.List;
import java.util.logging.Logger;

/**
 * Command returns the country list configuration.
 */

public class CreateCountryConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Group 1996,2008";
	private static final String CLASSNAME = CreateCountryConfigurationCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CreateCountryConfigurationCmdImpl.class);
	
	/**
	 * Default constructor.
	 * @throws Exception the exception 
	 */
	public CreateCountryConfigurationCmdImpl() throws Exception
	{
	}
	
	/**
	 * The <code>performExecute()</code> method will 
	 * retrieve the country configuration. 
	 * 
	 * @exception Exception Exception to be thrown
	 */	
	@Override
	public void performExecute() throws Exception
	{	
		final String METHODNAME = "performExecute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		// Shared list from the base command; the new entry is appended at the end, not returned.
		List tmpConfigurationList = getConfigurations();
		if (LoggingHelper.isTraceEnabled(LOGGER)) 
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get expression : "+getSearchExpression());				
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get verb : "+getGet());				
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "configurations : "+tmpConfigurationList);				
		}		
		OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean(); 
   		ConfigurationType configuration = createCountriesConfiguration(onlineStoreDataBean);  
  
		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
		// Fixed identifier callers use to find the country entry in the combined list.
		configIdType.setUniqueID("com.ibm.commerce.foundation.country");
		configuration.setConfigurationIdentifier(configIdType);
		
		DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE.createDescriptionType();
		// With a non-zero store entity id the description is the store identifier, a space and the
		// COUNTRY_DESC text; otherwise it is only the bundle text.
		if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() != 0)
			descriptionType.setValue(onlineStoreDataBean.getIdentifier() + " " + LOGGER.getResourceBundle().getString("COUNTRY_DESC"));		
		else
			descriptionType.setValue(LOGGER.getResourceBundle().getString("COUNTRY_DESC"));
		// The language is the numeric id of the current language, stored as a string.
		descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));
		configuration.setDescription(descriptionType);

   		tmpConfigurationList.add(configuration);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
			LOGGER.exiting(CLASSNAME, METHODNAME, "configurations : "+getConfigurations());								
	}
	
	/**
	 * Set the Configuration values to ConfigurationType.
	 * 
	 * @param onlineStoreDataBean Online store
	 * @return ConfigurationType
	 */
	protected ConfigurationType createCountriesConfiguration(OnlineStoreDataBean onlineStoreDataBean) throws SQLException, ECException
	{
		final String methodName = "createCountriesConfiguration(OnlineStoreDataBean)";
		// Only the store entity id is traced; the country list itself is loaded without reference
		// to the store.
		if (LoggingHelper.isTraceEnabled(LOGGER)) 
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, methodName, "storeentId: "+ onlineStoreDataBean.getStoreEntityId());		
		ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();
        List configAttrList = configuration.getConfigurationAttribute();
        
		CountryListDataBean countryListDB = new CountryListDataBean();
		// The data bean is activated first so that getCountryList has rows to return.
		DataBeanManager.activate(countryListDB);
		// Each row holds the abbreviation at index 0 and the display name at index 1; an empty
		// array yields a configuration with no attributes.
		String[][] countryList = countryListDB.getCountryList(); 
		for(int i =0; i <countryList.length;i++){
			// One attribute per country, in row order, added to the list before its values are
			// filled in.
			ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
		    configAttrList.add(configAttr);
	        // For a row {"CA", "Canada"} the primary value is countryAbbr=CA and the additional
	        // value is name=Canada.
	        String countryAbbr = countryList[i][0];
	        ConfigurationValueType configValue1 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
	        configValue1.setName("countryAbbr");
	        configValue1.setValue(countryAbbr);
			configAttr.setPrimaryValue(configValue1);
	        String countryName = countryList[i][1];
	        ConfigurationValueType configValue2 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
	        configValue2.setName("name");
	        configValue2.setValue(countryName);
		    List additionalValues = configAttr.getAdditionalValue();   		    
		    additionalValues.add(configValue2);
	        if (LoggingHelper.isTraceEnabled(LOGGER)) 
	        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, methodName, "added country: "+ countryAbbr + " " + countryName);
		}		
		return configuration ;
		
	}	
}
