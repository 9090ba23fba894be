package com.ibm.commerce.common.objects;

/**
 * Remote interface of the currency entity bean (SETCURR): a currency by its ISO code.
 */
public interface Currency extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
