/*
 * Price list message-mapping command that adds entry and exit tracing around the inherited
 * invokeCommand and leaves all mapping to MessageMappingCmdImpl.
 */
package com.ibm.commerce.price.facade.server.commands.soi;

import com.ibm.commerce.datatype.CommandProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.soi.MessageMappingCmdImpl;

import java.util.logging.Logger;

public class PriceListMessageMappingCmdImpl extends MessageMappingCmdImpl {
private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";	
private static final Logger LOGGER = LoggingHelper.getLogger(PriceListMessageMappingCmdImpl.class);
private static final String CLASSNAME = PriceListMessageMappingCmdImpl.class.getName();


/**
 * If the superclass call throws, the exception propagates and the exit trace is not written.
 */
protected void invokeCommand(CommandProperty commandProperty) throws Exception
{
    final String METHODNAME = "invokeCommand";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
        LOGGER.entering(CLASSNAME, METHODNAME, commandProperty);
    }

    super.invokeCommand(commandProperty);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
}
}
