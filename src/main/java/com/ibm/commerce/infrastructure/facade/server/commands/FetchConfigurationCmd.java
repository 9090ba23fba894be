/*
 * Declares the fetch-noun command contract for configurations, adding getConfigurations to
 * AbstractFetchNounCmd.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

import java.util.List;

public interface FetchConfigurationCmd extends AbstractFetchNounCmd {

  static final public String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

  public List getConfigurations();


}
