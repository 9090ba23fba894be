/*
 * Presents the tickler JDBC helper's methods to callers as a CORBA/RMI-IIOP client proxy, so
 * callers do not need to know whether the object they are using is remote or in-process. Each
 * public method loops. If the target is remote, it marshals the arguments in a fixed order,
 * invokes the operation by name and unmarshals the reply or a declared exception. If the target is
 * local, it calls the servant directly and copies arguments, results and exceptions through the
 * ORB, so the copies keep by-value call semantics. `cast_array` is the only helper, and `_ids`
 * only reports the supported type.
 */
package com.ibm.commerce.tickler.helpers;

import com.ibm.commerce.base.objects.Cursor;
import com.ibm.commerce.base.util.SortingAttribute;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;

/**
 * Callers hold this object as a `TicklerJDBCHelperBase`. Whether a call is remote or in-process is
 * decided on every call by `Util.isLocal`, not once at construction.
 */
public class _TicklerJDBCHelperBase_Stub extends Stub
    implements TicklerJDBCHelperBase, Remote
{
    /**
     * Repository ID list returned by `_ids`, which the ORB uses to check that a remote object
     * supports this interface.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.commerce.tickler.helpers.TicklerJDBCHelperBase:0000000000000000"
    };

    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * The interface gives this method no checked exceptions besides `RemoteException`, so any
     * application exception in the reply is reported as an `UnexpectedException`.
     */
    public Cursor getCursor()
        throws RemoteException
    {
        ServantObject _so;
        // Retry until the remote call completes or a local servant is obtained
        while(true) {
            // Remote path: it returns on success and throws on a failed reply; only a
            // `RemarshalException` falls through to `continue` and resends.
            if(!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        // The `true` argument asks for a reply, which is needed because the cursor
                        // value is read back from it.
                        OutputStream _out = _request("_get_cursor", true);
                        _in = (InputStream)_invoke(_out);
                        return (Cursor)_in.read_value(com.ibm.commerce.base.objects.Cursor.class);
                    }
                    catch(ApplicationException _ex) {
                        // The reply stream starts with the exception's repository ID. Its name is
                        // passed into `UnexpectedException`, so the caller still sees which
                        // exception the server raised.
                        _in = (InputStream)_ex.getInputStream();
                        String _exName = _in.read_string();
                        throw new UnexpectedException(_exName);
                    }
                    catch(RemarshalException _ex) {
                        // the request is sent again
                    }
                }
                catch(SystemException ex) {
                    // CORBA system exceptions (communication or marshalling failures, for example)
                    // are turned into `RemoteException` subclasses, so callers only handle the RMI
                    // exception types the interface declares.
                    throw Util.mapSystemException(ex);
                }
                finally {
                    _releaseReply(_in);
                }
                // Reached only after a `RemarshalException`; the loop builds and sends a fresh
                // request.
                continue;
            }
            // A null `ServantObject` means the servant cannot be used in-process right now. The
            // loop then checks locality again and may fall back to the remote path.
            _so = _servant_preinvoke("_get_cursor", com.ibm.commerce.tickler.helpers.TicklerJDBCHelperBase.class);
            if(_so != null)
                break;
        }
        try {
            Cursor cursor = ((TicklerJDBCHelperBase)_so.servant).getCursor();
            // The result is copied through the ORB, so the caller and the servant do not share one
            // `Cursor` instance, just as they would not across a real remote call.
            return (Cursor)Util.copyObject(cursor, _orb());
        }
        catch(Throwable ex) {
            // The exception is copied before it is wrapped, so the caller never holds the
            // servant's own throwable object.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
        }
        finally {
            // Each successful `_servant_preinvoke` must be paired with this call, so it sits in
            // `finally` and runs even when the servant throws.
            _servant_postinvoke(_so);
        }
    }

    public void setCursor(Cursor cursor)
        throws RemoteException
    {
        ServantObject _so;
        // Retry until the remote call completes or a local servant is obtained
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("_set_cursor", true);
                        // The cursor is the only value in the request body. The servant-side
                        // skeleton reads it with the same `Cursor` class.
                        _out.write_value(cursor, com.ibm.commerce.base.objects.Cursor.class);
                        // The method returns void, so the reply stream from `_invoke` is not kept
                        // and `_in` stays null for `_releaseReply`.
                        _invoke(_out);
                        return;
                    }
                    catch(ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _exName = _in.read_string();
                        throw new UnexpectedException(_exName);
                    }
                    catch(RemarshalException _ex) {
                        // the request is sent again
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    _releaseReply(_in);
                }
                continue;
            }
            _so = _servant_preinvoke("_set_cursor", com.ibm.commerce.tickler.helpers.TicklerJDBCHelperBase.class);
            if(_so != null)
                break;
        }
        try {
            // The argument is copied before the servant sees it, so changes the servant makes to
            // the cursor do not reach the caller's object.
            Cursor cursorCopy = (Cursor)Util.copyObject(cursor, _orb());
            ((TicklerJDBCHelperBase)_so.servant).setCursor(cursorCopy);
        }
        catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            throw Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Returns tickler ids as `Long[]` and, unlike the cursor accessors, can surface
     * `NamingException` and `SQLException` to the caller. Both the remote and local paths keep
     * that distinction.
     */
    public Long[] findResponsibleTicklerList(String arg0, String arg1, String arg2[], String arg3[], String arg4[], String arg5[], Timestamp arg6, Timestamp arg7, String arg8, String arg9[], String arg10[], SortingAttribute 
            arg11)
        throws NamingException, SQLException, RemoteException
    {
        ServantObject _so;
        // Retry until the remote call completes or a local servant is obtained
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findResponsibleTicklerList", true);
                        // The write order arg0 through arg11 is part of the wire contract: the
                        // receiving side reads values back in exactly this sequence, so reordering
                        // or adding a write breaks decoding.
                        _out.write_value(arg0, java.lang.String.class);
                        _out.write_value(arg1, java.lang.String.class);
                        // The `String[]` arguments are passed through `cast_array` so that they go
                        // out through the same `write_value(Serializable, Class)` call as the
                        // other values.
                        _out.write_value(cast_array(arg2), java.lang.String[].class);
                        _out.write_value(cast_array(arg3), java.lang.String[].class);
                        _out.write_value(cast_array(arg4), java.lang.String[].class);
                        _out.write_value(cast_array(arg5), java.lang.String[].class);
                        _out.write_value(arg6, java.sql.Timestamp.class);
                        _out.write_value(arg7, java.sql.Timestamp.class);
                        _out.write_value(arg8, java.lang.String.class);
                        _out.write_value(cast_array(arg9), java.lang.String[].class);
                        _out.write_value(cast_array(arg10), java.lang.String[].class);
                        _out.write_value(arg11, com.ibm.commerce.base.util.SortingAttribute.class);
                        _in = (InputStream)_invoke(_out);
                        return (Long[])_in.read_value(java.lang.Long[].class);
                    }
                    catch(ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _exName = _in.read_string();
                        // The server's exception is chosen by its repository ID. For example, a
                        // reply naming `IDL:java/sql/SQLEx:1.0` is rethrown as the unmarshalled
                        // `SQLException`; any ID matching neither string becomes an
                        // `UnexpectedException`.
                        if(_exName.equals("IDL:javax/naming/NamingEx:1.0"))
                            throw (NamingException)_in.read_value(javax.naming.NamingException.class);
                        if(_exName.equals("IDL:java/sql/SQLEx:1.0"))
                            throw (SQLException)_in.read_value(java.sql.SQLException.class);
                        throw new UnexpectedException(_exName);
                    }
                    catch(RemarshalException _ex) {
                        // the request is sent again
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    _releaseReply(_in);
                }
                continue;
            }
            _so = _servant_preinvoke("findResponsibleTicklerList", com.ibm.commerce.tickler.helpers.TicklerJDBCHelperBase.class);
            if(_so != null)
                break;
        }
        try {
            // All twelve arguments are copied in one `copyObjects` call rather than one by one,
            // which keeps any sharing between arguments intact in the copies.
            Object copies[] = Util.copyObjects(new Object[] {
                arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, 
                arg10, arg11
            }, _orb());
            // The index of each element in `copies` matches its position in the array built above,
            // so the casts here must follow the same order.
            arg0 = (String)copies[0];
            arg1 = (String)copies[1];
            arg2 = (String[])copies[2];
            arg3 = (String[])copies[3];
            arg4 = (String[])copies[4];
            arg5 = (String[])copies[5];
            arg6 = (Timestamp)copies[6];
            arg7 = (Timestamp)copies[7];
            arg8 = (String)copies[8];
            arg9 = (String[])copies[9];
            arg10 = (String[])copies[10];
            arg11 = (SortingAttribute)copies[11];
            Long result[] = ((TicklerJDBCHelperBase)_so.servant).findResponsibleTicklerList(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11);
            // The id array is copied back so that the caller gets its own `Long[]`.
            return (Long[])Util.copyObject(result, _orb());
        }
        catch(Throwable ex) {
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            // Only the two declared checked exceptions keep their own type. Any other throwable
            // goes through `Util.wrapException`, which produces a form the method signature
            // allows.
            if(exCopy instanceof NamingException)
                throw (NamingException)exCopy;
            if(exCopy instanceof SQLException)
                throw (SQLException)exCopy;
            throw Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Has the same shape as `findResponsibleTicklerList`, but with ten arguments: it has no two
     * extra string arrays, and the `SortingAttribute` comes at position arg9.
     */
    public Long[] findTicklerList(String arg0, String arg1, String arg2[], String arg3[], String arg4[], String arg5[], Timestamp arg6, Timestamp arg7, String arg8, SortingAttribute arg9)
        throws NamingException, SQLException, RemoteException
    {
        ServantObject _so;
        // Retry until the remote call completes or a local servant is obtained
        while(true) {
            if(!Util.isLocal(this)) {
                InputStream _in = null;
                try {
                    try {
                        // The operation name must match the servant side's name for this method. A
                        // request whose name the server does not recognise is not routed to
                        // `findTicklerList`.
                        org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)_request("findTicklerList", true);
                        _out.write_value(arg0, java.lang.String.class);
                        _out.write_value(arg1, java.lang.String.class);
                        _out.write_value(cast_array(arg2), java.lang.String[].class);
                        _out.write_value(cast_array(arg3), java.lang.String[].class);
                        _out.write_value(cast_array(arg4), java.lang.String[].class);
                        _out.write_value(cast_array(arg5), java.lang.String[].class);
                        _out.write_value(arg6, java.sql.Timestamp.class);
                        _out.write_value(arg7, java.sql.Timestamp.class);
                        _out.write_value(arg8, java.lang.String.class);
                        _out.write_value(arg9, com.ibm.commerce.base.util.SortingAttribute.class);
                        _in = (InputStream)_invoke(_out);
                        return (Long[])_in.read_value(java.lang.Long[].class);
                    }
                    catch(ApplicationException _ex) {
                        _in = (InputStream)_ex.getInputStream();
                        String _exName = _in.read_string();
                        // The same ID-to-exception mapping as in `findResponsibleTicklerList`.
                        // Both methods must be kept in step if the declared exceptions change.
                        if(_exName.equals("IDL:javax/naming/NamingEx:1.0"))
                            throw (NamingException)_in.read_value(javax.naming.NamingException.class);
                        if(_exName.equals("IDL:java/sql/SQLEx:1.0"))
                            throw (SQLException)_in.read_value(java.sql.SQLException.class);
                        throw new UnexpectedException(_exName);
                    }
                    catch(RemarshalException _ex) {
                        // the request is sent again
                    }
                }
                catch(SystemException ex) {
                    throw Util.mapSystemException(ex);
                }
                finally {
                    _releaseReply(_in);
                }
                continue;
            }
            _so = _servant_preinvoke("findTicklerList", com.ibm.commerce.tickler.helpers.TicklerJDBCHelperBase.class);
            if(_so != null)
                break;
        }
        try {
            // The ten arguments are copied together in this order, and `copies[0]` through
            // `copies[9]` are read back below in the same order.
            Object copies[] = Util.copyObjects(new Object[] {
                arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9
            }, _orb());
            arg0 = (String)copies[0];
            arg1 = (String)copies[1];
            arg2 = (String[])copies[2];
            arg3 = (String[])copies[3];
            arg4 = (String[])copies[4];
            arg5 = (String[])copies[5];
            arg6 = (Timestamp)copies[6];
            arg7 = (Timestamp)copies[7];
            arg8 = (String)copies[8];
            arg9 = (SortingAttribute)copies[9];
            Long result[] = ((TicklerJDBCHelperBase)_so.servant).findTicklerList(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
            return (Long[])Util.copyObject(result, _orb());
        }
        catch(Throwable ex) {
            // The copied exception is checked against the declared exception types before
            // wrapping, so a local call surfaces the same checked exceptions as the remote path.
            Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
            if(exCopy instanceof NamingException)
                throw (NamingException)exCopy;
            if(exCopy instanceof SQLException)
                throw (SQLException)exCopy;
            throw Util.wrapException(exCopy);
        }
        finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Only changes the static type; the object is returned unchanged.
     */
    private Serializable cast_array(Object obj)
    {
        return (Serializable)obj;
    }
}
