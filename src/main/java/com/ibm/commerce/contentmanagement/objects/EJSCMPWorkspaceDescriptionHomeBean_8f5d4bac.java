/*
 * Home for workspace description entities whose key pairs a Long workspaceId with an Integer
 * languageId. Each create runs the bean's ejbCreate, derives the key with keyFromBean, and obtains
 * the result through postCreateWrapper. It then calls ejbPostCreate and afterPostCreateWrapper,
 * and hands the wrapper to createFailure when any step throws. findByPrimaryKey and
 * findByWorkspaceIdAndLanguageId return one object by casting the inherited persister to the JDBC
 * persister class. findByWorkspaceId casts the same field to EJSFinderWorkspaceDescriptionBean and
 * returns an Enumeration.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;

import java.rmi.RemoteException;

public class EJSCMPWorkspaceDescriptionHomeBean_8f5d4bac extends com.ibm.ejs.container.EJSHome
{

   public EJSCMPWorkspaceDescriptionHomeBean_8f5d4bac()
      throws RemoteException
   {
      super();
   }

   public WorkspaceDescription postCreateWrapper(BeanO beanO,
                                                 Object primarykey) throws
      javax.ejb.CreateException, RemoteException
   {
      // Narrows the container's postCreate result to WorkspaceDescription; any other type makes
      // the cast throw ClassCastException.
      return (WorkspaceDescription) super.postCreate(beanO, primarykey, true);
   }

   public void afterPostCreateWrapper(BeanO beanO, Object primarykey)
   throws javax.ejb.CreateException, RemoteException
   {
      super.afterPostCreate(beanO, primarykey);
   }

   public WorkspaceDescription create(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData)
      throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, RemoteException
   {
      BeanO beanO = null;   WorkspaceDescriptionBean bean = null;  WorkspaceDescription _EJS_result = null;
      boolean createFailed = false;
      try
      {
         // If this throws, beanO is still null when the finally block passes it to createFailure.
         beanO = super.createBeanO();
         bean = (WorkspaceDescriptionBean)beanO.getEnterpriseBean();
         bean.ejbCreate(entityCreationData);
         // Read after ejbCreate, so the key reflects the bean's fields at that moment; workspaceId
         // 8 with languageId -1 gives key (8, -1).
         java.lang.Object _primaryKey = keyFromBean(bean);
         // Runs before ejbPostCreate and supplies the object create returns.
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
         // Cleanup hinges on the flag, so each catch branch sets it before rethrowing.
         if (createFailed)
         {
            super.createFailure(beanO);
         }
      }
      return _EJS_result;
   }

   public WorkspaceDescription findByWorkspaceIdAndLanguageId(java.lang.Long workspaceId,
                                                              java.lang.Integer languageId)
      throws javax.ejb.FinderException, RemoteException
   {
      // Takes the same two values the key holds and returns a single description from the JDBC
      // persister.
      return ((EJSJDBCPersisterCMPWorkspaceDescriptionBean_8f5d4bac) this.persister).findByWorkspaceIdAndLanguageId(workspaceId, languageId);
   }

   /**
    * Mirrors the other create with the id and language passed straight to ejbCreate; the key still
    * comes from the bean, not from these arguments.
    */
   public WorkspaceDescription create(java.lang.Long argWorkspaceId,
                                      java.lang.Integer argLanguageId)
      throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, RemoteException
   {
      BeanO beanO = null;   WorkspaceDescriptionBean bean = null;  WorkspaceDescription _EJS_result = null;
      boolean createFailed = false;
      try
      {
         beanO = super.createBeanO();
         bean = (WorkspaceDescriptionBean)beanO.getEnterpriseBean();
         bean.ejbCreate(argWorkspaceId,argLanguageId);
         java.lang.Object _primaryKey = keyFromBean(bean);
         _EJS_result = postCreateWrapper(beanO, _primaryKey);
         bean.ejbPostCreate(argWorkspaceId,argLanguageId);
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

   public WorkspaceDescription findByPrimaryKey(WorkspaceDescriptionKey key)
      throws javax.ejb.FinderException, RemoteException
   {
      return ((EJSJDBCPersisterCMPWorkspaceDescriptionBean_8f5d4bac) this.persister).findByPrimaryKey(key);
   }

   /**
    * Returns the descriptions for one workspace across languages as an Enumeration through
    * getEnumeration.
    */
   public java.util.Enumeration findByWorkspaceId(java.lang.Long workspaceId)
      throws javax.ejb.FinderException, RemoteException
   {
      return super.getEnumeration(((EJSFinderWorkspaceDescriptionBean) this.persister).findByWorkspaceId(workspaceId));
   }

   /**
    * Builds a new key from the bean's workspaceId and languageId, sharing the boxed references;
    * any other bean type throws ClassCastException.
    */
   public java.lang.Object keyFromBean(javax.ejb.EntityBean generalEJB)
   {
      WorkspaceDescriptionBean tmpEJB = (WorkspaceDescriptionBean) generalEJB;
      WorkspaceDescriptionKey keyClass = new WorkspaceDescriptionKey();

      keyClass.workspaceId = tmpEJB.workspaceId;
      keyClass.languageId = tmpEJB.languageId;
      return keyClass;
   }

   /**
    * The two fields differ in type: f0 is the Long workspaceId and f1 the Integer languageId, so
    * keyFromFields(8L, -1) gives key (8, -1); nulls are stored as given.
    */
   public WorkspaceDescriptionKey keyFromFields(java.lang.Long f0,
                                                java.lang.Integer f1)
   {
      WorkspaceDescriptionKey k = new WorkspaceDescriptionKey();
      k.workspaceId = f0;
      k.languageId = f1;
      return k;
   }
   /**
    * Changing this value stops instances serialized under the old value from deserializing.
    */
   static final long serialVersionUID = 61L;

}
