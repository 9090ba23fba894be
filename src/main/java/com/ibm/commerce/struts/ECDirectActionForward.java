/*
 * Serves a forward marked as direct view by running a configured class instead of naming a page.
 * The constructor captures the request, its properties, the view command context from the request
 * handle and a copy of the forward's default properties. getPath then creates the class, hands it
 * this state through a fixed series of public setters and calls its execute method. getPath
 * returns "/" whether the class ran, failed or was never named.
 */
package com.ibm.commerce.struts;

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

import org.apache.struts.action.ActionForward;

public class ECDirectActionForward extends ActionForward {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = "ECDirectActionForward";  
	
	private ActionForward forward = null;
	private ViewCommandContext commandContext = null;
	private HttpServletRequest request = null;
	private HttpServletResponse response = null;
	private TypedProperty defaultProp = null;
	private TypedProperty requestProperties = null;

	private String implClassName = null;
	private String interfaceName = null;
	private String storeDir = null;
	
	public ECDirectActionForward(
		ActivityToken activityToken,
		ActionForward config,
		HttpServletRequest req,
		HttpServletResponse resp,
		TypedProperty prop,
		boolean useAcc,
		boolean useStoreDir)
		throws Exception {

		// The path is passed as null; the configured path stays in forward and is read in getPath.
		super(config.getName(), null, config.getRedirect());
		final String METHODNAME = "ECDirectActionForward";
		// Only these three values are traced; useAcc is not stored in a field.
		Object[] param = new Object[] { activityToken.toString(), String.valueOf(useAcc), String.valueOf(useStoreDir)};
		ECTrace.entry(
			0L,
			CLASSNAME,
			METHODNAME,
			param);
			forward = config;
			request = req;
			response = resp;
			requestProperties = prop;
			// The casts assume config is an ECActionForward, which is the only kind the default
			// factory sends here.
			implClassName = ((ECActionForward)config).getImplClassName();
			interfaceName = ((ECActionForward)config).getInterfaceName();
			// The request must carry a RequestHandle under EC_requestHandle, or this line throws
			// NullPointerException.
			commandContext = ((RequestHandle) req.getAttribute("EC_requestHandle")).getViewCommandContext();
			storeDir = ((ECActionForward)config).getStoreDir();
			
			// Defaults go into a fresh TypedProperty, so puts made to defaultProp leave the
			// config's map as it is.
			defaultProp = new TypedProperty();
			
			Map defaultPropMap = ((ECActionForward)config).getDefaultProperties();
			Set keys = defaultPropMap.keySet();
			
			for (Iterator it = keys.iterator(); it.hasNext();){
				String key = (String)it.next();
				defaultProp.put(key, defaultPropMap.get(key));
			}	
	}
	
	/**
	 * These constructors set only the ActionForward fields; with implClassName left null, getPath
	 * skips the reflective work and returns "/".
	 */
	public ECDirectActionForward() {
		super();
	}
	
	public ECDirectActionForward(String path) {
		super(path);
	}
	
	public ECDirectActionForward(String path, boolean redirect) {
		super(path, redirect);
	}
	
	public ECDirectActionForward(String name, String path, boolean redirect) {
		super(name, path, redirect);
	}
	
	protected String getEncoding() {
		// Reads the textDocumentEncoding request property, returning null when it is absent.
		return (String)requestProperties.get("textDocumentEncoding", null);
	}
	
	public String getPath() {
		final String METHODNAME = "getPath";
		ECTrace.entry(
			0L,
			CLASSNAME,
			METHODNAME);
			
		if (implClassName != null) {
			try {
				// The class needs a public no-argument constructor for newInstance.
				Class implClass = Class.forName(implClassName);
				Object object = implClass.newInstance();
				
				if(storeDir != null && !storeDir.equals(""))
				{
					// requestProperties is the object given to the constructor, so these added
					// keys are also seen by anyone else holding that map.
					requestProperties.put("storeDir", storeDir);
				}
				
				// Example: a redirect forward with path /Foo stores it under redirecturl,
				// otherwise under docname, for the class to read.
				if (forward.getRedirect()) {
					requestProperties.put("redirecturl", forward.getPath());
				} else {
					requestProperties.put("docname", forward.getPath());
				}

				Class[] parameterTypes = new Class[] { TypedProperty.class };
				Method aMethod;
				Object[] arguments;
				Object result;

				// getMethod finds only public methods with these exact parameter types; a missing
				// one throws NoSuchMethodException and every step after it is skipped.
				aMethod = implClass.getMethod("setRequestProperties", parameterTypes);
				arguments = new Object[] { requestProperties };
				result = aMethod.invoke(object, arguments);

				ECTrace.trace(
					0L,
					CLASSNAME,
					"getPath",
					"Executed - setRequestProperties");
				
				parameterTypes = new Class[] { boolean.class };
				aMethod = implClass.getMethod("setAccCheck", parameterTypes);
				// Access checking is set to false here whatever value the constructor received.
				arguments = new Object[] { Boolean.FALSE };
				result = aMethod.invoke(object, arguments);

				ECTrace.trace(
					0L,
					CLASSNAME,
					"getPath",
					"Executed - setAccCheck");

				// The parameter type is Integer, so a setter declared with int would not be found.
				parameterTypes = new Class[] { Integer.class };
				aMethod = implClass.getMethod("setCommandStoreId", parameterTypes);
				arguments = new Object[] { commandContext.getStoreId() };
				result = aMethod.invoke(object, arguments);

				ECTrace.trace(0L,
					CLASSNAME,
					"getPath",
					"Executed - setCommandStoreId");

				parameterTypes = new Class[] { String.class };
				aMethod = implClass.getMethod("setCommandIfName", parameterTypes);
				arguments = new Object[] { interfaceName };
				result = aMethod.invoke(object, arguments);

				ECTrace.trace(0L,
					CLASSNAME,
					"getPath",
					"Executed - setCommandIfName");

				parameterTypes = new Class[] { CommandContext.class };
				aMethod = implClass.getMethod("setCommandContext", parameterTypes);
				// The same context object is passed again below as a ViewCommandContext, so the
				// class needs both setters.
				arguments = new Object[] { commandContext };
				result = aMethod.invoke(object, arguments);
				
				ECTrace.trace(0L,
					CLASSNAME,
					"getPath",
					"Executed - setCommandContext");

				parameterTypes = new Class[] { ViewCommandContext.class };
				aMethod = implClass.getMethod("setViewCommandContext", parameterTypes);
				arguments = new Object[] { commandContext };
				result = aMethod.invoke(object, arguments);
					
				ECTrace.trace(0L,
					CLASSNAME,
					"getPath",
					"Executed - setViewCommandContext");
					
				parameterTypes = new Class[] { TypedProperty.class };
				aMethod = implClass.getMethod("setDefaultProperties", parameterTypes);
				// A new TypedProperty built from defaultProp is passed on each call rather than
				// the field itself.
				arguments = new Object[] { new TypedProperty(defaultProp) };
				result = aMethod.invoke(object, arguments);
					
				ECTrace.trace(0L,
					CLASSNAME,
					"getPath",
					"Executed - setDefaultProperties");
				
				parameterTypes = new Class[] { };
				// execute runs last, after every setter above; its return value is not used.
				aMethod = implClass.getMethod("execute", parameterTypes);
				arguments = new Object[] { };
				result = aMethod.invoke(object, arguments);
					
				ECTrace.trace(0L,
					CLASSNAME,
					"getPath",
					"Executed - execute");

					
			}catch (Exception ex) {
					// Any failure, including one thrown inside execute, is printed and traced but
					// not rethrown, so the caller still gets "/".
					ex.printStackTrace();
					ECTrace.trace(0L,
						CLASSNAME,
						"getPath",
						"Exception occured: " + ex);
					
						
			}
			
		}

		ECTrace.exit(
			0L,
			CLASSNAME,
			"getPath");
			
			return "/";
	}
}
