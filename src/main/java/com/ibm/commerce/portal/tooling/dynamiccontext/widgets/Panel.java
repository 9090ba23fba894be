/*
 * Creates an SWT composite under the given parent with no style bits (SWT.NONE), and adds no
 * behavior of its own to Composite.
 */
package com.ibm.commerce.portal.tooling.dynamiccontext.widgets;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

/**
 * A plain composite of the dynamic context tool's view that groups controls; the view sets its
 * layout and layout data.
 */
public class Panel extends Composite {

	/**
	 * @param parent the composite that holds the panel
	 */
	public Panel(Composite parent) {
		super(parent, SWT.NONE);
	}
}
