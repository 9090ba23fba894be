package com.ibm.commerce.socialcommerce.dataload.datawriter;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.datawriter.AbstractDataWriter;
import com.ibm.commerce.foundation.dataload.exception.DataLoadConfigException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Node;

/**
 * Converter that formats the data to a Bazaarvoice XML file format.
 */
public class BVXmlDataWriter extends AbstractDataWriter {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008"; //$NON-NLS-1$

    /**
     * The class fully qualified class name.
     */
    private static final String CLASSNAME = BVXmlDataWriter.class.getName();

    /**
     * The class logger.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(BVXmlDataWriter.class);

    /**
     * defines the output extract languages.
     */
    private static final String EXTRACT_LANGUAGES = "extractLanguages";
    
    /**
     * file name of the data file.
     */
    String iFileName = null;

    /**
     * mode of data load [ Create | Append ]
     */
    String iMode = "Create";

    /**
     * name of BV account
     */
    String iName = "NONE";

    /**
     * if true, only changes since the last feed are included.
     */
    String iIncremental = "false";

    /**
     * if true, append generator to the feed.
     */
    String iGenerator = "true";

    /**
     * The configuration property 'DataWriterDataNode'.
     */
    private Node iDataWriterDataNode = null;

    private BVOutputDataWriter writer = null;

    /**
     * initialize the BV XML data writer.
     * 
     * @throws DataLoadException thrown if any errors occur.
     */
    @Override
    public void init() throws DataLoadException {
        String METHODNAME = "init";

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "init"); //$NON-NLS-1$
        }

        super.init();

        iDataWriterDataNode = (Node)getConfigProperties().getPropertiesMap().get("DataWriterDataNode");

        iFileName = getConfigProperties().getProperty("DataOutputLocation");

        if(iFileName == null || iFileName.isEmpty()) {

            throw new DataLoadConfigException("_ERR_MISSING_DATA_OUTPUT", new Object[]{"DataOutputLocation"}, CLASSNAME,
                    METHODNAME);
        }

        String mode = getConfigProperties().getProperty("mode");

        if(mode != null && !mode.isEmpty()) {
            iMode = mode;
        }

        String name = getConfigProperties().getProperty("bvaccount");

        if(name != null && !name.isEmpty()) {
            iName = name;
        }

        String incremental = getConfigProperties().getProperty("incremental");

        if(incremental != null && !incremental.isEmpty()) {
            iIncremental = incremental;
        }

        String generator = getConfigProperties().getProperty("generator");

        if(generator != null && !generator.isEmpty()) {
            iGenerator = generator;
        }

        if(LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, CLASSNAME, "init", "DataOutput filename: " + iFileName + ", iMode=" + iMode
                    + ", iName=" + iName + ", iIncremental=" + iIncremental + ", iGenerator=" + iGenerator);
        }

        // The output file is opened, and in create mode truncated, here during init, before any
        // record is saved.
        try {
            this.writer = new BVOutputDataWriter(iFileName, iMode, iName, iIncremental, iGenerator);
            String extractLanguages = getConfigProperties().getProperty(EXTRACT_LANGUAGES);
            // A blank extractLanguages value keeps the default locale list.
            if (extractLanguages != null && !extractLanguages.trim().isEmpty()) { 
            	this.writer.setExtractLanguages(extractLanguages);
            }
        }
        catch (Exception e) {
            // Any failure while opening is rethrown unchecked rather than as a DataLoadException.
            throw new RuntimeException("Can not create output writer due to exception.", e) ;
        }
        
        

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "init"); //$NON-NLS-1$
        }
    }

    /**
     * save the object
     */
    public void save(Object obj) throws DataLoadException {

        String METHODNAME = "save";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "save"); //$NON-NLS-1$
        }

        // If there are no objects, don't try to process them.
        if(obj != null && obj instanceof List) {
            List         objList = (List)obj;

            for(int i = 0; i < objList.size(); i++) {
                Object objMap = objList.get(i);

                if (objMap instanceof HashMap) 
                {
                	HashMap hMap = (HashMap) objMap;
                	
                	this.writer.write(hMap) ;
                }
            }
        }

        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "save"); //$NON-NLS-1$
        }
    }

    /**
     * Table data objects are not processed by this writer.
     * 
     * @param recobj the table data object to process for data load.
     */
    protected void processData(TableDataObject recobj) throws DataLoadException {

        // not implemented
    }

    /**
     * write remaining Table Data Object content to file and close the file.
     * 
     * @throws DataLoadException thrown if any errors occur.
     */
    public void close() throws DataLoadException {

        String METHODNAME = "close";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "close"); //$NON-NLS-1$
        }
       
        // The writer is null only when init did not get as far as creating it; otherwise close
        // always writes the closing tags.
        if ( this.writer != null )
        	this.writer.closeDataWriter() ;

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "close"); //$NON-NLS-1$
        }
    }
}
