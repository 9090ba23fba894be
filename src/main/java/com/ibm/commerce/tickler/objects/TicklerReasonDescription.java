package com.ibm.commerce.tickler.objects;

import com.ibm.ivj.ejb.runtime.CopyHelper;

import javax.ejb.EJBObject;

/**
 * Remote interface for a reason description, with copy-helper transfer.
 */
public interface TicklerReasonDescription
	extends EJBObject, CopyHelper
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
