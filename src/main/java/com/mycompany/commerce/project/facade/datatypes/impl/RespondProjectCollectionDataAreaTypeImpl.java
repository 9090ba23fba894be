/*
 * Holds the data area of a project collection response: one contained Respond child under feature
 * 0 and a contained list of project collections under feature 1. The typed accessors hold the
 * state, and the reflective methods switch on those two IDs, passing any other ID to the
 * superclass. Setting the Respond child detaches the old child, attaches the new one, and
 * dispatches one notification chain.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.RespondType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectCollectionDataAreaType;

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
 * An implementation of the model object '<em><b>Respond Project Collection Data Area Type</b></em>'.
 */
public class RespondProjectCollectionDataAreaTypeImpl extends EDataObjectImpl implements RespondProjectCollectionDataAreaType {
	
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getRespond() <em>Respond</em>}' containment reference.
	 * @see #getRespond()
	 */
	protected RespondType respond;

	/**
	 * The cached value of the '{@link #getProjectCollection() <em>Project Collection</em>}' containment reference list.
	 * @see #getProjectCollection()
	 */
	protected EList projectCollection;

	protected RespondProjectCollectionDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ProjectPackage.Literals.RESPOND_PROJECT_COLLECTION_DATA_AREA_TYPE;
	}
			
	public RespondType getRespond() {
		return respond;
	}
		
	/**
	 * Changes only the field and adds a SET notification for feature 0 to the chain, starting one
	 * when msgs is null. The caller must dispatch the result. eInverseRemove calls it with null
	 * when the child leaves.
	 */
	public NotificationChain basicSetRespond(RespondType newRespond, NotificationChain msgs) {
		RespondType oldRespond = respond;
		respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldRespond, newRespond);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
		
	public void setRespond(RespondType newRespond) {
		// Passing the current instance again only sends a touch notification.
		if (newRespond != respond) {
			NotificationChain msgs = null;
			if (respond != null)
				msgs = ((InternalEObject)respond).eInverseRemove(this, -1, null, msgs);
			if (newRespond != null)
				msgs = ((InternalEObject)newRespond).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetRespond(newRespond, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newRespond, newRespond));
	}
		
	/**
	 * Created on first access. The list takes containment of each element under feature 1, so
	 * adding one moves it from any previous container.
	 */
	public List getProjectCollection() {
		if (projectCollection == null) {
			projectCollection = new EObjectContainmentEList(ProjectCollectionType.class, this, 1);
		}
		return projectCollection;
	}
		
	/**
	 * For a contained child that is leaving, the single reference is cleared without calling back
	 * into the child, and a list member is removed by itself alone.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetRespond(null, msgs);
			case 1:
				return ((InternalEList)getProjectCollection()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
		
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRespond();
			case 1:
				return getProjectCollection();
		}
		return super.eGet(featureID, resolve, coreType);
	}
		
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setRespond((RespondType)newValue);
				return;
			case 1:
				// The contents are replaced by clearing and then adding all, which requires
				// newValue to be a Collection.
				getProjectCollection().clear();
				getProjectCollection().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
		
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setRespond((RespondType)null);
				return;
			case 1:
				getProjectCollection().clear();
				return;
		}
		super.eUnset(featureID);
	}
		
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return respond != null;
			case 1:
				// An empty or never-created list counts as unset, and this check does not create
				// the list.
				return projectCollection != null && !projectCollection.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // RespondProjectCollectionDataAreaTypeImpl
