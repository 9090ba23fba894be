package com.ibm.commerce.utf.objects;

/**
 * Remote interface of the RFQ entity bean (RFQ): a request for quote, keyed by the id of its
 * trading agreement.
 */
public interface RFQ extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
