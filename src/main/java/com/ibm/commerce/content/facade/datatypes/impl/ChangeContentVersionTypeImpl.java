/*
 * Holds a business-object document whose only feature of its own is a contained data area, stored
 * in one field. That field is reached both through typed accessors and through the reflective
 * eGet, eSet, eUnset and eIsSet switches, which use feature ID 5 for it and pass every other ID to
 * the superclass. Setting the data area detaches the previous child, attaches the new one, and
 * then sends the collected notifications together.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ChangeContentVersionDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ChangeContentVersionType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ChangeContentVersionTypeImpl extends
		BusinessObjectDocumentTypeImpl implements ChangeContentVersionType {
	private static final long serialVersionUID = 1L;
	
	
	/**
	 * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment reference.
	 * @see #getDataArea()
	 */
	protected ChangeContentVersionDataAreaType dataArea;

	protected ChangeContentVersionTypeImpl() {
		super();
	}
	
	protected EClass eStaticClass() {
		return ContentPackage.Literals.CHANGE_CONTENT_VERSION_TYPE;
	}
	
	public ChangeContentVersionDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Swaps the field without touching the child's container link, so it serves setDataArea after
	 * that bookkeeping and eInverseRemove when the child leaves. When listeners exist it appends a
	 * SET notification to msgs, or makes it the chain head if msgs is null.
	 */
	public NotificationChain basicSetDataArea(ChangeContentVersionDataAreaType newDataArea, NotificationChain msgs) {
		ChangeContentVersionDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ChangeContentVersionDataAreaType newDataArea) {
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID marks a containment link with no
			// opposite feature, so the old child clears its container pointer. The new child's
			// eInverseAdd likewise pulls it out of any earlier container.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// Dispatching only after basicSetDataArea delivers the removal, the addition and the
			// SET as one batch, with the field already updated.
			if (msgs != null) msgs.dispatch();
		} else {
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
		}
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				// Reached when the child moves to another container, so only the field is nulled
				// here.
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 5:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 5:
				setDataArea((ChangeContentVersionDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				setDataArea((ChangeContentVersionDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

} //ChangeContentVersionTypeImpl
