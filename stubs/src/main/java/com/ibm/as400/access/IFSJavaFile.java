// Stand-in for the AS/400 toolbox's java.io.File over the integrated file system: the system cannot be reached, so the file is never found.
package com.ibm.as400.access;

import java.io.File;
import java.io.IOException;

public class IFSJavaFile extends File {

	private static final long serialVersionUID = 1L;

	private final transient AS400 system;

	public IFSJavaFile(AS400 system, String path) {
		super(path);
		this.system = system;
	}

	// Like the toolbox's own class, a failure to reach the system answers false or 0 here.
	public boolean exists() {
		return false;
	}

	public boolean canRead() {
		return false;
	}

	public boolean isDirectory() {
		return false;
	}

	public boolean isFile() {
		return false;
	}

	public long length() {
		return 0L;
	}

	public boolean delete() {
		return false;
	}

	public boolean mkdirs() {
		return false;
	}

	public boolean renameTo(IFSJavaFile dest) {
		return false;
	}

	public boolean createNewFile() throws IOException {
		throw system.cannotConnect(AS400.FILE);
	}
}
