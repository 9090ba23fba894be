/*
 * Holds one page-location page entry (the apply-to-subpage value, page group, page identifier,
 * user data and a propagate flag) in plain fields that a WebSphere cache can serialize and size.
 * createFrom copies any PageLocationPageType into this form, and createEMFDataObject copies any
 * PageLocationPageType into a factory-built EMF object. Both methods return null for null input.
 * In both directions the nested identifier and user data go through the static conversion methods
 * of their own cacheable classes.
 */
package com.ibm.commerce.pagelayout.cache.datatypes.impl;

import com.ibm.commerce.component.cache.util.FootprintSizeableHelper;
import com.ibm.commerce.foundation.common.datatypes.PageIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.internal.common.util.CacheableUserDataTypeImpl;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLocationPageType;
import com.ibm.websphere.cache.Sizeable;

import java.io.Serializable;

public class CacheablePageLocationPageTypeImpl implements PageLocationPageType, Sizeable, Serializable 
{

	
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";
	private String applyToSubPage;
	private String pageGroup;
	/**
	 * The field is typed as the cacheable class, so setPageIdentifier must convert its argument
	 * before storing it.
	 */
	private CacheablePageIdentifierTypeImpl pageIdentifier;
	private CacheableUserDataTypeImpl userData;
	private boolean propagateToSubLevels;
    /**
     * Records whether propagateToSubLevels counts as explicitly set; isSetPropagateToSubLevels
     * reads it and unsetPropagateToSubLevels clears it.
     */
    private boolean isSetPropagateToSubLevels;
	
	  /**
     * Constructor for <code>CacheablePageLocationPageTypeImpl</code>.
     */
	protected CacheablePageLocationPageTypeImpl()
	{
	  
	}
	
	public String getApplyToSubPage() {
		return applyToSubPage;
	}

	public String getPageGroup() {
		return pageGroup;
	}

	public PageIdentifierType getPageIdentifier() {
		return pageIdentifier;
	}

	public UserDataType getUserData() {
		return userData;
	}

	public boolean isPropagateToSubLevels() {
		return propagateToSubLevels;
	}

	public boolean isSetPropagateToSubLevels() {
		return isSetPropagateToSubLevels;
	}

	public void setApplyToSubPage(String value) {
		this.applyToSubPage = value;
	}

	public void setPageGroup(String value) {
		this.pageGroup = value;
	}

	public void setPageIdentifier(PageIdentifierType value) {
		// The argument passes through CacheablePageIdentifierTypeImpl.createFrom instead of being
		// stored directly, so the getter returns the converted object.
		this.pageIdentifier = CacheablePageIdentifierTypeImpl.createFrom(value);
	}

	public void setPropagateToSubLevels(boolean value) {
		// The old value is kept so the XOR below can compare it with the new one: false then true
		// gives a set flag, while true then true gives false and clears the flag.
		boolean oldPropagateToSubLevels = this.propagateToSubLevels;
		this.propagateToSubLevels = value;
        // marked as set only when the value actually changes
        this.isSetPropagateToSubLevels = this.propagateToSubLevels ^ oldPropagateToSubLevels;
	}

	public void setUserData(UserDataType value) {
		this.userData = CacheableUserDataTypeImpl.createFrom(value);
	}

	public void unsetPropagateToSubLevels() {
		this.isSetPropagateToSubLevels = false;
		// Boolean.FALSE unboxes to false, so after this call both the value and its set flag read
		// false.
		this.propagateToSubLevels = Boolean.FALSE;
	}

	@Override
	public long getObjectSize()
	{
	  // When the helper reports sizing disabled, -1 is returned before any field is measured.
	  // Otherwise the total is the base size, plus an allowance of six references, plus the deep
	  // sizes of the two strings and the two nested objects, plus two booleans for the flag
	  // fields.
	  if(FootprintSizeableHelper.isDisabled())
	    return -1;
	  return FootprintSizeableHelper.getObjectBaseSize() +
	     6 * FootprintSizeableHelper.getReferenceSize() + 
	     FootprintSizeableHelper.sizeOf(applyToSubPage)+
	     FootprintSizeableHelper.sizeOf(pageGroup)+
	     FootprintSizeableHelper.sizeOf(pageIdentifier)+
	     FootprintSizeableHelper.sizeOf(userData)+
	     2 * FootprintSizeableHelper.getBooleanSize();
	}
	
	  /**
	   * Instantiates a <code>PageLocationPageType</code> cacheable object from an instance of <code>PageLocationPageType</code>
	   * @param aPageLocationPage <code>PageLocationPageType</code> object to copy from
	   * @return <code>CacheablePageLocationPageTypeImpl</code> the cacheable version of the PageLocationPageType object passed in.
	   */
	public static CacheablePageLocationPageTypeImpl createFrom( PageLocationPageType  aPageLocationPage)
	{
	  CacheablePageLocationPageTypeImpl pageLocationPage = null;
	  // A null source yields null, not an empty object.
	  if(aPageLocationPage != null)
	  {
	    // The constructor is protected, so code outside this package that is not a subclass can
	    // get instances only through this method.
	    pageLocationPage = new CacheablePageLocationPageTypeImpl();
	    pageLocationPage.setApplyToSubPage(aPageLocationPage.getApplyToSubPage());
	    pageLocationPage.setPageGroup(aPageLocationPage.getPageGroup());
	    pageLocationPage.setPageIdentifier(aPageLocationPage.getPageIdentifier());
	    // A new instance starts at false, so copying true marks the flag set and copying false
	    // leaves it unset, whatever the source's own isSetPropagateToSubLevels reports.
	    pageLocationPage.setPropagateToSubLevels(aPageLocationPage.isPropagateToSubLevels());
	    pageLocationPage.setUserData(aPageLocationPage.getUserData());
	  }
	  return pageLocationPage;
	}
	
	  /**
	   * Instantiates a <code>PageLocationPageType</code> EMF-based data object from an instance of <code>PageLocationPageType</code>
	   * @param aPage <code>PageLocationPageType</code> PageLocationPage object to copy from
	   * @return <code>PageLocationPageType</code> EMF-based data object of the PageLocationPageType object passed in.
	   */
	public static PageLocationPageType createEMFDataObject( PageLocationPageType aPage)
	{
	  PageLocationPageType page = null;
	  if(aPage != null)
	  {
	  	page = PageLayoutFactory.eINSTANCE.createPageLocationPageType();
		page.setApplyToSubPage(aPage.getApplyToSubPage());
		page.setPageGroup(aPage.getPageGroup());
		// The page identifier and user data are rebuilt by their own createEMFDataObject methods
		// instead of being passed in as they are.
		page.setPageIdentifier(CacheablePageIdentifierTypeImpl.createEMFDataObject(aPage.getPageIdentifier()));
		page.setPropagateToSubLevels(aPage.isPropagateToSubLevels());
		page.setUserData(CacheableUserDataTypeImpl.createEMFDataObject(aPage.getUserData()));
	  }
	  return page;
	}
}
