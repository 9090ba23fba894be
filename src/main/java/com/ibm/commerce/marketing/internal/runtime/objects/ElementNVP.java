/*
 * Holds one element-scoped name/value record as boxed fields behind plain getters and setters that
 * store each value as given. It also reports a footprint estimate to the cache through Sizeable.
 */
package com.ibm.commerce.marketing.internal.runtime.objects;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;

/**
 * A name/value entry tied to one element id, with an optional triggerMatch and a properties
 * string. All fields start null.
 */
public class ElementNVP implements Serializable, Sizeable
{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The size is recomputed on every call, so the next estimate reflects any field changed since
	 * the last one. It returns -1 when footprint sizing is disabled.
	 */
	public long getObjectSize() {
		long result = 0;
		if (FootprintSizeableHelper.isDisabled()) {
			result = -1;
		} else {
			// The estimate starts from the object header, then adds reference slots and each
			// field's own deep size.
			result = FootprintSizeableHelper.getObjectBaseSize();
			// The 5 matches the five reference fields declared below. Keep this count in step with
			// any new field.
			result += 5*FootprintSizeableHelper.getReferenceSize();
			result += FootprintSizeableHelper.sizeOf(elementId);
			result += FootprintSizeableHelper.sizeOf(name);
			result += FootprintSizeableHelper.sizeOf(value);
			result += FootprintSizeableHelper.sizeOf(triggerMatch);
			result += FootprintSizeableHelper.sizeOf(properties);
		}
		return result;
	}
	
	private java.lang.Integer elementId = null;
	private java.lang.String name = null;
	private java.lang.String value = null;
	private java.lang.Short triggerMatch = null;
	private java.lang.String properties = null;
	
	
	public ElementNVP() 
	{
		super();
	}
	public java.lang.Integer getElementId() 
	{
		return elementId;
	}
	public java.lang.String getName() 
	{
		return name;
	}
	public java.lang.String getValue() 
	{
		return value;
	}
	public java.lang.String getProperties() 
	{
		return properties;
	}
	public java.lang.Short getTriggerMatch() 
	{
		return triggerMatch;
	}
	
	public void setElementId(java.lang.Integer newElementId) 
	{
		elementId = newElementId;
	}
	public void setName(java.lang.String newName) 
	{
		name = newName;
	}
	public void setValue(java.lang.String newValue) 
	{
		value = newValue;
	}
	public void setProperties(java.lang.String newProperties) 
	{
		properties = newProperties;
	}
	/**
	 * The value is stored as given, null included, so getTriggerMatch can return null after this
	 * call.
	 */
	public void setTriggerMatch(java.lang.Short newTriggerMatch) 
	{
		triggerMatch = newTriggerMatch;
	}
	
}
