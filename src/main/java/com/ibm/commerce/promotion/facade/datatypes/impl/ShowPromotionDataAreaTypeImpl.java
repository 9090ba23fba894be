/*
 * Holds the data area of a show-promotion message: one contained ShowType and a lazily created
 * list of contained PromotionType objects. Both are reachable through typed accessors and through
 * EMF's reflective eGet, eSet, eUnset and eIsSet, which route by feature ID to those accessors.
 * setShow detaches the old child, attaches the new one, stores it through basicSetShow and then
 * dispatches the collected notifications in one batch. When a contained child is moved elsewhere,
 * eInverseRemove clears the field or removes the list entry without calling back into the child.
 */
package com.ibm.commerce.promotion.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.promotion.facade.datatypes.PromotionPackage;
import com.ibm.commerce.promotion.facade.datatypes.PromotionType;
import com.ibm.commerce.promotion.facade.datatypes.ShowPromotionDataAreaType;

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

public class ShowPromotionDataAreaTypeImpl extends EDataObjectImpl
		implements
			ShowPromotionDataAreaType {
	protected ShowPromotionDataAreaTypeImpl() {
		super();
	}

	/**
	 * Names the model class whose feature IDs the switch statements below test against.
	 */
	protected EClass eStaticClass() {
		return PromotionPackage.Literals.SHOW_PROMOTION_DATA_AREA_TYPE;
	}

	/**
	 * Null until set; eIsSet treats null as unset.
	 */
	protected ShowType show;

	public ShowType getShow() {
		return show;
	}

	/**
	 * Stores the value with no container bookkeeping, so callers must already have updated the
	 * child side. When listeners need it, a SET notification with old and new values is appended
	 * to msgs, or becomes the chain if msgs was null, and the chain is returned for the caller to
	 * dispatch.
	 */
	public NotificationChain basicSetShow(ShowType newShow,
			NotificationChain msgs) {
		ShowType oldShow = show;
		show = newShow;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					PromotionPackage.SHOW_PROMOTION_DATA_AREA_TYPE__SHOW,
					oldShow, newShow);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setShow(ShowType newShow) {
		// Reference comparison: assigning the same object again skips detach and attach but still
		// fires a SET with equal old and new values, so listeners see the touch.
		if (newShow != show)
		{
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID tells the child that the link is a
			// containment from this side, so the child drops this object as its container.
			if (show != null)
				msgs = ((InternalEObject) show).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- PromotionPackage.SHOW_PROMOTION_DATA_AREA_TYPE__SHOW,
						null, msgs);
			// Attaching the new child lets it leave any earlier container before this object
			// records it.
			if (newShow != null)
				msgs = ((InternalEObject) newShow).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- PromotionPackage.SHOW_PROMOTION_DATA_AREA_TYPE__SHOW,
						null, msgs);
			msgs = basicSetShow(newShow, msgs);
			// Notifications are dispatched only after both ends agree; null means no listener
			// needed any.
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PromotionPackage.SHOW_PROMOTION_DATA_AREA_TYPE__SHOW,
					newShow, newShow));
	}

	/**
	 * Stays null until the first getPromotion call creates it.
	 */
	protected EList promotion;

	/**
	 * The containment list makes this object the container of each PromotionType added and sends
	 * its own notifications, so callers edit it directly with no setter.
	 */
	public List getPromotion() {
		if (promotion == null) {
			promotion = new EObjectContainmentEList(PromotionType.class, this,
					PromotionPackage.SHOW_PROMOTION_DATA_AREA_TYPE__PROMOTION);
		}
		return promotion;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PromotionPackage.SHOW_PROMOTION_DATA_AREA_TYPE__SHOW :
				// The child has already unlinked itself, so only the field is cleared, avoiding a
				// call back into the child.
				return basicSetShow(null, msgs);
			case PromotionPackage.SHOW_PROMOTION_DATA_AREA_TYPE__PROMOTION :
				return ((InternalEList) getPromotion()).basicRemove(otherEnd,
						msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType are ignored for these two features; any other ID goes to the
	 * superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PromotionPackage.SHOW_PROMOTION_DATA_AREA_TYPE__SHOW :
				return getShow();
			case PromotionPackage.SHOW_PROMOTION_DATA_AREA_TYPE__PROMOTION :
				return getPromotion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PromotionPackage.SHOW_PROMOTION_DATA_AREA_TYPE__SHOW :
				setShow((ShowType) newValue);
				return;
			case PromotionPackage.SHOW_PROMOTION_DATA_AREA_TYPE__PROMOTION :
				// Replaces the whole list: clear first, then add every element of newValue, which
				// must be a Collection.
				getPromotion().clear();
				getPromotion().addAll((Collection) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case PromotionPackage.SHOW_PROMOTION_DATA_AREA_TYPE__SHOW :
				setShow((ShowType) null);
				return;
			case PromotionPackage.SHOW_PROMOTION_DATA_AREA_TYPE__PROMOTION :
				// Clearing goes through getPromotion, so unsetting creates the list if it did not
				// exist yet.
				getPromotion().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PromotionPackage.SHOW_PROMOTION_DATA_AREA_TYPE__SHOW :
				return show != null;
			case PromotionPackage.SHOW_PROMOTION_DATA_AREA_TYPE__PROMOTION :
				// An empty list counts as unset: after getPromotion() with no additions this
				// returns false, just as when the list was never created.
				return promotion != null && !promotion.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
