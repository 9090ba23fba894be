/*
 * Holds one campaign record as an EMF data object: features 0 to 18 are single values, and feature
 * 19 is a list of Dmactivity objects kept in step with feature 28 on each activity. Each setter
 * stores its value and then, if any listener is attached, sends a SET notification carrying the
 * feature number and the old and new values. The reflective eGet, eSet, eUnset and eIsSet switch
 * on those same numbers and route to the typed accessors, so a number used in a notification, a
 * switch case or the list constructor must be changed everywhere at once. The activity list is
 * built lazily on first access, and eInverseAdd and eInverseRemove update it when the other end of
 * the link changes.
 */
package com.ibm.commerce.marketing.facade.server.entity.datatypes.impl;

import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmactivity;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmcampaign;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.MarketingEntityPackage;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Date;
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

/**
 * Any feature number not handled in a switch below falls through to EDataObjectImpl, so this class
 * only adds features 0 to 19 on top of the base behaviour.
 */
public class DmcampaignImpl extends EDataObjectImpl implements Dmcampaign {
	private static final long serialVersionUID = 1L;

	/**
	 * Protected, so instances can only be made by subclasses or by code in the same package.
	 */
	protected DmcampaignImpl() { super(); }

	/**
	 * The base class uses the returned metaclass for its reflective and generic operations on this
	 * object.
	 */
	protected EClass eStaticClass() { return MarketingEntityPackage.Literals.DMCAMPAIGN; }

	/**
	 * Zero is the default, and eIsSet reports the id as unset whenever it equals this value, so an
	 * id of 0 cannot be told apart from one never assigned.
	 */
	protected static final int DMCAMPAIGN_ID_EDEFAULT = 0;
	protected int dmcampaign_id = DMCAMPAIGN_ID_EDEFAULT;

	public int getDmcampaign_id() { return dmcampaign_id; }

	public void setDmcampaign_id(int newDmcampaign_id) {
		// The old value is captured before assignment so the notification can carry both values; a
		// notification is sent even when the new value equals the old one.
		int oldDmcampaign_id = dmcampaign_id;
		dmcampaign_id = newDmcampaign_id;
		// Checking for listeners first avoids building a notification object when nobody would
		// receive it.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDmcampaign_id,
					dmcampaign_id));
	}

	protected static final int STOREENT_ID_EDEFAULT = 0;
	protected int storeent_id = STOREENT_ID_EDEFAULT;

	public int getStoreent_id() { return storeent_id; }

	/**
	 * Same pattern as the id setter, reported as feature 1.
	 */
	public void setStoreent_id(int newStoreent_id) {
		int oldStoreent_id = storeent_id;
		storeent_id = newStoreent_id;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStoreent_id,
					storeent_id));
	}

	/**
	 * With a null default, eIsSet treats any non-null name as set, including an empty string.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;

	public String getName() { return name; }

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
	}

	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;

	public String getDescription() { return description; }

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDescription,
					description));
	}

	/**
	 * A primitive short, so it can never be null; eIsSet reports it unset only while it equals 0.
	 */
	protected static final short STATE_EDEFAULT = 0;
	protected short state = STATE_EDEFAULT;

	public short getState() { return state; }

	public void setState(short newState) {
		short oldState = state;
		state = newState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldState, state));
	}

	protected static final String SEASON_EDEFAULT = null;
	protected String season = SEASON_EDEFAULT;

	public String getSeason() { return season; }

	public void setSeason(String newSeason) {
		String oldSeason = season;
		season = newSeason;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSeason, season));
	}

	/**
	 * The getter is named getType_ while the setter is setType; eGet case 6 goes through getType_.
	 */
	protected static final Integer TYPE_EDEFAULT = null;
	protected Integer type = TYPE_EDEFAULT;

	public Integer getType_() { return type; }

	public void setType(Integer newType) {
		Integer oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldType, type));
	}

	/**
	 * The setter stores the given Date object itself, so changing that object afterwards changes
	 * this field without any notification; the same holds for the other Date fields.
	 */
	protected static final Date STARTDATE_EDEFAULT = null;
	protected Date startdate = STARTDATE_EDEFAULT;

	public Date getStartdate() { return startdate; }

	public void setStartdate(Date newStartdate) {
		Date oldStartdate = startdate;
		startdate = newStartdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldStartdate,
					startdate));
	}

	protected static final Date ENDDATE_EDEFAULT = null;
	protected Date enddate = ENDDATE_EDEFAULT;

	public Date getEnddate() { return enddate; }

	public void setEnddate(Date newEnddate) {
		Date oldEnddate = enddate;
		enddate = newEnddate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldEnddate, enddate));
	}

	protected static final Date CREATED_EDEFAULT = null;
	protected Date created = CREATED_EDEFAULT;

	public Date getCreated() { return created; }

	public void setCreated(Date newCreated) {
		Date oldCreated = created;
		created = newCreated;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCreated, created));
	}

	protected static final Date LASTUPDATE_EDEFAULT = null;
	protected Date lastupdate = LASTUPDATE_EDEFAULT;

	public Date getLastupdate() { return lastupdate; }

	public void setLastupdate(Date newLastupdate) {
		Date oldLastupdate = lastupdate;
		lastupdate = newLastupdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldLastupdate,
					lastupdate));
	}

	protected static final String LASTUPDATEDBY_EDEFAULT = null;
	protected String lastupdatedby = LASTUPDATEDBY_EDEFAULT;

	public String getLastupdatedby() { return lastupdatedby; }

	public void setLastupdatedby(String newLastupdatedby) {
		String oldLastupdatedby = lastupdatedby;
		lastupdatedby = newLastupdatedby;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldLastupdatedby,
					lastupdatedby));
	}

	protected static final String OWNER_EDEFAULT = null;
	protected String owner = OWNER_EDEFAULT;

	public String getOwner() { return owner; }

	public void setOwner(String newOwner) {
		String oldOwner = owner;
		owner = newOwner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldOwner, owner));
	}

	protected static final String OBJECTIVE_EDEFAULT = null;
	protected String objective = OBJECTIVE_EDEFAULT;

	public String getObjective() { return objective; }

	public void setObjective(String newObjective) {
		String oldObjective = objective;
		objective = newObjective;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldObjective,
					objective));
	}

	/**
	 * Boxed Integer rather than int, so null is a possible value and is the default.
	 */
	protected static final Integer FIELD1_EDEFAULT = null;
	protected Integer field1 = FIELD1_EDEFAULT;

	public Integer getField1() { return field1; }

	public void setField1(Integer newField1) {
		Integer oldField1 = field1;
		field1 = newField1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldField1, field1));
	}

	protected static final Long FIELD2_EDEFAULT = null;
	protected Long field2 = FIELD2_EDEFAULT;

	public Long getField2() { return field2; }

	public void setField2(Long newField2) {
		Long oldField2 = field2;
		field2 = newField2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldField2, field2));
	}

	/**
	 * BigDecimal is an object, so eIsSet uses equals against the null default like the String
	 * features.
	 */
	protected static final BigDecimal FIELD3_EDEFAULT = null;
	protected BigDecimal field3 = FIELD3_EDEFAULT;

	public BigDecimal getField3() { return field3; }

	public void setField3(BigDecimal newField3) {
		BigDecimal oldField3 = field3;
		field3 = newField3;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldField3, field3));
	}

	protected static final String FIELD4_EDEFAULT = null;
	protected String field4 = FIELD4_EDEFAULT;

	public String getField4() { return field4; }

	public void setField4(String newField4) {
		String oldField4 = field4;
		field4 = newField4;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldField4, field4));
	}

	/**
	 * A primitive short like state, boxed to Short by eGet and unboxed from Short by eSet.
	 */
	protected static final short OPTCOUNTER_EDEFAULT = 0;
	protected short optcounter = OPTCOUNTER_EDEFAULT;

	public short getOptcounter() { return optcounter; }

	public void setOptcounter(short newOptcounter) {
		short oldOptcounter = optcounter;
		optcounter = newOptcounter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldOptcounter,
					optcounter));
	}

	/**
	 * Stays null until getDmactivityForDmcampaign first runs; eIsSet checks for null so that
	 * asking whether the feature is set does not create the list.
	 */
	protected EList dmactivityForDmcampaign;

	public List getDmactivityForDmcampaign() {
		// The list is built on first call and then reused, so every later caller sees the same
		// list instance.
		if (dmactivityForDmcampaign == null) {
			// feature 19 here, inverse feature 28 on Dmactivity
			dmactivityForDmcampaign = new EObjectWithInverseEList(Dmactivity.class, this,
					19,
					28);
		}
		return dmactivityForDmcampaign;
	}

	/**
	 * Runs when a Dmactivity sets its own side of the link; basicAdd inserts without calling back
	 * into that activity, which keeps the two ends from updating each other endlessly.
	 */
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 19:
			// Going through the getter rather than the field makes sure the list exists even if
			// this is the first access.
			return ((InternalEList) getDmactivityForDmcampaign()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * Counterpart of eInverseAdd: when an activity drops its link to this campaign, basicRemove
	 * takes it out of the list without notifying the activity back.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 19:
			return ((InternalEList) getDmactivityForDmcampaign()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Primitive features come back boxed, for example dmcampaign_id 5 returns an Integer holding
	 * 5; resolve and coreType have no effect on features 0 to 19.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return new Integer(getDmcampaign_id());
		case 1:
			return new Integer(getStoreent_id());
		case 2:
			return getName();
		case 3:
			return getDescription();
		case 4:
			return new Short(getState());
		case 5:
			return getSeason();
		case 6:
			return getType_();
		case 7:
			return getStartdate();
		case 8:
			return getEnddate();
		case 9:
			return getCreated();
		case 10:
			return getLastupdate();
		case 11:
			return getLastupdatedby();
		case 12:
			return getOwner();
		case 13:
			return getObjective();
		case 14:
			return getField1();
		case 15:
			return getField2();
		case 16:
			return getField3();
		case 17:
			return getField4();
		case 18:
			return new Short(getOptcounter());
		case 19:
			// Returns the live list, so adding to it through this reflective result also updates
			// the inverse side on each activity.
			return getDmactivityForDmcampaign();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Primitive features are unboxed from the given object, so a null value for features 0, 1, 4
	 * or 18 raises NullPointerException, and a value of the wrong type raises ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setDmcampaign_id(((Integer) newValue).intValue());
			return;
		case 1:
			setStoreent_id(((Integer) newValue).intValue());
			return;
		case 2:
			setName((String) newValue);
			return;
		case 3:
			setDescription((String) newValue);
			return;
		case 4:
			setState(((Short) newValue).shortValue());
			return;
		case 5:
			setSeason((String) newValue);
			return;
		case 6:
			setType((Integer) newValue);
			return;
		case 7:
			setStartdate((Date) newValue);
			return;
		case 8:
			setEnddate((Date) newValue);
			return;
		case 9:
			setCreated((Date) newValue);
			return;
		case 10:
			setLastupdate((Date) newValue);
			return;
		case 11:
			setLastupdatedby((String) newValue);
			return;
		case 12:
			setOwner((String) newValue);
			return;
		case 13:
			setObjective((String) newValue);
			return;
		case 14:
			setField1((Integer) newValue);
			return;
		case 15:
			setField2((Long) newValue);
			return;
		case 16:
			setField3((BigDecimal) newValue);
			return;
		case 17:
			setField4((String) newValue);
			return;
		case 18:
			setOptcounter(((Short) newValue).shortValue());
			return;
		case 19:
			// Clearing first and then adding makes the list match the given collection; each
			// removal and addition goes through the inverse list, so the affected activities are
			// updated as well.
			getDmactivityForDmcampaign().clear();
			getDmactivityForDmcampaign().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Defaults are restored through the setters, so listeners get the same SET notifications as
	 * for an ordinary assignment.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setDmcampaign_id(DMCAMPAIGN_ID_EDEFAULT);
			return;
		case 1:
			setStoreent_id(STOREENT_ID_EDEFAULT);
			return;
		case 2:
			setName(NAME_EDEFAULT);
			return;
		case 3:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case 4:
			setState(STATE_EDEFAULT);
			return;
		case 5:
			setSeason(SEASON_EDEFAULT);
			return;
		case 6:
			setType(TYPE_EDEFAULT);
			return;
		case 7:
			setStartdate(STARTDATE_EDEFAULT);
			return;
		case 8:
			setEnddate(ENDDATE_EDEFAULT);
			return;
		case 9:
			setCreated(CREATED_EDEFAULT);
			return;
		case 10:
			setLastupdate(LASTUPDATE_EDEFAULT);
			return;
		case 11:
			setLastupdatedby(LASTUPDATEDBY_EDEFAULT);
			return;
		case 12:
			setOwner(OWNER_EDEFAULT);
			return;
		case 13:
			setObjective(OBJECTIVE_EDEFAULT);
			return;
		case 14:
			setField1(FIELD1_EDEFAULT);
			return;
		case 15:
			setField2(FIELD2_EDEFAULT);
			return;
		case 16:
			setField3(FIELD3_EDEFAULT);
			return;
		case 17:
			setField4(FIELD4_EDEFAULT);
			return;
		case 18:
			setOptcounter(OPTCOUNTER_EDEFAULT);
			return;
		case 19:
			// The list is emptied but not set back to null, which is enough for eIsSet to report
			// it unset.
			getDmactivityForDmcampaign().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Each case compares the field with its default; for the object-typed features the pattern is
	 * null-safe whatever the default is, and with null defaults any non-null value counts as set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return dmcampaign_id != DMCAMPAIGN_ID_EDEFAULT;
		case 1:
			return storeent_id != STOREENT_ID_EDEFAULT;
		case 2:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case 3:
			return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		case 4:
			return state != STATE_EDEFAULT;
		case 5:
			return SEASON_EDEFAULT == null ? season != null : !SEASON_EDEFAULT.equals(season);
		case 6:
			return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		case 7:
			return STARTDATE_EDEFAULT == null ? startdate != null : !STARTDATE_EDEFAULT.equals(startdate);
		case 8:
			return ENDDATE_EDEFAULT == null ? enddate != null : !ENDDATE_EDEFAULT.equals(enddate);
		case 9:
			return CREATED_EDEFAULT == null ? created != null : !CREATED_EDEFAULT.equals(created);
		case 10:
			return LASTUPDATE_EDEFAULT == null ? lastupdate != null : !LASTUPDATE_EDEFAULT.equals(lastupdate);
		case 11:
			return LASTUPDATEDBY_EDEFAULT == null ? lastupdatedby != null : !LASTUPDATEDBY_EDEFAULT.equals(lastupdatedby);
		case 12:
			return OWNER_EDEFAULT == null ? owner != null : !OWNER_EDEFAULT.equals(owner);
		case 13:
			return OBJECTIVE_EDEFAULT == null ? objective != null : !OBJECTIVE_EDEFAULT.equals(objective);
		case 14:
			return FIELD1_EDEFAULT == null ? field1 != null : !FIELD1_EDEFAULT.equals(field1);
		case 15:
			return FIELD2_EDEFAULT == null ? field2 != null : !FIELD2_EDEFAULT.equals(field2);
		case 16:
			return FIELD3_EDEFAULT == null ? field3 != null : !FIELD3_EDEFAULT.equals(field3);
		case 17:
			return FIELD4_EDEFAULT == null ? field4 != null : !FIELD4_EDEFAULT.equals(field4);
		case 18:
			return optcounter != OPTCOUNTER_EDEFAULT;
		case 19:
			// A list that was never created and a list that is empty both count as unset.
			return dmactivityForDmcampaign != null && !dmactivityForDmcampaign.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Builds the base text followed by every single-value feature in feature order, for example "
	 * (dmcampaign_id: 5, storeent_id: 10001, name: null, ...)"; the activity list is left out.
	 */
	public String toString() {
		// A proxy gets only the base text, without the attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dmcampaign_id: ");
		result.append(dmcampaign_id);
		result.append(", storeent_id: ");
		result.append(storeent_id);
		result.append(", name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", state: ");
		result.append(state);
		result.append(", season: ");
		result.append(season);
		result.append(", type: ");
		result.append(type);
		result.append(", startdate: ");
		result.append(startdate);
		result.append(", enddate: ");
		result.append(enddate);
		result.append(", created: ");
		result.append(created);
		result.append(", lastupdate: ");
		result.append(lastupdate);
		result.append(", lastupdatedby: ");
		result.append(lastupdatedby);
		result.append(", owner: ");
		result.append(owner);
		result.append(", objective: ");
		result.append(objective);
		result.append(", field1: ");
		result.append(field1);
		result.append(", field2: ");
		result.append(field2);
		result.append(", field3: ");
		result.append(field3);
		result.append(", field4: ");
		result.append(field4);
		result.append(", optcounter: ");
		result.append(optcounter);
		result.append(')');
		return result.toString();
	}

}
