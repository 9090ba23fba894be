/*
 * Adds one contained child, the data area, to the fields inherited from
 * BusinessObjectDocumentTypeImpl, and exposes it through typed accessors and through the
 * reflective eGet, eSet, eUnset and eIsSet switches that EMF drives by feature id. setDataArea is
 * the path that keeps both ends of the containment in step. It detaches the old child, attaches
 * the new one and lets basicSetDataArea store the field, queuing all changes on one notification
 * chain that is dispatched at the end. eInverseRemove is the reverse path, taken when the child
 * itself leaves.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentDataAreaType;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.ProcessMarketingContentType;

/**
 * Data object for ProcessMarketingContentType. Its own features have the ids 5, after the 5 features of its supertype; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class ProcessMarketingContentTypeImpl extends BusinessObjectDocumentTypeImpl implements ProcessMarketingContentType {

	private static final long serialVersionUID = 1L;

	/**
	 * The contained data area, null until set; eIsSet reports feature 5 as set exactly when this
	 * is non-null.
	 */
	protected ProcessMarketingContentDataAreaType dataArea;

	protected ProcessMarketingContentTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.PROCESS_MARKETING_CONTENT_TYPE;
	}

	public ProcessMarketingContentDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetDataArea(ProcessMarketingContentDataAreaType newDataArea, NotificationChain msgs) {
		ProcessMarketingContentDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			// Old and new values go into one SET notification for feature 5, which is queued on
			// msgs or becomes the chain itself when msgs is null; nothing is sent from here.
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ProcessMarketingContentDataAreaType newDataArea) {
		// Objects are compared by identity. For a different object, the old child is detached
		// first and the new one attached second, with EOPPOSITE_FEATURE_BASE - 5 (-1 - 5 = -6)
		// telling the child it is held through feature 5 of this object. The field is assigned
		// last, so a single dispatch reports every change once the state is consistent.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// msgs stays null when no listener needs notifying, so the dispatch is skipped.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				// Runs when the child leaves this container, for example when it is added to
				// another one. Passing null clears the field without calling back into the child,
				// which has already updated its own side.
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
				// A value of any other type fails the cast with ClassCastException; null detaches
				// the child just as eUnset does.
				setDataArea((ProcessMarketingContentDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				setDataArea((ProcessMarketingContentDataAreaType)null);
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
}
