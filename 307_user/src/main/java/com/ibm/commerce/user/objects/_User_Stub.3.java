package com.ibm.commerce.user.objects;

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

// Stub methods that return Long arrays for the member hierarchy: ancestors, children and
// descendants. Each one calls the co-located servant when the object is local; otherwise
// it makes a remote request and maps any returned exception back to its declared type.
public class _User_Stub extends Stub
	implements User
{

    static Class class$10;
    static Class class$11;
    static Class class$12;
    static Class class$13;
    static Class class$14;

    public Long[] getAncestors()
        throws NamingException, CreateException, RemoteException, FinderException
    {
        try
        {
            if(Util.isLocal(this))
            {
                Class _local_class;
                // The Member class is looked up once and cached in a static field. Two threads may
                // both load it, but they store the same Class, so the race only costs a repeated
                // lookup.
                if(class$14 == null)
                {
                    try
                    {
                        _local_class = Class.forName("com.ibm.commerce.user.objects.Member");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        // ClassNotFoundException is not in the throws clause, so a missing class
                        // is raised as an error instead of a checked exception.
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$14 = _local_class;
                } else
                {
                    _local_class = class$14;
                }
                ServantObject _so = _servant_preinvoke("getAncestors", _local_class);
                // A null servant means the local object cannot be used for this call. Calling the
                // method again re-checks Util.isLocal and may take the remote path instead.
                // Nothing here limits how many times it retries.
                if(_so == null)
                    return getAncestors();
                try
                {
                    Long _result[] = ((Member)_so.servant).getAncestors();
                    // The result is copied through the ORB so the caller gets its own array, as it
                    // would from a remote call. Changing the returned Long[] must never reach the
                    // servant's data.
                    return (Long[])Util.copyObject(_result, _orb());
                }
                catch(Throwable _ex)
                {
                    Throwable _exception = _ex;
                    // The exception is copied for the same reason as the result. The checked types
                    // are then rethrown as declared. Anything else, including unchecked
                    // exceptions, goes through Util.wrapException.
                    Throwable _exception_copy = (Throwable)Util.copyObject(_exception, _orb());
                    if(_exception_copy instanceof NamingException)
                        throw (NamingException)_exception_copy;
                    if(_exception_copy instanceof CreateException)
                        throw (CreateException)_exception_copy;
                    if(_exception_copy instanceof FinderException)
                        throw (FinderException)_exception_copy;
                    else
                        throw Util.wrapException(_exception_copy);
                }
                finally
                {
                    // This runs on every exit from the local call, including a thrown exception,
                    // so each successful _servant_preinvoke is paired with exactly one release.
                    _servant_postinvoke(_so);
                }
            }
            try
            {
                org.omg.CORBA.portable.OutputStream _output;
                InputStream _input = null;
                try
                {
                    // The true flag asks for a reply, which is needed because the call returns a
                    // value.
                    _output = _request("getAncestors", true);
                    _input = (InputStream)_invoke(_output);
                    // The Long[] class is cached the same way as Member. The descriptor
                    // "[Ljava.lang.Long;" is the JVM name for an array of Long.
                    Class _class = class$10;
                    if(_class == null)
                    {
                        try
                        {
                            _class = Class.forName("[Ljava.lang.Long;");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$10 = _class;
                    }
                    // The reply body is a single value typed as Long[]. A different type in the
                    // reply would fail at this cast.
                    Long result[] = (Long[])_input.read_value(_class);
                    return result;
                }
                catch(ApplicationException appException)
                {
                    // A declared exception arrives as an ApplicationException. Its stream is read
                    // here, and this also becomes the stream released in the finally block.
                    _input = (InputStream)appException.getInputStream();
                    // The repository id comes first in the exception stream, and it selects which
                    // class to unmarshal.
                    String _id = _input.read_string();
                    // Ids are matched by exact string equality. An id not listed here becomes an
                    // UnexpectedException that carries the id text.
                    if(_id.equals("IDL:javax/naming/NamingEx:1.0"))
                    {
                        Class _class = class$11;
                        if(_class == null)
                        {
                            try
                            {
                                _class = Class.forName("javax.naming.NamingException");
                            }
                            catch(ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$11 = _class;
                        }
                        throw (NamingException)_input.read_value(_class);
                    }
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        Class _class = class$12;
                        if(_class == null)
                        {
                            try
                            {
                                _class = Class.forName("javax.ejb.CreateException");
                            }
                            catch(ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$12 = _class;
                        }
                        throw (CreateException)_input.read_value(_class);
                    }
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        Class _class = class$13;
                        if(_class == null)
                        {
                            try
                            {
                                _class = Class.forName("javax.ejb.FinderException");
                            }
                            catch(ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$13 = _class;
                        }
                        throw (FinderException)_input.read_value(_class);
                    } else
                    {
                        // An UnexpectedException is a RemoteException, so it still fits the
                        // declared throws clause.
                        throw new UnexpectedException(_id);
                    }
                }
                catch(RemarshalException remarshal)
                {
                    // A RemarshalException means the ORB wants the request sent again. The method
                    // calls itself to rebuild and resend it, with no retry count.
                    return getAncestors();
                }
                finally
                {
                    // _input is still null when the request fails before a reply is read. It is
                    // released on every path, including the return and each throw above.
                    _releaseReply(_input);
                }
            }
            catch(SystemException systemException)
            {
                // CORBA system exceptions are turned into RemoteException subtypes here, so
                // callers only see the declared exception types.
                throw Util.mapSystemException(systemException);
            }
        }
        catch (Throwable thrown) {
            // Every throwable from both the local and remote paths passes through rethrow$, so its
            // behavior governs what callers finally receive.
            throw rethrow$(thrown);
        }
    }

    public Long[] getChildren()
        throws NamingException, CreateException, RemoteException, FinderException
    {
        try
        {
            if(Util.isLocal(this))
            {
                Class _local_class;
                if(class$14 == null)
                {
                    try
                    {
                        _local_class = Class.forName("com.ibm.commerce.user.objects.Member");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$14 = _local_class;
                } else
                {
                    _local_class = class$14;
                }
                // Same local path as getAncestors, naming the servant operation "getChildren".
                ServantObject _so = _servant_preinvoke("getChildren", _local_class);
                // A null servant makes the method retry itself, so the remote path may be taken on
                // the second pass.
                if(_so == null)
                    return getChildren();
                try
                {
                    Long _result[] = ((Member)_so.servant).getChildren();
                    // The copy keeps the returned children array separate from the servant's own
                    // array.
                    return (Long[])Util.copyObject(_result, _orb());
                }
                catch(Throwable _ex)
                {
                    Throwable _exception = _ex;
                    // The exception is copied before type checks, just as in getAncestors.
                    Throwable _exception_copy = (Throwable)Util.copyObject(_exception, _orb());
                    if(_exception_copy instanceof NamingException)
                        throw (NamingException)_exception_copy;
                    if(_exception_copy instanceof CreateException)
                        throw (CreateException)_exception_copy;
                    if(_exception_copy instanceof FinderException)
                        throw (FinderException)_exception_copy;
                    else
                        throw Util.wrapException(_exception_copy);
                }
                finally
                {
                    // Releases the servant on every exit after a successful preinvoke.
                    _servant_postinvoke(_so);
                }
            }
            try
            {
                org.omg.CORBA.portable.OutputStream _output;
                InputStream _input = null;
                try
                {
                    // The operation name sent must match the servant operation exactly, and a
                    // reply is expected.
                    _output = _request("getChildren", true);
                    _input = (InputStream)_invoke(_output);
                    Class _class = class$10;
                    if(_class == null)
                    {
                        try
                        {
                            _class = Class.forName("[Ljava.lang.Long;");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$10 = _class;
                    }
                    Long result[] = (Long[])_input.read_value(_class);
                    return result;
                }
                catch(ApplicationException appException)
                {
                    // Exceptions are decoded from the ApplicationException stream, with the id
                    // read first.
                    _input = (InputStream)appException.getInputStream();
                    String _id = _input.read_string();
                    if(_id.equals("IDL:javax/naming/NamingEx:1.0"))
                    {
                        Class _class = class$11;
                        if(_class == null)
                        {
                            try
                            {
                                _class = Class.forName("javax.naming.NamingException");
                            }
                            catch(ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$11 = _class;
                        }
                        throw (NamingException)_input.read_value(_class);
                    }
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        Class _class = class$12;
                        if(_class == null)
                        {
                            try
                            {
                                _class = Class.forName("javax.ejb.CreateException");
                            }
                            catch(ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$12 = _class;
                        }
                        throw (CreateException)_input.read_value(_class);
                    }
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        Class _class = class$13;
                        if(_class == null)
                        {
                            try
                            {
                                _class = Class.forName("javax.ejb.FinderException");
                            }
                            catch(ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$13 = _class;
                        }
                        throw (FinderException)_input.read_value(_class);
                    } else
                    {
                        // Any id other than the three listed is reported as an
                        // UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                }
                catch(RemarshalException remarshal)
                {
                    // The request is resent by calling the method again.
                    return getChildren();
                }
                finally
                {
                    // Releases the reply stream, which may be null if no reply was read.
                    _releaseReply(_input);
                }
            }
            catch(SystemException systemException)
            {
                throw Util.mapSystemException(systemException);
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    public Long[] getDescendants()
        throws NamingException, CreateException, RemoteException, FinderException
    {
        try
        {
            if(Util.isLocal(this))
            {
                Class _local_class;
                if(class$14 == null)
                {
                    try
                    {
                        _local_class = Class.forName("com.ibm.commerce.user.objects.Member");
                    }
                    catch(ClassNotFoundException notFound)
                    {
                        throw new NoClassDefFoundError(notFound.getMessage());
                    }
                    class$14 = _local_class;
                } else
                {
                    _local_class = class$14;
                }
                // Same local path again, using the operation name "getDescendants".
                ServantObject _so = _servant_preinvoke("getDescendants", _local_class);
                // Retries through the method itself when no servant is returned.
                if(_so == null)
                    return getDescendants();
                try
                {
                    Long _result[] = ((Member)_so.servant).getDescendants();
                    // The returned descendants array is a copy, not the servant's own array.
                    return (Long[])Util.copyObject(_result, _orb());
                }
                catch(Throwable _ex)
                {
                    Throwable _exception = _ex;
                    // The exception is copied so the caller does not share state with the
                    // servant's exception.
                    Throwable _exception_copy = (Throwable)Util.copyObject(_exception, _orb());
                    if(_exception_copy instanceof NamingException)
                        throw (NamingException)_exception_copy;
                    if(_exception_copy instanceof CreateException)
                        throw (CreateException)_exception_copy;
                    if(_exception_copy instanceof FinderException)
                        throw (FinderException)_exception_copy;
                    else
                        throw Util.wrapException(_exception_copy);
                }
                finally
                {
                    // The servant is released on every exit.
                    _servant_postinvoke(_so);
                }
            }
            try
            {
                org.omg.CORBA.portable.OutputStream _output;
                InputStream _input = null;
                try
                {
                    // Remote request for "getDescendants", expecting a reply.
                    _output = _request("getDescendants", true);
                    _input = (InputStream)_invoke(_output);
                    Class _class = class$10;
                    if(_class == null)
                    {
                        try
                        {
                            _class = Class.forName("[Ljava.lang.Long;");
                        }
                        catch(ClassNotFoundException notFound)
                        {
                            throw new NoClassDefFoundError(notFound.getMessage());
                        }
                        class$10 = _class;
                    }
                    Long result[] = (Long[])_input.read_value(_class);
                    return result;
                }
                catch(ApplicationException appException)
                {
                    // Reads the repository id and exception value from the reply stream.
                    _input = (InputStream)appException.getInputStream();
                    String _id = _input.read_string();
                    if(_id.equals("IDL:javax/naming/NamingEx:1.0"))
                    {
                        Class _class = class$11;
                        if(_class == null)
                        {
                            try
                            {
                                _class = Class.forName("javax.naming.NamingException");
                            }
                            catch(ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$11 = _class;
                        }
                        throw (NamingException)_input.read_value(_class);
                    }
                    if(_id.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        Class _class = class$12;
                        if(_class == null)
                        {
                            try
                            {
                                _class = Class.forName("javax.ejb.CreateException");
                            }
                            catch(ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$12 = _class;
                        }
                        throw (CreateException)_input.read_value(_class);
                    }
                    if(_id.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        Class _class = class$13;
                        if(_class == null)
                        {
                            try
                            {
                                _class = Class.forName("javax.ejb.FinderException");
                            }
                            catch(ClassNotFoundException notFound)
                            {
                                throw new NoClassDefFoundError(notFound.getMessage());
                            }
                            class$13 = _class;
                        }
                        throw (FinderException)_input.read_value(_class);
                    } else
                    {
                        // Unknown ids become an UnexpectedException.
                        throw new UnexpectedException(_id);
                    }
                }
                catch(RemarshalException remarshal)
                {
                    // The call is remarshalled by invoking the method again.
                    return getDescendants();
                }
                finally
                {
                    // The reply is released even when _input is null or an exception was thrown.
                    _releaseReply(_input);
                }
            }
            catch(SystemException systemException)
            {
                throw Util.mapSystemException(systemException);
            }
        }
        catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

}
