package com.ibm.commerce.struts.v2.util;

import com.ibm.commerce.exception.ECException;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class should be extended for verification code validation
 */
public abstract class AbstractVerificationCodeValidation {
	/**
	 * The copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$



	/**
	 * Validates the Verification Code. This method is called when the verification code needs to be validated. If the verification
	 * code fails the validation, this method returns <b>false</b> and an error invocation should be in this method. Otherwise, <b>true</b>
	 * is returned.
	 * @param p_Map the parameter map.
	 * @param request the HTTP request object.
	 * @param response the HTTP response object.
	 * @return <b>true</b> if this verification code is validated. Otherwise, <b>false</b>.
	 * @throws ECException if the operation failed.
	 */
	abstract public boolean validationVerificationCode(Map p_Map, HttpServletRequest request, HttpServletResponse response)
			throws ECException;
}
