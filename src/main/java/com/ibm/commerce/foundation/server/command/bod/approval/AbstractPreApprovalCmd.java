package com.ibm.commerce.foundation.server.command.bod.approval;

/**
 * Contract for preparing a noun for approval: set the noun, execute, then read the prepared
 * object.
 */
public interface AbstractPreApprovalCmd extends com.ibm.websphere.command.Command
{

    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * It is the calling client that must pass in the object that needs to 
	 * be ready for approval.  

	 * @param aNoun
	 */
    public void setNoun(Object aNoun);

	/**
	 * Returns the object that is ready for approval.
	 * 
	 * @return Object
	 */
    public Object getNounReadyForApproval();


}
