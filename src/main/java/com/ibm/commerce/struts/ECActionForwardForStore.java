package com.ibm.commerce.struts;

/**
 * An ECActionForward that is a store view by default.
 */
public class ECActionForwardForStore extends ECActionForward {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * This field hides the parent's storeView, and the overrides below use it, so forwards of this
	 * type are store views unless set otherwise.
	 */
	private boolean storeView = true;
	/**
	 *	Constructor of the ECActionForwardForStore
	 */
	public ECActionForwardForStore() {
		super();
	}
	
	/**
	 * This method is used to return the store scope for this action forward
	 */
	public boolean isStoreView() {
		return storeView ;
	}

	/**
	 * This method is used to set the store scope for this action forward
	 */
	public void setStoreView(String value) {
		storeView = (new Boolean(value)).booleanValue();
	}

}
