package com.ibm.hrl.utils.HTMLParse;

import java.io.Serializable;
import java.net.InetAddress;
import java.util.NoSuchElementException;
import java.util.Stack;
import java.util.StringTokenizer;

/** The HostEntry class encapsulates the information about a host, in the context of the CAT system.
     * The information includes the top levels of a host name ("Logical host name"), and the numeric "IP address"
     */	
	public class HostEntry implements Serializable{
		
	/** Extract the "logical host" name from a host name, i.e. the top two levels,
	 * or the top three when the top level is a two-letter code.
	 * For example, "www.cs.technion.ac.il" -> "technion.ac.il"
	 */
	private static String extractLogicalHost(String hostName){
		// The tokenizer is built before the null check, so a null hostName throws here rather than
		// being returned.
		StringTokenizer strtok = new StringTokenizer(hostName,".");
		int nTokens = strtok.countTokens();
    	Stack hostTk = new Stack();
    	int start = 0;
    	if (hostName == null || nTokens < 2)
    		return hostName;
    	try{
    		// A leading label starting with "ww" (such as "www") is skipped: start points past it
    		// and its dot, and it is not counted.
    		if (hostName.startsWith("ww")) {
    			String s = strtok.nextToken();
    			start = s.length() + 1;
    			nTokens--;
    		}
    		if (nTokens <= 2)
    			return hostName.substring(start);
    		// Labels are pushed in order, so popping yields them from the top level down.
    		while (nTokens-- > 0)
    			hostTk.push(strtok.nextToken());
        }catch (NoSuchElementException nsee) {
        }
        catch (StringIndexOutOfBoundsException sioobe) {
        	System.err.println(sioobe);
			System.err.println("hostname: " + hostName + " start=" + start);///DEBUG
        }
        int i = ((String)hostTk.pop()).length();
        if (i == 2)
            i += ((String)hostTk.pop()).length() + ((String)hostTk.pop()).length() + 2;
        else
            i += ((String)hostTk.pop()).length() + 1;
        // Guards a suffix longer than the name itself; the name is then returned unchanged.
        if (i > hostName.length()) {
            System.err.println("Bad HostName: " + hostName);
        	return hostName;
        }
        else
	        return hostName.substring(hostName.length() - i);
    }
		
	/** Get the 32-bit network address from a (class A, B or C) InetAddress*/
  	final private int getNetAddress(InetAddress address) {
  		if (address == null)
  			return 0;
  		byte[] a = address.getAddress();
  		// Masking with 0xFF turns the signed bytes into 0..255 before shifting.
  		int b0 = a[0] & 0xFF;
  		int b1 = a[1] & 0xFF;
  		int b2 = a[2] & 0xFF;
  		int b3 = a[3] & 0xFF;
  		return masks[b0 >> 5] & ((b0 << 24) + (b1 << 16) + (b2 << 8) + b3);
  	}

/**	Constructor
 * @param hostName the name of the host
 */ 
public HostEntry (String hostName) {
   	// Names are lower-cased first so that equals and hashCode, which compare hostName, ignore
   	// case.
   	this.hostName = hostName.toLowerCase();
   	logicalHost = extractLogicalHost(this.hostName);
   	netAddress = 0;
}
  	
/**
 * This constructor gets a host name and creates the HostEntry for this 
 * host by trying to DNS it and find the IP address. In case it takes too
 * long it times-out after "DNS_TIMEOUT" millisecodes.
 * @param hostName host name
 */  
public HostEntry (String hostName, Trace log) {
	this.hostName = hostName.toLowerCase();
	logicalHost = extractLogicalHost(this.hostName);
	// DNS runs on a separate thread so that a slow lookup costs at most DNS_TIMEOUT milliseconds.
	TimedDNS getter = new TimedDNS(tg,hostName);
	InetAddress address = null;
	log.write("HST *** HostEntry: " + hostName + " ~ " + logicalHost + " " + tg.activeCount(),Trace.HOST_ENTRY);
    try {
    	getter.start();
    	getter.join(DNS_TIMEOUT);
    }catch(InterruptedException e){
    	System.err.println(e);
    }catch(Exception E){
    	System.err.println(E);
    }
	// A lookup still running after the timeout is abandoned and netAddress becomes 0. The thread
	// keeps running inside tg.
	if (!getter.isAlive()) {
		address = getter.getAddress();
	}
	netAddress = getNetAddress(address);
	log.write("HST \taddress =" + address,Trace.HOST_ENTRY);
}
  	
public HostEntry ( HostEntry hostEntry)
{
	this.netAddress = hostEntry.netAddress;
	this.hostName = hostEntry.hostName;
	this.logicalHost = hostEntry.logicalHost;
}
  	
  	/**equals fn based on         host name equality*/
	public final boolean equals (Object object) {
		return object instanceof HostEntry? hostName.equals(((HostEntry)object).hostName): false;
	}
	
	public final int hashCode () {
		return hostName.hashCode();
	}
	
  	String hostName;
  	int netAddress;
  	String logicalHost;
    private static final int DNS_TIMEOUT = 2500; //milliseconds
    
    /**
     * Shared by every lookup thread; its activeCount is logged to show how many lookups are still
     * pending.
     */
    private static ThreadGroup tg = new ThreadGroup("tg");
  	
    /**
     * Indexed by the top three bits of the first address byte: 0xx is class A, 10x is class B, 110
     * is class C, and 111 keeps the whole address.
     */
    private static int[] masks = {0xFF000000, //class A
	      			   		  	  0xFF000000, //class A
	      			   		  	  0xFF000000, //class A
	      			   		  	  0xFF000000, //class A
	      			   		  	  0xFFFF0000, //class B
	      			   		  	  0xFFFF0000, //class B
	      			   		  	  0xFFFFFF00, //class C
	      			   		  	  0xFFFFFFFF};//invalid
}
