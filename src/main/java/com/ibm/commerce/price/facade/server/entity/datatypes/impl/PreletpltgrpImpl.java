/*
 * Holds one Preletpltgrp record as an EMF data object: a long id, identifier and description
 * strings, a short optcounter, and a lazily created list of Preletemplate objects that link back
 * to this group. The typed setters store the new value and then, when listeners are attached,
 * raise a SET notification carrying feature numbers 0 to 3. The reflective eGet, eSet, eUnset and
 * eIsSet dispatch on those same numbers, with 4 for the template list, so reflective callers and
 * typed callers reach the same fields. eInverseAdd and eInverseRemove are the callbacks a template
 * uses to update this side of the list relation.
 */
package com.ibm.commerce.price.facade.server.entity.datatypes.impl;

import com.ibm.commerce.price.facade.server.entity.datatypes.Preletemplate;
import com.ibm.commerce.price.facade.server.entity.datatypes.Preletpltgrp;
import com.ibm.commerce.price.facade.server.entity.datatypes.PriceEntityPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Preletpltgrp</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreletpltgrpImpl#getPreletpltgrp_id <em>Preletpltgrp id</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreletpltgrpImpl#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreletpltgrpImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreletpltgrpImpl#getOptcounter <em>Optcounter</em>}</li>
 *   <li>{@link com.ibm.commerce.price.facade.server.entity.datatypes.impl.PreletpltgrpImpl#getPreletemplateForPreletpltgrp <em>Preletemplate For Preletpltgrp</em>}</li>
 * </ul>
 */
public class PreletpltgrpImpl extends EDataObjectImpl implements Preletpltgrp {
	/**
	 * Fixed serialization version; changing it makes previously serialized instances of this class
	 * unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getPreletpltgrp_id() <em>Preletpltgrp id</em>}' attribute.
	 * @see #getPreletpltgrp_id()
	 */
	protected static final long PRELETPLTGRP_ID_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getPreletpltgrp_id() <em>Preletpltgrp id</em>}' attribute.
	 * @see #getPreletpltgrp_id()
	 */
	protected long preletpltgrp_id = PRELETPLTGRP_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * @see #getIdentifier()
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 * @see #getIdentifier()
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * @see #getOptcounter()
	 */
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getPreletemplateForPreletpltgrp() <em>Preletemplate For Preletpltgrp</em>}' reference list.
	 * @see #getPreletemplateForPreletpltgrp()
	 */
	protected EList preletemplateForPreletpltgrp;

	/**
	 * Protected, so only subclasses and classes in this package can create instances; every field
	 * starts at its EDEFAULT value or, for the list, at null.
	 */
	protected PreletpltgrpImpl() {
		super();
	}

	/**
	 * Tells the EMF runtime which metaclass describes this object; the feature numbers used in the
	 * switch statements below index that class's features.
	 */
	protected EClass eStaticClass() {
		return PriceEntityPackage.Literals.PRELETPLTGRP;
	}

	public long getPreletpltgrp_id() {
		return preletpltgrp_id;
	}

	/**
	 * Assigns first and notifies afterwards, so listeners already see the new value; there is no
	 * equality check, so setting the same id again still notifies.
	 */
	public void setPreletpltgrp_id(long newPreletpltgrp_id) {
		long oldPreletpltgrp_id = preletpltgrp_id;
		preletpltgrp_id = newPreletpltgrp_id;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldPreletpltgrp_id, preletpltgrp_id));
		}
	}

	public String getIdentifier() {
		return identifier;
	}

	/**
	 * No null check: null is accepted and makes eIsSet(1) report the identifier as unset.
	 */
	public void setIdentifier(String newIdentifier) {
		String oldIdentifier = identifier;
		identifier = newIdentifier;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldIdentifier, identifier));
		}
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Same pattern as setIdentifier with feature number 2; setting null returns the description to
	 * its unset state as seen by eIsSet.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
		}
	}

	public short getOptcounter() {
		return optcounter;
	}

	/**
	 * Feature number 3; eSet expects a Short for this feature and unboxes it before calling here.
	 */
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOptcounter, optcounter));
		}
	}

	/**
	 * Builds the list on first access, so callers never get null; it accepts only Preletemplate
	 * objects, is feature 4 here, and calls eInverseAdd or eInverseRemove on each added or removed
	 * template with feature 11, so the template's back reference follows the list.
	 */
	public List getPreletemplateForPreletpltgrp() {
		if (preletemplateForPreletpltgrp == null) {
			preletemplateForPreletpltgrp = new EObjectWithInverseEList(Preletemplate.class, this, 4, 11);
		}
		return preletemplateForPreletpltgrp;
	}

	/**
	 * Called from a template when its back reference is set to this group; basicAdd inserts
	 * without calling back to the template, which keeps the two ends from looping. Other feature
	 * numbers go to the superclass.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return ((InternalEList)getPreletemplateForPreletpltgrp()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Mirror of eInverseAdd: basicRemove drops the template without calling back, because the
	 * template is already clearing its own side.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return ((InternalEList)getPreletemplateForPreletpltgrp()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Boxes the id and optcounter in new Long and Short objects; resolve and coreType are not used
	 * for these features. Case 4 returns the live list, so changes made through it change this
	 * object and its templates.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getPreletpltgrp_id());
			case 1:
				return getIdentifier();
			case 2:
				return getDescription();
			case 3:
				return new Short(getOptcounter());
			case 4:
				return getPreletemplateForPreletpltgrp();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts without checks: a value of another type raises ClassCastException, and null for
	 * feature 0 or 3 raises NullPointerException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setPreletpltgrp_id(((Long)newValue).longValue());
				return;
			case 1:
				setIdentifier((String)newValue);
				return;
			case 2:
				setDescription((String)newValue);
				return;
			case 3:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 4:
				// Replacing the list is clear then addAll, so each old template is unlinked
				// through feature 11 before the new collection is linked.
				getPreletemplateForPreletpltgrp().clear();
				getPreletemplateForPreletpltgrp().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each attribute to its EDEFAULT through the setter, so listeners are notified; for
	 * feature 4, clearing the list unlinks every template.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setPreletpltgrp_id(PRELETPLTGRP_ID_EDEFAULT);
				return;
			case 1:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case 2:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 3:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 4:
				getPreletemplateForPreletpltgrp().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set means different from the default: an id or optcounter of 0, a null string, or a list
	 * that is empty or never created all count as unset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return preletpltgrp_id != PRELETPLTGRP_ID_EDEFAULT;
			case 1:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case 2:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 3:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 4:
				return preletemplateForPreletpltgrp != null && !preletemplateForPreletpltgrp.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass text; other objects append the four attributes but not the
	 * template list, so printing never walks related objects.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (preletpltgrp_id: ");
		result.append(preletpltgrp_id);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(", description: ");
		result.append(description);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //PreletpltgrpImpl
