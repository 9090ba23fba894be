package com.ibm.commerce.struts.v2;

import com.ibm.commerce.datatype.PropertyHelper;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.webcontroller.CommandHelper;
import com.ibm.commerce.webcontroller.RequestHandle;
import com.ibm.commerce.webcontroller.WebControllerHelper;
import com.ibm.commerce.webcontroller.exception.RequestException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.servlet.ServletException;

/**
 * It is used by components to register themselves with the struts framework for invoking component services.
 * Components providing service beans also register themselves using this class.
 */

public class ComponentPlugIn {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**  The classname. */
	private static final String CLASSNAME = ComponentPlugIn.class.getName();
			
	/**  The client facade method parameter types. */
	private static final Class[] CLIENT_FACADE_METHOD_PARAMETER_TYPES = new Class[]
	{
		// NOTE: client facade methods always use the Map-based signature and always
		//       return a Map
	
		Map.class
	};
	
	/**  A collection of all the component plugins indexed by their component ID. */
	private static Map iComponents = new HashMap();

	/** The identifier for the component. */
	private String iComponentId;
	
	/** The name of the client facade class. This is the class that implements the methods that are exposed for this component. */
	private String iClientFacadeClassName;
	
	/** The loaded Class object for the client facade class. */
	private Class iClientFacadeClass;
	
	/**  The logger object. */
	private static final Logger LOGGER = LoggingHelper.getLogger(ComponentPlugIn.class);

	/** 
	 * Destroys this plug-in and cleans up any resources allocated.
	 *
	 */
	public void destroy()
	{
		final String METHODNAME = "destroy()";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {});
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/** 
	 * Initializes this plug-in and takes the necessary steps to make itself available to the Struts framework.
	 * 
	 * @throws ServletException 
	 */
	public void init() throws ServletException
	{
		// The trace name lists parameters this method does not take; only the entry and exit trace
		// output is affected.
		final String METHODNAME = "init(ActionServlet actionServlet, ModuleConfig moduleConfig)";
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
			LOGGER.entering(CLASSNAME, METHODNAME);

		// register this component so that it can be invoked later
		iComponents.put(getComponentId(), this);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Sets the component ID for this component plug-in.
	 * 
	 * @param componentId The unique component identifer for this plug-in.
	 */
	public void setComponentId(String componentId)
	{
		final String METHODNAME = "setComponentId(String componentId)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {componentId});
		
		iComponentId = componentId;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, null);
	}

	/**
	 * Returns the component ID for this component plug-in. This is the value that was specified using setComponentId(...).
	 * 
	 * @return The unique identifier for the component that registered itself using this plug-in.
	 */
	public String getComponentId()
	{
		final String METHODNAME = "getComponentId()";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {});
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, iComponentId);
		
		return iComponentId;
	}

	/**
	 * Sets the name of the client facade object class which is used to invoke service methods provided by the component. 
	 * 
	 * @param clientFacadeClassName The fully qualified name of the client facade class that should be used to invoke methods of this component.
	 */
	public void setClientFacadeClassName(String clientFacadeClassName)
	{
		final String METHODNAME = "setClientFacadeClassName(String clientFacadeClassName)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {clientFacadeClassName});
		
		iClientFacadeClassName = clientFacadeClassName;
	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Returns the name of the client facade Java class that is used to invoke service methods provided by this component.
	 * 
	 * @return The fully qualified name of the client facade class that is used to invoke service methods provided by this component.
	 */
	public String getClientFacadeClassName() 
	{
		final String METHODNAME = "getClientFacadeClassName()";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {});
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, iClientFacadeClassName);
		
		return iClientFacadeClassName;
	}

	/**
	 * Invokes a service (component method) provided by this component plugin.
	 * 
	 * @param handle The WebSphere Commerce Web Controller request handle object, which is used for obtaining command context data
	 * 	to establish the user context.
	 * @param inMap The name-value pairs expected to be input to the service method.
	 * @param methodName The name of the Java method that is to be invoked.
	 * 
	 * @return The Map of name-value pairs set by the service method as output.
	 * 
	 * @throws RequestException For any business logic or system errors that occur.
	 */
	public Map invokeService(RequestHandle handle, Map inMap, String methodName) throws RequestException
	{
		final String METHODNAME = "invokeService(RequestHandle handle, Map inMap, String methodName)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {handle, inMap, methodName});
		
		try
		{
			Object clientFacade;
			Method method;
			Object[] methodArgs;
			Map responseMap;
			boolean bGeneric;
			
			// Negotiate in the userID if "generic=false" is specified in the list of
			//   request properties.  This allows for the client to force the
			//   process in executing the command as the logon user.
			bGeneric = PropertyHelper.getBoolean(inMap, "generic");
			// The flag is read from the request's input map before the facade is loaded, so a
			// "generic" value in the input decides whose identity the service runs under for the
			// whole call.
			CommandHelper.negotiateUserId(bGeneric, handle.getViewCommandContext());
			
			// first check to see if the client facade class has been previously loaded
			if (iClientFacadeClass == null)
			{
				// load the client facade class mentioned in the configuration file
				iClientFacadeClass = Thread.currentThread().getContextClassLoader().loadClass(iClientFacadeClassName);				
			}
			
			// instantiate the client facade object
			clientFacade = iClientFacadeClass.newInstance();
			
			// locate the Java method that the client wants to invoke
			
			method = iClientFacadeClass.getMethod(methodName, CLIENT_FACADE_METHOD_PARAMETER_TYPES);
			
			// invoke the target method using the client facade object and the
			//   input parameter
			
			methodArgs = new Object[] {inMap};
		
			// A new facade instance is created on every call, so facade classes need a public
			// no-argument constructor and should not rely on state kept between calls. Only public
			// methods taking a single Map are found, and the result must be a Map or a
			// ClassCastException is raised and reported as a system error.
			responseMap = (Map) method.invoke(clientFacade, methodArgs);
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, PropertyHelper.getProtectedString(responseMap));
			
			return responseMap;
		}
		catch (Throwable t)
		{
			// Re-throw the appropriate exception
			ECException ecException = (ECException) null;
			Throwable nestedException = t;
			
			// Step through all of the possible nesting layers, in order to
			//   reach the most deeply nested target exception
			//
			if ((nestedException instanceof InvocationTargetException)
				&& (nestedException.getCause() != null))
			{
				// Reflection wraps any exception thrown by the facade method, so this unwraps one
				// InvocationTargetException layer to reach the service's own exception.
				nestedException = nestedException.getCause();
			}
			
			// Runtime wrappers are peeled off until one with no cause remains, so a checked or
			// commerce exception carried inside an unchecked one is classified by its own type.
			while ((nestedException instanceof RuntimeException)
					&& (nestedException.getCause() != null))
			{
				nestedException = nestedException.getCause();
			}
			
			// The following if statement attempts to handle BOD exceptions by 
			// converting them to App exceptions. If the nestedException is a BOD
			// exception and it contains error(s), use the error (there should be only one)
			// to create and throw an AppException, otherwise create an app exception 
			// with the original exception message information.
			if (nestedException instanceof ECException)
			{
				ecException = (ECException) nestedException;
			}
			else if(nestedException instanceof AbstractBusinessObjectDocumentException){
				// Only the first client error becomes the application exception; any further
				// errors are dropped. The cast assumes getClientErrors returns an ArrayList and a
				// non-null list.
				ArrayList errors = (ArrayList) ((AbstractBusinessObjectDocumentException)nestedException).getClientErrors();
				
				if (errors.size() > 0)
				{
					ecException = new ECApplicationException((ClientError) errors.get(0));
				}
				else
				{
					// An empty error list still produces an application exception, rather than a
					// system exception, so BOD failures are always reported as business errors.
					ecException = new ECApplicationException(
							ECMessage._ERR_GENERIC,
							CLASSNAME,
							METHODNAME,
							ECMessageHelper.generateMsgParms(nestedException),
							false);					
				}
				
				if (LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.info("Original BOD exception: " + nestedException.getMessage());
					LOGGER.info("New ecException: " + ecException.getMessage());
				}
				
			}
			else
			{
				// Always throw this one as an ECSystemException if it wasn't
				//   an ECException of some type
				ecException = new ECSystemException(
					ECMessage._ERR_GENERIC,
					CLASSNAME,
					METHODNAME,
					ECMessageHelper.generateMsgParms(nestedException),
					nestedException);
				
				// An unknown exception was thrown.  This would normally be
				//   regarded as an error condition.
				LOGGER.throwing(CLASSNAME, METHODNAME, nestedException);
			}
			
			// Every failure path rolls back the request before throwing, so no partial work from
			// the service survives an exception.
			throw WebControllerHelper.rollbackRequest(handle, ecException, true);
		}
	}
	
	/**
	 * Invokes a service provided by any component plugin. The specified component service must be in the format componentid.methodName.
	 * 
	 * @param handle The WebSphere Commerce Web Controller request handle object, which is used for obtaining command context data
	 * 	to establish the user context.
	 * @param inMap The name-value pairs expected to be input to the service method.
	 * @param componentService The name of the componentid and method that is to be invoked. It should have the form of the componentid.methodName
	 * 
	 * @return The Map of name-value pairs set by the service method as output.
	 * 
	 * @throws RequestException For any business logic or system errors that occur.
	 */
	public static Map invokeComponentService(RequestHandle handle, Map inMap, String componentService) throws RequestException
	{
		final String METHODNAME = "invokeComponentService(RequestHandle handle, Map inMap, String componentService)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object [] {handle, inMap, componentService});
	
		Map responseMap = null;
		
		// locate the last index of period in componentService
		int index = componentService.lastIndexOf(".");
		// Splitting on the last period lets component IDs contain periods, e.g. "a.b.getX" gives
		// component "a.b" and method "getX". An index of 0 (a leading period) or no period at all
		// is treated as malformed.
		if(index > 0){
			// extract the componentId
			String componentId = componentService.substring(0, index);
			
			// extract the method Name
			String methodName = componentService.substring(index + 1);
						
			ComponentPlugIn componentPlugIn = (ComponentPlugIn) iComponents.get(componentId);
			
			// An unknown component or a malformed name returns null rather than throwing, so
			// callers must handle a null response.
			if(componentPlugIn != null)
				responseMap = componentPlugIn.invokeService(handle, inMap, methodName);
			else if (LoggingHelper.isTraceEnabled(LOGGER))
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "No component found with ID " + componentId);
		}
		else{ // handle the scenario if the componentService does not have the form of componentId.methodName
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "invalid component service " + componentService);
			}		
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, PropertyHelper.getProtectedString(responseMap));
				
		return responseMap;
	}
}
