/*
 * Remote home wrapper for member attribute values: each public method forwards one home operation
 * (two create overloads, four finders, metadata, home handle and two remove overloads) to the home
 * bean that the container returns from preInvoke. Every method follows the same sequence: a fresh
 * EJSDeployedSupport collects that call's outcome, preInvoke runs with the method's own index, the
 * bean method runs, and postInvoke receives the same index and support object in finally. Declared
 * exceptions other than RemoteException are recorded as checked and rethrown unchanged, while any
 * other Throwable is recorded as unchecked and rethrown wrapped in a RemoteException. No fields
 * are declared here; the container reference is inherited through EJSWrapper.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSHome;

/**
 * Indexes 0 to 9 go to the methods in declaration order, and within each method the preInvoke and
 * postInvoke calls carry the same number.
 */
public class EJSRemoteCMPMemberAttributeValueHome_3eafa34b extends com.ibm.ejs.container.EJSWrapper implements MemberAttributeValueHome
{
    /**
     * Creates a value from a member id and an attribute id under index 0; the result is whatever
     * the home bean's two-argument create returns.
     */
    public MemberAttributeValue create( java.lang.Long newMemberId, java.lang.Long newMemberAttributeId )
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        // Typed as the home bean class, so if the container hands back another type the cast fails
        // with ClassCastException, which the Throwable catch wraps.
        EJSCMPMemberAttributeValueHomeBean_3eafa34b ejb = null;
        // Stays null unless the bean call completes and assigns it.
        MemberAttributeValue result = null;

        // preInvoke sits inside the try, so a failure there is recorded on s as well and
        // postInvoke still runs; Throwable must be the last catch because any catch after it would
        // be unreachable and rejected by the compiler.
        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (EJSCMPMemberAttributeValueHomeBean_3eafa34b)container.preInvoke(this, 0, s);

            // Implement the business method
            result = ejb.create(newMemberId,newMemberAttributeId);
        }
        catch (javax.naming.NamingException ex)
        {
            // Recorded on s as a checked exception, then rethrown so the caller receives the
            // NamingException itself.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.CreateException ex)
        {
            // Same handling as NamingException: record as checked, then rethrow the original
            // CreateException.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Recorded on s as unchecked and not rethrown here; postInvoke in finally receives s
            // carrying that record.
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            // create declares FinderException, so one thrown by the bean's create is recorded as
            // checked and reaches the caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            // Covers runtime exceptions and errors: each is recorded as unchecked, then wrapped in
            // a RemoteException with the original as its cause, so the caller sees only a declared
            // exception type.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException( "bean method raised unchecked exception", ex );
        }
        finally
        {
            // Always call postInvoke on the EJBContainer.
            container.postInvoke(this, 0, s);
        }


        // Reached only when no exception propagated; after a recorded RemoteException, result is
        // still null unless postInvoke throws.
        return result;
    }

    /**
     * Three-argument create that adds a store entity id, under index 1; its exception handling
     * matches the two-argument form.
     */
    public MemberAttributeValue create( java.lang.Long newMemberId, java.lang.Long newMemberAttributeId, java.lang.Integer newStoreEntityId )
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        EJSCMPMemberAttributeValueHomeBean_3eafa34b ejb = null;
        MemberAttributeValue result = null;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (EJSCMPMemberAttributeValueHomeBean_3eafa34b)container.preInvoke(this, 1, s);

            // Implement the business method
            result = ejb.create(newMemberId,newMemberAttributeId,newStoreEntityId);
        }
        catch (javax.naming.NamingException ex)
        {
            // Each checked exception keeps its own type, so callers can still tell
            // NamingException, CreateException and FinderException apart.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (javax.ejb.CreateException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
     * Looks up one value by its MemberAttributeValueKey under index 2; FinderException is the only
     * checked exception rethrown as is.
     */
    public MemberAttributeValue findByPrimaryKey( com.ibm.commerce.user.objects.MemberAttributeValueKey primaryKey )
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        EJSCMPMemberAttributeValueHomeBean_3eafa34b ejb = null;
        MemberAttributeValue result = null;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (EJSCMPMemberAttributeValueHomeBean_3eafa34b)container.preInvoke(this, 2, s);

            // Implement the business method
            result = ejb.findByPrimaryKey(primaryKey);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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
     * Returns an Enumeration of values for one member under index 3; this method returns the
     * bean's Enumeration without further processing.
     */
    public java.util.Enumeration findByMemberId( java.lang.Long aMemberId )
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        EJSCMPMemberAttributeValueHomeBean_3eafa34b ejb = null;
        java.util.Enumeration result = null;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (EJSCMPMemberAttributeValueHomeBean_3eafa34b)container.preInvoke(this, 3, s);

            // Implement the business method
            result = ejb.findByMemberId( aMemberId );
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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


        return result;
    }

    /**
     * Narrows the member lookup to one attribute id, under index 4.
     */
    public java.util.Enumeration findByMemberIdAndAttributeId( java.lang.Long aMemberId, java.lang.Long aAttributeId )
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        EJSCMPMemberAttributeValueHomeBean_3eafa34b ejb = null;
        java.util.Enumeration result = null;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (EJSCMPMemberAttributeValueHomeBean_3eafa34b)container.preInvoke(this, 4, s);

            // Implement the business method
            result = ejb.findByMemberIdAndAttributeId( aMemberId, aAttributeId );
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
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


        return result;
    }

    /**
     * Narrows the member lookup to one store entity id, passed as Integer rather than Long, under
     * index 5.
     */
    public java.util.Enumeration findByMemberIdAndStoreEntityId( java.lang.Long aMemberId, java.lang.Integer aStoreEntityId )
        throws java.rmi.RemoteException, javax.ejb.FinderException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        EJSCMPMemberAttributeValueHomeBean_3eafa34b ejb = null;
        java.util.Enumeration result = null;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (EJSCMPMemberAttributeValueHomeBean_3eafa34b)container.preInvoke(this, 5, s);

            // Implement the business method
            result = ejb.findByMemberIdAndStoreEntityId( aMemberId, aStoreEntityId );
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.FinderException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException( "bean method raised unchecked exception", ex );
        }
        finally
        {
            // Always call postInvoke on the EJBContainer.
            container.postInvoke(this, 5, s);
        }


        return result;
    }

    /**
     * Returns the home's EJB metadata under index 6, reaching this home operation through a cast
     * of the bean to EJSHome; with only RemoteException declared, every other bean failure is
     * wrapped.
     */
    public javax.ejb.EJBMetaData getEJBMetaData( )
        throws java.rmi.RemoteException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        EJSCMPMemberAttributeValueHomeBean_3eafa34b ejb = null;
        javax.ejb.EJBMetaData result = null;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (EJSCMPMemberAttributeValueHomeBean_3eafa34b)container.preInvoke(this, 6, s);

            // Implement the business method
            result = ((EJSHome)ejb). getEJBMetaData( );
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
            container.postInvoke(this, 6, s);
        }


        return result;
    }

    /**
     * Returns a handle to this home under index 7, through the same EJSHome cast as
     * getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle( )
        throws java.rmi.RemoteException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        EJSCMPMemberAttributeValueHomeBean_3eafa34b ejb = null;
        javax.ejb.HomeHandle result = null;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (EJSCMPMemberAttributeValueHomeBean_3eafa34b)container.preInvoke(this, 7, s);

            // Implement the business method
            result = ((EJSHome)ejb). getHomeHandle( );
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
            container.postInvoke(this, 7, s);
        }


        return result;
    }

    /**
     * Removes an entity by primary key, typed as Object as in the EJB home contract, under index
     * 8; the argument's static type decides at compile time between this and the Handle overload.
     */
    public void remove( java.lang.Object primaryKey )
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        EJSCMPMemberAttributeValueHomeBean_3eafa34b ejb = null;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (EJSCMPMemberAttributeValueHomeBean_3eafa34b)container.preInvoke(this, 8, s);

            // Implement the business method
            ((EJSHome)ejb).remove( primaryKey);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            // RemoveException is the only checked exception these remove methods rethrow
            // unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException( "bean method raised unchecked exception", ex );
        }
        finally
        {
            // Always call postInvoke on the EJBContainer.
            container.postInvoke(this, 8, s);
        }


    }

    /**
     * Removes an entity identified by a Handle under index 9, the highest index in this wrapper.
     */
    public void remove( javax.ejb.Handle handle )
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {

        // Declare local variables.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        EJSCMPMemberAttributeValueHomeBean_3eafa34b ejb = null;

        try
        {
            // Calls preInvoke on the EJBContainer and gets back the bean instance
            ejb = (EJSCMPMemberAttributeValueHomeBean_3eafa34b)container.preInvoke(this, 9, s);

            // Implement the business method
            ((EJSHome)ejb).remove( handle);
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedException(ex);
        }
        catch (javax.ejb.RemoveException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.lang.Throwable ex)
        {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException( "bean method raised unchecked exception", ex );
        }
        finally
        {
            // Always call postInvoke on the EJBContainer.
            container.postInvoke(this, 9, s);
        }


    }

    /**
     * Only delegates to the EJSWrapper constructor; container is not assigned here.
     */
    public EJSRemoteCMPMemberAttributeValueHome_3eafa34b( )
        throws java.rmi.RemoteException
    {
        super( );
    }
}
