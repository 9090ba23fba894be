/*
 * Business object document that wraps one ShowPromotionDataAreaType as its contained data area, on
 * top of what BusinessObjectDocumentTypeImpl provides. setDataArea detaches the old data area,
 * attaches the new one, stores it through basicSetDataArea and dispatches the batched
 * notifications. The reflective eGet, eSet, eUnset and eIsSet route the data-area feature ID to
 * those accessors and pass every other ID to the superclass.
 */
package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionDataAreaType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ShowPromotionTypeImpl extends BusinessObjectDocumentTypeImpl
		implements
			ShowPromotionType {
	protected ShowPromotionTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return PromotionPackage.Literals.SHOW_PROMOTION_TYPE;
	}

	/**
	 * Null until assigned; eIsSet reports the feature set only when it is non-null.
	 */
	protected ShowPromotionDataAreaType dataArea;

	public ShowPromotionDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Assigns without touching the data area's container link, so it suits callers that already
	 * did that, such as setDataArea and eInverseRemove. Returns msgs with a SET notification
	 * appended when listeners need one.
	 */
	public NotificationChain basicSetDataArea(
			ShowPromotionDataAreaType newDataArea, NotificationChain msgs) {
		ShowPromotionDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					PromotionPackage.SHOW_PROMOTION_TYPE__DATA_AREA,
					oldDataArea, newDataArea);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ShowPromotionDataAreaType newDataArea) {
		// Assigning the same object skips relinking and only emits a SET whose old and new values
		// are identical.
		if (newDataArea != dataArea)
		{
			NotificationChain msgs = null;
			if (dataArea != null)
				msgs = ((InternalEObject) dataArea).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- PromotionPackage.SHOW_PROMOTION_TYPE__DATA_AREA,
						null, msgs);
			// The new data area is told that this object now contains it, which takes it out of
			// any earlier container.
			if (newDataArea != null)
				msgs = ((InternalEObject) newDataArea).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- PromotionPackage.SHOW_PROMOTION_TYPE__DATA_AREA,
						null, msgs);
			msgs = basicSetDataArea(newDataArea, msgs);
			// Listeners run only once both sides are updated; a null chain means nothing needed
			// sending.
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PromotionPackage.SHOW_PROMOTION_TYPE__DATA_AREA,
					newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PromotionPackage.SHOW_PROMOTION_TYPE__DATA_AREA :
				// Called from the data-area side when it moves away; clearing only the field
				// avoids calling back into it.
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PromotionPackage.SHOW_PROMOTION_TYPE__DATA_AREA :
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PromotionPackage.SHOW_PROMOTION_TYPE__DATA_AREA :
				setDataArea((ShowPromotionDataAreaType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PromotionPackage.SHOW_PROMOTION_TYPE__DATA_AREA :
				// Unsetting is the same as assigning null, so the old data area is detached and
				// the change is notified.
				setDataArea((ShowPromotionDataAreaType) null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PromotionPackage.SHOW_PROMOTION_TYPE__DATA_AREA :
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}

}
