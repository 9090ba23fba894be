package com.ibm.commerce.config.components;

import java.util.Hashtable;

/**
 * Holds a component's name, class name and enabled flag on top of the top-level component
 * properties.
 */
public class ComponentProperties extends CMTopLevelComponentProperties
{
	public String classID = "com.ibm.commerce.config.components.ComponentProperties";
	public String methodID;
	private String strCompName;
	private String strCompClassName;
	private boolean	bCompEnable = false;

	private static final String FILENAME = "ComponentProperties";

/**
 * 
 * getCompClassName<BR>
 * Method used to get the component class name 
 * @return java.lang.String value of name of the java class for this subcomponeent
 */
public String getCompClassName()
{
	// methodID is a shared field, so concurrent calls can overwrite each other's trace name.
	methodID = "getCompClassName";
	out ("_DEBUG_METHOD_ENTRY", classID, methodID);	
	return strCompClassName;
}
/**
 * 
 * getCompEnable<BR>
 *  Method used to get boolean value of true if the component is enabled
 * @return true if component is enabled, false if disabled
 */
public boolean getCompEnable()
{
	return bCompEnable;
}
/**
 * 
 * getCompName<BR>
 * Method used to get the kscripts compoenent name
 * @return java.lang.String value of name of the component ther kscript controls
 */
public String getCompName()
{
	methodID = "getCompName";
	out ("_DEBUG_METHOD_ENTRY", classID, methodID);		
	return strCompName;
}

@SuppressWarnings("unchecked")
public Hashtable getProperties()
{
	super.getProperties();
	// Keys 1 to 3 are the slots this class adds; setProperties reads the same keys back, so both
	// must stay in step.
	ht_properties.put (new Integer(1), strCompName);
	ht_properties.put (new Integer(2), strCompClassName);
	// This Boolean is read back in setProperties with a cast, so the stored type must stay
	// Boolean.
	ht_properties.put (new Integer(3), new Boolean(bCompEnable));
	return (ht_properties);	
}
/**
 * 
 * setCompClassName<BR>
 * Method used to set the java class name for this component
 * @param strClassName value of java class name
 */
public void setCompClassName (String strClassName)
{
	methodID = "setCompClassName";
	out ("_DEBUG_METHOD_ENTRY", classID, methodID);
	strCompClassName = strClassName;
}
/**
 * 
 * setCompEnable<BR>
 * Method used to set the boolean value of whether the component is enabled or disabled
 * @param bEnable true if component is enabled, false if disabled
 */
public void setCompEnable (boolean bEnable)
{
	bCompEnable = bEnable;
}
/**
 * 
 * setCompName<BR>
 * Method used to set the kscript name of this component
 * @param strName value of the kscript name
 */
public void setCompName (String strName)
{
	methodID = "setCompName";
	out ("_DEBUG_METHOD_ENTRY", classID, methodID);
	strCompName = strName;
}
/**
 * 
 * setParameters<BR>
 * Method used to set component by using a properties file
 * @param htParameters properties hashtable based on properties file
 */
public void setParameters(Hashtable htParameters)
{
	strCompName = (String) htParameters.get("name");
	strCompClassName = (String) htParameters.get("compClassName");
	// A missing "enable" key throws NullPointerException; any value other than exactly "true",
	// including "TRUE", disables the component.
	if (((String)htParameters.get("enable")).equals("true"))
		bCompEnable = true;
	else
		bCompEnable = false;
}

@SuppressWarnings("unchecked")
public void setProperties(Hashtable properties)
{
	super.setProperties(properties);
	strCompName = (String) properties.get(new Integer(1));
	strCompClassName = (String) properties.get(new Integer(2));
	// A missing key 3 throws NullPointerException, so the table must come from getProperties or
	// carry the same layout.
	bCompEnable = ((Boolean)properties.get(new Integer(3))).booleanValue();
}
}
