package com.ibm.commerce.telesales.config.preference;

import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

/**
 * A field editor for a read-only combo box that allows the drop-down
 * selection of one of a list of items.
 */
public class ComboFieldEditor extends FieldEditor {
	
	/**
	 * Every class here carries this constant; nested listeners redeclare it so each compiled class
	 * holds its own copy.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Software Corp 2000,2006"; //$NON-NLS-1$

	private String[] items_;
	private Combo combo_;
	private String oldValue_;	
	public static final int UNLIMITED = -1;
	private int widthInChars_ = -1;
	private int textLimit_ = UNLIMITED;

	protected ComboFieldEditor() {
	}

	/**
	 * Creates an combo box field editor. 
	 */
	public ComboFieldEditor(String name, String labelText, String[] values, int width, Composite parent) {
		init(name, labelText);
		items_ = values;
		widthInChars_ = width;
		createControl(parent);
	}

	/**
	 * Creates an combo box field editor. 
	 */
	public ComboFieldEditor(String name, String labelText, String[] values, Composite parent) {
		this(name, labelText, values, -1, parent);
		items_ = values;
		createControl(parent);
	}

	protected Combo getComboControl() {
		return combo_;
	}

	public Combo getComboControl(Composite parent) {
		if (combo_ == null) {
			// Read-only means the text can only be one of items_, so changes arrive through
			// selection events.
			combo_ = new Combo(parent, SWT.DROP_DOWN | SWT.READ_ONLY);
			combo_.setItems(items_);
			// Clearing the field on dispose lets the null checks elsewhere skip a dead widget, and
			// lets a later call to this method build a fresh combo.
			combo_.addDisposeListener(
				new DisposeListener() {
					public static final String COPYRIGHT = "(c) Copyright Example Software Corp 2000,2006"; //$NON-NLS-1$
				    public void widgetDisposed(DisposeEvent event) {
						combo_ = null;
					}
			    }
			);
			combo_.addSelectionListener(
				new SelectionAdapter() {
					public static final String COPYRIGHT = "(c) Copyright Example Software Corp 2000,2006"; //$NON-NLS-1$
				    public void widgetSelected(SelectionEvent se) {
						valueChanged();
					}
				}
			);
			// Zero and UNLIMITED (-1) leave the widget's default limit in place.
			if (textLimit_ > 0) {//Only positive limits are applied
				combo_.setTextLimit(textLimit_);
			}
		} else {
			// An existing combo is reused only if it belongs to the given parent.
			checkParent(combo_, parent);
		}
		return combo_;
	}

	/* (non-Javadoc)
	 * Method declared on FieldEditor.
	 */
	protected void doFillIntoGrid(Composite parent, int numColumns) {
		// The label is created first so it takes the first grid column.
		getLabelControl(parent);

		combo_ = getComboControl(parent);
		GridData gd = new GridData();
		// The combo spans every column but the label's, e.g. 3 columns gives a span of 2.
		gd.horizontalSpan = numColumns - 1;
		if (widthInChars_ != -1) {
			GC gc = new GC(combo_);
			try {
				// Width is estimated from the extent of "X": 20 chars at 7 px each gives a 140 px
				// hint.
				Point extent = gc.textExtent("X");  //$NON-NLS-1$
				gd.widthHint = widthInChars_ * extent.x;
			} finally {
				// A GC holds a native resource, so it is disposed even if measuring throws.
				gc.dispose();
			}
		} else {
			// With no width given, the combo stretches to fill the row.
			gd.horizontalAlignment = GridData.FILL;
			gd.grabExcessHorizontalSpace = true;
		}
		combo_.setLayoutData(gd);
	}

	/* (non-Javadoc)
	 * Method declared on FieldEditor.
	 */
	protected void adjustForNumColumns(int numColumns) {
		GridData gd = (GridData) combo_.getLayoutData();
		gd.horizontalSpan = numColumns - 1;
		// We only grab excess space if we have to
		gd.grabExcessHorizontalSpace = gd.horizontalSpan == 1;
	}

	/* (non-Javadoc)
	 * Method declared on FieldEditor.
	 */
	protected void doLoad() {
		if (combo_ != null) {
			String value = getPreferenceStore().getString(getPreferenceName());
			combo_.setText(value);
			// This becomes the baseline, so valueChanged fires only when the text really differs
			// from the stored value.
			oldValue_ = value;
		}
	}

	/* (non-Javadoc)
	 * Method declared on FieldEditor.
	 */
	protected void doLoadDefault() {
		if (combo_ != null) {
			String value = getPreferenceStore().getDefaultString(getPreferenceName());
			combo_.setText(value);
		}
		// Marks the editor as not showing the default and fires a change event if the text moved.
		valueChanged();
	}

	/* (non-Javadoc)
	 * Method declared on FieldEditor.
	 */
	protected void doStore() {
		getPreferenceStore().setValue(getPreferenceName(), combo_.getText());
	}

	/* (non-Javadoc)
	 * Method declared on FieldEditor.
	 */
	public int getNumberOfControls() {
		// One label plus one combo.
		return 2;
	}

	/**
	 * Returns the field editor's value.
	 *
	 * @return the current value
	 */
	public String getStringValue() {
		// Falls back to the stored preference while no combo exists.
		return (combo_ != null) ? combo_.getText() : getPreferenceStore().getString(getPreferenceName());
	}

	/**
	 * Sets the field editor's value.
	 *
	 * @param value the new value, or null meaning the empty string
	 */
	public void setStringValue(String value) {
		if (value == null) {
			value = ""; //$NON-NLS-1$
		}
		if (combo_ != null) {
			// An unchanged value returns here without firing an event.
			oldValue_ = combo_.getText();
			if (!oldValue_.equals(value)) {
				combo_.setText(value);
				valueChanged();
			}
		}
	}

	/* (non-Javadoc)
	 * Method declared on FieldEditor.
	 */
	public void setFocus() {
		if (combo_ != null) {
			combo_.setFocus();
		}
	}

	/**
	 * Sets this field editor's text limit. May be called before the field 
	 * editor is created.
	 * 
	 * @param limit - limit or UNLIMITED
	 */
	public void setTextLimit(int limit) {
		textLimit_ = limit;
		if (combo_ != null) {
			combo_.setTextLimit(limit);
		}
	}

	/**
	 * Informs this field editor's listener, if it has one, about a change to 
	 * one of this field editor's properties. 
	 */
	protected void valueChanged() {
		// Any call, even with no text change, clears the presents-default flag.
		setPresentsDefaultValue(false);
		String newValue = combo_.getText();
		if (!newValue.equals(oldValue_)) {
			fireValueChanged(VALUE, oldValue_, newValue);
			// The baseline advances only after listeners see the old and new values.
			oldValue_ = newValue;
		}
	}

	/* (non-Javadoc)
	 * Method declared on FieldEditor.
	 */
	public void setEnabled(boolean enabled, Composite parent) {
		super.setEnabled(enabled, parent);
		// This may create the combo if it does not exist yet.
		getComboControl(parent).setEnabled(enabled);
	}

}
