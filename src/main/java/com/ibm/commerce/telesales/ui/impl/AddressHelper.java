package com.ibm.commerce.telesales.ui.impl;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.model.TelesalesModelManager;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.AddressFormatFactory;
import com.ibm.commerce.telesales.ui.IAddressFormat;
import com.ibm.commerce.telesales.ui.IAddressFormatConstants;
import com.ibm.commerce.telesales.widgets.composites.RequiredLabelComposite;
import com.ibm.commerce.telesales.widgets.swt.util.UIUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Text;

/**
 * This class is a collection of utility methods to support
 * the address handling. Widgets to display and enter address
 * fields are generated based on the localized address format.
 */

public class AddressHelper implements IAddressFormatConstants {
	/**
	 * Holds one AddressLine per address format entry, in format order. Lookups by id scan it front
	 * to back, so the first line with a given id wins.
	 */
	private List addressWidgets_ = null;
	private List reqdAddressWidgets_ = null;
	/**
	 * Indexes line up with the items of the country combo: entry i is the code for the country
	 * shown at combo index i. The selection listeners depend on that parallel order.
	 */
	ArrayList countryCodes_; //contains the list of country codes
	private ArrayList countries_;
	
	// Codes of the states or provinces of the selected country
	ArrayList stateOrProvinceCodes_;

	private static final int FIELD_WIDTH = 200; // Width hint of the address fields

	/**
	 * Return the order of address elements for a given
	 * locale based on the localized address format.
	 */
	public ArrayList getAddressLineOrder(){
		// The widgets are built from Globalization.getLocale() but this order comes from
		// Locale.getDefault(). If the two locales differ, this order need not match the widgets.
		IAddressFormat addressFormat = AddressFormatFactory.getAddressFormat(Locale.getDefault());
		List addressList = addressFormat.getAddressLineList();
		Iterator itr = addressList.iterator();
		ArrayList formatList = new ArrayList();

		while (itr.hasNext()) {
			HashMap addressLineMap = (HashMap)itr.next();	
			formatList.add((String)addressLineMap.get("id"));
		}

		return formatList;
	}

	/**
	 * Creates the controls used for displaying and/or
	 * data entry of address fields. The controls are
	 * arranged in groups based on the address format
	 * and they respect the order of address elements.
	 */
	public void createAddressGroup (Composite group){
		
		// The codes are read before the country combo is filled. The listeners index this list by
		// combo position, so both must come from the same model in the same order.
		countryCodes_ = TelesalesModelManager.getInstance().getCountryCodes();
		
		IAddressFormat addressFormat = AddressFormatFactory.getAddressFormat(Globalization.getLocale());
		List addressList = addressFormat.getAddressLineList();
		this.addressWidgets_ = new ArrayList();
		this.reqdAddressWidgets_ = new ArrayList();
		
		Iterator itr = addressList.iterator();
		while (itr.hasNext()) {
			HashMap addressLineMap = (HashMap)itr.next();
			// The label is created before its field on each pass. This relies on the group's
			// layout pairing a label and a widget per row.
			this.createAdressLineLabel(group, (String)addressLineMap.get("label"), (String)addressLineMap.get("required"));
			this.createAddressLine(group, addressLineMap);		
		}
		
		/*
		 * populate the country combo. 
		 * 
		 * 1. the value is selected depending on the value from preference store
		 * 2. the corresponding statecombo is also set to a valid value 
		 * 
		 */
		this.populateAddressCountryCombo((Combo)getAddressWidget ("countryCode"));
		
		IPreferenceStore store = ConfigPlugin.getPlugin().getPreferenceStore();
		String prefCountryName = store.getString(IConfigConstants.PREF_LANGUAGE_DEFAULT_CUSTOMER_COUNTRY).trim();

		Combo country = (Combo)this.getAddressWidget("countryCode");
		// If the preferred country name is not in the list, indexOf returns -1. SWT ignores
		// select(-1), so nothing is selected and populateStateOnSelection falls back to the combo
		// text.
		country.select(country.indexOf(prefCountryName));
		// Called directly because select() does not fire selection listeners. Without it the state
		// combo would not be filled for the preselected country.
		populateStateOnSelection();
		
	}
	
	/**
	 * Returns a list of address widgets which is 
	 * generated using the localized address format.
	 */
	public List getAddressWidgets(){
		return addressWidgets_;
	}
	
	/**
	 * Creates an address element according to the given locale.
	 * The input parameters are based on the localized address 
	 * format string.
	 */
	protected void createAddressLine(Composite group, HashMap addressLineMap){
    	// Every key read here must be in the format entry. A missing "displayType", "required" or
    	// "readOnlyDisplay" makes the equals calls below throw NullPointerException.
    	String widgetType = (String)addressLineMap.get("displayType");
     	String toolTipResStr = (String)addressLineMap.get("tooltip");
    	String modelId = (String)addressLineMap.get("id");
    	String reqd = (String)addressLineMap.get("required");
    	String readOnly = (String)addressLineMap.get("readOnlyDisplay");
    	    	
       	// A displayType other than "Text" or "Combo" creates no widget and no AddressLine. Its
       	// label is still created.
       	if (widgetType.equals("Text")){
   			Text addressLineText = new Text(group, SWT.SINGLE | SWT.BORDER);		
			if (readOnly.equals("true")){
				addressLineText.setEditable(false);
			}
			else{
				addressLineText.setEditable(true);			
			}   		
    		addressLineText.setToolTipText(Resources.getString(toolTipResStr));
    		GridData data = new GridData (GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.FILL_HORIZONTAL);
        	data.horizontalIndent = 5;
    		data.widthHint = FIELD_WIDTH;
        	data.grabExcessHorizontalSpace = true;
    		addressLineText.setLayoutData(data);
    		addressLineText.addFocusListener(new FocusAdapter() {
            	/**
				* Select all if a non-empty field gains the focus
				*/
				public void focusGained(FocusEvent e) {
				super.focusGained(e);
				Text field = (Text)e.widget;
				if (field.getText().length() > 0) {
				field.selectAll();
					}
				}
			});
		AddressLine aLine = new AddressLine();
		aLine.setAddressLineProperty("id", modelId);
		aLine.setAddressLineProperty("displayType", "Text");
		aLine.setAddressLineProperty("addressWidget", addressLineText);	
		aLine.setAddressLineProperty("readOnlyDisplay", readOnly);	
		addressWidgets_.add(aLine); 
		if (reqd.equals("true")){
			reqdAddressWidgets_.add(aLine);
		}  		
    	}
    	
    	if (widgetType.equals("Combo")){
    	    
    	    Combo addressLineCombo;
			if (readOnly.equals("true")){
				// A read-only combo still opens its list but rejects typed text. The white
				// background keeps it from looking disabled.
				addressLineCombo = new Combo(group, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.BORDER);				
				addressLineCombo.setBackground(addressLineCombo.getDisplay().getSystemColor(SWT.COLOR_WHITE));    			
			}
			else{
				addressLineCombo = new Combo(group, SWT.DROP_DOWN | SWT.BORDER);
			} 
	    	    	   		
    		addressLineCombo.setToolTipText(Resources.getString(toolTipResStr));
    		GridData data = new GridData (GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.FILL_HORIZONTAL);
        	data.horizontalIndent = 5;
    		data.widthHint = FIELD_WIDTH;
        	data.grabExcessHorizontalSpace = true;
    		addressLineCombo.setLayoutData(data);
			AddressLine aLine = new AddressLine();
			aLine.setAddressLineProperty("id", modelId);
			aLine.setAddressLineProperty("displayType", "Combo");
			aLine.setAddressLineProperty("addressWidget", addressLineCombo);
			aLine.setAddressLineProperty("readOnlyDisplay", readOnly);
			addressWidgets_.add(aLine);
			if (reqd.equals("true")){
				reqdAddressWidgets_.add(aLine);
			}  				
			
			if (modelId.equals("stateProvinceCode")){
				addressLineCombo.addSelectionListener(new SelectionAdapter(){
					public void widgetSelected(SelectionEvent e) {
						
						Combo stateProvinceCombo = (Combo)getAddressWidget("stateProvinceCode");
						Combo country = (Combo)getAddressWidget("countryCode");
						
						// The state list is looked up again from the selected country instead of
						// trusting stateOrProvinceCodes_. The cached list may belong to another
						// country.
						if (country != null && countryCodes_ != null && country.getSelectionIndex() > -1 ){
							
							String code = (String) countryCodes_.get(country.getSelectionIndex());
							
							Combo stateProvince =  (Combo) getAddressWidget("stateProvinceCode");
							if(stateProvince != null){
								stateOrProvinceCodes_ =
									TelesalesModelManager.getInstance().getStateOrProvinceCodes (code);
							}
		
							// The combo's data ends up holding the state code when one is known,
							// or the typed text otherwise. An empty code also falls back to the
							// text.
							if (stateOrProvinceCodes_ != null && stateProvinceCombo.getSelectionIndex() > -1){
								code = (String) stateOrProvinceCodes_.get(stateProvinceCombo.getSelectionIndex());
								if (code == null || code.length()== 0){
									stateProvinceCombo.setData (stateProvinceCombo.getText().trim());
								}else{
									stateProvinceCombo.setData (code.trim());
								}
							}else{
								stateProvinceCombo.setData (stateProvinceCombo.getText().trim());
							}
						}
		
					}//end of widgetSelected method
				});			
			}

			if (modelId.equals("countryCode")){

				addressLineCombo.addSelectionListener(new SelectionAdapter(){
					public void widgetSelected(SelectionEvent e) {
						// Changing the country reloads the state list and stores the new country
						// code as the combo's data.
						populateStateOnSelection();
					}//end of widgetSelected method
				});			
			}			
   	}
    	
	}//createAddressLine()

	/*
	 * 
	 * populates the state combo based on the country.
	 * 
	 */
	final void populateStateOnSelection() {

		Combo country = (Combo)getAddressWidget("countryCode");
		// Also guards against the country having no selection (index -1). In that case the typed
		// text is stored as data and the state list stays unchanged.
		if (countryCodes_ != null && country.getSelectionIndex() > -1 ){
			
			String code = (String) countryCodes_.get(country.getSelectionIndex());

			Combo stateProvince =  (Combo) getAddressWidget("stateProvinceCode");
			if(stateProvince != null){
				populateAddressStateCombo (stateProvince, code);
			}

			// Country combo data holds the code, not the displayed name. Readers of the selected
			// country should use getData.
			country.setData (code.trim());
		}else{
			country.setData (country.getText().trim());
		}

	}//end of populateStateOnSelection method
    /**
     *	
	 *  Creates the label that will be displayed for each address line. Labels of
	 *  required fields are displayed in the required field color.
     */
	protected void createAdressLineLabel(Composite group, String txtResourceStr, String reqd){

    	RequiredLabelComposite addressLineLabel_  ;
		// Both branches build the same composite; only the marker color differs. Optional fields
		// get the group background, which makes the marker invisible.
		if (reqd.equals("true")){
			addressLineLabel_= UIUtility.getRequiredFieldLabel(group, Resources.getString(txtResourceStr), getRequiredFieldForegroundColor(), null);
		}
		else{
			addressLineLabel_= UIUtility.getRequiredFieldLabel(group, Resources.getString(txtResourceStr), group.getBackground(), null);
		}
 		
		GridData data = new GridData (GridData.HORIZONTAL_ALIGN_BEGINNING);
		addressLineLabel_.setLayoutData(data);
		addressLineLabel_.setBackground(group.getBackground());
	}

    /**
     *	
     *  Populates the combo box for the state with all the visible entries for
	 *  that country and also selects the appropriate entry for the state based
     *  on the current text of the combo.
     *
    */
	public void populateAddressStateCombo(Combo combo, String countryCode) {
		if (combo != null) {
			ArrayList states = TelesalesModelManager.getInstance().getStateOrProvinceNames(countryCode);

			// The codes are fetched separately from the names and indexed the same way. Index i of
			// one must describe index i of the other.
			stateOrProvinceCodes_ = TelesalesModelManager.getInstance().getStateOrProvinceCodes(countryCode);

			if (states != null && states.size() > 0) {
				// The text is read before setItems. Setting the items can clear it, and it is
				// needed below to keep the user's state.
				String text = combo.getText().trim();

				combo.setItems((String[]) states.toArray(new String[0]));
				String code = null;
				if (text.length() != 0) {
					if (states.contains(text)){

						combo.select(combo.indexOf(text));
						if (stateOrProvinceCodes_ != null){
							code = (String) stateOrProvinceCodes_.get(combo.indexOf(text));
						}
						
						if (code == null || code.length()== 0){
							combo.setData (text);
						}else{
							combo.setData (code.trim());
						}
						
					}else{
						
						// This branch assumes stateOrProvinceCodes_ is non-null whenever names
						// exist. The entry with text in the list null-checks it; here and below it
						// is used unchecked.
						code = (String) stateOrProvinceCodes_.get(0);
						combo.select(0);
						// Firing Selection runs the state listener, which may set the data. The
						// setData right after then overwrites it with the first code.
						combo.notifyListeners(SWT.Selection, new Event());
						combo.setData (code);							

					}
				}else{
					code = (String) stateOrProvinceCodes_.get(0);
					combo.select(0);
					combo.notifyListeners(SWT.Selection, new Event());
					combo.setData (code);
				}
				
				combo.setBackground(combo.getDisplay().getSystemColor(SWT.COLOR_WHITE));
				combo.setCursor(combo.getDisplay().getSystemCursor(SWT.CURSOR_ARROW));
				
			} else {
				// This only clears the combo when it has items. A combo that is already empty
				// keeps whatever free text was typed.
				if(combo.getItemCount() > 0) {
					combo.removeAll();
					combo.setText("");
					combo.setData ("");
					// SetData is sent so listeners learn that the state value was cleared.
					combo.notifyListeners(SWT.SetData, new Event());
					combo.setCursor(null);
				}
			}
		} 
	}// end of populateAddressStateCombo method
    /**
     *	
     *  Populates the combo box for the countries for the shopper to choose.
     */	
	protected void populateAddressCountryCombo(Combo combo){       
		countries_ = TelesalesModelManager.getInstance().getCountryNames();
		combo.setItems((String[]) countries_.toArray(new String[0]));
	}

	/**
	 * Returns an address widget for the given name 
	 * Returns null if such widget is not found
	 */

	public Control getAddressWidget(String modelId){
		Control anAddressWidget = null;

		// Before createAddressGroup runs, the list is null and this returns null for every id.
		if (getAddressWidgets() != null){
			Iterator itr = getAddressWidgets().iterator();
			while (itr.hasNext()){
				AddressLine aLine = (AddressLine)itr.next();
				anAddressWidget = aLine.getWidget(modelId);
				if (anAddressWidget != null){
					return anAddressWidget;
				}
			}
		}
		return anAddressWidget;
	}//getAddressWidget()
	/**
	 * Returns a list of required address widgets which is 
	 * generated using the localized address format.
	 */
	public List getRequiredWidgets(){
		return reqdAddressWidgets_;
	}	
	
	/**
	 * Returns the foreground color to be used for required
	 * address fields
	 */
	protected Color getRequiredFieldForegroundColor(){		
		// In high contrast mode, red may be unreadable, so the system foreground color is used.
		// This reads Display.getCurrent(), which is null off the UI thread.
		boolean highContrast = Display.getDefault().getHighContrast();
		if (highContrast)
			return Display.getCurrent().getSystemColor(SWT.COLOR_WIDGET_FOREGROUND);				
		else
			return Display.getCurrent().getSystemColor(SWT.COLOR_RED);
	}

	/**
	 * Returns false only when the combo has items and its text is not one of them. An empty combo,
	 * empty text, or no state field all count as valid. It also returns false before any widgets
	 * exist.
	 */
	public boolean isStateInCountry() {
		boolean isInCountry = false;
		if (getAddressWidgets() != null) { 
			
			Control stateCombo = getAddressWidget("stateProvinceCode"); 
			if( stateCombo != null ) { 
				Combo stateProvinceCode =  (Combo) stateCombo; 
				if (stateProvinceCode.getItemCount() > 0 && stateProvinceCode.getText().length() != 0) {
					if (stateProvinceCode.indexOf(stateProvinceCode.getText()) != -1) {
						isInCountry = true;
					}
				}else{
					isInCountry = true;
				}
			} else { 
				isInCountry = true;
			} 
		} 
		return isInCountry;
	}
}//end of AddressHelper class
