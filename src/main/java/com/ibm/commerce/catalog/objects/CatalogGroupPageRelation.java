package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of a display page (template) of a catalog group in a store, for a member group, device type and
 * language, by rank (DISPCGPREL).
 */
public interface CatalogGroupPageRelation extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
