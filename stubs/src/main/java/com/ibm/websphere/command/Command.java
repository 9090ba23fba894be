// Stand-in for the command framework's command: set inputs, check readiness, execute.
package com.ibm.websphere.command;

public interface Command extends java.io.Serializable {

    void execute() throws CommandException;

    boolean isReadyToCallExecute();

    void reset();
}
