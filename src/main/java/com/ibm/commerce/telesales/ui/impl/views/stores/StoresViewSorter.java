/*
 * Orders the nodes of the stores view alphabetically by a text key taken from each node, using the
 * viewer sorter's locale-aware collator.
 */
package com.ibm.commerce.telesales.ui.impl.views.stores;

import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.Store;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;

public class StoresViewSorter extends ViewerSorter {

  public static final String COPYRIGHT = 
    "(c) Copyright Example Vendor 2000,2006"; //$NON-NLS-1$

  /**
   * Each element's key is derived on its own: a store's description, a customer's "family given
   * username" string, or a sales container's id. Any other element keeps a null key. Example:
   * family "Ames", given name null and username "ames1" give "Ames null ames1", since StringBuffer
   * appends a null as the text null.
   */
  public int compare(Viewer viewer, Object e1, Object e2) {
    String value1 = null;
    String value2 = null;
    if(e1 instanceof Store) {
      Store store = (Store) e1;
      value1 = store.getDescription();
    }
    if(e2 instanceof Store) {
      Store store = (Store) e2;
      value2 = store.getDescription();
    }
    if(e1 instanceof Customer) {
      Customer customer = (Customer) e1;
      value1 = new StringBuffer().append(customer.getFamilyName())
          .append(" ") //$NON-NLS-1$
          .append(customer.getGivenName())
          .append(" ") //$NON-NLS-1$
          .append(customer.getUsername()).toString();
    }
    if(e2 instanceof Customer) {
      Customer customer = (Customer) e2;
      value2 = new StringBuffer().append(customer.getFamilyName())
          .append(" ") //$NON-NLS-1$
          .append(customer.getGivenName())
          .append(" ") //$NON-NLS-1$
          .append(customer.getUsername()).toString();
    }
    if(e1 instanceof SalesContainer) {
      SalesContainer sale = (SalesContainer) e1;
      value1 = sale.getContainerId();
    }
    if(e2 instanceof SalesContainer) {
      SalesContainer sale = (SalesContainer) e2;
      value2 = sale.getContainerId();
    }

    // handle null values
    if (value1 == null)
       value1 = ""; //$NON-NLS-1$
    if(value2 == null)
       value2 = ""; //$NON-NLS-1$

    // Null keys were turned into empty strings above because the collator needs two strings; an
    // empty key sorts ahead of any non-empty one.
    return collator.compare(value1, value2);
  }

}
