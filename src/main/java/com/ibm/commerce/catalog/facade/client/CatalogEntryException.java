/*
 * Carries a failed catalog entry request to the caller: checkShowCatalogEntry builds it from the
 * change status, show verb and catalog entries of a Show response, and the list constructor wraps
 * errors found on the client side.
 */
package com.ibm.commerce.catalog.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * Raised when a catalog entry request reports a change status, or when there are client side errors.
 */
public class CatalogEntryException extends AbstractBusinessObjectDocumentException
{

  public CatalogEntryException(ChangeStatusType changeStatus, VerbType verb, List catalogEntries)
  {
    super(changeStatus, verb, catalogEntries);
  }

  public CatalogEntryException(List clientErrors)
  {
    super(clientErrors);
  }
}
