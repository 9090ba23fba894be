/*
 * Builds one configuration record for the Bazaarvoice social commerce transport and appends it to
 * the command's configuration list. performExecute checks access control, then
 * createSocialCommerceBVConfiguration looks for the first store on the current store's
 * business-policy path that has transport -113 registered, and falls back to the site-level store
 * id if none has it. It reads the transport's active flag and edit attributes, keeps only the keys
 * named in the connector specification, and decrypts the ones flagged as encrypted. These become
 * additional values beside an "isEnabled" primary value. performExecute then sets the unique ID
 * and a localized description, prefixed with the store identifier when a specific store is in
 * context.
 */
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

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Relies on the base class for access control, the shared configuration list, the store data bean
 * and the current language id.
 */
public class CreateSocialCommerceBazaarvoiceCmdImpl extends
		CreateConfigurationBaseCmdImpl {

	/** Property for copyright information. */
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** Trace entry/exit log */
	private final static String CLASSNAME = CreateSocialCommerceBazaarvoiceCmdImpl.class
		.getName();

	/**
	 * Besides tracing, the logger's resource bundle supplies the description text, so that bundle
	 * must contain the key SOCIALCOMMERCE_BV_DESC.
	 */
	private final static Logger LOGGER = LoggingHelper.getLogger(CreateSocialCommerceBazaarvoiceCmdImpl.class);

	/** bazaarvoice configuration constants */
	private static final String STR_ADMIN = "Admin";
	/**
	 * Name of the entry in each specification property map that says whether the value is stored
	 * encrypted; it counts only when it equals "yes", ignoring case.
	 */
	private static final String STR_ENCRYPT = "encrypt";
	/**
	 * Stored value that marks an empty attribute; it becomes "" and is never decrypted.
	 */
	private static final String STR_BLANK = "Blank";
	private static final String STR_YES = "yes";
	private static final String STR_TRUE = "true";
	private static final String STR_FALSE = "false";
	/**
	 * A store-transport row is enabled only when its active column equals this string exactly.
	 */
	private static final String STR_TRANSPORT_ACTIVE = "1";
	/**
	 * Transport id used for every store-transport lookup, edit-attribute lookup and connector
	 * specification lookup in this class.
	 */
	public static final Integer SOCIALCOMMERCE_BV_TRANSPORT_ID = Integer.valueOf(-113);


	/**
	 * Empty constructor for the class.
	 * 
	 * @throws Exception
	 */
	public CreateSocialCommerceBazaarvoiceCmdImpl() throws Exception {
	}

	public void performExecute() throws Exception {

		final String METHODNAME = "performExecute()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		// Fails before any lookup if the caller lacks access to this configuration; the same
		// unique ID is set on the result below.
		checkConfigurationAccessControl("com.ibm.commerce.foundation.socialcommercebv");

		// This is the base class's live list, so appending to it is how the new configuration
		// reaches the caller.
		List tmpConfigurationList = this.getConfigurations();

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME,
					"get expression : "
							+ getSearchExpression());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME,
					"get verb : "
							+ getGet());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME,
					"configurations : "
							+ tmpConfigurationList);
		}
		
		OnlineStoreDataBean onlineStoreDataBean =  getOnlineStoreDataBean();
		ConfigurationType configuration = createSocialCommerceBVConfiguration(onlineStoreDataBean);
		
		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE
		.createConfigurationIdentifierType();
		configIdType
				.setUniqueID("com.ibm.commerce.foundation.socialcommercebv");
		configuration.setConfigurationIdentifier(configIdType);

		// Configuration description, prefixed with the store identifier for a specific store
				DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE.createDescriptionType();
		// A store entity id of 0 means no specific store, so only the localized text is used;
		// otherwise the description is the store identifier, a space, and that text.
		if(onlineStoreDataBean.getStoreEntityIdInEJBType().intValue() != 0) {
			descriptionType
			.setValue(onlineStoreDataBean.getIdentifier()
					+ " "
					+ LOGGER.getResourceBundle().getString(
							"SOCIALCOMMERCE_BV_DESC"));
		}
		else {
			descriptionType
			.setValue(LOGGER.getResourceBundle().getString(
					"SOCIALCOMMERCE_BV_DESC"));
		}
		
		// The language is the current language id written as a decimal string.
		descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));
		configuration.setDescription(descriptionType);
		
		tmpConfigurationList.add(configuration);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME,
					"configurations : "
							+ this.getConfigurations());
	}

	/**
	 * create the Bazaarvoice configuration
	 * 
	 * @param onlineStoreDataBean
	 *            the database bean of the store
	 * @throws CreateException
	 *             when there is an exception during the create
	 * @throws NamingException
	 *             when JNDI lookup fails
	 * @throws FinderException
	 *             is thrown if there is an error during the
	 *             find.
	 */
	protected ConfigurationType createSocialCommerceBVConfiguration(OnlineStoreDataBean onlineStoreDataBean
			) 
			throws RemoteException, CreateException, NamingException,
			FinderException, ECException {
		final String METHODNAME = "createSocialCommerceBVConfiguration(OnlineStoreDataBean)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		// Stays "false" unless an active row is found, including when the transport has no rows at
		// all.
		String isEnabled = STR_FALSE;
		// Stays null when no transport rows exist, so the result then carries only the isEnabled
		// value.
		HashMap configValues = null;
		// Collects keys marked as encrypted; it is used only to mask their values in the trace.
		Set encryptedKeys = new HashSet();

		Integer storeId = onlineStoreDataBean.getStoreEntityIdInEJBType();
		StoreTransDataBean storeTransports = null;
	
		if(!ECConstants.EC_NO_STOREID.equals(storeId)) {

			// storeTransports is left null when the store id is already the site-level id, which
			// sends control straight to the fallback below.
			Integer[] relatedStores = (Integer[])null;
			try {
				// If the store path cannot be resolved, only the store itself is searched.
				relatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.businessPolicy");
			}
			catch(Exception e) {
				relatedStores = new Integer[1];
				relatedStores[0] = storeId;
			}

			for(int i = 0; i < relatedStores.length; i ++){
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME, "checking for transport id "+SOCIALCOMMERCE_BV_TRANSPORT_ID+" for store "+relatedStores[i]);
				}
				// A fresh bean is made for each store, so after the loop storeTransports holds the
				// last store queried; with no match its size is 0.
				storeTransports = new StoreTransDataBean();
				storeTransports.setStore_ID(relatedStores[i]);
				storeTransports.setTransport_ID(SOCIALCOMMERCE_BV_TRANSPORT_ID);
				DataBeanManager.activate(storeTransports);
				if(storeTransports.getSize() > 0) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME,
							"found transport id "+SOCIALCOMMERCE_BV_TRANSPORT_ID+" for store "+relatedStores[i]);
					}
					// Keeps the matching store so the edit attributes below are read for that same
					// store.
					storeId = relatedStores[i];
					break;
				}
			}
		}

		// Example: a path of stores 10 and 5 where neither has the transport leaves size 0, so the
		// site-level store is queried instead.
		if(storeTransports == null || storeTransports.getSize() == 0) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
							METHODNAME,
							"checking for transport id "+SOCIALCOMMERCE_BV_TRANSPORT_ID+" for store "+ECConstants.EC_NO_STOREID);
			}

			storeId = ECConstants.EC_NO_STOREID;
			storeTransports = new StoreTransDataBean();
			storeTransports.setStore_ID(storeId);
			storeTransports.setTransport_ID(SOCIALCOMMERCE_BV_TRANSPORT_ID);
			DataBeanManager.activate(storeTransports);
		}
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
					METHODNAME,
					"Using transport id " + SOCIALCOMMERCE_BV_TRANSPORT_ID + " with store " + storeId
							+ " to retireve Bazaarvoice configuration data.");
		}

		// The site-level query may also return no rows, and then the else branch only traces.
		if(storeTransports.getSize() > 0) {

			for(int i = 0; i < storeTransports.getSize(); i ++){

				// One active row is enough; rows with active values "0" and "1" give "true".
				if(storeTransports.getActive(i).compareTo(STR_TRANSPORT_ACTIVE) == 0){
					isEnabled = STR_TRUE;
					break;
				}
			}

			configValues = new HashMap();
			HashMap editValues = new HashMap();

			TypedProperty props = new TypedProperty();
			/* Edit attributes of the Bazaarvoice transport */
			CISEditAttDataBean editAttributes = new CISEditAttDataBean();
			try {
				// The edit-attribute bean gets an empty request property set before activation; if
				// setting it throws, the trace is printed and activation still goes ahead.
				editAttributes.setRequestProperties(props);
			} catch (Exception e) {
				e.printStackTrace();
			}
			editAttributes.setStore_ID(storeId);
			editAttributes.setTransport_ID(SOCIALCOMMERCE_BV_TRANSPORT_ID);

			/* Populate the edit attributes */
			DataBeanManager.activate(editAttributes);

			// Flattens the name/value pairs into a map; if a name repeats, its last value wins.
			for (int i = 0; i < editAttributes.numberOfElements(); i++) {
				editValues.put(editAttributes.getName(i), editAttributes
						.getValue(i));
			}

			/* get the basic specification for the Bazaarvoice connector */
			Specification spec = ConnectorsInfo
					.getOutboundConnectionSpecification(SOCIALCOMMERCE_BV_TRANSPORT_ID);

			/* Unless there is a problem, this should not be null */
			if (spec != null) {
				// Each specification entry is a map; its "Admin" entry gives the attribute name to
				// look up, so edit attributes with no specification entry are dropped.
				Vector transportConfig = spec.getProperties();
				Iterator itr = transportConfig.iterator();
				while (itr.hasNext()) {
					Map cfg = (Map) itr.next();
					String key = (String) cfg.get(STR_ADMIN);
					String strEncrypt = (String) cfg.get(STR_ENCRYPT);
					String value = null;

					// A missing encrypt flag means the value is plain text.
					boolean encrypted = (strEncrypt != null ? STR_YES
							.equalsIgnoreCase(strEncrypt) : false);

					value = (String) editValues.get(key);

					// The stored marker "Blank" stands for an empty value and is never passed to
					// decryption. A specification key with no edit attribute is likewise treated
					// as an empty value.
					if (value == null || (STR_BLANK).equals(value)) {
						value = "";
					} else if (encrypted) {
						value = EncryptionFactory.getInstance().getProvider(
								"ActiveProvider").decrypt(value.toString());
					}
					// The key is recorded even when its value was blank, so the trace masks it in
					// every case.
					if (encrypted) {
						encryptedKeys.add(key);
					}

					// Keyed by the specification name, so a repeated key in the specification
					// overwrites the earlier value.
					configValues.put(key, value.trim());
				}
			}

		}
		else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
						METHODNAME,
						"no transport id " + SOCIALCOMMERCE_BV_TRANSPORT_ID + " found in the store path");
			}
		}

		// The result has exactly one attribute: isEnabled is its primary value and each transport
		// setting is an additional value.
		ConfigurationType configuration = InfrastructureFactory.eINSTANCE
				.createConfigurationType();

		List configAttrList = configuration.getConfigurationAttribute();

		ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE
				.createConfigurationAttributeType();
		configAttrList.add(configAttr);

		ConfigurationValueType configValue1 = InfrastructureFactory.eINSTANCE
				.createConfigurationValueType();
		configValue1.setName("isEnabled");
		configValue1.setValue(isEnabled);
		configAttr.setPrimaryValue(configValue1);
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(
					LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME,
					"config isEnabled: "
							+ isEnabled);
		}

		if (configValues != null) {
			// HashMap iteration order is unspecified, so the order of the additional values is not
			// fixed.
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
					// decrypted values are masked in the trace
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME, METHODNAME, "config key: " + key
									+ ", config value: "
									+ (encryptedKeys.contains(key) ? "********" : value));
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		// The caller sets the identifier and the description; this method sets only the attribute
		// values.
		return configuration;
	}
	
}
