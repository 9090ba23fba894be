/*
 * Read-only client-side handle on one PhysicalStoreFulfillmentCenterRelationship entity. It wraps
 * remote objects returned by the three finders, or finds one by
 * initKey_physicalStoreFulfillmentCenterRelationshipId when instantiateEJB runs. The home and
 * remote classes are loaded by name once and kept in static fields, while the narrowed remote
 * reference is kept per instance in __ejbRef. Getters read four cached fields, three as Integer
 * and the address id as Long, and there are no setters.
 */
package com.ibm.commerce.order.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Access bean for the relationship between a physical store and a fulfillment center. The
 * getters read a local copy of the entity's fields, loaded on first use or by refreshCopyHelper;
 * the finders return an access bean for each relationship found.
 */
public class PhysicalStoreFulfillmentCenterRelationshipAccessBean extends AbstractEntityAccessBean {

    /**
     * Fixed so deserialization checks this value rather than one computed from the class's shape.
     */
    static final long serialVersionUID = 3206093459760846163L;

    /** The home and remote interface classes, resolved once and shared by every instance. */
    static Class homeClass;
    /**
     * Static and unsynchronized: two threads may both load the class, and each stores the same
     * Class object.
     */
    static Class relationshipClass;

    /** Narrowed form of the inherited ejbRef, filled on first use by ejbRef(). */
    private transient PhysicalStoreFulfillmentCenterRelationship __ejbRef = null;

    /** The ID instantiateEJB() finds the entity by when no remote reference exists yet. */
    private Integer initKey_physicalStoreFulfillmentCenterRelationshipId;

    public PhysicalStoreFulfillmentCenterRelationshipAccessBean() {
        super();
    }

    /**
     * Wraps a remote object that already exists, as the finders do.
     */
    public PhysicalStoreFulfillmentCenterRelationshipAccessBean(EJBObject relationship) throws RemoteException {
        super(relationship);
    }

    /** The fulfillment centers of the physical store. */
    public Enumeration findByPhysicalStoreId(Integer physicalStoreId)
    throws RemoteException, FinderException, NamingException {
        Enumeration ejbs = ejbHome().findByPhysicalStoreId(physicalStoreId);
        // The home's remote results are each wrapped in an access bean by createAccessBeans.
        return createAccessBeans(ejbs);
    }

    /** The physical stores the fulfillment center serves. */
    public Enumeration findByFulfillmentCenterId(Integer fulfillmentCenterId)
    throws RemoteException, FinderException, NamingException {
        Enumeration ejbs = ejbHome().findByFulfillmentCenterId(fulfillmentCenterId);
        return createAccessBeans(ejbs);
    }

    /** The relationships between the physical store and the fulfillment center. */
    public Enumeration findByPhysicalStoreIdAndFulfillmentCenterId(Integer physicalStoreId, Integer fulfillmentCenterId)
    throws RemoteException, FinderException, NamingException {
        Enumeration ejbs = ejbHome().findByPhysicalStoreIdAndFulfillmentCenterId(physicalStoreId, fulfillmentCenterId);
        return createAccessBeans(ejbs);
    }

    /**
     * The key is used only when no remote reference exists by the first business call.
     */
    public void setInitKey_physicalStoreFulfillmentCenterRelationshipId(Integer newValue) {
        this.initKey_physicalStoreFulfillmentCenterRelationshipId = newValue;
    }

    protected String defaultJNDIName() {
        return "ejb/com/ibm/commerce/order/objects/PhysicalStoreFulfillmentCenterRelationshipHome";
    }

    private PhysicalStoreFulfillmentCenterRelationshipHome ejbHome() throws RemoteException, NamingException {
        // getHome runs before the class check, so a naming failure is thrown even when the class
        // is already loaded.
        Object o = getHome();
        Class c = homeClass;
        if (c == null) {
            try {
                // Loaded by name on first use and then reused through homeClass. A missing class
                // becomes a NoClassDefFoundError, an unchecked error, since the method declares
                // only RemoteException and NamingException.
                c = Class.forName("com.ibm.commerce.order.objects.PhysicalStoreFulfillmentCenterRelationshipHome");
            } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
            }
            homeClass = c;
        }
        return (PhysicalStoreFulfillmentCenterRelationshipHome) PortableRemoteObject.narrow(o, c);
    }

    private PhysicalStoreFulfillmentCenterRelationship ejbRef() throws RemoteException {
        if (ejbRef == null) {
            return null;
        }
        // __ejbRef is transient, so after deserialization it is null and the reference is narrowed
        // again here on the next use.
        if (__ejbRef == null) {
            Class c = relationshipClass;
            if (c == null) {
                try {
                    c = Class.forName("com.ibm.commerce.order.objects.PhysicalStoreFulfillmentCenterRelationship");
                } catch (ClassNotFoundException ex) {
                    throw new NoClassDefFoundError(ex.getMessage());
                }
                relationshipClass = c;
            }
            // Narrowed once per instance and reused on later calls.
            __ejbRef = (PhysicalStoreFulfillmentCenterRelationship) PortableRemoteObject.narrow(ejbRef, c);
        }
        return __ejbRef;
    }

    /**
     * Does nothing if a reference exists; otherwise finds the entity by the key set, and a
     * FinderException from that reaches the caller.
     */
    protected void instantiateEJB() throws RemoteException, FinderException, NamingException {
        // Checks through ejbRef(), which also fills __ejbRef when a raw reference exists.
        if (ejbRef() != null) {
            return;
        }
        // If no init key was set, the key wraps null and the finder is asked for that. Only the
        // raw reference is stored here; ejbRef() fills __ejbRef later.
        ejbRef = ejbHome().findByPrimaryKey(
                new PhysicalStoreFulfillmentCenterRelationshipKey(initKey_physicalStoreFulfillmentCenterRelationshipId));
    }

    /**
     * True when a reference exists or is found by the cached primary key; false when there is no
     * key or no matching row.
     */
    protected boolean instantiateEJBByPrimaryKey() throws RemoteException, CreateException, NamingException {
        if (ejbRef() != null) {
            return true;
        }
        try {
            // __getKey gives the inherited cached key; null leads straight to false.
            PhysicalStoreFulfillmentCenterRelationshipKey key = (PhysicalStoreFulfillmentCenterRelationshipKey) __getKey();
            if (key != null) {
                ejbRef = ejbHome().findByPrimaryKey(key);
                return true;
            }
        } catch (FinderException ex) {
        }
        // Reached when there is no key or the finder threw, since the catch above swallows the
        // FinderException.
        return false;
    }

    public Integer getPhysicalStoreFulfillmentCenterRelationshipId()
    throws RemoteException, CreateException, FinderException, NamingException {
        return (Integer) __getCache("physicalStoreFulfillmentCenterRelationshipId");
    }

    public Integer getPhysicalStoreId() throws RemoteException, CreateException, FinderException, NamingException {
        return (Integer) __getCache("physicalStoreId");
    }

    public Integer getFulfillmentCenterId() throws RemoteException, CreateException, FinderException, NamingException {
        return (Integer) __getCache("fulfillmentCenterId");
    }

    /**
     * The only field read as Long; the others are Integer, and the cast throws ClassCastException
     * if the cache holds another type.
     */
    public Long getAddressId() throws RemoteException, CreateException, FinderException, NamingException {
        return (Long) __getCache("addressId");
    }
}
