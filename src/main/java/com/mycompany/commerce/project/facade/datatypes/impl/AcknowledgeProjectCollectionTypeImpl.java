/*
 * Top-level acknowledgement document for a project collection; it adds one contained data area to
 * what BusinessObjectDocumentTypeImpl supplies. Typed and reflective access both go through
 * getDataArea and setDataArea, and every other feature ID is passed to the superclass. setDataArea
 * detaches the old data area and attaches the new one. It then assigns the field through
 * basicSetDataArea and dispatches the gathered notifications once.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AcknowledgeProjectCollectionTypeImpl extends
		BusinessObjectDocumentTypeImpl implements AcknowledgeProjectCollectionType {
	private static final long serialVersionUID = 1L;

	/**
	 * Contained data area; null when absent, which is exactly what eIsSet reports.
	 */
	protected AcknowledgeProjectCollectionDataAreaType dataArea;

	protected AcknowledgeProjectCollectionTypeImpl() {
		super();

	}

	protected EClass eStaticClass() {
		return ProjectPackage.Literals.ACKNOWLEDGE_PROJECT_COLLECTION_TYPE;
	}

	public AcknowledgeProjectCollectionDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Raw assignment with no container bookkeeping on either data area. It returns msgs with a SET
	 * notification added when listeners need one, and leaves dispatch to the caller.
	 */
	public NotificationChain basicSetDataArea(
			AcknowledgeProjectCollectionDataAreaType newDataArea,
			NotificationChain msgs) {
		AcknowledgeProjectCollectionDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_TYPE__DATA_AREA,
					oldDataArea, newDataArea);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(AcknowledgeProjectCollectionDataAreaType newDataArea) {
		// Passing the current instance causes no hand-off, only a notification with equal old and
		// new values if someone listens.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// Order matters: the old data area releases this object before the new one is adopted.
			// Both calls share one chain, so listeners get a single batch after the field is set.
			if (dataArea != null)
				msgs = ((InternalEObject) dataArea)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE
										- ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_TYPE__DATA_AREA,
								null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject) newDataArea)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE
										- ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_TYPE__DATA_AREA,
								null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_TYPE__DATA_AREA,
					newDataArea, newDataArea));
	}

	/**
	 * Invoked when the data area leaves this container. The field is cleared with basicSetDataArea
	 * so no call goes back to the departing child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_TYPE__DATA_AREA:
			return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType do not affect the data-area feature.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_TYPE__DATA_AREA:
			return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_TYPE__DATA_AREA:
			setDataArea((AcknowledgeProjectCollectionDataAreaType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting is the same as setting null, which also detaches the current data area from this
	 * container.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_TYPE__DATA_AREA:
			setDataArea((AcknowledgeProjectCollectionDataAreaType) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ProjectPackage.ACKNOWLEDGE_PROJECT_COLLECTION_TYPE__DATA_AREA:
			return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

}
