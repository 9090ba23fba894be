/*
 * Holds a business-object document whose only added content is one contained data-area object,
 * with change notification and the generic feature-ID access used by EMF. Setting the data area
 * goes through setDataArea, which detaches the old child, attaches the new one, updates the field
 * through basicSetDataArea and dispatches the collected notifications once. Reflective get, set,
 * unset and is-set calls route feature ID 5 to these methods and pass every other ID to the
 * superclass.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingTriggerFilterType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Show Marketing Trigger Filter Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>
 * {@link com.ibm.commerce.marketing.facade.datatypes.impl.ShowMarketingTriggerFilterTypeImpl#getDataArea
 * <em>Data Area</em>}</li>
 * </ul>
 */
public class ShowMarketingTriggerFilterTypeImpl extends BusinessObjectDocumentTypeImpl implements ShowMarketingTriggerFilterType {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment
	 * reference.
	 * 
	 * @see #getDataArea()
	 */
	protected ShowMarketingTriggerFilterDataAreaType dataArea;

	protected ShowMarketingTriggerFilterTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MarketingPackage.Literals.SHOW_MARKETING_TRIGGER_FILTER_TYPE;
	}

	public ShowMarketingTriggerFilterDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Replaces the field without touching either child's container link, and adds a SET
	 * notification to msgs or starts a chain when msgs is null; the caller must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetDataArea(ShowMarketingTriggerFilterDataAreaType newDataArea, NotificationChain msgs) {
		ShowMarketingTriggerFilterDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ShowMarketingTriggerFilterDataAreaType newDataArea) {
		// Identity check: assigning the same object skips all container bookkeeping and only emits
		// a SET notification whose old and new values are equal.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// The old child is detached before the new one is attached, and their notifications
			// are gathered in one chain so listeners get them together at dispatch.
			if (dataArea != null)
				msgs = ((InternalEObject) dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject) newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 5:
			return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 5:
			return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 5:
			setDataArea((ShowMarketingTriggerFilterDataAreaType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 5:
			// Goes through setDataArea, so unsetting also detaches the current child.
			setDataArea((ShowMarketingTriggerFilterDataAreaType) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 5:
			// Null counts as unset, so after eUnset this returns false.
			return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

} //ShowMarketingTriggerFilterTypeImpl
