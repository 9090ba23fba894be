/*
 * Holds one project instruction as an EMF SDO data object: a contained list of descriptions, one
 * contained user-data object, an unsettable display sequence and optional flag, and a unique ID
 * string. The typed setters store each value in a field and, when eNotificationRequired() reports
 * listeners, fire ENotificationImpl events tagged with feature IDs 0 to 4. The reflective eGet,
 * eSet, eUnset and eIsSet methods route those same IDs to the typed methods, so the numbering must
 * match the PROJECT_INSTRUCTION_TYPE metaclass. The user-data setter first detaches the old child
 * and attaches the new one. It then collects all notifications in one chain and dispatches it only
 * after the field has changed.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.mycompany.commerce.project.facade.datatypes.ProjectInstructionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;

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

public class ProjectInstructionTypeImpl extends EDataObjectImpl implements ProjectInstructionType {
    private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getProjectInstructionDescription() <em>Project Instruction Description</em>}' containment reference list.
	 * 
	 * @see #getProjectInstructionDescription()
	 */
    protected EList projectInstructionDescription;

    /**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * 
	 * @see #getUserData()
	 */
    protected UserDataType userData;

    /**
	 * The default value of the '{@link #getDisplaySequence() <em>Display Sequence</em>}' attribute.
	 * 
	 * @see #getDisplaySequence()
	 */
    protected static final double DISPLAY_SEQUENCE_EDEFAULT = 0.0D;

    /**
	 * The cached value of the '{@link #getDisplaySequence() <em>Display Sequence</em>}' attribute.
	 * 
	 * @see #getDisplaySequence()
	 */
    protected double displaySequence = 0D;

    /**
	 * This is true if the Display Sequence attribute has been set.
	 */
    protected boolean displaySequenceESet;

    /**
	 * The default value of the '{@link #isOptional() <em>Optional</em>}' attribute.
	 * 
	 * @see #isOptional()
	 */
    protected static final boolean OPTIONAL_EDEFAULT = false;

    /**
	 * The cached value of the '{@link #isOptional() <em>Optional</em>}' attribute.
	 * 
	 * @see #isOptional()
	 */
    protected boolean optional = false;

    /**
	 * This is true if the Optional attribute has been set.
	 */
    protected boolean optionalESet;

    /**
	 * The default value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * 
	 * @see #getUniqueID()
	 */
    protected static final String UNIQUE_ID_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getUniqueID() <em>Unique ID</em>}' attribute.
	 * 
	 * @see #getUniqueID()
	 */
    protected String uniqueID = UNIQUE_ID_EDEFAULT;

    protected ProjectInstructionTypeImpl() {
        super();
    }

    /**
     * Tells the EMF runtime which metaclass describes this object; the reflective methods below
     * rely on its feature numbering, from 0 for the descriptions to 4 for the unique ID.
     */
    protected EClass eStaticClass() {
        return ProjectPackage.Literals.PROJECT_INSTRUCTION_TYPE;
    }

    @Override
    public List getProjectInstructionDescription() {
        // The list is created on the first call, so this field stays null until the descriptions
        // are read; eIsSet treats null and empty alike. The containment list uses feature ID 0,
        // accepts only DescriptionType elements and makes this object the container of each
        // element added.
        if (projectInstructionDescription == null) {
			projectInstructionDescription = new EObjectContainmentEList(DescriptionType.class, this, 0);
		}
        return projectInstructionDescription;
    }

    @Override
    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Swaps the field without touching the child's container link, for callers that handle that
     * link themselves (setUserData, eInverseRemove). A SET notification for feature 1 is appended
     * to msgs, or becomes the chain when msgs is null, and the chain is returned undispatched.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldUserData, newUserData);
            if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
        }
        return msgs;
    }

    @Override
    public void setUserData(UserDataType newUserData) {
        // Only a real change rewires containment; assigning the current object again falls to the
        // else branch, which just emits a SET whose old and new values are equal.
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null) {
				// The old child is told it no longer has a container; EOPPOSITE_FEATURE_BASE - 1
				// names the container side of feature 1, which has no opposite reference.
				msgs = ((InternalEObject) userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			}
            if (newUserData != null) {
				// The new child takes this object as its container, which also removes it from any
				// earlier container.
				msgs = ((InternalEObject) newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			}
            msgs = basicSetUserData(newUserData, msgs);
            // Notifications from the children and from this field go out together, only after
            // every link is updated.
            if (msgs != null) {
				msgs.dispatch();
			}
        } else if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newUserData, newUserData));
        }
    }

    @Override
    public double getDisplaySequence() {
        return displaySequence;
    }

    @Override
    public void setDisplaySequence(double newDisplaySequence) {
        // Marks the attribute as set even when the value equals the 0.0 default, so
        // setDisplaySequence(0.0) makes isSetDisplaySequence() true and toString print 0.0 instead
        // of <unset>. The last notification argument is true only on the first set after an unset
        // state.
        double oldDisplaySequence = displaySequence;
        displaySequence = newDisplaySequence;
        boolean oldDisplaySequenceESet = displaySequenceESet;
        displaySequenceESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDisplaySequence, displaySequence, !oldDisplaySequenceESet));
        }
    }

    @Override
    public void unsetDisplaySequence() {
        double oldDisplaySequence = displaySequence;
        boolean oldDisplaySequenceESet = displaySequenceESet;
        // Restores 0.0 and clears the flag; the notification reports a change of set state only if
        // the attribute was set before.
        displaySequence = DISPLAY_SEQUENCE_EDEFAULT;
        displaySequenceESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldDisplaySequence, DISPLAY_SEQUENCE_EDEFAULT, oldDisplaySequenceESet));
        }
    }

    @Override
    public boolean isSetDisplaySequence() {
        return displaySequenceESet;
    }

    @Override
    public boolean isOptional() {
        return optional;
    }

    @Override
    public void setOptional(boolean newOptional) {
        // Same pattern as setDisplaySequence: setOptional(false) still counts as set, although
        // false is the default.
        boolean oldOptional = optional;
        optional = newOptional;
        boolean oldOptionalESet = optionalESet;
        optionalESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOptional, optional, !oldOptionalESet));
        }
    }

    @Override
    public void unsetOptional() {
        boolean oldOptional = optional;
        boolean oldOptionalESet = optionalESet;
        optional = OPTIONAL_EDEFAULT;
        optionalESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldOptional, OPTIONAL_EDEFAULT, oldOptionalESet));
        }
    }

    @Override
    public boolean isSetOptional() {
        return optionalESet;
    }

    @Override
    public String getUniqueID() {
        return uniqueID;
    }

    @Override
    public void setUniqueID(String newUniqueID) {
        // The unique ID has no set flag. With a null default, eIsSet reports it only when
        // non-null, and eUnset just assigns null through this setter.
        String oldUniqueID = uniqueID;
        uniqueID = newUniqueID;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldUniqueID, uniqueID));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // Called when a contained child moves to another container. Feature 0 drops it from the
        // description list and feature 1 clears the user-data field, neither calling back into the
        // child, and the pending notifications are returned for the caller to dispatch.
        switch (featureID) {
            case 0:
				return ((InternalEList) getProjectInstructionDescription()).basicRemove(otherEnd, msgs);
            case 1:
				return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
				return getProjectInstructionDescription();
            case 1:
				return getUserData();
            case 2:
				// Primitive attributes are boxed for the reflective API: the double becomes a
				// Double, and the boolean one of the two shared Boolean constants.
				return new Double(getDisplaySequence());
            case 3:
				return isOptional() ? Boolean.TRUE : Boolean.FALSE;
            case 4:
				return getUniqueID();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // Replaces the whole list by clearing it and then adding the given elements in
                // order; newValue must be a Collection.
                getProjectInstructionDescription().clear();
                getProjectInstructionDescription().addAll((Collection) newValue);
                return;
            case 1:
                setUserData((UserDataType) newValue);
                return;
            case 2:
                // The value must be a non-null Double (a Boolean for feature 3), since it is
                // unboxed; eUnset is the way back to the default.
                setDisplaySequence(((Double) newValue).doubleValue());
                return;
            case 3:
                setOptional(((Boolean) newValue).booleanValue());
                return;
            case 4:
                setUniqueID((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting empties the list but keeps the list object. Features 2 and 3 go
                // through their unset methods so their set flags are cleared, while features 1 and
                // 4 simply assign null.
                getProjectInstructionDescription().clear();
                return;
            case 1:
                setUserData((UserDataType) null);
                return;
            case 2:
                unsetDisplaySequence();
                return;
            case 3:
                unsetOptional();
                return;
            case 4:
                setUniqueID(UNIQUE_ID_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
				// A list that was never created, or is empty, counts as not set.
				return projectInstructionDescription != null && !projectInstructionDescription.isEmpty();
            case 1:
				return userData != null;
            case 2:
				return isSetDisplaySequence();
            case 3:
				return isSetOptional();
            case 4:
				return UNIQUE_ID_EDEFAULT == null ? uniqueID != null : !UNIQUE_ID_EDEFAULT.equals(uniqueID);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy shows only the inherited text.
        if (eIsProxy()) {
			return super.toString();
		}

        // Appends the three attributes after the inherited text, for example " (displaySequence:
        // 2.0, optional: <unset>, uniqueID: null)" when only the sequence was set; contained
        // objects are not printed.
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (displaySequence: ");
        if (displaySequenceESet) {
			result.append(displaySequence);
		} else {
			result.append("<unset>");
		}
        result.append(", optional: ");
        if (optionalESet) {
			result.append(optional);
		} else {
			result.append("<unset>");
		}
        result.append(", uniqueID: ");
        result.append(uniqueID);
        result.append(')');
        return result.toString();
    }
}
