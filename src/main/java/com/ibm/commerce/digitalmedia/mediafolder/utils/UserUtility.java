/*
 * Finds the shopper's user id in the command context stored as the request attribute
 * "CommandContext".
 */
package com.ibm.commerce.digitalmedia.mediafolder.utils;

import com.ibm.commerce.command.CommandContext;

import javax.servlet.http.HttpServletRequest;

/**
 * The shopper of a media request: the user of the command context that the store module
 * keeps with the request.
 */
public class UserUtility {

	private UserUtility() {
	}

	/** the user id of the request's command context; -1 when the request has none */
	public static int getActiveUserID(HttpServletRequest request) {
		// The attribute must be a CommandContext, or the cast fails.
		CommandContext cc = (CommandContext) request.getAttribute("CommandContext");
		if (cc == null || cc.getUserId() == null) {
			return -1;
		}
		return cc.getUserId().intValue();
	}
}
