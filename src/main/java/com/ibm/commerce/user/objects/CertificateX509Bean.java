/*
 * Certificate entity bean that copies its eight fields to and from a hashtable and hands the
 * container's create, load and store callbacks to CertificateX509BeanBase. The snapshot from
 * _copyFromEJB includes userId and the primary key. _copyToEJB writes only the seven other fields,
 * so the copy path cannot change which user a certificate belongs to. The link list is always
 * empty, so link setup and removal do nothing.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.CertificateX509BeanBase;
import com.ibm.ivj.ejb.runtime.AccessBeanHashtable;

public class CertificateX509Bean extends CertificateX509BeanBase implements javax.ejb.EntityBean {

    /**
     * Returns a new table on every call, holding each field and the entity's primary key under
     * "__Key".
     */
    public java.util.Hashtable _copyFromEJB() {
        AccessBeanHashtable h = new AccessBeanHashtable();

        h.put("serialNumber", super.getSerialNumber());
        h.put("subjectCommonName", super.getSubjectCommonName());
        h.put("userId", super.getUserId());
        h.put("subjectOrganizationName", super.getSubjectOrganizationName());
        h.put("requisitionerIdentifier", super.getRequisitionerIdentifier());
        h.put("status", super.getStatus());
        h.put("subjectEmail", super.getSubjectEmail());
        h.put("issuerOrganizationName", super.getIssuerOrganizationName());
        h.put("__Key", ((com.ibm.commerce.base.objects.ECEntityBean)this).getEntityContext().getPrimaryKey());
        return h;
    }

    /**
     * Only keys present in the table are applied, so a table holding just "status" updates the
     * status alone. The "userId" and "__Key" entries are ignored even when present.
     */
    public void _copyToEJB(java.util.Hashtable h) {

        // All casts happen before any setter runs, so a non-String value under any of these keys
        // throws ClassCastException with no field changed.
        java.lang.String localSerialNumber = (java.lang.String)h.get("serialNumber");
        java.lang.String localSubjectCommonName = (java.lang.String)h.get("subjectCommonName");
        java.lang.String localSubjectOrganizationName = (java.lang.String)h.get("subjectOrganizationName");
        java.lang.String localRequisitionerIdentifier = (java.lang.String)h.get("requisitionerIdentifier");
        java.lang.String localStatus = (java.lang.String)h.get("status");
        java.lang.String localSubjectEmail = (java.lang.String)h.get("subjectEmail");
        java.lang.String localIssuerOrganizationName = (java.lang.String)h.get("issuerOrganizationName");
        if (h.containsKey("serialNumber"))
            super.setSerialNumber(localSerialNumber);
        if (h.containsKey("subjectCommonName"))
            super.setSubjectCommonName(localSubjectCommonName);
        if (h.containsKey("subjectOrganizationName"))
            super.setSubjectOrganizationName(localSubjectOrganizationName);
        if (h.containsKey("requisitionerIdentifier"))
            super.setRequisitionerIdentifier(localRequisitionerIdentifier);
        if (h.containsKey("status"))
            super.setStatus(localStatus);
        if (h.containsKey("subjectEmail"))
            super.setSubjectEmail(localSubjectEmail);
        if (h.containsKey("issuerOrganizationName"))
            super.setIssuerOrganizationName(localIssuerOrganizationName);
    }

    /**
     * Returns a new empty Vector on every call, so the loop in _removeLinks never runs.
     */
    protected java.util.Vector _getLinks() {
        return new java.util.Vector();
    }

    protected void _initLinks() {
    }

    /**
     * A FinderException from one link is passed over, so the remaining links are still removed.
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
     * Forwards the six creation values to the base class. The container then calls the
     * ejbPostCreate that takes the same arguments.
     */
    public CertificateX509Key ejbCreate(Long aUserId, String aSerialNumber, String aIssuerOrganizationName, String aSubjectOrganizationName, String aSubjectCommonName, String aStatus) throws javax.ejb.CreateException, javax.naming.NamingException, javax.ejb.FinderException {
        return super.ejbCreate( aUserId,  aSerialNumber,  aIssuerOrganizationName,  aSubjectOrganizationName,  aSubjectCommonName,  aStatus);
    }

    public void ejbLoad() {
        _initLinks();
        super.ejbLoad();
    }

    public void ejbPassivate() {
    }

    public void ejbPostCreate(Long aUserId, String aSerialNumber, String aIssuerOrganizationName, String aSubjectOrganizationName, String aSubjectCommonName, String aStatus) {
        super.ejbPostCreate( aUserId,  aSerialNumber,  aIssuerOrganizationName,  aSubjectOrganizationName,  aSubjectCommonName,  aStatus);
    }

    /**
     * A RemoteException is wrapped in the unchecked EJBException, because this callback may only
     * declare RemoveException.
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
