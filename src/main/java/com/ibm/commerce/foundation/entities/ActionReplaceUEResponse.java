/*
 * Serializable holder of one map: the getter hands out the live map, so callers may fill it in
 * place, and the setter swaps the whole map.
 */
package com.ibm.commerce.foundation.entities;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Response of a "replace" user exit: the outputs that take the place of the task command's own,
 * by output name.
 */
public class ActionReplaceUEResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private Map<String, Object> commandOutputs = new HashMap<String, Object>();

	public Map<String, Object> getCommandOutputs() {
		return commandOutputs;
	}

	public void setCommandOutputs(Map<String, Object> commandOutputs) {
		this.commandOutputs = commandOutputs;
	}
}
