/*
 * Reads a country element from a response XML document into a Country model object: its code, its
 * name, its list of states or provinces, and its user data. unmarshallCountry fills in a Country
 * that the caller supplies. It passes the StatesOrProvinces child to unmarshallStatesOrProvinces.
 * That method builds each entry through unmarshallStateOrProvince and adds the results to the same
 * Country. Each of the three unmarshall methods skips its work when the element passed to it is
 * null. Entry and exit are traced only while CoreImplPlugin.DEBUG_TRACING is set.
 */
package com.ibm.commerce.telesales.core.impl.request;

import com.ibm.commerce.telesales.core.TelesalesModelObjectFactory;
import com.ibm.commerce.telesales.core.impl.CoreImplPlugin;
import com.ibm.commerce.telesales.model.Country;
import com.ibm.commerce.telesales.model.StateOrProvince;

import java.util.ArrayList;

import org.w3c.dom.Element;

/**
 * Declared abstract, so only subclasses are instantiated; they inherit these unmarshalling helpers
 * and the empty updateModel.
 */
public abstract class CountryRequest extends TelesalesRequest
{
    // = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = 
    // CLASS FIELDS 
    // = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = 
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
    /**
     * The fully qualified name of the class.
     */
    private static final String CLASS_NAME = "com.ibm.commerce.telesales.core.impl.request.CountryRequest";
    
    /**
     * Update the model with the data bean; nothing to do for this request.
     * @param databean a data bean instance
     */
    protected void updateModel(Object databean)
    {
    }
    
    /**
     * Unmarshall the country information from the countryElement.
     * @param country a <code>TelesalesModelObject</code> instance
     * @param countryElement a <code>Element</code> instance
     */
    protected void unmarshallCountry(Country country, Element countryElement)
    {
    	final String METHOD_NAME = "unmarshallCountry(Country country, Element countryElement)";
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		CoreImplPlugin.logEntry(CLASS_NAME, "unmarshallCountry(Country country, Element countryElement)", new Object[] {country, countryElement});
    	}

    	// A null element leaves country untouched; when the element is present, country must not
    	// be null because its setters are called directly.
    	if (countryElement!=null)
    	{
    		country.setCountryCode(getChildElementValue(countryElement, "CountryCode"));
    		country.setCountryName(getChildElementValue(countryElement, "CountryName"));
    		
    		// getChildElement may return null here; unmarshallStatesOrProvinces accepts that and
    		// adds nothing.
    		Element statesElement = getChildElement(countryElement, "StatesOrProvinces");
    		unmarshallStatesOrProvinces(statesElement, country);
    		
            // User data is read after the states, so it is applied to a country that already holds
            // its states or provinces.
            Element userDataElement = getChildElement(countryElement, "UserData");
            unmarshallUserData(country, userDataElement);		
    	}
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		CoreImplPlugin.logExit(CLASS_NAME, "unmarshallCountry(Country country, Element countryElement)", null);
    	}

    }
    
    /**
     * Unmarshall the states and or provinces belonging to the country.
     * @param statesElement a <code>Element</code> instance
     * @param country a <code>Country</code> instance
     */
    protected void unmarshallStatesOrProvinces(Element statesElement, Country country)
    {
    	final String METHOD_NAME = "unmarshallStatesOrProvinces(Element statesElement, Country country)";
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		CoreImplPlugin.logEntry(CLASS_NAME, "unmarshallStatesOrProvinces(Element statesElement, Country country)", new Object[] {statesElement, country});
    	}
    	if (statesElement!=null)
    	{
    		//unmarshall the StatesOrProvinces elements
    		ArrayList stateList = getChildElements(statesElement, "StateOrProvince");
    		// Children are visited in the order getChildElements returns them and appended in that
    		// order, so three StateOrProvince children lead to three addStateOrProvince calls.
    		for (int i=0; i<stateList.size(); i++)
    		{
    			Element stateOrProvinceElement = (Element)stateList.get(i);
    			StateOrProvince stateOrProvince = unmarshallStateOrProvince(stateOrProvinceElement);
    			// unmarshallStateOrProvince returns null for a null element, so this check keeps
    			// null entries out of the country's list.
    			if (stateOrProvince!=null)
    			{
    			    country.addStateOrProvince(stateOrProvince);
    			}
    		}
    	}
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		CoreImplPlugin.logExit(CLASS_NAME, "unmarshallStatesOrProvinces(Element statesElement, Country country)", null);
    	}

    }
    
    /**
     * Unmarshall the details of a state or province.
     * @param stateElement a <code>Element</code> instance
     * @return StateOrProvince a <code>StateOrProvince</code> instance
     */
    protected StateOrProvince unmarshallStateOrProvince(Element stateElement)
    {
    	final String METHOD_NAME = "unmarshallStateOrProvince(Element stateElement)";
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		CoreImplPlugin.logEntry(CLASS_NAME, "unmarshallStateOrProvince(Element stateElement)", new Object[] {stateElement});
    	}
    	// Stays null unless an element is given, which makes null the result for missing input.
    	StateOrProvince stateOrProvince = null;
    	if (stateElement!=null)
    	{
    		// The factory builds the model object from its fully qualified name; the cast needs
    		// the factory to return a StateOrProvince for that name.
    		stateOrProvince = (StateOrProvince)TelesalesModelObjectFactory.createModelObject("com.ibm.commerce.telesales.model.StateOrProvince");
    		stateOrProvince.setStateOrProvinceCode(getChildElementValue(stateElement, "StateOrProvinceCode"));
    		stateOrProvince.setStateOrProvinceName(getChildElementValue(stateElement, "StateOrProvinceName"));			
    		// The UserData child may be absent, and the result is passed to unmarshallUserData as
    		// found.
    		unmarshallUserData(stateOrProvince, getChildElement(stateElement, "UserData"));		
    	}
    	if ( CoreImplPlugin.DEBUG_TRACING )
    	{
    		// The traced result can be null when no element was passed in.
    		CoreImplPlugin.logExit(CLASS_NAME, "unmarshallStateOrProvince(Element stateElement)", new Object[] {stateOrProvince});
    	}
    	return stateOrProvince;
    }
}
