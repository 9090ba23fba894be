/*
 * Turns an attachment business object into table data objects for the attachment target, its
 * per-language descriptions, its assets and its asset-language rows. transform drives the flow: it
 * builds the target row first, writes that row's id back into the noun and locks it, then uses the
 * id as the foreign key for the child rows. Asset-language rows look up asset ids by path rather
 * than reusing the asset objects just built. Two pieces of instance state carry across calls: the
 * noun last passed to transform, and a store-to-directory map loaded once and then reused.
 */
package com.ibm.commerce.marketing.dataload.mediator;

import com.ibm.commerce.content.facade.datatypes.AttachmentType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentAssetType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentDescriptionType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.AttachmentIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Mediator class for inserting/updating attachment related tables.
 * 
 * The input object of this mediator is an AttachmentType bod, and it inserts/updates the following tables:
 * <ul>
 * <li>ATCHTGT
 * <li>ATCHTGTDSC
 * <li>ATCHAST
 * <li>ATCHASTLG
 * </ul>
 */
public class AttachmentMediator extends AbstractMarketingMediator {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	private static final String CLASSNAME				= AttachmentMediator.class.getName();
	private static final Logger LOGGER					= LoggingHelper.getLogger(AttachmentMediator.class);

	/**
	 * Table names passed to the table data object helpers; CMFILE is only queried, to find which
	 * related store holds a file asset.
	 */
	private static final String TABLE_ATCHTGT = "ATCHTGT";
	private static final String TABLE_ATCHTGTDSC = "ATCHTGTDSC";
	private static final String TABLE_ATCHAST = "ATCHAST";
	private static final String TABLE_ATCHASTLG = "ATCHASTLG";
	private static final String TABLE_CMFILE = "CMFILE";
	
	/**
	 * Column names serve both as unique-index keys for row lookup and as keys for column data on
	 * the table data objects.
	 */
	private static final String COLUMN_ATCHTGT_ID = "ATCHTGT_ID";
	private static final String COLUMN_IDENTIFIER = "IDENTIFIER";
	private static final String COLUMN_MEMBER_ID = "MEMBER_ID";
	private static final String COLUMN_STOREENT_ID = "STOREENT_ID";
	private static final String COLUMN_ATTACHUSG_ID = "ATTACHUSG_ID";
	private static final String COLUMN_LANGUAGE_ID = "LANGUAGE_ID";
	private static final String COLUMN_NAME = "NAME";
	private static final String COLUMN_SHORTDESCRIPTION = "SHORTDESCRIPTION";
	private static final String COLUMN_LONGDESCRIPTION = "LONGDESCRIPTION";
	private static final String COLUMN_ATCHASTPATH = "ATCHASTPATH";
	private static final String COLUMN_MIMETYPE = "MIMETYPE";
	private static final String COLUMN_DIRECTORYPATH = "DIRECTORYPATH";
	private static final String COLUMN_TIMECREATED = "TIMECREATED";
	private static final String COLUMN_TIMEUPDATED = "TIMEUPDATED";
	private static final String COLUMN_ATCHAST_ID = "ATCHAST_ID";
	private static final String COLUMN_CMFILEPATH = "CMFILEPATH";

	/**
	 * Stripped once from the start of asset paths, and used to build CMFILE paths of the form
	 * /directory/path.
	 */
	private static final String COMMON_FILE_SEPARATOR = "/";
	
	/**
	 * Holds the noun from the latest transform call, so clearUniqueID acts on that object and no
	 * other.
	 */
	private AttachmentType iAttachmentNoun = null;
	/**
	 * Filled on the first getStoreDirectory call and kept for the life of this mediator, so later
	 * changes to STORE are not seen.
	 */
	private Map<String, String> iStoreIdToDirectoryMap = null;
	
	/**
	 * With deleteFlag set, only the ATCHTGT object is built, id-stamped and locked; descriptions,
	 * assets and asset languages are skipped. When populateATCHTGT returns null, nothing after it
	 * runs.
	 */
	protected void transform(Object dataObject, boolean deleteFlag) throws DataLoadException {
		final String METHODNAME = "transform";
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {dataObject, deleteFlag});
		}
		
		TableDataObject attachmentTDO = null;
		
		AttachmentType attachmentNoun = (AttachmentType)dataObject;
		setNoun(attachmentNoun);
		attachmentTDO = populateATCHTGT(attachmentNoun, deleteFlag);
		if (attachmentTDO != null) {
			// The ATCHTGT id must be known before any child row is built, because every
			// description and asset row keys on it.
			String attachmentId = attachmentTDO.getColumnValue("ATCHTGT_ID");
			setUniqueId(attachmentNoun, attachmentId);
			lock(attachmentNoun);
			if (!deleteFlag) {
				populateATCHTGTDSC(attachmentNoun.getAttachmentDescription(), attachmentId);
				populateATCHAST(attachmentNoun.getAttachmentAsset(), attachmentId);
				populateATCHASTLG(attachmentNoun.getAttachmentAsset(), attachmentId);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	protected void setNoun(AttachmentType attachmentNoun) {
		iAttachmentNoun = attachmentNoun;
	}
	
	/**
	 * Does nothing when the noun has no identifier, so the id is then not visible to the caller
	 * through the noun.
	 */
	protected void setUniqueId(AttachmentType attachmentNoun, String uniqueId) {
		AttachmentIdentifierType identifier = attachmentNoun.getAttachmentIdentifier();
		if (identifier != null) {
			identifier.setUniqueID(uniqueId);
		}
	}
	
	/**
	 * Resets the unique id on the noun stored by setNoun; does nothing if no noun has been set or
	 * it has no identifier.
	 */
	protected void clearUniqueID()
	{
		final String METHODNAME = "clearUniqueID()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (iAttachmentNoun != null) {
			AttachmentIdentifierType identifier = iAttachmentNoun.getAttachmentIdentifier();
			if (identifier != null) {
				identifier.setUniqueID(null);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	

	/**
	 * The row is found or created through the unique key (MEMBER_ID, STOREENT_ID, IDENTIFIER),
	 * taken from the store owner, the store in context and the external identifier. For example,
	 * identifier logo in store 10 owned by member 7 resolves to the row keyed (7, 10, logo).
	 * ATTACHUSG_ID is set to DEFAULT on every call, inserts and updates alike.
	 */
	protected TableDataObject populateATCHTGT(AttachmentType attachmentNoun, boolean deleteFlag) throws DataLoadException {
		final String METHODNAME = "populateATCHTGT";
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {attachmentNoun, deleteFlag});
		}
		
		String identifier = null;
		AttachmentIdentifierType attachmentIdentifier = attachmentNoun.getAttachmentIdentifier();
		if (attachmentIdentifier != null) {
			AttachmentExternalIdentifierType externalIdentifier = attachmentIdentifier.getExternalIdentifier();
			if (externalIdentifier != null) {
				identifier = externalIdentifier.getIdentifier();
			}
		}
		
		// A missing identifier stops the load, since without it the unique key cannot be formed;
		// the parameters name the property, the noun type and its path.
		if (identifier == null) {
			Object[] param = new Object[] {"Identifier", "AttachmentType", "AttachmentIdentifier/ExternalIdentifier/Identifier"}; 
			throw new DataLoadApplicationException("_ERR_BUSINESS_OBJECT_MANDATORY_PROPERTY_MISSING_WITH_PATH", param, CLASSNAME, METHODNAME);
		}
		
		String storeId = getStoreIdInContext();
		String storeOwnerId = getStoreOwnerId();

		Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
		uniqueIndexValueMap.put(COLUMN_MEMBER_ID, storeOwnerId);
		uniqueIndexValueMap.put(COLUMN_STOREENT_ID, storeId);
		uniqueIndexValueMap.put(COLUMN_IDENTIFIER, identifier);
		
		TableDataObject attachmentTDO = createTableDataObjectWithUniqueIndex(TABLE_ATCHTGT, uniqueIndexValueMap);
		attachmentTDO.addColumnData(COLUMN_ATTACHUSG_ID, "DEFAULT");
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, attachmentTDO);
		}
		
		return attachmentTDO;
	}

	/**
	 * Null or empty input gives an empty list, never null; otherwise there is one object per
	 * description, in input order.
	 */
	protected List<TableDataObject> populateATCHTGTDSC(List<AttachmentDescriptionType> attachmentDescriptionList, String attachmentId) throws DataLoadException {
		final String METHODNAME = "populateATCHTGT(List<AttachmentDescriptionType> attachmentDescriptionList, String attachmentId)";
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {attachmentDescriptionList, attachmentId});
		}
		
		List<TableDataObject> attachmentDescriptionTDOList = new ArrayList<TableDataObject>();
		if ((attachmentDescriptionList != null) && (attachmentDescriptionList.size() > 0)) {
			for (AttachmentDescriptionType attachmentDescription : attachmentDescriptionList) {
				TableDataObject attachmentDescriptionTDO = populateATCHTGTDSC(attachmentDescription, attachmentId);
				attachmentDescriptionTDOList.add(attachmentDescriptionTDO);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, attachmentDescriptionTDOList);
		}
		
		return attachmentDescriptionTDOList;
	}
	
	/**
	 * A null or empty language falls back to the language in context. The unique key is
	 * (ATCHTGT_ID, LANGUAGE_ID), so two descriptions with the same language resolve to the same
	 * row key.
	 */
	protected TableDataObject populateATCHTGTDSC(AttachmentDescriptionType attachmentDescription, String attachmentId) throws DataLoadException {
		final String METHODNAME = "populateATCHTGT(AttachmentDescriptionType attachmentDescription, String attachmentId)";
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {attachmentDescription, attachmentId});
		}
		
		String languageId = attachmentDescription.getLanguage();
		if ((languageId == null) || (languageId.isEmpty())) {
			languageId = getLanguageIdInContext();
		}

		Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
		uniqueIndexValueMap.put(COLUMN_ATCHTGT_ID, attachmentId);
		uniqueIndexValueMap.put(COLUMN_LANGUAGE_ID, languageId);
		
		TableDataObject attachmentDescriptionTDO = createTableDataObjectWithUniqueIndex(TABLE_ATCHTGTDSC, uniqueIndexValueMap);
		
		// Name and descriptions get column data only when non-null; an absent field adds no
		// column.
		String name = attachmentDescription.getName();
		if (name != null) {
			attachmentDescriptionTDO.addColumnData(COLUMN_NAME, name);
		}
		String shortDescription = attachmentDescription.getShortDescription();
		if (shortDescription != null) {
			attachmentDescriptionTDO.addColumnData(COLUMN_SHORTDESCRIPTION, shortDescription);
		}
		String longDescription = attachmentDescription.getLongDescription();
		if (longDescription != null) {
			attachmentDescriptionTDO.addColumnData(COLUMN_LONGDESCRIPTION, longDescription);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, attachmentDescriptionTDO);
		}
		
		return attachmentDescriptionTDO;
	}
	
	/**
	 * Null or empty input gives an empty list; otherwise there is one asset object per input
	 * asset, in order.
	 */
	protected List<TableDataObject> populateATCHAST(List<AttachmentAssetType> attachmentAssetList, String attachmentId) throws DataLoadException {
		final String METHODNAME = "populateATCHTGT((List<AttachmentAssetType> attachmentAssetList, String attachmentId)";
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {attachmentAssetList, attachmentId});
		}
		
		List<TableDataObject> attachmentAssetTDOList = new ArrayList<TableDataObject>();
		if ((attachmentAssetList != null) && (attachmentAssetList.size() > 0)) {
			for (AttachmentAssetType attachmentAsset : attachmentAssetList) {
				TableDataObject attachmentAssetTDO = populateATCHAST(attachmentAsset, attachmentId);
				attachmentAssetTDOList.add(attachmentAssetTDO);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, attachmentAssetTDOList);
		}
		
		return attachmentAssetTDOList;
	}
	
	/**
	 * The asset path must be non-null. A single leading separator is dropped, so /images/a.jpg
	 * becomes images/a.jpg and //x becomes /x.
	 */
	protected TableDataObject populateATCHAST(AttachmentAssetType attachmentAsset, String attachmentId) throws DataLoadException {
		final String METHODNAME = "populateATCHTGT(AttachmentAssetType attachmentAsset, String attachmentId)";
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {attachmentAsset, attachmentId});
		}

		String attachmentAssetPath = attachmentAsset.getAttachmentAssetPath();
		if (attachmentAssetPath.startsWith(COMMON_FILE_SEPARATOR)) {
			attachmentAssetPath = attachmentAssetPath.substring(1, attachmentAssetPath.length());
		}

		// A non-empty MIME type marks the asset as a file. Its store is then taken from the
		// related store whose CMFILE has the path, not from the store in context. Non-file assets
		// store an empty MIME type.
		String mimeType = attachmentAsset.getMimeType();
		boolean isFile = false;
		if ((mimeType != null) && (!mimeType.isEmpty())) {
			isFile = true;
		} else {
			mimeType = "";
		}
		
		String storeId = getStoreIdInContext();
		if (isFile) {
			storeId = getFileStoreId(attachmentAssetPath);
		}
		
		// Assets are keyed by target, owning store and normalized path, so the same path under a
		// different store resolves to a different row.
		Map<String, String> uniqueIndexValueMap = new HashMap<String, String>();
		uniqueIndexValueMap.put(COLUMN_ATCHTGT_ID, attachmentId);
		uniqueIndexValueMap.put(COLUMN_STOREENT_ID, storeId);
		uniqueIndexValueMap.put(COLUMN_ATCHASTPATH, attachmentAssetPath);
		
		TableDataObject attachmentAssetTDO = createTableDataObjectWithUniqueIndex(TABLE_ATCHAST, uniqueIndexValueMap);

		attachmentAssetTDO.addColumnData(COLUMN_MIMETYPE, mimeType);
		
		// A null directory path is written as an empty string rather than left unset.
		String directoryPath = attachmentAsset.getDirectoryPath();
		if (directoryPath == null) {
			directoryPath = "";
		}
		attachmentAssetTDO.addColumnData(COLUMN_DIRECTORYPATH, directoryPath);
		
		// TIMECREATED is set only when the object's operation mode is I (insert); TIMEUPDATED is
		// set on every call. Both use the same instant.
		Date now = new Date();
		if (attachmentAssetTDO.getOpMode() == 'I') {
			attachmentAssetTDO.addColumnData(COLUMN_TIMECREATED, now);
		}
		attachmentAssetTDO.addColumnData(COLUMN_TIMEUPDATED, now);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, attachmentAssetTDO);
		}
		
		return attachmentAssetTDO;
	}
	
	/**
	 * Unlike the other list builders, this returns null rather than an empty list when the asset
	 * list is null or empty. For each asset, the ATCHAST id is looked up and one row keyed
	 * (ATCHAST_ID, LANGUAGE_ID) is built per listed language. For example, two assets with
	 * languages [-1, -2] and [] give two objects, both for the first asset.
	 */
	@SuppressWarnings("rawtypes")
	protected List populateATCHASTLG(List<AttachmentAssetType> attachmentAssetList, String attachmentId) throws DataLoadException {
		final String METHODNAME = "populateATCHASTLG";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {attachmentAssetList, attachmentId});
		}

		List attachmentAssetLanguageTDOList = null;
		if ((attachmentAssetList != null) && (attachmentAssetList.size() > 0)) {
			int n = attachmentAssetList.size();
			attachmentAssetLanguageTDOList = new ArrayList(n);
			for (int i = 0; i < n; i++) {
				// The asset id is resolved even for assets without languages, so the lookup and
				// its possible failure happen for every asset.
				String assetId = getAttachmentAssetId(attachmentAssetList.get(i), attachmentId);
				List<String> languageList = attachmentAssetList.get(i).getLanguage();
				if ((languageList != null) && (languageList.size() > 0)) {
					for (String languageId : languageList) {
						Map uniqueIndexValueMap = new HashMap(2);
						uniqueIndexValueMap.put(COLUMN_ATCHAST_ID, assetId);
						uniqueIndexValueMap.put(COLUMN_LANGUAGE_ID, languageId);
						TableDataObject attachmentAssetLanguageTDO = createTableDataObjectWithUniqueIndex(TABLE_ATCHASTLG, uniqueIndexValueMap);
						attachmentAssetLanguageTDOList.add(attachmentAssetLanguageTDO);
					}
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, attachmentAssetLanguageTDOList);
		}
		return attachmentAssetLanguageTDOList;
	}
	
	/**
	 * Normalizes the path the same way as populateATCHAST, so the lookup key matches the path
	 * stored on the asset row. The id is then resolved on (ATCHTGT_ID, ATCHASTPATH), with
	 * STOREENT_ID matched against stores related to the store in context through the -29 value
	 * also used by getFileStoreId.
	 */
	private String getAttachmentAssetId(AttachmentAssetType attachmentAsset, String attachmentId) throws DataLoadException {
		final String METHODNAME = "getAttachmentAssetId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {attachmentAsset, attachmentId});
		}
		
		String attachmentAssetPath = attachmentAsset.getAttachmentAssetPath();
		if (attachmentAssetPath.startsWith(COMMON_FILE_SEPARATOR)) {
			attachmentAssetPath = attachmentAssetPath.substring(1, attachmentAssetPath.length());
		}
		String storeId = getStoreIdInContext();
		Map uniqueIndexValueMap = new HashMap(3);
		uniqueIndexValueMap.put(COLUMN_ATCHTGT_ID, attachmentId);
		uniqueIndexValueMap.put(COLUMN_ATCHASTPATH, attachmentAssetPath);
		
		String assetId = resolveIdWithRelatedStoreId(TABLE_ATCHAST, uniqueIndexValueMap, COLUMN_STOREENT_ID, storeId, "-29", false);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, assetId);
		}
		return assetId;
	}

	/**
	 * Builds /directory/path; for example directory ShopA and path images/a.jpg give
	 * /ShopA/images/a.jpg. A store missing from the directory map produces the text null as the
	 * directory segment.
	 */
	private String getFilePath(String assetPath, String storeId) throws DataLoadException {
		String directory = getStoreDirectory(storeId);
		return new StringBuilder(COMMON_FILE_SEPARATOR).append(directory).append(COMMON_FILE_SEPARATOR).append(assetPath).toString();
	}
	
	/**
	 * Walks the related stores in list order, and the first whose CMFILE has the asset path
	 * becomes the result. Paths starting with http: or https: are looked up as given; others are
	 * prefixed with that store's directory. If no store matches, the first lookup exception is
	 * thrown; with no exception, or no related stores, the store in context is returned.
	 */
	private String getFileStoreId(String assetPath) throws DataLoadException {
		final String METHODNAME = "getFileStoreId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {assetPath});
		}
		
		String storeId = getStoreIdInContext();

		List<String> relatedStoreIdList = getRelatedStoreIdList(storeId, "-29");
		String cmfileId = null;
		DataLoadException exception = null;
		// One map is reused across iterations; its single CMFILEPATH entry is overwritten on each
		// pass.
		Map uniqueIndexValueMap = new HashMap(1);
		if ((relatedStoreIdList != null) && (relatedStoreIdList.size() > 0)) {
			// use the first related store that has a CMFILE entry for the asset
			for(String relatedStoreId : relatedStoreIdList) {
				String filePath = "";
				if (assetPath.startsWith("http:") || assetPath.startsWith("https:")){
					filePath = assetPath;
				}
				else{
					filePath = getFilePath(assetPath, relatedStoreId);
				}
				uniqueIndexValueMap.put(COLUMN_CMFILEPATH, filePath);
				// The helper returns a pair: element 0 is the found id or null, element 1 is a
				// DataLoadException or null.
				Object[] obj = resolveIdWithException(TABLE_CMFILE, uniqueIndexValueMap);
				cmfileId = (String)obj[0];
				// Keeps the first failure only, so a later successful store still wins and a later
				// failure does not replace the earlier one.
				if (exception == null) {
					exception = (DataLoadException)obj[1];
				}
				if (cmfileId != null) {
					storeId = relatedStoreId;
					break;
				}
			}
		}
		
		if ((cmfileId == null) && (exception != null)) {
			throw exception;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, storeId);
		}
		return storeId;
	}

	/**
	 * Returns null for a store id that has no row in STORE.
	 */
	private String getStoreDirectory(String storeId) throws DataLoadException {
		final String METHODNAME = "getStoreDirectory";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {storeId});
		}
		
		String directory = null;
		if (iStoreIdToDirectoryMap == null) {
			iStoreIdToDirectoryMap = getStoreToDirectoryMap();
		}
		
		directory = iStoreIdToDirectoryMap.get(storeId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, directory);
		}

		return directory;
	}
	
	/**
	 * Reads every STORE row into a map from store id to directory. The result set and then the
	 * statement are closed in finally, and SQL failures are rethrown as DataLoadSQLException
	 * carrying the driver message.
	 */
	private Map getStoreToDirectoryMap() throws DataLoadException {
		final String METHODNAME = "getStoreDirectory";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {});
		}
		String SELECT_STORE_DIRECTORY	 =	"SELECT STORE_ID, DIRECTORY FROM STORE";

		Map<String, String> map = new HashMap<String, String>();

		DBPreparedStatement	ps 			=	null;
		ResultSet			rs			=	null;
		
		try {
			ps = new DBPreparedStatement(SELECT_STORE_DIRECTORY);
			rs = ps.executeQuery();
			
			while(rs.next()) {
				String storeId = rs.getString(1);
				String directory = rs.getString(2);
				map.put(storeId, directory);
			}
		} catch (SQLException e) {		
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
		} finally {
			if (rs != null) {
				try {
					rs.close();
				} catch (SQLException e) {					
					throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
				}
			}
			if (ps != null) {
				ps.close();
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, map);
		}
		return map;
	}
}
