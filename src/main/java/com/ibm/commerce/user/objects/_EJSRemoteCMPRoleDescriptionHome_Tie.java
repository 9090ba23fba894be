/*
 * Serves remote IIOP calls on a role description home object by turning each incoming request into
 * a Java call and the call's outcome into a reply stream. The ORB hands each request to _invoke,
 * which picks a private handler by operation name. The handler reads the arguments from the input
 * stream in declared order, calls the object held in target, and writes either a normal reply or
 * an exception reply. setTarget must run before any request arrives, and orb(ORB) connects the tie
 * so requests can reach it. The orb field mirrors the current delegate and is cleared by
 * deactivate.
 */
package com.ibm.commerce.user.objects;

import java.rmi.Remote;

import javax.rmi.CORBA.Util;

/*
 * CORBA tie that dispatches incoming requests to the remote role description home.
 */
public class _EJSRemoteCMPRoleDescriptionHome_Tie extends org.omg.CORBA_2_3.portable.ObjectImpl implements javax.rmi.CORBA.Tie {

    /**
     * Object that every handler casts and calls; it stays null until setTarget runs, so a request
     * before then fails inside a handler and reaches the client as an UnknownException.
     */
    private EJSRemoteCMPRoleDescriptionHome target = null;

    /**
     * Set only by _set_delegate, to the delegate's ORB or to null; deactivate reads it to decide
     * whether the tie is still connected.
     */
    private org.omg.CORBA.ORB orb = null;

    /**
     * Repository IDs this servant reports through _ids, with the most specific home interface
     * first and its supertypes after it.
     */
    private static final String _type_ids[] = {
        "RMI:com.ibm.commerce.user.objects.RoleDescriptionHome:0000000000000000",
        "RMI:com.ibm.commerce.user.objimpl.RoleDescriptionHomeBase:0000000000000000",
        "RMI:javax.ejb.EJBHome:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
    };

    /**
     * Asks the delegate for its ORB rather than reading the cached field.
     */
    public org.omg.CORBA.ORB orb() {
        return this._orb();
    }

    /**
     * Exports the tie through the given ORB; once the ORB installs a delegate, the override of
     * _set_delegate fills the orb field.
     */
    public void orb(org.omg.CORBA.ORB newOrb) {
        newOrb.connect(this);
    }

    /**
     * Safe to call twice, because the second call finds orb null and does nothing.
     */
    public void deactivate() {
        if (orb != null) {
            orb.disconnect(this);
            // Clearing the delegate also sets orb to null through the override below.
            _set_delegate(null);
        }
    }

    /**
     * Keeps the cached orb in step with the delegate, so connecting and disconnecting both go
     * through this one method.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
        super._set_delegate(delegate);
        if (delegate != null)
            orb = _orb();
        else
            orb = null;
    }

    /**
     * The ORB uses these IDs to answer type queries on the object reference.
     */
    public String[] _ids() {
        return (_type_ids);
    }

    /**
     * Any Throwable from a handler or the target that is not already a CORBA system exception is
     * wrapped in UnknownException; declared EJB exceptions are caught inside the handlers and
     * never get here.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws org.omg.CORBA.SystemException {
        try {
            org.omg.CORBA_2_3.portable.InputStream _in = (org.omg.CORBA_2_3.portable.InputStream) in;
            // Switching on the name's length first means the string comparison runs only against
            // names of that length; an unknown name of any length ends in BAD_OPERATION.
            switch (method.length()) {
                case 6 : {
    if (method.equals("create"))
 return create(_in, reply);
else throw new org.omg.CORBA.BAD_OPERATION();
}

                case 15 : {
    if (method.equals("_get_homeHandle"))
 return _get_homeHandle(_in, reply);
else throw new org.omg.CORBA.BAD_OPERATION();
}

                // Both of these names are 16 characters long, so they share this case and the
                // string compare tells them apart.
                case 16 : {
    if (method.equals("findByPrimaryKey"))
 return findByPrimaryKey(_in, reply);
else if (method.equals("_get_EJBMetaData"))
 return _get_EJBMetaData(_in, reply);
else throw new org.omg.CORBA.BAD_OPERATION();
}

                case 22 : {
    if (method.equals("findAllRoleDescription"))
 return findAllRoleDescription(_in, reply);
else throw new org.omg.CORBA.BAD_OPERATION();
}

                // The two remove overloads have names mangled with the parameter type, and both
                // come out at 24 characters, so the suffix decides which handler runs.
                case 24 : {
    if (method.equals("remove__javax_ejb_Handle"))
 return remove__javax_ejb_Handle(_in, reply);
else if (method.equals("remove__java_lang_Object"))
 return remove__java_lang_Object(_in, reply);
else throw new org.omg.CORBA.BAD_OPERATION();
}

                case 31 : {
    if (method.equals("findRoleDescriptionByLanguageId"))
 return findRoleDescriptionByLanguageId(_in, reply);
else throw new org.omg.CORBA.BAD_OPERATION();
}

                // A name of 40 characters that is not this exact string still falls through to
                // BAD_OPERATION.
                case 40 : {
    if (method.equals("findRoleDescriptionByRoleIdAndLanguageId"))
 return findRoleDescriptionByRoleIdAndLanguageId(_in, reply);
else throw new org.omg.CORBA.BAD_OPERATION();
}

                default : throw new org.omg.CORBA.BAD_OPERATION();
            }
        } catch (org.omg.CORBA.SystemException e) {
        // System exceptions such as BAD_OPERATION go to the ORB unchanged so the client sees the
        // original CORBA error.
        throw e;
    } catch (Throwable e) {
        // Wrapping keeps checked and unexpected Java errors inside the CORBA reply model.
        throw new org.omg.CORBA.portable.UnknownException(e);
    }
    }

    public Remote getTarget() {
        return target;
    }

    /**
     * A Remote that is not an EJSRemoteCMPRoleDescriptionHome fails here with ClassCastException.
     */
    public void setTarget(Remote target) {
        this.target = (EJSRemoteCMPRoleDescriptionHome) target;
    }

    /**
     * The tie is its own CORBA object, because it extends ObjectImpl.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }

    /**
     * _get_EJBMetaData operation
     */
    private org.omg.CORBA.portable.OutputStream _get_EJBMetaData(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        // Takes no arguments, so the input stream is never read.
        javax.ejb.EJBMetaData ___result = null;
        org.omg.CORBA_2_3.portable.OutputStream out = null;

        ___result = ((EJSRemoteCMPRoleDescriptionHome_a52bf9df) target).getEJBMetaData();
        out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        // The metadata is sent by value, typed as EJBMetaData, and its class is resolved on the
        // first call.
        out.write_value((java.io.Serializable) ___result, ejbMetaDataClass == null ? ejbMetaDataClass = classForName("javax.ejb.EJBMetaData") : ejbMetaDataClass);
        return out;
    }

    /**
     * _get_homeHandle operation
     */
    private org.omg.CORBA.portable.OutputStream _get_homeHandle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        javax.ejb.HomeHandle ___result = null;
        org.omg.CORBA.portable.OutputStream out = null;

        // This handler declares no checked exception of its own, so any failure goes to _invoke
        // and is wrapped there.
        ___result = ((EJSRemoteCMPRoleDescriptionHome_a52bf9df) target).getHomeHandle();
        out = reply.createReply();
        // HomeHandle is written as an abstract interface, which the ORB sends either as an object
        // reference or as a value.
        Util.writeAbstractObject(out, ___result);
        return out;
    }

    /**
     * create operation
     */
    private org.omg.CORBA.portable.OutputStream create(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        com.ibm.commerce.user.objects.RoleDescription ___result = null;
        org.omg.CORBA.portable.OutputStream out = null;
        java.lang.Integer p1 = null;
        java.lang.Integer p2 = null;
        java.lang.String p3 = null;

        // The arguments must be read in the same order the client wrote them: two Integers, then a
        // String.
        p1 = (java.lang.Integer) in.read_value(integerClass == null ? integerClass = classForName("java.lang.Integer") : integerClass);

        // This reuses the same cached Integer class as the first read.
        p2 = (java.lang.Integer) in.read_value(integerClass == null ? integerClass = classForName("java.lang.Integer") : integerClass);

        p3 = (java.lang.String) in.read_value(stringClass == null ? stringClass = classForName("java.lang.String") : stringClass);

        try {
            // Argument reading stays outside the try, so a bad stream escapes as a system or
            // unknown exception instead of CreateException.
            ___result = ((EJSRemoteCMPRoleDescriptionHome_a52bf9df) target).create(p1, p2, p3);
            out = reply.createReply();
            // The new bean is returned as a remote reference, not copied by value.
            Util.writeRemoteObject(out, ___result);
            return out;
        } catch (javax.ejb.CreateException ex) {
            // The exception reply starts with this repository ID string so the client can pick the
            // matching Java exception before reading the value that follows.
            String exID = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exOut = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            exOut.write_string(exID);
            // The exception object follows its ID as a value typed as CreateException.
            exOut.write_value((java.io.Serializable) ex, createExceptionClass == null ? createExceptionClass = classForName("javax.ejb.CreateException") : createExceptionClass);
            return exOut;
        }
    }

    /**
     * findAllRoleDescription operation
     */
    private org.omg.CORBA.portable.OutputStream findAllRoleDescription(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.util.Enumeration ___result = null;
        org.omg.CORBA_2_3.portable.OutputStream out = null;

        try {
            // This finder takes no arguments; its Enumeration result is sent by value in one
            // reply.
            ___result = ((EJSRemoteCMPRoleDescriptionHome_a52bf9df) target).findAllRoleDescription();
            out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
            // The result is cast to Serializable, so a non-serializable Enumeration fails here and
            // is wrapped by _invoke.
            out.write_value((java.io.Serializable) ___result, enumerationClass == null ? enumerationClass = classForName("java.util.Enumeration") : enumerationClass);
            return out;
        } catch (javax.ejb.FinderException ex) {
            // FinderException is reported under its own ID, so the client can tell it apart from
            // create and remove failures.
            String exID = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exOut = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            exOut.write_string(exID);
            exOut.write_value((java.io.Serializable) ex, finderExceptionClass == null ? finderExceptionClass = classForName("javax.ejb.FinderException") : finderExceptionClass);
            return exOut;
        }
    }

    /**
     * findByPrimaryKey operation
     */
    private org.omg.CORBA.portable.OutputStream findByPrimaryKey(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        com.ibm.commerce.user.objects.RoleDescription ___result = null;
        org.omg.CORBA.portable.OutputStream out = null;
        com.ibm.commerce.user.objects.RoleDescriptionKey p1 = null;

        // Reads the key by value as a RoleDescriptionKey before the lookup.
        p1 = (com.ibm.commerce.user.objects.RoleDescriptionKey) in.read_value(roleDescriptionKeyClass == null ? roleDescriptionKeyClass = classForName("com.ibm.commerce.user.objects.RoleDescriptionKey") : roleDescriptionKeyClass);

        try {
            // A single match goes back as a remote reference, unlike the Enumeration finders,
            // whose results are sent by value.
            ___result = ((EJSRemoteCMPRoleDescriptionHome_a52bf9df) target).findByPrimaryKey(p1);
            out = reply.createReply();
            Util.writeRemoteObject(out, ___result);
            return out;
        } catch (javax.ejb.FinderException ex) {
            String exID = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exOut = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            exOut.write_string(exID);
            exOut.write_value((java.io.Serializable) ex, finderExceptionClass == null ? finderExceptionClass = classForName("javax.ejb.FinderException") : finderExceptionClass);
            return exOut;
        }
    }

    /**
     * findRoleDescriptionByLanguageId operation
     */
    private org.omg.CORBA.portable.OutputStream findRoleDescriptionByLanguageId(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        java.util.Enumeration ___result = null;
        org.omg.CORBA_2_3.portable.OutputStream out = null;
        java.lang.Integer p1 = null;

        // Takes one Integer argument, and the matches go back as one serialized Enumeration.
        p1 = (java.lang.Integer) in.read_value(integerClass == null ? integerClass = classForName("java.lang.Integer") : integerClass);

        try {
            ___result = ((EJSRemoteCMPRoleDescriptionHome_a52bf9df) target).findRoleDescriptionByLanguageId(p1);
            out = (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
            out.write_value((java.io.Serializable) ___result, enumerationClass == null ? enumerationClass = classForName("java.util.Enumeration") : enumerationClass);
            return out;
        } catch (javax.ejb.FinderException ex) {
            String exID = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exOut = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            exOut.write_string(exID);
            exOut.write_value((java.io.Serializable) ex, finderExceptionClass == null ? finderExceptionClass = classForName("javax.ejb.FinderException") : finderExceptionClass);
            return exOut;
        }
    }

    /**
     * findRoleDescriptionByRoleIdAndLanguageId operation
     */
    private org.omg.CORBA.portable.OutputStream findRoleDescriptionByRoleIdAndLanguageId(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        com.ibm.commerce.user.objects.RoleDescription ___result = null;
        org.omg.CORBA.portable.OutputStream out = null;
        java.lang.Integer p1 = null;
        java.lang.Integer p2 = null;

        // The two Integers are read in order and passed positionally, so swapping the reads would
        // swap the role and language arguments.
        p1 = (java.lang.Integer) in.read_value(integerClass == null ? integerClass = classForName("java.lang.Integer") : integerClass);

        p2 = (java.lang.Integer) in.read_value(integerClass == null ? integerClass = classForName("java.lang.Integer") : integerClass);

        try {
            ___result = ((EJSRemoteCMPRoleDescriptionHome_a52bf9df) target).findRoleDescriptionByRoleIdAndLanguageId(p1, p2);
            out = reply.createReply();
            // Returns at most one bean, as a remote reference.
            Util.writeRemoteObject(out, ___result);
            return out;
        } catch (javax.ejb.FinderException ex) {
            String exID = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exOut = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            exOut.write_string(exID);
            exOut.write_value((java.io.Serializable) ex, finderExceptionClass == null ? finderExceptionClass = classForName("javax.ejb.FinderException") : finderExceptionClass);
            return exOut;
        }
    }

    /**
     * remove operation
     */
    private org.omg.CORBA.portable.OutputStream remove__java_lang_Object(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        org.omg.CORBA.portable.OutputStream out = null;
        java.lang.Object p1 = null;

        // A parameter of type Object travels as a CORBA any, so readAny is used instead of
        // read_value.
        p1 = (java.lang.Object) Util.readAny(in);

        try {
            ((EJSRemoteCMPRoleDescriptionHome_a52bf9df) target).remove(p1);
            // remove returns nothing, so an empty reply still tells the client it succeeded.
            out = reply.createReply();
            return out;
        } catch (javax.ejb.RemoveException ex) {
            String exID = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exOut = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            exOut.write_string(exID);
            exOut.write_value((java.io.Serializable) ex, removeExceptionClass == null ? removeExceptionClass = classForName("javax.ejb.RemoveException") : removeExceptionClass);
            return exOut;
        }
    }

    /**
     * remove operation
     */
    private org.omg.CORBA.portable.OutputStream remove__javax_ejb_Handle(org.omg.CORBA_2_3.portable.InputStream in, org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
        org.omg.CORBA.portable.OutputStream out = null;
        javax.ejb.Handle p1 = null;

        // Handle is an abstract interface, so it is read with read_abstract_interface to match how
        // it was written.
        p1 = (javax.ejb.Handle) in.read_abstract_interface(handleClass == null ? handleClass = classForName("javax.ejb.Handle") : handleClass);

        try {
            ((EJSRemoteCMPRoleDescriptionHome_a52bf9df) target).remove(p1);
            // An empty normal reply means the remove finished without RemoveException.
            out = reply.createReply();
            return out;
        } catch (javax.ejb.RemoveException ex) {
            String exID = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream exOut = (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
            exOut.write_string(exID);
            exOut.write_value((java.io.Serializable) ex, removeExceptionClass == null ? removeExceptionClass = classForName("javax.ejb.RemoveException") : removeExceptionClass);
            return exOut;
        }
    }

    /**
     * This is a helper function that provides the same functionality
     * as java.lang.Class.forName(String).
     *
     * @see java.lang.Class#forName(java.lang.String)
     */
    static Class classForName(String name) {
        Class c = null;

        try {
            // Uses the one-argument forName, which loads with this class's own loader.
            c = Class.forName(name);
        } catch (ClassNotFoundException ex) {
            // Turns the checked ClassNotFoundException into an Error, so it reaches _invoke and
            // goes back to the client as UnknownException.
            throw new NoClassDefFoundError(ex.getMessage());
        }

        return c;
    }

    // Lazily resolved classes used for value marshalling
    static Class integerClass;
    /**
     * Each of these stays null until its first use in a handler.
     */
    static Class stringClass;
    static Class createExceptionClass;
    static Class roleDescriptionKeyClass;
    static Class finderExceptionClass;
    static Class enumerationClass;
    static Class handleClass;
    static Class removeExceptionClass;
    static Class ejbMetaDataClass;
}
