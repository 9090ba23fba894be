/*
 * Holds the class loader handed in through setClassLoader for a store page's error bean. The
 * no-argument constructor leaves it null until that setter runs.
 */
package com.ibm.commerce.store.dataobject.beans;

import com.ibm.commerce.beans.DataBean;

/**
 * Data bean of a store page's error. The store's messages are resources of the store's web
 * application, so the alias bean tag gives the bean that application's class loader to load
 * them with.
 */
public class StoreErrorDataBean implements DataBean {

	/** The class loader of the store's web application. */
	private ClassLoader classLoader;

	public StoreErrorDataBean() {
	}

	/**
	 * @param classLoader the class loader the store's message resources are loaded with
	 */
	public void setClassLoader(ClassLoader classLoader) {
		this.classLoader = classLoader;
	}
}
