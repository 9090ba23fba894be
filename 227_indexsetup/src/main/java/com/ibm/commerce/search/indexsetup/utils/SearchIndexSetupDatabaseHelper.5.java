package com.ibm.commerce.search.indexsetup.utils;

import com.ibm.commerce.search.indexsetup.SearchIndexSetupMain;
import com.ibm.commerce.search.indexsetup.database.entity.ClassicAttributeSearchConfigEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class is responsible for handling the DB operations.
 */
public class SearchIndexSetupDatabaseHelper
{
    private static final String CLASSNAME = SearchIndexSetupDatabaseHelper.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexSetupDatabaseHelper.class);

    /**
     * Query ClsAttr search config from DB
     * @param masterCatalogId
     * @param languageId
     * @return the list of ClassicAttributeSearchConfigEntity objects
     * @throws SearchIndexSetupException
     */
    public static List queryClsAttrSrchConfEntities(final String masterCatalogId, final String languageId) throws SearchIndexSetupException {
        final String METHODNAME = "queryClsAttrSrchConfEntities(String masterCatalogId, String languageId)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[] {masterCatalogId, languageId});
        }
        // The list stays empty when no row matches, and it is never null.
        List result = new ArrayList();
        ResultSet  clsAttrSrchConfResultSet = null;
        PreparedStatement  preparedStatement = null;
        try {
            if(SearchIndexSetupHelper.isRuntime()){
                // Under the server runtime the statement comes from the container connection;
                // otherwise from this class's own connection. Either way only the statement and
                // result set are closed here, and the connection itself is left open.
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_CLSATTESRCHCONF"));
            }
            else{
                preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_CLSATTESRCHCONF"));
            }            
                       
            // Both IDs arrive as strings. A non-numeric or null value throws NumberFormatException
            // before the query runs, and the SQLException handler below does not catch it.
            preparedStatement.setLong(1, Long.valueOf(masterCatalogId));
            // The parameter order must match the placeholders in the SQL_QUERY_CLSATTESRCHCONF
            // template: master catalog first, then language.
            preparedStatement.setInt(2, Integer.valueOf(languageId));
            clsAttrSrchConfResultSet = preparedStatement.executeQuery();
            while (clsAttrSrchConfResultSet.next()) {
                // getLong and getInt return 0 for SQL NULL, so a NULL id or language column
                // reaches the entity as 0, not null.
                Long dbClsattrsrchconfId = clsAttrSrchConfResultSet.getLong("clsattrsrchconf_id");
                Long dbMasterCatalogId = clsAttrSrchConfResultSet.getLong("masterCatalog_id");
                String dbSrchFieldName = clsAttrSrchConfResultSet.getString("srchFieldName");
                String dbAttrName = clsAttrSrchConfResultSet.getString("attrName");
                Integer dbLanguageId = clsAttrSrchConfResultSet.getInt("language_id");
                String dbattrTypeId = clsAttrSrchConfResultSet.getString("attrType_id");
                String dbTempTablePfix = clsAttrSrchConfResultSet.getString("tempTablePfix");                
                ClassicAttributeSearchConfigEntity entity = new ClassicAttributeSearchConfigEntity();
                entity.setClsattrsrchconfId(dbClsattrsrchconfId);
                entity.setMasterCatalogId(dbMasterCatalogId);
                entity.setSrchFieldName(dbSrchFieldName);
                entity.setAttrName(dbAttrName);
                entity.setLanguageId(dbLanguageId);
                entity.setAttrTypeId(dbattrTypeId);
                entity.setTempTablePfix(dbTempTablePfix);
                result.add(entity);
            }
            // The result set is closed here on success, and the isClosed check in the finally
            // block keeps it from being closed twice.
            clsAttrSrchConfResultSet.close();
        }
        catch(SQLException e) {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = {e.getMessage()};
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally {
            // A close failure here is rethrown as CWFSIS0002. If the try block already threw, Java
            // discards that earlier exception and the close failure replaces it.
            try {
                if (clsAttrSrchConfResultSet != null && !clsAttrSrchConfResultSet.isClosed()) {
                    clsAttrSrchConfResultSet.close();
                }
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            }
            catch (SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = {e.getMessage()};
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    /**
     * Updates the row identified by master catalog, search field name and language, setting its
     * attribute type and temp table prefix. The id and attrName are not written by this statement.
     */
    public static void updateClsAttrSrchConfEntity(ClassicAttributeSearchConfigEntity entity) throws SearchIndexSetupException{
        final String METHODNAME = "updateClsAttrSrchConfEntity(ClassicAttributeSearchConfigEntity entity)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        PreparedStatement preparedStatement = null;
        try {
            // A null master catalog id or language id fails with NullPointerException when unboxed
            // for setLong or setInt below.
            Long masterCatalogId = entity.getMasterCatalogId();
            String srchFieldName = entity.getSrchFieldName();
            Integer languageId = entity.getLanguageId();
            String attrTypeId = entity.getAttrTypeId();
            String tempTablePfix = entity.getTempTablePfix();
            if(SearchIndexSetupHelper.isRuntime()){
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_UPDATE_CLSATTESRCHCONF"));
            }
            else{
                preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_UPDATE_CLSATTESRCHCONF"));  
            }
            
            // The first two parameters are the SET values and the last three form the row key.
            // This order must match the SQL_UPDATE_CLSATTESRCHCONF template.
            preparedStatement.setString(1, attrTypeId);
            preparedStatement.setString(2, tempTablePfix);
            preparedStatement.setLong(3, masterCatalogId);
            preparedStatement.setString(4, srchFieldName);
            preparedStatement.setInt(5, languageId);
            
            // The update count is not checked, so an update that matches no row returns without
            // any error.
            preparedStatement.executeUpdate();
        }
        catch(SQLException e) {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = {e.getMessage()};
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally {
            try {             
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            }
            catch (SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = {e.getMessage()};
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Inserts one row. The id must already be set on the entity; this method does not generate it.
     */
    public static void insertClsAttrSrchConfEntity(ClassicAttributeSearchConfigEntity entity) throws SearchIndexSetupException{
        final String METHODNAME = "insertClsAttrSrchConfEntity";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        PreparedStatement preparedStatement = null;
        try {
            Long clsattrsrchconfId = entity.getClsattrsrchconfId();
            Long masterCatalogId = entity.getMasterCatalogId();
            String srchFieldName = entity.getSrchFieldName();
            Integer languageId = entity.getLanguageId();
            String attrTypeId = entity.getAttrTypeId();
            String tempTablePfix = entity.getTempTablePfix();
            if(SearchIndexSetupHelper.isRuntime()){
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_INSERT_CLSATTESRCHCONF"));
            }
            else{
                preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_INSERT_CLSATTESRCHCONF"));
            }
            // The parameter order must match the SQL_INSERT_CLSATTESRCHCONF template. attrName is
            // not bound, so it is not stored by this insert.
            preparedStatement.setLong(1, clsattrsrchconfId);
            preparedStatement.setLong(2, masterCatalogId);
            preparedStatement.setString(3, srchFieldName);
            preparedStatement.setInt(4, languageId);
            preparedStatement.setString(5, attrTypeId);
            preparedStatement.setString(6, tempTablePfix);
            
            // A duplicate key or any other database error surfaces as CWFSIS0002 through the
            // handler below.
            preparedStatement.executeUpdate();
        }
        catch(SQLException e) {
            SearchIndexSetupExceptionHelper.printSQLException(e);
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = {e.getMessage()};
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            throw de;
        }
        finally {
            try {             
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            }
            catch (SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = {e.getMessage()};
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Batch query the locale (string) names from LANGUAGE table by languageIds (List).
     * For short response time, the "language id - locale string name" mappings are cached in SearchIndexSetupStringHelper.
     * @param languageIds
     * @return the list of locale names
     * @throws SearchIndexSetupException
     */
    public static List queryLanguageLocaleNamesByLanguageIds(List languageIds) throws SearchIndexSetupException {
        final String METHODNAME = "queryLanguageLocaleNamesByLanguageIds(List languageIds)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME,
                    languageIds);
        }
        List result = new ArrayList();
        if(languageIds == null || languageIds.size() == 0){
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            return result;
        }
        // Each entry must be a String. Any other type fails with ClassCastException.
        for(Iterator iterator = languageIds.iterator(); iterator.hasNext();){
            String languageIdString = (String)iterator.next();
            // A cached ID skips the query entirely. Only non-blank names are cached, so an ID
            // whose name is blank is queried again on every call.
            if(SearchIndexSetupStringHelper.getLanguageLocaleName(languageIdString) != null){
                result.add(SearchIndexSetupStringHelper.getLanguageLocaleName(languageIdString));
                continue;
            }
            ResultSet rsLanguageLocaleName = null;
            PreparedStatement preparedStatement = null;
            // One statement is prepared and closed per uncached ID, so cost grows with the number
            // of cache misses.
            try {
                if(SearchIndexSetupHelper.isRuntime()){
                    preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_LANGUAGE_LOCALENAME"));
                }
                else{
                    preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_LANGUAGE_LOCALENAME"));
                }
                preparedStatement.setInt(1, Integer.valueOf(languageIdString));
                rsLanguageLocaleName = preparedStatement.executeQuery();
                String language = null;
                // If no row is found, or the name trims to empty, nothing is added. The returned
                // list can therefore be shorter than the input and is not aligned by index with
                // languageIds. Example: input ["-1","99"] where 99 has no row gives ["en_US"].
                if(rsLanguageLocaleName.next()){
                    language = rsLanguageLocaleName.getString("localename").trim();
                    if(!language.equals("")){
                        result.add(language);
                        // The cache is filled with the trimmed name, so later lookups see the same
                        // value this query returned.
                        SearchIndexSetupStringHelper.mappingLanguageIdAndLocaleName(languageIdString, language);
                    }
                } 
            }
            catch(SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = {e.getMessage()};
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
            finally {
                try {
                    if (rsLanguageLocaleName != null && !rsLanguageLocaleName.isClosed()) {
                        rsLanguageLocaleName.close();
                    }
                    if (preparedStatement != null) {
                        preparedStatement.close();
                    }
                }
                catch (SQLException e) {
                    SearchIndexSetupExceptionHelper.printSQLException(e);
                    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                        LOGGER.exiting(CLASSNAME, METHODNAME);
                    }
                    Object[] params = {e.getMessage()};
                    SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                    throw de;
                }
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }
    
    /**
     * Query corresponding language id from LANGUAGE table by localeName.
     * For short response time, the "language id - locale string name" mappings are cached in SearchIndexSetupStringHelper.
     * @param localeName
     * @return the language id, or null if none is found
     * @throws SearchIndexSetupException
     */
    public static String queryLanguageIdByLanguageLocaleName(String localeName) throws SearchIndexSetupException {
        final String METHODNAME = "queryLanguageIdByLanguageLocaleName(String localeName)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME,
                    localeName);
        }
        String result = null;
        // Null or blank input returns null without touching the database.
        if(localeName == null || localeName.trim().length() == 0){
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, METHODNAME, result);
            }
            return result;
        }
        // The name is trimmed before both the cache lookup and the query, so " en_US " and "en_US"
        // resolve to the same ID.
        localeName = localeName.trim();
        if(SearchIndexSetupStringHelper.getLanguageId(localeName) != null){
            result = SearchIndexSetupStringHelper.getLanguageId(localeName);
        }
        else{
            ResultSet rsLanguageId = null;
            PreparedStatement preparedStatement = null;
            try {
                if(SearchIndexSetupHelper.isRuntime()){
                    preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_LANGUAGE_ID"));
                }
                else{
                    preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_LANGUAGE_ID"));
                }
                preparedStatement.setString(1, localeName);
                rsLanguageId = preparedStatement.executeQuery();
                String languageId = null;
                if(rsLanguageId.next()){
                    languageId = rsLanguageId.getString("language_id").trim();
                    // An empty ID is treated as not found: null is returned and nothing is cached.
                    if(!languageId.equals("")){
                        result = languageId;
                        // Caching stores the ID to name pair in both directions, so it also serves
                        // queryLanguageLocaleNamesByLanguageIds.
                        SearchIndexSetupStringHelper.mappingLanguageIdAndLocaleName(languageId, localeName);
                    }
                } 
            }
            catch(SQLException e) {
                SearchIndexSetupExceptionHelper.printSQLException(e);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = {e.getMessage()};
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
            finally {
                try {
                    if (rsLanguageId != null && !rsLanguageId.isClosed()) {
                        rsLanguageId.close();
                    }
                    if (preparedStatement != null) {
                        preparedStatement.close();
                    }
                }
                catch (SQLException e) {
                    SearchIndexSetupExceptionHelper.printSQLException(e);
                    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                        LOGGER.exiting(CLASSNAME, METHODNAME);
                    }
                    Object[] params = {e.getMessage()};
                    SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                    throw de;
                }
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    /**
     * Query searchable attribute's configured fields.
     * @param masterCatalogId
     * @return List of "srchFieldName:storeentId" entries
     * @throws SearchIndexSetupException
     */
    public static List<String> querySearchableADFields(String masterCatalogId) throws SearchIndexSetupException {
        final String METHODNAME = "querySearchableADFields(String masterCatalogId)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME,
                    masterCatalogId);
        }
        List<String> result = new ArrayList<String> ();
        ResultSet srchFieldNameResult = null;
        PreparedStatement preparedStatement = null;
        try {
            if(SearchIndexSetupHelper.isRuntime()){
                preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_QUERY_SEARCHABLE_AD_FIELDS"));
            }
            else{
                preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_QUERY_SEARCHABLE_AD_FIELDS"));
            }
            
            // A non-numeric or null masterCatalogId throws NumberFormatException, which is not
            // wrapped in SearchIndexSetupException.
            preparedStatement.setLong(1, Long.valueOf(masterCatalogId));
            srchFieldNameResult = preparedStatement.executeQuery();
           
            while (srchFieldNameResult.next()) {
                // Columns are read by position, so the template's select list must keep the search
                // field name first and the store ID second.
                String srchFieldName = srchFieldNameResult.getString(1);
                String storeentId = srchFieldNameResult.getString(2);
                result.add(srchFieldName +":"+storeentId);
            }
            srchFieldNameResult.close();
        }
        catch(SQLException e) {
            	SearchIndexSetupExceptionHelper.printSQLException(e);
            	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, METHODNAME);
            	}
            	Object[] params = {e.getMessage()};
            	SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
            	throw de;
        }
        finally {
        	try {
                if (srchFieldNameResult != null && !srchFieldNameResult.isClosed()) {
                		srchFieldNameResult.close();
                }
                if (preparedStatement != null) {
                    preparedStatement.close();
                }
            }
            catch (SQLException e) {
            	SearchIndexSetupExceptionHelper.printSQLException(e);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                Object[] params = {e.getMessage()};
                SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, e);
                throw de;
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }
}
