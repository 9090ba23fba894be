/*
 * Drives the admin web application over HTTP from outside the server. logon posts the credentials
 * to the Logon command and keeps the session cookies the server sets; execute then sends each
 * command as a GET under SERVLET_PATH with those cookies. Each response goes to the current
 * DefaultResponseHandler, whose success flag, message and error are copied into this client. Call
 * logon first and check isLoggedOn, because execute does not check it. Host, port and protocol
 * default to https on localhost port 8002.
 */
package com.ibm.commerce.tools.devtools.instantiation;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.ibm.commerce.tools.devtools.http.DefaultResponseHandler;

/**
 * A command line client of the server's administration web application: it logs on with a
 * user ID and password, keeps the session cookies, then runs commands given as "Command?query"
 * and hands each response to the response handler set.
 */
public class CommandExecClient {

	/** The path of the commands on the server. */
	public static final String SERVLET_PATH = "/webapp/wcs/admin/servlet/";

	/** The logon command. */
	public static final String LOGON_CMD = "Logon";

	private String protocol = "https";
	private String host = "localhost";
	private String port = "8002";

	/**
	 * Each entry is a bare name=value pair; a newer cookie with the same name replaces the older
	 * one.
	 */
	private final List cookies = new ArrayList();
	private boolean loggedOn = false;
	private boolean success = false;
	private String finishMessage = null;
	private String errorMessage = null;
	private DefaultResponseHandler responseHandler = new DefaultResponseHandler();

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	/**
	 * @param responseHandler the handler of the responses of the next commands
	 */
	public void setResponseHandler(DefaultResponseHandler responseHandler) {
		this.responseHandler = responseHandler;
	}

	/**
	 * Logs on to the server; {@link #isLoggedOn()} then tells whether it worked.
	 */
	public void logon(String userId, String password) {
		// Old cookies are cleared, so a failed logon does not leave the previous session in use.
		loggedOn = false;
		cookies.clear();
		try {
			HttpURLConnection conn = open(LOGON_CMD);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			// Redirects are not followed, so the Location header and Set-Cookie headers of the
			// logon response itself can be read.
			conn.setInstanceFollowRedirects(false);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			// A null ID or password is sent as an empty value; the URL parameter names Logon as
			// the target after logon.
			String body = "logonId=" + URLEncoder.encode(userId == null ? "" : userId, "UTF-8") + "&logonPassword="
					+ URLEncoder.encode(password == null ? "" : password, "UTF-8") + "&URL=" + LOGON_CMD;
			OutputStream out = conn.getOutputStream();
			try {
				out.write(body.getBytes("UTF-8"));
			} finally {
				out.close();
			}
			int status = conn.getResponseCode();
			keepCookies(conn);
			String location = conn.getHeaderField("Location");
			// Logon succeeds only with a status below 400, at least one cookie, and no Location
			// containing ErrorCode; a 302 whose Location holds ErrorCode fails even when cookies
			// were set.
			loggedOn = status < HttpURLConnection.HTTP_BAD_REQUEST && !cookies.isEmpty()
					&& (location == null || location.indexOf("ErrorCode") < 0);
			conn.disconnect();
		} catch (IOException e) {
			// An I/O failure leaves loggedOn false and keeps only the exception text.
			errorMessage = e.toString();
		}
	}

	public boolean isLoggedOn() {
		return loggedOn;
	}

	/**
	 * Runs a command on the server with the session of the logon.
	 *
	 * @param commandQuery the command and its parameters, for example CleanSEOURLS?a=b
	 */
	public void execute(String commandQuery) {
		// The results of the previous command are reset before the request.
		success = false;
		finishMessage = null;
		try {
			HttpURLConnection conn = open(commandQuery);
			conn.setRequestMethod("GET");
			// handleResponse sends the request. Cookies are kept afterwards, so a renewed session
			// cookie carries over to the next command.
			success = responseHandler.handleResponse(conn);
			keepCookies(conn);
			finishMessage = responseHandler.getMessage();
			errorMessage = responseHandler.getErrorMessage();
			conn.disconnect();
		} catch (IOException e) {
			errorMessage = e.toString();
		}
		// Only a failure with a known error text is printed to standard error.
		if (!success && errorMessage != null) {
			System.err.println(errorMessage);
		}
	}

	/**
	 * @return whether the last command succeeded
	 */
	public boolean isSuccess() {
		return success;
	}

	/**
	 * @return the message of the last command that succeeded
	 */
	public String getFinishMessage() {
		return finishMessage;
	}

	/**
	 * @return the error of the last logon or command
	 */
	public String getErrorMessage() {
		return errorMessage;
	}

	private HttpURLConnection open(String commandQuery) throws IOException {
		// A null or empty port gives -1, which makes the URL use the protocol's default port.
		URL url = new URL(protocol, host, port == null || port.length() == 0 ? -1 : Integer.parseInt(port), SERVLET_PATH
				+ commandQuery);
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		// Cookies are joined as name=value; name=value, the form of a single Cookie request
		// header.
		StringBuffer cookie = new StringBuffer();
		for (Iterator it = cookies.iterator(); it.hasNext();) {
			if (cookie.length() > 0) {
				cookie.append("; ");
			}
			cookie.append(it.next());
		}
		if (cookie.length() > 0) {
			conn.setRequestProperty("Cookie", cookie.toString());
		}
		return conn;
	}

	/** Keeps the name=value of each cookie that the server sets. */
	private void keepCookies(HttpURLConnection conn) {
		Map headers = conn.getHeaderFields();
		for (Iterator it = headers.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry) it.next();
			if (e.getKey() == null || !"Set-Cookie".equalsIgnoreCase(e.getKey().toString())) {
				continue;
			}
			for (Iterator v = ((List) e.getValue()).iterator(); v.hasNext();) {
				String c = v.next().toString();
				// Attributes after the first semicolon are dropped, so "JSESSIONID=abc; Path=/" is
				// kept as JSESSIONID=abc.
				int semi = c.indexOf(';');
				String pair = semi < 0 ? c : c.substring(0, semi);
				String name = pair.indexOf('=') < 0 ? pair : pair.substring(0, pair.indexOf('='));
				// Any earlier cookie with the same name is removed, so the newest value wins.
				for (Iterator old = cookies.iterator(); old.hasNext();) {
					if (old.next().toString().startsWith(name + "=")) {
						old.remove();
					}
				}
				cookies.add(pair);
			}
		}
	}
}
