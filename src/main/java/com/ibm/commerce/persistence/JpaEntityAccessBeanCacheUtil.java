/*
 * Turns on the data cache of access beans: either a caller's bean, or one that
 * newJpaEntityAccessBean creates by reflection and passes through useDataCacheWhenAvailable.
 */
package com.ibm.commerce.persistence;

/**
 * Makes access beans that run their finders through their data cache when they name one.
 */
public final class JpaEntityAccessBeanCacheUtil {

	private JpaEntityAccessBeanCacheUtil() {
	}

	/**
	 * Turns on the data cache of the access bean when the bean names one.
	 *
	 * @param pAccessBean an access bean
	 * @return the access bean
	 */
	public static Object useDataCacheWhenAvailable(Object pAccessBean) {
		// Any other object, null included, fails the instanceof test and is returned unchanged.
		if (pAccessBean instanceof AbstractJpaEntityAccessBean) {
			((AbstractJpaEntityAccessBean) pAccessBean).setUseDataCacheEnabled(true);
		}
		return pAccessBean;
	}

	/**
	 * @param pAccessBeanClass the class of an access bean
	 * @return a new access bean of the class, its data cache turned on when it names one
	 */
	public static <T> T newJpaEntityAccessBean(Class<T> pAccessBeanClass) {
		try {
			// Needs a no-argument constructor that can be called from here.
			T accessBean = pAccessBeanClass.getDeclaredConstructor().newInstance();
			useDataCacheWhenAvailable(accessBean);
			return accessBean;
		} catch (ReflectiveOperationException e) {
			// A missing or inaccessible constructor, or an exception thrown inside the
			// constructor, is wrapped here with the class name.
			throw new IllegalArgumentException("cannot create an access bean of " + pAccessBeanClass.getName(), e);
		}
	}
}
