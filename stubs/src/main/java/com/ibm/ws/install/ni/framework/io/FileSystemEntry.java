// Stand-in for the application server installer's FileSystemEntry: a file on the target machine named by a base URI and a relative path.
package com.ibm.ws.install.ni.framework.io;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.PosixFilePermission;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.HashSet;
import java.util.Set;

import com.ibm.ws.install.ni.framework.installtoolkitbridge.InstallToolkitBridge;

public class FileSystemEntry {

	private final File file;

	public FileSystemEntry(URI uri, InstallToolkitBridge installToolkitBridge) {
		this.file = new File(uri);
	}

	public FileSystemEntry(URI baseUri, String relativePath, InstallToolkitBridge installToolkitBridge) {
		this.file = new File(new File(baseUri), relativePath);
	}

	/** The local file this entry names. */
	public File getFile() {
		return file;
	}

	public boolean exists() {
		return file.exists();
	}

	/** Copies this file to the target, making the target's directories and replacing a file already there. */
	public void copyTo(FileSystemEntry target) throws IOException {
		File parent = target.file.getAbsoluteFile().getParentFile();
		if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
			throw new IOException("Cannot make the directory " + parent);
		}
		Files.copy(file.toPath(), target.file.toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	/** Sets the file's permissions, given in octal ("755") or as rwx letters ("rwxr-xr-x"). */
	public void setPermissions(String permissions) throws IOException {
		Set set;
		if (permissions.matches("[0-7]{3,4}")) {
			int mode = Integer.parseInt(permissions, 8);
			PosixFilePermission[] bits = { PosixFilePermission.OTHERS_EXECUTE, PosixFilePermission.OTHERS_WRITE,
					PosixFilePermission.OTHERS_READ, PosixFilePermission.GROUP_EXECUTE,
					PosixFilePermission.GROUP_WRITE, PosixFilePermission.GROUP_READ, PosixFilePermission.OWNER_EXECUTE,
					PosixFilePermission.OWNER_WRITE, PosixFilePermission.OWNER_READ };
			set = new HashSet();
			for (int i = 0; i < bits.length; i++) {
				if ((mode & (1 << i)) != 0) {
					set.add(bits[i]);
				}
			}
		} else {
			set = PosixFilePermissions.fromString(permissions);
		}
		Files.setPosixFilePermissions(file.toPath(), set);
	}

	public String toString() {
		return file.getPath();
	}
}
