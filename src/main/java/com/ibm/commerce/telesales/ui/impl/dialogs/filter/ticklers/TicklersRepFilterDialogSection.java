package com.ibm.commerce.telesales.ui.impl.dialogs.filter.ticklers;

import com.ibm.commerce.telesales.core.FindCriteria;
import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.TelesalesProperties;
import com.ibm.commerce.telesales.core.TelesalesRequestStatus;
import com.ibm.commerce.telesales.model.GenericGet;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.model.TicklerAssignee;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.TelesalesJobScheduler;
import com.ibm.commerce.telesales.ui.dialogs.DialogFactory;
import com.ibm.commerce.telesales.ui.dialogs.IDialog;
import com.ibm.commerce.telesales.ui.impl.UIImplPlugin;
import com.ibm.commerce.telesales.ui.impl.dialogs.filter.FilterDialog;
import com.ibm.commerce.telesales.ui.impl.dialogs.filter.IFilterDialogSection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.Vector;

import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;

/**
 * This class implements the representatives section in the reps
 * block for the FilterDialog.
 */
public class TicklersRepFilterDialogSection implements IFilterDialogSection {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	private Button selectedRepsChk_ = null;
	private Button selectRepsPB_ = null;
	private TicklerAssignee[] reps_ = null;
	private TicklerAssignee[] teams_ = null;
	private FilterDialog dialog_ = null;
	private IDialogSettings settings_ = null;
	private boolean filterAreaCreated = false;

	/**
	 * Constants for keys in settings.
	 */
	public static final String KEY_SELECTED_REPS = "SelectedRepsIds"; //$NON-NLS-1$
	public static final String KEY_ANY_REP = "AnyRep"; //$NON-NLS-1$
	public static final String KEY_SELECTED_TEAMS = "SelectedTeamsIds"; //$NON-NLS-1$

	private static final String[] EMPTY_ARRAY = new String[0];
	
	/**
	 * @see IFilterDialogSection#getViewerFilter()
	 */
	public ViewerFilter getViewerFilter() {
		// No client-side viewer filter is used. The section only contributes settings.
		return null;
	}
	
	/**
	 * The push button is shown only when the section is enabled and the box is checked. The
	 * widgets must already exist, so createFilterArea has to run before this.
	 */
	public void enable(boolean value) {
		selectedRepsChk_.setEnabled(value);
		if(value && selectedRepsChk_.getSelection() ) {
			selectRepsPB_.setVisible(true);
		} else {
			selectRepsPB_.setVisible(false);
		}		
	}

	/**
	 * @see IFilterDialogSection#createFilterArea(Composite)
	 */
	public void createFilterArea(Composite dialogArea) {
		
		Group repSelectorGroup = new Group(dialogArea, SWT.SHADOW_NONE);
		GridLayout respSelectorLayout = new GridLayout();
		respSelectorLayout.marginHeight = 10;
		respSelectorLayout.marginWidth = 10;
		respSelectorLayout.numColumns = 2;
		repSelectorGroup.setLayout(respSelectorLayout);
		GridData repData = new GridData(GridData.FILL_BOTH);
		repData.horizontalSpan = 2;
		repSelectorGroup.setLayoutData(repData);		
		repSelectorGroup.setText(Resources.getString("FilterTicklersDialog.label.responsibleMembers")); //$NON-NLS-1$			
					
		selectedRepsChk_ = new Button(repSelectorGroup, SWT.CHECK | SWT.LEFT);								
		selectedRepsChk_.setText(Resources.getString("FilterTicklersDialog.selectedReps")); //$NON-NLS-1$
		selectedRepsChk_.setToolTipText(Resources.getString("FilterTicklersDialog.selectedRepsTooltip")); //$NON-NLS-1$
		// With no stored value, the box starts unchecked, which means any rep.
		if (settings_.get(KEY_ANY_REP) == null) {
			// Any rep is selected by default.
			selectedRepsChk_.setSelection(false);
		} else {
			selectedRepsChk_.setSelection(!settings_.getBoolean(KEY_ANY_REP));							
		}
		selectedRepsChk_.addListener(SWT.Selection, new Listener () {
			public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

			public void handleEvent (Event event) {
				Button button = (Button)event.widget;
				if(button.getSelection()) {
					selectRepsPB_.setVisible(true);
				} else {
					selectRepsPB_.setVisible(false);
				}
			}
		});

		selectRepsPB_ = new Button(repSelectorGroup, SWT.PUSH);
		selectRepsPB_.setText(Resources.getString("FilterTicklersDialog.button.selectReps")); //$NON-NLS-1$			
		selectRepsPB_.setToolTipText(Resources.getString("FilterTicklersDialog.button.selectRepsTooltip")); //$NON-NLS-1$			
		selectRepsPB_.addListener(SWT.Selection, new Listener() {
			public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

			public void handleEvent(Event evt) {
				openRepsSelectionDialog();
			}
		});
		// The push button starts visible only when the stored setting has the box checked.
		selectRepsPB_.setVisible(selectedRepsChk_.getSelection());
		filterAreaCreated = true;
	}

	/**
	 * Opens Rep Selection Dialog
	 */
	private void openRepsSelectionDialog() {
		TicklerAssignee[] checkedReps = getCheckedReps();
		int numOfCheckedReps = 0;
		if (checkedReps != null) {
			numOfCheckedReps = checkedReps.length;
		}
		TicklerAssignee[] checkedTeams = getCheckedTeams();
		int numOfCheckedTeams = 0;
		if (checkedTeams != null) {
			numOfCheckedTeams = checkedTeams.length;
		}
		int numOfCheckedAssignee = numOfCheckedReps + numOfCheckedTeams;
		// Reps come first and teams follow in the combined array. For example, 2 checked reps and
		// 3 checked teams give 5 entries, with teams at indexes 2 to 4. A null array from either
		// source counts as zero entries.
		TicklerAssignee[] checkedAssignee = new TicklerAssignee[numOfCheckedAssignee];
		int indexOfCheckedAssignee = 0;
		for (int r=0; r<numOfCheckedReps; r++) {
			checkedAssignee[indexOfCheckedAssignee] = checkedReps[r];
			indexOfCheckedAssignee++;
		}
		for (int t=0; t<numOfCheckedTeams; t++) {
			checkedAssignee[indexOfCheckedAssignee] = checkedTeams[t];
			indexOfCheckedAssignee++;
		}

		TicklerAssignee[] availableReps = getAvailableReps();
		int numOfAvailableReps = 0;
		if (availableReps != null) {
			numOfAvailableReps = availableReps.length;
		}
		TicklerAssignee[] availableTeams = getAvailableTeams();
		int numOfAvailableTeams = 0;
		if (availableTeams != null) {
			numOfAvailableTeams = availableTeams.length;
		}
		// Same layout as the checked array: available reps first, then available teams.
		int numOfAvailableAssignee = numOfAvailableReps + numOfAvailableTeams;
		TicklerAssignee[] availableAssignee = new TicklerAssignee[numOfAvailableAssignee];
		int indexOfAvailableAssignee = 0;
		for (int r=0; r<numOfAvailableReps; r++) {
			availableAssignee[indexOfAvailableAssignee] = availableReps[r];
			indexOfAvailableAssignee++;
		}
		for (int t=0; t<numOfAvailableTeams; t++) {
			availableAssignee[indexOfAvailableAssignee] = availableTeams[t];
			indexOfAvailableAssignee++;
		}

		// When nothing is checked yet, every available assignee is passed as checked. The dialog
		// then opens with all entries ticked.
		if ((checkedAssignee == null) || (checkedAssignee.length == 0)) {checkedAssignee = availableAssignee;}

		IDialog repsSelectionDialog = DialogFactory.getRepresentativeSelectionDialog();
		repsSelectionDialog.setData("selectionItems", availableAssignee); //$NON-NLS-1$
		repsSelectionDialog.setData("checkedItems", checkedAssignee); //$NON-NLS-1$

		int rc = repsSelectionDialog.open();
		// Only a return code of 0 applies the dialog result and turns the check box on. Any other
		// code leaves the section unchanged.
		if(rc == 0) {
			selectedRepsChk_.setSelection(true);
			Object result = repsSelectionDialog.getResult();
			if(result != null) {
				TicklerAssignee[] arrAssignee = null;
				if(result instanceof TicklerAssignee[]) {
					arrAssignee = (TicklerAssignee[])result;
				} else if(result instanceof Object[]) {
					Object[] results = (Object[])result;
					arrAssignee = new TicklerAssignee[results.length];
					for(int i=0; i<arrAssignee.length; i++) {
						arrAssignee[i] = (TicklerAssignee)results[i];
					}
				}
				
				// A null or empty result leaves reps_ and teams_ as they were. Clearing every
				// entry therefore does not clear the previous selection.
				if(arrAssignee != null && arrAssignee.length > 0) {
					Vector repsList = new Vector();
					Vector teamsList = new Vector();
					for (int i=0; i<arrAssignee.length; i++) {
						// Only an assignee of type "PERSON" is kept as a rep. Every other type is
						// treated as a team.
						if (arrAssignee[i].getType().compareTo("PERSON") == 0) { //$NON-NLS-1$
							repsList.add(arrAssignee[i]);
						} else {
							teamsList.add(arrAssignee[i]);
						}
					}
					reps_ = (TicklerAssignee[])repsList.toArray(new TicklerAssignee[repsList.size()]);
					teams_ = (TicklerAssignee[])teamsList.toArray(new TicklerAssignee[teamsList.size()]);
				}
			}
		}
	}

	/**
	 * Returns the checked representatives: reps_ if it is set, otherwise
	 * the available representatives whose ids are stored in the settings.
	 * 
	 * @return Array of TicklerAssignee
	 */
	private TicklerAssignee[] getCheckedReps() {
		if (reps_ != null) {
			return reps_;
		}
		
		TicklerAssignee[] selectedReps = new TicklerAssignee[0];
		String[] selectedIds = settings_.getArray(KEY_SELECTED_REPS);
		if (selectedIds != null && selectedIds.length != 0 ) {
			// The TreeSet is used only for membership tests. The result follows the order of the
			// available reps, not the order of the stored ids. Stored ids with no matching
			// available rep are dropped.
			TreeSet set = new TreeSet(Arrays.asList(selectedIds));
			Vector selectedRepsList = new Vector(selectedIds.length);	
			TicklerAssignee[] availableReps = getAvailableReps();
			if (availableReps!=null && availableReps.length>0) {
				for(int i=0; i<availableReps.length; i++) {
					if (set.contains(availableReps[i].getId())) {
						selectedRepsList.add(availableReps[i]);					
					}
				} 
				// toArray gets a zero-length typed array, so it returns a new TicklerAssignee
				// array of the list's size.
				return (TicklerAssignee[]) selectedRepsList.toArray(selectedReps);
			} else {
				return selectedReps;
			}
		} else {
			return selectedReps;
		}

	}

	/**
	 * Returns a list of the selected representatives ids obtained from 
	 * reps_, or null if reps_ is null
	 * 
	 * @return List selected representatives ids
	 */
	private List getSelectedRepIds( ) {
		// Ids are added in the same order as reps_. null rather than an empty list means no
		// selection has been made.
		ArrayList ids = new ArrayList();

		if (reps_ != null) {
			for(int i=0; i< reps_.length; i++) {
				ids.add(i,reps_[i].getId());
			}
			return ids ;
		}
		return null;		
	}

	/**
	 * @see IFilterDialogSection#init(FilterDialog, IDialogSettings)
	 */	
	public void init(FilterDialog dialog, IDialogSettings settings) {
		dialog_ = dialog;
		reps_ = null;
		teams_ = null;
		if (settings == null) {
			// If no settings were passed
			settings_ = new DialogSettings(getId());
		} else {
			settings_ = settings;
			// reps_ and teams_ were just reset to null. This makes getCheckedReps and
			// getCheckedTeams rebuild them from the stored ids rather than return an earlier
			// selection. Loading the available lists first fills the model they match against.
			getAvailableReps();
			reps_ = getCheckedReps();
			getAvailableTeams();
			teams_ = getCheckedTeams();
		}

		// These defaults mean the getArray and getBoolean calls elsewhere always find a value
		// after init.
		if (settings_.get(KEY_ANY_REP) == null) {
			// Any rep is selected by default.
			settings_.put(KEY_ANY_REP,true);
		}
				
		if (settings_.getArray(KEY_SELECTED_REPS) == null) {		
			// By default we have empty array
			settings_.put(KEY_SELECTED_REPS, EMPTY_ARRAY); 					
		}
		
		if (settings_.getArray(KEY_SELECTED_TEAMS) == null) {		
			// By default we have empty array
			settings_.put(KEY_SELECTED_TEAMS, EMPTY_ARRAY);
		}

		// createFilterArea reads settings_, so init must run before it.
		filterAreaCreated = false;
	}

	/**
	 * @see IFilterDialogSection#save()
	 */
	public IDialogSettings save() {
		// Counts as a rep selection only when both reps_ and teams_ are set and the check box is
		// on. If either array is null, the filter is saved as "any rep", even when the box is
		// checked.
		boolean isRepSelected = (reps_!=null && teams_!=null) && selectedRepsChk_.getSelection();
			
		// The settings store the inverse of the check box. The value is true when any rep is
		// accepted.
		settings_.put(KEY_ANY_REP,!isRepSelected);					
		if(isRepSelected) {
			  
			List repIdlist = getSelectedRepIds();			
			// Not null here, because isRepSelected already requires reps_ and teams_ to be set.
			if(repIdlist != null){
				String[] repIds = (String[]) repIdlist.toArray(EMPTY_ARRAY); 						
				settings_.put(KEY_SELECTED_REPS, repIds);
			}
			List teamIdlist = getSelectedTeamIds();			
			if(teamIdlist != null){
				String[] teamIds = (String[]) teamIdlist.toArray(EMPTY_ARRAY); 						
				settings_.put(KEY_SELECTED_TEAMS, teamIds);
			}
			
		} else {
			// Going back to "any rep" clears both stored id lists and the in-memory selection. The
			// next open then starts from the defaults.
			settings_.put(KEY_SELECTED_REPS, EMPTY_ARRAY);	
			settings_.put(KEY_SELECTED_TEAMS, EMPTY_ARRAY);	
			reps_ = null;
			teams_ = null;			
		}
		
		return settings_;
	}
	
	/**
	 * @see IFilterDialogSection#getId()
	 */	
	public String getId() {
		return "com.ibm.commerce.telesales.ui.impl.repFilterSection"; //$NON-NLS-1$
	}		

	/**
	 * Returns a list of available representatives from the model, invokes 
	 * findServiceReps only if the list is empty.
	 * 
	 * @return Array of Representative from availableServiceRep_ list.
	 */
	private TicklerAssignee[] getAvailableReps() {

		// No active operator
		if (TelesalesModelManager.getInstance().getActiveOperator() == null) {
			// Without an active operator, an empty array is returned before any code below reads
			// the operator. getMemberId and getUID would otherwise be called on null.
			return new TicklerAssignee[0];
		}
		TicklerAssignee[] availableReps = TelesalesModelManager.getInstance().getAvailableServiceReps();
		if (availableReps == null || availableReps.length == 0) {
			TicklerAssignee any = (TicklerAssignee) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.TicklerAssignee"); //$NON-NLS-1$			
			// The empty id marks the not-assigned entry. It is also why the search parameters skip
			// empty ids.
			any.setId(""); //$NON-NLS-1$
			any.setType("PERSON"); //$NON-NLS-1$
			any.setName(Resources.getString("RepresentativeSelectionDialog.ticklerAssignToNotAssigned")); //$NON-NLS-1$
			TicklerAssignee myself = (TicklerAssignee) TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.TicklerAssignee"); //$NON-NLS-1$			
			myself.setId(TelesalesModelManager.getInstance().getActiveOperator().getMemberId());
			myself.setType("PERSON"); //$NON-NLS-1$
			myself.setName(Resources.getString("RepresentativeSelectionDialog.ticklerAssignToSelf")); //$NON-NLS-1$			
			// Check if the hard coded reps are already in the list, prevents duplicates
			if (TelesalesModelManager.getInstance().getAvailableServiceRepById(myself.getId()) == null) {
				TelesalesModelManager.getInstance().addAvailableServiceRep(myself);
			}
			if (TelesalesModelManager.getInstance().getAvailableServiceRepById(any.getId()) == null) {		
				TelesalesModelManager.getInstance().addAvailableServiceRep(any);
			}			
			// Call the find command
			String[] selectedIds = settings_.getArray(KEY_SELECTED_REPS);		
			// The rep search runs only for ids stored in the settings. With none stored, the list
			// holds just the two entries added above.
			if(selectedIds != null && selectedIds.length > 0) {
				findServiceReps(selectedIds);
			}
			// Load the new service reps into the array
			availableReps = TelesalesModelManager.getInstance().getAvailableServiceReps();
			// Sort the array since (hopefully) we now have non-zero number of names.
			if (availableReps.length > 2) {
				// Skips the first two entries so they stay at the top. When the model list starts
				// empty, these are the two entries added just above: "myself" first, then the
				// not-assigned entry. Only the names found by the search after them get sorted.
				Arrays.sort(availableReps, 2, availableReps.length);
			}
		}

		return availableReps;
	}

	/**
	 * Returns a list of available teams from the model, invokes 
	 * findServiceTeams only if the list is empty.
	 * 
	 * @return Array of Teams from availableServiceTeam_ list.
	 */
	private TicklerAssignee[] getAvailableTeams() {

		// No active operator
		if (TelesalesModelManager.getInstance().getActiveOperator() == null) {
			return new TicklerAssignee[0];
		}
		TicklerAssignee[] availableTeams = TelesalesModelManager.getInstance().getAvailableServiceTeams();
		if (availableTeams == null || availableTeams.length == 0) {
			// Call the find command
			findServiceTeams(null);
			// Load the new service teams into the array
			availableTeams = TelesalesModelManager.getInstance().getAvailableServiceTeams();
			// Sort the array since (hopefully) we now have non-zero number of names.
			if (availableTeams != null && availableTeams.length > 0) {
				Arrays.sort(availableTeams, 0, availableTeams.length);
			} 
		}

		return availableTeams;
	}

	/**
	 * Returns the checked teams: teams_ if it is set, otherwise
	 * the available teams whose ids are stored in the settings.
	 * 
	 * @return Array of TicklerAssignee
	 */
	private TicklerAssignee[] getCheckedTeams() {
		if (teams_ != null) {
			return teams_;
		}
		
		TicklerAssignee[] selectedTeams = new TicklerAssignee[0];
		String[] selectedIds = settings_.getArray(KEY_SELECTED_TEAMS);
		if (selectedIds != null && selectedIds.length != 0 ) {
			// As with reps, ids with no matching available team are dropped, and the order follows
			// the available teams.
			TreeSet set = new TreeSet(Arrays.asList(selectedIds));
			ArrayList selectedTeamsList = new ArrayList(selectedIds.length);	
			TicklerAssignee[] availableTeams = getAvailableTeams();
			if (availableTeams!=null && availableTeams.length>0) {
				for(int i=0; i<availableTeams.length; i++) {
					if (set.contains(availableTeams[i].getId())) {
						selectedTeamsList.add(availableTeams[i]);					
					}
				} 
				return (TicklerAssignee[]) selectedTeamsList.toArray(selectedTeams);
			} else {
				return selectedTeams;
			}
		} else {
			return selectedTeams;
		}
	}

	/**
	 * Returns a list of the selected teams ids obtained from 
	 * teams_, or null if teams_ is null
	 * 
	 * @return List selected teams ids
	 */
	private List getSelectedTeamIds( ) {
		// null rather than an empty list means teams_ was never set.
		ArrayList ids = new  ArrayList();

		if (teams_ != null) {
			for(int i=0; i< teams_.length; i++) {
				ids.add(i,teams_[i].getId());
			}
			
			return ids ;
		}
		
		return null;
	}

	/**
	 * Sends the find command for searching reps
	 * 
	 * @param selectedIds Array of rep ids to be searched. Nothing is sent
	 *        if it holds no non-empty id.
	 */
	private void findServiceReps(String[] selectedIds) {
		TelesalesProperties parms = getFindServiceRepParameters(selectedIds);
		if (parms != null) {
			try {
				TelesalesRequestStatus status;
				status = TelesalesJobScheduler.getInstance().run(getFindAssigneeServiceRequestID(), parms, true);
				// Errors from the request are routed through handleErrors. Any exception, here or
				// while reading the data, is only logged. The model keeps whatever it held before,
				// and the caller gets no signal.
				TelesalesJobScheduler.handleErrors(status);		
				
				GenericGet genericGet = (GenericGet)status.getData();
				if(genericGet != null) {
	
					Object[] records = genericGet.getGetData();
					for(int i=0; i<records.length; i++) {
						TicklerAssignee rep = (TicklerAssignee)records[i];
						// Records already in the model, matched by id, are not added again.
						// Repeated searches therefore keep one entry per id.
						if (TelesalesModelManager.getInstance().getAvailableServiceRepById(rep.getId()) == null) {
							TelesalesModelManager.getInstance().addAvailableServiceRep(rep);
						}
					}			
				}
			} catch (InterruptedException ie) {
				// Internal exception
				UIImplPlugin.log(ie);
			} catch (Exception e) {
				UIImplPlugin.log(e);
			} 
		}
	}
	
	/**
	 * Returns the command parameters for searching reps according
	 * to selectedIds
	 * 
	 * @param selectedIds array of rep ids
	 * @return Telesales properties with the find parameters, or null if
	 *         selectedIds holds no non-empty id
	 */	
	protected TelesalesProperties getFindServiceRepParameters(String[] selectedIds) {

		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		// "0" is sent as the store id when there is no active store.
		String storeId = "0"; //$NON-NLS-1$
		if (TelesalesModelManager.getInstance().getActiveStore() != null) {
			storeId = TelesalesModelManager.getInstance().getActiveStore().getStoreId();
		}
		parms.put("store.id", storeId); //$NON-NLS-1$
		
		parms.put("startIndex", new Integer(0));							 //$NON-NLS-1$
		// Each search starts at the first record and asks for at most 100 records.
		parms.put("maxThreshold", new Integer(100));							 //$NON-NLS-1$
		
		// Set search criteria parameters
		FindCriteria findCriteria = new FindCriteria();
		findCriteria.setCaseSensitive(false);
		findCriteria.addElement("GetDetails", "false"); //$NON-NLS-1$
		findCriteria.addElement("GetReps",  "true"); //$NON-NLS-1$
		findCriteria.addElement("GetTeams",  "false"); //$NON-NLS-1$
		findCriteria.addElement("GetRepsInTeam", "false"); //$NON-NLS-1$
		int numOfReps = 0;
		if (selectedIds != null) {
			int szSelectedIds = selectedIds.length;
			for (int i=0; i<szSelectedIds; i++) {
				// Null and empty ids are skipped, such as the "" id of the not-assigned entry. For
				// example, {"", "123"} adds one MemberId, so numOfReps is 1. {""} adds none, so
				// null is returned and no request is sent.
				if (selectedIds[i] != null && selectedIds[i].length() > 0) {
					findCriteria.addElement("MemberId", selectedIds[i]);						 //$NON-NLS-1$
					numOfReps++;
				}
			}
		}
		if (numOfReps > 0) {											 
			parms.put("find.criteria", findCriteria);								 //$NON-NLS-1$											 
		} else {
			parms = null;
		}
		
		return parms;
	}
	
	/**
	 * Sends the find command for searching teams
	 * 
	 * @param selectedIds Array of team ids to be searched.  Passing in null gets all teams
	 */
	private void findServiceTeams(String[] selectedIds) {
		TelesalesProperties parms = getFindServiceTeamParameters(selectedIds);
		try{
			TelesalesRequestStatus status;
			status = TelesalesJobScheduler.getInstance().run(getFindAssigneeServiceRequestID(), parms, true);
			TelesalesJobScheduler.handleErrors(status);		
			
			GenericGet genericGet = (GenericGet)status.getData();
			if(genericGet != null) {
				Object[] records = genericGet.getGetData();
				for(int i=0; i<records.length; i++) {
					TicklerAssignee team = (TicklerAssignee)records[i];
					if (TelesalesModelManager.getInstance().getAvailableServiceTeamById(team.getId()) == null) {
						TelesalesModelManager.getInstance().addAvailableServiceTeam(team);
					}
				}				
			}
		} catch (InterruptedException ie) {
			// Internal exception
			UIImplPlugin.log(ie);
		} catch (Exception e) {
			UIImplPlugin.log(e);
		}
	}
	
	
	/**
	 * Returns the command parameters for searching teams according
	 * to selectedIds
	 * 
	 * @param selectedIds array of team ids
	 * @return Telesales properties with the find parameters
	 */
	protected TelesalesProperties getFindServiceTeamParameters(String[] selectedIds) {

		TelesalesProperties parms = new TelesalesProperties();
		parms.put("username", TelesalesModelManager.getInstance().getActiveOperator().getUID()); //$NON-NLS-1$
		String storeId = "0"; //$NON-NLS-1$
		if (TelesalesModelManager.getInstance().getActiveStore() != null) {
			storeId = TelesalesModelManager.getInstance().getActiveStore().getStoreId();
		}
		parms.put("store.id", storeId); //$NON-NLS-1$
		// Same paging limits as the rep search: start at 0 and return at most 100 records.
		parms.put("startIndex", new Integer(0)); //$NON-NLS-1$
		parms.put("maxThreshold", new Integer(100)); //$NON-NLS-1$
		
		// Create the find criteria parameter and add it to the input properties.
		FindCriteria findCriteria = new FindCriteria();
		findCriteria.setCaseSensitive(false);
		findCriteria.addElement("GetDetails", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		findCriteria.addElement("GetReps",  "false"); //$NON-NLS-1$ //$NON-NLS-2$
		findCriteria.addElement("GetTeams",  "true"); //$NON-NLS-1$ //$NON-NLS-2$
		findCriteria.addElement("GetRepsInTeam", "false"); //$NON-NLS-1$ //$NON-NLS-2$
		if (selectedIds != null) {
			int numOfTeams = selectedIds.length;
			for(int i=0; i<numOfTeams; i++) {
				findCriteria.addElement("TeamId", selectedIds[i]);					 //$NON-NLS-1$
			}
		}		
		// Unlike the rep search, these parameters are always returned. A request is therefore sent
		// even without ids.
		parms.put("find.criteria", findCriteria); //$NON-NLS-1$

		return parms;
	}

	/** Returns the request ID of the find tickler assignee service.
	 */
	protected String getFindAssigneeServiceRequestID() {
		return "com.ibm.commerce.telesales.findTicklerAssignee"; //$NON-NLS-1$
	}

}
