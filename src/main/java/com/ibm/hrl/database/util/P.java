/*
 * Console helpers. The d, dd and dx methods print to standard output only when debug mode is on,
 * while e, ee and ex always print to standard error. The exit methods report to standard error and
 * stop the JVM with status 1.
 */
package com.ibm.hrl.database.util;

public class P 
{
	static boolean debug;
	
	static { parseTheArgs(); }
	
	private P() { }
    
    public static void d(String msg)
    {
    	if (debug) o(msg);
    }
    
    public static void dd(String msg)
    {
      if (debug) oo(msg);
    }
    
    public static void dx(Exception x,String msg)
    {
    	if (debug) ox(x,msg);
    }
    
    public static void e(String msg)
    {
    	System.err.println(msg);
    }
    
    public static void ee(String msg)
    {
    	System.err.print(msg);
    }

    public static void ex(Exception x,String msg)
    {
    	e(msg + ": exception: " + x);
    	x.printStackTrace();
    }
    
    public static void exit(Exception x,String msg)
    {
    	ex(x,"exiting\n  " + msg);
    	System.exit(1);
    }
    
    public static void exit(String msg)
    {
    	e("exiting:\n  " + msg);
    	System.exit(1);
    }
    
    public static void o(String msg)
    {
    	System.out.println(msg);
    }
    
    public static void oo(String msg)
    {
      System.out.print(msg);
    }
    
    public static void ox(Exception x,String msg)
    {
    	o(msg + ": exception: " + x);
    	x.printStackTrace();
    }

    private static void parseTheArgs()
    {
        // Boolean.getBoolean is true only when the system property BG exists and equals "true",
        // ignoring case; it is read once, at class load.
        debug = Boolean.getBoolean("BG");
    }
}
