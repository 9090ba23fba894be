/*
 * Home for workspace entities whose key is a single Long workspaceId. The one create runs
 * ejbCreate, reads the key from the bean, and gets the result from postCreateWrapper. It then runs
 * ejbPostCreate and afterPostCreateWrapper, and passes the wrapper to createFailure when any step
 * throws. Four finders return one Workspace by casting the inherited persister to the JDBC
 * persister class. The other four cast the same field to EJSFinderWorkspaceBean and convert the
 * result with getEnumeration, so that field must satisfy both casts.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;

import java.rmi.RemoteException;

public class EJSCMPWorkspaceHomeBean_a2eab216 extends com.ibm.ejs.container.EJSHome
{

   public EJSCMPWorkspaceHomeBean_a2eab216()
      throws RemoteException
   {
      super();
   }

   public Workspace postCreateWrapper(BeanO beanO, Object primarykey) throws
      javax.ejb.CreateException, RemoteException
   {
      // Narrows the container's postCreate result to Workspace; any other type makes the cast
      // throw ClassCastException.
      return (Workspace) super.postCreate(beanO, primarykey, true);
   }

   public void afterPostCreateWrapper(BeanO beanO, Object primarykey)
   throws javax.ejb.CreateException, RemoteException
   {
      super.afterPostCreate(beanO, primarykey);
   }

   public Workspace create(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData)
      throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, RemoteException
   {
      BeanO beanO = null;   WorkspaceBean bean = null;  Workspace _EJS_result = null;
      boolean createFailed = false;
      try
      {
         // A throw here leaves beanO null, and that null reaches createFailure in the finally
         // block.
         beanO = super.createBeanO();
         bean = (WorkspaceBean)beanO.getEnterpriseBean();
         bean.ejbCreate(entityCreationData);
         // The key is taken from the bean after ejbCreate, so a bean whose workspaceId became 12
         // yields a key holding 12.
         java.lang.Object _primaryKey = keyFromBean(bean);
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
         // The flag decides cleanup, so a successful run skips createFailure and returns the
         // result from postCreateWrapper.
         if (createFailed)
         {
            super.createFailure(beanO);
         }
      }
      return _EJS_result;
   }

   public java.util.Enumeration findByStatus(java.lang.Integer status)
      throws javax.ejb.FinderException, RemoteException
   {
      // Returns all workspaces with the given status as an Enumeration through getEnumeration.
      return super.getEnumeration(((EJSFinderWorkspaceBean) this.persister).findByStatus(status));
   }

   public java.util.Enumeration findByMemberIdAndStatus(java.lang.Long memberId,
                                                        java.lang.Integer status)
      throws javax.ejb.FinderException, RemoteException
   {
      return super.getEnumeration(((EJSFinderWorkspaceBean) this.persister).findByMemberIdAndStatus(memberId, status));
   }

   public Workspace findByPrimaryKey(WorkspaceKey key)
      throws javax.ejb.FinderException, RemoteException
   {
      return ((EJSJDBCPersisterCMPWorkspaceBean_a2eab216) this.persister).findByPrimaryKey(key);
   }

   public Workspace findByIdentifier(java.lang.String identifier)
      throws javax.ejb.FinderException, RemoteException
   {
      return ((EJSJDBCPersisterCMPWorkspaceBean_a2eab216) this.persister).findByIdentifier(identifier);
   }

   public Workspace findByWorkspaceId(java.lang.Long workspaceId)
      throws javax.ejb.FinderException, RemoteException
   {
      return ((EJSJDBCPersisterCMPWorkspaceBean_a2eab216) this.persister).findByWorkspaceId(workspaceId);
   }

   /**
    * Takes only a member id; the status filter is applied inside the persister's finder.
    */
   public java.util.Enumeration findByMemberIdAndCompleteOrCancelledStatus(java.lang.Long memberId)
      throws RemoteException, javax.ejb.FinderException
   {
      return super.getEnumeration(((EJSFinderWorkspaceBean) this.persister).findByMemberIdAndCompleteOrCancelledStatus(memberId));
   }

   /**
    * Returns a single Workspace for a task group, unlike the member and status finders, which
    * return Enumerations.
    */
   public Workspace findByTaskGroupId(java.lang.Long taskGroupId)
      throws RemoteException, javax.ejb.FinderException
   {
      return ((EJSJDBCPersisterCMPWorkspaceBean_a2eab216) this.persister).findByTaskGroupId(taskGroupId);
   }

   public java.util.Enumeration findByMemberId(java.lang.Long memberId)
      throws javax.ejb.FinderException, RemoteException
   {
      return super.getEnumeration(((EJSFinderWorkspaceBean) this.persister).findByMemberId(memberId));
   }

   /**
    * Copies the bean's workspaceId into a new key; any other EntityBean type throws
    * ClassCastException.
    */
   public java.lang.Object keyFromBean(javax.ejb.EntityBean generalEJB)
   {
      WorkspaceBean tmpEJB = (WorkspaceBean) generalEJB;
      WorkspaceKey keyClass = new WorkspaceKey();

      keyClass.workspaceId = tmpEJB.workspaceId;
      return keyClass;
   }

   /**
    * keyFromFields(12L) equals the key keyFromBean gives for a bean with workspaceId 12; null is
    * stored as given.
    */
   public WorkspaceKey keyFromFields(java.lang.Long f0)
   {
      WorkspaceKey k = new WorkspaceKey();
      k.workspaceId = f0;
      return k;
   }
   /**
    * Changing this value stops instances serialized under the old value from deserializing.
    */
   static final long serialVersionUID = 61L;
}
