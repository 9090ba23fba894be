package com.ibm.commerce.struts.v2.util;

import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.member.helpers.MemberHelper;
import com.ibm.commerce.member.syncbeans.UserSyncBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.webcontroller.exception.RequestException;
import com.ibm.websphere.security.auth.InvalidTokenException;
import com.ibm.websphere.security.auth.TokenExpiredException;
import com.ibm.websphere.security.auth.WSLoginFailedException;
import com.ibm.ws.crypto.config.KeySetGroupManager;
import com.ibm.ws.crypto.config.WSKeySet;
import com.ibm.ws.security.config.AuthMechanismConfig;
import com.ibm.ws.security.config.SecurityConfig;
import com.ibm.ws.security.config.SecurityObjectLocator;
import com.ibm.ws.security.ltpa.LTPAServerObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Utility class that generates and removes the LTPA token (LtpaToken2 cookie)
 * of a user, either from the WebSphere LTPA key material or, when LDAP is used
 * for authentication, through JAAS.
 */

public class LTPATokenGenerationHelper {

    public static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private final static String CLASSNAME = LTPATokenGenerationHelper.class.getName();
    
    private static final String COOKIE_DOMAIN_CONFIGURATION_KEY = "SessionManagement/cookie/domain";
    private static final String COOKIE_PATH_CONFIGURATION_KEY = "SessionManagement/cookie/path";
    private static final String UNIQUE_ID_PREFIX = "user:";
    private static final String UNIQUE_ID_SEPARATOR = "/";
    private static final String LTPA_TOKEN_COOKIE_NAME = "LtpaToken2";
    private static final int LTPA_TOKEN_COOKIE_MAX_AGE = -1; //>= 0 indicate the maximum age, a negative value keeps the cookie only until the browser exits.
    private static final String LTPA_TOKEN_COOKIE_PATH = "/";
    private static final String DEFAULT_REALM = "DefaultRealm";
    private static final Long DEFAULT_TIMEOUT = 2 * 60L;
    private static final String EMPTY_STRING = "";

    // No need to construct this object
    private LTPATokenGenerationHelper(){
    }
    
    /**
     * 
     * This method generate LTPA token based on the information available in the input parameter
     * of <code>inMap</code> and put the generated LTPA token into HTTP response data
     * 
     * @param inMap input parameter with the following keys:
     *                  logonId
     *                  logonPassword
     * @param request the HTTP request
     * @param response the HTTP response
     * @exception 
     * 
     * <code>RequestException</code>
     *  
     */
    public static void generateLTPAToken(Map inMap,
                                        HttpServletRequest request,
                                        HttpServletResponse response) throws RequestException {

        String METHODNAME = "generateLTPAToken"; //$NON-NLS-1$

        boolean traceEnabled = ECTrace.traceEnabled(0L);
        ECTrace.entry(
            0L, CLASSNAME, METHODNAME);

        // The two branches read the map differently: the LDAP branch needs "logonPassword" for a
        // real JAAS login, while the key-material branch only uses "logonId" and never checks a
        // password.
        if (!MemberHelper.isLDAPUsedForAuthentication()) {
            
            String logonId = PropertyHelper.getString(inMap, "logonId");
            if (traceEnabled) {
                ECTrace.trace(
                    0L,
                    CLASSNAME,
                    METHODNAME,
                    "Generating LTPA token for logon ID " + logonId); //$NON-NLS-1$
            }

            // LTPA token cannot be generated if no key store password is available.
            // The password is taken from the key sets of the active AuthMechanism's keySetGroup.
            String keyPairPwd = null;
            String sharedKeyPwd = null;

            SecurityConfig config = SecurityObjectLocator.getSecurityConfig ();
            AuthMechanismConfig authMech = config.getActiveAuthMechanism ();
            String keySetGroup = authMech.getString ("keySetGroup");
            // Every key set in the group is scanned; if several qualify, the last non-null
            // password of each kind wins.
            WSKeySet[] allKeySets = KeySetGroupManager.getInstance ().getKeySetGroup (keySetGroup).getAllKeySets ();

            for (int i = 0; i < allKeySets.length; i++)
            {
                WSKeySet kset = allKeySets [i];
                if (kset == null)
                    continue;

                // Key sets without a password cannot unlock the exported keys, so they are skipped
                // rather than ending the search.
                if (kset.getPassword() == null)
                    continue;

                if (kset.getIsKeyPair())
                    keyPairPwd = kset.getPassword();
                else
                    sharedKeyPwd = kset.getPassword();
            }

            String keyStorePwd = null;		
            // A key-pair password takes precedence over a shared-key password; when neither is
            // found the method ends without a cookie and without an exception.
            if (keyPairPwd != null)
            {
                // For server side LTPA, the real key is the password of key pair
                keyStorePwd = keyPairPwd;
            }
            else if (sharedKeyPwd != null)
            {
                keyStorePwd = sharedKeyPwd;
            }
            else
            {	
                if (traceEnabled) {
                    ECTrace.trace(
                        0L,
                        CLASSNAME,
                        METHODNAME,
                        "LTPA token is not generated for logon Id " + logonId + ". Reason: fail to get key store password"); //$NON-NLS-1$ //$NON-NLS-2$
                }					
            }

            if(keyStorePwd != null) {

                try {		
                    Properties ssoProps = null;
                    LTPAServerObject ltpaServerObject = new LTPAServerObject();
                    // The password bytes are taken as UTF-8 here, while createToken later calls
                    // getBytes() with the platform default charset, so non-ASCII passwords depend
                    // on both matching.
                    ssoProps = ltpaServerObject.exportSSOProperties(keyStorePwd.getBytes("UTF8")); //$NON-NLS-1$

                    String shareKey = ssoProps.getProperty("com.ibm.websphere.ltpa.3DESKey"); //$NON-NLS-1$
                    String privateKey = ssoProps.getProperty("com.ibm.websphere.ltpa.PrivateKey"); //$NON-NLS-1$
                    String publicKey = ssoProps.getProperty("com.ibm.websphere.ltpa.PublicKey"); //$NON-NLS-1$
                    String realm = ssoProps.getProperty("com.ibm.websphere.ltpa.Realm"); //$NON-NLS-1$

                    // The timeout is read from the active authentication mechanism; zero or a
                    // negative value falls back to DEFAULT_TIMEOUT, which is 2 * 60 = 120.
                    Long expiration = authMech.getLong ("timeout");
                    if (expiration <= 0)
                    {
                        ECTrace.trace(
                            4L, 
                            CLASSNAME, 
                            METHODNAME, 
                            "LTPA token is using default expiration"); //$NON-NLS-1$
                        expiration = DEFAULT_TIMEOUT;
                    }
                    
                    // Returns null only when no user matches the logon ID; other failures come
                    // back as a RuntimeException and land in the generic catch below.
                    String token = generateLtpaToken2(keyStorePwd, logonId, expiration, realm, privateKey, publicKey, shareKey);
                    if (token == null) {
                        if (traceEnabled) {
                            ECTrace.trace(
                                    0L,
                                    CLASSNAME, 
                                    METHODNAME, 
                                    "LTPA token is not generated for logon ID "+ logonId +". Reason unknown"); //$NON-NLS-1$ //$NON-NLS-2$
                        }							
                    } else {
                        // LTPA token is generated and put into HTTP response
                        
                        // set cookie domain and path information
                        String cookieDomain = WcsApp.configProperties.getValue(COOKIE_DOMAIN_CONFIGURATION_KEY, EMPTY_STRING);
                        // The cookie path defaults to "/" when not configured, and the domain
                        // defaults to empty, which leaves the domain unset so the browser scopes
                        // the cookie to the request host.
                        String cookiePath = WcsApp.configProperties.getValue(COOKIE_PATH_CONFIGURATION_KEY, LTPA_TOKEN_COOKIE_PATH);

                        if (traceEnabled) {
                            ECTrace.trace(
                                    0L,
                                    CLASSNAME, 
                                    METHODNAME, 
                                    "Adding LTPA token to HTTP response (domain: "+ cookieDomain + ", path: " + cookiePath + ")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                        }
                        
                        // Create LtpaToken2 cookie
                        Cookie cookie = new Cookie(LTPA_TOKEN_COOKIE_NAME, token);
                        if (cookieDomain != null && cookieDomain.length() != 0) {
                            cookie.setDomain(cookieDomain);                        
                        }                    
                        // A max age of -1 makes this a session cookie that the browser drops on
                        // exit, independent of the token's own expiration.
                        cookie.setMaxAge(LTPA_TOKEN_COOKIE_MAX_AGE);
                        cookie.setPath(cookiePath); 
                        // add this cookie to the response
                        response.addCookie(cookie);
                    }
                } catch (WSLoginFailedException e) {
                    ECMessageLog.out(
                        ECMessage._ERR_GENERIC,
                        CLASSNAME,
                        METHODNAME,
                        ECMessageHelper.generateMsgParms(e),
                        e);

                    if (traceEnabled) {
                        ECTrace.trace(
                            0L,
                            CLASSNAME,
                            METHODNAME,
                            "LTPA token is not generated for logon ID "+ logonId +". Reason: the following exception occurred during LTPA token generation: " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
                    }

                } catch (InvalidTokenException e) {
                    ECMessageLog.out(
                        ECMessage._ERR_GENERIC,
                        CLASSNAME,
                        METHODNAME,
                        ECMessageHelper.generateMsgParms(e),
                        e);

                    if (traceEnabled) {
                        ECTrace.trace(
                            0L,
                            CLASSNAME,
                            METHODNAME,
                            "LTPA token is not generated for logon ID "+ logonId +". Reason: the following exception occurred during LTPA token generation: " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                } catch (TokenExpiredException e) {
                    ECMessageLog.out(
                        ECMessage._ERR_GENERIC,
                        CLASSNAME,
                        METHODNAME,
                        ECMessageHelper.generateMsgParms(e),
                        e);

                    if (traceEnabled) {
                        ECTrace.trace(
                            0L,
                            CLASSNAME,
                            METHODNAME,
                            "LTPA token is not generated for logon ID "+ logonId +". Reason: the following exception occurred during LTPA token generation: " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                } catch (Exception e) {
                    ECMessageLog.out(
                        ECMessage._ERR_GENERIC,
                        CLASSNAME,
                        METHODNAME,
                        ECMessageHelper.generateMsgParms(e),
                        e);

                    if (traceEnabled) {
                        ECTrace.trace(
                            0L,
                            CLASSNAME,
                            METHODNAME,
                            "LTPA token is not generated for logon ID "+ logonId +". Reason: the following exception occurred during LTPA token generation: " + e.getMessage()); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                }
            }
        } else {
            // do JAAS authentication when LDAP is used for authentication.
            String logonId = PropertyHelper.getString(inMap, "logonId");
            String logonPassword = PropertyHelper.getString(inMap, "logonPassword");

            if (traceEnabled) {
                ECTrace.trace(
                    0L,
                    CLASSNAME,
                    METHODNAME,
                    "Generating LTPA token for logon ID " + logonId + " using JAAS"); //$NON-NLS-1$
            }
            // In the LDAP case the cookie handling is left entirely to JAASAuthenticationHelper.
            JAASAuthenticationHelper.logon(logonId, logonPassword, request, response);
        }
        
        ECTrace.exit(
            0L, 
            CLASSNAME, 
            METHODNAME);
    
    }
    
    /**
     * 
     * This method removes the LTPA token of the current user, either through JAAS logoff
     * or by resetting the LtpaToken2 cookie in the HTTP response.
     * 
     * @param inMap input parameters (not used)
     * @param request the HTTP request
     * @param response the HTTP response
     * 
     */
    public static void removeLTPAToken(Map inMap,
                                        HttpServletRequest request,
                                        HttpServletResponse response) {
        
        String METHODNAME = "removeLTPAToken"; //$NON-NLS-1$

        boolean traceEnabled = ECTrace.traceEnabled(
            0L);
        ECTrace.entry(
            0L, CLASSNAME, METHODNAME);
        
        if (MemberHelper.isLDAPUsedForAuthentication()) {
            // In the LDAP case logoff is delegated; the cookie reset below runs only for the
            // key-material mode.
            JAASAuthenticationHelper.logoff(request, response); 
        } else {
            // set cookie domain and path information
            String cookieDomain = WcsApp.configProperties.getValue(
                COOKIE_DOMAIN_CONFIGURATION_KEY, EMPTY_STRING);
            String cookiePath = WcsApp.configProperties.getValue(
                COOKIE_PATH_CONFIGURATION_KEY, LTPA_TOKEN_COOKIE_PATH);

            if (traceEnabled) {
                ECTrace.trace(
                    0L,
                    CLASSNAME, 
                    METHODNAME, 
                    "Removing LTPA token from HTTP response (domain: "+ //$NON-NLS-1$ 
                            cookieDomain + 
                            ", path: " //$NON-NLS-1$  
                            + cookiePath 
                            + ")"); //$NON-NLS-1$ 
            }
            
            // reset the cookie if it exists. 
            Cookie cookie = new Cookie(LTPA_TOKEN_COOKIE_NAME, ""); //$NON-NLS-1$
            // Domain and path must match the ones used when the cookie was set, or the browser
            // treats this as a different cookie and keeps the token.
            if (cookieDomain != null && cookieDomain.length() != 0) {
                cookie.setDomain(cookieDomain);
            }            
            // A max age of zero tells the browser to delete the cookie at once.
            cookie.setMaxAge(0); //clear the cookie up.
            cookie.setPath(cookiePath); 
            // add this cookie to the response
            response.addCookie(cookie);
        }
        
        ECTrace.exit(
            0L, 
            CLASSNAME, 
            METHODNAME);
    }
    
    /**
     * Based on the information provided, generate LtpaToken2.
     * @param keyPasswordStr is used to decrypt the keys. It may be given in the format <xor>xxxxxxxx,
     *             which is decoded with XOREncoder before use.
     * @param logonId is the logon ID of the user; the user's DN (distinguished name) is used in the token.
     * @param keyExpiration is the expiration time of the token.
     * @param realm is the realm of the authentication.  
     * @param privateKeyStr is the base64 encoded, encrypted private key of WebSphere security service.
     * @param publicKeyStr is the base64 encoded public key of WebSphere security service.
     * @param secretKeyStr is the base64 encoded, encrypted shared key of WebSphere security service.
     * @return the LtpaToken2 in its encoded value, or null if the user is not found. 
     **/      
    private static String generateLtpaToken2(String keyPasswordStr, String logonId, Long keyExpiration, String realm, String privateKeyStr, String publicKeyStr, String secretKeyStr)
    {
        try {
        
            // Retrieve the user
            UserSyncBean isbUser = UserSyncBean.findByLogonId(logonId);
            // A null return, not an exception, signals an unknown user so the caller can trace it
            // and skip the cookie.
            if (isbUser == null) {
                ECTrace.trace(
                        0L, 
                        CLASSNAME, 
                        "generateLtpaToken2", //$NON-NLS-1$
                        "LTPA token is not generated for failing to find user with logon ID " + logonId); //$NON-NLS-1$
                return null;
            }
            
            // retrieve user's DN as the user identification when creating LTPA token.  
            String DN = isbUser.getProperty("distinguishedName"); //$NON-NLS-1$
            
            
            Token token = createToken(keyPasswordStr, DN, keyExpiration, realm, privateKeyStr, publicKeyStr, secretKeyStr);
            byte[] bytes = token.getBytes();
            return Base64.encode(bytes);
        } catch (Exception e) {
            // Checked exceptions from lookup or encoding are wrapped so the signature stays
            // unchecked.
            throw new RuntimeException(e);
        }
    }

    
    /**
     * This method create an LTPA token by the secret key material and subject information specified.
     * The shared and private keys are encrypted and hence they are decrypted with the key password.
     * The specified subject information includes the DN of user, key expiration, and the realm of user.
     *
     * @param keyPasswordStr is used to decrypt the keys.
     *             It may be given in the format <xor>xxxxxxxx, which is decoded with XOREncoder.
     * @param logonId is the user identification (the user's DN)
     * @param keyExpiration is the expiration time of the token.
     * @param realm is the realm of the authentication.
     * @param privateKeyStr is the base64 encoded, encrypted private key of the signing authority (WebSphere security service).
     * @param publicKeyStr is the base64 encoded public key of the signing authority (WebSphere security service).
     * @param secretKeyStr is the base64 encoded, encrypted shared key of the signing authority (WebSphere security service).
     * @return a token representing the specified key material and subject information.
     * @exception TokenException on an encryption problem
     */
    private static final Token createToken(String keyPasswordStr, String logonId,
		Long keyExpiration, String realm,
		String privateKeyStr, String publicKeyStr, String secretKeyStr) throws TokenException {

        String METHODNAME = "createToken"; //$NON-NLS-1$
        ECTrace.entry(
        		0L, CLASSNAME, METHODNAME);

        // The password may arrive in the "<xor>" form; it is decoded first so the key decryption
        // receives clear text.
        if (keyPasswordStr.startsWith("<xor>")) { //$NON-NLS-1$
        	keyPasswordStr = XOREncoder.decode(keyPasswordStr);
        }
        byte[] keyPassword = keyPasswordStr.getBytes();

        byte[] secretKey; // shared LTPA key
        byte[] privateKey; // LTPA private key
        byte[] publicKey; // LTPA public key

        try {
	        KeyEncryptor encryptor = new KeyEncryptor(keyPassword);	        
	        // Empty or missing key strings become null keys instead of failing decode; the token
	        // factory then gets null for that entry.
	        if (secretKeyStr == null || secretKeyStr.length() == 0) {
	            secretKey = null;
	        } else {
	            byte[] keyEncoded;
	            keyEncoded = Base64.decode(secretKeyStr);
	            secretKey = encryptor.decrypt(keyEncoded);
	        }
	        
	        if (privateKeyStr == null || privateKeyStr.length() == 0) {
	            privateKey = null;
	        } else {
	        	byte[] keyEncoded;
	        	keyEncoded = Base64.decode(privateKeyStr);
	            privateKey = encryptor.decrypt(keyEncoded);
	        }
	        
	        if (publicKeyStr == null || publicKeyStr.length() == 0) {
	            publicKey = null;
	        } else {
	        	byte[] keyEncoded;
	        	keyEncoded = Base64.decode(publicKeyStr);
	        	// The public key is only Base64 decoded; unlike the shared and private keys it is
	        	// not encrypted.
	        	publicKey = keyEncoded;
	        }
        } catch (Exception e) {
            // Any decode or decrypt failure, such as a wrong password, surfaces as TokenException.
            throw new TokenException(e);
        }
        LTPAPrivateKey ltpaPrivateKey = new LTPAPrivateKey(privateKey);
        LTPAPublicKey ltpaPublicKey = new LTPAPublicKey(publicKey);

        Token token = doCreateToken(logonId, keyExpiration, realm, secretKey,
				ltpaPrivateKey, ltpaPublicKey);

        ECTrace.exit(
        		0L, CLASSNAME, METHODNAME);

        return token;
    }
    
    /**
     * This method is used to create the token given all secret key material and
     * subject information.
     * 
     * @param logonId is the user identification (the user's DN)
     * @param keyExpiration is the expiration time of the token.
     * @param realm is the realm of the authentication.
     * @param secretKey is the shared LTPA key.
     * @param ltpaPrivateKey is the pre-constructed LTPA private key object. 
     * @param ltpaPublicKey is the pre-constructed LTPA public key object. 
     * @return a token representing the specified key material and subject information.
     * @throws TokenException
     */
    private static Token doCreateToken(String logonId, Long keyExpiration, String realm,
		byte[] secretKey, LTPAPrivateKey ltpaPrivateKey,
		LTPAPublicKey ltpaPublicKey) throws TokenException {
    	
        Map<String,Object> params = new HashMap<String,Object>();
        // These are factory settings used by initialize; the map is cleared and reused below for
        // the per-token parameters.
        params.put("expiration", keyExpiration);
        params.put("ltpa_shared_key", secretKey);
        params.put("ltpa_public_key", ltpaPublicKey);
        params.put("ltpa_private_key", ltpaPrivateKey);

        // create the LTPA token factory.
        TokenFactory tokenFactory = new LTPAToken2Factory();
        tokenFactory.initialize(params);
    	
        // determine the realm to be used.
        // if realm is not set, it defaults to the default realm DefaultRealm	
        if (realm == null || realm.length() == 0) {
        	realm = DEFAULT_REALM;
        }
        
        // build the unique ID of the user using the realm and the logon ID        
        String uniqueId = UNIQUE_ID_PREFIX + realm + UNIQUE_ID_SEPARATOR + logonId;
        
        // Clearing drops the key material so createToken receives only the unique ID.
        params.clear();
        params.put("unique_id", uniqueId);
        // create the token and return it.
        return tokenFactory.createToken(params);
    }
}
