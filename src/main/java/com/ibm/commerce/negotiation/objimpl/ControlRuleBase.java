/*
 * Declares two remote checks on a control rule: whether any auction, or any auction style, refers
 * to it.
 */
package com.ibm.commerce.negotiation.objimpl;

/**
 * Remote interface for Enterprise Bean: ControlRule
 */
public interface ControlRuleBase extends com.ibm.commerce.security.Protectable {
public boolean isUsedByAuction() throws java.rmi.RemoteException, java.lang.Exception;
public boolean isUsedByAuctionStyle() throws java.rmi.RemoteException, java.lang.Exception;
}
