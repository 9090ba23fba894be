package com.ibm.commerce.telesales.core;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.commerce.telesales.services.TsCommunication;
import com.ibm.commerce.telesales.widgets.controls.ControlFactory;

/**
 * The desktop client's plug-in manifests, read into an extension registry as the workbench's
 * runtime reads them, answer the extension points that the client's registries look up, and the
 * services plug-in's communication service is created through the core's factory.
 */
class PluginManifestsTest {

	static final String[] PLUGINS = { "com.ibm.commerce.telesales", "com.ibm.commerce.telesales.core",
			"com.ibm.commerce.telesales.config", "com.ibm.commerce.telesales.g11n",
			"com.ibm.commerce.telesales.resources", "com.ibm.commerce.telesales.widgets",
			"com.ibm.commerce.telesales.ui", "com.ibm.commerce.telesales.ui.impl",
			"com.ibm.commerce.telesales.services" };

	static IExtensionRegistry registry;

	@BeforeAll
	static void readManifests() throws Exception {
		Object token = new Object();
		registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), token, null);
		for (String id : PLUGINS) {
			InputStream in = PluginManifestsTest.class.getResourceAsStream("/plugins/" + id + "/plugin.xml");
			assertNotNull(in, id);
			assertTrue(registry.addContribution(in, ContributorFactorySimple.createContributor(id), false, id, null, token), id);
		}
		RegistryFactory.setDefaultRegistryProvider(() -> registry);
	}

	@Test
	void theClientsExtensionPointsAnswer() {
		for (String point : new String[] { TelesalesCommServiceFactory.COMM_SERVICES_EXTENSION_POINT_ID,
				TelesalesServiceRequestFactory.SERVICE_REQUESTS_EXTENSION_POINT_ID, ControlFactory.EXTENSION_POINT_ID,
				"com.ibm.commerce.telesales.ui.actions", "com.ibm.commerce.telesales.ui.editorPages",
				"com.ibm.commerce.telesales.ui.impl.filterDialogSections", "com.ibm.commerce.telesales.configurator",
				"com.ibm.commerce.telesales.g11n.currencyFormat", "com.ibm.commerce.telesales.resources.images",
				"com.ibm.commerce.telesales.config.autoLogon", "com.ibm.commerce.telesales.widgets.validators" }) {
			assertNotNull(registry.getExtensionPoint(point), point);
		}
		assertNull(registry.getExtensionPoint("com.ibm.commerce.telesales.ui.noSuchPoint"));
	}

	@Test
	void theCommServiceIsCreatedOnceFromTheServicesPlugin() {
		Object service = TelesalesCommServiceFactory.getCommService("com.ibm.commerce.telesales.services.TsCommunication");
		assertTrue(service instanceof TsCommunication);
		assertSame(service, TelesalesCommServiceFactory.getCommService("com.ibm.commerce.telesales.services.TsCommunication"));
		assertNull(TelesalesCommServiceFactory.getCommService("com.ibm.commerce.telesales.services.Unknown"));
	}
}
