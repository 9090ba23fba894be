/*
 * Reports, as one configuration entry, whether the current store has the list price list enabled,
 * and appends it to the configurations collection inherited from the base command. performExecute
 * gets the store id from the online store data bean and asks PriceTool for the flag. It stores the
 * flag as text under the name held in configurationAttributeName and tags the entry with the
 * identifier held in configurationUniqueId.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.price.utils.PriceTool;

import java.util.List;
import java.util.logging.Logger;

public class CreateListPriceListConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl {


	private static final String COPYRIGHT =
        "(c) Copyright Example Holdings 1996,2008";
	private static final String CLASSNAME = CreateListPriceListConfigurationCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CreateListPriceListConfigurationCmdImpl.class);
    /**
     * Both names are public, static and not final, so any code that reassigns them changes the
     * identifier and attribute name written by every later execution.
     */
    public static String configurationUniqueId = "com.ibm.commerce.foundation.listPriceList";
    public static String configurationAttributeName = "isEnabled";

	//
	//	Constructor
	//
	public CreateListPriceListConfigurationCmdImpl() throws Exception
	{
		super();
	}

	//
	// Overrides
	//

	public void performExecute() throws Exception
	{
		final String METHODNAME = "performExecute()";
		if (LoggingHelper.isTraceEnabled(LOGGER))
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get verb : " + getGet());
        
        Integer currentStoreId = getOnlineStoreDataBean().getStoreEntityIdInEJBType();

        // Wrap the store's list price list flag in a ConfigurationType and add it to the overall values
        ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();
        List configAttrList = configuration.getConfigurationAttribute();
        ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
        ConfigurationValueType configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        
        configValue.setName(configurationAttributeName);
        // The flag is written through toString, so the lookup must return a non-null object; a
        // Boolean gives the text "true" or "false".
        configValue.setValue(PriceTool.isListPriceListEnabled(currentStoreId, null).toString());
        
        configAttr.setPrimaryValue(configValue);
        configAttrList.add(configAttr);

        ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
        // The identifier is what distinguishes this entry from the others in the shared
        // configurations collection, so it must stay unique among the configuration commands.
        configIdType.setUniqueID(configurationUniqueId);
        configuration.setConfigurationIdentifier(configIdType);

        // The entry is added only after its value and identifier are set, so the trace below logs
        // it complete.
        getConfigurations().add(configuration);
        if (LoggingHelper.isTraceEnabled(LOGGER))
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "configurations: " + getConfigurations());
	}
}
