package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.common.objects.StoreAccessBean;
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
import com.ibm.commerce.registry.StoreRegistry;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * This class implements a Configurator Utility Command that will return
 * Configurator type structures to Configurator with the configuration information
 * for the Store Path of the current logged in store.
 */
public class CreateStorePathConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private final static String CLASSNAME = CreateStorePathConfigurationCmdImpl.class
	.getName();

	private static final Logger LOGGER = LoggingHelper
	.getLogger(CreateStorePathConfigurationCmdImpl.class);

	/**
	 * CreateStorePathConfigurationCmdImpl constructor.
	 */
	public CreateStorePathConfigurationCmdImpl() throws Exception {
		super();
	}

	/**
	 * Perform the execute processing.
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute()";

		if (LoggingHelper.isTraceEnabled(LOGGER)) {        	
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"get verb : " + this.getGet());
		}

		// Get the current online store.
		OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean(); 

		// Create our configuration for Configurator
		ConfigurationType configuration = createStorePathConfiguration(onlineStoreDataBean);

		// Create and assign the configuration identifier for this configuration
		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE
		.createConfigurationIdentifierType();
		configIdType.setUniqueID("com.ibm.commerce.foundation.storePath");
		configuration.setConfigurationIdentifier(configIdType);

		// Create and assign the configurator description tag to the
		// configuration. This is the description displayed by the
		// configurator when it gets the description.
		DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE
		.createDescriptionType();
		descriptionType.setValue(onlineStoreDataBean.getIdentifier() + " "
				+ LOGGER.getResourceBundle().getString("STORE_PATH_DESC"));
		descriptionType.setLanguage(String
				.valueOf(getCurrentLanguageId()));
		configuration.setDescription(descriptionType);
		
		
		// Add our just built configuration to Configurator's configuration
		// list.
		getConfigurations().add(configuration);

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"configurations: " + getConfigurations());
		}

	}

	/**
	 * Creates a configuration type holding the store path of the current store
	 * for the store relationship type given in the search expression.
	 *
	 * @param onlineStoreDataBean the current store
	 * @return com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType.
	 */
	protected ConfigurationType createStorePathConfiguration(OnlineStoreDataBean onlineStoreDataBean) throws NamingException, Exception {
		
		final String METHODNAME = "createStorePathConfiguration(OnlineStoreDataBean)";
		
		SearchExpression searchExpression = getSearchExpression();
		
		// get store relationship type name
		Map mapXPathParameters = searchExpression.getXPathParameters();
		RelationalExpression relExpr = (RelationalExpression)mapXPathParameters.get("StoreRelationshipTypeName.1");
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"mapXPathParameters: " + mapXPathParameters);
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"XPath: " + searchExpression.getXPath());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"relExpr: " + relExpr);
		}
		List lUniqueIds  = relExpr.getValues();
		// Only the first value is used when the expression names more than one relationship type.
		String storeRelationshipTypeName = (String)lUniqueIds.get(0);

		// STEP 1: Initial creation of the new ConfigurationType object.
		ConfigurationType configuration = InfrastructureFactory.eINSTANCE
		.createConfigurationType();

		// The path for the given relationship type begins with the store entry that getStorePath
		// returns first, and the output keeps that order.
		Integer[] storePathIds = StoreUtil.getStorePath(onlineStoreDataBean.getStoreEntityIdInEntityType(), storeRelationshipTypeName);
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"storeentId: " + onlineStoreDataBean.getStoreEntityId());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"storePathIds: " + storePathIds);
		}
		// STEP 2: Build the XML for the store path
		if (storePathIds .length >= 1) {
			List configAttributeTypeList = configuration
			.getConfigurationAttribute();
			ConfigurationAttributeType configAttrType = InfrastructureFactory.eINSTANCE
			.createConfigurationAttributeType();
			configAttributeTypeList.add(configAttrType);
			// Set the primary value(STORE RELATIONSHIP TYPE)
			ConfigurationValueType configValue = InfrastructureFactory.eINSTANCE
			.createConfigurationValueType();
			configValue.setName("storeRelationshipTypeName");
			configValue.setValue(storeRelationshipTypeName);
			configAttrType.setPrimaryValue(configValue);

			// Set the additional values (RELATED STORE NAME LIST)
			ConfigurationValueType relatedConfigValue = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
			relatedConfigValue.setName("relatedStoreNames");
			
			// The ID and name lists are built in step so that position n in each refers to the
			// same store; for IDs 10001 and 10051 the ID list is "10001, 10051".
			StringBuffer sbStorePathIds = new StringBuffer(String.valueOf(storePathIds[0]));
			// Each store is looked up in the store registry by its ID to get its identifier; a
			// lookup that fails throws out of the command.
			StoreAccessBean abStore = StoreRegistry
			.singleton().find(storePathIds[0]);
			OnlineStoreDataBean dbOnlineStore = new OnlineStoreDataBean(abStore);
			StringBuffer sbStorePathNames = new StringBuffer(dbOnlineStore.getIdentifier());
			for (int i = 1; i < storePathIds.length; i++) { 
				// Entries are separated by a comma and a space, which a reader of these lists has
				// to split on.
				sbStorePathIds.append(",").append(" ").append(String.valueOf(storePathIds[i]));
				abStore = StoreRegistry
				.singleton().find(storePathIds[i]);
				dbOnlineStore = new OnlineStoreDataBean(abStore);
				sbStorePathNames.append(",").append(" ").append(dbOnlineStore.getIdentifier());
			}
			relatedConfigValue.setValue(sbStorePathNames.toString());
			
			List additionalValues = configAttrType.getAdditionalValue();
			additionalValues.add(relatedConfigValue);
			
			// Add store Ids (RELATED STORE ID LIST)
			ConfigurationValueType configValueStoreId = InfrastructureFactory.eINSTANCE
			.createConfigurationValueType();

			configValueStoreId.setName("relatedStoreIds");
			configValueStoreId.setValue(sbStorePathIds.toString());
			additionalValues.add(configValueStoreId);
			
			// Both branches return the same object, and the only difference is whether the
			// attribute was filled in.
			return configuration;
		}

		return configuration;
	}
}
