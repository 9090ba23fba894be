/*
 * Holds one change-history record for a task group as an EMF data object. It has three string
 * attributes, an ActionType and a short that each track whether they were set, and five
 * containment references to child objects. The typed setters store values and send EMF
 * notifications when listeners need them. Containment setters first detach the old child and
 * attach the new one, collect every notification in one chain, and dispatch it once. The
 * reflective eGet, eSet, eUnset and eIsSet map feature ids 0 to 9 onto the typed accessors, and
 * these ids must stay equal to the ids passed in each notification.
 */
package com.ibm.commerce.content.facade.datatypes.impl;

import com.ibm.commerce.content.facade.datatypes.ActionType;
import com.ibm.commerce.content.facade.datatypes.ChangeHistoryExtendedDataListType;
import com.ibm.commerce.content.facade.datatypes.ChangeHistoryExternalIdentifierType;
import com.ibm.commerce.content.facade.datatypes.ContentPackage;
import com.ibm.commerce.content.facade.datatypes.TaskDescriptionType;
import com.ibm.commerce.content.facade.datatypes.TaskGroupChangeHistoryType;
import com.ibm.commerce.content.facade.datatypes.TaskMemberType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>Task Group Change History Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.TaskGroupChangeHistoryTypeImpl#getHistoryUniqueId <em>History Unique Id</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.TaskGroupChangeHistoryTypeImpl#getChangeHistoryExternalIdentifier <em>Change History External Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.TaskGroupChangeHistoryTypeImpl#getTaskDescriptionType <em>Task Description Type</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.TaskGroupChangeHistoryTypeImpl#getChangedBy <em>Changed By</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.TaskGroupChangeHistoryTypeImpl#getChangedTime <em>Changed Time</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.TaskGroupChangeHistoryTypeImpl#getObjectCode <em>Object Code</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.TaskGroupChangeHistoryTypeImpl#getAction <em>Action</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.TaskGroupChangeHistoryTypeImpl#getSource <em>Source</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.TaskGroupChangeHistoryTypeImpl#getChangeHistoryExtendedDataList <em>Change History Extended Data List</em>}</li>
 *   <li>{@link com.ibm.commerce.content.facade.datatypes.impl.TaskGroupChangeHistoryTypeImpl#getUserData <em>User Data</em>}</li>
 * </ul>
 */
public class TaskGroupChangeHistoryTypeImpl extends EDataObjectImpl implements TaskGroupChangeHistoryType {
	/**
	 * Java serialization compares this value with the one stored in a stream, so changing it makes
	 * instances serialized earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getHistoryUniqueId() <em>History Unique Id</em>}' attribute.
	 * @see #getHistoryUniqueId()
	 */
	protected static final String HISTORY_UNIQUE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHistoryUniqueId() <em>History Unique Id</em>}' attribute.
	 * @see #getHistoryUniqueId()
	 */
	protected String historyUniqueId = HISTORY_UNIQUE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getChangeHistoryExternalIdentifier() <em>Change History External Identifier</em>}' containment reference.
	 * @see #getChangeHistoryExternalIdentifier()
	 */
	protected ChangeHistoryExternalIdentifierType changeHistoryExternalIdentifier;

	/**
	 * The cached value of the '{@link #getTaskDescriptionType() <em>Task Description Type</em>}' containment reference.
	 * @see #getTaskDescriptionType()
	 */
	protected TaskDescriptionType taskDescriptionType;

	/**
	 * The cached value of the '{@link #getChangedBy() <em>Changed By</em>}' containment reference.
	 * @see #getChangedBy()
	 */
	protected TaskMemberType changedBy;

	/**
	 * The default value of the '{@link #getChangedTime() <em>Changed Time</em>}' attribute.
	 * @see #getChangedTime()
	 */
	protected static final String CHANGED_TIME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getChangedTime() <em>Changed Time</em>}' attribute.
	 * @see #getChangedTime()
	 */
	protected String changedTime = CHANGED_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getObjectCode() <em>Object Code</em>}' attribute.
	 * @see #getObjectCode()
	 */
	protected static final String OBJECT_CODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObjectCode() <em>Object Code</em>}' attribute.
	 * @see #getObjectCode()
	 */
	protected String objectCode = OBJECT_CODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * @see #getAction()
	 */
	protected static final ActionType ACTION_EDEFAULT = ActionType.MODIFY_LITERAL;

	/**
	 * The cached value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * @see #getAction()
	 */
	protected ActionType action = ACTION_EDEFAULT;

	/**
	 * This is true if the Action attribute has been set.
	 */
	protected boolean actionESet;

	/**
	 * The default value of the '{@link #getSource() <em>Source</em>}' attribute.
	 * @see #getSource()
	 */
	protected static final short SOURCE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSource() <em>Source</em>}' attribute.
	 * @see #getSource()
	 */
	protected short source = 0;

	/**
	 * This is true if the Source attribute has been set.
	 */
	protected boolean sourceESet;

	/**
	 * The cached value of the '{@link #getChangeHistoryExtendedDataList() <em>Change History Extended Data List</em>}' containment reference.
	 * @see #getChangeHistoryExtendedDataList()
	 */
	protected ChangeHistoryExtendedDataListType changeHistoryExtendedDataList;

	/**
	 * The cached value of the '{@link #getUserData() <em>User Data</em>}' containment reference.
	 * @see #getUserData()
	 */
	protected UserDataType userData;

	/**
	 * Protected, so code outside the package and its subclasses cannot call new directly. A fresh
	 * instance has null strings and references, action MODIFY_LITERAL marked unset, and source 0
	 * marked unset.
	 */
	protected TaskGroupChangeHistoryTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF reflection uses this metaclass from ContentPackage to find the features that the
		// integer ids in the switches below refer to.
		return ContentPackage.Literals.TASK_GROUP_CHANGE_HISTORY_TYPE;
	}

	public String getHistoryUniqueId() {
		return historyUniqueId;
	}

	/**
	 * There is no equality check, so assigning the current value again still sends a SET
	 * notification for feature 0 with identical old and new values.
	 */
	public void setHistoryUniqueId(String newHistoryUniqueId) {
		String oldHistoryUniqueId = historyUniqueId;
		historyUniqueId = newHistoryUniqueId;
		// Checking this first avoids building a notification object when nothing is listening; the
		// same guard appears in every setter.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldHistoryUniqueId, historyUniqueId));
	}

	public ChangeHistoryExternalIdentifierType getChangeHistoryExternalIdentifier() {
		return changeHistoryExternalIdentifier;
	}

	/**
	 * Only swaps the field and records a notification for feature 1; it does not tell the old or
	 * new child anything. The public setter and eInverseRemove are responsible for that. It
	 * returns the chain, which stays null if no notification was needed and none was passed in.
	 */
	public NotificationChain basicSetChangeHistoryExternalIdentifier(ChangeHistoryExternalIdentifierType newChangeHistoryExternalIdentifier, NotificationChain msgs) {
		ChangeHistoryExternalIdentifierType oldChangeHistoryExternalIdentifier = changeHistoryExternalIdentifier;
		changeHistoryExternalIdentifier = newChangeHistoryExternalIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldChangeHistoryExternalIdentifier, newChangeHistoryExternalIdentifier);
			// The first notification becomes the head of the chain and later ones are appended, so
			// a single dispatch delivers them all together.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setChangeHistoryExternalIdentifier(ChangeHistoryExternalIdentifierType newChangeHistoryExternalIdentifier) {
		// Identity comparison, not equals: replacing a child with an equal but distinct object
		// still runs the full detach and attach path. Passing the current child again only sends a
		// SET notification whose old and new values are the same object.
		if (newChangeHistoryExternalIdentifier != changeHistoryExternalIdentifier) {
			NotificationChain msgs = null;
			// Tells the old child it is no longer contained here. EOPPOSITE_FEATURE_BASE minus 1
			// is how a container feature id of 1 is passed to the child for a containment without
			// an explicit opposite.
			if (changeHistoryExternalIdentifier != null)
				msgs = ((InternalEObject)changeHistoryExternalIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			// Attaching the new child lets it record this object as its container. If it already
			// had another container, EMF removes it from there, and that may call eInverseRemove
			// on the other container.
			if (newChangeHistoryExternalIdentifier != null)
				msgs = ((InternalEObject)newChangeHistoryExternalIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			// The field changes only after both inverse calls. Dispatching last means listeners
			// see the child links and the field already in their final state.
			msgs = basicSetChangeHistoryExternalIdentifier(newChangeHistoryExternalIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newChangeHistoryExternalIdentifier, newChangeHistoryExternalIdentifier));
	}

	public TaskDescriptionType getTaskDescriptionType() {
		return taskDescriptionType;
	}

	public NotificationChain basicSetTaskDescriptionType(TaskDescriptionType newTaskDescriptionType, NotificationChain msgs) {
		TaskDescriptionType oldTaskDescriptionType = taskDescriptionType;
		taskDescriptionType = newTaskDescriptionType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldTaskDescriptionType, newTaskDescriptionType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setTaskDescriptionType(TaskDescriptionType newTaskDescriptionType) {
		// Same detach, attach, swap, dispatch order as the external identifier setter, using
		// feature id 2 for the task description.
		if (newTaskDescriptionType != taskDescriptionType) {
			NotificationChain msgs = null;
			if (taskDescriptionType != null)
				msgs = ((InternalEObject)taskDescriptionType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newTaskDescriptionType != null)
				msgs = ((InternalEObject)newTaskDescriptionType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetTaskDescriptionType(newTaskDescriptionType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newTaskDescriptionType, newTaskDescriptionType));
	}

	public TaskMemberType getChangedBy() {
		return changedBy;
	}

	public NotificationChain basicSetChangedBy(TaskMemberType newChangedBy, NotificationChain msgs) {
		TaskMemberType oldChangedBy = changedBy;
		changedBy = newChangedBy;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldChangedBy, newChangedBy);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setChangedBy(TaskMemberType newChangedBy) {
		// Same containment pattern with feature id 3; the old member object loses this container
		// before the new one gains it.
		if (newChangedBy != changedBy) {
			NotificationChain msgs = null;
			if (changedBy != null)
				msgs = ((InternalEObject)changedBy).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newChangedBy != null)
				msgs = ((InternalEObject)newChangedBy).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetChangedBy(newChangedBy, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newChangedBy, newChangedBy));
	}

	public String getChangedTime() {
		return changedTime;
	}

	/**
	 * The time is kept as a plain string; nothing here parses or checks its format, and null is
	 * accepted.
	 */
	public void setChangedTime(String newChangedTime) {
		String oldChangedTime = changedTime;
		changedTime = newChangedTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldChangedTime, changedTime));
	}

	public String getObjectCode() {
		return objectCode;
	}

	/**
	 * Like the other string setters, this fires SET for feature 5 even when the value is
	 * unchanged.
	 */
	public void setObjectCode(String newObjectCode) {
		String oldObjectCode = objectCode;
		objectCode = newObjectCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldObjectCode, objectCode));
	}

	public ActionType getAction() {
		return action;
	}

	public void setAction(ActionType newAction) {
		ActionType oldAction = action;
		// Null is replaced by MODIFY_LITERAL, yet the attribute is still marked set. For example,
		// setAction(null) on a new object leaves getAction() as MODIFY_LITERAL and isSetAction()
		// true.
		action = newAction == null ? ACTION_EDEFAULT : newAction;
		boolean oldActionESet = actionESet;
		actionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldAction, action, !oldActionESet));
	}

	/**
	 * Restores the default and clears the flag. The UNSET notification's last argument reports
	 * whether the attribute had been set before, so unsetting twice reports false the second time.
	 */
	public void unsetAction() {
		ActionType oldAction = action;
		boolean oldActionESet = actionESet;
		action = ACTION_EDEFAULT;
		actionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldAction, ACTION_EDEFAULT, oldActionESet));
	}

	public boolean isSetAction() {
		return actionESet;
	}

	public short getSource() {
		return source;
	}

	/**
	 * Any short counts as an explicit value, including 0. The flag is what separates a source
	 * deliberately set to 0 from one never set, because both read as 0.
	 */
	public void setSource(short newSource) {
		short oldSource = source;
		source = newSource;
		boolean oldSourceESet = sourceESet;
		sourceESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldSource, source, !oldSourceESet));
	}

	/**
	 * Clears the flag and resets source to 0. The notification's last argument carries the earlier
	 * flag, just as unsetAction does.
	 */
	public void unsetSource() {
		short oldSource = source;
		boolean oldSourceESet = sourceESet;
		source = SOURCE_EDEFAULT;
		sourceESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldSource, SOURCE_EDEFAULT, oldSourceESet));
	}

	public boolean isSetSource() {
		return sourceESet;
	}

	public ChangeHistoryExtendedDataListType getChangeHistoryExtendedDataList() {
		return changeHistoryExtendedDataList;
	}

	public NotificationChain basicSetChangeHistoryExtendedDataList(ChangeHistoryExtendedDataListType newChangeHistoryExtendedDataList, NotificationChain msgs) {
		ChangeHistoryExtendedDataListType oldChangeHistoryExtendedDataList = changeHistoryExtendedDataList;
		changeHistoryExtendedDataList = newChangeHistoryExtendedDataList;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldChangeHistoryExtendedDataList, newChangeHistoryExtendedDataList);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setChangeHistoryExtendedDataList(ChangeHistoryExtendedDataListType newChangeHistoryExtendedDataList) {
		// Follows the same containment sequence as the other reference setters, with feature id 8
		// for the extended data list.
		if (newChangeHistoryExtendedDataList != changeHistoryExtendedDataList) {
			NotificationChain msgs = null;
			if (changeHistoryExtendedDataList != null)
				msgs = ((InternalEObject)changeHistoryExtendedDataList).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newChangeHistoryExtendedDataList != null)
				msgs = ((InternalEObject)newChangeHistoryExtendedDataList).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetChangeHistoryExtendedDataList(newChangeHistoryExtendedDataList, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newChangeHistoryExtendedDataList, newChangeHistoryExtendedDataList));
	}

	public UserDataType getUserData() {
		return userData;
	}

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
		// Follows the same containment sequence with feature id 9 for the user data.
		if (newUserData != userData) {
			NotificationChain msgs = null;
			if (userData != null)
				msgs = ((InternalEObject)userData).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newUserData != null)
				msgs = ((InternalEObject)newUserData).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetUserData(newUserData, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newUserData, newUserData));
	}

	/**
	 * EMF calls this on the container when a contained child is being detached, for example when
	 * another object's setter takes the child over. Each case clears its field through basicSet
	 * without calling back into the child, which would otherwise remove it a second time. Ids that
	 * are not containment references go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				return basicSetChangeHistoryExternalIdentifier(null, msgs);
			case 2:
				return basicSetTaskDescriptionType(null, msgs);
			case 3:
				return basicSetChangedBy(null, msgs);
			case 8:
				return basicSetChangeHistoryExtendedDataList(null, msgs);
			case 9:
				return basicSetUserData(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Each case returns the current field through its getter; resolve and coreType are only
		// used by the superclass fallback.
		switch (featureID) {
			case 0:
				return getHistoryUniqueId();
			case 1:
				return getChangeHistoryExternalIdentifier();
			case 2:
				return getTaskDescriptionType();
			case 3:
				return getChangedBy();
			case 4:
				return getChangedTime();
			case 5:
				return getObjectCode();
			case 6:
				return getAction();
			case 7:
				// Boxes the primitive short so reflective callers receive an Object; this is the
				// only feature whose stored value is a primitive.
				return new Short(getSource());
			case 8:
				return getChangeHistoryExtendedDataList();
			case 9:
				return getUserData();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each value is cast to the feature's type, so a value of the wrong type throws
		// ClassCastException before any state changes.
		switch (featureID) {
			case 0:
				setHistoryUniqueId((String)newValue);
				return;
			case 1:
				setChangeHistoryExternalIdentifier((ChangeHistoryExternalIdentifierType)newValue);
				return;
			case 2:
				setTaskDescriptionType((TaskDescriptionType)newValue);
				return;
			case 3:
				setChangedBy((TaskMemberType)newValue);
				return;
			case 4:
				setChangedTime((String)newValue);
				return;
			case 5:
				setObjectCode((String)newValue);
				return;
			case 6:
				setAction((ActionType)newValue);
				return;
			case 7:
				// The Short is unboxed for setSource, so passing null here throws
				// NullPointerException instead of unsetting the attribute; use eUnset for that.
				setSource((Short)newValue);
				return;
			case 8:
				setChangeHistoryExtendedDataList((ChangeHistoryExtendedDataListType)newValue);
				return;
			case 9:
				setUserData((UserDataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Strings and references are reset through their setters, so they send SET notifications
		// and containment children are detached. Action and source go through their unset methods,
		// which clear the set flags and send UNSET.
		switch (featureID) {
			case 0:
				setHistoryUniqueId(HISTORY_UNIQUE_ID_EDEFAULT);
				return;
			case 1:
				setChangeHistoryExternalIdentifier((ChangeHistoryExternalIdentifierType)null);
				return;
			case 2:
				setTaskDescriptionType((TaskDescriptionType)null);
				return;
			case 3:
				setChangedBy((TaskMemberType)null);
				return;
			case 4:
				setChangedTime(CHANGED_TIME_EDEFAULT);
				return;
			case 5:
				setObjectCode(OBJECT_CODE_EDEFAULT);
				return;
			case 6:
				unsetAction();
				return;
			case 7:
				unsetSource();
				return;
			case 8:
				setChangeHistoryExtendedDataList((ChangeHistoryExtendedDataListType)null);
				return;
			case 9:
				setUserData((UserDataType)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Because the string defaults are null, each string attribute counts as set exactly when
		// it is non-null. An empty string counts as set, and the equals branch is not reached
		// while the defaults stay null.
		switch (featureID) {
			case 0:
				return HISTORY_UNIQUE_ID_EDEFAULT == null ? historyUniqueId != null : !HISTORY_UNIQUE_ID_EDEFAULT.equals(historyUniqueId);
			case 1:
				return changeHistoryExternalIdentifier != null;
			case 2:
				return taskDescriptionType != null;
			case 3:
				return changedBy != null;
			case 4:
				return CHANGED_TIME_EDEFAULT == null ? changedTime != null : !CHANGED_TIME_EDEFAULT.equals(changedTime);
			case 5:
				return OBJECT_CODE_EDEFAULT == null ? objectCode != null : !OBJECT_CODE_EDEFAULT.equals(objectCode);
			// Action and source answer from their flags rather than by comparing with the default,
			// so an explicit MODIFY_LITERAL or an explicit 0 still counts as set.
			case 6:
				return isSetAction();
			case 7:
				return isSetSource();
			case 8:
				return changeHistoryExtendedDataList != null;
			case 9:
				return userData != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy is printed only in its base form, because its attribute fields have not been
		// loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (historyUniqueId: ");
		result.append(historyUniqueId);
		result.append(", changedTime: ");
		result.append(changedTime);
		result.append(", objectCode: ");
		result.append(objectCode);
		result.append(", action: ");
		// Unset attributes print as the text unset in angle brackets rather than as their default.
		// A new object shows action and source that way, not MODIFY_LITERAL and 0.
		if (actionESet) result.append(action); else result.append("<unset>");
		result.append(", source: ");
		if (sourceESet) result.append(source); else result.append("<unset>");
		// Only the five attributes are printed; none of the five contained child objects appear in
		// the text.
		result.append(')');
		return result.toString();
	}

} //TaskGroupChangeHistoryTypeImpl
