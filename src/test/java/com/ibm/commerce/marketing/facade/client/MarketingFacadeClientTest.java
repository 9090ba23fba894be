/*
 * Checks that updating an image map with no source sends one Change expression for each of its
 * areas, addressed by position. An anonymous client subclass overrides changeMarketingContent,
 * records every action code and expression of the request in a list, and returns an empty respond
 * document instead of calling a service.
 */
package com.ibm.commerce.marketing.facade.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentImageMapType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingContentType;
import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The marketing client's change requests address the parts of the content they carry. */
class MarketingFacadeClientTest {

	@Test
	void imageMapWithoutSourceAddressesEachOfItsAreas() throws Exception {
		List<String> sent = new ArrayList<>();
		MarketingFacadeClient client = new MarketingFacadeClient() {
			@Override
			public RespondMarketingContentType changeMarketingContent(ChangeMarketingContentType request) {
				// A request can carry several action criteria, each with several expressions, and
				// every expression is recorded in the order it was sent.
				for (Object criteria : request.getDataArea().getChange().getActionCriteria()) {
					for (Object expression : ((ActionCriteriaType) criteria).getActionExpression()) {
						sent.add(((ActionExpressionType) expression).getActionCode() + " " + ((ActionExpressionType) expression).getValue());
					}
				}
				return MarketingFactory.eINSTANCE.createRespondMarketingContentType();
			}
		};
		MarketingContentImageMapType imageMap = MarketingFactory.eINSTANCE.createMarketingContentImageMapType();
		imageMap.getArea().add(MarketingFactory.eINSTANCE.createAreaType());
		imageMap.getArea().add(MarketingFactory.eINSTANCE.createAreaType());

		// Two areas are expected to produce exactly two expressions, with positions 1 and 2
		// counted from one.
		client.updateMarketingContentImageMap(imageMap, "7001");

		assertEquals(List.of("Change /MarketingContent[1]/MarketingContentImageMap[1]/Area[1]",
				"Change /MarketingContent[1]/MarketingContentImageMap[1]/Area[2]"), sent);
	}
}
