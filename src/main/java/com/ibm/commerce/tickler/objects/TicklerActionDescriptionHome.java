package com.ibm.commerce.tickler.objects;

/**
 * An ActionDescription is the textual description for an ActionCode.
 */
public interface TicklerActionDescriptionHome extends javax.ejb.EJBHome {
    /**
     * @param ticklerActionId java.lang.Integer
     * @param languageId java.lang.Integer
     */
    public com.ibm.commerce.tickler.objects.TicklerActionDescription create(java.lang.Integer ticklerActionId, java.lang.Integer languageId) throws javax.ejb.CreateException, java.rmi.RemoteException;
    /**
     * @param ticklerActionId java.lang.Integer
     * @param languageId java.lang.Integer
     * @param description java.lang.String
     */
    public com.ibm.commerce.tickler.objects.TicklerActionDescription create(java.lang.Integer ticklerActionId, java.lang.Integer languageId, String description) throws javax.ejb.CreateException, java.rmi.RemoteException;
    /**
     * Throws FinderException when no row matches the key.
     */
    public com.ibm.commerce.tickler.objects.TicklerActionDescription findByPrimaryKey(com.ibm.commerce.tickler.objects.TicklerActionDescriptionKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException;
}
