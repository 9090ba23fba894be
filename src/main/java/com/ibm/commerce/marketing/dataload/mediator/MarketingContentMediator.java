/*
 * Turns each marketing content noun into table data objects for its COLLATERAL row and the rows
 * that hang off it: per-language descriptions, one attachment relation with its descriptions, and
 * image map areas. transform drives the flow. It builds the COLLATERAL object first, reads
 * COLLATERAL_ID from it, and passes that ID as the foreign key to every dependent object; for a
 * delete it only queues deletes of the content's attachment relations. Related IDs for store,
 * language, content format, attachment usage, catalog entries and catalog groups are looked up
 * through inherited resolve helpers. A cached attachment object type ID and two lazily prepared
 * statements live in instance fields until close releases the statements.
 */
package com.ibm.commerce.marketing.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentReferenceType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentUsageType;
import com.ibm.commerce.foundation.common.datatypes.MarketingContentExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MarketingContentIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.marketing.dataload.exception.MarketingDataLoadApplicationException;
import com.ibm.commerce.marketing.facade.datatypes.AreaShapeEnumerationType;
import com.ibm.commerce.marketing.facade.datatypes.AreaType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentImageMapType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Mediator that maps {@link MarketingContentType} business objects to the
 * COLLATERAL, COLLDESC, ATCHREL, ATCHRELDSC and COLLIMGMAPAREA tables.
 * 
 * @see TableDataObject
 * 
 */

public class MarketingContentMediator extends AbstractMarketingMediator {
    /** Class name **/
    private static final String CLASSNAME = MarketingContentMediator.class.getName();

    /** Logger **/
    private static final Logger LOGGER = LoggingHelper.getLogger(MarketingContentMediator.class);

    /**
     * Table for the per-language name and descriptions of an attachment relation, keyed here by
     * ATCHREL_ID and LANGUAGE_ID.
     */
    private static final String TABLE_ATCHRELDSC = "ATCHRELDSC";

    /** ATCHRLUS table name. */
    private static final String TABLE_ATCHRLUS = "ATCHRLUS";

    /** ATCHREL table name. */
    private static final String TABLE_ATCHREL = "ATCHREL";

    /** COLLDESC table name. */
    private static final String TABLE_COLLDESC = "COLLDESC";

    /** COLLATERAL table name. */
    private static final String TABLE_COLLATERAL = "COLLATERAL";

    /** COLLTYPE table name. */
    private static final String TABLE_COLLTYPE = "COLLTYPE";

    /** COLLIMGMAPAREA table name. */
    private static final String TABLE_COLLIMGMAPAREA = "COLLIMGMAPAREA";

    /** COLLATERAL_ID column name. */
    private static final String COLUMN_COLLATERAL_ID = "COLLATERAL_ID";

    /** ATCHREL_ID column name. */
    private static final String COLUMN_ATCHREL_ID = "ATCHREL_ID";

    /** LANGUAGE_ID column name. */
    private static final String COLUMN_LANGUAGE_ID = "LANGUAGE_ID";

    /** NAME column name. */
    private static final String COLUMN_NAME = "NAME";

    /** SHORTDESCRIPTION column name. */
    private static final String COLUMN_SHORTDESCRIPTION = "SHORTDESCRIPTION";

    /** LONGDESCRIPTION column name. */
    private static final String COLUMN_LONGDESCRIPTION = "LONGDESCRIPTION";

    /** STOREENT_ID column name. */
    private static final String COLUMN_STOREENT_ID = "STOREENT_ID";

    /** IDENTIFIER column name. */
    private static final String COLUMN_IDENTIFIER = "IDENTIFIER";

    /** ATCHOBJTYP_ID column name. */
    private static final String COLUMN_ATCHOBJTYP_ID = "ATCHOBJTYP_ID";

    /** OBJECT_ID column name. */
    private static final String COLUMN_OBJECT_ID = "OBJECT_ID";

    /** ATCHRLUS_ID column name. */
    private static final String COLUMN_ATCHRLUS_ID = "ATCHRLUS_ID";

    /** ATCHTGT_ID column name. */
    private static final String COLUMN_ATCHTGT_ID = "ATCHTGT_ID";

    /** SEQUENCE column name. */
    private static final String COLUMN_SEQUENCE = "SEQUENCE";

    /** LASTUPDATE column name. */
    private static final String COLUMN_LASTUPDATE = "LASTUPDATE";

    /** BIGINTOBJECT_ID column name. */
    private static final String COLUMN_BIGINTOBJECT_ID = "BIGINTOBJECT_ID";

    /** LOCATION column name. */
    private static final String COLUMN_LOCATION = "LOCATION";

    /** LONGMKTGTEXT column name. */
    private static final String COLUMN_LONGMKTGTEXT = "LONGMKTGTEXT";

    /** COLLTYPE_ID column name. */
    private static final String COLUMN_COLLTYPE_ID = "COLLTYPE_ID";

    /** URL column name. */
    private static final String COLUMN_URL = "URL";

    /** BEHAVIOR column name. */
    private static final String COLUMN_BEHAVIOR = "BEHAVIOR";

    /** UIDISPLAYABLE column name. */
    private static final String COLUMN_UIDISPLAYABLE = "UIDISPLAYABLE";

    /** MANAGINGTOOL column name. */
    private static final String COLUMN_MANAGINGTOOL = "MANAGINGTOOL";

    /** COLLIMGMAPAREA_ID column name. */
    private static final String COLUMN_COLLIMGMAPAREA_ID = "COLLIMGMAPAREA_ID";

    /** COORDINATES column name. */
    private static final String COLUMN_COORDINATES = "COORDINATES";

    /** TITLE column name. */
    private static final String COLUMN_TITLE = "TITLE";

    /** ALT column name. */
    private static final String COLUMN_ALT = "ALT";

    /** SHAPE column name. */
    private static final String COLUMN_SHAPE = "SHAPE";

    /** TARGET column name. */
    private static final String COLUMN_TARGET = "TARGET";

    /** HTMLDEF column name. */
    private static final String COLUMN_HTMLDEF = "HTMLDEF";

    /**
     * Catalog entry table; productId references found inside URLs and HTML are looked up here by
     * PARTNUMBER.
     */
    private static final String TABLE_CATENTRY = "CATENTRY";

    /**
     * Catalog group table; categoryId references are looked up here by IDENTIFIER.
     */
    private static final String TABLE_CATGROUP = "CATGROUP";

    private static final String COLUMN_PARTNUMBER = "PARTNUMBER";

    /**
     * Column handed to resolveIdWithRelatedStoreId together with the context store when catalog
     * references are resolved.
     */
    private static final String COLUMN_MEMBER_ID = "MEMBER_ID";

    /**
     * Keys recognised in text by the conversion methods, each written as key={value}, for example
     * productId={SKU-1}.
     */
    private static final String KEY_PRODUCT_ID = "productId";

    private static final String KEY_CATEGORY_ID = "categoryId";

    /**
     * Delimiters around an external value; both are removed along with the value when it is
     * replaced by an internal ID.
     */
    private static final String VALUE_PREFIX = "{";

    private static final String VALUE_SUFFIX = "}";

    /**
     * Finds every attachment relation whose BIGINTOBJECT_ID is the given content ID and whose
     * object type identifier is COLLATERAL; populateATCHREL fills BIGINTOBJECT_ID so that
     * relations written by this class match this query.
     */
    private static final String SELECT_ATCHREL = "SELECT ATCHREL_ID FROM ATCHREL JOIN ATCHOBJTYP ON (ATCHOBJTYP.ATCHOBJTYP_ID = ATCHREL.ATCHOBJTYP_ID) WHERE ATCHREL.BIGINTOBJECT_ID = ? AND ATCHOBJTYP.IDENTIFIER = 'COLLATERAL'";

    /**
     * Finds all image map area rows of one content, so their deletion can be queued when the
     * content URL is updated.
     */
    private static final String SELECT_COLLIMGMAPAREA = "SELECT COLLIMGMAPAREA_ID FROM COLLIMGMAPAREA WHERE COLLATERAL_ID = ?";

    /**
     * Cached ATCHOBJTYP_ID for COLLATERAL; null until getAttchmentObjectTypeId first reads it,
     * then reused for the life of this instance.
     */
    private String iAttchmentObjectTypeId = null;

    /**
     * Noun most recently passed to transform, kept so clearUniqueID can reset its unique ID
     * without being handed the noun again.
     */
    private MarketingContentType iContentNoun = null;

    /**
     * Prepared on first use by deleteContentAttachmentRelation, reused for later contents, and
     * closed in close.
     */
    private DBPreparedStatement iSelectAtchrelPS = null;

    /**
     * Prepared on first use by deleteContentImageMapArea, reused for later contents, and closed in
     * close.
     */
    private DBPreparedStatement iSelectImageMapAreaPS = null;

    /**
     * Performs data transformation for marketing content.
     */
    protected void transform(Object dataObject, boolean deleteFlag)
            throws DataLoadException {

        final String METHODNAME = "transform";
        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { dataObject,
                    deleteFlag });
        }

        // Cast the dataObject to the MarketingContentType business object
        // noun.
        MarketingContentType contentNoun = (MarketingContentType) dataObject;

        // Need to save the noun for look up reference.
        setNoun(contentNoun);

        // Build TDO for a marketing content
        final TableDataObject collateralDO = populateCOLLATERAL(contentNoun,
                deleteFlag);

        // The COLLATERAL object comes first because its COLLATERAL_ID is the foreign key for every
        // dependent row below; for a non-delete load, populateCOLLATERAL throws before any
        // dependent object is built if the content format cannot be resolved.
        if (collateralDO != null) {

            // Taken from the table data object rather than from the noun, so one value feeds every
            // dependent table and is then written back into the noun by setUniqueId.
            String collateralId = collateralDO
                    .getColumnValue(COLUMN_COLLATERAL_ID);

            // On a delete only the attachment relations are handled here; descriptions and image
            // map areas are not populated at all.
            if (!deleteFlag) {
                // Build TDO for COLLDESC
                final List colldescList = contentNoun
                        .getMarketingContentDescription();
                // Each description yields at most one COLLDESC object, keyed by its language; a
                // null or empty list adds nothing.
                populateCOLLDESC(colldescList, collateralId);

                // Build TDO for a ATCHREL
                AttachmentReferenceType attachment = contentNoun
                        .getAttachment();
                // An attachment is optional, and without one no ATCHREL or ATCHRELDSC objects are
                // built. When one is present it must carry an attachment usage, or
                // getAttachmentUsageId throws.
                if (attachment != null) {
                    // Building the relation object may also queue deletes of relations the content
                    // already has; see populateATCHREL.
                    final TableDataObject attachmenRelationTDO = populateATCHREL(
                            attachment, collateralId);

                    // Descriptions are keyed by the relation's ATCHREL_ID, so they can only be
                    // built after the relation object exists.
                    if (attachmenRelationTDO != null) {
                        // Build TDO for ATCHRELDSC
                        final String attachmentRelationId = attachmenRelationTDO
                                .getColumnValue(COLUMN_ATCHREL_ID);
                        List<AttachmentDescriptionType> relationDescriptionList = attachment
                                .getAttachmentReferenceDescription();
                        populateATCHRELDSC(relationDescriptionList,
                                attachmentRelationId);
                    }
                }

                // Build TDO for COLLIMGMAPAREA
                final List imageMapList = contentNoun
                        .getMarketingContentImageMap();
                // Runs after populateCOLLATERAL, which has already queued deletes of the old image
                // map areas for this content ID when an updated content supplies a URL.
                populateCOLLIMGMAPAREA(imageMapList, collateralId);
            } else {
                // Add delete TDO for relationship table ATCHREL when
                // deleting data for COLLATERAL
                deleteContentAttachmentRelation(collateralId);
            }

            // Set the uniqueID.
            setUniqueId(contentNoun, collateralId);

            // Locking and writing the ID back happen for loads and deletes alike, as long as a
            // COLLATERAL object was built.
            lock(contentNoun);
        }

        /** Exit trace */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Builds one ATCHRELDSC object for a single language, or returns null when the description has
     * no name, short description and long description, so a language-only entry adds no row. The
     * language falls back to the context language, and only the non-null text columns are added,
     * so a missing field is left out rather than written as null.
     */
    protected TableDataObject populateATCHRELDSC(
            AttachmentDescriptionType relationDescription,
            String attachmentRelationId) throws DataLoadException {

        final String METHODNAME = "populateATCHRELDSC(AttachmentDescriptionType relationDescription, String attachmentRelationId)";
        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    relationDescription, attachmentRelationId });
        }

        String languageId = relationDescription.getLanguage();
        if (languageId == null) {
            // Retrieve language from context.
            languageId = getLanguageIdInContext();
        }

        // The relation ID and the language form the unique index, so two descriptions with the
        // same language for one relation produce the same key.
        Map uniqueIndexValueMap = new HashMap();
        uniqueIndexValueMap.put(COLUMN_ATCHREL_ID, attachmentRelationId);
        uniqueIndexValueMap.put(COLUMN_LANGUAGE_ID, languageId);

        String name = relationDescription.getName();
        String shortDescription = relationDescription.getShortDescription();
        String longDescription = relationDescription.getLongDescription();

        TableDataObject attachmentRelationDescriptionTDO = null;
        // Example: a description carrying only a short description yields an object with
        // SHORTDESCRIPTION alone added; one carrying none of the three yields null.
        if (name != null || shortDescription != null
                || longDescription != null) {
            attachmentRelationDescriptionTDO = createTableDataObjectWithUniqueIndex(
                    TABLE_ATCHRELDSC, uniqueIndexValueMap);
            if (name != null) {
                attachmentRelationDescriptionTDO
                        .addColumnData(COLUMN_NAME, name);
            }

            if (shortDescription != null) {
                attachmentRelationDescriptionTDO.addColumnData(
                        COLUMN_SHORTDESCRIPTION, shortDescription);
            }

            if (longDescription != null) {
                attachmentRelationDescriptionTDO.addColumnData(
                        COLUMN_LONGDESCRIPTION, longDescription);
            }
        }

        /** Exit trace */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME,
                    attachmentRelationDescriptionTDO);
        }

        return attachmentRelationDescriptionTDO;
    }

    /**
     * Builds ATCHRELDSC objects for every description of one relation. Returns null for a null or
     * empty list; otherwise returns a list that leaves out descriptions for which the
     * single-language call returned null, so the list may be empty.
     */
    protected List<TableDataObject> populateATCHRELDSC(
            List<AttachmentDescriptionType> relationDescriptionList,
            String attachmentRelationId) throws DataLoadException {

        final String METHODNAME = "populateATCHRELDSC(List<AttachmentDescriptionType> relationDescriptionList, String attachmentRelationId)";
        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    relationDescriptionList, attachmentRelationId });
        }

        List<TableDataObject> attachmentRelationTDOlist = null;
        if (relationDescriptionList != null && relationDescriptionList.size() > 0) {
            // Build a TDO for each locale description of the
            // attachment relation.
            attachmentRelationTDOlist = new ArrayList<TableDataObject>();
            for (AttachmentDescriptionType relationDescription : relationDescriptionList) {
                final TableDataObject attachmentRelationTDO = populateATCHRELDSC(
                        relationDescription, attachmentRelationId);
                if (attachmentRelationTDO != null) {
                    attachmentRelationTDOlist.add(attachmentRelationTDO);
                }
            }
        }

        /** Exit trace */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, attachmentRelationTDOlist);
        }

        return attachmentRelationTDOlist;
    }

    /**
     * Delegates to the overload that takes the attachment's identifier, so the rules for finding
     * the ATCHTGT_ID live in that overload.
     */
    private String getAttachmentId(AttachmentReferenceType attachment)
            throws DataLoadException {
        final String METHODNAME = "getAttachmentId";
        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { attachment });
        }

        AttachmentIdentifierType attachmentIdentifier = attachment
                .getAttachmentIdentifier();
        String attachmentId = null;
        attachmentId = getAttachmentId(attachmentIdentifier);

        /** Exit trace */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, attachmentId);
        }

        return attachmentId;
    }

    /**
     * Resolves the ATCHRLUS_ID whose IDENTIFIER equals the usage name. A missing AttachmentUsage
     * element is a hard error naming the path Attachment/AttachmentUsage/UsageName; a usage that
     * is present but has a null name is still passed to resolveId.
     */
    private String getAttachmentUsageId(AttachmentReferenceType attachment)
            throws DataLoadException {
        final String METHODNAME = "getAttachmentUsageId";
        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { attachment });
        }

        String usageId = null;

        AttachmentUsageType usageType = attachment.getAttachmentUsage();
        if (usageType != null) {
            String usageName = usageType.getUsageName();

            Map uniqueIndexValueMap = new HashMap();
            uniqueIndexValueMap.put(COLUMN_IDENTIFIER, usageName);

            // The false flag is passed through to resolveId unchanged; getAttachmentRelationId and
            // getContentId pass the same value.
            usageId = resolveId(TABLE_ATCHRLUS, uniqueIndexValueMap, false);

            /** Exit trace */
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, usageId);
            }

            return usageId;
        } else {
            // Message parameters: the missing property, the noun type, and the path of the
            // property inside the noun.
            Object[] param = {
                    "UsageName",
                    "MarketingContentType",
                    "Attachment/AttachmentUsage/UsageName" };
            throw new DataLoadApplicationException(
                    "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
                    param, CLASSNAME, METHODNAME);
        }
    }

    /**
     * Resolves the ID of an existing ATCHREL row for this content and attachment without building
     * a table data object. It uses the same four-column key as populateATCHREL: object type,
     * content ID as OBJECT_ID, usage and attachment target. Because it calls getAttachmentUsageId,
     * it throws on a missing usage just as the load path does.
     */
    protected String getAttachmentRelationId(AttachmentReferenceType attachment,
        String contentId) throws DataLoadException {
        final String METHODNAME = "getAttachmentRelationId(AttachmentReferenceType attachment, String collateralId)";
        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { attachment, contentId });
        }

        // Same order as populateATCHREL: attachment target, then usage, then the cached object
        // type ID.
        final String attachmentId = getAttachmentId(attachment);
        final String usageId = getAttachmentUsageId(attachment);
        final String attchmentObjectTypeId = getAttchmentObjectTypeId();

        final Map uniqueIndexValueMap = new HashMap();
        uniqueIndexValueMap.put(COLUMN_ATCHOBJTYP_ID, attchmentObjectTypeId);
        uniqueIndexValueMap.put(COLUMN_OBJECT_ID, contentId);
        uniqueIndexValueMap.put(COLUMN_ATCHRLUS_ID, usageId);
        uniqueIndexValueMap.put(COLUMN_ATCHTGT_ID, attachmentId);

        // Check if the record already exists.
        final String attachmentRelationId = resolveId(TABLE_ATCHREL,
            uniqueIndexValueMap, false);

        /** Exit trace */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, attachmentRelationId);
        }

        return attachmentRelationId;
    }

    /**
     * Builds the ATCHREL object that links the content to one attachment for one usage. All four
     * key columns are resolved first, so a missing usage or a missing COLLATERAL object type
     * aborts before any object exists.
     */
    protected TableDataObject populateATCHREL(
            AttachmentReferenceType attachment, String contentId)
            throws DataLoadException {
        final String METHODNAME = "populateATCHREL(AttachmentReferenceType attachment, String collateralId)";
        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { attachment,
                    contentId });
        }

        // Extract the ID's from the attachement.
        final String attachmentId = getAttachmentId(attachment);
        final String usageId = getAttachmentUsageId(attachment);

        // Retrieve the ATCHOBJTYP_ID.
        final String attchmentObjectTypeId = getAttchmentObjectTypeId();

        // OBJECT_ID and ATCHTGT_ID tie the key to this content and this attachment, and
        // ATCHRLUS_ID ties it to the usage, so loading the same attachment under two usages gives
        // two different keys.
        final Map uniqueIndexValueMap = new HashMap();
        uniqueIndexValueMap.put(COLUMN_ATCHOBJTYP_ID, attchmentObjectTypeId);
        uniqueIndexValueMap.put(COLUMN_OBJECT_ID, contentId);
        uniqueIndexValueMap.put(COLUMN_ATCHRLUS_ID, usageId);
        uniqueIndexValueMap.put(COLUMN_ATCHTGT_ID, attachmentId);

        // Check if the record already exists.
        final TableDataObject attachmenRelationTDO = createTableDataObjectWithUniqueIndex(
                TABLE_ATCHREL, uniqueIndexValueMap);

        // When the new object's op mode is 'I', deleteContentAttachmentRelation queues 'D' objects
        // for every relation the database already holds for this content. Any other op mode, such
        // as 'U', leaves the existing relations as they are.
        int OpMode = attachmenRelationTDO.getOpMode();
        if (OpMode == 'I') {
            // Add delete TDO for the relationship table ATCHREL.
            deleteContentAttachmentRelation(contentId);
        }

        // SEQUENCE is written only when the attachment supplies a display sequence, while
        // LASTUPDATE is always set to the current time.
        Double sequence = attachment.getDisplaySequence();
        if (sequence != null) {
            attachmenRelationTDO.addColumnData(COLUMN_SEQUENCE, sequence);
        }
        attachmenRelationTDO.addColumnData(COLUMN_LASTUPDATE, new Date());
        // BIGINTOBJECT_ID repeats the content ID; it is the column SELECT_ATCHREL filters on, so
        // later deletes for this content find this relation.
        attachmenRelationTDO.addColumnData(COLUMN_BIGINTOBJECT_ID, contentId);

        /** Exit trace */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, attachmenRelationTDO);
        }

        return attachmenRelationTDO;
    }

    /**
     * Returns the ATCHOBJTYP_ID whose IDENTIFIER is COLLATERAL, querying only while the cached
     * field is still null. If the table has no such row, a MarketingDataLoadApplicationException
     * is thrown and nothing is cached, so the next call queries again. SQL errors are wrapped in
     * DataLoadSQLException.
     */
    protected String getAttchmentObjectTypeId() throws DataLoadException {
        final String METHODNAME = "getAttchmentObjectTypeId";
        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {});
        }

        if (iAttchmentObjectTypeId == null) {
            String SQL = "SELECT ATCHOBJTYP_ID FROM ATCHOBJTYP WHERE IDENTIFIER = 'COLLATERAL'";
            DBPreparedStatement ps = null;
            ResultSet rs = null;

            try {
                ps = new DBPreparedStatement(SQL);

                rs = ps.executeQuery();

                // Only the first matching row is read; any further rows are not examined.
                if (rs.next()) {
                    iAttchmentObjectTypeId = rs.getString(1);
                } else {
                    throw new MarketingDataLoadApplicationException(
                            "_ERR_MISSING_ATTACHMENT_OBJECT_TYPE", new Object[] {
                                    "COLLATERAL", "ATCHOBJTYP" },
                            CLASSNAME, METHODNAME);
                }

            } catch (SQLException e) {
                throw new DataLoadSQLException("_ERR_SQL_EXCEPTION",
                        new Object[] { e.getMessage() }, CLASSNAME, METHODNAME,
                        e);
            } finally {
                if (rs != null) {
                    try {
                        rs.close();
                    } catch (SQLException e) {
                        throw new DataLoadSQLException("_ERR_SQL_EXCEPTION",
                                new Object[] { e.getMessage() }, CLASSNAME,
                                METHODNAME, e);
                    }
                }
                // This statement is created for each call and closed here, unlike the two cached
                // statements, which stay open until close.
                if (ps != null) {
                    ps.close();
                }
            }
        }

        /** Exit trace */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iAttchmentObjectTypeId);
        }

        return iAttchmentObjectTypeId;
    }

    /**
     * Builds COLLDESC objects for the content's description list. Elements that are not
     * MarketingContentDescriptionType are skipped without error. A null or empty list yields null,
     * and the returned list can be empty when every element is skipped or yields null.
     */
    protected List<TableDataObject> populateCOLLDESC(List contentdescriptionList,
        String contentId) throws DataLoadException {
        final String METHODNAME = "populateCOLLDESC(List colldescList, String collateralId)";
        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    contentdescriptionList, contentId });
        }
        final List<TableDataObject> tdoList;

        if (contentdescriptionList != null && contentdescriptionList.size() > 0) {
            tdoList = new ArrayList<TableDataObject>();

            for (int i = 0; i < contentdescriptionList.size(); i++) {
                Object contentDescription = contentdescriptionList.get(i);
                if (contentDescription instanceof MarketingContentDescriptionType) {
                    TableDataObject colldescDO = populateCOLLDESC(
                            (MarketingContentDescriptionType) contentDescription,
                            contentId);

                    // Add each produced DO to the list.
                    if (colldescDO != null) {
                        tdoList.add(colldescDO);
                    }
                }
            }
        } else {
            tdoList = null;
        }


        /** Exit trace */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, tdoList);
        }
        return tdoList;
    }

    /**
     * Builds one COLLDESC object keyed by the primary key COLLATERAL_ID plus LANGUAGE_ID, or
     * returns null when either the description or the content ID is null. The language falls back
     * to the context language.
     */
    protected TableDataObject populateCOLLDESC(
            MarketingContentDescriptionType contentDescription, String contentId)
            throws DataLoadException {
        final String METHODNAME = "populateCOLLDESC(MarketingContentDescriptionType colldesc, String collateralId)";
        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    contentDescription, contentId });
        }
        TableDataObject colldescTDO = null;
        if (contentDescription != null && contentId != null) {
            String languageId = contentDescription.getLanguage();
            if (languageId == null) {
                // Retrieve language from the context.
                languageId = getLanguageIdInContext();
            }

            // Primary key of the COLLDESC record.
            Map<String, String> primarykeyMap = new HashMap<String, String>();
            primarykeyMap.put(COLUMN_COLLATERAL_ID, contentId);
            primarykeyMap.put(COLUMN_LANGUAGE_ID, languageId);
            colldescTDO = createTableDataObjectWithPrimary(TABLE_COLLDESC,
                    primarykeyMap);

            // Build TDO for colldesc business objects
            String location = contentDescription.getLocation();
            String marketingtext = contentDescription.getMarketingText();
            // LOCATION and LONGMKTGTEXT are added only when supplied, so a partial description
            // leaves the absent columns out of the object.
            if (location != null) {
                colldescTDO.addColumnData(COLUMN_LOCATION, location);
            }

            if (marketingtext != null) {
                colldescTDO.addColumnData(COLUMN_LONGMKTGTEXT, marketingtext);
            }

            // calls the populateUserData method to process the transform of the UserData.
            UserDataType userData = contentDescription.getUserData();
            // The description itself is passed along with its user data, unlike
            // populateCOLLATERAL, which passes null as the first argument.
            populateUserData(contentDescription, userData, colldescTDO);
        }
        /** Exit trace */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, colldescTDO);
        }
        return colldescTDO;
    }

    /**
     * Builds the COLLATERAL object keyed by NAME and STOREENT_ID. The noun must carry a
     * MarketingContentIdentifier, because its external identifier is read without a null check.
     * When there is no external identifier, the name stays null and the store comes from the
     * context.
     */
    protected TableDataObject populateCOLLATERAL(MarketingContentType contentNoun,
            boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "populateCOLLATERAL(contentNoun, deleteFlag)";
        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { contentNoun,
                    deleteFlag });
        }
        String name = null;
        String storeId = null;
        TableDataObject collateralTDO = null;
        MarketingContentIdentifierType identifier = contentNoun
                .getMarketingContentIdentifier();
        MarketingContentExternalIdentifierType externalIdentifier = identifier
                .getExternalIdentifier();
        // Only the external identifier is read here; a unique ID in the noun plays no part in
        // building the COLLATERAL key.
        if (externalIdentifier != null) {
            name = externalIdentifier.getName();
            StoreIdentifierType storeIdentifier = externalIdentifier
                    .getStoreIdentifier();
            storeId = getStoreId(storeIdentifier);

        }
        // Reached either when there is no external identifier or when getStoreId returned null;
        // the context store is used in both cases.
        if (storeId == null) {
            storeId = getStoreIdInContext();
        }

        final Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
        uniqueIndexValueMap.put(COLUMN_NAME, name);
        uniqueIndexValueMap.put(COLUMN_STOREENT_ID, storeId);
        collateralTDO = createTableDataObjectWithUniqueIndex(TABLE_COLLATERAL,
                uniqueIndexValueMap);

        // A delete needs only the key, so no other columns are set.
        if (!deleteFlag) {
            MarketingContentFormatType collType = contentNoun
                    .getMarketingContentFormat();
            String collTypeId = null;
            if (collType != null) {
                // A format unique ID takes precedence, and only when it is null is the format name
                // resolved against COLLTYPE by NAME.
                collTypeId = collType.getUniqueID();

                if (collTypeId == null) {
                    Object typeName = collType.getName();
                    if (typeName != null) {
                        // The key map is cleared and reused for the COLLTYPE lookup after the
                        // COLLATERAL object has already been created from it.
                        uniqueIndexValueMap.clear();
                        uniqueIndexValueMap.put(COLUMN_NAME, typeName.toString());
                        collTypeId = resolveId(TABLE_COLLTYPE,
                                uniqueIndexValueMap, false);
                    }
                }
            }
            // Reached with no ID when the format is absent, has neither a unique ID nor a name, or
            // its name did not resolve; the error names MarketingContentFormat/Name.
            if (collTypeId == null) {
                Object[] param = { "Name", "MarketingContentType",
                        "MarketingContentFormat/Name" };
                throw new DataLoadApplicationException(
                        "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
                        param, CLASSNAME, METHODNAME);
            }
            collateralTDO.addColumnData(COLUMN_COLLTYPE_ID, collTypeId);

            String url = contentNoun.getUrl();
            String behavior = contentNoun.getMarketingSpotBehavior();
            BigInteger uiDisplable = contentNoun.getUIDisplayable();
            BigInteger managingTool = contentNoun.getManagingTool();

            if (url != null) {
                // Product and category references in the URL are rewritten to internal IDs before
                // the value is stored.
                url = convertExternalIdentifierToInternalId(url);
                collateralTDO.addColumnData(COLUMN_URL, url);
                
                // When the object's op mode is 'U' and a URL is supplied, the content's existing
                // image map areas are queued for deletion before transform calls
                // populateCOLLIMGMAPAREA for the new areas. Without a URL, the old areas are kept.
                if (collateralTDO.getOpMode() == 'U') {
                	String collateralId = collateralTDO.getColumnValue(COLUMN_COLLATERAL_ID);
                	deleteContentImageMapArea(collateralId);
                }
            }
            if (behavior != null) {
                collateralTDO.addColumnData(COLUMN_BEHAVIOR, behavior);
            }
            // UIDISPLAYABLE and MANAGINGTOOL are stored as the decimal text of their BigInteger
            // values.
            if (uiDisplable != null) {
                collateralTDO.addColumnData(COLUMN_UIDISPLAYABLE, uiDisplable
                        .toString());
            }
            if (managingTool != null) {
                collateralTDO.addColumnData(COLUMN_MANAGINGTOOL, managingTool
                        .toString());
            }

            // calls the populateUserData method to process the transform of the UserData.
            UserDataType userData = contentNoun.getUserData();
            // A null first argument marks the user data as belonging to the content noun itself
            // rather than to a description or an area.
            populateUserData(null, userData, collateralTDO);
        }
        /** Exit trace */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, collateralTDO);
        }
        return collateralTDO;
    }

    /**
     * The unique ID in the noun takes precedence; otherwise the ID is resolved from the external
     * name.
     */
    protected String getContentId(MarketingContentType contentNoun)
            throws DataLoadException {
        final String METHODNAME = "getContentId(MarketingContentType)";
        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { contentNoun });
        }
        String uniqueId = null;
        String name = null;
        String storeId = null;
        MarketingContentIdentifierType identifier = contentNoun
                .getMarketingContentIdentifier();
        // A missing MarketingContentIdentifier leaves both uniqueId and name null, which leads to
        // the mandatory-property error below.
        if (identifier != null) {
            // Check if unique ID is specified.
            uniqueId = identifier.getUniqueID();
            // A supplied unique ID ends the search; the external name and store are then not read
            // at all.
            if (uniqueId == null) {
                MarketingContentExternalIdentifierType externalIdentifier = identifier
                        .getExternalIdentifier();
                if (externalIdentifier != null) {
                    name = externalIdentifier.getName();
                    StoreIdentifierType storeIdentifier = externalIdentifier
                            .getStoreIdentifier();
                    storeId = getStoreId(storeIdentifier);
                }
            }
        }
        // Reached only when neither a unique ID nor a name was supplied.
        if (uniqueId == null && name == null) {
            Object[] param = { "Name", "MarketingContentType",
                    "MarketingContentIdentifier/ExternalIdentifier/Name" };
            throw new DataLoadApplicationException(
                    "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
                    param, CLASSNAME, METHODNAME);
        } else if (uniqueId == null) {
            // The store falls back to the context only for the name lookup; a supplied unique ID
            // is returned without any store check.
            if (storeId == null) {
                storeId = getStoreIdInContext();
            }
            Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
            uniqueIndexValueMap.put(COLUMN_NAME, name);
            uniqueIndexValueMap.put(COLUMN_STOREENT_ID, storeId);
            uniqueId = resolveId(TABLE_COLLATERAL, uniqueIndexValueMap, false);
        }
        /** Exit trace */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, uniqueId);
        }
        return uniqueId;
    }

    /**
     * Save the noun being transformed for later reference.
     * 
     * @param contentNoun
     *            content noun
     */
    protected void setNoun(MarketingContentType contentNoun) {
        iContentNoun = contentNoun;
    }

    /**
     * Set unique ID in the noun.
     * 
     * @param contentNoun
     *            content noun
     * @param contentId
     *            content ID
     */
    protected void setUniqueId(MarketingContentType contentNoun, String contentId) {
        MarketingContentIdentifierType identifier = contentNoun
                .getMarketingContentIdentifier();
        // A noun without an identifier is left unchanged, so no ID is written back into it.
        if (identifier != null) {
            // Set unique ID.
            identifier.setUniqueID(contentId);
        }
    }

    /**
     * Clear unique ID in the saved noun.
     */
    protected void clearUniqueID() {
        final String METHODNAME = "clearUniqueID()";
        /**
         * Entry trace
         */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Does nothing before the first setNoun call, or when the saved noun has no identifier.
        if (iContentNoun != null) {
            MarketingContentIdentifierType identifier = iContentNoun
                    .getMarketingContentIdentifier();
            if (identifier != null) {
                identifier.setUniqueID(null);
            }

        }
        /** Exit trace */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Builds COLLIMGMAPAREA objects, one per image map; elements that are not
     * MarketingContentImageMapType are skipped. Returns null for a null or empty list, and
     * otherwise a list that omits image maps yielding null.
     */
    protected List<TableDataObject> populateCOLLIMGMAPAREA(List imageMapList,
            String contentId) throws DataLoadException {
        final String METHODNAME = "populateCOLLDESC(List imageMapList, String collateralId)";

        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { imageMapList,
                    contentId });
        }

        List<TableDataObject> tdoList = null;
        if (imageMapList != null && imageMapList.size() > 0) {
            tdoList = new ArrayList<TableDataObject>();
            for (int i = 0; i < imageMapList.size(); i++) {
                Object imageMap = imageMapList.get(i);
                if (imageMap instanceof MarketingContentImageMapType) {
                    TableDataObject imageMapDO = populateCOLLIMGMAPAREA(
                            (MarketingContentImageMapType) imageMap, contentId);

                    // Add each produced DO to the list.
                    if (imageMapDO != null) {
                        tdoList.add(imageMapDO);
                    }
                }
            }
        }

        /** Exit trace */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, tdoList);
        }
        return tdoList;
    }

    /**
     * Builds one COLLIMGMAPAREA object from an image map, or returns null when the image map or
     * content ID is null or the map has no areas. The language falls back to the context language.
     */
    protected TableDataObject populateCOLLIMGMAPAREA(
            MarketingContentImageMapType imageMap, String contentId)
            throws DataLoadException {
        final String METHODNAME = "populateCOLLDESC(MarketingContentImageMapType imageMap, String collateralId)";
        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { imageMap,
                    contentId });
        }
        TableDataObject imageMapTDO = null;
        if (imageMap != null && contentId != null) {
            String languageId = imageMap.getLanguage();
            if (languageId == null) {
                // Retrieve language from the context.
                languageId = getLanguageIdInContext();
            }

            List areaList = imageMap.getArea();
            if (areaList != null && areaList.size() > 0) {
                // Only the first area is used, so further areas in the same image map produce no
                // rows here. The cast throws ClassCastException if that element is not an
                // AreaType.
                AreaType area = (AreaType) areaList.get(0);

                String coordinates = area.getCoordinates();
                final Map<String, String> uniqueIndexMap = new HashMap<String, String>();

                // Content, language and the area's coordinates form the unique key, so two areas
                // with the same coordinates and language in one content share a key.
                uniqueIndexMap.put(COLUMN_COLLATERAL_ID, contentId);
                uniqueIndexMap.put(COLUMN_LANGUAGE_ID, languageId);
                uniqueIndexMap.put(COLUMN_COORDINATES, coordinates);

                imageMapTDO = createTableDataObjectWithUniqueIndex(
                        TABLE_COLLIMGMAPAREA, uniqueIndexMap);

                String title = area.getTitle();
                if (title != null) {
                    imageMapTDO.addColumnData(COLUMN_TITLE, title);
                }

                String alt = area.getAlternateText();
                if (alt != null) {
                    imageMapTDO.addColumnData(COLUMN_ALT, alt);
                }

                String shape = null;
                // SHAPE is written only when the shape was explicitly set and its enumeration
                // value has a name.
                if (area.isSetShape()) {
                    AreaShapeEnumerationType shapeEnum = area.getShape();
                    if (shapeEnum != null) {
                        shape = shapeEnum.getName();
                        if (shape != null) {
                            imageMapTDO.addColumnData(COLUMN_SHAPE, shape);
                        }
                    }
                }

                // isSetDisplaySequence guards the primitive double, which cannot signal absence by
                // itself.
                if (area.isSetDisplaySequence()) {
                    double sequence = area.getDisplaySequence();
                    imageMapTDO.addColumnData(COLUMN_SEQUENCE, sequence);
                }

                String target = area.getTarget();
                if (target != null) {
                    imageMapTDO.addColumnData(COLUMN_TARGET, target);
                }

                String url = area.getUrl();
                if (url != null) {
                    // Area URLs and the image map source get the same product and category
                    // rewriting as the content URL.
                    url = convertExternalIdentifierToInternalId(url);
                    imageMapTDO.addColumnData(COLUMN_URL, url);
                }

                // HTMLDEF comes from the image map's source rather than from the area, yet it is
                // stored on the row built for the map's first area.
                String htmlDef = imageMap.getSource();
                if (htmlDef != null) {
                    htmlDef = convertExternalIdentifierToInternalId(htmlDef);
                    imageMapTDO.addColumnData(COLUMN_HTMLDEF, htmlDef);
                }

                // calls the populateUserData method to process the transform of the UserData.
                UserDataType userData = area.getUserData();
                // User data is taken from the area, not from the image map.
                populateUserData(area, userData, imageMapTDO);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, imageMapTDO);
        }
        return imageMapTDO;
    }

    /**
     * Convert external product ID and category ID presented in the string to
     * internal unique IDs.
     * 
     * @param text
     * @return converted string
     * @throws DataLoadException
     */
    protected String convertExternalIdentifierToInternalId(String text)
            throws DataLoadException {
        final String METHODNAME = "convertExternalIdentifierToInternalId(string)";

        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { text });
        }

        // Product references are replaced first, then category references in the already rewritten
        // text. Example: a?productId={P1}&categoryId={C1} becomes a?productId=<ID of
        // P1>&categoryId=<ID of C1>. The text must not be null, and every caller checks for null
        // before calling.
        text = convertExternalIdentifierToInternalId(text, KEY_PRODUCT_ID);
        text = convertExternalIdentifierToInternalId(text, KEY_CATEGORY_ID);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, text);
        }
        return text;
    }

    /**
     * Convert external product ID or category ID presented in the string to
     * internal unique IDs. The external identifier is specified in the text as
     * "key={VALUE}". This replaces "{VALUE}" with the internal unique id.
     * 
     * @param text
     * @param key
     * @return converted string
     * @throws DataLoadException
     */
    protected String convertExternalIdentifierToInternalId(String text,
            String key) throws DataLoadException {
        final String METHODNAME = "convertExternalIdentifierToInternalId(string, key)";

        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { text, key });
        }
        // Example: the key productId gives the search key productId={, which is eleven characters
        // long. Matching is case-sensitive.
        String searchKey = key + "=" + VALUE_PREFIX;
        int start = 0;
        while (true) {
            // Each search starts after the previous replacement, so an inserted internal ID is
            // never rescanned.
            int index = text.indexOf(searchKey, start);
            if (index >= 0) {
                start = index + searchKey.length();
                // The closing brace is searched for from the start of the value; with no brace,
                // the value is the rest of the text.
                int end = text.indexOf(VALUE_SUFFIX, start);
                String value = null;
                if (end < 0) {
                    value = text.substring(start);
                } else {
                    value = text.substring(start, end);
                }

                // Values are URL-decoded before lookup, so an encoded part number such as A%20B is
                // looked up as A B.
                value = decodeValue(value);

                String internalId = getInternalId(value, key);

                // A value without closing suffix runs to the end of the text.
                text = text.substring(0, start - VALUE_PREFIX.length())
                        + (internalId + (end < 0 ? "" : text.substring(end + VALUE_SUFFIX.length())));

                // Trace for x?productId={AB}&y: index 2, start 13, end 15, value AB. If AB
                // resolves to 10001, the text becomes x?productId=10001&y and start becomes 13 - 1
                // + 5 = 17, just past the inserted ID. String.valueOf keeps this offset in step
                // with the concatenation when internalId is null, since both write null.
                start = start - VALUE_PREFIX.length() + String.valueOf(internalId).length();
            } else {
                break;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, text);
        }
        return text;
    }

    /**
     * Decodes with UTF-8, turning %XX escapes into characters and + into a space. UTF-8 is always
     * available on the Java platform, so the catch is not expected to run. A malformed escape such
     * as a lone % raises IllegalArgumentException, which propagates to the caller.
     */
    protected String decodeValue(String value) {
        String decodedValue = value;
        try {
            decodedValue = URLDecoder.decode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Unable to decode the value, just use the original string.
            decodedValue = value;
        }

        return decodedValue;
    }

    /**
     * Maps a productId to CATENTRY by PARTNUMBER and a categoryId to CATGROUP by IDENTIFIER,
     * resolving either through resolveIdWithRelatedStoreId with the context store. Any other key
     * returns the identifier unchanged.
     */
    protected String getInternalId(String identifier, String key)
            throws DataLoadException {
        final String METHODNAME = "getInternalId";

        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[] { identifier, key });
        }
        String tableName = null;
        Map uniqueIndexValueMap = new HashMap();
        if (KEY_PRODUCT_ID.equals(key)) {
            tableName = TABLE_CATENTRY;
            uniqueIndexValueMap.put(COLUMN_PARTNUMBER, identifier);
        } else if (KEY_CATEGORY_ID.equals(key)) {
            tableName = TABLE_CATGROUP;
            uniqueIndexValueMap.put(COLUMN_IDENTIFIER, identifier);
        }

        String internalId = identifier;
        if (tableName != null) {
            // The store always comes from the context here, never from the noun's external
            // identifier.
            String storeId = getStoreIdInContext();
            internalId = resolveIdWithRelatedStoreId(tableName, uniqueIndexValueMap, 
            		COLUMN_MEMBER_ID, storeId, "-4", true);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, internalId);
        }
        return internalId;
    }

    /**
     * Queues deletes for every ATCHREL row that SELECT_ATCHREL finds for the content; each becomes
     * an ATCHREL object holding only ATCHREL_ID, with op mode 'D'. Returns an empty list for a
     * null ID or when nothing matches. The query reads rows already in the database, not objects
     * built earlier in this run.
     */
    protected List<TableDataObject> deleteContentAttachmentRelation(
            String collateralId) throws DataLoadException {
        final String METHODNAME = "deleteContentAttachmentRelation";

        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[] { collateralId });
        }

        List<TableDataObject> contentAttachmentRelTDOList = new ArrayList<TableDataObject>();
        if (collateralId != null) {
            // Prepared once and reused: only the parameter changes between calls, and the
            // statement stays open until close.
            if (iSelectAtchrelPS == null) {
                iSelectAtchrelPS = new DBPreparedStatement(SELECT_ATCHREL);
            }
            ResultSet rs = null;
            try {
                iSelectAtchrelPS.setString(1, collateralId);
                rs = iSelectAtchrelPS.executeQuery();
                while (rs.next()) {
                    String atchrelId = rs.getString(1);
                    TableDataObject contentAttachmentRelTDO = createTableDataObject(TABLE_ATCHREL);
                    contentAttachmentRelTDO.addColumnData(COLUMN_ATCHREL_ID,
                            atchrelId);
                    contentAttachmentRelTDO.setOpMode('D');
                    contentAttachmentRelTDOList.add(contentAttachmentRelTDO);
                }
            } catch (SQLException e) {
                throw new DataLoadSQLException("_ERR_SQL_EXCEPTION",
                        new Object[] { e.getMessage() }, CLASSNAME,
                        METHODNAME, e);
            } finally {
                // Only the result set is closed here; the cached statement remains open for the
                // next content.
                if (rs != null) {
                    try {
                        rs.close();
                    } catch (SQLException e) {
                        throw new DataLoadSQLException("_ERR_SQL_EXCEPTION",
                                new Object[] { e.getMessage() }, CLASSNAME,
                                METHODNAME, e);
                    }
                }
            }
        }

        /** Exit trace */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, contentAttachmentRelTDOList);
        }
        return contentAttachmentRelTDOList;
    }
    
    /**
     * Queues deletes for every COLLIMGMAPAREA row of the content, each as an object holding only
     * COLLIMGMAPAREA_ID, with op mode 'D'. It is called from populateCOLLATERAL when an updated
     * content supplies a URL. Returns an empty list for a null ID or when there are no rows.
     */
    protected List<TableDataObject> deleteContentImageMapArea(
            String collateralId) throws DataLoadException {
        final String METHODNAME = "deleteContentImageMapArea";

        /** Trace */
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[] { collateralId });
        }

        List<TableDataObject> imageMapAreaTDOList = new ArrayList<TableDataObject>();
        if (collateralId != null) {
            // Prepared lazily like the ATCHREL statement, and likewise kept open across contents
            // until close.
            if (iSelectImageMapAreaPS == null) {
            	iSelectImageMapAreaPS = new DBPreparedStatement(SELECT_COLLIMGMAPAREA);
            }
            ResultSet rs = null;
            try {
            	iSelectImageMapAreaPS.setString(1, collateralId);
                rs = iSelectImageMapAreaPS.executeQuery();
                while (rs.next()) {
                    String imageMapAreaId = rs.getString(1);
                    TableDataObject imageMapAreaTDO = createTableDataObject(TABLE_COLLIMGMAPAREA);
                    imageMapAreaTDO.addColumnData(COLUMN_COLLIMGMAPAREA_ID,
                    		imageMapAreaId);
                    imageMapAreaTDO.setOpMode('D');
                    imageMapAreaTDOList.add(imageMapAreaTDO);
                }
            } catch (SQLException e) {
                throw new DataLoadSQLException("_ERR_SQL_EXCEPTION",
                        new Object[] { e.getMessage() }, CLASSNAME,
                        METHODNAME, e);
            } finally {
                if (rs != null) {
                    try {
                        rs.close();
                    } catch (SQLException e) {
                        throw new DataLoadSQLException("_ERR_SQL_EXCEPTION",
                                new Object[] { e.getMessage() }, CLASSNAME,
                                METHODNAME, e);
                    }
                }
            }
        }

        /** Exit trace */
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, imageMapAreaTDOList);
        }
        return imageMapAreaTDOList;
    }

    /**
     * Closes whichever of the two cached statements were prepared, then runs the superclass close.
     */
    @Override
    public void close() throws DataLoadException {
        if (iSelectAtchrelPS != null) {
            iSelectAtchrelPS.close();
        }
        if (iSelectImageMapAreaPS != null) {
            iSelectImageMapAreaPS.close();
        }
        super.close();
    }
}
