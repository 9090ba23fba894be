package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the comparison operator of attribute values entity bean (OPERATOR).
 */
public interface Operator extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
