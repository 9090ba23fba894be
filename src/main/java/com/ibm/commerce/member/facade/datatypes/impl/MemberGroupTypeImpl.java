/*
 * Holds one member group as an EMF data object: its identifier, usage values, condition elements,
 * included and excluded persons and organizations, display name, description, further
 * descriptions, last-update details, user data and two export flags. Integer feature IDs 0 to 14
 * tie the typed accessors to the reflective eGet, eSet, eUnset and eIsSet switches and to the
 * notifications each change sends. Setters for contained single objects keep the child's container
 * link in step and gather notifications into one chain that is dispatched once. List fields stay
 * null until their getter first runs. The two boolean flags each have a companion field recording
 * whether they were ever explicitly set.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.MemberGroupIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrganizationIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupDescriptionType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupType;
import com.ibm.commerce.member.facade.datatypes.MemberPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * The hard-coded feature IDs used below are shared by the notifications, the list owners, the
 * inverse-link offsets and the reflective switches, so changing one number in one place without
 * the others would send changes and reflective calls to the wrong field.
 */
public class MemberGroupTypeImpl extends EDataObjectImpl implements
		MemberGroupType {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getMemberGroupIdentifier() <em>Member Group Identifier</em>}' containment reference.
	 * @see #getMemberGroupIdentifier()
	 */
	protected MemberGroupIdentifierType memberGroupIdentifier;

	/**
	 * The cached value of the '{@link #getUsage() <em>Usage</em>}' attribute list.
	 * @see #getUsage()
	 */
	protected EList usage;

	/**
	 * The cached value of the '{@link #getConditionElement() <em>Condition Element</em>}' containment reference list.
	 * @see #getConditionElement()
	 */
	protected EList conditionElement;

	/**
	 * The cached value of the '{@link #getIncludedPerson() <em>Included Person</em>}' containment reference list.
	 * @see #getIncludedPerson()
	 */
	protected EList includedPerson;

	/**
	 * The cached value of the '{@link #getExcludedPerson() <em>Excluded Person</em>}' containment reference list.
	 * @see #getExcludedPerson()
	 */
	protected EList excludedPerson;

	/**
	 * The cached value of the '{@link #getIncludedOrganization() <em>Included Organization</em>}' containment reference list.
	 * @see #getIncludedOrganization()
	 */
	protected EList includedOrganization;

	/**
	 * The cached value of the '{@link #getExcludedOrganization() <em>Excluded Organization</em>}' containment reference list.
	 * @see #getExcludedOrganization()
	 */
	protected EList excludedOrganization;

	/**
	 * The cached value of the '{@link #getDisplayName() <em>Display Name</em>}' containment reference.
	 * @see #getDisplayName()
	 */
	protected DescriptionType displayName;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' containment reference.
	 * @see #getDescription()
	 */
	protected DescriptionType description;

	/**
	 * The cached value of the '{@link #getMemberGroupDescription() <em>Member Group Description</em>}' containment reference list.
	 * @see #getMemberGroupDescription()
	 */
	protected EList memberGroupDescription;

	/**
	 * The default value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute.
	 * @see #getLastUpdate()
	 */
	protected static final Object LAST_UPDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastUpdate() <em>Last Update</em>}' attribute.
	 * @see #getLastUpdate()
	 */
	protected Object lastUpdate = LAST_UPDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastUpdatedBy() <em>Last Updated By</em>}' attribute.
	 * @see #getLastUpdatedBy()
	 */
	protected static final String LAST_UPDATED_BY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastUpdatedBy() <em>Last Updated By</em>}' attribute.
	 * @see #getLastUpdatedBy()
	 */
	protected String lastUpdatedBy = LAST_UPDATED_BY_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	/**
	 * The default value of the '{@link #isAllowExport() <em>Allow Export</em>}' attribute.
	 * @see #isAllowExport()
	 */
	protected static final boolean ALLOW_EXPORT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAllowExport() <em>Allow Export</em>}' attribute.
	 * @see #isAllowExport()
	 */
	protected boolean allowExport = ALLOW_EXPORT_EDEFAULT;

	/**
	 * This is true if the Allow Export attribute has been set.
	 */
	protected boolean allowExportESet;

	/**
	 * The default value of the '{@link #isExportAll() <em>Export All</em>}' attribute.
	 * @see #isExportAll()
	 */
	protected static final boolean EXPORT_ALL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isExportAll() <em>Export All</em>}' attribute.
	 * @see #isExportAll()
	 */
	protected boolean exportAll = EXPORT_ALL_EDEFAULT;

	/**
	 * This is true if the Export All attribute has been set.
	 */
	protected boolean exportAllESet;

	/**
	 * Every field starts at its default: references and lists are null, and both flags are false
	 * and marked unset.
	 */
	protected MemberGroupTypeImpl() {
		super();
	}

	/**
	 * Gives the EMF reflective machinery the model class whose features the IDs below index.
	 */
	protected EClass eStaticClass() {
		return MemberPackage.Literals.MEMBER_GROUP_TYPE;
	}

	public MemberGroupIdentifierType getMemberGroupIdentifier() {
		return memberGroupIdentifier;
	}

	/**
	 * Swaps the field without touching the child's container link, which is why eInverseRemove can
	 * use it to clear the field without looping back. When listeners exist, a SET notification for
	 * feature 0 either starts the chain or is appended to the caller's chain. The caller must
	 * dispatch the returned chain.
	 */
	public NotificationChain basicSetMemberGroupIdentifier(
			MemberGroupIdentifierType newMemberGroupIdentifier,
			NotificationChain msgs) {
		MemberGroupIdentifierType oldMemberGroupIdentifier = memberGroupIdentifier;
		memberGroupIdentifier = newMemberGroupIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0,
					oldMemberGroupIdentifier, newMemberGroupIdentifier);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * For example, replacing child A with child B first detaches A from this container, then
	 * attaches B, then stores B and queues its notification. All of these notifications go out
	 * together once the field already holds B.
	 */
	public void setMemberGroupIdentifier(MemberGroupIdentifierType newMemberGroupIdentifier) {
		if (newMemberGroupIdentifier != memberGroupIdentifier) {
			NotificationChain msgs = null;
			// The opposite ID for feature 0 is EOPPOSITE_FEATURE_BASE minus 0. This tells the
			// child which containing feature it is leaving.
			if (memberGroupIdentifier != null)
				msgs = ((InternalEObject) memberGroupIdentifier)
						.eInverseRemove(this,
								EOPPOSITE_FEATURE_BASE,
								null, msgs);
			// In EMF, attaching a child that still sits in another container first removes it from
			// that container, so an object is never held in two places.
			if (newMemberGroupIdentifier != null)
				msgs = ((InternalEObject) newMemberGroupIdentifier).eInverseAdd(
						this, EOPPOSITE_FEATURE_BASE,
						null, msgs);
			msgs = basicSetMemberGroupIdentifier(newMemberGroupIdentifier, msgs);
			// Dispatching only after the field is updated means listeners never see the old value
			// still in place.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0,
					newMemberGroupIdentifier, newMemberGroupIdentifier));
	}

	/**
	 * Created on first access as a plain data-type list for feature 1. Its entries are values
	 * rather than contained objects, so adding one changes no container.
	 */
	public List getUsage() {
		if (usage == null) {
			usage = new EDataTypeEList(Object.class, this,
					1);
		}
		return usage;
	}

	/**
	 * Created on first access for feature 2. As a containment list it makes this object the
	 * container of each element added and detaches elements that are removed.
	 */
	public List getConditionElement() {
		if (conditionElement == null) {
			conditionElement = new EObjectContainmentEList(MemberGroupConditionElementType.class, this, 2);
		}
		return conditionElement;
	}

	/**
	 * Feature 3. This follows the same lazy-creation and containment rules as the condition
	 * element list, and the excluded list below uses the same element type under feature 4.
	 */
	public List getIncludedPerson() {
		if (includedPerson == null) {
			includedPerson = new EObjectContainmentEList(PersonIdentifierType.class, this, 3);
		}
		return includedPerson;
	}

	public List getExcludedPerson() {
		if (excludedPerson == null) {
			excludedPerson = new EObjectContainmentEList(PersonIdentifierType.class, this, 4);
		}
		return excludedPerson;
	}

	/**
	 * Feature 5, with feature 6 for the excluded counterpart below. Both hold organization
	 * identifiers under containment.
	 */
	public List getIncludedOrganization() {
		if (includedOrganization == null) {
			includedOrganization = new EObjectContainmentEList(OrganizationIdentifierType.class, this, 5);
		}
		return includedOrganization;
	}

	public List getExcludedOrganization() {
		if (excludedOrganization == null) {
			excludedOrganization = new EObjectContainmentEList(OrganizationIdentifierType.class, this, 6);
		}
		return excludedOrganization;
	}

	public DescriptionType getDisplayName() {
		return displayName;
	}

	/**
	 * This is the feature 7 counterpart of basicSetMemberGroupIdentifier. It changes only the
	 * field and queues a notification, and leaves container links to the caller.
	 */
	public NotificationChain basicSetDisplayName(DescriptionType newDisplayName,
			NotificationChain msgs) {
		DescriptionType oldDisplayName = displayName;
		displayName = newDisplayName;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 7,
					oldDisplayName, newDisplayName);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The opposite ID is EOPPOSITE_FEATURE_BASE - 7, which encodes feature 7 so the child knows
	 * which slot holds it. Assigning the same object again changes nothing but still sends a SET
	 * notification whose old and new values match.
	 */
	public void setDisplayName(DescriptionType newDisplayName) {
		if (newDisplayName != displayName) {
			NotificationChain msgs = null;
			if (displayName != null)
				msgs = ((InternalEObject) displayName)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE - 7,
								null, msgs);
			if (newDisplayName != null)
				msgs = ((InternalEObject) newDisplayName)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE - 7,
								null, msgs);
			msgs = basicSetDisplayName(newDisplayName, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7,
					newDisplayName, newDisplayName));
	}

	public DescriptionType getDescription() {
		return description;
	}

	/**
	 * The same pattern as the display name, but for feature 8.
	 */
	public NotificationChain basicSetDescription(DescriptionType newDescription,
			NotificationChain msgs) {
		DescriptionType oldDescription = description;
		description = newDescription;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 8,
					oldDescription, newDescription);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Detach the old description, attach the new one, store it, then dispatch once, using opposite
	 * offset 8.
	 */
	public void setDescription(DescriptionType newDescription) {
		if (newDescription != description) {
			NotificationChain msgs = null;
			if (description != null)
				msgs = ((InternalEObject) description)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE - 8,
								null, msgs);
			if (newDescription != null)
				msgs = ((InternalEObject) newDescription)
						.eInverseAdd(
								this,
								EOPPOSITE_FEATURE_BASE - 8,
								null, msgs);
			msgs = basicSetDescription(newDescription, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8, newDescription,
					newDescription));
	}

	/**
	 * Feature 9, a lazily created containment list of description objects.
	 */
	public List getMemberGroupDescription() {
		if (memberGroupDescription == null) {
			memberGroupDescription = new EObjectContainmentEList(MemberGroupDescriptionType.class, this, 9);
		}
		return memberGroupDescription;
	}

	/**
	 * Typed only as Object, so any value can be stored here and nothing checks its kind.
	 */
	public Object getLastUpdate() {
		return lastUpdate;
	}

	/**
	 * A plain attribute with no identity check: every call stores the value and, when listeners
	 * exist, notifies feature 10 even if the value is unchanged.
	 */
	public void setLastUpdate(Object newLastUpdate) {
		Object oldLastUpdate = lastUpdate;
		lastUpdate = newLastUpdate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10, oldLastUpdate,
					lastUpdate));
	}

	public String getLastUpdatedBy() {
		return lastUpdatedBy;
	}

	/**
	 * Feature 11. It behaves like setLastUpdate, with no container handling, because a String is
	 * not a contained object.
	 */
	public void setLastUpdatedBy(String newLastUpdatedBy) {
		String oldLastUpdatedBy = lastUpdatedBy;
		lastUpdatedBy = newLastUpdatedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					11, oldLastUpdatedBy,
					lastUpdatedBy));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Feature 12, the basic setter used by both setUserData and eInverseRemove.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData,
			NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 12,
					oldUserData, newUserData);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same detach, attach, store and dispatch order as the other contained single
	 * references, with opposite offset 12.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject) userData)
						.eInverseRemove(
								this,
								EOPPOSITE_FEATURE_BASE - 12,
								null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(
						this, EOPPOSITE_FEATURE_BASE - 12, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					12, newUserData,
					newUserData));
	}

	public boolean isAllowExport() {
		return allowExport;
	}

	/**
	 * Marks the flag as set even when the value equals the default. On a fresh object,
	 * setAllowExport(false) leaves the value false but turns the set marker on. The notification's
	 * last argument is then true, which tells listeners the set state changed although the value
	 * did not.
	 */
	public void setAllowExport(boolean newAllowExport) {
		boolean oldAllowExport = allowExport;
		allowExport = newAllowExport;
		boolean oldAllowExportESet = allowExportESet;
		allowExportESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					13, oldAllowExport,
					allowExport, !oldAllowExportESet));
	}

	/**
	 * Restores false and clears the set marker. The notification's last argument is the old set
	 * marker, so unsetting an already unset flag reports no change in set state.
	 */
	public void unsetAllowExport() {
		boolean oldAllowExport = allowExport;
		boolean oldAllowExportESet = allowExportESet;
		allowExport = ALLOW_EXPORT_EDEFAULT;
		allowExportESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					13, oldAllowExport,
					ALLOW_EXPORT_EDEFAULT, oldAllowExportESet));
	}

	/**
	 * Lets callers tell an explicit false apart from a value that was never given, which the
	 * getter alone cannot do.
	 */
	public boolean isSetAllowExport() {
		return allowExportESet;
	}

	public boolean isExportAll() {
		return exportAll;
	}

	/**
	 * Feature 14 works exactly like setAllowExport: the value is stored, the set marker is turned
	 * on, and the last notification argument records whether the marker was off before.
	 */
	public void setExportAll(boolean newExportAll) {
		boolean oldExportAll = exportAll;
		exportAll = newExportAll;
		boolean oldExportAllESet = exportAllESet;
		exportAllESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					14, oldExportAll,
					exportAll, !oldExportAllESet));
	}

	/**
	 * Resets to the default of false and clears the marker, reporting the earlier set state to
	 * listeners.
	 */
	public void unsetExportAll() {
		boolean oldExportAll = exportAll;
		boolean oldExportAllESet = exportAllESet;
		exportAll = EXPORT_ALL_EDEFAULT;
		exportAllESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					14, oldExportAll,
					EXPORT_ALL_EDEFAULT, oldExportAllESet));
	}

	/**
	 * True only after setExportAll and before any unsetExportAll, whatever the current value is.
	 */
	public boolean isSetExportAll() {
		return exportAllESet;
	}

	/**
	 * Runs when a contained child leaves this object from the child's side. Single references are
	 * nulled through their basic setters and list entries are removed with basicRemove. Neither
	 * calls back into the child, which avoids an endless remove loop. Features 1, 10, 11, 13 and
	 * 14 are not containments, so they fall through to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetMemberGroupIdentifier(null, msgs);
			case 2:
				return ((InternalEList)getConditionElement()).basicRemove(otherEnd, msgs);
			case 3:
				return ((InternalEList)getIncludedPerson()).basicRemove(otherEnd, msgs);
			case 4:
				return ((InternalEList)getExcludedPerson()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList)getIncludedOrganization()).basicRemove(otherEnd, msgs);
			case 6:
				return ((InternalEList)getExcludedOrganization()).basicRemove(otherEnd, msgs);
			case 7:
				return basicSetDisplayName(null, msgs);
			case 8:
				return basicSetDescription(null, msgs);
			case 9:
				return ((InternalEList)getMemberGroupDescription()).basicRemove(otherEnd, msgs);
			case 12:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType arguments are ignored for this class's own features. Each list is
	 * returned live, not copied, and calling this creates any list that was still null.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getMemberGroupIdentifier();
			case 1:
				return getUsage();
			case 2:
				return getConditionElement();
			case 3:
				return getIncludedPerson();
			case 4:
				return getExcludedPerson();
			case 5:
				return getIncludedOrganization();
			case 6:
				return getExcludedOrganization();
			case 7:
				return getDisplayName();
			case 8:
				return getDescription();
			case 9:
				return getMemberGroupDescription();
			case 10:
				return getLastUpdate();
			case 11:
				return getLastUpdatedBy();
			case 12:
				return getUserData();
			case 13:
				// Booleans are boxed to the shared Boolean constants so reflective callers always
				// get an Object.
				return isAllowExport() ? Boolean.TRUE : Boolean.FALSE;
			case 14:
				return isExportAll() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each list feature is replaced wholesale by clearing it and then adding everything in
	 * newValue, which must be a Collection. Clearing a containment list detaches its old children
	 * before the new ones are attached.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setMemberGroupIdentifier((MemberGroupIdentifierType)newValue);
				return;
			case 1:
				getUsage().clear();
				getUsage().addAll((Collection)newValue);
				return;
			case 2:
				getConditionElement().clear();
				getConditionElement().addAll((Collection)newValue);
				return;
			case 3:
				getIncludedPerson().clear();
				getIncludedPerson().addAll((Collection)newValue);
				return;
			case 4:
				getExcludedPerson().clear();
				getExcludedPerson().addAll((Collection)newValue);
				return;
			case 5:
				getIncludedOrganization().clear();
				getIncludedOrganization().addAll((Collection)newValue);
				return;
			case 6:
				getExcludedOrganization().clear();
				getExcludedOrganization().addAll((Collection)newValue);
				return;
			case 7:
				setDisplayName((DescriptionType)newValue);
				return;
			case 8:
				setDescription((DescriptionType)newValue);
				return;
			case 9:
				getMemberGroupDescription().clear();
				getMemberGroupDescription().addAll((Collection)newValue);
				return;
			case 10:
				setLastUpdate(newValue);
				return;
			case 11:
				setLastUpdatedBy((String)newValue);
				return;
			case 12:
				setUserData((UserDataType)newValue);
				return;
			case 13:
				// The value must be a non-null Boolean, since it is cast and unboxed before being
				// passed to the typed setter, which then marks the flag as set.
				setAllowExport(((Boolean)newValue).booleanValue());
				return;
			case 14:
				setExportAll(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Returns each feature to its unset state. Single references become null through their
	 * setters, so the old child is detached. Lists are emptied, the attributes go back to their
	 * null defaults, and the flags use their unset methods so the set marker is cleared as well.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setMemberGroupIdentifier((MemberGroupIdentifierType)null);
				return;
			case 1:
				getUsage().clear();
				return;
			case 2:
				getConditionElement().clear();
				return;
			case 3:
				getIncludedPerson().clear();
				return;
			case 4:
				getExcludedPerson().clear();
				return;
			case 5:
				getIncludedOrganization().clear();
				return;
			case 6:
				getExcludedOrganization().clear();
				return;
			case 7:
				setDisplayName((DescriptionType)null);
				return;
			case 8:
				setDescription((DescriptionType)null);
				return;
			case 9:
				getMemberGroupDescription().clear();
				return;
			case 10:
				setLastUpdate(LAST_UPDATE_EDEFAULT);
				return;
			case 11:
				setLastUpdatedBy(LAST_UPDATED_BY_EDEFAULT);
				return;
			case 12:
				setUserData((UserDataType)null);
				return;
			case 13:
				unsetAllowExport();
				return;
			case 14:
				unsetExportAll();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A list counts as set only when it exists and is not empty. Merely calling a list getter,
	 * which creates an empty list, therefore does not make the feature set.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return memberGroupIdentifier != null;
			case 1:
				return usage != null && !usage.isEmpty();
			case 2:
				return conditionElement != null && !conditionElement.isEmpty();
			case 3:
				return includedPerson != null && !includedPerson.isEmpty();
			case 4:
				return excludedPerson != null && !excludedPerson.isEmpty();
			case 5:
				return includedOrganization != null && !includedOrganization.isEmpty();
			case 6:
				return excludedOrganization != null && !excludedOrganization.isEmpty();
			case 7:
				return displayName != null;
			case 8:
				return description != null;
			case 9:
				return memberGroupDescription != null && !memberGroupDescription.isEmpty();
			case 10:
				// Both defaults here are null, so these two features count as set exactly when
				// their value is non-null.
				return LAST_UPDATE_EDEFAULT == null ? lastUpdate != null : !LAST_UPDATE_EDEFAULT.equals(lastUpdate);
			case 11:
				return LAST_UPDATED_BY_EDEFAULT == null ? lastUpdatedBy != null : !LAST_UPDATED_BY_EDEFAULT.equals(lastUpdatedBy);
			case 12:
				return userData != null;
			// The flags report their set markers, not their values, so an explicit false counts as
			// set and an untouched false does not.
			case 13:
				return isSetAllowExport();
			case 14:
				return isSetExportAll();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the attribute features are printed after the base text. Contained references and lists
	 * of contained objects are left out. A proxy prints just the base text.
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (usage: ");
		result.append(usage);
		result.append(", lastUpdate: ");
		result.append(lastUpdate);
		result.append(", lastUpdatedBy: ");
		result.append(lastUpdatedBy);
		result.append(", allowExport: ");
		// Prints "<unset>" instead of false when the flag was never set, which matches what eIsSet
		// reports.
		if (allowExportESet) result.append(allowExport); else result.append("<unset>");
		result.append(", exportAll: ");
		if (exportAllESet) result.append(exportAll); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //MemberGroupTypeImpl
