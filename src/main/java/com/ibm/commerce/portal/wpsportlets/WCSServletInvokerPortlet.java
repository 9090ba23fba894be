/*
 * Concrete remote-invoker portlet that runs one pipeline on each render. It picks the remote URL,
 * sets its lang parameter from the request locale, collects the stored action parameters except
 * restricted names, and adds an LTPA token cookie header when SSO is on. It then passes all of
 * this to includeRemoteServlet. An ru parameter from the stored map is used as the URL only when
 * it has the same protocol, host and port as the configured initial URL; otherwise the initial URL
 * is called. Any failure in the pipeline is caught and rendered by generateError. The SSO flag is
 * read once at initialization.
 */
package com.ibm.commerce.portal.wpsportlets;

import com.ibm.commerce.portal.utils.Util;
import com.ibm.wps.portletservice.credentialvault.CredentialVaultService;
import com.ibm.wps.sso.LTPATokenCredential;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.UnavailableException;

/**
 * Remote WCS servlet invoker portlet - invokes a remote URL (initially the one that is specified in the portlet settings)
 * and includes its output in this portlet.
 * The main tasks of this portlet are as follows:
 * 1)In doPerformView, the HTML rendering phase for a portlet, the remote URL is determined: either the ru parameter
 * of the current request or the initial remote URL from the portlet settings.
 *
 * 2)The parameters that were sent to this portlet by the user are propagated to the remote servlet.
 *   Parameters whose names are reserved (see CommercePortalConstants.isRestrictedParamName) are not passed on.
 *
 * 3)The lang parameter of the remote URL is set to the locale of the client (or the portlet's default locale).
 *
 * 4)When single sign on is enabled, the LTPA token of the user is passed to the remote application as a cookie.
 *
 * 5)The output of the remote application is included in this portlet's markup.  Any URL enclosed between
 * ru tags, as in
 *<ru>the second URL is here</ru>
 * is replaced with a portlet URI that leads back to this portlet and carries said URL in the ru parameter.
 */
public class WCSServletInvokerPortlet extends RemoteServletInvokerPortlet {

	//=======================================================================
	// class variables
	//=======================================================================
   //Remote Single Sign On Enabled
   protected boolean m_fSSOEnabled=false;

   //The string identifying the fact that SSO is enabled in the Portlet settings
   protected static final String S_SSO_ENABLED="SSOEnabled";

   //The string for the message to be returned if no Initial Remote URL found in the portlet settings
   protected static final String S_MISSING_REMOTE_URL="Missing Initial Remote URL";

   //the lpta token web security prop
   private static final String S_LPTA_TOKEN="LtpaToken=";

   //The cookie request param
   private static final String S_COOKIE="Cookie";

   //boilerplate
   private static final String COPYRIGHT = "(c) Copyright Example Vendor 2002";

	//=======================================================================
	// Public methods
	//=======================================================================

   /**
   * Overriden method.  Calls base class to obtain the {@link #m_sInitialRemoteURL} member.
   * @param oPortletSettings PortletSettings The settings for this portlet.  Asks the
   * portlet container for the value of the {@link #S_SSO_ENABLED} portlet setting
   * @exception UnavailableException when the portlet settings cannot be obtained
   */
   public void initConcrete(PortletSettings oPortletSettings) throws UnavailableException {
      super.initConcrete(oPortletSettings);
      // new Boolean(String) yields true only for the text true in any letter case, so every other
      // setting value disables SSO.
      m_fSSOEnabled=new Boolean(oPortletSettings.getAttribute(S_SSO_ENABLED).toString()).booleanValue();
//this will cause an exception to be thrown if the user does not provide
//the proper settings tags in the PortletSettings.
   }

   /**
   * The method that handles the HTML rendering phase of the portlet.
   * Obtains the remote URL (from the request or the {@link #m_sInitialRemoteURL} member), extracts the parameters from the
   * request and creates a map for said params.  Uses the {@link com.ibm.commerce.portal.httpclient.HttpClient HttpClient} object to invoke
   * the remote URL and then includes its output in this portlet's response.
   * @param oPortletRequest PortletRequest The request that is passed to us by the portal.
   * @param oPortletResponse PortletResponse The response that is passed to us by the portal.  We will obtain a PrintWriter from this response
      * object so as to include this servlet's output in this portlet's response.
   */
   public void doPerformView(PortletRequest oPortletRequest,PortletResponse oPortletResponse) throws PortletException, IOException {

      // Catching Throwable means runtime errors from URL handling, parameter copying or the remote
      // call are all written into the portlet as error markup. None of them propagate to the
      // portal.
      try {
         String urlToCall=null;
         // The lang fix runs after the URL is chosen, so it applies whether the URL came from ru
         // or from the initial setting.
         urlToCall=checkLangParam(extractRemoteURL(oPortletRequest),oPortletRequest);
         getPortletConfig().getContext().getLog().debug("WCSServletInvokerPortlet.doPerformView "+"URL to call : "+urlToCall);
          //Construct Params
          Hashtable oParamsHashtable=getParametersForRemoteServletRequest(oPortletRequest);
          // Headers start out empty. The LTPA cookie is the only header this portlet adds, and
          // only when SSO is enabled.
          Hashtable oHeaderHashtable=new Hashtable();


          createLPTACookie(oPortletRequest,oHeaderHashtable);
          //Include servlet response
          includeRemoteServlet(urlToCall,oHeaderHashtable,oParamsHashtable,oPortletRequest,oPortletResponse);

      } catch (Throwable th) {
         generateError(th,oPortletRequest,oPortletResponse);
      }
   }

   //=======================================================================
   // private methods
   //=======================================================================

   /**
    * Method to check the 'lang' parameter to ensure it matches the current locale in the
    * client/browser. If not then it is updated with the correct locale.
    * @param urlToCheck - The URL of the servlet to get the 'lang' parameter from
    * @param oPortletRequest - The request that is passed to us by the portal
    * @return String - The URL of the servlet with the correct 'lang' parameter value
    */
   private synchronized String checkLangParam(String urlToCheck, PortletRequest oPortletRequest){

      //obtain the locale values from the request
      String localeLanguage = oPortletRequest.getLocale().getLanguage();
      String localeCountry = oPortletRequest.getLocale().getCountry();

      if (localeLanguage == ""){                    // assume no locale
              localeLanguage = getPortletSettings().getDefaultLocale().getLanguage();
              localeCountry = getPortletSettings().getDefaultLocale().getCountry();
      }
      getPortletConfig().getContext().getLog().debug("WCSServletInvokerPortlet.checkLangParam "+"localeLanguage - " + localeLanguage + " localeCountry - "+ localeCountry);
      String localeValue; 
      if (localeCountry != ""){
              // For example, language en and country US give =en_US, and an empty country gives
              // =en. The leading = lets fixLangParam paste the value straight after a parameter
              // name.
              localeValue = "="+localeLanguage+"_"+ localeCountry;
      }
      else{
              localeValue = "="+localeLanguage;
      }

      return fixLangParam(urlToCheck, localeValue);       // check and fix the lang param
   }

   /**
    * Given a URL and the portlet clients locale value, this method parses the URL for the
    * 'lang' parameter, checks its value and fixes it if not correct
    * @param urlToCheck - The URL of the servlet to get the 'lang' parameter from
    * @param localeValue - The client and portlet locales
    * @return String - The URL of the servlet with the correct 'lang' parameter value
    */

   private synchronized String fixLangParam(String urlToCheck, String localeValue){

           StringBuffer strBuf = new StringBuffer(urlToCheck);

           int startPos = 0;
           int badLangPos = urlToCheck.indexOf("langId=-", startPos);  // lang param may be incorrect - (e.g. could be -1)
           int endPos = urlToCheck.indexOf("&", badLangPos);
           int urlLength = urlToCheck.length();

           if (badLangPos == -1){   // lang param not in url so add a new one

                   int questionInd = urlToCheck.indexOf("?", startPos);  // add to first param

                   if (questionInd == -1){               // url has no params
                           strBuf.toString();
                   }
                   else{
                           strBuf.insert(questionInd+1, "lang" + localeValue +"&");
                           urlToCheck = strBuf.toString();
                   }
                   urlToCheck = strBuf.toString();
           }
           else{ // incorrect lang param found - replace its value with the locale

                   if (endPos == -1){  // is last param in url so replace to end of url
                           // Offset 4 keeps the lang prefix and overwrites everything from Id=- up
                           // to the next & or the end of the URL. With the earlier example,
                           // positions 15 to 20 are replaced, turning langId=-1 into lang=en_US.
                           strBuf.replace(badLangPos+4, urlLength, localeValue);
                   }
                   else{              // replace the lang param
                           strBuf.replace(badLangPos+4, endPos, localeValue);
                   }
                   urlToCheck = strBuf.toString();
           }
           return urlToCheck;

   }

   /**
    * When SSO is on, this adds a Cookie header LtpaToken=<token>. The token is the first LTPA
    * credential found among the private credentials of the user's subject from the credential
    * vault service. Any exception leaves the header table without the cookie, and the request
    * still goes ahead.
    */
   private void createLPTACookie(PortletRequest oPortletRequest,Hashtable oHeaderHashtable) {

      if (!m_fSSOEnabled) return;

     //propagate the user's ltpa token to the remote application as a cookie
     try {

       CredentialVaultService oCredentialVaultService=(CredentialVaultService)(getPortletConfig().getContext().getService(CredentialVaultService.class));

       LTPATokenCredential oLTPATokenCredential=(LTPATokenCredential)(oCredentialVaultService.getUserSubject(oPortletRequest).getPrivateCredentials(LTPATokenCredential.class).toArray())[0];
       oHeaderHashtable.put(S_COOKIE,S_LPTA_TOKEN+oLTPATokenCredential.getTokenString());

     } catch (Exception ignore) {
     }
   }
   /**
   * Retrieves the parameters from the request so that they can be passed to the remote servlet
   * that is to be invoked.
   * @param oPortletRequest PortletRequest The request that is passed to us by the portal.  This request must contain the parameters
   * that we need to pass to the servlet, in order for it to perform its work.*
   *Crops any parameters that are reserved and are recognized by the library.
   * Said parameters will not be passed to the hosted application.
   * @return Hashtable param names are keys of type java.lang.String and param values are values of type java.lang.String[]
   */
   private Hashtable getParametersForRemoteServletRequest(PortletRequest oPortletRequest) {

      PortletRequestParameterMap oRequestParams=getPortletRequestParameterMapForThisRequest(oPortletRequest);
      // With no stored map, only the portal parameters added by the base class are sent.
      if (oRequestParams==null) return new Hashtable();

      Enumeration names=oRequestParams.keys();
      Hashtable oLocalHash=new Hashtable();
      while (names.hasMoreElements()) {
         String sObj=names.nextElement().toString();
         String[] s=oRequestParams.getParameterValues(sObj);

         getPortletConfig().getContext().getLog().debug("WCSServletInvokerPortlet.getParametersForRemoteServletRequest "+"parameter name - "+sObj+" first value of parameter - "+s[0]);
         // The check runs after the log line, so restricted names are still logged but are never
         // copied into the outgoing table.
         if (com.ibm.commerce.portal.exports.CommercePortalConstants.isRestrictedParamName(sObj)) continue;

         // Values keep the String[] form that the base class documents for its parameter tables,
         // so multi-valued parameters pass through whole.
         oLocalHash.put(sObj,s);
      }
      return oLocalHash;
   }

   /**
   *extracts the URL from the request.  If no URL or barameter in request, returns the URL in member var
   */
   private String extractRemoteURL(PortletRequest oPortletRequest) {

      PortletRequestParameterMap oRequestParams=getPortletRequestParameterMapForThisRequest(oPortletRequest);

      // Without a stored map, or later without an ru parameter, the configured initial URL is
      // called.
      if (oRequestParams==null) return getInitialRemoteURL(oPortletRequest);

      String sRemoteURL=oRequestParams.getParameterValue("ru");

      if (sRemoteURL==null) return getInitialRemoteURL(oPortletRequest);

	  String sInitialURL=getInitialRemoteURL(oPortletRequest);
	  // The ru value is converted by Util before the comparison, and the converted form is the one
	  // returned and called.
	  String sURL=Util.convertQueryToRFC1838CompliantFormat(sRemoteURL);
	  // An ru URL on a different protocol, host or port is replaced by the initial URL, so
	  // requests only go to the configured server.
	  if (!isOnSameRemoteServer(sURL,sInitialURL)) return sInitialURL;
	  return sURL;
	}

   /**
   *returns true if both URLs use the same protocol, host and port
   */
   private boolean isOnSameRemoteServer(String sURL,String sInitialURL) {
      if (sURL==null || sInitialURL==null) return false;
      try {
         URL oURL=new URL(sURL);
         URL oInitialURL=new URL(sInitialURL);
         int iPort=oURL.getPort()==-1 ? oURL.getDefaultPort() : oURL.getPort();
         int iInitialPort=oInitialURL.getPort()==-1 ? oInitialURL.getDefaultPort() : oInitialURL.getPort();
         return oURL.getProtocol().equalsIgnoreCase(oInitialURL.getProtocol())
            && oURL.getHost().equalsIgnoreCase(oInitialURL.getHost())
            && iPort==iInitialPort;
      } catch (MalformedURLException e) {
         // A null or unparseable URL counts as a different server, which makes extractRemoteURL
         // fall back to the initial URL.
         return false;
      }
   }
}
