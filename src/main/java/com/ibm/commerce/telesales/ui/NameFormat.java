/*
 * Holds a raw List of name lines behind a getter and setter. The field starts null, and the setter
 * stores the caller's list reference without copying it.
 */
package com.ibm.commerce.telesales.ui;

import java.util.List;

public class NameFormat
{
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$
    private List nameLineList =  null;
    
    public List getNameLineList()
    {
      return nameLineList;
    }
    
    public void setNameLineList(List nameLineList)
    {
      this.nameLineList = nameLineList;
    }
}
