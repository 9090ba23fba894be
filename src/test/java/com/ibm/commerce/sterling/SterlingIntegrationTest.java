package com.ibm.commerce.sterling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sterlingcommerce.security.dv.SCUrlValidationHost;
import com.sterlingcommerce.security.dv.SCValidationException;
import com.yantra.ypm.japi.ue.YPMUserExitHost;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;

/**
 * The order management side calls the commerce classes as its plug-ins: the configurator's URL
 * validation rule (with config/configurator_WC_InputParam.properties of the main resources) and the
 * getItemPrice user exit.
 */
class SterlingIntegrationTest {

	private static final String VALIDATOR = "com.ibm.commerce.sterling.configurator.validator.ConfiguratorURLValidator";

	private static final String PRICE_EXIT = "com.ibm.commerce.sterling.ue.ypm.WCYPMGetItemPriceUEImpl";

	@Test
	void urlValidatorAcceptsAllowedHostsAndRefusesOthers() throws Exception {
		String url = "http://localhost:8080/webapp/wcs/stores/servlet/OrderItemAdd?catEntryId=1";
		assertEquals(url, SCUrlValidationHost.validate(VALIDATOR, "Parameter(returnURL)", url));
		assertEquals("https://localhost:8443/webapp/x",
				SCUrlValidationHost.validate(VALIDATOR, "Parameter(returnURL)", "https://localhost:8443/webapp/x"));
		assertEquals("", SCUrlValidationHost.validate(VALIDATOR, "Parameter(cancelURL)", ""));
		assertThrows(SCValidationException.class, () -> SCUrlValidationHost.validate(VALIDATOR, "Parameter(returnURL)",
				"http://localhost.evil.test/webapp/wcs/stores/servlet"));
		assertThrows(SCValidationException.class, () -> SCUrlValidationHost.validate(VALIDATOR, "Parameter(returnURL)",
				"http://evil.test/webapp/wcs/stores/servlet"));
		assertThrows(SCValidationException.class,
				() -> SCUrlValidationHost.validate(VALIDATOR, "Parameter(nextURL)", url));
	}

	@Test
	void priceExitLeavesARequestWithoutAStoreUnpriced() throws Exception {
		String order = "<Order OrderNo=\"O-1\"><LineItems><LineItem ItemID=\"PART-1\" LineItemNo=\"1\" Quantity=\"1\"/>"
				+ "</LineItems></Order>";
		Document request = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new ByteArrayInputStream(order.getBytes(StandardCharsets.UTF_8)));
		Document answer = YPMUserExitHost.getItemPrice(PRICE_EXIT, request);
		String xml = YPMUserExitHost.toXml(answer);
		assertTrue(xml.contains("<LineItem ItemID=\"PART-1\" LineItemNo=\"1\" Quantity=\"1\"/>"), xml);
		assertTrue(!xml.contains("ExtendedPrice") && !xml.contains("PricingDate"), xml);
	}
}
