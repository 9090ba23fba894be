/*
 * Reads, deletes and updates price equations and their entries through the data service facade,
 * and turns the physical Prequation and Preqentry records into runtime PriceEquationObject and
 * PriceEquationEntryObject values. Each query builds a SelectionCriteria from an XPath key, an
 * access profile and one or two parameters. It falls back to the price component id when none is
 * set, fetches a physical data container and scans its physical objects for a case-insensitive id
 * or name match. populatePriceEquationFromSDO copies the equation fields and then calls
 * findChildrenEntriesByPriceEquationId, which maps each entry row through
 * populatePriceEquationEntryFromSDO. composePriceEquationExpressionFromEquationId reads from
 * PriceRuleCache instead of the database and concatenates entry values into one expression string.
 * Most finders catch every Exception, log it at FINE, print the stack trace and return what they
 * had so far, usually null.
 */
package com.ibm.commerce.price.rule.runtime.persistence;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preqentry;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prequation;
import com.ibm.commerce.price.facade.server.metadata.PriceMetadata;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.objects.PriceEquationEntryObject;
import com.ibm.commerce.price.rule.runtime.objects.PriceEquationObject;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class contains utilities for performing persistence actions against 
 * the price equation and price equation entry data.
 */

public class PriceEquationPersistenceManager {

	/**
	 * The copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International " +
	                                       "Business Machines Corporation " +
	                                       "1996,2008";

	/**
	 * Classname constant for logging purposes.
	 */
	private static final String CLASSNAME =
	    "com.ibm.commerce.pricerule.runtime.persistence."
	        + "PriceEquationPersistenceManager";

	/**
	 * The logger to use for this class.
	 */
	private static final Logger LOGGER =
	    LoggingHelper.getLogger(PriceEquationPersistenceManager.class);
	
	/**
	 * XPath key for loading one equation by its unique id. The id itself is passed separately as
	 * the UniqueID parameter. findPriceEquationById and getPriceEquationContainer both use this
	 * key.
	 */
	private static final String FIND_PRICEEQUATION_BY_ID_XPATH =
		"/PriceEquation/FormulaIdentifier[(UniqueID=)]"; //$NON-NLS-1$
	/**
	 * Parameter name for both the equation-id lookup and the entry-id lookup. Only the XPath key
	 * decides which identifier the value is matched against.
	 */
	private static final String XPATH_PARAMETER_UNIQUE_ID = "UniqueID";
	private static final String FIND_PRICEEQUATION_BY_ID_ACCESS_PROFILE =
            "IBM_Admin_Details"; //$NON-NLS-1$
	
	/**
	 * Selects the equations that own an entry with the given id, so the result holds Prequation
	 * objects. getPriceEquationEntryByEntryId must then search their entry lists for the entry
	 * itself.
	 */
	private static final String FIND_PRICEEQUATION_ENTRY_BY_ID_XPATH =
		"/PriceEquation[PriceEquationEntry[PriceEquationEntryIdentifier[(UniqueID=)]]]"; //$NON-NLS-1$
	/**
	 * Access profile for the entry-id lookup. It has to bring back each equation's entries,
	 * because the caller reads getPreqentryForPrequation on the result.
	 */
	private static final String FIND_PRICEEQUATION_ENTRY_BY_ID_ACCESS_PROFILE =
            "IBM_Admin_PriceEquationEntryDetails"; //$NON-NLS-1$
	
	/**
	 * Parameter name that carries the equation name in both name-based lookups.
	 */
	private static final String XPATH_PARAMETER_NAME = "Name";
	/**
	 * Matches an equation on its external name only. This is the key used by
	 * findPriceEquationByNameAndStore.
	 */
	private static final String FIND_PRICEEQUATION_BY_NAME_XPATH =
		"/PriceEquation[FormulaIdentifier[ExternalIdentifier[Name=]]]"; //$NON-NLS-1$
	/**
	 * Access profile shared by the two name-based lookups.
	 */
	private static final String FIND_PRICEEQUATION_BY_NAME_ACCESS_PROFILE =
            "IBM_Admin_Details"; //$NON-NLS-1$
	
	/**
	 * Matches on the equation name together with a store unique id.
	 * findPriceEquationByNameAndStorePath fills the store id with ZERO_STRING.
	 */
	private static final String FIND_PRICEEQUATION_BY_NAME_AND_STORE_PATH_XPATH =
		"/PriceEquation[FormulaIdentifier[ExternalIdentifier[Name= and StoreIdentifier[UniqueID=]]]]"; //$NON-NLS-1$
	/**
	 * Parameter name that carries the store id in the name-and-store-path lookup.
	 */
	private static final String XPATH_PARAMETER_STOREID = "UniqueID";
	
	/**
	 * Selects entry rows directly by their parent equation id, so the container holds Preqentry
	 * objects rather than Prequation objects.
	 */
	private static final String FIND_ENTRIES_BY_PRICEEQUATION_XPATH =
	    "/PRICEEQUATIONENTRY[PREQUATION_ID=]"; //$NON-NLS-1$
	/**
	 * Access profile for loading the child entries of one equation in
	 * findChildrenEntriesByPriceEquationId.
	 */
	private static final String FIND_ENTRIES_BY_PRICEEQUATION_PARENT_ACCESS_PROFILE =
            "IBM_Admin_Details"; //$NON-NLS-1$

	/**
	 * Same entry-table query as FIND_ENTRIES_BY_PRICEEQUATION_XPATH.
	 * deleteAllEntriesByPriceEquationId uses it so that the rows it removes come from one
	 * container.
	 */
	private static final String FIND_PRICEEQUATION_ENTRY_BY_PRICEEQUATION_ID_XPATH =
	    "/PRICEEQUATIONENTRY[PREQUATION_ID=]"; //$NON-NLS-1$
	/**
	 * Access profile for the entry container that the delete method edits and then saves.
	 */
	private static final String FIND_PRICEEQUATION_ENTRY_BY_PRICEEQUATION_ID_ACCESS_PROFILE =
            "IBM_Admin_Details"; //$NON-NLS-1$
	/**
	 * Column-style parameter name that matches the upper-case entry-table XPath keys.
	 */
	private static final String XPATH_PARAMETER_PRICEEQUATION_ID = "PREQUATION_ID";
	
	/**
	 * Finds equations that contain an entry with a given format and value. Both parameters below
	 * must be set for the expression to be complete.
	 */
	private static final String FIND_PRICEEQUATION_BY_ENTRYTYPE_AND_ENTRYVALUE_XPATH =
	    "/PriceEquation[PriceEquationEntry[PriceEquationEntryFormat= and Value=]]"; //$NON-NLS-1$
	/**
	 * Access profile used by getPriceEquationEntryByEntryTypeAndEntryValue.
	 */
	private static final String FIND_PRICEEQUATION_BY_PRICEEQUATION_ID_ACCESS_PROFILE =
            "IBM_Admin_Details"; //$NON-NLS-1$
	/**
	 * Parameter name for the entry format (type) in the type-and-value lookup.
	 */
	private static final String XPATH_PARAMETER_ENTRYTYPE = "PriceEquationEntryFormat";
	/**
	 * Parameter name for the entry value in the type-and-value lookup.
	 */
	private static final String XPATH_PARAMETER_ENTRYVALUE = "Value";

    /**
     * Store id value that findPriceEquationByNameAndStorePath passes for the store parameter.
     */
    private static final String ZERO_STRING = "0";

	/**
	 * This method will return the price equation entry by the price equation entry id.
	 */

	public static Preqentry getPriceEquationEntryByEntryId(String priceEquationEntryId)
        throws DataMediatorException
    {
        // Label attached to this method's FINE trace messages.
        final String METHOD_NAME = "findPriceEquationById";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "findPriceEquationById", priceEquationEntryId);
        }

        // A null or empty id returns null at once, with no query sent to the data service.
        if (priceEquationEntryId == null || priceEquationEntryId.length() == 0) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    Level.FINE,
                    CLASSNAME,
                    "findPriceEquationById",
                    "Price equation entry id is null or empty, return null.");
            }   
            return null;
        }
        Preqentry preqentry = null;
        try {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            // The query returns parent equations, not entries. The loop below has to dig the entry
            // out of each equation's entry list.
            selectionCriteria.setXPathKey(FIND_PRICEEQUATION_ENTRY_BY_ID_XPATH); 
            selectionCriteria.setAccessProfile(FIND_PRICEEQUATION_ENTRY_BY_ID_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_UNIQUE_ID, priceEquationEntryId.toString()));
            
            // Sets the price component only when the criteria has no component id yet, so the
            // facade knows which component's metadata to use.
            if(selectionCriteria.getComponentId() == null)
            	selectionCriteria.setComponentId("com.ibm.commerce.price");
            
            // The facade call can throw. Any failure lands in the catch below and the method
            // returns null.
            List physicalDOList =
                PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();
            
            // A null or empty list skips the search and leaves preqentry null.
            if(physicalDOList != null && physicalDOList.size() > 0) {                
               // Scans every returned equation and each of its entries. The break at the match
               // leaves only the inner loop, so later equations are still scanned and a later
               // match would replace an earlier one.
               for (Iterator physicalDOListIterator = physicalDOList.iterator(); physicalDOListIterator.hasNext();) { 
                  Prequation aPhysicalEntity = (Prequation)physicalDOListIterator.next();
                  if (aPhysicalEntity != null) {
                     List entryList = aPhysicalEntity.getPreqentryForPrequation();
                     if (entryList != null && entryList.size() > 0) {
                        for (Iterator entryPhysicalDO = entryList.iterator();entryPhysicalDO.hasNext();) {
                           Preqentry tempPreqentry = (Preqentry) entryPhysicalDO.next();
                           // The numeric entry id is turned into a string and compared
                           // case-insensitively. For example, the argument "1005" matches an entry
                           // whose getPreqentry_id() is 1005.
                           if (priceEquationEntryId!=null && priceEquationEntryId.equalsIgnoreCase(String.valueOf(tempPreqentry.getPreqentry_id()))) {
                               preqentry = tempPreqentry;
                               if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                   LOGGER.logp(
                                           Level.FINE,
                                           CLASSNAME,
                                           METHOD_NAME,
                                           "Physical Entity found for "
                                               + "PriceEquation noun with priceEquationEntryId: "
                                               + priceEquationEntryId);
                               }
                               break;
                           }
                        }
                     }
                  }else {
                     if (LoggingHelper.isTraceEnabled(LOGGER)) {
                         LOGGER.logp(
                                 Level.FINE,
                                 CLASSNAME,
                                 METHOD_NAME,
                                 "No priceEquation found for price equation entry id " 
                                     + priceEquationEntryId
                                     + ".");
                     }
                  }
               }
            }
            // Both branches only write trace output. The return value is already decided by this
            // point.
            if (preqentry == null) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHOD_NAME,
                            "No priceEquationEntry found for price equation entry id " 
                                + priceEquationEntryId
                                + ".");
                }
            } else {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                	LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHOD_NAME,
                            "PriceEquationEntry found for price equation entry id " 
                                + priceEquationEntryId
                                + ".");
                }
            }
          
        } catch (Exception e) {
            // Exceptions are not rethrown. The caller gets null, or an entry found before the
            // failure, and cannot tell that from "not found".
            if(traceEnabled) {
                LOGGER.logp(
                  Level.FINE,
                  CLASSNAME,
                  METHOD_NAME,
                  "Exception: " + e);
            }
          e.printStackTrace();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "findPriceEquationById");
        }

        // Returns the physical Preqentry record itself, not a runtime PriceEquationEntryObject.
        return preqentry;
    }

    
	/**
	 * This method will return the price equation by the price equation id.
	 */

	public static PriceEquationObject findPriceEquationById(String priceEquationId)
        throws DataMediatorException
    {
        // Label attached to this method's FINE trace messages.
        final String METHOD_NAME = "findPriceEquationById";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "findPriceEquationById", priceEquationId);
        }

        // A null or empty id returns null without a query.
        if (priceEquationId == null || priceEquationId.length() == 0) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    Level.FINE,
                    CLASSNAME,
                    "findPriceEquationById",
                    "Price rule id is null or empty, return null.");
            }   
            return null;
        }
        PriceEquationObject priceEquation = null;
        try {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            // Uses the FormulaIdentifier UniqueID key, so the container should hold the one
            // matching Prequation.
            selectionCriteria.setXPathKey(FIND_PRICEEQUATION_BY_ID_XPATH); 
            selectionCriteria.setAccessProfile(FIND_PRICEEQUATION_BY_ID_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_UNIQUE_ID, priceEquationId.toString()));
            
            if(selectionCriteria.getComponentId() == null)
            	selectionCriteria.setComponentId("com.ibm.commerce.price");
            
            Prequation physicalDO = null;
            // The list is used without a null check. If it is null, the size call throws, the
            // catch below handles it, and the method returns null.
            List physicalDOList =
                PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();
            
            if(physicalDOList.size() > 0) {
    		    Iterator physicalDOListIterator = physicalDOList.iterator();
                Prequation aPhysicalEntity;
                // Takes the first equation whose Prequation_id, as a string, equals the argument
                // ignoring case. For example, "42" matches id 42, and the break stops the scan.
                while (physicalDOListIterator.hasNext()) {
                	aPhysicalEntity = (Prequation)physicalDOListIterator.next();
                    if (priceEquationId!=null && priceEquationId.equalsIgnoreCase(String.valueOf(aPhysicalEntity.getPrequation_id()))) {
                        physicalDO = aPhysicalEntity;
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(
                                    Level.FINE,
                                    CLASSNAME,
                                    METHOD_NAME,
                                    "Physical Entity found for "
                                        + "PriceEquation noun with priceEquationId: "
                                        + priceEquationId);
                        }
                        break;
                    }
                    
                }
            }
            if (physicalDO == null) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHOD_NAME,
                            "No priceEquation found for price equation id " 
                                + priceEquationId
                                + ".");
                }
            } else { 
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHOD_NAME,
                            "PriceEquation found for price equation id "
                                + priceEquationId
                                + ".");
                }
                 
                // Converting the record also runs a second query for its child entries through
                // findChildrenEntriesByPriceEquationId.
                priceEquation =
                	populatePriceEquationFromSDO(
                        physicalDO);
            }
          
        } catch (Exception e) {
            // Any failure, in the lookup or in the conversion, is logged and swallowed, and
            // priceEquation stays null or keeps what conversion returned.
            if(traceEnabled) {
                LOGGER.logp(
                  Level.FINE,
                  CLASSNAME,
                  METHOD_NAME,
                  "Exception: " + e);
            }
          e.printStackTrace();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "findPriceEquationById");
        }
        // Null means the id was empty, no record matched, or an exception occurred.
        return priceEquation;
    }
	
	/**
	 * This method will delete all price equation entries by the price equation id.
	 */

	public static void deleteAllEntriesByPriceEquationId(String priceEquationId)
        throws DataMediatorException
    {
        // Label attached to this method's FINE trace messages.
        final String METHOD_NAME = "deleteAllEntriesByPriceEquationId";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "deleteAllEntriesByPriceEquationId", new Object[]{priceEquationId});
        }

        // With a null or empty id the method returns without loading or deleting anything.
        if (priceEquationId == null || priceEquationId.length() == 0) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    Level.FINE,
                    CLASSNAME,
                    "deleteAllEntriesByPriceEquationId",
                    "Price equation id is null or empty, return null.");
            }   
            return;
        }
        try {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            // Loads entry rows by their parent equation id, so the container holds Preqentry
            // objects that can be removed one by one.
            selectionCriteria.setXPathKey(FIND_PRICEEQUATION_ENTRY_BY_PRICEEQUATION_ID_XPATH); 
            selectionCriteria.setAccessProfile(FIND_PRICEEQUATION_ENTRY_BY_PRICEEQUATION_ID_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_PRICEEQUATION_ID, priceEquationId.toString()));
            
            if(selectionCriteria.getComponentId() == null)
            	selectionCriteria.setComponentId("com.ibm.commerce.price");
            
            // The container is kept in a variable because the removals and the final save must go
            // through the same container.
            PhysicalDataContainer pdc = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria);
           
            // copy the list so entries can be removed from the container while looping
            List objectList = new ArrayList(pdc.getPhysicalObjects());
            
            // Each entry is only marked for removal in the container. Nothing reaches the database
            // until save is called.
            for(int loop=0; loop < objectList.size(); loop++){
                Preqentry entry = (Preqentry) objectList.get(loop);
                if (traceEnabled) {
                    LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHOD_NAME,
                            "Deleting price equation entry '"
                               + entry.getValue()
                               + "' from equationId "
                               + priceEquationId.toString());
                }

                // Removing from the container while iterating over the copy keeps the loop index
                // valid.
                pdc.removePhysicalObject(entry);  
            }
            
            // A single save writes all the removals together. With no matching entries it is still
            // called, with nothing to remove.
            pdc.save();
            

          
        } catch (Exception e) {
            // A failure in the query, a removal or the save is logged and swallowed. The caller
            // cannot tell a failed delete from a successful one.
            if(traceEnabled) {
                LOGGER.logp(
                  Level.FINE,
                  CLASSNAME,
                  METHOD_NAME,
                  "Exception: " + e);
            }
          e.printStackTrace();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "deleteAllEntriesByPriceEquationId");
        }
        return;
    }

	/**
	 * This method will return the price equation by the price equation name.
	 */

	public static PriceEquationObject findPriceEquationByNameAndStore(String priceEquationName)
        throws DataMediatorException
    {
        // Label attached to this method's FINE trace messages.
        final String METHOD_NAME = "findPriceEquationByNameAndStore";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "findPriceEquationByNameAndStore", priceEquationName);
        }

        // A null or empty name returns null without a query.
        if (priceEquationName == null || priceEquationName.length() == 0) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    Level.FINE,
                    CLASSNAME,
                    "findPriceEquationByNameAndStore",
                    "Price equation name is null or empty, return null.");
            }   
            return null;
        }
        PriceEquationObject priceEquation = null;
        Prequation physicalDO = null;
        try {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            // Only the Name parameter is set here, so the query narrows by name alone.
            selectionCriteria.setXPathKey(FIND_PRICEEQUATION_BY_NAME_XPATH);
            selectionCriteria.setAccessProfile(FIND_PRICEEQUATION_BY_NAME_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_NAME, priceEquationName.toString()));
            
            if(selectionCriteria.getComponentId() == null)
            	selectionCriteria.setComponentId("com.ibm.commerce.price");
            
            List physicalDOList =
                PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();
            
            if(physicalDOList.size() > 0) {
    		    Iterator physicalDOListIterator = physicalDOList.iterator();
                Prequation aPhysicalEntity;
                while (physicalDOListIterator.hasNext()) {
                	aPhysicalEntity = (Prequation)physicalDOListIterator.next();
                    // Compares the record's identifier, which is its name, with the argument
                    // ignoring case. For example, "Markup" matches "MARKUP", and the first such
                    // record is kept.
                    if (priceEquationName!=null && priceEquationName.equalsIgnoreCase(String.valueOf(aPhysicalEntity.getIdentifier()))) {
                        physicalDO = aPhysicalEntity;
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(
                                    Level.FINE,
                                    CLASSNAME,
                                    METHOD_NAME,
                                    "Physical Entity found for "
                                        + "PriceEquation noun with priceEquationName: "
                                        + priceEquationName);
                        }
                        break;
                    }
                    
                }
            }
            if (physicalDO == null) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHOD_NAME,
                            "No priceEquation found for price equation id " 
                                + priceEquationName
                                + ".");
                }
            } else { 
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHOD_NAME,
                            "Find price equation for price equation name:"
                                + priceEquationName);
                }
                 
                // Conversion also loads the equation's child entries through a second query.
                priceEquation =
                    populatePriceEquationFromSDO(
                        physicalDO);
            }
          
        } catch (Exception e) {
            // Exceptions are logged and swallowed, and null is returned unless conversion already
            // produced a value.
            if(traceEnabled) {
                LOGGER.logp(
                  Level.FINE,
                  CLASSNAME,
                  METHOD_NAME,
                  "Exception: " + e);
            }
          e.printStackTrace();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "findPriceEquationByNameAndStore");
        }
        return priceEquation;
    }

    /**
     * This method will return the price equation by the price equation name, with the store id set to 0.
     */

    public static PriceEquationObject findPriceEquationByNameAndStorePath(String priceEquationName)
        throws DataMediatorException
    {
        // Label used for both entry/exit and FINE trace messages of this method.
        final String METHOD_NAME = "findPriceRuleByNameAndStorePath";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, priceEquationName);
        }

        // A null or empty name returns null without a query.
        if (priceEquationName == null || priceEquationName.length() == 0) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    Level.FINE,
                    CLASSNAME,
                    METHOD_NAME,
                    "Price equation name is null or empty, return null.");
            }   
            return null;
        }
        PriceEquationObject priceEquation = null;
        Prequation physicalDO = null;
        try {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            // Uses the name-and-store-path XPath with the same access profile as the plain name
            // lookup.
            selectionCriteria.setXPathKey(FIND_PRICEEQUATION_BY_NAME_AND_STORE_PATH_XPATH);
            selectionCriteria.setAccessProfile(FIND_PRICEEQUATION_BY_NAME_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_NAME, priceEquationName.toString()));
            // Second parameter of the criteria; it passes ZERO_STRING as the store id for this
            // lookup.
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_STOREID, ZERO_STRING));
            
            if(selectionCriteria.getComponentId() == null)
            	selectionCriteria.setComponentId("com.ibm.commerce.price");
            
            List physicalDOList =
                PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();
            
            if(physicalDOList.size() > 0) {
    		    Iterator physicalDOListIterator = physicalDOList.iterator();
                Prequation aPhysicalEntity;
                while (physicalDOListIterator.hasNext()) {
                	aPhysicalEntity = (Prequation)physicalDOListIterator.next();
                    // The returned records are filtered again by name ignoring case, and the first
                    // match wins.
                    if (priceEquationName!=null && priceEquationName.equalsIgnoreCase(String.valueOf(aPhysicalEntity.getIdentifier()))) {
                        physicalDO = aPhysicalEntity;
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(
                                    Level.FINE,
                                    CLASSNAME,
                                    METHOD_NAME,
                                    "Physical Entity found for "
                                        + "PriceEquation noun with priceEquationName: "
                                        + priceEquationName);
                        }
                        break;
                    }
                    
                }
            }
            if (physicalDO == null) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHOD_NAME,
                            "No priceEquation found for price equation id " 
                                + priceEquationName
                                + ".");
                }
            } else { 
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHOD_NAME,
                            "Find price equation for price equation name:"
                                + priceEquationName);
                }
                 
                // Converts the physical record, including its child entries, into a
                // PriceEquationObject.
                priceEquation =
                    populatePriceEquationFromSDO(
                        physicalDO);
            }
          
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so the caller gets null on failure.
            if(traceEnabled) {
                LOGGER.logp(
                  Level.FINE,
                  CLASSNAME,
                  METHOD_NAME,
                  "Exception: " + e);
            }
          e.printStackTrace();
        }
  
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return priceEquation;
    }    
	    
	/**
	 * This method will return all price equation entries by passing in a price equation id.
	 */

    public static PriceEquationEntryObject[]
    findChildrenEntriesByPriceEquationId(String priceEquationId)
        throws DataMediatorException {
        // Label used for both entry/exit and FINE trace messages of this method.
        final String METHOD_NAME = "findChildrenEntriesByPriceEquationId";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, priceEquationId);
        }
        // A null or empty id returns null, the same value the method gives when an equation has no
        // entries.
        if (priceEquationId == null || priceEquationId.length() == 0) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(
                    Level.FINE,
                    CLASSNAME,
                    METHOD_NAME,
                    "Price equation id is null or empty, return null.");
            }   
            return null;
        }
        // Stays null unless at least one entry is mapped, so callers never receive an empty array.
        PriceEquationEntryObject[] childrenEntries = null;
        // The Vector collects the converted entries before they are copied into a typed array.
        Vector entriesVec = new Vector();
        try {
            SelectionCriteria selectionCriteria = new SelectionCriteria();
            selectionCriteria.setXPathKey(FIND_ENTRIES_BY_PRICEEQUATION_XPATH); 
            selectionCriteria.setAccessProfile(FIND_ENTRIES_BY_PRICEEQUATION_PARENT_ACCESS_PROFILE);
            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_PRICEEQUATION_ID, priceEquationId.toString()));
            
            if(selectionCriteria.getComponentId() == null)
            	selectionCriteria.setComponentId("com.ibm.commerce.price");
            
            // The container holds Preqentry rows because the XPath targets the entry table by
            // PREQUATION_ID.
            List physicalDOList =
                PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();
            // A null or empty list falls to the else branch, which only writes a trace message.
            if(physicalDOList != null && physicalDOList.size() != 0) {
	             if(physicalDOList != null && physicalDOList.size() > 0) {    
	                 // Entries keep the order in which the container returns them. No sorting by
	                 // sequence happens here, and that order becomes the concatenation order in
	                 // composePriceEquationExpressionFromEquationId.
	                 for(int i=0;i < physicalDOList.size(); i++) {
	                     Preqentry physicalDO = (Preqentry)physicalDOList.get(i);
	                     // Each row is converted on its own. A row that fails partway still adds a
	                     // partly filled object, because the converter swallows its own
	                     // exceptions.
	                     PriceEquationEntryObject tempEntry = 
	                         populatePriceEquationEntryFromSDO(physicalDO);
	                     
	                     entriesVec.add(tempEntry);
	                 }
	             } 
            } else if(traceEnabled) {
                LOGGER.logp(
                  Level.FINE,
                  CLASSNAME,
                  METHOD_NAME,
                  "No child entries.");
            }
        } catch (Exception e) {
          if(traceEnabled) {
              LOGGER.logp(
                Level.FINE,
                CLASSNAME,
                METHOD_NAME,
                "Exception: " + e);
          }
          // On a failure, entries converted before it are still returned through entriesVec.
          e.printStackTrace();
        }
        // Copies into an array only when something was collected. For example, 3 rows give a
        // 3-element array, and 0 rows give null.
        if(entriesVec!=null && entriesVec.size() > 0) {
            childrenEntries = new PriceEquationEntryObject[entriesVec.size()];
            entriesVec.copyInto(childrenEntries);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, childrenEntries);
        }

        return childrenEntries;
    }

 	/**
	 * This method will populate the PriceEquationObject from a 
	 * PriceEquation SDO.
	 *
	 * @param prequation The PriceEquation SDO instance
	 *
	 * @return The populated PriceEquationObject.
	 */
    public static PriceEquationObject populatePriceEquationFromSDO(
            Prequation prequation)
        throws DataMediatorException {
        // Label attached to this method's trace messages.
        final String METHOD_NAME = "populatePriceEquationFromSDO";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, prequation);
        }
        // A null record returns null without creating an object.
        if (prequation == null){
        	if (traceEnabled) {
        		LOGGER.logp(
            		Level.FINE,
                	CLASSNAME,
                	METHOD_NAME,
                	"Physical SDO is null."); 
            }
                 	
        	return null;
        }
        
        PriceEquationObject priceEquation = null;
        Prequation physicalDO = prequation;
        try{    
        	// The object is created before any field is read. If a later step throws, the partly
        	// filled object is still returned.
        	priceEquation = new PriceEquationObject();
        	// The numeric id is stored as its string form, which is the form the finders and the
        	// cache use as a key.
        	priceEquation.setPriceEquationId(String.valueOf(physicalDO.getPrequation_id()));
        	// Wraps the store entity id as an Integer for the runtime object.
        	priceEquation.setStoreId(new Integer(physicalDO.getStoreent_id()));
        	priceEquation.setName(physicalDO.getIdentifier());
        	priceEquation.setDescription(physicalDO.getDescription());
        	// The create and last-update times are cast to Timestamp. A value of another type
        	// throws ClassCastException, which the catch below handles.
        	priceEquation.setCreatedDate((Timestamp)physicalDO.getCreatetime());              
        	priceEquation.setLastUpdate((Timestamp)physicalDO.getLastupdate());
        	priceEquation.setValue(physicalDO.getValue());
        	// One extra query per equation loads its entries, using the same string form of the
        	// id.
        	PriceEquationEntryObject[] childrenEntryObjects = 
                findChildrenEntriesByPriceEquationId(String.valueOf(physicalDO.getPrequation_id()));
            
            // Children are set only when entries exist, so getChildrenEntry stays at the object's
            // default for an equation without entries.
            if(childrenEntryObjects!=null && childrenEntryObjects.length > 0) {
            	priceEquation.setChildrenEntry(childrenEntryObjects);
            }
                
        } catch (Exception e) {
        	// A failure here is logged and swallowed, and the caller gets a partly filled object,
        	// not null.
        	if (traceEnabled) {
                LOGGER.logp(
                    Level.FINE,
                    CLASSNAME,
                    METHOD_NAME,
                    "Exception: " + e);
            }
        	e.printStackTrace();
            
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {      
        	LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return priceEquation;
    }

     /**
	 * This method will populate the PriceEquationEntryObject from a 
	 * PriceEquationEntry SDO.
	 *
	 * @param prequationEntry The PriceEquationEntry SDO instance
	 *
	 * @return The populated PriceEquationEntryObject.
	  */
    public static PriceEquationEntryObject populatePriceEquationEntryFromSDO(
            Preqentry prequationEntry)
        throws DataMediatorException {
        // Label attached to this method's trace messages.
        final String METHOD_NAME = "populatePriceEquationEntryFromSDO";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME, prequationEntry);
        }
       // A null record returns null, and findChildrenEntriesByPriceEquationId would then add that
       // null to its result.
       if (prequationEntry == null){
        	if (traceEnabled) {
        		LOGGER.logp(
            		Level.FINE,
                	CLASSNAME,
                	METHOD_NAME,
                	"Physical SDO is null."); 
            }
                 	
        	return null;
        }
        PriceEquationEntryObject priceEquationEntry = null;
        Preqentry physicalDO = prequationEntry;
        try{   
        	// Created before the field copies, so a failure partway still returns a partly filled
        	// entry.
        	priceEquationEntry = new PriceEquationEntryObject();
            // Both ids are stored as strings so they can be compared with string ids elsewhere in
            // this class.
            priceEquationEntry.setPriceEquationEntryId(String.valueOf (physicalDO.getPreqentry_id()));
            priceEquationEntry.setPriceEquationId(String.valueOf(physicalDO.getPrequation_id()));
            // The sequence number is copied unchanged. It is not used to order entries anywhere in
            // this class.
            priceEquationEntry.setEntrySequence(physicalDO.getSeq());
            priceEquationEntry.setValue(physicalDO.getValue());

            // The entry type comes from the related entry-type record's identifier and is left
            // unset when that record or its identifier is missing. An entry without a type falls
            // to the raw-value branch when an expression is composed.
            if (physicalDO.getPreqentrytypeForPreqentry() != null &&
            		physicalDO.getPreqentrytypeForPreqentry().getIdentifier() != null) {
            	priceEquationEntry.setPriceEquationEntryType((physicalDO.getPreqentrytypeForPreqentry().getIdentifier()));
            }
              
        } catch (Exception e) {
        	// Exceptions are logged and swallowed, and the partly filled entry is returned.
        	if (traceEnabled) {
                LOGGER.logp(
                    Level.FINE,
                    CLASSNAME,
                    METHOD_NAME,
                    "Exception: " + e);
            }
        	e.printStackTrace();
            
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {      
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        return priceEquationEntry;
    }
    
	   /**
	    * This method will return the price equation expression by the price equation id.
	    */

	    public static String composePriceEquationExpressionFromEquationId(String priceEquationId)
	        throws DataMediatorException
	    {
	        // Label attached to this method's trace messages.
	        final String METHOD_NAME = "composePriceEquationExpressionFromEquationId";
	        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.entering(CLASSNAME, "composePriceEquationExpressionFromEquationId", priceEquationId);
	        }

	        // Starts empty, so an equation missing from the cache or without entries yields ""
	        // rather than null. Only a null id gives null.
	        String expression = "";
	        // Only null is rejected here. An empty id still goes to the cache lookup.
	        if (priceEquationId == null)
	        {
	            if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                LOGGER.logp(
	                    Level.FINE,
	                    CLASSNAME,
	                    "composePriceEquationExpressionFromEquationId",
	                    "priceEquationId is null.");
	            }   
	            return null;
	        }
	        
	        // Reads from PriceRuleCache, not the database, so the result reflects whatever the
	        // cache currently holds for this id.
	        PriceEquationObject priceEquationObject = PriceRuleCache.singleton().getPriceEquation(priceEquationId);
	        
	        if (priceEquationObject != null)
	        {
		        // Entries are joined in array order, with no separator between them.
		        PriceEquationEntryObject[] priceEquationEntryObject = priceEquationObject.getChildrenEntry();
		        
		        if (priceEquationEntryObject != null && priceEquationEntryObject.length > 0)
		        {
		        	String tempExpression = "";
		        	
		            for (int i = 0; i<priceEquationEntryObject.length; i++)
		            {
		            	PriceEquationEntryObject priceEquationEntry = priceEquationEntryObject[i];
		            	
		            	String type = priceEquationEntry.getPriceEquationEntryType();
		            	
		            	String value = priceEquationEntry.getValue();
		            	
		            	// List and constant entries keep a reference form. For example, type
		            	// "PriceList" with value "10001" gives "PriceList[10001]", and the type
		            	// text is kept exactly as stored.
		            	if ("PriceList".equalsIgnoreCase(type) || "PriceConstant".equalsIgnoreCase(type))
		            	{
		            		tempExpression = type+"["+value+"]";
		            	}
		            	else if ("InputPrice".equalsIgnoreCase(type))
		            	{
		            		// An input-price entry always contributes the bare token, and its
		            		// value is ignored.
		            		tempExpression = "InputPrice";
		            	}
		            	else if ("NumericValue".equalsIgnoreCase(type))
		            	{
		            		// A numeric entry contributes its value unchanged, for example "1.1".
		            		tempExpression = value;
		            	}
		            	else
		            	{
		            		// Any other type, including a null type, also contributes its raw
		            		// value. For example, the sequence InputPrice, "*", NumericValue "1.1"
		            		// gives "InputPrice*1.1".
		            		tempExpression = value;
		            	}
		            	
		            	// String concatenation turns a null value into the text "null" in the
		            	// result.
		            	expression += tempExpression;
		            }
		        }
	        }

	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.exiting(CLASSNAME, "composePriceEquationExpressionFromEquationId");
	        }
	        return expression;
	    }

		/**
		 * This method will return the price equations by passing in a price equation entry type and entry value.
		 */

		public static List getPriceEquationEntryByEntryTypeAndEntryValue(String entryType, String entryValue)
	        throws DataMediatorException
	    {
	        // Label attached to this method's trace messages.
	        final String METHOD_NAME = "findPriceEquationById";
	        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.entering(CLASSNAME, "findPriceEquationById", new Object[]{ entryType, entryValue});
	        }

	        // Both the entry type and the entry value are required. Either one null or empty
	        // returns null without a query.
	        if (entryType == null || entryType.length() == 0) {
	            if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                LOGGER.logp(
	                    Level.FINE,
	                    CLASSNAME,
	                    "findPriceEquationById",
	                    "Price equation entry type is null or empty, return null.");
	            }   
	            return null;
	        }
	        
	        if (entryValue == null || entryValue.length() == 0) {
	            if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                LOGGER.logp(
	                    Level.FINE,
	                    CLASSNAME,
	                    "findPriceEquationById",
	                    "Price equation entry value is null or empty, return null.");
	            }   
	            return null;
	        }
	        // Starts as an empty list, so a failure before the assignment below returns an empty
	        // list rather than null.
	        List physicalDOList = new ArrayList();
	                
	        try {
	            SelectionCriteria selectionCriteria = new SelectionCriteria();
	            // The query matches equations whose entries have both the given format and the
	            // given value.
	            selectionCriteria.setXPathKey(FIND_PRICEEQUATION_BY_ENTRYTYPE_AND_ENTRYVALUE_XPATH); 
	            selectionCriteria.setAccessProfile(FIND_PRICEEQUATION_BY_PRICEEQUATION_ID_ACCESS_PROFILE);
	            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_ENTRYTYPE, entryType.toString()));
	            selectionCriteria.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_ENTRYVALUE, entryValue.toString()));
	            
	            if(selectionCriteria.getComponentId() == null)
	            	selectionCriteria.setComponentId("com.ibm.commerce.price");
	            
	            // The facade's list is returned as is. Its elements are the query's physical
	            // objects and are not converted into runtime objects.
	            physicalDOList =
	                PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();
	            
	            // Only a null list takes this branch. An empty list still logs the "found"
	            // message.
	            if (physicalDOList == null) {
	                if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                    LOGGER.logp(
	                            Level.FINE,
	                            CLASSNAME,
	                            "findPriceEquationById",
	                            "No priceEquation found for price equation entry type and value " 
	                                + entryType + ","  + entryValue);
	                }
	            } else { 
	                if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                    LOGGER.logp(
	                            Level.FINE,
	                            CLASSNAME,
	                            "findPriceEquationById",
	                            "PriceEquation found for price equation entry type and value " 
                                    + entryType + ","  + entryValue);
	                }
	            }
	          
	        } catch (Exception e) {
	            // Exceptions are logged and swallowed. The list from before the failure, normally
	            // empty, is returned.
	            if(traceEnabled) {
	                LOGGER.logp(
	                  Level.FINE,
	                  CLASSNAME,
	                  "findPriceEquationById",
	                  "Exception: " + e);
	            }
	          e.printStackTrace();
	        }
	
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            LOGGER.exiting(CLASSNAME, "findPriceEquationById");
	        }
	
	        return physicalDOList;
	    }

	   /**
	    * Searches a container the caller has already loaded and sends no query of its own. The
	    * container must not be null, and the caller keeps the ability to save changes made to the
	    * returned record.
	    */
	   public static Prequation getPriceEquation(PhysicalDataContainer pdc, String priceEquationId) {
	       final String METHOD_NAME = "getPriceEquation";
	       if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	       {
	           LOGGER.entering(CLASSNAME, METHOD_NAME, priceEquationId);
	       }

	       // A null or empty id returns null without touching the container.
	       if (priceEquationId == null || priceEquationId.length() == 0)
	       {
	           if(LoggingHelper.isTraceEnabled(LOGGER))
	           {
	               LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Price euqation id is null or empty, return null.");
	           }   
	           return null;
	       }

	       Prequation priceEquation = null;
	       // The container is expected to hold Prequation objects, as one built by
	       // getPriceEquationContainer does.
	       List physicalDOList = pdc.getPhysicalObjects();

	       if (physicalDOList.size() > 0)
	       {
	          Iterator physicalDOListIterator = physicalDOList.iterator();
	          Prequation aPhysicalEntity;

	          while (physicalDOListIterator.hasNext())
	          {
	             aPhysicalEntity = (Prequation)physicalDOListIterator.next();
	             // The first record whose Prequation_id, as a string, equals the id ignoring case
	             // is returned, and the break stops the scan.
	             if (priceEquationId!=null && priceEquationId.equalsIgnoreCase(String.valueOf(aPhysicalEntity.getPrequation_id())))
	             {
	                priceEquation = aPhysicalEntity;

	                if (LoggingHelper.isTraceEnabled(LOGGER))
	                {
	                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Physical Entity found for PriceEquation noun with priceEquationId: " + priceEquationId);
	                }
	                 
	                break;
	             }     
	          }
	       }

	      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	      {
	         LOGGER.exiting(CLASSNAME, METHOD_NAME);
	      }

	      // Null when no record in the container matches.
	      return priceEquation;
	   }
	   
	   /**
	    * Builds the same criteria as findPriceEquationById but returns the container itself, so a
	    * caller can change its records and save them. The id is not checked for null or empty
	    * here.
	    */
	   public static PhysicalDataContainer getPriceEquationContainer(String priceEquationId)
      throws DataMediatorException
	   {
		   String METHOD_NAME = "getPriceEquationContainer(String)";
		   if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		   {
			   LOGGER.entering(CLASSNAME, METHOD_NAME, priceEquationId);
		   }

		   SelectionCriteria anExpression = new SelectionCriteria();
		   anExpression.setXPathKey(FIND_PRICEEQUATION_BY_ID_XPATH);
		   anExpression.setAccessProfile(FIND_PRICEEQUATION_BY_ID_ACCESS_PROFILE);
		   // The id goes in unchanged as the UniqueID parameter of the FormulaIdentifier XPath.
		   anExpression.setXPathParameter(new RelationalExpression(XPATH_PARAMETER_UNIQUE_ID, priceEquationId));

		   // Sets the price component only when the criteria has no component id yet.
		   if(anExpression.getComponentId() == null)
	                anExpression.setComponentId("com.ibm.commerce.price");

		   if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		   {
			   LOGGER.exiting(CLASSNAME, METHOD_NAME);
		   }

		   // The query runs here, after the exit trace. A DataMediatorException from it goes
		   // straight to the caller.
		   return PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(anExpression);
	}
	   
	   /**
	    * This method updates the price equation LastUpdate timestamp.
	    */
		public static void updatePriceEquationLastUpdate(String priceEquationId)
				throws DataMediatorException {

			// Label attached to this method's trace messages.
			final String METHOD_NAME = "updatePriceEquationLastUpdate";

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHOD_NAME, priceEquationId);
			}
			
			// Loading the container first and then searching it ties the changed record to this
			// container, so pdc.save() below persists the new timestamp.
			PhysicalDataContainer pdc = getPriceEquationContainer(priceEquationId);
			Prequation priceEquation = getPriceEquation(pdc, priceEquationId);
			
			// When no record matches, nothing is changed or saved. Unlike the finders, this method
			// catches nothing, so failures from the query or save reach the caller.
			if (priceEquation != null) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"LastUpdateTime updated.");
				 // Stamps the record with the current system time in milliseconds.
				 priceEquation.setLastupdate(new java.sql.Timestamp(System
						.currentTimeMillis()));
				// Saving the container writes the new timestamp.
				pdc.save();
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME);
			}
		}
}
