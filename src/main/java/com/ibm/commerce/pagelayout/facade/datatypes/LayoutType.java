/*
 * A page layout holding its own identifier and a separate template identifier, an admin
 * description, a schedule, widgets and page locations. It also carries layout properties, a static
 * location and user data. Strings give the device class, layout group, state and managing tool,
 * and default and template flags complete it.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.LayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface LayoutType {
	LayoutIdentifierType getLayoutIdentifier();

	void setLayoutIdentifier(LayoutIdentifierType value);

	LayoutIdentifierType getTemplateIdentifier();

	void setTemplateIdentifier(LayoutIdentifierType value);

	String getAdminDescription();

	void setAdminDescription(String value);

	LayoutScheduleType getSchedule();

	void setSchedule(LayoutScheduleType value);

	/**
	 * Widgets and page locations come as raw lists with no setters declared.
	 */
	List getWidget();

	List getPageLocation();

	UserDataType getUserData();

	void setUserData(UserDataType value);

	/**
	 * isDefault and isTemplate are primitives, so their unset and isSet methods record whether
	 * each flag was given at all.
	 */
	boolean isDefault();

	void setDefault(boolean value);

	void unsetDefault();

	boolean isSetDefault();

	String getDeviceClass();

	void setDeviceClass(String value);

	String getLayoutGroup();

	void setLayoutGroup(String value);

	String getState();

	void setState(String value);

	boolean isTemplate();

	void setTemplate(boolean value);

	void unsetTemplate();

	boolean isSetTemplate();

	/**
	 * The layout's properties, a list of LayoutPropertyType.
	 */
	List getLayoutProperty();

	/**
	 * The tool that manages the layout, by its external name (for example IBM_MANAGEMENT_CENTER_TOOL).
	 */
	String getManagingTool();

	void setManagingTool(String value);

	LayoutStaticLocationType getStaticLocation();

	void setStaticLocation(LayoutStaticLocationType value);
}
