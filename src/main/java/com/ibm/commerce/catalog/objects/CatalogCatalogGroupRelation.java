package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the CatalogCatalogGroupRelation EJB: a catalog group directly under a catalog
 * (CATTOGRP).
 */
public interface CatalogCatalogGroupRelation extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
