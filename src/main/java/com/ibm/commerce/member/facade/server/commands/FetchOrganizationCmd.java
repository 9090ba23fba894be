package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

import java.util.List;

/**
 * Interface of FetchOrganizationCmd: fetches the organizations that the expression of a Get
 * verb selects.
 * <p>
 * The default command implementation class is FetchOrganizationForStoreCmdImpl, which answers
 * the organization name searches of price rule conditions for the current store.
 * </p>
 */
public interface FetchOrganizationCmd extends AbstractFetchNounCmd
{
	/**
	 * The copyright notice of this interface.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The default command implementation class name.
	 */
	public static final String defaultCommandClassName = FetchOrganizationForStoreCmdImpl.class.getName();

	/**
	 * Returns the organizations found by the last execution, or null before execution or after
	 * reset.
	 */
	public List getOrganizations();
}
