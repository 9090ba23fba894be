package com.ibm.hrl.juru.poeWrapper;

import java.util.Vector;

/**
 * A named token with a list of properties that is created lazily on first access.
 */
public class JlwToken implements JlwDefinitions
{
    String fieldName = null;
    Vector fieldProperties = null;

/****************************************************************/
// Constructor Methods
/****************************************************************/
public JlwToken()
{
}

public JlwToken(String aName, Vector aProperties)
{
	this.setName(aName);
	this.setProperties(aProperties);
}

/****************************************************************/
// Class methods
/****************************************************************/
public void addProperty(Object aProperty)
{
	// add a property to the token
	getProperties().addElement((JlwProperty) aProperty);
}

/****************************************************************/
// Native Access Methods
/****************************************************************/
public String getName()
{
  if ( fieldName == null )
		try
		{		
		  fieldName = new String();
		}
		catch ( java.lang.Throwable nameNewException )
		{
		 /* We could not create the object, output a message to the console */
		 System.err.println("Exception creating Name.");
		}
	return fieldName;
}

//the properties of the token
public Vector getProperties()
{
  if ( fieldProperties == null )
		try
		{		
		  fieldProperties = new Vector();
		}
		catch ( java.lang.Throwable headWordNewException )
		{
		 /* We could not create the object, output a message to the console */
		 System.err.println("Exception creating headWord property.");
		}
	return fieldProperties;
}

public void setName(String aName)
{
  fieldName = aName;
}

//adds the given properties to the token
public void setProperties(Vector aProperties)
{
	// Appends to the existing properties rather than replacing them; a null vector throws, and
	// each element must be a JlwProperty.
	for (int i = 0; i < aProperties.size(); i++)
		this.addProperty(((JlwProperty) aProperties.elementAt(i)));
}
}
