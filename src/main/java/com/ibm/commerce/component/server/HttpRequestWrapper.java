/*
 * Wraps a servlet request so that a dispatching caller can give the target its own path info and
 * parameters. setPathInfo stores a path and builds a request URI from the context path, servlet
 * path and that path. setParameters normalizes a map into String[] values in iOriginalParameters,
 * and resetParameters merges those with the wrapped request's current parameters into iParameters,
 * which the parameter getters serve. setAttribute and removeAttribute watch the container's
 * forward and include attributes. While a dispatch is active, path info and URI come from the
 * wrapped request, and the parameter map is rebuilt when a forward, or an include with a query
 * string, starts or ends.
 */
package com.ibm.commerce.component.server;

import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.masking.MaskingFactory;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * Request wrapper that can supply its own path info and parameters.
 */
public class HttpRequestWrapper extends HttpServletRequestWrapper {

	private static final String COPYRIGHT =
	    "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME =
	    HttpRequestWrapper.class.getName();
	
    private static final Logger LOGGER = LoggingHelper.getLogger(CLASSNAME);

	/**
	 * The merged map served by the parameter getters. resetParameters rebuilds it, and the wrapped
	 * request wins when both sources have the same name.
	 */
	private Map iParameters = new HashMap();
	private String iPathInfo = null;
	private String iRequestURI = null;
    /**
     * Caller-supplied values, normalized to String[] or null, kept so that every rebuild can start
     * from them again.
     */
    private Map iOriginalParameters = new HashMap();
    
    /**
     * Set when a forward begins and cleared when forward.request_uri is removed. While this flag
     * or iIsIncluding is set, the path and URI getters delegate to the wrapped request.
     */
    private boolean iIsForwarding = false;
    private boolean iIsIncluding = false;
    /**
     * Records that the last rebuild came from include.query_string, so that removing that
     * attribute rebuilds again only in that case.
     */
    private boolean iResetParametersBecauseOfInclude = false;

	/**
	 * @param aRequest
	 */
	public HttpRequestWrapper(HttpServletRequest aRequest) {
		super(aRequest);
        // iOriginalParameters is empty here, so iParameters starts as a copy of the wrapped
        // request's parameters.
        resetParameters();
	}

	/**
	 * @param aRequest
	 */
	public HttpRequestWrapper(HttpServletRequest aRequest, String path, Map params) {
		super(aRequest);
		this.setParameters(params);
		this.setPathInfo(path);
	}

	/**
	 * set the path info for the receiving servlet
	 * @param pathInfo
	 */
	public void setPathInfo(String pathInfo) {
        final String METHODNAME = "setPathInfo(String)";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (traceEnabled)
		{
	        Object[] param = { pathInfo };
	        LOGGER.entering(CLASSNAME,METHODNAME,param);
		}
		// A null path leaves the earlier iPathInfo and iRequestURI in place. For example, context
		// path /shop, servlet path /servlet and path info /View give /shop/servlet/View.
		if ( pathInfo != null ) {
		    iPathInfo = pathInfo;
		    
	        // Build the request URI from the context path, the servlet path
	        // and the path info. iRequestURI is used to implement
	        // getRequestURI() and getRequestURL().
	        iRequestURI= super.getContextPath();
	        if ( super.getServletPath() != null ) {
	            iRequestURI = iRequestURI + super.getServletPath();
	        }
	        if ( pathInfo != null ) {
	            iRequestURI = iRequestURI + pathInfo;
	        }
	        
	        if (traceEnabled)
	        {
	            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,"iPathInfo : " + iPathInfo);
	            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME,"iRequestURI : " + iRequestURI);
	        }

		}
        if (traceEnabled)
		{
	          LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}

	/**
	 * set the parameters for the receiving servlet
	 * @param aMap
	 */
	public void setParameters(Map aMap) {
        final String METHODNAME = "setParameters(Map)";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (traceEnabled)
		{
	        Object[] param = { PropertyHelper.getProtectedString(aMap) };
            LOGGER.entering(CLASSNAME,METHODNAME,param);
		}
        Iterator itr = aMap.keySet().iterator();
        String paramName = null;
        Object paramValue = null;
        while(itr.hasNext()) {
            paramName = (String)itr.next();
            paramValue = aMap.get(paramName);
            // Null values stay null, and a String[] is stored as given. Other arrays are converted
            // element by element with String.valueOf, keeping null elements. A single value is
            // wrapped in a one-element array, so Integer 5 becomes {"5"}.
            if ( paramValue == null ) {
                iOriginalParameters.put(paramName,paramValue);
            } else if ( paramValue.getClass().isArray() ) {
                if ( paramValue instanceof String[] ) {
                    iOriginalParameters.put(paramName,paramValue);
                } else {
                    Object[] orig_values = (Object[])paramValue;
                    String[] str_values = new String[orig_values.length];
                    for ( int i =0; i<orig_values.length; i++ ) {
                        Object value = orig_values[i];
                        if ( value == null ) {
                            str_values[i] = (String)value;
                        } else if ( value instanceof String ) {
                            str_values[i] = (String)value;
                        } else {
                            str_values[i] = String.valueOf(value);
                        }
                    }
                    iOriginalParameters.put(paramName, str_values);
                }
            } else {
                String[] values = new String[1];
                if ( paramValue instanceof String ) {
                    values[0] = (String)paramValue;
                } else {
                    values[0] = String.valueOf(paramValue);
                }
                iOriginalParameters.put(paramName, values);
            }
        }
        // The rebuild makes the new values visible, though a name the wrapped request also has
        // keeps the wrapped request's value.
        resetParameters();
        if (traceEnabled)
		{
	          LOGGER.exiting(CLASSNAME,METHODNAME);
		}

	}

	/* (non-Javadoc)
	 * @see javax.servlet.http.HttpServletRequest#getPathInfo()
	 */
	public String getPathInfo() {
	    // The supplied path is reported only outside a forward or include, so the dispatch target
	    // sees the container's own path info.
	    if ( !iIsForwarding && !iIsIncluding && iPathInfo != null ) {
	        return iPathInfo;
	    } else {
	        return super.getPathInfo();
	    }
	}

    /* (non-Javadoc)
     * @see javax.servlet.http.HttpServletRequest#getRequestURI()
     */
    public String getRequestURI() {
        if ( !iIsForwarding && !iIsIncluding && iRequestURI != null ) {
            return iRequestURI;
        } else {
            return super.getRequestURI();
        }
    }

    /* (non-Javadoc)
     * @see javax.servlet.http.HttpServletRequest#getRequestURL()
     */
    public StringBuffer getRequestURL() {
        if ( !iIsForwarding && !iIsIncluding && iRequestURI != null ) {
            // Every occurrence of the wrapped URI inside the wrapped URL is replaced with
            // iRequestURI, which keeps the scheme, host and port of the real request.
            String url = super.getRequestURL().toString();
            String uri = super.getRequestURI();
            return new StringBuffer(url.replace(uri,iRequestURI));
        } else {
            return super.getRequestURL();
        }
    }
    
	/* (non-Javadoc)
	 * @see javax.servlet.ServletRequest#getParameter(java.lang.String)
	 */
	public String getParameter(String name) {
        if ( iParameters == null ) {
            return super.getParameter(name);
        }
		// Only the first value is returned for a parameter with several values.
		String[] values = getParameterValues(name);
		if ( values != null )
			return values[0];
		else
			return null;
	}

	/* (non-Javadoc)
	 * @see javax.servlet.ServletRequest#getParameterMap()
	 */
	public Map getParameterMap() {
        if ( iParameters == null ) {
            return super.getParameterMap();
        } else {
            return iParameters;
        }
	}

	/* (non-Javadoc)
	 * @see javax.servlet.ServletRequest#getParameterNames()
	 */
	public Enumeration getParameterNames() {
        if ( iParameters == null ) {
            return super.getParameterNames();
        } else {
            Set set = iParameters.keySet();
            return Collections.enumeration(set);
        }
	}

	/* (non-Javadoc)
	 * @see javax.servlet.ServletRequest#getParameterValues(java.lang.String)
	 */
	public String[] getParameterValues(String name) {
       final String METHODNAME = "getParameterValues(String)";
       boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
       if (traceEnabled)
		{
            Object[] param = { name };
            LOGGER.entering(CLASSNAME,METHODNAME,param);
		}
       String[] result = null;
        if ( iParameters == null ) {
            result = super.getParameterValues(name);
        } else {
            // Null is returned for a name that neither source supplied.
            result =  (String[])iParameters.get(name);
        }
		if (traceEnabled)
		{
			// The result is passed through MaskingFactory before being traced, so the log gets the
			// masked form of the values.
			LOGGER.exiting(CLASSNAME,METHODNAME,MaskingFactory.singleton().mask(name, result));
		}

        return result;
	}

	/* (non-Javadoc)
	 * @see javax.servlet.ServletRequest#setAttribute(java.lang.String, java.lang.Object)
	 */
	public void setAttribute(String name, Object value) {
        final String METHODNAME = "setAttribute(String,Object)";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (traceEnabled)
		{
            String maskedValue = (value == null) ? null : MaskingFactory.singleton().mask(name, value);
            Object[] param = { name, maskedValue };
            LOGGER.entering(CLASSNAME,METHODNAME,param);
		}
	    // The forward path_info attribute always receives this wrapper's iPathInfo in place of the
	    // given value, so the forward target sees the path this wrapper supplied.
	    if ( "javax.servlet.forward.path_info".equals(name)) {
	        super.setAttribute(name,iPathInfo);
	    } else {
	        super.setAttribute(name,value);
	    }
        // A forward starting rebuilds the parameters at once so the merged map reflects the
        // wrapped request as it stands during the forward.
        if ( "javax.servlet.forward.request_uri".equals(name)) {
            iIsForwarding = true;
            resetParameters();
            iResetParametersBecauseOfInclude = false;
        } else if ( "javax.servlet.include.request_uri".equals(name)) {
            // Starting an include only switches the path getters to delegate; parameters change
            // only when include.query_string is set.
            iIsIncluding = true;
        } else if ( "javax.servlet.include.query_string".equals(name)) {
            resetParameters();
            iResetParametersBecauseOfInclude = true;
        } else if ( "com.ibm.servlet.engine.webapp.dispatch_type".equals(name) 
        		&& "forward".equals(value) ) {
                iIsForwarding = true;
                resetParameters();
                iResetParametersBecauseOfInclude = false;
        }
        if (traceEnabled)
		{
	          LOGGER.exiting(CLASSNAME,METHODNAME);
		}

	}

    /* (non-Javadoc)
     * @see javax.servlet.ServletRequest#removeAttribute(java.lang.String)
     */
    public void removeAttribute(String name) {
        final String METHODNAME = "removeAttribute(String,Object)";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (traceEnabled)
		{
	        Object[] param = { name };
	        LOGGER.entering(CLASSNAME,METHODNAME,param);
		}
        super.removeAttribute(name);
        // Ending an include restores the wrapper's own path and URI but leaves the parameters
        // alone.
        if ( "javax.servlet.include.request_uri".equals(name)) {
            iIsIncluding = false;
		} else if ( "javax.servlet.forward.request_uri".equals(name)) {
	        iIsForwarding = false;
	        resetParameters();
	        iResetParametersBecauseOfInclude = false;
		} else if ( "javax.servlet.include.query_string".equals(name) && iResetParametersBecauseOfInclude ) {
	        resetParameters();
	        iResetParametersBecauseOfInclude = false;
        }
        if (traceEnabled)
		{
	          LOGGER.exiting(CLASSNAME,METHODNAME);
		}

    }

    /**
     * Clearing first drops names that neither source still has. The parent map is put after the
     * original values, so it wins. For example, original {a:{"1"}} and parent {a:{"2"}, b:{"3"}}
     * give {a:{"2"}, b:{"3"}}.
     */
    private void resetParameters() {
        final String METHODNAME = "resetParameters()";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (traceEnabled)
		{
	          LOGGER.entering(CLASSNAME,METHODNAME);
		}
        // create a new parameter map with the iParamters and parameters
        // from the super class. Give priority to the values in super class.
	    iParameters.clear();
        iParameters.putAll(iOriginalParameters);
        // The wrapped request's map is read again on every rebuild, so it reflects that request's
        // state at the time of the call.
        Map parent = super.getParameterMap();
        if ( parent != null ) {
            iParameters.putAll(parent);
        }
        if (traceEnabled)
        {
            LOGGER.exiting(CLASSNAME,METHODNAME,PropertyHelper.getProtectedString(iParameters));
        }

    }
    
	
	
}
