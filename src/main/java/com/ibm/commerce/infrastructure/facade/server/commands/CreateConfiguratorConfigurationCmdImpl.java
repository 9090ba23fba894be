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
 * Builds the "com.ibm.commerce.foundation.configurator" configuration from the store transport
 * registered under CONFIGURATOR_TRANSPORT_ID, and adds it to the configuration list of the base
 * command.
 */
public class CreateConfiguratorConfigurationCmdImpl extends
		CreateConfigurationBaseCmdImpl {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = CreateConfiguratorConfigurationCmdImpl.class.getName();
	// Logger for this class
	private static final Logger LOGGER = LoggingHelper
			.getLogger(CreateConfiguratorConfigurationCmdImpl.class);
	private static final String STR_ADMIN = "Admin";
	private static final String STR_ENCRYPT = "encrypt";
	private static final String STR_BLANK = "Blank";
	private static final String STR_YES = "yes";
	private static final String STR_TRUE = "true";
	private static final String STR_FALSE = "false";	
	private static final String STR_TRANSPORT_ACTIVE = "1";
	private static final String DEFAULT_ORGANIZATION_MESSAGE = "Override this value to use a custom Sterling Organization code. The default value is the store identifier.";
	
	public static final Integer CONFIGURATOR_TRANSPORT_ID = -111;

	/**
	 * Constructs the command implementation.
	 * 
	 * @throws Exception
	 *             An exception with detailed message.
	 */
	public CreateConfiguratorConfigurationCmdImpl() throws Exception {
		super();
	}

	/**
	 * Creates the configurator configuration and adds it to the configuration list.
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		// check the access control to see if the user is granted to access the
		// configuration.
		checkConfigurationAccessControl("com.ibm.commerce.foundation.configurator");

			// create the actual configuration object
			List tmpConfigurationList = getConfigurations();
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"get expression : " + getSearchExpression());
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"get verb : " + getGet());
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"configurations : " + tmpConfigurationList);
			}
				
				// The configurator configuration is always appended, whatever the search
				// expression or verb. Those are only logged above.
				OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();

				ConfigurationType configuration = this
						.createConfiguratorConfiguration(onlineStoreDataBean);

				// set a ConfigurationIdentifierType with the predefined
				// configuration id
				ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE
						.createConfigurationIdentifierType();
				configIdType.setUniqueID("com.ibm.commerce.foundation.configurator");
				configuration.setConfigurationIdentifier(configIdType);

				// set a description in the current language
				DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE
						.createDescriptionType();
				
				// A store id of 0 is treated as having no store, so the description then omits the
				// store identifier prefix.
				if (onlineStoreDataBean.getStoreEntityIdInEJBType()
				.intValue() != 0) {
					descriptionType.setValue(onlineStoreDataBean
									.getIdentifier()
									+ " "
									+ LOGGER.getResourceBundle().getString(
											"CONFIGURATOR_DESC"));
			} else {
				descriptionType.setValue(LOGGER.getResourceBundle().getString(
						"CONFIGURATOR_DESC"));
			}
				descriptionType.setLanguage(String
						.valueOf(getCurrentLanguageId()));
				configuration.setDescription(descriptionType);

				// add the configuration to the list
				tmpConfigurationList.add(configuration);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME,
							"configurations : " + getConfigurations());
			}
			
	}
	

	/**
	 * This is an helper method to create the actual configuration instance for
	 * a given store. To do this, the following steps are required:
	 * 1) Configuration type instance is created with a list of 
	 * configuration attribute types.
	 * 2) A configuration attribute type instance is created with a
	 * list of configuration value type.
	 * 3) The configuration value type instances are created with the
	 * property information.
	 * 
	 * @param onlineStoreDataBean
	 *            The online store data bean.
	 * @return The created configuration type.
	 */
	protected ConfigurationType createConfiguratorConfiguration(
			OnlineStoreDataBean onlineStoreDataBean) throws RemoteException,
			CreateException, NamingException, FinderException, ECException {
		final String METHODNAME = "createConfiguratorConfiguration(OnlineStoreDataBean)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		//is feature enabled
		String isEnabled = STR_FALSE;
		HashMap configValues = null;

		//look at transport data to see if the feature is enable
		Integer storeId = onlineStoreDataBean.getStoreEntityIdInEJBType();
		StoreTransDataBean storeTransports  = null;

		// Walks the store path for the current store and stops at the first store that has a row
		// for the configurator transport. The matching store id is then used for the attribute
		// lookup further down.
		if(!ECConstants.EC_NO_STOREID.equals(storeId)){
			
		  	Integer[] relatedStores = (Integer[]) null;
		  	
		  	try{			  	
		  		// If the store path cannot be resolved, only the store itself is checked, so a
		  		// failure here never aborts the command.
		  		relatedStores = StoreUtil.getStorePath(storeId, "com.ibm.commerce.campaigns");
			} catch (Exception e) {
				// cannot find the related stores.  so this store is the starting
				// point
				relatedStores = new Integer[1];
				relatedStores[0] = storeId;
			}
		  	
			for(int i=0; i<relatedStores.length;  i++){
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
							"checking for transport id "+CONFIGURATOR_TRANSPORT_ID +			" for store " + relatedStores[i]);
				}
				
				storeTransports = new StoreTransDataBean();
				storeTransports.setStore_ID(relatedStores[i]);
				storeTransports.setTransport_ID(CONFIGURATOR_TRANSPORT_ID);
				DataBeanManager.activate(storeTransports);
				if (storeTransports.getSize() > 0){
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"found transport id "+CONFIGURATOR_TRANSPORT_ID +			" for store " + relatedStores[i]);
					}
					storeId = relatedStores[i];
					break;
				}
			}	
		} 
			
		// Falls back to the site level (EC_NO_STOREID) when no store on the path has the
		// transport, or when the request has no store at all. storeId is reset as well, so the
		// edit attributes are read for the same store whose transport row was found.
		if(storeTransports == null || storeTransports.getSize() == 0){
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"checking for transport id "+CONFIGURATOR_TRANSPORT_ID +			" for store " + ECConstants.EC_NO_STOREID);
			}
			storeId=ECConstants.EC_NO_STOREID;
			storeTransports = new StoreTransDataBean();
			storeTransports.setStore_ID(storeId);
			storeTransports.setTransport_ID(CONFIGURATOR_TRANSPORT_ID);
			DataBeanManager.activate(storeTransports);
		}	
		
		if (storeTransports.getSize() > 0) {
			
			// The feature counts as enabled if any one of the transport rows is active ("1"). With
			// no rows, isEnabled stays "false" and no transport parameters are read.
			for(int i=0; i<storeTransports.getSize();i++){
				if (storeTransports.getActive(i).compareTo(STR_TRANSPORT_ACTIVE) == 0){
					isEnabled = STR_TRUE;
					break;
				}
			}
			
			//read the transport parameters
			
			configValues = new HashMap();					 
			HashMap editValues = new HashMap();
			
			//first read the values set on the store transport admin page
			TypedProperty props= new TypedProperty();
			CISEditAttDataBean editAttributes= new CISEditAttDataBean();				 
			try{
				// An empty property set is enough for the bean. A failure is only printed to the
				// console and does not stop the command.
				editAttributes.setRequestProperties(props);
			}catch (Exception e){
				e.printStackTrace();
			}				  
			
			//set the store id and transport ids for the bean
			editAttributes.setStore_ID(storeId);
			editAttributes.setTransport_ID(CONFIGURATOR_TRANSPORT_ID);				

			DataBeanManager.activate(editAttributes);
			
			//fill the values into a hashmap so we can easily access the values					 
			for(int i = 0; i < editAttributes.numberOfElements(); i++){
				// Keyed by attribute name. If a name appears twice, the later value replaces the
				// earlier one.
				editValues.put(editAttributes.getName(i), editAttributes.getValue(i));	
			}				
				
			//grab the connection parameters
			Specification spec = ConnectorsInfo.getOutboundConnectionSpecification(CONFIGURATOR_TRANSPORT_ID);				
			if (spec != null){
				
				Vector transportConfig=spec.getProperties();
				Iterator itr = transportConfig.iterator();
				// Only the properties declared in the outbound connection specification are
				// copied. Attributes saved on the admin page but not declared there are ignored.
				while(itr.hasNext()){
					
					Map cfg = (Map) itr.next();
					String key = (String)cfg.get(STR_ADMIN);
					String strEncrypt = (String)cfg.get(STR_ENCRYPT);
					boolean encrypted = strEncrypt != null ? STR_YES.equalsIgnoreCase(strEncrypt)
							: false;
					String value = (String) editValues.get(key);
					// The literal "Blank" is how an empty value is stored. It becomes "" and is
					// never decrypted, even for an encrypted property.
					if(STR_BLANK.equals(value))
						value = "";
					else if(encrypted && value != null){
						value = EncryptionFactory.getInstance().getProvider("ActiveProvider").decrypt(value.toString());
					}
					// "codeMapping" is published under the name "sterlingOrganization". When it is
					// unset, empty, or still holds the default hint text, it falls back to the
					// store identifier with all spaces removed, so "My Store" becomes "MyStore".
					if(key.equals("codeMapping")){
						key = "sterlingOrganization";
						if(value == null || value.isEmpty()
							|| value.equals("Override this value to use a custom Sterling Organization code. The default value is the store identifier.")){
							value = ((onlineStoreDataBean.getIdentifier()).replaceAll(" ", ""));
						}
					}		
					// A property with no stored value that is not codeMapping is left out of the
					// configuration values, and is not decrypted above when marked encrypted.
					if(value != null)
						configValues.put(key,value.trim());
					
				}
				
			}	
			
		}else{
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"no transport id "+CONFIGURATOR_TRANSPORT_ID +
						" found in the store path" );
			}
		}
		
		ConfigurationType configuration = InfrastructureFactory.eINSTANCE
				.createConfigurationType();

		// add the configuration attribute type
		List configAttrList = configuration.getConfigurationAttribute();

		ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE
				.createConfigurationAttributeType();
		
		configAttrList.add(configAttr);

		// create the property name/value pairs for this
		// isEnabled is the primary value
		ConfigurationValueType configValue1 = InfrastructureFactory.eINSTANCE
				.createConfigurationValueType();
		// isEnabled is always the primary value, even when no transport was found anywhere.
		configValue1.setName("isEnabled");
		configValue1.setValue(isEnabled);
		configAttr.setPrimaryValue(configValue1);
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"config isEnabled: " + isEnabled);
		}
		
		//rest of the values are additional values
		if(configValues != null){
			Set keys = configValues.keySet();
			Iterator keysIter = keys.iterator();
			while (keysIter.hasNext()) {
				String key = (String) keysIter.next();
				String value = ((String)configValues.get(key)).trim();
				ConfigurationValueType configValue = InfrastructureFactory.eINSTANCE
									.createConfigurationValueType();
					configValue.setName(key);
					configValue.setValue(value);
					List additionalValues = configAttr.getAdditionalValue();
					additionalValues.add(configValue);
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								"config key: " + key);
					}
				}
			}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.exiting(CLASSNAME, METHODNAME);
		}

		return configuration;
	}
}
