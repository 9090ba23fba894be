/*
 * Pairs a composite entry relation with a catalog entry data bean that the caller supplies.
 * Nothing here builds or checks that bean, so it stays null until setCatalogEntryDataBean runs.
 */
package com.ibm.commerce.catalog.beans;

import com.ibm.commerce.catalog.objects.CompositeCatalogEntryAccessBean;

/**
 * A catalog entry as a component of a composite entry (such as a dynamic kit's entitled
 * component), with the relation's quantity, group and fields.
 */
public class CompositeCatalogEntryDataBean extends CompositeCatalogEntryAccessBean
{

  static final long serialVersionUID = 3206093459760846163L;

  private CatalogEntryDataBean ibnCatalogEntry;

  public CompositeCatalogEntryDataBean() {
    super();
  }

  /** The component catalog entry. */
  public CatalogEntryDataBean getCatalogEntryDataBean() {
    return ibnCatalogEntry;
  }

  public void setCatalogEntryDataBean(CatalogEntryDataBean aCatalogEntry) {
    ibnCatalogEntry = aCatalogEntry;
  }
}
