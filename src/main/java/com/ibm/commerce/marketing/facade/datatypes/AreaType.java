/*
 * Describes one clickable area: shape, coordinates, link URL and target, title, alternate text,
 * user data and display sequence.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface AreaType {

	String getUniqueID();

	void setUniqueID(String value);

	AreaShapeEnumerationType getShape();

	void setShape(AreaShapeEnumerationType value);

	void unsetShape();

	boolean isSetShape();

	String getCoordinates();

	void setCoordinates(String value);

	String getUrl();

	void setUrl(String value);

	String getTarget();

	void setTarget(String value);

	String getTitle();

	void setTitle(String value);

	String getAlternateText();

	void setAlternateText(String value);

	UserDataType getUserData();

	void setUserData(UserDataType value);

	/**
	 * A primitive double cannot be null, so use isSetDisplaySequence to learn whether a sequence
	 * was set.
	 */
	double getDisplaySequence();

	void setDisplaySequence(double value);

	void unsetDisplaySequence();

	boolean isSetDisplaySequence();

}
