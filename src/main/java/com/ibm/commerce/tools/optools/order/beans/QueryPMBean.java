/*
 * Reads the payment manager's location from the instance configuration through static methods
 * only, and each call reads the configuration afresh. The web path is made to end in a slash, and
 * the URL is built from the host, an optional port and that path. isPMOperational probes that URL
 * with a HEAD request.
 */
package com.ibm.commerce.tools.optools.order.beans;

import java.net.HttpURLConnection;
import java.net.URL;

import com.ibm.commerce.component.server.WcsApp;

/**
 * Where the payment manager of the order tools pages runs, read from the PaymentManager entries
 * of the instance configuration: its host, port and web path, and whether it is an external
 * payment manager (one that does not take the commerce administrator's session).
 */
public class QueryPMBean
{
	/** The configuration of the payment manager's host; the web server's host when not set. */
	public static final String HOSTNAME = "PaymentManager/Hostname";
	/** The configuration of the payment manager's port. */
	public static final String PORT = "PaymentManager/Port";
	/** The configuration of the payment manager's web path. */
	public static final String WEB_PATH = "PaymentManager/WebPath";
	/** The configuration that is true for an external payment manager. */
	public static final String USE_EXTERNAL_PM = "PaymentManager/UseExternalPM";

	/** The web path when none is configured. */
	public static final String DEFAULT_WEB_PATH = "/webapp/PaymentManager/";

	/** How long isPMOperational waits for the payment manager, in milliseconds. */
	private static final int TIMEOUT = 5000;

	private QueryPMBean()
	{
	}

	private static String config(String key, String dflt)
	{
		// Without loaded configuration properties, every key falls back to its default.
		return WcsApp.configProperties == null ? dflt : WcsApp.configProperties.getValue(key, dflt);
	}

	/**
	 * @return the web path of the payment manager, for example /webapp/PaymentManager/
	 */
	public static String getPaymentManagerWebPath()
	{
		String path = config(WEB_PATH, DEFAULT_WEB_PATH);
		// A configured path without a trailing slash gets one, so /pm becomes /pm/.
		return path.endsWith("/") ? path : path + "/";
	}

	/**
	 * @return the URL of the payment manager: https://host[:port]/webpath/
	 */
	public static String getPaymentManagerURL()
	{
		// Falls back first to the web server's configured host name, then to the fixed default in
		// the code.
		String host = config(HOSTNAME, config("WebServer/HostName", "localhost"));
		String port = config(PORT, "");
		return "https://" + host + (port.length() == 0 ? "" : ":" + port) + getPaymentManagerWebPath();
	}

	/**
	 * @return whether the payment manager is an external one
	 */
	public static boolean getUseExternalPM()
	{
		// Only a value equal to true, ignoring case, counts; a missing or other value gives false.
		return Boolean.valueOf(config(USE_EXTERNAL_PM, "false")).booleanValue();
	}

	/**
	 * @return whether the payment manager answers at its URL
	 */
	public static boolean isPMOperational()
	{
		try
		{
			HttpURLConnection conn = (HttpURLConnection) new URL(getPaymentManagerURL()).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestMethod("HEAD");
			int status = conn.getResponseCode();
			conn.disconnect();
			// Any answer below 500, including redirects and client errors such as 404, counts as
			// operational. A server error, a timeout or any other failure gives false.
			return status < HttpURLConnection.HTTP_INTERNAL_ERROR;
		}
		catch (Exception e)
		{
			return false;
		}
	}
}
