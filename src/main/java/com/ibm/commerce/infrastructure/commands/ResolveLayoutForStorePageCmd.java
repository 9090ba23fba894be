/*
 * Declares a task command that takes a store page type and object ID, plus a parent page type and
 * parent object ID, and exposes a page layout, a page-data area and a default view name through
 * getters.
 */
package com.ibm.commerce.infrastructure.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataDataAreaType;

public interface ResolveLayoutForStorePageCmd extends TaskCommand  {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	public static final String NAME = ResolveLayoutForStorePageCmd.class.getName();
	
	/**
	 * Fully qualified name of the default implementation class, kept as a string so this interface
	 * has no compile-time dependency on that class.
	 */
	public static final String defaultCommandClassName = "com.ibm.commerce.infrastructure.commands.ResolveLayoutForStorePageCmdImpl"; //$NON-NLS-1$
	
	/**
	 * The matching getter is named getPageType, not getStorePageType.
	 */
	public void setStorePageType(String storePageType);
	
	public void setObjectId(String objectId);
	
	public void setParentStorePageType(String parentStorePageType);
	
	public void setParentObjectId(String parentObjectId);
	
	public String getPageType();
	
	public String getObjectId();
	
	public String getParentStorePageType();
	
	public String getParentobjectId();
	
	public PageLayoutType getPageLayout();
	
	public ShowStorePageDataDataAreaType getShowStorePageDataDataArea();
	
	/**
	 * Returns the default view name to be used. 
	 * @return Returns the default view name to be used. 
	 */
	public String getDefaultViewName();
	
	
}
