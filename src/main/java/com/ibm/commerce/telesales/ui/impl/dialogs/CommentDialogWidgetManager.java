package com.ibm.commerce.telesales.ui.impl.dialogs;

import com.ibm.commerce.telesales.model.CustomerComment;
import com.ibm.commerce.telesales.model.Operator;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.StandardWidgetManager;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Manages the widgets found within the customer comment dialogs. Performs
 * required initialization, refreshing, and disposal of widgets based on their
 * properties and the manager input properties.
 *
 */
public class CommentDialogWidgetManager extends StandardWidgetManager {
	static public final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";

	/** Manager type for customer comments*/
	public static final String MANAGER_TYPE_CUSTOMER_COMMENT = "customerComment";
	
	/** Input property for the mode indicating the type of customer comment dialog displayed*/
	public static final String PROP_MODE = "mode";
	
	/** Input property for the type of button*/
	public static final String PROP_BUTTON_TYPE = "buttonType";
	
	/** 
	 * Input property for the type of radio button used to indicate the perspective in 
	 * which the customer comment dialog is being viewed when creating/modifying a comment.
	 */
	public static final String PROP_RADIO_BUTTON_TYPE = "radioButtonType";
	
	/** Input property for the type of field*/
	public static final String PROP_FIELD_TYPE = "fieldType";
	
	// Input properties
	/** Key used for retrieving the commentDialog property**/
	public static final String PROP_COMMENT_DIALOG = "commentDialog";
	
	/** Key used for retrieving the associated CustomerComment instance*/
	public static final String PROP_CUSTOMER_COMMENT = "customerComment";
	
	/** Key for retrieving the shell*/
	public static final String PROP_SHELL = "shell";

	/** Defines the OK button*/
	public static final String BUTTON_TYPE_OK = "ok";

	/** Defines the CANCEL button*/
	public static final String BUTTON_TYPE_CANCEL = "cancel";
	
	/** Radio button type used for selecting a customer comment perspective*/
	public static final String RADIO_BUTTON_TYPE_PERSPECTIVE = "perspective";

	/** Field type for a customer comment description*/
	public static final String FIELD_TYPE_DESCRIPTION = "description";

	/**	Indicates that a comment is being edited*/
	public static final String MODE_EDIT = "edit";
	
	/** Indicates that a comment is being added*/
	public static final String MODE_ADD = "add";
	
	/**
	 * The ConfiguredControl for the OK button associated with this
	 * WidgetManager
	 */
	private ConfiguredControl okControl_ = null;
	
	/**
	 * The ConfiguredControl for the CANCEL button associated with this
	 * WidgetManager.
	 */
	private ConfiguredControl cancelControl_ = null;
	
	/** The customer comment dialog instance with which this WidgetManager is associated*/
	private CommentDialog commentDialog_ = null;
	
	/** Indicates whether or not the active store grants the site admin role*/
	private boolean isSiteAdmin_ = false;
	
	/** Indicates whether or not the active store grants the CSS role*/
	private boolean isCSS_ = false;

	/** Indicates whether or not the active store grants the CSR role*/
	private boolean isCSR_ = false;

	/**
	 * The selection listener for the OK button associated with the
	 * WidgetManager.
	 */
	private final SelectionListener okSelectionListener_ = new SelectionAdapter() {
		static public final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";

		public void widgetSelected(SelectionEvent e) {
			okPressed();
		}
	};

	/**
	 * The selection listener for the CANCEL button associated with the
	 * WidgetManager.
	 */
	private final SelectionListener cancelSelectionListener_ = new SelectionAdapter() {
		static public final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 2000,2006";

		public void widgetSelected(SelectionEvent e) {
			cancelPressed();
		}
	};

	/**
	 * Default constructor sets the manager type to <code>MANAGER_TYPE_CUSTOMER_COMMENT</code>
	 */
	public CommentDialogWidgetManager() {
		setManagerType(MANAGER_TYPE_CUSTOMER_COMMENT);
	}

	/**
	 * Calls the <code>init()</code> method of the base class and initializes a local instance of the associated
	 * customer comment dialog. If the customer comment dialog is not null, sets the <code>PROP_SHELL</code> input property
	 * of the <code>WidgetManagerInputProperties</code> object to the shell for the comment dialog.
	 * 
	 * Initializes the site admin, CSS, and CSR flags from the roles of the active store.
	 * 
	 * @see StandardWidgetManager#init(ConfiguredComposite, WidgetManagerInputProperties)
	 */
	public void init(ConfiguredComposite composite, WidgetManagerInputProperties properties) {
		super.init(composite, properties);

		commentDialog_ = (CommentDialog) properties.getData(PROP_COMMENT_DIALOG);

		if (commentDialog_ != null) {
			properties.setData(PROP_SHELL, commentDialog_.getShell());
		}
		
		Store activeStore = TelesalesModelManager.getInstance().getActiveStore();
		if (activeStore != null) {
			// The flags stay false when no store is active, and hasEditAuthority then denies
			// editing in edit mode.
			isSiteAdmin_ = activeStore.hasRole("-1");
			isCSS_ = activeStore.hasRole("-14");
			isCSR_ = activeStore.hasRole("-3");
		}
	}

	/**
	 * Performs required initialization of the widgets displayed in the dialog
	 * based on their properties, then calls the base <code>initControl()</code> method.
	 * 
	 * @see StandardWidgetManager#initControl(ConfiguredControl)
	 */
	
	public void initControl(ConfiguredControl configuredControl) {
		// Only controls tagged with this manager's type are set up here; every control still goes
		// through the base initControl.
		if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType())) {
			String buttonType = (String) configuredControl.getProperty(PROP_BUTTON_TYPE);
			String radioButtonType = (String) configuredControl.getProperty(PROP_RADIO_BUTTON_TYPE);
			String fieldType = (String) configuredControl.getProperty(PROP_FIELD_TYPE);

			// Button type is checked first, so a control that has both a button type and a radio
			// or field type is set up only as a button.
			if (BUTTON_TYPE_OK.equals(buttonType)) {
				initOkControl(configuredControl);
			} else if (BUTTON_TYPE_CANCEL.equals(buttonType)) {
				initCancelControl(configuredControl);
			} else if (RADIO_BUTTON_TYPE_PERSPECTIVE.equals(radioButtonType)) {
				initPerspectiveControl(configuredControl);
			} else if (FIELD_TYPE_DESCRIPTION.equals(fieldType)) {
				initDescriptionControl(configuredControl);
			}
		}

		super.initControl(configuredControl);
	}

	/**
	 * Initializes the OK button and adds a selection listener.
	 * 
	 * @param okControl The <code>ConfiguredControl</code> object representing the OK button.
	 */
	private void initOkControl(ConfiguredControl okControl) {
		if (okControl.getControl() instanceof Button) {
			Button buttonControl = (Button) okControl.getControl();

			buttonControl.addSelectionListener(okSelectionListener_);

			if (getShell() != null) {
				// Makes Enter trigger OK; this is skipped when init found no dialog and so no
				// shell.
				getShell().setDefaultButton(buttonControl);
			}

			// We keep track of this control for refreshing in refreshOkControl
			// method
			okControl_ = okControl;
		}
	}

	/**
	 * Removes the selection listener from the OK button and releases it.
	 */
	private void disposeOkControl() {
		if (okControl_ != null) {
			// The button is removed only when it still exists, since removeSelectionListener on a
			// disposed widget throws in SWT.
			Button buttonControl = (Button) okControl_.getControl();

			if (buttonControl != null && !buttonControl.isDisposed()) {
				buttonControl.removeSelectionListener(okSelectionListener_);
			}

			okControl_ = null;
		}
	}

	/**
	 * Initializes the CANCEL button and adds a selection listener.
	 * 
	 * @param cancelControl The <code>ConfiguredControl</code> object representing the CANCEL button.
	 */
	private void initCancelControl(ConfiguredControl cancelControl) {
		if (cancelControl.getControl() instanceof Button) {
			Button buttonControl = (Button) cancelControl.getControl();

			buttonControl.addSelectionListener(cancelSelectionListener_);

			// We keep a reference to this control so that we can remove the
			// listener in the
			// dispose method
			cancelControl_ = cancelControl;
		}
	}

	/**
	 * Removes the selection listener from the CANCEL button and releases it.
	 */
	private void disposeCancelControl() {
		if (cancelControl_ != null) {
			Button buttonControl = (Button) cancelControl_.getControl();

			if (buttonControl != null && !buttonControl.isDisposed()) {
				buttonControl.removeSelectionListener(cancelSelectionListener_);
			}

			cancelControl_ = null;
		}
	}

	/**
	 * Initializes a radio button control used for setting the perspective
	 * associated with the customer comment. If the <code>MODE_EDIT</code>
	 * mode is specified, the perspective radio button is disabled. If the
	 * <code>MODE_ADD</code> mode is specified, the radio button control is
	 * saved by the manager.
	 * 
	 * @param configuredControl The associated <code>ConfiguredControl</code> object.
	 */
	private void initPerspectiveControl(ConfiguredControl configuredControl) {
		String mode = (String) getInputProperties().getData(PROP_MODE);

		if (MODE_EDIT.equals(mode)) {
			// The perspective of an existing comment cannot change; in add mode the control is
			// saved so its value can be stored.
			configuredControl.getControl().setEnabled(false);
		} else if (MODE_ADD.equals(mode)) {
			saveControl(configuredControl);
		}
	}

	/**
	 * Initializes a description field associated with a customer comment.
	 * Enables or disables the field for editing based on operator's security privileges
	 * and whether or not the dialog is displayed in edit or add mode.
	 * 
	 * @param configuredControl The associated <code>ConfiguredControl</code> object.
	 */
	private void initDescriptionControl(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Text) {
			boolean enabled = hasEditAuthority(getCustomerComment());
			Text text = (Text) configuredControl.getControl();
			
			text.setEditable(enabled);
		}
	}

	/**
	 * Refreshes the OK button for the dialog; other controls are refreshed by the base class. 
	 * 
	 * @see StandardWidgetManager#refreshControl(ConfiguredControl)
	 */
	public void refreshControl(ConfiguredControl configuredControl) {
		if (configuredControl != null && configuredControl.getControl() != null) {
			// Handle the OK button for this dialog
			if (configuredControl == okControl_) {
				refreshOkControl();
			} else {
				super.refreshControl(configuredControl);
			}
		}
	}

	/**
	 * Refreshes the OK button for the customer comment dialog.
	 * Enables or disables based on the adherence to business rules.
	 */
	private void refreshOkControl() {
		if (okControl_ != null && getCommentDialog() != null) {
			// OK is enabled only when the operator may edit, something has changed and the
			// required input is present.
			boolean enabled = hasEditAuthority(getCustomerComment())
								&& getCommentDialog().isDirty()
								&& getCommentDialog().hasRequiredInput();

			okControl_.getControl().setEnabled(enabled);
		}
	}

	/**
	 * Releases the OK and CANCEL buttons on the customer comment dialog.
	 * 
	 * @see StandardWidgetManager#dispose()
	 */
	public void dispose() {
		disposeOkControl();
		disposeCancelControl();
		super.dispose();
	}

	/**
	 * Calls <code>okPressed</code> for the associated <code>CommentDialog</code>
	 */
	protected void okPressed() {
		// The authority check is repeated here so that pressing Enter, with OK as the default
		// button, cannot bypass the enabled state.
		if (getCommentDialog() != null && hasEditAuthority(getCustomerComment())) {
			getCommentDialog().okPressed();
		}
	}

	/**
	 * Calls <code>cancelPressed</code> for the associated <code>CommentDialog</code>
	 */
	protected void cancelPressed() {
		if (getCommentDialog() != null) {
			getCommentDialog().cancelPressed();
		}
	}

	/**
	 * Get the <code>CommentDialog</code> associated with this widget
	 * manager instance.
	 * 
	 * @return The <code>CommentDialog</code> associated with this widget
	 *         manager instance.
	 */
	protected CommentDialog getCommentDialog() {
		return commentDialog_;
	}

	/**
	 * Gets the customer comment associated with a particular 
	 * dialog used for maintaining customer comments.
	 * 
	 * @return The customer comment instance associated with the dialog.
	 */
	private CustomerComment getCustomerComment() {
		Object property = getInputProperties().getData(PROP_CUSTOMER_COMMENT);
		
		if (property instanceof CustomerComment){
			return (CustomerComment) property;
		}
		
		return null;
	}

	/**
	 * Returns the shell for the current <code>WidgetManager</code> instance.
	 * 
	 * @return The shell for the current <code>WidgetManager</code> instance.
	 */
	private Shell getShell() {
		return (Shell) getInputProperties().getData(PROP_SHELL);
	}
	
	/**
	 * Determines whether or not the operator of the active store has privileges
	 * allowing him to edit a comment.
	 * 
	 * Outside edit mode this method returns true. In edit mode it returns true for a
	 * site admin and CSS, and true for a CSR only if the comment was created by the
	 * active operator, false otherwise.
	 * 
	 * @param comment - The comment for which to determine edit authority
	 * @return true if the operator has authority to edit the comment, false otherwise.
	 */
	private boolean hasEditAuthority(CustomerComment comment) {
		boolean hasEditAuthority = true;
		String mode = (String) getInputProperties().getData(PROP_MODE);
		
		if (MODE_EDIT.equals(mode)) {
			// In edit mode, access is denied unless one of the role checks below grants it. In add
			// mode any operator may edit.
			hasEditAuthority = false;
		
			if (isSiteAdmin_ || isCSS_) {
				// Site admin and CSS can always modify comments
				hasEditAuthority = true;
			} else if (isCSR_) {	
				// CSR's can only modify comments created by them
				Operator activeOperator = TelesalesModelManager.getInstance().getActiveOperator();
				// Assumes a comment exists in edit mode; a null comment or operator throws here.
				// The CSR may edit only when their member ID equals the comment's creator.
				String createdBy = comment.getCreatedBy();
				hasEditAuthority = activeOperator.getMemberId().equals(createdBy);
			}
		}
		return hasEditAuthority;
	}
}
