/*
 * Holds one set of action criteria: an ordered list of contained action expressions and one
 * optional contained change status. The typed getters and setters keep containment links and
 * change notifications consistent. The reflective eGet, eSet, eUnset and eIsSet reach the same two
 * features by numeric feature ID and pass any other ID to the base data object. The expression
 * list is created lazily, so a fresh object holds no list until it is first read.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ActionCriteriaType;
import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.ChangeStatusType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>ActionCriteriaType</b></em>'.
 */
public class ActionCriteriaTypeImpl extends EDataObjectImpl implements ActionCriteriaType {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getActionExpression() <em>ActionExpression</em>}' containment reference list.
	 */
	protected EList actionExpression = null;

	/**
	 * The cached value of the '{@link #getChangeStatus() <em>ChangeStatus</em>}' containment reference.
	 */
	protected ChangeStatusType changeStatus = null;

	/**
	 * Creates the object; use {@link com.ibm.commerce.oagis9.datatypes.Oagis9Factory#createActionCriteriaType()}.
	 */
	protected ActionCriteriaTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Oagis9Package.Literals.ACTION_CRITERIA_TYPE;
	}

	/**
	 * Creates the containment list on the first call. Objects added to it become children of this
	 * object, and the list uses its feature ID to notify listeners and detach children under the
	 * right feature.
	 */
	public EList getActionExpression() {
		if (actionExpression == null) {
			actionExpression = new EObjectContainmentEList(ActionExpressionType.class, this, Oagis9Package.ACTION_CRITERIA_TYPE__ACTION_EXPRESSION);
		}
		return actionExpression;
	}

	public ChangeStatusType getChangeStatus() {
		return changeStatus;
	}

	/**
	 * Swaps the field without touching the child's container link. It appends a SET notification
	 * to msgs, or starts the chain with it when msgs is null. The caller must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetChangeStatus(ChangeStatusType newChangeStatus, NotificationChain msgs) {
		ChangeStatusType oldChangeStatus = changeStatus;
		changeStatus = newChangeStatus;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oagis9Package.ACTION_CRITERIA_TYPE__CHANGE_STATUS, oldChangeStatus, newChangeStatus);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Only when the reference really changes is the old child detached and the new one attached.
	 * Both use the negative offset from EOPPOSITE_FEATURE_BASE that marks containment without a
	 * named opposite. The field is then swapped and all queued notifications go out in one
	 * dispatch. Setting the same object again changes nothing, but it still fires a SET whose old
	 * and new values are equal.
	 */
	public void setChangeStatus(ChangeStatusType newChangeStatus) {
		if (newChangeStatus != changeStatus) {
			NotificationChain msgs = null;
			if (changeStatus != null)
				msgs = ((InternalEObject) changeStatus).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.ACTION_CRITERIA_TYPE__CHANGE_STATUS, null, msgs);
			if (newChangeStatus != null)
				msgs = ((InternalEObject) newChangeStatus).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oagis9Package.ACTION_CRITERIA_TYPE__CHANGE_STATUS, null, msgs);
			msgs = basicSetChangeStatus(newChangeStatus, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.ACTION_CRITERIA_TYPE__CHANGE_STATUS, newChangeStatus, newChangeStatus));
	}

	/**
	 * Called back when a child leaves this object, for example when it is added to another
	 * container. The list drops the child, or the change status field is cleared, with no second
	 * inverse call back to the child.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Oagis9Package.ACTION_CRITERIA_TYPE__ACTION_EXPRESSION:
				return ((InternalEList) getActionExpression()).basicRemove(otherEnd, msgs);
			case Oagis9Package.ACTION_CRITERIA_TYPE__CHANGE_STATUS:
				return basicSetChangeStatus(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oagis9Package.ACTION_CRITERIA_TYPE__ACTION_EXPRESSION:
				return getActionExpression();
			case Oagis9Package.ACTION_CRITERIA_TYPE__CHANGE_STATUS:
				return getChangeStatus();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oagis9Package.ACTION_CRITERIA_TYPE__ACTION_EXPRESSION:
				// Replaces the whole list by clearing it first and then adding every element of
				// newValue, which must therefore be a Collection.
				getActionExpression().clear();
				getActionExpression().addAll((Collection) newValue);
				return;
			case Oagis9Package.ACTION_CRITERIA_TYPE__CHANGE_STATUS:
				setChangeStatus((ChangeStatusType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case Oagis9Package.ACTION_CRITERIA_TYPE__ACTION_EXPRESSION:
				getActionExpression().clear();
				return;
			case Oagis9Package.ACTION_CRITERIA_TYPE__CHANGE_STATUS:
				// Setting null goes through the normal setter, so the current change status is
				// detached and listeners are notified.
				setChangeStatus((ChangeStatusType) null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oagis9Package.ACTION_CRITERIA_TYPE__ACTION_EXPRESSION:
				// Reads the field directly, so asking never creates the list; a null list and an
				// empty list both count as unset.
				return actionExpression != null && !actionExpression.isEmpty();
			case Oagis9Package.ACTION_CRITERIA_TYPE__CHANGE_STATUS:
				return changeStatus != null;
		}
		return super.eIsSet(featureID);
	}
}
