/*
 * Builds one configuration that describes where a store's static content is served and appends it
 * to the inherited configuration list. performExecute gets the store data bean and calls
 * createStaticContentConfiguration, which makes a single attribute. Its primary value is an HTTP
 * URL prefix. Its additional values hold the HTTPS prefix, store directory, web server host and
 * ports, file path, context root, the Stores web module's context and URL mapping paths, and a
 * store level. Host and ports come from WcsApp.configProperties. Paths pass through escapeSpaces.
 * The store level comes from storeLevelLookup, which walks the store path when the store has none
 * of its own. performExecute then sets a fixed identifier and a localized description.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.StringProcessingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebModuleConfig;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;
import java.util.regex.Pattern;

import javax.naming.NamingException;

/**
 * Adds the static content configuration to the list of configurations.
 */
public class CreateStaticContentConfigurationCmdImpl extends
        CreateConfigurationBaseCmdImpl {

    /**
     * COPYRIGHT
     * <p>
     * Identify the copyright statement for the class.
     */
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * CLASSNAME
     * <p>
     * Used by the logging methods to identify the class name.
     */
    static private final String CLASSNAME =
            CreateStaticContentConfigurationCmdImpl.class.getName();

    /**
     * LOGGER
     * <p>
     * Attach the WebSphere Commerce Logger to the class for logging support.
     * 
     * @see com.ibm.commerce.foundation.common.util.logging.LoggingHelper
     */
    private static final Logger LOGGER =
            LoggingHelper.getLogger(CreateStaticContentConfigurationCmdImpl.class);

    /**
     * PARAM_PATTERN
     * a pattern to match all spaces.
     */
    private static final Pattern PARAM_PATTERN = Pattern.compile(" ");

    /**
     * STR_SPACE_ESCAPE
     * escapes to replace the space character in a URL.
     */
    private static final String STR_SPACE_ESCAPE = "%20";

    /**
     * CreateStaticContentConfigurationCmdImpl
     */
    public CreateStaticContentConfigurationCmdImpl() throws Exception {
        super();
    }

    /**
     * Builds the configuration, labels it, and appends it to getConfigurations(). Nothing is
     * appended if creation throws.
     */
    public void performExecute() throws Exception {
        final String METHODNAME = "performExecute()";

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME, "get verb : " + getGet());
        }

        OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();
        ConfigurationType configuration =
                createStaticContentConfiguration(onlineStoreDataBean);

        ConfigurationIdentifierType configIdType =
                InfrastructureFactory.eINSTANCE
                        .createConfigurationIdentifierType();
        // The identifier is a fixed constant, so each run appends a configuration with the same
        // unique ID.
        configIdType.setUniqueID("com.ibm.commerce.foundation.staticContent");
        configuration.setConfigurationIdentifier(configIdType);

        /* set configuration description */
        DescriptionType descriptionType =
                CommerceFoundationFactory.eINSTANCE.createDescriptionType();
        // A nonzero store entity id prefixes the STATIC_CONTENT_DESC text with the store
        // identifier and a space. An id of 0 uses the bundle text alone.
        if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() != 0) {
           descriptionType.setValue(onlineStoreDataBean.getIdentifier() + " "+ LOGGER.getResourceBundle().getString("STATIC_CONTENT_DESC"));
        } else {
            descriptionType.setValue(LOGGER.getResourceBundle().getString("STATIC_CONTENT_DESC"));
        }
        // The language is the current language id written as a decimal string.
        descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));
        configuration.setDescription(descriptionType);
        getConfigurations().add(configuration);

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME, "configurations: " + getConfigurations());
        }
    }

    /**
     * Creates the static content configuration for the given store.
     * 
     * @param onlineStoreDataBean -
     *            the store data bean.
     * @return the ConfigurationType object.
     */
    protected ConfigurationType createStaticContentConfiguration(OnlineStoreDataBean onlineStoreDataBean)
            throws NamingException, Exception {
        final String HTTP_PREFIX =
                new StringBuffer("http").append(":").append("/").append("/").toString();
        final String HTTPS_PREFIX =
                new StringBuffer("https").append(":").append("/").append("/").toString();

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            final String methodName =
                    "createStaticContentConfiguration(OnlineStoreDataBean)";
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                    methodName, "storeentId: "
                            + onlineStoreDataBean.getStoreEntityId());
        }

        ConfigurationType configuration =
                InfrastructureFactory.eINSTANCE.createConfigurationType();
        List configAttrList = configuration.getConfigurationAttribute();
        ConfigurationAttributeType configAttr =
                InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
        configAttrList.add(configAttr);

        // The host name has no default, so when it is unset webHostName is null.
        // StringBuffer.append then writes it as the text null in both URL prefixes, and
        // webServerHostName is null.
        String webHostName =
                WcsApp.configProperties.getValue("WebServer/HostName", null);
        // Ports are kept as strings and default to 80 for HTTP and 443 for SSL when they are not
        // configured.
        String webServerPort =
                WcsApp.configProperties.getValue("WebServer/ServerPort", "80");
        String webServerSSLPort =
                WcsApp.configProperties.getValue("WebServer/SSLPort", "443");
        final String CONTEXTUTILITY_CONFIG_WEBMODULE_STORES = "Stores";
        String storesContextPath = null;
        String storesUrlMappingPath = null;
        WebModuleConfig webModuleConfig =
                WcsApp.configProperties.getWebModule(CONTEXTUTILITY_CONFIG_WEBMODULE_STORES);
        // Without a Stores web module, both paths stay null, and the contextPath and
        // urlMappingPath values are set to null.
        if (webModuleConfig != null) {
            storesContextPath = escapeSpaces(webModuleConfig.getContextPath());
            storesUrlMappingPath =
                    escapeSpaces(webModuleConfig.getUrlMappingPath());
        }

        // The file path is escaped once and reused in both URL prefixes and in uriPrefix.
        String filePath = escapeSpaces(onlineStoreDataBean.getFilePath());
        ConfigurationValueType configValue1 =
                InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configValue1.setName("urlPrefix");
        // The URL is prefix, host, colon, port, then the escaped file path. For example, host
        // web1, default port 80 and file path /a b give the http prefix followed by web1:80/a%20b.
        StringBuffer strURL = new StringBuffer(HTTP_PREFIX);
        strURL.append(webHostName).append(":");
        strURL.append(webServerPort);
        strURL.append(filePath);
        configValue1.setValue(strURL.toString());
        configAttr.setPrimaryValue(configValue1);

        ConfigurationValueType configValue2 =
                InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configValue2.setName("secureURLPrefix");
        // The secure URL repeats the same layout with the https prefix and the SSL port instead of
        // the HTTP port.
        strURL = new StringBuffer(HTTPS_PREFIX);
        strURL.append(webHostName).append(":");
        strURL.append(webServerSSLPort);
        strURL.append(filePath);
        configValue2.setValue(strURL.toString());
        // All later values are appended to this one list in a fixed order: secureURLPrefix,
        // directory, webServerHostName, webServerPort, webServerSSLPort, uriPrefix, contextRoot,
        // contextPath, urlMappingPath, storeLevel.
        List additionalValues = configAttr.getAdditionalValue();
        additionalValues.add(configValue2);

        ConfigurationValueType configValue3 =
                InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configValue3.setName("directory");
        // The directory goes in as the bean returns it, without escapeSpaces, unlike the file path
        // and context root.
        configValue3.setValue(onlineStoreDataBean.getDirectory());
        additionalValues.add(configValue3);
        
        ConfigurationValueType configValue4 =
                InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configValue4.setName("webServerHostName");
        configValue4.setValue(webHostName);
        additionalValues.add(configValue4);

        ConfigurationValueType configValue5 =
                InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configValue5.setName("webServerPort");
        configValue5.setValue(webServerPort);
        additionalValues.add(configValue5);

        ConfigurationValueType configValue6 =
                InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configValue6.setName("webServerSSLPort");
        configValue6.setValue(webServerSSLPort);
        additionalValues.add(configValue6);

        ConfigurationValueType configValue7 =
                InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configValue7.setName("uriPrefix");
        // uriPrefix is the escaped file path alone, without scheme, host or port.
        configValue7.setValue(filePath);
        additionalValues.add(configValue7);

        ConfigurationValueType configValue8 =
                InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configValue8.setName("contextRoot");
        // The context root is the store bean's JSP store directory path with spaces escaped.
        configValue8.setValue(escapeSpaces(onlineStoreDataBean.getJspStoreDirFilePath()));
        additionalValues.add(configValue8);

        ConfigurationValueType configValue9 =
                InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configValue9.setName("contextPath");
        configValue9.setValue(storesContextPath);
        additionalValues.add(configValue9);

        ConfigurationValueType configValue10 =
                InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configValue10.setName("urlMappingPath");
        configValue10.setValue(storesUrlMappingPath);
        additionalValues.add(configValue10);

        ConfigurationValueType configValue11 =
                InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configValue11.setName("storeLevel");
        // The level is looked up along the store path for the relationship type
        // com.ibm.commerce.view. It may be null when neither the store nor any later store on its
        // path has a level.
        String level = storeLevelLookup(onlineStoreDataBean, "com.ibm.commerce.view");
        configValue11.setValue(level);
        additionalValues.add(configValue11);

        return configuration;
    }

    /**
     * Escapes spaces in the string by converting them to %20.
     * 
     * @param aString string.
     * @return String string with escaped spaces.
     */
    protected String escapeSpaces(final String aString) {
        // Every match of the single-space pattern becomes %20 and all other characters are left as
        // they are. For example, "a b c" becomes "a%20b%20c".
        return StringProcessingHelper.replaceAll(aString, PARAM_PATTERN,
                                                 STR_SPACE_ESCAPE);
    }

    /**
     * Returns the store level of the store if it is set, otherwise the
     * first store level set on a related store along its store path for the
     * given relationship type, otherwise null.
     * @param aOnlineStoreDataBean the store data bean.
     * @param aStoreRelationshipTypeName the store relationship type name.
     * @return String store level.
     * @exception NamingException NamingException
     * @exception Exception Exception
     */
    private String storeLevelLookup(OnlineStoreDataBean aOnlineStoreDataBean,
			                        String aStoreRelationshipTypeName)
        throws NamingException, Exception {

        final String methodName = "storeLevelLookup(OnlineStoreDataBean, String)";

        // When the store has its own level, that level is returned and the store path is never
        // read.
        String level = aOnlineStoreDataBean.getStoreLevel();

        if (level == null){
            // The path is fetched for this store's entity id under the given relationship type.
            Integer[] storePathIds =
                    StoreUtil.getStorePath(aOnlineStoreDataBean.getStoreEntityIdInEntityType(),
                                                        aStoreRelationshipTypeName);

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        methodName, "storeentId: "
                                + aOnlineStoreDataBean.getStoreEntityId());
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        methodName, "storePathIds: "
                                + Arrays.asList(storePathIds));
            }

            StoreAccessBean relatedStoreAccessBean = null;
            boolean storeLevelFound = false;

            // the first entry of the store path is skipped
            for(int i = 1; i < storePathIds.length; i++) {
                if (!storeLevelFound) {
                    relatedStoreAccessBean =
                        StoreRegistry.singleton().find(storePathIds[i]);
                    level = relatedStoreAccessBean.getStoreLevel();

                    if (level != null) {
                        storeLevelFound = true;
                    }
                }
            }

        }

        // The result is the store's own level, the first non-null level found further along the
        // path, or null.
        return level;
    }

} // end class CreateStaticContentConfigurationCmdImpl
