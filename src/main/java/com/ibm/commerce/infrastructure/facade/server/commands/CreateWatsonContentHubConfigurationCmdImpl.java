package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;
import com.ibm.commerce.messaging.databeans.CISEditAttDataBean;
import com.ibm.commerce.messaging.databeans.StoreTransDataBean;
import com.ibm.commerce.messaging.util.ConnectorsInfo;
import com.ibm.commerce.messaging.util.Specification;
import com.ibm.commerce.server.ECConstants;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * This class allows for the creation of a CreateWatsonContentHubConfigurationCmdImpl
 * object by a client. Please note that this is a command, and all definitions
 * should be kept in the interface type.
 * 
 * Use this command to extract and inject Watson Content Hub Configuration(s).
 * 
 */
public class CreateWatsonContentHubConfigurationCmdImpl extends
		CreateConfigurationBaseCmdImpl {
	/**
	 * The copyright.
	 */
	@SuppressWarnings("unused")
	private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	/**
	 * Holds the class name for logging purposes.
	 */
	private static final String CLASSNAME = CreateWatsonContentHubConfigurationCmdImpl.class.getName();

	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(CreateWatsonContentHubConfigurationCmdImpl.class);

	/**
	 * String constants
	 */
	private final static String STR_ADMIN = "Admin";
	private final static String STR_ENCRYPT = "encrypt";
	private final static String STR_BLANK = "Blank";
	private final static String STR_YES = "yes";
	private final static String STR_TRUE = "true";
	private final static String STR_FALSE = "false";
	private final static String STR_TRANSPORT_ACTIVE = "1";
	// Default value for Organization resource message
	private static final String DEFAULT_ORGANIZATION_MESSAGE = "Override this value to use a custom Sterling Organization code. The default value is the store identifier.";
	/**
	 * Watson Content Hub transport id
	 */
	public final static Integer WCH_TRANSPORT_ID = -118;

	/**
	 * Default constructor.
	 * 
	 * @throws Exception
	 *             if an error occurs.
	 */
	public CreateWatsonContentHubConfigurationCmdImpl() throws Exception {
		super();
	}

	/**
	 * Appends exactly one new configuration to the list already held by the base command; nothing
	 * is read back or replaced, so calling it twice yields two entries.
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute()"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME); //$NON-NLS-1$

		// test access control
		// privilege has to match the one used in its rule action id
		checkConfigurationAccessControl("com.ibm.commerce.foundation.watsoncontenthub");

		// This list is modified in place below, so it must be the live list owned by the base
		// command, not a copy, or the added entry is lost.
		List tmpConfigurationList = getConfigurations();

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "get expression : " //$NON-NLS-1$
							+ getSearchExpression());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "get verb : " + getGet()); //$NON-NLS-1$
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "configurations : " + tmpConfigurationList); //$NON-NLS-1$
		}

		// always creating a new configuration entity

		// TODO: assume request is for store configuration, might need to check
		// the request property of context id
		OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();

		// The unique ID and description are set after the attributes are built, so the factory
		// method only has to fill attributes.
		ConfigurationType configuration = createWCHConfiguration(onlineStoreDataBean);

		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE
				.createConfigurationIdentifierType();
		// set identifier to com.ibm.commerce.foundation.watsoncontenthub
		configIdType.setUniqueID("com.ibm.commerce.foundation.watsoncontenthub");
		configuration.setConfigurationIdentifier(configIdType);

		DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE
				.createDescriptionType();
		// A zero entity id means no specific store, so the description carries no store identifier
		// prefix.
		if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() != 0) {
			descriptionType.setValue(onlineStoreDataBean.getIdentifier() + " "
					+ LOGGER.getResourceBundle().getString(
							"WATSON_CONTENT_HUB_DESC"));
		} else {
			descriptionType.setValue(LOGGER.getResourceBundle().getString(
					"WATSON_CONTENT_HUB_DESC"));
		}
		// The description language is the numeric language id as a string, such as "-1", not a
		// locale code.
		descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));
		configuration.setDescription(descriptionType);

		tmpConfigurationList.add(configuration);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, "configurations : " //$NON-NLS-1$
					+ getConfigurations());
	}

	/**
	 * Create configuration with predefined attributes.
	 * 
	 * @param onlineStoreDataBean
	 * @return ConfigurationType
	 * @throws ECException
	 */
	protected ConfigurationType createWCHConfiguration(
			final OnlineStoreDataBean onlineStoreDataBean) throws ECException {

		final String METHODNAME = "createWCHConfiguration(OnlineStoreDataBean)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		// default is false so the feature is disabled unless an active
		// transport is found
		String isEnabled = STR_FALSE;
		// Stays null when no transport is found, which later skips all secondary attributes and
		// leaves only isEnabled.
		HashMap configValues = null;
		StoreTransDataBean storeTransports = null;

		// Transports are owned by a store as well as shared from the parent
		// stores Check the store and those in its path
		Integer storeId = onlineStoreDataBean.getStoreEntityIdInEntityType();

		// The store path is searched only for a real store; otherwise the loop is skipped and only
		// the site level is checked.
		if (!ECConstants.EC_NO_STOREID.equals(storeId)) {
			Integer[] relatedStores = null;
			try {
				relatedStores = StoreUtil.getStorePath(storeId,
						"com.ibm.commerce.campaigns");
			} catch (Exception e) {
				// If the path lookup throws, only the store itself is searched instead of failing
				// the whole command.
				relatedStores = new Integer[1];
				relatedStores[0] = storeId;
			}

			for (int i = 0; i < relatedStores.length; i++) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME,
							"checking for transport id " + WCH_TRANSPORT_ID
									+ " for store " + relatedStores[i]);
				}

				// A fresh bean for each store, so a hit leaves storeTransports pointing at the
				// owning store's rows for the checks below.
				storeTransports = new StoreTransDataBean();
				storeTransports.setStore_ID(relatedStores[i]);
				storeTransports.setTransport_ID(WCH_TRANSPORT_ID);
				DataBeanManager.activate(storeTransports);
				if (storeTransports.getSize() > 0) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
								CLASSNAME, METHODNAME, "found transport id "
								+ WCH_TRANSPORT_ID + " for store " + relatedStores[i]);
					}
					// Transport exists; this store in the path owns it
					storeId = relatedStores[i];
					// The first store in the path order that holds the transport wins; stores
					// later in the path are never checked.
					break;
				}
			}
		}

		// If no related store has the transport, check the site level
		if ((storeTransports == null) || (storeTransports.getSize() == 0)) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "checking for transport id " + WCH_TRANSPORT_ID
								+ " for store " + ECConstants.EC_NO_STOREID);
			}
			storeId = ECConstants.EC_NO_STOREID;
			storeTransports = new StoreTransDataBean();
			storeTransports.setStore_ID(storeId);
			storeTransports.setTransport_ID(WCH_TRANSPORT_ID);
			DataBeanManager.activate(storeTransports);
		}
		if (storeTransports.getSize() > 0) {
			
			for (int i = 0; i < storeTransports.getSize(); i++) {
				// The transport counts as enabled if any row is active ("1"); a found but inactive
				// transport still exports its attributes with isEnabled false.
				if (storeTransports.getActive(i).compareTo(
						STR_TRANSPORT_ACTIVE) == 0) {
					isEnabled = STR_TRUE;
					break;
				}
			}

			// use case when WCH transport is found

			configValues = new HashMap(); // <Admin Key, configuration value>

			// get value for the store/owning store
			HashMap editValues = new HashMap(); // <"Name" of store details,
												// "Value" of store details>
			TypedProperty props = new TypedProperty();
			CISEditAttDataBean editAttributes = new CISEditAttDataBean();
			try {
				editAttributes.setRequestProperties(props);
			} catch (Exception e) {
				e.printStackTrace();
			}

			// storeId is the owning store found above, not necessarily the requested store, so
			// inherited values are read from where they are defined.
			editAttributes.setStore_ID(storeId);
			editAttributes.setTransport_ID(WCH_TRANSPORT_ID);
			DataBeanManager.activate(editAttributes);
			// populate hash map editValues with the <name, value> pairs
			// from above

			for (int i = 0; i < editAttributes.numberOfElements(); i++) {
				// A duplicate attribute name keeps the last value read.
				editValues.put(editAttributes.getName(i), editAttributes.getValue(i));
			}
			
			// loop through transport properties and use the key/values in
			// configValues
			Specification spec = ConnectorsInfo
					.getOutboundConnectionSpecification(WCH_TRANSPORT_ID);

			if (spec != null) {
				Vector transportConfig = spec.getProperties();
				Iterator itr = transportConfig.iterator();
				while (itr.hasNext()) {
					Map cfg = (Map) itr.next();
					// Keys come from the connector specification's "Admin" entry, so only
					// properties declared there are exported, whatever else is stored.
					String key = (String) cfg.get(STR_ADMIN);
					String strEncrypt = (String) cfg.get(STR_ENCRYPT);
					final boolean encrypted = strEncrypt != null ? STR_YES
							.equalsIgnoreCase(strEncrypt) : false;

					String value = (String) editValues.get(key);

					// set the value for a special blank encrypted value to
					// blank
					if (value == null || STR_BLANK.equals(value)) {
						value = "";
					} else {
						// decrypt values marked as encrypted;
						// non-encrypted values will be left alone
						if (encrypted)
							value = EncryptionFactory.getInstance()
									.getProvider("ActiveProvider")
									.decrypt(value.toString());
					}

					// A property in the specification with no stored value is exported as an
					// empty value.
					configValues.put(key, value.trim());
				}
			}
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "no transport id " + WCH_TRANSPORT_ID
								+ " found in the store path");
			}
		}

		ConfigurationType configuration = InfrastructureFactory.eINSTANCE
				.createConfigurationType();

		// add a configuration attribute that's nil attribute, set the primary
		// value of the attribute to isEnabled

		List configAttrList = configuration.getConfigurationAttribute();
		ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE
				.createConfigurationAttributeType();
		// A single attribute holds everything: isEnabled is its primary value and each transport
		// property is an additional value.
		configAttrList.add(configAttr);

		ConfigurationValueType enabledValue = InfrastructureFactory.eINSTANCE
				.createConfigurationValueType();
		enabledValue.setName("isEnabled");
		enabledValue.setValue(isEnabled);
		configAttr.setPrimaryValue(enabledValue);


		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME, "config isEnabled: " + isEnabled);
		}

		// now add all the secondary attributes
		if (configValues != null) {

			// HashMap order is not defined, so the order of the additional values may differ
			// between calls.
			Set keys = configValues.keySet();
			Iterator keysIter = keys.iterator();

			while (keysIter.hasNext()) {

				String key = (String) keysIter.next();
				String value = ((String) configValues.get(key)).trim();

				ConfigurationValueType configValue = InfrastructureFactory.eINSTANCE
						.createConfigurationValueType();

				configValue.setName(key);
				configValue.setValue(value);

				List additionalValues = configAttr.getAdditionalValue();

				additionalValues.add(configValue);

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME, "config key: " + key);
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		return configuration;

	}
}
