/*
 * Stores a float attribute value as a Double behind the Object-typed accessors of
 * MemberAttributeValueBean.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberAttributeValueBean;

public class MemberAttributeFloatValueBeanBase extends MemberAttributeValueBean {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
	public Double attributeValue;

/**
 * @return java.lang.Object
 */
public Object getAttributeValue() {
	return attributeValue;
}
/**
 * @param aValue java.lang.Object
 */
public void setAttributeValue(Object aValue) {
	// A Float, String or other non-Double value throws ClassCastException; null is accepted.
	attributeValue = (Double) aValue;
}
}
