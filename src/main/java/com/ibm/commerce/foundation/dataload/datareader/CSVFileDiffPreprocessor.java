/*
 * Computes which records of a new CSV load file differ from an old one, reading every file through
 * a configured data reader and writing matching CSV text to split, diff and duplicate files. init
 * must run first: it sets the encoding, the token delimiter and the header strings taken from the
 * new file, and later writes depend on all three. splitFile spreads records over several files by
 * key hash, prefixing a running sequence number if asked, and re-splits when one bucket's
 * estimated memory passes the available heap. processOldFile maps old keys to lines, and
 * processDiffFile streams the new file against that map. checkDuplicateLinesInNewFile then uses
 * the sequence column of the diff file to find later repeats of a key in the new file.
 */
package com.ibm.commerce.foundation.dataload.datareader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.DataLoadConfigHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSystemException;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is a diff preprocessor for CSV-format load files.
 *
 */
public class CSVFileDiffPreprocessor extends AbstractFileDiffPreprocessor {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
	
	/**
	 * Passed as the source class to trace entry/exit calls and to every DataLoadSystemException
	 * thrown here.
	 */
	private static final String CLASSNAME = CSVFileDiffPreprocessor.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(CSVFileDiffPreprocessor.class);
	
	// The encoding character set name.
	private String iEncoding = null;

	// The CSV delimiter.
	private String iTokenDelimiter = null;
	
	// The CSV header.
	private String iCsvHeader = null;
	
	// The CSV header with the sequence column in front.
	private String iCsvHeaderWithSequence = null;
	
	// The number of header lines
	private int iNumberOfHeaderLines = 0;
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.dataload.datareader.AbstractFileDiffPreprocessor#init()
	 */
	@Override
	protected boolean init() throws DataLoadException {
		final String METHODNAME = "init";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "init");
		}
		// If the parent setup fails, the method returns before any field is set, so encoding,
		// delimiter and headers stay null.
		if (!super.init()) {
			return false;
		}
		
		// A missing or empty charset falls back to UTF-8; the result is used for every writer and
		// for reading the header lines.
		iEncoding = getConfigProperties().getProperty("charset");
		if (iEncoding == null || iEncoding.isEmpty()) {
			iEncoding = "UTF-8"; // default to UTF-8
		}
		// Only a missing delimiter defaults to comma. A two-character value starting with a
		// backslash is unescaped only for the tab form: the text backslash-t becomes a real tab,
		// and other such pairs pass through unchanged.
		iTokenDelimiter = getConfigProperties().getProperty("tokenDelimiter");
		if (iTokenDelimiter == null) {
			iTokenDelimiter = ","; // default the token delimiter to comma
		} else if(iTokenDelimiter.length() == 2 && iTokenDelimiter.charAt(0) == '\\') {
			iTokenDelimiter = iTokenDelimiter.replace("\\t", "\t");
		}
		// Headers come from the new file, so every split, diff and duplicate file written later
		// starts with the new file's header.
		getCSVHeader(getNewFilePath());
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "init");
		}
		return true;		
	}

	/**
	 * Split the CSV file into a list of smaller files.
	 * 
	 * @param filePath The file path.
	 * @param splitFileNames The list of split file names.
	 * @param separator The memory separators.
	 * @param withSequence Whether the sequence column is added to the split files.
	 * @throws DataLoadException The exception raised if any failures are encountered during the execution.
	 */
	@Override
	protected void splitFile(String filePath, String[] splitFileNames, int[] separator, boolean withSequence) throws DataLoadException {
		final String METHODNAME = "splitFile";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, filePath);
		}
		
		int numberOfFiles = splitFileNames.length;
		// With zero or one target file name nothing is opened or written and the separator is left
		// as it was.
		if (numberOfFiles > 1) {
			//Initialize the file memory usage array.
			long[] splitFileMemoryUsage = new long[numberOfFiles];
			for (int i = 0; i < numberOfFiles; i++) {
				splitFileMemoryUsage[i] = 0;
			}

			// The heap budget is compared with each bucket's running estimate separately, not with
			// their sum.
			long availableHeapMemory = getAvailableHeapMemory();
			boolean bExceedMaxFileSize = false;
			// Counts every Map record, including those read after the limit is hit, so after the
			// loop it equals the number of records read and can size the re-hash in getHashCode.
			int sequence = 0;
			DataReader dataReader = createDataReader(filePath);
			BufferedWriter[] fileWriters = new BufferedWriter[numberOfFiles];
			try {
				for (int i = 0; i < numberOfFiles; i++) {
					// Opening a FileOutputStream truncates any existing file, which is why a
					// recursive re-split can simply rewrite all files from the start.
					fileWriters[i] = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(splitFileNames[i]), iEncoding));
					if (withSequence) {
						fileWriters[i].write(iCsvHeaderWithSequence);
					} else {
						fileWriters[i].write(iCsvHeader);
					}
				}
				while (true) {
					Object inputData = dataReader.next();
					if (inputData == null) {
						break;
					} else if (inputData instanceof Map) {
						if (!bExceedMaxFileSize) {
							String csvLine = (String) ((Map)inputData).get("inputDataLineInCSV");
							String keyValue = getKeyValue((Map)inputData, getKeyColumns());
							int hashCode = getHashCode(keyValue);
							// The bucket depends only on the key's hash and the separator array,
							// so records with equal key values land in the same split file within
							// one pass.
							int bucket = getHashBucketNumber(hashCode, numberOfFiles, separator);
							splitFileMemoryUsage[bucket] += getEstimatedMemoryUsagePerHashMapEntry(keyValue, csvLine);
							/* Check whether the split file memory exceeds the available heap size.
							 * If it is true, an info message is logged and no more lines are written.
							 */
							if (splitFileMemoryUsage[bucket] > availableHeapMemory 
									&& separator != null && separator.length > 0 && separator[0] == 0) {
								// The check runs only when the separator is non-empty and its
								// first entry is 0. The record that crosses the limit is still
								// written, and only later records are skipped.
								if (LOGGER.isLoggable(Level.INFO)) {
									LOGGER.log(Level.INFO, DataLoadHelper.getLocalizedMessage("DL_FILE_EXCEED_MAX_SIZE", 
											new Object[] { splitFileNames[bucket] }));
								}
								bExceedMaxFileSize = true;
							}
							if(withSequence){
								// Prefixes the record's position in the file, for example sequence
								// 5 and line a,b with a comma delimiter gives 5,a,b.
								fileWriters[bucket].write(insertSequence(csvLine, null, sequence));
							} else {
								fileWriters[bucket].write(csvLine);
							}
							fileWriters[bucket].write("\n");
						}
						// Incremented outside the limit check so that numbering still matches
						// record positions in the file after writing stops.
						sequence++ ;
					} else {
						// A non-Map record ends the pass early; files keep what was already
						// written and are closed in the finally block.
						if (LOGGER.isLoggable(Level.INFO)) {
							LOGGER.log(Level.INFO, "The data returned from the data reader is not a Map object. The preprocessor exits.");
						}
						break;
					}
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				throw new DataLoadSystemException("_ERR_IO_EXCEPTION", new Object[] { e.getMessage() },
						CLASSNAME, METHODNAME, e);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				throw new DataLoadSystemException("_ERR_FILE_NOT_FOUND", new Object[] { e.getMessage() },
						CLASSNAME, METHODNAME, e);
			} catch (IOException e) {
				e.printStackTrace();
				throw new DataLoadSystemException("_ERR_IO_EXCEPTION", new Object[] { e.getMessage() },
						CLASSNAME, METHODNAME, e);
			} finally {
				// Runs on both success and failure so the reader and every opened writer are
				// released; writers that were never opened are still null and are skipped.
				dataReader.close();
				for (int i = 0; i < numberOfFiles; i++) {
					if (fileWriters[i] != null) {
						try {
							fileWriters[i].close();
						} catch (IOException e) {
							e.printStackTrace();
							throw new DataLoadSystemException("_ERR_IO_EXCEPTION", new Object[] { e.getMessage() },
									CLASSNAME, METHODNAME, e);
						}
					}
				}
			}

			if (bExceedMaxFileSize) {
				// Re-reads the first sequence records to collect their key hashes; updateSeparator
				// changes the separator array in place from them, and the recursive call rewrites
				// all split files with the new boundaries.
				int[] hashCode = getHashCode(filePath, sequence);
				updateSeparator(hashCode, separator);
				splitFile(filePath, splitFileNames, separator, withSequence);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, separator);
		}
	}
	
	/**
	 * Computes the hash codes of the keys of the first records in the file.
	 * 
	 * @param filePath The file path.
	 * @param numberOfRecordsInFile The number of records to read.
	 * @return The hash code of each record key.
	 * @throws DataLoadException The exception raised if any failure occurs.
	 */
	private int[] getHashCode(String filePath, int numberOfRecordsInFile) throws DataLoadException {
		// The array is sized from the caller's count. Slots for records that are missing or not
		// Maps keep the default 0.
		int[] hashCode = new int[numberOfRecordsInFile];
		
		// A fresh reader is created, so hashing restarts at the first record of the file.
		DataReader dataReader = createDataReader(filePath);
		try {
			for (int i = 0; i < numberOfRecordsInFile; i++) {
				Object inputData = dataReader.next();
				if (inputData == null) {
					break;
				} else if (inputData instanceof Map) {
					String keyValue = getKeyValue((Map) inputData, getKeyColumns());
					hashCode[i] = getHashCode(keyValue);
				}
			}
		} finally {
			dataReader.close();
		}
		
		return hashCode;
	}
	
	@SuppressWarnings({ "rawtypes" })
	@Override
	protected Map processOldFile(String oldFilePath) throws DataLoadException {
		final String METHODNAME = "processDiff";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		DataReader oldFileReader = createDataReader(oldFilePath);
		// Keyed by the same composite key string that processDiffFile builds for new records, so
		// the two files can be matched by key.
		Map fileContentMap = new HashMap();
		try {
			while (true) {
				Object inputData = oldFileReader.next();
				if (inputData == null) {
					break;
				} else if (inputData instanceof Map) {
					String keyValue = getKeyValue((Map)inputData, getKeyColumns());
					String csvLine = (String) ((Map)inputData).get("inputDataLineInCSV");
					addToMap(fileContentMap, keyValue, csvLine);
				} else {
					if (LOGGER.isLoggable(Level.INFO)) {
						LOGGER.log(Level.INFO, "The data returned from the data reader is not a Map object. The preprocessor exits.");
					}
					break;
				}
			}
		} finally {
			oldFileReader.close();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return fileContentMap;
	}
	
	/**
	 * Creates a data reader for the given load file.
	 * 
	 * @param filePath The load file path.
	 * @return The data reader of this file.
	 * @throws DataLoadException The exception raised if any failure occurs.
	 */
	@SuppressWarnings("rawtypes")
	private DataReader createDataReader(String filePath) throws DataLoadException {
		final String METHODNAME = "createDataReader";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The reader class is named in configuration and created reflectively, so any DataReader
		// implementation can be used here.
		String className = getConfigProperties().getProperty("className");
		DataReader fileReader = (DataReader) DataLoadConfigHelper.getInstance().createClassInstance(className);
		// Tell the created reader to skip the preprocessor
		getConfigProperties().getPropertiesMap().put("DataReaderSkipPreprocessor", "true");
		fileReader.setConfigProperties(getConfigProperties());
		// The data source location is shared state: it is overwritten on each call, and the reader
		// is pointed at filePath only because init runs after it is set.
		getDataSourceLocation().setLocation(filePath);
		fileReader.init();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return fileReader;
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.dataload.datareader.AbstractFileDiffPreprocessor#processDiffFile(java.lang.String, java.lang.String, java.lang.String, java.util.Map, boolean)
	 */
	@SuppressWarnings({ "rawtypes" })
	@Override
	protected int[] processDiffFile(String diffFilePath, String newFilePath, String csvHeader, 
			Map oldFileContentMap, boolean withSequence) throws DataLoadException {
		final String METHODNAME = "processDiffFile";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { diffFilePath, newFilePath });
		}
		
		// Returned as a two-element array: index 0 holds the record count of the new file and
		// index 1 the count written to the diff file.
		int numberOfRecordsInNewFile = 0;
		int numberOfRecordsInDiffFile = 0;
		
		DataReader newFileReader = createDataReader(newFilePath);
		int sequence = 0;
		BufferedWriter diffFileWriter = null;
		try {
			diffFileWriter = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(diffFilePath), iEncoding));
			// The header comes from the caller, so it may be either the plain header or the one
			// with the sequence column.
			diffFileWriter.write(csvHeader);
			while (true) {
				Object inputData = newFileReader.next();
				if (inputData == null) {
					break;
				} else if (inputData instanceof Map) {
					String keyValue = getKeyValue((Map)inputData, getKeyColumns());
					String csvLine = (String) ((Map)inputData).get("inputDataLineInCSV");
					// Null when the key does not occur in the old file; writeToDiffFile receives
					// that null and decides whether the line is written.
					Object oldCsvLines = oldFileContentMap.get(keyValue);
					// Counts only Map records; non-Map records are skipped without stopping the
					// loop, unlike processOldFile.
					numberOfRecordsInNewFile++;
					if (writeToDiffFile(diffFileWriter, csvLine, oldCsvLines, withSequence, sequence)) {
						numberOfRecordsInDiffFile++;
					}
					// Zero-based position among Map records of the new file, the same numbering
					// used by splitFile and checkDuplicateLinesInNewFile, so sequences written
					// here can be matched later.
					sequence++;
				}
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			throw new DataLoadSystemException("_ERR_IO_EXCEPTION", new Object[] { e.getMessage() },
					CLASSNAME, METHODNAME, e);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new DataLoadSystemException("_ERR_FILE_NOT_FOUND", new Object[] { e.getMessage() },
					CLASSNAME, METHODNAME, e);
		} catch (IOException e) {
			e.printStackTrace();
			throw new DataLoadSystemException("_ERR_IO_EXCEPTION", new Object[] { e.getMessage() },
					CLASSNAME, METHODNAME, e);
		} finally {
			newFileReader.close();
			if (diffFileWriter != null) {
				try {
					diffFileWriter.close();
				} catch (IOException e) {
					e.printStackTrace();
					throw new DataLoadSystemException("_ERR_IO_EXCEPTION", new Object[] { e.getMessage() },
							CLASSNAME, METHODNAME, e);
				}
			}
		}
		
		// For example 100 records read and 7 written to the diff gives {100, 7}.
		int[] returnNumber = new int[2];
		returnNumber[0] = numberOfRecordsInNewFile;
		returnNumber[1] = numberOfRecordsInDiffFile;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, returnNumber);
		}
		return returnNumber;
	}
	
	@Override
	protected int checkDuplicateLinesInNewFile(String diffFilePath, String newFilePath, String dupFileName, 
			String csvHeader, boolean withSequence) throws DataLoadException {
		final String METHODNAME = "checkDuplicateLinesInNewFile";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { diffFilePath, newFilePath });
		}
		
		Map<String, Integer> keySequenceMap = new HashMap<String, Integer>();
		// If a key appears more than once in the diff file, the later entry replaces the earlier
		// one, so the map keeps the last sequence read for each key.
		loadKeySequenceInDiffFile(diffFilePath, keySequenceMap);
		
		int numberOfRecordsInDupFile = 0;
		
		int sequence = 0;
		DataReader newFileReader = createDataReader(newFilePath);
		BufferedWriter dupFileWriter = null;
		try {
			while (true) {
				Object inputData = newFileReader.next();
				if (inputData == null) {
					break;
				} else if (inputData instanceof Map) {
					String keyValue = getKeyValue((Map)inputData, getKeyColumns());
					Integer sequenceInDiff = keySequenceMap.get(keyValue);
					if (sequenceInDiff != null) {
						// A new-file record counts as a duplicate when its key is in the diff file
						// and its position is after the recorded one. Example: key K at positions
						// 3 and 8 with sequence 3 in the diff means record 8 is written and record
						// 3 is not.
						if (sequence > sequenceInDiff.intValue()) {
							// The duplicate file is created only when the first duplicate is
							// found, so no file is produced when the count is 0. Its header always
							// has the sequence column because every line written carries one.
							if (dupFileWriter == null) {
								dupFileWriter = new BufferedWriter(new OutputStreamWriter(
										new FileOutputStream(dupFileName), iEncoding));
								dupFileWriter.write(iCsvHeaderWithSequence);
							}
							String csvLine = (String) ((Map)inputData).get("inputDataLineInCSV");			
							numberOfRecordsInDupFile++;
							// Without sequences the new-file line lacks one, so its position is
							// prepended; with sequences the line is taken to already start with it
							// and is written as is.
							if (!withSequence) {
								dupFileWriter.write(insertSequence(csvLine, getSequenceKeyName(), sequence));
							} else {
								dupFileWriter.write(csvLine);
							}
							dupFileWriter.write("\n");
						}
					}
					// Incremented for every Map record, duplicate or not, to keep positions
					// aligned with the numbering used when the diff file was written.
					sequence++;
				}
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			throw new DataLoadSystemException("_ERR_IO_EXCEPTION", new Object[] { e.getMessage() },
					CLASSNAME, METHODNAME, e);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw new DataLoadSystemException("_ERR_FILE_NOT_FOUND", new Object[] { e.getMessage() },
					CLASSNAME, METHODNAME, e);
		} catch (IOException e) {
			e.printStackTrace();
			throw new DataLoadSystemException("_ERR_IO_EXCEPTION", new Object[] { e.getMessage() },
					CLASSNAME, METHODNAME, e);
		} finally {
			newFileReader.close();
			// Emptying the map releases its entries as soon as the scan ends, including when an
			// exception is thrown.
			keySequenceMap.clear();			
			if (dupFileWriter != null) {
				try {
					dupFileWriter.close();
				} catch (IOException e) {
					e.printStackTrace();
					throw new DataLoadSystemException("_ERR_IO_EXCEPTION", new Object[] { e.getMessage() },
							CLASSNAME, METHODNAME, e);
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, numberOfRecordsInDupFile);
		}
		
		return numberOfRecordsInDupFile;
	}

	/**
	 * Loads the <key, sequence> pairs of the diff file.
	 * 
	 * @param diffFilePath The path of the diff file.
	 * @param keySequenceMap The map to keep the <key, sequence> pair in the diff file.
	 * @throws DataLoadException The exception raised if any failure occurs.
	 */
	private void loadKeySequenceInDiffFile(String diffFilePath, Map<String, Integer> keySequenceMap) throws DataLoadException {
		final String METHODNAME = "loadKeySequenceInDiffFile";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { diffFilePath });
		}
		
		DataReader diffFileReader = createDataReader(diffFilePath);
		try {
			while (true) {
				Object inputData = diffFileReader.next();
				if (inputData == null) {
					break;
				} else if (inputData instanceof Map) {
					String keyValue = getKeyValue((Map)inputData, getKeyColumns());
					// The value is read from the column named by the sequence key; new Integer
					// parses it and throws NumberFormatException if it is null or not numeric.
					String sequence = (String) ((Map)inputData).get(getSequenceKeyName());
					// Every Map record in the diff file is indexed, and the map is filled in file
					// order.
					keySequenceMap.put(keyValue, new Integer(sequence));
				} else {
					if (LOGGER.isLoggable(Level.INFO)) {
						LOGGER.log(Level.INFO, "The data returned from the data reader is not a Map object.");
					}
					break;
				}
			}
		} finally {
			diffFileReader.close();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @see com.ibm.commerce.foundation.dataload.datareader.AbstractFileDiffPreprocessor#getHeaderLineWithSequence()
	 */
	@Override
	protected String getHeaderLineWithSequence() {
		return iCsvHeaderWithSequence;
	}

	/**
	 * @see com.ibm.commerce.foundation.dataload.datareader.AbstractFileDiffPreprocessor#getHeaderLine()
	 */
	@Override
	protected String getHeaderLine() {
		return iCsvHeader;
	}

	/**
	 * There is no footer line in the CSV file, so the return value is always ""
	 * 
	 * @see com.ibm.commerce.foundation.dataload.datareader.AbstractFileDiffPreprocessor#getFooterLine()
	 */
	@Override
	protected String getFooterLine() {
		return "";
	}
	
	/**
	 * @see com.ibm.commerce.foundation.dataload.datareader.AbstractFileDiffPreprocessor#getEncoding()
	 */
	@Override
	protected String getEncoding() {
		return iEncoding;
	}

	/**
	 * @see com.ibm.commerce.foundation.dataload.datareader.AbstractFileDiffPreprocessor#getNumberOfHeaderLines()
	 */
	@Override
	protected int getNumberOfHeaderLines() {
		return iNumberOfHeaderLines;
	}

	/**
	 * @see com.ibm.commerce.foundation.dataload.datareader.AbstractFileDiffPreprocessor#extractSequence(java.lang.String, java.lang.String)
	 */
	@Override
	protected long extractSequence(String line, String sequenceKeyName) {
		// Parses the text before the first delimiter as the sequence, for example 12,a,b gives 12.
		// A line with no delimiter or starting with one returns 0, and a non-numeric prefix throws
		// NumberFormatException.
		long sequence = 0;
		int index = line.indexOf(iTokenDelimiter);
		if (index > 0) {
			sequence = new Long(line.substring(0, index));
		}
		return sequence;
	}

	/**
	 * @see com.ibm.commerce.foundation.dataload.datareader.AbstractFileDiffPreprocessor#extractLine(java.lang.String, java.lang.String)
	 */
	@Override
	protected String extractLine(String line, String sequenceKeyName) {
		// The inverse of insertSequence: it drops everything up to the first delimiter, so 12,a,b
		// becomes a,b. A line without a delimiter at a positive index is returned unchanged.
		int index = line.indexOf(iTokenDelimiter);
		if (index > 0) {
			line = line.substring(index+1);
		}
		return line;
	}

	/**
	 * Reads the header lines of the CSV file.
	 * 
	 * @param filePath The file path.
	 * @throws DataLoadException The exception raised if any failure occurs.
	 */
	private void getCSVHeader(String filePath) throws DataLoadException {
		final String METHODNAME = "getCSVHeader";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { filePath });
		}
		
		// A true firstTwoLinesAreHeader takes precedence over firstLineIsHeader; if neither is
		// true the count stays 0 and the file is treated as having no header.
		String FIRST_TWO_LINES_ARE_HEADER = "firstTwoLinesAreHeader";
		String firstTwoLinesAreHeader = getConfigProperties().getProperty(FIRST_TWO_LINES_ARE_HEADER);
		if (firstTwoLinesAreHeader != null && firstTwoLinesAreHeader.equalsIgnoreCase("true")) {
			iNumberOfHeaderLines = 2;
		} else {
			String firstLineIsHeaderString = getConfigProperties().getProperty("firstLineIsHeader");
			if (firstLineIsHeaderString != null && firstLineIsHeaderString.equalsIgnoreCase("true")) {
				iNumberOfHeaderLines = 1;
			}
		}
		
		if (iNumberOfHeaderLines > 0) {
			BufferedReader newFileReader = null;
			try {
				// Opened directly with the configured encoding rather than through a data reader,
				// because only the raw header text is needed.
				newFileReader = new BufferedReader(new InputStreamReader(
						new FileInputStream(filePath), iEncoding));
				if (iNumberOfHeaderLines == 1) {
					iCsvHeader = newFileReader.readLine();
					// A header "A,B" with sequence key name "seq" and a comma delimiter gives
					// "seq,A,B\n". The plain header is also stored with a trailing newline.
					iCsvHeaderWithSequence = new StringBuilder(String.valueOf(getSequenceKeyName()))
							.append(iTokenDelimiter).append(iCsvHeader).append("\n").toString();
					iCsvHeader = new StringBuilder(String.valueOf(iCsvHeader)).append("\n").toString();
				} else if (iNumberOfHeaderLines == 2) {
					// In the two-line form the first line is kept unchanged and only the column
					// line gets the sequence column, for example Item then A,B gives Item, then
					// seq,A,B, each ending in a newline.
					String loadItemName = newFileReader.readLine();
					String csvHeader = newFileReader.readLine();
					iCsvHeader = new StringBuilder(String.valueOf(loadItemName)).append("\n")
							.append(csvHeader).append("\n").toString();
					iCsvHeaderWithSequence = new StringBuilder(String.valueOf(loadItemName)).append("\n")
							.append(getSequenceKeyName()).append(iTokenDelimiter).append(csvHeader).append("\n").toString();
				}
				
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				throw new DataLoadSystemException("_ERR_IO_EXCEPTION", new Object[] { e.getMessage() },
						CLASSNAME, METHODNAME, e);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				throw new DataLoadSystemException("_ERR_FILE_NOT_FOUND", new Object[] { e.getMessage() },
						CLASSNAME, METHODNAME, e);
			} catch (IOException e) {
				e.printStackTrace();
				throw new DataLoadSystemException("_ERR_IO_EXCEPTION", new Object[] { e.getMessage() },
						CLASSNAME, METHODNAME, e);
			} finally {
				if (newFileReader != null) {
					try {
						newFileReader.close();
					} catch (IOException e) {
						e.printStackTrace();
						throw new DataLoadSystemException("_ERR_IO_EXCEPTION", new Object[] { e.getMessage() },
								CLASSNAME, METHODNAME, e);
					}
				}
			}
		} else {
			if (LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.log(Level.WARNING, "The CSV file doesn't contains the header. " +
						"The diff may not work correctly");
			}
			// With empty headers, writers emit data lines only, and the duplicate file gets no
			// header line.
			iCsvHeader = "";
			iCsvHeaderWithSequence = "";
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @see com.ibm.commerce.foundation.dataload.datareader.AbstractFileDiffPreprocessor#close()
	 */
	@Override
	public void close() throws DataLoadException {
		
		// Nothing to do here
	}
	
	/**
	 * Calculates the estimated memory usage for loading the file into a HashMap
	 * object and return it.
	 * 
	 * @param filePath The file path.
	 * @return The estimated memory usage.
	 * @throws DataLoadException The exception raised if any failure occurs.
	 */
	@Override
	protected long getEstimatedMemoryUsageForLoadFile(String filePath) throws DataLoadException {
		final String METHODNAME = "getEstimatedMemoryUsageForLoadFile";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { filePath });
		}
		
		// Adds up the same per-record estimate that splitFile uses for its buckets, so both
		// measures agree for the same records.
		long memoryUsage = 0;
		DataReader dataReader = createDataReader(filePath);
		try {
			while (true) {
				Object inputData = dataReader.next();
				if (inputData == null) {
					break;
				} else if (inputData instanceof Map) {
					// Non-Map records are skipped and reading continues to the end of the file.
					String csvLine = (String) ((Map)inputData).get("inputDataLineInCSV");
					String keyValue = getKeyValue((Map)inputData, getKeyColumns());
					memoryUsage += getEstimatedMemoryUsagePerHashMapEntry(keyValue, csvLine);
				}
			}
		} finally {
			dataReader.close();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, memoryUsage);
		}
		return memoryUsage;
	}

	/**
	 * Inserts the sequence number in front of a csv line.
	 * 
	 * @param csvLine The CSV line to be inserted.
	 * @param sequenceKeyName The original value may be null.
	 * @param sequence The sequence number.
	 * @return CSV line.
	 */
	@Override
	protected String insertSequence(String csvLine, String sequenceKeyName, int sequence) {
		// The sequenceKeyName argument is not used. No newline is added; callers write it
		// themselves, for example 5 with a tab delimiter and line a,b gives 5, a tab, then a,b.
		StringBuffer newCSVLine = new StringBuffer();
		newCSVLine.append(sequence);
		newCSVLine.append(iTokenDelimiter);
		newCSVLine.append(csvLine);
		return newCSVLine.toString();
	}
}
