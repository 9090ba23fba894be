/*
 * Data object of a collection description row. Its accessors reach the features that
 * ProjectEntityPackageImpl defines by looking each name up on eClass() and reading or writing it
 * through eGet or eSet.
 */
package com.mycompany.commerce.project.facade.server.entity.datatypes.impl;

import com.mycompany.commerce.project.facade.server.entity.datatypes.Xprojcol;
import com.mycompany.commerce.project.facade.server.entity.datatypes.Xprojcoldesc;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The data object of an XPROJCOLDESC row: its properties are the features of its class in ProjectEntityPackageImpl.
 */
public class XprojcoldescImpl extends EDataObjectImpl implements Xprojcoldesc {

	private static final long serialVersionUID = 1L;

	/**
	 * The key attribute is separate from the parent reference: setting one does not set the other,
	 * and ChangeProjectCollectionDescriptionPartMediator.create sets only the key.
	 */
	public Long getXprojcol_id() {
		return (Long) eGet(eClass().getEStructuralFeature("xprojcol_id"));
	}

	public void setXprojcol_id(Long value) {
		eSet(eClass().getEStructuralFeature("xprojcol_id"), value);
	}

	public Integer getLanguage_id() {
		return (Integer) eGet(eClass().getEStructuralFeature("language_id"));
	}

	public void setLanguage_id(Integer value) {
		eSet(eClass().getEStructuralFeature("language_id"), value);
	}

	public String getDescription() {
		return (String) eGet(eClass().getEStructuralFeature("description"));
	}

	public void setDescription(String value) {
		eSet(eClass().getEStructuralFeature("description"), value);
	}

	public Xprojcol getXprojcolForXprojcoldesc() {
		return (Xprojcol) eGet(eClass().getEStructuralFeature("XprojcolForXprojcoldesc"));
	}

	/**
	 * Setting the parent also puts this row into the parent's XprojcoldescForXprojcol list, and
	 * setting null takes it out, because the two features are opposites.
	 */
	public void setXprojcolForXprojcoldesc(Xprojcol value) {
		eSet(eClass().getEStructuralFeature("XprojcolForXprojcoldesc"), value);
	}
}
