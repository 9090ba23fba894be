/*
 * Turns an interface type into a new object of a configured implementation class by reflection.
 * getImplementation reduces the interface to its simple name. It looks for a child node of that
 * name under the ManagedFileUpdateEARConfiguration node in the server configuration cache and
 * reads its Implementation attribute. When no such node exists it falls back to a fixed default
 * class name, known only for the EAR update and file handler interfaces. The chosen name is loaded
 * with Class.forName and created through its no-argument constructor; subclasses use
 * getImplementation as their only entry point.
 */
package com.ibm.commerce.filepublish.common;

import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.component.server.WcsApp;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class AbstractContentManagedFileFactory {

	/**
	 * This is the copyright
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	/**
	 * Name of the class.
	 */
	public static final String CLASSNAME = "com.ibm.commerce.filepublish.common.ContentManagedFileEARFactory"; //$NON-NLS-1$
	
	
	/**
	 * Get implementation class of the interface.
	 * 
	 * @param acInterface
	 * Interface class
	 * 
	 * @return implementation based on the interface.
	 */
	protected Object getImplementation(Class acInterface)
			throws ClassNotFoundException, IllegalAccessException,
			InstantiationException {

		final String METHODNAME = "getImplementation";
		ECTrace.entry(45L, CLASSNAME,
				METHODNAME);
		Class classObject = getImplementationClass(acInterface);
		ECTrace.exit(45L, CLASSNAME,
				METHODNAME);
		// Needs an accessible no-argument constructor, or this throws InstantiationException or
		// IllegalAccessException; the exit trace is already written before construction runs.
		return classObject.newInstance();

	}
	
	/**
	 * Get implementation class for the given interface.
	 * 
	 * @param acInterface
	 *            Interface class
	 * 
	 * @return implementation class based on the interface.
	 */
	private Class getImplementationClass(Class acInterface)
			throws ClassNotFoundException {

		final String METHODNAME = "getImplementationClass";
		ECTrace.entry(45L, CLASSNAME,
				METHODNAME);

		String strInterfaceName = acInterface.getName();
		// Keeps only the text after the last dot, so
		// "com.ibm.commerce.filepublish.util.ContentManagedFileEARUpdate" becomes
		// "ContentManagedFileEARUpdate"; a name with no dot is kept whole because lastIndexOf
		// returns -1 and substring starts at 0.
		strInterfaceName = strInterfaceName.substring(strInterfaceName
				.lastIndexOf(".") + 1);
		String strImplementationName = getImplementationName(strInterfaceName);

		ECTrace.exit(45L, CLASSNAME,
				METHODNAME);
		// An unknown interface with no configured and no default name reaches here as null, and
		// Class.forName then throws NullPointerException rather than ClassNotFoundException.
		return Class.forName(strImplementationName);

	}
	
	/**
	 * Get implementation name for the given interface.
	 * 
	 * @param astrInterfaceName
	 *            Interface name
	 * 
	 * @return implementation name based on the interface.
	 */
	private String getImplementationName(String astrInterfaceName) {

		final String METHODNAME = "getImplementationName";
		ECTrace.entry(45L, CLASSNAME,
				METHODNAME);

		String strImplementationName = null;

		boolean boolFoundImplementation = false;
		// A null root, meaning the configuration section is absent from the cache, skips the
		// search and goes straight to the defaults.
		Node rootNode = WcsApp.serverConfiguration
				.getConfigCache(ECFilePublishConstants.MANAGED_FILE_UPDATE_EAR_CONFIGURATION);
		if (rootNode != null) {
			NodeList rootNodeChild = rootNode.getChildNodes();
			int numOfChild = rootNodeChild.getLength();
			// The loop stops at the first child whose node name matches exactly, case included, so
			// later duplicates are ignored; text and comment children have names beginning with
			// "#" and never match.
			for (int count = 0; count < numOfChild
					&& !boolFoundImplementation; count++) {

				if (rootNodeChild.item(count).getNodeName().equals(
						astrInterfaceName)) {
					Element eInterfaceImplementation = (Element) rootNodeChild
							.item(count);
					// A matching element counts as found even without an Implementation attribute,
					// so the default is not used in that case.
					strImplementationName = eInterfaceImplementation
							.getAttribute("Implementation"); //$NON-NLS-1$
					boolFoundImplementation = true;

				}
			}
		}
		// Reached both when the configuration section is absent and when it has no child for this
		// interface.
		if (!boolFoundImplementation) {
			ECTrace.trace(
					45L,
					CLASSNAME,
					METHODNAME,
					new StringBuilder().append("Implementation for ").append(
							astrInterfaceName).append(
							" not found,  use default implementation.")
							.toString());

			strImplementationName = getDefaultImplementationName(astrInterfaceName);
		}
		ECTrace.exit(45L, CLASSNAME,
				METHODNAME);

		return strImplementationName;

	}
	
	/**
	 * Get default implementation name for the given interface.
	 * 
	 * @param astrInterfaceName
	 *            Interface name
	 * 
	 * @return implementation name based on the interface.
	 */
	private String getDefaultImplementationName(String astrInterfaceName) {

		final String METHODNAME = "getDefaultImplementationName";
		ECTrace.entry(45L, CLASSNAME,
				METHODNAME);

		String strDefaultImplementationName = null;

		// Only these two interface names have defaults; any other name is traced and null is
		// returned.
		if (astrInterfaceName
				.equals(ECFilePublishConstants.INTERFACE_CONTENT_MANAGED_FILE_EAR_UPDATE)) {
			strDefaultImplementationName = ECFilePublishConstants.DEFAULT_IMPLEMENTATION_CONTENT_MANAGED_FILE_EAR_UPDATE;
		} else if (astrInterfaceName
				.equals(ECFilePublishConstants.INTERFACE_CONTENT_MANAGED_FILE_HANDLER)) {
			strDefaultImplementationName = ECFilePublishConstants.DEFAULT_IMPLEMENTATION_CONTENT_MANAGED_FILE_HANDLER;
		} else {
			ECTrace.trace(
					45L,
					CLASSNAME,
					METHODNAME,
					new StringBuilder().append("Default Implementation for ")
							.append(astrInterfaceName).append("  not found.")
							.toString());

		}
		ECTrace.trace(
				45L,
				CLASSNAME,
				METHODNAME,
				new StringBuilder().append("Interface = ").append(
						astrInterfaceName).append(", default implementation  = ").append(
						strDefaultImplementationName).toString());

		ECTrace.exit(45L, CLASSNAME,
				METHODNAME);

		return strDefaultImplementationName;

	}
}
