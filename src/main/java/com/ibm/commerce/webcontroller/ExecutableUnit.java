/*
 * Defines what every unit the web controller runs must offer: the properties it runs with, and a
 * flag, set from outside, saying whether its result is the same for every user.
 */
package com.ibm.commerce.webcontroller;

import com.ibm.commerce.datatype.TypedProperty;

/**
 * A unit of the web controller's work for a request: the command unit of a request, the view
 * shown after its command, or the error view shown when it failed. Each unit holds the
 * properties it runs with.
 */
public interface ExecutableUnit {

	String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** @return the properties the unit runs with */
	public TypedProperty getInputProperties();

	/**
	 * @param generic whether the unit's result is the same for every user (cacheable for all)
	 */
	public void setGeneric(boolean generic);
}
