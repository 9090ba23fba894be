package com.ibm.commerce.utf.objects;

/**
 * Remote interface of the product attribute value entity bean (PATTRVALUE).
 */
public interface PAttrValue extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
