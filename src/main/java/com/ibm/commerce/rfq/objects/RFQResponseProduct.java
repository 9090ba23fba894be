package com.ibm.commerce.rfq.objects;

/**
 * Remote interface of the product of a response to a request for quote entity bean (RFQRSPPROD).
 */
public interface RFQResponseProduct extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
