/*
 * Checks that a forward built by WcDefaultActionForwardFactory for a tools page turns the XML
 * property into nested maps and lists, stores them on the request as EC_XMLObject, and strips the
 * leading slash from the JSP path. The request is a proxy backed by a map, so the attribute set
 * while the forward is built can be read straight back.
 */
package com.ibm.commerce.struts;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.commerce.browseradapter.HttpBrowserAdapter;
import com.ibm.commerce.datatype.TypedProperty;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForward;
import org.junit.jupiter.api.Test;

/** A forward to a tools page hands the page the XML document the tools posted, parsed, as EC_XMLObject. */
class WcActionForwardInstanceTest {

	@Test
	void toolsXmlParameterReachesThePageAsATable() throws Exception {
		Map<String, Object> attributes = new HashMap<>();
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> switch (method.getName()) {
					case "getAttribute" -> attributes.get(args[0]);
					case "setAttribute" -> attributes.put((String) args[0], args[1]);
					case "getServletPath" -> "/ContractSave";
					default -> null;
				});
		// The device adapter is placed under WC_deviceAdapter before the forward is built.
		attributes.put("WC_deviceAdapter", new HttpBrowserAdapter(request, null));
		TypedProperty prop = new TypedProperty();
		prop.put("XML", "<Contract><name>Gold</name><term>1</term><term>2</term><owner id=\"7\"/></Contract>");

		ActionForward forward = WcDefaultActionForwardFactory.getInstance().getWcForwardInstance(null,
				new ActionForward("/tools/contract/ContractSummary.jsp"), request, null, prop, false, false);

		assertEquals("tools/contract/ContractSummary.jsp", forward.getPath());
		// The parsed result is a list of documents. A repeated element such as term becomes a list
		// ["1", "2"], a single one its text, and an empty element's attributes a map, as with
		// owner id 7.
		List<?> documents = (List<?>) attributes.get("EC_XMLObject");
		Map<?, ?> contract = (Map<?, ?>) ((Map<?, ?>) documents.get(0)).get("Contract");
		assertEquals("Gold", contract.get("name"));
		assertEquals(Arrays.asList("1", "2"), contract.get("term"));
		assertEquals("7", ((Map<?, ?>) contract.get("owner")).get("id"));
	}
}
