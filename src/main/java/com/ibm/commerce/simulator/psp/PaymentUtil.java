/*
 * Static helpers shared by the simulator's servlets, with all state held in static fields. The
 * merchant list is loaded once from the class path on first use. generateTrackId records a track
 * id per merchant that getTrackId later returns for checking, and generateTranId hands out
 * increasing ids. buildQueryString and sendHttpRequest together send parameters to a merchant's
 * URL and return the reply as text.
 */
package com.ibm.commerce.simulator.psp;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * What the payment service provider simulator keeps and does for its servlets: the merchants it
 * serves (merchants.properties beside this class: merchant id = merchant name), the track id it
 * last gave each merchant's payment (which the merchant's confirmation must name), its own
 * transaction ids, and the request it sends to a merchant store's callback URL.
 */
public class PaymentUtil {

	private static final String MERCHANTS = "merchants.properties";

	private static final SecureRandom random = new SecureRandom();

	/** The track id last generated for each merchant. */
	private static final Map trackIds = new HashMap();

	/**
	 * The last transaction id handed out, guarded by the class lock of generateTranId.
	 */
	private static long lastTranId = 0;

	/**
	 * Loaded lazily by getMerchants and never reloaded.
	 */
	private static Properties merchants = null;

	private PaymentUtil() {
	}

	/**
	 * Synchronized so that concurrent first calls load the file once. A missing resource or a read
	 * error leaves an empty list that is not retried, so every merchant is then rejected.
	 */
	private static synchronized Properties getMerchants() {
		if (merchants == null) {
			Properties properties = new Properties();
			// Resolved relative to this class's package.
			InputStream in = PaymentUtil.class.getResourceAsStream(MERCHANTS);
			if (in != null) {
				try {
					try {
						properties.load(in);
					} finally {
						in.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			merchants = properties;
		}
		return merchants;
	}

	/**
	 * @return whether the simulator serves the merchant
	 */
	public static boolean isValidMerchant(String merchant) {
		return merchant != null && getMerchants().containsKey(merchant);
	}

	/**
	 * @return the name of the merchant, or null for a merchant the simulator does not serve
	 */
	public static String getMerchantName(String merchant) {
		return merchant == null ? null : getMerchants().getProperty(merchant);
	}

	/**
	 * Generates the track id of the merchant's current payment, which the merchant names when it
	 * confirms the payment.
	 */
	public static String generateTrackId(String merchant) {
		StringBuffer trackId = new StringBuffer();
		// Sixteen random hex digits, 64 bits, from a SecureRandom.
		for (int i = 0; i < 16; i++) {
			trackId.append(Character.forDigit(random.nextInt(16), 16));
		}
		// Only the newest track id per merchant is kept; generating another one replaces the
		// earlier one.
		synchronized (trackIds) {
			trackIds.put(merchant, trackId.toString());
		}
		return trackId.toString();
	}

	/**
	 * @return the track id last generated for the merchant, or null if none was
	 */
	public static String getTrackId(String merchant) {
		synchronized (trackIds) {
			return (String) trackIds.get(merchant);
		}
	}

	/**
	 * @return a new transaction id of the simulator: the time in milliseconds, greater than the
	 *         last one given
	 */
	public static synchronized String generateTranId() {
		long tranId = System.currentTimeMillis();
		// Two calls within the same millisecond still differ: at time 1000 the first returns 1000
		// and the second 1001.
		if (tranId <= lastTranId) {
			tranId = lastTranId + 1;
		}
		lastTranId = tranId;
		return String.valueOf(tranId);
	}

	/**
	 * @param parameters the parameters; those without a value are left out
	 * @param encoding the character encoding of the encoded values
	 * @param encode whether the names and values are URL encoded
	 * @return the parameters as a query string: name=value pairs joined by '&amp;'
	 */
	public static String buildQueryString(Map parameters, String encoding, boolean encode)
			throws UnsupportedEncodingException {
		StringBuffer query = new StringBuffer();
		Iterator names = parameters.keySet().iterator();
		while (names.hasNext()) {
			String name = (String) names.next();
			Object value = parameters.get(name);
			// Null values are dropped, while an empty string is kept as name= with nothing after
			// it.
			if (value == null) {
				continue;
			}
			if (query.length() > 0) {
				query.append('&');
			}
			// Pairs come in the map's iteration order.
			query.append(encode ? URLEncoder.encode(name, encoding) : name).append('=');
			query.append(encode ? URLEncoder.encode(value.toString(), encoding) : value.toString());
		}
		return query.toString();
	}

	/**
	 * Sends the parameters to the URL and returns the answer.
	 *
	 * @param url the URL
	 * @param parameters the query string: added to the URL for GET, sent as the form for POST
	 * @param method GET or POST
	 * @param timeout the connection and read timeout in milliseconds
	 * @return the body of the answer, its lines joined with line feeds
	 */
	public static String sendHttpRequest(String url, String parameters, String method, long timeout)
			throws IOException {
		boolean post = "POST".equalsIgnoreCase(method);
		String target = url;
		if (!post && parameters != null && parameters.length() > 0) {
			// For GET the query is appended with ?, or with & if the URL already has a query.
			target = url + (url.indexOf('?') < 0 ? "?" : "&") + parameters;
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
		connection.setRequestMethod(post ? "POST" : "GET");
		// The long timeout is cast to int; 0 means HttpURLConnection waits without limit.
		connection.setConnectTimeout((int) timeout);
		connection.setReadTimeout((int) timeout);
		connection.setUseCaches(false);
		if (post) {
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			// The body is written as UTF-8 whatever encoding buildQueryString used, and closing
			// the writer sends it before the reply is read.
			BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"));
			try {
				writer.write(parameters == null ? "" : parameters);
			} finally {
				writer.close();
			}
		}
		// getInputStream throws an IOException for an error status, so a failing reply reaches the
		// caller as an exception rather than as text.
		BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
		try {
			StringBuffer answer = new StringBuffer();
			String line;
			while ((line = reader.readLine()) != null) {
				// Lines are joined with a line feed, so CRLF replies come back with LF and a
				// trailing line end is dropped.
				if (answer.length() > 0) {
					answer.append('\n');
				}
				answer.append(line);
			}
			return answer.toString();
		} finally {
			reader.close();
			// The connection is closed even when reading fails.
			connection.disconnect();
		}
	}
}
