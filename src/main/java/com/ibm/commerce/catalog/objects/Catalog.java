package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the catalog entity bean (CATALOG): a master or sales catalog, owned by a
 * member and named by an identifier unique for that member.
 * Its fields travel by the copy helper.
 */
public interface Catalog extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
