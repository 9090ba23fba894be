package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the configuration of a configurable catalog entry (a dynamic kit): its configurator URL,
 * reference and fields (CATCONFINF).
 */
public interface CatalogEntryConfiguration extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
