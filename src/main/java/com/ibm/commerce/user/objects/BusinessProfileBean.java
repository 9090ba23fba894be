/*
 * Entity bean for a business profile. It moves its ten field values between the inherited
 * persistent state and a hashtable, and hands the container's create, load and store callbacks to
 * BusinessProfileBeanBase. _copyFromEJB and _copyToEJB use the same key strings, so a table that
 * one produces can be passed back to the other. The link list is always empty, so activation,
 * loading and removal do no link work.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.BusinessProfileBeanBase;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

public class BusinessProfileBean extends BusinessProfileBeanBase implements javax.ejb.EntityBean {

    /**
     * Builds a new table on every call, holding each field plus the entity's primary key under
     * "__Key", so no two callers ever receive the same table object.
     */
    public java.util.Hashtable _copyFromEJB() {
        AccessBeanHashtable h = new AccessBeanHashtable();

        h.put("requistionerId", super.getRequistionerId());
        h.put("secretary", super.getSecretary());
        h.put("employeeId", super.getEmployeeId());
        h.put("userId", super.getUserId());
        h.put("organizationUnitId", super.getOrganizationUnitId());
        h.put("alternateId", super.getAlternateId());
        h.put("organizationId", super.getOrganizationId());
        h.put("employeeType", super.getEmployeeType());
        h.put("manager", super.getManager());
        h.put("departmentNumber", super.getDepartmentNumber());
        // The key is read from the entity context, not from a field. The cast throws
        // ClassCastException unless the inherited base is an ECEntityBean.
        h.put("__Key", ((com.ibm.commerce.base.objects.ECEntityBean)this).getEntityContext().getPrimaryKey());
        return h;
    }

    /**
     * Applies a partial update where only the keys present in the table are written. For example,
     * a table holding just "manager" changes the manager and leaves the other nine fields as they
     * are. The "__Key" entry is never read.
     */
    public void _copyToEJB(java.util.Hashtable h) {

        // Every value is read and cast before any setter runs. An entry of the wrong type, such as
        // a String under "userId", therefore throws ClassCastException before any field is
        // changed.
        java.lang.String localRequistionerId = (java.lang.String)h.get("requistionerId");
        java.lang.String localSecretary = (java.lang.String)h.get("secretary");
        java.lang.String localEmployeeId = (java.lang.String)h.get("employeeId");
        // The three id fields are cast to Long, and the other seven to String.
        java.lang.Long localUserId = (java.lang.Long)h.get("userId");
        java.lang.Long localOrganizationUnitId = (java.lang.Long)h.get("organizationUnitId");
        java.lang.String localAlternateId = (java.lang.String)h.get("alternateId");
        java.lang.Long localOrganizationId = (java.lang.Long)h.get("organizationId");
        java.lang.String localEmployeeType = (java.lang.String)h.get("employeeType");
        java.lang.String localManager = (java.lang.String)h.get("manager");
        java.lang.String localDepartmentNumber = (java.lang.String)h.get("departmentNumber");
        if (h.containsKey("requistionerId"))
            super.setRequistionerId(localRequistionerId);
        if (h.containsKey("secretary"))
            super.setSecretary(localSecretary);
        if (h.containsKey("employeeId"))
            super.setEmployeeId(localEmployeeId);
        if (h.containsKey("userId"))
            super.setUserId(localUserId);
        if (h.containsKey("organizationUnitId"))
            super.setOrganizationUnitId(localOrganizationUnitId);
        if (h.containsKey("alternateId"))
            super.setAlternateId(localAlternateId);
        if (h.containsKey("organizationId"))
            super.setOrganizationId(localOrganizationId);
        if (h.containsKey("employeeType"))
            super.setEmployeeType(localEmployeeType);
        if (h.containsKey("manager"))
            super.setManager(localManager);
        if (h.containsKey("departmentNumber"))
            super.setDepartmentNumber(localDepartmentNumber);
    }

    /**
     * Returns a new empty Vector each time, so the removal loop below runs zero times.
     */
    protected java.util.Vector _getLinks() {
        return new java.util.Vector();
    }

    protected void _initLinks() {
    }

    /**
     * Removes each link in turn. If one link's removal throws FinderException, that link is passed
     * over and the loop goes on with the next.
     */
    protected void _removeLinks() throws java.rmi.RemoteException, javax.ejb.RemoveException {
        for (java.util.Enumeration e = _getLinks().elements(); e.hasMoreElements();)
            try {
                ((com.ibm.ivj.ejb.associations.interfaces.Link)e.nextElement()).remove();
            } catch (javax.ejb.FinderException exc) {
            }
    }

    public void ejbActivate() {
        _initLinks();
    }

    /**
     * Both create paths return the primary key built by the base class. The container pairs each
     * one with the ejbPostCreate overload that has the same parameters.
     */
    public BusinessProfileKey ejbCreate(Long aUserId, Long aOrganizationId) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
        return super.ejbCreate( aUserId, aOrganizationId);
    }

    public BusinessProfileKey ejbCreate(java.util.Hashtable aProperties) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
        return super.ejbCreate( aProperties);
    }

    public void ejbLoad() {
        _initLinks();
        super.ejbLoad();
    }

    public void ejbPassivate() {
    }

    public void ejbPostCreate(Long aUserId, Long aOrganizationId) {
        super.ejbPostCreate( aUserId, aOrganizationId);
    }

    public void ejbPostCreate(java.util.Hashtable aProperties) {
        super.ejbPostCreate( aProperties);
    }

    /**
     * A RemoteException from link removal is wrapped in the unchecked EJBException, because this
     * callback may only declare RemoveException.
     */
    public void ejbRemove() throws javax.ejb.RemoveException {
        try {
            _removeLinks();
        } catch (java.rmi.RemoteException ivjEx1) {
            throw new javax.ejb.EJBException(ivjEx1);
        }
    }

    public void ejbStore() {
        super.ejbStore();
    }
}
