/*
 * Stores one member attribute value as a java.sql.Timestamp behind accessors typed as Object.
 */
package com.ibm.commerce.user.objimpl;

public class MemberAttributeDatetimeValueBeanBase extends com.ibm.commerce.user.objects.MemberAttributeValueBean {
	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2005";
	public java.sql.Timestamp attributeValue;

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
	// A value of any other type throws ClassCastException here; null passes the cast and is
	// stored.
	attributeValue = (java.sql.Timestamp)aValue;
}
}
