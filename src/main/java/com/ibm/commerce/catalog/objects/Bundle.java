package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the bundle entity bean: a bundle: a catalog entry that groups items, products and packages that are ordered together and added to the order one by one.
 */
public interface Bundle extends CatalogEntry {
}
