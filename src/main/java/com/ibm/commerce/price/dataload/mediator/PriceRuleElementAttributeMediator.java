package com.ibm.commerce.price.dataload.mediator;

import com.ibm.commerce.foundation.common.datatypes.FlowElementAttributeType;
import com.ibm.commerce.foundation.common.datatypes.FlowElementIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceRuleIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.dataload.util.DataloadExceptionHelper;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * PriceRuleElementAttributeMediator is the Mediator to transform PriceRule XSD to tables for PRELEMENTATTR.
 *
 */
public class PriceRuleElementAttributeMediator extends AbstractPriceRuleMediator   {
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /** Class name constant for logging. **/
    public static final String CLASSNAME = PriceRuleElementAttributeMediator.class.getName();

    /** Logger instance for the class. */
    public static final Logger LOGGER = LoggingHelper.getLogger(PriceRuleElementAttributeMediator.class);

    /**
     * method to transform the PriceRule XSD.
     * 
     * @param noun
     *            the JAXB Object. In this case it should be of type PriceRuleType
     * @param deleteFlag
     *            whether the deleteMode is enabled. If true populate PRELEMENTATTR delete table data objects, otherwise populate PRELEMENTATTR insert table data
     *            objects.
     * @throws DataLoadException
     *             If it is unable to perform custom processing or populate table data objects thereby.
     */
    @Override
    protected void transform(Object noun, boolean deleteFlag) throws DataLoadException {
        final String METHODNAME = "transform";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, deleteFlag });
        }

        try {
            // cast the noun to a PriceRuleType instance
            PriceRuleType priceRuleNoun = (PriceRuleType) noun; 


            // The flag chooses between two paths: the delete path only builds key objects, while
            // the load path also attaches PROPERTIES.
            if (deleteFlag) {
                deletePriceRuleElementAttributes(priceRuleNoun);
            } else {
                populatePriceRuleElementAttributes(priceRuleNoun);
            }
        } finally {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }
    }

    /**
     * method to permanently delete a price rule element attribute object.
     * 
     * @param priceRuleElementNoun
     *            The PriceRuleElementType instance.
     * @param priceRuleId
     *            the unique ID associated with price rule.
     * @throws DataLoadException
     *             If unable to delete the price rule element attribute.
     */
    protected void permanentDeletePriceRuleElementAttribute(PriceRuleElementType priceRuleElementNoun, String priceRuleId) throws DataLoadException {
        final String METHODNAME = "permanentDeletePriceRuleElementAttribute(PriceRuleElementType, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { priceRuleElementNoun, priceRuleId });
        }

        // The element identifier is passed on as is. Resolution relies on it together with the
        // price rule ID, which may be null.
        FlowElementIdentifierType priceRuleElementIdentifier = priceRuleElementNoun.getElementIdentifier();
        String prelementId = resolvePriceRuleElementId(priceRuleElementIdentifier, priceRuleId, false);
        // Element ID resolution is attempted before any attribute is read. An element that cannot
        // be resolved therefore fails even when it lists no attributes.
        if (prelementId == null) {
        		DataLoadApplicationException dataloadExp = new DataLoadApplicationException("_ERR_GENERIC", new Object[] {	
        				"cannot resolve price rule element ID from the input data file. Please input price rule element ID or (price rule ID, price rule element identifier) or (price rule identifier, price rule element identifier) in the input data file" }, 
        				CLASSNAME, METHODNAME);
				DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME,
						METHODNAME, "The price rule element ID is null.", new Object[0]);
				throw dataloadExp;
        }

        // get the value of the element attribute information
        List attrList = priceRuleElementNoun.getElementAttribute();
        // One PRELEMENTATTR row is targeted per listed attribute. A null or empty list deletes
        // nothing and does not raise an error.
        if (attrList != null && !attrList.isEmpty()) {
            for (int i = 0; i < attrList.size(); i++) {
            	FlowElementAttributeType attrType = (FlowElementAttributeType) attrList.get(i);
                String attrName = attrType.getName();
                String attrValue = attrType.getValue();

                // A missing name stops the whole noun at this attribute. Attributes later in the
                // list are not processed.
                if (attrName == null) {
                    DataLoadApplicationException dataloadExp = new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new Object[] {	
                            "name", "PriceRuleType", "PriceRuleType/PriceRuleElement[0]/ElementAttribute[0]/Name"}, CLASSNAME, METHODNAME);
                        DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME,
                                METHODNAME, "The price rule element attribute name is null.", new Object[0]);
                        throw dataloadExp;

                }

                // The value is checked as strictly as the name because it is part of the key used
                // to match rows.
                if (attrValue == null) {
                    DataLoadApplicationException dataloadExp = new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new Object[] {	
                            "value", "PriceRuleType", "PriceRuleType/PriceRuleElement[0]/ElementAttribute[0]/Value"}, CLASSNAME, METHODNAME);
                        DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME,
                                METHODNAME, "The price rule element attribute value is null.", new Object[0]);
                        throw dataloadExp;

                }

                // The delete key is the element ID plus both NAME and VALUE. A row is matched only
                // when its stored value equals the one given in the input, so a name alone cannot
                // delete every row with that name.
                Map primaryKeyMap = new HashMap();
                primaryKeyMap.put("PRELEMENT_ID", prelementId);
                primaryKeyMap.put("NAME", attrName);
                primaryKeyMap.put("VALUE", attrValue);


                // create a table data object for PRELEMENTATTR in the table data object map.
                createTableDataObjectWithPrimary("PRELEMENTATTR", primaryKeyMap);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Process a list of price rule element attribute objects.
     * 
     * @param priceRuleNoun
     *            The PriceRuleType instance.
     * @throws DataLoadException
     *             If unable to populate a PriceRuleElementAttributeDO instance.
     */
    protected void populatePriceRuleElementAttributes(PriceRuleType priceRuleNoun) throws DataLoadException {
        final String METHODNAME = "populatePriceRuleElementAttributes(PriceRuleType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, priceRuleNoun);
        }

        // get the price rule elements.
        if (priceRuleNoun != null) {
			PriceRuleIdentifierType priceRuleIdentifier = priceRuleNoun.getPriceRuleIdentifier();
			// The price rule ID is resolved once per noun and shared by every element in it. It is
			// only logged here and is not checked for null, because an element may still resolve
			// through the other identifier combinations named in the error message.
			String priceRuleUniqueID = resolvePriceRuleID(priceRuleIdentifier, false);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The resolved PRICERULE_ID in PRICERULE table is: "
						+ priceRuleUniqueID + ".");
			}

			List priceRuleElements = priceRuleNoun.getPriceRuleElement();
			// A noun with no price rule elements produces no table data objects.
			if (priceRuleElements != null && !priceRuleElements.isEmpty()) {
				for (int i = 0; i < priceRuleElements.size(); i++) {
					PriceRuleElementType priceRuleElement = (PriceRuleElementType) priceRuleElements.get(i);
					populatePriceRuleElementAttribute(priceRuleElement, priceRuleUniqueID);
				}
			}
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Process a list of price rule element attribute objects and delete them from the table records.
     * 
     * @param priceRuleNoun
     *            The PriceRuleType instance.
     * @throws DataLoadException
     *             If unable to populate a PriceRuleElementAttributeDO instance.
     */
    protected void deletePriceRuleElementAttributes(PriceRuleType priceRuleNoun) throws DataLoadException {
        final String METHODNAME = "deletePriceRuleElementAttributes(PriceRuleElementType priceRuleNoun)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, priceRuleNoun);
        }

        // get the price rule elements.
        if (priceRuleNoun != null) {
			PriceRuleIdentifierType priceRuleIdentifier = priceRuleNoun.getPriceRuleIdentifier();
			// This resolves the price rule ID the same way as the load path, so deletes find
			// elements by the same lookup.
			String priceRuleUniqueID = resolvePriceRuleID(priceRuleIdentifier, false);
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The resolved PRICERULE_ID in PRICERULE table is: "
						+ priceRuleUniqueID + ".");
			}
	
			List priceRuleElements = priceRuleNoun.getPriceRuleElement();
			if (priceRuleElements != null && !priceRuleElements.isEmpty()) {
				// Elements are processed in list order. The first element that fails aborts the
				// rest.
				for (int i = 0; i < priceRuleElements.size(); i++) {
					PriceRuleElementType priceRuleElement = (PriceRuleElementType) priceRuleElements.get(i);
					permanentDeletePriceRuleElementAttribute(priceRuleElement, priceRuleUniqueID);
				}
			}
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Process a price rule element attribute objects.
     * 
     * @param priceRuleElement
     *            The PriceRuleElementType instance.
     * @param priceRuleUniqueID
     *            the unique ID associated with price rule.
     * @throws DataLoadException
     *             If unable to populate a PriceRuleElementAttributeDO instance.
     */
    protected void populatePriceRuleElementAttribute(PriceRuleElementType priceRuleElement, String priceRuleUniqueID) throws DataLoadException {
        final String METHODNAME = "populatePriceRuleElementAttribute(PriceRuleElementType priceRuleElement, String priceRuleUniqueID";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { priceRuleElement, priceRuleUniqueID });
        }

        // get the element identifier object.
        if (priceRuleElement != null) {
        	FlowElementIdentifierType flowID = priceRuleElement.getElementIdentifier();

            // resolve the PRELEMENT ID
            String preID = resolvePriceRuleElementId(flowID, priceRuleUniqueID, false);
            // A null ID means none of the accepted identifier combinations resolved. Loading stops
            // here instead of writing attribute rows with no element.
            if (preID == null) {	
            	DataLoadApplicationException dataloadExp = new DataLoadApplicationException("_ERR_GENERIC", new Object[] {	
        				"cannot resolve price rule element ID from the input data file. Please input price rule element ID or (price rule ID, price rule element identifier) or (price rule identifier, price rule element identifier) in the input data file" }, CLASSNAME, METHODNAME);
        			DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME,
        					METHODNAME, "The price rule element ID is null.", new Object[0]);
        			throw dataloadExp;
            }

            // get the value of the element attribute information
			List attributes = priceRuleElement.getElementAttribute();

            if (attributes != null && !attributes.isEmpty()) {
                for (int i = 0; i < attributes.size(); i++) {
                    FlowElementAttributeType attrType = (FlowElementAttributeType) attributes.get(i);
                    String attrName = attrType.getName();
                    String attrValue = attrType.getValue();
                    // Properties are read only on the load path. The delete path ignores them
                    // because they play no part in matching rows.
                    String attrProperty = attrType.getProperties();

                    if (attrName == null) {
                    	DataLoadApplicationException dataloadExp = new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new Object[] {	
                                "name", "PriceRuleType", "PriceRuleType/PriceRuleElement[0]/ElementAttribute[0]/Name"}, CLASSNAME, METHODNAME);
                            DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME,
                            		METHODNAME, "The price rule element attribute name is null.", new Object[0]);
                            throw dataloadExp;
                    }

                    if (attrValue == null) {
                    	DataLoadApplicationException dataloadExp = new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", new Object[] {	
                                "value", "PriceRuleType", "PriceRuleType/PriceRuleElement[0]/ElementAttribute[0]/Value"}, CLASSNAME, METHODNAME);
                            DataloadExceptionHelper.logException(LOGGER, dataloadExp, CLASSNAME,
                            		METHODNAME, "The price rule element attribute value is null.", new Object[0]);
                            throw dataloadExp;

                    }

                    // The insert key uses the same three columns as the delete key, so a row
                    // loaded here can later be deleted by giving the same name and value.
                    Map primaryKeyMap = new HashMap();
                    primaryKeyMap.put("PRELEMENT_ID", preID);
                    primaryKeyMap.put("NAME", attrName);
                    primaryKeyMap.put("VALUE", attrValue);


                    // create a table data object for PRELEMENTATTR in the table data object map.
                    TableDataObject preaDO = createTableDataObjectWithPrimary("PRELEMENTATTR", primaryKeyMap);

                    // PROPERTIES is optional and is not part of the key. When it is absent, no
                    // column data is added for it.
                    if (attrProperty != null) {	
                		// The length check runs before the value is added, so a value too long for
                		// the column fails with a data load error instead of being written.
                		validateColumnValueLength("PRELEMENTATTR", "PROPERTIES", attrProperty, "properties",
								"PriceRuleType/PriceRuleElement[0]/ElementAttribute[0]/Properties");
                		preaDO.addColumnData("PROPERTIES", attrProperty);
                	}
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
