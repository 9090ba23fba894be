/*
 * Serializable, cache-sizeable node of an activity flow tree. Each element holds string attributes
 * (id, type, repeat flag, branch type, path name, percentage), an array of child elements of the
 * same type, optional experiment settings and an experiment data bean. Fields start null, and
 * setters store references unchanged. getRepeat is the one accessor that derives its result
 * instead of returning the field.
 */
package com.ibm.commerce.marketing.internal.runtime.objects;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.marketing.runtime.util.ExperimentDataBean;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;

public class ActivityFlowElement implements Serializable, Sizeable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Returns -1 when footprint sizing is disabled. Otherwise it adds the base size, nine
	 * reference slots for the nine fields, and the helper's size of each field, including the
	 * children array and the experiment object.
	 */
	public long getObjectSize() {
		long result = 0;
		if (FootprintSizeableHelper.isDisabled()) {
			result = -1;
		} else {
			result = FootprintSizeableHelper.getObjectBaseSize();
			result += 9*FootprintSizeableHelper.getReferenceSize();
			result += FootprintSizeableHelper.sizeOf(id);
			result += FootprintSizeableHelper.sizeOf(type);
			result += FootprintSizeableHelper.sizeOf(repeat);
			result += FootprintSizeableHelper.sizeOf(branchtype);
			result += FootprintSizeableHelper.sizeOf(pathname);
			result += FootprintSizeableHelper.sizeOf(percentage);
			result += FootprintSizeableHelper.sizeOf(children);
			result += FootprintSizeableHelper.sizeOf(experiment);
			result += FootprintSizeableHelper.sizeOf(testElementPath);
		}
		return result;
	}
	
	private java.lang.String id = null;
	private java.lang.String type = null;
	// null or any value other than "false" means the element repeats
	private java.lang.String repeat = null;
	private java.lang.String branchtype = null;
	private java.lang.String pathname = null;
	/**
	 * The percentage is kept as a string; nothing here parses or range-checks it.
	 */
	private java.lang.String percentage = null;
	/**
	 * Child elements of this node. The field is null until setChildren is called, so callers
	 * walking the tree must check getChildren for null.
	 */
	private ActivityFlowElement[] children = null;
	private ActivityFlowElementExperiment experiment = null;
	private ExperimentDataBean testElementPath = null;

	
	
	public ActivityFlowElement() 
	{
		super();
	}
	public java.lang.String getId() 
	{
		return id;
	}
	public java.lang.String getType() 
	{
		return type;
	}
	/**
	 * Only this exact, case-sensitive value turns repeat off.
	 */
	private static final String FALSE = "false";
	
	/**
	 * Traced: repeat="FALSE" fails the equals check, so answer becomes true. Only "false" leaves
	 * answer at its initial false.
	 */
	public boolean getRepeat() 
	{
		boolean answer = false;
		if (repeat != null) {
			if (!FALSE.equals(repeat)) {
				answer = true;
			}
		} else {
			answer = true;
		}
		
		return answer;
	}
	public java.lang.String getBranchType() 
	{
		return branchtype;
	}
	public java.lang.String getPathname() 
	{
		return pathname;
	}
	public java.lang.String getPercentage() 
	{
		return percentage;
	}
	public ActivityFlowElement[] getChildren() 
	{
		return children;
	}
	public ActivityFlowElementExperiment getExperiment() 
	{
		return experiment;
	}
	
	/**
	 * @return the testElementPath
	 */
	public com.ibm.commerce.marketing.runtime.util.ExperimentDataBean getTestElementPath() {
		return testElementPath;
	}
	 
	public void setId(java.lang.String newId) 
	{
		id = newId;
	}
	public void setType(java.lang.String newType) 
	{
		type = newType;
	}
	public void setRepeat(java.lang.String newRepeat) 
	{
		repeat = newRepeat;
	}
	public void setBranchType(java.lang.String newBranchType) 
	{
		branchtype = newBranchType;
	}
	public void setPathname(java.lang.String newPathname) 
	{
		pathname = newPathname;
	}
	public void setPercentage(java.lang.String newPercentage) 
	{
		percentage = newPercentage;
	}
	public void setChildren(ActivityFlowElement[] newChildren) 
	{
		children = newChildren;
	}
	public void setExperiment(ActivityFlowElementExperiment newExperiment) 
	{
		experiment = newExperiment;
	}
	
	/**
	 * @param newTestElementPath the testElementPath to set
	 */
	public void setTestElementPath(com.ibm.commerce.marketing.runtime.util.ExperimentDataBean newTestElementPath) {
		testElementPath = newTestElementPath;
	}
	

}
