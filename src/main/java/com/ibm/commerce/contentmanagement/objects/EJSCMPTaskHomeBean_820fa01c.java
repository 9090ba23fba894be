/*
 * Home for task entities whose key is a single Long taskId. Each create runs the bean's ejbCreate,
 * reads the key from the bean, and gets the result from postCreateWrapper. It then calls
 * ejbPostCreate and afterPostCreateWrapper, and hands the wrapper to createFailure if any step
 * throws. Finders fall into two groups. Those returning one Task cast the inherited persister to
 * the JDBC persister class and return its result. Those returning an Enumeration cast the same
 * field to EJSFinderTaskBean and pass the result through getEnumeration, so that field must
 * satisfy both casts.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;

import java.rmi.RemoteException;

public class EJSCMPTaskHomeBean_820fa01c extends com.ibm.ejs.container.EJSHome
{

   public EJSCMPTaskHomeBean_820fa01c()
      throws RemoteException
   {
      super();
   }

   /**
    * Narrows the container's postCreate result to Task; any other type makes the cast throw
    * ClassCastException.
    */
   public Task postCreateWrapper(BeanO beanO, Object primarykey) throws
      javax.ejb.CreateException, RemoteException
   {
      return (Task) super.postCreate(beanO, primarykey, true);
   }

   public void afterPostCreateWrapper(BeanO beanO, Object primarykey)
   throws javax.ejb.CreateException, RemoteException
   {
      super.afterPostCreate(beanO, primarykey);
   }

   public java.util.Enumeration findByTaskGroupIdAndTypeAndStatus(java.lang.Long taskGroupId,
                                                                  java.lang.Integer type,
                                                                  java.lang.Integer status)
      throws RemoteException, javax.ejb.FinderException
   {
      // Filters on all three values at once; getEnumeration turns the persister's result into the
      // Enumeration callers receive.
      return super.getEnumeration(((EJSFinderTaskBean) this.persister).findByTaskGroupIdAndTypeAndStatus(taskGroupId, type, status));
   }

   public Task findByPrimaryKey(TaskKey key)
      throws javax.ejb.FinderException, RemoteException
   {
      return ((EJSJDBCPersisterCMPTaskBean_820fa01c) this.persister).findByPrimaryKey(key);
   }

   public Task create(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData)
      throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, RemoteException
   {
      BeanO beanO = null;   TaskBean bean = null;  Task _EJS_result = null;
      boolean createFailed = false;
      try
      {
         // When this throws, beanO stays null and the finally block hands null to createFailure.
         beanO = super.createBeanO();
         bean = (TaskBean)beanO.getEnterpriseBean();
         bean.ejbCreate(entityCreationData);
         // The key comes from the bean's state after ejbCreate, so a bean whose taskId was set to
         // 42 yields a key holding 42.
         java.lang.Object _primaryKey = keyFromBean(bean);
         // Must precede ejbPostCreate, because the result object comes from here and is what
         // create returns.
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
         // The flag, rather than the exception, drives cleanup, so each catch branch sets it
         // before rethrowing.
         if (createFailed)
         {
            super.createFailure(beanO);
         }
      }
      return _EJS_result;
   }

   /**
    * Returns an Enumeration even when only one task matches.
    */
   public java.util.Enumeration findByMemberIdAndStatus(java.lang.Long memberId,
                                                        java.lang.Integer status)
      throws RemoteException, javax.ejb.FinderException
   {
      return super.getEnumeration(((EJSFinderTaskBean) this.persister).findByMemberIdAndStatus(memberId, status));
   }

   public java.util.Enumeration findByTaskGroupId(java.lang.Long taskGroupId)
      throws RemoteException, javax.ejb.FinderException
   {
      return super.getEnumeration(((EJSFinderTaskBean) this.persister).findByTaskGroupId(taskGroupId));
   }

   public java.util.Enumeration findByTaskGroupIdAndType(java.lang.Long taskGroupId,
                                                         java.lang.Integer type)
      throws RemoteException, javax.ejb.FinderException
   {
      return super.getEnumeration(((EJSFinderTaskBean) this.persister).findByTaskGroupIdAndType(taskGroupId, type));
   }

   /**
    * Unlike the Enumeration finders, this returns a single Task straight from the JDBC persister.
    */
   public Task findByIdentifier(java.lang.String identifier)
      throws javax.ejb.FinderException, RemoteException
   {
      return ((EJSJDBCPersisterCMPTaskBean_820fa01c) this.persister).findByIdentifier(identifier);
   }

   public Task findByTaskId(java.lang.Long taskId)
      throws javax.ejb.FinderException, RemoteException
   {
      return ((EJSJDBCPersisterCMPTaskBean_820fa01c) this.persister).findByTaskId(taskId);
   }

   public java.util.Enumeration findByMemberId(java.lang.Long memberId)
      throws RemoteException, javax.ejb.FinderException
   {
      return super.getEnumeration(((EJSFinderTaskBean) this.persister).findByMemberId(memberId));
   }

   /**
    * Copies only taskId into a fresh key; passing an EntityBean of another type throws
    * ClassCastException.
    */
   public java.lang.Object keyFromBean(javax.ejb.EntityBean generalEJB)
   {
      TaskBean tmpEJB = (TaskBean) generalEJB;
      TaskKey keyClass = new TaskKey();

      keyClass.taskId = tmpEJB.taskId;
      return keyClass;
   }

   /**
    * Builds a key from a bare id, so keyFromFields(42L) equals the key keyFromBean yields for a
    * bean with taskId 42; null is stored as given.
    */
   public TaskKey keyFromFields(java.lang.Long f0)
   {
      TaskKey k = new TaskKey();
      k.taskId = f0;
      return k;
   }
   /**
    * Changing this value stops instances serialized under the old value from deserializing.
    */
   static final long serialVersionUID = 61L;

}
