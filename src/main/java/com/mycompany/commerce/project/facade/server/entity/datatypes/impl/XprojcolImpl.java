/*
 * Data object of a collection row that stores no fields of its own. Each accessor looks its
 * feature up by name on eClass(), which ProjectEntityFactoryImpl sets, and reads or writes the
 * value through eGet or eSet.
 */
package com.mycompany.commerce.project.facade.server.entity.datatypes.impl;

import com.mycompany.commerce.project.facade.server.entity.datatypes.Xprojcol;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import java.util.List;

/**
 * The data object of an XPROJCOL row: its properties are the features of its class in ProjectEntityPackageImpl.
 */
public class XprojcolImpl extends EDataObjectImpl implements Xprojcol {

	private static final long serialVersionUID = 1L;

	public Long getXprojcol_id() {
		return (Long) eGet(eClass().getEStructuralFeature("xprojcol_id"));
	}

	public void setXprojcol_id(Long value) {
		eSet(eClass().getEStructuralFeature("xprojcol_id"), value);
	}

	public Integer getStoreent_id() {
		return (Integer) eGet(eClass().getEStructuralFeature("storeent_id"));
	}

	public void setStoreent_id(Integer value) {
		eSet(eClass().getEStructuralFeature("storeent_id"), value);
	}

	public String getName() {
		return (String) eGet(eClass().getEStructuralFeature("name"));
	}

	public void setName(String value) {
		eSet(eClass().getEStructuralFeature("name"), value);
	}

	/**
	 * Returns the live EMF list of the relationship, so adding a description to it also sets that
	 * description's XprojcolForXprojcoldesc.
	 */
	public List getXprojcoldescForXprojcol() {
		return (List) eGet(eClass().getEStructuralFeature("XprojcoldescForXprojcol"));
	}
}
