/*
 * Answers, once per instance, whether search is enabled for one store. It asks the infrastructure
 * configuration service for the search configuration entry and scans that entry's attributes. The
 * store id set in the constructor goes into a business context, and the client fetches
 * configurations matching an XPath expression. The outcome is cached in a field, so later calls
 * make no remote request. A missing configuration, a missing matching attribute or a
 * ConfigurationException all leave the answer FALSE.
 */
package com.ibm.commerce.foundation.internal.server.services.registry;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.infrastructure.facade.client.ConfigurationException;
import com.ibm.commerce.infrastructure.facade.client.InfrastructureFacadeClient;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationDataAreaType;
import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

/**
 * Provide implementation for SearchStoreProperty interface.
 *
 */
public class SearchStorePropertyImpl extends AbstractStorePropertyImpl implements SearchStoreProperty {
    /**
     * Copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = SearchStorePropertyImpl.class.getName();

    /**
     * Logger for logging.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(SearchStorePropertyImpl.class);

    /**
     * XPath expression passed to the Get verb; it selects configuration entries whose unique
     * identifier is the search component's id.
     */
    private static final String XPATH_CONFIGURATION_SEARCH = "/Configuration[ConfigurationIdentifier[(UniqueID='com.ibm.commerce.foundation.search')]]";
    /**
     * Attribute name compared case-insensitively against each attribute's primary value name.
     */
    private static final String SEARCH_ENABLED = "searchEnabled";

    /**
     * Cached answer; null means not yet computed, and once set it is not reset by this class.
     */
    private Boolean iSearchEnabled = null;

    /**
     * Stores the id through the inherited setter so getUniqueIdentifier can supply it to the
     * configuration query.
     */
    public SearchStorePropertyImpl(Integer storeId) {
        setUniqueIdentifier(storeId);
    }

    /**
     * Computes the flag on the first call only; each later call returns the cached Boolean without
     * contacting the configuration service.
     */
    @Override
    public Boolean isSearchEnabled() throws FoundationApplicationException {
        final String METHODNAME = "isSearchEnabled()";

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (iSearchEnabled == null) {
            Integer storeId = getUniqueIdentifier();
            // A null id is sent as store 0, so the context data always carries a value.
            if (storeId == null) {
                storeId = 0;
            }

            // Set to FALSE before the remote call, so any exit that does not reach the match below
            // leaves FALSE cached, including an exception that escapes this method, and later
            // calls do not retry.
            iSearchEnabled = Boolean.FALSE;

            BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE
                    .createBusinessContextType();
            ContextDataType storeIdContextData = CommerceFoundationFactory.eINSTANCE
                    .createContextDataType();
            storeIdContextData.setName("storeId");
            storeIdContextData.setValue(storeId.toString());
            // The store id reaches the configuration service only through this context data entry
            // named storeId.
            businessContext.getContextData().add(storeIdContextData);

            InfrastructureFacadeClient infrastructureFacadeClient = new InfrastructureFacadeClient(
                    businessContext, null);

            GetType verb = InfrastructureFacadeClient.createGetVerb(
                    "_wcf:XPath",
                    XPATH_CONFIGURATION_SEARCH);
            try {
                ShowConfigurationDataAreaType showConfiguration = infrastructureFacadeClient
                        .getConfiguration(verb);
                // Only the first configuration returned is read; an empty list leaves search
                // disabled.
                List configurations = showConfiguration.getConfiguration();
                ConfigurationType configuration = configurations.isEmpty() ? null
                        : (ConfigurationType) configurations.get(0);
                // A null configuration becomes an empty list so the loop runs zero times.
                List list = configuration == null ? Collections.EMPTY_LIST
                        : configuration.getConfigurationAttribute();
                for (int i = 0; i < list.size(); i++) {
                    ConfigurationAttributeType configAtt = (ConfigurationAttributeType) list
                            .get(i);
                    ConfigurationValueType configValue = configAtt
                            .getPrimaryValue();
                    String name = configValue.getName();
                    String value = configValue.getValue();
                    // Boolean.valueOf is true only for the text true in any case, so a value of
                    // TRUE enables search while yes, 1 or null does not.
                    if (SEARCH_ENABLED.equalsIgnoreCase(name)
                            && Boolean.TRUE.equals(Boolean.valueOf(value))) {
                        iSearchEnabled = Boolean.TRUE;
                        // The first matching attribute decides; later attributes are not read.
                        break;
                    }
                }
            } catch (ConfigurationException ce) {
                // Do not handle. It may be be thrown for a non fep env.
                // We only need to handle the successful path.

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(
                            LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                            CLASSNAME,
                            METHODNAME,
                            "Do not handle ConfigurationException; it may be be thrown for a non fep env.");
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iSearchEnabled);
        }

        return iSearchEnabled;
    }

}
