package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the entity bean of a merchandising association from one catalog entry to
 * another (MASSOCCECE): a cross-sell, up-sell, accessory or other association, with its
 * quantity, rank and store. Its fields travel by the copy helper.
 */
public interface RelatedCatalogEntry extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
