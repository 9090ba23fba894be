/*
 * Keeps one shared map from a class name to the objects registered under it, in registration
 * order. Callers register through the single instance, then fetch the whole list or just the first
 * entry. Nothing is ever removed.
 */
package com.ibm.commerce.otmz.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OTMZClientServiceRegistry {
	private Map<String, List<Object>> serviceMap = new HashMap<String, List<Object>>();
	private final static OTMZClientServiceRegistry instance = new OTMZClientServiceRegistry();

	public static OTMZClientServiceRegistry getInstance() {
		return instance;
	}

	private OTMZClientServiceRegistry() {

	}

	/**
	 * Register a service implementation. 
	 */
	public void registerService(String className, Object impl,
			Dictionary<?, ?> props) {
		
		// Registration properties are not supported
		if (props != null) {
			throw new UnsupportedOperationException("props MUST be null");
		}

		try {
			// Class.forName must find the named type. Any failure, including the
			// IllegalArgumentException below or a null impl, reaches the caller wrapped in a
			// RuntimeException.
			Class<?> clazz = Class.forName(className);
			if (!clazz.isAssignableFrom(impl.getClass())) {
				throw new IllegalArgumentException(clazz.getName() + 
						" must be assignable from " +
								impl.getClass().getName());
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		List<Object> implList = serviceMap.get(className);
		if (implList == null) {
			implList = new ArrayList<Object>();
			serviceMap.put(className, implList);
		}

		// Duplicates are not checked, so registering the same object twice lists it twice.
		implList.add(impl);

	}

	/**
	 * Gets service implementations for the named class name.
	 */
	public List<Object> getServices(String className) {
		List<Object> implList = serviceMap.get(className);
		if (implList == null) {
			return Collections.emptyList();
		} else {
			// The view is read-only but live, so later registrations under this name show up in
			// it.
			return Collections.unmodifiableList(implList);
		}
	}

	// Returns the first registered implementation, or null if there is none
	public <T> T getService(Class<T> clazz) {
		List<?> services = getServices(clazz.getName());
		if (services.isEmpty()) {
			return null;
		} else {
			return clazz.cast(services.get(0));
		}
	}


	public void returnService(Object o) {
		// DO NOTHING...
	}

}
