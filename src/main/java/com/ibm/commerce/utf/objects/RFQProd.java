package com.ibm.commerce.utf.objects;

/**
 * Remote interface of the product of an RFQ entity bean (RFQPROD).
 */
public interface RFQProd extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
