/*
 * Holds the noun a caller passes in for approval checks and the post-approval result field that
 * subclasses fill; getStatusPostApproval is left to concrete subclasses.
 */
package com.ibm.commerce.foundation.server.command.bod.approval;

public abstract class AbstractCheckApprovalCmdImpl extends com.ibm.websphere.command.CacheableCommandImpl implements AbstractCheckApprovalCmd
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	protected Object iNoun = null;
	protected Object iNounPostApproval = null;

	public void setNoun(Object aNoun) {
		this.iNoun = aNoun;
	}

	public Object getNounPostApproval() {
		return iNounPostApproval; 
	}
    
}
