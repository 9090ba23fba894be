package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the attribute entity bean (ATTRIBUTE): a descriptive or defining attribute of
 * a product in one language. Its fields travel by the copy helper.
 */
public interface Attribute extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
