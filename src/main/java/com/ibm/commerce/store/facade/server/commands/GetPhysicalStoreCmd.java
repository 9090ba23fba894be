package com.ibm.commerce.store.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType;

/**
 * <p>
 * This command facilitates retrieves the information about a physical store location.
 * </p>
 */
public interface GetPhysicalStoreCmd extends BusinessObjectDocumentCmd {

  /**
   * The copyright.
   */
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";                              //$NON-NLS-1$

  /**
   * This method sets the request get physical store object on this command instance.
   * @param getPhysicalStore The request get physical store object.
   */
  public void setGetPhysicalStore(GetPhysicalStoreType getPhysicalStore);
  
  /**
   * Gets the get physical store result object.
   * @return {@link com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType ShowPhysicalStoreType}
   */
  public ShowPhysicalStoreType getShowPhysicalStore();
}
