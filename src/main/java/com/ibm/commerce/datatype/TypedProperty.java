/*
 * Stores the properties in the Hashtable itself and reads them through asString, which takes a
 * String as it is, the first element of an array, or the text of any other object. Each throwing
 * getter calls the defaulting reader or the String reader and turns null into
 * ParameterNotFoundException; numeric readers trim before parsing. A separate set records which
 * names came from the URL. clone, getMap and the query string writers copy or walk the table.
 */
package com.ibm.commerce.datatype;

import com.ibm.commerce.exception.InvalidParameterValueException;
import com.ibm.commerce.exception.ParameterNotFoundException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The name-value properties of a request or a command. A value is a String, a String[] (a request
 * parameter given more than once) or any object. The typed getters read a String (the first
 * element of an array) and convert it: the ones without a default throw
 * ParameterNotFoundException when the name is missing and InvalidParameterValueException when the
 * value does not convert; the ones with a default return the default in both cases.
 */
public class TypedProperty extends Hashtable {

   /** The names that came as parameters of the request's URL. */
   private Set urlParamNames;

   public TypedProperty() {
      super();
   }

   public TypedProperty(Map map) {
      super();
      // A null map gives empty properties instead of failing.
      if (map != null) {
         putAll(map);
      }
   }

   /** A null value removes the name, and a null name is ignored, since a Hashtable holds no nulls. */
   public Object put(Object key, Object value) {
      if (key == null) {
         return null;
      }
      // Returning remove's result gives the caller the value held before, as a normal put would.
      return value == null ? remove(key) : super.put(key, value);
   }

   /** The value, or the default when the name is missing. */
   public Object get(Object key, Object defaultValue) {
      Object value = get(key);
      // A Hashtable holds no null values, so null here means the name is missing.
      return value != null ? value : defaultValue;
   }

   /** A value as a String, as asString reads it, or the default when that gives null. */
   public static String objectToString(Object value, String defaultValue) {
      String s = asString(value);
      return s != null ? s : defaultValue;
   }

   /**
    * A value as a String array: a String[] as it is, an array element by element, another object
    * as an array of its text; the default when the value is null.
    */
   public static String[] objectToArrayOfString(Object value, String[] defaultValue) {
      if (value == null) {
         return defaultValue;
      }
      if (value instanceof String[]) {
         return (String[]) value;
      }
      if (value instanceof Object[]) {
         Object[] array = (Object[]) value;
         String[] result = new String[array.length];
         for (int i = 0; i < array.length; i++) {
            // Null elements of an Object[] stay null in the result.
            result[i] = array[i] == null ? null : array[i].toString();
         }
         return result;
      }
      return new String[] { value.toString() };
   }

   /** The value as a String: a String[] gives its first element, another object its text. */
   private static String asString(Object value) {
      if (value == null) {
         return null;
      }
      if (value instanceof String) {
         return (String) value;
      }
      if (value instanceof String[]) {
         String[] array = (String[]) value;
         // An empty array gives null, so getString throws ParameterNotFoundException and the
         // defaulting readers return their default.
         return array.length > 0 ? array[0] : null;
      }
      if (value instanceof Object[]) {
         Object[] array = (Object[]) value;
         return array.length > 0 && array[0] != null ? array[0].toString() : null;
      }
      return value.toString();
   }

   public String getString(String key) throws ParameterNotFoundException {
      String value = asString(get(key));
      if (value == null) {
         // Thrown both for a missing name and for a value that asString turns into null, such as
         // an empty array.
         throw new ParameterNotFoundException(key);
      }
      return value;
   }

   public String getString(String key, String defaultValue) {
      String value = asString(get(key));
      return value != null ? value : defaultValue;
   }

   /** All the values of a name as Strings; a single value gives an array of one. */
   public String[] getArray(String key) throws ParameterNotFoundException {
      // Reuses the defaulting reader with null as the default, so null here can only mean the name
      // is missing.
      String[] value = getArray(key, null);
      if (value == null) {
         throw new ParameterNotFoundException(key);
      }
      return value;
   }

   public String[] getArray(String key, String[] defaultValue) {
      Object value = get(key);
      if (value == null) {
         return defaultValue;
      }
      if (value instanceof String[]) {
         // The stored array itself is returned, so writing into it changes the property.
         return (String[]) value;
      }
      if (value instanceof Object[]) {
         Object[] array = (Object[]) value;
         String[] result = new String[array.length];
         for (int i = 0; i < array.length; i++) {
            result[i] = array[i] == null ? null : array[i].toString();
         }
         return result;
      }
      return new String[] { value.toString() };
   }

   /** All the values of a name as Longs; the default when it has none or one is no number. */
   public Long[] getLongArray(String key, Long[] defaultValue) {
      String[] values = getArray(key, null);
      if (values == null) {
         return defaultValue;
      }
      Long[] result = new Long[values.length];
      try {
         for (int i = 0; i < values.length; i++) {
            // One unparsable element makes the whole call return the default: {"1", "x"} gives
            // defaultValue, not {1, null}; null elements stay null.
            result[i] = values[i] == null ? null : Long.valueOf(values[i].trim());
         }
      } catch (NumberFormatException e) {
         return defaultValue;
      }
      return result;
   }

   public int getInteger(String key) throws ParameterNotFoundException, InvalidParameterValueException {
      String value = getString(key);
      try {
         // Trimmed first: " 42 " gives 42, while "4.2" or "" throws InvalidParameterValueException
         // carrying the untrimmed text.
         return Integer.parseInt(value.trim());
      } catch (NumberFormatException e) {
         throw new InvalidParameterValueException(key, value);
      }
   }

   public int getInteger(String key, int defaultValue) {
      // The (Integer) cast picks the object overload, which does the reading; its null result maps
      // to the primitive default.
      Integer value = getInteger(key, (Integer) null);
      return value != null ? value.intValue() : defaultValue;
   }

   public Integer getInteger(String key, Integer defaultValue) {
      Object value = get(key);
      // A stored Integer is returned without going through text. Other numbers are read from their
      // text, so a Long 5 gives 5 and a Long beyond the int range gives the default.
      if (value instanceof Integer) {
         return (Integer) value;
      }
      String s = asString(value);
      if (s == null) {
         return defaultValue;
      }
      try {
         return Integer.valueOf(s.trim());
      } catch (NumberFormatException e) {
         // Unparsable text also gives the default, so "abc" and a missing name read the same.
         return defaultValue;
      }
   }

   public int getIntValue(String key) throws ParameterNotFoundException, InvalidParameterValueException {
      return getInteger(key);
   }

   public int getIntValue(String key, int defaultValue) {
      return getInteger(key, defaultValue);
   }

   public long getLong(String key) throws ParameterNotFoundException, InvalidParameterValueException {
      String value = getString(key);
      try {
         // As with getInteger, the text is trimmed, and text that is no long, such as "1e3",
         // throws InvalidParameterValueException.
         return Long.parseLong(value.trim());
      } catch (NumberFormatException e) {
         throw new InvalidParameterValueException(key, value);
      }
   }

   public long getLong(String key, long defaultValue) {
      Long value = getLong(key, (Long) null);
      return value != null ? value.longValue() : defaultValue;
   }

   public Long getLong(String key, Long defaultValue) {
      Object value = get(key);
      if (value instanceof Long) {
         return (Long) value;
      }
      // Only a stored Long skips parsing; an Integer 3 is read from its text "3".
      String s = asString(value);
      if (s == null) {
         return defaultValue;
      }
      try {
         return Long.valueOf(s.trim());
      } catch (NumberFormatException e) {
         return defaultValue;
      }
   }

   public long getLongValue(String key) throws ParameterNotFoundException, InvalidParameterValueException {
      return getLong(key);
   }

   public long getLongValue(String key, long defaultValue) {
      return getLong(key, defaultValue);
   }

   /** True for "true", "1", "y" and "yes" (any case), false for any other value. */
   public boolean getBoolean(String key) throws ParameterNotFoundException {
      // A missing name throws, but a present value is never invalid, since any other text reads as
      // false.
      return toBoolean(getString(key));
   }

   public boolean getBoolean(String key, boolean defaultValue) {
      Object value = get(key);
      if (value instanceof Boolean) {
         // A stored Boolean is used as it is; the default is used only when the name is missing or
         // asString gives null.
         return ((Boolean) value).booleanValue();
      }
      String s = asString(value);
      return s == null ? defaultValue : toBoolean(s);
   }

   private static boolean toBoolean(String s) {
      s = s.trim();
      // The text is trimmed, then compared: " YES " gives true, while "0", "no" and "on" give
      // false.
      return s.equalsIgnoreCase("true") || s.equals("1") || s.equalsIgnoreCase("y") || s.equalsIgnoreCase("yes");
   }

   /** Puts a parameter of the request's URL: a property that is also remembered as a URL parameter. */
   public void putUrlParam(String key, Object value) {
      put(key, value);
      // The set is made on the first URL parameter, so properties without any keep it null.
      if (urlParamNames == null) {
         urlParamNames = new HashSet();
      }
      // The name is remembered even when value is null and put removes it; getUrlParam then finds
      // no value.
      urlParamNames.add(key);
   }

   /** The value of a URL parameter, or null when the name did not come in the URL. */
   public Object getUrlParam(String key) {
      // A name added later with put rather than putUrlParam reads as null here, even though get
      // finds it.
      return urlParamNames != null && urlParamNames.contains(key) ? get(key) : null;
   }

   /** A copy of the properties as a HashMap. */
   public HashMap getMap() {
      // Both copies hold the same value objects, so an array in the copy is the same one stored
      // here.
      return new HashMap(this);
   }

   /** A copy of the properties as a plain map. */
   public Map toMap() {
      return new HashMap(this);
   }

   /** The properties as a query string, name=value joined by '&amp;', one pair per array element. */
   public String getQueryString() {
      return queryString(false);
   }

   /** As getQueryString, with names and values URL-encoded in UTF-8. */
   public String getEncodedQueryString() {
      return queryString(true);
   }

   private String queryString(boolean encode) {
      StringBuffer sb = new StringBuffer();
      for (Iterator it = entrySet().iterator(); it.hasNext();) {
         Map.Entry entry = (Map.Entry) it.next();
         String name = String.valueOf(entry.getKey());
         Object value = entry.getValue();
         // An array gives one pair per element and any other value gives one pair. For example,
         // {a="1", b={"x","y"}} gives a=1&b=x&b=y, with the pairs in the table's iteration order,
         // not the order they were put.
         String[] values = value instanceof Object[] ? getArray(name, null) : new String[] { asString(value) };
         for (int i = 0; i < values.length; i++) {
            // '&' goes before every pair except the first, so no separator leads or trails.
            if (sb.length() > 0) {
               sb.append('&');
            }
            sb.append(encode ? encode(name) : name).append('=');
            // A null element writes "name=" with nothing after the sign.
            if (values[i] != null) {
               sb.append(encode ? encode(values[i]) : values[i]);
            }
         }
      }
      return sb.toString();
   }

   private static String encode(String s) {
      try {
         return URLEncoder.encode(s, "UTF-8");
      } catch (UnsupportedEncodingException e) {
         // UTF-8 is a charset every JVM must support, so this fallback to the raw text is not
         // reached in practice.
         return s;
      }
   }

   /** The properties as text for the trace, the values of secret parameters hidden. */
   public String toProtectedString() {
      return PropertyHelper.getProtectedString(this);
   }

   public Object clone() {
      // The copy constructor copies the entries, and the URL names get their own set, so marking a
      // URL parameter on one copy does not mark it on the other.
      TypedProperty copy = new TypedProperty(this);
      if (urlParamNames != null) {
         copy.urlParamNames = new HashSet(urlParamNames);
      }
      return copy;
   }
}
