/*
 * Runs a dependency checker, driven by a control file named pdinstall.ini on the system classpath,
 * and turns its findings into product lookups for the update installer. checkSystem records each
 * detected product's properties and exceptions in static tables shared by all instances.
 * getBaseProduct reads the "TC" entry from those tables, so it returns null until checkSystem has
 * stored one. The setters pass installer services into static state on ISMPToolkitInterface, which
 * the checker is told to use as its toolkit. Tracing uses one static controller thread, and each
 * checkSystem call adds a new trace file to it.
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

/**
 * Product Detect helper class that runs the dependency checker to locate
 * installed products.
 */
public class WCProductDetectHelper implements ProductDetectHelper
{
	InputStream controlFile = null;
	
	// TestTool/debug stuff
	private static TraceController		d_traceController	= null;
	private static Tracer				d_tracer			= null;
	
	/**
	 * Maps a product name to its Properties; a repeat check overwrites entries but never removes
	 * them.
	 */
	private static Hashtable results = new Hashtable();
	/**
	 * Maps a product name to the Hashtable of exceptions the checker reported for that product.
	 */
	private static Hashtable exceptions = new Hashtable();
	
	/**
	 * Returns the detected base product and its install location, or null
	 * if it was not detected or its build number is below 788.
	 */
    public HashMap getBaseProduct()
    {
		HashMap baseProducts = null;
		String name;

		Properties propOfTC = (Properties) results.get("TC");
		
		if(propOfTC != null)
		{
			String location;
			// A missing build number defaults to "788", so it passes the threshold below; a value
			// shorter than three characters makes substring throw.
			String buildnumber = propOfTC.getProperty("build_number","788");
			buildnumber = buildnumber.substring(0,3);
			String edition = propOfTC.getProperty("edition","ThinkControl Intelligent Orchestrator");

			// This is a string comparison of the first three characters: "791" passes and "787"
			// fails, while "1000" is cut to "100" and compares below "788".
			if (buildnumber.compareToIgnoreCase("788")>=0)
			{
				baseProducts = new HashMap();
				location = propOfTC.getProperty("location");
				// Nothing is inserted between the prefix and the edition, so an edition "X" yields
				// the key "IBM TivoliX".
				name = "IBM Tivoli" + edition;
				baseProducts.put(name, location);
			}
		}
		return baseProducts;
	}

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
	 * Start tracing if it isn't already and register a new trace file
	 */
	private void initializeTracing()
	{
		// The controller and its thread are created once per JVM; later calls reuse them and only
		// register another file listener.
		if (d_traceController == null) 
		{
			d_traceController = new TraceController();
			d_tracer = new Tracer(d_traceController);
			new Thread(d_traceController).start();
		}

		int ix = 0;
		File outFile;		
		String outFileName = System.getProperty("java.io.tmpdir") + File.separator + "depcheckWizard_";
		
		outFile = new File(outFileName + ix + ".trace");
		// Picks the first free index, so if depcheckWizard_0.trace and _1.trace exist in the temp
		// directory, _2.trace is used.
		while (outFile.exists()) {
			ix++;
			outFile = new File(outFileName + ix + ".trace");
		}		

		// The file does not exist, so it is safe to proceed
		String traceFileName = outFile.getAbsolutePath();

		System.out.println("trace file is" + traceFileName);
		d_traceController.registerListener(new FileTracer(traceFileName, new PayManagerFormatter()));
		
	}
	
    public void checkSystem()
    {
		// initialise tracing...
		initializeTracing();

		String toolKitName = "com.ibm.commerce.depchecker.engine.toolkit.ISMPToolkitInterface";
		
		// get the control file from the classpath
		try {
			// If the resource is absent, getSystemResource returns null and the failure is only
			// printed, leaving controlFile as it was before.
			controlFile = ClassLoader.getSystemResource("pdinstall.ini").openStream();
		}
		catch (Exception e1) {
			System.out.println("Couldn't get control file from jar: " + e1);
		}
		
		Tracer TheTracer = null;
		TheTracer = new Tracer(d_traceController);
		
		CheckResults checkResults;
		// launch the dependency checker...
		try {
			checkResults = new DepCheck(
				controlFile,
				TheTracer,
				toolKitName
			).check();			
		} // end try
		catch(DepCheckException e1)
		{
			Throwable e = e1;
			// Unwraps the exception so the message reports the underlying cause rather than the
			// wrapper.
			if(e1.isWrappedException())
			{
				e = e1.getWrappedException();
			}
			throw new RuntimeException("DepcheckException: " + e.getMessage());
		}
		catch(Exception re)
		{
			throw new RuntimeException("FileNotFoundException: " + re.getMessage());
		}

		String[] products = checkResults.getProducts();
		// Only non-null properties and exception tables are stored, each keyed by the product name
		// the checker returned.
		for (int i = 0; i < products.length; ++i) {
			String currentProduct = products[i];
			System.out.println(currentProduct + "\n");

			Properties props = checkResults.getProductProperties(currentProduct);
			System.out.println(props);

			Hashtable exp = checkResults.getProductExceptions(currentProduct);
			
			// ...now we have our Properties...
			if (props != null) {
				results.put(currentProduct, props);
			}
			
			// ...and our exceptions
			if (exp != null)	{					
				exceptions.put(currentProduct, exp);
			}
		}			
    }

	/**
	 * Stop tracing
	 */
	private void terminateTracing() {
		d_traceController.terminateTracing();
	}

	/**
	 * Sets the Win32RegistryService
	 */
    public void setWin32RegistryService( Win32RegistryService win32RegistryService )
    {
		// A null argument is ignored, so the toolkit keeps any registry service it already held;
		// the other setters follow the same rule.
		if ( win32RegistryService != null ) {
			ISMPToolkitInterface.setRegistryService(win32RegistryService);
		}
	}

	/**
	 * Sets the File Service
	 */
	public void setFileService( FileService fileService )
	{
		if ( fileService != null )
		{
			ISMPToolkitInterface.setFileService(fileService);
		}
	}

	/**
	 * Sets the Security Service
	 */
    public void setSecurityService( SecurityService securityService )
    {
		if ( securityService != null )
		{
			ISMPToolkitInterface.setSecurityService(securityService);
		}
	}

	/**
	 * Sets the System Util Service
	 */
	public void setSystemService( SystemUtilService systemUtilService )
	{
		if ( systemUtilService != null )
		{
			ISMPToolkitInterface.setSystemService(systemUtilService);
		}
	}
}
