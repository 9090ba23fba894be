/*
 * Holds one price rule's header data and its root element, and lazily derives the rule's
 * calculated paths from that root element, caching them per instance. There are two independent
 * caches, one built with nested rules inspected and one without. Each pairs a list of path names
 * with a map from path name to element list, and both are filled by a single calculateChildPaths
 * call on the root element. The two path getters are synchronized and return new top-level
 * collections. The object also reports its memory footprint and exposes its 18 reference fields
 * for scrubbing in a fixed order that setScrubbedObjects reads back.
 */
package com.ibm.commerce.price.rule.runtime.objects;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.component.cache.datatype.Scrubb;
import com.ibm.commerce.component.cache.datatype.Scrubbable;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Only the two path getters synchronize on this; the plain setters and the scrubbing methods do
 * not lock.
 */
public class PriceRuleObject implements Serializable, Sizeable, Scrubbable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final long serialVersionUID = -8336337784157425070L;

	private static final Logger LOGGER = LoggingHelper.getLogger(PriceRuleObject.class);

	private static final String CLASSNAME = PriceRuleObject.class.getName();

	/**
	 * Together with the denominator below, 100/75 is the inverse of HashMap's default 0.75 load
	 * factor and is used to presize the copies the map getter returns.
	 */
	private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;

	private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;

	// The root element of this price rule
	private PriceRuleElementObject rootElement = null;

	private String priceRuleId = null;

	private Integer storeId = null;

	private String name = null;

	private String description = null;

	private Double version = null;

	private Short state = null;

	private Timestamp createdDate = null;

	private Timestamp lastUpdate = null;

	private Short dependent = null;

	private Short priceRuleType = null;

	private String field1 = null;

	private String field2 = null;

	private String field3 = null;

	/**
	 * Maps each path name to the elements on that path, computed without nested rules. It is null
	 * until first requested, and the getters always build it together with
	 * cachedCalculatedPathList.
	 */
	private HashMap<String, List<PriceRuleElementObject>> cachedCalculatedPathMap = null;

	/**
	 * Same shape as cachedCalculatedPathMap, but built with nested rules inspected; it pairs with
	 * cachedCalculatedPathListIncludingNestedRule.
	 */
	private HashMap<String, List<PriceRuleElementObject>> cachedCalculatedPathMapIncludingNestedRule = null;

	/**
	 * Path names collected by calculateChildPaths in non-nested mode, trimmed to size once built.
	 */
	private ArrayList<String> cachedCalculatedPathList = null;

	private ArrayList<String> cachedCalculatedPathListIncludingNestedRule = null;

	/**
	 * Returns -1 when footprint sizing is disabled. Otherwise it sums the base object size, 18
	 * reference slots (one per instance field) and the size of each referenced value, all wrapped
	 * in the helper's startFootprint/endFootprint pair. A new instance field must be added both to
	 * the reference count and to the sizeOf chain.
	 */
	public long getObjectSize() {

		return FootprintSizeableHelper.isDisabled() ? -1 : FootprintSizeableHelper
				.endFootprint(FootprintSizeableHelper.startFootprint(this)
						+ FootprintSizeableHelper.getObjectBaseSize()

						+ 18 * FootprintSizeableHelper.getReferenceSize()

						+ FootprintSizeableHelper.sizeOf(rootElement)
						+ FootprintSizeableHelper.sizeOf(priceRuleId) + FootprintSizeableHelper.sizeOf(storeId)
						+ FootprintSizeableHelper.sizeOf(name) + FootprintSizeableHelper.sizeOf(description)
						+ FootprintSizeableHelper.sizeOf(version) + FootprintSizeableHelper.sizeOf(state)
						+ FootprintSizeableHelper.sizeOf(createdDate) + FootprintSizeableHelper.sizeOf(lastUpdate)
						+ FootprintSizeableHelper.sizeOf(dependent) + FootprintSizeableHelper.sizeOf(priceRuleType)
						+ FootprintSizeableHelper.sizeOf(field1) + FootprintSizeableHelper.sizeOf(field2)
						+ FootprintSizeableHelper.sizeOf(field3)

						+ FootprintSizeableHelper.sizeOf(cachedCalculatedPathMap)
						+ FootprintSizeableHelper.sizeOf(cachedCalculatedPathMapIncludingNestedRule)
						+ FootprintSizeableHelper.sizeOf(cachedCalculatedPathList)
						+ FootprintSizeableHelper.sizeOf(cachedCalculatedPathListIncludingNestedRule));
	}

	// Implementation of com.ibm.commerce.component.cache.datatype.Scrubbable

	private static final int NUM_TO_SCRUB = 18;

	/**
	 * Fixed shallow size reported for scrubbing: 18 references, matching the 18 entries
	 * getObjectsToScrub returns, with the referenced objects themselves excluded.
	 */
	private static final int FOOTPRINT = NUM_TO_SCRUB * Scrubb.getReferenceSize();

	public int getMemorySizeExcludingObjectsToScrub() {
		return FOOTPRINT;
	}

	/**
	 * Lists every instance field in a fixed order, nulls included, so the list always has exactly
	 * 18 entries. setScrubbedObjects reads the list back by position, so the two orders must stay
	 * identical.
	 */
	public ArrayList getObjectsToScrub() {

		ArrayList listResult = new ArrayList(NUM_TO_SCRUB);

		listResult.add(rootElement);
		listResult.add(priceRuleId);
		listResult.add(storeId);
		listResult.add(name);
		listResult.add(description);
		listResult.add(version);
		listResult.add(state);
		listResult.add(createdDate);
		listResult.add(lastUpdate);
		listResult.add(dependent);
		listResult.add(priceRuleType);
		listResult.add(field1);
		listResult.add(field2);
		listResult.add(field3);
		listResult.add(cachedCalculatedPathMap);
		listResult.add(cachedCalculatedPathMapIncludingNestedRule);
		listResult.add(cachedCalculatedPathList);
		listResult.add(cachedCalculatedPathListIncludingNestedRule);

		return listResult;
	}

	/**
	 * Assigns fields back by position in getObjectsToScrub's order. A list shorter than 18 throws
	 * IndexOutOfBoundsException, and a wrong-typed entry throws ClassCastException, in either case
	 * after the earlier fields were already overwritten.
	 */
	public void setScrubbedObjects(List alistScrubbedObjects) {

		int index = 0;

		this.rootElement = (PriceRuleElementObject) alistScrubbedObjects.get(index++);
		this.priceRuleId = (String) alistScrubbedObjects.get(index++);
		this.storeId = (Integer) alistScrubbedObjects.get(index++);
		this.name = (String) alistScrubbedObjects.get(index++);
		this.description = (String) alistScrubbedObjects.get(index++);
		this.version = (Double) alistScrubbedObjects.get(index++);
		this.state = (Short) alistScrubbedObjects.get(index++);
		this.createdDate = (Timestamp) alistScrubbedObjects.get(index++);
		this.lastUpdate = (Timestamp) alistScrubbedObjects.get(index++);
		this.dependent = (Short) alistScrubbedObjects.get(index++);
		this.priceRuleType = (Short) alistScrubbedObjects.get(index++);
		this.field1 = (String) alistScrubbedObjects.get(index++);
		this.field2 = (String) alistScrubbedObjects.get(index++);
		this.field3 = (String) alistScrubbedObjects.get(index++);
		this.cachedCalculatedPathMap = (HashMap) alistScrubbedObjects.get(index++);
		this.cachedCalculatedPathMapIncludingNestedRule = (HashMap) alistScrubbedObjects.get(index++);
		this.cachedCalculatedPathList = (ArrayList) alistScrubbedObjects.get(index++);
		this.cachedCalculatedPathListIncludingNestedRule = (ArrayList) alistScrubbedObjects.get(index++);
	}

	// End of Implementation of com.ibm.commerce.component.cache.datatype.Scrubbable

	public PriceRuleObject() {
	}

	public PriceRuleElementObject getRootElement() {
		return rootElement;
	}

	/**
	 * Replacing the root element does not clear the path caches, so paths already computed still
	 * reflect the previous root.
	 */
	public void setRootElement(PriceRuleElementObject newRootElement) {
		rootElement = newRootElement;
	}

	public String getPriceRuleId() {
		return priceRuleId;
	}

	public void setPriceRuleId(String newPriceRuleId) {
		priceRuleId = newPriceRuleId;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer newStoreId) {
		storeId = newStoreId;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		name = newName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		description = newDescription;
	}

	public Double getVersion() {
		return version;
	}

	public void setVersion(Double newVersion) {
		version = newVersion;
	}

	public Short getState() {
		return state;
	}

	public void setState(Short newState) {
		state = newState;
	}

	public Timestamp getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Timestamp newCreatedDate) {
		createdDate = newCreatedDate;
	}

	public Timestamp getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(Timestamp newLastUpdate) {
		lastUpdate = newLastUpdate;
	}

	public Short getDependent() {
		return dependent;
	}

	public void setDependent(Short newDependent) {
		dependent = newDependent;
	}

	public Short getPriceRuleType() {
		return priceRuleType;
	}

	public void setPriceRuleType(Short newPriceRuleType) {
		priceRuleType = newPriceRuleType;
	}

	public String getField1() {
		return field1;
	}

	public void setField1(String newField1) {
		field1 = newField1;
	}

	public String getField2() {
		return field2;
	}

	public void setField2(String newField2) {
		field2 = newField2;
	}

	public String getField3() {
		return field3;
	}

	public void setField3(String newField3) {
		field3 = newField3;
	}

	/**
	 * Returns a new HashMap copy of the cached path map for the requested mode, building both the
	 * map and its companion list on first use. rootElement must be set first, since calling
	 * calculateChildPaths on a null root throws NullPointerException. The copy is shallow: the
	 * element lists inside it are the cached ones.
	 */
	public synchronized Map<String, List<PriceRuleElementObject>> getCalculatedPathAsMap(boolean inspectNestedRule) {

		String METHOD_NAME = "getCalculatedPathAsMap";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { Boolean.valueOf(inspectNestedRule) });

		Map<String, List<PriceRuleElementObject>> rt = null;

		if (inspectNestedRule) {
			// Only the map is checked here. If it is null, both nested-mode fields are replaced,
			// so any list left without a map is rebuilt.
			if (cachedCalculatedPathMapIncludingNestedRule == null) {
				cachedCalculatedPathMapIncludingNestedRule = new HashMap<String, List<PriceRuleElementObject>>(2);
				cachedCalculatedPathListIncludingNestedRule = new ArrayList<String>();
				// The final true selects nested-rule inspection, and null is passed as the third
				// argument.
				this.getRootElement().calculateChildPaths(cachedCalculatedPathListIncludingNestedRule,
						cachedCalculatedPathMapIncludingNestedRule, null, true);
				// Trim to size
				cachedCalculatedPathListIncludingNestedRule.trimToSize();
			}

			int len = cachedCalculatedPathMapIncludingNestedRule.size();

			// Presizes the copy so putAll need not resize. Integer math multiplies first: 3
			// entries give 1 + 300 / 75 = 5, and an empty cache gives 1.
			rt = new HashMap(1 + len * DEFAULT_LOAD_FACTOR_NUMERATOR / DEFAULT_LOAD_FACTOR_DENOMINATOR);

			rt.putAll(cachedCalculatedPathMapIncludingNestedRule);

		} else {
			if (cachedCalculatedPathMap == null) {
				cachedCalculatedPathMap = new HashMap<String, List<PriceRuleElementObject>>(2);
				cachedCalculatedPathList = new ArrayList<String>();
				// Same build as the nested branch but with false, which fills the separate
				// non-nested cache.
				this.getRootElement().calculateChildPaths(cachedCalculatedPathList, cachedCalculatedPathMap, null,
						false);
				cachedCalculatedPathList.trimToSize();
			}

			int len = cachedCalculatedPathMap.size();

			rt = new HashMap(1 + len * DEFAULT_LOAD_FACTOR_NUMERATOR / DEFAULT_LOAD_FACTOR_DENOMINATOR);
			rt.putAll(cachedCalculatedPathMap);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, rt);

		return rt;
	}

	/**
	 * Works like getCalculatedPathAsMap, but returns a new ArrayList of the cached path names. Its
	 * lazy build checks the list instead of the map and likewise replaces both fields of the
	 * chosen mode.
	 */
	public synchronized List<String> getCalculatedPathAsList(boolean inspectNestedRule) {

		String METHOD_NAME = "getCalculatedPathAsList";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[] { Boolean.valueOf(inspectNestedRule) });

		List<String> rt = null;

		if (inspectNestedRule) {
			if (cachedCalculatedPathListIncludingNestedRule == null) {
				cachedCalculatedPathMapIncludingNestedRule = new HashMap<String, List<PriceRuleElementObject>>(2);
				cachedCalculatedPathListIncludingNestedRule = new ArrayList<String>();
				this.getRootElement().calculateChildPaths(cachedCalculatedPathListIncludingNestedRule,
						cachedCalculatedPathMapIncludingNestedRule, null, true);
				// Trim to size
				cachedCalculatedPathListIncludingNestedRule.trimToSize();
			}

			int len = cachedCalculatedPathListIncludingNestedRule.size();

			// Sized exactly to the cached list, so callers may change the result without affecting
			// the cache.
			rt = new ArrayList(len);
			rt.addAll(cachedCalculatedPathListIncludingNestedRule);

		} else {
			if (cachedCalculatedPathList == null) {
				cachedCalculatedPathMap = new HashMap<String, List<PriceRuleElementObject>>(2);
				cachedCalculatedPathList = new ArrayList<String>();
				this.getRootElement().calculateChildPaths(cachedCalculatedPathList, cachedCalculatedPathMap, null,
						false);
				cachedCalculatedPathList.trimToSize();
			}

			int len = cachedCalculatedPathList.size();
			rt = new ArrayList(len);
			rt.addAll(cachedCalculatedPathList);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, rt);

		return rt;
	}

}
