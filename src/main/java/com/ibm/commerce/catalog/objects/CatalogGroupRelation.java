package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the entity bean of the relation of a parent catalog group to a child catalog
 * group within a catalog (CATGRPREL). Its fields travel by the copy helper.
 */
public interface CatalogGroupRelation extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
