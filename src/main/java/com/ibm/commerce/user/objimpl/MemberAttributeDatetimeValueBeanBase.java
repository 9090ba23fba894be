/*
 * Stores a datetime attribute value as a Timestamp behind the Object-typed accessors of
 * MemberAttributeValueBean.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberAttributeValueBean;

public class MemberAttributeDatetimeValueBeanBase extends MemberAttributeValueBean {
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";
	public java.sql.Timestamp attributeValue;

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
	// A non-null value other than a Timestamp throws ClassCastException; null is accepted.
	attributeValue = (java.sql.Timestamp) aValue;
}
}
