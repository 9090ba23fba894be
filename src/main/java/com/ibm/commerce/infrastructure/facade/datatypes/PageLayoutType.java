/*
 * Describes one page layout: identifier, view name, device, layout type, static and template
 * flags, master CSS, state, created and last-update dates, description and user data.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.PageLayoutIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface PageLayoutType {
	PageLayoutIdentifierType getPageLayoutIdentifier();

	void setPageLayoutIdentifier(PageLayoutIdentifierType pageLayoutIdentifier);

	String getViewName();

	void setViewName(String viewName);

	String getDevice();

	void setDevice(String device);

	String getLayoutType();

	void setLayoutType(String layoutType);

	/**
	 * Static and template are primitive booleans, so isSetStatic and isSetTemplate are the only
	 * way to tell an explicit false from no value at all.
	 */
	boolean isStatic();

	void setStatic(boolean value);

	void unsetStatic();

	boolean isSetStatic();

	boolean isTemplate();

	void setTemplate(boolean template);

	void unsetTemplate();

	boolean isSetTemplate();

	PageLayoutDescriptionType getDescription();

	void setDescription(PageLayoutDescriptionType description);

	String getMasterCSS();

	void setMasterCSS(String masterCSS);

	String getState();

	void setState(String state);

	/**
	 * Both dates are typed Object, so the caller must know the stored representation.
	 */
	Object getCreatedDate();

	void setCreatedDate(Object createdDate);

	Object getLastUpdate();

	void setLastUpdate(Object lastUpdate);

	UserDataType getUserData();

	void setUserData(UserDataType userData);
}
