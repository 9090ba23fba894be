/*
 * Data object of a project row. Each accessor looks its feature up by name on eClass() and reads
 * or writes the value through eGet or eSet; ChangeProjectBasePartMediator.copyFields writes the
 * name, time to complete and difficulty through these setters.
 */
package com.mycompany.commerce.project.facade.server.entity.datatypes.impl;

import com.mycompany.commerce.project.facade.server.entity.datatypes.Xproject;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import java.util.List;

/**
 * The data object of an XPROJECT row: its properties are the features of its class in ProjectEntityPackageImpl.
 */
public class XprojectImpl extends EDataObjectImpl implements Xproject {

	private static final long serialVersionUID = 1L;

	public Long getXproject_id() {
		return (Long) eGet(eClass().getEStructuralFeature("xproject_id"));
	}

	public void setXproject_id(Long value) {
		eSet(eClass().getEStructuralFeature("xproject_id"), value);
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
	 * The feature is an Integer object, so a row without a time to complete returns null here, not
	 * 0.
	 */
	public Integer getTimetocomplete() {
		return (Integer) eGet(eClass().getEStructuralFeature("timetocomplete"));
	}

	public void setTimetocomplete(Integer value) {
		eSet(eClass().getEStructuralFeature("timetocomplete"), value);
	}

	/**
	 * Holds the text that copyFields stores, which is the literal of the noun's difficulty enum.
	 */
	public String getDifficulty() {
		return (String) eGet(eClass().getEStructuralFeature("difficulty"));
	}

	public void setDifficulty(String value) {
		eSet(eClass().getEStructuralFeature("difficulty"), value);
	}

	/**
	 * Returns the live EMF list of relation rows; adding one sets its XprojectForXprojcolrel,
	 * because the two features are opposites.
	 */
	public List getXprojcolrelForXproject() {
		return (List) eGet(eClass().getEStructuralFeature("XprojcolrelForXproject"));
	}
}
