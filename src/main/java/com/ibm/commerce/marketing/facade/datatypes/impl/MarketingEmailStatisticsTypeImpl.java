package com.ibm.commerce.marketing.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingEmailStatisticsType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;

import java.math.BigInteger;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Marketing Email Statistics Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingEmailStatisticsTypeImpl#getOpen <em>Open</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingEmailStatisticsTypeImpl#getClicked <em>Clicked</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingEmailStatisticsTypeImpl#getBounced <em>Bounced</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingEmailStatisticsTypeImpl#getTotalRecipients <em>Total Recipients</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingEmailStatisticsTypeImpl#getSent <em>Sent</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingEmailStatisticsTypeImpl#getReceived <em>Received</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingEmailStatisticsTypeImpl#getPercentageReceived <em>Percentage Received</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingEmailStatisticsTypeImpl#getPercentageOpened <em>Percentage Opened</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingEmailStatisticsTypeImpl#getPercentageClicked <em>Percentage Clicked</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingEmailStatisticsTypeImpl#getPercentageClickedOverOpened <em>Percentage Clicked Over Opened</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingEmailStatisticsTypeImpl#getPercentageBounced <em>Percentage Bounced</em>}</li>
 *   <li>{@link com.ibm.commerce.marketing.facade.datatypes.impl.MarketingEmailStatisticsTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 * </p>
 */
public class MarketingEmailStatisticsTypeImpl extends EDataObjectImpl implements MarketingEmailStatisticsType {
	/**
	 * The serial number for this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getOpen() <em>Open</em>}' attribute.
	 * @see #getOpen()
	 */
	protected static final BigInteger OPEN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOpen() <em>Open</em>}' attribute.
	 * @see #getOpen()
	 */
	protected BigInteger open = OPEN_EDEFAULT;

	/**
	 * The default value of the '{@link #getClicked() <em>Clicked</em>}' attribute.
	 * @see #getClicked()
	 */
	protected static final BigInteger CLICKED_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClicked() <em>Clicked</em>}' attribute.
	 * @see #getClicked()
	 */
	protected BigInteger clicked = CLICKED_EDEFAULT;

	/**
	 * The default value of the '{@link #getBounced() <em>Bounced</em>}' attribute.
	 * @see #getBounced()
	 */
	protected static final BigInteger BOUNCED_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBounced() <em>Bounced</em>}' attribute.
	 * @see #getBounced()
	 */
	protected BigInteger bounced = BOUNCED_EDEFAULT;

	/**
	 * The default value of the '{@link #getTotalRecipients() <em>Total Recipients</em>}' attribute.
	 * @see #getTotalRecipients()
	 */
	protected static final BigInteger TOTAL_RECIPIENTS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTotalRecipients() <em>Total Recipients</em>}' attribute.
	 * @see #getTotalRecipients()
	 */
	protected BigInteger totalRecipients = TOTAL_RECIPIENTS_EDEFAULT;

	/**
	 * The default value of the '{@link #getSent() <em>Sent</em>}' attribute.
	 * @see #getSent()
	 */
	protected static final BigInteger SENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSent() <em>Sent</em>}' attribute.
	 * @see #getSent()
	 */
	protected BigInteger sent = SENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getReceived() <em>Received</em>}' attribute.
	 * @see #getReceived()
	 */
	protected static final BigInteger RECEIVED_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReceived() <em>Received</em>}' attribute.
	 * @see #getReceived()
	 */
	protected BigInteger received = RECEIVED_EDEFAULT;

	/**
	 * The default value of the '{@link #getPercentageReceived() <em>Percentage Received</em>}' attribute.
	 * @see #getPercentageReceived()
	 */
	protected static final double PERCENTAGE_RECEIVED_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getPercentageReceived() <em>Percentage Received</em>}' attribute.
	 * @see #getPercentageReceived()
	 */
	protected double percentageReceived = PERCENTAGE_RECEIVED_EDEFAULT;

	/**
	 * This is true if the Percentage Received attribute has been set.
	 */
	protected boolean percentageReceivedESet;

	/**
	 * The default value of the '{@link #getPercentageOpened() <em>Percentage Opened</em>}' attribute.
	 * @see #getPercentageOpened()
	 */
	protected static final double PERCENTAGE_OPENED_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getPercentageOpened() <em>Percentage Opened</em>}' attribute.
	 * @see #getPercentageOpened()
	 */
	protected double percentageOpened = PERCENTAGE_OPENED_EDEFAULT;

	/**
	 * This is true if the Percentage Opened attribute has been set.
	 */
	protected boolean percentageOpenedESet;

	/**
	 * The default value of the '{@link #getPercentageClicked() <em>Percentage Clicked</em>}' attribute.
	 * @see #getPercentageClicked()
	 */
	protected static final double PERCENTAGE_CLICKED_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getPercentageClicked() <em>Percentage Clicked</em>}' attribute.
	 * @see #getPercentageClicked()
	 */
	protected double percentageClicked = PERCENTAGE_CLICKED_EDEFAULT;

	/**
	 * This is true if the Percentage Clicked attribute has been set.
	 */
	protected boolean percentageClickedESet;

	/**
	 * The default value of the '{@link #getPercentageClickedOverOpened() <em>Percentage Clicked Over Opened</em>}' attribute.
	 * @see #getPercentageClickedOverOpened()
	 */
	protected static final double PERCENTAGE_CLICKED_OVER_OPENED_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getPercentageClickedOverOpened() <em>Percentage Clicked Over Opened</em>}' attribute.
	 * @see #getPercentageClickedOverOpened()
	 */
	protected double percentageClickedOverOpened = PERCENTAGE_CLICKED_OVER_OPENED_EDEFAULT;

	/**
	 * This is true if the Percentage Clicked Over Opened attribute has been set.
	 */
	protected boolean percentageClickedOverOpenedESet;

	/**
	 * The default value of the '{@link #getPercentageBounced() <em>Percentage Bounced</em>}' attribute.
	 * @see #getPercentageBounced()
	 */
	protected static final double PERCENTAGE_BOUNCED_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getPercentageBounced() <em>Percentage Bounced</em>}' attribute.
	 * @see #getPercentageBounced()
	 */
	protected double percentageBounced = PERCENTAGE_BOUNCED_EDEFAULT;

	/**
	 * This is true if the Percentage Bounced attribute has been set.
	 */
	protected boolean percentageBouncedESet;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	protected MarketingEmailStatisticsTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The metaclass from the package literals gives EMF reflection its feature list. The
		// feature IDs used in this class must follow that list's order.
		return MarketingPackage.Literals.MARKETING_EMAIL_STATISTICS_TYPE;
	}

	public BigInteger getOpen() {
		return open;
	}

	/**
	 * The BigInteger counters have no set flag. A null value means "not set" (see eIsSet), so
	 * passing null here works as an unset. The literal 0 is this attribute's feature ID and must
	 * match the eGet/eSet cases.
	 */
	public void setOpen(BigInteger newOpen) {
		BigInteger oldOpen = open;
		open = newOpen;
		if (eNotificationRequired()) {
			// Notifications are built only when an adapter is listening, so an object with no
			// listeners does no work here.
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldOpen, open));
		}
	}

	public BigInteger getClicked() {
		return clicked;
	}

	public void setClicked(BigInteger newClicked) {
		BigInteger oldClicked = clicked;
		clicked = newClicked;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldClicked, clicked));
		}
	}

	public BigInteger getBounced() {
		return bounced;
	}

	public void setBounced(BigInteger newBounced) {
		BigInteger oldBounced = bounced;
		bounced = newBounced;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldBounced, bounced));
		}
	}

	public BigInteger getTotalRecipients() {
		return totalRecipients;
	}

	public void setTotalRecipients(BigInteger newTotalRecipients) {
		BigInteger oldTotalRecipients = totalRecipients;
		totalRecipients = newTotalRecipients;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldTotalRecipients, totalRecipients));
		}
	}

	public BigInteger getSent() {
		return sent;
	}

	public void setSent(BigInteger newSent) {
		BigInteger oldSent = sent;
		sent = newSent;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldSent, sent));
		}
	}

	public BigInteger getReceived() {
		return received;
	}

	public void setReceived(BigInteger newReceived) {
		BigInteger oldReceived = received;
		received = newReceived;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldReceived, received));
		}
	}

	public double getPercentageReceived() {
		return percentageReceived;
	}

	/**
	 * Setting a value marks the attribute as set, even when the value equals the 0.0 default. A
	 * double cannot be null, so the ESet flag is the only thing that separates an explicit 0.0
	 * from "never given".
	 */
	public void setPercentageReceived(double newPercentageReceived) {
		double oldPercentageReceived = percentageReceived;
		percentageReceived = newPercentageReceived;
		boolean oldPercentageReceivedESet = percentageReceivedESet;
		percentageReceivedESet = true;
		if (eNotificationRequired()) {
			// The last argument marks the event as "touch becomes set" when the attribute was
			// unset before. Listeners can then tell the first set from a change, even when the
			// value stays 0.0.
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldPercentageReceived, percentageReceived, !oldPercentageReceivedESet));
		}
	}

	/**
	 * This restores 0.0 and clears the set flag. The notification reports whether the attribute
	 * was set before the call, so an unset on an attribute that was already unset is still sent,
	 * but flagged as no real change.
	 */
	public void unsetPercentageReceived() {
		double oldPercentageReceived = percentageReceived;
		boolean oldPercentageReceivedESet = percentageReceivedESet;
		percentageReceived = PERCENTAGE_RECEIVED_EDEFAULT;
		percentageReceivedESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldPercentageReceived, PERCENTAGE_RECEIVED_EDEFAULT, oldPercentageReceivedESet));
		}
	}

	/**
	 * This reads the flag alone. An explicit setPercentageReceived(0.0) returns true here even
	 * though the value matches the default.
	 */
	public boolean isSetPercentageReceived() {
		return percentageReceivedESet;
	}

	public double getPercentageOpened() {
		return percentageOpened;
	}

	/**
	 * Same set/flag rules as percentageReceived, using feature ID 7.
	 */
	public void setPercentageOpened(double newPercentageOpened) {
		double oldPercentageOpened = percentageOpened;
		percentageOpened = newPercentageOpened;
		boolean oldPercentageOpenedESet = percentageOpenedESet;
		percentageOpenedESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldPercentageOpened, percentageOpened, !oldPercentageOpenedESet));
		}
	}

	/**
	 * Restores 0.0 and clears the flag. The UNSET event carries the earlier flag state.
	 */
	public void unsetPercentageOpened() {
		double oldPercentageOpened = percentageOpened;
		boolean oldPercentageOpenedESet = percentageOpenedESet;
		percentageOpened = PERCENTAGE_OPENED_EDEFAULT;
		percentageOpenedESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldPercentageOpened, PERCENTAGE_OPENED_EDEFAULT, oldPercentageOpenedESet));
		}
	}

	public boolean isSetPercentageOpened() {
		return percentageOpenedESet;
	}

	public double getPercentageClicked() {
		return percentageClicked;
	}

	/**
	 * Same set/flag rules as percentageReceived, using feature ID 8.
	 */
	public void setPercentageClicked(double newPercentageClicked) {
		double oldPercentageClicked = percentageClicked;
		percentageClicked = newPercentageClicked;
		boolean oldPercentageClickedESet = percentageClickedESet;
		percentageClickedESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldPercentageClicked, percentageClicked, !oldPercentageClickedESet));
		}
	}

	/**
	 * Restores 0.0 and clears the flag. The UNSET event carries the earlier flag state.
	 */
	public void unsetPercentageClicked() {
		double oldPercentageClicked = percentageClicked;
		boolean oldPercentageClickedESet = percentageClickedESet;
		percentageClicked = PERCENTAGE_CLICKED_EDEFAULT;
		percentageClickedESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldPercentageClicked, PERCENTAGE_CLICKED_EDEFAULT, oldPercentageClickedESet));
		}
	}

	public boolean isSetPercentageClicked() {
		return percentageClickedESet;
	}

	public double getPercentageClickedOverOpened() {
		return percentageClickedOverOpened;
	}

	/**
	 * Same set/flag rules as percentageReceived, using feature ID 9.
	 */
	public void setPercentageClickedOverOpened(double newPercentageClickedOverOpened) {
		double oldPercentageClickedOverOpened = percentageClickedOverOpened;
		percentageClickedOverOpened = newPercentageClickedOverOpened;
		boolean oldPercentageClickedOverOpenedESet = percentageClickedOverOpenedESet;
		percentageClickedOverOpenedESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldPercentageClickedOverOpened, percentageClickedOverOpened, !oldPercentageClickedOverOpenedESet));
		}
	}

	/**
	 * Restores 0.0 and clears the flag. The UNSET event carries the earlier flag state.
	 */
	public void unsetPercentageClickedOverOpened() {
		double oldPercentageClickedOverOpened = percentageClickedOverOpened;
		boolean oldPercentageClickedOverOpenedESet = percentageClickedOverOpenedESet;
		percentageClickedOverOpened = PERCENTAGE_CLICKED_OVER_OPENED_EDEFAULT;
		percentageClickedOverOpenedESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldPercentageClickedOverOpened, PERCENTAGE_CLICKED_OVER_OPENED_EDEFAULT, oldPercentageClickedOverOpenedESet));
		}
	}

	public boolean isSetPercentageClickedOverOpened() {
		return percentageClickedOverOpenedESet;
	}

	public double getPercentageBounced() {
		return percentageBounced;
	}

	/**
	 * Same set/flag rules as percentageReceived, using feature ID 10.
	 */
	public void setPercentageBounced(double newPercentageBounced) {
		double oldPercentageBounced = percentageBounced;
		percentageBounced = newPercentageBounced;
		boolean oldPercentageBouncedESet = percentageBouncedESet;
		percentageBouncedESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldPercentageBounced, percentageBounced, !oldPercentageBouncedESet));
		}
	}

	/**
	 * Restores 0.0 and clears the flag. The UNSET event carries the earlier flag state.
	 */
	public void unsetPercentageBounced() {
		double oldPercentageBounced = percentageBounced;
		boolean oldPercentageBouncedESet = percentageBouncedESet;
		percentageBounced = PERCENTAGE_BOUNCED_EDEFAULT;
		percentageBouncedESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldPercentageBounced, PERCENTAGE_BOUNCED_EDEFAULT, oldPercentageBouncedESet));
		}
	}

	public boolean isSetPercentageBounced() {
		return percentageBouncedESet;
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * This sets the field without touching the child's container link. It is meant for callers
	 * that handle the inverse side themselves (setUserData, eInverseRemove). The notification is
	 * appended to msgs, or becomes the chain when msgs is null. The caller must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 11, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(UserDataType newUserData) {
		// If the reference is the same object (or both are null), no inverse calls are made. A
		// touch notification with old and new set to the same value is still sent, as is done for
		// a plain attribute set.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 11, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			// The chain is dispatched only once the field has been updated, so listeners see the
			// finished state. Detach, attach and set events arrive together, in that order.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, newUserData, newUserData));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// This runs when the userData child is removed from this container from the other
			// side. Only the field is cleared here, because the child has already dropped its side
			// of the link.
			case 11:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	// Feature IDs follow the attribute order: 0 open, 1 clicked, 2 bounced, 3 totalRecipients,
	// 4 sent, 5 received, 6-10 the percentages, 11 userData.
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getOpen();
			case 1:
				return getClicked();
			case 2:
				return getBounced();
			case 3:
				return getTotalRecipients();
			case 4:
				return getSent();
			case 5:
				return getReceived();
			case 6:
				// A primitive double is boxed for the reflective API, so eGet(6) never returns
				// null. A value of 0.0 comes back whether or not the attribute is set, so check
				// eIsSet to tell them apart.
				return new Double(getPercentageReceived());
			case 7:
				return new Double(getPercentageOpened());
			case 8:
				return new Double(getPercentageClicked());
			case 9:
				return new Double(getPercentageClickedOverOpened());
			case 10:
				return new Double(getPercentageBounced());
			case 11:
				return getUserData();
		}
		// IDs outside 0..11 are passed to the superclass, which handles features it declares or
		// reports an unknown feature.
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setOpen((BigInteger)newValue);
				return;
			case 1:
				setClicked((BigInteger)newValue);
				return;
			case 2:
				setBounced((BigInteger)newValue);
				return;
			case 3:
				setTotalRecipients((BigInteger)newValue);
				return;
			case 4:
				setSent((BigInteger)newValue);
				return;
			case 5:
				setReceived((BigInteger)newValue);
				return;
			case 6:
				// Unboxing throws NullPointerException on null and ClassCastException on anything
				// that is not a Double. A reflective caller that means "no value" must call
				// eUnset.
				setPercentageReceived(((Double)newValue).doubleValue());
				return;
			case 7:
				setPercentageOpened(((Double)newValue).doubleValue());
				return;
			case 8:
				setPercentageClicked(((Double)newValue).doubleValue());
				return;
			case 9:
				setPercentageClickedOverOpened(((Double)newValue).doubleValue());
				return;
			case 10:
				setPercentageBounced(((Double)newValue).doubleValue());
				return;
			case 11:
				// This goes through setUserData, so reflective writes also keep the containment
				// links in step.
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// For the counters, unset means setting the null default. A SET notification is
				// sent, not UNSET, because these attributes have no set flag.
				setOpen(OPEN_EDEFAULT);
				return;
			case 1:
				setClicked(CLICKED_EDEFAULT);
				return;
			case 2:
				setBounced(BOUNCED_EDEFAULT);
				return;
			case 3:
				setTotalRecipients(TOTAL_RECIPIENTS_EDEFAULT);
				return;
			case 4:
				setSent(SENT_EDEFAULT);
				return;
			case 5:
				setReceived(RECEIVED_EDEFAULT);
				return;
			case 6:
				unsetPercentageReceived();
				return;
			case 7:
				unsetPercentageOpened();
				return;
			case 8:
				unsetPercentageClicked();
				return;
			case 9:
				unsetPercentageClickedOverOpened();
				return;
			case 10:
				unsetPercentageBounced();
				return;
			case 11:
				// Clearing the containment detaches the current child through setUserData.
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// The default is null, so this reduces to "open != null". The equals branch is
				// only reached if the default constant were made non-null.
				return OPEN_EDEFAULT == null ? open != null : !OPEN_EDEFAULT.equals(open);
			case 1:
				return CLICKED_EDEFAULT == null ? clicked != null : !CLICKED_EDEFAULT.equals(clicked);
			case 2:
				return BOUNCED_EDEFAULT == null ? bounced != null : !BOUNCED_EDEFAULT.equals(bounced);
			case 3:
				return TOTAL_RECIPIENTS_EDEFAULT == null ? totalRecipients != null : !TOTAL_RECIPIENTS_EDEFAULT.equals(totalRecipients);
			case 4:
				return SENT_EDEFAULT == null ? sent != null : !SENT_EDEFAULT.equals(sent);
			case 5:
				return RECEIVED_EDEFAULT == null ? received != null : !RECEIVED_EDEFAULT.equals(received);
			case 6:
				// For the percentages, "set" is the explicit flag rather than a comparison with
				// 0.0, so an explicit 0.0 still counts as set.
				return isSetPercentageReceived();
			case 7:
				return isSetPercentageOpened();
			case 8:
				return isSetPercentageClicked();
			case 9:
				return isSetPercentageClickedOverOpened();
			case 10:
				return isSetPercentageBounced();
			case 11:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy that has not been resolved prints only the base form. Its field values are not
		// loaded, so they are not shown.
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (open: ");
		result.append(open);
		result.append(", clicked: ");
		result.append(clicked);
		result.append(", bounced: ");
		result.append(bounced);
		result.append(", totalRecipients: ");
		result.append(totalRecipients);
		result.append(", sent: ");
		result.append(sent);
		result.append(", received: ");
		result.append(received);
		result.append(", percentageReceived: ");
		// A percentage is printed only when its flag is set. Otherwise "<unset>" is printed, so an
		// explicit 0.0 is not confused with no value. The counters print "null" when not set.
		if (percentageReceivedESet) result.append(percentageReceived); else result.append("<unset>");
		result.append(", percentageOpened: ");
		if (percentageOpenedESet) result.append(percentageOpened); else result.append("<unset>");
		result.append(", percentageClicked: ");
		if (percentageClickedESet) result.append(percentageClicked); else result.append("<unset>");
		result.append(", percentageClickedOverOpened: ");
		if (percentageClickedOverOpenedESet) result.append(percentageClickedOverOpened); else result.append("<unset>");
		result.append(", percentageBounced: ");
		if (percentageBouncedESet) result.append(percentageBounced); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //MarketingEmailStatisticsTypeImpl
