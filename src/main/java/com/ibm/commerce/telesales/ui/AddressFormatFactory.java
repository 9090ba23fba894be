/*
 * Reads address formats from the addressFormat extension point once, when the class is first
 * loaded, into a list of AddressFormatDescriptor entries, and answers locale lookups from that
 * list. The static block checks each required attribute and child element through two helpers that
 * log an error and return true, so the caller can break out of its loop. Each address line becomes
 * a map keyed by the IAddressFormatConstants attribute names. getAddressFormat turns a locale into
 * a format id, lets a system property redirect it, and falls back to the default format.
 */
package com.ibm.commerce.telesales.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * Address Format Factory
 *
 */
public class AddressFormatFactory implements IAddressFormatConstants
{
	/**
	 * Copy right information.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation " +
		"2000,2006";
    
    private static final String ADDRESS_FORMAT_EXTENSION_POINT_ID = "com.ibm.commerce.telesales.ui.addressFormat";
    private static final String ELEMENT_ADDRESS_FORMAT = "addressFormat";
    private static final String ATTRIBUTE_ADDRESS_FORMAT_ID = "id";
    private static final String ELEMENT_ADDRESS = "address";
    private static final String ELEMENT_ADDRESS_LINE = "addressLine";
    /**
     * Format id that getAddressFormat uses when no descriptor matches the locale's id.
     */
    private static final String DEFAULT_ID = "com.ibm.commerce.telesales.ui.addressFormat.default";
	
	/**
	 * Descriptors in registry order, filled only by the static block; getDescriptor returns the
	 * first one with a matching id, so an earlier entry hides a later one with the same id.
	 */
	private static List addressDesciptors = new ArrayList();
    
    static
    {
        //Get the extension registry.
		IExtensionRegistry registry = Platform.getExtensionRegistry();
		//Verify that UI extension point is present.
		IExtensionPoint point = registry.getExtensionPoint(ADDRESS_FORMAT_EXTENSION_POINT_ID);
		// With no extension point registered the list stays empty and every lookup returns null.
		if ( point != null )
		{
	        //extensions is an array of plug-in extensions to UI extension point.
	    	IExtension[] extensions = point.getExtensions();
	    	// Process each extension.
	    	for ( int i = 0; i<extensions.length; i++ )
	    	{
	    		// Get the configuration elements for each extension extending the UI extension point.
	    		IConfigurationElement[] elements = extensions[i].getConfigurationElements();
	    		// Process the configuration elements for one extension at a time.
	    		String addressFormatId = "";
	    		// The id is reset per extension, not per element, so an element not named
	    		// addressFormat is saved under the id last read in the same extension, or under
	    		// the empty string if none was read yet.
	    		for ( int x = 0; x<elements.length; x++)
	    		{
	    			IConfigurationElement element = elements[x];
	    			// A fresh list per element; it is saved empty for any element not named
	    			// addressFormat.
	    			List addressLineList = new ArrayList();
	    			//Process each entry in the registry for one extension.
	    			if ( element.getName().equals(ELEMENT_ADDRESS_FORMAT) )
	    			{
	    			    //Get the id
		    			addressFormatId = element.getAttribute(ATTRIBUTE_ADDRESS_FORMAT_ID);
		    			// A missing id, address element or addressLine element breaks out of the
		    			// element loop, so this element gets no descriptor and the rest of this
		    			// extension's elements are skipped.
		    			if(throwAttributeNotFoundError(ATTRIBUTE_ADDRESS_FORMAT_ID,addressFormatId)) break;
		    			logAttributeMessage(ATTRIBUTE_ADDRESS_FORMAT_ID, addressFormatId);
		    			
		    			IConfigurationElement[] addressElement = element.getChildren(ELEMENT_ADDRESS);
	    			    if(throwElementNotFoundError(ELEMENT_ADDRESS,addressElement)) break;
	    			    
		    			// Only the first address child is read.
		    			IConfigurationElement[] addressLineElement = addressElement[0].getChildren(ELEMENT_ADDRESS_LINE);
		    			if(throwElementNotFoundError(ELEMENT_ADDRESS_LINE,addressLineElement)) break;
		    			
		    			for ( int y=0; y<addressLineElement.length; y++)
		    			{
		    				IConfigurationElement addressLine = addressLineElement[y];
		    			    HashMap addressLineValueMap = new HashMap();
		    			    String addressLineId = addressLine.getAttribute(ATTR_ADDRESSLINE_ID);
		    			    // A missing required attribute breaks only out of the line loop, and
		    			    // the descriptor is still saved with the lines read before it. For
		    			    // example, if the third of five lines lacks a label, the format keeps
		    			    // two lines.
		    			    if(throwAttributeNotFoundError(ATTR_ADDRESSLINE_ID,addressLineId)) break;
		    			    logAttributeMessage(ATTR_ADDRESSLINE_ID, addressLineId);
		    			    
		    			    String label = addressLine.getAttribute(ATTR_LABEL);
		    			    if(throwAttributeNotFoundError(ATTR_LABEL,label)) break;
		    			    logAttributeMessage(ATTR_LABEL, label);
		    			    
		    			    String displayType = addressLine.getAttribute(ATTR_DIS_TYP);
		    			    if(throwAttributeNotFoundError(ATTR_DIS_TYP,displayType)) break;
		    			    logAttributeMessage(ATTR_DIS_TYP, displayType);
		    			    
		    			    String required = addressLine.getAttribute(ATTR_ADDRESSLINE_REQD);
		    			    if(throwAttributeNotFoundError(ATTR_ADDRESSLINE_REQD,required)) break;
		    			    logAttributeMessage(ATTR_ADDRESSLINE_REQD, required);
		    			    
		    			    String readOnly = addressLine.getAttribute(ATTR_ADDRESSLINE_READONLY);
		    			    if(throwAttributeNotFoundError(ATTR_ADDRESSLINE_READONLY,readOnly)) break;
		    			    logAttributeMessage(ATTR_ADDRESSLINE_READONLY, readOnly);
		    			    
		    			    addressLineValueMap.put(ATTR_LABEL, addressLine.getAttribute(ATTR_LABEL));
		    			    addressLineValueMap.put(ATTR_DIS_TYP, addressLine.getAttribute(ATTR_DIS_TYP));
		    			    addressLineValueMap.put(ATTR_ADDRESSLINE_ID, addressLine.getAttribute(ATTR_ADDRESSLINE_ID));
		    			    addressLineValueMap.put(ATTR_ADDRESSLINE_REQD, addressLine.getAttribute(ATTR_ADDRESSLINE_REQD));
		    			    addressLineValueMap.put(ATTR_ADDRESSLINE_READONLY, addressLine.getAttribute(ATTR_ADDRESSLINE_READONLY));
		    			    
		    			    String toolTip = addressLine.getAttribute(ATTR_TOOLTIP);
		    			    // An empty tooltip is treated like a missing one and left out of the
		    			    // map, but it is still passed to the debug log.
		    			    if(toolTip != null && toolTip.length() > 0) {
		    			        addressLineValueMap.put(ATTR_TOOLTIP, toolTip);
		    			    } 
		    			    logAttributeMessage(ATTR_TOOLTIP, toolTip);
		    			    addressLineList.add(addressLineValueMap);
		    			}	    			
	    			}
	    			//Save the address format descriptor.
    			    AddressFormatDescriptor addressDescriptor = new AddressFormatDescriptor();
    			    // Saved ids are never null: a null id breaks out before this point, and the id
    			    // starts as the empty string.
    			    addressDescriptor.setId(addressFormatId);
    			    addressDescriptor.setAddressLineList(addressLineList);
    			    addressDesciptors.add(addressDescriptor);    				
	    		}
	    	}
		} 
    }
    /**
     * Throws nothing: it logs an error when the value is null or empty and returns true so the
     * caller can break.
     */
    private static boolean throwAttributeNotFoundError(String attributeName, String attribute) {
	    boolean result = false;
	    if(attribute == null || attribute.length() == 0){
	       String logText = TelesalesUIPlugin.format("AddressFormatFactory.LogError.missingAttribute",attributeName);
		   TelesalesUIPlugin.log( new Status(IStatus.ERROR, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));
		   result = true;
	    }
	    return result;
	}
    /**
     * Same pattern for child elements: logs and returns true when the array is null or has no
     * entries.
     */
    private static boolean throwElementNotFoundError(String elementName, IConfigurationElement[] elements) {
	    boolean result = false;
	    if(elements == null || elements.length == 0){
	       String logText = TelesalesUIPlugin.format("AddressFormatFactory.LogError.missingElement",elementName);
		   TelesalesUIPlugin.log( new Status(IStatus.ERROR, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));
		   result = true;
	    }
	    return result;
	}
	private static void logAttributeMessage(String attribute, String value) {
	    if(TelesalesUIPlugin.EXTENSIONS_LOGGING)
		{
			String logText = TelesalesUIPlugin.format(
				"AddressFormatFactory.LogDebug.readElement", //$NON-NLS-1$
				new String[] {attribute, value });
			TelesalesUIPlugin.log(
				new Status(
					IStatus.OK,
					TelesalesUIPlugin.getUniqueIdentifier(),
					IStatus.OK,
					logText,
					null));
		} 
	}
    
    /**
     * Return IAddressFormat
     * @param locale
     * @return IAddressFormat
     */
    public static IAddressFormat getAddressFormat(Locale locale) {
    	// A null locale is logged as invalid input and yields null instead of a lookup.
    	if( locale == null)
    	{
    		String logText = TelesalesUIPlugin.format("AddressFormatFactory.LogError.invalidInput","locale");
    		TelesalesUIPlugin.log( new Status(IStatus.ERROR, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));
    		return null;
    	}
    	
    	// For Locale("en", "US") the id is com.ibm.commerce.telesales.ui.addressFormat.en_US; a
    	// locale with no country, such as Locale("fr"), gives an id ending in fr_.
    	StringBuffer buffer = new StringBuffer();
    	buffer.append(ADDRESS_FORMAT_EXTENSION_POINT_ID);
    	buffer.append(".");
    	buffer.append(locale.getLanguage());
    	buffer.append("_");
    	buffer.append(locale.getCountry());
    	
    	String id = buffer.toString();
        // A system property named by that id, if set, redirects the lookup to another format id.
        String formatId = System.getProperty(id,id);
        
        AddressFormatDescriptor descriptor = getDescriptor(formatId);
        IAddressFormat iAddressFormat = null;
        if(descriptor != null) {
            // Each call returns a new AddressFormat, but it holds the descriptor's own line list,
            // so changes made to that list are seen by later lookups.
            iAddressFormat = descriptor.getAddressFormat();  
        } else {
            // If the default format is not registered either, null is returned.
            descriptor = getDescriptor(DEFAULT_ID);
            if(descriptor != null) {
                iAddressFormat = descriptor.getAddressFormat();
            }
        }
    	return iAddressFormat;
    }
    private static AddressFormatDescriptor getDescriptor(String id) {
    	AddressFormatDescriptor addressFormatDescriptor = null;
    	Iterator itr = addressDesciptors.iterator();
    	while(itr.hasNext()){
    		addressFormatDescriptor = (AddressFormatDescriptor)itr.next();
    		if(addressFormatDescriptor.getId().equals(id)) {
    			return addressFormatDescriptor;
    		}
    	}
    	return null;
    }
    
}
