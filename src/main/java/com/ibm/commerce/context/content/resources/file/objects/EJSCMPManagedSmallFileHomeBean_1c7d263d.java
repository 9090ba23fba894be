/*
 * Serves as the local home for the small-file managed storage entity, creating beans through the
 * container lifecycle and finding them by key. create_Local calls ejbCreate, derives a
 * ManagedFileStorageKey from the bean with keyFromBean, registers it, then calls ejbPostCreate.
 * findByPrimaryKey_Local passes a key to the container for activation, and keyFromFields builds a
 * key directly from a fileId and workspace.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSCMPManagedSmallFileHomeBean_1c7d263d extends com.ibm.ejs.container.EJSHome
{
    static final long serialVersionUID = 61L;
    public ManagedFileStorageLocal findByPrimaryKey_Local(com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        // The container does the lookup and activation; this method only casts the result to the
        // local interface.
        return (ManagedFileStorageLocal) super.activateBean_Local(primaryKey);
    }
    public EJSCMPManagedSmallFileHomeBean_1c7d263d() throws java.rmi.RemoteException
    { 
        super(); 
    }
    public ManagedFileStorageLocal create_Local(java.lang.Long fileId, java.lang.String cw, java.lang.String contentOldWorkspace, byte[] file) throws javax.ejb.CreateException, java.rmi.RemoteException 
    {
        BeanO beanO = null;
        ManagedFileStorageLocal iLocal = null;
        boolean createFailed = false;
        // The two flags record whether preEjbCreate reported true and whether any step failed; the
        // finally block decides cleanup from them.
        boolean preCreateFlag = false;

        try
        {
              beanO = super.createBeanO();
            ManagedFileStorageBean enterpriseBean = (ManagedFileStorageBean ) beanO.getEnterpriseBean();

            preCreateFlag = super.preEjbCreate(beanO);

            enterpriseBean.ejbCreate(fileId, cw, contentOldWorkspace, file);

            Object ejsKey = null;
                // Deriving the key after ejbCreate means it uses the fileId and workspace that
                // ejbCreate left in the bean.
                ejsKey = keyFromBean(enterpriseBean);

            iLocal = (ManagedFileStorageLocal )super.postCreate_Local(beanO, ejsKey, true);
                    
             // postCreate_Local comes first so the bean is bound to its key before its own
             // post-create logic runs.
             enterpriseBean.ejbPostCreate(fileId,cw, contentOldWorkspace, file);  

                    
            super.afterPostCreate(beanO, ejsKey);
                
        } catch (CreateException Ex)
        {
               // Checked create and remote errors pass through as thrown; every other Throwable
               // becomes a CreateFailureException.
               createFailed = true;
               throw Ex;
        } catch (RemoteException Ex)
        {
               createFailed = true;
               throw Ex;
        } catch (Throwable Ex)
        {
               createFailed = true;
               throw new CreateFailureException(Ex);
        } finally
        {
            // afterPostCreateCompletion runs only on success after a true preEjbCreate result.
            // createFailure runs on any failure, even one before preEjbCreate.
            if( preCreateFlag && !createFailed ) 
                super.afterPostCreateCompletion(beanO);

            if( createFailed ) 
                super.createFailure(beanO);
            
            
        }
        return iLocal;
    }
    public Object keyFromBean(javax.ejb.EntityBean generalEJB) {

        // Only ConcreteManagedSmallFile_1c7d263d beans are accepted; another type fails the cast.
        ConcreteManagedSmallFile_1c7d263d enterpriseBean = (ConcreteManagedSmallFile_1c7d263d )generalEJB;
        ManagedFileStorageKey keyClass = new ManagedFileStorageKey();
        keyClass.fileId = enterpriseBean.getFileId();
        keyClass.contentWorkspace = enterpriseBean.getContentWorkspace();
        return keyClass;

    }
    public ManagedFileStorageKey keyFromFields(java.lang.Long fileId, java.lang.String cw) {

        // No validation is done, so null arguments pass straight into the key's fields.
        ManagedFileStorageKey keyClass = new ManagedFileStorageKey();
        keyClass.fileId = fileId;
        keyClass.contentWorkspace = cw;
        return keyClass;
    }
    
    
    


}
