/*
 * Holds seven lazily created containment lists, one for each element type from Subscptype to
 * Subscrtmplitemlist, under a single root data object. Each typed getter creates its list on first
 * use and tags it with an integer feature ID from 0 to 6. The reflective eGet, eSet, eUnset and
 * eIsSet switches and eInverseRemove all dispatch on those same IDs. Because these are EMF
 * containment lists, adding an object to one makes this root its container. Feature IDs outside
 * 0–6 fall through to the EDataObjectImpl superclass.
 */
package com.ibm.commerce.subscription.facade.server.entity.datatypes.impl;

import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscptype;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.SubscriptionEntityPackage;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.SubscriptionRoot;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrrenew;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrschjobs;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrsuspend;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrtemplate;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrtmplitemlist;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class SubscriptionRootImpl extends EDataObjectImpl implements SubscriptionRoot {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until getSubscptype first runs; eIsSet reads the field directly, so checking it
	 * never forces the list to be created. The six list fields below follow the same pattern.
	 */
	protected EList subscptype = null;

	protected EList subscription = null;

	protected EList subscrrenew = null;

	protected EList subscrschjobs = null;

	protected EList subscrsuspend = null;

	protected EList subscrtemplate = null;

	protected EList subscrtmplitemlist = null;

	/**
	 * Protected, so only subclasses and classes in this package can construct the root.
	 */
	protected SubscriptionRootImpl() {
		super();
	}

	/**
	 * The EMF runtime uses this metaclass literal to resolve this object's features, so the
	 * numeric feature IDs here are interpreted against SUBSCRIPTION_ROOT.
	 */
	protected EClass eStaticClass() {
		return SubscriptionEntityPackage.Literals.SUBSCRIPTION_ROOT;
	}

	public List getSubscptype() {
		if (subscptype == null) {
			// The third argument is the feature ID the list reports its changes under. It must
			// stay equal to case 0 in the reflective switches below, or notifications and inverse
			// removals would target the wrong list.
			subscptype = new EObjectContainmentEList(Subscptype.class, this, 0);
		}
		return subscptype;
	}

	public List getSubscription() {
		if (subscription == null) {
			subscription = new EObjectContainmentEList(Subscription.class, this, 1);
		}
		return subscription;
	}

	public List getSubscrrenew() {
		if (subscrrenew == null) {
			subscrrenew = new EObjectContainmentEList(Subscrrenew.class, this, 2);
		}
		return subscrrenew;
	}

	public List getSubscrschjobs() {
		if (subscrschjobs == null) {
			subscrschjobs = new EObjectContainmentEList(Subscrschjobs.class, this,
					3);
		}
		return subscrschjobs;
	}

	public List getSubscrsuspend() {
		if (subscrsuspend == null) {
			subscrsuspend = new EObjectContainmentEList(Subscrsuspend.class, this, 4);
		}
		return subscrsuspend;
	}

	public List getSubscrtemplate() {
		if (subscrtemplate == null) {
			subscrtemplate = new EObjectContainmentEList(Subscrtemplate.class, this,
					5);
		}
		return subscrtemplate;
	}

	public List getSubscrtmplitemlist() {
		if (subscrtmplitemlist == null) {
			subscrtmplitemlist = new EObjectContainmentEList(
					Subscrtmplitemlist.class, this, 6);
		}
		return subscrtmplitemlist;
	}

	/**
	 * Runs when a contained child is detached from this root from the child's side, for example
	 * when it is moved into another container. basicRemove drops it from the matching list without
	 * calling back into the child, which avoids an endless inverse loop.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return ((InternalEList) getSubscptype()).basicRemove(otherEnd, msgs);
		case 1:
			return ((InternalEList) getSubscription()).basicRemove(otherEnd, msgs);
		case 2:
			return ((InternalEList) getSubscrrenew()).basicRemove(otherEnd, msgs);
		case 3:
			return ((InternalEList) getSubscrschjobs()).basicRemove(otherEnd, msgs);
		case 4:
			return ((InternalEList) getSubscrsuspend()).basicRemove(otherEnd, msgs);
		case 5:
			return ((InternalEList) getSubscrtemplate()).basicRemove(otherEnd, msgs);
		case 6:
			return ((InternalEList) getSubscrtmplitemlist()).basicRemove(otherEnd,
					msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getSubscptype();
		case 1:
			return getSubscription();
		case 2:
			return getSubscrrenew();
		case 3:
			return getSubscrschjobs();
		case 4:
			return getSubscrsuspend();
		case 5:
			return getSubscrtemplate();
		case 6:
			return getSubscrtmplitemlist();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces a list's whole content by clearing it and then adding everything from newValue,
	 * which must be a Collection. For example, eSet(1, [a, b]) on a root holding [c] leaves
	 * getSubscription() as [a, b].
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			getSubscptype().clear();
			getSubscptype().addAll((Collection) newValue);
			return;
		case 1:
			getSubscription().clear();
			getSubscription().addAll((Collection) newValue);
			return;
		case 2:
			getSubscrrenew().clear();
			getSubscrrenew().addAll((Collection) newValue);
			return;
		case 3:
			getSubscrschjobs().clear();
			getSubscrschjobs().addAll((Collection) newValue);
			return;
		case 4:
			getSubscrsuspend().clear();
			getSubscrsuspend().addAll((Collection) newValue);
			return;
		case 5:
			getSubscrtemplate().clear();
			getSubscrtemplate().addAll((Collection) newValue);
			return;
		case 6:
			getSubscrtmplitemlist().clear();
			getSubscrtmplitemlist().addAll((Collection) newValue);
			return;
		}
		// Feature IDs this class does not own are passed on unchanged.
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting keeps the list object and only empties it; eIsSet then reports it as unset.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getSubscptype().clear();
			return;
		case 1:
			getSubscription().clear();
			return;
		case 2:
			getSubscrrenew().clear();
			return;
		case 3:
			getSubscrschjobs().clear();
			return;
		case 4:
			getSubscrsuspend().clear();
			return;
		case 5:
			getSubscrtemplate().clear();
			return;
		case 6:
			getSubscrtmplitemlist().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A list counts as set only when it exists and holds at least one element. A list created by a
	 * getter but left empty reports false, the same as a list that was never created.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return subscptype != null && !subscptype.isEmpty();
		case 1:
			return subscription != null && !subscription.isEmpty();
		case 2:
			return subscrrenew != null && !subscrrenew.isEmpty();
		case 3:
			return subscrschjobs != null && !subscrschjobs.isEmpty();
		case 4:
			return subscrsuspend != null && !subscrsuspend.isEmpty();
		case 5:
			return subscrtemplate != null && !subscrtemplate.isEmpty();
		case 6:
			return subscrtmplitemlist != null && !subscrtmplitemlist.isEmpty();
		}
		return super.eIsSet(featureID);
	}

}
