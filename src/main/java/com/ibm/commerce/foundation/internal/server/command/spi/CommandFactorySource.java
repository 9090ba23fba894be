package com.ibm.commerce.foundation.internal.server.command.spi;

import com.ibm.commerce.foundation.server.command.CommandKey;
import com.ibm.websphere.command.Command;

/**
 * Provides a standard SPI for Java Bean implementations to provide a way to apply their implementations 
 * to the <code>CommandFactory</code> creation step. Only the method to create the Command is provided.
 */
public interface CommandFactorySource
{
	/**
	 * Copyright identifier.
	 */
	public final static String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008" ;
		
	/**
	 * Creates and returns the implementation of the Command as defined by the registry 
	 * and the given interface class name and key. 
	 * The provider will determine how the Command is to be created.
	 */	
	public Command createCommand( CommandKey commandKey ) ;	
}
