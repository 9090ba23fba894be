/*
 * A team entry kept in the inherited Session data store; the constructor registers teamId as the
 * significant property, and teamName can be set but has no getter here.
 */
package com.ibm.commerce.telesales.model;

/**
 * A team of customer representatives assigned to a customer.
 */
public class AssignedTeam extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_TEAM_ID = "teamId"; //$NON-NLS-1$
	public static final String PROP_TEAM_NAME = "teamName"; //$NON-NLS-1$

	public AssignedTeam() {
		super();
		addSignificantProperty(PROP_TEAM_ID);
	}

	public String getTeamId() {
		return (String) getData(PROP_TEAM_ID);
	}

	public void setTeamId(String teamId) {
		setData(PROP_TEAM_ID, teamId);
	}

	public void setTeamName(String teamName) {
		setData(PROP_TEAM_NAME, teamName);
	}
}
