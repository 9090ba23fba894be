/*
 * Builds one configuration entry, identified as giftCenterEvents, whose single attribute holds the
 * comma-joined names of the current store's active gift registry event types. performExecute calls
 * createGiftCenterEventConfiguration, and that method calls getGiftRegistryEvents.
 * getGiftRegistryEvents reads the store id from the business context and runs the text from
 * getSelectEventNameQuery through the JDBC helper session bean. performExecute then sets the
 * unique id and the description language and appends the result to the inherited configurations
 * list. Each step is protected, so a subclass can replace the query, the fetch or the joining on
 * its own.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * This class is used to retrieve the list of gift registry events that are configured for a certain store.
 */
public class CreateGiftCenterEventConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl {

   private static final String COPYRIGHT = "(c) Copyright Sample Software Company 1996,2008";

   private final static String CLASSNAME = CreateGiftCenterEventConfigurationCmdImpl.class.getName();

   private final static Logger LOGGER = LoggingHelper.getLogger(CreateGiftCenterEventConfigurationCmdImpl.class);

   /**
    * Put between event names when joining, so the names "Wedding" and "Birthday" become
    * "Wedding,Birthday".
    */
   private static final String SEPARATOR = ",";

   /**
    * Starting value of the joined list; an empty builder also signals that no name has been added
    * yet.
    */
   private static final String BLANK_STRING = "";

   /**
    * Constructor
    */
   public CreateGiftCenterEventConfigurationCmdImpl() throws Exception {
      super();
   }

   public void performExecute() throws Exception {
      final String METHODNAME = "performExecute()";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      // Built first, so the identifier and description below are set on the object that already
      // carries the event-name attribute.
      ConfigurationType configuration = createGiftCenterEventConfiguration();

      // set the configurationIdentifier property
      ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE
            .createConfigurationIdentifierType();
      configIdType.setUniqueID("com.ibm.commerce.foundation.giftCenterEvents");
      configuration.setConfigurationIdentifier(configIdType);

      // set the description property
      DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE
            .createDescriptionType();
      // Only the language is filled in, from the current language id; the description's text value
      // is left unset.
      descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));

      configuration.setDescription(descriptionType);

      // The result reaches the caller only through the inherited configurations list.
      getConfigurations().add(configuration);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }

   /**
    * Builds a configuration whose value is the comma-separated list of gift registry event names.
    */
   protected ConfigurationType createGiftCenterEventConfiguration() throws Exception {

      final String METHODNAME = "createGiftCenterEventConfiguration()";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      String eventName = BLANK_STRING;

      ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();

      List configAttrList = configuration.getConfigurationAttribute();
      ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE
            .createConfigurationAttributeType();

      ConfigurationValueType configValue = InfrastructureFactory.eINSTANCE
            .createConfigurationValueType();
      configValue.setName("com.ibm.commerce.foundation.giftCenterEvents");

      // The list can be empty when there is no store id, no matching rows, or an SQLException, and
      // the value then ends up as an empty string.
      List giftListEvents = getGiftRegistryEvents();
      Iterator iterator = giftListEvents.iterator();
      StringBuilder eventNameBuilder = new StringBuilder(BLANK_STRING);

      while (iterator.hasNext()) {
         Object eventNameObj = iterator.next();
         // Entries that are not Strings are skipped, and no separator is added for them.
         if (eventNameObj instanceof String) {

            // The separator goes before every name except the first, judged by whether the builder
            // is still empty. If the first name is itself empty, the next one is appended without
            // a comma: "", "A" gives "A".
            if (eventNameBuilder.toString().equals(BLANK_STRING)) {
               eventNameBuilder.append(eventNameObj.toString());
            }
            else {
               eventNameBuilder.append(SEPARATOR);
               eventNameBuilder.append(eventNameObj.toString());
            }
         }
         if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                  "added eventName: " + eventName);
         }
      }
      eventName = eventNameBuilder.toString();

      configValue.setValue(eventName);
      configAttr.setPrimaryValue(configValue);
      // One attribute with only a primary value; no additional values are set.
      configAttrList.add(configAttr);

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME, "configuration type : " + configuration);
      }
      return configuration;
   }

   /**
    * This method is used to get a list of gift registry events from the database and add the results to the ArrayList.
    */
   protected List getGiftRegistryEvents() throws Exception {

      final String METHODNAME = "createGiftCenterEventConfiguration()";

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.entering(CLASSNAME, METHODNAME);
      }

      List eventList = new ArrayList();

      ContextService bcs = ContextServiceFactory.getContextService();
      BaseContext baseContext = (BaseContext) bcs.findContext(BaseContext.class.getName());
      // A missing store id skips the query entirely, and the method returns an empty list.
      Integer storeId = baseContext.getStoreId();

      if (storeId != null) {
         String selectEventNameQuery = getSelectEventNameQuery(storeId.intValue());

         ServerJDBCHelperBean bean = (ServerJDBCHelperBean) SessionBeanHelper
               .lookupSessionBean(ServerJDBCHelperBean.class);

         try {
            // Each element of the result is expected to be a row Vector of columns. Only column 0,
            // EVENTTYPENAME in the query, is kept, and null or non-Vector rows are skipped.
            Vector results = bean.executeQuery(selectEventNameQuery);

            Iterator iterator = results.iterator();

            while (iterator.hasNext()) {
               Object eventTypeNameCol = iterator.next();

               if (eventTypeNameCol != null && eventTypeNameCol instanceof Vector) {
                  eventList.add(((Vector) eventTypeNameCol).get(0));
               }
            }

         }
         catch (SQLException sqlException) {
            // The SQLException is logged and not rethrown. Nothing is added before executeQuery
            // returns, so the caller gets an empty list.
            LOGGER.throwing(CLASSNAME, METHODNAME, sqlException);
         }

      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME, "configuration type : " + eventList);
      }
      return eventList;
   }

   /**
    * Returns the query selecting the active gift registry event type names of the store.
    */
   protected String getSelectEventNameQuery(int storeId) {
      // For store id 10001 this yields "SELECT EVENTTYPENAME FROM GREVNTTYPE WHERE STOREID=10001
      // AND STATUS=1". Because the store id is an int, only digits and possibly a minus sign reach
      // the text.
      return "SELECT EVENTTYPENAME FROM GREVNTTYPE WHERE STOREID=" + storeId + " " + "AND STATUS=1";
   }
}
