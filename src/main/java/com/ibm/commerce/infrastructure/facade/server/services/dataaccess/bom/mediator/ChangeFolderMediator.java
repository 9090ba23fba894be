package com.ibm.commerce.infrastructure.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.DataServiceFacade;
import com.ibm.commerce.foundation.server.services.dataaccess.JDBCQueryService;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractChangeBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.DataMediatorException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderItemType;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Folder;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

/**
 * This mediator handles folder creation, modifcation, and deletion.
 *  
 */
public class ChangeFolderMediator extends AbstractChangeBusinessObjectMediatorImpl {

	public static final String COPYRIGHT = "(c) Copyright Sample Software Co. 1996,2008";

	private static final String CLASSNAME = ChangeFolderMediator.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeFolderMediator.class);

	// List of invalid characters in a folder identifier.
	private static final String[] INVALID_CHARACTERS_IN_FOLDER_IDENTIFIER = {"/", "*", ":", "?", "\"", "<", ">", "|","\\"};

	/**
	 * Interface for creating a folder.
	 */
	public void create(final Object aNoun) throws AbstractApplicationException {
		final String METHODNAME = "create";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun });
		}
		FolderType folder = (FolderType)aNoun;
		FolderIdentifierType folderIdentifier = folder.getFolderIdentifier();

		if (folder != null) {
			// The physical object is created first and its primary key assigned right away,
			// because the key is needed later for the unique id and the path.
			Folder folderSDO = (Folder)getPhysicalDataContainer().createPhysicalObject(null,Folder.class);			
			Long folderId = getPhysicalDataContainer().getNextPrimaryKey(Folder.class);
			folderSDO.setFolderId(folderId);

			if (folderIdentifier != null) {
				if (folderIdentifier.getStoreIdentifier()	!= null	&& folderIdentifier.getStoreIdentifier().getUniqueID() != null) {
					// UniqueId in a store identifier comes as a string. So
					// we'll have to convert it to an integer.
					String storeId = folderIdentifier.getStoreIdentifier()
					.getUniqueID();
					// Integer.parseInt throws NumberFormatException for a non-numeric store unique
					// id. The same applies to the Long.parseLong calls for the owner and parent
					// ids.
					folderSDO.setStoreentId(Integer.parseInt(storeId));
				} else {
					// Get store id from the component helper
					Integer nStoreId = InfrastructureComponentHelper.getStoreId();
					StoreIdentifierType storeIdentifier = folderIdentifier
					.getStoreIdentifier();
					if (storeIdentifier == null) {
						storeIdentifier = getCommerceFoundationFactory()
						.createStoreIdentifierType();

					}
					// Note, we don't set reference to the store id
					// identifier.
					// The assumption is the store id is set in the folder
					// identifier.
					storeIdentifier.setUniqueID(nStoreId.toString());

					folderSDO.setStoreentId(nStoreId);
				}

				String ownerId = folderIdentifier.getOwnerID();
				if (ownerId != null) {
					folderSDO.setMemberId(Long.parseLong(ownerId));
				}
				String parentFolderId = null;
				// An empty parent unique id is treated the same as no parent, and the folder is
				// created at top level.
				if(folderIdentifier.getParentFolderIdentifier() != null && folderIdentifier.getParentFolderIdentifier().getUniqueID()!= null && !  folderIdentifier.getParentFolderIdentifier().getUniqueID().equals("")){

					parentFolderId = folderIdentifier.getParentFolderIdentifier().getUniqueID();
					folderSDO.setParentFolderId(Long.parseLong(parentFolderId));
				}

				String identifier = folderIdentifier.getIdentifier();
				folderSDO.setIdentifier(identifier);

				String description = folder.getDescription();
				if (description != null) {
					folderSDO.setDescription(description);
				}

				String type = folder.getFolderUsage();
				folderSDO.setUsageType(type);

				// Update attribute information
				updateNameValuePairType(folder, folderSDO);

				// The generated key is written back into the noun's identifier so the caller and
				// the response can see the new folder's unique id.
				String strFolderId = String.valueOf(folderId);
								
				//Set Folder UniqueId in folderIdentifier from created SDO field
				folderIdentifier.setUniqueID(strFolderId);
				
				String path = null ;
				
				// The path is built from the parent's stored path. For example, parent path "A/B"
				// and identifier "C" give "A/B/C". A folder without a parent uses its identifier
				// alone as its path.
				if(parentFolderId != null){
					String parentPath = InfrastructureComponentHelper.getFolderPath(parentFolderId);
					path = parentPath+"/"+folderSDO.getIdentifier();
				}else {
					path = folderSDO.getIdentifier();
				}
				folder.setPath(path);
				folderIdentifier.setPath(path);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}
	}
	

	/**
	 * Adds the list of folder items and list of folder to a newly created
	 * folder.
	 *
	 * @param aNoun :
	 * The import Noun
	 * @param aPhysicalEntity :
	 * The associated persitence entity
	 *
	 * @throws AbstractApplicationException
	 *
	 */
	private void createNounParts(final Object aNoun, final Object aPhysicalEntity)
	throws AbstractApplicationException {
		// Folder items are handled before child folders, and each is passed to createNounPart in
		// list order. Empty lists are skipped.
		FolderType aNounType = (FolderType)aNoun;

		if (aNounType.getFolderItem().size() > 0) {
			Iterator anIter = aNounType.getFolderItem().iterator();
			// Go through list of folder items
			while (anIter.hasNext()) {
				FolderItemType aFolderItem = (FolderItemType)anIter.next();

				// Create the folder item
				createNounPart(aNoun, aFolderItem, aPhysicalEntity);
			}
		}

		if (aNounType.getChildFolder().size() > 0) {
			Iterator anIter = aNounType.getChildFolder().iterator();
			// Go through list of folders
			while (anIter.hasNext()) {
				FolderType aFolder = (FolderType)anIter.next();

				// Create the folder
				createNounPart(aNoun, aFolder, aPhysicalEntity);
			}
		}
	}

	/**
	 * Interface for modifying a folder. Not supported.
	 */
	public void change(final Object aNoun)
	throws AbstractApplicationException {
		final String METHODNAME = "change";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun });
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		// This method always throws, even though validateChange still performs validation for
		// change requests.
		throw new UnsupportedOperationException();
	}

	/**
	 * Interface for deleting a folder.
	 */
	public void delete(final Object aNoun)
	throws AbstractApplicationException {
		final String METHODNAME = "delete";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun });
		}

		Folder folderSDO = (Folder)findPhysicalEntity(aNoun);
		if(folderSDO!=null){
			// Deleting a folder that is not in the container is a silent no-op.
			getPhysicalDataContainer().removePhysicalObject(folderSDO);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { aNoun });
		}
	}

	/**
	 * Associate the incoming noun with the correct physical entity
	 *
	 * @param aNoun The business object
	 *
	 * @return The matching Folder entity, or null if none is found
	 *
	 * @throws DataMediatorException
	 *
	 */
	public Object findPhysicalEntity(final Object aNoun)
	throws DataMediatorException {
		final String METHODNAME = "findPhysicalEntity(Object)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun });
		}
		Folder aRootPhysicalEntity = null;

		PhysicalDataContainer pdc = getPhysicalDataContainer();
		if (pdc != null) {
			List aListFolders = pdc.getPhysicalObjects();

			if (aListFolders != null && aListFolders.size() > 0) {
				FolderType aNounType = (FolderType)aNoun;

				// Get the root noun folder id
				long aFolderId = 0;

				// Only look up the folder when a unique id is set.
				if (aNounType.getFolderIdentifier().getUniqueID() != null) {
					// Long.parseLong throws NumberFormatException on a non-numeric id, including a
					// blank one. Unlike initializePhysicalDataContainer, this method does not
					// filter blank ids.
					aFolderId = Long.parseLong(aNounType.getFolderIdentifier().getUniqueID());
					
					Iterator objIter = aListFolders.iterator();

					while (objIter.hasNext()) {
						Folder aPhysicalEntity = (Folder)objIter
						.next();

						// Every entry is scanned with no early exit, so if ids repeat, the last
						// matching entry is returned.
						if (aPhysicalEntity.getFolderId() == aFolderId) {
							aRootPhysicalEntity = aPhysicalEntity;
						}
					}
				}				
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return aRootPhysicalEntity;
	}
	/**
	 * Updates updateNameValuePair annotation.
	 *
	 * @param aNoun :
	 * The import Noun
	 * @param aPhysicalEntity :
	 * The associated persitence entity
	 *
	 * @throws AbstractApplicationException
	 *
	 */
	private void updateNameValuePairType(final Object aNoun, final Object aPhysicalEntity)
	throws AbstractApplicationException {
		final String METHODNAME = "updateNameValuePairType";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aPhysicalEntity });
		}

		if ((((FolderType)aNoun).getUserData() != null)) {
			updateNameValuePairType(
					((FolderType)aNoun).getUserData()
					.getUserDataField(),
					aNoun,
					aPhysicalEntity);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Searches for the existing Folders matching the unique ids of the incoming nouns.
	 *
	 * @param aListNoun
	 * of the incoming root nouns
	 *
	 * @return The physical data container holding the existing Folders
	 *
	 * @throws DataMediatorException
	 *
	 *
	 */
	protected PhysicalDataContainer initializePhysicalDataContainer(
			final List aListNoun)
	throws DataMediatorException {
		final String METHODNAME = "initializePhysicalDataContainer";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(
					CLASSNAME,
					METHODNAME,
					new Object[] {aListNoun });
		}

		PhysicalDataContainer pdc = null;
		// Collect the unique ids that were set.
		List<String> identifiers = new ArrayList<String>(
				aListNoun.size());
		// Iterate through the list of root nouns
		Iterator aListNounIter = aListNoun.iterator();
		while (aListNounIter.hasNext()) {
			FolderType aFolder = (FolderType)aListNounIter
			.next();

			// For each folder, get its unique id.
			String uniqueID = aFolder.getFolderIdentifier()
			.getUniqueID();

			// Null or blank ids belong to folders that do not exist yet, so they are left out of
			// the query. When every id is blank, no database query is made.
			if (uniqueID != null && uniqueID.trim().length() > 0) {
				identifiers.add(uniqueID);
			}  
		}

		// Construct the expression only if the identifiers list is not empty.
		if (identifiers.size() > 0) {
			// Construct an XPath expression								
			SelectionCriteria anExpression = new SelectionCriteria();
			anExpression
			.setXPathKey("/Folder[FolderIdentifier[(UniqueID=)]]");
			// Note that we are searching for items that are under update.
			anExpression.setAccessProfile(getUpdateAccessProfile());
			// A single query fetches all listed ids together, using the update access profile.
			anExpression.setXPathParameter(new RelationalExpression(
					"UniqueID", identifiers));
			// Set the XPath expression and associated container type
			pdc = DataServiceFacade
			.getInstance("com.ibm.commerce.infrastructure")
			.getPhysicalDataContainer(anExpression);
		} else {
			// If identifiers list is empty, just get an empty list so we can
			// save on database query
			pdc = DataServiceFacade.getInstance(
					"com.ibm.commerce.infrastructure")
					.getEmptyPhysicalDataContainer();

		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return pdc;
	}

	/**
	 * A folder only contains the folder identifier.
	 */
	protected boolean resolveByExternalIdentifier(final Object aNoun)
	throws DataMediatorException {
		final String METHODNAME = "resolveByExternalIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun });
		}
		// There's no need to resolve by external identifier, because a
		// FolderType object doesn't keep track of external identifiers.
		boolean resolved = false;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// This method always returns false, so folders are matched only by unique id in
		// findPhysicalEntity.
		return resolved;
	}


	/**
	 * Check the move (to the request parent) will cause any duplicate folder (with same path).
	 *
	 * @param folder
	 * folder that will be moved to the new parent wherein this parent can be possible null (or no viable).
	 *
	 * @return List of the error messages if any otherwise empty. Can not be null.
	 */

	protected List checkForDuplicateIdentifiers( final FolderType folder){
		final String METHODNAME = "checkForDuplicateIdentifiers";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[] { folder });
		}

		List validationErrors = new ArrayList();
		Map params = new HashMap();

		String storeId = null;
		String identifier = null;
		String parentFolderId = null;

		if(folder.getFolderIdentifier().getParentFolderIdentifier()!= null && folder.getFolderIdentifier().getParentFolderIdentifier().getUniqueID() != null && !  folder.getFolderIdentifier().getParentFolderIdentifier().getUniqueID().equals("")){
			parentFolderId = folder.getFolderIdentifier().getParentFolderIdentifier().getUniqueID();
		}

		if (folder.getFolderIdentifier().getStoreIdentifier()	!= null && folder.getFolderIdentifier().getStoreIdentifier().getUniqueID() != null) {
			storeId = folder.getFolderIdentifier().getStoreIdentifier().getUniqueID();
		}

		if (folder.getFolderIdentifier() != null){
			identifier = folder.getFolderIdentifier().getIdentifier();
		}

		// Required to validate for duplicate identifier

		// If the identifier or the usage is missing, take the missing piece from the
		// existing Folder entity.

		String usage = folder.getFolderUsage();
		// A partial noun, as in a change request, may omit the identifier or usage, so the missing
		// value is taken from the persisted folder. This depends on the physical data container
		// already holding that folder. If no match is found, the value stays null.
		if ((identifier == null) || (usage == null)) {
			
			try{
				Folder folderSDO = (Folder)findPhysicalEntity(folder);
				if(folderSDO!=null){


					if(identifier == null){
						identifier = folderSDO.getIdentifier();
					}

					if(usage == null){
						usage = folderSDO.getUsageType();
					}
				}

			}
			catch (DataMediatorException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception... Failed to retreive folders.", e.getMessage());
	            }
				// The stack trace is printed before rethrowing, so a lookup failure is reported
				// both here and wherever the unchecked exception ends up being handled.
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}


		// The duplicate check runs only when both an identifier and a store id are known. The
		// store id comes only from the noun and, unlike in create, is not defaulted from the
		// component helper, so a noun without a store identifier skips this check entirely.
		if (identifier != null && storeId != null ) {
			params.put("identifier", Arrays.asList(new String[] { identifier }));
			params.put("storeId", Arrays.asList(new String[] { storeId }));
			JDBCQueryService query = new JDBCQueryService("com.ibm.commerce.infrastructure");

			List results;
			try{
				// At top level there is no parent to scope by, so the folder usage (type) is added
				// to keep top-level folders of different usages apart. Under a parent, only the
				// identifier, store and parent are matched and the usage is ignored.
				if((parentFolderId == null) || parentFolderId.equals("")){

					params.put("type", Arrays.asList(new String[] { usage }));
					results = query.executeQuery("IBM_Select_FolderByIdentifierAndTypeAtTopLevel",params);					
				}
				else{
					
					params.put("parentFolderId", Arrays.asList(new String[] { parentFolderId }));
					results = query.executeQuery("IBM_Select_FolderByIdentifierAndParent",params);	
				}

				if(results.size() > 0 ){
					
					// Any result means a duplicate, except the folder's own id in the update scenario.
					//Check and confirm the right one
					boolean sameFolder = false;

					// A match counts as the folder itself only when the query returns exactly one
					// row and the incoming noun carries a unique id. The id is compared as a
					// string, so "12" matches a FOLDER_ID of 12 but "012" does not. Two or more
					// rows are always a duplicate, even if one of them is this folder.
					if(results.size() == 1 && folder.getFolderIdentifier().getUniqueID() != null)
					{ 
						Map result = (Map)results.get(0);					
						String actualFolderId = folder.getFolderIdentifier().getUniqueID();
						String folderId = String.valueOf(result.get("FOLDER_ID"));
						sameFolder = actualFolderId.equals(folderId);
					}

					if(!sameFolder)
					{
						 // Identifiers are collected in a set so that repeated values from several
						 // matching rows appear only once in the message.
						 Set<String> storeIdentifiers = new HashSet<String>(); 
		                   	                    
		                   		for (int i = 0; i < results.size(); i++) {
						Map resultMap = (Map) results.get(i);
						String storeIdentifier = resultMap.get("IDENTIFIER").toString();
						if (storeIdentifier != null) {
							storeIdentifiers.add(storeIdentifier);
						}
		                    	}

				    	// change the list into comma separated string
			            StringBuffer storeMsg = new StringBuffer();			            	
			           
			            Iterator iter = storeIdentifiers.iterator();
			            boolean firstStore = true;
			            while(iter.hasNext()){			            		
			            	if (!firstStore)			            		
			            		storeMsg.append(", ");
			            	else
			            		firstStore = false;
			            	storeMsg.append(iter.next());
			            }
			            
			            // The message arguments are the requested identifier and the
			            // comma-separated identifiers of the conflicting folders.
			            ApplicationError validateError = new ApplicationError((short) 0, "_APP_FOLDER_DUPLICATE_IDENTIFIER",new Object[] {identifier,storeMsg.toString() }, LOGGER.getResourceBundleName());            
						validationErrors.add(validateError);
					}

				}
			}
			catch (QueryServiceApplicationException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception... Failed to retreive folders.", e.getMessage());
	            }
				e.printStackTrace();
				throw new RuntimeException(e);
			}

			catch (SQLException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception... Failed to retreive folders.", e.getMessage());
	            }
				e.printStackTrace();
				throw new RuntimeException(e);
			}		
		}		

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);	
		}

		return validationErrors;

	}
	
	
	/**
	 * Check the move (to the request parent) will cause parent folder is inaccurate.
	 *
	 * @param folder
	 * folder that will be moved to the new parent wherein this parent can be possible null (or no viable).
	 *
	 * @return List of the error messages if any otherwise empty. Can not be null.
	 */
	
	protected List checkForParentFolder( final FolderType folder){
		
		final String METHODNAME = "checkForParentFolder";
		
		 if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	        {
	            LOGGER.entering(CLASSNAME, METHODNAME,
	                    new Object[] { folder });
	        }
		 
		 List validationErrors = new ArrayList();
		 Map params = new HashMap();
		 
		 String parentFolderId = null;
		 String folderId = null;
		 String storeId = null;
		 String parentStoreId = null;
		 
		 if (folder.getFolderIdentifier() != null) 
	        {
	            folderId = folder.getFolderIdentifier().getUniqueID();		               
	        }
		 
		 if(folder.getFolderIdentifier().getParentFolderIdentifier()!= null && folder.getFolderIdentifier().getParentFolderIdentifier().getUniqueID() != null && !  folder.getFolderIdentifier().getParentFolderIdentifier().getUniqueID().equals("")){
				parentFolderId = folder.getFolderIdentifier().getParentFolderIdentifier().getUniqueID();
			}
		 
		//Check the parent folder exist or not
		 if((parentFolderId != null) && !parentFolderId.equals("")){
			 // The self-parent error is recorded but validation continues, so the parent lookup
			 // below still runs and may add more errors.
			 if ( parentFolderId.equals(folderId)){
		            
				 ApplicationError validateError = new ApplicationError((short) 0,"_ERR_PARENT_FOLDER_CAN_NOT_BE_FOLDER_ITSELF",
		   	                    new Object[] {folderId}, LOGGER.getResourceBundleName());
		           validationErrors.add(validateError);
		        }
			 
			params.put("folderId", Arrays.asList(new String[] { parentFolderId }));
			JDBCQueryService query = new JDBCQueryService("com.ibm.commerce.infrastructure");
			List<Map> results;
			
			try{
				results = query.executeQuery("IBM_Select_FolderById",params);
				
				if(results.size() == 0 ){
										
					ApplicationError validateError = new ApplicationError((short) 0, "_ERR_FOLDER_DOES_NOT_EXIST",	                    
	                        new Object[] {parentFolderId}, LOGGER.getResourceBundleName());
	           		validationErrors.add(validateError);
	        }
				else{
					Map result = results.get(0);					
					// String.valueOf turns a null column into the text "null", so parentStoreId is
					// non-null whenever the parent row exists. It stays null only when the parent
					// was not found, and in that case the store checks below are skipped.
					parentStoreId = String.valueOf(result.get("STOREENT_ID"));
				}
				
				
				// ensure the parent folder is in the same store of under store relationship
				if(parentStoreId != null){
					
					
					// An existing folder, one with a non-blank unique id, is checked against its
					// persisted store. A new folder uses the store from its noun, or the helper's
					// current store when the noun has none, which matches how create assigns the
					// store.
					if(folderId != null && folderId.trim().length() > 0){						
					
						// The params map from the parent lookup is reused; putting "folderId"
						// again replaces the parent id with this folder's id.
						params.put("folderId", Arrays.asList(new String[] { folderId }));
						results = query.executeQuery("IBM_Select_FolderById",params);						
						
						if(results.size() == 0 ){
							
							ApplicationError validateError = new ApplicationError((short) 0, "_ERR_FOLDER_DOES_NOT_EXIST",	                    
			                        new Object[] {folderId}, LOGGER.getResourceBundleName());
			           		validationErrors.add(validateError);
						}
						else{
							Map result = results.get(0);					
							storeId = String.valueOf(result.get("STOREENT_ID"));
						}
						
					}					
					//create new folder?
					else{
						if(folder.getFolderIdentifier() != null && folder.getFolderIdentifier().getStoreIdentifier()!=null &&
								folder.getFolderIdentifier().getStoreIdentifier().getUniqueID() != null)						
						{
							storeId = folder.getFolderIdentifier().getStoreIdentifier().getUniqueID();
						}						
						else{
							storeId = InfrastructureComponentHelper.getStoreId().toString();
						}										
					}				
					
					// A parent in another store is accepted only if a store relationship row links
					// this folder's store to the parent's store, for example store 10 with related
					// store 20. Equal store ids need no lookup.
					if(!parentStoreId.equals(storeId)){
						Map relParams = new HashMap();
						relParams.put("storeId", Arrays.asList(new String[] { storeId }));
						relParams.put("relatedStoreId", Arrays.asList(new String[] { parentStoreId }));					
						results = query.executeQuery("IBM_Select_StoreRelationship_ByStoreId",relParams);
						
						
						if(results.size() == 0 )
						{
							ApplicationError validateError = new ApplicationError((short) 0, "_ERR_INVALID_PARENT_FOLDER",	                    
			                        new Object[] {parentFolderId,folderId}, LOGGER.getResourceBundleName());
			           		validationErrors.add(validateError);						
						}							
					}
					
				}
			}
			catch (QueryServiceApplicationException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception... Failed to retreive folders.", e.getMessage());
	            }
				e.printStackTrace();
				throw new RuntimeException(e);
			}

			catch (SQLException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
	                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception... Failed to retreive folders.", e.getMessage());
	            }
				e.printStackTrace();
				throw new RuntimeException(e);
			}		
			 
		 }
			
		  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	        { 
	            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors); 
	        }
		 
		
		 return validationErrors;
	}

	/**
	 * Check for invalid characters in folder identifier.
	 *
	 * @param folderIdentifier
	 * the identifier to be validated.
	 *
	 * @return List of the error messages if any otherwise empty. Can not be null.
	 */
	protected List checkForInvalidateCharactersInFileIdentifier( final String folderIdentifier){

		final String METHODNAME = "checkForInvalidateCharactersInFileIdentifier";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[] { folderIdentifier });
		}

		List validationErrors = new ArrayList();

		if(folderIdentifier != null){
			// The scan stops at the first forbidden character, so at most one error is returned
			// however many characters are invalid. A null identifier produces no error here.
			for(int i=0; i <INVALID_CHARACTERS_IN_FOLDER_IDENTIFIER.length; i++ ){
				if(folderIdentifier.indexOf(INVALID_CHARACTERS_IN_FOLDER_IDENTIFIER[i]) >= 0){
		            ApplicationError validateError = new ApplicationError((short) 0, "_APP_FOLDER_INVALID_IDENTIFIER",
		   	                    null, LOGGER.getResourceBundleName());
		            validationErrors.add(validateError);
		            break;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }
		
		return validationErrors;
	}

	
	protected List checkForChildFolders( final FolderType folder){
		final String METHODNAME = "checkForChildFolders";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[] { folder });
		}
		
		List validationErrors = new ArrayList();
		
		//check the folder has child folder or not		
		ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.infrastructure");
		List configGrpListlist =  config.getValueByConfigGroupingName("AllowDeleteFolderWithChildFolders");
		Map deleteOptions = null;
		//Make sure the getting valid map from component configuration service
		if (configGrpListlist != null && configGrpListlist.size() > 0){
			// Only the first entry of the configuration group is used as the usage-to-flag map.
			deleteOptions = (Map)configGrpListlist.get(0);
		}
		boolean allowDelete = false;
		
		String folderId = folder.getFolderIdentifier().getUniqueID();		
		JDBCQueryService query = new JDBCQueryService("com.ibm.commerce.infrastructure");

		List queryResults;
		try{
			if(deleteOptions != null){
				String folderUsage = null;
				HashMap parameters = new HashMap();
				parameters.put("folderId", Arrays.asList(folderId));
				queryResults= query.executeQuery("IBM_Select_FolderById",parameters	);
				if (queryResults != null && queryResults.size() > 0) { 
					Map result = (Map) queryResults.get(0);
					folderUsage = String.valueOf(result.get("TYPE"));
				}
				//Check runtime configuration is defined in XML String value
				if (folderUsage != null){
					// The configuration map is keyed by folder usage and holds string values.
					// Boolean.parseBoolean returns true only for "true", ignoring case; any other
					// value keeps deletion blocked. A folder with a null TYPE is looked up under
					// the key "null".
					String allowDeleteStr = (String)deleteOptions.get(folderUsage);
					if(allowDeleteStr != null){
						allowDelete = Boolean.parseBoolean(allowDeleteStr);
					}
				}
			}
			// Deleting a folder that has children is refused unless the configuration explicitly
			// allows it for this usage. This covers the cases where the configuration group is
			// missing, the folder is not found, or the usage has no entry.
			if(allowDelete == false){
				
				Map params = new HashMap();
				
				params.put("parentFolderId", Arrays.asList(new String[] { folderId }));		
				Set<String> storeIdentifiers = new HashSet<String>(); 
	                    
				List results = query.executeQuery("IBM_Select_FolderByParent",params);
	                 
				if(results.size() > 0 ){
					for (int i = 0; i < results.size(); i++) {
						Map resultMap = (Map) results.get(i);
						String storeIdentifier = resultMap.get("IDENTIFIER").toString();
						if (storeIdentifier != null) {
							storeIdentifiers.add(storeIdentifier);
						}
		                    	}

				    	// change the list into comma separated string
			            StringBuffer storeMsg = new StringBuffer();			            	
			           
			            Iterator iter = storeIdentifiers.iterator();
			            boolean firstStore = true;
			            while(iter.hasNext()){			            		
			            	if (!firstStore)			            		
			            		storeMsg.append(", ");
			            	else
			            		firstStore = false;
			            	storeMsg.append(iter.next());
			            }
			            
			            // The message lists each distinct child identifier once, separated by
			            // commas. HashSet iteration order is unspecified, so the order of names
			            // can vary between runs.
			            ApplicationError validateError = new ApplicationError((short)0, "_APP_FOLDER_CAN_NOT_DELETE_FOLDER_WITH_CHILD_FOLDERS", new Object[] {storeMsg.toString()},LOGGER.getResourceBundleName());            
						validationErrors.add(validateError);
					}					
			}
		}
		catch (QueryServiceApplicationException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception... Failed to retreive child folders.", e.getMessage());
            }
			e.printStackTrace();
			throw new RuntimeException(e);
		}

		catch (SQLException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Exception... Failed to retreive child folders.", e.getMessage());
            }
			e.printStackTrace();
			throw new RuntimeException(e);
		}		
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }
		
		return validationErrors;
	}

	
	/**
	 * @return List of the error messages otherwise empty. Can not be null.
	 */
	
	public List validateCreate(final Object aNoun) throws DataMediatorException {
		 final String METHODNAME = "validateCreate";
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	        {
	            LOGGER.entering(CLASSNAME, METHODNAME,
	                    new Object[] { aNoun });
	        }	
	        List validationErrors = new ArrayList();
	        
	        FolderType folder = (FolderType) aNoun;
	        String folderIdentifier = null;
	        
	        if (folder.getFolderIdentifier() != null){
	        	 folderIdentifier = folder.getFolderIdentifier().getIdentifier();
	        }			
	        
	        // Folder identifier missing
	        if(folderIdentifier == null || folderIdentifier.trim().length() == 0){
	        	ApplicationError validateError = new ApplicationError(
	                    (short) 0, "_APP_FOLDER_IDENTIFIER_MISSING",
	                    null, LOGGER.getResourceBundleName());

	            validationErrors.add(validateError);		            
	        }
	        
	        //Validate the folder identifier for invalid characters	 	        
	        validationErrors.addAll(checkForInvalidateCharactersInFileIdentifier(folderIdentifier));		        
	        
	        
	        validationErrors.addAll(checkForParentFolder(folder));
	        
	        validationErrors.addAll(checkForDuplicateIdentifiers(folder));
	        
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	        {
	            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
	        }

	        return validationErrors;			
	}
	
	/**
	 * @return List of the error messages otherwise empty. Can not be null.
	 */
	
	public List validateChange(final Object aNoun) throws DataMediatorException {
		final String METHODNAME = "validateChange";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
			LOGGER.entering(CLASSNAME, METHODNAME,new Object[] { aNoun });
        }
		
		List validationErrors = new ArrayList();
		
		FolderType folder = (FolderType) aNoun;
		String folderIdentifier = null;
        
        if (folder.getFolderIdentifier() != null)
        	 folderIdentifier = folder.getFolderIdentifier().getIdentifier();
        
		//Validate the folder identifier for invalid characters				
		validationErrors.addAll(checkForInvalidateCharactersInFileIdentifier(folderIdentifier));
		
        
		validationErrors.addAll(checkForParentFolder(folder));
		
        validationErrors.addAll(checkForDuplicateIdentifiers(folder));

       
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }
		
		return validationErrors;
	}	
	
	/**
	 * @return List of the error messages otherwise empty. Can not be null.
	 */
	
	public List validateDelete(final Object aNoun) throws DataMediatorException {
		 final String METHODNAME = "validateDelete";
	        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
	        {
	            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun });
	        }
	        
	        FolderType folder = (FolderType) aNoun;
        // Delete validation checks only for child folders. Parent and duplicate checks do not
        // apply.
        List validationErrors = checkForChildFolders(folder);
	        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
        }
		
		return validationErrors;
	}

	/**
	 * Get the datatypes' factory.
	 * 
	 * @return The commerce foundation factory
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}
}
