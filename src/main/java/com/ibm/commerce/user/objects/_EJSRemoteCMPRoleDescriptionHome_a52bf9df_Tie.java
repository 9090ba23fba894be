/*
 * Receives remote calls for the role description home and forwards each one to the home wrapper
 * held in target. _invoke chooses a handler by operation name. The handler reads its arguments
 * from the request stream in order, calls the wrapper, and writes a normal reply. If the wrapper
 * throws the checked EJB exception, the handler writes an exception reply holding a repository id
 * and then the exception value instead. setTarget has to run before any request arrives, because
 * every handler dereferences target. The orb field follows the delegate, and deactivate uses it to
 * disconnect.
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

public class _EJSRemoteCMPRoleDescriptionHome_a52bf9df_Tie extends ObjectImpl
        implements Tie {
    /**
     * Wrapper that every handler calls. It is null until setTarget runs, so an earlier request
     * ends in a NullPointerException, which _invoke turns into UnknownException.
     */
    private EJSRemoteCMPRoleDescriptionHome_a52bf9df target = null;

    /**
     * Set from the delegate by _set_delegate. deactivate treats a non-null value as meaning this
     * servant is still connected.
     */
    private ORB orb = null;

    /**
     * Repository ids that _ids returns as the interfaces this servant answers for, starting with
     * the bean's own home interface.
     */
    private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objects.RoleDescriptionHome:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase:0000000000000000",
            "RMI:javax.ejb.EJBHome:0000000000000000", "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000", };

    /**
     * These Class fields are filled lazily: each use checks for null, loads the class through
     * classForName on the first call and reuses it after that.
     */
    static Class integerClass;

    static Class stringClass;

    static Class createExceptionClass;

    static Class roleDescriptionKeyClass;

    static Class finderExceptionClass;

    static Class enumerationClass;

    static Class handleClass;

    static Class removeExceptionClass;

    static Class ejbMetaDataClass;

    /**
     * Takes no arguments, so in is not read. The cast to Serializable fits the metadata into
     * write_value, with EJBMetaData as the declared type.
     */
    private OutputStream _get_EJBMetaData(InputStream in, ResponseHandler rh) throws Throwable {
        EJBMetaData out0 = target.getEJBMetaData();
        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) out0,
                ejbMetaDataClass != null ? ejbMetaDataClass : (ejbMetaDataClass = classForName("javax.ejb.EJBMetaData")));
        return out;
    }

    /**
     * The handle is written as an abstract interface, so the stream can carry it either as an
     * object reference or as a value.
     */
    private OutputStream _get_homeHandle(InputStream in, ResponseHandler rh) throws Throwable {
        HomeHandle out0 = target.getHomeHandle();
        OutputStream out = (org.omg.CORBA.portable.OutputStream) rh.createReply();
        Util.writeAbstractObject(out, out0);
        return out;
    }

    public String[] _ids() {
        return _type_ids;
    }

    /**
     * The switch on name length narrows the choice before any string compare. For example,
     * "create" has length 6 and needs only one equals. Length 16 is shared by findByPrimaryKey and
     * _get_EJBMetaData, and length 24 by the two remove overloads, whose parameter types are part
     * of their names. A SystemException passes through unchanged; any other Throwable, including
     * runtime errors from target, is wrapped in UnknownException.
     */
    public OutputStream _invoke(String opName, org.omg.CORBA.portable.InputStream in, ResponseHandler rh) throws SystemException {
        try {
            InputStream _in = (InputStream) in;
            switch (opName.length()) {
            case 6:
                if (opName.equals("create"))
                    return create(_in, rh);
                break;
            case 15:
                if (opName.equals("_get_homeHandle"))
                    return _get_homeHandle(_in, rh);
                break;
            case 16:
                if (opName.equals("findByPrimaryKey"))
                    return findByPrimaryKey(_in, rh);
                if (opName.equals("_get_EJBMetaData"))
                    return _get_EJBMetaData(_in, rh);
                break;
            case 22:
                if (opName.equals("findAllRoleDescription"))
                    return findAllRoleDescription(_in, rh);
                break;
            case 24:
                if (opName.equals("remove__javax_ejb_Handle"))
                    return remove__javax_ejb_Handle(_in, rh);
                if (opName.equals("remove__java_lang_Object"))
                    return remove__java_lang_Object(_in, rh);
                break;
            case 31:
                if (opName.equals("findRoleDescriptionByLanguageId"))
                    return findRoleDescriptionByLanguageId(_in, rh);
                break;
            case 40:
                if (opName.equals("findRoleDescriptionByRoleIdAndLanguageId"))
                    return findRoleDescriptionByRoleIdAndLanguageId(_in, rh);
                break;
            }
            // Reached when no case matches the length, or when no name in the matching case is
            // equal.
            throw new BAD_OPERATION();
        } catch (SystemException ex) {
            throw ex;
        } catch (Throwable ex) {
            throw new UnknownException(ex);
        }
    }

    /**
     * Keeps orb in step with the delegate, so clearing the delegate also clears orb.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * Turns the checked ClassNotFoundException into an error, so the lazy cache expressions can
     * call this inline.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Reads two Integers and then a String, in the same order the caller wrote them; a different
     * order would misread the stream. The new bean goes back as a remote reference.
     */
    private OutputStream create(InputStream in, ResponseHandler rh) throws Throwable {
        Integer arg0 = (Integer) in.read_value(
                integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        Integer arg1 = (Integer) in.read_value(
                integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        String arg2 = (String) in.read_value(
                stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        RoleDescription out0 = null;
        try {
            out0 = target.create(arg0, arg1, arg2);
        } catch (CreateException ex) {
            // The client compares this id to decide which exception type to read from the value
            // that follows.
            String _id = "IDL:javax/ejb/CreateEx:1.0";
            OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(_id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex,
                    createExceptionClass != null ? createExceptionClass
                            : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        }
        // Reached only when create returned normally; the exception path has already returned its
        // own reply.
        OutputStream out = rh.createReply();
        Util.writeRemoteObject(out, out0);
        return out;
    }

    /**
     * Does nothing unless a delegate set orb. Disconnecting and then dropping the delegate leaves
     * orb null, so a second call does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            _set_delegate(null);
        }
    }

    /**
     * Takes no arguments. The Enumeration is sent as a value, so it must be Serializable at run
     * time; otherwise the cast fails and the client gets UnknownException.
     */
    private OutputStream findAllRoleDescription(InputStream in, ResponseHandler rh) throws Throwable {
        Enumeration out0 = null;
        try {
            out0 = target.findAllRoleDescription();
        } catch (FinderException ex) {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(_id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex,
                    finderExceptionClass != null ? finderExceptionClass
                            : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) out0,
                enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        return out;
    }

    /**
     * The key is read as a value of the key class, and the found bean is returned as a remote
     * reference.
     */
    private OutputStream findByPrimaryKey(InputStream in, ResponseHandler rh) throws Throwable {
        RoleDescriptionKey arg0 = (RoleDescriptionKey) in
                .read_value(roleDescriptionKeyClass != null ? roleDescriptionKeyClass
                        : (roleDescriptionKeyClass = classForName("com.ibm.commerce.user.objects.RoleDescriptionKey")));
        RoleDescription out0 = null;
        try {
            out0 = target.findByPrimaryKey(arg0);
        } catch (FinderException ex) {
            // A FinderException from the lookup, such as when no row matches, goes back as an
            // exception reply and does not reach _invoke.
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(_id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex,
                    finderExceptionClass != null ? finderExceptionClass
                            : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        OutputStream out = rh.createReply();
        Util.writeRemoteObject(out, out0);
        return out;
    }

    /**
     * Reads one Integer, the language id, and returns the matching beans as a serialized
     * Enumeration.
     */
    private OutputStream findRoleDescriptionByLanguageId(InputStream in, ResponseHandler rh) throws Throwable {
        Integer arg0 = (Integer) in.read_value(
                integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        Enumeration out0 = null;
        try {
            out0 = target.findRoleDescriptionByLanguageId(arg0);
        } catch (FinderException ex) {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(_id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex,
                    finderExceptionClass != null ? finderExceptionClass
                            : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createReply();
        ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value((Serializable) out0,
                enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        return out;
    }

    /**
     * Reads two Integers in the order of the parameters, role id and then language id, and returns
     * a single bean reference.
     */
    private OutputStream findRoleDescriptionByRoleIdAndLanguageId(InputStream in, ResponseHandler rh) throws Throwable {
        Integer arg0 = (Integer) in.read_value(
                integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        Integer arg1 = (Integer) in.read_value(
                integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        RoleDescription out0 = null;
        try {
            out0 = target.findRoleDescriptionByRoleIdAndLanguageId(arg0, arg1);
        } catch (FinderException ex) {
            String _id = "IDL:javax/ejb/FinderEx:1.0";
            OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(_id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex,
                    finderExceptionClass != null ? finderExceptionClass
                            : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        OutputStream out = rh.createReply();
        Util.writeRemoteObject(out, out0);
        return out;
    }

    /**
     * Hands back the wrapper that setTarget stored.
     */
    public Remote getTarget() {
        return target;
    }

    public org.omg.CORBA.ORB orb() {
        return _orb();
    }

    /**
     * Only connects this servant to the given ORB; the orb field is updated through _set_delegate,
     * not here.
     */
    public void orb(org.omg.CORBA.ORB orb) {
        orb.connect(this);
    }

    /**
     * The key is read as a CORBA any, so a key of any type can arrive; a successful removal sends
     * an empty reply.
     */
    private OutputStream remove__java_lang_Object(InputStream in, ResponseHandler rh) throws Throwable {
        Object argHandle = (Object) Util.readAny((in));
        try {
            target.remove(argHandle);
        } catch (RemoveException ex) {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(_id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex,
                    removeExceptionClass != null ? removeExceptionClass
                            : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        // There is no return value, so the reply has no body.
        OutputStream out = rh.createReply();
        return out;
    }

    /**
     * The handle is read as an abstract interface, to match the way _get_homeHandle writes
     * handles.
     */
    private OutputStream remove__javax_ejb_Handle(InputStream in, ResponseHandler rh) throws Throwable {
        Handle arg0 = (Handle) in
                .read_abstract_interface(handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
        try {
            target.remove(arg0);
        } catch (RemoveException ex) {
            String _id = "IDL:javax/ejb/RemoveEx:1.0";
            OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) rh.createExceptionReply();
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_string(_id);
            ((org.omg.CORBA_2_3.portable.OutputStream) out).write_value(ex,
                    removeExceptionClass != null ? removeExceptionClass
                            : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        OutputStream out = rh.createReply();
        return out;
    }

    /**
     * The cast rejects a wrapper of any other class with a ClassCastException.
     */
    public void setTarget(Remote wrapper) {
        target = (EJSRemoteCMPRoleDescriptionHome_a52bf9df) wrapper;
    }

    /**
     * Returns this instance, since this class is itself the CORBA object.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
