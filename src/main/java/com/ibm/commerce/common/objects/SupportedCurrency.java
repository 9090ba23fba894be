package com.ibm.commerce.common.objects;

/**
 * Remote interface of a currency that a store supports (CURLIST).
 */
public interface SupportedCurrency extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
