/*
 * Two reflection helpers that turn lookup failures into results a static initializer can act on.
 * initializeClass answers null when a class cannot be found or linked. getMethod passes a null
 * class through as null, but turns a missing method into a NullPointerException that names the
 * looking-up class.
 */
package com.ibm.commerce.datatype;

import java.lang.reflect.Method;

/**
 * Looks up the classes and methods that the static initializers of the caches and access beans
 * call by reflection.
 */
public final class ClassHelper {

	private ClassHelper() {
	}

	/**
	 * Loads and initializes the class of the name.
	 *
	 * @return the class, or null when no class of that name can be loaded
	 */
	public static Class initializeClass(String astrClassName) {
		try {
			// Class.forName also runs the class's static initializer; a failure there is a
			// LinkageError and gives null too.
			return Class.forName(astrClassName);
		} catch (ClassNotFoundException e) {
			return null;
		} catch (LinkageError e) {
			return null;
		}
	}

	/**
	 * @param aClass the class, or null
	 * @param astrMethodName the name of a public method of the class
	 * @param aarArgClasses the classes of its arguments
	 * @param astrClassName the class that looks the method up, named in the error
	 * @return the method, or null for a null class
	 * @throws NullPointerException naming the class that looks the method up when the class has
	 *         no such method (a static initializer fails with it)
	 */
	public static Method getMethod(Class aClass, String astrMethodName, Class[] aarArgClasses, String astrClassName) {
		if (aClass == null) {
			return null;
		}
		try {
			// getMethod finds only public methods, inherited ones included.
			return aClass.getMethod(astrMethodName, aarArgClasses);
		} catch (Exception e) {
			throw new NullPointerException("Static initialization error in " + astrClassName + String.valueOf(e));
		}
	}
}
