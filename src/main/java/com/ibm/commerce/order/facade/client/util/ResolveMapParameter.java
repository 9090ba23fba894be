package com.ibm.commerce.order.facade.client.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This utility class resolves parameter values from a HashMap. Parameters that
 * may have multiple values are stored in a HashMap. The key is an Integer,
 * representing the index suffix of parameters that have multiple values.
 */

public class ResolveMapParameter {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Private constructor to prevent creating instances of this class.
     */
    private ResolveMapParameter() {
    }

    /**
     * Helper method. Retrieve a BigDecimal value.
     * 
     * @param subKey
     *            Key to retrieve from the parameter HashMap. If
     *            <code>null</code>, then returns a null value.
     * @param parameters
     *            parameter HashMap
     * @return the BigDecimal value, or <code>null</code> if the
     *         parameter HashMap may be blank, or the key is not provided.
     * @throws NumberFormatException
     *             exception thrown if not a valid number.
     */
    public static BigDecimal getBigDecimal(Integer subKey, HashMap parameters) throws NumberFormatException {
        // Uses the same key and fallback rules as getString; an empty string is not caught and
        // fails as a number.
        String sNumber = getString(subKey, parameters);
        if (sNumber == null) {
            return null;
        }
        // Throws NumberFormatException for text that is not a decimal number.
        return new BigDecimal(sNumber);
    }

    /**
     * Helper method. Retrieve a short value.
     * 
     * @param subKey
     *            Key to retrieve from the parameter HashMap. If
     *            <code>null</code>, then returns a null value.
     * @param parameters
     *            parameter HashMap
     * @return the Short value, or <code>null</code> if the
     *         parameter HashMap may be blank, or the key is not provided.
     * @throws NumberFormatException
     *             exception thrown if not a valid number.
     */
    public static Short getShort(Integer subKey, HashMap parameters) throws NumberFormatException {
        String sNumber = getString(subKey, parameters);
        if (sNumber == null) {
            return null;
        }
        // Values outside -32768..32767 throw NumberFormatException.
        return new Short(sNumber);
    }

    /**
     * Helper method. Retrieve a number value.
     * 
     * @param subKey
     *            Key to retrieve from the parameter HashMap. If
     *            <code>null</code>, then returns a null value.
     * @param parameters
     *            parameter HashMap
     * @return the Integer value, or <code>null</code> if the
     *         parameter HashMap may be blank, or the key is not provided.
     * @throws NumberFormatException
     *             exception thrown if not a valid number.
     */
    public static Integer getInteger(Integer subKey, HashMap parameters) throws NumberFormatException {
        if (subKey == null || parameters == null) {
            return null;
        }

        String result = (String) parameters.get(subKey);
        if (result == null) {
            // If the indexed key has no value, the unindexed value stored under 0 applies to every
            // index.
            result = (String) parameters.get(new Integer(0));
            if (result == null) {
                return null;
            }
        }
        // If the result is a blank String, then return a null value. This may
        // have come from an empty form item.
        if (result.equals("")) {
            return null;
        }

        // Values that are not integers or lie outside the int range throw NumberFormatException.
        return new Integer(result);
    }

    /**
     * Helper method. Retrieve a long value.
     * 
     * @param subKey
     *            Key to retrieve from the parameter HashMap. If
     *            <code>null</code>, then returns a null value.
     * @param parameters
     *            parameter HashMap
     * @return the Long value, or <code>null</code> if the
     *         parameter HashMap may be blank, or the key is not provided.
     * @throws NumberFormatException
     *             exception thrown if not a valid number.
     */
    public static Long getLong(Integer subKey, HashMap parameters) throws NumberFormatException {
        if (subKey == null || parameters == null) {
            return null;
        }

        String result = (String) parameters.get(subKey);
        if (result == null) {
            // Falls back to the unindexed value stored under key 0.
            result = (String) parameters.get(new Integer(0));
            if (result == null) {
                return null;
            }
        }
        // If the result is a blank String, then return a null value. This may
        // have come from an empty form item.
        if (result.equals("")) {
            return null;
        }

        // Values outside the long range throw NumberFormatException.
        return new Long(result);
    }

    /**
     * Helper method. Retrieve an array of long values.
     * 
     * @param subKey
     *            Key to retrieve from the parameter HashMap. If
     *            <code>null</code>, then returns a null value.
     * @param parameters
     *            parameter HashMap
     * @return the array of Long values, or <code>null</code> if the
     *         parameter HashMap may be blank, or the key is not provided.
     * @throws NumberFormatException
     *             exception thrown if not a valid number.
     */
    public static Long[] getLongArray(Integer subKey, HashMap parameters) throws NumberFormatException {

        if (subKey == null || parameters == null) {
            return null;
        }

        // Needs the map to hold String arrays, as built by resolveValues with input true.
        String[] result = (String[]) parameters.get(subKey);
        if (result == null) {
            result = (String[]) parameters.get(new Integer(0));
            if (result == null) {
                return null;
            }
        }

        // An empty array means no value, just as a missing one does.
        if (result.length == 0) {
            return null;
        }

        ArrayList longArrayList = new ArrayList();
        for (int i = 0; i < result.length; i++) {
            // Skip blank Strings. These may
            // have come from an empty form item.
            if (!result[i].equals("")) {
                longArrayList.add(new Long(result[i]));
            }
        }

        // All-blank input returns null rather than an empty array.
        if (longArrayList.size() == 0)
            return null;

        Long[] longArray = new Long[longArrayList.size()];
        longArrayList.toArray(longArray);

        return longArray;
    }

    /**
     * Helper method. Retrieve a string value.
     * 
     * @param subKey
     *            Key to retrieve from the parameter HashMap. If
     *            <code>null</code>, then returns a null value.
     * @param parameters
     *            parameter HashMap
     * @return the String value, or <code>null</code> if the
     *         parameter HashMap may be blank, or the key is not provided.
     */
    public static String getString(Integer subKey, HashMap parameters) {
        if (subKey == null || parameters == null) {
            return null;
        }

        // Needs the map to hold Strings, as built by resolveValues with input false.
        String result = (String) parameters.get(subKey);
        if (result == null) {
            // Key 0 holds the unindexed value and serves as the default for any index.
            result = (String) parameters.get(new Integer(0));
            if (result == null) {
                return null;
            }
        }
        // An empty string is returned as is, unlike the numeric getters.
        return result;
    }

    /**
     * Helper method. Retrieve a String array value.
     * 
     * @param subKey
     *            Key to retrieve from the parameter HashMap.
     * @param parameters
     *            parameter HashMap
     * @return the array of String values, or <code>null</code> if the
     *         parameter HashMap may be blank, or the key is not provided.
     */
    public static String[] getStringArray(Integer subKey, HashMap parameters) {
        if (subKey == null || parameters == null) {
            return null;
        }

        // The returned array is the one stored in the map.
        String[] result = (String[]) parameters.get(subKey);
        if (result == null) {
            result = (String[]) parameters.get(new Integer(0));
            if (result == null) {
                return null;
            }
        }
        return result;
    }

    /**
     * Attempt to resolve the values as a set of parameters following Java Bean
     * naming convention. This allows a fast way to set HashMap parameters with
     * mixed indices.
     * <p>
     * The value of fieldNameBase itself is put in with the Integer "0". The
     * indexed parameters fieldNameBase_N are only searched when fieldNameBase
     * itself has no value.
     * 
     * @param fieldNameBase
     *            Base name (without the underscores)
     * @param aRequestProperty
     *            a request property map that will be searched. Request
     *            parameters will be derived from this mapping.
     * @param input
     *            whether the values are read as arrays (<code>true</code>) or
     *            as single Strings (<code>false</code>).
     * @return a HashMap of resolved values, or <code>null</code> if the
     *         input is blank.
     */
    public static HashMap resolveValues(String fieldNameBase, TypedMap aRequestProperty, boolean input) {
        // Skips indexed parameters whenever the base parameter has a value.
        return resolveValues(fieldNameBase, aRequestProperty, input, true);
    }

    /**
     * Attempt to resolve the values as a set of parameters following Java Bean
     * naming convention. This allows a fast way to set Integer/String
     * parameters with mixed indices.
     * <p>
     * The value of fieldNameBase itself is put in with the Integer "0". Each
     * parameter fieldNameBase_N (matched ignoring case) is put in with the
     * Integer N. If isSkipEnumValues is set and fieldNameBase itself has a
     * value, the indexed parameters are not searched.
     * 
     * @param fieldNameBase
     *            base name of the property to be searched (without the
     *            underscores). For instance, it can be "values" to return
     *            map {(0, valueSingle), (1, valueMulti_1) ...}
     * @param aRequestProperty
     *            a request property map that will be searched. Request
     *            parameters will be derived from this mapping.
     * @param input
     *            whether the values are read as arrays (<code>true</code>) or
     *            as single Strings (<code>false</code>).
     * @param isSkipEnumValues
     *            whether to skip the indexed parameters when the base
     *            parameter has a value
     * @return a HashMap of Integer key values, or <code>null</code> if the
     *         input is blank.
     */
    public static HashMap resolveValues(String fieldNameBase, TypedMap aRequestProperty, boolean input, boolean isSkipEnumValues) {

        if (fieldNameBase == null || aRequestProperty == null)
            return null;

        HashMap hshResolved = new HashMap();

        Object value = null;
        if (input) {
            // Arrays for multi-valued fields, Strings otherwise; getters must match this choice.
            value = aRequestProperty.getArray(fieldNameBase, null);

        } else {
            value = aRequestProperty.getString(fieldNameBase, null);
        }

        if (value != null) {
            // The unindexed value uses key 0, which the getters also use as their fallback.
            hshResolved.put(new Integer(0), value);

        }

        // skip the indexed parameters if the base parameter exists and skipping is requested
        if (null == value || !isSkipEnumValues) {
            // find fieldName_1, fieldName_2, fieldName_0 parameters
            Iterator iterator = aRequestProperty.getMap().keySet().iterator();
            while (iterator.hasNext()) {
                String nameNVP = (String) iterator.next();

                // The last underscore splits base and index, so "a_b_2" has base "a_b" and index
                // 2.
                int indexOfSpecialChar = nameNVP.lastIndexOf("_");
                if (indexOfSpecialChar > 0) {

                    // Base names match ignoring case; a name that starts with "_" is never
                    // matched.
                    if (fieldNameBase.equalsIgnoreCase(nameNVP.substring(0, indexOfSpecialChar))) {
                        try {
                            String iStr = nameNVP.substring(indexOfSpecialChar + 1);
                            // A suffix of "_0" is also parsed and replaces the unindexed value
                            // under key 0; negative suffixes are kept too.
                            int i = Integer.parseInt(iStr);
                            if (input) {
                                value = aRequestProperty.getArray(nameNVP, null);
                            } else {
                                value = aRequestProperty.getString(nameNVP, null);
                            }

                            if (value != null) {
                                hshResolved.put(new Integer(i), value);
                            }
                        } catch (NumberFormatException numberformatexception) {
                            // not an indexed parameter, ignore it
                        }
                    }
                }

            }

        }

        // An empty result is reported as null, not as an empty map.
        if (hshResolved.size() > 0) {
            return hshResolved;
        }

        return null;
    }

}
