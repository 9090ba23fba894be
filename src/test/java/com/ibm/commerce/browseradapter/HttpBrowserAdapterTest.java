/*
 * Checks that the device adapter helper chooses the browser adapter named in the servlet context,
 * and that this adapter turns a servlet request into a controller request object. The request and
 * the context are dynamic proxies that answer only the methods the flow needs. Request attributes
 * are kept in a map, so anything the helper stores on the request can be read back.
 */
package com.ibm.commerce.browseradapter;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.adapter.HttpAdapter;
import com.ibm.commerce.struts.DeviceAdapterHelper;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

/** The browser adapter the web module names takes a store request: its name, parameters and SSL. */
class HttpBrowserAdapterTest {

	@Test
	void browserRequestBecomesTheControllerRequestObject() throws Exception {
		Map<String, String[]> parameters = new HashMap<>();
		// storeId has a single value and catEntryId has two, so both the single-value getter and
		// the array getter of the request parameters are checked.
		parameters.put("storeId", new String[] { "10001" });
		parameters.put("catEntryId", new String[] { "12", "13" });
		Map<String, Object> attributes = new HashMap<>();
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> switch (method.getName()) {
					case "getAttribute" -> attributes.get(args[0]);
					case "setAttribute" -> attributes.put((String) args[0], args[1]);
					case "getPathInfo" -> "/OrderItemAdd";
					case "getParameterNames" -> Collections.enumeration(parameters.keySet());
					case "getParameterValues" -> parameters.get(args[0]);
					// Returns the first value, as the servlet API does for a parameter with
					// several values, or null when the parameter is absent.
					case "getParameter" -> parameters.containsKey(args[0]) ? parameters.get(args[0])[0] : null;
					case "isSecure" -> false;
					// isSecure answers false while the scheme is https. The expected true at the
					// end therefore shows that the secure flag does not come from isSecure alone.
					case "getScheme" -> "https";
					// Any other method returns null. A method with a primitive return type that is
					// not listed here would fail when the null is unboxed.
					default -> null;
				});
		// Every call reads args[0], so a method called without arguments would fail because args
		// is null. Only WC_adapterNames yields a value, which is the browser adapter's class name.
		ServletContext context = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ServletContext.class }, (proxy, method, args) -> "WC_adapterNames".equals(args[0])
						? new String[] { "com.ibm.commerce.browseradapter.HttpBrowserAdapter" } : null);

		HttpAdapter adapter = DeviceAdapterHelper.getDeviceAdapter(request, null, context, null);
		assertInstanceOf(HttpBrowserAdapter.class, adapter);
		// A second lookup for the same request must return the same adapter instance, not a new
		// one.
		assertSame(adapter, DeviceAdapterHelper.getDeviceAdapter(request, null, context, null));

		HttpControllerRequestObject requestObject = adapter.preprocessRequest();
		// The request name is the path info without its leading slash.
		assertEquals("OrderItemAdd", requestObject.getRequestName());
		assertEquals("10001", requestObject.getRequestParameters().getString("storeId"));
		assertArrayEquals(new String[] { "12", "13" }, requestObject.getRequestParameters().getArray("catEntryId"));
		assertTrue(requestObject.getSecure());
	}
}
