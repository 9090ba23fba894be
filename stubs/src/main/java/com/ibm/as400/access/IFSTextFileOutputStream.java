// Stand-in for the AS/400 toolbox's integrated-file-system text output stream: opening the file cannot reach the system.
package com.ibm.as400.access;

import java.io.IOException;

public class IFSTextFileOutputStream extends IFSFileOutputStream {

	public IFSTextFileOutputStream(AS400 system, String name) throws AS400SecurityException, IOException {
		this(system, name, 0, false, system.getCcsid());
	}

	public IFSTextFileOutputStream(AS400 system, String name, int ccsid) throws AS400SecurityException,
			IOException {
		this(system, name, 0, false, ccsid);
	}

	public IFSTextFileOutputStream(AS400 system, String name, int shareOption, boolean append)
			throws AS400SecurityException, IOException {
		this(system, name, shareOption, append, system.getCcsid());
	}

	public IFSTextFileOutputStream(AS400 system, String name, int shareOption, boolean append, int ccsid)
			throws AS400SecurityException, IOException {
		// The ccsid is ignored here, where the toolbox converts written text with it; opening
		// still always throws.
		super(system, name, shareOption, append);
	}

	public IFSTextFileOutputStream(AS400 system, IFSFile file, int shareOption, boolean append, int ccsid)
			throws AS400SecurityException, IOException {
		this(system, file.getAbsolutePath(), shareOption, append, ccsid);
	}

	public void write(String data) throws IOException {
		throw system.cannotConnect(AS400.FILE);
	}
}
