/*
 * Holds one SEO URL record: an id, a token name and value, a priority and change frequency with
 * mobile counterparts, an optcounter value, and a list of SEOUrlKeyword objects. Attribute setters
 * store the value and, when listeners are attached, send a SET notification under feature ids 0 to
 * 7. The keyword list (feature 8) is created on first access as a list with an inverse, so adding
 * or removing a keyword also updates that keyword's opposite reference, feature 10. The reflective
 * methods map the feature ids to the accessors; eSet replaces the list's contents and eUnset
 * empties it.
 */
package com.ibm.commerce.infrastructure.facade.server.entity.datatypes.impl;

import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.InfrastructureEntityPackage;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrl;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrlKeyword;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class SEOUrlImpl extends EDataObjectImpl implements SEOUrl {

	private static final long serialVersionUID = 1L;
	protected static final long SEO_URL_ID_EDEFAULT = 0L;
	protected long seoUrlId = SEO_URL_ID_EDEFAULT;
	protected static final String TOKEN_NAME_EDEFAULT = null;
	protected String tokenName = TOKEN_NAME_EDEFAULT;	
	protected static final String TOKEN_VALUE_EDEFAULT = null;
	protected String tokenValue = TOKEN_VALUE_EDEFAULT;	
	
	/**
	 * Priorities are boxed Doubles, so null stands for no value; eIsSet compares them with equals
	 * rather than ==.
	 */
	protected static final Double PRIORITY_EDEFAULT = null;
	protected Double priority = PRIORITY_EDEFAULT;
	
	protected static final String CHANGE_FREQUENCY_EDEFAULT = null;
	protected String changeFrequency = CHANGE_FREQUENCY_EDEFAULT;	

	
	protected static final Double MOBILE_PRIORITY_EDEFAULT = null;
	protected Double mobilePriority = MOBILE_PRIORITY_EDEFAULT;
	
	protected static final String MOBILE_CHANGE_FREQUENCY_EDEFAULT = null;
	protected String mobileChangeFrequency = MOBILE_CHANGE_FREQUENCY_EDEFAULT;	
	
	protected static final short OPTCOUNTER_EDEFAULT = 0;
	protected short optcounter = OPTCOUNTER_EDEFAULT;
	/**
	 * The keyword list stays null until getSEOUrlKeywordForSEOUrl first runs. eIsSet reads this
	 * field directly, so checking it never creates the list.
	 */
	protected EList seoUrlKeywordForSEOUrl;

	protected SEOUrlImpl() {
		super();
	}

	protected EClass eStaticClass() {		
		return InfrastructureEntityPackage.Literals.SEO_URL;
	}

	public long getSEOUrlId() {
		return seoUrlId;
	}

	/**
	 * As with every attribute setter here, the notification is sent even when the new value equals
	 * the old one.
	 */
	public void setSEOUrlId(long newSEOUrlId) {
		long oldSEOUrlId = seoUrlId;
		seoUrlId = newSEOUrlId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, oldSEOUrlId,
					seoUrlId));
	}

	public String getTokenName(){
		return tokenName;
	}

	public void setTokenName(String newTokenName) {
		String oldTokenName = tokenName;
		tokenName = newTokenName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldTokenName,
					tokenName));
	}

	public String getTokenValue() {
		return tokenValue;
	}

	public void setTokenValue(String newTokenValue) {
		String oldTokenValue = tokenValue;
		tokenValue = newTokenValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2, oldTokenValue,
					tokenValue));
	}
	
	/**
	 * The stored object is returned as is and may be null.
	 */
	public Double getPriority() {
		return priority;
	}

	public void setPriority(Double newPriority) {
		Double  oldPriority = priority;
		priority = newPriority;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldPriority,
					priority));
	}
	
	
	public String getChangeFrequency() {
		return changeFrequency;
	}

	public void setChangeFrequency(String newChangeFrequency) {
		String oldChangeFrequency = changeFrequency;
		changeFrequency = newChangeFrequency;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4, oldChangeFrequency,
					changeFrequency));
	}
	

	public Double getMobilePriority() {
		return mobilePriority;
	}

	public void setMobilePriority(Double newMobilePriority) {
		Double oldMobilePriority = mobilePriority;
		mobilePriority = newMobilePriority;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldMobilePriority,
					mobilePriority));
	}

	public String getMobileChangeFrequency() {
		return mobileChangeFrequency;
	}

	public void setMobileChangeFrequency(String newMobileChangeFrequency) {
		String oldMobileChangeFrequency = mobileChangeFrequency;
		mobileChangeFrequency = newMobileChangeFrequency;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6, oldMobileChangeFrequency,
					mobileChangeFrequency));
	}

	public short getOptcounter() {
		return optcounter;
	}

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7, oldOptcounter,
					optcounter));
	}

	/**
	 * The list records feature 8 on this object and feature 10 on each SEOUrlKeyword. Adding a
	 * keyword calls that keyword's eInverseAdd with 10 so it points back here, and removing one
	 * calls its eInverseRemove.
	 */
	public List getSEOUrlKeywordForSEOUrl() {
		if (seoUrlKeywordForSEOUrl == null) {
			seoUrlKeywordForSEOUrl = new EObjectWithInverseEList(
					SEOUrlKeyword.class, this,
					8,
					10);
		}
		return seoUrlKeywordForSEOUrl;
	}

	/**
	 * A keyword calls this when it sets its reference to this URL. basicAdd appends it without
	 * calling back into the keyword, which already holds the link.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 8:
			return ((InternalEList) getSEOUrlKeywordForSEOUrl()).basicAdd(otherEnd,
					msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * basicRemove drops the keyword from the list without calling back, because the keyword has
	 * already cleared its own end.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 8:
			return ((InternalEList) getSEOUrlKeywordForSEOUrl()).basicRemove(
					otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Ids 3 and 5 are already Doubles and are returned directly. Id 8 returns the live list, so
	 * changes made through it change this object.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return new Long(getSEOUrlId());
		case 1:
			return getTokenName();
		case 2:
			return getTokenValue();
		case 3:
			return getPriority();
		case 4:
			return getChangeFrequency();
		case 5:
			return getMobilePriority();
		case 6:
			return getMobileChangeFrequency();
		case 7:
			return new Short(getOptcounter());
		case 8:
			return getSEOUrlKeywordForSEOUrl();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For id 8, the existing contents are cleared first, and each removed keyword has its inverse
	 * reference cleared. The elements of newValue, which must be a Collection, are then added one
	 * by one, and each gets its inverse set.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setSEOUrlId(((Long) newValue).longValue());
			return;
		case 1:
			setTokenName((String)newValue);
			return;
		case 2:
			setTokenValue((String)newValue);
			return;
		case 3:
			setPriority((Double)newValue);
			return;
		case 4:
			setChangeFrequency((String)newValue);
			return;
		case 5:
			setMobilePriority((Double)newValue);
			return;
		case 6:
			setMobileChangeFrequency((String)newValue);
			return;
		case 7:
			// A null or non-Short value fails at the cast or during unboxing.
			setOptcounter(((Short) newValue).shortValue());
			return;
		case 8:
			getSEOUrlKeywordForSEOUrl().clear();
			getSEOUrlKeywordForSEOUrl().addAll(
					(Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resetting goes through the setters so listeners are notified. The list is emptied rather
	 * than set to null, and eIsSet for 8 then returns false either way.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setSEOUrlId(SEO_URL_ID_EDEFAULT);
			return;
		case 1:
			setTokenName(TOKEN_NAME_EDEFAULT);
			return;
		case 2:
			setTokenValue(TOKEN_VALUE_EDEFAULT);
			return;
		case 3:
			setPriority(PRIORITY_EDEFAULT);
			return;
		case 4:
			setChangeFrequency(CHANGE_FREQUENCY_EDEFAULT);
			return;
		case 5:
			setMobilePriority(MOBILE_PRIORITY_EDEFAULT);
			return;
		case 6:
			setMobileChangeFrequency(MOBILE_CHANGE_FREQUENCY_EDEFAULT);
			return;
		case 7:
			setOptcounter(OPTCOUNTER_EDEFAULT);
			return;
		case 8:
			getSEOUrlKeywordForSEOUrl().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * For id 8, the result is true only when the list exists and holds at least one keyword, so an
	 * empty list counts as unset.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return seoUrlId != SEO_URL_ID_EDEFAULT;
		case 1:
			return TOKEN_NAME_EDEFAULT == null ? tokenName != null : !TOKEN_NAME_EDEFAULT.equals(tokenName);
		case 2:
			return TOKEN_VALUE_EDEFAULT == null ? tokenValue != null : !TOKEN_VALUE_EDEFAULT.equals(tokenValue);
		case 3:
			return PRIORITY_EDEFAULT == null ? priority != null : !PRIORITY_EDEFAULT.equals(priority);
		case 4:
			return CHANGE_FREQUENCY_EDEFAULT == null ? changeFrequency != null : !CHANGE_FREQUENCY_EDEFAULT.equals(changeFrequency);
		case 5:
			return MOBILE_PRIORITY_EDEFAULT == null ? mobilePriority != null : !MOBILE_PRIORITY_EDEFAULT.equals(mobilePriority);
		case 6:
			return MOBILE_CHANGE_FREQUENCY_EDEFAULT == null ? mobileChangeFrequency != null : !MOBILE_CHANGE_FREQUENCY_EDEFAULT.equals(mobileChangeFrequency);
		case 7:
			return optcounter != OPTCOUNTER_EDEFAULT;
		case 8:
			return seoUrlKeywordForSEOUrl != null && !seoUrlKeywordForSEOUrl.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * All eight attribute values are printed, but the keyword list is not.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (SEOUrlId: ");
		result.append(seoUrlId);
		result.append(", tokenName: ");
		result.append(tokenName);
		result.append(", tokenValue: ");
		result.append(tokenValue);
		result.append(", priority: ");
		result.append(priority);
		result.append(", changeFrequency: ");
		result.append(changeFrequency);
		result.append(", mobilePriority: ");
		result.append(mobilePriority);
		result.append(", mobileChangeFrequency: ");
		result.append(mobileChangeFrequency);		
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

	
} //SEOUrlImpl
