package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.context.base.BaseContext;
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
 * Publishes the active gift registry event type names of the current store, joined by ",", under
 * the id "com.ibm.commerce.foundation.giftCenterEvents".
 */
public class CreateGiftCenterEventConfigurationCmdImpl extends
		CreateConfigurationBaseCmdImpl {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = CreateGiftCenterEventConfigurationCmdImpl.class.getName();
	// Logger for this class
	private static final Logger LOGGER = LoggingHelper
			.getLogger(CreateGiftCenterEventConfigurationCmdImpl.class);
	private static final String SEPARATOR = ",";
	private static final String BLANK_STRING = "";

	/**
	 * Constructs the command implementation.
	 * 
	 * @throws Exception
	 *             An exception with detailed message.
	 */
	public CreateGiftCenterEventConfigurationCmdImpl() throws Exception {
		super();
	}

	/**
	 * Creates the gift center event configuration and adds it to the configuration list.
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
				
				ConfigurationType configuration = this
						.createGiftCenterEventConfiguration();

				// set a ConfigurationIdentifierType with the predefined
				// configuration id
				ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE
						.createConfigurationIdentifierType();
				configIdType.setUniqueID("com.ibm.commerce.foundation.giftCenterEvents");
				configuration.setConfigurationIdentifier(configIdType);
				DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE
						.createDescriptionType();							
				descriptionType.setLanguage(String
						.valueOf(getCurrentLanguageId()));
				// Only the language is set on the description. No description text is given.
				configuration.setDescription(descriptionType);

				// add the configuration to the list
				getConfigurations().add(configuration);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		}
	

	/**
	 * This is an helper method to create the actual configuration instance for
	 * the current store. To do this, the following steps are required:
	 * 1) Configuration type instance is created with a list of 
	 * configuration attribute types.
	 * 2) A configuration attribute type instance is created with a
	 * list of configuration value type.
	 * 3) The configuration value type instances are created with the
	 * property information.
	 * 
	 * @return The created configuration type.
	 */
	protected ConfigurationType createGiftCenterEventConfiguration()
			throws Exception {
		final String METHODNAME = "createGiftCenterEventConfiguration()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		String eventName = BLANK_STRING;

		ConfigurationType configuration = InfrastructureFactory.eINSTANCE
				.createConfigurationType();

		// add the configuration attribute type
		List configAttrList = configuration.getConfigurationAttribute();

		ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE
				.createConfigurationAttributeType();

		// create the property name/value pairs for this
		// gift registry event is the primary value
		ConfigurationValueType configValue = InfrastructureFactory.eINSTANCE
				.createConfigurationValueType();
		configValue.setName("com.ibm.commerce.foundation.giftCenterEvents");
		
		List giftListEvents=getGiftRegistryEvents();
		Iterator iterator=giftListEvents.iterator();
		StringBuilder eventNameBuilder;
		Object eventNameObj;
		eventNameBuilder=new StringBuilder(BLANK_STRING);

		// build a string separated by "," of the different event names
		
		while(iterator.hasNext()){	
			eventNameObj=iterator.next();

			// Entries that are not Strings are skipped but still traced. Events "A", "B" give
			// "A,B".
			if(eventNameObj instanceof String){

				// Checking for an empty builder, rather than using a counter, means an
				// empty-string event name does not add a separator. The next name then appends
				// with no leading comma.
				if(eventNameBuilder.toString().equals(BLANK_STRING)){
					eventNameBuilder.append(eventNameObj.toString());

				}else{
					eventNameBuilder.append(SEPARATOR);
					eventNameBuilder.append(eventNameObj.toString());
				}
			}
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"added eventName: " + eventNameObj);
			}
		}

		eventName =eventNameBuilder.toString() ;
		configValue.setValue(eventName);
		configAttr.setPrimaryValue(configValue);

		configAttrList.add(configAttr);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.exiting(CLASSNAME, METHODNAME, "configuration type : "
							+ configuration);
		}

		return configuration;
	}
	/**
	 * Create a list which contains the gift registry events
	 * 
	 */
		
	protected List getGiftRegistryEvents()
			throws Exception {
		final String METHODNAME = "createGiftCenterEventConfiguration()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);


		List eventList=new ArrayList();
		ContextService bcs = ContextServiceFactory.getContextService();
		BaseContext baseContext = (BaseContext) bcs
				.findContext("com.ibm.commerce.context.base.BaseContext");

		// Without a store in the business context the list stays empty. The configuration is still
		// created, with an empty value.
		Integer storeId = baseContext.getStoreId();

		if (storeId != null) {
			// Get the event name for this store

			String selectEventNameQuery = getSelectEventNameQuery(storeId
					.intValue());

			ServerJDBCHelperAccessBean bean = new ServerJDBCHelperAccessBean();

			try {
				Vector results = bean.executeQuery(selectEventNameQuery);

					Iterator iterator = results.iterator();
					while (iterator.hasNext()) {
						Object eventTypeNameCol = iterator.next();

						if ((eventTypeNameCol != null)
								&& (eventTypeNameCol instanceof Vector)) {
							// Each row is a Vector of columns. Only the first column,
							// EVENTTYPENAME, is kept.
							eventList.add(((Vector) eventTypeNameCol).get(0));
						}
					}

			} catch (SQLException sqlException) {
				LOGGER.throwing(CLASSNAME, METHODNAME, sqlException);
			}
		}			
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.exiting(CLASSNAME, METHODNAME, "configuration type : "
							+ eventList);
		}

		return eventList;
	}
	
	/**
	 * Only events with STATUS=1 for the given store are selected. The store id is an int, so it is
	 * appended directly into the SQL text.
	 */
	protected String getSelectEventNameQuery(int storeId) {

		return (new StringBuilder(
				"SELECT EVENTTYPENAME FROM GREVNTTYPE WHERE STOREID=")
				.append(storeId).append(" AND STATUS=1")).toString();

	}
}
