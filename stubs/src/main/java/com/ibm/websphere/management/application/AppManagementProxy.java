// Stand-in for the application server's AppManagementProxy: application management that calls the AppManagement MBean of a server through an AdminClient.
package com.ibm.websphere.management.application;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.ObjectName;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.exception.AdminException;

public class AppManagementProxy {

	private AppManagementProxy() {
	}

	/** Application management whose calls go to the first AppManagement MBean the client finds. */
	public static AppManagement getJMXProxyForClient(AdminClient adminClient) throws Exception {
		Iterator it = adminClient.queryNames(new ObjectName("WebSphere:type=AppManagement,*"), null).iterator();
		if (!it.hasNext()) {
			throw new InstanceNotFoundException("WebSphere:type=AppManagement,*");
		}
		final ObjectName appManagement = (ObjectName) it.next();
		final AdminClient client = adminClient;
		return (AppManagement) Proxy.newProxyInstance(AppManagement.class.getClassLoader(),
				new Class[] { AppManagement.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						Class[] types = method.getParameterTypes();
						String[] signature = new String[types.length];
						for (int i = 0; i < types.length; i++) {
							signature[i] = types[i].getName();
						}
						try {
							return client.invoke(appManagement, method.getName(), args, signature);
						} catch (MBeanException e) {
							throw e.getTargetException() instanceof AdminException ? e.getTargetException()
									: new AdminException(method.getName(), e.getTargetException());
						} catch (Exception e) {
							throw new AdminException(method.getName(), e);
						}
					}
				});
	}
}
