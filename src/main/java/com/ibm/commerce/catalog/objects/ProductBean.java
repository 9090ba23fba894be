package com.ibm.commerce.catalog.objects;

/**
 * Bean implementation class for Enterprise Bean: Product. A product: a catalog entry that groups the items that differ in their attribute values (CATENTRY rows of type ProductBean); its fields are the catalog
 * entry's, persisted by the container as the deployment resource (ejb/ejb-deployment.xml) maps them.
 */
public class ProductBean extends CatalogEntryBean {
}
