package com.ibm.commerce.user.objects;

/**
 * Remote wrapper for the member attribute value bean. It exposes only the hashtable copy methods,
 * at indexes 0 and 1.
 */
public class EJSRemoteCMPMemberAttributeValue_3eafa34b extends com.ibm.ejs.container.EJSWrapper implements MemberAttributeValue
{
    public java.util.Hashtable _copyFromEJB( )
        throws java.rmi.RemoteException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        MemberAttributeValueBean ejb = null;
        java.util.Hashtable result = null;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (MemberAttributeValueBean)container.preInvoke(this, 0, s);

            result = ejb._copyFromEJB( );
        }
        catch (java.rmi.RemoteException ex)
        {
            // The RemoteException is recorded but not rethrown, so the method returns null.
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
            container.postInvoke(this, 0, s);
        }


        return result;

    }

    /**
     * Index 1. Errors other than RemoteException are wrapped and rethrown after they are recorded.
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
            ejb = (MemberAttributeValueBean)container.preInvoke(this, 1, s);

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
            container.postInvoke(this, 1, s);
        }


    }

    public EJSRemoteCMPMemberAttributeValue_3eafa34b( )
        throws java.rmi.RemoteException
    {
        super( );
    }
}
