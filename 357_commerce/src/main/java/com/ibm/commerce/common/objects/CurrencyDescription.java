package com.ibm.commerce.common.objects;

/**
 * Remote interface of the currency description entity bean (SETCURRDSC): the description of a
 * currency in a language.
 */
public interface CurrencyDescription extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
