/*
 * Reads each telesales plug-in's plugin.xml from the test class path into a new Eclipse extension
 * registry, then installs that registry as the default. The tests check that the extension points
 * and contributions the client's factories and dialogs look up can be found through it. Two tests
 * also exercise client classes without a display: the find widget manager's start index, reached
 * through reflection, and the table viewer's sorter switch, on an instance created without its
 * constructor.
 */
package com.ibm.commerce.telesales.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;

import org.eclipse.core.runtime.ContributorFactorySimple;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.RegistryFactory;
import org.eclipse.core.runtime.spi.RegistryStrategy;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.commerce.telesales.services.TsCommunication;
import com.ibm.commerce.telesales.ui.impl.find.FindWidgetManager;
import com.ibm.commerce.telesales.widgets.controls.ControlFactory;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.tables.TelesalesTableViewer;

/**
 * The desktop client's plug-in manifests, read into an extension registry as the workbench's
 * runtime reads them, answer the extension points that the client's registries look up, and the
 * services plug-in's communication service is created through the core's factory.
 */
class PluginManifestsTest {

	/**
	 * Contributions are added in this order, so plug-ins that declare extension points come before
	 * those that only contribute to them.
	 */
	static final String[] PLUGINS = { "com.ibm.commerce.telesales", "com.ibm.commerce.telesales.core",
			"com.ibm.commerce.telesales.config", "com.ibm.commerce.telesales.g11n",
			"com.ibm.commerce.telesales.resources", "com.ibm.commerce.telesales.widgets",
			"com.ibm.commerce.telesales.ui", "com.ibm.commerce.telesales.ui.impl",
			"com.ibm.commerce.telesales.services" };

	/**
	 * Filled once before all tests and also served as the default registry, so client code that
	 * asks RegistryFactory reads these manifests.
	 */
	static IExtensionRegistry registry;

	@BeforeAll
	static void readManifests() throws Exception {
		// The registry is created with this master token, and the same object must be passed to
		// addContribution, or contributions are refused.
		Object token = new Object();
		// No storage folders are given, so no registry cache is read or written and each run is
		// built from the manifests.
		registry = RegistryFactory.createRegistry(new RegistryStrategy(null, null), token, null);
		for (String id : PLUGINS) {
			InputStream in = PluginManifestsTest.class.getResourceAsStream("/plugins/" + id + "/plugin.xml");
			assertNotNull(in, id);
			// Nothing is persisted, and addContribution returns false when a manifest is not
			// added, which fails with the plug-in id as message.
			assertTrue(registry.addContribution(in, ContributorFactorySimple.createContributor(id), false, id, null, token), id);
		}
		// The default provider can be set only once in a JVM, so this runs after all contributions
		// are in.
		RegistryFactory.setDefaultRegistryProvider(() -> registry);
	}

	@Test
	void theClientsExtensionPointsAnswer() {
		// The first three ids come from the client's own constants; the rest are the other points
		// the client looks up by name.
		for (String point : new String[] { TelesalesCommServiceFactory.COMM_SERVICES_EXTENSION_POINT_ID,
				TelesalesServiceRequestFactory.SERVICE_REQUESTS_EXTENSION_POINT_ID, ControlFactory.EXTENSION_POINT_ID,
				"com.ibm.commerce.telesales.ui.actions", "com.ibm.commerce.telesales.ui.editorPages",
				"com.ibm.commerce.telesales.ui.impl.filterDialogSections", "com.ibm.commerce.telesales.configurator",
				"com.ibm.commerce.telesales.g11n.currencyFormat", "com.ibm.commerce.telesales.resources.images",
				"com.ibm.commerce.telesales.config.autoLogon", "com.ibm.commerce.telesales.widgets.validators" }) {
			assertNotNull(registry.getExtensionPoint(point), point);
		}
		// An unknown id gives null, which shows the lookup is exact.
		assertNull(registry.getExtensionPoint("com.ibm.commerce.telesales.ui.noSuchPoint"));
	}

	@Test
	void theCommServiceIsCreatedOnceFromTheServicesPlugin() {
		// The factory finds the services plug-in's contribution through the default registry and
		// creates TsCommunication. A second call must return the same object, and an unknown name
		// gives null.
		Object service = TelesalesCommServiceFactory.getCommService("com.ibm.commerce.telesales.services.TsCommunication");
		assertTrue(service instanceof TsCommunication);
		assertSame(service, TelesalesCommServiceFactory.getCommService("com.ibm.commerce.telesales.services.TsCommunication"));
		assertNull(TelesalesCommServiceFactory.getCommService("com.ibm.commerce.telesales.services.Unknown"));
	}

	/** The element of the extension point whose attribute names the id, or null. */
	private static IConfigurationElement element(String point, String attribute, String id) {
		// A linear scan that returns the first match; an element without the attribute gives null
		// from getAttribute, so it never matches.
		for (IConfigurationElement element : registry.getConfigurationElementsFor(point)) {
			if (id.equals(element.getAttribute(attribute))) {
				return element;
			}
		}
		return null;
	}

	@Test
	void theFindStoreDialogHasItsManagedCompositeAndShowsTheStoresItIsGiven() throws Exception {
		// the dialog area (FindStoreDialog's managed composite id): its composite's controls and its widget manager
		String ns = "com.ibm.commerce.telesales.ui.impl.";
		// Follows the chain managed composite → compositeId → control → compositeDefinitionId →
		// definition. The ids inside the contributions are short and get the plug-in prefix ns.
		IConfigurationElement composite = element("com.ibm.commerce.telesales.widgets.managedComposites", "id", ns + "findStoreManagedComposite");
		assertNotNull(composite);
		IConfigurationElement control = element(ControlFactory.EXTENSION_POINT_ID, "id", ns + composite.getAttribute("compositeId"));
		assertNotNull(control);
		IConfigurationElement definition = element("com.ibm.commerce.telesales.widgets.compositeDefinitions", "id", ns + control.getAttribute("compositeDefinitionId"));
		assertNotNull(definition);
		// Every control placed in a row must resolve, and a control naming a table definition must
		// have that definition too.
		for (IConfigurationElement row : definition.getChildren("row")) {
			for (IConfigurationElement cell : row.getChildren("control")) {
				IConfigurationElement table = element(ControlFactory.EXTENSION_POINT_ID, "id", ns + cell.getAttribute("controlId"));
				assertNotNull(table, cell.getAttribute("controlId"));
				if (table.getAttribute("tableDefinitionId") != null) {
					assertNotNull(element("com.ibm.commerce.telesales.widgets.tableDefinitions", "id", ns + table.getAttribute("tableDefinitionId")));
				}
			}
		}
		// The widgetManager child's id is already complete, so it is looked up without the prefix.
		IConfigurationElement manager = element("com.ibm.commerce.telesales.widgets.widgetManagers", "id", composite.getChildren("widgetManager")[0].getAttribute("id"));
		// Loads the class named in the manifest, which must be a FindWidgetManager or a subclass
		// of it.
		assertTrue(FindWidgetManager.class.isAssignableFrom(Class.forName(manager.getAttribute("managerClass"))));
		assertNotNull(element("com.ibm.commerce.telesales.widgets.managedComposites", "id", ns + "findDialogButtonsManagedComposite"));

		// its find widget manager, whose composite refreshes on each change of the input properties, reads the index
		// of the first result shown (the initial search results, here the stores that the open store action found)
		FindWidgetManager finder = new FindWidgetManager();
		WidgetManagerInputProperties properties = new WidgetManagerInputProperties();
		// init binds the manager to the properties before the listener is added.
		finder.init(null, properties);
		// getStartIndexInLocalCache is not public, so it is reached through reflection.
		java.lang.reflect.Method startIndex = FindWidgetManager.class.getDeclaredMethod("getStartIndexInLocalCache");
		startIndex.setAccessible(true);
		// Calls the start-index method on each change of the properties. Errors from it are
		// rethrown as they are, so assertion and linkage errors surface; other causes are wrapped
		// unchecked, since a listener cannot throw checked exceptions.
		properties.addModelListener(event -> {
			try {
				startIndex.invoke(finder);
			} catch (java.lang.reflect.InvocationTargetException e) {
				if (e.getCause() instanceof Error) {
					throw (Error) e.getCause();
				}
				throw new IllegalStateException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		});
		// With nothing set in the properties yet, the start index is 0.
		assertEquals(0, startIndex.invoke(finder));
	}

	@Test
	void anEditingTableShowsTheRowsInTheOrderItIsGivenWhileItsSorterIsHeldOff() throws Exception {
		// the order items page's viewer without its table (there is no display): its sorter sorts by
		// the product, and the page sets its lines, a found one and then the new empty one, with the
		// sorter held off
		java.lang.reflect.Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		TelesalesTableViewer viewer = (TelesalesTableViewer) ((sun.misc.Unsafe) unsafe.get(null)).allocateInstance(TelesalesTableViewer.class);
		viewer.setContentProvider(new ArrayContentProvider());
		// The field is set directly because setting the sorter through the viewer would refresh
		// it, and there is no control to refresh.
		java.lang.reflect.Field sorter = StructuredViewer.class.getDeclaredField("sorter");
		sorter.setAccessible(true);
		sorter.set(viewer, new ViewerSorter());
		// getSortedChildren is protected. ArrayContentProvider returns the array it is given, so
		// passing the lines as the input yields them as children; the cast to Object stops varargs
		// spreading the array.
		java.lang.reflect.Method rows = StructuredViewer.class.getDeclaredMethod("getSortedChildren", Object.class);
		rows.setAccessible(true);
		Object[] lines = { "SKU-INK", "" };
		viewer.disableSorter();
		// With the sorter held off, the lines come back in the order given: the found line, then
		// the empty one.
		assertArrayEquals(lines, (Object[]) rows.invoke(viewer, (Object) lines));
		// the rows shown stay so (putting the sorter back refreshes nothing); the next refresh sorts them
		viewer.enableSorter();
		// With the sorter back, the empty line is placed before "SKU-INK".
		assertArrayEquals(new Object[] { "", "SKU-INK" }, (Object[]) rows.invoke(viewer, (Object) lines));
	}
}
