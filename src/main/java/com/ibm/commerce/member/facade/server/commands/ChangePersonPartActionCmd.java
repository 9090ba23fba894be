/*
 * Adds no methods to AbstractChangeNounPartActionCmd. It is the distinct type that
 * ChangePersonPartActionCmdImpl implements for person part actions.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * The actions of a Change person request on a part of the person, keyed by the part's action
 * expression in the member component's command registry.
 */
public interface ChangePersonPartActionCmd extends AbstractChangeNounPartActionCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
