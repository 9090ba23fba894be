package com.ibm.commerce.foundation.celadon.common.oagis;

import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventType;
import com.ibm.websphere.command.Command;

/**
 * A command that is given a data service event and acts upon it
 * according to the type of the event.
 */
public interface CeladonDataServiceEventListenerCmd extends Command
{   
	/**
	 * Constant fields in an interface are implicitly public static final, so every implementing
	 * class inherits this string.
	 */
	public final static String		COPYRIGHT =           
	"(c) Copyright Sample Software Group 1996,2008";
	  
	/**
	 * Use this method to set the event this listener is to handle
	 * @param event - The data service event
	 */
	public void setEvent( DataServiceEventType event);
}
