package com.ibm.commerce.search.indexload.reader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.search.exception.SearchApplicationException;
import com.ibm.commerce.search.internal.indexload.config.DataSourceLocation;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.reader.AbstractSearchIndexLoadDataReader;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadItemErrorReport;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadItemReport;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadReportManager;
import com.ibm.commerce.search.internal.indexload.util.SearchIndexLoadHelper;
import com.ibm.icu.text.UTF16;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Reader;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * this reader reads data from a CSV (comma separated value) file
 */

public class SearchIndexLoadCSVReader extends AbstractSearchIndexLoadDataReader {

    /**
     * Predefined strings of the CVS reader
     */
    private static final String   COPYRIGHT             = "(c) Copyright Sample Vendor Ltd. 1996,2008";
    private static final String   CLASSNAME             = SearchIndexLoadCSVReader.class.getName();

    /**
     * Log enabler
     */
    private static final Logger   LOGGER                = LoggingHelper.getLogger(SearchIndexLoadCSVReader.class);

    private String                iRecordDelimiter;
    private int                   iRecordDelimiterLength;
    private String                iCharSet;
    private String                iLineDelimiter;
    private boolean               iDefaultLineDelimiterUsed;
    private String                iTokenDelimiter;
    private int                   iTokenDelimiterLength;
    private String                iTokenValueDelimiter;
    private int                   iTokenValueDelimiterLength;
    private boolean               iFirstLineIsHeader;
    private boolean               iFirstRead             = true;
    private BufferedReader        iCSVFileReader;
    private int                   iCSVLineNumberAt       = 1;
    private int                   iSourcePosition        = 0;
    private StringBuilder         tokenBuf;
    private List<String>          iTokenValues;
    private List<String>          iColumnNames;
    private int                   iMaxTokenNumber;
    private boolean               iCSVFileRead;
    private String                iCSVDataFileLocation;
    private int                   numChars2Read          = 10000;

    private static final String   TRIM_TOKEN_WHITE_SPACE = "trimTokenWhiteSpace";
    private static final String   CR_ = "\r";
    private static final String   NL_ = "\n";
    private static final String   EOL_ = System.getProperty("line.separator");
    
    private String                iColumnHeaderLine      = null;
    private static final char     BIG_ENDIAN_MARK_       = '\ufeff';
    private static final char     LITTLE_ENDIAN_MARK_    = '\ufffe';
    private static final int      CRLEN_                 = UTF16.countCodePoint(CR_);

    private Integer               iStartingSourceLocation = 0;
    private StringBuilder         buf;
    private StringBuilder         recordBuf;
    private String                rawCurrentRecord;
    private String                rawPrevRecord;
    private String                workArea;
    private String                savedData;
    private boolean               endOfRecord;
    private boolean               endOfFile;
    private boolean               recDelStripped;
    private char[]                inputBuffer;

	@Override
	public void init() throws SearchApplicationException {

		final String METHODNAME = "init()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		super.init();

		setStartingSourceLocation();

		determineCSVFilePath();

		setDelimiters();

		iTokenValues = new LinkedList<String>();
		iColumnNames = new LinkedList<String>();

		initializeDataFile();

		tokenBuf = new StringBuilder();
		recordBuf = new StringBuilder();

		iCSVLineNumberAt = 1;
		workArea = null;

		String loadItemName = getLoadItemProperties().getLoadItemName();
		SearchIndexLoadItemReport report = SearchIndexLoadReportManager.getInstance().getLoadItemReport(loadItemName);
		SearchIndexLoadItemErrorReport errorReport = SearchIndexLoadReportManager
				.getInstance().getLoadItemErrorReport(loadItemName);
		if (report != null && errorReport != null) {
			report.addReportDetails(
					CLASSNAME,
					METHODNAME,
					"_INFO_CSV_READER_DATA_FILE_LOCATION", new Object[] { iCSVDataFileLocation });
			errorReport.addReportDetails(
					CLASSNAME,
					METHODNAME,
					"_INFO_CSV_READER_DATA_FILE_LOCATION", new Object[] { iCSVDataFileLocation });
		}

		// skip heading
		if (this.iFirstLineIsHeader) {
			// The header is consumed during init. tokenizeHeader returns an empty map and then
			// turns iFirstLineIsHeader off.
			next();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

    /**
     * This method determines the CSV file path
     * @throws SearchApplicationException if no data source location is provided
     */
    private void determineCSVFilePath() throws SearchApplicationException {
        final String METHODNAME = "determineCSVFilePath()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Retreive the location by calling the method getDataSourceLocation() of the
        // Abstract Class
        DataSourceLocation dataSourceLocation = this.getDataSourceLocation();

        // Check for null values
        if (dataSourceLocation == null) {
        	throwDataSourceNotProvidedError();
        } else {
        	iCSVDataFileLocation = dataSourceLocation.getLocation();
        	if (iCSVDataFileLocation == null) {
        		throwDataSourceNotProvidedError();
        	}
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

       
    }
    
    private void throwDataSourceNotProvidedError() throws SearchApplicationException {
    	final String METHODNAME = "throwDataSourceNotProvidedErrorIO";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        String loadItemName = null;
        Object[] param = null;
        
        if (getConfigProperties() != null) {
            loadItemName = getConfigProperties().getProperty("loadItemName");
        }
        
        if(loadItemName != null) {
        	param = new Object[] {loadItemName};
        } else {
        	param = new Object[] {SearchIndexLoadHelper.getLocalizedMessage("_ERR_GENERIC_NOT_PROVIDED", null)};
        } 
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        // Always throws; its callers rely on this to stop when no location is given.
        throw new SearchIndexLoadException("_ERR_CSV_READER_DATA_SOURCE_LOCATION_NOT_PROVIDED", param,
                CLASSNAME, METHODNAME);

    }

    /**
     * This method obtains the record delimiter, character set, and token delimiter
     */
    private void setDelimiters() {

        final String METHODNAME = "setDelimiters()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        String firstLineIsHeader = null;
        
        firstLineIsHeader = getConfigProperties().getProperty("FirstLineIsHeader");
        
        if(firstLineIsHeader!=null && firstLineIsHeader.length() > 0){
        	this.iFirstLineIsHeader = Boolean.valueOf(firstLineIsHeader);
        }else{
        	if(LOGGER.isLoggable(Level.FINER)){
        		LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Default value of FirstLineIsHeader, "
                    + Boolean.FALSE + " is used");
        	}
        	this.iFirstLineIsHeader = Boolean.parseBoolean(Boolean.FALSE.toString());
        }
        
        // allow override configuration parameter by URL param
        firstLineIsHeader = SearchIndexLoadHelper.getURLParameterValue(getConfigProperties(), "FirstLineIsHeader");        
        if(firstLineIsHeader != null && firstLineIsHeader.length() > 0){
        	this.iFirstLineIsHeader = Boolean.valueOf(firstLineIsHeader);
        }
        
        String lineDelimiter = null;
        lineDelimiter = getConfigProperties().getProperty("LineDelimiter");
        // Set the value to new line delimiter if null
        if (lineDelimiter != null && lineDelimiter.length() > 0) {
            iLineDelimiter = lineDelimiter;
        } else {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Default Line Delimiter, \\n is used");
            }

            iLineDelimiter = "\n";
        }

        // allow override configuration parameter by URL param       
        lineDelimiter = SearchIndexLoadHelper.getURLParameterValue(getConfigProperties(), "LineDelimiter");
        if(lineDelimiter != null && lineDelimiter.length() > 0){
        	iLineDelimiter = lineDelimiter;
        	// Escapes are expanded only for URL values of exactly two chars starting with a
        	// backslash, such as "\n" or "\t". Config file values are used as written.
        	if(iLineDelimiter.length() == 2 && iLineDelimiter.charAt(0) == '\\'){
        		iLineDelimiter = iLineDelimiter.replace("\\n", "\n");
        		iLineDelimiter = iLineDelimiter.replace("\\t", "\t");
        	}
        }

        String charSet = null;

        charSet = getConfigProperties().getProperty("Charset");
        if (charSet != null && charSet.length() > 0) {
            iCharSet = charSet;
        } else {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Default CharSet, UTF-8 is used");
            }

            iCharSet = "UTF-8";
        }
        
        charSet = SearchIndexLoadHelper.getURLParameterValue(getConfigProperties(), "Charset");
        if(charSet != null && charSet.length() > 0) {
        	iCharSet = charSet;
        }

        String tokenDelimiter = null;
        tokenDelimiter = getConfigProperties().getProperty("TokenDelimiter");
        if (tokenDelimiter != null && tokenDelimiter.length() > 0) {
            iTokenDelimiter = tokenDelimiter;
        } else {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Default Token Delimiter, \",\" is used");
            }
            iTokenDelimiter = ",";
        }

        // allow override configuration parameter by URL param       
        tokenDelimiter = SearchIndexLoadHelper.getURLParameterValue(getConfigProperties(), "TokenDelimiter");
        if(tokenDelimiter != null && tokenDelimiter.length() > 0){
        	iTokenDelimiter = tokenDelimiter;
        	// Only "\t" is expanded for the token delimiter.
        	if(iTokenDelimiter.length() == 2 && iTokenDelimiter.charAt(0) == '\\'){
        		iTokenDelimiter = iTokenDelimiter.replace("\\t", "\t");
        	}
        }
        
        String tokenValueDelimiter = null;
        tokenValueDelimiter = getConfigProperties().getProperty("TokenValueDelimiter");
        if (tokenValueDelimiter != null && tokenValueDelimiter.length() > 0) {
            iTokenValueDelimiter = tokenValueDelimiter;
        } else {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Default Token Value Delimiter, \"\"\" is used");
            }
            iTokenValueDelimiter = "\"";
        }

        // allow override configuration parameter by URL param       
        tokenValueDelimiter = SearchIndexLoadHelper.getURLParameterValue(getConfigProperties(), "TokenValueDelimiter");
        if(tokenValueDelimiter != null && tokenValueDelimiter.length() > 0){
        	iTokenValueDelimiter = tokenValueDelimiter;
        }
        
               
        // CR stripping before the record delimiter applies only when the line delimiter is exactly
        // "\n".
        iDefaultLineDelimiterUsed =
            (iLineDelimiter.compareTo("\n") == 0);
        iRecordDelimiter = iLineDelimiter;
        // Lengths are counted in code points, so delimiters outside the BMP count as one.
        iRecordDelimiterLength = UTF16.countCodePoint(iRecordDelimiter);

        iCSVFileRead = false;

        iTokenDelimiterLength = UTF16.countCodePoint(iTokenDelimiter);
 
        iTokenValueDelimiterLength = UTF16.countCodePoint(iTokenValueDelimiter);
        
        // Writes the resolved delimiters back into the config properties, URL overrides included.
        getConfigProperties().getPropertiesMap().put("LineDelimiter", iLineDelimiter);
        getConfigProperties().getPropertiesMap().put("TokenDelimiter", iTokenDelimiter);
        getConfigProperties().getPropertiesMap().put("TokenValueDelimiter", iTokenValueDelimiter);


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method initializes the CSV file object and buffered reader object with a charset
     */
    private void initializeDataFile() throws SearchApplicationException {

        final String METHODNAME = "initializeDataFile()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        File dataFile = getDataFile();

        log(Level.FINER, METHODNAME, "CSV file name: ", dataFile.getName(), EOL_, 
        		"CSV file absolute path: " , dataFile.getAbsolutePath());

        

        FileInputStream fileInputStream;
		try {
			fileInputStream = new FileInputStream(dataFile);
		} catch (FileNotFoundException e) {
			final String msg = concat("CSV file: ", dataFile.getName(), " was not found. ");
			final String[] params = { dataFile.getAbsolutePath(),
					e.getMessage() };
			log(Level.FINER, METHODNAME, msg , e);
			final SearchIndexLoadException dce = new SearchIndexLoadException(
					"_ERR_FILE_NOT_FOUND", params,
					CLASSNAME, METHODNAME);
			log(Level.SEVERE, METHODNAME, msg);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw dce;
		}
        
        
        
        if (iCharSet == null) {
            log(Level.FINER, METHODNAME, "Default Character set , \"",
                    "UTF-8", "\" is used");
            iCharSet = "UTF-8";
        }

        FileChannel channel = fileInputStream.getChannel();
        CharsetDecoder csDecoder = Charset.forName(iCharSet).newDecoder();
        // A capacity of -1 lets Channels pick its default buffer size.
        Reader reader = Channels.newReader(channel, csDecoder, -1);
        iCSVFileReader = new BufferedReader(reader);

        // Make sure the buffer can hold the longest delimiter
        if( numChars2Read < iRecordDelimiterLength || 
            numChars2Read < iTokenValueDelimiterLength || 
            numChars2Read < iTokenDelimiterLength ){
        	int max = iRecordDelimiterLength > iTokenValueDelimiterLength ? iRecordDelimiterLength : iTokenValueDelimiterLength;
        	max = max < iTokenDelimiterLength ? iTokenDelimiterLength : max;
        	while(numChars2Read < max) {
        		numChars2Read++;
        	}
        }
       
        // The buffer holds at least as many chars as the longest delimiter (10000 by default).
        inputBuffer = new char[numChars2Read];

        

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method determines the path of the CSV file using the DataSourceLocation and checks if
     * it is valid
     *             
     * @return the CSV data file
     * @throws SearchApplicationException if the location is missing or is a directory
     */
    public File getDataFile() throws SearchApplicationException {
        final String METHODNAME = "getDataFile()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { iCSVDataFileLocation });
        }

        // A missing or empty location stops the load before any file is opened.
        if (iCSVDataFileLocation == null || iCSVDataFileLocation.length() == 0) {
        	String loadItemName = getConfigProperties().getProperty("loadItemName");
            String[] parameter =
                    new String[] {"DataSourceLocation", loadItemName};
            throw new SearchIndexLoadException(
                    "_ERR_ATTRIBUTE_MISSING", parameter, CLASSNAME,
                    METHODNAME);
        }

        File dataFile = new File(iCSVDataFileLocation);
        // A directory path is rejected here, while a missing file fails later in
        // initializeDataFile.
        if(dataFile.isDirectory()){
        	 String[] parameter =
                     new String[] {"location", "DataSourceLocation"};
             throw new SearchIndexLoadException(
                     "_ERR_ATTRIBUTE_MISSING", parameter, CLASSNAME,
                     METHODNAME);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, dataFile);
        }

        return dataFile;
    }

    /**
     * Method next
     *
     * @return the column name to value map of the next record
     */
    @Override
    @SuppressWarnings("unchecked")
    public Object next() throws SearchApplicationException {
        final String METHODNAME = "next()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Map tokenMap = null;

        // Keep reading while records are skipped (empty or before the starting
        // source location) until a record is complete or the end of file is reached.
        do {
            nextRecordPre();

            nextRecord();

            tokenMap = nextRecordPost();

        } while (!endOfRecord && !endOfFile);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return tokenMap;
    }

    /**
     * Method handleBOM
     * On the first read, check whether there is a Byte Order Mark in the
     * data being fetched or not.
     */
    private void handleBOM() {
        // The empty check keeps charAt from failing when the first read returns no chars.
        if (iFirstRead && !workArea.isEmpty()) {
            char ch = workArea.charAt(0);

            // If there is a Byte Order Mark, remove it
            if (ch == BIG_ENDIAN_MARK_  || ch == LITTLE_ENDIAN_MARK_) {
                workArea = workArea.substring(1);
            }

            iFirstRead = false;
        }
    }

    /**
     * Method getSourcePosition
     * Returns the number of records read so far.
     *
     * @return Integer
     */
    @Override
    public Integer getSourcePosition() {
        return iSourcePosition;
    }

    /**
     * Method tokenizeHeader
     *
     * @return an empty map
     * @throws SearchApplicationException if a column name is duplicated
     */
    @SuppressWarnings("unchecked")
    private Map tokenizeHeader() throws SearchApplicationException {
        final String METHODNAME = "tokenizeHeader()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        Map rc = new HashMap();
        
        // Column names are set only once, from the first header read.
        if (iColumnNames.size() == 0) {
            iColumnNames.clear();
            for (int i = 0; i < iTokenValues.size(); i++) {
                String name = iTokenValues.get(i);
                String trimmed = name.trim(); // remove white space at both ends
                if (!trimmed.isEmpty()) {
                	/* Check for duplicate values */
                	for (int j = 0; j < i; j++) {
                		if ((trimmed.equals(iTokenValues.get(j)))) {
                        throw new SearchIndexLoadException("_ERR_DUPLICATE_TOKEN_NAME",
                        		new Object[] { name, (i + 1), (j + 1)}, CLASSNAME, METHODNAME);
                		}
					}
                    // Blank header cells hold a null placeholder, so column names keep their
                    // positions.
                    iColumnNames.add(trimmed);
                    // Ends as one past the index of the last non-blank header cell. It stays 0
                    // when no header was read, which makes tokenizeCSVLine fail.
                    iMaxTokenNumber = i + 1;
                } else {
                    iColumnNames.add(null);
                }
            }
        }
        iColumnHeaderLine = rawCurrentRecord;

        // set the first line is header to false, otherwise, numbers are read
        // as column names.
        iFirstLineIsHeader = false;

        log(Level.FINER, METHODNAME, "Header line is read from the file ",  iCSVDataFileLocation);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return rc;
    }

    /**
     * Method tokenizeCSVLine
     * @return the column name to value map, or null if the record is skipped
     * @throws SearchApplicationException if the token names are not defined
     */
    @SuppressWarnings("unchecked")
    private Map tokenizeCSVLine() throws SearchApplicationException {
        final String METHODNAME = "tokenizeCSVLine()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        Map rc;
        // iSourcePosition is 1-based and the header counts as record 1. With
        // startingSourceLocation N, records 1 to N-1 are skipped, and records that are blank after
        // trimming are always skipped.
        if (getSourcePosition() < getStartingSourceLocation() || rawCurrentRecord.trim().isEmpty()) {
        	endOfRecord = false; // not end of record - the record is still viable.
            rc = null;  // skip records at the beginning
        } else {
            if (this.iMaxTokenNumber == 0) {
                log(Level.SEVERE, METHODNAME, "The token names are not defined.");
                throw new SearchIndexLoadException("_ERR_TOKEN_NAMES_NOT_DEFINED", CLASSNAME,
                        METHODNAME);
            }

            int n = this.iTokenValues.size();
            rc = new LinkedHashMap(); // use linked hash map to keep order

            for (int i = 0; i < this.iColumnNames.size(); i++) {
                String columnName = this.iColumnNames.get(i);
                if (columnName == null) {
                    continue;
                }
                String columnValue = null;

                // Missing trailing values become "", and values beyond the header columns are
                // dropped. Values are trimmed.
                if (i >= n) {
                    // Provide empty string value instead of null for null columns
                    columnValue = "";
                } else {
                    // tokens beyond the columns of the header are ignored
                    columnValue = this.iTokenValues.get(i).trim();				
                }
                rc.put(columnName, columnValue);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, MaskingFactory.getInstance().mask("", rc));
        }

        return rc;
    }

    /**
     * Method nextRecord
     * Reads the tokens of the next record.
     *
     * @throws SearchApplicationException if the record cannot be read
     */
    private void nextRecord() throws SearchApplicationException {
        final String METHODNAME = "nextRecord()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Counts every record read, including the header, blank records and skipped records.
        iSourcePosition++;
        String token = null;
        
        while (null != workArea && !endOfRecord){
        	if (isAt(workArea, iTokenValueDelimiter, 0)) {
        		token = nextTokenDelimited();
        	} else { 
            	token = nextTokenNonDelimited();
            }
            if (token != null) { 
        		iTokenValues.add(token);
            }
        }
        rawCurrentRecord = recordBuf.toString();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    @Override
    public void close() throws SearchApplicationException {
        final String METHODNAME = "close()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        try {
            if (iCSVFileReader != null) {
            	iCSVFileReader.close();
            }
        } catch (IOException e) {
            String msg = "Could not close BufferedReader object: " + e.getMessage();
            if(LOGGER.isLoggable(Level.WARNING)) {
            	LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, msg, e);
            }
        }
        this.iCSVFileReader = null;

        super.close();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

	/**
	 * A missing or non-numeric value leaves 0, so no records are skipped.
	 */
	private void setStartingSourceLocation() {
		final String startingSourceLocation = getConfigProperties()
				.getProperty("startingSourceLocation");
		if ((startingSourceLocation != null)
				&& !startingSourceLocation.isEmpty()) {
			try {
				iStartingSourceLocation = Integer.valueOf(startingSourceLocation);
			} catch (NumberFormatException ex) {
				iStartingSourceLocation = 0;
			}
		}
	}
	
	private boolean fetch() throws SearchApplicationException {
		boolean rc = false;
		final String METHODNAME = "fetch()";
		int nChar = 0 ;

		try {
			if (!iCSVFileRead) {
				// Read in a number of chars from the file, has to be >= 1
				nChar = iCSVFileReader.read(inputBuffer, 0, numChars2Read);
				// A return of -1 means the reader is exhausted. endOfFile is set below, and later
				// fetches do not call read again.
				if( nChar == -1){
					iCSVFileRead = true;
				}
				if(nChar != -1){
					String newData = new String(inputBuffer, 0, nChar);
					// Unconsumed characters stay in front of the newly read data, so a token split
					// across two reads is joined.
					workArea = null != workArea ? concat(workArea, newData) : newData; 
					// Only the first chunk is checked for a byte order mark, because handleBOM
					// clears iFirstRead after one use.
					handleBOM();
					rc = true;
				} else {
					endOfFile = true;
				}
			} else { // end of data file
				endOfFile = true;
			}
		} catch (CharacterCodingException e) {
			throw new SearchIndexLoadException(
					"_ERR_MALFORMED_INPUT",
					new Object[] { e.getMessage(), iCSVDataFileLocation, currentLine() },
					CLASSNAME, METHODNAME, e);
		} catch (IOException e) {
			throw new SearchIndexLoadException("CWFSIL0004", new Object[] {e.getMessage()}, CLASSNAME, METHODNAME, e);
		} catch (Exception e) {
			throw new SearchApplicationException(e,
					"_ERR_GENERIC", new Object[] {});
		}
		return rc;
	}
	
	private void nextRecordPre() throws SearchApplicationException {
		if ((null == workArea) || workArea.isEmpty()) {
			fetch();
		}
		iTokenValues.clear();
		recordBuf.setLength(0);
		// Keeps the previous raw record before the buffers are reset for the next one.
		rawPrevRecord = rawCurrentRecord;
		rawCurrentRecord = null;
		endOfRecord = false;
		recDelStripped = false;
	}

	@SuppressWarnings("unchecked")
	private Map nextRecordPost() throws SearchApplicationException {
		final String METH = "nextRecordPost()";
		Map rc = null;
		// tokenize the record and convert to required structure
		if (endOfRecord) { // end of line/record delimiter is found.
			if (iFirstLineIsHeader) { // skip heading line,

				rc = tokenizeHeader();

			} else {
				rc = tokenizeCSVLine();
			}
		}

		if(rc != null) {
			log(Level.FINEST, METH, "iDefaultLineDelimiterUsed: ", iDefaultLineDelimiterUsed, EOL_,
				"Data read in: ", rc, EOL_, "sourceLocation"," ", currentLine(), EOL_,
				"CSV File read: ", iCSVFileRead, EOL_, "CSV File location: ",
				 iCSVDataFileLocation);
		}
		// update lines advanced by this record.
		updateLinesAdvanced();
		
		return rc;
	}

	private int find(String source, String search, int start) {
		return UTF16.indexOf(source, search, start);
	}

	/**
	 * True only when all of search matches starting at pos. A match that would run past the end of
	 * source gives false.
	 */
	private boolean isAt(String source, String search, int pos) {
		int m = source.length();
		int n = search.length();
		int i = 0;
		int j = pos;
		for (; i < n && j < m; i++, j++) {
			if (UTF16.charAt(search, i) != UTF16.charAt(source, j)) {
				// Found a difference; we are done
				break;
			}
		}
		return i == n;
	}

	private int currentLine() {
		return iCSVLineNumberAt;
	}

	private int getStartingSourceLocation() {
		return iStartingSourceLocation.intValue();
	}

	private void updateLinesAdvanced() {
		// Advances the line number by the LFs inside the record, plus those in the stripped record
		// delimiter. For "a\"\nb\",c" this is 1. An empty record gives position -1, which counts
		// 0.
		int count = getCount(rawCurrentRecord, NL_, rawCurrentRecord.length() - 1);
		if (recDelStripped) {
			count += getCount(iRecordDelimiter, NL_,
					iRecordDelimiterLength - 1);
		}
		updateCurrentLineBy(count);
	}

	private void updateCurrentLineBy(int increment) {
		iCSVLineNumberAt += increment;
	}

	/**
	 * See if next token is non-delimited, or empty
	 * 
	 * @return token
	 */
	private String nextTokenNonDelimited() throws SearchApplicationException {
		String token = null;
		int search = 0;
		int delim, eor;
		do {
			delim = find(workArea, iTokenDelimiter, search);
			eor = find(workArea, iRecordDelimiter, search);
			if ((delim == -1) && (eor == -1)) {
				/*
				 * We could not find any delimiter; try to read more from
				 * CSV file.
				 */
				search = workArea.length();
				token = workArea;
				if (fetch()) {
					// A null token keeps the loop going so the search is repeated on the extended
					// work area.
					token = null;
					/*
					 * There is more data in the file; continue with this
					 * record.
					 */
				} else {
					// We have reached the end of file.
					append(recordBuf, token);
					endOfRecord = true;
					// An empty, non-null work area together with endOfRecord stops the token loop
					// in nextRecord.
					workArea = "";
				}
			} else {
				// We have either a token or a record delimiter or both.
				int end;
				int delLen;
				if ((delim != -1) && ((eor == -1) || (delim < eor))) {
					// The token value is ended by token delimiter
					end = delim;
					delLen = iTokenDelimiterLength;
				} else {
					// The token value is ended by record delimiter
					end = eor;
					delLen = iRecordDelimiterLength;
					// With the default "\n" delimiter, a CR just before the LF is treated as part
					// of the record delimiter, so CRLF files give tokens without a trailing "\r".
					// For example, in "a,b\r\nc" the token is "b" and delLen becomes 2.
					if (iDefaultLineDelimiterUsed && eor > 0 && isAt(workArea,
							CR_, eor - 1)) {
						end = eor - 1;
						delLen += CRLEN_;
					}
					recDelStripped = true;
					endOfRecord = true;
				}
				token = workArea.substring(0, end);
				// recordBuf keeps the raw record text, including token delimiters but never the
				// record delimiter, so it can be shown in reports.
				append(recordBuf, workArea.substring(0,
						(endOfRecord ? end : end + delLen)));
				// Drops the consumed token and its delimiter (including any CR) from the work
				// area, so the next search starts at the next token.
				workArea = workArea.substring(end + delLen);
			}
		} while (null == token);
		return token;
	}

	/**
	 * See if next token is delimited. An empty token value is a special case:
	 * it is possible that a token delimiter follows directly after a delimited
	 * token, or a line delimiter immediately follows a delimited token.
	 * 
	 * @return token
	 * @throws SearchApplicationException if the token value is not properly delimited
	 */
	private String nextTokenDelimited() throws SearchApplicationException {
		final String METHODNAME = "nextTokenDelimited()";
		String token = null;
		// Scanning starts just past the opening token value delimiter.
		int search = iTokenValueDelimiterLength;
		int end;
		int start = search;
		tokenBuf.setLength(0); // clear token buffer
		// Quoted token value is accumulated in tokenBuf.
		boolean bDone = false;
		int line;
		do {
			// Token value delimiter is the defining characteristic

			// Look for the next token value delimiter
			end = find(workArea, iTokenValueDelimiter, search);
			// If nothing is found, the work area needs more data
			if (end == -1) 
			{
				// We have not found the token value delimiter, read more data
				append(tokenBuf, workArea.substring(search));
				search = workArea.length();
				if (!fetch()) {
					line = currentLine();
					// Moves the work area past the faulty record, so a later read resumes at the
					// next record, and keeps rawCurrentRecord for the error report.
					errorCleanup();
					log(Level.SEVERE, METHODNAME, "No matching token value delimiter is found for CSV record ", 
							iSourcePosition, ", which starts at line ", line, ", in the input data file ", iCSVDataFileLocation);				
					throw new SearchApplicationException("_ERR_NO_MATCHING_TOKEN_VALUE_DELIMITER", 
							new Object[] {iSourcePosition, line, iCSVDataFileLocation});
				}
			} 
			else // A token value delimiter is found 
			{
				append(tokenBuf, workArea.substring(search, end));
				end += iTokenValueDelimiterLength; // End of delimiter;
				// A closing delimiter at the very end of the data, with nothing left to read, ends
				// the last record.
				if ((end == workArea.length()) && !fetch()) {
                        endOfRecord = true; // End of record found
                        bDone = true;
                        workArea = "";
				}
                if (!bDone) {
                    // A doubled token value delimiter is an escaped literal and is kept once. For
                    // example, "a""b" yields a"b, and the scan continues inside the quoted value.
                    if (isAt(workArea, iTokenValueDelimiter, end)) { // quote is quoted
                         append(tokenBuf ,workArea.substring(end, end + iTokenValueDelimiterLength));
                         search = end + iTokenValueDelimiterLength; // skip token delimiter
                    } else if (isAt(workArea, iTokenDelimiter, end)) { // token delimiter?
                        // Here recordBuf takes everything up to and including the token delimiter,
                        // while the work area moves past it.
                        append(recordBuf,(workArea.substring(0, end + iTokenDelimiterLength)));
                        workArea = workArea.substring(end + iTokenDelimiterLength);
                        bDone = true;
                    } else if (isAt(workArea, iRecordDelimiter, end)) {
                        /*
                         * Found record delimiter; advance work area past it
                         */ 
                        append(recordBuf, workArea.substring(0, end));               
                        // The record delimiter is consumed but not added to recordBuf;
                        // recDelStripped makes line counting include its newlines.
                        workArea = workArea.substring(end + iRecordDelimiterLength);
                        recDelStripped = true;
                        endOfRecord = true;  
                        bDone = true;
					} else if (!iDefaultLineDelimiterUsed
							|| !isAt(workArea, CR_, end)
							|| !isAt(workArea, iRecordDelimiter, end
									+ CRLEN_)) {
						line = currentLine();
						errorCleanup();
						log(Level.SEVERE, METHODNAME, "The token value is not" +
								" properly delimited for CSV record ", iSourcePosition, ", which starts at line ",
								line, ", in the input data file ", iCSVDataFileLocation);
            			throw new SearchApplicationException("_ERR_TOKEN_VALUE_NOT_DELIMITED",
            					new Object[] {iSourcePosition, line, iCSVDataFileLocation});
					} else {
						/*
						 * Found CR-LF record delimiter; advance work area past it
						 */
						append(recordBuf, workArea.substring(0, end));
						// Skips both the CR and the LF of a CRLF record end.
						workArea = workArea.substring(end + CRLEN_ + iRecordDelimiterLength);
						recDelStripped = true;
						endOfRecord = true;
						bDone = true;
					}
				}
			}
		} while (!bDone);

		token = tokenBuf.toString();
		return token;
	}

	private void log(Level level, String meth, Object... data) {
		if (LOGGER.isLoggable(level)) {
			LOGGER.logp(level, CLASSNAME, meth, concat(data));
		}
	}

	private void append(StringBuilder b, Object... data) {
		int n = data.length;
		for (int i = 0; i < n; i++) {
			b.append(data[i]);
		}
	}

	private StringBuilder initSb() {
		// One builder is reused by every concat call. Each call clears it and returns a new
		// String.
		if (null == buf) {
			buf = new StringBuilder();
		} else {
			buf.setLength(0);
		}
		return buf;
	}

	private String concat(Object... data) {
		StringBuilder b = initSb();
		append(b, data);
		return b.toString();
	}
	
	// Counts the occurrences of search in src, searching backwards from pos
	private int getCount(String src, String search, int pos) {
		int idx = src.lastIndexOf(search, pos);
		int count = 0;
		while (-1 != idx) {
			count += 1;
			// Stepping back one before searching again keeps the same match from being counted
			// twice. A match at index 0 ends the loop.
			if (--idx >= 0) {
				idx = src.lastIndexOf(search, idx);
			}
		}
		return count;
	}

	private void errorCleanup(){
		// Put rest of the source data into record buffer; that is where
		// the data came from this CSV record. 
		int eor = find(workArea, iRecordDelimiter, 0);
		if (-1 != eor) 
		{
			int delLen = iRecordDelimiterLength;
			if (iDefaultLineDelimiterUsed && eor > 0 && isAt(workArea, CR_, eor - 1)) {
				eor = eor-1;
				delLen += CRLEN_;
			}
			recDelStripped = true;
			append(recordBuf, workArea.substring(0, eor));
			workArea = workArea.substring(eor + delLen);
		} else 
		{
			append(recordBuf, workArea);	
			workArea = "";
		}		
		// rawCurrentRecord is returned by getCurrentRecord for target error report
		rawCurrentRecord = recordBuf.toString();
    updateLinesAdvanced();
	}
    
    /**
     * Returns the raw text of the last record, without its record delimiter. After a parse error
     * it holds the faulty record.
     */
    public String getCurrentRecord() {
	    return rawCurrentRecord;
    }
}
