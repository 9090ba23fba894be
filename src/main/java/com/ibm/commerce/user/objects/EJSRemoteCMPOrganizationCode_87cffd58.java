/*
 * Forwards the two bulk copy operations of a remote organization-code object to the bean instance
 * the container supplies. Each call sits between preInvoke and postInvoke under a matching index.
 * The bean's own _copyFromEJB and _copyToEJB do the work, while this wrapper records failures on
 * an EJSDeployedSupport and wraps unexpected ones in RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;

import java.util.Hashtable;

public class EJSRemoteCMPOrganizationCode_87cffd58 extends com.ibm.ejs.container.EJSWrapper implements OrganizationCode
{

    public EJSRemoteCMPOrganizationCode_87cffd58()
        throws java.rmi.RemoteException
    {
    }
    
    public Hashtable _copyFromEJB()
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        Hashtable __result = null;
        try  
        {
            // Index 0 marks _copyFromEJB, and the Hashtable the bean returns is passed straight
            // back to the caller.
            OrganizationCodeBean beanRef = (OrganizationCodeBean)container.preInvoke(this, 0, __s);
            __result = beanRef._copyFromEJB();
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 0, __s);
        }
        return __result;
    }
    
    public void _copyToEJB(Hashtable data)
        throws java.rmi.RemoteException
    {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        try  
        {
            // Index 1 marks _copyToEJB. The data table is handed to the bean unchanged, and no
            // result is returned.
            OrganizationCodeBean beanRef = (OrganizationCodeBean)container.preInvoke(this, 1, __s);
            beanRef._copyToEJB(data);
        }
        catch (java.rmi.RemoteException ex)
        {
            __s.setUncheckedException(ex);
        }
        catch (Throwable ex)
        {
            __s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            container.postInvoke(this, 1, __s);
        }
    }
}
