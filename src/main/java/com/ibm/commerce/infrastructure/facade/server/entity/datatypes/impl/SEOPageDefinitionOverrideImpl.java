package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinition;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOPageDefinitionOverride;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>SEO Page Definition Override</b></em>'.
 * <!-- end-user-doc -->
 *
 * 
 */
public class SEOPageDefinitionOverrideImpl extends EDataObjectImpl implements SEOPageDefinitionOverride{
	private static final long serialVersionUID = 1L;

	protected SEOPageDefinitionOverrideImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return InfrastructureEntityPackage.Literals.SEO_PAGE_DEFINITION_OVERRIDE;
	}

	/**
	 * The default value of the '{@link #getSEOPageDefinitionOverrideId() <em>SEO Page Definition Override Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSEOPageDefinitionOverrideId()
	 * @generated
	 * @ordered
	 */
    protected static final long SEO_PAGE_DEFINITION_OVERRIDE_ID_EDEFAULT = 0l;

	/**
	 * The cached value of the '{@link #getSEOPageDefinitionOverrideId() <em>SEO Page Definition Override Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSEOPageDefinitionOverrideId()
	 * @generated
	 * @ordered
	 */
    protected long seoPageDefinitionOverrideId = SEO_PAGE_DEFINITION_OVERRIDE_ID_EDEFAULT;

    /**
	 * The default value of the '{@link #getSEOPageDefinitionId() <em>SEO Page Definition Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSEOPageDefinitionId()
	 * @generated
	 * @ordered
	 */
    protected static final long SEO_PAGE_DEFINITION_ID_EDEFAULT = 0l;

	/**
	 * The cached value of the '{@link #getSEOPageDefinitionId() <em>SEO Page Definition Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSEOPageDefinitionId()
	 * @generated
	 * @ordered
	 */
    protected long seoPageDefinitionId = SEO_PAGE_DEFINITION_ID_EDEFAULT;

    /**
	 * The default value of the '{@link #getApplyToChild() <em>Apply To Child</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getApplyToChild()
	 * @generated
	 * @ordered
	 */
    protected static final short APPLY_TO_CHILD_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getApplyToChild() <em>Apply To Child</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getApplyToChild()
	 * @generated
	 * @ordered
	 */
    protected short applyToChild = APPLY_TO_CHILD_EDEFAULT;

    /**
	 * The default value of the '{@link #getObjectType() <em>Object Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getObjectType()
	 * @generated
	 * @ordered
	 */
    protected static final String OBJECT_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObjectType() <em>Object Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getObjectType()
	 * @generated
	 * @ordered
	 */
    protected String objectType = OBJECT_TYPE_EDEFAULT;

    /**
	 * The default value of the '{@link #getObjectId() <em>Object Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getObjectId()
	 * @generated
	 * @ordered
	 */
    protected static final String OBJECT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObjectId() <em>Object Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getObjectId()
	 * @generated
	 * @ordered
	 */
    protected String objectId = OBJECT_ID_EDEFAULT;

    /**
	 * The default value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
    protected static final short OPTCOUNTER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptcounter() <em>Optcounter</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptcounter()
	 * @generated
	 * @ordered
	 */
    protected short optcounter = OPTCOUNTER_EDEFAULT;

	@Override
	public long getSEOPageDefinitionOverrideId() {
		return seoPageDefinitionOverrideId;
	}

	@Override
	public void setSEOPageDefinitionOverrideId(
			long newSEOPageDefinitionOverrideId) {
		long oldSEOPageDefinitionOverrideId = seoPageDefinitionOverrideId;
		seoPageDefinitionOverrideId = newSEOPageDefinitionOverrideId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSEOPageDefinitionOverrideId, seoPageDefinitionOverrideId));
		
	}

	@Override
	public long getSEOPageDefinitionId() {
		return seoPageDefinitionId;
	}

	@Override
	public void setSEOPageDefinitionId(long newSEOPageDefinitionId) {
		long oldSEOPageDefinitionId = seoPageDefinitionId;
		seoPageDefinitionId = newSEOPageDefinitionId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSEOPageDefinitionId, seoPageDefinitionId));
		
	}

	@Override
	public short getApplyToChild() {
		return applyToChild;
	}

	@Override
	public void setApplyToChild(short newApplyToChild) {
		short oldApplyToChild = applyToChild;
		applyToChild = newApplyToChild;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldApplyToChild, applyToChild));		
	}

	@Override
	public String getObjectType() {
		return objectType;
	}

	@Override
	public void setObjectType(String newObjectType) {
		String oldObjectType = objectType;
		objectType = newObjectType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldObjectType, objectType));
		
	}

	@Override
	public String getObjectId() {
		return objectId;
	}

	@Override
	public void setObjectId(String newObjectId) {
		String oldObjectId = objectId;
		objectId = newObjectId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldObjectId, objectId));
		
	}

	@Override
	public short getOptcounter() {
		return optcounter;
	}

	@Override
	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOptcounter, optcounter));
		
	}

	/**
	 * The cached value of the '{@link #getSEOPageDefinitionForSEOPageDefinitionOverride() <em>SEO Page Definition For SEO Page Definition Override</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSEOPageDefinitionForSEOPageDefinitionOverride()
	 * @generated
	 * @ordered
	 */
	protected SEOPageDefinition seoPageDefinitionForSEOPageDefinitionOverride;

	public SEOPageDefinition getSEOPageDefinitionForSEOPageDefinitionOverride() {
		return seoPageDefinitionForSEOPageDefinitionOverride;
	}

	public NotificationChain basicSetSEOPageDefinitionForSEOPageDefinitionOverride(SEOPageDefinition newSEOPageDefinitionForSEOPageDefinitionOverride, NotificationChain msgs) {
		SEOPageDefinition oldSEOPageDefinitionForSEOPageDefinitionOverride = seoPageDefinitionForSEOPageDefinitionOverride;
		seoPageDefinitionForSEOPageDefinitionOverride = newSEOPageDefinitionForSEOPageDefinitionOverride;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldSEOPageDefinitionForSEOPageDefinitionOverride, newSEOPageDefinitionForSEOPageDefinitionOverride);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSEOPageDefinitionForSEOPageDefinitionOverride(
			SEOPageDefinition newSEOPageDefinitionForSEOPageDefinitionOverride) {
		if (newSEOPageDefinitionForSEOPageDefinitionOverride != seoPageDefinitionForSEOPageDefinitionOverride) {
			NotificationChain msgs = null;
			// 8 is the opposite feature on SEOPageDefinition
			if (seoPageDefinitionForSEOPageDefinitionOverride != null)
				msgs = ((InternalEObject)seoPageDefinitionForSEOPageDefinitionOverride).eInverseRemove(this, 8, SEOPageDefinition.class, msgs);
			if (newSEOPageDefinitionForSEOPageDefinitionOverride != null)
				msgs = ((InternalEObject)newSEOPageDefinitionForSEOPageDefinitionOverride).eInverseAdd(this, 8, SEOPageDefinition.class, msgs);
			msgs = basicSetSEOPageDefinitionForSEOPageDefinitionOverride(newSEOPageDefinitionForSEOPageDefinitionOverride, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newSEOPageDefinitionForSEOPageDefinitionOverride, newSEOPageDefinitionForSEOPageDefinitionOverride));
		
	}

	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				if (seoPageDefinitionForSEOPageDefinitionOverride != null)
					msgs = ((InternalEObject)seoPageDefinitionForSEOPageDefinitionOverride).eInverseRemove(this, 8, SEOPageDefinition.class, msgs);
				return basicSetSEOPageDefinitionForSEOPageDefinitionOverride((SEOPageDefinition)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				return basicSetSEOPageDefinitionForSEOPageDefinitionOverride(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	// Feature IDs 0-6 follow the order of the attributes and the reference above.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return new Long(getSEOPageDefinitionOverrideId());
			case 1:
				return new Long(getSEOPageDefinitionId());
			case 2:
				return new Short(getApplyToChild());
			case 3:
				return getObjectType();
			case 4:
				return getObjectId();
			case 5:
				return new Short(getOptcounter());
			case 6:
				return getSEOPageDefinitionForSEOPageDefinitionOverride();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setSEOPageDefinitionOverrideId(((Long)newValue).longValue());
				return;
			case 1:
				setSEOPageDefinitionId(((Long)newValue).longValue());
				return;
			case 2:
				setApplyToChild(((Short)newValue).shortValue());
				return;
			case 3:
				setObjectType((String)newValue);
				return;
			case 4:
				setObjectId((String)newValue);
				return;
			case 5:
				setOptcounter(((Short)newValue).shortValue());
				return;
			case 6:
				setSEOPageDefinitionForSEOPageDefinitionOverride((SEOPageDefinition)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setSEOPageDefinitionOverrideId(SEO_PAGE_DEFINITION_OVERRIDE_ID_EDEFAULT);
				return;
			case 1:
				setSEOPageDefinitionId(SEO_PAGE_DEFINITION_ID_EDEFAULT);
				return;
			case 2:
				setApplyToChild(APPLY_TO_CHILD_EDEFAULT);
				return;
			case 3:
				setObjectType(OBJECT_TYPE_EDEFAULT);
				return;
			case 4:
				setObjectId(OBJECT_ID_EDEFAULT);
				return;
			case 5:
				setOptcounter(OPTCOUNTER_EDEFAULT);
				return;
			case 6:
				setSEOPageDefinitionForSEOPageDefinitionOverride((SEOPageDefinition)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return seoPageDefinitionOverrideId != SEO_PAGE_DEFINITION_OVERRIDE_ID_EDEFAULT;
			case 1:
				return seoPageDefinitionId != SEO_PAGE_DEFINITION_ID_EDEFAULT;
			case 2:
				return applyToChild != APPLY_TO_CHILD_EDEFAULT;
			case 3:
				return OBJECT_TYPE_EDEFAULT == null ? objectType != null : !OBJECT_TYPE_EDEFAULT.equals(objectType);
			case 4:
				return OBJECT_ID_EDEFAULT == null ? objectId != null : !OBJECT_ID_EDEFAULT.equals(objectId);
			case 5:
				return optcounter != OPTCOUNTER_EDEFAULT;
			case 6:
				return seoPageDefinitionForSEOPageDefinitionOverride != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (SEOPageDefinitionOverrideId: ");
		result.append(seoPageDefinitionOverrideId);
		result.append(", SEOPageDefinitionId: ");
		result.append(seoPageDefinitionId);
		result.append(", applyToChild: ");
		result.append(applyToChild);
		result.append(", objectType: ");
		result.append(objectType);
		result.append(", objectId: ");
		result.append(objectId);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}
	

}
