package com.ibm.commerce.infrastructure.dataload.mediator;

import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.businessobjectmediator.AbstractBusinessObjectMediator;
import com.ibm.commerce.foundation.dataload.exception.DataLoadConfigException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.infrastructure.dataload.helper.InfrastructureDataLoadConstants;
import com.ibm.commerce.infrastructure.dataload.util.FolderIdResolver;
import com.ibm.commerce.infrastructure.exception.InfrastructureDataLoadApplicationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Abstract mediator which provides common functionalities for folder items. 
 */
public abstract class AbstractFolderItemMediator extends AbstractBusinessObjectMediator {

	// for logging
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private final static String CLASSNAME = AbstractFolderItemMediator.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(AbstractFolderItemMediator.class);

	private FolderIdResolver iFolderIdResolver = null;

	private Integer iLocalStoreId = null;				// this is the primary store from caller command
	private Integer iParentStoreId = null;				// this is the direct parent store
	private Integer iCtxStoreId = null;					// this is the store id in the business context
	private Boolean iAllowDuplicateFolderPath = null;	// flag for allowing duplicate folder path

	private boolean isAllowDuplicateFolderPath() {
		if (iAllowDuplicateFolderPath == null) {
			String allowDuplicateFolderPath = getConfigProperties()
					.getProperty(InfrastructureDataLoadConstants.CONFIG_PROPERTY_ALLOW_DUPLICATE_FOLDER_PATH);
			// Only a case-insensitive "true" enables duplicates; a missing, empty or any other
			// value means false. The result is cached for the life of this mediator, so later
			// property changes are not seen.
			iAllowDuplicateFolderPath = (allowDuplicateFolderPath != null
					&& InfrastructureDataLoadConstants.TRUE.equalsIgnoreCase(allowDuplicateFolderPath))
					? true
					: false;
		}
		return iAllowDuplicateFolderPath;
	}

	/**
	 * This should be called by the concrete sub-class to initialize the folder structure data.
	 * {code localStoreId} must be passed.
	 * 
	 * @param folderType
	 * 			folder type.
	 * @param localStoreId
	 * 			primary store identifier from caller. It is mandatory.
	 * @param parentStoreId
	 * 			direct parent store identifier
	 * @throws DataLoadException
	 */
	protected void initFolder(String folderType, Integer localStoreId, Integer parentStoreId)
			throws DataLoadException {

		final String METHODNAME = "initFolder";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { folderType, localStoreId, parentStoreId });
		}

		// check input
		iLocalStoreId = localStoreId; // local store id for use during the life time of mediator instance
		if (localStoreId == null) {
			throw new InfrastructureDataLoadApplicationException("_ERR_MANDATORY_PARAMETER_MISSING",
					new Object[] { "localStoreId" }, CLASSNAME, METHODNAME);
		}
		// The parent store may be null; the store compatibility check in populateFOLDERITEM then
		// never matches a parent store item.
		iParentStoreId = parentStoreId;

		// populate the folder structure data
		iFolderIdResolver = new FolderIdResolver(folderType, iLocalStoreId, iParentStoreId);

	}

	/**
	 * Called by sub-class to populate FOLDERITEM table data.
	 * 
	 * @param folderId
	 * 			resolved folder id to be inserted.
	 * @param referenceId
	 * 			reference id of the item.
	 * @param storeId
	 * 			store id.
	 * @param folderItemType
	 * 			folder item type
	 * @return
	 * 			TableDataObject created
	 */
	protected TableDataObject populateFOLDERITEM(String folderId, String referenceId, Integer storeId,
			String folderItemType) throws DataLoadException {

		final String METHODNAME = "populateFOLDERITEM";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { folderId, referenceId, storeId, folderItemType });
		}

		final String TABLE_NAME_FOLDERITEM = "FOLDERITEM";
		final String COLUMN_NAME_FOLDER_ID = "FOLDER_ID";
		final String COLUMN_NAME_REFERENCE_ID = "REFERENCE_ID";
		final String COLUMN_NAME_FOLDERITEMTYPE = "FOLDERITEMTYPE";
		final String COLUMN_NAME_STOREENT_ID = "STOREENT_ID";

		// FOLDERITEM
		Map uniquesIndexData = new HashMap();
		uniquesIndexData.put(COLUMN_NAME_FOLDER_ID, folderId);
		uniquesIndexData.put(COLUMN_NAME_FOLDERITEMTYPE, folderItemType);
		uniquesIndexData.put(COLUMN_NAME_REFERENCE_ID, referenceId);

		// Folder id, item type and reference id together form the unique index, so the same item
		// in the same folder yields one FOLDERITEM row; the store id is ordinary column data.
		TableDataObject folderItemDO = createTableDataObjectWithUniqueIndex(TABLE_NAME_FOLDERITEM, uniquesIndexData);
		folderItemDO.addColumnData(COLUMN_NAME_STOREENT_ID, storeId);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, folderItemDO);
		}
		return folderItemDO;
	}

	/**
	 * Called by sub-class to populate FOLDERITEM table data. The {@link FolderIdResolver} object must be initialized before this method.
	 * 
	 * @param folderIdentifierList
	 * 			a list of folder identifiers
	 * @param referenceId
	 * 			reference id of the item.
	 * @param storeId
	 * 			store id.
	 * @param folderItemType
	 * 			folder item type
	 * @return
	 * 			List of TableDataObject created
	 */
	protected List<TableDataObject> populateFOLDERITEM(List<FolderIdentifierType> folderIdentifierList,
			String referenceId, Integer storeId, String folderItemType) throws DataLoadException {

		final String METHODNAME = "populateFOLDERITEM";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { folderIdentifierList });
		}

		// check folder id resolver object
		if (iFolderIdResolver == null) {
			// initFolder must have run first; it is the only place that creates the resolver.
			throw new InfrastructureDataLoadApplicationException("_ERR_FOLDER_NOT_INITIALIZED", new Object[0],
					CLASSNAME, METHODNAME);
		}

		// check input
		if (referenceId == null) {
			throw new InfrastructureDataLoadApplicationException("_ERR_MANDATORY_PARAMETER_MISSING",
					new Object[] { "referenceId" }, CLASSNAME, METHODNAME);
		}
		if (storeId == null) {
			throw new InfrastructureDataLoadApplicationException("_ERR_MANDATORY_PARAMETER_MISSING",
					new Object[] { "storeId" }, CLASSNAME, METHODNAME);
		}
		if (folderItemType == null) {
			throw new InfrastructureDataLoadApplicationException("_ERR_MANDATORY_PARAMETER_MISSING",
					new Object[] { "folderItemType" }, CLASSNAME, METHODNAME);
		}
		// An empty list is rejected like null, so callers always get at least one identifier
		// resolved or an exception. The returned list can still be empty if every entry was
		// skipped on delete.
		if (folderIdentifierList == null || folderIdentifierList.size() == 0) {

			// input is mandatory
			throw new InfrastructureDataLoadApplicationException("_ERR_MANDATORY_PARAMETER_MISSING",
					new Object[] { "folderIdentifierList" }, CLASSNAME, METHODNAME);

		} else {

			List<TableDataObject> folderItemDOList = new ArrayList<TableDataObject>();

			for (int i = 0; i < folderIdentifierList.size(); i++) {

				FolderIdentifierType folderIdentifier = folderIdentifierList.get(i);

				// resolve folder id and its store id
				String[] folderIdAndStoreId = null;
				try {
					// A resolver exception is swallowed only when the soft error handling on
					// delete allows it; the entry is then skipped and no row is produced.
					folderIdAndStoreId = iFolderIdResolver.resolveFolderId(folderIdentifier, isAllowDuplicateFolderPath());
				} catch (InfrastructureDataLoadApplicationException e) {

					// ignore the error if this is allowed on delete
					if (this.handleSoftErrorOnDelete(null)) {
						continue; // okay to ignore deleted non-existing item
					} else {
						throw e;
					}
				}

				// A null result is treated like an unresolved folder: skipped on a tolerated
				// delete, otherwise an error, because every identifier in the list must resolve.
				if (folderIdAndStoreId == null) {

					// if null, check if it is okay because of DELETE
					if (this.handleSoftErrorOnDelete(null)) {
						continue; // this is okay for DELETE
					} else {

						// throw exception because a folder identifier is mandatory in folder identifier list
						throw new InfrastructureDataLoadApplicationException("_APP_FOLDER_IDENTIFIER_MISSING",
								CLASSNAME, METHODNAME);
					}

				} else {

					// check if the stores of the returned folder id and the item are compatible
					String folderId = folderIdAndStoreId[0];
					String folderStoreId = folderIdAndStoreId[1];

					// folderStoreId is compared as a string, so storeId is converted with
					// toString, e.g. 10001 matches "10001". A null store id in the resolver result
					// would throw here.
					if (!folderStoreId.equals(storeId.toString())) {

						// stores differ: only a local store folder with a parent store item is allowed
						if (!(folderStoreId.equals(iLocalStoreId.toString()) && storeId.equals(iParentStoreId))) {

							throw new InfrastructureDataLoadApplicationException(
									"_ERR_FOLDER_STORE_NOT_COMPATIBLE_ITEM_STORE",
									new Object[] { folderStoreId, storeId.toString() }, CLASSNAME, METHODNAME);
						}
					}

					// add to the return list
					TableDataObject folderItemDO = populateFOLDERITEM(folderId, referenceId, storeId, folderItemType);
					folderItemDOList.add(folderItemDO);
				}
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, folderItemDOList);
			}
			return folderItemDOList;
		} // else
	}

	/**
	 * Initializes the business context store identifier.
	 * 
	 * @throws DataLoadException
	 */
	@Override
	public void init() throws DataLoadException {
		final String METHODNAME = "init";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// super class
		super.init();

		// set business context store id
		setContextStoreId();

	}

	/**
	 * Get context store id
	 * {code setContextStoreId} must be called before this method.
	 * 
	 * @return
	 * 			context store id
 	 */
	protected Integer getContextStoreID() {
		// Returns null until init has run.
		return iCtxStoreId;
	}

	/**
	 * Set business context store id
	 * 
	 * @throws DataLoadException
	 */
	private void setContextStoreId() throws DataLoadException {

		final String METHODNAME = "setContextStoreId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// get business context store id
		ContextService bcs = ContextServiceFactory.getContextService();
		try {
			// Any failure, including a missing context, surfaces as a configuration exception with
			// the cause attached.
			BaseContext baseCtx = (BaseContext) bcs.findContext(BaseContext.class.getName());
			iCtxStoreId = baseCtx.getStoreId();
		} catch (Exception ex) {
			throw new DataLoadConfigException("_ERR_BUSINESS_CONTEXT_SERVICE", CLASSNAME, METHODNAME, ex);
		}
	}

}
