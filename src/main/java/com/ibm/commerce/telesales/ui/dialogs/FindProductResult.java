/*
 * Holds a product search result list and a flag marking multiple result sets, both set by callers
 * through plain setters.
 */
package com.ibm.commerce.telesales.ui.dialogs;

import java.util.ArrayList;

public class FindProductResult
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	private ArrayList result_;
	/**
	 * Stays false until setMultiResultSet is called.
	 */
	private boolean multiResultSet_ = false;

	public ArrayList getResult()
	{
		return result_;
	}

	public void setResult( ArrayList arrayList )
	{
		result_ = arrayList;
	}

	public void setMultiResultSet( boolean b )
	{
		multiResultSet_ = b;
	}

}
