package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the entity bean of the relation of a catalog group to a catalog entry
 * within a catalog (CATGPENREL), with its sequence.
 * Its fields travel by the copy helper.
 */
public interface CatalogGroupCatalogEntryRelation extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
