/*
 * Builds one Configurator configuration that reports whether the Sterling OMS outbound transport
 * is active for the current store, along with its settings. performExecute checks access control
 * and then calls createSterlingOMSConfiguration. It tags the result with a fixed unique ID and a
 * localized description, then appends it to the list from getConfigurations.
 * createSterlingOMSConfiguration walks the store path to find the first store that has the
 * transport, falling back to the site-level store ID. It then reads that store's active flags and
 * saved attributes, mapping each property named in the connector specification to its saved value,
 * decrypted where flagged. The result has one attribute: its primary value is isEnabled, and each
 * transport property becomes an additional value.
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

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * Configurator utility command that returns the Sterling OMS transport
 * configuration of the current store.
 */
public class CreateSterlingOMSConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl {

	private static final long serialVersionUID = -4759384783657409448L;

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private final static String CLASSNAME = CreateSterlingOMSConfigurationCmdImpl.class
	.getName();

	private static final Logger LOGGER = LoggingHelper
	.getLogger(CreateSterlingOMSConfigurationCmdImpl.class);

	/**
	 * Key in each specification property map that gives the name under which the property's value
	 * is saved and returned.
	 */
	private static final String STR_ADMIN = "Admin";
	/**
	 * Key in each specification property map; a value of "yes" in any case marks the saved value
	 * as encrypted.
	 */
	private static final String STR_ENCRYPT = "encrypt";
	/**
	 * Saved value that is treated as an empty setting.
	 */
	private static final String STR_BLANK = "Blank";
	private static final String STR_YES = "yes";
	private static final String STR_TRUE = "true";
	private static final String STR_FALSE = "false";
	/**
	 * Active flag value that marks a store transport row as enabled.
	 */
	private static final String STR_TRANSPORT_ACTIVE = "1";

	/**
	 * Transport ID used for every lookup here: the store transport rows, the edit attributes and
	 * the connector specification.
	 */
	public static final Integer STERLING_OMS_TRANSPORT_ID = -112;

	/**
	 * CreateSterlingOMSConfigurationCmdImpl constructor.
	 */
	public CreateSterlingOMSConfigurationCmdImpl() throws Exception {
		super();
	}

	/**
	 * Perform the execute processing.
	 */
	public void performExecute() throws Exception {
		final String METHOD_NAME = "performExecute";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "performExecute");
		}

		// The access check runs before anything is read or added to the shared configuration list.
		checkConfigurationAccessControl("com.ibm.commerce.foundation.sterlingoms");

		// The list is shared with the base class; the configuration built below is appended to it,
		// and the exit trace reads it again through getConfigurations.
		List configurations = getConfigurations();

		if (traceEnabled) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHOD_NAME, 
					"get expression : "+getSearchExpression());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHOD_NAME, 
					"get verb : "+getGet());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHOD_NAME, 
					"configurations : "+configurations);
		}

		// Get the current online store.
		OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean(); 
		
		// Create our configuration for Configurator
		ConfigurationType configuration = createSterlingOMSConfiguration(onlineStoreDataBean);

		// Create and assign the configuration identifier for this
		// configuration
		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE
		.createConfigurationIdentifierType();
		configIdType.setUniqueID("com.ibm.commerce.foundation.sterlingoms");
		configuration.setConfigurationIdentifier(configIdType);

		// Create and assign the configurator description tag to the
		// configuration. This is the description displayed by the
		// configurator when it gets the description.
		DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE
		.createDescriptionType();

		// A store entity ID of 0 gets only the bundle text; any other store gets its identifier, a
		// space, and then the bundle text.
		if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() != 0) { // StoreEntityId is not 0
			descriptionType.setValue(onlineStoreDataBean.getIdentifier() + " "
					+ LOGGER.getResourceBundle().getString(
							"CONFIGURATOR_DESC"));
		}
		else { // StoreEntityId is 0
			descriptionType.setValue(LOGGER.getResourceBundle().getString(
			"CONFIGURATOR_DESC"));
		}
		// The language is stored as the decimal string of the current language ID.
		descriptionType.setLanguage(String
				.valueOf(getCurrentLanguageId()));
		configuration.setDescription(descriptionType);

		// Add our just built configuration to Configurator's configuration
		// list.
		configurations.add(configuration);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "performExecute",
					"configurations : "+ getConfigurations());
		}
	}

	/**
	 * Creates the Sterling OMS configuration from the transport settings of the
	 * first store in the store path that has the transport, falling back to the
	 * site level.
	 * @param onlineStoreDataBean the current store
	 * @return com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType.
	 */
	protected ConfigurationType createSterlingOMSConfiguration(OnlineStoreDataBean onlineStoreDataBean) throws ECException {
		final String METHODNAME = "createSterlingOMSConfiguration(OnlineStoreDataBean)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Remains "false" unless at least one transport row's active flag equals "1".
		String isEnabled = "false";
		// Stays null when no transport row is found at any level, so only the isEnabled value is
		// emitted.
		HashMap configValues = null;
		Integer storeId = onlineStoreDataBean.getStoreEntityIdInEntityType();
		StoreTransDataBean storeTransports = null;
		
		// When the current store is already the site-level ID, the path walk is skipped and the
		// fallback below does the lookup.
		if (!ECConstants.EC_NO_STOREID.equals(storeId)) {
			Integer[] relatedStores = null;
			
			try {
                // The first store in the order returned for the campaigns relationship that has
                // the transport wins.
                relatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
			} catch (Exception e) {
				// If the store path cannot be read, only the current store itself is checked.
				relatedStores = new Integer[1];
				relatedStores[0] = storeId;
			}
  
            for (int i=0; i < relatedStores.length; i++) {
            	if (LoggingHelper.isTraceEnabled(LOGGER)) {
    				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
    								"checking for transport id "+STERLING_OMS_TRANSPORT_ID+" for store "+relatedStores[i]);
    			}
    			// A fresh bean is activated per store; after the loop, storeTransports holds the
    			// last store checked, so an empty result there triggers the fallback below.
    			storeTransports = new StoreTransDataBean();
    			storeTransports.setStore_ID(relatedStores[i]);
    			storeTransports.setTransport_ID(STERLING_OMS_TRANSPORT_ID);
    			DataBeanManager.activate(storeTransports);
    			if (storeTransports.getSize() > 0) {
    				if (LoggingHelper.isTraceEnabled(LOGGER)) {
        				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
        								"found transport id "+STERLING_OMS_TRANSPORT_ID+" for store "+relatedStores[i]);
        			}
    				// storeId now names the store that owns the transport, so its attributes, not
    				// the current store's, are read below.
    				storeId = relatedStores[i];
    				break;
    			}
            }
        }
        // if store is not found in the store path, look to see if it is a global store
        if ((storeTransports == null) || (storeTransports.getSize() == 0)) {
        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
								"checking for transport id "+STERLING_OMS_TRANSPORT_ID+" for store "+ECConstants.EC_NO_STOREID);
			}
        	storeId = ECConstants.EC_NO_STOREID;
			storeTransports = new StoreTransDataBean();
			storeTransports.setStore_ID(storeId);
			storeTransports.setTransport_ID(STERLING_OMS_TRANSPORT_ID);
			DataBeanManager.activate(storeTransports);

        }
        
		// The fallback query can also return no rows; then only a trace is written, and the
		// configuration carries isEnabled "false" with no additional values.
		if (storeTransports.getSize() > 0) {	
			
			//find if transport is active
			for (int i = 0; i < storeTransports.getSize() ; i++) {
				// An exact string match with "1" on any single row is enough to mark the transport
				// enabled.
				if (storeTransports.getActive(i).compareTo(STR_TRANSPORT_ACTIVE) == 0){
					isEnabled = STR_TRUE;
					break; 
				}
			}
			//Read the transport attributes configured for the store
			configValues = new HashMap();
			// Holds the raw saved attributes by name; for a duplicate name, the last value
			// returned by the bean is kept.
			HashMap editValues = new HashMap();
			TypedProperty props = new TypedProperty();
			CISEditAttDataBean editAttributes = new CISEditAttDataBean();
			
			try {
				// A failure here is printed and ignored; activation of the bean still proceeds.
				editAttributes.setRequestProperties(props);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			editAttributes.setStore_ID(storeId);
			editAttributes.setTransport_ID(STERLING_OMS_TRANSPORT_ID);
			DataBeanManager.activate(editAttributes);
			for (int i = 0; i < editAttributes.numberOfElements(); i++){
				editValues.put(editAttributes.getName(i),editAttributes.getValue(i));
			}
			
			//Fetch the property list of the transport.
			Specification spec = ConnectorsInfo.getOutboundConnectionSpecification(STERLING_OMS_TRANSPORT_ID);
			if (spec != null) {
				Vector transportConfig = spec.getProperties();
				Iterator itr = transportConfig.iterator();
				while (itr.hasNext()) {
					Map cfg = (Map) itr.next();
					//Get name used to save to map
					String key = (String)cfg.get(STR_ADMIN);
					//Whether the property is encrypted
					String strEncrypt = (String)cfg.get(STR_ENCRYPT);
					// A missing encrypt entry means the value is stored as plain text.
					boolean encrypted = (strEncrypt != null) ? STR_YES.equalsIgnoreCase(strEncrypt) : false;
					//Value configured for the store
					String value = (String)editValues.get(key);
					// A missing value or the literal "Blank" becomes an empty string, and
					// decryption is attempted only for other values; for example, an encrypted
					// property saved as "Blank" yields "".
					if (value == null || STR_BLANK.equals(value)) {
						value = "";
					} else if (encrypted) {
						// Decryption uses the provider named ActiveProvider from
						// EncryptionFactory.
						value = EncryptionFactory.getInstance().getProvider("ActiveProvider")
						.decrypt(value.toString());
					}
					
					// A property in the specification with no saved value for the store is
					// returned as an empty string.
					configValues.put(key,value.trim());
				}
			}
		} else {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "no transport id "+STERLING_OMS_TRANSPORT_ID+" found in the store path");
			}
		}

		ConfigurationType configuration = InfrastructureFactory.eINSTANCE
		.createConfigurationType();
		// The configuration carries exactly one attribute, which holds every value.
		List configAttrList = configuration.getConfigurationAttribute();
		ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE
		.createConfigurationAttributeType();
		configAttrList.add(configAttr);
		// Set the primary value
		ConfigurationValueType configValue = InfrastructureFactory.eINSTANCE
		.createConfigurationValueType();
		// The primary value is always named isEnabled and holds "true" or "false".
		configValue.setName("isEnabled");
		configValue.setValue(isEnabled);
		configAttr.setPrimaryValue(configValue);
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "config isEnabled: "+isEnabled);
		}
		
		if (configValues != null)
		{	
			//Loop through all the variables of the transport to prepare the Value List.
			Set keys = configValues.keySet();
			Iterator keysIter = keys.iterator();
			while (keysIter.hasNext()){
				String key = (String)keysIter.next();
				String value = ((String)configValues.get(key)).trim();
				configValue = InfrastructureFactory.eINSTANCE
				.createConfigurationValueType();
				configValue.setName(key);
				configValue.setValue(value);
				// Each transport property becomes one additional value named by its specification
				// key.
				List additionalValues = configAttr.getAdditionalValue();
				additionalValues.add(configValue);
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "config key: "+key);
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return configuration;
	}

}
