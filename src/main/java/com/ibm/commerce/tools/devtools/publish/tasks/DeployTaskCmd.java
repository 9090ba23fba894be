/*
 * Command interface for a publish task: the task receives its parameters as a TypedProperty before
 * it runs.
 */
package com.ibm.commerce.tools.devtools.publish.tasks;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * A task of a store publish: it runs with the parameters that the publish hands to it.
 */
public interface DeployTaskCmd extends TaskCommand {

	/**
	 * The command factory makes this class when the command registry names no other.
	 */
	String defaultCommandClassName = "com.ibm.commerce.tools.devtools.publish.tasks.DeployTaskCmdImpl";

	/**
	 * @param inputProperties the parameters of the task
	 */
	void setInputProperties(TypedProperty inputProperties);

	/**
	 * @return the parameters of the task
	 */
	TypedProperty getInputProperties();
}
