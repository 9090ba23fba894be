/*
 * Base implementation that only stores the task parameters; subclasses read them when they run.
 */
package com.ibm.commerce.tools.devtools.publish.tasks;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * Base of the store publish tasks: keeps the parameters that the publish hands to the task. A
 * task reads them in its performExecute.
 */
public class DeployTaskCmdImpl extends TaskCommandImpl implements DeployTaskCmd {

	/**
	 * Starts as an empty TypedProperty, so getInputProperties is not null unless a caller sets
	 * null.
	 */
	private TypedProperty inputProperties = new TypedProperty();

	public void setInputProperties(TypedProperty inputProperties) {
		this.inputProperties = inputProperties;
	}

	public TypedProperty getInputProperties() {
		return inputProperties;
	}
}
