/*
 * Keeps the data area of a get-search-term-association document as one EMF containment reference
 * and adds it to the reflective dispatch of the document base class. setDataArea keeps the child's
 * container link and the listener events in step. basicSetDataArea only writes the field and
 * serves both setDataArea and eInverseRemove.
 */
package com.ibm.commerce.search.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.search.facade.datatypes.SearchPackage;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationDataAreaType;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Business object document whose own feature is dataArea with ID 5. Every other feature ID is
 * passed to the BusinessObjectDocumentTypeImpl superclass, so 5 must not clash with its IDs.
 */
public class GetSearchTermAssociationTypeImpl extends BusinessObjectDocumentTypeImpl implements GetSearchTermAssociationType {

	private static final long serialVersionUID = 1L;

	
	/**
	 * Null until a data area is set. Only basicSetDataArea writes it, so the container link and
	 * the field change together.
	 */
	protected GetSearchTermAssociationDataAreaType dataArea;

	
	protected GetSearchTermAssociationTypeImpl() {
		super();
	}

	
	protected EClass eStaticClass() {
		return SearchPackage.Literals.GET_SEARCH_TERM_ASSOCIATION_TYPE;
	}

	
	public GetSearchTermAssociationDataAreaType getDataArea() {
		return dataArea;
	}

	
	/**
	 * Assigns dataArea without updating the inverse side. The SET event is queued on msgs for the
	 * caller to dispatch.
	 */
	public NotificationChain basicSetDataArea(
			GetSearchTermAssociationDataAreaType newDataArea,
			NotificationChain msgs) {
		GetSearchTermAssociationDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					5,
					oldDataArea, newDataArea);
			// The first event becomes the chain itself, and later ones are appended so that a
			// single dispatch delivers them in order.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	
	/**
	 * Detaches the old data area and attaches the new one as containment feature 5, then sends all
	 * events once. Setting the same instance only fires a SET with equal old and new values.
	 */
	public void setDataArea(GetSearchTermAssociationDataAreaType newDataArea) {
		// Compared by identity, so an equal but distinct data area still goes through detach and
		// attach.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE - 5 names this object's own feature 5 to the child, the form
			// used for containment without an opposite reference.
			if (dataArea != null)
				msgs = ((InternalEObject) dataArea).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 5,
						null, msgs);
			// If newDataArea sits in another container, eInverseAdd first removes it from there,
			// so it never has two parents.
			if (newDataArea != null)
				msgs = ((InternalEObject) newDataArea).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 5,
						null, msgs);
			// The field is written last, and the events of all three steps go out in one dispatch.
			// msgs stays null when nobody listens.
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5,
					newDataArea, newDataArea));
	}

	
	/**
	 * Only dataArea has an inverse here. When it is taken away elsewhere, the field is set to null
	 * without calling back into it.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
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

	
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 5:
			// A value of the wrong type fails the cast before anything changes.
			setDataArea((GetSearchTermAssociationDataAreaType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	
	public void eUnset(int featureID) {
		switch (featureID) {
		case 5:
			// Unsetting is setting null, so the old child is detached and eIsSet reports false
			// afterwards.
			setDataArea((GetSearchTermAssociationDataAreaType) null);
			return;
		}
		super.eUnset(featureID);
	}

	
	/**
	 * The data area is an object reference, so it counts as set exactly when it is non-null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 5:
			return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

}
