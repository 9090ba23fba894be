package com.ibm.commerce.common.objects;

/**
 * Remote interface of the currency description entity bean (SETCURRDSC): a currency's
 * description in a language.
 */
public interface CurrencyDescription extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
