/*
 * Holds the data area of an acknowledge-subscription message: one acknowledge verb and a list of
 * subscriptions, both owned by containment. setAcknowledge keeps both ends of the containment in
 * step and sends one batch of notifications. eInverseRemove lets a child that is moved elsewhere
 * clear its slot here. The generic eGet, eSet, eUnset and eIsSet methods map the feature IDs 0 and
 * 1 onto the typed accessors, and any other ID goes to EDataObjectImpl.
 */
package com.ibm.commerce.subscription.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
import com.ibm.commerce.subscription.facade.datatypes.AcknowledgeSubscriptionDataAreaType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPackage;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>AcknowledgeSubscriptionDataAreaType</b>: the EMF implementation of {@link AcknowledgeSubscriptionDataAreaType}, its features held in fields
 * and reached by feature id through {@link SubscriptionPackage}.
 */
public class AcknowledgeSubscriptionDataAreaTypeImpl extends EDataObjectImpl implements AcknowledgeSubscriptionDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * The contained acknowledge verb; null while unset.
	 */
	protected AcknowledgeType acknowledge;
	/**
	 * Stays null until getSubscription first runs. eIsSet treats null and an empty list alike as
	 * unset.
	 */
	protected EList subscription;
	protected AcknowledgeSubscriptionDataAreaTypeImpl() {
		super();
	}

	/**
	 * Ties this object to its class in the package. EMF resolves the feature IDs in the switches
	 * below against this class.
	 */
	protected EClass eStaticClass() {
		return SubscriptionPackage.Literals.ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE;
	}

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	/**
	 * Only swaps the field and queues a SET notification on the chain; it does not touch the old
	 * or new child's container. The caller must dispatch the chain, and setAcknowledge and
	 * eInverseRemove both rely on that.
	 */
	public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge, NotificationChain msgs) {
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__ACKNOWLEDGE, oldAcknowledge, newAcknowledge);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detaches the old child, attaches the new one, then swaps the field, all on one chain. The
	 * opposite ID EOPPOSITE_FEATURE_BASE minus 0 is negative, which marks the link as a
	 * containment with no opposite feature on the child.
	 */
	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			if (acknowledge != null)
				msgs = ((InternalEObject)acknowledge).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__ACKNOWLEDGE, null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject)newAcknowledge).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__ACKNOWLEDGE, null, msgs);
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			// Dispatching once at the end means listeners hear of the change only after both
			// children and the field agree.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__ACKNOWLEDGE, newAcknowledge, newAcknowledge));
	}

	/**
	 * Created on first call as a containment list that takes any EObject. Adding an object makes
	 * this object its container and takes it from its previous one.
	 */
	public List getSubscription() {
		if (subscription == null) {
			subscription = new EObjectContainmentEList(EObject.class, this, SubscriptionPackage.ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION);
		}
		return subscription;
	}

	/**
	 * The child calls this when it leaves this container. The field or list entry is cleared
	 * without calling back to the child, which would loop.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SubscriptionPackage.ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__ACKNOWLEDGE:
				return basicSetAcknowledge(null, msgs);
			case SubscriptionPackage.ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				return ((InternalEList)getSubscription()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Both features are containments, so resolve and coreType have no effect on the values
	 * returned.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SubscriptionPackage.ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__ACKNOWLEDGE:
				return getAcknowledge();
			case SubscriptionPackage.ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				return getSubscription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The subscription list is replaced by clearing and adding the new values in their order.
	 * newValue must be a Collection, or the cast throws a ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SubscriptionPackage.ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__ACKNOWLEDGE:
				setAcknowledge((AcknowledgeType)newValue);
				return;
			case SubscriptionPackage.ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				getSubscription().clear();
				getSubscription().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting the acknowledge goes through setAcknowledge, so the old child is detached and
	 * listeners are told. Unsetting the list just clears it.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case SubscriptionPackage.ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__ACKNOWLEDGE:
				setAcknowledge((AcknowledgeType)null);
				return;
			case SubscriptionPackage.ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				getSubscription().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * An empty list reports unset, so a list that was created but holds no subscriptions counts
	 * the same as one never touched.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SubscriptionPackage.ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__ACKNOWLEDGE:
				return acknowledge != null;
			case SubscriptionPackage.ACKNOWLEDGE_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				return subscription != null && !subscription.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // AcknowledgeSubscriptionDataAreaTypeImpl
