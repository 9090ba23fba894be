/*
 * Builds the search-service configuration for the current store and appends it to the command's
 * inherited configuration list. performExecute gets the store bean and passes it to
 * createSearchConfiguration, which returns a configuration holding two flags. performExecute then
 * adds a fixed unique ID and a localized description in the current language. catalogIndexed is
 * true when the Solr search configuration registry has a master catalog for the store.
 * searchEnabled follows that flag for "CPS" stores and follows the SearchBasedNavigation feature
 * for every other store.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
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
 * Implement the create search configuration command.
 */
public class CreateSearchConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl {

    private static final String COPYRIGHT = 
        "(c) Copyright Acme Software 1996,2008";
    private static final String CLASSNAME = CreateSearchConfigurationCmdImpl.class.getName();

    /**
     * Besides tracing, this logger's resource bundle supplies the SEARCH_DESC text used for the
     * description, so that bundle must define the key.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(CreateSearchConfigurationCmdImpl.class);
    
    /**
     * Constructor.
     * @throws Exception Trying to create parent object.
     */
    public CreateSearchConfigurationCmdImpl() throws Exception {
        super();
    }

    /**
     * The command takes the store id and create the search configuration in the format
     * of ConfigurationType.
     */
    public void performExecute() throws Exception {
        final String METHODNAME = "performExecute()";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get verb : " + getGet());
        }
        
        // The same bean feeds both the flag computation and the description, so both describe one
        // store.
        OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();        
        
        // configuration for search service
        ConfigurationType configuration = createSearchConfiguration(onlineStoreDataBean);
        // The identifier is attached here rather than inside createSearchConfiguration, so an
        // override of that method still gets this fixed ID.
        ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
        configIdType.setUniqueID("com.ibm.commerce.foundation.search");       // set the unique id
        configuration.setConfigurationIdentifier(configIdType);
        
        // description type                           
        DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE.createDescriptionType();
                
        // get the store id
        Integer storeId = onlineStoreDataBean.getStoreEntityIdInEJBType();
            
        // prefix the description with the store identifier for a non-zero store id
        if (storeId.intValue() != 0) {
            // A store whose identifier is "Shop" and whose SEARCH_DESC text is "Search" gets "Shop
            // Search"; store id 0 takes the else branch and gets "Search" alone.
            descriptionType.setValue(onlineStoreDataBean.getIdentifier() + " " + LOGGER.getResourceBundle().getString("SEARCH_DESC"));
        } else {
            descriptionType.setValue(LOGGER.getResourceBundle().getString("SEARCH_DESC"));
        }
        // The language id is stored as its decimal string, so -1 becomes "-1".
        descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));                 // set the language id
        configuration.setDescription(descriptionType);
            
        // The result reaches callers only through this inherited list; it is never returned.
        getConfigurations().add(configuration);

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "configurations: " + getConfigurations());
        }
    }
    
    /*
     * Create the configuration type based on information in the onlineStoreDataBean.
     * @return the configuration type represents the search configuration.
     */          
  protected ConfigurationType createSearchConfiguration(OnlineStoreDataBean onlineStoreDataBean) {
      final String METHODNAME = "createSearchConfiguration(OnlineStoreDataBean)";
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	  LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{onlineStoreDataBean});
      

        // configuration service type
        ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();
        // Adding to this list is what attaches the attributes, since the list is never set back on
        // the configuration. The order is fixed: searchEnabled comes first and catalogIndexed
        // second.
        final List configAttrList = configuration.getConfigurationAttribute();         
        final ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
        configAttrList.add(configAttr);           
        final ConfigurationAttributeType configAttr2 = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
        configAttrList.add(configAttr2);
          

        // Both flags default to false and stay false if the registry and feature checks below are
        // skipped.
        boolean bIsCatalogIndexed = false;
        boolean bIsSearchEnabled = false;

        
        
        Integer storeId = Integer.valueOf(onlineStoreDataBean.getStoreId());
        if(LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                    "Looking from SolrSearchConfigurationRegistry to see if master catalog related to store, "+ storeId+", is indexed or not.");
        }
        String storeType=null;
        // If reading the store type fails, the error is only logged and storeType stays null. The
        // store then goes through the feature-flag branch, not the "CPS" branch.
        try{
        	storeType=onlineStoreDataBean.getStoreType();
        }catch(Exception e){
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                    "could not get store type for store id: "+ storeId);
        }
        if(storeId != null) {
            SolrSearchConfigurationRegistry searchConfigRegistry = SolrSearchConfigurationRegistry.getInstance(); 
            // The registry is asked only whether a master catalog is mapped to this store id; any
            // non-null result counts as indexed.
            bIsCatalogIndexed  = (searchConfigRegistry.getMasterCatalog(storeId) != null);
            if(LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Is the catalog indexed? "+bIsCatalogIndexed );
            }   
            // For "CPS" stores, search is enabled only when the catalog is indexed, and the
            // SearchBasedNavigation feature is not consulted.
            if(storeType!=null && storeType.equals("CPS")){
            	 if(bIsCatalogIndexed) {
                     bIsSearchEnabled = true;
            	 }
            }else{
          
            	// All other stores, including those whose type could not be read, take
            	// searchEnabled from this feature alone, whatever catalogIndexed is. A null answer
            	// is treated as disabled.
            	Boolean searchBased=TagHandlerHelper.isFeatureEnabled("SearchBasedNavigation"); 
              if(searchBased == null) {
                  if(LoggingHelper.isTraceEnabled(LOGGER)) {
                      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                      "check SearchBasedNavigation feature return null");
                  }
                  bIsSearchEnabled = false;
              } else 
                  bIsSearchEnabled = searchBased.booleanValue();
            }
            if(LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
                        "store id: "+storeId +" Is the search enabled? "+ bIsSearchEnabled);
            }
        }
        
        
        final ConfigurationValueType configValue1 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configValue1.setName("searchEnabled");
        // String.valueOf on a boolean yields exactly "true" or "false", which is the form the
        // value is published in.
        configValue1.setValue(String.valueOf(bIsSearchEnabled));
        configAttr.setPrimaryValue(configValue1);
        
        
        final ConfigurationValueType configValue2 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configValue2.setName("catalogIndexed");
        configValue2.setValue(String.valueOf(bIsCatalogIndexed));
        configAttr2.setPrimaryValue(configValue2);
        
        
        	
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    		LOGGER.exiting(CLASSNAME, METHODNAME, configuration);
        // The returned configuration has no identifier or description yet; performExecute adds
        // them.
        return configuration;
    }
}
