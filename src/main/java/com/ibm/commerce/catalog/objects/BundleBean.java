package com.ibm.commerce.catalog.objects;

/**
 * Bean implementation class for Enterprise Bean: Bundle. A bundle: a catalog entry that groups entries ordered together (CATENTRY rows of type BundleBean); its fields are the catalog
 * entry's, persisted by the container as the deployment resource (ejb/ejb-deployment.xml) maps them.
 */
public class BundleBean extends CatalogEntryBean {
}
