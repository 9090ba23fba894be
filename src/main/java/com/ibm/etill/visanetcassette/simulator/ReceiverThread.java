package com.ibm.etill.visanetcassette.simulator;

/**
 * This is just a dummy thread class.  It just calls the simulator constructor
 * so that the real work is handled by the simulator.
*/
public class ReceiverThread
	extends Thread
{
	private static final String COPYRIGHT = 
	  " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  " +
	  "All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  " +
	  "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";


	public ReceiverThread()
	{
	}

	/**
	 * Constructor for ReceiverThread.
	 */
	public ReceiverThread(ThreadGroup threadGroup, String threadName)
	{
		super(threadGroup, threadName);
	}

	/**
	 * The simulator constructor does all the receiving work on this thread; run returns only when
	 * that constructor returns.
	 */
	public void run()
	{
		System.out.println("Receiver thread starting: " + 
							Thread.currentThread().getName());

		// Go create the simulator instance.
		new VisaNetHostLLSimulator();
	}

}
