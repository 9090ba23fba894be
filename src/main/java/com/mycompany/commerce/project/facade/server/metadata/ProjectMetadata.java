/*
 * Tells the data service framework which EMF package and root class describe the Project
 * component's tables, and under which component ID they belong.
 */
package com.mycompany.commerce.project.facade.server.metadata;

import com.ibm.commerce.foundation.server.services.dataaccess.db.jdbc.ComponentMetadata;
import com.mycompany.commerce.project.facade.server.entity.datatypes.impl.ProjectEntityPackageImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * Metadata for the Project sample component: its entity package, root EClass and component ID.
 */
public class ProjectMetadata extends ComponentMetadata {

	/** The name of the project entity package. */
	private static final String PACKAGE_NAME = "com.mycompany.commerce.project.facade.server.entity.datatypes.impl.ProjectEntityPackageImpl";

	/**
	 * The string must name ProjectEntityPackageImpl exactly, so moving or renaming that class
	 * requires changing it here.
	 */
	public String getEPackageName() {
		return PACKAGE_NAME;
	}

	/**
	 * init builds and registers the package on its first use, so asking for the root class is
	 * enough to load the whole model.
	 */
	public EClass getRootEClass() {
		return ProjectEntityPackageImpl.init().getProjectRoot();
	}

	protected String getComponentId() {
		return "com.mycompany.commerce.project";
	}
}
