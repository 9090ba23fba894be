/*
 * Lets clients look up a redemption term by the TermConditionKey of its parent row, since the
 * subtype uses the TermCondition key type.
 */
package com.ibm.commerce.contract.objects;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the AwardRedemptionTC entity bean, a subtype of TermCondition.
 */
public interface AwardRedemptionTCHome extends EJBHome
{
	AwardRedemptionTC findByPrimaryKey(TermConditionKey key) throws RemoteException, FinderException;
}
