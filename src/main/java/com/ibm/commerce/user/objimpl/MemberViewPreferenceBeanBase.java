package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.objects.MemberViewPreferenceKey;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * This is MemberViewPreferenceBean base class, which extends ECEntityBean.
 */

public class MemberViewPreferenceBeanBase
	extends ECEntityBean
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";



	public Long MemberId = null;
      public String ViewName = null;
      /**
       * Preference is not set at create and stays as initializeFields leaves it until
       * setPreference is called.
       */
      public Long Preference = null;




/**
 * initialize fields and set the fields.  This is an implementation of ejbCreate method.
 * @return com.ibm.commerce.user.objects.MemberViewPreferenceKey
 * @param aMemberId java.lang.Long
 * @param aViewName java.lang.String
 */
public MemberViewPreferenceKey ejbCreate(Long aMemberId, String aViewName)
	throws CreateException, NamingException, FinderException
{
	initializeFields();
	setMemberId(aMemberId);
	// Member id and view name are the only create arguments; both are stored as given with no
	// check.
	setViewName(aViewName);
	return null;
}




/**
 * this is an implementation of ejbPostCreate method.
 * @param aMemberId java.lang.Long
 * @param aViewName java.lang.String
 */
public void ejbPostCreate(Long aMemberId, String aViewName)
{
}




public Long getMemberId(){
	return MemberId;
}




public Long getPreference(){
	return Preference;
}




public String getViewName(){
	return ViewName;
}




public void setMemberId(Long aMemberId){
	MemberId = aMemberId;
}




public void setPreference(Long newPreference){
	Preference = newPreference;
}




public void setViewName(String aViewName){
	ViewName = aViewName;
}
}
