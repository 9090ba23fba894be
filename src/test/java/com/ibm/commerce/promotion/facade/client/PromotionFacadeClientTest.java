package com.ibm.commerce.promotion.facade.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.promotion.facade.datatypes.GetPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionFactory;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionType;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The promotion client builds a Get request from an expression, reads the promotions shown, and refuses a response that reports an error. */
class PromotionFacadeClientTest {

	private static final String XPATH = "{_wcf.ap=IBM_Admin_Details}/Promotion[PromotionIdentifier[(UniqueID='10001')]]";

	@Test
	void getPromotionSendsTheExpressionAndReadsThePromotions() throws Exception {
		List<Object> sent = new ArrayList<>();
		List<?> promotions = client(sent, false).getPromotion("_wcf:XPath", XPATH);

		assertEquals(1, promotions.size());
		assertEquals("com.ibm.commerce.promotion", sent.get(0));
		GetPromotionType request = (GetPromotionType) sent.get(1);
		assertEquals("7.0.0.1", request.getVersionID());
		ExpressionType expression = (ExpressionType) request.getDataArea().getGet().getExpression().get(0);
		assertEquals("_wcf:XPath", expression.getExpressionLanguage());
		assertEquals(XPATH, expression.getValue());

		assertThrows(PromotionException.class, () -> client(new ArrayList<>(), true).getPromotion("_wcf:XPath", XPATH));
	}

	/** The client, its documents answered here instead of by the promotion service. */
	private PromotionFacadeClient client(List<Object> sent, boolean failed) {
		return new PromotionFacadeClient() {
			@Override
			protected Object sendBusinessObjectDocument(Class aFacadeInterface, String astrComponentId, Object aRequest) {
				sent.add(astrComponentId);
				sent.add(aRequest);
				ShowPromotionType response = PromotionFactory.eINSTANCE.createShowPromotionType();
				ShowPromotionDataAreaType dataArea = PromotionFactory.eINSTANCE.createShowPromotionDataAreaType();
				dataArea.setShow(Oagis9Factory.eINSTANCE.createShowType());
				dataArea.getPromotion().add(PromotionFactory.eINSTANCE.createPromotionType());
				if (failed) {
					ResponseActionCriteriaType criteria = Oagis9Factory.eINSTANCE.createResponseActionCriteriaType();
					criteria.setChangeStatus(Oagis9Factory.eINSTANCE.createChangeStatusType());
					dataArea.getShow().getResponseCriteria().add(criteria);
				}
				response.setDataArea(dataArea);
				return response;
			}
		};
	}
}
