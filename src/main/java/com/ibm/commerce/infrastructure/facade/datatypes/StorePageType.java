/*
 * Declares the accessor contract for a store page: page type, object identifier, store identifier,
 * a static flag with its own unset and is-set methods, a list of layout associations and user
 * data.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface StorePageType {

	public String getPageType();

	public void setPageType(String value);

	public String getObjectIdentifier();

	public void setObjectIdentifier(String value);

	public StoreIdentifierType getStoreIdentifier();

	public void setStoreIdentifier(StoreIdentifierType value);

	public boolean isStatic();

	public void setStatic(boolean value);

	public void unsetStatic();

	public boolean isSetStatic();

	/**
	 * No setter exists for the associations, so callers change them through the returned list.
	 */
	public List getLayoutAssociation();

	public UserDataType getUserData();

	public void setUserData(UserDataType value);

}
