package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the catalog group description entity bean (CATGRPDESC): the name,
 * descriptions and images of a catalog group in one language, and whether it is published.
 * Its fields travel by the copy helper.
 */
public interface CatalogGroupDescription extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
