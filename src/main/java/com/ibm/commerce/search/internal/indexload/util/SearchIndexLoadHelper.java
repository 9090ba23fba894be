package com.ibm.commerce.search.internal.indexload.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.search.internal.indexload.config.ConfigProperties;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * A utility class for doing generic search load job related things.
 */
public class SearchIndexLoadHelper
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = SearchIndexLoadHelper.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexLoadHelper.class);

    /**
     * Method to get the estimated size in bytes of the input value.
     * 
     * @param aValue  Input value.
     *
     * @return  The estimated size of the input value, or 0 for an unknown type.
     */
    public static int sizeOf(Object aValue)
    {
        final String METHODNAME = "sizeOf(Object)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aValue});
        }

        // Stays 0 for null and for any type not listed below, so callers summing sizes simply skip
        // such values.
        int size = 0;

        if (aValue instanceof String)
        {
            // Counts two bytes per character, so "abc" is estimated at 6 bytes; an empty string
            // gives 0.
            size = ((String) aValue).length() * 2;
        }
        else if (aValue instanceof Boolean)
        {
            size =  1;
        }
        else if (aValue instanceof Date)
        {
            size =  12;
        }
        else if (aValue instanceof Long)
        {
            size =  16;
        }
        else if (aValue instanceof Integer)
        {
            size =  4;
        }
        else if (aValue instanceof Float)
        {
            size =  4;
        }
        else if (aValue instanceof Double)
        {
            size =  16;
        }
        else if (aValue instanceof BigInteger)
        {
            size = 56;
        }
        else if (aValue instanceof BigDecimal)
        {
            size = 32;
        }
        else
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                // Null has no class, so the trace reports the type name as null rather than
                // calling getClass() on it.
                String typeName = (aValue == null) ? null : aValue.getClass().getName();
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Unknown type: " + typeName);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, Integer.valueOf(size));
        }

        return size;
    }

    /**
     * Method to convert the input value to a long.
     * 
     * @param aFieldName  Input field name.
     * @param aValue      Input value.
     *
     * @return  The input value converted to a long.
     *
     * @exception  SearchIndexLoadException  Thrown if the input value cannot be converted to a long.
     */
    public static Long convertToLong(String aFieldName, Object aValue) throws SearchIndexLoadException
    {
        final String METHODNAME = "convertToLong(String, Object)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aFieldName, aValue});
        }

        Long result = null;

        if (aValue instanceof Long)
        {
            result = (Long) aValue;
        }
        else if (aValue instanceof Integer)
        {
            result = ((Integer) aValue).longValue();
        }
        else if (aValue instanceof Float)
        {
            // Float, Double and BigDecimal are truncated toward zero, so 3.9 becomes 3 and -3.9
            // becomes -3.
            result = ((Float) aValue).longValue();
        }
        else if (aValue instanceof Double)
        {
            result = ((Double) aValue).longValue();
        }
        else if (aValue instanceof BigInteger)
        {
            // BigInteger keeps only its low 64 bits, so values beyond the long range wrap rather
            // than fail.
            result = ((BigInteger) aValue).longValue();
        }
        else if (aValue instanceof BigDecimal)
        {
            result = ((BigDecimal) aValue).longValue();
        }
        else if (aValue instanceof String)
        {
            try
            {
                // Only plain integer text parses here; "3.5" or " 7" throws NumberFormatException
                // and is reported as a conversion error for the field.
                result = Long.valueOf((String) aValue);
            }
            catch (NumberFormatException e)
            {
                Object[] params = new Object[] {aValue, "Long", aFieldName};
                throw new SearchIndexLoadException("_ERR_CANNOT_CONVERT_DATA", params, CLASSNAME, METHODNAME, e);
            }
        }
        else
        {
            // A null value reaches this branch and getClass() then throws a NullPointerException
            // instead of the SearchIndexLoadException.
            Object[] params = new Object[] {aValue.getClass().getName(), aFieldName};
            throw new SearchIndexLoadException("_ERR_UNSUPPORTED_DATATYPE", params, CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }

        return result;
    }

    /**
     * Method to convert the input value to a double.
     * 
     * @param aFieldName  Input field name.
     * @param aValue      Input value.
     *
     * @return  The input value converted to a double.
     *
     * @exception  SearchIndexLoadException  Thrown if the input value cannot be converted to a double.
     */
    public static Double convertToDouble(String aFieldName, Object aValue) throws SearchIndexLoadException
    {
        final String METHODNAME = "convertToDouble(String, Object)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aFieldName, aValue});
        }

        Double result = null;

        if (aValue instanceof Double)
        {
            result = (Double) aValue;
        }
        else if (aValue instanceof Float)
        {
            result = ((Float) aValue).doubleValue();
        }
        else if (aValue instanceof Long)
        {
            result = ((Long) aValue).doubleValue();
        }
        else if (aValue instanceof Integer)
        {
            result = ((Integer) aValue).doubleValue();
        }
        else if (aValue instanceof BigInteger)
        {
            // Very large BigInteger or BigDecimal values lose precision, or become infinity, when
            // narrowed to a double.
            result = ((BigInteger) aValue).doubleValue();
        }
        else if (aValue instanceof BigDecimal)
        {
            result = ((BigDecimal) aValue).doubleValue();
        }
        else if (aValue instanceof String)
        {
            try
            {
                // Accepts any text Double.valueOf parses, including "NaN", "Infinity" and exponent
                // forms such as "1e3".
                result = Double.valueOf((String) aValue);
            }
            catch (NumberFormatException e)
            {
                Object[] params = new Object[] {aValue, "Double", aFieldName};
                throw new SearchIndexLoadException("_ERR_CANNOT_CONVERT_DATA", params, CLASSNAME, METHODNAME, e);
            }
        }
        else
        {
            // A null value reaches this branch and getClass() then throws a NullPointerException
            // instead of the SearchIndexLoadException.
            Object[] params = new Object[] {aValue.getClass().getName(), aFieldName};
            throw new SearchIndexLoadException("_ERR_UNSUPPORTED_DATATYPE", params, CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }

        return result;
    }

    /**
     * Method to get the locale based message using input parameters for the dynamic portion.
     *
     * @param aMessageKey  The key to the message resource.
     * @param aParamList   Array of input parameters.
     *
     * @return  The locale based message.
     */
    public static String getLocalizedMessage(String aMessageKey, Object[] aParamList)
    {
        final String METHODNAME = "getLocalizedMessage(String, Object[])";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aMessageKey, aParamList});
        }

        String message = null;
        // Messages come from the logger's own resource bundle; with no bundle attached the result
        // is always null.
        ResourceBundle bundle = LOGGER.getResourceBundle();

        if (bundle != null) 
        {
            try 
            {
                message = bundle.getString(aMessageKey);
            }
            catch (MissingResourceException mre)
            {
                // The missing key is logged at WARNING, but only when FINEST is enabled, so it is
                // silent under normal logging.
                if (LOGGER.isLoggable(Level.FINEST)) 
                {
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, mre.getMessage());
                }
            }
            catch (Exception ex)
            {
                if (LOGGER.isLoggable(Level.FINEST)) 
                {
                    LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "Exception: " + ex.getMessage(), ex);
                }
            }
            // Parameters are applied only when the key was found, so a missing key returns null
            // rather than an unformatted key.
            if (message != null) 
            {
                message = MessageFormat.format(message, aParamList);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, message);
        }

        return message;
    }

    /**
     * Method to convert the input time in milliseconds into seconds.
     *
     * @param aMilliseconds  Time in milliseconds.
     * 
     * @return  Time in seconds.
     */
    public static Float convertMillisecondsToSeconds(long aMilliseconds)
    {
        final String METHODNAME = "convertMillisecondsToSeconds";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, Long.valueOf(aMilliseconds));
        }

        // This formatter is configured but never used; the returned value depends only on the
        // BigDecimal division.
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMinimumIntegerDigits(2);
        nf.setMinimumFractionDigits(3);

        BigDecimal fTime = BigDecimal.valueOf(aMilliseconds);
        // Dividing by 1000 always terminates exactly, so divide() cannot throw here; for example
        // 1234 ms gives 1.234 s before narrowing to float.
        Float seconds = fTime.divide(BigDecimal.valueOf(1000)).floatValue();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, seconds);
        }

        return seconds;
    }

    /**
     * Method to get the value of the input parameter name from the given ConfigProperties object. If the 
     * value is found, then also add that value to the ConfigProperties object's internal property map object.
     *
     * @param aConfigProperties  A ConfigProperties object.
     * @param aParameterName     A URL parameter name.
     *
     * @return  The input parameter value if it exists.
     */
    public static String getURLParameterValue(ConfigProperties aConfigProperties, String aParameterName)
    {
        final String METHODNAME = "getURLParameterValue(ConfigProperties, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{aConfigProperties, aParameterName});
        }

        String result = null;
        Map<String, String> parameterMap = aConfigProperties.getParameterMap();

        if ((parameterMap != null) && (aParameterName != null))
        {
            // Parameter map keys are wrapped in percent signs, so "coreName" is looked up as
            // "%coreName%".
            String key = "%"+aParameterName+"%";
            result = parameterMap.get(key);

            // Only a non-empty value is copied into the properties map under the unwrapped name;
            // an empty string is still returned to the caller.
            if ((result != null) && (result.length() > 0))
            {
                aConfigProperties.getPropertiesMap().put(aParameterName, result);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }

        return result;
    }

    /**
     * Method to create and return a date time string from the current system time. The string will be formatted
     * as YYYY.mm.dd.HH.MM.ss.nnn
     *
     * @return  A date time string.
     */
    public static String generateDateTimeString()
    {
        final String METHODNAME = "generateDateTimeString()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        StringBuffer sb = new StringBuffer();
        Calendar calendar = new GregorianCalendar();

        NumberFormat nf = NumberFormat.getInstance();
        // Pads fields to two digits, so 5 minutes prints as "05"; the formatter is locale-based,
        // so grouping or digits may follow the default locale.
        nf.setMinimumIntegerDigits(2);

        sb.append(calendar.get(Calendar.YEAR));
        sb.append(".");
        // Calendar months count from 0, so one is added to get 1 to 12.
        sb.append(nf.format((calendar.get(Calendar.MONTH) + 1)));
        sb.append(".");
        sb.append(nf.format((calendar.get(Calendar.DAY_OF_MONTH))));
        sb.append(".");
        sb.append(nf.format((calendar.get(Calendar.HOUR_OF_DAY))));
        sb.append(".");
        sb.append(nf.format((calendar.get(Calendar.MINUTE))));
        sb.append(".");
        sb.append(nf.format((calendar.get(Calendar.SECOND))));
        sb.append(".");
        // Milliseconds are not padded, so 7 ms prints as "7" and not "007"; strings of different
        // times may not sort in order.
        sb.append(calendar.get(Calendar.MILLISECOND));

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, sb.toString());
        }

        return sb.toString();
    }

    /**
     * Method to convert the passed-in exception, together with the optional application message, into a String object.
     *
     * @param aLogger      A Logger object; no information is generated if it is null.
     * @param aException   Exception caught.
     * @param aClassName   The caller's class name.
     * @param aMethodName  The caller's method name.
     * @param aMessageKey  The key to the message resource.
     * @param aParamList   Array of input parameter values.
     *
     * @return  Exception information as a String, or null if the logger or the exception is null.
     */
    public static String generateExceptionInformationAsString(Logger aLogger, Throwable aException, String aClassName, String aMethodName, String aMessageKey, Object[] aParamList)
    {
        // The logger is only checked for null and is not otherwise used in building the string.
        if ((aLogger == null) || (aException == null))
        {
            return null;
        }

        final StringBuffer sb = new StringBuffer();
        String exceptionMessage = aException.getMessage();
        String stackTrace = ExceptionHelper.convertStackTraceToString(aException);
        String lineSeparator = System.getProperty("line.separator");

        sb.append(lineSeparator);
        sb.append("An exception was caught: " + aException);
        sb.append(lineSeparator);

        // Falls back to the key itself when no localized text is found, so the application message
        // is never blank.
        if ((aMessageKey != null) && (lineSeparator != null))
        {
            String message = getLocalizedMessage(aMessageKey, aParamList);

            if ((message == null) || (message.length() == 0))
            {
                message = aMessageKey;
            }

            sb.append("Application message:");
            sb.append(lineSeparator);
            sb.append(message);
        }

        if ((exceptionMessage != null) && (lineSeparator != null))
        {
            sb.append(lineSeparator);
            sb.append("Exception message:");
            sb.append(lineSeparator);
            sb.append(exceptionMessage);
        }

        if ((stackTrace.length() > 0) && (lineSeparator != null))
        {
            sb.append(lineSeparator);
            sb.append("Stack trace:");
            sb.append(lineSeparator);
            sb.append(stackTrace);
        }

        return sb.toString();
    }

    /**
     * Utility method to return a hashed long of the input object. The input object will simply be 
     * converted to a String object and then the MD5 algorithm is used in generating the hashed long value. 
     *
     * @param aValue  Object to be hashed.
     *
     * @return  Hashed long value.
     */
    public static Long hashStringToLong(Object aValue)
    {
        Long result = null;

        // Null input returns null rather than the hash of the text "null".
        if (aValue != null) 
        {
            byte[] digest = DigestUtils.md5(String.valueOf(aValue));
            // Takes the first 8 of the 16 MD5 bytes as a big-endian long, so equal string forms
            // always give equal results and distinct inputs can collide.
            result = ByteBuffer.wrap(digest).getLong();
        }

        return result;
    }
}
