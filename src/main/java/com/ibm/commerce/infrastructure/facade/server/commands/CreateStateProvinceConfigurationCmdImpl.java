/*
 * Builds one configuration that lists every state or province read from a SegmentStatesDataBean
 * and appends it to the inherited configuration list. performExecute gets the store data bean and
 * passes it to createStateProvincesConfiguration, which makes one attribute per state. The primary
 * value of each attribute is the abbreviation and its single additional value is the name.
 * performExecute then sets a fixed unique identifier and a localized description, and adds the
 * result to the list from getConfigurations(). The store bean's state affects only the description
 * text, never the state list itself.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.beans.DataBeanManager;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;
import com.ibm.commerce.tools.segmentation.SegmentStatesDataBean;

import java.sql.SQLException;
import java.util.List;
import java.util.logging.Logger;

/**
 * Adds the state and province configuration to the list of configurations.
 */
public class CreateStateProvinceConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl {

    /**
     * COPYRIGHT
     * <p>
     * Identify the copyright statement for the class.
     */
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
     * CLASSNAME
     * <p>
     * Used by the logging methods to identify the class name.
     */
    private static final String CLASSNAME = CreateStateProvinceConfigurationCmdImpl.class
            .getName();

    /**
     * LOGGER
     * <p>
     * Attach the WebSphere Commerce Logger to the class for logging support.
     * 
     * @see com.ibm.commerce.foundation.common.util.logging.LoggingHelper
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(CreateStateProvinceConfigurationCmdImpl.class);

    /**
     * CreateStateProvinceConfigurationCmdImpl
     */
    public CreateStateProvinceConfigurationCmdImpl() throws Exception {
        super();
    }

    /**
     * The unchecked warning comes from adding to the raw, untyped List values returned by
     * getConfigurations() and by the configuration's attribute and value getters.
     */
    @SuppressWarnings("unchecked")
    public void performExecute() throws Exception {
        final String METHODNAME = "performExecute()";

        // Trace entry into the method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The list is fetched before the input trace, so the trace shows the configurations as
        // they were before this command adds its own to this same reference.
        List tmpConfigurationList = getConfigurations();

        // Trace the input parameters.
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME,
                        "get expression : " + getSearchExpression());
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME, "get verb : " + getGet());
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME, "configurations : " + tmpConfigurationList);
        }

        // The store bean is read here only for the description text and the store-entity trace;
        // the states themselves do not depend on the store.
        OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();
        ConfigurationType configuration =
                createStateProvincesConfiguration(onlineStoreDataBean);

        ConfigurationIdentifierType configIdType =
                InfrastructureFactory.eINSTANCE
                        .createConfigurationIdentifierType();
        // The unique ID is a constant, so repeated runs against the same list each append another
        // configuration with the same identifier.
        configIdType.setUniqueID("com.ibm.commerce.foundation.stateProvince");
        configuration.setConfigurationIdentifier(configIdType);

        /* set configuration description */
        DescriptionType descriptionType =
                CommerceFoundationFactory.eINSTANCE.createDescriptionType();
        // A nonzero store entity id prefixes the bundle text with the store identifier and one
        // space. For example, identifier MyStore gives "MyStore " followed by the
        // STATE_PROVINCE_DESC text. An id of 0 gives the bundle text alone.
        if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() != 0) {
           descriptionType.setValue(onlineStoreDataBean.getIdentifier() + " "+ LOGGER.getResourceBundle().getString("STATE_PROVINCE_DESC"));
        } else {
            descriptionType.setValue(LOGGER.getResourceBundle().getString("STATE_PROVINCE_DESC"));
        }
        // The language is stored as the decimal string of the current language id, for example -1
        // becomes "-1".
        descriptionType.setLanguage(String.valueOf(getCurrentLanguageId()));
        configuration.setDescription(descriptionType);
        // The configuration is appended only after its identifier and description are set, so the
        // list never holds a partly built entry from this method.
        tmpConfigurationList.add(configuration);

        // Trace exit from the method.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, "configurations : "
                    + getConfigurations());
        }

    }

    /**
     * Creates the state and province configuration, one configuration
     * attribute per state or province.
     * 
     * @param onlineStoreDataBean -
     *            the store data bean.
     * @return the ConfigurationType object.
     */
    protected ConfigurationType createStateProvincesConfiguration(OnlineStoreDataBean onlineStoreDataBean)
            throws SQLException, ECException {
        final String methodName =
                "createStateProvincesConfiguration(OnlineStoreDataBean)";
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                    methodName, "storeentId: "
                            + onlineStoreDataBean.getStoreEntityId());
        }

        // The attribute list is taken from the new configuration and only ever added to, never set
        // back, so each attribute lands in the configuration through this list.
        ConfigurationType configuration =
                InfrastructureFactory.eINSTANCE.createConfigurationType();
        List configAttrList = configuration.getConfigurationAttribute();

        SegmentStatesDataBean segmentStates = new SegmentStatesDataBean();
        // The bean is activated through DataBeanManager before getStates is called, so the states
        // are read from the activated bean.
        DataBeanManager.activate(segmentStates);
        final SegmentStatesDataBean.State[] stateProvinceDB = segmentStates.getStates();

        // Attributes follow the order of the states array. An empty array yields a configuration
        // with no attributes.
        for (int i = 0; i < stateProvinceDB.length; i++) {
            ConfigurationAttributeType configAttr =
                    InfrastructureFactory.eINSTANCE
                            .createConfigurationAttributeType();
            // Each attribute is added to the list first and filled in afterwards; this works
            // because the list holds the same object that is later filled.
            configAttrList.add(configAttr);
            final String stateProvinceAbbr = stateProvinceDB[i].getAbbr();
            ConfigurationValueType configValue1 =
                    InfrastructureFactory.eINSTANCE
                            .createConfigurationValueType();
            // For a state with abbreviation ON and name Ontario, the primary value is
            // stateProvAbbr=ON and the additional value is name=Ontario.
            configValue1.setName("stateProvAbbr");
            configValue1.setValue(stateProvinceAbbr);
            configAttr.setPrimaryValue(configValue1);
            final String stateProvinceName = stateProvinceDB[i].getName();
            ConfigurationValueType configValue2 =
                    InfrastructureFactory.eINSTANCE
                            .createConfigurationValueType();
            configValue2.setName("name");
            configValue2.setValue(stateProvinceName);
            // As with the attribute list, the value is added to the list the attribute returns and
            // never set back.
            List additionalValues = configAttr.getAdditionalValue();
            additionalValues.add(configValue2);
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        methodName, "added state and province: "
                                + stateProvinceAbbr + " " + stateProvinceName);
            }
        }
        return configuration;
    }

} // end class CreateStateProvinceConfigurationCmdImpl
