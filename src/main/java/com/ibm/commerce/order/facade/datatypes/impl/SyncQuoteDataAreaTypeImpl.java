/*
 * Holds the data area of a synchronize-quote document: one Sync verb and a list of quote objects,
 * both EMF containments of this object. The typed getters and setters and the reflective eGet,
 * eSet, eUnset and eIsSet dispatch on OrderPackage feature ids, and unknown ids fall through to
 * EDataObjectImpl. A change first detaches the old child, then attaches the new one, then stores
 * the field. The notifications from all three steps are dispatched as one chain.
 */
package com.ibm.commerce.order.facade.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.SyncType;
import com.ibm.commerce.order.facade.datatypes.OrderPackage;
import com.ibm.commerce.order.facade.datatypes.SyncQuoteDataAreaType;
import java.util.Collection;
import java.util.List;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The model object <b>SyncQuoteDataAreaType</b>: the EMF implementation of {@link SyncQuoteDataAreaType}, its features held in fields
 * and reached by feature id through {@link OrderPackage}.
 */
public class SyncQuoteDataAreaTypeImpl extends EDataObjectImpl implements SyncQuoteDataAreaType {
	private static final long serialVersionUID = 1L;
	/**
	 * The contained Sync verb. It returns to null when the verb is moved under another container.
	 */
	protected SyncType sync;
	/**
	 * Allocated on the first getQuote call. Until then eIsSet reports the feature as unset.
	 */
	protected EList quote;
	protected SyncQuoteDataAreaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return OrderPackage.Literals.SYNC_QUOTE_DATA_AREA_TYPE;
	}

	public SyncType getSync() {
		return sync;
	}

	/**
	 * Only assigns the field and chains a SET notification when anyone listens. It never touches
	 * the child's container.
	 */
	public NotificationChain basicSetSync(SyncType newSync, NotificationChain msgs) {
		SyncType oldSync = sync;
		sync = newSync;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, OrderPackage.SYNC_QUOTE_DATA_AREA_TYPE__SYNC, oldSync, newSync);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSync(SyncType newSync) {
		// An identical instance leads to no inverse calls, only a notification with equal old and
		// new values.
		if (newSync != sync) {
			NotificationChain msgs = null;
			if (sync != null)
				msgs = ((InternalEObject)sync).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - OrderPackage.SYNC_QUOTE_DATA_AREA_TYPE__SYNC, null, msgs);
			if (newSync != null)
				msgs = ((InternalEObject)newSync).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - OrderPackage.SYNC_QUOTE_DATA_AREA_TYPE__SYNC, null, msgs);
			msgs = basicSetSync(newSync, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, OrderPackage.SYNC_QUOTE_DATA_AREA_TYPE__SYNC, newSync, newSync));
	}

	public List getQuote() {
		// Lazy creation: even a read allocates the list. Elements of any EObject type may be
		// added, and each added element becomes contained by this object.
		if (quote == null) {
			quote = new EObjectContainmentEList(EObject.class, this, OrderPackage.SYNC_QUOTE_DATA_AREA_TYPE__QUOTE);
		}
		return quote;
	}

	/**
	 * A contained child that is moving elsewhere calls this method. The basic methods remove it
	 * here without calling back into the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case OrderPackage.SYNC_QUOTE_DATA_AREA_TYPE__SYNC:
				return basicSetSync(null, msgs);
			case OrderPackage.SYNC_QUOTE_DATA_AREA_TYPE__QUOTE:
				return ((InternalEList)getQuote()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case OrderPackage.SYNC_QUOTE_DATA_AREA_TYPE__SYNC:
				return getSync();
			case OrderPackage.SYNC_QUOTE_DATA_AREA_TYPE__QUOTE:
				return getQuote();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case OrderPackage.SYNC_QUOTE_DATA_AREA_TYPE__SYNC:
				setSync((SyncType)newValue);
				return;
			case OrderPackage.SYNC_QUOTE_DATA_AREA_TYPE__QUOTE:
				// Clearing first releases the old quotes, then each new element is contained here.
				getQuote().clear();
				getQuote().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case OrderPackage.SYNC_QUOTE_DATA_AREA_TYPE__SYNC:
				setSync((SyncType)null);
				return;
			case OrderPackage.SYNC_QUOTE_DATA_AREA_TYPE__QUOTE:
				getQuote().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case OrderPackage.SYNC_QUOTE_DATA_AREA_TYPE__SYNC:
				return sync != null;
			case OrderPackage.SYNC_QUOTE_DATA_AREA_TYPE__QUOTE:
				// A list that exists but is empty still counts as unset.
				return quote != null && !quote.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} // SyncQuoteDataAreaTypeImpl
