/*
 * Holds one action expression as three plain attributes: the expression text, an action code kept
 * as an untyped Object, and the name of the expression language. Each setter stores the new value
 * and, when listeners are attached, sends a SET notification with the old and new value. The
 * reflective methods map feature IDs onto these accessors and pass any other ID to the base data
 * object. toString appends all three values.
 */
package com.ibm.commerce.oagis9.datatypes.impl;

import com.ibm.commerce.oagis9.datatypes.ActionExpressionType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.sdo.impl.EDataObjectImpl;

/**
 * An implementation of the model object '<em><b>ActionExpressionType</b></em>'.
 */
public class ActionExpressionTypeImpl extends EDataObjectImpl implements ActionExpressionType {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getActionCode() <em>ActionCode</em>}' attribute.
	 */
	protected static final Object ACTION_CODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActionCode() <em>ActionCode</em>}' attribute.
	 */
	protected Object actionCode = ACTION_CODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getExpressionLanguage() <em>ExpressionLanguage</em>}' attribute.
	 */
	protected static final String EXPRESSION_LANGUAGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpressionLanguage() <em>ExpressionLanguage</em>}' attribute.
	 */
	protected String expressionLanguage = EXPRESSION_LANGUAGE_EDEFAULT;

	/**
	 * Creates the object; use {@link com.ibm.commerce.oagis9.datatypes.Oagis9Factory#createActionExpressionType()}.
	 */
	protected ActionExpressionTypeImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return Oagis9Package.Literals.ACTION_EXPRESSION_TYPE;
	}

	public String getValue() {
		return value;
	}

	/**
	 * The assignment is unconditional, and the notification check only decides whether listeners
	 * hear about it, so setting the current value again still notifies.
	 */
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.ACTION_EXPRESSION_TYPE__VALUE, oldValue, value));
	}

	public Object getActionCode() {
		return actionCode;
	}

	/**
	 * No type check happens here, so any object, or null, is accepted as the action code.
	 */
	public void setActionCode(Object newActionCode) {
		Object oldActionCode = actionCode;
		actionCode = newActionCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.ACTION_EXPRESSION_TYPE__ACTION_CODE, oldActionCode, actionCode));
	}

	public String getExpressionLanguage() {
		return expressionLanguage;
	}

	public void setExpressionLanguage(String newExpressionLanguage) {
		String oldExpressionLanguage = expressionLanguage;
		expressionLanguage = newExpressionLanguage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oagis9Package.ACTION_EXPRESSION_TYPE__EXPRESSION_LANGUAGE, oldExpressionLanguage, expressionLanguage));
	}

	/**
	 * The resolve and coreType flags play no part for these three plain attributes.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case Oagis9Package.ACTION_EXPRESSION_TYPE__VALUE:
				return getValue();
			case Oagis9Package.ACTION_EXPRESSION_TYPE__ACTION_CODE:
				return getActionCode();
			case Oagis9Package.ACTION_EXPRESSION_TYPE__EXPRESSION_LANGUAGE:
				return getExpressionLanguage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oagis9Package.ACTION_EXPRESSION_TYPE__VALUE:
				setValue((String) newValue);
				return;
			case Oagis9Package.ACTION_EXPRESSION_TYPE__ACTION_CODE:
				setActionCode(newValue);
				return;
			case Oagis9Package.ACTION_EXPRESSION_TYPE__EXPRESSION_LANGUAGE:
				setExpressionLanguage((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each attribute is restored to its default, which is null for all three, through the normal
	 * setter, so listeners still get a SET notification from the old value to null.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oagis9Package.ACTION_EXPRESSION_TYPE__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case Oagis9Package.ACTION_EXPRESSION_TYPE__ACTION_CODE:
				setActionCode(ACTION_CODE_EDEFAULT);
				return;
			case Oagis9Package.ACTION_EXPRESSION_TYPE__EXPRESSION_LANGUAGE:
				setExpressionLanguage(EXPRESSION_LANGUAGE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oagis9Package.ACTION_EXPRESSION_TYPE__VALUE:
				// With a null default this reduces to a non-null check. After setValue("x") it
				// returns true, and after eUnset it returns false again.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case Oagis9Package.ACTION_EXPRESSION_TYPE__ACTION_CODE:
				return ACTION_CODE_EDEFAULT == null ? actionCode != null : !ACTION_CODE_EDEFAULT.equals(actionCode);
			case Oagis9Package.ACTION_EXPRESSION_TYPE__EXPRESSION_LANGUAGE:
				return EXPRESSION_LANGUAGE_EDEFAULT == null ? expressionLanguage != null : !EXPRESSION_LANGUAGE_EDEFAULT.equals(expressionLanguage);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// A proxy gets only the base text, without the attribute values.
		if (eIsProxy()) return super.toString();

		// With only the value "x" set, the output is the base text followed by " (value: x,
		// actionCode: null, expressionLanguage: null)"; null fields print as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(", actionCode: ");
		result.append(actionCode);
		result.append(", expressionLanguage: ");
		result.append(expressionLanguage);
		result.append(')');
		return result.toString();
	}
}
