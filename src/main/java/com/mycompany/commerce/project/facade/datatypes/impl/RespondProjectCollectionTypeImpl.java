/*
 * Holds a project collection response document, adding a contained data area under feature 5 to
 * the superclass document. The reflective methods handle only ID 5 and pass every other ID to the
 * superclass. Setting the data area detaches the old child, attaches the new one, and dispatches
 * the notifications together.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectCollectionType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Respond Project Collection Type</b></em>'.
 */
public class RespondProjectCollectionTypeImpl extends BusinessObjectDocumentTypeImpl implements RespondProjectCollectionType {
	
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment reference.
	 * @see #getDataArea()
	 */
	protected RespondProjectCollectionDataAreaType dataArea;

	protected RespondProjectCollectionTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return ProjectPackage.Literals.RESPOND_PROJECT_COLLECTION_TYPE;
	}
			
	public RespondProjectCollectionDataAreaType getDataArea() {
		return dataArea;
	}
		
	/**
	 * Changes only the field and adds a SET notification for feature 5 to the chain, or starts one
	 * when msgs is null. The caller must dispatch it. eInverseRemove uses it with null when the
	 * data area leaves.
	 */
	public NotificationChain basicSetDataArea(RespondProjectCollectionDataAreaType newDataArea, NotificationChain msgs) {
		RespondProjectCollectionDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}
		
	public void setDataArea(RespondProjectCollectionDataAreaType newDataArea) {
		// Setting the same instance again only sends a touch notification with equal old and new
		// values.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, -6, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, -6, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// Nothing reaches listeners until this single dispatch, after the field already holds
			// the new data area.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
	}
		
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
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
				setDataArea((RespondProjectCollectionDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
		
	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				setDataArea((RespondProjectCollectionDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}
		
	/**
	 * The data area counts as set exactly when it is non-null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

} // RespondProjectCollectionTypeImpl
