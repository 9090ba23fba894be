/*
 * Holds a data area of a contained RespondType together with a contained list of subscription
 * objects, accessible through typed methods and through the reflective feature-id switches.
 * setRespond coordinates the containment link: it detaches the prior child, attaches the new one,
 * records the change via basicSetRespond and dispatches everything at the end. eInverseRemove
 * handles a child that is pulled away by another container. Ids this class does not define are
 * passed on to EDataObjectImpl.
 */
package com.ibm.commerce.subscription.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.RespondType;
import com.ibm.commerce.subscription.facade.datatypes.RespondSubscriptionDataAreaType;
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
 * The model object <b>RespondSubscriptionDataAreaType</b>: the EMF implementation of {@link RespondSubscriptionDataAreaType}, its features held in fields
 * and reached by feature id through {@link SubscriptionPackage}.
 */
public class RespondSubscriptionDataAreaTypeImpl extends EDataObjectImpl implements RespondSubscriptionDataAreaType {
	private static final long serialVersionUID = 1L;
	protected RespondType respond;
	protected EList subscription;
	protected RespondSubscriptionDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return SubscriptionPackage.Literals.RESPOND_SUBSCRIPTION_DATA_AREA_TYPE;
	}

	public RespondType getRespond() {
		return respond;
	}

	/**
	 * Sets the field and queues a SET notification from the old to the new value when one is
	 * required; nothing is dispatched and no container link changes here.
	 */
	public NotificationChain basicSetRespond(RespondType newRespond, NotificationChain msgs) {
		RespondType oldRespond = respond;
		respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SubscriptionPackage.RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__RESPOND, oldRespond, newRespond);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRespond(RespondType newRespond) {
		// Unchanged instance: the else branch only sends a notification with equal old and new
		// values.
		if (newRespond != respond) {
			NotificationChain msgs = null;
			// Detaching the old respond child first means that replacing R1 with R2 leaves R1 with
			// no container and R2 contained here.
			if (respond != null)
				msgs = ((InternalEObject)respond).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__RESPOND, null, msgs);
			if (newRespond != null)
				msgs = ((InternalEObject)newRespond).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SubscriptionPackage.RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__RESPOND, null, msgs);
			msgs = basicSetRespond(newRespond, msgs);
			// A null chain means no step produced a notification, so there is nothing to send.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SubscriptionPackage.RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__RESPOND, newRespond, newRespond));
	}

	public List getSubscription() {
		if (subscription == null) {
			// Built on demand; as a containment list it makes this object each element's container
			// and removes elements from any earlier one.
			subscription = new EObjectContainmentEList(EObject.class, this, SubscriptionPackage.RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION);
		}
		return subscription;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SubscriptionPackage.RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__RESPOND:
				return basicSetRespond(null, msgs);
			case SubscriptionPackage.RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				// Removes the departing element from the list only; its container is already being
				// changed by the caller.
				return ((InternalEList)getSubscription()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SubscriptionPackage.RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__RESPOND:
				return getRespond();
			case SubscriptionPackage.RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				return getSubscription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SubscriptionPackage.RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)newValue);
				return;
			case SubscriptionPackage.RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				// Both calls go through the containment list, so old elements are released and new
				// ones adopted; the value must be a Collection.
				getSubscription().clear();
				getSubscription().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case SubscriptionPackage.RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__RESPOND:
				setRespond((RespondType)null);
				return;
			case SubscriptionPackage.RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				getSubscription().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SubscriptionPackage.RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__RESPOND:
				return respond != null;
			case SubscriptionPackage.RESPOND_SUBSCRIPTION_DATA_AREA_TYPE__SUBSCRIPTION:
				// Reading getSubscription alone does not make this true, since the freshly built
				// list is empty.
				return subscription != null && !subscription.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // RespondSubscriptionDataAreaTypeImpl
