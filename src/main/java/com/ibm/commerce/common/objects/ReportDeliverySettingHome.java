/*
 * Home that finds the report delivery setting of one store by its key.
 */
package com.ibm.commerce.common.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface ReportDeliverySettingHome extends EJBHome
{
	ReportDeliverySetting findByPrimaryKey(ReportDeliverySettingKey key) throws RemoteException, FinderException;
}
