package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the product entity bean: a product: a catalog entry that groups the items (SKUs) that differ in their attribute values.
 */
public interface Product extends CatalogEntry {
}
