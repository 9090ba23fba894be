/*
 * Lets a client call the ExperimentJDBCHelper bean over RMI-IIOP, deciding on each call whether to
 * send a remote CORBA request or to call a servant in the same ORB directly. Every business method
 * and every inherited EJBObject method has the same shape. When Util.isLocal is false, the method
 * marshals its arguments into a request named by an operation id, invokes it, and unmarshals the
 * result or a declared exception. Otherwise it brackets a direct servant call with
 * _servant_preinvoke and _servant_postinvoke, passing arguments, results and exceptions through
 * Util.copyObject. Class objects needed for marshalling are loaded lazily through loadClass and
 * cached in static fields that all instances share.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.commerce.experimentation.objimpl.ExperimentJDBCHelperBase;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.sql.SQLException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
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
 * Stub supplies the ORB delegate operations every method here relies on (_request, _invoke,
 * _releaseReply, _servant_preinvoke, _servant_postinvoke and _orb), and this class supplies each
 * method of ExperimentJDBCHelper, including those it inherits from EJBObject.
 */
public class _ExperimentJDBCHelper_Stub extends Stub
    implements ExperimentJDBCHelper
{

    /**
     * Returns the repository ids the ORB uses to check that this reference supports the interface;
     * the static array itself is returned, so every caller sees the same array.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Fetches the rule XML for an Integer key. NamingException and SQLException reach the caller
     * with their own types on both paths; any other application exception id becomes
     * UnexpectedException, and ORB system exceptions become RemoteException.
     */
    public String findExperimentRuleXml(Integer integer)
        throws NamingException, SQLException, RemoteException
    {
        // isLocal is true only when the target object lives in this ORB and can be reached
        // in-process; otherwise the call is marshalled and sent.
        if(!Util.isLocal(this))
        {
            try
            {
                // Declared outside the inner try so that the finally block can release whichever
                // reply stream was obtained, normal or exceptional; it stays null if no reply was
                // ever read.
                InputStream inputstream = null;
                try
                {
                    // The argument true asks for a reply. The operation name carries the parameter
                    // types because the method is overloaded: this form is
                    // findExperimentRuleXml__java_lang_Integer and the two-argument form appends
                    // __boolean, and the server dispatches on that exact string.
                    OutputStream outputstream = (OutputStream)_request("findExperimentRuleXml__java_lang_Integer", true);
                    // write_value(value, Class) exists only on CORBA_2_3 streams, which is why the
                    // streams are cast; the Integer travels as a value type rather than as a
                    // primitive.
                    outputstream.write_value(integer, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    // _invoke sends the request and waits for the reply; a user exception raised
                    // on the server arrives here as ApplicationException, and a forwarded request
                    // arrives as RemarshalException.
                    inputstream = (InputStream)_invoke(outputstream);
                    // The reply body is a single value-type String, read with the String class to
                    // match how the server wrote it.
                    return (String)inputstream.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    // The exception stream begins with the repository id of the thrown exception,
                    // and this id must be read before the exception body; the ids compared below
                    // are the IDL forms of the two declared exceptions.
                    String id = inputstream.read_string();
                    if(id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException)inputstream.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                    if(id.equals("IDL:java/sql/SQLEx:1.0"))
                        throw (SQLException)inputstream.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = loadClass("java.sql.SQLException")));
                    // An id that matches neither declared exception cannot be thrown as its own
                    // type from this signature, so it is reported as UnexpectedException carrying
                    // the id.
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    // the request has to be sent again
                    return findExperimentRuleXml(integer);
                }
                finally
                {
                    // Runs on every path, including retries and thrown exceptions, so that the ORB
                    // can reclaim the reply buffer; when no reply was read, the null stream is
                    // passed through.
                    _releaseReply(inputstream);
                }
            }
            catch(SystemException systemexception)
            {
                // Transport and ORB failures reach the caller as RemoteException subclasses, which
                // keeps within the method's declared throws list.
                throw Util.mapSystemException(systemexception);
            }
        }
        // preinvoke asks the ORB for the local servant and checks it against
        // ExperimentJDBCHelperBase, the type it is cast to below; it returns null when the servant
        // cannot be used in-process for this call.
        ServantObject servantobject = _servant_preinvoke("findExperimentRuleXml__java_lang_Integer", helperBaseClass != null ? helperBaseClass : (helperBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentJDBCHelperBase")));
        // With no usable servant the method calls itself, which tests isLocal again and may now
        // take the remote path.
        if(servantobject == null)
            return findExperimentRuleXml(integer);
        try
        {
            // The argument is copied through the ORB so the servant gets by-value semantics, as it
            // would across the wire.
            Integer integer1 = (Integer)Util.copyObject(integer, _orb());
            ExperimentJDBCHelperBase experimentjdbchelperbase = (ExperimentJDBCHelperBase)servantobject.servant;
            return experimentjdbchelperbase.findExperimentRuleXml(integer1);
        }
        catch(Throwable throwable)
        {
            // The thrown exception is copied for the same reason. Declared exceptions keep their
            // type; anything else goes through Util.wrapException into the client-side exception a
            // remote caller would see.
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            if(throwable1 instanceof NamingException)
                throw (NamingException)throwable1;
            if(throwable1 instanceof SQLException)
                throw (SQLException)throwable1;
            else
                throw Util.wrapException(throwable1);
        }
        finally
        {
            // Must follow every preinvoke that returned a servant, whatever the outcome, to close
            // the ORB's local-call bracket.
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Resolves classes by name for the marshalling calls. A missing class becomes
     * NoClassDefFoundError, an unchecked Error, so callers need no checked handling. Callers store
     * each result in one of the static Class fields, so in normal use each lookup runs once.
     */
    static Class loadClass(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Same flow as the one-argument form with an extra boolean; the operation id gains __boolean
     * so the server can tell the overloads apart.
     */
    public String findExperimentRuleXml(Integer integer, boolean flag)
        throws NamingException, SQLException, RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = (OutputStream)_request("findExperimentRuleXml__java_lang_Integer__boolean", true);
                    outputstream.write_value(integer, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    // The boolean is written as a primitive after the Integer; the server reads
                    // the arguments in this same order.
                    outputstream.write_boolean(flag);
                    inputstream = (InputStream)_invoke(outputstream);
                    return (String)inputstream.read_value(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    if(id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException)inputstream.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                    if(id.equals("IDL:java/sql/SQLEx:1.0"))
                        throw (SQLException)inputstream.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = loadClass("java.sql.SQLException")));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    return findExperimentRuleXml(integer, flag);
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
        }
        ServantObject servantobject = _servant_preinvoke("findExperimentRuleXml__java_lang_Integer__boolean", helperBaseClass != null ? helperBaseClass : (helperBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentJDBCHelperBase")));
        if(servantobject == null)
            return findExperimentRuleXml(integer, flag);
        try
        {
            // Only the Integer is copied; the boolean is a primitive and is already passed by
            // value.
            Integer integer1 = (Integer)Util.copyObject(integer, _orb());
            ExperimentJDBCHelperBase experimentjdbchelperbase = (ExperimentJDBCHelperBase)servantobject.servant;
            return experimentjdbchelperbase.findExperimentRuleXml(integer1, flag);
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            if(throwable1 instanceof NamingException)
                throw (NamingException)throwable1;
            if(throwable1 instanceof SQLException)
                throw (SQLException)throwable1;
            else
                throw Util.wrapException(throwable1);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Returns the bean's home. The id _get_EJBHome is the IDL attribute-accessor form of the
     * getter. No application exceptions are declared, so every application exception id becomes
     * UnexpectedException.
     */
    public EJBHome getEJBHome()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    // Plain CORBA streams are enough here because no value types are written or
                    // read.
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_EJBHome", true);
                    inputstream = _invoke(outputstream);
                    // The home is a remote reference, so it is read as an object reference
                    // narrowed to EJBHome rather than as a value.
                    return (EJBHome)inputstream.read_Object(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = loadClass("javax.ejb.EJBHome")));
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    // A forwarded request is retried from the top, as in the business methods.
                    return getEJBHome();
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
        }
        // The servant is checked against EJBObject for the inherited methods, whereas the business
        // methods check it against ExperimentJDBCHelperBase.
        ServantObject servantobject = _servant_preinvoke("_get_EJBHome", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if(servantobject == null)
            return getEJBHome();
        try
        {
            EJBObject ejbobject = (EJBObject)servantobject.servant;
            EJBHome ejbhome = ejbobject.getEJBHome();
            // The home is copied before it is returned, so the caller gets the same form of object
            // a remote call would yield.
            return (EJBHome)Util.copyObject(ejbhome, _orb());
        }
        catch(Throwable throwable)
        {
            throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Returns a handle for this bean, following the same pattern as getEJBHome.
     */
    public Handle getHandle()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_handle", true);
                    inputstream = (InputStream)_invoke(outputstream);
                    // Handle maps to an IDL abstract interface, so it is read with
                    // read_abstract_interface, which accepts either a value or a reference; this
                    // call needs the CORBA_2_3 stream cast above.
                    return (Handle)inputstream.read_abstract_interface(handleClass != null ? handleClass : (handleClass = loadClass("javax.ejb.Handle")));
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getHandle();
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
        }
        ServantObject servantobject = _servant_preinvoke("_get_handle", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if(servantobject == null)
            return getHandle();
        try
        {
            EJBObject ejbobject = (EJBObject)servantobject.servant;
            Handle handle = ejbobject.getHandle();
            return (Handle)Util.copyObject(handle, _orb());
        }
        catch(Throwable throwable)
        {
            throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Returns the bean's primary key, which is declared only as Object.
     */
    public Object getPrimaryKey()
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("_get_primaryKey", true);
                    inputstream = _invoke(outputstream);
                    // An Object-typed result travels as a CORBA any; Util.readAny rebuilds
                    // whatever Java object the server wrote.
                    return Util.readAny(inputstream);
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    return getPrimaryKey();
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
        }
        ServantObject servantobject = _servant_preinvoke("_get_primaryKey", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if(servantobject == null)
            return getPrimaryKey();
        try
        {
            EJBObject ejbobject = (EJBObject)servantobject.servant;
            Object primaryKey = ejbobject.getPrimaryKey();
            // The key is copied before it is returned, matching the by-value result of the remote
            // path.
            return Util.copyObject(primaryKey, _orb());
        }
        catch(Throwable throwable)
        {
            throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Asks whether the given reference denotes the same bean as this stub.
     */
    public boolean isIdentical(EJBObject ejbobject)
        throws RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                org.omg.CORBA.portable.InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("isIdentical", true);
                    // The argument is written as a remote object reference, not as a serialized
                    // value.
                    Util.writeRemoteObject(outputstream, ejbobject);
                    inputstream = _invoke(outputstream);
                    // The reply is a single primitive boolean.
                    return inputstream.read_boolean();
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    return isIdentical(ejbobject);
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
        }
        ServantObject servantobject = _servant_preinvoke("isIdentical", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if(servantobject == null)
            return isIdentical(ejbobject);
        try
        {
            // In-process, the argument is passed through copyObject like any other argument before
            // the servant compares it.
            EJBObject ejbobject1 = (EJBObject)Util.copyObject(ejbobject, _orb());
            EJBObject ejbobject2 = (EJBObject)servantobject.servant;
            return ejbobject2.isIdentical(ejbobject1);
        }
        catch(Throwable throwable)
        {
            throw Util.wrapException((Throwable)Util.copyObject(throwable, _orb()));
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Removes the bean. RemoveException is its only declared application exception, so it is the
     * only id rethrown with its own type.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                // no reply body is read, so the released reply stays null unless an exception arrives
                InputStream inputstream = null;
                try
                {
                    org.omg.CORBA.portable.OutputStream outputstream = _request("remove", true);
                    // The result of _invoke is not kept because remove has no return value; the
                    // finally block still releases the null stream.
                    _invoke(outputstream);
                    return;
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String s = inputstream.read_string();
                    // The id check must come before read_value, because the body that follows the
                    // id is only known to be a RemoveException when the id matches.
                    if(s.equals("IDL:javax/ejb/RemoveEx:1.0"))
                        throw (RemoveException)inputstream.read_value(removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = loadClass("javax.ejb.RemoveException")));
                    throw new UnexpectedException(s);
                }
                catch(RemarshalException remarshalexception)
                {
                    // The retry runs the whole method again, including the isLocal test, and then
                    // returns because there is no value to pass back.
                    remove();
                    return;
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
        }
        ServantObject servantobject = _servant_preinvoke("remove", ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = loadClass("javax.ejb.EJBObject")));
        if(servantobject == null)
        {
            // Without a usable servant the call restarts, and the return keeps execution out of
            // the servant block that follows.
            remove();
            return;
        }
        try
        {
            EJBObject ejbobject = (EJBObject)servantobject.servant;
            // Nothing is copied on success because remove is void; only a thrown exception goes
            // through copyObject.
            ejbobject.remove();
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            if(throwable1 instanceof RemoveException)
                throw (RemoveException)throwable1;
            else
                throw Util.wrapException(throwable1);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Stores rule XML under the Integer key and returns the int the helper reports.
     */
    public int updateExperimentRuleXml(Integer integer, String s)
        throws NamingException, SQLException, RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    // The String parameter appears as CORBA_WStringValue in the operation id
                    // because java.lang.String maps to a boxed wide-string value type in IDL.
                    OutputStream outputstream = (OutputStream)_request("updateExperimentRuleXml__java_lang_Integer__CORBA_WStringValue", true);
                    outputstream.write_value(integer, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    outputstream.write_value(s, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    inputstream = (InputStream)_invoke(outputstream);
                    // An IDL long is 32 bits, so read_long yields the Java int return value
                    // directly.
                    return inputstream.read_long();
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    if(id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException)inputstream.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                    if(id.equals("IDL:java/sql/SQLEx:1.0"))
                        throw (SQLException)inputstream.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = loadClass("java.sql.SQLException")));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    return updateExperimentRuleXml(integer, s);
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
        }
        ServantObject servantobject = _servant_preinvoke("updateExperimentRuleXml__java_lang_Integer__CORBA_WStringValue", helperBaseClass != null ? helperBaseClass : (helperBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentJDBCHelperBase")));
        if(servantobject == null)
            return updateExperimentRuleXml(integer, s);
        try
        {
            // copyObjects copies both arguments in one call so that any sharing between them is
            // kept as a remote call would keep it; the copies come back in argument order, index 0
            // for the key and 1 for the XML.
            Object copies[] = Util.copyObjects(new Object[] {
                integer, s
            }, _orb());
            Integer integer1 = (Integer)copies[0];
            String s1 = (String)copies[1];
            ExperimentJDBCHelperBase experimentjdbchelperbase = (ExperimentJDBCHelperBase)servantobject.servant;
            return experimentjdbchelperbase.updateExperimentRuleXml(integer1, s1);
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            if(throwable1 instanceof NamingException)
                throw (NamingException)throwable1;
            if(throwable1 instanceof SQLException)
                throw (SQLException)throwable1;
            else
                throw Util.wrapException(throwable1);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Three-argument overload; the boolean is written last, after the two value types, and its id
     * is the two-argument id with __boolean appended.
     */
    public int updateExperimentRuleXml(Integer integer, String s, boolean flag)
        throws NamingException, SQLException, RemoteException
    {
        if(!Util.isLocal(this))
        {
            try
            {
                InputStream inputstream = null;
                try
                {
                    OutputStream outputstream = (OutputStream)_request("updateExperimentRuleXml__java_lang_Integer__CORBA_WStringValue__boolean", true);
                    outputstream.write_value(integer, integerClass != null ? integerClass : (integerClass = loadClass("java.lang.Integer")));
                    outputstream.write_value(s, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    outputstream.write_boolean(flag);
                    inputstream = (InputStream)_invoke(outputstream);
                    return inputstream.read_long();
                }
                catch(ApplicationException applicationexception)
                {
                    inputstream = (InputStream)applicationexception.getInputStream();
                    String id = inputstream.read_string();
                    if(id.equals("IDL:javax/naming/NamingEx:1.0"))
                        throw (NamingException)inputstream.read_value(namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                    if(id.equals("IDL:java/sql/SQLEx:1.0"))
                        throw (SQLException)inputstream.read_value(sqlExceptionClass != null ? sqlExceptionClass : (sqlExceptionClass = loadClass("java.sql.SQLException")));
                    throw new UnexpectedException(id);
                }
                catch(RemarshalException remarshalexception)
                {
                    return updateExperimentRuleXml(integer, s, flag);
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
        }
        ServantObject servantobject = _servant_preinvoke("updateExperimentRuleXml__java_lang_Integer__CORBA_WStringValue__boolean", helperBaseClass != null ? helperBaseClass : (helperBaseClass = loadClass("com.ibm.commerce.experimentation.objimpl.ExperimentJDBCHelperBase")));
        if(servantobject == null)
            return updateExperimentRuleXml(integer, s, flag);
        try
        {
            // The boolean is left out of the copy because it is a primitive; copies[0] and
            // copies[1] follow the order of the array built here.
            Object copies[] = Util.copyObjects(new Object[] {
                integer, s
            }, _orb());
            Integer integer1 = (Integer)copies[0];
            String s1 = (String)copies[1];
            ExperimentJDBCHelperBase experimentjdbchelperbase = (ExperimentJDBCHelperBase)servantobject.servant;
            // The servant receives the copied key and XML together with the original flag.
            return experimentjdbchelperbase.updateExperimentRuleXml(integer1, s1, flag);
        }
        catch(Throwable throwable)
        {
            Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
            if(throwable1 instanceof NamingException)
                throw (NamingException)throwable1;
            if(throwable1 instanceof SQLException)
                throw (SQLException)throwable1;
            else
                throw Util.wrapException(throwable1);
        }
        finally
        {
            _servant_postinvoke(servantobject);
        }
    }

    /**
     * Repository ids in RMI form. The first entry is the most-derived interface, followed by
     * EJBObject and the implementation base; _ids hands this array to the ORB for type checks.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.commerce.experimentation.objects.ExperimentJDBCHelper:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.commerce.experimentation.objimpl.ExperimentJDBCHelperBase:0000000000000000"
    };
    /**
     * Lazily filled Class caches, one for each type the methods marshal or check against; each is
     * set on first use through loadClass and shared by all stub instances.
     */
    static Class ejbHomeClass;
    static Class ejbObjectClass;
    static Class removeExceptionClass;
    static Class handleClass;
    static Class integerClass;
    static Class stringClass;
    static Class namingExceptionClass;
    static Class sqlExceptionClass;
    static Class helperBaseClass;

}
