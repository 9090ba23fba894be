/*
 * Round-trips request parameters through encrypted redirects: the forward factory builds an https
 * redirect whose query holds only a krypto value, and ServletHelper.extractRequestParameters turns
 * a request carrying that value back into plain parameters. It throws ECApplicationException when
 * the value was encrypted with another key or no key file is configured. Tests that need a key
 * point nc_crypt at a key file in a temporary folder through a system property and clear it in
 * finally, so no key reaches later tests. The request helper fakes HttpServletRequest with a
 * dynamic proxy over a map.
 */
package com.ibm.commerce.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.component.foundation.util.RequestParameterHelper;
import com.ibm.commerce.component.util.WCSessionManagementConfiguration;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.struts.WcDefaultActionForwardFactory;
import com.ibm.commerce.util.nc_crypt;

import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForward;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A secure redirect carries its parameters encrypted, and the next request reads them back (or refuses them). */
class ServletHelperTest {

	@Test
	void secureRedirectParametersComeBackDecrypted(@TempDir Path dir) throws Exception {
		// Files.writeString returns the path it wrote, so the key file's location goes straight
		// into the property the encryption code reads.
		System.setProperty(nc_crypt.KEY_FILE_PROPERTY,
				Files.writeString(dir.resolve("key"), "0123456789ABCDEF0123456789ABCDEF").toString());
		try {
			// Only the host header is given; scheme and port come from the proxy's fixed answers,
			// https and 443.
			HttpServletRequest request = request(Map.of("host", "shop.example:443"));
			TypedProperty prop = new TypedProperty();
			prop.put("URL", "OrderItemDisplay");
			prop.put("orderId", "5");
			// The assertions below expect prop's orderId to end up inside the krypto value of the
			// rewritten /OrderItemDisplay redirect rather than in its visible query.
			ActionForward forward = WcDefaultActionForwardFactory.getInstance().getWcForwardInstance(null,
					new ActionForward("/OrderItemDisplay", true), request, null, prop, true, false);

			String url = forward.getPath();
			assertTrue(url.startsWith("https://shop.example/webapp/wcs/stores/servlet/OrderItemDisplay?krypto="), url);
			assertFalse(url.contains("orderId"), url);
			// 7 is the length of "krypto=", so the substring is everything after it; it is
			// URL-decoded because the value was escaped for the query string, and getParameter
			// would hand over the decoded form.
			String krypto = URLDecoder.decode(url.substring(url.indexOf("krypto=") + 7), StandardCharsets.UTF_8);
			// A fresh request carries only the krypto parameter, as the follow-up request after
			// the redirect would.
			TypedProperty next = ServletHelper.extractRequestParameters(request(Map.of("krypto", krypto)));
			assertEquals("5", next.getString("orderId"));
			// The decrypted pairs replace the krypto parameter instead of sitting beside it.
			assertFalse(next.containsKey("krypto"));
		} finally {
			System.clearProperty(nc_crypt.KEY_FILE_PROPERTY);
		}
	}

	@Test
	void alteredEncryptedParametersAreRefused(@TempDir Path dir) throws Exception {
		System.setProperty(nc_crypt.KEY_FILE_PROPERTY,
				Files.writeString(dir.resolve("key"), "0123456789ABCDEF0123456789ABCDEF").toString());
		try {
			// The payload is encrypted with a key other than the one in the key file, so reading
			// it with the configured key must fail.
			String krypto = nc_crypt.encrypt("orderId=5", "FEDCBA9876543210FEDCBA9876543210");
			assertThrows(ECApplicationException.class,
					() -> ServletHelper.extractRequestParameters(request(Map.of("krypto", krypto))));
		} finally {
			System.clearProperty(nc_crypt.KEY_FILE_PROPERTY);
		}
	}

	@Test
	void encryptedParametersWithoutAConfiguredKeyAreRefused() {
		// Clearing the property first keeps this test independent of what an earlier test left
		// set.
		System.clearProperty(nc_crypt.KEY_FILE_PROPERTY);
		String krypto = nc_crypt.encrypt("orderId=5", "FEDCBA9876543210FEDCBA9876543210");
		assertThrows(ECApplicationException.class,
				() -> ServletHelper.extractRequestParameters(request(Map.of("krypto", krypto))));
	}

	@Test
	void parametersEncryptedWithTheMerchantKeyAreDecryptedWhenTheSessionKeyFails(@TempDir Path dir) throws Exception {
		System.setProperty(nc_crypt.KEY_FILE_PROPERTY,
				Files.writeString(dir.resolve("key"), "0123456789ABCDEF0123456789ABCDEF").toString());
		// The session key differs from the key in the file, so trying the session key fails, and
		// the assertion passes only if the helper still reads the value afterwards.
		WCSessionManagementConfiguration.setObject(WCSessionManagementConfiguration.SESSION_KEY, "FEDCBA9876543210FEDCBA9876543210");
		try {
			String krypto = nc_crypt.encrypt("orderId=5", null);
			assertEquals("5", RequestParameterHelper.extractRequestParameters(request(Map.of("krypto", krypto))).getString("orderId"));
		} finally {
			// Both settings are process-wide, so they are reset whatever the outcome.
			WCSessionManagementConfiguration.setObject(WCSessionManagementConfiguration.SESSION_KEY, null);
			System.clearProperty(nc_crypt.KEY_FILE_PROPERTY);
		}
	}

	/**
	 * Every method the code under test calls answers from the same map; getHeader and getParameter
	 * share it, so the first test's host entry is also visible as a parameter, and methods not
	 * listed return null.
	 */
	private HttpServletRequest request(Map<String, String> values) {
		return (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> switch (method.getName()) {
					case "getHeader", "getParameter" -> values.get(args[0]);
					case "getParameterNames" -> Collections.enumeration(values.keySet());
					// Absent names give null and present ones a one-element array, as the servlet
					// contract for getParameterValues has it.
					case "getParameterValues" -> values.containsKey(args[0]) ? new String[] { values.get(args[0]) } : null;
					// The only attribute is WC_servletContext, answered with a ServletContext
					// proxy whose every method returns null.
					case "getAttribute" -> "WC_servletContext".equals(args[0]) ? Proxy.newProxyInstance(getClass().getClassLoader(),
							new Class<?>[] { ServletContext.class }, (context, get, name) -> null) : null;
					// The fixed answers describe a GET of OrderItemAdd on the default https port.
					case "getServerPort" -> 443;
					case "getMethod" -> "GET";
					case "getScheme" -> "https";
					case "getRequestURI" -> "/webapp/wcs/stores/servlet/OrderItemAdd";
					case "getPathInfo" -> "/OrderItemAdd";
					default -> null;
				});
	}
}
