package com.ibm.commerce.catalog.objects;

/**
 * Bean implementation class for Enterprise Bean: Package. A package: a catalog entry of fixed components that is ordered as one (CATENTRY rows of type PackageBean); its fields are the catalog
 * entry's, persisted by the container as the deployment resource (ejb/ejb-deployment.xml) maps them.
 */
public class PackageBean extends CatalogEntryBean {
}
