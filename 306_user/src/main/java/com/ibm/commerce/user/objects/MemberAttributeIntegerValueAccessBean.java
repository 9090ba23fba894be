/*
 * Wraps a remote entity holding one member attribute value that the finders match as an Integer,
 * giving callers create, find and property access over the home and remote interfaces.
 * Construction either creates a row or wraps a given remote object; otherwise an init key is set
 * and instantiateEJB binds the bean on first use. Finders return what the inherited
 * createAccessBeans makes of each home Enumeration. Id properties live in the inherited name-keyed
 * cache, while getAttributeValue and setAttributeValue always call the remote object. Interface
 * classes are loaded by name once and kept in static fields for PortableRemoteObject.narrow.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.user.objimpl.MemberAttributeIntegerValueHomeBase;
import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class MemberAttributeIntegerValueAccessBean
        extends AbstractEntityAccessBean
        implements MemberAttributeIntegerValueAccessBeanData {
    /**
     * Transient cache of the narrowed ejbRef. It is excluded from serialization and refilled by
     * ejbRef() on demand.
     */
    private transient MemberAttributeIntegerValue __ejbRef = null;
    /**
     * Key id consulted only by instantiateEJB while nothing is bound; null until
     * setInitKey_memberAttributeValueId runs.
     */
    private Long initKey_memberAttributeValueId;
    static final long serialVersionUID = 3206093459760846163L;
    /**
     * Lazily loaded interface classes. The ternaries in ejbHome() and ejbRef() call loadClass only
     * while the field is null.
     */
    static Class memberAttributeIntegerValueHomeClass;
    static Class memberAttributeIntegerValueClass;

    /**
     * No reference is held. Set the init key before calling getAttributeValue or
     * setAttributeValue, since both run instantiateEJB, which looks up by that key.
     */
    public MemberAttributeIntegerValueAccessBean() {
    }

    /**
     * Hands an existing remote object to the base constructor; nothing is looked up or created.
     */
    public MemberAttributeIntegerValueAccessBean(EJBObject aLocalEJBObject)
            throws RemoteException {
        super(aLocalEJBObject);
    }

    /**
     * Calls create on the home cast to its HomeBase type and stores the result as ejbRef. A bean
     * made this way is already bound, so instantiateEJB returns early.
     */
    public MemberAttributeIntegerValueAccessBean(Long memberId,
            Long memberAttributeId)
            throws javax.naming.NamingException, CreateException, RemoteException, javax.ejb.FinderException {
        ejbRef =
                ((MemberAttributeIntegerValueHomeBase) ejbHome()).create(
                        memberId,
                        memberAttributeId);
    }

    /**
     * Variant of the previous constructor that also passes storeEntityId to create.
     */
    public MemberAttributeIntegerValueAccessBean(Long memberId,
            Long memberAttributeId,
            Integer storeEntityId)
            throws javax.naming.NamingException, CreateException, RemoteException, javax.ejb.FinderException {
        ejbRef =
                ((MemberAttributeIntegerValueHomeBase) ejbHome()).create(
                        memberId,
                        memberAttributeId,
                        storeEntityId);
    }

    /**
     * Narrows the home, runs the HomeBase finder, and converts the Enumeration through
     * createAccessBeans. The other finders below repeat this with different filters, and none
     * catch FinderException.
     */
    public java.util.Enumeration findByMemberId(Long inMemberId)
            throws RemoteException, FinderException, NamingException {
        MemberAttributeIntegerValueHome home = ejbHome();
        java.util.Enumeration enumeration =
                ((MemberAttributeIntegerValueHomeBase) home).findByMemberId(
                        inMemberId);
        return (createAccessBeans(enumeration));
    }

    public java.util.Enumeration findByMemberIdAndAttributeId(Long memberId,
            Long memberAttributeId)
            throws RemoteException, FinderException, NamingException {
        MemberAttributeIntegerValueHome home = ejbHome();
        java.util.Enumeration enumeration =
                ((MemberAttributeIntegerValueHomeBase) home).findByMemberIdAndAttributeId(
                        memberId,
                        memberAttributeId);
        return (createAccessBeans(enumeration));
    }

    public java.util.Enumeration findByMemberIdAndStoreEntityId(Long memberId,
            Integer storeEntityId)
            throws RemoteException, FinderException, NamingException {
        MemberAttributeIntegerValueHome home = ejbHome();
        java.util.Enumeration enumeration =
                ((MemberAttributeIntegerValueHomeBase) home).findByMemberIdAndStoreEntityId(
                        memberId,
                        storeEntityId);
        return (createAccessBeans(enumeration));
    }

    /**
     * The value filter is an Integer, as in findByMemberIdAndValue.
     */
    public java.util.Enumeration findByMemberIdAndStoreEntityIdAndValue(Long memberId,
            Integer storeEntityId,
            Integer value)
            throws RemoteException, FinderException, NamingException {
        MemberAttributeIntegerValueHome home = ejbHome();
        java.util.Enumeration enumeration =
                ((MemberAttributeIntegerValueHomeBase) home).findByMemberIdAndStoreEntityIdAndValue(
                        memberId,
                        storeEntityId,
                        value);
        return (createAccessBeans(enumeration));
    }

    public java.util.Enumeration findByMemberIdAndValue(Long memberId,
            Integer value)
            throws RemoteException, FinderException, NamingException {
        MemberAttributeIntegerValueHome home = ejbHome();
        java.util.Enumeration enumeration =
                ((MemberAttributeIntegerValueHomeBase) home).findByMemberIdAndValue(
                        memberId,
                        value);
        return (createAccessBeans(enumeration));
    }

    /**
     * StringToLong conversion. Because instantiateEJB returns early once bound, the key matters
     * only before the first binding.
     */
    public void setInitKey_memberAttributeValueId(String newValue) {
        initKey_memberAttributeValueId = WCSStringConverter.StringToLong(newValue);
    }

    /**
     * Base-class hook giving the JNDI name of the integer-value home.
     */
    protected String defaultJNDIName() {
        return
                "ejb/com/ibm/commerce/user/objects/MemberAttributeIntegerValueHome";
    }

    /**
     * Narrows getHome() to the home interface type. The class is loaded by name on the first call
     * only, and a missing class ends in NoClassDefFoundError.
     */
    private MemberAttributeIntegerValueHome ejbHome()
            throws RemoteException, NamingException {
        return (MemberAttributeIntegerValueHome) PortableRemoteObject.narrow(
                getHome(), memberAttributeIntegerValueHomeClass == null ?
                memberAttributeIntegerValueHomeClass =
                loadClass(
                        "com.ibm.commerce.user.objects.MemberAttributeIntegerValueHome") :
                memberAttributeIntegerValueHomeClass);
    }

    /**
     * Null means unbound to both instantiate methods. Otherwise ejbRef is narrowed once and kept.
     * The narrowed cache is safe to fill lazily because ejbRef is assigned in this class only when
     * ejbRef() has returned null, leaving __ejbRef empty.
     */
    private MemberAttributeIntegerValue ejbRef()
            throws RemoteException {
        if (ejbRef == null)
            return null;
        if (__ejbRef == null)
            __ejbRef =
                    (MemberAttributeIntegerValue) PortableRemoteObject.narrow(
                            ejbRef, memberAttributeIntegerValueClass == null ?
                            memberAttributeIntegerValueClass =
                            loadClass(
                                    "com.ibm.commerce.user.objects.MemberAttributeIntegerValue") :
                            memberAttributeIntegerValueClass);
        return __ejbRef;
    }

    /**
     * Binding step for the remote-value methods. It does nothing if a reference exists; otherwise
     * it finds by a key built from the init key. findByPrimaryKey returns a reference or throws,
     * so a normal return leaves the bean bound.
     */
    protected void instantiateEJB()
            throws RemoteException, FinderException, NamingException {
        if (ejbRef() != null)
            return;
        MemberAttributeValueKey key = keyFromFields(initKey_memberAttributeValueId);
        MemberAttributeIntegerValueHome home = ejbHome();
        ejbRef = home.findByPrimaryKey(key);
    }

    /**
     * Sets only memberAttributeValueId on a fresh key; a null id stays null.
     */
    private MemberAttributeValueKey keyFromFields(Long argMemberAttributeValueId) {
        MemberAttributeValueKey keyClass = new MemberAttributeValueKey();
        keyClass.memberAttributeValueId = argMemberAttributeValueId;
        return keyClass;
    }

    /**
     * Uses the base class's __getKey() instead of the init key. Results: already bound gives true;
     * a null key gives false; found gives true; not found gives false, since FinderException is
     * caught. Other exceptions propagate.
     */
    protected boolean instantiateEJBByPrimaryKey()
            throws RemoteException, CreateException, NamingException {
        boolean result = false;
        if (ejbRef() != null)
            return true;
        try {
            MemberAttributeValueKey pKey = (MemberAttributeValueKey) __getKey();
            if (pKey != null) {
                ejbRef = ejbHome().findByPrimaryKey(pKey);
                result = true;
            }
        } catch (FinderException ex) {
            // no entity for the key; report false
        }
        return result;
    }

    /**
     * Delegates to the inherited overload with the current narrowed reference, which is null when
     * unbound.
     */
    public void commitCopyHelper()
            throws RemoteException, CreateException, FinderException, NamingException {
        commitCopyHelper(ejbRef());
    }

    /**
     * Same pattern, refreshing through the inherited overload.
     */
    public void refreshCopyHelper()
            throws RemoteException, CreateException, FinderException, NamingException {
        refreshCopyHelper(ejbRef());
    }

    /**
     * Only read in this class; nothing here writes memberAttributeType to the cache.
     */
    public String getMemberAttributeType()
            throws RemoteException, CreateException, FinderException, NamingException {
        return (String) __getCache("memberAttributeType");
    }

    /**
     * String view of the cached id via LongToString; the InEJBType getter returns the raw Long.
     */
    public String getMemberAttributeValueId()
            throws RemoteException, CreateException, FinderException, NamingException {
        return WCSStringConverter.LongToString(
                (Long) __getCache("memberAttributeValueId"));
    }

    public Long getMemberAttributeValueIdInEJBType()
            throws RemoteException, CreateException, FinderException, NamingException {
        return (Long) __getCache("memberAttributeValueId");
    }

    /**
     * Both storeEntityId getters share one cache entry and differ only in conversion.
     */
    public String getStoreEntityId()
            throws RemoteException, CreateException, FinderException, NamingException {
        return WCSStringConverter.IntegerToString(
                (Integer) __getCache("storeEntityId"));
    }

    public Integer getStoreEntityIdInEJBType()
            throws RemoteException, CreateException, FinderException, NamingException {
        return (Integer) __getCache("storeEntityId");
    }

    /**
     * Changes only the local cache; the String form is converted with StringToInteger first.
     */
    public void setStoreEntityId(String newValue) {
        __setCache("storeEntityId",
                WCSStringConverter.StringToInteger(
                        newValue));
    }

    public void setStoreEntityId(Integer newValue) {
        __setCache("storeEntityId", newValue);
    }

    public String getMemberId()
            throws RemoteException, CreateException, FinderException, NamingException {
        return WCSStringConverter.LongToString((Long) __getCache("memberId"));
    }

    public Long getMemberIdInEJBType()
            throws RemoteException, CreateException, FinderException, NamingException {
        return (Long) __getCache("memberId");
    }

    /**
     * StringToLong keeps the cached type Long for both overloads.
     */
    public void setMemberId(String newValue) {
        __setCache("memberId", WCSStringConverter.StringToLong(newValue));
    }

    public void setMemberId(Long newValue) {
        __setCache("memberId", newValue);
    }

    public String getMemberAttributeId()
            throws RemoteException, CreateException, FinderException, NamingException {
        return WCSStringConverter.LongToString((Long) __getCache("memberAttributeId"));
    }

    public Long getMemberAttributeIdInEJBType()
            throws RemoteException, CreateException, FinderException, NamingException {
        return (Long) __getCache("memberAttributeId");
    }

    public void setMemberAttributeId(String newValue) {
        __setCache("memberAttributeId",
                WCSStringConverter.StringToLong(newValue));
    }

    public void setMemberAttributeId(Long newValue) {
        __setCache("memberAttributeId", newValue);
    }

    /**
     * Bypasses the cache and asks the remote object each time, after instantiateEJB has made sure
     * ejbRef() is non-null.
     */
    public Object getAttributeValue()
            throws java.rmi.RemoteException, javax.ejb.FinderException,
            javax.naming.NamingException {
        instantiateEJB();
        return (Object) ejbRef().getAttributeValue();
    }

    /**
     * Sends the value directly to the remote entity once the bean is bound.
     */
    public void setAttributeValue(Object value)
            throws java.rmi.RemoteException, javax.ejb.FinderException,
            javax.naming.NamingException {
        instantiateEJB();
        ejbRef().setAttributeValue(value);
    }

    /**
     * Rethrows a failed Class.forName as NoClassDefFoundError, keeping the message, so callers
     * need no checked-exception handling.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
