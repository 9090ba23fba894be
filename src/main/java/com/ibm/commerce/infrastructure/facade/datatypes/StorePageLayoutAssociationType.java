/*
 * Declares the accessor contract for one association between a store page and a page layout,
 * holding the association and layout identifiers, device, state, schedule, sub-page setting and
 * user data through getter and setter pairs.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.LayoutAssociationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PageLayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface StorePageLayoutAssociationType {

	public LayoutAssociationIdentifierType getLayoutAssociationIdentifier();

	public void setLayoutAssociationIdentifier(
			LayoutAssociationIdentifierType value);

	public PageLayoutIdentifierType getLayoutIdentifier();

	public void setLayoutIdentifier(PageLayoutIdentifierType value);

	public String getDevice();

	public void setDevice(String value);

	public String getState();

	public void setState(String value);

	public PageLayoutScheduleType getSchedule();

	public void setSchedule(PageLayoutScheduleType value);

	/**
	 * The sub-page setting is carried as a String rather than a boolean, so callers pass and
	 * compare its text form.
	 */
	public String getApplyToSubPage();

	public void setApplyToSubPage(String value);

	public UserDataType getUserData();

	public void setUserData(UserDataType value);

}
