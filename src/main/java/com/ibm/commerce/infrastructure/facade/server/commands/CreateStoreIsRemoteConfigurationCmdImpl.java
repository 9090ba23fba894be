/*
 * Answers Configurator with a single configuration that tells whether the current store is remote.
 * performExecute takes the store entity ID from the online store bean and asks
 * getIsRemoteConfiguration for "true" or "false". It wraps that answer as the primary value named
 * isRemote under the unique ID com.ibm.commerce.foundation.isRemoteStore, and appends the
 * configuration to the list from getConfigurations. getIsRemoteConfiguration reads the
 * wc.store.isRemote store configuration row through a JDBC helper session bean.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;

import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * This class implements a Configurator Utility Command that will return
 * Configurator type structures to Configurator telling whether the current
 * logged in store is remote.
 */
public class CreateStoreIsRemoteConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private final static String CLASSNAME = CreateStoreIsRemoteConfigurationCmdImpl.class
	.getName();

	private static final Logger LOGGER = LoggingHelper
	.getLogger(CreateStoreIsRemoteConfigurationCmdImpl.class);

	/**
	 * Unique ID under which the configuration is returned to Configurator.
	 */
	public static String configurationUniqueId = "com.ibm.commerce.foundation.isRemoteStore";
	/**
	 * Name given to the single primary value.
	 */
	public static String configurationAttributeName = "isRemote";

	/**
	 * CreateStoreIsRemoteConfigurationCmdImpl constructor.
	 */
	public CreateStoreIsRemoteConfigurationCmdImpl() throws Exception {
		super();
	}

	/**
	 * Perform the execute processing.
	 */
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute()";	
		
		Integer currentStoreId = getBaseContext().getStoreId();

		// The query below uses this entity ID from the online store bean, replacing the base
		// context store ID.
		currentStoreId = getOnlineStoreDataBean().getStoreEntityIdInEntityType();

		getSearchExpression();

		final List configurations = getConfigurations();

		ConfigurationType configuration = InfrastructureFactory.eINSTANCE
		.createConfigurationType();
		List configAttrList = configuration.getConfigurationAttribute();
		ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE
		.createConfigurationAttributeType();

		// Set the primary value
		ConfigurationValueType configValue = InfrastructureFactory.eINSTANCE
		.createConfigurationValueType();
		configValue.setName(configurationAttributeName);
		// The value is always the string "true" or "false".
		configValue.setValue(getIsRemoteConfiguration(currentStoreId));
		configAttr.setPrimaryValue(configValue);
		configAttrList.add(configAttr);

		// Create and assign the configuration identifier for this configuration
		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE
		.createConfigurationIdentifierType();
		configIdType.setUniqueID(configurationUniqueId);

		// Set configuration identifier
		configuration.setConfigurationIdentifier(configIdType);

		// Add our just built configuration to Configurator's configuration list.
		configurations.add(configuration);

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					"configurations: " + configurations);
		}
	}

	private String getIsRemoteConfiguration(Integer storeId) throws Exception {

		// Defaults to "true", so a missing row, a null row or any value other than the one matched
		// below all report the store as remote.
		String isRemote = "true";
		// The store ID is concatenated into the SQL text, and the row name is fixed.
		String FIND_IS_REMOTE = "select value from storeconf where STOREENT_ID= " + storeId + " and NAME= 'wc.store.isRemote'";

		ServerJDBCHelperBean jdbcHelper = (ServerJDBCHelperBean) SessionBeanHelper
		.lookupSessionBean(ServerJDBCHelperBean.class);
		Vector result = jdbcHelper.executeQuery(FIND_IS_REMOTE);    
		// Rows are compared by their string form, and only a first row that prints exactly as
		// "[0]" yields "false"; for example, a row printing as "[1]" keeps "true".
		if (result != null && result.size() > 0 && result.get(0) != null && result.get(0).toString().equals("[0]")) {
			isRemote = "false";
		}
		return isRemote;
	}
}
