/*
 * Stores one member attribute value as a java.lang.Integer behind accessors typed as Object.
 */
package com.ibm.commerce.user.objimpl;

public class MemberAttributeIntegerValueBeanBase extends com.ibm.commerce.user.objects.MemberAttributeValueBean {
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2005";
	public java.lang.Integer attributeValue;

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
	// Only an Integer is accepted, so a Long or Short value throws ClassCastException here; null
	// is stored.
	attributeValue = (java.lang.Integer)aValue;
}
}
