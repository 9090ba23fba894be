package com.ibm.commerce.user.objimpl;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;

/**
 * _UserBase_Stub extends javax.rmi.CORBA.Stub and is the client-side
 * RMI-IIOP stub for the remote interface UserBase. Calls go either over
 * the ORB or, when the object is local, straight to the servant.
 * @see javax.rmi.CORBA.Stub
 * @see org.omg.CORBA.portable.ObjectImpl
 */
public class _UserBase_Stub extends Stub implements UserBase{

    /*
     * @see UserBase#isSiteAdministrator()
     */
    public boolean isSiteAdministrator() throws RemoteException {
        // Only non-local stubs marshal over the ORB; a stub in the same VM as its servant takes
        // the servant path below instead.
        if( !Util.isLocal( this ))
        {
            do
            {
                try
                {
                    // "_get_siteAdministrator" is the RMI-IIOP name for the boolean property
                    // getter isSiteAdministrator. It must match the operation name the server tie
                    // dispatches on. The second argument asks for a reply.
                    org.omg.CORBA.portable.OutputStream _output = _request( "_get_siteAdministrator", true );
                    org.omg.CORBA.portable.InputStream _input = null;
                    try
                    {
                        _input = _invoke( _output );
                        boolean _result = _input.read_boolean();
                        return _result;
                    }
                    catch( ApplicationException _ex )
                    {
                        // The reply stream holds the exception's repository ID first.
                        // isSiteAdministrator declares only RemoteException, so any application
                        // exception is reported as UnexpectedException carrying that ID.
                        _input = _ex.getInputStream();
                        String _id = _input.read_string();
                        throw new UnexpectedException( _id );
                    }
                    catch( RemarshalException _rm )
                    {
                        // The ORB asks for the request to be marshalled again. The recursive call
                        // starts over, including the local/remote check, so it can switch to the
                        // servant path.
                        return isSiteAdministrator();
                    }
                    finally
                    {
                        // Returns the reply stream to the ORB on every exit: normal return,
                        // application exception or remarshal.
                        _releaseReply( _input );
                    }
                }
                catch( SystemException _sysEx )
                {
                    // Converts CORBA system exceptions into their RemoteException equivalents, so
                    // callers see only the declared RMI exceptions.
                    throw Util.mapSystemException( _sysEx );
                }
            } while( true );
        }
        do
        {
            // Each successful preinvoke must be paired with _servant_postinvoke, which the finally
            // block below guarantees.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "_get_siteAdministrator", UserBase.class );
            // A null result means the servant can't be used locally for this call. Recursing
            // rechecks Util.isLocal and normally goes through the remote path.
            if( _so == null )
                return isSiteAdministrator();
            boolean _result;
            try
            {
                //get the local servant to invoke the method.
                _result = ((UserBase)_so.servant).isSiteAdministrator();
                return _result;
            }
            catch( Throwable _ex )
            {
                // Copying the exception through the ORB keeps pass-by-value semantics, so the
                // caller never shares the servant's exception object, as with a remote call.
                Throwable _exception = (Throwable)Util.copyObject( _ex, _orb() );
                // With no application exceptions declared, everything is wrapped for the caller.
                throw Util.wrapException( _exception );
            }
            finally
            {
                _servant_postinvoke( _so );
            }
        } while( true );
       
    }

    /*
     * @see UserBase#isStoreAdministrator()
     */
    public boolean isStoreAdministrator() throws NamingException,
            RemoteException, FinderException {
        if( !Util.isLocal( this ))
        {
            do
            {
                try
                {
                    // This is a plain method name, not a property getter, because the method
                    // declares checked exceptions besides RemoteException.
                    org.omg.CORBA.portable.OutputStream _output = _request( "isStoreAdministrator", true );
                    org.omg.CORBA.portable.InputStream _input = null;
                    try
                    {
                        _input = _invoke( _output );
                        boolean _result = _input.read_boolean();
                        return _result;
                    }
                    catch( ApplicationException _ex )
                    {
                        _input = _ex.getInputStream();
                        String _id = _input.read_string();
                        // Repository IDs are matched exactly. Only these two are read back as
                        // their declared types; any other ID becomes UnexpectedException.
                        if( _id.equals( "IDL:javax/naming/NamingEx:1.0" ))
                            throw (NamingException) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value( javax.naming.NamingException.class );
                        if( _id.equals( "IDL:javax/ejb/FinderEx:1.0" ))
                            throw (FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value( javax.ejb.FinderException.class );
                        else
                            throw new UnexpectedException( _id );
                    }
                    catch( RemarshalException _rm )
                    {
                        // A retry goes through the whole method again, as in isSiteAdministrator.
                        return isStoreAdministrator();
                    }
                    finally
                    {
                        _releaseReply( _input );
                    }
                }
                catch( SystemException _sysEx )
                {
                    throw Util.mapSystemException( _sysEx );
                }
            } 
            while( true );
        }
        
        do
        {
            // The operation name must equal the one used on the remote path so that both routes
            // reach the same servant method.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "isStoreAdministrator", UserBase.class );
            if( _so == null )
                return isStoreAdministrator();
            boolean _result;
            try
            {
                _result = ((UserBase)_so.servant).isStoreAdministrator();
                return _result;
            }
            catch( Throwable _ex )
            {
                // Only exception types declared by isStoreAdministrator are rethrown as they are.
                // The check runs on the copy, so the caller gets the copied object.
                Throwable _exception = (Throwable)Util.copyObject( _ex, _orb() );
                if( _exception instanceof NamingException )
                {
                    throw (NamingException)_exception;
                }
                if( _exception instanceof FinderException )
                {
                    throw (FinderException)_exception;
                }
                else
                {
                    // Runtime errors and undeclared types are wrapped by Util.wrapException.
                    throw Util.wrapException( _exception );
                }
                
            }
            finally
            {
                _servant_postinvoke( _so );
            }
        } while( true );
    }

    /*
     * @see UserBase#isRoleForAllStores()
     */
    public boolean isRoleForAllStores() throws NamingException,
            RemoteException, FinderException {
        if( !Util.isLocal( this ) )
        {
            do
            {
                try
                {
                    // The marshalling and exception mapping follow isStoreAdministrator. Both
                    // declare the same NamingException and FinderException.
                    org.omg.CORBA.portable.OutputStream _output = _request( "isRoleForAllStores", true );
                    org.omg.CORBA.portable.InputStream _input = null;
                    try
                    {
                        _input = (org.omg.CORBA.portable.InputStream) _invoke( _output );
                        boolean _result = _input.read_boolean();
                        return _result;
                    }
                    catch( ApplicationException _ex )
                    {
                        _input = (org.omg.CORBA.portable.InputStream) _ex.getInputStream();
                        String _id = _input.read_string();
                        // Unknown repository IDs end in UnexpectedException, so adding a declared
                        // exception to UserBase requires a matching branch here.
                        if( _id.equals( "IDL:javax/naming/NamingEx:1.0" ))
                            throw (NamingException) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value( javax.naming.NamingException.class );
                        if( _id.equals( "IDL:javax/ejb/FinderEx:1.0" ))
                            throw (FinderException) ((org.omg.CORBA_2_3.portable.InputStream) _input).read_value( javax.ejb.FinderException.class );
                        else
                            throw new UnexpectedException( _id );
                    }
                    catch( RemarshalException _rm )
                    {
                        // This recursive retry restarts the local/remote decision.
                        return isRoleForAllStores();
                    }
                    finally
                    {
                        _releaseReply( _input );
                    }
                }
                catch( SystemException _sysEx )
                {
                    throw Util.mapSystemException( _sysEx );
                }
            } 
            while( true );
        }
        do
        {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke( "isRoleForAllStores", UserBase.class );
            if( _so == null )
                return isRoleForAllStores();
            boolean _result;
            try
            {
                _result = ((UserBase)_so.servant).isRoleForAllStores();
                return _result;
            }
            catch( Throwable _ex )
            {
                // The copy keeps the servant's exception unshared. The declared types are checked
                // in the same order as on the remote path.
                Throwable _exception = (Throwable)Util.copyObject( _ex, _orb() );
                if( _exception instanceof NamingException )
                {
                    throw (NamingException)_exception;
                }
                if( _exception instanceof FinderException )
                {
                    throw (FinderException)_exception;
                }
                else
                {
                    throw Util.wrapException( _exception );
                }
            }
            finally
            {
                _servant_postinvoke( _so );
            }
        } while( true );
    }

}
