/*
 * Adds two containment features to WidgetTypeImpl, numbered after the eight it inherits. Each
 * reflective method handles IDs 8 and 9 and passes every other ID to WidgetTypeImpl, so these
 * numbers must stay in step with the package's feature order. setParentWidget detaches the old
 * parent identifier and attaches the new one through the inverse calls and basicSetParentWidget,
 * then dispatches a single chain of notifications.
 */
package com.ibm.commerce.pagelayout.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.WidgetIdentifierType;
import com.ibm.commerce.pagelayout.facade.datatypes.AuthoringWidgetType;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutSlotType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * Widget as placed on a layout when authoring: the widget's features 0 to 7, then the parent
 * widget's identifier (feature 8) and the widget's own child slots (feature 9).
 */
public class AuthoringWidgetTypeImpl extends WidgetTypeImpl implements AuthoringWidgetType {
	/**
	 * The serial version UID for this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The parent widget's identifier, a containment reference.
	 */
	protected WidgetIdentifierType parentWidget;

	/**
	 * The child slots, a containment reference list created on first access.
	 */
	protected EList childSlot;

	protected AuthoringWidgetTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PageLayoutPackage.Literals.AUTHORING_WIDGET_TYPE;
	}

	public WidgetIdentifierType getParentWidget() {
		return parentWidget;
	}

	/**
	 * Only swaps the field and adds the SET notification to msgs; container links and dispatch are
	 * left to the caller.
	 */
	public NotificationChain basicSetParentWidget(WidgetIdentifierType newParentWidget, NotificationChain msgs) {
		WidgetIdentifierType oldParentWidget = parentWidget;
		parentWidget = newParentWidget;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldParentWidget, newParentWidget);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setParentWidget(WidgetIdentifierType newParentWidget) {
		// Setting the same object again sends a touch notification with old and new equal, instead
		// of running the inverse calls again.
		if (newParentWidget != parentWidget) {
			NotificationChain msgs = null;
			if (parentWidget != null)
				msgs = ((InternalEObject)parentWidget).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newParentWidget != null)
				msgs = ((InternalEObject)newParentWidget).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetParentWidget(newParentWidget, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newParentWidget, newParentWidget));
	}

	public List getChildSlot() {
		if (childSlot == null) {
			// Feature ID 9 makes each added slot contained by this widget, so a slot held by
			// another container moves here.
			childSlot = new EObjectContainmentEList(LayoutSlotType.class, this, 9);
		}
		return childSlot;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 8:
				// Reached when the parent identifier is taken by another container; clears the
				// field without calling back into the child.
				return basicSetParentWidget(null, msgs);
			case 9:
				return ((InternalEList)getChildSlot()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 8:
				return getParentWidget();
			case 9:
				return getChildSlot();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 8:
				setParentWidget((WidgetIdentifierType)newValue);
				return;
			case 9:
				// eSet replaces the whole slot list: it is cleared first, then newValue, which
				// must be a Collection, is added.
				getChildSlot().clear();
				getChildSlot().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 8:
				setParentWidget((WidgetIdentifierType)null);
				return;
			case 9:
				getChildSlot().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 8:
				// A slot list that was never created, or is empty, counts as unset.
				return parentWidget != null;
			case 9:
				return childSlot != null && !childSlot.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // AuthoringWidgetTypeImpl
