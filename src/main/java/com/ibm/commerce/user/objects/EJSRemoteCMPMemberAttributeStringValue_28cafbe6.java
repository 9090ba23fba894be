package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeStringValueBeanBase;

/**
 * Remote wrapper for the string-valued member attribute bean. Each method brackets one bean call
 * between preInvoke and postInvoke using the same method index, so the container can match the two
 * calls up.
 */
public class EJSRemoteCMPMemberAttributeStringValue_28cafbe6 extends com.ibm.ejs.container.EJSWrapper implements MemberAttributeStringValue
{
    public java.lang.Object getAttributeValue( )
        throws java.rmi.RemoteException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        // Declared as the base type but filled by a cast to MemberAttributeStringValueBean, so
        // whatever preInvoke returns must be that bean class or the cast throws.
        MemberAttributeStringValueBeanBase ejb = null;
        java.lang.Object result = null;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (MemberAttributeStringValueBean)container.preInvoke(this, 0, s);

            result = ejb.getAttributeValue( );
        }
        catch (java.rmi.RemoteException ex)
        {
            // A RemoteException from the bean is only recorded and not rethrown, so the caller
            // gets the default null result instead of the error.
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // Any other throwable is recorded for postInvoke and then wrapped, so callers only
            // ever see RemoteException.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException( "bean method raised unchecked exception", ex );
        }
        finally
        {
            // Always call postInvoke on the EJBContainer.
            container.postInvoke(this, 0, s);
        }


        return result;

    }

    /**
     * Index 1 here must match the index passed to postInvoke below and the container's method
     * table for this wrapper.
     */
    public java.util.Hashtable _copyFromEJB( )
        throws java.rmi.RemoteException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        // Typed as MemberAttributeValueBean, which works only while MemberAttributeStringValueBean
        // can be assigned to it.
        MemberAttributeValueBean ejb = null;
        java.util.Hashtable result = null;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (MemberAttributeStringValueBean)container.preInvoke(this, 1, s);

            result = ejb._copyFromEJB( );
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException( "bean method raised unchecked exception", ex );
        }
        finally
        {
            // Always call postInvoke on the EJBContainer.
            container.postInvoke(this, 1, s);
        }


        return result;

    }

    /**
     * Index 2. A swallowed RemoteException leaves the value unset without any error reaching the
     * caller.
     */
    public void setAttributeValue( java.lang.Object aValue )
        throws java.rmi.RemoteException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        MemberAttributeStringValueBeanBase ejb = null;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (MemberAttributeStringValueBean)container.preInvoke(this, 2, s);

            // Implement the business method
            ejb.setAttributeValue( aValue );
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException( "bean method raised unchecked exception", ex );
        }
        finally
        {
            // Always call postInvoke on the EJBContainer.
            container.postInvoke(this, 2, s);
        }


    }

    /**
     * Index 3. The hash is passed straight to the bean's _copyToEJB.
     */
    public void _copyToEJB( java.util.Hashtable hash )
        throws java.rmi.RemoteException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        MemberAttributeValueBean ejb = null;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (MemberAttributeStringValueBean)container.preInvoke(this, 3, s);

            // Implement the business method
            ejb._copyToEJB( hash );
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException( "bean method raised unchecked exception", ex );
        }
        finally
        {
            // Always call postInvoke on the EJBContainer.
            container.postInvoke(this, 3, s);
        }


    }

    public EJSRemoteCMPMemberAttributeStringValue_28cafbe6( )
        throws java.rmi.RemoteException
    {
        super( );
    }
}
