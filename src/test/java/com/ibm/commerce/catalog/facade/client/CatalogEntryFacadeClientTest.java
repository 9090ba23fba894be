/*
 * Checks that the catalog entry client wraps an expression language and a query in a get request,
 * sends it to the catalog component and returns the entries from the response. It also checks that
 * the client throws when the response carries action criteria. The send step is overridden so the
 * test records what is sent and builds the reply itself.
 */
package com.ibm.commerce.catalog.facade.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.commerce.catalog.facade.CatalogFacade;
import com.ibm.commerce.catalog.facade.datatypes.CatalogFactory;
import com.ibm.commerce.catalog.facade.datatypes.GetCatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogEntryDataAreaType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogEntryType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Factory;
import com.ibm.commerce.oagis9.datatypes.ResponseActionCriteriaType;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The catalog client asks the catalog service for entries by an expression, and refuses a response that reports an error. */
class CatalogEntryFacadeClientTest {

	/**
	 * Passed unchanged as the expression value, and the test expects the same string back in the
	 * sent request.
	 */
	private static final String XPATH = "{_wcf.ap=IBM_Admin_Summary}/CatalogEntry[CatalogEntryIdentifier[(UniqueID='10001')]]";

	@Test
	void getCatalogEntrySendsTheExpressionAndReadsTheEntries() throws Exception {
		List<Object> sent = new ArrayList<>();
		List<?> entries = client(sent, false).getCatalogEntry("_wcf:XPath", XPATH);

		assertEquals(1, entries.size());
		// The recorded list holds the component id first and the request document second.
		assertEquals(CatalogFacade.COMPONENT_NAME, sent.get(0));
		GetCatalogEntryType request = (GetCatalogEntryType) sent.get(1);
		// The client is expected to stamp this version id on every get request it builds.
		assertEquals("7.0.0.0", request.getVersionID());
		ExpressionType expression = (ExpressionType) request.getDataArea().getGet().getExpression().get(0);
		assertEquals("_wcf:XPath", expression.getExpressionLanguage());
		assertEquals(XPATH, expression.getValue());

		// With the failed flag set, the reply gains a response criterion with a change status, and
		// the client must turn that into CatalogEntryException.
		assertThrows(CatalogEntryException.class, () -> client(new ArrayList<>(), true).getCatalogEntry("_wcf:XPath", XPATH));
	}

	/** The client, its documents answered here instead of by the catalog service. */
	private CatalogEntryFacadeClient client(List<Object> sent, boolean failed) {
		// Only the send step is replaced, so request building and response reading still run
		// through the client's own code.
		return new CatalogEntryFacadeClient() {
			@Override
			protected Object sendBusinessObjectDocument(Class aFacadeInterface, String astrComponentId, Object aRequest) {
				sent.add(astrComponentId);
				sent.add(aRequest);
				ShowCatalogEntryType response = CatalogFactory.eINSTANCE.createShowCatalogEntryType();
				ShowCatalogEntryDataAreaType dataArea = CatalogFactory.eINSTANCE.createShowCatalogEntryDataAreaType();
				dataArea.setShow(Oagis9Factory.eINSTANCE.createShowType());
				// A single empty catalog entry is added, which is why the successful call returns
				// exactly one entry.
				dataArea.getCatalogEntry().add(CatalogFactory.eINSTANCE.createCatalogEntryType());
				// The show element is always present; only its response criteria list changes
				// between the success and failure cases.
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
