// Stand-in for the application server's AppManagement: installs, updates and removes applications.
package com.ibm.websphere.management.application;

import java.util.Hashtable;
import java.util.Vector;

import com.ibm.websphere.management.exception.AdminException;

public interface AppManagement {

	void installApplication(String earPath, String appName, Hashtable preferences, String workspaceId)
			throws AdminException;

	void installApplicationLocal(String earPath, String appName, Hashtable preferences,
			AppNotification.Listener listener, String workspaceId) throws AdminException;

	void redeployApplication(String earPath, String appName, Hashtable preferences, String workspaceId)
			throws AdminException;

	void redeployApplicationLocal(String earPath, String appName, Hashtable preferences,
			AppNotification.Listener listener, String workspaceId) throws AdminException;

	void uninstallApplication(String appName, Hashtable preferences, String workspaceId) throws AdminException;

	void uninstallApplicationLocal(String appName, Hashtable preferences, AppNotification.Listener listener,
			String workspaceId) throws AdminException;

	boolean checkIfAppExists(String appName, Hashtable preferences, String workspaceId) throws AdminException;

	Vector getModuleInfo(String appName, Hashtable preferences, String moduleUri, String workspaceId)
			throws AdminException;

	void setModuleInfo(String appName, Hashtable preferences, String moduleUri, String workspaceId, Vector tasks)
			throws AdminException;
}
