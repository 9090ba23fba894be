package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the package entity bean: a package: a catalog entry of fixed components that is ordered as one.
 */
public interface Package extends CatalogEntry {
}
