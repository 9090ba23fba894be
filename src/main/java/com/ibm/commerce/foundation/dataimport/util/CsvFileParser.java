/*
 * Reads a comma-separated file whose first line is a header, and maps each trimmed header name to
 * its zero-based column. Later rows are read one at a time with readLine and passed to
 * getByFieldName to fetch a value by column name. Splitting is a plain comma split with no quote
 * handling. The caller must call close when done.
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

/**
 * This class can process CSV files and provide functions like gains field
 * values via field names.
 * 
 */
public class CsvFileParser
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    // A <code>String</code> value passed to a <code>java.util.logging.Logger</code>
    private static final String CLASSNAME = CsvFileParser.class.getName();

    // The Logger for this class
    private static final Logger LOGGER = LoggingHelper.getLogger(CsvFileParser.class);

    /**
     * Maps a trimmed header name to its zero-based column. If a name appears twice, the later
     * column wins.
     */
    private Map<String, Integer> fields;

    private BufferedReader bufferReader;

    private static final String SPLIT_BY = ",";

    /**
     * The argument is a file path, opened with the platform default charset.
     */
    public CsvFileParser(String csvFileDir)
                    throws FileNotFoundException
    {
        this.bufferReader = new BufferedReader(new InputStreamReader(
                        new FileInputStream(csvFileDir)));
        this.fields = new HashMap<String, Integer>();

        String[] strFields = this.readLine();
        // A file with no header line gets its reader closed here.
        if (strFields == null)
        {
            this.close();
        }
        int pos = 0;
        for (String field : strFields)
        {
            this.fields.put(field.trim(), pos++);
        }
    }

    public String[] readLine()
    {
        String[] lineItems = null;
        try
        {
            String line = bufferReader.readLine();
            if (line == null)
            {
                return null;
            }
            // pad before each comma so that empty trailing fields survive the split
            line = line.replaceAll(",", " ,");
            // Example: "a,,c" becomes "a , ,c" and splits into "a ", " " and "c". getByFieldName
            // trims each value, so the middle field reads as an empty string.
            lineItems = line.split(SPLIT_BY);

        }
        catch (IOException e)
        {
            // A read error is printed and null is returned, the same result as end of file.
            e.printStackTrace();
        }
        return lineItems;
    }

    /**
     * Closes the underlying file. An IOException is only printed.
     */
    public void close()
    {
        try
        {
            this.bufferReader.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Returns the trimmed value of the named column from one row. It returns null when the name is
     * not in the header or the row has too few items.
     */
    public String getByFieldName(String fieldName, String[] lineItems)
    {
        final String METHODNAME = "getByFieldName(String, String[])";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]
                { fieldName });
        }

        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME,
                        "lineItems: " + Arrays.toString(lineItems));
        }

        Integer pos = this.fields.get(fieldName.trim());
        String fieldValue = null;
        // A row shorter than the header yields null for its missing columns instead of an
        // ArrayIndexOutOfBoundsException.
        if (pos != null && pos >= 0 && pos < lineItems.length)
        {
            fieldValue = lineItems[pos].trim();
        }
        else
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                            METHODNAME, "field name is not found.");
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, fieldValue);
        }

        return fieldValue;
    }

}
