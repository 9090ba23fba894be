package com.ibm.commerce.telesales.ui.impl.editors.tickler;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.Customer;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.Order;
import com.ibm.commerce.telesales.model.Quote;
import com.ibm.commerce.telesales.model.Return;
import com.ibm.commerce.telesales.model.SalesContainer;
import com.ibm.commerce.telesales.model.Store;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.model.TicklerReasonCode;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesActionFactory;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.editors.EditorWidgetManager;
import com.ibm.commerce.telesales.ui.editors.TelesalesConfigurableEditorPart;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.actions.FindCustomerAction;
import com.ibm.commerce.telesales.widgets.composites.ConfiguredComposite;
import com.ibm.commerce.telesales.widgets.controls.ConfiguredControl;
import com.ibm.commerce.telesales.widgets.managers.WidgetManagerInputProperties;
import com.ibm.commerce.telesales.widgets.swt.dialogs.DatePicker;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.commerce.telesales.widgets.swt.util.UIUtility;
import com.ibm.icu.util.Calendar;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class TicklerEditorWidgetManager extends EditorWidgetManager {

	/**
	 * Copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// WidgetManager type
	public static final String MANAGER_TYPE_TICKLER_EDITOR = "ticklerEditor"; //$NON-NLS-1$

	// WidgetManager input properties
	public static final String PROP_GROUP_TYPE = "groupType"; //$NON-NLS-1$
	public static final String PROP_COMPOSITE_TYPE = "compositeType"; //$NON-NLS-1$
	public static final String PROP_FIELD_TYPE = "fieldType"; //$NON-NLS-1$
	public static final String PROP_LABEL_TYPE = "labelType"; //$NON-NLS-1$

	public static final String PROP_TICKLER = "tickler"; //$NON-NLS-1$
	public static final String PROP_STORE = "store"; //$NON-NLS-1$
	public static final String PROP_TICKLER_RELATED_TO_OBJECT = "ticklerRelatedToObject"; //$NON-NLS-1$
	public static final String PROP_TICKLER_REMIND_ON_DATE = "ticklerRemindOnDate"; //$NON-NLS-1$
	public static final String PROP_TICKLER_REMIND_ON_HOUR = "ticklerRemindOnHour"; //$NON-NLS-1$
	public static final String PROP_TICKLER_REMIND_ON_MINUTE = "ticklerRemindOnMinute"; //$NON-NLS-1$
	public static final String PROP_REFRESH_TICKLER_REMIND_ON_DATE_COMPOSITE = "refreshTicklerRemindOnDateComposite"; //$NON-NLS-1$

	// Field types
	public static final String FIELD_TYPE_STORE_NAME = "storeName"; //$NON-NLS-1$
	public static final String FIELD_TYPE_TICKLER_RELATED_TO_OBJECT = "ticklerRelatedToObject"; //$NON-NLS-1$
	public static final String FIELD_TYPE_ASSIGN_TO = "assignTo"; //$NON-NLS-1$
	public static final String FIELD_TYPE_TICKLER_REASON = "ticklerReason"; //$NON-NLS-1$
	public static final String FIELD_TYPE_TICKLER_RELATED_TO_OBJECT_ID = "ticklerRelatedToObjectId"; //$NON-NLS-1$
	public static final String FIELD_TYPE_TICKLER_REMIND_ON_DATE = "ticklerRemindOnDate"; //$NON-NLS-1$
	public static final String FIELD_TYPE_TICKLER_REMIND_ON_MINUTE = "ticklerRemindOnMinute"; //$NON-NLS-1$

	// Group types
	public static final String GROUP_TYPE_TICKLER = "tickler"; //$NON-NLS-1$

	// Composite types
	public static final String COMPOSITE_TYPE_TICKLER_REMIND_ON_DATE = "ticklerRemindOnDate"; //$NON-NLS-1$

	// Button types
	public static final String BUTTON_TYPE_OPEN_RELATED_TO_OBJECT = "openRelatedToObject"; //$NON-NLS-1$
	public static final String BUTTON_TYPE_RECORD_NEW_ACTION = "recordNewAction"; //$NON-NLS-1$
	public static final String BUTTON_TYPE_FIND_STORE = "findStore"; //$NON-NLS-1$
	public static final String BUTTON_TYPE_FIND_RELATED_TO_OBJECT = "findRelatedToObject"; //$NON-NLS-1$
	public static final String BUTTON_TYPE_TICKLER_REMIND_ON_DATE_CALENDAR = "ticklerRemindOnDateCalendar"; //$NON-NLS-1$

	// Editor property for the tickler related "open object" button
	public static final String PROP_OPEN_RELATED_ACTION_CONTROL = "openRelatedActionButtonControl"; //$NON-NLS-1$

	/**
	 * Upper bound, exclusive, for a valid minute value: 0 to 59.
	 */
	private static final int MAX_MINUTES = 60;

	// Defined label types
	public static final String LABEL_TYPE_ASSIGN_TO = "assignTo"; //$NON-NLS-1$

	// Tickler Editor
	private TicklerEditor ticklerEditor_ = null;

	// Configured controls
	private ConfiguredControl storeNameControl_ = null;
	private ConfiguredControl openRelatedToObjectControl_ = null;
	private ConfiguredControl recordNewActionControl_ = null;
	private ConfiguredControl findStoreControl_ = null;
	private ConfiguredControl ticklerReasonControl_ = null;
	private ConfiguredControl ticklerRelatedToObjectIdControl_ = null;
	private ConfiguredControl findRelatedToObjectControl_ = null;
	// Remind on date fields and related fields
	private ConfiguredComposite ticklerRemindOnDateComposite_ = null;
	private ConfiguredControl ticklerRemindOnDateControl_ = null;
	private ConfiguredControl ticklerRemindOnDateCalendarControl_ = null;
	private ConfiguredControl ticklerRemindOnMinuteControl_ = null;

	// SelectionListeners
	private final SelectionListener openRelatedToObjectSelectionListener_ = new SelectionAdapter() {

		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		/**
		 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent event) {
			openRelatedToObjectPressed();
		}
	};

	private final SelectionListener recordNewActionSelectionListener_ = new SelectionAdapter() {

		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		/**
		 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent event) {
			recordNewActionPressed();
		}
	};

	private final SelectionListener findStoreSelectionListener_ = new SelectionAdapter() {

		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		/**
		 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent event) {
			findStorePressed();
		}
	};

	private final SelectionListener findRelatedToObjectSelectionListener_ = new SelectionAdapter() {

		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		/**
		 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent event) {
			findRelatedToObjectPressed();
		}
	};

	private final SelectionListener ticklerRemindOnDateCalendarSelectionListener_ = new SelectionAdapter() {

		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		/**
		 * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
		 */
		public void widgetSelected(SelectionEvent event) {
			ticklerRemindOnDateCalendarPressed();
		}
	};

	// Model listener
	private final IModelListener remindOnDateModelListener_ = new IModelListener() {

		public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

		/**
		 * @see com.ibm.commerce.telesales.model.IModelListener#modelChanged(com.ibm.commerce.telesales.model.ModelObjectChangedEvent)
		 */
		public void modelChanged(ModelObjectChangedEvent event) {
			// Reacts either to a change of the remind-on date property or to any change on the
			// input properties, and copies the date into the text field. The text is only set when
			// it differs, so typing in the field is not overwritten with the same value.
			if (PROP_TICKLER_REMIND_ON_DATE.equals(event.getPropertyName()) || event.getParentModelObject() == getInputProperties()) {
				String remindOnDate = (String) getInputProperties().getData(PROP_TICKLER_REMIND_ON_DATE, ""); //$NON-NLS-1$

				// This listener is registered only after the remind-on date control is stored and
				// is removed when that control is disposed, so the control is set while it runs.
				Text text = (Text) ticklerRemindOnDateControl_.getControl();

				if (!remindOnDate.equals(text.getText())) {
					text.setText(remindOnDate);
				}
			}
		}
	};

	/**
	 * Create a TicklerEditor Widget Manager and set its type.
	 */
	public TicklerEditorWidgetManager() {
		setManagerType(MANAGER_TYPE_TICKLER_EDITOR);
	}

	/**
	 * Initialize the WidgetManager.
	 *
	 * @see com.ibm.commerce.telesales.widgets.managers.WidgetManager#init(ConfiguredComposite, WidgetManagerInputProperties)
	 */
	public void init(ConfiguredComposite rootComposite, WidgetManagerInputProperties inputProperties) {
		super.init(rootComposite, inputProperties);

		// The editor is only kept when it is a TicklerEditor; otherwise the open and record
		// buttons do nothing.
		if ((Object) getEditor() instanceof TicklerEditor)
			ticklerEditor_ = (TicklerEditor) (Object) getEditor();
	}

	/**
	 * Dispose of any resources managed by this manager.
	 *
	 * @see com.ibm.commerce.telesales.widgets.managers.WidgetManager#dispose()
	 */
	public void dispose() {
		// Each dispose helper removes its listener only from a button that still exists and is not
		// disposed, then drops the reference.
		ticklerEditor_ = null;

		storeNameControl_ = null;

		// Dispose of TicklerRelatedToObject fields
		disposeOpenRelatedToObjectControl();

		disposeRecordNewActionControl();

		disposeFindStoreControl();

		disposeFindRelatedToObjectControl();

		// Dispose of RemindOnDate fields
		disposeTicklerRemindOnDateControl();
		disposeTicklerRemindOnDateCalendarControl();

		ticklerReasonControl_ = null;
		ticklerRelatedToObjectIdControl_ = null;
		ticklerRemindOnMinuteControl_ = null;
		ticklerRemindOnDateComposite_ = null;

		super.dispose();
	}

	/**
	 * Initialize the ConfiguredControl.
	 *
	 * @see com.ibm.commerce.telesales.widgets.managers.WidgetManager#initControl(com.ibm.commerce.telesales.widgets.manager.ConfiguredControl)
	 */
	public void initControl(ConfiguredControl configuredControl) {
		// Ignore controls for different WidgetManager types.
		if (configuredControl != null && configuredControl.getManagerType().equals(getManagerType())) {
			// Controls are matched by the first configured property that applies, in this order; a
			// control with several type properties is only set up for the first match.
			String buttonType = (String) configuredControl.getProperty("buttonType"); //$NON-NLS-1$
			String groupType = (String) configuredControl.getProperty(PROP_GROUP_TYPE);
			String compositeType = (String) configuredControl.getProperty(PROP_COMPOSITE_TYPE);
			String fieldType = (String) configuredControl.getProperty(PROP_FIELD_TYPE);
			String labelType = (String) configuredControl.getProperty(PROP_LABEL_TYPE);

			if (GROUP_TYPE_TICKLER.equals(groupType)) {
				initTicklerGroup(configuredControl);
			} else if (FIELD_TYPE_STORE_NAME.equals(fieldType)) {
				initStoreNameControl(configuredControl);
			} else if (FIELD_TYPE_TICKLER_RELATED_TO_OBJECT.equals(fieldType)) {
				initRelatedToObjectControl(configuredControl);
			} else if (BUTTON_TYPE_OPEN_RELATED_TO_OBJECT.equals(buttonType)) {
				initOpenRelatedToObjectControl(configuredControl);
			} else if (LABEL_TYPE_ASSIGN_TO.equals(labelType)) {
				initAssignToLabel(configuredControl);
			} else if (FIELD_TYPE_ASSIGN_TO.equals(fieldType)) {
				initAssignToField(configuredControl);
			} else if (BUTTON_TYPE_RECORD_NEW_ACTION.equals(buttonType)) {
				initRecordNewActionControl(configuredControl);
			} else if (BUTTON_TYPE_FIND_STORE.equals(buttonType)) {
				initFindStoreControl(configuredControl);
			} else if (FIELD_TYPE_TICKLER_REASON.equals(fieldType)) {
				initTicklerReasonControl(configuredControl);
			} else if (FIELD_TYPE_TICKLER_RELATED_TO_OBJECT_ID.equals(fieldType)) {
				initTicklerRelatedToObjectIdControl(configuredControl);
			} else if (BUTTON_TYPE_FIND_RELATED_TO_OBJECT.equals(buttonType)) {
				initFindRelatedToObjectControl(configuredControl);
			} else if (COMPOSITE_TYPE_TICKLER_REMIND_ON_DATE.equals(compositeType)) {
				initTicklerRemindOnDateComposite(configuredControl);
			} else if (FIELD_TYPE_TICKLER_REMIND_ON_DATE.equals(fieldType)) {
				initTicklerRemindOnDateControl(configuredControl);
			} else if (BUTTON_TYPE_TICKLER_REMIND_ON_DATE_CALENDAR.equals(buttonType)) {
				initTicklerRemindOnDateCalendarControl(configuredControl);
			} else if (FIELD_TYPE_TICKLER_REMIND_ON_MINUTE.equals(fieldType)) {
				initTicklerRemindOnMinuteControl(configuredControl);
			}
		}

		// The superclass is always called, including for controls of other manager types.
		super.initControl(configuredControl);
	}

	/**
	 * Initialize the tickler group.
	 *
	 * @param configuredControl
	 */
	private void initTicklerGroup(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Group) {
			Group group = (Group) configuredControl.getControl();
			// The group title includes the tickler id, so a tickler must be present in the input
			// properties when the group is created.
			group.setText(Resources.format("TicklerEditorPage.ticklerId", getTickler().getTicklerId())); //$NON-NLS-1$
		}
	}

	/**
	 * Initialize the store name control.
	 *
	 * @param configuredControl
	 */
	private void initStoreNameControl(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Text) {
			storeNameControl_ = configuredControl;
		}
	}

	/**
	 * Initialize the "related to" object control, which is a read-only text
	 * display.
	 *
	 * @param configuredControl
	 */
	private void initRelatedToObjectControl(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Text) {
			Text readOnlyText = (Text) configuredControl.getControl();

			Tickler tickler = getTickler();
			String ticklerRelatedToType = tickler.getActionObjectType();
			String ticklerRelatedToText = null;

			// The related-to text is a localized type label and the object id joined by " - "; for
			// customers the logon id is preferred over the raw id when present. An unknown type
			// shows its raw type string instead of a label.
			if (ticklerRelatedToType.compareTo("USER") == 0) { //$NON-NLS-1$
				if (tickler.getCustomerLogonId() != null) {
					ticklerRelatedToText = new StringBuffer().append(Resources.getString("TicklerEditorPage.ticklerRelatedToTypeUser")).append(" - ").append(tickler.getCustomerLogonId()).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				} else {
					ticklerRelatedToText = new StringBuffer().append(Resources.getString("TicklerEditorPage.ticklerRelatedToTypeUser")).append(" - ").append(tickler.getActionObjectId()).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
			} else if (ticklerRelatedToType.compareTo("ORDER") == 0) { //$NON-NLS-1$
				ticklerRelatedToText = new StringBuffer().append(Resources.getString("TicklerEditorPage.ticklerRelatedToTypeOrder")).append(" - ").append(tickler.getActionObjectId()).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} else if (ticklerRelatedToType.compareTo("QUOTE") == 0) { //$NON-NLS-1$
				ticklerRelatedToText = new StringBuffer().append(Resources.getString("TicklerEditorPage.ticklerRelatedToTypeQuote")).append(" - ").append(tickler.getActionObjectId()).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} else if (ticklerRelatedToType.compareTo("RMA") == 0) { //$NON-NLS-1$
				ticklerRelatedToText = new StringBuffer().append(Resources.getString("TicklerEditorPage.ticklerRelatedToTypeRMA")).append(" - ").append(tickler.getActionObjectId()).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			} else {
				ticklerRelatedToText = new StringBuffer().append(tickler.getActionObjectType()).append(" - ").append(tickler.getActionObjectId()).toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}

			readOnlyText.setText(ticklerRelatedToText);
		}
	}

	/**
	 * Initialize the "open" control for the tickler.
	 *
	 * @param configuredControl
	 */
	private void initOpenRelatedToObjectControl(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Button) {
			Button button = (Button) configuredControl.getControl();
			button.addSelectionListener(openRelatedToObjectSelectionListener_);

			// Save a reference to the control
			openRelatedToObjectControl_ = configuredControl;

			String ticklerRelatedToType = getTickler().getActionObjectType();

			// The open button is published in the input properties so other parts of the editor
			// can reach it.
			getInputProperties().setData(PROP_OPEN_RELATED_ACTION_CONTROL, button);

			button.setToolTipText(Resources.getString("TicklerEditorPage.ticklerRelatedToTooltip")); //$NON-NLS-1$

			if (ticklerRelatedToType.compareTo("USER") == 0) { //$NON-NLS-1$
				button.setImage(TelesalesImages.getImage("_IMG_ELC_EDIT_CUSTOMER")); //$NON-NLS-1$
				button.setToolTipText(Resources.getString("TicklerEditorPage.ticklerRelatedToTypeUserOpenTooltip")); //$NON-NLS-1$
			} else if (ticklerRelatedToType.compareTo("ORDER") == 0) { //$NON-NLS-1$
				button.setImage(TelesalesImages.getImage("_IMG_ELC_EDIT_ORDER")); //$NON-NLS-1$
				button.setToolTipText(Resources.getString("TicklerEditorPage.ticklerRelatedToTypeOrderOpenTooltip")); //$NON-NLS-1$
			} else if (ticklerRelatedToType.compareTo("QUOTE") == 0) { //$NON-NLS-1$
				button.setImage(TelesalesImages.getImage("_IMG_ELC_EDIT_QUOTE")); //$NON-NLS-1$
				button.setToolTipText(Resources.getString("TicklerEditorPage.ticklerRelatedToTypeQuoteOpenTooltip")); //$NON-NLS-1$
			} else if (ticklerRelatedToType.compareTo("RMA") == 0) { //$NON-NLS-1$
				button.setImage(TelesalesImages.getImage("_IMG_ELC_EDIT_RMA")); //$NON-NLS-1$
				button.setToolTipText(Resources.getString("TicklerEditorPage.ticklerRelatedToTypeRMAOpenTooltip")); //$NON-NLS-1$
			} else {
				// Unknown type: use the customer defaults and hide the button.
				button.setImage(TelesalesImages.getImage("_IMG_ELC_EDIT_CUSTOMER")); //$NON-NLS-1$
				button.setToolTipText(Resources.getString("TicklerEditorPage.ticklerRelatedToTypeUserOpenTooltip")); //$NON-NLS-1$
				button.setVisible(false);
			}

			// The button is only enabled when the tickler's related object was found.
			button.setEnabled(getTickler().isActionObjectFound());
		}
	}

	/**
	 * Dispose of the "open action" control.
	 */
	private void disposeOpenRelatedToObjectControl() {
		if (openRelatedToObjectControl_ != null) {
			Button button = (Button) openRelatedToObjectControl_.getControl();
			if (button != null && !button.isDisposed()) {
				button.removeSelectionListener(openRelatedToObjectSelectionListener_);
			}

			openRelatedToObjectControl_ = null;
		}
	}

	/**
	 * Initialize the label for an "assign to" field.
	 *
	 * @param configuredControl
	 */
	private void initAssignToLabel(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Label) {
			Label label = (Label) configuredControl.getControl();
			String responsibleRoleId = getTickler().getResponsibleRoleId();
			// A non-empty role id switches the label to the role wording, matching the role-first
			// order used by initAssignToField.
			if (responsibleRoleId != null && responsibleRoleId.length() > 0) {
				label.setText(Resources.getString("TicklerEditorPage.ticklerAssignToRole")); //$NON-NLS-1$
			} else {
				label.setText(Resources.getString("TicklerEditorPage.ticklerAssignTo")); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Initialize the "assign to" field, which is a read-only text display.
	 *
	 * @param configuredControl
	 */
	private void initAssignToField(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Text) {
			Text readOnlyText = (Text) configuredControl.getControl();

			Tickler tickler = getTickler();

			// Assign to role if it exists.
			if (tickler.getResponsibleRoleId() != null && tickler.getResponsibleRoleId().length() > 0) {
				readOnlyText.setText(tickler.getResponsibleRoleName());
			}
			// Assign to rep if it exists.
			else if (tickler.getResponsibleUserLogonId() != null && tickler.getResponsibleUserLogonId().length() > 0) {
				readOnlyText.setText(tickler.getResponsibleUserLogonId());
			}
			// Assign to team
			else if (tickler.getResponsibleTeamName() != null && tickler.getResponsibleTeamName().length() > 0) {
				readOnlyText.setText(tickler.getResponsibleTeamName());
			}
			// Assign to member
			else if (tickler.getResponsibleMemberId() != null && tickler.getResponsibleMemberId().length() > 0) {
				readOnlyText.setText(tickler.getResponsibleMemberId());
			}
			// Otherwise clear field.
			else {
				readOnlyText.setText(""); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Initialize the "record new action" control for the tickler.
	 *
	 * @param configuredControl
	 */
	private void initRecordNewActionControl(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Button) {
			Button button = (Button) configuredControl.getControl();
			button.addSelectionListener(recordNewActionSelectionListener_);

			// Save a reference to the control
			recordNewActionControl_ = configuredControl;
		}
	}

	/**
	 * Dispose of the "record new action" control.
	 */
	private void disposeRecordNewActionControl() {
		if (recordNewActionControl_ != null) {
			Button button = (Button) recordNewActionControl_.getControl();
			if (button != null && !button.isDisposed()) {
				button.removeSelectionListener(recordNewActionSelectionListener_);
			}

			recordNewActionControl_ = null;
		}
	}

	/**
	 * Initialize the "find store" control.
	 *
	 * @param configuredControl
	 */
	private void initFindStoreControl(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Button) {
			Button button = (Button) configuredControl.getControl();
			button.addSelectionListener(findStoreSelectionListener_);

			// Save a reference to the control
			findStoreControl_ = configuredControl;
		}
	}

	/**
	 * Dispose of the "find store" control.
	 */
	private void disposeFindStoreControl() {
		if (findStoreControl_ != null) {
			Button button = (Button) findStoreControl_.getControl();
			if (button != null && !button.isDisposed()) {
				button.removeSelectionListener(findStoreSelectionListener_);
			}

			findStoreControl_ = null;
		}
	}

	/**
	 * Initialize the tickler reason control.
	 *
	 * @param configuredControl
	 */
	private void initTicklerReasonControl(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Combo) {
			ticklerReasonControl_ = configuredControl;
		}
	}

	/**
	 * Initialize the tickler "related to object id" control.
	 *
	 * @param configuredControl
	 */
	private void initTicklerRelatedToObjectIdControl(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Text) {
			ticklerRelatedToObjectIdControl_ = configuredControl;
		}
	}

	/**
	 * Initialize the "find" control for the tickler related-to 
	 * object.
	 *
	 * @param configuredControl
	 */
	private void initFindRelatedToObjectControl(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Button) {
			Button button = (Button) configuredControl.getControl();
			button.addSelectionListener(findRelatedToObjectSelectionListener_);

			// Save a reference to the control
			findRelatedToObjectControl_ = configuredControl;
		}
	}

	/**
	 * Dispose of the "find related to object" control.
	 */
	private void disposeFindRelatedToObjectControl() {
		if (findRelatedToObjectControl_ != null) {
			Button button = (Button) findRelatedToObjectControl_.getControl();
			if (button != null && !button.isDisposed()) {
				button.removeSelectionListener(findRelatedToObjectSelectionListener_);
			}

			findRelatedToObjectControl_ = null;
		}
	}

	/**
	 * Initialize the "remind on date" composite.
	 *
	 * @param configuredControl
	 */
	private void initTicklerRemindOnDateComposite(ConfiguredControl configuredControl) {
		if (configuredControl instanceof ConfiguredComposite) {
			ticklerRemindOnDateComposite_ = (ConfiguredComposite) configuredControl;
		}
	}

	/**
	 * Initialize the tickler "remind on date" control.
	 *
	 * @param configuredControl
	 */
	private void initTicklerRemindOnDateControl(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Text) {
			ticklerRemindOnDateControl_ = configuredControl;

			// Add a model listener to see when the remindOnDate has changed.
			getInputProperties().addModelListener(remindOnDateModelListener_);
		}
	}

	/**
	 * Dispose of the tickler "remind on date" control.
	 */
	private void disposeTicklerRemindOnDateControl() {
		if (ticklerRemindOnDateControl_ != null) {
			ticklerRemindOnDateControl_ = null;

			// Remove model listener
			getInputProperties().removeModelListener(remindOnDateModelListener_);
		}
	}

	/**
	 * Initialize the tickler "remind on date" calendar control.
	 *
	 * @param configuredControl
	 */
	private void initTicklerRemindOnDateCalendarControl(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Button) {
			Button button = (Button) configuredControl.getControl();
			button.addSelectionListener(ticklerRemindOnDateCalendarSelectionListener_);

			ticklerRemindOnDateCalendarControl_ = configuredControl;
		}
	}

	/**
	 * Dispose of the tickler "remind on date" calendar control.
	 */
	private void disposeTicklerRemindOnDateCalendarControl() {
		if (ticklerRemindOnDateCalendarControl_ != null) {
			Button button = (Button) ticklerRemindOnDateCalendarControl_.getControl();
			if (button != null && !button.isDisposed()) {
				button.removeSelectionListener(ticklerRemindOnDateCalendarSelectionListener_);
			}

			ticklerRemindOnDateCalendarControl_ = null;
		}
	}

	/**
	 * Initialize the tickler "remind on minute" control.
	 *
	 * @param configuredControl
	 */
	private void initTicklerRemindOnMinuteControl(ConfiguredControl configuredControl) {
		if (configuredControl.getControl() instanceof Combo) {
			ticklerRemindOnMinuteControl_ = configuredControl;
		}
	}

	/**
	 * Refresh the configured control.
	 *
	 * @param configuredControl
	 */
	public void refreshControl(ConfiguredControl configuredControl) {
		if (configuredControl == ticklerReasonControl_) {
			refreshTicklerReasonControl();
		} else if (configuredControl == ticklerRelatedToObjectIdControl_) {
			refreshTicklerRelatedToObjectIdControl();
		} else if (configuredControl == findRelatedToObjectControl_) {
			refreshFindRelatedToObjectControl();
		} else if (configuredControl == ticklerRemindOnDateComposite_) {
			refreshTicklerRemindOnDateComposite();
		} else {
			super.refreshControl(configuredControl);
		}
	}

	/**
	 * Refresh the tickler reason combo.
	 */
	private void refreshTicklerReasonControl() {
		// Reason codes are reloaded only when the store instance changes; the store last used is
		// kept on the control for comparison.
		Combo combo = (Combo) ticklerReasonControl_.getControl();
		if (combo != null && !combo.isDisposed()) {
			Store store = getStore();

			// Check to see if store change.
			Store currentStore = (Store) ticklerReasonControl_.getData(PROP_STORE);
			if (store != currentStore) {
				// Update the store value.
				ticklerReasonControl_.setProperty(PROP_STORE, store);

				// Update tickler reason codes for the new store.
				String[] items = null;

				if (store != null) {
					TicklerReasonCode[] reasonCodes = store.getTicklerReasonCodes();
					items = new String[reasonCodes.length];
					for (int i = 0; i < reasonCodes.length; i++) {
						items[i] = reasonCodes[i].getReasonDescription();
						// Each reason description is used as a key on the combo to its reason id,
						// so two codes with the same description share one key and the later id
						// wins.
						combo.setData(items[i], reasonCodes[i].getTicklerReasonId());
					}
				} else {
					// With no store the combo is emptied.
					items = new String[0];
				}

				// Update combo.
				combo.setItems(items);
			}
		}
	}

	/**
	 * Refresh the "related to object" id field.
	 */
	private void refreshTicklerRelatedToObjectIdControl() {
		Text text = (Text) ticklerRelatedToObjectIdControl_.getControl();
		if (text != null && !text.isDisposed()) {
			// Check to see if any of the model values have changed.
			Object actionObjectType = getTickler().getData("actionObjectType"); //$NON-NLS-1$
			Object currentActionObjectType = ticklerRelatedToObjectIdControl_.getData("actionObjectType"); //$NON-NLS-1$

			Object relatedToObject = getRelatedToObject();
			Object currentRelatedToObject = ticklerRelatedToObjectIdControl_.getData(PROP_TICKLER_RELATED_TO_OBJECT);

			Store store = getStore();
			Object currentStore = ticklerRelatedToObjectIdControl_.getData(PROP_STORE);

			// Recomputation runs only when the action object type, related object or store differs
			// by identity from the values stored on the control at the last refresh; these are
			// saved further down for the next comparison.
			if ((actionObjectType != currentActionObjectType) || (relatedToObject != currentRelatedToObject) || (store != currentStore)) {
				// Check to see if the relation object is in scope of the active store.
				Store activeStore = TelesalesModelManager.getInstance().getActiveStore();
				
				// When the related object does not match the action object type, the active object
				// of the matching kind is taken, but only when the tickler's store is the active
				// store; otherwise nothing valid is in scope and the relation is cleared.
				if ("USER".equals(actionObjectType) && !(relatedToObject instanceof Customer)) { //$NON-NLS-1$
					if (store == activeStore) {
						// Use the active customer as the related object.
						relatedToObject = TelesalesModelManager.getInstance().getActiveCustomer();
					} else {
						// The new store is different, so the related object
						// will be out of scope with the new store
						relatedToObject = null;
					}
				} else if ("ORDER".equals(actionObjectType) && !(relatedToObject instanceof Order)) { //$NON-NLS-1$
					if (store == activeStore) {
						// Use the active order as the related object.
						SalesContainer sale = TelesalesModelManager.getInstance().getActiveSalesContainer();
						// The active sales container may be either an order or a quote, so it is
						// only used when its type matches.
						relatedToObject = (sale instanceof Order) ? sale : null;
					} else {
						// The new store is different, so the related object
						// will be out of scope with the new store
						relatedToObject = null;
					}
				} else if ("QUOTE".equals(actionObjectType) && !(relatedToObject instanceof Quote)) { //$NON-NLS-1$
					if (store == activeStore) {
						// Use the active quote as the related object.
						SalesContainer sale = TelesalesModelManager.getInstance().getActiveSalesContainer();
						relatedToObject = (sale instanceof Quote) ? sale : null;
					} else {
						// The new store is different, so the related object
						// will be out of scope with the new store
						relatedToObject = null;
					}
				} else if ("RMA".equals(actionObjectType) && !(relatedToObject instanceof Return)) { //$NON-NLS-1$
					if (store == activeStore) {
						// Use the active return as the related object.
						relatedToObject = TelesalesModelManager.getInstance().getActiveReturn();
					} else {
						// The new store is different, so the related object
						// will be out of scope with the new store
						relatedToObject = null;
					}
				}

				String id = ""; //$NON-NLS-1$

				// The id shown is empty unless the related object belongs to the tickler's store,
				// so an object from another store is kept but displays no id.
				if (relatedToObject instanceof Order) {
					Order order = (Order) relatedToObject;					
					if (store != null && store.getStoreId().equals(order.getStoreId())) {
						id = ((Order) relatedToObject).getContainerId();
					}
				} else if (relatedToObject instanceof Quote) {
					Quote quote = (Quote) relatedToObject;					
					if (store != null && store.getStoreId().equals(quote.getStoreId())) {
						id = ((Quote) relatedToObject).getContainerId();
					}
				} else if (relatedToObject instanceof Customer) {
					Customer customer = (Customer) relatedToObject;					
					if (store != null && store.getStoreId().equals(customer.getStoreId())) {
						id = ((Customer) relatedToObject).getUsername();
					}
				} else if (relatedToObject instanceof Return) {
					Return rma = (Return) relatedToObject;					
					if (store != null && store.getStoreId().equals(rma.getStoreId())) {
						id = ((Return) relatedToObject).getRmaId();
					}
				}
				
				// Update the related object in the input properties
				setRelatedToObject(relatedToObject);

				// Remember the values used for this refresh
				ticklerRelatedToObjectIdControl_.setProperty(PROP_STORE, store);
				ticklerRelatedToObjectIdControl_.setProperty(PROP_TICKLER_RELATED_TO_OBJECT, relatedToObject);
				ticklerRelatedToObjectIdControl_.setProperty("actionObjectType", actionObjectType); //$NON-NLS-1$

				text.setText(id);

				// Update the assigned reps and teams.
				refreshAssignedReps();
				refreshAssignedTeams();
			}
		}
	}

	/**
	 * Refresh the "find related to object" control.
	 */
	private void refreshFindRelatedToObjectControl() {
		Button button = (Button) findRelatedToObjectControl_.getControl();

		if (button != null && !button.isDisposed()) {
			// Default values if no store or tickler exists.
			boolean visible = false;
			Image image = TelesalesImages.getImage("_IMG_ELC_FIND_CUSTOMER"); //$NON-NLS-1$
			String tooltip = Resources.getString("TicklerEditorPage.ticklerRelatedToTypeUserFindTooltip"); //$NON-NLS-1$

			Store store = getStore();
			Tickler tickler = getTickler();
			if (store != null && tickler != null) {
				String actionObjectType = tickler.getActionObjectType();
				
				if ("USER".equals(actionObjectType)) { //$NON-NLS-1$
					visible = true;
				} else if ("ORDER".equals(actionObjectType)) { //$NON-NLS-1$
					visible = true;
					image = TelesalesImages.getImage("_IMG_ELC_FIND_ORDER"); //$NON-NLS-1$
					tooltip = Resources.getString("TicklerEditorPage.ticklerRelatedToTypeOrderFindTooltip"); //$NON-NLS-1$
				} else if ("QUOTE".equals(actionObjectType)) { //$NON-NLS-1$
					visible = true;
					image = TelesalesImages.getImage("_IMG_ELC_FIND_QUOTE"); //$NON-NLS-1$
					tooltip = Resources.getString("TicklerEditorPage.ticklerRelatedToTypeQuoteFindTooltip"); //$NON-NLS-1$
				} else if ("RMA".equals(actionObjectType)) { //$NON-NLS-1$
					visible = true;
					image = TelesalesImages.getImage("_IMG_ELC_FIND_RMA"); //$NON-NLS-1$
					tooltip = Resources.getString("TicklerEditorPage.ticklerRelatedToTypeRMAFindTooltip"); //$NON-NLS-1$
				}
			}
						
			// Each property is set only when it differs, avoiding needless widget updates on every
			// refresh.
			if (button.isVisible() != visible) {
				button.setVisible(visible);
			}

			// Images are compared by identity, which relies on TelesalesImages returning the same
			// instance for the same key.
			if (button.getImage() != image) {
				button.setImage(image);
			}

			if (!tooltip.equals(button.getToolTipText())) {
				button.setToolTipText(tooltip);
			}
		}
	}

	/**
	 * Refresh the "remind on date" composite.
	 */
	private void refreshTicklerRemindOnDateComposite() {
		// Check to see if the composite needs to be refreshed:
		// - refresh flag set
		// - the date, hour, or minute fields have changed
		Boolean refreshRequiredBoolean = (Boolean) getInputProperties().getData(PROP_REFRESH_TICKLER_REMIND_ON_DATE_COMPOSITE);
		// A missing refresh flag counts as false; the flag is only set to TRUE by okPressed when
		// it rejects the input.
		boolean refreshRequired = (refreshRequiredBoolean != null) ? refreshRequiredBoolean.booleanValue() : false;

		Object date = getInputProperties().getData(PROP_TICKLER_REMIND_ON_DATE, ""); //$NON-NLS-1$
		Object currentDate = ticklerRemindOnDateComposite_.getData(PROP_TICKLER_REMIND_ON_DATE, ""); //$NON-NLS-1$
		
		Object hour = getInputProperties().getData(PROP_TICKLER_REMIND_ON_HOUR, ""); //$NON-NLS-1$
		Object currentHour = ticklerRemindOnDateComposite_.getData(PROP_TICKLER_REMIND_ON_HOUR, ""); //$NON-NLS-1$
		
		Object minute = getInputProperties().getData(PROP_TICKLER_REMIND_ON_MINUTE, ""); //$NON-NLS-1$
		Object currentMinute = ticklerRemindOnDateComposite_.getData(PROP_TICKLER_REMIND_ON_MINUTE, ""); //$NON-NLS-1$

		// The composite keeps the last date, hour and minute it processed as its own data; any
		// difference from the input properties forces a recompute of the next tickle date and the
		// validation state.
		refreshRequired = refreshRequired || !date.equals(currentDate);
		refreshRequired = refreshRequired || !hour.equals(currentHour);
		refreshRequired = refreshRequired || !minute.equals(currentMinute);
		
		if (refreshRequired) {
			// Reset the refresh flag, save the new date, hour, and minute			
			// values, and update the next tickler date.		
			getInputProperties().setData(PROP_REFRESH_TICKLER_REMIND_ON_DATE_COMPOSITE, null);
			ticklerRemindOnDateComposite_.setData(PROP_TICKLER_REMIND_ON_DATE, date);
			ticklerRemindOnDateComposite_.setData(PROP_TICKLER_REMIND_ON_HOUR, hour);
			ticklerRemindOnDateComposite_.setData(PROP_TICKLER_REMIND_ON_MINUTE, minute);

			Date remindOnTime = null;
			// An unparsable date or time is treated the same as no date here, leaving the next
			// tickle date null; the error is reported through getControlStatusMessage instead.
			try {				
				remindOnTime = getTicklerRemindOnTime();
			} catch (Exception e) {
				remindOnTime = null;
			}
			
			String nextTicklerDate = null;
			if (remindOnTime != null) {
				DateFormat dfDateTime = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Globalization.getLocale());
				nextTicklerDate = dfDateTime.format(remindOnTime);
			}
			
			// This formatted value is what isControlDirty compares against the tickler's own next
			// tickle date, so it must use the same short date-time style as saveControl.
			ticklerRemindOnDateComposite_.setData("nextTickleDate", nextTicklerDate); //$NON-NLS-1$
			
			// In addition, check to see if the input fields are valid and
			// update the controls state if necessary.
			ticklerRemindOnDateComposite_.setDirty(isControlDirty(ticklerRemindOnDateComposite_));
			ticklerRemindOnDateComposite_.setHasRequiredInput(getControlHasRequiredInput(ticklerRemindOnDateComposite_));
			ticklerRemindOnDateComposite_.setStatusMessage(getControlStatusMessage(ticklerRemindOnDateComposite_));
		}
	}

	/**
	 * Returns true if the control has unsaved input.
	 *
	 * @param configuredControl
	 * @return true if the control has unsaved input.
	 */
	protected boolean isControlDirty(ConfiguredControl configuredControl) {
		boolean isDirty = false;

		if (configuredControl == ticklerRemindOnDateComposite_) {
			// Compare the value of the next tickler date which is the result of
			// the input properties to the value in the tickler.
			String newNextTicklerDate = (String) ticklerRemindOnDateComposite_.getData("nextTickleDate", ""); //$NON-NLS-1$ //$NON-NLS-2$
			String currentNextTicklerDate = (String) getTickler().getData("nextTickleDate", ""); //$NON-NLS-1$ //$NON-NLS-2$

			isDirty = !newNextTicklerDate.equals(currentNextTicklerDate);
		}

		// The superclass is only consulted when the tickler-specific comparison finds no change,
		// so either source can mark the control dirty.
		if (!isDirty) {
			// Call the superclass method to determine state, allowing
			// configured properties to be utilized.
			isDirty = super.isControlDirty(configuredControl);
		}

		return isDirty;
	}

	/**
	 * Returns true if the control has required input.
	 *
	 * @param configuredControl
	 * @return true if the control has required input.
	 */
	protected boolean getControlHasRequiredInput(ConfiguredControl configuredControl) {
		boolean hasRequiredInput = true;

		// A remind-on time that cannot be parsed, or one earlier than now, counts as missing
		// required input; an empty date (null time) is accepted here.
		if (configuredControl == ticklerRemindOnDateComposite_) {
			Date remindOnTime = null;
			try {				
				remindOnTime = getTicklerRemindOnTime();				
			} catch (Exception e) {
				hasRequiredInput = false;
			}
			
			// The comparison uses the current clock, so a value that was valid when entered can
			// become invalid while the editor stays open.
			if (remindOnTime != null) {
				Date currentTime = new Date();
				if (remindOnTime.before(currentTime)) {
					hasRequiredInput = false;
				}
			}
		}
		else if (configuredControl == ticklerRemindOnMinuteControl_) {
			Combo combo = (Combo) ticklerRemindOnMinuteControl_.getControl();
			
			String minutes = combo.getText().trim();			
			// An empty minute field is accepted; only a non-numeric value or one outside 0 to 59
			// fails. For example "45" passes, "60" and "-1" fail.
			if (minutes != null && minutes.length() > 0) {
				try {
					int minVal = Integer.parseInt(minutes);
					hasRequiredInput = (minVal >= 0 && minVal < MAX_MINUTES);
				} catch (NumberFormatException e) {
					hasRequiredInput = false;
				}	
			}
		}

		if (hasRequiredInput) {
			// Call the superclass method to determine state, allowing
			// configured properties to be utilized.
			hasRequiredInput = super.getControlHasRequiredInput(configuredControl);
		}

		return hasRequiredInput;
	}

	/**
	 * @see com.ibm.commerce.telesales.ui.editors.EditorWidgetManager#getControlStatusMessage(com.ibm.commerce.telesales.widgets.manager.ConfiguredControl)
	 */
	protected IStatus getControlStatusMessage(ConfiguredControl configuredControl) {
		IStatus statusMessage = null;

		// When both a parse failure and a past time could apply, only one occurs: a parse failure
		// leaves remindOnTime null, so the obsolete-date check is skipped.
		if (configuredControl == ticklerRemindOnDateComposite_) {
			Date remindOnTime = null;
			try {				
				remindOnTime = getTicklerRemindOnTime();				
			} catch (Exception e) {				
				statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.ui.impl", IStatus.ERROR, Resources.getString("TicklerEditorPage.error.invalidDate"), e); //$NON-NLS-1$ //$NON-NLS-2$
			}
			
			if (remindOnTime != null) {
				Date currentTime = new Date();
				if (remindOnTime.before(currentTime)) {
					DateFormat dfDateTime = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Globalization.getLocale());											
					// The message shows the current time in the short date-time style so the user
					// can see the earliest value allowed.
					statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.ui.impl", IStatus.ERROR, Resources.format("TicklerEditorPage.error.obsoleteDate", dfDateTime.format(currentTime)), null); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
		else if (configuredControl == ticklerRemindOnMinuteControl_) {
			Combo combo = (Combo) ticklerRemindOnMinuteControl_.getControl();

			String minutes = combo.getText().trim();			
			if (minutes != null && minutes.length() > 0) {
				boolean isValid = true;
				try {
					int minVal = Integer.parseInt(minutes);
					isValid = (minVal >= 0 && minVal < MAX_MINUTES);
				} catch (NumberFormatException e) {
					isValid = false;
				}	
				
				if (!isValid) {
					// This status passes IStatus.OK as its code while its severity is ERROR; the
					// severity is what marks it as an error.
					statusMessage = new Status(IStatus.ERROR, "com.ibm.commerce.telesales.ui.impl", IStatus.OK, Resources.getString("TicklerEditorPage.error.invalidMinute"), null); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}

		// The superclass message is only used when no tickler-specific error was found, so date
		// and minute errors take precedence.
		if (statusMessage == null) {
			// Call the superclass method to determine status, allowing
			// configured properties to be utilized.
			statusMessage = super.getControlStatusMessage(configuredControl);
		}
		
		return statusMessage;
	}

	/**
	 * Save the configured control.
	 *
	 * @param configuredControl
	 */
	public void saveControl(ConfiguredControl configuredControl) {
		// The store id and description are copied only when both the tickler and a store are
		// present.
		if (configuredControl == storeNameControl_) {
			Tickler tickler = getTickler();
			Store store = getStore();
			if (tickler != null && store != null) {
				tickler.setStoreId(store.getStoreId());
				tickler.setStoreDescription(store.getDescription());
			}
		} else if (configuredControl == ticklerRelatedToObjectIdControl_) {
			// Update the "related to object" id in the tickler			
			Tickler tickler = getTickler();
			Object object = getRelatedToObject();

			if (object instanceof Customer) {
				Customer customer = (Customer) object;

				tickler.setActionObjectId(customer.getMemberId());
				tickler.setCustomerLogonId(customer.getUsername());
			} else if (object instanceof SalesContainer) {
				SalesContainer salesContainer = (SalesContainer) object;

				tickler.setActionObjectId(salesContainer.getContainerId());
			} else if (object instanceof Return) {
				Return rma = (Return) object;

				tickler.setActionObjectId(rma.getRmaId());
			}
		} else if (configuredControl == ticklerRemindOnDateComposite_) {			
			Date remindOnTime = null;
			try {				
				remindOnTime = getTicklerRemindOnTime();				
			} catch (Exception e) {
				remindOnTime = null;
			}
			
			String value = null;
			if (remindOnTime != null) {
				DateFormat dfDateTime = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Globalization.getLocale());
				value = dfDateTime.format(remindOnTime);
			}
			
			storeModelProperty(configuredControl.getModelPath(), value, configuredControl.getUserData());
		} else {
			super.saveControl(configuredControl);
		}
	}

	/**
	 * Called when the open related action button is pressed.
	 */
	final void openRelatedToObjectPressed() {
		if (ticklerEditor_ != null) {
			ticklerEditor_.openTicklerRelatedToObjectPressed();
		}
	}

	/**
	 * Called when the record new action button is pressed.
	 */
	final void recordNewActionPressed() {
		if (ticklerEditor_ != null) {
			ticklerEditor_.recordNewActionPressed();
		}
	}

	/**
	 * Called when the find store button is pressed.
	 */
	final void findStorePressed() {
		// Open the find store dialog.
		IDialog dialog = DialogFactory.getFindStoreDialog();
		dialog.open();

		// Process the results of the dialog.
		java.util.List stores = (java.util.List) dialog.getResult();

		// Only the first selected store is used; a null result means the dialog was cancelled.
		if (stores != null) {
			// Add the found store to the model if it does not already exist
			// in the list of available stores.
			Store store = (Store) stores.get(0);
			// The store is added to the available and open lists only if absent, avoiding
			// duplicates by store id.
			if (TelesalesModelManager.getInstance().getAvailableStoreById(store.getStoreId()) == null) {
				// Add the store to the list of available stores.
				TelesalesModelManager.getInstance().addAvailableStore(store);
			}
			if (TelesalesModelManager.getInstance().getOpenStore(store.getStoreId()) == null) {
				// Add the store to the list of open stores.
				TelesalesModelManager.getInstance().addOpenStore(store);
			}

			// Set the active store to the found store if not already active.
			if (TelesalesModelManager.getInstance().getActiveStore() == null || !TelesalesModelManager.getInstance().getActiveStore().getStoreId().equals(store.getStoreId())) {
				TelesalesModelManager.getInstance().setActiveStore(store);
			}

			// Save the found store.
			getInputProperties().setData(PROP_STORE, store);
		}
	}

	/**
	 * Called when the find related to object button is pressed.
	 */
	protected void findRelatedToObjectPressed() {
		Store store = getStore();
		if (store != null) { 
			// Get the tickler type
			Tickler tickler = getTickler();			
			String actionObjectType = (tickler != null) ? tickler.getActionObjectType() : null;
			
			if ("USER".equals(actionObjectType)) { //$NON-NLS-1$
				// Open the appropriate find customer dialog.
				String storeType = store.getType();
				// The store type selects the B2B or B2C dialog; any type other than "B2B" uses the
				// B2C dialog.
				IDialog dialog = (storeType.compareTo("B2B") == 0) ? DialogFactory.getFindB2BCustomerDialog() : DialogFactory.getFindB2CCustomerDialog(); //$NON-NLS-1$
				if (dialog != null) {
					dialog.open();
					java.util.List customers = (java.util.List) dialog.getResult();
					
					// Process dialog find results. 
					if (customers != null) {
						// Only the first result is used. The customer found by the dialog is
						// replaced by a detailed record looked up by member id, which may be null
						// if that lookup fails.
						if (customers.get(0) != null) {
							Customer customer = (Customer) customers.get(0);
							
							// Find the detailed customer record.
							customer = findCustomer(customer.getMemberId());
							setRelatedToObject(customer);
						}
					}
				}
			} else if ("ORDER".equals(actionObjectType)) { //$NON-NLS-1$
				// Open the appropriate find order dialog.
				String storeType = store.getType();
				IDialog dialog = (storeType.compareTo("B2B") == 0) ? DialogFactory.getFindB2BOrderDialog() : DialogFactory.getFindB2COrderDialog(); //$NON-NLS-1$
				if (dialog != null) {
					dialog.open();
					java.util.List orders = (java.util.List) dialog.getResult();
						
					// Process dialog find results. 
					if (orders != null) {
						if (orders.get(0) != null) {
							Order order = (Order) orders.get(0);
								
							// If the related customer exists in the model then
							// associate that customer with this order.
							Customer customer = TelesalesModelManager.getInstance().findCustomer(order.getOrderingCustomer());

							if (customer == null) {
								// The customer related to the order is not in the
								// model, so find it by member id.
								String memberId = order.getOrderingCustomer().getMemberId();
								if (UIImplPlugin.DEBUG_LOGGING) {
									IStatus s = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.format("FindOrder.LogDebug.needCustomerInformation", memberId), null); //$NON-NLS-1$
									UIImplPlugin.log(s);
								}
									
								// Perform the customer find.
								customer = findCustomer(memberId);
									
								// Update the order to use the found customer.
								if (customer != null) {
									order.setOrderingCustomer(customer);
								}
							}
							else {
								// Update the order to use the found customer.
								order.setOrderingCustomer(customer);
							}
							
							setRelatedToObject(order);
						}
					}
				}
			} else if ("QUOTE".equals(actionObjectType)) { //$NON-NLS-1$
				// Open the appropriate find quote dialog.
				String storeType = getStore().getType();
				IDialog dialog = (storeType.compareTo("B2B") == 0) ? DialogFactory.getFindB2BQuoteDialog() : DialogFactory.getFindB2CQuoteDialog(); //$NON-NLS-1$
				if (dialog != null) {
					dialog.open();
					java.util.List quotes = (java.util.List) dialog.getResult();
					
					// Process dialog find results. 
					if (quotes != null) {
						if (quotes.get(0) != null) {
							Quote quote = (Quote) quotes.get(0);
								
							// If the related customer exists in the model then
							// associate that customer with this quote.
							Customer customer = TelesalesModelManager.getInstance().findCustomer(quote.getOrderingCustomer());
								
							if (customer == null) {
								// The customer related to the quote is not in the
								// model, so find it by member id.
								String memberId = quote.getOrderingCustomer().getMemberId();
								if (UIImplPlugin.DEBUG_LOGGING) {
									IStatus s = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.format("FindQuote.LogDebug.needCustomerInformation", memberId), null); //$NON-NLS-1$
									UIImplPlugin.log(s);
								}
									
								// Perform the customer find.
								customer = findCustomer(memberId);
									
								// Update the quote to use the found customer.
								if (customer != null) {
									quote.setOrderingCustomer(customer);
								}
							} else {
								// Update the quote to use the found customer.
								quote.setOrderingCustomer(customer);
							}
							
							setRelatedToObject(quote);
						}
					}
				}
			} else if ("RMA".equals(actionObjectType)) { //$NON-NLS-1$
				// Open the appropriate find return dialog.
				String storeType = getStore().getType();
				IDialog dialog = (storeType.compareTo("B2B") == 0) ? DialogFactory.getFindB2BReturnsDialog() : DialogFactory.getFindB2CReturnsDialog(); //$NON-NLS-1$
				if (dialog != null) {
					dialog.open();
					java.util.List rmas = (java.util.List) dialog.getResult();
					
					// Process dialog find results. 
					if (rmas != null) {
						if (rmas.get(0) != null ) {
							Return rma = (Return) rmas.get(0);
								
							// If the related customer exists in the model then
							// associate that customer with this return (RMA).
							Customer customer = TelesalesModelManager.getInstance().findCustomer(rma.getCustomer());
								
							if (customer == null) {
								// The customer related to the RMA is not in the
								// model, so find it by member id.
								String memberId = rma.getCustomer().getMemberId();
								if (UIImplPlugin.DEBUG_LOGGING) {
									IStatus s = new Status(IStatus.OK, UIImplPlugin.getUniqueIdentifier(), IStatus.OK, UIImplPlugin.format("FindReturn.LogDebug.needCustomerInformation", memberId), null); //$NON-NLS-1$
									UIImplPlugin.log(s);
								}
									
								// Perform the customer find.
								customer = findCustomer(memberId);
									
								// Update the return (RMA) to use the found customer.
								if (customer != null) {
									rma.setCustomer(customer);
								}
							} else {
								// Update the return (RMA) to use the found customer.
								rma.setCustomer(customer);
							}	
								
							setRelatedToObject(rma);
						}
					}
				}
			}
		}
	}

	/**
	 * Called when the calendar button is pressed for picking the remind on
	 * date.
	 */
	final void ticklerRemindOnDateCalendarPressed() {
		// Get the location of the control to use as a place to display the date picker.
		Point location = UIUtility.getAbsoluteLocation(ticklerRemindOnDateCalendarControl_.getControl());

		// Open the date picker dialog.
		DatePicker dialog = new DatePicker(ticklerEditor_.getPartControl().getShell(), Globalization.getLocale());
		dialog.setLocation(location.x, location.y);
		dialog.open();

		// Process the results.
		String date = dialog.getDate(3);
		if (date != null) {
			// Stuff the new date value into this tickler.
			getInputProperties().setData(PROP_TICKLER_REMIND_ON_DATE, date);
		}
	}

	/**
	 * Process the fact that the OK button was pressed.
	 */
	protected void okPressed() {
		// Saving is blocked when the remind-on time cannot be parsed or lies in the past; an empty
		// date is allowed through.
		boolean okAllowed = true;
		
		// Do a final check for the remind on date and time being 
		// invalid/obsolete.
		Date remindOnTime = null;
		try {				
			remindOnTime = getTicklerRemindOnTime();				
		} catch (Exception e) {
			okAllowed = false;
		}
		
		if (remindOnTime != null) {
			Date currentTime = new Date();
			if (remindOnTime.before(currentTime)) {
				DateFormat dfDateTime = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, Globalization.getLocale());			
				TelesalesMessageDialog.openError(TelesalesUIPlugin.getShell(), Resources.getString("TicklerEditorPage.error.title.invalidDate"), Resources.format("TicklerEditorPage.error.obsoleteDate", dfDateTime.format(currentTime)));				 //$NON-NLS-1$ //$NON-NLS-2$
				okAllowed = false;
			}
		}		
		
		if (okAllowed) {
			super.okPressed();
		}
		else {
			// Trigger a refresh of the remind on date composite.
			getInputProperties().setData(PROP_REFRESH_TICKLER_REMIND_ON_DATE_COMPOSITE, Boolean.TRUE);
		}
	}

	/**
	 * @return Returns the tickler from the input properties.
	 */
	private Tickler getTickler() {
		Tickler tickler = null;

		Object inputObject = getInputProperties().getData(PROP_TICKLER);
		if (inputObject instanceof Tickler) {
			tickler = (Tickler) inputObject;
		}

		return tickler;
	}

	/**
	 * @return Returns the Store from the input properties.
	 */
	private Store getStore() {
		Store store = null;

		Object object = getInputProperties().getData(PROP_STORE);
		if (object instanceof Store) {
			store = (Store) object;
		}

		return store;
	}

	/**
	 * @return Returns the object related to the tickler.
	 */
	private Object getRelatedToObject() {
		return getInputProperties().getData(PROP_TICKLER_RELATED_TO_OBJECT);
	}

	/**
	 * Sets the object related to the tickler.
	 *
	 * @param relatedToObject
	 */
	private void setRelatedToObject(Object relatedToObject) {
		getInputProperties().setData(PROP_TICKLER_RELATED_TO_OBJECT, relatedToObject);
	} 

	/**
	 * Find the customer associated with the specified memberId.
	 *
	 * @param customerMemberId
	 * @return customer with the corresponding member id, or null if none found.
	 */
	private Customer findCustomer(String customerMemberId) {
		// Create the find criteria for this member id.
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(false);
		String fieldName = "MemberId"; //$NON-NLS-1$
		String fieldEntry = customerMemberId;
		criteria.addElement(fieldName, fieldEntry);
		// Get the customer's details as well.
		criteria.addElement("GetDetails", "true"); //$NON-NLS-1$ //$NON-NLS-2$

		// Setup the action parameters.
		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		// Requires a store in the input properties; callers only reach this after checking for
		// one.
		parms.put("store.id", getStore().getStoreId()); //$NON-NLS-1$
		parms.put("find.criteria", criteria); //$NON-NLS-1$

		// Get the find customer request action.
		Customer customer = null;
		FindCustomerAction action = (FindCustomerAction) TelesalesActionFactory.getAction("com.ibm.commerce.telesales.action.FindCustomerAction"); //$NON-NLS-1$

		// Execute the request.
		try {
			// The action parameters are updated while listeners are inhibited.
			TelesalesConfigurableEditorPart editor = (TelesalesConfigurableEditorPart) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();

			// Notification is suspended so that storing the action parameters does not fire model
			// listeners, including those of this manager.
			editor.getWidgetManagerInputProperties().suspendListenerNotification();
			editor.getWidgetManagerInputProperties().setData("actionParams", parms); //$NON-NLS-1$
			editor.getWidgetManagerInputProperties().resumeListenerNotification();

			customer = action.executeFindCustomerRequest();
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}

		return customer;
	}

	/**
	 * Stores the related customer's assigned reps, or null when there is no customer.
	 */
	private void refreshAssignedReps() {
		Customer customer = getCustomer();
		java.util.List assignedReps = null;

		// Retrieve assigned reps if customer exists.
		if (customer != null) {
			assignedReps = customer.getAssignedRepresentatives();
		}

		// Save the value into the input properties.
		getInputProperties().setData("assignedReps", assignedReps); //$NON-NLS-1$
	}

	private void refreshAssignedTeams() {
		Customer customer = getCustomer();
		java.util.List assignedTeams = null;

		// Retrieve assigned teams if customer exists.
		if (customer != null) {
			assignedTeams = customer.getAssignedTeams();
		}

		// Save the value into the input properties.
		getInputProperties().setData("assignedTeams", assignedTeams); //$NON-NLS-1$
	}

	/**
	 * Returns the customer behind the related object: the customer itself, the ordering customer
	 * of an order or quote, or the return's customer; null otherwise.
	 */
	private Customer getCustomer() {
		Customer customer = null;

		Object relatedToObject = getRelatedToObject();

		if (relatedToObject instanceof Customer) {
			customer = (Customer) relatedToObject;
		}
		else if (relatedToObject instanceof SalesContainer) {
			// Retrieve ordering customer if a sales container.
			customer = ((SalesContainer) relatedToObject).getOrderingCustomer();
		}
		else if (relatedToObject instanceof Return) {
			customer = ((Return) relatedToObject).getCustomer();
		}

		return customer;
	}
	
	/**
	 * Builds the reminder time from the date, hour and minute input properties. An empty date
	 * string yields null rather than an error, so callers must treat null as "no reminder time
	 * entered". A date that does not match the locale's short date pattern throws ParseException,
	 * and a non-numeric hour or minute throws NumberFormatException from the Integer constructor;
	 * callers catch Exception for that reason.
	 */
	private Date getTicklerRemindOnTime() throws ParseException {
		Date remindOnTime = null;
		
		String dateString = ((String)getInputProperties().getData(PROP_TICKLER_REMIND_ON_DATE, "")).trim(); //$NON-NLS-1$
		String hourString = ((String)getInputProperties().getData(PROP_TICKLER_REMIND_ON_HOUR, "")).trim(); //$NON-NLS-1$
		String minuteString = ((String)getInputProperties().getData(PROP_TICKLER_REMIND_ON_MINUTE, "")).trim(); //$NON-NLS-1$
		
		if (dateString.length() > 0) {
			// Parsing uses the short date style of the globalization locale, the same style the
			// date picker result and the formatted next tickle date are expected to follow.
			DateFormat dfDate = DateFormat.getDateInstance(DateFormat.SHORT, Globalization.getLocale());
			Date remindOnDatePart = dfDate.parse(dateString);
			
			// Calendar.getInstance() uses the default time zone, so the resulting instant depends
			// on the client's zone setting.
			Calendar cal = Calendar.getInstance();
			cal.setTime(remindOnDatePart);
			
			if (hourString.length() > 0) {
				Integer remindOnHr = new Integer(hourString);
				// Calendar.HOUR is the 12-hour field, so the value is applied within the AM/PM
				// half of the parsed date. A parsed date has its time at midnight, which is AM, so
				// hour 3 gives 03:00 and hour 15 rolls forward to 15:00 through lenient calendar
				// arithmetic.
				cal.set(Calendar.HOUR, remindOnHr.intValue());
				
				// The minute is only applied when an hour was also given; a minute entered without
				// an hour is ignored and the time stays at the start of the day.
				if (minuteString.length() > 0) {
					Integer remindOnMin = new Integer(minuteString);
					cal.set(Calendar.MINUTE, remindOnMin.intValue());
				}
			}
			
			remindOnTime = cal.getTime();
		}
		
		return remindOnTime;
	}
}
