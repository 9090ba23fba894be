/*
 * Stores one member attribute value as a java.lang.Double behind accessors typed as Object.
 */
package com.ibm.commerce.user.objimpl;

public class MemberAttributeFloatValueBeanBase extends com.ibm.commerce.user.objects.MemberAttributeValueBean {
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2005";
	public java.lang.Double attributeValue;

/**
 * @return Object
 */
public Object getAttributeValue() {
	return attributeValue;
}

/**
 * Set attribute value.
 */
public void setAttributeValue( Object aValue ) {
	// Only a Double is accepted, so an Integer or Float value throws ClassCastException here; null
	// is stored.
	attributeValue = (java.lang.Double)aValue;
}
}
