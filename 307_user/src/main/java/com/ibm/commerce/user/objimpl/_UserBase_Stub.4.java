package com.ibm.commerce.user.objimpl;
import com.ibm.commerce.user.objects.Member;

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
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Client stub for UserBase over RMI-IIOP. Each method either marshals a request to a remote object
 * or, when the target lives in the same ORB, calls the Member servant directly. Both paths must
 * show callers the same copy semantics and the same exceptions.
 */
public class _UserBase_Stub extends Stub implements UserBase {
    /**
     * These fields cache Class objects looked up by name on first use, and null means not looked
     * up yet. Two threads may race and both assign, which is harmless because they store the same
     * Class. The numbering is shared across methods, so keep each field tied to one type.
     */
    static Class class$7;
    static Class class$8;
    static Class class$9;
    static Class class$10;
    static Class class$11;
    static Class class$12;
    static Class class$13;

    public Integer[] getRoles(Long id) throws NamingException, CreateException, RemoteException, FinderException {
        InputStream input = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        // The operation name has the parameter type appended, as the Java-to-IDL
                        // mapping does for overloaded methods. It must match the name the server
                        // skeleton dispatches on, or the call fails.
                        OutputStream output = _request("getRoles__java_lang_Long", true);
                        Class cls = class$13;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.Long");
                            } catch (ClassNotFoundException cNFE) {
                                throw new NoClassDefFoundError(cNFE.getMessage());
                            }
                            class$13 = cls;
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(id, cls);
                        // The reply stream is kept in input so the finally block can release it
                        // after the result or an exception has been read.
                        input = (InputStream)_invoke(output);
                        InputStream inputStream = input;
                        Class cls2 = class$12;
                        if (cls2 == null) {
                            try {
                                // This is the JVM binary name for Integer[]. The reply carries the
                                // array as one value of that type.
                                cls2 = Class.forName("[Ljava.lang.Integer;");
                            } catch (ClassNotFoundException cNFE) {
                                throw new NoClassDefFoundError(cNFE.getMessage());
                            }
                            class$12 = cls2;
                        }
                        return (Integer[])inputStream.read_value(cls2);
                    } catch (ApplicationException ex) {
                        input = (InputStream)ex.getInputStream();
                        // An application exception reply starts with the repository id of the
                        // thrown exception. Only the three declared checked exceptions are
                        // recognised and rebuilt from the rest of the stream.
                        String id2 = input.read_string();
                        if (id2.equals("IDL:javax/naming/NamingEx:1.0")) {
                            InputStream inputStream2 = input;
                            Class cls3 = class$7;
                            if (cls3 == null) {
                                try {
                                    cls3 = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException cNFE2) {
                                    throw new NoClassDefFoundError(cNFE2.getMessage());
                                }
                                class$7 = cls3;
                            }
                            throw (NamingException)inputStream2.read_value(cls3);
                        }
                        if (id2.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            InputStream inputStream3 = input;
                            Class cls4 = class$8;
                            if (cls4 == null) {
                                try {
                                    cls4 = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException cNFE3) {
                                    throw new NoClassDefFoundError(cNFE3.getMessage());
                                }
                                class$8 = cls4;
                            }
                            throw (CreateException)inputStream3.read_value(cls4);
                        }
                        if (id2.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            InputStream inputStream4 = input;
                            Class cls5 = class$9;
                            if (cls5 == null) {
                                try {
                                    cls5 = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException cNFE4) {
                                    throw new NoClassDefFoundError(cNFE4.getMessage());
                                }
                                class$9 = cls5;
                            }
                            throw (FinderException)inputStream4.read_value(cls5);
                        }
                        // Any other repository id is reported as UnexpectedException carrying that
                        // id, since it matches no declared exception.
                        throw new UnexpectedException(id2);
                    } catch (RemarshalException remarshalException) {
                        // the ORB asked for the request to be sent again
                        return getRoles(id);
                    } finally {
                        // Runs on success, on an exception and on a retry alike, so every reply
                        // stream taken from _invoke is handed back.
                        _releaseReply(input);
                    }
                } catch (SystemException ex3) {
                    // CORBA system exceptions are mapped to their RemoteException equivalents, so
                    // callers see only the declared throws clause.
                    throw Util.mapSystemException(ex3);
                }
            }
            Class cls6 = class$10;
            if (cls6 == null) {
                try {
                    cls6 = Class.forName("com.ibm.commerce.user.objects.Member");
                } catch (ClassNotFoundException cNFE5) {
                    throw new NoClassDefFoundError(cNFE5.getMessage());
                }
                class$10 = cls6;
            }
            // Local path. A null result means the servant cannot be used in-process right now. The
            // recursive call then starts over at the isLocal check and may go remote.
            ServantObject so = _servant_preinvoke("getRoles__java_lang_Long", cls6);
            if (so == null) {
                return getRoles(id);
            }
            try {
                // The argument and the result are copied through the ORB so caller and servant
                // share no objects. This gives the same by-value behaviour as a remote call.
                Long id3 = (Long)Util.copyObject(id, _orb());
                return (Integer[])Util.copyObject(((Member)so.servant).getRoles(id3), _orb());
            } catch (Throwable ex2) {
                // The thrown exception is also copied before it is inspected. The declared checked
                // types are rethrown as they are, and anything else is wrapped by
                // Util.wrapException.
                Throwable exCopy = (Throwable)Util.copyObject(ex2, _orb());
                if (exCopy instanceof NamingException) {
                    throw ((NamingException)exCopy);
                }
                if (exCopy instanceof CreateException) {
                    throw ((CreateException)exCopy);
                }
                if (exCopy instanceof FinderException) {
                    throw ((FinderException)exCopy);
                }
                throw Util.wrapException(exCopy);
            } finally {
                // Must pair with the successful _servant_preinvoke on every path out of the try,
                // including exceptions.
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            // Every throwable leaving this method, including those thrown deliberately above,
            // passes through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    public Integer[] getRolesForOrgEntityAndAncestors(Long id) throws NamingException, CreateException, RemoteException, FinderException {
        InputStream input = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        // Unlike getRoles, this name carries no parameter suffix. It has to stay
                        // exactly as the skeleton expects.
                        OutputStream output = _request("getRolesForOrgEntityAndAncestors", true);
                        Class cls = class$13;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.Long");
                            } catch (ClassNotFoundException cNFE) {
                                throw new NoClassDefFoundError(cNFE.getMessage());
                            }
                            class$13 = cls;
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(id, cls);
                        input = (InputStream)_invoke(output);
                        InputStream inputStream = input;
                        Class cls2 = class$12;
                        if (cls2 == null) {
                            try {
                                cls2 = Class.forName("[Ljava.lang.Integer;");
                            } catch (ClassNotFoundException cNFE) {
                                throw new NoClassDefFoundError(cNFE.getMessage());
                            }
                            class$12 = cls2;
                        }
                        return (Integer[])inputStream.read_value(cls2);
                    } catch (ApplicationException ex) {
                        input = (InputStream)ex.getInputStream();
                        String id2 = input.read_string();
                        if (id2.equals("IDL:javax/naming/NamingEx:1.0")) {
                            InputStream inputStream2 = input;
                            Class cls3 = class$7;
                            if (cls3 == null) {
                                try {
                                    cls3 = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException cNFE2) {
                                    throw new NoClassDefFoundError(cNFE2.getMessage());
                                }
                                class$7 = cls3;
                            }
                            throw (NamingException)inputStream2.read_value(cls3);
                        }
                        if (id2.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            InputStream inputStream3 = input;
                            Class cls4 = class$8;
                            if (cls4 == null) {
                                try {
                                    cls4 = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException cNFE3) {
                                    throw new NoClassDefFoundError(cNFE3.getMessage());
                                }
                                class$8 = cls4;
                            }
                            throw (CreateException)inputStream3.read_value(cls4);
                        }
                        if (id2.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            InputStream inputStream4 = input;
                            Class cls5 = class$9;
                            if (cls5 == null) {
                                try {
                                    cls5 = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException cNFE4) {
                                    throw new NoClassDefFoundError(cNFE4.getMessage());
                                }
                                class$9 = cls5;
                            }
                            throw (FinderException)inputStream4.read_value(cls5);
                        }
                        throw new UnexpectedException(id2);
                    } catch (RemarshalException remarshalException) {
                        // The ORB asked for the request to be sent again, so the whole call is
                        // repeated, including the isLocal check.
                        return getRolesForOrgEntityAndAncestors(id);
                    } finally {
                        _releaseReply(input);
                    }
                } catch (SystemException ex3) {
                    throw Util.mapSystemException(ex3);
                }
            }
            Class cls6 = class$10;
            if (cls6 == null) {
                try {
                    cls6 = Class.forName("com.ibm.commerce.user.objects.Member");
                } catch (ClassNotFoundException cNFE5) {
                    throw new NoClassDefFoundError(cNFE5.getMessage());
                }
                class$10 = cls6;
            }
            ServantObject so = _servant_preinvoke("getRolesForOrgEntityAndAncestors", cls6);
            if (so == null) {
                // The servant was not available locally. The retry re-evaluates whether the call
                // goes local or remote.
                return getRolesForOrgEntityAndAncestors(id);
            }
            try {
                Long id3 = (Long)Util.copyObject(id, _orb());
                // The result is copied before it is returned, so changes the caller makes to the
                // array do not reach the servant's data.
                return (Integer[])Util.copyObject(((Member)so.servant).getRolesForOrgEntityAndAncestors(id3), _orb());
            } catch (Throwable ex2) {
                Throwable exCopy = (Throwable)Util.copyObject(ex2, _orb());
                if (exCopy instanceof NamingException) {
                    throw ((NamingException)exCopy);
                }
                if (exCopy instanceof CreateException) {
                    throw ((CreateException)exCopy);
                }
                if (exCopy instanceof FinderException) {
                    throw ((FinderException)exCopy);
                }
                throw Util.wrapException(exCopy);
            } finally {
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Void operation. The reply has no value to read, so only exceptions are decoded from it.
     */
    public void setParentMemberId(String string) throws NamingException, CreateException, RemoteException, FinderException {
        InputStream input = null;
        try {
            if (!Util.isLocal(this)) {
                try {
                    try {
                        OutputStream output = _request("setParentMemberId", true);
                        Class cls = class$11;
                        if (cls == null) {
                            try {
                                cls = Class.forName("java.lang.String");
                            } catch (ClassNotFoundException cNFE) {
                                throw new NoClassDefFoundError(cNFE.getMessage());
                            }
                            class$11 = cls;
                        }
                        ((org.omg.CORBA_2_3.portable.OutputStream)output).write_value(string, cls);
                        // The reply stream is not kept on success, so input is still null when the
                        // finally block releases it.
                        _invoke(output);
                    } catch (ApplicationException ex) {
                        input = (InputStream)ex.getInputStream();
                        String id2 = input.read_string();
                        if (id2.equals("IDL:javax/naming/NamingEx:1.0")) {
                            InputStream inputStream = input;
                            Class cls2 = class$7;
                            if (cls2 == null) {
                                try {
                                    cls2 = Class.forName("javax.naming.NamingException");
                                } catch (ClassNotFoundException cNFE2) {
                                    throw new NoClassDefFoundError(cNFE2.getMessage());
                                }
                                class$7 = cls2;
                            }
                            throw (NamingException)inputStream.read_value(cls2);
                        }
                        if (id2.equals("IDL:javax/ejb/CreateEx:1.0")) {
                            InputStream inputStream2 = input;
                            Class cls3 = class$8;
                            if (cls3 == null) {
                                try {
                                    cls3 = Class.forName("javax.ejb.CreateException");
                                } catch (ClassNotFoundException cNFE3) {
                                    throw new NoClassDefFoundError(cNFE3.getMessage());
                                }
                                class$8 = cls3;
                            }
                            throw (CreateException)inputStream2.read_value(cls3);
                        }
                        if (id2.equals("IDL:javax/ejb/FinderEx:1.0")) {
                            InputStream inputStream3 = input;
                            Class cls4 = class$9;
                            if (cls4 == null) {
                                try {
                                    cls4 = Class.forName("javax.ejb.FinderException");
                                } catch (ClassNotFoundException cNFE4) {
                                    throw new NoClassDefFoundError(cNFE4.getMessage());
                                }
                                class$9 = cls4;
                            }
                            throw (FinderException)inputStream3.read_value(cls4);
                        }
                        throw new UnexpectedException(id2);
                    } catch (RemarshalException remarshalException) {
                        // On a remarshal request the call is resent. It then falls through to the
                        // return after the SystemException handler.
                        setParentMemberId(string);
                    } finally {
                        _releaseReply(input);
                    }
                } catch (SystemException ex3) {
                    throw Util.mapSystemException(ex3);
                }
                // The remote path ends here, so the local path below runs only when Util.isLocal
                // is true.
                return;
            }
            Class cls5 = class$10;
            if (cls5 == null) {
                try {
                    cls5 = Class.forName("com.ibm.commerce.user.objects.Member");
                } catch (ClassNotFoundException cNFE5) {
                    throw new NoClassDefFoundError(cNFE5.getMessage());
                }
                class$10 = cls5;
            }
            // The operation name passed here must match the one used on the remote path for the
            // same method.
            ServantObject so = _servant_preinvoke("setParentMemberId", cls5);
            if (so == null) {
                // No local servant was available, so the call restarts and may take the remote
                // path. The return stops the code below from running with a null servant.
                setParentMemberId(string);
                return;
            }
            try {
                ((Member)so.servant).setParentMemberId(string);
            } catch (Throwable ex2) {
                // Declared checked exceptions reach the caller as copies of the servant's
                // exception, in the same order of checks as the remote path.
                Throwable exCopy = (Throwable)Util.copyObject(ex2, _orb());
                if (exCopy instanceof NamingException) {
                    throw ((NamingException)exCopy);
                }
                if (exCopy instanceof CreateException) {
                    throw ((CreateException)exCopy);
                }
                if (exCopy instanceof FinderException) {
                    throw ((FinderException)exCopy);
                }
                throw Util.wrapException(exCopy);
            } finally {
                // Releases the servant obtained by _servant_preinvoke whether the call returned or
                // threw.
                _servant_postinvoke(so);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }
}
