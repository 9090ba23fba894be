package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the catalog entry entity bean (CATENTRY): a product, item, package, bundle or
 * kit, owned by a member and named by a part number unique for that member. Its fields travel by
 * the copy helper.
 */
public interface CatalogEntry extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
