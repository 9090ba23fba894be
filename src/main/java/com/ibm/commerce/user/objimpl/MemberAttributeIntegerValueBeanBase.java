package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.MemberAttributeValueBean;

/**
 * This is a representation of a value where the java type of the object returned is geared towards integers.
 * 
 */
public class MemberAttributeIntegerValueBeanBase extends MemberAttributeValueBean {
    public static final String COPYRIGHT = "(c) Copyright Example Software Co. 2000,2001,2003";

    /**
     * The java.lang.Integer representation of the attribute value.
     */
    public java.lang.Integer attributeValue;

    /**
     * Returns the stored Integer itself, so callers see null until a value has been assigned.
     */
    public Object getAttributeValue() {
        return attributeValue;
    }

    public void setAttributeValue(Object aValue) {
        // Any non-Integer argument fails here with a ClassCastException; a null argument is stored
        // as null.
        attributeValue = (Integer) aValue;
    }
}
