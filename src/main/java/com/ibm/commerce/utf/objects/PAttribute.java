package com.ibm.commerce.utf.objects;

/**
 * Remote interface of the product attribute entity bean (PATTRIBUTE): an attribute that RFQ
 * products and terms can be given values of.
 */
public interface PAttribute extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
