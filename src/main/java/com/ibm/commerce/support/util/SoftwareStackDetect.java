package com.ibm.commerce.support.util;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.depchecker.engine.CheckResults;
import com.ibm.commerce.depchecker.engine.DepCheck;
import com.ibm.commerce.depchecker.engine.DepCheckException;
import com.ibm.commerce.depchecker.engine.toolkit.ISMPToolkitInterface;
import com.ibm.commerce.depchecker.trace.FileTracer;
import com.ibm.commerce.depchecker.trace.PayManagerFormatter;
import com.ibm.commerce.depchecker.trace.TraceController;
import com.ibm.commerce.depchecker.trace.Tracer;
import com.ibm.websphere.update.ismp.ptf.actions.ProductDetectHelper;
import com.installshield.wizard.platform.win32.Win32RegistryService;
import com.installshield.wizard.service.file.FileService;
import com.installshield.wizard.service.security.SecurityService;
import com.installshield.wizard.service.system.SystemUtilService;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Class that performs system dependency check using the DepCheck library
 * and writes a system summary report of the detected software.
 */
public class SoftwareStackDetect implements ProductDetectHelper
{
   public String				location = "";
   InputStream					controlFile = null;
   
   private static TraceController        d_traceController  = null;
   private static Tracer                 d_tracer           = null;
   /**
    * Keyed by the product name DepCheck reports ("WC", "WCST", "UDB" and so on). Each value is
    * that product's Properties, and only products whose properties were non-null are stored.
    */
   private static Hashtable              results            = new Hashtable();
   /**
    * Keyed by product name, with the per-product exception table from DepCheck. Nothing in this
    * class reads it back.
    */
   private static Hashtable              exceptions         = new Hashtable();
   private static String		 gSep = File.separator;
   private static String 		 srcFilename = "";
   private static String 		 targetFilename = "";
   /**
    * Opened in append mode by detectSoftware and closed at its end. Every get*Info method writes
    * through it, so they must only be called while it is open.
    */
   private static PrintWriter 	summary;

   private final static String	CLASS_NAME = "com.ibm.commerce.support.util.SoftwareStackDetect";
   
   /**
    * Basic constructor
    */
   public SoftwareStackDetect()
   {
      // The whole DepCheck scan runs inside the constructor, so building an instance can throw a
      // RuntimeException if the check fails.
      final String		METHOD_NAME = "SoftwareStackDetect";
      SupportTrace.entry(CLASS_NAME, METHOD_NAME);
      checkSystem();
      SupportTrace.exit(CLASS_NAME, METHOD_NAME);
   }

   /**
    * Get the installed base WebSphere Commerce Studio product
    */
   public HashMap getBaseProduct()
   {
   	HashMap	m = null;
	// Only products reported as Commerce Studio ("WCST") are considered here.
	Properties props = (Properties)results.get("WCST");
		
	if (props != null)
	{
	    String version = props.getProperty("version_detected", "1.0");
	    version = version.substring(0,3);
            String edition = props.getProperty("edition", "Professional");
            
            // Any version other than 5.5 leaves m null, the same result as when no Studio product
            // was detected at all.
            if (version.equalsIgnoreCase("5.5"))
            {
                m = new HashMap();
                // The key is the display name, for example "WebSphere Commerce Studio 5.5
                // (Professional)", and the value is the install location, which may be null.
                m.put(new StringBuffer("WebSphere Commerce Studio 5.5 (").append(edition).append(")").toString(), 
                           props.getProperty("location"));
            }
	}		
    	// Returns null when nothing matched. Otherwise the map holds exactly one entry.
    	return m; 
   }
   
   /**
    * Get the WebSphere Commerce detection information.
    */
   private void getCommerceInfo()
   {
   	final String		METHOD_NAME = "getCommerceInfo";
   	SupportTrace.entry(CLASS_NAME, METHOD_NAME);
     	// Get the WebSphere Commerce properties
     	Properties props = (Properties)results.get("WC");
     	
     	// Did we get it OK?
     	if (props != null)
     	{
     	   // We got the properties.  Now, get the ones we are interested in and write them to the summary.	
	   String version = props.getProperty("version_detected", "1.0");
	   // The value is never used, but it still throws when the version string has fewer than three
	   // characters. The same holds for every tmpVer in the other get*Info methods.
	   String tmpVer = version.substring(0,3);
	   String edition = props.getProperty("edition", "Professional");
           // This local hides the instance field of the same name.
           String location = props.getProperty("location");
           
           summary.println("==================");
           summary.println("WebSphere Commerce");
           summary.println("==================");

           // A product with properties but no location is reported as not installed. Edition and
           // version then fall back to the "Professional" and "1.0" defaults, which are never
           // printed.
           if (location != null)
           {
               summary.println("Commerce edition:   " + edition);
               summary.println("Commerce version:   " + version);
               summary.println("Commerce location:  " + location); 
           }
           else
           {
                summary.println("Not installed");
           }
	   summary.println("");
	   summary.println("");
        }
    	else
    	{
    		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Unable to determine WebSphere Commerce information");
    	}
    	SupportTrace.exit(CLASS_NAME, METHOD_NAME);
    }
        
   /**
    * Get the WebSphere Commerce Studio detection information.
    */
   private void getWCStudioInfo()
   {
   	final String		METHOD_NAME = "getWCStudioInfo";
   	SupportTrace.entry(CLASS_NAME, METHOD_NAME);
     	// Get the WebSphere Commerce Studio properties
     	Properties props = (Properties)results.get("WCST");
     	
     	// Did we get it OK?
     	if (props != null)
     	{
     	   // We got the properties.  Now, get the ones we are interested in and write them to the summary.	
	   String version = props.getProperty("version_detected", "1.0");
	   String tmpVer = version.substring(0,3);
	   String edition = props.getProperty("edition", "Professional");
           String location = props.getProperty("location");

           summary.println("=========================");
           summary.println("WebSphere Commerce Studio");
           summary.println("=========================");
           if (location != null)
           {
               summary.println("WC Studio edition:  " + edition);
               summary.println("WC Studio version:  " + version);
               summary.println("WC Studio location: " + location); 
           }
           else
           {
                summary.println("Not installed");
           }
	   summary.println("");
	   summary.println(""); 
        }
    	else
    	{
    		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Unable to determine WebSphere Commerce Studio information");
    	}
    	SupportTrace.exit(CLASS_NAME, METHOD_NAME);
    }

   /**
    * Get the WebSphere Application server detection information.
    */
   private void getWASInfo()
   {
   	final String		METHOD_NAME = "getWASInfo";
   	SupportTrace.entry(CLASS_NAME, METHOD_NAME);
     	// Get the WebSphere Application Server properties
     	Properties props = (Properties)results.get("WAS");
     	
     	// Did we get it OK?
     	if (props != null)
     	{
     	   // We got the properties.  Now, get the ones we are interested in and write them to the summary.	
	   String version = props.getProperty("version_detected", "1.0");
	   String tmpVer = version.substring(0,3);
	   String edition = props.getProperty("edition", "Professional");
           String location = props.getProperty("location");
           // This prints "null" when the efixes property is absent.
           String efixes = props.getProperty("efixes");

           summary.println("============================");
           summary.println("WebSphere Application Server");
           summary.println("============================");
           if (location != null)
		   {
            summary.println("WAS edition:        " + edition);
            summary.println("WAS version:        " + version);
            summary.println("WAS location:       " + location); 
            summary.println("WAS fixes:          " + efixes); 
        }
        else
        {
            summary.println("Not installed");
        }
	   summary.println("");
	   summary.println("");
        }
    	else
    	{
    		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Unable to determine WebSphere Application Server information");
    	}
    	SupportTrace.exit(CLASS_NAME, METHOD_NAME);
    }
    
   /**
    * Get the WebSphere Studio Application Developer detection information.
    */
   private void getWSADInfo()
   {
   	final String		METHOD_NAME = "getWSADInfo";
   	SupportTrace.entry(CLASS_NAME, METHOD_NAME);
     	// Get the WebSphere Studio Application Developer properties
     	Properties props = (Properties)results.get("WSAD");
     	
     	// Did we get it OK?
     	if (props != null)
     	{
     	   // We got the properties.  Now, get the ones we are interested in and write them to the summary.	
	   String version = props.getProperty("version_detected", "1.0");
	   String tmpVer = version.substring(0,3);
	   String edition = props.getProperty("edition", "Professional");
           String location = props.getProperty("location");
           
           summary.println("===================================");
           summary.println("WebSphere Studio Application Server");
           summary.println("===================================");
           
           if (location != null)
		   {
            summary.println("WSAD edition:       " + edition);
            summary.println("WSAD version:       " + version);
            summary.println("WSAD location:      " + location); 
        }
        else
        {
            summary.println("Not installed");
        }
	   summary.println("");
	   summary.println("");
        }
    	else
    	{
    		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Unable to determine WebSphere Studio Application Developer information");
    	}
    	SupportTrace.exit(CLASS_NAME, METHOD_NAME);
    }

   /**
    * Get the IBM HTTP Server detection information.
    */
   public void getIHSWebServerInfo()
   {
   	final String		METHOD_NAME = "getIHSWebServerInfo";
   	SupportTrace.entry(CLASS_NAME, METHOD_NAME);
     	// Get the IBM HTTP Server properties
     	Properties props = (Properties)results.get("IHS");
	
   	// Did we get it OK?
     	if (props != null)
     	{
     	   // We got the properties.  Now, get the ones we are interested in and write them to the summary.	
	   String version = props.getProperty("version_detected", "1.0");
	   String tmpVer = version.substring(0,3);
	   String edition = props.getProperty("edition", "Professional");
           String location = props.getProperty("location");

           summary.println("===============");
           summary.println("IBM HTTP Server");
           summary.println("===============");
           if (location != null)
           {
	       summary.println("IHS edition:        " + edition);
	       summary.println("IHS version:        " + version);
	       summary.println("IHS location:       " + location); 
           }
           else		  
           {
                summary.println("Not installed");
           }
	   summary.println("");
	   summary.println("");
        }
    	else
    	{
    		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Unable to determine IBM HTTP Server information");
    	}
    	SupportTrace.exit(CLASS_NAME, METHOD_NAME);
    }

   /**
    * Get the SunOne Web Server detection information.
    */
   private void getIPLWebServerInfo()
   {
   	final String		METHOD_NAME = "getIPLWebServerInfo";
   	SupportTrace.entry(CLASS_NAME, METHOD_NAME);
     	// Get the SunOne properties
     	Properties props = (Properties)results.get("IPL");
	
   	// Did we get it OK?
     	if (props != null)
     	{
     	   // We got the properties.  Now, get the ones we are interested in and write them to the summary.	
	   String version = props.getProperty("version_detected", "1.0");
	   String tmpVer = version.substring(0,3);
	   String edition = props.getProperty("edition", "Professional");
           String location = props.getProperty("location");
           
           summary.println("======");
           summary.println("SunOne");
           summary.println("======");
           if (location != null)
           {
	       summary.println("Sunone edition:     " + edition);
	       summary.println("SunOne version:     " + version);
	       summary.println("SunOne location:    " + location); 
           }
           else
           {
                summary.println("Not installed");
           }
	   summary.println("");
	   summary.println("");
        }
    	else
    	{
    		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Unable to determine SunOne information");
    	}
    	SupportTrace.exit(CLASS_NAME, METHOD_NAME);
    }

   /**
    * Get the Internet Information Server detection information.
    */
   private void getIISWebServerInfo()
   {
   	final String		METHOD_NAME = "getIISWebServerInfo";
   	SupportTrace.entry(CLASS_NAME, METHOD_NAME);
     	// Get the IIS properties
     	Properties props = (Properties)results.get("IIS");
	
   	// Did we get it OK?
     	if (props != null)
     	{
     	   // We got the properties.  Now, get the ones we are interested in and write them to the summary.	
	   String version = props.getProperty("version_detected", "1.0");
	   String tmpVer = version.substring(0,3);
	   String edition = props.getProperty("edition", "Professional");
           String location = props.getProperty("location");
           
           summary.println("===================================");
           summary.println("Internet Information Services (IIS)");
           summary.println("===================================");
           if (location != null)
           {
	       summary.println("IIS edition:     " + edition);
	       summary.println("IIS version:     " + version);
	       summary.println("IIS location:    " + location); 
           }
           else
           {
                summary.println("Not installed");
           }
	   summary.println("");
	   summary.println("");
        }
    	else
    	{
    		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Unable to determine IIS information");
    	}
    	SupportTrace.exit(CLASS_NAME, METHOD_NAME);
    }
        
   /**
    * Get the DB2 database detection information.
    */
   private void getDB2Info()
   {
   	final String		METHOD_NAME = "getDB2Info";
   	SupportTrace.entry(CLASS_NAME, METHOD_NAME);
     	// Get the DB2 UDB properties
     	Properties props = (Properties)results.get("UDB");
     	
     	// Did we get it OK?
     	if (props != null)
     	{
     	   // We got the properties.  Now, get the ones we are interested in and write them to the summary.	
	   String version = props.getProperty("version_detected", "1.0");
	   String tmpVer = version.substring(0,3);
	   String edition = props.getProperty("edition", "Professional");
           String location = props.getProperty("location");
           // Both flags are printed exactly as stored and show "null" when the property is
           // missing.
           String clientInstalled = props.getProperty("client_installed");
           String serverInstalled = props.getProperty("server_installed");
           
           summary.println("=======");
           summary.println("DB2 UDB");
           summary.println("=======");
           if (location != null)
           {
	       summary.println("DB2 edition:          " + edition);
	       summary.println("DB2 version:          " + version);
	       summary.println("DB2 location:         " + location);
	       summary.println("DB2 client installed: " + clientInstalled); 
               summary.println("DB2 server installed: " + serverInstalled);
           }
           else
           {
                summary.println("Not installed");
           }
	   summary.println("");
	   summary.println(""); 
        }
    	else
    	{
    		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Unable to determine DB2 information");
    	}
    	SupportTrace.exit(CLASS_NAME, METHOD_NAME);
    }
        
   /**
    * Get the Oracle database detection information.
    */
   private void getOracleInfo()
   {
   	final String		METHOD_NAME = "getOracleInfo";
   	SupportTrace.entry(CLASS_NAME, METHOD_NAME);
     	// Get the Oracle properties
     	Properties props = (Properties)results.get("ORA");
     	
     	// Did we get it OK?
     	if (props != null)
     	{
     	   // We got the properties.  Now, get the ones we are interested in and write them to the summary.	
	   String version = props.getProperty("version_detected", "1.0");
	   String tmpVer = version.substring(0,3);
	   String edition = props.getProperty("edition", "Professional");
           String location = props.getProperty("location");
           
           summary.println("======");
           summary.println("Oracle");
           summary.println("======");
           if (location != null)
		   {
            summary.println("Oracle edition:     " + edition);
            summary.println("Oracle version:     " + version);
            summary.println("Oracle location:    " + location); 
        }
        else
        {
            summary.println("Not installed");
        }
	   summary.println("");
	   summary.println(""); 
        }
    	else
    	{
    		SupportTrace.debug(CLASS_NAME, METHOD_NAME, "Unable to determine Oracle information");
    	}
    	SupportTrace.exit(CLASS_NAME, METHOD_NAME);
    }
    
    /**
    * Get the OS detection information.
    */
   private void getOSInfo()
   {
   	final String		METHOD_NAME = "getOSInfo";
   	SupportTrace.entry(CLASS_NAME, METHOD_NAME);
     	// Get the OS DepCheck properties
     	Properties props = (Properties)results.get("OS");
     	
     	// Did we get it OK?
     	if (props != null)
     	{
     	   // We got the properties.  Now, get the ones we are interested in and write them to the summary.
           String type = props.getProperty("name");
           // Defaults to "1.0". The version is printed only in the OS/400 block.
           String version = props.getProperty("version_detected", "1.0");
          	
           // On OS/400 with a known type, this block and the next both run, so the OS heading
           // appears twice.
           if (type != null)
           {
               summary.println("================");
               summary.println("Operating System");
               summary.println("================");
               summary.println("OS type:     " + type);
               summary.println(""); 
               summary.println(""); 
           }         	
          	
           if (CMUtil.isOS400())
           {
               summary.println("================");
               summary.println("Operating System");
               summary.println("================");
               summary.println("OS type:     " + "AS400");
               summary.println("OS version:  " + version);
               summary.println("");  
           }
        }
    	else
    	{
    		// When DepCheck returned no OS properties, the JVM's os.name is used instead, so the
    		// report always has an OS section.
    		summary.println("================");
            summary.println("Operating System");
            summary.println("================");
            summary.println("OS type:     " + System.getProperty("os.name"));
            summary.println("");
            summary.println("");
    	}
    	SupportTrace.exit(CLASS_NAME, METHOD_NAME);
    }

   /**
    * Writes the report header and must run before the product sections so it stays at the top. The
    * timestamp is the time of the call.
    */
   private void initializeReport()
   {
   	  Date d = new Date();
      summary.println("        WebSphere Commerce System Summary Report");
      summary.println("");
      summary.println("          Created: " + d.toString());
      summary.println("");
      summary.println("");
   }	
   
    public void detectSoftware()
    {
      final String		METHOD_NAME = "detectSoftware";
      SupportTrace.entry(CLASS_NAME, METHOD_NAME);
    	
	   // Initialize the summary print writer
      try
      {
      	  // The file is opened in append mode, so repeated runs add report after report to the
      	  // same file. If opening fails, the stack trace is printed and no report is written.
      	  summary = new PrintWriter(new FileWriter(Constants.systemSummaryFile, true));
      } 
      catch (IOException e)
      {
          e.printStackTrace();
          SupportTrace.exit(CLASS_NAME, METHOD_NAME);
          return;
      }
    	
      // The order of these calls sets the order of sections in the report. Every one of them needs
      // summary to be open.
      initializeReport();
      getCommerceInfo();
      getWCStudioInfo();
      getDB2Info();
      getOracleInfo();
      getWASInfo();
      getWSADInfo();
      getIHSWebServerInfo();
      getIPLWebServerInfo();
      getIISWebServerInfo();
      getOSInfo();
    
      // Closing the writer also flushes it. Without this call, buffered report lines may never
      // reach the file.
      summary.close();
      SupportTrace.exit(CLASS_NAME, METHOD_NAME);
     }

     /**
      * These three always return null: no network deployment, client or PME product is reported.
      */
     public HashMap getNDProduct()
     {
         return null;
     }

    public HashMap getClientProduct()
    {
         return null;
    }

     public HashMap getPMEProduct()
     {
         return null;
     }

   /**
    * Initialize the tracing facility.
    */
    private void initializeTracing()
    {
        // The controller and its thread are created once per JVM and reused by later instances. A
        // new trace file listener is still registered on every call.
        if (d_traceController == null)
        {
            d_traceController = new TraceController();
            d_tracer = new Tracer(d_traceController);
            new Thread(d_traceController).start();
        }
        
        // Create the trace file in the user's temp directory, picking the first unused name
        int iter = 0;
        String traceFileBase = System.getProperty("java.io.tmpdir");
        traceFileBase += File.separator + "depcheckWizard";
        // The first free name wins. For example, if depcheckWizard_0.trace and
        // depcheckWizard_1.trace already exist, tracing goes to depcheckWizard_2.trace.
        String traceFileName = traceFileBase + "_" + iter + ".trace";
        File traceFile = new File(traceFileName);
        
        while (traceFile.exists())
        {
            iter++;
            traceFileName = traceFileBase + "_" + iter + ".trace";
            traceFile = new File(traceFileName);
        }
        
        String traceFilePath = traceFile.getAbsolutePath();
        d_traceController.registerListener (new FileTracer (traceFilePath, new PayManagerFormatter()));
    }   
    
   /**
    * Perform a system check to see what products may be installed
    */
    public void checkSystem()
    {
        initializeTracing();
        // DepCheck loads this toolkit class by name, so the string must match the fully qualified
        // class name exactly.
        String interfaceClass = "com.ibm.commerce.depchecker.engine.toolkit.ITJToolkitInterface";
        
        // Load the DepCheck control file from the classpath
        try
        {
            // The control file is looked up through the system class loader. If it is missing, the
            // failure is printed and controlFile stays null, which is then handed to DepCheck.
            controlFile = ClassLoader.getSystemResource("pdinstall.ini").openStream();
        }
        catch (Exception e)
        {
            System.out.println("Couldn't get control file from jar: " + e);
        }        
        
        // Run DepCheck
        CheckResults res = null;
        Tracer tracer = new Tracer(d_traceController);
        
        try
        {
            DepCheck checker = new DepCheck(controlFile, tracer, interfaceClass);
            res = checker.check();
        } 
        catch (DepCheckException e)
        {
            Throwable t = (Throwable)e;
            // A wrapped exception is unwrapped so the message reports the underlying cause, not
            // the DepCheck wrapper.
            if (e.isWrappedException())
            {
                t = e.getWrappedException();
            }
            // Only the message is kept; the original stack trace is not attached to this
            // exception.
            throw new RuntimeException("DepcheckException: " + t.getMessage());
        }
        
        // Store the properties for later retrieval
        String[] products = res.getProducts();

        for (int i = 0; i < products.length; i++)
        {
            String product = products[i];
            Properties props = res.getProductProperties(product);
            Hashtable excep = res.getProductExceptions(product);
            
            if (props != null)
            {
                // Any earlier entry for the same product is replaced.
                results.put(product, props);
            }
            
            if (excep != null)
            {
                exceptions.put(product, excep);
            }
        }
    }

    /**
     * Terminate the tracing.
     */
     private void terminateTracing()
     {
        // Requires initializeTracing to have run first; if the controller is still null, this
        // throws NullPointerException.
        d_traceController.terminateTracing();
     }

     public void setWin32RegistryService(Win32RegistryService service)
     {
         // These setters pass the service to the static ISMPToolkitInterface, so the setting is
         // shared by the whole JVM. A null argument leaves the previously set service unchanged.
         if (service != null)
             ISMPToolkitInterface.setRegistryService(service);
     }
  
     public void setFileService(FileService service)
     {
         if (service != null)
             ISMPToolkitInterface.setFileService(service);
     }
  
     public void setSecurityService(SecurityService service)
     {
         if (service != null)
             ISMPToolkitInterface.setSecurityService(service);
     }
  
     public void setSystemService(SystemUtilService service)
     {
         if (service != null)
            ISMPToolkitInterface.setSystemService(service);
     }
}
