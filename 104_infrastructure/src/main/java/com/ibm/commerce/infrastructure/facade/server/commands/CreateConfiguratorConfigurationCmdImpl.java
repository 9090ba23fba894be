/*
 * Builds one configuration entry for the outbound connector identified by
 * CONFIGURATOR_TRANSPORT_ID and appends it to the list kept by the base command. performExecute
 * checks access, calls createConfiguratorConfiguration, then stamps the result with a fixed
 * identifier and a localized description. createConfiguratorConfiguration walks the store path to
 * find the first store that has the transport, and otherwise falls back to the rows held under
 * EC_NO_STOREID. It turns their active flags and edit attributes into an isEnabled primary value
 * plus one additional value per connector property. The list returned by getConfigurations is
 * shared with the caller, so the command's output is that change to the list, not a return value.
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
 * Command returns the configurator configuration.
 */

public class CreateConfiguratorConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl
{
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Group 1996,2008";
	private static final String CLASSNAME = CreateConfiguratorConfigurationCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CreateConfiguratorConfigurationCmdImpl.class);
	/**
	 * Keys read from each property map of the connection specification: the Admin entry names the
	 * attribute, and the encrypt entry, compared case-insensitively with yes, says whether the
	 * stored value must be decrypted.
	 */
	private static final String STR_ADMIN = "Admin";
	private static final String STR_ENCRYPT = "encrypt";
	/**
	 * A stored value equal to this marker is published as an empty string instead of being
	 * decrypted.
	 */
	private static final String STR_BLANK = "Blank";
	private static final String STR_YES = "yes";
	private static final String STR_TRUE = "true";
	private static final String STR_FALSE = "false";
	/**
	 * A transport row counts as enabled only when its active value equals this string exactly.
	 */
	private static final String STR_TRANSPORT_ACTIVE = "1";
	/**
	 * Placeholder text treated like a missing value for the codeMapping property, so the store
	 * identifier is used instead.
	 */
	private static final String DEFAULT_ORGANIZATION_MESSAGE = "Override this value to use a custom Sterling Organization code. The default value is the store identifier.";
	/**
	 * Transport id used for every store-transport, edit-attribute and connection-specification
	 * lookup in this class; public so other code can refer to the same id.
	 */
	public static final Integer CONFIGURATOR_TRANSPORT_ID = Integer.valueOf(-111);
	/**
	 * Default constructor.
	 * @throws Exception the exception 
	 */
	public CreateConfiguratorConfigurationCmdImpl() throws Exception
	{
	}
	
	/**
	 * The <code>performExecute()</code> method will 
	 * retrieve the configurator configuration. 
	 * 
	 * @exception Exception Exception to be thrown
	 */	
	@Override
	public void performExecute() throws Exception
	{	
		final String METHODNAME = "performExecute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);
		//	first check access control for the configurator configuration
		checkConfigurationAccessControl("com.ibm.commerce.foundation.configurator");		
		// The list is owned by the base command; adding to it at the end is how the result reaches
		// the caller.
		List tmpConfigurationList = getConfigurations();
		if (LoggingHelper.isTraceEnabled(LOGGER)) 
		{
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get expression : "+getSearchExpression());				
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get verb : "+getGet());				
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "configurations : "+tmpConfigurationList);				
		}		
		OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean(); 
   		ConfigurationType configuration = createConfiguratorConfiguration(onlineStoreDataBean);  
   		
		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
		// Fixed identifier, the same one checked for access above, so callers can find this entry
		// in the combined list.
		configIdType.setUniqueID("com.ibm.commerce.foundation.configurator");
		configuration.setConfigurationIdentifier(configIdType);
		
		DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE.createDescriptionType();
		// A non-zero store entity id puts the store identifier first, giving e.g. "MyStore "
		// followed by the bundle text; otherwise only the CONFIGURATOR_DESC text is used.
		if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() != 0)
			descriptionType.setValue(onlineStoreDataBean.getIdentifier() + " " + LOGGER.getResourceBundle().getString("CONFIGURATOR_DESC"));		
		else
			descriptionType.setValue(LOGGER.getResourceBundle().getString("CONFIGURATOR_DESC"));
		// The language is the numeric id of the current language, stored as a string.
		descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));
		configuration.setDescription(descriptionType);
   		   	
   		tmpConfigurationList.add(configuration);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
			LOGGER.exiting(CLASSNAME, METHODNAME, "configurations : "+getConfigurations());								
	}
	
	/**
	 * Set the Configuration values to ConfigurationType.
	 * 
	 * @param onlineStoreDataBean Online store
	 * @return ConfigurationType
	 */
	protected ConfigurationType createConfiguratorConfiguration(OnlineStoreDataBean onlineStoreDataBean) 
																	throws ECException
	{		
		final String METHODNAME = "createConfiguratorConfiguration(OnlineStoreDataBean)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
			LOGGER.entering(CLASSNAME, METHODNAME);		
		// Stays false unless a matching transport row is active; configValues stays null when no
		// row is found, which leaves only isEnabled in the result.
		String isEnabled = STR_FALSE;
		HashMap configValues = null;
		Integer storeId = onlineStoreDataBean.getStoreEntityIdInEntityType();
		StoreTransDataBean storeTransports = null;
		// A request with no store id skips the path search and goes straight to the fallback
		// lookup below.
		if (!ECConstants.EC_NO_STOREID.equals(storeId)) {
			Integer relatedStores[] = null;
			try {
				// store path resolved through the campaigns store relationship
				relatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
			}
			catch (Exception e) {
				// If the path cannot be resolved, only the store itself is searched.
				relatedStores = new Integer[1];
				relatedStores[0] = storeId;
			}
			// Stores are tried in path order and the first with at least one transport row wins;
			// storeId is repointed so the edit attributes below come from that same store.
			for (int i=0; i<relatedStores.length; ++i) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) 
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "checking for transport id "+ CONFIGURATOR_TRANSPORT_ID + " for store " + relatedStores[i]);
				storeTransports = new StoreTransDataBean();					
				storeTransports.setStore_ID(relatedStores[i]);
				storeTransports.setTransport_ID(CONFIGURATOR_TRANSPORT_ID);
				DataBeanManager.activate(storeTransports);
				if (storeTransports.getSize() > 0) {
					if (LoggingHelper.isTraceEnabled(LOGGER))
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "found transport id "+ CONFIGURATOR_TRANSPORT_ID + " for store " + relatedStores[i]);
					storeId = relatedStores[i];
					break;
				}				
			}
		}
		// storeTransports is null when the path loop never ran and empty when no store in the path
		// had the transport; both cases fall back to the rows stored under EC_NO_STOREID.
		if (storeTransports == null || storeTransports.getSize() == 0) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) 
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "checking for transport id "+ CONFIGURATOR_TRANSPORT_ID + " for store " + ECConstants.EC_NO_STOREID);
			storeId = ECConstants.EC_NO_STOREID;
			storeTransports = new StoreTransDataBean();					
			storeTransports.setStore_ID(storeId);
			storeTransports.setTransport_ID(CONFIGURATOR_TRANSPORT_ID);
			DataBeanManager.activate(storeTransports);		
		}
		// If even the fallback has no rows, the result carries only isEnabled=false.
		int numFound = storeTransports.getSize();
		if (numFound > 0) {		
			for (int i=0; i<storeTransports.getSize(); ++i) {
				// One active row is enough to mark the configuration enabled.
				if (storeTransports.getActive(i).compareTo(STR_TRANSPORT_ACTIVE)==0) {
					isEnabled = STR_TRUE;		
					break;
				}
			}			
			configValues = new HashMap();

			HashMap editValues = new HashMap();
			TypedProperty props = new TypedProperty();
			// Edit attributes are read for the store that supplied the transport rows, with empty
			// request properties; if setting them throws, the trace is printed and the lookup
			// still runs.
			CISEditAttDataBean editAttributes = new CISEditAttDataBean();	
			try {
				editAttributes.setRequestProperties(props);
			}
			catch (Exception e) {
				e.printStackTrace();
			}
			editAttributes.setStore_ID(storeId);
			editAttributes.setTransport_ID(CONFIGURATOR_TRANSPORT_ID);
			DataBeanManager.activate(editAttributes);
			// Builds a name-to-value map; a duplicate name keeps the last value.
			for (int i = 0; i < editAttributes.numberOfElements(); i++) {
				editValues.put(editAttributes.getName(i), editAttributes.getValue(i));
			}

			
			// The connection specification lists which properties to publish; when it is null,
			// configValues stays empty and only isEnabled is output.
			Specification spec = ConnectorsInfo.getOutboundConnectionSpecification(CONFIGURATOR_TRANSPORT_ID);
	
			if (spec != null) {
			
				Vector transportConfig = spec.getProperties();
				 Iterator itr = transportConfig.iterator();
				 while (itr.hasNext()) {
			 		 Map cfg = (Map) itr.next();
					 String key = (String) cfg.get(STR_ADMIN);
					 String strEncrypt = (String) cfg.get(STR_ENCRYPT);
					 // A missing encrypt entry means the value is plain text.
					 boolean encrypted = (strEncrypt != null) ? STR_YES.equalsIgnoreCase(strEncrypt) : false;
					 String value = (String) editValues.get(key);
					 // The Blank marker is checked before decryption, so an encrypted property
					 // holding it still yields an empty string.
					 if (STR_BLANK.equals(value)) {
					 	value = "";
					 }				 					 
					 else if (encrypted && value != null) {
						// Decrypted through the ActiveProvider encryption provider; null values
						// stay null and are dropped below.
						value = EncryptionFactory.getInstance().getProvider("ActiveProvider").decrypt(value.toString());					 
					 }
					 // codeMapping is published under a different key, and an unset value or the
					 // placeholder text becomes the store identifier with spaces removed, e.g. "My
					 // Store" becomes "MyStore".
					 if (key.equals("codeMapping")) {
					 	key = "sterlingOrganization";
					 	if (value == null || value.isEmpty() || value.equals(DEFAULT_ORGANIZATION_MESSAGE))
					 		   //default to the store identifier without spaces
					 		   value = onlineStoreDataBean.getIdentifier().replaceAll(" ","");
					 }
					 // Properties with no stored value are left out; values are trimmed before
					 // storing.
					 if (key != null && value != null) {
						configValues.put(key, value.trim());
					 }
				 }	
			}  
		}
		else if (LoggingHelper.isTraceEnabled(LOGGER)) 
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "no transport id "+ CONFIGURATOR_TRANSPORT_ID + " found in the store path");
		ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();
        // The configuration gets exactly one attribute: isEnabled as its primary value and each
        // collected property as an additional value.
        List configAttrList = configuration.getConfigurationAttribute();
        
        ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
        configAttrList.add(configAttr);
        ConfigurationValueType configValue1 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
        configValue1.setName("isEnabled");
        configValue1.setValue(isEnabled);
		configAttr.setPrimaryValue(configValue1);
		if (LoggingHelper.isTraceEnabled(LOGGER)) 
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "config isEnabled: "+ isEnabled);
		//Iterate through active outbound transport connection properties 
		if (configValues != null) {
			// HashMap iteration order is unspecified, so the additional values come in no
			// guaranteed order.
			Set keys = configValues.keySet();
			Iterator keysIter = keys.iterator();
			while (keysIter.hasNext()) {
			   String key = (String) keysIter.next();
			   String value = ((String) configValues.get(key)).trim();
		       ConfigurationValueType configValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		       configValue.setName(key);
		       configValue.setValue(value);
		       List additionalValues = configAttr.getAdditionalValue(); 
		       //Add all the attributes
		       additionalValues.add(configValue);
		       if (LoggingHelper.isTraceEnabled(LOGGER)) 
		       		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "config key: "+ key);		       
			}
		}
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
			LOGGER.exiting(CLASSNAME, METHODNAME);		
		return configuration ;		
	}
}
