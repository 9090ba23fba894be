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

/**
 * This command implementation class is used to create the isEnabled configuration attribute for store configuration 
 * The search expression we support for this implementation is:
 * 'com.ibm.commerce.foundation.listPriceList': {
 *    '100': {
 *        'storeId': '100',
 *        'configurationId': {
 *           'uniqueId': '<string>',
 *         },
 *'isEnabled': 'true'
 *    } 
 * }
 *
 *
 */
public class CreateListPriceListConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = CreateListPriceListConfigurationCmdImpl.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(CreateListPriceListConfigurationCmdImpl.class);
    
    /**
     * Public and non-final, so any caller can reassign it; the value becomes the uniqueID of every
     * configuration this command builds afterwards.
     */
    public  static String configurationUniqueId = "com.ibm.commerce.foundation.listPriceList"; // This is the uniqueId specified by search
    /**
     * Used as the name of the single primary value; clients read the flag under this key.
     */
    public static String configurationAttributeName = "isEnabled"; // This is the configuration attribute name
    
	/**
	 * CreateListPriceListConfigurationCmdImpl constructor
	 */
	public CreateListPriceListConfigurationCmdImpl()throws Exception
	{
	}
	
	/**
	 * perform the processing of 'com.ibm.commerce.foundation.listPriceList'
	 */
    public void performExecute () throws Exception {
        final String METHODNAME = "performExecute()"; // $NON-NLS-$
        if (LoggingHelper.isTraceEnabled(LOGGER)){
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, ("get verb : ")+ getGet());//$NON-NLS-1$
        }
        
        /* Call utility to find the configuration values for store */
        Integer currentStoreId = getOnlineStoreDataBean().getStoreEntityIdInEntityType();
        
        /* Define and populate the isEnabled configuration attribute */
        ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();
        // This is the configuration's own live list, so adding to it changes the configuration
        // directly.
        List configAttrList = configuration.getConfigurationAttribute();

        ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
                               
        ConfigurationValueType configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configValue.setName(configurationAttributeName);
        // The flag is looked up for the current store only, with null as the second argument;
        // toString() turns the Boolean result into "true" or "false", and a null result would
        // throw here.
        configValue.setValue(PriceTool.isListPriceListEnabled(currentStoreId,null).toString());
        
        /* Add configuration value */
        configAttr.setPrimaryValue(configValue);
        // Exactly one attribute is added, holding only a primary value and no additional values.
        configAttrList.add(configAttr);
        
        /* Set configuration identifier */
        ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
        // The identifier is set after the attribute so the configuration is complete before it is
        // appended to the shared list.
        configIdType.setUniqueID(configurationUniqueId);
        configuration.setConfigurationIdentifier(configIdType);

        /* Set configuration to the configurations list */
        getConfigurations().add(configuration);

        if (LoggingHelper.isTraceEnabled(LOGGER)){
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, ("configurations: ")+ getConfigurations()); //$NON-NLS-1$
        }
    }
}
