/*
 * Declares the insert-more-data command type for points of interest; its implementation
 * InsertMorePointOfInterestDataCmdImpl inserts no extra data.
 */
package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractInsertMoreNounDataCmd;

/**
 * <p>Command performs insertion of more data =  PointOfInterest.</p>
 */
public interface InsertMorePointOfInterestDataCmd
  extends AbstractInsertMoreNounDataCmd
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
