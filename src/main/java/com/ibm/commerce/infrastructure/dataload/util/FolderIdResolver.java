/*
 * Resolves a folder reference of one folder type (a unique id, a path or an identifier) to a
 * folder id and the id of the store that owns it. The resolver draws on the folders of the local
 * store and the parent store, read from the folder table. The id-to-folder map is read once, on
 * first need, and is shared by every lookup. The path and identifier indexes are each built once
 * from it and cached, so later calls reuse them. For a path shared by several folders, the folder
 * with the most ancestors in the local store wins. For an identifier, a local store folder wins
 * over a parent store folder, and a tie within the chosen store is an error.
 */
package com.ibm.commerce.infrastructure.dataload.util;

import com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.infrastructure.dataload.object.FolderObject;
import com.ibm.commerce.infrastructure.exception.InfrastructureDataLoadApplicationException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * One instance holds the caches for a single folder type and store pair, so reuse it across
 * lookups to avoid querying and rebuilding the indexes again.
 */
public class FolderIdResolver {
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

    private static final String CLASSNAME = FolderIdResolver.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(FolderIdResolver.class);

    private String iFolderType = null;

    private Integer iLocalStoreId = null;

    private Integer iParentStoreId = null;

    /**
     * Loaded by loadFolder and keyed by folder id; the FolderObject entries are mutated in place
     * when the path index is built.
     */
    private Map<String, FolderObject> iIdToFolderObjectMap = null;

    // Maps a folder path to a single folder id, or to a list of ids when the path is not unique.
    private Map<String, Object> iPathToIdMap = null;

    /**
     * Groups folder ids by identifier; a list holds more than one id when the same identifier
     * appears in both stores or repeats within one.
     */
    private Map<String, List<String>> iIdentifierToIdMap = null;

    /**
     * parentStoreId may be null, in which case loadFolder queries the local store alone.
     */
    public FolderIdResolver(String folderType, Integer localStoreId, Integer parentStoreId) {
        super();
        iFolderType = folderType;
        iLocalStoreId = localStoreId;
        iParentStoreId = parentStoreId;
    }

    /**
     * Resolves the folder id from the unique id, the path or the identifier.
     * @return the folder id and its store id, or null if nothing could be resolved
     */
    public String[] resolveFolderId(FolderIdentifierType folderIdentifier, boolean isAllowDuplicateFolderPath) throws DataLoadException {
        final String METHODNAME = "resolveFolderId";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                folderIdentifier, Boolean.valueOf(isAllowDuplicateFolderPath)
            });
        }

        String[] folderIdAndStoreId = null;
        // A unique id is used directly, but it is still checked below against the loaded folders,
        // so an id of another type or store is rejected.
        String folderId = folderIdentifier.getUniqueID();
        String storeId = null;
        if (folderId == null) {
            String path = folderIdentifier.getPath();
            // The path takes precedence over the identifier; an empty path is treated like a
            // missing one and falls through to the identifier.
            if (path != null && !path.isEmpty()) {
                folderId = resolveFolderIdFromPath(path, isAllowDuplicateFolderPath);
                if (folderId == null) {
                    throw new InfrastructureDataLoadApplicationException("_ERR_CANNOT_RESOLVE_FOLDER_ID_WITH_PATH", new Object[] {path}, CLASSNAME, METHODNAME);
                }
            } else {
                // If the unique id, the path and the identifier are all absent, folderId stays
                // null and the method returns null instead of throwing.
                String identifier = folderIdentifier.getIdentifier();
                if (identifier != null) {
                    folderId = resolveFolderIdFromIdentifier(identifier);
                    if (folderId == null) {
                        throw new InfrastructureDataLoadApplicationException("_ERR_CANNOT_RESOLVE_FOLDER_ID_WITH_IDENTIFIER", new Object[] {identifier}, CLASSNAME, METHODNAME);
                    }
                }
            }
        }

        if (folderId != null) {
            // Whichever resolve path runs first triggers the single load; after that, every lookup
            // shares this map.
            if (iIdToFolderObjectMap == null && iIdToFolderObjectMap == null) {
                iIdToFolderObjectMap = loadFolder(iFolderType, iLocalStoreId, iParentStoreId);
            }
            FolderObject folderObject = iIdToFolderObjectMap.get(folderId);
            if (folderObject == null) {
                throw new InfrastructureDataLoadApplicationException("_ERR_FOLDER_NOT_FOUND_WITH_FOLDER_ID", new Object[] {folderId}, CLASSNAME, METHODNAME);
            }
            // The store id comes from the loaded row, so it tells the caller whether the folder
            // belongs to the local store or the parent store.
            storeId = folderObject.getStoreId().toString();
        }

        if (folderId != null && storeId != null) {
            folderIdAndStoreId = new String[2];
            folderIdAndStoreId[0] = folderId;
            folderIdAndStoreId[1] = storeId;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] {
                folderId, storeId
            });
        }
        return folderIdAndStoreId;
    }

    /**
     * Returns every folder of the given type owned by either store, keyed by folder id;
     * localStoreId must be non-null because it is unboxed for setInt.
     */
    private Map<String, FolderObject> loadFolder(String folderType, Integer localStoreId, Integer parentStoreId) throws DataLoadException {
        final String METHODNAME = "loadFolder";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                folderType, localStoreId, parentStoreId
            });
        }

        final String SQL = "select " + "folder_id, " + "storeent_id, " + "parentfolder_id, " + "identifier " + "from folder " + "where type = ? and storeent_id in (?, ?)";

        // With no parent store, both placeholders get the local store id, so the query covers one
        // store.
        if (parentStoreId == null) {
            parentStoreId = localStoreId;
        }

        Map<String, FolderObject> idToFolderObjectMap = new HashMap<String, FolderObject>();

        DBPreparedStatement ps = null;
        ResultSet rs = null;
        try {
            // Construct the SQL
            ps = new DBPreparedStatement(SQL);
            ps.setString(1, folderType);
            ps.setInt(2, localStoreId);
            ps.setInt(3, parentStoreId);
            rs = ps.executeQuery();
            // A folder id that appears more than once would overwrite the earlier entry, leaving
            // one FolderObject per id.
            while (rs.next()) {
                // Get the values from the result set.
                String folder_id = rs.getString(1); // folder_id
                // getInt returns 0 for a SQL NULL store id, so such a row never matches a real
                // store id.
                Integer storeent_id = Integer.valueOf(rs.getInt(2)); // storeent_id
                String parentfolder_id = rs.getString(3); // parentfolder_id
                String identifier = rs.getString(4); // identifier

                idToFolderObjectMap.put(folder_id.toString(), new FolderObject(folder_id, parentfolder_id, storeent_id, identifier));
            }
        } catch (SQLException ex) {
            throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] {
                ex.getMessage()
            }, CLASSNAME, METHODNAME, ex);
        } finally {
            if (ps != null) {
                ps.close();
            }
            if (rs != null) {
                try {
                    rs.close();
                } catch (SQLException e) {
                    throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] {
                        e.getMessage()
                    }, CLASSNAME, METHODNAME, e);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, idToFolderObjectMap);
        }
        return idToFolderObjectMap;
    }

    /**
     * Builds the inverse index from identifier to all folder ids that carry it; a null identifier
     * becomes a key of its own, which HashMap allows.
     */
    private Map<String, List<String>> getIdentifierToIdMap(Map<String, FolderObject> idToFolderObjectMap) throws DataLoadException {
        final String METHODNAME = "getIdentifierToIdMap";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                idToFolderObjectMap
            });
        }

        Map<String, List<String>> identifierToIdMap = new HashMap<String, List<String>>();
        // The order of ids inside each list follows HashMap iteration and carries no meaning;
        // resolveFolderIdFromIdentifier regroups them by store anyway.
        Iterator<String> iter = idToFolderObjectMap.keySet().iterator();
        while (iter.hasNext()) {
            String folderId = iter.next();
            FolderObject folderObject = idToFolderObjectMap.get(folderId);
            String identifier = folderObject.getIdentifier();
            List<String> folderIdList = identifierToIdMap.get(identifier);
            if (folderIdList == null) {
                folderIdList = new ArrayList<String>();
                identifierToIdMap.put(identifier, folderIdList);
            }
            folderIdList.add(folderId);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, identifierToIdMap);
        }
        return identifierToIdMap;
    }

    /**
     * Computes each folder's path and weight, then indexes folders by path. A unique path maps to
     * its id as a String; a shared path maps to a List whose first element has the highest local
     * store weight.
     */
    private Map<String, Object> getPathToIdMap(Map<String, FolderObject> idToFolderObjectMap, Integer localStoreId) throws DataLoadException {
        final String METHODNAME = "getPathToIdMap";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                idToFolderObjectMap, localStoreId
            });
        }

        Map<String, Object> pathToIdMap = new HashMap<String, Object>();
        Iterator<String> iter = idToFolderObjectMap.keySet().iterator();
        while (iter.hasNext()) {
            String folderId = iter.next();
            // This mutates the FolderObject by appending ancestor identifiers and weight, so it
            // must run only once per folder; that holds because the caller caches the result in
            // iPathToIdMap.
            buildFolderPathAndLocalStoreWeight(folderId, idToFolderObjectMap, localStoreId);
            FolderObject folderObject = idToFolderObjectMap.get(folderId);
            String path = folderObject.getPath();
            // The put stores the new id as a String and returns any earlier value; when there was
            // one, the entry is replaced below by the list.
            Object oldFolderIdInfo = pathToIdMap.put(path, folderId);
            if (oldFolderIdInfo != null) {
                List<String> folderIdList = null;
                String oldFolderId = null;
                // When the value is already a list, its head is the current highest-weight folder,
                // so the new folder is compared against that one.
                if (oldFolderIdInfo instanceof List<?>) {
                    folderIdList = (List<String>) oldFolderIdInfo;
                    oldFolderId = folderIdList.get(0);
                    pathToIdMap.put(path, folderIdList);
                } else if (oldFolderIdInfo instanceof String) {
                    oldFolderId = (String) oldFolderIdInfo;
                    folderIdList = new ArrayList<String>();
                    folderIdList.add(oldFolderId);
                    pathToIdMap.put(path, folderIdList);
                } else {
                    // This cannot happen
                    break;
                }

                // Folders with the higher local store weight come first.
                FolderObject oldFolderObject = idToFolderObjectMap.get(oldFolderId);
                // Only the head is compared, so the head always stays the maximum. Example: with
                // head weight 2, a new folder of weight 1 is appended, while one of weight 3 goes
                // to the front. On a tie, the folder reached later in iteration goes first.
                int localStoreWeight = folderObject.getLocalStoreWeight();
                int oldLocalStoreWeight = oldFolderObject.getLocalStoreWeight();
                if (oldLocalStoreWeight > localStoreWeight) {
                    folderIdList.add(folderId);
                } else {
                    folderIdList.add(0, folderId);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, pathToIdMap);
        }
        return pathToIdMap;
    }

    /**
     * Builds the path of the folder from its ancestors' identifiers and counts how many
     * folders on that path belong to the local store.
     */
    private void buildFolderPathAndLocalStoreWeight(String folderId, Map<String, FolderObject> idToFolderObjectMap, Integer localStoreId) {
        final String METHODNAME = "buildFolderPathAndLocalStoreWeight";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                folderId, idToFolderObjectMap, localStoreId
            });
        }

        FolderObject theFolderObject = idToFolderObjectMap.get(folderId);
        FolderObject aFolderObject = theFolderObject;
        Integer storeId = aFolderObject.getStoreId();
        // The folder itself counts toward the weight. Example: a local store folder under two
        // parent store ancestors gets weight 1, and one whose parent is also local gets 2.
        if (localStoreId.equals(storeId)) {
            theFolderObject.increaseLocalStoreWeight();
        }
        while (true) {
            String parentFolderId = aFolderObject.getParentFolderId();
            if (parentFolderId == null) {
                break;
            }
            // Each ancestor's identifier is added to the starting folder's path, nearest parent
            // first, and each local store ancestor raises the weight by one.
            aFolderObject = idToFolderObjectMap.get(parentFolderId);
            String identifier = aFolderObject.getIdentifier();
            theFolderObject.addParentIdentifierToPath(identifier);
            storeId = aFolderObject.getStoreId();
            if (localStoreId.equals(storeId)) {
                theFolderObject.increaseLocalStoreWeight();
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, theFolderObject);
        }
    }

    /**
     * Returns null when no folder has this path, which the caller turns into an error.
     */
    private String resolveFolderIdFromPath(String path, boolean isAllowDuplicateFolderPath) throws DataLoadException {
        final String METHODNAME = "resolveFolderIdFromPath";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                path, Boolean.valueOf(isAllowDuplicateFolderPath)
            });
        }
        // The path index depends on the loaded folders, so the folders are loaded first if the
        // identifier path has not done so already.
        if (iPathToIdMap == null) {
            if (iIdToFolderObjectMap == null) {
                iIdToFolderObjectMap = loadFolder(iFolderType, iLocalStoreId, iParentStoreId);
            }
            iPathToIdMap = getPathToIdMap(iIdToFolderObjectMap, iLocalStoreId);
        }
        String folderId = null;
        Object folderIdInfo = iPathToIdMap.get(path);
        if (folderIdInfo != null) {
            // A list means the path is shared; that is rejected unless duplicates are allowed, and
            // then the head (the folder with the most local store ancestors) is chosen.
            if (folderIdInfo instanceof List<?>) {
                List<String> folderIdList = (List<String>) folderIdInfo;
                if (!isAllowDuplicateFolderPath) {
                    throw new InfrastructureDataLoadApplicationException("_ERR_CANNOT_RESOLVE_FOLDER_ID_WITH_PATH_DUE_TO_MULTIPLE", new Object[] {
                        path, folderIdList
                    }, CLASSNAME, METHODNAME);
                }
                folderId = folderIdList.get(0);
            } else if (folderIdInfo instanceof String) {
                folderId = (String) folderIdInfo;
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, folderId);
        }
        return folderId;
    }

    /**
     * Resolves the folder id by identifier, preferring a folder of the local store over one of the parent store.
     */
    private String resolveFolderIdFromIdentifier(String identifier) throws DataLoadException {
        final String METHODNAME = "resolveFolderIdFromIdentifier";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                identifier
            });
        }
        if (iIdentifierToIdMap == null) {
            if (iIdToFolderObjectMap == null) {
                iIdToFolderObjectMap = loadFolder(iFolderType, iLocalStoreId, iParentStoreId);
            }
            iIdentifierToIdMap = getIdentifierToIdMap(iIdToFolderObjectMap);
        }

        String folderId = null;
        List<String> folderIdList = iIdentifierToIdMap.get(identifier);
        // Folders whose store is not the local store are counted as parent store folders; when no
        // parent store was given, every loaded folder is local.
        if (folderIdList != null && folderIdList.size() > 0) {
            List<String> localStoreFolderIdList = new ArrayList<String>();
            List<String> parentStoreFolderIdList = new ArrayList<String>();
            Iterator<String> iter = folderIdList.iterator();
            while (iter.hasNext()) {
                String aFolderId = iter.next();
                FolderObject folderObject = iIdToFolderObjectMap.get(aFolderId);
                Integer storeId = folderObject.getStoreId();
                if (iLocalStoreId.equals(storeId)) {
                    localStoreFolderIdList.add(aFolderId);
                } else {
                    parentStoreFolderIdList.add(aFolderId);
                }
            }

            // The parent store is consulted only when the local store has no match. Example: one
            // local and two parent matches resolve to the local folder, while two local matches
            // throw even if the parent store has exactly one.
            if (localStoreFolderIdList.size() > 0) {
                if (localStoreFolderIdList.size() != 1) {
                    throw new InfrastructureDataLoadApplicationException("_ERR_CANNOT_RESOLVE_FOLDER_ID_WITH_IDENTIFIER_DUE_TO_MULTIPLE", new Object[] {
                        identifier, localStoreFolderIdList
                    }, CLASSNAME, METHODNAME);
                }
                folderId = localStoreFolderIdList.get(0);
            } else if (parentStoreFolderIdList.size() > 0) {
                if (parentStoreFolderIdList.size() != 1) {
                    throw new InfrastructureDataLoadApplicationException("_ERR_CANNOT_RESOLVE_FOLDER_ID_WITH_IDENTIFIER_DUE_TO_MULTIPLE", new Object[] {
                        identifier, parentStoreFolderIdList
                    }, CLASSNAME, METHODNAME);
                }
                folderId = parentStoreFolderIdList.get(0);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, folderId);
        }
        return folderId;
    }
}
