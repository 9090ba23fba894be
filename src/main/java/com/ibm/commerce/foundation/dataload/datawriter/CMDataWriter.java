/*
 * Turns each row map passed in by the CSV writer's save loop into a list of quoted, trimmed and
 * length-limited field strings in configured column order. init first runs the parent setup, which
 * opens the output file, loads the column names into iTokenNames and may write a header line, and
 * then reads a client id from the DataReader configured three levels up the configuration tree.
 * getFormattedData needs init to have run, since it reads both iTokenNames and iClientId. It also
 * stamps every row with "File Date" and "Client ID" values, which columns of those names pick up.
 */
package com.ibm.commerce.foundation.dataload.datawriter;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.datareader.DataReader;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.xml.type.internal.XMLCalendar;

/**
 * CSV Data Writer prepares the data for file output
 */
public class CMDataWriter extends CSVDataWriter { 

    /**
     * Trace records from this class are logged under CSVDataWriter's class name and logger.
     */
    private static final String CLASSNAME = CSVDataWriter.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(CSVDataWriter.class);
    
    /**
     * Set in init from the reader's clientId property; stays null when no DataReader entry is
     * configured.
     */
    private String iClientId = null;
    
    /**
     * SimpleDateFormat pattern for the file date: four-digit year, two-digit month and two-digit
     * day, with no separators.
     */
    private String iDateFormat = "yyyyMMdd";
            
    /**
     * A single double-quote character, used to enclose each field and, when doubled, to escape
     * quotes inside it.
     */
    private String iQuoteString = "\"";
    
    /**
     * Maximum number of characters kept after trimming. It is applied before quoting, so a
     * 120-character value keeps its first 100 characters and is written as 102 with its enclosing
     * quotes.
     */
    private int iCharLength = 100;
    
    /**
     * Default constructor
     */
    public CMDataWriter() {
        super();
    }

    @Override
    public void init() 
        throws DataLoadException 
    {
        // Used for logging.
        final String METHODNAME = "init";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.entering(CLASSNAME, METHODNAME);
        }       
         // The header line, if enabled, is written by super.init before the client id is looked
         // up, so a missing client id raises its exception after the output file is open and the
         // header is written.
         super.init();
         obtainClientId();
         
         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
             LOGGER.exiting(CLASSNAME, METHODNAME);
         }       

    }
    
    /**
     * Returns an empty list when the map is null or no column names are loaded. Otherwise it
     * returns one entry per column name, in configuration order. The map is changed in place: both
     * metadata keys are added, replacing any values the caller stored under those names.
     */
    @Override
    public List getFormattedData(HashMap hMap) {
        
        final String METHODNAME = "getFormattedData";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.entering(CLASSNAME, METHODNAME);
        }       
        
         List valList = new ArrayList();
         
        if ( hMap != null )
        {
            // Set the relevant meta-data required for formatting for CM
            String fileDate = obtainFileDate();
            // Computed on each call, so each row carries the date at the moment it is formatted.
            hMap.put("File Date", fileDate);
            hMap.put("Client ID", iClientId);
            
            // The value retrieved using the value as the key
            Iterator it = null;
            if ( iTokenNames != null  )
            {
                it = iTokenNames.iterator();
                
                while( it.hasNext() )
                {
                    String tokName = (String) it.next();
                    // A column name absent from the map gives null, which fails every instanceof
                    // test and reaches the final branch. formatData turns that null into an empty
                    // unquoted field, while an empty string becomes two quote characters.
                    Object objToken = hMap.get( tokName );
                    if ( objToken instanceof java.util.Date )
                    {
                        java.util.Date date = (java.util.Date) hMap.get( tokName );
                        valList.add( formatData( date ) );
                    }
                    else if ( objToken instanceof java.lang.Integer )
                    {
                        java.lang.Integer integerValue = (java.lang.Integer) hMap.get( tokName );
                        valList.add( formatData( integerValue ) );
                    }
                    else if ( objToken instanceof java.lang.Double )
                    {
                        java.lang.Double doubleValue = (java.lang.Double) hMap.get( tokName );
                        valList.add( formatData( doubleValue ) );
                    }
                    else if ( objToken instanceof java.math.BigDecimal )
                    {
                        java.math.BigDecimal bigDecimalValue = (java.math.BigDecimal) hMap.get( tokName );
                        valList.add( formatData( bigDecimalValue ) );
                    }
                    else if ( objToken instanceof XMLCalendar )
                    {
                        XMLCalendar timeStampValue = (XMLCalendar) hMap.get( tokName );
                        java.util.Date date = timeStampValue.getDate();
                        // Converting to java.sql.Timestamp means the field is written in
                        // Timestamp's toString form, which includes fractional seconds.
                        valList.add( formatData( new java.sql.Timestamp( date.getTime() ) ) );
                    }
                    else
                    {
                        String stringValue = (String) hMap.get( tokName );
                        valList.add( formatData( stringValue ) );
                    }
                }
            }
        }
        
         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
             LOGGER.exiting(CLASSNAME, METHODNAME);
         }   
        
        return valList;
    }
    
     /**
      * Obtain the client id from the configuration properties of the data reader.
      * 
      * @throws DataLoadException the client id is not provided.
      */
     private void obtainClientId()
        throws DataLoadException
     {
         // Used for logging.
         final String METHODNAME = "obtainClientId";
         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
             LOGGER.entering(CLASSNAME, METHODNAME);
         }
         
         // Climbs three parent configuration levels and reads the child list registered under
         // "DataReader"; only its first element is consulted. When that entry is absent, the
         // method returns without error and iClientId stays null, so the "Client ID" column is
         // written as an empty field.
         List aList = (List)getConfigProperties().getParentConfigProperties().
                getParentConfigProperties().getParentConfigProperties().getChildConfigPropertiesMap().
                get("DataReader");
         if (aList != null)
         {
             DataReader dataReader = (DataReader)aList.get(0);
             if (dataReader != null)
             {
                 iClientId = dataReader.getConfigProperties().getProperty("clientId");
             }
             // The missing-client-id exception is thrown whenever the reader provides no client id.
             if (iClientId == null) 
             {            
                 LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, 
                         "The object passed is not a List");
                 // Reached when the first reader entry is null or has no clientId property.
                 throw new DataLoadApplicationException( "_ERR_CSV_DATA_WRITER_CLIENTID_NOT_PROVIDED", 
                         new Object[]{},
                         CLASSNAME, METHODNAME );
             }
         }
         
         if (LOGGER.isLoggable(Level.FINER)) 
         {            
             LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, 
                     "Client Id: " + iClientId);
         }
         
          if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
              LOGGER.exiting(CLASSNAME, METHODNAME);
          }
         
     }
     
     /**
      * Formats the date 
      */
     private String obtainFileDate()
     {
         
         final String METHODNAME = "obtainFileDate";
         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
             LOGGER.entering(CLASSNAME, METHODNAME);
         }

         String dateString = null;
         // A new formatter is created on each call, using the default time zone, so no formatter
         // instance is shared between rows.
         SimpleDateFormat sdFormat = new SimpleDateFormat( iDateFormat );
         Date date = new Date();         
         dateString = sdFormat.format(date);
         
         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
             LOGGER.exiting(CLASSNAME, METHODNAME);
         }

         return dateString;
     }
     
     /**
      * encloses the string value within quotation marks.
      * @param aToken
      * @return
      */
     private String encloseToken(Object aToken)
     {
            final String METHODNAME = "encloseToken";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            
            String strObject = null;
            
            if (aToken != null)
            {
                strObject = aToken.toString();
                // A lone double quote is literal both as a regular expression and as a
                // replacement, so each quote is doubled: a"b becomes a""b and is finally written
                // as "a""b".
                if( strObject.contains(iQuoteString) )
                {
                    strObject = strObject.replaceAll(iQuoteString, iQuoteString + iQuoteString);
                }  
            }
                        
            StringBuffer sBuffer = new StringBuffer();
            
            // A null token yields an empty string. formatData passes only non-null values, so
            // every field it returns for non-null data is quoted.
            if ( strObject != null ) {
                sBuffer.append( iQuoteString );
                sBuffer.append( strObject );
                sBuffer.append( iQuoteString );
                
            }
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
                        
            return sBuffer.toString();
     }
     
     /**
      * Trims leading and trailing spaces from the data and limits it to the required size
      * @param aData --- Object required for formatting
      * @return String
      */
     private String formatData( Object aData )
     {
         final String METHODNAME = "formatData";
         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
             LOGGER.entering(CLASSNAME, METHODNAME);
         }
         
         // Null input keeps this empty value and skips quoting, so a missing column leaves nothing
         // between its delimiters.
         String dataString = "";
         
         if (aData != null)
         {
             dataString = aData.toString();
             // Truncation acts on the trimmed text before quotes are doubled. A 100-character
             // value holding three quote characters is therefore written as 105 characters: 103
             // after doubling, plus the two enclosing quotes.
             dataString = DataFormatterHelper.removeSpaces( dataString );
             if ( dataString.length() > iCharLength )
                 dataString = DataFormatterHelper.limitLength( dataString, iCharLength );
             dataString = encloseToken( dataString );
         }
         
         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
             LOGGER.exiting(CLASSNAME, METHODNAME);
         }
         
         return dataString;
     }
}
