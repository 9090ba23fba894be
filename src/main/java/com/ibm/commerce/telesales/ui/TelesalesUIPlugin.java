package com.ibm.commerce.telesales.ui;

import com.ibm.commerce.telesales.config.ConfigPlugin;
import com.ibm.commerce.telesales.config.IConfigConstants;
import com.ibm.commerce.telesales.g11n.Globalization;
import com.ibm.commerce.telesales.platform.util.SWTUtil;
import com.ibm.commerce.telesales.resources.Resources;
import com.ibm.commerce.telesales.ui.statusline.PerspectiveStatusLineContributions;
import com.ibm.commerce.telesales.ui.viewers.model.TelesalesUIModelManager;
import com.ibm.commerce.telesales.widgets.swt.dialogs.TelesalesMessageDialog;

import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.OpenStrategy;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.commands.IMutableCommandManager;
import org.eclipse.ui.part.ISetSelectionTarget;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class TelesalesUIPlugin extends AbstractUIPlugin	 implements IStartup {

	public static final String PLUGIN_ID = "com.ibm.commerce.telesales.ui"; //$NON-NLS-1$

	public static boolean DEBUG = false;
	public static boolean DEBUG_LOGGING = false;
	public static boolean EXTENSIONS_LOGGING = false;
	public static boolean DEBUG_TRACING = false;

	private static TelesalesUIPlugin plugin_ = null;
	private ResourceBundle resourceBundle_;

	// Counters for extensions, kept here so that they are shared across all plugins
	// of the application.
	private static int customerCounter = 0;
	private static int orderCounter = 0;	
	private static int quoteCounter = 0;
	private static int ticklerCounter = 0;
	private static int rmaCounter = 0;	

	/**
	 * Constructs a TelesalesUIPlugin.
	 */
	public TelesalesUIPlugin()
	{
		super();
		// The static instance is set before anything else runs, so getString and
		// getUniqueIdentifier work during the rest of construction.
		plugin_ = this;

		try {
			resourceBundle_ = ResourceBundle.getBundle("com.ibm.commerce.telesales.ui.resources"); //$NON-NLS-1$
		} catch (MissingResourceException x) {
			// A missing bundle is kept as null; getString then returns keys unchanged.
			resourceBundle_ = null;
		}

		// set the openMethod of OpenStrategy
		initializeSingleClickOption();
		
		// instantiate the ModelManager resources on startup
		TelesalesUIModelManager.getManager();

	}

	// Sets the accelerator configuration and adds the status line contributions
	public void earlyStartup() {
		// Add accelerator configuration and set it.
		Display.getDefault().asyncExec(new Runnable() {

			/**
			 * @see java.lang.Runnable#run()
			 */
			public void run() {
				// Set the default binding strategy for keys/accelerators.
				IMutableCommandManager cm = (IMutableCommandManager) PlatformUI
						.getWorkbench().getCommandSupport()
						.getCommandManager();
				// The system property of the same name can override the key configuration;
				// otherwise the telesales configuration is used.
				cm.setActiveKeyConfigurationId(System.getProperty("com.ibm.commerce.telesales.ui.telesalesAcceleratorConfiguration", //$NON-NLS-1$
				"com.ibm.commerce.telesales.ui.telesalesAcceleratorConfiguration")); //$NON-NLS-1$
				// Runs later on the UI thread through asyncExec, because earlyStartup is called
				// off the UI thread and the workbench must exist.
				PerspectiveStatusLineContributions.getInstance().addStatusLineContributions();
			}

		});

	}

	/**
	 * @see org.eclipse.core.runtime.Plugin#start(BundleContext)
	 */
	public void start(BundleContext context) throws Exception
	{
		super.start(context);

		// The extra logging flags stay false unless the platform runs in debug mode, whatever the
		// debug options say.
		DEBUG = isDebugging();

		// Only enable these options if debug flag has been set (ie. "-debug")
		if (DEBUG) {
			// Only the exact text "true", in any case, turns an option on; a missing option leaves
			// it off.
			DEBUG_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption("com.ibm.commerce.telesales.ui/debug/logging")); //$NON-NLS-1$ //$NON-NLS-2$
			EXTENSIONS_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption("com.ibm.commerce.telesales.ui/debug/logging/extensions")); //$NON-NLS-1$ //$NON-NLS-2$
			DEBUG_TRACING = "true".equalsIgnoreCase(Platform.getDebugOption(PLUGIN_ID + "/debug/tracing")); //$NON-NLS-1$ //$NON-NLS-2$
		}

		String startupTime = new Date().toString();

		String logText = format("TelesalesUIPlugin.LogInfo.startup", new String [] {toString(), startupTime}); //$NON-NLS-1$

		log(new Status(IStatus.INFO, getBundle().getSymbolicName(), IStatus.OK, logText, null));

		logText = format("TelesalesUIPlugin.LogInfo.locale", getLocale().toString()); //$NON-NLS-1$

		log(new Status(IStatus.INFO, getUniqueIdentifier(), IStatus.INFO, logText, null));

	}


	/**
	 * @see org.eclipse.core.runtime.Plugin#stop(BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
	}

	/**
	 * Creates a string from the key and array of string values using a MessageFormat
	 * Bundle is searched for the given key and if found formats the value with the given values.
	 * @param key the key to the resources bundle
	 * @param args an array of string values
	 * @return the formated string
	 * 
	 * @see java.text.MessageFormat
	 */
	public static String format(String key, String[] args) {

		String text = getString(key);

		// A missing key gives the key itself as the pattern, so a key containing braces or quotes
		// is still parsed as MessageFormat syntax.
		return MessageFormat.format(text, (Object[])args);
	}

	/**
	 * Creates a string from the key only one value using a MessageFormat
	 * Bundle is searched for the given key and if found formats the value with the given value.
	 * @param key the key to the resources bundle
	 * @param arg a string value
	 * @return the formated string
	 * 
	 * @see java.text.MessageFormat
	 */
	public static String format(String key, String arg) {

		String text = getString(key);

		return MessageFormat.format(text, new Object [] { arg });
	}

	/**
	 * Returns the active workbench window
	 *
	 * @return the active workbench window
	 */
	public static IWorkbenchWindow getActiveWorkbenchWindow() {

		return getPlugin().getWorkbench().getActiveWorkbenchWindow();
	}

	/**
	 * Returns the active page within the active workbench window
	 *
	 * @return the active page
	 */
	public static IWorkbenchPage getActivePage() {

		IWorkbenchWindow window = getActiveWorkbenchWindow();

		return (window == null) ? null : window.getActivePage();
	}

	/**
	 * Returns the auto select store from the preferences
	 * @returns the auto select store
	 */
	public String getAutoStore() {

		// get textual store id from PREF_STORE_AUTO_SELECT for store picker Auto Select
		return ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_STORE_AUTO_SELECT);
	}

	/**
	 * Returns the effective locale as provided by Globalization.
	 *  
	 * @return the effective locale.
	 */
	public Locale getLocale()
	{
		return Globalization.getLocale();
	}

	/**
	 * @return the default plugin instance
	 */
	 public static TelesalesUIPlugin getPlugin() {
		return plugin_;
	}

	/**
	 * Returns the resource bundle for this plugin
	 *
	 * @return the resource bundle
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle_;
	}

	/**
	 * Gets a value from the resource bundle.
	 * 
	 * @param key The key for the resource bundle.
	 */
	public static String getString(String key) {
		ResourceBundle bundle = TelesalesUIPlugin.getPlugin().getResourceBundle();

		try {
			// Falls back to the key itself when there is no bundle or no entry, so callers never
			// receive null.
			return (bundle != null) ? bundle.getString(key) : key;
		}
		catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * Returns the shell of the current active workbench window
	 *
	 * @return the shell of the active workbench window
	 */
	 public static Shell getShell() {
		// Null when there is no active workbench window, for example when called off the UI
		// thread.
		return (getActiveWorkbenchWindow() != null)
		? getActiveWorkbenchWindow().getShell()
				: null;
	}

	/**
	 * Returns all children shells of the current workbench window
	 *
	 * @return all children shells of the current workbench window
	 */
	 public static Shell[] getWorkbenchDescendantShells(){
		 if (getShell() != null) {
			 return getShell().getShells();
		 }
		 return null;
	 }	

	 /**
	  * Returns the top-most shell of the current workbench window
	  *
	  * @return the top-most shell of the current workbench window
	  */
	 public static Shell getTopMostShell() {
		 if (getWorkbenchDescendantShells() != null) {
			 if (getWorkbenchDescendantShells().length > 0) {
				 // The last child shell in the array is taken as the top-most one. The list is
				 // fetched again on each call, so it can change between the calls.
				 return getWorkbenchDescendantShells()[getWorkbenchDescendantShells().length-1];
			 }
		 }
		 return getShell();
	 }

	 /**
	  * @return the unique plugin identifier
	  */
	 public static String getUniqueIdentifier() {
		 // Falls back to the constant before the plugin or bundle exists.
		 if (getPlugin() != null && getPlugin().getBundle() != null) {
			 return getPlugin().getBundle().getSymbolicName();
		 }

		 return PLUGIN_ID;
	 }

	 /**
	  * Returns whether or not there is an auto store for this plugin
	  * if the auto select store is not null, then it has an auto store
	  *
	  * @return whether the plugin has an autoSelectStore
	  */
	 public boolean hasAutoStore() {

		 // get textual store id from PREF_STORE_AUTO_SELECT for store picker Auto Select
		 String autoStore = ConfigPlugin.getPlugin().getPreferenceStore().getString(IConfigConstants.PREF_STORE_AUTO_SELECT);

		 // An empty preference value means no auto store.
		 return autoStore != null && autoStore.length() > 0;
	 }

	 /**
	  * Initializes the OpenStrategy open method based on the value of preferences set in the Preference Dialog.
	  *
	  */
	 protected void initializeSingleClickOption() {

		 IPreferenceStore store = ConfigPlugin.getPlugin().getPreferenceStore();

		 boolean openOnSingleClick = store.getBoolean(IConfigConstants.PREF_OPEN_ON_SINGLE_CLICK);

		 boolean selectOnHover = store.getBoolean(IConfigConstants.PREF_SELECT_ON_HOVER);

		 boolean openAfterDelay = store.getBoolean(IConfigConstants.PREF_OPEN_AFTER_DELAY);

		 // Hover selection and delayed open are used only together with single-click open;
		 // otherwise the method is 0.
		 int singleClickMethod = openOnSingleClick ? OpenStrategy.SINGLE_CLICK : 0;

		 if (openOnSingleClick) {

			 if (selectOnHover) {
				 singleClickMethod = singleClickMethod | OpenStrategy.SELECT_ON_HOVER;
			 }

			 if (openAfterDelay) {
				 singleClickMethod = singleClickMethod | OpenStrategy.ARROW_KEYS_OPEN;
			 }
		 }

		 OpenStrategy.setOpenMethod(singleClickMethod);
	 }

	 /**
	  * Logs an exception.	 
	  * @param status the IStatus object that contains the exception info
	  */
	 public static void log(IStatus status)
	 {
		 getPlugin().getLog().log(status);
	 }

	 /**
	  * Logs an entry trace message; callers check DEBUG_TRACING first.
	  */
	 public static void logEntry(String className, String methodName, Object[] inputParameters)
	 {
		 String logText = Resources.getMessageString("Tracing.LogTrace.entry", className, methodName, inputParameters); //$NON-NLS-1$
		 log(new Status(IStatus.INFO, PLUGIN_ID, IStatus.INFO, logText, null));
	 }

	 /**
	  * Logs an exit trace message; callers check DEBUG_TRACING first.
	  */
	 public static void logExit(String className, String methodName, Object[] inputParameters)
	 {
		 String logText = Resources.getMessageString("Tracing.LogTrace.exit", className, methodName, inputParameters); //$NON-NLS-1$
		 log(new Status(IStatus.INFO, PLUGIN_ID, IStatus.INFO, logText, null));
	 }

	 /**
	  * Logs an error message.	
	  * 
	  * @param message The message.
	  */
	 public static void logErrorMessage(String message)
	 {
		 Status status = new Status(IStatus.ERROR, getUniqueIdentifier(), IStatus.ERROR, message, null);

		 log(status);
	 }

	 /**
	  * Logs and display an error for the given exception.	 
	  * @param exception the exception to be logged
	  * @param title the title to be used for the error dialog
	  * @param message the message to be used for the error dialog
	  */
	 public static void logException(Throwable exception, String title, String message)
	 {
		 // if we got an InvocationTargetException (the result of running an IRunnableWithProgress),
		 // use the underlying exception instead
		 if (exception instanceof InvocationTargetException) {
			 // Unwrapped first, so the CoreException test below sees the real cause.
			 exception = ((InvocationTargetException)exception).getTargetException();
		 }

		 IStatus status = null;
		 // mStatus is filled only for a CoreException and is never logged or shown.
		 MultiStatus mStatus = new MultiStatus(getUniqueIdentifier(), IStatus.ERROR, message, null);

		 // Didn't get a CoreException
		 if (!(exception instanceof CoreException)) {
			 // For a CoreException the message passed in is shown as is, even if null.
			 if(message == null) message = exception.getMessage();
			 if (message == null) {
				 message = exception.toString();
			 }			 
			 
			 status = new Status(IStatus.ERROR, getUniqueIdentifier(), Status.OK, exception.toString(), exception);
			 getPlugin().getLog().log(status);
			
			 StackTraceElement[] elements = exception.getStackTrace();

		        // Each stack frame becomes its own log entry, and each entry repeats the full
		        // exception.
		        for (int i = 0; i < elements.length; i++) {
		            String[] inserts = new String[] { " ", " ", " ", elements[i].toString() }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		            String exceptionMessage = Resources.format("TelesalesUIPlugin.logExceptionStackElement", inserts); //$NON-NLS-1$
		            status = new Status(IStatus.ERROR, getUniqueIdentifier(), Status.OK, exceptionMessage, exception);
		            getPlugin().getLog().log(status);
		        }     
		 }
		 // Did get a CoreException
		 else {
			 status = ((CoreException)exception).getStatus();    
			 mStatus.add(status);
			 getPlugin().getLog().log(status);
		 }

		 final String descMessage = message;


		 Display display = SWTUtil.getStandardDisplay();

		 // Posted to the UI thread, so this method can be called from worker threads; the dialog
		 // opens later, not before returning.
		 display.asyncExec(new Runnable() {
			 public void run() {
				 TelesalesMessageDialog.openError(getShell(), title, descMessage );
			 }
		 });
	 }

	 /**
	  * Logs the exception.
	  * 
	  * @param exception The throwable.
	  */
	 public static void log(Throwable exception) {

		 // if we got an InvocationTargetException (the result of running an IRunnableWithProgress),
		 // use the underlying exception instead
		 if (exception instanceof InvocationTargetException) {
			 exception = ((InvocationTargetException)exception).getTargetException();
		 }

		 IStatus status = null;

		 // Log the exception
		 if (exception instanceof CoreException) {
			 status = ((CoreException)exception).getStatus();

		 }
		 else if (exception instanceof InterruptedException && !DEBUG_LOGGING) {
			 // If we are not debug logging, just log an InterruptedException as a message.
			 String message =
				 exception.getMessage() != null && exception.getMessage().length() != 0
				 ? exception.getMessage()
						 : exception.toString();

			 status = new Status(IStatus.ERROR, getUniqueIdentifier(), Status.OK, message, null);
		 } else {
			 // If the exception message has not been set, then get the exception
			 // toString
			 final String message =
				 exception.getMessage() != null && exception.getMessage().length() != 0
				 ? exception.getMessage()
						 : exception.toString();

			 status = new Status(IStatus.ERROR, getUniqueIdentifier(), Status.OK, message, exception);
		 }

		 log(status);

	 }

	 /** 
	  * Selects a resource, if possible, and reveals it within a table.
	  */
	 public static void selectAndReveal(Object resource, IWorkbenchWindow window) {
		 
		 if (window != null && resource != null) {
			 // validate the input
			 IWorkbenchPage page = window.getActivePage();
			 if(page == null)
				 return;
			 
			 List<IWorkbenchPart> parts = new ArrayList<IWorkbenchPart>();
			 IWorkbenchPartReference refs[] = page.getViewReferences();
			 for (int i = 0; i < refs.length; i++) {
				 // getPart(false) does not restore parts; views and editors that were never opened
				 // are skipped.
				 if (refs[i].getPart(false) != null) {
					 parts.add(refs[i].getPart(false));
				 }
			 }
			 // check editors
			 refs = page.getEditorReferences();
			 for (int i = 0; i < refs.length; i++) {
				 if (refs[i].getPart(false) != null) {
					 parts.add(refs[i].getPart(false));
				 }
			 }
			 // create the selection object
			 final ISelection selection = new StructuredSelection(resource);
			 
			 Iterator enumParts = parts.iterator();
			 while (enumParts.hasNext()) {
				 IWorkbenchPart part = (IWorkbenchPart) enumParts.next();
				 ISetSelectionTarget target;
				 if (part instanceof ISetSelectionTarget)
					 target = (ISetSelectionTarget) part;
				 else {
					 // The class is looked up once and cached in a static field; a failed lookup
					 // throws NoClassDefFoundError from classForName.
					 target = (ISetSelectionTarget) part.getAdapter(setSelectionTargetClass == null ? (setSelectionTargetClass = classForName("org.eclipse.ui.part.ISetSelectionTarget")) : setSelectionTargetClass); //$NON-NLS-1$
				 }
				 if (target != null) {
					 final ISetSelectionTarget finalTarget = target;
					 
					 // Every part that accepts a selection is updated, each one later on the UI
					 // thread.
					 window.getShell().getDisplay().asyncExec(new Runnable() {
						 public void run() {
							 finalTarget.selectReveal(selection);
						 }
					 });
				 }
			 }
		 }
	 }
	 
	 /** Cached ISetSelectionTarget class, looked up on first use */
	 static Class setSelectionTargetClass;
	 
	 /**
	  * Creates a Class object from string representation
	  * @param className - the name of the class to instantiate
	  * @return the Class instance generated from the class name string 
	  */
	 static Class classForName(String className) {
		 try {
			 return Class.forName(className);
		 } catch (ClassNotFoundException e) {
			 throw new NoClassDefFoundError(e.getMessage());
		 }
	 }

	 public void shutdown()
	 {
	 }

    /**
     * The counters are static and unsynchronized, so increments from several threads can be lost.
     */
    public static void increaseCustomerCounter() {
        customerCounter++;
    }
    
    public static void increaseOrderCounter() {
        orderCounter++;
    }
    
    public static void increaseQuoteCounter() {
        quoteCounter++;
    }
    
    public static void increaseTicklerCounter() {
        ticklerCounter++;
    }
    
    public static void increaseRMACounter() {
        rmaCounter++;
    }
    
    // counter get methods
    public static int getCustomerCounter() {
    	return customerCounter;
    }
    
    // counter set methods
    public static void setCustomerCounter(int counter){
    	customerCounter = counter;
    }
    
    public static int getOrderCounter() {
    	return orderCounter;
    }

    // counter set methods
    public static void setOrderCounter(int counter){
    	orderCounter = counter;
    }
    
    public static int getQuoteCounter() {
    	return quoteCounter;
    }

    // counter set methods
    public static void setQuoteCounter(int counter){
    	quoteCounter = counter;
    }

    public static int getTicklerCounter() {
    	return ticklerCounter;
    }
    
    // counter set methods
    public static void setTicklerCounter(int counter){
    	ticklerCounter = counter;
    }
    
    public static int getRmaCounter() {
    	return rmaCounter;
    }
    
    // counter set methods
    public static void setRmaCounter(int counter){
    	rmaCounter = counter;
    }

}
