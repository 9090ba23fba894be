/*
 * Gives clients a view of a task whose attribute reads and writes go through the inherited cache,
 * keyed by attribute names such as status and dueDate. Each attribute has a String getter, which
 * converts the cached value with WCSStringConverter, and an InEJBType getter that returns the
 * stored type; setters come both in the stored type and in String form. Finders resolve TaskHome
 * again on each call and wrap their results with createAccessBeans. Business methods call
 * instantiateEJB first, which finds the entity by initKey_taskId unless a remote reference is
 * already held, so a bean built with the no-argument constructor needs setInitKey_taskId before
 * fulfills or getOwner.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.context.content.objects.EntityCreationData;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import javax.ejb.EJBObject;

public class TaskAccessBean extends AbstractEntityAccessBean implements TaskAccessBeanData

{
  /**
   * Holds the narrowed Task form of the inherited ejbRef; ejbRef() fills it on first use and
   * reuses it after that.
   */
  private Task __ejbRef = null;
  /**
   * Task id that instantiateEJB uses to build the lookup key; it stays null until
   * setInitKey_taskId is called.
   */
  private Long initKey_taskId;

  /**
   * Automatically generated getters and setters.
   */
  public String getStatus()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    // This cache name must match the one used by both setStatus overloads and by
    // getStatusInEJBType, or reads and writes would address different entries.
    return WCSStringConverter.IntegerToString(((Integer) __getCache("status")));
  }

  /**
   * Stores the Integer as given, while the String overload below converts first and then writes
   * the same cache entry.
   */
  public void setStatus(Integer newValue)
  {
    __setCache("status", newValue);
  }

  public String getDueDate()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    // Returns the cached Timestamp as text, and setDueDate(String) performs the reverse conversion
    // into the same entry.
    return WCSStringConverter.TimestampToString(((java.sql.Timestamp) __getCache("dueDate")));
  }

  public void setDueDate(java.sql.Timestamp newValue)
  {
    __setCache("dueDate", newValue);
  }

  public String getTemplateType()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return WCSStringConverter.IntegerToString(((Integer) __getCache("templateType")));
  }

  public void setTemplateType(Integer newValue)
  {
    __setCache("templateType", newValue);
  }

  public String getIdentifier()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    // The identifier is held as a String, so unlike the other attributes it needs no converter and
    // has no InEJBType pair.
    return ((String) __getCache("identifier"));
  }

  public void setIdentifier(String newValue)
  {
    __setCache("identifier", newValue);
  }

  public String getType()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return WCSStringConverter.IntegerToString(((Integer) __getCache("type")));
  }

  public void setType(Integer newValue)
  {
    __setCache("type", newValue);
  }

  public String getUsage()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return WCSStringConverter.IntegerToString(((Integer) __getCache("usage")));
  }

  public void setUsage(Integer newValue)
  {
    __setCache("usage", newValue);
  }

  public String getCompleteDate()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return WCSStringConverter.TimestampToString(((java.sql.Timestamp) __getCache("completeDate")));
  }

  public void setCompleteDate(java.sql.Timestamp newValue)
  {
    __setCache("completeDate", newValue);
  }

  /**
   * Generated for IVJ query & access bean
   */
  public void setInitKey_taskId(java.lang.Long newValue)
  {
    initKey_taskId = newValue;
  }

  /**
   * Binds no entity yet; the first business call resolves one through instantiateEJB using
   * initKey_taskId.
   */
  public TaskAccessBean()
  {
    super();
  }

  public TaskAccessBean(EJBObject o)
    throws java.rmi.RemoteException
  {
    super(o);
  }

  public String defaultJNDIName()
  {
    return "ejb/com/ibm/commerce/contentmanagement/objects/TaskHome";
  }

  private TaskHome ejbHome()
    throws java.rmi.RemoteException, javax.naming.NamingException
  {
    // PortableRemoteObject.narrow is used instead of a plain cast because of RMI-IIOP stubs, and
    // it throws ClassCastException if the home found is not a TaskHome.
    return (TaskHome) javax.rmi.PortableRemoteObject.narrow(getHome(), TaskHome.class);
  }

  private Task ejbRef()
    throws java.rmi.RemoteException
  {
    // A null inherited reference means no entity is bound yet, and instantiateEJB treats that null
    // as the signal to look one up.
    if (ejbRef == null)
    {
      return null;
    }
    // Narrows only once and keeps the result, so repeated calls do not narrow again.
    if (__ejbRef == null)
    {
      __ejbRef = (Task) javax.rmi.PortableRemoteObject.narrow(ejbRef, Task.class);
    }
    return __ejbRef;
  }
  protected void instantiateEJB()
    throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException
  {
    // Returns early when a reference is already held, so later business calls reuse the entity
    // that was found.
    if (ejbRef() != null)
    {
      return;
    }
    Object key = null;
    // For example, after setInitKey_taskId(42L) this builds a TaskKey with taskId 42, and
    // findByPrimaryKey fetches that task. If setInitKey_taskId was never called, the key holds a
    // null taskId. A FinderException from the home propagates to the caller.
    key = keyFromFields(initKey_taskId);
    ejbRef = ejbHome().findByPrimaryKey((TaskKey) key);
  }

  /**
   * Tries to bind using the key that __getKey returns instead of initKey_taskId, and reports the
   * outcome as a boolean. It returns true when a reference is already held or the find succeeds.
   * It returns false when no key is available or the find throws FinderException, which is
   * swallowed here.
   */
  protected boolean instantiateEJBByPrimaryKey()
    throws javax.ejb.CreateException, java.rmi.RemoteException, javax.naming.NamingException
  {
    boolean result = false;
    if (ejbRef() != null)
    {
      return true;
    }
    try
    {
      Object pKey = null;
      pKey = __getKey();
      if (pKey != null)
      {
        ejbRef = ejbHome().findByPrimaryKey((TaskKey) pKey);
        result = true;
      }
    }
    catch (javax.ejb.FinderException e)
    {
    }
    return result;
  }

  /**
   * Builds a single-field TaskKey, copying a null taskId in as it is.
   */
  private com.ibm.commerce.contentmanagement.objects.TaskKey keyFromFields(java.lang.Long taskId)
  {
    com.ibm.commerce.contentmanagement.objects.TaskKey key = new com.ibm.commerce.contentmanagement.objects.TaskKey();
    key.taskId = taskId;
    return key;
  }

  public void refreshCopyHelper()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    // Passes ejbRef() without instantiating first, so if no entity is bound yet the superclass
    // receives null.
    refreshCopyHelper(ejbRef());
  }

  public void commitCopyHelper()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    // Like refreshCopyHelper, this hands the current reference, which may be null, to the
    // inherited commit.
    commitCopyHelper(ejbRef());
  }

  /**
   * Returns the cached Integer without conversion, for callers that need the stored type rather
   * than text.
   */
  public Integer getStatusInEJBType()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return ((Integer) __getCache("status"));
  }

  public void setStatus(String newValue)
  {
    // Converts the text to Integer before caching it, and getStatus later converts it back to
    // text.
    __setCache("status", WCSStringConverter.StringToInteger(newValue));
  }

  public java.sql.Timestamp getDueDateInEJBType()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return ((java.sql.Timestamp) __getCache("dueDate"));
  }

  public void setDueDate(String newValue)
  {
    __setCache("dueDate", WCSStringConverter.StringToTimestamp(newValue));
  }

  public Integer getTemplateTypeInEJBType()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return ((Integer) __getCache("templateType"));
  }

  public void setTemplateType(String newValue)
  {
    __setCache("templateType", WCSStringConverter.StringToInteger(newValue));
  }

  public Integer getTypeInEJBType()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return ((Integer) __getCache("type"));
  }

  public void setType(String newValue)
  {
    __setCache("type", WCSStringConverter.StringToInteger(newValue));
  }

  public Integer getUsageInEJBType()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return ((Integer) __getCache("usage"));
  }

  public void setUsage(String newValue)
  {
    __setCache("usage", WCSStringConverter.StringToInteger(newValue));
  }

  public java.sql.Timestamp getCompleteDateInEJBType()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return ((java.sql.Timestamp) __getCache("completeDate"));
  }

  public void setCompleteDate(String newValue)
  {
    __setCache("completeDate", WCSStringConverter.StringToTimestamp(newValue));
  }

  public String getTaskId()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    // taskId can be read as text or as Long, but this class gives it no setter.
    return WCSStringConverter.LongToString(((Long) __getCache("taskId")));
  }

  public Long getTaskIdInEJBType()
    throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException
  {
    return ((Long) __getCache("taskId"));
  }

  /**
   * Generated for IVJ finder findByTaskGroupId(Long)
   */
  public java.util.Enumeration findByTaskGroupId(java.lang.Long taskGroupId)
    throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException
  {
    // Each finder looks up TaskHome again through ejbHome and turns every returned remote object
    // into an access bean with createAccessBeans.
    TaskHome localHome = ejbHome();
    java.util.Enumeration ejbs = localHome.findByTaskGroupId(taskGroupId);
    return createAccessBeans(ejbs);
  }

  /**
   * Generated for IVJ finder findByTaskGroupIdAndType(Long, Integer)
   */
  public java.util.Enumeration findByTaskGroupIdAndType(java.lang.Long taskGroupId, java.lang.Integer type)
    throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException
  {
    TaskHome localHome = ejbHome();
    java.util.Enumeration ejbs = localHome.findByTaskGroupIdAndType(taskGroupId, type);
    return createAccessBeans(ejbs);
  }

  /**
   * Generated for IVJ finder findByTaskGroupIdAndTypeAndStatus(Long, Integer, Integer)
   */
  public java.util.Enumeration findByTaskGroupIdAndTypeAndStatus(java.lang.Long taskGroupId, java.lang.Integer type, java.lang.Integer status)
    throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException
  {
    TaskHome localHome = ejbHome();
    java.util.Enumeration ejbs = localHome.findByTaskGroupIdAndTypeAndStatus(taskGroupId, type, status);
    return createAccessBeans(ejbs);
  }

  /**
   * Generated for IVJ finder findByTaskId(Long)
   */
  public com.ibm.commerce.contentmanagement.objects.TaskAccessBean findByTaskId(java.lang.Long taskId)
    throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException
  {
    TaskHome localHome = ejbHome();
    Task ejbs = localHome.findByTaskId(taskId);
    // The single-result finders cast what createAccessBeans returns for one Task back to
    // TaskAccessBean.
    return (TaskAccessBean) createAccessBeans(ejbs);
  }

  public TaskAccessBean(EntityCreationData entityCreationData)
    throws javax.naming.NamingException, javax.ejb.FinderException, javax.ejb.CreateException, java.rmi.RemoteException
  {
    // Creates a new task entity at once through the home's create, which binds this bean to it
    // without using initKey_taskId.
    ejbRef = ejbHome().create(entityCreationData);
  }

  /**
   * Generated for IVJ finder findByIdentifier(String)
   */
  public com.ibm.commerce.contentmanagement.objects.TaskAccessBean findByIdentifier(java.lang.String identifier)
    throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException
  {
    TaskHome localHome = ejbHome();
    Task ejbs = localHome.findByIdentifier(identifier);
    return (TaskAccessBean) createAccessBeans(ejbs);
  }

  /**
   * Generated for IVJ finder findByMemberIdAndStatus(Long, Integer)
   */
  public java.util.Enumeration findByMemberIdAndStatus(java.lang.Long memberId, java.lang.Integer status)
    throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException
  {
    TaskHome localHome = ejbHome();
    java.util.Enumeration ejbs = localHome.findByMemberIdAndStatus(memberId, status);
    return createAccessBeans(ejbs);
  }

  /**
   * Generated for IVJ finder findByMemberId(Long)
   */
  public java.util.Enumeration findByMemberId(java.lang.Long memberId)
    throws javax.naming.NamingException, javax.ejb.FinderException, java.rmi.RemoteException
  {
    TaskHome localHome = ejbHome();
    java.util.Enumeration ejbs = localHome.findByMemberId(memberId);
    return createAccessBeans(ejbs);
  }

  /**
   * Generated for IVJ bean method fulfills(Long, String)
   */
  public boolean fulfills(java.lang.Long member, java.lang.String relationship)
    throws javax.naming.NamingException, javax.ejb.FinderException, java.lang.Exception, java.rmi.RemoteException
  {
    // instantiateEJB must run first, because ejbRef() returns null until an entity is bound and
    // the call below would then have nothing to call.
    instantiateEJB();

    return ejbRef().fulfills(member, relationship);
  }

  /**
   * Generated for IVJ bean method getOwner()
   */
  public java.lang.Long getOwner()
    throws javax.naming.NamingException, javax.ejb.FinderException, java.lang.Exception, java.rmi.RemoteException
  {
    // Uses the same binding step as fulfills, so the owner comes from the entity found by
    // initKey_taskId unless one was already bound.
    instantiateEJB();

    return ejbRef().getOwner();
  }
}
