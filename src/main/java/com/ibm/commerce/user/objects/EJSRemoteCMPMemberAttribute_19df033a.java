package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberAttributeBeanBase;

/**
 * Remote wrapper for the member attribute bean. It has five methods, at indexes 0 to 4, and each
 * index must match between preInvoke and postInvoke.
 */
public class EJSRemoteCMPMemberAttribute_19df033a extends com.ibm.ejs.container.EJSWrapper implements MemberAttribute
{
    public boolean removeAttributeValue( java.lang.String astrMemberId, java.lang.String astrStoreEntityId, java.lang.String astrAttributeValue )
        throws java.rmi.RemoteException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        // Declared as MemberAttributeBeanBase but filled by a cast to MemberAttributeBean, so the
        // container must return that class.
        MemberAttributeBeanBase ejb = null;
        boolean result = false;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (MemberAttributeBean)container.preInvoke(this, 0, s);

            // Implement the business method
            result = ejb.removeAttributeValue( astrMemberId, astrStoreEntityId, astrAttributeValue );
        }
        catch (java.rmi.RemoteException ex)
        {
            // The RemoteException is swallowed, so the caller receives false, the same as an
            // ordinary false result from the bean.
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
     * Index 1. A false result can mean the bean returned false or that a RemoteException was
     * swallowed.
     */
    public boolean replaceAttributeValue( java.lang.String astrMemerId, java.lang.String astrStoreEntityId, java.lang.String astrOldAttributeVAlue, java.lang.String astrNewAttributeValue )
        throws java.rmi.RemoteException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        MemberAttributeBeanBase ejb = null;
        boolean result = false;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (MemberAttributeBean)container.preInvoke(this, 1, s);

            // Implement the business method
            result = ejb.replaceAttributeValue( astrMemerId, astrStoreEntityId, astrOldAttributeVAlue, astrNewAttributeValue );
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

    public java.util.Hashtable _copyFromEJB( )
        throws java.rmi.RemoteException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        MemberAttributeBean ejb = null;
        java.util.Hashtable result = null;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (MemberAttributeBean)container.preInvoke(this, 2, s);

            // Index 2. The result is null if a RemoteException was swallowed.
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
            container.postInvoke(this, 2, s);
        }


        return result;

    }

    /**
     * Index 3. This is void, so a swallowed RemoteException gives the caller no sign that the add
     * did not happen.
     */
    public void addAttributeValue( java.lang.String astrMemberId, java.lang.String astrStoreEntityId, java.lang.String astrAttributeValue )
        throws java.rmi.RemoteException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        MemberAttributeBeanBase ejb = null;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (MemberAttributeBean)container.preInvoke(this, 3, s);

            // Implement the business method
            ejb.addAttributeValue( astrMemberId, astrStoreEntityId, astrAttributeValue );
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

    /**
     * Index 4. Any non-remote failure reaches the caller as a RemoteException.
     */
    public void _copyToEJB( java.util.Hashtable hash )
        throws java.rmi.RemoteException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        MemberAttributeBean ejb = null;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (MemberAttributeBean)container.preInvoke(this, 4, s);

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
            container.postInvoke(this, 4, s);
        }


    }

    public EJSRemoteCMPMemberAttribute_19df033a( )
        throws java.rmi.RemoteException
    {
        super( );
    }
}
