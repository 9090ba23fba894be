package com.ibm.commerce.command;

/**
 * A command that does one piece of business work for a controller command (or another task
 * command) and hands its results back through its getters.
 */
public interface TaskCommand extends ECCommand {
}
