/*
 * Checks that the promotion client turns its method arguments into OAGIS request documents and
 * reads the answers back. An anonymous subclass replaces the document send, records each component
 * ID and request in a list, and returns a canned Show or Acknowledge answer. With the failure flag
 * set, the answer carries one response criteria entry, and each client call must then throw
 * PromotionException.
 */
package com.ibm.commerce.promotion.facade.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.AcknowledgePromotionType;
import com.ibm.commerce.promotion.facade.datatypes.GetPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ProcessPromotionType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionFactory;
import com.ibm.commerce.promotion.facade.datatypes.PromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionType;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The promotion client builds a Get request from an expression and a Process request that changes
 * the state of promotions, and refuses a response that reports an error.
 */
class PromotionFacadeClientTest {

	/**
	 * An expression with access profile IBM_Admin_Details that selects the promotion whose
	 * UniqueID is 10001.
	 */
	private static final String XPATH = "{_wcf.ap=IBM_Admin_Details}/Promotion[PromotionIdentifier[(UniqueID='10001')]]";

	@Test
	void getPromotionSendsTheExpressionAndReadsThePromotions() throws Exception {
		// Each send adds two entries: index 0 is the component ID and index 1 is the request.
		List<Object> sent = new ArrayList<>();
		List<?> promotions = client(sent, false).getPromotion("_wcf:XPath", XPATH);

		// One promotion, because the fake Show answer always holds exactly one empty promotion.
		assertEquals(1, promotions.size());
		assertEquals("com.ibm.commerce.promotion", sent.get(0));
		GetPromotionType request = (GetPromotionType) sent.get(1);
		// The client stamps its requests with version 7.0.0.1.
		assertEquals("7.0.0.1", request.getVersionID());
		// The language and the expression text are passed through unchanged into the first
		// expression of the Get verb.
		ExpressionType expression = (ExpressionType) request.getDataArea().getGet().getExpression().get(0);
		assertEquals("_wcf:XPath", expression.getExpressionLanguage());
		assertEquals(XPATH, expression.getValue());

		// A fresh list and failed=true, so the Show answer reports one error and getPromotion
		// throws rather than returning.
		assertThrows(PromotionException.class, () -> client(new ArrayList<>(), true).getPromotion("_wcf:XPath", XPATH));
	}

	@Test
	void deactivatePromotionsSendsOneActionPerPromotionOfTheStore() throws Exception {
		List<Object> sent = new ArrayList<>();
		// Two promotion IDs of store 10101 go into one Process request.
		client(sent, false).deactivatePromotion(List.of("10001", "10002"), 10101);

		ProcessPromotionType request = (ProcessPromotionType) sent.get(1);
		ActionCriteriaType criteria = (ActionCriteriaType) request.getDataArea().getProcess().getActionCriteria().get(0);
		// One action expression per promotion: two IDs give two Deactivate actions.
		assertEquals(2, criteria.getActionExpression().size());
		ActionExpressionType second = (ActionExpressionType) criteria.getActionExpression().get(1);
		assertEquals("Deactivate", second.getActionCode());
		// XPath positions count from 1, so the second action targets /Promotion[2], the second
		// promotion of the data area.
		assertTrue(second.getValue().endsWith("/Promotion[2]"), second.getValue());
		PromotionType promotion = (PromotionType) request.getDataArea().getPromotion().get(1);
		assertEquals("10002", promotion.getPromotionIdentifier().getUniqueID());
		// The int store ID 10101 reaches the request as the string "10101" in each promotion's
		// external identifier.
		assertEquals("10101", promotion.getPromotionIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID());

		// The single-ID overload fails the same way when the Acknowledge answer reports an error.
		assertThrows(PromotionException.class, () -> client(new ArrayList<>(), true).deactivatePromotion("10001", 10101));
	}

	/** The client, its documents answered here instead of by the promotion service. */
	private PromotionFacadeClient client(List<Object> sent, boolean failed) {
		// Overrides only the send step, so the request is built and the answer read by the
		// client's own code.
		return new PromotionFacadeClient() {
			@Override
			protected Object sendBusinessObjectDocument(Class aFacadeInterface, String astrComponentId, Object aRequest) {
				sent.add(astrComponentId);
				sent.add(aRequest);
				// Stays empty for a success; a failure adds one criteria with a ChangeStatus,
				// which is enough for the client to refuse the answer.
				List<ResponseActionCriteriaType> errors = new ArrayList<>();
				if (failed) {
					ResponseActionCriteriaType criteria = Oagis9Factory.eINSTANCE.createResponseActionCriteriaType();
					criteria.setChangeStatus(Oagis9Factory.eINSTANCE.createChangeStatusType());
					errors.add(criteria);
				}
				// Process requests are answered with an Acknowledge; every other request falls
				// through to a Show answer.
				if (aRequest instanceof ProcessPromotionType) {
					AcknowledgePromotionType response = PromotionFactory.eINSTANCE.createAcknowledgePromotionType();
					AcknowledgePromotionDataAreaType dataArea = PromotionFactory.eINSTANCE.createAcknowledgePromotionDataAreaType();
					dataArea.setAcknowledge(Oagis9Factory.eINSTANCE.createAcknowledgeType());
					dataArea.getAcknowledge().getResponseCriteria().addAll(errors);
					response.setDataArea(dataArea);
					return response;
				}
				ShowPromotionType response = PromotionFactory.eINSTANCE.createShowPromotionType();
				ShowPromotionDataAreaType dataArea = PromotionFactory.eINSTANCE.createShowPromotionDataAreaType();
				dataArea.setShow(Oagis9Factory.eINSTANCE.createShowType());
				// The one promotion in each Show answer is what makes getPromotion return a list
				// of size 1.
				dataArea.getPromotion().add(PromotionFactory.eINSTANCE.createPromotionType());
				dataArea.getShow().getResponseCriteria().addAll(errors);
				response.setDataArea(dataArea);
				return response;
			}
		};
	}
}
