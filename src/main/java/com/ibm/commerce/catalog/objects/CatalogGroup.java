package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the catalog group entity bean (CATGROUP): a category, owned by a member and
 * named by an identifier unique for that member.
 * Its fields travel by the copy helper.
 */
public interface CatalogGroup extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
