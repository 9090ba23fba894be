package com.ibm.commerce.foundation.server.services.changehistory.exception;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

/**
 * <p>
 * Description of the class:
 * {@code ChangeHistoryApplicationDelegateException} indicates that there is an
 * application error when attempting to create a change history entry. For the
 * change history services, an application error occurs when a method is invoked
 * with invalid parameters. As there are no valid change history information to
 * persist, there is no change history entry to persist.
 * </p>
 * 
 */
public class ChangeHistoryApplicationDelegateException extends
		AbstractApplicationException {

	/**
	 * Copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Builds the exception from a message key and its parameters, recording the class and method
	 * that raised it.
	 */
	public ChangeHistoryApplicationDelegateException(String astrMessageKey,
			Object[] aParams, String astrClassName, String astrMethodName) {
		super(astrMessageKey, aParams, astrClassName, astrMethodName);
	}

	/**
	 * As above, also keeping the underlying cause.
	 */
	public ChangeHistoryApplicationDelegateException(String astrMessageKey,
			Object[] aParams, String astrClassName, String astrMethodName,
			Throwable aCause) {
		super(astrMessageKey, aParams, astrClassName, astrMethodName, aCause);
	}

	/**
	 * As above, but the message key is looked up in the named resource bundle instead of the
	 * default one.
	 */
	public ChangeHistoryApplicationDelegateException(String astrMessageKey,
			Object[] aParams, String astrResourceBundle, String astrClassName,
			String astrMethodName, Throwable aCause) {
		super(astrMessageKey, aParams, astrResourceBundle, astrClassName,
				astrMethodName, aCause);
	}

}
