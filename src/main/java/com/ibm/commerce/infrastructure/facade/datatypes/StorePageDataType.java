/*
 * Declares the accessor contract for a store page's data: its page type, object identifier, owning
 * store identifier, device, active page layout and user data, each read and replaced through a
 * getter and setter pair.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface StorePageDataType {

	public String getPageType();

	public void setPageType(String value);

	public String getObjectIdentifier();

	public void setObjectIdentifier(String value);

	public StoreIdentifierType getStoreIdentifier();

	public void setStoreIdentifier(StoreIdentifierType value);

	public String getDevice();

	public void setDevice(String value);

	public PageLayoutType getActivePageLayout();

	public void setActivePageLayout(PageLayoutType value);

	public UserDataType getUserData();

	public void setUserData(UserDataType value);

}
