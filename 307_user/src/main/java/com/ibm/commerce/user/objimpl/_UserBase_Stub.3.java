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
 * Client-side RMI-IIOP stub for UserBase. Each method first tries a direct call on a servant in
 * the same ORB and otherwise sends a GIOP request. Both paths must surface the same checked
 * exceptions with the same pass-by-value behaviour.
 */
public class _UserBase_Stub extends Stub
    implements UserBase
{

    public Long[] getDescendants()
        throws NamingException, CreateException, RemoteException, FinderException
    {
        try
        {
            if(Util.isLocal(this))
            {
                // Colocated call: invoke the servant directly
                Class class1;
                if((class1 = class$10) == null)
                    try
                    {
                        class1 = class$10 = Class.forName("com.ibm.commerce.user.objects.Member");
                    }
                    catch(ClassNotFoundException classnotfoundexception)
                    {
                        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                    }
                ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("getDescendants", class1);
                // A null servant means the ORB declined the local call. Calling the method again
                // re-runs the isLocal check, so the call can end up on the remote path.
                if(servantobject == null)
                    return getDescendants();
                Member member;
                try
                {
                    try
                    {
                        member = (Member)servantobject.servant;
                        Long along[] = member.getDescendants();
                        // The array is copied through the ORB so the caller gets its own array, as
                        // it would over the wire. Returning it directly would let the caller
                        // change the servant's state.
                        return (Long[])Util.copyObject(along, ((ObjectImpl)this)._orb());
                    }
                    catch(Throwable throwable)
                    {
                        // The exception is copied for the same by-value reason before it is
                        // rethrown. Only the three declared checked types pass through as they
                        // are. Anything else is wrapped by Util.wrapException so the signature
                        // stays valid.
                        throwable = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                        if(throwable instanceof NamingException)
                            throw (NamingException)throwable;
                        if(throwable instanceof CreateException)
                            throw (CreateException)throwable;
                        if(throwable instanceof FinderException)
                            throw (FinderException)throwable;
                        throw Util.wrapException(throwable);
                    }
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(servantobject);
                }
            }
            try
            {
                InputStream inputstream = null;
                try
                {
                    // The operation name must match what the server-side tie dispatches on. The
                    // boolean requests a reply.
                    OutputStream outputstream = ((ObjectImpl)this)._request("getDescendants", true);
                    inputstream = (InputStream)((ObjectImpl)this)._invoke(outputstream);
                    Class class2;
                    if((class2 = class$6) == null)
                        try
                        {
                            class2 = class$6 = Class.forName("[Ljava.lang.Long;");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    // Long[] travels as a value type, so it is read with its array class. The
                    // class name uses the JVM descriptor form, e.g. "[Ljava.lang.Long;".
                    Long along1[] = (Long[])inputstream.read_value(class2);
                    return along1;
                }
                catch(ApplicationException applicationexception)
                {
                    // A user exception reply starts with its repository ID string, followed by the
                    // marshalled exception value. The ID must be read first so the right class can
                    // be chosen.
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    // These IDs follow the Java-to-IDL rule for exception names, where a trailing
                    // "Exception" becomes "Ex". The strings must match exactly, or the exception
                    // falls through to UnexpectedException.
                    if(s.equals("IDL:javax/naming/NamingEx:1.0"))
                    {
                        Class class3;
                        if((class3 = class$7) == null)
                            try
                            {
                                class3 = class$7 = Class.forName("javax.naming.NamingException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (NamingException)inputstream.read_value(class3);
                    }
                    if(s.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        Class class4;
                        if((class4 = class$8) == null)
                            try
                            {
                                class4 = class$8 = Class.forName("javax.ejb.CreateException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (CreateException)inputstream.read_value(class4);
                    }
                    if(s.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        Class class5;
                        if((class5 = class$9) == null)
                            try
                            {
                                class5 = class$9 = Class.forName("javax.ejb.FinderException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (FinderException)inputstream.read_value(class5);
                    }
                    else
                        throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    // RemarshalException asks the stub to send the request again, for example
                    // after a location forward, so the whole method is retried.
                    return getDescendants();
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                // CORBA system exceptions are turned into the RemoteException subtypes callers of
                // a remote interface expect.
                throw Util.mapSystemException(systemexception);
            }
        }
        catch(Throwable throwable1)
        {
            // rethrow$ receives everything thrown on both paths, including the checked exceptions
            // thrown above.
            throw rethrow$(throwable1);
        }
    }

    /**
     * Same two-path protocol as getDescendants.
     */
    public String getParentMemberId()
        throws NamingException, CreateException, RemoteException, FinderException
    {
        try
        {
            if(Util.isLocal(this))
            {
                // Colocated call: invoke the servant directly
                Class class1;
                if((class1 = class$10) == null)
                    try
                    {
                        class1 = class$10 = Class.forName("com.ibm.commerce.user.objects.Member");
                    }
                    catch(ClassNotFoundException classnotfoundexception)
                    {
                        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                    }
                ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("getParentMemberId", class1);
                if(servantobject == null)
                    return getParentMemberId();
                Member member;
                try
                {
                    try
                    {
                        member = (Member)servantobject.servant;
                        String s = member.getParentMemberId();
                        // The String result is returned without Util.copyObject. Strings are
                        // immutable, so sharing it with the servant cannot leak changes.
                        return s;
                    }
                    catch(Throwable throwable)
                    {
                        // Only the exception is copied on this path, so the caller and the servant
                        // do not share the thrown object.
                        throwable = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                        if(throwable instanceof NamingException)
                            throw (NamingException)throwable;
                        if(throwable instanceof CreateException)
                            throw (CreateException)throwable;
                        if(throwable instanceof FinderException)
                            throw (FinderException)throwable;
                        throw Util.wrapException(throwable);
                    }
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(servantobject);
                }
            }
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = ((ObjectImpl)this)._request("getParentMemberId", true);
                    inputstream = (InputStream)((ObjectImpl)this)._invoke(outputstream);
                    Class class2;
                    if((class2 = class$11) == null)
                        try
                        {
                            // The String reply is read as a value type, so a null result can be
                            // carried.
                            class2 = class$11 = Class.forName("java.lang.String");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    String s2 = (String)inputstream.read_value(class2);
                    return s2;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s1 = inputstream.read_string();
                    if(s1.equals("IDL:javax/naming/NamingEx:1.0"))
                    {
                        Class class3;
                        if((class3 = class$7) == null)
                            try
                            {
                                class3 = class$7 = Class.forName("javax.naming.NamingException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (NamingException)inputstream.read_value(class3);
                    }
                    if(s1.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        Class class4;
                        if((class4 = class$8) == null)
                            try
                            {
                                class4 = class$8 = Class.forName("javax.ejb.CreateException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (CreateException)inputstream.read_value(class4);
                    }
                    if(s1.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        Class class5;
                        if((class5 = class$9) == null)
                            try
                            {
                                class5 = class$9 = Class.forName("javax.ejb.FinderException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (FinderException)inputstream.read_value(class5);
                    }
                    else
                        throw new UnexpectedException(s1);
                }
                catch(RemarshalException remarshalexception)
                {
                    // Retry after a remarshal request, as in getDescendants.
                    return getParentMemberId();
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        catch(Throwable throwable1)
        {
            throw rethrow$(throwable1);
        }
    }

    /**
     * Same two-path protocol as getDescendants, returning an Integer array.
     */
    public Integer[] getRoles()
        throws NamingException, CreateException, RemoteException, FinderException
    {
        try
        {
            if(Util.isLocal(this))
            {
                // Colocated call: invoke the servant directly
                Class class1;
                if((class1 = class$10) == null)
                    try
                    {
                        class1 = class$10 = Class.forName("com.ibm.commerce.user.objects.Member");
                    }
                    catch(ClassNotFoundException classnotfoundexception)
                    {
                        throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                    }
                // The trailing double underscore is the Java-to-IDL mangled name for the
                // no-argument form of an overloaded method. It differs from the Java name, and the
                // local call and remote call must both use it.
                ServantObject servantobject = ((ObjectImpl)this)._servant_preinvoke("getRoles__", class1);
                if(servantobject == null)
                    return getRoles();
                Member member;
                try
                {
                    try
                    {
                        member = (Member)servantobject.servant;
                        Integer ainteger[] = member.getRoles();
                        // The array is copied for the same reason as in getDescendants.
                        return (Integer[])Util.copyObject(ainteger, ((ObjectImpl)this)._orb());
                    }
                    catch(Throwable throwable)
                    {
                        throwable = (Throwable)Util.copyObject(throwable, ((ObjectImpl)this)._orb());
                        if(throwable instanceof NamingException)
                            throw (NamingException)throwable;
                        if(throwable instanceof CreateException)
                            throw (CreateException)throwable;
                        if(throwable instanceof FinderException)
                            throw (FinderException)throwable;
                        throw Util.wrapException(throwable);
                    }
                }
                finally
                {
                    ((ObjectImpl)this)._servant_postinvoke(servantobject);
                }
            }
            try
            {
                InputStream inputstream = null;
                try
                {
                    // The operation name must equal the one used for the colocated call and the
                    // one the tie expects.
                    OutputStream outputstream = ((ObjectImpl)this)._request("getRoles__", true);
                    inputstream = (InputStream)((ObjectImpl)this)._invoke(outputstream);
                    Class class2;
                    if((class2 = class$12) == null)
                        try
                        {
                            class2 = class$12 = Class.forName("[Ljava.lang.Integer;");
                        }
                        catch(ClassNotFoundException classnotfoundexception)
                        {
                            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                        }
                    Integer ainteger1[] = (Integer[])inputstream.read_value(class2);
                    return ainteger1;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    if(s.equals("IDL:javax/naming/NamingEx:1.0"))
                    {
                        Class class3;
                        if((class3 = class$7) == null)
                            try
                            {
                                class3 = class$7 = Class.forName("javax.naming.NamingException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (NamingException)inputstream.read_value(class3);
                    }
                    if(s.equals("IDL:javax/ejb/CreateEx:1.0"))
                    {
                        Class class4;
                        if((class4 = class$8) == null)
                            try
                            {
                                class4 = class$8 = Class.forName("javax.ejb.CreateException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (CreateException)inputstream.read_value(class4);
                    }
                    if(s.equals("IDL:javax/ejb/FinderEx:1.0"))
                    {
                        Class class5;
                        if((class5 = class$9) == null)
                            try
                            {
                                class5 = class$9 = Class.forName("javax.ejb.FinderException");
                            }
                            catch(ClassNotFoundException classnotfoundexception)
                            {
                                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
                            }
                        throw (FinderException)inputstream.read_value(class5);
                    }
                    else
                        throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    // Retry after a remarshal request, as in getDescendants.
                    return getRoles();
                }
                finally
                {
                    ((ObjectImpl)this)._releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                throw Util.mapSystemException(systemexception);
            }
        }
        catch(Throwable throwable1)
        {
            throw rethrow$(throwable1);
        }
    }

    /**
     * These fields cache Class objects loaded by name on first use. Each use site checks for null
     * and fills its field, so a race only costs a second Class.forName and yields the same Class.
     * class$10 is the Member class used for the colocated check, class$7 to class$9 the three
     * exception types, and class$6, class$11 and class$12 the reply types.
     */
    static Class class$6;
    static Class class$7;
    static Class class$8;
    static Class class$9;
    static Class class$10;
    static Class class$11;
    static Class class$12;
}
