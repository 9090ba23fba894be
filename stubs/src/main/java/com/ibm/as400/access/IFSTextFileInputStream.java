// Stand-in for the AS/400 toolbox's integrated-file-system text input stream: opening the file cannot reach the system.
package com.ibm.as400.access;

import java.io.IOException;

public class IFSTextFileInputStream extends IFSFileInputStream {

	public IFSTextFileInputStream(AS400 system, String name) throws AS400SecurityException, IOException {
		super(system, name);
	}

	public String read(int length) throws IOException {
		throw system.cannotConnect(AS400.FILE);
	}
}
