// Stand-in for the command framework's command that runs at a command target.
package com.ibm.websphere.command;

public interface TargetableCommand extends Command {

    void performExecute() throws Exception;

    CommandTarget getCommandTarget();

    void setCommandTarget(CommandTarget target);
}
