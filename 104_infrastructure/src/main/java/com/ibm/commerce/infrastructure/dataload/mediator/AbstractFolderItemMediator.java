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
import com.ibm.commerce.infrastructure.dataload.util.FolderIdResolver;
import com.ibm.commerce.infrastructure.exception.InfrastructureDataLoadApplicationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This abstract class provides a place holder for the following utility methods
 * <ol>
 * <li>Validate mandatory fields
 * <li>Resolve folderIdentifiers using the rootFolderReference and
 * folderLocation of FolderIdentifierType.
 * <li>Populate the FOLDERITEM table with FOLDER_ID, FOLDERITEMTYPE,
 * REFERENCE_ID and STOREENT_ID
 * </ol>
 * 
 *
 */
public abstract class AbstractFolderItemMediator extends
		AbstractBusinessObjectMediator {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private static final String CLASSNAME = AbstractFolderItemMediator.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractFolderItemMediator.class);
	
	private FolderIdResolver iFolderIdResolver=null;
	private Integer iLocalStoreId = null;
	private Integer  iParentStoreId = null;
	private Integer  iCtxStoreId = null;
	private Boolean iAllowDuplicateFolderPath = null;
	
	/**
	 * Mediator property allowDuplicateFolderPath, passed on to the folder identifier resolution.
	 * By default, this is false
	 * 
	 * @return whether duplicate folder paths are allowed
	 */
	private boolean isAllowDuplicateFolderPath() {
		// Read from the config once and cached. Only "true", in any case, enables duplicate paths,
		// and a missing or other value means false.
		if (iAllowDuplicateFolderPath==null) {
			String isAllowDuplicateFolderPath = getConfigProperties().getProperty("allowDuplicateFolderPath");
			iAllowDuplicateFolderPath=( isAllowDuplicateFolderPath!=null && "true".equalsIgnoreCase(isAllowDuplicateFolderPath));
		}
		return iAllowDuplicateFolderPath;
	}
	/**
	 * This method must be invoked before invoking any folder resolver DO
	 * methods.
	 * 
	 * @param folderType
	 *            the type of folder for which id must be resolved must not be
	 *            null
	 * @param localStoreId
	 *            this is the local store id for which folder id must be
	 *            searched must not be null
	 * @param parentStoreId
	 *            this is the parent store id (of localStoreId ), for which
	 *            folder id will be searched if *not found* in the localStoreID
	 *            , can be null
	 * @throws DataLoadException
	 */
	protected void initFolder(String folderType, Integer localStoreId, Integer parentStoreId) throws DataLoadException {
		final String METHODNAME = "initFolder";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{folderType,localStoreId,parentStoreId});
		}
		iLocalStoreId = localStoreId;
		if (localStoreId == null) {
			throw new InfrastructureDataLoadApplicationException("_ERR_MANDATORY_PARAMETER_MISSING",
					new Object[] {"localStoreId"}, CLASSNAME, METHODNAME);
		}
		iParentStoreId = parentStoreId;

		// Every call replaces the resolver, so the folder type and stores from the latest call
		// govern later resolutions.
		iFolderIdResolver = new FolderIdResolver(folderType, iLocalStoreId,iParentStoreId);
	}

	/**
	 * This method creates the FOLDERITEM table data object that associates
	 * the referenced item with the folder.
	 * 
	 * @param folderId
	 *            must not be null
	 * @param referenceId
	 *            must not be null
	 * @param storeId
	 *            must not be null
	 * @param folderItemType
	 *            must not be null
	 * @return the FOLDERITEM table data object
	 * @throws DataLoadException
	 */
	protected TableDataObject populateFOLDERITEM(String folderId, String referenceId, Integer storeId,
			String folderItemType) throws DataLoadException {
		final String METHODNAME = "populateFOLDERITEM";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {folderId, referenceId, storeId, folderItemType} );
		}
		
		final String TABLE_NAME_FOLDERITEM = "FOLDERITEM";
		final String COLUMN_NAME_FOLDER_ID = "FOLDER_ID";
		final String COLUMN_NAME_REFERENCE_ID = "REFERENCE_ID";
		final String COLUMN_NAME_FOLDERITEMTYPE = "FOLDERITEMTYPE";
		final String COLUMN_NAME_STOREENT_ID = "STOREENT_ID";
		
		// Rows are keyed by folder, item type and reference only. STOREENT_ID is a plain column,
		// so it never separates two rows with the same key.
		Map uniquesIndexData = new HashMap();
		uniquesIndexData.put(COLUMN_NAME_FOLDER_ID, folderId);
		uniquesIndexData.put(COLUMN_NAME_FOLDERITEMTYPE, folderItemType);
		uniquesIndexData.put(COLUMN_NAME_REFERENCE_ID, referenceId);

		TableDataObject folderItemDO = createTableDataObjectWithUniqueIndex(TABLE_NAME_FOLDERITEM, uniquesIndexData);
		folderItemDO.addColumnData(COLUMN_NAME_STOREENT_ID, storeId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, folderItemDO );
		}
		return folderItemDO;
	}

	/**
	 * This method takes a list of FolderIdentifierType and returns a List of
	 * Folder DO resolving the folderID using the rootFolderReference,
	 * rootFolderDescriptor and folderLocation. Each resolved folder is
	 * populated with populateFOLDERITEM(java.lang.String, java.lang.String,
	 * java.lang.Integer, java.lang.String).
	 * 
	 * @param List
	 *            <FolderIdentifierType> folderIdentifierList must not be null.
	 * @param referenceId
	 *            must not be null
	 * @param storeId
	 *            must not be null
	 * @param folderItemType
	 *            must not be null
	 * @return List<TableDataObject>
	 * @throws DataLoadException
	 */
	protected List<TableDataObject> populateFOLDERITEM(List<FolderIdentifierType> folderIdentifierList,
			String referenceId, Integer storeId, String folderItemType) throws DataLoadException {
		final String METHODNAME = "populateFOLDERITEM";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{folderIdentifierList});
		}
		// initFolder must be called first, since it creates the resolver used below.
		if (iFolderIdResolver == null){
			throw new InfrastructureDataLoadApplicationException("_ERR_FOLDER_NOT_INITIALIZED", new Object[]{}, 
					CLASSNAME, METHODNAME);	
		}
		
		if (referenceId == null) {
			throw new InfrastructureDataLoadApplicationException("_ERR_MANDATORY_PARAMETER_MISSING",
					new Object[] {"referenceId"}, CLASSNAME, METHODNAME);	
		}
		
		if (storeId == null) {
			throw new InfrastructureDataLoadApplicationException("_ERR_MANDATORY_PARAMETER_MISSING",
					new Object[] {"storeId"}, CLASSNAME, METHODNAME);
		}
		if (folderItemType == null) {
			throw new InfrastructureDataLoadApplicationException("_ERR_MANDATORY_PARAMETER_MISSING", 
					new Object[] {"folderItemType"}, CLASSNAME, METHODNAME);			
		}
		
		// An empty list is rejected the same way as a null one.
		if (folderIdentifierList == null || folderIdentifierList.size()==0) {
			throw new InfrastructureDataLoadApplicationException("_ERR_MANDATORY_PARAMETER_MISSING", 
					new Object[] {"folderIdentifierList"}, CLASSNAME, METHODNAME);
		
		}
		List<TableDataObject> folderItemDOList = new ArrayList<TableDataObject>();
		FolderIdentifierType folderIdentifier;
		for (int i = 0; i < folderIdentifierList.size(); i++) {
			folderIdentifier = ( FolderIdentifierType) folderIdentifierList.get(i);
			String [] folderIdAndStoreId = null;
			try{
				// The resolver's result is read as folder id at index 0 and the folder's store id
				// at index 1.
				folderIdAndStoreId = iFolderIdResolver.resolveFolderId(folderIdentifier,isAllowDuplicateFolderPath());
			} catch (InfrastructureDataLoadApplicationException e) {
				// When handleSoftErrorOnDelete allows it, an identifier that cannot be resolved is
				// skipped rather than failing. The returned list can then be shorter than the
				// input, or even empty.
				if (!handleSoftErrorOnDelete(null)){
					throw e;
				}
				else {
					continue;
				}
			}
		
			// A null resolution is handled the same way as a resolver exception: it is skipped on
			// a soft error, otherwise it throws.
			if (folderIdAndStoreId == null) {
				if (!handleSoftErrorOnDelete(null)){
					throw new InfrastructureDataLoadApplicationException("_APP_FOLDER_IDENTIFIER_MISSING" , CLASSNAME, METHODNAME);
				}
				else {
					continue;
				}
			}
			String folderId = folderIdAndStoreId[0];
			String folderStoreId = folderIdAndStoreId[1];
			/*
			 * validate the folder store id against the storeId. 
			 * It needs to match the intended store id, or the folder belongs to the local store
			 * while the item belongs to the parent store
			 */
			if (!folderStoreId.equals(storeId.toString()) &&
					!(folderStoreId.equals(iLocalStoreId.toString()) && storeId.equals(iParentStoreId))
					) {
				
				throw new InfrastructureDataLoadApplicationException("_ERR_FOLDER_STORE_NOT_COMPATIBLE_ITEM_STORE", 
						new Object[] {folderStoreId, storeId.toString()},
						CLASSNAME, METHODNAME);
			}				
			TableDataObject folderItemDO = populateFOLDERITEM(folderId, referenceId,
					storeId, folderItemType);
			folderItemDOList.add(folderItemDO);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, folderItemDOList);
		}
		return folderItemDOList;
	}

	/**
	 * This method calls the super init method and then sets storeId from
	 * the Context Service
	 */
	@Override
	public void init() throws DataLoadException {
		final String METHODNAME = "init";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// The super init runs before the store id is read from the context.
		super.init();
		setContextStoreId();
	}

	/**
	 * @return the iCtxStoreId
	 */
	protected Integer getContextStoreID() {
		// Null until init has run.
		return iCtxStoreId;
	}

	/**
	 * This method retrieves the current context storeId
	 * 
	 * @throws DataLoadException
	 */
	private void setContextStoreId() throws DataLoadException {
		final String METHODNAME = "setContextStoreId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		ContextService bcs = ContextServiceFactory.getContextService();

		try {

			BaseContext baseCtx = (BaseContext) bcs
					.findContext("com.ibm.commerce.context.base.BaseContext");
			iCtxStoreId = baseCtx.getStoreId();
		} catch (Exception ex) {
			throw new DataLoadConfigException("_ERR_BUSINESS_CONTEXT_SERVICE",
					CLASSNAME, METHODNAME, ex);
		}

	}

	
}
