// Stand-in for the AS/400 toolbox's integrated-file-system input stream: opening the file cannot reach the system.
package com.ibm.as400.access;

import java.io.IOException;
import java.io.InputStream;

public class IFSFileInputStream extends InputStream {

	protected final AS400 system;
	protected final String path;

	public IFSFileInputStream(AS400 system, String name) throws AS400SecurityException, IOException {
		this(system, name, 0);
	}

	public IFSFileInputStream(AS400 system, String name, int shareOption) throws AS400SecurityException,
			IOException {
		this.system = system;
		this.path = name;
		// Always throws, while the toolbox opens the file on the system.
		throw system.cannotConnect(AS400.FILE);
	}

	public IFSFileInputStream(IFSFile file) throws AS400SecurityException, IOException {
		this(file.getSystem(), file.getAbsolutePath(), 0);
	}

	public int read() throws IOException {
		throw system.cannotConnect(AS400.FILE);
	}
}
