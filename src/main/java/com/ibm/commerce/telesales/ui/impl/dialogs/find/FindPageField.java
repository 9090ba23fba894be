/*
 * Holds one find criteria field as a find page describes it to the dialog; every reference is
 * fixed in the constructor and exposed through plain getters.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs.find;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.IInputValidator;

/**
 * A find criteria field of a find page: its criteria name, label, type (FindDialog.TEXT_FIELD or
 * FindDialog.COMBO_FIELD), tool tip, the values of a combo field, and the validator of a text
 * field's entry.
 */
public class FindPageField {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	private final String fieldName_;

	private final String fieldLabel_;

	private final String fieldType_;

	private final String fieldToolTip_;

	private final List fieldValues_;

	private final IInputValidator fieldValidator_;

	public FindPageField(String fieldName, String fieldLabel, String fieldType, String fieldToolTip, List fieldValues, IInputValidator fieldValidator) {
		fieldName_ = fieldName;
		fieldLabel_ = fieldLabel;
		fieldType_ = fieldType;
		fieldToolTip_ = fieldToolTip;
		// A null value list becomes an empty ArrayList, so getFieldValues never returns null; a
		// given list is kept as is, not copied.
		fieldValues_ = (fieldValues != null) ? fieldValues : new ArrayList();
		fieldValidator_ = fieldValidator;
	}

	public String getFieldName() {
		return fieldName_;
	}

	public String getFieldLabel() {
		return fieldLabel_;
	}

	public String getFieldType() {
		return fieldType_;
	}

	public String getFieldToolTip() {
		return fieldToolTip_;
	}

	public List getFieldValues() {
		return fieldValues_;
	}

	/**
	 * Returns the validator of the entry; an entry is accepted by a field without one.
	 */
	public IInputValidator getFieldValidator() {
		if (fieldValidator_ == null) {
			// A new accept-all validator is built on every call when none was given; returning
			// null from isValid means the text is valid.
			return new IInputValidator() {
				public String isValid(String newText) {
					return null;
				}
			};
		}
		return fieldValidator_;
	}
}
