package com.ibm.commerce.user.objects;

import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Stub for the remote User interface over RMI-IIOP; each method chooses between a marshalled
 * remote call and a direct local call that copies values to keep call-by-value.
 */
@SuppressWarnings({ "nls", "javadoc", "unused", "rawtypes", "unchecked" })
public class _User_Stub extends javax.rmi.CORBA.Stub implements User {

    // Lazily filled Class caches shared by all methods; class$17 holds the servant type used on
    // the local path.
    static Class class$1;
    static Class class$11;
    static Class class$12;
    static Class class$13;

    static Class class$17;

    static Class class$21;

    static Class class$22;

    static Class class$23;

    static Class class$24;

    public com.ibm.commerce.user.objects.UserRegistryAccessBean addUserRegistry(java.lang.String a1)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            // Util.isLocal decides the path: true means the servant shares this ORB and is called
            // directly, false means the call is marshalled as a GIOP request.
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        // The second argument asks for a reply; the operation name must match the
                        // name the server-side tie dispatches on.
                        OutputStream out = (OutputStream) _request("addUserRegistry", true);
                        // The class$ fields cache Class lookups and are filled on first use; a
                        // race between threads only repeats the same Class.forName, which gives
                        // the same Class each time.
                        Class _arg1Type = class$1;
                        if (_arg1Type == null) {
                            try {
                                _arg1Type = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException $ex) {
                                // A missing class is turned into NoClassDefFoundError, an Error,
                                // so a packaging problem shows up and is not caught as an
                                // application exception.
                                throw new NoClassDefFoundError($ex.getMessage());
                            }
                            class$1 = _arg1Type;
                        }
                        // write_value carries the expected type so the value is marshalled as that
                        // class; a null a1 is sent as a null value.
                        out.write_value(a1, _arg1Type);
                        in = (InputStream) _invoke(out);
                        Class _$resultType = class$21;
                        if (_$resultType == null) {
                            try {
                                _$resultType = Class.forName("com.ibm.commerce.user.objects.UserRegistryAccessBean");
                            } catch (ClassNotFoundException $ex) {
                                throw new NoClassDefFoundError($ex.getMessage());
                            }
                            class$21 = _$resultType;
                        }
                        return (UserRegistryAccessBean)in.read_value(_$resultType);
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        // The reply begins with the repository ID of the thrown exception; the ID
                        // must be read before the value so it can pick which class to unmarshal.
                        String _id = in.read_string();
                        // These IDs must match the ones the server side writes; an ID that matches
                        // none of them ends in UnexpectedException carrying that ID.
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            Class exClass = class$11;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException $ex2) {
                                    throw new NoClassDefFoundError($ex2.getMessage());
                                }
                                class$11 = exClass;
                            }
                            throw (NamingException)in.read_value(exClass);
                        } else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            Class exClass = class$12;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException $ex2) {
                                    throw new NoClassDefFoundError($ex2.getMessage());
                                }
                                class$12 = exClass;
                            }
                            throw (CreateException)in.read_value(exClass);
                        } else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            Class exClass = class$13;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException $ex2) {
                                    throw new NoClassDefFoundError($ex2.getMessage());
                                }
                                class$13 = exClass;
                            }
                            throw (FinderException)in.read_value(exClass);
                        } else {
                            // This is reached for any exception ID other than the three the method
                            // declares, so an undeclared application exception turns up as
                            // UnexpectedException and is not lost.
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $ex) {
                        // RemarshalException asks for the whole request to be rebuilt and sent
                        // again; the recursive call starts a fresh request, and the finally block
                        // still releases the old reply first.
                        return addUserRegistry(a1);
                    } finally {
                        // Runs on success, on every exception and on remarshal; in stays null if
                        // _invoke was never reached, and it points at the exception stream once an
                        // ApplicationException has been read.
                        _releaseReply(in);
                    }
                } catch (SystemException $ex) {
                    // CORBA system failures such as lost connections are mapped to RemoteException
                    // subtypes, the only remote failure the User interface declares.
                    throw Util.mapSystemException($ex);
                }
            } else {
                // The local path casts the servant to UserBase and not to User, so the servant
                // object must be a UserBase or the cast fails.
                Class _$servantType = class$17;
                if (_$servantType == null) {
                    try {
                        _$servantType = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                    } catch (ClassNotFoundException $ex) {
                        throw new NoClassDefFoundError($ex.getMessage());
                    }
                    class$17 = _$servantType;
                }
                ServantObject $so = _servant_preinvoke("addUserRegistry", _$servantType);
                // A null ServantObject means the local fast path is refused for this call;
                // recursing lets isLocal be checked again, so the call can take the remote branch.
                if ($so == null) {
                    return addUserRegistry(a1);
                }
                try {
                    com.ibm.commerce.user.objects.UserRegistryAccessBean tmp = ((com.ibm.commerce.user.objimpl.UserBase)$so.servant)
                        .addUserRegistry(a1);
                    // The result goes back through Util.copyObject, so the caller gets by-value
                    // semantics as if the call had crossed the wire; changes the caller makes do
                    // not reach the servant's object.
                    return (com.ibm.commerce.user.objects.UserRegistryAccessBean)Util.copyObject(tmp,
                        _orb());
                } catch (Throwable $ex) {
                    // The exception is copied before it is tested, so the instanceof checks and
                    // the rethrow act on the copy and never on the servant's own object.
                    Throwable $ex2 = (Throwable)Util.copyObject($ex, _orb());
                    if ($ex2 instanceof javax.naming.NamingException) {
                        throw (javax.naming.NamingException)$ex2;
                    } else if ($ex2 instanceof javax.ejb.CreateException) {
                        throw (javax.ejb.CreateException)$ex2;
                    } else if ($ex2 instanceof javax.ejb.FinderException) {
                        throw (javax.ejb.FinderException)$ex2;
                    }
                    // Anything that is not one of the three declared checked exceptions is wrapped
                    // by Util.wrapException, so a local call fails with the same remote-style
                    // exception a wire call would.
                    throw Util.wrapException($ex2);
                } finally {
                    // Pairs with the successful _servant_preinvoke above; it runs after the result
                    // or the exception has been copied, so the servant stays held until the copy
                    // is done.
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable from either branch, including the checked exceptions thrown on
            // purpose above, passes through rethrow$; the method's throws list depends on that
            // helper handing them back out unchanged.
            throw rethrow$(undeclared$);
        }
    }

    public java.util.Enumeration getAddress(java.lang.String a1)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request("getAddress", true);
                        Class _arg1Type = class$1;
                        if (_arg1Type == null) {
                            try {
                                _arg1Type = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException $ex) {
                                throw new NoClassDefFoundError($ex.getMessage());
                            }
                            class$1 = _arg1Type;
                        }
                        out.write_value(a1, _arg1Type);
                        in = (InputStream) _invoke(out);
                        Class _$resultType = class$22;
                        if (_$resultType == null) {
                            try {
                                _$resultType = Class.forName("java.util.Enumeration");
                            } catch (ClassNotFoundException $ex) {
                                throw new NoClassDefFoundError($ex.getMessage());
                            }
                            class$22 = _$resultType;
                        }
                        return (java.util.Enumeration)in.read_value(_$resultType);
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            Class exClass = class$11;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException $ex2) {
                                    throw new NoClassDefFoundError($ex2.getMessage());
                                }
                                class$11 = exClass;
                            }
                            throw (NamingException)in.read_value(exClass);
                        } else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            Class exClass = class$12;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException $ex2) {
                                    throw new NoClassDefFoundError($ex2.getMessage());
                                }
                                class$12 = exClass;
                            }
                            throw (CreateException)in.read_value(exClass);
                        } else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            Class exClass = class$13;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException $ex2) {
                                    throw new NoClassDefFoundError($ex2.getMessage());
                                }
                                class$13 = exClass;
                            }
                            throw (FinderException)in.read_value(exClass);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $ex) {
                        return getAddress(a1);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException $ex) {
                    throw Util.mapSystemException($ex);
                }
            } else {
                Class _$servantType = class$17;
                if (_$servantType == null) {
                    try {
                        _$servantType = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                    } catch (ClassNotFoundException $ex) {
                        throw new NoClassDefFoundError($ex.getMessage());
                    }
                    class$17 = _$servantType;
                }
                // Same local call protocol as addUserRegistry: preinvoke, copy the result, copy
                // any exception, then postinvoke.
                ServantObject $so = _servant_preinvoke("getAddress", _$servantType);
                if ($so == null) {
                    return getAddress(a1);
                }
                try {
                    java.util.Enumeration tmp = ((com.ibm.commerce.user.objimpl.UserBase)$so.servant)
                        .getAddress(a1);
                    // The Enumeration is copied through the ORB, so the caller walks a copy and
                    // not the servant's live enumeration.
                    return (java.util.Enumeration)Util.copyObject(tmp, _orb());
                } catch (Throwable $ex) {
                    Throwable $ex2 = (Throwable)Util.copyObject($ex, _orb());
                    if ($ex2 instanceof javax.naming.NamingException) {
                        throw (javax.naming.NamingException)$ex2;
                    } else if ($ex2 instanceof javax.ejb.CreateException) {
                        throw (javax.ejb.CreateException)$ex2;
                    } else if ($ex2 instanceof javax.ejb.FinderException) {
                        throw (javax.ejb.FinderException)$ex2;
                    }
                    throw Util.wrapException($ex2);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public java.util.Vector getAllStoreGroupMembers(java.lang.Integer a1)
        throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
            if (!javax.rmi.CORBA.Util.isLocal(this)) {
                try {
                    InputStream in = null;
                    try {
                        OutputStream out = (OutputStream) _request(
                            "getAllStoreGroupMembers", true);
                        // The Integer argument uses its own cache, class$23, kept apart from
                        // class$1, which holds String for the other methods.
                        Class _arg1Type = class$23;
                        if (_arg1Type == null) {
                            try {
                                _arg1Type = Class.forName("java.lang.Integer");
                            } catch (ClassNotFoundException $ex) {
                                throw new NoClassDefFoundError($ex.getMessage());
                            }
                            class$23 = _arg1Type;
                        }
                        out.write_value(a1, _arg1Type);
                        in = (InputStream) _invoke(out);
                        Class _$resultType = class$24;
                        if (_$resultType == null) {
                            try {
                                _$resultType = Class.forName("java.util.Vector");
                            } catch (ClassNotFoundException $ex) {
                                throw new NoClassDefFoundError($ex.getMessage());
                            }
                            class$24 = _$resultType;
                        }
                        return (java.util.Vector)in.read_value(_$resultType);
                    } catch (ApplicationException $ex) {
                        in = (InputStream) $ex.getInputStream();
                        String _id = in.read_string();
                        if (_id.equals("IDL:javax/naming/NamingEx:1.0")) {
                            Class exClass = class$11;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException $ex2) {
                                    throw new NoClassDefFoundError($ex2.getMessage());
                                }
                                class$11 = exClass;
                            }
                            throw (NamingException)in.read_value(exClass);
                        } else if (_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            Class exClass = class$12;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException $ex2) {
                                    throw new NoClassDefFoundError($ex2.getMessage());
                                }
                                class$12 = exClass;
                            }
                            throw (CreateException)in.read_value(exClass);
                        } else if (_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            Class exClass = class$13;
                            if (exClass == null) {
                                try {
                                    exClass = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException $ex2) {
                                    throw new NoClassDefFoundError($ex2.getMessage());
                                }
                                class$13 = exClass;
                            }
                            throw (FinderException)in.read_value(exClass);
                        } else {
                            throw new UnexpectedException(_id);
                        }
                    } catch (RemarshalException $ex) {
                        return getAllStoreGroupMembers(a1);
                    } finally {
                        _releaseReply(in);
                    }
                } catch (SystemException $ex) {
                    throw Util.mapSystemException($ex);
                }
            } else {
                Class _$servantType = class$17;
                if (_$servantType == null) {
                    try {
                        _$servantType = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                    } catch (ClassNotFoundException $ex) {
                        throw new NoClassDefFoundError($ex.getMessage());
                    }
                    class$17 = _$servantType;
                }
                ServantObject $so = _servant_preinvoke("getAllStoreGroupMembers", _$servantType);
                if ($so == null) {
                    return getAllStoreGroupMembers(a1);
                }
                try {
                    // Only this method copies its argument before the local call; an Integer is
                    // immutable, so the copy changes nothing the servant can see, while the String
                    // argument in the other two methods is passed straight through.
                    java.lang.Integer copy1 = (java.lang.Integer)Util.copyObject(a1, _orb());
                    java.util.Vector tmp = ((com.ibm.commerce.user.objimpl.UserBase)$so.servant)
                        .getAllStoreGroupMembers(copy1);
                    // The returned Vector is copied, so changes the caller makes to it do not
                    // reach the servant.
                    return (java.util.Vector)Util.copyObject(tmp, _orb());
                } catch (Throwable $ex) {
                    Throwable $ex2 = (Throwable)Util.copyObject($ex, _orb());
                    if ($ex2 instanceof javax.naming.NamingException) {
                        throw (javax.naming.NamingException)$ex2;
                    } else if ($ex2 instanceof javax.ejb.CreateException) {
                        throw (javax.ejb.CreateException)$ex2;
                    } else if ($ex2 instanceof javax.ejb.FinderException) {
                        throw (javax.ejb.FinderException)$ex2;
                    }
                    throw Util.wrapException($ex2);
                } finally {
                    _servant_postinvoke($so);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
