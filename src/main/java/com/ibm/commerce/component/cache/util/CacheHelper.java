package com.ibm.commerce.component.cache.util;

import com.ibm.commerce.component.cache.register.CachesContainer;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper methods for the cache classes.
 * initClass根据类名加载并初始化类，使其静态块得以执行；类找不到时只记录日志，返回null。
 */
public class CacheHelper
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Class loading is logged under CachesContainer.CLASS_NAME with method name "myInitClass", so
	 * these entries appear under that class rather than CacheHelper.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(CacheHelper.class.getName());


	/**
	 * Loads and initializes the named class so its static block runs. Returns null when the class
	 * or one of its dependencies is missing. A RuntimeException is printed and then rethrown.
	 */
	public static final Class initClass(String astrClassName)
	{
		Class classResult = null;

		try
		{
			LOGGER.logp
					(Level.FINER, CachesContainer.CLASS_NAME, "myInitClass",
							"Initializing class=" + astrClassName);

			// The one-argument forName initializes the class, which is what runs the static
			// registration.
			classResult = Class.forName(astrClassName);
		}
		catch (ClassNotFoundException exception)
		{
			ClassNotFoundException exception1 = null;
			LOGGER.logp
					(Level.FINER, CachesContainer.CLASS_NAME, "myInitClass",
							"ClassNotFoundException class=" + astrClassName);
		}
		catch (NoClassDefFoundError exception)
		{
			NoClassDefFoundError exception1 = null;
			LOGGER.logp
					(Level.FINER, CachesContainer.CLASS_NAME, "myInitClass",
							"NoClassDefFoundError class=" + astrClassName);
		}
		catch (RuntimeException ex)
		{
			// The stack trace goes to stderr as well as to the caller, who still receives the same
			// exception.
			ex.printStackTrace();
			throw ex;
		}
		return classResult;
	}


	/**
	 * Returns an array of arrays of Strings parsed from the given default value, uppercased.
	 * Entries are separated by whitespace, and the names within an entry by "+".
	 * 
	 * @param astrConfigName
	 *            the name of the configuration property (not used).
	 * @param astrDefaultValue
	 *            the value to parse.
	 * 
	 * @return the array.
	 */
	public static String[][] getUpperTableAndColumnNamesConfigValues(String astrConfigName,
			String astrDefaultValue)
	{		
		// astrConfigName is ignored; only the default value is parsed.
		String VALUE_LOCAL = astrDefaultValue;

		// an ArrayList of ArrayList Strings.

		ArrayList listlistTableNameAndColumnNames = new ArrayList();

		//传入的值不为空，则解析之
		if (VALUE_LOCAL != null)
		{
			// tokenize the item on whitespace.

			StringTokenizer strTok = new StringTokenizer(VALUE_LOCAL);

			// Splits on whitespace. For example "orders+id+status users" becomes [[ORDERS, ID,
			// STATUS], [USERS]]. A null or blank value gives an empty outer array.
			while (strTok.hasMoreTokens())
			{
				//把每一项转为大写

				String strValue = strTok.nextToken().toUpperCase();

				ArrayList listTableNameAndColumnNames = new ArrayList();

				// At this point we have a "TableName" on the left side of a "+",
				// and one or more "ColumnName"s on the right side, or we have a "TableName".

				StringTokenizer strTokPlus = new StringTokenizer(strValue, "+");

				// Consecutive or leading "+" characters yield no empty names, so "A++B" gives [A,
				// B]. A token made only of "+" gives an empty inner array.
				while (strTokPlus.hasMoreTokens())
				{
					String strName = strTokPlus.nextToken();

					listTableNameAndColumnNames.add(strName);

				}

				listlistTableNameAndColumnNames.add(listTableNameAndColumnNames);

			}

		}

		// convert to array of array of Strings.

		int lenResult = listlistTableNameAndColumnNames.size();

		String[][] ararstrResult = new String[lenResult][];

		for (int i = 0; i < lenResult; i++)
		{
			ArrayList listTableNameAndColumnNames = (ArrayList) listlistTableNameAndColumnNames
					.get(i);

			String[] arstrTableNameAndColumnNames = new String[listTableNameAndColumnNames.size()];

			listTableNameAndColumnNames.toArray(arstrTableNameAndColumnNames);

			ararstrResult[i] = arstrTableNameAndColumnNames;
		}

		return ararstrResult;
	}


	/**
	 * Any lookup failure is rethrown as a NullPointerException whose message names the class. It
	 * is meant for static initializers, where it surfaces as an initialization error.
	 */
	protected static final Method getMethod(Class aClass,
			String astrMethodName,
			Class[] aarArgClasses,	
			String astrClassName)
	{
		Method methodResult = null;

		try
		{
			methodResult = aClass.getMethod(astrMethodName, aarArgClasses);
		}
		catch (Exception e)
		{
			throw new NullPointerException
					("Static initialization error in " + astrClassName + String.valueOf(e));
		}

		return methodResult;
	}


	/**
	 * Returns an int hashCode value for the specified object.
	 * 
	 * @param obj
	 *            the object for which to return an int hashCode value
	 * @return an int hashCode value for the specified object
	 *         <p>
	 *         If the object is null, return 0. Otherwise return obj.hashCode().
	 */
	public static final int hashCodeFor(Object obj)
	{
		return obj == null ? 0 : obj.hashCode();
	}


	//null安全的相等比较
	public static final boolean equal(Object aObj1, Object aObj2)
	{
		// True when both arguments are null or are the same object. Otherwise equals is called
		// only on a non-null first argument.
		return aObj1 == aObj2 ||
				aObj1 != null && aObj1.equals(aObj2);
	}


	protected static final Collection convertEnumerationToCollection(Enumeration aEnum)
	{
		// A null input returns null, not an empty collection. The same holds for the reverse
		// conversion below.
		return aEnum == null ? null : Collections.list(aEnum);
	}


	protected static final Enumeration convertCollectionToEnumeration(Collection aCollection)
	{
		return aCollection == null ? null : Collections.enumeration(aCollection);
	}


	protected static final Serializable getFirstElement(Collection acollFinderResult)
	{
		// Returns null for a null or empty collection. Otherwise it returns the iterator's first
		// element, which must be Serializable or the cast throws ClassCastException.
		return (
				(acollFinderResult == null || acollFinderResult.size() == 0) ?
						null					// no element at all to return
						:			// return first one
						(Serializable) acollFinderResult.iterator().next());
	}

}
