package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.util.Hashtable;

/**
 * Remote wrapper for AddressBook. Each call runs inside container.preInvoke and
 * container.postInvoke, with the method index keeping the two calls paired.
 */
public class EJSRemoteCMPAddressBook_02df958b extends EJSWrapper implements AddressBook
{
    /*
     * @see AddressBook#_copyFromEJB();
     */
    public Hashtable _copyFromEJB()
        throws java.rmi.RemoteException
    {       
        // Stays null if the bean throws RemoteException, because that catch block does not rethrow
        // and the method then returns null.
        Hashtable result = null;

        // A new EJSDeployedSupport is made per call; it carries the exception outcome from the
        // catch blocks to postInvoke.
        EJSDeployedSupport s = new EJSDeployedSupport();         
        try
        {
            // Notify the container of client invocation.
            // Get the beanO that was activated by the container and 
            // corresponds to the referenced bean obj.
            AddressBookBean beanRef = (AddressBookBean) container.preInvoke(this, 0, s);

                     // Index 0 passed to preInvoke must match the index 0 passed to postInvoke in
                     // the finally block.
                     result = beanRef._copyFromEJB();

        }
        catch(java.rmi.RemoteException ex)
        {                     
            // RemoteException is recorded as unchecked but not rethrown, so the caller receives
            // null instead of an exception.
            s.setUncheckedException(ex);                  
        }
        catch (Throwable ex)
        {                   
            s.setUncheckedException(ex);
            // Any other throwable is recorded first and then wrapped, so the remote signature only
            // ever exposes RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception"

, ex);       
        }           
        finally
        {
            // Runs on every path, including when preInvoke itself throws, so the container always
            // sees the close of the call.
            container.postInvoke(this, 0, s);
        }            

        return result;

    }
    /*
     * @see AddressBook#_copyToEJB(Hashtable values);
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
            AddressBookBean beanRef = (AddressBookBean) container.preInvoke(this, 1, s);

                     // Uses index 1; the finally block must use the same index.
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
    public EJSRemoteCMPAddressBook_02df958b()  
        throws java.rmi.RemoteException
    {
        super();
    }

}
