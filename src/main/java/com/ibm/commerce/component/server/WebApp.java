/*
 * Starts the commerce server inside the servlet container and ties each servlet and its web
 * application to its configured web module. init runs the full startup only for the servlet
 * flagged to start the server. That startup reads the configuration files into the
 * ServerConfiguration, PropertyManager and PropertiesConfigurator singletons and then starts the
 * ComponentManager. For every servlet, init then calls initWebApp and initServlet, in that order.
 * The two methods share state through static fields of WcsApp, such as configProperties,
 * storeWebModuleName and multipleStoreWARs. They also share EC_ attributes on the ServletContext,
 * which mark work already done, so each context is set up once and each servlet name once per
 * context.
 */
package com.ibm.commerce.component.server;

import com.ibm.commerce.component.util.ConfigLoader;

import java.net.URL;
import java.util.Arrays;
import java.util.Enumeration;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;

public class WebApp {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Init parameter that initServlet reads to tell widget servlets apart from the others.
	 */
	private static final String EC_INIT_PARM_ISWIDGETSERVLET = "isWidgetServlet";

	/**
	 * Main configuration, looked up on the context class loader's classpath.
	 */
	private static final String CONFIG_FILE = "config/wc-store.xml";
	/**
	 * Optional extension, looked up as a resource path inside the store web application, so it
	 * starts with a slash and is relative to that context's root.
	 */
	private static final String CONFIG_FILE_EXT = "/WEB-INF/xml/config/wc-store-ext.xml";

	/**
	 * Keeps only WebModuleConfig objects, adding them to WcsApp.configProperties; the name
	 * argument is not used, and null or any other type is ignored without error.
	 */
	public static void registerObject(String name, Object object) {
		if(object != null)
		{
			if(object instanceof WebModuleConfig)
			{
				WcsApp.configProperties.addWebModule((WebModuleConfig)object);
			}
		}
	}

	/**
	 * Looks the name up only among the web modules held in WcsApp.configProperties.
	 */
	public static Object retrieveObject(String name) {
		return WcsApp.configProperties.getWebModule(name);
	}

	public static void unregisterObject(String name) {

	}

	/**
	 * Starts the server when initServer is true (the servlet loaded at startup): the configuration
	 * files that getConfigFileNames finds are read into the server configuration and
	 * PropertyManager, PropertiesConfigurator fills WcsApp.configProperties and the
	 * ComponentManager starts the configured components. Every servlet then binds its web module
	 * and itself through initWebApp and initServlet.
	 */
	public static void init(HttpServlet servlet, boolean initServer) throws ServletException {
		String METHODNAME = "init";

		if (initServer) {
			// Resolved before the singletons are created; ServerConfiguration.getServletContext
			// may still be null here, and getConfigFileNames then searches this servlet's own
			// context.
			URL[] configFiles = getConfigFileNames(servlet);
			servlet.log(METHODNAME + ": reading configuration " + Arrays.asList(configFiles));
			try {
				WcsApp.serverConfiguration = ServerConfiguration.singleton();
				WcsApp.serverConfiguration.setConfigFileNames(configFiles);
				// The loaded entries are added to configCache, keeping anything already in it.
				WcsApp.serverConfiguration.configCache.putAll(ConfigLoader.load(configFiles));

				WcsApp.propertyManager = PropertyManager.singleton();
				WcsApp.propertyManager.initialize();
				WcsApp.propertiesConfigurator = PropertiesConfigurator.singleton();
				WcsApp.propertiesConfigurator.initialize();
				// the web server of the instance: the stores' web path and port that a request without an HTTP connection names
				WcsApp.storesWebPath = WcsApp.configProperties.getValue("WebServer/StoresWebPath");
				WcsApp.serverPort = WcsApp.configProperties.getValue("WebServer/ServerPort");
				servlet.log(METHODNAME + ": configuration read into WcsApp: " + WcsApp.configProperties);

				// Components start last, after configProperties and the web server values above
				// are in place.
				WcsApp.componentManager = ComponentManager.singleton();
				WcsApp.componentManager.initialize();
			} catch (Exception e) {
				// Any failure in loading or initialization becomes the ServletException that fails
				// this servlet's init, and setInitialized below is then skipped.
				throw new ServletException(e);
			}
			WcsApp.setInitialized();
		}

		// Runs for every servlet, whether or not it started the server.
		initWebApp(servlet);
		initServlet(servlet);
	}

	public static void initWebApp(HttpServlet servlet) throws ServletException {
		String METHODNAME = "initWebApp";
		String logmsg = null;

		ServletContext context = servlet.getServletContext();
        String contextName = "(" + context.getServletContextName() + ")";

		logmsg = METHODNAME + contextName + " entry";
		servlet.log(logmsg);

		// Keyed by the context's display name; null when no module of that name is configured.
		WebModuleConfig webConfig = WcsApp.configProperties.getWebModule(context.getServletContextName());
		String isStoreServlet = servlet.getInitParameter("isStoreServlet");
        boolean isStore = isStoreServlet != null && isStoreServlet.equalsIgnoreCase("true");
        // the module of the first store servlet is the store web module (ServerConfiguration keeps its context)
        if (isStore && WcsApp.storeWebModuleName.length() == 0) {
            WcsApp.storeWebModuleName = context.getServletContextName();
        }
        // This branch handles a store servlet in a context other than the first store module when
        // multiple store WARs are enabled: if that context has no config yet, it gets a copy of
        // the main store module's config, renamed to this context.
        if (isStore && !context.getServletContextName().equals(WcsApp.storeWebModuleName)
            && WcsApp.multipleStoreWARs) {
            logmsg = METHODNAME + ": using multiple store EARs";
            servlet.log(logmsg);
            if (webConfig == null) {
                logmsg = METHODNAME + ": create web module config for new store modules";
                servlet.log(logmsg);
                // we need to clone the config properties for the stores module
                // and update the name, path, but primarily set the servlet context
                // specific for the current EAR
                webConfig = WcsApp.configProperties.getWebModule(WcsApp.storeWebModuleName).clone();
                // the clone still has the main store module's context path, so replace it
                webConfig.setContextPath(context.getContextPath());
                webConfig.setName(context.getServletContextName());
                WcsApp.configProperties.addWebModule(webConfig);
            }
        }
		
		// EC_init is set at the end of this block, so only the first servlet initialized in a
		// context fills these attributes; later ones only log.
		if(context.getAttribute("EC_init") == null) {
			        	
			// EC_store is written here only when the servlet carries an isStoreServlet parameter,
			// and initServlet may write it again afterwards.
			if(context.getAttribute("EC_store") == null) {
				if(isStoreServlet != null) {
					logmsg = METHODNAME + ": check isStoreServlet flag";
					servlet.log(logmsg);
					
					if(isStore) {
						logmsg = METHODNAME + ": isStoreServlet set to true";
						servlet.log(logmsg);
						
						context.setAttribute("EC_store", "true"); 
						// The store context recorded here is the one getConfigFileNames searches
						// first for the extension file.
						ServerConfiguration.setServletContext(context);
					}
					else {
						logmsg = METHODNAME + ": isStoreServlet set to false";
						servlet.log(logmsg);
						
						context.setAttribute("EC_store", "false");
					}
				}
			}		

			if (webConfig != null) {
				// set servlet context to the new server context if module cfg exists
				// from loading of applications
				webConfig.setServletContext(servlet.getServletContext());
				webConfig.setServletConfig(servlet.getServletConfig());
				webConfig.setServlet(servlet);

				// EC_deviceSpecificView is only ever written as "false"; when the module has
				// device specific views the attribute stays absent.
				if (!webConfig.isDeviceSpecificView()) {
					logmsg = METHODNAME + ": no device specific view.";
					servlet.log(logmsg);
					context.setAttribute("EC_deviceSpecificView", "false");
				}

				if (webConfig.isDeviceSpecificModule()) {
					logmsg = METHODNAME + ": device specific module.";
					servlet.log(logmsg);
					
					context.setAttribute("EC_deviceSpecificModule", "true");
				}
				
				Integer devType = webConfig.getDefaultDeviceType();
				logmsg = METHODNAME + ": default device type is " + devType;
				servlet.log(logmsg);
				
				// Stored as the Integer itself, possibly null, not as a string like the flags.
				context.setAttribute("EC_defaultDeviceType", devType);

				String sslPort = webConfig.getSSLPort();
				// Only non-default ports are published: an sslPort of "8443" sets EC_SSLPort to
				// "8443", while "443", empty or null leaves it absent; the non-SSL port below does
				// the same with 80.
				if (sslPort != null && !sslPort.equalsIgnoreCase("") && !sslPort.equals("443")) {
					logmsg = METHODNAME + ": SSL Port is " + sslPort;
					servlet.log(logmsg);

					context.setAttribute("EC_SSLPort", sslPort);
				}
 
				String nonSSLPort = webConfig.getNonSSLPort();
				if ((nonSSLPort != null) && !nonSSLPort.equalsIgnoreCase("") && !nonSSLPort.equals("80")) {
					logmsg = METHODNAME + ": non SSL Port is " + nonSSLPort;
					servlet.log(logmsg);

					context.setAttribute("EC_nonSSLPort", nonSSLPort);
				}

				if (webConfig.isSSLAcceleratorEnabled()) {
					logmsg = METHODNAME + ": ssl accelerator is enabled.";
					servlet.log(logmsg);

					context.setAttribute("EC_sslAccelerator", "Enabled");

					// With the accelerator on, the inbound and outbound ports are published
					// whenever they are non-empty, with no default value skipped.
					String inSSLPort = webConfig.getInSSLPort();
					if ((inSSLPort != null) && !inSSLPort.equalsIgnoreCase("")) {
						logmsg = METHODNAME + ": in SSL Port is " + inSSLPort;
						servlet.log(logmsg);

						context.setAttribute("EC_inSSLPort", inSSLPort);
					}
					
					String inNonSSLPort = webConfig.getInNonSSLPort();
					if ((inNonSSLPort != null) && !inNonSSLPort.equalsIgnoreCase("")) {
						logmsg = METHODNAME + ": in non SSL Port is " + inNonSSLPort;
						servlet.log(logmsg);

						context.setAttribute("EC_inNonSSLPort", inNonSSLPort);

					}
					
					String outSSLPort = webConfig.getOutSSLPort();
					if ( (outSSLPort != null) && !outSSLPort.equalsIgnoreCase("")) {
						logmsg = METHODNAME + ": out SSL Port is " + outSSLPort;
						servlet.log(logmsg);

						context.setAttribute("EC_outSSLPort", outSSLPort);
					}
	 
					String outNonSSLPort = webConfig.getOutNonSSLPort();
					if ((outNonSSLPort != null) && !outNonSSLPort.equalsIgnoreCase("")) {
						logmsg = METHODNAME + ": out non SSL Port is " + outNonSSLPort;
						servlet.log(logmsg);

						context.setAttribute("EC_outNonSSLPort", outNonSSLPort);

					}
				}

				if (webConfig.isDoubleClickEnabled()) {
					logmsg = METHODNAME + ": handle double click ";
					servlet.log(logmsg);

					context.setAttribute("EC_handleDoubleClick", "true");
				}
			} else {
				// This would mean that the webconfig object does not exist
				logmsg = METHODNAME + " no web module configuration defined for " + context.getServletContextName();
				servlet.log(logmsg);
			}

			// Written even when webConfig is null; under the Servlet API a null value removes the
			// attribute instead.
			context.setAttribute("EC_moduleConfig", webConfig);

			context.setAttribute("EC_init", "true");
		}

		logmsg = METHODNAME + contextName + " end";
		servlet.log(logmsg);
	}

	/**
	 * Logs the servlet's init parameters, then, once per servlet name in a context, records in the
	 * ServletContext and ServerConfiguration whether the servlet serves stores or widgets.
	 */
	public static void initServlet(HttpServlet servlet) throws ServletException {
		String METHODNAME = "initServlet";
		String logmsg = null;
		String paramName;
		String paramValue = null;

		logmsg = METHODNAME + ": entry";
		servlet.log(logmsg);		
		
		// list the servlet init parameters
		logmsg = METHODNAME + ": Dump servlet init parameters";
		servlet.log(logmsg);

		// The null check makes a missing enumeration behave like an empty one.
		for (Enumeration e = servlet.getInitParameterNames(); e != null && e.hasMoreElements();) {
			paramName = (String) e.nextElement();
			paramValue = servlet.getInitParameter(paramName);

			if (paramValue != null)
				logmsg = METHODNAME + ": Servlet Init parameters: " + paramName + "=" + paramValue;
			else
				logmsg = METHODNAME + ": Servlet Init parameters: " + paramName + "=<<null>>";
			servlet.log(logmsg);
		}

		// list the servlet config init parameters
		logmsg = METHODNAME + ": Dump servletConfig init parameter names";
		servlet.log(logmsg);

		for (Enumeration e = servlet.getServletConfig().getInitParameterNames(); e != null && e.hasMoreElements();) {
			paramName = (String) e.nextElement();
			// Names come from the ServletConfig but values come through the servlet's
			// getInitParameter, which HttpServlet inherits from GenericServlet as a lookup in that
			// same ServletConfig.
			paramValue = servlet.getInitParameter(paramName);

			if (paramValue != null)
				logmsg = METHODNAME + ": Servlet config Init parameters: " + paramName + "=" + paramValue;
			else
				logmsg = METHODNAME + ": Servlet config Init parameters: " + paramName + "=<<null>>";
			servlet.log(logmsg);
		}

		// Check the context and set default if any
		ServletContext servletContext = servlet.getServletContext();

		// An attribute named after the servlet marks it as handled, so another servlet initialized
		// with the same name in this context skips the flags below.
		Object obj = servletContext.getAttribute(servlet.getServletName());

		if (obj == null) {
			servletContext.setAttribute(servlet.getServletName(), "true");

			logmsg = METHODNAME + ": servletName=" + servlet.getServletName();
			servlet.log(logmsg);

			String isStoreServlet = servlet.getInitParameter("isStoreServlet");
						
			if(isStoreServlet != null) {
				// The main store module counts as a store here, and so does any other store module
				// when multiple store WARs are enabled; other modules get EC_store "false".
				if (isStoreServlet.equalsIgnoreCase("true") && (servletContext.getServletContextName().equals(WcsApp.storeWebModuleName) || WcsApp.multipleStoreWARs)) {
					logmsg = METHODNAME + ": this is a stores servlet";
					servlet.log(logmsg);
					
					servletContext.setAttribute("EC_store", "true");
					// Every store servlet that reaches here replaces the ServerConfiguration
					// context, so the last one initialized is kept.
					ServerConfiguration.setServletContext(servletContext);
				}
				else {
					logmsg = METHODNAME + ": this is not a stores servlet";
					servlet.log(logmsg);
					
					// This can reverse initWebApp: a store servlet in a second store module with
					// multiple store WARs disabled got EC_store "true" there but gets "false"
					// here.
					servlet.getServletContext().setAttribute("EC_store", "false");
				}
			}

			String isWidgetServlet = servlet.getInitParameter(EC_INIT_PARM_ISWIDGETSERVLET);

			if(isWidgetServlet != null) {
				if (isWidgetServlet.equalsIgnoreCase("true")) {
					logmsg = METHODNAME + ": this is a widget servlet";
					servlet.log(logmsg);
					
					ServerConfiguration.setWidgetServletContext(servletContext);
				}
				else {
					logmsg = METHODNAME + ": this is not a widget servlet";
					servlet.log(logmsg);
					
					// Any isWidgetServlet value other than "true" writes EC_store "false",
					// replacing what the store check above wrote.
					servlet.getServletContext().setAttribute("EC_store", "false");
				}
			}
		}
		
		logmsg = METHODNAME + " exit";
		servlet.log(logmsg);
		
		return;
	}

	/**
	 * Returns the main configuration URL, followed by the extension file's URL when the store
	 * context has that file. The main URL is null when the class loader finds no such resource.
	 * The store context set by a store servlet is searched first, and this servlet's own context
	 * is used until one exists. A failed lookup, such as a malformed path, drops only the
	 * extension entry, so the array always has one or two elements.
	 */
	public static URL[] getConfigFileNames(HttpServlet servlet) throws ServletException {
		URL mainConfigRes = Thread.currentThread().getContextClassLoader().getResource(CONFIG_FILE);

		ServletContext stores = ServerConfiguration.getServletContext();

		if (stores == null) {
			stores = servlet.getServletContext();
		}

		try {
			URL configRes = stores.getResource(CONFIG_FILE_EXT);

			if (configRes != null) {
				return new URL[] { mainConfigRes, configRes };
			}
			return new URL[] { mainConfigRes };
		} catch (Exception e) {
			return new URL[] { mainConfigRes };
		}
	}

	/**
	 * Only static members are used; no instances are made.
	 */
	private WebApp() {
	}

}
