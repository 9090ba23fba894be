/*
 * Maps price rule nouns (PriceRuleType) onto physical Pricerule rows held in a physical data
 * container, and validates, creates and deletes those rows. initializePhysicalDataContainer loads
 * the rows named by the nouns' unique IDs in one query and fills a store ID into each noun's
 * external identifier. When a noun has no unique ID, that store ID is the one create later parses
 * into storeent_id, if both run on the same noun. findPhysicalEntity scans the loaded rows by ID,
 * and validateChange, validateDelete and delete rely on it. The validators look up existing rules
 * by name through PriceRulePersistenceManager, and delete also evicts the rule from
 * PriceRuleCache.
 */
package com.ibm.commerce.price.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.base.helpers.Neww;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PriceRuleExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceRuleIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.server.entity.datatypes.Pricerule;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;
import com.ibm.commerce.price.facade.server.metadata.PriceMetadata;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleObject;
import com.ibm.commerce.price.rule.runtime.persistence.PriceRulePersistenceManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The ChangePriceRuleMediator is responsible for resolving a BusinessObjectNoun to physical price rule objects.
 */
public class ChangePriceRuleMediator extends AbstractChangeBusinessObjectMediatorImpl {

    public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";
    
    /**
     * Passed as the source class name to every entering, exiting and logp trace call in this
     * class.
     */
    private static final String CLASSNAME = ChangePriceRuleMediator.class.getName();

    /**
     * Also supplies the resource bundle name given to each ApplicationError built by the
     * validators.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangePriceRuleMediator.class);

    /**
     * Version value set on every row that create builds; it is shared and never changed.
     */
    private static final Double DOUBLE_ONE = Neww.doublee("1");

    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#create(java.lang.Object)
     */
    public void create(Object aNoun) throws AbstractApplicationException {

        final String METHODNAME = "create";

        // Entry is traced only when enabled, so the argument array is not built otherwise.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun});
        }

        // Cast aNoun to PriceRuleType
        PriceRuleType priceRule = (PriceRuleType) aNoun;
        // Read once and reused below for the name and store; its unique ID is overwritten with the
        // new key.
        PriceRuleIdentifierType priceRuleIdentifier = priceRule.getPriceRuleIdentifier();

        // get physical data container, with a new price rule SDO created in it
        PhysicalDataContainer pdc = getPhysicalDataContainer();
        // The new row is created inside the same container that findPhysicalEntity and delete
        // search, so it is found there by its key afterwards.
        Pricerule newPriceRule = (Pricerule) pdc.createPhysicalObject(null, Pricerule.class);

        // get next primary key
        Long priceRuleId = pdc.getNextPrimaryKey(Pricerule.class);
        // set the pricerule_id of Pricerule
        newPriceRule.setPricerule_id(priceRuleId);

        // Get and set the next primary key on the input price rule.
        priceRule.getPriceRuleIdentifier().setUniqueID(String.valueOf(priceRuleId));

        // The noun's name becomes the row's identifier column, the value validateCreate checks for
        // duplicates before this runs.
        String priceRuleName = priceRuleIdentifier.getExternalIdentifier().getName();
        newPriceRule.setIdentifier(priceRuleName);

        // Set isDependent
        newPriceRule.setDependent(priceRule.isDependent() ? (short) 1 : (short) 0);
        // description-pricerule.description
        newPriceRule.setDescription(priceRule.getDescription());
        // version-pricerule.version
        newPriceRule.setVersion(DOUBLE_ONE);
        // last_create-pricerule.createtime
        newPriceRule.setCreatetime(new Timestamp(System.currentTimeMillis()));
        // last_update-pricerule.lastupdatetime
        newPriceRule.setLastupdatetime(new Timestamp(System.currentTimeMillis()));
        // state-- pricerule.state
        newPriceRule.setState((short) 0);
        // process store-pricerule.storeent_id
        if (priceRuleIdentifier.getExternalIdentifier() != null && priceRuleIdentifier.getExternalIdentifier().getStoreIdentifier() != null) {
            // The store unique ID is parsed as an int, so a non-numeric value throws
            // NumberFormatException; when the noun had none, initializePhysicalDataContainer's
            // empty-container branch fills in the helper's store ID.
            newPriceRule.setStoreent_id(Integer.parseInt(priceRuleIdentifier.getExternalIdentifier().getStoreIdentifier().getUniqueID()));
        }

        // process price rule format-pricerule.type
        if (priceRule.getFormat() != null) {
            // The noun's format is mapped through the "PriceRuleFormat" value mapping of the price
            // component; with no format, or no mapped value, the type column is left unset.
            Object priceRuleFormat = ValueMappingService.getInstance("com.ibm.commerce.price").getInternalValue(
                "PriceRuleFormat", priceRule.getFormat().toString());
            if (priceRuleFormat != null) {
                // The mapped internal value is parsed as a short, so a non-numeric mapping throws
                // NumberFormatException.
                newPriceRule.setType(Short.valueOf(priceRuleFormat.toString()));
            }
        }

        // Copies any user data name-value fields from the noun onto the new row; a noun without
        // user data adds nothing.
        updateNameValuePairType(priceRule, newPriceRule);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#change(java.lang.Object)
     */
    public void change(Object aNoun) throws AbstractApplicationException {

        // No column of the physical row is updated here; the method only records entry and exit,
        // both inside one trace guard.
        final String METHODNAME = "change";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun});
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#delete(java.lang.Object)
     */
    public void delete(Object aNoun) throws AbstractApplicationException {

        final String METHODNAME = "delete";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun});
        }

        // Finds the row among those already loaded into the container; validateDelete reports a
        // missing row before this point.
        Pricerule aPhysicalEntity = (Pricerule) this.findPhysicalEntity(aNoun);

        // Remove the physical object from the physical data container - Deletes it from the database
        this.getPhysicalDataContainer().removePhysicalObject(aPhysicalEntity);

        // remove the price rule from the PriceRuleCache.
        PriceRuleType logicalPriceRule = (PriceRuleType) aNoun;
        // The cache key is the noun's unique ID string, so the eviction is skipped when the noun,
        // its identifier or that ID is null.
        if (logicalPriceRule != null && logicalPriceRule.getPriceRuleIdentifier() != null
                && logicalPriceRule.getPriceRuleIdentifier().getUniqueID() != null) {
            // Evicting after the row is removed keeps the cache from holding a rule that delete
            // has taken away.
            PriceRuleCache.singleton().removePriceRule(logicalPriceRule.getPriceRuleIdentifier().getUniqueID());
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#findPhysicalEntity(java.lang.Object)
     */
    @Override
    public Object findPhysicalEntity(Object aNoun) throws DataMediatorException {

        final String METHODNAME = "findPhysicalEntity";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun});
        }

        // The cast throws ClassCastException for any noun that is not a PriceRuleType.
        PriceRuleType aPriceRule = (PriceRuleType) aNoun;
        Object matchPhysicalPriceRule = null;

        // A null unique ID leaves the target at 0, so only a row whose key is 0 matches; "10001"
        // becomes 10001L, and a non-numeric ID throws NumberFormatException.
        long priceRuleId = 0L;
        String uniqueId = aPriceRule.getPriceRuleIdentifier().getUniqueID();
        if (uniqueId != null) {
            priceRuleId = Long.parseLong(uniqueId);
        }

        // Only rows already in the container are searched: those loaded by
        // initializePhysicalDataContainer or created by create.
        List aListPhysicalPriceRule = this.getPhysicalDataContainer().getPhysicalObjects();

        if (aListPhysicalPriceRule != null) {
            // the first price rule with a matching id is returned
            for (Iterator objIter = aListPhysicalPriceRule.iterator(); objIter.hasNext();) {
                Pricerule aPhysicalPriceRule = (Pricerule) objIter.next();
                // A linear scan by key; the first row whose key matches wins.
                if (aPhysicalPriceRule.getPricerule_id() == priceRuleId) {
                    matchPhysicalPriceRule = aPhysicalPriceRule;
                    break;
                }

            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // Null when no row matches, which validateChange and validateDelete turn into
        // _ERR_PRICERULE_PHYSICAL_SDO_DOES_NOT_EXIST.
        return matchPhysicalPriceRule;

    }

    /**
     * 
     * this method is to update pricerule property
     * 
     * @param aNoun - BusinessObjectNoun containing NameValuePairType
     * @param aPhysicalEntity - Physical entity containing NameValuePair SDO
     * 
     * @throws AbstractApplicationException
     * 
     */
    private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {
        final String METHODNAME = "updateNameValuePairType";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun, aPhysicalEntity});
        }

        // With no user data, nothing is copied and the row keeps its other columns.
        if (((PriceRuleType) aNoun).getUserData() != null) {
            updateNameValuePairType(((PriceRuleType) aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * This method is to initialize physical data container for metadata update
     * to set storeid according to price rule identifiers found in input nouns.
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#initializePhysicalDataContainer(java.util.List)
     */
    @Override
    protected PhysicalDataContainer initializePhysicalDataContainer(List aListNoun) throws DataMediatorException {

        final String METHODNAME = "initializePhysicalDataContainer";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aListNoun});
        }

        PhysicalDataContainer pdc = null;

        // Get the identifiers and use this to load the physical data container
        List identifiers = new ArrayList();
        PriceRuleType aPriceRule;
        // Collects only non-blank unique IDs, so nouns for new rules are left out of the query;
        // for example IDs "101", " " and null give the list ["101"].
        for (Iterator aListNounIter = aListNoun.iterator(); aListNounIter.hasNext();) {
            aPriceRule = (PriceRuleType) aListNounIter.next();

            String uniqueId = aPriceRule.getPriceRuleIdentifier().getUniqueID();
            if (uniqueId != null && !uniqueId.trim().isEmpty()) {
                identifiers.add(uniqueId);
            }
        }

        // if price rule identifiers exist, get physical data container by price rule identifier
        if (identifiers != null && identifiers.size() > 0) {

            // One criteria object carries the whole ID list as a relational expression, so a
            // single fetch under the update access profile loads every named row.
            SelectionCriteria anExpression = new SelectionCriteria();
            anExpression.setXPathKey("/PriceRule/PriceRuleIdentifier[(UniqueID=)]");
            anExpression.setAccessProfile(this.getUpdateAccessProfile());
            anExpression.setXPathParameter(new RelationalExpression("UniqueID", identifiers));

	        try {
	        	
                pdc = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(anExpression);

                // we will set store owner id on store external identifiers of price rules found in the physical data container
                for (Iterator aListNounIter = aListNoun.iterator(); aListNounIter.hasNext();) {
                    // This second pass covers every noun, including ones that have no unique ID.
                    aPriceRule = (PriceRuleType) aListNounIter.next();
                    if (aPriceRule.getPriceRuleIdentifier() != null) {
                        String priceRuleId = aPriceRule.getPriceRuleIdentifier().getUniqueID();
                        String storeId = null;
                        // Null for any noun whose ID matched no loaded row, such as a new rule in
                        // a batch that also holds existing ones.
                        Pricerule priceRuleFromDB = PriceRulePersistenceManager.getPriceRule(pdc, priceRuleId);

                        if (priceRuleFromDB != null) {
                            storeId = String.valueOf(priceRuleFromDB.getStoreent_id());
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "storeId from db=" + storeId + " for price rule: " + priceRuleId);
                            }
                        }

                        // if price rule exists in db, use the storeId to set store id on external identifier of its related noun
                        // if price rule not existed in db yet, use the store id from PriceRuleComponentHelper
                        if (storeId == null) {

                            // Fallback for rules not found in the database, taking the store from
                            // PriceRuleComponentHelper.
                            storeId = PriceRuleComponentHelper.getStoreId().toString();
                        }

                        // Missing external and store identifiers are created first so that setting
                        // the store ID below cannot hit a null.
                        if (aPriceRule.getPriceRuleIdentifier().getExternalIdentifier() == null) {
                        	
                            PriceRuleExternalIdentifierType priceRuleExternalIdentifier = this.getCommerceFoundationFactory().createPriceRuleExternalIdentifierType();
                            aPriceRule.getPriceRuleIdentifier().setExternalIdentifier(priceRuleExternalIdentifier);
                            
                        }

                        if (aPriceRule.getPriceRuleIdentifier().getExternalIdentifier().getStoreIdentifier() == null) {
                        	
                            StoreIdentifierType storeIdentifier = this.getCommerceFoundationFactory().createStoreIdentifierType();
                            aPriceRule.getPriceRuleIdentifier().getExternalIdentifier().setStoreIdentifier(storeIdentifier);
                            
                        }
                        
                        // Overwrites unconditionally, unlike the empty-container branch, which
                        // fills the ID only when it is null.
                        aPriceRule.getPriceRuleIdentifier().getExternalIdentifier().getStoreIdentifier().setUniqueID(storeId);

                    } // end if identifiers exists in noun
                }

            } // end of try block
            catch (DataMediatorException e) {
                // The failure is traced and then rethrown unchanged, so the caller still sees the
                // DataMediatorException.
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception thrown when getting pdc." + e);
                }
                throw e;
            }
        } // end if identifiers list is not empty
        else {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No available identifier, so get empty pdc.");
            }
            // Reached when no noun carries a usable unique ID, for example a batch of creates
            // only; no rows are loaded.
            pdc = PriceMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
            // new price rules take the store id from PriceRuleComponentHelper when the noun has none
            for (Iterator aListNounIter = aListNoun.iterator(); aListNounIter.hasNext();) {
                PriceRuleIdentifierType identifier = ((PriceRuleType) aListNounIter.next()).getPriceRuleIdentifier();
                // Each missing level of the identifier chain is created, and a store ID that is
                // already set is kept.
                if (identifier.getExternalIdentifier() == null) {
                    identifier.setExternalIdentifier(this.getCommerceFoundationFactory().createPriceRuleExternalIdentifierType());
                }
                if (identifier.getExternalIdentifier().getStoreIdentifier() == null) {
                    identifier.getExternalIdentifier().setStoreIdentifier(this.getCommerceFoundationFactory().createStoreIdentifierType());
                }
                if (identifier.getExternalIdentifier().getStoreIdentifier().getUniqueID() == null) {
                    identifier.getExternalIdentifier().getStoreIdentifier().setUniqueID(PriceRuleComponentHelper.getStoreId().toString());
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return pdc;
    }

    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#resolveByExternalIdentifier(java.lang.Object)
     */
    @Override
    protected boolean resolveByExternalIdentifier(Object aNoun) throws DataMediatorException {

        final String METHODNAME = "resolveByExternalIdentifier";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun});
        }

        // Stays false, so no noun is ever resolved by external identifier here.
        boolean resolved = false;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return resolved;

    }

    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#validateCreate(java.lang.Object)
     */
    public List validateCreate(Object aNoun) throws DataMediatorException {

        final String METHODNAME = "validateCreate";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun});
        }

        List validationErrors = new ArrayList();

        PriceRuleType priceRule = (PriceRuleType) aNoun;

        // A missing identifier, external identifier or name gives _ERR_PRICERULE_NAME_EMPTY from
        // the else branch; an empty name gives the same key below.
        if (priceRule.getPriceRuleIdentifier() != null && priceRule.getPriceRuleIdentifier().getExternalIdentifier() != null && priceRule.getPriceRuleIdentifier().getExternalIdentifier().getName() != null) {
        	
            String priceRuleName = priceRule.getPriceRuleIdentifier().getExternalIdentifier().getName();
            if (priceRuleName == null || priceRuleName.length() == 0) {
            	
                ApplicationError validateError = new ApplicationError((short) 0, "_ERR_PRICERULE_NAME_EMPTY", null,
                    LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
                
            } else {
                // Any existing rule found under this name fails the create with
                // _ERR_PRICERULE_NAME_ALREADY_EXISTS, with the name as its message parameter.
                PriceRuleObject priceRuleFound = PriceRulePersistenceManager.findPriceRuleByNameAndStore(priceRuleName);
                if (priceRuleFound != null) {
                	
                    ApplicationError validateError = new ApplicationError((short) 0, "_ERR_PRICERULE_NAME_ALREADY_EXISTS",
                        new Object[]{priceRuleName}, LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                    
                }
            }
            
        } else {
        	
            ApplicationError validateError = new ApplicationError((short) 0, "_ERR_PRICERULE_NAME_EMPTY", null,
                LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
            
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }

        return validationErrors;

    }

    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#validateChange(java.lang.Object)
     */
    public List validateChange(Object aNoun) throws DataMediatorException {

        final String METHODNAME = "validateChange";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun});
        }

        List validationErrors = new ArrayList();

        // A change is valid only if its row was loaded, which needs a unique ID that
        // initializePhysicalDataContainer could find.
        Pricerule aPhysicalPriceRule = (Pricerule) findPhysicalEntity(aNoun);

        // Check for the existence of the SDO
        if (aPhysicalPriceRule == null) {
            ApplicationError validateError = new ApplicationError((short) 0, "_ERR_PRICERULE_PHYSICAL_SDO_DOES_NOT_EXIST",
                new Object[]{aNoun}, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        } else {
            PriceRuleType priceRule = (PriceRuleType) aNoun;
            // Kept so that a rule found under the same name can be told apart from the one being
            // changed.
            String priceRuleIdInNoun = null;
            if (priceRule.getPriceRuleIdentifier() != null && priceRule.getPriceRuleIdentifier().getUniqueID() != null) {
                priceRuleIdInNoun = priceRule.getPriceRuleIdentifier().getUniqueID();
            }
            // When the noun carries no name, the name checks are skipped and only the row's
            // existence is validated.
            if (priceRule.getPriceRuleIdentifier() != null && priceRule.getPriceRuleIdentifier().getExternalIdentifier() != null&& priceRule.getPriceRuleIdentifier().getExternalIdentifier().getName() != null) {
                String priceRuleName = priceRule.getPriceRuleIdentifier().getExternalIdentifier().getName();
                if (priceRuleName == null || priceRuleName.length() == 0) {
                    ApplicationError validateError = new ApplicationError((short) 0, "_ERR_PRICERULE_NAME_EMPTY", null,
                        LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                } else {
                    PriceRuleObject priceRuleFound = PriceRulePersistenceManager.findPriceRuleByNameAndStore(priceRuleName);
                    // A clash counts only when the found rule's ID differs, ignoring case: for
                    // noun "101" named "Rule A", a found ID "101" passes and "205" fails. A null
                    // noun ID never equals, so any found rule then counts as a clash.
                    if (priceRuleFound != null && priceRuleFound.getPriceRuleId() != null && !priceRuleFound.getPriceRuleId().equalsIgnoreCase(priceRuleIdInNoun)) {
                        ApplicationError validateError = new ApplicationError((short) 0,
                            "_ERR_PRICERULE_NAME_ALREADY_EXISTS", new Object[]{priceRuleName}, LOGGER.getResourceBundleName());
                        validationErrors.add(validateError);
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }

        return validationErrors;

    }

    /**
     * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl#validateDelete(java.lang.Object)
     */
    public List validateDelete(Object aNoun) throws DataMediatorException {

        final String METHODNAME = "validateDelete";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aNoun});
        }

        List validationErrors = new ArrayList();

        // Delete is validated only by the row's existence; name and store are not checked.
        Pricerule aPhysicalPriceRule = (Pricerule) findPhysicalEntity(aNoun);

        // Check for the existence of the SDO
        if (aPhysicalPriceRule == null) {
            ApplicationError validateError = new ApplicationError((short) 0, "_ERR_PRICERULE_PHYSICAL_SDO_DOES_NOT_EXIST",
                new Object[]{aNoun}, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }

        return validationErrors;

    }    
    
	/**
	 * Gets the commerce foundation factory.
	 * 
	 * @return the commerce foundation factory
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		
	    // The shared factory builds the missing external and store identifiers in
	    // initializePhysicalDataContainer; being protected, it may be overridden by a subclass.
	    return CommerceFoundationFactory.eINSTANCE;
	    
	}    

}
