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
 * Telesales facility
 * NameFormatFactory
 * 
 * This class is used to return the name format for the users locale
 */
public class NameFormatFactory implements INameFormatConstants{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 2000,2006";
	private static final String NAME_FORMAT_EXTENSION_POINT_ID = "com.ibm.commerce.telesales.ui.nameFormat"; // extension point
	private static final String ELEMENT_NAME_FORMAT = "nameFormat"; //$NON-NLS-1$
	private static final String ATTRIBUTE_NAME_FORMAT_ID = "id"; //$NON-NLS-1$
	private static final String ELEMENT_NAME = "name"; //$NON-NLS-1$
	private static final String ELEMENT_NAME_LINE = "nameLine"; //$NON-NLS-1$
	private static final String DEFAULT_ID = "com.ibm.commerce.telesales.ui.nameFormat.default";
	/**
	 * Filled once by the static block below and only read afterwards by getDescriptor; lookups
	 * return the first entry with a matching id.
	 */
	private static List nameDesciptors = new ArrayList (); 

	// read extensions and extensitons points 
	static {
		IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
		IExtensionPoint extensionPoint = extensionRegistry.getExtensionPoint(NAME_FORMAT_EXTENSION_POINT_ID);
		// If the extension point is not registered, the list stays empty and getNameFormat returns
		// null.
		if (extensionPoint != null) {
			
			// grab all the extensions and loop through them
			IExtension[] extensions = extensionPoint.getExtensions();
			
			for (int i= 0; i < extensions.length; i++) {
				
				// get all the configuration elements for this
				// extensions
				IConfigurationElement[] configurationElements = extensions[i].getConfigurationElements();				
				// Reset for each extension, then carried across that extension's configuration
				// elements.
				String nameFormatId="";
				
				for(int x = 0; x < configurationElements.length; x++) {
				
					// the current configuration element we are working on
					IConfigurationElement currentConfigElement = configurationElements[x];
					// A new list for each configuration element, so descriptors never share name
					// line lists.
					List nameLineList = new ArrayList();
					
					// get the name format id
					if (currentConfigElement.getName().equals(ELEMENT_NAME_FORMAT)) {
						nameFormatId = currentConfigElement.getAttribute(ATTRIBUTE_NAME_FORMAT_ID);
						if (throwAttributeNotFoundError(ATTRIBUTE_NAME_FORMAT_ID, nameFormatId)) {
							// A missing id ends this extension's element loop; elements already
							// read stay in the list.
							break;
						}
						logAttributeMessage(ATTRIBUTE_NAME_FORMAT_ID, nameFormatId);
						
						// next get the children elements of name and get the nameline list from name
						IConfigurationElement nameElement[] = currentConfigElement.getChildren(ELEMENT_NAME);
						if (throwElementNotFoundError(ELEMENT_NAME, nameElement)) {
							break;
						}
						
						// Only the first name child is read; any further name elements are
						// ignored.
						IConfigurationElement nameLineElement[] = nameElement[0].getChildren(ELEMENT_NAME_LINE);
						if (throwElementNotFoundError(ELEMENT_NAME_LINE, nameLineElement)) {
							break;
						}
									
						// Each name line becomes one map keyed by attribute name, kept in
						// declaration order.
						for(int y = 0; y < nameLineElement.length; y++) {
					
							IConfigurationElement nameLineCurrentConfigElement = nameLineElement[y];
							HashMap nameLineValueMap = new HashMap();
							
							String nameLineId = nameLineCurrentConfigElement.getAttribute("id");
							if (throwAttributeNotFoundError("id", nameLineId)) {
								// A break here ends the name line loop; lines already added stay
								// in the list.
								break;
							}
							logAttributeMessage("id", nameLineId);
							
							String label = nameLineCurrentConfigElement.getAttribute("label");
							if (throwAttributeNotFoundError("label", label)) {
								break;
							}
							logAttributeMessage("label", label);
							
							String displayType = nameLineCurrentConfigElement.getAttribute("displayType");
							if (throwAttributeNotFoundError("displayType", displayType)) {
								break;
							}
							logAttributeMessage("displayType", displayType);
							
							String required = nameLineCurrentConfigElement.getAttribute("required");
							if (throwAttributeNotFoundError("required", required)) {
								break;
							}
							logAttributeMessage("required", required);
							
							String readOnly = nameLineCurrentConfigElement.getAttribute("readOnlyDisplay");
							if (throwAttributeNotFoundError("readOnlyDisplay", readOnly)) {
								break;
							}
							logAttributeMessage("readOnlyDisplay", readOnly);							

					
							// add the value to the HashMap corresponding to the property
							nameLineValueMap.put("label", nameLineCurrentConfigElement.getAttribute("label"));
							nameLineValueMap.put("displayType", nameLineCurrentConfigElement.getAttribute("displayType"));
							nameLineValueMap.put("id", nameLineCurrentConfigElement.getAttribute("id"));
							nameLineValueMap.put("required", nameLineCurrentConfigElement.getAttribute("required"));
							nameLineValueMap.put("readOnlyDisplay", nameLineCurrentConfigElement.getAttribute("readOnlyDisplay"));
							
							// Tooltip is optional: it is stored only when present and non-empty,
							// while the required attributes above end the loop if absent.
							String toolTip = nameLineCurrentConfigElement.getAttribute("tooltip");							
							if ((toolTip != null) && (toolTip.length() > 0)) {
								nameLineValueMap.put("tooltip", toolTip);
							}
							logAttributeMessage("tooltip", toolTip);
							
							// set the next HashMap in the list
							nameLineList.add(nameLineValueMap);
						}
					}
					
					// save the name format id and its name lines in a descriptor
					NameFormatDescriptor nameDescriptor = new NameFormatDescriptor();
					nameDescriptor.setId(nameFormatId);
					nameDescriptor.setNameLineList(nameLineList);					
					
					nameDesciptors.add(nameDescriptor);					
				}
			}
		}
	}
	
	
	/**
	 * This method tests if an attribute has been specified in the
	 * extension point and logs and error if it is not found.
	 * @param attributeName
	 * @param attribute
	 * @return true if an error occurred
	 */
	private static boolean throwAttributeNotFoundError(String attributeName, String attribute) {
		// Treats an empty attribute the same as a missing one. Returns true so the caller can stop
		// reading; it only logs and does not throw.
		if ((attribute == null) || (attribute.length() == 0)) {
			String logText = TelesalesUIPlugin.format("NameFormatFactory.LogError.missingAttribute", attributeName); //$NON-NLS-1$
			TelesalesUIPlugin.log(new Status(IStatus.ERROR, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));
			return true;
		}
		return false;
	}
	
	/**
	 * This method tests if an element has been specified in the
	 * extension point and logs and error if it is not found.
	 * @param elementName
	 * @param element
	 * @return true if an error occurred
	 */
	private static boolean throwElementNotFoundError(String elementName, IConfigurationElement[] element) {
		// Treats a null or empty child array as missing.
		if ((element == null) || (element.length==0)) {
			String logText = TelesalesUIPlugin.format("NameFormatFactory.LogError.missingElement", elementName); //$NON-NLS-1$
			TelesalesUIPlugin.log(new Status(IStatus.ERROR, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));
			return true;
		}
		return false;
	}
	
	/**
		 * This method logs valid information found while reading the extension point only
		 * if option EXTENSIONS_LOGGING is active.
		 * @param attribute - name of attribute processed.
		 * @param value - value of attribute processed.
		 */
	private static void logAttributeMessage(String attribute, String value) {
		// Debug logging only; when the flag is off, this method does nothing.
		if (TelesalesUIPlugin.EXTENSIONS_LOGGING) {
			String logText = TelesalesUIPlugin.format("NameFormatFactory.LogDebug.readElement", new String[] { attribute, value }); //$NON-NLS-1$
			TelesalesUIPlugin.log(new Status(IStatus.OK, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.OK, logText, null));
		}
	}
	
	/**
	 * Returns the name format registered for the given locale, or the default one.
	 * @param anLocale the locale to look up
	 * @return the name format, or null if the locale is null or no format is found
	 */
	public static NameFormat getNameFormat(Locale anLocale) {
		
		// A null locale is logged and gives null without trying the default format.
		if (anLocale == null) {
			String logText = TelesalesUIPlugin.format("NameFormatFactory.LogError.invalidInput", "locale"); //$NON-NLS-1$
			TelesalesUIPlugin.log(new Status(IStatus.ERROR, TelesalesUIPlugin.getUniqueIdentifier(), IStatus.ERROR, logText, null));
			return null;
		}
		
		/** 
		 * get the language and country
		 */
		StringBuffer formatName = new StringBuffer();
		// Builds the lookup id from the locale, for example Locale.US gives
		// "com.ibm.commerce.telesales.ui.nameFormat.en_US". If the country is empty, the id ends
		// in "_".
		formatName.append(NAME_FORMAT_EXTENSION_POINT_ID);		
		formatName.append(".");
		formatName.append(anLocale.getLanguage());
		formatName.append("_");
		formatName.append(anLocale.getCountry());
		String format = formatName.toString();
		
		/**
		 * try to get the system property first
		 */	
		format = System.getProperty(format, format);
		NameFormatDescriptor descriptor = getDescriptor(format);
		NameFormat nameFormat = null;
		
		/**
		 * if no format found. get the default
		 */
		if (descriptor != null) {
			nameFormat = descriptor.getNameFormat();
		} else {
			descriptor = getDescriptor(DEFAULT_ID);
			if (descriptor != null) {
				nameFormat = descriptor.getNameFormat();
			}
		}
		
		return nameFormat;
	}
	
	/**
	 * This method search for this descriptor in the list of all descriptors
	 * @param anID 
	 * @return the matching descriptor, or null if none is found
	 */
	private static NameFormatDescriptor getDescriptor(String anID) {
		
		Iterator itr = nameDesciptors.iterator();
		NameFormatDescriptor nameFormatDescriptor = null;
				
		while(itr.hasNext()) {
			nameFormatDescriptor = (NameFormatDescriptor)itr.next();
						
			if (nameFormatDescriptor.getId().equals(anID)) {
				return nameFormatDescriptor;
			}
		}
		
		return null;
	}
}
