/*
 * Holds a single respond header child and an ordered list of owned email-template children for a
 * response data area. The header goes through setRespond, which relinks containers and batches
 * notifications before dispatching them. The list is created on first read as a containment list,
 * so adding a template makes this object its container and removing it detaches it. Reflective
 * access and eInverseRemove map ids 0 and 1 onto these two paths.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.RespondType;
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
import com.ibm.commerce.marketing.facade.datatypes.RespondMarketingEmailTemplateDataAreaType;

/**
 * Data object for RespondMarketingEmailTemplateDataAreaType. Its own features have the ids 0, 1; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class RespondMarketingEmailTemplateDataAreaTypeImpl extends EDataObjectImpl implements RespondMarketingEmailTemplateDataAreaType {

	private static final long serialVersionUID = 1L;

	protected RespondType respond;
	/**
	 * Stays null until getMarketingEmailTemplate first runs; eIsSet reads the field itself, so
	 * asking whether the feature is set never creates the list.
	 */
	protected EList marketingEmailTemplate;

	protected RespondMarketingEmailTemplateDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.RESPOND_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE;
	}

	public RespondType getRespond() {
		return respond;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetRespond(RespondType newRespond, NotificationChain msgs) {
		RespondType oldRespond = respond;
		respond = newRespond;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldRespond, newRespond);
			// A caller passing a null chain gets this notification back as the chain to dispatch
			// later.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRespond(RespondType newRespond) {
		if (newRespond != respond) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE - 0 is EOPPOSITE_FEATURE_BASE itself, which EMF decodes as
			// container feature 0. The old header is detached before the new one is attached.
			if (respond != null)
				msgs = ((InternalEObject)respond).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newRespond != null)
				msgs = ((InternalEObject)newRespond).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetRespond(newRespond, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newRespond, newRespond));
	}

	public List getMarketingEmailTemplate() {
		if (marketingEmailTemplate == null) {
			// The 1 passed here is recorded in each added template as its container feature, so a
			// later move out of this list reaches eInverseRemove case 1.
			marketingEmailTemplate = new EObjectContainmentEList(com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType.class, this, 1);
		}
		return marketingEmailTemplate;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetRespond(null, msgs);
			case 1:
				// basicRemove takes the template out without calling back into it, since the
				// template's side has already changed its container.
				return ((InternalEList)getMarketingEmailTemplate()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRespond();
			case 1:
				return getMarketingEmailTemplate();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setRespond((RespondType)newValue);
				return;
			case 1:
				// Replaces the contents: clear detaches every current template, then addAll
				// attaches the given ones in their order.
				getMarketingEmailTemplate().clear();
				getMarketingEmailTemplate().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setRespond((RespondType)null);
				return;
			case 1:
				// Unset empties the list but keeps the list object, so eIsSet turns false through
				// the isEmpty test.
				getMarketingEmailTemplate().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return respond != null;
			case 1:
				// An empty list counts as unset, the same as one never created.
				return marketingEmailTemplate != null && !marketingEmailTemplate.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
