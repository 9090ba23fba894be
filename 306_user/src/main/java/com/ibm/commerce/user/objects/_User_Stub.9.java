package com.ibm.commerce.user.objects;
import com.ibm.commerce.user.objimpl.UserBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client stub for the User bean. Each method either marshals a request to the remote object or,
 * when the target is in the same process, calls the servant directly. Both paths give the caller
 * the same exceptions and the same pass-by-value behaviour.
 */
public class _User_Stub extends Stub implements User{
    /**
     * Class objects are looked up on first use and cached in these fields. They name the servant
     * type expected by _servant_preinvoke and the value type passed to read_value.
     */
    static Class class$javax$ejb$EJBObject;
    static Class class$javax$ejb$RemoveException;
    static Class class$javax$naming$NamingException;
    static Class class$javax$ejb$FinderException;
    static Class class$com$ibm$commerce$user$objimpl$UserBase;

    public boolean isIdentical(EJBObject ejbobject) throws RemoteException
    {
        try
        {
            boolean flag = false;
            // The choice between a wire call and a direct call is made on every invocation, not
            // once per stub.
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        // The second argument, true, asks for a reply. The operation name must
                        // match what the server-side tie dispatches on.
                        org.omg.CORBA.portable.OutputStream outputstream = _request("isIdentical", true);
                        // The argument goes out as a remote reference, not as a copy of its state.
                        Util.writeRemoteObject(outputstream, ejbobject);
                        inputstream = _invoke(outputstream);
                        boolean flag1 = inputstream.read_boolean();
                        boolean flag2 = flag1;
                        return flag2;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        // An application exception reply starts with the repository id string.
                        // isIdentical declares no checked exceptions, so every id becomes an
                        // UnexpectedException.
                        inputstream = applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        // the ORB asked for the request to be sent again
                        flag = isIdentical(ejbobject);
                        return flag;
                    }
                    finally
                    {
                        // This runs on every exit path. inputstream is still null if _invoke
                        // failed before a reply arrived.
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    // Turns CORBA system exceptions into the RemoteException family that callers
                    // of an EJB interface expect.
                    throw Util.mapSystemException(systemexception);
                }
            } else
            {
                // co-located servant: call it directly with copied arguments
                ServantObject servantobject = _servant_preinvoke("isIdentical", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                // A null servant means the direct call is not available right now. The whole
                // method is run again, so isLocal is checked afresh.
                if(servantobject == null)
                {
                    return isIdentical(ejbobject);
                }
                else
                {
                    try
                    {
                        try
                        {
                            // The argument is copied through the ORB so the servant sees value
                            // semantics. Any change it makes to the argument cannot reach the
                            // caller's object.
                            EJBObject ejbobject1 = (EJBObject)Util.copyObject(ejbobject, _orb());
                            boolean flag3 = ((EJBObject)servantobject.servant).isIdentical(ejbobject1);
                            boolean flag4 = flag3;
                            return flag4;
                        }
                        catch(java.lang.Throwable throwable1)
                        {
                            // The thrown object is also copied, so the caller never shares state
                            // with the servant. wrapException turns it into an exception the
                            // caller can receive.
                            throw Util.wrapException((java.lang.Throwable)Util.copyObject(throwable1, _orb()));
                        }
                    }
                    finally
                    {
                        // Every successful _servant_preinvoke is paired with this call, even when
                        // the servant throws.
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        }
        catch(java.lang.Throwable undeclared$)
        {
            // Every Throwable that reaches this point, declared or not, leaves the method through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public boolean isRoleForAllStores() throws NamingException, RemoteException, FinderException
    {
        try
        {
            boolean flag = false;
            if(!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        // The call has no arguments, so the request is sent as soon as it is
                        // created.
                        inputstream = (InputStream)((ObjectImpl) (this))._invoke(_request("isRoleForAllStores", true));
                        boolean flag1 = inputstream.read_boolean();
                        boolean flag2 = flag1;
                        return flag2;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        // Only repository ids for the declared checked exceptions are unmarshalled
                        // back into those types. Any other id becomes an UnexpectedException
                        // carrying the id text.
                        if(s.equals("IDL:javax/naming/NamingEx:1.0"))
                            throw (NamingException)inputstream.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                        if(s.equals("IDL:javax/ejb/FinderEx:1.0"))
                            throw (FinderException)inputstream.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        flag = isRoleForAllStores();
                        return flag;
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            } else
            {
                // The direct call expects a UserBase servant, not just an EJBObject, because this
                // business method is declared there.
                ServantObject servantobject = _servant_preinvoke("isRoleForAllStores", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
                if(servantobject == null)
                {
                    return isRoleForAllStores();
                }
                else
                {
                    try
                    {
                        try
                        {
                            boolean flag3 = ((UserBase)servantobject.servant).isRoleForAllStores();
                            boolean flag4 = flag3;
                            return flag4;
                        }
                        catch(java.lang.Throwable throwable1)
                        {
                            // The copy is made before the type checks. NamingException and
                            // FinderException therefore reach the caller as themselves, and
                            // anything else is wrapped.
                            java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
                            if(throwable2 instanceof NamingException)
                                throw (NamingException)throwable2;
                            if(throwable2 instanceof FinderException)
                                throw (FinderException)throwable2;
                            throw Util.wrapException(throwable2);
                        }
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        }
        catch(java.lang.Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isSiteAdministrator() throws RemoteException
    {
        try
        {
            boolean flag = false;
            if(!Util.isLocal(this))
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    try
                    {
                        // The wire name follows the IDL attribute-getter form. The server must
                        // dispatch "_get_siteAdministrator"; "isSiteAdministrator" would not
                        // match.
                        inputstream = _invoke(_request("_get_siteAdministrator", true));
                        boolean flag1 = inputstream.read_boolean();
                        boolean flag2 = flag1;
                        return flag2;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        flag = isSiteAdministrator();
                        return flag;
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            } else
            {
                // The direct path uses the same getter-style operation name as the wire path.
                ServantObject servantobject = _servant_preinvoke("_get_siteAdministrator", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
                if(servantobject == null)
                {
                    return isSiteAdministrator();
                }
                else
                {
                    try
                    {
                        try
                        {
                            boolean flag3 = ((UserBase)servantobject.servant).isSiteAdministrator();
                            boolean flag4 = flag3;
                            return flag4;
                        }
                        catch(java.lang.Throwable throwable1)
                        {
                            throw Util.wrapException((java.lang.Throwable)Util.copyObject(throwable1, _orb()));
                        }
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        }
        catch(java.lang.Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public boolean isStoreAdministrator() throws NamingException, RemoteException, FinderException
    {
        try
        {
            boolean flag = false;
            if(!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        // The request carries no arguments. Only a boolean is read back.
                        inputstream = (InputStream)_invoke(_request("isStoreAdministrator", true));
                        boolean flag1 = inputstream.read_boolean();
                        boolean flag2 = flag1;
                        return flag2;
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        // The accepted repository ids are the same as in isRoleForAllStores,
                        // because both methods declare the same checked exceptions.
                        if(s.equals("IDL:javax/naming/NamingEx:1.0"))
                            throw (NamingException)inputstream.read_value(class$javax$naming$NamingException != null ? class$javax$naming$NamingException : (class$javax$naming$NamingException = class$("javax.naming.NamingException")));
                        if(s.equals("IDL:javax/ejb/FinderEx:1.0"))
                            throw (FinderException)inputstream.read_value(class$javax$ejb$FinderException != null ? class$javax$ejb$FinderException : (class$javax$ejb$FinderException = class$("javax.ejb.FinderException")));
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        flag = isStoreAdministrator();
                        return flag;
                    }
                    finally
                    {
                        _releaseReply(inputstream);
                    }
                }
                catch(SystemException systemexception)
                {
                    throw Util.mapSystemException(systemexception);
                }
            } else
            {
                ServantObject servantobject = _servant_preinvoke("isStoreAdministrator", class$com$ibm$commerce$user$objimpl$UserBase != null ? class$com$ibm$commerce$user$objimpl$UserBase : (class$com$ibm$commerce$user$objimpl$UserBase = class$("com.ibm.commerce.user.objimpl.UserBase")));
                if(servantobject == null)
                {
                    return isStoreAdministrator();
                }
                else
                {
                    try
                    {
                        try
                        {
                            boolean flag3 = ((UserBase)servantobject.servant).isStoreAdministrator();
                            boolean flag4 = flag3;
                            return flag4;
                        }
                        catch(java.lang.Throwable throwable1)
                        {
                            java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
                            if(throwable2 instanceof NamingException)
                                throw (NamingException)throwable2;
                            if(throwable2 instanceof FinderException)
                                throw (FinderException)throwable2;
                            throw Util.wrapException(throwable2);
                        }
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        }
        catch(java.lang.Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    public void remove() throws RemoteException, RemoveException
    {
        try
        {
            // remove returns nothing, so the reply is only checked for exceptions.
            if(!Util.isLocal(this))
            {
                InputStream inputstream = null;
                try
                {
                    try
                    {
                        // no reply data is read for a void call
                        _invoke(_request("remove", true));
                    }
                    catch(ApplicationException applicationexception)
                    {
                        inputstream = (InputStream)applicationexception.getInputStream();
                        String s = inputstream.read_string();
                        // RemoveException is the only checked exception unmarshalled here. Any
                        // other id becomes an UnexpectedException.
                        if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                            throw (RemoveException)inputstream.read_value(class$javax$ejb$RemoveException != null ? class$javax$ejb$RemoveException : (class$javax$ejb$RemoveException = class$("javax.ejb.RemoveException")));
                        throw new UnexpectedException(s);
                    }
                    catch(RemarshalException remarshalexception)
                    {
                        // The request is sent again. There is no value to pass back.
                        remove();
                    }
                    finally {
                        _releaseReply(inputstream);
				    }
			    } catch (SystemException systemexception) {
				    throw Util.mapSystemException(systemexception);
			    }
		    } else {
                // remove is declared on EJBObject, so that is the servant type asked for.
                ServantObject servantobject = _servant_preinvoke("remove", class$javax$ejb$EJBObject != null ? class$javax$ejb$EJBObject : (class$javax$ejb$EJBObject = class$("javax.ejb.EJBObject")));
                if(servantobject == null)
                {
                    remove();
                }
                else
                {
                    try
                    {
                        try
                        {
                            ((EJBObject)servantobject.servant).remove();
                        }
                        catch(java.lang.Throwable throwable1)
                        {
                            // The copy keeps RemoveException unwrapped for the caller. Every other
                            // throwable goes through wrapException.
                            java.lang.Throwable throwable2 = (java.lang.Throwable)Util.copyObject(throwable1, _orb());
                            if(throwable2 instanceof RemoveException)
                                throw (RemoveException)throwable2;
                            throw Util.wrapException(throwable2);
                        }
                    }
                    finally
                    {
                        _servant_postinvoke(servantobject);
                    }
                }
            }
        }
        catch(java.lang.Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

}
