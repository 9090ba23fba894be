/*
 * Data object of a project-to-collection relation row. Each accessor looks its feature up by name
 * on eClass() and reads or writes it through eGet or eSet.
 */
package com.mycompany.commerce.project.facade.server.entity.datatypes.impl;

import com.mycompany.commerce.project.facade.server.entity.datatypes.Xprojcolrel;
import com.mycompany.commerce.project.facade.server.entity.datatypes.Xproject;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The data object of an XPROJCOLREL row: its properties are the features of its class in ProjectEntityPackageImpl.
 */
public class XprojcolrelImpl extends EDataObjectImpl implements Xprojcolrel {

	private static final long serialVersionUID = 1L;

	public Long getXproject_id() {
		return (Long) eGet(eClass().getEStructuralFeature("xproject_id"));
	}

	public void setXproject_id(Long value) {
		eSet(eClass().getEStructuralFeature("xproject_id"), value);
	}

	public Long getXprojcol_id() {
		return (Long) eGet(eClass().getEStructuralFeature("xprojcol_id"));
	}

	public void setXprojcol_id(Long value) {
		eSet(eClass().getEStructuralFeature("xprojcol_id"), value);
	}

	public Xproject getXprojectForXprojcolrel() {
		return (Xproject) eGet(eClass().getEStructuralFeature("XprojectForXprojcolrel"));
	}

	/**
	 * Setting the project also adds this row to the project's XprojcolrelForXproject list, because
	 * the two features are opposites; xproject_id is not changed by this.
	 */
	public void setXprojectForXprojcolrel(Xproject value) {
		eSet(eClass().getEStructuralFeature("XprojectForXprojcolrel"), value);
	}
}
