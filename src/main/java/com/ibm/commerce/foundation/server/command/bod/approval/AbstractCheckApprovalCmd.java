package com.ibm.commerce.foundation.server.command.bod.approval;

/**
 * Contract for an approval check: the caller passes the noun through setNoun, runs the command,
 * then reads the resulting noun and status.
 */
public interface AbstractCheckApprovalCmd extends com.ibm.websphere.command.Command
{

    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * It is the calling client that must pass in the object that needs
	 * the approval checks.

	 * @param aNoun
	 */
    public void setNoun(Object aNoun);

	/**
	 * Returns the object after the post approval checks.
	 * 
	 * @return Object
	 */
    public Object getNounPostApproval();

	/**
	 * Returns the status after the post approval checks.
	 * 
	 * @return Object
	 */
    public Object getStatusPostApproval();
 	
}
