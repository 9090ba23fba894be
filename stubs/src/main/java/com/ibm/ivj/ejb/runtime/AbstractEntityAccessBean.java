// Stand-in for the entity access bean base: caches an entity's fields, reads them from the bean on first use and writes the changed ones back on commit.
package com.ibm.ivj.ejb.runtime;

import java.lang.reflect.Constructor;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public abstract class AbstractEntityAccessBean extends AbstractAccessBean {

    private static final long serialVersionUID = 1L;

    private Hashtable cache;
    private final Hashtable changes = new Hashtable();
    private Object key;

    public AbstractEntityAccessBean() {
    }

    public AbstractEntityAccessBean(EJBObject o) throws RemoteException {
        super(o);
        key = o.getPrimaryKey();
    }

    protected abstract void instantiateEJB() throws NamingException, FinderException, CreateException, RemoteException;

    protected abstract boolean instantiateEJBByPrimaryKey() throws CreateException, RemoteException, NamingException;

    /** The entity, found by the key fields when this access bean has none yet. */
    public EJBObject getEJBRef() throws RemoteException, CreateException, FinderException, NamingException {
        instantiateEJB();
        return ejbRef;
    }

    public void instantiateEntity() throws RemoteException, CreateException, FinderException, NamingException {
        instantiateEJB();
    }

    public Object __getKey() throws RemoteException {
        if (ejbRef != null) {
            key = ejbRef.getPrimaryKey();
        }
        return key;
    }

    /** Sets the key that stands for the entity until a bean is found. */
    protected void __setKey(Object aKey) {
        key = aKey;
    }

    /** The table of the entity's fields as last read, or null when none has been read. */
    protected Hashtable __getCache() {
        return cache;
    }

    /** Takes the table as the entity's fields as read, dropping the changes not yet committed. */
    protected void __setCache(Hashtable table) {
        cache = table;
        changes.clear();
    }

    protected Object __getCache(String name)
            throws RemoteException, CreateException, FinderException, NamingException {
        if (changes.containsKey(name)) {
            return unwrap(changes.get(name));
        }
        if (cache == null || cache.isEmpty()) {
            instantiateEJB();
            refreshCopyHelper(ejbRef);
        }
        return cache.get(name);
    }

    /** A null value is kept as the table itself, since a Hashtable holds no nulls. */
    private Object unwrap(Object value) {
        return value == changes ? null : value;
    }

    protected void __setCache(String name, Object value) {
        changes.put(name, value == null ? changes : value);
    }

    protected void refreshCopyHelper(Object ejb)
            throws RemoteException, CreateException, FinderException, NamingException {
        if (ejb == null) {
            instantiateEJB();
            ejb = ejbRef;
        }
        Hashtable copy = ((CopyHelper) ejb)._copyFromEJB();
        cache = copy == null ? new Hashtable() : copy;
        changes.clear();
    }

    protected void commitCopyHelper(Object ejb)
            throws RemoteException, CreateException, FinderException, NamingException {
        if (ejb == null) {
            instantiateEJB();
            ejb = ejbRef;
        }
        // a field set to null is a key of the table whose get gives null, so the bean clears it
        Hashtable out = new Hashtable() {
            public synchronized Object get(Object name) {
                return unwrap(super.get(name));
            }
        };
        out.putAll(changes);
        ((CopyHelper) ejb)._copyToEJB(out);
        if (cache != null) {
            for (Iterator i = changes.keySet().iterator(); i.hasNext();) {
                Object name = i.next();
                Object value = unwrap(changes.get(name));
                if (value == null) {
                    cache.remove(name);
                } else {
                    cache.put(name, value);
                }
            }
        }
        changes.clear();
    }

    public void refreshCopyHelper() throws RemoteException, CreateException, FinderException, NamingException {
        refreshCopyHelper(ejbRef);
    }

    public void commitCopyHelper() throws RemoteException, CreateException, FinderException, NamingException {
        commitCopyHelper(ejbRef);
    }

    /**
     * An access bean of this bean's own class around each entity; for a data bean that extends an access bean, of
     * the access bean class it extends (the nearest class that wraps an entity).
     */
    protected AbstractEntityAccessBean createAccessBeans(EJBObject ejb) throws RemoteException {
        if (ejb == null) {
            return null;
        }
        try {
            Class type = getClass();
            while (type.getSuperclass() != null && type.getSuperclass() != AbstractEntityAccessBean.class
                    && !hasEntityConstructor(type)) {
                type = type.getSuperclass();
            }
            Constructor c = type.getConstructor(EJBObject.class);
            return (AbstractEntityAccessBean) c.newInstance(ejb);
        } catch (Exception ex) {
            throw new RemoteException("cannot make an access bean of " + getClass().getName(), ex);
        }
    }

    private static boolean hasEntityConstructor(Class type) {
        try {
            type.getConstructor(EJBObject.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    protected Enumeration createAccessBeans(Enumeration ejbs) throws RemoteException {
        Vector result = new Vector();
        while (ejbs.hasMoreElements()) {
            result.add(createAccessBeans((EJBObject) ejbs.nextElement()));
        }
        return result.elements();
    }

    protected Collection createAccessBeans(Collection ejbs) throws RemoteException {
        ArrayList result = new ArrayList();
        for (Iterator i = ejbs.iterator(); i.hasNext();) {
            result.add(createAccessBeans((EJBObject) i.next()));
        }
        return result;
    }
}
