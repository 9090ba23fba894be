/*
 * Remote wrapper for a single member-attribute float value entity that passes each call to the
 * bean through the container. Each method takes a support object and calls preInvoke with a method
 * number from 0 to 3. It then calls the bean, calls postInvoke with the same number, and returns
 * the support. The value accessors reach the bean through MemberAttributeFloatValueBeanBase, and
 * the Hashtable copy methods reach it through MemberAttributeValueBean. Any Throwable apart from
 * RemoteException is recorded and rethrown wrapped in a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeFloatValueBeanBase;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Hashtable;

public class EJSRemoteCMPMemberAttributeFloatValue_3c1b63da extends EJSWrapper implements MemberAttributeFloatValue
{
    public EJSRemoteCMPMemberAttributeFloatValue_3c1b63da()
        throws RemoteException
    {
    }

    /**
     * Takes per-call support from the container; paired with putDeployedSupport in every finally
     * block.
     */
    public EJSDeployedSupport getDeployedSupport()
    {
        return container.getEJSDeployedSupport(this);
    }

    public void putDeployedSupport(EJSDeployedSupport s)
    {
        container.putEJSDeployedSupport(s);
    }

    /**
     * Method number 0; the value comes back typed as Object, so the caller must cast it.
     */
    public Object getAttributeValue()
        throws RemoteException
    {
        EJSDeployedSupport s = getDeployedSupport();
        Object result = null;
        try
        {
            // The bean is cast first to MemberAttributeFloatValueBean and then to the base class
            // that declares getAttributeValue.
            MemberAttributeFloatValueBean beanRef = (MemberAttributeFloatValueBean)container.preInvoke(this, 0, s);
            result = ((MemberAttributeFloatValueBeanBase) (beanRef)).getAttributeValue();
        }
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return(result);
    }

    /**
     * Method number 1; returns the Hashtable built by the bean's _copyFromEJB.
     */
    public Hashtable _copyFromEJB()
        throws RemoteException
    {
        EJSDeployedSupport s = getDeployedSupport();
        Hashtable result = null;
        try
        {
            MemberAttributeFloatValueBean beanRef = (MemberAttributeFloatValueBean)container.preInvoke(this, 1, s);
            result = ((MemberAttributeValueBean) (beanRef))._copyFromEJB();
        }
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
        return(result);
    }

    /**
     * Method number 2; passes the Object value straight to the bean base, which decides how to
     * store it.
     */
    public void setAttributeValue(Object value)
        throws RemoteException
    {
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            MemberAttributeFloatValueBean beanRef = (MemberAttributeFloatValueBean)container.preInvoke(this, 2, s);
            ((MemberAttributeFloatValueBeanBase) (beanRef)).setAttributeValue(value);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
    }

    /**
     * Method number 3; passes the whole properties table to the bean's _copyToEJB.
     */
    public void _copyToEJB(Hashtable properties)
        throws RemoteException
    {
        EJSDeployedSupport s = getDeployedSupport();
        try
        {
            MemberAttributeFloatValueBean beanRef = (MemberAttributeFloatValueBean)container.preInvoke(this, 3, s);
            ((MemberAttributeValueBean) (beanRef))._copyToEJB(properties);
        }
        catch(RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch(Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new RemoteException("bean method raised unchecked exception", ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            finally
            {
                putDeployedSupport(s);
            }
        }
    }

}
