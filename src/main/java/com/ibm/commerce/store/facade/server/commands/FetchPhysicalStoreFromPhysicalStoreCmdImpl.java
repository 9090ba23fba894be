/*
 * Finds one reference physical store and copies its latitude and longitude into the inherited
 * iGeoCode field. The store is identified by unique ID or by external identifier, optionally
 * scoped to a store. validateGetPhysicalStoresParameters picks the lookup from the search
 * expression's XPath key and calls the validation helper for that identifier kind. It then calls
 * StoreFacadeClient, checks the response for errors and an empty result, and builds the geocode
 * from the first store returned. Each failure is reported as a StoreApplicationException with its
 * own message key. The list getter and setter only delegate to the superclass.
 */
package com.ibm.commerce.store.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.store.facade.client.PhysicalStoreException;
import com.ibm.commerce.store.facade.client.StoreFacadeClient;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.StoreFactory;
import com.ibm.commerce.store.facade.server.exception.StoreApplicationException;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The command implementation for fetching physical stores based on the
 * geocode of a given physical store. The following list of XPath expressions
 * are valid for this fetch command implementation:
 * <ul>
 * <li>/PhysicalStore[PhysicalStoreIdentifier[UniqueID=]]</li>
 * <li>/PhysicalStore[PhysicalStoreIdentifier[UniqueID=] and StoreIdentifier[UniqueID=]]</li>
 * <li>/PhysicalStore[PhysicalStoreIdentifier[UniqueID=] and search()]</li>
 * <li>/PhysicalStore[PhysicalStoreIdentifier[UniqueID=] and StoreIdentifier[UniqueID=] and search()]</li>
 * <br>
 * <li>/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=]]</li>
 * <li>/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and StoreIdentifier[UniqueID=]]</li>
 * <li>/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and search()]</li>
 * <li>/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and StoreIdentifier[UniqueID=] and search()]</li>
 * </ul>
 * </p>
 * 
 */
public class FetchPhysicalStoreFromPhysicalStoreCmdImpl extends FetchPhysicalStoreFromGeoCodeCmdImpl implements
        FetchPhysicalStoreCmd {
    /**
     * COPYRIGHT - The copyright notice for this class.
     */
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * CLASSNAME - The class name of this object.
     */
    private static final String CLASSNAME = FetchPhysicalStoreFromPhysicalStoreCmdImpl.class.getName();

    /**
     * LOGGER - Logger for issuing trace entries.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(FetchPhysicalStoreFromPhysicalStoreCmdImpl.class);

    /**
     * FetchPhysicalStoreFromPhysicalStoreCmdImpl - Constructor.
     * <p>
     */
    public FetchPhysicalStoreFromPhysicalStoreCmdImpl() {
        final String METHODNAME = "FetchPhysicalStoreFromPhysicalStoreCmdImpl()";

        // Entry and exit are traced only when entry/exit tracing is enabled; the constructor does
        // no other work.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "FetchPhysicalStoreFromPhysicalStoreCmdImpl()");
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "FetchPhysicalStoreFromPhysicalStoreCmdImpl()");
        }
    }

    /**
     * @see com.ibm.commerce.store.facade.server.commands.FetchPhysicalStoreCmd#getPhysicalStores()
     */
    @Override
    public List getPhysicalStores() {
        // Returns whatever list the superclass holds; this class keeps no list of its own.
        return super.getPhysicalStores();
    }

    /**
     * @see com.ibm.commerce.store.facade.server.commands.FetchPhysicalStoreFromGeoCodeCmdImpl#setPhysicalStores(java.util.List)
     */
    @Override
    protected void setPhysicalStores(List physicalstores) {
        // Stores the list through the superclass, so getPhysicalStores returns the same list.
        super.setPhysicalStores(physicalstores);
    }

    /**
     * @see com.ibm.commerce.store.facade.server.commands.FetchPhysicalStoreFromGeoCodeCmdImpl#validateGetPhysicalStoresParameters(Map)
     */
    @Override
    protected void validateGetPhysicalStoresParameters(Map mapQueryParameters) throws StoreApplicationException {
        final String METHODNAME = "validateGetPhysicalStoresParameters";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "validateGetPhysicalStoresParameters");
        }

        // The key is compared case-insensitively against the eight forms in the class comment; it
        // decides both which identifier is validated and which client lookup runs.
        String cXpathKey = getSearchExpression().getXPathKey();
        // A new client is created on every validation call; nothing is cached between calls.
        StoreFacadeClient lClient = new StoreFacadeClient();
        ShowPhysicalStoreType lShowPhysicalStoreType = null;
        String lExternalIdentifier;
        String lUniqueID;
        Integer lStoreUniqueID;
        // Both keys are read up front, but each branch uses only the one that matches its XPath
        // form.
        RelationalExpression lUniqueIDsRelExpr = (RelationalExpression) mapQueryParameters.get("UniqueID" + ".1");
        RelationalExpression lExternalIdentifiersRelExpr = (RelationalExpression) mapQueryParameters.get("ExternalIdentifier" + ".1");

        // The four UniqueID forms all end in the same lookup by physical store unique ID; the
        // optional StoreIdentifier and search() parts do not change the call made here.
        if (((cXpathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[UniqueID=]]")) == 0)
                || ((cXpathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[UniqueID=] and StoreIdentifier[UniqueID=]]")) == 0)
                || ((cXpathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[UniqueID=] and search()]")) == 0)
                || ((cXpathKey.compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[UniqueID=] and StoreIdentifier[UniqueID=] and search()]")) == 0)) {
            // The helper returns the first value after checking that it is a non-blank integer
            // string. If the expression has an empty value list, it returns null, and that null
            // becomes the single element of the array.
            lUniqueID = validateUniqueId(lUniqueIDsRelExpr);
            String[] uniqueIDs = { lUniqueID };

            try {
                // A PhysicalStoreException from the lookup is rethrown as an application exception
                // that carries the rejected unique ID.
                lShowPhysicalStoreType = lClient.getPhysicalStoresByUniqueIDs(null, uniqueIDs);
            } catch (PhysicalStoreException e) {
                throw new StoreApplicationException("_APP_PHYSICALSTORE_INVALID_FROM_STORE_UNIQUEID_FOR_PHYSICALSTORE",
                        new Object[] { lUniqueID }, CLASSNAME, METHODNAME);
            }
        } else if (((cXpathKey
                .compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=]]")) == 0)
                || ((cXpathKey
                        .compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and StoreIdentifier[UniqueID=]]")) == 0)
                || ((cXpathKey
                        .compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and search()]")) == 0)
                || ((cXpathKey
                        .compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and StoreIdentifier[UniqueID=] and search()]")) == 0)) {
            // Only the first external identifier is used; it must be non-blank but has no format
            // rule.
            lExternalIdentifier = validateExternalIdentifier(lExternalIdentifiersRelExpr);
            String[] externalIdentifiers = { lExternalIdentifier };

            try {
                // Only the two forms that include StoreIdentifier use the store-scoped lookup; the
                // other two search by external identifier alone.
                if (((cXpathKey
                        .compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and StoreIdentifier[UniqueID=]]")) == 0)
                        || ((cXpathKey
                                .compareToIgnoreCase("/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and StoreIdentifier[UniqueID=] and search()]")) == 0)) {
                    // In these forms the only UniqueID in the expression sits inside
                    // StoreIdentifier, so this key holds the store ID.
                    RelationalExpression lStoreUniqueIDsRelExpr = (RelationalExpression) mapQueryParameters
                            .get("UniqueID.1");
                    // The store ID is not validated beforehand, so a non-numeric value such as
                    // "abc" surfaces here as a NumberFormatException rather than a
                    // StoreApplicationException.
                    lStoreUniqueID = new Integer((String) lStoreUniqueIDsRelExpr.getValues().get(0));

                    lShowPhysicalStoreType = lClient.getStorePhysicalStoresByExternalIdentifiers(null, lStoreUniqueID,
                            externalIdentifiers, null, null, null);
                } else {
                    lShowPhysicalStoreType = lClient.getPhysicalStoresByExternalIdentifiers(null, externalIdentifiers);
                }

            } catch (PhysicalStoreException e) {
                // Any client failure in either external-identifier lookup is reported with the
                // external identifier as its parameter.
                throw new StoreApplicationException("_APP_PHYSICALSTORE_INVALID_FROM_STORE_EXTIDENTIFIER_FOR_PHYSICALSTORE",
                        new Object[] { lExternalIdentifier }, CLASSNAME, METHODNAME);
            }

        } else {
            // Any XPath key outside the eight listed forms is rejected before any lookup is made.
            throw new StoreApplicationException("_APP_PHYSICALSTORE_INVALID_XPATH_FOR_PHYSICALSTORE", new Object[] {},
                    CLASSNAME, METHODNAME);
        }

        // A non-empty response criteria list is treated as an error reported by the fetch.
        List lResponseCriteria = lShowPhysicalStoreType.getDataArea().getShow().getResponseCriteria();

        // The condition reduces to non-null and non-empty. A null list or an empty list passes; a
        // list with one entry throws.
        if (((lResponseCriteria) != null) && ((lResponseCriteria == null) || (lResponseCriteria.size() != 0))) {
            throw new StoreApplicationException("_APP_PHYSICALSTORE_ERROR_FROM_STORE_FOR_PHYSICALSTORE", new Object[] {},
                    CLASSNAME, METHODNAME);
        }

        List lPhysicalStores = lShowPhysicalStoreType.getDataArea().getPhysicalStore();

        // Only the first returned store supplies the geocode; any further stores are ignored. An
        // empty result is reported as not found.
        if (lPhysicalStores.size() > 0) {
            PhysicalStoreType lPhysicalStore = (PhysicalStoreType) lPhysicalStores.get(0);

            // The store's location info and geocode are dereferenced without null checks.
            BigDecimal lLatitude = lPhysicalStore.getLocationInfo().getGeoCode().getLatitude();
            BigDecimal lLongitude = lPhysicalStore.getLocationInfo().getGeoCode().getLongitude();
            // A fresh geocode object replaces any earlier one on every call, and only latitude and
            // longitude are copied into it.
            this.iGeoCode = StoreFactory.eINSTANCE.createPhysicalStoreGeoCodeType();

            this.iGeoCode.setLatitude(lLatitude);
            this.iGeoCode.setLongitude(lLongitude);
        } else {
            throw new StoreApplicationException("_APP_PHYSICALSTORE_NOT_FOUND_FROM_STORE_FOR_PHYSICALSTORE",
                    new Object[] {}, CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "validateGetPhysicalStoresParameters");
        }
    }

    /**
     * validateUniqueId - Validates the uniqueID List.
     * 
     * @param aUniqueIdsRelExpr
     *        - Relational Expression to check
     */
    protected String validateUniqueId(RelationalExpression aUniqueIdsRelExpr) throws StoreApplicationException {

        // Throws when the expression is absent or its first value is blank or not an integer;
        // otherwise returns that first value as the original string.
        final String METHODNAME = "validateUniqueId";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "validateUniqueId");
        }

        String lUniqueId = null;
        // A missing expression and a blank value both produce the same missing-ID message.
        if (aUniqueIdsRelExpr != null) {
            List lUniqueIds = aUniqueIdsRelExpr.getValues();
            // With an empty value list, no check runs and the method returns null.
            if (lUniqueIds.size() > 0) {
                lUniqueId = (String) lUniqueIds.get(0);

                // The blank test trims the value, but the integer parse below does not. " 12"
                // therefore passes this test and then fails the parse as invalid.
                if ((lUniqueId == null) || ((lUniqueId != null) && (lUniqueId.trim().length() == 0))) {
                    throw new StoreApplicationException("_APP_PHYSICALSTORE_MISSING_STORE_UNIQUEID_FOR_PHYSICALSTORE",
                            new Object[] {}, CLASSNAME, METHODNAME);
                }
                try {
                    // The parsed Integer is discarded; the parse only checks the format. Values
                    // such as "12a" or "2147483648", which exceeds the int range, raise
                    // NumberFormatException and are reported as invalid with the value attached.
                    new Integer(lUniqueId);
                } catch (NumberFormatException numberFormatException) {
                    throw new StoreApplicationException("_APP_PHYSICALSTORE_INVALID_STORE_UNIQUEID_FOR_PHYSICALSTORE",
                            new Object[] { lUniqueId }, CLASSNAME, METHODNAME);
                }
            }
        } else {
            throw new StoreApplicationException("_APP_PHYSICALSTORE_MISSING_STORE_UNIQUEID_FOR_PHYSICALSTORE",
                    new Object[] {}, CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "validateUniqueId");
        }

        // The caller receives the string unparsed and untrimmed, exactly as it appeared in the
        // expression.
        return lUniqueId;
    }

    /**
     * validateExternalIdentifier - Validates the externalIdentifier List.
     * 
     * @param aExternalIdentifiersRelExpr
     *        - Relational Expression to check
     */
    protected String validateExternalIdentifier(RelationalExpression aExternalIdentifiersRelExpr)
            throws StoreApplicationException {

        // Follows the same rules as validateUniqueId except that there is no numeric check. Any
        // non-blank string is accepted and returned as given.
        final String METHODNAME = "validateExternalIdentifier";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "validateExternalIdentifier");
        }

        String lExternalIdentifier = null;
        // A missing expression reports the same missing-identifier message as a blank value.
        if (aExternalIdentifiersRelExpr != null) {
            List lExternalIdentifiers = aExternalIdentifiersRelExpr.getValues();
            // With an empty value list, the method returns null without throwing.
            if (lExternalIdentifiers.size() > 0) {
                lExternalIdentifier = (String) lExternalIdentifiers.get(0);

                if ((lExternalIdentifier == null)
                        || ((lExternalIdentifier != null) && (lExternalIdentifier.trim().length() == 0))) {
                    throw new StoreApplicationException(
                            "_APP_PHYSICALSTORE_MISSING_STORE_EXTIDENTIFIER_FOR_PHYSICALSTORE", new Object[] {},
                            CLASSNAME, METHODNAME);
                }
            }
        } else {
            throw new StoreApplicationException("_APP_PHYSICALSTORE_MISSING_STORE_EXTIDENTIFIER_FOR_PHYSICALSTORE",
                    new Object[] {}, CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "validateExternalIdentifier");
        }

        // The returned value is untrimmed, so surrounding spaces are passed on to the client
        // lookup.
        return lExternalIdentifier;
    }
}
