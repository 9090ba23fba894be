/*
 * Holds one token usage type record: a numeric id, a token usage type string, a primary token, a
 * store id, a static flag, an optcounter value, and a single reference to a Storeent. Each setter
 * stores the new value and, when listeners are attached, sends an EMF SET notification with the
 * old and new values under feature ids 0 to 6. The reflective eGet, eSet, eUnset and eIsSet
 * methods map those same ids to the typed accessors. Changing the Storeent reference also updates
 * the Storeent's opposite end through eInverseRemove and eInverseAdd, then dispatches all
 * resulting notifications together.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOTokenUsageType;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.Storeent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

public class SEOTokenUsageTypeImpl extends EDataObjectImpl implements
		SEOTokenUsageType {
	private static final long serialVersionUID = 1L;
	/**
	 * Defaults are shared by the field initializers, eUnset and eIsSet, so a field equal to its
	 * default reads as unset; an id of 0 therefore counts as not set.
	 */
	protected static final long SEO_TOKEN_USAGE_TYPE_ID_EDEFAULT = 0L;
	protected long seoTokenUsageTypeId = SEO_TOKEN_USAGE_TYPE_ID_EDEFAULT;
	protected static final String TOKEN_USAGE_TYPE_EDEFAULT = null;
	protected String tokenUsageType = TOKEN_USAGE_TYPE_EDEFAULT;
	protected static final String PRIMARY_TOKEN_EDEFAULT = null;
	protected String primaryToken = PRIMARY_TOKEN_EDEFAULT;
	protected static final int STOREENT_ID_EDEFAULT = 0;
	protected int storeentId = STOREENT_ID_EDEFAULT;
	protected static final short IS_STATIC_EDEFAULT = 0;
	protected short isStatic = IS_STATIC_EDEFAULT;
	protected static final short OPTCOUNTER_EDEFAULT = 0;
	protected short optcounter = OPTCOUNTER_EDEFAULT;
	/**
	 * This is one end of a two-way link whose opposite end is feature 13 on Storeent; only
	 * setStoreentForSEOTokenUsageType and the eInverse methods should change it, so both ends stay
	 * in step.
	 */
	protected Storeent storeentForSEOTokenUsageType;

	protected SEOTokenUsageTypeImpl() {
		super();
	}

	/**
	 * The metaclass returned here defines feature ids 0 to 6, which the notifications and switch
	 * statements below use by number.
	 */
	protected EClass eStaticClass() {
		return InfrastructureEntityPackage.Literals.SEO_TOKEN_USAGE_TYPE;
	}

	public long getSEOTokenUsageTypeId() {
		return seoTokenUsageTypeId;
	}

	/**
	 * The old value is read before assignment so listeners receive both values; there is no
	 * equality check, so setting 5 when the id is already 5 still sends a SET notification from 5
	 * to 5.
	 */
	public void setSEOTokenUsageTypeId(long newSEOTokenUsageTypeId) {
		long oldSEOTokenUsageTypeId = seoTokenUsageTypeId;
		seoTokenUsageTypeId = newSEOTokenUsageTypeId;
		// eNotificationRequired is false when no adapters are attached, so no notification object
		// is built in that case.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					oldSEOTokenUsageTypeId, seoTokenUsageTypeId));
	}

	public String getTokenUsageType() {
		return tokenUsageType;
	}

	public void setTokenUsageType(String newTokenUsageType) {
		String oldTokenUsageType = tokenUsageType;
		tokenUsageType = newTokenUsageType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1,
					oldTokenUsageType, tokenUsageType));
	}

	public String getPrimaryToken() {
		return primaryToken;
	}

	public void setPrimaryToken(String newPrimaryToken) {
		String oldPrimaryToken = primaryToken;
		primaryToken = newPrimaryToken;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2,
					oldPrimaryToken, primaryToken));
	}

	public int getStoreentId() {
		return storeentId;
	}

	public void setStoreentId(int newStoreentId) {
		int oldStoreentId = storeentId;
		storeentId = newStoreentId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3,
					oldStoreentId, storeentId));
	}

	public short getIsStatic() {
		return isStatic;
	}

	public void setIsStatic(short newIsStatic) {
		short oldIsStatic = isStatic;
		isStatic = newIsStatic;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4,
					oldIsStatic, isStatic));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5,
					oldOptcounter, optcounter));
	}

	public Storeent getStoreentForSEOTokenUsageType() {
		return storeentForSEOTokenUsageType;
	}

	/**
	 * Only this end of the link changes here, and the Storeent is not told. The SET notification
	 * is appended to msgs, or becomes the chain when msgs is null, and the caller must dispatch
	 * the returned chain.
	 */
	public NotificationChain basicSetStoreentForSEOTokenUsageType(
			Storeent newStoreentForSEOTokenUsageType, NotificationChain msgs) {
		Storeent oldStoreentForSEOTokenUsageType = storeentForSEOTokenUsageType;
		storeentForSEOTokenUsageType = newStoreentForSEOTokenUsageType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					6,
					oldStoreentForSEOTokenUsageType,
					newStoreentForSEOTokenUsageType);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setStoreentForSEOTokenUsageType(
			Storeent newStoreentForSEOTokenUsageType) {
		// The test is by identity. When the same Storeent is set again, no inverse calls are made
		// and only an old-equals-new notification is sent.
		if (newStoreentForSEOTokenUsageType != storeentForSEOTokenUsageType) {
			NotificationChain msgs = null;
			// The old Storeent drops this object from its side before the new one adds it, so this
			// object never sits on two stores at once.
			if (storeentForSEOTokenUsageType != null)
				msgs = ((InternalEObject) storeentForSEOTokenUsageType)
						.eInverseRemove(
								this,
								13,
								Storeent.class, msgs);
			if (newStoreentForSEOTokenUsageType != null)
				msgs = ((InternalEObject) newStoreentForSEOTokenUsageType)
						.eInverseAdd(
								this,
								13,
								Storeent.class, msgs);
			// The local field is set last, and every notification gathered from both Storeents and
			// this object is dispatched in a single pass.
			msgs = basicSetStoreentForSEOTokenUsageType(
					newStoreentForSEOTokenUsageType, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(
					this,
					Notification.SET,
					6,
					newStoreentForSEOTokenUsageType,
					newStoreentForSEOTokenUsageType));
	}

	/**
	 * A Storeent calls this when it adds this object on its own side. Case 6 first detaches this
	 * object from any previous Storeent, then uses the basic setter rather than the public one,
	 * because otherEnd already records the link and a second eInverseAdd call would loop.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 6:
			if (storeentForSEOTokenUsageType != null)
				msgs = ((InternalEObject) storeentForSEOTokenUsageType)
						.eInverseRemove(
								this,
								13,
								Storeent.class, msgs);
			return basicSetStoreentForSEOTokenUsageType((Storeent) otherEnd,
					msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * The Storeent has already removed its end, so only the local field is cleared and no call
	 * goes back to it.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 6:
			return basicSetStoreentForSEOTokenUsageType(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive values are boxed, and resolve and coreType play no part for ids 0 to 6. Any other
	 * id goes to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return new Long(getSEOTokenUsageTypeId());
		case 1:
			return getTokenUsageType();
		case 2:
			return getPrimaryToken();
		case 3:
			return new Integer(getStoreentId());
		case 4:
			return new Short(getIsStatic());
		case 5:
			return new Short(getOptcounter());
		case 6:
			return getStoreentForSEOTokenUsageType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must be the boxed type for the feature. A null or a mismatched type for ids 0, 3, 4
	 * or 5 fails with NullPointerException or ClassCastException during the cast or unboxing.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setSEOTokenUsageTypeId(((Long) newValue).longValue());
			return;
		case 1:
			setTokenUsageType((String) newValue);
			return;
		case 2:
			setPrimaryToken((String) newValue);
			return;
		case 3:
			setStoreentId(((Integer) newValue).intValue());
			return;
		case 4:
			setIsStatic(((Short) newValue).shortValue());
			return;
		case 5:
			setOptcounter(((Short) newValue).shortValue());
			return;
		case 6:
			setStoreentForSEOTokenUsageType((Storeent) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resetting goes through the setters, so notifications still fire, and for id 6 the Storeent's
	 * inverse side is detached as well.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setSEOTokenUsageTypeId(SEO_TOKEN_USAGE_TYPE_ID_EDEFAULT);
			return;
		case 1:
			setTokenUsageType(TOKEN_USAGE_TYPE_EDEFAULT);
			return;
		case 2:
			setPrimaryToken(PRIMARY_TOKEN_EDEFAULT);
			return;
		case 3:
			setStoreentId(STOREENT_ID_EDEFAULT);
			return;
		case 4:
			setIsStatic(IS_STATIC_EDEFAULT);
			return;
		case 5:
			setOptcounter(OPTCOUNTER_EDEFAULT);
			return;
		case 6:
			setStoreentForSEOTokenUsageType((Storeent) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Each check compares against the default, so a field explicitly set to its default value (for
	 * example isStatic set to 0) reports false.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return seoTokenUsageTypeId != SEO_TOKEN_USAGE_TYPE_ID_EDEFAULT;
		case 1:
			// Because the default is null, this reduces to a non-null test; the equals branch
			// applies only to a non-null default.
			return TOKEN_USAGE_TYPE_EDEFAULT == null ? tokenUsageType != null
					: !TOKEN_USAGE_TYPE_EDEFAULT.equals(tokenUsageType);
		case 2:
			return PRIMARY_TOKEN_EDEFAULT == null ? primaryToken != null
					: !PRIMARY_TOKEN_EDEFAULT.equals(primaryToken);
		case 3:
			return storeentId != STOREENT_ID_EDEFAULT;
		case 4:
			return isStatic != IS_STATIC_EDEFAULT;
		case 5:
			return optcounter != OPTCOUNTER_EDEFAULT;
		case 6:
			return storeentForSEOTokenUsageType != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the base description. Otherwise the six attribute values are appended,
	 * but the Storeent reference is not.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (SEOTokenUsageTypeId: ");
		result.append(seoTokenUsageTypeId);
		result.append(", tokenUsageType: ");
		result.append(tokenUsageType);
		result.append(", primaryToken: ");
		result.append(primaryToken);
		result.append(", storeentId: ");
		result.append(storeentId);
		result.append(", isStatic: ");
		result.append(isStatic);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

} //SEOTokenUsageTypeImpl
