package com.ibm.commerce.tickler.commands;

import com.ibm.commerce.command.TaskCommand;


/**
 * Task command interface for tickler locking; it declares no methods of its own.
 */
public interface TicklerLockCmd extends TaskCommand 
{
	
      public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
      
      public final static String CLASSNAME = "com.ibm.commerce.tickler.commands.TicklerLockCmd";   
  

}
