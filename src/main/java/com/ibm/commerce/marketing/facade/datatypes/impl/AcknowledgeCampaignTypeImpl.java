/*
 * Attaches an acknowledge campaign data area to a business object document as contained feature 5.
 * It serves that feature through typed and reflective accessors and leaves every other feature ID
 * to the superclass.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeCampaignType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AcknowledgeCampaignTypeImpl extends BusinessObjectDocumentTypeImpl
		implements AcknowledgeCampaignType {

	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment reference.
	 * @see #getDataArea()
	 */
	protected AcknowledgeCampaignDataAreaType dataArea;

	protected AcknowledgeCampaignTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.ACKNOWLEDGE_CAMPAIGN_TYPE;
	}

	public AcknowledgeCampaignDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Only stores the new value and queues a SET notification for feature 5, with old and new
	 * values, onto msgs. Callers handle container links and the dispatch.
	 */
	public NotificationChain basicSetDataArea(AcknowledgeCampaignDataAreaType newDataArea, NotificationChain msgs) {
		AcknowledgeCampaignDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old data area releases this container before the new one is attached, then the field is
	 * stored. Nothing is sent until the whole chain is dispatched, so listeners see one consistent
	 * change. An identical value still produces a SET notification.
	 */
	public void setDataArea(AcknowledgeCampaignDataAreaType newDataArea) {
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
	}

	/**
	 * Called from the data area's side when it is removed from this document. Only the field is
	 * cleared here.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				return basicSetDataArea(null, msgs);
			default:
				return super.eInverseRemove(otherEnd, featureID, msgs);
		}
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
				setDataArea((AcknowledgeCampaignDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				setDataArea((AcknowledgeCampaignDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Feature 5 counts as set only while a data area is held. A null field means unset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

} //AcknowledgeCampaignTypeImpl
