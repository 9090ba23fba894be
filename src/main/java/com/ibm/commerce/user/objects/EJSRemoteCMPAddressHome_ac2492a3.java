/*
 * Exposes the address home operations remotely by wrapping each call to the home bean that the
 * container activates between container.preInvoke and container.postInvoke. Each method creates
 * its own EJSDeployedSupport and passes a method number to preInvoke; the numbers run from 0 to 15
 * and differ per method. It casts the returned object to EJSCMPAddressHomeBean_ac2492a3, forwards
 * its arguments unchanged, and calls postInvoke with the same number and support object in a
 * finally block. Declared checked exceptions are recorded on the support object and rethrown as
 * they are. Any other Throwable is recorded as unchecked and rethrown wrapped in a
 * RemoteException. EJSRemoteCMPAddressHome extends this class and adds only a constructor.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.AddressInputData;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * The container field is inherited from EJSWrapper; every method here reads it and none assigns
 * it, so it must be set before the first call or each method fails with a NullPointerException
 * inside the try and gets wrapped.
 */
public class EJSRemoteCMPAddressHome_ac2492a3 extends EJSWrapper implements AddressHome
{
    /*
     * @see AddressHome#create(AddressInputData aAddressInputData);
     */
    public Address create(AddressInputData aAddressInputData)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException 
    {
        // Declared outside the try so the return after the finally block can read it; on a normal
        // call it holds exactly what the bean's create returned, null included.
        Address result = null;

        // The support object is a local, not a field, so concurrent calls on one wrapper each
        // carry their own invocation state from preInvoke through the exception setters to
        // postInvoke.
        EJSDeployedSupport s = new EJSDeployedSupport();         
        // preInvoke sits inside the try, so an exception it raises still goes through the catch
        // blocks, and postInvoke still runs with method number 0 in the finally block.
        try
        {
            // Notify the container of client invocation.
            // Get the beanO that was activated by the container and 
            // corresponds to the referenced bean obj.
            EJSCMPAddressHomeBean_ac2492a3 beanRef = (EJSCMPAddressHomeBean_ac2492a3) container.preInvoke(this, 0, s);

                     // No null check is made on the input data here; whatever the bean's create
                     // does with a null argument decides the outcome.
                     result = beanRef.create( aAddressInputData );

        }
        catch(javax.naming.NamingException ex)
        {                     
            // setCheckedException marks on s that a declared exception ended the call, so
            // postInvoke sees it. The exception itself then reaches the client unwrapped, and the
            // same is done for CreateException and FinderException below.
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch(javax.ejb.CreateException ex)
        {                     
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch(java.rmi.RemoteException ex)
        {                     
            s.setUncheckedException(ex);                  
        }
        catch(javax.ejb.FinderException ex)
        {                     
            // FinderException is declared on every create overload as well as on the finders. One
            // raised by the bean's create therefore reaches the client as itself rather than
            // wrapped.
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch (Throwable ex)
        {                   
            // This branch catches everything the earlier branches did not match, including runtime
            // exceptions and errors, and records it as unchecked before wrapping.
            s.setUncheckedException(ex);
            // The original Throwable is kept as the cause, so a client can reach it through
            // getCause. The message text is the same in every method of this class, so the cause
            // is what tells failures apart.
            throw new java.rmi.RemoteException("bean method raised unchecked exception"

, ex);       
        }           
        finally
        {
            // This number must stay equal to the one passed to preInvoke above. The finally block
            // makes it run on normal return and on every exit by exception.
            container.postInvoke(this, 0, s);
        }            

        // This line is reached only after the finally block completes; if postInvoke throws, the
        // return is skipped and that exception propagates instead.
        return result;

    }
    /*
     * @see AddressHome#create(Long aMemberId, String aNickname);
     */
    public Address create(Long aMemberId, String aNickname)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException 
    {
        Address result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();         
        try
        {
            // Notify the container of client invocation.
            // Get the beanO that was activated by the container and 
            // corresponds to the referenced bean obj.
            EJSCMPAddressHomeBean_ac2492a3 beanRef = (EJSCMPAddressHomeBean_ac2492a3) container.preInvoke(this, 1, s);

                     // Both arguments stay as Long and String objects, so a null member id reaches
                     // the bean as null instead of failing on unboxing in this wrapper.
                     result = beanRef.create( aMemberId , aNickname );

        }
        catch(javax.naming.NamingException ex)
        {                     
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch(javax.ejb.CreateException ex)
        {                     
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch(java.rmi.RemoteException ex)
        {                     
            s.setUncheckedException(ex);                  
        }
        catch(javax.ejb.FinderException ex)
        {                     
            s.setCheckedException(ex);                          
            throw ex;           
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

        return result;

    }
    /*
     * @see AddressHome#create(Hashtable aProperties);
     */
    public Address create(Hashtable aProperties)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException 
    {
        Address result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();         
        try
        {
            // Notify the container of client invocation.
            // Get the beanO that was activated by the container and 
            // corresponds to the referenced bean obj.
            EJSCMPAddressHomeBean_ac2492a3 beanRef = (EJSCMPAddressHomeBean_ac2492a3) container.preInvoke(this, 2, s);

                     // The Hashtable reference is handed to the bean as received; this wrapper
                     // neither copies nor inspects its entries.
                     result = beanRef.create( aProperties );

        }
        catch(javax.naming.NamingException ex)
        {                     
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch(javax.ejb.CreateException ex)
        {                     
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch(java.rmi.RemoteException ex)
        {                     
            s.setUncheckedException(ex);                  
        }
        catch(javax.ejb.FinderException ex)
        {                     
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch (Throwable ex)
        {                   
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception"

, ex);       
        }           
        finally
        {
            container.postInvoke(this, 2, s);
        }            

        return result;

    }
    /*
     * @see AddressHome#findByNickname(String aNickname, Long aMemberId);
     */
    public Address findByNickname(String aNickname, Long aMemberId)
        throws java.rmi.RemoteException, javax.ejb.FinderException 
    {
        Address result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();         
        try
        {
            // Notify the container of client invocation.
            // Get the beanO that was activated by the container and 
            // corresponds to the referenced bean obj.
            EJSCMPAddressHomeBean_ac2492a3 beanRef = (EJSCMPAddressHomeBean_ac2492a3) container.preInvoke(this, 3, s);

                     // The argument order here is nickname then member id, whereas the second
                     // create overload above takes member id first; swapping them at a call site
                     // still compiles because the types differ only by position.
                     result = beanRef.findByNickname( aNickname , aMemberId );

        }
        catch(java.rmi.RemoteException ex)
        {                     
            s.setUncheckedException(ex);                  
        }
        catch(javax.ejb.FinderException ex)
        {                     
            // The finders declare only RemoteException and FinderException. Any other exception
            // from the bean, runtime ones included, goes through the Throwable branch and reaches
            // the client wrapped.
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch (Throwable ex)
        {                   
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception"

, ex);       
        }           
        finally
        {
            container.postInvoke(this, 3, s);
        }            

        return result;

    }
    /*
     * @see AddressHome#findByPrimaryKey(AddressKey key);
     */
    public Address findByPrimaryKey(AddressKey key)
        throws java.rmi.RemoteException, javax.ejb.FinderException 
    {
        Address result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();         
        try
        {
            // Notify the container of client invocation.
            // Get the beanO that was activated by the container and 
            // corresponds to the referenced bean obj.
            EJSCMPAddressHomeBean_ac2492a3 beanRef = (EJSCMPAddressHomeBean_ac2492a3) container.preInvoke(this, 4, s);

                     // The key from the client is passed on unchanged; this wrapper adds nothing
                     // to the lookup beyond the preInvoke and postInvoke bracketing.
                     result = beanRef.findByPrimaryKey( key );

        }
        catch(java.rmi.RemoteException ex)
        {                     
            s.setUncheckedException(ex);                  
        }
        catch(javax.ejb.FinderException ex)
        {                     
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch (Throwable ex)
        {                   
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception"

, ex);       
        }           
        finally
        {
            container.postInvoke(this, 4, s);
        }            

        return result;

    }
    /*
     * @see AddressHome#findSelfAddressByMember(Long aMemberId);
     */
    public Address findSelfAddressByMember(Long aMemberId)
        throws java.rmi.RemoteException, javax.ejb.FinderException 
    {
        Address result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();         
        try
        {
            // Notify the container of client invocation.
            // Get the beanO that was activated by the container and 
            // corresponds to the referenced bean obj.
            EJSCMPAddressHomeBean_ac2492a3 beanRef = (EJSCMPAddressHomeBean_ac2492a3) container.preInvoke(this, 5, s);

                     // Unlike the Enumeration finders below, this one returns a single Address,
                     // and the wrapper passes back whatever the bean yields.
                     result = beanRef.findSelfAddressByMember( aMemberId );

        }
        catch(java.rmi.RemoteException ex)
        {                     
            s.setUncheckedException(ex);                  
        }
        catch(javax.ejb.FinderException ex)
        {                     
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch (Throwable ex)
        {                   
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception"

, ex);       
        }           
        finally
        {
            container.postInvoke(this, 5, s);
        }            

        return result;

    }
    /*
     * @see AddressHome#findByAddressType(String aAddressType, Long aMemberId);
     */
    public java.util.Enumeration findByAddressType(String aAddressType, Long aMemberId)
        throws java.rmi.RemoteException, javax.ejb.FinderException 
    {
        // The bean's Enumeration object is returned as is, not iterated or copied. The caller
        // therefore reads its elements only after postInvoke for method 6 has already run.
        Enumeration result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();         
        try
        {
            // Notify the container of client invocation.
            // Get the beanO that was activated by the container and 
            // corresponds to the referenced bean obj.
            EJSCMPAddressHomeBean_ac2492a3 beanRef = (EJSCMPAddressHomeBean_ac2492a3) container.preInvoke(this, 6, s);

                     result = beanRef.findByAddressType( aAddressType , aMemberId );

        }
        catch(java.rmi.RemoteException ex)
        {                     
            s.setUncheckedException(ex);                  
        }
        catch(javax.ejb.FinderException ex)
        {                     
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch (Throwable ex)
        {                   
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception"

, ex);       
        }           
        finally
        {
            container.postInvoke(this, 6, s);
        }            

        return result;

    }
    /*
     * @see AddressHome#findByMemberId(Long aMemberId);
     */
    public java.util.Enumeration findByMemberId(Long aMemberId)
        throws java.rmi.RemoteException, javax.ejb.FinderException 
    {
        Enumeration result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();         
        try
        {
            // Notify the container of client invocation.
            // Get the beanO that was activated by the container and 
            // corresponds to the referenced bean obj.
            EJSCMPAddressHomeBean_ac2492a3 beanRef = (EJSCMPAddressHomeBean_ac2492a3) container.preInvoke(this, 7, s);

                     // Any ordering or filtering of the results comes from the bean's finder; this
                     // wrapper does neither.
                     result = beanRef.findByMemberId( aMemberId );

        }
        catch(java.rmi.RemoteException ex)
        {                     
            s.setUncheckedException(ex);                  
        }
        catch(javax.ejb.FinderException ex)
        {                     
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch (Throwable ex)
        {                   
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception"

, ex);       
        }           
        finally
        {
            container.postInvoke(this, 7, s);
        }            

        return result;

    }
    /*
     * @see AddressHome#findByMemberIdOrderByLastName(Long aMemberId);
     */
    public java.util.Enumeration findByMemberIdOrderByLastName(Long aMemberId)
        throws java.rmi.RemoteException, javax.ejb.FinderException 
    {
        Enumeration result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();         
        try
        {
            // Notify the container of client invocation.
            // Get the beanO that was activated by the container and 
            // corresponds to the referenced bean obj.
            EJSCMPAddressHomeBean_ac2492a3 beanRef = (EJSCMPAddressHomeBean_ac2492a3) container.preInvoke(this, 8, s);

                     // As with findByMemberId, the wrapper passes the member id through and
                     // returns the bean's Enumeration without sorting it itself.
                     result = beanRef.findByMemberIdOrderByLastName( aMemberId );

        }
        catch(java.rmi.RemoteException ex)
        {                     
            s.setUncheckedException(ex);                  
        }
        catch(javax.ejb.FinderException ex)
        {                     
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch (Throwable ex)
        {                   
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception"

, ex);       
        }           
        finally
        {
            container.postInvoke(this, 8, s);
        }            

        return result;

    }
    /*
     * @see AddressHome#findByMemberIdOrderByNickName(Long aMemberId);
     */
    public java.util.Enumeration findByMemberIdOrderByNickName(Long aMemberId)
        throws java.rmi.RemoteException, javax.ejb.FinderException 
    {
        Enumeration result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();         
        try
        {
            // Notify the container of client invocation.
            // Get the beanO that was activated by the container and 
            // corresponds to the referenced bean obj.
            EJSCMPAddressHomeBean_ac2492a3 beanRef = (EJSCMPAddressHomeBean_ac2492a3) container.preInvoke(this, 9, s);

                     result = beanRef.findByMemberIdOrderByNickName( aMemberId );

        }
        catch(java.rmi.RemoteException ex)
        {                     
            s.setUncheckedException(ex);                  
        }
        catch(javax.ejb.FinderException ex)
        {                     
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch (Throwable ex)
        {                   
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception"

, ex);       
        }           
        finally
        {
            container.postInvoke(this, 9, s);
        }            

        return result;

    }
    /*
     * @see AddressHome#findByUserAndAddress(Long aMemberId, Long aAddressId);
     */
    public java.util.Enumeration findByUserAndAddress(Long aMemberId, Long aAddressId)
        throws java.rmi.RemoteException, javax.ejb.FinderException 
    {
        Enumeration result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();         
        try
        {
            // Notify the container of client invocation.
            // Get the beanO that was activated by the container and 
            // corresponds to the referenced bean obj.
            EJSCMPAddressHomeBean_ac2492a3 beanRef = (EJSCMPAddressHomeBean_ac2492a3) container.preInvoke(this, 10, s);

                     // Member id comes first here, the reverse of findByAddressType and
                     // findPrimaryAddress, which take the address type first and the member id
                     // second.
                     result = beanRef.findByUserAndAddress( aMemberId , aAddressId );

        }
        catch(java.rmi.RemoteException ex)
        {                     
            s.setUncheckedException(ex);                  
        }
        catch(javax.ejb.FinderException ex)
        {                     
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch (Throwable ex)
        {                   
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception"

, ex);       
        }           
        finally
        {
            container.postInvoke(this, 10, s);
        }            

        return result;

    }
    /*
     * @see AddressHome#findPrimaryAddress(String aAddressType, Long aMemberId);
     */
    public java.util.Enumeration findPrimaryAddress(String aAddressType, Long aMemberId)
        throws java.rmi.RemoteException, javax.ejb.FinderException 
    {
        Enumeration result = null;

        EJSDeployedSupport s = new EJSDeployedSupport();         
        try
        {
            // Notify the container of client invocation.
            // Get the beanO that was activated by the container and 
            // corresponds to the referenced bean obj.
            EJSCMPAddressHomeBean_ac2492a3 beanRef = (EJSCMPAddressHomeBean_ac2492a3) container.preInvoke(this, 11, s);

                     // Method number 11 is the last of the finders; numbering continues at 12 for
                     // the EJBHome methods below.
                     result = beanRef.findPrimaryAddress( aAddressType , aMemberId );

        }
        catch(java.rmi.RemoteException ex)
        {                     
            s.setUncheckedException(ex);                  
        }
        catch(javax.ejb.FinderException ex)
        {                     
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch (Throwable ex)
        {                   
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception"

, ex);       
        }           
        finally
        {
            container.postInvoke(this, 11, s);
        }            

        return result;

    }
    /*
     * @see javax.ejb.EJBHome#getEJBMetaData()
     */
    public javax.ejb.EJBMetaData getEJBMetaData()
throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        javax.ejb.EJBMetaData result = null;
        // The cast to EJSHome below requires the object from preInvoke to be an EJSHome as well as
        // an EJSCMPAddressHomeBean_ac2492a3. If it is not, the ClassCastException falls to the
        // Throwable branch and reaches the client as a RemoteException.
        try
        {
            // Notify the container of client invocation.
            EJSCMPAddressHomeBean_ac2492a3 beanRef = (EJSCMPAddressHomeBean_ac2492a3) container.preInvoke(this, 12, s);

            // Now, dispatch to the home implementation method.
            result = ((EJSHome)beanRef).getEJBMetaData();
        }
        catch(java.rmi.RemoteException ex)
        {                     
            s.setUncheckedException(ex);                  
        }
        catch (Throwable ex)
        {                   
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);       
        }
        finally
        {
            container.postInvoke(this, 12, s);
        }
        return result;
    }

    /*
     * @see javax.ejb.EJBHome#getHomeHandle()
     */
    public javax.ejb.HomeHandle getHomeHandle()
throws java.rmi.RemoteException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();
        javax.ejb.HomeHandle result = null;
        // The handle is not cached in the wrapper: result is a local, so each call goes through
        // preInvoke and postInvoke again under method number 13.
        try
        {
            // Notify the container of client invocation.
            EJSCMPAddressHomeBean_ac2492a3 beanRef = (EJSCMPAddressHomeBean_ac2492a3) container.preInvoke(this, 13, s);

            // Now, dispatch to the home implementation method.
            result = ((EJSHome)beanRef).getHomeHandle();
        }
        catch(java.rmi.RemoteException ex)
        {                     
            s.setUncheckedException(ex);                  
        }
        catch (Throwable ex)
        {                   
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);       
        }
        finally
        {
            container.postInvoke(this, 13, s);
        }
        return result;
    }

    /*
     * @see javax.ejb.EJBHome#remove(Object)
     */
    public void remove(java.lang.Object object)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        // This method returns void, so it has no result variable; success is returning normally
        // after postInvoke for method 14.
        EJSDeployedSupport s = new EJSDeployedSupport();

        try
        {
            // Notify the container of client invocation.
            EJSCMPAddressHomeBean_ac2492a3 beanRef = (EJSCMPAddressHomeBean_ac2492a3) container.preInvoke(this, 14, s);

            // Now, dispatch to the home implementation method.
            ((EJSHome)beanRef).remove(object);
        }
        catch(java.rmi.RemoteException ex)
        {                     
            s.setUncheckedException(ex);                  
        }
        catch(javax.ejb.RemoveException ex)
        {                     
            // RemoveException is the only checked exception the two remove overloads declare. It
            // is recorded with setCheckedException and rethrown unchanged, like the create and
            // finder exceptions.
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch (Throwable ex)
        {                   
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);       
        }
        finally
        {
            container.postInvoke(this, 14, s);
        }
    }
    /*
     * @see javax.ejb.EJBHome#remove(Handle)
     */
    public void remove(javax.ejb.Handle handle)
        throws java.rmi.RemoteException, javax.ejb.RemoveException
    {
        EJSDeployedSupport s = new EJSDeployedSupport();

        // Java picks between the two remove overloads by the static type of the argument. A Handle
        // held in an Object variable therefore goes to remove(Object) under number 14, not to this
        // method under number 15.
        try
        {
            // Notify the container of client invocation.
            EJSCMPAddressHomeBean_ac2492a3 beanRef = (EJSCMPAddressHomeBean_ac2492a3) container.preInvoke(this, 15, s);

            // Now, dispatch to the home implementation method.
            ((EJSHome)beanRef).remove(handle);
        }
        catch(java.rmi.RemoteException ex)
        {                     
            s.setUncheckedException(ex);                  
        }
        catch(javax.ejb.RemoveException ex)
        {                     
            s.setCheckedException(ex);                          
            throw ex;           
        }
        catch (Throwable ex)
        {                   
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);       
        }
        finally
        {
            container.postInvoke(this, 15, s);
        }
    }

    /**
     * The constructor only calls super(). This class declares no fields, so all wrapper state,
     * including container, comes from EJSWrapper.
     */
    public EJSRemoteCMPAddressHome_ac2492a3()  
        throws java.rmi.RemoteException          
    {
        super();
    }         
}
