/*
 * Static helpers over a raw Map. The single-value readers all go through getSingleValue, which
 * unwraps an array to its first element, and then convert it. A value already of the wanted type
 * is returned as it is, another Number is narrowed, and anything else is parsed from its trimmed
 * text. The protected writers hand the whole map, or a name and value, to the shared masking
 * instance from MaskingFactory.
 */
package com.ibm.commerce.datatype;

import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Reads the values of a property map (request parameters, session data, command properties) as
 * the type wanted, and writes maps and values for the trace with the values of secret parameters
 * hidden. A parameter of a request may stand in the map as a String or as a String array; the
 * single-value readers take the first element of an array.
 */
public final class PropertyHelper {

	private PropertyHelper() {
	}

	/**
	 * @return the value of the key as it stands in the map, the first element of an array, or null
	 */
	private static Object getSingleValue(Map aMap, String astrKey) {
		// A null map reads as empty, so every reader returns null (or false) instead of failing.
		Object value = aMap == null ? null : aMap.get(astrKey);
		if (value instanceof Object[]) {
			Object[] values = (Object[]) value;
			// An empty array counts as no value, so getString gives null for a key holding {}.
			value = values.length == 0 ? null : values[0];
		}
		return value;
	}

	/**
	 * @return the text of the value of the key, or null when the map has none
	 */
	public static String getString(Map aMap, String astrKey) {
		Object value = getSingleValue(aMap, astrKey);
		return value == null ? null : value.toString();
	}

	/**
	 * @return all the values of the key as strings, or null when the map has none
	 */
	public static String[] getStringArray(Map aMap, String astrKey) {
		Object value = aMap == null ? null : aMap.get(astrKey);
		if (value == null) {
			return null;
		}
		if (value instanceof String[]) {
			// A String[] is returned itself, not a copy, so changing the result changes the value
			// in the map.
			return (String[]) value;
		}
		if (value instanceof Object[]) {
			Object[] values = (Object[]) value;
			String[] strings = new String[values.length];
			for (int i = 0; i < values.length; i++) {
				strings[i] = values[i] == null ? null : values[i].toString();
			}
			return strings;
		}
		// Any other single value becomes an array of one; for example, Integer 7 gives {"7"}.
		return new String[] { value.toString() };
	}

	/**
	 * @return the value of the key as an Integer, or null when the map has none
	 * @throws NumberFormatException when the value is not a number
	 */
	public static Integer getInteger(Map aMap, String astrKey) {
		Object value = getSingleValue(aMap, astrKey);
		if (value == null || value instanceof Integer) {
			return (Integer) value;
		}
		if (value instanceof Number) {
			// intValue narrows other numbers: a Double 3.7 gives 3, and a Long beyond the int
			// range wraps around.
			return Integer.valueOf(((Number) value).intValue());
		}
		// The text is trimmed first, so " 12 " gives 12, while "12.5" or "" throws
		// NumberFormatException.
		return Integer.valueOf(value.toString().trim());
	}

	/**
	 * @return the value of the key as a Long, or null when the map has none
	 * @throws NumberFormatException when the value is not a number
	 */
	public static Long getLong(Map aMap, String astrKey) {
		Object value = getSingleValue(aMap, astrKey);
		if (value == null || value instanceof Long) {
			return (Long) value;
		}
		if (value instanceof Number) {
			return Long.valueOf(((Number) value).longValue());
		}
		return Long.valueOf(value.toString().trim());
	}

	/**
	 * @return the value of the key as a BigDecimal, or null when the map has none
	 * @throws NumberFormatException when the value is not a number
	 */
	public static BigDecimal getBigDecimal(Map aMap, String astrKey) {
		Object value = getSingleValue(aMap, astrKey);
		if (value == null || value instanceof BigDecimal) {
			return (BigDecimal) value;
		}
		// Any value that is not a BigDecimal, numbers included, is parsed from its text; for
		// example, a Double 0.1 prints as "0.1" and gives 0.1.
		return new BigDecimal(value.toString().trim());
	}

	/**
	 * @return true when the value of the key is true ("true" in any case, or Boolean.TRUE); false
	 *         otherwise, and when the map has none
	 */
	public static boolean getBoolean(Map aMap, String astrKey) {
		Object value = getSingleValue(aMap, astrKey);
		if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue();
		}
		// Only "true" in any case counts, so "yes" and "1" give false here, unlike
		// TypedProperty.getBoolean.
		return value != null && Boolean.valueOf(value.toString().trim()).booleanValue();
	}

	/**
	 * @return the map as text, each value as it is
	 */
	public static String getMapAsString(Map aMap) {
		// String.valueOf gives "null" for a null map.
		return String.valueOf(aMap);
	}

	/**
	 * @return the map as text for the trace, the values of secret parameters hidden
	 */
	public static String getProtectedString(Map aMap) {
		// A null map gives null here, unlike getMapAsString.
		return aMap == null ? null : MaskingFactory.getInstance().mask(null, aMap);
	}

	/**
	 * @return the object as text for the trace: a map with the values of secret parameters hidden
	 */
	public static String getProtectedStringObject(Object aObject) {
		return aObject == null ? null : MaskingFactory.getInstance().mask(null, aObject);
	}

	/**
	 * @return the value of the named parameter as text for the trace: hidden when the parameter is
	 *         secret
	 */
	public static String getProtectedValue(String astrName, String astrValue) {
		return MaskingFactory.getInstance().mask(astrName, astrValue);
	}

	/**
	 * @param astrNVP a name and its value, "name=value"
	 * @return the pair for the trace, the value hidden when the parameter is secret
	 */
	public static String getProtectedNVP(String astrNVP) {
		if (astrNVP == null) {
			return null;
		}
		int index = astrNVP.indexOf('=');
		if (index < 0) {
			return astrNVP;
		}
		String name = astrNVP.substring(0, index);
		// Only the text after the first '=' is masked: "a=b=c" splits into name "a" and value
		// "b=c", and a pair without '=' is returned unchanged.
		return name + "=" + getProtectedValue(name, astrNVP.substring(index + 1));
	}
}
