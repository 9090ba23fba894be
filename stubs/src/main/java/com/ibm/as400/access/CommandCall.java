// Stand-in for the AS/400 toolbox's CL command call: the command is kept; running it cannot reach the system.
package com.ibm.as400.access;

import java.beans.PropertyVetoException;
import java.io.IOException;

public class CommandCall {

	private final AS400 system;
	private String command = "";
	private AS400Message[] messageList = new AS400Message[0];

	public CommandCall(AS400 system) {
		this.system = system;
	}

	public CommandCall(AS400 system, String command) {
		this.system = system;
		this.command = command;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) throws PropertyVetoException {
		this.command = command;
	}

	public boolean run() throws AS400SecurityException, IOException, InterruptedException, PropertyVetoException {
		messageList = new AS400Message[0];
		// Always throws here, where the toolbox runs the command and fills the message list.
		throw system.cannotConnect(AS400.COMMAND);
	}

	public boolean run(String command) throws AS400SecurityException, IOException, InterruptedException,
			PropertyVetoException {
		setCommand(command);
		return run();
	}

	public AS400Message[] getMessageList() {
		return messageList;
	}
}
