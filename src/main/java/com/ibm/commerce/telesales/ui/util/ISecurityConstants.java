package com.ibm.commerce.telesales.ui.util;

/**
 * This interface holds security related constants.
 */
public interface ISecurityConstants {

  /**
  * A copyright notice.
  */
  static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. " + //$NON-NLS-1$
  "2000,2006"; //$NON-NLS-1$

  // Generic Error Codes
  public static final String ERR_MISSING_REDIRECTURL = "1000"; //$NON-NLS-1$
  /**
   * Codes are strings grouped by hundreds: 1000s generic, 2000s identification, 2200s password
   * policy, 2300s logon, 2400s access privilege. Codes within a group step by ten.
   */
  public static final String ERR_MISSING_CHALLENGEANSWER = "1010"; //$NON-NLS-1$
  public static final String ERR_INVALID_CHALLENGEANSWER = "1020"; //$NON-NLS-1$
  public static final String ERR_INVALID_USERTYPE = "1030"; //$NON-NLS-1$
  public static final String ERR_INVALID_ADMINOPERATION = "1040";  //$NON-NLS-1$

  // User Identification Error Codes
  public static final String ERR_MISSING_LOGONID = "2000";  //$NON-NLS-1$
  public static final String ERR_INVALID_LOGONID = "2010";  //$NON-NLS-1$
  public static final String ERR_MISSING_PASSWORD = "2020"; //$NON-NLS-1$
  public static final String ERR_INVALID_PASSWORD = "2030"; //$NON-NLS-1$
  public static final String ERR_MISSING_OLDPASSWORD = "2040"; //$NON-NLS-1$
  public static final String ERR_INVALID_OLDPASSWORD = "2050"; //$NON-NLS-1$
  public static final String ERR_MISSING_NEWPASSWORD = "2060"; //$NON-NLS-1$
  public static final String ERR_MISSING_NEWPASSWORDVERIFY = "2070"; //$NON-NLS-1$
  public static final String ERR_MISMATCH_PASSWORDS = "2080"; //$NON-NLS-1$
  public static final String ERR_MISSING_ADMINPASSWORD = "2090"; //$NON-NLS-1$
  public static final String ERR_MISSING_EMAIL = "2100"; //$NON-NLS-1$
  public static final String ERR_DISABLED_ACCOUNT = "2110"; //$NON-NLS-1$
  public static final String ERR_LENGTH_PASSWORD = "2120"; //$NON-NLS-1$
  public static final String ERR_MULTIPLE_LOGONID = "2130"; //$NON-NLS-1$

  // Password Policy Error codes
  public static final String ERR_MINIMUMLENGTH_PASSWORD 	= 	"2200";  //$NON-NLS-1$
  public static final String ERR_MAXCONSECUTIVECHAR_PASSWORD = 	"2210"; //$NON-NLS-1$
  public static final String ERR_MAXINTANCECHAR_PASSWORD 	= 	"2220"; //$NON-NLS-1$
  public static final String ERR_MINIMUMLETTERS_PASSWORD 	= 	"2230"; //$NON-NLS-1$
  public static final String ERR_MINIMUMDIGITS_PASSWORD 	= 	"2240"; //$NON-NLS-1$
  public static final String ERR_USERIDMATCH_PASSWORD 		= 	"2250"; //$NON-NLS-1$
  public static final String ERR_REUSEOLD_PASSWORD 			= 	"2260"; //$NON-NLS-1$

  public static final String ERR_LOGON_NOT_ALLOWED			=	"2300"; //$NON-NLS-1$

  // Access Privilege Error Codes
  public static final String ERR_PARENT_ORG_LOCKED			=	"2400"; //$NON-NLS-1$


  /**
   * Interface fields are implicitly public, static and final, so this constant is as visible as
   * the ones marked public.
   */
  static final String ERR_NOT_REGISTERED_CUSTOMER	=	"2410"; //$NON-NLS-1$

  public static final String ERR_USER_IN_PENDING_APPROVAL = "2420"; //$NON-NLS-1$

}
