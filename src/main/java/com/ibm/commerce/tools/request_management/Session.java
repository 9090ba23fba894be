/*
 * Gathers what one admin request needs and derives most of it lazily. Cookies are parsed from the
 * request's Cookie header and parameters from the servlet parameters; the merchant, shopper and
 * locale come from those, and each is cached in a field after the first successful read. The
 * setters for merchant, shopper and locale write their choice back to the client through
 * setCookie, which needs the response to be set. setRequest and setResponse must therefore come
 * first. Without a request, cookies and parameters stay null, the locale falls back to the
 * configured default and is kept, and addParameter starts an empty table that later hides the
 * request's parameters.
 */
package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.common.Security;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DBSessionPool;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.persistence.HomeDirectory;
import com.ibm.commerce.tools.persistence.merchant.Merchant;
import com.ibm.commerce.tools.persistence.merchant.MerchantHome;
import com.ibm.commerce.tools.persistence.shopper.Shopper;
import com.ibm.commerce.tools.persistence.shopper.ShopperHome;
import com.ibm.commerce.tools.util.Util;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Encapsulates the persistence information, request and response objects,
 * and other pertinent information for a user session.
 */

public class Session {
    static final String copyRight = "(C) Copyright IBM Corporation 1998";

	// browser identifiers
	public static final int NETSCAPE = 0;
	/**
	 * getBrowserType only ever yields NETSCAPE or INTERNET_EXPLORER; AOL is defined but no code
	 * here returns it.
	 */
	public static final int INTERNET_EXPLORER = 1;
	public static final int AOL = 2;
  /**
   * Null until setDBSession; getHomeDirectory then fails with DBException, while getDir falls back
   * to the system database.
   */
  private DatabaseSession dbSession;
  /**
   * 0 means not yet known; getMerchantRefno fills it from the MERCHANT_ID cookie and setMerchant
   * sets it directly.
   */
  private int merchantRefno;
  private Merchant merchant;
  private Shopper shopper;
  private Hashtable parameters;
  private Locale locale;

  /**
   * Returns the current DB session.
   * 
   * @return DatabaseSession the current DB session
   */
  public final DatabaseSession getDBSession() {
    return(dbSession);
  }

  /**
   * Sets the dbSession variable.
   * 
   * @param dbSession DatabaseSession
   * 
   */
  public final void setDBSession(DatabaseSession dbSession) {
    this.dbSession = dbSession;
  }
  
  /**
    * Returns the home directory of RDBMS for EC user entries.
    *
    * @return HomeDirectory
    * @exception DBException thrown when database can not be found
    * (ERROR_NO_DBSESSION)
    */
  public final HomeDirectory getHomeDirectory() throws DBException {
    if (dbSession == null) {
      throw new DBException("ERROR_NO_DBSESSION");
    }
    return dbSession.getDirectory();
  }

  /**   
   * Returns an instance directory to handle the user's session.  If the dbSession
   * object has not been initialized, the directory of the system database is used.
   *
   * @return HomeDirectory the directory used to handle the user's request
   */
  private final HomeDirectory getDir() {
    HomeDirectory dir;
    // getShopper uses this path, so a shopper can be found through DBSessionPool's system database
    // even before a database session is attached.
    if (dbSession == null) {
      dir = DBSessionPool.getSystemDB().getDirectory();
    } else {

      dir = dbSession.getDirectory();
    }
    return(dir);
  }
  
  /**
   * Returns the reference number of the current merchant on this session,
   * read from the merchant cookie if not yet known.
   */
  public final int getMerchantRefno() {
    if (merchantRefno == 0) {
      // While the number is 0, each call consults the cookies again; without a request there are
      // none and 0 is returned.
      if (getCookies() == null) return merchantRefno;
      String cookie = (String) getCookies().get("MERCHANT_ID");
      // An empty or blank cookie keeps 0; otherwise the text must be a whole number, as
      // Integer.parseInt throws NumberFormatException on anything else, e.g. "42" gives 42.
      if ((cookie != null) && !cookie.trim().equals("")) {
        merchantRefno = Integer.parseInt(cookie);
      }
    }
    return merchantRefno;
  }

  /**
   * Return the merchant that is selected for this session
   *
   * @return Merchant the merchant that is selected for this session
   */
  public final Merchant getMerchant() throws DBException {
    getMerchantRefno();
    // The merchant is looked up only once per session object and only for a non-zero number; the
    // lookup needs a database session, or getHomeDirectory throws DBException.
    if ((merchant == null) && (merchantRefno != 0)) {
      merchant = (Merchant) ((MerchantHome)getHomeDirectory().lookup("MerchantHome")).find(merchantRefno);
    }
    return merchant;
  }

  /**
   * Sets the merchant for the current session and writes a cookie
   * into the current HttpServletResponse object.
   * 
   * @param merchant Merchant
   */
  public final void setMerchant(Merchant merchant) throws NCException {

    if (merchant == null) {
      // Besides the empty response cookie, the cached request cookie is blanked too; otherwise the
      // next getMerchantRefno would read the old MERCHANT_ID from this request and select the
      // cleared merchant again.
      setCookie("MERCHANT_ID", "");
      if (getCookies() != null) getCookies().put("MERCHANT_ID", "");
      merchantRefno = 0;
      this.merchant = null;
    } else {
      // Here the cached request cookie is left as it is; merchantRefno becomes non-zero, so
      // getMerchantRefno no longer consults it.
      setCookie("MERCHANT_ID", String.valueOf(merchant.getRefno()));
      merchantRefno = merchant.getRefno();
      this.merchant = merchant;
    }
  }

  /**   
    * Gets the Shopper who is currently shopping on this session.
    * This method is used during online shopping for HTML sessions, JSP pages
    * and servlets.
    *
    * @return Shopper
    */
  public final Shopper getShopper() throws DBException {
    if (shopper == null) {
      // The SESSION_ID cookie holds the shopper's number before the first comma: "1234,abc" gives
      // shopper 1234. No comma, or a comma as the last character, yields null; a non-numeric
      // prefix makes Integer.parseInt throw NumberFormatException.
      String sessionID = getSessionID();
      if (sessionID == null) return null;
		  int slash = sessionID.indexOf(',');
		  if ((slash == -1) || (slash + 1 == sessionID.length())) return null;
      int shopperRefno = Integer.parseInt(sessionID.substring(0, slash));
      shopper = (Shopper) ((ShopperHome)getDir().lookup("ShopperHome")).find(shopperRefno);
    }
    return shopper;
  }

  /**
   * Sets the shopper for this session and put the appropriate cookies in to 
   * the request.
   *
   * @param shopper Shopper
   */
  public final void setShopper(Shopper shopper) throws NCException {

     // Only the response cookie is written; getSessionID still reports the request's old cookie,
     // which getShopper no longer reads once the shopper field is set.
     setCookie("SESSION_ID", Security.createSessionID(shopper));
     this.shopper = shopper;
  }


  /**
   * Return a hash table of key-value pairs for parameters.  Each parameter may
   * have one or more values.  If only one, the value in the hash table will be
   * a String.  If there is more than one, the value will be a vector of Strings.
   *
   * @return Hashtable a hash table of parameters
   */
	public final Hashtable getParameters() {
      // The request's parameters are copied once and the table is then reused, so later changes go
      // through addParameter. A parameter sent as a=1&a=2 is stored as a Vector of "1" and "2" in
      // request order, and a single value as a plain String.
      if (parameters == null && req != null) {
          parameters = new Hashtable();
          for (Enumeration e = ((ServletRequest)req).getParameterNames();
                          e.hasMoreElements();) {
              String key = (String)e.nextElement();
              String[] values = ((ServletRequest)req).getParameterValues(key);
              if (values.length == 0)      // should never happen
                  parameters.put(key, "null");
              else if (values.length == 1)
                  parameters.put(key, values[0]);
              else {
                  Vector vec = new Vector();
                  for (int i = 0; i < values.length; i++)
                      vec.addElement(values[i]);
                  parameters.put(key, vec);
              }
          }
      }
      return parameters;
	}

  /**
   * Add a parameter to the all of the parmaeters on the session.
   * An existing parameter with the same name is replaced.
   *
   * @param name the name of the parameter to add
   * @param value the value of the parameter to add
   */
	public final void addParameter(String name, Object value) {
		// Calling getParameters first loads the request's parameters, so the added one joins them
		// instead of replacing the table; Hashtable.put rejects a null name or value with
		// NullPointerException.
		if(getParameters() == null)
			parameters = new Hashtable();
		parameters.put(name, value);
	}

  /**
   * Returns the value for the parameter when the parameter is provided
   * as a Servlet GET/POST parameter.
   *
   * @param name the name of the parameter
   */
  public final String getParameter(String name) {
    if (getParameters() == null) return null;
    Object value = getParameters().get(name);
    if (value == null) return null;
    if (value instanceof String)
        return (String)value;
    // For a multi-valued parameter only the first value is returned, e.g. "1" for a=1&a=2; an
    // added non-String object is returned through toString.
    if (value instanceof Vector) {
        value = ((Vector)value).firstElement();
        return (value == null) ? null : value.toString();
    }
    return value.toString();
  }
  /**
   * Returns the object value stored with the parameter name from the
   * HttpServletRequest parameters hastable.  The server side application
   * needs to do any further processing that it needs with the object.
   * This offers a method of transferring a reference to some server
   * object through the HttpServletRequest.
   *
   * @param name name of the parameter to map to an object
   */
	public final Object getParameterAsObject(String name) {
		if(getParameters() == null) return null;
		return getParameters().get(name);
	}


  /**
   * Return the locale for this session.
   *
   * @return Locale the locale for this session.
   */
	public final Locale getLocale() {
		if(locale == null) {
      // Precedence is the locale request parameter, then the LOCALE cookie, then
      // Configuration.getLocale(). Only the parameter path goes through setLocale and so also
      // writes the LOCALE cookie. The result is cached, and later parameters or cookies are not
      // consulted again.
      String langpref = getParameter("locale");
      if (langpref != null) {
        setLocale(Util.constructLocale(langpref));
      } else {
			if(getCookies() != null) {
				String cookieLocale = (String) getCookies().get("LOCALE");
				if(cookieLocale == null)
					locale = Configuration.getLocale();
				else
					locale = Util.constructLocale(cookieLocale);
			} else
				locale = Configuration.getLocale();
      }
    }

		return locale;
	}

  /**
   * Set the locale for this session.
   *
   * @param l The new locale for this session.
   */
  public final void setLocale(String l) {
    Locale locale = Util.constructLocale(l);
    setLocale(locale);
	}	

  /**
   * Sets the locale for this session.
   * @param locale the locale for this session
   */
  public final void setLocale(Locale locale) {
    // A null locale falls back to the configured default, so the cookie always gets a value; it
    // holds Locale.toString(), e.g. en_US, which getLocale later turns back into a Locale through
    // Util.constructLocale.
    if(locale == null)
      this.locale = Configuration.getLocale();
    else
      this.locale = locale;
    setCookie("LOCALE", this.locale.toString());
  }

  /**
   * Write a cookie into the HttpServletResponse.
   *
   * @param name the name of the cookie
   * @param value the value of the cookie key pair
   */
	public final void setCookie(String name, String value) {
		// Without a response the cookie is silently dropped, while setMerchant, setShopper and
		// setLocale still change the session's fields.
		if(res == null)
			return;

		// Multiple cookies are combined into a single Set-Cookie header.
		if(!res.containsHeader("Set-Cookie")) {
			responseCookies = name + "=" + value + "; path=/";
			res.setHeader("Set-Cookie", responseCookies);
		}
		else {
			responseCookies = responseCookies + "\nSet-Cookie: " + name + "=" + value + "; path=/" ;
			res.setHeader("Set-Cookie", responseCookies);            
			}
	}

  /**
   * The Set-Cookie header value written so far; only setCookie reads and extends it.
   */
  private String responseCookies = "";
  private Hashtable cookies;
  private PrintWriter pw;
  private HttpServletRequest req;
  private HttpServletResponse res;

  /**
   * Returns the cookies of the current request as name-value pairs.
   */
  public final Hashtable getCookies() {
    if((cookies == null) && (req != null)) {
      cookies = new Hashtable();

      // The header is split on ';'. Each name is trimmed, but the value after the first '=' is
      // kept as written, so "A=1; B; C=x=y" maps A to "1", B to "" and C to "x=y". With no header
      // the table is empty but still cached.
      String cookieString = req.getHeader("COOKIE");
      if(cookieString != null) {
        StringTokenizer tk = new StringTokenizer(cookieString, ";", false);
        while(tk.hasMoreTokens()) {
          String keyValue = tk.nextToken();
          int i = keyValue.indexOf('=');
          if((i == -1) || (i + 1 == keyValue.length()))
            cookies.put(keyValue.trim(), "");
          else
            cookies.put(keyValue.substring(0, i).trim(), keyValue.substring(i + 1));
        }
      }
    }
    return(cookies);
  }
	


  public final String getSessionID() {
    return (String) getCookies().get("SESSION_ID");
  }

	public final PrintWriter getPrintWriter() {
		return pw;
	}

	public final void setPrintWriter(PrintWriter val) {
		pw = val;
	}

	public final HttpServletRequest getRequest() {
		return req;
	}

	/**
	 * Cached cookies, parameters, locale, merchant, shopper and browser type are not cleared here,
	 * so a new request given to a used session keeps the values derived from the earlier one.
	 */
	public final void setRequest(HttpServletRequest val) {
		req = val;
	}

	public final HttpServletResponse getResponse() {
		return res;
	}

	public final void setResponse(HttpServletResponse val) {
		res = val;
	}

  /**
   * Returns INTERNET_EXPLORER if the client browser is Microsoft Internet
   * Explorer, otherwise NETSCAPE
   */

  public final int getBrowserType() {
		// -1 means not yet detected and stays so without a request. Any user agent containing MSIE
		// counts as Internet Explorer; everything else, including a missing header, counts as
		// Netscape.
		if(browserType == -1 && req != null) {
			String user_agent;
			user_agent = req.getHeader("USER-AGENT");
      if (user_agent != null && user_agent.indexOf("MSIE") != -1)
        browserType = INTERNET_EXPLORER;
      else
        browserType = NETSCAPE;
		}
		return browserType;
	}

	private int browserType = -1;


	private Model model;

	public final Model getModel() {
		// One Model per session, created on first use and bound to this session.
		if(model == null)
			model = new Model(this);
		return model;
	}

}
