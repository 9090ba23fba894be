/*
 * Implements the entity bean side of the lockout description and moves field values to and from
 * access beans through a hashtable keyed by field name. _copyFromEJB fills the table under the
 * same names the access bean's cache uses, and _copyToEJB applies such a table back to the fields.
 * The lifecycle callbacks mostly delegate to the base class, with link handling hooked into
 * activate, load and remove.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyAccountLockoutDescriptionBeanBase;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class PolicyAccountLockoutDescriptionBean extends PolicyAccountLockoutDescriptionBeanBase implements EntityBean {

    public PolicyAccountLockoutDescriptionBean() {
    }

    /**
     * Adds the entity's primary key under __Key next to the three fields; _copyToEJB never reads
     * that entry.
     */
    public Hashtable _copyFromEJB() {
        AccessBeanHashtable h = new AccessBeanHashtable();

        h.put("description", getDescription());
        h.put("languageId", getLanguageId());
        h.put("policyAccountLockoutId", getPolicyAccountLockoutId());
        h.put("__Key", getEntityContext().getPrimaryKey());

        return h;
    }

    /**
     * All three casts run before any setter is called, so a wrongly typed entry throws
     * ClassCastException with no field changed. A key absent from the table leaves its field as it
     * is.
     */
    public void _copyToEJB(Hashtable h) {
        String localDescription;
        Integer localLanguageId;
        Long localPolicyAccountLockoutId;
        localDescription = (String) h.get("description");
        localLanguageId = (Integer) h.get("languageId");
        localPolicyAccountLockoutId = (Long) h.get("policyAccountLockoutId");

        if (h.containsKey("description")) {
            setDescription(localDescription);
        }

        if (h.containsKey("languageId")) {
            setLanguageId(localLanguageId);
        }

        if (h.containsKey("policyAccountLockoutId")) {
            setPolicyAccountLockoutId(localPolicyAccountLockoutId);
        }

    }

    /**
     * This entity has no associations, so the list is always empty and _removeLinks loops zero
     * times.
     */
    protected Vector _getLinks() {
        return new Vector();
    }

    protected void _initLinks() {
    }

    protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        Enumeration links = _getLinks().elements();

        while (links.hasMoreElements()) {
            // A FinderException from one link is ignored so that the remaining links are still
            // removed.
            try {
                ((com.ibm.ivj.ejb.associations.interfaces.Link) links.nextElement()).remove();
            } catch (javax.ejb.FinderException e) {
            }

        }

    }

    public void ejbActivate() throws java.rmi.RemoteException {
        _initLinks();
    }

    public PolicyAccountLockoutDescriptionKey ejbCreate(Integer aLanguageId, Long aPolicyAccountLockoutId)
            throws javax.ejb.CreateException, NamingException, FinderException {
        return super.ejbCreate(aLanguageId, aPolicyAccountLockoutId);
    }

    public void ejbLoad() {
        // Links are set up before the base class loads the state.
        _initLinks();
        super.ejbLoad();
    }

    public void ejbPassivate() {

    }

    public void ejbPostCreate(Integer aLanguageId, Long aPolicyAccountLockoutId) {
        super.ejbPostCreate(aLanguageId, aPolicyAccountLockoutId);
    }

    /**
     * A RemoteException is wrapped in an EJBException, while a RemoveException passes through
     * unchanged.
     */
    public void ejbRemove() throws javax.ejb.RemoveException {
        try {
            this._removeLinks();
        } catch (java.rmi.RemoteException e) {
            throw new EJBException(e);
        } // Can always convert a RemoteException to an EJBException
    }

    public void ejbStore() {
        super.ejbStore();
    }
}
