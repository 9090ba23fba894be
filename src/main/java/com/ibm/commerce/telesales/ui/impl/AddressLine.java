package com.ibm.commerce.telesales.ui.impl;

import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * Represents one line from an address block.
 */
public class AddressLine {
	public static final String COPYRIGHT =
		"(c) Copyright Example Vendor 2000,2006";

	/**
	 * Keys used here are "id", "displayType", "addressWidget" and "readOnlyDisplay". The typed
	 * getters cast the stored values, so values of another type throw ClassCastException.
	 */
	private java.util.HashMap addressLineMap = new java.util.HashMap();


	/**
	 * Returns the value of the given property for the 
	 * address field. Returns null if the field does not
	 * contain the given property name.
	 */
	public Object getAddressLineProperty(String propertyName){
		// A key stored with a null value also returns null, so callers cannot tell it apart from
		// an absent key.
		if(this.addressLineMap.containsKey(propertyName))
		    return this.addressLineMap.get(propertyName);
		return null;
	}

	/**
	 * Sets the given property with the given value to the address field
	 */
    public void setAddressLineProperty(String propertyName, Object propertyValue){
    	this.addressLineMap.put(propertyName, propertyValue);
    }
    
    /**
     * Returns the address widget type.
     */
    public String getDisplayType(){
    	if(this.getAddressLineProperty("displayType") != null)
    	    return (String) this.getAddressLineProperty("displayType");
    	return "";	
    }    
    
    /**
     * Returns a SWT address widget.
     */
    public Control getWidget(){
    	if(this.getAddressLineProperty("addressWidget") != null)
    	    return (Control) this.getAddressLineProperty("addressWidget");	
    	return null;	
    }
           
  	/**
 	* Returns the SWT address widget if the given
 	* id matches the model name attribute. 
 	*/
 	public Control getWidget(String modelId){
     	// Throws NullPointerException on a null modelId. A line without an id has id "", so it
     	// matches only an empty modelId.
     	if(modelId.equals(this.getAddressLineId())){
    		return this.getWidget();
    	}
    	return null;
 	}

    /**
     * Returns the address line id.
     */
    public String getAddressLineId(){
    	if(this.getAddressLineProperty("id") != null)
    	    return (String) this.getAddressLineProperty("id");
    	return "";	
    }

  	/**
 	* Returns true if the address line is empty (does not contain text)
 	*/
 	public boolean isEmpty(){
 		String text = "";
 	    if (this.getWidget() != null){
 	    	if (this.getDisplayType().equals("Text"))
 		  		text = ((Text)this.getWidget()).getText();
 		  	if (this.getDisplayType().equals("Combo"))
 		  		text = ((Combo)this.getWidget()).getText();
 	    	// Whitespace-only text counts as empty. A display type other than Text or Combo always
 	    	// reads as empty.
 	    	return text.trim().length() > 0? false: true;		    		
 	    }
 	    return true;
 	}     

 	/**
     * Returns the text value for a given widget.
     * Returns the empty string if there is no widget.
     */
    public String getWidgetValue(){
        String value = "";
        if(this.getWidget() != null){
	 	    if (this.getDisplayType().equals("Text"))
		  		value = ((Text)this.getWidget()).getText().trim();
		  	if (this.getDisplayType().equals("Combo"))
		  		value = ((Combo)this.getWidget()).getText().trim();	
        }
    	return value;    		    	
    }
    
    /**
     * Sets the string value parameter as the widget text.
     * Does nothing if the given string is null.
     */
    public void setWidgetValue(String newValue){
    	
        if(this.getWidget() != null && newValue != null){
	    	if (this.getDisplayType().equals("Text"))
	    		((Text)this.getWidget()).setText(newValue.trim());
	    	if (this.getDisplayType().equals("Combo"))
	    		 ((Combo)this.getWidget()).setText(newValue.trim());    		    	 
		}
    }
    
    /**
     * Changes the editable state of the widget based on the provided boolean value
     */
	public void setEditable(boolean editable){		
  	    if (this.getWidget() != null){
	  	  	if (this.getDisplayType().equals("Text"))
	  		  	((Text)this.getWidget()).setEditable(editable);
	  	  	// Combos are disabled instead of set non-editable, so a non-editable combo also cannot
	  	  	// change its selection.
	  	  	if (this.getDisplayType().equals("Combo"))
	  		    ((Combo)this.getWidget()).setEnabled(editable);	  		  
  	    }
	}
	public boolean isReadOnly(){
		// Any value other than "true" (case-insensitive), including a missing one, gives false.
		return new Boolean((String)getAddressLineProperty("readOnlyDisplay")).booleanValue();	
	}			
}//end of AddressLine
