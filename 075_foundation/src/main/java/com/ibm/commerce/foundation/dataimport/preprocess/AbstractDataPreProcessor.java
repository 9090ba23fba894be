package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.LanguageHelper;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This is the abstract base class for data import pre-processors. It provides helpers to
 * create database tables and indexes, to build and run insert statements, to resolve
 * language ids and to substitute named parameters in SQL strings.
 */

public abstract class AbstractDataPreProcessor
{
   private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$ 
   
   private final static String CLASSNAME = AbstractDataPreProcessor.class.getName();
   
   private final static Logger LOGGER = LoggingHelper.getLogger(AbstractDataPreProcessor.class);
   
   public static final String INSERT_INTO = "INSERT INTO"; //$NON-NLS-1$
   public static final String VALUES = "VALUES"; //$NON-NLS-1$
   public static final String WHITE_SPACE = " "; //$NON-NLS-1$
   public static final String LEFT_BRACKET = "("; //$NON-NLS-1$
   public static final String RIGHT_BRACKET = ")"; //$NON-NLS-1$
   public static final String COMMA = ","; //$NON-NLS-1$
   public static final String TABLE_LANG_TAG = "#lang_tag#"; //$NON-NLS-1$
   
   private static final String PARAMETER_PREFIX_SUFFIX="?";
   private static final Pattern PARAMETER_PATTERN = Pattern.compile("\\?\\S+\\?");
   private static final String PARAMETER_MARKER="?";
   private static final String COMMA_SEPARATED_PARAMETER_MARKER=", ?";
   
   private Map iConfigPropertyMap = null;
   private static final String TIMESTAMP_FIELD = "timeStamp_field";
   
   private List<String> iTimeStampFields = null;

   private static final String PARAM_DEFAULT_LANGUAGE_FOR_PUBLISHED_CATEGORY_OPTION = "DefaultLanguageForPublishedCategoryOption";

   
   protected void createDBTable(Connection aConnection, String aTableName, String aTableCreateSQL, boolean bAutoCommit ) throws SQLException
   {
      String METHODNAME = "createDBTable(Connection, String, String)"; //$NON-NLS-1$
      
      if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aTableName, aTableCreateSQL});
      }

      
      // Both drop attempts are allowed to fail, since the table or synonym may not exist. Their
      // error messages are kept so they can be reported at WARNING level only if the create also
      // fails.
      String dropTableErrorMessage = null;
      String dropTableSynonymErrorMessage = null;
      try 
      {
         // The table name is concatenated directly into the DDL. The statements are not closed
         // here.
         PreparedStatement dropTableStmt = aConnection.prepareStatement(new StringBuilder().append("DROP TABLE ").append(aTableName).toString());
         dropTableStmt.executeUpdate();
      }
      catch( SQLException se )
      {
         dropTableErrorMessage = se.getMessage();
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("drop table with error: ").append(dropTableErrorMessage).toString());
      }
      
      try 
      {
         PreparedStatement dropTableSynonymStmt = aConnection.prepareStatement(new StringBuilder().append("DROP SYNONYM ").append(aTableName).toString());
         dropTableSynonymStmt.executeUpdate();
      }
      catch( SQLException se )
      {
         dropTableSynonymErrorMessage = se.getMessage();
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("drop table with error: ").append(dropTableSynonymErrorMessage).toString());
      }
      
      try 
      {
         PreparedStatement createTableStmt = aConnection.prepareStatement(aTableCreateSQL);
         createTableStmt.executeUpdate();
      }
      catch( SQLException se )
      {
         // drop table or synonym might have errors
         if( dropTableErrorMessage != null )
         {
            LOGGER.logp( Level.WARNING, CLASSNAME, METHODNAME, new StringBuilder().append("drop table ").append(aTableName).append(" with error: ").append(dropTableErrorMessage).toString());
         }
         if( dropTableSynonymErrorMessage != null )
         {
            LOGGER.logp( Level.WARNING, CLASSNAME, METHODNAME, new StringBuilder().append("drop table synonym ").append(aTableName).append(" with error: ").append(dropTableSynonymErrorMessage).toString());
         }
         
         // The original create error is rethrown unchanged after the drop errors have been
         // reported.
         throw se;
      }

      // J2SE needs commit dml statements
      if( bAutoCommit )
      {
         aConnection.commit();
      }
      
      if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
      
      return;
   }
   
   /**
    * To create a db index
    * @param aConnection, a connection that should be closed by the caller
    * @param aTableIndexSQL, a create index sql
    * @param bAutoCommit, whether to commit after the index is created
    * @throws SQLException 
    */
   protected void createDBIndex(Connection aConnection, String aTableIndexSQL, boolean bAutoCommit ) throws SQLException
   {
      String METHODNAME = "createDBIndex(Connection, String, boolean)"; //$NON-NLS-1$
      
      if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aTableIndexSQL,bAutoCommit});
      }

      
      PreparedStatement createIndexStmt = aConnection.prepareStatement(aTableIndexSQL);
      createIndexStmt.executeUpdate();

      // J2SE needs commit dml statements
      if( bAutoCommit )
      {
         aConnection.commit();
      }
      
      if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
      
      return;
   }
   
   
   /**
    * To construct a sql statement base on the input parameters
    * @param aTableName
    * @param aTablePrimaryKeyName
    * @param aColumnNames
    * @return a sql statement
    */
   protected String constructInsertStatement( String aTableName, String aTablePrimaryKeyName, List<String> aColumnNames )
   {
      String METHODNAME = "constructInsertStatement(String, String, List)"; //$NON-NLS-1$
      
      if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aTableName, aTablePrimaryKeyName, aColumnNames});
      }

      StringBuffer insertSQL = new StringBuffer();
      insertSQL.append(INSERT_INTO).append(WHITE_SPACE)
                .append(aTableName).append(WHITE_SPACE)
                .append(LEFT_BRACKET).append(aTablePrimaryKeyName);
      
      // construct the column names
      int numOfPlaceMark = 0;
      // Each column adds one "," and one extra "?". For example, table T, key ID and columns [A,
      // B] produce "INSERT INTO T (ID,A,B) VALUES (?,?,?)". With an empty column list the result
      // is "... (ID) VALUES (?)".
      Iterator<String> iter = aColumnNames.iterator();
      while( iter.hasNext() )
      {
         insertSQL.append(COMMA).append((String)iter.next());
         numOfPlaceMark++;
      }
      
      // construct the place mark
      insertSQL.append(RIGHT_BRACKET).append(WHITE_SPACE).append(VALUES).append(WHITE_SPACE)
               .append(LEFT_BRACKET).append("?");
      
      for( int i = 0; i < numOfPlaceMark; i++ )
      {
         insertSQL.append(COMMA).append("?");
      }
      
      insertSQL.append(RIGHT_BRACKET);
      
      if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
      {
         LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder().append("insert SQL: ").append(insertSQL.toString()).toString());
      }
      
      if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, insertSQL.toString());
      }
      
      return insertSQL.toString();
   }
   
   /**
    * To set the column values of a SQL insert statement.
    * @param aInsertStmt, a SQL insert stmt with place mark('?')
    * @param aPrimaryKeyValue the primary key value, set as the first parameter
    * @param aRowNameValueMap a Map with column name as key and value as value
    * @param aColumnNameList the column names in parameter order
    */
   protected void insertColumns(PreparedStatement aInsertStmt, Object aPrimaryKeyValue, Map<String, StringBuffer> aRowNameValueMap, List<String> aColumnNameList )
   {
      String METHODNAME = "insertColumns(PreparedStatement, Object, Map, List)"; //$NON-NLS-1$
      
      if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aPrimaryKeyValue, aRowNameValueMap});           
      }

      try
      {  
         // nothing is set if the primary key value is null
         // to set the value with place mark index
         if( aPrimaryKeyValue != null )
         {
             aInsertStmt.setObject(1, aPrimaryKeyValue);
             
             Iterator<String> iter = aColumnNameList.iterator();
             // Parameter 1 holds the primary key, matching the column order built by
             // constructInsertStatement. The remaining columns start at 2 and follow
             // aColumnNameList order.
             int paraIndex = 2;
             while(iter.hasNext())
             {
                String valueKey = (String)iter.next();
                
                if( aRowNameValueMap.get(valueKey) != null )
                {
                    String contentValue = ((StringBuffer)aRowNameValueMap.get(valueKey)).toString();
                    // Names are compared in upper case because setAndInitConfigPropertyMap stores
                    // the configured timestamp fields in upper case.
                    if((iTimeStampFields != null) && (iTimeStampFields.contains(valueKey.toUpperCase())))
                    {
                      // Timestamp.valueOf expects "yyyy-[m]m-[d]d hh:mm:ss[.f...]". Any other
                      // format throws IllegalArgumentException, and that exception is not wrapped
                      // by the SQLException handler below.
                      java.sql.Timestamp ts = java.sql.Timestamp.valueOf(contentValue);
                      aInsertStmt.setObject(paraIndex, ts);
                      if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) 
                      {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "parameter index: " + paraIndex + " timestamp value: " + ts.toString());
                      }
                    } 
                    else 
                    {
                      aInsertStmt.setObject(paraIndex, contentValue);
                      if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) 
                      {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "parameter index: " + paraIndex + " value: " + contentValue);
                      }
                    }
                }
                else
                {
                    if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) 
                    {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "parameter index: " + paraIndex + " value is null");
                    }  
                    // A missing column value is bound as SQL NULL with type CHAR, whatever the
                    // actual type of the column is.
                    aInsertStmt.setNull(paraIndex, Types.CHAR);
                }
                paraIndex++;
             } 
         }  
      }
      catch( SQLException se )
      {
         throw new DataImportSystemException( "CWFDIH0002", new Object[]{se.getLocalizedMessage()}, CLASSNAME, METHODNAME, se);
      }
      
      if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }
   
   
   /**
    * To populate DB tables
    * @param aInsertStmt
    * @param aBatchSize
    * @param aConnection
    * @param aJ2SETag to indicate if this feature is invoked under J2SE mode
    * @throws SQLException 
    */
   protected void populateTable(PreparedStatement aInsertStmt, Long aBatchSize, Connection aConnection, boolean aJ2SETag) throws SQLException
   {
      String METHODNAME = "populateTable(PreparedStatement, Long, Connection)"; //$NON-NLS-1$
      
      if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aBatchSize});
      }

      // Using batch update mode or not
      int[] results = new int[0];
      boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
      
      // Batch mode is used only when the batch size is above 1. With batch size 1 the single row
      // that is already bound is run immediately. A null aBatchSize throws NullPointerException
      // when it is unboxed.
      if( aBatchSize > 1L )
      {
         try
         {
            if( bTraceEnabled || (aJ2SETag && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) )
            {
               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The batch is being executed...");
            }
            
            results = aInsertStmt.executeBatch();
         
            if( bTraceEnabled || (aJ2SETag && LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) )
            {
               LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Batch execution completed.");
            }
         }
         catch(Throwable t)
         {
            // For J2SE which does not support auto commit for DML
            // An exception from the batch execution always counts as a failed batch, rolled back
            // here only in J2SE mode. In other modes, transaction control stays with the caller.
            if(aJ2SETag)
            {
               aConnection.rollback();
            }
            
            // The batch is cleared before rethrowing, so the statement can be reused without the
            // failed rows being resubmitted.
            aInsertStmt.clearBatch();
            
            throw t;
         }

         // For J2SE which does not support auto commit for DML
         boolean hasErrorUpdate = false;
         
         // If the array element is -3, the batched execution failed but the statement execution is still going
         for( int i = 0; i < results.length; i++ )
         {
            int updateCount = results[i];
            if( updateCount < 0 && updateCount != -2 )
            {
               hasErrorUpdate = true;
               break;
            }
         }
         
         if(aJ2SETag)
         {
            if( hasErrorUpdate )
            {
               aConnection.rollback();
            }
            else
            {
               aConnection.commit();
            }
         }
         
         aInsertStmt.clearBatch();
      }
      else
      {
         aInsertStmt.executeUpdate();
      }
      
      if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }
   
   
   /**
    * To get a language id list based on the given locale name
    * @param aLanguageLocale a locale name, or "All" for all languages supported by the master catalog
    * @param masterCatalogId the master catalog id
    * @param connection the database connection
    * @return a language list
    * @throws DataImportApplicationException if the locale name is not known
    */
   protected List<Integer> getLanguageIds(String aLanguageLocale, Long masterCatalogId, Connection connection ) throws DataImportApplicationException 
                                          
   {
      String METHODNAME = "getLanguageIds(String)"; //$NON-NLS-1$
      
      if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aLanguageLocale, masterCatalogId});
      } 

      List<Integer> languageList = null;
      LanguageHelper languageHelper = new LanguageHelper();
      // The instance created on the line above is replaced at once by the shared one for this
      // connection.
      languageHelper = LanguageHelper.getInstance(connection);

      try
      {
         // The value "All", matched case-insensitively, selects every language supported by the
         // master catalog. Any other value must resolve to exactly one language id. A null locale
         // throws NullPointerException.
         if( aLanguageLocale.equalsIgnoreCase("All"))
         {
            languageList = languageHelper.getSupportedLanguageIds(masterCatalogId);
         }
         else
         {
            Integer languageId = languageHelper.getLanguageId( aLanguageLocale );
            if( languageId == null )
            {
               throw new DataImportApplicationException( "_ERR_WRONG_LANAGAGE_LOCALE_NAME", new Object[]{aLanguageLocale}, CLASSNAME, METHODNAME ); //$NON-NLS-1$
            }
            
            languageList = new ArrayList<Integer>();
            languageList.add(languageId);
         }
      }
      catch(SQLException se)
      {
         throw new DataImportSystemException( "CWFDIH0002", new Object[]{se.getLocalizedMessage()}, CLASSNAME, METHODNAME, se);
      }
      
      if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, languageList);
      }
      
      return languageList;
   }
   
   
   /**
    * To replace a table language tag with a language id
    * @param aStringWithLangaugeTag is a string containing a language tag that needs to be replaced
    * @param aLanguageId a language id
    * @return the new string with replacement
    */
   protected String replaceTableLanguageTag( String aStringWithLangaugeTag, String aLanguageId )
   {
      String METHODNAME = "replaceTableLanguageTag(String, String)"; //$NON-NLS-1$
      
      if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      {
         LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aStringWithLangaugeTag, aLanguageId});
      }

      String replacedStr = null;
      // A null string or a null id returns the input unchanged.
      if( aStringWithLangaugeTag == null || aLanguageId == null )
      {
         replacedStr = aStringWithLangaugeTag;
      }
      else
      {
         // The tag is used as a regex and the id as a replacement string. The tag contains no
         // regex metacharacters. An id containing "$" or "\" would be interpreted as group
         // references or escapes.
         replacedStr = aStringWithLangaugeTag.replaceAll(TABLE_LANG_TAG, aLanguageId);
      }
      
      if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
      {
         LOGGER.exiting(CLASSNAME, METHODNAME, replacedStr);
      }
      
      return replacedStr;
   }
   
   
   /**
    * Substitute parameters in SQL string with named parameters
    * This method parses the SQL, replacing the name parameters of the 
    * type ?NAME? with parameter markers. Parameters are stored in 
    * a Map, with parameter name as key, and a list of values as Map's value.
    * Each element of the list is paired with a parameter marker. As a result,
    * the constructed SQL will contain series of parameter markers, separated
    * by commas.
    * 
    * @param astrSql SQL with named parameters
    * @param ahmParams Map of named parameters/values, used to replace named 
    * parameters in the astrSql string. If no value is set, parameter is
    * removed from the passed SQL string. 
    * @return the new SQL with its parameter values and parameter names
    */

   protected static SQLStatementParameterInfo substituteParameters(String astrSql, Map<String, List> ahmParams)
   { 
       final String METHODNAME = "substituteParameters(String, Map)"; //$NON-NLS-1$
       if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
       {
          // The parameter map is passed through the masking factory before it is traced, so raw
          // values do not reach the trace log.
          LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{astrSql,MaskingFactory.getInstance().mask("extendedDataValue",ahmParams)});
       }

       ArrayList parameterNames=new ArrayList();
       ArrayList parameters=new ArrayList();

       StringBuffer strSqlBuffer=new StringBuffer();
       int startIndex=0;
       Matcher matcher=PARAMETER_PATTERN.matcher(astrSql);
       // Each ?NAME? match is copied out with the text before it, so the result keeps all SQL
       // outside the matches in order. The pattern needs at least one non-blank character between
       // the question marks, so a lone "?" or "??" is left as it is.
       while(matcher.find()) {
           int startMIndex=matcher.start();
           int endMIndex=matcher.end();
           strSqlBuffer.append(astrSql.substring(startIndex,startMIndex));
           String parameterString=astrSql.substring(startMIndex,endMIndex);
           String parameterKey=parameterString.substring(PARAMETER_PREFIX_SUFFIX.length(),parameterString.length()-PARAMETER_PREFIX_SUFFIX.length());
           List parameterValues=(List)ahmParams.get(parameterKey);

           // A name with no entry in the map is dropped from the SQL with nothing in its place,
           // and no value is added for it. A list that is present but empty makes get(0) throw
           // IndexOutOfBoundsException.
           if (parameterValues!=null) {
               // The name is recorded once per occurrence, while parameters get one entry per
               // value. The two lists therefore have equal length only when every list holds
               // exactly one value.
               parameterNames.add(parameterKey);
               parameters.add(parameterValues.get(0));
               strSqlBuffer.append(PARAMETER_MARKER);
               // A list of n values becomes n markers joined by ", ". For example, ?IDS? with
               // values [10, 20, 30] becomes "?, ?, ?", and all three values are appended to the
               // parameters in the same order.
               for (int idx=1; idx<parameterValues.size();idx++) {
                   parameters.add(parameterValues.get(idx));
                   strSqlBuffer.append(COMMA_SEPARATED_PARAMETER_MARKER);
               }
           }
           startIndex=endMIndex;
       }

       // This copies the text after the last match, or the whole SQL when nothing matched.
       strSqlBuffer.append(astrSql.substring(startIndex,astrSql.length()));

       String newSQL=strSqlBuffer.toString();

       if( LoggingHelper.isEntryExitTraceEnabled(LOGGER) )
       {
          LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{newSQL,MaskingFactory.getInstance().mask("extendedDataValue",ahmParams)});
       }

       return new SQLStatementParameterInfo(newSQL, parameters, parameterNames);
   }
   
   /**
    * To set the config property map and read the comma separated timestamp field names from it
    * @param iInputPropertyMap the config property map
    */
   protected void setAndInitConfigPropertyMap( Map iInputPropertyMap  )
   {
     
     iConfigPropertyMap = iInputPropertyMap;
     if(iConfigPropertyMap !=  null)
     {
       String strTimeStampFlds = (String) iConfigPropertyMap.get(TIMESTAMP_FIELD);
       // A blank or missing value leaves iTimeStampFields as it was, which may be null, and no
       // conversion to timestamps happens. Items are not trimmed, so "A, B" stores " B" and that
       // field never matches.
       if( (strTimeStampFlds != null) && (strTimeStampFlds.trim().length() > 0 ) )
       {
       
         iTimeStampFields = new ArrayList<String>();
         String[] flds = strTimeStampFlds.split(",");
         for ( String fld : flds )
         {
           iTimeStampFields.add(fld.toUpperCase());
         }
       }
     }
   } 
   
}
