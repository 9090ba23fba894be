package com.ibm.commerce.struts;

import com.ibm.commerce.adapter.HttpAdapter;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.ras.DDThreadContext;
import com.ibm.commerce.ras.DDThreadContextManager;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.server.ThreadContextManager;
import com.ibm.commerce.foundation.server.databaseconnection.TransactionHandle;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.commerce.webcontroller.CommandHelper;

import java.io.IOException;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.RequestProcessor;
import org.apache.struts.util.RequestUtils;

/**
 * Wraps the Struts request cycle so each request gets a thread context set up before dispatch, a
 * commit after a non-redirect forward, a rollback on any throwable, and a thread context tear-down
 * in every case.
 */
public class WcRequestProcessor extends RequestProcessor {

	/**
	 * WcRequestProcessor The main class for processing all request traffic in the MVC Struts Framework
	 *
	 * This class handles transaction tear down for each incoming request
	 *
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Software Co. 2000,2001,2003";

    /**
     * Process an HTTP request.
     *
     * @param request The servlet request we are processing
     * @param response The servlet response we are producing
     *
     * @exception IOException if an input/output error occurs
     * @exception ServletException if a processing exception occurs
     */
    public void process(HttpServletRequest request,
                        HttpServletResponse response)
        throws IOException, ServletException {
    	final String METHODNAME = "process";
    	// Never assigned, so the rollback in the catch block always receives null.
    	TransactionHandle transaction = null;

        ECTrace.entry(0L,getClass().getName(),METHODNAME);

        // store this for later use in case we need to parse it again
        request.setAttribute("WC_moduleConfig", moduleConfig);

        // Runs before the try block, so if it throws, the finally below does not run and it
        // destroys the thread context it began itself.
        DDThreadContext DD_ctxt = registerClientRequest(request, response);
		try{

	        ECTrace.trace(0L,getClass().getName(),METHODNAME,"begin transaction ");

	        if (ECTrace.traceEnabled(0L)) {
	        	StringBuffer stb = new StringBuffer();
	        	stb.append(" request Info = ").append(ECConstants.EC_CRLF);
	        	stb.append(" pathInfo = ").append(request.getPathInfo()).append(ECConstants.EC_CRLF);
	        	stb.append(" requestURI = ").append(request.getRequestURI()).append(ECConstants.EC_CRLF);
	        	stb.append(" servletPath = ").append(request.getServletPath()).append(ECConstants.EC_CRLF);
	        	stb.append(" queryString = ").append(request.getQueryString()).append(ECConstants.EC_CRLF);
	        	stb.append(" contentPath = ").append(request.getContextPath()).append(ECConstants.EC_CRLF);
	        	stb.append(" schema = ").append(request.getScheme()).append(ECConstants.EC_CRLF);
	        	stb.append(" serverPort = ").append(request.getServerPort()).append(ECConstants.EC_CRLF);
	        	stb.append(" module prefix = ").append(moduleConfig.getPrefix()).append(ECConstants.EC_CRLF);
	        	String calc_prefix = RequestUtils.getModuleConfig(request, getServletContext()).getPrefix();
	        	stb.append(" module name = ").append(calc_prefix);
	        	ECTrace.trace(0L,getClass().getName(),METHODNAME,"request details="+stb.toString());

	        }
	        // now process the request
	        super.process(request, response);

	        ECTrace.trace(0L,getClass().getName(),METHODNAME,"return from process");
			// after processing the request check the action forward. If it is not a redirect then commit the transaction
	        ActionForward forward = (ActionForward) request.getAttribute("WC_forwardConfig");
	        if (forward != null) {
	        	ECTrace.trace(0L,getClass().getName(),METHODNAME,"got forward config from attribute");
	        	// A redirect forward skips both endRequest and the commit, so only plain forwards
	        	// commit here.
	        	if (!forward.getRedirect()) {
	        		ECTrace.trace(0L,getClass().getName(),METHODNAME,"this is a forward action");
	        		// retrieve the activity token and end the request with the response data
	                ActivityToken at = (ActivityToken) request.getAttribute("ActivityToken");
	                if (at != null) {
	                	ECTrace.trace(0L,getClass().getName(),METHODNAME,"endRequest");
	                	// Ends the activity with whatever map is stored as WC_responseData, which
	                	// may be null; this happens before the commit.
	                	CommandHelper.endRequest(at, (Map) request.getAttribute("WC_responseData"));
	                }
		           	ECTrace.trace(0L,getClass().getName(),METHODNAME,"commit transaction ");
		           	// Commit comes after endRequest so that a failure in endRequest falls to the
		           	// catch and rolls back instead.
		           	TransactionManager.commit();
		           	ECTrace.trace(0L,getClass().getName(),METHODNAME,"return from commit transaction ");
	        	}
			} else {
				ECTrace.trace(0L,getClass().getName(),METHODNAME,"do not find forward in attribute");
			}

		}
		catch(Throwable t){
            // Every throwable, including errors, is caught so that the transaction is rolled back
            // before the request leaves.
            t.printStackTrace();
            ECTrace.trace(0L,getClass().getName(),METHODNAME,"exception="+t);
           	rollbackTransaction(transaction);
           	// if the exception is a checked exception then throw it up
           	if (t instanceof IOException) {
           		throw (IOException)t;
           	} else if (t instanceof ServletException) {
           		throw (ServletException)t;
           	} else {
           		// we got an unchecked exception, just wrap it
           		throw new ServletException(t.getLocalizedMessage());
           	}
		}
		finally{
			// Runs after both success and failure so the thread context never outlives the
			// request.
			unregisterClientRequest(DD_ctxt);
			if (ECTrace.traceEnabled(0L))
                ECTrace.exit(0L,getClass().getName(),METHODNAME);
		}
    }

    /**
     * Setup the client context parameters if double click handler is enabled
     * @param request  HttpRequest
     * @exception IOException under error conditions
     */
    private DDThreadContext registerClientRequest(HttpServletRequest request, HttpServletResponse resp) throws IOException {

    	// Returns null unless client info tracing is enabled; callers and unregisterClientRequest
    	// must accept a null context.
    	final String METHODNAME = "registerClientRequest";
    	DDThreadContext ctxt = null;

    	// The thread context is started before anything else here and is destroyed only in
    	// unregisterClientRequest.
    	ThreadContextManager.initThreadContext();
		try {

            if (ECTrace.traceEnabled(0L))
		ECTrace.entry(0L,getClass().getName(),METHODNAME);

		// Enabling the handler turns on client info, which guarantees that ctxt is created below
		// whenever the handler is enabled.
		if(StrutsDoubleClickHandler.isEnabled()) {
			/* If the double click handler is enabled then set the ClientInfo enabled flag to true */
			ECTrace.setClientInfoEnabled(true);
            if (ECTrace.traceEnabled(0L)) {
            	StringBuffer tb = new StringBuffer("doubleClickHandler enabled. httprequest=");
            	tb.append(request);
            	tb.append(" httpresponse=");
			tb.append(resp);
                ECTrace.trace(0L,getClass().getName(),METHODNAME,tb.toString());
			}
		}

		if (ECTrace.isClientInfoEnabled()) {

			/* Update the client context */
			ctxt = DDThreadContextManager.createThreadContext();

			ctxt.setRequest(request);
			ctxt.setResponse(resp);
			// remove the "/" from the command name string
			ctxt.setCommandName(request.getPathInfo().substring(1));

		}

            HttpAdapter adapter = DeviceAdapterHelper.getDeviceAdapter(request, resp, getServletContext(), null);
			String calc_module = RequestUtils.getModuleConfig(request, getServletContext()).getPrefix();
            // The buffer is built but never written out.
            if(ECTrace.traceEnabled(0L)) {
                StringBuffer sb = new StringBuffer(new StringBuffer("adapter name=").append
						(adapter.getDeviceFormatName()).toString());
                sb.append(new StringBuffer(" type= ").append(adapter.getDeviceFormatType()).toString());
                sb.append(new StringBuffer(" class= ").append(adapter.getClass().toString()).toString());
                sb.append(new StringBuffer(" current module=").append(calc_module).toString());
			}
			// ctxt is non-null here only because an enabled handler forced client info on above.
			if(StrutsDoubleClickHandler.isEnabled()&&isStoreCommand()) {

				ctxt.setDoubleClickCheckEnabled(adapter.isDoubleClickHandlerEnabled());
				ctxt.setUniqueSessionId(adapter.getUniqueIdentifier());
				if(ctxt.getDoubleClickCheckEnabled()) {
					/* Store the double click command in ddcmd */
					String ddcmd = request.getParameter("ddkey");
					// A ddkey request parameter takes precedence; otherwise a nested call inherits
					// the caller context's key; if neither exists the key is left unset.
					if(ddcmd!=null) {
						ctxt.setKey(ddcmd);
					} else {
						/* If this is a recursive call then use the store command from the caller context */
						if (ctxt.getCallerCtxt() != null) {
							ctxt.setKey(ctxt.getCallerCtxt().getKey());
							ECTrace.trace(0L, getClass().getName(), METHODNAME, "recursive call, use stored response ");
						}
					}
					StrutsDoubleClickHandler.registerClientRequest();
				}
			}
		} catch(Throwable t) {
            t.printStackTrace();
            // Any failure, unchecked ones included, leaves as an IOException carrying only the
            // throwable's text.
            unregisterClientRequest(ctxt);
            throw new IOException(t.toString());
		}

		return ctxt;
	}

    /**
     * unregisterClientRequest unregisters the client context and destroys the thread context
     *
     * @param ctxt ThreadContext
     */
    private void unregisterClientRequest(DDThreadContext ctxt){

    	final String METHODNAME = "unregisterClientRequest";

        if(ctxt!=null) {
        	// Unregisters with the handler only when registration could have happened, which
        	// required the double click check to be enabled.
        	if(StrutsDoubleClickHandler.isEnabled()&&ctxt.getDoubleClickCheckEnabled()) {
WcTrace.trace(this, METHODNAME, "unregister client context");
        		ECTrace.trace(0L,getClass().getName(),METHODNAME,"unregister client context");
        		StrutsDoubleClickHandler.unregisterClientRequest(ctxt);
        		ECTrace.trace(0L,getClass().getName(),METHODNAME,"client context unregistered");
			}
			DDThreadContextManager.destroy(ctxt);
		}
		ThreadContextManager.destroyThreadContext();
	}

    private void rollbackTransaction(TransactionHandle handle) {
    	TransactionManager.rollback(handle);
    }

    private boolean isStoreCommand() {
		try {
			// A missing attribute, one of another type, or any other failure counts as not a store
			// command.
			Boolean isStore = (Boolean) getServletContext().getAttribute("WC_store");
			if (isStore != null) {
				return isStore.booleanValue();
			} else {
				return false;
			}
		} catch (Throwable t) {
			t.printStackTrace();

			return false;
		}
	}

    /**
     * Traces the include path and the path resolved by the superclass.
     *
	 * @param request
	 * @param response
	 * @return the resolved path
	 */
	protected String processPath(HttpServletRequest request, HttpServletResponse response)
			throws IOException {

		final String METHODNAME = "processPath";
		// Traced only; the value is not used to resolve the path.
		String incpath = (String) request.getAttribute("javax.servlet.include.path_info");
		ECTrace.trace(0L,getClass().getName(),METHODNAME,"include path= "+incpath);
		String path = super.processPath(request, response);
		ECTrace.trace(0L,getClass().getName(),METHODNAME,"path= "+path);
		return path;
	}


	/**
	 * Forwards to the path of the view. The forward paths of the commerce forwards are relative to
	 * the web module (WcActionForwardInstance drops the leading slash); the container's dispatcher
	 * takes a path from the module's root, so a relative path is given its leading slash.
	 */
	protected void doForward(String uri, HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		super.doForward(uri.startsWith("/") ? uri : "/" + uri, request, response);
	}

}
