/*
 * Maps logical price equation nouns onto Prequation rows held in the base mediator's physical data
 * container, for create, change and delete requests. initializePhysicalDataContainer fills that
 * container with the rows whose unique IDs the nouns carry, and stamps each noun with a store ID
 * that create later parses into a new row. The validate methods and delete find rows through
 * findPhysicalEntity, which scans the container by primary key. create allocates a fresh key and
 * writes it back onto the noun. delete also evicts the equation from the shared PriceRuleCache.
 */
package com.ibm.commerce.price.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.FormulaExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.FormulaIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.server.entity.datatypes.Prequation;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;
import com.ibm.commerce.price.facade.server.metadata.PriceMetadata;
import com.ibm.commerce.price.rule.runtime.engine.PriceRuleCache;
import com.ibm.commerce.price.rule.runtime.objects.PriceEquationObject;
import com.ibm.commerce.price.rule.runtime.persistence.PriceEquationPersistenceManager;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Relies on inherited members for its plumbing: getPhysicalDataContainer, getUpdateAccessProfile
 * and the three-argument updateNameValuePairType are not declared here, so their behaviour comes
 * from the base mediator.
 */
public class ChangePriceEquationMediator
        extends AbstractChangeBusinessObjectMediatorImpl {

    public static final String COPYRIGHT =
            "(c) Copyright Example Vendor 1996,2008";

    /**
     * Class name for logging purposes.
     */
    private static final String CLASSNAME =
            ChangePriceEquationMediator.class.getName();

    /**
     * Logger for this class.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ChangePriceEquationMediator.class);

    /**
     * Message key for a missing or zero-length equation name, reported by validateCreate and
     * validateChange with no message parameters.
     */
    private static final String _ERR_PRICEEQUATION_NAME_EMPTY =
            "_ERR_PRICEEQUATION_NAME_EMPTY";

    /**
     * Message key used by validateChange when another stored equation already has the requested
     * name; the name is passed as the only message parameter.
     */
    private static final String _ERR_PRICERULE_NAME_ALREADY_EXISTS =
            "_ERR_PRICERULE_NAME_ALREADY_EXISTS";

    /**
     * Message key used when findPhysicalEntity finds no row for the noun; the whole noun is passed
     * as the message parameter.
     */
    private static final String _ERR_PRICEEQUATION_PHYSICAL_SDO_DOES_NOT_EXIST =
            "_ERR_PRICEEQUATION_PHYSICAL_SDO_DOES_NOT_EXIST";

    /**
     * Defines the operation to create an object.
     * 
     * @param aNoun
     *            instance of a price equation to be created.
     * 
     * @throws AbstractApplicationException
     *             if an application error occurs.
     */
    public void create(Object aNoun)
            throws AbstractApplicationException {
        final String METHODNAME = "create";
        // Tracing is guarded so the argument array is only allocated when entry and exit tracing
        // is on; every method here repeats this pattern.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }

        // get the logical object from the noun.
        PriceEquationType priceEquation = (PriceEquationType) aNoun;
        // Kept for reading the name and store below; the same identifier object also receives the
        // generated key in the write-back.
        FormulaIdentifierType priceEquationIdentifier =
                priceEquation.getFormulaIdentifier();

        // get the PDC associated with this mediator.
        PhysicalDataContainer pdc = getPhysicalDataContainer();

        // create a new physical price equation object.
        Prequation newPriceEquation = (Prequation) pdc
                .createPhysicalObject(null, Prequation.class);

        // The key is taken from the container before any field is set, so the row has its identity
        // from the start.
        Long priceEquationId = pdc.getNextPrimaryKey(Prequation.class);

        // set the new primary key on the physical object.
        newPriceEquation.setPrequation_id(priceEquationId);

        // Writes the generated key back into the noun as text, so key 10001 becomes "10001";
        // findPhysicalEntity later parses this string to find the same row, and delete uses it as
        // the cache key.
        priceEquation.getFormulaIdentifier()
                .setUniqueID(String.valueOf(priceEquationId));

        // set the properties that were set at creation time.
        String priceEquationName =
                priceEquationIdentifier.getExternalIdentifier().getName();
        // The external name becomes the row identifier; validateCreate is where an empty or absent
        // name is reported.
        newPriceEquation.setIdentifier(priceEquationName);
        newPriceEquation.setDescription(priceEquation.getDescription());
        // Create and last-update times come from two separate clock reads, so they can differ by a
        // few milliseconds.
        newPriceEquation.setCreatetime(new Timestamp(System.currentTimeMillis()));
        newPriceEquation.setLastupdate(new Timestamp(System.currentTimeMillis()));
        // The equation value is copied unchanged; this mediator does not parse or check its
        // content.
        newPriceEquation.setValue(priceEquation.getValue());
        
        // Once initializePhysicalDataContainer has processed a noun that has a formula identifier,
        // the store identifier and its unique ID are present, because that method creates any
        // missing part.
        if (priceEquationIdentifier.getExternalIdentifier() != null 
        		&& priceEquationIdentifier.getExternalIdentifier().getStoreIdentifier() != null) {
        	// The store unique ID must be numeric text such as "10101"; Integer.parseInt throws
        	// NumberFormatException for anything else.
        	newPriceEquation.setStoreent_id(Integer.parseInt(priceEquationIdentifier.getExternalIdentifier().getStoreIdentifier().getUniqueID()));
        }

        // update properties that are set as Name/Value pairs.
        updateNameValuePairType(priceEquation, newPriceEquation);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Operation called when changing an existing PriceEquation.
     * 
     * @param aNoun
     *            the logical object that will be mapped to a physical object.
     * 
     * @throws AbstractApplicationException
     *             if an application error occurs.
     */
    public void change(Object aNoun)
            throws AbstractApplicationException {
        final String METHODNAME = "change";
        // Change writes nothing to the row; the existence and duplicate-name rules live in
        // validateChange.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });

            // Nothing is done here besides tracing.

            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Operation called when deleting an existing PriceEquation.
     * 
     * @param aNoun
     *            the logical object that will be mapped to a physical object.
     * 
     * @throws AbstractApplicationException
     *             if an application error occurs.
     */
    public void delete(Object aNoun)
            throws AbstractApplicationException {
        final String METHODNAME = "delete";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }

        // Looks up the row by the noun's unique ID; validateDelete is where a noun with no
        // matching row is reported.
        Prequation aPhysicalEntity = (Prequation) findPhysicalEntity(aNoun);

        // remove the Prequation object from the pdc.
        getPhysicalDataContainer().removePhysicalObject(aPhysicalEntity);

        PriceEquationType logicalPriceEquation = (PriceEquationType) aNoun;
        if (logicalPriceEquation != null
                && logicalPriceEquation.getFormulaIdentifier() != null
                && logicalPriceEquation.getFormulaIdentifier().getUniqueID() != null) {
            // Evicts the equation from the shared runtime cache, keyed by unique ID, so price
            // evaluation stops using it; when the noun has no unique ID, only the container row is
            // removed.
            PriceRuleCache.singleton().removePriceEquation(
                    logicalPriceEquation.getFormulaIdentifier().getUniqueID());
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Finds the specified price equation's Prequation.
     * 
     * @param aNoun
     *            a logical PriceEquationType instance.
     * 
     * @return the PriceEquation physical object or null if not found.
     * 
     * @throws DataMediatorException
     *             if a mediator exception occurs.
     */
    public Object findPhysicalEntity(Object aNoun)
            throws DataMediatorException {
        final String METHODNAME = "findPhysicalEntity";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }

        PriceEquationType aPriceEquation = (PriceEquationType) aNoun;
        // Stays null when nothing matches, which validateChange and validateDelete turn into the
        // does-not-exist error.
        Object matchPhysicalPriceEquation = null;

        List aListPhysicalPriceEquation = getPhysicalDataContainer()
                .getPhysicalObjects();

        // Defaults to 0 when the noun has no unique ID, so only a row whose key is 0 could match;
        // a non-numeric ID makes Long.parseLong throw NumberFormatException.
        long priceEquationId = 0;
        String uniqueId = aPriceEquation.getFormulaIdentifier().getUniqueID();
        if (uniqueId != null)
            priceEquationId = Long.parseLong(uniqueId);

        if (aListPhysicalPriceEquation != null) {
            // Linear scan over every row in the container; the first row whose key equals the
            // parsed ID wins and the loop stops, so unique ID "10001" returns the row with key
            // 10001.
            Iterator objIter = aListPhysicalPriceEquation.iterator();

            while (objIter.hasNext()) {
                Prequation aPhysicalPriceEquation = (Prequation) objIter
                        .next();
                if (aPhysicalPriceEquation.getPrequation_id() == priceEquationId) {
                    matchPhysicalPriceEquation = aPhysicalPriceEquation;
                    break;
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return matchPhysicalPriceEquation;
    }

    /**
     * Updates the physical entity's nameValuePair attribute from the logical
     * noun.
     * 
     * @param aNoun
     *            the logical object.
     * @param aPhysicalEntity
     *            the physical object.
     * 
     * @throws AbstractApplicationException
     *             if an application error occurs.
     */
    private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity)
            throws AbstractApplicationException {
        final String METHODNAME = "updateNameValuePairType";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun,
                    aPhysicalEntity });
        }

        // copy the user data fields, if any.
        if (((PriceEquationType) aNoun).getUserData() != null) {
            updateNameValuePairType(
                    ((PriceEquationType) aNoun).getUserData()
                            .getUserDataField(),
                    aNoun, aPhysicalEntity);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Builds the container for a batch of nouns and normalises each noun's store. Nouns with IDs
     * get the rows for those IDs and the store those rows were saved under. A batch with no usable
     * IDs gets an empty container, and the current store is set only where a noun names none.
     */
    protected PhysicalDataContainer initializePhysicalDataContainer(List aListNoun) throws DataMediatorException {
        final String METHODNAME = "initializePhysicalDataContainer";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aListNoun });
        }
     
        PhysicalDataContainer pdc = null;
    	
    	// collect all available price equation ids to query the db
        final List identifiers = new ArrayList();
        
        Iterator aListNounIter = aListNoun.iterator();
        while (aListNounIter.hasNext()) {
            PriceEquationType aPriceEquation = (PriceEquationType) aListNounIter.next();
            String uniqueId = aPriceEquation.getFormulaIdentifier().getUniqueID();
            // Null, empty or whitespace-only IDs such as "  " are left out, so they never enter
            // the query.
            if (uniqueId != null && !uniqueId.trim().isEmpty()) {
                identifiers.add(uniqueId);
            }
        }
        
        // The query branch is taken as soon as one noun has a usable ID; nouns in the same batch
        // without one still pass through the store loop below.
        if (identifiers != null && identifiers.size() > 0) {
            SelectionCriteria anExpression = new SelectionCriteria();
            // Selects rows whose UniqueID is in the collected list, for example ["10001","10002"],
            // under the access profile returned by getUpdateAccessProfile.
            anExpression.setXPathKey("/PriceEquation/FormulaIdentifier[(UniqueID=)]");
            anExpression.setAccessProfile(getUpdateAccessProfile());
            anExpression.setXPathParameter(new RelationalExpression("UniqueID", identifiers));
            try {
                pdc = PriceMetadata.getDataServiceFacade().getPhysicalDataContainer(anExpression);
                
                // override the store id
                aListNounIter = aListNoun.iterator();
                // A second pass is needed because the stores are read from the rows that the fetch
                // just loaded.
                while (aListNounIter.hasNext()) {
                    PriceEquationType aPriceEquation = (PriceEquationType) aListNounIter.next();
                    
                    if (aPriceEquation.getFormulaIdentifier() != null) {

                        String priceEquationId = aPriceEquation.getFormulaIdentifier().getUniqueID();
                        String storeId = null;
                        
                        // Finds the row for this noun's ID in the container just loaded; if no row
                        // matches, the store is taken from the current store below.
                        Prequation priceEquationFromDB = PriceEquationPersistenceManager.getPriceEquation(pdc, priceEquationId);
                        if (priceEquationFromDB != null) {
                            // The store becomes text, so store 10101 gives "10101", which create
                            // later parses back with Integer.parseInt.
                            storeId = String.valueOf(priceEquationFromDB.getStoreent_id());
                            
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "storeId from db=" + storeId + " for price equation: " + priceEquationId);
                            }
                        }

                        // Falls back to the store reported by PriceRuleComponentHelper.getStoreId
                        // when no row was found.
                        if (storeId == null) {
                            storeId = PriceRuleComponentHelper.getStoreId().toString();
                        }
                        
                        // Missing levels of the identifier path are created with the foundation
                        // factory, so the final setUniqueID call has an object to write to.
                        if (aPriceEquation.getFormulaIdentifier()
                                .getExternalIdentifier() == null) {
                            FormulaExternalIdentifierType formulaExternalIdentifier =
                                    getCommerceFoundationFactory()
                                            .createFormulaExternalIdentifierType();
                            aPriceEquation.getFormulaIdentifier()
                                    .setExternalIdentifier(formulaExternalIdentifier);

                        }

                        if (aPriceEquation.getFormulaIdentifier()
                                .getExternalIdentifier().getStoreIdentifier() == null) {
                            StoreIdentifierType storeIdentifier =
                                    getCommerceFoundationFactory()
                                            .createStoreIdentifierType();
                            aPriceEquation.getFormulaIdentifier()
                                    .getExternalIdentifier()
                                    .setStoreIdentifier(storeIdentifier);
                        }
                        
                        // In this branch a store the noun already named is overwritten, so an
                        // existing equation keeps the store its row was saved under.
                        aPriceEquation.getFormulaIdentifier()
                                .getExternalIdentifier().getStoreIdentifier().setUniqueID(storeId);
                        
                    }
                }
            } catch (DataMediatorException e) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception thrown when getting pdc."
                            + e);
                }
                // The stack trace is printed and the same exception rethrown, so the caller still
                // sees the failure and no container is returned.
                e.printStackTrace();
                throw e;
            }
        } else  {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "No available identifier, so get empty pdc.");
            }
            // Used when no noun carries a usable ID, as in a batch of new equations; no rows are
            // read.
            pdc = PriceMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();

            // no rows were read, so a noun without a store takes the current store
            aListNounIter = aListNoun.iterator();
            while (aListNounIter.hasNext()) {
                FormulaIdentifierType identifier = ((PriceEquationType) aListNounIter.next()).getFormulaIdentifier();
                if (identifier != null) {
                    if (identifier.getExternalIdentifier() == null) {
                        identifier.setExternalIdentifier(getCommerceFoundationFactory().createFormulaExternalIdentifierType());
                    }
                    if (identifier.getExternalIdentifier().getStoreIdentifier() == null) {
                        identifier.getExternalIdentifier().setStoreIdentifier(getCommerceFoundationFactory().createStoreIdentifierType());
                    }
                    // Unlike the query branch, a store ID already on the noun is kept here; only a
                    // missing one is filled.
                    if (identifier.getExternalIdentifier().getStoreIdentifier().getUniqueID() == null) {
                        identifier.getExternalIdentifier().getStoreIdentifier().setUniqueID(PriceRuleComponentHelper.getStoreId().toString());
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        return pdc;
    }

    /**
     * This method is called to resolve an external identifier (ie. business key
     * field) on the logical noun into a primary key identifier that can be used
     * to look up the physical object.
     * 
     * @param aNoun
     *            is the logical business object that needs to have its external
     *            identifier resolved
     * @return always false; no resolution is done here
     * @throws DataMediatorException
     *             is a propagated exception from the data access layer
     */
    
    protected boolean resolveByExternalIdentifier(Object aNoun) throws DataMediatorException {
        final String METHODNAME = "resolveByExternalIdentifier";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }

        // External identifiers such as the equation name are not turned into keys here;
        // findPhysicalEntity matches on the unique ID alone.
        boolean resolved = false;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return resolved;
    }
    
    /**
     * Validates the constraints for the create operation.
     * 
     * @param aNoun
     *            the logical object to perform create on.
     * 
     * @return the list of validation errors that occurred for the create.
     * 
     * @throws DataMediatorException
     *             if a mediator exception occurs.
     */
    @Override
    public List validateCreate(Object aNoun)
            throws DataMediatorException {
        final String METHODNAME = "validateCreate";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }

        // Holds at most one entry, because the two name checks below are exclusive branches.
        List validationErrors = new ArrayList();
        PriceEquationType priceEquation = (PriceEquationType) aNoun;

        // An absent identifier, external identifier or name counts as an empty name, so a create
        // without a name is rejected.
        if (priceEquation.getFormulaIdentifier() != null &&
                priceEquation.getFormulaIdentifier().getExternalIdentifier() != null &&
                priceEquation.getFormulaIdentifier().getExternalIdentifier().getName() != null) {
            // Only a zero-length name fails the check below; a name made of spaces has a length
            // above 0 and passes.
            String priceEquationName =
                    priceEquation.getFormulaIdentifier().getExternalIdentifier()
                            .getName();

            // The price equation name is a required field.
            if (priceEquationName == null
                    || priceEquationName.length() == 0) {
                // The short value 0 and null parameters are passed as they are; the key is
                // resolved against the logger's bundle.
                ApplicationError validateError = new ApplicationError((short) 0,
                        _ERR_PRICEEQUATION_NAME_EMPTY, null,
                        LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }
        } else{
            ApplicationError validateError = new ApplicationError((short) 0,
                    _ERR_PRICEEQUATION_NAME_EMPTY, null,
                    LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }

        return validationErrors;
    }

    /**
     * Validates the constraints for the change operation.
     * 
     * @param aNoun
     *            the logical object to perform change on.
     * 
     * @return the list of validation errors that occurred for the change.
     * 
     * @throws DataMediatorException
     *             if a mediator exception occurs.
     */
    public List validateChange(Object aNoun)
            throws DataMediatorException {
        final String METHODNAME = "validateChange";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }

        List validationErrors = new ArrayList();

        // Change requires an existing row; without one, the name checks are skipped and only the
        // does-not-exist error is returned.
        Prequation aPhysicalPriceEquation = (Prequation) findPhysicalEntity(aNoun);

        // object must exist.
        if (aPhysicalPriceEquation == null) {
            ApplicationError validateError = new ApplicationError(
                    (short) 0,
                    _ERR_PRICEEQUATION_PHYSICAL_SDO_DOES_NOT_EXIST,
                    new Object[] { aNoun }, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        } else {
            PriceEquationType priceEquation = (PriceEquationType) aNoun;

            // Stays null when the noun has no unique ID; the duplicate test below then treats any
            // stored equation with the same name as a conflict, because equalsIgnoreCase(null)
            // returns false.
            String priceEquationIdInNoun = null;
            if (priceEquation.getFormulaIdentifier() != null
                    && priceEquation.getFormulaIdentifier()
                    .getUniqueID() != null) {
                priceEquationIdInNoun = priceEquation.getFormulaIdentifier()
                        .getUniqueID();
            }

            // Unlike validateCreate, an absent name adds no error on change and skips the
            // duplicate check.
            if (priceEquation.getFormulaIdentifier() != null &&
                    priceEquation.getFormulaIdentifier().getExternalIdentifier() != null &&
                    priceEquation.getFormulaIdentifier().getExternalIdentifier().getName() != null) {
                String priceEquationName =
                        priceEquation.getFormulaIdentifier().getExternalIdentifier()
                                .getName();

                // The price equation name is a required field.
                if (priceEquationName == null
                        || priceEquationName.length() == 0) {
                    ApplicationError validateError = new ApplicationError(
                            (short) 0,
                            _ERR_PRICEEQUATION_NAME_EMPTY, null,
                            LOGGER.getResourceBundleName());
                    validationErrors.add(validateError);
                } else {
                    // Looks up an existing equation by the name alone.
                    PriceEquationObject priceEquationFound =
                            PriceEquationPersistenceManager
                                    .findPriceEquationByNameAndStore(priceEquationName);

                    // A match on the same equation is allowed, so an equation keeps its own name:
                    // for noun ID "10001" named Markup, a found ID "10001" passes while "10002"
                    // adds the already-exists error. The ID comparison ignores case.
                    if (priceEquationFound != null 
                            && priceEquationFound.getPriceEquationId() != null
                            && !priceEquationFound.getPriceEquationId()
                                    .equalsIgnoreCase(priceEquationIdInNoun)) {
                        ApplicationError validateError =
                                new ApplicationError(
                                        (short) 0,
                                        _ERR_PRICERULE_NAME_ALREADY_EXISTS,
                                        new Object[] { priceEquationName },
                                        LOGGER.getResourceBundleName());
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
     * Validates the constraints for the delete operation.
     * 
     * @param aNoun
     *            the logical object to perform delete on.
     * 
     * @return the list of validation errors that occurred for the delete.
     * 
     * @throws DataMediatorException
     *             if a mediator exception occurs.
     */
    @Override
    public List validateDelete(Object aNoun)
            throws DataMediatorException {
        final String METHODNAME = "validateDelete";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }

        List validationErrors = new ArrayList();

        // Delete only checks that the row exists; the name is not examined.
        Prequation aPhysicalPriceEquation = (Prequation) findPhysicalEntity(aNoun);

        // object must exist.
        if (aPhysicalPriceEquation == null) {
            ApplicationError validateError = new ApplicationError(
                    (short) 0,
                    _ERR_PRICEEQUATION_PHYSICAL_SDO_DOES_NOT_EXIST,
                    new Object[] { aNoun }, LOGGER.getResourceBundleName());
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
     * @return the factory.
     */
    protected CommerceFoundationFactory getCommerceFoundationFactory() {
        // Returns the shared factory instance, which initializePhysicalDataContainer uses to build
        // missing external and store identifiers; because the method is protected, a subclass can
        // supply another factory.
        return CommerceFoundationFactory.eINSTANCE;
    }
}
