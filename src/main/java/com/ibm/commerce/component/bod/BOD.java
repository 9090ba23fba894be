/*
 * Holds the two parts every component-service document carries, the data area and the command
 * context, with plain accessors and a copy constructor.
 */
package com.ibm.commerce.component.bod;

import com.ibm.commerce.command.CommandContext;

import java.io.Serializable;

/**
 * A business object document of the component services: the request a component service gets,
 * or the confirmation it answers. It carries its data area (the business object it is about) and
 * the command context the request runs in (its store, language and user).
 */
public class BOD implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private Object dataArea = null;

	/**
	 * Marked transient, so the context is not serialized and is null in a deserialized document;
	 * it has to be set again after crossing a serialization boundary.
	 */
	private transient CommandContext commandContext = null;

	public BOD() {
	}

	/** A document with the data area and the context of the other. */
	public BOD(BOD other) {
		// A null source yields an empty document. Otherwise both references are shared, not
		// cloned, so later changes to the data area object show in both documents.
		if (other != null) {
			dataArea = other.dataArea;
			commandContext = other.commandContext;
		}
	}

	/** @return the business object the document is about */
	public Object getDataArea() {
		return dataArea;
	}

	public void setDataArea(Object dataArea) {
		this.dataArea = dataArea;
	}

	/** @return the context the request runs in, or null */
	public CommandContext getCommandContext() {
		return commandContext;
	}

	public void setCommandContext(CommandContext commandContext) {
		this.commandContext = commandContext;
	}
}
