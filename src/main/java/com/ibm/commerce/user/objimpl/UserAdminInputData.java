/*
 * Holder of the strings UserAdminAccessBean uses to register a user; each getter returns exactly
 * what its setter last stored, with no checks, and any field never set reads as null.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.helpers.InputData;

public class UserAdminInputData extends InputData
{
	/**
	 * The fields are protected, so subclasses can read and write them without the accessors.
	 */
	protected String istrMemberId = null;
	/**
	 * Register type goes into the new user record.
	 */
	protected String istrRegisterType = null;
	/**
	 * UserAdminAccessBean writes this value to the registry entry and also uses it as the address
	 * nickname.
	 */
	protected String istrLogonId = null;
	protected String istrLogonPassword = null;
	/**
	 * Question and answer pass unchanged into the registry entry.
	 */
	protected String istrChallengeQuestion = null;
	protected String istrChallengeAnswer = null;
	/**
	 * Title and names go into the new self address.
	 */
	protected String istrPersonTitle = null;
	protected String istrLastName = null;
	protected String istrFirstName = null;
	protected String istrMiddleName = null;
	
 public String getChallengeAnswer ()
   {
   return istrChallengeAnswer;
   }

 public String getChallengeQuestion ()
   {
   return istrChallengeQuestion;
   }

 public String getFirstName()
	 {
	 return istrFirstName;
	 }

 public String getLastName()
	 {
	 return istrLastName;
	 }
	 
 public String getLogonId ()
   {
   return istrLogonId;
   }

 public String getLogonPassword ()
    {
    return istrLogonPassword;
    }

public String getMemberId()
	{
	return istrMemberId;
	}
	
 public String getMiddleName()
	 {
	 return istrMiddleName;
	 }
	 
 public String getPersonTitle()
	 {
	 return istrPersonTitle;
	 }

 public String getRegisterType()
	{
	return istrRegisterType;
	}

 public void setChallengeAnswer (String newChallengeAnswer)
   {
   istrChallengeAnswer = newChallengeAnswer;
   }

 public void setChallengeQuestion (String newChallengeQuestion)
   {
   istrChallengeQuestion = newChallengeQuestion;
   }


 public void setFirstName(String newFirstName)
 	 {
	 istrFirstName = newFirstName;
	 }

 public void setLastName(String newLastName)
 	 {
	 istrLastName = newLastName;
	 }
	 
	public void setLogonId (String newLogonId)
	   {
	   istrLogonId = newLogonId;
	   }

	public void setLogonPassword (String newLogonPassword)
		{
		istrLogonPassword = newLogonPassword;
		}

	public void setMemberId(String newMemberId)
		{
		istrMemberId = newMemberId;
		}


	public void setMiddleName(String newMiddleName)
	 	{
	 	istrMiddleName = newMiddleName;
	 	}		 	

	public void setPersonTitle(String newPersonTitle)
	 	{
		istrPersonTitle = newPersonTitle;
	 	}

 public void setRegisterType(String newRegisterType)
	{
	istrRegisterType = newRegisterType;
	}
}
