/*
 * Declares the pipeline command type that PersonalizeClientLocationCmdImpl implements to stamp
 * personalization IDs on created and updated client locations.
 */
package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.celadon.common.oagis.CeladonPipelineCmd;

/**
 * Sets Personalization Id into client location.
 */
public interface PersonalizeClientLocationCmd
  extends CeladonPipelineCmd
{
  static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
