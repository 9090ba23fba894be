package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 * <p>Interface responsible for Client Location resolution. Apply some "scrubbing" operations on client objects, 
 * in preparation for storage into 
 * next level pipeline command. This is a "resolve" level action.</p>
 */
public interface ProcessClientLocationActionCmd
  extends AbstractProcessNounActionCmd
{
  /**
   * Resolve-level action that prepares client locations for the next pipeline level.
   */
  static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2008";
}
