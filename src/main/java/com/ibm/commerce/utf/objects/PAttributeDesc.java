package com.ibm.commerce.utf.objects;

/**
 * Remote interface of the product attribute description entity bean: the description of a
 * product attribute in a language.
 */
public interface PAttributeDesc extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
