/*
 * Holds one task group record as an EMF SDO data object: six child objects (identifier,
 * description, comments, change histories, approvers, user data), four date values typed as
 * Object, two boolean flags that track whether they were explicitly set, and a status string.
 * Typed setters store a value and, when listeners are attached, fire a change notification tagged
 * with that feature's integer ID (0 to 12). For the six child references, the setter first
 * detaches the old child and attaches the new one, then stores it through a basicSet method that
 * adds its own notification to a shared chain, which is dispatched once at the end. The reflective
 * eGet, eSet, eUnset and eIsSet methods map the same feature IDs onto the typed accessors, so the
 * numbers in those switches must stay in line with the notification IDs and with the metaclass
 * returned by eStaticClass.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.TaskGroupApproversType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoriesType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupCommentsType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupDescriptionType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupType;
import com.ibm.commerce.foundation.common.datatypes.TaskGroupIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * Each feature is stored in its own plain field rather than in a generic property map, so every
 * accessor and reflective switch below reads and writes these fields directly.
 */
public class TaskGroupTypeImpl extends EDataObjectImpl implements TaskGroupType {
    private static final long serialVersionUID = 1L; 

    /**
     * Child objects held by this record, with feature IDs 0 to 4 in declaration order; each is
     * swapped only through its setter so the child's container link stays in step with the field.
     */
    protected TaskGroupIdentifierType taskGroupIdentifier;
    protected TaskGroupDescriptionType taskGroupDescription;
    protected TaskGroupCommentsType taskGroupComments;
    protected TaskGroupChangeHistoriesType taskGroupChangeHistories;
    protected TaskGroupApproversType taskGroupApprovers;

    /**
     * Default for approvalDate; eUnset restores it and eIsSet compares against it, so with a null
     * default "is set" just means non-null.
     */
    protected static final Object APPROVAL_DATE_EDEFAULT = null;

    /**
     * The dates are untyped Objects; no parsing, conversion or range check happens here, and
     * whatever eSet receives for IDs 5 to 8 is stored as is.
     */
    protected Object approvalDate = APPROVAL_DATE_EDEFAULT;

    protected static final Object DUE_DATE_EDEFAULT = null;

    protected Object dueDate = DUE_DATE_EDEFAULT;

    protected static final Object COMMIT_DATE_EDEFAULT = null;

    protected Object commitDate = COMMIT_DATE_EDEFAULT;

    protected static final Object PROMOTION_DATE_EDEFAULT = null;

    protected Object promotionDate = PROMOTION_DATE_EDEFAULT;

    /**
     * Sixth child reference, feature ID 9, handled the same way as the five task group children
     * above.
     */
    protected UserDataType userData;

    protected static final boolean QUICK_PUBLISH_EDEFAULT = false;

    protected boolean quickPublish = QUICK_PUBLISH_EDEFAULT;

    /**
     * Needed because a primitive boolean cannot tell "explicitly set to false" from "never set";
     * setQuickPublish turns this on, and only unsetQuickPublish turns it off.
     */
    protected boolean quickPublishESet;

    protected static final boolean RECURRING_EDEFAULT = false;

    protected boolean recurring = RECURRING_EDEFAULT;

    /**
     * Same set-tracking role for recurring as quickPublishESet has for quickPublish.
     */
    protected boolean recurringESet;

    protected static final String STATUS_EDEFAULT = null;

    /**
     * Plain string with no allowed-value check; null means unset for eIsSet.
     */
    protected String status = STATUS_EDEFAULT;

    protected TaskGroupTypeImpl() {
        super();
    }

    @Override
	protected EClass eStaticClass() {
        // The integer feature IDs used in every notification and reflective switch in this class
        // refer to the features of this metaclass by position.
        return ContentPackage.Literals.TASK_GROUP_TYPE;
    }

    public TaskGroupIdentifierType getTaskGroupIdentifier() {
        return taskGroupIdentifier;
    }

    /**
     * Stores the new child without touching the child's own container link, and returns the
     * notification chain with a SET event for feature 0 added when listeners exist; if msgs is
     * null, the new notification itself becomes the chain. Called by the public setter after the
     * links have been adjusted, and by eInverseRemove with null when the child is taken away.
     */
    public NotificationChain basicSetTaskGroupIdentifier(TaskGroupIdentifierType newTaskGroupIdentifier, NotificationChain msgs) {
        TaskGroupIdentifierType oldTaskGroupIdentifier = taskGroupIdentifier;
        taskGroupIdentifier = newTaskGroupIdentifier;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldTaskGroupIdentifier, newTaskGroupIdentifier);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setTaskGroupIdentifier(TaskGroupIdentifierType newTaskGroupIdentifier) {
        // Changes are detected by identity, not equals, so a different but equal identifier object
        // still goes through the full detach/attach path.
        if (newTaskGroupIdentifier != taskGroupIdentifier) {
            NotificationChain msgs = null;
            if (taskGroupIdentifier != null)
                msgs = ((InternalEObject)taskGroupIdentifier).eInverseRemove(this, -1, null, msgs);
            if (newTaskGroupIdentifier != null)
                msgs = ((InternalEObject)newTaskGroupIdentifier).eInverseAdd(this, -1, null, msgs);
            // Runs after the inverse calls so that their notifications and this SET event end up
            // in one chain.
            msgs = basicSetTaskGroupIdentifier(newTaskGroupIdentifier, msgs);
            // Dispatch happens only once, after the field and both children are updated, so
            // listeners never see a half-finished swap.
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newTaskGroupIdentifier, newTaskGroupIdentifier));
    }

    public TaskGroupDescriptionType getTaskGroupDescription() {
        return taskGroupDescription;
    }

    /**
     * Same pattern as basicSetTaskGroupIdentifier, for feature 1.
     */
    public NotificationChain basicSetTaskGroupDescription(TaskGroupDescriptionType newTaskGroupDescription, NotificationChain msgs) {
        TaskGroupDescriptionType oldTaskGroupDescription = taskGroupDescription;
        taskGroupDescription = newTaskGroupDescription;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldTaskGroupDescription, newTaskGroupDescription);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setTaskGroupDescription(
            TaskGroupDescriptionType newTaskGroupDescription) {
        if (newTaskGroupDescription != taskGroupDescription) {
            NotificationChain msgs = null;
            if (taskGroupDescription != null)
                msgs = ((InternalEObject)taskGroupDescription).eInverseRemove(this, -2, null, msgs);
            if (newTaskGroupDescription != null)
                msgs = ((InternalEObject)newTaskGroupDescription).eInverseAdd(this, -2, null, msgs);
            msgs = basicSetTaskGroupDescription(newTaskGroupDescription, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, newTaskGroupDescription, newTaskGroupDescription));
    }

    public TaskGroupCommentsType getTaskGroupComments() {
        return taskGroupComments;
    }

    /**
     * Same pattern as basicSetTaskGroupIdentifier, for feature 2.
     */
    public NotificationChain basicSetTaskGroupComments(TaskGroupCommentsType newTaskGroupComments, NotificationChain msgs) {
        TaskGroupCommentsType oldTaskGroupComments = taskGroupComments;
        taskGroupComments = newTaskGroupComments;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldTaskGroupComments, newTaskGroupComments);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same detach, attach, store, dispatch order as setTaskGroupIdentifier, using -3 for feature
     * 2.
     */
    public void setTaskGroupComments(TaskGroupCommentsType newTaskGroupComments) {
        if (newTaskGroupComments != taskGroupComments) {
            NotificationChain msgs = null;
            if (taskGroupComments != null)
                msgs = ((InternalEObject)taskGroupComments).eInverseRemove(this, -3, null, msgs);
            if (newTaskGroupComments != null)
                msgs = ((InternalEObject)newTaskGroupComments).eInverseAdd(this, -3, null, msgs);
            msgs = basicSetTaskGroupComments(newTaskGroupComments, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, newTaskGroupComments, newTaskGroupComments));
    }

    public TaskGroupChangeHistoriesType getTaskGroupChangeHistories() {
        return taskGroupChangeHistories;
    }

    /**
     * Same pattern as basicSetTaskGroupIdentifier, for feature 3.
     */
    public NotificationChain basicSetTaskGroupChangeHistories(TaskGroupChangeHistoriesType newTaskGroupChangeHistories, NotificationChain msgs) {
        TaskGroupChangeHistoriesType oldTaskGroupChangeHistories = taskGroupChangeHistories;
        taskGroupChangeHistories = newTaskGroupChangeHistories;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldTaskGroupChangeHistories, newTaskGroupChangeHistories);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same order as setTaskGroupIdentifier, using -4 for feature 3.
     */
    public void setTaskGroupChangeHistories(TaskGroupChangeHistoriesType newTaskGroupChangeHistories) {
        if (newTaskGroupChangeHistories != taskGroupChangeHistories) {
            NotificationChain msgs = null;
            if (taskGroupChangeHistories != null)
                msgs = ((InternalEObject)taskGroupChangeHistories).eInverseRemove(this, -4, null, msgs);
            if (newTaskGroupChangeHistories != null)
                msgs = ((InternalEObject)newTaskGroupChangeHistories).eInverseAdd(this, -4, null, msgs);
            msgs = basicSetTaskGroupChangeHistories(newTaskGroupChangeHistories, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newTaskGroupChangeHistories, newTaskGroupChangeHistories));
    }

    public TaskGroupApproversType getTaskGroupApprovers() {
        return taskGroupApprovers;
    }

    /**
     * Same pattern as basicSetTaskGroupIdentifier, for feature 4.
     */
    public NotificationChain basicSetTaskGroupApprovers(TaskGroupApproversType newTaskGroupApprovers, NotificationChain msgs) {
        TaskGroupApproversType oldTaskGroupApprovers = taskGroupApprovers;
        taskGroupApprovers = newTaskGroupApprovers;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldTaskGroupApprovers, newTaskGroupApprovers);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    /**
     * Same order as setTaskGroupIdentifier, using -5 for feature 4.
     */
    public void setTaskGroupApprovers(TaskGroupApproversType newTaskGroupApprovers) {
        if (newTaskGroupApprovers != taskGroupApprovers) {
            NotificationChain msgs = null;
            if (taskGroupApprovers != null)
                msgs = ((InternalEObject)taskGroupApprovers).eInverseRemove(this, -5, null, msgs);
            if (newTaskGroupApprovers != null)
                msgs = ((InternalEObject)newTaskGroupApprovers).eInverseAdd(this, -5, null, msgs);
            msgs = basicSetTaskGroupApprovers(newTaskGroupApprovers, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newTaskGroupApprovers, newTaskGroupApprovers));
    }

    public Object getApprovalDate() {
        return approvalDate;
    }

    /**
     * Plain attribute setter: no identity check and no container link, so it notifies even when
     * the old and new values are equal; the same holds for the other date setters and setStatus.
     */
    public void setApprovalDate(Object newApprovalDate) {
        Object oldApprovalDate = approvalDate;
        approvalDate = newApprovalDate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldApprovalDate, approvalDate));
    }

    public Object getDueDate() {
        return dueDate;
    }

    public void setDueDate(Object newDueDate) {
        Object oldDueDate = dueDate;
        dueDate = newDueDate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldDueDate, dueDate));
    }

    public Object getCommitDate() {
        return commitDate;
    }

    public void setCommitDate(Object newCommitDate) {
        Object oldCommitDate = commitDate;
        commitDate = newCommitDate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldCommitDate, commitDate));
    }

    public Object getPromotionDate() {
        return promotionDate;
    }

    public void setPromotionDate(Object newPromotionDate) {
        Object oldPromotionDate = promotionDate;
        promotionDate = newPromotionDate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldPromotionDate, promotionDate));
    }

    public UserDataType getUserData() {
        return userData;
    }

    /**
     * Same pattern as basicSetTaskGroupIdentifier, for feature 9.
     */
    public NotificationChain basicSetUserData(UserDataType newUserData, NotificationChain msgs) {
        UserDataType oldUserData = userData;
        userData = newUserData;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldUserData, newUserData);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setUserData(UserDataType newUserData) {
        if (newUserData != userData) {
            NotificationChain msgs = null;
            if (userData != null)
                msgs = ((InternalEObject)userData).eInverseRemove(this, -10, null, msgs);
            if (newUserData != null)
                msgs = ((InternalEObject)newUserData).eInverseAdd(this, -10, null, msgs);
            msgs = basicSetUserData(newUserData, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, newUserData, newUserData));
    }

    public boolean isQuickPublish() {
        return quickPublish;
    }

    /**
     * Always marks the flag as set, even when the value stays false; the final true/false argument
     * tells listeners whether this call moved the feature from unset to set.
     */
    public void setQuickPublish(boolean newQuickPublish) {
        boolean oldQuickPublish = quickPublish;
        quickPublish = newQuickPublish;
        boolean oldQuickPublishESet = quickPublishESet;
        quickPublishESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldQuickPublish, quickPublish, !oldQuickPublishESet));
    }

    /**
     * Resets the value to false and clears the set flag; the UNSET notification carries whether
     * the feature had been set before this call.
     */
    public void unsetQuickPublish() {
        boolean oldQuickPublish = quickPublish;
        boolean oldQuickPublishESet = quickPublishESet;
        quickPublish = QUICK_PUBLISH_EDEFAULT;
        quickPublishESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldQuickPublish, QUICK_PUBLISH_EDEFAULT, oldQuickPublishESet));
    }

    /**
     * Reports explicit setting, not the value; after setQuickPublish(false) this returns true even
     * though the value equals the default.
     */
    public boolean isSetQuickPublish() {
        return quickPublishESet;
    }

    public boolean isRecurring() {
        return recurring;
    }

    /**
     * Same set-tracking behaviour as setQuickPublish, for feature 11.
     */
    public void setRecurring(boolean newRecurring) {
        boolean oldRecurring = recurring;
        recurring = newRecurring;
        boolean oldRecurringESet = recurringESet;
        recurringESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldRecurring, recurring, !oldRecurringESet));
    }

    /**
     * Same reset behaviour as unsetQuickPublish, for feature 11.
     */
    public void unsetRecurring() {
        boolean oldRecurring = recurring;
        boolean oldRecurringESet = recurringESet;
        recurring = RECURRING_EDEFAULT;
        recurringESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldRecurring, RECURRING_EDEFAULT, oldRecurringESet));
    }

    public boolean isSetRecurring() {
        return recurringESet;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String newStatus) {
        String oldStatus = status;
        status = newStatus;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldStatus, status));
    }

    /**
     * Handles the six child features (0 to 4 and 9) by clearing the field through basicSet with
     * null, which adds a notification to msgs without calling back into the departing child; any
     * other ID goes to the superclass.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                return basicSetTaskGroupIdentifier(null, msgs);
            case 1:
                return basicSetTaskGroupDescription(null, msgs);
            case 2:
                return basicSetTaskGroupComments(null, msgs);
            case 3:
                return basicSetTaskGroupChangeHistories(null, msgs);
            case 4:
                return basicSetTaskGroupApprovers(null, msgs);
            case 9:
                return basicSetUserData(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getTaskGroupIdentifier();
            case 1:
                return getTaskGroupDescription();
            case 2:
                return getTaskGroupComments();
            case 3:
                return getTaskGroupChangeHistories();
            case 4:
                return getTaskGroupApprovers();
            case 5:
                return getApprovalDate();
            case 6:
                return getDueDate();
            case 7:
                return getCommitDate();
            case 8:
                return getPromotionDate();
            case 9:
                return getUserData();
            case 10:
                // Primitive flags are boxed with the shared Boolean constants, so callers receive
                // Boolean.TRUE or Boolean.FALSE.
                return isQuickPublish() ? Boolean.TRUE : Boolean.FALSE;
            case 11:
                return isRecurring() ? Boolean.TRUE : Boolean.FALSE;
            case 12:
                return getStatus();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setTaskGroupIdentifier((TaskGroupIdentifierType)newValue);
                return;
            case 1:
                setTaskGroupDescription((TaskGroupDescriptionType)newValue);
                return;
            case 2:
                setTaskGroupComments((TaskGroupCommentsType)newValue);
                return;
            case 3:
                setTaskGroupChangeHistories((TaskGroupChangeHistoriesType)newValue);
                return;
            case 4:
                setTaskGroupApprovers((TaskGroupApproversType)newValue);
                return;
            case 5:
                setApprovalDate(newValue);
                return;
            case 6:
                setDueDate(newValue);
                return;
            case 7:
                setCommitDate(newValue);
                return;
            case 8:
                setPromotionDate(newValue);
                return;
            case 9:
                setUserData((UserDataType)newValue);
                return;
            case 10:
                setQuickPublish(((Boolean)newValue).booleanValue());
                return;
            case 11:
                setRecurring(((Boolean)newValue).booleanValue());
                return;
            case 12:
                setStatus((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setTaskGroupIdentifier((TaskGroupIdentifierType)null);
                return;
            case 1:
                setTaskGroupDescription((TaskGroupDescriptionType)null);
                return;
            case 2:
                setTaskGroupComments((TaskGroupCommentsType)null);
                return;
            case 3:
                setTaskGroupChangeHistories((TaskGroupChangeHistoriesType)null);
                return;
            case 4:
                setTaskGroupApprovers((TaskGroupApproversType)null);
                return;
            case 5:
                setApprovalDate(APPROVAL_DATE_EDEFAULT);
                return;
            case 6:
                setDueDate(DUE_DATE_EDEFAULT);
                return;
            case 7:
                setCommitDate(COMMIT_DATE_EDEFAULT);
                return;
            case 8:
                setPromotionDate(PROMOTION_DATE_EDEFAULT);
                return;
            case 9:
                setUserData((UserDataType)null);
                return;
            case 10:
                unsetQuickPublish();
                return;
            case 11:
                unsetRecurring();
                return;
            case 12:
                setStatus(STATUS_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return taskGroupIdentifier != null;
            case 1:
                return taskGroupDescription != null;
            case 2:
                return taskGroupComments != null;
            case 3:
                return taskGroupChangeHistories != null;
            case 4:
                return taskGroupApprovers != null;
            case 5:
                // With the null default this reduces to approvalDate != null; the equals branch
                // would apply only if the default were non-null.
                return APPROVAL_DATE_EDEFAULT == null ? approvalDate != null : !APPROVAL_DATE_EDEFAULT.equals(approvalDate);
            case 6:
                return DUE_DATE_EDEFAULT == null ? dueDate != null : !DUE_DATE_EDEFAULT.equals(dueDate);
            case 7:
                return COMMIT_DATE_EDEFAULT == null ? commitDate != null : !COMMIT_DATE_EDEFAULT.equals(commitDate);
            case 8:
                return PROMOTION_DATE_EDEFAULT == null ? promotionDate != null : !PROMOTION_DATE_EDEFAULT.equals(promotionDate);
            case 9:
                return userData != null;
            case 10:
                return isSetQuickPublish();
            case 11:
                return isSetRecurring();
            case 12:
                return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT.equals(status);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (approvalDate: ");
        result.append(approvalDate);
        result.append(", dueDate: ");
        result.append(dueDate);
        result.append(", commitDate: ");
        result.append(commitDate);
        result.append(", promotionDate: ");
        result.append(promotionDate);
        result.append(", quickPublish: ");
        // An unset flag prints "<unset>" rather than false; after setQuickPublish(false) the text
        // reads "quickPublish: false".
        if (quickPublishESet) result.append(quickPublish); else result.append("<unset>");
        result.append(", recurring: ");
        if (recurringESet) result.append(recurring); else result.append("<unset>");
        result.append(", status: ");
        result.append(status);
        result.append(')');
        return result.toString();
    }

} //TaskGroupTypeImpl
