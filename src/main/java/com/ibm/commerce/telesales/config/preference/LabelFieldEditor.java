/*
 * JFace calls doFillIntoGrid while the control is created and adjustForNumColumns when the page's
 * column count changes. The load, load-default and store hooks are empty because the editor holds
 * no value.
 */
package com.ibm.commerce.telesales.config.preference;

import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * A field editor that shows only a label (for text or white space in a preference page); it has
 * no preference value to load or store.
 */
public class LabelFieldEditor extends FieldEditor {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Creates a label field editor showing the text.
	 */
	public LabelFieldEditor(String labelText, Composite parent) {
		// init must come before createControl, because creating the control builds the label from
		// the text set here.
		init("", labelText); //$NON-NLS-1$
		createControl(parent);
	}

	protected void adjustForNumColumns(int numColumns) {
		((GridData) getLabelControl().getLayoutData()).horizontalSpan = numColumns;
	}

	protected void doFillIntoGrid(Composite parent, int numColumns) {
		Label label = getLabelControl(parent);
		GridData gd = new GridData();
		gd.horizontalSpan = numColumns;
		label.setLayoutData(gd);
	}

	public int getNumberOfControls() {
		// A single control, so the label alone fills its row and is stretched across however many
		// columns the page grid has.
		return 1;
	}

	protected void doLoad() {
	}

	protected void doLoadDefault() {
	}

	protected void doStore() {
	}
}
