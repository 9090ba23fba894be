/*
 * Turns a map of request parameter arrays into a selection-criteria expression for
 * InventoryAvailability lookups. Each public method reads its arrays from the map, builds an XPath
 * string in a StringBuffer through the private append helpers, wraps it in a
 * SelectionCriteriaHelper, adds any non-blank access profiles, and returns that helper's
 * expression. The helpers share no state; each appends one parenthesised "or" group whose values
 * are quoted by appendXPathLiteral. Store conditions follow only a non-empty catalog entry
 * condition, so the catalog entry array decides whether the predicate has any content.
 */
package com.ibm.commerce.inventory.facade.client.util;

import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * <p>
 * Builds the XPath selection criteria expressions used to look up
 * InventoryAvailability instances, either by catalog entry part numbers and
 * store identifiers or by catalog entry and store unique IDs.
 * </p>
 */
public class GetInventoryAvailabilityExpressionBuilder {

    public static final String COPYRIGHT = "(c) Copyright Example "
            + "Vendor 1996,2008";

    /**
     * Class name passed as the source class to every entering, logp and exiting call below.
     */
    private static final String CLASSNAME = GetInventoryAvailabilityExpressionBuilder.class.getName();

    /**
     * Logger from LoggingHelper; its entry/exit trace setting controls both the entry/exit records
     * and the logging of the raw XPath.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(GetInventoryAvailabilityExpressionBuilder.class);

    /**
     * Appends the given value as an XPath string literal, choosing a
     * delimiter the value does not contain, or doubling embedded single
     * quotes when it contains both kinds of quote.
     */
    private static void appendXPathLiteral(StringBuffer xpath, Object value) {
        // String.valueOf turns a null element into the text null, so a null array entry becomes
        // the literal 'null' instead of throwing.
        String text = String.valueOf(value);
        // Plain case with no single quote: ABC-1 becomes 'ABC-1'.
        if (text.indexOf('\'') < 0) {
            xpath.append('\'').append(text).append('\'');
        }
        else if (text.indexOf('"') < 0) {
            // The value holds a single quote but no double quote, so double quotes delimit it: a'b
            // becomes "a'b".
            xpath.append('"').append(text).append('"');
        }
        else {
            // Both quote kinds are present, so single quotes are doubled inside single delimiters:
            // a'b"c becomes 'a''b"c'.
            xpath.append('\'').append(text.replace("'", "''")).append('\'');
        }
    }

    /**
     * Appends "(UniqueID='a' or UniqueID='b' ...)" for the given values.
     */
    private void appendUniqueIDArray(StringBuffer xpath, Object[] uniqueIDArray) {
        // Values are joined with or inside one parenthesised group, e.g. {1, 2} gives
        // (UniqueID='1' or UniqueID='2'); an empty array yields () and a null array would throw,
        // so every caller checks for both before calling.
        xpath.append("(");
        for (int i = 0; i < uniqueIDArray.length; i++) {
            if (i == 0) {
                xpath.append("UniqueID=");
            }
            else {
                xpath.append(" or ");
                xpath.append("UniqueID=");
            }
            appendXPathLiteral(xpath, uniqueIDArray[i]);
        }
        xpath.append(")");
    }

    /**
     * Appends "(PartNumber='a' or PartNumber='b' ...)" for the given values.
     */
    private void appendCatalogEntryPartNumberArray(StringBuffer xpath, Object[] partNumberArray) {
        // Same or-joining as the UniqueID helper but on PartNumber; the caller wraps the group in
        // CatalogEntryIdentifier/ExternalIdentifier[...].
        xpath.append("(");
        for (int i = 0; i < partNumberArray.length; i++) {
            if (i == 0) {
                xpath.append("PartNumber=");
            }
            else {
                xpath.append(" or ");
                xpath.append("PartNumber=");
            }
            appendXPathLiteral(xpath, partNumberArray[i]);
        }
        xpath.append(")");
    }

    /**
     * Appends "(NameIdentifier='a' or NameIdentifier='b' ...)" for the given values.
     */
    private void appendOnlineStoreNameIdentifierArray(StringBuffer xpath, Object[] onlineStoreNameArray) {
        // Online store values are compared against NameIdentifier, although the map key they come
        // from is onlineStoreIdentifier.
        xpath.append("(");
        for (int i = 0; i < onlineStoreNameArray.length; i++) {
            if (i == 0) {
                xpath.append("NameIdentifier=");
            }
            else {
                xpath.append(" or ");
                xpath.append("NameIdentifier=");
            }
            appendXPathLiteral(xpath, onlineStoreNameArray[i]);
        }
        xpath.append(")");
    }

    /**
     * Appends "(ExternalIdentifier='a' or ExternalIdentifier='b' ...)" for the given values.
     */
    private void appendPhysicalStoreExternalIdentifierArray(StringBuffer xpath, Object[] physicalStoreIdentifierArray) {
        // Matches ExternalIdentifier directly, because the caller places this group straight under
        // PhysicalStoreIdentifier[...] with no ExternalIdentifier step, unlike the online store
        // path.
        xpath.append("(");
        for (int i = 0; i < physicalStoreIdentifierArray.length; i++) {
            if (i == 0) {
                xpath.append("ExternalIdentifier=");
            }
            else {
                xpath.append(" or ");
                xpath.append("ExternalIdentifier=");
            }
            appendXPathLiteral(xpath, physicalStoreIdentifierArray[i]);
        }
        xpath.append(")");
    }

    /**
     * Map values must be Object[] under the keys read below; any other type fails with
     * ClassCastException and a missing key reads as null. Example: partNumber {A},
     * onlineStoreIdentifier {S1}, physicalStoreIdentifier {P1} gives
     * /InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier/ExternalIdentifier[(PartNumber='A')]
     * and (OnlineStoreIdentifier/ExternalIdentifier[(NameIdentifier='S1')] or
     * PhysicalStoreIdentifier[(ExternalIdentifier='P1')])]].
     */
    public ExpressionType findInventoryAvailabilityByPartNumbersAndOnlineStoreIdentifiersAndPhysicalStoreIdentifiers(
            Map parameterMap) {

        final String METHODNAME = "findInventoryAvailabilityByPartNumbersAndOnlineStoreIdentifiersAndPhysicalStoreIdentifiers(Map)";
        // Entry trace.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Access Profile array
        Object[] accessProfileArray = (Object[]) parameterMap.get("accessProfile");

        // CatalogEntry part number array
        Object[] partNumberArray = (Object[]) parameterMap.get("partNumber");

        // OnlineStore identifier array
        Object[] onlineStoreIdentifierArray = (Object[]) parameterMap.get("onlineStoreIdentifier");

        // PhysicalStore identifier array
        Object[] physicalStoreIdentifierArray = (Object[]) parameterMap.get("physicalStoreIdentifier");


        // Opens two brackets that the closing ]] after the conditions balances, whether or not any
        // condition is added.
        StringBuffer xpath = new StringBuffer("/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[");

        // Store conditions are only added when part numbers are given.
        if (partNumberArray != null && partNumberArray.length != 0) {

            // XPath element phrase appender
            xpath.append("CatalogEntryIdentifier/ExternalIdentifier[");
            appendCatalogEntryPartNumberArray(xpath, partNumberArray);
            xpath.append("]");

            // Check OnlineStore and PhysicalStore identifier arrays
            if (onlineStoreIdentifierArray != null && onlineStoreIdentifierArray.length != 0) {
                // When both store arrays are non-empty they are or-joined inside parentheses, so a
                // row matches if either store list does, and the group binds as a whole to the
                // part number and-condition.
                if (physicalStoreIdentifierArray != null && physicalStoreIdentifierArray.length != 0) {
                    // OnlineStore and PhysicalStore identifiers

                    xpath.append(" and (");
                    xpath.append("OnlineStoreIdentifier/ExternalIdentifier[");
                    appendOnlineStoreNameIdentifierArray(xpath, onlineStoreIdentifierArray);
                    xpath.append("]");
                    xpath.append(" or PhysicalStoreIdentifier[");
                    appendPhysicalStoreExternalIdentifierArray(xpath, physicalStoreIdentifierArray);
                    xpath.append("]");
                    xpath.append(")");
                }
                else {
                    // OnlineStore identifier only
                    xpath.append(" and ");
                    xpath.append("OnlineStoreIdentifier/ExternalIdentifier[");
                    appendOnlineStoreNameIdentifierArray(xpath, onlineStoreIdentifierArray);
                    xpath.append("]");
                }
            }
            else if (physicalStoreIdentifierArray != null && physicalStoreIdentifierArray.length != 0) {
                // PhysicalStore identifier only
                xpath.append(" and ");
                xpath.append("PhysicalStoreIdentifier[");
                appendPhysicalStoreExternalIdentifierArray(xpath, physicalStoreIdentifierArray);
                xpath.append("]");
            }

        }

        // Closes the ExternalIdentifier and InventoryAvailability brackets; with no part numbers
        // the result is
        // /InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[]].
        xpath.append("]]");

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Logged at the trace level only when entry/exit tracing is on, so the raw XPath can
            // be checked before any access profile is added.
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                    CLASSNAME,
                    METHODNAME,
                    (new StringBuilder()).append("XPath built before access profile").append(
                            xpath).toString());
        }

        // The helper turns the finished XPath string into the returned expression; access profiles
        // are added to it after construction and before its expression is read.
        SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(
                xpath.toString());

        // Add each non-blank access profile.
        if (accessProfileArray != null && accessProfileArray.length != 0) {
            for (int i = 0; i < accessProfileArray.length; i++) {
                // toString().trim() filters out null and whitespace-only entries; surviving
                // entries are added untrimmed and in array order.
                if ((accessProfileArray[i] != null)
                        && (accessProfileArray[i].toString().trim().length() != 0)) {
                    selectionCriteriaHelper.addAccessProfile(accessProfileArray[i].toString());
                }
            }
        }


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, selectionCriteriaHelper.getSelectionCriteriaExpression());
        }

        return selectionCriteriaHelper.getSelectionCriteriaExpression();
    }

    /**
     * Same flow and layout as the part number method, but every value is matched as UniqueID under
     * CatalogEntryIdentifier, OnlineStoreIdentifier and PhysicalStoreIdentifier, read from the
     * keys catalogEntryId, onlineStoreId and physicalStoreId. Example: catalogEntryId {10, 11} and
     * physicalStoreId {7} give ...ExternalIdentifier[CatalogEntryIdentifier[(UniqueID='10' or
     * UniqueID='11')] and PhysicalStoreIdentifier[(UniqueID='7')]]].
     */
    public ExpressionType findInventoryAvailabilityByCatalogEntryIdsAndOnlineStoreIdsAndPhysicalStoreIds(
            Map parameterMap) {

        final String METHODNAME = "findInventoryAvailabilityByCatalogEntryIdsAndOnlineStoreIdsAndPhysicalStoreIds(Map)";
        // Entry trace.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Access Profile array
        Object[] accessProfileArray = (Object[]) parameterMap.get("accessProfile");

        // CatalogEntry id array
        Object[] catalogEntryIdArray = (Object[]) parameterMap.get("catalogEntryId");

        // OnlineStore id array
        Object[] onlineStoreIdArray = (Object[]) parameterMap.get("onlineStoreId");

        // PhysicalStore id array
        Object[] physicalStoreIdArray = (Object[]) parameterMap.get("physicalStoreId");

        StringBuffer xpath = new StringBuffer("/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[");

        // Catalog entry ids gate the whole predicate: if they are absent or empty, the store id
        // arrays are ignored.
        if (catalogEntryIdArray != null && catalogEntryIdArray.length != 0) {
            xpath.append("CatalogEntryIdentifier[");
            appendUniqueIDArray(xpath, catalogEntryIdArray);
            xpath.append("]");

            if (onlineStoreIdArray != null && onlineStoreIdArray.length != 0) {
                if (physicalStoreIdArray != null && physicalStoreIdArray.length != 0) {
                    // With both store id lists, they are or-joined in parentheses so a match on
                    // either store kind is enough.
                    xpath.append(" and (");
                    xpath.append("OnlineStoreIdentifier[");
                    appendUniqueIDArray(xpath, onlineStoreIdArray);
                    xpath.append("]");
                    xpath.append(" or PhysicalStoreIdentifier[");
                    appendUniqueIDArray(xpath, physicalStoreIdArray);
                    xpath.append("]");
                    xpath.append(")");
                }
                else {
                    xpath.append(" and ");
                    xpath.append("OnlineStoreIdentifier[");
                    appendUniqueIDArray(xpath, onlineStoreIdArray);
                    xpath.append("]");
                }
            }
            else if (physicalStoreIdArray != null && physicalStoreIdArray.length != 0) {
                xpath.append(" and ");
                xpath.append("PhysicalStoreIdentifier[");
                appendUniqueIDArray(xpath, physicalStoreIdArray);
                xpath.append("]");
            }
        }

        // Balances the two brackets opened when xpath was created.
        xpath.append("]]");


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                    CLASSNAME,
                    METHODNAME,
                    (new StringBuilder()).append("XPath built before access profile").append(
                            xpath).toString());
        }

        SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(
                xpath.toString());

        // Add each non-blank access profile.
        if (accessProfileArray != null && accessProfileArray.length != 0) {
            // Same filtering as the other method: null and whitespace-only profiles are skipped,
            // and the rest are added in order.
            for (int i = 0; i < accessProfileArray.length; i++) {
                if ((accessProfileArray[i] != null)
                        && (accessProfileArray[i].toString().trim().length() != 0)) {
                    selectionCriteriaHelper.addAccessProfile(accessProfileArray[i].toString());
                }
            }
        }


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, selectionCriteriaHelper.getSelectionCriteriaExpression());
        }

        return selectionCriteriaHelper.getSelectionCriteriaExpression();
    }
}
