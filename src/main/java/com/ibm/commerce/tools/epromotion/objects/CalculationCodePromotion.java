package com.ibm.commerce.tools.epromotion.objects;

/**
 * Remote interface of the entity bean of the calculation code that a promotion uses. Its fields travel by the copy helper.
 */
public interface CalculationCodePromotion extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
