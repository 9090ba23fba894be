package com.ibm.commerce.foundation.dataload.datawriter;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadConfigException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Node;

/**
 * Base class for Data Writers involved in Extract operations
 * @see AbstractDataWriter
 */
public abstract class AbstractExtractDataWriter extends AbstractDataWriter {

    private static final String CLASSNAME = AbstractExtractDataWriter.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(AbstractExtractDataWriter.class);
    
    private String iFileName = null;
	
    protected FileChannel iFChannel = null;
    
    protected FileOutputStream iFos = null;
    
    private Node iDataWriterDataNode = null;
    
    /**
     * Default constuctor
     */
	public AbstractExtractDataWriter() {
		super();
	}
		
	/**
	 * Initialises the specific Extract Data Writer.
	 * 
	 * <p>
	 * Set the DataOuputLocation/File Name.
	 * </p>
	 * @throws DataLoadException - exception thrown when the data load application fails.
	 */
	@Override
    public void init() throws DataLoadException {
        // Used for logging.
        final String METHODNAME = "init";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // The superclass must be initialised first because the config properties read below come
        // from it.
        super.init();
        
        // Retrieve the relevant properties
        iDataWriterDataNode = (Node) getConfigProperties().getPropertiesMap().get("DataWriterDataNode");
        
     // Retrieve the file name.
        try 
        {
            // A missing or empty DataOutputLocation is a configuration error, raised before any
            // file is opened.
            iFileName = getConfigProperties().getProperty("DataOutputLocation");
            if( iFileName == null || iFileName.isEmpty() ) 
            {
                // Something very wrong, missing Data Location Output
                throw new DataLoadConfigException( "_ERR_MISSING_DATA_OUTPUT",
                        new Object[]{"DataOutputLocation"}, CLASSNAME, METHODNAME );
            }
        
            if (LOGGER.isLoggable(Level.FINER)) 
            {            
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, 
                        "DataOutput filename: " + iFileName + ".");
            }

            // Opening the stream creates or truncates the file at once, so a rerun replaces
            // earlier output. The channel is not opened here; writers obtain it from this stream
            // when they first write.
            iFos = new FileOutputStream( iFileName );
        
        }
        catch( FileNotFoundException fnfe )
        {
            // Only FileNotFoundException is mapped here, for example when the path names a
            // directory or a missing parent folder.
            throw new DataLoadConfigException( "_ERR_CREATING_FILE", new Object[]{ fnfe.getMessage() },
                    CLASSNAME, METHODNAME );
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

	/**
	 * May return null when the configuration has no DataWriterDataNode entry; callers must handle
	 * that case.
	 */
	protected Node getDataWriterDataNode()
	{
		return iDataWriterDataNode;
	}

    /**
     * This method will involve the following steps: 
     * <ol>
     * <li>check the data returned based on the expectancy of the writer.</li>
     * <li>format the data</li>
     * <li>wrtie the data to file</li>
     * </ol>
     * 
     * @param aListOfHashMapObjects
     *          An ArrayList of HashMap objects that contains the relevant
     *          attribute names and their values.
     * @throws DataLoadException - exception thrown when the data load application fails.
     */
    public abstract void save(Object aListOfHashMapObjects) throws DataLoadException;
	
    /**
     * Traverses through the HashMap object and formats the object.
     * @param aMapObject
     */
    protected abstract void format(Object aMapObject);
	
    /**
     * Closes the output stream and its channel.
     * 
     * @throws DataLoadException
     */
    public void close() throws DataLoadException {
        // Used for logging.
        final String METHODNAME = "close";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // The stream is closed before the channel. Closing a FileOutputStream also closes its
        // channel, so the second close has no further effect.
        try {
        	
        	if ( iFos != null )
        		iFos.close();
        	if ( iFChannel != null )
        		iFChannel.close();
        	
    	} catch( IOException ioe ) {
    		// Close failures are printed and swallowed, so close never throws for I/O errors.
    		ioe.printStackTrace();
    	}
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {            
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
