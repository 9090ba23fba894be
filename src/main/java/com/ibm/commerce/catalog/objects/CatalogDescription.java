package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the catalog description entity bean (CATALOGDSC): the name, descriptions and
 * images of a catalog in one language. Its fields travel by the copy helper.
 */
public interface CatalogDescription extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
