/*
 * Builds a search configuration entry for the store held in the command's OnlineStoreDataBean and
 * appends it to the inherited configurations list. performExecute first calls
 * createSearchConfiguration, which returns a ConfigurationType with five attributes:
 * searchEnabled, catalogIndexed, wc.search.priceMode, wc.search.entitlement and
 * wc.search.priceMode.compatiblePriceIndex. It then attaches the fixed identifier and a localized
 * description. createSearchConfiguration reads index state from SolrSearchConfigurationRegistry
 * and store settings from StoreHelper. It decides searchEnabled either from the store type or from
 * the SearchBasedNavigation feature setting.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;
import com.ibm.commerce.tools.devtools.flexflow.taglibs.TagHandlerHelper;

import java.util.List;
import java.util.logging.Logger;

/**
 * CreateSearchConfigurationCmd facade command implementation.  
 * Adds a search Configuration to the configurations list, with information of
 * searchEnabled, catalogIndexed, wc.search.priceMode, wc.search.entitlement and wc.search.priceMode.compatiblePriceIndex. 
 *
 */
public class CreateSearchConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl 
{
	private static final String COPYRIGHT =
        "(c) Copyright Sample Vendor Inc. 1996,2008";
			
	/** The class name. */
	private static final String CLASSNAME = CreateSearchConfigurationCmdImpl.class.getName();
	
	
	/** The logger */
	private final static Logger LOGGER = LoggingHelper.getLogger(CreateSearchConfigurationCmdImpl.class);
	
	 /**
   * CreateSearchConfigurationCmdImpl constructor.
   *
   */
	public CreateSearchConfigurationCmdImpl() throws Exception
	{
		
	}


    
    /*
     * Builds the search configuration and adds it to the configurations list.
     */
    public void performExecute() throws Exception
    {
        final String METHODNAME = "performExecute()";
        
        // The guard keeps the StringBuilder from being built at all when tracing is off.
        if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
				new StringBuilder("get verb : ").append(getGet()).toString());
				}
            
        // The same bean feeds both the attribute values and the description below, so both
        // describe one store.
        OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();
        ConfigurationType configuration = createSearchConfiguration(onlineStoreDataBean);
        
        
        //Create facade configuration identifier
        ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
        // This fixed unique ID is what tells this entry apart from other configuration entries in
        // the shared list.
        configIdType.setUniqueID("com.ibm.commerce.foundation.search");
        configuration.setConfigurationIdentifier(configIdType);
        
        //Create description for facade configuration
      
        DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE.createDescriptionType();
        // A non-zero store id prefixes the bundle text with the store identifier, giving for
        // example "MyStore " followed by the SEARCH_DESC text; store id 0 gets the bundle text
        // alone.
        if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() !=0)
        	descriptionType.setValue(new StringBuilder(String.valueOf(onlineStoreDataBean.getIdentifier())).append(" ").append(LOGGER.getResourceBundle().getString("SEARCH_DESC")).toString());
        
        else
        	descriptionType.setValue(LOGGER.getResourceBundle().getString("SEARCH_DESC"));
        
        // The language id is stored as its decimal string, for example 44 becomes "44".
        descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));
        configuration.setDescription(descriptionType);
              
        // The entry is appended only after its identifier and description are set, and each
        // execution adds one more entry to the list.
        getConfigurations().add(configuration);

        if (LoggingHelper.isTraceEnabled(LOGGER))
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("configurations: ").append(getConfigurations()).toString());
		} 
    }
	
	/**
     * Checks catalog is mastered and indexed 
     * 
     * @param onlineStoreDataBean  OnlineStoreDataBean
     *  
     * @return ConfigurationType
     */		
	protected ConfigurationType createSearchConfiguration(OnlineStoreDataBean onlineStoreDataBean)
	{
        final String METHODNAME = "createSearchConfiguration(OnlineStoreDataBean)";
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME,
					new Object[] {onlineStoreDataBean});
		}
		
        // Attributes are added to the live list from getConfigurationAttribute before their values
        // exist. The held references are filled in later, which fixes the list order as index 0
        // searchEnabled through index 4 compatiblePriceIndex.
        ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();
        
        List configAttrList = configuration.getConfigurationAttribute();
        
        ConfigurationAttributeType isSearchEnabledAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
        configAttrList.add(isSearchEnabledAttr);
        
        ConfigurationAttributeType isCatalogIndexedAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
        configAttrList.add(isCatalogIndexedAttr);
        
        ConfigurationAttributeType wcSearchPriceModeAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
       	configAttrList.add(wcSearchPriceModeAttr);
       	
       	ConfigurationAttributeType wcSearchEntitlementAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
       	configAttrList.add(wcSearchEntitlementAttr);
       	
       	ConfigurationAttributeType wcSearchPriceModeCompatiblePriceIndexAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
       	configAttrList.add(wcSearchPriceModeCompatiblePriceIndexAttr);
      
        // These defaults are what ends up in the attributes if the lookups below are skipped.
        boolean bIsCatalogIndexed = false;
        boolean bIsSearchEnabled = false;
        String strPriceMode = null;
        String strEntitlement = null;
        String strCompatiblePriceMode = null;
     
        Integer storeId = Integer.valueOf(onlineStoreDataBean.getStoreId());

        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Looking from SolrSearchConfigurationRegistry to see if master catalog related to store, ").append(storeId).append(", is indexed or not.").toString()); 
        }
        
        String storeType = null;
        // A failure to read the store type is only logged. storeType then stays null, and that
        // sends the decision below into the feature-setting branch.
        try {
        	storeType = onlineStoreDataBean.getStoreType();

        } catch (Exception ex) 
        {
        	 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("could not get store type for store id: ").append(storeId).toString());
        }
        
        if (storeId != null)
        {
        	SolrSearchConfigurationRegistry solrSearchConfigurationRegistry = SolrSearchConfigurationRegistry.getInstance();
        

        	// The catalog counts as indexed exactly when the registry returns a master catalog for
        	// this store id.
        	bIsCatalogIndexed = 	(solrSearchConfigurationRegistry.getMasterCatalog(storeId)!=null);
        
        	// The price mode is looked up with null as the first argument and only the store id as
        	// a string.
        	strPriceMode = StoreHelper.getPriceMode(null, storeId.toString());
        	// Entitlement and compatible price index are both read by relationship type plus
        	// configuration name for this store.
        	strEntitlement = StoreHelper.getStoreConfigurationByRelTypeAndConfigName(storeId.toString(), "com.ibm.commerce.search.entitlement", "wc.search.entitlement");
        	strCompatiblePriceMode = StoreHelper.getStoreConfigurationByRelTypeAndConfigName(storeId.toString(), "com.ibm.commerce.search.price", "wc.search.priceMode.compatiblePriceIndex"); 
                	
        	
        	if (LoggingHelper.isTraceEnabled(LOGGER))
        	{
        		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Is the catalog indexed? ").append(bIsCatalogIndexed).toString()); 
        	}
        	

        	// For a CPS store, search is enabled only when the catalog is indexed, so a CPS store
        	// with no master catalog reports searchEnabled "false". Every other store type ignores
        	// the index state and uses the feature setting.
        	if (storeType!= null && storeType.equals("CPS"))
        	{
        		if (bIsCatalogIndexed)
        			
        		{
        			bIsSearchEnabled = true;
        		}
        	}
        	else 
        	{
        		// other store types follow the SearchBasedNavigation feature setting
        		Boolean isFeatureEnabled = 	TagHandlerHelper.isFeatureEnabled("SearchBasedNavigation");
        
        		// A null feature answer is treated as disabled rather than unboxed, which would
        		// throw.
        		if (isFeatureEnabled == null)
        		{
        			if (LoggingHelper.isTraceEnabled(LOGGER))
        			{
        				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "check SearchBasedNavigation feature return null"); 
        			}
     
        			bIsSearchEnabled = false;
        		}
        		else
        		{
        			bIsSearchEnabled = isFeatureEnabled.booleanValue();
        		}
        	}
        
        	if (LoggingHelper.isTraceEnabled(LOGGER))
        	{
        		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("store id: ").append(storeId).append(" Is the search enabled? ").append(bIsSearchEnabled).toString()); 
        	}
        }
      
        ConfigurationValueType configurationValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configurationValue.setName("searchEnabled");
        // String.valueOf turns the boolean into "true" or "false".
        configurationValue.setValue(String.valueOf(bIsSearchEnabled));
          
        isSearchEnabledAttr.setPrimaryValue(configurationValue);
        
        ConfigurationValueType configurationValue1 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configurationValue1.setName("catalogIndexed");
        configurationValue1.setValue(String.valueOf(bIsCatalogIndexed));
          
        isCatalogIndexedAttr.setPrimaryValue(configurationValue1);
        
        ConfigurationValueType configurationValue2 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configurationValue2.setName("wc.search.priceMode");
        // Each string setting is stored exactly as StoreHelper returned it, so the value may be
        // null while the attribute is still present.
        configurationValue2.setValue(strPriceMode);
         
        wcSearchPriceModeAttr.setPrimaryValue(configurationValue2);
        
        ConfigurationValueType configurationValue3 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configurationValue3.setName("wc.search.entitlement");
        configurationValue3.setValue(strEntitlement);
         
        wcSearchEntitlementAttr.setPrimaryValue(configurationValue3);
        
        ConfigurationValueType configurationValue4 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configurationValue4.setName("wc.search.priceMode.compatiblePriceIndex");
        configurationValue4.setValue(strCompatiblePriceMode);
         
        wcSearchPriceModeCompatiblePriceIndexAttr.setPrimaryValue(configurationValue4);
        

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, configuration);
		}
        // The returned configuration has no identifier or description yet; performExecute adds
        // those.
        return configuration;
    }
}
