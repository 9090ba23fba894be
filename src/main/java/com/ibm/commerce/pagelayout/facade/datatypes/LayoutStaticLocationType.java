/*
 * Declares get and set accessors for a static layout location: string ID, name and owner ID, user
 * data, a default flag and a sequence order.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface LayoutStaticLocationType {
	public String getLayoutStaticLocationID();
	public void setLayoutStaticLocationID(String value);

	public String getName();
	public void setName(String value);

	public String getOwnerID();
	public void setOwnerID(String value);

	public UserDataType getUserData();
	public void setUserData(UserDataType value);

	/**
	 * The default flag and the sequence order each have unset and isSet methods, so a caller can
	 * tell an assigned value from one never given.
	 */
	public boolean isDefault();
	public void setDefault(boolean value);
	public void unsetDefault();
	public boolean isSetDefault();

	public double getSequenceOrder();
	public void setSequenceOrder(double value);
	public void unsetSequenceOrder();
	public boolean isSetSequenceOrder();

} // LayoutStaticLocationType
