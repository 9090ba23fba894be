/*
 * Identifies a profile by its profile name and base table name. Both are joined once, at
 * construction, into the string returned by toString. For example, "P" and "T" give "P+T".
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.template;

public class ProfileIdentifier {
	public ProfileIdentifier(String astrProfileName, String astrBaseTableName) {
		istrProfileName = astrProfileName;
		istrBaseTableName = astrBaseTableName;
		// Built only here. Later calls to setProfileName or setBaseTableName leave this string
		// unchanged, so toString keeps showing the constructor's pair. A null argument appears as
		// "null" in it.
		istrStringRepresentation = istrProfileName + "+" + istrBaseTableName;
	}

	public final String getBaseTableName() {
		return istrBaseTableName;
	}

	public final void setBaseTableName(String baseTableName) {
		this.istrBaseTableName = baseTableName;
	}

	public final String getProfileName() {
		return istrProfileName;
	}

	public final void setProfileName(String profileName) {
		this.istrProfileName = profileName;
	}

	/**
	 * Returns the precomputed string rather than joining the current fields.
	 */
	@Override
	public final String toString() {
		return istrStringRepresentation;
	}

	/**
	 * Profile name.
	 */
	private String istrProfileName;

	/**
	 * Base table name.
	 */
	private String istrBaseTableName;

	/**
	 * String representation for this object.
	 */
	private String istrStringRepresentation = null;

	/**
	 * This constant specifies the copyright message.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "
			+ "1996,2008";
}
