/*
 * Home for task-group/task relation entities whose key is a pair of Long ids. Each create gets a
 * bean wrapper from the inherited EJSHome and runs the bean's ejbCreate. It then derives the key
 * with keyFromBean, obtains the result object through postCreateWrapper, and finishes with
 * ejbPostCreate and afterPostCreateWrapper, in that order. Any failure sets a flag that makes the
 * finally block pass the wrapper to createFailure. findByPrimaryKey hands the key to the inherited
 * persister field, and keyFromFields builds the same two-field key from loose values.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;

import java.rmi.RemoteException;

public class EJSCMPTaskGroupTaskRelHomeBean_de7b0455 extends com.ibm.ejs.container.EJSHome
{

   public EJSCMPTaskGroupTaskRelHomeBean_de7b0455()
      throws RemoteException
   {
      super();
   }

   /**
    * Narrows the object returned by EJSHome.postCreate to TaskGroupTaskRel so that create can
    * return it typed; if the container yields any other type, the cast throws ClassCastException.
    */
   public TaskGroupTaskRel postCreateWrapper(BeanO beanO,
                                             Object primarykey) throws
      javax.ejb.CreateException, RemoteException
   {
      return (TaskGroupTaskRel) super.postCreate(beanO, primarykey, true);
   }

   public void afterPostCreateWrapper(BeanO beanO, Object primarykey)
   throws javax.ejb.CreateException, RemoteException
   {
      super.afterPostCreate(beanO, primarykey);
   }

   /**
    * Casts the inherited persister to this bean's JDBC persister class and returns its single
    * result; a key from keyFromFields carries both ids.
    */
   public TaskGroupTaskRel findByPrimaryKey(TaskGroupTaskRelKey key)
      throws javax.ejb.FinderException, RemoteException
   {
      return ((EJSJDBCPersisterCMPTaskGroupTaskRelBean_de7b0455) this.persister).findByPrimaryKey(key);
   }

   public TaskGroupTaskRel create(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData)
      throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, RemoteException
   {
      BeanO beanO = null;   TaskGroupTaskRelBean bean = null;  TaskGroupTaskRel _EJS_result = null;
      boolean createFailed = false;
      try
      {
         // If createBeanO itself throws, beanO is still null when the finally block passes it to
         // createFailure.
         beanO = super.createBeanO();
         bean = (TaskGroupTaskRelBean)beanO.getEnterpriseBean();
         bean.ejbCreate(entityCreationData);
         // The key is read only after ejbCreate, so it holds whatever ids the bean has at that
         // point; a bean left with taskGroupId 5 and taskId 7 yields key (5, 7).
         java.lang.Object _primaryKey = keyFromBean(bean);
         _EJS_result = postCreateWrapper(beanO, _primaryKey);
         // Runs only after postCreateWrapper has produced the result object;
         // afterPostCreateWrapper follows last.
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
         // Cleanup depends on the flag rather than on the exception, so every failing branch above
         // sets it before rethrowing.
         if (createFailed)
         {
            super.createFailure(beanO);
         }
      }
      return _EJS_result;
   }

   /**
    * Same sequence as the other create, but the bean receives the two ids directly; the key is
    * still read back from the bean, not from the arguments.
    */
   public TaskGroupTaskRel create(java.lang.Long argTaskGroupId,
                                  java.lang.Long argTaskId)
      throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, RemoteException
   {
      BeanO beanO = null;   TaskGroupTaskRelBean bean = null;  TaskGroupTaskRel _EJS_result = null;
      boolean createFailed = false;
      try
      {
         beanO = super.createBeanO();
         bean = (TaskGroupTaskRelBean)beanO.getEnterpriseBean();
         bean.ejbCreate(argTaskGroupId,argTaskId);
         java.lang.Object _primaryKey = keyFromBean(bean);
         _EJS_result = postCreateWrapper(beanO, _primaryKey);
         bean.ejbPostCreate(argTaskGroupId,argTaskId);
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
    * Builds a new key from the bean's taskGroupId and taskId fields, sharing the Long references.
    * Passing any other EntityBean type throws ClassCastException.
    */
   public java.lang.Object keyFromBean(javax.ejb.EntityBean generalEJB)
   {
      TaskGroupTaskRelBean tmpEJB = (TaskGroupTaskRelBean) generalEJB;
      TaskGroupTaskRelKey keyClass = new TaskGroupTaskRelKey();

      keyClass.taskGroupId = tmpEJB.taskGroupId;
      keyClass.taskId = tmpEJB.taskId;
      return keyClass;
   }

   /**
    * f0 becomes taskGroupId and f1 becomes taskId, so keyFromFields(3L, 9L) gives key (3, 9);
    * nulls are stored as given.
    */
   public TaskGroupTaskRelKey keyFromFields(java.lang.Long f0,
                                            java.lang.Long f1)
   {
      TaskGroupTaskRelKey k = new TaskGroupTaskRelKey();
      k.taskGroupId = f0;
      k.taskId = f1;
      return k;
   }
   /**
    * Changing this value stops instances serialized under the old value from deserializing.
    */
   static final long serialVersionUID = 61L;

}
