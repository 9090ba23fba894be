package com.ibm.commerce.context.content.resources.dynacache;

import com.ibm.commerce.context.content.ras.WcContentTraceLogger;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * This implementation class of CacheInvalidationIDGenerator generates cache invalidation IDs based on different
 * combinations of the input resource keys.
 * 
 * The following is an example of what is generated. For example, the resource keys: ResKey1, ResKey2, ResKey3,
 * results in key combinations of:
 * 
 * ContentPublish:Resource(ResourceManager1())
 * 
 * ContentPublish:Resource(ResourceManager1(ResKey1)):?
 * 
 * ContentPublish:Resource(ResourceManager1(ResKey2)):?
 * 
 * ContentPublish:Resource(ResourceManager1(ResKey3)):?
 * 
 * ContentPublish:Resource(ResourceManager1(ResKey1,ResKey2)):?:?
 * 
 * ContentPublish:Resource(ResourceManager1(ResKey1,ResKey3)):?:?
 * 
 * ContentPublish:Resource(ResourceManager1(ResKey2,ResKey3)):?:?
 * 
 * ContentPublish:Resource(ResourceManager1(ResKey1,ResKey2,ResKey3)):?:?:?
 * 
 */
public class KeyCombinationCacheInvalidationIDGeneratorImpl implements CacheInvalidationIDGenerator {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	private PatternBasedCacheInvalidationIDGeneratorImpl iPatternBasedIDGenerator = null;

	// HashMap is used to cache combinations of different length of key indexes:
	// key: Integer object, which is the length of keys.
	// value: List, which is the list of key index combinations for the length.
	private HashMap iKeyIndexCombinations = null;

	/**
	 * An instance of this implementation class generates cache invalidation IDs on different combinations of the input
	 * keys.
	 */
	public KeyCombinationCacheInvalidationIDGeneratorImpl() {
		super();
		iKeyIndexCombinations = new HashMap();
		setPatternBasedIDGenerator(new PatternBasedCacheInvalidationIDGeneratorImpl());
	}

	protected PatternBasedCacheInvalidationIDGeneratorImpl getPatternBasedIDGenerator() {
		return iPatternBasedIDGenerator;
	}

	protected void setPatternBasedIDGenerator(PatternBasedCacheInvalidationIDGeneratorImpl ipatternBasedIDGenerator) {
		this.iPatternBasedIDGenerator = ipatternBasedIDGenerator;
	}

	@Override
	public List generateInvalidationIDs(String resource, String[] resourceKeys, HashMap oneRecord, String action, Connection connection, String schema) {

		final String METHODNAME = "generateInvalidationIDs(String resource, String[] resourceKeys, HashMap oneRecord, String action, Connection connection, String schema)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(this, METHODNAME);
		}

		// Patterns for a resource are built once, on first use, from the keys passed on that call;
		// later calls with other keys for the same resource reuse the stored patterns. The check
		// and the store are not synchronized.
		if (getPatternBasedIDGenerator().getResourcePatterns(resource) == null) {
			InvalidationIDPattern[] patterns = generateIDPatterns(resource, resourceKeys);
			getPatternBasedIDGenerator().setResourcePatterns(resource, patterns);
		}

		List invalidationIDs = getPatternBasedIDGenerator().generateInvalidationIDs(resource, resourceKeys, oneRecord, action, connection, schema);

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(this, METHODNAME, invalidationIDs);
		}
		return invalidationIDs;
	}

	/**
	 * Generate pattern of invalidation id based on resource name and set of keys which the invalidation id will
	 * contain.
	 * 
	 * @param resource
	 *            resource which the invalidation id will contain.
	 * @param resourceKeys
	 *            set of keys which the invalidation id will contain.
	 * 
	 * @return InvalidationIDPattern[] Generated invalidation id patterns.
	 * 
	 */
	protected InvalidationIDPattern[] generateIDPatterns(String resource, String[] resourceKeys) {

		final String METHODNAME = "generateIDPatterns(String resource, String[] resourceKeys)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(this, METHODNAME);
		}

		final String PATTERN_PREFIX = "ContentPublish";
		final String PATTERN_RESOURCE = "Resource";
		final String PATTERN_COMPONENT_SEPARATOR = ":";

		List patternList = new ArrayList();

		// For n keys this yields 2^n combinations, including the empty one, so three keys give
		// eight patterns.
		List keyIndexCombinations = getKeyIndexCombinations(resourceKeys.length);
		Iterator iterator = keyIndexCombinations.iterator();
		while (iterator.hasNext()) {
			// With resource R and keys {A,C} this builds "ContentPublish:Resource(R(A,C)):?:?";
			// the empty combination gives "ContentPublish:Resource(R())".
			StringBuffer nameBuilder = new StringBuffer(PATTERN_PREFIX).append(PATTERN_COMPONENT_SEPARATOR).append(PATTERN_RESOURCE);
			nameBuilder.append("(");
			nameBuilder.append(resource);
			nameBuilder.append("(");
			// Each selected key adds ":?" after the closing "))", so the number of placeholders
			// always equals the number of keys named in the pattern.
			StringBuffer suffixBuilder = new StringBuffer("))");
			int[] indexes = (int[]) iterator.next();

			InvalidationIDKeyValueComponentImpl[] components = new InvalidationIDKeyValueComponentImpl[indexes.length];
			for (int i = 0; i < indexes.length; i++) {
				int index = indexes[i];
				components[i] = new InvalidationIDKeyValueComponentImpl();
				components[i].setKey(resourceKeys[index]);
				if (i > 0) {
					nameBuilder.append(",");
				}
				nameBuilder.append(components[i].getKey());

				suffixBuilder.append(PATTERN_COMPONENT_SEPARATOR);
				suffixBuilder.append("?");
			}
			String patternString = nameBuilder.append(suffixBuilder).toString();
			InvalidationIDPattern pattern = new InvalidationIDPattern(patternString, components);
			patternList.add(pattern);
		}

		InvalidationIDPattern[] patterns = new InvalidationIDPattern[patternList.size()];
		patternList.toArray(patterns);

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(this, METHODNAME, patterns);
		}
		return patterns;
	}

	/**
	 * Given a length of the key array, get all possible combinations of key indexes.
	 * 
	 * @param numberOfKeys
	 *            the length of key array.
	 * 
	 * @return List The list of key index combinations. Each element in this list is an int[], which is one possible
	 *         combination of the key indexes.
	 * 
	 */
	protected List getKeyIndexCombinations(int numberOfKeys) {

		final String METHODNAME = "getKeyIndexCombinations(int numberOfKeys)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(this, METHODNAME);
		}

		// Results are cached per key count and the same List is returned to every caller, so
		// callers must not modify it. The HashMap is not synchronized.
		List combinations = (List) iKeyIndexCombinations.get(new Integer(numberOfKeys));
		if (combinations == null) {
			combinations = new ArrayList();
			// Starts at zero so the empty combination comes first, followed by all single keys,
			// then pairs, up to all keys together.
			for (int i = 0; i <= numberOfKeys; i++) {
				List list = generateKeyIndexCombinations(i, numberOfKeys);
				combinations.addAll(list);
			}
			iKeyIndexCombinations.put(new Integer(numberOfKeys), combinations);
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(this, METHODNAME, combinations);
		}
		return combinations;
	}

	/**
	 * This method selects "select" letters in set of "number" letters.
	 * 
	 * it allows you to select 'select' items from the 'number' in all possible combinations. For example if you have
	 * three letters 0, 1 and 2 and want to select 2 letters from there:
	 * 
	 * select(2, 3) =
	 * 
	 * 01 02 12
	 * 
	 * @param select
	 *            how many elements should be selected
	 * @param number
	 *            number of elements from which we can select
	 * 
	 * @return List The list of generated key index combinations. Each element in this list is an int[], which is one
	 *         possible combination of the key indexes.
	 */
	protected List generateKeyIndexCombinations(int select, int number) {

		final String METHODNAME = "generateKeyIndexCombinations(int select, int number)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.entry(this, METHODNAME);
		}

		List combinations = new ArrayList();
		int[] selection = new int[select];

		// start with the first combination: 0, 1, ..., select - 1
		for (int i = 0; i < select; i++)
			selection[i] = i;
		// Produces combinations in lexicographic order. When select is zero, one empty array is
		// stored and the loop ends at once. A select larger than number is not guarded against.
		int startIndex;
		do {
			// store a copy of the current combination
			int[] gen = new int[select];
			System.arraycopy(selection, 0, gen, 0, select);
			combinations.add(gen);

			// find the rightmost index that has not yet reached its highest possible value
			for (startIndex = select - 1; startIndex >= 0 && selection[startIndex] == number - select + startIndex; startIndex--) {
			}
			if (startIndex >= 0) {
				// increase it and reset all the indexes right of it to consecutive values
				int j = selection[startIndex] + 1;
				for (int k = startIndex; k < select; k++)
					selection[k] = j++;
			}
			// finish when no index can be increased any more
		} while (startIndex >= 0);

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(this, METHODNAME, combinations);
		}
		return combinations;
	}

	/**
	 * @see CacheInvalidationIDGenerator#isInvalidationTrigger(String, String)
	 */
	@Override
	public boolean isInvalidationTrigger(String resource, String action) {

		final String METHODNAME = "isInvalidationTrigger(String resource, String action)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] params = new Object[] { resource, action };
			WcContentTraceLogger.entry(this, METHODNAME, params);
		}

		// Every resource counts as a trigger here, even one whose patterns have not been built
		// yet.
		boolean bRet = true;

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(this, METHODNAME, (bRet ? "true" : "false"));
		}
		return bRet;
	}

}
