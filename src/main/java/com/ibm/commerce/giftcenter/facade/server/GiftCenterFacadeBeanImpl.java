/*
 * Exposes the gift center facade as a stateless session bean named "GiftCenter" with the
 * jdbc/WCDataSource resource. Under SUPPORTS its calls join a caller's transaction when one exists
 * and otherwise run without one.
 */
package com.ibm.commerce.giftcenter.facade.server;

import javax.annotation.Resource;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.sql.DataSource;

@Stateless(name = "GiftCenter")
@TransactionAttribute(TransactionAttributeType.SUPPORTS)
@Resource(name = "jdbc/WCDataSource",
          description = "WebSphere Commerce DataSource",
          type = DataSource.class,
          authenticationType = Resource.AuthenticationType.APPLICATION )

public class GiftCenterFacadeBeanImpl extends
							 com.ibm.commerce.giftcenter.facade.server.GiftCenterFacadeImpl {

  public static final String COPYRIGHT =
  "(c) Copyright International Business Machines Corporation 1996,2008";

}
