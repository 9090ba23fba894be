package com.ibm.commerce.config.components;

import com.ibm.commerce.config.client.CMRMIConnection;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Properties class for the PMCassettes component.
 */
public class PMCassettesProperties extends CMTopLevelComponentProperties
	{
	
public static final String COPYRIGHT ="(c) Copyright International Business Machines Corporation 1996,2006";

private String classID = "com.ibm.commerce.config.components.PMCassetteProperties";

private String methodID;

private Vector vAvailableCassettesList;
private Vector vSelectedCassettesList;
private String strPrototypeCellValue = "";
private boolean bAvailableListEmpty = false;
private boolean bSelectedListEmpty = false;

	/**
	 * Constructor for the PMCassetteProperties objects.
	 */
	public PMCassettesProperties()
		{
		vAvailableCassettesList = new Vector();
		vSelectedCassettesList = new Vector();
		}

	/**
	 * Constructor that sets the server connection.
	 */
	public PMCassettesProperties(CMRMIConnection loader)
		{
		cmLoader = loader;

		vAvailableCassettesList = new Vector();
		vSelectedCassettesList = new Vector();
		}

	public PMCassettesProperties(PMCassettesProperties srcProps, CMRMIConnection loader)
		{
		this(loader);
		// The source object's Vectors are shared, not copied, so changes through either object are
		// seen by both.
		vAvailableCassettesList = srcProps.getAvailableCassettesList();
		vSelectedCassettesList = srcProps.getSelectedCassettesList();
		}

	/**
	 * Gets the available PMCassette list.
	 *
	 * availableCassettesList	List of available PMCassettes.
	 */
	public Vector getAvailableCassettesList()
		{
		return vAvailableCassettesList;
		}

	/**
	 * Gets the selected PMCassette list.
	 *
	 * selectedCassettesList	List of selected PMCassettes.
	 */
	public Vector getSelectedCassettesList()
		{
		return vSelectedCassettesList;
		}

	/**
	 * Calls the super class getProperty method to retrieve all the panel information.
	 */
	public Hashtable getProperties()
		{
		super.getProperties();
		ht_properties.put(new Integer(1), vAvailableCassettesList);
		ht_properties.put(new Integer(4), vSelectedCassettesList);

		return ht_properties;
		}

	/**
	 * This allows the selected list to be set
	 */
	
	public void setSelectedCassettesList(Vector v)
		{
		vSelectedCassettesList = v;
		}

	/**
	 * This allows the available list to be set
	 */
	
	public void setAvailableCassettesList(Vector v)
		{
		vAvailableCassettesList = v;
		}
	
	
	/**
	 * Only logs the method entry.
	 */
	public void setParameters()
		{
		methodID = "setParameters";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);
		}

	/**
	 * Extracts the PMCassette parameters from the properties table.
	 *
	 * propertiesTable	Table of parameter name=value strings.
	 */
	public void setParameters(Hashtable propertiesTable)
			{
		methodID = "setParameters";

		out("_DEBUG_METHOD_ENTRY", classID, methodID);

		// The selected list is rebuilt from the string form of a Vector, such as "[A, B]". This
		// gives A and B after the brackets are removed, the string is split on commas and each
		// token is trimmed.
		vSelectedCassettesList.clear();
		
		// Maps the selected cassettes attribute of the properties table
		// to the PMCassetteProperty instance

		String strSelectedCassettesList = (String) propertiesTable.get("SelectedCassettesList");
		
		// The empty-list flag is set only here and never cleared when the string is non-empty. A
		// list that was empty once stays flagged until it is set again explicitly.
		if (!strSelectedCassettesList.equals("[]"))
			{
			// cut out the surrounding brackets
			String strList = strSelectedCassettesList.substring(1, strSelectedCassettesList.length()-1);
		
			StringTokenizer tokenizer = new StringTokenizer(strList, ",");
			
			while (tokenizer.hasMoreTokens())
				{
				String cassette = tokenizer.nextToken();
				cassette = cassette.trim();
				vSelectedCassettesList.add(cassette);
				}
			}
		else
			{
			bSelectedListEmpty = true;
			}
	}

	/**
	 * Calls the super class setProperty method in order to set the data from the panel.
	 *
	 * attributes	The new settings for this panel.
	 */
	public void setProperties(Hashtable attributes)
		{
		super.setProperties(attributes);
		
		vAvailableCassettesList = (Vector) attributes.get(new Integer(1));
		vSelectedCassettesList = (Vector) attributes.get(new Integer(4));
		}

	public String getPrototypeCellValue()
		{
		return strPrototypeCellValue;	
		}
	
	public boolean getAvailableListEmpty()
		{
		// This returns the list's real state; the stored bAvailableListEmpty flag is not used.
		return vAvailableCassettesList.isEmpty();
		}
	
	public void setAvailableListEmpty(boolean availableListEmpty)
		{
		bAvailableListEmpty = availableListEmpty;
		}

	public boolean getSelectedListEmpty()
		{
		return bSelectedListEmpty;
		}
	
	public void setSelectedListEmpty(boolean selectedListEmpty)
		{
		bSelectedListEmpty = selectedListEmpty;
		}

	}
