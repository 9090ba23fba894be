package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;

import java.util.logging.Logger;

/**
 * <p>Process all Business Object mediated client locations.</p>
 */
public class ProcessClientLocationCmdImpl
  extends ProcessClientLocationCmdImplExtended
  implements ProcessClientLocationCmd
{
  private static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2008";


  /**
   * Canonical class name.
   */
  private static final String CLASSNAME =
    ProcessClientLocationCmdImpl.class.getName();
  /**
   * Logger associated with this class.
   */
  private static final Logger LOGGER =
    LoggingHelper.getLogger(ProcessClientLocationCmdImpl.class);



  /**
   * Returns the location factory.
   *
   * @return LocationFactory.
   */
  protected LocationFactory getLocationFactory()
  {
    return LocationFactory.eINSTANCE;
  }

}
