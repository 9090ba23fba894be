/*
 * Base of the administration objects handed to clients. It holds the enabled flag, which is fixed
 * at construction, and an optional cassette extension object. That object starts null and is
 * attached afterwards through setCassetteExtensionObject, where a later call replaces the earlier
 * value.
 */
package com.ibm.etill.framework.xdm;

import com.ibm.etill.framework.cassette.query.CassetteExtensionObject;

/**
 * An administration object of the payment server (cassette, account,
 * payment system, user) as it is returned to a client: whether it is enabled
 * and the properties its cassette adds.
 */
public abstract class PSServerAdminObject {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private boolean enabled;

	private CassetteExtensionObject cassetteExtensionObject = null;

	protected PSServerAdminObject(boolean enabled) {
		this.enabled = enabled;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setCassetteExtensionObject(CassetteExtensionObject cassetteExtensionObject) {
		this.cassetteExtensionObject = cassetteExtensionObject;
	}

} // PSServerAdminObject
