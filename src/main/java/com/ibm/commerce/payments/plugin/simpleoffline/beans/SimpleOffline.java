package com.ibm.commerce.payments.plugin.simpleoffline.beans;

/**
 * Remote view of the SimpleOffline plugin: combines the Plugin operations with EJBObject, so
 * every method may also throw RemoteException.
 */
public interface SimpleOffline
	extends com.ibm.commerce.payments.plugin.Plugin, javax.ejb.EJBObject {
}
