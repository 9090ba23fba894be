/*
 * Declares get and set accessors for a layout property: string ID, name, value and properties, a
 * user data object, and a sequence order that alone can also be unset and checked for whether it
 * was set.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface LayoutPropertyType {
	public String getLayoutPropertyID();
	public void setLayoutPropertyID(String value);

	public String getName();
	public void setName(String value);

	public String getValue();
	public void setValue(String value);

	public String getProperties();
	public void setProperties(String value);

	public UserDataType getUserData();
	public void setUserData(UserDataType value);

	public double getSequenceOrder();
	public void setSequenceOrder(double value);
	public void unsetSequenceOrder();
	public boolean isSetSequenceOrder();

} // LayoutPropertyType
