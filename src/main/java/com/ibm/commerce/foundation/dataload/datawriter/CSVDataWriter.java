package com.ibm.commerce.foundation.dataload.datawriter;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.TokenProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * CSV Data Writer prepares the data for file output
 * 
 * <p>
 * This abstract class is the root class of all the CSV Data Writers.  
 * This class handles the processing of the objects and creating a csv file 
 * one line at a time.  This class gets the following properties from the 
 * configuration file.
 * <ol>
 * <li>Column name</li>
 * <li>Column number</li>
 * </ol>
 * </p>
 */
public abstract class CSVDataWriter extends AbstractExtractDataWriter {

    private static final String CLASSNAME = CSVDataWriter.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(CSVDataWriter.class);
    
	/** An ArrayList of TokenProperties representing properties of a token */
	private List iTokenPropertiesList = null;
	
	private String iEncoding = "UTF-8";
	
	private String iColumnDelimiter = ",";
	
	protected List iTokenNames = null;
	
	private boolean iFirstLineHeaderRequired = false;
	
    /**
     * Default constructor
     */
    public CSVDataWriter() {
        super();
    }

    @Override
    public void init() throws DataLoadException {
        // Used for logging.
        final String METHODNAME = "init";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.entering(CLASSNAME, METHODNAME);
        }       
     	
     	super.init();
     	
     	parseDataWriterNode();
     	// iTokenNames must be created before obtainTokenNames, because that method fills this
     	// list.
     	iTokenNames = new ArrayList();
     	obtainTokenNames();
     	
     	// The header reuses the configured column names, joined by the delimiter without quotes.
     	// iFirstLineHeaderRequired is never set to true in this class.
     	if( iFirstLineHeaderRequired )
     	{
     		String keyString = obtainData( iTokenNames );
     		writeData( keyString );
     		writeData( "\n" );
     	}
     	
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
     }
     
     /**
      * Deciphers the dataWriterNode and extract the relevant properties
      */
     private void parseDataWriterNode()
     {
        // Used for logging.
        final String METHODNAME = "parseDataWriterNode";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

     	Node dataWriterDataNode = null;
     	iTokenPropertiesList = new ArrayList();

     	dataWriterDataNode = getDataWriterDataNode();
     	if (dataWriterDataNode != null) 
     	{
        // traverse through all children elements
        for (Node child = dataWriterDataNode.getFirstChild(); child != null; child = child.getNextSibling()) 
        {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
                String nodeName = child.getLocalName();
                // Column elements are matched by their local name, ignoring case. getLocalName
                // returns null for a DOM built without namespace awareness, and this line would
                // then throw.
                if (nodeName.compareToIgnoreCase("column") == 0) {
                		NamedNodeMap attributes = child.getAttributes();
                		String columnName = null;
                		String columnNumber = null;
                		for( int i = 0; i < attributes.getLength(); i++ )
                		{
                			Node attributeNode = attributes.item( i );
                			if ( attributeNode != null && attributeNode.getLocalName() != null )
                			{
                				String attributeName = attributeNode.getLocalName();
                				if (attributeName.compareToIgnoreCase("name") == 0) {
                					columnName = attributeNode.getNodeValue();
                					if (LOGGER.isLoggable(Level.FINER)) 
                                    {            
                                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, 
                                                "Column name: " + columnName + ".");
                                    }
                				}
                				if (attributeName.compareToIgnoreCase("number") == 0) {
                					columnNumber = attributeNode.getNodeValue();
                					if (LOGGER.isLoggable(Level.FINER)) 
                                    {            
                                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, 
                                                "Column number: " + columnNumber + ".");
                                    }
                				}
                			}
                		}
                		
                		// Columns without both a name and a number are skipped silently. A
                		// non-numeric number throws NumberFormatException.
                		if ( columnName != null && columnNumber != null )
                		{
                			// The column number is stored but the list keeps document order; the
                			// number does not reorder the columns.
                			TokenProperties tp = new TokenProperties( columnName, Integer.parseInt( columnNumber ) );
                			iTokenPropertiesList.add( tp );
                    		if (LOGGER.isLoggable(Level.FINER)) 
                            {            
                                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, 
                                        "Added column name: " + tp.getColumnName() + 
                                        " with column number: " + tp.getColumnNumber()); 
                            }                			
                		}
                }
            }
        }
     	}
     	else
     	{
    		if (LOGGER.isLoggable(Level.FINER)) 
            {            
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, 
                        "DataWriter node is null");
            }     		
     	}
     	
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

     }
     
     /**
      * Retrieve the various token names.  This will throw an exception 
      * when there are duplicate token names.
      * 
      * @throws DataLoadApplicationException
      */
     private void obtainTokenNames()
     	throws DataLoadApplicationException
     {
        // Used for logging.
        final String METHODNAME = "obtainTokenNames";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.entering(CLASSNAME, METHODNAME);
        }       
     	if ( iTokenPropertiesList != null )
     	{
         	Iterator it = iTokenPropertiesList.iterator();
         	while( it.hasNext() )
         	{
         		TokenProperties tp = (TokenProperties)it.next();
         		String tokenName = tp.getColumnName(); 
         		// Duplicate column names are checked by a linear scan, which is quadratic in the
         		// column count. The error message gives the new position and the earlier position,
         		// both 1-based.
         		for( int j = 0; j < iTokenNames.size(); j++ )
         		{
         			if ( tokenName.equals( (String)iTokenNames.get( j ) ) )
         			{
                 		throw new DataLoadApplicationException( "_ERR_DUPLICATE_TOKEN_NAME",
                 				new Object[]{ tokenName, iTokenNames.size() + 1, j + 1 },
                                 CLASSNAME, METHODNAME );
         			}
         		}
         		iTokenNames.add( tokenName );
         	}
     	}
     	else
     	{
    		if (LOGGER.isLoggable(Level.FINER)) 
            {            
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, 
                        "TokenPropertiesList is null");
            } 
    		// The list is always created by parseDataWriterNode, so this branch is not reached
    		// after init. An empty configuration gives zero columns and no error.
    		throw new DataLoadApplicationException( "_ERR_MISSING_TOKENS",
    				new Object[]{},
                    CLASSNAME, METHODNAME );
     	}
     	
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }       
     }
     
    @SuppressWarnings("unchecked")
    @Override
	public void save(Object obj) throws DataLoadException {
        // Used for logging.
        final String METHODNAME = "save";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        List valueList = null;
        String valueString = null;
        if (obj != null) 
        {
            if (!(obj instanceof List)) 
            {
                if (LOGGER.isLoggable(Level.FINER)) 
                {
                    LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
                            "The object passed is not a List");
                }
                throw new DataLoadApplicationException(
                        "_ERR_CSV_DATA_WRITER_DATA_OBJECT_NOT_LIST",
                        new Object[] {}, CLASSNAME, METHODNAME);
            } 
            else 
            {
            	List objList = (List)obj;
            	for( int i = 0; i < objList.size(); i++)
            	{
            		Object objMap = objList.get(i);
            		// Elements that are not a HashMap are skipped without logging. Each map
            		// produces one line ending in "\n".
            		if ( objMap instanceof HashMap )
            		{
            			HashMap hMap = (HashMap)objMap;
            				valueList  = new ArrayList();
            				valueList = getFormattedData(hMap);
            				valueString = obtainData(valueList);
            				writeData( valueString );
            				writeData( "\n" );
                		
                    }
                }
            }
        } 
        else {
            // A null input raises an exception only when FINER logging is enabled. Otherwise the
            // call does nothing.
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,
                        "The object passed to Writer is null");
                throw new DataLoadApplicationException(
                        "_ERR_CSV_DATA_WRITER_INPUT_DATA_OBJECT_NULL",
                        new Object[] {}, CLASSNAME, METHODNAME);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}    
    
    /**
     * Write data to the file stream.  I/O write errors are rethrown unchecked.
     * 
     * @param lineToWrite
     *          String that contains the data to be written.  A null value
     *          is only logged.
     */
    protected void writeData(String lineToWrite) 
    {
        // Used for logging.
        final String METHODNAME = "writeData";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if ( lineToWrite != null )
        {
	        try
	        {
	        	// Each write is encoded separately using iEncoding, which is UTF-8.
	        	byte[] dataBytes = lineToWrite.toString().getBytes( iEncoding );
	        	
	        	ByteBuffer buffer = ByteBuffer.allocate( dataBytes.length );
	        	buffer.put( dataBytes );
	        	buffer.flip();
	        	
		        // The channel field is set here so that close() can release it. Each write appends
		        // at the current position of the stream.
		        iFChannel = iFos.getChannel();
		        // A single write call is not guaranteed to write every remaining byte of the
		        // buffer.
		        iFChannel.write( buffer );
	        }
	        catch (UnsupportedEncodingException uee )
	        {
	        	uee.printStackTrace();
	        }
	        catch (IOException ioe )
	        {
	        	throw new RuntimeException( ioe );
	        }  catch (Exception e) {
        		e.printStackTrace();
        	}
        }
        else
        {
            if (LOGGER.isLoggable(Level.FINER)) 
            {            
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, 
                        "The data sent is null");
            }         	
        }
        
         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
             LOGGER.exiting(CLASSNAME, METHODNAME);
         }

    }
    
    /**
     * Takes a List of Objects passed and outputs a string with the 
     * relevant objects separated by a comma.
     * 
     * @param aList
     * @return String - String with the relevant objects separated by commas.
     */
    protected String obtainData( List aList )
    {
        // Used for logging.
        final String METHODNAME = "obtainData";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        StringBuffer sb = new StringBuffer();
        boolean first = true;
        // A null list gives an empty string. Elements are joined with the delimiter, and a null
        // element appears as the text "null". For example, [a, b] becomes "a,b".
        if ( aList != null )
        {
            Iterator it = aList.iterator();
            
            while(it.hasNext())
            {
                if (!first)
                {
                    sb.append(getColumnDelimiter());
                    sb.append(it.next());
                }
                else
                {
                    sb.append(it.next());
                    first = false;
                }
            }
        }
        else
        {
            if (LOGGER.isLoggable(Level.FINER)) 
            {            
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, 
                        "The List passed is null");
            } 
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return sb.toString();
        
    }

    /**
     * Traverses through the hashMap object passed and checks whether the key is available.  It also gets the 
     * values from the keys and places them in a list which will be ordered in the same order as the tokens
     * are placed in the config file. 
     * @param obj
     * @return List
     */
    protected abstract List getFormattedData( HashMap obj );
    
    /**
     * No formatting is done here.
     */
    @Override
    public void format(Object obj){
    }
    
    /**
     * Currently not required for the extraction.
     * 
     * @param obj
     * @throws DataLoadException
     */
    protected void processData(TableDataObject obj) throws DataLoadException {
    }

    /**
     * Returns the String representation of the column delimiter.
     * 
     * @return String
     */
    protected String getColumnDelimiter() {
        return iColumnDelimiter;
    }
    
}
