/*
 * Holds statistics for one marketing spot as an EMF data object: a contained identifier, view and
 * click counts as BigInteger values, a click ratio stored as a double, and contained user data.
 * The typed accessors and the reflective eGet, eSet, eUnset and eIsSet switches read and write the
 * same fields, so a value written one way reads back the other way. For either contained object, a
 * setter first detaches the old child, then attaches the new one, then records its own change, and
 * dispatches all the resulting notifications together.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.MarketingSpotIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import java.math.BigInteger;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotStatisticsType;

/**
 * Data object for MarketingSpotStatisticsType. Its own features have the ids 0, 1, 2, 3, 4; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class MarketingSpotStatisticsTypeImpl extends EDataObjectImpl implements MarketingSpotStatisticsType {

	private static final long serialVersionUID = 1L;

	/**
	 * Contained child at feature 0. Change it only through setMarketingSpotIdentifier, so that the
	 * child's container link stays in step with this field.
	 */
	protected MarketingSpotIdentifierType marketingSpotIdentifier;
	/**
	 * The default is null, so views counts as set whenever it holds any value, zero included.
	 * eUnset(1) writes this null back.
	 */
	protected static final BigInteger VIEWS_EDEFAULT = null;
	protected BigInteger views = VIEWS_EDEFAULT;
	protected static final BigInteger CLICKS_EDEFAULT = null;
	protected BigInteger clicks = CLICKS_EDEFAULT;
	protected static final double CLICK_RATIO_EDEFAULT = 0.0;
	protected double clickRatio = CLICK_RATIO_EDEFAULT;
	/**
	 * This flag is needed because the default 0.0 is also a legal ratio. After setClickRatio(0.0)
	 * the field still reads 0.0, but the flag is true, so eIsSet(3) reports the ratio as set until
	 * unsetClickRatio clears it.
	 */
	protected boolean clickRatioESet;
	protected UserDataType userData;

	protected MarketingSpotStatisticsTypeImpl() {
		super();
	}

	/**
	 * The feature ids used in every switch below index the features of the metaclass returned
	 * here.
	 */
	protected EClass eStaticClass() {
		return MarketingPackage.Literals.MARKETING_SPOT_STATISTICS_TYPE;
	}

	public MarketingSpotIdentifierType getMarketingSpotIdentifier() {
		return marketingSpotIdentifier;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetMarketingSpotIdentifier(MarketingSpotIdentifierType newMarketingSpotIdentifier, NotificationChain msgs) {
		MarketingSpotIdentifierType oldMarketingSpotIdentifier = marketingSpotIdentifier;
		marketingSpotIdentifier = newMarketingSpotIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldMarketingSpotIdentifier, newMarketingSpotIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Order matters here: the old child is detached before the new one is attached, and basicSet
	 * then adds its SET to the same chain. One dispatch therefore delivers every change, and only
	 * after the field already holds the new value. Passing the object already held skips the
	 * inverse calls and sends a single SET whose old and new values are the same object.
	 */
	public void setMarketingSpotIdentifier(MarketingSpotIdentifierType newMarketingSpotIdentifier) {
		if (newMarketingSpotIdentifier != marketingSpotIdentifier) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE - 0 tells the child that this container holds it through
			// feature 0.
			if (marketingSpotIdentifier != null)
				msgs = ((InternalEObject)marketingSpotIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newMarketingSpotIdentifier != null)
				msgs = ((InternalEObject)newMarketingSpotIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetMarketingSpotIdentifier(newMarketingSpotIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newMarketingSpotIdentifier, newMarketingSpotIdentifier));
	}

	public BigInteger getViews() {
		return views;
	}

	/**
	 * Plain attribute with no inverse links. A SET is sent even when the new value equals the old
	 * one, and passing null returns views to its unset state.
	 */
	public void setViews(BigInteger newViews) {
		BigInteger oldViews = views;
		views = newViews;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldViews, views));
	}

	public BigInteger getClicks() {
		return clicks;
	}

	public void setClicks(BigInteger newClicks) {
		BigInteger oldClicks = clicks;
		clicks = newClicks;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldClicks, clicks));
	}

	public double getClickRatio() {
		return clickRatio;
	}

	/**
	 * Marks the ratio as set even when the value does not change. The last notification argument
	 * is true only on the first set after an unset. For example, unset and then
	 * setClickRatio(0.25) reports old 0.0, new 0.25 and a set-state change of true.
	 */
	public void setClickRatio(double newClickRatio) {
		double oldClickRatio = clickRatio;
		clickRatio = newClickRatio;
		boolean oldClickRatioESet = clickRatioESet;
		clickRatioESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldClickRatio, clickRatio, !oldClickRatioESet));
	}

	/**
	 * Restores 0.0 and clears the flag. The notification's set-state argument carries the old
	 * flag, so a second unset in a row reports no set-state change.
	 */
	public void unsetClickRatio() {
		double oldClickRatio = clickRatio;
		boolean oldClickRatioESet = clickRatioESet;
		clickRatio = CLICK_RATIO_EDEFAULT;
		clickRatioESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldClickRatio, CLICK_RATIO_EDEFAULT, oldClickRatioESet));
	}

	public boolean isSetClickRatio() {
		return clickRatioESet;
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same detach, attach and batched-notify sequence as setMarketingSpotIdentifier, with
	 * feature 4 for both the inverse calls and the notification.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newUserData, newUserData));
	}

	/**
	 * Runs when a contained child leaves this object. It only clears the matching field through
	 * basicSet and makes no call back into the child, which would otherwise start the inverse
	 * handshake again.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetMarketingSpotIdentifier(null, msgs);
			case 4:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The ratio comes back boxed as a Double. The resolve and coreType flags matter only for ids
	 * passed on to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getMarketingSpotIdentifier();
			case 1:
				return getViews();
			case 2:
				return getClicks();
			case 3:
				return new Double(getClickRatio());
			case 4:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts newValue to the feature's type, so a value of the wrong type throws
	 * ClassCastException. For feature 3, a null value throws NullPointerException when it is
	 * unboxed.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setMarketingSpotIdentifier((MarketingSpotIdentifierType)newValue);
				return;
			case 1:
				setViews((BigInteger)newValue);
				return;
			case 2:
				setClicks((BigInteger)newValue);
				return;
			case 3:
				setClickRatio(((Double)newValue).doubleValue());
				return;
			case 4:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Only the ratio has a real unset. The other features are reset through their setters to null,
	 * which still sends SET notifications and, for the two contained objects, detaches the old
	 * child.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setMarketingSpotIdentifier((MarketingSpotIdentifierType)null);
				return;
			case 1:
				setViews(VIEWS_EDEFAULT);
				return;
			case 2:
				setClicks(CLICKS_EDEFAULT);
				return;
			case 3:
				unsetClickRatio();
				return;
			case 4:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * References and BigInteger features count as set when they are non-null. The ratio uses its
	 * flag, because the value alone cannot tell an explicit 0.0 from the default.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return marketingSpotIdentifier != null;
			case 1:
				return VIEWS_EDEFAULT == null ? views != null : !VIEWS_EDEFAULT.equals(views);
			case 2:
				return CLICKS_EDEFAULT == null ? clicks != null : !CLICKS_EDEFAULT.equals(clicks);
			case 3:
				return isSetClickRatio();
			case 4:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}
}
