package com.ibm.commerce.edp.utils;

import java.util.Iterator;
import java.util.Map;

/**
 * PrintHelper is a set of helper methods for printing the contents of various
 * configuration information.
 * 
 * 
 */
public class PrintHelper
{
    private static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";

    // Initial constants to set size of StringBuffers everywhere.
    private static final int AVERAGE_OBJECT_SIZE = 20;
    /**
     * This is only the starting capacity for the masked buffer. Longer strings just make it grow.
     */
    private static final int CARD_NUMBER_INT_LENGTH = 19;

    // Default character used for masking.
    public final static String DEFAULT_MASK_CHAR = "*";
    // This is the 'minus' indicates last part of string as plain text rather
    // than first part of string.
    public final static int DEFAULT_PLAIN_LENGTH = -4;

    // Initial size of StringBuffers
    private static final int INIT_SIZE = 1024;

    // Characters used for dumping maps
    private static final String MAP_BEGIN = "{";
    private static final String MAP_END = "}";
    private static final String MAP_ASSIGNMENT = "=";
    private static final String MAP_SEPARATOR = ", ";

    // Percentage to keep as plain text from a sensitive field for logging.
    private static final Double PERCENTAGE_30 = new Double("0.3");

    /**
     * convertAvsCodeToString.
     * Return a human friendly value of the AVS code.
     * 
     */
    public static String convertAvsCodeToString(int avsCode)
    {
        String avsString = "AVS_UNKNOWN (-1)";

        switch (avsCode)
        {
        case -1:
            avsString = "AVS_UNKNOWN (-1)";
            break;
        case 0:
            avsString = "AVS_COMPLETE_MATCH (0)";
            break;
        case 1:
            avsString = "AVS_STREET_ADDRESS_MATCH (1)";
            break;
        case 2:
            avsString = "AVS_POSTALCODE_MATCH (2)";
            break;
        case 3:
            avsString = "AVS_NO_MATCH (3)";
            break;
        case 4:
            avsString = "AVS_OTHER_RESPONSE (4)";
            break;
        default:
            avsString = "AVS_UNKNOWN (-1)";
        }

        return avsString;
    }

    /**
     * DEBUG Returns a readable name of the given phase.
     * 
     */
    public static String convertPhaseToString(int phase)
    {
        String phaseString = "<unknown>";

        switch (phase)
        {
        case 1:
            phaseString = "prime/validation";
            break;
        case 2:
            phaseString = "reserve/reservation";
            break;
        case 3:
            phaseString = "finalize/finalization";
            break;
        default:
            phaseString = "<unknown>";
        }
        return phaseString;

    }

    /**
     * DEBUG Returns a readable name of the given status.
     * 
     */
    public static String convertStatusAsString(int status)
    {
        String statusAsString = "<unknown>";
        switch (status)
        {
        case 0:
            statusAsString = "Success";
            break;
        case 1:
            statusAsString = "Pending";
            break;
        case 2:
            statusAsString = "Failure";
            break;
        case 3:
            statusAsString = "Timeout";
            break;
        case 4:
            statusAsString = "Working";
            break;
        case 5:
            statusAsString = "Try again";
            break;
        default:
            statusAsString = "<unknown>";
        }
        return statusAsString;
    }

    /**
     * DEBUG Given an Object array, dump the toString results to a StringBuffer
     * and return that. If the array is null, then "[ ]" is returned.
     * 
     */
    public static String dumpArray(Object[] array)
    {
        String dump = null;

        // Must check that there is an array to even output. Otherwise, we really
        // have a NullPointerException!
        if (array != null)
        {
            StringBuffer buffer = new StringBuffer(array.length * AVERAGE_OBJECT_SIZE);

            buffer.append("[ ");
            for (int i = 0; i < array.length; ++i)
            {
                buffer.append(String.valueOf(array[i]));

                // Put a separator between objects when there are
                // additional items.
                if (i + 1 < array.length)
                {
                    buffer.append(MAP_SEPARATOR);
                }
            }
            buffer.append(" ]");

            // Reset return value
            dump = buffer.toString();
        } else
        {
            // Since no array was passed in, then just return some string that
            // represents it being null.
            dump = "[ ]";
        }

        return dump;
    }

    /**
     * DEBUG Given a Map, dump the mappings to a StringBuffer
     * and return that. If the map is null, then null is returned.
     * 
     */
    public static String dumpMapWithMasking(Map map, boolean turnMaskingOn)
    {
        String dumpedMap = null;
        if (map != null)
        {
            StringBuffer buffer = new StringBuffer(INIT_SIZE);
            buffer.append(MAP_BEGIN);
            // Every entry is followed by ", ", including the last one. {a=1} prints as "{a=1, }",
            // and an empty map prints as "{}".
            Iterator iter = map.keySet().iterator();
            while (iter.hasNext())
            {
                // Append key = value pair
                Object key = iter.next();
                // A null value is printed as "null" and is never masked.
                Object value = map.get(key);

                // Check for masking on value
                if ((turnMaskingOn) && (value != null))
                {
                    value = mask70PercentOfSensitiveString(value.toString());
                }
                buffer.append(key).append(MAP_ASSIGNMENT).append(value);
                buffer.append(MAP_SEPARATOR);
            }
            buffer.append(MAP_END);
            dumpedMap = buffer.toString();
        }
        return dumpedMap;
    }

    /**
     * Returns a 100% masked text of the sensitive string.
     * 
     */
    public static String mask100PercentOfSensitiveString(String plainText)
    {
        // With plainLength 0, any non-empty string is fully masked when masking is on. An empty
        // string is returned as is.
        return maskSensitiveString(plainText, DEFAULT_MASK_CHAR, 0);
    }

    /**
     * Returns a 70% masked text of the sensitive string.
     * 
     */
    public static String mask70PercentOfSensitiveString(String plainText)
    {
        String masked = null;
        if (plainText != null)
        {
            // This keeps about 30% of the characters, at the end. For 16 characters, round(4.8)
            // gives 5, so 11 are masked. For 5 characters, round(1.5) gives 2.
            int size = new Long(Math.round(plainText.length() * PERCENTAGE_30.doubleValue())).intValue();
            // Strings of up to 4 characters round to 1 or less and get masked completely.
            if (size <= 1)
            {
                // A single plain character is not kept; mask everything
                size = 0;
            }
            // To indicate plain text is at the end of string, we need to make
            // this negative value
            masked = maskSensitiveString(plainText, DEFAULT_MASK_CHAR, (-size));
        }
        return masked;
    }

    /**
     * Masks a sensitive string with a given maskChar. The character can be any
     * string - as long as it is a string!
     * 
     * If the number of plaintext characters is a non-negative number, the
     * masking proceeds from left to right of the string. If the number of
     * plaintext characters is a negative number, then the masking proceeds from
     * right to left. In either case, a string with the same number of
     * positions as the plain text is returned.
     * 
     * @param plainText
     *            the sensitive text to be masked
     * @param maskChar
     *            the string to replace each character in the result
     * @param plainLength
     *            the number of plaintext characters to include. We include the
     *            plaintext on the left-hand of the string if the plainLength is
     *            positive and to the right of the string if the plainLength is
     *            negative.
     * 
     * @return the sensitive string, with characters turned into maskChar, but
     *         the indicated plaintext characters remaining in place.
     */
    public static String maskSensitiveString(String plainText, String maskChar, int plainLength)
    {
        // If masking is off, or the text is null or not longer than |plainLength|, the input is
        // returned unchanged. So a 4-character text with -4 comes back in plain.
        String stringToReturn = plainText;
        // Mask only when masking of printed sensitive data is enabled.
        if (Constants.MASK_PRINTED_SENSITIVE_DATA)
        {
            // Only try to mask if the string isn't null and is long enough to
            // mask.
            if ((plainText != null) && (plainText.length() > Math.abs(plainLength)))
            {
                int size = plainText.length();

                StringBuffer maskedString = new StringBuffer(CARD_NUMBER_INT_LENGTH);

                // A plainLength of 0 falls here and masks every character, with an empty tail. For
                // "1234567890" and -4 the result is "******7890".
                if (plainLength <= 0)
                {
                    // Append mask char for size plus the length. Remember that
                    // plainLength is a negative number and not a positive number.
                    for (int i = 0; i < (size + plainLength); ++i)
                    {
                        // A multi-character maskChar is repeated per position, so the result grows
                        // longer than the input.
                        maskedString.append(maskChar);
                    }
                    // Finally, add the plain text on the end of the string
                    maskedString.append(plainText.substring(plainText.length() + plainLength));

                } else
                {
                    // Append plain text at the beginning of the string and then
                    // followed by the mask chars.
                    maskedString.append(plainText.substring(0, plainLength));
                    // Append mask char.
                    for (int i = plainLength; i < size; ++i)
                    {
                        maskedString.append(maskChar);
                    }
                }
                // Only use the new value if everything worked.
                stringToReturn = maskedString.toString();
            }
        }
        return stringToReturn;
    }

    /**
     * Masks a sensitive string with DEFAULT_MASK_CHAR.
     * 
     * The masking is done using the DEFAULT_PLAIN_LENGTH number of plaintext characters at the
     * end of the string. The plaintext characters are skipped and the remainder
     * of the string is masked excluding those plaintext characters.
     * 
     * The string is masked with "*" character.
     * 
     * @return the sensitive string, with characters turned into "*", but the 4
     *         plaintext characters remaining in place.
     */
    public static String maskSensitiveString(String plainText)
    {
        // The default -4 keeps the last 4 characters in plain text, but only when the string is
        // longer than 4.
        return maskSensitiveString(plainText, DEFAULT_MASK_CHAR, DEFAULT_PLAIN_LENGTH);
    }

}
