/*
 * Exposes the fetched persons through getPersons and names FetchPersonCmdImpl as the
 * implementation used by default.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

import java.util.List;

/**
 * The fetch command of the person noun: finds the persons that a Get person expression selects
 * (by unique ID, distinguished name or logon ID).
 */
public interface FetchPersonCmd extends AbstractFetchNounCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String defaultCommandClassName = FetchPersonCmdImpl.class.getName();

	/**
	 * Returns null before execution and after reset; otherwise it returns the list of PersonType
	 * nouns.
	 */
	public List getPersons();
}
