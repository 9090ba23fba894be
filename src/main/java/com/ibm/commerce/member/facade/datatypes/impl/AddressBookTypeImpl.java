/*
 * Holds an address book's contact entries as a containment list of ContactInfoType objects,
 * feature 0, which is created only on first access. The reflective eGet, eSet, eUnset and eIsSet
 * methods map feature 0 onto that list. eInverseRemove takes an entry out of the list when the
 * entry moves to another container. Every other feature ID goes to EDataObjectImpl.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.member.facade.datatypes.AddressBookType;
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
 * An address book: the contact information entries of a person or an organization.
 * <p>
 * Features in feature ID order:
 * <ul>
 *   <li>0: {@link #getContact <em>Contact</em>}</li>
 * </ul>
 * </p>
 */
public class AddressBookTypeImpl extends EDataObjectImpl implements AddressBookType {
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getContact first runs. eIsSet reads the field directly, so checking it
	 * never allocates the list.
	 */
	protected EList contact;

	protected AddressBookTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MemberPackage.Literals.ADDRESS_BOOK_TYPE;
	}

	public List getContact() {
		if (contact == null) {
			// Containment list: an element added here leaves its previous container.
			contact = new EObjectContainmentEList(ContactInfoType.class, this, 0);
		}
		return contact;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Called when an entry moves into another container. basicRemove takes it out of
				// the list without calling back into the entry.
				return ((InternalEList)getContact()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getContact();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Replaces the whole content: the list is cleared, then every element of newValue
				// is added, so setting [a, b] over [c] leaves [a, b]. newValue must be a
				// Collection or the cast fails.
				getContact().clear();
				getContact().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getContact().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// A list that was never created and one emptied by eUnset both count as unset.
				return contact != null && !contact.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
