package com.ibm.commerce.user.objimpl;
import com.ibm.commerce.user.objects.UserProfileAccessBean;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

public class _UserBase_Stub extends Stub implements UserBase {
    static Class class$7;
    static Class class$8;
    static Class class$9;
    static Class class$11;
    static Class class$15;
    static Class class$18;
    static Class class$19;
    static Class class$20;

    /**
     * Calls addUserProfile in process when the target is local, otherwise sends it with no
     * arguments over IIOP. NamingException, CreateException and FinderException arrive as
     * themselves; other failures arrive as RemoteException.
     */
    public UserProfileAccessBean addUserProfile() throws NamingException,
            CreateException, RemoteException, FinderException {
        try {
            if (Util.isLocal(this)) {
                final Class cls;
                // The Class object is looked up once by name and cached in a static field;
                // concurrent first calls may each look it up, which only repeats the same
                // assignment.
                if (class$15 == null) {
                    try {
                        cls = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                    } catch (ClassNotFoundException e) {
                        // A missing interface class is a deployment fault, so it is raised as an
                        // Error rather than one of the declared exceptions.
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$15 = cls;
                } else {
                    cls = class$15;
                }
                final ServantObject preinvoke = this._servant_preinvoke(
                        "addUserProfile", cls);
                // A null servant means the local call cannot be served in process, so the method
                // calls itself again, and Util.isLocal decides the path afresh on that call.
                if (preinvoke == null) {
                    return this.addUserProfile();
                }
                try {
                    final UserProfileAccessBean addUserProfile2 = ((UserBase) preinvoke.servant)
                            .addUserProfile();
                    // The result is copied before returning so the caller and the servant never
                    // share the same access bean, which keeps local calls by-value like remote
                    // ones.
                    final UserProfileAccessBean addUserProfile = (UserProfileAccessBean) Util.copyObject(
                            (Object) addUserProfile2, this._orb());
                    return addUserProfile;
                } catch (Throwable t) {
                    // The servant's exception is copied through the ORB so the caller gets its own
                    // instance, as it would from a remote reply, and not one it shares with the
                    // servant.
                    Throwable t2 = (Throwable) Util.copyObject(t, this._orb());
                    if (t2 instanceof NamingException) {
                        throw (NamingException) t2;
                    }
                    if (t2 instanceof CreateException) {
                        throw (CreateException) t2;
                    }
                    if (t2 instanceof FinderException) {
                        throw (FinderException) t2;
                    }
                    // Anything other than the three declared checked exceptions is wrapped, so
                    // unchecked servant errors reach the caller in the same form as a remote
                    // failure.
                    throw Util.wrapException(t2);
                } finally {
                    // Postinvoke runs on both success and failure, balancing every non-null
                    // preinvoke; returning early without it would leave the servant dispatch open.
                    this._servant_postinvoke(preinvoke);
                }
            } else {
                try {
                    InputStream inputStream = null;
                    try {
                        final OutputStream request = this._request("addUserProfile",
                                true);
                        inputStream = (InputStream) this._invoke(request);
                        final Class accessBeanClass;
                        if (class$18 == null) {
                            try {
                                accessBeanClass = Class.forName("com.ibm.commerce.user.objects.UserProfileAccessBean");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$18 = accessBeanClass;
                        } else {
                            accessBeanClass = class$18;
                        }

                        // The reply is read as a value of the access bean class, so the bean is
                        // received by copy and any change to it stays on the client side.
                        final Object value = inputStream.read_value(accessBeanClass);
                        final UserProfileAccessBean cast = (UserProfileAccessBean) value;
                        return cast;
                    } catch (ApplicationException ex) {
                        // The application exception's own stream replaces the normal reply stream
                        // so the finally block releases the stream that was actually read.
                        inputStream = (InputStream) ex.getInputStream();
                        // The repository ID is read first and decides which class the rest of the
                        // reply is unmarshalled as; reading the value before the ID would misread
                        // the stream.
                        final String read_string = inputStream.read_string();

                        // The comparison is an exact string match, so the IDs here must stay
                        // identical to the ones the server writes or the exception falls through
                        // to UnexpectedException.
                        if (read_string.equals("IDL:javax/naming/NamingEx:1.0")) {
                            final Class namingExceptionClass;
                            if (class$7 == null) {
                                try {
                                    namingExceptionClass = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$7 = namingExceptionClass;
                            } else {
                                namingExceptionClass = class$7;
                            }
                            throw (NamingException) inputStream.read_value(namingExceptionClass);
                        }
                        if (read_string.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            final Class createExceptionClass;
                            if (class$8 == null) {
                                try {
                                    createExceptionClass = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$8 = createExceptionClass;
                            } else {
                                createExceptionClass = class$8;
                            }
                            throw (CreateException) inputStream.read_value(createExceptionClass);
                        }
                        if (read_string.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            final Class finderExceptionClass;
                            if (class$9 == null) {
                                try {
                                    finderExceptionClass = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$9 = finderExceptionClass;
                            } else {
                                finderExceptionClass = class$9;
                            }
                            throw (FinderException) inputStream.read_value(finderExceptionClass);
                        }
                        // A repository ID that matches none of the three declared exceptions is
                        // reported as an UnexpectedException carrying that ID as its message, so
                        // the caller still receives a RemoteException subtype.
                        throw new UnexpectedException(read_string);
                    } catch (RemarshalException ex2) {
                        // the request has to be sent again
                        return this.addUserProfile();
                    } finally {
                        // Runs on every exit from the remote path, including exceptions and the
                        // remarshal retry. inputStream is still null if the request or invoke
                        // failed before a reply arrived.
                        this._releaseReply(inputStream);
                    }
                } catch (SystemException ex) {
                    // ORB system exceptions are turned into their RMI equivalents here, after the
                    // reply has been released by the inner finally block.
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            // Every Throwable from either path, including the declared checked exceptions and the
            // mapped system exceptions, passes through rethrow$ before leaving this method, so any
            // change to what callers see must be made there as well.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as addUserProfile, with the String argument marshalled as a value in the remote
     * path and passed unchanged to the servant in the local path.
     */
    public UserRegistryAccessBean addUserRegistry(final String s)
            throws NamingException, CreateException, RemoteException,
            FinderException {
        try {
            if (Util.isLocal(this)) {
                final Class cls;
                if (class$15 == null) {
                    try {
                        cls = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$15 = cls;
                } else {
                    cls = class$15;
                }
                final ServantObject preinvoke = this._servant_preinvoke(
                        "addUserRegistry", cls);
                if (preinvoke == null) {
                    // Retries through the full method with the same argument when no local servant
                    // is available.
                    return this.addUserRegistry(s);
                }
                try {
                    final UserRegistryAccessBean addUserRegistry2 = ((UserBase) preinvoke.servant)
                            .addUserRegistry(s);
                    final UserRegistryAccessBean addUserRegistry = (UserRegistryAccessBean) Util.copyObject(
                            (Object) addUserRegistry2, this._orb());
                    return addUserRegistry;
                } catch (Throwable t) {
                    Throwable t2 = (Throwable) Util.copyObject(t, this._orb());
                    if (t2 instanceof NamingException) {
                        throw (NamingException) t2;
                    }
                    if (t2 instanceof CreateException) {
                        throw (CreateException) t2;
                    }
                    if (t2 instanceof FinderException) {
                        throw (FinderException) t2;
                    }
                    throw Util.wrapException(t2);
                } finally {
                    this._servant_postinvoke(preinvoke);
                }
            } else {
                try {
                    InputStream inputStream = null;
                    try {
                        // The cast to the CORBA 2.3 stream is needed because only that stream type
                        // offers write_value for marshalling the String as a value.
                        final org.omg.CORBA_2_3.portable.OutputStream request = (org.omg.CORBA_2_3.portable.OutputStream) this
                                ._request("addUserRegistry", true);
                        final Class stringClass;
                        if (class$11 == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$11 = stringClass;
                        } else {
                            stringClass = class$11;
                        }

                        // Writing the argument as a value of class String lets a null argument be
                        // carried, which a plain write_string would not allow.
                        request.write_value(s, stringClass);
                        inputStream = (InputStream) this._invoke(request);
                        final Class accessBeanClass;
                        if (class$19 == null) {
                            try {
                                accessBeanClass = Class.forName("com.ibm.commerce.user.objects.UserRegistryAccessBean");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$19 = accessBeanClass;
                        } else {
                            accessBeanClass = class$19;
                        }

                        // The registry access bean comes back by value, like the profile bean in
                        // addUserProfile.
                        final Object value = inputStream.read_value(accessBeanClass);
                        final UserRegistryAccessBean cast2 = (UserRegistryAccessBean) value;
                        return cast2;
                    } catch (ApplicationException ex) {
                        inputStream = (InputStream) ex.getInputStream();
                        final String read_string = inputStream.read_string();

                        if (read_string.equals("IDL:javax/naming/NamingEx:1.0")) {
                            final Class namingExceptionClass;
                            if (class$7 == null) {
                                try {
                                    namingExceptionClass = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$7 = namingExceptionClass;
                            } else {
                                namingExceptionClass = class$7;
                            }
                            throw (NamingException) inputStream.read_value(namingExceptionClass);
                        }
                        if (read_string.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            final Class createExceptionClass;
                            if (class$8 == null) {
                                try {
                                    createExceptionClass = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$8 = createExceptionClass;
                            } else {
                                createExceptionClass = class$8;
                            }
                            throw (CreateException) inputStream.read_value(createExceptionClass);
                        }
                        if (read_string.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            final Class finderExceptionClass;
                            if (class$9 == null) {
                                try {
                                    finderExceptionClass = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$9 = finderExceptionClass;
                            } else {
                                finderExceptionClass = class$9;
                            }
                            throw (FinderException) inputStream.read_value(finderExceptionClass);
                        }
                        throw new UnexpectedException(read_string);
                    } catch (RemarshalException ex2) {
                        // the request has to be sent again
                        return this.addUserRegistry(s);
                    } finally {
                        this._releaseReply(inputStream);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Same flow as addUserRegistry; the result is an Enumeration that the caller gets as a copy in
     * both paths.
     */
    public Enumeration getAddress(final String s) throws NamingException,
            CreateException, RemoteException, FinderException {
        try {
            if (Util.isLocal(this)) {
                final Class cls;
                if (class$15 == null) {
                    try {
                        cls = Class.forName("com.ibm.commerce.user.objimpl.UserBase");
                    } catch (ClassNotFoundException e) {
                        throw new NoClassDefFoundError(e.getMessage());
                    }
                    class$15 = cls;
                } else {
                    cls = class$15;
                }
                final ServantObject preinvoke = this._servant_preinvoke(
                        "getAddress", cls);
                if (preinvoke == null) {
                    return this.getAddress(s);
                }
                try {
                    final Enumeration address2 = ((UserBase) preinvoke.servant)
                            .getAddress(s);
                    // The enumeration is copied through the ORB, so iterating it in the caller
                    // never advances the servant's own enumeration.
                    final Enumeration address = (Enumeration) Util.copyObject((Object) address2,
                            this._orb());
                    return address;
                } catch (Throwable t) {
                    Throwable t2 = (Throwable) Util.copyObject(t, this._orb());
                    if (t2 instanceof NamingException) {
                        throw (NamingException) t2;
                    }
                    if (t2 instanceof CreateException) {
                        throw (CreateException) t2;
                    }
                    if (t2 instanceof FinderException) {
                        throw (FinderException) t2;
                    }
                    throw Util.wrapException(t2);
                } finally {
                    this._servant_postinvoke(preinvoke);
                }
            } else {
                try {
                    InputStream inputStream = null;
                    try {
                        final org.omg.CORBA_2_3.portable.OutputStream request = (org.omg.CORBA_2_3.portable.OutputStream) this
                                ._request("getAddress", true);
                        final Class stringClass;
                        if (class$11 == null) {
                            try {
                                stringClass = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$11 = stringClass;
                        } else {
                            stringClass = class$11;
                        }

                        request.write_value(s, stringClass);
                        inputStream = (InputStream) this._invoke(request);
                        final Class enumerationClass;
                        if (class$20 == null) {
                            try {
                                enumerationClass = Class.forName("java.util.Enumeration");
                            } catch (ClassNotFoundException e) {
                                throw new NoClassDefFoundError(e.getMessage());
                            }
                            class$20 = enumerationClass;
                        } else {
                            enumerationClass = class$20;
                        }

                        // The enumeration is read as a value of the Enumeration interface, so the
                        // concrete class sent by the server must be serializable and loadable on
                        // this side.
                        final Object value = inputStream.read_value(enumerationClass);
                        final Enumeration enumeration = (Enumeration) value;
                        return enumeration;
                    } catch (ApplicationException ex) {
                        inputStream = (InputStream) ex.getInputStream();
                        final String read_string = inputStream.read_string();

                        if (read_string.equals("IDL:javax/naming/NamingEx:1.0")) {
                            final Class namingExceptionClass;
                            if (class$7 == null) {
                                try {
                                    namingExceptionClass = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$7 = namingExceptionClass;
                            } else {
                                namingExceptionClass = class$7;
                            }
                            throw (NamingException) inputStream.read_value(namingExceptionClass);
                        }
                        if (read_string.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            final Class createExceptionClass;
                            if (class$8 == null) {
                                try {
                                    createExceptionClass = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$8 = createExceptionClass;
                            } else {
                                createExceptionClass = class$8;
                            }
                            throw (CreateException) inputStream.read_value(createExceptionClass);
                        }
                        if (read_string.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            final Class finderExceptionClass;
                            if (class$9 == null) {
                                try {
                                    finderExceptionClass = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException e) {
                                    throw new NoClassDefFoundError(e.getMessage());
                                }
                                class$9 = finderExceptionClass;
                            } else {
                                finderExceptionClass = class$9;
                            }
                            throw (FinderException) inputStream.read_value(finderExceptionClass);
                        }
                        throw new UnexpectedException(read_string);
                    } catch (RemarshalException ex2) {
                        // the request has to be sent again
                        return this.getAddress(s);
                    } finally {
                        this._releaseReply(inputStream);
                    }
                } catch (SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

}
