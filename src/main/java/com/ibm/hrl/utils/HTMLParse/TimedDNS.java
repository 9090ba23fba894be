package com.ibm.hrl.utils.HTMLParse;

import java.net.InetAddress;
import java.net.UnknownHostException;

/** A thread that resolves a host name, so that the caller can wait for it with a timeout */
public class TimedDNS extends Thread {
	
	ThreadGroup tg;
	
	String hostName;
	
	InetAddress address = null;
	
	public TimedDNS(ThreadGroup tg, String hostName) {
		super(tg,hostName);
		this.hostName = hostName;
		this.tg = tg;
	}
	
	public InetAddress getAddress() {
		return address;
	}
	
	/**
	 * On failure address stays null, and the caller then treats the host as unresolved.
	 */
	public void run() {
		try {
			address = InetAddress.getByName(hostName);
		}catch(UnknownHostException e){
			System.out.println(e);
	 	}
	}
	
	/**
	 * Clears the old result so that a stale address is not returned for the new name.
	 */
	public void setRequest(String hostName) {
		address = null;
		this.hostName = hostName;
	}
}
