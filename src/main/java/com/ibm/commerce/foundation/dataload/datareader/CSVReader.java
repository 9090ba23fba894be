/*
 * Turns a delimited text file into a stream of records, each a map from column name to value. init
 * opens the file and consumes the header lines to fill the column name list. next then calls
 * readRecord, which joins physical lines while a double quote is unmatched, and tokenize, which
 * splits the joined text at the delimiter outside quotes. The open reader, the column names and
 * the line counter are shared by these methods, so init must run before next, and close ends the
 * reading.
 */
package com.ibm.commerce.foundation.dataload.datareader;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSystemException;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Reads a CSV (comma separated value) file, one record at a time, as a map of the column names
 * (the header line) to the values of the record; the map also holds the record as it stands in
 * the file under "inputDataLineInCSV". A value in double quotes may hold the delimiter, line
 * breaks and doubled double quotes.
 * <p>
 * Properties of the reader: dataSourceLocation (the file; the load item's DataSourceLocation),
 * charset (UTF-8 by default), tokenDelimiter (a comma by default, \t for a tab),
 * firstLineIsHeader (true by default), firstTwoLinesAreHeader (the second line, the table of the
 * first, is skipped).
 */
public class CSVReader extends AbstractDataReader {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = CSVReader.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CSVReader.class);

	/** The key of the record as it stands in the file. */
	public static final String INPUT_DATA_LINE = "inputDataLineInCSV"; //$NON-NLS-1$

	/**
	 * Null until init opens the file, and again after close; readRecord reads through it, so next
	 * cannot run before init.
	 */
	private BufferedReader iReader = null;

	/**
	 * Matched as a whole string by tokenize, so a delimiter of several characters also works; init
	 * replaces it only when tokenDelimiter is set.
	 */
	private String istrTokenDelimiter = ","; //$NON-NLS-1$

	/**
	 * Filled by init from the header; it stays empty when there is no header or the file is empty,
	 * and next then names every value by its position.
	 */
	private List iColumnNames = new ArrayList();

	/**
	 * Counts physical lines read, header lines included, so a record spanning several lines
	 * advances it by more than one.
	 */
	private int iLineNumber = 0;

	private Integer iSourcePosition = Integer.valueOf(0);

	/**
	 * Opens the file and reads its header.
	 */
	public void init() throws DataLoadException {
		final String METHODNAME = "init"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		super.init();
		String location = getConfigProperties().getProperty("dataSourceLocation"); //$NON-NLS-1$
		// Without a location there is no file to open, so init stops before reading the other
		// properties.
		if (location == null) {
			throw new DataLoadSystemException("_ERR_DATA_SOURCE_LOCATION_NOT_SPECIFIED", CLASSNAME, METHODNAME); //$NON-NLS-1$
		}
		String charset = getConfigProperties().getProperty("charset"); //$NON-NLS-1$
		// An empty charset counts as unset.
		if (charset == null || charset.length() == 0) {
			charset = "UTF-8"; //$NON-NLS-1$
		}
		String delimiter = getConfigProperties().getProperty("tokenDelimiter"); //$NON-NLS-1$
		// The two characters backslash and t, the way a property value can carry a tab, become a
		// real tab; any other value is used as it stands.
		if (delimiter != null) {
			istrTokenDelimiter = delimiter.replace("\\t", "\t"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		try {
			// InputStreamReader resolves the charset name; an unknown name throws
			// UnsupportedEncodingException, which is an IOException, so it is reported under the
			// same key as a missing file.
			iReader = new BufferedReader(new InputStreamReader(new FileInputStream(location), charset));
		} catch (IOException e) {
			throw new DataLoadSystemException("_ERR_FILE_NOT_FOUND", new Object[] { location }, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		}
		iLineNumber = 0;
		// Both flags are compared with true ignoring case. An unset firstLineIsHeader still means
		// a header, so only an explicit value such as false makes the first line data, and
		// firstTwoLinesAreHeader overrides that.
		boolean twoHeaderLines = "true".equalsIgnoreCase(getConfigProperties().getProperty("firstTwoLinesAreHeader")); //$NON-NLS-1$ //$NON-NLS-2$
		String firstLineIsHeader = getConfigProperties().getProperty("firstLineIsHeader"); //$NON-NLS-1$
		if (twoHeaderLines) {
			// Read through readRecord rather than readLine, so a quoted value spanning lines is
			// skipped whole and the line counter stays right.
			readRecord(); // the line that names the table
		}
		if (twoHeaderLines || firstLineIsHeader == null || "true".equalsIgnoreCase(firstLineIsHeader)) { //$NON-NLS-1$
			String header = readRecord();
			if (header != null) {
				// A Unicode byte order mark at the start is decoded as a character and would
				// otherwise stick to the first column name.
				if (header.length() > 0 && header.charAt(0) == '\ufeff') {
					header = header.substring(1);
				}
				List names = tokenize(header);
				for (int i = 0; i < names.size(); i++) {
					// Names are trimmed but data values are not, so a header ID, NAME gives the
					// names ID and NAME.
					iColumnNames.add(((String) names.get(i)).trim());
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iColumnNames);
		}
	}

	/**
	 * @return the next record as a map of the column names to its values (columns without a name
	 *         are named by their number, from 1), or null at the end of the file
	 */
	public Object next() throws DataLoadException {
		String record = readRecord();
		// Lines of only whitespace are skipped; a line of only delimiters, such as ,, is not blank
		// and yields empty values.
		while (record != null && record.trim().length() == 0) {
			record = readRecord();
		}
		if (record == null) {
			return null;
		}
		iSourcePosition = Integer.valueOf(iLineNumber);
		List values = tokenize(record);
		Map data = new LinkedHashMap();
		for (int i = 0; i < values.size(); i++) {
			// Example: header ID,NAME and record 5,x,y give {ID=5, NAME=x, 3=y}; a record with
			// fewer values simply lacks the later keys, and a duplicate name keeps its first
			// position in the map but the later value.
			String name = i < iColumnNames.size() ? (String) iColumnNames.get(i) : String.valueOf(i + 1);
			data.put(name, values.get(i));
		}
		// Put last, so a column that happens to be named inputDataLineInCSV is overwritten by the
		// raw record, which keeps its quotes and its lines joined with \n.
		data.put(INPUT_DATA_LINE, record);
		return data;
	}

	/**
	 * @return the line number of the record last read
	 */
	public Integer getSourcePosition() {
		return iSourcePosition;
	}

	/**
	 * Closes the file.
	 */
	public void close() throws DataLoadException {
		if (iReader != null) {
			try {
				iReader.close();
			} catch (IOException e) {
				throw new DataLoadSystemException("_ERR_IO_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, "close", e); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// Cleared so a second close leaves the stream alone and only calls super.close.
			iReader = null;
		}
		super.close();
	}

	/**
	 * Reads one record: a line, and the lines after it while a quoted value is open.
	 */
	private String readRecord() throws DataLoadException {
		try {
			// readLine drops the line terminator, so the lines of a multi-line value are joined
			// again with \n whatever the file used.
			String line = iReader.readLine();
			if (line == null) {
				return null;
			}
			iLineNumber++;
			StringBuilder record = new StringBuilder(line);
			while (quotesOpen(record)) {
				String more = iReader.readLine();
				if (more == null) {
					// At end of file with a quote still open, the text read so far becomes the
					// record, and tokenize treats its tail as inside the quotes.
					break;
				}
				iLineNumber++;
				record.append('\n').append(more);
			}
			return record.toString();
		} catch (IOException e) {
			throw new DataLoadSystemException("_ERR_IO_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, "readRecord", e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Tracks the parity of all double quotes in the record; a doubled quote flips it twice and
	 * leaves it unchanged, so only an unmatched quote keeps the record open. The whole record is
	 * rescanned after each appended line.
	 */
	private static boolean quotesOpen(CharSequence aRecord) {
		boolean open = false;
		for (int i = 0; i < aRecord.length(); i++) {
			if (aRecord.charAt(i) == '"') {
				open = !open;
			}
		}
		return open;
	}

	/**
	 * Splits a record into its values; a value in double quotes loses its quotes and a doubled
	 * double quote in it stands for one.
	 */
	private List tokenize(String astrRecord) {
		List values = new ArrayList();
		StringBuilder value = new StringBuilder();
		boolean quoted = false;
		int i = 0;
		// Example: 1,"a ""b"", c",x gives three values: 1, then a "b", c with its inner comma
		// kept, then x.
		while (i < astrRecord.length()) {
			char c = astrRecord.charAt(i);
			if (quoted) {
				// Inside quotes a pair of quotes is one literal quote; tested before the
				// single-quote case so the pair does not close the value.
				if (c == '"' && i + 1 < astrRecord.length() && astrRecord.charAt(i + 1) == '"') {
					value.append('"');
					i += 2;
					continue;
				}
				if (c == '"') {
					quoted = false;
				} else {
					value.append(c);
				}
				i++;
			} else if (c == '"') {
				quoted = true;
				i++;
			} else if (astrRecord.startsWith(istrTokenDelimiter, i)) {
				values.add(value.toString());
				value.setLength(0);
				i += istrTokenDelimiter.length();
			} else {
				value.append(c);
				i++;
			}
		}
		// The last value is always added, so n delimiters give n+1 values and a record ending in
		// the delimiter, such as a, gives a and an empty value.
		values.add(value.toString());
		return values;
	}
}
