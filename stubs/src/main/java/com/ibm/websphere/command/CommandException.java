// Stand-in for com.ibm.websphere.command.CommandException: TODO.
package com.ibm.websphere.command;

public class CommandException extends Exception {
}
