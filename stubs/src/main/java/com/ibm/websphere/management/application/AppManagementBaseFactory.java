// Stand-in for the application server's AppManagementBaseFactory: the in-process application management, here over the local configuration repository (LocalAppManagement).
package com.ibm.websphere.management.application;

public class AppManagementBaseFactory {

	private AppManagementBaseFactory() {
	}

	/** Application management of the configuration repository that was.repository.root names. */
	public static AppManagement createLocalAppManagementImpl() {
		String repository = System.getProperty("was.repository.root");
		return (repository == null) ? null : new LocalAppManagement(new java.io.File(repository));
	}
}
