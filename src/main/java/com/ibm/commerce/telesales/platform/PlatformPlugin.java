package com.ibm.commerce.telesales.platform;

import com.ibm.commerce.telesales.platform.roles.RoleActivator;
import com.ibm.commerce.telesales.platform.util.SWTUtil;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IStartup;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;

/**
 * The main plugin class to be used in the desktop.
 * 
 */
public class PlatformPlugin extends AbstractUIPlugin implements IStartup 
{
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

    public final static String PLUGIN_ID = "com.ibm.commerce.telesales";

    private final static String CONFIGURATOR_EXTENSION_POINT_ID = "com.ibm.commerce.telesales.configurator";
    
    private final static String HELP_PLUGIN = "com.ibm.commerce.telesales.doc";

    //The shared instance.
    private static PlatformPlugin plugin_ = null;

    //Resource bundle. 
    private ResourceBundle resourceBundle_;

    // Indicates whether the plugin is in debug mode.   
    public static boolean DEBUG = false;

    // Indicates whether the plugin is in debug logging mode.    
    public static boolean DEBUG_LOGGING = false;

    // Indicates whether the plugin is in debug logging mode for roles.    
    public static boolean ROLES_LOGGING = false;

    // Indicates whether the plugin is in debug logging mode for activities.    
    public static boolean ROLES_ACTIVTIES_LOGGING = false;

    // Indicates whether the plugin is in debug logging mode for activity registry.
    public static boolean ROLES_REGISTRY_LOGGING = false;
    
    /**
     * Creates the plugin and records it as the shared instance.
     */
    public PlatformPlugin() 
    {
        super();
        // Set before anything else so that getDefault() and the static logging helpers can reach
        // this instance as soon as it exists.
        plugin_ = this;
        try 
        {
            resourceBundle_ = ResourceBundle.getBundle("com.ibm.commerce.telesales.platform.resources");
        } 
        catch (MissingResourceException mre) 
        {
            // With no bundle, getString answers each key itself, so log and dialog text show raw
            // keys rather than failing.
            resourceBundle_ = null;
        }
    }

    /**
     * Answer the shared plugin instance.
     * 
     * @return The shared plugin instance.
     */
    public static PlatformPlugin getDefault() 
    {
        return plugin_;
    }

    /**
     * Answer the plugin unique identifier.
     * 
     * @return The plugin unique identifier.
     */
    public static String getUniqueIdentifier() 
    {
        // Before start, or when no bundle is attached, fall back to the fixed PLUGIN_ID so that
        // statuses can still be built.
        if (getDefault() != null && getDefault().getBundle() != null) 
        {
            return getDefault().getBundle().getSymbolicName();
        } 
        else 
        {
            return PLUGIN_ID;
        }
    }

    /**
     * @see org.eclipse.core.runtime.Plugin#start(BundleContext)
     */
    public void start(BundleContext context) throws Exception 
    {
        super.start(context);       
        
        // Get debug setting
        DEBUG = isDebugging();
        // The finer logging flags are read only when the plugin is debugging, so they stay false
        // otherwise whatever the options file says.
        if (DEBUG)
        {
            // Only the exact text "true", in any case, turns on an option; a missing option gives
            // null and leaves the flag false.
            DEBUG_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption(PLUGIN_ID + "/debug/logging"));
            ROLES_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption(PLUGIN_ID + "/debug/logging/roles"));
            if (DEBUG)
            {
                ROLES_ACTIVTIES_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption(PLUGIN_ID
                                                                                          + "/debug/logging/roles/activities"));
                ROLES_REGISTRY_LOGGING = "true".equalsIgnoreCase(Platform.getDebugOption(PLUGIN_ID
                                                                                         + "/debug/logging/roles/registry"));
            }
        }

        String startupTime = DateFormat.getDateTimeInstance().format(new Date());
        String logText = PlatformPlugin.format("PlatformPlugin.LogInfo.startup",
                                               new String[]{this.toString(), startupTime});
        log(new Status(IStatus.INFO, getUniqueIdentifier(), 0, logText, null));                   

        // Runs after the debug flags are set, so DEBUG_LOGGING already controls the per-element
        // tracing done here.
        loadSystemConfigurators();
    }

    /**
     * @see org.eclipse.core.runtime.Plugin#stop(BundleContext)
     */
    public void stop(BundleContext context) throws Exception 
    {
        super.stop(context);
    }

    /**
     * @see IStartup#earlyStartup
     * 
     * Initialises the role activator asynchronously on the display thread.
     */
    public void earlyStartup() 
    {
        // asyncExec queues the work on the UI thread, because early startup does not run there.
        Display.getDefault().asyncExec(new Runnable() 
        {
            public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

            public void run() 
            {
                // initialise the role activator
                RoleActivator.getInstance().init();
            }
        });
    }

    /**
     * Loads extensions on the configurator extension point. Each extension names
     * a path whose config.ini properties are added to the system properties.
     */
    public static void loadSystemConfigurators()
    {
        final String config_ini    = "/config.ini";
        final String tag_configurator = "configurator";
        final String att_path          = "path";

        IExtensionRegistry registry = Platform.getExtensionRegistry();
        IExtensionPoint point       = registry.getExtensionPoint(CONFIGURATOR_EXTENSION_POINT_ID);
        String path;

        if (point != null) 
        {
            IExtension[] extensions = point.getExtensions();

            // Later extensions are merged into the system properties after earlier ones, so on a
            // clashing key the last one loaded wins.
            for (int i = 0; i < extensions.length; i++) 
            {
                IConfigurationElement[] elements = extensions[i].getConfigurationElements();
                for (int x = 0; x < elements.length; x++) 
                {
                    IConfigurationElement element = elements[x];
                    if (element.getName().equals(tag_configurator)) 
                    {
                        path = element.getAttribute(att_path);
                        if (path == null) 
                        {
                            String logText = PlatformPlugin.format("PlatformPlugin.LogDebug.missingAttribute",
                                                                   att_path);
                            log(new Status(IStatus.ERROR, getUniqueIdentifier(), IStatus.ERROR, logText, null));
                            // A configurator without a path stops the whole scan, so any later
                            // extensions are not loaded and configureHelp is not reached.
                            return;
                        }
                        if (DEBUG_LOGGING) 
                        {
                            String logText = PlatformPlugin.format("PlatformPlugin.LogDebug.readElement",
                                                                   path);
                            log(new Status(IStatus.OK, getUniqueIdentifier(), 0, logText, null));
                        }

                        // For example a path of "/conf/config.ini" becomes "conf", and then
                        // "conf/config.ini" is read.
                        StringBuffer configPath = new StringBuffer(validateConfiguratorPath(path));
                        configPath.append(config_ini);

                        Properties properties = new Properties();
                        try 
                        {
                            Bundle bundle = Platform.getBundle(element.getDeclaringExtension().getNamespace());
                            // The path is resolved against the root of the declaring plugin's
                            // bundle, not against this plugin.
                            URL installUrl = new URL(bundle.getEntry("/"), configPath.toString());
                            properties.load(new BufferedInputStream(installUrl.openStream()));
                            if (DEBUG_LOGGING) 
                            {
                                log(new Status(IStatus.OK, getUniqueIdentifier(), 0, properties.toString(), null));
                            }
                        } 
                        catch (IOException ioe) 
                        {
                            // A read failure is logged and shows an error dialog; the properties
                            // loaded so far, possibly none, are still merged.
                            logException(ioe);
                        }

                        // Merged into the JVM-wide properties, where IdResolver and
                        // DynamicIdRegistry read their id mappings.
                        System.getProperties().putAll(properties);
                    }
                }
            }
        }
        // Runs after every configurator is merged so that any of them can set the help property.
        configureHelp();        
    }

    /**
     * Uninstalls the help plugin if its not used.
     */
    public static void configureHelp() 
    {
        String helpSetting = System.getProperty(HELP_PLUGIN);
        // Only the literal text "null", in any case, removes help; an absent property leaves it
        // installed.
        if ("null".equalsIgnoreCase(helpSetting)) 
        {
            Bundle[] helpBundles = Platform.getBundles(HELP_PLUGIN, null);
            if (helpBundles != null) 
            {
                for (int i = 0; i < helpBundles.length; i++) 
                {
                    // Skip bundles already uninstalled, so that calling this more than once does
                    // no harm.
                    if (helpBundles[i].getState() != Bundle.UNINSTALLED) 
                    {
                        try 
                        {
                            helpBundles[i].uninstall();
                        } 
                        catch (BundleException e) 
                        {
                            logException(e);
                        }
                    }
                }
            }
        }        
    }
    
    /**
     * Reduces a configurator path to its directory, without a leading slash,
     * a trailing slash or a trailing config.ini.
     */
    private static String validateConfiguratorPath(String path) 
    {
        final String CONFIG_INI = "config.ini";
        final String SLASH      = "/";

        String newPath = path;
        // The end checks below test the original path, while each trim is applied to the already
        // shortened newPath.
        if (path.startsWith(SLASH)) 
        {
            newPath = newPath.substring(1);
        }

        if (path.endsWith(CONFIG_INI)) 
        {
            // This cuts by suffix only, so "myconfig.ini" becomes "my".
            newPath = newPath.substring(0, newPath.length() - CONFIG_INI.length());
        }

        if (newPath.endsWith(SLASH)) 
        {
            newPath = newPath.substring(0, newPath.length() - 1);
        }

        return newPath;
    }

    /**
     * @see org.eclipse.ui.plugin.AbstractUIPlugin#initializeDefaultPreferences(IPreferenceStore)
     */
    protected void initializeDefaultPreferences(IPreferenceStore prefs) 
    {
    }

    /**
     * Logs the given status against this plugin using its Log facility.
     * 
     * @param status A status object.
     */
    public static void log(IStatus status) 
    {
        // Needs the shared instance; calling this before the plugin is constructed throws
        // NullPointerException.
        getDefault().getLog().log(status);
    }

    /**
     * Log a plain message.
     */
    public static void logErrorMessage(String message) 
    {
        log(new Status(IStatus.ERROR, getUniqueIdentifier(), IStatus.ERROR, message, null));
    }

    /**
     * Log an exception.
     */
    public static void logException(Throwable exception, final String title, String message) 
    {
        if (exception instanceof InvocationTargetException) 
        {
            // Unwraps reflective call failures so that the real cause is logged and shown.
            exception = ((InvocationTargetException) exception).getTargetException();
        }

        final IStatus status;
        if (exception instanceof CoreException) 
        {
            status = ((CoreException) exception).getStatus();
        } 
        else 
        {
            // Falls back first to the exception message, then to its toString, so the status
            // always has some text.
            if (message == null) 
            {
                message = exception.getMessage();
            }
            if (message == null) 
            {
                message = exception.toString();
            }
            status = new Status(IStatus.ERROR, getUniqueIdentifier(), 0, message, exception);
        }

        // Log the status, then show the error dialog asynchronously so that
        // non-UI threads can call this as well.
        getDefault().getLog().log(status);

        Display display = SWTUtil.getStandardDisplay();
        final IStatus fstatus = status;
        // The dialog is queued on the UI thread, so the caller does not wait for it to close.
        display.asyncExec(new Runnable() 
        {
            private static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2006";

            public void run()
            {
                ErrorDialog.openError(null, title, null, fstatus);
            }
        });
    }

    /**
     * Log an exception without a dialog title or message.
     * 
     * @param exception
     */
    public static void logException(Throwable exception) 
    {
        logException(exception, null, null);
    }

    /**
     * Logs the given exception object against this plugin using its Log
     * facility.
     * 
     * @param exception A throwable object.
     */
    public static void log(Throwable exception) 
    {
        if (exception instanceof InvocationTargetException) 
        {
            exception = ((InvocationTargetException) exception).getTargetException();
        }

        IStatus status = null;
        if (exception instanceof CoreException) 
        {
            status = ((CoreException) exception).getStatus();
        } 
        else 
        {
            // Unlike logException, the message here may be null and no dialog is shown.
            status = new Status(IStatus.ERROR, getUniqueIdentifier(), 0, exception.getMessage(), exception);
        }

        log(status);
    }

    /**
     * Answers the resource bundle associated with this plugin.
     * 
     * @return The resource bundle.
     */
    public ResourceBundle getResourceBundle() 
    {
        return resourceBundle_;
    }

    /**
     * Answer the formatted string corresponding to the given key in the resource
     * bundle, given the substitution parameters.
     * 
     * @param key The key to use for look up in the resource bundle.
     * @param args The list of substitution parameters.
     * @return The formatted string.
     */
    public static String format(String key, String[] args) 
    {
        String text = getString(key);
        return MessageFormat.format(text, args);
    }

    /**
     * Answer the formatted string corresponding to the given key in the resource
     * bundle, given the single substitution parameter.
     * 
     * @param key The key to use for look up in the resource bundle.
     * @param arg The substitution parameter.
     * @return The formatted string.
     */
    public static String format(String key, String arg) 
    {
        String text = getString(key);
        return MessageFormat.format(text, arg);
    }

    /**
     * Answer the string corresponding to the specified key in the resource
     * bundle.
     * 
     * @param key The key to use for look up in the resource bundle.
     * @return The formatted string.
     */
    public static String getString(String key) 
    {
        // Throws NullPointerException if called before the plugin is constructed.
        ResourceBundle bundle = plugin_.getResourceBundle();
        try 
        {
            return (bundle != null) ? bundle.getString(key) : key;
        } 
        catch (MissingResourceException mre) 
        {
            // An unknown key returns itself, so a missing entry shows up as its key instead of an
            // exception.
            return key;
        }
    }
}
