// Stand-in for the AS/400 toolbox's integrated-file-system file: a path on the system; any look at the file itself cannot reach it.
package com.ibm.as400.access;

import java.io.IOException;

public class IFSFile {

	public static final String separator = "/";

	private final AS400 system;
	private final String path;

	public IFSFile(AS400 system, String path) {
		this.system = system;
		this.path = path;
	}

	public IFSFile(AS400 system, String directory, String name) {
		this(system, directory.endsWith(separator) ? directory + name : directory + separator + name);
	}

	public AS400 getSystem() {
		return system;
	}

	public String getAbsolutePath() {
		return path;
	}

	public String getPath() {
		return path;
	}

	public String getName() {
		int slash = path.lastIndexOf('/');
		return slash < 0 ? path : path.substring(slash + 1);
	}

	public boolean exists() throws IOException {
		// Always throws here without contacting any host, while the toolbox looks the file up on
		// the system.
		throw system.cannotConnect(AS400.FILE);
	}

	public boolean createNewFile() throws IOException {
		throw system.cannotConnect(AS400.FILE);
	}

	public boolean delete() throws IOException {
		throw system.cannotConnect(AS400.FILE);
	}

	public String[] list() throws IOException {
		throw system.cannotConnect(AS400.FILE);
	}

	public long getFreeSpace() throws IOException {
		throw system.cannotConnect(AS400.FILE);
	}
}
