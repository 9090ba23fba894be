/*
 * Creates and finds workspace–task-group relation entities for the EJB container. Each create
 * method runs the same fixed sequence: it obtains a bean instance, calls ejbCreate, derives the
 * composite key from the bean's workspaceId and taskGroupId fields, builds the remote wrapper with
 * postCreate, calls ejbPostCreate, then finishes with afterPostCreate. A failure at any of these
 * steps hands the instance back through createFailure. Lookups go through the inherited persister
 * field, cast to the concrete persister type for primary-key finds and to the finder interface for
 * the workspace query. keyFromBean builds the two-field key from a bean, and keyFromFields builds
 * it from raw values.
 */
package com.ibm.commerce.contentmanagement.objects;

import com.ibm.ejs.container.BeanO;

import javax.ejb.EntityBean;

public class EJSCMPWorkspaceTaskGroupRelHomeBean_1cb468a6 extends com.ibm.ejs.container.EJSHome
{
    static final long serialVersionUID = 61L;
    
    public EJSCMPWorkspaceTaskGroupRelHomeBean_1cb468a6() throws java.rmi.RemoteException
    {
        super();
    }
    
    /**
     * Wraps the container's postCreate for this entity type and casts the returned object to the
     * WorkspaceTaskGroupRel remote interface. Both create methods call it once the key is known
     * and before ejbPostCreate, so the wrapper that create returns exists before ejbPostCreate
     * runs.
     */
    public com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRel postCreateWrapper(com.ibm.ejs.container.BeanO beanO, Object ejsKey)
                                                                                                 throws javax.ejb.CreateException,
                                                                                                 java.rmi.RemoteException
    {
        return (com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRel)super.postCreate(beanO,
                                                                                                  ejsKey,
                                                                                                  true);
    }
    
    /**
     * This is the final step of each create and runs only after ejbPostCreate has returned without
     * throwing. It receives the same BeanO and key that postCreateWrapper received.
     */
    public void afterPostCreateWrapper(com.ibm.ejs.container.BeanO beanO, Object ejsKey)
                                          throws javax.ejb.CreateException,
                                          java.rmi.RemoteException
    {
        super.afterPostCreate(beanO,
                              ejsKey);
    }
    
    public com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRel findByPrimaryKey(com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRelKey primaryKey)
                                                                                             throws javax.ejb.FinderException,
                                                                                             java.rmi.RemoteException
    {
        // The inherited persister is cast to the JDBC persister class for this bean. A persister
        // of any other type fails here with ClassCastException before any lookup happens.
        return ((com.ibm.commerce.contentmanagement.objects.EJSJDBCPersisterCMPWorkspaceTaskGroupRelBean_1cb468a6)persister).findByPrimaryKey(primaryKey);
    }
    
    /**
     * Creates an entity from an EntityCreationData value. ejbCreate must run before keyFromBean,
     * because the key is copied from the bean's workspaceId and taskGroupId fields, and those hold
     * the new values only once ejbCreate has set them.
     */
    public com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRel create(com.ibm.commerce.context.content.objects.EntityCreationData entityCreationData)
                                                                                   throws javax.ejb.CreateException,
                                                                                   javax.ejb.FinderException,
                                                                                   javax.naming.NamingException,
                                                                                   java.rmi.RemoteException
    {
        // ---------------------------------------------------------
        // An instance of the current bean.
        // ---------------------------------------------------------
        BeanO beanO = null;
        
        // ---------------------------------------------------------
        // An enterprise JavaBean.
        // ---------------------------------------------------------
        WorkspaceTaskGroupRelBean bean;
        
        // ---------------------------------------------------------
        // The key for the new entity.
        // ---------------------------------------------------------
        Object key;
        
        // ---------------------------------------------------------
        // The object wrapper for the entity.
        // ---------------------------------------------------------
        WorkspaceTaskGroupRel _EJS_result;
        _EJS_result = null;
        
        // Every catch branch sets this flag, so the finally block calls createFailure only on the
        // failure path; on success the finally block does nothing.
        boolean createFailure = false;
        
        // If createBeanO itself throws, beanO is still null when the finally block passes it to
        // createFailure. A failure at any later step, even after the wrapper has been built, leads
        // to the same createFailure call.
        try
        {
            // ---------------------------------------------------------
            // Get a new instance of this bean.
            // ---------------------------------------------------------
            beanO = super.createBeanO();
            
            // ---------------------------------------------------------
            // Get the newly instantiated bean.
            // ---------------------------------------------------------
            bean = (WorkspaceTaskGroupRelBean)beanO.getEnterpriseBean();
            
            // ---------------------------------------------------------
            // Insert the entity into the database.
            // ---------------------------------------------------------
            bean.ejbCreate(entityCreationData);
            
            // ---------------------------------------------------------
            // Access the entity's primary key.
            // ---------------------------------------------------------
            key = keyFromBean(bean);
            
            // ---------------------------------------------------------
            // Post-create the entity.
            // ---------------------------------------------------------
            _EJS_result = postCreateWrapper(beanO,
                                            key);
            
            // ---------------------------------------------------------
            // Post-process the entity insert.
            // ---------------------------------------------------------
            bean.ejbPostCreate(entityCreationData);
            
            // ---------------------------------------------------------
            // Apply the results of the after post-create.
            // ---------------------------------------------------------
            afterPostCreateWrapper(beanO,
                                   key);
        }
        catch (javax.ejb.CreateException ex)
        {
            // Checked exceptions that create declares are rethrown unchanged after the failure is
            // flagged; the four branches differ only in the exception type.
            createFailure = true;
            throw ex;
        }
        catch (javax.ejb.FinderException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch (javax.naming.NamingException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            createFailure = true;
            throw ex;                        
        }
        catch (Throwable ex)
        {
            // Anything else, such as a RuntimeException or Error from ejbCreate or ejbPostCreate,
            // is wrapped in CreateFailureException, which receives the original throwable.
            createFailure = true;
            throw new com.ibm.ejs.container.CreateFailureException(ex);
        }
        finally
        {
            if (createFailure)
            {
                // This runs before the exception leaves the method, so the instance is handed back
                // while the caught exception is still propagating.
                super.createFailure(beanO);
            }
            
        }
        
        // This line is reached only when every step succeeded, so the result is the wrapper from
        // postCreateWrapper and never the initial null.
        return _EJS_result;
    }
    
    /**
     * Creates an entity from a workspace id and a task-group id, with the same step order and
     * failure handling as the EntityCreationData overload. The key is still read back from the
     * bean through keyFromBean rather than built from the arguments, so it reflects whatever
     * ejbCreate stored. For example, arguments 10 and 20 yield a key with workspaceId 10 and
     * taskGroupId 20 only if ejbCreate assigned them to those fields.
     */
    public com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRel create(java.lang.Long argWorkspaceId,
                                                                                   java.lang.Long argTaskGroupId)
                                                                                   throws javax.ejb.CreateException,
                                                                                   javax.ejb.FinderException,
                                                                                   javax.naming.NamingException,
                                                                                   java.rmi.RemoteException
    {
        // ---------------------------------------------------------
        // An instance of the current bean.
        // ---------------------------------------------------------
        BeanO beanO = null;
        
        // ---------------------------------------------------------
        // An enterprise JavaBean.
        // ---------------------------------------------------------
        WorkspaceTaskGroupRelBean bean;
        
        // ---------------------------------------------------------
        // The key for the new entity.
        // ---------------------------------------------------------
        Object key;
        
        // ---------------------------------------------------------
        // The object wrapper for the entity.
        // ---------------------------------------------------------
        WorkspaceTaskGroupRel _EJS_result;
        _EJS_result = null;
        
        boolean createFailure = false;
        
        try
        {
            // ---------------------------------------------------------
            // Get a new instance of this bean.
            // ---------------------------------------------------------
            beanO = super.createBeanO();
            
            // ---------------------------------------------------------
            // Get the newly instantiated bean.
            // ---------------------------------------------------------
            bean = (WorkspaceTaskGroupRelBean)beanO.getEnterpriseBean();
            
            // ---------------------------------------------------------
            // Insert the entity into the database.
            // ---------------------------------------------------------
            bean.ejbCreate(argWorkspaceId,
                           argTaskGroupId);
            
            // ---------------------------------------------------------
            // Access the entity's primary key.
            // ---------------------------------------------------------
            key = keyFromBean(bean);
            
            // ---------------------------------------------------------
            // Post-create the entity.
            // ---------------------------------------------------------
            _EJS_result = postCreateWrapper(beanO,
                                            key);
            
            // ---------------------------------------------------------
            // Post-process the entity insert.
            // ---------------------------------------------------------
            bean.ejbPostCreate(argWorkspaceId,
                               argTaskGroupId);
            
            // ---------------------------------------------------------
            // Apply the results of the after post-create.
            // ---------------------------------------------------------
            afterPostCreateWrapper(beanO,
                                   key);
        }
        catch (javax.ejb.CreateException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch (javax.ejb.FinderException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch (javax.naming.NamingException ex)
        {
            createFailure = true;
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            createFailure = true;
            throw ex;                        
        }
        catch (Throwable ex)
        {
            createFailure = true;
            throw new com.ibm.ejs.container.CreateFailureException(ex);
        }
        finally
        {
            if (createFailure)
            {
                super.createFailure(beanO);
            }
            
        }
        
        return _EJS_result;
    }
    
    /**
     * Casts the persister to the finder interface, whose findByWorkspaceId returns an EJSFinder,
     * and getEnumeration turns that finder into the Enumeration callers iterate. The persister
     * therefore has to implement this interface as well as the JDBC persister class that
     * findByPrimaryKey uses.
     */
    public java.util.Enumeration findByWorkspaceId(java.lang.Long workspaceId)
                                                   throws javax.ejb.FinderException,
                                                   java.rmi.RemoteException
    {
        return super.getEnumeration
            (((EJSFinderWorkspaceTaskGroupRelBean)persister).
             findByWorkspaceId(workspaceId));
    }
    
    /**
     * Builds the composite key from a bean's fields, and the cast throws ClassCastException for
     * any other EntityBean type. The Long references are copied as they are, so null fields give a
     * key with null parts. A bean with workspaceId 7 and taskGroupId 3 yields a key holding 7 and
     * 3.
     */
    public Object keyFromBean(EntityBean generalEJB)
    {
        WorkspaceTaskGroupRelBean tmpEJB = (WorkspaceTaskGroupRelBean) generalEJB;
        WorkspaceTaskGroupRelKey keyClass = new WorkspaceTaskGroupRelKey();
        keyClass.workspaceId = tmpEJB.workspaceId;
        keyClass.taskGroupId = tmpEJB.taskGroupId;
        return keyClass;
    }
    
    /**
     * Builds the same key shape from raw values without a bean instance; nulls pass straight into
     * the key.
     */
    public com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRelKey keyFromFields(java.lang.Long workspaceId,
                                                                                             java.lang.Long taskGroupId)
    {
        com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRelKey key = new WorkspaceTaskGroupRelKey();
        key.workspaceId = workspaceId;
        key.taskGroupId = taskGroupId;
        return key;
    }
}
