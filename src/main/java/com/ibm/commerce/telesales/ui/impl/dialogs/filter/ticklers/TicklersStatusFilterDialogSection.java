package com.ibm.commerce.telesales.ui.impl.dialogs.filter.ticklers;

import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.impl.dialogs.filter.FilterDialog;
import com.ibm.commerce.telesales.ui.impl.dialogs.filter.IFilterDialogSection;
import com.ibm.commerce.telesales.ui.util.UIUtility;
import com.ibm.commerce.telesales.widgets.swt.dialogs.DatePicker;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * An implementation of an IFilterDialogSection for creating the 
 * Status filter area for Tickler filter dialog.
 */
public class TicklersStatusFilterDialogSection implements IFilterDialogSection {
	
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 2000,2006";
/**
 * Corresponds to the FilterTickler.dialog to which this object
 * belongs.
 */
private FilterDialog dialog_;

/**
 * Settings from which filter settings are loaded and saved.
 */
private IDialogSettings settings_;

/**
 * The parent composite of this section.
 */
private Composite parent_;

/**
 * Checkbox for closed ticklers.
 */
private Button closedStateChk_ = null;

/**
 * Checkbox for open ticklers.
 */
private Button openStateChk_ = null;

/**
 * Radio button for including all open ticklers including due and not due.
 */
private Button openBothDueAndNotDueChk_ = null;

/**
 * Radio button for open tickers due ONLY.
 */
private Button openIsDueChk_ = null;

/**
 * Radio button for open tickers not due ONLY.
 */
private Button openIsNotDueChk_ = null;

/**
 * Radio button for the remindOn selelection criteria.
 */
private Button predicateChk_ = null;

/**
 * The Composite for "remindOn" filter.
 */
private Composite remindOnArea_ = null;

/**
 * The Combo box for "remindOn" predicate.
 */
Combo predicateCombo_ = null;

/**
 * The Text box for  "remindOn" from date.
 */
Text dateText_ = null;

/**
 * The Button for "remindOn" from date.
 */
Button dateButton_ = null;

/**
 * The Label for "remindOn" to date.
 * Also used as the number of days in which prev or next days.
 */
Label toDateLabel_ = null;

/**
 * The Text box for "remindOn" to date.
 */
Text toDateText_ = null;

/**
 * The Button for "remindOn" to date.
 */
Button toDateButton_ = null;


/**
 * Key for the "any status" setting in the filter settings maintained
 * by this object. This setting is true if none of the status "states"
 * are selected; false otherwise.
 */
public static final String KEY_ANY_STATUS = "AnyStatus";

/**
 * Key for the "closed state" setting in the filter settings
 * maintained by this object. This setting is true if the "closed"
 * checkbox has been checked; false otherwise.
 */
public static final String KEY_CLOSED_STATE_CHK = "ClosedStateChecked";

/**
 * Key for the "open state" setting in the filter settings
 * maintained by this object. This setting is true if the "open"
 * checkbox has been checked; false otherwise.
 */
public static final String KEY_OPEN_STATE_CHK = "OpenStateChecked";

/**
 * Key for the "open state both due and not due" setting in the filter settings
 * maintained by this object. This setting is true if the "open and both due and not due"
 * button has been selected; false otherwise.
 */
public static final String KEY_OPEN_BOTH_DUE_AND_NOT_DUE_STATE_CHK = "OpenBothDueAndNotDueStateChecked";

/**
 * Key for the "open state and is due" setting in the filter settings
 * maintained by this object. This setting is true if the "open and is due"
 * button has been selected; false otherwise.
 */
public static final String KEY_OPEN_IS_DUE_STATE_CHK = "OpenIsDueStateChecked";

/**
 * Key for the "open state and is not due" setting in the filter settings
 * maintained by this object. This setting is true if the "open and is not due"
 * button has been selected; false otherwise.
 */
public static final String KEY_OPEN_IS_NOT_DUE_STATE_CHK = "OpenIsNotDueStateChecked";

/**
 * Key for the "RemindOn" filter setting being enabled or not.  This setting is true if 
 * the "remind on" button has been selected; false otherwise.
 */
public static final String KEY_REMIND_ON_PREDICATE_CHK = "RemindOnPredicateChecked";

/**
 * Key for the "RemindOn" predicate.  
 */
public static final String KEY_REMIND_ON_PREDICATE = "RemindOnPredicateIndex";

/**
 * Values for the RemindOn predicates
 */
public static final int VAL_PREDICATE_BEFORE = 0;
/**
 * These values are combo indices into PREDICATES, so reordering either one changes what a saved
 * index means.
 */
public static final int VAL_PREDICATE_ON = 1;
public static final int VAL_PREDICATE_AFTER = 2;
public static final int VAL_PREDICATE_BETWEEN = 3;
public static final int VAL_PREDICATE_CURRENT_DAY_AND_NEXT_N_DAYS = 4;
public static final int VAL_PREDICATE_CURRENT_DAY_AND_PREV_N_DAYS = 5;

/**
 * Key for the RemindOnDate date.
 */
public static final String KEY_DATE = "RemindOnDate";

/**
 * Key for the RemindOnDate to date.
 */
public static final String KEY_TO_DATE = "RemindOnToDate";

/**
 * Key for the RemindOnPrevNDays prev date.
 */
public static final String KEY_PREV_N_DAYS = "RemindOnPrevNDays";

/**
 * Key for the RemindOnNextNDays date.
 */
public static final String KEY_NEXT_N_DAYS = "RemindOnNextNDays";

DateFormat df_ = DateFormat.getDateInstance(DateFormat.SHORT, Globalization.getLocale());

/**
 * Label texts for the to-date label: it shows TO_STRING for the "between" predicate and
 * DAYS_STRING for the N-days predicates.
 */
static final String TO_STRING = Resources.getString("FilterTicklersDialog.remindOn.to");
static final String DAYS_STRING = Resources.getString("FilterTicklersDialog.remindOn.days");

/**
 * Flag indicating whether the filter area has been
 * created for this section.
 */
private boolean filterAreaCreated = false;

/**
 * Entry order must match the VAL_PREDICATE_* values, because the combo selection index is compared
 * with them and stored as the predicate setting.
 */
private static final String[] PREDICATES = { Resources.getString("FilterTicklersDialog.remindOn.before"), //$NON-NLS-1$
	Resources.getString("FilterTicklersDialog.remindOn.on"), //$NON-NLS-1$
	Resources.getString("FilterTicklersDialog.remindOn.after"), //$NON-NLS-1$
	Resources.getString("FilterTicklersDialog.remindOn.from"), //$NON-NLS-1$
	Resources.getString("FilterTicklersDialog.remindOn.currentDayAndNextNdays"), //$NON-NLS-1$
	Resources.getString("FilterTicklersDialog.remindOn.currentDayAndPrevNdays") }; //$NON-NLS-1$

/**
 * The default number of days before and after the current date
 */
private static final String DEFAULT_PREV_N_DAYS = "1"; //$NON-NLS-1$
private static final String DEFAULT_NEXT_N_DAYS = "1"; //$NON-NLS-1$

/**
 * Default Index for ComboBox
 */
private static final int DEFAULT_INDEX = 0;

private static final int WIDTH_HINT = 11;

private static final int TEXT_LIMIT = 10;

/**
 * Returns a viewer filter based on the current settings 
 * of this section.
 * 
 * @return A viewer filter that applies the selections of
 * this section.
 */
public ViewerFilter getViewerFilter() {
	// Always returns null, so callers must handle a null filter from this section.
	return null;
}

/**
 * Performs needed enablement of the widgets contained in this
 * section.
 * 
 * @param value The new enablement state.
 */
public void enable(boolean value) {
	closedStateChk_.setEnabled(value);
	openStateChk_.setEnabled(value);

	boolean openStateValue = value && openStateChk_.getSelection();
	openBothDueAndNotDueChk_.setEnabled(openStateValue);
	openIsDueChk_.setEnabled(openStateValue);
	openIsNotDueChk_.setEnabled(openStateValue);	
	predicateChk_.setEnabled(openStateValue);

	boolean predicateValue = openStateValue && predicateChk_.getSelection();	
	predicateCombo_.setEnabled(predicateValue);
	dateText_.setEnabled(predicateValue);
	dateButton_.setEnabled(predicateValue);
	toDateLabel_.setEnabled(predicateValue);
	toDateText_.setEnabled(predicateValue);
	toDateButton_.setEnabled(predicateValue);	
}

/**
 * Creates the filter area controls for storing control
 * values for filtering by this status section.
 * 
 * @param dialogArea The composite in which the section controls
 * are to be created.
 */
public void createFilterArea(Composite dialogArea) {

	this.parent_ = dialogArea;

	// create the states area
	Group myArea = new Group(dialogArea, SWT.SHADOW_NONE);
	GridLayout layout = new GridLayout();
	layout.numColumns = 1;
	layout.marginHeight = 10;
	layout.marginWidth = 10;
	myArea.setLayout(layout);
	// The status group fills the available space in the dialog area.
	GridData myData = new GridData(GridData.FILL_BOTH);
	myArea.setLayoutData(myData);
	myArea.setText(Resources.getString("FilterTicklersDialog.label.status")); //$NON-NLS-1$

	createClosedStateControl(myArea);
	createOpenStateControl(myArea);

	filterAreaCreated = true;
}

/**
 * Creates the status field for Closed Ticklers
 */
protected void createClosedStateControl(Composite parent) {
	closedStateChk_ = new Button(parent, SWT.CHECK | SWT.LEFT);
	closedStateChk_.setText(Resources.getString("FilterTicklersDialog.status.Closed")); //$NON-NLS-1$
	closedStateChk_.setToolTipText(Resources.getString("FilterTicklersDialog.label.statusTooltip")); //$NON-NLS-1$

	// Every create* method reads settings_, so init must run before createFilterArea; otherwise
	// settings_ is null.
	if (settings_.get(KEY_CLOSED_STATE_CHK) == null) {
		closedStateChk_.setSelection(false);
	} else {
		closedStateChk_.setSelection(settings_.getBoolean(KEY_CLOSED_STATE_CHK));
	}
}

/**
 * Creates the status field for Open Ticklers
 */
protected void createOpenStateControl(Composite parent) {

	openStateChk_ = new Button(parent, SWT.CHECK | SWT.LEFT);
	openStateChk_.setText(Resources.getString("FilterTicklersDialog.status.Open")); //$NON-NLS-1$
	openStateChk_.setToolTipText(Resources.getString("FilterTicklersDialog.label.statusTooltip")); //$NON-NLS-1$
	if (settings_.get(KEY_OPEN_STATE_CHK) == null) {
		openStateChk_.setSelection(false);
	} else {
		openStateChk_.setSelection(settings_.getBoolean(KEY_OPEN_STATE_CHK));
	}

	openStateChk_.addListener(SWT.Selection, new Listener() {
		public void handleEvent(Event event) {
			// Enabled checkboxes
			enableOpenStateControlWidgets(true);
		}
	});

	Composite openStateArea = new Composite(parent, SWT.NONE);
	GridLayout openStateLayout = new GridLayout();
	openStateLayout.numColumns = 1;
	openStateLayout.marginHeight = 0;
	openStateLayout.marginWidth = 10;
	openStateArea.setLayout(openStateLayout);
	GridData openStateGroupData = new GridData(GridData.FILL_BOTH);
	// The nested area holding the due options and remind-on is indented by its 10-pixel margin.
	openStateGroupData.horizontalSpan = 5;
	openStateArea.setLayoutData(openStateGroupData);
	openStateArea.setBackground(parent.getBackground());

	createOpenBothDueAndNotDueControl(openStateArea);
	createOpenIsDueControl(openStateArea);
	createOpenIsNotDueControl(openStateArea);
	
	createRemindOnControl(openStateArea);

	// Runs after createRemindOnControl because it calls enableRemindOnControlWidgets, which needs
	// the remind-on widgets to exist.
	enableOpenStateControlWidgets(true);
}

/**
 * Creates the status field for Open Ticklers [due, not due].
 */
protected void createOpenBothDueAndNotDueControl(Composite parent) {
	openBothDueAndNotDueChk_ = new Button(parent, SWT.RADIO | SWT.LEFT);
	openBothDueAndNotDueChk_.setText(Resources.getString("FilterTicklersDialog.status.BothDueAndNotDue")); //$NON-NLS-1$
	openBothDueAndNotDueChk_.setToolTipText(Resources.getString("FilterTicklersDialog.label.statusTooltip")); //$NON-NLS-1$

	if (settings_.get(KEY_OPEN_BOTH_DUE_AND_NOT_DUE_STATE_CHK) == null) {
		openBothDueAndNotDueChk_.setSelection(false);
	} else {
		openBothDueAndNotDueChk_.setSelection(settings_.getBoolean(KEY_OPEN_BOTH_DUE_AND_NOT_DUE_STATE_CHK));
	}

	openBothDueAndNotDueChk_.addListener(SWT.Selection, new Listener() {
		public void handleEvent(Event event) {
			// Enabled checkboxes
			Button widget = (Button) event.widget;
			if (widget.getSelection()) {
				openBothDueAndNotDueChk_.setSelection(true);
				openIsDueChk_.setSelection(false);
				openIsNotDueChk_.setSelection(false);;
				// The remind-on radio lives in another composite and is not cleared automatically,
				// so it is unset here, along with its date widgets.
				if (predicateChk_.getSelection()) {
					predicateChk_.setSelection(false);
					enableRemindOnControlWidgets(false);
				}
					
			} else {
				openBothDueAndNotDueChk_.setSelection(false);
			}
		}
	});
}

/**
 * Creates the status field for Due Ticklers
 */
protected void createOpenIsDueControl(Composite parent) {
	openIsDueChk_ = new Button(parent, SWT.RADIO | SWT.LEFT);
	openIsDueChk_.setText(Resources.getString("FilterTicklersDialog.status.OpenIsDue")); //$NON-NLS-1$
	openIsDueChk_.setToolTipText(Resources.getString("FilterTicklersDialog.label.statusTooltip")); //$NON-NLS-1$

	// With no saved value, the "is due" radio is the default and the Open checkbox is checked as
	// well. openStateChk_ must already exist here, which createOpenStateControl ensures by
	// creating it first.
	if (settings_.get(KEY_OPEN_IS_DUE_STATE_CHK) == null) {
		openStateChk_.setSelection(true);
		openIsDueChk_.setSelection(true);
	} else {
		openIsDueChk_.setSelection(settings_.getBoolean(KEY_OPEN_IS_DUE_STATE_CHK));
	}

	
	openIsDueChk_.addListener(SWT.Selection, new Listener() {
		public void handleEvent(Event event) {
			// Enabled checkboxes
			Button widget = (Button) event.widget;
			if (widget.getSelection()) {
				openBothDueAndNotDueChk_.setSelection(false);
				openIsDueChk_.setSelection(true);
				openIsNotDueChk_.setSelection(false);;
				if (predicateChk_.getSelection()) {
					predicateChk_.setSelection(false);
					enableRemindOnControlWidgets(false);
				}					
			} else {
				openIsDueChk_.setSelection(false);
			}
		}
	});
}


/**
 * Creates the status field for Not Due Ticklers
 */
protected void createOpenIsNotDueControl(Composite parent) {
	openIsNotDueChk_ = new Button(parent, SWT.RADIO | SWT.LEFT);
	openIsNotDueChk_.setText(Resources.getString("FilterTicklersDialog.status.OpenIsNotDue")); //$NON-NLS-1$
	openIsNotDueChk_.setToolTipText(Resources.getString("FilterTicklersDialog.label.statusTooltip")); //$NON-NLS-1$

	if (settings_.get(KEY_OPEN_IS_NOT_DUE_STATE_CHK) == null) {
		openIsNotDueChk_.setSelection(false);
	} else {
		openIsNotDueChk_.setSelection(settings_.getBoolean(KEY_OPEN_IS_NOT_DUE_STATE_CHK));
	}

	
	openIsNotDueChk_.addListener(SWT.Selection, new Listener() {
		public void handleEvent(Event event) {
			// Enabled checkboxes
			Button widget = (Button) event.widget;
			if (widget.getSelection()) {
				openBothDueAndNotDueChk_.setSelection(false);
				openIsDueChk_.setSelection(false);
				openIsNotDueChk_.setSelection(true);
				if (predicateChk_.getSelection()) {
					predicateChk_.setSelection(false);
					enableRemindOnControlWidgets(false);
				}					
			} else {
				openIsNotDueChk_.setSelection(false);
			}

		}
	});
}

/**
 * Creates the "remind on" field for the dialog area.
 * 
 * @param parent The parent composite.
 */
public void createRemindOnControl(Composite parent) {
	Composite remindOnCombo = new Composite(parent, SWT.NONE);
	GridLayout remindOnComboLayout = new GridLayout();
	remindOnComboLayout.numColumns = 2;
	remindOnComboLayout.marginHeight = 0;
	remindOnComboLayout.marginWidth = 0;
	remindOnCombo.setLayout(remindOnComboLayout);
	GridData remindOnComboData = new GridData(GridData.FILL_BOTH);
	remindOnCombo.setLayoutData(remindOnComboData);

	predicateChk_ = new Button(remindOnCombo, SWT.RADIO | SWT.LEFT);
	predicateChk_.setText(Resources.getString("FilterTicklersDialog.remindOn")); //$NON-NLS-1$
	predicateChk_.setToolTipText(Resources.getString("FilterTicklersDialog.remindOnPredicateTooltip"));  //$NON-NLS-1$
	if (settings_.get(KEY_REMIND_ON_PREDICATE_CHK) == null) {
		predicateChk_.setSelection(false);
	} else {
		predicateChk_.setSelection(settings_.getBoolean(KEY_REMIND_ON_PREDICATE_CHK));
	}

	predicateChk_.addListener(SWT.Selection, new Listener() {
		public void handleEvent(Event event) {
			// Enabled checkboxes
			Button widget = (Button) event.widget;
			// Selecting remind-on clears the three due radios by hand, since they are in a
			// different parent composite and SWT does not treat them as one radio group.
			if (widget.getSelection()) {
				openBothDueAndNotDueChk_.setSelection(false);
				openIsDueChk_.setSelection(false);
				openIsNotDueChk_.setSelection(false);	
				predicateChk_.setSelection(true);					
			} else {
				predicateChk_.setSelection(false);
				
			}
			enableRemindOnControlWidgets(true);
		}
	});

	remindOnArea_ = new Composite(remindOnCombo, SWT.NONE);
	GridLayout remindOnLayout = new GridLayout();
	// Six columns hold the predicate combo, date text, date button, to-date label, to-date text
	// and to-date button in one row.
	remindOnLayout.numColumns = 6;
	remindOnLayout.marginHeight = 0;
	remindOnLayout.marginWidth = 0;
	remindOnArea_.setLayout(remindOnLayout);
	GridData remindOnData = new GridData(GridData.FILL_BOTH);
	remindOnArea_.setLayoutData(remindOnData);

	createRemindOnPedicate(remindOnArea_);
	createRemindOnDateText(remindOnArea_);
	createRemindOnDateButton(remindOnArea_);
	createRemindOnToDateLabel(remindOnArea_);
	createRemindOnToDateText(remindOnArea_);
	createRemindOnToDateButton(remindOnArea_);

	// Applies the initial enablement and visibility for the loaded predicate once all six widgets
	// exist; calling it earlier would dereference null fields.
	enableRemindOnControlWidgets(true);
}

/**
 * The due radios and the remind-on option are enabled only while Open is checked. The remind-on
 * widgets cascade from that state.
 */
protected void enableOpenStateControlWidgets(boolean value) {
	boolean enable = value && openStateChk_.getSelection();

	openBothDueAndNotDueChk_.setEnabled(enable);
	openIsDueChk_.setEnabled(enable);
	openIsNotDueChk_.setEnabled(enable);
	predicateChk_.setEnabled(enable);			
	enableRemindOnControlWidgets(enable);
}
/**
 * Creates the RemindOn Predicate for ticklers
 */
protected void createRemindOnPedicate(Composite parent) {
	predicateCombo_ = new Combo(parent, SWT.DROP_DOWN | SWT.READ_ONLY);
	predicateCombo_.setItems(PREDICATES);

	int predicateIndex = DEFAULT_INDEX;


	// getInt throws NumberFormatException when the value is missing or not numeric. In that case
	// the combo falls back to the first predicate.
	try {
		predicateIndex = settings_.getInt(KEY_REMIND_ON_PREDICATE);
	} catch (NumberFormatException nfe) {
		predicateIndex = DEFAULT_INDEX;
	}
	// Must run before createRemindOnDateText and createRemindOnToDateText, which read this
	// selection to decide what text to load.
	predicateCombo_.select(predicateIndex);
	predicateCombo_.setToolTipText(Resources.getString("FilterTicklersDialog.remindOnPredicateTooltip")); //$NON-NLS-1$

	predicateCombo_.addSelectionListener (new SelectionAdapter () {
		public void widgetSelected (SelectionEvent event) {
			// dateText_ is set to null when it is disposed, so a late selection event after
			// disposal does nothing.
			if (dateText_ != null) {
				int selectionIndex = predicateCombo_.getSelectionIndex();
				if (selectionIndex == VAL_PREDICATE_BEFORE ||
					selectionIndex == VAL_PREDICATE_ON ||
					selectionIndex == VAL_PREDICATE_AFTER ||
					selectionIndex == VAL_PREDICATE_BETWEEN
					) {
					// Switching to a date predicate resets the field to today's date in the
					// locale's SHORT format, replacing any day count left from an N-days
					// predicate.
					String today = df_.format(Calendar.getInstance().getTime());
					dateText_.setText(today);
					dateButton_.setVisible(true);

					if (selectionIndex == VAL_PREDICATE_BETWEEN) {
						toDateLabel_.setText(TO_STRING);
						toDateLabel_.setVisible(true);
						toDateText_.setText(today);
						toDateText_.setVisible(true);
						toDateButton_.setVisible(true);
					} else {
						toDateLabel_.setVisible(false);
						toDateText_.setVisible(false);
						toDateButton_.setVisible(false);
					}
				}  else if (selectionIndex == VAL_PREDICATE_CURRENT_DAY_AND_NEXT_N_DAYS ||
						 selectionIndex == VAL_PREDICATE_CURRENT_DAY_AND_PREV_N_DAYS) {
					// The same text box is reused for a day count, starting at "1". The to-date
					// label then shows DAYS_STRING as a suffix, and the calendar buttons and
					// to-date field are hidden.
					if (selectionIndex == VAL_PREDICATE_CURRENT_DAY_AND_NEXT_N_DAYS) {
						dateText_.setText(DEFAULT_NEXT_N_DAYS);
					} else if (selectionIndex == VAL_PREDICATE_CURRENT_DAY_AND_PREV_N_DAYS) {
						dateText_.setText(DEFAULT_PREV_N_DAYS);
					}
					dateButton_.setVisible(false); // Do not display button
					// reuse toDate fields to specifiy days
					toDateLabel_.setText(DAYS_STRING);
					toDateLabel_.setVisible(true);
					toDateText_.setVisible(false);
					toDateButton_.setVisible(false);					
				}
			}
		}
	});
}

/**
 * Creates the Date Text Field for remindOn date filtering.
 */
protected void createRemindOnDateText(Composite parent) {
	dateText_ = new Text(parent, SWT.SINGLE | SWT.BORDER | SWT.RIGHT);
	dateText_.setToolTipText(Resources.getString("FilterTicklersDialog.remindOnDateTooltip")); //$NON-NLS-1$
	GridData dateData = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
	dateData.widthHint = UIUtility.getControlWidth(dateText_, WIDTH_HINT);
	dateText_.setLayoutData(dateData);
	// Ten characters fit a full SHORT date such as the pattern MM/DD/YYYY, which is 10 characters.
	dateText_.setTextLimit(TEXT_LIMIT);

	dateText_.addDisposeListener(new DisposeListener() {
		public void widgetDisposed(DisposeEvent event) {
			// Clearing the field on dispose lets the listeners detect a disposed text through a
			// null check.
			dateText_ = null;
		}
	});

	dateText_.addFocusListener(new FocusAdapter() {
		public void focusGained(FocusEvent event) {
			super.focusGained(event);
			Text ticklerRemindOnDateText = (Text) event.widget;
			// Selecting all on focus lets a typed value replace the whole date or day count.
			if (ticklerRemindOnDateText.getText().length() > 0) {
				ticklerRemindOnDateText.selectAll();
			}
		}
	});


	String strDateText = null;

	int predicateIndex = predicateCombo_.getSelectionIndex();

	if (predicateIndex == VAL_PREDICATE_BEFORE ||
		predicateIndex == VAL_PREDICATE_ON ||
		predicateIndex == VAL_PREDICATE_AFTER ||
		predicateIndex == VAL_PREDICATE_BETWEEN
		) {

		// A missing or blank saved date falls back to today's date, so the field never starts
		// empty for a date predicate.
		if (settings_.get(KEY_DATE) != null && settings_.get(KEY_DATE).trim().length() > 0) {
			strDateText = settings_.get(KEY_DATE);
		} else {
			strDateText = df_.format(Calendar.getInstance().getTime());
		}
		dateText_.setText(strDateText);
	} else if (predicateIndex == VAL_PREDICATE_CURRENT_DAY_AND_NEXT_N_DAYS ) {
			if (settings_.get(KEY_NEXT_N_DAYS) != null && settings_.get(KEY_NEXT_N_DAYS).trim().length() > 0) {
				strDateText = settings_.get(KEY_NEXT_N_DAYS);
			} else {
				strDateText = DEFAULT_NEXT_N_DAYS;
			}
			dateText_.setText(strDateText);
	} else if (predicateIndex == VAL_PREDICATE_CURRENT_DAY_AND_PREV_N_DAYS ) {
			if (settings_.get(KEY_PREV_N_DAYS) != null && settings_.get(KEY_PREV_N_DAYS).trim().length() > 0) {
				strDateText = settings_.get(KEY_PREV_N_DAYS);
			} else {
				strDateText = DEFAULT_PREV_N_DAYS;
			}
			dateText_.setText(strDateText);
	}

	// only digits and slashes may be entered
	dateText_.addListener (SWT.Verify, new Listener () {
		public void handleEvent (Event e) {
			String text = e.text;
			char [] chars = new char [text.length ()];
			int numchars = chars.length;
			text.getChars (0, chars.length, chars, 0);
			// Each inserted character must be a digit or '/'. The pattern repeats once per
			// character, and a deletion passes because empty text matches a repeat count of 0. '-'
			// and letters are rejected, so a day count can never be negative.
			e.doit = text.matches ("(\\d|/){" + numchars + "}"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	});

	dateText_.addListener(SWT.Modify, new Listener() {
		public void handleEvent(Event event) {
			// Validation runs on every keystroke and sets or clears this section's error message
			// in the dialog.
			validateRemindOnDateCriteria();
		}
	});	
}
protected void validateRemindOnDateCriteria() {
	DateFormat formatter_ = DateFormat.getDateInstance(DateFormat.SHORT, Globalization.getLocale());
	// Non-lenient parsing rejects out-of-range parts such as month 13, which a lenient parser
	// would roll over into a valid date.
	formatter_.setLenient(false);

	String aDateString = dateText_.getText();
	// An empty field reports "no value" before any parsing.
	if (aDateString == null || aDateString.length() == 0) {
		dialog_.setFilterDialogErrorMessage(getId(), Resources.getString("FilterTicklersDialog.error.message.remindOn.novalue")); //$NON-NLS-1$
		return;
	}

	int selectionIndex = predicateCombo_.getSelectionIndex();
	// For the N-days predicates the text only has to parse as an int. Values too large for an int,
	// or with a '/', fall into the invalid branch.
	if (selectionIndex == VAL_PREDICATE_CURRENT_DAY_AND_NEXT_N_DAYS ||
			selectionIndex == VAL_PREDICATE_CURRENT_DAY_AND_PREV_N_DAYS ) {
		// Non-date data
		try {
			int ndays = 0;
			ndays = new Integer(aDateString).intValue();
			dialog_.setFilterDialogErrorMessage(getId(), null);
		} catch (NumberFormatException ne) {
			dialog_.setFilterDialogErrorMessage(getId(), Resources.getString("FilterTicklersDialog.error.message.remindOn.invalid")); //$NON-NLS-1$
		}
	} else { // Date fields
		try {
			Date aDate = formatter_.parse(aDateString);

			if (selectionIndex == VAL_PREDICATE_BETWEEN) {

				// For "between", the range counts as invalid while the to-date field is hidden or
				// disposed, or while it is empty.
				if (toDateText_ == null || toDateText_.isVisible() == false) {
					dialog_.setFilterDialogErrorMessage(getId(), Resources.getString("FilterTicklersDialog.error.message.remindOn.invalidRange")); //$NON-NLS-1$
					return;
				}
				String toDateString = toDateText_.getText();

				if (toDateString == null || toDateString.length() == 0) {
					dialog_.setFilterDialogErrorMessage(getId(), Resources.getString("FilterTicklersDialog.error.message.remindOn.invalidRange")); //$NON-NLS-1$
					return;
				}
				java.util.Date toDate = formatter_.parse(toDateString);
				// Equal dates pass; only a from-date later than the to-date is rejected.
				if (aDate.after(toDate)) {
					dialog_.setFilterDialogErrorMessage(getId(), Resources.getString("FilterTicklersDialog.error.message.remindOn.invalidRange")); //$NON-NLS-1$
					return;
				}
			}
			dialog_.setFilterDialogErrorMessage(getId(), null);
		} catch (ParseException pe) {
			dialog_.setFilterDialogErrorMessage(getId(), Resources.getString("FilterTicklersDialog.error.message.remindOn.invalid")); //$NON-NLS-1$
		}
	}
}
/**
 * Creates the CalendarDate dialog button.
 */
protected void createRemindOnDateButton(Composite parent) {
	dateButton_ = new Button(parent, SWT.PUSH | SWT.CENTER);
	dateButton_.setImage(TelesalesImages.getImage("_IMG_ELC_CALENDAR")); //$NON-NLS-1$
	dateButton_.setToolTipText(Resources.getString("FilterTicklersDialog.remindOnDateButtonTooltip")); //$NON-NLS-1$

	dateButton_.addDisposeListener(new DisposeListener() {
		public void widgetDisposed(DisposeEvent event) {
			dateButton_ = null;
		}
	});

	dateButton_.addSelectionListener(new SelectionAdapter() {
		public void widgetSelected(SelectionEvent event) {
			ticklerRemindOnDatePressed();
		}
	});
}

protected void createRemindOnToDateLabel(Composite parent) {
	toDateLabel_ = new Label(parent, SWT.NONE);
	// The label starts with the longer of its two texts. A null string falls back to TO_STRING.
	if (TO_STRING != null && DAYS_STRING != null && DAYS_STRING.length() > TO_STRING.length()) {
		toDateLabel_.setText(DAYS_STRING);
	} else {
		toDateLabel_.setText(TO_STRING);
	}
	GridData toDatedata = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
	toDatedata.widthHint = UIUtility.getControlWidth(toDateLabel_, WIDTH_HINT);
	toDateLabel_.setLayoutData(toDatedata);
}

protected void createRemindOnToDateText(Composite parent) {
	toDateText_ = new Text(parent, SWT.SINGLE | SWT.BORDER | SWT.RIGHT);
	toDateText_.setToolTipText(Resources.getString("FilterTicklersDialog.remindOnDateTooltip")); //$NON-NLS-1$
	GridData toDatedata = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.VERTICAL_ALIGN_CENTER);
	toDatedata.widthHint = UIUtility.getControlWidth(toDateText_, WIDTH_HINT);
	toDateText_.setLayoutData(toDatedata);
	toDateText_.setTextLimit(TEXT_LIMIT);

	toDateText_.addDisposeListener(new DisposeListener() {
		public void widgetDisposed(DisposeEvent event) {
			toDateText_ = null;
		}
	});

	toDateText_.addFocusListener(new FocusAdapter() {
		public void focusGained(FocusEvent event) {
			super.focusGained(event);
			Text ticklerRemindOnToDateText = (Text) event.widget;
			if (ticklerRemindOnToDateText.getText().length() > 0) {
				ticklerRemindOnToDateText.selectAll();
			}
		}
	});

	String strToDateText = null;

	int predicateIndex = predicateCombo_.getSelectionIndex();

	// Only the "between" predicate loads a to-date; otherwise the field stays empty and is hidden
	// by enableRemindOnControlWidgets.
	if (predicateIndex == VAL_PREDICATE_BETWEEN) {
		if (settings_.get(KEY_TO_DATE) != null && settings_.get(KEY_TO_DATE).trim().length() > 0) {
			strToDateText = settings_.get(KEY_TO_DATE);
		} else {
			strToDateText = df_.format(Calendar.getInstance().getTime());
		}
		toDateText_.setText(strToDateText);
	}

	// only digits and slashes may be entered
	toDateText_.addListener (SWT.Verify, new Listener () {
		public void handleEvent (Event e) {
			String text = e.text;
			char [] chars = new char [text.length ()];
			int numchars = chars.length;
			text.getChars (0, chars.length, chars, 0);
			e.doit = text.matches ("(\\d|/){" + numchars + "}"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	});

	// validation underlying data
	toDateText_.addListener(SWT.Modify, new Listener() {
		// Each listener keeps its own non-lenient formatter, set up in the instance initializer
		// below.
		DateFormat formatter_ = DateFormat.getDateInstance(DateFormat.SHORT, Globalization.getLocale());
		{
			formatter_.setLenient(false);
		}
		public void handleEvent(Event event) {
			
			String aDateString = toDateText_.getText();
			if (aDateString == null || aDateString.length() == 0) {
				dialog_.setFilterDialogErrorMessage(getId(), Resources.getString("FilterTicklersDialog.error.message.remindOn.novalue")); //$NON-NLS-1$
				return;
			}

			try {
				Date aDate = formatter_.parse(aDateString);
				String fromDateString = null;
				// dateText_ may already be disposed, in which case it is null; the missing
				// from-date then reports an invalid range.
				if (dateText_ != null) {
					fromDateString = dateText_.getText();
				}
				if (fromDateString == null || fromDateString.length() == 0) {
					dialog_.setFilterDialogErrorMessage(getId(), Resources.getString("FilterTicklersDialog.error.message.remindOn.invalidRange")); //$NON-NLS-1$
				} else {
					java.util.Date fromDate = formatter_.parse(fromDateString);
					// This mirrors the check on the from-date field: the to-date may equal the
					// from-date but not come before it.
					if (aDate.before(fromDate)) {
						dialog_.setFilterDialogErrorMessage(getId(), Resources.getString("FilterTicklersDialog.error.message.remindOn.invalidRange")); //$NON-NLS-1$
					} else {
						dialog_.setFilterDialogErrorMessage(getId(), null);
					}
				}
			} catch (ParseException pe) {
				dialog_.setFilterDialogErrorMessage(getId(), Resources.getString("FilterTicklersDialog.error.message.remindOn.invalid")); //$NON-NLS-1$
			}

		}
	});
}

/**
 * Creates the CalendarDate dialog button.
 */
protected void createRemindOnToDateButton(Composite parent) {
	toDateButton_ = new Button(parent, SWT.PUSH | SWT.CENTER);
	toDateButton_.setImage(TelesalesImages.getImage("_IMG_ELC_CALENDAR")); //$NON-NLS-1$
	toDateButton_.setToolTipText(Resources.getString("FilterTicklersDialog.remindOnDateButtonTooltip")); //$NON-NLS-1$

	toDateButton_.addDisposeListener(new DisposeListener() {
		public void widgetDisposed(DisposeEvent event) {
			toDateButton_ = null;
		}
	});

	toDateButton_.addSelectionListener(new SelectionAdapter() {
		public void widgetSelected(SelectionEvent event) {
			ticklerRemindOnToDatePressed();
		}
	});
}

/**
 * The remind-on widgets are enabled only when value is true and the remind-on radio is checked.
 * Visibility follows the predicate: one date, a date range, or a day count with only the
 * DAYS_STRING label shown.
 */
protected void enableRemindOnControlWidgets(boolean value) {
	boolean enable = value && predicateChk_.getSelection();
	predicateCombo_.setEnabled(enable);

	dateText_.setEnabled(enable);
	dateButton_.setEnabled(enable);

	toDateLabel_.setEnabled(enable);
	toDateText_.setEnabled(enable);
	toDateButton_.setEnabled(enable);

	int predicateIndex = predicateCombo_.getSelectionIndex();
	if (predicateIndex == VAL_PREDICATE_BEFORE ||
		predicateIndex == VAL_PREDICATE_ON ||
		predicateIndex == VAL_PREDICATE_AFTER) {
		dateButton_.setVisible(true);
		toDateLabel_.setVisible(false);
		toDateText_.setVisible(false);
		toDateButton_.setVisible(false);
	} else if (predicateIndex == VAL_PREDICATE_BETWEEN) {
		dateButton_.setVisible(true);
		// Label text is reset here because the same label also serves as the "days" suffix.
		toDateLabel_.setText(TO_STRING);
		toDateLabel_.setVisible(true);
		toDateText_.setVisible(true);
		toDateButton_.setVisible(true);
	} else if (predicateIndex == VAL_PREDICATE_CURRENT_DAY_AND_NEXT_N_DAYS ||	
			   predicateIndex == VAL_PREDICATE_CURRENT_DAY_AND_PREV_N_DAYS ) {
		dateButton_.setVisible(false);
		toDateLabel_.setText(DAYS_STRING);
		toDateLabel_.setVisible(true);
		toDateText_.setVisible(false);
		toDateButton_.setVisible(false);	
	}		
}

// Dialog
/**
 * Called when the date dialog button is pressed.
 */
protected void ticklerRemindOnDatePressed() {
	openTicklerRemindOnDateDialog();
}

protected void openTicklerRemindOnDateDialog() {
	IWorkbenchWindow window = TelesalesUIPlugin.getActiveWorkbenchWindow();
	// Without an active workbench window no picker is shown and the text is left unchanged.
	if (window == null) {
		return;
	}

	// The picker opens at the button's screen position.
	Point location = UIUtility.getAbsoluteLocation(dateButton_);

	DatePicker dialog = new DatePicker(parent_.getShell(), Globalization.getLocale(), null, null);
	dialog.setLocation(location.x, location.y);
	dialog.open();
	String date = dialog.getDate(DateFormat.SHORT);
		// A null date from the picker leaves the field as it is. A non-null date triggers the
		// Modify listener and so re-runs validation.
		if (date != null) {
			dateText_.setText(date);
	}
}

protected void ticklerRemindOnToDatePressed() {
	openTicklerRemindOnToDateDialog();
}

protected void openTicklerRemindOnToDateDialog() {
	IWorkbenchWindow window = TelesalesUIPlugin.getActiveWorkbenchWindow();
	if (window == null) {
		return;
	}

	Point location = UIUtility.getAbsoluteLocation(toDateButton_);

	DatePicker dialog = new DatePicker(parent_.getShell(), Globalization.getLocale(), null, null);
	dialog.setLocation(location.x, location.y);
	dialog.open();
	String date = dialog.getDate(DateFormat.SHORT);
		if (date != null) {
			toDateText_.setText(date);
	}
}
/**
 * Initializes this section using the given dialog and settings.
 * 
 * @param dialog The dialog for which this section is being
 * used.
 * @param settings Settings from which settings are to be loaded
 * and saved.
 */
public void init(FilterDialog dialog, IDialogSettings settings) {
	dialog_ = dialog;

	// A null settings object gets a fresh DialogSettings section named by getId(), so the create
	// and save methods never see a null settings_.
	if (settings == null) {
		settings_ = new DialogSettings(getId());
	} else {
		settings_ = settings;
	}

	// set to defaults if necessary
	if (settings_.get(KEY_CLOSED_STATE_CHK) == null) {
		settings_.put(KEY_CLOSED_STATE_CHK, false);
	}
	
	// set to defaults if necessary
	if (settings_.get(KEY_OPEN_BOTH_DUE_AND_NOT_DUE_STATE_CHK) == null) {
		settings_.put(KEY_OPEN_BOTH_DUE_AND_NOT_DUE_STATE_CHK, false);
	}

	if (settings_.get(KEY_OPEN_IS_DUE_STATE_CHK) == null) {
		settings_.put(KEY_OPEN_IS_DUE_STATE_CHK, true);
	}
	
	if (settings_.get(KEY_OPEN_IS_NOT_DUE_STATE_CHK) == null) {
		settings_.put(KEY_OPEN_IS_NOT_DUE_STATE_CHK, false);
	}

	if (settings_.get(KEY_REMIND_ON_PREDICATE_CHK) == null) {
		settings_.put(KEY_REMIND_ON_PREDICATE_CHK, false);
	}

	// The open-state default is derived from the sub-options stored above, so those defaults must
	// be put first. On empty settings "is due" defaults to true, so Open becomes true.
	if (settings_.get(KEY_OPEN_STATE_CHK) == null) {
		boolean isOpenState = settings_.getBoolean(KEY_OPEN_BOTH_DUE_AND_NOT_DUE_STATE_CHK) ||
		settings_.getBoolean(KEY_OPEN_IS_DUE_STATE_CHK) ||
		settings_.getBoolean(KEY_OPEN_IS_NOT_DUE_STATE_CHK) ||		
		settings_.getBoolean(KEY_REMIND_ON_PREDICATE_CHK);

		settings_.put(KEY_OPEN_STATE_CHK, isOpenState);
	}
	
	// Derived last because it depends on the open-state value just computed. With empty settings
	// closed is false and open is true, so AnyStatus is stored as false.
	if (settings_.get(KEY_ANY_STATUS) == null) {
		boolean isStatusSelected = settings_.getBoolean(KEY_CLOSED_STATE_CHK)||
			 settings_.getBoolean(KEY_OPEN_STATE_CHK);
		settings_.put(KEY_ANY_STATUS, !isStatusSelected);
	}

	if (settings_.get(KEY_REMIND_ON_PREDICATE) == null) {
		settings_.put(KEY_REMIND_ON_PREDICATE, DEFAULT_INDEX);
	}

	// Re-initialising marks the widgets as not yet built for this settings object.
	filterAreaCreated = false;
}

/**
 * Stores the values of this filter section's widgets in
 * the section's settings.
 * 
 * @return The updated settings.
 */
public IDialogSettings save() {
	boolean isClosedStateChk = closedStateChk_.getSelection();
	boolean isOpenStateChk = openStateChk_.getSelection();
	// AnyStatus is true only when neither Closed nor Open is checked, matching the rule documented
	// on KEY_ANY_STATUS.
	boolean anyStatus = (!isClosedStateChk) &&
						(!isOpenStateChk);

	settings_.put(KEY_ANY_STATUS, anyStatus);
	settings_.put(KEY_CLOSED_STATE_CHK, isClosedStateChk);
	settings_.put(KEY_OPEN_STATE_CHK, isOpenStateChk);
	settings_.put(KEY_OPEN_BOTH_DUE_AND_NOT_DUE_STATE_CHK, openBothDueAndNotDueChk_.getSelection());
	settings_.put(KEY_OPEN_IS_DUE_STATE_CHK, openIsDueChk_.getSelection());
	settings_.put(KEY_OPEN_IS_NOT_DUE_STATE_CHK, openIsNotDueChk_.getSelection());
	settings_.put(KEY_REMIND_ON_PREDICATE_CHK, predicateChk_.getSelection());
	settings_.put(KEY_REMIND_ON_PREDICATE, predicateCombo_.getSelectionIndex());

	// Only the keys that belong to the chosen predicate keep values; the others are written as ""
	// so stale values are not reloaded. For example, with "on" selected KEY_TO_DATE and both
	// N-days keys become "".
	if (predicateCombo_.getSelectionIndex() == VAL_PREDICATE_BEFORE ||
		predicateCombo_.getSelectionIndex() == VAL_PREDICATE_ON ||
		predicateCombo_.getSelectionIndex() == VAL_PREDICATE_AFTER ||
		predicateCombo_.getSelectionIndex() == VAL_PREDICATE_BETWEEN
		) {
		settings_.put(KEY_DATE, dateText_.getText());
		if (predicateCombo_.getSelectionIndex() == VAL_PREDICATE_BETWEEN) {
			settings_.put(KEY_TO_DATE, toDateText_.getText());
		} else {
			settings_.put(KEY_TO_DATE, "");  //$NON-NLS-1$
		}
		settings_.put(KEY_PREV_N_DAYS, ""); //$NON-NLS-N$
		settings_.put(KEY_NEXT_N_DAYS, ""); //$NON-NLS-N$
	} else if (predicateCombo_.getSelectionIndex() == VAL_PREDICATE_CURRENT_DAY_AND_NEXT_N_DAYS) {
		settings_.put(KEY_DATE, ""); //$NON-NLS-N$
		settings_.put(KEY_TO_DATE, ""); //$NON-NLS-N$	
		settings_.put(KEY_PREV_N_DAYS, ""); //$NON-NLS-N$
		// For the N-days predicates the first text box holds a day count, not a date, so its text
		// goes under the N-days key.
		settings_.put(KEY_NEXT_N_DAYS, dateText_.getText());
	} else if (predicateCombo_.getSelectionIndex() == VAL_PREDICATE_CURRENT_DAY_AND_PREV_N_DAYS) {
		settings_.put(KEY_DATE, ""); //$NON-NLS-N$
		settings_.put(KEY_TO_DATE, ""); //$NON-NLS-N$	
		settings_.put(KEY_NEXT_N_DAYS, ""); //$NON-NLS-N$
		settings_.put(KEY_PREV_N_DAYS, dateText_.getText());
	}

	return settings_;
}

/**
 * Returns the ID to be associated with this dialog section.
 * Unique IDs are required for all filter dialog sections.
*/
public String getId() {
	// This id also keys this section's error messages in the dialog and names the default settings
	// section created in init.
	return "com.ibm.commerce.telesales.ui.impl.statusFilterSection"; //$NON-NLS-1$
}
}
