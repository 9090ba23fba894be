package com.ibm.commerce.giftcenter.facade.client.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This class contains static helper methods to resolve Maps of input parameters.
 * Given a property index, the static methods find the entry matching the index in
 * a Map and return the associated value in the Map.
 * However, there is a special fallback rule, and that is that index 0 value is used
 * if there not is a specific entry for the requested index. If not found, then the
 * methods will return null.
 */
public class ResolveMapParameter {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	/**
	 * Prevents instantiation; this class only has static methods.
	 */
	private ResolveMapParameter() {
	}
	
        /**
     * Returns numeric data type parameter as BigDecimal from the Map using index. The
     * Map is a set of entries indexed by Map index and each Map entry index is an Integer 0, 1, 2,...
     * Special rule - if there is no entry matching index, we try the Map entry at index 0. If not
     * found, then we return null.
     *
	 * @param pIndex
	 * @param pMap
	 * @return BigDecimal - value from Map at index pIndex or Map entry 0
	 * @throws NumberFormatException
	 */
	public static BigDecimal getBigDecimal(Integer pIndex, HashMap pMap)
        throws NumberFormatException {
		String buffer = getString(pIndex, pMap);
		if (buffer == null) {
			return null;
		} else {
			// An empty string reaches here unlike in getInteger and getLong, so "" throws
			// NumberFormatException instead of returning null.
			return new BigDecimal(buffer);
		}
	}
	
	/**
	 * Same lookup and index-0 fallback as getString; the text is parsed as a Short, so a value
	 * outside -32768..32767 or an empty string throws NumberFormatException.
	 */
	public static Short getShort(Integer pIndex, HashMap pMap)
            throws NumberFormatException {
    		String buffer = getString(pIndex, pMap);
    		if (buffer == null) {
    			return null;
    		} else {
    			return new Short(buffer);
    		}
    }

	/**
     * Returns numeric data type parameter (without a decimal fraction) as an Integer from the Map using index. The
     * Map is a set of entries indexed by Map index and each Map entry index is an Integer 0, 1, 2,...
     * Special rule - if there is no entry matching index, we try the Map entry at index 0. If not
     * found, then we return null.
     *
     * @param pIndex
     * @param pMap
     * @return Integer - value from Map at index pIndex or Map entry 0
     * @throws NumberFormatException
     */
    public static Integer getInteger(Integer pIndex, HashMap pMap)
            throws NumberFormatException {
        if ((pIndex == null) || (pMap == null)) {
            return null;
        }
        String buffer = (String) pMap.get(pIndex);
        if (buffer == null) {
            buffer = (String) pMap.get(new Integer(0));
            if (buffer == null) {
                return null;
            }
        }
        // An empty entry counts as absent; if index 3 holds "" the index-0 value is not tried, and
        // the result is null.
        if (buffer.equals("")) {
            return null;
        } else {
            return new Integer(buffer);
        }
    }

    /**
     * Returns numeric data type parameter (without a decimal fraction) as a Long from the Map using index. The
     * Map is a set of entries indexed by Map index and each Map entry index is an Integer 0, 1, 2,...
     * Special rule - if there is no entry matching index, we try the Map entry at index 0. If not
     * found, then we return null.
     *
     * @param pIndex
     * @param pMap
     * @return Long - value from Map at index pIndex or Map entry 0
     * @throws NumberFormatException
     */
    public static Long getLong(Integer pIndex, HashMap pMap)
            throws NumberFormatException {
        if ((pIndex == null) || (pMap == null)) {
            return null;
        }
        String buffer = (String) pMap.get(pIndex);
        if (buffer == null) {
            buffer = (String) pMap.get(new Integer(0));
            if (buffer == null) {
                return null;
            }
        }
        // As in getInteger, an empty string at the requested index yields null without falling
        // back to index 0.
        if (buffer.equals("")) {
            return null;
        } else {
            return new Long(buffer);
        }
    }

    /**
     * Returns multi-valued numeric data type parameter (without a decimal fraction)
     * as an array of Longs from the Map using index. The
     * Map is a set of entries indexed by Map index and each Map entry index is an Integer 0, 1, 2,...
     * Special rule - if there is no entry matching index, we try the Map entry at index 0. If not
     * found, then we return null.
     *
     * @param pIndex
     * @param pMap
     * @return Long array - value from Map at index pIndex or Map entry 0
     * @throws NumberFormatException
     */
    public static Long[] getLongArray(Integer pIndex, HashMap pMap)
            throws NumberFormatException {
        if ((pIndex == null) || (pMap == null)) {
            return null;
        }
        // Entries read here must be String arrays, as resolveValues stores them when pIsArray is
        // true; a plain String entry throws ClassCastException.
        String[] buffer = (String[]) pMap.get(pIndex);
        if (buffer == null) {
            buffer = (String[]) pMap.get(new Integer(0));
            if (buffer == null) {
                return null;
            }
        }

        if (buffer.length == 0) {
            return null;
        } else {
            ArrayList values = new ArrayList();
            for (int i = 0; i < buffer.length; i++) {
                // Empty elements are dropped, so {"5", "", "7"} becomes {5, 7}; a null element
                // throws NullPointerException.
                if (!buffer[i].equals("")) {
                    values.add(new Long(buffer[i]));
                }
            }
            // An array made only of empty strings gives null, the same result as a missing entry.
            if (values.size() == 0) {
                return null;
            } else {
                Long[] resolved = new Long[values.size()];
                values.toArray(resolved);
                return resolved;
            }
        }
    }

    /**
     * Returns a single-valued String parameter as a String from the Map using index. The
     * Map is a set of entries indexed by Map index and each Map entry index is an Integer 0, 1, 2,...
     * Special rule - if there is no entry matching index, we try the Map entry at index 0. If not
     * found, then we return null.
     *
	 * @param pIndex
	 * @param pMap
	 * @return String - value from Map at index pIndex or Map entry 0
	 */
	public static String getString(Integer pIndex, HashMap pMap) {
		if ((pIndex == null) || (pMap == null)) {
			return null;
		}
		// The fallback happens only when the index is absent or maps to null; an entry holding ""
		// is returned as it stands.
		String buffer = (String) pMap.get(pIndex);
		if (buffer == null) {
			buffer = (String) pMap.get(new Integer(0));
			if (buffer == null) {
				return null;
			}
		}
		return buffer;
	}

	/**
     * Returns a multi-valued String parameter as a String array from the Map using index. The
     * Map is a set of entries indexed by Map index and each Map entry index is an Integer 0, 1, 2,...
     * Special rule - if there is no entry matching index, we try the Map entry at index 0. If not
     * found, then we return null.
     *
	 * @param pIndex
	 * @param pMap
	 * @return String [] - value from Map at index pIndex or Map entry 0
	 */
	public static String[] getStringArray(Integer pIndex, HashMap pMap) {
		if ((pIndex == null) || (pMap == null)) {
			return null;
		}
		// Fallback to index 0 applies to the whole array, not per element.
		String[] buffer = (String[]) pMap.get(pIndex);
		if (buffer == null) {
			buffer = (String[]) pMap.get(new Integer(0));
			if (buffer == null) {
				return null;
			}
		}
		return buffer;
	}
	
    /**
     * Resolves an input parameter name into a Map from indices to the individual property values.
     * The value stored under the plain name goes to index 0, values stored under "name_N" go to index N.
     *
     * @param pParameterName - the name of the parameter without an index suffix.
     * @param pProperties  - the property Map
     * @param pIsArray   - is it an array value or a single value?
     * @param pOnlyMayBeAnArray - if set, indexed values are skipped when a value without index exists
     * @return HashMap of values organized into a Map that has a Map entry per index, the
     * index is an Integer; null if no value was found.
     */
    public static HashMap resolveValues(String pParameterName, TypedMap pProperties,
    		boolean pIsArray, boolean pOnlyMayBeAnArray) {
        if ((pParameterName == null) || (pProperties == null)) {
            return null;
        }
        Object value = null;
        HashMap hshResolved = new HashMap();
        // the default value is the value stored under the name without an index suffix
        if (pIsArray) {
            value = pProperties.getArray(pParameterName, null);
        } else {
            value = pProperties.getString(pParameterName, null);
        }
        if (value != null) {
            hshResolved.put(new Integer(0), value);
        }
		// if we have a value without index and pOnlyMayBeAnArray is set, the
		// indexed values _1 _2 are not processed
        if (value == null || !pOnlyMayBeAnArray) {
            Set keys = pProperties.getMap().keySet();
            Iterator iter = keys.iterator();
            while (iter.hasNext()) {
                String propertyName = (String) iter.next();
                // The last underscore splits name and index, so for "ship_to_3" the prefix
                // "ship_to" is compared against pParameterName, ignoring case.
                int index = propertyName.lastIndexOf("_");
				// index > 0 leaves out names starting with an underscore, since their prefix would
				// be empty.
				if (index > 0 && pParameterName.equalsIgnoreCase(
						propertyName.substring(0, index))) {
					// the part after the last underscore must be a decimal number
					int idx;
					try {
						// parseInt also accepts signs, so "qty_-1" is stored under -1 and "qty_0"
						// overwrites the value of the plain name.
						idx = Integer.parseInt(propertyName.substring(index+1));
					} catch (NumberFormatException x) {
						// not an indexed parameter
						continue;
					}
					if (pIsArray) {
						value = pProperties.getArray(propertyName, null);
					} else {
						value = pProperties.getString(propertyName, null);
					}
					if (value != null) {
                        // If two keys differ only in case or give the same number, such as "qty_1"
                        // and "QTY_01", the one the key set iterates last wins.
                        hshResolved.put(new Integer(idx),
                                value);
                    }
                }
            }
        }
        // An empty result is reported as null, so callers see the same outcome for no values and
        // for a null name or property map.
        if (hshResolved.size() > 0) {
            return hshResolved;
        } else {
            return null;
        }
    }
	
	/**
     * Resolves an input parameter name into a Map from indices to the individual property values,
     * skipping indexed values when a value without index exists.
     *
     * @param pParameterName - the name of the parameter without an index suffix.
     * @param pProperties  - the property Map
     * @param pIsArray   - is it an array value or a single value?
     * @return HashMap of values organized into a Map that has a Map entry per index, the
     * index is an Integer; null if no value was found.
     */
    public static HashMap resolveValues(String pParameterName, TypedMap pProperties,
    		boolean pIsArray) {
    	// Defaults pOnlyMayBeAnArray to true: a value under the plain name hides all indexed
    	// values.
    	return resolveValues(pParameterName, pProperties, pIsArray, true);
    }
}
