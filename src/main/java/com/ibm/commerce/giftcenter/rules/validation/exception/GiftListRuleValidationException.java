package com.ibm.commerce.giftcenter.rules.validation.exception;

import com.ibm.commerce.giftcenter.facade.server.exception.GiftCenterApplicationException;

/** 
 * The <code>GiftListRuleValidationException</code> is a 
 * typed exception to be thrown by rule validation flow 
 * in case of a violation.
 * 
 */
public class GiftListRuleValidationException extends GiftCenterApplicationException {

	public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	/**
	 * All four arguments pass unchanged to the superclass constructor, so message lookup and
	 * formatting follow GiftCenterApplicationException's handling of the key and params.
	 */
	public GiftListRuleValidationException(String messageKey, Object[] params,
			String className, String methodName) {
		super(messageKey, params, className, methodName);
	}

}
