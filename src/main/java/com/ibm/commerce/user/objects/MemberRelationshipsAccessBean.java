/*
 * Wraps a remote entity that links a descendant member to an ancestor member, so callers can
 * create, find and read such links. The constructors create entities through the home interface,
 * and the finders turn the home's results into access beans. The home comes from the inherited
 * getHome and is narrowed to its typed interface. The remote reference is narrowed on demand and
 * kept in __ejbRef. Getters read named values from inherited cache calls, and the String variants
 * convert them through WCSStringConverter.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class MemberRelationshipsAccessBean
  extends AbstractEntityAccessBean
  implements MemberRelationshipsAccessBeanData
{
  /**
   * Typed, narrowed view of the inherited ejbRef, filled on first use by ejbRef(); transient, so
   * after deserialization it starts as null and is narrowed again.
   */
  private transient MemberRelationships __ejbRef = null;
  /**
   * Together with initKey_DescendantId this forms the key instantiateEJB uses when no reference is
   * bound yet; both start as null until their String setters run.
   */
  private Long initKey_AncestorId;
  private Long initKey_DescendantId;
  static final long serialVersionUID = 3206093459760846163L;
  /**
   * Loaded on the first narrow through classForName and reused after that; both Class fields are
   * shared by every instance.
   */
  static Class memberRelationshipsHomeClass;
  static Class memberRelationshipsClass;
  
  public MemberRelationshipsAccessBean() {}
  
  public MemberRelationshipsAccessBean(EJBObject ejbObject)
    throws RemoteException
  {
    super(ejbObject);
  }
  
  /**
   * Arguments go descendant first, then ancestor, while keyFromFields and the init key setters
   * treat the ancestor as the first key part.
   */
  public MemberRelationshipsAccessBean(Long descendantMemberId, Long ancestorMemberId)
    throws CreateException, RemoteException, NamingException
  {
    this.ejbRef = ejbHome().create(descendantMemberId, ancestorMemberId);
  }
  
  public MemberRelationshipsAccessBean(Long descendantMemberId, Long ancestorMemberId, Integer sequence)
    throws CreateException, RemoteException, NamingException
  {
    this.ejbRef = ejbHome().create(descendantMemberId, ancestorMemberId, sequence);
  }
  
  public MemberRelationshipsAccessBean findParent(Long memberId)
    throws RemoteException, FinderException, NamingException
  {
    MemberRelationshipsHome localHome = ejbHome();
    MemberRelationships ejb = localHome.findParent(memberId);
    // The home returns one entity, so the single-object createAccessBeans result is cast back to
    // this bean type.
    return (MemberRelationshipsAccessBean)createAccessBeans(ejb);
  }
  
  public Enumeration findAncestors(Long memberId)
    throws RemoteException, FinderException, NamingException
  {
    MemberRelationshipsHome localHome = ejbHome();
    Enumeration ejbs = localHome.findAncestors(memberId);
    // Each entity in the home's enumeration comes back wrapped as an access bean, not as a raw
    // remote object.
    return createAccessBeans(ejbs);
  }
  
  public Enumeration findByAncestorsAndDescendants(Long ancestorId, Long descendantId)
    throws RemoteException, FinderException, NamingException
  {
    MemberRelationshipsHome localHome = ejbHome();
    Enumeration ejbs = localHome.findByAncestorsAndDescendants(ancestorId, descendantId);
    return createAccessBeans(ejbs);
  }
  
  public Enumeration findChildren(Long memberId)
    throws RemoteException, FinderException, NamingException
  {
    MemberRelationshipsHome localHome = ejbHome();
    Enumeration ejbs = localHome.findChildren(memberId);
    return createAccessBeans(ejbs);
  }
  
  public Enumeration findDescendants(Long memberId)
    throws RemoteException, FinderException, NamingException
  {
    MemberRelationshipsHome localHome = ejbHome();
    Enumeration ejbs = localHome.findDescendants(memberId);
    return createAccessBeans(ejbs);
  }
  
  public void setInitKey_AncestorId(String newValue)
  {
    // The String is converted to a Long here, so instantiateEJB later builds its key from Long
    // values.
    this.initKey_AncestorId = WCSStringConverter.StringToLong(newValue);
  }
  
  public void setInitKey_DescendantId(String newValue)
  {
    this.initKey_DescendantId = WCSStringConverter.StringToLong(newValue);
  }
  
  protected String defaultJNDIName()
  {
    return "ejb/com/ibm/commerce/user/objects/MemberRelationshipsHome";
  }
  
  private MemberRelationshipsHome ejbHome()
    throws RemoteException, NamingException
  {
    // Every finder and create call goes through here, so each one does a lookup and narrow; only
    // the Class object is cached.
    return 
      (MemberRelationshipsHome)PortableRemoteObject.narrow(
      getHome(), 
      memberRelationshipsHomeClass == null ? 
      memberRelationshipsHomeClass = classForName("com.ibm.commerce.user.objects.MemberRelationshipsHome") : 
      memberRelationshipsHomeClass);
  }
  
  private MemberRelationships ejbRef()
    throws RemoteException
  {
    // With no inherited reference there is nothing to narrow, so null tells callers such as
    // instantiateEJB that a lookup is still needed.
    if (this.ejbRef == null) {
      return null;
    }
    // The narrow runs once per reference; later calls return the cached typed view.
    if (this.__ejbRef == null) {
      this.__ejbRef = ((MemberRelationships)PortableRemoteObject.narrow(
        this.ejbRef, 
        memberRelationshipsClass == null ? 
        memberRelationshipsClass = classForName("com.ibm.commerce.user.objects.MemberRelationships") : 
        memberRelationshipsClass));
    }
    return this.__ejbRef;
  }
  
  protected void instantiateEJB()
    throws RemoteException, FinderException, NamingException
  {
    if (ejbRef() != null) {
      return;
    }
    // The key is built from the init key fields, whose values come only from the two String
    // setters.
    MemberRelationshipsKey key = keyFromFields(this.initKey_AncestorId, this.initKey_DescendantId);
    this.ejbRef = ejbHome().findByPrimaryKey(key);
  }
  
  private MemberRelationshipsKey keyFromFields(Long ancestorId, Long descendantId)
  {
    MemberRelationshipsKey key = new MemberRelationshipsKey();
    key.AncestorId = ancestorId;
    key.DescendantId = descendantId;
    return key;
  }
  
  protected boolean instantiateEJBByPrimaryKey()
    throws RemoteException, CreateException, NamingException
  {
    boolean result = false;
    if (ejbRef() != null) {
      return true;
    }
    try
    {
      // A null key leaves result false, and a FinderException is swallowed, so a missing row shows
      // up as a false return, not as an exception.
      MemberRelationshipsKey key = (MemberRelationshipsKey)__getKey();
      if (key != null)
      {
        this.ejbRef = ejbHome().findByPrimaryKey(key);
        result = true;
      }
    }
    catch (FinderException e) {}
    return result;
  }
  
  public void commitCopyHelper()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // If nothing is bound yet, ejbRef() returns null and that null is what gets passed on.
    commitCopyHelper(ejbRef());
  }
  
  public void refreshCopyHelper()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    refreshCopyHelper(ejbRef());
  }
  
  public String getDescendantId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    // The cached Long is read under the name "descendantId" and returned as a String; the
    // InEJBType getter returns the same value without conversion.
    return 
      WCSStringConverter.LongToString(
      (Long)__getCache("descendantId"));
  }
  
  public Long getDescendantIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long)__getCache("descendantId");
  }
  
  public String getAncestorId()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return 
      WCSStringConverter.LongToString(
      (Long)__getCache("ancestorId"));
  }
  
  public Long getAncestorIdInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Long)__getCache("ancestorId");
  }
  
  /**
   * The sequence is an Integer in the cache; the String setter below converts its input before
   * storing it under the same name.
   */
  public String getSequence()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return 
      WCSStringConverter.IntegerToString(
      (Integer)__getCache("sequence"));
  }
  
  public Integer getSequenceInEJBType()
    throws RemoteException, CreateException, FinderException, NamingException
  {
    return (Integer)__getCache("sequence");
  }
  
  public void setSequence(String newValue)
  {
    // The sequence is the only value with setters here; the two ids come from the create arguments
    // or from the init keys.
    __setCache("sequence", 
      WCSStringConverter.StringToInteger(newValue));
  }
  
  public void setSequence(Integer newValue)
  {
    __setCache("sequence", newValue);
  }
  
  public Enumeration findDescendantOrganizations(Long ancestorId)
    throws NamingException, FinderException, RemoteException
  {
    MemberRelationshipsHome localHome = ejbHome();
    
    // Unlike the other finders, this one passes an ancestor id and returns whatever the home
    // yields for it, wrapped as access beans.
    Enumeration ejbs = localHome.findDescendantOrganizations(ancestorId);
    
    return createAccessBeans(ejbs);
  }
  
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // A ClassNotFoundException is rethrown as the unchecked NoClassDefFoundError, so ejbHome and
      // ejbRef need not declare it.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
