/*
 * Answers a request for the availableIdentifiers configuration by building one configuration whose
 * single attribute lists the identifier names a store can be configured by. Each name is paired
 * with a localized description read from the logger's resource bundle. performExecute does all the
 * work in one pass: it optionally traces the request, and the store data bean decides the
 * description prefix. It then adds the configuration to the inherited list and fills it with a
 * primary value and fifteen additional values, all of them fixed names with bundle texts.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class is used to retrieve the available identifiers together with their descriptions.
 */
public class CreateIdentifiersConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl
{
   private static final String COPYRIGHT = "(c) Copyright Sample Software Company 1996,2008";
      
   private final static String CLASSNAME = CreateIdentifiersConfigurationCmdImpl.class.getName();
   
   private final static Logger LOGGER = LoggingHelper.getLogger(CreateIdentifiersConfigurationCmdImpl.class);
   
   /**
    * Constructor
    */
   public CreateIdentifiersConfigurationCmdImpl() throws Exception
   {
      super();
   }

   public void performExecute() throws Exception
   {
      final String METHODNAME = "performExecute()";
      // Trace-only. Reading the store id here assumes the base context has one, and nothing
      // outside the trace blocks depends on it.
      if (LoggingHelper.isTraceEnabled(LOGGER))
      {
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get verb : " + getGet());
         String storeId = getBaseContext().getStoreId().toString();
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "storeId : " + storeId);
      }

      // Also trace-only: it logs the search expression's XPath and the relational expression bound
      // to "UniqueID.1". The request filter is used nowhere else, so the same full list is
      // returned whatever identifier was asked for.
      if (LoggingHelper.isTraceEnabled(LOGGER))
      {
         SearchExpression searchExpression = getSearchExpression();
         Map mapXPathParameters = searchExpression.getXPathParameters();

         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "mapXPathParameters: " + mapXPathParameters);
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "XPath: " + searchExpression.getXPath());

         RelationalExpression relExpr = (RelationalExpression) mapXPathParameters.get("UniqueID.1");
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "relExpr: " + relExpr);
      }
      
      
      // Fetched before the configuration is built, because its store entity id decides the
      // description text below.
      OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();
      
      ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();
      
      // set the configurationIdentifier property
      ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
      configIdType.setUniqueID("com.ibm.commerce.foundation.availableIdentifiers");
      configuration.setConfigurationIdentifier(configIdType);
      
      // set the description property
      DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE.createDescriptionType();
      // When the store entity id in entity type is non-zero, the store identifier and a space come
      // before the bundle text: identifier "Shop1" gives "Shop1 " followed by the
      // AVAILABLE_UIDS_DESC text. Zero gives the text alone.
      if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() != 0)
      {
         descriptionType.setValue(onlineStoreDataBean.getIdentifier() + " " + LOGGER.getResourceBundle().getString("AVAILABLE_UIDS_DESC"));
      }
      else
      {
         descriptionType.setValue(LOGGER.getResourceBundle().getString("AVAILABLE_UIDS_DESC"));
      }
      // The language is the numeric current language id rendered as text, so id 5 becomes "5".
      descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));
      configuration.setDescription(descriptionType);
      
      // add the configuration type to the response
      getConfigurations().add(configuration);
      
      // add the configuration attributes
      List configAttrList = configuration.getConfigurationAttribute();
      // One attribute carries every identifier: the first as the primary value and the rest in its
      // additional-value list.
      ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
      configAttrList.add(configAttr);
      
      ConfigurationValueType configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
      configValue.setName("com.ibm.commerce.foundation.availableIdentifiers");
      // The same AVAILABLE_UIDS_DESC text serves as both the configuration description and the
      // primary value.
      configValue.setValue(LOGGER.getResourceBundle().getString("AVAILABLE_UIDS_DESC"));
      configAttr.setPrimaryValue(configValue);

      // The configValue variable is reused, but each block creates a new value object, so earlier
      // entries in the list are not overwritten.
      configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
      configValue.setName("com.ibm.commerce.foundation.supportedLanguages");
      configValue.setValue(LOGGER.getResourceBundle().getString("SUPPORTED_LANGUAGES_DESC"));
      // Additional values keep insertion order, from supportedLanguages through stateProvince. To
      // add an identifier, repeat the create, setName, setValue, add pattern with a new bundle
      // key. The bundle must contain that key, since getString throws MissingResourceException for
      // a missing one.
      List additionalValues = configAttr.getAdditionalValue();
      additionalValues.add(configValue);
      
      configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
      configValue.setName("com.ibm.commerce.foundation.defaultLanguage");
      configValue.setValue(LOGGER.getResourceBundle().getString("DEFAULT_LANGUAGE_DESC"));
      additionalValues.add(configValue);

      configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
      configValue.setName("com.ibm.commerce.foundation.supportedCurrencies");
      configValue.setValue(LOGGER.getResourceBundle().getString("SUPPORTED_CURRENCIES_DESC"));
      additionalValues.add(configValue);

      configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
      configValue.setName("com.ibm.commerce.foundation.defaultCurrency");
      configValue.setValue(LOGGER.getResourceBundle().getString("DEFAULT_CURRENCY_DESC"));
      additionalValues.add(configValue);

      configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
      configValue.setName("com.ibm.commerce.foundation.fulfillmentCenter");
      configValue.setValue(LOGGER.getResourceBundle().getString("FULFILLMENT_CENTER_DESC"));
      additionalValues.add(configValue);

      configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
      // This entry only describes the identifier. CreateInventorySystemConfigurationCmdImpl builds
      // a configuration under this same unique id that holds the store's actual value.
      configValue.setName("com.ibm.commerce.foundation.inventorySystem");
      configValue.setValue(LOGGER.getResourceBundle().getString("INVENTORY_SYSTEM_DESC"));
      additionalValues.add(configValue);

      configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
      configValue.setName("com.ibm.commerce.foundation.shippingMode");
      configValue.setValue(LOGGER.getResourceBundle().getString("SHIPPING_MODE_DESC"));
      additionalValues.add(configValue);

      configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
      configValue.setName("com.ibm.commerce.foundation.staticContent");
      configValue.setValue(LOGGER.getResourceBundle().getString("STATIC_CONTENT_DESC"));
      additionalValues.add(configValue);
      
      configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
      configValue.setName("com.ibm.commerce.foundation.analytics");
      configValue.setValue(LOGGER.getResourceBundle().getString("ANALYTICS_DESC"));
      additionalValues.add(configValue);

      configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
      configValue.setName("com.ibm.commerce.foundation.unitOfMeasure");
      configValue.setValue(LOGGER.getResourceBundle().getString("UNIT_OF_MEASURE_DESC"));
      additionalValues.add(configValue);

      configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
      configValue.setName("com.ibm.commerce.foundation.attachmentUsage");
      configValue.setValue(LOGGER.getResourceBundle().getString("ATTACHMENT_USAGE_DESC"));
      additionalValues.add(configValue);

      configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
      configValue.setName("com.ibm.commerce.foundation.emailActivities");
      configValue.setValue(LOGGER.getResourceBundle().getString("EMAIL_ACTIVITIES_DESC"));
      additionalValues.add(configValue);
      
      configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
      configValue.setName("com.ibm.commerce.foundation.paymentType");
      configValue.setValue(LOGGER.getResourceBundle().getString("PAYMENT_TYPE_DESC"));
      additionalValues.add(configValue);

      configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
      configValue.setName("com.ibm.commerce.foundation.country");
      configValue.setValue(LOGGER.getResourceBundle().getString("COUNTRY_DESC"));
      additionalValues.add(configValue);

      configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
      configValue.setName("com.ibm.commerce.foundation.stateProvince");
      configValue.setValue(LOGGER.getResourceBundle().getString("STATE_PROVINCE_DESC"));
      additionalValues.add(configValue);
      
      if (LoggingHelper.isTraceEnabled(LOGGER))
      {
         // Logged after all values are added, so the trace shows the complete list.
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "configurations: " + getConfigurations());
      }
   }
}
