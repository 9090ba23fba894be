/*
 * Turns calls on a dynamic proxy into JMX operation invocations on one named MBean through an
 * administration client connection, so callers use a plain Java interface instead of building
 * operation names and signatures by hand.
 */
package com.ibm.commerce.ruleengine.external.jrules;

import com.ibm.websphere.management.AdminClient;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import javax.management.MBeanException;
import javax.management.ObjectName;

/**
 * Invocation handler of the proxies of the rule execution server's MBeans: each call of the MBean
 * interface is invoked as the operation of the same name on the MBean, through the administration
 * client's JMX connection.
 */
public class WebSphereJMXHandler implements InvocationHandler {

	/** The JMX connection to the server that holds the MBean. */
	private final AdminClient iJmxConnection;

	/** The name of the MBean. */
	private final ObjectName iName;

	/**
	 * @param jmxConnection the JMX connection to the server that holds the MBean
	 * @param name the name of the MBean
	 */
	public WebSphereJMXHandler(AdminClient jmxConnection, ObjectName name) {
		iJmxConnection = jmxConnection;
		iName = name;
	}

	/**
	 * Invokes the operation of the method's name on the MBean, with the arguments and the names of
	 * the method's parameter types as its signature; an exception that the MBean operation threw is
	 * thrown as it is.
	 */
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		// equals, hashCode and toString run on the handler itself, not as remote MBean operations.
		if (method.getDeclaringClass() == Object.class) {
			return method.invoke(this, args);
		}
		// The signature is the parameter type names: a method taking (String, int) sends
		// java.lang.String and int.
		Class[] parameterTypes = method.getParameterTypes();
		String[] signature = new String[parameterTypes.length];
		for (int i = 0; i < parameterTypes.length; i++) {
			signature[i] = parameterTypes[i].getName();
		}
		try {
			// A proxy passes null args for a method without parameters, so an empty array is sent
			// instead.
			return iJmxConnection.invoke(iName, method.getName(), args == null ? new Object[0] : args, signature);
		} catch (MBeanException e) {
			// Without a wrapped cause, the MBeanException itself is thrown.
			throw e.getTargetException() == null ? e : e.getTargetException();
		}
	}
}
