package com.ibm.commerce.filepublish.util;

import com.ibm.commerce.exception.ECException;

/**
 * <p><strong>
 * Content managed file EAR update.
 * </strong></p>
 *  
 * <p>Provides functionality to update the EAR file that contains managed content files.</p>
 *
 */
public interface ContentManagedFileEARUpdate
{
  /**
   * Standard copyright statement, no functional purpose.
   */
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * The component name of the content managed file EAR update.
   */
  public static final String NAME = "com.ibm.commerce.filepublish.util.ContentManagedFileEARUpdate";

  /**
   * Performs a content managed file update upon the Enterprise Application Archive file.
   * Dependency on administrative plugins, the invocation of the actual file update might 
   * be asynchronous or delayed, depending on how the underlying implementation uses the administrative plugin.
   *
   * @throws ECException the standard form of the exceptions thrown by a WCS Base Entity Bean.
   */
  public void update() throws ECException;


  /**
   * Performs a content managed file update upon the Enterprise Application Archive file.
   * Dependency on administrative plugins, the invocation of the actual file update might 
   * be asynchronous or delayed, depending on how the underlying implementation uses the administrative plugin.
   *
   * @throws ECException the standard form of the exceptions thrown by a WCS Base Entity Bean.
   * 
   * @param astrProductionServerApplicationName The name of the EAR file of the production server.
   * 
   * @param aboolUpdateCurrentEAR The flag to indicate if the EAR file prepared for updater should be updated in time.
   *                              true means to update the current EAR file before calling deployment.
   * 
   * @param aboolImmediateUpdate  The flag to indicate if the EAR should be deployed to the Production server immediately.
   *                              true means to deploy the current EAR file to Production without any evaluation.
   */
  public void update(String astrProductionServerApplicationName, boolean aboolUpdateCurrentEAR, boolean aboolImmediateUpdate) throws ECException;
}
