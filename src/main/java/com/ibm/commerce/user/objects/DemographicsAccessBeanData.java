/*
 * String-typed get/set pairs for the nineteen Demographics attributes, which
 * DemographicsAccessBean implements over its attribute cache. Attributes held as numbers are
 * exposed here as text too: numberOfChildren, age, field6, numberOfHouseholds and income as
 * Integer, and userId as Long. Their typed forms exist only on the access bean. Every getter
 * declares remote, create, finder and naming exceptions, while the setters declare none.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * DemographicsAccessBeanData interface
 * 
 */

public  interface DemographicsAccessBeanData 
{
  
  /**
   * The implementation converts a cached Integer into this String.
   */
  String getNumberOfChildren()
    throws RemoteException, CreateException, FinderException, NamingException;
  /**
   * The implementation parses the text into an Integer before caching it.
   */
  void setNumberOfChildren( 
    String newValue);

  
  String getOrderBefore()
    throws RemoteException, CreateException, FinderException, NamingException;
  void setOrderBefore( 
    String newValue);

  
  String getGender()
    throws RemoteException, CreateException, FinderException, NamingException;
  void setGender( 
    String newValue);

  
  String getCompanyName()
    throws RemoteException, CreateException, FinderException, NamingException;
  void setCompanyName( 
    String newValue);

  
  /**
   * The implementation reads a Long and converts it with WCSStringConverter.LongToString.
   */
  String getUserId()
    throws RemoteException, CreateException, FinderException, NamingException;
  void setUserId( 
    String newValue);

  
  String getMaritalStatus()
    throws RemoteException, CreateException, FinderException, NamingException;
  void setMaritalStatus( 
    String newValue);

  
  /**
   * This returns the Integer age as text.
   */
  String getAge()
    throws RemoteException, CreateException, FinderException, NamingException;
  void setAge( 
    String newValue);

  
  String getField7()
    throws RemoteException, CreateException, FinderException, NamingException;
  void setField7( 
    String newValue);

  
  /**
   * field6 is numeric, unlike the other numbered fields.
   */
  String getField6()
    throws RemoteException, CreateException, FinderException, NamingException;
  void setField6( 
    String newValue);

  
  String getField5()
    throws RemoteException, CreateException, FinderException, NamingException;
  void setField5( 
    String newValue);

  
  String getTimezone()
    throws RemoteException, CreateException, FinderException, NamingException;
  void setTimezone( 
    String newValue);

  
  String getField4()
    throws RemoteException, CreateException, FinderException, NamingException;
  void setField4( 
    String newValue);

  
  String getField3()
    throws RemoteException, CreateException, FinderException, NamingException;
  void setField3( 
    String newValue);

  
  String getField2()
    throws RemoteException, CreateException, FinderException, NamingException;
  void setField2( 
    String newValue);

  
  String getField1()
    throws RemoteException, CreateException, FinderException, NamingException;
  void setField1( 
    String newValue);

  
  String getNumberOfHouseholds()
    throws RemoteException, CreateException, FinderException, NamingException;
  void setNumberOfHouseholds( 
    String newValue);

  
  String getIncomeCurrency()
    throws RemoteException, CreateException, FinderException, NamingException;
  void setIncomeCurrency( 
    String newValue);

  
  String getHobbies()
    throws RemoteException, CreateException, FinderException, NamingException;
  void setHobbies( 
    String newValue);

  
  /**
   * This returns the Integer income as text; its currency comes from getIncomeCurrency.
   */
  String getIncome()
    throws RemoteException, CreateException, FinderException, NamingException;
  void setIncome( 
    String newValue);

}
