package com.ibm.commerce.foundation.dataload.datawriter;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * DataFormatter Helper class
 * 
 * <p>
 * The Formatter provides the following general functions:
 * <ol>
 * <li>removes leading and trailing spaces</li>
 * <li>limits the length of the output</li>
 * </ol>
 * </p>
 */
public class DataFormatterHelper {

    private static final String CLASSNAME = CSVDataWriter.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(DataFormatterHelper.class);
    
    private DataFormatterHelper() {
        //should never be called.
    }
    
    /**
     * Limits the characters to the number specified by the limit and returns the data
     * @param colValue
     * @param limit
     * @return String
     */
    public static String limitLength( String colValue, int limit )
    {
        StringBuffer sBuff = new StringBuffer();
        char[] data = colValue.toCharArray();
        for( int i = 0; i < limit && i < data.length; ++i )
        {
            sBuff.append( data[ i ] );
        }
        return sBuff.toString();
    }
    
    /**
     * removes leading and trailing spaces from the data passed and returns the data
     * @param colValue
     * @return String 
     */
    public static String removeSpaces( String colValue )
    {
        colValue = colValue.trim();
        return colValue;
    }
}
