/*
 * Declares the delete controller command type and gives, as string constants, its own qualified
 * name and the class name used to run it.
 */
package com.ibm.commerce.integration.wpc;

/**
 *
 * This is the Delete Command interface.
 *
 */
public interface WPCDeleteCmd extends com.ibm.commerce.command.ControllerCommand
{
	public final static String NAME = "com.ibm.commerce.integration.wpc.WPCDeleteCmd";
    
    /**
     * The implementation is named only as text, so the compiler will not catch it if that class is
     * renamed.
     */
    public static final String defaultCommandClassName = "com.ibm.commerce.integration.wpc.WPCDeleteCmdImpl";

	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

}
