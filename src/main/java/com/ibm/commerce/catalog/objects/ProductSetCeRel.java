package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the product set catalog entry relation: a catalog entry that a product set holds (PRSETCEREL).
 */
public interface ProductSetCeRel extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
