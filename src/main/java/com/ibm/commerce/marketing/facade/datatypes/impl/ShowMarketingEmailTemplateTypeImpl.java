/*
 * Extends a business object document with one contained ShowMarketingEmailTemplateDataAreaType,
 * kept under feature id 5. setDataArea releases the old data area, attaches the new one, assigns
 * the field and then dispatches the batched notifications. The reflective switches handle id 5
 * through those same members and pass every other id to BusinessObjectDocumentTypeImpl.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.impl.BusinessObjectDocumentTypeImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateDataAreaType;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateType;

/**
 * Data object for ShowMarketingEmailTemplateType. Its own features have the ids 5, after the 5 features of its supertype; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class ShowMarketingEmailTemplateTypeImpl extends BusinessObjectDocumentTypeImpl implements ShowMarketingEmailTemplateType {

	private static final long serialVersionUID = 1L;

	/**
	 * Null or the contained data area. While it is set, the data area's container link points back
	 * here with feature 5.
	 */
	protected ShowMarketingEmailTemplateDataAreaType dataArea;

	protected ShowMarketingEmailTemplateTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return MarketingPackage.Literals.SHOW_MARKETING_EMAIL_TEMPLATE_TYPE;
	}

	public ShowMarketingEmailTemplateDataAreaType getDataArea() {
		return dataArea;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetDataArea(ShowMarketingEmailTemplateDataAreaType newDataArea, NotificationChain msgs) {
		ShowMarketingEmailTemplateDataAreaType oldDataArea = dataArea;
		dataArea = newDataArea;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldDataArea, newDataArea);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataArea(ShowMarketingEmailTemplateDataAreaType newDataArea) {
		// Passing the current value skips all link changes, though a SET notification with equal
		// old and new values still goes out when listeners exist.
		if (newDataArea != dataArea) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE - 5 marks feature 5 as a containment without an opposite. The
			// old value is detached before the new one is attached.
			if (dataArea != null)
				msgs = ((InternalEObject)dataArea).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newDataArea != null)
				msgs = ((InternalEObject)newDataArea).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			// The assignment follows both link updates, and its notification joins the chain that
			// dispatch sends next.
			msgs = basicSetDataArea(newDataArea, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newDataArea, newDataArea));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				// EMF reaches this when the data area is moved to another container. Only the
				// field is cleared, since the moved object fixes its own container.
				return basicSetDataArea(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 5:
				return getDataArea();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 5:
				// A value of any other type fails this cast before any state changes.
				setDataArea((ShowMarketingEmailTemplateDataAreaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				// Unset behaves exactly like setting null, which detaches the current data area
				// and notifies.
				setDataArea((ShowMarketingEmailTemplateDataAreaType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				// Set means non-null, because the feature has no default value to compare against.
				return dataArea != null;
		}
		return super.eIsSet(featureID);
	}
}
