package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;

/**
 * This command locks a tickler for the calling user.
 */
public interface LockTicklerCmd
extends TaskCommand
{
	/**
     * This field contains the copyright statement.
     */
	final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * This is the interface name, used when referring to this command. The implementation class
	 * has its own CLASSNAME.
	 */
	final static String CLASSNAME = "com.ibm.commerce.tickler.commands.LockTicklerCmd";

	/**
	 * Sets the value of the requestProperties property.
	 * @param reqParms TypedProperty
	 * @exception ECApplicationException
	 */
	public void setRequestProperties(TypedProperty reqParms) throws ECApplicationException;
    
    /**
     * Returns the value of the ticklerId property. 
     * @return Long
     */
    public Long getTicklerId();

    /**
     * Sets the value of the ticklerId property.
     * @param anTicklerId java.lang.Long
     */
    public void setTicklerId(Long anTicklerId);
    
}
