/*
 * Holds one member group condition element as an EMF SDO data object: a contained element
 * identifier and a contained parent identifier, a numeric sequence, a usage enumeration, a
 * contained list of name-value pair variables, simple condition strings, a condition name and a
 * negate flag. The typed setters store the value and send a change notification when listeners are
 * attached. The reflective eGet, eSet, eUnset and eIsSet methods route the integer feature IDs 0
 * to 9 to those same methods. Three attributes (sequence, usage and negate) keep a set flag apart
 * from their value, so a value equal to its default can still count as set. The containment
 * setters keep each child's container link in step with the field.
 */
package com.ibm.commerce.member.facade.datatypes.impl;

import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementIdentifierType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionElementType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionNameValuePairVariableType;
import com.ibm.commerce.member.facade.datatypes.MemberGroupConditionUsageEnumerationType;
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
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Member Group Condition Element Type</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.MemberGroupConditionElementTypeImpl#getMemberGroupConditionElementIdentifier <em>Member Group Condition Element Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.MemberGroupConditionElementTypeImpl#getElementSequence <em>Element Sequence</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.MemberGroupConditionElementTypeImpl#getParentElementIdentifier <em>Parent Element Identifier</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.MemberGroupConditionElementTypeImpl#getConditionUsage <em>Condition Usage</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.MemberGroupConditionElementTypeImpl#getNameValuePairVariable <em>Name Value Pair Variable</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.MemberGroupConditionElementTypeImpl#getSimpleConditionVariable <em>Simple Condition Variable</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.MemberGroupConditionElementTypeImpl#getSimpleConditionOperator <em>Simple Condition Operator</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.MemberGroupConditionElementTypeImpl#getSimpleConditionValue <em>Simple Condition Value</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.MemberGroupConditionElementTypeImpl#getConditionName <em>Condition Name</em>}</li>
 *   <li>{@link com.ibm.commerce.member.facade.datatypes.impl.MemberGroupConditionElementTypeImpl#isNegate <em>Negate</em>}</li>
 * </ul>
 * </p>
 */
public class MemberGroupConditionElementTypeImpl extends EDataObjectImpl implements MemberGroupConditionElementType {
	private static final long serialVersionUID = 1L;

	/**
	 * The cached value of the '{@link #getMemberGroupConditionElementIdentifier() <em>Member Group Condition Element Identifier</em>}' containment reference.
	 * @see #getMemberGroupConditionElementIdentifier()
	 */
	protected MemberGroupConditionElementIdentifierType memberGroupConditionElementIdentifier;

	/**
	 * The default value of the '{@link #getElementSequence() <em>Element Sequence</em>}' attribute.
	 * @see #getElementSequence()
	 */
	protected static final double ELEMENT_SEQUENCE_EDEFAULT = 0.0;

	/**
	 * The cached value of the '{@link #getElementSequence() <em>Element Sequence</em>}' attribute.
	 * @see #getElementSequence()
	 */
	protected double elementSequence = ELEMENT_SEQUENCE_EDEFAULT;

	/**
	 * This is true if the Element Sequence attribute has been set.
	 */
	protected boolean elementSequenceESet;

	/**
	 * The cached value of the '{@link #getParentElementIdentifier() <em>Parent Element Identifier</em>}' containment reference.
	 * @see #getParentElementIdentifier()
	 */
	protected MemberGroupConditionElementIdentifierType parentElementIdentifier;

	/**
	 * The default value of the '{@link #getConditionUsage() <em>Condition Usage</em>}' attribute.
	 * @see #getConditionUsage()
	 */
	protected static final MemberGroupConditionUsageEnumerationType CONDITION_USAGE_EDEFAULT = MemberGroupConditionUsageEnumerationType.OR_LIST_CONDITION_LITERAL;

	/**
	 * The cached value of the '{@link #getConditionUsage() <em>Condition Usage</em>}' attribute.
	 * @see #getConditionUsage()
	 */
	protected MemberGroupConditionUsageEnumerationType conditionUsage = CONDITION_USAGE_EDEFAULT;

	/**
	 * This is true if the Condition Usage attribute has been set.
	 */
	protected boolean conditionUsageESet;

	/**
	 * The cached value of the '{@link #getNameValuePairVariable() <em>Name Value Pair Variable</em>}' containment reference list.
	 * @see #getNameValuePairVariable()
	 */
	protected EList nameValuePairVariable;

	/**
	 * The default value of the '{@link #getSimpleConditionVariable() <em>Simple Condition Variable</em>}' attribute.
	 * @see #getSimpleConditionVariable()
	 */
	protected static final String SIMPLE_CONDITION_VARIABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSimpleConditionVariable() <em>Simple Condition Variable</em>}' attribute.
	 * @see #getSimpleConditionVariable()
	 */
	protected String simpleConditionVariable = SIMPLE_CONDITION_VARIABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSimpleConditionOperator() <em>Simple Condition Operator</em>}' attribute.
	 * @see #getSimpleConditionOperator()
	 */
	protected static final String SIMPLE_CONDITION_OPERATOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSimpleConditionOperator() <em>Simple Condition Operator</em>}' attribute.
	 * @see #getSimpleConditionOperator()
	 */
	protected String simpleConditionOperator = SIMPLE_CONDITION_OPERATOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getSimpleConditionValue() <em>Simple Condition Value</em>}' attribute.
	 * @see #getSimpleConditionValue()
	 */
	protected static final String SIMPLE_CONDITION_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSimpleConditionValue() <em>Simple Condition Value</em>}' attribute.
	 * @see #getSimpleConditionValue()
	 */
	protected String simpleConditionValue = SIMPLE_CONDITION_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getConditionName() <em>Condition Name</em>}' attribute.
	 * @see #getConditionName()
	 */
	protected static final String CONDITION_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConditionName() <em>Condition Name</em>}' attribute.
	 * @see #getConditionName()
	 */
	protected String conditionName = CONDITION_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isNegate() <em>Negate</em>}' attribute.
	 * @see #isNegate()
	 */
	protected static final boolean NEGATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNegate() <em>Negate</em>}' attribute.
	 * @see #isNegate()
	 */
	protected boolean negate = NEGATE_EDEFAULT;

	/**
	 * This is true if the Negate attribute has been set.
	 */
	protected boolean negateESet;

	/**
	 * Protected, so only subclasses or code in this package can create instances; each field
	 * starts at its declared default, every set flag is false and the variable list is not yet
	 * allocated.
	 */
	protected MemberGroupConditionElementTypeImpl() {
		super();
	}

	/**
	 * Names the metaclass that the numeric feature IDs 0 to 9 used throughout this class refer to;
	 * the base class relies on it for reflective access.
	 */
	protected EClass eStaticClass() {
		return MemberPackage.Literals.MEMBER_GROUP_CONDITION_ELEMENT_TYPE;
	}

	@Override
	public MemberGroupConditionElementIdentifierType getMemberGroupConditionElementIdentifier() {
		return memberGroupConditionElementIdentifier;
	}

	/**
	 * Swaps the containment field without touching either child's container link, which the caller
	 * handles. When notification is required, it builds a SET event for feature 0 and appends it
	 * to msgs, or makes it the chain if msgs is null. The chain is returned undispatched so the
	 * caller can fire all events together.
	 */
	public NotificationChain basicSetMemberGroupConditionElementIdentifier(MemberGroupConditionElementIdentifierType newMemberGroupConditionElementIdentifier, NotificationChain msgs) {
		MemberGroupConditionElementIdentifierType oldMemberGroupConditionElementIdentifier = memberGroupConditionElementIdentifier;
		memberGroupConditionElementIdentifier = newMemberGroupConditionElementIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldMemberGroupConditionElementIdentifier, newMemberGroupConditionElementIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMemberGroupConditionElementIdentifier(MemberGroupConditionElementIdentifierType newMemberGroupConditionElementIdentifier) {
		// For a different object, the old child is first detached from this container and the new
		// child is attached, which in EMF also removes it from any earlier container. The field is
		// then stored and all gathered events are dispatched at once. Passing the object already
		// held sends only a SET event whose old and new values are identical.
		if (newMemberGroupConditionElementIdentifier != memberGroupConditionElementIdentifier) {
			NotificationChain msgs = null;
			// The negative ID EOPPOSITE_FEATURE_BASE - 0 tells the child that the link is this
			// object's containment feature 0, because the reference has no declared opposite
			// feature.
			if (memberGroupConditionElementIdentifier != null)
				msgs = ((InternalEObject)memberGroupConditionElementIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newMemberGroupConditionElementIdentifier != null)
				msgs = ((InternalEObject)newMemberGroupConditionElementIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetMemberGroupConditionElementIdentifier(newMemberGroupConditionElementIdentifier, msgs);
			// Dispatching only after basicSet has stored the new value means listeners see the
			// final field state, not the intermediate detach.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newMemberGroupConditionElementIdentifier, newMemberGroupConditionElementIdentifier));
	}

	@Override
	public double getElementSequence() {
		return elementSequence;
	}

	/**
	 * Stores the value and marks the attribute set even when the value equals the default 0.0. The
	 * event's last argument is true when this call turned the set flag on. For example, a first
	 * call with 0.0 on a fresh object leaves the value unchanged but still reports a set-state
	 * change.
	 */
	@Override
	public void setElementSequence(double newElementSequence) {
		double oldElementSequence = elementSequence;
		elementSequence = newElementSequence;
		boolean oldElementSequenceESet = elementSequenceESet;
		elementSequenceESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldElementSequence, elementSequence, !oldElementSequenceESet));
	}

	/**
	 * Restores 0.0 and clears the set flag. The UNSET event reports a set-state change only if the
	 * attribute was set before, so unsetting an already unset attribute still sends an event, with
	 * that flag false.
	 */
	@Override
	public void unsetElementSequence() {
		double oldElementSequence = elementSequence;
		boolean oldElementSequenceESet = elementSequenceESet;
		elementSequence = ELEMENT_SEQUENCE_EDEFAULT;
		elementSequenceESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldElementSequence, ELEMENT_SEQUENCE_EDEFAULT, oldElementSequenceESet));
	}

	/**
	 * Answers from the flag, not the value, so an explicitly set 0.0 reads as set while the 0.0
	 * from construction does not.
	 */
	@Override
	public boolean isSetElementSequence() {
		return elementSequenceESet;
	}

	@Override
	public MemberGroupConditionElementIdentifierType getParentElementIdentifier() {
		return parentElementIdentifier;
	}

	/**
	 * Swaps the field and records a SET event for feature 2 only; container links are left to the
	 * caller, as in basicSetMemberGroupConditionElementIdentifier.
	 */
	public NotificationChain basicSetParentElementIdentifier(MemberGroupConditionElementIdentifierType newParentElementIdentifier, NotificationChain msgs) {
		MemberGroupConditionElementIdentifierType oldParentElementIdentifier = parentElementIdentifier;
		parentElementIdentifier = newParentElementIdentifier;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldParentElementIdentifier, newParentElementIdentifier);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Follows the same containment pattern as the element identifier, but under feature 2: the old
	 * object is detached, the new one attached and stored, and the events are dispatched together.
	 */
	@Override
	public void setParentElementIdentifier(MemberGroupConditionElementIdentifierType newParentElementIdentifier) {
		if (newParentElementIdentifier != parentElementIdentifier) {
			NotificationChain msgs = null;
			if (parentElementIdentifier != null)
				msgs = ((InternalEObject)parentElementIdentifier).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newParentElementIdentifier != null)
				msgs = ((InternalEObject)newParentElementIdentifier).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetParentElementIdentifier(newParentElementIdentifier, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newParentElementIdentifier, newParentElementIdentifier));
	}

	@Override
	public MemberGroupConditionUsageEnumerationType getConditionUsage() {
		return conditionUsage;
	}

	/**
	 * A null argument stores the default OR_LIST_CONDITION_LITERAL instead of null and still marks
	 * the attribute set, so after this call the field never holds null.
	 */
	@Override
	public void setConditionUsage(MemberGroupConditionUsageEnumerationType newConditionUsage) {
		MemberGroupConditionUsageEnumerationType oldConditionUsage = conditionUsage;
		conditionUsage = newConditionUsage == null ? CONDITION_USAGE_EDEFAULT : newConditionUsage;
		boolean oldConditionUsageESet = conditionUsageESet;
		conditionUsageESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldConditionUsage, conditionUsage, !oldConditionUsageESet));
	}

	/**
	 * Puts the default back and clears the set flag. This differs from setConditionUsage(null),
	 * which stores the same default but leaves the attribute counted as set.
	 */
	@Override
	public void unsetConditionUsage() {
		MemberGroupConditionUsageEnumerationType oldConditionUsage = conditionUsage;
		boolean oldConditionUsageESet = conditionUsageESet;
		conditionUsage = CONDITION_USAGE_EDEFAULT;
		conditionUsageESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldConditionUsage, CONDITION_USAGE_EDEFAULT, oldConditionUsageESet));
	}

	@Override
	public boolean isSetConditionUsage() {
		return conditionUsageESet;
	}

	/**
	 * Creates the list on first access, so callers always receive a live, non-null list. It is an
	 * EObjectContainmentEList for feature 4 typed to
	 * MemberGroupConditionNameValuePairVariableType, so adding an element makes this object its
	 * container and removing one detaches it.
	 */
	@Override
	public List getNameValuePairVariable() {
		if (nameValuePairVariable == null) {
			nameValuePairVariable = new EObjectContainmentEList(MemberGroupConditionNameValuePairVariableType.class, this, 4);
		}
		return nameValuePairVariable;
	}

	@Override
	public String getSimpleConditionVariable() {
		return simpleConditionVariable;
	}

	/**
	 * This plain attribute has no set flag. The value is stored as given, and eIsSet treats any
	 * non-null value as set and null as unset.
	 */
	@Override
	public void setSimpleConditionVariable(String newSimpleConditionVariable) {
		String oldSimpleConditionVariable = simpleConditionVariable;
		simpleConditionVariable = newSimpleConditionVariable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSimpleConditionVariable, simpleConditionVariable));
	}

	@Override
	public String getSimpleConditionOperator() {
		return simpleConditionOperator;
	}

	@Override
	public void setSimpleConditionOperator(String newSimpleConditionOperator) {
		String oldSimpleConditionOperator = simpleConditionOperator;
		simpleConditionOperator = newSimpleConditionOperator;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSimpleConditionOperator, simpleConditionOperator));
	}

	@Override
	public String getSimpleConditionValue() {
		return simpleConditionValue;
	}

	@Override
	public void setSimpleConditionValue(String newSimpleConditionValue) {
		String oldSimpleConditionValue = simpleConditionValue;
		simpleConditionValue = newSimpleConditionValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldSimpleConditionValue, simpleConditionValue));
	}

	@Override
	public String getConditionName() {
		return conditionName;
	}

	@Override
	public void setConditionName(String newConditionName) {
		String oldConditionName = conditionName;
		conditionName = newConditionName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldConditionName, conditionName));
	}

	@Override
	public boolean isNegate() {
		return negate;
	}

	/**
	 * Uses the same set-flag handling as setElementSequence. For example, setNegate(false) on a
	 * fresh object leaves negate false, but isSetNegate then returns true and toString shows false
	 * instead of <unset>.
	 */
	@Override
	public void setNegate(boolean newNegate) {
		boolean oldNegate = negate;
		negate = newNegate;
		boolean oldNegateESet = negateESet;
		negateESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldNegate, negate, !oldNegateESet));
	}

	/**
	 * Resets to false and clears the flag; the UNSET event carries whether the flag was on before
	 * the call.
	 */
	@Override
	public void unsetNegate() {
		boolean oldNegate = negate;
		boolean oldNegateESet = negateESet;
		negate = NEGATE_EDEFAULT;
		negateESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldNegate, NEGATE_EDEFAULT, oldNegateESet));
	}

	@Override
	public boolean isSetNegate() {
		return negateESet;
	}

	/**
	 * EMF calls this when a contained child is detached from this object. Each containment feature
	 * clears its own side without calling back into the child: features 0 and 2 null their field,
	 * and feature 4 removes just that child from the list. Any other ID goes to the base class.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetMemberGroupConditionElementIdentifier(null, msgs);
			case 2:
				return basicSetParentElementIdentifier(null, msgs);
			case 4:
				return ((InternalEList)getNameValuePairVariable()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Reflective read by feature ID. The double is boxed into a new Double and the boolean into
	 * the shared Boolean constants; resolve and coreType only matter for IDs passed on to the base
	 * class.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getMemberGroupConditionElementIdentifier();
			case 1:
				return new Double(getElementSequence());
			case 2:
				return getParentElementIdentifier();
			case 3:
				return getConditionUsage();
			case 4:
				return getNameValuePairVariable();
			case 5:
				return getSimpleConditionVariable();
			case 6:
				return getSimpleConditionOperator();
			case 7:
				return getSimpleConditionValue();
			case 8:
				return getConditionName();
			case 9:
				return isNegate() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write by feature ID through the typed setters, so notifications and set flags
	 * behave the same as direct calls. Each cast throws ClassCastException if newValue has the
	 * wrong type.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setMemberGroupConditionElementIdentifier((MemberGroupConditionElementIdentifierType)newValue);
				return;
			case 1:
				// The Double is unboxed to a double for the setter, so the stored value is
				// primitive.
				setElementSequence((Double)newValue);
				return;
			case 2:
				setParentElementIdentifier((MemberGroupConditionElementIdentifierType)newValue);
				return;
			case 3:
				setConditionUsage((MemberGroupConditionUsageEnumerationType)newValue);
				return;
			// The list object itself is kept and its contents replaced: clearing detaches every
			// current child, and addAll makes each element of the given collection a child of this
			// object.
			case 4:
				getNameValuePairVariable().clear();
				getNameValuePairVariable().addAll((Collection)newValue);
				return;
			case 5:
				setSimpleConditionVariable((String)newValue);
				return;
			case 6:
				setSimpleConditionOperator((String)newValue);
				return;
			case 7:
				setSimpleConditionValue((String)newValue);
				return;
			case 8:
				setConditionName((String)newValue);
				return;
			case 9:
				setNegate(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Reflective unset. The unsettable attributes go through their unset methods, which clear the
	 * flag. The containment references are set to null, which detaches the child. The plain
	 * strings return to their null defaults, and the list is emptied.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setMemberGroupConditionElementIdentifier((MemberGroupConditionElementIdentifierType)null);
				return;
			case 1:
				unsetElementSequence();
				return;
			case 2:
				setParentElementIdentifier((MemberGroupConditionElementIdentifierType)null);
				return;
			case 3:
				unsetConditionUsage();
				return;
			case 4:
				getNameValuePairVariable().clear();
				return;
			case 5:
				setSimpleConditionVariable(SIMPLE_CONDITION_VARIABLE_EDEFAULT);
				return;
			case 6:
				setSimpleConditionOperator(SIMPLE_CONDITION_OPERATOR_EDEFAULT);
				return;
			case 7:
				setSimpleConditionValue(SIMPLE_CONDITION_VALUE_EDEFAULT);
				return;
			case 8:
				setConditionName(CONDITION_NAME_EDEFAULT);
				return;
			case 9:
				unsetNegate();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether each feature differs from its unset state without creating anything. The
	 * unsettable attributes answer from their flags, the references and strings from non-null
	 * checks, and the list is set only when it exists and has elements.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return memberGroupConditionElementIdentifier != null;
			case 1:
				return isSetElementSequence();
			case 2:
				return parentElementIdentifier != null;
			case 3:
				return isSetConditionUsage();
			case 4:
				// Reading the field directly avoids the lazy list creation that
				// getNameValuePairVariable would perform.
				return nameValuePairVariable != null && !nameValuePairVariable.isEmpty();
			case 5:
				// The default is null, so this reduces to a non-null test; the equals branch would
				// apply only with a non-null default.
				return SIMPLE_CONDITION_VARIABLE_EDEFAULT == null ? simpleConditionVariable != null : !SIMPLE_CONDITION_VARIABLE_EDEFAULT.equals(simpleConditionVariable);
			case 6:
				return SIMPLE_CONDITION_OPERATOR_EDEFAULT == null ? simpleConditionOperator != null : !SIMPLE_CONDITION_OPERATOR_EDEFAULT.equals(simpleConditionOperator);
			case 7:
				return SIMPLE_CONDITION_VALUE_EDEFAULT == null ? simpleConditionValue != null : !SIMPLE_CONDITION_VALUE_EDEFAULT.equals(simpleConditionValue);
			case 8:
				return CONDITION_NAME_EDEFAULT == null ? conditionName != null : !CONDITION_NAME_EDEFAULT.equals(conditionName);
			case 9:
				return isSetNegate();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Appends attribute values after the base text. For the three unsettable attributes it prints
	 * <unset> until they are set, and it leaves out both references and the variable list.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (elementSequence: ");
		if (elementSequenceESet) result.append(elementSequence); else result.append("<unset>");
		result.append(", conditionUsage: ");
		if (conditionUsageESet) result.append(conditionUsage); else result.append("<unset>");
		result.append(", simpleConditionVariable: ");
		result.append(simpleConditionVariable);
		result.append(", simpleConditionOperator: ");
		result.append(simpleConditionOperator);
		result.append(", simpleConditionValue: ");
		result.append(simpleConditionValue);
		result.append(", conditionName: ");
		result.append(conditionName);
		result.append(", negate: ");
		if (negateESet) result.append(negate); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //MemberGroupConditionElementTypeImpl
