/*
 * Loads a web component service class by name and makes one instance of it when the entry is
 * built. getMethod then resolves, by method name, the public methods of that instance that take
 * exactly an ActivityToken and a Map. It keeps each answer, found or not, in a map that all
 * calling threads share.
 */
package com.ibm.commerce.webcontroller;

import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.ras.ECTrace;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * A web component service that a web action calls by name ("service/method"): the service object,
 * made from the class the name gives, and the methods it offers to the web, each taking the
 * activity token and the input map and returning the response map.
 */
public class WebServiceEntry {

	private static final String CLASSNAME = WebServiceEntry.class.getName();

	/** The parameter types of a method a web component service offers to the web. */
	private static final Class[] WEB_METHOD_PARAMETER_TYPES = new Class[] { ActivityToken.class, Map.class };

	private String name = null;

	/**
	 * Made once in the constructor and shared by every web method invoked through this entry.
	 */
	private Object webComponentService = null;

	/** The web methods of the service found so far, by name. */
	private Map methods = new HashMap();

	/**
	 * Makes the service of the given name.
	 *
	 * @param name the class name of the web component service
	 * @exception Exception ClassNotFoundException when no class has the name, or the error of
	 *            making the service object
	 */
	public WebServiceEntry(String name) throws Exception {
		final String METHODNAME = "WebServiceEntry";
		ECTrace.entry(0L, CLASSNAME, METHODNAME, name);
		this.name = name;
		// Passing true initialises the class, so its static initialisers run here; the class is
		// looked up through the current thread's context class loader, not the loader of this
		// class.
		Class serviceClass = Class.forName(name, true, Thread.currentThread().getContextClassLoader());
		// newInstance needs an accessible no-argument constructor; any exception it raises,
		// including a checked one from that constructor, leaves this constructor before the exit
		// trace.
		webComponentService = serviceClass.newInstance();
		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	}

	/**
	 * @return the class name of the service
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the service object the web methods are invoked on
	 */
	public Object getWebComponentService() {
		return webComponentService;
	}

	/**
	 * Finds the public web method of the service with the given name: one that takes the
	 * activity token and the input map.
	 *
	 * @param methodName the name of the method
	 * @return the method, or null when the service has no such web method
	 */
	public Method getMethod(String methodName) {
		// The lock makes the check and the put one step, so two threads asking for the same name
		// get the same answer.
		synchronized (methods) {
			// containsKey and not a null check of get, because a name with no web method is stored
			// with null: the lookup and its trace then happen only once per name.
			if (methods.containsKey(methodName)) {
				return (Method) methods.get(methodName);
			}
			Method method = null;
			try {
				// Parameter types must match exactly, so a method declared as (ActivityToken,
				// HashMap) is not found; inherited public methods are found.
				method = webComponentService.getClass().getMethod(methodName, WEB_METHOD_PARAMETER_TYPES);
			} catch (NoSuchMethodException e) {
				ECTrace.trace(0L, CLASSNAME, "getMethod", "no web method " + methodName + " in " + name);
			}
			methods.put(methodName, method);
			return method;
		}
	}
}
