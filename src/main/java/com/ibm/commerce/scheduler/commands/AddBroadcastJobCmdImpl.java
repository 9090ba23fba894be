/*
 * Runs AddJobCmdImpl's job insertion, first putting the name set on the command into the request's
 * name property when one was set, so that the job runs as that user.
 */
package com.ibm.commerce.scheduler.commands;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;

/**
 * Adds a broadcast job: the job that every scheduler of the site runs once. The site here has one
 * server, whose scheduler runs it: the job is added as AddJobCmdImpl adds one (SCHCONFIG, its run in
 * SCHACTIVE), from the request's pathInfo and queryString, under the name set (a user's logon id).
 */
public class AddBroadcastJobCmdImpl extends AddJobCmdImpl implements AddBroadcastJobCmd {

	private String name;

	public void setName(String name) {
		this.name = name;
	}

	public void performExecute() throws ECException {
		if (name != null) {
			TypedProperty properties = getRequestProperties();
			properties.put("name", name);
			// Setting the properties again makes AddJobCmdImpl reread them, so its logonId takes
			// the new name; the put alone would not reach the parent's field.
			super.setRequestProperties(properties);
		}
		super.performExecute();
	}
}
