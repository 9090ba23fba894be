package com.ibm.wca.subsys;

/**
 * A subsystem that the coupler hands the work files of a transmission to.
 */
public interface SubSystemIntf
{
	/**
	 * @param fileURI the file URI of the work file
	 * @param transID the transaction ID of the transmission
	 * @return the status line of the work, returned to the sender
	 */
	String execute(String fileURI, String transID);
}
