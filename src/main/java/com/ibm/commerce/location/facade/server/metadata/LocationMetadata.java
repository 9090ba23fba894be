package com.ibm.commerce.location.facade.server.metadata;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;
import com.ibm.commerce.location.facade.server.entity.datatypes.LocationEntityPackage;

import java.util.logging.Logger;

import org.eclipse.emf.ecore.EClass;

/**
 * LocationMetadata
 */

public class LocationMetadata extends ComponentMetadata {

	private final static String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";
	
	/** the name of the current class */
	private static final String         CLASSNAME = LocationMetadata.class.getName();

	/** The logger to use for logging. */
	private static final Logger LOGGER = LoggingHelper.getLogger(LocationMetadata.class);

	/**
	 * Fully qualified name of the Ecore package implementation class, returned by getEPackageName;
	 * it must be kept in step if that class is renamed or moved.
	 */
	private static final String PACKAGE_NAME = "com.ibm.commerce.location.facade.server.entity.datatypes.impl.LocationEntityPackageImpl";

	/**
	 * Constructor
	 */
	public LocationMetadata() {
		super();
	}

	/**
	 * Get the Ecore package name
	 * @return
	 */
	public String getEPackageName() {
		return PACKAGE_NAME;
	}
	
	/**
	 * Get the Ecore RootEClass
	 * @return
	 */
	public EClass getRootEClass() {
		// Taken from the generated package singleton, so the root EClass always belongs to the
		// same package.
		return LocationEntityPackage.eINSTANCE.getLocationRoot();
	}
	
	protected String getComponentId() {
		
		// Component id that identifies the location component.
		return "com.ibm.commerce.location";
	}
}
