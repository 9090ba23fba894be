package com.ibm.commerce.marketing.internal.search;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The mapping of AttributeFilterAuthoringValue to AttributeFilterRuntimeValue.
 * 
 * 
 */
public class AttributeFilterRuntimeValue extends CampaignElementParameterRuntimeValue {

    /** Copyright */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /** Class Name */
    public static final String CLASSNAME = AttributeFilterRuntimeValue.class.getName();

    /** Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(AttributeFilterRuntimeValue.class);

    /** The query name. */
    private static final String STR_SELECT_ATTR_VALUES_QUERY = "SELECT_ATTR_VALUES_FOR_ALL_LANGUAGES"; //$NON-NLS-1$

    /** The query parameter name. */
    private static final String STR_ATTR_VALUE_ID_QUERY_PARAMETER = "attributeValueId"; //$NON-NLS-1$

    /** Attribute value field name. */
    private static final String STR_VALUE = "VALUE"; //$NON-NLS-1$

    /** The value separator regular expression between attributes. */
    private static final String STR_VALUE_SEPARATOR_REG_EXPR = "\\|"; //$NON-NLS-1$
    
    /** The value separator between attributes. */
    private static final String STR_VALUE_SEPARATOR = "|"; //$NON-NLS-1$

    /** Indicates the initial string buffer allocation size in characters. */
    private static final int VALUES_STRING_SIZE = 100;

    /**
     * Constructor.
     * 
     * @param astrAuthoringValue
     */
    public AttributeFilterRuntimeValue(String astrAuthoringValue) {
        super(astrAuthoringValue);
    }

    /**
     * @see com.ibm.commerce.marketing.internal.search.CampaignElementParameterRuntimeValue#mapAuthoringToRuntimeValue(java.lang.String)
     */
    protected String mapAuthoringToRuntimeValue(String astrAttributeValueIds) {
        String METHODNAME = "mapAuthoringToRuntimeValue(String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, astrAttributeValueIds);
        }
        StringBuffer sbAttributeValue = new StringBuffer(VALUES_STRING_SIZE);
        JDBCQueryService queryService = new JDBCQueryService("com.ibm.commerce.catalog"); //$NON-NLS-1$
        Map mapQueryParameters = new HashMap(1);

        // Each "|" separated id is looked up on its own, and the values found are joined with "|"
        // in the same order, so "1|2" yields "valueOf1|valueOf2".
        List<String> lAttributeValueIds = parseAttributeValueIds(astrAttributeValueIds);
        List<String> lAttrValueId = new ArrayList<String>(1);
        for (String strAttrValueId : lAttributeValueIds) {
            // The same list and map are reused for every id; clearing first ensures each query
            // binds exactly one id.
            lAttrValueId.clear();
            lAttrValueId.add(strAttrValueId);
            // Build query parameters.
            mapQueryParameters.put(STR_ATTR_VALUE_ID_QUERY_PARAMETER, lAttrValueId);
            try {
                @SuppressWarnings("unchecked")
                // Execute query.
                List<HashMap> results = queryService
                        .executeQuery(STR_SELECT_ATTR_VALUES_QUERY, mapQueryParameters);

                Iterator<HashMap> recordIterator = results.iterator();
                // An id with no rows fails the whole mapping rather than being skipped, so one
                // unknown id makes the entire filter value unusable.
                if (recordIterator.hasNext()) {
                    // All rows for the id are appended, one per language the query returns, so a
                    // single id can contribute several values.
                    while (recordIterator.hasNext()) {
                        // Iterate over the results and concatenate each attribute value with the separator in between.
                        @SuppressWarnings("unchecked")
                        HashMap<String, String> record = recordIterator.next();
                        String strAttrValue = record.get(STR_VALUE);
                        // A row with a null VALUE also fails the whole mapping, matching the
                        // no-rows case.
                        if (strAttrValue == null) {
                            if (LOGGER.isLoggable(Level.FINEST)) {
                                LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                                        "The value of the attribute with the value id '" + lAttrValueId //$NON-NLS-1$
                                                + "' is not configured in the database table ATTRVALDESC."); //$NON-NLS-1$
                            }
                            throw new FoundationSystemException("CWXFR0001E", new Object[0], CLASSNAME, METHODNAME); //$NON-NLS-1$
                        }
                        // Separator characters inside a value are masked before appending, so a
                        // "|" in the stored text is not read as a boundary between values.
                        sbAttributeValue.append(MarketingUtil.maskSeparatorCharacters(strAttrValue));
                        // Every value is followed by a separator; the last one is removed after
                        // the loop.
                        sbAttributeValue.append(STR_VALUE_SEPARATOR);
                    }
                }
                else {
                    if (LOGGER.isLoggable(Level.FINEST)) {
                        LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "The attribute value with id '" + lAttrValueId //$NON-NLS-1$
                                + "' is missing from the database table ATTRVALDESC."); //$NON-NLS-1$
                    }
                    throw new FoundationSystemException("CWXFR0001E", new Object[0], CLASSNAME, METHODNAME); //$NON-NLS-1$
                }
            }
            catch (QueryServiceApplicationException ex) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                            "Failed to execute the query " + STR_SELECT_ATTR_VALUES_QUERY); //$NON-NLS-1$
                }
                throw new FoundationSystemException("CWXFR0001E", CLASSNAME, METHODNAME, ex); //$NON-NLS-1$
            }
            catch (SQLException ex) {
                if (LOGGER.isLoggable(Level.FINEST)) {
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME,
                            "Failed to execute the query " + STR_SELECT_ATTR_VALUES_QUERY); //$NON-NLS-1$
                }
                throw new FoundationSystemException("CWXFR0001E", CLASSNAME, METHODNAME, ex); //$NON-NLS-1$
            }
        }
        // Remove trailing separator.
        trimTrailingChar(sbAttributeValue, STR_VALUE_SEPARATOR);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, sbAttributeValue);
        }
        return sbAttributeValue.toString();
    }

    /**
     * Converts the string of "|" separated values into a list of values.
     * 
     * @param astrAttributeValueIds The string of "|" separated values (ids).
     * @return The list of parsed out values (ids).
     */
    private List<String> parseAttributeValueIds(String astrAttributeValueIds) {
        List lAttributeValues = null;
        if (astrAttributeValueIds != null) {
            // The limit of -1 keeps trailing empty tokens, but empty ids are skipped below, so "5|"
            // yields ["5"]; a null input yields an empty list and an empty result.
            String[] tok = astrAttributeValueIds.split(STR_VALUE_SEPARATOR_REG_EXPR,-1);
            int len = tok.length;
            lAttributeValues = new ArrayList<String>(len);
            for (int i = 0; i < len; i++) {
                // Whitespace around each id is dropped, so "5 | 6" is read as ids "5" and "6".
                String strId = tok[i].trim();
                if (strId.length() > 0) {
                    lAttributeValues.add(strId);
                }
            }
        }
        else {
            lAttributeValues = new ArrayList<String>(0);
        }
        return lAttributeValues;
    }

    /**
     * Removes the trailing character(s) from the StringBuffer.
     * 
     * @param asbString The StringBuffer that the trailing character needs to be removed from.
     * @param astrTrailingCharacter The trailing character to be removed.
     */
    private void trimTrailingChar(StringBuffer asbString, String astrTrailingCharacter) {
        // Removes as many characters as the separator's length without checking that the buffer
        // actually ends with it; callers must append the separator last.
        if (asbString.length() >= astrTrailingCharacter.length()) {
            asbString.setLength(asbString.length() - astrTrailingCharacter.length());
        }
    }
}
