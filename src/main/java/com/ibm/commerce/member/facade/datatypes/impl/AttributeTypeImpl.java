/*
 * Holds one attribute as an EMF data object: a name string and a contained list of
 * AttributeValueType children. The typed accessors and the reflective eGet, eSet, eUnset and
 * eIsSet methods share the same two fields and switch on feature ID: 0 for the name, 1 for the
 * value list. A name change fires a SET notification only when eNotificationRequired says
 * something is listening. The value list is built on first access.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.member.facade.datatypes.AttributeType;
import com.ibm.commerce.member.facade.datatypes.AttributeValueType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * A context attribute: its name and its values.
 * <p>
 * Features in feature ID order:
 * <ul>
 *   <li>0: {@link #getName <em>Name</em>}</li>
 *   <li>1: {@link #getAttributeValue <em>Attribute Value</em>}</li>
 * </ul>
 * </p>
 */
public class AttributeTypeImpl extends EDataObjectImpl implements AttributeType {
	private static final long serialVersionUID = 1L;

	/**
	 * The default name is null. eIsSet therefore reports the name as set whenever it is non-null,
	 * and eUnset writes null back through setName, which can fire a notification.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	/**
	 * Stays null until getAttributeValue is first called. eIsSet reads this field directly, so
	 * checking it never creates the list.
	 */
	protected EList attributeValue;

	protected AttributeTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MemberPackage.Literals.ATTRIBUTE_TYPE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		// The old value is kept so the notification can carry both the old and the new name. No
		// notification object is built when eNotificationRequired is false.
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	public List getAttributeValue() {
		if (attributeValue == null) {
			// Containment list: an element added here leaves its previous container.
			attributeValue = new EObjectContainmentEList(AttributeValueType.class, this, 1);
		}
		return attributeValue;
	}

	/**
	 * Called while a value object is moved out of this container. For feature 1, basicRemove drops
	 * it from the list without calling back into the child, and any removal notification is added
	 * to msgs.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return ((InternalEList)getAttributeValue()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getName();
			case 1:
				return getAttributeValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				// Clears first, then adds, so the values in newValue become the whole contents and
				// each one is moved into this object's containment. newValue must be a Collection.
				getAttributeValue().clear();
				getAttributeValue().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setName(NAME_EDEFAULT);
				return;
			case 1:
				getAttributeValue().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				return attributeValue != null && !attributeValue.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the name is printed; the value list is left out. A proxy falls back to the inherited
	 * string.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

}
