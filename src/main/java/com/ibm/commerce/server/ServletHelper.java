/*
 * Static helpers the servlets share around one request. Incoming parameters go through
 * extractRequestParameters, which also decrypts the krypto parameter that buildRedirectUrl writes,
 * so both must agree on that name, the query-string format and nc_crypt. parseQueryString is the
 * one parser behind every query-string reader. Redirects are built by buildRedirectUrl and checked
 * by checkRedirectAllowed against the allowed hosts and domains of the web module in
 * WcsApp.configProperties. The other methods name the request, find its URL registry entry, set
 * its character encoding and describe it for the trace.
 */
package com.ibm.commerce.server;

import com.ibm.commerce.component.helper.InfrastructureHelper;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebModuleConfig;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.UrlRegistry;
import com.ibm.commerce.registry.UrlRegistryEntry;
import com.ibm.commerce.util.nc_crypt;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Helper for the servlets of the server: reads the parameters of a request into a typed
 * property, builds query strings, names the request and finds its URL registry entry.
 */
public class ServletHelper {

	private static final String CLASSNAME = ServletHelper.class.getName();

	private static final String CRLF = "\r\n";

	private static final String QUERYSTRING_DELIM = "&";

	private static final String DOUBLE_FORWARD_SLASH = "//";

	/** The parameter that holds the encrypted parameters of a URL. */
	private static final String KRYPTO = "krypto";

	/**
	 * Returns the portion of the path that names the URL the request runs: the path info, or
	 * the servlet path when there is none, without the leading slashes.
	 * @param request the request
	 * @return the URL name
	 */
	public static String getRequestName(HttpServletRequest request) {
		String urlName = request.getPathInfo();
		if (urlName == null) {
			urlName = request.getServletPath();
		}
		// The double slash is tested first, so "//Logon" becomes "Logon" rather than "/Logon"; at
		// most two leading slashes are removed.
		if (urlName.startsWith(DOUBLE_FORWARD_SLASH)) {
			urlName = urlName.substring(2);
		} else if (urlName.startsWith("/")) {
			urlName = urlName.substring(1);
		}
		return urlName;
	}

	/**
	 * Finds the URL registry entry of a URL for a store.
	 * @param urlName the URL name, without a leading slash
	 * @param storeId the store
	 * @return the entry, or null if no entry is registered for the URL or the lookup fails
	 */
	public static UrlRegistryEntry findStoreUrlRegistryEntry(String urlName, Integer storeId) {
		final String METHODNAME = "findStoreUrlRegistryEntry(String, Integer)";
		ECTrace.entry(0L, CLASSNAME, METHODNAME, new Object[] { urlName, storeId });
		UrlRegistryEntry entry = null;
		try {
			// A failing lookup is logged and turned into null, so callers cannot tell it apart
			// from an unregistered URL.
			entry = UrlRegistry.singleton().find(urlName, storeId);
		} catch (ECException e) {
			ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e), e);
		}
		ECTrace.exit(0L, CLASSNAME, METHODNAME, entry);
		return entry;
	}

	/**
	 * Reads the parameters of a request: each name to its values, a single value as a String
	 * and more than one as a String array.
	 * @param request the request
	 * @return the parameters
	 * @exception ECApplicationException if the encrypted parameters cannot be decrypted
	 */
	public static TypedProperty extractRequestParameters(HttpServletRequest request) throws ECApplicationException {
		TypedProperty prop = new TypedProperty();
		Enumeration names = request.getParameterNames();
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			String[] values = request.getParameterValues(name);
			// A single value is stored as a String and several as an array, so readers must handle
			// both types; any other result of getParameterValues is stored as it is.
			if (values != null && values.length == 1) {
				prop.put(name, values[0]);
			} else {
				prop.put(name, values);
			}
		}
		// the parameters buildRedirectUrl encrypted come back in the "krypto" parameter
		String encrypted = request.getParameter(KRYPTO);
		if (encrypted != null) {
			// A null result from decrypt rejects the whole request rather than dropping only the
			// hidden parameters.
			String clear = nc_crypt.decrypt(encrypted, null);
			if (clear == null) {
				throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME,
						"extractRequestParameters(HttpServletRequest)", ECMessageHelper.generateMsgParms(KRYPTO));
			}
			// The krypto parameter itself is removed and the decrypted pairs, decoded with the
			// request's encoding, are added, so the caller sees the hidden parameters under their
			// own names.
			prop.remove(KRYPTO);
			prop.putAll(parseQueryString(clear, true, request.getCharacterEncoding()));
		}
		return prop;
	}

	/**
	 * Builds the URL a response redirects to: the parameters in the query string of the URL are
	 * laid over the given properties (a name with an empty value in the URL drops the property),
	 * and all of them but "redirecturl" and "viewTaskName" go into the query string, URL-encoded.
	 * When the parameters are encrypted, those the server does not name as non encrypted
	 * parameters go, encrypted, into the single parameter "krypto", which extractRequestParameters
	 * decrypts. A URL that already holds a "krypto" parameter is returned as it is. The URL is
	 * encoded by the response (for the session id).
	 * @param inUrl the URL, with or without a query string
	 * @param reqProperties the properties to pass on, or null
	 * @param response the response
	 * @param encrypt true to encrypt the parameters
	 * @param encoding the encoding of the parameters; null for UTF-8
	 * @return the URL to redirect to
	 * @exception ECApplicationException if the parameters cannot be encoded or encrypted
	 */
	public static String buildRedirectUrl(String inUrl, TypedProperty reqProperties, HttpServletResponse response,
			boolean encrypt, String encoding) throws ECApplicationException {
		final String METHODNAME = "buildRedirectUrl";
		// Any occurrence of "krypto" after the first character counts, in the path as well as the
		// query; such a URL is returned as it is, not even passed to encodeURL.
		if (inUrl.indexOf(KRYPTO) > 0) {
			return inUrl;
		}
		String enc = encoding == null ? "UTF-8" : encoding;
		String url = inUrl;
		// The overlay and removals below act on the result of clone(), not on reqProperties
		// itself.
		TypedProperty prop = reqProperties == null ? new TypedProperty() : (TypedProperty) reqProperties.clone();
		int index = inUrl.indexOf('?');
		// A '?' at position 0 is not taken as a query. For example, "a.jsp?x=1&y=" laid over {y:2,
		// z:3} gives {x:1, z:3}: x is added and the empty y removes y.
		if (index > 0) {
			url = inUrl.substring(0, index);
			TypedProperty urlProp = extractEncodedRequestParameters(inUrl.substring(index + 1), encoding);
			Iterator it = urlProp.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				Object value = entry.getValue();
				if (value == null || "".equals(value)) {
					prop.remove(entry.getKey());
				} else {
					prop.put(entry.getKey(), value);
				}
			}
		}

		StringBuffer clear = new StringBuffer();
		StringBuffer hidden = new StringBuffer();
		try {
			Iterator it = prop.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry entry = (Map.Entry) it.next();
				String name = String.valueOf(entry.getKey());
				// These two names steer the redirect itself and are never passed on; null values
				// are dropped as well.
				if (name.equals("redirecturl") || name.equals("viewTaskName") || entry.getValue() == null) {
					continue;
				}
				Object value = entry.getValue();
				// A single value is wrapped so arrays and scalars share one loop; each array
				// element becomes its own name=value pair.
				Object[] values = value instanceof Object[] ? (Object[]) value : new Object[] { value };
				// Without encryption every pair goes to clear; with it, only names listed in
				// WcsApp.nonEncryptedParameters stay readable.
				boolean inClear = !encrypt
						|| (WcsApp.nonEncryptedParameters != null && WcsApp.nonEncryptedParameters.get(name) != null);
				StringBuffer sb = inClear ? clear : hidden;
				for (int i = 0; i < values.length; i++) {
					if (values[i] == null) {
						continue;
					}
					// Each buffer gets the delimiter before every pair but its first.
					if (sb.length() > 0) {
						sb.append(QUERYSTRING_DELIM);
					}
					sb.append(URLEncoder.encode(name, enc)).append('=').append(URLEncoder.encode(values[i].toString(), enc));
				}
			}
			if (hidden.length() > 0) {
				// All hidden pairs are encrypted as one already URL-encoded query string, which
				// extractRequestParameters later parses with decoding.
				String encrypted = nc_crypt.encrypt(hidden.toString(), null);
				if (encrypted == null) {
					throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, METHODNAME,
							ECMessageHelper.generateMsgParms(KRYPTO));
				}
				if (clear.length() > 0) {
					clear.append(QUERYSTRING_DELIM);
				}
				// The ciphertext is URL-encoded so that any character in it that is special in a
				// query string survives; the result is, for example, "x=1&krypto=...", clear pairs
				// first.
				clear.append(KRYPTO).append('=').append(URLEncoder.encode(encrypted, enc));
			}
		} catch (UnsupportedEncodingException e) {
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(encoding));
		}

		// Only the path goes through encodeURL, before the query string is added; a null response
		// skips this step.
		url = response == null ? url : response.encodeURL(url);
		if (clear.length() > 0) {
			url = url + "?" + clear.toString();
		}
		return url;
	}

	/**
	 * Reads the parameters of a request, each name to the array of its values.
	 * @param request the request
	 * @return the parameters
	 * @exception ECException if the parameters cannot be read
	 */
	public static TypedProperty extractRequestParametersAsMap(HttpServletRequest request) throws ECException {
		// Unlike extractRequestParameters, every value stays an array even when single, and krypto
		// is not decrypted.
		return new TypedProperty(request.getParameterMap());
	}

	/**
	 * Reads the parameters of a query string that is not URL-encoded.
	 * @param queryString the query string, name=value pairs joined by '&amp;'
	 * @return the parameters; repeated names give a String array
	 * @exception ECApplicationException if the query string cannot be read
	 */
	public static TypedProperty extractRequestParameters(String queryString) throws ECApplicationException {
		// No decoding: a "%20" stays as written.
		return parseQueryString(queryString, false, null);
	}

	/**
	 * Reads the parameters of a URL-encoded query string.
	 * @param queryString the query string, name=value pairs joined by '&amp;'
	 * @param encoding the encoding to decode with; null for the default
	 * @return the parameters; repeated names give a String array
	 * @exception ECApplicationException if a name or value cannot be decoded
	 */
	public static TypedProperty extractEncodedRequestParameters(String queryString, String encoding)
			throws ECApplicationException {
		return parseQueryString(queryString, true, encoding);
	}

	private static TypedProperty parseQueryString(String queryString, boolean decode, String encoding)
			throws ECApplicationException {
		final String METHODNAME = "parseQueryString(String, boolean, String)";
		TypedProperty parms = new TypedProperty();
		// Null or empty input gives an empty property, never null.
		if (queryString == null || queryString.length() == 0) {
			return parms;
		}
		// StringTokenizer skips empty tokens, so "a=1&&b=2" reads like "a=1&b=2".
		StringTokenizer stkn = new StringTokenizer(queryString, QUERYSTRING_DELIM);
		while (stkn.hasMoreTokens()) {
			String pair = stkn.nextToken();
			int m = pair.indexOf('=');
			// A pair without '=' or with an empty name, such as "flag" or "=x", is skipped
			// silently.
			if (m <= 0) {
				continue;
			}
			// Only the name is trimmed; the value keeps its spaces and is everything after the
			// first '=', so "a=b=c" maps a to "b=c".
			String name = pair.substring(0, m).trim();
			String value = pair.substring(m + 1);
			if (decode) {
				try {
					name = decodeURL(name, encoding);
				} catch (Exception e) {
					throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, METHODNAME,
							ECMessageHelper.generateMsgParms(name));
				}
				try {
					value = decodeURL(value, encoding);
				} catch (Exception e) {
					throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME, METHODNAME,
							ECMessageHelper.generateMsgParms(name));
				}
			}
			// Repeated names grow an array: "c=1&c=2&c=3" gives c as "1", then ["1","2"], then
			// ["1","2","3"].
			Object old = parms.get(name);
			if (old == null) {
				parms.put(name, value);
			} else if (old instanceof String[]) {
				String[] oarray = (String[]) old;
				String[] sarray = new String[oarray.length + 1];
				System.arraycopy(oarray, 0, sarray, 0, oarray.length);
				sarray[oarray.length] = value;
				parms.put(name, sarray);
			} else {
				parms.put(name, new String[] { (String) old, value });
			}
		}
		return parms;
	}

	private static String decodeURL(String value, String encoding) throws UnsupportedEncodingException {
		// A null encoding means UTF-8 here, not the platform default.
		return encoding == null ? URLDecoder.decode(value, "UTF-8") : URLDecoder.decode(value, encoding);
	}

	/**
	 * Builds a URL-encoded query string (UTF-8) from parameters: one name=value pair per value,
	 * joined by '&amp;'.
	 * @param parameters the parameters; String arrays give one pair per element
	 * @return the query string, empty for no parameters
	 */
	public static String composeQueryString(Map parameters) {
		StringBuffer sb = new StringBuffer();
		if (parameters == null) {
			return sb.toString();
		}
		Iterator it = parameters.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			String name = String.valueOf(entry.getKey());
			Object value = entry.getValue();
			// Unlike buildRedirectUrl, a null value still writes its name with an empty value:
			// {a:null} gives "a=".
			Object[] values = value instanceof Object[] ? (Object[]) value : new Object[] { value };
			for (int i = 0; i < values.length; i++) {
				if (sb.length() > 0) {
					sb.append(QUERYSTRING_DELIM);
				}
				sb.append(encodeURL(name)).append('=');
				if (values[i] != null) {
					sb.append(encodeURL(values[i].toString()));
				}
			}
		}
		return sb.toString();
	}

	private static String encodeURL(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Every Java platform supports UTF-8, so this fallback to the raw text is not expected
			// to run.
			return value;
		}
	}

	/**
	 * Checks that a response may redirect to an absolute URL. When the web module has its URL
	 * redirect filter enabled, the host of the URL must be one of the allowed hosts, or lie in
	 * one of the allowed domains, of the module or of the store; without the filter every URL is
	 * allowed.
	 * @param url the absolute URL
	 * @param servletContextName the name of the web module of the request
	 * @param storeId the store of the request, or null
	 * @exception ECApplicationException if the redirect is not allowed
	 */
	public static void checkRedirectAllowed(String url, String servletContextName, String storeId)
			throws ECApplicationException {
		final String METHODNAME = "checkRedirectAllowed";
		WebModuleConfig webConfig = null;
		if (WcsApp.configProperties != null && servletContextName != null) {
			webConfig = WcsApp.configProperties.getWebModule(servletContextName);
		}
		// Only the module's host list decides whether checking happens at all; domain lists alone
		// do not turn it on.
		if (webConfig == null || webConfig.getAllowedHostsList() == null) {
			return;
		}
		String host = null;
		try {
			// A relative URL has no protocol, fails here, and is rejected as invalid.
			host = new java.net.URL(url).getHost();
		} catch (java.net.MalformedURLException e) {
			throw new ECApplicationException(ECMessage._ERR_URL_INVALID, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(url));
		}
		// The host is lowercased once; containsHost also ignores case and inDomain lowercases each
		// domain.
		host = host == null ? "" : host.toLowerCase();
		// Four lists are tried in order: module hosts, store hosts, module domains and store
		// domains. A match in any of them allows the redirect.
		if (containsHost(webConfig.getAllowedHostsList(), host)
				|| containsHost(webConfig.getAllowedHostsLists(storeId), host)
				|| inDomain(webConfig.getAllowedDomainsList(), host)
				|| inDomain(webConfig.getAllowedDomainsList(storeId), host)) {
			return;
		}
		ECTrace.trace(0L, CLASSNAME, METHODNAME, "redirect to host " + host + " is not allowed");
		throw new ECApplicationException(ECMessage._ERR_URL_INVALID, CLASSNAME, METHODNAME,
				ECMessageHelper.generateMsgParms(url));
	}

	private static boolean containsHost(List hosts, String host) {
		if (hosts == null) {
			return false;
		}
		for (Iterator it = hosts.iterator(); it.hasNext();) {
			Object allowed = it.next();
			if (allowed != null && host.equalsIgnoreCase(allowed.toString().trim())) {
				return true;
			}
		}
		return false;
	}

	private static boolean inDomain(List domains, String host) {
		if (domains == null) {
			return false;
		}
		for (Iterator it = domains.iterator(); it.hasNext();) {
			Object allowed = it.next();
			if (allowed == null) {
				continue;
			}
			// A leading dot is dropped, so ".example.com" and "example.com" act alike:
			// shop.example.com and example.com match, while badexample.com does not, because the
			// suffix must start with a dot.
			String domain = allowed.toString().trim().toLowerCase();
			if (domain.startsWith(".")) {
				domain = domain.substring(1);
			}
			// An empty entry never matches, not even an empty host.
			if (domain.length() > 0 && (host.equals(domain) || host.endsWith("." + domain))) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Sets the encoding the parameters of a request are read with, if the request names none.
	 * @param request the request
	 * @param encoding the encoding; null leaves the request as it is
	 */
	public static void setEncoding(HttpServletRequest request, String encoding) {
		// An encoding the request already has is kept. This must run before the first parameter
		// read, because the servlet API ignores setCharacterEncoding after parameters are read.
		if (encoding != null && request.getCharacterEncoding() == null) {
			try {
				request.setCharacterEncoding(encoding);
			} catch (UnsupportedEncodingException e) {
				ECTrace.trace(0L, CLASSNAME, "setEncoding", "unsupported encoding " + encoding);
			}
		}
	}

	/**
	 * Sets the encoding of a request once, from the given encoding or, when it is null, from the
	 * request's parameters, session or store defaults.
	 * @param request the request
	 * @param encoding the encoding, or null to determine it
	 * @param cookiePrefix the cookie prefix; may be null
	 * @return the encoding set, or null
	 */
	public static String setEncoding(HttpServletRequest request, String encoding, String cookiePrefix) {
		return InfrastructureHelper.setEncoding(request, encoding, cookiePrefix);
	}

	/**
	 * @param request the request
	 * @return true if the request came over SSL
	 */
	public static boolean isSSLRequest(HttpServletRequest request) {
		// Either test is enough, so a request whose scheme is https counts even when isSecure
		// reports false.
		return request.isSecure() || "https".equalsIgnoreCase(request.getScheme());
	}

	/**
	 * Describes a request for the trace.
	 * @param request the request
	 * @return the method, paths, encoding, and the server and client of the request, one per line
	 */
	public static String servletRequestToString(HttpServletRequest request) {
		// Values are concatenated unescaped, so a null one prints as "null"; lines end with CRLF.
		StringBuffer sb = new StringBuffer("URLINFO - " + CRLF);
		sb.append("Method = " + request.getMethod() + CRLF);
		sb.append("ServletPath = " + request.getServletPath() + CRLF);
		sb.append("PathTranslated = " + request.getPathTranslated() + CRLF);
		sb.append("RequestURI = " + request.getRequestURI() + CRLF);
		sb.append("PathInfo = " + request.getPathInfo() + CRLF);
		sb.append("ContextPath=" + request.getContextPath() + CRLF);
		sb.append("CharacterEncoding = " + request.getCharacterEncoding() + CRLF);
		sb.append("getContentType = " + request.getContentType() + CRLF);
		sb.append("AuthType = " + request.getAuthType() + CRLF);
		sb.append("Protocol = " + request.getProtocol() + CRLF);
		sb.append("ServerName = " + request.getServerName() + CRLF);
		sb.append("ServerPort = " + request.getServerPort() + CRLF);
		sb.append("RemoteAddr = " + request.getRemoteAddr() + CRLF);
		sb.append("Scheme = " + request.getScheme() + CRLF);
		return sb.toString();
	}
}
