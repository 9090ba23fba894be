/*
 * Holds a document's single data-area child as a containment reference. It exposes that child
 * through typed accessors and through the reflective eGet, eSet, eUnset and eIsSet switches, which
 * handle feature ID 5 and pass any other ID to the superclass. Setting a new data area detaches
 * the previous child, attaches the new one and then stores the field. Every resulting notification
 * is gathered into one chain that is dispatched at the end.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotDataAreaType;
import com.ibm.commerce.marketing.facade.datatypes.ChangeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Change Marketing Spot Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.ChangeMarketingSpotTypeImpl#getDataArea <em>Data Area</em>}</li>
 * </ul>
 * </p>
 *
 */
public class ChangeMarketingSpotTypeImpl extends BusinessObjectDocumentTypeImpl implements ChangeMarketingSpotType {
	private static final long serialVersionUID = 1L;
	/**
	 * The cached value of the '{@link #getDataArea() <em>Data Area</em>}' containment reference.
	 * @see #getDataArea()
	 */
	protected ChangeMarketingSpotDataAreaType dataArea = null;

	protected ChangeMarketingSpotTypeImpl() {
		super();
	}

  @Override
  protected EClass eStaticClass() {
    return MarketingPackage.Literals.CHANGE_MARKETING_SPOT_TYPE;
  }

  @Override
  public ChangeMarketingSpotDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Sets the data area without inverse handling and adds the change notification to the given chain.
	 */
	public NotificationChain basicSetDataArea(ChangeMarketingSpotDataAreaType newDataArea, NotificationChain msgs) {
		// The old value is captured before the overwrite so the SET notification can report both
		// values; the field changes whether or not any listener exists.
		ChangeMarketingSpotDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			// The first notification starts the chain and later ones are appended to it, so the
			// caller can dispatch them all together.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

  @Override
  public void setDataArea(ChangeMarketingSpotDataAreaType newDataArea) {
		// This is an identity comparison: passing the same instance skips inverse handling but
		// still emits a SET notification whose old and new values are equal.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// The old child is detached before the new one is attached, and EOPPOSITE_FEATURE_BASE
			// - 5 tells each child it is held through this containment feature.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// The chain is still null when no step produced a notification, for example when no
			// listeners are attached.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
	}

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				// This runs when the child leaves this container from the other side; going
				// through basicSet clears the field without calling back into the child.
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
				setDataArea((ChangeMarketingSpotDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

  @Override
  public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				setDataArea((ChangeMarketingSpotDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

  @Override
  public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

} //ChangeMarketingSpotTypeImpl
