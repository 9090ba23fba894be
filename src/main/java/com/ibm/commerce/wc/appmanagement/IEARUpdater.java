package com.ibm.commerce.wc.appmanagement;

import java.io.IOException;

import com.ibm.commerce.wc.appmanagement.exception.FileRestrictedException;
import com.ibm.commerce.wc.appmanagement.exception.WCAppManagementException;

/**
 * Updates the files of the installed enterprise application: the files to add and to delete are
 * collected first, then one update applies them all to the application.
 */
public interface IEARUpdater {

	/**
	 * Adds a file with the given content to a module of the application.
	 *
	 * @param content the content of the file
	 * @param moduleName the module, for example Stores.war
	 * @param filePath the path of the file in the module
	 * @throws FileRestrictedException if the file may not be added
	 * @throws IOException if the content cannot be written
	 */
	void addFile(byte[] content, String moduleName, String filePath) throws FileRestrictedException, IOException;

	/**
	 * Adds a copy of a file of the file system to a module of the application.
	 *
	 * @param sourceFileName the file of the file system
	 * @param moduleName the module, for example Stores.war
	 * @param filePath the path of the file in the module
	 * @throws FileRestrictedException if the file may not be added
	 * @throws IOException if the file cannot be read
	 */
	void addFile(String sourceFileName, String moduleName, String filePath) throws FileRestrictedException,
			IOException;

	/**
	 * Deletes a file from a module of the application.
	 *
	 * @param moduleName the module, for example Stores.war
	 * @param filePath the path of the file in the module
	 * @throws FileRestrictedException if the file may not be deleted
	 */
	void deleteFile(String moduleName, String filePath) throws FileRestrictedException;

	/**
	 * Applies the files collected so far to the application.
	 *
	 * @param appName the application, or <code>null</code> for the running one
	 * @return 0 when the application was updated, 1 when the update failed, 3 when it timed out,
	 *         -1 when there was nothing to update
	 * @throws WCAppManagementException if the application cannot be updated
	 */
	int update(String appName) throws WCAppManagementException;

	/**
	 * Applies the files collected so far to the application.
	 *
	 * @param appName the application, or <code>null</code> for the running one
	 * @param waitForCompletion whether to wait until the update is done
	 * @return 0 when the application was updated, 1 when the update failed, 3 when it timed out,
	 *         -1 when there was nothing to update
	 * @throws WCAppManagementException if the application cannot be updated
	 */
	int update(String appName, boolean waitForCompletion) throws WCAppManagementException;

	/**
	 * @return whether the server is managed by a deployment manager, so that files written to this
	 *         server's file system alone do not reach the other servers
	 */
	boolean isItFederated();
}
