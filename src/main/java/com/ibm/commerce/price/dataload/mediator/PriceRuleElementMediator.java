/*
 * Turns a price rule noun from a data load into PRELEMENT table data objects, or into lookups for
 * deleting those rows. transform picks the delete or populate path from its flag. Both paths first
 * resolve the owning price rule's ID through the superclass, then visit the noun's price rule
 * elements in list order. Each row is addressed either by its own PRELEMENT_ID primary key or,
 * when that is absent, by the unique index of PRICERULE_ID plus the IDENTIFIER name. Values are
 * checked against column types and lengths before they go into the data object, and a missing
 * mandatory value raises DataLoadApplicationException.
 */
package com.ibm.commerce.price.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.FlowElementIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceRuleIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataloadExceptionHelper;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;

import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This class is mediator for PriceRuleElement
 * 
 */
public class PriceRuleElementMediator extends AbstractPriceRuleMediator {

    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class name passed to entry, exit and trace logging and to every exception this class raises,
     * so messages point back here.
     */
    public static final String CLASSNAME = PriceRuleElementMediator.class.getName();

    public final static Logger LOGGER = LoggingHelper.getLogger(PriceRuleElementMediator.class);

    /**
     * Entry point for one noun; the cast below means any noun that is not a PriceRuleType fails
     * with ClassCastException before any work is done.
     */
    protected void transform(Object noun, boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "transform";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, deleteFlag });
        }
        PriceRuleType priceRuleNoun = (PriceRuleType) noun;
        if (deleteFlag) {
            deletePriceRuleElements(priceRuleNoun);
        } else {
            populatePriceRuleElements(priceRuleNoun);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Resolves the owning price rule once and then hands each element, with that shared ID, to
     * permanentDeletePriceRuleElement; a null noun or an empty element list does nothing.
     */
    protected void deletePriceRuleElements(PriceRuleType priceRuleNoun) throws DataLoadException {
        final String METHODNAME = "deletePriceRuleElements(PriceRuleType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, priceRuleNoun);
        }
        if (priceRuleNoun != null) {
            PriceRuleIdentifierType priceRuleIdentifier = priceRuleNoun.getPriceRuleIdentifier();
            String priceRuleUniqueID = null;

            // A resolution failure is only traced, not rethrown, so the ID may stay null; elements
            // that carry their own unique ID can still be addressed without it.
            try {
                priceRuleUniqueID = resolvePriceRuleID(priceRuleIdentifier, false);
            } catch (DataLoadException e) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e
                        .getLocalizedMessage());
            }

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "The resolved PRICERULE_ID in PRICERULE table is " + priceRuleUniqueID + ".");
            }

            // Elements are processed in list order, and the first one that cannot be addressed
            // throws and stops the rest.
            List priceRuleElements = priceRuleNoun.getPriceRuleElement();
            if (priceRuleElements != null && !priceRuleElements.isEmpty()) {
                for (int i = 0; i < priceRuleElements.size(); i++) {
                    PriceRuleElementType priceRuleElement =
                            (PriceRuleElementType) priceRuleElements.get(i);
                    permanentDeletePriceRuleElement(priceRuleElement, priceRuleUniqueID);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Builds the PRELEMENT lookup for one element; priceRuleId may be null when the caller could
     * not resolve the rule.
     */
    protected void permanentDeletePriceRuleElement(PriceRuleElementType priceRuleElementNoun,
            String priceRuleId) throws DataLoadException {
        final String METHODNAME = "permanentDeletePriceRuleElement(PriceRuleElementType, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { priceRuleElementNoun, priceRuleId });
        }
        FlowElementIdentifierType priceRuleElementIdentifier =
                priceRuleElementNoun.getElementIdentifier();
        String prelementId =
                priceRuleElementIdentifier == null ? null : priceRuleElementIdentifier.getUniqueID();
        // The name is resolved even when an element ID is present, because the check below needs
        // to know whether the fallback key would be usable.
        String priceRuleElementName = resolvePriceRuleElementName(priceRuleElementIdentifier);
        TableDataObject priceRuleElementDO = null;
        // Either key alone is enough; for example an element ID of 10001 passes even with no rule
        // ID, while no element ID with rule ID 5 but no name throws here.
        if (prelementId == null && (priceRuleElementName == null || priceRuleId == null)) {
            //price rule element ID is null. So both PriceRuleElementName and PriceRuleUniqueID must be
            //valid. Otherwise, we can't delete the price rule element.
            DataLoadApplicationException dataloadExp =
                    new DataLoadApplicationException(
                            "_ERR_GENERIC",
                            new Object[] { "when deleting price rule element, price rule element ID or"
                                    + "(price rule element identfier and price rule unique ID) must be supplied in the input data file" },
                            CLASSNAME, METHODNAME);
            throw dataloadExp;
        }

        // The element's own unique ID takes precedence; it must parse as a BIGINT before it is
        // used as the PRELEMENT_ID primary key.
        if (prelementId != null) {
            Map primaryKeyMap = new HashMap();
            String FIELDPATH_PERMANENTDELETE = "PriceRuleType/PriceRuleElement[0]/ElementIdentifier/UniqueID";
            validateColumnValueType(Types.BIGINT, prelementId,
                    "PriceRuleElementUniqueID", FIELDPATH_PERMANENTDELETE);
            primaryKeyMap.put("PRELEMENT_ID", prelementId);
            priceRuleElementDO =
                    createTableDataObjectWithPrimary("PRELEMENT", primaryKeyMap);
        } else {
            // Fallback key: the unique index of PRICERULE_ID and IDENTIFIER, so rule 5 with
            // element name "Start" selects that rule's element named Start; the rule ID is type
            // checked and the name length checked against the column first.
            Map uniqueIndexValueMap = new HashMap();
            String FIELDPATH_PERMANENTDELETE = "PriceRuleType/PriceRuleIdentifier/UniqueID";
            validateColumnValueType(Types.BIGINT, priceRuleId,
                    "PriceRuleUniqueID", FIELDPATH_PERMANENTDELETE);
            uniqueIndexValueMap.put("PRICERULE_ID", priceRuleId);
            FIELDPATH_PERMANENTDELETE = "PriceRuleType/PriceRuleIdentifier/ExternalIdentifier/Name";
            validateColumnValueLength("PRELEMENT", "IDENTIFIER", priceRuleElementName,
                    "PriceRuleElementName", FIELDPATH_PERMANENTDELETE);
            uniqueIndexValueMap.put("IDENTIFIER", priceRuleElementName);
            priceRuleElementDO =
                    createTableDataObjectWithUniqueIndex("PRELEMENT", uniqueIndexValueMap);
        }
        

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Resolves the owning price rule, which is mandatory here unlike on the delete path, then
     * builds one data object per element and returns them in input order. The list is empty when
     * the noun is null or has no elements.
     */
    protected List populatePriceRuleElements(PriceRuleType priceRuleNoun) throws DataLoadException {
        final String METHODNAME = "populatePriceRuleElements(PriceRuleType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, priceRuleNoun);
        }
        List prelementsList = new ArrayList();
        if (priceRuleNoun != null) {
            PriceRuleIdentifierType priceRuleIdentifier = priceRuleNoun.getPriceRuleIdentifier();
            String priceRuleUniqueID = null;

            // A resolution exception is traced and swallowed here; the null check below turns that
            // case into a DataLoadApplicationException that is logged and thrown.
            try {
                priceRuleUniqueID = resolvePriceRuleID(priceRuleIdentifier, false);
            } catch (DataLoadException e) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e
                        .getLocalizedMessage());
            }

            if (priceRuleUniqueID == null) {
                DataLoadApplicationException dataloadExp =
                        new DataLoadApplicationException(
                                "_ERR_GENERIC",
                                new Object[] { "price rule unique ID can't be resolved."
                                        + " Please input the price rule ID or price rule name and owner store ID in the input data file" },
                                CLASSNAME, METHODNAME);
                DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME, METHODNAME,
                        "The price rule unique ID is null.", new Object[0]);
                throw dataloadExp;
            }

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "The resolved price rule unique ID is: " + priceRuleUniqueID + ".");
            }

            String FIELDPATH_CREATEPRICERULE = "PriceRuleType/PriceRuleIdentifier/UniqueID";
            // Validated once for the whole noun, since every element row below stores this same
            // PRICERULE_ID.
            validateColumnValueType(Types.BIGINT, priceRuleUniqueID,
                    "PriceRuleUniqueID", FIELDPATH_CREATEPRICERULE);
            List priceRuleElements = priceRuleNoun.getPriceRuleElement();
            if (priceRuleElements != null && !priceRuleElements.isEmpty()) {
                for (int i = 0; i < priceRuleElements.size(); i++) {
                    PriceRuleElementType priceRuleElement =
                            (PriceRuleElementType) priceRuleElements.get(i);
                    // An exception from any element aborts the loop, so earlier elements' data
                    // objects are not returned.
                    prelementsList.add(populatePriceRuleElement(priceRuleElement, priceRuleUniqueID));
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return prelementsList;
    }

    /**
     * Builds one PRELEMENT data object. Checks run in this order: name, key choice, description,
     * sequence, parent, template. The name, sequence and template unique ID are mandatory, and a
     * missing one throws, while description and parent are optional.
     */
    protected TableDataObject populatePriceRuleElement(PriceRuleElementType priceRuleElement,
            String priceRuleUniqueID) throws DataLoadException {
        final String METHODNAME = "populatePriceRuleElement(PriceRuleElementType, String";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[] { priceRuleElement, priceRuleUniqueID });
        }
        TableDataObject priceRuleElementDO = null;

        //process price rule element identifier, its unique id, its name
        FlowElementIdentifierType priceRuleElementIdentifier =
                priceRuleElement.getElementIdentifier();
        String priceRuleElemntID =
                priceRuleElementIdentifier == null ? null : priceRuleElementIdentifier.getUniqueID();
        // Unlike on the delete path, a name is required even when an element ID is given, because
        // it is written to the IDENTIFIER column in both key cases.
        String preName = resolvePriceRuleElementName(priceRuleElementIdentifier);
        if (preName == null) {
            DataLoadApplicationException dataloadExp =
                    new DataLoadApplicationException(
                            "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
                            new Object[] { "name", "PriceRuleType",
                                    "PriceRuleType/PriceRuleElement[0]/ElementIdentifier/Name", },
                            CLASSNAME, METHODNAME);
            DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME, METHODNAME,
                    "The price rule element name is null.", new Object[0]);
            throw dataloadExp;
        }
        String FIELDPATH_NAME =
                "PriceRuleType/PriceRuleElement[0]/ElementIdentifier/Name";
        validateColumnValueLength("PRELEMENT", "IDENTIFIER", preName,
                "name", FIELDPATH_NAME);

        // With an element ID, the row is keyed by PRELEMENT_ID alone, so IDENTIFIER and
        // PRICERULE_ID are added as ordinary columns, which lets a load rename an element or move
        // it to this rule. Unlike the delete path, this ID is not type checked here.
        if (priceRuleElemntID != null) {
            Map primaryKeyMap = new HashMap();
            primaryKeyMap.put("PRELEMENT_ID", priceRuleElemntID);
            priceRuleElementDO =
                    createTableDataObjectWithPrimary("PRELEMENT", primaryKeyMap);
            priceRuleElementDO.addColumnData("IDENTIFIER", preName);
            priceRuleElementDO.addColumnData("PRICERULE_ID", priceRuleUniqueID);
        } else {
            // Without an element ID, the rule ID and name themselves form the unique index key, so
            // they are not added again as columns.
            Map uniqueIndexValueMap = new HashMap();
            uniqueIndexValueMap.put("PRICERULE_ID", priceRuleUniqueID);
            uniqueIndexValueMap.put("IDENTIFIER", preName);
            priceRuleElementDO =
                    createTableDataObjectWithUniqueIndex("PRELEMENT", uniqueIndexValueMap);
        }


        //process price rule element description
        String desc = priceRuleElement.getDescription();
        // Description is optional; when present, it is length checked against
        // PRELEMENT.DESCRIPTION before being stored.
        if (desc != null) {
            String FIELDNAME_DESC = "description";
            FIELDPATH_NAME =
                    "PriceRuleType/PriceRuleElement[0]/Description";
            validateColumnValueLength("PRELEMENT", "DESCRIPTION",
                    desc, FIELDNAME_DESC, FIELDPATH_NAME);
            priceRuleElementDO.addColumnData("DESCRIPTION", desc);
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "The descriptin of the price rule element is: " + desc);
            }
        }

        //process price rule element sequence
        String sequence = priceRuleElement.getElementSequence();
        // Sequence is mandatory and stored as given, with no type or length check in this method.
        if (sequence == null) {
            throw new DataLoadApplicationException(
                    "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
                    new Object[] { "sequence", "PriceRuleType",
                            "PriceRuleType/PriceRuleElement[0]/Sequence" }, CLASSNAME, METHODNAME);
        }
        priceRuleElementDO.addColumnData("SEQUENCE", sequence);
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "The sequence of the price rule element is: " + sequence);

        }


        //process price rule element parent element identifier
        FlowElementIdentifierType parentIdentifier =
                priceRuleElement.getParentElementIdentifier();
        // The parent is linked by name only; a parent identifier without a name adds no PARENT
        // column.
        if (parentIdentifier != null) {
            String parentName = parentIdentifier.getName();
            if (parentName != null) {
                // A validation failure on the parent name is traced and swallowed, so an over-long
                // parent name leaves PARENT unset without failing the element.
                try {
                    String FIELDNAME_PARENT = "parent";
                    FIELDPATH_NAME =
                            "PriceRuleType/PriceRuleElement[0]/ParentElementIdentifier/Name";
                    validateColumnValueLength("PRELEMENT", "PARENT", parentName,
                            FIELDNAME_PARENT, FIELDPATH_NAME);
                    priceRuleElementDO.addColumnData("PARENT", parentIdentifier.getName());
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "The parent of the price rule element is: " + parentName);
                    }
                } catch (DataLoadException e) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, e
                            .getLocalizedMessage());
                }
            }
        }


        //process price rule element template identifier
        PriceRuleElementTemplateIdentifierType pretIdentifier =
                priceRuleElement.getElementTemplateIdentifier();
        // The template unique ID is mandatory and must parse as a BIGINT; it is stored in
        // PRELETEMPLATE_ID, and a missing identifier or ID throws the error in the else branch.
        if (pretIdentifier != null && pretIdentifier.getUniqueID() != null) {
            String templateID = pretIdentifier.getUniqueID();
            String FIELDPATH_PARENT_ID =
                    "PriceRuleType/PriceRuleElement[0]/ElementTemplateIdentifier/UniqueID";
            validateColumnValueType(Types.BIGINT, templateID, "template identifier",
                    FIELDPATH_PARENT_ID);
            priceRuleElementDO.addColumnData("PRELETEMPLATE_ID", templateID);
            // User data entries are added as extra columns, using each key as the column name, and
            // are only read when a template ID is present.
            if (priceRuleElement.getUserData() != null) {
                Map userDataMap = priceRuleElement.getUserData().getUserDataField();
                Set keySet = userDataMap.keySet();
                Iterator keyItor = keySet.iterator();
                while (keyItor.hasNext()) {
                    String key = (String) keyItor.next();
                    // Each user data value is cast to String, so the map is expected to hold only
                    // String values.
                    Object value = (String) userDataMap.get(key);
                    priceRuleElementDO.addColumnData(key, value);
                }
            }
        } else {
            throw new DataLoadApplicationException(
                    "_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH",
                    new Object[] { "template identifier", "PriceRuleType",
                            "PriceRuleType/PriceRuleElement[0]/ElementTemplateIdentifier/UniqueID" },
                    CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // May be an object keyed by primary key or by unique index, depending on whether the
        // element carried its own ID.
        return priceRuleElementDO;
    }
}
