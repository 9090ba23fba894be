// Stand-in for the AS/400 toolbox's program call: program and parameters are kept; running cannot reach the system.
package com.ibm.as400.access;

import java.beans.PropertyVetoException;
import java.io.IOException;

public class ProgramCall {

	private final AS400 system;
	private String program = "";
	private ProgramParameter[] parameterList = new ProgramParameter[0];
	private AS400Message[] messageList = new AS400Message[0];

	public ProgramCall(AS400 system) {
		this.system = system;
	}

	public void setProgram(String program, ProgramParameter[] parameterList) throws PropertyVetoException {
		this.program = program;
		this.parameterList = parameterList;
	}

	public boolean run() throws AS400SecurityException, IOException, InterruptedException, PropertyVetoException {
		messageList = new AS400Message[0];
		// Always throws here, where the toolbox runs the program and fills its output parameters.
		throw system.cannotConnect(AS400.COMMAND);
	}

	public AS400Message[] getMessageList() {
		return messageList;
	}
}
