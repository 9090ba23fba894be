/*
 * Tests ECActionForwardInstance against one web module whose redirect filter is enabled with a
 * single allowed domain. That module is installed into the shared WcsApp.configProperties before
 * each test and swapped back after it. Each test builds a request from proxies that answer only
 * the calls made during setup and forwarding, then passes it with a Struts ActionForward to the
 * constructor and reads getPath. The redirect helper sets a URL and an orderId property, so one
 * call shows both the host check and the extra property carried into the query string.
 */
package com.ibm.commerce.struts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.commerce.component.server.ConfigProperties;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebModuleConfig;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.struts.action.ActionForward;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * A store response's path: it redirects to another site only when its web module's redirect filter allows the host,
 * and a forward names its page.
 */
class ECActionForwardInstanceTest {

	/**
	 * The configuration held in WcsApp.configProperties before setup, kept so restore can put the
	 * static back for later tests in the same JVM.
	 */
	private ConfigProperties before;

	@BeforeEach
	void storeModule() throws Exception {
		WebModuleConfig module = new WebModuleConfig();
		// The module comes from inline XML: its context path, a browser adapter class for the
		// device-format lookup in request(), and a URLRedirectFilter that is enabled with one
		// AllowedDomain as its whole list.
		module.init((Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(
				"<Module name=\"RedirectStores\" contextPath=\"/webapp/wcs/stores\"><InitParameters adapters=\"com.ibm.commerce.browseradapter.HttpBrowserAdapter\"/>"
						+ "<URLRedirectFilter enable=\"true\"><AllowedDomain name=\"pay.example\"/></URLRedirectFilter></Module>")))
				.getDocumentElement());
		// Saved before the static is replaced, because the module is added to whatever singleton()
		// returns and would otherwise outlive this test.
		before = WcsApp.configProperties;
		WcsApp.configProperties = ConfigProperties.singleton();
		// The request proxies read the module back from here by name, so this must run before
		// request() is called.
		WcsApp.configProperties.addWebModule(module);
	}

	@AfterEach
	void restore() {
		// Runs even when a test fails, so the replaced static never leaks into other test classes.
		WcsApp.configProperties = before;
	}

	@Test
	void redirectToAnotherSiteNeedsAnAllowedHost() throws Exception {
		// A subdomain of the allowed domain passes, and orderId=5 is appended as a query; a host
		// outside the list makes the constructor throw ECApplicationException.
		assertEquals("https://secure.pay.example/approve?orderId=5", redirect("https://secure.pay.example/approve"));
		assertThrows(ECApplicationException.class, () -> redirect("https://evil.example/approve"));
	}

	// fault: a forward without properties failed with a system exception (null properties dereferenced)
	@Test
	void aForwardWithoutPropertiesGivesItsPath() throws Exception {
		// A non-redirect forward with null properties: "/ShopCart.jsp" comes back as
		// "ShopCart.jsp", without its leading slash.
		assertEquals("ShopCart.jsp", new ECActionForwardInstance(null, new ActionForward("/ShopCart.jsp", false), request(), null, null, false, false).getPath());
	}

	private String redirect(String url) throws Exception {
		TypedProperty prop = new TypedProperty();
		prop.put("URL", url);
		prop.put("orderId", "5");
		// The forward is marked as a redirect, so the URL property is what the host check sees;
		// the helper returns the path or lets the exception through.
		return new ECActionForwardInstance(null, new ActionForward("/OrderItemAdd", true), request(), null, prop, false, false).getPath();
	}

	private HttpServletRequest request() throws Exception {
		Map<String, Object> attributes = new HashMap<>();
		// The context answers EC_moduleConfig with the module registered in setup and gives the
		// module's name as its own; every other call returns null.
		ServletContext context = (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { ServletContext.class }, (proxy, method, args) -> switch (method.getName()) {
					case "getAttribute" -> "EC_moduleConfig".equals(args[0]) ? WcsApp.configProperties.getWebModule("RedirectStores") : null;
					case "getServletContextName" -> "RedirectStores";
					default -> null;
				});
		// Attributes live in a local map, so values set during adapter preprocessing can be read
		// back; the request is on path /OrderItemAdd, is not secure and has no parameters.
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> switch (method.getName()) {
					case "getAttribute" -> "EC_servletContext".equals(args[0]) ? context : attributes.get(args[0]);
					case "setAttribute" -> attributes.put((String) args[0], args[1]);
					case "getServletContext" -> context;
					case "getParameterNames" -> Collections.emptyEnumeration();
					case "getPathInfo" -> "/OrderItemAdd";
					case "isSecure" -> false;
					default -> null;
				});
		// as the store servlet's start of the request leaves it (WebControllerHelper.startServletRequestProcess)
		com.ibm.commerce.adapter.HttpAdapter adapter = com.ibm.commerce.adapter.DeviceFormatManager.singleton().getDeviceFormatAdapter(request, null);
		// The adapter is preprocessed before it is stored as EC_deviceAdapter, leaving the request
		// in the state that the existing comment describes.
		adapter.preprocessRequest();
		attributes.put("EC_deviceAdapter", adapter);
		return request;
	}
}
