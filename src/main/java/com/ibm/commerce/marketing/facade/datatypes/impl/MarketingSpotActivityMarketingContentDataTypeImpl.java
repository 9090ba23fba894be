/*
 * Holds a single contained marketing content object next to the inherited marketing spot activity
 * features, and maps it to feature id 10 in the reflective eGet, eSet, eUnset and eIsSet. Writes
 * through setMarketingContent detach the previous content and attach the new one with the paired
 * eInverseRemove and eInverseAdd calls. Only after that does basicSetMarketingContent store the
 * reference. The notifications from all three steps travel in one chain and are dispatched at the
 * end. eInverseRemove is called by EMF when the content is removed from this container elsewhere,
 * and it clears only the field.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityMarketingContentDataType;

/**
 * Data object for MarketingSpotActivityMarketingContentDataType. Its own features have the ids 10, after the 10 features of its supertype; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class MarketingSpotActivityMarketingContentDataTypeImpl extends BaseMarketingSpotActivityDataTypeImpl implements MarketingSpotActivityMarketingContentDataType {

	private static final long serialVersionUID = 1L;

	/**
	 * Contained content for feature 10. Null means unset, and it is the state eUnset restores.
	 */
	protected MarketingContentType marketingContent;

	protected MarketingSpotActivityMarketingContentDataTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.MARKETING_SPOT_ACTIVITY_MARKETING_CONTENT_DATA_TYPE;
	}

	public MarketingContentType getMarketingContent() {
		return marketingContent;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetMarketingContent(MarketingContentType newMarketingContent, NotificationChain msgs) {
		MarketingContentType oldMarketingContent = marketingContent;
		marketingContent = newMarketingContent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 10, oldMarketingContent, newMarketingContent);
			// Chaining defers delivery. Listeners see this change only in the single dispatch made
			// by setMarketingContent, after the old and new content already reflect the new
			// containment.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setMarketingContent(MarketingContentType newMarketingContent) {
		// The check is by reference. Re-setting the same object does no container work and, if
		// notification is required, emits a SET whose old and new values are identical.
		if (newMarketingContent != marketingContent) {
			NotificationChain msgs = null;
			if (marketingContent != null)
				msgs = ((InternalEObject)marketingContent).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			if (newMarketingContent != null)
				msgs = ((InternalEObject)newMarketingContent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 10, null, msgs);
			msgs = basicSetMarketingContent(newMarketingContent, msgs);
			// The chain is null when no step needed to notify anyone, so nothing is dispatched.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, newMarketingContent, newMarketingContent));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 10:
				return basicSetMarketingContent(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 10:
				return getMarketingContent();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 10:
				setMarketingContent((MarketingContentType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 10:
				// Unsetting goes through the full setter, so the current content is also told it
				// is no longer contained here.
				setMarketingContent((MarketingContentType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 10:
				return marketingContent != null;
		}
		return super.eIsSet(featureID);
	}
}
