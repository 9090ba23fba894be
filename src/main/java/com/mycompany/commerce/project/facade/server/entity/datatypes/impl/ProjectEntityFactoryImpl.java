/*
 * Maps each EClass of the project entity package to a data object by its class name, so a table's
 * class yields its typed Impl and any other class, such as ProjectRoot, yields a generic data
 * object.
 */
package com.mycompany.commerce.project.facade.server.entity.datatypes.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * Creates the physical data objects of ProjectEntityPackageImpl: the data object class of each table's
 * class, and a plain data object for the root.
 */
public class ProjectEntityFactoryImpl extends EFactoryImpl {

	public EObject create(EClass eClass) {
		EDataObjectImpl object;
		String name = eClass.getName();
		if ("Xproject".equals(name)) {
			object = new XprojectImpl();
		} else if ("Xprojcolrel".equals(name)) {
			object = new XprojcolrelImpl();
		} else if ("Xprojcol".equals(name)) {
			object = new XprojcolImpl();
		} else if ("Xprojcoldesc".equals(name)) {
			object = new XprojcoldescImpl();
		} else {
			object = new EDataObjectImpl() {
				private static final long serialVersionUID = 1L;
			};
		}
		// The Impl getters look their features up on eClass(), so the object must carry this class
		// before any of them is called.
		object.eSetClass(eClass);
		return object;
	}
}
