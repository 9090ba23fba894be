package com.ibm.commerce.marketing.internal.runtime.engine;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command to execute marketing trigger processing.
 */
public interface SendMarketingTriggersCmd extends ControllerCommand {


	String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

  /**
   * The default class name that implements this command interface.
   */
  String defaultCommandClassName = "com.ibm.commerce.marketing.internal.runtime.engine.SendMarketingTriggersCmdImpl";
}
