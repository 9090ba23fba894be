package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * This is a marker interface that is used to indicate that the object 
 * implementing this interface is a command related to  
 * ChangeLayout BOD.
 * 
 */
public interface ChangeLayoutCmd  extends BusinessObjectDocumentCmd
{
	/** Copyright statement */
    public final static String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

}
