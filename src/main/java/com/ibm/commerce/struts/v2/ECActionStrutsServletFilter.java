/*
 * Wraps the Struts 2 prepare-and-execute filter with the commerce controller's request setup and
 * error mapping. Before delegating, it copies the controller request name into the include servlet
 * path. Any Throwable from the delegate is then turned into an ECException whose properties are
 * stored on the request, instead of propagating.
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

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.dispatcher.filter.StrutsPrepareAndExecuteFilter;

/**
 * This class is the main servlet filter for the Request Controller Framework
 */
public class ECActionStrutsServletFilter extends StrutsPrepareAndExecuteFilter { 

    private static final String CLASSNAME = ECActionStrutsServletFilter.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(ECActionStrutsServletFilter.class);

    
    @Override
    public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException {
        final String METHODNAME = "doFilter";
        LOGGER.entering(CLASSNAME, METHODNAME);
        
		// These casts sit outside the try, so a non-HTTP request fails with a ClassCastException
		// that skips the error mapping below.
		HttpServletRequest request = (HttpServletRequest)req;
		HttpServletResponse response = (HttpServletResponse)res;
        boolean traceEnabled = false;
        
        if (LOGGER.isLoggable(Level.FINEST)) {
            traceEnabled = true;
            LOGGER.finest("Request =" +  ServletHelper.servletRequestToString(request));
        }
        HttpControllerRequestObject reqObj = null;
        RequestHandle handle = null;
        try
        {
            // If the EC_requestHandle attribute is missing, handle is null and the next call
            // throws inside the try, so the request gets the generic error mapping without
            // reaching Struts.
            handle = (RequestHandle) request.getAttribute("EC_requestHandle");
            reqObj = (HttpControllerRequestObject) handle.getRequestObject();
            
            if(reqObj !=null)
            {
                LOGGER.fine("set INCLUDE_SERVLET_PATH=/" + reqObj.getRequestName());
                request.setAttribute("javax.servlet.include.servlet_path", "/" +
                                     reqObj.getRequestName());
            } else
            {
                LOGGER.fine("request object is null");
            }             

            if (traceEnabled)
            {
                LOGGER.finest("doFilter, request=" + request);
            }
            
            // The chain is passed on to the Struts filter, which decides how the request is
            // served; anything it throws is handled below.
            super.doFilter(request, response, chain);

            if (traceEnabled)
            {
                LOGGER.finest("return from doFilter");
            }
            
		} catch (Throwable e)
		{
            if(traceEnabled){
            	LOGGER.finest(e.toString());
            }
            JSPHelper.setUncacheable(request, true);
			
            // check if the command is terminated
            boolean requestTerminated = false;
            ECException ece = null;
            // A TerminateRequestException root cause marks the request terminated, an ECException
            // root is reused, and any other root cause is wrapped in an ECSystemException.
            if(e instanceof ServletException) {
                Throwable rootExc = ((ServletException)e).getRootCause();
                if (rootExc != null)
                {
                    if (rootExc instanceof TerminateRequestException) {
                        if(traceEnabled){
                        	LOGGER.finest("request is terminated");
                        }
                        requestTerminated = true;
                        ece = ((TerminateRequestException) rootExc).getOriginalException();
                    } else
                    if (rootExc instanceof ECException)
                    {
                        ece = (ECException) rootExc;
                    } else
                    {
                    	ece= new ECSystemException(ECMessage._ERR_COMMAND_EXCEPTION,	CLASSNAME,
        						METHODNAME, ECMessageHelper.generateMsgParms(rootExc.toString()), rootExc);

                    }
                } 
            } 

            if (!requestTerminated)
            {
				// Reached for a ServletException without a root cause and for every other
				// Throwable, such as the exception raised when the request handle is missing.
				if (ece == null)
				{
					ece = new ECSystemException(ECMessage._ERR_COMMAND_EXCEPTION,
							CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
				}
				try {
					// With a committed response nothing is recorded and the failure ends without a
					// rethrow; otherwise the properties go into the RequestProperties attribute
					// and doFilter returns normally.
					if (!response.isCommitted()) {
						if (traceEnabled)
						{
                            LOGGER.finest("try to sent error view");
						}
                        ece.setOrginatingCommand(request.getRequestURI());
                        TypedProperty excepProperties = ExceptionHandler.getExceptionProperties(ece);
                        request.setAttribute("RequestProperties", excepProperties);
						if(traceEnabled){
                            LOGGER.finest("begin new transaction one for error view");
						}
					}
				} catch (Exception ee) {

					// Only a failure while building the error properties leaves this method,
					// logged first and wrapped in a ServletException.
					ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
							"cannot forward to error view: " + ee);
					throw new ServletException(ee);
				}
            }
            
            
		} finally
		{
            // The exit is logged only at FINEST, unlike the entering call at the start, which has
            // no such check.
            if (traceEnabled)
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
		}		
	}
}
