package com.ibm.commerce.telesales.ui.impl.editors.quote;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.SalesContainerComment;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.impl.StandardPaginationWidgetManager;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerEvent;
import com.ibm.commerce.telesales.widgets.tables.ConfiguredTable;
import com.ibm.commerce.telesales.widgets.validators.IValidator;
import com.ibm.commerce.telesales.widgets.validators.ValidatorFactory;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorInput;

/**
 * Manages the widgets on the Quote Editor's Comments page.
 */
public class QuoteEditorCommentsPageWidgetManager extends
		StandardPaginationWidgetManager {

	public static final String COPYRIGHT =
		"(c) Copyright Example Software "+
		 "Co. 2000,2006";

	/** The WidgetManager type for the QuoteEditorCommentsPageWidgetManager */
	public static final String MANAGER_TYPE_QUOTE_COMMENTS =
		"quoteCommentsManagerType";

	/** The WidgetManagerEvent ID used when firing create quote comments events. */
	public static final String EVENT_ID_CREATE_COMMENT = "createQuoteComment";

	/** The WidgetManagerEvent ID used when firing refresh quote comment events. */
	public static final String EVENT_ID_REFRESH_COMMENT = "refreshQuoteComment";

	// Configuration properties
	public static final String PROP_BUTTON_TYPE = "buttonType";

	public static final String PROP_FIELD_TYPE = "fieldType";

	public static final String PROP_COMPOSITE_TYPE = "compositeType";
	public static final String PROP_TABLE_TYPE = "tableType";
	// Input data properties
	public static final String PROP_EDITOR_INPUT = "editorInput";
	public static final String PROP_QUOTE_COMMENT_EMAIL_ADDRESS = "quoteCommentEmailAddress";
	public static final String PROP_QUOTE_COMMENT_DESCRIPTION = "quoteCommentDescription";
	public static final String PROP_QUOTE_COMMENT_NOTIFY_CUSTOMER = "quoteCommentNotifyCustomer";
	public static final String PROP_SELECTED_QUOTE_COMMENT = "selectedQuoteComment";

	public static final String PROP_QUOTE_COMMENT_ADD_MODE = "quoteCommentAddMode";

	//
	// Control Types
	//

	/** Button control type constant for the Ok button */
	public static final String BUTTON_TYPE_QUOTE_COMMENT_OK = "quoteCommentOkButton";

	/** Button control type constant for the Cancel button */
	public static final String BUTTON_TYPE_QUOTE_COMMENT_CANCEL = "quoteCommentCancelButton";

	/** Button control type constant for the Add button */
	public static final String BUTTON_TYPE_ADD_QUOTE_COMMENT = "quoteCommentTableAdd";

	/** Button control type constant for the Refresh button */
	public static final String BUTTON_TYPE_QUOTE_COMMENTS_REFRESH = "quoteCommentTableRefresh";

	/** Field control type constant for the Description field */
	public static final String FIELD_TYPE_DESCRIPTION = "quoteDescription";

	/** Field control type constant for the Notify Customer checkbox field */
	public static final String FIELD_TYPE_NOTIFY_CUSTOMER = "quoteCommentNotifyShopers";

	/** Field control type constant for the EmailAddress field */
	public static final String FIELD_TYPE_EMAIL_ADDRESS = "quoteCommentEmailAddress";

	/** Composite control type constant for the Button Bar composite */
	public static final String COMPOSITE_TYPE_QUOTE_COMMENTS_BUTTON_BAR = "quoteCommentPageButtonBarComposite";

	/** Composite control type constant for the Email composite */
	public static final String COMPOSITE_TYPE_QUOTE_COMMENTS_EMAIL_AREA = "quoteCommentsDataComposite";

	/** Table control type constant for the comment table */
	public static final String TABLE_TYPE_QUOTE_COMMENT = "quoteCommentTable";

	/** The configured IControl instance for the button composite */
	private ConfiguredComposite buttonBarComposite_ = null;

	/** The configured IControl instance for the email area composite */
	private ConfiguredComposite emailAreaComposite_ = null;

	/** The configured ConfiguredControl instance for the Ok button */
	private ConfiguredControl okControl_ = null;

	/** The configured ConfiguredControl instance for the Cancel button */
	private ConfiguredControl cancelControl_ = null;

	/** The configured ConfiguredControl instance for the Add Comment button */
	private ConfiguredControl addCommentControl_ = null;

	/** The configured ConfiguredControl instance for the Refresh button */
	private ConfiguredControl refreshControl_ = null;

	/** The configured ConfiguredControl instance for the Description text field */
	private ConfiguredControl descriptionControl_ = null;

	/** The configured ConfiguredControl instance for the Notify Customer checkbox field */
	ConfiguredControl notifyCustomerControl_ = null;

	/**
	 * The configured ConfiguredControl instance for the Email Address text
	 * field
	 */
	private ConfiguredControl emailAddressControl_ = null;

	/**
	 * The <code>IControl</code> instance for the comment table composite.
	 */
	ConfiguredTable commentTable_ = null;

	/**
	 * <code>MenuItem</code> for Add to the table context menu
	 */
	private MenuItem addCommentMenuItem_ = null;

	/**
	 * <code>MenuItem</code> for Refresh to the table context menu
	 */
	private MenuItem refreshMenuItem_ = null;

	/**
	 * The <code>ModifyListener</code> for the Email Address field in the
	 * add quote comment view.
	 */
	private final ModifyListener emailAddressModifyListener_ =
		new ModifyListener() {
			public static final String COPYRIGHT =
				"(c) Copyright Example Software "+
				 "Co. 2000,2006";
			public void modifyText(ModifyEvent event) {
				Text text = (Text) emailAddressControl_.getControl();
				setEmailAddress(text.getText());
			}
		};

	/**
	 * The <code>ModifyListener</code> for the Description field in the add
	 * quote comment view.
	 */
	private final ModifyListener descriptionModifyListener_ =
		new ModifyListener() {
			public static final String COPYRIGHT =
				"(c) Copyright Example Software "+
				 "Co. 2000,2006";
			public void modifyText(ModifyEvent event) {
				Text text = (Text) descriptionControl_.getControl();
				setDescription(text.getText());
			}
		};

	/**
	 * The <code>SelectionListener</code> for the Notify Customer checkbox in
	 * the add quote comment view.
	 */
	private final SelectionListener notifyCustomerSelectionListener_ =
		new SelectionAdapter() {
			public static final String COPYRIGHT =
				"(c) Copyright Example Software "+
				 "Co. 2000,2006";
			public void widgetSelected(SelectionEvent event) {
				Button button = (Button) notifyCustomerControl_.getControl();
				setNotifyCustomer(button.getSelection());
			}
		};

	/** The <code>SelectionListener</code> for the Ok button. */
	private final SelectionListener okSelectionListener_ = new SelectionAdapter() {
		public static final String COPYRIGHT =
			"(c) Copyright Example Software "+
			 "Co. 2000,2006";
		public void widgetSelected(SelectionEvent event) {
			okPressed();
		}
	};

	/** The <code>SelectionListener</code> for the Cancel button. */
	private final SelectionListener cancelSelectionListener_ = new SelectionAdapter() {
		public static final String COPYRIGHT =
			"(c) Copyright Example Software "+
			 "Co. 2000,2006";
		public void widgetSelected(SelectionEvent event) {
			cancelPressed();
		}
	};

	/**
	 * The SelectionListener for the Add Comment button and the add menu item.
	 */
	private final SelectionListener addCommentSelectionListener_ =
		new SelectionAdapter() {
			public static final String COPYRIGHT =
				"(c) Copyright Example Software "+
				 "Co. 2000,2006";
			public void widgetSelected(SelectionEvent event) {
				addPressed();
			}
		};

	/**
	 * The <code>SelectionListener</code> for the Refresh button and the
	 * Refresh menu item.
	 */
	private final SelectionListener refreshSelectionListener_ =
		new SelectionAdapter() {
			public static final String COPYRIGHT =
				"(c) Copyright Example Software "+
				 "Co. 2000,2006";
			public void widgetSelected(SelectionEvent event) {
				refreshPressed();
			}
		};

	/**
	 * The <code>SelectionListener</code> for the comment table
	 */
	private final SelectionListener tableListener_ =
		new SelectionAdapter() {
			public static final String COPYRIGHT =
				"(c) Copyright Example Software "+
				 "Co. 2000,2006";
			public void widgetSelected(SelectionEvent event) {
				SalesContainerComment selectedComment = null;
				TableItem[] tableItems =
					commentTable_.getTable().getSelection();
				// With no selected row, the stored selection is cleared to null, which hides the
				// description outside add mode.
				if (tableItems != null && tableItems.length > 0) {
					selectedComment =
						(SalesContainerComment) tableItems[0].getData();
				}
				setSelectedQuoteComment(selectedComment);
			}
		};

	/**
	 * Initializes a new QuoteEditorCommentsPageWidgetManager instance.
	 */
	public QuoteEditorCommentsPageWidgetManager() {
		super();
		// Set the type of the WidgetManager.
		setManagerType(QuoteEditorCommentsPageWidgetManager.MANAGER_TYPE_QUOTE_COMMENTS);
	}

	/**
	 * Initializes the given <code>IControl</code> instance. Some of the
	 * <code>IControl</code> initialization is performed by this
	 * <code>WidgetManager</code>. The <code>IControl</code> instance is
	 * registered with this <code>WidgetManager</code>.
	 * 
	 * @param control
	 *            the <code>IControl</code> instance to be managed by this
	 *            <code>WidgetManager</code>.
	 */
	public void initControl(ConfiguredControl control) {
		// Find out if this manager is responsible for managing this control
		if (control != null
			&& control.getManagerType().equals(getManagerType())) {

			// Get control configuration data
			String buttonType = (String) control.getProperty(PROP_BUTTON_TYPE);
			String fieldType = (String) control.getProperty(PROP_FIELD_TYPE);
			String tableType = (String) control.getProperty(PROP_TABLE_TYPE);
			String compositeType =
				(String) control.getProperty(PROP_COMPOSITE_TYPE);

			// Initialize the "Ok" button
			if (buttonType != null
				&& BUTTON_TYPE_QUOTE_COMMENT_OK.compareTo(buttonType) == 0)
				initOkControl(control);
			// Initialize the "Cancel" button
			else if (
				buttonType != null
					&& BUTTON_TYPE_QUOTE_COMMENT_CANCEL.compareTo(buttonType) == 0)
				initCancelControl(control);
			// Initialize the "Add" button
			else if (
				buttonType != null
					&& BUTTON_TYPE_ADD_QUOTE_COMMENT.compareTo(buttonType) == 0)
				initAddCommentControl(control);
			// Initialize the "Refresh" button
			else if (
				buttonType != null
					&& BUTTON_TYPE_QUOTE_COMMENTS_REFRESH.compareTo(buttonType) == 0)
				initRefreshControl(control);
			// Initialize the "Description" field
			else if (
				fieldType != null
					&& FIELD_TYPE_DESCRIPTION.compareTo(fieldType) == 0)
				initDescriptionControl(control);
			// Initialize the "Notify Shopers" checkbox field
			else if (
				fieldType != null
					&& FIELD_TYPE_NOTIFY_CUSTOMER.compareTo(fieldType) == 0)
				initNotifyCustomerControl(control);
			// Initialize the "Email Address" field
			else if (
				fieldType != null
					&& FIELD_TYPE_EMAIL_ADDRESS.compareTo(fieldType) == 0)
				initEmailAddressControl(control);
			// Initialize the comment table
			else if (
				tableType != null
					&& TABLE_TYPE_QUOTE_COMMENT.compareTo(tableType) == 0)
				initCommentTable(control);
			// Initialize the button bar composite
			else if (
				compositeType != null
					&& COMPOSITE_TYPE_QUOTE_COMMENTS_BUTTON_BAR.compareTo(
						compositeType) == 0)
				initButtonBarComposite(control);
			// Initialize the email area composite
			else if (
				compositeType != null
					&& COMPOSITE_TYPE_QUOTE_COMMENTS_EMAIL_AREA.compareTo(
						compositeType) == 0)
				initEmailAreaComposite(control);
		}

		// Let the base class initialize the control
		super.initControl(control);
	}

	/**
	 * Disposes this widget manager, freeing all of its associated SWT resources
	 */
	public void dispose() {
		disposeCancelControl();
		disposeCommentTable();
		disposeDescriptionControl();
		disposeEmailAddressControl();
		disposeNotifyCustomerControl();
		disposeAddCommentControl();
		disposeRefreshControl();
		disposeOkControl();
		buttonBarComposite_ = null;
		emailAreaComposite_ = null;
		// Each dispose step removes this manager's listeners from controls that still exist and
		// clears the field before the base class disposes.
		super.dispose();
	}

	/**
	 * Initializes the given <code>IControl</code> instance. The
	 * <code>buttonBarComposite_</code> field is set
	 * 
	 * @param control
	 *            the <code>IControl</code> instance to be managed by this
	 *            <code>WidgetManager</code>
	 */
	private void initButtonBarComposite(ConfiguredControl control) {
		if (control instanceof ConfiguredComposite) {
			buttonBarComposite_ = (ConfiguredComposite) control;
			// The button bar starts hidden and is shown only in add mode by
			// refreshButtonBarComposite.
			buttonBarComposite_.getControl().setVisible(false);
		}
	}

	/**
	 * Initializes the given <code>IControl</code> instance. The
	 * <code>emailAreaComposite_</code> field is set
	 * 
	 * @param control
	 *            the <code>IControl</code> instance to be managed by this
	 *            <code>WidgetManager</code>
	 */
	private void initEmailAreaComposite(ConfiguredControl control) {
		if (control instanceof ConfiguredComposite) {
			emailAreaComposite_ = (ConfiguredComposite) control;
			// The email area starts hidden and is shown only in add mode by
			// refreshEmailAreaComposite.
			emailAreaComposite_.getControl().setVisible(false);
		}
	}

	/**
	 * Initializes the given <code>IControl</code> instance as the comment
	 * email address field. The <code>QuoteEditorCommentsPageWidgetManager</code>
	 * is added as a <code>ModifyListener</code> handles value changes. The
	 * field is populated with the ordering customer's first email address,
	 * or the second one if the first is empty.
	 * 
	 * @param control
	 *            the <code>IControl</code> instance to be managed by this
	 *            <code>WidgetManager</code>
	 */
	private void initEmailAddressControl(ConfiguredControl control) {
		if (control.getControl() instanceof Text) {
			emailAddressControl_ = control;
			Text text = (Text) control.getControl();
			text.addModifyListener(emailAddressModifyListener_);

			// 	Retrieve and setup the customer's email address
			text.setText(getCustomerEmailAddress());
		}
	}

	/** Removes Email Address control listener. */
	private void disposeEmailAddressControl() {
		if (emailAddressControl_ != null) {
			Text text = (Text) emailAddressControl_.getControl();
			if (text != null && !text.isDisposed())
				text.removeModifyListener(emailAddressModifyListener_);
			emailAddressControl_ = null;
		}
	}

	/**
	 * Initializes the given <code>IControl</code> instance as the comment
	 * description field. The <code>QuoteEditorCommentsPageWidgetManager</code>
	 * is added as a <code>ModifyListener</code> handles value changes.
	 * 
	 * @param control
	 *            the <code>IControl</code> instance to be managed by this
	 *            <code>WidgetManager</code>
	 */
	private void initDescriptionControl(ConfiguredControl control) {
		if (control.getControl() instanceof Text) {
			descriptionControl_ = control;
			Text text = (Text) control.getControl();
			text.addModifyListener(descriptionModifyListener_);
		}
	}

	/** Removes Description control listener. */
	private void disposeDescriptionControl() {
		if (descriptionControl_ != null) {
			Text text = (Text) descriptionControl_.getControl();
			if (text != null && !text.isDisposed())
				text.removeModifyListener(descriptionModifyListener_);
			descriptionControl_ = null;
		}
	}

	/**
	 * Initializes the given <code>IControl</code> instance as the Notify
	 * Customer checkbox field. A <code>SelectionListener</code> is added
	 * to handle selection changes.
	 * 
	 * @param control
	 *            the <code>IControl</code> instance to be managed by this
	 *            <code>WidgetManager</code>
	 */
	private void initNotifyCustomerControl(ConfiguredControl control) {
		if (control.getControl() instanceof Button) {
			notifyCustomerControl_ = control;
			Button button = (Button) control.getControl();
			button.addSelectionListener(notifyCustomerSelectionListener_);
		}
	}

	/** Removes Notify Customer control listener. */
	private void disposeNotifyCustomerControl() {
		if (notifyCustomerControl_ != null) {
			Button button = (Button) notifyCustomerControl_.getControl();
			if (button != null && !button.isDisposed())
				button.removeSelectionListener(notifyCustomerSelectionListener_);
			notifyCustomerControl_ = null;
		}
	}

	/**
	 * Initializes our reference to the given <code>IControl</code> instance
	 * that is the Ok button.
	 * 
	 * @param control
	 *            the <code>IControl</code> instance to be managed by this
	 *            <code>WidgetManager</code>
	 */
	private void initOkControl(ConfiguredControl control) {
		if (control.getControl() instanceof Button) {
			okControl_ = control;
			Button button = (Button) control.getControl();
			button.addSelectionListener(okSelectionListener_);
		}
	}

	/** Removes the Ok button control listener. */
	private void disposeOkControl() {
		if (okControl_ != null) {
			Button button = (Button) okControl_.getControl();
			if (button != null && !button.isDisposed())
				button.removeSelectionListener(okSelectionListener_);
			okControl_ = null;
		}
	}

	/**
	 * Initializes our reference to the given <code>IControl</code> instance
	 * that is the Cancel button.
	 * 
	 * @param control
	 *            the <code>IControl</code> instance to be managed by this
	 *            <code>WidgetManager</code>
	 */
	private void initCancelControl(ConfiguredControl control) {
		if (control.getControl() instanceof Button) {
			cancelControl_ = control;
			Button button = (Button) control.getControl();
			button.addSelectionListener(cancelSelectionListener_);
		}
	}

	/** Removes the Cancel button control listener. */
	private void disposeCancelControl() {
		if (cancelControl_ != null) {
			Button button = (Button) cancelControl_.getControl();
			if (button != null && !button.isDisposed())
				button.removeSelectionListener(cancelSelectionListener_);
			cancelControl_ = null;
		}
	}

	/**
	 * Initializes our reference to the given <code>IControl</code> instance
	 * that is the Add Comment button.
	 * 
	 * @param control
	 *            the <code>IControl</code> instance to be managed by this
	 *            <code>WidgetManager</code>
	 */
	private void initAddCommentControl(ConfiguredControl control) {
		if (control.getControl() instanceof Button) {
			addCommentControl_ = control;
			Button button = (Button) control.getControl();
			button.addSelectionListener(addCommentSelectionListener_);
		}
	}

	/** Removes the Add Comment button control listener. */
	private void disposeAddCommentControl() {
		if (addCommentControl_ != null) {
			Button button = (Button) addCommentControl_.getControl();
			if (button != null && !button.isDisposed())
				button.removeSelectionListener(addCommentSelectionListener_);
			addCommentControl_ = null;
		}
	}

	/**
	 * Initializes our reference to the given <code>IControl</code> instance
	 * that is the Refresh button.
	 * 
	 * @param control
	 *            the <code>IControl</code> instance to be managed by this
	 *            <code>WidgetManager</code>
	 */
	private void initRefreshControl(ConfiguredControl control) {
		if (control.getControl() instanceof Button) {
			refreshControl_ = control;
			Button button = (Button) control.getControl();
			button.addSelectionListener(refreshSelectionListener_);
		}
	}

	/** Removes the Refresh button control listener. */
	private void disposeRefreshControl() {
		if (refreshControl_ != null) {
			Button button = (Button) refreshControl_.getControl();
			if (button != null && !button.isDisposed())
				button.removeSelectionListener(refreshSelectionListener_);
			refreshControl_ = null;
		}
	}

	/**
	 * Initializes the given <code>IControl</code> instance. Some of the
	 * <code>IControl</code> initialization is performed by this
	 * <code>WidgetManager</code>. The <code>IControl</code> instance is
	 * registered with this <code>WidgetManager</code>.
	 * 
	 * @param configuredControl
	 *            the <code>ConfiguredControl</code> instance
	 */
	private void initCommentTable(ConfiguredControl configuredControl) {
		if (configuredControl instanceof ConfiguredTable) {
			commentTable_ = (ConfiguredTable) configuredControl;
			Table table = commentTable_.getTable();
			table.addSelectionListener(tableListener_);
			initTableContextMenu(table);
		}
	}

	/** Removes all listeners associated with the comment table. */
	private void disposeCommentTable() {
		if (commentTable_ != null) {
			Table table = commentTable_.getTable();
			if (table != null && !table.isDisposed())
				table.removeSelectionListener(tableListener_);
			// The table reference is cleared before the menu items are handled, so nothing after
			// this line may use commentTable_.
			commentTable_ = null;

			// The menu items are created together with the table listener in initTableContextMenu,
			// so they are assumed non-null whenever commentTable_ is set; the isDisposed check
			// only skips listener removal on items already torn down with the table.
			if (addCommentMenuItem_.isDisposed() == false)
				addCommentMenuItem_
					.removeSelectionListener(addCommentSelectionListener_);
			addCommentMenuItem_ = null;
			if (refreshMenuItem_.isDisposed() == false)
				refreshMenuItem_
					.removeSelectionListener(refreshSelectionListener_);
			refreshMenuItem_ = null;
		}
	}

	/**
	 * Initializes the popup context menu for the table.
	 * 
	 * @param table
	 *            The comment table
	 */
	private void initTableContextMenu(Table table) {
		// Add a popup menu to the table
		Menu menu = new Menu(table);

		addCommentMenuItem_ = new MenuItem(menu, SWT.NONE);
		addCommentMenuItem_.setText(Resources
			.getString("QuoteCommentsPage.AddQuoteCommentButton.text"));
		addCommentMenuItem_.addSelectionListener(addCommentSelectionListener_);

		// The style value 1 is passed as it stands; the Add item uses SWT.NONE.
		refreshMenuItem_ = new MenuItem(menu, 1);
		refreshMenuItem_.setText(Resources
			.getString("QuoteCommentsPage.RefreshQuoteCommentButton.text"));
		refreshMenuItem_.addSelectionListener(refreshSelectionListener_);

		// The menu is owned by the table, so it is disposed with the table.
		table.setMenu(menu);
	}

	/**
	 * Retrieve the <code>SalesContainer</code> from the IEditorInput
	 */
	protected SalesContainer getSalesContainer() {
		SalesContainer salesContainer = null;

		Object data = getInputProperties().getData(PROP_EDITOR_INPUT);
		if (data instanceof IEditorInput) {
			salesContainer =
				(SalesContainer) ((IEditorInput) data).getAdapter(SalesContainer.class);
		}
		return salesContainer;
	}

	/**
	 * Returns true if the ordering customer is set and is not anonymous.
	 */
	private boolean checkCustomer() {
		boolean validCase = true;
		SalesContainer salesContainer = getSalesContainer();
		// A null sales container, meaning the editor input could not adapt to one, throws here
		// rather than returning false.
		Customer customer = salesContainer.getOrderingCustomer();
		if (customer == null
			|| customer.isAnonymousCustomer()
			|| customer.isNewAnonymousCustomer())
			validCase = false;
		return validCase;
	};

	/**
	 * Returns the ordering customer's first email address, or the second
	 * one if the first is empty.
	 */
	private String getCustomerEmailAddress() {
		SalesContainer salesContainer = getSalesContainer();
		Customer customer = salesContainer.getOrderingCustomer();
		String emailAddress = "";

		if (customer != null) {
			emailAddress = customer.getEmailAddress1();
			// If the first email address is empty the second is used, so a customer with only a
			// second address still fills the field; the result may still be empty.
			if (emailAddress.length() == 0)
				emailAddress = customer.getEmailAddress2();
		}

		return emailAddress;
	}

	/** 
	 * Retrieved the latest status of the control message.
	 */
	protected IStatus getControlStatusMessage(ConfiguredControl control) {
		IStatus status = null;

		// The description is only validated in add mode, and the email address only when notify
		// customer is also checked; otherwise a null status means these controls report nothing.
		if (control == descriptionControl_) {
			if (getAddMode())
				status = super.getControlStatusMessage(control);
		} else if (control == emailAddressControl_) {
			if (getAddMode() && getNotifyCustomer())
				status = super.getControlStatusMessage(control);
		} else {
			status = super.getControlStatusMessage(control);
		}

		return status;
	}

	/** 
	 * Retrieved latest status of the control has valid value for the required field.
     *
     * If the add customer comment flag is set, then description control,
     * and email address control will be validated.  Otherwise, no validation
     * will be performed on them.
     *
     * Checkbox controls are always true.
	 */
	protected boolean getControlHasRequiredInput(ConfiguredControl control) {
		boolean required = true;

		// Controls outside add mode default to having their required input, so hidden or read-only
		// fields never block the page.
		if (control == descriptionControl_) {
			if (getAddMode())
				required = super.getControlHasRequiredInput(control);
		} else if (control == emailAddressControl_) {
			if (getAddMode() && getNotifyCustomer())
				required = super.getControlHasRequiredInput(control);
		} else if (control == notifyCustomerControl_) {
			// do nothing
		} else {
			required = super.getControlHasRequiredInput(control);
		}

		return required;
	}

	/** 
	 * Overrides this method to determine if the control is dirty.
	 */
	protected boolean isControlDirty(ConfiguredControl control) {
		boolean isDirty = false;

		// Only the description can make the page dirty, and only in add mode; the checkbox and
		// email address never do.
		if (control == descriptionControl_) {
			if (getAddMode())
				isDirty = super.isControlDirty(control);
		} else if (
			control == this.notifyCustomerControl_
				|| control == emailAddressControl_) {
			// do nothing
		} else {
			isDirty = super.isControlDirty(control);
		}

		return isDirty;
	}

	/** 
	 * Called when the Ok gets pressed.  An event is fired to
	 * tell the parent page widget manager the add comment has
	 * been requested.
	 */
	protected void okPressed() {
		// The event goes out before add mode is cleared, so the parent page can still read the
		// description, notify flag and email address from the input properties while it creates
		// the comment.
		fireWidgetManagerEvent(new WidgetManagerEvent(
			EVENT_ID_CREATE_COMMENT, this));
		// Only the per-control flags are reset here, not the page-wide add mode, so the next
		// refresh sees a mismatch and runs each control's add-mode transition again.
		setControlAddMode(descriptionControl_, false);
		setControlAddMode(notifyCustomerControl_, false);
		// The page is marked clean before the refresh so controls do not report leftover dirty
		// state from the finished comment.
		setCurrentPageDirty(false);
		refreshCurrentPage();
	}

	/** 
	 * Called when the Cancel gets pressed.  Simply disable add mode,
	 * clear the page's dirty state, and refresh the whole page.
	 */
	protected void cancelPressed() {
		// Clearing add mode first means the refresh below hides the button bar and email area and
		// makes the description read-only again.
		setAddMode(false);
		setCurrentPageDirty(false);
		refreshCurrentPage();
	}

	/** 
	 * Called when the Refresh gets pressed.  Refreshed the
	 * entire page.
	 */
	protected void refreshPressed() {
		refreshCurrentPage();
	}

	/**
	 * Called when the Add gets pressed. Simply enable added mode to start a
	 * new comment until cancel is pressed.
	 */
	protected void addPressed() {
		// Entering add mode marks the page dirty straight away, even before any text is typed.
		setAddMode(true);
		setCurrentPageDirty(true);
	}

	/**
	 * Refreshes the given <code>IControl</code> instance
	 * 
	 * @param control
	 *            The <code>IControl</code> to be refreshed.
	 */
	public void refreshControl(ConfiguredControl control) {
		if (control == buttonBarComposite_)
			refreshButtonBarComposite();
		else if (control == emailAreaComposite_)
			refreshEmailAreaComposite();
		else if (control == okControl_)
			refreshOkControl();
		else if (control == addCommentControl_)
			refreshAddCommentControl();
		else if (control == refreshControl_)
			refreshRefreshControl();
		else if (control == descriptionControl_)
			refreshDescriptionControl();
		else if (control == notifyCustomerControl_)
			refreshNotifyCustomerControl();
		else if (control == emailAddressControl_)
			refreshEmailAddressControl();
		else if (control == commentTable_)
			refreshCommentTable();
		else
			super.refreshControl(control);
	}

	/** Refreshes the state of the button bar composite. */
	private void refreshButtonBarComposite() {
		Composite composite = (Composite) buttonBarComposite_.getControl();
		if (composite != null && !composite.isDisposed()) {
			boolean addMode = getAddMode();
			if (addMode != composite.isVisible())
				composite.setVisible(addMode);
		}
	}

	/** The Email Area Composite control state. */
	private void refreshEmailAreaComposite() {
		Composite composite = (Composite) emailAreaComposite_.getControl();
		if (composite != null && !composite.isDisposed()) {
			boolean addMode = getAddMode();
			if (addMode != composite.isVisible())
				composite.setVisible(addMode);
		}
	}

	/** Refreshes the state of the OK button. */
	private void refreshOkControl() {
		Button button = (Button) okControl_.getControl();
		if (button != null && !button.isDisposed()) {
			// Enable the Ok button when a description is entered
			String description = getDescription();
			// An empty or null description leaves OK disabled.
			boolean enabled = description != null && description.length() > 0;
			// When notify customer is checked, OK also requires the email address to be non-empty
			// and to pass the email field's validator, where a null result means valid.
			if (getNotifyCustomer()) {
				String emailAddress = getEmailAddress();
				// Enable if valid email address
				IValidator validator =
					ValidatorFactory.getValidator(emailAddressControl_
						.getValidatorType());
				enabled =
					enabled
						&& emailAddress != null
						&& emailAddress.length() > 0
						&& validator.isValid(emailAddress) == null;
			}
			if (enabled != button.isEnabled())
				button.setEnabled(enabled);
		}
	}

	/** Refreshes the state of the Add Comment button. */
	private void refreshAddCommentControl() {
		Button button = (Button) addCommentControl_.getControl();
		if (button != null && !button.isDisposed()) {
			// Add is offered only for a known, non-anonymous customer and not while a comment is
			// already being added.
			boolean enabled = checkCustomer() && !getAddMode();
			if (enabled != button.isEnabled()) {
				button.setEnabled(enabled);

				// Focus moves to Add only at the moment it becomes enabled, as when leaving add
				// mode, and not on every refresh.
				if (enabled) {
					addCommentControl_.setSetFocus(true);
					setFocusInvalid();
				}
			}
		}
	}

	/**
	 * Refreshes the state of the refresh button.
	 */
	private void refreshRefreshControl() {
		Button button = (Button) refreshControl_.getControl();
		if (button != null && !button.isDisposed()) {
			boolean enabled = checkCustomer();
			if (enabled != button.isEnabled())
				button.setEnabled(enabled);
		}
	}

	/** 
	 * Refreshes the state of the Description control.  If in add mode,
	 * make control editable and visible; otherwise, make control non-editable.
	 * The description is only visible in add mode or when a comment is
	 * selected.
	 */
	private void refreshDescriptionControl() {
		Text text = (Text) descriptionControl_.getControl();
		if (text != null && !text.isDisposed()) {
			boolean addMode = getAddMode();
			boolean controlAddMode = getControlAddMode(descriptionControl_);
			SalesContainerComment worksheet = getSelectedQuoteComment();
			// The description shows the selected comment read-only outside add mode, or an
			// editable empty field in add mode; with no selection and no add mode it is hidden.
			boolean visible = getAddMode() || worksheet != null;
			boolean editable = getAddMode();

			// The text is only replaced when it differs, since setText fires the modify listener
			// and would overwrite the stored description.
			if (visible && !editable) {
				String description =
					worksheet == null ? "" : worksheet.getDescription();
				if (!(text.getText().equals(description)))
					text.setText(description);
			}

			if (editable != text.getEditable()) {
				text.setEditable(editable);
				descriptionControl_.setSetFocus(editable);
			}
			// Entering or leaving add mode is handled once per change by comparing the page flag
			// with the flag stored on the control.
			if (addMode != controlAddMode) {
				// The dirty state is refreshed before the control's add-mode flag changes, so
				// isControlDirty still sees the old mode.
				refreshControlDirty(descriptionControl_);

				setControlAddMode(descriptionControl_, addMode);
				if (addMode) {
					// Clearing the text also clears the stored description through the modify
					// listener, so OK starts disabled.
					text.setText("");
					setFocusInvalid();
				}
			}
			if (visible != text.isVisible())
				text.setVisible(visible);
		}
	}

	/**
	 * Refreshes the state of the Notify Customer control.  When add mode
	 * is entered, the checkbox is cleared.
	 */
	private void refreshNotifyCustomerControl() {
		Button button = (Button) notifyCustomerControl_.getControl();
		if (button != null && !button.isDisposed()) {
			boolean addMode = getAddMode();
			boolean controlAddMode = getControlAddMode(notifyCustomerControl_);
			if (addMode != controlAddMode) {
				setControlAddMode(notifyCustomerControl_, addMode);
				// Entering add mode always starts with notify customer off, both on screen and in
				// the input properties.
				if (addMode) {
					button.setSelection(false);
					setNotifyCustomer(false);
				}
			}
		}
	}

	/**
	 * Refreshes the state of the Email Address control.  The control is
	 * enabled based on the notifyCustomerControl_ selection state.
	 */
	private void refreshEmailAddressControl() {
		Text text = (Text) emailAddressControl_.getControl();
		if (text != null && !text.isDisposed()) {
			boolean enabled = getNotifyCustomer();
			if (enabled != text.isEnabled()) {
				text.setEnabled(enabled);
				// A change in enabled state can change whether this field counts as dirty, so that
				// state is refreshed with it.
				refreshControlDirty(emailAddressControl_);
			}

			boolean addMode = getAddMode();
			boolean controlAddMode = getControlAddMode(emailAddressControl_);
			if (addMode != controlAddMode) {
				refreshControlDirty(emailAddressControl_);
				setControlAddMode(emailAddressControl_, addMode);
			}
		}
	}

	/**
	 * Refreshes the state of the table.
	 */
	private void refreshCommentTable() {
		// The context menu items mirror the Refresh and Add buttons: both need a non-anonymous
		// customer, and Add is also blocked in add mode.
		if (refreshMenuItem_ != null && !refreshMenuItem_.isDisposed()) {
			boolean enabled = checkCustomer();
			if (enabled != refreshMenuItem_.isEnabled()) {
				refreshMenuItem_.setEnabled(enabled);
			}
		}
		if (addCommentMenuItem_ != null && !addCommentMenuItem_.isDisposed()) {
			boolean enabled = checkCustomer() && !getAddMode();
			if (enabled != addCommentMenuItem_.isEnabled()) {
				addCommentMenuItem_.setEnabled(enabled);
			}

		}
		// The base class refreshes the table contents after the menu state has been set.
		super.refreshControl(commentTable_);
	}

	/** Returns comment description field */
	private String getDescription() {
		return (String) getInputProperties().getData(
			PROP_QUOTE_COMMENT_DESCRIPTION);
	}

	/** Sets comment description field */
	private void setDescription(String description) {
		getInputProperties().setData(
			PROP_QUOTE_COMMENT_DESCRIPTION,
			description);
	}

	/** Returns comment notify shopper field */
	private boolean getNotifyCustomer() {
		Boolean included =
			(Boolean) getInputProperties().getData(
				PROP_QUOTE_COMMENT_NOTIFY_CUSTOMER);
		// A missing value counts as false, so notify customer is off until the checkbox is first
		// changed.
		return (included == null) ? false : included.booleanValue();
	}

	/** Sets comment notify shopper field */
	final void setNotifyCustomer(boolean include) {
		getInputProperties().setData(
			PROP_QUOTE_COMMENT_NOTIFY_CUSTOMER,
			include ? Boolean.TRUE : Boolean.FALSE);
	}

	/** Returns comment destination email address field */
	private String getEmailAddress() {
		return (String) getInputProperties().getData(
			PROP_QUOTE_COMMENT_EMAIL_ADDRESS);
	}

	/** Set comment destination email address field */
	private void setEmailAddress(String emailAddress) {
		getInputProperties().setData(
			PROP_QUOTE_COMMENT_EMAIL_ADDRESS,
			emailAddress);
	}

	/** Returns true if our controls should be in add mode. */
	private boolean getAddMode() {
		Boolean value =
			(Boolean) getInputProperties().getData(
				PROP_QUOTE_COMMENT_ADD_MODE);
		// A missing value counts as false, so the page starts out of add mode.
		return (value == null) ? false : value.booleanValue();
	}

	/**
	 * Sets whether our controls should be in add mode.
	 */
	private void setAddMode(boolean add) {
		getInputProperties().setData(
			PROP_QUOTE_COMMENT_ADD_MODE,
			add ? Boolean.TRUE : Boolean.FALSE);
	}

	/** Returns true if the given control is in add mode. */
	private boolean getControlAddMode(ConfiguredControl control) {
		Boolean value =
			(Boolean) control.getData(PROP_QUOTE_COMMENT_ADD_MODE);
		// A control that never had its flag set counts as not in add mode, so the first refresh in
		// add mode runs the entry steps.
		return (value == null) ? false : value.booleanValue();
	}

	/** Sets whether the given control is in add mode. */
	private void setControlAddMode(ConfiguredControl control, boolean add) {
		control.setData(PROP_QUOTE_COMMENT_ADD_MODE, add
				? Boolean.TRUE
				: Boolean.FALSE);
	}

	/** Accessor for the selected comment. */
	private SalesContainerComment getSelectedQuoteComment() {
		return (SalesContainerComment) getInputProperties().getData(
			PROP_SELECTED_QUOTE_COMMENT);
	}

	/** Accessor for the selected comment. */
	final void setSelectedQuoteComment(SalesContainerComment worksheet) {
		getInputProperties().setData(
			PROP_SELECTED_QUOTE_COMMENT,
			worksheet);
	}

	/**
	 * Gets the input properties used to perform the search request for the
	 * quote's comments.
	 * 
	 * @return The input properties, null if the ordering customer is
	 *         anonymous.
	 */
	protected TelesalesProperties getFindParameters() {
		TelesalesProperties parms = null;

		// Unlike checkCustomer, this test does not check for a null customer or a new anonymous
		// customer; only an existing anonymous ordering customer makes this return null, which
		// tells the base class to skip the search.
		if (!getSalesContainer().getOrderingCustomer()
			.isAnonymousCustomer()) {
			// Create search criteria for quick find
			FindCriteria criteria = new FindCriteria();
			criteria.setCaseSensitive(true);

			criteria.addElement("SalesContainerId", getSalesContainer()
				.getContainerId());

			// Add the quote object so we can use it in the activities.
			parms = new TelesalesProperties();
			// The cast assumes the editor input adapts to a Quote; setSearchResult makes the same
			// assumption when it replaces the comments.
			parms.put("quote", (Quote) getSalesContainer());
			parms.put("store.id", TelesalesModelManager
				.getInstance().getActiveStore().getStoreId());
			// Both paging values come from the pagination base class, so startIndex and
			// maxThreshold describe the page being fetched, for example 0 and 10 for the first
			// page of ten.
			parms.put("startIndex", new Integer(getSearchStartIndex()));
			parms.put("maxThreshold", new Integer(getMaxSearchThreshold()));
			parms.put("find.criteria", criteria);
		}

		return parms;
	}

	/**
	 * Gets the service request ID used to perform the search.
	 * 
	 * @return The service request id.
	 */
	protected String getFindServiceRequestID() {
		return "com.ibm.commerce.telesales.findQuoteComments";
	}

	/**
	 * Gets the ConfiguredControl instance that should be refreshed when the
	 * result arrives.
	 * 
	 * @return The configured control.
	 */
	protected ConfiguredControl getSearchResultControl() {
		return commentTable_;
	}

	/**
	 * Sets the searched result. The quote's comments are replaced with the
	 * found comments.
	 * 
	 * @param commentobjects
	 *            the found comments.
	 */
	protected void setSearchResult(Object[] commentobjects) {
		// Clear the existing comments before adding the results
		((Quote) getSalesContainer()).clearComments();

		if (commentobjects != null && commentobjects.length > 0) {
			for (int i = 0; i < commentobjects.length; i++) {
				SalesContainerComment entry =
					(SalesContainerComment) commentobjects[i];
				((Quote) getSalesContainer()).addComment(entry);
			}
		}
	}
	
	public String getUniqueIdentifier() {
		return "quotecommentpage";
	}
	
	protected int getMaxSearchThreshold() {
		// A per-page threshold in the input properties overrides the base class value, and it must
		// be stored as an Integer or the cast fails.
		Object data = getInputProperties().getData("maxThresholdPerPage");
		if (data != null)
			return ((Integer)data).intValue();
     	else
       		return super.getMaxSearchThreshold();
	}
	
}
