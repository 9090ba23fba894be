/*
 * Holds the sticky user and active organization carried into the user session, with an optional
 * nested StoreSessionData for the user the session acts for, which can nest again in turn. It is a
 * plain holder: getters return whatever was set, and every field is null by default.
 */
package com.ibm.commerce.store.foundation.session;

/**
 * The delegation and sticky information of a request that is kept in the user session: the user
 * the session acts for and that user's active organization, in a nested session data.
 */
public class StoreSessionData {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private Long inStickyUserId = null;

	private Long inStickyActiveOrganizationId = null;

	/**
	 * Null when no nested data was set.
	 */
	private StoreSessionData iForUserSessionData = null;

	public Long getStickyUserId() {
		return inStickyUserId;
	}

	public void setStickyUserId(Long stickyUserId) {
		inStickyUserId = stickyUserId;
	}

	public Long getStickyActiveOrganizationId() {
		return inStickyActiveOrganizationId;
	}

	public void setStickyActiveOrganizationId(Long stickyActiveOrganizationId) {
		inStickyActiveOrganizationId = stickyActiveOrganizationId;
	}

	/**
	 * @return the session data of the user the session acts for, or null
	 */
	public StoreSessionData getForUserSessionData() {
		return iForUserSessionData;
	}

	public void setForUserSessionData(StoreSessionData forUserSessionData) {
		iForUserSessionData = forUserSessionData;
	}
}
