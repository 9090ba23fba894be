/*
 * Holds a changeable host name and port pair that the socket classes read each time they open a
 * connection.
 */
package com.ibm.commerce.payments.plugin.io;

public class TcpipHost {

    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private String hostname;
	private int port;
	
	public TcpipHost(String thehost, int theport)
	{
		hostname=thehost;
		port=theport;
	}
	
	public String getHostname()
	{
		return hostname;
	}
	
	public int getPort()
	{
		return port;
	}
    
	/**
	 * A reconnecting socket keeps this object, so a change applies from its next reconnect.
	 */
	public void setHostname(String name)
	{
		hostname = name;
	}
	
	public void setPort(int val)
	{
		port	= val;
	}
	
	/**
	 * Yields "name:port", for example "web:80" for name "web" and port 80.
	 */
	public String toString()
	{
		return hostname+":"+port;
	}

}
