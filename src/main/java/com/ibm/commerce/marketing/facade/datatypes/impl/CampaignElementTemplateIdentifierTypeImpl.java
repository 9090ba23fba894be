package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateExternalIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.CampaignElementTemplateIdentifierType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '
 * <em><b>Campaign Element Template Identifier Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateIdentifierTypeImpl#getUniqueID
 * <em>Unique ID</em>}</li>
 * <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateIdentifierTypeImpl#getExternalIdentifier
 * <em>External Identifier</em>}</li>
 * </ul>
 */
public class CampaignElementTemplateIdentifierTypeImpl extends EDataObjectImpl implements CampaignElementTemplateIdentifierType {
	private static final long serialVersionUID = 1L;
	/**
	 * The default value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * @see #getUniqueID()
	 */
	protected static final String UNIQUE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * @see #getUniqueID()
	 */
	protected String uniqueID = UNIQUE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getExternalIdentifier() <em>External Identifier</em>}' containment reference.
	 * @see #getExternalIdentifier()
	 */
	protected CampaignElementTemplateExternalIdentifierType externalIdentifier;

	/**
	 * Instances are meant to be built through the package factory, since the constructor is
	 * protected.
	 */
	protected CampaignElementTemplateIdentifierTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Feature IDs here are 0 uniqueID and 1 externalIdentifier. They must match the feature
		// order of this EClass.
		return MarketingPackage.Literals.CAMPAIGN_ELEMENT_TEMPLATE_IDENTIFIER_TYPE;
	}

	/**
	 * @return the value of the '<em>Unique ID</em>' attribute.
	 * @see #setUniqueID(String)
	 */
	@Override
	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateIdentifierTypeImpl#getUniqueID
	 * <em>Unique ID</em>}' attribute.
	 * 
	 * @param newUniqueID the new value of the '<em>Unique ID</em>' attribute.
	 * @see #getUniqueID()
	 */
	@Override
	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired()) {

			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUniqueID, uniqueID));
		}
	}

	/**
	 * @return the value of the '<em>External Identifier</em>' containment reference.
	 * @see #setExternalIdentifier(CampaignElementTemplateExternalIdentifierType)
	 */
	@Override
	public CampaignElementTemplateExternalIdentifierType getExternalIdentifier() {
		return externalIdentifier;
	}

	/**
	 * The field is changed and a SET notification is queued, but the child's container is not
	 * updated. The caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetExternalIdentifier(CampaignElementTemplateExternalIdentifierType newExternalIdentifier, NotificationChain msgs) {
		CampaignElementTemplateExternalIdentifierType oldExternalIdentifier = externalIdentifier;
		externalIdentifier = newExternalIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldExternalIdentifier, newExternalIdentifier);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Sets the value of the '{@link com.ibm.commerce.marketing.facade.datatypes.impl.CampaignElementTemplateIdentifierTypeImpl#getExternalIdentifier
	 * <em>External Identifier</em>}' containment reference.
	 * 
	 * @param newExternalIdentifier the new value of the '<em>External Identifier</em>' containment reference.
	 * @see #getExternalIdentifier()
	 */
	@Override
	public void setExternalIdentifier(CampaignElementTemplateExternalIdentifierType newExternalIdentifier) {
		// The check is identity, not equals. Reassigning the same instance only sends a touch
		// notification when listeners exist.
		if (newExternalIdentifier != externalIdentifier) {
			NotificationChain msgs = null;
			// Detach the old child, attach the new one, then update the field, and dispatch every
			// queued notification once. An attached child is first removed from any previous
			// container.
			if (externalIdentifier != null)
				msgs = ((InternalEObject) externalIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newExternalIdentifier != null)
				msgs = ((InternalEObject) newExternalIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetExternalIdentifier(newExternalIdentifier, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newExternalIdentifier, newExternalIdentifier));
	}

	// Feature IDs: 0 uniqueID, 1 externalIdentifier
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when the contained identifier is taken by another owner. The field is cleared
		// without calling back into the child.
		switch (featureID) {
		case 1:
			return basicSetExternalIdentifier(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getUniqueID();
		case 1:
			return getExternalIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setUniqueID((String) newValue);
			return;
		case 1:
			setExternalIdentifier((CampaignElementTemplateExternalIdentifierType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setUniqueID(UNIQUE_ID_EDEFAULT);
			return;
		case 1:
			// Unset detaches the current child through the setter, so listeners see a SET to null.
			setExternalIdentifier((CampaignElementTemplateExternalIdentifierType) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// The default is null, so uniqueID counts as set only when it is non-null.
			return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
		case 1:
			return externalIdentifier != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// A non-proxy prints only uniqueID. The contained external identifier is left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uniqueID: ");
		result.append(uniqueID);
		result.append(')');
		return result.toString();
	}

} // CampaignElementTemplateIdentifierTypeImpl
