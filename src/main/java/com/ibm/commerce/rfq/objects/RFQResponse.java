package com.ibm.commerce.rfq.objects;

/**
 * Remote interface of the response to a request for quote entity bean (RFQRESPONSE).
 */
public interface RFQResponse extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
