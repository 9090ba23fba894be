/*
 * Constants of the member component, read through the interface by classes that implement it or
 * refer to it.
 */
package com.ibm.commerce.member.constants;

/**
 * Constants of the member component.
 */
public interface ECMemberConstants {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The state (MEMBER.STATE) of an approved member, as the user constants have it. */
	public static final Integer EC_MEMBER_STATE_APPROVED = Integer.valueOf(1);
}
