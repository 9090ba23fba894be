package com.ibm.commerce.telesales.ui.impl.dialogs.filter.ticklers;

import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.impl.dialogs.filter.FilterDialog;
import com.ibm.commerce.telesales.ui.impl.dialogs.filter.IFilterDialogSection;
import com.ibm.commerce.telesales.ui.impl.views.ticklers.TicklersViewerFactory;
import com.ibm.commerce.telesales.ui.util.UIUtility;

import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

/** 
 * This IFilterDialogSection implementation provides content appropriate for specifying limits with the <strong>FilterTicklersDialog</strong> 
 * 
 */
public class TicklersLimitFilterDialogSection implements IFilterDialogSection {

	/**
	 * Copyright Notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
	
	private Label limitLabel_; // limit label
	private Text limitText_; // limit text field
	private FilterDialog dialog_; // Who created dialog
	private IDialogSettings settings_; // Dialog settings that dialog determines for this section.

	/**
	 * Key that is used in the dialog settings that caches if the limit is on or off.
	 */
	public static final String KEY_LIMIT_CHK = "LimitChecked"; //$NON-NLS-1$
	/**
	 * Key that is used in the dialog settings that caches the limit value.
	 */
	public static final String KEY_LIMIT_TEXT = "Limit"; //$NON-NLS-1$
	/**
	 * Default value for the number of ticklers that appear in the ticklers viewer.
	 */
	public static final String DEFAULT_LIMIT = "25"; //$NON-NLS-1$


	/**
	 * Chooses whether getViewerFilter reads the live text control or the cached settings; init
	 * resets it and createFilterArea sets it.
	 */
	private boolean filterAreaCreated = false; // have you been created?
	
	
	/**
	 * If the limit area has been created, return a filter that limits the viewer to the
	 * number of rows entered. Otherwise, if the limit is checked in the dialog settings,
	 * return a filter that limits the viewer to show only the top <code>limit</code> number of rows.
	 * 
	 * @return A valid ViewerFilter or <code>null</code>.
	 */
	public ViewerFilter getViewerFilter() {

		int limitValue = -1;

		if ( filterAreaCreated ) {

			// An empty field means no limit and no filter is returned; the Verify listener allows
			// digits only, so parsing cannot fail on letters, and the 3-character limit keeps
			// values at 999 or below.
			if ( limitText_.getText().trim().length() > 0 ) {

				limitValue = Integer.parseInt( limitText_.getText() );
			}
		} else if ( settings_ != null ) { // not created

			// getBoolean returns false for a missing key, so no limit is applied unless the check
			// flag was stored as true.
			if ( settings_.getBoolean( KEY_LIMIT_CHK )) {

				try {

					// A stored text that is not a number falls back to the default, so "abc" gives
					// a limit of 25.
					limitValue = settings_.getInt( KEY_LIMIT_TEXT );
				} catch ( NumberFormatException nfe ) {

					limitValue = Integer.parseInt( DEFAULT_LIMIT );
				}
			}
		}

		/**
		 * If we have a valid limit, return a TicklersViewerFactory.ViewerFilter that limits the
		 * amount of data displayed in the tickler viewer.
		 */
		if ( limitValue >= 0 ) {
	
			return TicklersViewerFactory.instance().createLimitFilter( limitValue );
		}
		// no limit
		return null;
	} // end getViewerFilter()


	/**
	 * Enables the limit text control.
	 */
	public void enable( boolean value ) { // value is currently not being used

		// Enable the text control.
		limitText_.setEnabled( true );
	} // end enable( value )


	/**
	 * Create a filter area for the limit section of the filter: a label and a text control
	 * that accepts digits only.
	 * 
	 * Call back method that is called to create an area within a filter dialog of your own area for
	 * collecting information.
	 * 
	 * @param dialogArea The area within the dialog into which to add the components created by this
	 *                   method. The layout of the dialog area must be <code>GridLayout</code>. This must NOT be null.
	 */
	public void createFilterArea(Composite dialogArea) {

		// Create parent composite for the controls.
		Composite myArea = new Composite(dialogArea, SWT.NULL);
		
		// Set the layout data for the filter area.
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		myArea.setLayout(layout);
		GridData data = new GridData(GridData.FILL_BOTH);
		myArea.setLayoutData(data);

		// Create the label for the limit area.
		limitLabel_ = new Label(myArea, SWT.LEFT);
		limitLabel_.setText(Resources.getString("FilterTicklersDialog.limit")); //$NON-NLS-1$
		limitLabel_.setToolTipText(Resources.getString("FilterTicklersDialog.limitTooltip")); //$NON-NLS-1$
		
		// Add text limit control.
		limitText_ = new Text(myArea, SWT.RIGHT | SWT.SINGLE | SWT.BORDER);
		data = new GridData(GridData.VERTICAL_ALIGN_CENTER | GridData.HORIZONTAL_ALIGN_BEGINNING);
		// The width hint allows for four characters, enough for the three-digit limit set below.
		data.widthHint = UIUtility.getControlWidth(limitText_, 4);
		limitText_.setLayoutData(data);
		// If the default settings don't have the limit text, set the field to the default value.
		if ( settings_.get( KEY_LIMIT_TEXT ) == null ) {

			limitText_.setText( DEFAULT_LIMIT );
		} else {

			limitText_.setText( settings_.get( KEY_LIMIT_TEXT ) );
		}
		limitText_.setToolTipText(Resources.getString("FilterTicklersDialog.limitTextTooltip")); //$NON-NLS-1$
		// Three characters cap the limit at 999.
		limitText_.setTextLimit( 3 );
		
		limitText_.addListener(SWT.Verify, new Listener() {

			public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
			public void handleEvent(Event event) {
				
				// Accept only digits.
				String text = event.text;
				// The pattern requires every character of the inserted text to be a digit, so
				// pasting "1a" is rejected as a whole; empty text (a deletion) matches \d{0} and
				// is allowed.
				event.doit = text.matches("\\d{" + text.length() + "}"); //$NON-NLS-1$ //$NON-NLS-2$
			}
		});
		
		limitText_.addListener(SWT.Modify, new Listener() {

			public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
			public void handleEvent(Event event) {
				
				String text = limitText_.getText();
				// An empty field reports an error keyed by this section's id, and any text clears
				// it; this relies on dialog_ not being null, which init permits.
				if ( text == null || text.trim().length() == 0 ) {

					dialog_.setFilterDialogErrorMessage( TicklersLimitFilterDialogSection.this.getId(), Resources.getString("FilterTicklersDialog.error.message.limit.novalue") ); //$NON-NLS-1$
				} else {

					dialog_.setFilterDialogErrorMessage( TicklersLimitFilterDialogSection.this.getId(), null );
				}
			}
		});

		filterAreaCreated = true;
	} // end createFilterArea(dialogArea)


	/**
	 * Define how the initial call back reads dialog settings from the 'settings' parameter and
	 * how this section prepares the 'settings' parameter for writing out what this section has 
	 * when this section needs to cache its state.
	 * 
	 * @param dialog The object that instantiated this class (<code>FilterDialog</code>) or
	 *        null.
	 * @param settings An initialized dialog settings or null. If not null, this method will take
	 *                 and setup this settings object for you in a manner consistent with the
	 *                 restoring the previous state of this object.
	 */
	public void init(FilterDialog dialog, IDialogSettings settings) {

		dialog_ = dialog;
		// Use a new settings object if none is given.
		if ( settings == null ) {

			// Without supplied settings a private settings object is used, so nothing persists
			// past this instance.
			settings_ = new DialogSettings( this.getId() );
		} else {

			settings_ = settings;
		}

		// Is the limit checked?
		if ( settings_.get( KEY_LIMIT_CHK ) == null ) {

			// Defaults are written only for missing keys, so values saved earlier survive.
			settings_.put( KEY_LIMIT_CHK, true );
		}
		// get limit text
		if ( settings_.get( KEY_LIMIT_TEXT ) == null ) {

			settings_.put( KEY_LIMIT_TEXT, DEFAULT_LIMIT );
		}
		// Any re-init makes getViewerFilter read settings again until the area is rebuilt.
		filterAreaCreated = false;
	} // end init( dialog, settings )


	/**
	 * This method will cache the current state of the UI controls managed by the section in the
	 * settings object. This method is called by the FilterDialog that owns this section.
	 * 
	 * @return An filter dialog section specific dialog settings object.
	 */
	public IDialogSettings save() {

		// Only the limit text is stored; the check flag keeps whatever init put there. This needs
		// createFilterArea to have run first, or limitText_ is null.
		settings_.put( KEY_LIMIT_TEXT, limitText_.getText() );
		return settings_;
	} // end save()


	/**
	 * Returns the identifier that is used by other parts of the infrastructure to find easily the
	 * the filter dialog section.
	 * 
	 * @return A string, never a null.
	 */
	public String getId() {

		// FilterTicklersDialog looks this section up by this exact string, so the two must stay
		// identical.
		return "com.ibm.commerce.telesales.ui.impl.limitFilterSection"; //$NON-NLS-1$
	} // end getId()
} // end class TicklersLimitFilterDialogSection
