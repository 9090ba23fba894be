/*
 * Reads a comma-separated file one line at a time, taking its first line as a header that maps
 * each trimmed column name to its zero-based position. The constructor opens the file and reads
 * that header, so later readLine calls return only data rows. getByFieldName then picks a value
 * out of such a row by its header name. Callers must call close when they are done.
 */
package com.ibm.commerce.foundation.dataimport.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class CsvFileParser {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";//$NON-NLS-1$
	
	private final static String CLASSNAME = CsvFileParser.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(CsvFileParser.class);
	/**
	 * Maps each header name to its column index; if a name appears twice, the later position wins.
	 */
	private Map<String, Integer> fields;
	private BufferedReader bufferReader;
	private static final String SPLIT_BY = ",";//$NON-NLS-1$

	public CsvFileParser(String csvFileDir) throws FileNotFoundException{
		bufferReader = new BufferedReader(new InputStreamReader(new FileInputStream(csvFileDir)));
		this.fields = new HashMap<String, Integer>();
		try {
			// An empty file makes readLine return null, so the loop throws NullPointerException,
			// and the catch closes the reader before rethrowing.
			String[] strFields = this.readLine();
			int pos = 0;
			for(String field : strFields){
				this.fields.put(field.trim(), pos++);
			}
		}
		catch (RuntimeException e) {
			close();
			throw e;
		}
	}

	public void close(){
		try {
			bufferReader.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	public String[] readLine(){
		String[] lineItems = null;
		try {
			String line = bufferReader.readLine();
			if(line == null) return null;
			// The added spaces keep inner empty fields that split would otherwise drop. For
			// example, "a,," splits into two items instead of one, and the later trim turns them
			// back into "a" and "".
			line = line.replaceAll(",", " ,");//$NON-NLS-1$ //$NON-NLS-2$
			lineItems = line.split(SPLIT_BY);
		}
		catch (IOException e) {
			// A read error is printed and null is returned, the same result as end of file.
			e.printStackTrace();
		}
		return lineItems;
	}

	public String getByFieldName(String fieldName, String[] lineItems){
		final String METHODNAME = "getByFieldName(String, String[])";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					fieldName });
		}
		if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "lineItems: " + Arrays.toString(lineItems));
		}
		Integer fieldPos = fields.get(fieldName.trim());
		// An unknown name gives -1, and a row too short for the column also falls through, so both
		// cases return null.
		int pos = fieldPos != null ? fieldPos.intValue() : -1;
		String fieldValue = null;
		if(pos >= 0 && pos < lineItems.length){
			fieldValue = lineItems[pos].trim();
		}else{
			if(LoggingHelper.isTraceEnabled(LOGGER)){
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "field name is not found.");
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, fieldValue);
		}
		return fieldValue;
	}
}
