package com.ibm.commerce.tools.util;

import com.ibm.commerce.tools.common.Log;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

public class Util {
	static final String copyRight = "(C) Copyright Acme Widgets 1998";

	/////////////////////////////////////////////////////////////////////
	// Public methods

	/**
	 * Construct a Locale object from a Locale object in String format.
	 * If the value is a Locale it is returned as is; otherwise the value
	 * is converted to a string.
	 */
	public static final Locale constructLocale(Object theLocaleString) {
		if( theLocaleString instanceof Locale )
			return (Locale)theLocaleString;

		return constructLocale(theLocaleString.toString());
	}

	/**
	 * Construct a Locale object from a Locale object in String format.
	 */
	public static final Locale constructLocale(String theLocaleName)
	{
		String language = "";
		String country = "";
		String variant = "";

		// Fixed positions are used: chars 0-1 are the language, 3-4 the country and from 6 on the
		// variant, so "es_ES_EURO" gives es, ES and EURO.
		if( theLocaleName.length() >= 2 )
		{
			language = theLocaleName.substring(0,2);
		}
		if( theLocaleName.length() >= 5 )
		{
			country = theLocaleName.substring(3, 5);
		}
		if( theLocaleName.length() >= 6 )
		{
			variant = theLocaleName.substring(6);
		}
		return new Locale(language, country, variant);
	}

	public static String toNCLocale(Locale pLocale)
	{
		// Only ja_JP and zh_TW get a capitalised language code; every other locale gives its
		// normal toString.
		if( pLocale.toString().equals("ja_JP") )
		{
			return "Ja_JP";
		}
		else if(pLocale.toString().equals("zh_TW"))
		{
			return "Zh_TW";
		}
		return pLocale.toString();
	}

	/**
	 * This method replaces each
	 * substring of this <code>string</code> that matches the given
	 * <code>target</code> with the given <code>replacement</code>.
	 * @param string a non-null character string.
	 * @param target a non-null character string target replacement.
	 * @param replacement a non-null character string replacement.
	 * @return a non-null character string.
	 */
	public static final String
		replace(String string, String target, String replacement)
	{
		//////////////////////////////////////////////////////////////////
		// If no more replacements, return the string
		//////////////////////////////////////////////////////////////////
		int start = string.indexOf(target);
		String t = string;

		//////////////////////////////////////////////////////////////////
		// Loop through the string
		//////////////////////////////////////////////////////////////////
		for (int i=-1; start != -1 && i != 0;
				i--,start=t.indexOf(target, start+replacement.length()))
		{
			t = t.substring(0, start)
				+ replacement + t.substring(start+target.length());
		}

		//////////////////////////////////////////////////////////////////
		// Return the new string
		//////////////////////////////////////////////////////////////////
		return t;
	}

	/**
	 * This method replaces each <code>target</code> character of this
	 * <code>string</code> with the given <code>replacement</code> character.
	 * @param string a non-null character string.
	 * @param target the character to replace.
	 * @param replacement the character to put in its place.
	 * @return a non-null character string.
	 */
	public static final String
		replace(String string, char target, char replacement)
	{
		return string.replace(target, replacement);
	}

	/**
	 * Splits this <code>string</code> into the tokens between the given
	 * <code>delimiters</code>, as java.util.StringTokenizer does.
	 * @param string a character string; null gives no tokens.
	 * @param delimiters the delimiter characters.
	 * @return the tokens, in order.
	 */
	public static final String[]
		tokenize(String string, String delimiters)
	{
		if (string == null)
			return new String[0];
		StringTokenizer st = new StringTokenizer(string, delimiters);
		String[] tokens = new String[st.countTokens()];
		for (int i = 0; i < tokens.length; i++)
			tokens[i] = st.nextToken();
		return tokens;
	}

	/**
	 * Return a reversed string.  <code>retvalue.reverse() == string</code>
	 * @param string a non-null character string.
	 * @return the reverse of the <code>string</code> parameter.
	 */
	public static final String reverse(String string) {
		String result = new String();
		for(int i=string.length()-1; i >= 0 ;i--) {
			result += string.charAt(i);
		}
		return result;
	}

	/**
	 * Return null if no object.<br>
	 * Return the object as a <code>Vector</code> if it already is one.<br>
	 * Otherwise encapsulate the object into a <code>Vector</code>.
	 *
	 * @param o an object to convert to a <code>Vector</code>
	 * @return a <code>Vector</code>, or null if the object is null
	 */
	public static final Vector convertToVector(Object o)
	{
		//////////////////////////////////////////////////////////////////
		// Process each type correctly
		//////////////////////////////////////////////////////////////////
		if (o == null) return null;
		if (o instanceof Vector) return (Vector) o;

		//////////////////////////////////////////////////////////////////
		// Construct a vector object
		//////////////////////////////////////////////////////////////////
		Vector v = new Vector();
		v.addElement(o);

		return v;
	}

	/**
	 * Return null if no object.<br>
	 * Return the object as a <code>Hashtable</code> if it already is one.<br>
	 * Otherwise encapsulate the object into a <code>Hashtable</code>.
	 *
	 * @param key the key under which the object is stored
	 * @param o an object to convert to a <code>Hashtable</code>
	 * @return a <code>Hashtable</code>, or null if the object is null
	 */
	public static final Hashtable convertToHashtable(Object key, Object o)
	{
		//////////////////////////////////////////////////////////////////
		// Process each type correctly
		//////////////////////////////////////////////////////////////////
		if (o == null) return null;
		if (o instanceof Hashtable) return (Hashtable) o;

		//////////////////////////////////////////////////////////////////
		// Construct a hashtable object
		//////////////////////////////////////////////////////////////////
		Hashtable h = new Hashtable();
		h.put(key, o);

		return h;
	}

	/**
	 * Return a duplicate <code>Hashtable</code> by copying it.  Nested
	 * <code>Hashtable</code> and <code>Vector</code> values are copied too.
	 *
	 * @param source a valid <code>Hashtable</code>, cannot be null
	 * @return a copied <code>Hashtable</code>
	 */
	public static final Hashtable copyHashtable(Hashtable source) {
		Hashtable duplicate = (Hashtable) source.clone();
		Enumeration keys = duplicate.keys();
		while (keys.hasMoreElements()) {
			Object key = keys.nextElement();
			Object value = duplicate.get(key);
			if (value instanceof Hashtable) {
				duplicate.put(key, copyHashtable((Hashtable)value));
			}
			else
			if (value instanceof Vector) {
				duplicate.put(key, copyVector((Vector)value));
			}
		}
		return duplicate;
	}

	/**
	 * Return a duplicate <code>Vector</code> by copying it.  Nested
	 * <code>Hashtable</code> and <code>Vector</code> elements are copied too.
	 *
	 * @param source a valid <code>Vector</code>, cannot be null
	 * @return a copied <code>Vector</code>
	 */
	public static final Vector copyVector(Vector source) {
		Vector duplicate = (Vector) source.clone();
		for (int i=0; i < duplicate.size(); i++) {
			Object value = duplicate.elementAt(i);
			if (value instanceof Hashtable) {
				duplicate.setElementAt(
					copyHashtable((Hashtable) value), i);
			} else if (value instanceof Vector) {
				duplicate.setElementAt(
					copyVector((Vector) value), i);
			}
		}
		return duplicate;
	}

	/**
	 *  Return the hex encoding of a string.
	 */
	public static final String stringToHex(String s) {
		StringBuffer sb;
		String byteString;
		int digit;

		// An empty string only returns null when it is the same instance as the literal, since ==
		// compares references.
		if (s == null || s == "")
			return null;

		sb = new StringBuffer(100);
		digit = 0;
		while (digit < s.length()) {
			// No padding is added, so a char below 0x10 gives one hex digit and the result cannot
			// always be split back into pairs.
			sb.append(Integer.toHexString((int)s.charAt(digit)));
			++digit;
		}

		byteString = sb.toString();
		return byteString.toUpperCase();
	}

	/**
	 * Return the string value for a hex encoded string.
	 */
	public static final String hexToString(String s) {
		StringBuffer sb;
		char nibbleChar1, nibbleChar2;
		int nibble1, nibble2, digit;

		if (s == null || s == "")
			return null;

		sb = new StringBuffer(100);
		digit = 0;
		// Reads two hex digits per character, upper case only: "4A" gives 4*16+10 = 74. An odd
		// length throws StringIndexOutOfBoundsException.
		while (digit < s.length()) {
			nibbleChar1 = s.charAt(digit);
			if(nibbleChar1 <= '9')
				nibble1 = nibbleChar1-'0';
			else
				nibble1 = nibbleChar1-'A'+10;
			nibble1 = nibble1*16;
			++digit;
			nibbleChar2 = s.charAt(digit);
			if(nibbleChar2 <= '9')
				nibble2 = nibbleChar2-'0';
			else
				nibble2 = nibbleChar2-'A'+10;
			sb.append((char)(nibble1 + nibble2));
			++digit;
		}

		return sb.toString();
	}

  /**
	 * Convert any file name expressed using "/" to a file name using
	 * the platform's version of a file separator.
	 * @param filename a legal file name.
	 * @return a fully qualified filename within the platform's context.
	 */
  public static final String convertFilename(String filename) {
	  // Only the part before the last dot is changed, so "a/b.c.properties" becomes a, b and c
	  // joined by the separator, plus ".properties"; a name with no dot throws.
	  String extension = filename.substring(filename.lastIndexOf("."));
	  String name = filename.substring(0, filename.lastIndexOf("."));
	  String pathName = replace(name,  "/", File.separator);
	  pathName = replace(pathName, ".", File.separator);

	  return pathName + extension;
  }

  /**
	 * Search for a fully qualified filename in the given list of available
	 * directories.
	 * @param relativeName the fully qualified filename (with '.' separating
	 * 	the directory names).
	 * @param searchPath the search directories for resolving the <code>relativeName</code>.
	 * @return a file name if found in this search path, otherwise null.
	 */

  public static final File findFile(String relativeName, String searchPath) {
	  relativeName = convertFilename(relativeName);
	  File file = new File(relativeName);
	  StringTokenizer st =
		  new StringTokenizer(searchPath, File.pathSeparator, false);

	  // 1st: Search in the current directory.
	  if (file.exists()) {
		  return file;
	  }

	  // 2nd: Search in the search path.
	  while(st.hasMoreTokens()) {
		  file = new File(st.nextToken(), relativeName);

		  if(file.exists()) {
			  if (file.isFile()) return file;
		  }
	  }
	  return null;
  }

	/**
	 * Return true if the the string has a value of true.
	 * @param value the equivalent of a boolean string.
	 * @return a boolean <code>true</code> or <code>false</code> value.
	 */
	public static final boolean convertToBoolean(Object value)
	{
		// The booleanValue result is not used, so a Boolean falls through to the string test and
		// still gives the right answer.
		if( value instanceof Boolean )
			((Boolean)value).booleanValue();

		// Null is always false
		if (value == null) return false;
		String s = value.toString();
		return s.toUpperCase().equals("TRUE");
	}

	/**
	 * Compare two value parameters.
	 * @param x the string to compare
	 * @param y the string to compare
	 * @return true the strings are identical
	 */
	public static final boolean compareStrings(String x, String y) {
		if (x == null && y == null) return true;
		if (x == null || y == null) return false;
		// Surrounding whitespace is ignored, so " a" equals "a".
		return x.trim().equals(y.trim());
	}

	/**
	 * Placeholder for a system call; does nothing.
	 */
	public static final void systemCall(String name) {
	}
	
	public static Properties getProperties (String propertyResource) {
		return getProperties(propertyResource, Locale.getDefault());
	}
	
	public static Properties getProperties (String propertyResource, Locale loc) {
		ResourceBundle bundle;
		try {
			bundle = ResourceBundle.getBundle(propertyResource, loc);
		}
		catch(MissingResourceException mre) {
			Log.fatalError("Cannot find resource bundle " + propertyResource, mre);
			return null;
		}
		
		Properties proper = new Properties();
		Enumeration keys = bundle.getKeys();	
		while(keys.hasMoreElements()) {
			String key = (String)keys.nextElement();
			proper.put(key, bundle.getString(key));
		}
		return proper;
	}
	
	/**
	 * This is a common routine for decoding HTTP-Encoded strings. It takes an encoded string and returns
	 * a decoded string.
	 * 
	 * @param s <code>String</code> to decode
	 * @return the decoded <code>String</code>
	 */
	public static final String decode(String s) {
		s = s.replace('+', ' ');
		String p_eStr = "";
		String token = "";
		int i=0;
		while( i < s.length() ) {
			char c = s.charAt(i++);
			if( c == '%' ) {
				// Each "%" needs two hex digits after it. A short sequence throws, and the
				// decoding is per char, not UTF-8.
				token += s.charAt(i++);
				token += s.charAt(i++);
				p_eStr += hexToString(token);
				token = "";
			} else {
				p_eStr += c;
			}
		}
		return p_eStr;
	}
	
	/**
	 * Merge two hash tables together as one hash.  If the key already exists in 
	 * the first hash then the value will be converted into a <code>Vector</code>
	 * if it isn't already.  
	 * 
	 * @param h  the hash table to flatten into
	 * @param h2 the second table
	 */
	public static final Hashtable flatten(Hashtable h, Hashtable h2) {
		// Changes h in place and returns it; if either table is null, the other table is returned
		// as it is.
		if( h == null ) {
			return h2;
		} else if( h2 == null ) {
			return h;
		}
		Enumeration e = h2.keys();
		while( e.hasMoreElements() ) {
			Object key = e.nextElement();
			if( h.containsKey(key) ) {
				// merge
				Object valueA = h.get(key);
				Object valueB = h2.get(key);
				h.put(key,merge(valueA,valueB));
			} else {
				h.put(key,h2.get(key));
			}
		}
		return h;
	}
	
	/**
	 * Merges two objects into the vector form.
	 *
	 * @param valueA  value A to merge in
	 * @param valueB  value B to merge in
	 *
	 * @return The merged results.  If valueA was a <code>Vector</code>, then
	 *         <code>Vector</code> with value B added at the end will be returned.
	 *         If value B was a <code>Vector</code>, then <code>Vector</code> with
	 *         value A added at the beginning (element 0) will be returned.  If both
	 *         elements are not a <code>Vector</code>, then a <code>Vector</code> with
	 *         value A at element 0 and value B at element 1 will be returned
	 */
	public static final Vector merge(Object valueA, Object valueB) {
		Vector v = null;
		// A Vector argument is changed in place, not copied, so the table that held it sees the
		// merged elements.
		if( valueA instanceof Vector ) {
			v = (Vector)valueA;
			if( valueB instanceof Vector ) {
				for(Enumeration e = ((Vector)valueB).elements(); e.hasMoreElements(); ) {
					v.addElement(e.nextElement());
				}				
			} else {
				v.addElement(valueB);
			}
		} else if( valueB instanceof Vector ) {
			v = (Vector)valueB;
			v.insertElementAt(valueA, 0);
		} else {
			v = new Vector();
			v.addElement(valueA);
			v.addElement(valueB);
		}
		return v;
	}

	/**
	 * Whether the locale's language is written in a double-byte script (Chinese, Japanese,
	 * Korean), whose text the tools show in a larger font.
	 */
	public static final boolean isDoubleByteLocale(Locale locale) {
		if (locale == null) {
			return false;
		}
		String language = locale.getLanguage();
		return language.equals("zh") || language.equals("ja") || language.equals("ko");
	}

	/**
	 * Whether the request comes from Internet Explorer, by its User-Agent header.
	 */
	public static final boolean isIE(javax.servlet.http.HttpServletRequest request) {
		String agent = request == null ? null : request.getHeader("User-Agent");
		return agent != null && (agent.indexOf("MSIE") >= 0 || agent.indexOf("Trident") >= 0);
	}

	/**
	 * The roles (ROLE_ID, as texts) that a user plays in an organization (MBRROLE rows of the user and
	 * organization); none where the user has none there.
	 */
	public static final Vector getRoles(com.ibm.commerce.user.objects.UserAccessBean user, Long orgEntityId)
			throws Exception {
		Vector roles = new Vector();
		Vector rows = new com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean().executeParameterizedQuery(
				"SELECT ROLE_ID FROM MBRROLE WHERE MEMBER_ID = ? AND ORGENTITY_ID = ? ORDER BY ROLE_ID",
				new Object[] { user.getUserIdInEJBType(), orgEntityId });
		for (int i = 0; i < rows.size(); i++) {
			roles.addElement(((Vector) rows.elementAt(i)).elementAt(0).toString());
		}
		return roles;
	}
}
