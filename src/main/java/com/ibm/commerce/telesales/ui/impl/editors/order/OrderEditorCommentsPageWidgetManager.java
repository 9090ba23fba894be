/*
 * Manages the widgets of an order editor page that lists an order's comments and lets the user add
 * a new one. initControl matches each configured control to a role by its button, field, table or
 * composite type property and attaches listeners that copy user input into the shared input
 * properties (description, email address, notify flag, selected comment, add mode). The add, OK
 * and cancel actions switch the page in and out of add mode. refreshControl then recomputes each
 * control's visibility, editability and enablement from those properties, comparing the page-wide
 * add mode with a copy stored on each control to detect when the mode has just changed. Comment
 * rows come from the inherited paginated find, for which this class supplies the request
 * parameters, service id and result handling.
 */
package com.ibm.commerce.telesales.ui.impl.editors.order;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.Order;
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

public class OrderEditorCommentsPageWidgetManager extends
		StandardPaginationWidgetManager {

	public static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";

	/**
	 * initControl compares a control's manager type with this value; controls of any other manager
	 * type are only passed on to the superclass.
	 */
	public static final String MANAGER_TYPE_ORDER_COMMENTS = "orderCommentsManagerType";

	/**
	 * Event id that okPressed fires, with this manager as the source, before it resets the form.
	 */
	public static final String EVENT_ID_CREATE_COMMENT = "createOrderComment";

	public static final String EVENT_ID_REFRESH_COMMENT = "refreshOrderComment";

	/**
	 * The next four keys are read from each control's properties in initControl to decide which
	 * role the control plays.
	 */
	public static final String PROP_BUTTON_TYPE = "buttonType";

	public static final String PROP_FIELD_TYPE = "fieldType";

	public static final String PROP_COMPOSITE_TYPE = "compositeType";

	public static final String PROP_TABLE_TYPE = "tableType";

	/**
	 * Key under which the input properties hold the IEditorInput that getSalesContainer adapts to
	 * the order.
	 */
	public static final String PROP_EDITOR_INPUT = "editorInput";

	/**
	 * The next five keys address values held in the input properties, which the listeners write
	 * and the refresh and validation methods read.
	 */
	public static final String PROP_ORDER_COMMENT_EMAIL_ADDRESS = "orderCommentEmailAddress";

	public static final String PROP_ORDER_COMMENT_DESCRIPTION = "orderCommentDescription";

	public static final String PROP_ORDER_COMMENT_NOTIFY_CUSTOMER = "orderCommentNotifyCustomer";

	public static final String PROP_SELECTED_ORDER_COMMENT = "selectedOrderComment";

	/**
	 * The same key is also used on each control's own data, where it records the add mode that
	 * control last applied.
	 */
	public static final String PROP_ORDER_COMMENT_ADD_MODE = "orderCommentAddMode";

	public static final String BUTTON_TYPE_ORDER_COMMENT_OK = "orderCommentOkButton";

	public static final String BUTTON_TYPE_ORDER_COMMENT_CANCEL = "orderCommentCancelButton";

	public static final String BUTTON_TYPE_ADD_ORDER_COMMENT = "orderCommentTableAdd";

	public static final String BUTTON_TYPE_ORDER_COMMENTS_REFRESH = "orderCommentTableRefresh";

	public static final String FIELD_TYPE_DESCRIPTION = "Description";

	public static final String FIELD_TYPE_NOTIFY_CUSTOMER = "NotifyShopers";

	public static final String FIELD_TYPE_EMAIL_ADDRESS = "EmailAddress";

	public static final String COMPOSITE_TYPE_ORDER_COMMENTS_BUTTON_BAR = "orderCommentPageButtonBarComposite";

	public static final String COMPOSITE_TYPE_ORDER_COMMENTS_EMAIL_AREA = "orderCommentsDataComposite";

	public static final String TABLE_TYPE_ORDER_COMMENT = "orderCommentTable";

	/**
	 * Both composites are hidden when first registered and are shown only while the page is in add
	 * mode.
	 */
	private ConfiguredComposite buttonBarComposite_ = null;

	private ConfiguredComposite emailAreaComposite_ = null;

	private ConfiguredControl okControl_ = null;

	private ConfiguredControl cancelControl_ = null;

	private ConfiguredControl addCommentControl_ = null;

	private ConfiguredControl refreshControl_ = null;

	private ConfiguredControl descriptionControl_ = null;

	ConfiguredControl notifyCustomerControl_ = null;

	private ConfiguredControl emailAddressControl_ = null;

	/**
	 * Comment table whose selection feeds the selected-comment property and whose context menu
	 * duplicates the add and refresh buttons.
	 */
	ConfiguredTable commentTable_ = null;

	/**
	 * Menu items built in initTableContextMenu; they share the add and refresh button listeners.
	 */
	private MenuItem addCommentMenuItem_ = null;

	private MenuItem refreshMenuItem_ = null;

	/**
	 * Copies the text into the input properties on every modification, so refreshOkControl and
	 * validation always see the current value.
	 */
	private final ModifyListener emailAddressModifyListener_ = new ModifyListener() {

		public static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";

		public void modifyText(ModifyEvent e) {
			final Text text = (Text) emailAddressControl_.getControl();

			setEmailAddress(text.getText());
		}
	};

	private final ModifyListener descriptionModifyListener_ = new ModifyListener() {

		public static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";

		public void modifyText(ModifyEvent e) {
			final Text text = (Text) descriptionControl_.getControl();

			setDescription(text.getText());
		}
	};

	/**
	 * Stores the checkbox state as the notify flag, which controls whether the email address is
	 * enabled, validated and required.
	 */
	private final SelectionListener notifyCustomerSelectionListener_ = new SelectionAdapter() {

		public static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";

		public void widgetSelected(SelectionEvent e) {
			final Button button = (Button) notifyCustomerControl_
					.getControl();

			setNotifyCustomer(button.getSelection());
		}
	};

	private final SelectionListener okSelectionListener_ = new SelectionAdapter() {

		public static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";

		public void widgetSelected(SelectionEvent e) {
			okPressed();
		}
	};

	private final SelectionListener cancelSelectionListener_ = new SelectionAdapter() {

		public static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";

		public void widgetSelected(SelectionEvent e) {
			cancelPressed();
		}
	};

	private final SelectionListener addCommentSelectionListener_ = new SelectionAdapter() {

		public static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";

		public void widgetSelected(SelectionEvent e) {
			addPressed();
		}
	};

	private final SelectionListener refreshSelectionListener_ = new SelectionAdapter() {

		public static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";

		public void widgetSelected(SelectionEvent e) {
			refreshPressed();
		}
	};

	/**
	 * Stores the data object of the first selected row as the selected comment; an empty selection
	 * stores null, which hides the description outside add mode.
	 */
	private final SelectionListener tableListener_ = new SelectionAdapter() {

		public static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006";

		public void widgetSelected(SelectionEvent e) {
			SalesContainerComment comment = null;
			final TableItem[] items = commentTable_.getTable()
					.getSelection();

			if (items != null && items.length > 0) {
				comment = (SalesContainerComment) items[0].getData();
			}

			setSelectedOrderComment(comment);
		}
	};

	/**
	 * Setting the manager type here is what lets initControl claim only the controls configured
	 * for this page.
	 */
	public OrderEditorCommentsPageWidgetManager() {
		super();

		setManagerType(MANAGER_TYPE_ORDER_COMMENTS);
	}

	/**
	 * The type checks run in a fixed order, so a control carrying both a button type and a field
	 * type is treated by its button type; compareTo equal to zero means an exact, case-sensitive
	 * match.
	 */
	public void initControl(ConfiguredControl control) {
		if (control != null) {
			final String managerType = control.getManagerType();
			if (managerType.equals(getManagerType())) {
				String buttonType = (String) control
						.getProperty(PROP_BUTTON_TYPE);
				String fieldType = (String) control
						.getProperty(PROP_FIELD_TYPE);
				String tableType = (String) control
						.getProperty(PROP_TABLE_TYPE);
				String compositeType = (String) control
						.getProperty(PROP_COMPOSITE_TYPE);

				if (buttonType != null
						&& BUTTON_TYPE_ORDER_COMMENT_OK.compareTo(buttonType) == 0) {
					initOkControl(control);
				} else if (buttonType != null
						&& BUTTON_TYPE_ORDER_COMMENT_CANCEL
								.compareTo(buttonType) == 0) {
					initCancelControl(control);
				} else if (buttonType != null
						&& BUTTON_TYPE_ADD_ORDER_COMMENT.compareTo(buttonType) == 0) {
					initAddCommentControl(control);
				} else if (buttonType != null
						&& BUTTON_TYPE_ORDER_COMMENTS_REFRESH
								.compareTo(buttonType) == 0) {
					initRefreshControl(control);
				} else if (fieldType != null
						&& FIELD_TYPE_DESCRIPTION.compareTo(fieldType) == 0) {
					initDescriptionControl(control);
				} else if (fieldType != null
						&& FIELD_TYPE_NOTIFY_CUSTOMER
								.compareTo(fieldType) == 0) {
					initNotifyCustomerControl(control);
				} else if (fieldType != null
						&& FIELD_TYPE_EMAIL_ADDRESS.compareTo(fieldType) == 0) {
					initEmailAddressControl(control);
				} else if (tableType != null
						&& TABLE_TYPE_ORDER_COMMENT.compareTo(tableType) == 0) {
					initCommentTable(control);
				} else if (compositeType != null
						&& COMPOSITE_TYPE_ORDER_COMMENTS_BUTTON_BAR
								.compareTo(compositeType) == 0) {
					initButtonBarComposite(control);
				} else if (compositeType != null
						&& COMPOSITE_TYPE_ORDER_COMMENTS_EMAIL_AREA
								.compareTo(compositeType) == 0) {
					initEmailAreaComposite(control);
				}
			}
		}

		// Runs for every control, including null ones and those owned by other managers, so the
		// superclass sees all controls whether or not this class claimed them.
		super.initControl(control);
	}

	/**
	 * Each dispose helper removes this manager's listener only from widgets that are still alive
	 * and then drops the reference; the composites have no listeners, so only their references are
	 * cleared.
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

		super.dispose();
	}

	/**
	 * A control that is not a ConfiguredComposite is ignored and the field stays null, so
	 * refreshControl never matches it.
	 */
	private void initButtonBarComposite(ConfiguredControl control) {
		if (control instanceof ConfiguredComposite) {
			buttonBarComposite_ = (ConfiguredComposite) control;

			buttonBarComposite_.getControl().setVisible(false);
		}
	}

	private void initEmailAreaComposite(ConfiguredControl control) {
		if (control instanceof ConfiguredComposite) {
			emailAreaComposite_ = (ConfiguredComposite) control;

			emailAreaComposite_.getControl().setVisible(false);
		}
	}

	/**
	 * The listener is added before setText, so prefilling the customer's address raises a modify
	 * event in SWT that also copies it into the email address property.
	 */
	private void initEmailAddressControl(ConfiguredControl control) {
		if (control.getControl() instanceof Text) {
			emailAddressControl_ = control;

			final Text text = (Text) control.getControl();
			text.addModifyListener(emailAddressModifyListener_);

			text.setText(getCustomerEmailAddress());
		}
	}

	/**
	 * Removing a listener from a disposed SWT widget throws, hence the isDisposed guard; the field
	 * is cleared either way.
	 */
	private void disposeEmailAddressControl() {
		if (emailAddressControl_ != null) {
			final Text text = (Text) emailAddressControl_.getControl();
			if (text != null && !text.isDisposed()) {
				text.removeModifyListener(emailAddressModifyListener_);
			}

			emailAddressControl_ = null;
		}
	}

	/**
	 * Only a Text control is accepted; any other widget under this field type is left
	 * unregistered.
	 */
	private void initDescriptionControl(ConfiguredControl control) {
		if (control.getControl() instanceof Text) {
			descriptionControl_ = control;

			final Text text = (Text) control.getControl();
			text.addModifyListener(descriptionModifyListener_);
		}
	}

	private void disposeDescriptionControl() {
		if (descriptionControl_ != null) {
			final Text text = (Text) descriptionControl_.getControl();
			if (text != null && !text.isDisposed()) {
				text.removeModifyListener(descriptionModifyListener_);
			}

			descriptionControl_ = null;
		}
	}

	/**
	 * Only a Button is accepted, since its listener reads the selection state from the button.
	 */
	private void initNotifyCustomerControl(ConfiguredControl control) {
		if (control.getControl() instanceof Button) {
			notifyCustomerControl_ = control;

			final Button button = (Button) control.getControl();
			button.addSelectionListener(notifyCustomerSelectionListener_);
		}
	}

	private void disposeNotifyCustomerControl() {
		if (notifyCustomerControl_ != null) {
			final Button button = (Button) notifyCustomerControl_
					.getControl();
			if (button != null && !button.isDisposed()) {
				button.removeSelectionListener(notifyCustomerSelectionListener_);
			}

			notifyCustomerControl_ = null;
		}
	}

	private void initOkControl(ConfiguredControl control) {
		if (control.getControl() instanceof Button) {
			okControl_ = control;

			final Button button = (Button) control.getControl();
			button.addSelectionListener(okSelectionListener_);
		}
	}

	private void disposeOkControl() {
		if (okControl_ != null) {
			final Button button = (Button) okControl_.getControl();
			if (button != null && !button.isDisposed()) {
				button.removeSelectionListener(okSelectionListener_);
			}

			okControl_ = null;
		}
	}

	private void initCancelControl(ConfiguredControl control) {
		if (control.getControl() instanceof Button) {
			cancelControl_ = control;

			final Button button = (Button) control.getControl();
			button.addSelectionListener(cancelSelectionListener_);
		}
	}

	private void disposeCancelControl() {
		if (cancelControl_ != null) {
			final Button button = (Button) cancelControl_.getControl();
			if (button != null && !button.isDisposed()) {
				button.removeSelectionListener(cancelSelectionListener_);
			}

			cancelControl_ = null;
		}
	}

	private void initAddCommentControl(ConfiguredControl control) {
		if (control.getControl() instanceof Button) {
			addCommentControl_ = control;

			final Button button = (Button) control.getControl();
			button.addSelectionListener(addCommentSelectionListener_);
		}
	}

	private void disposeAddCommentControl() {
		if (addCommentControl_ != null) {
			final Button button = (Button) addCommentControl_.getControl();
			if (button != null && !button.isDisposed()) {
				button.removeSelectionListener(addCommentSelectionListener_);
			}

			addCommentControl_ = null;
		}
	}

	private void initRefreshControl(ConfiguredControl control) {
		if (control.getControl() instanceof Button) {
			refreshControl_ = control;

			final Button button = (Button) control.getControl();
			button.addSelectionListener(refreshSelectionListener_);
		}
	}

	private void disposeRefreshControl() {
		if (refreshControl_ != null) {
			final Button button = (Button) refreshControl_.getControl();
			if (button != null && !button.isDisposed()) {
				button.removeSelectionListener(refreshSelectionListener_);
			}

			refreshControl_ = null;
		}
	}

	/**
	 * Registers the table selection listener and builds the context menu; a control that is not a
	 * ConfiguredTable is ignored.
	 */
	private void initCommentTable(ConfiguredControl control) {
		if (control instanceof ConfiguredTable) {
			commentTable_ = (ConfiguredTable) control;

			Table table = commentTable_.getTable();
			table.addSelectionListener(tableListener_);

			initTableContextMenu(table);
		}
	}

	/**
	 * The menu items are released together with the table because they were created for its
	 * context menu.
	 */
	private void disposeCommentTable() {
		if (commentTable_ != null) {
			final Table table = commentTable_.getTable();
			if (table != null && !table.isDisposed()) {
				table.removeSelectionListener(tableListener_);
			}

			commentTable_ = null;

			if (!addCommentMenuItem_.isDisposed()) {
				addCommentMenuItem_
						.removeSelectionListener(addCommentSelectionListener_);
			}

			addCommentMenuItem_ = null;

			if (!refreshMenuItem_.isDisposed()) {
				refreshMenuItem_
						.removeSelectionListener(refreshSelectionListener_);
			}

			refreshMenuItem_ = null;
		}
	}

	/**
	 * The menu items reuse the add and refresh button listeners, so either entry point runs
	 * addPressed or refreshPressed; their labels come from resource keys.
	 */
	private void initTableContextMenu(Table table) {
		Menu menu = new Menu(table);

		addCommentMenuItem_ = new MenuItem(menu, SWT.NONE);
		addCommentMenuItem_.setText(Resources
				.getString("OrderCommentsPage.AddOrderCommentButton.text"));
		addCommentMenuItem_.addSelectionListener(addCommentSelectionListener_);

		// Enablement of both items is set later by refreshCommentTable, not here.
		refreshMenuItem_ = new MenuItem(menu, 1);
		refreshMenuItem_.setText(Resources
				.getString("OrderCommentsPage.RefreshOrderCommentButton.text"));
		refreshMenuItem_.addSelectionListener(refreshSelectionListener_);

		table.setMenu(menu);
	}

	/**
	 * Adapts the editor input stored under PROP_EDITOR_INPUT to a SalesContainer; returns null
	 * when that property is missing or is not an IEditorInput. The Class object is looked up by
	 * name once and cached in salesContainerClass.
	 */
	protected SalesContainer getSalesContainer() {
		SalesContainer container = null;

		final Object object = getInputProperties().getData(
				PROP_EDITOR_INPUT);
		if (object instanceof IEditorInput) {
			container = (SalesContainer) ((IEditorInput) object)
					.getAdapter(salesContainerClass == null ?
							salesContainerClass = 
								classForName("com.ibm.commerce.telesales.model.SalesContainer") : 
									salesContainerClass);
		}

		return (container);
	}

	/**
	 * True only for an ordering customer that is present and neither anonymous nor new anonymous;
	 * this gates the add and refresh actions.
	 */
	private boolean checkCustomer() {
		final SalesContainer salesContainer = getSalesContainer();
		final Customer customer = salesContainer.getOrderingCustomer();

		return (customer != null && !customer.isAnonymousCustomer() && !customer
				.isNewAnonymousCustomer());
	}

	/**
	 * Uses the first email address and falls back to the second when the first is empty; with no
	 * ordering customer the result is an empty string.
	 */
	private String getCustomerEmailAddress() {
		final SalesContainer salesContainer = getSalesContainer();
		final Customer customer = salesContainer.getOrderingCustomer();
		String emailAddress = "";

		if (customer != null) {
			emailAddress = customer.getEmailAddress1();
			if (emailAddress.length() == 0) {
				emailAddress = customer.getEmailAddress2();
			}
		}

		return (emailAddress);
	}

	/**
	 * Status messages for the description are reported only in add mode, and those for the email
	 * address only in add mode with notification on; otherwise null is returned so hidden or
	 * disabled fields raise no messages.
	 */
	protected IStatus getControlStatusMessage(ConfiguredControl control) {
		IStatus status = null;

		if (control == descriptionControl_) {
			if (getAddMode()) {
				status = super.getControlStatusMessage(control);
			}
		} else if (control == emailAddressControl_) {
			if (getAddMode() && getNotifyCustomer()) {
				status = super.getControlStatusMessage(control);
			}
		} else {
			status = super.getControlStatusMessage(control);
		}

		return (status);
	}

	/**
	 * The description is required only in add mode and the email address only when adding with
	 * notification on; the checkbox never blocks, and every other control defers to the
	 * superclass.
	 */
	protected boolean getControlHasRequiredInput(ConfiguredControl control) {
		boolean hasRequiredInput = true;

		if (control == descriptionControl_) {
			if (getAddMode()) {
				hasRequiredInput = super.getControlHasRequiredInput(control);
			}
		} else if (control == emailAddressControl_) {
			if (getAddMode() && getNotifyCustomer()) {
				hasRequiredInput = super.getControlHasRequiredInput(control);
			}
		} else if (control == notifyCustomerControl_) {
			hasRequiredInput = true;
		} else {
			hasRequiredInput = super.getControlHasRequiredInput(control);
		}

		return (hasRequiredInput);
	}

	/**
	 * Only the description, and only in add mode, can make the page dirty among these three
	 * fields; the checkbox and email address never do.
	 */
	protected boolean isControlDirty(ConfiguredControl control) {
		boolean isDirty = false;

		if (control == descriptionControl_) {
			if (getAddMode()) {
				isDirty = super.isControlDirty(control);
			}
		} else if (control == notifyCustomerControl_) {
			isDirty = false;
		} else if (control == emailAddressControl_) {
			isDirty = false;
		} else {
			isDirty = super.isControlDirty(control);
		}

		return (isDirty);
	}

	/**
	 * After firing the event, the description and checkbox are marked as out of add mode, so if
	 * the page is still in add mode at the next refresh both see a transition: the description
	 * text is cleared and the checkbox is unchecked, ready for another comment.
	 */
	protected void okPressed() {
		fireWidgetManagerEvent(new WidgetManagerEvent(EVENT_ID_CREATE_COMMENT,
				this));

		setControlAddMode(descriptionControl_, false);
		setControlAddMode(notifyCustomerControl_, false);

		setCurrentPageDirty(false);
		refreshCurrentPage();
	}

	/**
	 * Leaving add mode and refreshing hides the button bar and email area and makes the
	 * description read-only again, showing the selected comment's text if any.
	 */
	protected void cancelPressed() {
		setAddMode(false);

		setCurrentPageDirty(false);
		refreshCurrentPage();
	}

	/**
	 * Re-runs the current page's find, which replaces the order's comments through
	 * setSearchResult.
	 */
	protected void refreshPressed() {
		refreshCurrentPage();
	}

	/**
	 * Only the add mode property and the dirty flag change here; the controls pick up the new mode
	 * on their next refresh.
	 */
	protected void addPressed() {
		setAddMode(true);

		setCurrentPageDirty(true);
	}

	/**
	 * Null or disposed controls are skipped, so unregistered (null) fields can never match; the
	 * cancel button and unrecognised controls fall through to the superclass.
	 */
	public void refreshControl(ConfiguredControl control) {
		if (control != null && control.getControl() != null
				&& !control.getControl().isDisposed()) {
			if (control == buttonBarComposite_) {
				refreshButtonBarComposite();
			} else if (control == emailAreaComposite_) {
				refreshEmailAreaComposite();
			} else if (control == okControl_) {
				refreshOkControl();
			} else if (control == addCommentControl_) {
				refreshAddCommentControl();
			} else if (control == refreshControl_) {
				refreshRefreshControl();
			} else if (control == descriptionControl_) {
				refreshDescriptionControl();
			} else if (control == notifyCustomerControl_) {
				refreshNotifyCustomerControl();
			} else if (control == emailAddressControl_) {
				refreshEmailAddressControl();
			} else if (control == commentTable_) {
				refreshCommentTable();
			} else {
				super.refreshControl(control);
			}
		}
	}

	/**
	 * Visibility is changed only when it differs, avoiding needless relayout.
	 */
	private void refreshButtonBarComposite() {
		final Composite composite = (Composite) buttonBarComposite_
				.getControl();

		if (composite != null && !composite.isDisposed()) {
			final boolean visible = getAddMode();

			if (visible != composite.isVisible()) {
				composite.setVisible(visible);
			}
		}
	}

	private void refreshEmailAreaComposite() {
		final Composite composite = (Composite) emailAreaComposite_
				.getControl();

		if (composite != null && !composite.isDisposed()) {
			final boolean visible = getAddMode();

			if (visible != composite.isVisible()) {
				composite.setVisible(visible);
			}
		}
	}

	/**
	 * OK needs a non-empty description; with notification on, a valid email address is also
	 * required. A null result from the validator means valid.
	 */
	private void refreshOkControl() {
		// Example: description "Call back", notify on, email "" leaves OK disabled; with a
		// non-empty address the validator for the email control's type must also return null.
		final Button button = (Button) okControl_.getControl();

		if (button != null && !button.isDisposed()) {
			final String description = getDescription();
			boolean enabled = (description != null && description.length() > 0);

			if (getNotifyCustomer()) {
				final String address = getEmailAddress();
				final IValidator validator = ValidatorFactory
						.getValidator(emailAddressControl_.getValidatorType());

				enabled = (enabled && address != null && address.length() > 0 && validator
						.isValid(address) == null);
			}

			if (enabled != button.isEnabled()) {
				button.setEnabled(enabled);
			}
		}
	}

	/**
	 * Enabled only for a known customer, outside add mode, on an order that is not read-only.
	 */
	private void refreshAddCommentControl() {
		final Button button = (Button) addCommentControl_.getControl();

		if (button != null && !button.isDisposed()) {
			final boolean enabled = (checkCustomer() && !getAddMode() && !isOrderReadOnly());

			if (enabled != button.isEnabled()) {

				button.setEnabled(enabled);

				// When the button becomes enabled again, such as after OK or cancel, it is marked
				// to take focus and the current focus is marked invalid.
				if (enabled) {
					addCommentControl_.setSetFocus(true);

					setFocusInvalid();
				}
			}
		}
	}

	private void refreshRefreshControl() {
		final Button button = (Button) refreshControl_.getControl();

		if (button != null && !button.isDisposed()) {
			final boolean enabled = (checkCustomer() && !isOrderReadOnly());

			if (enabled != button.isEnabled()) {
				button.setEnabled(enabled);
			}
		}
	}

	/**
	 * The description is visible while adding or while a comment is selected, and editable only
	 * while adding.
	 */
	private void refreshDescriptionControl() {
		final Text text = (Text) descriptionControl_.getControl();

		if (text != null && !text.isDisposed()) {
			final boolean addMode = getAddMode();
			final boolean controlAddMode = getControlAddMode(descriptionControl_);

			final SalesContainerComment comment = getSelectedOrderComment();
			final boolean visible = (getAddMode() || comment != null);
			final boolean editable = getAddMode();

			// Outside add mode the text mirrors the selected comment's description, or an empty
			// string when nothing is selected; it is reset only when it differs.
			if (visible && !editable) {
				String description;

				if (comment != null) {
					description = comment.getDescription();
				} else {
					description = "";
				}

				if (!text.getText().equals(description)) {
					text.setText(description);
				}
			}

			// Focus is requested on the description whenever it becomes editable.
			if (editable != text.getEditable()) {
				text.setEditable(editable);
				descriptionControl_.setSetFocus(editable);
			}

			// A change of page add mode is detected against the control's stored flag. Dirtiness
			// is recomputed before the flag is updated, and on entering add mode the text is
			// cleared; that raises a modify event, so the description property becomes empty and
			// OK stays disabled until the user types.
			if (addMode != controlAddMode) {
				refreshControlDirty(descriptionControl_);

				setControlAddMode(descriptionControl_, addMode);

				if (addMode) {
					text.setText("");

					setFocusInvalid();
				}
			}

			if (visible != text.isVisible()) {
				text.setVisible(visible);
			}
		}
	}

	/**
	 * On entering add mode the checkbox is unchecked and the property is set explicitly, because
	 * setSelection on an SWT Button does not raise a selection event.
	 */
	private void refreshNotifyCustomerControl() {
		final Button button = (Button) notifyCustomerControl_.getControl();

		if (button != null && !button.isDisposed()) {
			final boolean addMode = getAddMode();
			final boolean controlAddMode = getControlAddMode(notifyCustomerControl_);

			if (addMode != controlAddMode) {
				setControlAddMode(notifyCustomerControl_, addMode);

				if (addMode) {
					button.setSelection(false);
					setNotifyCustomer(false);
				}
			}
		}
	}

	/**
	 * The email address field is enabled only while notification is on, and its dirty state is
	 * recomputed when that enablement changes.
	 */
	private void refreshEmailAddressControl() {
		final Text text = (Text) emailAddressControl_.getControl();

		if (text != null && !text.isDisposed()) {
			final boolean enabled = getNotifyCustomer();

			if (enabled != text.isEnabled()) {
				text.setEnabled(enabled);

				refreshControlDirty(emailAddressControl_);
			}

			final boolean addMode = getAddMode();
			final boolean controlAddMode = getControlAddMode(emailAddressControl_);

			// On an add mode transition the dirty state is recomputed before the stored flag is
			// updated, as for the description.
			if (addMode != controlAddMode) {
				refreshControlDirty(emailAddressControl_);

				setControlAddMode(emailAddressControl_, addMode);
			}
		}
	}

	/**
	 * The context menu items follow the same enablement rules as the refresh and add buttons; the
	 * superclass then refreshes the table contents.
	 */
	private void refreshCommentTable() {
		if (refreshMenuItem_ != null && !refreshMenuItem_.isDisposed()) {
			final boolean enabled = (checkCustomer() && !isOrderReadOnly());

			if (enabled != refreshMenuItem_.isEnabled()) {
				refreshMenuItem_.setEnabled(enabled);
			}
		}

		if (addCommentMenuItem_ != null && !addCommentMenuItem_.isDisposed()) {
			final boolean enabled = (checkCustomer() && !getAddMode() && !isOrderReadOnly());

			if (enabled != addCommentMenuItem_.isEnabled()) {
				addCommentMenuItem_.setEnabled(enabled);
			}
		}

		super.refreshControl(commentTable_);
	}

	/**
	 * Returns null until the description field has raised its first modify event.
	 */
	private String getDescription() {
		return ((String) getInputProperties().getData(
				PROP_ORDER_COMMENT_DESCRIPTION));
	}

	private void setDescription(String description) {
		getInputProperties().setData(PROP_ORDER_COMMENT_DESCRIPTION,
				description);
	}

	/**
	 * A missing value counts as false, so notification is off until the checkbox is first
	 * selected.
	 */
	private boolean getNotifyCustomer() {
		final Boolean notify = (Boolean) getInputProperties().getData(
				PROP_ORDER_COMMENT_NOTIFY_CUSTOMER);

		return (notify == null ? false : notify.booleanValue());
	}

	/**
	 * Package-visible and final so the anonymous listeners can call it.
	 */
	final void setNotifyCustomer(boolean customer) {
		getInputProperties().setData(PROP_ORDER_COMMENT_NOTIFY_CUSTOMER,
				customer ? Boolean.TRUE : Boolean.FALSE);
	}

	private String getEmailAddress() {
		return ((String) getInputProperties().getData(
				PROP_ORDER_COMMENT_EMAIL_ADDRESS));
	}

	private void setEmailAddress(String address) {
		getInputProperties().setData(PROP_ORDER_COMMENT_EMAIL_ADDRESS,
				address);
	}

	/**
	 * A missing value counts as false, so the page starts outside add mode.
	 */
	private boolean getAddMode() {
		final Boolean mode = (Boolean) getInputProperties().getData(
				PROP_ORDER_COMMENT_ADD_MODE);

		return (mode == null ? false : mode.booleanValue());
	}

	private void setAddMode(boolean mode) {
		getInputProperties().setData(PROP_ORDER_COMMENT_ADD_MODE,
				mode ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Defaults to false, so the first refresh while the page is in add mode is treated as a
	 * transition.
	 */
	private boolean getControlAddMode(ConfiguredControl control) {
		final Boolean mode = (Boolean) control.getData(
				PROP_ORDER_COMMENT_ADD_MODE);

		return (mode == null ? false : mode.booleanValue());
	}

	private void setControlAddMode(ConfiguredControl control, boolean mode) {
		control.setData(PROP_ORDER_COMMENT_ADD_MODE,
				mode ? Boolean.TRUE : Boolean.FALSE);
	}

	/**
	 * Null when no row is selected or after an empty selection event.
	 */
	private SalesContainerComment getSelectedOrderComment() {
		return ((SalesContainerComment) getInputProperties().getData(
				PROP_SELECTED_ORDER_COMMENT));
	}

	final void setSelectedOrderComment(SalesContainerComment comment) {
		getInputProperties().setData(PROP_SELECTED_ORDER_COMMENT,
				comment);
	}

	/**
	 * The order is read-only when the container's status equals "READ", ignoring case; with no
	 * container it is treated as editable.
	 */
	private boolean isOrderReadOnly() {
		boolean bReadOnly = false;

		SalesContainer container = getSalesContainer();
		if (container != null) {
			String status = container.getStatus();
			if (status.equalsIgnoreCase("READ")) {
				bReadOnly = true;
			}
		}

		return bReadOnly;
	}

	/**
	 * For a customer who is not anonymous, builds a case-sensitive criteria matching this
	 * container's id, plus the order, the active store id, the page's start index and page size;
	 * for an anonymous customer it returns null.
	 */
	protected TelesalesProperties getFindParameters() {
		final SalesContainer salesContainer = getSalesContainer();
		final Customer customer = salesContainer.getOrderingCustomer();
		final boolean anonymous = customer.isAnonymousCustomer();

		if (!anonymous) {
			FindCriteria criteria = new FindCriteria();
			criteria.setCaseSensitive(true);

			criteria.addElement("SalesContainerId",
					getSalesContainer().getContainerId());

			TelesalesProperties parms = new TelesalesProperties();
			// The container is cast to Order, so the find parameters assume the editor input
			// adapts to an Order.
			parms.put("order",
					(Order) getSalesContainer());
			parms.put("store.id", 
					TelesalesModelManager.getInstance().getActiveStore().getStoreId());
			parms.put("startIndex", new Integer(
					getSearchStartIndex()));
			parms
					.put("maxThreshold", new Integer(
							getMaxSearchThreshold()));
			parms.put("find.criteria", criteria);

			return (parms);
		} else {
			return null;
		}
	}

	/**
	 * Service request id used by the inherited find to fetch the order's comments.
	 */
	protected String getFindServiceRequestID() {
		return "com.ibm.commerce.telesales.findOrderComments";
	}

	/**
	 * The table is the control that displays the search results.
	 */
	protected ConfiguredControl getSearchResultControl() {
		return (commentTable_);
	}

	/**
	 * Replaces the order's comments with the results; a null or empty array leaves the order with
	 * no comments. Each element must be a SalesContainerComment.
	 */
	protected void setSearchResult(Object[] objects) {
		((Order) getSalesContainer()).clearComments();

		if (objects != null && objects.length > 0) {
			for (int i = 0; i < objects.length; i++) {
				SalesContainerComment entry = (SalesContainerComment) objects[i];

				((Order) getSalesContainer()).addComment(entry);
			}
		}
	}

	/**
	 * Fixed identifier for this page's manager.
	 */
	public String getUniqueIdentifier() {
		return ("ordercommentpage");
	}

	/**
	 * Page size comes from the "maxThresholdPerPage" input property, which must hold an Integer;
	 * when absent, the superclass value is used.
	 */
	protected int getMaxSearchThreshold() {
		final Object threshold = getInputProperties().getData(
				"maxThresholdPerPage");

		if (threshold != null) {
			return ((Integer) threshold).intValue();
		}

		return super.getMaxSearchThreshold();
	}

	/**
	 * Filled on first use in getSalesContainer and reused afterwards.
	 */
	static Class salesContainerClass; /* cached Class object */

	/**
	 * The checked ClassNotFoundException is turned into a NoClassDefFoundError, so the lookup can
	 * be used inside an expression without a try block.
	 */
	static Class classForName(String name) {
		try {
			return (Class.forName(name));
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
