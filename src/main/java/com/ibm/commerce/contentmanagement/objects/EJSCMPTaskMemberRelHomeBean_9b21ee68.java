/*
 * Home for task/member relation entities whose key pairs taskId with memberId. Both create methods
 * get a bean wrapper, run ejbCreate, and read the key from the bean. They then get the result from
 * postCreateWrapper, run ejbPostCreate, and finish with afterPostCreateWrapper. If any step
 * throws, the wrapper goes to createFailure. findByPrimaryKey returns one object through the
 * inherited persister cast to the JDBC persister class. The other finders cast that field to
 * EJSFinderTaskMemberRelBean and wrap its result with getEnumeration.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;

import java.rmi.RemoteException;

public class EJSCMPTaskMemberRelHomeBean_9b21ee68 extends com.ibm.ejs.container.EJSHome
{

   public EJSCMPTaskMemberRelHomeBean_9b21ee68()
      throws RemoteException
   {
      super();
   }

   public TaskMemberRel postCreateWrapper(BeanO beanO,
                                          Object primarykey) throws
      javax.ejb.CreateException, RemoteException
   {
      // Narrows the container's postCreate result to TaskMemberRel; any other type makes the cast
      // throw ClassCastException.
      return (TaskMemberRel) super.postCreate(beanO, primarykey, true);
   }

   public void afterPostCreateWrapper(BeanO beanO, Object primarykey)
   throws javax.ejb.CreateException, RemoteException
   {
      super.afterPostCreate(beanO, primarykey);
   }

   public TaskMemberRel findByPrimaryKey(TaskMemberRelKey key)
      throws javax.ejb.FinderException, RemoteException
   {
      // Expects a key with both taskId and memberId; keyFromFields builds one from loose values.
      return ((EJSJDBCPersisterCMPTaskMemberRelBean_9b21ee68) this.persister).findByPrimaryKey(key);
   }

   public java.util.Enumeration findByTaskIdAndMemberId(java.lang.Long taskId,
                                                        java.lang.Long memberId)
      throws RemoteException, javax.ejb.FinderException
   {
      // Takes the same two ids as the key but still returns an Enumeration through getEnumeration,
      // not a single object.
      return super.getEnumeration(((EJSFinderTaskMemberRelBean) this.persister).findByTaskIdAndMemberId(taskId, memberId));
   }

   public TaskMemberRel create(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData)
      throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, RemoteException
   {
      BeanO beanO = null;   TaskMemberRelBean bean = null;  TaskMemberRel _EJS_result = null;
      boolean createFailed = false;
      try
      {
         // A throw here leaves beanO null, and that null is what the finally block hands to
         // createFailure.
         beanO = super.createBeanO();
         bean = (TaskMemberRelBean)beanO.getEnterpriseBean();
         bean.ejbCreate(entityCreationData);
         // Read after ejbCreate so the key reflects the ids the bean then holds; a bean with
         // taskId 4 and memberId 11 gives key (4, 11).
         java.lang.Object _primaryKey = keyFromBean(bean);
         // Produces the object create returns and runs before ejbPostCreate.
         _EJS_result = postCreateWrapper(beanO, _primaryKey);
         bean.ejbPostCreate(entityCreationData);
         afterPostCreateWrapper(beanO, _primaryKey);
      }
      catch (javax.ejb.CreateException ex)
      {
         createFailed = true;
         throw ex;
      }
      catch (javax.ejb.FinderException ex)
      {
         createFailed = true;
         throw ex;
      }
      catch (javax.naming.NamingException ex)
      {
         createFailed = true;
         throw ex;
      }
      catch (RemoteException ex)
      {
         createFailed = true;
         throw ex;
      }
      catch (Throwable ex)
      {
         createFailed = true;
         throw new CreateFailureException(ex);
      }
      finally
      {
         // Only a branch that set the flag reaches createFailure; a successful run skips it and
         // returns the result.
         if (createFailed)
         {
            super.createFailure(beanO);
         }
      }
      return _EJS_result;
   }

   public java.util.Enumeration findByTaskGroupIdAndType(java.lang.Long taskGroupId,
                                                         java.lang.Integer type)
      throws javax.ejb.FinderException, RemoteException
   {
      // Filters relations by a task group id and a type, neither of which is part of this entity's
      // key.
      return super.getEnumeration(((EJSFinderTaskMemberRelBean) this.persister).findByTaskGroupIdAndType(taskGroupId, type));
   }

   /**
    * Same steps as the other create, but ejbCreate receives the two ids; the key is still read
    * back from the bean afterward.
    */
   public TaskMemberRel create(java.lang.Long argTaskId,
                               java.lang.Long argMemberId)
      throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, RemoteException
   {
      BeanO beanO = null;   TaskMemberRelBean bean = null;  TaskMemberRel _EJS_result = null;
      boolean createFailed = false;
      try
      {
         beanO = super.createBeanO();
         bean = (TaskMemberRelBean)beanO.getEnterpriseBean();
         bean.ejbCreate(argTaskId,argMemberId);
         java.lang.Object _primaryKey = keyFromBean(bean);
         _EJS_result = postCreateWrapper(beanO, _primaryKey);
         bean.ejbPostCreate(argTaskId,argMemberId);
         afterPostCreateWrapper(beanO, _primaryKey);
      }
      catch (javax.ejb.CreateException ex)
      {
         createFailed = true;
         throw ex;
      }
      catch (javax.ejb.FinderException ex)
      {
         createFailed = true;
         throw ex;
      }
      catch (javax.naming.NamingException ex)
      {
         createFailed = true;
         throw ex;
      }
      catch (RemoteException ex)
      {
         createFailed = true;
         throw ex;
      }
      catch (Throwable ex)
      {
         createFailed = true;
         throw new CreateFailureException(ex);
      }
      finally
      {
         if (createFailed)
         {
            super.createFailure(beanO);
         }
      }
      return _EJS_result;
   }

   /**
    * Returns every relation for the given task as an Enumeration through getEnumeration.
    */
   public java.util.Enumeration findByTaskId(java.lang.Long taskId)
      throws javax.ejb.FinderException, RemoteException
   {
      return super.getEnumeration(((EJSFinderTaskMemberRelBean) this.persister).findByTaskId(taskId));
   }

   /**
    * Builds a new key from the bean's taskId and memberId, sharing the Long references; any other
    * bean type throws ClassCastException.
    */
   public java.lang.Object keyFromBean(javax.ejb.EntityBean generalEJB)
   {
      TaskMemberRelBean tmpEJB = (TaskMemberRelBean) generalEJB;
      TaskMemberRelKey keyClass = new TaskMemberRelKey();

      keyClass.taskId = tmpEJB.taskId;
      keyClass.memberId = tmpEJB.memberId;
      return keyClass;
   }

   /**
    * Order matters: f0 is taskId and f1 is memberId, so keyFromFields(4L, 11L) gives key (4, 11);
    * nulls are kept as given.
    */
   public TaskMemberRelKey keyFromFields(java.lang.Long f0,
                                         java.lang.Long f1)
   {
      TaskMemberRelKey k = new TaskMemberRelKey();
      k.taskId = f0;
      k.memberId = f1;
      return k;
   }
   /**
    * Changing this value stops instances serialized under the old value from deserializing.
    */
   static final long serialVersionUID = 61L;

}
