/*
 * Adds nothing to the base updater but isItFederated; collecting, staging and applying files all
 * come from EARUpdater.
 */
package com.ibm.commerce.wc.appmanagement;

import com.ibm.commerce.wc.appmanagement.exception.WCAppManagementException;

/**
 * The EAR updater of the development toolkit: the files go straight into the workspace's
 * enterprise application directory, whatever application name is given.
 */
public class ToolkitEARUpdater extends EARUpdater {

	public ToolkitEARUpdater() throws WCAppManagementException {
		super();
	}

	/**
	 * @return <code>false</code>: the toolkit is a single server
	 */
	public boolean isItFederated() {
		// A constant: no file system is inspected.
		return false;
	}
}
