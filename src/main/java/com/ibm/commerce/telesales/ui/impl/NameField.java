package com.ibm.commerce.telesales.ui.impl;

import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * Same structure as AddressLine but keyed by "nameWidget" instead of "addressWidget". The two are
 * not interchangeable.
 */
public class NameField {
	public static final String COPYRIGHT =
		"(c) Copyright Example Vendor 2000,2006";

	/**
	 * The typed getters cast the stored values, so a "nameWidget" that is not a Control, or a
	 * "displayType" or "id" that is not a String, throws ClassCastException.
	 */
	private java.util.HashMap NameFieldMap = new java.util.HashMap();


	/**
	 * Returns the value of the given property for the 
	 * name field. Returns null if the field does not
	 * contain the given property name.
	 */
	public Object getNameFieldProperty(String propertyName){
		// A key mapped to null and an absent key both return null.
		if(this.NameFieldMap.containsKey(propertyName))
		    return this.NameFieldMap.get(propertyName);
		return null;
	}

	/**
	 * Sets the given property with the given value to the name field
	 */
    public void setNameFieldProperty(String propertyName, Object propertyValue){
    	this.NameFieldMap.put(propertyName, propertyValue);
    }
    
    /**
     * Returns the name widget type.
     */
    public String getDisplayType(){
    	if(this.getNameFieldProperty("displayType") != null)
    	    return (String) this.getNameFieldProperty("displayType");
    	return "";	
    }    
    
    /**
     * Returns a SWT name widget.
     */
    public Control getWidget(){
    	if(this.getNameFieldProperty("nameWidget") != null)
    	    return (Control) this.getNameFieldProperty("nameWidget");	
    	return null;	
    }
           
  	/**
 	* Returns the SWT name widget if the given
 	* id matches the model name attribute. 
 	*/
 	public Control getWidget(String modelId){
     	// Throws NullPointerException on a null modelId. A field without an id matches only "".
     	if(modelId.equals(this.getNameFieldId())){
    		return this.getWidget();
    	}
    	return null;
 	}

    /**
     * Returns the name field id.
     */
    public String getNameFieldId(){
    	if(this.getNameFieldProperty("id") != null)
    	    return (String) this.getNameFieldProperty("id");
    	return "";	
    }

  	/**
 	* Returns true if the name field is empty (does not contain text)
 	*/
 	public boolean isEmpty(){
 		String text = "";
 	    if (this.getWidget() != null){
 	    	if (this.getDisplayType().equals("Text"))
 		  		text = ((Text)this.getWidget()).getText();
 		  	if (this.getDisplayType().equals("Combo"))
 		  		text = ((Combo)this.getWidget()).getText();
 	    	// Whitespace-only text counts as empty. An unknown display type always reads as empty.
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
    	
        // The stored text is trimmed, so leading and trailing spaces in newValue are dropped.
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
	  	  	// Combos are disabled instead of set non-editable, which also blocks selection.
	  	  	if (this.getDisplayType().equals("Combo"))
	  		    ((Combo)this.getWidget()).setEnabled(editable);	  		  
  	    }
	}
	public boolean isReadOnly(){
		// Only "true", ignoring case, yields true. Null or any other text gives false.
		return new Boolean((String)getNameFieldProperty("readOnlyDisplay")).booleanValue();	
	}			
}//end of NameField
