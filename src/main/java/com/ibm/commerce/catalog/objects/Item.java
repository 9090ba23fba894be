package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the item entity bean: an item: a catalog entry that can be ordered, such as a SKU of a product.
 */
public interface Item extends CatalogEntry {
}
