/*
 * Builds the inventorySystem configuration for the current store. performExecute fetches the store
 * data bean and passes it to createInventorySystemConfiguration, which turns the bean's numeric
 * inventory-system code into a readable label inside a single attribute. performExecute then sets
 * the unique id and a localized description and appends the result to the inherited configurations
 * list. The same bean decides both the label and whether the description is prefixed with the
 * store identifier.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;

import java.util.List;
import java.util.logging.Logger;

/**
 * This class is used to retrieve the inventory system value that is configured for a certain store. This value
 * identifies the type of inventory system supported for the associated store.
 */
public class CreateInventorySystemConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl
{

   private static final String COPYRIGHT = "(c) Copyright Sample Software Company 1996,2008";

   private final static String CLASSNAME = CreateInventorySystemConfigurationCmdImpl.class.getName();

   private final static Logger LOGGER = LoggingHelper.getLogger(CreateInventorySystemConfigurationCmdImpl.class);

   /**
    * Constructor
    */
   public CreateInventorySystemConfigurationCmdImpl() throws Exception
   {
      super();
   }

   public void performExecute() throws Exception
   {
      final String METHODNAME = "performExecute()";
      if (LoggingHelper.isTraceEnabled(LOGGER))
      {
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get verb : " + getGet());
      }

      OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();
      // The bean is passed in, so it is fetched once and used for both the attribute and the
      // description.
      ConfigurationType configuration = createInventorySystemConfiguration(onlineStoreDataBean);

      // set the configurationIdentifier property
      ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE
            .createConfigurationIdentifierType();
      configIdType.setUniqueID("com.ibm.commerce.foundation.inventorySystem");
      configuration.setConfigurationIdentifier(configIdType);

      // set the description property
      DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE
            .createDescriptionType();

      // A non-zero store entity id in entity type gives "<identifier> " followed by the
      // INVENTORY_SYSTEM_DESC text; zero gives the text alone.
      if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() != 0)
      {
         descriptionType.setValue(onlineStoreDataBean.getIdentifier() + " "
               + LOGGER.getResourceBundle().getString("INVENTORY_SYSTEM_DESC"));
      }
      else
      {
         descriptionType.setValue(LOGGER.getResourceBundle().getString("INVENTORY_SYSTEM_DESC"));
      }
      // The language is the current language id written as decimal text.
      descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));
      configuration.setDescription(descriptionType);

      getConfigurations().add(configuration);
      if (LoggingHelper.isTraceEnabled(LOGGER))
      {
         // Logged after appending, so the trace includes this configuration.
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "configurations: " + getConfigurations());
      }
   }

   /**
    * Builds a configuration holding the name of the store's inventory system.
    */
   protected ConfigurationType createInventorySystemConfiguration(OnlineStoreDataBean onlineStoreDataBean)
   {
      if (LoggingHelper.isTraceEnabled(LOGGER))
      {
         String methodName = "createInventorySystemConfiguration(OnlineStoreDataBean)";
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, methodName, "storeentId: " + onlineStoreDataBean.getStoreEntityId());
      }

      ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();
      List configAttrList = configuration.getConfigurationAttribute();
      String inventorySystem = null;
      // The switch unboxes this Short, so the bean must return a non-null value.
      Short system = onlineStoreDataBean.getInventorySystem();
      // Codes -5 through -2 each map to their own label. -1 and every other value, including 0 and
      // positive codes, fall to "ATP", so code 3 gives "ATP".
      switch (system.shortValue())
      {
         case -5:
            inventorySystem = "DOM inventory system";
            break;
         case -4:
            inventorySystem = "External inventory management system";
            break;
         case -3:
            inventorySystem = "No inventory";
            break;
         case -2:
            inventorySystem = "Non-ATP";
            break;
         case -1:
            inventorySystem = "ATP";
            break;
         default:
            inventorySystem = "ATP";
            break;
      }

      ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
      configAttrList.add(configAttr);

      ConfigurationValueType configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
      // The value's name is the short "inventorySystem", not the full unique id that
      // performExecute sets on the configuration.
      configValue.setName("inventorySystem");
      configValue.setValue(inventorySystem);
      // Only a primary value is set; the attribute has no additional values.
      configAttr.setPrimaryValue(configValue);

      return configuration;

   }
}
