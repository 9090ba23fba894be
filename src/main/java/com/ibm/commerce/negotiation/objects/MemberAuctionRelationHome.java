/*
 * Declares how clients make and find member-auction relations: create adds one for an auction,
 * member and relation type, findByPrimaryKey gets one by that triple, and findByAuctionIdAndType
 * returns an auction's relations of one type in the given sort order.
 */
package com.ibm.commerce.negotiation.objects;

import com.ibm.commerce.negotiation.util.SortingAttribute;
import java.rmi.RemoteException;
import java.util.Enumeration;
import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the MemberAuctionRelation entity bean.
 */
public interface MemberAuctionRelationHome extends EJBHome {

	MemberAuctionRelation create(Long auctionId, Long memberId, String relationType) throws CreateException, RemoteException;

	MemberAuctionRelation findByPrimaryKey(MemberAuctionRelationKey key) throws RemoteException, FinderException;

	Enumeration findByAuctionIdAndType(Long auctionId, String relationType, SortingAttribute sort) throws RemoteException, FinderException;
}
