/*
 * Builds the unit-of-measure configuration, with one attribute per quantity unit row holding its
 * ID, a description in the current language, and its field1 value. performExecute calls
 * createUnitOfMeasureConfiguration first. It then gives the result a fixed unique ID and a
 * localized description, prefixed with the store identifier unless the store entity ID is 0, and
 * appends it to the command's output list.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.common.objects.QuantityUnitAccessBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;
import com.ibm.commerce.price.utils.QuantityManager;

import java.util.Enumeration;
import java.util.List;
import java.util.logging.Logger;

public class CreateUnitOfMeasureConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl {

	private static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd. 1996,2008";
	
	private static final String CLASSNAME = CreateUnitOfMeasureConfigurationCmdImpl.class
			.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(CreateUnitOfMeasureConfigurationCmdImpl.class);

	/**
	 * The default no-argument constructor for the Configuration Command implementation.
	 * @throws Exception
	 *             if any error occurs during creation.
	 */
	public CreateUnitOfMeasureConfigurationCmdImpl() throws Exception {
	}

    /**
     * Implementation of Get:Configuration for Unit of Measure.
     * 
     * @throws Exception
     *             if any error occurs.
     */
    public void performExecute() throws Exception {
        final String METHODNAME = "performExecute()";		
    	if(LoggingHelper.isTraceEnabled(LOGGER)) { 	
         	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
         							new StringBuilder().append("get expression : ").append(getSearchExpression()).toString());
    		
         	// Both trace lines sit inside the one guard, so neither string is built when tracing
         	// is off.
         	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    new StringBuilder().append("get verb : ").append(getGet()).toString());
    	}
		
		ConfigurationType configuration = createUnitOfMeasureConfiguration();
		// Set the right values for the configuration
		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE
				.createConfigurationIdentifierType();
		configIdType
				.setUniqueID("com.ibm.commerce.foundation.unitOfMeasure");
		configuration.setConfigurationIdentifier(configIdType);
		DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE
				.createDescriptionType();
		OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();
		// Entity ID 0 gets the bare resource-bundle text; any other store gets its identifier and
		// a space in front.
		if (onlineStoreDataBean.getStoreEntityIdInEntityType() != 0) {
			descriptionType.setValue(new StringBuilder().append(
					onlineStoreDataBean.getIdentifier()).append(" ").append(LOGGER.getResourceBundle()
							.getString("UNIT_OF_MEASURE_DESC")).toString());
		} else {
			descriptionType.setValue(LOGGER.getResourceBundle()
					.getString("UNIT_OF_MEASURE_DESC"));
		}
		descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));
		configuration.setDescription(descriptionType);
		// Add configuration to output
		getConfigurations().add(configuration);
    	if(LoggingHelper.isTraceEnabled(LOGGER)) {
    		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,                        
                    new StringBuilder().append("configurations: ").append(getConfigurations()).toString());
    	}
	}

	/**
	 * Creates the configuration for the unit of measure.
	 * 
	 * @return configuration the configuration object.
	 * 
	 * @throws Exception thrown
	 */
	private ConfigurationType createUnitOfMeasureConfiguration()
			throws Exception {
		// Create the Configuration
		ConfigurationType configuration = InfrastructureFactory.eINSTANCE
				.createConfigurationType();
		// The online store bean is used as a StoreAccessBean, so descriptions are looked up for
		// this store.
		StoreAccessBean storeAB = getOnlineStoreDataBean();
		QuantityManager qtyManager = QuantityManager.getInstance();
		List configAttrList = configuration.getConfigurationAttribute();
		QuantityUnitAccessBean abQtyunit = new QuantityUnitAccessBean();
		// Every quantity unit row is listed with no store filter in this code, in the order
		// findAll returns them, and no sorting is applied afterwards.
		Enumeration list = abQtyunit.findAll();
		while (list.hasMoreElements()) {
			QuantityUnitAccessBean aBean = (QuantityUnitAccessBean) list
					.nextElement();
			// The entity is loaded before the getters below read its fields.
			aBean.instantiateEntity();
			String quantityUnitDescription = null;
			// get quantity unit description
			quantityUnitDescription = qtyManager.getDescription(
					storeAB, aBean.getQuantityUnitId(), getCurrentLanguageId());
			// When the lookup for the store and current language gives null or an empty string,
			// the unit ID is shown as its description instead, so the description is never blank
			// unless the ID is.
			if (quantityUnitDescription == null
					|| quantityUnitDescription.length() == 0) {
				quantityUnitDescription = aBean.getQuantityUnitId();
			}

			ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE
					.createConfigurationAttributeType();
			configAttrList.add(configAttr);

			// The unit ID is the primary value. The description and field1 follow as additional
			// values, in that order.
			ConfigurationValueType configValue1 = InfrastructureFactory.eINSTANCE
					.createConfigurationValueType();
			configValue1.setName("quantityUnitId");
			configValue1.setValue(aBean.getQuantityUnitId());
			configAttr.setPrimaryValue(configValue1);

			ConfigurationValueType configValue2 = InfrastructureFactory.eINSTANCE
					.createConfigurationValueType();
			configValue2.setName("quantityUnitDescription");
			configValue2.setValue(quantityUnitDescription);
			List additionalValues = configAttr.getAdditionalValue();
			additionalValues.add(configValue2);

			ConfigurationValueType configValue3 = InfrastructureFactory.eINSTANCE
					.createConfigurationValueType();
			configValue3.setName("field1");
			configValue3.setValue(aBean.getField1());
			additionalValues.add(configValue3);
		}

		return configuration;
	}
}
