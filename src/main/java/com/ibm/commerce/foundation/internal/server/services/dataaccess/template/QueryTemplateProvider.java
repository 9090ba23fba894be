package com.ibm.commerce.foundation.internal.server.services.dataaccess.template;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceApplicationException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides interfaces for manipulating/testing data service - named SQL statements.
 * <p>
 */
public class QueryTemplateProvider {
 
    private static final String COPYRIGHT =
        "(c) Copyright Sample Vendor Ltd. 1996,2008";

    /**
     * Fully qualified class name
     */
    private static final String CLASSNAME = QueryTemplateProvider.class.getName();

    /**
     * Server foundation logger
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(QueryTemplateProvider.class);
    
    /**
     * The constant denoting the character to use for concatenating the look up key.
     */
    public static final String KEY_CONCATENATOR = "+";

    /**
     * List of column definitions.
     */
    private HashMap columnDefinitions;

    /**
     * Map of XPaths and their associated SQL statements.
     */
    private HashMap xpathSQLs;

    /**
     * A map containing all the base tables for select statements.
     */
    private Map xpathBaseTableNames;
        
    /**
     * Map of association SQLs
     */
    private HashMap associationSQLs;

    /**
     * Map of utility SQLs
     */
    private HashMap utilitySQLs;

    /**
     * Map of profiles. The key in the map identifies profile unambiguously whithin the template.
     */
    private HashMap profiles;
    
    /**
     * Map of profile names corresponding to base tables. Key is base table name and value is a set of profile names adjacent to a base table.
     */    
    private Map baseTableProfiles;

    /**
     * Set of profiles that impact extended attributes.
     */
    private Set extProfiles;

    /**
     * Template file name
     */
    private String templateFileName;

    //================================
    // Static data, common for all query template providers:  
    //================================

    /**
     * A map containing profile aliases mapped to profile names. Key is computed
     * using accessProfileKey(<alias name>, <base table name>).
     */
    private static Map imapProfileAliasesByNameAndBaseTable = new HashMap();
    
    /**
     * A map containing profile aliases mapped to lists of profile identifiers. Key is alias name.
     */
    private static Map imapProfileAliasesByName = new HashMap();
    
    /**
     * A map containing profile aliases mapped to base tables. Key is base table name and value is a set of profile alias names adjacent to a base table.
     */
    private static Map iBaseTableProfileAliases = new HashMap();
    
    // constant section
    /** denotes new line "character" in current system */    
    private static final String NEWLINE = System.getProperty("line.separator");

    /** total approximate length of StringBuffer when calling toString() */
    private static final int TEMPLATE_STRING_LEN = 300;

    /**
     * QueryTemplateProvider constructor, initializing data members.
     */
    public QueryTemplateProvider() {
        columnDefinitions = new HashMap();
        xpathSQLs = new HashMap();
        associationSQLs = new HashMap();
        utilitySQLs = new HashMap();
        profiles = new HashMap();
        xpathBaseTableNames = new HashMap();
        baseTableProfiles = new HashMap();
    }

    /**
     * Indicates whether a selection statement with a given name is available
     * in this template provider.
     * 
     * @param axpathToSQLName
     *            selection statement key
     * 
     * @result true if there is an xpath-to-sql statement with the given name,
     *         and false otherwise
     */    
    public boolean isXPathToSQLExist(String axpathToSQLName) {
        return xpathSQLs.containsKey(axpathToSQLName);
    }

    /**
     * Indicates whether an association statement with a given name is available
     * in this template provider.
     * 
     * @param aSQLName
     *            association statement key
     * 
     * @result true if there is an association statement with the given name,
     *         and false otherwise
     */
    public boolean isAssociatedSQLExist(String aSQLName) {
        return associationSQLs.containsKey(aSQLName);
    }

    /**
     * Indicates whether a utitily statement with a given name is available
     * in this template provider.
     * 
     * @param aSQLName
     *            utility statement key
     * 
     * @result true if there is a utility statement with the given name, and
     *         false otherwise
     */  
    public boolean isUtilitySQLExist(String aSQLName) {
        return utilitySQLs.containsKey(aSQLName);
    }
  
    /**
     * Indicates whether a profile with a given name is available
     * in this template provider.
     * 
     * @param aprofileName
     *            profile key
     * 
     * @result true if there is a profile with the given name, and false otherwise
     */  
    public boolean isProfileExist(String aprofileName) {
        return profiles.containsKey(aprofileName);
    }
    
    /**
     * Returns map of xPathToSQL statements.
     * 
     * @return a map of xPathToSQL statements
     */
    public HashMap getXpathSQLs() {
        // The live map is returned, not a copy, so changes made by callers affect lookups. The
        // same holds for the other map getters.
        return xpathSQLs;
    }
    
    /**
     * Returns associated XPath base table by a given XPath key.
     */
    public String getXpathBaseTableName(String xpathKey) {
        return (String)xpathBaseTableNames.get(xpathKey);
    }
    
    /**
     * Returns map of association statements.
     * 
     * @return a map of association statements
     */
    public HashMap getAssociationSQLs() {
        return associationSQLs;
    }

    /**
     * Returns map of utility statements.
     * 
     * @return a map of utility statements
     */
    public HashMap getUtilitySQLs() {
        return utilitySQLs;
    }

    /**
     * Returns map of profiles defined within the template.
     * 
     * @return a map of profiles
     */
    public HashMap getProfiles() {
        return profiles;
    }
    
    /**
     * Returns a set of profile names for a given base table.
     * 
     * @return a set of profile names for a given base table or null if none were added for it.
     */
    public Set getProfileNames(String baseTableName) {
        return (Set)baseTableProfiles.get(baseTableName);
    }

    /**
     * Returns a set of profile aliases for a given base table.
     * 
     * @return a set of profile aliases for a given base table or null if none were added for it.
     */
    public Set getProfileAliasNames(String strBaseTableName) {
        return (Set)iBaseTableProfileAliases.get(strBaseTableName);
    }
    
    /**
     * Returns the set of profiles which may impact extended attributes defined within the template.
     * 
     * @return a set of extension profiles, or null if none were added
     */
    public Set getExtensionProfiles() {
        return extProfiles;
    }

    /**
     * Sets xpathSQLs map.
     * 
     * @param ls
     *            - map of xPathToSQL statements
     */
    public void setXpathSQLs(HashMap ls) {
        // The map is replaced by reference with no null check; a null map makes later lookups
        // throw NullPointerException.
        xpathSQLs = ls;
    }

    /**
     * Sets association SQL statements
     * 
     * @param ls
     *            an association SQL
     */
    public void setAssociationSQLs(HashMap ls) {
        associationSQLs = ls;
    }

    /**
     * Sets utility SQL statement
     * 
     * @param ls
     *            an utility SQL
     */
    public void setUtilitySQLs(HashMap ls) {
        utilitySQLs = ls;
    }

    /**
     * Sets profiles
     * 
     * @param aprofiles
     *            - map of profiles.
     */
    public void setProfiles(HashMap aprofiles) {
    	profiles = aprofiles;
    }
    
    /**
     * Returns file name used for populating data with template.
     * 
     * @return templateFileName
     */
    public String getTemplateFileName() {
        return templateFileName;
    }

    /**
     * Sets file name used for populating data with template.
     * 
     * @param astrTemplateFileName
     *            - template file name.
     */
    public void setTemplateFileName(String astrTemplateFileName) {
        templateFileName = astrTemplateFileName;
    }

    /**
     * Puts XPathToSQL into xpathToSQL map.
     * 
     * @param name
     *            - XPath key
     * @param adssql
     *            - XPath statement
     */
    public void putXpathSQL(String name, SQLStatement adssql) {
        xpathSQLs.put(name, adssql);
    }
    
    /**
     * Puts base table name for an XPath key into the XPath base table map.
     * 
     * @param xpathKey
     *            - XPath key
     * @param tableName
     *            - base table name
     */
    public void putXpathBaseTableName(String xpathKey, String tableName) {
        xpathBaseTableNames.put(xpathKey, tableName);
    }

    /**
     * Puts association query into association map.
     * 
     * @param name
     *            - association key
     * @param adssql
     *            - association statement
     */
    public void putAssociationSQL(String name, SQLStatement adssql) {
        associationSQLs.put(name, adssql);
    }

    /**
     * Puts utility query into utility map.
     * 
     * @param name
     *            - utility key
     * @param adssql
     *            - utility statement
     */
    public void putUtilitySQL(String name, SQLStatement adssql) {
        utilitySQLs.put(name, adssql);
    }

    /**
     * Puts profile into profile map.
     * 
     * @param name
     *            - profile key
     * @param aprofile
     *            - profile
     */
    public void putProfile(String name, Profile aprofile) {
        profiles.put(name,aprofile);
    } 

    /**
     * Adds a profile name to the set of profile names for a given base table.
     * 
     * @param baseTableName base table name
     * @param profileName profile name
     */
    public void addProfileName(String baseTableName, String profileName) {
        // A set is created on the first name added for a table; the put is repeated every time,
        // which is harmless because the same set is stored again.
        Set profileNames = (Set)baseTableProfiles.get(baseTableName);
        if (profileNames == null) {
            profileNames = new HashSet();
        }
        profileNames.add(profileName);
        baseTableProfiles.put(baseTableName, profileNames);
    }

    /**
     * Adds a profile alias to the set of profile aliases for a given base table.
     * 
     * @param astrBaseTableName base table name
     * @param astrProfileAliasName profile alias name
     */    
    private static void addProfileAliasName(String astrBaseTableName, String astrProfileAliasName) {
        // This is only called from addProfileAlias, which holds the class lock, so the
        // get-then-put on the shared static map is not raced by other writers.
        Set profileNames = (Set)iBaseTableProfileAliases.get(astrBaseTableName);
        if (profileNames == null) {
            profileNames = new HashSet();
            iBaseTableProfileAliases.put(astrBaseTableName, profileNames);
        }
        profileNames.add(astrProfileAliasName);
    }    
    
    /**
     * Adds profile to the set of "extension profiles" - the profiles that may impact extended attributes.
     * 
     * @param profile profile object
     */
    public void addExtensionProfiles(Profile profile) {
        // The set is created lazily, so getExtensionProfiles returns null until the first profile
        // is added.
        if (extProfiles == null) {
            extProfiles = new HashSet();
        }
        extProfiles.add(profile);    
    }
    
    /**
     * Retuns key to be used for accessing profile aliases.
     * 
     * @param astrAccessProfile access profile
     * @param astrBaseTable base table
     * 
     * @return key that can be used as a key in imapProfileAliasesByNameAndBaseTable map.
     */
    public static String accessProfileKey(String astrAccessProfile, String astrBaseTable) {
        // The key is the access profile name as given, the concatenator and the base table in
        // upper case, so base table matching is case-insensitive while alias matching is
        // case-sensitive. For example, alias "Summary" with table "catentry" gives
        // "Summary+CATENTRY". A null argument throws NullPointerException at the length() calls,
        // so callers must pass both values.
        StringBuffer sbAPKey = new StringBuffer(astrAccessProfile.length() + astrBaseTable.length() + 1);
        sbAPKey.append(astrAccessProfile)
            .append(KEY_CONCATENATOR)
            .append(astrBaseTable.toUpperCase());

        return sbAPKey.toString();
    }
    
    /**
     * Returns pre-processed data service SQL given the name of the SQL.
     *
     * @param aName - name of SQL statement.
     * @param aSelectionCriteria - data service selection criteria.
     * 
     * @return pre-processed data service - specific SQL with query information
     */
    public SQLStatement lookupXPathDataServiceSQL(
        String aName, 
        SelectionCriteria aSelectionCriteria) {
            
        final String METHODNAME = "lookupXPathDataServiceSQL(aName, aSelectionCriteria)";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, 
                METHODNAME, 
                new Object[] {aName, aSelectionCriteria});
        }

        SQLStatement dsSQL = (SQLStatement)xpathSQLs.get(aName);
        if (dsSQL != null) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, 
                    METHODNAME,
                    new StringBuilder("Found a query with name '").append(aName).append("' in file ")
                        .append(getTemplateFileName()).append(".").toString());                
            }
                    
            // The template statement is replaced by a composed copy; when no name matches, null is
            // returned.
            dsSQL = getDataServiceSQL(
                dsSQL, 
                aSelectionCriteria);
        }
        else if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                METHODNAME, 
                new StringBuilder("Unable to find a query with name '").append(aName)
                    .append("' in file ").append(getTemplateFileName()).append(".").toString());
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, 
                METHODNAME);
        }
        
        return dsSQL;
    }
  
    /**
     * Returns data service utility SQL given the name of the SQL.
     *
     * @param aName - name of SQL statement.
     * 
     * @return SQL statement with query information
     * @throws QueryServiceApplicationException 
     */
    public SQLStatement lookupUtilitySQL(String aName) throws QueryServiceApplicationException {
    	final String METHODNAME = "lookupUtilitySQL";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, 
                METHODNAME);
        }

        SQLStatement dsSQL = (SQLStatement)utilitySQLs.get(aName);
        
        // A missing utility name gives a null statement, which getDataServiceSQL passes through
        // unchanged, so callers receive null. Selection criteria are always null for utility
        // statements.
        SQLStatement composedSQL = getDataServiceSQL(dsSQL, null); 

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, 
                METHODNAME);
        }
        
        return composedSQL;
    }

    /**
     * Returns a profile object mapped to a given name.
     * 
     * @param astrProfileName profile name
     * @param astrBaseTable base table. If null, does not matter, otherwise the entity table of the found
     * profile must be null or match it.
     * 
     * @return profile matching the names or null if failed to find any
     */
    public Profile lookupProfile(String astrProfileName, String astrBaseTable) {
        final String METHODNAME = "lookupProfile";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,
                METHODNAME, 
                new Object[] {astrProfileName, astrBaseTable, getTemplateFileName()});
        }
        
        Profile profile = (Profile)profiles.get(astrProfileName);
        
        // if base table is also specified, then the profile matches only if it applies to this particular table
        if (astrBaseTable != null && !isProfileDefinedForBaseTable(profile, astrBaseTable)) {
            // found profile does not apply to this base table, so nullify it
            profile = null;    
        }
        
        if (LoggingHelper.isTraceEnabled(LOGGER) && profile!=null) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, 
                METHODNAME,
                new StringBuilder("Found profile '").append(profile.getName())
                    .append("'(base table '").append(astrBaseTable).append("', template file ")
                    .append(getTemplateFileName()).append(")")
                    .toString());
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, 
                METHODNAME, 
                profile);
        }

        return profile;
    }

    /**
     * Checks if a given profile is defined for a particular base table.
     * 
     * @param aProfile profile to check
     * @param astrBaseTable base table. If null, the result is false.
     * 
     * @return true if profile applies to a given base table and false otherwise
     */
    private boolean isProfileDefinedForBaseTable(Profile aProfile, String astrBaseTable) {
        boolean bDefinedForBaseTable = false;
        
        if (aProfile != null && astrBaseTable != null) {
            // Assumes every stored profile has a non-null entity. A profile whose entity table is
            // null applies to any base table.
            String strEntityTable = aProfile.getEntity().getEntityTable();
            
            if (strEntityTable == null || strEntityTable.equalsIgnoreCase(astrBaseTable)) {
                bDefinedForBaseTable = true;
            }
        }

        return bDefinedForBaseTable;
    }
    
    /**
     * Returns list of associated select statements.
     * 
     * @param aEntity
     *            - entity
     * @param aSelectionCriteria
     *            - selection criteria
     * 
     * @return - list of associated SQLs.
     */
    public static List lookupAssociatedSQLs(
        Entity aEntity,
        SelectionCriteria aSelectionCriteria ) {
    	
        String METHODNAME = "lookupAssociatedSQLs";  
        // Unlike the instance lookups, entry and exit are logged unconditionally here, without the
        // trace-enabled check.
        LOGGER.entering(CLASSNAME,METHODNAME);     
        
        ArrayList returnList = new ArrayList();
        // A null list from the entity yields an empty result list rather than null. Each element
        // is composed in list order with the same criteria.
        List lAssociatedSQLs = aEntity.getAssociatedSQLStatements();
        if (lAssociatedSQLs!=null)
        {
            Iterator itr = lAssociatedSQLs.iterator(); 
            while(itr.hasNext())
            {
                SQLStatement associatedSQL = (SQLStatement) itr.next();        
                SQLStatement prePocessedAssociatedSQL = getDataServiceSQL(
                    associatedSQL, 
                    aSelectionCriteria);      
                returnList.add(prePocessedAssociatedSQL);
            }
        } 
        LOGGER.exiting(CLASSNAME,METHODNAME);
        return returnList;
    }

    /**
     * Returns list of associated select statements that use base table
     * different from base table of selection statement. 
     * 
     * @param aEntity
     *            - entity
     * @param aSelectionCriteria
     *            - selection criteria
     * 
     * @return - list of associated SQLs.
     */
    public static List lookupAssociatedSQLsWithDifferentBaseTable(
        Entity aEntity,
        SelectionCriteria aSelectionCriteria ) {
    	
        String METHODNAME = "lookupAssociatedSQLsWithDifferentBaseTable";  
        LOGGER.entering(CLASSNAME,METHODNAME);     
        
        ArrayList returnList = new ArrayList();
        // Same handling as lookupAssociatedSQLs, but over the separated statements, those whose
        // base table differs from the selection statement's.
        List lAssociatedSQLs = aEntity.getSeparatedAssociatedSQLStatements();
        if (lAssociatedSQLs!=null)
        {
            Iterator itr = lAssociatedSQLs.iterator(); 
            while(itr.hasNext())
            {
                SQLStatement associatedSQL = (SQLStatement) itr.next();        
                SQLStatement prePocessedAssociatedSQL = getDataServiceSQL(
                    associatedSQL, 
                    aSelectionCriteria);      
                returnList.add(prePocessedAssociatedSQL);
            }
        } 
        LOGGER.exiting(CLASSNAME,METHODNAME);
        return returnList;
    }    
    
    /**
     * Returns pre-processed data service - specific SQL.
     * 
     * @param  aDataServiceSQL
     *            - data service - specific SQL to process
     * @param  aSelectionCriteria
     *            - data service selection criteria
     *        
     * @return pre-processed data service - specific SQL
     * 
     */
    public static SQLStatement getDataServiceSQL(
        SQLStatement aDataServiceSQL, 
        SelectionCriteria aSelectionCriteria) {
 
        SQLStatement returnValue = aDataServiceSQL;
        // A null statement is returned as null, and a statement without a composer is returned as
        // the template instance itself, not as a copy.
        if (aDataServiceSQL != null) {
            SQLComposer composer = aDataServiceSQL.getSQLComposer();

            if (composer != null) {
                // copy to a new instance so the composed SQL does not overwrite the template statement
                returnValue = new SQLStatement(aDataServiceSQL);

                // setup the composer with the new selection criteria and methods required to compose the SQL
                composer.setSelectionCriteria(aSelectionCriteria);
                SQLComposer.SQLComposerInfo info = composer.composeSQLStatement(
                    aDataServiceSQL.getName(),
                    aDataServiceSQL.getTable(),
                    aDataServiceSQL.getResultSet(),
                    aDataServiceSQL.getOriginalSQL(), 
                    aDataServiceSQL.getParameters());

                // The paging count SQL is composed with the same name, table, result set and
                // parameters as the main SQL, so both stay in step for the same criteria.
                if (aDataServiceSQL.getPagingCountSQL() != null) {
                    SQLComposer.SQLComposerInfo infoPaging = composer.composeSQLStatement(
                        aDataServiceSQL.getName(),
                        aDataServiceSQL.getTable(),
                        aDataServiceSQL.getResultSet(),
                        aDataServiceSQL.getPagingCountSQL(), 
                        aDataServiceSQL.getParameters());                    
                        
                    returnValue.setPagingCountSQL(infoPaging.getSQLString());
                }

                // Only the copy receives the composed SQL and result set info; the template's
                // original SQL stays available for the next composition.
                returnValue.setSQL(info.getSQLString());
                returnValue.setResultSet(info.getResultSetInfo());
            }
        }

        return returnValue;
    }
        
    /**
     * Logs the column definitions, XPath SQLs, association SQLs and profiles.
     */
    public void printHelper() {
        final String METHODNAME = "printHelper";
        LOGGER.entering(CLASSNAME,METHODNAME);

        //get keyset of hashMap
        Set colKeySet = columnDefinitions.keySet();
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "=================Column Definitions====================");

        Iterator colKeyIterator = colKeySet.iterator();
        String key=null;;
        while(colKeyIterator.hasNext())
        {
            key =(String) colKeyIterator.next();
            // Assumes every map value is non-null and that each column definition has a non-null
            // column name list; otherwise this throws NullPointerException.
            ColumnDefinition column = (ColumnDefinition) columnDefinitions.get(key);
            column.printHelper();
            String value = null;
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
                new StringBuilder("\t\t Table Name:").append(column.getTableName()).toString());
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "\t\t Column Names:");
            List values = column.getColumnNames();
            Iterator valuesIterator = values.iterator();
            while(valuesIterator.hasNext())
            {
                value = (String) valuesIterator.next();
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
                    new StringBuilder(String.valueOf(value)).append(" ").toString());
            }
        }   
            
        //get keyset of hashMap
        Set xpathSQLKeySet = xpathSQLs.keySet();
        final String XPATH_SQLS_MARKER = "===============XPATH SQLS===================";
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, XPATH_SQLS_MARKER);

        Iterator xpathSQLKeyIterator = xpathSQLKeySet.iterator();
        String xpathSQLKey=null;;
        while(xpathSQLKeyIterator.hasNext())
        {
            xpathSQLKey =(String) xpathSQLKeyIterator.next();
            SQLStatement sql = (SQLStatement) xpathSQLs.get(xpathSQLKey);
            sql.printHelper();
        }          
            
        //get keyset of hashMap
        Set assoSQLKeySet = associationSQLs.keySet();
        final String ASSO_MARKER = "===============Association SQLS===================";
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, ASSO_MARKER);

        Iterator assoSQLKeyIterator = assoSQLKeySet.iterator();
        String assoSQLKey=null;;
        while(assoSQLKeyIterator.hasNext())
        {
            assoSQLKey =(String) assoSQLKeyIterator.next();
            SQLStatement sql = (SQLStatement) associationSQLs.get(assoSQLKey);
            sql.printHelper();
        }   
            
        //get keyset of hashMap
        Set profileKeySet = profiles.keySet();
        final String PROFILE_MARKER = "===============Profiles===================";
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, PROFILE_MARKER);

        Iterator profileKeyIterator = profileKeySet.iterator();
        String profileKey=null;;
        while(profileKeyIterator.hasNext())
        {
            profileKey =(String) profileKeyIterator.next();
            Profile profile = (Profile) profiles.get(profileKey);
            profile.printHelper();
        }           
        LOGGER.exiting(CLASSNAME, METHODNAME);    
    }
    
    /**
     * This method returns the template file name followed by the names of all
     * queries, profiles and profile aliases, separated with new line characters.
     * 
     * @return string representation of all names.
     */
    public String toStringDetailed() {
        StringBuffer sb = new StringBuffer(TEMPLATE_STRING_LEN);

        sb.append(NEWLINE);
        sb.append("Template file - " + getTemplateFileName());
        sb.append(NEWLINE);
        
        // The null checks cover setter-supplied maps; the constructor never leaves these maps
        // null.
        if(xpathSQLs != null && !xpathSQLs.isEmpty()) {
        
            sb.append("===============XPATH_TO_SQL queries ===================");
            sb.append(NEWLINE);
            
            Set xpathSQLKeySet = xpathSQLs.keySet();
            for (Iterator xpathSQLKeyIterator = xpathSQLKeySet.iterator(); xpathSQLKeyIterator.hasNext(); )
            {
                String strQueryName = (String) xpathSQLKeyIterator.next();
                sb.append(strQueryName);
                sb.append(NEWLINE);
            }
        }    
            
        if(associationSQLs != null && !associationSQLs.isEmpty()) {
        
            sb.append("===============Association queries ===================");
            sb.append(NEWLINE);
                
            Set assoSQLKeySet = associationSQLs.keySet();
            for (Iterator assoSQLKeyIterator = assoSQLKeySet.iterator(); assoSQLKeyIterator.hasNext(); )
            {
                String strQueryName = (String) assoSQLKeyIterator.next();
                sb.append(strQueryName);
                sb.append(NEWLINE);
            }     
        }
            
        if(profiles != null && !profiles.isEmpty()) {

            sb.append("===============Profiles ===================");
            sb.append(NEWLINE);
                    
            Set profileKeySet = profiles.keySet();

            for (Iterator profileKeyIterator = profileKeySet.iterator(); profileKeyIterator.hasNext(); )
            {
                String strProfileName = (String) profileKeyIterator.next();
                sb.append(strProfileName);
                sb.append(NEWLINE);
            }         
        }       
            
        // Profile aliases are static, so this section lists aliases registered by all providers,
        // not only this template.
        if(!imapProfileAliasesByNameAndBaseTable.isEmpty()) {

            sb.append("===============Profile aliases===================");
            sb.append(NEWLINE);
                    
            Set profileAliasesKeySet = imapProfileAliasesByNameAndBaseTable.keySet();

            for (Iterator profileAliasesKeyIterator = profileAliasesKeySet.iterator(); profileAliasesKeyIterator.hasNext(); )
            {
                String strAliasKey = (String) profileAliasesKeyIterator.next();
                String strAliasedProfile = (String)imapProfileAliasesByNameAndBaseTable.get(strAliasKey);
                sb.append(strAliasKey).append("\t").append(strAliasedProfile);
                sb.append(NEWLINE);
            }         
        }       
        return sb.toString();
    }
    
    /**
     * Returns column definitions map
     * 
     * @return column definitions map
     */
    public HashMap getColumnDefinitions() {
    	return columnDefinitions;
    }
    
    /**
     * Sets column definitions map
     * 
     * @param definitions column definitions map
     */
    public void setColumnDefinitions(HashMap definitions) {
    	this.columnDefinitions = definitions;
    }
    
    /**
     * Returns XPath Base Table Names map
     * 
     * @return XPath base table names map
     */
    public Map getXpathBaseTableNames() {
    	return xpathBaseTableNames;
    }

    //================================
    // Methods that access profile aliases:  
    //================================
        
    /**
     * Adds the profile alias to the map of aliases. Duplicate aliases for the same base table are ignored.
     * 
     * @param astrAliasName profile alias name
     * @param astrProfileName access profile name
     * @param astrBaseTableName base table name
     */
    public static synchronized void addProfileAlias(String astrAliasName, String astrProfileName, String astrBaseTableName) {
        // The alias maps are static and shared by every provider instance, so this method is
        // synchronized to keep the check-then-put and the list and set updates atomic across
        // threads. The readers below are not synchronized.
        final String METHODNAME = "addProfileAlias(astrAliasName, astrProfileName, astrBaseTableName)";  
            
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, 
                METHODNAME,
                new Object[] {astrAliasName, astrProfileName, astrBaseTableName});
        }

        String strKey = accessProfileKey(astrAliasName, astrBaseTableName);        
        
        // Only the first profile registered for an alias and base table pair is kept; later ones
        // are logged at trace level and dropped, which keeps the three static alias maps
        // consistent with one another.
        if (imapProfileAliasesByNameAndBaseTable.get(strKey) == null) {
            // add the profile alias
            imapProfileAliasesByNameAndBaseTable.put(strKey, astrProfileName);
            
            // add to the list of profile identifiers indexed by alias name
            ProfileIdentifier profileId = new ProfileIdentifier(astrProfileName, astrBaseTableName);
            
            List lProfiles = (List)imapProfileAliasesByName.get(astrAliasName);
            
            if (lProfiles == null) {
                lProfiles = new ArrayList();
                imapProfileAliasesByName.put(astrAliasName, lProfiles);
            }
            
            lProfiles.add(profileId);
            
            // update set of profile aliases for a given base table.
            addProfileAliasName(astrBaseTableName, astrAliasName);
        }
        else if (LoggingHelper.isTraceEnabled(LOGGER)){
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                    METHODNAME,
                    new StringBuilder("Profile alias '").append(astrAliasName).append("' for base table '")
                            .append(astrBaseTableName).append("' has been already defined. Duplacates are ignored.").toString());
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, 
                METHODNAME);
        }
    }
    
    /**
     * Retrieves profile name associated with the given profile alias for a given base table.
     * 
     * @param astrAliasName profile alias name
     * @param astrBaseTableName base table name
     * 
     * @return profile name or null if no profile with such alias and base table name are found.
     */
    public static String findProfileByAlias(String astrAliasName, String astrBaseTableName) {
        final String METHODNAME = "findProfileByAlias(astrAliasName, astrBaseTableName)";  
            
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, 
                METHODNAME,
                new Object[] {astrAliasName, astrBaseTableName});
        }

        String strKey = accessProfileKey(astrAliasName, astrBaseTableName);        
        String strProfileName = (String)imapProfileAliasesByNameAndBaseTable.get(strKey);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, strProfileName);
        }

        return strProfileName;
    }

    /**
     * Retrieves list of profiles using the given profile alias.
     * 
     * @param astrAliasName profile alias name
     * 
     * @return list of profile identifiers or null if no profiles with such alias are found.
     */
    public static List findProfileByAlias(String astrAliasName) {
        final String METHODNAME = "findProfileByAlias(astrAliasName)";  
            
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {astrAliasName});
        }
        
        List lProfiles = (List)imapProfileAliasesByName.get(astrAliasName);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, lProfiles);
        }

        return lProfiles;
    }
    
}
