/*
 * Serves a request for the display configurations of one category in one store.
 * setRequestProperties copies categoryId, storeId and an optional UTC startTime from the request
 * into fields, validateParameters rejects missing ids and loads the catalog group, and
 * performExecute runs the display-context query and stores the result under "configurations". Each
 * query row becomes a ProductDisplayConfiguration whose sequencing mode comes from that row's
 * sequencing properties and from whether intelligent sequencing is active for the category; with
 * no rows, a single entry carries only the resolved mode. getResources wraps the catalog group
 * bean, which stays null until validateParameters has found it.
 */
package com.ibm.commerce.search.internal.commands;

import com.ibm.commerce.accesscontrol.AccessVector;
import com.ibm.commerce.catalog.objects.CatalogGroupAccessBean;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.DynamicSequenceHelper;
import com.ibm.commerce.foundation.internal.server.services.search.util.ProductDisplayConfigurationHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.NoResultException;

import org.apache.commons.json.JSONArray;
import org.apache.commons.lang3.StringUtils;

/**
 * REST call that returns the list of display modes and the time they become
 * live, for a given storeId and category object Id.
 */
public class FetchProductDisplayConfigurationCmdImpl extends ControllerCommandImpl implements
        FetchProductDisplayConfigurationCmd {

    /**
     * Class name passed to every entering, exiting and logp call for tracing.
     */
    private static final String CLASSNAME = FetchProductDisplayConfigurationCmdImpl.class
            .getName();

    /**
     * The copyright information.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    private static final Logger LOGGER = LoggingHelper
            .getLogger(FetchProductDisplayConfigurationCmdImpl.class);

    private JSONArray iDisplayPropertyList;

    /**
     * Called from setRequestProperties with null when the request has no categoryId;
     * validateParameters then rejects the null.
     */
    public void setCategoryId(String categoryId) {
        this.istrCategoryId = categoryId;
    }

    /**
     * Set only when the request carries startTime; while null, the query without a start time
     * filter is used.
     */
    public void setStartTime(Date startTime) {
        this.idateStartTime = startTime;
    }

    public void setStoreId(String storeId) {
        this.istrStoreId = storeId;
    }

    /**
     * Bound to the query as Long.valueOf of this text, so it must be decimal digits; it is also
     * the reference number used to load the catalog group.
     */
    private String istrCategoryId;

    private Date idateStartTime;

    private String istrStoreId;

    /**
     * Set by validateParameters before the lookup; getResources wraps whatever it holds, so it is
     * null before validation.
     */
    private CatalogGroupAccessBean iabCatalogGroup = null;

    /** JSON key constants. */

    private static final String CATEGORY_ID = "categoryId";

    /**
     * Used both as the request property name and as the query parameter name for the start time.
     */
    private static final String START_TIME = "startTime";

    private static final String SEQUENCING_MODE = "sequencingMode";

    private static final String STORE_ID = "storeId";

    /**
     * The quoted Z is matched and written as a literal, so parsing and formatting rely on the
     * formatter's UTC zone, not on the text.
     */
    private static final String ISO_8601_DATETIME_STRING = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    private static final String COMPONENT_ID = "com.ibm.commerce.catalog";

    /**
     * Column keys read from each row map returned by the query service.
     */
    private static final String COL_DISPLAYMODE = "DISPLAYMODE";

    private static final String COL_STARTTIME = "STARTTIME";

    private static final String COL_CEDISPCTX_ID = "CEDISPCTX_ID"; // id

    /**
     * Column holding one sequencing property name in each row of the sequencing configuration
     * info.
     */
    private static final String COL_PROPERTY = "PROPERTY";

    /**
     * Response property under which the list of maps from composeResponse is stored.
     */
    private static final String RES_PARAM_CONFIGURATIONS = "configurations";

    /**
     * Constructor.
     */
    public FetchProductDisplayConfigurationCmdImpl() {
        super();
    }

    /**
     * Access control is checked against the catalog group bean that validateParameters set.
     */
    public AccessVector getResources() throws ECException {
        return new AccessVector(iabCatalogGroup);
    }

    @Override
    public void setRequestProperties(TypedProperty aRequestProperties)
            throws ECException {
        final String METHODNAME = "setRequestProperties (TypedProperty)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Must run first: the getRequestProperties reads below see the properties stored by the
        // superclass call.
        super.setRequestProperties(aRequestProperties);

        // extract data from the request properties
        // and store in local variables
        String categoryId = getRequestProperties().getString(
                FetchProductDisplayConfigurationCmdImpl.CATEGORY_ID, null);
        setCategoryId(categoryId);
        String storeId = getRequestProperties().getString(
                FetchProductDisplayConfigurationCmdImpl.STORE_ID, null);
        setStoreId(storeId);
        // startTime is optional
        //
        String startTimeString = getRequestProperties().getString(
                FetchProductDisplayConfigurationCmdImpl.START_TIME, null);
        // An absent startTime leaves idateStartTime untouched, so the start time filter is
        // skipped.
        if (startTimeString != null) {
            // A new formatter each call, since SimpleDateFormat is not thread safe; the 'Z' is a
            // literal, so no zone offset is parsed and UTC is applied.
            DateFormat format = new SimpleDateFormat(
                    ISO_8601_DATETIME_STRING, Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date startTime = null;
            try {
                // Text ending in an offset such as +01:00 instead of the literal Z does not match
                // the pattern and fails here.
                startTime = format.parse(startTimeString);
            } catch (ParseException e) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
                        "startTime can't be parsed."); //$NON-NLS-1$
                // A malformed startTime is reported as invalid input, and no start time is stored.
                throw new ECSystemException(
                        ECMessage._ERR_INVALID_INPUT,
                        this.getClass().getName(),
                        METHODNAME, e);
            }
            setStartTime(startTime);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    @Override
    public void validateParameters() throws ECException {
        final String METHODNAME = "validateParameters()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        super.validateParameters();

        HashMap inputParamMap = new HashMap();
        // categoryId is checked before storeId, so when both are missing only categoryId is named
        // in the error.
        if (istrCategoryId == null) {
            inputParamMap.put(FetchProductDisplayConfigurationCmdImpl.CATEGORY_ID,
                    istrCategoryId);
            TypedProperty errorFields = new TypedProperty();
            errorFields.put("invalid categoryId value", inputParamMap);
            throw new ECApplicationException(
                    ECMessage._ERR_MISSING_PARMS,
                    this.getClass().getName(),
                    METHODNAME,
                    new Object[] {FetchProductDisplayConfigurationCmdImpl.CATEGORY_ID},
                    errorFields);
        }

        // Same missing-parameter error as above, this time naming storeId.
        if (istrStoreId == null) {
            inputParamMap.put(FetchProductDisplayConfigurationCmdImpl.STORE_ID, istrStoreId);
            TypedProperty errorFields = new TypedProperty();
            errorFields.put("invalid streId value", inputParamMap);
            throw new ECApplicationException(
                    ECMessage._ERR_MISSING_PARMS,
                    this.getClass().getName(),
                    METHODNAME,
                    new Object[] {FetchProductDisplayConfigurationCmdImpl.STORE_ID},
                    errorFields);
        }

        // Validation to check catalog group exists or not
        iabCatalogGroup = new CatalogGroupAccessBean();
        // The reference number must be set before instantiateEntity loads the group; each lookup
        // failure caught below becomes a finder ECSystemException carrying the exception text.
        try {
            iabCatalogGroup.setInitKey_catalogGroupReferenceNumber(istrCategoryId);
            iabCatalogGroup.instantiateEntity();
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME, "Catalog Group found. Catalog Group ID = "
                                + istrCategoryId + "."); //$NON-NLS-1$
            }
        } catch (NoResultException | java.rmi.RemoteException | javax.ejb.CreateException | javax.ejb.FinderException | javax.naming.NamingException e1) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
                    "Catalog Group not found. Catalog Group ID = " + istrCategoryId + "."); //$NON-NLS-1$
            throw new ECSystemException(
                    ECMessage._ERR_FINDER_EXCEPTION,
                    CLASSNAME,
                    METHODNAME,
                    ECMessageHelper.generateMsgParms(e1.toString()), e1);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    @Override
    public void performExecute() throws ECException, ECApplicationException {
        final String METHODNAME = "performExecute()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        super.performExecute();

        // Reads the three fields filled by setRequestProperties; a null idateStartTime selects the
        // query without a start time.
        List<ProductDisplayConfiguration> prodDisplayConfigs = getProductDisplayConfiguration(
                istrStoreId, istrCategoryId, idateStartTime);

        // A fresh TypedProperty replaces any earlier response, so the output holds only the
        // configurations list.
        responseProperties = new TypedProperty();

        // put the list into the output
        //
        responseProperties.put(RES_PARAM_CONFIGURATIONS,
                composeResponse(prodDisplayConfigs));

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Builds one configuration per display-context row, formatting its STARTTIME back to the ISO
     * pattern in UTC and resolving its sequencing mode; an empty result still yields one entry
     * with null start time and display mode. Returns an empty list when either id is null or
     * empty.
     */
    @SuppressWarnings({"rawtypes", "unchecked" })
    private List<ProductDisplayConfiguration> getProductDisplayConfiguration(final String storeId, final String categoryId,
            final Date startTime) throws ECSystemException {
        final String METHODNAME = "getProductDisplayConfiguration(String storeId, String categoryId, Date startTime)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(
                    CLASSNAME,
                    METHODNAME,
                    (new Object[] { storeId, categoryId, startTime }));
        }

        List<ProductDisplayConfiguration> productDisplayConfigurations = new ArrayList<ProductDisplayConfiguration>();
        if (storeId != null && storeId.length() > 0
                && categoryId != null && categoryId.length() > 0) {
            // The start time variant replaces this name below; every bound value is wrapped in a
            // one-element list keyed by its parameter name.
            String sqlName = "SELECT_CONFIG_FROM_CEDISPCTX_BY_STORE_ID_AND_CATEGORY_ID";
            JDBCQueryService service = new JDBCQueryService(COMPONENT_ID);
            HashMap parameters = new HashMap();

            ArrayList list = new ArrayList();
            // The category id is bound as a Long, not as text.
            list.add(Long.valueOf(categoryId));
            parameters.put(CATEGORY_ID, list);
            // A non-null start time switches to the query that also binds startTime.
            if (startTime != null) {
                sqlName = "SELECT_CONFIG_FROM_CEDISPCTX_BY_STORE_ID_AND_CATEGORY_ID_AND_STARTTIME";
                list = new ArrayList();
                list.add(startTime);
                parameters.put(START_TIME, list);
            }
            list = new ArrayList();
            list.add(storeId);
            parameters.put(STORE_ID, list);
            List results = null;
            try {
                // Failures are wrapped: SQLException as an SQL error, any other exception as a
                // generic error.
                results = service.executeQuery(sqlName, parameters);
            } catch (SQLException e) {
                throw new ECSystemException(
                        ECMessage._ERR_SQL_EXCEPTION,
                        this.getClass().getName(),
                        METHODNAME, e);
            } catch (Exception e) {
                throw new ECSystemException(
                        ECMessage._ERR_GENERIC,
                        this.getClass().getName(),
                        METHODNAME, e);
            }

            if (results != null && results.size() > 0) {
                for (Iterator iterator = results.iterator(); iterator.hasNext();) {
                    Map row = (Map) iterator.next();
                    String displayMode = (String) row.get(COL_DISPLAYMODE);
                    // STARTTIME may be null; the entry's start time then stays null.
                    Timestamp value = (Timestamp) row.get(COL_STARTTIME);
                    String strStartTime = null;
                    if (value != null) {
                        Date time = new Date(value.getTime());
                        DateFormat dFormat = new SimpleDateFormat(
                                ISO_8601_DATETIME_STRING, Locale.ENGLISH);
                        dFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

                        // Formats back to the same pattern used for input, e.g. a timestamp at
                        // noon on the first of a month becomes "yyyy-MM-01T12:00:00Z" in UTC.
                        strStartTime = dFormat.format(time);

                        LOGGER.logp(
                                LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                                METHODNAME, "starttime: " + startTime); //$NON-NLS-1$
                    }

                    // The display-context id of this row selects its sequencing configuration.
                    String cedispctxId = String.valueOf(row.get(COL_CEDISPCTX_ID));
                    // resolve the sequencing mode from the sequencing configuration of this row
                    // and whether intelligent sequencing is active for the category
                    String sequenceMode = getCurrentSequencingMode(cedispctxId, storeId, categoryId, startTime);
                    // Each row becomes one entry; since getCurrentSequencingMode runs per row, the
                    // intelligent sequencing lookup repeats for every row.
                    ProductDisplayConfiguration prodDisplayConfig = new ProductDisplayConfiguration(
                            strStartTime, displayMode, sequenceMode);

                    productDisplayConfigurations.add(prodDisplayConfig);
                }
            } else { // no records in CEDISPCTX
                // A null id makes getCurrentSequencingMode skip the property lookup, so the mode
                // is the intelligent sequence name when intelligent sequencing is active, else the
                // default; with no rows and no dynamic context this gives one entry whose only
                // value is the display name of "default".
                String sequenceMode = getCurrentSequencingMode(null, storeId, categoryId, startTime);
                ProductDisplayConfiguration prodDisplayConfig = new ProductDisplayConfiguration(null, null, sequenceMode);
                productDisplayConfigurations.add(prodDisplayConfig);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, productDisplayConfigurations);
        }

        return productDisplayConfigurations;
    }

    /**
     * Resolution order: default, then the highest precedence property of the display context, then
     * intelligent sequencing overrides anything except cognitive sequence. The result is the mode's
     * display name.
     */
    private String getCurrentSequencingMode(String cedispctxId, String storeId, String categoryId, Date startTime) throws ECSystemException {
        // Worked cases: properties [sequence, image] with intelligent sequencing inactive resolve
        // to image, and with it active to the intelligent sequence mode; [sequence,
        // cognitive_sequence] resolves to cognitive_sequence either way.
        final String METHODNAME = "getCurrentSequencingMode(String cedispctxId, String storeId, String categoryId, Date startTime)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, (new Object[] { storeId, categoryId, startTime }));
        }

        // the sequencing mode is resolved on each call
        String sequencePropertyName = ProductDisplayConfiguration.DEFAULT_SEQUENCE_MODE;
        // Stays null when cedispctxId is blank.
        String highestPrecedenceProp = null;
        List results = null;
        // IS is active only if there is a CEDYNDISPCTX record
        boolean bActiveIntelligentSequencing = isIntelligentSequecingActive(storeId, categoryId);
        // A blank id, as passed when the query returned no rows, skips the property lookup; the
        // intelligent sequencing check above has already run regardless.
        if (StringUtils.isNotBlank(cedispctxId)) { // check sequencing configuration info
            results = ProductDisplayConfigurationHelper.getSequencingConfigInfo(cedispctxId);
            // get highest priority property name by checking results set
            highestPrecedenceProp = getHighestPrecedenceProperty(results);
            // A blank or null highest property, for example when the last row has no PROPERTY
            // value, keeps the default mode even when intelligent sequencing is active.
            if (StringUtils.isNotBlank(highestPrecedenceProp)) {
                sequencePropertyName = highestPrecedenceProp;
                // any property other than cognitive sequence is replaced by intelligent
                // sequence if IS is active.
                if (!(ProductDisplayPropertiesConstants.PROPERTY_VALUE_COGNITIVE_SEQUENCE.equals(sequencePropertyName))
                        && bActiveIntelligentSequencing) {
                    sequencePropertyName = ProductDisplayPropertiesConstants.INTELLIGENT_SEQUENCING_MODE;
                }
            }
        } else { // if cedispctxId is blank & if IS is active
            if (bActiveIntelligentSequencing) { // check IS is active
                sequencePropertyName = ProductDisplayPropertiesConstants.INTELLIGENT_SEQUENCING_MODE;
            }
        }

        // The returned value is the display name, not the property name.
        String sequencingMode = ProductDisplayConfigurationHelper.getSequencingModeDisplayName(sequencePropertyName);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, sequencingMode);
        }
        return sequencingMode;
    }

    /**
     * Active when the dynamic display context lookup for the store and category returns a
     * non-blank id; null, empty or whitespace means inactive.
     */
    private boolean isIntelligentSequecingActive(String storeId, String categoryId) throws ECSystemException {
        final String METHODNAME = "isIntelligentSequecingActive(String storeId, String categoryId)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, (new Object[] { storeId, categoryId }));
        }

        boolean bActiveIntelligentSequencing = false;
        // Check whether there is an active CEDYNDISPCTX record assigned to the category, if there is the IS is active
        String cedyndispctxId = DynamicSequenceHelper.getCEDYNDISPCTX_IDFromCEDYNDISPCTX(storeId, categoryId);
        bActiveIntelligentSequencing = !StringUtils.isBlank(cedyndispctxId);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, bActiveIntelligentSequencing);
        }
        return bActiveIntelligentSequencing;
    }

    /**
     * Scans the PROPERTY column in result order: the first cognitive_sequence ends the scan and
     * wins, otherwise the last row's value is returned. For [sequence, image] the result is image,
     * for [image, cognitive_sequence, sequence] it is cognitive_sequence, and null or empty
     * results give null.
     */
    @SuppressWarnings({ "rawtypes" })
    private String getHighestPrecedenceProperty(final List results) {
        final String METHODNAME = "getHighestPrecedenceProperty(List results)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, (new Object[] { results }));
        }

        String highestPrecedenceProp = null;
        if (results != null && results.size() > 0) {
            for (Iterator iterator = results.iterator(); iterator.hasNext();) {
                Map row = (Map) iterator.next();
                String propertyVal = (String) row.get(COL_PROPERTY);
                if (ProductDisplayPropertiesConstants.PROPERTY_VALUE_COGNITIVE_SEQUENCE.equals(propertyVal)) {
                    highestPrecedenceProp = propertyVal;
                    break; // cognitive sequence takes precedence
                }
                // without a cognitive sequence rule, the last property of the results is taken
                //
                highestPrecedenceProp = propertyVal;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, highestPrecedenceProp);
        }

        return highestPrecedenceProp;

    }

    /**
     * Composes the response as a list of maps, one per display configuration.
     * 
     * @return a list of maps with the display mode, start time and sequencing mode
     */
    private List<Map<String, String>> composeResponse(
            List<ProductDisplayConfiguration> productDisplayConfigurationList) {

        // One map per configuration, in list order; an empty configuration list gives an empty
        // response list.
        List<Map<String, String>> respList = new ArrayList<Map<String, String>>(
                productDisplayConfigurationList.size());
        for (ProductDisplayConfiguration prodDisplayConfig : productDisplayConfigurationList) {
            // LinkedHashMap keeps the keys in insertion order.
            //
            Map<String, String> map = new LinkedHashMap<String, String>(2);
            // Null display mode or start time values are stored as null map entries, not omitted.
            map.put("displayMode", prodDisplayConfig.getDisplayMode()); //$NON-NLS-1$
            map.put("startTime", prodDisplayConfig.getStartTime()); //$NON-NLS-1$
            map.put(SEQUENCING_MODE, prodDisplayConfig.getSequenceMode()); //$NON-NLS-1$

            respList.add(map);
        }
        return respList;
    }

}
