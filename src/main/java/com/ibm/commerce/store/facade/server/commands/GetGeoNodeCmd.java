package com.ibm.commerce.store.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.store.facade.datatypes.GetGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType;

/**
 * <p>
 * This command facilitates retrieves the information about a geographic node.
 * </p>
 */
public interface GetGeoNodeCmd extends BusinessObjectDocumentCmd {

  /**
   * The copyright.
   */
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";                                //$NON-NLS-1$

  /**
   * This method sets the get geographic node object. 
   * @param getGeoNode The get geographic node object.
   */
  public void setGetGeoNode(GetGeoNodeType getGeoNode);
  
  /**
   * Gets the show geographic node object retrieved by executing this command.
   * @return The show geographic node object retrieved by executing this command.
   */
  public ShowGeoNodeType getShowGeoNode();
}
