package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of a merchandising association from one catalog group to another (MASSOCGPGP).
 */
public interface RelatedCatalogGroup extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
