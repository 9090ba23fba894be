/*
 * Runs a dependency check driven by the control file pdinstall.ini, loaded from the classpath, and
 * reports what it finds to the update wizard through ProductDetectHelper. checkSystem must run
 * before getBaseProduct. It starts tracing to a fresh numbered file in the temp directory, runs
 * DepCheck with the ISMP toolkit interface, and stores each product's properties and exceptions in
 * static tables. getBaseProduct then reads the "WC" entry from those tables and builds a one-entry
 * map from display name to install location. The setters pass non-null wizard services to static
 * setters on ISMPToolkitInterface.
 */
package com.ibm.commerce.install.update;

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
import java.io.InputStream;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;

public class WCProductDetectHelper implements ProductDetectHelper {

    InputStream controlFile = null;
    /**
     * @see com.ibm.websphere.update.ismp.ptf.actions.ProductDetectHelper#getBaseProduct()
     */
    public HashMap getBaseProduct() {
            // Stays null, and is returned as null, when checkSystem has stored no "WC" entry or
            // when the detected version is neither 5.6.0 nor 5.6.1.
            HashMap baseProduct = null;
            
            // Get WC product properties that depcheck populated
            Properties props = (Properties)results.get("WC");
            if (props != null) 
            {

                String version = props.getProperty("version_detected", "1.0");
                if (version.length() > 5) {
                    version = version.substring(0, 5);
                }

                // The edition goes into the map key. For example, edition "Express" with version
                // 5.6.1 gives a key ending in "5.6.1 (Express)".
                String edition = props.getProperty("edition", "Professional");

                if (version.equalsIgnoreCase("5.6.0")) 
                {
                    baseProduct = new HashMap();
                    // The value is the location property, which can be null if depcheck did not
                    // set it, because HashMap accepts null values.
                    baseProduct.put(
                            "WebSphere Commerce 5.6 (" + edition + ")",
                            props.getProperty("location"));
                } else if (version.equalsIgnoreCase("5.6.1")) 
                {
                    baseProduct = new HashMap();
                    baseProduct.put(
                            "WebSphere Commerce 5.6.1 (" + edition + ")",
                            props.getProperty("location"));
                }
                

            }
            
          
            return baseProduct;
    }

    /**
     * @see com.ibm.websphere.update.ismp.ptf.actions.ProductDetectHelper#getNDProduct()
     */
    public HashMap getNDProduct() {
        // Only getBaseProduct reports a product; this method and the next two always return null.
        return null;
    }

    /**
     * @see com.ibm.websphere.update.ismp.ptf.actions.ProductDetectHelper#getClientProduct()
     */
    public HashMap getClientProduct() {
        return null;
    }

    /**
     * @see com.ibm.websphere.update.ismp.ptf.actions.ProductDetectHelper#getPMEProduct()
     */
    public HashMap getPMEProduct() {
        return null;
    }
    
    
    
    /**
     * Method to initialize tracing.
     */
    private void initializeTracing( ) {
        // The controller and tracer are static, so the controller thread starts once per class
        // load even if checkSystem runs again. Each call still registers another file listener.
        if (d_traceController == null) {
            d_traceController = new TraceController();
            d_tracer = new Tracer(d_traceController);
            Thread traceThread = new Thread(d_traceController);
            traceThread.start();
        }

        // Tries depcheckWizard_0.trace, then depcheckWizard_1.trace and so on in the temp
        // directory, and uses the first name that does not exist yet, so earlier trace files are
        // kept.
        int iter = 0;
        String traceFileBase = System.getProperty("java.io.tmpdir")
                + File.separator + "depcheckWizard";
        String traceFileName = traceFileBase + "_" + iter + ".trace";
        File traceFile = new File(traceFileName);
        while (traceFile.exists()) {
            iter++;
            traceFileName = traceFileBase + "_" + iter + ".trace";
            traceFile = new File(traceFileName);
        }

        String traceFilePath = traceFile.getAbsolutePath();
        System.out.println("trace file is" + traceFilePath);
        d_traceController.registerListener(new FileTracer(traceFilePath, new PayManagerFormatter() ));
    	
    }

    /**
     * Method to do depcheck checks that reside in the control file.
     */
    public void checkSystem( ) {
    	
    	// Enable local tracing
    	initializeTracing();

        // Passed to DepCheck by name, as a string, rather than as a class reference.
        String interfaceClass = "com.ibm.commerce.depchecker.engine.toolkit.ISMPToolkitInterface";

      // Load the control file from the jar
      try
      {
        // Loaded through the system class loader. If loading fails, the error is only printed and
        // controlFile keeps its previous value, which is null on the first call, when it is handed
        // to DepCheck.
        controlFile = ClassLoader.getSystemResource("pdinstall.ini").openStream();
      }
      catch(Exception e)
      {
        System.out.println("Couldn't get control file from jar: " + e);
      }
      
        CheckResults res = null;
        Tracer tracer = new Tracer(d_traceController);
        // A DepCheckException is rethrown unchecked with the message of its wrapped cause when
        // there is one, so callers see the underlying error instead of the wrapper.
        try {
            DepCheck checker = new DepCheck(controlFile, tracer, interfaceClass);
            res = checker.check();
        } catch (DepCheckException e) {
            Throwable t = e;
            if (e.isWrappedException()) {
                t = e.getWrappedException();
            }
            throw new RuntimeException("DepcheckException: " + t.getMessage());
        }
        
        // Results build up in the static tables across calls. A product that is checked again
        // replaces its entry, while a product whose properties or exceptions come back null keeps
        // the entry from the earlier run.
        String[] products = res.getProducts();
        for (int i = 0; i < products.length; i++) {
            String product = products[i];
            System.out.println(product + "\n");
            Properties props = res.getProductProperties(product);
            System.out.println(props);

            Hashtable excep = res.getProductExceptions(product);

            if(props != null) {
            	results.put(product, props);
            }
            if(excep != null) {
            	exceptions.put(product, excep);
            }
        }
    }
    
    /**
     * Method to terminate tracing
     */
    private void terminateTracing( ) {
        d_traceController.terminateTracing();
    }

    /**
	 * Method to set the win32RegistryService.
	 */
	public void setWin32RegistryService( Win32RegistryService service ) {
		// A null service is skipped, so the toolkit's static setter is not called.
		if (service != null) {
			ISMPToolkitInterface.setRegistryService( service );
		}
	}

	/**
	 * Method to set the fileService.
	 */
	public void setFileService( FileService service ) {
		if (service != null) {
			ISMPToolkitInterface.setFileService(service );
		}
	}

	/**
	 * Method to set the securityService.
	 */
	public void setSecurityService( SecurityService service ) {
    	if (service != null) {
        	ISMPToolkitInterface.setSecurityService( service );
        }
	}

	/**
	 * Method to set the systemService.
	 */
	public void setSystemService( SystemUtilService service ) {
    	if (service != null) {
        	ISMPToolkitInterface.setSystemService( service );
        }
 
    }
	
    /**
     * These are static and shared by all instances, so results from one instance's checkSystem are
     * visible to getBaseProduct on another.
     */
    private static TraceController d_traceController = null;
    private static Tracer d_tracer = null;
    /**
     * Maps each product name to the Properties from its latest check; getBaseProduct reads the key
     * "WC".
     */
    private static Hashtable results = new Hashtable();
    private static Hashtable exceptions = new Hashtable();

}
