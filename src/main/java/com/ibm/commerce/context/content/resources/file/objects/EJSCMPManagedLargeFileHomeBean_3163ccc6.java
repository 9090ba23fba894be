/*
 * Acts as the local home for the large-file managed storage entity: it creates bean instances
 * through the container's lifecycle hooks and looks them up by key. create_Local drives the create
 * sequence. It uses keyFromBean to turn the new bean's fileId and content workspace into a
 * ManagedFileStorageKey. findByPrimaryKey_Local hands a key to the container to activate the
 * matching bean, and keyFromFields builds the same key shape from raw values.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSCMPManagedLargeFileHomeBean_3163ccc6 extends com.ibm.ejs.container.EJSHome
{
    static final long serialVersionUID = 61L;
    public ManagedFileStorageLocal findByPrimaryKey_Local(com.ibm.commerce.context.content.resources.file.objects.ManagedFileStorageKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException
    {
        // Lookup is left entirely to the container's activation, and the returned object is cast
        // to the local interface.
        return (ManagedFileStorageLocal) super.activateBean_Local(primaryKey);
    }
    public EJSCMPManagedLargeFileHomeBean_3163ccc6() throws java.rmi.RemoteException
    { 
        super(); 
    }
    public ManagedFileStorageLocal create_Local(java.lang.Long fileId, java.lang.String cw, java.lang.String contentOldWorkspace, byte[] file) throws javax.ejb.CreateException, java.rmi.RemoteException 
    {
        BeanO beanO = null;
        ManagedFileStorageLocal iLocal = null;
        boolean createFailed = false;
        // preCreateFlag holds what preEjbCreate returned and gates completion in finally;
        // createFailed gates cleanup there.
        boolean preCreateFlag = false;

        try
        {
              beanO = super.createBeanO();
            ManagedFileStorageBean enterpriseBean = (ManagedFileStorageBean ) beanO.getEnterpriseBean();

            preCreateFlag = super.preEjbCreate(beanO);

            enterpriseBean.ejbCreate(fileId, cw, contentOldWorkspace, file);

            Object ejsKey = null;
                // The key is read from the bean after ejbCreate, so it reflects whatever fileId
                // and workspace ejbCreate left in it.
                ejsKey = keyFromBean(enterpriseBean);

            iLocal = (ManagedFileStorageLocal )super.postCreate_Local(beanO, ejsKey, true);
                    
             // ejbPostCreate runs only after postCreate_Local has registered the bean under its
             // key, so the bean's identity already exists.
             enterpriseBean.ejbPostCreate(fileId,cw, contentOldWorkspace, file);  

                    
            super.afterPostCreate(beanO, ejsKey);
                
        } catch (CreateException Ex)
        {
               // Create and remote exceptions are rethrown unchanged; any other Throwable, runtime
               // errors included, is wrapped in CreateFailureException.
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
            // Completion runs only if preEjbCreate returned true and nothing failed. Any failure
            // goes to createFailure instead, with beanO still null if createBeanO itself threw.
            if( preCreateFlag && !createFailed ) 
                super.afterPostCreateCompletion(beanO);

            if( createFailed ) 
                super.createFailure(beanO);
            
            
        }
        return iLocal;
    }
    public Object keyFromBean(javax.ejb.EntityBean generalEJB) {

        // The cast throws ClassCastException for any bean other than
        // ConcreteManagedLargeFile_3163ccc6.
        ConcreteManagedLargeFile_3163ccc6 enterpriseBean = (ConcreteManagedLargeFile_3163ccc6 )generalEJB;
        ManagedFileStorageKey keyClass = new ManagedFileStorageKey();
        keyClass.fileId = enterpriseBean.getFileId();
        keyClass.contentWorkspace = enterpriseBean.getContentWorkspace();
        return keyClass;

    }
    public ManagedFileStorageKey keyFromFields(java.lang.Long fileId, java.lang.String cw) {

        // Values are copied as given with no null check, so keyFromFields(7L, null) yields a key
        // with a null workspace.
        ManagedFileStorageKey keyClass = new ManagedFileStorageKey();
        keyClass.fileId = fileId;
        keyClass.contentWorkspace = cw;
        return keyClass;
    }
    
    
    


}
