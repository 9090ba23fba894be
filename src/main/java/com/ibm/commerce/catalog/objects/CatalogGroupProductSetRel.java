package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the catalog group product set relation: the product set that a category of a catalog stands for entity bean (CATGPPSREL).
 */
public interface CatalogGroupProductSetRel extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
