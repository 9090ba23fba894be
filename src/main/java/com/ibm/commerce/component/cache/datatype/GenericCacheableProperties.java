package com.ibm.commerce.component.cache.datatype;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Flattens a map into parallel name and value arrays. Nested HashMap, Hashtable and LinkedHashMap
 * values become nested instances, and ArrayList or Vector values are compacted in place. Leading
 * null values are dropped from the value array and recorded as bit flags in iEncodedData.
 */
public final class GenericCacheableProperties
	implements Scrubbable
	, Serializable
{
	private final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

	private final static String CLASS_NAME = GenericCacheableProperties.class.getName();
	/**
	 * Seeds hashCode so that instances with equal arrays still hash apart from other classes built
	 * the same way.
	 */
	private final static int HASHCODE_SEED = CLASS_NAME.hashCode();

	// 0: not defined or unknown class
	private final static int GENERIC            = 0x00;
	// 1: access bean + specific hashtables
	private final static int ACCESS_BEAN_HASHTABLE   = 0x01;
	// 2: java hashmap
	private final static int HASH_MAP           = 0x02;
	// 3: java hashtable
	private final static int HASHTABLE          = 0x03;
	// 4: java linked hashmap
	private final static int LINKED_HASH_MAP          = 0x04;

	// 3 bits are reserved to represent the class of the source map
	private final static int TYPE_BITS = 0x03;

	/**
	 * A FLAG_BITS of 28 plus TYPE_BITS of 3 uses 31 bits, so the sign bit of iEncodedData is never
	 * set.
	 */
	private final static int POSITIVE_INT_BITS = 31;

	// Resolves the number of leading values whose null state is kept as bit flags. "true" gives the
	// maximum of 28 bits, "false" gives 0, and any other value is clamped to the range 0..28, falling
	// back to the default if it is not a valid non-negative number. The setting is taken from the
	// default value.
	private static int myGetFlagBitsConfigValue(String astrConfigName, int aDefaultValue)
	{
		final String VALUE_LOCAL = String.valueOf(aDefaultValue);

		int value = aDefaultValue;

		if (String.valueOf(true).equals(VALUE_LOCAL))
		{
			value = 28;
		}
		else
		if (String.valueOf(false).equals(VALUE_LOCAL))
		{
			value = 0;
		}
		else
		{
			try
			{
				value = Integer.valueOf(VALUE_LOCAL);

			}
			catch (NumberFormatException ex)
			{
				value = aDefaultValue;
			}

			if (value < 0)
			{
				value = aDefaultValue;

			}

			if (value > 28)
			{
				value = 28;

			}
		}

		return value;
	}

	/**
	 * Must stay fixed for the life of the JVM, because the stored flags are decoded against this
	 * same value.
	 */
	private final static int FLAG_BITS = myGetFlagBitsConfigValue(CLASS_NAME + "/removeNullValues", 28);

	/**
	 * With TYPE_BITS of 3 this gives 0x07, which covers type codes 0 through 7.
	 */
	private final static int TYPE_MASK = (0x01 << TYPE_BITS) - 1;
	/**
	 * With FLAG_BITS of 28 this gives 0x0FFFFFFF << 3, which is bits 3 to 30. If FLAG_BITS were 0,
	 * the mask would be 0 and no flags would be kept.
	 */
	private final static int FLAGS_MASK = ~(-1 << FLAG_BITS) << TYPE_BITS;

	private final static int myDecodeType(int aEncodedData)
	{
		return aEncodedData & TYPE_MASK;
	}

	private final static int myEncodeType(int aEncodedData, int aType)
	{
		return (aEncodedData & FLAGS_MASK) | (aType & TYPE_MASK);
	}

	private final static int myDecodeOmittedFlags(int aEncodedData)
	{
		return (aEncodedData & FLAGS_MASK) >>> TYPE_BITS;
	}

	private final static int myEncodeOmittedFlags(int aEncodedData, int aFlags)
	{
		// Flags beyond bit FLAG_BITS-1 are cut off by the mask. This is why only the first
		// FLAG_BITS values can be omitted.
		return ((aFlags << TYPE_BITS) & FLAGS_MASK) | (aEncodedData & TYPE_MASK);
	}

	// iEncodedData stores both the class of the source map, as well as flags for which of the leading
	// values are null and have been omitted from iarValues to reduce memory usage.
	private int iEncodedData = 0;

	private Object[]iarNames = null;
	private Object[]iarValues = null;

	// list of scrubbed references, not serialized
	private transient List ilistScrubbedReferences = null;

	// Defines the number of objects which can be scrubbed to a common registry
	private final static int NUM_TO_SCRUB = 2;
	/**
	 * Counts the int field plus NUM_TO_SCRUB+1 references: the two scrubbed arrays and the list of
	 * scrubbed references.
	 */
	private final static int FOOTPRINT = Scrubb.getIntegerSize() + (NUM_TO_SCRUB + 1) * Scrubb.getReferenceSize();

	private final static int N31 = 31;

	private final static String PREFIX = "[";
	private final static String SEPARATOR = ",";
	private final static String SUFFIX = "]";

	private final static int LOAD_FACTOR_NUMERATOR = 100;
	private final static int LOAD_FACTOR_DENOMINATOR = 75;

	@Override
	public int getMemorySizeExcludingObjectsToScrub()
	{
		return FOOTPRINT;
	}

	// implements FootprintSizeable
	public long getObjectSize()
	{
		// Returns -1 when footprint sizing is disabled.
		return FootprintSizeableHelper.isDisabled() ? -1 :
			FootprintSizeableHelper.getObjectBaseSize() + (NUM_TO_SCRUB + 1) * FootprintSizeableHelper.getReferenceSize() +
			//iEncodedData
			FootprintSizeableHelper.getIntegerSize() +
			//iarNames
			FootprintSizeableHelper.sizeOf(iarNames) +
			//iarValues
			FootprintSizeableHelper.sizeOf(iarValues);
	}

	/**
	* Set the list of scrubbed references.
	*/

	public synchronized void setScrubbedReferences(List alistScrubbedReferences)
	{
			ilistScrubbedReferences = alistScrubbedReferences;
	}

	// set the flags for null values in one int value.
	private void myEncodeValues()
	{

		/*
		* Null values among the first FLAG_BITS values are recorded as bit flags and removed from the
		* values array; all other values are shuffled down. The array is only replaced by a shorter
		* copy if at least one value was omitted.
		*/

		if (FLAG_BITS > 0)
		{
			int bitFlags = 0;

			final int len = iarValues == null ? 0 : iarValues.length;
			int newIndex = 0;

			boolean bNull = false;
			boolean bEligibleToBeOmitted = false;

			for (int i = 0; i < len; i++)
			{
				// Past the flagged range with nothing shuffled yet, the tail is already in place,
				// so the loop can stop. Setting newIndex to len further down also sends any run
				// with no omission to this break.
				if (i >= FLAG_BITS && i <= newIndex)
				{
					break;

				}

				// null values can only be omitted for the first FLAG_BITS values
				bNull = iarValues[i] == null;
				bEligibleToBeOmitted = i < FLAG_BITS;

				if (bNull && bEligibleToBeOmitted)
				{
					// Example: values [null, "a", null, "b"] give bitFlags 0b0101 and iarValues
					// ["a", "b"].
					bitFlags |= 0x01 << i;

				}
				else
				{
					if (i != newIndex)
					{
						// a null value not eligible to be omitted, or something not null, requires that values
						// be shuffled down
						iarValues[newIndex++] = iarValues[i];
					}
					else
					{
						// no shuffling required
						newIndex++;
						// nothing was omitted from the flagged values, so the array is kept as is. The
						// break will be hit in this case at the next iteration
						if (newIndex == FLAG_BITS)
						{
							newIndex = len;
						}
					}
				}
			}

			// When every value was null and flagged, newIndex is 0 and iarValues becomes null,
			// while the flags still record each position.
			if (newIndex != len)
			{
				Object[] arNewValues = null;

				if (newIndex > 0)
				{
					arNewValues = new Object[newIndex];
					System.arraycopy(iarValues, 0, arNewValues, 0, newIndex);

				}

				iarValues = arNewValues;

				iEncodedData = myEncodeOmittedFlags(iEncodedData, bitFlags);
			}
		}
	}

	// recreates the original values, note this method does a full recreation of the values array.
	private Object[] myDecodeValues()
	{
		final int lenNames = iarNames == null ? 0 : iarNames.length;
		final int lenValues = iarValues == null ? 0 : iarValues.length;
		Object[] arValues = iarValues;

		if (lenNames > lenValues)
		{
			// names sized array, with null values inserted if required
			arValues = new Object[lenNames];

			final int bitFlags = myDecodeOmittedFlags(iEncodedData);
			// iterate through names so that output is also in the same order (therefore merely need to
			// indicate when a null value is required.
			int oldIndex = 0;
			boolean bNull = false;

			for (int i = 0; i < lenNames; i++)
			{
				// set the boolean bNull for clarity so that the last statement is readable
				bNull = i < FLAG_BITS ? (bitFlags & (0x01 << i)) != 0 : false;
				arValues[i] = bNull ? null : iarValues[oldIndex++];

			}
		}

		return arValues;
	}

	// recreates the value at the given index, ie. where index>=0 and index<iarNames.length
	private Object myDecodeValue(final int aIndex)
	{
		Object value = null;

		final int lenNames = iarNames == null ? 0 : iarNames.length;

		if ((aIndex >= 0 && aIndex < lenNames))
		{
			final int lenValues = iarValues == null ? 0 : iarValues.length;
			if (lenNames == lenValues)
			{
				value = iarValues[aIndex];

			}
			else
			{
				final int bitFlags = myDecodeOmittedFlags(iEncodedData);
				int oldIndex = 0;
				boolean bNull = false;

				for (int i = 0; i <= aIndex; i++)
				{
					// set the boolean bNull for clarity so that the last statement is readable.
					// if i < FLAG_BITS then can check bitflags, otherwise assume not null
					bNull = i < FLAG_BITS ? (bitFlags & (0x01 << i)) != 0 : false;
					value = bNull ? null : iarValues[oldIndex++];

				}
			}
		}

		return value;
	}

	/**
	* Returns a collection of objects to scrub. The objects can be in nested structures,
	* such as inside a collection or an array. The returned Collection or Array must not
	* contain any null entries, although entries of the elements in the Collection or Array
	* may have null values.
	* @return a non-empty List containing objects to be scrubbed by the registry.
	* @see setScrubbedObjects
	*/

	@Override
	public ArrayList getObjectsToScrub()
	{
		ArrayList listResult = new ArrayList(2);
		listResult.add(iarNames);
		listResult.add(iarValues);

		return listResult;

	}

	/**
	* Set data into the cached object from the values contained in the passed in collection.
	* @param alistScrubbedObjects the list of scrubbed objects. This will always be of identical
	* structure (using pointers to the same objects) to the list returned in {@code getObjectsToScrub()}.
	* @see getObjectsToScrub
	*/

	@Override
	public void setScrubbedObjects(List alistScrubbedObjects)
	{
		iarNames = (Object[])alistScrubbedObjects.get(0);
		iarValues = (Object[])alistScrubbedObjects.get(1);
	}

	/**
	 * Matches Arrays.hashCode, so it agrees with the Arrays.equals used in equals.
	 */
	private final static int hashCode(Object[] aarObject)
	{
		if (aarObject == null)
		{
			return 0;
		}
		else
		{
			int hashcode = 1;

			final int len = aarObject.length;

			for (int i = 0; i < len; i++)
			{
				final Object element = aarObject[i];

				hashcode = (N31 * hashcode) + (element == null ? 0 : element.hashCode());
			}

			return hashcode;
		}
	}

	@Override
	public int hashCode()
	{
		int hashcode = HASHCODE_SEED;

		hashcode = (N31 * hashcode) + iEncodedData;

		hashcode = (N31 * hashcode) + hashCode(iarNames);
		hashcode = (N31 * hashcode) + hashCode(iarValues);

		return hashcode;
	}

	@Override
	public boolean equals(Object aObject)
	{
		if (this == aObject)
		{
			return true;
		}
		else
		if (GenericCacheableProperties.class.equals(myGetClassOf(aObject)))
		{
			GenericCacheableProperties that;
			that = (GenericCacheableProperties)aObject;

			return
				this.iEncodedData == that.iEncodedData &&
				Arrays.equals(this.iarNames, that.iarNames) &&
				Arrays.equals(this.iarValues, that.iarValues);
		}
		else
		{
			return false;
		}
	}

	private String toStringNVPs()
	{
		final int lenProp = getSize();
		// Sized as size * 100 / 75 + 1 so the map does not rehash at the 0.75 load factor. For
		// example, 6 entries give a capacity of 9.
		LinkedHashMap map = new LinkedHashMap(lenProp * 100 / 75 + 1);
		getProperties(map);
		return map.toString();
	}

	@Override
	public String toString()
	{
		return "[" + getType() + "," + toStringNVPs() + "]";
	}

	private void setType(int aType)
	{
		iEncodedData = myEncodeType(iEncodedData, aType);
	}

	private int getType()
	{
		return myDecodeType(iEncodedData);
	}

	public int getSize()
	{
		return iarNames == null ? 0 : iarNames.length;
	}

	private final static class MyNVP
		implements Comparable
	{
		private final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

		private final static int HASHCODE_SEED = MyNVP.class.getName().hashCode();

		private String istrName = null;
		private Object iValue = null;

		private MyNVP(String astrName, Object aValue)
		{

			istrName = astrName;
			iValue = aValue;
		}

		private String getName()
		{

			return istrName;
		}

		private Object getValue()
		{

			return iValue;
		}

		@Override
		public int hashCode()
		{

			int hashcode = HASHCODE_SEED;

			hashcode = (N31 * hashcode) + (istrName == null ? 0 : istrName.hashCode());
			hashcode = (N31 * hashcode) + (iValue == null ? 0 : iValue.hashCode());

			return hashcode;
		}

		private final static boolean equalObjects(Object aObj1, Object aObj2)
		{

			return (aObj1 == aObj2) || (aObj1 != null && aObj1.equals(aObj2));
		}

		@Override
		public boolean equals(Object aObject)
		{

			if (this == aObject)
			{
				return true;
			}
			else if (MyNVP.class.equals(GenericCacheableProperties.myGetClassOf(aObject)))
			{
				MyNVP that;
				that = (MyNVP)aObject;

				return 
					(equalObjects(this.istrName, that.istrName) &&
					 equalObjects(this.iValue, that.iValue));
			}
			else
			{
				return false;
			}
		}

		@Override
		public int compareTo(Object aObject) throws ClassCastException
		{

			MyNVP that = (MyNVP)aObject;

			// Assumes every name is non-null. setProperties only builds MyNVP when every name is a
			// String.
			return this == that ? 0 :
				that == null ? 1 :
				this.istrName.compareTo(that.istrName);
		}
	}

	/**
	 * Runs a linear scan over the names, because they may be unsorted. A null key or an empty
	 * instance gives null.
	 */
	public Object getProperty(String astrKey)
	{
		Object result = null;

		final int len = iarNames == null ? 0 : iarNames.length;
		if (len > 0 && astrKey != null)
		{
			for (int i=0; i<len; i++)
			{
				Object name = iarNames[i];

				if (astrKey.equals(name))
				{
					result = myDecodeValue(i);
					break;
				}
			}
		}

		return result;
	}

	/**
	 * The type is taken from the first map's exact class only while the instance is still GENERIC.
	 * A subclass of HashMap stays GENERIC and is rebuilt as a HashMap.
	 */
	public void setProperties(Map amapProperties, boolean abScrubbable)
	{
		boolean bScrubbable = abScrubbable;

		if (getType() == GENERIC)
		{
			Class classOfMap = GenericCacheableProperties.myGetClassOf(amapProperties);

			// if encodedData field is in it's default state, then set the appropriate class type for the
			// following getProperties method to decode correctly.
			setType(
				(HashMap.class.equals(classOfMap)
					? HASH_MAP
					: (Hashtable.class.equals(classOfMap)
						? HASHTABLE
						: (LinkedHashMap.class.equals(classOfMap) ?LINKED_HASH_MAP : GENERIC)
				 )
			));

		}

		final int len = amapProperties == null ? 0 : amapProperties.size();
		iarNames = len == 0 ? null : new Object[len];
		iarValues = len == 0 ? null : new Object[len];

		if (len > 0)
		{
			// Reads exactly size() entries from the iterator. The map must not change during this
			// call.
			Iterator iter = amapProperties.entrySet().iterator();
			for (int i = 0; i<len; i++)
			{
				Map.Entry entry = (Map.Entry)iter.next();
				Object name = entry.getKey();
				Object value = entry.getValue();

				iarNames[i] = name;

				Class classOfValue = GenericCacheableProperties.myGetClassOf(value);

				final int valueType =
						(HashMap.class.equals(classOfValue)
							? HASH_MAP
							: (Hashtable.class.equals(classOfValue)
								? HASHTABLE
								: (LinkedHashMap.class.equals(classOfValue) ? LINKED_HASH_MAP : GENERIC)
						 ));

				if (valueType == GENERIC)
				{
					if (ArrayList.class.equals(classOfValue) ||
						Vector.class.equals(classOfValue)
					)
					{
						value = convertToCompactForm((Collection)value, abScrubbable);
					}
				}
				else
				{
					GenericCacheableProperties newValue = new GenericCacheableProperties();
					newValue.setType(valueType);
					newValue.setProperties((Map)value, abScrubbable);

					value = newValue;
				}

				iarValues[i] = value;

				// Sorting is allowed only if abScrubbable is true and every name is exactly a
				// String.
				bScrubbable = bScrubbable && String.class.equals(GenericCacheableProperties.myGetClassOf(name));
			}
		}

	// Only store the entries sorted by name if all names are String objects and the map order need not be kept
		if (len > 1)
		{
			// A LinkedHashMap keeps its iteration order, so it is never sorted.
			if (bScrubbable&& getType() != LINKED_HASH_MAP)
			{
				// override ordering of the map
				TreeSet setNVPs = new TreeSet();

				for (int i = 0; i<len; i++)
				{
					MyNVP nvp = new MyNVP((String)iarNames[i], iarValues[i]);
					setNVPs.add(nvp);
				}

				// if number of items in tree is the same as the source, then no entries have been lost.
				if (len == setNVPs.size())
				{
					Iterator iter = setNVPs.iterator();
					for (int i = 0; i<len; i++)
					{
						MyNVP nvp = (MyNVP)iter.next();

						iarNames[i] = nvp.getName();
						iarValues[i] = nvp.getValue();
					}
				}
			}
		}

		// Note: the state of the null int bit flags should remain constant across the lifespan of the node
		// within the JVM. If the value for FLAG_BITS is changed after objects have been created which
		// use this class, then care must be taken to support objects in memory that do not have the
		// same number of null bit flags.
		myEncodeValues();
	}

	private final static Class myGetClassOf(Object aObject)
	{
		return aObject == null ? null : aObject.getClass();
	}

	/**
	 * Trims ArrayList and Vector in place and returns the same object, so the caller's collection
	 * is modified. Other types are copied into a new ArrayList.
	 */
	private final static List myGetList(Collection acoll)
	{
		List listResult = null;
		
		if (acoll != null)
		{
			Class classOfCollection = GenericCacheableProperties.myGetClassOf(acoll);
			if (ArrayList.class.equals(classOfCollection))
			{
				((ArrayList)acoll).trimToSize();
				listResult = (List)acoll;
			}
			else
			if (Vector.class.equals(classOfCollection))
			{
				((Vector)acoll).trimToSize();
				listResult = (List)acoll;
			}
			else
			if (LinkedList.class.equals(classOfCollection))
			{
				// no work to do
				listResult = (List)acoll;
			}
			else
			{
				listResult = new ArrayList(acoll.size());
				listResult.addAll(acoll);
			}
		}

		return listResult;
	}

	/**
	 * Replaces nested maps in place in the list that myGetList returns, so an ArrayList or Vector
	 * argument is modified itself. Elements that are already GenericCacheableProperties are
	 * skipped.
	 */
	public final static List convertToCompactForm(Collection acollToConvert, boolean abScrubbable)
	{
		List listResult = myGetList(acollToConvert);

		final int len = listResult == null ? 0 : listResult.size();

		if (len > 0)
		{
			for (int i = 0; i < len; i++)
			{
				Object element = listResult.get(i);
				Class classOfElement = GenericCacheableProperties.myGetClassOf(element);

				if (GenericCacheableProperties.class.equals(classOfElement))
				{
					continue;

				}

				final int elementType =
					(HashMap.class.equals(classOfElement)
						? HASH_MAP
						: (Hashtable.class.equals(classOfElement)
							? HASHTABLE
							: (LinkedHashMap.class.equals(classOfElement) ? LINKED_HASH_MAP : GENERIC)
				 ));

				if (elementType == GENERIC)
				{
					if (ArrayList.class.equals(classOfElement) || Vector.class.equals(classOfElement))
					{
						Object newElement = convertToCompactForm((Collection)element, abScrubbable);
						if (newElement != element)
						{
							listResult.set(i, newElement);
						}
					}
				}
				else
				{
					GenericCacheableProperties newElement = new GenericCacheableProperties();

					newElement.setType(elementType);
					newElement.setProperties((Map)element, abScrubbable);

					listResult.set(i, newElement);
				}
			}
		}

		return listResult;
	}

	public void getProperties(Map amapProperties)
	{
		final int len = iarNames == null ? 0 : iarNames.length;
		if (len > 0)
		{
			final int myType = getType();

			final Object[] arValues = myDecodeValues();

			for (int i = 0; i<len; i++)
			{
				Object name = iarNames[i];
				Object value = arValues[i];

				Class classOfValue = GenericCacheableProperties.myGetClassOf(value);

				// Only typed nested instances are turned back into maps. A GENERIC nested instance
				// is returned unchanged.
				if (GenericCacheableProperties.class.equals(classOfValue))
				{
					GenericCacheableProperties genericValue = (GenericCacheableProperties)value;
					final int type = genericValue.getType();

					if (type != GENERIC)
					{
						value = genericValue.convertToMap();
					}
				}
				else
				if (ArrayList.class.equals(classOfValue) ||
					Vector.class.equals(classOfValue)
				)
				{
					value = convertFromCompactForm((Collection)value);
				}
				else
				if ((myType == HASHTABLE)
					&& value == null)
				{
					value = null;
				}

				amapProperties.put(name, value);
			}
		}
	}

	/**
	 * ACCESS_BEAN_HASHTABLE and HASHTABLE both rebuild as a Hashtable. GENERIC and HASH_MAP
	 * rebuild as a HashMap. A Hashtable target throws on null names or values.
	 */
	public Map convertToMap()
	{
		Map map = null;

		final int myType = getType();

		switch (myType)
		{
		case ACCESS_BEAN_HASHTABLE:
			map = new Hashtable(getSize() * 100 / 75 + 1);
			break;
		case HASHTABLE:
			map = new Hashtable(getSize() * 100 / 75 + 1);
			break;
		case LINKED_HASH_MAP:
			map = new LinkedHashMap(getSize() * 100 / 75 + 1);
			break;
		default:
			map = new HashMap(getSize() * 100 / 75 + 1);
		}

		getProperties(map);

		return map;
	}

	/**
	 * Unlike convertToCompactForm, this copies before the first change through myGetWorkingList,
	 * so the caller's list is left as it is, apart from the trimToSize in myGetList.
	 */
	public final static List convertFromCompactForm(Collection acollToConvert)
	{
		List listResult = myGetList(acollToConvert);

		final int len = listResult == null ? 0 : listResult.size();

		if (len > 0)
		{
			for (int i = 0; i < len; i++)
			{
				Object element = listResult.get(i);
				Class classOfElement = GenericCacheableProperties.myGetClassOf(element);

				if (GenericCacheableProperties.class.equals(classOfElement))
				{
					GenericCacheableProperties genericProperties = (GenericCacheableProperties)element;
					final int type = genericProperties.getType();
					if (type != GENERIC)
					{
						listResult = myGetWorkingList(listResult, acollToConvert);
						listResult.set(i, genericProperties.convertToMap());
					}
				}
				else
				if (ArrayList.class.equals(classOfElement) || Vector.class.equals(classOfElement))
				{
					Object elementConverted = convertFromCompactForm((List)element);
					if (elementConverted != element)
					{
						listResult = myGetWorkingList(listResult, acollToConvert);
						listResult.set(i, elementConverted);
					}
				}
			}
		}

		return listResult;
	}

	// returns a copy of the original collection if the working list is still the original, so that
	// the original is not modified
	private final static List myGetWorkingList(List alistWorking, Collection acollOriginal)
	{
		List listResult = alistWorking;

		if (acollOriginal != null &&
			 (alistWorking == null || alistWorking == acollOriginal)
		)
		{
			// The copy keeps Vector as Vector and uses ArrayList for every other class.
			Class classToCreate = GenericCacheableProperties.myGetClassOf(alistWorking);

			if (Vector.class.equals(classToCreate))
			{
				listResult = new Vector(acollOriginal.size());
			}
			else
			{
				listResult = new ArrayList(acollOriginal.size());
			}

			listResult.addAll(acollOriginal);
		}

		return listResult;
	}
}
