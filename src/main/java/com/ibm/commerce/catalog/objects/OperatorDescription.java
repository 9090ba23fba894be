package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the operator description: an attribute operator's description in a language entity bean (OPERATORDESC).
 */
public interface OperatorDescription extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
