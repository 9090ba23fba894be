package com.ibm.commerce.common.objects;

/**
 * Remote interface of the quantity unit description entity bean (QTYUNITDSC): a unit of
 * measure's description in a language.
 */
public interface QuantityUnitDescription extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
