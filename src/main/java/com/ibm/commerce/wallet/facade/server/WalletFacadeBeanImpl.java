/*
 * Binds the wallet facade logic to the container as a stateless bean named Wallet, with no methods
 * of its own. It declares the jdbc/WCDataSource DataSource resource, whose sign-on is supplied by
 * the application rather than by the container.
 */
package com.ibm.commerce.wallet.facade.server;

import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.sql.DataSource;

/**
 * Stateless session bean that exposes the wallet facade; every business method comes from
 * WalletFacadeImpl. With SUPPORTS, each call joins the caller's transaction if there is one, and
 * otherwise runs without one.
 */
@Stateless(name="Wallet")
@TransactionAttribute(TransactionAttributeType.SUPPORTS)
@Resource(name="jdbc/WCDataSource", description="Commerce DataSource", type=DataSource.class, authenticationType=Resource.AuthenticationType.APPLICATION)
public class WalletFacadeBeanImpl extends WalletFacadeImpl {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
