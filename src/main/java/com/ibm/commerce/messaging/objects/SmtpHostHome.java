/*
 * Lets callers reach SMTP host rows remotely: by key, by host and port through a finder that
 * returns an Enumeration, or by creating a row from a host and port, which matches
 * SmtpHostBean.ejbCreate.
 */
package com.ibm.commerce.messaging.objects;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the known SMTP host entity bean (SMTPHOST): its finders and creators.
 */
public interface SmtpHostHome extends EJBHome
{
	SmtpHost findByPrimaryKey(SmtpHostKey key) throws RemoteException, FinderException;

	/** The record of an SMTP host and port. */
	Enumeration findByHostAndPort(String host, Integer port) throws RemoteException, FinderException;

	/** Records an SMTP host and port that accepted a message. */
	SmtpHost create(String host, Integer port) throws CreateException, RemoteException;
}
