package com.ibm.commerce.member.dataload.helper;

/**
 * Constants of the member data load mediators.
 */
public interface MemberDataLoadConstants {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * MEMBER.STATE of a member whose registration is approved.
	 */
	public static final Integer MEMBER_STATE_APPROVED = Integer.valueOf(1);
}
