/*
 * Serializable, cache-sizeable carrier for two lookup maps: one from an element id to its
 * FlowElement, and one from a parent element's name to the ids of its child elements. Both maps
 * start null and are set and read by reference through plain accessors. getObjectSize reports the
 * cache footprint from the helper's size estimates.
 */
package com.ibm.commerce.marketing.internal.runtime.objects;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.marketing.runtime.engine.FlowElement;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ActivityElementData implements Serializable, Sizeable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	Map<Integer, FlowElement> elementIdToFlowElementMap = null;
	/**
	 * The child id lists are keyed by the parent's name, not its id, so lookups into this map must
	 * use element names.
	 */
	Map<String, List<Integer>> parentElementNameToChildElementIdListMap = null;
	
	/**
	 * @return the elementIdToFlowElementMap
	 */
	public Map<Integer, FlowElement> getElementIdToFlowElementMap() {
		return elementIdToFlowElementMap;
	}
	/**
	 * @return the parentElementNameToChildElementIdListMap
	 */
	public Map<String, List<Integer>> getParentElementNameToChildElementIdListMap() {
		return parentElementNameToChildElementIdListMap;
	}
	/**
	 * @param newElementIdToFlowElementMap the elementIdToFlowElementMap to set
	 */
	public void setElementIdToFlowElementMap(Map<Integer, FlowElement> newElementIdToFlowElementMap) {
		elementIdToFlowElementMap = newElementIdToFlowElementMap;
	}
	/**
	 * @param newParentElementNameToChildElementIdListMap the parentElementNameToChildElementIdListMap to set
	 */
	public void setParentElementNameToChildElementIdListMap(
			Map<String, List<Integer>> newParentElementNameToChildElementIdListMap) {
		parentElementNameToChildElementIdListMap = newParentElementNameToChildElementIdListMap;
	}
	/**
	 * Returns -1 when footprint sizing is disabled. Otherwise it sums the object base size, one
	 * reference size and the helper's size of each of the two maps.
	 */
	public long getObjectSize() {
		long result = 0;
		if (FootprintSizeableHelper.isDisabled()) {
			result = -1;
		} else {
			result = FootprintSizeableHelper.getObjectBaseSize();
			result += FootprintSizeableHelper.getReferenceSize();
			result += FootprintSizeableHelper.sizeOf(elementIdToFlowElementMap);
			result += FootprintSizeableHelper.sizeOf(parentElementNameToChildElementIdListMap);
		}
		return result;
	}

}
