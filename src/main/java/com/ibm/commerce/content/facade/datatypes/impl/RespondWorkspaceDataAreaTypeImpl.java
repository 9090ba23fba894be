/*
 * Models the data area of a workspace response: one Respond element and an ordered list of
 * contained WorkspaceType objects. The Respond setter keeps container links consistent and sends
 * its notifications in one batch. The workspace list is created on demand and attaches or detaches
 * elements as they are added or removed. The reflective feature-id methods switch between these
 * two features and pass everything else to EDataObjectImpl.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.RespondWorkspaceDataAreaType;
import com.ibm.commerce.content.facade.datatypes.WorkspaceType;
import com.ibm.commerce.oagis9.datatypes.RespondType;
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
 * The model object <b>RespondWorkspaceDataAreaType</b>: the EMF implementation of {@link RespondWorkspaceDataAreaType}, its features held in fields
 * and reached by feature id through {@link ContentPackage}.
 */
public class RespondWorkspaceDataAreaTypeImpl extends EDataObjectImpl implements RespondWorkspaceDataAreaType {
	private static final long serialVersionUID = 1L;
	protected RespondType respond;
	/**
	 * Allocated lazily by getWorkspace; before that it is null, which eIsSet treats as not set.
	 */
	protected EList workspace;
	protected RespondWorkspaceDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ContentPackage.Literals.RESPOND_WORKSPACE_DATA_AREA_TYPE;
	}

	public RespondType getRespond() {
		return respond;
	}

	public NotificationChain basicSetRespond(RespondType newRespond, NotificationChain msgs) {
		RespondType oldRespond = respond;
		respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ContentPackage.RESPOND_WORKSPACE_DATA_AREA_TYPE__RESPOND, oldRespond, newRespond);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * If the held Respond is R and S is passed, R is detached, S is attached, the field becomes S,
	 * and the chain is dispatched. Passing R again only sends an unchanged-value notification, and
	 * only when listeners exist.
	 */
	public void setRespond(RespondType newRespond) {
		if (newRespond != respond) {
			NotificationChain msgs = null;
			if (respond != null)
				msgs = ((InternalEObject)respond).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ContentPackage.RESPOND_WORKSPACE_DATA_AREA_TYPE__RESPOND, null, msgs);
			if (newRespond != null)
				msgs = ((InternalEObject)newRespond).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ContentPackage.RESPOND_WORKSPACE_DATA_AREA_TYPE__RESPOND, null, msgs);
			msgs = basicSetRespond(newRespond, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ContentPackage.RESPOND_WORKSPACE_DATA_AREA_TYPE__RESPOND, newRespond, newRespond));
	}

	/**
	 * Builds a containment list restricted to WorkspaceType, owned by this object under the
	 * workspace feature id. Callers that add to it make this object the workspace's container.
	 */
	public List getWorkspace() {
		if (workspace == null) {
			workspace = new EObjectContainmentEList(WorkspaceType.class, this, ContentPackage.RESPOND_WORKSPACE_DATA_AREA_TYPE__WORKSPACE);
		}
		return workspace;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ContentPackage.RESPOND_WORKSPACE_DATA_AREA_TYPE__RESPOND:
				return basicSetRespond(null, msgs);
			case ContentPackage.RESPOND_WORKSPACE_DATA_AREA_TYPE__WORKSPACE:
				// A workspace being removed from its own side is taken out of the list by
				// basicRemove, which does not call back into that workspace.
				return ((InternalEList)getWorkspace()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ContentPackage.RESPOND_WORKSPACE_DATA_AREA_TYPE__RESPOND:
				return getRespond();
			case ContentPackage.RESPOND_WORKSPACE_DATA_AREA_TYPE__WORKSPACE:
				return getWorkspace();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ContentPackage.RESPOND_WORKSPACE_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)newValue);
				return;
			case ContentPackage.RESPOND_WORKSPACE_DATA_AREA_TYPE__WORKSPACE:
				// Replace semantics: the list is emptied, then filled from newValue, which must be
				// a Collection of workspaces.
				getWorkspace().clear();
				getWorkspace().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ContentPackage.RESPOND_WORKSPACE_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)null);
				return;
			case ContentPackage.RESPOND_WORKSPACE_DATA_AREA_TYPE__WORKSPACE:
				// Empties the list but keeps the list object, so later getWorkspace calls return
				// the same instance.
				getWorkspace().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ContentPackage.RESPOND_WORKSPACE_DATA_AREA_TYPE__RESPOND:
				return respond != null;
			case ContentPackage.RESPOND_WORKSPACE_DATA_AREA_TYPE__WORKSPACE:
				// For example, one workspace gives true, an emptied list gives false, and a list
				// never requested gives false without being created.
				return workspace != null && !workspace.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // RespondWorkspaceDataAreaTypeImpl
