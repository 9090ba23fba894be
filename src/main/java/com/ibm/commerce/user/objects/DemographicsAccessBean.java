/*
 * Client-side access bean for one Demographics entity, keyed by user id. It gets a remote
 * reference in one of four ways: by creating a new entity through the home with a user id or a
 * property table, by being given an existing EJBObject, by a primary-key lookup built from
 * initKey_UserId, or by a lookup on the inherited key. The attribute getters and setters read and
 * write a cache, keyed by attribute name, through the inherited __getCache and __setCache. The
 * cache keys match those that DemographicsBean._copyFromEJB and _copyToEJB use. The String forms
 * of numeric attributes convert through WCSStringConverter, and the InEJBType forms return the raw
 * Integer or Long. The home and remote interface classes are loaded by name once and kept in
 * static fields shared by all instances.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.DemographicsHomeBase;
import com.ibm.ivj.ejb.runtime.AbstractAccessBean;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for underlying Demographics EJB
 */

/**
 * DemographicsAccessBean for DemographicsAccessBeanData interface
 * @see DemographicsAccessBeanData interface
 */
public class DemographicsAccessBean
  extends AbstractEntityAccessBean
  implements DemographicsAccessBeanData
{

  /**
   * Narrowed form of the inherited ejbRef, filled lazily by ejbRef(). Because it is transient, a
   * deserialized bean starts with null here and narrows again on its next ejbRef() call.
   */
  private transient Demographics __ejbRef = null;
  
  
  /**
   * User id for the lazy lookup in instantiateEJB; it stays null unless setInitKey_UserId is
   * called first.
   */
  private Long initKey_UserId;
  /**
   * A fixed serialVersionUID keeps serialized instances compatible when the class is recompiled.
   */
  static final long serialVersionUID = 3206093459760846163L;
  /**
   * Holds no remote reference yet; one is found later from initKey_UserId or the inherited key.
   */
  public DemographicsAccessBean() {
    super();
  }

  
  /**
   * Wraps a remote object the caller already holds, with no lookup or create.
   */
  public DemographicsAccessBean(EJBObject inEJBObject) throws RemoteException {
    super(inEJBObject);
  }

  
  /**
   * Creates a new Demographics entity through the home and keeps the returned reference in the
   * inherited ejbRef. A create or naming failure propagates, and no reference is kept.
   */
  public DemographicsAccessBean(Long userId)
    throws CreateException, RemoteException, NamingException
  {
    super();
    this.ejbRef = ejbHome().create(
                                        userId
      );
  }

  
  /**
   * Same as the user-id constructor, but passes the whole property table to the home's create.
   */
  public DemographicsAccessBean(Hashtable properties)
    throws CreateException, RemoteException, NamingException
  {
    super();
    this.ejbRef = ejbHome().create(
                                        properties
      );
  }

 
  /**
   * The string is converted with WCSStringConverter.StringToLong, so "1005" gives the Long 1005,
   * which keyFromFields later puts into the key's UserId.
   */
  public void setInitKey_UserId(
    String newValue) {
    this.initKey_UserId = WCSStringConverter.StringToLong(newValue);
  }

  
  /**
   * JNDI name for the Demographics home; ejbHome() narrows whatever the inherited getHome()
   * returns.
   */
  protected String defaultJNDIName() {
    return "ejb/com/ibm/commerce/user/objects/DemographicsHome";
  }

  /**
   * Resolves the home interface class once, then narrows the home object to it on every call. If
   * the interface class cannot be loaded, the checked ClassNotFoundException becomes a
   * NoClassDefFoundError.
   */
  private DemographicsHome ejbHome() throws RemoteException, NamingException {
    Object objRef;
    { // home interface class is resolved once and cached
      Class homeClass = demographicsHomeClass;
      if (homeClass==null)
        try {
          demographicsHomeClass = Class.forName( "com.ibm.commerce.user.objects.DemographicsHome");
          homeClass = demographicsHomeClass;
        } catch (ClassNotFoundException e) { 
          throw new NoClassDefFoundError(e.getMessage());}
      objRef = (DemographicsHome)PortableRemoteObject.narrow(getHome(), homeClass);
    }
    return (DemographicsHome)objRef;
  }

  /**
   * Returns null while no reference exists, so callers can use a null test as "not yet
   * instantiated". Otherwise it narrows ejbRef to the remote interface on the first call and
   * reuses the result after that.
   */
  @SuppressWarnings("rawtypes")
  private Demographics ejbRef() throws RemoteException {
    if (ejbRef == null) return null;
    if (__ejbRef == null) {
      Object objRef;
      { // remote interface class is resolved once and cached
        Class remoteClass = demographicsClass;
        if (remoteClass==null)
          try {
            demographicsClass = Class.forName( "com.ibm.commerce.user.objects.Demographics");
            remoteClass = demographicsClass;
          } catch (ClassNotFoundException e) { 
            throw new NoClassDefFoundError(e.getMessage());}
        // The narrowing uses the shared Class object, which is loaded once for all instances.
        objRef = (Demographics)PortableRemoteObject.narrow(ejbRef, remoteClass);
      }
      __ejbRef = (Demographics)objRef;
    }
    return __ejbRef;
  }

 
  /**
   * Does nothing if a reference already exists. Otherwise it finds the entity by the key built
   * from initKey_UserId. A missing entity surfaces as FinderException, and a null initKey_UserId
   * still yields a key with a null UserId.
   */
  protected void instantiateEJB()
          throws RemoteException, javax.ejb.FinderException, NamingException
  {
    if (ejbRef() != null) { return; }
    DemographicsKey pKey = keyFromFields(initKey_UserId);

    ejbRef = ejbHome().findByPrimaryKey(
                                        pKey
      );
  }

  /**
   * Fills a new DemographicsKey with the one key field; for example, a userId of 1005 becomes
   * primaryKey.UserId = 1005.
   */
  private DemographicsKey keyFromFields(Long userId) {
    DemographicsKey primaryKey = new DemographicsKey();
    primaryKey.UserId = userId;

    return primaryKey;
  }

 
  /**
   * Returns true if a reference already exists or the lookup by the inherited key succeeds. It
   * returns false when there is no key, or when findByPrimaryKey throws FinderException, which is
   * swallowed. A key of another type fails at the cast.
   */
  protected boolean instantiateEJBByPrimaryKey()
          throws RemoteException, CreateException, NamingException
  {
    if (ejbRef() != null) { return true; }
    boolean _primaryKeyFound = false;
    DemographicsKey pKey;

    try {
      pKey = (DemographicsKey) __getKey();
      if (pKey != null) {
        ejbRef = ejbHome().findByPrimaryKey(pKey);
        _primaryKeyFound = true;
      }
    }
    catch (FinderException fe) {
    }
    return _primaryKeyFound;
  }

  
  /**
   * Hands the narrowed remote reference to the inherited copy helper; this is null if nothing has
   * been instantiated.
   */
  public void commitCopyHelper()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    super.commitCopyHelper(ejbRef());
  }

  /**
   * Like commitCopyHelper, it passes the narrowed reference to the inherited refresh helper.
   */
  public void refreshCopyHelper()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    super.refreshCopyHelper(ejbRef());
  }

  
  /**
   * The cached Integer is turned into text by WCSStringConverter.IntegerToString; use
   * getNumberOfChildrenInEJBType for the raw value.
   */
  public String getNumberOfChildren()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((Integer) __getCache("numberOfChildren"));
  }
  public Integer getNumberOfChildrenInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("numberOfChildren");
  }

  /**
   * The text is converted with StringToInteger before caching, so the cache always holds an
   * Integer under this key, as the getters and _copyToEJB cast expect.
   */
  public void setNumberOfChildren( 
    String newValue) { 
    __setCache("numberOfChildren", WCSStringConverter.StringToInteger(newValue)); 
  }
  public void setNumberOfChildren( 
    Integer newValue) { 
    __setCache("numberOfChildren", newValue); 
  }


  
  public String getOrderBefore()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("orderBefore");
  }

  public void setOrderBefore( 
    String newValue) { 
    __setCache("orderBefore", newValue); 
  }


  
  public String getGender()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("gender");
  }

  public void setGender( 
    String newValue) { 
    __setCache("gender", newValue); 
  }


  
  public String getCompanyName()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("companyName");
  }

  public void setCompanyName( 
    String newValue) { 
    __setCache("companyName", newValue); 
  }


  
  /**
   * userId is cached as a Long, not an Integer, so it uses the Long converters.
   */
  public String getUserId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.LongToString((Long) __getCache("userId"));
  }
  public Long getUserIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long) __getCache("userId");
  }

  /**
   * The stored type must stay Long, because DemographicsBean._copyToEJB casts "userId" to Long.
   */
  public void setUserId( 
    String newValue) { 
    __setCache("userId", WCSStringConverter.StringToLong(newValue)); 
  }
  public void setUserId( 
    Long newValue) { 
    __setCache("userId", newValue); 
  }


  
  public String getMaritalStatus()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("maritalStatus");
  }

  public void setMaritalStatus( 
    String newValue) { 
    __setCache("maritalStatus", newValue); 
  }


  
  /**
   * The age is cached as an Integer and returned as text here.
   */
  public String getAge()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((Integer) __getCache("age"));
  }
  public Integer getAgeInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("age");
  }

  public void setAge( 
    String newValue) { 
    __setCache("age", WCSStringConverter.StringToInteger(newValue)); 
  }
  public void setAge( 
    Integer newValue) { 
    __setCache("age", newValue); 
  }


  
  public String getField7()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field7");
  }

  public void setField7( 
    String newValue) { 
    __setCache("field7", newValue); 
  }


  
  /**
   * field6 is the only numbered field held as an Integer; field1 to field5 and field7 are plain
   * Strings.
   */
  public String getField6()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((Integer) __getCache("field6"));
  }
  public Integer getField6InEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("field6");
  }

  public void setField6( 
    String newValue) { 
    __setCache("field6", WCSStringConverter.StringToInteger(newValue)); 
  }
  public void setField6( 
    Integer newValue) { 
    __setCache("field6", newValue); 
  }


  
  public String getField5()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field5");
  }

  public void setField5( 
    String newValue) { 
    __setCache("field5", newValue); 
  }


  
  public String getTimezone()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("timezone");
  }

  public void setTimezone( 
    String newValue) { 
    __setCache("timezone", newValue); 
  }


  
  public String getField4()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field4");
  }

  public void setField4( 
    String newValue) { 
    __setCache("field4", newValue); 
  }


  
  public String getField3()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field3");
  }

  public void setField3( 
    String newValue) { 
    __setCache("field3", newValue); 
  }


  
  public String getField2()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field2");
  }

  public void setField2( 
    String newValue) { 
    __setCache("field2", newValue); 
  }


  
  public String getField1()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("field1");
  }

  public void setField1( 
    String newValue) { 
    __setCache("field1", newValue); 
  }


  
  /**
   * The number of households is cached as an Integer and returned as text.
   */
  public String getNumberOfHouseholds()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((Integer) __getCache("numberOfHouseholds"));
  }
  public Integer getNumberOfHouseholdsInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("numberOfHouseholds");
  }

  public void setNumberOfHouseholds( 
    String newValue) { 
    __setCache("numberOfHouseholds", WCSStringConverter.StringToInteger(newValue)); 
  }
  public void setNumberOfHouseholds( 
    Integer newValue) { 
    __setCache("numberOfHouseholds", newValue); 
  }


  
  public String getIncomeCurrency()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("incomeCurrency");
  }

  public void setIncomeCurrency( 
    String newValue) { 
    __setCache("incomeCurrency", newValue); 
  }


  
  public String getHobbies()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (String) __getCache("hobbies");
  }

  public void setHobbies( 
    String newValue) { 
    __setCache("hobbies", newValue); 
  }


  
  /**
   * Income is cached as an Integer, and its currency is kept separately under "incomeCurrency".
   */
  public String getIncome()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return WCSStringConverter.IntegerToString((Integer) __getCache("income"));
  }
  public Integer getIncomeInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer) __getCache("income");
  }

  public void setIncome( 
    String newValue) { 
    __setCache("income", WCSStringConverter.StringToInteger(newValue)); 
  }
  public void setIncome( 
    Integer newValue) { 
    __setCache("income", newValue); 
  }


  /**
   * The interface classes are shared by all access beans and loaded on first use by ejbHome() and
   * ejbRef(); a null value means not yet loaded.
   */
  static Class demographicsHomeClass;
  static Class demographicsClass;
}
