/*
 * Carries a failed catalog group request to the caller: checkShowCatalogGroup builds it from the
 * change status, show verb and catalog groups of a Show response, and the list constructor wraps
 * errors found on the client side.
 */
package com.ibm.commerce.catalog.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.VerbType;

import java.util.List;

/**
 * Raised when a catalog group request reports a change status, or when there are client side errors.
 */
public class CatalogGroupException extends AbstractBusinessObjectDocumentException
{

  public CatalogGroupException(ChangeStatusType changeStatus, VerbType verb, List catalogGroups)
  {
    super(changeStatus, verb, catalogGroups);
  }

  public CatalogGroupException(List clientErrors)
  {
    super(clientErrors);
  }
}
