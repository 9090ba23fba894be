/*
 * Defines one request-response contract that turns a get-configuration request into a
 * show-configuration reply; implementing classes supply all of the behavior.
 */
package com.ibm.commerce.infrastructure.facade;

import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationType;

public interface ConfigurationFacade {

  /**
   * Interface fields are implicitly public, static and final, so every implementer shares this
   * constant.
   */
  final static String COPYRIGHT =
          "(c) Copyright International Business Machines Corporation 1996,2008";

	ShowConfigurationType getConfiguration(GetConfigurationType getConfiguration);

}
