/*
 * Runs a dependency check and reports where the product it finds is installed. checkSystem opens
 * the classpath resource "pdinstall.ini" as the control file, runs DepCheck on it and stores each
 * product's properties and exception table in static hashtables keyed by product name.
 * getBaseProduct then reads the "WCA" entry from those tables, so it returns null until
 * checkSystem has stored that entry. The service setters pass each non-null installer service to
 * static setters on ISMPToolkitInterface, the toolkit class whose name checkSystem gives to
 * DepCheck.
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

public class WCAProductDetectHelper implements ProductDetectHelper
{
    /**
     * Stream for the control resource; it keeps its previous value if opening the resource fails.
     */
    InputStream controlFile = null;
    
    public WCAProductDetectHelper()
    {
    }
    
    /**
     * Returns a one-entry map from the product display name to the "dir" property, or null when no
     * "WCA" entry has been stored.
     */
    public HashMap getBaseProduct()
    {
        HashMap map = null;
        Properties props = (Properties)results.get("WCA");
        
        if (props != null)
        {
            // Map the product name to its install directory
            map = new HashMap();
            map.put("WebSphere Commerce Analyzer 6.0", props.getProperty("dir"));
        }
        
        return map;
    }
    
    /**
     * Always null, as are getClientProduct and getPMEProduct.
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
    
    private static Tracer d_tracer = null;
    
    private static TraceController d_traceController = null;
    
    /**
     * Shared by all instances and kept between checks; a later run replaces entries that have the
     * same product key.
     */
    private static Hashtable results = new Hashtable();
    private static Hashtable exceptions = new Hashtable();
    
    private void initializeTracing()
    {
        // The controller and its thread are created only on the first call, and later calls reuse
        // them.
        if ( d_traceController == null )
        {
	    // Create trace controller and start thread
            d_traceController = new TraceController();
            d_tracer = new Tracer(d_traceController);
            new Thread( d_traceController ).start();
	}
        
        String traceFile = System.getProperty("java.io.tmpdir")+File.separator+"depcheckWizard";
        int ii = 0;
        String s = traceFile+"_"+ii+".trace";
        File file = new File(s);
        // Uses the first unused index: if depcheckWizard_0.trace and depcheckWizard_1.trace exist,
        // the trace goes to depcheckWizard_2.trace.
        while(file.exists())
        {
            ii++;
            s = traceFile+"_"+ii+".trace";
            file = new File(s);
        }
        traceFile= file.getAbsolutePath();
        System.out.println("trace file is"+traceFile);

        // Create a file tracer which will save trace to a
        // file once d_traceController's traceEvent method is called.
        FileTracer ft = new FileTracer(traceFile, new
            PayManagerFormatter());
        // Add ft to the logger list
        d_traceController.registerListener(ft);

    }
    
    public void checkSystem()
    {
        initializeTracing();
        
        String toolkitName = "com.ibm.commerce.depchecker.engine.toolkit.ISMPToolkitInterface";
        
	try 
        {
            // The system class loader finds the resource; a failure is only printed.
            controlFile = ClassLoader.getSystemResource("pdinstall.ini").openStream();
        }
	catch (Exception e)
        {
            System.out.println("Couldn't get control file from jar: "+e);
        }
        
        DepCheck pdcheck = null;
        final Thread s = null;

        CheckResults cr = null;
        
        // Relies on the controller that initializeTracing created, so that call must come first.
        Tracer tracer = new Tracer(d_traceController);
        try
        {
            pdcheck = new DepCheck(controlFile, tracer,
                toolkitName);
            cr = pdcheck.check();
        }
        catch (DepCheckException pcee)
        {
            // Reports the wrapped cause's message when there is one, and rethrows it unchecked, so
            // no results are stored for this run.
            Throwable t = pcee;
            if(pcee.isWrappedException())
            {
                t = pcee.getWrappedException();
            }
            throw new RuntimeException("DepcheckException: "+t.getMessage());
        }

        String[] products = cr.getProducts();
        for (int ii = 0; ii < products.length; ii++)
        {
	    String key = products[ii];
	    System.out.println(key+"\n");
            Properties props =
                cr.getProductProperties(key);
	    System.out.println(props);
	    Hashtable iprops = cr.getProductExceptions(key);
            // A null value is skipped, so a lookup for that product returns null.
            if ( props != null )
                results.put(key, props);
            if ( iprops != null )
                exceptions.put(key, iprops);
        }
    }
    
    private void terminateTracing()
    {
        d_traceController.terminateTracing();
    }

    public void setWin32RegistryService(Win32RegistryService svc)
    {
        // A null service is ignored, so any service set earlier stays in place.
        if(svc != null)
        {
            ISMPToolkitInterface.setRegistryService(svc);
        }
    }

    public void setFileService(FileService svc)
    {
        if(svc != null)
        {
            ISMPToolkitInterface.setFileService(svc);
        }
    }

    public void setSecurityService(SecurityService svc)
    {
        if(svc != null)
        {
            ISMPToolkitInterface.setSecurityService(svc);
        }
    }

    public void setSystemService(SystemUtilService svc)
    {
        if(svc != null)
        {
            ISMPToolkitInterface.setSystemService(svc);
        }
    }
}
