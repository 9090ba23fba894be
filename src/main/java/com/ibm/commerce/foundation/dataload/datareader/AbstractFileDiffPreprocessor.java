package com.ibm.commerce.foundation.dataload.datareader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The base of the preprocessors that compare a load file with the file of the previous load and
 * keep only the records that are new or changed (the diff file). Records are matched by the values
 * of the key columns (property keyColumns, a comma separated list); a file too big to be held in
 * memory is split into files by the hash of the key, first by its remainder and, once the hashes
 * are known, at the separators that give each file a like share of the keys. The file format
 * (header, lines, sequence column) is the subclass's.
 */
public abstract class AbstractFileDiffPreprocessor {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = AbstractFileDiffPreprocessor.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractFileDiffPreprocessor.class);

	private static final String PROPERTY_KEY_COLUMNS = "keyColumns"; //$NON-NLS-1$

	private static final String PROPERTY_SEQUENCE_KEY_NAME = "sequenceKeyName"; //$NON-NLS-1$

	private static final String PROPERTY_DATA_SOURCE_LOCATION = "dataSourceLocation"; //$NON-NLS-1$

	/** Between the values of the key columns in a key. */
	private static final String KEY_SEPARATOR = "\u0001"; //$NON-NLS-1$

	/** The estimated bytes of a hash map entry and of a string, without its characters. */
	private static final long HASH_MAP_ENTRY_OVERHEAD = 48;

	private static final long STRING_OVERHEAD = 40;

	private ConfigProperties iConfigProperties = null;

	private String[] iKeyColumns = null;

	private String iNewFilePath = null;

	private final DataSourceLocation iDataSourceLocation = new DataSourceLocation();

	/**
	 * The load file that the readers of the preprocessor read: setting it points the
	 * preprocessor's configuration (property dataSourceLocation) at another file.
	 */
	public class DataSourceLocation {

		public String getLocation() {
			return iConfigProperties == null ? null : iConfigProperties.getProperty(PROPERTY_DATA_SOURCE_LOCATION);
		}

		public void setLocation(String astrLocation) {
			iConfigProperties.getPropertiesMap().put(PROPERTY_DATA_SOURCE_LOCATION, astrLocation);
		}
	}

	public ConfigProperties getConfigProperties() {
		return iConfigProperties;
	}

	public void setConfigProperties(ConfigProperties aConfigProperties) {
		iConfigProperties = aConfigProperties;
	}

	/**
	 * Reads the key columns and the load file of the configuration.
	 * 
	 * @return false when the configuration names no key column or no load file: then no diff can be
	 *         made
	 */
	protected boolean init() throws DataLoadException {
		final String METHODNAME = "init"; //$NON-NLS-1$
		String keyColumns = iConfigProperties == null ? null : iConfigProperties.getProperty(PROPERTY_KEY_COLUMNS);
		List columns = new ArrayList();
		if (keyColumns != null) {
			for (StringTokenizer st = new StringTokenizer(keyColumns, ","); st.hasMoreTokens();) { //$NON-NLS-1$
				String column = st.nextToken().trim();
				if (column.length() > 0) {
					columns.add(column);
				}
			}
		}
		iKeyColumns = (String[]) columns.toArray(new String[columns.size()]);
		iNewFilePath = getDataSourceLocation().getLocation();
		if (iKeyColumns.length == 0 || iNewFilePath == null) {
			if (LOGGER.isLoggable(Level.INFO)) {
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "No key columns or no load file: no diff is made."); //$NON-NLS-1$
			}
			return false;
		}
		return true;
	}

	/**
	 * @return the key columns, in their order
	 */
	protected String[] getKeyColumns() {
		return iKeyColumns;
	}

	/**
	 * @return the load file of this load
	 */
	protected String getNewFilePath() {
		return iNewFilePath;
	}

	/**
	 * @return the name of the sequence column (property sequenceKeyName), null when none is set
	 */
	protected String getSequenceKeyName() {
		return iConfigProperties == null ? null : iConfigProperties.getProperty(PROPERTY_SEQUENCE_KEY_NAME);
	}

	/**
	 * @return the file that the preprocessor's readers read
	 */
	protected DataSourceLocation getDataSourceLocation() {
		return iDataSourceLocation;
	}

	/**
	 * @return the key of a record: the values of its key columns
	 */
	protected String getKeyValue(Map aRecord, String[] aKeyColumns) {
		StringBuilder key = new StringBuilder();
		for (int i = 0; i < aKeyColumns.length; i++) {
			if (i > 0) {
				key.append(KEY_SEPARATOR);
			}
			key.append(aRecord.get(aKeyColumns[i]));
		}
		return key.toString();
	}

	/**
	 * @return the hash code of a key
	 */
	protected int getHashCode(String astrKeyValue) {
		return astrKeyValue == null ? 0 : astrKeyValue.hashCode();
	}

	/**
	 * @param aSeparator
	 *            the upper bounds (exclusive) of the hash codes of each file but the last; while its
	 *            first value is 0 they are not known yet, and the file is chosen by the remainder
	 * @return the number of the split file of a hash code, from 0
	 */
	protected int getHashBucketNumber(int aHashCode, int aNumberOfFiles, int[] aSeparator) {
		if (aSeparator == null || aSeparator.length == 0 || aSeparator[0] == 0) {
			return (int) (Math.abs((long) aHashCode) % aNumberOfFiles);
		}
		int last = Math.min(aSeparator.length, aNumberOfFiles - 1);
		for (int i = 0; i < last; i++) {
			if (aHashCode < aSeparator[i]) {
				return i;
			}
		}
		return last;
	}

	/**
	 * Sets the separators so that each split file gets a like share of the hash codes given.
	 */
	protected void updateSeparator(int[] aHashCodes, int[] aSeparator) {
		if (aSeparator == null || aSeparator.length == 0 || aHashCodes == null || aHashCodes.length == 0) {
			return;
		}
		int[] sorted = aHashCodes.clone();
		Arrays.sort(sorted);
		int numberOfFiles = aSeparator.length + 1;
		for (int i = 0; i < aSeparator.length; i++) {
			aSeparator[i] = sorted[(int) ((long) (i + 1) * sorted.length / numberOfFiles)];
		}
	}

	/**
	 * @return the heap memory that the JVM may still give
	 */
	protected long getAvailableHeapMemory() {
		Runtime runtime = Runtime.getRuntime();
		return runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory());
	}

	/**
	 * @return the estimated bytes that a record takes in a hash map of its key and line
	 */
	protected long getEstimatedMemoryUsagePerHashMapEntry(String astrKeyValue, String astrLine) {
		long size = HASH_MAP_ENTRY_OVERHEAD;
		size += STRING_OVERHEAD + 2L * (astrKeyValue == null ? 0 : astrKeyValue.length());
		size += STRING_OVERHEAD + 2L * (astrLine == null ? 0 : astrLine.length());
		return size;
	}

	/**
	 * Adds a line to the map of the old file under its key: a key of one line holds the line, a
	 * key of more lines the list of them.
	 */
	protected void addToMap(Map aMap, String astrKeyValue, String astrLine) {
		Object old = aMap.get(astrKeyValue);
		if (old == null) {
			aMap.put(astrKeyValue, astrLine);
		} else if (old instanceof List) {
			((List) old).add(astrLine);
		} else {
			List lines = new ArrayList();
			lines.add(old);
			lines.add(astrLine);
			aMap.put(astrKeyValue, lines);
		}
	}

	/**
	 * Writes a line of the load file to the diff file when the old file has no line like it under
	 * its key (the record is new or changed); with the sequence, the line is written with its
	 * sequence number in front.
	 * 
	 * @return true when the line was written
	 */
	protected boolean writeToDiffFile(BufferedWriter aWriter, String astrLine, Object aOldLines, boolean abWithSequence,
			int aSequence) throws IOException {
		String line = abWithSequence ? extractLine(astrLine, getSequenceKeyName()) : astrLine;
		Collection oldLines = aOldLines == null ? new ArrayList() : aOldLines instanceof List ? (List) aOldLines
				: Arrays.asList(new Object[] { aOldLines });
		for (Object old : oldLines) {
			String oldLine = abWithSequence ? extractLine((String) old, getSequenceKeyName()) : (String) old;
			if (line.equals(oldLine)) {
				return false;
			}
		}
		aWriter.write(abWithSequence ? insertSequence(line, getSequenceKeyName(), aSequence) : astrLine);
		aWriter.write("\n"); //$NON-NLS-1$
		return true;
	}

	protected abstract void splitFile(String filePath, String[] splitFileNames, int[] separator, boolean withSequence)
			throws DataLoadException;

	protected abstract Map processOldFile(String oldFilePath) throws DataLoadException;

	/**
	 * @return the number of records of the load file and the number written to the diff file
	 */
	protected abstract int[] processDiffFile(String diffFilePath, String newFilePath, String header, Map oldFileContentMap,
			boolean withSequence) throws DataLoadException;

	/**
	 * @return the number of records written to the file of duplicate lines
	 */
	protected abstract int checkDuplicateLinesInNewFile(String diffFilePath, String newFilePath, String dupFileName,
			String header, boolean withSequence) throws DataLoadException;

	protected abstract String getHeaderLineWithSequence();

	protected abstract String getHeaderLine();

	protected abstract String getFooterLine();

	protected abstract String getEncoding();

	protected abstract int getNumberOfHeaderLines();

	protected abstract long extractSequence(String line, String sequenceKeyName);

	protected abstract String extractLine(String line, String sequenceKeyName);

	protected abstract long getEstimatedMemoryUsageForLoadFile(String filePath) throws DataLoadException;

	protected abstract String insertSequence(String line, String sequenceKeyName, int sequence);

	public abstract void close() throws DataLoadException;
}
