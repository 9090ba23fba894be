package com.ibm.commerce.payments.plugin.io;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

/**
 * 
 * ClientSocket establishes network connections to remote servers AND
 * can talk through a SOCKS firewall proxy to that server if needed.
 *
 */
public class ClientSocket extends Socket {
	
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


    public ClientSocket()
	{
		super();
	}
	
	/**
	 * Constructs a client socket to make a direct network connection to the target host.
	 * 
	 * @param targetHost - TcpipHost
	 * @throws UnknownHostException - in case the address could not be resolved.
	 * @throws IOException - in case network problems occurred.
	 * @throws NullPointerException - if targetHost is null.  
	 */
	public ClientSocket(TcpipHost targetHost) throws IOException {
		super(targetHost.getHostname(), targetHost.getPort());
	}
	
	/**
	 * Constructs a client socket to establish a connection with the target host through
	 * a SOCKS Firewall Proxy.
	 * 
	 * @param targetHost - TcpipHost
	 * @param socksHost - the SOCKS proxy used to connect to the remote server.
	 * @throws UnknownHostException - in case the address could not be resolved.
	 * @throws IOException - in case network problems occurred.
	 * @throws NullPointerException - if targetHost or socksHost is null.  
	 */	
	public ClientSocket(TcpipHost targetHost, TcpipHost socksHost) throws IOException {
		super(socksHost.getHostname(), socksHost.getPort());
		
        //
        // Support to talk with a Socks Firewall Proxy.
        //
        // 'output' is the connection request message.  See socks spec.
        // 'input' is to receive the response from the socks server.
        //
        byte[] output=new byte[12];		
        byte[] input=new byte[8];

		// SOCKS4 request layout: version byte 4, command 1 (connect), then port, IPv4 address and
		// a zero-terminated user id.
		output[0]=0x04;
        output[1]=0x01;
        // bytes 2,3 will be the port number
        // bytes 4,5,6,7 will be the ip address for the remote host
        // bytes 8,9,10 make up the user name "SSL".  must be null terminated.
		output[8]=0x53;
		output[9]=0x53;
		output[10]=0x4c;
		output[11]=0;
	
	
        //
        // Compile the connection request message.
        //
	
		InetAddress iaddr=InetAddress.getByName(targetHost.getHostname());
		byte[] addrba=iaddr.getAddress();
		int port=targetHost.getPort();
		
		// Port goes in network byte order, high byte first; for example 443 gives bytes 0x01 and
		// 0xBB.
		output[2]=(byte)(port>>8);
		output[3]=(byte)port;
		// Copies the first four address bytes, so the request carries an IPv4 target address.
		output[4]=addrba[0];
		output[5]=addrba[1];
		output[6]=addrba[2];
		output[7]=addrba[3];

        //
        // Send the connection request message to the socks server.
        //
 
		OutputStream socketOut=super.getOutputStream();
        InputStream socketIn=super.getInputStream();

		// The request must be sent and answered before the caller uses the streams; after a
		// granted reply the same connection carries target traffic.
		socketOut.write(output);
        socketOut.flush();

        //
        // Read the gateway's response.
        //
 
		new DataInputStream(socketIn).readFully(input);

		
		// In a SOCKS4 reply, byte 0 must be 0 and byte 1 is the status; 0x5a means the request was
		// granted.
		byte resultCode=input[1];
		
		// Any other reply fails construction with an IOException, so callers never get a socket
		// that is not connected through to the target.
		if (input[0]!=0 || resultCode!=0x5a)
		{
            //
            // The socks handshake did not go well.
            //
			throw new IOException("SOCKS server could not connect to "+targetHost.toString()
			 +", socks server result code="+resultCode);			
		}
		
		return; 		
		
	}


}
