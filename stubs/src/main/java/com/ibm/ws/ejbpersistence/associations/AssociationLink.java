// Stand-in for the persistence manager's relationship link of a CMP 2.0 bean: the related key and, once asked for, the related bean(s).
package com.ibm.ws.ejbpersistence.associations;

import java.util.Collection;

import javax.ejb.EJBLocalObject;
import javax.ejb.FinderException;

import com.ibm.ws.ejbpersistence.beanextensions.ConcreteBeanWithLink;

public class AssociationLink {

    private final ConcreteBeanWithLink bean;
    private final String name;
    private final boolean forward;
    private final Object ownerKey;
    private Object key;
    private Object value;
    private boolean loaded;

    /**
     * @param forward true when the bean holds the foreign key (one related bean, found by key);
     *            false when the related beans hold it (found by the owner's key)
     */
    public AssociationLink(ConcreteBeanWithLink bean, String name, Object key, boolean forward, Object ownerKey) {
        this.bean = bean;
        this.name = name;
        this.key = key;
        this.forward = forward;
        this.ownerKey = ownerKey;
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        if (!loaded) {
            Object finderKey = forward ? key : ownerKey;
            if (finderKey != null) {
                try {
                    value = bean.executeFinderForLink(name, finderKey);
                } catch (FinderException ex) {
                    throw new IllegalStateException("cannot follow link " + name + ": " + ex.getMessage(), ex);
                }
            }
            loaded = true;
        }
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
        loaded = true;
        if (forward) {
            key = value == null ? null : ((EJBLocalObject) value).getPrimaryKey();
        }
    }

    public void setValue(Collection value) {
        setValue((Object) value);
    }
}
