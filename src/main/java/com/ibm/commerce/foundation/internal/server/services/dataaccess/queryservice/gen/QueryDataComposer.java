package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.gen;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.BaseTableInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.ColumnInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.MappingConfiguration;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.SubTypeTableInfo;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.QueryServiceHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.SQLProcessor;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice.SubstitutionHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.MetadataMapper;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceSystemException;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

/**
 * Composes the SQL to execute from an SQL template, substituting the subtype and search attribute tags.
 */
public class QueryDataComposer {
	
	private static final String CLASSNAME = QueryDataComposer.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(QueryDataComposer.class);
    
	public static final String COPYRIGHT = "(c) Copyright Example Software Co. 1996,2008";	//$NON-NLS-1$
	
	// The size suggested for the sql query string buffer.
	private static final int SQL_LENGTH = 300;
	private static final String STR_UNION_CLAUSE = " UNION ";
	// The xpath and access profile separator holding a special meaning for decomposed query
	private static final String STR_XPATH_AND_ACCESS_PROFILE_SEPARATOR = "+";
	// The regular expression for matching each character in a string that is not a digit
	private static final String STR_NON_DIGIT_CHARACTER_REG_EXPR = "\\D";
	
	/*
	 * The minimum size for the MRU cache.
	 */
	private static final int MIN_SIZE = 50;
	
	/**
	 * The maximum size for the MRU cache.
     * 
	 * By default, the cache is limited to 5000 most recently used items (ie query/search strings)
	 * in each query service.
     * 
	 */
	private static final int MAX_SIZE = 5000;
	
	/**
	 * The inactivity timeout interval for the MRU cache.  Whenever an item (ie query/search string)
	 * has been inactive for more than the pre-defined inactivity interval, the cached item will be
	 * cleaned up by a cache eviction process.
	 */
	private static final int INACTIVITY_TIMEOUT = 10800;
	
	/**
	 * The expiration timeout interval for cache entries.
	 * 
	 * The expiration timeout interval is unused.  It is set to 0.
	 */
	private static final int EXPIRY_TIMEOUT = 0;
	
	/*
	 * Class SqlTemplateAnalyzer.
	 * This private nested class is responsible to analyze and parses of the template sql string.
	 * This object is a bean that will be stored into the cache.
	 * Once loaded into the cache, none of its state will be modified.  
	 * Only an accessor is provided.
	 */
	private static final class SqlTemplateAnalyzer implements Serializable {
	
		private static final String MY_CLASS_NAME = SqlTemplateAnalyzer.class.getName();
		private static final Logger MY_LOGGER = LoggingHelper.getLogger(SqlTemplateAnalyzer.class); 
	
		/*
		 * The method to extract the entity table correlation name from the designated SQL query string.
		 * In general, entity table correlation name may or may not be present for an SQL query.
		 * In case, none exists, the method will return null.
		 * 
		 * The correlation name is located immediately before the dot notation at the beginning of WHERE predicates.
		 * For instance, the alias  "A1" is tagged against the table  "abc_table"  in the SQL.
		 * 
		 *    SELECT XYZ_COLUMN, PQR_COLUMN FROM abc_table A1 WHERE A1.PQR_COLUMN = 'someValue'
		 */
	    private static final String extractEntityTableCorrName(String astrSql) {
	  		// This stays null when the template has no WHERE predicate matched by _WHERE_CNDS_RE.
	  		String strCorrName = null;
	    	// Find the location marking the beginning of a WHERE clause.
	    	Matcher m = SubstitutionConstants._WHERE_CNDS_RE.matcher(astrSql);
	    	// If found, extract the substring.
			if (m.find()) {
				// Get the remaining portion of the string, starting at the beginning of the match.
				String subStr = astrSql.substring(m.start());
				// Identify the dot notation ".", and split the string into the left and right portions.
				strCorrName = SubstitutionConstants._DOT_RE.split(subStr, 2)[0];
			}
			return strCorrName;
		}
	
		// Attribute for the SQL template error identification.
		private boolean ibSqlTemplateError = false;
		// Attribute containing the error information concerning missing substitution tag.
		private String istrMissingSubstitutionTag = null;
	
		// Attribute for the category identification, whether this is a lookup query.
		private boolean ibLookupQuery = false;
		// Attribute for holding the search query attribute.
		private boolean ibSearchQuery = false;
		
		// Extra attributes:
		private boolean ibSubtypeColumnsExist = false;
		
		// Attribute identifying the correlation name for the entity table.
		private String istrEntityTableCorrelationName = null;
		
		// Attribute that holds a collection of substitution units.
		private ArrayList ilSqlSubstitutionUnits = new ArrayList();
		
		// Typical condition length
		private static final int TYPICAL_CONDITION_LENGTH = 30;
	    
		/**
		 * SqlTemplateAnalyzer constructor.
		 * This method processes the SQL template, and stores all the state attributes
		 * gathered in the parsing process into the SqlTemplateAnalyzer object.
		 * 
		 * @param astrSqlTemplate a string containing the SQL template.
		 * @param astrEntityTableCorrelationName a string identifying the correlation name for the entity table.
		 */
		private SqlTemplateAnalyzer(String astrSqlTemplate, String astrEntityTableCorrelationName) {
			
			// A caller-supplied name takes precedence. Only when it is null is the name parsed
			// from the template.
			if (astrEntityTableCorrelationName != null){
				istrEntityTableCorrelationName = astrEntityTableCorrelationName;
			} else{
				istrEntityTableCorrelationName = extractEntityTableCorrName(astrSqlTemplate);
			}
			validate(astrSqlTemplate, istrEntityTableCorrelationName);
			// The list is not changed after construction and the analyzer lives in the cache, so
			// spare capacity is released.
			ilSqlSubstitutionUnits.trimToSize();
		}
	
		/*
		 * This method examines and validates the SQL template.  When it is parsed and examined,
		 * the tags requiring substitution will be identified, and the lookup and search query
		 * flags will be set:
		 * 
		 *    1. Subtype (lookup) query
		 * 
		 *       The tags involved in subtype queries include the following:
		 *       $SUBTYPE_TBLS$, $SUBTYPE_CNDS$, $SUBTYPE_COLS$,
		 *             and also $LOJ_SUBTYPE_TBLS$
		 * 
		 *    2. Search query
		 * 
		 *       The tags involved in search queries include the following:
		 *       $ATTR_TBLS$, $ATTR_CNDS$, $SUBTYPE_COLS$
		 * 
		 * @param astrSqlTemplate A string containing the SQL template to be validated and analysed.
		 * @param astrEntityTableCorrelationName A string identifying the correlation name for the entity table.
		 */
		private void validate(String astrSqlTemplate, String astrEntityTableCorrelationName) {
			final String strMethodName = "validate";
	 		MY_LOGGER.entering(MY_CLASS_NAME, strMethodName);
	      
	 		// Check for subtype table substitution
	 		ibLookupQuery = isSubtypeSubstitutionNeeded(astrSqlTemplate, astrEntityTableCorrelationName);
	 		// Check for attribute table substitution
	 		ibSearchQuery = isSearchSubstitutionNeeded(astrSqlTemplate, astrEntityTableCorrelationName);    
	 		
	 		MY_LOGGER.exiting(MY_CLASS_NAME, strMethodName);
	    }
	
		/**
		 * This method checks for subtype query related tags.  It will analyze the SQL template, and flag
		 * errors when required.
		 * 
		 * @param astrSqlTemplate A string containing the SQL template to be examined.
		 * @param astrEntityTableCorrelationName A string containing the correlation name for the entity table if one exists.
		 * @return a boolean flag indicating if subtype tables are in the designated SQL template
		 */
		private boolean isSubtypeSubstitutionNeeded(String astrSqlTemplate, String astrEntityTableCorrelationName) {
			final String strMethodName = "isSubtypeSubstitutionNeeded";
			MY_LOGGER.entering(MY_CLASS_NAME, strMethodName);
	      
		    // Check for the presence of various other tags and their combinations to confirm whether it is consistent with subtype template.
		    ibSubtypeColumnsExist = SubstitutionConstants._CONTAINS_SUBTYPE_COLUMNS.matcher(astrSqlTemplate).matches();
	    	boolean bSubtypeTables = SubstitutionConstants._CONTAINS_SUBTYPE_TABLES.matcher(astrSqlTemplate).matches();
	      	boolean bLeftOuterJoinedSubtypeTables = SubstitutionConstants._CONTAINS_LOJ_SUBTYPE_TABLES.matcher(astrSqlTemplate).matches();
	      	boolean bSubtypeConditions = SubstitutionConstants._CONTAINS_SUBTYPE_CONDITIONS.matcher(astrSqlTemplate).matches();
	    
			// Checks for valid subtype sets.
			if(bLeftOuterJoinedSubtypeTables || (bSubtypeTables && bSubtypeConditions) || (!bSubtypeTables && !ibSubtypeColumnsExist && !bSubtypeConditions)){
				// A template is error-free.
				setSqlTemplateError(false);
			} else {
				// A template has an error.		
	    		if (!ibSqlTemplateError) {
	    			// Only the first detected inconsistency records its missing tag. Later ones
	    			// leave the message unchanged.
	    			setSqlTemplateError(true);
	    			if(bSubtypeTables){
	    				// Stripping the backslashes turns the regex form "\\$SUBTYPE_CNDS\\$" into
	    				// the readable tag "$SUBTYPE_CNDS$" for the error message.
	    				istrMissingSubstitutionTag = "\\$SUBTYPE_CNDS\\$".replaceAll( "\\\\", "");
	    			} else {
	    				istrMissingSubstitutionTag = "\\$SUBTYPE_TBLS\\$".replaceAll( "\\\\", "");
	    			}
	    		}
			}
	    
			// The LOJ unit is added only when the plain $SUBTYPE_TBLS$ tag is absent, so a
			// template never gets both FROM-style and join-style subtype substitution.
			boolean bIsSubtypeSubstitutionNeeded = bSubtypeTables || bLeftOuterJoinedSubtypeTables;
			if (bIsSubtypeSubstitutionNeeded){
				if(bSubtypeTables){
					// Units are applied in list order: FROM, then WHERE, then SELECT. The tags are
					// regex patterns, hence the escaped dollar signs.
					ilSqlSubstitutionUnits.add(new FromClauseForSubtypeTables("\\$SUBTYPE_TBLS\\$"));
					ilSqlSubstitutionUnits.add(new WhereClauseForSubtypeTables(appendCorrelationName("\\$SUBTYPE_CNDS\\$", astrEntityTableCorrelationName)));
				} else if(bLeftOuterJoinedSubtypeTables){
					ilSqlSubstitutionUnits.add(new LeftOuterJoinSubstitutionUnit(appendCorrelationName("\\$LOJ_SUBTYPE_TBLS\\$", astrEntityTableCorrelationName)));
				}
				if(ibSubtypeColumnsExist) {
					ilSqlSubstitutionUnits.add(new SelectClauseSubstitutionUnit("\\$SUBTYPE_COLS\\$"));
				}
			}
			
			MY_LOGGER.exiting(MY_CLASS_NAME, strMethodName, Boolean.valueOf(bSubtypeTables));
			return bIsSubtypeSubstitutionNeeded;
		}
	  
		/**
		 * This method checks for search query related tags.  It will analyze the SQL template, and flag
		 * errors when required.
		 * 
		 * @param astrSqlTemplate A string containing the SQL template to be examined.
		 * @param astrEntityTableCorrelationName A string containing the correlation name for the entity table if one exists.
		 * @return a boolean flag indicating if search table is in the designated SQL template
		 */
		private boolean isSearchSubstitutionNeeded(String astrSqlTemplate, String astrEntityTableCorrelationName) {
			final String strMethodName = "isSearchSubstitutionNeeded";
	 		MY_LOGGER.entering(MY_CLASS_NAME, strMethodName);
	      
		    // Check for the presence of various other tags and their combinations to confirm whether it is consistent with search template.
		    ibSubtypeColumnsExist = SubstitutionConstants._CONTAINS_SUBTYPE_COLUMNS.matcher(astrSqlTemplate).matches();
	    	boolean bAttributeTables = SubstitutionConstants._CONTAINS_ATTRIBUTE_TABLES.matcher(astrSqlTemplate).matches();
	     	boolean bAttributeConditions = SubstitutionConstants._CONTAINS_ATTRIBUTE_CONDITIONS.matcher(astrSqlTemplate).matches();
	    
			// Checks for valid attribute sets.
			if((bAttributeTables && bAttributeConditions) || 
			   (!bAttributeTables && !bAttributeConditions && (!ibSubtypeColumnsExist || isLookupQuery()))) {
				// With attribute tags the template is error-free; without them, an error already recorded by the subtype check is kept.
				setSqlTemplateError(ibSqlTemplateError && !bAttributeTables);
			} else {
				// A template has an error.		
	      		if (!ibSqlTemplateError) {
	      			setSqlTemplateError(true);
	      			if(bAttributeTables){
	      				istrMissingSubstitutionTag = "\\$ATTR_CNDS\\$".replaceAll( "\\\\", "");
	      			} else{
	      				istrMissingSubstitutionTag = "\\$ATTR_TBLS\\$".replaceAll( "\\\\", "");
	      			}
	      		}
			}
	    
			if (bAttributeTables){
				// The attribute units are appended after any subtype units, so subtype
				// substitution is always applied first.
				ilSqlSubstitutionUnits.add(new FromClauseForAttributeTables("\\$ATTR_TBLS\\$"));
				ilSqlSubstitutionUnits.add(new WhereClauseForAttributeTables(appendCorrelationName("\\$ATTR_CNDS\\$", astrEntityTableCorrelationName)));
				if (ibSubtypeColumnsExist) {
					ilSqlSubstitutionUnits.add(new SelectClauseSubstitutionUnit("\\$SUBTYPE_COLS\\$"));
				}
			}
			
			MY_LOGGER.exiting(MY_CLASS_NAME, strMethodName, Boolean.valueOf(bAttributeConditions));
			return bAttributeTables;
		}
	  
		/**
		 * This method prefixes the conditions with the designated entity table correlation name.
		 * @param astrConditions A string containing the conditions to be prefixed with the entity table correlation name.
		 * @param astrEntityTableCorrelationName A string containing the correlation name for the entity table.
		 * @return A string containing the conditions prefixed with the entity table correlation name.
		 */
		private String appendCorrelationName(String astrConditions, String astrEntityTableCorrelationName) {
			String strPattern = astrConditions;
			// With correlation name "A1", the pattern becomes "A1.\\$ATTR_CNDS\\$", so the tag is
			// matched together with its prefix. With a null name, the bare tag is used.
			if (astrEntityTableCorrelationName != null) {
				StringBuffer sb = new StringBuffer(TYPICAL_CONDITION_LENGTH);
				strPattern = sb.append(astrEntityTableCorrelationName).append(".").append(astrConditions).toString();
			}
			return strPattern;
		}
		  
		/**
		 * A method that checks whether or not this SQL template has an error.
		 * @return A boolean flag indicating that this SQL template has an error.
		 */
		public final boolean isSqlTemplateError() {
			return ibSqlTemplateError;
		}
		
		/**
		 * Set the SQL error setting to the value specified in the parameter.
		 * @param sqlTemplateError A boolean value to be set for the SQL template error identification.
		 */
		private final void setSqlTemplateError(boolean sqlTemplateError) {
			this.ibSqlTemplateError = sqlTemplateError;
		}
		
		/**
		 * This method returns the missing substitution tag when the SQL template is in error.
		 * @return A String containing the missing substitution tag information for debugging purpose.
		 */
		public final String getMissingSubstitutionTag() {
			return istrMissingSubstitutionTag;
		}
	  
		/**
		 * This method gets the lookup query type indication of the SQL.
		 * @return A boolean flag indicating whether it is a lookup query.
		 */
		public final boolean isLookupQuery() {
			return ibLookupQuery;
		}
	  
		/**
		 * This method gets the search query type indication of the SQL.
		 * @return A boolean flag indicating whether it is a search query.
		 */
		public final boolean isSearchQuery() {
			return ibSearchQuery;
		}
	  
		/**
		 * Accessor: method returning extra attributes.
		 * @return boolean - a flag indicating the existence of subtype columns.
		 */
		public final boolean subtypeColumnsExist() {
			return ibSubtypeColumnsExist;
		}
		  
		/**
		 * This method returns the list of substitution units to be used in the SQL processing unit.
		 * @return List containing the substitution units to be used in the SQL processing unit.
		 */
		public final List getSqlSubstitutionUnits() {
			return ilSqlSubstitutionUnits;
		}
	   
		/**
		 * This method returns the entity table correlation name set in the SQL instance. 
		 * @return A string containing the entity table correlation name set in the SQL instance.
		 */
		public final String getEntityTableCorrelationName() {
			return istrEntityTableCorrelationName;
		}
	}
	  
 /**
  * Cache of analyzed SQL templates, keyed by the SQL template and the entity table correlation name.
  */
  private static final MRUDynamicMap SQL_TEMPLATE_ANALYZER_CACHE = new MRUDynamicMap(MIN_SIZE, MAX_SIZE, INACTIVITY_TIMEOUT, EXPIRY_TIMEOUT);
	 
  /**
   * This method returns the cached analyzer for the SQL template, analyzing and caching
   * the template first when it is not yet cached.
   * No synchronization is provided for the cache update.
   * 
   * @param astrSql The SQL Template that will be parsed and validated.
   * @param astrEntityTableCorrelationName The correlation name for the entity table as set by the user.
   * @return SqlTemplateAnalyzer object that will be reused for the repeatedly submitted same SQL templates.
   */
  private static final SqlTemplateAnalyzer myGetSqlTemplateAnalyzer(String astrSql, String astrEntityTableCorrelationName) {
	  	// Check for previously cached sql template analyzer 
    	ArrayList listKey = new ArrayList(2);
    	// ArrayList equality is element-wise, so the same SQL and correlation name (including
    	// null) hit the same cache entry.
    	listKey.add(astrSql);
    	listKey.add(astrEntityTableCorrelationName);
 		SqlTemplateAnalyzer analyzer = (SqlTemplateAnalyzer)SQL_TEMPLATE_ANALYZER_CACHE.get(listKey);
		// Analyze the new template and cache it
 		if (analyzer == null) {                           
     	analyzer = new SqlTemplateAnalyzer(astrSql, astrEntityTableCorrelationName);
     	SQL_TEMPLATE_ANALYZER_CACHE.put(listKey, analyzer);
    }
 	return analyzer;
  }
  
  /***
   * Instance attributes:
   */
  // The SqlTemplateAnalyzer object holds the reference to the cached database query template analyzer.
  private SqlTemplateAnalyzer iAnalyzer = null;
 
  // The sql processor accompanying this  query service.
  private SQLProcessor iSqlP = null;
  
  // The composed sql based on the passed search attributes and other relevant information.  
  private String istrComposedSql = null;
  
  // The subtype columns involved in the table based subtype query service.
  private List ilResultSet = new ArrayList();
  
  // The correlation name of the entity table.
  private String istrEntityTableCorrelationName = null;
  
  // The component identifier.
  private String istrCompId = null;
  
  // Internal flag to signal the entity table correlation name change separate and apart from the iAnalyzer    
  private boolean ibEntitytableCorrelationNameChanged = false;
  
  // Typical size of the StringBuffer created for building query.
  private static final int SB_SZ = 100;
  
  /**
   * QueryDataComposer constructor.
   * @param aSqlP The SqlProcessor instance.
   */
  public QueryDataComposer(SQLProcessor aSqlP) {
	   if (aSqlP != null){
		   iSqlP = aSqlP;
		   // This runs before the correlation name field is assigned, so null is passed. The
		   // analyzer then derives the name from the template's WHERE clause, and the cache key is
		   // the SQL paired with null.
		   iAnalyzer = myGetSqlTemplateAnalyzer(aSqlP.getSql(), getEntityTableCorrelationName());
		   // This adopts whatever name the analyzer settled on, which may be null when the
		   // template has no WHERE match. Later calls to setEntityTableCorrelationName compare
		   // against this value.
		   istrEntityTableCorrelationName = iAnalyzer.getEntityTableCorrelationName();
		   istrCompId = aSqlP.getCompId();
	   }
   }

  /**
   * This method is intended to compose the appropriate SQL unit (sub-SQL segments included)
   * for execution from the SQL processor and the query parameter values.
   * @param aQueryParameterValues A list of query parameter values.
   * @return List containing the query parameter values.
   */
   public List compose(List aQueryParameterValues) {
	   final String METHODNAME = "compose";
	   LOGGER.entering(CLASSNAME, METHODNAME);
  
	   List queryParameterValues = aQueryParameterValues;
	   if ( iSqlP != null) {
           // In the case of the user setting a different entity table correlation name, the entity table correlation
		   // name of the analyzer should be changed to reflect this change. If this is the case, we will exercise the
		   // analyzer construction for once here.
		   SqlTemplateAnalyzer analyzer = ibEntitytableCorrelationNameChanged?
					  myGetSqlTemplateAnalyzer(iSqlP.getSql(), getEntityTableCorrelationName()):iAnalyzer;
		   
			   // An inconsistent template fails every compose. The message names the first missing
			   // tag found during analysis.
			   if (analyzer.isSqlTemplateError()) {
				   throw new QueryServiceSystemException("CWXFD2001E",
					   analyzer.getMissingSubstitutionTag(), iSqlP.getSql(), CLASSNAME, METHODNAME);
			   }
			   
			   // If it is neither a lookup nor a search query then just use the sqlp as-is.
			   if (!analyzer.isLookupQuery() && !analyzer.isSearchQuery()) {
				   // A template without dynamic tags is used verbatim, and the parameter list is
				   // returned untouched.
				   istrComposedSql = iSqlP.getSql();
		   } else {
			   SearchAttributesInfo saInfo = null;
			   if (analyzer.isSearchQuery()){
				   // The search query.
				   // A single-step query name is not valid for a search query.
				   if (isSingleStepQuery(iSqlP.getXPathName())){
					   throw new ConfigurationException("CWXFR0050E",iSqlP.getXPathName(),CLASSNAME,METHODNAME);
				   }
				   saInfo = getSearchAttributesInfo(iSqlP);
			   } 
			   // buildQuery appends search attribute values to aQueryParameterValues in place. The
			   // list returned below is that same, now extended, list.
			   String strSearchOrLookupQuery = buildQuery(saInfo, analyzer, aQueryParameterValues);
			   setComposedSql(strSearchOrLookupQuery);
		   }
	   }
	   LOGGER.exiting(CLASSNAME, METHODNAME);
	   return queryParameterValues;
   }

   /**
    * This method constructs the sql string based on the searchAttributesInfo and sqlTemplate object.
    * @param asaInfo a SearchAttributesInfo object.
    * @param aQueryAnalyzer a SqlTemplateAnalyzer object that will be reused for the repeatedly submitted same SQL templates.
    * @param alQueryParameterValues a List of query parameters.
    * @return A string containing the search or lookup query.
    */
   private String buildQuery(SearchAttributesInfo asaInfo, SqlTemplateAnalyzer aQueryAnalyzer, List alQueryParameterValues)
   {
	   final String METHODNAME = "buildQuery";
	   if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	   {
		   LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{asaInfo,aQueryAnalyzer});
	   }
	   
	   String strSql = iSqlP.getSql();
	   String strEntTable = iSqlP.getEntityTable();
	   String strCompId = iSqlP.getCompId();
	   String strCorrName = this.getEntityTableCorrelationName();   
	   
	   Set setSubtypeTableNames = new HashSet();
	   
	   // Subtype tables are resolved only for lookup templates. Search-only templates use an empty
	   // set.
	   if ( aQueryAnalyzer.isLookupQuery() ){
		   // If this is a Lookup query (subtype columns that need to be retrieved), then get the list of subtype tables.
		   // If there are no subtype columns, do not waste time looking these up.
		   setSubtypeTableNames = getSubtypeTableNames();
	   }
	   
	   if (!setSubtypeTableNames.isEmpty()&& LOGGER.isLoggable(Level.FINE))
	   {
		   LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
		    "Subtype tables : " + setSubtypeTableNames);
	   }
	   
	   // This snapshot is taken before anything is appended. Every UNION branch after the first
	   // repeats the template's own parameters. For example, template parameters [a, b] with
	   // per-table search values [x] and [y] end as [a, b, x, a, b, y]. The first branch reuses
	   // the a and b already in the list.
	   List alQueryTemplateParameters = new ArrayList(alQueryParameterValues);
	   
	   String strSearchOrLookupQuery = null;
	   AttributesSubstitutionHelper attrSubstHelper = null;
	   // UNION is used only for OR searches whose attributes the mapper says to split. AND
	   // searches, pure lookups (null info) and non-split OR searches use the single-statement
	   // path.
	   if ( asaInfo!= null && asaInfo.isLogicalOROperation() && useUnion(asaInfo) )
	   {
		   StringBuffer sbUnionSQL = new StringBuffer(SQL_LENGTH);
		   
		   SearchAttributesInfo searchAttributesForOneTable = null; 
		   
		   // Attributes are grouped per table, so each UNION branch searches one table. Branch
		   // order follows HashMap iteration, not the order of the attributes in the request.
		   Map mAttributesByTable = groupSearchAttributesByTable(asaInfo);

		   Iterator saIter = mAttributesByTable.values().iterator();
		   
		   // The order by clause or isolation level clause of the compound query string 
		   String strOrderByOrIsolationClause = "";
		   
		   // Join the different query strings with " UNION "
		   if ( saIter.hasNext() )
		   {
		       // We only need atomic query for UNION operation
		       String[] splitQuery 
		         = SubstitutionHelper.splitQueryIntoFullSelectAndOrderByOrIsolationClause(strCompId, strSql);
		       // Only the full-select part is repeated in each UNION branch. The ORDER BY or
		       // isolation clause is held back and appended once after the last branch, so it
		       // applies to the whole compound query.
		       strSql = splitQuery[0];
			   strOrderByOrIsolationClause = splitQuery[1];
			   searchAttributesForOneTable = (SearchAttributesInfo) saIter.next();
	           attrSubstHelper = new AttributesSubstitutionHelper(strEntTable, strCorrName,
	                   strCompId, searchAttributesForOneTable, setSubtypeTableNames);
			   String strSingleAttributeSearchSql = substituteDynamicQueryTags(strSql, aQueryAnalyzer, attrSubstHelper);
			   sbUnionSQL.append(strSingleAttributeSearchSql);
			   alQueryParameterValues.addAll(attrSubstHelper.getSearchAttributesValues());
		   }
		   
		   String strUnionClause = getUnionClause();
		  
		   while ( saIter.hasNext() )
		   {
			   sbUnionSQL.append(strUnionClause);
			   searchAttributesForOneTable = (SearchAttributesInfo) saIter.next();
	           attrSubstHelper = new AttributesSubstitutionHelper(strEntTable, strCorrName,
	                   strCompId, searchAttributesForOneTable, setSubtypeTableNames);
			   String strSingleAttributeSearchSql = substituteDynamicQueryTags(strSql, aQueryAnalyzer, attrSubstHelper);
			   sbUnionSQL.append(strSingleAttributeSearchSql);
			   // The template parameters are re-added for this branch so that the positional
			   // markers of the repeated full-select line up. This must come before the branch's
			   // search values, matching their order in the SQL.
			   alQueryParameterValues.addAll(alQueryTemplateParameters);
			   alQueryParameterValues.addAll(attrSubstHelper.getSearchAttributesValues());
		   }
		   
		   // for atomic compound query, there may be an order by or isolation clause that needs 
		   // to be appended to the whole UNION query.
		   sbUnionSQL.append(strOrderByOrIsolationClause);
		   
		   strSearchOrLookupQuery = sbUnionSQL.toString();
	   }
	   // If either 
	   // 1. attribute is null (subtype query scenario)
	   // 2. logical operation is AND or 
	   // 3. UNION is not to be used for the search attributes
	   // we do not need to use union search
	   else
	   {
           // asaInfo is null for a pure lookup, so the helper substitutes subtype tags only.
           attrSubstHelper = new AttributesSubstitutionHelper(strEntTable, strCorrName,
                   strCompId, asaInfo, setSubtypeTableNames);
		   strSearchOrLookupQuery = substituteDynamicQueryTags(strSql, aQueryAnalyzer, attrSubstHelper);
		   alQueryParameterValues.addAll(attrSubstHelper.getSearchAttributesValues());
	   }
	   
	    // attrSubstHelper is the helper of the last branch built, or the single helper in the
	    // non-UNION path. Its result set is the one kept.
	    if ( aQueryAnalyzer.subtypeColumnsExist() ) {
	        // The template selects subtype columns; take the result set from the substitution helper.
	        setResultSet(attrSubstHelper.getResultSet());
	    }
	
	   if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	   {
		   LOGGER.exiting(CLASSNAME, METHODNAME, strSearchOrLookupQuery);
	   }
	   
	   return strSearchOrLookupQuery;
   }
   
   /**
    * Group the search attributes in asaInfo by the table that they
    * will operate on.  This is useful for UNION operating when a
    * single search request has multiple search attributes that 
    * can be queried in their individual tables.
    *  
    * @param asaInfo - containing the attributes to be grouped.
    * @return Map of tablenames to the associated attribute info for that
    * table.
    */
   private Map groupSearchAttributesByTable(SearchAttributesInfo asaInfo)
   {
       // The map is sized to the attribute count, the most groups possible when every attribute
       // maps to its own table.
       HashMap hmSearchAttributes = new HashMap(asaInfo.getAttributes().size());
       String strMappingKey = asaInfo.getMappingKey();
       String strSubtableCode = asaInfo.getSubTableCode();
       boolean bIsLogicalOR = asaInfo.isLogicalOROperation();
       
       MappingConfiguration attributeMap = QueryServiceHelper.getAttributeMapInfo(iSqlP.getCompId());
       
       Iterator itr = asaInfo.getAttributes().iterator();
       while( itr.hasNext() )
       {
           AttributeExpression attributeExpression = (AttributeExpression) itr.next(); 
           ColumnInfo column = attributeMap.getAttributeColumn(strMappingKey, 
                   attributeExpression.getName(), strSubtableCode, true);
           
           // An attribute with no mapped column is grouped under the null key, which HashMap
           // accepts. All such attributes therefore share one branch.
           String strTableName = (column != null) ? column.getTableName() : null;
           
           SearchAttributesInfo searchAttributesInfo = (SearchAttributesInfo) hmSearchAttributes.get(strTableName);
           if ( searchAttributesInfo == null )
           {
               // Each group keeps the original mapping key, subtable code and OR flag, so each
               // branch is substituted exactly as the full request would be.
               searchAttributesInfo = new SearchAttributesInfo(strMappingKey, strSubtableCode, new ArrayList());
               // Each group keeps the OR semantics of the original request, because buildQuery
               // reaches this code only for OR searches.
               searchAttributesInfo.setLogicalOROperation(bIsLogicalOR);
               hmSearchAttributes.put(strTableName, searchAttributesInfo);
           }
           
           searchAttributesInfo.getAttributes().add(attributeExpression);
       }
       
       return hmSearchAttributes;
   }

   /**
    * Should a query be generated to use UNION to support the search
    * attributes.
    * @param asaInfo SearchAttributesInfo containing the attribute operation info
    * @return boolean whether to make a UNION query (true) or not
    */
   private boolean useUnion(SearchAttributesInfo asaInfo)
   {
	   String METHODNAME = "useUnion";
	   if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	   {
		   LOGGER.entering(CLASSNAME, METHODNAME, asaInfo);
	   }
	   
	   boolean bUseUnion = false;
	   // A null info always means no UNION.
	   if ( asaInfo != null )
	   {
		   SearchAttributesMapper saMapper = new SearchAttributesMapper(asaInfo, this.getCompId());
		   bUseUnion = saMapper.useUNION();
	   }
	   
	   if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
	   {
		   LOGGER.exiting(CLASSNAME, METHODNAME, new Boolean(bUseUnion));
	   }
	   
	   return bUseUnion;
   }
   
   /**
    * Applies each substitution unit of the template analyzer to the sql, using the
    * AttributesSubstitutionHelper, and returns the substituted sql.
    * @param astrSql String the sql query to be processed
    * @param aTemplateAnalyzer SqlTemplateAnalyzer containing information on substitution
    * @param aAttrSubstHelper AttributesSubstitutionHelper containing attribute substitution information
    * @return String containing the substituted sql
    */
   private String substituteDynamicQueryTags(String astrSql, SqlTemplateAnalyzer aTemplateAnalyzer, AttributesSubstitutionHelper aAttrSubstHelper)
   {
       String strSql = astrSql;
       
       // Each unit rewrites the output of the previous one, so the order set by the analyzer is
       // the substitution order.
       Iterator itr = aTemplateAnalyzer.getSqlSubstitutionUnits().iterator();
       while( itr.hasNext() )
       {
           SqlSubstitutionUnit substitutionUnit = (SqlSubstitutionUnit)itr.next();
           strSql = substitutionUnit.processSql(strSql, aAttrSubstHelper); 
       }
       
       return strSql;
   }

   /***
    * Retrieve the first search attributes info from a SQLProcessor.
    * 
    * @param  aSqlP A SQLProcessor Object
    * @return SearchAttributesInfo info object used by the search attributes mapper, or null if there is none
    */
   private SearchAttributesInfo getSearchAttributesInfo(SQLProcessor aSqlP) {
   	SearchAttributesInfo saInfo = null;
   	
   	List lSearchAttributes = aSqlP.getSearchAttributes();
   	// Only the first search attributes entry is used. A null or empty list yields null, so
   	// buildQuery takes the non-UNION path.
   	if ( lSearchAttributes != null && lSearchAttributes.size() > 0 )
   	{
   	    saInfo = (SearchAttributesInfo) lSearchAttributes.get(0);
   	}
   	
   	return saInfo;
   }
     
   /**
    * getSubtypeTableNames is the method to get the subtype table names as follows:
    *  1.  get the table names from the subtype parameter value, if supplied, or 
    *  2.  if not, find the subtype tables matching the primary keys of the query, then
    *  3.  if not, lookup the subtype tables of the entity table from the attribute map.
    *   
    * @return Set of the subtype table names.
    */
   private Set getSubtypeTableNames() {
   	final String METHODNAME = "getSubtypeTableNames";
   	LOGGER.entering(CLASSNAME, METHODNAME);

    // The fallback order is: explicit subtype parameter, then the subtypes the selected primary
    // keys actually hold, then every subtype table mapped for the entity table. Each step runs
    // only if the previous one found nothing.
    Set subtypeTables = lookupSubtypeTablesBySubtypeParameter();
    if (subtypeTables.isEmpty()) {
        subtypeTables = findSubtypeTablesByPrimaryKey();
    }
    if (subtypeTables.isEmpty()) {
        MappingConfiguration attrMapInfo =
           QueryServiceHelper.getAttributeMapInfo(iSqlP.getCompId());
        List lSubtypeTables = attrMapInfo.getSubtypeTables(iSqlP.getEntityTable());
        if (lSubtypeTables != null) {
            Iterator itr = lSubtypeTables.iterator();
            while (itr.hasNext()) {
               SubTypeTableInfo tableInfo = (SubTypeTableInfo)itr.next();
               subtypeTables.add(tableInfo.getName());
            }
        }
    }
  
   	LOGGER.exiting(CLASSNAME, METHODNAME);
   	return subtypeTables;
   }

   /**
    * Look up the subtype table names from the component metadata using the subtype parameter.
    * All of the subtypes within the subtype parameter value that have a matching table are listed.
    * 
    * @return Set of subtype table names
    */
   private Set lookupSubtypeTablesBySubtypeParameter() {
	   	final String METHODNAME = "lookupSubtypeTablesBySubtypeParameter";
	   	LOGGER.entering(CLASSNAME, METHODNAME);
	   	
	    Set subtypeTables = new HashSet();
   	
        Map params = iSqlP.getUnorderedParameters();
        // Only the "subtype.1" parameter is read. Type values with no mapped table are silently
        // dropped.
        RelationalExpression relExpr = (RelationalExpression) params.get("subtype.1");
        if (relExpr != null) {
            List lSubtypeTableTypes = relExpr.getValues();
	   		if (lSubtypeTableTypes != null) {
	   			Iterator itrTypes = lSubtypeTableTypes.iterator();
	   			while (itrTypes.hasNext()) {
	   				String subtypeTableType = (String)itrTypes.next();
	   				String subtypeTableName = 
	   					QueryServiceHelper.lookupSubtypeTableNameByType(iSqlP.getCompId(),
	   							iSqlP.getEntityTable(),
	   							subtypeTableType);
	   				if (subtypeTableName != null) {
	   					subtypeTables.add(subtypeTableName);
	   				}
	   			}
	   		}
	    }
	
      	LOGGER.exiting(CLASSNAME, METHODNAME);
      	return subtypeTables;
   }

   /**
    * Find the subtype table names that match this query from the component metadata using the
    * primary key values.  All of the subtypes matching the primary keys within this entity table are listed.
    * 
    * @return Set of subtype table names
    */
   private Set findSubtypeTablesByPrimaryKey() {
	   final String METHODNAME = "findSubtypeTablesByPrimaryKey";
	   LOGGER.entering(CLASSNAME, METHODNAME);
   	
	   Set subtypeTables = new HashSet();
	
   		SQLProcessor pkSql = iSqlP.getPKSqlProcessor();
   		// The primary key lookup runs only when a prepared primary key query exists. Otherwise the
   		// empty set moves resolution to the attribute map.
   		if ( pkSql != null && pkSql.isPrepared() ) {
   	   		String strEntityTable = iSqlP.getEntityTable();
   	   	   	String strCompId = iSqlP.getCompId();
   	   	    MappingConfiguration attributeMap = QueryServiceHelper.getAttributeMapInfo(strCompId);
   		    MetadataMapper metadataMapper = QueryServiceHelper.getMetadataMapper(strCompId);

   	   	    // Locate the base table entry
   	   	    BaseTableInfo baseTable = attributeMap.getBaseTableByName(strEntityTable);
   	   	    String strSubtypeColumn = baseTable.getSubTypeColumnName(); 
    		// An entity table without a subtype column has no per-row subtype, so nothing is
    		// queried.
    		if (strSubtypeColumn != null) { 
    			// If the entity table contains subtype columns, then list all the subtypes
    	   	    // to which the primary key(s) currently belong.
    			List lPrimaryKey = metadataMapper.getPrimaryKey(strEntityTable);
 				// The IN-subquery compares a single column. A composite or missing primary key is
 				// rejected.
 				if (lPrimaryKey.size() != 1) {
 					// Exception.
 					throw new QueryServiceSystemException("CWXFD2002E",
           	    		strEntityTable, CLASSNAME, METHODNAME);					
 				}
 				String strPrimaryKeyColumn = (String)lPrimaryKey.get(0);
 	
 				PreparedStatement stmt = null;
 				ResultSet rs = null;
 				try {
 					stmt = subtypeTableNamesStmt(strSubtypeColumn, strPrimaryKeyColumn, pkSql);
  					rs = stmt.executeQuery();
 					while (rs.next()) {
 						// Process the results, handling each subtype table discovered.
 						String strSubtypeTableType = rs.getString(1);
 						if (strSubtypeTableType != null) {
 				   			String strSubtypeTableName = 
 				   				QueryServiceHelper.lookupSubtypeTableNameByType(iSqlP.getCompId(),
 				   																 iSqlP.getEntityTable(),
 				   																 strSubtypeTableType.trim());
 				   			if (strSubtypeTableName != null) {
 				   				subtypeTables.add(strSubtypeTableName);
 				   				
 				   			} else if (LOGGER.isLoggable(Level.FINE)) {
 				   				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
 				   						    "Component metadata does not have matching physical name for subtype type " + 
 				   							strSubtypeTableType.trim());
 				   			}
 				   		}
 					}
 					
 				} catch (SQLException ex) {
 					// Exception.
 					throw new QueryServiceSystemException("CWXFD2003E",
                                                          pkSql.getSql(), CLASSNAME, METHODNAME, ex);
         	   			    					
 				} finally {
 	      			try {
 	      				if (rs != null) {
 	      					rs.close();
 	      				}
 	      				if (stmt != null) {
 	      					stmt.close();
 	      				}
 	      			
 	      			} catch (SQLException exClose) {
 	      				// Exception.
 	      				throw new QueryServiceSystemException("CWXFD2003E",
                                                              "", CLASSNAME, METHODNAME, exClose);
 	      			}
 				}
    		}
	    }
	
	    LOGGER.exiting(CLASSNAME, METHODNAME);
	    return subtypeTables;
   }

   /**
    * subtypeTableNamesStmt creates a Prepared Statement with the appropriate SQL.
    * 
    * @param  astrSubtypeColumn a String containing the subtype column name
    * @param  astrPrimaryKeyColumn a String containing the primary key column name
    * @param  apkSql SQLProcessor object returning the primary key values
    * @return PreparedStatement object containing the subtypeTableName prepared statement.
    */
   private PreparedStatement subtypeTableNamesStmt(String astrSubtypeColumn,
		   										   String astrPrimaryKeyColumn,
		   										   SQLProcessor apkSql)
   {
	   final String METHODNAME = "subtypeTableNamesStmt";
	   LOGGER.entering(CLASSNAME, METHODNAME);
	   
	   PreparedStatement stmt = null;
	   Connection conn = null;
	
	   try {
		   // Construct an SQL query to retrieve the subtype table names.
		   StringBuffer sbListSubtypeTablesQuery = new StringBuffer(SB_SZ);
		   String strEntityTable = apkSql.getEntityTable();
		   String strCompId = apkSql.getCompId();
		   // For subtype column TYPE, table T, key ID and key query Q, this builds "SELECT
		   // DISTINCT TYPE FROM T WHERE ID IN (Q)".
		   sbListSubtypeTablesQuery
			   .append("SELECT DISTINCT ")
			   .append(astrSubtypeColumn)
			   .append(" FROM ").append(strEntityTable)
			   .append(" WHERE ").append(astrPrimaryKeyColumn)
			   .append(" IN (").append(apkSql.getSql())
			   .append(")");
	   
		   if (LOGGER.isLoggable(Level.FINE)) {
			   LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
				           "Sql to query the subtype table names : " + sbListSubtypeTablesQuery);
		   }
	   
		   // Get a connection to prepare the statement
		   conn = DatabaseConnectionManager.instance().getConnection(strCompId);
		   stmt = conn.prepareStatement(sbListSubtypeTablesQuery.toString());
	
		   // Set the parameter values to the query template.		
		   List lSqlParameterValues = apkSql.getSqlParameterValues();
   		   if (lSqlParameterValues != null) {
			   Iterator itr = lSqlParameterValues.iterator();
			   // JDBC parameter indexes start at 1. Q's parameter values are bound in their list
			   // order, since Q is the only source of markers.
			   int idx = 1;
			   while (itr.hasNext()) {
				   stmt.setObject(idx, itr.next());
				   idx++;
			   }
		   }
	   
	   } catch (SQLException ex) {
		   // Exception.
		   throw new QueryServiceSystemException("CWXFD2003E",
				   apkSql.getSql(), CLASSNAME, METHODNAME, ex);
		   		    					
	   } finally {
	   		DatabaseConnectionManager.instance().closeConnection(conn);
	   }
	
	   LOGGER.exiting(CLASSNAME, METHODNAME);
	   return stmt;
   }

   private String getUnionClause()
   {
	   return STR_UNION_CLAUSE;
   }

	/**
	 * isSingleStepQuery identifies whether a query name is a single-step query name.
	 * 
	 * @return boolean flag to signal that the query name is a single-step query name.
	 * @param  astrQueryName the query name to be examined
	 */
	private boolean isSingleStepQuery(String astrQueryName)
	{
	   	final String METHODNAME = "isSingleStepQuery";
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, astrQueryName);
		}
	
		boolean bIsSingleStepQuery = false;
	
		// The query name after the "last" separator is one of the XSD elements (in the form of an xpath), 
		// and its first nonblank character is a non-numeric character.
	    if(astrQueryName != null){
	        // The last "+" separates the xpath from the access profile.
	        int nLastSubstringFollowingSeparatorIndex = astrQueryName.lastIndexOf(STR_XPATH_AND_ACCESS_PROFILE_SEPARATOR);
	        // If the separator is found and it is not the last character in the full string,
	        // then look at the beginning of the substring following it.
	        if (nLastSubstringFollowingSeparatorIndex != -1 &&
	        		nLastSubstringFollowingSeparatorIndex < (astrQueryName.length() - 1)){
	           	// Leading blanks after the separator are ignored by the trim.
	           	String strSubstringAfterLastSeparator = astrQueryName.substring(nLastSubstringFollowingSeparatorIndex + 1).trim();
	        	bIsSingleStepQuery = startsWithNonNumericChar(strSubstringAfterLastSeparator);
	        }
	    }
		
		if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bIsSingleStepQuery));
		}
		
		return bIsSingleStepQuery;
	}
  
	/**
	 * startsWithNonNumericChar examines whether the first character of a string is non-numeric.
	 * 
	 * @return boolean flag indicating that the first character is non-numeric
	 * @param  astrInput String to be examined
	 */
	private boolean startsWithNonNumericChar(String astrInput){
		boolean bStartsWithNonNumericChar = false;

	    // Null or empty input counts as not starting with a non-numeric character.
	    if(astrInput!=null && astrInput.length() > 0){
	    	String firstChar = astrInput.substring(0,1);
	        // matches() on the single-character string tests that the character is not a digit.
	        bStartsWithNonNumericChar = firstChar.matches(STR_NON_DIGIT_CHARACTER_REG_EXPR);
	    }
	    return bStartsWithNonNumericChar;
	}

	/**
	 * Accessor: getResultSet returns all the subtype columns requested under this query request class.
	 * 
	 * @return List containing result set.
	 */
	public final List getResultSet() {
		return ilResultSet;
	}
	
	/**
	 * Set the resultSetList for this query invocation to the parameter specified.
	 * 
	 * @param resultSet the request to set the subtype columns.
	 */
	private final void setResultSet(List resultSet) {
		// This replaces the initial empty list only when the template selects subtype columns.
		// Otherwise getResultSet returns the empty list.
		this.ilResultSet = resultSet;
	}

	/**
	 * Accessor: the composed sql string.
	 * 
	 * @return String The composed sql unit.  
	 */
	public final String getComposedSql() {
		return istrComposedSql;
	}
	
	/**
	 * Set the composed sql string.
	 * 
	 * @param composedSql The saved composed sql.
	 */
	public final void setComposedSql(String composedSql) {
		this.istrComposedSql = composedSql;
	}

	/**
	 * getEntityTableCorrelationName is the accessor method for the instance attribute, entityTableCorrelationName.
	 * 
	 * @return String The entity table correlation name.
	 */
	public final String getEntityTableCorrelationName() {
		return istrEntityTableCorrelationName;
	}

	/**
	 * setEntityTableCorrelationName is the setter method for the instance attribute, entityTableCorrelationName.
	 * 
	 * @param entityTableCorrelationName The entity table correlation name.
	 */
	public final void setEntityTableCorrelationName(String entityTableCorrelationName) {
		// A change is detected by both reference and value, including switches to or from null.
		// Setting an equal string leaves the flag untouched.
		if (entityTableCorrelationName != this.istrEntityTableCorrelationName &&
				(entityTableCorrelationName == null ||
				 !entityTableCorrelationName.equals(this.istrEntityTableCorrelationName))){
			// Once set, the flag stays set in the shown code. compose then always re-resolves the
			// analyzer for the current name.
			ibEntitytableCorrelationNameChanged = true;
		}
		this.istrEntityTableCorrelationName = entityTableCorrelationName;
	}
	
	/**
	 * getCompId method
	 * 
	 * @return java.lang.String
	 */
	public final String getCompId() {		
		return istrCompId;
	}

	/**
	 * setCompId method
	 * 
	 * @param compId A String.
	 */
	public final void setCompId(String compId) {
		this.istrCompId = compId;
	}

}
