/*
 * Overrides sendBusinessObjectDocument in an InfrastructureFacadeClient subclass to record the
 * component id and the request and to return a prepared ShowConfiguration, then checks what
 * getConfiguration sent and returned.
 */
package com.ibm.commerce.infrastructure.facade.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ibm.commerce.infrastructure.facade.InfrastructureFacadeConstants;
import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationType;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The infrastructure client sends a GetConfiguration document in its document root, stamped with the configuration BOD version. */
class InfrastructureFacadeClientTest {

	@Test
	void getConfigurationSendsTheVersionedDocument() {
		List<Object> sent = new ArrayList<>();
		ShowConfigurationType show = InfrastructureFactory.eINSTANCE.createShowConfigurationType();
		InfrastructureFacadeClient client = new InfrastructureFacadeClient() {
			@Override
			protected Object sendBusinessObjectDocument(Class aFacadeInterface, String astrComponentId, Object aRequest) {
				sent.add(astrComponentId);
				sent.add(aRequest);
				return show;
			}
		};
		GetConfigurationType get = InfrastructureFactory.eINSTANCE.createGetConfigurationType();

		// getConfiguration returns what the send returned, as the same instance.
		assertSame(show, client.getConfiguration(get));
		assertEquals(InfrastructureFacadeConstants.COMPONENT_NAME, sent.get(0));
		assertSame(get, sent.get(1));
		// The version ID is set on the caller's own request object before it is sent.
		assertEquals("7.0.0.0", get.getVersionID());
	}
}
