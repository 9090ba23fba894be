package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the catalog entry description entity bean (CATENTDESC): the name,
 * descriptions, images and keywords of a catalog entry in one language, and whether it is published.
 * Its fields travel by the copy helper.
 */
public interface CatalogEntryDescription extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
