package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.beans.SmartDataBean;
import com.ibm.commerce.catalog.objects.CatalogDescriptionAccessBean;
import com.ibm.commerce.exception.ECException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * CatalogPreviewSmartDataBean encapsulates a catalog.
 *
 */
public interface CatalogPreviewSmartDataBean extends SmartDataBean
{

  /**
   * Catalog reference number as a string.
   */
  public String getCatalogId();

  /**
   * Description of the catalog for the current language and store.
   */
  public CatalogDescriptionAccessBean getDescription() throws javax.ejb.FinderException, javax.ejb.FinderException, javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException;

  /**
   * Catalog identifier, distinct from the reference number.
   */
  public String getIdentifier();

  /**
   * Gets the top categories related to the catalog.
   * @return an array of CategoryPreviewDatabean
   * @exception com.ibm.commerce.exception.ECException
   */
  public CategoryPreviewDataBean[] getTopCategories() throws com.ibm.commerce.exception.ECException;
}
