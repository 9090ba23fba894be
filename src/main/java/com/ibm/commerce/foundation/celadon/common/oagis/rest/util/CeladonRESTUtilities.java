package com.ibm.commerce.foundation.celadon.common.oagis.rest.util;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.rest.resourcehandler.AbstractResourceHandler;
import com.ibm.commerce.rest.utils.GenericUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.Response;

import org.apache.wink.common.http.HttpStatus;

/**
 * Celadon RESTful utility methods.
 */
public class CeladonRESTUtilities 
{
    /**
     * Constants
     */
    public static final String			COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Used as the source class name in every entering/exiting trace record written by this class.
     */
    private static final String 		CLASSNAME = CeladonRESTUtilities.class.getName();
    private static final Logger 		LOGGER    = LoggingHelper.getLogger(CeladonRESTUtilities.class);
    
    /**
     * These three constants are the only non-empty values convertOperationToAction returns;
     * callers compare against them.
     */
    public static final String CREATE_ACTION = "Create";
    public static final String UPDATE_ACTION = "Update";
    public static final String DELETE_ACTION = "Delete";
    
    public static final boolean ARTICULATED_UPDATE_SUPPORT = true;

    /**
     * Sanitize generic string parameter
     * @param parameter
     * @return URL-decoded parameter, or an empty string if it is null or cannot be decoded
     */
    public static String sanitizeParameter(String parameter) 
    {
        // The trace name here reads as the double variant; trace output for this method carries
        // that label.
        final String METHODNAME = "sanitizeDoubleParameter(String)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.entering(CLASSNAME, METHODNAME, parameter);
    	}

    	// Null input yields an empty string, so callers never receive null from this method.
    	String ret = "";
    	if (parameter != null) 
    	{
    		try
    		{
    			// URL decoding turns "+" into a space and "%41" into "A"; a malformed escape such
    			// as "%4" throws IllegalArgumentException, which also yields an empty string.
    			ret = URLDecoder.decode(parameter, "UTF-8");
    		}
    		catch (UnsupportedEncodingException e)
    		{
    			// An unsupported encoding maps to the same empty string as null input.
    			ret="";
    		}
    		catch (IllegalArgumentException e)
    		{
    			ret="";
    		}
    	}
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.exiting(CLASSNAME, METHODNAME, ret);
    	}

    	return ret;
    }

    /**
     * Sanitize int parameter
     * @param parameter
     * @return parsed value, or 0 if the parameter is not a valid integer
     */
    public static Integer sanitizeIntParameter(String parameter) 
    {
        final String METHODNAME = "sanitizeDoubleParameter(String)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.entering(CLASSNAME, METHODNAME, parameter);
    	}

    	// first, sanitize
    	String clean = sanitizeParameter(parameter);
    	
    	// then convert
    	Integer ret = null;
    	try
    	{
    		// A null, empty or undecodable parameter reaches here as "", which fails parsing and
    		// so falls back to 0.
    		ret = Integer.parseInt(clean);
    	}
    	catch (NumberFormatException e)
    	{
    		// Zero is indistinguishable from a parameter that was literally "0"; so are
    		// out-of-range values like "3000000000", which also throw NumberFormatException.
    		ret = new Integer(0);
    	}
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.exiting(CLASSNAME, METHODNAME, ret);
    	}
    	
        return ret;
    }

    /**
     * Sanitize double parameter
     * @param parameter
     * @return parsed value, or 0 if the parameter is not a valid number
     */
    public static Double sanitizeDoubleParameter(String parameter) 
    {
        final String METHODNAME = "sanitizeDoubleParameter(String)";
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.entering(CLASSNAME, METHODNAME, parameter);
    	}

    	// first, sanitize
    	String clean = sanitizeParameter(parameter);

    	// then convert
    	Double ret = null;
    	try
    	{
    		// Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3"
    		// (1000.0) or "NaN", so these are not mapped to 0.
    		ret = Double.parseDouble(clean);
    	}
    	catch (NumberFormatException e)
    	{
    		ret = new Double(0);
    	}
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.exiting(CLASSNAME, METHODNAME, ret);
    	}
    	
        return ret;
    }

    /**
     * Helper method that converts operation to action (BOD verb to business object action)
     * @param operation operation verb
     * @return action operation
     */
    public static String convertOperationToAction(String operation)
    {
        final String METHODNAME = "convertOperationToAction(String)";
      	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.entering(CLASSNAME, METHODNAME, operation);
    	}

        // Any verb other than create, update or delete leaves the action as an empty string.
        String action = "";

        // The comparison ignores case, so "CREATE" and "Create" both map to CREATE_ACTION. A null
        // operation throws NullPointerException here.
        if (operation.toLowerCase().equals("create")) 
        {
            action = CeladonRESTUtilities.CREATE_ACTION;
        }
        else if (operation.toLowerCase().equals("update")) 
        {
            action = CeladonRESTUtilities.UPDATE_ACTION;
        }
        else if (operation.toLowerCase().equals("delete")) 
        {
            action = CeladonRESTUtilities.DELETE_ACTION;
        }

     	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.exiting(CLASSNAME, METHODNAME, action);
    	}

        return action;
    }
    
    /**
     * This method is for putting generic logic to handle a Map and dealing with a try/catch
     * In order to use this method, you must write the following:
     * 
     * (1) IResourceHelper.  We will call it MyRIH.
     * (2) Class extends AbstractResourceHandler.  We will call it MyRH.
     * (3) DO NOT write the method to handle the request, but instead call this method
     *     with the handler and the helper.
     * 
     * @param restHandler Feature-specific handler, which has getMapFromRequest and generateResponseFromHttpStatusCodeAndRespData methods.
     * @param restHelper helper, which contains a helper method to handle the Map.
     * @param request incoming request from the REST interface
     * @param requestOverrides extra request overrides
     * @param resourceName name of the resource that we are working with
     * @param resourceMappingKey key that we want to apply against the Map
     * @param processOrChangeVerb ChangeFoo versus ProcessFoo
     * @param path REST request path
     * @param action Create, Update, Delete
     * @param responseFormat json or XML
     * @param businessContext business context type
     * @param activityTokenCallbackHandler activity token callback handler
     * @return Response object.  Allows caller to view the output.
     */
    public static Response handleRESTRequest(AbstractResourceHandler restHandler, IResourceHelper restHelper,
    		HttpServletRequest request, Map<String, Object> requestOverrides,
    		String resourceName, String resourceMappingKey, String processOrChangeVerb,
    		String path, String action, String responseFormat, BusinessContextType businessContext,
    		CallbackHandler activityTokenCallbackHandler)
    {
        final String METHODNAME = "handleRESTRequest(AbstractResourceHandler,IResourceHelper,HttpServletRequest, Map, String, String, String, String, String, String, String, BusinessContextType, CallbackHandler)";
      	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		Object parm[] = {restHandler, restHelper, request, requestOverrides,
    				resourceName, resourceMappingKey, processOrChangeVerb,
    				path, action, responseFormat, businessContext, activityTokenCallbackHandler};
    		LOGGER.entering(CLASSNAME, METHODNAME, parm);
    	}

    	Response result = null;
    	Map<String, Object> requestMap = null;
    	Map<String, Object> responseMap = null;

    	try
    	{
    		// convert request to Map
    		if ((processOrChangeVerb.equals("Process"))&&(action.equals("Delete")))
    		{
    			 requestMap = new HashMap<String, Object>();
    		} else
    		{
    			requestMap = restHandler.getMapFromRequest(request, responseFormat);
    		}
    		
    		// apply the overrides
    		for (String prop: requestOverrides.keySet())
    		{
    			// Overrides are applied after parsing so they replace any same-named values taken
    			// from the request body. A null requestOverrides throws NullPointerException,
    			// which becomes a 500 response.
    			requestMap.put(prop, requestOverrides.get(prop));
    		}
    		
    		// processOrChange
    		responseMap = restHelper.processOrChangeNoun(requestMap, resourceName, resourceMappingKey,
    				processOrChangeVerb, action, path, businessContext, activityTokenCallbackHandler);
    		
    		// build the response in the requested format
    		result = restHandler.generateResponseFromHttpStatusCodeAndRespData(
    				responseFormat, responseMap, HttpStatus.OK);

    	} catch (AbstractBusinessObjectDocumentException pe)
    	{
    		// Business-object failures are reported as 400 with the noun-specific error data; this
    		// catch must stay before the generic Exception catch.
    		responseMap = GenericUtils.extractErrorFromBODException(
    				restHelper.getNoun(), pe);
    		result = restHandler.generateResponseFromHttpStatusCodeAndRespData(responseFormat,
    				responseMap, HttpStatus.BAD_REQUEST);

    	} catch (Exception ex)
    	{
    		if (LoggingHelper.isTraceEnabled(LOGGER))
    		{
    			// The stack trace is printed only when tracing is on; otherwise the exception text
    			// in the response body is the only record.
    			ex.printStackTrace();
    		}
    		// Any other failure, including one from response generation in the try block, becomes
    		// a 500 whose body is the exception text.
    		result = Response.status(HttpStatus.INTERNAL_SERVER_ERROR.getCode()).
    				entity("Caught exception: "+ex.toString()).build();
    		
    	}

      	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
    		LOGGER.exiting(CLASSNAME, METHODNAME);
    	}

    	return result;
    }

}
