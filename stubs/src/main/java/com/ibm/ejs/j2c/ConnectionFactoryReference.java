// Stand-in for the application server's resource adapter deployment (J2C): the connection factory of a resource adapter bound at its JNDI name, made by the adapter's managed connection factory.
package com.ibm.ejs.j2c;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.StringRefAddr;
import javax.naming.spi.ObjectFactory;
import javax.resource.cci.ConnectionFactory;
import javax.resource.spi.ManagedConnectionFactory;

/**
 * The reference that the server binds for a resource adapter's connection factory: it names the
 * adapter's managed connection factory class and the configuration properties that the deployment
 * sets on it (each through its String setter). A lookup gives the connection factory that the
 * managed connection factory creates (its own connection management), made once per reference.
 */
public class ConnectionFactoryReference implements ObjectFactory {

	private static final String MANAGED_CONNECTION_FACTORY = "managedConnectionFactory";

	private static final Hashtable<String, Object> FACTORIES = new Hashtable<>();

	/**
	 * @param managedConnectionFactory the adapter's managed connection factory class
	 * @param properties its configuration properties, NAME=VALUE separated by ';' (null or empty: none)
	 * @return the reference to bind at the connection factory's JNDI name
	 */
	public static Reference reference(String managedConnectionFactory, String properties) {
		Reference reference = new Reference(ConnectionFactory.class.getName(), ConnectionFactoryReference.class.getName(), null);
		reference.add(new StringRefAddr(MANAGED_CONNECTION_FACTORY, managedConnectionFactory));
		for (String property : properties == null ? new String[0] : properties.split(";")) {
			int at = property.indexOf('=');
			if (at > 0) {
				reference.add(new StringRefAddr(property.substring(0, at).trim(), property.substring(at + 1).trim()));
			}
		}
		return reference;
	}

	public Object getObjectInstance(Object object, Name name, Context context, Hashtable<?, ?> environment) throws Exception {
		Reference reference = (Reference) object;
		String key = String.valueOf(name) + reference;
		Object factory = FACTORIES.get(key);
		if (factory == null) {
			String className = (String) reference.get(MANAGED_CONNECTION_FACTORY).getContent();
			ManagedConnectionFactory managed = (ManagedConnectionFactory) Class.forName(className, true,
					Thread.currentThread().getContextClassLoader()).getDeclaredConstructor().newInstance();
			for (Enumeration<RefAddr> e = reference.getAll(); e.hasMoreElements();) {
				RefAddr address = e.nextElement();
				if (!MANAGED_CONNECTION_FACTORY.equals(address.getType())) {
					String setter = "set" + Character.toUpperCase(address.getType().charAt(0)) + address.getType().substring(1);
					Method method = managed.getClass().getMethod(setter, String.class);
					method.invoke(managed, address.getContent());
				}
			}
			factory = managed.createConnectionFactory();
			FACTORIES.put(key, factory);
		}
		return factory;
	}
}
