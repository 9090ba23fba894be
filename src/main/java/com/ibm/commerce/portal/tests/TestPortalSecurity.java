/*
 * main loads the security properties and makes one request proxy from the header arguments. It
 * passes that request to each listed interceptor in turn, calling init, isTargetInterceptor,
 * validateEstablishedTrust, getAuthenticatedUsername and cleanup. Only then does
 * bindCommerceDatabase make the data source available, before the registry is made and initialized
 * with the same properties. Interceptors therefore run before the database is bound here, unless
 * it was bound already.
 */
package com.ibm.commerce.portal.tests;

import com.ibm.websphere.security.CustomRegistry;
import com.ibm.websphere.security.TrustAssociationInterceptor;

import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.sql.DataSource;

/**
 * Plays the application server security's part for the portal's custom user registry and trust
 * association interceptors: java -cp "CONFDIR:..." ... TestPortalSecurity SECURITY.properties USER PASSWORD
 * [HEADER=VALUE ...]. The server binds the commerce database (embedded Derby in the directory that
 * -Dwc.database names, target/WC when unset) at java:comp/env/jdbc/WCDataSource; each interceptor that
 * the property interceptors lists (CLASS:BUNDLE, ...) is made and init with its properties bundle (on
 * the class path); the request (GET /wps/myportal from this machine's loopback address, with the
 * headers given; a Cookie header gives its cookies) goes to each interceptor that initialized: whether
 * it handles the request, then the trust it establishes and the user it names; the registry (the
 * property registry, WMSCustomRegistry when unset) is initialized with the file's properties
 * (db_DataSource, db_MerchantKey, ...), checks USER's PASSWORD and reads USER's groups.
 */
public class TestPortalSecurity {

	/**
	 * args[0] to args[2] are required even with no headers; headers start at index 3.
	 */
	public static void main(String[] args) throws Exception {
		Properties settings = new Properties();
		try (InputStream in = new FileInputStream(args[0])) {
			settings.load(in);
		}
		final Map<String, String> headers = new LinkedHashMap<String, String>();
		for (int i = 3; i < args.length; i++) {
			// Splits at the first '=', so values may contain '='; a repeated header keeps its last
			// value.
			headers.put(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
		}
		final List<Cookie> cookies = new ArrayList<Cookie>();
		if (headers.containsKey("Cookie")) {
			// "a=1; b=2" gives cookies a and b; each piece must contain '='.
			for (String cookie : headers.get("Cookie").split(";\\s*")) {
				cookies.add(new Cookie(cookie.substring(0, cookie.indexOf('=')), cookie.substring(cookie.indexOf('=') + 1)));
			}
		}
		final String remoteAddr = InetAddress.getLoopbackAddress().getHostAddress();
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(HttpServletRequest.class.getClassLoader(),
				new Class[] { HttpServletRequest.class }, (InvocationHandler) (p, m, a) -> {
					switch (m.getName()) {
						case "getHeader": return headers.get(a[0]);
						case "getHeaderNames": return Collections.enumeration(headers.keySet());
						// Null rather than an empty array when there are no cookies, as the
						// servlet API returns.
						case "getCookies": return cookies.isEmpty() ? null : cookies.toArray(new Cookie[0]);
						case "getRemoteAddr": return remoteAddr;
						case "isSecure": return Boolean.FALSE;
						case "getMethod": return "GET";
						case "getRequestURI": return "/wps/myportal";
						default: throw new UnsupportedOperationException(m.getName());
					}
				});

		// An unset property gives one empty entry, which is skipped; entries are trimmed, so "A:b,
		// C:d" works.
		for (String entry : settings.getProperty("interceptors", "").split(",")) {
			if (entry.trim().length() == 0) continue;
			// Each entry must hold a ':' or reading the bundle fails.
			String[] classAndBundle = entry.trim().split(":");
			TrustAssociationInterceptor tai = (TrustAssociationInterceptor) Class.forName(classAndBundle[0]).getDeclaredConstructor().newInstance();
			int rc = tai.init(classAndBundle[1]);
			System.out.println(classAndBundle[0] + " init " + classAndBundle[1] + ": " + rc);
			// Any non-zero return counts as failed; such an interceptor is skipped and not cleaned
			// up.
			if (rc != 0) {
				System.out.println("  not in use");
				continue;
			}
			boolean target = tai.isTargetInterceptor(request);
			System.out.println("  handles the request: " + target);
			if (target) {
				// Only after validation succeeds is the user name asked for; a refusal is printed
				// and the loop goes on with the next interceptor.
				try {
					tai.validateEstablishedTrust(request);
					System.out.println("  trust established for user: " + tai.getAuthenticatedUsername(request));
				} catch (Exception e) {
					System.out.println("  trust refused: " + e.getMessage());
				}
			}
			// Reached after handling or refusal, but an exception from isTargetInterceptor ends
			// main first.
			tai.cleanup();
		}

		bindCommerceDatabase();
		CustomRegistry registry = (CustomRegistry) Class.forName(settings.getProperty("registry", "com.ibm.wps.puma.WMSCustomRegistry"))
				.getDeclaredConstructor().newInstance();
		// Receives every property of the file, including interceptors and registry.
		registry.initialize(settings);
		System.out.println("registry " + registry.getRealm());
		// An exception from either call is reported as a refused password, even one thrown while
		// reading groups.
		try {
			System.out.println("  password accepted: " + registry.checkPassword(args[1], args[2]));
			System.out.println("  groups of " + args[1] + ": " + registry.getGroupsForUser(args[1]));
		} catch (Exception e) {
			System.out.println("  password refused: " + e.getMessage());
		}
	}

	/** Binds the commerce database where the server's resources are, unless it is bound already. */
	private static void bindCommerceDatabase() throws Exception {
		// Needs a JNDI provider that serves java:comp; other naming failures are not caught and
		// end main.
		InitialContext context = new InitialContext();
		try {
			context.lookup("java:comp/env/jdbc/WCDataSource");
		} catch (NameNotFoundException e) {
			// Sets Derby's log file only when none was configured.
			if (System.getProperty("derby.stream.error.file") == null) {
				System.setProperty("derby.stream.error.file", "target/derby.log");
			}
			// Loaded by name, so Derby is needed only on the run-time class path.
			DataSource dataSource = (DataSource) Class.forName("org.apache.derby.jdbc.EmbeddedDataSource").getDeclaredConstructor().newInstance();
			dataSource.getClass().getMethod("setDatabaseName", String.class).invoke(dataSource, System.getProperty("wc.database", "target/WC"));
			Context parent = (Context) context.lookup("java:comp");
			// Walks down to java:comp/env/jdbc, creating each missing level.
			for (String name : new String[] { "env", "jdbc" }) {
				try {
					parent = (Context) parent.lookup(name);
				} catch (NameNotFoundException notYet) {
					parent = parent.createSubcontext(name);
				}
			}
			// rebind replaces any object already bound under the name.
			parent.rebind("WCDataSource", dataSource);
		}
	}
}
