package com.ibm.commerce.catalog.objects;

/**
 * Bean implementation class for Enterprise Bean: Item. An item: a catalog entry that can be ordered, such as a SKU of a product (CATENTRY rows of type ItemBean); its fields are the catalog
 * entry's, persisted by the container as the deployment resource (ejb/ejb-deployment.xml) maps them.
 */
public class ItemBean extends CatalogEntryBean {
}
