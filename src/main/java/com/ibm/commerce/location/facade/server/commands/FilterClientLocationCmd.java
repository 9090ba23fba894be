package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.celadon.common.oagis.CeladonPipelineCmd;

/**
 * Filters client location.
 */
public interface FilterClientLocationCmd 
extends CeladonPipelineCmd
{
  /**
   * Marker interface for the pipeline command that drops client locations not meant for the next
   * level.
   */
  static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
