package com.ibm.commerce.portal.tests;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;

public class TestHttpServer {
	private int m_nPort = -1;
	private static final String S_UTF_8 = "UTF-8";
  private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2002";

	/**
	 * @param nPort port to listen on
	 */
	public TestHttpServer(int nPort) {
		super();
		this.m_nPort = nPort;
	}

	/**
	 * Accepts connections forever, printing each request and answering
	 * with a fixed reply.
	 */
	public void startServer() {
		try {
			ServerSocket serverSocket = new ServerSocket(this.m_nPort);
			Socket connectionSocket = null;

			for( ; ; ) {
				connectionSocket = serverSocket.accept();

				// The request is read before replying so its text is printed first; each
				// connection is handled in turn, one at a time.
				printRequest(connectionSocket);
				sendReply(connectionSocket);
				connectionSocket.close();
			}
		
		} catch (IOException e) {
			System.out.println(e);
		}
	}

	
	/**
	 * @param args
	 */
	public static void main(String[] args) {
		TestHttpServer server = new TestHttpServer(Integer.parseInt(args[0]));
		server.startServer();
	}

	/**
	 * @param connection
	 */
	private void sendReply(Socket connection) throws IOException {
		// The writer buffers the reply; it is flushed before the socket is closed.
		PrintWriter response = new PrintWriter(connection.getOutputStream());
		String strMessage = "<p>\nIncoming call was completed successfully\n</p>";

		response.println("HTTP/1.0 200 OK");
		response.println("Server: TestHTTPServer");
		response.println("Connection: close");
		response.println("Content-type: text/html");
		// Counts bytes in the platform default charset while PrintWriter also writes in that
		// charset, so header and body agree; every character here is ASCII, giving 49.
		response.println("Content-Length: " + strMessage.getBytes().length);
		response.println();
		response.print(strMessage);
		response.flush();
	}

	/**
	 * @param connection
	 */
	private void printRequest(Socket connection) throws IOException {
		InputStream in = connection.getInputStream();
		// read() waits for the request's first bytes and takes what has arrived (the whole
		// request of a client that sends it at once, up to the buffer's size).
		byte[] buf = new byte[Math.max(in.available(), 8192)];
		int nRead = in.read(buf);
		String message = new String(buf, 0, Math.max(nRead, 0), S_UTF_8);
		System.out.println(message);
	}
}
