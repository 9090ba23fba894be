package com.ibm.commerce.marketing.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command that deletes the stored behavior data of one user in the current store.
 */
public interface UserBehaviorDeleteCmd extends ControllerCommand {
    public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
    
    /** Name of this class */
    public static final String NAME = UserBehaviorDeleteCmd.class.getName();
 
    /** Name of corresponding controller command implementation */    
    public static final String defaultCommandClassName = NAME + "Impl";

	/**
	 * @param userId Target userId
	 */
	public void setUserId(long userId);
}
