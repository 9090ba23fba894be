// Stand-in for the command framework's targetable command base: runs performExecute here, or at the target when one is set.
package com.ibm.websphere.command;

public abstract class TargetableCommandImpl implements TargetableCommand {

    private static final long serialVersionUID = 1L;

    private transient CommandTarget commandTarget;

    public void execute() throws CommandException {
        if (!isReadyToCallExecute()) {
            throw new CommandException("command is not ready to execute: " + getClass().getName());
        }
        // With no target set, this stub runs performExecute in place; the real framework first
        // picks a target through its target policy.
        if (commandTarget == null) {
            try {
                performExecute();
            } catch (CommandException ex) {
                throw ex;
            } catch (Exception ex) {
                throw new CommandException(ex);
            }
        } else {
            TargetableCommand result;
            try {
                result = commandTarget.executeCommand(this);
            } catch (java.rmi.RemoteException ex) {
                throw new CommandException(ex);
            }
            if (result != this) {
                setOutputProperties(result);
            }
        }
        postExecute();
    }

    /** Copies the outputs of the command that ran at the target into this one. */
    public void setOutputProperties(TargetableCommand fromCommand) {
    }

    /** Runs after a successful execute. */
    public void postExecute() {
    }

    public void reset() {
    }

    public CommandTarget getCommandTarget() {
        return commandTarget;
    }

    public void setCommandTarget(CommandTarget target) {
        commandTarget = target;
    }
}
