/*
 * Wraps the data area of a show-workspace document as a single contained child, adding that
 * feature on top of what BusinessObjectDocumentTypeImpl handles for other feature ids. Typed
 * access goes through getDataArea and setDataArea. Reflective access by feature id goes through
 * eGet, eSet, eUnset and eIsSet, which route the data-area id to those accessors. setDataArea
 * moves containment from the old child to the new one, stores the field through basicSetDataArea
 * and dispatches the gathered notifications as one batch.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ShowWorkspaceDataAreaType;
import com.ibm.commerce.content.facade.datatypes.ShowWorkspaceType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The model object <b>ShowWorkspaceType</b>: the EMF implementation of {@link ShowWorkspaceType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class ShowWorkspaceTypeImpl extends BusinessObjectDocumentTypeImpl implements ShowWorkspaceType {
	private static final long serialVersionUID = 1L;
	/**
	 * Null means no data area. eUnset sets it back to null through setDataArea, so the containment
	 * link is released and eIsSet turns false.
	 */
	protected ShowWorkspaceDataAreaType dataArea;
	protected ShowWorkspaceTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.SHOW_WORKSPACE_TYPE;
	}

	public ShowWorkspaceDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Only assigns the field and queues a SET notification onto msgs, creating the chain if msgs
	 * is null; the child's container link is left to the caller.
	 */
	public NotificationChain basicSetDataArea(ShowWorkspaceDataAreaType newDataArea, NotificationChain msgs) {
		ShowWorkspaceDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.SHOW_WORKSPACE_TYPE__DATA_AREA, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ShowWorkspaceDataAreaType newDataArea) {
		// Identity comparison: the same instance again skips rewiring and only emits a SET with
		// identical old and new values, when listeners exist.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.SHOW_WORKSPACE_TYPE__DATA_AREA, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.SHOW_WORKSPACE_TYPE__DATA_AREA, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.SHOW_WORKSPACE_TYPE__DATA_AREA, newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.SHOW_WORKSPACE_TYPE__DATA_AREA:
				// Reached when the child is removed from its own side; clearing through
				// basicSetDataArea sends no inverse call back to the child.
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.SHOW_WORKSPACE_TYPE__DATA_AREA:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.SHOW_WORKSPACE_TYPE__DATA_AREA:
				setDataArea((ShowWorkspaceDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.SHOW_WORKSPACE_TYPE__DATA_AREA:
				setDataArea((ShowWorkspaceDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.SHOW_WORKSPACE_TYPE__DATA_AREA:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
} // ShowWorkspaceTypeImpl
