/*
 * Adds nothing to ForumMessageLight but a public no-argument constructor and Serializable, so the
 * list bean can build one per row and fill it with fromRow.
 */
package com.ibm.commerce.negotiation.beans;

import com.ibm.commerce.negotiation.objimpl.ForumMessageLight;

/**
 * A forum message of an auction as the forum message list bean gives it (ForumMessageLightListBean).
 */
public class ForumMessageLightDataBean extends ForumMessageLight implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	public ForumMessageLightDataBean() {
		super();
	}
}
