/*
 * Holds the data of one task record as an EMF data object: three contained child objects
 * (identifier, description, members) plus contained user data, five untyped date values and two
 * strings, each addressed by a feature number from 0 to 10. Typed getters and setters store the
 * values and, when listeners are attached, announce each change as a SET notification carrying
 * that feature number. The reflective eGet, eSet, eUnset and eIsSet methods route the same numbers
 * to those accessors, so a setter's notification number must match its switch case. For the four
 * contained children, setters detach the old child and attach the new one before recording the
 * change, and eInverseRemove clears the field when a child leaves.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.TaskDescriptionType;
import com.ibm.commerce.content.facade.datatypes.TaskMembersType;
import com.ibm.commerce.content.facade.datatypes.TaskType;
import com.ibm.commerce.foundation.common.datatypes.TaskIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Task Type</b></em>'.
 */
public class TaskTypeImpl extends EDataObjectImpl implements TaskType {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getTaskIdentifier() <em>Task Identifier</em>}' containment reference.
	 * 
	 * @see #getTaskIdentifier()
	 */
	protected TaskIdentifierType taskIdentifier;

	/**
	 * The cached value of the '{@link #getTaskDescription() <em>Task Description</em>}' containment reference.
	 * 
	 * @see #getTaskDescription()
	 */
	protected TaskDescriptionType taskDescription;

	/**
	 * The cached value of the '{@link #getTaskMembers() <em>Task Members</em>}' containment reference.
	 * 
	 * @see #getTaskMembers()
	 */
	protected TaskMembersType taskMembers;

	/**
	 * The default value of the '{@link #getDueDate() <em>Due Date</em>}' attribute.
	 * 
	 * @see #getDueDate()
	 */
	protected static final Object DUE_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDueDate() <em>Due Date</em>}' attribute.
	 * 
	 * @see #getDueDate()
	 */
	protected Object dueDate = DUE_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCompletionDate() <em>Completion Date</em>}' attribute.
	 * 
	 * @see #getCompletionDate()
	 */
	protected static final Object COMPLETION_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCompletionDate() <em>Completion Date</em>}' attribute.
	 * 
	 * @see #getCompletionDate()
	 */
	protected Object completionDate = COMPLETION_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCommitDate() <em>Commit Date</em>}' attribute.
	 * 
	 * @see #getCommitDate()
	 */
	protected static final Object COMMIT_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCommitDate() <em>Commit Date</em>}' attribute.
	 * 
	 * @see #getCommitDate()
	 */
	protected Object commitDate = COMMIT_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPromotionDate() <em>Promotion Date</em>}' attribute.
	 * 
	 * @see #getPromotionDate()
	 */
	protected static final Object PROMOTION_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPromotionDate() <em>Promotion Date</em>}' attribute.
	 * 
	 * @see #getPromotionDate()
	 */
	protected Object promotionDate = PROMOTION_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getApprovalDate() <em>Approval Date</em>}' attribute.
	 * 
	 * @see #getApprovalDate()
	 */
	protected static final Object APPROVAL_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getApprovalDate() <em>Approval Date</em>}' attribute.
	 * 
	 * @see #getApprovalDate()
	 */
	protected Object approvalDate = APPROVAL_DATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * 
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * 
	 * @see #getStatus()
	 */
	protected static final String STATUS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 * 
	 * @see #getStatus()
	 */
	protected String status = STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getUsage() <em>Usage</em>}' attribute.
	 * 
	 * @see #getUsage()
	 */
	protected static final String USAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUsage() <em>Usage</em>}' attribute.
	 * 
	 * @see #getUsage()
	 */
	protected String usage = USAGE_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can construct it; every field starts
	 * null, so eIsSet reports all eleven features as unset on a new instance.
	 */
	protected TaskTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Supplies the model class that the EMF base uses to look up this object's features; its
		// feature order has to agree with the numbers 0 to 10 used in this class's switches and
		// notifications.
		return ContentPackage.Literals.TASK_TYPE;
	}

	public TaskIdentifierType getTaskIdentifier() {
		return taskIdentifier;
	}

	/**
	 * Replaces the field without touching the child's container link, and appends a SET
	 * notification for feature 0 to msgs instead of sending it, so the caller must dispatch the
	 * returned chain. Called by setTaskIdentifier after the container hand-over, and by
	 * eInverseRemove with null when the child is detached from elsewhere.
	 */
	public NotificationChain basicSetTaskIdentifier(
			TaskIdentifierType newTaskIdentifier, NotificationChain msgs) {
		TaskIdentifierType oldTaskIdentifier = taskIdentifier;
		taskIdentifier = newTaskIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 0, oldTaskIdentifier, newTaskIdentifier);
			// A single notification is itself a chain, so it becomes the chain when none was
			// passed in.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setTaskIdentifier(TaskIdentifierType newTaskIdentifier) {
		// Only a different object causes a container hand-over; setting the same object again
		// changes nothing but still sends a SET notification with identical old and new values if
		// listeners are attached.
		if (newTaskIdentifier != taskIdentifier) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature number tells the child which containing
			// feature of this object it is leaving or joining; both calls add their notifications
			// to the same chain.
			if (taskIdentifier != null)
				msgs = ((InternalEObject) taskIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newTaskIdentifier != null)
				msgs = ((InternalEObject) newTaskIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetTaskIdentifier(newTaskIdentifier, msgs);
			// A null chain means no listener wanted any notification, so nothing is sent;
			// otherwise all gathered notifications go out together after the field is already
			// updated.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newTaskIdentifier, newTaskIdentifier));
	}

	public TaskDescriptionType getTaskDescription() {
		return taskDescription;
	}

	/**
	 * Same deferred-notification pattern as basicSetTaskIdentifier, for feature 1.
	 */
	public NotificationChain basicSetTaskDescription(
			TaskDescriptionType newTaskDescription, NotificationChain msgs) {
		TaskDescriptionType oldTaskDescription = taskDescription;
		taskDescription = newTaskDescription;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 1, oldTaskDescription,
					newTaskDescription);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same hand-over as setTaskIdentifier, for the description child under feature 1.
	 */
	public void setTaskDescription(TaskDescriptionType newTaskDescription) {
		if (newTaskDescription != taskDescription) {
			NotificationChain msgs = null;
			if (taskDescription != null)
				msgs = ((InternalEObject) taskDescription).eInverseRemove(
						this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newTaskDescription != null)
				msgs = ((InternalEObject) newTaskDescription).eInverseAdd(
						this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetTaskDescription(newTaskDescription, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					newTaskDescription, newTaskDescription));
	}

	public TaskMembersType getTaskMembers() {
		return taskMembers;
	}

	/**
	 * Same deferred-notification pattern as basicSetTaskIdentifier, for feature 2.
	 */
	public NotificationChain basicSetTaskMembers(
			TaskMembersType newTaskMembers, NotificationChain msgs) {
		TaskMembersType oldTaskMembers = taskMembers;
		taskMembers = newTaskMembers;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 2, oldTaskMembers, newTaskMembers);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same hand-over as setTaskIdentifier, for the members child under feature 2.
	 */
	public void setTaskMembers(TaskMembersType newTaskMembers) {
		if (newTaskMembers != taskMembers) {
			NotificationChain msgs = null;
			if (taskMembers != null)
				msgs = ((InternalEObject) taskMembers).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newTaskMembers != null)
				msgs = ((InternalEObject) newTaskMembers).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetTaskMembers(newTaskMembers, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					newTaskMembers, newTaskMembers));
	}

	public Object getDueDate() {
		return dueDate;
	}

	/**
	 * Plain attribute with no container bookkeeping and no equality check, so storing the same
	 * value again still fires a SET notification for feature 3 when listeners are present; any
	 * object is accepted as the date.
	 */
	public void setDueDate(Object newDueDate) {
		Object oldDueDate = dueDate;
		dueDate = newDueDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldDueDate, dueDate));
	}

	public Object getCompletionDate() {
		return completionDate;
	}

	/**
	 * Same as setDueDate, notifying as feature 4.
	 */
	public void setCompletionDate(Object newCompletionDate) {
		Object oldCompletionDate = completionDate;
		completionDate = newCompletionDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4,
					oldCompletionDate, completionDate));
	}

	public Object getCommitDate() {
		return commitDate;
	}

	/**
	 * Same as setDueDate, notifying as feature 5.
	 */
	public void setCommitDate(Object newCommitDate) {
		Object oldCommitDate = commitDate;
		commitDate = newCommitDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5,
					oldCommitDate, commitDate));
	}

	public Object getPromotionDate() {
		return promotionDate;
	}

	/**
	 * Same as setDueDate, notifying as feature 6.
	 */
	public void setPromotionDate(Object newPromotionDate) {
		Object oldPromotionDate = promotionDate;
		promotionDate = newPromotionDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6,
					oldPromotionDate, promotionDate));
	}

	public Object getApprovalDate() {
		return approvalDate;
	}

	/**
	 * Same as setDueDate, notifying as feature 7.
	 */
	public void setApprovalDate(Object newApprovalDate) {
		Object oldApprovalDate = approvalDate;
		approvalDate = newApprovalDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7,
					oldApprovalDate, approvalDate));
	}

	public UserDataType getUserData() {
		return userData;
	}

	/**
	 * Same deferred-notification pattern as basicSetTaskIdentifier, for feature 8.
	 */
	public NotificationChain basicSetUserData(UserDataType newUserData,
			NotificationChain msgs) {
		UserDataType oldUserData = userData;
		userData = newUserData;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, 8, oldUserData, newUserData);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same hand-over as setTaskIdentifier, for the user data child under feature 8.
	 */
	public void setUserData(UserDataType newUserData) {
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject) userData).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject) newUserData).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8,
					newUserData, newUserData));
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Plain string attribute; notifies as feature 9 even when the value is unchanged.
	 */
	public void setStatus(String newStatus) {
		String oldStatus = status;
		status = newStatus;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9,
					oldStatus, status));
	}

	public String getUsage() {
		return usage;
	}

	/**
	 * Plain string attribute; notifies as feature 10 even when the value is unchanged.
	 */
	public void setUsage(String newUsage) {
		String oldUsage = usage;
		usage = newUsage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10,
					oldUsage, usage));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		// Reached when a contained child leaves this object: for the four containment features
		// only the field is cleared and a notification queued, since the child handles its own
		// side; other numbers go to the base class.
		switch (featureID) {
		case 0:
			return basicSetTaskIdentifier(null, msgs);
		case 1:
			return basicSetTaskDescription(null, msgs);
		case 2:
			return basicSetTaskMembers(null, msgs);
		case 8:
			return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// resolve and coreType are not used for these features; numbers outside 0 to 10 fall
		// through to the base class.
		switch (featureID) {
		case 0:
			return getTaskIdentifier();
		case 1:
			return getTaskDescription();
		case 2:
			return getTaskMembers();
		case 3:
			return getDueDate();
		case 4:
			return getCompletionDate();
		case 5:
			return getCommitDate();
		case 6:
			return getPromotionDate();
		case 7:
			return getApprovalDate();
		case 8:
			return getUserData();
		case 9:
			return getStatus();
		case 10:
			return getUsage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// newValue is cast to the feature's type, so a wrong type throws ClassCastException before
		// any state changes, while dates take any object; for example eSet(9, "x") ends in
		// setStatus("x").
		switch (featureID) {
		case 0:
			setTaskIdentifier((TaskIdentifierType) newValue);
			return;
		case 1:
			setTaskDescription((TaskDescriptionType) newValue);
			return;
		case 2:
			setTaskMembers((TaskMembersType) newValue);
			return;
		case 3:
			setDueDate(newValue);
			return;
		case 4:
			setCompletionDate(newValue);
			return;
		case 5:
			setCommitDate(newValue);
			return;
		case 6:
			setPromotionDate(newValue);
			return;
		case 7:
			setApprovalDate(newValue);
			return;
		case 8:
			setUserData((UserDataType) newValue);
			return;
		case 9:
			setStatus((String) newValue);
			return;
		case 10:
			setUsage((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each feature goes back to its null default through its normal setter, so unsetting a
		// contained child also releases its container link and listeners are notified.
		switch (featureID) {
		case 0:
			setTaskIdentifier((TaskIdentifierType) null);
			return;
		case 1:
			setTaskDescription((TaskDescriptionType) null);
			return;
		case 2:
			setTaskMembers((TaskMembersType) null);
			return;
		case 3:
			setDueDate(DUE_DATE_EDEFAULT);
			return;
		case 4:
			setCompletionDate(COMPLETION_DATE_EDEFAULT);
			return;
		case 5:
			setCommitDate(COMMIT_DATE_EDEFAULT);
			return;
		case 6:
			setPromotionDate(PROMOTION_DATE_EDEFAULT);
			return;
		case 7:
			setApprovalDate(APPROVAL_DATE_EDEFAULT);
			return;
		case 8:
			setUserData((UserDataType) null);
			return;
		case 9:
			setStatus(STATUS_EDEFAULT);
			return;
		case 10:
			setUsage(USAGE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Every default is null, so each case reduces to a non-null test; the equals branches are
		// reached only if a default becomes non-null. For example, after setStatus("") status
		// counts as set, after setStatus(null) it does not.
		switch (featureID) {
		case 0:
			return taskIdentifier != null;
		case 1:
			return taskDescription != null;
		case 2:
			return taskMembers != null;
		case 3:
			return DUE_DATE_EDEFAULT == null ? dueDate != null : !DUE_DATE_EDEFAULT
					.equals(dueDate);
		case 4:
			return COMPLETION_DATE_EDEFAULT == null ? completionDate != null
					: !COMPLETION_DATE_EDEFAULT.equals(completionDate);
		case 5:
			return COMMIT_DATE_EDEFAULT == null ? commitDate != null
					: !COMMIT_DATE_EDEFAULT.equals(commitDate);
		case 6:
			return PROMOTION_DATE_EDEFAULT == null ? promotionDate != null
					: !PROMOTION_DATE_EDEFAULT.equals(promotionDate);
		case 7:
			return APPROVAL_DATE_EDEFAULT == null ? approvalDate != null
					: !APPROVAL_DATE_EDEFAULT.equals(approvalDate);
		case 8:
			return userData != null;
		case 9:
			return STATUS_EDEFAULT == null ? status != null : !STATUS_EDEFAULT
					.equals(status);
		case 10:
			return USAGE_EDEFAULT == null ? usage != null : !USAGE_EDEFAULT
					.equals(usage);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy holds no real values, so only the base description is returned.
		if (eIsProxy())
			return super.toString();

		// Only the seven attribute values are listed, with null printed as "null"; the four
		// contained children are left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (dueDate: ");
		result.append(dueDate);
		result.append(", completionDate: ");
		result.append(completionDate);
		result.append(", commitDate: ");
		result.append(commitDate);
		result.append(", promotionDate: ");
		result.append(promotionDate);
		result.append(", approvalDate: ");
		result.append(approvalDate);
		result.append(", status: ");
		result.append(status);
		result.append(", usage: ");
		result.append(usage);
		result.append(')');
		return result.toString();
	}

} // TaskTypeImpl
