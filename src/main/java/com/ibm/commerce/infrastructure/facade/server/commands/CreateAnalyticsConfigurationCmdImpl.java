/*
 * Builds a single analytics configuration for the current store and appends it to the list
 * returned by getConfigurations(). performExecute reads that list and asks
 * createAnalyticsConfiguration for a configuration holding one attribute, filled from the
 * BIConfigRegistry singleton for the store's entity ID. It then stamps a fixed unique ID and a
 * localized description on the configuration before adding it. The description text comes from the
 * logger's resource bundle under ANALYTICS_DESC and is prefixed with the store identifier unless
 * the store entity ID is 0.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.bi.BIConfigRegistry;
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

public class CreateAnalyticsConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private static final String CLASSNAME = CreateAnalyticsConfigurationCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CreateAnalyticsConfigurationCmdImpl.class);

	public CreateAnalyticsConfigurationCmdImpl() throws Exception {
	}

	public void performExecute() throws Exception {

		String METHODNAME = "performExecute()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "performExecute()");

		// -----------------------------------------------------------------
		// Get the list of configurations
		// -----------------------------------------------------------------

		List tmpConfigurationList = getConfigurations();

		// Trace only: logs the search expression, the get verb and the configuration list as it
		// stands before the new entry is added.
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "performExecute()", new StringBuilder("get expression : ").append(getSearchExpression()).toString());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "performExecute()", new StringBuilder("get verb : ").append(getGet()).toString());
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "performExecute()", new StringBuilder("configurations : ").append(tmpConfigurationList).toString());
		}

		// -----------------------------------------------------------------
		// Get the store
		// -----------------------------------------------------------------

		OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();
		// The same store bean feeds both the registry lookups, through its entity ID, and the
		// description prefix below.
		ConfigurationType configuration = createAnalyticsConfiguration(onlineStoreDataBean);

		// -----------------------------------------------------------------
		// Create the identifier
		// -----------------------------------------------------------------

		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
		// The ID is a fixed literal that does not depend on the store, so stores are told apart
		// only by the description text and the registry values.
		configIdType.setUniqueID("com.ibm.commerce.foundation.analytics");
		configuration.setConfigurationIdentifier(configIdType);

		// -----------------------------------------------------------------
		// Create the description
		// -----------------------------------------------------------------

		DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE.createDescriptionType();

		// Prefix the store identifier unless the store entity id is 0
		if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() != 0) {
			// With a nonzero entity ID the description is the store identifier, a space, then the
			// bundle text; for identifier MyStore this gives "MyStore " followed by the
			// ANALYTICS_DESC string. An entity ID of 0 takes the else branch and uses the bundle
			// text alone.
			descriptionType.setValue(new StringBuilder(String.valueOf(onlineStoreDataBean.getIdentifier())).append(" ").append(LOGGER.getResourceBundle().getString("ANALYTICS_DESC")).toString());
		} else {
			descriptionType.setValue(LOGGER.getResourceBundle().getString("ANALYTICS_DESC"));
		}

		// The language is stored as the decimal string of the current language ID, for example -1
		// becomes "-1".
		descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));
		configuration.setDescription(descriptionType);
		// The configuration is added to the list only after its identifier and description have
		// been set.
		tmpConfigurationList.add(configuration);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "performExecute()", new StringBuilder("configurations : ").append(getConfigurations()).toString());

	}

	/**
	 * Creates configurations element for Analytics
	 *
	 * @param onlineStoreDataBean
	 * @return ConfigurationType
	 */
	protected ConfigurationType createAnalyticsConfiguration(OnlineStoreDataBean onlineStoreDataBean) {
		final String methodName = "createAnalyticsConfiguration(OnlineStoreDataBean)";
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, methodName, new StringBuilder("storeentId: ").append(onlineStoreDataBean.getStoreEntityId()).toString());
		}

		ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();
		// All five values hang off this one attribute: provider is its primary value and the other
		// four go into its additional-value list.
		List configAttrList = configuration.getConfigurationAttribute();
		ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
		configAttrList.add(configAttr);

		// get the values to populate from the BI configuration registry.
		Integer storeId = onlineStoreDataBean.getStoreEntityIdInEntityType();
		// Every lookup below passes the same storeId, so all five values describe one store.
		BIConfigRegistry bc = BIConfigRegistry.getInstance();
		String provider = bc.getBIProvider(storeId);
		// A missing provider becomes an empty string, so the provider value is never null; the two
		// URL values below are set exactly as the registry returns them, with no such check.
		if (provider == null) {
			provider = "";
		}
		// The flag is stored in its String.valueOf form, which is what the value object receives.
		String isEnabled = String.valueOf(bc.isEnabled(storeId));

		// populate the provider attribute
		ConfigurationValueType configValue1 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue1.setName("provider");
		configValue1.setValue(provider);
		configAttr.setPrimaryValue(configValue1);

		ConfigurationValueType configValue2 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue2.setName("isEnabled");
		configValue2.setValue(isEnabled);
		List additionalValues = configAttr.getAdditionalValue();
		additionalValues.add(configValue2);

		// populate the isMarketingCenterEnabled attribute
		isEnabled = String.valueOf(bc.isMarketingCenterEnabled(storeId));
		ConfigurationValueType configValue3 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue3.setName("isMarketingCenterEnabled");
		configValue3.setValue(isEnabled);
		additionalValues.add(configValue3);

		String url = bc.getURL(storeId);
		ConfigurationValueType configValue4 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue4.setName("url");
		configValue4.setValue(url);
		additionalValues.add(configValue4);
		String marketingCenterUrl = bc.getMarketingCenterURL(storeId);
		ConfigurationValueType configValue5 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue5.setName("marketingCenterUrl");
		configValue5.setValue(marketingCenterUrl);
		// The additional values end up in this order: isEnabled, isMarketingCenterEnabled, url,
		// marketingCenterUrl.
		additionalValues.add(configValue5);
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, methodName, new StringBuilder("set provider: '").append(provider).append("' and isEnabled: ").append(isEnabled).toString());
		}

		return configuration;
	}
}
