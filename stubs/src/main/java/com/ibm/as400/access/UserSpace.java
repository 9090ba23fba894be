// Stand-in for the AS/400 toolbox's user space object: creating, reading or writing it cannot reach the system.
package com.ibm.as400.access;

import java.io.IOException;

public class UserSpace {

	private final AS400 system;
	private final String path;

	public UserSpace(AS400 system, String path) {
		this.system = system;
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public void create(int length, boolean replace, String extendedAttribute, byte initialValue,
			String textDescription, String authority) throws AS400SecurityException, InterruptedException,
			IOException {
		// Every operation on the user space always throws here, where the toolbox acts on the
		// object on the system.
		throw system.cannotConnect(AS400.COMMAND);
	}

	public void write(String data, int userSpaceOffset) throws AS400SecurityException, InterruptedException,
			IOException {
		throw system.cannotConnect(AS400.COMMAND);
	}

	public int read(byte[] dataBuffer, int userSpaceOffset) throws AS400SecurityException, InterruptedException,
			IOException {
		throw system.cannotConnect(AS400.COMMAND);
	}

	public void delete() throws AS400SecurityException, InterruptedException, IOException {
		throw system.cannotConnect(AS400.COMMAND);
	}

	public void close() throws IOException {
		// Nothing is ever open.
	}
}
