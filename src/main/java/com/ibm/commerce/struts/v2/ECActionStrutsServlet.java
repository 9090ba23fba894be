/*
 * Runs Struts 2 inside the servlet request path. Init first does the base servlet setup, then
 * builds one Dispatcher shared by the prepare and execute fields. Each request copies the
 * controller's request name into the include servlet path and is then prepared, mapped and
 * executed. Any failure becomes an ECException whose properties are stored on the request, unless
 * the request was terminated.
 */
package com.ibm.commerce.struts.v2;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.server.JSPHelper;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.webcontroller.HttpControllerRequestObject;
import com.ibm.commerce.webcontroller.RequestHandle;
import com.ibm.commerce.webcontroller.exception.TerminateRequestException;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.dispatcher.Dispatcher;
import org.apache.struts2.dispatcher.ExecuteOperations;
import org.apache.struts2.dispatcher.InitOperations;
import org.apache.struts2.dispatcher.PrepareOperations;
import org.apache.struts2.dispatcher.mapper.ActionMapping;
import org.apache.struts2.dispatcher.servlet.ServletHostConfig;

public class ECActionStrutsServlet extends ECActionServlet {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	private static final String CLASSNAME = ECActionStrutsServlet.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ECActionStrutsServlet.class);
	
	/**
	 * Both are built in init from the same Dispatcher and are used by every request.
	 */
	protected PrepareOperations prepare;
	protected ExecuteOperations execute;

	public ECActionStrutsServlet() {
	}

	/**
	 * Initialize the servlet.
	 * 
	 * @param filterConfig
	 *            The servlet configuration descriptor
	 * 
	 * @exception ServletException
	 *                if we cannot configure ourselves correctly
	 */
	@Override
	public void init(ServletConfig filterConfig) throws ServletException {
		final String METHODNAME = "init()";
		LOGGER.entering(CLASSNAME, METHODNAME);
		// GenericServlet.init(ServletConfig) stores the config and calls the no-argument init, so
		// the base class's locked web application setup finishes before any Struts setup starts.
		super.init(filterConfig);

		InitOperations init = new InitOperations();
		Dispatcher dispatcher = null;
		try {
			ServletHostConfig config = new ServletHostConfig(filterConfig);
			init.initLogging(config);
			dispatcher = init.initDispatcher(config);
			init.initStaticContentLoader(config, dispatcher);
			
			this.prepare = new PrepareOperations(dispatcher);
			this.execute = new ExecuteOperations(dispatcher);
		} finally {
			if (dispatcher != null) {
				dispatcher.cleanUpAfterInit();
			}
			init.cleanup();
		}
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Process an HTTP request.
	 * 
	 * @param request
	 *            The servlet request we are processing
	 * @param response
	 *            The servlet response we are creating
	 * 
	 * @exception IOException
	 *                if an input/output error occurs
	 * @exception ServletException
	 *                if a servlet exception occurs
	 */
	@Override
	@SuppressWarnings("deprecation")
	protected void processRequest(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		final String METHODNAME = "processRequest";
		LOGGER.entering(CLASSNAME, METHODNAME);
		boolean traceEnabled = false;

		if (LOGGER.isLoggable(Level.FINEST)) {
			traceEnabled = true;
			LOGGER.finest("Request =" + ServletHelper.servletRequestToString(request));
		}
		HttpControllerRequestObject reqObj = null;
		RequestHandle handle = null;
		try {
			// Without the EC_requestHandle attribute, handle is null and the next call throws;
			// that lands in the catch below and is wrapped like any other failure.
			handle = (RequestHandle) request.getAttribute("EC_requestHandle");
			reqObj = (HttpControllerRequestObject) handle.getRequestObject();

			if (reqObj != null) {
				LOGGER.fine("set INCLUDE_SERVLET_PATH=/" + reqObj.getRequestName());
				request.setAttribute("javax.servlet.include.servlet_path", "/" + reqObj.getRequestName());
			} else {
				LOGGER.fine("request object is null");
			}

			if (traceEnabled) {
				LOGGER.finest("processRequest, request=" + request);
			}

			prepare.createActionContext(request, response);
			prepare.assignDispatcherToThread();
			prepare.setEncodingAndLocale(request, response);
			// The wrapped request replaces the original, so mapping, execution and the cleanup in
			// finally all see the wrapper.
			request = prepare.wrapRequest(request);
			ActionMapping mapping = prepare.findActionMapping(request, response);

			// With no mapping, the request is offered as a static resource; if that declines, the
			// ServletException thrown here is caught by this method's own catch and, having no
			// root cause, is wrapped in a new ECSystemException.
			if (mapping == null) {
				// this is not an struts action
				boolean handled = execute.executeStaticResourceRequest(request, response);
				if (!handled) {
					// this is not Struts action or static resource
					throw new ServletException("Resource loading not supported, use the StrutsPrepareAndExecuteFilter instead.");
				}
			} else {
				execute.executeAction(request, response, mapping);
			}

		} catch (Throwable e) {
			if (traceEnabled) {
				LOGGER.finest(e.toString());
			}
			JSPHelper.setUncacheable(request, true);

			// check if the command is terminated
			boolean requestTerminated = false;
			ECException ece = null;
			// Only a ServletException is unwrapped: a TerminateRequestException root marks the
			// request terminated, an ECException root is reused, and any other root is wrapped.
			if (e instanceof ServletException) {
				Throwable rootExc = ((ServletException) e).getRootCause();
				if (rootExc != null) {
					if (rootExc instanceof TerminateRequestException) {
						if (traceEnabled) {
							LOGGER.finest("request is terminated");
						}
						requestTerminated = true;
						ece = ((TerminateRequestException) rootExc).getOriginalException();
					} else if (rootExc instanceof ECException) {
						ece = (ECException) rootExc;
					} else {
						ece = new ECSystemException(ECMessage._ERR_COMMAND_EXCEPTION, CLASSNAME, METHODNAME,
								ECMessageHelper.generateMsgParms(rootExc.toString()), rootExc);
					}
				}
			}

			// A terminated request gets no error properties and the method returns normally.
			// Otherwise, if the response is uncommitted, the properties are stored as
			// RequestProperties and the original Throwable is not rethrown; only a failure while
			// building them escapes.
			if (!requestTerminated) {
				if (ece == null) {
					ece = new ECSystemException(ECMessage._ERR_COMMAND_EXCEPTION, CLASSNAME, METHODNAME,
							ECMessageHelper.generateMsgParms(e.toString()), e);
				}
				try {
					if (!response.isCommitted()) {
						if (traceEnabled) {
							LOGGER.finest("try to sent error view");
						}
						ece.setOrginatingCommand(request.getRequestURI());
						TypedProperty excepProperties = ExceptionHandler.getExceptionProperties(ece);
						request.setAttribute("RequestProperties", excepProperties);
						if (traceEnabled) {
							LOGGER.finest("begin new transaction one for error view");
						}
					}
				} catch (Exception ee) {
					ECMessageLog.out(ECMessage._ERR_GENERIC,CLASSNAME,METHODNAME,"cannot forward to error view: " +ee);
					throw new ServletException(ee);
				}
			}
		} finally {
			prepare.cleanupRequest(request);
		}
		LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	@Override
	public void destroy() {
		// The dispatcher is released before the base destroy, which shuts down components under
		// the shared write lock.
		this.prepare.cleanupDispatcher();
		super.destroy();
	}
}
