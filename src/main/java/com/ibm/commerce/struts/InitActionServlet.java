package com.ibm.commerce.struts;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebApp;
import com.ibm.commerce.struts.config.StrutsConfigRegistry;

import javax.servlet.ServletException;

import org.apache.struts.config.ModuleConfigFactory;

/**
 * Action servlet that starts the commerce runtime before Struts loads its configuration.
 */
public class InitActionServlet extends ECActionServlet {
	private static final String	COPYRIGHT	= "(c) Copyright International Business Machines Corporation 1996,2008";

	public void init() throws ServletException {
		String configFactory = getServletConfig().getInitParameter("configFactory");
		// The factory class must be set before super.init(), which builds the module
		// configuration.
		if (configFactory != null) {
			log("init() configFactory=" + configFactory);
			ModuleConfigFactory.setFactoryClass(configFactory);
		}
		log(" init() entry");
		try {
			log(" init() entry");

			// Set flag to indicate that this is a struts instance of wcs
			WcsApp.setStrutsInstance(true);

			WebApp.init(this, true);
			log(" init() exit");

			log(getServletInfo());

			// Initialize the action url registry
			StrutsConfigRegistry.singleton().initialize();

			// Struts is initialized last, after WebApp and the URL registry are ready.
			super.init();

			// The scheduler polls its jobs once the actions that they name are registered.
			if (WcsApp.scheduler != null) {
				WcsApp.scheduler.enable(true);
			}
		} catch (Throwable t) {
			t.printStackTrace();
			log("Server initialization failed, exception=" + t);
			// A ServletException is rethrown as it is. Any other Throwable, including Errors, is
			// wrapped so the container sees the init fail.
			if (t instanceof ServletException)
				throw (ServletException) t;
			throw new ServletException(t);
		}
	}

	public void destroy() {
		// The runtime is shut down before the Struts servlet is destroyed, the reverse of init().
		WcsApp.shutdown();
		super.destroy();
	}
}
