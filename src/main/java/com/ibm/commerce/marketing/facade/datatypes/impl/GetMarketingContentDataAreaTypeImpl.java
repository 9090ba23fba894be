/*
 * Keeps a contained GetType and a contained list of MarketingContentType items inside an EMF data
 * object. The two features are read and written either directly or reflectively by feature id, and
 * both routes meet at the same fields. setGet swaps the GetType by unlinking the old one from this
 * container, linking the new one, storing it and dispatching the collected notifications as one
 * chain.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.GetType;
import java.util.List;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import java.util.Collection;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentDataAreaType;

/**
 * Data object for GetMarketingContentDataAreaType. Its own features have the ids 0, 1; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class GetMarketingContentDataAreaTypeImpl extends EDataObjectImpl implements GetMarketingContentDataAreaType {

	private static final long serialVersionUID = 1L;

	protected GetType get;
	/**
	 * No list exists until getMarketingContent is called; eIsSet treats that null state as unset.
	 */
	protected EList marketingContent;

	protected GetMarketingContentDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.GET_MARKETING_CONTENT_DATA_AREA_TYPE;
	}

	public GetType getGet() {
		return get;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetGet(GetType newGet, NotificationChain msgs) {
		GetType oldGet = get;
		get = newGet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldGet, newGet);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setGet(GetType newGet) {
		if (newGet != get) {
			NotificationChain msgs = null;
			// Each child is told about the change through EOPPOSITE_FEATURE_BASE - 0, meaning
			// feature 0 with no opposite reference. Both calls extend the same chain.
			if (get != null)
				msgs = ((InternalEObject)get).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newGet != null)
				msgs = ((InternalEObject)newGet).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetGet(newGet, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newGet, newGet));
	}

	public List getMarketingContent() {
		if (marketingContent == null) {
			// The list owns its items: adding a MarketingContentType sets this object as its
			// container through feature 1.
			marketingContent = new EObjectContainmentEList(com.ibm.commerce.marketing.facade.datatypes.MarketingContentType.class, this, 1);
		}
		return marketingContent;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetGet(null, msgs);
			case 1:
				// Used when an item moves to another container; basicRemove drops it from the list
				// without making an inverse call back.
				return ((InternalEList)getMarketingContent()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// For features 0 and 1 the flags are not used; the stored value or the live list is
			// returned as is.
			case 0:
				return getGet();
			case 1:
				return getMarketingContent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setGet((GetType)newValue);
				return;
			case 1:
				// Clearing before adding releases every old item first, so the resulting list
				// holds exactly the given collection.
				getMarketingContent().clear();
				getMarketingContent().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setGet((GetType)null);
				return;
			case 1:
				getMarketingContent().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return get != null;
			case 1:
				// An empty list counts as unset, in line with eUnset, which only clears it.
				return marketingContent != null && !marketingContent.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
