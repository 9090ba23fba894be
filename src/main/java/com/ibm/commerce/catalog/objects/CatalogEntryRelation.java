package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the entity bean of the relation of a parent catalog entry to a child catalog
 * entry (CATENTREL), such as a product to its items or a package to its components, with the
 * quantity of the child. Its fields travel by the copy helper.
 */
public interface CatalogEntryRelation extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
