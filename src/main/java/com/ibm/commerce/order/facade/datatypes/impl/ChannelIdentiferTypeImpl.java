/*
 * Stores two plain attributes of a channel identifier: a uniqueID string and a channelName that is
 * typed only as Object. Each setter stores the value and notifies listeners, and nothing here is
 * contained. eGet, eSet, eUnset and eIsSet map the two feature ids onto these setters and fields.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.order.facade.datatypes.ChannelIdentiferType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * The model object <b>ChannelIdentiferType</b>: the EMF implementation of {@link ChannelIdentiferType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class ChannelIdentiferTypeImpl extends EDataObjectImpl implements ChannelIdentiferType {
	private static final long serialVersionUID = 1L;
	protected static final String UNIQUE_ID_EDEFAULT = null;
	protected String uniqueID = UNIQUE_ID_EDEFAULT;
	/**
	 * The name is held as a bare Object, so eSet passes values through uncast and any type is
	 * accepted.
	 */
	protected static final Object CHANNEL_NAME_EDEFAULT = null;
	protected Object channelName = CHANNEL_NAME_EDEFAULT;
	protected ChannelIdentiferTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.CHANNEL_IDENTIFER_TYPE;
	}

	public String getUniqueID() {
		return uniqueID;
	}

	/**
	 * Every call notifies when listeners need it, even if the id is unchanged, because the new
	 * value is never compared with the old one.
	 */
	public void setUniqueID(String newUniqueID) {
		String oldUniqueID = uniqueID;
		uniqueID = newUniqueID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.CHANNEL_IDENTIFER_TYPE__UNIQUE_ID, oldUniqueID, uniqueID));
	}

	public Object getChannelName() {
		return channelName;
	}

	public void setChannelName(Object newChannelName) {
		Object oldChannelName = channelName;
		channelName = newChannelName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.CHANNEL_IDENTIFER_TYPE__CHANNEL_NAME, oldChannelName, channelName));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.CHANNEL_IDENTIFER_TYPE__UNIQUE_ID:
				return getUniqueID();
			case OrderPackage.CHANNEL_IDENTIFER_TYPE__CHANNEL_NAME:
				return getChannelName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.CHANNEL_IDENTIFER_TYPE__UNIQUE_ID:
				setUniqueID((String)newValue);
				return;
			case OrderPackage.CHANNEL_IDENTIFER_TYPE__CHANNEL_NAME:
				setChannelName(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unset writes each null default back through the setters, which also notifies listeners of
	 * the change.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.CHANNEL_IDENTIFER_TYPE__UNIQUE_ID:
				setUniqueID(UNIQUE_ID_EDEFAULT);
				return;
			case OrderPackage.CHANNEL_IDENTIFER_TYPE__CHANNEL_NAME:
				setChannelName(CHANNEL_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.CHANNEL_IDENTIFER_TYPE__UNIQUE_ID:
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
			case OrderPackage.CHANNEL_IDENTIFER_TYPE__CHANNEL_NAME:
				// With a null default this reduces to a null check: any non-null channelName, of
				// any type, counts as set.
				return CHANNEL_NAME_EDEFAULT == null ? channelName != null : !CHANNEL_NAME_EDEFAULT.equals(channelName);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the inherited form; otherwise both attribute values are appended, printed
	 * through their own toString.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (uniqueID: ");
		result.append(uniqueID);
		result.append(", channelName: ");
		result.append(channelName);
		result.append(')');
		return result.toString();
	}
} // ChannelIdentiferTypeImpl
