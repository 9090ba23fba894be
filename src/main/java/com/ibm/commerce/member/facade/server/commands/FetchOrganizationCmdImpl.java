/*
 * Keeps one list per execution in a private field. Subclasses reach the field only through
 * setOrganizations. getOrganizations and getNouns return that same list object, so the base fetch
 * flow and callers see identical results.
 */
package com.ibm.commerce.member.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmdImpl;

import java.util.List;

/**
 * Base of the organization fetch commands: holds the organizations that an execution finds, and
 * gives them as the nouns of the Show. Subclasses find them in performExecute and set them with
 * setOrganizations.
 */
public abstract class FetchOrganizationCmdImpl extends AbstractFetchNounCmdImpl implements FetchOrganizationCmd
{
	/**
	 * The copyright notice of this implementation class.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The organizations found by the last execution.
	 */
	private List iOrganizations = null;

	/**
	 * Clears the organizations, so a reused command instance does not return those of an
	 * earlier execution.
	 */
	public void reset() {
		super.reset();
		iOrganizations = null;
	}

	public List getOrganizations() {
		return iOrganizations;
	}

	/**
	 * Stores the reference as given, so a subclass that passes null leaves getNouns returning
	 * null.
	 */
	protected void setOrganizations(List organizations) {
		iOrganizations = organizations;
	}

	/**
	 * Returns the organizations as the nouns of the fetch.
	 */
	public List getNouns() {
		return getOrganizations();
	}
}
