package com.ibm.commerce.struts.v2;

import com.ibm.commerce.component.foundation.util.WCReadWriteLock;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.messaging.listener.TransportAdapter;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.scheduler.SchedulerComm;
import com.ibm.commerce.server.ComponentConfiguration;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.server.WebApp;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Base servlet of the request controller framework. It initializes the web
 * application on startup and shuts down the transport adapter and scheduler
 * components when it is destroyed. GET and POST requests are passed to
 * <code>processRequest</code>, which subclasses override.
 */
public class ECActionServlet extends HttpServlet
{

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private static final String CLASSNAME = ECActionServlet.class.getName();

	
	private static final String STRUTS_CONFIG_EXT_PATH = "/WEB-INF/struts-config-ext.xml";	
	private static final String STRUTS_CONFIG_MIG_PATH = "/WEB-INF/struts-config-migrate.xml";	
	private static final String PREVIEW = "preview";
	/**
	 * reentrant lock for the servlet
	 */
	private static WCReadWriteLock sEC_ACTION_SERVLET_READ_WRITE_LOCK = null;
	/**
	 * StrutsRegistry Source
	 */
	private StrutsRegistrySourceImpl iStrutsRegistrySource = null;

	/**
	 * Constructs the servlet.
	 */
	public ECActionServlet(){
		super();
	}

	/**
	 * Overridden to provide ability to enable those interested in paying
	 * attention to something that happened during servlet initialization.
	 * 
	 * See WebApp.java for more.
	 */
	public void init() throws javax.servlet.ServletException {

		final String METHODNAME = "init()";

        boolean traceEnabled = ECTrace.traceEnabled(0L);
        if (traceEnabled)
        {
            ECTrace.entry(0L, CLASSNAME, METHODNAME);
        }

		// The class-wide write lock is held across container and web application setup so that
		// startup does not overlap destroy() or other holders of the same lock.
		getReadWriteLock().preWrite();
		try {

			super.init();

			WebApp.init(this, false);
		} catch (Throwable e) {
			if(traceEnabled){
				ECTrace.trace(0L, CLASSNAME, METHODNAME, ExceptionHandler
					.convertStackTraceToString(e));
			}
			// Any failure, including an Error, is rethrown as a ServletException so the container
			// treats initialization as failed; the lock is still released in the finally block.
			throw new ServletException(e);
		} finally {
			getReadWriteLock().postWrite();
		}
        
		if (traceEnabled)
		{
		    ECTrace.exit(0L, CLASSNAME, METHODNAME);
		}
	}
	

	/**
	 * Handles GET requests.
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		processRequest(request, response);

	}


	/**
	 * Handles POST requests.
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

		processRequest(request, response);

	}

	/**
	 * Traces the request; the actual processing is done by subclasses.
	 * 
	 * @param request
	 *            HttpServletRequest
	 * @param response
	 *            HttpServletResponse
	 */
	protected void processRequest(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		final String METHODNAME = "processRequest";
		boolean traceEnabled = ECTrace.traceEnabled(0L);

		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, ServletHelper.servletRequestToString(request));
		}
		
		// The exit trace repeats the request dump because this base version does no processing of
		// its own between entry and exit.
		if (traceEnabled) {
			ECTrace.exit(0L, CLASSNAME, METHODNAME);
			ECTrace.trace(0L, this.getClass().getName(), METHODNAME, ServletHelper.servletRequestToString(request));
		}


	}
	
	
	/**
	 * Returns null when the "encoding" init parameter is not configured.
	 */
	protected String getRequestEncoding()
	{
		ServletConfig config = getServletConfig();
		return config.getInitParameter("encoding");
	}


	/**
	 * @return the read/write lock shared by all instances of this servlet
	 */
	protected WCReadWriteLock getReadWriteLock()
	{
		// Double-checked lazy creation: the second null test inside the class monitor ensures only
		// one lock is created even if several threads arrive together.
		if (sEC_ACTION_SERVLET_READ_WRITE_LOCK == null)
		{
			synchronized (ECActionServlet.class)
			{
				if (sEC_ACTION_SERVLET_READ_WRITE_LOCK == null)
				{
					sEC_ACTION_SERVLET_READ_WRITE_LOCK = new WCReadWriteLock();
				}
			}
		}
		return sEC_ACTION_SERVLET_READ_WRITE_LOCK;
	}
	
	public void destroy()
	{
        final String METHODNAME = "destroy()";
		boolean traceEnabled = ECTrace.traceEnabled(0L);

		if (traceEnabled) {
			ECTrace.entry(0L, CLASSNAME, METHODNAME);
		}
		boolean needShutDown = true;

		// Only transport adapter and scheduler components are destroyed here, and only those not
		// marked for delayed shutdown and whose status is currently true; all others are left
		// running.
		getReadWriteLock().preWrite();
		try
		{
		 	Enumeration enComponents = WcsApp.componentManager.list();
						
			while (enComponents.hasMoreElements())
			{
				String componentName = (String) enComponents.nextElement();

                ComponentConfiguration cc = WcsApp.componentManager.getComponent(componentName);
                if (cc != null && ((cc instanceof TransportAdapter) || (cc instanceof SchedulerComm)) &&
                    !WcsApp.componentManager.isDelayShutdown(componentName))
                {
                    boolean status = WcsApp.componentManager.getComponentStatus(componentName);
                    if (status)
                    {
                        if (ECTrace.traceEnabled(0L))
                        {
                            ECTrace.trace(0L, CLASSNAME, METHODNAME,
                                          "destroy component \"" + componentName + "\"? " + status);
                        }

                        WcsApp.componentManager.destroyComponent(componentName);
                    }
                }
			}
            // The container's destroy runs while the write lock is still held; the lock is
            // released and the exit trace written in finally even if a component shutdown throws.
            super.destroy();
		} finally
		{
			getReadWriteLock().postWrite();
			if (traceEnabled) {
				ECTrace.exit(0L, CLASSNAME, METHODNAME);
			}
		}		
		
	}
}
