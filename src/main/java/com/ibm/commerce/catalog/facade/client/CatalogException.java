/*
 * Exception for a failed catalog request, built either from a change status with the verb and
 * catalogs of a response, or from a list of client side errors.
 */
package com.ibm.commerce.catalog.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * Raised when a catalog request reports a change status, or when there are client side errors.
 */
public class CatalogException extends AbstractBusinessObjectDocumentException
{

  public CatalogException(ChangeStatusType changeStatus, VerbType verb, List catalogs)
  {
    super(changeStatus, verb, catalogs);
  }

  public CatalogException(List clientErrors)
  {
    super(clientErrors);
  }
}
