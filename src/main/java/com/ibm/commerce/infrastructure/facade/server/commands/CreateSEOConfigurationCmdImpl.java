/*
 * Builds a configuration that reports whether the SEO URL pattern feature is enabled for the
 * current store and appends it to the base command's configuration list. performExecute creates
 * one attribute whose primary value isEnabled holds the string form of isSEOEnabled, and sets the
 * identifier "com.ibm.commerce.foundation.seo".
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;
import com.ibm.commerce.seo.url.helpers.SEOURLMapperImpl;

import java.util.List;
import java.util.logging.Logger;

public class CreateSEOConfigurationCmdImpl extends
        CreateConfigurationBaseCmdImpl
{
    private static final String     COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private final static String     CLASSNAME = CreateSEOConfigurationCmdImpl.class.getName();

    private final static Logger     LOGGER = LoggingHelper.getLogger(CreateSEOConfigurationCmdImpl.class);

    private static final String SEO = "SEO";

    /**
     * Creates an instance of the class.
     */
    public CreateSEOConfigurationCmdImpl() throws Exception
    {
        super();
    }

    /**
     * Builds the SEO configuration and adds it to the configuration list.
     * 
     */
    public void performExecute() throws Exception
    {
        final String METHODNAME =  "performExecute()";
        
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get verb : " + getGet()); 
        }
        
        ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();
        List configAttrList = configuration.getConfigurationAttribute();
        ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
        ConfigurationValueType configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configValue.setName("isEnabled");
        // The value is "true" or "false" from Boolean.toString. Any failure inside the SEO lookup
        // gives "false".
        configValue.setValue(isSEOEnabled(getOnlineStoreDataBean()).toString());
        configAttr.setPrimaryValue(configValue);
        // The attribute is fully filled in before it is added, and it is the configuration's only
        // attribute.
        configAttrList.add(configAttr);
        
        ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
        configIdType.setUniqueID("com.ibm.commerce.foundation.seo");
        configuration.setConfigurationIdentifier(configIdType);
        getConfigurations().add(configuration);
        
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "configurations: " + getConfigurations());
        }
    }

    /**
     * Returns whether the SEO URL pattern feature is enabled for the store.
     * 
     *
     * @return the SEO feature flag, false if it cannot be determined.
     * 
     */
    protected Boolean isSEOEnabled(OnlineStoreDataBean onlineStoreDataBean)
    {
        final String METHODNAME = "isSEOEnabled(OnlineStoreDataBean)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {onlineStoreDataBean});
        }
        
        boolean bIsSEOEnabled = false;
        // Integer.valueOf returns an object or throws, so storeId is never null here. Any
        // exception from this conversion is outside the try and reaches the caller.
        Integer storeId = Integer.valueOf(onlineStoreDataBean.getStoreId());
        
        try
        {
            if (storeId != null)
            {
                SEOURLMapperImpl seoUrlMapper = new SEOURLMapperImpl();
                // The SEO mapper is asked about this store's id, and its answer becomes the
                // result.
                bIsSEOEnabled = seoUrlMapper.isSEOURLPatternFeatureEnabled(new Integer(storeId.intValue()));
            }
        }
        catch (Exception ex)
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception occured, default to false");
        }
  
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bIsSEOEnabled));
        }
        // The primitive flag is boxed to match the Boolean return type that performExecute
        // converts to a string.
        return new Boolean(bIsSEOEnabled);
    } 
}
