/*
 * Holds one contained acknowledge object and a lazily built list of contained marketing e-mail
 * template objects. Both the typed accessors and the generic eGet, eSet, eUnset and eIsSet calls
 * reach them. setAcknowledge detaches the old child and attaches the new one before
 * basicSetAcknowledge assigns the field, then dispatches every collected notification at once.
 * eInverseRemove is the entry point when a child leaves from its own side.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;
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
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingEmailTemplateDataAreaType;

/**
 * Data object for AcknowledgeMarketingEmailTemplateDataAreaType. Its own features have the ids 0, 1; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class AcknowledgeMarketingEmailTemplateDataAreaTypeImpl extends EDataObjectImpl implements AcknowledgeMarketingEmailTemplateDataAreaType {

	private static final long serialVersionUID = 1L;

	protected AcknowledgeType acknowledge;
	/**
	 * Created on the first call to getMarketingEmailTemplate, so it stays null until then; eIsSet
	 * checks for null before calling isEmpty.
	 */
	protected EList marketingEmailTemplate;

	protected AcknowledgeMarketingEmailTemplateDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.ACKNOWLEDGE_MARKETING_EMAIL_TEMPLATE_DATA_AREA_TYPE;
	}

	public AcknowledgeType getAcknowledge() {
		return acknowledge;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetAcknowledge(AcknowledgeType newAcknowledge, NotificationChain msgs) {
		// The old value is kept so the SET notification can carry both old and new values. A
		// notification is built only when adapters listen, and it joins the caller's chain instead
		// of firing here.
		AcknowledgeType oldAcknowledge = acknowledge;
		acknowledge = newAcknowledge;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldAcknowledge, newAcknowledge);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setAcknowledge(AcknowledgeType newAcknowledge) {
		// Identity, not equals, decides whether anything changes. Passing the current object again
		// leaves containment alone and only sends a SET notice whose old and new values are equal.
		if (newAcknowledge != acknowledge) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id tells the old child that it is leaving
			// containment slot 0 of this object, so its container link is cleared before the field
			// is overwritten.
			if (acknowledge != null)
				msgs = ((InternalEObject)acknowledge).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newAcknowledge != null)
				msgs = ((InternalEObject)newAcknowledge).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetAcknowledge(newAcknowledge, msgs);
			// The notifications from the detach, the attach and the assignment all fire here,
			// after the field already holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newAcknowledge, newAcknowledge));
	}

	public List getMarketingEmailTemplate() {
		if (marketingEmailTemplate == null) {
			marketingEmailTemplate = new EObjectContainmentEList(com.ibm.commerce.marketing.facade.datatypes.MarketingEmailTemplateType.class, this, 1);
		}
		return marketingEmailTemplate;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetAcknowledge(null, msgs);
			case 1:
				// The element is already detaching itself, so it is only dropped from the list,
				// with no reverse call back to it.
				return ((InternalEList)getMarketingEmailTemplate()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getAcknowledge();
			case 1:
				return getMarketingEmailTemplate();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setAcknowledge((AcknowledgeType)newValue);
				return;
			case 1:
				getMarketingEmailTemplate().clear();
				getMarketingEmailTemplate().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setAcknowledge((AcknowledgeType)null);
				return;
			case 1:
				getMarketingEmailTemplate().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return acknowledge != null;
			case 1:
				// An empty list counts as unset, so a list that was read but never filled is not
				// reported as set.
				return marketingEmailTemplate != null && !marketingEmailTemplate.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
