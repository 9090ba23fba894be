package com.ibm.commerce.telesales.ui.impl.dialogs.filter.ticklers;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.resources.TelesalesImages;
import com.ibm.commerce.telesales.ui.impl.dialogs.filter.FilterDialog;
import com.ibm.commerce.telesales.ui.impl.dialogs.filter.FilterDialogContentFactory;
import com.ibm.commerce.telesales.ui.impl.dialogs.filter.IFilterDialogSection;
import com.ibm.commerce.telesales.ui.impl.viewers.ITableColumnProvider;
import com.ibm.commerce.telesales.ui.impl.views.ticklers.TicklersViewerFactory;

import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * Dialog allows a user to filter what ticklers show up in the ticklers viewer, and set the
 * limit for the number of tickler items that appear in the viewer.
 * 
 */
public class FilterTicklersDialog extends FilterDialog { 

	/**
	 * Copyright Notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";  //$NON-NLS-1$

	/**
	 * Identifier for the Filter Tickler dialog.
	 */
	public static final String DIALOG_ID = "com.ibm.commerce.telesales.filterTicklersDialog";  //$NON-NLS-1$
	
	/**
	 * Identifier for the sorting section of this dialog's dialog settings.
	 */
	public static final String SORTING = ".sorting"; //$NON-NLS-1$
	
	// instance fields	
	private Combo sortByColumn_ = null; // \ Allow sorting of ticklers.
	private Button sortAscending_ = null; //  |
	private Button sortDescending_ = null; // /
	private SortSelection sortSelection_ = null; // Information about selected sorting.
	private IDialogSettings sortingSettings_ = null;
	
	
	/**
	 * Returns the context ID used for F1 help for this dialog.
	 * @return Context ID for F1 help for this dialog.
	 */
	protected String getHelpContextId() {

		return "com.ibm.commerce.telesales.ui.dialog_filter_ticklers";  //$NON-NLS-1$
	} // end getHelpContextId()


	/**
	 * Returns the identifier of this dialog.
	 * @return Dialog settings identifier for the dialog settings that are saved for this dialog.
	 */
    protected String getDialogId() {

        return DIALOG_ID;
    } // end getDialogId() 


	/**
	 * Returns the title that describes what this dialog is.
	 * @return Title for the title area for this dialog's area.
	 */
	protected String getAreaTitle() {

		return Resources.getString("FilterTicklersDialog.dialog.title.titlearea");  //$NON-NLS-1$
	} // end getAreaTitle()


	/**
	 * Called by the FilterDialog class to get the title bar image for this dialog.
	 * @return Image that appears in the top right corner of the filter tickler dialog.
	 */
	protected Image getTitleImage() {

		return TelesalesImages.getImage( "_IMG_WIZBAN_TICKLER_FILTER" ); //$NON-NLS-1$
	} // end getTitleImage()


	/**
	 * Called by the superclass 'FilterDialog' to get the main message for this dialog.
	 * @return Message for this dialog. This message appears next to a lightbulb next to the
	 *   dialog's title.
	 */
	protected String getMessage() {

		return Resources.getString( "FilterTicklersDialog.dialog.message" );  //$NON-NLS-1$
	} // end getMessage()


	/**
	 * Called by superclass 'FilterDialog' to get the dialog's title.
	 * @return Dialog shell's title.
	 */
	protected String getShellTitle() {	

		return Resources.getString("FilterTicklersDialog.dialog.title.shell");  //$NON-NLS-1$
	} // end getShellTitle()


	/**
	 * Place a descriptive label and the sections for this filter dialog into a parent composite.
	 * @param parent The parent composite into which the label and all section are added.
	 *               This must NOT be null.
	 */
	protected void createFilterSections(Composite parent) { 

		// Create the basic area into which your label and the sections will be added.
		Composite filterArea = new Composite(parent, SWT.NULL);
		GridLayout filterAreaLayout = new GridLayout();
		filterAreaLayout.marginHeight = 0;
		filterAreaLayout.marginWidth = 5;
		filterArea.setLayout(filterAreaLayout);
		GridData filterAreaData = new GridData(GridData.FILL_BOTH);
		filterArea.setLayoutData(filterAreaData);

		// Add a descriptive label in this filter dialog's custom sub-area.
		Label showTicklersLabel = new Label(filterArea, SWT.LEFT); 
		showTicklersLabel.setText(Resources.getString("FilterTicklersDialog.label.showTicklers"));  //$NON-NLS-1$
		GridData data = new GridData();
		showTicklersLabel.setLayoutData(data);

		// Create filter sections.
		super.createFilterSections(filterArea);

		// Create a section to allow a user to select what column to sort by and if
		// the ticklers should be sorted in ascending or descending order.
		createSortingSection(filterArea);
	} // end createFilterSections( parent )
	
		
	/**
	 * Creates a section on this dialog that allows the user to select what column to sort by and
	 * if the sorting should be performed in an ascending or descending fashion.
	 * 
	 * @param parent The parent composite for this filter dialog section. 
	 */
	protected void createSortingSection(Composite parent) {

		Group sortArea = new Group(parent, SWT.SHADOW_NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginHeight = 10;
		layout.marginWidth = 10;
		sortArea.setLayout(layout);
		GridData data = new GridData(GridData.FILL_BOTH);
		sortArea.setLayoutData(data);
		sortArea.setText(Resources.getString("FilterTicklersDialog.sortByGroupTitle")); //$NON-NLS-1$

		// Add descriptive label and a column combo to allow the user know what tickler
		// column to sort by.
		Label sortByLabel = new Label(sortArea, SWT.NONE);
		sortByLabel.setText(Resources.getString( "FilterTicklersDialog.sortByLabel" ) ); //$NON-NLS-1$
		
		// Create the tickler column combo box.
		sortByColumn_ = new Combo(sortArea, SWT.DROP_DOWN | SWT.READ_ONLY); 
		sortByColumn_.setToolTipText(Resources.getString("FilterTicklersDialog.sortByColumnTooltip")); //$NON-NLS-1$
		ITableColumnProvider colProvider = TicklersViewerFactory.instance().getTicklersTableColumnProviderInstance();
		for ( int i = 0; i < colProvider.getNumberOfColumns(); i++ ) {
			sortByColumn_.add( colProvider.getColumnHeaderText( i ), i );
		}
		// Set the default sort column and order if none is specified
		boolean bAscending = true;
		// Column 4 is the default sort column; it must match the index used in initFilterSections,
		// and the column provider must supply at least five columns or the combo shows no
		// selection.
		int nIndex = 4; // Default sort column.
		if ( sortSelection_ != null ) {
			nIndex = sortSelection_.getColumnIndex();
			bAscending = sortSelection_.getAscending();
		}
		// When sortSelection_ was loaded from saved settings, the stored index is used as is; an
		// index past the combo's item count leaves nothing selected, and saveFilterSections then
		// stores -1.
		sortByColumn_.select( nIndex );
		
		// Create sort order radio buttons (a nest of controls). These controls are used to determine 
		// if the user wants to sort ascending or descending.
		Composite rbArea = new Composite(sortArea, SWT.NONE);
		layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		rbArea.setLayout(layout);
		data = new GridData(GridData.FILL_BOTH);
		data.horizontalSpan = 2;
		rbArea.setLayoutData(data);
		sortAscending_ = new Button(rbArea, SWT.RADIO);
		sortAscending_.setSelection( bAscending );
		sortAscending_.setText(Resources.getString("FilterTicklersDialog.sortByAscending")); //$NON-NLS-1$
		sortAscending_.setToolTipText(Resources.getString("FilterTicklersDialog.sortByAscendingTooltip")); //$NON-NLS-1$
		sortDescending_ = new Button(rbArea, SWT.RADIO);
		// Descending is always set to the opposite of ascending, so exactly one radio button
		// starts selected.
		sortDescending_.setSelection( !sortAscending_.getSelection() );
		sortDescending_.setText(Resources.getString("FilterTicklersDialog.sortByDescending")); //$NON-NLS-1$
		sortDescending_.setToolTipText(Resources.getString("FilterTicklersDialog.sortByDescendingTooltip")); //$NON-NLS-1$
	} // end createSortingSection( parent )


	/**
	 * Enable (or disable) the filter sections. The limit section and the sorting
	 * section are always enabled.
	 * 
	 * @param enable Passed on to the superclass implementation.
	 */
	protected void enableFilterSections(boolean enable) {

		// Enable the dialog's widget.
		super.enableFilterSections( enable );

		// Get the limit section and enable it.
		if ( getFilterDialogSection ( "com.ibm.commerce.telesales.ui.impl.limitFilterSection" ) != null ) { //$NON-NLS-1$

			// The limit section stays enabled whatever the superclass decided, so the tickler
			// count can be edited even when the other filters are turned off.
			getFilterDialogSection( "com.ibm.commerce.telesales.ui.impl.limitFilterSection" ).enable( true ); //$NON-NLS-1$
		}
		
		// Enable the 'sorting section'.
		sortByColumn_.setEnabled( true );
		sortAscending_.setEnabled( true );
		sortDescending_.setEnabled( true );
	} // end enableFilterSections( enable )


	/**
	 * Access the information about the sorting requested by the user that is maintained by this dialog.
	 * @return Object containing sort column request and order information.
	 */
	public SortSelection getSortSelection() {

		return sortSelection_;
	} // end getSortSelection()


	/**
	 * Reads the sorting information from this dialog's dialog settings, creating
	 * the sorting section with default values if it does not exist yet.
	 */
	protected void initFilterSections() {

		// Call the superclass' implementation.
		super.initFilterSections();

		// Get the appropriate Tickler's dialog settings.
		IDialogSettings dialogSettings = super.getFilterDialogSettings();

		// Get the tickler's dialog settings' sorting section. They may not exist.
		sortingSettings_ = dialogSettings.getSection(getDialogId() + SORTING);

		// The selection may already exist from an earlier call, so it is reused and its values are
		// then overwritten from settings or defaults.
		if ( sortSelection_ == null ) {

			sortSelection_ = new SortSelection();
		}
		if ( sortingSettings_ == null ) {

			// A missing sorting section is created here so saveFilterSections always has a
			// settings object to write to; the new section is left empty until the user presses
			// OK.
			sortingSettings_ = dialogSettings.addNewSection( getDialogId() + SORTING );
			sortSelection_.setColumnIndex( 4 ); // Default sort column.
			// The property name is taken from the same column index as the default, so index and
			// name stay consistent.
			sortSelection_.setPropertyName( TicklersViewerFactory.instance().getTicklersTableColumnProviderInstance().getPropertyName( 4 ) );
			sortSelection_.setAscending( true ); // ascending is default
		} else {

			// Keys absent from the stored section leave the matching fields at their current
			// values.
			sortSelection_.load( sortingSettings_ );
		}
	} // end initFilterSections()


	/**
	 * When the user OKs this dialog, this method is called to gather all information on the
	 * dialog and cache that information in the dialog settings. This includes putting the
	 * Tickler's sorting information into the dialog settings.
	 */
	protected void saveFilterSections() {

		// Call the superclass's implementation of saveFilterSections().
		super.saveFilterSections();

		// If we are enabled and created, save the data.
		if ( sortByColumn_ != null && sortByColumn_.isEnabled() ) {

			if ( sortSelection_ == null ) {

				sortSelection_ = new SortSelection();
			}
			sortSelection_.setColumnIndex( sortByColumn_.getSelectionIndex() );
			sortSelection_.setAscending( sortAscending_.getSelection() );
			// The property name is looked up from the selected index so the saved name always
			// belongs to the saved column; an index of -1 is passed straight to the provider.
			sortSelection_.setPropertyName( TicklersViewerFactory.instance().getTicklersTableColumnProviderInstance().getPropertyName( sortByColumn_.getSelectionIndex() ));
			// This writes into sortingSettings_, which initFilterSections must have set
			// beforehand.
			sortSelection_.save( sortingSettings_ );
		}
	} // end saveFilterSections()
	

	/**
	 * Used when you need to access data in a filter section.
	 * 
	 * @param filterSectionDialogId Identifier for the filter section that you want returned.
	 * @return The requested filter section, or null if none has the identifier.
	 */
	private IFilterDialogSection getFilterDialogSection(String filterSectionDialogId) {

		// Sections are looked up by this dialog's identifier, so only sections registered under
		// DIALOG_ID can be found.
		List list = FilterDialogContentFactory.getFilterDialogSections( getDialogId() );

		IFilterDialogSection dialogSection = null;

		// Search the list of filter sections that is returned for an item with the
		// passed in identifier and return that unit.
		Iterator iterator = list.iterator();
		while( iterator.hasNext() ) {

			IFilterDialogSection elem = (IFilterDialogSection)iterator.next();
			// Only an exact string match counts; the first matching section wins and later
			// duplicates are ignored.
			if ( elem.getId().compareTo( filterSectionDialogId ) == 0 ) {

				dialogSection = elem;
				break;
			}
		}

		return dialogSection;
	} // end getFilterDialogSection( filterSection )
	
	
	/**
	 * When the user presses the OK button, this method saves the filter sections.
	 */
	protected void okPressed() {
		
		// Settings are saved before the superclass handles OK, so the sort choice is stored before
		// the dialog closes.
		saveFilterSections();
		super.okPressed();		
	}
}
