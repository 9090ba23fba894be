package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of an attribute of a catalog group in a language (CATGRPATTR).
 */
public interface CatalogGroupAttribute extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
