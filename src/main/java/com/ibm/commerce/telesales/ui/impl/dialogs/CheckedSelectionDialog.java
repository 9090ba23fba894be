/*
 * Shows a list with a checkbox per item and returns the items the user checks. Subclasses supply
 * the shell title, area title, image, message and help id. The rows come from the dialog data key
 * "selectionItems", and any pre-checked items come from "checkedItems". createDialogArea builds
 * the viewer and the select/deselect buttons, then hooks the listeners; createContents then sets
 * the starting OK state. OK is enabled only while at least one row is checked. okPressed copies
 * the checked rows into selectedItems_, which getResult returns, and cancel leaves it null.
 */
package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.dialogs.TitleAreaDialog;

import java.util.Arrays;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Selection dialog that uses a checkbox list.
 */
public abstract class CheckedSelectionDialog extends TitleAreaDialog {
	static public final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";

	/**
	 * Height hint in pixels for the checkbox list; the list's width instead stretches with the
	 * dialog.
	 */
	private static final int DEFAULT_HEIGHT = 250;

	/**
	 * Holds the checked elements captured in okPressed. It is null after cancel or before either
	 * button is pressed.
	 */
	protected Object[] selectedItems_ = null;

	protected CheckboxTableViewer viewer_;

	protected Button selectPB_;

	protected Button deselectPB_;

	protected abstract String getShellTitle();

	protected abstract Image getTitleImage();

	protected abstract String getAreaTitle();

	protected abstract String getMessage();

	protected abstract String getHelpContextId();

	/**
	 * Provides the rows from the List input that createDialogArea builds from getItems; a subclass
	 * replacing it must accept that List.
	 */
	protected IStructuredContentProvider getContentProvider() {
		return new ArrayContentProvider();
	}

	protected ILabelProvider getLabelProvider() {
		return new LabelProvider();
	}

	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		shell.setText(getShellTitle());
		WorkbenchHelp.setHelp(shell, getHelpContextId());
	}

	/**
	 * Relies on super.createContents having built the dialog area, which sets viewer_, and the
	 * button bar. For example, two rows pre-checked through checkedItems leave OK enabled, while
	 * none leave it disabled.
	 */
	protected Control createContents(Composite parent) {
		Control control = super.createContents(parent);

		if (viewer_.getCheckedElements() != null && viewer_.getCheckedElements().length > 0) {
			getButton(IDialogConstants.OK_ID).setEnabled(true);
		} else {
			getButton(IDialogConstants.OK_ID).setEnabled(false);
		}
		return control;
	}

	protected Control createDialogArea(Composite parent) {
		final Composite dialogArea = (Composite) super.createDialogArea(parent);
		final Composite container = new Composite(dialogArea, SWT.NULL);

		final GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		layout.marginHeight = 10;
		layout.marginWidth = 10;

		container.setLayout(layout);

		GridData data = new GridData();
		data.grabExcessHorizontalSpace = true;
		data.grabExcessVerticalSpace = true;
		data.horizontalAlignment = GridData.FILL;
		data.verticalAlignment = GridData.FILL;

		container.setLayoutData(data);

		viewer_ = createViewer(container);
		// getItems must return an array here, because Arrays.asList of a null array fails; each
		// element becomes one row.
		viewer_.setInput(Arrays.asList(getItems()));

		// Optional: when no checkedItems data is set, every row starts unchecked.
		if (getCheckedItems() != null) {
			viewer_.setCheckedElements(getCheckedItems());
		}
		data = new GridData();
		data.heightHint = DEFAULT_HEIGHT;
		data.grabExcessHorizontalSpace = true;
		data.horizontalAlignment = GridData.FILL;

		// With a fixed height hint and horizontal fill, the list widens with the dialog but
		// scrolls vertically past 250 pixels.
		viewer_.getControl().setLayoutData(data);

		// Sits below the list, since the container's grid has a single column.
		createActionButtonBar(container);

		setTitle(getAreaTitle());
		setMessage(getMessage());
		setTitleImage(getTitleImage());

		// Must run after createActionButtonBar, because the listeners attach to selectPB_ and
		// deselectPB_, which that call creates.
		hookViewerListeners();

		return container;
	}

	/**
	 * Subclasses overriding createActionButtons must still assign selectPB_ and deselectPB_, since
	 * hookViewerListeners adds listeners to both.
	 */
	protected void createActionButtonBar(Composite parent) {
		Composite container = new Composite(parent, SWT.NULL);

		RowLayout layout = new RowLayout();
		layout.wrap = false;
		layout.pack = true;

		container.setLayout(layout);

		createActionButtons(container);
	}

	protected void createActionButtons(Composite parent) {
		selectPB_ = new Button(parent, SWT.PUSH);
		selectPB_.setText(Resources.getString("CheckedSelectionDialog.button.selectAll"));

		deselectPB_ = new Button(parent, SWT.PUSH);
		deselectPB_.setText(Resources.getString("CheckedSelectionDialog.button.deselectAll"));
	}

	protected Object[] getItems() {
		return (Object[]) (getData("selectionItems"));
	}

	protected Object[] getCheckedItems() {
		return (Object[]) getData("checkedItems");
	}

	protected CheckboxTableViewer createViewer(Composite parent) {
		// SINGLE limits row selection only; checking is independent, so many rows may be checked
		// at once.
		CheckboxTableViewer viewer = CheckboxTableViewer.newCheckList(parent, SWT.V_SCROLL | SWT.BORDER | SWT.SINGLE
				| SWT.H_SCROLL);

		viewer.setLabelProvider(getLabelProvider());
		// Hash lookup matches elements by equals and hashCode, so pre-checked items must be equal
		// to list elements to show as checked.
		viewer.setUseHashlookup(true);
		viewer.setContentProvider(getContentProvider());

		return viewer;
	}

	protected void hookViewerListeners() {
		// Recomputes OK after each check toggle: unchecking the last checked row disables it, and
		// checking any row enables it.
		viewer_.addCheckStateListener(new ICheckStateListener() {
			static public final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";

			public void checkStateChanged(CheckStateChangedEvent event) {
				if (viewer_.getCheckedElements() == null || viewer_.getCheckedElements().length == 0) {
					getButton(IDialogConstants.OK_ID).setEnabled(false);
				} else {
					getButton(IDialogConstants.OK_ID).setEnabled(true);
				}
			}
		});

		selectPB_.addListener(SWT.Selection, new Listener() {
			static public final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";

			public void handleEvent(Event event) {
				// Checks every row and enables OK directly in the same handler.
				viewer_.setAllChecked(true);
				getButton(IDialogConstants.OK_ID).setEnabled(true);
			}
		});

		deselectPB_.addListener(SWT.Selection, new Listener() {
			static public final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";

			public void handleEvent(Event event) {
				// Clears every check, so OK is disabled until a row is checked again.
				viewer_.setAllChecked(false);
				getButton(IDialogConstants.OK_ID).setEnabled(false);
			}
		});
	}

	protected void okPressed() {
		// Captured before super.okPressed, so the checked rows are kept as the result once the
		// dialog closes.
		selectedItems_ = viewer_.getCheckedElements();

		super.okPressed();
	}

	protected void cancelPressed() {
		// Null marks cancellation, letting callers of getResult tell it apart from an OK result.
		selectedItems_ = null;

		super.cancelPressed();
	}

	public Object getResult() {
		return selectedItems_;
	}

	protected void createButtonsForButtonBar(Composite parent) {
		// OK is made the default button, and its id is the one createContents and the listeners
		// look up with getButton.
		createButton(parent, IDialogConstants.OK_ID, Resources.getString("FilterDialog.button.ok"), true);
		createButton(parent, IDialogConstants.CANCEL_ID, Resources.getString("FindDialog.button.cancel"), false);
	}
}
