package com.ibm.commerce.common.objects;

/**
 * Remote interface of the quantity unit entity bean (QTYUNIT): a unit of measure of quantities.
 */
public interface QuantityUnit extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
