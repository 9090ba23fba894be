// Stand-in for the pricing runtime that calls the getItemPrice user exit: it loads the exit class that its configuration names, hands it the XML pricing request and an environment, and writes the document the exit gives back. In a commerce installation the runtime gives its exits the commerce server's transaction manager (java:comp/UserTransaction), data source (java:comp/env/jdbc/WCDataSource: Derby in the directory that wc.database names, target/WC when unset) EJB homes and started components (config/wc-store.xml on the class path).
package com.yantra.ypm.japi.ue;

import com.yantra.yfs.japi.YFSEnvironment;

import com.ibm.commerce.component.server.ComponentManager;
import com.ibm.commerce.component.server.PropertiesConfigurator;
import com.ibm.commerce.component.server.PropertyManager;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.util.ConfigLoader;
import com.ibm.ejs.container.EJSContainer;

import java.io.File;
import java.io.StringWriter;
import java.net.URL;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.sql.DataSource;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public final class YPMUserExitHost {

	private static boolean commerceResourcesBound;

	private YPMUserExitHost() {
	}

	/**
	 * Binds the commerce server's transaction manager and data source where the exits look them
	 * up, and starts its EJB container, unless the process has them already.
	 */
	private static synchronized void bindCommerceResources(ClassLoader loader) throws Exception {
		if (commerceResourcesBound) {
			return;
		}
		InitialContext context = new InitialContext();
		try {
			context.lookup("java:comp/UserTransaction");
		} catch (NamingException e) {
			// the server's transaction manager (Geronimo's, on the run-time class path)
			bind(context, "java:comp/UserTransaction", Class.forName("org.apache.geronimo.transaction.manager.GeronimoTransactionManager")
					.getDeclaredConstructor().newInstance());
		}
		try {
			context.lookup("java:comp/env/jdbc/WCDataSource");
		} catch (NamingException e) {
			if (System.getProperty("derby.stream.error.file") == null) {
				System.setProperty("derby.stream.error.file", "target/derby.log");
			}
			// the commerce database: embedded Derby (on the run-time class path)
			DataSource dataSource = (DataSource) Class.forName("org.apache.derby.jdbc.EmbeddedDataSource").getDeclaredConstructor().newInstance();
			dataSource.getClass().getMethod("setDatabaseName", String.class).invoke(dataSource, System.getProperty("wc.database", "target/WC"));
			bind(context, "java:comp/env/jdbc/WCDataSource", dataSource);
			EJSContainer.start(loader);
		}
		if (!WcsApp.isInitialized()) {
			URL[] configFiles = { loader.getResource("config/wc-store.xml") };
			WcsApp.serverConfiguration = ServerConfiguration.singleton();
			WcsApp.serverConfiguration.setConfigFileNames(configFiles);
			WcsApp.serverConfiguration.configCache.putAll(ConfigLoader.load(configFiles));
			WcsApp.propertyManager = PropertyManager.singleton();
			WcsApp.propertyManager.initialize();
			WcsApp.propertiesConfigurator = PropertiesConfigurator.singleton();
			WcsApp.propertiesConfigurator.initialize();
			WcsApp.componentManager = ComponentManager.singleton();
			WcsApp.componentManager.initialize();
			WcsApp.setInitialized();
		}
		commerceResourcesBound = true;
	}

	/** Binds the object at the name, making the subcontexts of the name that do not exist yet. */
	private static void bind(Context context, String name, Object object) throws NamingException {
		String[] parts = name.split("/");
		Context parent = (Context) context.lookup(parts[0]);
		for (int i = 1; i < parts.length - 1; i++) {
			try {
				parent = (Context) parent.lookup(parts[i]);
			} catch (NameNotFoundException e) {
				parent = parent.createSubcontext(parts[i]);
			}
		}
		parent.rebind(parts[parts.length - 1], object);
	}

	/**
	 * @return the priced document that the exit gives back for the request
	 */
	public static Document getItemPrice(String userExitClassName, Document request) throws Exception {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		bindCommerceResources(loader);
		YPMGetItemPriceUE userExit = (YPMGetItemPriceUE) Class.forName(userExitClassName, true,
				loader).getDeclaredConstructor().newInstance();
		// The exit gets an environment that carries nothing, whereas the order management runtime
		// hands it one with the calling user, program and transaction objects.
		return userExit.getItemPrice(new YFSEnvironment() {
		}, request);
	}

	/**
	 * @return the document as XML text
	 */
	public static String toXml(Document document) throws Exception {
		StringWriter out = new StringWriter();
		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(out));
		return out.toString();
	}

	/**
	 * USEREXITCLASS REQUEST.xml: prints the document that the exit gives back.
	 */
	public static void main(String[] args) throws Exception {
		if (args.length != 2) {
			System.err.println("usage: YPMUserExitHost USEREXITCLASS REQUEST.xml");
			System.exit(2);
		}
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// the server's components started for the exit (the scheduler, the cache's invalidation threads) end with the run
		try {
			Document request = factory.newDocumentBuilder().parse(new File(args[1]));
			System.out.println(toXml(getItemPrice(args[0], request)));
		} catch (Exception e) {
			e.printStackTrace();
			System.exit(1);
		}
		System.exit(0);
	}
}
