/*
 * Builds the remote store server configuration for the current store and appends it to the
 * inherited configurations list. createRemoteServerConfiguration creates one attribute and, when
 * StoreHelper returns a host list for the store entity, fills that attribute's additional values
 * from fixed positions in the list. performExecute then sets the fixed unique id and a localized,
 * language-tagged description before adding the configuration. When the helper returns null, the
 * configuration still carries its one attribute, just without values.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.StoreHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;

import java.util.List;
import java.util.logging.Logger;

/**
 * This command implementation class is used to create the remote Server configuration attributes for store configuration
 * The search expression we support for this implementation is:
 * 'com.ibm.commerce.foundation.remoteStoreServer': {
 *    '100': {
 *        'storeId': '100',
 *        'configurationId': {
 *           'uniqueId': '<string>',
 *         },
 *         'remotePreviewContextPath':'/wcsstore/',
 *         'remoteWebServerPort':'80',
 *         'remoteWebServerContextPath':'/wcsstore/',
 *         'remoteWebServerSSLPort':'0',
 *         'remoteWebServerHostName':'store.example',
 *         'headlessStore':'false'
 *    }
 * }
 *
 */
public class CreateRemoteStoreServerConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = CreateRemoteStoreServerConfigurationCmdImpl.class.getName();
    /**
     * LOGGER also supplies the resource bundle from which performExecute reads
     * STATIC_CONTENT_DESC, so that key must exist in the bundle.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(CreateRemoteStoreServerConfigurationCmdImpl.class);
    
    /**
     * Name of the additional value that carries position 6 of the remote web host list.
     */
    private final static String HEADLESS_STORE = "headlessStore";
    
	/**
	 * CreateRemoteStoreServerConfigurationCmdImpl constructor
	 */
	public CreateRemoteStoreServerConfigurationCmdImpl()throws Exception
	{
	}
	
    /**
     * perform the processing of 'com.ibm.commerce.foundation.remoteStoreServer'
     */
    public void performExecute () throws Exception {
        final String METHODNAME = "performExecute()"; // $NON-NLS-$        
        if (LoggingHelper.isTraceEnabled(LOGGER)){
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, ("get verb : ")+ getGet());//$NON-NLS-1$
        }      
        
        /* Call utility to find the configuration values for store */
        OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();        
        // The returned configuration already holds its single attribute; the identifier and
        // description are set on it here.
        ConfigurationType configuration =createRemoteServerConfiguration(onlineStoreDataBean);
        
        /* Set configuration identifier */
        ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
        // The unique id is a fixed literal, the same for every store.
        configIdType.setUniqueID("com.ibm.commerce.foundation.remoteStoreServer");
        configuration.setConfigurationIdentifier(configIdType);

        /* Set configuration description */
        DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE.createDescriptionType();
        // A store entity id of 0 gets the bare STATIC_CONTENT_DESC text; any other id is prefixed
        // with the store identifier and a space.
        if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() != 0){
            descriptionType.setValue(onlineStoreDataBean.getIdentifier()+ " " + LOGGER.getResourceBundle().getString("STATIC_CONTENT_DESC"));
        }
        else{
            descriptionType.setValue(LOGGER.getResourceBundle().getString("STATIC_CONTENT_DESC"));
        }
        // The language is the decimal string form of the current language id.
        descriptionType.setLanguage(""+getCurrentLanguageId());   
        configuration.setDescription(descriptionType);
               
        /* Set configuration to the configurations list */
        getConfigurations().add(configuration);        

        
        // Logs the configurations list after the new configuration has been appended.
        if (LoggingHelper.isTraceEnabled(LOGGER)){
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, ("configurations: ")+ getConfigurations()); //$NON-NLS-1$
        }
        
        
        if (LoggingHelper.isTraceEnabled(LOGGER)){
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, ("configurations: ")+ getConfigurations()); //$NON-NLS-1$
        }
    }
    
	/**
	 * A method that fetches the remote store server configuration
     * @param onlineStoreDataBean The OnlineStoreDataBean of the store whose remote web host settings are read
	 * @return The remote store server configuration.
     * @exception java.lang.Exception
	 */

    protected  ConfigurationType createRemoteServerConfiguration(
            OnlineStoreDataBean onlineStoreDataBean) throws Exception {
        StringBuffer httpPrefix = new StringBuffer("http").append(":").append("/").append("/");//$NON-NLS-1$
        StringBuffer httpsPrefix = new StringBuffer("https").append(":").append("/").append("/");//$NON-NLS-1$

        // The trace label string is built only when tracing is enabled.
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            final String methodName = "createStaticContentConfiguration(OnlineStoreDataBean)"; //$NON-NLS-1$
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, methodName, ("storeentId: ")+ onlineStoreDataBean.getStoreEntityId());//$NON-NLS-1$          
        }
        
        // Create a configuration instance
        ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();
        List configAttrList = configuration.getConfigurationAttribute();
        
        // Create the child element for Configuration.
        ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
        
        // Get the instance of the additionalValue list
        configAttrList.add(configAttr);
        // The attribute is added before its values are set; the additional value list belongs to
        // that same attribute, so values added later appear in the returned configuration.
        List additionalValues = configAttr.getAdditionalValue();               
       
            
        // The host settings are looked up by the store entity id string; the code below reads
        // fixed positions of the returned list.
        List<String> storeSpecificConfig = StoreHelper.getRemoteWebHost(onlineStoreDataBean.getStoreEntityId());          
        
        // A null result leaves the attribute with no values at all, so the configuration still
        // carries one empty attribute.
        if(storeSpecificConfig != null) {    	                    	
        	// Add hostname
            ConfigurationValueType hostNameValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
            hostNameValue.setName("remoteWebServerHostName");
            // Position 0 is the host name, 1 the port, 2 the SSL port, 3 the web server context
            // path and 4 the preview context path, matching the order the values are appended.
            hostNameValue.setValue(storeSpecificConfig.get(0));               
            additionalValues.add(hostNameValue);
            
            // Add port number
            ConfigurationValueType portValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
            portValue.setName("remoteWebServerPort");
            portValue.setValue(storeSpecificConfig.get(1));
            
            additionalValues.add(portValue);
            		      
            // Add SSL Port number
            ConfigurationValueType sslPortValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
            sslPortValue.setName("remoteWebServerSSLPort");
            sslPortValue.setValue(storeSpecificConfig.get(2));
            
            additionalValues.add(sslPortValue);
            		
            // Add remoteWebServerContextPath 
            ConfigurationValueType contextPathValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
            contextPathValue.setName("remoteWebServerContextPath");
            contextPathValue.setValue(storeSpecificConfig.get(3));
            
            additionalValues.add(contextPathValue);
            
            // Add remotePreviewContextPath 
            ConfigurationValueType previewContextPathValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
            previewContextPathValue.setName("remotePreviewContextPath");
            previewContextPathValue.setValue(storeSpecificConfig.get(4));
            
            additionalValues.add(previewContextPathValue);
         // Add headless store 
            ConfigurationValueType headlessStoreValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
            headlessStoreValue.setName(HEADLESS_STORE);
            // The headless flag is read from position 6, so a non-null list must hold at least
            // seven entries or get throws IndexOutOfBoundsException; position 5 is not read by
            // this method.
            headlessStoreValue.setValue(storeSpecificConfig.get(6));
            
            additionalValues.add(headlessStoreValue);

        }

        
        // The returned configuration always holds exactly one attribute, filled or empty.
        return configuration;
   }
}
