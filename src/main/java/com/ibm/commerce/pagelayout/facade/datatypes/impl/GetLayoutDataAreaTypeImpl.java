/*
 * Carries the get verb and a list of layouts for a layout request, both owned as containment
 * children, and maps EMF's reflective calls onto them by feature number. setGet keeps the
 * parent-child link consistent on both sides: the old child drops this container, the new child
 * takes it, basicSetGet then writes the field, and every queued notification is dispatched in one
 * go. eInverseRemove is the way back in when a child is moved or detached from its own side, so it
 * only clears the field or list entry. The layout list is created lazily by getLayout, while
 * eIsSet reads the fields directly so a query creates nothing.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetLayoutDataAreaType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;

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
 * EMF data object for the get layout data area. Feature 0 is the get reference and feature 1 the
 * layout list, as the package numbers them.
 */
public class GetLayoutDataAreaTypeImpl extends EDataObjectImpl
		implements GetLayoutDataAreaType {
	/**
	 * The get verb, a containment reference.
	 */
	protected GetType get;

	/**
	 * The layout list, a containment reference list created on first access.
	 */
	protected EList layout;

	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1L;

	protected GetLayoutDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.GET_LAYOUT_DATA_AREA_TYPE;
	}

	public GetType getGet() {
		return get;
	}

	/**
	 * Swaps the field without touching the child's container link; the SET notification is queued
	 * on msgs, so the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetGet(GetType newGet,
			NotificationChain msgs) {
		GetType oldGet = get;
		get = newGet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					0,
					oldGet,
					newGet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setGet(GetType newGet) {
		// Compared by identity; assigning the same child again skips the handshake and only
		// notifies a SET whose old and new values are equal.
		if (newGet != get) {
			NotificationChain msgs = null;
			// -1 is the inverse ID for containment feature 0 (-1 - 0); the old child is detached
			// before the new one is attached.
			if (get != null)
				msgs = ((InternalEObject) get).eInverseRemove(this,
						-1, null, msgs);
			if (newGet != null)
				msgs = ((InternalEObject) newGet).eInverseAdd(this,
						-1, null, msgs);
			// The field is written after both inverse calls, so its notification goes at the end
			// of the chain, and dispatch fires them all together.
			msgs = basicSetGet(newGet, msgs);
			// msgs is still null when no listener was found on either side, so there is nothing to
			// dispatch.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					0,
					newGet,
					newGet));
	}

	/**
	 * Created on first access with feature ID 1; the list owns its LayoutType elements, so adding
	 * one held by another container moves it here.
	 */
	public List getLayout() {
		if (layout == null) {
			layout = new EObjectContainmentEList(
					LayoutType.class,
					this,
					1);
		}
		return layout;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Reached when the get child is being taken from this container; only the field is
				// cleared, because the child has already begun the change.
				return basicSetGet(null, msgs);
			case 1:
				// Drops the layout from the list without calling it back, because the layout
				// itself started the removal.
				return ((InternalEList) getLayout()).basicRemove(otherEnd,
						msgs);

		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getGet();
			case 1:
				return getLayout();

		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setGet((GetType) newValue);
				return;
			case 1:
				// Replaces the whole list: clear detaches the old layouts, then addAll attaches
				// the new ones, and a newValue that is not a Collection fails the cast.
				getLayout().clear();
				getLayout()
						.addAll((Collection) newValue);
				return;

		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Going through setGet means the old child loses its container link and listeners
				// are told, unlike writing null to the field.
				setGet(null);
				return;
			case 1:
				// Builds an empty list if none existed yet; eIsSet still reports it unset.
				getLayout().clear();
				return;

		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return get != null;
			case 1:
				// A list never created or left empty counts as unset.
				return layout != null && !layout.isEmpty();

		}
		return super.eIsSet(featureID);
	}

} // GetLayoutDataAreaTypeImpl
