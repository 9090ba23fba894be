/*
 * Demographics entity bean: creation, loading and storing go to DemographicsBeanBase, and this
 * class adds the hashtable copy and the lifecycle hooks. _copyFromEJB snapshots all nineteen
 * attributes plus the primary key. _copyToEJB writes back only the attributes whose keys are
 * present, using the same names as DemographicsAccessBean's cache. The link methods work on an
 * empty vector, so removing links and initialising them have no effect.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.user.objimpl.DemographicsBeanBase;
import com.ibm.ivj.ejb.associations.interfaces.Link;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * Enterprise Bean
 */
public class DemographicsBean extends DemographicsBeanBase implements EntityBean
{

  /**
   * The entity's primary key is added under "__Key", taken from the entity context reached by
   * casting this bean to ECEntityBean. _copyToEJB does not read this entry back.
   */
  @SuppressWarnings("unchecked")
  public Hashtable _copyFromEJB()
  {
    AccessBeanHashtable h;
    h = new AccessBeanHashtable();
    h.put("numberOfChildren", getNumberOfChildren());
    h.put("orderBefore", getOrderBefore());
    h.put("gender", getGender());
    h.put("companyName", getCompanyName());
    h.put("userId", getUserId());
    h.put("maritalStatus", getMaritalStatus());
    h.put("age", getAge());
    h.put("field7", getField7());
    h.put("field6", getField6());
    h.put("field5", getField5());
    h.put("timezone", getTimezone());
    h.put("field4", getField4());
    h.put("field3", getField3());
    h.put("field2", getField2());
    h.put("field1", getField1());
    h.put("numberOfHouseholds", getNumberOfHouseholds());
    h.put("incomeCurrency", getIncomeCurrency());
    h.put("hobbies", getHobbies());
    h.put("income", getIncome());
    h.put("__Key", ((ECEntityBean) this).getEntityContext().getPrimaryKey());

    return h;
  }

  
  /**
   * All values are read and cast before any setter runs, so an entry of the wrong type, such as
   * "age" holding a String, throws ClassCastException before anything changes. Each setter is
   * guarded by containsKey, so an absent key leaves its field untouched. For example, a table
   * holding only "age" gives a single setAge call.
   */
  @SuppressWarnings("unchecked")
  public void _copyToEJB(java.util.Hashtable h)
  {
    Integer localNumberOfChildren;
    String localOrderBefore;
    String localGender;
    String localCompanyName;
    Long localUserId;
    String localMaritalStatus;
    Integer localAge;
    String localField7;
    Integer localField6;
    String localField5;
    String localTimezone;
    String localField4;
    String localField3;
    String localField2;
    String localField1;
    Integer localNumberOfHouseholds;
    String localIncomeCurrency;
    String localHobbies;
    Integer localIncome;

    localNumberOfChildren = (Integer)h.get("numberOfChildren");
    localOrderBefore = (String)h.get("orderBefore");
    localGender = (String)h.get("gender");
    localCompanyName = (String)h.get("companyName");
    localUserId = (Long)h.get("userId");
    localMaritalStatus = (String)h.get("maritalStatus");
    localAge = (Integer)h.get("age");
    localField7 = (String)h.get("field7");
    localField6 = (Integer)h.get("field6");
    localField5 = (String)h.get("field5");
    localTimezone = (String)h.get("timezone");
    localField4 = (String)h.get("field4");
    localField3 = (String)h.get("field3");
    localField2 = (String)h.get("field2");
    localField1 = (String)h.get("field1");
    localNumberOfHouseholds = (Integer)h.get("numberOfHouseholds");
    localIncomeCurrency = (String)h.get("incomeCurrency");
    localHobbies = (String)h.get("hobbies");
    localIncome = (Integer)h.get("income");

    if (h.containsKey("numberOfChildren"))
    {
      setNumberOfChildren(localNumberOfChildren);
    }
    if (h.containsKey("orderBefore"))
    {
      setOrderBefore(localOrderBefore);
    }
    if (h.containsKey("gender"))
    {
      setGender(localGender);
    }
    if (h.containsKey("companyName"))
    {
      setCompanyName(localCompanyName);
    }
    if (h.containsKey("userId"))
    {
      setUserId(localUserId);
    }
    if (h.containsKey("maritalStatus"))
    {
      setMaritalStatus(localMaritalStatus);
    }
    if (h.containsKey("age"))
    {
      setAge(localAge);
    }
    if (h.containsKey("field7"))
    {
      setField7(localField7);
    }
    if (h.containsKey("field6"))
    {
      setField6(localField6);
    }
    if (h.containsKey("field5"))
    {
      setField5(localField5);
    }
    if (h.containsKey("timezone"))
    {
      setTimezone(localTimezone);
    }
    if (h.containsKey("field4"))
    {
      setField4(localField4);
    }
    if (h.containsKey("field3"))
    {
      setField3(localField3);
    }
    if (h.containsKey("field2"))
    {
      setField2(localField2);
    }
    if (h.containsKey("field1"))
    {
      setField1(localField1);
    }
    if (h.containsKey("numberOfHouseholds"))
    {
      setNumberOfHouseholds(localNumberOfHouseholds);
    }
    if (h.containsKey("incomeCurrency"))
    {
      setIncomeCurrency(localIncomeCurrency);
    }
    if (h.containsKey("hobbies"))
    {
      setHobbies(localHobbies);
    }
    if (h.containsKey("income"))
    {
      setIncome(localIncome);
    }

  }

  
  /**
   * Returns a new empty vector, so this entity has no associations to walk.
   */
  protected Vector _getLinks()
  {
    return new Vector();
  }

 
  protected void _initLinks()
  {
  }

  
  /**
   * A FinderException on one link is ignored so the remaining links are still removed; with the
   * empty vector from _getLinks the loop body never runs.
   */
  protected void _removeLinks() throws RemoteException, RemoveException
  {
    Enumeration links;

    links = _getLinks().elements();
    while (links.hasMoreElements())
    {
      try
      {
        ((Link)(links.nextElement())).remove();
      }
      catch (FinderException ex)
      {
      }
    }
  }

  
  /**
   * Activation only reinitialises links, which is a no-op here.
   */
  public void ejbActivate()
  {
    _initLinks();
  }

  /**
   * The base class creates the entity from the user id and returns its key.
   */
  public com.ibm.commerce.user.objects.DemographicsKey ejbCreate(java.lang.Long aUserId)
    throws javax.ejb.CreateException
  {
    return super.ejbCreate(aUserId);
  }

  /**
   * The base class creates the entity from the property table.
   */
  public com.ibm.commerce.user.objects.DemographicsKey ejbCreate(java.util.Hashtable aProperties)
    throws javax.ejb.CreateException
  {
    return super.ejbCreate(aProperties);
  }

 
  /**
   * Links are initialised before the base class loads the state.
   */
  public void ejbLoad()
  {
    _initLinks();
    super.ejbLoad();
  }

 
  public void ejbPassivate()
  {
  }

  
  public void ejbPostCreate(java.lang.Long aUserId)
  {
    super.ejbPostCreate(aUserId);
  }

 
  public void ejbPostCreate(java.util.Hashtable aProperties)
  {
    super.ejbPostCreate(aProperties);
  }

  
  /**
   * The checked RemoteException from _removeLinks is wrapped in the unchecked EJBException, while
   * RemoveException passes through unchanged.
   */
  public void ejbRemove() throws javax.ejb.RemoveException
  {
    try
    {
      _removeLinks();
    }
    catch (RemoteException ex)
    {
      throw new EJBException(ex);
    }
  }

  public void ejbStore()
  {
    super.ejbStore();
  }

}
