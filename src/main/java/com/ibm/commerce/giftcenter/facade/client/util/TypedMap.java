/*
 * TypedMap wraps a String-keyed Map and reads its values as strings, string arrays, or parsed
 * numbers and booleans. Every typed getter goes through getString or getArray, which turn raw
 * values into text with objectToString (first element of an array, else toString) or
 * objectToArrayOfString. One-argument getters throw GiftCenterException when the key is absent or
 * maps to null. Two-argument getters return the supplied default instead, but most still throw
 * GiftCenterException when a present value fails to parse. The map is held by reference and can be
 * swapped with setMap, so each read sees the current map's contents.
 */
package com.ibm.commerce.giftcenter.facade.client.util;

import com.ibm.commerce.giftcenter.facade.client.GiftCenterException;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.util.Map;

/**
 * Convenience Utility class that wraps a Map and provides type specific getters.
 *
 */
public class TypedMap
{

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

	private TypedMap() {
	} // private ctor so that Map ctor must be used.

	/**
	 * Stores the caller's map without copying, so later changes to argMap show through this
	 * wrapper.
	 */
	public TypedMap(Map argMap)
	{
		this.map = argMap;
	}

	/**
	 * An absent key and a key mapped to null both throw the same exception, with a null value
	 * argument.
	 */
	public Object get(String key) throws GiftCenterException
	{
		Object value = map.get(key);
		if (value == null)
		{
			throw new GiftCenterException(key, null);
		}
		return value;
	}
	
	/**
	 * A key explicitly mapped to null also yields def, so callers cannot store null to override a
	 * default.
	 */
	public Object get(String key, Object def)
	{
		Object value = map.get(key);
		if (value == null)
		{
			return def;
		}
		return value;
	}
	
	/**
	 * Convert an Object to a String[]
	 * If the Object is of Object type Array it is NOT a guarantee that it will
	 * convert correctly to a String[].
	 *
	 * Our implementation expects a data value input data has one of the following forms:
	 * 1) A String value.
	 * 2) An Object[] value.
	 * 3) Any other type of Object value, we must successfully invoke toString on the Object.
	 * @param aObject
	 * @param def value to be used if no value is found
	 * @return String[]
	 */
  public static String[] objectToArrayOfString(Object aObject, String[] def){
    
	// A null input returns def unchanged, which is how getArray(key, null) yields null for a
	// missing key.
	if (aObject == null){
		return def;
	}
    String[] arString;
    // The stored array itself is returned, so a caller that changes its elements changes the map's
    // value.
    if (aObject instanceof String[]){
      // Already a String[]
      arString = (String[])aObject;
    }else if (aObject instanceof String) {
    	// A single value becomes a one-element array, e.g. "5" gives {"5"}.
    	arString = new String[1];
    	arString[0] = (String)aObject;
    }else if (aObject instanceof Object[]){
      // Each element is converted to a String via toString.
      Object[] arObject = (Object[])aObject;
      int len = arObject.length;
      arString = new String[len];
      for (int i = 0; i < len; i++)
      {
        Object obji = arObject[i];
        // Null elements stay null rather than becoming the text "null"; getLongArray then fails on
        // them because Long.valueOf rejects null.
        arString[i] = ((obji == null) ? null : obji.toString());
      }
    }else{
        /*
	      This is not an Object[]. But we may have a primitive array e.g. int[] that
    		will need to be converted to a String[].
    		So for this array type each element is read via reflection
    		before converting to a String[]
      */
      Class theClass = aObject.getClass();
      // Only primitive arrays reach this branch, since Object[] was handled above; Array.get boxes
      // each element, e.g. int[] {3, 4} gives {"3", "4"}.
      if (theClass.isArray())
      {
        int len = java.lang.reflect.Array.getLength(aObject);
        arString = new String[len];
        for (int i = 0; i < len; i++)
        {
          Object obji = java.lang.reflect.Array.get(aObject, i);
          arString[i] = ((obji == null) ? null : obji.toString());
        }
      }else{
        // Any non-array object becomes one element through toString, e.g. Integer 7 gives {"7"}.
        arString = new String[1];
        arString[0] = aObject.toString();
      }
    }
    
    return arString;
  }

	public String[] getArray(String key) throws GiftCenterException
	{
		// get(key) throws for a missing key before conversion, so this overload never returns
		// null.
		Object val = this.get(key);
		return objectToArrayOfString(val, null);
	}
	
	public String[] getArray(String key, String[] def)
	{
		// Reads the map directly rather than through get(key), so a missing or null entry yields
		// def instead of an exception.
		return objectToArrayOfString(map.get(key), def);
	}
	
	public BigDecimal getBigDecimal(String key) throws GiftCenterException
	{
		// getString throws for a missing key; a present but non-numeric value is rethrown with the
		// key and the raw text.
		String value = this.getString(key);
		try
		{
			return new BigDecimal(value);
		}
		catch (NumberFormatException e)
		{
			throw new GiftCenterException(key, value);
		}

	}

	public BigDecimal getBigDecimal(String key, BigDecimal def)
			throws GiftCenterException
	{
		// Only a missing value falls back to def; a present but malformed value such as "abc"
		// still throws rather than returning def.
		String value = this.getString(key, null);
		if (value != null)
		{
			try
			{
				return new BigDecimal(value);
			}
			catch (NumberFormatException e)
			{
				throw new GiftCenterException(key, value);
			}
		}
		return def;
	}

	public boolean getBoolean(String key) throws GiftCenterException
	{
		// Boolean parsing is true only for "true" in any letter case; "yes" or "1" give false, so
		// a present value never causes an exception.
		return new Boolean(this.getString(key)).booleanValue();
	}

	public boolean getBoolean(String key, boolean def)
	{
		String value = this.getString(key, null);
		boolean result;
		if (value == null)
		{
			result = def;
		} else {
			// Same rule as the one-argument form: any value other than "true" in some letter case
			// gives false.
			result = (Boolean.valueOf(value).booleanValue());
		}
		return result;
	}

	public Double getDouble(String key) throws GiftCenterException
	{
		String value = this.getString(key);
		try
		{
			return Double.valueOf(value);
		}
		catch (NumberFormatException e)
		{
			throw new GiftCenterException(key, value);
		}
	}

	public Double getDouble(String key, double def)
			throws GiftCenterException
	{
		String value = this.getString(key, null);
		if (value != null)
		{
			try
			{
				return Double.valueOf(value);
			}
			catch (NumberFormatException e)
			{
				throw new GiftCenterException(key, value);
			}
		}
		// The primitive default is boxed only when the key has no value.
		return new Double(def);
	}

	public Double getDouble(String key, Double def)
			throws GiftCenterException
	{
		String value = this.getString(key, null);
		if (value != null)
		{
			try
			{
				return Double.valueOf(value);
			}
			catch (NumberFormatException e)
			{
				throw new GiftCenterException(key, value);
			}     
		}
		return def;
	}

	public double getDoubleValue(String key) throws GiftCenterException
	{
		// No catch here, so a malformed value escapes as a plain NumberFormatException rather than
		// a GiftCenterException as in getDouble(key).
		return (Double.valueOf(this.getString(key))).doubleValue();
	}

	public double getDoubleValue(String key, double def)
			throws GiftCenterException
	{
		String value = this.getString(key, null);
		if (value != null)
		{
			try
			{
				// The Double from valueOf is auto-unboxed to the primitive return type.
				return Double.valueOf(value);
			}
			catch (NumberFormatException e)
			{
				throw new GiftCenterException(key, value);
			}   
		}
		return def;
	}

	public Float getFloat(String key) throws GiftCenterException
	{
		String value = this.getString(key);
		try
		{
			return Float.valueOf(value);
		}
		catch (NumberFormatException e)
		{
			throw new GiftCenterException(key, value);
		}
	}

	public Float getFloat(String key, float def)
			throws GiftCenterException
	{
		String value = this.getString(key, null);
		if (value != null)
		{
			try
			{
				return Float.valueOf(value);
			}
			catch (NumberFormatException e)
			{
				throw new GiftCenterException(key, value);
			}
		}
		// The primitive default is boxed only when the key has no value.
		return new Float(def);
	}

	public Float getFloat(String key, Float def)
			throws GiftCenterException
	{
		String value = this.getString(key, null);
		if (value != null)
		{
			try
			{
				return Float.valueOf(value);
			}
			catch (NumberFormatException e)
			{
				throw new GiftCenterException(key, value);
			}     
		}
		return def;
	}

	public float getFloatValue(String key) throws GiftCenterException
	{
		String value = this.getString(key);
		try
		{
			return Float.valueOf(value);
		}
		catch (NumberFormatException e)
		{
			throw new GiftCenterException(key, value);
		}
	}

	public float getFloatValue(String key, float def)
			throws GiftCenterException
	{
		String value = this.getString(key, null);
		if (value != null)
		{
			try
			{
				return Float.valueOf(value);
			}
			catch (NumberFormatException e)
			{
				throw new GiftCenterException(key, value);
			}   
		}
		return def;
	}

	public Integer getInteger(String key) throws GiftCenterException
	{
		String value = this.getString(key);
		try
		{
			return Integer.valueOf(value);
		}
		catch (NumberFormatException e)
		{
			throw new GiftCenterException(key, value);
		}
	}

	public Integer getInteger(String key, int def)
			throws GiftCenterException
	{
		String value = this.getString(key, null);
		if (value != null)
		{
			try
			{
				return Integer.valueOf(value);
			}
			catch (NumberFormatException e)
			{
				throw new GiftCenterException(key, value);
			}   
		}
		return new Integer(def);
	}

	public Integer getInteger(String key, Integer def)
			throws GiftCenterException
	{
		String value = this.getString(key, null);
		if (value != null)
		{
			try
			{
				return Integer.valueOf(value);
			}
			catch (NumberFormatException e)
			{
				throw new GiftCenterException(key, value);
			}     
		}
		return def;
	}

	public int getIntValue(String key) throws GiftCenterException
	{
		String value = this.getString(key);
		try
		{
			// Auto-unboxes the Integer; an out-of-range value such as "3000000000" throws
			// NumberFormatException and is wrapped with the key.
			return Integer.valueOf(value);
		}
		catch (NumberFormatException e)
		{
			throw new GiftCenterException(key, value);
		}
	}

	public int getIntValue(String key, int def)
			throws GiftCenterException
	{
		String value = this.getString(key, null);
		if (value != null)
		{
			try
			{
				return Integer.valueOf(value);
			}
			catch (NumberFormatException e)
			{
				throw new GiftCenterException(key, value);
			}   
		}
		return def;
	}

	public Long getLong(String key) throws GiftCenterException
	{
		String value = this.getString(key);
		try
		{
			return Long.valueOf(value);
		}
		catch (NumberFormatException e)
		{
			throw new GiftCenterException(key, value);
		}
	}

	public Long getLong(String key, long def)
			throws GiftCenterException
	{
		String value = this.getString(key, null);
		if (value != null)
		{
			try
			{
				return Long.valueOf(value);
			}
			catch (NumberFormatException e)
			{
				throw new GiftCenterException(key, value);
			}
		}
		return new Long(def);
	}

	public Long getLong(String key, Long def)
			throws GiftCenterException
	{
		String value = this.getString(key, null);
		if (value != null)
		{
			try
			{
				return Long.valueOf(value);
			}
			catch (NumberFormatException e)
			{
				throw new GiftCenterException(key, value);
			}     
		}
		return def;
	}

	public Long[] getLongArray(String key)
			throws GiftCenterException, GiftCenterException
	{
		// getArray throws for a missing key, so sarray is never null here; a single String "12"
		// becomes {12} and an empty array gives an empty Long[].
		String[] sarray = this.getArray(key);
		int i = 0;
		int len = sarray.length;
		Long[] oarray = new Long[len];
		if (len > 0)
		{
			try
			{
				for (i = 0; i < len; i++)
				{
					oarray[i] = Long.valueOf(sarray[i]);
				}
			}
			catch (NumberFormatException e)
			{
				// i is declared outside the loop, so it still points at the failing element, e.g.
				// {"1", "x"} reports "x".
				throw new GiftCenterException(key, sarray[i]);
			}
		}
		return oarray;
	}

	public Long[] getLongArray(String key, Long[] def)
	{
		String[] sarray = this.getArray(key, null);
		if (sarray == null)
		{
			return def;
		}
		int len = sarray.length;
		Long[] oarray = new Long[len];
		if (len > 0)
		{
			try
			{
				for (int i = 0; i < len; i++)
				{
					oarray[i] = Long.valueOf(sarray[i]);
				}
			}
			catch (NumberFormatException e)
			{
				// Unlike the scalar default getters, a malformed element returns def instead of
				// throwing, and elements parsed so far are discarded.
				return def;
			}
		}
		return oarray;
	}

	public long getLongValue(String key) throws GiftCenterException
	{
		String value = this.getString(key);
		try
		{
			return (Long.valueOf(value));
		}
		catch (NumberFormatException e)
		{
			throw new GiftCenterException(key, value);
		}
	}

	public long getLongValue(String key, long def)
			throws GiftCenterException
	{
		String value = this.getString(key, null);
		if (value != null)
		{
			try
			{
				return (Long.valueOf(value));
			}
			catch (NumberFormatException e)
			{
				throw new GiftCenterException(key, value);
			}   
		}
		return def;
	}

	public Short getShort(String key) throws GiftCenterException
	{
		String value = this.getString(key);
		try
		{
			// Short accepts only -32768 to 32767, so "40000" fails here and is wrapped with the
			// key.
			return Short.valueOf(value);
		}
		catch (NumberFormatException e)
		{
			throw new GiftCenterException(key, value);
		}
	}

	public Short getShort(String key, Short def)
			throws GiftCenterException
	{
		String value = this.getString(key, null);
		if (value != null)
		{
			try
			{
				return Short.valueOf(value);
			}
			catch (NumberFormatException e)
			{
				throw new GiftCenterException(key, value);  
			}  
		}    
		return def;
	}

	public Short getShort(String key, short def)
			throws GiftCenterException
	{
		String value = this.getString(key, null);
		if (value != null) {
			try
			{
				return Short.valueOf(value);
			}
			catch (NumberFormatException e)
			{
				throw new GiftCenterException(key, value);  
			}  
		}  
		return new Short(def);
	}

	public short getShortValue(String key) throws GiftCenterException
	{
		String value = this.getString(key);
		try
		{
			return Short.valueOf(value);
		}
		catch (NumberFormatException e)
		{
			throw new GiftCenterException(key, value);  
		}  
	}

	public short getShortValue(String key, short def)
			throws GiftCenterException
	{
		String value = this.getString(key, null);
		if (value != null) {
			try
			{
				return Short.valueOf(value);
			}
			catch (NumberFormatException e)
			{
				throw new GiftCenterException(key, value);  
			}  
		}
		return def;
	}
	
	/**
	* Convert an Object to a String
	* Basically, we expect the Object to be a String, or an Array of String,
	* or an Array of Object.
	* @param aObject
	* @param def the default value to be returned if we can't get a String value.
	* @return String
	*/
	public static String objectToString(Object aObject, String def){
		
		if (aObject == null){
			return def;
		}
		String result = null;
		
	    // String[] also matches Object[], so a multi-valued entry such as {"a", "b"} reads as "a";
	    // an empty array or a null first element gives def.
	    if (aObject instanceof Object[]){
	         // Use the first element of the Object[]
	         Object[] arObject = (Object[])aObject;
	         int len = arObject.length;
	         if (len == 0){
	           return def;
	         }		
	         
	         Object obj = arObject[0];
	         if (obj == null){
	           return def;
	         }
	         
	         result = obj.toString();
	         
	    }else{
	        // A String is returned as is; an empty string is kept and not replaced by def.
	        if (aObject instanceof String){
	           // Cast it to a String
	           result = (String)aObject;
	        }else{
	          Class theClass = aObject.getClass();
	          if (theClass.isArray()){
	             // Use the first element of the primitive array
	             int len = java.lang.reflect.Array.getLength(aObject);
	             if (len == 0){
	               return def;
	             }		
	             
	             // Array.get boxes the first primitive element, e.g. int[] {9, 8} gives "9".
	             Object obj = java.lang.reflect.Array.get(aObject, 0);
	             if (obj == null){
	               return def;
	             }
	             
	             result = obj.toString();
	          }else{
	             // Any other object is converted via toString
	             result = aObject.toString();
	          }
	        }
	    }
	    
    	return result;
	}		

	public String getString(String key) throws GiftCenterException
	{
		String result = null;

		// With a null default, an absent key, a null value, an empty array or a null first element
		// all end in the exception below.
		result = objectToString(map.get(key), null);
		if (result == null)
		{
			throw new GiftCenterException(key, null);
		}
		return result;
	}

	public String getString(String key, String def)
	{
		String result = null;
		
		// Falls back to def in the same cases where getString(key) would throw.
		result = objectToString(map.get(key), def);
		
		return result;
	}

	/**
	 * Returns the live map, not a copy; ResolveMapParameter.resolveValues walks its key set to
	 * find indexed names such as "name_2".
	 */
	public Map getMap()
	{
		return this.map;
	}

	/**
	 * Replacing the map affects every later read through this wrapper, since no getter caches
	 * values.
	 */
	public void setMap(Map argMap)
	{
		this.map = argMap;
	}

	/**
	 * Assigned by the public constructor or setMap and read directly on every getter call.
	 */
	private Map map = null;
}
