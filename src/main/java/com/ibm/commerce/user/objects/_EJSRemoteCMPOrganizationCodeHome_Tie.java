/*
 * Serves remote CORBA calls on the organization code home by unpacking each request and forwarding
 * it to the home object held in target. _invoke picks a private handler from the operation name.
 * Each handler reads its arguments from the input stream in a fixed order, calls the target, and
 * writes either a normal reply or an exception reply. An exception reply holds a repository id
 * string followed by the exception value, and is used only for the checked exceptions that handler
 * declares. setTarget must run before requests arrive, and the orb field follows the delegate set
 * through _set_delegate so that deactivate can disconnect.
 */
package com.ibm.commerce.user.objects;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.ObjectImpl;

public class _EJSRemoteCMPOrganizationCodeHome_Tie extends ObjectImpl implements Tie {
    /**
     * The home object that every request is forwarded to; it stays null until setTarget is called.
     */
    private EJSRemoteCMPOrganizationCodeHome target = null;
    /**
     * Set from _orb() whenever a delegate is attached and cleared when the delegate is removed;
     * deactivate disconnects only while it is non-null.
     */
    private ORB orb = null;
    /**
     * Repository ids returned by _ids, naming the remote interfaces this servant answers for.
     */
    private static final String _type_ids[] = {
	"RMI:com.ibm.commerce.user.objects.OrganizationCodeHome:0000000000000000", 
	"RMI:com.ibm.commerce.user.objimpl.OrganizationCodeHomeBase:0000000000000000", 
	"RMI:javax.ejb.EJBHome:0000000000000000", 
	"RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
	"RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000", 
};

/**
 * Class objects used to marshal values, filled lazily by the ternary at each call site so
 * Class.forName runs once per type rather than once per request.
 */
static Class stringClass;
static Class longClass;
static Class namingExceptionClass;
static Class createExceptionClass;
static Class finderExceptionClass;
static Class enumerationClass;
static Class organizationCodeKeyClass;
static Class handleClass;
static Class removeExceptionClass;
static Class ejbMetaDataClass;

/**
 * Return Class variable for the the fully qualified class name of a Object.
 */
static Class classForName(String s)
{
    try
    {
        return Class.forName(s);
    }
    catch (ClassNotFoundException ex)
    {
        // A missing class becomes NoClassDefFoundError, which is an Error, so the handlers need
        // not declare ClassNotFoundException; inside _invoke it ends up wrapped in
        // UnknownException.
        throw new NoClassDefFoundError(ex.getMessage());
    }
}

/**
 * Sends the home's metadata by value, serialized as javax.ejb.EJBMetaData.
 */
private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler handler) throws Throwable {
    EJBMetaData _result              = ((EJSRemoteCMPOrganizationCodeHome_87cffd58) target).getEJBMetaData();
    org.omg.CORBA_2_3.portable.OutputStream out =
	(org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
    out.write_value((Serializable)_result, ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData"))); 
    return out;
}

/**
 * HomeHandle is marshalled as an abstract interface, so it is written with writeAbstractObject
 * rather than write_value.
 */
private OutputStream _get_homeHandle(InputStream in, ResponseHandler handler) throws Throwable {
    HomeHandle _result               = ((EJSRemoteCMPOrganizationCodeHome_87cffd58) target).getHomeHandle();
    OutputStream out                 = handler.createReply();
    Util.writeAbstractObject(out, _result);
    return out;
}

public String[] _ids () { return _type_ids ; }

/**
 * Dispatches first on the length of the operation name and then confirms with equals, so only
 * names of the same length are compared. For example, "findByPrimaryKey" and "_get_EJBMetaData"
 * are both 16 characters long, land in case 16, and are tested there one after the other.
 */
public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _in,
	ResponseHandler handler) throws SystemException {
    try{
        InputStream in = (InputStream)_in;

        switch (method.length()) {
            case 6:
                // create(Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)Lcom/ibm/commerce/user/objects/OrganizationCode;
                if (method.equals("create"))
                    return create(in, handler);                
                break;
            case 15:
                // _get_homeHandle()Ljavax/ejb/HomeHandle;
                if (method.equals("_get_homeHandle"))
                    return _get_homeHandle(in, handler);                
                break;
            case 16:
                // findByPrimaryKey(Lcom/ibm/commerce/user/objects/OrganizationCodeKey;)Lcom/ibm/commerce/user/objects/OrganizationCode;
                if (method.equals("findByPrimaryKey"))
                    return findByPrimaryKey(in, handler);                
                // _get_EJBMetaData()Ljavax/ejb/EJBMetaData;
                if (method.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(in, handler);                
                break;
            case 21:
                // findByCodeAndCodeType(Ljava/lang/String;Ljava/lang/String;)Ljava/util/Enumeration;
                if (method.equals("findByCodeAndCodeType"))
                    return findByCodeAndCodeType(in, handler);                
                break;
            // The two overloaded remove methods arrive under mangled names that encode the
            // parameter type, and both are 24 characters long. The full string therefore decides
            // which overload runs.
            case 24:
                // remove(Ljavax/ejb/Handle;)V
                if (method.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(in, handler);                
                // remove(Ljava/lang/Object;)V
                if (method.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(in, handler);                
                break;
            case 31:
                // findByOrganizationIdAndCodeType(Ljava/lang/Long;Ljava/lang/String;)Ljava/util/Enumeration;
                if (method.equals("findByOrganizationIdAndCodeType"))
                    return findByOrganizationIdAndCodeType(in, handler);                
                break;
        }
        // Reached when no case matched, or when a name matched a length but none of the strings,
        // and reports an unknown operation.
        throw new BAD_OPERATION();
    } catch(SystemException ex){
        // CORBA system exceptions, including the BAD_OPERATION above, pass through unchanged.
        throw ex;
    } catch(Throwable ex){
        // Any other throwable, such as an unchecked exception from the target or an Error from
        // classForName, is wrapped so the caller receives a CORBA UnknownException.
        throw new UnknownException(ex);
    }
}

/**
 * Keeps orb in step with the delegate, so orb is non-null exactly while this tie is attached.
 */
public void _set_delegate(Delegate delegate) {
    super._set_delegate(delegate);
    if (delegate != null) {
        orb = _orb();
    }
    else
        orb = null;
}

/**
 * Reads the two strings and then the Long, in the order the caller wrote them, and creates the
 * entity. The new entity is sent back as a remote object reference, not a copy.
 */
private OutputStream create(InputStream in, ResponseHandler handler) throws Throwable {
    String arg0                      = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))); 
    String arg1                      = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))); 
    Long arg2                        = (Long)in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long"))); 
    try {
        OrganizationCode _result         = ((EJSRemoteCMPOrganizationCodeHome_87cffd58) target).create(arg0, arg1, arg2);
        OutputStream out                 = handler.createReply();
        Util.writeRemoteObject(out, _result);
        return out;
} catch (NamingException ex) {
    String id                        = "IDL:javax/naming/NamingEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
    out.write_string(id);
    out.write_value((Serializable)ex, namingExceptionClass != null ? namingExceptionClass : (namingExceptionClass = classForName("javax.naming.NamingException"))); 
    return out;} catch (CreateException ex) {
    String id                        = "IDL:javax/ejb/CreateEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
    out.write_string(id);
    out.write_value((Serializable)ex, createExceptionClass != null ? createExceptionClass : (createExceptionClass = classForName("javax.ejb.CreateException"))); 
    return out;} catch (FinderException ex) {
    String id                        = "IDL:javax/ejb/FinderEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
    out.write_string(id);
    out.write_value((Serializable)ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))); 
    return out;} 
}

/**
 * Disconnects from the ORB and drops the delegate, which through _set_delegate also sets orb to
 * null, so a second call does nothing.
 */
public void deactivate() {
    if (orb != null) {
        orb.disconnect(this);
        _set_delegate(null);
    }
}

/**
 * Finder that reads two strings and writes the resulting Enumeration as a serialized value of type
 * java.util.Enumeration; a FinderException becomes an exception reply.
 */
private OutputStream findByCodeAndCodeType(InputStream in, ResponseHandler handler) throws Throwable {
    String arg0                      = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))); 
    String arg1                      = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))); 
    try {
        Enumeration _result              = ((EJSRemoteCMPOrganizationCodeHome_87cffd58) target).findByCodeAndCodeType(arg0, arg1);
        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value((Serializable)_result, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))); 
        return out;
} catch (FinderException ex) {
    String id                        = "IDL:javax/ejb/FinderEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
    out.write_string(id);
    out.write_value((Serializable)ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))); 
    return out;} 
}

/**
 * Same reply handling as findByCodeAndCodeType, except the first argument is read as a Long.
 */
private OutputStream findByOrganizationIdAndCodeType(InputStream in, ResponseHandler handler) throws Throwable {
    Long arg0                        = (Long)in.read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long"))); 
    String arg1                      = (String)in.read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))); 
    try {
        Enumeration _result              = ((EJSRemoteCMPOrganizationCodeHome_87cffd58) target).findByOrganizationIdAndCodeType(arg0, arg1);
        org.omg.CORBA_2_3.portable.OutputStream out =
            (org.omg.CORBA_2_3.portable.OutputStream)handler.createReply();
        out.write_value((Serializable)_result, enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration"))); 
        return out;
} catch (FinderException ex) {
    String id                        = "IDL:javax/ejb/FinderEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
    out.write_string(id);
    out.write_value((Serializable)ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))); 
    return out;} 
}

/**
 * Reads the key by value as OrganizationCodeKey and replies with a remote reference to the entity
 * that was found.
 */
private OutputStream findByPrimaryKey(InputStream in, ResponseHandler handler) throws Throwable {
    OrganizationCodeKey arg0         = (OrganizationCodeKey)in.read_value(organizationCodeKeyClass != null ? organizationCodeKeyClass : (organizationCodeKeyClass = classForName("com.ibm.commerce.user.objects.OrganizationCodeKey"))); 
    try {
        OrganizationCode _result         = ((EJSRemoteCMPOrganizationCodeHome_87cffd58) target).findByPrimaryKey(arg0);
        OutputStream out                 = handler.createReply();
        Util.writeRemoteObject(out, _result);
        return out;
} catch (FinderException ex) {
    String id                        = "IDL:javax/ejb/FinderEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
    out.write_string(id);
    out.write_value((Serializable)ex, finderExceptionClass != null ? finderExceptionClass : (finderExceptionClass = classForName("javax.ejb.FinderException"))); 
    return out;} 
}

public Remote getTarget () { return target ; }

public ORB orb() {
    return _orb();
}

/**
 * Registers this tie with the given ORB; the orb field is updated through _set_delegate, not here.
 */
public void orb(ORB orb) {
    orb.connect(this);
}

/**
 * The key can be any object, so it is read with Util.readAny instead of a typed read_value;
 * success returns an empty reply because remove is void.
 */
private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler handler) throws Throwable {
    Object arg0                      = (Object)Util.readAny(in);
    try {
        ((EJSRemoteCMPOrganizationCodeHome_87cffd58) target).remove(arg0);
        return handler.createReply();
} catch (RemoveException ex) {
    String id                        = "IDL:javax/ejb/RemoveEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
    out.write_string(id);
    out.write_value((Serializable)ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))); 
    return out;} 
}

private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler handler) throws Throwable {
    // The handle is read as an abstract interface, matching how handles are written with
    // writeAbstractObject.
    Handle arg0                      = (Handle)in.read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle"))); 
    try {
        ((EJSRemoteCMPOrganizationCodeHome_87cffd58) target).remove(arg0);
        return handler.createReply();
} catch (RemoveException ex) {
    String id                        = "IDL:javax/ejb/RemoveEx:1.0";
    org.omg.CORBA_2_3.portable.OutputStream out =
        (org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();
    out.write_string(id);
    out.write_value((Serializable)ex, removeExceptionClass != null ? removeExceptionClass : (removeExceptionClass = classForName("javax.ejb.RemoveException"))); 
    return out;} 
}

/**
 * Must run before any request is dispatched, since every handler calls through target; the
 * argument must be an EJSRemoteCMPOrganizationCodeHome or the cast throws ClassCastException.
 */
public void setTarget(Remote target) {
    this.target = (EJSRemoteCMPOrganizationCodeHome) target;
}

public org.omg.CORBA.Object thisObject() {
    return this;
}

}
