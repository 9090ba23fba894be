package com.ibm.commerce.scheduler.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command that adds a broadcast job to the scheduler: a job that every server of the
 * site runs once. Its request properties name the job's URL ("URL"), its command ("pathInfo")
 * and the query string passed to it ("queryString").
 */
public interface AddBroadcastJobCmd extends ControllerCommand {

	/**
	 * Fully qualified class name.
	 */
	public static final String CLASS_NAME = "com.ibm.commerce.scheduler.commands.AddBroadcastJobCmd";

	/**
	 * Default implementation class name.
	 */
	public final static String defaultCommandClassName = CLASS_NAME + "Impl";

	/**
	 * Sets the name the job is scheduled under (a user's logon id).
	 * @param name the name
	 */
	void setName(String name);
}
