/*
 * Builds XPath selection criteria for querying inventory availability, either by part numbers or
 * by catalog entry IDs, each paired by index with a unit of measure and optionally narrowed by
 * online and physical store identifiers. Each public method reads its arrays from a parameter Map
 * and appends a catalog-entry clause through one private appender. It then appends store clauses
 * through further appenders, all writing into one shared StringBuffer that opens with
 * /InventoryAvailability[ and is closed at the end. Every value placed in a literal goes through
 * quoteLiteral first. The finished string is handed to a SelectionCriteriaHelper, which takes the
 * non-blank access profiles and yields the returned ExpressionType.
 */
package com.ibm.commerce.inventory.facade.server.helper;

import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;

import java.util.Map;
import java.util.logging.Logger;

/**
 * This helper derives the ExpressionType Object based on the specific parameter Map.
 * The valid keys for the Map are "accessProfile", "partNumber", "uom", "onlineStoreIdentifier",
 * "physicalStoreIdentifier" for
 * findInventoryAvailabilityByPartNumbersAndOnlineStoreIdentifiersAndPhysicalStoreIdentifiers(Map).
 * 
 * File Name:        GetExternalInventoryAvailabilityExpressionBuilder.java
 */
public class GetExternalInventoryAvailabilityExpressionBuilder
{
    public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

    /**
     * Used as the source class name in every entry, trace and exit log call below.
     */
    private static final String CLASSNAME = GetExternalInventoryAvailabilityExpressionBuilder.class
            .getName();

    private static final Logger LOGGER = LoggingHelper
            .getLogger(GetExternalInventoryAvailabilityExpressionBuilder.class);        

    /**
     * Returns the value as text for use inside a single-quoted XPath string literal,
     * with each single quote doubled.
     * 
     * @param value
     *        the value to place inside the literal
     * @return the text of the literal content
     */
    private static String quoteLiteral(Object value)
    {
        // String.valueOf turns a null element into the text null rather than throwing. Doubling
        // each quote stops it from ending the literal early: O'Brien becomes O''Brien, which the
        // appenders then wrap as 'O''Brien'.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Builds a Selection Criteria for each Unique IDs in the array. 
     * 
     * @param xpath
     *        xpath the xpath to apply the criteria to.
     * @param uniqueIDArray
     *        To create ExpressionType out of
     */
    private void appendUniqueIDArray(StringBuffer xpath, Object[] uniqueIDArray)
    {
        // The whole or-list sits in parentheses so the enclosing predicate treats it as a single
        // term beside any and.
        xpath.append("(");
        for (int i = 0; i < uniqueIDArray.length; i++)
        {
            // The first item gets no leading or and each later one is joined with " or ", so
            // {"10","11"} yields (UniqueID='10' or UniqueID='11').
            if (i == 0)
            {
                xpath.append("UniqueID='");
            }
            else
            {
                xpath.append(" or ");
                xpath.append("UniqueID='");
            }
            xpath.append(quoteLiteral(uniqueIDArray[i]));
            xpath.append("'");
        }
        xpath.append(")");
    }

    /**
     * Builds a Selection Criteria for each catalog entry Unique ID and unit of measure in the arrays. 
     * 
     * @param xpath
     *        xpath the xpath to apply the criteria to.
     * @param uniqueIDArray
     *        catalog entry unique IDs to create ExpressionType out of
     * @param uomArray
     *        unit of measure for each catalog entry
     */
    private void appendCatentryIDArray(StringBuffer xpath, Object[] uniqueIDArray, Object[] uomArray)
    {
        xpath.append("(");
        // Each ID is read together with uomArray at the same index, so uomArray must be non-null
        // and at least as long as uniqueIDArray, or the indexing throws.
        for (int i = 0; i < uniqueIDArray.length; i++)
        {
            if (i == 0)
            {
                xpath.append("(InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[");
                xpath.append("UniqueID='");
            }
            else
            {
                xpath.append(" or ");
                xpath.append("(InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[");
                xpath.append("UniqueID='");
            }
            xpath.append(quoteLiteral(uniqueIDArray[i]));
            xpath.append("']]");
            // The ID test and the uom test share one parenthesized pair, so an ID matches only
            // with its own unit: ID 101 with uom C62 gives
            // (InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[UniqueID='101']]
            // and AvailableQuantity[@uom='C62']).
            xpath.append(" and AvailableQuantity[@uom='");
            xpath.append(quoteLiteral(uomArray[i]));
            xpath.append("']");
            xpath.append(")");
        }
        xpath.append(")");
    }

    /**
     * Same shape as appendCatentryIDArray, but matches PartNumber under
     * CatalogEntryIdentifier/ExternalIdentifier rather than UniqueID directly under
     * CatalogEntryIdentifier; uomArray is indexed in step with partNumberArray and must cover its
     * length.
     */
    private void appendCatalogEntryPartNumberArray(StringBuffer xpath, Object[] partNumberArray, Object[] uomArray)
    {
        xpath.append("(");
        for (int i = 0; i < partNumberArray.length; i++)
        {
            if (i == 0)
            {
                xpath.append("(InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier/ExternalIdentifier[");
                xpath.append("PartNumber='");
            }
            else
            {
                xpath.append(" or ");
                xpath.append("(InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier/ExternalIdentifier[");
                xpath.append("PartNumber='");
            }
            // For part numbers A and B with uom C62 each, the result is ((...[PartNumber='A']] and
            // AvailableQuantity[@uom='C62']) or (...[PartNumber='B']] and
            // AvailableQuantity[@uom='C62'])).
            xpath.append(quoteLiteral(partNumberArray[i]));
            xpath.append("']]");
            xpath.append(" and AvailableQuantity[@uom='");
            xpath.append(quoteLiteral(uomArray[i]));
            xpath.append("']");
            xpath.append(")");
        }
        xpath.append(")");
    }

    /**
     * Builds a Selection Criteria for each Onlinestore NameIdentifiers in the array. 
     * 
     * @param xpath
     *        xpath the xpath to apply the criteria to.
     * @param onlineStoreNameArray
     *        To create ExpressionType out of
     */
    private void appendOnlineStoreNameIdentifierArray(StringBuffer xpath,
            Object[] onlineStoreNameArray)
    {
        xpath.append("(");
        for (int i = 0; i < onlineStoreNameArray.length; i++)
        {
            if (i == 0)
            {
                // Online stores in this path are compared by NameIdentifier, a text name, with one
                // equality test per name joined by or.
                xpath.append("NameIdentifier='");
            }
            else
            {
                xpath.append(" or ");
                xpath.append("NameIdentifier='");
            }
            xpath.append(quoteLiteral(onlineStoreNameArray[i]));
            xpath.append("'");
        }
        xpath.append(")");
    }

    /**
     * Builds a Selection Criteria for each Physical ExternalIdentifiers in the array. 
     * 
     * @param xpath
     *        xpath the xpath to apply the criteria to.
     * @param physicalStoreIdentifierArray
     *        To create ExpressionType out of
     */
    private void appendPhysicalStoreExternalIdentifierArray(StringBuffer xpath,
            Object[] physicalStoreIdentifierArray)
    {
        xpath.append("(");
        for (int i = 0; i < physicalStoreIdentifierArray.length; i++)
        {
            if (i == 0)
            {
                // Physical stores are compared by the ExternalIdentifier value itself, one
                // equality test per entry joined by or.
                xpath.append("ExternalIdentifier='");
            }
            else
            {
                xpath.append(" or ");
                xpath.append("ExternalIdentifier='");
            }
            xpath.append(quoteLiteral(physicalStoreIdentifierArray[i]));
            xpath.append("'");
        }
        xpath.append(")");
    }

    /**
     * Derives the ExpressionType Object based on the specific parameter Map. 
     * The valid keys for the Map are "accessProfile", "partNumber", "uom", "onlineStoreIdentifier", 
     * "physicalStoreIdentifier" for findInventoryAvailabilityByPartNumbersAndOnlineStoreIdentifiersAndPhysicalStoreIdentifiers(Map). 
     * 
     * @param parameterMap Map Object that contains specific keys value.
     * 
     * @return ExpressionType
     */
    public ExpressionType findInventoryAvailabilityByPartNumbersAndOnlineStoreIdentifiersAndPhysicalStoreIdentifiers(
            Map parameterMap)
    {
        // Used only as the method label in the trace calls.
        final String METHODNAME = "findInventoryAvailabilityByPartNumbersAndOnlineStoreIdentifiersAndPhysicalStoreIdentifiers(Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        // Each value is cast to Object[]: an absent key gives null, which the tests below treat
        // like an empty array, while a value of any other type throws ClassCastException.
        Object[] accessProfileArray = (Object[]) parameterMap.get("accessProfile");
        Object[] partNumberArray = (Object[]) parameterMap.get("partNumber");
        Object[] uomArray = (Object[]) parameterMap.get("uom");
        Object[] onlineStoreIdentifierArray = (Object[]) parameterMap.get("onlineStoreIdentifier");
        Object[] physicalStoreIdentifierArray = (Object[]) parameterMap.get("physicalStoreIdentifier");
        // The opening bracket here is closed by the single ] appended after all clauses.
        StringBuffer xpath = new StringBuffer("/InventoryAvailability[");

        // The store clauses are nested inside this test, so store identifiers take effect only
        // when at least one part number is given; with none, the XPath is just
        // /InventoryAvailability[].
        if (partNumberArray != null && partNumberArray.length != 0)
        {
            appendCatalogEntryPartNumberArray(xpath, partNumberArray, uomArray);

            if (onlineStoreIdentifierArray != null && onlineStoreIdentifierArray.length != 0)
            {
                if (physicalStoreIdentifierArray != null && physicalStoreIdentifierArray.length != 0)
                {
                    // With both store lists, the two tests are joined by or inside one
                    // ExternalIdentifier predicate, so a record matching either an online store
                    // name or a physical store ID passes. The outer parentheses keep that or apart
                    // from the catalog-entry clause.
                    xpath.append(" and (");

                    xpath.append("InventoryAvailabilityIdentifier/ExternalIdentifier[");
                    xpath.append("OnlineStoreIdentifier/ExternalIdentifier[");
                    appendOnlineStoreNameIdentifierArray(xpath, onlineStoreIdentifierArray);
                    xpath.append("]");
                    xpath.append(" or ");
                    xpath.append("PhysicalStoreIdentifier[");
                    appendPhysicalStoreExternalIdentifierArray(xpath, physicalStoreIdentifierArray);
                    xpath.append("]");
                    xpath.append("]");

                    xpath.append(")");
                }
                else
                {
                    // Only online stores given: the clause is added with and and needs no outer
                    // parentheses, since it contains no top-level or.
                    xpath.append(" and ");

                    xpath.append("InventoryAvailabilityIdentifier/ExternalIdentifier[");
                    xpath.append("OnlineStoreIdentifier/ExternalIdentifier[");
                    appendOnlineStoreNameIdentifierArray(xpath,
                            onlineStoreIdentifierArray);
                    xpath.append("]");
                    xpath.append("]");
                }
            }
            else
            {
                if (physicalStoreIdentifierArray != null && physicalStoreIdentifierArray.length != 0)
                {
                    // Only physical stores given: same structure as the online-only branch, with
                    // PhysicalStoreIdentifier in place of the online path.
                    xpath.append(" and ");

                    xpath.append("InventoryAvailabilityIdentifier/ExternalIdentifier[");
                    xpath.append("PhysicalStoreIdentifier[");
                    appendPhysicalStoreExternalIdentifierArray(xpath, physicalStoreIdentifierArray);
                    xpath.append("]");
                    xpath.append("]");
                }
            }
        }
        xpath.append("]");
        // The trace shows the XPath before access profiles are attached, since those go to the
        // helper separately.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                    METHODNAME,
                    "XPath built before access profile" + xpath);

        SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(xpath.toString());

        if (accessProfileArray != null && accessProfileArray.length != 0)
        {
            for (int i = 0; i < accessProfileArray.length; i++)
            {
                // Null and whitespace-only profiles are skipped; a kept profile is added
                // untrimmed, as its plain toString value.
                if (accessProfileArray[i] != null &&
                        accessProfileArray[i].toString().trim().length() != 0)
                {
                    selectionCriteriaHelper.addAccessProfile(accessProfileArray[i].toString());
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME,
                    selectionCriteriaHelper.getSelectionCriteriaExpression());

        // When tracing is on, the expression is fetched twice, once for the exit log and once for
        // the return.
        return selectionCriteriaHelper.getSelectionCriteriaExpression();
    }

    /**
     * Derives the InventoryAvailability selection criteria expression based on the specific parameter Map. 
     * The valid keys for the Map are "accessProfile", "catalogEntryId", "uom", "onlineStoreId", "physicalStoreId" 
     * for findInventoryAvailabilityByCatalogEntryIdsAndOnlineStoreIdsAndPhysicalStoreIds(Map). 
     * 
     * @param parameterMap Map Object that contains specific keys value.
     * 
     * @return ExpressionType
     */
    public ExpressionType findInventoryAvailabilityByCatalogEntryIdsAndOnlineStoreIdsAndPhysicalStoreIds(
            Map parameterMap)
    {
        final String METHODNAME = "findInventoryAvailabilityByCatalogEntryIdsAndOnlineStoreIdsAndPhysicalStoreIds(Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        Object[] accessProfileArray = (Object[]) parameterMap.get("accessProfile");
        // This method reads different keys from the part-number method: catalogEntryId,
        // onlineStoreId and physicalStoreId alongside accessProfile and uom.
        Object[] catalogEntryIdArray = (Object[]) parameterMap.get("catalogEntryId");
        Object[] uomArray = (Object[]) parameterMap.get("uom");
        Object[] onlineStoreIdArray = (Object[]) parameterMap.get("onlineStoreId");
        Object[] physicalStoreIdArray = (Object[]) parameterMap.get("physicalStoreId");
        StringBuffer xpath = new StringBuffer("/InventoryAvailability[");

        // As in the part-number method, store filters apply only when catalog entry IDs are
        // present; otherwise the predicate stays empty.
        if (catalogEntryIdArray != null && catalogEntryIdArray.length != 0)
        {
            // uomArray must be non-null and at least as long as catalogEntryIdArray, because
            // appendCatentryIDArray reads it by the same index.
            appendCatentryIDArray(xpath, catalogEntryIdArray, uomArray);

            if (onlineStoreIdArray != null && onlineStoreIdArray.length != 0)
            {
                if (physicalStoreIdArray != null && physicalStoreIdArray.length != 0)
                {
                    xpath.append(" and (");

                    xpath.append("InventoryAvailabilityIdentifier/ExternalIdentifier[");
                    // Online stores are matched here by UniqueID directly under
                    // OnlineStoreIdentifier, not by NameIdentifier under its ExternalIdentifier as
                    // in the part-number method.
                    xpath.append("OnlineStoreIdentifier[");
                    appendUniqueIDArray(xpath, onlineStoreIdArray);
                    xpath.append("]");
                    xpath.append(" or ");
                    xpath.append("PhysicalStoreIdentifier[");
                    // Physical stores are also matched by UniqueID, so both store lists reuse
                    // appendUniqueIDArray.
                    appendUniqueIDArray(xpath, physicalStoreIdArray);
                    xpath.append("]");
                    xpath.append("]");

                    xpath.append(")");
                }
                else
                {
                    xpath.append(" and ");

                    xpath.append("InventoryAvailabilityIdentifier/ExternalIdentifier[");
                    xpath.append("OnlineStoreIdentifier[");
                    appendUniqueIDArray(xpath, onlineStoreIdArray);
                    xpath.append("]");
                    xpath.append("]");
                }
            }
            else
            {
                if (physicalStoreIdArray != null && physicalStoreIdArray.length != 0)
                {
                    xpath.append(" and ");

                    xpath.append("InventoryAvailabilityIdentifier/ExternalIdentifier[");
                    xpath.append("PhysicalStoreIdentifier[");
                    appendUniqueIDArray(xpath, physicalStoreIdArray);
                    xpath.append("]");
                    xpath.append("]");
                }
            }
        }
        // Closes the predicate opened when the buffer was created.
        xpath.append("]");
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                    METHODNAME,
                    "XPath built before access profile" + xpath);

        SelectionCriteriaHelper selectionCriteriaHelper = new SelectionCriteriaHelper(xpath.toString());

        if (accessProfileArray != null && accessProfileArray.length != 0)
        {
            for (int i = 0; i < accessProfileArray.length; i++)
            {
                // Same filtering as the part-number method: blank or null profiles are dropped,
                // and the others are added in array order.
                if (accessProfileArray[i] != null &&
                        accessProfileArray[i].toString().trim().length() != 0)
                {
                    selectionCriteriaHelper.addAccessProfile(accessProfileArray[i].toString());
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME,
                    selectionCriteriaHelper.getSelectionCriteriaExpression());

        return selectionCriteriaHelper.getSelectionCriteriaExpression();
    }
}
