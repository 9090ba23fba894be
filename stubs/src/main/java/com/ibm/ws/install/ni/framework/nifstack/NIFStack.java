// Stand-in for the application server installer's NIFStack: the stack of maintenance backup packages kept in a backup directory, one package file an element.
package com.ibm.ws.install.ni.framework.nifstack;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

import com.ibm.ws.install.ni.framework.installtoolkitbridge.InstallToolkitBridge;
import com.ibm.ws.install.ni.framework.io.FileSystemEntry;

public class NIFStack {

	private static File directory;

	private NIFStack() {
	}

	public static synchronized void open(FileSystemEntry backupDirectory, InstallToolkitBridge installToolkitBridge)
			throws IOException, ParserConfigurationException, SAXException {
		File dir = backupDirectory.getFile();
		if (dir.exists() && !dir.isDirectory()) {
			throw new IOException("Not a backup directory: " + dir);
		}
		directory = dir;
	}

	public static synchronized boolean isOpen() {
		return directory != null;
	}

	/** Whether the open stack holds a backup package of this name. */
	public static synchronized boolean isElementAlreadyThere(String packageName) {
		return directory != null && new File(directory, packageName).isFile();
	}

	public static synchronized void close() {
		directory = null;
	}
}
