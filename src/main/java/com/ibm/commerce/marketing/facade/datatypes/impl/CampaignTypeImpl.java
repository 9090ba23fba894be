/*
 * Holds one campaign record as an EMF data object with fourteen features: two single contained
 * children (0 and 13), a contained list (1) and eleven plain attributes. Each feature can be read
 * and written through its typed accessor or through the id-keyed eGet, eSet, eUnset and eIsSet
 * switches, which forward to those accessors. Every setter assigns the field first. Only when
 * eNotificationRequired() reports listeners does it then send a Notification carrying the feature
 * id, the old value and the new one. The contained children change through setX, which detaches
 * the old child, attaches the new one, assigns the field through basicSetX and dispatches all
 * collected notifications together; a child detached from its own side calls back into
 * eInverseRemove instead. The start and end dates also keep an explicit set flag, so a null date
 * can still count as set.
 */
package com.ibm.commerce.marketing.facade.datatypes.impl;

import java.util.List;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import java.util.Collection;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import com.ibm.commerce.marketing.facade.datatypes.MarketingPackage;
import com.ibm.commerce.marketing.facade.datatypes.CampaignType;

/**
 * Data object for CampaignType. Its own features have the ids 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13; every switch below uses the
 * same ids and hands any other id to the superclass.
 */
public class CampaignTypeImpl extends EDataObjectImpl implements CampaignType {

	private static final long serialVersionUID = 1L;

	/**
	 * Contained child for feature 0; write it only through setCampaignIdentifier,
	 * basicSetCampaignIdentifier or eInverseRemove so the field and the child's container link
	 * stay in step.
	 */
	protected com.ibm.commerce.foundation.common.datatypes.CampaignIdentifierType campaignIdentifier;
	/**
	 * Stays null until the first call to getActivityIdentifier creates it; eIsSet reads the field
	 * directly so that asking never forces the list into existence.
	 */
	protected EList activityIdentifier;
	/**
	 * Every *_EDEFAULT constant below is null, so each plain attribute starts as null and its
	 * eIsSet case reduces to a null test.
	 */
	protected static final java.lang.Object STATE_EDEFAULT = null;
	protected java.lang.Object state = STATE_EDEFAULT;
	protected static final java.lang.String FORMAT_EDEFAULT = null;
	protected java.lang.String format = FORMAT_EDEFAULT;
	protected static final java.lang.String DESCRIPTION_EDEFAULT = null;
	protected java.lang.String description = DESCRIPTION_EDEFAULT;
	protected static final java.lang.String SEASON_EDEFAULT = null;
	protected java.lang.String season = SEASON_EDEFAULT;
	protected static final java.lang.Object START_DATE_EDEFAULT = null;
	protected java.lang.Object startDate = START_DATE_EDEFAULT;
	/**
	 * Raised by setStartDate and cleared only by unsetStartDate, whatever the value is. After
	 * setStartDate(null), startDate still equals START_DATE_EDEFAULT, yet isSetStartDate() and
	 * eIsSet(6) both return true.
	 */
	protected boolean startDateESet;
	protected static final java.lang.Object END_DATE_EDEFAULT = null;
	protected java.lang.Object endDate = END_DATE_EDEFAULT;
	/**
	 * Same set flag for endDate; eUnset(7) clears it through unsetEndDate, not through a plain
	 * assignment.
	 */
	protected boolean endDateESet;
	protected static final java.lang.Object CREATED_EDEFAULT = null;
	protected java.lang.Object created = CREATED_EDEFAULT;
	protected static final java.lang.Object LAST_UPDATE_EDEFAULT = null;
	protected java.lang.Object lastUpdate = LAST_UPDATE_EDEFAULT;
	protected static final java.lang.String LAST_UPDATED_BY_EDEFAULT = null;
	protected java.lang.String lastUpdatedBy = LAST_UPDATED_BY_EDEFAULT;
	protected static final java.lang.String OWNER_EDEFAULT = null;
	protected java.lang.String owner = OWNER_EDEFAULT;
	protected static final java.lang.String OBJECTIVE_EDEFAULT = null;
	protected java.lang.String objective = OBJECTIVE_EDEFAULT;
	protected com.ibm.commerce.foundation.common.datatypes.UserDataType userData;

	protected CampaignTypeImpl() {
		super();
	}

	/**
	 * Supplies the EClass that EMF reports for this object and against which its feature ids are
	 * defined.
	 */
	protected EClass eStaticClass() {
		return MarketingPackage.Literals.CAMPAIGN_TYPE;
	}

	public com.ibm.commerce.foundation.common.datatypes.CampaignIdentifierType getCampaignIdentifier() {
		return campaignIdentifier;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetCampaignIdentifier(com.ibm.commerce.foundation.common.datatypes.CampaignIdentifierType newCampaignIdentifier, NotificationChain msgs) {
		com.ibm.commerce.foundation.common.datatypes.CampaignIdentifierType oldCampaignIdentifier = campaignIdentifier;
		campaignIdentifier = newCampaignIdentifier;
		// Without listeners no notification is built and msgs comes back unchanged, possibly null.
		// Otherwise the new SET either starts the chain or joins the one passed in, and the caller
		// must dispatch it.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldCampaignIdentifier, newCampaignIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setCampaignIdentifier(com.ibm.commerce.foundation.common.datatypes.CampaignIdentifierType newCampaignIdentifier) {
		// Only a different reference takes the full path. Passing the current child again skips
		// all container work and, if anyone listens, sends a SET whose old and new values are the
		// same object.
		if (newCampaignIdentifier != campaignIdentifier) {
			NotificationChain msgs = null;
			// The old child is detached and the new one attached before the field changes. Both
			// calls use EOPPOSITE_FEATURE_BASE - 0, the negative id EMF uses for a containment
			// without an opposite feature, and each may append its own notification to msgs.
			if (campaignIdentifier != null)
				msgs = ((InternalEObject)campaignIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newCampaignIdentifier != null)
				msgs = ((InternalEObject)newCampaignIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			// basicSetCampaignIdentifier adds this object's SET to the same chain, so one dispatch
			// delivers the container changes and the field change together, after the field
			// already holds the new child; a null chain means nobody was listening.
			msgs = basicSetCampaignIdentifier(newCampaignIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newCampaignIdentifier, newCampaignIdentifier));
	}

	public List getActivityIdentifier() {
		// Creating the list with feature id 1 makes this object the container of every element
		// added and tags the list's notifications with that id.
		if (activityIdentifier == null) {
			activityIdentifier = new EObjectContainmentEList(com.ibm.commerce.foundation.common.datatypes.ActivityIdentifierType.class, this, 1);
		}
		return activityIdentifier;
	}

	public java.lang.Object getState() {
		return state;
	}

	/**
	 * Plain attribute setter: it assigns and notifies with id 2 even when the value is unchanged
	 * and keeps no set flag, so setState(null) makes eIsSet(2) false again.
	 */
	public void setState(java.lang.Object newState) {
		java.lang.Object oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldState, state));
	}

	public java.lang.String getFormat() {
		return format;
	}

	/**
	 * Same pattern as setState with id 3; the ids 3 to 12 used by the plain setters below must
	 * match their cases in eGet, eSet, eUnset and eIsSet.
	 */
	public void setFormat(java.lang.String newFormat) {
		java.lang.String oldFormat = format;
		format = newFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldFormat, format));
	}

	public java.lang.String getDescription() {
		return description;
	}

	public void setDescription(java.lang.String newDescription) {
		java.lang.String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldDescription, description));
	}

	public java.lang.String getSeason() {
		return season;
	}

	public void setSeason(java.lang.String newSeason) {
		java.lang.String oldSeason = season;
		season = newSeason;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSeason, season));
	}

	public java.lang.Object getStartDate() {
		return startDate;
	}

	public void setStartDate(java.lang.Object newStartDate) {
		java.lang.Object oldStartDate = startDate;
		startDate = newStartDate;
		// The old flag is read before it is raised so that the notification can tell whether this
		// call took the date from unset to set; its last argument is true only on that first set.
		boolean oldStartDateESet = startDateESet;
		startDateESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldStartDate, startDate, !oldStartDateESet));
	}

	/**
	 * Resets the value to the null default and clears the flag. The UNSET notification's last
	 * argument carries the earlier flag, so unsetting a date that was never set reports false.
	 */
	public void unsetStartDate() {
		java.lang.Object oldStartDate = startDate;
		boolean oldStartDateESet = startDateESet;
		startDate = START_DATE_EDEFAULT;
		startDateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldStartDate, START_DATE_EDEFAULT, oldStartDateESet));
	}

	public boolean isSetStartDate() {
		return startDateESet;
	}

	public java.lang.Object getEndDate() {
		return endDate;
	}

	/**
	 * Mirrors setStartDate, using id 7 and endDateESet.
	 */
	public void setEndDate(java.lang.Object newEndDate) {
		java.lang.Object oldEndDate = endDate;
		endDate = newEndDate;
		boolean oldEndDateESet = endDateESet;
		endDateESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldEndDate, endDate, !oldEndDateESet));
	}

	public void unsetEndDate() {
		java.lang.Object oldEndDate = endDate;
		boolean oldEndDateESet = endDateESet;
		endDate = END_DATE_EDEFAULT;
		endDateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldEndDate, END_DATE_EDEFAULT, oldEndDateESet));
	}

	public boolean isSetEndDate() {
		return endDateESet;
	}

	public java.lang.Object getCreated() {
		return created;
	}

	public void setCreated(java.lang.Object newCreated) {
		java.lang.Object oldCreated = created;
		created = newCreated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldCreated, created));
	}

	public java.lang.Object getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(java.lang.Object newLastUpdate) {
		java.lang.Object oldLastUpdate = lastUpdate;
		lastUpdate = newLastUpdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldLastUpdate, lastUpdate));
	}

	public java.lang.String getLastUpdatedBy() {
		return lastUpdatedBy;
	}

	public void setLastUpdatedBy(java.lang.String newLastUpdatedBy) {
		java.lang.String oldLastUpdatedBy = lastUpdatedBy;
		lastUpdatedBy = newLastUpdatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldLastUpdatedBy, lastUpdatedBy));
	}

	public java.lang.String getOwner() {
		return owner;
	}

	public void setOwner(java.lang.String newOwner) {
		java.lang.String oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldOwner, owner));
	}

	public java.lang.String getObjective() {
		return objective;
	}

	public void setObjective(java.lang.String newObjective) {
		java.lang.String oldObjective = objective;
		objective = newObjective;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldObjective, objective));
	}

	public com.ibm.commerce.foundation.common.datatypes.UserDataType getUserData() {
		return userData;
	}

	/**
	 * Assigns the field without touching the container links; setX or eInverseRemove does that.
	 */
	public NotificationChain basicSetUserData(com.ibm.commerce.foundation.common.datatypes.UserDataType newUserData, NotificationChain msgs) {
		com.ibm.commerce.foundation.common.datatypes.UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13, oldUserData, newUserData);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUserData(com.ibm.commerce.foundation.common.datatypes.UserDataType newUserData) {
		// Same steps as setCampaignIdentifier, with 13 as both the notification id and the offset
		// from EOPPOSITE_FEATURE_BASE.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 13, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, newUserData, newUserData));
	}

	/**
	 * Runs when a contained child is removed from the child's side. It clears the reference with
	 * basicSetX or basicRemove, so no inverse call goes back to the child, and returns the chain
	 * for the caller to dispatch.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetCampaignIdentifier(null, msgs);
			case 1:
				return ((InternalEList)getActivityIdentifier()).basicRemove(otherEnd, msgs);
			case 13:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Each case calls the typed getter, so case 1 creates the list if it is missing; resolve and
	 * coreType are only passed on to the superclass.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getCampaignIdentifier();
			case 1:
				return getActivityIdentifier();
			case 2:
				return getState();
			case 3:
				return getFormat();
			case 4:
				return getDescription();
			case 5:
				return getSeason();
			case 6:
				return getStartDate();
			case 7:
				return getEndDate();
			case 8:
				return getCreated();
			case 9:
				return getLastUpdate();
			case 10:
				return getLastUpdatedBy();
			case 11:
				return getOwner();
			case 12:
				return getObjective();
			case 13:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setCampaignIdentifier((com.ibm.commerce.foundation.common.datatypes.CampaignIdentifierType)newValue);
				return;
			// Replaces the whole list. clear runs before the cast, so a value that is not a
			// Collection throws ClassCastException after the list has already been emptied.
			case 1:
				getActivityIdentifier().clear();
				getActivityIdentifier().addAll((Collection)newValue);
				return;
			case 2:
				setState(newValue);
				return;
			case 3:
				setFormat((java.lang.String)newValue);
				return;
			case 4:
				setDescription((java.lang.String)newValue);
				return;
			case 5:
				setSeason((java.lang.String)newValue);
				return;
			case 6:
				setStartDate(newValue);
				return;
			case 7:
				setEndDate(newValue);
				return;
			case 8:
				setCreated(newValue);
				return;
			case 9:
				setLastUpdate(newValue);
				return;
			case 10:
				setLastUpdatedBy((java.lang.String)newValue);
				return;
			case 11:
				setOwner((java.lang.String)newValue);
				return;
			case 12:
				setObjective((java.lang.String)newValue);
				return;
			case 13:
				setUserData((com.ibm.commerce.foundation.common.datatypes.UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Returns each feature to its initial state. References go to null through setX, so the old
	 * children are detached. Plain attributes are set to their null default and report SET rather
	 * than UNSET. The dates go through unsetX, so their flags drop too.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setCampaignIdentifier((com.ibm.commerce.foundation.common.datatypes.CampaignIdentifierType)null);
				return;
			// Clearing creates an empty list if none existed; eIsSet(1) is still false then, since
			// it only counts a non-empty list.
			case 1:
				getActivityIdentifier().clear();
				return;
			case 2:
				setState(STATE_EDEFAULT);
				return;
			case 3:
				setFormat(FORMAT_EDEFAULT);
				return;
			case 4:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 5:
				setSeason(SEASON_EDEFAULT);
				return;
			case 6:
				unsetStartDate();
				return;
			case 7:
				unsetEndDate();
				return;
			case 8:
				setCreated(CREATED_EDEFAULT);
				return;
			case 9:
				setLastUpdate(LAST_UPDATE_EDEFAULT);
				return;
			case 10:
				setLastUpdatedBy(LAST_UPDATED_BY_EDEFAULT);
				return;
			case 11:
				setOwner(OWNER_EDEFAULT);
				return;
			case 12:
				setObjective(OBJECTIVE_EDEFAULT);
				return;
			case 13:
				setUserData((com.ibm.commerce.foundation.common.datatypes.UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Tells whether each feature differs from its initial state: references by being non-null, the
	 * list by holding at least one element, plain attributes by comparison with their default, and
	 * the dates by their flag alone.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return campaignIdentifier != null;
			case 1:
				return activityIdentifier != null && !activityIdentifier.isEmpty();
			case 2:
				// With STATE_EDEFAULT null the first branch is taken, so this is just state !=
				// null; the equals branch would only run for a non-null default.
				return STATE_EDEFAULT == null ? state != null : !STATE_EDEFAULT.equals(state);
			case 3:
				return FORMAT_EDEFAULT == null ? format != null : !FORMAT_EDEFAULT.equals(format);
			case 4:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 5:
				return SEASON_EDEFAULT == null ? season != null : !SEASON_EDEFAULT.equals(season);
			case 6:
				return isSetStartDate();
			case 7:
				return isSetEndDate();
			case 8:
				return CREATED_EDEFAULT == null ? created != null : !CREATED_EDEFAULT.equals(created);
			case 9:
				return LAST_UPDATE_EDEFAULT == null ? lastUpdate != null : !LAST_UPDATE_EDEFAULT.equals(lastUpdate);
			case 10:
				return LAST_UPDATED_BY_EDEFAULT == null ? lastUpdatedBy != null : !LAST_UPDATED_BY_EDEFAULT.equals(lastUpdatedBy);
			case 11:
				return OWNER_EDEFAULT == null ? owner != null : !OWNER_EDEFAULT.equals(owner);
			case 12:
				return OBJECTIVE_EDEFAULT == null ? objective != null : !OBJECTIVE_EDEFAULT.equals(objective);
			case 13:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}
}
