/*
 * Models one coupon as an EMF data object handling feature IDs 0 to 7. These cover a contained
 * promotion identifier (0), a lazily created list of contained CouponDescriptionType entries (1),
 * and plain attributes for effective and expiration date-times (2, 3), status (4) and code (6).
 * They also include a contained order identifier (5) and contained user data (7). Contained
 * references use a basicSet/set pair that keeps each child's container link in step and dispatches
 * notifications in one batch. Attributes are assigned directly and notify at once. The reflective
 * eGet, eSet, eUnset, eIsSet and eInverseRemove methods map these IDs onto the typed accessors and
 * send other IDs to EDataObjectImpl.
 */
package com.ibm.commerce.wallet.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PromotionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.wallet.facade.datatypes.CouponDataType;
import com.ibm.commerce.wallet.facade.datatypes.CouponDescriptionType;
import com.ibm.commerce.wallet.facade.datatypes.WalletPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Coupon Data Type</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *     <li>{@link com.ibm.commerce.wallet.facade.datatypes.impl.CouponDataTypeImpl#getPromotionIdentifier <em>Promotion Identifier</em>}</li>
 *     <li>{@link com.ibm.commerce.wallet.facade.datatypes.impl.CouponDataTypeImpl#getDescription <em>Description</em>}</li>
 *     <li>{@link com.ibm.commerce.wallet.facade.datatypes.impl.CouponDataTypeImpl#getEffectiveDateTime <em>Effective Date Time</em>}</li>
 *     <li>{@link com.ibm.commerce.wallet.facade.datatypes.impl.CouponDataTypeImpl#getExpirationDateTime <em>Expiration Date Time</em>}</li>
 *     <li>{@link com.ibm.commerce.wallet.facade.datatypes.impl.CouponDataTypeImpl#getStatus <em>Status</em>}</li>
 *     <li>{@link com.ibm.commerce.wallet.facade.datatypes.impl.CouponDataTypeImpl#getOrderIdentifier <em>Order Identifier</em>}</li>
 *     <li>{@link com.ibm.commerce.wallet.facade.datatypes.impl.CouponDataTypeImpl#getCode <em>Code</em>}</li>
 *     <li>{@link com.ibm.commerce.wallet.facade.datatypes.impl.CouponDataTypeImpl#getUserData <em>User Data</em>}</li>
 *   </ul>
 * </p>
 */
public class CouponDataTypeImpl extends EDataObjectImpl implements CouponDataType
{
	private static final long			serialVersionUID			= 1L;

	/**
	 * The cached value of the '{@link #getPromotionIdentifier() <em>Promotion Identifier</em>}' containment reference.
	 * @see #getPromotionIdentifier()
	 */
	protected PromotionIdentifierType	promotionIdentifier;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference list.
	 * @see #getDescription()
	 */
	protected EList						description;

	/**
	 * The default value of the '{@link #getEffectiveDateTime() <em>Effective Date Time</em>}' attribute.
	 * @see #getEffectiveDateTime()
	 */
	protected static final Object		EFFECTIVE_DATE_TIME_EDEFAULT	= null;

	/**
	 * The cached value of the '{@link #getEffectiveDateTime() <em>Effective Date Time</em>}' attribute.
	 * @see #getEffectiveDateTime()
	 */
	protected Object					effectiveDateTime			= EFFECTIVE_DATE_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getExpirationDateTime() <em>Expiration Date Time</em>}' attribute.
	 * @see #getExpirationDateTime()
	 */
	protected static final Object		EXPIRATION_DATE_TIME_EDEFAULT	= null;

	/**
	 * The cached value of the '{@link #getExpirationDateTime() <em>Expiration Date Time</em>}' attribute.
	 * @see #getExpirationDateTime()
	 */
	protected Object					expirationDateTime			= EXPIRATION_DATE_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected static final String		STATUS_EDEFAULT				= null;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * @see #getStatus()
	 */
	protected String					status						= STATUS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getOrderIdentifier() <em>Order Identifier</em>}' containment reference.
	 * @see #getOrderIdentifier()
	 */
	protected OrderIdentifierType		orderIdentifier;

	/**
	 * The default value of the '{@link #getCode() <em>Code</em>}' attribute.
	 * @see #getCode()
	 */
	protected static final String		CODE_EDEFAULT				= null;

	/**
	 * The cached value of the '{@link #getCode() <em>Code</em>}' attribute.
	 * @see #getCode()
	 */
	protected String					code						= CODE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType				userData;

	/**
	 * Nothing is assigned beyond the field initializers: the attributes start at their null
	 * defaults, the references at null, and the description list is built only when first read.
	 */
	protected CouponDataTypeImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return WalletPackage.Literals.COUPON_DATA_TYPE;
	}

	public PromotionIdentifierType getPromotionIdentifier()
	{
		return promotionIdentifier;
	}

	/**
	 * Only the field is written here, with no container bookkeeping. If adapters listen, a SET
	 * notification for feature 0 is added to msgs, or becomes the chain when msgs is null.
	 * setPromotionIdentifier and eInverseRemove both rely on the caller dispatching the result.
	 */
	public NotificationChain basicSetPromotionIdentifier(PromotionIdentifierType newPromotionIdentifier,
			NotificationChain msgs)
	{
		PromotionIdentifierType oldPromotionIdentifier = promotionIdentifier;
		promotionIdentifier = newPromotionIdentifier;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					0, oldPromotionIdentifier,
					newPromotionIdentifier);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setPromotionIdentifier(PromotionIdentifierType newPromotionIdentifier)
	{
		// Reference comparison: passing the current instance again skips all bookkeeping and only
		// sends a SET notification with equal old and new values.
		if (newPromotionIdentifier != promotionIdentifier)
		{
			NotificationChain msgs = null;
			// The current child is detached before the new one is attached; EOPPOSITE_FEATURE_BASE
			// - 0 identifies this containment link to the child.
			if (promotionIdentifier != null)
				msgs = ((InternalEObject) promotionIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 0, null, msgs);
			// Attaching makes this coupon the child's container and can move it out of another
			// container, adding that removal's notifications to msgs.
			if (newPromotionIdentifier != null)
				msgs = ((InternalEObject) newPromotionIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 0, null, msgs);
			// The field is written last so that a single dispatch reports the detach, the attach
			// and the SET together.
			msgs = basicSetPromotionIdentifier(newPromotionIdentifier, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, newPromotionIdentifier,
					newPromotionIdentifier));
	}

	public List getDescription()
	{
		if (description == null)
		{
			// The element type is CouponDescriptionType and the feature ID is 1, so each added
			// description gets this coupon as its container.
			description = new EObjectContainmentEList(CouponDescriptionType.class, this,
					1);
		}
		return description;
	}

	public Object getEffectiveDateTime()
	{
		return effectiveDateTime;
	}

	/**
	 * Unlike the reference setters, there is no equality check: every call notifies listeners,
	 * even when the value does not change. The value is typed Object, so any object, including
	 * null, is stored as given.
	 */
	public void setEffectiveDateTime(Object newEffectiveDateTime)
	{
		Object oldEffectiveDateTime = effectiveDateTime;
		effectiveDateTime = newEffectiveDateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldEffectiveDateTime, effectiveDateTime));
	}

	public Object getExpirationDateTime()
	{
		return expirationDateTime;
	}

	/**
	 * The value is stored as given, with no comparison against effectiveDateTime, and listeners
	 * are notified on every call.
	 */
	public void setExpirationDateTime(Object newExpirationDateTime)
	{
		Object oldExpirationDateTime = expirationDateTime;
		expirationDateTime = newExpirationDateTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldExpirationDateTime, expirationDateTime));
	}

	public String getStatus()
	{
		return status;
	}

	/**
	 * Any string is stored. Null equals STATUS_EDEFAULT, so setting null makes eIsSet(4) return
	 * false.
	 */
	public void setStatus(String newStatus)
	{
		String oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldStatus,
					status));
	}

	public OrderIdentifierType getOrderIdentifier()
	{
		return orderIdentifier;
	}

	/**
	 * This is the same low-level store as for the promotion identifier, but it uses feature ID 5.
	 * The caller dispatches the returned chain.
	 */
	public NotificationChain basicSetOrderIdentifier(OrderIdentifierType newOrderIdentifier, NotificationChain msgs)
	{
		OrderIdentifierType oldOrderIdentifier = orderIdentifier;
		orderIdentifier = newOrderIdentifier;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					5, oldOrderIdentifier, newOrderIdentifier);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setOrderIdentifier(OrderIdentifierType newOrderIdentifier)
	{
		// As with the other references, the old order identifier is detached and the new one
		// adopted before the field changes. EOPPOSITE_FEATURE_BASE - 5 names this link.
		if (newOrderIdentifier != orderIdentifier)
		{
			NotificationChain msgs = null;
			if (orderIdentifier != null)
				msgs = ((InternalEObject) orderIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 5, null, msgs);
			if (newOrderIdentifier != null)
				msgs = ((InternalEObject) newOrderIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 5, null, msgs);
			msgs = basicSetOrderIdentifier(newOrderIdentifier, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5,
					newOrderIdentifier, newOrderIdentifier));
	}

	public String getCode()
	{
		return code;
	}

	/**
	 * A null code equals CODE_EDEFAULT and therefore reads as unset.
	 */
	public void setCode(String newCode)
	{
		String oldCode = code;
		code = newCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldCode, code));
	}

	public UserDataType getUserData()
	{
		return userData;
	}

	/**
	 * This is the low-level store for feature 7; it queues a SET notification only when listeners
	 * exist and leaves dispatch to the caller.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs)
	{
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired())
		{
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					7, oldUserData, newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Re-setting the same user data only notifies. A different value detaches the old child,
	 * adopts the new one, writes the field and then dispatches once.
	 */
	public void setUserData(UserDataType newUserData)
	{
		if (newUserData != userData)
		{
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- 7, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- 7, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newUserData,
					newUserData));
	}

	/**
	 * Only the containment features 0, 1, 5 and 7 are listed, because only contained children call
	 * back here when they move to another container; attribute IDs fall through to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
		case 0:
			return basicSetPromotionIdentifier(null, msgs);
		case 1:
			return ((InternalEList) getDescription()).basicRemove(otherEnd, msgs);
		case 5:
			return basicSetOrderIdentifier(null, msgs);
		case 7:
			return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * For these IDs the resolve and coreType flags have no effect: references come back as stored,
	 * and reading ID 1 creates the description list if it is absent.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case 0:
			return getPromotionIdentifier();
		case 1:
			return getDescription();
		case 2:
			return getEffectiveDateTime();
		case 3:
			return getExpirationDateTime();
		case 4:
			return getStatus();
		case 5:
			return getOrderIdentifier();
		case 6:
			return getCode();
		case 7:
			return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case 0:
			setPromotionIdentifier((PromotionIdentifierType) newValue);
			return;
		case 1:
			// Replaces the whole description list, so newValue must be a Collection; clearing
			// first detaches each old description.
			getDescription().clear();
			getDescription().addAll((Collection) newValue);
			return;
		case 2:
			// The date-times are passed uncast because their fields are typed Object. Status and
			// code are cast to String, so any other type throws ClassCastException.
			setEffectiveDateTime(newValue);
			return;
		case 3:
			setExpirationDateTime(newValue);
			return;
		case 4:
			setStatus((String) newValue);
			return;
		case 5:
			setOrderIdentifier((OrderIdentifierType) newValue);
			return;
		case 6:
			setCode((String) newValue);
			return;
		case 7:
			setUserData((UserDataType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		// References are unset through their setters so old children are detached with
		// notifications. The description list is emptied but kept, and attributes are reset to
		// their EDEFAULT constants, all null.
		case 0:
			setPromotionIdentifier((PromotionIdentifierType) null);
			return;
		case 1:
			getDescription().clear();
			return;
		case 2:
			setEffectiveDateTime(EFFECTIVE_DATE_TIME_EDEFAULT);
			return;
		case 3:
			setExpirationDateTime(EXPIRATION_DATE_TIME_EDEFAULT);
			return;
		case 4:
			setStatus(STATUS_EDEFAULT);
			return;
		case 5:
			setOrderIdentifier((OrderIdentifierType) null);
			return;
		case 6:
			setCode(CODE_EDEFAULT);
			return;
		case 7:
			setUserData((UserDataType) null);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case 0:
			return promotionIdentifier != null;
		case 1:
			return description != null && !description.isEmpty();
		case 2:
			// The default is null, so this reduces to a null test. For example, any non-null
			// effectiveDateTime gives true, and after eUnset(2) it gives false.
			return EFFECTIVE_DATE_TIME_EDEFAULT == null ? effectiveDateTime != null : !EFFECTIVE_DATE_TIME_EDEFAULT
					.equals(effectiveDateTime);
		case 3:
			return EXPIRATION_DATE_TIME_EDEFAULT == null ? expirationDateTime != null : !EXPIRATION_DATE_TIME_EDEFAULT
					.equals(expirationDateTime);
		case 4:
			return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
		case 5:
			return orderIdentifier != null;
		case 6:
			return CODE_EDEFAULT == null ? code != null : !CODE_EDEFAULT.equals(code);
		case 7:
			return userData != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies return only the inherited text. Otherwise the four attributes are appended, with
	 * nulls printed as null; a coupon with only status ACTIVE ends in " (effectiveDateTime: null,
	 * expirationDateTime: null, status: ACTIVE, code: null)". Contained references are not
	 * printed.
	 */
	public String toString()
	{
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (effectiveDateTime: ");
		result.append(effectiveDateTime);
		result.append(", expirationDateTime: ");
		result.append(expirationDateTime);
		result.append(", status: ");
		result.append(status);
		result.append(", code: ");
		result.append(code);
		result.append(')');
		return result.toString();
	}

} //CouponDataTypeImpl
