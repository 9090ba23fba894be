/*
 * Accepts web requests as already authenticated when they carry a user header plus session id and
 * session spec headers, whose names come from a properties bundle. init must run first: it loads
 * the bundle, sets the header names and the validateSessions flag, and, only when that flag is
 * true, builds one server definition per comma-separated policy server entry and starts an
 * AgentAPI with them. isTargetInterceptor claims a request when all three headers are non-blank,
 * validateEstablishedTrust rejects missing headers and, when validating, logs the session in
 * through the AgentAPI, and getAuthenticatedUsername returns the trimmed user name. Every header
 * value passes through rfc2047Decode first, and only the header names, the flag and smApi persist
 * between calls.
 */
package com.ibm.wps.sso;

import com.ibm.ejs.ras.Tr;
import com.ibm.ejs.ras.TraceComponent;
import com.ibm.ejs.security.util.Base64Coder;
import com.ibm.websphere.security.TrustAssociationInterceptor;
import com.ibm.websphere.security.WebSphereBaseTrustAssociationInterceptor;
import com.ibm.websphere.security.WebTrustAssociationException;
import com.ibm.websphere.security.WebTrustAssociationFailedException;
import com.ibm.websphere.security.WebTrustAssociationUserException;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

import netegrity.siteminder.javaagent.AgentAPI;
import netegrity.siteminder.javaagent.AttributeList;
import netegrity.siteminder.javaagent.InitDef;
import netegrity.siteminder.javaagent.RealmDef;
import netegrity.siteminder.javaagent.ResourceContextDef;
import netegrity.siteminder.javaagent.ServerDef;
import netegrity.siteminder.javaagent.SessionDef;
import netegrity.siteminder.javaagent.UserCredentials;

/**
 *  This TAI is responsible for handling HTTP requests from a Netegrity SiteMinder Enabled web server.  The requests
 * are parsed for headers such as sm_user, sm_serversessionid, and sm_serversessionspec, which are set by SiteMinder
 * when the request successfully passes a SiteMinder policy.  The sm_serversessionid and sm_serversessionspec can 
 * be verified with the SiteMinder Policy Server for veracity and further information.  
 * <P>
 * Sample entries in the sm.properties (or your equivlent) with only one IP Address for the servers parameter might 
 * look like:
 * <TABLE BORDER=2>
 * <TR><TD><B>Property</B></TD><TD><B>sm.properties</B></TD></TR>
 * <TR><TD>timeout</TD><TD>20</TD></TR>
 * <TR><TD>authorizationPort</TD><TD>44443</TD></TR>
 * <TR><TD>authenticationPort</TD><TD>44442</TD></TR>
 * <TR><TD>accountingPort</TD><TD>44441</TD></TR>
 * <TR><TD>servers</TD><TD>203.0.113.10</TD></TR>
 * <TR><TD>sharedSecret</TD><TD>password</TD></TR>
 * <TR><TD>agentName</TD><TD>agent</TD></TR>
 * <TR><TD>userHeader</TD><TD>sm_user</TD></TR>
 * <TR><TD>sessionId</TD><TD>sm_serversessionid</TD></TR>
 * <TR><TD>sessionSpec</TD><TD>sm_serversessionspec</TD></TR>
 * <TR><TD>validateSessions</TD><TD>false</TD></TR>
 * <TR><TD>failOver</TD><TD>false</TD></TR>
 * </TABLE>
 * <TABLE BORDER=2>
 * <TR><TD>300</TD><TD>int</TD><TD>The time, in seconds before the connection times out</TD></TR>
 * <TR><TD>44443</TD><TD>int</TD><TD>Agent-server authorization connection port</TD></TR>
 * <TR><TD>44442</TD><TD>int</TD><TD>Agent-server authentication connection port</TD></TR>
 * <TR><TD>44441</TD><TD>int</TD><TD>Agent-server accounting connection port</TD></TR>
 * <TR><TD>10.0.0.0</TD><TD>String</TD><TD>Policy server IP address(es)</TD></TR>
 * <TR><TD>smsharedsecrefoo</TD><TD>String</TD><TD>Policy server agent's shared secret</TD></TR>
 * <TR><TD>server3agent</TD><TD>String</TD><TD>Name of agent defined in the policy server</TD></TR>
 * <TR><TD>sm_user</TD><TD>String</TD><TD>HTTP Header for the username (this is sm_user by default)</TD></TR>
 * <TR><TD>sm_serversessionid</TD><TD>String</TD><TD>HTTP Header for the user session identifier</TD></TR>
 * <TR><TD>sm_serversessionspec</TD><TD>String</TD><TD>HTTP Header for the session spec</TD></TR>
 * <TR><TD>true</TD><TD>Boolean</TD><TD>If "true", then validate the user session with SiteMinder Policy Server</TD></TR>
 * <TR><TD>true</TD><TD>Boolean</TD><TD>A failover configuration applies to your environment</TD></TR>
 * </TABLE>
 * For a definition of these variabes, please refer to the SiteMinder Java Agent documentation.  Failover configuration
 * information can be found in the SiteMinder Policy Server System Administration Guide.
 * @see TrustAssociationInterceptor
 */
public class SiteMinderTrustAssociationInterceptor extends WebSphereBaseTrustAssociationInterceptor implements TrustAssociationInterceptor {

    /** Standard Copyright */
    private static final String  COPYRIGHT = "Licensed Materials - Property of IBM, 5724-B88, (C) Copyright IBM Corp. 2001, 2002 - All Rights reserved.";

    /** Object which holds the agent's session with the Policy Server */
    private AgentAPI smApi = null;

    /** Holds whether or not to validate the SessionDef with the Policy Server */
    private boolean validateSessions = false;

    /** Default header for the HTTP username header variable */
    private static final String USER_HEADER = "sm_user";

    /** username HTTP Header */
    private String userHeader = SiteMinderTrustAssociationInterceptor.USER_HEADER;

    /** Default header for the Server-Session-ID header variable */
    private static final String SESSION_ID = "sm_serversessionid";

    /** SiteMinder Session Identifier HTTP Header */
    private String serverSessionIdHeader = SiteMinderTrustAssociationInterceptor.SESSION_ID;

    /** Default header for the Server-Session-Spec header variable */
    private static final String SESSION_SPEC = "sm_serversessionspec";

    /** SiteMinder Session Specification HTTP Header */
    private String serverSessionSpecHeader = SiteMinderTrustAssociationInterceptor.SESSION_SPEC;

    /** Validate Sessions Key */
    private static final String VALIDATE_SESSIONS = "validateSessions";

    /** User Header Key */
    private static final String USER_HEADER_KEY = "userHeader";

    /** Session Identifier Header Key */
    private static final String SESSION_ID_KEY = "sessionId";

    /** Session Specification Header Key */
    private static final String SESSION_SPEC_KEY = "sessionSpec";

    /** Accounting Port Key */
    private static final String ACCOUNTING_PORT = "accountingPort";

    /** Authentication Port Key */
    private static final String AUTHENTICATION_PORT = "authenticationPort";

    /** Authorization Port Key */
    private static final String AUTHORIZATION_PORT = "authorizationPort";

    /** Maximum Amount of Connections Key */
    private static final String CONNECTION_MAX = "connectionMax";

    /** Minimum Amount of Connections Key */
    private static final String CONNECTION_MIN = "connectionMin";

    /** Number of Connections to Increase Each Time If Needed Key */
    private static final String CONNECTION_STEP = "connectionStep";

    /** Length of Time to Wait Before Timeout Key */
    private static final String TIMEOUT = "timeout";

    /** Name of the Agent Key */
    private static final String AGENT_NAME = "agentName";

    /** Shared Secret Key */
    private static final String SHARED_SECRET = "sharedSecret";

    /** IP addresses of the servers Key */
    private static final String SERVERS = "servers";

    /** Whether or not to use the failover method Key */
    private static final String FAILOVER = "failOver";

    /** Default value for the Accounting Port */
    private static final int DEFAULT_ACCOUNTING_PORT = 44441;

    /** Default value for the Authentication Port */
    private static final int DEFAULT_AUTHENTICATION_PORT = 44442;

    /** Default value for the Authorization port */
    private static final int DEFAULT_AUTHORIZATION_PORT = 44443;

    /** Maximum number of connections */
    private static final int DEFAULT_CONNECTION_MAX = 10;

    /** Minimum number of connections */
    private static final int DEFAULT_CONNECTION_MIN = 1;

    /** Next number of connections to try for */
    private static final int DEFAULT_CONNECTION_STEP = 1;

    /** Length of time to wait before timeout */
    private static final int DEFAULT_TIMEOUT = 20;

    /** Version String */
    private static final String TAI_VERSION = "Netegrity SiteMinder Trust Association Interceptor Version 1.0  IBM Corporation (C)opyright 2001";

    /** Trace component for this class */
    private static TraceComponent tc = Tr.register(SiteMinderTrustAssociationInterceptor.class);

    /**
     *  Decodes a value in RFC 2047 MIME format.
     * <P>
     * SiteMinder may encode the sm_user using the RFC 2047 MIME format specification.  This
     * method should decode the format of the sm_user HTTP Header.
     * @param value The encoded user name passed by SiteMinder
     * @return The decoded String, or the value unchanged if it is not in a supported encoding
     * @see #getAuthenticatedUsername(HttpServletRequest)
     * @see Base64Coder#base64Decode(String)
     */
    private String rfc2047Decode(String value) {
        // Only values starting with '?' are treated as encoded; anything else, including null and
        // the empty string, skips this block and is returned unchanged at the end.
        if ((null != value) && (0 < value.length()) && ('?' == value.charAt(0))) {
            // The leading '?' is dropped and the rest is split on '?'; StringTokenizer skips empty
            // tokens, so "?UTF-8?B?text?" still yields exactly three tokens: charset, encoding
            // flag and text.
            StringTokenizer st = new StringTokenizer(value.substring(1), "?");
            // Set while handling the second token and read while handling the third, so the tokens
            // must arrive in that order.
            boolean base64Decode = false;

            // Exactly three tokens mean charset, encoding flag and encoded text; any other count
            // falls through to the empty-value check below.
            if (3 == st.countTokens()) {
                for (int current = 0; 3 > current; current++) {
                    // Tokens are consumed in order, and the loop counter decides which part each
                    // one is.
                    String token = st.nextToken();

                    switch (current) {
                        case 0 :
                            // Only these four charset names are accepted, compared
                            // case-sensitively. For "?ISO-8859-1?B?x" the check fails, the counter
                            // jumps to 3 so the loop ends after this pass, and the value is
                            // returned still in its encoded form because it was never reassigned.
                            if ((!token.equals("UTF-8")) && (!token.equals("Shift-JIS")) && (!token.equals("EUC-J")) && (!token.equals("ISO-2022 JP"))) {
                                current = 3;
                            }

                            break;

                        case 1 :
                            // Only B or b marks Base64; any other flag leaves the text as it is,
                            // so "?UTF-8?Q?jdoe" returns "jdoe" with no further decoding.
                            base64Decode = token.equals("B") || token.equals("b");

                            break;

                        case 2 :
                            // The third token replaces the whole input, so neither the charset nor
                            // the flag reaches the caller.
                            value = token;

                            if (base64Decode) {
                                // The charset token is not passed on; the decoded text comes only
                                // from Base64Coder.
                                value = Base64Coder.base64Decode(value);
                            }

                            break;
                    }
                }

                // Every three-token value returns here, whether decoded, passed through, or left
                // untouched for an unsupported charset.
                return value;
            }

            // A charset and flag with no text, as in "?UTF-8?B?", tokenize to two parts and end in
            // '?', so the value becomes empty and callers treat the header as missing; "?UTF-8?B"
            // without the trailing '?' stays unchanged.
            if ((2 == st.countTokens()) & value.endsWith("?")) {
                value = "";
            }
        }

        // Values that fit neither pattern, such as "?a?b?c?d" with four tokens, come back exactly
        // as received.
        return value;
    }

    /**
     * Utility method to return a positive integer (or 0 if the parameter is malformed) to setup the server 
     * definitions.  This method prints an error to the log if the Property is not a valid integer.
     * @param key The key of the parameter to parse (must be a valid integer)
     * @param bundle The properties file
     * @return The positive value, or 0 if it is missing, not numeric or not positive
     */
    private int parsePositiveInteger(final String key, final ResourceBundle bundle) {
        try {
            // getString throws MissingResourceException for an absent key and parseInt throws
            // NumberFormatException for text such as "abc" or an empty string; both end in a
            // return of 0.
            final int value = Integer.parseInt(bundle.getString(key));

            // Zero and negatives fold into 0 so callers can treat 0 as "keep the default"; "-5"
            // therefore returns 0 without any log entry.
            if (0 >= value) {
                return 0;
            } else {
                return value;
            }
        } catch (NumberFormatException nfe) {
            // Only non-numeric values are logged; an absent key is normal because every per-server
            // key is optional.
            Tr.error(SiteMinderTrustAssociationInterceptor.tc, "The Property specified by key " + key + " is not numeric");

            return 0;
        } catch (MissingResourceException mre) {
            return 0;
        }
    }

    /**
     * Utility method to create all of the ServerDefs.  If the IP Address is not valid, this method 
     * returns null.
     * @param ip The IP Address of one of the servers (or back-ups)
     * @param bundle The properties file
     * @see InitDef
     * @see #init(String)
     */
    private ServerDef createServerDefinition(final String ip, final ResourceBundle bundle) {
        // check the IP Address
        try {
            // getByName resolves host names as well as literal addresses, so this may perform a
            // name lookup; the returned address is discarded and only the exception is used.
            InetAddress.getByName(ip);
        } catch (UnknownHostException uhe) {
            // An entry that cannot be resolved is dropped by returning null, and init carries on
            // with the remaining servers.
            Tr.error(SiteMinderTrustAssociationInterceptor.tc, "The IP Address \"" + ip + "\" is not valid, ignoring");

            return null;
        }

        if ((null == ip) || (0 == ip.length())) {
            Tr.error(SiteMinderTrustAssociationInterceptor.tc, "Null or empty IP Addresses are not permitted");

            return null;
        }

        // OK, the server IP address seems valid, lets configure it
        final ServerDef sd = new ServerDef();
        // Every field starts at the class default and is overwritten below only by a positive
        // per-server value.
        sd.serverIpAddress = ip;
        sd.accountingPort = SiteMinderTrustAssociationInterceptor.DEFAULT_ACCOUNTING_PORT;
        sd.authenticationPort = SiteMinderTrustAssociationInterceptor.DEFAULT_AUTHENTICATION_PORT;
        sd.authorizationPort = SiteMinderTrustAssociationInterceptor.DEFAULT_AUTHORIZATION_PORT;
        sd.connectionMax = SiteMinderTrustAssociationInterceptor.DEFAULT_CONNECTION_MAX;
        sd.connectionMin = SiteMinderTrustAssociationInterceptor.DEFAULT_CONNECTION_MIN;
        sd.connectionStep = SiteMinderTrustAssociationInterceptor.DEFAULT_CONNECTION_STEP;
        sd.timeout = SiteMinderTrustAssociationInterceptor.DEFAULT_TIMEOUT;

        // setup the ports if given and valid
        int temp = 0;
        // Per-server keys are the trimmed server entry, a dot and the setting name, so an entry
        // written as <ip> reads <ip>.accountingPort; a 0 from parsePositiveInteger means the key
        // was absent or not positive, and the default 44441 stays.
        temp = parsePositiveInteger(ip + "." + SiteMinderTrustAssociationInterceptor.ACCOUNTING_PORT, bundle);

        if (0 < temp) {
            sd.accountingPort = temp;
            Tr.debug(SiteMinderTrustAssociationInterceptor.tc, "Accounting Port for server " + ip + " has been changed to " + temp);
        }

        temp = parsePositiveInteger(ip + "." + SiteMinderTrustAssociationInterceptor.AUTHENTICATION_PORT, bundle);

        if (0 < temp) {
            sd.authenticationPort = temp;
            Tr.debug(SiteMinderTrustAssociationInterceptor.tc, "Authentication Port for server " + ip + " has been changed to " + temp);
        }

        temp = parsePositiveInteger(ip + "." + SiteMinderTrustAssociationInterceptor.AUTHORIZATION_PORT, bundle);

        if (0 < temp) {
            sd.authorizationPort = temp;
            Tr.debug(SiteMinderTrustAssociationInterceptor.tc, "Authorization Port for server " + ip + " has been changed to " + temp);
        }

        // setup the connections if given and valid
        temp = parsePositiveInteger(ip + "." + SiteMinderTrustAssociationInterceptor.CONNECTION_MAX, bundle);

        // No check relates connectionMin to connectionMax or connectionStep, so each value reaches
        // ServerDef exactly as configured.
        if (0 < temp) {
            sd.connectionMax = temp;
            Tr.debug(SiteMinderTrustAssociationInterceptor.tc, "Connection Max for server " + ip + " has been changed to " + temp);
        }

        temp = parsePositiveInteger(ip + "." + SiteMinderTrustAssociationInterceptor.CONNECTION_MIN, bundle);

        if (0 < temp) {
            sd.connectionMin = temp;
            Tr.debug(SiteMinderTrustAssociationInterceptor.tc, "Connection Min for server " + ip + " has been changed to " + temp);
        }

        temp = parsePositiveInteger(ip + "." + SiteMinderTrustAssociationInterceptor.CONNECTION_STEP, bundle);

        if (0 < temp) {
            sd.connectionStep = temp;
            Tr.debug(SiteMinderTrustAssociationInterceptor.tc, "Connection Step for server " + ip + " has been changed to " + temp);
        }

        // setup the timeout if given and valid
        temp = parsePositiveInteger(ip + "." + SiteMinderTrustAssociationInterceptor.TIMEOUT, bundle);

        // An absent or invalid <ip>.timeout keeps the default of 20 set above.
        if (0 < temp) {
            sd.timeout = temp;
            Tr.debug(SiteMinderTrustAssociationInterceptor.tc, "Timeout for server " + ip + " has been changed to " + temp);
        }

        // Never null past the checks above; every field holds either its default or a positive
        // configured value.
        return sd;
    }

    /**
     * Initializes the Trust Association Interceptor, and reads in the property file and sets up the Agent-API
     * with the SiteMinder Policy Server.  The <CODE>validateSessions</CODE> parameter can turn off the
     * SiteMinder Policy Server validation of the ServerSessionDef.
     * @param propsFile The properties file name
     * @return 0 if the initialization succeeded, -1 if it failed
     * @see TrustAssociationInterceptor
     * @see AgentAPI#init(InitDef)
     * @see InitDef
     * @see #validateSessions
     */
    public int init(final String propsFile) {
        // Settings needed only on the validating path; they live only for this call and are handed
        // to InitDef.
        PropertyResourceBundle bundle = null;
        String agentName = null;
        String sharedSecret = null;
        boolean failOver = false;

        // set the version of this TAI
        ((WebSphereBaseTrustAssociationInterceptor) this).setVersion(SiteMinderTrustAssociationInterceptor.TAI_VERSION);

        // get the resource bundle from this TAIs properties file
        try {
            // getBundle treats propsFile as a base name looked up on the class path, so "sm" loads
            // sm.properties; a missing bundle returns -1 before any field is changed.
            bundle = (PropertyResourceBundle) ResourceBundle.getBundle(propsFile);
        } catch (MissingResourceException mre) {
            Tr.error(SiteMinderTrustAssociationInterceptor.tc, "Unable to load Properties File " + propsFile);

            return -1;
        }

        // we have the properties file, lets look at the config values
        try {
            // will sessions be validated with SiteMinder?
            validateSessions = (new Boolean(bundle.getString(SiteMinderTrustAssociationInterceptor.VALIDATE_SESSIONS))).booleanValue();

            // find out which HTTP Headers SiteMinder will use
            userHeader = bundle.getString(SiteMinderTrustAssociationInterceptor.USER_HEADER_KEY).trim();

            // A missing header key throws MissingResourceException, handled at the end with -1, so
            // the field defaults matter only when init never runs; a blank value is rejected here.
            // Fields assigned before a failing check keep their new values.
            if (0 == userHeader.length()) {
                Tr.error(SiteMinderTrustAssociationInterceptor.tc, "Please specify a value for the " + SiteMinderTrustAssociationInterceptor.USER_HEADER_KEY
                        + " Property in the " + propsFile + " properties file");

                return -1;
            }

            serverSessionIdHeader = bundle.getString(SiteMinderTrustAssociationInterceptor.SESSION_ID_KEY).trim();

            if (0 == serverSessionIdHeader.length()) {
                Tr.error(SiteMinderTrustAssociationInterceptor.tc, "Please specify a value for the " + "serverSessionIdHeader Property in the " + propsFile + " properties file");

                return -1;
            }

            serverSessionSpecHeader = bundle.getString(SiteMinderTrustAssociationInterceptor.SESSION_SPEC_KEY).trim();

            if (0 == serverSessionSpecHeader.length()) {
                Tr.error(SiteMinderTrustAssociationInterceptor.tc, "Please specify a value for the " + "serverSessionSpecHeader Property in the " + propsFile
                        + " properties file");

                return -1;
            }

            // are we validating the user session with the Policy Server?
            if (!validateSessions) {
                // Without validation the agent settings and servers are never read and smApi stays
                // null, which is why cleanup tests the same flag.
                Tr.debug(SiteMinderTrustAssociationInterceptor.tc, "Init successful, not validating any sessions.");

                return 0;
            }

            // From here every key is required: an absent agentName, sharedSecret, failOver or
            // servers key ends in the MissingResourceException handler with -1.
            agentName = bundle.getString(SiteMinderTrustAssociationInterceptor.AGENT_NAME).trim();

            if (0 == agentName.length()) {
                Tr.error(SiteMinderTrustAssociationInterceptor.tc, "Please specify a value for the " + SiteMinderTrustAssociationInterceptor.AGENT_NAME + " Property in the "
                        + propsFile + " properties file");

                return -1;
            }

            sharedSecret = bundle.getString(SiteMinderTrustAssociationInterceptor.SHARED_SECRET).trim();

            if (0 == sharedSecret.length()) {
                Tr.error(SiteMinderTrustAssociationInterceptor.tc, "Please specify a value for the " + SiteMinderTrustAssociationInterceptor.SHARED_SECRET
                        + " Property in the " + propsFile + " properties file");

                return -1;
            }

            // As with validateSessions, only "true" in any letter case gives true; any other text,
            // including a typo, gives false.
            failOver = (new Boolean(bundle.getString(SiteMinderTrustAssociationInterceptor.FAILOVER))).booleanValue();

            // Unlike the other values this is not trimmed, so a value of only spaces passes the
            // length check, becomes one blank entry, and is rejected by createServerDefinition.
            final String servers = bundle.getString(SiteMinderTrustAssociationInterceptor.SERVERS);

            if (0 == servers.length()) {
                Tr.error(SiteMinderTrustAssociationInterceptor.tc, "Please specify a value for the " + SiteMinderTrustAssociationInterceptor.SERVERS
                        + " Property in the " + propsFile + " properties file");

                return -1;
            }

            // Entries are comma-separated; StringTokenizer drops empty pieces, so "a,,b" gives two
            // servers and ",," gives none, which is caught just below.
            final StringTokenizer st = new StringTokenizer(servers, ",");
            final int serverCount = st.countTokens();

            if (0 >= serverCount) {
                Tr.error(SiteMinderTrustAssociationInterceptor.tc, "Please specify a value for the " + SiteMinderTrustAssociationInterceptor.SERVERS
                        + " Property in the " + propsFile + " properties file");

                return -1;
            }

            // we have servers, lets set them up!
            boolean serverExists = false;
            // Stays null until the first usable server; that server goes to the InitDef
            // constructor together with the agent name, secret and failover flag.
            InitDef initDef = null;

            // now setup each server
            while (st.hasMoreTokens()) {
                // Trimming lets "a, b" work, and the trimmed text is also the prefix for that
                // server's per-server keys.
                final String currentServer = st.nextToken().trim();
                Tr.debug(SiteMinderTrustAssociationInterceptor.tc, "Loading configuration for server " + currentServer);

                final ServerDef serverDef = createServerDefinition(currentServer, bundle);

                // A bad entry is logged and skipped rather than failing init, so init proceeds as
                // long as at least one entry is usable.
                if (null == serverDef) {
                    Tr.error(SiteMinderTrustAssociationInterceptor.tc, "Cannot add Server " + currentServer + " due to errors in the configuration");
                } else {
                    // have we established an InitDef yet?
                    if (!serverExists) {
                        // no, now we have to create one!
                        initDef = new InitDef(agentName, sharedSecret, failOver, serverDef);
                        serverExists = true;
                    } else {
                        // we have an InitDef, lets add the ServerDef
                        initDef.addServerDef(serverDef);
                    }
                }
            }

            // have the servers come out right?
            if (null == initDef) {
                // Reached when every entry was rejected, for example when none of the names
                // resolve.
                Tr.error(SiteMinderTrustAssociationInterceptor.tc, "Please specify a value for the " + SiteMinderTrustAssociationInterceptor.SERVERS
                        + " Property in the " + propsFile + " properties file");

                return -1;
            }

            // lets try and initialize the agent
            smApi = new AgentAPI();

            final int rc = smApi.init(initDef);

            // smApi.init returning -1 makes init report failure; 0 is logged as success.
            switch (rc) {
                case -1 :
                    Tr.error(SiteMinderTrustAssociationInterceptor.tc, "Failure Initializing the SiteMinder Agent API.  Please check the SiteMinder Log File.");

                    return -1;

                case 0 :
                    Tr.debug(SiteMinderTrustAssociationInterceptor.tc, "Success Initializing SiteMinder Agent API.");

                    break;
            }
        } catch (MissingResourceException mre) {
            // Any required key missing anywhere in the block ends here, and settings already
            // assigned earlier in the block are not rolled back.
            Tr.error(SiteMinderTrustAssociationInterceptor.tc, "Error in properties file \"" + propsFile + "\", message:  " + mre.getMessage());

            return -1;
        }

        Tr.debug(SiteMinderTrustAssociationInterceptor.tc, "Init successful");

        return 0;
    }

    /**
     * Cleans up the SiteMinder AgentAPI connection.
     */
    public void cleanup() {
        // validateSessions stays false until init reads it, so calling cleanup on an instance that
        // was never initialized does nothing.
        if (validateSessions) {
            // the AgentAPI is only set up when sessions are validated
            smApi.unInit();
        }
    }

    /**
     * This method indicates whether or not this Trust Association Interceptor is responsible for handling the
     * request passed to this method.
     * @param req The HttpServletRequest object to test
     * @return Returns <I>true</I> if the Trust Association Interceptor should handle this request, otherwise
     * <I>false</I>
     * @exception WebTrustAssociationException this Exception is never thrown
     */
    public boolean isTargetInterceptor(final HttpServletRequest req) throws WebTrustAssociationException {
        // our implementation of this interface is to simply look for the sm_user, sm_serversessionid,
        // and sm_serversessionspec headers.  the values of these headers are verified later
        String userName = rfc2047Decode(req.getHeader(userHeader));
        // Each header goes through rfc2047Decode before the blank test, so a header holding only a
        // charset and flag, such as "?UTF-8?B?", counts as empty.
        String sessionId = rfc2047Decode(req.getHeader(serverSessionIdHeader));
        String sessionSpec = rfc2047Decode(req.getHeader(serverSessionSpecHeader));

        // return true if the username, sessionSpec, and sessionId are not blank
        boolean rc = (null != userName) && (0 < userName.trim().length()) && (null != sessionId) && (0 < sessionId.trim().length()) && (null != sessionSpec) && (0 < sessionSpec.trim().length());

        // log the results
        if (rc) {
            Tr.debug(SiteMinderTrustAssociationInterceptor.tc, "SiteMinderTrustAssociationInteceptor will handle this request.");
        } else {
            Tr.debug(SiteMinderTrustAssociationInterceptor.tc, "SiteMinderTrustAssociationInteceptor will not handle " + "this request due to the lack of a sm_user, sm_serversessionid, " + "and sm_serversessionspec HTTP Headers.");
        }

        // Each value is trimmed only for the length test, so whitespace-only headers count as
        // blank while the decoded values themselves are left as they were.
        return rc;
    }

    /**
     * This method is called for this Trust Association Interceptor, determines if validateSessions is true, and then
     * verifies the ServerSessionDef with the Policy Server.
     * @param req The HTTP request to query
     * @exception WebTrustAssociationFailedException Thrown when the sm_user, sm_serversessionid, and sm_serversessionspec
     * headers are empty, and when the ServerSessionDef fails validatio with the SiteMinder Policy Server.
     * @see #validateSessions
     * @see #isTargetInterceptor(HttpServletRequest)
     */
    public void validateEstablishedTrust(final HttpServletRequest req) throws WebTrustAssociationFailedException {
        // get the user name from sm_user
        String userName = rfc2047Decode(req.getHeader(userHeader));

        // get the session id from sm_serversessionid
        String sessionId = rfc2047Decode(req.getHeader(serverSessionIdHeader));

        // get the session spec from sm_serversessionspec
        String sessionSpec = rfc2047Decode(req.getHeader(serverSessionSpecHeader));

        // the needed headers may be missing or empty
        if ((null == userName) || (0 == userName.trim().length()) || (null == sessionId) || (0 == sessionId.trim().length()) || (null == sessionSpec) || (0 == sessionSpec.trim().length())) {
            // Repeats the test from isTargetInterceptor so this method stands on its own; blank or
            // whitespace-only values fail here before any Policy Server call.
            throw new WebTrustAssociationFailedException("Could not Validate Established Trust, needed SiteMinder HTTP Headers " + "are missing or are empty.");
        }

        // is validateSessions true?
        if (!validateSessions) {
            // we can just exit here, since we're not checking anything
            Tr.debug(SiteMinderTrustAssociationInterceptor.tc, "We are not validating sessions, so everything is ok. . .");

            // With validation off, trust rests only on the three headers being present and
            // non-blank.
            return;
        }

        // yes, we are validating sessions, well we have a username, session id, and session spec
        final SessionDef session = new SessionDef();
        // Only the decoded id and spec from the headers populate the session; the user name header
        // is not sent to the Policy Server.
        session.id = sessionId;
        session.spec = sessionSpec;
        int rc = 0;
        Tr.debug(SiteMinderTrustAssociationInterceptor.tc, "Validating the session with the SiteMinder Policy Server");

        try {
            // Apart from the session, the only request-specific input is the client address; the
            // resource context strings, realm, credentials and attribute list are all empty.
            rc = smApi.login(req.getRemoteAddr(), new ResourceContextDef("",       // agent name
                    "", // server IP address
                    "", // resource
                    ""), // action
                    new RealmDef(), new UserCredentials(), session, new AttributeList());
        } catch (Exception e) {
            Tr.error(SiteMinderTrustAssociationInterceptor.tc, "Unknown Exception from Session Validation.");
            // Any exception is turned into code 2 so it follows the same failure path as a session
            // the Policy Server rejects.
            rc = 2;
        }

        // verify the return code - (1 - true, 0 - false, 2 - exception)
        if (1 != rc) {
            // Only 1 is accepted; every other code, including 2 from the handler above, ends in
            // WebTrustAssociationFailedException with the code in its message.
            throw new WebTrustAssociationFailedException("The session could not be validated by the SiteMinder Policy Server, return code "
                    + rc);
        }

        Tr.debug(SiteMinderTrustAssociationInterceptor.tc, "Trust successfully validated");
    }

    /**
     * Returns the username which was authenticated, according to your specifications in the TAI properties file.
     * @param req The HttpServletRequest object
     * @return A String containing the user name
     * @exception WebTrustAssociationUserException thrown when a user name could not be obtained from the request
     */
    public String getAuthenticatedUsername(final HttpServletRequest req) throws WebTrustAssociationUserException {
        // get the user name from sm_user
        String userName = rfc2047Decode(req.getHeader(userHeader));
        // Traced before trimming, so surrounding whitespace in the header shows in the trace.
        Tr.debug(SiteMinderTrustAssociationInterceptor.tc, "sm_user header:  " + userName);

        // Null covers only a missing header; a value that decodes to empty passes this test and is
        // caught after trimming.
        if (null == userName) {
            final String err = "The request does not contain an sm_user HTTP Header";
            Tr.error(SiteMinderTrustAssociationInterceptor.tc, err);
            throw new WebTrustAssociationUserException(err);
        }

        // The trimmed value is what the caller receives, so " jdoe " is returned as "jdoe".
        userName = userName.trim();

        if (0 == userName.length()) {
            final String err = "The sm_user HTTP Header is empty";
            Tr.error(SiteMinderTrustAssociationInterceptor.tc, err);
            throw new WebTrustAssociationUserException(err);
        }

        System.out.println("sm_user header:  " + userHeader + ", value:  " + userName);

        Tr.debug(SiteMinderTrustAssociationInterceptor.tc, "User Name:  " + userName);

        // The session headers play no part here; only the configured user header decides the
        // returned name.
        return userName;
    }
}
