// Stand-in for the command framework's target: runs a command and hands back the command with its outputs.
package com.ibm.websphere.command;

import java.rmi.RemoteException;

public interface CommandTarget {

    TargetableCommand executeCommand(TargetableCommand command) throws RemoteException, CommandException;
}
