/*
 * Models the data area of a show-workspace message: one contained show object plus a list of
 * contained workspaces. Both are reachable through typed accessors and by feature id through the
 * eGet, eSet, eUnset and eIsSet switches, with unknown ids passed to EDataObjectImpl. Changing the
 * show object goes through setShow, which rewires the containment links, lets basicSetShow store
 * the field, then dispatches the collected notifications in one batch. The workspace list is
 * created lazily and, as a containment list, owns its WorkspaceType elements and notifies on its
 * own changes.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.ShowWorkspaceDataAreaType;
import com.ibm.commerce.content.facade.datatypes.WorkspaceType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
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
 * The model object <b>ShowWorkspaceDataAreaType</b>: the EMF implementation of {@link ShowWorkspaceDataAreaType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class ShowWorkspaceDataAreaTypeImpl extends EDataObjectImpl implements ShowWorkspaceDataAreaType {
	private static final long serialVersionUID = 1L;
	protected ShowType show;
	/**
	 * Created on the first getWorkspace call and null until then, so code reading the field
	 * directly must allow for null.
	 */
	protected EList workspace;
	protected ShowWorkspaceDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.SHOW_WORKSPACE_DATA_AREA_TYPE;
	}

	public ShowType getShow() {
		return show;
	}

	public NotificationChain basicSetShow(ShowType newShow, NotificationChain msgs) {
		ShowType oldShow = show;
		show = newShow;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.SHOW_WORKSPACE_DATA_AREA_TYPE__SHOW, oldShow, newShow);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * On a change, the old object's inverse is removed before the new one's is added. Both feed
	 * one notification chain, which is dispatched once after the field is stored.
	 */
	public void setShow(ShowType newShow) {
		if (newShow != show) {
			NotificationChain msgs = null;
			if (show != null)
				msgs = ((InternalEObject)show).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.SHOW_WORKSPACE_DATA_AREA_TYPE__SHOW, null, msgs);
			if (newShow != null)
				msgs = ((InternalEObject)newShow).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.SHOW_WORKSPACE_DATA_AREA_TYPE__SHOW, null, msgs);
			msgs = basicSetShow(newShow, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.SHOW_WORKSPACE_DATA_AREA_TYPE__SHOW, newShow, newShow));
	}

	public List getWorkspace() {
		if (workspace == null) {
			// Elements must be WorkspaceType instances; the feature id ties the list's
			// notifications to the workspace feature.
			workspace = new EObjectContainmentEList(WorkspaceType.class, this, ContentPackage.SHOW_WORKSPACE_DATA_AREA_TYPE__WORKSPACE);
		}
		return workspace;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.SHOW_WORKSPACE_DATA_AREA_TYPE__SHOW:
				return basicSetShow(null, msgs);
			case ContentPackage.SHOW_WORKSPACE_DATA_AREA_TYPE__WORKSPACE:
				// A workspace leaving this container from its own side is dropped from the list
				// with basicRemove, which does not call back into that workspace.
				return ((InternalEList)getWorkspace()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.SHOW_WORKSPACE_DATA_AREA_TYPE__SHOW:
				return getShow();
			case ContentPackage.SHOW_WORKSPACE_DATA_AREA_TYPE__WORKSPACE:
				return getWorkspace();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.SHOW_WORKSPACE_DATA_AREA_TYPE__SHOW:
				setShow((ShowType)newValue);
				return;
			case ContentPackage.SHOW_WORKSPACE_DATA_AREA_TYPE__WORKSPACE:
				// Replaces the whole content: the list is cleared first, then every element of
				// newValue, which must be a Collection, is added in its order.
				getWorkspace().clear();
				getWorkspace().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.SHOW_WORKSPACE_DATA_AREA_TYPE__SHOW:
				setShow((ShowType)null);
				return;
			case ContentPackage.SHOW_WORKSPACE_DATA_AREA_TYPE__WORKSPACE:
				getWorkspace().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.SHOW_WORKSPACE_DATA_AREA_TYPE__SHOW:
				return show != null;
			case ContentPackage.SHOW_WORKSPACE_DATA_AREA_TYPE__WORKSPACE:
				// An uncreated list and an empty list both count as unset. Reading the field
				// avoids creating the list just to answer.
				return workspace != null && !workspace.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // ShowWorkspaceDataAreaTypeImpl
