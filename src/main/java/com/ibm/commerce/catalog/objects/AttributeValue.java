package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the attribute value entity bean (ATTRVALUE): the value of an attribute for a
 * catalog entry in one language. Its fields travel by the copy helper.
 */
public interface AttributeValue extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
