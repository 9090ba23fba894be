// Stand-in for the application server's AppManagementBaseFactory: the in-process application management, which only a running server has.
package com.ibm.websphere.management.application;

public class AppManagementBaseFactory {

	private AppManagementBaseFactory() {
	}

	/** This program runs in no server process, so it has no local application management: null. */
	public static AppManagement createLocalAppManagementImpl() {
		return null;
	}
}
