package com.ibm.commerce.rfq.objects;

/**
 * Remote interface of the category of an RFQ entity bean (RFQCATEGRY).
 */
public interface RFQCategry extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
