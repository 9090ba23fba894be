package com.ibm.commerce.integration.wpc.parser;

import java.util.Vector;

/**
 * Keeps names and values in two parallel vectors; index i in one always matches index i in the
 * other.
 */
public class RecordAttributes 
{
	//Instance Variables
	private Vector theNames = new Vector();
	private Vector theValues= new Vector();	
	
	public RecordAttributes()
	{
		
	}	
	
	//Methods	
	/**
	 * Returns the number of attributes in this Record object.
	 */
	public int getCount()
	{
		return theNames.size();
	}	
	
	/**
	 * Returns the name in this Record object.
	 * 
	 * @param anIndex
	 */	
	public String getName(int anIndex)
	{
		return (String)theNames.elementAt(anIndex);
	}


	/**
	 * Returns the value in this Record objects which has the same index value as
	 * the name in the names vector.
	 * 
	 * @param anIndex
	 */
	public String getValue(int anIndex)
	{
		return (String)theValues.elementAt(anIndex);
	}
	
	/**
	 * Returns the value as an Object in this Record object.
	 * 
	 * @param anIndex
	 */	
	public Object getValueAsObject(int anIndex)
	{
		return theValues.elementAt(anIndex);
	}
	
	/**
	 * Returns the value as a String in this Record.
	 * 
	 * @param aName
	 */	
	public String getValue(String aName)
	{
		String retValue = null;
		// Returns the first match when a name was added more than once, and null when absent.
		int indx = theNames.indexOf(aName);
		if(indx != -1)
		{		
			retValue = (String)theValues.elementAt(indx);
		}
		return retValue;
	}

	
	/**
	 * Returns the value as an Object in this Record.
	 * 
	 * @param aName
	 */	
	public Object getValueAsObject(String aName)
	{
		Object retValue = null;
		int indx = theNames.indexOf(aName);
		if(indx != -1)
		{		
			retValue = theValues.elementAt(indx);
		}	
		return retValue;
	}
	
	/**
	 * Returns the attribute value List
	 */
	public Vector getValues()
	{
		return theValues;
	}
	

	/**
	 * Returns the attribute key List
	 */
	public Vector getNames()
	{
		return theNames;
	}
	
	
	/**
	 * Adds the attributes to this Record object.
	 * 
	 * @param aName
	 * @param aValue
	 */		
	public void addAttribute(String aName, String aValue)throws Exception
	{
		// Duplicates are not rejected; a repeated name shadows nothing and only the first is found
		// by name.
		theNames.addElement(aName);
		theValues.addElement(aValue);	
	}
	
	/**
	 * Updates the value of the given key.
	 * 
	 * @param aKey
	 * @param aValue
	 */		
	public void updateValue(String aKey, String aValue)throws Exception
	{
		String retValue = null;
		int indx = theNames.indexOf(aKey);
		if(indx != -1)
		{		
			// Changes only the first entry with this key.
			theValues.setElementAt(aValue,indx);		
		}
		else
		{
			throw new Exception("Invalid index");	
		}
	}
	
	/**
	 * Sets the name and value attributes.
	 * 
	 * @param aNames
	 * @param aValues
	 */		
	public void setKeyAndValues(Vector aNames, Vector aValues) throws Exception
	{
		// Rejects null, empty or mismatched vectors before clearing, so a failed call leaves the
		// current attributes intact.
		if((aNames == null || aNames.size() == 0)||(aValues == null || aValues.size() == 0) || (aNames.size() != aValues.size()))
		{			
			throw new Exception();	
		}					
		theNames.removeAllElements();
		theValues.removeAllElements();
		//Setting the values to the new key and value vector.	
		int maxSize = aNames.size();
		for(int x = 0; x < maxSize ; x++)
		{			
			theNames.addElement(aNames.elementAt(x));
			theValues.addElement(aValues.elementAt(x));	
		}		
	}		
}
