/*
 * Keeps the DefaultCatalog part of an OnlineStore noun in step with STOREDEFCAT rows, which link a
 * store entity to the catalog used as its default. initializePhysicalDataContainer loads rows by
 * the UniqueIDs carried in the incoming parts, or starts from an empty container when none carry
 * one. findPhysicalEntity matches a part to a loaded row by comparing its UniqueID with the row's
 * STOREDEFCAT_ID. The validate methods use that match, a catalog check and a per-store lookup to
 * return error lists. create, update and delete then add, fill or remove the matched row.
 */
package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.catalog.facade.server.helpers.CatalogComponentHelper;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.infrastructure.facade.datatypes.DefaultCatalogType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storedefcat;
import com.ibm.commerce.infrastructure.facade.server.metadata.InfrastructureMetadata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This operation accomplishes changing an online store's default catalog
 */
public class ChangeOnlineStoreDefaultCatalogPartMediator extends
        AbstractChangeBusinessObjectPartMediatorImpl {
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class name passed to every entering, exiting and logp trace call below.
     */
    private static final String CLASSNAME = ChangeOnlineStoreDefaultCatalogPartMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeOnlineStoreDefaultCatalogPartMediator.class);

    // This constant represents the xpath expression of the nounPart
    private final static String[] XPATH = { "/DefaultCatalog[]" };
    /**
     * Key for the per-store lookup in isDefaultCatalogExits; the store ID is bound to it through
     * the parameter named by STORE_ID_PARAM.
     */
    private final static String GET_STOREDEFCAT_XPATH = "/STOREDEFCAT[STOREENT_ID=]";
    private final static String ACCESS_PROFILE_FOR_STOREDEFCAT = "IBM_Admin_DefaultCatalog";
    private final static String STORE_ID_PARAM = "storeId";

    /**
     * Adds a STOREDEFCAT row when the part matches none, then copies user data into the row.
     * Because the new row's key is written back into the part's UniqueID, later lookups in the
     * same container can find it. Both identifiers must be numeric strings: the catalog ID is
     * parsed as a long and the store ID as an int, so a value like "abc" throws
     * NumberFormatException.
     */
    public void create(Object aNoun, Object aNounPart)
            throws AbstractApplicationException {

        final String METHODNAME = "create";
         
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {  
            LOGGER.entering (CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
    	} 
        
        OnlineStoreType onlineStore = (OnlineStoreType) aNoun;
        
        DefaultCatalogType defaultCatalog = (DefaultCatalogType) aNounPart;
 
        // If a row with this part's UniqueID is already loaded, no new row is built and only its
        // user data is refreshed.
        Storedefcat storedefcatPhysicalDo = (Storedefcat) findPhysicalEntity(aNoun, aNounPart);
        
        if (storedefcatPhysicalDo == null){
        	// If there is no entry in the STOREDEFCAT table for this online store then 
        	// create one.
	
	        // the following method is to get the primary key, its from the generator.
	        Long storedefcatId = getPhysicalDataContainer().getNextPrimaryKey(
	                Storedefcat.class);
	
	        // create the physical entity in the container
	        storedefcatPhysicalDo =  (Storedefcat) getPhysicalDataContainer ().createPhysicalObject(null, Storedefcat.class);
	        
	        // set all the column data			
	        // storedefcatId is the STOREDEFCAT entry's primary key
	        storedefcatPhysicalDo.setStoredefcat_id(storedefcatId);
	
	        storedefcatPhysicalDo.setCatalog_id(Long.parseLong(defaultCatalog.getCatalogIdentifier().getUniqueID()));
	
	        storedefcatPhysicalDo.setStoreent_id(Integer.parseInt(onlineStore.getOnlineStoreIdentifier().getUniqueID()));

            // New rows start with an optimistic counter of zero.
            storedefcatPhysicalDo.setOptcounter(new Short((short)0));
        }

        // set the extended nounPart attributes into the physical entity
        updateNameValuePairType(aNounPart, storedefcatPhysicalDo);

        // Example: a generated key of 10001 sets the part's UniqueID to "10001", so the caller's
        // noun now names the stored row.
        defaultCatalog.setUniqueID(Long.toString(storedefcatPhysicalDo.getStoredefcat_id()));
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
        	LOGGER.exiting (CLASSNAME, METHODNAME);
        }      
    }

    /**
     * Refreshes only the user data fields of the matching row. If no row matches, nothing changes
     * and no error is raised here; validateChange is where a missing row is reported.
     */
    public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {

        final String METHODNAME = "update";
         
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {  
            LOGGER.entering (CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
    	} 

        // locate the physical entity corresponding to the current nounPart
        Storedefcat storedefcatPhysicalDo = (Storedefcat) findPhysicalEntity(
                aNoun, aNounPart);

        if (storedefcatPhysicalDo != null) {
            // a physical data object was found, update it
            // set the extended nounPart attributes into the physical entity
            updateNameValuePairType(aNounPart, storedefcatPhysicalDo);
        } 
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {   
        	LOGGER.exiting (CLASSNAME, METHODNAME);
        }  
        
    }

    /**
     * Removes the matching row from the container, and does nothing when no row matches.
     */
    public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException {

        final String METHODNAME = "delete";  
        
        // Entry and exit are traced together before any work, so the trace does not show whether a
        // row was removed.
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) { 
	        LOGGER.entering (CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
	        LOGGER.exiting (CLASSNAME, METHODNAME);
    	} 
        
        // locate the physical entity corresponding to the current nounPart
        Storedefcat storedefcatPhysicalDo = (Storedefcat) findPhysicalEntity(
                aNoun, aNounPart);
        if (storedefcatPhysicalDo != null) {
        	getPhysicalDataContainer().removePhysicalObject(storedefcatPhysicalDo);
        }
        
    }

    public String[] getNounPartXPaths() {
        return XPATH;
    }

    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#initializePhysicalDataContainer(java.util.Map)
     */
    protected PhysicalDataContainer initializePhysicalDataContainer(
            Map aMapNounPart) throws DataMediatorException {

        final String METHODNAME = "initializePhysicalDataContainer";
         
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {   
	        LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aMapNounPart});
    	} 
        // Create the physical data container
        PhysicalDataContainer pdc = null;
        // Invoke access service, if id exists.
        List storeDefCatIds = new ArrayList();
        // Example: values [part "5", part with null UniqueID] and [part "7"] collect ["5", "7"].
        // Parts without a UniqueID, such as ones about to be created, are skipped.
        Set entries = aMapNounPart.entrySet();
        Iterator eIter = entries.iterator();
        while (eIter.hasNext()) {
            Map.Entry entry = (Map.Entry) eIter.next();
            List defaultCatalogList = (List) entry.getValue();
            Iterator iterator = defaultCatalogList.iterator();
            while (iterator.hasNext()) {
                DefaultCatalogType defaultCatalog = (DefaultCatalogType)iterator.next();
                if ((defaultCatalog.getUniqueID() != null)) {
                	storeDefCatIds.add(defaultCatalog.getUniqueID());
                }
            }
        }

        // One query fetches the rows for all collected IDs, using the update access profile
        // supplied by the base class.
        if (storeDefCatIds.size() > 0) {
            // Create a selection Criteria for the service.
            SelectionCriteria criteria = new SelectionCriteria();
            criteria.setXPathKey("/OnlineStore[DefaultCatalog[(UniqueID=)]]");
            criteria.setXPathParameter(new RelationalExpression("UniqueID",
                    storeDefCatIds));
            // Set the update access profile.
            String accessProfile = getUpdateAccessProfile();

            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                    "The update access profile name: " + accessProfile);
            criteria.setAccessProfile(accessProfile);

            // Invoke the data service.
            pdc = DataServiceFacade.getInstance(
                    "com.ibm.commerce.infrastructure").getPhysicalDataContainer(
                    criteria);
        } else {
            // With no IDs to look up, an empty container is used, so findPhysicalEntity finds
            // nothing and create builds new rows.
            pdc = InfrastructureMetadata.getDataServiceFacade()
                    .getEmptyPhysicalDataContainer();
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {  
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return pdc;

    }

    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl#resolveByExternalIdentifier(java.lang.Object, java.lang.Object)
     */
    protected boolean resolveByExternalIdentifier(Object aNoun,
            Object aNounPart) {

        final String METHODNAME = "resolveByExternalIdentifier";  
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {   
	        LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
	        LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
        return false;

    }

    /**
     * Collects errors for a new default catalog instead of stopping at the first, so a part can
     * fail the catalog check and the per-store check at once. A missing catalog ID gets code 1,
     * and a catalog rejected by CatalogComponentHelper gets code 2. A store that already has a
     * STOREDEFCAT row also gets code 2. The store identifier is read without a null check.
     */
    public List validateCreate(Object aNoun, Object aNounPart)
            throws DataMediatorException {

        final String METHODNAME = "validateCreate";
         
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {    
	        LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
	        LOGGER.exiting(CLASSNAME, METHODNAME);
    	}
        OnlineStoreType onlineStore = (OnlineStoreType) aNoun;
        DefaultCatalogType defaultCatalog = (DefaultCatalogType) aNounPart;

        String catalogId = null;
        // A part without a catalog identifier leaves catalogId null, so it reports a missing ID
        // rather than a NullPointerException.
        if(defaultCatalog.getCatalogIdentifier() != null) {
            catalogId = defaultCatalog.getCatalogIdentifier().getUniqueID();
        }
        List validationErrors = new ArrayList();
        if(catalogId == null){
            ApplicationError validateError = new ApplicationError( (short) 1, 
                                                                   "_APP_ONLINESTORE_MISSING_CATALOG_ID",
                                                                   new Object[] { defaultCatalog },
                                                                   LOGGER.getResourceBundleName());

            validationErrors.add(validateError);
        } else {
            boolean isValid = false;
            
            isValid = CatalogComponentHelper.isValidCatalog(catalogId);
            
            if(!isValid) { // Not a valid catalog
                ApplicationError validateError = new ApplicationError( (short) 2, 
                                                                       "_APP_ONLINESTORE_INVALID_CATALOG_ID",
                                                                       new Object[] {catalogId},
                                                                       LOGGER.getResourceBundleName());

                validationErrors.add(validateError);
            }
        }

        // Just need to validate if the Default Catalog exits for the specified store
        // already and return Validation Error is exists.
        String storeId = onlineStore.getOnlineStoreIdentifier().getUniqueID();
        // This check queries the data service directly instead of reading the request's container,
        // so it sees rows already stored for the store.
        if (isDefaultCatalogExits(storeId)) {
            ApplicationError validateError = new ApplicationError((short) 2, 
                                                                   "_APP_ONLINESTORE_DEFAULT_CATALOG_ALREADY_DEFINED",
                                                                   new Object[] { storeId },
                                                                   LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        return validationErrors;
    }

    /**
     * Returns true when the data service finds at least one STOREDEFCAT row for the given store
     * entity ID. A null or empty result list counts as no default catalog. The query runs apart
     * from the mediator's own container, so it does not affect what findPhysicalEntity sees.
     */
    protected boolean isDefaultCatalogExits(String storeId) throws DataMediatorException {
        // Prepare selection criteria based on the STOREDEFCAT xpath and
        // store ID and look up the store's default catalog entries.
        SelectionCriteria anExpression = new SelectionCriteria();
        anExpression.setXPathKey(GET_STOREDEFCAT_XPATH);
        anExpression.setAccessProfile(ACCESS_PROFILE_FOR_STOREDEFCAT);
        anExpression.setXPathParameter(new RelationalExpression(STORE_ID_PARAM, storeId));

        PhysicalDataContainer pdc = DataServiceFacade.getInstance(
                "com.ibm.commerce.infrastructure").getPhysicalDataContainer(
                anExpression);

        if ((pdc.getPhysicalObjects() != null) && (pdc.getPhysicalObjects().size() > 0)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reports error code 0 when the part's UniqueID matches no loaded row. This makes a change to
     * an unknown or unloaded default catalog fail validation instead of being skipped silently by
     * update.
     */
    public List validateChange(Object aNoun, Object aNounPart) throws DataMediatorException {

        final String METHODNAME = "validateChange";
         
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {   
	        LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
    	}
        List validationErrors = new ArrayList();

        // check if the given id exists.
        Storedefcat storeentPhysicalDo = (Storedefcat)findPhysicalEntity(aNoun, aNounPart);
        if (storeentPhysicalDo == null){
            ApplicationError validateError = new ApplicationError( (short) 0, 
                                                                   "_APP_ONLINESTORE_MISSING_OR_INVALID_STOREDEFCAT_ID",
                                                                   new Object[] { aNoun },
                                                                   LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {  
        	// The exit trace carries the error list, so the validation result shows up in the log.
        	LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }

        return validationErrors;
    }

    /**
     * Applies the same rule as validateChange for delete: a part whose UniqueID matches no loaded
     * row gets error code 0. Entry and exit are traced together at the start, while a second exit
     * trace with the error list follows at the end.
     */
    public List validateDelete(Object aNoun, Object aNounPart)
            throws DataMediatorException {

        final String METHODNAME = "validateDelete";
       
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {    
	        LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aNounPart});
	        LOGGER.exiting(CLASSNAME, METHODNAME);
    	} 
        List validationErrors = new ArrayList();

        // check if the given id exists.
        Storedefcat storeentPhysicalDo = (Storedefcat)findPhysicalEntity(aNoun, aNounPart);
        if (storeentPhysicalDo == null){
            ApplicationError validateError = new ApplicationError( (short) 0, 
                                                                   "_APP_ONLINESTORE_MISSING_OR_INVALID_STOREDEFCAT_ID",
                                                                   new Object[] { aNoun },
                                                                   LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {  
        	LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }

        return validationErrors;
    }

    /**
     * Scans the container's rows in order and returns the first whose STOREDEFCAT_ID equals the
     * part's UniqueID parsed as a long, or null when none matches. Example: UniqueID "10001"
     * matches the row with ID 10001. While the container holds rows, the UniqueID must parse as a
     * long, or NumberFormatException is thrown.
     */
    public Object findPhysicalEntity(Object aNoun, Object aNounPart)
            throws DataMediatorException {

        final String METHODNAME = "findPhysicalEntity";  
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {  
	        LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun});
    	} 

        DefaultCatalogType defaultCatalog = (DefaultCatalogType) aNounPart;

        Object matchPhysicalOnlineStoreContact = null;

        // get the list of physical default catalog objects
        List physicalDefaultCatalogs = getPhysicalDataContainer()
                .getPhysicalObjects();

        // A null row list is treated like an empty one, and the method returns null.
        if (physicalDefaultCatalogs != null) {
            Iterator objIter = physicalDefaultCatalogs.iterator();
            while (objIter.hasNext()) {
                Storedefcat physicalDefaultCatalog = (Storedefcat) objIter.next();
                if (Long.parseLong(defaultCatalog.getUniqueID()) == physicalDefaultCatalog.getStoredefcat_id()) {
                    matchPhysicalOnlineStoreContact = physicalDefaultCatalog;
                    break;
                }
            }
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {  
        	LOGGER.exiting(CLASSNAME, METHODNAME);
    	} 
        return matchPhysicalOnlineStoreContact;
    }

    /* 
     * If the nounPart carries user data, copy its fields into the physical data object
     */
    private void updateNameValuePairType(Object aNounPart, Object aPhysicalEntity) 
    throws AbstractApplicationException {

        final String METHODNAME = "updateNameValuePairType";
         
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNounPart, aPhysicalEntity});
    	} 

        if(((DefaultCatalogType) aNounPart).getUserData() != null) {
            this.updateNameValuePairType(((DefaultCatalogType) aNounPart).getUserData().getUserDataField(), 
                                                    	aNounPart,
                                                    	aPhysicalEntity);
        }
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Supplies the shared foundation factory instance to the base class.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {

       return CommerceFoundationFactory.eINSTANCE;
    }
}
