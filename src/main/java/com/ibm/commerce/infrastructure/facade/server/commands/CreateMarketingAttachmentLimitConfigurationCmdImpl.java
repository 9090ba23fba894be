/*
 * Reports, as one configuration entry valued "true" or "false", whether any marketing attachment
 * file-size limit is configured, and appends it to the configurations inherited from the base
 * command. performExecute only traces and delegates to
 * createMarketingAttachmentLimitConfiguration. That method reads the marketing component's
 * attachment-limit group and looks for a non-negative default or mime-type limit. The outcome is
 * cached in a static field shared by every instance, so the group is scanned only on the first
 * call and later changes to it are not seen by later calls.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.logging.Level;
import java.util.logging.Logger;

public class CreateMarketingAttachmentLimitConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl {

	private static final String COPYRIGHT =
        "(c) Copyright Example Holdings 1996,2008";
	private static final String CLASSNAME = CreateMarketingAttachmentLimitConfigurationCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CreateMarketingAttachmentLimitConfigurationCmdImpl.class);
    private static final String MARKETING_COMPONENT_NAME = "com.ibm.commerce.marketing";
    private static final String MARKETING_ATTACHMENT_LIMIT_CONFIG_GROUP = "MarketingAttachmentFileSizeLimitGroup";
    private static final String MARKETING_CONFIG_DEFAULT_LIMIT_NAME = "maxDefaultAttachmentFileSize";
    private static final String MARKETING_CONFIG_MIME_TYPE_LIMIT_PREFIX = "mimeTypeLimit_";
    /**
     * Three states: null means not yet evaluated, while false and true are the cached outcome of
     * the first scan.
     */
    private static Boolean marketingAttachmentLimitsDefined = null;
	//
	//	Constructor
	//
	public CreateMarketingAttachmentLimitConfigurationCmdImpl() throws Exception
	{
		super();
	}

	//
	// Overrides
	//

	public void performExecute() throws Exception
	{
		final String METHODNAME = "performExecute()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

		if (LoggingHelper.isTraceEnabled(LOGGER))
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get verb : " + getGet());
        
        // Wrap the attachment limit flag in a ConfigurationType and add it to the overall values
        ConfigurationType config = createMarketingAttachmentLimitConfiguration();
        getConfigurations().add(config);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	protected ConfigurationType createMarketingAttachmentLimitConfiguration()
	{
		final String METHODNAME = "createMarketingAttachmentLimitConfig()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);
        
	    final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();
        List configAttrList = configuration.getConfigurationAttribute();
        ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
        ConfigurationValueType configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        
	    ComponentConfiguration mktConfig = ComponentConfigurationRegistry.instance().getComponentConfiguration(MARKETING_COMPONENT_NAME);
	    // The group is read on every call but only used while the cache is still null.
	    List limits = mktConfig.getValueByConfigGroupingName(MARKETING_ATTACHMENT_LIMIT_CONFIG_GROUP);

	    // Evaluate the limits only once; later calls reuse the cached result
	    if (marketingAttachmentLimitsDefined == null) {
	        // Cache the value of marketingAttachmentLimitsDefined
	        marketingAttachmentLimitsDefined = false;
	        if(limits != null && limits.size() > 0){
		        // Only the first map of the group is examined; its entries are cast unchecked to
		        // String keys and values.
		        Map<String, String> limitMap = (Map<String, String>)limits.get(0);
		        Iterator<Entry<String, String>> i = limitMap.entrySet().iterator();
		        while(i.hasNext()){
		            Map.Entry<String, String> limitEntry = i.next();
		            // The default key is matched ignoring case, while the mime-type prefix below
		            // is matched case-sensitively.
		            if(limitEntry.getKey().equalsIgnoreCase(MARKETING_CONFIG_DEFAULT_LIMIT_NAME)){
				        if (traceEnabled) LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Found a default limit with a value of: " + limitEntry.getValue());
				        // compareTo returns -1 only for negatives, so zero or more counts: "0"
				        // enables the limit, while "-5" is skipped and the scan goes on. A
				        // non-numeric value throws NumberFormatException out of the method after
				        // the cache was already set to false, so later calls report false without
				        // scanning.
				        if(new BigInteger(limitEntry.getValue()).compareTo(BigInteger.ZERO) != -1){
				            if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The Marketing Attachment Limit was enabled because a default limit was specified. Value is: " + limitEntry.getValue());
				            marketingAttachmentLimitsDefined = true;
				            // One qualifying entry decides the result, so stopping at the first
				            // one makes map iteration order irrelevant.
				            break;
				        }
				    } else if(limitEntry.getKey().startsWith(MARKETING_CONFIG_MIME_TYPE_LIMIT_PREFIX)){
				        if (traceEnabled) LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Found a mime type specific limit '" + limitEntry.getKey() + "' with a value of: " + limitEntry.getValue());
				        if(new BigInteger(limitEntry.getValue()).compareTo(BigInteger.ZERO) != -1){
				            if (traceEnabled) LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
				            	"The Marketing Attachment Limit was enabled because a mime type specific limit was set. The mime type limit for '" +
				            	limitEntry.getKey() + "' has a value of: " + limitEntry.getValue());
				            marketingAttachmentLimitsDefined = true;
				            break;
				        }
				    }
		        }
	        }
	    }
	    
	    // Set the value
        configValue.setName("marketingAttachmentLimit");
        // The cached Boolean is not null here, because the block above assigns it before any scan.
        configValue.setValue(marketingAttachmentLimitsDefined.toString());
        
        configAttr.setPrimaryValue(configValue);
        configAttrList.add(configAttr);

        ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
        // Unlike the list price command, the identifier and attribute name here are fixed
        // literals.
        configIdType.setUniqueID("com.ibm.commerce.foundation.marketingAttachmentLimit");
        configuration.setConfigurationIdentifier(configIdType);
	    
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, marketingAttachmentLimitsDefined);
        
	    return configuration;
	}
}
