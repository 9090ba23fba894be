// Stand-in for com.ibm.websphere.command.TargetableCommand: TODO.
package com.ibm.websphere.command;

public interface TargetableCommand {
}
