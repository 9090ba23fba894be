/*
 * Checks whether a named application on a local Liberty server is started, and signals the result
 * through the exit status. It reads the JMX address from a state file, connects, and reads the
 * application MBean's State attribute. In blocking mode a Listener is registered before that read,
 * so the command can wait up to three minutes for a start and then re-read State to decide. With
 * -nb, any state other than STARTED fails at once.
 */
package com.ibm.commerce.engine.cmd.liberty.status;

import com.ibm.commerce.engine.cmd.BaseCommand;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

public class GetStatus extends BaseCommand
{	
	private static final String STARTED = "STARTED";
	private static final String STOPPED = "STOPPED";
	/**
	 * Can be overridden with the liberty.jmx.address.file system property; the first line of the
	 * file, trimmed, is used as the JMX service URL.
	 */
	private static final String ADDRESS_FILE = System.getProperty("liberty.jmx.address.file", "/opt/WebSphere/Liberty/usr/servers/default/logs/state/com.ibm.ws.jmx.local.address");
	
	private void printUsage() {
	    System.out.println("Usage:");
	    System.out.println("    get-status -nb <application name>");
	    System.out.println("    where");
        System.out.println("        application name is the name of the EAR to get status on");
        System.out.println("        -nb is an optional argument to enable a non-blocking get status");
	}
    
    /**
     * Exits the JVM with status 1, so no code after a call to this method runs.
     */
    private void fail(String state) {
        System.out.println("Application has not started.  State = " + state);
        System.exit(1);
    }
	
    /**
     * Does nothing, so a started application makes runCmd return normally instead of exiting.
     */
    private void success() {
    }
    
    private void error(String error) {
        System.err.println("Encountered an error: " + error);
        System.exit(1);
    }
	
	@Override
	public void runCmd(String... args)
	{
	    String ear = null;
	    
	    boolean nonBlock = false;
	    
	    // One or two arguments are accepted, in any order, and any argument other than -nb is
	    // taken as the EAR name; "-nb shop" gives ear "shop" with nonBlock true, while "-nb -nb"
	    // or three arguments leave ear null and print usage.
	    if (args.length == 1 || args.length == 2) {
    	    for (int i = 0; i < args.length; i++) {
    	        if ("-nb".equals(args[i])) {
    	            nonBlock = true;
    	        }
    	        else {
    	            ear = args[i];
    	        }
            }
	    }


	    if (ear == null) {
	        printUsage();
	        System.exit(1);
	    }
	    
	    String address = null;	    
	    	    
	    //Find the jmx connection string
	    try (Scanner scanner = new Scanner(new File(ADDRESS_FILE))) {
	        address = scanner.nextLine().trim();
	    }
	    catch (FileNotFoundException e) {
	        // the address file not being found means the server is stopped
	        fail(STOPPED);
	    }
	    
	    JMXServiceURL url = null;
	    try {
	        // A missing file has already exited through fail, so address is set here.
	        url = new JMXServiceURL(address);
        } catch (MalformedURLException e) {
            error(e.getMessage());
        }

	    // Now that we have the server address, we can connect and perform our queries
	    try (JMXConnector jmxc = JMXConnectorFactory.connect(url)) {
	        MBeanServerConnection mbsc = jmxc.getMBeanServerConnection();
	        
            // The EAR name is inserted unquoted, so a comma or equals sign in it raises
            // MalformedObjectNameException, which the outer catch reports.
            ObjectName object = new ObjectName("WebSphere:service=com.ibm.websphere.application.ApplicationMBean,name=" + ear);
	        
	        // The listener signals when the application reaches the started state
	        Listener listener = null;
	        
	        if (!nonBlock) {
    	        listener = new Listener();
    	        
	            try {
    	            // Registered before State is read, so a start between that read and the wait
    	            // leaves a permit and tryAcquire returns at once.
    	            mbsc.addNotificationListener(object, listener, null, null);
    	        }
    	        catch (InstanceNotFoundException e) {
    	            error("Application not found");
    	        }
	        }

	        String state = (String) mbsc.getAttribute(object, "State");
	        
	        // Now check the application state    
	        if (STOPPED.equals(state)) {
	            // Application is stopped so fail
	            fail(state);	           
	        }
	        else if (STARTED.equals(state)) {
	            // Application is started, nothing to do
	            success();
	        }
	        else {
	            // Application is in another state, so wait for it to start
	            
	            if (!nonBlock) {
    	            System.out.println("Application is not started, waiting for it to start...");
    	            try {
    	                // The boolean result and any interrupt are ignored, because State is read
    	                // again below and that read decides the outcome.
    	                listener.lock.tryAcquire(1, 3, TimeUnit.MINUTES);
    	            }
    	            catch (InterruptedException e) {/* do nothing */}
                        
    	            state = (String) mbsc.getAttribute(object, "State");
        	        
        	        if (STARTED.equals(state)) {
        	            success();
        	        }
        	        else {
        	            fail(state);
        	        }
	            }
	            else {
	                fail(state);
	            }
	        }
	    }
	    catch (IOException | MalformedObjectNameException | InstanceNotFoundException 
	            | AttributeNotFoundException | MBeanException | ReflectionException e) {
            // Also covers an unknown application in -nb mode, where no listener registration
            // checked for it.
            error(e.getMessage());
        }
	}
}
