/*
 * Declares finder lookups over member relationships keyed by Long ids: findParent returns a single
 * MemberRelationships, while the other five return an EJSFinder over their matches, and each may
 * throw FinderException or RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.persistence.EJSFinder;

import java.rmi.RemoteException;

public interface EJSFinderMemberRelationshipsBean {

  public MemberRelationships findParent(Long argDescendantId) throws javax.ejb.FinderException, RemoteException;

  public EJSFinder findDescendants(Long argAncestorId) throws javax.ejb.FinderException, RemoteException;

  public EJSFinder findChildren(Long argParentId) throws javax.ejb.FinderException, RemoteException;

  public EJSFinder findDescendantOrganizations(Long argAncestorId) throws javax.ejb.FinderException, RemoteException;

  /**
   * This is the only finder that takes two ids, an ancestor and a descendant; each of the other
   * finders takes one id.
   */
  public EJSFinder findByAncestorsAndDescendants(Long argAncestorId, Long argDescendantId) throws javax.ejb.FinderException, RemoteException;

  public EJSFinder findAncestors(Long argDescendantId) throws javax.ejb.FinderException, RemoteException;

}
