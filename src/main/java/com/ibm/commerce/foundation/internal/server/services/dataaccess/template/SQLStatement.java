package com.ibm.commerce.foundation.internal.server.services.dataaccess.template;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.exception.ProgrammingErrorException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.StringProcessingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.SubstitutionHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.JDBCQueryServiceHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.version.VersionServerHelper;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ResultSetData;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.SQLComposer;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.XPathSQLKeyProcessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * Define the SQL statement - SQL execution information 
 */
public class SQLStatement {
    private static final String CLASSNAME = SQLStatement.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SQLStatement.class);
    // default select list length used when allocating memory for select list string builder
    private static final int SELECT_LIST_LEN = 100;
    // pattern for base schema replacement
    private static final Pattern BASE_SCHEMA_MACRO = Pattern.compile("\\$CM:BASE\\$"); //$NON-NLS-1$
    // pattern for write schema replacement
    private static final Pattern WRITE_SCHEMA_MACRO = Pattern.compile("\\$CM:WRITE\\$"); //$NON-NLS-1$
    // pattern for READ_schema replacement
    private static final Pattern READ_SCHEMA_MACRO = Pattern.compile("\\$CM:READ\\$"); //$NON-NLS-1$
    
    //regex chokes on $ as a literal so just double escape
    private static final Pattern SCHEMA_MACRO = Pattern.compile("\\$SCHEMA\\$"); //$NON-NLS-1$
    
    /* String constants which represent query comment prefix in DB queries for datasource layer */
    public static final String STR_QUERY_COMMENT_PREFIX = " -- WC_DSL ";
    public static final String STR_QUERY_BLOCK_COMMENT_PREFIX = " /* WC_DSL ";
    public static final String STR_QUERY_BLOCK_COMMENT_SUFFIX = " */";
    
    public static final String KEY_SCHEMA_NAME = "$SCHEMA$";
    
    private static final String STR_TRACE_SETTINGS = "TraceSettings";
    private static final String STR_DSL_QUERY_NAME_TRACING ="DSLQueryNameTracing";
    

	// SQL statement name.
    private String name;
    // Table name which is used to register cache table data. 
    private String table;
    // Post DB read processing class for SQL, null can be accepted.
    private Class sqlComposerClazz;
    // SQL statement.
    private String strSQL;
    // Origial SQL statement when XPath to JNDI properties processing is involved.
    // The SQL statement is folded into lower case, so the case sensitive JNDI in query will 
    // be treated as case insensitive. The origial sql statement is saved to display the SQL error
    // message.
    private String strOrigSQL;
    // Parameters
    private List parameters;
    // flag to indicate whether additional Entity objects are enabled
    private boolean additionalEntityObjects;
    // SQL statement to count results
    private String strPagingCountSQL;
    private int pagingResultLimit;
    // SQL XSLT template file name
    private String templateFileName;

    private int numOfEntityPKTags;
    // Associated XPathSQLKeyProcessor to analyze and generate the final SQL statement.
    // for persistent SQLStatement, there is no such attribute.
    private XPathSQLKeyProcessor xpathSQLKeyProcessor;
    
    /**
     * SQL for use in content management ID resolution and access control filtering
     * Only populated if SQL is being run under workspaces.
     */
    private String istrContentManagementSQL = null; 
    
    /**
     * Original SQL prior to removing or massaging any WHERE clauses for the purpose of satisfying content
     * management queries.
     * 
     * Only populated if SQL is being run under workspaces.
     */    
    private String istrContentManagementOriginalSQL = null;
    
    private String istrSQLForCountQueryGeneration = null;
    /*
	 * StringBuffer to hold comma separated fully qualified primary keys columns
	 * visited in select list during SQL transformation.
	 */
	private StringBuffer isbPrimaryKeysColumns = new StringBuffer(SELECT_LIST_LEN);

	/*
	 * start index for select list in the SQL
	 */
	private int inSelectListStartIndex = 0;

	/*
	 * end index for select list in the SQL
	 */
	private int inSelectListEndIndex = 0;
	
    // ResultSets - list of returning data.
    private List resultSet;

    // ResultSets collected under content managed query transformation
    // Having a separate list of this allows the data service to discern
    // between the columns that the user requested from the columns needed
    // to support content management/access controls/behind the scenes attributes
    // required for content invalidation
    // This list will also be used to decide/grab values for content management
    // cache invalidation routine
    private List lResultSetForCMQuery;
    
    private static final String VERSION_PARAM="versionable";

    // Constructor
    public SQLStatement() {
        name = null;
        table = null;
        sqlComposerClazz = null;
        strSQL = null;
        strPagingCountSQL = null;
        resultSet = new ArrayList();
        lResultSetForCMQuery = new ArrayList();
        parameters = new ArrayList();
        additionalEntityObjects = false;
        // A limit of -1 is the default for a statement whose paging result limit has not been set.
        pagingResultLimit = -1;
    }
    
    
    /**
     * The primary key buffer and the parameter lists are copied, so appending to them later does
     * not change the source statement. The composer class is carried over through a new instance
     * of it.
     */
    public SQLStatement(SQLStatement astrSQL){
    	setAdditionalEntityObjects(astrSQL.isAdditionalEntityObjectsRequested());
    	setContentManagementOriginalSQL(astrSQL.getContentManagementOriginalSQL());
    	setContentManagementSQL(astrSQL.getContentManagementSQL());
    	setName(astrSQL.getName());
    	setNumberOfEntityPrimaryKeyTags(astrSQL.getNumberOfEntityPrimaryKeyTags());
    	setOriginalSQL(astrSQL.getOriginalSQL());
    	setPagingCountSQL(astrSQL.getPagingCountSQL());
    	setPagingResultLimit(astrSQL.getPagingResultLimit());
    	// A fresh buffer is made so that key columns appended to the copy do not show up in the
    	// original.
    	setPrimaryKeysColumns(new StringBuffer(astrSQL.getPrimaryKeysColumns().toString()));
    	setSelectListEndIndex(astrSQL.getSelectListEndIndex());
    	setSelectListStartIndex(astrSQL.getSelectListStartIndex());
    	setSQL(astrSQL.strSQL);
    	setSQLComposer(astrSQL.getSQLComposer());
    	setTable(astrSQL.getTable());
    	setTemplateFileName(astrSQL.getTemplateFileName());
    	setXPathSQLKeyProcessor(astrSQL.getXPathSQLKeyProcessor());
    	istrSQLForCountQueryGeneration = astrSQL.istrSQLForCountQueryGeneration;
    	lResultSetForCMQuery = new ArrayList(astrSQL.lResultSetForCMQuery);
    	resultSet = astrSQL.resultSet == null ? null : new ArrayList(astrSQL.resultSet);
    	parameters = new ArrayList(astrSQL.parameters);
    	setParameters(new ArrayList(astrSQL.getParameters()));
    }

    // Post DB read processing class for SQL, set null if no instance is assigned.
    public SQLComposer getSQLComposer() {
    	final String METHODNAME="getSQLComposer";
        if (sqlComposerClazz != null) {
            try {
                // Each call creates a new composer instance from the stored class, so the class
                // needs an accessible no-argument constructor. Any failure to create it is
                // rethrown as ProgrammingErrorException with the class name.
                return (SQLComposer) sqlComposerClazz.newInstance();
            } catch (Exception e) {
            	String[] params = { sqlComposerClazz.getName() };
            	throw new ProgrammingErrorException("CWXFR0013E", params, CLASSNAME,//$NON-NLS-1$
			             METHODNAME, e);
            }
        }
        return null;
    }

    // Set a SQLComposer and store its class type info only ...
    public void setSQLComposer(SQLComposer asqlComposer) {
		if (asqlComposer != null) {
			// Only the class is kept, not the instance passed in. Any state set on that instance
			// is lost, and getSQLComposer returns a fresh object.
			sqlComposerClazz = asqlComposer.getClass();
		} else {
			sqlComposerClazz = null;
		}
	}

    public String getName() {
        return name;
    }

    public void setName(String aName) {
        name = aName;
    }

    public String getTable() {
        return table;
    }

    public void setTable(String aTable) {
        table = aTable;
    }

    public String getSQL() {
    	final String METHODNAME="getSQL()";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.entering(CLASSNAME,METHODNAME);
    	}
    	
    	String strReturnSQL=getSQL(null);
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.exiting(CLASSNAME,METHODNAME,strReturnSQL);
    	}
    	return strReturnSQL;
    }

    public String getSQL(Map aSchemaNameParameters) {
    	final String METHODNAME="getSQL(Map)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.entering(CLASSNAME,METHODNAME);
    	}

        // The steps below run in a fixed order. Workspace macros are replaced first, so a $SCHEMA$
        // macro inside the content management SQL is still replaced. Versioning then rewrites the
        // fully substituted SQL. The query name comment is appended last so that it ends the
        // statement.
        String strReturnSQL=strSQL;
        
        // SchemaName macro replacement for content management
        if (JDBCQueryServiceHelper.isRunningUnderWorkspaces())
        {
        	String strContentManagementSQL = getContentManagementSQL();
        	
        	 if (LoggingHelper.isTraceEnabled(LOGGER)) {
                 LOGGER.logp(Level.FINE,CLASSNAME,METHODNAME,
                		"Content SQL template: "+strContentManagementSQL); //$NON-NLS-1$
        	 }
        	 
        	 // If different SQL for content management is generated by doing schema name macro replacement on it
        	 if (strContentManagementSQL != null && strContentManagementSQL.length() > 0)
        		 {
        		 // Under workspaces, a non-empty content management SQL fully replaces strSQL as
        		 // the base for the returned statement. A null or empty one leaves strSQL in use.
        		 strReturnSQL=strContentManagementSQL;
           		 
           		String strReadSchema = JDBCQueryServiceHelper.getREADSchemaName();
           		String strWriteSchema = JDBCQueryServiceHelper.getWRITESchemaName();
           		String strBaseSchema = JDBCQueryServiceHelper.getBASESchemaName();

           		strReturnSQL = StringProcessingHelper.replaceAll(strReturnSQL,	BASE_SCHEMA_MACRO, strBaseSchema);
           		
           		strReturnSQL = StringProcessingHelper.replaceAll(strReturnSQL,	READ_SCHEMA_MACRO, strReadSchema);
           		
           		strReturnSQL = StringProcessingHelper.replaceAll(strReturnSQL,	WRITE_SCHEMA_MACRO, strWriteSchema);
        		 }
        }
        
        if (aSchemaNameParameters != null)
        {
        	// The map is looked up with the literal key "$SCHEMA$", and its value must be a List
        	// of Strings.
        	List arrlstSchemaParam = (List)aSchemaNameParameters.get(KEY_SCHEMA_NAME);
            
            if (arrlstSchemaParam != null && !arrlstSchemaParam.isEmpty()) {
    	        // Only the first value in the list under "$SCHEMA$" is used. An absent, empty or
    	        // null-first list leaves the macro in the SQL unreplaced.
    	        String strSchemaName = (String) arrlstSchemaParam.get(0);
    	        
    	        if (strSchemaName != null){
    	             strReturnSQL = StringProcessingHelper.replaceAll(strReturnSQL, SCHEMA_MACRO, strSchemaName);
    	        }
            }  
        }        

        // if we are running under versioning, we may need to alter the SQL to include versioning info
        if (VersionServerHelper.isRunningUnderVersioning() && isQueryMarkedVersionable())
        {   
        	// If we reached here then it means our query may need to return version information in the result. Here, well make all the required changes 
        	// to the SQL query to accomodate version information.
        	strReturnSQL = VersionServerHelper.generateVersionSQL(strReturnSQL, getTable());
         }
        
        // Append the query name info/comment in the query. This is useful to find the query on the DB side
		// by mapping it back to the Data Service Layer's query name.
		// This functionality is selectively enabled via config. setting.
		strReturnSQL = appendQueryNameInfo(strReturnSQL);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.exiting(CLASSNAME,METHODNAME,strReturnSQL);
    	}
        return strReturnSQL;
    }

    public void setSQL(String astrSQL) {
        strSQL = astrSQL;
    }
    
    /**
     * Return unaltered original SQL
     */
    public String getOriginalSQL()
    {
    	final String METHODNAME="getOriginalSQL";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.entering(CLASSNAME,METHODNAME);
    	}
    	
        String strReturnSQL=strOrigSQL;
        String strContentManagedOriginalSQL = getContentManagementOriginalSQL();
    
        // The content management original SQL is returned only under workspaces and only when it
        // is non-empty; otherwise strOrigSQL is returned.
        if (JDBCQueryServiceHelper.isRunningUnderWorkspaces() &&
              strContentManagedOriginalSQL != null &&
               strContentManagedOriginalSQL.length() > 0){
            strReturnSQL=strContentManagedOriginalSQL;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.exiting(CLASSNAME,METHODNAME,strReturnSQL);
    	}
    	return strReturnSQL;
    }
    
    /**
     * Set the unprocessed original SQL. This is useful when DS_SQL and DS_ENTITY elements have JNDI prop entries which undergo processing
     * @param astrSQL
     */
    public void setOriginalSQL(String astrSQL)
    {
    	strOrigSQL=astrSQL;
    }
    
    public final String getContentManagementSQL()
    {
    	return istrContentManagementSQL;
    }

    public void setContentManagementSQL(String astrSQL)
    {
    	istrContentManagementSQL=astrSQL;
    }
    
    /**
     * Set original SQL to be used when doing SQL manipulation for ECM
     * @param astrSQL
     */
    public final void setContentManagementOriginalSQL(String astrSQL)
    {
    	istrContentManagementOriginalSQL=astrSQL;
    }
    
    /**
     * Return content management original SQL
     */
    public final String getContentManagementOriginalSQL()
    {
    	return 	istrContentManagementOriginalSQL;
    }
    
    public String getPagingCountSQL() {
        return strPagingCountSQL;
    }

    public void setPagingCountSQL(String astrSQL) {
        strPagingCountSQL = astrSQL;
    }
    
    public void setXPathSQLKeyProcessor(XPathSQLKeyProcessor aXPathSQLKeyProcessor) {
        xpathSQLKeyProcessor = aXPathSQLKeyProcessor;
    }
    
    public XPathSQLKeyProcessor getXPathSQLKeyProcessor() {
       return xpathSQLKeyProcessor;
    }

    public void printHelper() {
    	final String METHODNAME="printHelper";
		// This method logs whenever it is called, regardless of whether trace is enabled.
		LOGGER.entering(CLASSNAME, METHODNAME);

        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"Data Service SQL"); //$NON-NLS-1$
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"\t Name"+name);
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"\t Table"+table);
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"\t Classname for the call out class"); //$NON-NLS-1$
        if (sqlComposerClazz != null) {
        	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,sqlComposerClazz.getName());
        } else {
        	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,""); //$NON-NLS-1$
        }

        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"\t Parameters"); //$NON-NLS-1$
        if (parameters != null && parameters.size() > 0) {
            int size = parameters.size();
            for (int i = 0; i < size; i++) {
            	// Each parameter is cast to String for logging, matching how
            	// isQueryMarkedVersionable reads them.
            	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"\t\t"+(String) parameters.get(i)); //$NON-NLS-1$
            }
        }
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"\t SQL "+strSQL);
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"\t Content SQL "+istrContentManagementSQL);
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"\t Paging count SQL "+strPagingCountSQL);
        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"\t ResultSets"); //$NON-NLS-1$
        Iterator resultSetIterator = resultSet.iterator();
        while (resultSetIterator.hasNext()) {
        	ResultSetData rsData = (ResultSetData) resultSetIterator
                    .next();
        	LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,"\t\t"+rsData.getTableName()+"\t"+rsData.getColumnName());
        }
    }

    /**
     * Under workspaces with non-empty content management SQL, only the columns added for the
     * content managed query are returned; otherwise the regular columns are returned. The caller
     * always receives a new list, so changing it does not affect this statement. The result is
     * null only when the chosen list is null.
     */
    public List getResultSet() {
    	
    	List rs = null;
    	List lResultSet = null;
    	String strContentManagementSQL = getContentManagementSQL();
    	if (JDBCQueryServiceHelper.isRunningUnderWorkspaces() 
    			&& strContentManagementSQL != null
    			&& strContentManagementSQL.length() > 0)
    	{
    		lResultSet = lResultSetForCMQuery;
    	}
    	else
    	{
    		lResultSet = resultSet;
    	}
    	
        if (lResultSet != null) {
        	rs = new ArrayList();
        	rs.addAll(lResultSet);
        }
        return rs;
    }

    public void setResultSet(List set) {
        resultSet = set;
    }

    public void addResultSet(ResultSetData rsdata) {
        resultSet.add(rsdata);
    }

    public void addResultSet(String tableName, String columnName, String tableAliasName) {
        resultSet.add(new ResultSetData(tableName, columnName, tableAliasName));
    }
    
    public void addResultSetForCMQuery(String tableName, String columnName, String tableAliasName) {
        lResultSetForCMQuery.add(new ResultSetData(tableName, columnName, tableAliasName));
    }

    /**
     * Adds resultset mapping between DB table columns and DB table column aliases
     * @param tableName - DB table name, if applicable. Or synthetic table name for internally generated columns
     * @param columnName - DB column name
     * @param tableAliasName - DB column alias
     * @param bContentManagedQuery - If SQL is under workspaces and this attribute is true, the data service will
     * deem this to be an attribute needed for content management or access control. If running under workspaces,
     * or content management functionality and set to true, it will not be added to list of columns to
     * return as part of the data service result
     */
    public void addResultSet(String tableName, String columnName, String tableAliasName, boolean bContentManagedQuery) {
    	final String METHODNAME="addResultSet";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.entering(CLASSNAME,METHODNAME,new Object[] { tableName,columnName,tableAliasName,bContentManagedQuery});
    	}
    	
        // Columns flagged for content management go to a separate list. That list is returned by
        // getResultSet in place of the requested columns whenever content management SQL is in
        // effect.
        if (bContentManagedQuery)
        {
        	addResultSetForCMQuery(tableName,columnName,tableAliasName);
        }
        else
        {
        	addResultSet(tableName,columnName,tableAliasName);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.exiting(CLASSNAME,METHODNAME);
    	}
    }

    public List getParameters() {
        return parameters;
    }

    public void setParameters(List aParameters) {
        parameters = aParameters;
    }
    
    public void addParameter(String aParameter) {
        parameters.add(aParameter);
    }

    public boolean isAdditionalEntityObjectsRequested() {
        return additionalEntityObjects;
    }

    public void setAdditionalEntityObjects(boolean entityObjects) {
        additionalEntityObjects = entityObjects;
    }

    public void setPagingResultLimit(int limit)
    {
    	pagingResultLimit = limit;
    }
    
    public int getPagingResultLimit()
    {
    	return pagingResultLimit;
    }
    /**
     * @return Returns the templateFileName.
     */
    public String getTemplateFileName() {
        return templateFileName;
    }

    /**
     * @param astrTemplateFileName
     *            The templateFileName to set.
     */
    public void setTemplateFileName(String astrTemplateFileName) {
        this.templateFileName = astrTemplateFileName;
    }
   
    
    /**
     * Get the comma separated list of primary keys columns
     * 
     * @return comma separated list of primary keys columns
     */
    public final StringBuffer getPrimaryKeysColumns() {
        return isbPrimaryKeysColumns;
    }

    /**
     * select list start index
     * 
     * @return start index of select list
     */
    public final int getSelectListStartIndex() {
        return inSelectListStartIndex;
    }

    /**
     * select list end index
     * 
     * @return end index of select list
     */
    public final int getSelectListEndIndex() {
        return inSelectListEndIndex;
    }

    /**
     * set select list start index
     * 
     * @param anStartIndex
     *            select list start index
     */
    public final void setSelectListStartIndex(int anStartIndex) {
        inSelectListStartIndex = anStartIndex;
    }

    /**
     * set select list end index
     * 
     * @param anEndIndex
     *            select list end index
     */
    public final void setSelectListEndIndex(int anEndIndex) {
        inSelectListEndIndex = anEndIndex;
    }

    /**
     * Set comma separated list of primary key columns
     * 
     * @param asbPrimaryKeysColumns
     *            primary key columns
     */
    public final void setPrimaryKeysColumns(StringBuffer asbPrimaryKeysColumns) {
        isbPrimaryKeysColumns = asbPrimaryKeysColumns;
    }
    /**
     * Get number of entity primary key tags
     * 
     * @return number of entity primary key tags
     */
    public final int getNumberOfEntityPrimaryKeyTags() {
        return numOfEntityPKTags;
    }

    /**
     * Set number of entity primary key tags
     * 
     * @param aNumberOfEntityPrimaryKeyTags
     *            number of entity primary key tags
     */
    public final void setNumberOfEntityPrimaryKeyTags(int aNumberOfEntityPrimaryKeyTags) {
        numOfEntityPKTags = aNumberOfEntityPrimaryKeyTags;
    }
    
    public final String getSQLForCountQueryGeneration(String astrCompId) {
    	final String METHODNAME="getSQLForCountQueryGeneration";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.entering(CLASSNAME,METHODNAME,astrCompId);
    	}
    	
    	// The count SQL is built only once and then cached, so later calls return the first result
    	// even when they pass a different component id. It stays null only while strSQL is null.
    	if (istrSQLForCountQueryGeneration == null && strSQL != null ){
    		istrSQLForCountQueryGeneration =  strSQL;
    		// The select list is swapped for the key columns only when the indices form a range
    		// inside strSQL and at least one key column was recorded. Otherwise the cached count
    		// SQL is the unchanged strSQL.
    		if (inSelectListStartIndex < inSelectListEndIndex
    				&& inSelectListEndIndex < strSQL.length()
    				&& isbPrimaryKeysColumns.length() > 0){
    			
    			if (LoggingHelper.isTraceEnabled(LOGGER)){
    				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,CLASSNAME,METHODNAME,"Generating query for paging count...");
    			}
    			// replace the select list with the primary key columns only
    			StringBuffer sbSQLForCountGen = new StringBuffer(strSQL.length());
    			// The character at the start index is kept, so the start index must point at the
    			// last character before the select list, not its first. For example, in "SELECT
    			// A.X, A.Y FROM A" with start 6 and end 15, this keeps "SELECT ", the key columns
    			// follow, and " FROM A" is appended from index 15.
    			sbSQLForCountGen.append(strSQL.substring(0, inSelectListStartIndex + 1));
    			sbSQLForCountGen.append(isbPrimaryKeysColumns);
    			sbSQLForCountGen.append(strSQL.substring(inSelectListEndIndex));
    			// Ordering is removed after the select list is rewritten because a count needs no
    			// ordering. The uncommitted-read clause is then added to the reduced statement for
    			// the given component.
    			SubstitutionHelper.removeOrderByClause(sbSQLForCountGen);
    	        SubstitutionHelper.addUncommittedReadClause(astrCompId, sbSQLForCountGen);
    	        istrSQLForCountQueryGeneration = sbSQLForCountGen.toString();
    		}
    	}
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.exiting(CLASSNAME,METHODNAME,istrSQLForCountQueryGeneration);
    	}
    	
    	return istrSQLForCountQueryGeneration;
    }
    
    private boolean isQueryMarkedVersionable(){
    	final String METHODNAME="isQueryMarkedVersionable";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
    	
    	boolean queryVersionable=false;
    	Iterator iter=parameters.iterator();
    	while (iter.hasNext()){
    		String paramValue=(String)iter.next();
    		// The match is exact and case-sensitive against "versionable". Every parameter is cast
    		// to String, so any parameter that is not a String fails here.
    		if (paramValue.equals(VERSION_PARAM)){
    			queryVersionable=true;
    			break;
    		}
    	}
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHODNAME,Boolean.valueOf(queryVersionable));
        }
    	return queryVersionable;
    }
    
    /**
     * Appends data service layer's query name info in the input query and returns it.
     *  
     * @return String
     */
    private String appendQueryNameInfo(String astrReturnSQL) {
    	final String METHODNAME="appendQueryNameInfo";    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.entering(CLASSNAME,METHODNAME);
    	}
    	/*
    	 * This functionality is selectively enabled via config. setting.
    	 */
    	ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.foundation");
		String strDSLQueryNameTracingEnabled = null;
		boolean bDSLQueryNameTracingEnabled = false;
		
		strDSLQueryNameTracingEnabled = config.getValueByConfigGroupingNameAndPropertyName(STR_TRACE_SETTINGS, STR_DSL_QUERY_NAME_TRACING);
		if ( strDSLQueryNameTracingEnabled != null )
		{
			// Boolean.valueOf accepts only "true", ignoring case; any other configured value turns
			// the query name comment off.
			bDSLQueryNameTracingEnabled = Boolean.valueOf(strDSLQueryNameTracingEnabled).booleanValue();
		}
		else
		{
			// If the property is not configured at all, query name tracing is enabled.
			bDSLQueryNameTracingEnabled = true; // default 'true'
		}
    	
    	// The comment is appended after any other rewriting. On Cloudscape it is a "--" line
    	// comment, so any text added after it on the same line would be commented out.
    	String strQueryWithAQueryNameComment = astrReturnSQL+ ( bDSLQueryNameTracingEnabled ? getQueryNameComment():"" );    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.exiting(CLASSNAME,METHODNAME,strQueryWithAQueryNameComment);
    	}
    	return strQueryWithAQueryNameComment;
    }
    
    /**
     * Returns DSL Query Name comment suffix
     * 
     * @return String
     */
    private String getQueryNameComment(){
    	final String METHODNAME="getQueryNameComment";    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.entering(CLASSNAME,METHODNAME);
    	}
    	
    	String strQueryNameComment = null;
    	boolean bIsCloudscape = DatabaseConnectionManager.isCloudscape("com.ibm.commerce.foundation");
    	if (!bIsCloudscape)
    	{
    		strQueryNameComment = STR_QUERY_BLOCK_COMMENT_PREFIX + "'"+ getName()+ "'" +STR_QUERY_BLOCK_COMMENT_SUFFIX; 
    	}
    	else
    	{
    		strQueryNameComment = STR_QUERY_COMMENT_PREFIX + "'" + getName() + "'";
    	}
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
    		LOGGER.exiting(CLASSNAME,METHODNAME,strQueryNameComment);
    	}
    	
    	return strQueryNameComment;	
    }
}
