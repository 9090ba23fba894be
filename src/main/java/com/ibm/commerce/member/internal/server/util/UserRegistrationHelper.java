/*
 * Builds and delivers account-activation emails for user registration, and separately updates a
 * user's state. composeUserRegistrationActivationURL joins an HTTPS base URL from
 * getStoresWebPathURL with a query carrying the logon ID, store, language and a validation code,
 * which generateValidationCode derives from the logon ID and an optional salt.
 * sendActivationMessage resolves a language and locale, reads a localized subject through
 * composeMessageSubject, fills the body through composeMessageBody and sends the message within
 * the current transaction. The store web path is cached in one static field shared by all callers
 * once it has been resolved.
 */
package com.ibm.commerce.member.internal.server.util;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.common.objects.LanguageAccessBean;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.common.objsrc.LanguageCache;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.member.facade.server.exception.MemberSystemException;
import com.ibm.commerce.messaging.outboundservice.Messaging;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.registry.StoreRegistry;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebApp;
import com.ibm.commerce.component.server.WebModuleConfig;
import com.ibm.commerce.user.objects.UserAccessBean;
import com.ibm.commerce.user.objsrc.UserCache;
import com.ibm.commerce.util.nc_crypt;
import com.ibm.commerce.component.security.util.nc_hash;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.servlet.ServletContext;

/**
 * User registration related utilities.
 */
public class UserRegistrationHelper {
    
    public static final java.lang.String COPYRIGHT 
        = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * Class name passed as the source class to every logp, entering and exiting call in this
     * class.
     */
    static private final String CLASSNAME = UserRegistrationHelper.class.getName();
    
    private final static Logger LOGGER = LoggingHelper.getLogger(UserRegistrationHelper.class);

    /**
     * The name of the activation command used in the activation URL
     * */
    public static final String USER_REGISTRATION_ACTIVATE = "UserRegistrationEmailActivate";
    

    public static final String USER_REGISTRATION_ACTIVATION_URL = "activationURL";
    /**
     * Message type given to the Messaging constructor in sendActivationMessage.
     */
    public static final String USER_ACCOUNT_ACTIVATE_MESSAGE_TYPE = "UserAccountEmailActivateMessage";
    
    /**
     * Base name of the resource bundle that composeMessageSubject loads for the recipient's
     * locale; the subject text is looked up in it under UREG_EMAIL_MSG_SUBJECT.
     */
    private static final String USER_REG_EMAIL_ACTIVATE_NOTIFY_BUNDLE_NAME = "UserRegistrationEmailActivateNotification";
    private static final String UREG_EMAIL_MSG_SUBJECT ="userAccountActivate.MSG_SUBJECT";

    /**
     * Configuration key for the recipient address, set only when the email goes to a
     * caller-supplied address rather than to a member.
     */
    private static final String MSG_PARAM_NAME_RECIPIENT = "recipient";
    private static final String MSG_PARAM_NAME_SUBJECT = "subject";

    /**
     * Context path plus URL mapping path of the store web module, computed lazily by
     * getStoresWebPathURL. It stays null, and is looked up again on the next call, until a
     * WebModuleConfig is found; after that it is reused without refresh.
     */
    private static String storeWebPath = null;

    /**
     * Private constructor, because the class is used only through its static members.
     */
    private UserRegistrationHelper() {
    }

    
    public static String composeUserRegistrationActivationURL(String logonId, String storeId, String langId, String validationCode) {
        String METHODNAME = "composeUserRegistrationActivationURL(logonId, storeId, langId, validationCode)";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            // The validation code is masked so it does not appear in trace output.
            LOGGER.entering(CLASSNAME, METHODNAME, 
                            new Object[]{logonId, storeId, langId, "******"});
        }
        String storesWebPathURL = getStoresWebPathURL();
        String slash = "/";
        // Adds a slash only when the base is non-empty and lacks one, so the command name is
        // neither glued to the last path segment nor preceded by a doubled slash.
        if ((storesWebPathURL.length() > 0) && !storesWebPathURL.endsWith(slash)) {
            storesWebPathURL += slash;
        }
        try {
            // Every JVM supports UTF-8, so the catch is not expected to run; if it did, the
            // unencoded logon ID would go into the URL.
            logonId = URLEncoder.encode(logonId,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
                        ExceptionHandler.convertStackTraceToString(e), e);
        }
        
        String activationURL = storesWebPathURL
                               +USER_REGISTRATION_ACTIVATE
                               +"?"+"logonId"+"="+logonId
                               +"&"+"storeId"+"="+storeId
                               +"&"+"langId"+"="+langId
                               +"&"+"validationCode"+"="+validationCode;
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME, "******");
        }
        return activationURL;
    }
    
    
    /**
     * 
     * @param cmdContext The CommandContext.
     * @param userId The ID for the user object.
     * @param storeId The ID of the store associated with the user object.
     * @param logonId The logon ID of the user object.
     * @param activationURL The activation URL.
     * @param email The email which will be used to send the activation message. If it's a guest user, this will be passed in for him to register.
     * @throws ECException 
     */
    public static void sendActivationMessage(CommandContext cmdContext, Long userId, Integer storeId, String logonId,
                    String activationURL, String email) throws ECException {
        String METHODNAME = "sendActivationMessage(cmdContext, userId, storeId, logonId, activationURL, email)";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHODNAME, 
                new Object[] {userId, storeId, logonId, "******", email});
        }

        Messaging sendMsg = new Messaging(USER_ACCOUNT_ACTIVATE_MESSAGE_TYPE, storeId);

        if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "store Id: " + storeId);
        }
        
        // A non-null email takes precedence: the message is addressed to it directly and userId is
        // not added as a member, though userId is still used below for the language lookup.
        if (email != null) {
            // this is a guest user, so specify the email directly.
            sendMsg.setConfigData(MSG_PARAM_NAME_RECIPIENT, email);
        } else {
            // this is a registered user, so add the user ID to the message
            sendMsg.addMember(userId);
        }

        if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "user Id: " + userId);
        }

        // Try to use the registering user's preferred language if it
        // exists.  If it does not exist, then we will use the store's default/primary language
        Integer int_pref_lang_id = null;
        
        // Language is resolved in up to three steps, each tried only while int_pref_lang_id is
        // still null: the user's preferred language, then the store's, then the command context's.
        // Lookup failures are swallowed and only traced, so they fall through to the next step.
        if (userId != null) {
            // Try to retrieve the user's preferred language
            try {
                UserAccessBean uab = UserCache.findByPrimaryKey(String.valueOf(userId));
                int_pref_lang_id = uab.getPreferredLanguageIdInEJBType();
                if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "User language : " + (int_pref_lang_id == null ? "NULL" : int_pref_lang_id));
                }
            } catch (Exception e) {
                if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "ignore the error: " + e.getMessage());
                }
            }
        }
        
        if (int_pref_lang_id == null && storeId != null) {
            // Try to retrieve the store's default/primary language...
            try {
                StoreAccessBean sab = null;
                // Store ID 0 is not read from StoreRegistry; an access bean is keyed directly with
                // entity ID 0 and its language read from that.
                if (storeId.intValue() == 0) {
                    sab = new StoreAccessBean();
                    // for b2b storeent, the storeentintid is 0.  we'll retrieve the language from that store.
                    sab.setInitKey_storeEntityId(String.valueOf(storeId));
                } else {
                    sab = StoreRegistry.singleton().getStore(storeId);
                }
                int_pref_lang_id = sab.getLanguageIdInEJBType();
                if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "Store language : " + (int_pref_lang_id == null ? "NULL" : int_pref_lang_id));
                }
            } catch (Exception e) {
                if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "ignore the error: " + e.getMessage());
                }
            }
        }
        
        if (int_pref_lang_id == null) {
            //...ok, decide to just use current language instead
            int_pref_lang_id = cmdContext.getLanguageId();
            if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "command context language : " + (int_pref_lang_id == null ? "NULL" : int_pref_lang_id));
            }
        }

        // Set up the locale
        Locale locale = null;
        // Any failure here, such as an unknown language ID or a malformed locale name, falls back
        // to the JVM default locale rather than aborting the send.
        try {
            LanguageAccessBean languageAccessBean = LanguageCache.findByPrimaryKey(String.valueOf(int_pref_lang_id));
            String localeString = languageAccessBean.getLocaleName();            
            // Splits the locale name into language and country: the first two characters, then
            // everything after the separator at index 2. For example, en_US gives Locale("en",
            // "US"). A name shorter than three characters makes substring throw, which leads to
            // the default locale.
            locale = new Locale(localeString.substring(0, 2), localeString.substring(3));
        } catch (Exception e) {
            // the language could not be resolved, so fall back to the default locale.
            locale = Locale.getDefault();
        }
        
        // Language and locale are set on the clone rather than on cmdContext, so the caller's
        // context keeps its own language while the body is composed in the recipient's.
        CommandContext aCmdCxt = (CommandContext) cmdContext.clone();
        aCmdCxt.setLanguageId(int_pref_lang_id);
        aCmdCxt.setLocale(locale);
        
        TypedProperty sendParams = new TypedProperty();
        sendParams.put("logonId", logonId);
        sendParams.put("langId", String.valueOf(int_pref_lang_id));
        sendParams.put("activationURL", activationURL);
        // The subject comes from the recipient locale's bundle, whereas the body uses the cloned
        // context; both rely on the same resolved language.
        String subject = composeMessageSubject(locale, sendParams);
        
        // The subject is registered as low-priority config data under the resolved language ID.
        sendMsg.setLowPriorityConfigData(MSG_PARAM_NAME_SUBJECT, String.valueOf(int_pref_lang_id), subject);
        
        composeMessageBody(sendMsg, aCmdCxt, sendParams);
        
        // Sends within the current transaction; an ECException from messaging propagates to the
        // caller.
        sendMsg.sendTransacted();

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    } // sendActivationMessage

    /**
     * Hashes the logon ID, prefixed by the trimmed salt when the salt has non-blank content, trims
     * the hash and passes it to nc_crypt.encryptToHexString with a null second argument. A null
     * logon ID yields null. Example: salt " s " with logon ID u hashes "su", while a salt of only
     * spaces hashes just "u".
     */
    public static String generateValidationCode(String strLogonId, String strSalt) {
    	String METHODNAME = "generateValidationCode(strLogonId, strSalt)";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                            new Object[] {strLogonId, "******"});
        }
        String strValidationCodeHash = null;
        String validationCode = null;
        if (strLogonId != null) {
            if ((strSalt == null) || (strSalt.trim().length() == 0)) {
                strValidationCodeHash = nc_hash.hash(strLogonId).trim();
            } else {
                strValidationCodeHash = nc_hash.hash(strSalt.trim() + strLogonId).trim();
            }
           validationCode = nc_crypt.encryptToHexString(strValidationCodeHash, null);
        }
       
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME,
                           "******");
        }
        return validationCode;
    }

 
    private static String getStoresWebPathURL() {
        String METHODNAME = "getStoresWebPathURL()";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        String url = null;
        String urlMappingPath = null;
        String webserverhostname = null;
        String contextPath = null;
        try {
            // Get the host name
            webserverhostname = WcsApp.configProperties.getValue("WebServer/HostName", null);
            if (webserverhostname == null) {
                webserverhostname = "localhost";
            }
        } catch (Exception exc){

            //getLocalHost exception
            if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                            METHODNAME, 
                            "getLocalHost exception:" + exc.getMessage());
            }
            MemberSystemException exception = new MemberSystemException("_ERR_GENERIC", new Object[] {exc}, CLASSNAME, METHODNAME);            
            throw exception;            
        }  
        
        // Get the servlet path
        if (storeWebPath == null) {
            // The path comes from the web module registered under the current servlet context's
            // name; if either the context or its config is absent, nothing is cached and the
            // lookup repeats on the next call.
            ServletContext storeServletContext = ServerConfiguration.getServletContext();
            WebModuleConfig webConfig = null;
            if (storeServletContext != null) {
                webConfig = (WebModuleConfig) WebApp.retrieveObject(storeServletContext.getServletContextName());
            }
            if (webConfig != null) {
                urlMappingPath = webConfig.getUrlMappingPath();
                contextPath = webConfig.getContextPath();
                storeWebPath = contextPath + urlMappingPath;
                if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                                METHODNAME, 
                                "StoreWebPath:" + storeWebPath);
                }
            }
        }   

        // adding sslport support
        String sslPort = WcsApp.configProperties.getValue("WebServer/SSLPort");
        if ( LoggingHelper.isTraceEnabled(LOGGER) ) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME, 
                        "SSLPort:" + sslPort);
        }
            
        // Host and port are read again on every call; only the web path is cached.
        if (sslPort != null) {
            url = "https://" + webserverhostname + ":" + sslPort + storeWebPath;
        }
        else {
            url = "https://" + webserverhostname + storeWebPath;
        }
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME,
                            url);
        }
        return url;
    }
    
    /**
     * Changes the state of a user.
     */
    public static void setUserState(String userId, Integer nState) throws ECException {
        // Does nothing when either argument is null. Otherwise it loads the user, sets the state
        // and persists it through commitCopyHelper, wrapping each checked EJB or naming failure in
        // an ECSystemException with a matching message key.
        String METHODNAME = "setUserState(String, Integer)";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                            new Object[] {userId, nState});
        }

        if (userId != null && nState != null) {
            try {
                UserAccessBean abMember = UserCache.findByPrimaryKey(userId);
                abMember.setState(nState);
                abMember.commitCopyHelper();
            } catch (CreateException e) {
                throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
            } catch (FinderException e) {
                throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
            } catch (NamingException e) {
                throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
            } catch (RemoteException e) {
                throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
            }            
        } 

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    
    
    /**
     * Loads the bundle for the locale through standard ResourceBundle lookup, which falls back to
     * more general locales, and returns the subject string; params is only traced. A missing
     * bundle or key throws the unchecked MissingResourceException, which propagates out of
     * sendActivationMessage.
     */
    protected static String composeMessageSubject(Locale locale, TypedProperty params) {
        
        String METHODNAME = "composeMessageSubject(locale, params)";
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHODNAME,
                            new Object[]{locale, params});
        }

        ResourceBundle bundle = ResourceBundle.getBundle(USER_REG_EMAIL_ACTIVATE_NOTIFY_BUNDLE_NAME, 
                                                         locale);
        String subject = (String) bundle.getObject(UREG_EMAIL_MSG_SUBJECT);
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        return subject;
    }
    
    /**
     * Delegates body composition to Messaging.compose with a null first argument, passing the
     * cloned context and the logonId, langId and activationURL parameters built by
     * sendActivationMessage.
     */
    protected static void composeMessageBody(com.ibm.commerce.messaging.outboundservice.Messaging aSendMsg,
                    CommandContext cmdContext,
                    TypedProperty params)
                    throws ECSystemException {
        aSendMsg.compose(null, cmdContext, params);
    }
    
}
