/*
 * Builds an XML processor over the global package registry whose resource factory map sends "xml"
 * and "*" extensions to project resource factories.
 */
package com.mycompany.commerce.project.facade.datatypes.util;

import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.xmi.util.XMLProcessor;

public class ProjectXMLProcessor extends XMLProcessor {

	/**
	 * Constructor for ProjectXMLProcessor.
	 */
	public ProjectXMLProcessor() {

		super((EPackage.Registry.INSTANCE));
		// Accessing eINSTANCE initializes the project package, which EMF registers in the global
		// registry this processor reads.
		ProjectPackage.eINSTANCE.eClass();
	}
	
	/**
	 * Register for "*" and "xml" file extensions the ProjectResourceFactoryImpl factory.
	 */
	@Override
	protected Map getRegistrations() {
		if (registrations == null) {
			// The superclass call creates and fills the map; the puts then override two entries,
			// and later calls reuse the cached map.
			super.getRegistrations();
			registrations.put(XML_EXTENSION, new ProjectResourceFactoryImpl());
			registrations.put(STAR_EXTENSION, new ProjectResourceFactoryImpl());
		}
		return registrations;
	}

}
