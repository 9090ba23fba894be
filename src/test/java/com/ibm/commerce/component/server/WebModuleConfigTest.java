/*
 * Loads a module definition from inline XML into WebModuleConfig and installs it in a fresh
 * ConfigProperties held in WcsApp's static field. It then checks
 * ServletHelper.checkRedirectAllowed against that module. The previous field value is restored in
 * finally so later tests see their own configuration.
 */
package com.ibm.commerce.component.server;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.server.ServletHelper;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/** A web module's redirect filter lets a response redirect only to the hosts and domains it names. */
class WebModuleConfigTest {

	@Test
	void redirectFilterAllowsOnlyItsHostsAndDomains() throws Exception {
		WebModuleConfig module = new WebModuleConfig();
		// The filter allows any host under the domain pay.example, and the host Partner.example
		// only for store 10001.
		module.init((Element) DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(
				"<Module name=\"RedirectStores\" contextPath=\"/webapp/wcs/stores\"><URLRedirectFilter enable=\"true\">"
						+ "<AllowedDomain name=\"pay.example\"/><AllowedHost name=\"Partner.example\" storeId=\"10001\"/>"
						+ "</URLRedirectFilter></Module>"))).getDocumentElement());
		ConfigProperties before = WcsApp.configProperties;
		WcsApp.configProperties = ConfigProperties.singleton();
		WcsApp.configProperties.addWebModule(module);
		try {
			assertDoesNotThrow(() -> ServletHelper.checkRedirectAllowed("https://secure.pay.example/approve", "RedirectStores", null));
			// Host matching ignores letter case here: Partner.example in the configuration accepts
			// partner.example.
			assertDoesNotThrow(() -> ServletHelper.checkRedirectAllowed("http://partner.example/", "RedirectStores", "10001"));
			// The same host is rejected for store 10002, because the allowed host entry names
			// store 10001.
			assertThrows(ECApplicationException.class,
					() -> ServletHelper.checkRedirectAllowed("http://partner.example/", "RedirectStores", "10002"));
			// evilpay.example ends in the text pay.example but is not a host under that domain, so
			// the redirect is rejected.
			assertThrows(ECApplicationException.class,
					() -> ServletHelper.checkRedirectAllowed("https://evilpay.example/approve", "RedirectStores", null));
		} finally {
			WcsApp.configProperties = before;
		}
	}
}
