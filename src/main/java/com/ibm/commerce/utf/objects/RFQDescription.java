package com.ibm.commerce.utf.objects;

/**
 * Remote interface of the RFQ description entity bean (RFQ descriptions by language).
 */
public interface RFQDescription extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
