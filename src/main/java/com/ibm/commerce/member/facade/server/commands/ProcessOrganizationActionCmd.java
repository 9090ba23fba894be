/*
 * Marks a command as the handler of one action of a Process organization request, so the member
 * component's command registry can find it by action code.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 * The action of a Process organization request, keyed by its action code in the member
 * component's command registry.
 */
public interface ProcessOrganizationActionCmd extends AbstractProcessNounActionCmd
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
