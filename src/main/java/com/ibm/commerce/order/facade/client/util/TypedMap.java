package com.ibm.commerce.order.facade.client.util;

import com.ibm.commerce.order.facade.client.OrderException;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.Map;

/**
 * Wraps a parameter map and reads values as typed results. Each getter without a default throws
 * OrderException when the value is missing. Each getter with a default returns the default only
 * when the value is missing; a value that is present but malformed still throws.
 */
public class TypedMap {
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2008";

	private Map map = null;
	
	@SuppressWarnings("unused")
	private TypedMap() {}
	
	/**
	 * The map is kept by reference, so later changes to it are visible through every getter.
	 */
	public TypedMap(Map argMap) {
		map = argMap;
	}
	
	/**
	 * A key that is mapped to null is treated the same as an absent key, and both throw.
	 */
	public Object get(String key) throws OrderException {
		Object value = map.get(key); 
		if (value ==null) throw new OrderException(key, null);
		return value;
	}
	
	public Object get(String key, Object def) {
		Object value = map.get(key); 
		// A stored null also yields def, so def cannot tell an absent key from a null value.
		return (value ==null) ? def : value;
	}
	
	/**
	 * Convert object to String array.
	 * @param aObject Object to be converted
	 * @param def default value
	 * @return String array conversion, def if the object is null
	 */
	public static  String[] objectToArrayOfString(Object aObject, String[] def) {
		String[] arString=null;
		if (aObject==null) return def;
		// The String[] check must come before the Object[] branch, because a String[] is also an
		// Object[]. Here it is passed back as the same instance, so changes to the result are seen
		// through the map.
		if (aObject instanceof String[]) {
			arString=(String[]) aObject;
		} else if (aObject instanceof String) {
			arString = new String[]{(String) aObject};
		} else if (aObject instanceof Object[]) {
			Object[] arObject = (Object[]) aObject;
			int len = arObject.length;
			arString = new String[len];
			for(int i=0;i<len;i++) {
				Object obji = arObject[i];
				arString[i] = (obji==null) ? null : obji.toString();
			}
		} else {
			Class theClass = aObject.getClass();
			// This covers primitive arrays through reflection. An int[] {1,2} becomes {"1","2"}.
			if (theClass.isArray()) {
				int len = Array.getLength(aObject);
				arString = new String[len];
				for(int i=0;i<len;i++) {
					Object obji = Array.get(aObject, i);
					arString[i] = (obji==null) ? null : obji.toString();
				}
			} else {
				// Any other single object becomes a one-element array of its toString().
				arString = new String[]{aObject.toString()};
				
			}
		}
				
		return arString;
	}
	
	/**
	 * Returns the value of a parameter as String[].
	 * @param key Name
	 * @return String[] conversion
	 * @exception OrderException if value is null
	 */	
	public String[] getArray(String key) throws OrderException, OrderException {
		// get(key) has already rejected null, so the result here is never null, though it may be
		// empty.
		Object val = get(key);
		return objectToArrayOfString(val,null);
	}
	
	/**
	 * Returns the value of a parameter as String[].
	 * @param key Name
	 * @param def default value
	 * @return String[] conversion, def if not found
	 */
	public String[] getArray(String key, String[] def) {
		// The default is returned only when the map has no non-null value. An empty array is
		// returned as it is.
		return objectToArrayOfString(map.get(key),def);
	}
	
    /**
     * Helper method.  Returns the value of a parameter as BigDecimal.
     * @param key  Name
     * @return BigDecimal value
     * @exception OrderException if name is not found
     */
	public BigDecimal getBigDecimal(String key) throws OrderException {
		// The whole text must parse. Leading or trailing spaces make BigDecimal fail, while forms
		// such as "1E3" are accepted.
		String value = getString(key);
		try {
			return new BigDecimal(value);
		} catch (NumberFormatException e) {
			throw new OrderException(key, value);
		}
	}
	
	/**
	 * Helper method.  Returns the value of a parameter as BigDecimal, supplying a default value.
	 * @param key Name
	 * @param def Default value returned if a non-null value is not worked out
	 * @return BigDecimal value
	 * @exception OrderException if value is not a valid BigDecimal
	 */
	public BigDecimal getBigDecimal(String key, BigDecimal def) throws OrderException {
		// A present value that does not parse throws rather than falling back to def. def covers
		// only absence.
		String value = getString(key, null);
		if (value != null) {
			try {
				return new BigDecimal(value);
			} catch (NumberFormatException e) {
				throw new OrderException(key, value);
			}
		} else {
			return def;
		}
	}

	/**
	 * Helper method.  Returns the value of a parameter as boolean.
	 * @param key Name
	 * @return boolean value
	 * @exception OrderException if name is not found
	 */
	public boolean getBoolean(String key) throws OrderException {
		// Only "true" in any letter case gives true; any other present value, such as "yes" or
		// "1", gives false rather than an exception. The exception comes only from getString when
		// the key is absent or resolves to null.
		return (new Boolean(getString(key))).booleanValue();
	}
	
	/**
	 * Helper method.  Returns the value of a parameter as boolean, supplying a default value
	 * @param key Name
	 * @param def default value
	 * @return boolean value
	 */
	public boolean getBoolean(String key, boolean def) {
		String value = getString(key, null);
		// Unlike the numeric getters, this never throws: an unparsable value reads as false, and
		// def is used only when no string is found.
		return (value == null) ? def : (Boolean.valueOf(value)).booleanValue();
	}

	/**
	 * Helper method.  Returns the value of a parameter as double.
	 * @param key Name
	 * @return Double value
	 * @exception OrderException if name is not found
	 */
	public Double getDouble(String key) throws OrderException {
		String value = getString(key);
		try {
			// Double.valueOf ignores leading and trailing whitespace and accepts forms like "NaN"
			// and "1e3". The integer getters reject all of these.
			return Double.valueOf(value);
		} catch (NumberFormatException e) {
			throw new OrderException(key, value);
		}
	}
	
	/**
	 * Helper method.  Returns the value of a parameter as Double.
	 * @param key Name
	 * @param def Default value returned if a non-null value is not 
	 * worked out.
	 * @return Double value
	 * @throws OrderException is exception is encountered during parsing
	 */
	public Double getDouble(String key, double def) throws OrderException {
		String value = getString(key, null);
		if (value != null) {
			try {
				return Double.valueOf(value);
			} catch (NumberFormatException e) {
				throw new OrderException(key, value);
			}
		} else {
			return new Double(def);
		}
	}
	
	/**
	 * Returns a Double.
	 * @param key
	 * @param def
	 * @return Double
	 * @throws OrderException
	 */
	public Double getDouble(String key, Double def) throws OrderException {
		String value = getString(key, null);
		if (value != null) {
			try {
				return Double.valueOf(value);
			} catch (NumberFormatException e) {
				throw new OrderException(key, value);
			}
		} else {
			return def;
		}
	}
	/**
	 * Helper method.  Returns the value of a parameter as double.
	 * @param key Name
	 * @return double value
	 * @exception OrderException if name is not found
	 */
	public double getDoubleValue(String key) throws OrderException {
		// A present but unparsable value escapes here as NumberFormatException, not as
		// OrderException like the other getters.
		return Double.valueOf(getString(key)).doubleValue();
	}
	
	/**
	 * Helper method.  Returns the value of a parameter as double.
	 * @param key Name
	 * @param def Default value returned if a non-null value is not 
	 * worked out.
	 * @return double value
	 * @throws OrderException is exception is encountered during parsing
	 */
	public double getDoubleValue(String key, double def) throws OrderException {
		String value = getString(key, null);
		if (value != null) {
			try {
				return Double.valueOf(value).doubleValue();
			} catch (NumberFormatException e) {
				throw new OrderException(key, value);
			}
		} else {
			return def;
		}
	}

	/**
	 * Helper method.  Returns the value of a parameter as Float
	 * @param key Name
	 * @return Float value
	 * @exception OrderException if name is not found
	 */
	public Float getFloat(String key) throws OrderException {
		String value = getString(key);
		try {
			return Float.valueOf(value);
		} catch (NumberFormatException e) {
			throw new OrderException(key, value);
		}
	}
	
	/**
	 * Helper method.  Returns the value of a parameter as Float
	 * @param key Name
	 * @param def Default value returned if a non-null value is not 
	 * worked out.
	 * @return Float value
	 * @throws OrderException is exception is encountered during parsing
	 */
	public Float getFloat(String key, float def) throws OrderException {
		String value = getString(key, null);
		if (value != null) {
			try {
				return Float.valueOf(value);
			} catch (NumberFormatException e) {
				throw new OrderException(key, value);
			}
		} else {
			return new Float(def);
		}
	}
	
	/**
	 * Returns a Float.
	 * @param key
	 * @param def
	 * @return Float
	 * @throws OrderException
	 */
	public Float getFloat(String key, Float def) throws OrderException {
		String value = getString(key, null);
		if (value != null) {
			try {
				return Float.valueOf(value);
			} catch (NumberFormatException e) {
				throw new OrderException(key, value);
			}
		} else {
			return def;
		}
	}

	
	/**
	 * Helper method.  Returns the value of a parameter as float
	 * @param key Name
	 * @return float value
	 * @exception OrderException if name is not found
	 */
	public float getFloatValue(String key) throws OrderException {
		String value = getString(key);
		try {
			return Float.valueOf(value).floatValue();
		} catch (NumberFormatException e) {
			throw new OrderException(key, value);
		}
	}
	
	/**
	 * Helper method.  Returns the value of a parameter as float
	 * @param key Name
	 * @param def Default value returned if a non-null value is not 
	 * worked out.
	 * @return float value
	 * @throws OrderException is exception is encountered during parsing
	 */
	public float getFloatValue(String key, float def) throws OrderException {
		String value = getString(key, null);
		if (value != null) {
			try {
				return Float.valueOf(value).floatValue();
			} catch (NumberFormatException e) {
				throw new OrderException(key, value);
			}
		} else {
			return def;
		}
	}

	
	
	/**
	 * Helper method.  Returns the value of a parameter as Integer.
	 * @param key Name
	 * @return Integer value
	 * @exception OrderException if name is not found
	 */
	public Integer getInteger(String key) throws OrderException {
		String value = getString(key);
		try {
			// Values outside the int range, such as "2147483648", throw NumberFormatException,
			// which is reported as OrderException. Decimals like "1.0" fail the same way.
			return Integer.valueOf(value);
		} catch (NumberFormatException e) {
			throw new OrderException(key, value);
		}
	}
		
	/**
	 * Helper method.  Returns the value of a parameter as Integer.
	 * @param key Name
	 * @param def Default value returned if a non-null value is not 
	 * worked out.
	 * @return Integer value
	 * @throws OrderException if  exception is encountered during parsing
	 */
	public Integer getInteger(String key, int def) throws OrderException {
		String value = getString(key, null);
		if (value != null) {
			try {
				return Integer.valueOf(value);
			} catch (NumberFormatException e) {
				throw new OrderException(key, value);
			}
		} else {
			return new Integer(def);
		}
	}
	
	/**
	 * Returns a Integer.
	 * @param key
	 * @param def
	 * @return Integer
	 * @throws OrderException
	 */
	public Integer getInteger(String key, Integer def) throws OrderException {
		String value = getString(key, null);
		if (value != null) {
			try {
				return Integer.valueOf(value);
			} catch (NumberFormatException e) {
				throw new OrderException(key, value);
			}
		} else {
			return def;
		}
	}
	
	
	/**
	 * Helper method.  Returns the value of a parameter as int.
	 * @param key Name
	 * @return int value
	 * @exception OrderException if name is not found
	 */
	public int getIntValue(String key) throws OrderException {
		String value = getString(key);
		try {
			return Integer.valueOf(value).intValue();
		} catch (NumberFormatException e) {
			throw new OrderException(key, value);
		}
	}
		
	/**
	 * Helper method.  Returns the value of a parameter as int.
	 * @param key Name
	 * @param def Default value returned if a non-null value is not 
	 * worked out.
	 * @return int value
	 * @throws OrderException if  exception is encountered during parsing
	 */
	public int getIntValue(String key, int def) throws OrderException {
		String value = getString(key, null);
		if (value != null) {
			try {
				return Integer.valueOf(value).intValue();
			} catch (NumberFormatException e) {
				throw new OrderException(key, value);
			}
		} else {
			return def;
		}
	}
	
	/**
	 * Helper method.  Returns the value of a parameter as Long.
	 * @param key Name
	 * @return Long value
	 * @exception OrderException if name is not found
	 */
	public Long getLong(String key) throws OrderException {
		String value = getString(key);
		try {
			// The range is that of long. A value like "12.5" fails rather than being truncated.
			return Long.valueOf(value);
		} catch (NumberFormatException e) {
			throw new OrderException(key, value);
		}
	}
	
	/**
	 * Helper method.  Returns the value of a parameter as Long.
	 * @param key Name
	 * @param def Default value returned if a non-null value is not 
	 * worked out.
	 * @return Long value
	 * @throws OrderException if an exception is encountered during parsing
	 */
	public Long getLong(String key, long def) throws OrderException {
		String value = getString(key, null);
		if (value != null) {
			try {
				return Long.valueOf(value);
			} catch (NumberFormatException e) {
				throw new OrderException(key, value);
			}
		} else {
			return new Long(def);
		}
	}
	
	/**
	 * Returns a Long.
	 * @param key
	 * @param def
	 * @return Long
	 * @throws OrderException
	 */
	public Long getLong(String key, Long def) throws OrderException {
		String value = getString(key, null);
		if (value != null) {
			try {
				return Long.valueOf(value);
			} catch (NumberFormatException e) {
				throw new OrderException(key, value);
			}
		} else {
			return def;
		}
	}
	
	
	
	/**
	 * Returns the value of an array of parameters as long.
	 * @param key
	 * @return array of Long values
	 * @throws OrderException if the parameter is not found or an element
	 * can't be parsed to a long
 	 */	
	public Long[] getLongArray(String key) throws OrderException, OrderException {
		// i is declared outside the loop so that the catch block can report the element that
		// failed; for {"1","x"} the exception carries "x". A null element also fails here, and the
		// exception then carries null.
		int i = 0;
		String[] sarray = getArray(key);
		int len = sarray.length;
		Long[] oarray = new Long[len];
        // When len is 0, the empty array is returned as is.
        if (len > 0) {
	        try {
	        	for(i=0;i<len;i++) {
	        		oarray[i]=Long.valueOf(sarray[i]);
	        	}
	        } catch (NumberFormatException e) {
	        	throw new OrderException(key, sarray[i]);
	        }
        }
		return oarray;
	}

	
	/**
	 * Returns the value of an array of parameters as long.
	 * If the string representation of any element can't be parsed
	 * to a long, the default array is returned.
	 * @param key
	 * @param def
	 * @return array of Long values
 	 */	
	public Long[] getLongArray(String key, Long[] def) {
		
		String[] sarray = getArray(key, null);
		// The lookup uses the default form so that an absent key returns def instead of throwing.
		if (sarray == null) return def;
		int len = sarray.length;
		Long[] oarray = new Long[len];
        if (len > 0) {
	        try {
	        	for(int i=0;i<len;i++) {
	        		oarray[i]=Long.valueOf(sarray[i]);
	        	}
	        } catch (NumberFormatException e) {
	        	// One bad element replaces the whole result with def, not just that slot. For
	        	// {"1","x"} the caller gets def, with no partial array.
	        	oarray = def;
	        }
        }
		return oarray;
	}
	
	/**
	 * Returns the value of a parameter as long.
	 * @param key
	 * @return long value
	 * @throws OrderException if the parameter is not found
	 */
	public long getLongValue(String key) throws OrderException {
		String value = getString(key);
		try {
			return Long.valueOf(value).longValue();
		} catch (NumberFormatException e) {
			throw new OrderException(key, value);
		}
	}
	
	/**
	 * Returns the value of a parameter as long.
	 * @param key
	 * @param def Default value returned if a non-null value is not 
	 * worked out.
	 * @return long value
	 * @throws OrderException if an exception is encountered during parsing
	 */
	public long getLongValue(String key, long def) throws OrderException {
		String value = getString(key, null);
		if (value != null) {
			try {
				return Long.valueOf(value).longValue();
			} catch (NumberFormatException e) {
				throw new OrderException(key, value);
			}
		} else {
			return def;
		}
	}		
	
	
	
	 /**
     * Helper method.  Returns the value of a parameter as Short.
     * @param key Name
     * @return Short value
     * @exception OrderException if name is not found
     */
	public Short getShort(String key) throws OrderException {
		String value = getString(key);
		try {
			// The valid range is -32768 to 32767. "40000" raises OrderException.
			return Short.valueOf(value);
		} catch (NumberFormatException e) {
			throw new OrderException(key, value);
		}
	}

	/**
	 * Returns a Short.
	 * @param key
	 * @param def
	 * @return Short
	 * @throws OrderException
	 */
	public Short getShort(String key, Short def) throws OrderException {
		String value = getString(key, null);
		if (value != null) {
			try {
				return Short.valueOf(value);
			} catch (NumberFormatException e) {
				throw new OrderException(key, value);
			}
		} else {
			return def;
		}
	}
	 /**
     * Helper method.  Returns the value of a parameter as Short.
	 * @param key Name
	 * @param def Default value returned if a non-null value is not 
	 * worked out.
	 * @return Short value
	 * @throws OrderException is exception is encountered during parsing
	 */
	public Short getShort(String key, short def) throws OrderException {
		String value = getString(key, null);
		if (value != null) {
			try {
				return Short.valueOf(value);
			} catch (NumberFormatException e) {
				throw new OrderException(key, value);
			}
		} else {
			return new Short(def);
		}
	}
	
	/**
	 * Helper method.  Returns the value of a parameter as short.
	 * @param key Name
	 * @return short value
	 * @exception OrderException if name is not found
	 */
	public short getShortValue(String key) throws OrderException {
		String value = getString(key);
		try {
			return (Short.valueOf(value)).shortValue();
		} catch (NumberFormatException e) {
			throw new OrderException(key, value);
		}
	}

	/**
	 * Helper method.  Returns the value of a parameter as short. 
	 * @param key
	 * @param def Default value returned if a non-null value is not 
	 * worked out.
	 * @return short value
	 * @throws OrderException is exception is encountered during parsing
	 */
	public short getShortValue(String key, short def) throws OrderException {
		String value = getString(key, null);
		if (value != null) {
			try {
				return (new Short(value)).shortValue();
			} catch (NumberFormatException e) {
				throw new OrderException(key, value);
			}
		} else {
			return def;
		}
	}
	
	/**
	 * Convert object to String; for arrays the first element is used.
	 * @param aObject Object to be converted
	 * @param def default value
	 * @return String conversion, def if the object or its first element is null or the array is empty
	 */
	public static  String objectToString(Object aObject, String def) {
		String val=null;
		if (aObject==null) return def;
		// This branch also matches String[], so a String[] value yields its first element, not its
		// joined contents. For {"a","b"} the result is "a".
		if (aObject instanceof Object[]) {
			Object[] arObject = (Object[]) aObject;
			int len = arObject.length;
			// An empty array or a null first element counts as missing, so callers get def.
			// Through getString(key) that becomes an OrderException.
			if (len ==0) return def;
			Object obj = arObject[0];
			if (obj==null) return def;
			val =  obj.toString();
		} else if (aObject instanceof String) {
			val=(String) aObject;
		} else {
			Class theClass = aObject.getClass();
			// This covers primitive arrays, which are not Object[]. For an int[] {7,8} the result
			// is "7".
			if (theClass.isArray()) {
				int len = Array.getLength(aObject);
				if (len ==0) return def;
				Object obj = Array.get(aObject, 0);
				if (obj==null) return def;
				val =  obj.toString();
			} else {
				val =  aObject.toString();
			}
		}		
		return val;
	}
	
	/**
	 * Helper method.  Returns the value of a parameter as String.
	 * @param key Name
	 * @return String value
	 * @exception OrderException if name is not found
	 */
	public String getString(String key) throws OrderException {
		// For an array value, only its first element is used, as described in objectToString.
		String result = objectToString(map.get(key),null);
		if (result==null) {
			throw new OrderException(key, null);
		}
		return result;
	}
	
	/**
	 * Helper method.  Returns the value of a parameter as String
	 * @param key Name
	 * @param def Default value returned if no value is found
	 * @return String value
	 */
	public String getString(String key, String def) {
		// def comes back also for an empty array or a null first element.
		return objectToString(map.get(key),def);
	}
	
	
	/**
	 * This returns the live map, not a copy.
	 */
	public Map getMap() {
		return map;
	}
	
	/**
	 * This replaces the backing map for all later lookups.
	 */
	public void setMap(Map argMap) {
		map = argMap;
	}
	
	
}
