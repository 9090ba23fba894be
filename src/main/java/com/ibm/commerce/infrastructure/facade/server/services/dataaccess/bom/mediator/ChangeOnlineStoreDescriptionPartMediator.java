package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreDescriptionType;
import com.ibm.commerce.infrastructure.facade.datatypes.impl.OnlineStoreDescriptionTypeImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.impl.OnlineStoreTypeImpl;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeentds;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentdsImpl;
import com.ibm.commerce.infrastructure.facade.server.metadata.InfrastructureMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is an implementation of a mediator that mediates between a {@link com.ibm.commerce.infrastructure.facade.datatypes.impl.OnlineStoreDescriptionTypeImpl}
 * business object part and a {@link com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl.StoreentdsImpl}
 * physical data object. This mediator is used when a ChangeOnlineStore business object
 * contains a change part.
 * 
 */
public class ChangeOnlineStoreDescriptionPartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {


    //------------------------------------------------------------------------
    // Constants
    //------------------------------------------------------------------------
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = ChangeOnlineStoreDescriptionPartMediator.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeOnlineStoreDescriptionPartMediator.class);
    // noun part XPaths handled by this mediator
    private static final String[] XPATH = { "/OnlineStoreDescription[]" }; //$NON-NLS-1$

    /**
     * Default constructor.
     */
    public ChangeOnlineStoreDescriptionPartMediator() {

        super();

    }


    public void create(Object aNoun, Object aNounPart) throws AbstractApplicationException {

        final String METHODNAME = "create"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });

        }
        // A null result means no Storeentds row for this store and language was loaded into the
        // container, so a new physical object is staged below; otherwise the existing row is
        // changed in place.
        Object physicalEntity = (StoreentdsImpl) this.findPhysicalEntity(aNoun, aNounPart);
        // If the child of Online Store Description has not been created yet, we will instantiate a physical
        // Storeentds object to hold all of the staged changes for the new child.
        if (physicalEntity == null) {
            // no existing Storeentds for this one
            physicalEntity = (Storeentds) getPhysicalDataContainer().createPhysicalObject(null, Storeentds.class);
            // Retrieve the language id from the aNounPart
            int languageId = Integer.parseInt(((OnlineStoreDescriptionTypeImpl) aNounPart).getLanguage());
            // Retrieve the entity id from the parent object aNoun
            int storeentId = Integer.parseInt(((OnlineStoreTypeImpl) aNoun).getOnlineStoreIdentifier().getUniqueID());
            // Set the language_id and storeent_id to ((Storeentds)physicalEntity).
            ((Storeentds) physicalEntity).setLanguage_id(languageId);
            ((Storeentds) physicalEntity).setStoreent_id(storeentId);
            // Set the (Storeentds) physicalEntity optcounter.
            ((Storeentds) physicalEntity).setOptcounter(new Short((short) 0));
        }
        // Update any specific properties on the child and physicalEntity
        String displayName = ((OnlineStoreDescriptionTypeImpl) aNounPart).getDisplayName();
        String description = ((OnlineStoreDescriptionType) aNounPart).getDescription();
        // A null display name or description leaves the current column value unchanged, so a field
        // cannot be cleared to null through this path.
        if (displayName != null)
            ((Storeentds) physicalEntity).setDisplayname(displayName);

        if (description != null)
            ((Storeentds) physicalEntity).setDescription(description);

        // User data fields are applied after the fixed columns, to the same physical object that
        // was found or created above.
        this.updateNameValuePairType(aNounPart, physicalEntity);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);

        }
    }


    public void update(Object aNoun, Object aNounPart) throws AbstractApplicationException {

        final String METHODNAME = "update"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });

        }
        // call findPhysicalEntity with the aNoun and aNounPart part and retrieving the associated PhysicalDataObject
        StoreentdsImpl storeentdsPhysicalDo = (StoreentdsImpl) this.findPhysicalEntity(aNoun, aNounPart);
        // Update any child attributes
        String displayName = ((OnlineStoreDescriptionTypeImpl) aNounPart).getDisplayName();
        String description = ((OnlineStoreDescriptionType) aNounPart).getDescription();
        // As in create, only non-null values overwrite the stored columns.
        if (displayName != null)
            storeentdsPhysicalDo.setDisplayname(displayName);

        if (description != null)
            storeentdsPhysicalDo.setDescription(description);

        this.updateNameValuePairType(aNounPart, storeentdsPhysicalDo);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);

        }
    }


    /**
     * A delete request changes no data; this method only writes trace entries.
     */
    public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException {

        final String METHODNAME = "delete"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
            // Nothing is deleted for this part.

            LOGGER.exiting(CLASSNAME, METHODNAME);

        }
    }


    public String[] getNounPartXPaths() {

        // The XPath ends in [] so every OnlineStoreDescription entry in the noun, one per
        // language, is routed to this mediator.
        return XPATH;
    }


    /*
     * @param aMapNounPart
     * @return the physical data container for the physical objects
     */
    protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart) throws DataMediatorException {

        final String METHODNAME = "initializePhysicalDataContainer"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aMapNounPart });

        }
        List elementIdList = new ArrayList(aMapNounPart.size());
        PhysicalDataContainer pdc = null;

        // Collect the unique IDs of the owning online stores.
        Collection values = aMapNounPart.values();
        Iterator valueIterator = values.iterator();
        while (valueIterator.hasNext()) {
            ArrayList arrayList = (ArrayList) valueIterator.next();
            for (int i = 0; i < arrayList.size(); i++) {
                OnlineStoreDescriptionTypeImpl aOnlineStoreDescriptionNoun = (OnlineStoreDescriptionTypeImpl) arrayList.get(i);
                // Each description part is assumed to be contained by an OnlineStoreTypeImpl; a
                // part with another container fails with ClassCastException, and one with no
                // container fails with NullPointerException.
                OnlineStoreTypeImpl aOnlineStoreNoun = (OnlineStoreTypeImpl) aOnlineStoreDescriptionNoun.getContainer();
                if (aOnlineStoreNoun.getOnlineStoreIdentifier() != null) {
                    String uniqueID = aOnlineStoreNoun.getOnlineStoreIdentifier().getUniqueID();
                    // Blank or whitespace-only UniqueIDs are skipped so they never reach the
                    // UniqueID parameter of the query; the same ID may be added more than once
                    // when a store has several description parts.
                    if (uniqueID != null && uniqueID.trim().length() > 0) {
                        elementIdList.add(uniqueID);
                    }
                }
            }
        }
        // With no usable store IDs the data service is not queried at all and an empty container
        // is used, so findPhysicalEntity later returns null for every part and create stages new
        // rows.
        if (elementIdList.size() > 0) {
            SelectionCriteria anExpression = new SelectionCriteria();
            anExpression.setXPathKey("/OnlineStoreDescription[StoreIdentifier[(UniqueID=)]]"); //$NON-NLS-1$
            // Set the access profile to the update access profile.
            String accessProfile = getUpdateAccessProfile();
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The update access profile name: " + accessProfile);
            anExpression.setAccessProfile(accessProfile);
            // All collected IDs go into one expression, so a single query loads the descriptions
            // for every store in the request.
            anExpression.setXPathParameter(new RelationalExpression("UniqueID", elementIdList));
            pdc = DataServiceFacade.getInstance("com.ibm.commerce.infrastructure").getPhysicalDataContainer(anExpression);
        } else {
            pdc = InfrastructureMetadata.getDataServiceFacade().getEmptyPhysicalDataContainer();
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);

        }
        return pdc;
    }


    /**
     * Always returns false, so parts are never resolved by an external identifier; matching is
     * done only in findPhysicalEntity by store ID and language.
     */
    protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {

        final String METHODNAME = "resolveByExternalIdentifier"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);

        }
        return false;

    }


    /**
     * Returning null reports no validation errors, so create goes ahead without checks.
     */
    public List validateCreate(Object aNoun, Object aNounPart) throws DataMediatorException {

        final String METHODNAME = "validateCreate"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);

        }

        return null;
    }


    public List validateChange(Object aNoun, Object aNounPart) throws DataMediatorException {

        final String METHODNAME = "validateChange"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });

        }
        List validationErrors = new ArrayList();
        // Check to see if the physicalDataObject exists.  If not, add an error.
        Storeentds storeentPhysicalDo = (Storeentds) this.findPhysicalEntity(aNoun, aNounPart);
        // A missing description row is reported with the store-not-found message, with the noun as
        // its parameter.
        if (storeentPhysicalDo == null) {
            ApplicationError validateError = new ApplicationError(
                    (short) 0,
                    "_APP_ONLINESTORE_NOT_FOUND",
                    new Object[] { aNoun },
                    LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);

        }
        // An empty list means the change passed validation.
        return validationErrors;
    }


    /**
     * Returning null reports no errors, so nothing blocks a delete request.
     */
    public List validateDelete(Object aNoun, Object aNounPart) throws DataMediatorException {

        final String METHODNAME = "validateDelete"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);

        }
        return null;
    }


    /**
     * This method retrieves the physical entity from the PhysicalDataContainer
     * that matches this business object.
     * 
     * @param aNoun The business object.
     * @param aNounPart The business object part.
     * 
     * @return The physical entity that matches the business object or 
     *         <code> null </code> if no match was found.
     * 
     * @throws DataMediatorException Generic exception that allows any exception
     *         to be caught and repackaged into a recognizable type so that it
     *         can be further processed by the business object framework.
     */
    public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws DataMediatorException {

        final String METHODNAME = "findPhysicalEntity"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
        }
        // Retrieve the object container
        OnlineStoreTypeImpl aOnlineStore = (OnlineStoreTypeImpl) aNoun;

        // Stays null when the container holds no rows or none match, which callers take to mean no
        // row exists.
        Object matchPhysicalOnlineStoreDescription = null;
        // Retrieve the physical Storeentds objects held by the physical data container.
        List aListPhysicalOnlineStoreDescription = this.getPhysicalDataContainer().getPhysicalObjects();
        // A null list from the container is treated the same as an empty one.
        if (aListPhysicalOnlineStoreDescription != null) {
            // Iterate through the list of objects until one is found that belongs to the
            // owning OnlineStore and is associated with the correct language.
            Iterator objIter = aListPhysicalOnlineStoreDescription.iterator();
            while (objIter.hasNext()) {
                StoreentdsImpl storeentdsPhysicalDo = (StoreentdsImpl) objIter.next();
                // A description matches only when both the owning store's UniqueID and the part's
                // language, each parsed as an int, equal the physical row's storeent_id and
                // language_id; a non-numeric value throws NumberFormatException instead of failing
                // the match. The first match wins, so duplicate rows for one store and language
                // are never reached.
                if ((Integer.parseInt(aOnlineStore.getOnlineStoreIdentifier().getUniqueID()) == storeentdsPhysicalDo.getStoreent_id()) &&
                    (Integer.parseInt(((OnlineStoreDescriptionType) aNounPart).getLanguage()) == storeentdsPhysicalDo.getLanguage_id())) {
                    matchPhysicalOnlineStoreDescription = storeentdsPhysicalDo;
                    break;
                }
            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return matchPhysicalOnlineStoreDescription;

    }


    /**
     * This helper method is responsible for updating the nameValuePairType from userDataField of object.
     * 
     * @param aNoun The only container object.
     * @param aPhysicalEntity The physical data object.
     * 
     * @exception AbstractApplicationException Generic exception that allows any exception
     *            to be caught and repackaged into a recognizable type so that it
     *            can be further processed by the business object framework.
     */
    private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {

        final String METHODNAME = "updateNameValuePairType";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity });
        }

        // Parts without user data skip the name-value update, so existing user data columns stay
        // as they are.
        if (((OnlineStoreDescriptionType) aNoun).getUserData() != null) {
            // The overload inherited from the base class does the field-by-field copy from the
            // user data fields onto the physical object.
            this.updateNameValuePairType(((OnlineStoreDescriptionType) aNoun).getUserData().getUserDataField(), aNoun, aPhysicalEntity);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);

        }
    }

}
