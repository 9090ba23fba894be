/*
 * A page design made of object and layout identifiers, a layout name, a single widget, a raw list
 * of preview reports, user data, device class and page group.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface PageDesignType {
	String getObjectIdentifier();

	void setObjectIdentifier(String value);

	String getLayoutID();

	void setLayoutID(String value);

	String getLayoutName();

	void setLayoutName(String value);

	/**
	 * A single WidgetType here, unlike LayoutType, which keeps a list of widgets.
	 */
	WidgetType getWidget();

	void setWidget(WidgetType value);

	List getPreviewReport();

	UserDataType getUserData();

	void setUserData(UserDataType value);

	String getDeviceClass();

	void setDeviceClass(String value);

	String getPageGroup();

	void setPageGroup(String value);
}
