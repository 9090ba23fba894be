package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.util.Hashtable;

/**
 * Remote wrapper for Address, with the same index pairing as the AddressBook wrapper: 0 is
 * copy-from and 1 is copy-to.
 */
public class EJSRemoteCMPAddress_ac2492a3 extends EJSWrapper implements Address
{
    /*
     * @see Address#_copyFromEJB();
     */
    public Hashtable _copyFromEJB()
        throws java.rmi.RemoteException
    {       
        Hashtable result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();         
        try
        {
            // Notify the container of client invocation.
            // Get the beanO that was activated by the container and 
            // corresponds to the referenced bean obj.
            AddressBean beanRef = (AddressBean) container.preInvoke(this, 0, s);

                     result = beanRef._copyFromEJB();

        }
        catch(java.rmi.RemoteException ex)
        {                     
            // RemoteException is recorded but not rethrown, so the caller gets null.
            s.setUncheckedException(ex);                  
        }
        catch (Throwable ex)
        {                   
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception"

, ex);       
        }           
        finally
        {
            // Must use the same index 0 as preInvoke.
            container.postInvoke(this, 0, s);
        }            

        return result;

    }
    /*
     * @see Address#_copyToEJB(Hashtable values);
     */
    public void _copyToEJB(Hashtable values)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();         
        try
        {
            // Notify the container of client invocation.
            // Get the beanO that was activated by the container and 
            // corresponds to the referenced bean obj.
            AddressBean beanRef = (AddressBean) container.preInvoke(this, 1, s);

                     // Index 1; the finally block must match it.
                     beanRef._copyToEJB( values );

        }
        catch(java.rmi.RemoteException ex)
        {                     
            s.setUncheckedException(ex);                  
        }
        catch (Throwable ex)
        {                   
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception"

, ex);       
        }           
        finally
        {
            container.postInvoke(this, 1, s);
        }            



    }
    public EJSRemoteCMPAddress_ac2492a3()  
        throws java.rmi.RemoteException
    {
        super();
    }
}
