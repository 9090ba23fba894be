/*
 * Gives callers of the OrganizationCodeHomeBase home interface one create operation and three
 * finder operations on organization codes, over RMI-IIOP. Each method first asks Util.isLocal
 * whether the target object sits in another ORB. If so, it writes its arguments to a request
 * stream, invokes it, and reads back either the result or the declared exception named by the
 * reply's repository ID. If the servant is co-located, the method fetches it with
 * _servant_preinvoke and calls it directly on copies of the arguments, copying the result back,
 * and releases it with _servant_postinvoke in a finally block. All methods share the lazily loaded
 * static Class fields as type descriptors for marshalling.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.user.objects.OrganizationCode;
import com.ibm.commerce.user.objects.OrganizationCodeKey;

import java.rmi.Remote;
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
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Inherits from javax.rmi.CORBA.Stub the request, invoke, reply release and local servant hooks
 * that every method below relies on.
 */
public class _OrganizationCodeHomeBase_Stub extends Stub implements OrganizationCodeHomeBase, Remote {
    /**
     * The single repository ID that _ids reports to the ORB. The ORB matches it against the target
     * object's type, so it has to name the interface implemented here.
     */
    private static final String[] _type_ids = new String[]
            {"RMI:com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase:0000000000000000"};

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * Class descriptors used for marshalling and copying. Each starts null and is set by loadClass
     * inside a ternary the first time a method needs it, so later calls skip the lookup.
     */
    static Class homeBaseClass;
    static Class organizationCodeClass;
    static Class enumerationClass;
    static Class finderExceptionClass;
    static Class createExceptionClass;
    static Class namingExceptionClass;
    static Class organizationCodeKeyClass;
    static Class stringClass;
    static Class longClass;

    /**
     * Wraps Class.forName so the ternaries can call it without a try block. A missing class
     * becomes a NoClassDefFoundError, which is unchecked, carrying the original message.
     */
    static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Asks the home to create an organization code from a code, a code type and an organization
     * ID. Whichever path is taken, the three declared checked exceptions reach the caller with
     * their own types.
     */
    public OrganizationCode create(String code, String codeType, Long organizationId) throws NamingException, CreateException, RemoteException, FinderException {
        // Util.isLocal is false when the servant lives in another ORB, so the call has to be
        // marshalled and sent.
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    // The true flag asks for a reply. Arguments are written in parameter order,
                    // code, then codeType, then organizationId, and the receiving side reads them
                    // back in that same order.
                    OutputStream outputStream = (OutputStream) _request("create", true);
                    outputStream.write_value(code, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    outputStream.write_value(codeType, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    outputStream.write_value(organizationId, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    inputStream = (InputStream) _invoke(outputStream);
                    // The result is read as an object reference, not a value, so the caller
                    // receives a remote OrganizationCode whose class guides narrowing of the
                    // reference.
                    return (OrganizationCode) inputStream.read_Object(organizationCodeClass != null ? organizationCodeClass : (organizationCodeClass = loadClass("com.ibm.commerce.user.objects.OrganizationCode")));
                } catch (ApplicationException applicationException) {
                    // A declared exception arrives as an ApplicationException whose stream begins
                    // with a repository ID string. That ID picks which exception type to read
                    // next. An ID not listed here becomes an UnexpectedException carrying the ID.
                    inputStream = (InputStream) applicationException.getInputStream();
                    String s = inputStream.read_string();
                    if (s.equals("IDL:javax/naming/NamingEx:1.0")) {
                        throw (NamingException) inputStream.read_value((namingExceptionClass != null) ? namingExceptionClass : (namingExceptionClass = loadClass("javax.naming.NamingException")));
                    }
                    if (s.equals("IDL:javax/ejb/CreateEx:1.0")) {
                        throw (CreateException) inputStream.read_value((createExceptionClass != null) ? createExceptionClass : (createExceptionClass = loadClass("javax.ejb.CreateException")));
                    }
                    if (s.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) inputStream.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    }
                    throw new UnexpectedException(s);
                } catch (RemarshalException remarshalException) {
                    // A RemarshalException means the request must be sent again, for example after
                    // the ORB is forwarded to another location. The method therefore calls itself
                    // with the same arguments.
                    return create(code, codeType, organizationId);
                } finally {
                    // Runs on success, on a declared exception and on retry alike. inputStream
                    // stays null if _invoke never returned, which is why it is declared before the
                    // try.
                    _releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                // CORBA system exceptions, such as a lost connection, are turned into the matching
                // java.rmi RemoteException subclass.
                throw Util.mapSystemException(systemException);
            }
        }
        // Co-located servant: the arguments and results are passed as copies
        final ServantObject servantObject = this._servant_preinvoke("create", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase")));
        // A null servant means the local object cannot be used right now. The method calls itself,
        // which re-runs the isLocal check and may then take the remote path.
        if (servantObject == null) {
            return this.create(code, codeType, organizationId);
        }
        try {
            // Copying the three arguments in one copyObjects call keeps any shared references
            // shared among them, as marshalling would. The result is copied too, so the caller
            // never holds the servant's own object.
            final Object[] copies = Util.copyObjects(new Object[]{code, codeType, organizationId}, this._orb());
            final String codeCopy = (String) copies[0];
            final String codeTypeCopy = (String) copies[1];
            final Long organizationIdCopy = (Long) copies[2];
            final OrganizationCode organizationCode = (OrganizationCode) Util.copyObject(((OrganizationCodeHomeBase) servantObject.servant).create(codeCopy, codeTypeCopy, organizationIdCopy), this._orb());
            return organizationCode;
        } catch (Throwable thrown) {
            // The thrown object is copied so the caller gets its own instance, then checked
            // against the three declared types in turn. Anything else, runtime exceptions
            // included, goes through Util.wrapException to get its client-side form.
            final Throwable copied = (Throwable) Util.copyObject(thrown, this._orb());
            if (copied instanceof NamingException) {
                throw (NamingException) copied;
            }
            if (copied instanceof CreateException) {
                throw (CreateException) copied;
            }
            if (copied instanceof FinderException) {
                throw (FinderException) copied;
            }
            throw Util.wrapException(copied);
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Looks up organization codes by code and code type. The Enumeration result is a value, not a
     * reference, so it is read with read_value and deep-copied on the local path. FinderException
     * is the only declared exception, so its ID is the only one recognised.
     */
    public Enumeration findByCodeAndCodeType(String code, String codeType) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    OutputStream outputStream = (OutputStream) _request("findByCodeAndCodeType", true);
                    outputStream.write_value(code, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    outputStream.write_value(codeType, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    inputStream = (InputStream) _invoke(outputStream);
                    return (Enumeration) inputStream.read_value((enumerationClass != null) ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
                } catch (ApplicationException applicationException) {
                    inputStream = (InputStream) applicationException.getInputStream();
                    String s = inputStream.read_string();
                    if (s.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) inputStream.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    }
                    throw new UnexpectedException(s);
                } catch (RemarshalException remarshalException) {
                    return this.findByCodeAndCodeType(code, codeType);
                } finally {
                    _releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        final ServantObject servantObject = this._servant_preinvoke("findByCodeAndCodeType", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase")));
        if (servantObject == null) {
            return this.findByCodeAndCodeType(code, codeType);
        }
        try {
            // Only the returned Enumeration is copied here. The two String arguments go to the
            // servant as they are.
            final Enumeration enumeration = (Enumeration) Util.copyObject(((OrganizationCodeHomeBase) servantObject.servant).findByCodeAndCodeType(code, codeType), this._orb());
            return enumeration;
        } catch (Throwable thrown) {
            final Throwable copied = (Throwable) Util.copyObject(thrown, this._orb());
            if (copied instanceof FinderException) {
                throw (FinderException) copied;
            }
            throw Util.wrapException(copied);
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Follows the same remote and local pattern, keyed by organization ID instead of code.
     * organizationId is marshalled first to match the parameter order.
     */
    public Enumeration findByOrganizationIdAndCodeType(Long organizationId, String codeType) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    OutputStream outputStream = (OutputStream) _request("findByOrganizationIdAndCodeType", true);
                    outputStream.write_value(organizationId, longClass != null ? longClass : (longClass = loadClass("java.lang.Long")));
                    outputStream.write_value(codeType, stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")));
                    inputStream = (InputStream) _invoke(outputStream);
                    return (Enumeration) inputStream.read_value((enumerationClass != null) ? enumerationClass : (enumerationClass = loadClass("java.util.Enumeration")));
                } catch (ApplicationException applicationException) {
                    inputStream = (InputStream) applicationException.getInputStream();
                    String s = inputStream.read_string();
                    if (s.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) inputStream.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    }
                    throw new UnexpectedException(s);
                } catch (RemarshalException remarshalException) {
                    return this.findByOrganizationIdAndCodeType(organizationId, codeType);
                } finally {
                    _releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        final ServantObject servantObject = this._servant_preinvoke("findByOrganizationIdAndCodeType", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase")));
        if (servantObject == null) {
            return this.findByOrganizationIdAndCodeType(organizationId, codeType);
        }
        try {
            // Both arguments are copied in one call before the servant sees them, so it works on
            // its own instances.
            final Object[] copies = Util.copyObjects(new Object[]{organizationId, codeType}, this._orb());
            final Long organizationIdCopy = (Long) copies[0];
            final String codeTypeCopy = (String) copies[1];
            final Enumeration enumeration = (Enumeration) Util.copyObject(((OrganizationCodeHomeBase) servantObject.servant).findByOrganizationIdAndCodeType(organizationIdCopy, codeTypeCopy), this._orb());
            return enumeration;
        } catch (Throwable thrown) {
            final Throwable copied = (Throwable) Util.copyObject(thrown, this._orb());
            if (copied instanceof FinderException) {
                throw (FinderException) copied;
            }
            throw Util.wrapException(copied);
        } finally {
            this._servant_postinvoke(servantObject);
        }
    }

    /**
     * Finds a single organization code by its key. As in create, the key travels as a value and
     * the answer comes back as an object reference.
     */
    public OrganizationCode findByPrimaryKey(OrganizationCodeKey organizationCodeKey) throws RemoteException, FinderException {
        if (!Util.isLocal(this)) {
            try {
                InputStream inputStream = null;
                try {
                    OutputStream outputStream = (OutputStream) _request("findByPrimaryKey", true);
                    outputStream.write_value(organizationCodeKey, (organizationCodeKeyClass != null) ? organizationCodeKeyClass : (organizationCodeKeyClass = loadClass("com.ibm.commerce.user.objects.OrganizationCodeKey")));
                    inputStream = (InputStream) _invoke(outputStream);
                    return (OrganizationCode) inputStream.read_Object((organizationCodeClass != null) ? organizationCodeClass : (organizationCodeClass = loadClass("com.ibm.commerce.user.objects.OrganizationCode")));
                } catch (ApplicationException applicationException) {
                    inputStream = (InputStream) applicationException.getInputStream();
                    String s = inputStream.read_string();
                    if (s.equals("IDL:javax/ejb/FinderEx:1.0")) {
                        throw (FinderException) inputStream.read_value((finderExceptionClass != null) ? finderExceptionClass : (finderExceptionClass = loadClass("javax.ejb.FinderException")));
                    }
                    throw new UnexpectedException(s);
                } catch (RemarshalException remarshalException) {
                    return this.findByPrimaryKey(organizationCodeKey);
                } finally {
                    _releaseReply(inputStream);
                }
            } catch (SystemException systemException) {
                throw Util.mapSystemException(systemException);
            }
        }
        final ServantObject servantObject = this._servant_preinvoke("findByPrimaryKey", homeBaseClass != null ? homeBaseClass : (homeBaseClass = loadClass("com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase")));
        if (servantObject == null) {
            return this.findByPrimaryKey(organizationCodeKey);
        }
        try {
            // The key is copied inline before the call and the returned OrganizationCode after it.
            // With one argument there is no sharing between arguments to preserve, so copyObject
            // is enough.
            final OrganizationCode organizationCode = (OrganizationCode) Util.copyObject(((OrganizationCodeHomeBase) servantObject.servant).findByPrimaryKey((OrganizationCodeKey) Util.copyObject(organizationCodeKey, this._orb())), this._orb());
            return organizationCode;
        } catch (Throwable thrown) {
            // As in the other finders, a FinderException keeps its type and any other throwable is
            // wrapped.
            final Throwable copied = (Throwable) Util.copyObject(thrown, this._orb());
            if (copied instanceof FinderException) {
                throw (FinderException) copied;
            }
            throw Util.wrapException(copied);
        } finally {
            // Releases the servant even when the finder throws, balancing the preinvoke above.
            this._servant_postinvoke(servantObject);
        }
    }
}
