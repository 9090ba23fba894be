package com.ibm.commerce.struts.v2;

import com.opensymphony.xwork2.config.entities.ResultConfig;

/**
 * This is a sub class of ECActionForward whose setStoreView() and isStoreView()
 * use its own storeView field, which defaults to true.
 */
public class ECActionForwardForStore extends ECActionForward {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * This field hides the parent's storeView, so store forwards default to a store view even
	 * though the parent flag stays false.
	 */
	private boolean storeView = true;

	public ECActionForwardForStore(ResultConfig config) {
		super(config);
	}

	/**
	 * <p>
	 * This method returns the result of storeView calculated during the
	 * initialization.
	 * 
	 * @return The Boolean result to determine if it is storeView.
	 */
	@Override
	public boolean isStoreView() {
		return storeView;
	}

	@Override
	public void setStoreView(String _storeView) {
		// Any value other than a case-insensitive "true", including null, turns store view off.
		this.storeView = new Boolean(_storeView).booleanValue();
	}

}
