package com.ibm.commerce.telesales.ui.impl.actions;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.IModelListener;
import com.ibm.commerce.telesales.model.ModelObjectChangedEvent;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.Tickler;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.TelesalesUIPlugin;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.dialogs.filter.FilterDialog;
import com.ibm.commerce.telesales.ui.impl.dialogs.filter.FilterDialogContentFactory;
import com.ibm.commerce.telesales.ui.impl.dialogs.filter.IFilterDialogSection;
import com.ibm.commerce.telesales.ui.impl.dialogs.filter.ticklers.SortSelection;
import com.ibm.commerce.telesales.util.CoreUtility;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;
import com.ibm.icu.util.Calendar;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * This class represents the action to refresh the tickler list.
 */
public class RefreshTicklersAction extends Action implements IModelListener {
	private static final String COPYRIGHT = "(c) Copyright Example Corporation 2000,2006"; //$NON-NLS-1$

	/** Common variable for the 'true' value. */
	public static final String TRUE = "true"; //$NON-NLS-1$
	
	/** Common variable for the 'false' value. */
	public static final String FALSE = "false"; //$NON-NLS-1$

	private static final String VAL_TICKLER_RELATED_TO_TYPE = "RelatedToType"; //$NON-NLS-1$
	private static final String VAL_TICKLER_REMIND_ON_STARTTIME = "RemindOnStartTime"; //$NON-NLS-1$
	private static final String VAL_TICKLER_REMIND_ON_ENDTIME = "RemindOnEndTime"; //$NON-NLS-1$
	private static final String VAL_TICKLER_RESPONSIBLE_MEMBER = "ResponsibleMember"; //$NON-NLS-1$	
	private static final String VAL_GET_TICKLER_WITH_NULL_RESPONSIBLE_MEMBER = "GetNullResponsibleMember"; //$NON-NLS-1$	
	private static final String VAL_TICKLER_STATUS = "TicklerStatus"; //$NON-NLS-1$
	private static final String VAL_TICKLER_STORE_ID = "StoreId"; //$NON-NLS-1$
	private static final String VAL_SORTBY_COLUMN1 = "SortByColumn1"; //$NON-NLS-1$
	private static final String VAL_SORTBY_COLUMN2 = "SortByColumn2"; //$NON-NLS-1$

	private static final String VAL_GET_DUE_TICKLERS = "GetDueTicklers"; //$NON-NLS-1$
	private static final String VAL_GET_NOT_DUE_TICKLERS = "GetNotDueTicklers"; //$NON-NLS-1$

	private static final String TICKLER_STATUS_OPEN = "0"; //$NON-NLS-1$
	private static final String TICKLER_STATUS_CLOSED = "1"; //$NON-NLS-1$

	/** Maps tickler property names to database column names used for sorting. */
	private HashMap columnNameMap = new HashMap();

	/** Default maximum number of ticklers to retrieve. */
	public static final int MAX_THRESHOLD = 100;
	private int searchStartIndex_;
	private int maxThreshold_;

	public static final String GMT_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss.SSS Z"; //$NON-NLS-1$

	public static final String GMT_TIME_ZONE = "GMT"; //$NON-NLS-1$

	private static Locale locale_ = Globalization.getLocale();

	/**
	 * Creates an action object used to refresh the tickler list.
	 */
	public RefreshTicklersAction() {
		columnNameMap.put("ticklerId", "tickler_id"); //$NON-NLS-1$ //$NON-NLS-2$
		columnNameMap.put("storeDescription", "store_id"); //$NON-NLS-1$ //$NON-NLS-2$
		columnNameMap.put("actionObjectType", "actionobjecttype"); //$NON-NLS-1$ //$NON-NLS-2$
		columnNameMap.put("reasonDescription", "tklrreason_id"); //$NON-NLS-1$ //$NON-NLS-2$
		columnNameMap.put("nextTickleDate", "nexttickledate"); //$NON-NLS-1$ //$NON-NLS-2$
		columnNameMap.put("responsibleUserLogonId","responsiblemember"); //$NON-NLS-1$ //$NON-NLS-2$

		searchStartIndex_ = 0;
		maxThreshold_ = MAX_THRESHOLD;

		ImageDescriptor refreshTicklerImage = TelesalesImages.getImageDescriptor("_IMG_ELC_REFRESH_TICKLERS"); //$NON-NLS-1$
		ImageDescriptor refreshTicklerImageDisabled = TelesalesImages.getImageDescriptor("_IMG_DLC_REFRESH_TICKLERS"); //$NON-NLS-1$
		setImageDescriptor(refreshTicklerImage);
	    setDisabledImageDescriptor(refreshTicklerImageDisabled);
		setText(Resources.getString("TicklerActionGroup.actions.tickler.refresh")); //$NON-NLS-1$
		setToolTipText(Resources.getString("TicklerActionGroup.actions.tickler.refresh.tooltip")); //$NON-NLS-1$
		setDescription(Resources.getString("TicklerActionGroup.actions.tickler.refresh.description")); //$NON-NLS-1$
		WorkbenchHelp.setHelp(this, getHelpId());
		// The initial state follows the operator present at construction; later operator changes
		// reach modelChanged.
		setEnabled(hasActiveOperator());  // disable refresh if no rep selected
		// Register with model for changes
		TelesalesModelManager.getInstance().getModelRoot().addModelListener(this);
	}
	
	/**
	 * @see com.ibm.commerce.telesales.model.IModelListener#modelChanged(ModelObjectChangedEvent)
	 */
	public void modelChanged(ModelObjectChangedEvent event) {
		// Only the activeOperator property changes the enabled state; other events and events with
		// no property name are ignored.
		if (event.getPropertyName() != null) {
			if ("activeOperator".compareTo(event.getPropertyName()) == 0) { //$NON-NLS-1$
				// enable only if active operator
				setEnabled(hasActiveOperator());  
			}
		}
	}

	/**
	 * Returns the help context ID for this action.
	 * 
	 * @return the string used to identify the context used for help.
	 */
	public String getHelpId() {
		return "com.ibm.commerce.telesales.ui.action_refresh_ticklers"; //$NON-NLS-1$
	}

	/**
	 * Runs the action.
	 */
	public void run() {
		// Both the operator and its UID must be present because the UID is sent as the username;
		// otherwise the action does nothing.
		if (TelesalesModelManager.getInstance().getActiveOperator() != null && TelesalesModelManager.getInstance().getActiveOperator().getUID() != null){
			// Get the ticklers based on criteria
			TelesalesProperties parms = new TelesalesProperties();
			parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
			// The store id is fixed at "0" here; store restriction comes from the StoreId elements
			// in the find criteria.
			parms.put("store.id", "0"); //$NON-NLS-1$ //$NON-NLS-2$
			parms.put("startIndex", new Integer(getSearchStartIndex())); //$NON-NLS-1$
			parms.put("find.criteria", getFilterCriteria()); //$NON-NLS-1$
			parms.put("maxThreshold", new Integer(getMaxSearchThreshold())); //$NON-NLS-1$
		
			try {
				TelesalesRequestStatus status = TelesalesJobScheduler.getInstance().run("com.ibm.commerce.telesales.findTickler", parms, true); //$NON-NLS-1$
				// Errors from the request are handled before the data is read; any exception
				// thrown here is logged and the current list is kept.
				TelesalesJobScheduler.handleErrors(status);
				GenericGet genericGet = (GenericGet) status.getData();
				if (genericGet != null) {
					Object[] ticklers = genericGet.getGetData();
					TelesalesModelManager.getInstance().setResponsibleTicklers(ticklers);
					Tickler activeTickler = TelesalesModelManager.getInstance().getActiveTickler();
					if(activeTickler != null){
						// The active tickler is looked up again in the new list so the selection
						// refers to the refreshed object. It may be replaced with whatever
						// findTickler returns, including null.
						Tickler newTickler = TelesalesModelManager.getInstance().findTickler(activeTickler);
						TelesalesModelManager.getInstance().setActiveTickler(newTickler);
					}
				}
			} catch (InterruptedException ie) {
				UIImplPlugin.log(ie);
		    } catch (Exception e) {
		    	UIImplPlugin.log(e);
		    }	
		}
	}

	/**
	 * Retrieves the filter information to add to the find criteria. 
	 * 
	 * @return a <code>FindCriteria</code> object which contains the filter information if existed, 
	 * otherwise a new, empty <code>FindCriteria</code> object. 
	 */
	protected FindCriteria getFilterCriteria() {
		FindCriteria criteria = new FindCriteria();
		criteria.setCaseSensitive(false);

		FilterDialog filterDialog = (FilterDialog)DialogFactory.getFilterTicklersDialog();
		// With no filter dialog there are no settings to read, so the search runs with an empty
		// case-insensitive criteria and the current threshold.
		if (filterDialog == null) {
			UIImplPlugin.log(new Status(Status.ERROR,
					UIImplPlugin.getUniqueIdentifier(), Status.ERROR,			
					"Failed to get Filter Ticklers dialog. Ensure the dialog id is correctly defined in the plugin.xml" //$NON-NLS-1$
					, null));
			return criteria;
		}
		// The enabled flag gates only the store, related-to, rep and status sections. The limit
		// and sorting settings apply even when filtering is off.
		IDialogSettings settings = filterDialog.getFilterDialogSettings();
		boolean applyFilter = settings.getBoolean("com.ibm.commerce.telesales.filterTicklersDialog.enabled"); //$NON-NLS-1$

		List sections = FilterDialogContentFactory.getFilterDialogSections("com.ibm.commerce.telesales.filterTicklersDialog"); //$NON-NLS-1$
		String filterId = null;
		Iterator iter = sections.iterator();
		while (iter.hasNext()) {
			IFilterDialogSection filter = (IFilterDialogSection)iter.next();
			filterId = filter.getId();
			IDialogSettings filterSettings = settings.getSection(filterId);
			if (filterSettings != null) {
				if (filterId.compareTo("com.ibm.commerce.telesales.ui.impl.limitFilterSection") == 0) { //$NON-NLS-1$
					// The chosen limit overwrites maxThreshold_ and stays in effect for later
					// refreshes, even if LimitChecked is cleared afterwards. A non-numeric value
					// falls back to 25.
					if (filterSettings.getBoolean("LimitChecked")) { //$NON-NLS-1$
						int limitValue = -1;
						try {
							limitValue = filterSettings.getInt("Limit"); //$NON-NLS-1$
						} catch (NumberFormatException nfe) {
							// Fall back to the default limit
							limitValue = Integer.parseInt("25"); //$NON-NLS-1$
						}			    		   			    		
			    		setMaxSearchThreshold(limitValue);			    		
					} 
				} else if (filterId.compareTo("com.ibm.commerce.telesales.ui.impl.storeFilterSection") == 0) { //$NON-NLS-1$
					if(applyFilter){
						criteria = addStoreFilterCriteria(criteria, filterSettings);
					}
				} else if (filterId.compareTo("com.ibm.commerce.telesales.ui.impl.relatedToFilterSection") == 0) { //$NON-NLS-1$
					if(applyFilter){
						criteria = addRelatedToFilterCriteria(criteria, filterSettings);
					}
				} else if (filterId.compareTo("com.ibm.commerce.telesales.ui.impl.repFilterSection") == 0) { //$NON-NLS-1$
					if(applyFilter){
						criteria = addRepFilterCriteria(criteria, filterSettings);
					}
				} else if (filterId.compareTo("com.ibm.commerce.telesales.ui.impl.statusFilterSection") == 0) { //$NON-NLS-1$
					if(applyFilter){
						criteria = addStatusFilterCriteria(criteria, filterSettings);
					}
				}						
			}
		}
		
		IDialogSettings sortingSettings = settings.getSection("com.ibm.commerce.telesales.filterTicklersDialog.sorting"); //$NON-NLS-1$
		if (sortingSettings != null) {
			criteria = addSortingCriteria(criteria, sortingSettings);
		}
		
		return criteria;
	}

	/**
	 * Retrieves the index of the tickler that is shown as the first one.
	 *
	 * @return the index of the first tickler to retrieve.
	 */
	protected int getSearchStartIndex() {
		return searchStartIndex_;
	}
	
	/**
	 * Sets the index of the tickler to retrieve as the first one.
	 *
	 * @param index The new index of the first tickler to retrieve.
	 */
	protected void setSearchStartIndex(int index) {
		searchStartIndex_ = index;
	}

	/**
	 * Retrieves the maximum number of ticklers to retrieve.
	 *
	 * @return the threshold value for the tickler list.
	 */
	protected int getMaxSearchThreshold() {
		return maxThreshold_;
	}
	
	/**
	 * Sets the maximum number of ticklers to retrieve.
	 *
	 * @param threshold
	 */
	protected void setMaxSearchThreshold(int threshold) {
		maxThreshold_ = threshold;
	}


	/**
	 * Determine whether or not there is an active operator for 
	 * enabling/disabling the refresh action.
	 */
	private boolean hasActiveOperator() {
		return TelesalesModelManager.getInstance().getActiveOperator() != null;
	}

	
	/**
	 * Formats the given datetime string to a valid GMT date string.
	 *
	 * @param dateTime
	 *            The date time string to be formatted.
	 */
	public static String formatToGMTDateTime(String dateTime) {
		return formatToGMTDateTime(dateTime, locale_, DateFormat.SHORT,
				DateFormat.SHORT, GMT_DATETIME_PATTERN);
	}



	/**
	 * Formats the given datetime string to a valid GMT date string.
	 *
	 * @param date
	 *            The date string to be formatted.
	 * @return the string representation of the date, or the given string if it cannot be parsed.
	 * @see Date
	 */
	public static String formatToGMTDateTime(String date, Locale locale,
			int dateStyle, int timeStyle, String pattern) {
		// Parsing is lenient, so out-of-range fields roll over instead of failing. Unparsable
		// input comes back unchanged and null gives null.
		if (date == null)
			return null;
		// Parse the date with the locale specific date time format
		DateFormat localeFormatter = (SimpleDateFormat) SimpleDateFormat.getDateTimeInstance(
				dateStyle, timeStyle, locale);
		localeFormatter.setLenient(true);
		Date gmtDate;

		try {
			gmtDate = localeFormatter.parse(date);
		} catch (ParseException pe) {
			return date;
		}

		// Produce a formatted date string in the GMT time zone.
		TimeZone gmtTimeZone = new SimpleTimeZone(0, GMT_TIME_ZONE);
		DateFormat gmtFormatter = new SimpleDateFormat(pattern);
		gmtFormatter.setTimeZone(gmtTimeZone);
		return gmtFormatter.format(gmtDate);
	}

	
	/**
	 * Store ids are added only when AnyStore is present and false; a missing AnyStore means no
	 * store filter.
	 */
	protected FindCriteria addStoreFilterCriteria(FindCriteria criteria, IDialogSettings filterSettings) {
		if ((filterSettings.get("AnyStore") != null) //$NON-NLS-1$
				&& (!filterSettings.getBoolean("AnyStore"))) { //$NON-NLS-1$
			String[] storeIdsValue = filterSettings.getArray("SelectedStoreIds"); //$NON-NLS-1$
			if (storeIdsValue != null) {
				for (int i = 0; i < storeIdsValue.length; i++) {
					criteria.addElement(VAL_TICKLER_STORE_ID, storeIdsValue[i]);
				}
			}
		}
		return criteria;
	}
	
	protected FindCriteria addRelatedToFilterCriteria(FindCriteria criteria, IDialogSettings filterSettings) {
		if ((filterSettings.get("AnyActionType") != null) //$NON-NLS-1$
				&& (!filterSettings.getBoolean("AnyActionType"))) { //$NON-NLS-1$
			String[] relateToTypesValue = filterSettings.getArray("SelectedActionTypes"); //$NON-NLS-1$
			if (relateToTypesValue != null && relateToTypesValue.length > 0) {
				for (int i = 0; i < relateToTypesValue.length; i++) {
					criteria.addElement(VAL_TICKLER_RELATED_TO_TYPE, relateToTypesValue[i]);
				}
			} else {
				return criteria;
			}
		}
		return criteria;		
	}

	/**
	 * Empty or null rep ids do not become member values; they set the GetNullResponsibleMember
	 * flag instead. Team ids are added under the same ResponsibleMember key as rep ids.
	 */
	protected FindCriteria addRepFilterCriteria(FindCriteria criteria, IDialogSettings filterSettings) {
		if ((filterSettings.get("AnyRep") != null) //$NON-NLS-1$
				&& (!filterSettings.getBoolean("AnyRep"))) { //$NON-NLS-1$
			String[] responsibleMembersValue = filterSettings.getArray("SelectedRepsIds"); //$NON-NLS-1$
			if (responsibleMembersValue != null && responsibleMembersValue.length > 0) {
				boolean includeNullResponsibleMemberFlag = false;
				for (int i = 0; i < responsibleMembersValue.length; i++) {
					if(responsibleMembersValue[i] == null || responsibleMembersValue[i].length() == 0){
						includeNullResponsibleMemberFlag = true;
					} else {
						criteria.addElement(VAL_TICKLER_RESPONSIBLE_MEMBER, responsibleMembersValue[i]);
					}
				}
				// The null-member flag is sent explicitly as true or false whenever at least one
				// rep id exists, so its absence means no reps were selected.
				if(includeNullResponsibleMemberFlag){
					criteria.addElement(VAL_GET_TICKLER_WITH_NULL_RESPONSIBLE_MEMBER,RefreshTicklersAction.TRUE);
				}else{
					criteria.addElement(VAL_GET_TICKLER_WITH_NULL_RESPONSIBLE_MEMBER,RefreshTicklersAction.FALSE);
				}
			}
			String[] responsibleTeamsValue = filterSettings.getArray("SelectedTeamsIds"); //$NON-NLS-1$
			if (responsibleTeamsValue != null && responsibleTeamsValue.length > 0) {
				for (int i = 0; i < responsibleTeamsValue.length; i++) {
					criteria.addElement(VAL_TICKLER_RESPONSIBLE_MEMBER, responsibleTeamsValue[i]);
				}
			} else {
				return criteria;
			}
		}
		return criteria;		
	}

	protected FindCriteria addStatusFilterCriteria(FindCriteria criteria, IDialogSettings filterSettings) {
		if ((filterSettings.get("AnyStatus") != null) //$NON-NLS-1$
				&& (!filterSettings.getBoolean("AnyStatus"))) { //$NON-NLS-1$
			// Closed and open are each added as a separate status element when checked; if neither
			// is set, no status is added even though AnyStatus is false.
			if ((filterSettings.get("ClosedStateChecked") != null) //$NON-NLS-1$
					&& filterSettings.getBoolean("ClosedStateChecked")) { //$NON-NLS-1$
				criteria.addElement(VAL_TICKLER_STATUS, TICKLER_STATUS_CLOSED);
			}
			if ((filterSettings.get("OpenStateChecked") != null) //$NON-NLS-1$
					&& filterSettings.getBoolean("OpenStateChecked")) { //$NON-NLS-1$
					criteria.addElement(VAL_TICKLER_STATUS, TICKLER_STATUS_OPEN);
					// Due and not-due flags and remind-on bounds are added only when open tickets
					// are not requested as both due and not due. If that both-flag is set, open
					// matches any due state.
					if ((filterSettings.get("OpenBothDueAndNotDueStateChecked") == null) || //$NON-NLS-1$
						(!filterSettings.getBoolean("OpenBothDueAndNotDueStateChecked"))) { //$NON-NLS-1$
						if ((filterSettings.get("OpenIsDueStateChecked") != null) //$NON-NLS-1$
							&& filterSettings.getBoolean("OpenIsDueStateChecked")) { //$NON-NLS-1$
							criteria.addElement(VAL_GET_DUE_TICKLERS, TRUE);
						} else {
							criteria.addElement(VAL_GET_DUE_TICKLERS, FALSE);
						}
						if ((filterSettings.get("OpenIsNotDueStateChecked") != null) //$NON-NLS-1$
							&& filterSettings.getBoolean("OpenIsNotDueStateChecked")) { //$NON-NLS-1$
							criteria.addElement(VAL_GET_NOT_DUE_TICKLERS, TRUE);
						} else {
							criteria.addElement(VAL_GET_NOT_DUE_TICKLERS, FALSE);
						}

						// Add remind on filter criteria if only open and it is either due or not due 
						criteria = addRemindOnFilterCriteria(criteria, filterSettings);
					}
					
			}
		}
		return criteria;		
	}
	
	/**
	 * Adds RemindOnStartTime and/or RemindOnEndTime from RemindOnPredicateIndex; nothing is added
	 * unless RemindOnPredicateChecked is set. Unchecked, a missing or non-numeric index counts as
	 * 1; values outside 0 to 5 add nothing.
	 */
	protected FindCriteria addRemindOnFilterCriteria(FindCriteria criteria, IDialogSettings filterSettings) {
		if ((filterSettings.get("RemindOnPredicateChecked") != null) //$NON-NLS-1$
				&& filterSettings.getBoolean("RemindOnPredicateChecked")) { //$NON-NLS-1$
			int selectedPredicate = -1;
			try {
				selectedPredicate = filterSettings.getInt("RemindOnPredicateIndex"); //$NON-NLS-1$
			} catch (NumberFormatException nfe) {
				selectedPredicate = 1;
			}			    		   			    		
	    		
	    	Date remindOnBeforeTime = null;
			Date remindOnAfterTime = null;
			DateFormat dfDateTime = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale_);

			Calendar calendar = Calendar.getInstance(); 	
			Date currentTime = calendar.getTime();
	    		
			// Predicates 0 to 3 share one anchor date: RemindOnDate at midnight, or the current
			// time when that value is blank. On a parse error an error dialog opens and the
			// current time is used.
			if ((selectedPredicate == 1) || (selectedPredicate == 2) || (selectedPredicate == 3) || (selectedPredicate == 0)) {    					
				Date remindOnTime =  null;
				DateFormat dfDate = DateFormat.getDateInstance(DateFormat.SHORT, locale_);
	    			
				String remindOnDateValue = filterSettings.get("RemindOnDate"); //$NON-NLS-1$
				if (remindOnDateValue == null || remindOnDateValue.trim().length() == 0) {
					remindOnTime = currentTime;
				} else {
					try{
						Date remindOnDatePart = dfDate.parse(remindOnDateValue.trim());
						calendar.setTime(remindOnDatePart);
						remindOnTime = calendar.getTime();
					} catch (ParseException e) {
						remindOnTime = currentTime;
						TelesalesMessageDialog.openError(
								TelesalesUIPlugin.getShell(),
								Resources.getString("TicklerEditorPage.error.title.invalidDate"), //$NON-NLS-1$
								Resources.getString("TicklerEditorPage.error.invalidDate")); //$NON-NLS-1$
					}
				}

				// Predicate 0 gets no start bound, only the end bound below; predicate 2 gets only
				// this start bound.
				if ((selectedPredicate == 1) || (selectedPredicate == 2) || (selectedPredicate == 3)) { 
					remindOnAfterTime = remindOnTime;
				}	    					
	    					
				// The calendar still holds the anchor date here, so the end bound is the next day.
				// Example: anchor 2 March gives an end of 3 March 00:00, covering all of 2 March.
				if ((selectedPredicate == 1) || (selectedPredicate == 0)){	    				 
					//before the following day
					calendar.add(Calendar.DAY_OF_MONTH, 1);
					remindOnBeforeTime = calendar.getTime();
				} else if (selectedPredicate == 3) {   
	    					
					// A blank to-date uses the current time itself, which is truncated to that
					// day's midnight further down, so today is excluded. A given to-date is moved
					// to the following day so that day is included.
					String toDateValue = filterSettings.get("RemindOnToDate"); //$NON-NLS-1$
					if (toDateValue == null || toDateValue.trim().length() == 0) {
						remindOnBeforeTime = currentTime;
					} else {
						try{
							Date toDatePart = dfDate.parse(toDateValue.trim());
							calendar.setTime(toDatePart);	            			
							calendar.add(Calendar.DAY_OF_MONTH, 1);	    					
							remindOnBeforeTime = calendar.getTime();						
						} catch (ParseException e) {
							remindOnBeforeTime = currentTime;
							TelesalesMessageDialog.openError(
									TelesalesUIPlugin.getShell(),
									Resources.getString("TicklerEditorPage.error.title.invalidDate"), //$NON-NLS-1$
									Resources.getString("TicklerEditorPage.error.invalidDate")); //$NON-NLS-1$
						}
					}
				}	    				
			} else if (selectedPredicate == 4) {
				// The window runs from today through n days ahead. Example: n = 3 on 10 May gives
				// a start of 10 May 00:00 and an end of 14 May 00:00. A non-numeric value throws
				// NumberFormatException, which surfaces through run() and is logged there.
				String strNextNDaysValue = filterSettings.get("RemindOnNextNDays"); //$NON-NLS-1$
				if (strNextNDaysValue != null && strNextNDaysValue.trim().length() > 0) {
					remindOnAfterTime = currentTime;
					int ndays = new Integer(strNextNDaysValue).intValue();
					//	NEXT n days.
					calendar.add(Calendar.DAY_OF_MONTH, ndays+1);
					remindOnBeforeTime = calendar.getTime();
				}						
	    					
			} else if (selectedPredicate == 5) {
				// The end is tomorrow at midnight; the calendar then steps back n + 1 days from
				// that end. Example: n = 3 on 10 May gives an end of 11 May 00:00 and a start of 7
				// May 00:00, covering 7 to 10 May.
				String strPrevNDaysValue = filterSettings.get("RemindOnPrevNDays"); //$NON-NLS-1$
				if (strPrevNDaysValue != null && strPrevNDaysValue.trim().length() > 0) {
	        			// PREVIOUS n days.
					calendar.add(Calendar.DAY_OF_MONTH, 1);
					remindOnBeforeTime = calendar.getTime();
					int ndays = new Integer(strPrevNDaysValue).intValue();
					ndays = 0 - ndays - 1;
					calendar.add(Calendar.DAY_OF_MONTH, ndays);
					remindOnAfterTime = calendar.getTime();
				}

			}
			// Each bound is cut to the start of its day, formatted with the locale's short
			// date-time style, then sent to formatToGMTDateTime for conversion to GMT. The short
			// round trip keeps only minutes, which is enough once the value is at midnight.
			if ((selectedPredicate == 1) || (selectedPredicate == 2) || (selectedPredicate == 3)
						|| (selectedPredicate == 4) || (selectedPredicate == 5)) {
				// Transfer it to 00:00
				remindOnAfterTime = CoreUtility.getMinimumTime(remindOnAfterTime);    	
				String remindOnAfterDateTime = dfDateTime.format(remindOnAfterTime);    				
				criteria.addElement(VAL_TICKLER_REMIND_ON_STARTTIME, formatToGMTDateTime(remindOnAfterDateTime));	    				
			}
			// Predicate 2 sends no end bound, so it is open-ended after its start.
			if ((selectedPredicate == 1) || (selectedPredicate == 3) || (selectedPredicate == 0)
						|| (selectedPredicate == 4) || (selectedPredicate == 5)){
				// Transfer it to 00:00
				remindOnBeforeTime = CoreUtility.getMinimumTime(remindOnBeforeTime);       			
				String remindOnBeforeDateTime = dfDateTime.format(remindOnBeforeTime);    				
				criteria.addElement(VAL_TICKLER_REMIND_ON_ENDTIME, formatToGMTDateTime(remindOnBeforeDateTime));	    				
			}
		}
		return criteria;
	}
	
	protected FindCriteria addSortingCriteria(FindCriteria criteria, IDialogSettings sortingSettings) {
		SortSelection sortSelection = new SortSelection();
		sortSelection.load(sortingSettings);
		boolean ascending = sortSelection.getAscending();
		String propertyName = sortSelection.getPropertyName();

		if (propertyName != null && propertyName.trim().length() > 0) {
			// Only properties listed in columnNameMap can be sorted; an unknown property adds no
			// sort at all.
			String columnName = (String) columnNameMap.get(propertyName);
			if (columnName != null && columnName.trim().length() > 0) {
				criteria.addSortingElement(VAL_SORTBY_COLUMN1, 
						columnName, ascending);

				// Secondary sort by tickler id unless already sorting by it
				if (propertyName.compareTo("ticklerId") != 0) { //$NON-NLS-1$
					columnName = (String) columnNameMap.get("ticklerId"); //$NON-NLS-1$
					if (columnName != null && columnName.trim().length() > 0) {
						criteria.addSortingElement(VAL_SORTBY_COLUMN2, 
								columnName, ascending);
					}
				}
			}
		}	
		return criteria;
	}


}
