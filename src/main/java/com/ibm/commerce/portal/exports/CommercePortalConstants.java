/*
 * Defines the request-parameter names this web app and its portlet share, and the list of names
 * given special treatment. isRestrictedParamName tests a name against that list with an exact,
 * case-sensitive match.
 */
package com.ibm.commerce.portal.exports;

public class CommercePortalConstants
{
  // Parameter names used by this web app:
  public static final String S_REMOTE_SERVLET_URL_PARAM = "ru";
  public static final String S_PORTLET_URI_PARAM        = "pu";
  public static final String S_TERMINAL_URI_PARAM       = "ter";
  /**
   * The value of the "ter" parameter that marks a terminal URI.
   */
  public static final String S_TERMINAL_URI_PARAM_TRUE  = "true";
  public static final String S_WIN_STATE_PARAM          = "winstate";
  public static final String S_CIID_PARAM               = "ciid";
  /**
   * The two values of the "winstate" parameter: maximized and normal.
   */
  public static final String S_WIN_STATE_PARAM_MAX      = "max";
  public static final String S_WIN_STATE_PARAM_NORM     = "norm";
  /**
   * The same suffix that HttpClient appends to the User-Agent header it sends.
   */
  public static final String S_PORTAL_USER_AGENT_POSTFIX= "(WpsHTTPClient)";
  // Portlet parameter names:
  public static final String PORTLET_NS_PARAM           = "NameSpaceParam";
  public static final String PORTLET_INIT_URL           = "InitURL";
  
  // parameter names that we will treat in a special way:
  public static final String [] A_S_RESTRICTED_PARAM_NAMES = { 
                                                               S_REMOTE_SERVLET_URL_PARAM,
                                                               S_PORTLET_URI_PARAM,
                                                               S_TERMINAL_URI_PARAM,
                                                               S_WIN_STATE_PARAM,
                                                               S_CIID_PARAM,
                                                               "action",
                                                               "template",
                                                               PORTLET_NS_PARAM,
                                                               PORTLET_INIT_URL
                                                              };
  
  // method used to check for a restricted parameter name:
  public static boolean isRestrictedParamName( String p_sParam )
  {
    // A linear scan over the nine entries; p_sParam must not be null, because equals is called on
    // it.
    for( int nI = 0; nI < A_S_RESTRICTED_PARAM_NAMES.length; nI ++ )
    {
      // The match is case-sensitive, so "action" is restricted but "Action" is not.
      if( p_sParam.equals( A_S_RESTRICTED_PARAM_NAMES[nI] ) )
        return true;
    }
    // Reached only when no entry matches, as for "foo".
    return false;
  }
  
  
  private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2002";
  
}
