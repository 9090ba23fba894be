package com.ibm.commerce.account.helper;

/**
 * Constants of business accounts (ACCOUNT).
 */
public interface ECAccountConstants {

	/** The state of an account that can be bought and paid under: the state a new account starts in (AccountBeanBase). */
	Integer EC_STATE_ACTIVE = Integer.valueOf(1);
}
