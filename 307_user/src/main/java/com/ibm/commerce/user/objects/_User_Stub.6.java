package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.UserBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub class for the user remote interface.
 * Covers the remote calls that add a business profile, demographics
 * and a user profile, including their exception handling and local shortcut.
 */
public class _User_Stub extends Stub implements User {

    /**
     * Class objects are resolved lazily and cached here so that each Class.forName lookup runs at
     * most once per class; a null field means the lookup has not happened yet. Concurrent first
     * calls may both look it up, which is harmless because they store the same Class.
     */
    static Class<?> class$0;
    static Class<?> class$11;
    static Class<?> class$12;
    static Class<?> class$13;
    static Class<?> class$17;
    static Class<?> class$18;
    static Class<?> class$19;
    static Class<?> class$20;

    /**
     * Sends the Long to the user bean and returns the business profile access bean it creates. The
     * remote path marshals over IIOP, and the local path calls the servant directly on copies of
     * the arguments and result.
     */
    public com.ibm.commerce.user.objects.BusinessProfileAccessBean
    addBusinessProfile(java.lang.Long abean)
        throws javax.naming.NamingException,
               javax.ejb.CreateException,
               java.rmi.RemoteException,
               javax.ejb.FinderException
    {
        try {
            // Util.isLocal decides the path. A remote reference goes through request, invoke and
            // reply; a colocated servant skips marshalling but still copies values so that both
            // paths keep pass-by-value semantics.
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        // The operation name has to match the name the skeleton dispatches on, and
                        // true asks for a reply, so the call waits for a result or an exception.
                        OutputStream _out = (OutputStream)_request("addBusinessProfile", true);
                        Class<?> class$java$lang$Long = class$0;
                        if (class$java$lang$Long == null) {
                            try {
                                class$java$lang$Long = Class.forName("java.lang.Long");
                            } catch (ClassNotFoundException _ex) {
                                throw new NoClassDefFoundError(_ex.getMessage());
                            }
                            class$0 = class$java$lang$Long;
                        }
                        // The argument is written as a boxed value type with its Class so that the
                        // receiving side can unmarshal it as a java.lang.Long, and a null argument
                        // can still be sent.
                        _out.write_value(abean, class$java$lang$Long);
                        _in = (InputStream)_invoke(_out);
                        Class<?> class$com$ibm$commerce$user$objects$BusinessProfileAccessBean = class$18;
                        if (class$com$ibm$commerce$user$objects$BusinessProfileAccessBean == null) {
                            try {
                                class$com$ibm$commerce$user$objects$BusinessProfileAccessBean = Class.forName("com.ibm.commerce.user.objects.BusinessProfileAccessBean");
                            } catch (ClassNotFoundException _ex) {
                                throw new NoClassDefFoundError(_ex.getMessage());
                            }
                            class$18 = class$com$ibm$commerce$user$objects$BusinessProfileAccessBean;
                        }
                        // The reply is read as a value of the access bean class, so the bean comes
                        // back as a serialized copy and not as a remote reference.
                        return (BusinessProfileAccessBean)_in.read_value(class$com$ibm$commerce$user$objects$BusinessProfileAccessBean);
                    } catch (ApplicationException _ex) {
                        // An ApplicationException carries a declared checked exception. The reply
                        // stream starts with its repository id, followed by the marshalled
                        // exception value.
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        // Each known repository id maps to one declared exception type. The ids
                        // have to stay identical to the ones the server side writes, or the
                        // exception falls through to UnexpectedException.
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            Class<?> class$javax$naming$NamingException = class$11;
                            if (class$javax$naming$NamingException == null) {
                                try {
                                    class$javax$naming$NamingException = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException _ex2) {
                                    throw new NoClassDefFoundError(_ex2.getMessage());
                                }
                                class$11 = class$javax$naming$NamingException;
                            }
                            throw (NamingException)_in.read_value(class$javax$naming$NamingException);
                        }
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            Class<?> class$javax$ejb$CreateException = class$12;
                            if (class$javax$ejb$CreateException == null) {
                                try {
                                    class$javax$ejb$CreateException = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException _ex2) {
                                    throw new NoClassDefFoundError(_ex2.getMessage());
                                }
                                class$12 = class$javax$ejb$CreateException;
                            }
                            throw (CreateException)_in.read_value(class$javax$ejb$CreateException);
                        }
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            Class<?> class$javax$ejb$FinderException = class$13;
                            if (class$javax$ejb$FinderException == null) {
                                try {
                                    class$javax$ejb$FinderException = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException _ex2) {
                                    throw new NoClassDefFoundError(_ex2.getMessage());
                                }
                                class$13 = class$javax$ejb$FinderException;
                            }
                            throw (FinderException)_in.read_value(class$javax$ejb$FinderException);
                        }
                        // Any repository id not listed here is reported as an UnexpectedException,
                        // which is a RemoteException, because the method cannot declare it.
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _ex) {
                        // A RemarshalException means the ORB wants the request sent again, for
                        // example after a location forward, so the whole call is repeated from the
                        // start. A peer that keeps forwarding would keep this recursing.
                        return addBusinessProfile(abean);
                    } finally {
                        // The reply stream is released on every exit, including thrown exceptions
                        // and retries. _in may still be null here if _invoke failed.
                        _releaseReply(_in);
                    }
                } catch (SystemException _ex) {
                    // CORBA system exceptions are turned into the matching RemoteException
                    // subclasses, so callers only see RMI types.
                    throw Util.mapSystemException(_ex);
                }
            }
            Class<?> class$com$ibm$commerce$user$objimpl$UserBase = class$17;
            if (class$com$ibm$commerce$user$objimpl$UserBase == null) {
                try {
                    class$com$ibm$commerce$user$objimpl$UserBase = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                } catch (ClassNotFoundException _ex) {
                    throw new NoClassDefFoundError(_ex.getMessage());
                }
                class$17 = class$com$ibm$commerce$user$objimpl$UserBase;
            }
            // _servant_preinvoke checks that the servant can be reached as a UserBase. A null
            // result means it cannot, for example because it moved, and the method then calls
            // itself again and re-tests isLocal.
            ServantObject _so = _servant_preinvoke("addBusinessProfile", class$com$ibm$commerce$user$objimpl$UserBase);
            if (_so == null) {
                return addBusinessProfile(abean);
            }
            try {
                // The argument is copied through the ORB before the servant sees it, so the
                // servant cannot change the caller's object. That matches the copy the remote path
                // would produce.
                abean = (Long)Util.copyObject(abean, _orb());
                BusinessProfileAccessBean __result = ((UserBase)_so.servant).addBusinessProfile(abean);
                // The result is copied as well, so the caller and the servant never share a
                // mutable access bean.
                return (BusinessProfileAccessBean)Util.copyObject(__result, _orb());
            } catch (Throwable _ex) {
                // The thrown exception is copied too, then rethrown as its declared checked type.
                // Anything else is wrapped by Util.wrapException into a RemoteException or
                // rethrown if it is unchecked.
                Throwable __ex = (Throwable)Util.copyObject(_ex, _orb());
                if (__ex instanceof NamingException) {
                    throw (NamingException)__ex;
                }
                if (__ex instanceof CreateException) {
                    throw (CreateException)__ex;
                }
                if (__ex instanceof FinderException) {
                    throw (FinderException)__ex;
                }
                throw Util.wrapException(__ex);
            } finally {
                // postinvoke has to pair with every non-null preinvoke so the ORB can release the
                // servant. The finally block runs it even when the servant throws.
                _servant_postinvoke(_so);
            }
        } catch (Throwable _undeclared) {
            // rethrows any throwable unchanged
            throw rethrow$(_undeclared);
        }
    }

    /**
     * Asks the user bean to add demographics and returns the new access bean. It follows the same
     * remote and local rules as addBusinessProfile, but nothing is marshalled into the request.
     */
    public com.ibm.commerce.user.objects.DemographicsAccessBean
    addDemographics()
        throws javax.naming.NamingException,
               javax.ejb.CreateException,
               java.rmi.RemoteException,
               javax.ejb.FinderException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        // The request body stays empty because the operation takes no arguments.
                        // Only the operation name and the reply flag are sent.
                        org.omg.CORBA.portable.OutputStream _out = _request("addDemographics", true);
                        _in = (InputStream)_invoke(_out);
                        Class<?> class$com$ibm$commerce$user$objects$DemographicsAccessBean = class$19;
                        if (class$com$ibm$commerce$user$objects$DemographicsAccessBean == null) {
                            try {
                                class$com$ibm$commerce$user$objects$DemographicsAccessBean = Class.forName("com.ibm.commerce.user.objects.DemographicsAccessBean");
                            } catch (ClassNotFoundException _ex) {
                                throw new NoClassDefFoundError(_ex.getMessage());
                            }
                            class$19 = class$com$ibm$commerce$user$objects$DemographicsAccessBean;
                        }
                        return (DemographicsAccessBean)_in.read_value(class$com$ibm$commerce$user$objects$DemographicsAccessBean);
                    } catch (ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            Class<?> class$javax$naming$NamingException = class$11;
                            if (class$javax$naming$NamingException == null) {
                                try {
                                    class$javax$naming$NamingException = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException _ex2) {
                                    throw new NoClassDefFoundError(_ex2.getMessage());
                                }
                                class$11 = class$javax$naming$NamingException;
                            }
                            throw (NamingException)_in.read_value(class$javax$naming$NamingException);
                        }
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            Class<?> class$javax$ejb$CreateException = class$12;
                            if (class$javax$ejb$CreateException == null) {
                                try {
                                    class$javax$ejb$CreateException = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException _ex2) {
                                    throw new NoClassDefFoundError(_ex2.getMessage());
                                }
                                class$12 = class$javax$ejb$CreateException;
                            }
                            throw (CreateException)_in.read_value(class$javax$ejb$CreateException);
                        }
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            Class<?> class$javax$ejb$FinderException = class$13;
                            if (class$javax$ejb$FinderException == null) {
                                try {
                                    class$javax$ejb$FinderException = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException _ex2) {
                                    throw new NoClassDefFoundError(_ex2.getMessage());
                                }
                                class$13 = class$javax$ejb$FinderException;
                            }
                            throw (FinderException)_in.read_value(class$javax$ejb$FinderException);
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _ex) {
                        // The ORB asked for the call to be sent again, so the whole invocation is
                        // repeated.
                        return addDemographics();
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            }
            Class<?> class$com$ibm$commerce$user$objimpl$UserBase = class$17;
            if (class$com$ibm$commerce$user$objimpl$UserBase == null) {
                try {
                    class$com$ibm$commerce$user$objimpl$UserBase = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                } catch (ClassNotFoundException _ex) {
                    throw new NoClassDefFoundError(_ex.getMessage());
                }
                class$17 = class$com$ibm$commerce$user$objimpl$UserBase;
            }
            ServantObject _so = _servant_preinvoke("addDemographics", class$com$ibm$commerce$user$objimpl$UserBase);
            if (_so == null) {
                // Without a usable local servant, the call starts over and may take the remote
                // path instead.
                return addDemographics();
            }
            try {
                // There are no arguments to copy; only the result and any exception go through
                // copyObject.
                DemographicsAccessBean __result = ((UserBase)_so.servant).addDemographics();
                return (DemographicsAccessBean)Util.copyObject(__result, _orb());
            } catch (Throwable _ex) {
                Throwable __ex = (Throwable)Util.copyObject(_ex, _orb());
                if (__ex instanceof NamingException) {
                    throw (NamingException)__ex;
                }
                if (__ex instanceof CreateException) {
                    throw (CreateException)__ex;
                }
                if (__ex instanceof FinderException) {
                    throw (FinderException)__ex;
                }
                throw Util.wrapException(__ex);
            } finally {
                _servant_postinvoke(_so);
            }
        } catch (Throwable _undeclared) {
            // rethrows any throwable unchanged
            throw rethrow$(_undeclared);
        }
    }

    /**
     * Asks the user bean to add a user profile and returns its access bean. It has the same
     * structure and exception mapping as addDemographics, with class$20 caching the result class.
     */
    public com.ibm.commerce.user.objects.UserProfileAccessBean
    addUserProfile()
        throws javax.naming.NamingException,
               javax.ejb.CreateException,
               java.rmi.RemoteException,
               javax.ejb.FinderException
    {
        try {
            if (!Util.isLocal(this)) {
                try {
                    InputStream _in = null;
                    try {
                        org.omg.CORBA.portable.OutputStream _out = _request("addUserProfile", true);
                        _in = (InputStream)_invoke(_out);
                        Class<?> class$com$ibm$commerce$user$objects$UserProfileAccessBean = class$20;
                        if (class$com$ibm$commerce$user$objects$UserProfileAccessBean == null) {
                            try {
                                class$com$ibm$commerce$user$objects$UserProfileAccessBean = Class.forName("com.ibm.commerce.user.objects.UserProfileAccessBean");
                            } catch (ClassNotFoundException _ex) {
                                throw new NoClassDefFoundError(_ex.getMessage());
                            }
                            class$20 = class$com$ibm$commerce$user$objects$UserProfileAccessBean;
                        }
                        return (UserProfileAccessBean)_in.read_value(class$com$ibm$commerce$user$objects$UserProfileAccessBean);
                    } catch (ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _id = _in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            Class<?> class$javax$naming$NamingException = class$11;
                            if (class$javax$naming$NamingException == null) {
                                try {
                                    class$javax$naming$NamingException = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException _ex2) {
                                    throw new NoClassDefFoundError(_ex2.getMessage());
                                }
                                class$11 = class$javax$naming$NamingException;
                            }
                            throw (NamingException)_in.read_value(class$javax$naming$NamingException);
                        }
                        if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            Class<?> class$javax$ejb$CreateException = class$12;
                            if (class$javax$ejb$CreateException == null) {
                                try {
                                    class$javax$ejb$CreateException = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException _ex2) {
                                    throw new NoClassDefFoundError(_ex2.getMessage());
                                }
                                class$12 = class$javax$ejb$CreateException;
                            }
                            throw (CreateException)_in.read_value(class$javax$ejb$CreateException);
                        }
                        if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            Class<?> class$javax$ejb$FinderException = class$13;
                            if (class$javax$ejb$FinderException == null) {
                                try {
                                    class$javax$ejb$FinderException = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException _ex2) {
                                    throw new NoClassDefFoundError(_ex2.getMessage());
                                }
                                class$13 = class$javax$ejb$FinderException;
                            }
                            throw (FinderException)_in.read_value(class$javax$ejb$FinderException);
                        }
                        throw new UnexpectedException(_id);
                    } catch (RemarshalException _ex) {
                        // The ORB asked for the call to be sent again, so the whole invocation is
                        // repeated.
                        return addUserProfile();
                    } finally {
                        _releaseReply(_in);
                    }
                } catch (SystemException _ex) {
                    throw Util.mapSystemException(_ex);
                }
            }
            Class<?> class$com$ibm$commerce$user$objimpl$UserBase = class$17;
            if (class$com$ibm$commerce$user$objimpl$UserBase == null) {
                try {
                    class$com$ibm$commerce$user$objimpl$UserBase = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                } catch (ClassNotFoundException _ex) {
                    throw new NoClassDefFoundError(_ex.getMessage());
                }
                class$17 = class$com$ibm$commerce$user$objimpl$UserBase;
            }
            ServantObject _so = _servant_preinvoke("addUserProfile", class$com$ibm$commerce$user$objimpl$UserBase);
            if (_so == null) {
                // Without a usable local servant, the call starts over and may take the remote
                // path instead.
                return addUserProfile();
            }
            try {
                UserProfileAccessBean __result = ((UserBase)_so.servant).addUserProfile();
                // Copying the result keeps the local call pass-by-value, the same as a remote
                // reply.
                return (UserProfileAccessBean)Util.copyObject(__result, _orb());
            } catch (Throwable _ex) {
                Throwable __ex = (Throwable)Util.copyObject(_ex, _orb());
                if (__ex instanceof NamingException) {
                    throw (NamingException)__ex;
                }
                if (__ex instanceof CreateException) {
                    throw (CreateException)__ex;
                }
                if (__ex instanceof FinderException) {
                    throw (FinderException)__ex;
                }
                throw Util.wrapException(__ex);
            } finally {
                _servant_postinvoke(_so);
            }
        } catch (Throwable _undeclared) {
            // rethrows any throwable unchanged
            throw rethrow$(_undeclared);
        }
    }

}
