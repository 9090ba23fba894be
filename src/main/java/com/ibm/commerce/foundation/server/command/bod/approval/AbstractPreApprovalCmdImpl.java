package com.ibm.commerce.foundation.server.command.bod.approval;

/**
 * Holds the input noun and the prepared result. Subclasses read the input through getNoun and
 * publish the result through setNounReadyForApproval.
 */
public abstract class AbstractPreApprovalCmdImpl extends com.ibm.websphere.command.CacheableCommandImpl implements AbstractPreApprovalCmd
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The noun passed in by the calling client using the setNoun method.
	 */
	protected Object iNoun;

	/**
	 * The object that is ready for approval, set by this command for the
	 * calling client.
	 */
	protected Object iNounReadyForApproval;

	
	/**
	 * Method setNoun.  Sets the Noun that the implementing classes
	 * use in the logic.
	 * @param aNoun
	 */
    public void setNoun(Object aNoun) {
		iNoun = aNoun;
	}

	/**
	 * Method getNoun.  This method will allow the implementing classes
	 * to use the Noun in the logic.
	 * @return Object
	 */
	protected Object getNoun() {
		return iNoun;
	}

	/**
	 * Returns null until a subclass has called setNounReadyForApproval.
	 */
	public Object getNounReadyForApproval() {
		return iNounReadyForApproval; 
	}

	protected void setNounReadyForApproval(Object noun) {
		iNounReadyForApproval = noun; 
	}

}
