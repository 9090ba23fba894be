// Stand-in for the AS/400 toolbox's integrated-file-system output stream: opening the file cannot reach the system.
package com.ibm.as400.access;

import java.io.IOException;
import java.io.OutputStream;

public class IFSFileOutputStream extends OutputStream {

	protected final AS400 system;
	protected final String path;

	public IFSFileOutputStream(AS400 system, String name, int shareOption, boolean append)
			throws AS400SecurityException, IOException {
		this.system = system;
		this.path = name;
		// Always throws, while the toolbox opens or creates the file.
		throw system.cannotConnect(AS400.FILE);
	}

	public void write(int b) throws IOException {
		throw system.cannotConnect(AS400.FILE);
	}
}
