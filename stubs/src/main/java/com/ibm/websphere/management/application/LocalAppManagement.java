// Stand-in for the application server's local application management: installs an application into the configuration repository directory (applications/APP: the EAR copied, its module settings kept), and tells the listener that the task completed.
package com.ibm.websphere.management.application;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;
import java.util.stream.Stream;

import com.ibm.websphere.management.application.client.AppDeploymentTask;
import com.ibm.websphere.management.exception.AdminException;

class LocalAppManagement implements AppManagement {

	private final File applications;
	/** The module tasks of each application's modules, by application and module. */
	private final Map moduleTasks = new Hashtable();

	LocalAppManagement(File repository) {
		this.applications = new File(repository, "applications");
	}

	private File application(String appName) {
		return new File(applications, appName);
	}

	/** Copies the EAR (a file or an expanded directory) into the application's directory. */
	private void copy(String earPath, String appName) throws AdminException {
		Path source = new File(earPath).toPath();
		Path target = application(appName).toPath();
		try (Stream<Path> files = Files.walk(source)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				Path to = Files.isDirectory(source) ? target.resolve(source.relativize(file).toString()) : target.resolve(file.getFileName().toString());
				if (Files.isDirectory(file)) {
					Files.createDirectories(to);
				} else {
					Files.createDirectories(to.getParent());
					Files.copy(file, to, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		} catch (IOException e) {
			throw new AdminException("Cannot install " + earPath + " as " + appName + ": " + e.getMessage());
		}
	}

	/**
	 * Copies at once and ignores preferences and workspaceId. The real install reads its
	 * deployment options from the preferences and works in the named workspace.
	 */
	public void installApplication(String earPath, String appName, Hashtable preferences, String workspaceId) throws AdminException {
		copy(earPath, appName);
	}

	public void installApplicationLocal(String earPath, String appName, Hashtable preferences, AppNotification.Listener listener,
			String workspaceId) throws AdminException {
		String status = "Completed";
		try {
			copy(earPath, appName);
		} catch (AdminException e) {
			status = "Failed";
		}
		// Sends one final event; the real local install runs as a task that sends progress events
		// before its Completed or Failed one.
		listener.appEventReceived(new AppNotification("InstallApplication", status));
	}

	public void redeployApplication(String earPath, String appName, Hashtable preferences, String workspaceId) throws AdminException {
		copy(earPath, appName);
	}

	public void redeployApplicationLocal(String earPath, String appName, Hashtable preferences, AppNotification.Listener listener,
			String workspaceId) throws AdminException {
		installApplicationLocal(earPath, appName, preferences, listener, workspaceId);
	}

	public void uninstallApplication(String appName, Hashtable preferences, String workspaceId) throws AdminException {
		delete(application(appName));
		moduleTasks.remove(appName);
	}

	public void uninstallApplicationLocal(String appName, Hashtable preferences, AppNotification.Listener listener, String workspaceId)
			throws AdminException {
		uninstallApplication(appName, preferences, workspaceId);
		listener.appEventReceived(new AppNotification("UninstallApplication", "Completed"));
	}

	public boolean checkIfAppExists(String appName, Hashtable preferences, String workspaceId) {
		return application(appName).exists();
	}

	/** The module's tasks: its web module's virtual host mapping, as set last. */
	public Vector getModuleInfo(String appName, Hashtable preferences, String moduleUri, String workspaceId) throws AdminException {
		if (!application(appName).exists()) {
			throw new AdminException("No application " + appName);
		}
		Vector tasks = (Vector) moduleTasks.get(appName + "/" + moduleUri);
		if (tasks == null) {
			tasks = new Vector();
			// Only a virtual host mapping with an empty host; the real module info holds every
			// deployment task that the module's descriptors call for.
			tasks.add(new AppDeploymentTask("MapWebModToVH", new String[][] { { "webModule", "uri", "virtualHost" }, { moduleUri, moduleUri, "" } }));
		}
		return tasks;
	}

	public void setModuleInfo(String appName, Hashtable preferences, String moduleUri, String workspaceId, Vector tasks) throws AdminException {
		if (!application(appName).exists()) {
			throw new AdminException("No application " + appName);
		}
		// Kept only in this object's memory, so the settings are lost with it; the real call
		// writes them to the configuration repository.
		moduleTasks.put(appName + "/" + moduleUri, tasks);
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		for (int i = 0; children != null && i < children.length; i++) {
			delete(children[i]);
		}
		file.delete();
	}
}
