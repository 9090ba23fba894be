/*
 * Declares one element of a promotion hierarchy. It holds a name, type, subtype and parent element
 * name, a double sequence position with unset and isSet methods, a list of element variables and
 * user data.
 */
package com.ibm.commerce.promotion.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 * A representation of the model object 'Promotion Element Type'.
 * 
 */
public interface PromotionElementType {
	String getElementName();

	void setElementName(String value);

	String getElementType();

	void setElementType(String value);

	String getElementSubType();

	void setElementSubType(String value);

	String getParentElementName();

	void setParentElementName(String value);

	double getElementSequence();

	void setElementSequence(double value);

	void unsetElementSequence();

	boolean isSetElementSequence();

	List getElementVariable();

	UserDataType getUserData();

	void setUserData(UserDataType value);
}
