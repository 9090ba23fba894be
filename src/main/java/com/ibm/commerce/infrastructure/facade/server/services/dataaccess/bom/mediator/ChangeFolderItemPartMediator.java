/*
 * Maps the folder item parts of folder change requests onto folder item rows held in a physical
 * data container. initializePhysicalDataContainer loads, in one query, every folder whose UniqueID
 * appears in the request. findPhysicalEntity then picks the folder that matches each noun's
 * numeric id, and create, delete and validateCreate all depend on that lookup, so the container
 * must be filled before they run. create checks the store id, takes a new key, writes it back into
 * the request and fills the new row, while delete removes rows matched by key or by reference id
 * and type. validateCreate rejects a missing folder identifier, an unknown folder or a duplicate
 * item, and update is not supported.
 */
package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.FolderItemIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectPartMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderItemType;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Folder;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.FolderItem;
import com.ibm.commerce.infrastructure.facade.server.exception.FolderApplicationException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This class implements the change mediator for the folder item noun part,
 * which relates a folder to an object it references.
 */
public class ChangeFolderItemPartMediator extends AbstractChangeBusinessObjectPartMediatorImpl {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = ChangeFolderItemPartMediator.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ChangeFolderItemPartMediator.class);

    // Define variables
    private static final String[] XPATH = { "/FolderItem[]" };

    /**
     * @see AbstractChangeBusinessObjectPartMediatorImpl#create(Object, Object)
     */
    public void create(final Object aNoun, final Object aNounPart) throws AbstractApplicationException {

        final String METHODNAME = "create";  //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }

        FolderItemType aNounPartType = (FolderItemType) aNounPart;
        Integer storeId = null;
        // The store id is required before any folder lookup. A missing or empty StoreIdentifier
        // UniqueID ends the call with _APP_ONLINESTORE_IDENTIFIER_MISSING, and a non-numeric one
        // makes Integer.parseInt throw NumberFormatException.
        if (aNounPartType.getFolderItemIdentifier() != null
        && aNounPartType.getFolderItemIdentifier().getStoreIdentifier() != null
        && aNounPartType.getFolderItemIdentifier().getStoreIdentifier().getUniqueID() != null
        && aNounPartType.getFolderItemIdentifier().getStoreIdentifier().getUniqueID().length() > 0) {
        	storeId = Integer.parseInt(aNounPartType.getFolderItemIdentifier().getStoreIdentifier().getUniqueID());
        } else {
        	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "The request BOD did not contain a StoreIdentifier for the folder item noun part."); //$NON-NLS-1$ 
                LOGGER.log(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, "The UniqueID property must be set to the store that owns the object the folder item is referencing."); //$NON-NLS-1$
            }
            throw new FolderApplicationException("_APP_ONLINESTORE_IDENTIFIER_MISSING", null, CLASSNAME, METHODNAME);
        }

        // The container holds only the folders named in the request. This returns the one named
        // by the noun, and null if none was found.
        Folder folder = (Folder) findPhysicalEntity(aNoun, aNounPart);

        // With no matching folder the method returns without adding a row and without an error;
        // validateCreate is where an unknown folder is reported, as _ERR_FOLDER_DOES_NOT_EXIST.
        if (folder != null) {
        	// findPhysicalEntity only returns a folder whose id equals this number, so the row is
        	// attached under the key of the folder that was found.
        	Long folderId = Long.valueOf(((FolderType) aNoun).getFolderIdentifier().getUniqueID());

            // The row is created through the container, with the loaded folder passed as its
            // parent object.
            FolderItem folderItem = (FolderItem) getPhysicalDataContainer().createPhysicalObject(folder, FolderItem.class);

            Long folderItemId = null;
            // The new key is written back into the request's FolderItemIdentifier, which is
            // created first if the request had none, so the noun part carries the assigned key
            // after the call; for example, key 20005 becomes UniqueID "20005".
            folderItemId = getPhysicalDataContainer().getNextPrimaryKey(FolderItem.class);
            if (folderItemId != null) {
            	if (aNounPartType.getFolderItemIdentifier() == null){
            		FolderItemIdentifierType folderItemIdentifier = CommerceFoundationFactory.eINSTANCE.createFolderItemIdentifierType();
            		aNounPartType.setFolderItemIdentifier(folderItemIdentifier);
            	}
            	aNounPartType.getFolderItemIdentifier().setUniqueID(
	                String.valueOf(folderItemId));
            }
            folderItem.setFolderId(folderId);
            folderItem.setFolderItemId(folderItemId);
            folderItem.setFolderItemType(aNounPartType.getFolderItemType());
            // ReferenceID must be numeric text; a null or non-numeric value makes Long.parseLong
            // throw NumberFormatException.
            folderItem.setReferenceId(Long.parseLong(aNounPartType.getReferenceID()));
            folderItem.setStoreentId(storeId);

            // User data is copied last, once the keys are set; the noun part, not the folder noun,
            // is passed as the first argument.
            updateNameValuePairType(aNounPart, folderItem);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

     /*
     * @see AbstractChangeBusinessObjectPartMediatorImpl#update(Object, Object)
     */
     public void update(Object aNoun, Object aNounPart)  throws AbstractApplicationException{

         final String METHODNAME = "update";  //$NON-NLS-1$

         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
             LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
             LOGGER.exiting(CLASSNAME, METHODNAME);
         }

         // Every call ends with UnsupportedOperationException, whatever its input, so a request
         // that changes an existing folder item cannot succeed through this mediator.
         throw new UnsupportedOperationException();
     }

    /**
     * @see AbstractChangeBusinessObjectPartMediatorImpl#delete(Object, Object)
     */
    public void delete(Object aNoun, Object aNounPart) throws AbstractApplicationException {

        final String METHODNAME = "delete";  //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }

        // As in create, only the folder named by the noun is searched. If there is no folder, nothing
        // is deleted.
        Folder folder = (Folder) findPhysicalEntity(aNoun, aNounPart);

        String folderItemId = null;

    	String referenceId = null;

    	String folderItemType = null;
        // Matches are gathered here and removed only after the scan, so the loop never removes
        // while it walks the folder's item list by index.
        List objectsToDelete = new ArrayList();
        if (folder != null) {
			FolderItemType folderItem = (FolderItemType) aNounPart;
			// A request may name the item by its key, by its ReferenceID together with its
			// FolderItemType, or by both; a ReferenceID without a type, or a type without a
			// ReferenceID, is ignored.
			if (folderItem.getFolderItemIdentifier() != null) {
				folderItemId = folderItem.getFolderItemIdentifier().getUniqueID();
			}
			if ((folderItem.getReferenceID() != null) && folderItem.getFolderItemType() != null) {
				referenceId = folderItem.getReferenceID();
				folderItemType = folderItem.getFolderItemType();
			}
			// Each item is tested against the key first and the reference pair second. For
			// example, with UniqueID "20005", ReferenceID "7" and type "T", item 20005 and every
			// item referencing 7 with type T are removed, and an item that passes both tests is
			// added only once.
			for (int i = 0; i < folder.getFolderitemForFolder().size(); i++) {
				FolderItem folderItemObject = (FolderItem) folder.getFolderitemForFolder().get(i);

				// The keys are compared as strings, with the stored key turned into text, so
				// "20005" matches key 20005 but " 20005" or "020005" does not.
				if (folderItemObject != null && folderItemId != null &&
						folderItemId.equals(String.valueOf(folderItemObject.getFolderItemId()))) {
					objectsToDelete.add(folderItemObject);
				}
				else if (folderItemObject != null && referenceId != null && folderItemType != null &&
						referenceId.equals(String.valueOf(folderItemObject.getReferenceId())) && 
						folderItemType.equals(folderItemObject.getFolderItemType())) {
					objectsToDelete.add(folderItemObject);
				}
			}
		}
        // When no folder matched, the list is empty and nothing is removed.
        for (int i = 0; i < objectsToDelete.size(); i++) {
        	getPhysicalDataContainer().removePhysicalObject(objectsToDelete.get(i));
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * @see BusinessObjectPartMediator#getNounPartXPaths()
     */
    public String[] getNounPartXPaths() {
        // The same static array is returned on every call, and its single entry "/FolderItem[]" is
        // the noun part path this mediator handles.
        return XPATH;
    }

    /**
     * @see AbstractChangeBusinessObjectPartMediatorImpl#initializePhysicalDataContainer(Map)
     */
    protected PhysicalDataContainer initializePhysicalDataContainer(Map aMapNounPart) throws DataMediatorException {

        final String METHODNAME = "initializePhysicalDataContainer"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aMapNounPart });
        }

        PhysicalDataContainer pdc = null;

        List identifiers = new ArrayList(aMapNounPart.keySet().size());

        // Iterate over list of nouns
        for (Iterator aListNounIter = aMapNounPart.keySet().iterator(); aListNounIter.hasNext();) {

            // The map's keys are the folder nouns of the request; a key without a FolderIdentifier
            // or with a blank UniqueID adds nothing to the query.
            final FolderType aFolder = (FolderType) aListNounIter.next();
            if (aFolder.getFolderIdentifier() != null) {
                final String uniqueID = aFolder.getFolderIdentifier().getUniqueID();
                if (uniqueID != null && uniqueID.trim().length() > 0) {
                    // The id is added untrimmed; trim is used only for the blank check.
                    identifiers.add(uniqueID);
                }
            }
        }
        // All ids go into one query as a list parameter, so UniqueIDs "10001" and "10002" load
        // both folders at once under the update access profile. A request whose folders all lack
        // ids gets an empty container, and findPhysicalEntity later finds nothing.
        if (identifiers.size() > 0) {
            final SelectionCriteria anExpression = new SelectionCriteria();
            anExpression.setXPathKey("/Folder[FolderIdentifier[(UniqueID=)]]"); //$NON-NLS-1$
            anExpression.setAccessProfile(getUpdateAccessProfile());
            anExpression.setXPathParameter(new RelationalExpression("UniqueID", identifiers)); //$NON-NLS-1$
            pdc = DataServiceFacade.getInstance("com.ibm.commerce.infrastructure").getPhysicalDataContainer(anExpression);
        } else {
            pdc = DataServiceFacade.getInstance("com.ibm.commerce.infrastructure").getEmptyPhysicalDataContainer();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return pdc;
    }

    /**
     * @see AbstractChangeBusinessObjectPartMediatorImpl#resolveByExternalIdentifier(Object, Object)
     */
    protected boolean resolveByExternalIdentifier(Object aNoun, Object aNounPart) {

        final String METHODNAME = "resolveByExternalIdentifier"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // False is returned for every input, so no noun part is resolved through an external
        // identifier here.
        return false;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see AbstractChangeBusinessObjectPartMediatorImpl#validateCreate(java.lang.Object, java.lang.Object)
     */
    public List validateCreate(Object aNoun, Object aNounPart) throws DataMediatorException {
        final String METHODNAME = "validateCreate"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }
        List validationErrors = new ArrayList();
        FolderType folder = (FolderType) aNoun;
		FolderItemType folderItem = (FolderItemType) aNounPart;
		SelectionCriteria query = new SelectionCriteria();

        // Each check returns at its first failure, so the list holds at most one error, checked in
        // this order: missing identifier, unknown folder, duplicate.
        if (folder.getFolderIdentifier() == null) {
            final ApplicationError validateError = new ApplicationError((short) 0, "_APP_FOLDER_IDENTIFIER_MISSING", null, LOGGER
                            .getResourceBundleName());
            validationErrors.add(validateError);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
            }
            return validationErrors;
        }

        // The folder must be among those loaded into the container by
        // initializePhysicalDataContainer.
        final Folder folderObject = (Folder) findPhysicalEntity(aNoun, aNounPart);

        if (folderObject == null) {
            final ApplicationError validateError = new ApplicationError((short) 0, "_ERR_FOLDER_DOES_NOT_EXIST", new Object[] { folder
                            .getFolderIdentifier().getUniqueID() }, LOGGER.getResourceBundleName());

            validationErrors.add(validateError);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
            }
    		return validationErrors;
        }
        String referenceId = folderItem.getReferenceID();
        String folderId = folder.getFolderIdentifier().getUniqueID();
        String folderItemType = folderItem.getFolderItemType(); 
		// The duplicate check runs a new query through the data service instead of searching the
		// container, matching on folder UniqueID, ReferenceID and FolderItemType together. For
		// example, if folder 10001 already holds an item with ReferenceID 7 and type T, a second
		// such create fails with _APP_FOLDER_DUPLICATE_FOLDERITEM.
		query
				.setXPathKey("/Folder[FolderIdentifier[(UniqueID=)] and FolderItem[(ReferenceID=) and (FolderItemType=)]]");
		query.setAccessProfile("IBM_Admin_FindFolderItemsByReferenceIDTypeAndFolder");
		query
				.setXPathParameter(new RelationalExpression("ReferenceID",
						referenceId));
		query
				.setXPathParameter(new RelationalExpression("FolderItemType",
						folderItemType));
		query
				.setXPathParameter(new RelationalExpression("UniqueID",
						folderId));		
		PhysicalDataContainer physicalEntites = null;
		physicalEntites = DataServiceFacade.getInstance(
				"com.ibm.commerce.infrastructure")
				.getPhysicalDataContainer(query);
        // Any returned object counts as a duplicate; a null object list or an empty one passes.
        if( physicalEntites.getPhysicalObjects() != null &&  physicalEntites.getPhysicalObjects().size() > 0) {
            final ApplicationError validateError = new ApplicationError((short) 0, "_APP_FOLDER_DUPLICATE_FOLDERITEM", new Object[] { folderItemType, referenceId, folderId }, LOGGER
                    .getResourceBundleName());
            validationErrors.add(validateError);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
            }
    		return validationErrors;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME,validationErrors);
        }
        // An empty list, not null, means the create is valid.
        return validationErrors;
    }
    /**
     * @see AbstractChangeBusinessObjectPartMediatorImpl#validateChange(Object,
     *      Object)
     */
    public List validateChange(Object aNoun, Object aNounPart) throws DataMediatorException {
        final String METHODNAME = "validateChange"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // Null is returned for every input, so no change is rejected here.
        return null;
    }

    /**
     * @see AbstractChangeBusinessObjectPartMediatorImpl#validateDelete(java.lang.Object,
     *      java.lang.Object)
     */
    public List validateDelete(Object aNoun, Object aNounPart) throws DataMediatorException {

        final String METHODNAME = "validateDelete"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }

        FolderType folder = (FolderType) aNoun;
        List validationErrors = new ArrayList();

        // A present FolderIdentifier is the only check for delete. On success the method returns
        // null rather than an empty list, unlike validateCreate.
        if ( folder.getFolderIdentifier() == null) {
            final ApplicationError validateError = new ApplicationError((short) 0, "_APP_FOLDER_IDENTIFIER_MISSING", null, LOGGER
                            .getResourceBundleName());
            validationErrors.add(validateError);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return validationErrors;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return null;
    }

    /**
     * @see AbstractChangeBusinessObjectPartMediatorImpl#findPhysicalEntity(Object,
     *      Object)
     */
    public Object findPhysicalEntity(Object aNoun, Object aNounPart) throws DataMediatorException {

        final String METHODNAME = "findPhysicalEntity"; //$NON-NLS-1$

        Object matchPhysicalFolder = null;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aNounPart });
        }
        // The container is filled with the folders named by the request's UniqueIDs, so the
        // entry whose key matches the noun's UniqueID is taken as the match.
        List aListPhysicalFolder = getPhysicalDataContainer().getPhysicalObjects();
        // A missing or non-numeric UniqueID yields null, and then no folder is matched even if the
        // container holds folders.
        Long nounFolderId = getNounFolderId(aNoun);
        if (aListPhysicalFolder != null && nounFolderId != null) {
            // The first folder with an equal id is taken, and the scan stops there.
            for (Iterator iter = aListPhysicalFolder.iterator(); iter.hasNext();) {
                Folder physicalFolder = (Folder) iter.next();
                if (physicalFolder != null
                        && nounFolderId.longValue() == physicalFolder.getFolderId()) {
                    matchPhysicalFolder = physicalFolder;
                    break;
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return matchPhysicalFolder;
    }

    /**
     * Returns the folder key named by the noun's UniqueID, or null if it is
     * missing or not numeric.
     */
    private Long getNounFolderId(Object aNoun) {
        FolderType folderNoun = (FolderType) aNoun;
        if (folderNoun.getFolderIdentifier() == null || folderNoun.getFolderIdentifier().getUniqueID() == null) {
            return null;
        }
        try {
            // The id is trimmed before parsing, so " 10001 " gives 10001, while "abc" falls into
            // the catch and yields null.
            return Long.valueOf(folderNoun.getFolderIdentifier().getUniqueID().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * This method updates the specified physical entity with the user data
     * name-value pairs of the folder item.
     * 
     * @param aNoun
     *            The business object.
     * @param aPhysicalEntity
     *            The physical entity.
     * 
     * @throws AbstractApplicationException
     *             An application exception occurred.
     */
    private void updateNameValuePairType(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {

        final String METHODNAME = "updateNameValuePairType"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity });
        }

        // The aNoun parameter is the folder item noun part, since create passes aNounPart. With no
        // UserData nothing is written; otherwise its fields are handed, together with the row, to
        // the inherited three-argument overload.
        if ( ((FolderItemType) aNoun).getUserData() != null) {
            updateNameValuePairType(((FolderItemType) aNoun).getUserData().getUserDataField(), // nameValuePairNounPart
                aNoun, aPhysicalEntity);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
