package com.ibm.commerce.user.objects;

import java.rmi.UnexpectedException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Client-side RMI-IIOP stub for User. Each method sends a remote request when the target lives in
 * another process, or calls the servant directly when it is in the same ORB. Arguments, results
 * and exceptions are copied on the local path, so in both cases callers get pass-by-value
 * behaviour.
 */
public class _User_Stub extends javax.rmi.CORBA.Stub implements com.ibm.commerce.user.objects.User
{
    /**
     * These fields cache Class objects looked up by name on first use; each is filled lazily and
     * reused by every method that needs the same type.
     */
    static Class class$0;
    static Class class$1;
    static Class class$11;
    static Class class$12;
    static Class class$13;
    static Class class$14;
    static Class class$15;

    /**
     * Returns the parent member id.
     * 
     * @return java.lang.String
     */
    public java.lang.String getParentMemberId() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
        // Util.isLocal picks the path: false sends a GIOP request, and true tries a direct call on
        // the servant in the same process.
        if(!Util.isLocal((Stub)this)) {
        try {InputStream _in = null;
        try {
        // The operation name given to _request has to match the name the skeleton dispatches on;
        // the overloads are told apart by suffix, "getRoles__" for no arguments and
        // "getRoles__java_lang_Long" for the Long argument.
        try {org.omg.CORBA.portable.OutputStream _request_out = _request
                                                                    ("getParentMemberId",
                                                                    true);
        _in = (InputStream)_invoke
                               (_request_out);
        java.lang.String _result;
        Class tmpclass = class$1;
        if(tmpclass == null) {
            // If the class cannot be found, the lookup fails with NoClassDefFoundError instead of
            // a checked exception, because the methods do not declare ClassNotFoundException.
            try {tmpclass = Class.forName("java.lang.String");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$1 = tmpclass;
        }
        _result = (String)_in.read_value(tmpclass);
        return _result;
        }
        catch(ApplicationException ex) {
        _in = (InputStream)ex.getInputStream();
        java.lang.String _id = _in.read_string
                                   ();
        // The first string in an application exception reply is the repository id; only these
        // three ids are turned back into declared exceptions and any other id becomes an
        // UnexpectedException.
        if(_id.equals("IDL:javax/naming/NamingEx:1.0")) {
        Class tmpclass = class$11;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("javax.naming.NamingException");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$11 = tmpclass;
        }
        throw (NamingException)_in.read_value(tmpclass);
        }
        else if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
        Class tmpclass = class$12;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("javax.ejb.CreateException");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$12 = tmpclass;
        }
        throw (CreateException)_in.read_value(tmpclass);
        }
        else if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
        Class tmpclass = class$13;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("javax.ejb.FinderException");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$13 = tmpclass;
        }
        throw (FinderException)_in.read_value(tmpclass);
        }
        else
            throw new UnexpectedException(_id);
        }
        catch(RemarshalException ex) {
        // A RemarshalException means the ORB wants the request sent again, so the call repeats
        // from the start with a new request stream.
        return getParentMemberId
                   ();
        }
        }
        finally {
        // The reply stream is released whether the call returned, threw an application exception
        // or was remarshalled; _in stays null if _invoke never returned, and the finally block
        // still runs.
        _releaseReply(_in);
        }
        } catch(SystemException ex) {
        // CORBA system exceptions from the remote call are turned into their RMI form, usually a
        // RemoteException subtype.
        throw Util.mapSystemException(ex);
        }
        }
        else
        {
        Class tmpclass = class$14;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("com.ibm.commerce.user.objects.Member");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$14 = tmpclass;
        }
        // The local servant is reached through the Member type, because the operations called here
        // are declared there.
        ServantObject so = _servant_preinvoke("getParentMemberId", tmpclass);
        // A null servant means the local call cannot go ahead in process, so the method calls
        // itself again, which checks isLocal anew and may take the remote path.
        if(so == null)
            return getParentMemberId();
        try {
        return ((Member)so.servant).getParentMemberId();
        }
        catch(Throwable ex) {
        // Local exceptions are copied through the ORB, so the caller gets its own instance and
        // never shares one with the servant.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof NamingException)
            throw (NamingException)exCopy;
        if(exCopy instanceof CreateException)
            throw (CreateException)exCopy;
        if(exCopy instanceof FinderException)
            throw (FinderException)exCopy;
        // A local exception that is none of the three declared checked types is wrapped, so
        // callers see it as a RemoteException or a runtime error.
        throw Util.wrapException(exCopy);
        }
        finally {
        // postinvoke must follow every successful preinvoke, including when the servant throws, so
        // that the ORB can end the local call.
        _servant_postinvoke(so);
        }
        }
        } catch(Throwable undeclared$) {
        // Throwables not handled above go through rethrow$, whose code is not in this class.
        throw rethrow$(undeclared$);
        }
    }

    /**
     * Gets the role ids.
     * 
     * @return java.lang.Integer[]
     */
    public java.lang.Integer[] getRoles() throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
        if(!Util.isLocal((Stub)this)) {
        try {InputStream _in = null;
        try {
        try {org.omg.CORBA.portable.OutputStream _request_out = _request
                                                                    ("getRoles__",
                                                                    true);
        _in = (InputStream)_invoke
                               (_request_out);
        java.lang.Integer _result[];
        Class tmpclass = class$15;
        if(tmpclass == null) {
            // "[Ljava.lang.Integer;" is the JVM binary name for Integer[], so the reply is read
            // back as a value-typed Integer array.
            try {tmpclass = Class.forName("[Ljava.lang.Integer;");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$15 = tmpclass;
        }
        _result = (Integer[])_in.read_value(tmpclass);
        return _result;
        }
        catch(ApplicationException ex) {
        _in = (InputStream)ex.getInputStream();
        java.lang.String _id = _in.read_string
                                   ();
        if(_id.equals("IDL:javax/naming/NamingEx:1.0")) {
        Class tmpclass = class$11;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("javax.naming.NamingException");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$11 = tmpclass;
        }
        throw (NamingException)_in.read_value(tmpclass);
        }
        else if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
        Class tmpclass = class$12;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("javax.ejb.CreateException");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$12 = tmpclass;
        }
        throw (CreateException)_in.read_value(tmpclass);
        }
        else if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
        Class tmpclass = class$13;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("javax.ejb.FinderException");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$13 = tmpclass;
        }
        throw (FinderException)_in.read_value(tmpclass);
        }
        else
            throw new UnexpectedException(_id);
        }
        catch(RemarshalException ex) {
        return getRoles
                   ();
        }
        }
        finally {
        _releaseReply(_in);
        }
        } catch(SystemException ex) {
        throw Util.mapSystemException(ex);
        }
        }
        else
        {
        Class tmpclass = class$14;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("com.ibm.commerce.user.objects.Member");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$14 = tmpclass;
        }
        ServantObject so = _servant_preinvoke("getRoles__", tmpclass);
        if(so == null)
            return getRoles();
        try {
        Integer[] result = ((Member)so.servant).getRoles();
        // The result is copied through the ORB, so the array the caller gets is never the
        // servant's own and changes to one are not seen in the other.
        return (Integer[])Util.copyObject(result, _orb());
        }
        catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof NamingException)
            throw (NamingException)exCopy;
        if(exCopy instanceof CreateException)
            throw (CreateException)exCopy;
        if(exCopy instanceof FinderException)
            throw (FinderException)exCopy;
        throw Util.wrapException(exCopy);
        }
        finally {
        _servant_postinvoke(so);
        }
        }
        } catch(Throwable undeclared$) {
        throw rethrow$(undeclared$);
        }
    }

    /**
     * Gets the role ids.
     * 
     * @return java.lang.Integer[]
     * @param domainId java.lang.Long
     */
    public java.lang.Integer[] getRoles(java.lang.Long domainId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        try {
        if(!Util.isLocal((Stub)this)) {
        try {InputStream _in = null;
        try {
        try {org.omg.CORBA.portable.OutputStream _request_out = _request
                                                                    ("getRoles__java_lang_Long",
                                                                    true);
        Class tmpclass = class$0;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("java.lang.Long");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$0 = tmpclass;
        }
        ((OutputStream)_request_out).write_value(domainId, tmpclass);
        _in = (InputStream)_invoke
                               (_request_out);
        java.lang.Integer _result[];
        tmpclass = class$15;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("[Ljava.lang.Integer;");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$15 = tmpclass;
        }
        _result = (Integer[])_in.read_value(tmpclass);
        return _result;
        }
        catch(ApplicationException ex) {
        _in = (InputStream)ex.getInputStream();
        java.lang.String _id = _in.read_string
                                   ();
        if(_id.equals("IDL:javax/naming/NamingEx:1.0")) {
        Class tmpclass = class$11;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("javax.naming.NamingException");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$11 = tmpclass;
        }
        throw (NamingException)_in.read_value(tmpclass);
        }
        else if(_id.equals("IDL:javax/ejb/CreateEx:1.0")) {
        Class tmpclass = class$12;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("javax.ejb.CreateException");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$12 = tmpclass;
        }
        throw (CreateException)_in.read_value(tmpclass);
        }
        else if(_id.equals("IDL:javax/ejb/FinderEx:1.0")) {
        Class tmpclass = class$13;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("javax.ejb.FinderException");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$13 = tmpclass;
        }
        throw (FinderException)_in.read_value(tmpclass);
        }
        else
            throw new UnexpectedException(_id);
        }
        catch(RemarshalException ex) {
        return getRoles
                   (domainId);
        }
        }
        finally {
        _releaseReply(_in);
        }
        } catch(SystemException ex) {
        throw Util.mapSystemException(ex);
        }
        }
        else
        {
        Class tmpclass = class$14;
        if(tmpclass == null) {
            try {tmpclass = Class.forName("com.ibm.commerce.user.objects.Member");}
            catch(ClassNotFoundException cnfe) {throw new NoClassDefFoundError(cnfe.getMessage());}
            class$14 = tmpclass;
        }
        ServantObject so = _servant_preinvoke("getRoles__java_lang_Long", tmpclass);
        if(so == null)
            return getRoles(domainId);
        try {
        // The argument is copied before the local servant sees it, so the servant can change its
        // copy without the caller seeing any change.
        Long domainIdCopy = (Long)Util.copyObject(domainId, _orb());
        Integer[] result = ((Member)so.servant).getRoles(domainIdCopy);
        return (Integer[])Util.copyObject(result, _orb());
        }
        catch(Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        if(exCopy instanceof NamingException)
            throw (NamingException)exCopy;
        if(exCopy instanceof CreateException)
            throw (CreateException)exCopy;
        if(exCopy instanceof FinderException)
            throw (FinderException)exCopy;
        throw Util.wrapException(exCopy);
        }
        finally {
        _servant_postinvoke(so);
        }
        }
        } catch(Throwable undeclared$) {
        throw rethrow$(undeclared$);
        }
    }

}
