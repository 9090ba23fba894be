package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the attribute type: a type of the values of attributes (STRING, INTEGER, FLOAT) entity bean (ATTRTYPE).
 */
public interface AttributeType extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
