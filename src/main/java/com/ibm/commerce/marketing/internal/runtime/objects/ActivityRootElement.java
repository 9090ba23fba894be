/*
 * Serializable, cache-sizeable top of an activity flow that holds only the array of first-level
 * flow elements. It reports its footprint as base size plus one reference plus the helper's size
 * of that array.
 */
package com.ibm.commerce.marketing.internal.runtime.objects;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;

public class ActivityRootElement implements Serializable, Sizeable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public long getObjectSize() {
		long result = 0;
		if (FootprintSizeableHelper.isDisabled()) {
			result = -1;
		} else {
			result = FootprintSizeableHelper.getObjectBaseSize();
			result += FootprintSizeableHelper.getReferenceSize();
			result += FootprintSizeableHelper.sizeOf(children);
		}
		return result;
	}
	
	private ActivityFlowElement[] children = new ActivityFlowElement[0];

	public ActivityFlowElement[] getChildren() 
	{
		return children;
	}
	
	public void setChildren(ActivityFlowElement[] newChildren) 
	{
		// A null argument is replaced by an empty array; together with the field's initial value,
		// this means getChildren never returns null.
		children = (newChildren == null)?new ActivityFlowElement[0]:newChildren;
	}
}
