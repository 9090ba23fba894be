package com.ibm.commerce.telesales.ui.actions;

/**
 * This class represents an action for handling the close of a session between
 * a store and a user.
 */
public class SessionClosedAction
{
	/**
	 * A placeholder hook for session close; it has no effect.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Co. 2000,2006";           

	/**
	 * Performs an action when the <code>run</code> method is invoked on it.
	 * This implementation does nothing.
	 */
	public void run()
	{
	}
}
