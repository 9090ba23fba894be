/*
 * Routes each address book home call through the container to the home bean. Every method creates
 * a new EJSDeployedSupport and calls container.preInvoke with this wrapper and its own fixed
 * method index to get the home bean. It then delegates the call and calls postInvoke with the same
 * index in a finally block. Declared checked exceptions are recorded with setCheckedException and
 * rethrown unchanged, while any other Throwable is recorded as unchecked and rethrown wrapped in a
 * RemoteException. Indexes run from 0, for create with input data, to 7, for remove by handle.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.AddressBookInputData;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

/**
 * The container field and the rest of the wrapper support are not declared here; they come from
 * EJSWrapper.
 */
public class EJSRemoteCMPAddressBookHome_02df958b extends EJSWrapper implements AddressBookHome
{
    public EJSRemoteCMPAddressBookHome_02df958b()
        throws java.rmi.RemoteException
    {
        super();
    }
    // Home interface methods from wrapper

    public AddressBook create(AddressBookInputData aAddressBookInputData)
         throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException,
                      javax.ejb.FinderException
    {
        // Per-call state shared by preInvoke, the catch blocks and postInvoke. It records which
        // exception, if any, ended the call.
        EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
        // Stays null unless the delegated create returns.
        com.ibm.commerce.user.objects.AddressBook _EJS_result = null;
        EJSCMPAddressBookHomeBean_02df958b _EJS_beanRef = null;

        try
        {
            // Index 0 identifies this create overload, and postInvoke below must receive the same
            // number.
            _EJS_beanRef = (EJSCMPAddressBookHomeBean_02df958b) container.preInvoke(this, 0, _EJS_s);
            
            _EJS_result = _EJS_beanRef.create(aAddressBookInputData);

        }
        catch (javax.naming.NamingException ex)
        {
            // Checked exceptions declared by create are recorded for postInvoke and then passed to
            // the caller as the same object.
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.CreateException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            // The catch-all must stay last, because placed before the specific clauses it would
            // make them unreachable and the class would not compile.
            _EJS_s.setUncheckedException(ex);
            // Runtime errors from the bean reach the remote caller as a RemoteException that
            // carries the original as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            // Runs on every exit path, so each call started with preInvoke is closed with the
            // matching postInvoke whatever the outcome.
            container.postInvoke(this, 0, _EJS_s);
        }

        // Returns the AddressBook produced by the home bean's create.
        return _EJS_result;
    }

    /**
     * Same flow as the other create, under index 1, passing the member id through to the home
     * bean.
     */
    public AddressBook create(java.lang.Long aMemberId)
         throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException,
                      javax.ejb.FinderException
    {
        EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
        com.ibm.commerce.user.objects.AddressBook _EJS_result = null;
        EJSCMPAddressBookHomeBean_02df958b _EJS_beanRef = null;

        try
        {
            _EJS_beanRef = (EJSCMPAddressBookHomeBean_02df958b) container.preInvoke(this, 1, _EJS_s);
            
            _EJS_result = _EJS_beanRef.create(aMemberId);

        }
        catch (javax.naming.NamingException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.CreateException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 1, _EJS_s);
        }

        return _EJS_result;
    }

    /**
     * Finder by member id under index 2. Only FinderException is passed through as a checked
     * exception.
     */
    public AddressBook findByMemberId(java.lang.Long aMemberId)
         throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
        com.ibm.commerce.user.objects.AddressBook _EJS_result = null;
        EJSCMPAddressBookHomeBean_02df958b _EJS_beanRef = null;

        try
        {
            _EJS_beanRef = (EJSCMPAddressBookHomeBean_02df958b) container.preInvoke(this, 2, _EJS_s);
            
            _EJS_result = _EJS_beanRef.findByMemberId(aMemberId);

        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 2, _EJS_s);
        }

        return _EJS_result;
    }

    /**
     * Index 3. A FinderException from the home bean is recorded and rethrown unchanged.
     */
    public AddressBook findByPrimaryKey(AddressBookKey primaryKey)
         throws java.rmi.RemoteException, javax.ejb.FinderException
    {
        EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
        com.ibm.commerce.user.objects.AddressBook _EJS_result = null;
        EJSCMPAddressBookHomeBean_02df958b _EJS_beanRef = null;

        try
        {
            _EJS_beanRef = (EJSCMPAddressBookHomeBean_02df958b) container.preInvoke(this, 3, _EJS_s);
            
            _EJS_result = _EJS_beanRef.findByPrimaryKey(primaryKey);

        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 3, _EJS_s);
        }

        return _EJS_result;
    }

    /**
     * Index 4. The metadata comes from the EJSHome view of the home bean, so only the
     * RemoteException and catch-all clauses are needed.
     */
    public EJBMetaData getEJBMetaData()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
        javax.ejb.EJBMetaData _EJS_result = null;
        EJSCMPAddressBookHomeBean_02df958b _EJS_beanRef = null;

        try
        {
            _EJS_beanRef = (EJSCMPAddressBookHomeBean_02df958b) container.preInvoke(this, 4, _EJS_s);
            
            _EJS_result = ((EJSHome)_EJS_beanRef).getEJBMetaData();

        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 4, _EJS_s);
        }

        return _EJS_result;
    }

    /**
     * Index 5, handled like getEJBMetaData but returning the home's handle.
     */
    public HomeHandle getHomeHandle()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
        javax.ejb.HomeHandle _EJS_result = null;
        EJSCMPAddressBookHomeBean_02df958b _EJS_beanRef = null;

        try
        {
            _EJS_beanRef = (EJSCMPAddressBookHomeBean_02df958b) container.preInvoke(this, 5, _EJS_s);
            
            _EJS_result = ((EJSHome)_EJS_beanRef).getHomeHandle();

        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 5, _EJS_s);
        }

        return _EJS_result;
    }

    /**
     * Index 6. Removes an entity by primary key through EJSHome and passes RemoveException back as
     * a checked exception.
     */
    public void remove(java.lang.Object primaryKey)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
        EJSCMPAddressBookHomeBean_02df958b _EJS_beanRef = null;

        try
        {
            _EJS_beanRef = (EJSCMPAddressBookHomeBean_02df958b) container.preInvoke(this, 6, _EJS_s);
            
            ((EJSHome)_EJS_beanRef).remove(primaryKey);

        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 6, _EJS_s);
        }
    }

    /**
     * Index 7. Removal by handle, with the same exception handling as removal by key.
     */
    public void remove(Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
        EJSCMPAddressBookHomeBean_02df958b _EJS_beanRef = null;

        try
        {
            _EJS_beanRef = (EJSCMPAddressBookHomeBean_02df958b) container.preInvoke(this, 7, _EJS_s);
            
            ((EJSHome)_EJS_beanRef).remove(handle);

        }
        catch (java.rmi.RemoteException ex)
        {
            _EJS_s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            _EJS_s.setCheckedException(ex);
            throw ex;
        }
        catch (Throwable ex)
        {
            _EJS_s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 7, _EJS_s);
        }
    }

}
