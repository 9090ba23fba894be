/*
 * Runs a configured component in place of a page: the constructor captures the forward's settings,
 * the view command context from the request's "EC_requestHandle" attribute and the forward's
 * default properties, and getPath later uses them. getPath instantiates the implementation class
 * by reflection, writes store directory and target path entries into the shared requestProperties,
 * calls a fixed series of setters, then execute, and returns "/". Any Exception on that path is
 * printed and traced, not thrown, so callers get "/" whether or not the component ran.
 */
package com.ibm.commerce.struts.v2;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ViewCommandContext;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.webcontroller.RequestHandle;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class implements IForwardInstance to allow for direct calling of components.
 * The component is called instead of a page: the getPath() method loads and 
 * executes the configured implementation class and then returns the root path.
 */

public class ECDirectActionForward implements IForwardInstance
{
    private static final String COPYRIGHT =
    "(c) Copyright International Business Machines Corporation 1996,2008";
    
	private static final String CLASSNAME     = ECDirectActionForward.class.getSimpleName();

	/**
	 * Source of the name, redirect flag, target path, store directory, implementation class and
	 * interface name; getRedirect reads it live.
	 */
	private ECActionForward forward = null;
	private ViewCommandContext commandContext = null;
	private HttpServletRequest request = null;
	private HttpServletResponse response = null;
	/**
	 * Filled once in the constructor; each getPath call passes a new TypedProperty built from it,
	 * not this object itself.
	 */
	private TypedProperty defaultProp = null;
	private TypedProperty requestProperties = null;

	private String implClassName = null;
	private String interfaceName = null;
	private String storeDir = null;
	private String name = null;
	

	public ECDirectActionForward(ActivityToken activityToken, ECActionForward forward, HttpServletRequest request, HttpServletResponse response, TypedProperty requestProperties, boolean bSecure, boolean bUseStoreDir) throws Exception
	{
		final String METHODNAME = "ECDirectActionForward";
		Object[] param = {activityToken.toString(), String.valueOf(bSecure), String.valueOf(bUseStoreDir)};
		ECTrace.entry(0L, CLASSNAME, METHODNAME, param);
		this.forward = forward;
		this.request = request;
		this.response = response;
		this.name = forward.getName();
		this.requestProperties = requestProperties;
		implClassName = forward.getImplClassName();
		interfaceName = forward.getInterfaceName();
		// The request must carry a RequestHandle under this attribute, or rh is null and the next
		// line throws a NullPointerException out of the constructor.
		RequestHandle rh =  ((RequestHandle) request.getAttribute("EC_requestHandle")); 
		commandContext = rh.getViewCommandContext();
		storeDir = forward.getStoreDir();
		
		// Copies every entry of the forward's default property map, with keys cast to String; an
		// empty map leaves it empty.
		defaultProp = new TypedProperty();
		Map defaultPropMap = this.forward.getDefaultProperties();
		Set keys = defaultPropMap.keySet();
		Iterator iterator = keys.iterator();
		while(iterator.hasNext())
        {
			String key = (String) iterator.next();
			defaultProp.put(key, defaultPropMap.get(key));
        }
		
	}
	
    protected String getEncoding() {
        // Gives null when the request properties have no "textDocumentEncoding" entry.
        return (String)requestProperties.get("textDocumentEncoding", null);
    }

    /*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.struts.v2.IForwardInstance#getPath()
	 */
	public String getPath()
	{
		final String METHODNAME = "getPath";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);
		Object object;
		Method aMethod;
		Object arguments[];
	    Class parameterTypes[];
	    Object result;
		// With no implementation class configured, no component runs and "/" is still returned.
		if(implClassName!=null)
		{
			try
			{
				Class implClass = Class.forName(implClassName);
				object = implClass.newInstance(); 
				// Only a non-empty store directory is added, and it goes into the caller's request
				// properties object, so the caller sees the change.
				if ((storeDir != null) && (!storeDir.equals(""))) {
				    requestProperties.put("storeDir", storeDir);
				}
				// The redirect flag picks the key: a redirect forward to path p stores p under
				// "redirecturl", any other forward stores it under "docname".
				if (forward.getRedirect()){
					requestProperties.put("redirecturl",forward.getPath());
				} else {
					requestProperties.put("docname",forward.getPath());
				}

				// Each setter is found by getMethod with an exact parameter type, so it must be
				// public; a missing one throws NoSuchMethodException, which skips every later
				// setter and execute.
				parameterTypes = new Class[1];
			    parameterTypes[0] = TypedProperty.class;
			    aMethod = implClass.getMethod("setRequestProperties", parameterTypes);
			    arguments = new Object[1];
			    arguments[0] = requestProperties;
			    result = aMethod.invoke(object, arguments);
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "Executed - setRequestProperties");

				parameterTypes = new Class[1];
			    parameterTypes[0] = boolean.class;
			    aMethod = implClass.getMethod("setAccCheck", parameterTypes);
			    arguments = new Object[1];
			    // Passed as false, so the component is told to skip its access check.
			    arguments[0] = Boolean.FALSE;
			    result = aMethod.invoke(object, arguments);
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "Executed - setAccCheck");

				parameterTypes = new Class[1];
			    // The setter must be declared with Integer, not int, for getMethod to find it.
			    parameterTypes[0] = Integer.class;
			    aMethod = implClass.getMethod("setCommandStoreId", parameterTypes);
			    arguments = new Object[1];
			    arguments[0] = commandContext.getStoreId();
			    result = aMethod.invoke(object, arguments);
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "Executed - setCommandStoreId");

				parameterTypes = new Class[1];
			    parameterTypes[0] = String.class;
			    aMethod = implClass.getMethod("setCommandIfName", parameterTypes);
			    arguments = new Object[1];
			    arguments[0] = interfaceName;
			    result = aMethod.invoke(object, arguments);
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "Executed - setCommandIfName");

				parameterTypes = new Class[1];
			    parameterTypes[0] = CommandContext.class;
			    aMethod = implClass.getMethod("setCommandContext", parameterTypes);
			    arguments = new Object[1];
			    arguments[0] = commandContext;
			    result = aMethod.invoke(object, arguments);
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "Executed - setCommandContext");

				// The same context object is handed over a second time, now typed as
				// ViewCommandContext.
				parameterTypes = new Class[1];
			    parameterTypes[0] = ViewCommandContext.class;
			    aMethod = implClass.getMethod("setViewCommandContext", parameterTypes);
			    arguments = new Object[1];
			    arguments[0] = commandContext;
			    result = aMethod.invoke(object, arguments);
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "Executed - setViewCommandContext");

				parameterTypes = new Class[1];
			    parameterTypes[0] = TypedProperty.class;
			    aMethod = implClass.getMethod("setDefaultProperties", parameterTypes);
			    arguments = new Object[1];
			    arguments[0] = new TypedProperty(defaultProp);
			    result = aMethod.invoke(object, arguments);
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "Executed - setDefaultProperties");

			    // Called last, so the component runs only after every setter above has succeeded.
			    parameterTypes = new Class[0];
			    aMethod = implClass.getMethod("execute", parameterTypes);
			    arguments = new Object[0];
			    result = aMethod.invoke(object, arguments);
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "Executed - execute");
			}
			catch (Exception e)
			{
				// Swallowing the exception here is what lets getPath return "/" even when loading
				// or running the component failed.
				e.printStackTrace();
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "Exception occured: " + e);
			}
		}
		ECTrace.exit(0L, CLASSNAME, METHODNAME);
		return "/";
	}
	
		
	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.struts.v2.IForwardInstance#setPath(String)
	 */
	public void setPath(String path)
	{
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.struts.v2.IForwardInstance#getRedirect()
	 */
	public boolean getRedirect()
	{
		// Read from the forward on every call rather than stored at construction.
		return forward.getRedirect();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.struts.v2.IForwardInstance#getName()
	 */
	public String getName()
	{
		return name;
	}
	
}
