// Stand-in for com.ibm.websphere.command.Command: TODO.
package com.ibm.websphere.command;

public interface Command {
}
