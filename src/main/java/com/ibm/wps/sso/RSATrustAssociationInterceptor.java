/*
 * Integrates WebSphere trust association with an external session runtime: the interceptor accepts
 * requests that carry configured headers and a session cookie, optionally checks that cookie with
 * a remote dispatcher, and reports the user named in a header. init must run first, because it
 * reads the properties bundle into the instance fields, builds the connection to the dispatcher
 * and returns 0 on success or -1 on any configuration or connection error. isTargetInterceptor and
 * validateEstablishedTrust both rely on requestHasRequiredHeaders. getAuthenticatedUsername reads
 * the user header and decodes it with rfc2047Decode. cleanup closes the connection that init
 * opened.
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

import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import sirrus.runtime.APIFactory;
import sirrus.runtime.RuntimeAPI;
import sirrus.runtime.RuntimeAPIException;
import sirrus.runtime.ServerDescriptor;
import sirrus.runtime.TokenException;

public class RSATrustAssociationInterceptor extends WebSphereBaseTrustAssociationInterceptor implements TrustAssociationInterceptor {
  private static final String COPYRIGHT = "Licensed Materials - Property of Example Corp., 5724-B88, (C) Copyright Example Corp. 2001, 2002 - All Rights reserved.";
  private static final String TAI_VERSION = "RSA Clear Trust Trust Association Interceptor Version 1.0  Example Corp. (C)opyright 2002";

  /**
   * One trace component, shared by every instance, receives all debug and error output.
   */
  private static TraceComponent tc = Tr.register(RSATrustAssociationInterceptor.class);

  private final String USE_SSL_KEY = "usessl";
  private final String DISPATCHERSERVER_KEY = "dispatcher_hostname";
  private String DISPATCHER_SERVER_PORT_KEY = "dispatcher_port";
  private String USERHEADER_KEY = "userHeader";
  /**
   * Name of the HTTP header that carries the user name; init sets it from the userHeader property
   * and rejects a blank value.
   */
  private String userHeader;
  /**
   * Created by init and closed by cleanup; it stays null if init fails before connecting.
   */
  private RuntimeAPI runtimeAPI;
  private String SESSIONCOOKIE_KEY = "sessionCookie";
  /**
   * Matched as a substring of cookie names, so any cookie whose name contains this value counts.
   */
  private String sessionCookie;
  private String VALIDATESESSIONS_KEY = "validateSessions";
  private boolean validateSessions;
  private String REQUIREDHEADERS_KEY = "requiredHeaders";
  /**
   * Header names split from the comma-separated requiredHeaders property; each one must be present
   * on a request.
   */
  private String requiredHeaders[];

  public void cleanup()
  {
    Tr.debug(tc, "cleanup(). Disconnecting Clear Trust RuntimeAPI");
    // Assumes init succeeded; otherwise runtimeAPI is null here.
    runtimeAPI.close();
  }

  public String getAuthenticatedUsername(HttpServletRequest req) throws WebTrustAssociationUserException
  {
    Tr.debug(tc, ">\t\tgetAuthenticatedUsername()");
    // rfc2047Decode returns null unchanged, so a missing header reaches the null check below.
    String userName = rfc2047Decode(req.getHeader(userHeader));
    Tr.debug(tc, userHeader + " header:  " + userName);

    if (null == userName)
    {
      Tr.error(tc, "The request does not contain an " + userHeader + "  HTTP Header");
      throw new WebTrustAssociationUserException("The request does not contain a " + userHeader + " HTTP Header");
    }

    // A header made only of whitespace trims to empty and is rejected as well.
    userName = userName.trim();
    if (0 == userName.length())
    {
      Tr.error(tc, "The " + userHeader + " HTTP Header is empty");
      throw new WebTrustAssociationUserException("The " + userHeader + " HTTP Header is empty");
    }

    Tr.error(tc, "User Name:  " + userName);
    Tr.debug(tc, "<\t\tgetAuthenticatedUsername()");
    return userName;
  }

  public char getCharFromHex(String hexString)
  {
    // Parses the text as base 16, e.g. "2F" gives 47, which is '/'; text that is not hex throws
    // NumberFormatException.
    return (char) Integer.valueOf(hexString, 16).intValue();
  }

  private String getCtCookieValue(HttpServletRequest req)
  {
    // Starts empty, so a request with no matching cookie yields an empty string after decoding.
    String cookieValue = new String();
    Cookie cookies[] = req.getCookies();
    if (cookies != null)
    {
      for (int i = 0; i < cookies.length; i++ )
      {
        // When several cookie names match, the last one in the array wins.
        if (cookies[i].getName().indexOf(sessionCookie) != -1)
        {
          cookieValue = cookies[i].getValue();
        }
      }
    }
    // Decodes %XX escapes before the caller uses the value.
    return trimPercentTwosOff(cookieValue);
  }

  public int init(String propsFile)
  {
    PropertyResourceBundle bundle = null;

    setVersion(TAI_VERSION);
    ServerDescriptor dispatcher = null;
    // Only useSSL's default can reach the ServerDescriptor; the host and port are read from
    // required keys, and if either is missing init returns -1.
    String dispatchServer = "localhost";
    int dispatchServerPort = 5608;
    boolean useSSL = false;
    try
    {
      // The argument is used as a resource bundle base name, looked up on the classpath.
      bundle = (PropertyResourceBundle) ResourceBundle.getBundle(propsFile);
    } catch (MissingResourceException mre)
    {
      Tr.error(tc, "Unable to load Properties File " + propsFile);
      return -1;
    }

    try
    {
      dispatchServer = bundle.getString(DISPATCHERSERVER_KEY).trim();
      if (0 == dispatchServer.length())
      {
        Tr.error(tc, "Please specify a value for the " + DISPATCHERSERVER_KEY + " Property in the " + propsFile + " properties file");
        return -1;
      }
      Tr.debug(tc, "Value of dispatcherServer ->" + dispatchServer);

      // The port value must be a decimal integer string.
      dispatchServerPort = (new Integer(bundle.getString(DISPATCHER_SERVER_PORT_KEY))).intValue();
      Tr.debug(tc, "Value of " + DISPATCHER_SERVER_PORT_KEY + " ->" + dispatchServerPort);

      userHeader = bundle.getString(USERHEADER_KEY).trim();
      if (0 == userHeader.length())
      {
        Tr.error(tc, "Please specify a value for the " + USERHEADER_KEY + " Property in the " + propsFile + " properties file");
        return -1;
      }
      Tr.debug(tc, "Value of userHeader ->" + userHeader);

      sessionCookie = bundle.getString(SESSIONCOOKIE_KEY).trim();
      if (0 == sessionCookie.length())
      {
        Tr.error(tc, "Please specify a value for the " + SESSIONCOOKIE_KEY + " Property in the " + propsFile + " properties file");
        return -1;
      }
      Tr.debug(tc, "Value of sessionCookie ->" + sessionCookie);

      // Tokens are not trimmed, so "a, b" yields the names "a" and " b"; an empty property yields
      // no headers, which leaves only the cookie check.
      StringTokenizer tokenizer = new StringTokenizer(bundle.getString(REQUIREDHEADERS_KEY), ",");
      requiredHeaders = new String[tokenizer.countTokens()];
      for (int i = 0; i < requiredHeaders.length; i++ )
      {
        requiredHeaders[i] = tokenizer.nextToken();
        Tr.debug(tc, "Value of requiredHeaders[" + i + "] ->" + requiredHeaders[i]);
      }

      // Boolean(String) is true only for "true" in any letter case; any other text gives false.
      validateSessions = (new Boolean(bundle.getString(VALIDATESESSIONS_KEY))).booleanValue();
      Tr.debug(tc, "Value of validateSessions ->" + validateSessions);

    } catch (MissingResourceException mre)
    {
      Tr.error(tc, "Error in properties file \"" + propsFile + "\", message:  " + mre.getMessage());
      return -1;
    }

    try
    {
      // Unlike the keys above, this one is optional, so it gets its own try block and a missing
      // key does not fail init.
      useSSL = (new Boolean(bundle.getString(USE_SSL_KEY).trim())).booleanValue();
    } catch (MissingResourceException mre)
    {
      // Property is optional; keep the default of false
    }
    Tr.debug(tc, "Value of " + USE_SSL_KEY + " ->" + useSSL);

    dispatcher = new ServerDescriptor(dispatchServer, dispatchServerPort, useSSL);

    try
    {
      // If the connection cannot be made, init returns -1 and runtimeAPI keeps its previous value.
      runtimeAPI = APIFactory.createFromServerDispatcher(dispatcher);
      Tr.debug(tc, "Connection to RSA OK");
    } catch (RuntimeAPIException e)
    {
      Tr.debug(tc, "Error connecting to RSA .");
      e.printStackTrace();
      return -1;
    }
    Tr.debug(tc, "Init successful");
    return 0;
  }

  public boolean isTargetInterceptor(HttpServletRequest req) throws WebTrustAssociationException
  {
    Tr.debug(tc, ">\t\tisTargetInterceptor()");
    // The decision rests only on header and cookie presence; no remote call is made here.
    boolean rc = requestHasRequiredHeaders(req);
    if (rc)
    {
      Tr.debug(tc, "RSATrustAssociationInteceptor will handle this request.");
    } else
    {
      Tr.debug(tc, "RSATrustAssociationInteceptor will not handle this request due to the lack of a ct_remote_user HTTP Headers.");
    }
    Tr.error(tc, "<\t\tisTargetInterceptor(). rc=" + rc);
    return rc;
  }

  public boolean requestHasRequiredHeaders(HttpServletRequest req)
  {
    Tr.debug(tc, ">\t\trequestHasRequiredHeaders()");
    // A header is missing only when getHeader returns null, so a header with an empty value still
    // passes.
    for (int i = 0; i < requiredHeaders.length; i++ )
    {
      if (req.getHeader(requiredHeaders[i]) == null)
      {
        Tr.debug(tc, "Required header: " + requiredHeaders[i] + " does not exist or is null");
        Tr.debug(tc, "<\trequestHasRequiredHeaders(). rc=false");
        return false;
      }
      Tr.debug(tc, "Required header: " + requiredHeaders[i] + " does exist");
    }

    // The cookie must be non-blank after percent decoding and trimming.
    String cookievalue = getCtCookieValue(req).trim();
    if (cookievalue.length() == 0)
    {
      Tr.debug(tc, "Required COOKIE: " + sessionCookie + " does not exist or is null");
      Tr.debug(tc, "<\trequestHasRequiredHeaders(). rc=false");
      return false;
    }
    Tr.debug(tc, "Required COOKIE: " + sessionCookie + " does exist.");

    Tr.debug(tc, "<\t\trequestHasRequiredHeaders(). rc=true");
    return true;
  }

  /**
   * RFC2047 decoding
   **/
  private String rfc2047Decode(String value)
  {
    // Only values that begin with '?' are examined; anything else, including null or empty, is
    // returned as given.
    if (null != value && 0 < value.length() && '?' == value.charAt(0))
    {
      StringTokenizer st = new StringTokenizer(value.substring(1), "?");
      boolean base64Decode = false;

      // Exactly three '?'-separated parts are needed, e.g. "?UTF-8?B?abc" gives "UTF-8", "B" and
      // "abc".
      if (3 == st.countTokens())
      {
        for (int current = 0; 3 > current; current++ )
        {
          String token = st.nextToken();
          switch (current)
          {
          // For a character set not on the list, setting current to 3 ends the loop, so value is
          // left unchanged.
          case 0:
            // Test for character sets
            if (token.equals("UTF-8") || token.equals("Shift-JIS") || token.equals("EUC-J") || token.equals("ISO-2022 JP"))
            {
              // Keep checking on next token
              break;
            }
            // Do not decode
            current = 3;
            break;

          case 1:
            // Test for base64 encoding (b)
            base64Decode = token.equals("B") || token.equals("b");
            break;

          case 2:
            // The third part replaces the whole input, so "?UTF-8?Q?abc" becomes "abc".
            value = token;
            if (base64Decode)
            {
              value = Base64Coder.base64Decode(value);
            }
            break;
          }
        }
      } else if (2 == st.countTokens() & value.endsWith("?"))
      {
        // Two parts plus a trailing '?', e.g. "?UTF-8?B?", means the encoded text is empty; any
        // other part count leaves value unchanged.
        value = "";
      }
    }

    return value;
  }

  // Decodes %XX escapes in the cookie value
  private String trimPercentTwosOff(String original)
  {
    // Sized for the undecoded length; each escape shortens the output, so the unused slots remain
    // '\0' characters.
    char modifiedString[] = new char[original.length()];
    for (int i = 0, j = 0; i < original.length(); j++ )
    {
      if (original.charAt(i) != '%')
      {
        modifiedString[j] = original.charAt(i);
        ++i;
      } else
      {
        // Reads the two characters after '%' and skips all three, e.g. "a%20b" yields 'a', ' ',
        // 'b'.
        modifiedString[j] = getCharFromHex(original.substring(i + 1, i + 3));
        i += 3;
      }
    }
    // trim removes the trailing '\0' slots, because they are at or below a space, along with any
    // leading or trailing whitespace.
    return (new String(modifiedString)).trim();
  }

  public void validateEstablishedTrust(HttpServletRequest req) throws WebTrustAssociationFailedException
  {
    Tr.debug(tc, ">\t\tvalidateEstablishedTrust()");
    if (validateSessions)
    {
      // The cookie is percent-decoded first and then passed through rfc2047Decode.
      String cookieValue = rfc2047Decode(getCtCookieValue(req));
      // The headers are checked again here, and a missing one fails trust before any remote call.
      if (!requestHasRequiredHeaders(req))
      {
        throw new WebTrustAssociationFailedException("Could not Validate Established Trust, needed RSA ClearTrust HTTP Headers are missing or are empty.");
      }
      try
      {
        HashMap map = new HashMap();
        // The runtime receives the cookie as the token and the SC_USER_CHECK authentication type.
        map.put("SC_TOKEN", cookieValue);
        map.put("AUTHENTICATION_TYPE", "SC_USER_CHECK");
        Map result = runtimeAPI.authenticate(map);
        // Any RETURN_CODE that contains "INVAL" counts as a failed check; every other code is
        // accepted.
        if (((String) result.get("RETURN_CODE")).indexOf("INVAL") != -1)
        {
          throw new WebTrustAssociationFailedException("Clear Trust authenticate failed");
        }
      } catch (RuntimeAPIException ex)
      {
        throw new WebTrustAssociationFailedException("Problem with the Clear Trust Runtime");
      } catch (TokenException tex)
      {
        throw new WebTrustAssociationFailedException("Problem with the Clear Trust Token");
      }
      Tr.debug(tc, "Trust successfully validated");
    } else
    {
      // With validation off, this method never throws; the header check only decides whether a
      // message is logged.
      if (requestHasRequiredHeaders(req))
        Tr.error(tc, "Trust successful because validateSession=false and headers exist");
    }
    Tr.error(tc, "<\t\tvalidateEstablishedTrust(). rc=true");
  }

}
