/*
 * Serves remote IIOP requests for one CMP user EJB wrapper. The ORB hands each request to _invoke,
 * which picks a private handler by operation name. The handler reads any arguments from the CORBA
 * input stream in order and calls the matching method on the target wrapper. It then writes either
 * the result into a normal reply or a caught checked exception into an exception reply headed by a
 * repository id. setTarget must install the target and the servant must be connected to an ORB
 * before requests arrive; deactivate disconnects it again. Static Class fields, filled lazily
 * through classForName, hold the value types used for marshalling.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.grouping.GroupingContext;
import com.ibm.ejs.container.EJSWrapper;

import java.io.Serializable;
import java.rmi.Remote;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.ejb.Handle;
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

/**
 * Server-side tie: extends ObjectImpl so the ORB can treat it as a CORBA object with a delegate,
 * and implements Tie so the RMI-IIOP runtime can pair it with a Remote target and route requests
 * to it through _invoke.
 */
public class _EJSRemoteCMPUser_dca86644_Tie extends ObjectImpl implements Tie {
    /**
     * Target wrapper that every handler calls; it stays null until setTarget runs, so a request
     * dispatched before that would fail with a NullPointerException, which _invoke turns into an
     * UnknownException.
     */
    private EJSRemoteCMPUser_dca86644 target = null;
    /**
     * ORB cached by _set_delegate whenever a delegate is installed and cleared when the delegate
     * is removed; deactivate uses a non-null value as its sign that the servant is still
     * connected.
     */
    private ORB orb = null;

    /**
     * Class caches shared by all instances: each starts null and is filled on first use by
     * classForName inside the ternaries below, so later calls skip the lookup; write_value and
     * read_value need these Class objects to pick the value type.
     */
    static Class longClass;
    static Class stringClass;
    static Class exceptionClass;
    static Class hashtableClass;
    static Class removeExceptionClass;
    static Class ejbObjectClass;
    static Class namingExceptionClass;
    static Class createExceptionClass;
    static Class finderExceptionClass;
    static Class longArrayClass;
    static Class integerArrayClass;
    static Class addressAccessBeanClass;
    static Class businessProfileAccessBeanClass;
    static Class demographicsAccessBeanClass;
    static Class userProfileAccessBeanClass;
    static Class userRegistryAccessBeanClass;
    static Class enumerationClass;
    static Class integerClass;
    static Class vectorClass;
    static Class groupingContextClass;

    /**
     * Repository ids returned by _ids, most specific interface first; the ORB matches a client's
     * requested type against this list, so an interface the target implements but which is absent
     * here would not be recognised remotely.
     */
    private static final String[] _type_ids = { "RMI:com.ibm.commerce.user.objects.User:0000000000000000",
            "RMI:com.ibm.commerce.security.Protectable:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.UserBase:0000000000000000",
            "RMI:com.ibm.commerce.user.objects.Member:0000000000000000",
            "RMI:com.ibm.commerce.user.objimpl.MemberBase:0000000000000000",
            "RMI:com.ibm.ivj.ejb.runtime.CopyHelper:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000",
            "RMI:com.ibm.commerce.grouping.Groupable:0000000000000000",
            "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
            "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000" };

    /**
     * Returns the Hashtable produced by the target's _copyFromEJB as a single value in the reply;
     * the request carries no arguments, so the input stream is never read.
     */
    private OutputStream J_copyFromEJB(InputStream stream, ResponseHandler handler) throws Throwable {
        Hashtable hashtable = this.target._copyFromEJB();
        // createReply returns the base OutputStream type; the cast to the CORBA 2.3 subtype is
        // needed because only that type offers write_value(Serializable, Class) for Java value
        // types.
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // The Hashtable class tells the stream which value type it is writing; a null Hashtable is
        // written as a null value rather than failing.
        reply.write_value(hashtable,
                hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")));
        return reply;
    }

    /**
     * Mirror of J_copyFromEJB: the client sends one Hashtable, which is passed to the target's
     * _copyToEJB, and the reply has no body because the call returns nothing.
     */
    private OutputStream J_copyToEJB(InputStream stream, ResponseHandler handler) throws Throwable {
        // The argument is read before the target is called and outside any try block, so a
        // malformed stream raises a CORBA system exception that _invoke rethrows unchanged.
        Hashtable hashtable = (Hashtable) stream.read_value(
                hashtableClass != null ? hashtableClass : (hashtableClass = classForName("java.util.Hashtable")));
        this.target._copyToEJB(hashtable);
        // An empty normal reply signals success; the client needs no return value, only the
        // absence of an exception.
        return handler.createReply();
    }

    /**
     * Attribute getter for the EJB home; the target is cast to EJSWrapper to reach getEJBHome, so
     * this works only when the installed target is an EJSWrapper subtype.
     */
    private OutputStream _get_EJBHome(InputStream stream, ResponseHandler handler) throws Throwable {
        EJBHome ejbHome = ((EJSWrapper) this.target).getEJBHome();
        OutputStream reply = handler.createReply();
        // The home is written as a remote object reference through Util.writeRemoteObject, so the
        // client receives a stub that calls back to the server rather than a copy.
        Util.writeRemoteObject(reply, ejbHome);
        return reply;
    }

    /**
     * RMI-IIOP maps the boolean isAdministrator getter to the attribute operation
     * _get_administrator; the result goes into the reply as a single CORBA boolean.
     */
    private OutputStream _get_administrator(InputStream stream, ResponseHandler handler) throws Throwable {
        boolean administrator = this.target.isAdministrator();
        OutputStream reply = handler.createReply();
        reply.write_boolean(administrator);
        return reply;
    }

    /**
     * Returns the EJB handle of the wrapped bean; the cast to EJSWrapper gives access to
     * getHandle.
     */
    private OutputStream _get_handle(InputStream stream, ResponseHandler handler) throws Throwable {
        Handle handle = ((EJSWrapper) this.target).getHandle();
        OutputStream reply = handler.createReply();
        // writeAbstractObject lets the stream choose between writing the handle as a reference or
        // as a value, depending on what the runtime object is.
        Util.writeAbstractObject(reply, handle);
        return reply;
    }

    /**
     * The primary key is typed only as Object, so it is written with Util.writeAny, which sends a
     * CORBA any carrying its own type code; the client can then read it without knowing the key
     * class in advance.
     */
    private OutputStream _get_primaryKey(InputStream stream, ResponseHandler handler) throws Throwable {
        Object primaryKey = ((EJSWrapper) this.target).getPrimaryKey();
        OutputStream reply = handler.createReply();
        Util.writeAny(reply, primaryKey);
        return reply;
    }

    /**
     * Same pattern as _get_administrator, for the isSiteAdministrator getter mapped to the
     * _get_siteAdministrator attribute.
     */
    private OutputStream _get_siteAdministrator(InputStream stream, ResponseHandler handler) throws Throwable {
        boolean siteAdministrator = this.target.isSiteAdministrator();
        OutputStream reply = handler.createReply();
        reply.write_boolean(siteAdministrator);
        return reply;
    }

    /**
     * Returns the shared static array itself rather than a copy, so every instance reports the
     * same repository ids.
     */
    public String[] _ids() {
        return _type_ids;
    }

    // Dispatches on the operation name's hash code; unknown names end in BAD_OPERATION.
    public OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream input, ResponseHandler handler)
            throws SystemException {
        // Everything below runs inside one try block so that any failure while reading arguments,
        // calling the target or writing the reply ends in one of the two catch clauses.
        try {
            // The ORB passes the base InputStream type; the handlers need the CORBA 2.3 subtype
            // for read_value with a Class argument, so the cast is made once here.
            InputStream stream = (InputStream) input;
            // The hash only narrows the choice; each case still compares the full name with
            // equals. If the hash matches but the name differs, control falls through into the
            // later cases and tests their names as well. Because all labels are distinct and equal
            // names share a hash, none of those tests succeeds, and control reaches the break
            // after getOwner and then BAD_OPERATION.
            switch (method.hashCode()) {
            // Names such as getRoles__ and getRoles__java_lang_Long come from the RMI-IIOP
            // mangling of overloaded methods, so the two getRoles variants arrive as separate
            // operations and each case is tied to one parameter list.
            case -2076203351:
                if (method.equals("J_copyFromEJB")) {
                    return J_copyFromEJB(stream, handler);
                }
            case -1907296081:
                if (method.equals("addDemographics")) {
                    return addDemographics(stream, handler);
                }
            case -1899539625:
                if (method.equals("getRoles__java_lang_Long")) {
                    return getRoles__java_lang_Long(stream, handler);
                }
            case -1881203929:
                if (method.equals("getRoles__")) {
                    return getRoles__(stream, handler);
                }
            case -1550521068:
                if (method.equals("_get_EJBHome")) {
                    return _get_EJBHome(stream, handler);
                }
            case -1550045874:
                if (method.equals("getRolesForOrgEntityAndAncestors")) {
                    return getRolesForOrgEntityAndAncestors(stream, handler);
                }
            case -1536966090:
                if (method.equals("isStoreAdministrator")) {
                    return isStoreAdministrator(stream, handler);
                }
            case -1251560920:
                if (method.equals("getUserProfile")) {
                    return getUserProfile(stream, handler);
                }
            case -1121062168:
                if (method.equals("addBusinessProfile")) {
                    return addBusinessProfile(stream, handler);
                }
            case -1033831533:
                if (method.equals("getBusinessProfile")) {
                    return getBusinessProfile(stream, handler);
                }
            case -1011244123:
                if (method.equals("_get_primaryKey")) {
                    return _get_primaryKey(stream, handler);
                }
            case -958300379:
                if (method.equals("_get_administrator")) {
                    return _get_administrator(stream, handler);
                }
            case -934610812:
                if (method.equals("remove")) {
                    return remove(stream, handler);
                }
            case -885958176:
                if (method.equals("getDescendants")) {
                    return getDescendants(stream, handler);
                }
            case -557540491:
                if (method.equals("getChildren")) {
                    return getChildren(stream, handler);
                }
            case -373197923:
                if (method.equals("getOwnedMemberGroups")) {
                    return getOwnedMemberGroups(stream, handler);
                }
            case -133553590:
                if (method.equals("getAncestors")) {
                    return getAncestors(stream, handler);
                }
            case -110831682:
                if (method.equals("getAddress")) {
                    return getAddress(stream, handler);
                }
            case 9870333:
                if (method.equals("addUserProfile")) {
                    return addUserProfile(stream, handler);
                }
            case 168368030:
                if (method.equals("getUserRegistry")) {
                    return getUserRegistry(stream, handler);
                }
            case 176000952:
                if (method.equals("J_copyToEJB")) {
                    return J_copyToEJB(stream, handler);
                }
            case 202348302:
                if (method.equals("getGroupingAttributeValue")) {
                    return getGroupingAttributeValue(stream, handler);
                }
            case 226087757:
                if (method.equals("isAdministratorForAllStores")) {
                    return isAdministratorForAllStores(stream, handler);
                }
            case 373796129:
                if (method.equals("setParentMemberId")) {
                    return setParentMemberId(stream, handler);
                }
            case 556412702:
                if (method.equals("_get_siteAdministrator")) {
                    return _get_siteAdministrator(stream, handler);
                }
            case 618031209:
                if (method.equals("addUserRegistry")) {
                    return addUserRegistry(stream, handler);
                }
            case 760542227:
                if (method.equals("addAddress")) {
                    return addAddress(stream, handler);
                }
            case 893912964:
                if (method.equals("getMemberGroups")) {
                    return getMemberGroups(stream, handler);
                }
            case 1181582026:
                if (method.equals("isRoleForAllStores")) {
                    return isRoleForAllStores(stream, handler);
                }
            case 1264756395:
                if (method.equals("isIdentical")) {
                    return isIdentical(stream, handler);
                }
            case 1313948949:
                if (method.equals("getParentMemberId")) {
                    return getParentMemberId(stream, handler);
                }
            case 1326126067:
                if (method.equals("fulfills")) {
                    return fulfills(stream, handler);
                }
            case 1371638920:
                if (method.equals("getPrimaryAddress")) {
                    return getPrimaryAddress(stream, handler);
                }
            case 1389677040:
                if (method.equals("getAllStoreGroupMembers")) {
                    return getAllStoreGroupMembers(stream, handler);
                }
            case 1938008036:
                if (method.equals("getDemographics")) {
                    return getDemographics(stream, handler);
                }
            case 1944413392:
                if (method.equals("_get_handle")) {
                    return _get_handle(stream, handler);
                }
            case 1961990397:
                if (method.equals("getOwner")) {
                    return getOwner(stream, handler);
                }
                // Ends the fall-through chain; reaching this line means no case name matched, so
                // control drops to the BAD_OPERATION throw below.
                break;
            default:
                break;
            }

            // Reached for an operation name that no handler accepts, whether its hash matched no
            // case or only a case whose name differed; the ORB reports BAD_OPERATION to the client
            // as a system exception.
            throw new BAD_OPERATION();
        } catch (SystemException e) {
            // CORBA system exceptions, including the BAD_OPERATION above and marshalling errors
            // raised by the streams, are passed on unchanged so the client sees their original
            // type and completion status.
            throw e;
        } catch (Throwable e) {
            // Anything else that escapes a handler, such as an unchecked exception from the
            // target, a ClassCastException from a result cast or the NoClassDefFoundError from
            // classForName, is wrapped in UnknownException, which the ORB sends to the client as a
            // system exception.
            throw new UnknownException(e);
        }
    }

    /**
     * Keeps the cached orb field in step with the delegate: installing a delegate records the ORB
     * it belongs to, and removing it clears the cache.
     */
    public void _set_delegate(Delegate delegate) {
        super._set_delegate(delegate);
        // _orb() reads from the delegate, so it may only be called once super._set_delegate has
        // stored a non-null delegate; with null it would fail, hence the branch.
        if (delegate != null) {
            this.orb = this._orb();
        } else {
            // Clearing the cache lets a later deactivate call see that the servant is already
            // disconnected and skip the disconnect.
            this.orb = null;
        }
    }

    /**
     * Reads one String argument, asks the target to add an address with it, and returns the
     * resulting AddressAccessBean as a value. The three checked exceptions each become an
     * exception reply rather than a thrown exception.
     */
    private OutputStream addAddress(InputStream stream, ResponseHandler handler) throws Throwable {
        // Unmarshalling happens before and outside the try block, so only exceptions from the
        // target call itself are turned into exception replies.
        String type = (String) stream
                .read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        AddressAccessBean bean;
        try {
            bean = this.target.addAddress(type);
        } catch (NamingException e) {
            // The client's stub reads this id first to decide which Java exception class to
            // unmarshal, so the string must match the id the client side expects for
            // NamingException.
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            // The exception object is written by value with its class, so its message and
            // serialisable state travel to the client, which rethrows it there.
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        // Normal path: reached only when the target call returned without one of the three caught
        // exceptions.
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        // The access bean is written as a value of AddressAccessBean, so the client receives a
        // copy of the bean object rather than a remote reference.
        reply.write_value(bean, addressAccessBeanClass != null ? addressAccessBeanClass
                : (addressAccessBeanClass = classForName("com.ibm.commerce.user.objects.AddressAccessBean")));
        return reply;
    }

    /**
     * Same structure as addAddress, but the single argument is a Long and the result is a
     * BusinessProfileAccessBean value.
     */
    private OutputStream addBusinessProfile(InputStream stream, ResponseHandler handler) throws Throwable {
        // A Long read as a value may be null; the value is passed to the target as read, without
        // any check here.
        Long id = (Long) stream
                .read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        BusinessProfileAccessBean bean;
        try {
            bean = this.target.addBusinessProfile(id);
        } catch (NamingException e) {
            String repositoryId = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String repositoryId = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String repositoryId = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(repositoryId);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        reply.write_value(bean, businessProfileAccessBeanClass != null ? businessProfileAccessBeanClass
                : (businessProfileAccessBeanClass = classForName(
                        "com.ibm.commerce.user.objects.BusinessProfileAccessBean")));
        return reply;
    }

    /**
     * Takes no arguments, so nothing is read from the stream; it creates demographics through the
     * target and returns the DemographicsAccessBean value, with the same three exception replies
     * as addAddress.
     */
    private OutputStream addDemographics(InputStream stream, ResponseHandler handler) throws Throwable {
        DemographicsAccessBean bean;
        try {
            bean = this.target.addDemographics();
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        reply.write_value(bean, demographicsAccessBeanClass != null ? demographicsAccessBeanClass
                : (demographicsAccessBeanClass = classForName(
                        "com.ibm.commerce.user.objects.DemographicsAccessBean")));
        return reply;
    }

    /**
     * No-argument counterpart for the user profile: returns the UserProfileAccessBean from
     * addUserProfile, and turns NamingException, CreateException or FinderException into exception
     * replies.
     */
    private OutputStream addUserProfile(InputStream stream, ResponseHandler handler) throws Throwable {
        UserProfileAccessBean bean;
        try {
            bean = this.target.addUserProfile();
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        reply.write_value(bean, userProfileAccessBeanClass != null ? userProfileAccessBeanClass
                : (userProfileAccessBeanClass = classForName(
                        "com.ibm.commerce.user.objects.UserProfileAccessBean")));
        return reply;
    }

    /**
     * Reads a String that is passed to addUserRegistry and returns the resulting
     * UserRegistryAccessBean value; the exception handling matches addAddress.
     */
    private OutputStream addUserRegistry(InputStream stream, ResponseHandler handler) throws Throwable {
        String logonId = (String) stream
                .read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        UserRegistryAccessBean bean;
        try {
            bean = this.target.addUserRegistry(logonId);
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        reply.write_value(bean, userRegistryAccessBeanClass != null ? userRegistryAccessBeanClass
                : (userRegistryAccessBeanClass = classForName(
                        "com.ibm.commerce.user.objects.UserRegistryAccessBean")));
        return reply;
    }

    /**
     * Java arrays always implement Serializable, so this cast succeeds for any array and for null;
     * it only gives the Long[] and Integer[] results the static type write_value requires.
     */
    private Serializable cast_array(Object array) {
        return (Serializable) array;
    }

    /**
     * Resolves the value classes used by the marshalling calls; the results are stored in the
     * static cache fields by the callers, so each name is normally looked up once.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class is turned into an Error, which escapes the handlers' exception
            // catches and reaches _invoke, where it becomes an UnknownException for the client.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Disconnects the servant from its ORB so it receives no further requests, then drops the
     * delegate; calling it again afterwards does nothing because orb is by then null.
     */
    public void deactivate() {
        if (this.orb != null) {
            // Disconnect must come before the delegate is cleared, because the _set_delegate(null)
            // call on the next line also nulls the orb field used here.
            this.orb.disconnect(this);
            // Routes through the overridden _set_delegate, which both removes the delegate in
            // ObjectImpl and clears the cached orb.
            this._set_delegate((Delegate) null);
        }
    }

    /**
     * Reads a Long and then a String, in the order the client stub writes them; swapping the reads
     * would misinterpret the stream. Returns the boolean result as a CORBA boolean.
     */
    private OutputStream fulfills(InputStream stream, ResponseHandler handler) throws Throwable {
        Long member = (Long) stream
                .read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        String relationship = (String) stream
                .read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        boolean fulfills;
        try {
            fulfills = this.target.fulfills(member, relationship);
        } catch (Exception e) {
            // The repository id written here is the one for java.lang.Exception, and the exception
            // is written as a value of that class whatever its runtime subtype.
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, exceptionClass != null ? exceptionClass
                    : (exceptionClass = classForName("java.lang.Exception")));
            return out;
        }
        // A boolean result needs no value marshalling, so the plain OutputStream from createReply
        // is enough and no cast is made.
        OutputStream reply = handler.createReply();
        reply.write_boolean(fulfills);
        return reply;
    }

    /**
     * Reads an address type String and returns the Enumeration produced by the target's
     * getAddress; the three checked exceptions become exception replies as in addAddress.
     */
    private OutputStream getAddress(InputStream stream, ResponseHandler handler) throws Throwable {
        String type = (String) stream
                .read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        Enumeration address;
        try {
            address = this.target.getAddress(type);
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        // write_value needs a Serializable, so the Enumeration is cast first; if the target
        // returned an Enumeration that is not Serializable the cast throws ClassCastException,
        // which _invoke turns into UnknownException.
        reply.write_value((Serializable) address,
                enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        return reply;
    }

    /**
     * Reads an Integer argument and returns the Vector from getAllStoreGroupMembers; a Vector is
     * already Serializable, so it is written without the extra cast that the Enumeration handlers
     * need.
     */
    private OutputStream getAllStoreGroupMembers(InputStream stream, ResponseHandler handler) throws Throwable {
        Integer role = (Integer) stream
                .read_value(integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
        Vector members;
        try {
            members = this.target.getAllStoreGroupMembers(role);
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        // The Vector is written as one value, so its elements must themselves be marshallable for
        // the reply to succeed.
        reply.write_value(members,
                vectorClass != null ? vectorClass : (vectorClass = classForName("java.util.Vector")));
        return reply;
    }

    /**
     * No arguments; returns the Long[] from getAncestors. The checked exceptions are handled as in
     * the other member handlers.
     */
    private OutputStream getAncestors(InputStream stream, ResponseHandler handler) throws Throwable {
        Long[] ancestors;
        try {
            ancestors = this.target.getAncestors();
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        // The array goes through cast_array to get the Serializable static type and is written
        // with the Long[] class so the client rebuilds an array of the same element type.
        reply.write_value(cast_array(ancestors),
                longArrayClass != null ? longArrayClass : (longArrayClass = classForName("[Ljava.lang.Long;")));
        return reply;
    }

    /**
     * Read-only counterpart of addBusinessProfile: takes no arguments and returns the existing
     * BusinessProfileAccessBean as a value.
     */
    private OutputStream getBusinessProfile(InputStream stream, ResponseHandler handler) throws Throwable {
        BusinessProfileAccessBean businessProfile;
        try {
            businessProfile = this.target.getBusinessProfile();
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        reply.write_value(businessProfile, businessProfileAccessBeanClass != null ? businessProfileAccessBeanClass
                : (businessProfileAccessBeanClass = classForName(
                        "com.ibm.commerce.user.objects.BusinessProfileAccessBean")));
        return reply;
    }

    /**
     * Same shape as getAncestors, returning the Long[] from getChildren.
     */
    private OutputStream getChildren(InputStream stream, ResponseHandler handler) throws Throwable {
        Long[] children;
        try {
            children = this.target.getChildren();
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        reply.write_value(cast_array(children),
                longArrayClass != null ? longArrayClass : (longArrayClass = classForName("[Ljava.lang.Long;")));
        return reply;
    }

    /**
     * Read-only counterpart of addDemographics, returning the DemographicsAccessBean value from
     * getDemographics.
     */
    private OutputStream getDemographics(InputStream stream, ResponseHandler handler) throws Throwable {
        DemographicsAccessBean demographics;
        try {
            demographics = this.target.getDemographics();
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        reply.write_value(demographics, demographicsAccessBeanClass != null ? demographicsAccessBeanClass
                : (demographicsAccessBeanClass = classForName(
                        "com.ibm.commerce.user.objects.DemographicsAccessBean")));
        return reply;
    }

    /**
     * Same shape as getAncestors and getChildren, returning the Long[] from getDescendants with
     * the shared Long[] class cache.
     */
    private OutputStream getDescendants(InputStream stream, ResponseHandler handler) throws Throwable {
        Long[] descendants;
        try {
            descendants = this.target.getDescendants();
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        reply.write_value(cast_array(descendants),
                longArrayClass != null ? longArrayClass : (longArrayClass = classForName("[Ljava.lang.Long;")));
        return reply;
    }

    /**
     * Reads an attribute name and then a GroupingContext value, in that order, and returns
     * whatever Object the target yields for that pair.
     */
    private OutputStream getGroupingAttributeValue(InputStream stream, ResponseHandler handler) throws Throwable {
        String attributeName = (String) stream
                .read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        // The context is unmarshalled as a value of GroupingContext, so the client must send an
        // object of that class or a subclass the server can load.
        GroupingContext context = (GroupingContext) stream.read_value(
                groupingContextClass != null ? groupingContextClass : (groupingContextClass = classForName("com.ibm.commerce.grouping.GroupingContext")));
        Object value;
        try {
            value = this.target.getGroupingAttributeValue(attributeName, context);
        } catch (Exception e) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, exceptionClass != null ? exceptionClass
                    : (exceptionClass = classForName("java.lang.Exception")));
            return out;
        }
        OutputStream reply = handler.createReply();
        // The result's static type is Object, so it is sent as a CORBA any that carries its own
        // type information; a null result is also accepted by writeAny.
        Util.writeAny(reply, value);
        return reply;
    }

    /**
     * No arguments; returns the Enumeration from getMemberGroups, with the same Serializable cast
     * as getAddress.
     */
    private OutputStream getMemberGroups(InputStream stream, ResponseHandler handler) throws Throwable {
        Enumeration memberGroups;
        try {
            memberGroups = this.target.getMemberGroups();
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        // Requires the returned Enumeration to be Serializable; otherwise the cast fails and the
        // client sees an UnknownException instead of a result.
        reply.write_value((Serializable) memberGroups,
                enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        return reply;
    }

    /**
     * Same shape as getMemberGroups, for the Enumeration from getOwnedMemberGroups.
     */
    private OutputStream getOwnedMemberGroups(InputStream stream, ResponseHandler handler) throws Throwable {
        Enumeration ownedMemberGroups;
        try {
            ownedMemberGroups = this.target.getOwnedMemberGroups();
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        reply.write_value((Serializable) ownedMemberGroups,
                enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        return reply;
    }

    /**
     * Returns the owner Long from the target; any Exception from getOwner becomes a
     * java.lang.Exception exception reply, as in fulfills.
     */
    private OutputStream getOwner(InputStream stream, ResponseHandler handler) throws Throwable {
        Long owner;
        try {
            owner = this.target.getOwner();
        } catch (Exception e) {
            String id = "IDL:java/lang/Ex:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, exceptionClass != null ? exceptionClass
                    : (exceptionClass = classForName("java.lang.Exception")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // The Long is written as a boxed value, so a null owner reaches the client as null rather
        // than failing.
        reply.write_value(owner, longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        return reply;
    }

    /**
     * No arguments; returns the parent member id String from the target, with the same three
     * checked exception replies as the other member handlers.
     */
    private OutputStream getParentMemberId(InputStream stream, ResponseHandler handler) throws Throwable {
        String parentMemberId;
        try {
            parentMemberId = this.target.getParentMemberId();
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }

        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();
        // Strings are written through write_value with the String class, the RMI-IIOP mapping for
        // java.lang.String, so null can also be sent.
        reply.write_value(parentMemberId, stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        return reply;
    }

    /**
     * Reads an address type String and returns the Enumeration from getPrimaryAddress; the cast
     * and its Serializable requirement match getAddress.
     */
    private OutputStream getPrimaryAddress(InputStream stream, ResponseHandler handler) throws Throwable {
        String type = (String) stream
                .read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        Enumeration primaryAddress;
        try {
            primaryAddress = this.target.getPrimaryAddress(type);
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        // Same Serializable requirement as the other Enumeration results before the value can be
        // written.
        reply.write_value((Serializable) primaryAddress,
                enumerationClass != null ? enumerationClass : (enumerationClass = classForName("java.util.Enumeration")));
        return reply;
    }

    /**
     * Reads an org entity Long and returns the Integer[] from getRolesForOrgEntityAndAncestors,
     * written as an array value.
     */
    private OutputStream getRolesForOrgEntityAndAncestors(InputStream stream, ResponseHandler handler) throws Throwable {
        Long orgEntityId = (Long) stream
                .read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        Integer[] roles;
        try {
            roles = this.target.getRolesForOrgEntityAndAncestors(orgEntityId);
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        // The array is written with the Integer[] class, cached in integerArrayClass and shared
        // with the two getRoles handlers.
        reply.write_value(cast_array(roles),
                integerArrayClass != null ? integerArrayClass : (integerArrayClass = classForName("[Ljava.lang.Integer;")));
        return reply;
    }

    /**
     * Handles the no-argument getRoles overload; the trailing double underscore in the operation
     * name marks the empty parameter list.
     */
    private OutputStream getRoles__(InputStream stream, ResponseHandler handler) throws Throwable {
        Integer[] roles;
        try {
            roles = this.target.getRoles();
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        reply.write_value(cast_array(roles),
                integerArrayClass != null ? integerArrayClass : (integerArrayClass = classForName("[Ljava.lang.Integer;")));
        return reply;
    }

    /**
     * Handles the getRoles overload taking a Long; the operation name carries the parameter type
     * so it is not confused with getRoles__.
     */
    private OutputStream getRoles__java_lang_Long(InputStream stream, ResponseHandler handler) throws Throwable {
        // The single Long argument is read before the call, so the client must send exactly one
        // Long value for this operation.
        Long orgEntityId = (Long) stream
                .read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        Integer[] roles;
        try {
            roles = this.target.getRoles(orgEntityId);
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        reply.write_value(cast_array(roles),
                integerArrayClass != null ? integerArrayClass : (integerArrayClass = classForName("[Ljava.lang.Integer;")));
        return reply;
    }

    /**
     * Part of the Tie contract: hands back the same target installed by setTarget, or null if none
     * has been set.
     */
    public Remote getTarget() {
        return this.target;
    }

    /**
     * Read-only counterpart of addUserProfile: takes no arguments and returns the
     * UserProfileAccessBean value.
     */
    private OutputStream getUserProfile(InputStream stream, ResponseHandler handler) throws Throwable {
        UserProfileAccessBean userProfile;
        try {
            userProfile = this.target.getUserProfile();
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        reply.write_value(userProfile, userProfileAccessBeanClass != null ? userProfileAccessBeanClass
                : (userProfileAccessBeanClass = classForName(
                        "com.ibm.commerce.user.objects.UserProfileAccessBean")));
        return reply;
    }

    /**
     * Read-only counterpart of addUserRegistry, returning the UserRegistryAccessBean value from
     * getUserRegistry.
     */
    private OutputStream getUserRegistry(InputStream stream, ResponseHandler handler) throws Throwable {
        UserRegistryAccessBean userRegistry;
        try {
            userRegistry = this.target.getUserRegistry();
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        org.omg.CORBA_2_3.portable.OutputStream reply = (org.omg.CORBA_2_3.portable.OutputStream) handler
                .createReply();
        reply.write_value(userRegistry, userRegistryAccessBeanClass != null ? userRegistryAccessBeanClass
                : (userRegistryAccessBeanClass = classForName(
                        "com.ibm.commerce.user.objects.UserRegistryAccessBean")));
        return reply;
    }

    /**
     * Reads an org entity Long and returns a boolean; only NamingException and FinderException are
     * caught here, so any other failure from the call goes to _invoke instead of becoming an
     * exception reply.
     */
    private OutputStream isAdministratorForAllStores(InputStream stream, ResponseHandler handler) throws Throwable {
        Long orgEntityId = (Long) stream
                .read_value(longClass != null ? longClass : (longClass = classForName("java.lang.Long")));
        boolean administratorForAllStores;
        try {
            administratorForAllStores = this.target.isAdministratorForAllStores(orgEntityId);
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        // The boolean needs no value marshalling, so no cast of the reply stream is made.
        OutputStream reply = handler.createReply();
        reply.write_boolean(administratorForAllStores);
        return reply;
    }

    /**
     * Compares the wrapped bean with another EJB object sent by the client and returns the answer
     * as a boolean.
     */
    private OutputStream isIdentical(InputStream stream, ResponseHandler handler) throws Throwable {
        // The argument is read with read_Object, not read_value, because an EJBObject arrives as a
        // remote object reference, which the stream narrows to the given interface.
        EJBObject object = (EJBObject) stream
                .read_Object(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        // The comparison is done by EJSWrapper's isIdentical, so the target must be an EJSWrapper
        // subtype; there is no try block, so any failure goes to _invoke.
        boolean identical = ((EJSWrapper) this.target).isIdentical(object);
        OutputStream reply = handler.createReply();
        reply.write_boolean(identical);
        return reply;
    }

    /**
     * No arguments; returns a boolean and, like isAdministratorForAllStores, catches only
     * NamingException and FinderException.
     */
    private OutputStream isRoleForAllStores(InputStream stream, ResponseHandler handler) throws Throwable {
        boolean roleForAllStores;
        try {
            roleForAllStores = this.target.isRoleForAllStores();
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        OutputStream reply = handler.createReply();
        reply.write_boolean(roleForAllStores);
        return reply;
    }

    /**
     * Same shape as isRoleForAllStores, for the isStoreAdministrator check.
     */
    private OutputStream isStoreAdministrator(InputStream stream, ResponseHandler handler) throws Throwable {
        boolean storeAdministrator;
        try {
            storeAdministrator = this.target.isStoreAdministrator();
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        OutputStream reply = handler.createReply();
        reply.write_boolean(storeAdministrator);
        return reply;
    }

    /**
     * Returns the ORB from the delegate; ObjectImpl fails with BAD_OPERATION when no delegate is
     * set, so this is usable only while connected.
     */
    public ORB orb() {
        return this._orb();
    }

    /**
     * Registers this servant with the given ORB; a null argument fails with a NullPointerException
     * before anything is registered.
     */
    public void orb(ORB orb) {
        orb.connect(this);
    }

    /**
     * Removes the wrapped bean through EJSWrapper.remove; success returns an empty reply, and
     * RemoveException becomes an exception reply.
     */
    private OutputStream remove(InputStream stream, ResponseHandler handler) throws Throwable {
        try {
            ((EJSWrapper) this.target).remove();
        } catch (RemoveException e) {
            // RemoveException has its own repository id so the client can rethrow it as a
            // RemoveException and not a generic exception.
            String id = "IDL:javax/ejb/RemoveEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, removeExceptionClass != null ? removeExceptionClass
                    : (removeExceptionClass = classForName("javax.ejb.RemoveException")));
            return out;
        }
        // An empty normal reply confirms the removal; the client expects no return value.
        return handler.createReply();
    }

    /**
     * Reads the new parent member id String and passes it to the target; success returns an empty
     * reply, and the three checked exceptions become exception replies.
     */
    private OutputStream setParentMemberId(InputStream stream, ResponseHandler handler) throws Throwable {
        String parentMemberId = (String) stream
                .read_value(stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")));
        try {
            this.target.setParentMemberId(parentMemberId);
        } catch (NamingException e) {
            String id = "IDL:javax/naming/NamingEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, namingExceptionClass != null ? namingExceptionClass
                    : (namingExceptionClass = classForName("javax.naming.NamingException")));
            return out;
        } catch (CreateException e) {
            String id = "IDL:javax/ejb/CreateEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, createExceptionClass != null ? createExceptionClass
                    : (createExceptionClass = classForName("javax.ejb.CreateException")));
            return out;
        } catch (FinderException e) {
            String id = "IDL:javax/ejb/FinderEx:1.0";
            org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler
                    .createExceptionReply();
            out.write_string(id);
            out.write_value(e, finderExceptionClass != null ? finderExceptionClass
                    : (finderExceptionClass = classForName("javax.ejb.FinderException")));
            return out;
        }
        // Reached only when setParentMemberId returned normally; the reply has no body because the
        // operation returns nothing.
        return handler.createReply();
    }

    /**
     * Installs the object that all handlers call; it must run before the servant is connected and
     * receives requests.
     */
    public void setTarget(Remote remote) {
        // Casts to the concrete wrapper type, so passing any other Remote fails here with a
        // ClassCastException instead of later inside a handler.
        this.target = (EJSRemoteCMPUser_dca86644) remote;
    }

    /**
     * Part of the Tie contract: the tie is itself the CORBA object, so it returns itself.
     */
    public org.omg.CORBA.Object thisObject() {
        return this;
    }
}
