package com.ibm.commerce.foundation.internal.server.services.dataaccess.queryservice;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.common.util.cache.CacheRuleFactory;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.config.DataServiceConfigHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.template.SQLStatement;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.ConfigurationHelper;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ResultSetData;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.XPathSQLKeyProcessor;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.QueryServiceSystemException;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * XPathSQLProcessor is a class that can process SQL for a given XPATH query.
 * 
 * @see SQLProcessor<br>
 *      SQLProcessor is the base class
 **/
public class XPathSQLProcessor extends SQLProcessor
{
    /**
     * Class name used for logging and exception handling.
     */
    private static final String CLASSNAME = XPathSQLProcessor.class.getName();

    /**
     * logger for trace.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(XPathSQLProcessor.class);

    /**
     * The initial capacity of the parameter list string shown in traces 
     */
    private static final int PARAMETERS_TRACE_STRING_LEN = 80;

    /**
     * The SQL key processor is used to process an extended or internal (in case of paging) XPATH_TO_SQL query.
     * The input for the SQL key processor is an XPATH_TO_SQL query's result: the keys to search for a 
     * subnoun of extended or internal (in case of paging) type.
     */
    private XPathSQLKeyProcessor iSQLKeyProcessor;
    
    /**
     * The total number of storefront view's records matching a user query.
     * -1 if not calculated, -2 if the paging result limit was exceeded.
     */
    private long iTotalResults = -1L;

    /**
     * The maximum number of rows for the paging mode.
     */
    private int iPagingResultLimit = -1;
    
    /**
     * Indicates whether a paging count SQL is defined.
     */
    private boolean ibPagingCountSQLDefined = false;
    
    /**
     * Indicates whether the total number of matching rows must be counted regardless of the paging start index.
     */
    private boolean ibNeedCountTotalResults = false;
    
    /**
     * list of primary keys
     */
    private ArrayList ilistPrimaryKeys = null;
    
    // The following data structures support paging.
    // We keep track of the number of items per page, i.e. page size, and the start index of the current page.
    
    /**
     * page size {@link #getPrimaryKeys(int, int)}
     */
    private int iPageSize = 0;
    
    /**
     * Paging start index. This attribute passes the paging start index to {@link #myGetPrimaryKeysPaged()}
     * from {@link #myGetCachedPrimaryKeys(int, int)}.
     */
    private int iPagingStartIndex = 0;
    
    /**
     * keys for SQL processing (currently for SQL Key Processor) {@link #myGetPrimaryKeysForSQLKeyProcessor()}
     */
    private List ilistPrimaryKeysForSQLKeyProcessor = null;
    
    /**
     * XPATH_TO_SQL subnoun query regular expression. Used to determine whether paging must be on subnouns.
     * In cases when the XPATH_TO_SQL query includes a filter (e.g. Product[uniqueID=900&name=widget])
     * on a subnoun there are two levels of paging.
     */
    public static final String STR_SUBNOUN_XPATH_QUERY = "/[a-zA-Z]([a-zA-Z_0-9\\.-])*(\\[.+\\])?(/[a-zA-Z]([a-zA-Z_0-9\\.-])*)+";
    
    /**
     * The number of primary keys read from the result set in one batch
     * when the keys are passed to the SQL key processor.
     */
    private static final int KEYS_PROCESSING_BATCH_SIZE = 1000;
    
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


    /**
     * Compiling patterns for the regular expressions
     */
    private static final Pattern SUBNOUN_XPATH_QUERY_PATTTERN = 
    	Pattern.compile(STR_SUBNOUN_XPATH_QUERY);

    
	/**
	 * Holds the entity and subentity primary keys of one page, together with the count of processed keys.
	 */
	public static final class PrimaryKeys implements Serializable, Sizeable
	{
		
        /** The array list capacity */
        private static final int CAPACITY = 25;
		
		/**
		 * Holds a list of primary keys
		 */
		private ArrayList<String> ilEntityPrimaryKeys = new ArrayList<String>(CAPACITY);
		
		/**
		 * Holds a list of subentity primary keys
		 */
		private ArrayList<String> ilSubEntityPrimaryKeys =  new ArrayList<String>(CAPACITY);
		
		/**
		 * Defines if the paging query is on parent nouns or on subnouns
		 */
		private Boolean ibPagingOnSubNouns = null;
		
		/**
		 * The XPATH_TO_SQL query key
		 */
		private String istrXPathQueryKey = null;
		
		/**
		 * Caches the unique parent noun primary keys processed
		 */
		private HashSet<String> ihsEntityUniquePrimaryKeysProcessed = new HashSet<String>();
		
		/**
		 * Caches the size of unique parent noun primary keys to be used when {@link #ihsEntityUniquePrimaryKeysProcessed}
		 * has been released
		 */
		private int iSizeEntityUniquePrimaryKeysProcessed = 0;
		
		/**
		 * Caches the unique subnoun primary keys processed
		 */
		private HashSet<String> ihsSubEntityUniquePrimaryKeysProcessed = new HashSet<String>();
		
		/**
		 * Caches the size of unique subnoun primary keys to be used when {@link #ihsSubEntityUniquePrimaryKeysProcessed}
		 * has been released
		 */
		private int iSizeSubEntityUniquePrimaryKeysProcessed = 0;
		
        /** The initial capacity of the string built by toString() */
        private static final int OBJECT_LEN = 100;
		
        /*
         * (non-Javadoc)
         * @see com.ibm.websphere.cache.Sizeable#getObjectSize()
         */
        public long getObjectSize()
        {
        	// -1 signals that footprint sizing is disabled; the counts cover the six reference
        	// fields and the two int fields.
        	return (FootprintSizeableHelper.isDisabled() ?
        			       -1L : FootprintSizeableHelper.getObjectBaseSize() +
        		   (6L * FootprintSizeableHelper.getReferenceSize()) +
    			   (2L * FootprintSizeableHelper.getIntegerSize()) +
    			   FootprintSizeableHelper.sizeOf(ilEntityPrimaryKeys) +
    			   FootprintSizeableHelper.sizeOf(ilSubEntityPrimaryKeys) + 
    			   FootprintSizeableHelper.sizeOf(ibPagingOnSubNouns) + 
    			   FootprintSizeableHelper.sizeOf(istrXPathQueryKey) +
    			   FootprintSizeableHelper.sizeOf(ihsEntityUniquePrimaryKeysProcessed) +
    			   FootprintSizeableHelper.sizeOf(ihsSubEntityUniquePrimaryKeysProcessed));
        }
        
        /**
         * Cleans the object by dereferencing objects not needed when the object is retrieved from the cache.
         * Trims the ArrayLists to size
         */
        private void prepareForCache()
        {
        	// After this call the unique-key sets are null; only getTotalKeysProcessed tolerates
        	// that, so add and increment methods must not be called on a cached object.
        	iSizeEntityUniquePrimaryKeysProcessed = (ihsEntityUniquePrimaryKeysProcessed != null ?
        			ihsEntityUniquePrimaryKeysProcessed.size() : iSizeEntityUniquePrimaryKeysProcessed);
        	ihsEntityUniquePrimaryKeysProcessed = null;
        	iSizeSubEntityUniquePrimaryKeysProcessed = (ihsSubEntityUniquePrimaryKeysProcessed != null ?
        			ihsSubEntityUniquePrimaryKeysProcessed.size() : iSizeSubEntityUniquePrimaryKeysProcessed);
        	ihsSubEntityUniquePrimaryKeysProcessed = null;
        	
        	if (ilEntityPrimaryKeys != null)
        	{
        		ilEntityPrimaryKeys.trimToSize();
        	}
        	
        	if (ilSubEntityPrimaryKeys != null)
        	{
        		ilSubEntityPrimaryKeys.trimToSize();
        	}
        }
		
		/**
		 * @return a list of entity keys
		 */
		public List<String> getEntityPrimaryKeys()
		{
			return ilEntityPrimaryKeys;
		}
		
		/**
		 * @return a list of subentity keys
		 */
		public List<String> getSubEntityPrimaryKeys()
		{
			return ilSubEntityPrimaryKeys;
		}
		
		/**
		 * Constructor
		 * @param astrXPathQueryKey
		 */
		public PrimaryKeys(String astrXPathQueryKey)
		{
			istrXPathQueryKey = astrXPathQueryKey;
		}
		
		/**
		 * This method adds a key to the list with entity keys, unless it has already been processed.
		 * @param astrKey primary key
		 */
		private void addEntityPrimaryKey(String astrKey)
		{
			// Set.add returns false for a key already seen, so a parent key repeated across
			// subnoun rows appears on the page once.
			if (ihsEntityUniquePrimaryKeysProcessed.add(astrKey))
			{
				ilEntityPrimaryKeys.add(astrKey);
			}
		}
		
		/**
		 * Adds a key or keys from a result set to the keys' arrays
		 * @param aResultSet
		 * @throws SQLException
		 */
		private void addKey(ResultSet aResultSet)  throws SQLException
		{
			// First, get the entity key
			String istrEntityPrimaryKey = aResultSet.getString(1);
			addEntityPrimaryKey(istrEntityPrimaryKey);
			
			// Check whether we have subentity keys as well.
			if (doesQueryPageOnSubNouns(aResultSet))
			{
				String istrSubEntityPrimaryKey= aResultSet.getString(2);
				if (ihsSubEntityUniquePrimaryKeysProcessed.add(istrSubEntityPrimaryKey))
				{
					ilSubEntityPrimaryKeys.add(istrSubEntityPrimaryKey);
				}
			}
		}
		
		/**
		 * Increments the count of processed keys: either sub-noun primary keys or parent noun primary keys.
		 * 
		 * @param aResultSet
		 * @throws SQLException
		 */
		private void incrementKeysCount(ResultSet aResultSet)  throws SQLException
		{
			if (doesQueryPageOnSubNouns(aResultSet))
			{
				ihsSubEntityUniquePrimaryKeysProcessed.add(aResultSet.getString(2));
			}
			else
			{
				ihsEntityUniquePrimaryKeysProcessed.add(aResultSet.getString(1));
			}
		}
		
        /**
         * Increments the count of processed keys: either sub-noun primary keys or parent noun primary keys.
         * @param astrKey the key to be incremented
         */
		private void incrementKeysCount(String astrKey)
		{
			if (isPagingOnSubNouns())
			{
				ihsSubEntityUniquePrimaryKeysProcessed.add(astrKey);
			}
			else
			{
				ihsEntityUniquePrimaryKeysProcessed.add(astrKey);
			}
		}
		
		/**
		 * @return the total number of processed or skipped keys, regardless of whether paging on top-level nouns
		 * or on subnouns.
		 */
		private long getTotalKeysProcessed()
		{
			long nCount = 0;
			// Until doesQueryPageOnSubNouns has run, the entity count is used.
			if (ibPagingOnSubNouns != null && ibPagingOnSubNouns)
			{
				nCount = (ihsSubEntityUniquePrimaryKeysProcessed != null ? 
							ihsSubEntityUniquePrimaryKeysProcessed.size() : iSizeSubEntityUniquePrimaryKeysProcessed);
			}
			else 
			{
				nCount = (ihsEntityUniquePrimaryKeysProcessed != null ? 
						ihsEntityUniquePrimaryKeysProcessed.size() : iSizeEntityUniquePrimaryKeysProcessed);
			}
			return nCount;
		}
		
		/**
		 * This method determines whether an XPATH query pages on a subnoun. The result is computed once,
		 * from the XPATH query key and the types of the first two result set columns.
		 * @param aResultSet result set
		 * @return a boolean flag indicating whether paging on sub-nouns is required
		 */
		private boolean doesQueryPageOnSubNouns(ResultSet aResultSet) throws SQLException
		{
			final String METHODNAME = "doesQueryPageOnSubNouns";
			if (aResultSet == null)
			{
				throw new FoundationSystemException("CWXFR0040E",
				         new Object[] { "aResultSet", "doesQueryPageOnSubNouns" }, CLASSNAME,METHODNAME);
			}
			// Null means not yet determined; the answer is fixed by the first result set row
			// passed in and then reused.
			if (ibPagingOnSubNouns == null)
			{
				ibPagingOnSubNouns = Boolean.FALSE;
				// We must execute the following checks only once.
				if (doesXPathQueryASubNoun(istrXPathQueryKey))
				{
					// Check data type of the parent and sub-noun key columns.
					ResultSetMetaData rsmd = aResultSet.getMetaData();
					// Paging on subnouns requires the query key to match the subnoun pattern and
					// both first two columns to be numeric; otherwise paging is on parent keys.
					if (rsmd.getColumnCount() > 1)
					{
						// First, check the type of the EntityPrimaryKey.
						int nColumnType = rsmd.getColumnType(1);
						if (isNumeric(nColumnType))
						{
							nColumnType = rsmd.getColumnType(2);
							if (isNumeric(nColumnType))
							{
								ibPagingOnSubNouns = Boolean.TRUE;
							}
						}
					}
				}
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
					            "Paging on subnouns: " + ibPagingOnSubNouns);
				}
			}
			return ibPagingOnSubNouns.booleanValue();
		}

		/**
		 * @param astrXPathKey
		 * @return whether the XPATH key matches the subnoun query pattern
		 */
		private boolean doesXPathQueryASubNoun(String astrXPathKey)
		{
			final String METHODNAME = "doesXPathQueryASubNoun";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.entering(CLASSNAME, METHODNAME, astrXPathKey);
			}
			
			// A null query key makes matcher throw a NullPointerException.
			Matcher xpathQueryMatcher = SUBNOUN_XPATH_QUERY_PATTTERN.matcher(astrXPathKey);
			boolean bQueryOnSubNoun = xpathQueryMatcher.matches();
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bQueryOnSubNoun));
			}
			return bQueryOnSubNoun;
		}
        
		/**
		 * @return whether paging is on sub nouns; false if not yet determined
		 */
		public final boolean isPagingOnSubNouns()
		{
			return (ibPagingOnSubNouns != null ? ibPagingOnSubNouns.booleanValue() : false);
		}
            
		/**
		 * @return the number of keys on the page: subentity keys if paging on subnouns, otherwise entity keys
		 */
		public BigInteger getRecordSetCount()
		{
			return (isPagingOnSubNouns() ? BigInteger.valueOf(ilSubEntityPrimaryKeys.size()) :
			                               BigInteger.valueOf(ilEntityPrimaryKeys.size()));
		}
		
		/**
		 * @param anColumnType
		 * @return true if anColumnType is one of {@code TINYINT}, {@code SMALLINT}, {@code INTEGER},
		 * {@code BIGINT} or {@code NUMERIC}
		 */
		private boolean isNumeric(int anColumnType)
		{
			final String METHODNAME = "isNumeric";
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.entering(CLASSNAME, METHODNAME, String.valueOf(anColumnType));
			}
			
			boolean bIsNumeric = false;
			switch (anColumnType)
			{
				case java.sql.Types.TINYINT:
				case java.sql.Types.SMALLINT:
				case java.sql.Types.INTEGER:
				case java.sql.Types.BIGINT:
				case java.sql.Types.NUMERIC:
				{
					bIsNumeric = true;
					break;
				}
			   
				default:
				{
					bIsNumeric = false;
				}
			}

			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bIsNumeric));
			}
			return bIsNumeric;
		}

		/* (non-Javadoc)
		 * @see java.lang.Object#toString()
		 */
		public String toString()
		{
			StringBuffer sb = new StringBuffer(OBJECT_LEN);
			sb.append("Entity keys:");
			
			Iterator itrKeys = ilEntityPrimaryKeys.iterator();
			while (itrKeys.hasNext())
			{
				sb.append(" ").append(itrKeys.next());
			}
			
			if (ilSubEntityPrimaryKeys.size() > 0)
			{
				sb.append(", subentity keys:");
				
				itrKeys = ilSubEntityPrimaryKeys.iterator();
				while (itrKeys.hasNext())
				{
					sb.append(" ").append(itrKeys.next());
				}
			}
			sb.append(", record set count: ").append(getRecordSetCount());
			sb.append(", total keys processed: ").append(getTotalKeysProcessed());
			return sb.toString();
		}
	}
	
	/**
	 * Reads the primary keys returned from a result set in batches.
	 */
	private class KeysIterator
	{
		/**
		 * The result set holding the primary keys in its first column.
		 */
		private ResultSet iResultSet = null;
		
		/**
		 * The number of keys to process in one batch.
		 */
		private int inBatchSize = KEYS_PROCESSING_BATCH_SIZE;
		
		/**
		 * Indicates whether the keys iterator has more data.
		 */
		private boolean ibHaveMoreRows = true;
		
		/**
		 * Indicates whether this is the first time the keys iterator is executed.
		 */
		private boolean ibFirstBach = true;
		
		/**
		 * Constructor reading keys from a result set
		 * @param aResultSet
		 * @param anBatchSize 
		 */
		private KeysIterator(ResultSet aResultSet, int anBatchSize)
		{
			final String METHODNAME = "KeyIterator() constructor";
			if (aResultSet == null)
			{
				throw new FoundationSystemException("CWXFR0040E",
				         new Object[] { "aResultSet", "KeyIterator() constructor" }, KeysIterator.class.getName(),METHODNAME);
			}
			
			iResultSet = aResultSet;
			inBatchSize = anBatchSize;
		}
		
		/**
		 * Constructor without a result set, used when the keys were found in the cache;
		 * {@link #next()} then returns an empty list.
		 */
		private KeysIterator()
		{
		}

		/**
		 * Returns the next batch (subset) of keys to process.
		 * @return List of the next subset of keys.
		 * @throws SQLException
		 */
		private List next()  throws SQLException
		{
			ArrayList lstrKeys = new ArrayList(inBatchSize);
			if (ibHaveMoreRows && iResultSet != null)
			{
				if (ibFirstBach)
				{
					// The cursor is advanced once before the first batch; after that each loop
					// step reads the current row and then advances, so no row is skipped between
					// batches.
					ibHaveMoreRows = iResultSet.next();
				}
				
				int counter = 0;
				while ((counter < inBatchSize) && ibHaveMoreRows)
				{
					lstrKeys.add(iResultSet.getString(1));
					
					counter++;
					ibHaveMoreRows = iResultSet.next();
				}
				ibFirstBach = false;
			}
			// The list is trimmed because a short last batch may be cached.
			lstrKeys.trimToSize();
			return lstrKeys;
		}
	}

    /**
     * Constructor for extended or internal (in case of paging) sqls
     * 
     * @param astrCompId component id, assigned by the calling service
     * @param astrSql XPath_To_SQL query
     * @param astrEntTable table from the from clause
     * @param alResultSet list of ResultSetData objects
     * @param astrTemplateFileName template file name
     * @param astrXPathName XPath name
     */
    public XPathSQLProcessor(String astrCompId,
                             String astrSql,
                             String astrEntTable,
                             List alResultSet,
                             String astrTemplateFileName,
                             String astrXPathName)
    {
        // Perform common part of construction
        init(astrCompId, astrSql, astrEntTable, alResultSet, astrTemplateFileName,astrXPathName);
    }

    /**
     * Constructor intended for creating extended query processor
     * 
     * @param astrCompId component id, assigned by the calling service
     * @param aDslSql DSL statement
     */
    public XPathSQLProcessor(String astrCompId,
                             SQLStatement aDslSql)
    {
        final String METHODNAME = "constructor";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            Object[] inputParams = { astrCompId, aDslSql };
            LOGGER.entering(CLASSNAME, METHODNAME, inputParams);
        }
        // Obtain sql element from DSL statement
        String strSql = aDslSql.getSQL();
        String strEntTable = aDslSql.getTable();
        List lResultSet = aDslSql.getResultSet();
        iSQLKeyProcessor = aDslSql.getXPathSQLKeyProcessor();
        iPagingResultLimit = aDslSql.getPagingResultLimit();
        if (aDslSql.getPagingCountSQL() != null)
        {
            ibPagingCountSQLDefined = true;
        }

        // Perform common construction
        init(astrCompId, strSql, strEntTable, lResultSet, aDslSql.getTemplateFileName(),aDslSql.getName());
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * Constructor intended for creating extended query processor
     * 
     * @param astrCompId component id, assigned by the calling service
     * @param aDslSql DSL statement
     * @param countTotalResults Flag to determine count of all matching rows
     */
    public XPathSQLProcessor(String astrCompId,
                             SQLStatement aDslSql,
                             boolean countTotalResults)
    {
        final String METHODNAME = "XPathSQLProcessor(String, SQLStatment, boolean";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            Object[] inputParams = { Boolean.toString(countTotalResults)};
            LOGGER.entering(CLASSNAME, METHODNAME, inputParams);
        }
        
        // Obtain sql element from DSL statement
        String strSql = aDslSql.getSQL();
        String strEntTable = aDslSql.getTable();
        List lResultSet = aDslSql.getResultSet();
        iSQLKeyProcessor = aDslSql.getXPathSQLKeyProcessor();
        iPagingResultLimit = aDslSql.getPagingResultLimit();
        if (aDslSql.getPagingCountSQL() != null)
        {
            ibPagingCountSQLDefined = true;
        }
        ibNeedCountTotalResults = countTotalResults;

        // Perform common construction
        init(astrCompId, strSql, strEntTable, lResultSet, aDslSql.getTemplateFileName(),aDslSql.getName());
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    @Override
    public void prepare()
    {
        final String METHODNAME = "prepare";
        LOGGER.entering(CLASSNAME, METHODNAME);
        // Clearing the keys makes the next getPrimaryKeys read them again with the newly
        // substituted parameters.
        ilistPrimaryKeys = null;
        
        // Substitute parameters
        ParameterInfo pInfo = SubstitutionHelper.substituteParameters(getSql(),
                                                                      getUnorderedParameters());

        // Get SQL and parameter values ArrayList
        String strSql = pInfo.getSql();
        List paramValues = pInfo.getParamValues();
        
        // If paramValues is null, create a new array list
        if (paramValues == null)
        {
            paramValues = new ArrayList();
        }
               
        // Substitute context placeholder
        strSql = SubstitutionHelper.substituteContext(getCompId(), strSql, paramValues);

        // Substitute store path placeholders
        strSql = SubstitutionHelper.substituteStorePath(getCompId(), strSql, paramValues);

        // Substitute control tags
        strSql = SubstitutionHelper.substituteControlTag(getCompId(), strSql, paramValues, getUnorderedParameters());

        // Substitute db variable
        strSql = SubstitutionHelper.substituteDBVariable(getCompId(), strSql);
            
        // Set prepared sql and parameter values, then set prepared flag
        setSQL(strSql);
        setSqlParameterValues(paramValues);
        generateQueryDynamicInfo();
        setPrepared(true);
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * This processor has no separate primary key SQL processor.
     * @return always null
     */
    public SQLProcessor getPKSqlProcessor()
    { 
        return null;
    }
    
    /** Return primary keys, looked up in the cache or read from the database.
     * If an SQL key processor is defined, the keys are passed through it.
     * @return value of primary keys
     */
    public List getPrimaryKeys()
    {
        final String METHODNAME = "getPrimaryKeys";
        LOGGER.entering(CLASSNAME, METHODNAME);
        
        List primaryKeys = null;

        if (isPrimaryKeySql())
        {
            if (iSQLKeyProcessor != null)
            {
                // Boolean.TRUE is an extra cache key, so keys meant for the key processor are
                // cached apart from the plain keys of the same SQL.
                primaryKeys = iSQLKeyProcessor.getKeys(
                		myGetCachedPrimaryKeys(new Serializable[] {Boolean.TRUE}),
                            getUnorderedParameters(), getRealPagingResultLimit());
            }
            else
            {
                primaryKeys = myGetCachedPrimaryKeys(null);
            }
        }

        // An empty list is returned rather than null when no primary key SQL applies or nothing
        // was found.
        primaryKeys = (primaryKeys == null ? new ArrayList(0) : primaryKeys);
        LOGGER.exiting(CLASSNAME, METHODNAME, primaryKeys);
        return primaryKeys;
    }
    
    /**
     * Method to get the {@code primaryKeys} from the database.
     * Also invoked reflectively by the cache on a cache miss.
     *
     * @return {@code primaryKeys}.
     */
    public final List myGetPrimaryKeys()
    {
        final String METHODNAME = "myGetPrimaryKeys";
        LOGGER.entering(CLASSNAME, METHODNAME);
        
        List primaryKeys = null;
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        
        try
        {
            conn = DatabaseConnectionManager.instance().getConnection(getCompId());

            stmt = conn.prepareStatement(getSql());
            List lSqlParameterValues = getSqlParameterValues();
            String strQueryParameterValues = null;
            if (lSqlParameterValues != null)
            {
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    strQueryParameterValues = createAListOfParametersForTracing(lSqlParameterValues);
                }
                
            	// Prepare statement with list of parameter values
                Iterator itr = lSqlParameterValues.iterator();
                int idx = 1;
                while (itr.hasNext())
                {
                    // JDBC parameter indexes start at 1.
                    stmt.setObject(idx, itr.next());
                    idx++;
                }
            }

            rs = executeQuery(stmt, strQueryParameterValues);

            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Query execution completed.");
            }
            
            // keep all keys, including duplicates, if an SQL key processor exists
            if (iSQLKeyProcessor != null)
            {
                primaryKeys = new ArrayList();
                while (rs.next())
                {
                    primaryKeys.add(rs.getString(1));
                                    }
            }
            else 
            {
                // if there are duplicated rows, 'distinct' will not work because
                // there might be multiple records of the parent for each subnoun,
                // so need to dedup duplicated rows in code in order to return correct count
            	HashSet hsPrimaryKeys = new LinkedHashSet();
                while (rs.next())
                {

                    String strKey = rs.getString(1);
                    hsPrimaryKeys.add(strKey);
                }
                primaryKeys = new ArrayList(hsPrimaryKeys.size());
                primaryKeys.addAll(hsPrimaryKeys);
            }
            // The keys are kept so that later calls on this instance reuse them without another
            // query.
            ilistPrimaryKeys = new ArrayList(primaryKeys.size());
            ilistPrimaryKeys.addAll(primaryKeys);
        }
        catch (SQLException ex)
        {
            throw new QueryServiceSystemException("CWXFD2003E", getSql(), CLASSNAME, METHODNAME, ex);
        }
        finally
        {
            try
            {
                if (rs != null)
                {
                    rs.close();
                }
                if (stmt != null)
                {
                    stmt.close();
                }
                if (conn != null)
                {
                    conn.close();
                }
            }
            catch (SQLException ex)
            {
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "SQLException is thrown.");
                }
            }
        }
        
        primaryKeys = (primaryKeys == null ? new ArrayList(0) : primaryKeys);
        LOGGER.exiting(CLASSNAME, METHODNAME, primaryKeys);
        return primaryKeys;
    }

    /**
	 * Returns the record set as a list of primary keys.
	 * 
	 * @param aPageSize the number of items fitting on one page
     * @param aPagingStartIndex index of the first item which is of interest to a user, 0-based.
	 * @return the record set as a list of primary keys.
	 */
    public PrimaryKeys getPrimaryKeys(int aPageSize, int aPagingStartIndex)
    {
    	final String METHODNAME = "getPrimaryKeys(int, int)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME,
                new Object[] { Integer.toString(aPageSize), Integer.toString(aPagingStartIndex) });
        }
        
        PrimaryKeys primaryKeys = null;

        if (isPrimaryKeySql())
        {
            // Process the SQL key processor as a separate case.
            if (iSQLKeyProcessor != null)
            {
                primaryKeys = executeSQLKeyProcessor(aPageSize, aPagingStartIndex);
            }
            else 
            {
                primaryKeys = myGetCachedPrimaryKeys(aPageSize, aPagingStartIndex);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.exiting(CLASSNAME, METHODNAME, primaryKeys);
        }
        // Callers always get a PrimaryKeys object, empty when there is no primary key SQL.
        return (primaryKeys == null ? new XPathSQLProcessor.PrimaryKeys(getXPathName()) : primaryKeys);
    }

    /**
     * Processes a result set for the page defined by {@link #iPageSize} and {@link #iPagingStartIndex}.
     * If the total number of rows must be counted, it is stored in {@link #iTotalResults}.
     *
     * @return List[Long, XPathSQLProcessor.PrimaryKeys], where Long is the total number of records
     * and XPathSQLProcessor.PrimaryKeys holds the keys of the page.
     */
    public final List myGetPrimaryKeysPaged()
    {
        final String METHODNAME = "myGetPrimaryKeysPaged";
        int apageSize = iPageSize;
        int apagingStartIndex = iPagingStartIndex;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME,
                new Object[] { Integer.toString(apageSize), Integer.toString(apagingStartIndex) });
        }
        
        PrimaryKeys primaryKeys = new PrimaryKeys(getXPathName());
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        
        try
        {
            conn = DatabaseConnectionManager.instance().getConnection(getCompId());

            String strSql = getSql();
            stmt = conn.prepareStatement(strSql);
            String strQueryParameterValues = null;
            
            // Prepare statement with list of parameter values
            List lSqlParameterValues = getSqlParameterValues();
            if (lSqlParameterValues != null)
            {
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    strQueryParameterValues = createAListOfParametersForTracing(lSqlParameterValues);
                }
                Iterator itr = lSqlParameterValues.iterator();
                int idx = 1;
                while (itr.hasNext())
                {
                    stmt.setObject(idx, itr.next());
                    idx++;
                }
            }
            rs = executeQuery(stmt, strQueryParameterValues);
            
            boolean bMoreRowsExist = true;
            // 1. Skip to the page start index
            while (bMoreRowsExist && (primaryKeys.getTotalKeysProcessed() < apagingStartIndex))
            {
                bMoreRowsExist = rs.next();
                if (bMoreRowsExist)
                {
                    primaryKeys.incrementKeysCount(rs);
                }
            }

            if (!bMoreRowsExist)
            {
                // The total number of records is less than the apagingStartIndex: show the last page.
                primaryKeys = jumpToLastPage(primaryKeys.getTotalKeysProcessed(), apageSize, apagingStartIndex);
            }
            else
            {
                // 2. Process the page
                while (bMoreRowsExist && (primaryKeys.getRecordSetCount().longValue() < apageSize))
                {
                    bMoreRowsExist = rs.next();
                    if (bMoreRowsExist)
                    {
                        primaryKeys.addKey(rs);
                    }
                }
                
                // 3. Count the total number of records
                if (needToCountTotalResults(apagingStartIndex))
                {
                    boolean bReturnPagingCountIfMaximumResultLimitExceeded = 
                        ConfigurationHelper.getDataServiceConfiguration(getCompId()).returnPagingCountIfMaximumResultLimitExceeded();
                    long pagingResultLimit = calculatePagingResultLimit();
                    // When the configuration allows an unlimited count, every remaining row is
                    // read; otherwise reading stops one key past the limit, which is enough to
                    // detect that the limit was exceeded.
                    while (bMoreRowsExist && (bReturnPagingCountIfMaximumResultLimitExceeded || primaryKeys.getTotalKeysProcessed() <= pagingResultLimit))
                    {
                        bMoreRowsExist = rs.next();
                        if (bMoreRowsExist)
                        {
                            primaryKeys.incrementKeysCount(rs);
                        }
                    }
                    // if the configuration value is false and the actual recordset exceeds the limit,
                    // set the iTotalResults to the special number -2
                    if (!bReturnPagingCountIfMaximumResultLimitExceeded && primaryKeys.getTotalKeysProcessed() > pagingResultLimit)
                    {
                        iTotalResults = -2L;
                    }
                    else
                    {
                        iTotalResults = primaryKeys.getTotalKeysProcessed();
                    }
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Total number of rows: " + iTotalResults);
                    }
                }
            }
        }
        catch (SQLException ex)
        {
        	throw new FoundationSystemException("CWXFR0010E",
                         new Object[] { getSql() + " " + ex.toString() }, CLASSNAME, METHODNAME, ex);
        }
        finally
        {
            try
            {
                if (rs != null)
                {
                    rs.close();
                }
                if (stmt != null)
                {
                    stmt.close();
                }
                if (conn != null)
                {
                    conn.close();
                }
            }
            catch (SQLException ex)
            {
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "SQLException is thrown.");
                }
            }
        }
        
        // Release the sets of processed keys before caching
        primaryKeys.prepareForCache();
		// The cache stores this two-element list; myGetCachedPrimaryKeys(int, int) reads the Long
		// total first and the PrimaryKeys second, so the order must not change.
		ArrayList listResult = new ArrayList(2);
		listResult.add(new Long(iTotalResults));
		listResult.add(primaryKeys);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.exiting(CLASSNAME, METHODNAME, primaryKeys);
        }
        return listResult;
    }
    
    /**
     * This method is called upon the input paging start index being greater or equal the total number of records.
     * @param anTotalRecords the total number of keys processed and skipped, regardless of whether paging on top-level nouns
     * or on subnouns.
     * @param anPageSize
     * @param anPagingStartIndex
     * @return the keys of the last page
     */
    private PrimaryKeys jumpToLastPage(long anTotalRecords, int anPageSize, int anPagingStartIndex)
    {
        final String METHODNAME = "jumpToLastPage";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, 
                            new Object[] { Long.valueOf(anTotalRecords), Integer.valueOf(anPageSize),
                                           Integer.valueOf(anPagingStartIndex) });
        }
        
        // Example: 23 keys with page size 10 leaves 3 on the last page, so the new start index is
        // 23 - 3 = 20; with 20 keys the remainder is 0 and the last page is a full 10, giving
        // start index 10.
        long nNumberOfRecordsOnLastPage = anTotalRecords % anPageSize;
        if (0 == nNumberOfRecordsOnLastPage)
        {
        	// The special case of anTotalRecords being a multiple of the page size.
        	nNumberOfRecordsOnLastPage = Math.min(anPageSize, anTotalRecords);
        }
        // The new start index is always at most anTotalRecords, and anTotalRecords is below
        // anPagingStartIndex when this method is reached.
        long nNewStartIndex = anTotalRecords - nNumberOfRecordsOnLastPage; 
        
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Paging start index (" + anPagingStartIndex + ") >= the total number of records (" + anTotalRecords +
                        "); resetting it to " + nNewStartIndex + " to display the last page");
        }
        
        // This re-enters the public paging entry point with a start index below the record count,
        // so the recursion ends after one more query; the int cast holds because the new index is
        // below the original int start index.
        PrimaryKeys primaryKeys = getPrimaryKeys(anPageSize, (int)nNewStartIndex);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        	LOGGER.exiting(CLASSNAME, METHODNAME, primaryKeys);
        }
        return primaryKeys;
    }
    
    /**
     * Accessor for {@code ilistPrimaryKeysForSQLKeyProcessor}.
     * Invoked reflectively by the cache on a cache miss.
     * @return {@code ilistPrimaryKeysForSQLKeyProcessor}.
     */
    public final List myGetPrimaryKeysForSQLKeyProcessor()
    {
        return ilistPrimaryKeysForSQLKeyProcessor;
    }
    
    /**
     * Reads the primary keys in batches, passes them through the SQL key processor and collects the page.
     * @param aPageSize
     * @param aPagingStartIndex
     * @return the keys of the page
     */
    private PrimaryKeys executeSQLKeyProcessor(int aPageSize, int aPagingStartIndex)
    {
        final String METHODNAME = "executeSQLKeyProcessor";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { Integer.valueOf(aPageSize), Integer.valueOf(aPagingStartIndex) });
        }
        
        PrimaryKeys primaryKeys = new PrimaryKeys(getXPathName());
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        
        try
        {
        	List lKeysBatch = myGetCachedPrimaryKeysForSQLKeyProcessor(null);
        	KeysIterator keysBatchIterator = null;
        	if (lKeysBatch != null)
        	{
        		// The iterator with no result set returns an empty list, so a cached key list is
        		// processed as the only batch.
        		keysBatchIterator = new KeysIterator();
        	}
        	else
        	{
                conn = DatabaseConnectionManager.instance().getConnection(getCompId());
                stmt = conn.prepareStatement(getSql());
                String strQueryParameterValues = null;
                List lSqlParameterValues = getSqlParameterValues();
                if (lSqlParameterValues != null)
                {
                    if (LoggingHelper.isTraceEnabled(LOGGER))
                    {
                        strQueryParameterValues = createAListOfParametersForTracing(lSqlParameterValues);
                    }
                    // Prepare statement with list of parameter values
                    Iterator itr = lSqlParameterValues.iterator();
                    int idx = 1;
                    while (itr.hasNext())
                    {
                        stmt.setObject(idx, itr.next());
                        idx++;
                    }
                }

                rs = executeQuery(stmt, strQueryParameterValues);
                keysBatchIterator = new KeysIterator(rs, KEYS_PROCESSING_BATCH_SIZE);
                lKeysBatch = keysBatchIterator.next();
                
                // Save the first retrieved batch of primary keys to the cache only when
                // the query returned less than KEYS_PROCESSING_BATCH_SIZE keys, so that
                // an unbounded number of keys is never cached.
                if (lKeysBatch.size() < KEYS_PROCESSING_BATCH_SIZE)
                {
                    myGetCachedPrimaryKeysForSQLKeyProcessor(lKeysBatch);
                }
        	}
            
            boolean bReturnPagingCountIfMaximumResultLimitExceeded = false;
            long pagingResultLimit = 0;
            // Start keys processing
            boolean bNeedToCountTotalResults = needToCountTotalResults(aPagingStartIndex);
            if (bNeedToCountTotalResults)
            {        	
                bReturnPagingCountIfMaximumResultLimitExceeded = 
                    ConfigurationHelper.getDataServiceConfiguration(getCompId()).returnPagingCountIfMaximumResultLimitExceeded();
                pagingResultLimit = calculatePagingResultLimit();
            }

            boolean bDone = false;
            // lKeysBatch is never null here: it either came from the cache or from
            // KeysIterator.next, which always returns a list.
            while ((lKeysBatch.size() > 0) && !bDone)
            {
            	List keys = iSQLKeyProcessor.getKeys(lKeysBatch,
                         getUnorderedParameters(), getRealPagingResultLimit());
            	// First, skip to the page start index
                Iterator itrKeys = keys.iterator();
                // Keys skipped before the page start are counted per batch, so a start index
                // larger than one batch is reached across several batches.
                while ((primaryKeys.getTotalKeysProcessed() < aPagingStartIndex) && itrKeys.hasNext())
                {
                	primaryKeys.incrementKeysCount((String)itrKeys.next());
                }
                
                // Second, add keys to the page
                while ((primaryKeys.getRecordSetCount().intValue() < aPageSize) && itrKeys.hasNext())
                {
                	primaryKeys.addEntityPrimaryKey((String)itrKeys.next());
                }
                
                // Third, process remaining keys, if any, for counting total results
                if (primaryKeys.getRecordSetCount().intValue() >= aPageSize)
                {
                	// Without a count, the first full page ends the processing, and the remaining
                	// batches are never read.
                	if (!bNeedToCountTotalResults)
                	{
                		bDone = true;
                	}
                	else
                	{
                	    // This mirrors the counting loop in myGetPrimaryKeysPaged: with the limit
                	    // enforced, counting stops on the first key past the limit and marks the
                	    // total as -2.
                	    while (itrKeys.hasNext() && (bReturnPagingCountIfMaximumResultLimitExceeded || primaryKeys.getTotalKeysProcessed() <= pagingResultLimit))
                	    {
                	        primaryKeys.incrementKeysCount((String)itrKeys.next());
                	        if (!bReturnPagingCountIfMaximumResultLimitExceeded && primaryKeys.getTotalKeysProcessed() > pagingResultLimit)
                	        {
                	            bDone = true;
                	            iTotalResults = -2L;
                	        }
                	    }
                	}
                }
                
                lKeysBatch = keysBatchIterator.next();
            }
            
            // Return to the last page when the specified paging start index exceeds the total number of records.
            if (primaryKeys.getTotalKeysProcessed() < aPagingStartIndex)
            {
                primaryKeys = jumpToLastPage(primaryKeys.getTotalKeysProcessed(), aPageSize, aPagingStartIndex);
            }
            // otherwise we counted the total number of records while processing the last page
            else if (bNeedToCountTotalResults) 
            {
                // A -2 set while counting must survive; overwriting it would report a truncated
                // count as the real total.
                if (iTotalResults != -2L)
                {
                    iTotalResults = primaryKeys.getTotalKeysProcessed();
                }
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Total number of rows: " + iTotalResults);
                }
            }
            else
            {
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Total row count was not calculated");
                }
            }
        }
        catch (SQLException ex)
        {
            throw new FoundationSystemException("CWXFR0010E", 
                            new Object[] { getSql() + " " + ex.toString() },
                            CLASSNAME, METHODNAME, ex);
        }
        finally
        {
            try
            {
                if (rs != null)
                {
                    rs.close();
                }
                if (stmt != null)
                {
                    stmt.close();
                }
                if (conn != null)
                {
                    conn.close();
                }
            }
            catch (SQLException ex)
            {
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "SQLException is thrown.");
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, primaryKeys);
        }
        return primaryKeys;
    }

    /**
     * Accessor for {@code iTotalResults}.
     * @return {@code iTotalResults}.
     */
    protected long getTotalResults()
    {
        return iTotalResults;
    }

    /**
     * Accessor for {@code iPagingResultLimit}.
     * @return {@code iPagingResultLimit}.
     */
    protected int getPagingResultLimit()
    {
        return iPagingResultLimit;
    }
    
    /**
     * This method determines whether the total number of rows must be counted
     * @param anPagingStartIndex the page start index
     * @return whether the total number of rows must be counted.
     */
    private boolean needToCountTotalResults(int anPagingStartIndex)
    {
        final String METHODNAME = "needToCountTotalResults";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // the record count is needed when the paging start index is 0 or counting was requested,
        // and no paging count SQL is defined
        boolean bNeedToCountTotal = ((anPagingStartIndex == 0) || ibNeedCountTotalResults) && !isPagingCountSQLDefined();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, String.valueOf(bNeedToCountTotal));
        }
        return bNeedToCountTotal;
    }

    /**
     * @return if paging count SQL is defined in the DSL statement.
     */
    private boolean isPagingCountSQLDefined()
    {
        final String METHODNAME = "isPagingCountSQLDefined()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(ibPagingCountSQLDefined));
        }
        return ibPagingCountSQLDefined;
    }

    /**
     * @return the explicit or implicit paging-result-limit parameter,  
     * i.e. the maximum number of rows to return in the paging mode
     */
    private int getRealPagingResultLimit()
    {
        final String METHODNAME = "getRealPagingResultLimit()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        int nPagingResultLimit = getPagingResultLimit();

        // Zero or a negative limit falls back to the configured maximum; if that is -1 it means no
        // limit and becomes Integer.MAX_VALUE.
        if (nPagingResultLimit <= 0)
        {
            nPagingResultLimit = DataServiceConfigHelper.instance().getMaximumPagingResultLimit(getCompId());
        }
        // -1 means all results
        if (nPagingResultLimit == -1)
        {
            nPagingResultLimit = Integer.MAX_VALUE;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, String.valueOf(nPagingResultLimit));
        }

        return nPagingResultLimit;
    }
    
    /**
     * Returns {@link #getRealPagingResultLimit()} as a long, with {@code Integer.MAX_VALUE}
     * mapped to {@code Long.MAX_VALUE}.
     * @return the explicit or implicit paging-result-limit parameter,  
     * i.e. the maximum number of rows to return in the paging mode
     */
    private long calculatePagingResultLimit()
    {
        final String METHODNAME = "calculatePagingResultLimit()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        long nPagingResultLimit = getRealPagingResultLimit();
        // Integer.MAX_VALUE stands for no limit, so it is widened to Long.MAX_VALUE so that the
        // comparison "processed <= limit" never stops counting.
        if (nPagingResultLimit == Integer.MAX_VALUE)
        {
            nPagingResultLimit = Long.MAX_VALUE;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, String.valueOf(nPagingResultLimit));
        }

        return nPagingResultLimit;
    }

    /**
     * This is a helper method for constructing a value string of values of parameters
     * in List alSqlParameterValues for tracing purposes only.
     * @param alSqlParameterValues a list of the {@code sql} query parameters.
     * @return a value string of values of parameters
     * in List alSqlParameterValues for tracing purposes only.
     */
    private String createAListOfParametersForTracing(List alSqlParameterValues)
    {
        StringBuffer sbSQLTrace = new StringBuffer(PARAMETERS_TRACE_STRING_LEN);
        sbSQLTrace.append(" [ ");
        for (int idx = 0; idx < alSqlParameterValues.size(); idx++)
        {

            // Values are masked before they go to the trace.
            sbSQLTrace.append("'").append(MaskingFactory.getInstance().mask("extendedDataValue", alSqlParameterValues.get(idx))).append("'").append(" ");
        }
        sbSQLTrace.append("]");
        return sbSQLTrace.toString();
    }

    /**
     * A wrapper around {@link PreparedStatement#executeQuery()} which 
     * produces common tracing messages.
     * 
     * @param aStmt The prepared statement prepared and set to be executed
     * @param strQueryParameterValues The list of query parameters for tracing
     * @return The result set. The caller must eventually call {@link ResultSet#close()} on this result set.
     * @throws SQLException
     */
    private ResultSet executeQuery(PreparedStatement aStmt, String strQueryParameterValues) throws SQLException
    
    {
        final String METHODNAME = "executeQuery(PreparedStatement, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aStmt, strQueryParameterValues});
        }
        // Display query name in trace
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Query name: " + getXPathName());
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Template file: " + getTemplateFileName());
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "XPATH_TO_SQL query: " + getSql() + strQueryParameterValues);
        }
        ResultSet rs = aStmt.executeQuery();
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Query execution completed.");
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return rs;
    }

    /**
     * Cache name for the query cache instance.
     */
    private static final String CACHE_NAME = XPathSQLProcessor.class.getName();

    /**
     * Produces a list of primary keys, either through a cache lookup or by
     * executing a database query. On a cache miss the cache calls
     * {@link XPathSQLProcessor#myGetPrimaryKeys()}; if the cache lookup fails,
     * that method is called directly.
     * 
     * @param aarserCacheKeys
     *            An array of serializable objects used as additional cache keys.
     *
     * @return The list of primary keys
     * @see XPathSQLProcessor#myGetPrimaryKeys()
     */
    private List myGetCachedPrimaryKeys(Serializable[] aarserCacheKeys)
    {
        List listResult = null;
        
        try
        {
            if (!isPrepared())
            {
                prepare();
            }
            
            // Keys already read by this instance are returned as a copy, so callers that change
            // the list do not change the held keys; prepare resets this field.
            if (ilistPrimaryKeys != null)
            {
                return (ArrayList)ilistPrimaryKeys.clone();
            }

            List listResultSet = getResultSet();
            Set setTableNames = new HashSet(4);
            Iterator iterResultSet = listResultSet.iterator();
            while (iterResultSet.hasNext())
            {
                ResultSetData rsData = (ResultSetData) iterResultSet.next();
                String strTableName = rsData.getTableName();
                if (strTableName != null)
                {
                    setTableNames.add(strTableName);
                }
            }
            String strSQL = getSql();
            List listSQLParameterValues = getSqlParameterValues();
            // The cache calls this method reflectively on a miss, so renaming myGetPrimaryKeys
            // breaks caching without a compile error.
            Method methodCacheMiss = getClass().getMethod("myGetPrimaryKeys", null);
            Collection collResult = CacheRuleFactory.getInstance().executeCachedSQLQuery(
                CACHE_NAME, strSQL, listSQLParameterValues, aarserCacheKeys, setTableNames, this, methodCacheMiss);
            if (collResult != null)
            {
                listResult = new ArrayList(collResult.size());
                listResult.addAll(collResult);
            }
        }
        catch (Exception ex)
        {
            listResult = null;
        }

        if (listResult == null)
        {
            listResult = myGetPrimaryKeys();
        }
        
        return listResult;
    }

    /**
     * Produces the primary keys of a page, either through a cache lookup or by
     * executing a database query. On a cache miss the cache calls
     * {@link XPathSQLProcessor#myGetPrimaryKeysPaged()}; if the cache lookup fails,
     * that method is called directly.
     * 
     * @param aPageSize the size of the page (number of entries on the page)
     * @param aPagingStartIndex the record index to start paging from
     * @return The primary keys of the page
     * @see XPathSQLProcessor#myGetPrimaryKeysPaged()
     */
    private PrimaryKeys myGetCachedPrimaryKeys(int aPageSize, int aPagingStartIndex)
    {
    	// Store the paging input for myGetPrimaryKeysPaged(), which takes no arguments
    	iPageSize = aPageSize;
    	iPagingStartIndex = aPagingStartIndex;
        Serializable[] arserCacheKeys = new Serializable[] {
                getXPathName(), new Integer(aPageSize), new Integer(aPagingStartIndex) };
        PrimaryKeys resultKeys = null;
        
        try
        {
            if (!isPrepared())
            {
                prepare();
            }
            
            List listResultSet = getResultSet();
            Set setTableNames = new HashSet(4);
            Iterator iterResultSet = listResultSet.iterator();
            while (iterResultSet.hasNext())
            {
                ResultSetData rsData = (ResultSetData) iterResultSet.next();
                String strTableName = rsData.getTableName();
                if (strTableName != null)
                {
                    setTableNames.add(strTableName);
                }
            }
            String strSQL = getSql();
            List listSQLParameterValues = getSqlParameterValues();
            // The cache calls this method reflectively; it takes no arguments, so the page size
            // and start index are passed through iPageSize and iPagingStartIndex, set above.
            Method methodCacheMiss = getClass().getMethod("myGetPrimaryKeysPaged", null);
            Collection collResult = CacheRuleFactory.getInstance().executeCachedSQLQuery(
                CACHE_NAME, strSQL, listSQLParameterValues, arserCacheKeys, setTableNames, this, methodCacheMiss);
            if (collResult != null)
            {
                Iterator iter = collResult.iterator();
                if (iter.hasNext())
                {
                    // The cached result also restores iTotalResults, so a cache hit reports the
                    // same total as the original query.
                    iTotalResults = ((Long)(iter.next())).longValue();
                    if (iter.hasNext())
                    {
                        resultKeys = (PrimaryKeys)(iter.next());
                    }
                }
            }
        }
        catch (Exception ex)
        {
            resultKeys = null;
        }
        
        try
        {
            if (resultKeys == null)
            {
            	List listResult = myGetPrimaryKeysPaged();
            	resultKeys = (PrimaryKeys)listResult.get(1);
            }
        }
        finally
        {
            // Reset the paging data to 0 for not affecting the methods which do not use paging.
        	iPageSize = 0;
        	iPagingStartIndex = 0;
        }
        return resultKeys;
    }

    /**
     * Looks up the primary keys for the SQL key processor in the cache, or stores them there.
     * If alistPrimaryKeysToCache is null, the cached keys are returned (or null on a cache miss).
     * Otherwise the given keys are cached through {@link #myGetPrimaryKeysForSQLKeyProcessor()}
     * and returned.
     *
     * @param alistPrimaryKeysToCache primary keys to cache
     * @return The list of primary keys
     * @see XPathSQLProcessor#myGetPrimaryKeysForSQLKeyProcessor()
     */
    private List myGetCachedPrimaryKeysForSQLKeyProcessor(List alistPrimaryKeysToCache)
    {
        Serializable[] arserCacheKeys = new Serializable[] {
                getXPathName()};
        List listResult = null;
        
        try
        {
            if (!isPrepared())
            {
                prepare();
            }
            
            // For the subsequent call to XPathSQLProcessor#myGetPrimaryKeysForSQLKeyProcessor(void)
            ilistPrimaryKeysForSQLKeyProcessor = alistPrimaryKeysToCache;
            
            List listResultSet = getResultSet();
            Set setTableNames = new HashSet(4);
            Iterator iterResultSet = listResultSet.iterator();
            while (iterResultSet.hasNext())
            {
                ResultSetData rsData = (ResultSetData) iterResultSet.next();
                String strTableName = rsData.getTableName();
                if (strTableName != null)
                {
                    setTableNames.add(strTableName);
                }
            }
            String strSQL = getSql();
            List listSQLParameterValues = getSqlParameterValues();
            // With no list to store, no miss method is passed, so a miss yields no result and the
            // caller queries the database.
            Method methodCacheMiss = (alistPrimaryKeysToCache == null ? null : getClass().getMethod("myGetPrimaryKeysForSQLKeyProcessor", null));
            Collection collResult = CacheRuleFactory.getInstance().executeCachedSQLQuery(
                CACHE_NAME, strSQL, listSQLParameterValues, arserCacheKeys, setTableNames, this, methodCacheMiss);
            
            // When keys are being stored, the given list is returned whatever the cache returned.
            if (collResult != null && alistPrimaryKeysToCache == null)
            {
                listResult = new ArrayList(collResult.size());
                listResult.addAll(collResult);
            }
            else
            {
                listResult = alistPrimaryKeysToCache;
            }
        }
        catch (Exception ex)
        {
            listResult = alistPrimaryKeysToCache;
        }
        finally
        {
            ilistPrimaryKeysForSQLKeyProcessor = null;
        }
        
        return listResult;
    }

}
