/*
 * Wraps a single name string as an external identifier, offering a getter, a notifying setter and
 * the reflective eGet, eSet, eUnset and eIsSet switches, which route the one feature id to these
 * accessors and pass any other id to the inherited implementation.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.mycompany.commerce.project.facade.datatypes.ProjectMaterialExternalIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>ProjectMaterialExternalIdentifierType</b>: the EMF implementation of {@link ProjectMaterialExternalIdentifierType}, its features held in fields
 * and reached by feature id through {@link ProjectPackage}.
 */
public class ProjectMaterialExternalIdentifierTypeImpl extends EDataObjectImpl implements ProjectMaterialExternalIdentifierType {
	private static final long serialVersionUID = 1L;
	/**
	 * With a null default, eIsSet reports the name as set whenever it is non-null, including an
	 * empty string.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected ProjectMaterialExternalIdentifierTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ProjectPackage.Literals.PROJECT_MATERIAL_EXTERNAL_IDENTIFIER_TYPE;
	}

	public String getName() {
		return name;
	}

	/**
	 * Stores the value first and builds a SET notification only when listeners exist. There is no
	 * equality check, so setting the same name again still notifies.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProjectPackage.PROJECT_MATERIAL_EXTERNAL_IDENTIFIER_TYPE__NAME, oldName, name));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProjectPackage.PROJECT_MATERIAL_EXTERNAL_IDENTIFIER_TYPE__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProjectPackage.PROJECT_MATERIAL_EXTERNAL_IDENTIFIER_TYPE__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting calls setName with the null default, so listeners receive an ordinary SET from the
	 * old name to null.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case ProjectPackage.PROJECT_MATERIAL_EXTERNAL_IDENTIFIER_TYPE__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProjectPackage.PROJECT_MATERIAL_EXTERNAL_IDENTIFIER_TYPE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy object falls back to the inherited text, without the name.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}
} // ProjectMaterialExternalIdentifierTypeImpl
