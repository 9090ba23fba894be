/*
 * Rebuilds a shopper's store sessions from the request's persistent cookies and, once the business
 * context knows the active user, store and language, rewrites those cookies so they match it.
 * populateContainer fills a list of StoreSession objects, each keyed by the user-ID suffix of its
 * cookie names, so the user-activity, activity-data and authentication cookies of one user meet in
 * one entry. resolveConversationToken then finds the activity token for the store set with
 * setInitialStoreId, either from a cookie session holding that store or from the Set-Cookie header
 * of the business-context response. updateConversationToken compares the incoming token with those
 * two results and creates, reuses or deletes sessions before writing the user-activity and
 * active-pointer cookies. Callers must keep this order, because the later steps read the initial
 * and existing tokens and sessions stored as fields by the earlier ones.
 */
package com.ibm.commerce.store.foundation.session;

import com.ibm.commerce.browseradapter.SessionConstants;
import com.ibm.commerce.component.context.ComponentContextServiceFactory;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.helper.InfrastructureHelper;
import com.ibm.commerce.component.rest.helper.RestHandlerHelper;
import com.ibm.commerce.component.rest.helper.RestTemplateHelper;
import com.ibm.commerce.component.runtime.ras.WcRuntimeMessage;
import com.ibm.commerce.component.server.RuntimeHttpServletResponseWrapper;
import com.ibm.commerce.component.session.cookie.ActiveConversationPointer;
import com.ibm.commerce.component.util.WCSessionManagementConfiguration;
import com.ibm.commerce.component.util.service.ComponentBusinessContextServiceFactory;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.logging.ExtendedErrorInfo;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.store.foundation.session.cookie.StoreActivityAuthenticationCookie;
import com.ibm.commerce.store.foundation.session.cookie.StoreActivityDataCookie;
import com.ibm.commerce.store.foundation.session.cookie.StoreAuthenticationCookie;
import com.ibm.commerce.store.foundation.session.cookie.StoreCookieUserSession;
import com.ibm.commerce.store.foundation.session.cookie.StorePersistentCookie;
import com.ibm.commerce.store.foundation.utils.LoginTimeoutHelper;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class StoreSessionContainer
{
    /**
     * Class constants
     */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    // Class name
    public static final String STR_CLASSNAME = StoreSessionContainer.class.getName();
    // Standard logger
    private static final Logger LOGGER = LoggingHelper.getLogger(StoreSessionContainer.class);
      
    /**
     * Separator used both to split a Set-Cookie header into pieces and to join the cookie headers
     * of the last response into one string in resolveUserConversationToken.
     */
    private static final String SEMICOLON = ";";
    /**
     * Service name given to RestTemplateHelper by attemptRestoreForUserSession to run as the
     * shopper's former for-user.
     */
    private static final String SERVICE_NAME_RUNAS = "personHandler.runAs";


    /**
     * Class instance fields
     */
    // The type of the session (SSL, Cookie, etc).
    private int inSessionType = 0;

    // The hash salt used for the persistent cookies.
    private String istrHashSalt = null;

    // The HttpServletRequest object for the current servlet request.
    private HttpServletRequest iHttpRequest = null;

    // The HttpServletResponse object for the current servlet request.
    private HttpServletResponse iHttpResponse = null;

    // The initial store ID.
    private Integer inInitialStoreId = null;

    // The initial activity token.
    private ActivityToken iInitialActivityToken = null;

    // The initial session object .
    private StoreSession iInitialSession = null;

    // The existing activity token found in the container.
    private ActivityToken iExistingActivityToken = null;

    // The existing session object .
    private StoreSession iExistingSession = null;
		
	// The active conversation pointer cookie
	private ActiveConversationPointer iActiveConversationPointer = null;
	
    // The list of sessions in the container.
    private LinkedList iListSessions = null;		
	
	// Whether to use site level session behaviour
	private static boolean ibSiteLevelSession = false;
    
    // The name prefix of the persistence cookies
    private String istrCookiePrefix = null;
    
    /**
     * The next five names are built from istrCookiePrefix by initializeCookieParameters. The
     * active-pointer and generic-activity-data names are matched exactly, while the others are
     * prefixes whose remaining text is a user ID.
     */
    private String istrAuthenticationCookie = null;
    private String istrUserActivity = null;
    private String istrActivePointer = null;
    private String istrGenericActivityData = null;  
    private String istrActivityData = null;
    /**
     * Raw value of the generic activity data cookie. When it is non-null after populateContainer,
     * a session named -1002 that shares a store with another session is removed.
     */
    private String istrGenericActivityDataValue = null; 
    private String istrPreviewToken = null;
    /**
     * Raw preview-token cookie value read by populateContainer; getPreviewToken returns it and
     * deletePreviewToken drops it from this container only.
     */
    private String istrPreviewTokenValue = null; 
    
    /**
     * Set through setSecure. Together with ibSSLAuthOff it decides whether createSession and
     * updateConversationToken write an authentication cookie.
     */
    private boolean ibSecure = false;
    /**
     * Compared with the active store ID in updateConversationToken: when no initial token exists
     * and the store is 0, every session is deleted before a new one is created.
     */
    private static final Integer STORE_ZERO = new Integer(0);
    /**
     * Static flags passed to StoreSession.validate. createSession also combines ibURLRewrite with
     * isRequestedSessionIdFromURL when deciding on the authentication cookie.
     */
    private static boolean ibURLRewrite = false;
    private static boolean ibSSLAuthOff = false;
    private static String CONFIG_AUTH_MODE = null;
    private static boolean ibSingleSignOn = false;
    
    /**
     * Starts false and is only returned by isStoreSwitched.
     */
    private boolean ibStoreSwitched = false;
    
    /**
     * Makes the multiple user-activity cookie warning in findStoreSession run at most once for
     * each container.
     */
    private boolean ibSessionChecked = false;
    
    // The new activity data cookie name prefix
	public static final String ACTIVITY_DATA_TAG = "_ACTIVITYDATA_";
	// The new preview token cookie name prefix
	public static final String PREVIEW_TOKEN_TAG = "_PREVIEWTOKEN";  
	
	/**
	 * Values for the user session's password-invalidated flag. updateConversationToken resets it
	 * to the not-expired value on every call that reaches that step.
	 */
	public static final String STATE_PASSWORD_EXPIRED = "1";
	public static final String STATE_PASSWORD_NOTEXPIRED = "0";
	
    /**
     * Builds the cookie names that populateContainer and createSession rely on, so it must run
     * before either of them; both constructors call it. With the prefix "WC" the names become
     * "WC_AUTHENTICATION_", "WC_USERACTIVITY_", "WC_ACTIVEPOINTER", "WC_GENERIC_ACTIVITYDATA",
     * "WC_ACTIVITYDATA_" and "WC_PREVIEWTOKEN". A null prefix is concatenated as the text "null".
     */
    protected void initializeCookieParameters()
    {
    	istrAuthenticationCookie = istrCookiePrefix + "_AUTHENTICATION_";
    	istrUserActivity = istrCookiePrefix + "_USERACTIVITY_";
    	istrActivePointer = istrCookiePrefix + "_ACTIVEPOINTER";
    	istrGenericActivityData = istrCookiePrefix + "_GENERIC_ACTIVITYDATA";
    	istrActivityData = istrCookiePrefix + ACTIVITY_DATA_TAG;
    	istrPreviewToken = istrCookiePrefix + PREVIEW_TOKEN_TAG;
    }
  
    /**
     * Reads the "sslAuth" setting once, when the class loads. SSL authentication counts as off
     * only when the setting is present and is Boolean false; a missing setting leaves ibSSLAuthOff
     * false.
     */
    static
    {
        Boolean objSSLAuth = (Boolean) WCSessionManagementConfiguration.getObject(
        	"sslAuth")	;
        ibSSLAuthOff = (objSSLAuth != null && !objSSLAuth.booleanValue());				
    }
    
    /**
    * StoreSessionContainer constructor.
    */
    public StoreSessionContainer(HttpServletRequest  httpRequest, 
                                 HttpServletResponse httpResponse,
                                 int nSessionType,
                                 String strHashSalt,
                                 String strCookiePrefix)
    {
        // Keeps the response so that cookies created later can write to it. populateContainer
        // casts this response to RuntimeHttpServletResponseWrapper to read the cookies already
        // set, so that method needs this constructor and a wrapper response.
        iListSessions = new LinkedList();
        inSessionType = nSessionType;
        istrHashSalt = strHashSalt;
        iHttpRequest = httpRequest;
        iHttpResponse = httpResponse;
        istrCookiePrefix = strCookiePrefix;
        initializeCookieParameters();
    } 
    
    public StoreSessionContainer(HttpServletRequest  httpRequest,
            int nSessionType,
            String strHashSalt,
            String strCookiePrefix)
	{
	   // Same setup as the five-argument constructor, but iHttpResponse stays null, and that null
	   // is what the cookie objects built later receive as their response.
	   iListSessions = new LinkedList();
	   inSessionType = nSessionType;
	   istrHashSalt = strHashSalt;
	   iHttpRequest = httpRequest;
	   istrCookiePrefix = strCookiePrefix;
	   initializeCookieParameters();
	}    
    

    /**
     * Returns the session whose user session holds the given store, or null when none does. The
     * real search is done by findStoreSession.
     */
    public StoreSession getSession(Integer nStoreId) throws ECSystemException
    {
    	String strMethodName = "getSession";
    	StoreSession wcsession = null;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }

        // Validate store ID
        if (nStoreId == null)
        {
            // A null store ID is rejected with an invalid-parameter error naming "storeId" before
            // the list is searched.
            ECSystemException expTmp = new ECSystemException(ECMessage._ERR_CMD_INVALID_PARAM, 
                                                             this.getClass().getName(), 
                                                             strMethodName,
                                                             ECMessageHelper.generateMsgParms("storeId"));
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(STR_CLASSNAME, strMethodName);
            }
            throw expTmp;
        }

		wcsession = findStoreSession(nStoreId);
    	   
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(STR_CLASSNAME, strMethodName);
        }
        return wcsession;
    }  
    
    /**
     * Walks the session list in insertion order and returns the first session whose user session
     * contains the store ID, or null. A session that has only an authentication cookie is skipped
     * because its user session is null.
     */
    protected StoreSession findStoreSession(Integer nStoreId) throws ECSystemException
    {
        String strMethodName = "findStoreSession";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }

        StoreSession sessionStore = null;
        StoreSession wcsession = null;

        StoreUserSession userSessionPointer = null;

        ListIterator iteratorList = iListSessions.listIterator(0);

        // If StoreID exists in current session -> Use this session
        while(iteratorList.hasNext())
        {
			wcsession = (StoreSession) iteratorList.next();
			userSessionPointer = wcsession.getUserSession();

            if ((userSessionPointer != null) && (userSessionPointer.containsStoreId(nStoreId))) 
				{
                sessionStore = wcsession;
                if(LoggingHelper.isTraceEnabled(LOGGER))
    			{
    				LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "Found existing session for StoreId= " + nStoreId);									
    			}
				break;
         }
      }
      
      // On the first call only, the same iterator carries on past the match, and a later session
      // that has a user session triggers one warning about several user-activity cookies. For
      // example, with sessions A (store 10) and B (store 20), a search for 10 finds A and then
      // warns about B, while a search for 20 or 30 leaves nothing after it and logs no warning.
      if (!ibSessionChecked)
      { 
      //only check once whether multiple _USERACTIVITY cookies exist  
          while(iteratorList.hasNext())
          {
    			wcsession = (StoreSession) iteratorList.next();
    			userSessionPointer = wcsession.getUserSession();
    			if (userSessionPointer != null)
    			{
          	 Map errorParams = ExtendedErrorInfo.getInstance().getExtInfo();
          	 Object url = null;
          	 if (errorParams != null)
          	 {
          	   url = errorParams.get("URL");  	   
          	 }
          	 // The warning carries the URL from the extended error info, or an empty string when
          	 // no URL was recorded.
          	 if (url == null) url = "";
          	 ECMessageLog.out(WcRuntimeMessage._WRN_MULTIPLE_USER_ACTIVITY_COOKIE, 
          	 STR_CLASSNAME,
           	 strMethodName,
           	 new Object[] {url.toString()});     
    			 break;
    			}
          }
        	  
          // The flag is set even when no warning was logged, so later lookups do only the plain
          // search.
          ibSessionChecked = true;
      }

      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
      {
          LOGGER.exiting(STR_CLASSNAME, strMethodName, sessionStore);
      }
      return sessionStore;
    }

    /**
     * This method sets the initial store ID.
     * 
     */
    public void setInitialStoreId(Integer nStoreId)
    {
        inInitialStoreId = nStoreId;
    }

    /**
     * This method returns the initial store ID.
     * 
     */
    public Integer getInitialStoreId()
    {
        return inInitialStoreId;
    }

    /**
     * Returns the first session whose user session reports the given unverified user ID, or null
     * when none matches. Sessions without a user session are skipped.
     */
    protected StoreSession getUnverifiedSession(Long nUserId) throws ECSystemException
    {
        String strMethodName = "getUnverifiedSession";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }

        StoreSession session = null;
        StoreSession sessionPointer = null;
        StoreUserSession userSessionPointer = null;

        ListIterator iteratorList = iListSessions.listIterator(0);

        // If UserID exists in current session -> Use this session
        while(iteratorList.hasNext())
        {
            sessionPointer = (StoreSession) iteratorList.next();
            userSessionPointer = sessionPointer.getUserSession();

            if ((userSessionPointer != null) && (userSessionPointer.getUnverifiedUserId().equals(nUserId))) 
            {
                session = sessionPointer;
                break;
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(STR_CLASSNAME, strMethodName);
        }
        return session;
    }

  

    /**
     * Looks a session up by its exact name tag. Name tags are cookie-name suffixes such as "123"
     * or "-1002", so this is effectively a lookup by user ID text.
     */
    protected StoreSession findSession(String strName)
    {
        String strMethodName = "findSession";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }

        ListIterator iteratorList = iListSessions.listIterator(0);
        StoreSession sessionPointer = null;
        StoreSession wcsession = null;

        // If the name tag exists in current session -> Use this session
        while(iteratorList.hasNext())
        {
            sessionPointer = (StoreSession) iteratorList.next();

            if (sessionPointer.getNameTag().equals(strName)) 
            {
                wcsession = sessionPointer;
                break;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(STR_CLASSNAME, strMethodName);
        }
        return wcsession;
    }


    /**
     * This method adds the authentication cookie to its session, appending a new session to the list if none exists.
     * 
     */
    protected void insert(StoreAuthenticationCookie authenticationCookie)
    {
        String strMethodName = "insert";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }
        // The name tag is whatever follows the authentication prefix, so "WC_AUTHENTICATION_123"
        // gives "123". That lets the authentication cookie join the session already created for
        // "WC_USERACTIVITY_123"; when none exists, a new session is appended.
        String strSessionName = authenticationCookie.getName().substring(istrAuthenticationCookie.length());
        
        StoreSession wcsession = findSession(strSessionName);

        if (wcsession != null) 
        {
            wcsession.setAuthenticationCookie(authenticationCookie);
        } else {
            wcsession = new StoreSession(strSessionName);
            wcsession.setAuthenticationCookie(authenticationCookie);
            iListSessions.add(wcsession);
        }


        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(STR_CLASSNAME, strMethodName);
        }
    }

    protected StoreSession insert(StoreUserSession userSession)
    {
        String strMethodName = "insert";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }
        
        StoreSession wcsession;
        
        // The name tag is the text after the last underscore, so "WC_USERACTIVITY_123" gives "123"
        // and "WC_ACTIVITYDATA_-1002" gives "-1002". A cookie with no underscore keeps its whole
        // name.
        String strSessionName = userSession.getName().substring(userSession.getName().lastIndexOf("_")+1);
        wcsession = findSession(strSessionName);
        

        if (wcsession != null) 
        {
        	// Merging rules when a session with this tag exists. Activity data arriving for a
        	// cookie user session is attached to it as its data cookie. A cookie user session
        	// arriving where only activity data sits adopts that data cookie and replaces it.
        	// Activity data arriving anywhere else is ignored. Any other user session replaces the
        	// previous one. The two symmetric cases let request cookies pair up whichever order
        	// they arrive in.
        	boolean isAcitivityData = userSession instanceof StoreActivityDataCookie;
            if(isAcitivityData && wcsession.getUserSession() instanceof StoreCookieUserSession)
            {//There is a _USERACTIVITY mapping to an _ACTIVITYDATA
     		   ((StoreCookieUserSession)wcsession.getUserSession()).setSessionDataCookie(userSession);
            }else if(wcsession.getUserSession() instanceof StoreActivityDataCookie && 
            		(userSession instanceof StoreCookieUserSession))
            {//There is a _ACTIVITYDATA mapping to an _USERACTIVITY
        	   ((StoreCookieUserSession)userSession).setSessionDataCookie(wcsession.getUserSession());
        	   wcsession.setUserSession(userSession);
            }else if(isAcitivityData){
            	//Happens when _ACTIVITYDATA is mapped to more than one _USER_ACTIVITY, add them in their respective wcSessions
            	//Do Nothing
            }else{
            	//overwite any _USER_ACTIVITY mapping to _ACTIVITY_DATA
            	wcsession.setUserSession(userSession);
            }
        } else {
            // No session has this tag yet, so a new entry is appended. The returned session is
            // kept by resolveUserConversationToken as iExistingSession.
            wcsession = new StoreSession(strSessionName);
            wcsession.setUserSession(userSession);
            this.iListSessions.add(wcsession);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(STR_CLASSNAME, strMethodName);
        }
        return wcsession;
    }

    /**
     * This method populates the initial list of session from the existing persistent cookies.
     * 
     */
    public void populateContainer() throws ECSystemException
    {
        String strMethodName = "populateContainer";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }
        Cookie[] cookies = null;
        int nCookieCount = 0;
        // Request cookies come from the browser. updateCookies are the cookies already set on the
        // wrapped response during this request, which can mark a request cookie as deleted.
        cookies = iHttpRequest.getCookies();
        List<Cookie> updateCookies = ((RuntimeHttpServletResponseWrapper)iHttpResponse).getCookies();
        
        String cookieUserId = null;
        boolean hasStoreActivityDataCookie = false;
        if (cookies != null) 
        {
            nCookieCount = cookies.length;
            String strCookieName;
            StoreCookieUserSession cookieUserSession = null;
            StoreAuthenticationCookie authenticationCookie = null;
            StoreActivityDataCookie activityDataCookie = null;
            for (int i = 0; i < nCookieCount; i++) 
            {
                strCookieName = cookies[i].getName();
                if(LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "The cookie name is " + strCookieName);                                           
                }
                
                // A cookie is skipped when the response already overwrote it with the value "DEL"
                // or when its own request value is "DEL", so a session removed earlier in this
                // request is not rebuilt from its stale request cookie.
                boolean deleted=false;
                for(Cookie updatedCookie:updateCookies)
                {
                    if (strCookieName.equals(updatedCookie.getName()) && "DEL".equals(updatedCookie.getValue()))
                    {
                    	deleted=true;
                    }
                }
                if (deleted || "DEL".equals(cookies[i].getValue()))
                {
                   continue;
                }  
                /**
                 * Processing logic for http sessions
                 */
                if (strCookieName.startsWith(istrUserActivity)) // User activity persistent cookie
                {
                	//Create cookie user session in seesion
                    cookieUserSession = new StoreCookieUserSession(strCookieName, istrCookiePrefix, istrHashSalt, cookies[i], iHttpRequest, iHttpResponse);
                    
                    // Copies the static site-level flag, which starts false, into each user
                    // session read from a cookie.
                    cookieUserSession.setOldBehaviourFlag(ibSiteLevelSession);
                                        
                    insert(cookieUserSession);
                    // Holds the user-ID suffix of the last user-activity cookie seen. It is later
                    // used to drop activity data cookies that belong to other users.
                    cookieUserId = cookieUserSession.getName().substring(cookieUserSession.getName().lastIndexOf("_")+1);
                  
                } 
                else if (strCookieName.startsWith(istrAuthenticationCookie)) // Authentication persistent cookie
                {
                	// Cookies are keyed by the hash salt passed in, or by the infrastructure
                	// session key when no salt was given. createSession and
                	// updateConversationToken use the same fallback.
                	String key = istrHashSalt;
                	if ( key == null)
                	{
                		key = InfrastructureHelper.getSessionKey();
                	}
                	// The user ID is the suffix after the last underscore, and multi-logon for
                	// that user decides the cookie class. A multi-logon cookie starts without an
                	// activity token; the token is filled in after the loop.
                	int ind = strCookieName.lastIndexOf("_");    				 
                	String strUserId = strCookieName.substring(ind + 1);

                	if (StoreSessionContextHelper.isMultiLogonAllowed(strUserId))
                	{
                		authenticationCookie = new StoreActivityAuthenticationCookie(strCookieName, cookies[i], key, iHttpRequest, iHttpResponse, null);
                	} else
                	{
                		authenticationCookie = new StoreAuthenticationCookie(strCookieName, cookies[i], key, iHttpRequest, iHttpResponse);
                	}
                    
                    insert(authenticationCookie);                
                } 
                else if (strCookieName.equals(istrActivePointer))  //Active pointer session
                {
                	 // Only an exact name match counts as the active pointer. It records the store
                	 // and language that were active for this browser.
                	 iActiveConversationPointer = new ActiveConversationPointer(cookies[i].getValue(), iHttpRequest, iHttpResponse, istrActivePointer);                	
                 }
                else if (strCookieName.equals(istrGenericActivityData)) //Generic guest user activity
                {
                	// Only the value is kept; its presence later triggers the duplicate-session
                	// cleanup.
                	istrGenericActivityDataValue = cookies[i].getValue();
                }
                else if (strCookieName.startsWith(istrActivityData))
                {
                	// Both activity data and user-activity cookies go through insert, which pairs
                	// them by their shared user-ID suffix.
                	activityDataCookie = new StoreActivityDataCookie(strCookieName, 
                			istrCookiePrefix, istrHashSalt, cookies[i], iHttpRequest, iHttpResponse);
                	insert(activityDataCookie);
                	hasStoreActivityDataCookie = true;
                }
                else if (strCookieName.startsWith(istrPreviewToken))
                {
                	// Checked last, so a cookie whose name matches an earlier prefix is never
                	// treated as a preview token.
                	istrPreviewTokenValue = cookies[i].getValue();
                }                
            }
            
            // After the loop, authenticationCookie and cookieUserSession hold the last cookie seen
            // of each kind. When that authentication cookie is the multi-logon class, it receives
            // the conversation token of the last user-activity session, so with several cookies of
            // either kind only the last pair is linked.
            if (authenticationCookie != null &&
            	authenticationCookie instanceof StoreActivityAuthenticationCookie &&
            	cookieUserSession != null &&
            	StoreSessionContextHelper.isMultiLogonAllowed(authenticationCookie.getUserId().toString()))
            {          	
            	((StoreActivityAuthenticationCookie) authenticationCookie).setActivityToken(cookieUserSession.getConversationToken());            	
            }
        } 
     	// Cleanup runs only when a generic activity data cookie came in; the trace message is
     	// written only when a session was actually removed.
     	if (istrGenericActivityDataValue != null){
     		// we need to get rid of the generic session if the user is no longer generic.
     		if(removeDuplicateSessionsForTheSameStore() && LoggingHelper.isTraceEnabled(LOGGER))
             {
                 LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "A guest or registered user session exists for this generic user session.  Existing generic user sessions removed.");
              }
         }   
     	
     	// need to remove dirty cookies before this container is being copied again
         if (cookieUserId != null && hasStoreActivityDataCookie)
         {
        	 // Runs only when both a user-activity cookie and an activity-data cookie were read.
        	 // It compares every activity-data cookie in the request against cookieUserId.
        	 removeInvalidStoreActivityDataCookie(cookieUserId);
         }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(STR_CLASSNAME, strMethodName);
        }
    }
    
     
    /**
     * Null until populateContainer reads the pointer cookie or updateConversationToken creates
     * one.
     */
    public ActiveConversationPointer getActiveConversationPointer()
    {
    	return iActiveConversationPointer;
    }
    
    /**
     * Uses the store set by setInitialStoreId; a null store makes parseInitialConversationToken
     * throw. A token from a cookie session holding that store wins. Otherwise the business context
     * is asked, and null is returned when neither source gives a token.
     */
    public ActivityToken resolveConversationToken(ActivityData activityData)
    throws Exception    
    {
        String strMethodName = "resolveConversationToken(ActivityData)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }
    	Integer nStoreId = getInitialStoreId();
		ActivityToken activityToken = null;
		parseInitialConversationToken(nStoreId);
		if (iInitialActivityToken != null)
		{
			activityToken = iInitialActivityToken;
		} else
		{
			resolveUserConversationToken(nStoreId, activityData);
			if (iExistingActivityToken != null)
			{
				activityToken = iExistingActivityToken;
			}
		}		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(STR_CLASSNAME, strMethodName);
        }		
    	return activityToken;
    }

    /**
     * Behaves like the single-argument form, except that when a session named -1002 is in the
     * container the business-context lookup is skipped, so only the initial token can be returned.
     */
    public ActivityToken resolveConversationToken(ActivityData activityData, StorePersistentCookie iStorePersistentCookie)
    throws Exception    
    {
        String strMethodName = "resolveConversationToken(ActivityData, StorePersistentCookie)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }
    	Integer nStoreId = getInitialStoreId();
		ActivityToken activityToken = null;
		parseInitialConversationToken(nStoreId);
		
        StoreSession genericWCSession = findSession("-1002");
        boolean isGenericSession = (genericWCSession != null);
		
		if (iInitialActivityToken != null)
		{
			activityToken = iInitialActivityToken;
		} else if (!isGenericSession)
		{
			resolveUserConversationToken(nStoreId, activityData);
			if (iExistingActivityToken != null)
			{
				activityToken = iExistingActivityToken;
			}
		}		
		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(STR_CLASSNAME, strMethodName);
        }
    	return activityToken;
    }    
    /**
     * Builds iExistingActivityToken and iExistingSession from the cookies the business context has
     * just issued, rather than from the browser's cookies.
     */
    protected void resolveUserConversationToken(Integer nStoreId, ActivityData activityData)
    throws Exception    
    {
        String strMethodName = "resolveUserConversationToken(Integer, activityData)";
        String newUserId = null;
        ActivityToken newToken = null;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }
        
        //If BCT has a context map, switch the context; 
        Map contextMap = ComponentBusinessContextServiceFactory.getService().getContextMap(null, null);
        // The caller ID is read from the "basicInfo" entry of the context map. A null map leaves
        // newUserId null, and the whole method then does nothing.
        newUserId = contextMap == null ? null : ((Map)contextMap.get("basicInfo")).get("callerId").toString();
        // Only a non-generic caller is processed. The remote map is copied into the business
        // context before the caller ID and response are read from it.
        if (contextMap != null && (!SessionConstants.GENERIC_USER_ID.toString().equals(newUserId)))
        { 
	         BusinessContextHelper.setRemoteContextMap(contextMap, true);
	         
	         // attempt to restore forUser session if is switching store
	         attemptRestoreForUserSession();
	         
	         // Read after attemptRestoreForUserSession, which may have replaced the context with a
	         // run-as context.
	         String callerId = BusinessContextHelper.getCallerId().toString();   
	         
	         //retrieve USERACTIVITY cookie and _AUTHENTICATION_ cookie;
	         HttpServletResponse response = BusinessContextHelper.getResponse();
	         
	         // The Set-Cookie header of the business-context response is preferred. When it is
	         // absent, the cookie headers gathered from the last response are joined with
	         // semicolons into the same shape.
	         String setCookie = response.getHeader("Set-Cookie");
	         if (setCookie == null)// fall back to the cookies of the last response
	         {
	        	 List<String> newcookies = RestHandlerHelper.getCookieHeadersFromResponse(BusinessContextHelper.getRequest(), BusinessContextHelper.getResponse());
	        	 if (LOGGER.isLoggable(Level.FINER))
	         	{
	        		 LOGGER.logp(Level.FINER, STR_CLASSNAME, strMethodName, "Set-Cookie is null, get cookies from last response, new cookie: "+newcookies);
	         	}
	        	 if(newcookies != null)
	        	 {
	        		 setCookie = String.join(SEMICOLON, newcookies.toArray(new String[newcookies.size()]));
	        	 }
	         }
	         
	         // Each piece is trimmed and scanned for the caller's cookie names. With caller 123,
	         // the piece "WC_USERACTIVITY_123=abc" yields name "WC_USERACTIVITY_123" and value
	         // "abc", split at the first "=". If several pieces match, the last one wins.
	         String[] cookies = setCookie == null ? new String[0] : setCookie.split(SEMICOLON);
             String cookieValue = null;
             String authCookieVale = null;
	         String cookieName = null;
	         for (int i = 0; i < cookies.length; i++)
	         {
	        	 String cookie = cookies[i].trim();
	        	 if (cookie.contains("_USERACTIVITY_"+callerId))
	        	 {
	        		 // An authentication piece supplies only its value, which later becomes the
	        		 // authToken request attribute.
	        		 int ind = cookie.indexOf("=");
	        		 cookieName = cookie.substring(0,ind);
	        		 cookieValue = cookie.substring(ind+1); 
	        		 LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "cookieName is:"+cookieName +SEMICOLON);  
	        	 }
	        	 else if (cookie.contains("_AUTHENTICATION_"+callerId))
	        	 {
	        		 int ind = cookie.indexOf("=");
	        		 authCookieVale = cookie.substring(ind+1); 
	        	 }
	         }
	         if (cookieValue != null)
	         {
	        	 // The user session is rebuilt from the cookie value with the infrastructure
	        	 // session key. It is named after the cookie so that insert files it under the
	        	 // caller's ID, and its token becomes the existing token that
	        	 // updateConversationToken compares against.
	        	 StoreCookieUserSession cookieUserSession = new StoreCookieUserSession(cookieValue, InfrastructureHelper.getSessionKey());
	        	 newToken = cookieUserSession.getConversationToken();
	        	 cookieUserSession.setUserSessionName(cookieName);
	        	 
	    		 //Use RestToken as activity token
	        	 iExistingActivityToken = newToken;
	        	 iExistingSession = insert(cookieUserSession);
	        	 if (iExistingSession != null)
	        	 {
	        		 //Set _AUTHENTICATION_ cookie to http request
	        		 setAuthTokenRequestAttribute(authCookieVale);
	        	 }
	         }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(STR_CLASSNAME, strMethodName);
        }
    }
    /**
     * This method parses the initial conversation token from the incoming request.
     * 
     */
    public ActivityToken parseInitialConversationToken(Integer nStoreId)
        throws Exception
    {
        String strMethodName = "parseInitialConversationToken(Integer)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }
		
        // Validate store ID
        if (nStoreId == null)
        {
            ECSystemException expTmp = new ECSystemException(ECMessage._ERR_CMD_INVALID_PARAM, 
                                                             this.getClass().getName(), 
                                                             strMethodName,
                                                             ECMessageHelper.generateMsgParms("storeId"));
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(STR_CLASSNAME, strMethodName);
            }
            throw expTmp;
        }
        // The token is resolved once; later calls return the cached iInitialActivityToken whatever
        // store ID they pass.
        if (iInitialActivityToken == null)
        {
			StoreSession wcsession = findStoreSession(nStoreId);
            if (wcsession != null) 
			{
				StoreUserSession userSession = wcsession.getUserSession();
			
				if (userSession == null)
				{
					ECSystemException expTmp = new ECSystemException(ECMessage._ERR_CMD_INVALID_PARAM, 
																	 this.getClass().getName(), 
																	 strMethodName,
																	 ECMessageHelper.generateMsgParms("storeId"));
					if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
					{
						LOGGER.exiting(STR_CLASSNAME, strMethodName);
					}
					throw expTmp;
				} else 
				{
					// The session is validated against the secure, SSL-off, URL-rewrite and
					// single-sign-on settings before its token is trusted. An exception from
					// validate propagates and leaves the initial token and session unset.
					wcsession.validate(ibSecure, ibSSLAuthOff, ibURLRewrite, iHttpRequest.isRequestedSessionIdFromURL(), ibSingleSignOn);
						
					iInitialActivityToken = userSession.getConversationToken();
							
					iInitialSession	= wcsession;
					
					//Set _AUTHENTICATION_ cookie to http request for session regeneration use                    
					if (iInitialSession != null)
					{
						// Exposes the session's authentication cookie value as the "authToken"
						// request attribute and as the business-context secure token. A session
						// without an authentication cookie adds nothing.
						setAuthTokenRequestAttribute(wcsession.getAuthenticationCookie());
					}                    
				}
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(STR_CLASSNAME, strMethodName, iInitialActivityToken);
        }
        return iInitialActivityToken;
    }       

    /**
     * This method updates the conversation token with the activity token extracted from the header.
     *
     * @param activityToken An instance of the <code>ActivityToken</code> object.
     * @param sessionData An instance of the <code>StoreSessionData</code> object.
     * @exception Exception Thrown if an exception occurs.
     */
    public void updateConversationToken(ActivityToken activityToken, StoreSessionData sessionData)
        throws Exception
    {
        // Reconciles the cookies with the business context in one of three cases: the incoming
        // token matches the initial token, it matches the existing token, or neither. Each case
        // may create, reuse or delete sessions, and the user session is written at the end only
        // when a change was recorded.
        String strMethodName = "updateConversationToken(SessionData)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }
		
        if (activityToken == null)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "activity token is null");               
            }						            
            ECSystemException expTemp = new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), strMethodName); 
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			{
				LOGGER.exiting(STR_CLASSNAME, strMethodName);
			}				       
            throw expTemp;
        }

		// Set by any step that changes the user session. It, the login-timeout result or
		// isRefeshNeeded decides the final create().
		boolean bUserSessionPersist = false;
        // Set initial user ID
        Long nInitialUserId = null;
        StoreUserSession currentUserSession = null; 
        // A session rebuilt from the business context wins over the one found in the browser
        // cookies. nInitialUserId is taken only from the initial session, so it stays null when
        // the existing session is used.
        if (iExistingSession != null)
        {
            currentUserSession = iExistingSession.getUserSession();
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "Using existing session");               
            }			            	
        } else if (iInitialSession != null)
		{		
			currentUserSession = iInitialSession.getUserSession();
			nInitialUserId = iInitialSession.getUserSession().getUnverifiedUserId();
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "Using initial session");               
			}			            
		}
        // Set current user ID
        Long nCurrentUserId = BusinessContextHelper.getCallerId();		        
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "User ID from activity token is: " + nCurrentUserId);            
        }
        
        // Set store ID
        Integer nStoreId = BusinessContextHelper.getStoreId();
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "Store ID from activity token is: " + nStoreId);                                
        }
		
		//Get active and initial language Ids
		Integer nActiveLanguageId = BusinessContextHelper.getLanguageId();
		Integer nInitialLanguageId = null;
		Integer nInitialStoreId = null;
		// Previous store and language come from the active pointer cookie. When there is no
		// pointer they stay null, which forces the pointer to be rewritten further down.
		if (iActiveConversationPointer != null)
		{
			nInitialLanguageId = iActiveConversationPointer.getLanguageId();
			nInitialStoreId = iActiveConversationPointer.getStoreId();			
		}
        if (LoggingHelper.isTraceEnabled(LOGGER))
        {
            LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "Initial language ID: " + nInitialLanguageId + " ; Active Language ID: " + nActiveLanguageId);                                
            LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "Initial activity token: " + iInitialActivityToken);                                
        }			
        
        //if the initial and current activity tokens are the same, means that this is a new
        // setup and no switching has happened at this point.
		if ((iInitialActivityToken != null) && 
			(activityToken.getActivityGUID() != null) &&
			(iInitialActivityToken.getActivityGUID() != null) &&
			(activityToken.getActivityGUID().getGUID().equals(iInitialActivityToken.getActivityGUID().getGUID()))) 
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "YYY The initial and current activity tokens are the same.");                               
			}			
            
            //first let's find out if initial user ID and current user ID have been set, if they
            //are not, panic!!
            if ((nInitialUserId == null) || (nCurrentUserId == null))
            {
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "InitialUserId or CurrentUserId is null");  
                }       
                ECSystemException expTemp = new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), strMethodName); 
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(STR_CLASSNAME, strMethodName);
                }
                throw expTemp;
            }
            
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "YYY The initial userId is " + nInitialUserId + "  and current userId is " + nCurrentUserId);                               
			}			
			
			// check whether a new authentication token has been issued
		    Object newAuth = ComponentContextServiceFactory.getComponentContextService().getContextObject("newAuthToken");
			
			// if currentUserSession has no activity data cookie, let's update UA cookie.  //
			boolean refreshCookieRequired = false;
			// A cookie user session without its activity data cookie also forces the switch path,
			// so that createSession issues a fresh pair of cookies.
			if (currentUserSession != null && currentUserSession instanceof StoreCookieUserSession)
			{
			   StoreUserSession sessionDataCookie = ((StoreCookieUserSession)(currentUserSession)).getSessionDataCookie();
				  if (sessionDataCookie == null)
				  {
				  	refreshCookieRequired = true;	
				  }	 			 
			} 
             
            // No user switched
			if((nInitialUserId.equals(nCurrentUserId)) && 
			   ((newAuth == null) || (!((Boolean)newAuth).equals(Boolean.TRUE))) && 
			   (!refreshCookieRequired))
            {
				// For the same user with no refresh, an authentication cookie is added only when
				// authentication cookies are in use, the initial session lacks one and the
				// register type is "G".
				if((ibSecure || ibSSLAuthOff) && iInitialSession.getAuthenticationCookie()==null)
				{
					try
					{
						String strRegisterType = BusinessContextHelper.getRegisterType();
						if("G".equals(strRegisterType))
						{
							//Delete any generic user sessions found in the session list
							if (!("-1002").equals(nInitialUserId.toString()))
							{
							StoreSession genericWCSession = findSession("-1002");
							if(genericWCSession!=null)
								genericWCSession.delete();
							}
							
							//Add a new session with secure authentication cookie
							StringBuffer strAuthenticationName = new StringBuffer(istrAuthenticationCookie);
							strAuthenticationName.append(nInitialUserId);
							
							// Create new authentication persistent cookie
							String key = istrHashSalt;
							if ( key == null)
							{
								key = InfrastructureHelper.getSessionKey();
							}
							StoreAuthenticationCookie authCookie = null;
							if (StoreSessionContextHelper.isMultiLogonAllowed(nInitialUserId.toString()))
							{
								authCookie = new StoreActivityAuthenticationCookie(strAuthenticationName.toString(), nInitialUserId, key, iHttpRequest, iHttpResponse, activityToken);
							} else
							{
								authCookie = new StoreAuthenticationCookie(strAuthenticationName.toString(), nInitialUserId, key, iHttpRequest, iHttpResponse);
							}

							authCookie.create();
							
							// Copy authentication cookie to the initial session
							iInitialSession.setAuthenticationCookie(authCookie);
							
							//Set _AUTHENTICATION_ cookie to http request for session regeneration use  
							if (iInitialSession != null)
							{
								setAuthTokenRequestAttribute(authCookie);
							} 
						}
					}
					catch(Exception exp)
					{
						LOGGER.logp(Level.INFO, this.getClass().getName(), strMethodName, "Caught exception while checking register type of user.");               
						// Any failure in this block, including a failure writing the cookie, is
						// reported as an invalid-cookie error routed to "CookieErrorView".
						throw new ECSystemException(ECMessage._ERR_INVALID_COOKIE, this.getClass().getName(), strMethodName, "CookieErrorView", exp);
					}
				}				
			} 
			else    
			{
				// User is being switched
				iInitialSession.delete();

				//Delete any generic user sessions found in the session list
				if (!("-1002").equals(nCurrentUserId.toString()) && !("-1002").equals(nInitialUserId.toString()))
				{
					// The -1002 session is removed only when neither the old nor the new user is
					// -1002. createSession then issues new cookies for the current user and marks
					// them for writing.
					StoreSession genericWCSession = findSession("-1002");
					if(genericWCSession!=null)
						genericWCSession.delete();
				}
				currentUserSession = createSession(nCurrentUserId, nStoreId, activityToken);
				bUserSessionPersist = true;	
				
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "YYY Create new session for current userId " + nCurrentUserId);                               
				}				
			}
			
			// If activity pointer hasn't been set up, do it.
			if((!nStoreId.equals(nInitialStoreId)) || (!nActiveLanguageId.equals(nInitialLanguageId)))
            {					
			    if (LoggingHelper.isTraceEnabled(LOGGER))
				{
			    	LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "Updating language on Active cookie=> Initial language ID: " + nInitialLanguageId + " ; Active Language ID: " + nActiveLanguageId);                                
					LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "Updating Active cookie=> Initial store ID: " + nInitialStoreId + " ; Active store ID: " + nStoreId);                                
				}			
			    
				// The pointer is rewritten when the store or language differs from the pointer
				// cookie. For example, a pointer with store 10 and a token with store 20 causes
				// the pointer to be set to store 20 and written again.
				if (iActiveConversationPointer == null)
				{
					iActiveConversationPointer = new ActiveConversationPointer(iHttpRequest, iHttpResponse, istrActivePointer);
				}
				iActiveConversationPointer.setLanguageId(nActiveLanguageId);
				iActiveConversationPointer.setStoreId(nStoreId);
	            
	            iActiveConversationPointer.create();
	            
	            // Check store ID of existing session
				if((currentUserSession != null) &&
				   (currentUserSession.getStoreId() != null) && 
				   (!currentUserSession.getStoreId().equals(nStoreId)))
				{
					// A user session left on another store is moved to the active store and token,
					// which also requires it to be written.
					currentUserSession.setStoreId(nStoreId);
					currentUserSession.setConversationToken(activityToken);
					bUserSessionPersist = true;
				}				
            }
		} 
		else if (activityToken.equals(iExistingActivityToken))	
		{
			// The token matches the one rebuilt from the business context, so that session is
			// moved to the active store and token.
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "YYY Found an existing activity will proceed to update session");                               
			}
			
			currentUserSession = iExistingSession.getUserSession();
			currentUserSession.setStoreId(nStoreId);
			currentUserSession.setConversationToken(activityToken);
			bUserSessionPersist = true;
			
				// A missing activity data cookie is created under prefix plus "_ACTIVITYDATA_"
				// plus the user ID with the session key. Either way, the data cookie then receives
				// the same store and token as the user session.
				if(((StoreCookieUserSession)currentUserSession).getSessionDataCookie() == null)
				{
					StoreActivityDataCookie activityDataCookie = new StoreActivityDataCookie(istrCookiePrefix + 
							ACTIVITY_DATA_TAG + currentUserSession.getUserId(), 
							istrCookiePrefix, InfrastructureHelper.getSessionKey(), 
							iHttpRequest, 
							iHttpResponse);
					((StoreCookieUserSession)currentUserSession).setSessionDataCookie(activityDataCookie);
				}
				 ((StoreCookieUserSession) currentUserSession).getSessionDataCookie().setStoreId(nStoreId);
				 ((StoreCookieUserSession) currentUserSession).getSessionDataCookie().setConversationToken(activityToken);

			// In this case the active pointer is always rewritten with the current store and
			// language.
			if (iActiveConversationPointer == null)
			{
				iActiveConversationPointer = new ActiveConversationPointer(iHttpRequest, iHttpResponse, istrActivePointer);
			}
            iActiveConversationPointer.setStoreId(nStoreId);
            iActiveConversationPointer.setLanguageId(nActiveLanguageId);
    	    iActiveConversationPointer.create();
		} else // Cannot find an existing session
		{
			// Neither token matched. Any existing session is deleted, and either the initial
			// session is reused or a new one is created.
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "YYY Could not find an initial or new session will proceed to create a new session");            
			}
			boolean bReuseInitialSession = false;			
			
			// delete any previous sessions
			if(iExistingSession != null)
			{
				iExistingSession.delete();
	        }
			
			// if there are no existing sessions, then we have no way of determining if there was an
			// initial session for us to reuse; i.e.; we have no session to reuse. Thus check for an
			// initial session first
			if(iInitialActivityToken != null)
			{
				// has there been a user switch, thus we can't reuse the existing session?
				if (nInitialUserId.equals(nCurrentUserId))
				{
					// When the initial user is still the caller, the initial user session is
					// reused with the new store and token instead of issuing new cookies;
					// otherwise the initial session is deleted.
					currentUserSession.setStoreId(nStoreId);
					currentUserSession.setConversationToken(activityToken);
					bReuseInitialSession = true;
				}
				else
				{
					iInitialSession.delete();
				}
			} 	        			
			else // first time back... no initial/existing sessions
	        {
				//remove the first _user_activity cookie and authentication cookie when switching
				// to all store.
				if (STORE_ZERO.equals(nStoreId) && currentUserSession != null)
				{
					// With no initial token, switching to store 0 while some session is current
					// clears every session in the container first.
					deleteAllSessions();
				}
	        }	
			
			if(!bReuseInitialSession)
			{
				// Every path through this case marks the user session for writing and rewrites the
				// active pointer.
				currentUserSession = createSession(nCurrentUserId, nStoreId, activityToken);
			}
			bUserSessionPersist = true;
			// If activity pointer hasn't been set up, do it.
			if (iActiveConversationPointer == null)
			{
				iActiveConversationPointer = new ActiveConversationPointer(iHttpRequest, iHttpResponse, istrActivePointer);
			}
			iActiveConversationPointer.setStoreId(nStoreId);
			iActiveConversationPointer.setLanguageId(nActiveLanguageId);
    	    iActiveConversationPointer.create();
		}
		
		//update the current user session using the ids in the passed in sessionData
		if(updateStickyForUser(currentUserSession, sessionData))
		{
			// The for-user and active-organization IDs from sessionData are copied into whichever
			// user session was chosen above.
			bUserSessionPersist = true;
		}
		
        //check to see if the current user is a New user or current user is temporary user 
		//and the initial user is not temporary user
        //AS this information will be needed by the LoginTimeoutHelper to fix any issues
        boolean bNewUser = false;
		boolean bUserLoggedOff = false;
		// Any change of ID, including a missing initial ID, counts as a new user. A move from a
		// known user to -1002 also counts as a logoff; for example, initial 123 and current -1002
		// set both flags.
		if(!nCurrentUserId.equals(nInitialUserId))
        {
            bNewUser = true;
            if(nCurrentUserId.toString().equals("-1002") && nInitialUserId != null)
			{
				bUserLoggedOff = true;
			}
        }
		
        //reset the password invalidation flag of the current user session
        
        boolean bSessionChangedDueToPasswordInvalidation = false;
        if(currentUserSession != null)
        {
            // The password-invalidated flag is reset on every call;
            // bSessionChangedDueToPasswordInvalidation is never set to true here.
            currentUserSession.setPasswordInvalidatedFlag(STATE_PASSWORD_NOTEXPIRED);            
        }    
        
        //1 Check for Login time out    
        boolean bSessionChangedDueToLoginTimeout = false;
        
        try
        {
        	// LoginTimeoutHelper receives both the current and the initial user session and
        	// reports whether it changed the current one. Errors that are not ECSystemException
        	// are wrapped with the generic message.
        	bSessionChangedDueToLoginTimeout = 
        		LoginTimeoutHelper.updateUserSession(currentUserSession, (iInitialSession == null ? null :iInitialSession.getUserSession()), bNewUser, bUserLoggedOff, nCurrentUserId);
        }
        catch(Exception e)
        {
        	if(e instanceof ECSystemException)
        	{
        		throw (ECSystemException)e;
        	}
        	else
        	{
        		throw new ECSystemException(ECMessage._ERR_GENERIC,STR_CLASSNAME, strMethodName, e);
        	}
        }       
        
        //now check if the user session need to be updated
        
        if(bUserSessionPersist || bSessionChangedDueToPasswordInvalidation || bSessionChangedDueToLoginTimeout || currentUserSession.isRefeshNeeded())
        {
        	if(LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "Usersession is updated");               
            }	 
            	
	        // The current request is attached before create() writes the user session. A failure
	        // from create() is rethrown as an ECSystemException, and other exceptions are wrapped
	        // with the generic message.
	        currentUserSession.setRequest(iHttpRequest);
	        try
			{
	            currentUserSession.create();
			}
			catch(Exception e)
			{
				if(e instanceof ECSystemException)
				{
					throw (ECSystemException)e;
				}
				else
				{
					throw new ECSystemException(ECMessage._ERR_GENERIC,STR_CLASSNAME, strMethodName, e);
				}
			}
        } 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(STR_CLASSNAME, strMethodName);
        }
    }

    /**
     * This method creates a user session and returns it.
     * 
     */
    protected StoreUserSession createSession(Long nUserId, Integer nStoreId, ActivityToken activityToken) throws ECSystemException
    {
        String strMethodName = "createSession";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }
        
        // All three values are required, because they become the cookie names and contents.
        if((nUserId == null) || (nStoreId == null) || (activityToken == null))
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))           {
                LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "userId or storeId or activityToken is null");                                
            }            
            ECSystemException expTemp = new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), strMethodName); 
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(STR_CLASSNAME, strMethodName);
            }
            throw expTemp;
        }
        
        // Check to see if need to write the Authentication cookie
        if ((ibSecure || ibSSLAuthOff) && (!ibURLRewrite || !iHttpRequest.isRequestedSessionIdFromURL()))
        {
        	// Create authentication Cookie
			StringBuffer strAuthenticationName = new StringBuffer(istrAuthenticationCookie);
			// An authentication cookie such as "WC_AUTHENTICATION_123" is written when secure or
			// SSL-off mode applies. It is skipped only when URL rewriting is on and this request's
			// session ID came from the URL.
			strAuthenticationName.append(nUserId);
			
			// Create new authentication persistent cookie
			String key = istrHashSalt;
			if ( key == null)
			{
				key = InfrastructureHelper.getSessionKey();
			}

		StoreAuthenticationCookie authCookie = null;				
		if (StoreSessionContextHelper.isMultiLogonAllowed(nUserId.toString()))
		{
			authCookie = new StoreActivityAuthenticationCookie(strAuthenticationName.toString(), nUserId, key, iHttpRequest, iHttpResponse, activityToken);
		} else
		{
			authCookie = new StoreAuthenticationCookie(strAuthenticationName.toString(), nUserId, key, iHttpRequest, iHttpResponse);	
		}            
            authCookie.create();
            
            //Set _AUTHENTICATION_ cookie to http request for session regeneration use                    
            setAuthTokenRequestAttribute(authCookie); 
        }

        // Create user activity cookie
        StringBuffer strUserSessionName = new StringBuffer(istrUserActivity);
        // The user-activity and activity-data names share the user ID suffix, for example
        // "WC_USERACTIVITY_123" and "WC_ACTIVITYDATA_123", so insert pairs them back into one
        // session on the next request.
        strUserSessionName.append(nUserId);

        StringBuffer strActivityDataCookieName = new StringBuffer(istrActivityData);
        strActivityDataCookieName.append(nUserId);
        
        
        StoreUserSession userSession = null;
        
        
        // Only session type 0 builds a user session here. The setters below need a non-null user
        // session, so callers must pass type 0.
        if (inSessionType == 0)
        {
            // Create StoreActivityDataCookie first 
            StoreUserSession sessionDataCookie = new StoreActivityDataCookie(strActivityDataCookieName.toString(), istrCookiePrefix, 
            		istrHashSalt, iHttpRequest, iHttpResponse);
            // Create StoreCookieUserSession
            userSession = new StoreCookieUserSession(strUserSessionName.toString(), istrCookiePrefix, istrHashSalt, iHttpRequest, iHttpResponse, sessionDataCookie);
        }        
        
        userSession.setUserId(nUserId);
        userSession.setStoreId(nStoreId);
        userSession.setConversationToken(activityToken);
        
        //overwrite sessionDataCookie   
        if (((StoreCookieUserSession) userSession).getSessionDataCookie() == null)
        {
			// When no data cookie is attached, one is created with the session key. Either way,
			// the user, store and token are then copied into the data cookie so it agrees with the
			// user-activity cookie.
			StoreActivityDataCookie activityDataCookie = new StoreActivityDataCookie(istrCookiePrefix + 
					ACTIVITY_DATA_TAG + userSession.getUserId(), 
					istrCookiePrefix, InfrastructureHelper.getSessionKey(), 
					iHttpRequest, 
					iHttpResponse);
				((StoreCookieUserSession) userSession).setSessionDataCookie(activityDataCookie);
        }
		((StoreCookieUserSession) userSession).getSessionDataCookie().setUserId(nUserId);
		((StoreCookieUserSession) userSession).getSessionDataCookie().setStoreId(nStoreId);
		((StoreCookieUserSession) userSession).getSessionDataCookie().setConversationToken(activityToken);
		
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(STR_CLASSNAME, strMethodName);
        }
        return userSession;
    }
	
	/**
	 * This method checks and updates the for user on StoreCookieUserSession
	 * 
	 */
	protected boolean updateStickyForUser(StoreUserSession userSession, StoreSessionData sessionData) throws ECSystemException
	{
        String strMethodName = "updateStickyForUser";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }
        
		boolean bReturn = false;
		
		// sessionData must not be null. When it carries for-user data, each sticky ID is copied
		// whenever the two sides differ, treating null as a value. For example, a session for-user
		// 5 against data null sets the session to null and returns true.
		StoreSessionData forUserSessionData = sessionData.getForUserSessionData();
		if(forUserSessionData != null)
		{
			Long nSessionDataForUserId = forUserSessionData.getStickyUserId();
			Long nSessionDataForActiveOrgId = forUserSessionData.getStickyActiveOrganizationId();
			//Check sticky ids in session data and user session
			if (((nSessionDataForUserId != null) &&  !nSessionDataForUserId.equals(userSession.getForUserId())) 
				|| 	
				((userSession.getForUserId() != null) && !userSession.getForUserId().equals(nSessionDataForUserId)))
			{ 
				userSession.setForUserId(nSessionDataForUserId);
				bReturn = true;
			}

			if (((nSessionDataForActiveOrgId != null) && !(nSessionDataForActiveOrgId.equals(userSession.getForActiveOrganizationId()))) 
				||
				((userSession.getForActiveOrganizationId() != null) && !userSession.getForActiveOrganizationId().equals(nSessionDataForActiveOrgId)))	
			{ 
				userSession.setForActiveOrganizationId(nSessionDataForActiveOrgId);
				bReturn = true;
			}
		}else{
			// Without for-user data, both sticky IDs are cleared. The result is true only if
			// something was cleared, which makes the caller write the session.
			if(userSession.getForUserId() != null)
			{
				userSession.setForUserId(null);                             
				bReturn = true;
			}
			if(userSession.getForActiveOrganizationId() != null)
			{
				userSession.setForActiveOrganizationId(null);
				bReturn = true;
			}
		}
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(STR_CLASSNAME, strMethodName);
        }
		return bReturn;
	}

	/**
	 * This method finds the user session to resolve the store and user associations.
	 * 
	 */
	public StoreUserSession getUnresolvedUserSession()
		throws ECException
	{
        String strMethodName = "getUnresolvedUserSession";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }
		StoreUserSession userSession = null;
        
		if (iActiveConversationPointer != null)
		{
			// The pointer's active store selects the session. The result is null when there is no
			// pointer cookie or no session holds that store.
			Integer nActiveStoreId = iActiveConversationPointer.getActiveStoreId();			
			StoreSession wcsession = findStoreSession(nActiveStoreId);
	
	        if (wcsession != null)
			{
				userSession = wcsession.getUserSession();
			}
		}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(STR_CLASSNAME, strMethodName, userSession);
        }
		return userSession;
	}

    /**
     * This method deletes all the sessions.
     * 
     */
    public void deleteAllSessions() throws ECSystemException
    {
        String strMethodName = "deleteAllSessions";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }
        StoreSession wcsession = null;
        ListIterator iteratorList = iListSessions.listIterator(0);

        while(iteratorList.hasNext())
        {
            // Each session is deleted before the list is cleared, so both its cookies and its
            // entry go.
            wcsession = (StoreSession) iteratorList.next();

            if (LoggingHelper.isTraceEnabled(LOGGER))           {
                LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "Deleting StoreSession: " + wcsession.getNameTag());               

           }
            wcsession.delete();
        }
        this.iListSessions.clear();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
             LOGGER.exiting(STR_CLASSNAME, strMethodName);
        }
    }	

	
   /**
     * This method returns whether the session is secured.
    */
    
    public boolean isSecure()
    {
        return ibSecure;
    }
	
	public void setSecure(boolean  bSecure)
	{
		ibSecure = bSecure;
	}
	
	public boolean isStoreSwitched()
	{
		return ibStoreSwitched;
	}
    /**
     * This method returns the "initial session" instance variable.
     *
     * @return iInitialSession An instance of the <code>StoreSession</code> object.
     */
    protected StoreSession getInitialSession()
    {
        // Set only by parseInitialConversationToken, and null until a session for the initial
        // store has been found.
        return iInitialSession;
    }
	
	/*
	 * This method is called by populateContainer to make sure that 
	 * only one session exists for a particular 
	 * store (in particular the generic user session).
	 */
	private boolean removeDuplicateSessionsForTheSameStore()
   		throws ECSystemException
	{
        String strMethodName = "removeDuplicateSessionsForTheSameStore()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }
		// The -1002 session's store ID is the reference. Any other user session in the same store
		// is a duplicate, and only the -1002 session is then removed.
		String strGenericUserSessionName = istrUserActivity + "-1002";
		boolean bRemove = false;
		Integer nStoreId = null;
		
		//look for the generic user session
		StoreSession genericWCSession = findSession("-1002");
		if(genericWCSession != null &&
		   genericWCSession.getUserSession() != null)
        {
		   nStoreId = genericWCSession.getUserSession().getStoreId();
		   
           if(LoggingHelper.isTraceEnabled(LOGGER))
    	   {
           		LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "generic user session is found with store id = " + nStoreId);
    	   }
		}
		
		if(nStoreId != null)
		{
			StoreUserSession userSessionPointer = null;
			StoreSession wcsession = null;
			ListIterator iteratorList = iListSessions.listIterator(0);
			while(iteratorList.hasNext())
			{
				wcsession = (StoreSession) iteratorList.next();
				userSessionPointer = wcsession.getUserSession();
				if(LoggingHelper.isTraceEnabled(LOGGER) && userSessionPointer != null)
	    	   	{				
					LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "user session pointer name = " + userSessionPointer.getName() + ", user session pointer store id = " + userSessionPointer.getStoreId());					
	    	   	}
				// Sessions are compared by full user session name, so the -1002 session never
				// matches itself. For example, -1002 and 123 both in store 10 remove -1002 and
				// return true, while 123 in store 20 leaves it in place.
				if ( userSessionPointer != null && !strGenericUserSessionName.equals(userSessionPointer.getName())
						   && nStoreId.equals(userSessionPointer.getStoreId()))
				{
                    if(LoggingHelper.isTraceEnabled(LOGGER))
                    {
    					LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "duplicate sessions found, remove generic user session");
                    }
					bRemove = true;
					break;
				}
			}
		}
		
		//now remove the generic user session cookie
		if(bRemove)
		{
            if(LoggingHelper.isTraceEnabled(LOGGER))
            {
				LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName, "generic user session removed.  generic user session name tag = " + genericWCSession.getNameTag());
            }
			// The session is both deleted and taken off the list so that later lookups no longer
			// see it.
			genericWCSession.delete();
			iListSessions.remove(genericWCSession);
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(STR_CLASSNAME, strMethodName);
        }
 		return bRemove;
	}
	
	private void removeInvalidStoreActivityDataCookie(String cookieUserId) 
	throws ECSystemException
	{
		String strMethodName = "removeInvalidStoreActivityDataCookie()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(STR_CLASSNAME, strMethodName, cookieUserId);
		}
		// Get all cookies from the request          
		Cookie[] cookies = iHttpRequest.getCookies(); 
		String currentUserIdinCookie = null;
		// Scans the raw request cookies again, including ones marked "DEL". Each activity-data
		// cookie whose suffix differs from cookieUserId, ignoring case, has the session of that
		// suffix deleted and removed. For example, with user 123 and cookies for 123 and 456, the
		// session "456" goes.
		for (Cookie cookie : cookies)
		{
			String cookieName = cookie.getName();
			
			if (cookieName.startsWith(istrActivityData))
			{	
				currentUserIdinCookie = cookie.getName().substring(cookie.getName().lastIndexOf("_")+1);     
				if (!cookieUserId.equalsIgnoreCase(currentUserIdinCookie))
				{
					LOGGER.logp(Level.INFO, STR_CLASSNAME, strMethodName,
							"Detected invalid StoreActivityDataCookie:" + 
                            cookieName + ", remove this invalid cookie as it doesn't belong to user:" + cookieUserId);
                    
					StoreSession invalidStoreSession = findSession(currentUserIdinCookie);
					if (invalidStoreSession != null)
					{
						invalidStoreSession.delete();
						this.iListSessions.remove(invalidStoreSession);
					}
				}
			}
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
        LOGGER.exiting(STR_CLASSNAME, strMethodName);
        }
	}
	private void setAuthTokenRequestAttribute(StoreAuthenticationCookie authCookie)
	{
        String strMethodName = "setAuthTokenRequestAttribute(StoreAuthenticationCookie)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }
	    String authCookieValue = null;
	    // Does nothing without a cookie or a request. Otherwise the same value goes to the
	    // "authToken" request attribute and to the business-context secure token.
	    if ((authCookie != null) && (iHttpRequest != null))
	    {
	        authCookieValue = authCookie.getCookieValue();
	        //Set _AUTHENTICATION_ cookie to http request for session regeneration use                    
	        iHttpRequest.setAttribute("authToken", authCookieValue);
	        //Set _AUTHENTICATION_ cookie to BCT, cache the auth token
	        BusinessContextHelper.setSecureToken(authCookieValue);
	    }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(STR_CLASSNAME, strMethodName);
        }
	}
	
	private void setAuthTokenRequestAttribute(String authCookie)
	{
        String strMethodName = "setAuthTokenRequestAttribute(StoreAuthenticationCookie)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName);
        }
	    // Same as the cookie form, but takes the raw cookie value parsed from a Set-Cookie header.
	    if ((authCookie != null) && (iHttpRequest != null))
	    {
	        //Set _AUTHENTICATION_ cookie to http request for session regeneration use                    
	        iHttpRequest.setAttribute("authToken", authCookie);
	        //Set _AUTHENTICATION_ cookie to BCT, cache the auth token
	        BusinessContextHelper.setSecureToken(authCookie);
	    }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(STR_CLASSNAME, strMethodName);
        }
	}
	
	public String getAuthenticationCookieNamePrefix()
	{
		return istrAuthenticationCookie;
	}
	
	public String getPreviewToken()
	{
		return istrPreviewTokenValue;
	}
	
	public void deletePreviewToken()
	{
		istrPreviewTokenValue = null;
	}
	
	private void attemptRestoreForUserSession()
	{  
        String strMethodName = "attempRestoreForUserSession()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(STR_CLASSNAME, strMethodName, "Attempting to restore forUser session if switching store");
        } 
        
        Map contextMap = null;
        String currentUserId = null;
        String origForUserId = null;
        Integer storeId = null;
        try
        {
        	// A user ID that differs from the caller ID means a for-user session is already
        	// active, so nothing is restored.
        	currentUserId = BusinessContextHelper.getUserId().toString();
	        String callerId = BusinessContextHelper.getCallerId().toString(); 
	        
	        // check that userId is already the forUserId by comparing with callerId
	        // if not, no attempt to restore session again
	        if (!currentUserId.equals(callerId))
	        {	        	
	       	 	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))  
	        	{
	               LOGGER.exiting(STR_CLASSNAME, strMethodName, "Current user (for user) is not same as caller, it is already a for user session.");
	        	}
	       	    return;   
	       } 
         
	       // check that storeId has switched through searching storeSession for the given store
	       // if any, it is not user switching store case
	       storeId = BusinessContextHelper.getStoreId();
	       // A store switch is assumed only when no session holds the current store but a session
	       // under the caller's ID has a user session.
	       StoreSession storeSession = findStoreSession(storeId);  
	       // storeSession not exist and cached userSession is not null        
	       StoreSession storeSessionByUser = findSession(callerId);           
	       if (storeSession != null || storeSessionByUser == null || storeSessionByUser.getUserSession() == null)            
	       {              	   
	      	 	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))  
	          	{
	                LOGGER.exiting(STR_CLASSNAME, strMethodName, "Found storesession or user session does not exist, not a switching store case.");
	          	}
	       	    return;            
	       } 
	        
	       // get forUserId from usersession using callerId and store            
	       origForUserId = storeSessionByUser.getUserSession().getForUserId().toString(); 
	       
	       if(LoggingHelper.isTraceEnabled(LOGGER))
	       {
	    	   LOGGER.logp(Level.FINER, STR_CLASSNAME, strMethodName, "user {0}; caller {1}; original for user {2};  in Store {3}", new Object[] {currentUserId, callerId, origForUserId, storeId});
	       }
	       
	       /* for user setup prerequisites
	        * 1) user does not have to be generic with some provisoes
	        * 2) same user should run as himself without any changes */
	       if (!SessionConstants.GENERIC_USER_ID.toString().equals(callerId) && origForUserId != null && !currentUserId.equals(origForUserId))
	       {
	       	// The run-as service is called with the former for-user, and the refreshed context map
	       	// is copied back. That is why resolveUserConversationToken reads the caller ID only
	       	// after this method returns.
	       	Map inMap = new HashMap(1);
	    		inMap.put("runAsUserId", new String[]{origForUserId});	    		
	    		
	    	   	RestTemplateHelper.issueRestServiceRequestByTemplate(null, 
	    	   				BusinessContextHelper.getRequest(), BusinessContextHelper.getResponse(),  
	    	   				SERVICE_NAME_RUNAS, null, inMap, null, "json", null, null);

	    	   	contextMap = ComponentBusinessContextServiceFactory.getService().getContextMap(null, null);
            
               if (contextMap != null)
               { 
                  BusinessContextHelper.setRemoteContextMap(contextMap, true);
                  if (LoggingHelper.isTraceEnabled(LOGGER))   
                  {
                	  LOGGER.logp(Level.FINER, STR_CLASSNAME, strMethodName, 
                		 "successfully restored forUser session for user {0} of caller {1} in Store {2}", new Object[] {origForUserId, currentUserId, storeId});
                  }
               }
	       
	       }
        } 
        catch (Exception e)
        {
        	  if (LoggingHelper.isTraceEnabled(LOGGER))  
              {
              	LOGGER.logp(Level.FINER, STR_CLASSNAME, strMethodName, "failed to restore forUser session for user {0} of caller {1}, because of {2}", 
              			new Object[] {origForUserId, currentUserId, e});
              }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
           LOGGER.exiting(STR_CLASSNAME, strMethodName);
        }       
	     
	}
	
}
