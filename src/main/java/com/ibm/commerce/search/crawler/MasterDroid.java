package com.ibm.commerce.search.crawler;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.crawler.api.Misc;
import com.ibm.commerce.search.crawler.config.ConfigParser;
import com.ibm.commerce.search.crawler.config.Configuration;
import com.ibm.commerce.search.crawler.config.Configurations;
import com.ibm.commerce.search.crawler.delta.BinaryFileComparator;
import com.ibm.commerce.search.crawler.delta.ComparatorFactory;
import com.ibm.commerce.search.crawler.delta.DeltaComparator;
import com.ibm.commerce.search.crawler.delta.Version;
import com.ibm.commerce.search.crawler.helper.CrawlerHelper;
import com.ibm.commerce.search.crawler.helper.DirectoryHelper;
import com.ibm.commerce.search.crawler.helper.HttpHelper;
import com.ibm.commerce.search.crawler.jdbc.UpdateCommerceDB;
import com.ibm.commerce.search.crawler.manifest.FileManifestWritter;
import com.ibm.commerce.search.internal.config.SearchConfigurationRegistry;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.droids.exception.InvalidTaskException;
import org.apache.droids.helper.Loggable;
import org.apache.droids.helper.factories.ProtocolFactory;
import org.apache.droids.protocol.http.HttpProtocol;

/**
 * The class takes the responsibility for instantiating Droid from this
 * framework.
 */
public class MasterDroid extends Loggable implements Runnable {

    /**
     * The most recently constructed instance. The static getters and setters read this one
     * instance, so a new MasterDroid redirects them all, and they throw NullPointerException
     * before any instance exists.
     */
    private static MasterDroid masterDroidHolder = null;

    /** Thread Droid */
    private ThreadDroid sd = null;

    // Set when stopDroid() is called so that remaining configurations are not crawled
    private volatile boolean stopRequested = false;

    /** Droids Configuration */
    private Configuration config = new Configuration();

    /** Droids Configurations */
    private Configurations configs = new Configurations();

    /** User name */
    private String username = null;

    /** Password */
    private String password = null;

    /** Configuration file */
    private String configFile = null;

    /** Configuration file read from conf/ext ? */
    private boolean isConfigFromExtension = false;

    /** Specifies localized message for missing parameter */
    private StringBuffer istrMissingParameterMsg = null;

    /** Specifies error message from Droid */
    private String istrErrorMessage = null;

    /** parameters (none when started from the command line) */
    private Map<String, String[]> parameterMap = new HashMap<>();

    /** Sub-directory for extension configuration files in conf directory */
    private static final String CONFIG_DIRECTORY_EXTENSION = "ext";

    /** default configuration file */
    private static final String CONFIG_FILE_DEFAULT = "droidConfig.xml";

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    private static final String CLASSNAME = MasterDroid.class.getName();

    /** Droid Crawler */
    private boolean invokeMethod = true;

    /** File separator system property from the system */
    private static final String FILE_SEPARATOR = java.io.File.separator;

    /** The logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(MasterDroid.class);

    /**
     * The constructor
     */
    public MasterDroid() {
        // Always false after construction, so the connection-property check in run() is skipped
        // and the database update depends on a JNDI data source.
        invokeMethod = false;
        MasterDroid.masterDroidHolder = this;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Runnable#run()
     */
    public void run() {
        String METHODNAME = "run()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, "run()");
        }

        // Key 0 acts as a flag meaning the connection properties are complete. It is set when keys
        // 1, 2 and 5 are present together with either all of 3, 4 and 6 or key 7.
        if (invokeMethod) {
            if (configs.getConnectionProps().containsKey((short) 1)
                    && configs.getConnectionProps().containsKey((short) 2)
                    && configs.getConnectionProps().containsKey((short) 5)
                    && (configs.getConnectionProps().containsKey((short) 3)
                            && configs.getConnectionProps().containsKey((short) 4)
                            && configs.getConnectionProps().containsKey((short) 6)
                            || configs.getConnectionProps().containsKey((short) 7))) {
                configs.getConnectionProps().put((short) 0, "");
            }
            else {
                configs.getConnectionProps().remove((short) 0);
            }
        }

        // Each request parameter becomes a configuration variable, with repeated values joined by
        // commas: a=x&a=y gives "x,y". setParameterMap must be called before the thread starts.
        Set<Map.Entry<String, String[]>> entries = parameterMap.entrySet();
        for (Map.Entry<String, String[]> entry : entries) {
            String[] values = entry.getValue();
            StringBuilder builder = new StringBuilder();
            for (String value : values) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(value);
            }
            configs.addVariableName(entry.getKey());
            configs.addVariableValueByName(entry.getKey(), builder.toString());
        }

        String[] languageIds = parameterMap.get("langId");
        if (languageIds != null) {
            StringBuilder builder = new StringBuilder();
            for (String languageId : languageIds) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                // Each langId is mapped to its external value, keeping the order of the langId
                // values.
                builder.append(ValueMappingService.getInstance().getExternalValue("langId", languageId));
            }
            configs.addVariableName("localename");
            configs.addVariableValueByName("localename", builder.toString());

            // Get the store server host name
            String hostname = SearchConfigurationRegistry.getInstance().getStoreServerHostname();
            // The hostname is repeated once per language so the list lines up with localename. Two
            // langIds and host h give "h,h".
            if (hostname != null) {
                builder = new StringBuilder();
                for (String languageId : languageIds) {
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(hostname);
                }
                configs.addVariableName("hostname");
                configs.addVariableValueByName("hostname", builder.toString());
            }
            // Get the store server port number
            String portnum = SearchConfigurationRegistry.getInstance().getStoreServerPort();
            if (portnum != null) {
                builder = new StringBuilder();
                for (String languageId : languageIds) {
                    if (builder.length() > 0) {
                        builder.append(",");
                    }
                    builder.append(portnum);
                }
                configs.addVariableName("portnum");
                configs.addVariableValueByName("portnum", builder.toString());
            }
        }

        //
        // Next determine where we will load the configs from:
        // 1. From conf/ext
        // 2. From conf
        // If the configuration file is not found, return from here.

        // Determine installed crawler location.
        String baseDirectory = DirectoryHelper.getCrawlerHomeDirectory() + FILE_SEPARATOR;

        // Determine if config file is specified in the parameters or not.
        String[] configFiles = parameterMap.get("cfg");

        // Only the first cfg value is used. The ext directory is tried first, and each candidate
        // must lie under its directory, so a name such as "../x.xml" cannot reach a file
        // elsewhere.
        if (configFile != null) {
            // The file given on the command line (-cfg) or to the constructor is used as it is.
        }
        else if (configFiles != null) {
            // cfg specified in the parameters.
            String filename = configFiles[0];

            // Now, determine if the config file exists in conf/ext or not.
            configFile = baseDirectory + CONFIG_DIRECTORY_EXTENSION + FILE_SEPARATOR + filename;
            File file = new File(configFile);
            if (file.exists() && file.isFile()
                    && isInsideDirectory(file, baseDirectory + CONFIG_DIRECTORY_EXTENSION)) {
                // cfg file found in conf/ext.
                isConfigFromExtension = true;
            }
            else {
                // the file is not in conf/ext
                // try again in conf
                configFile = baseDirectory + filename;
                file = new File(configFile);
                if (file.exists() && file.isFile() && isInsideDirectory(file, baseDirectory)) {
                	// cfg file found in conf.	
                }
                else {

                    // Raise error message
                    log.error("Configuration file, " + filename + " , not found");
                    // A missing configuration file ends the run without crawling and without
                    // setting istrErrorMessage.
                    return;
                }
            }
        }
        else {
            // cfg was not specified in the parameters.
            configFile = baseDirectory + CONFIG_DIRECTORY_EXTENSION + FILE_SEPARATOR + CONFIG_FILE_DEFAULT;
            File file = new File(configFile);
            // The default file name is fixed, so no containment check is applied here.
            if (file.exists() && file.isFile()) {
                // default cfg file found in conf/ext.
                isConfigFromExtension = true;
            }
            else {
                // the file is not in conf/ext
                // try again in conf
                configFile = baseDirectory + CONFIG_FILE_DEFAULT;
                file = new File(configFile);
                if (file.exists() && file.isFile()) {
                	// default cfg file found in conf
                }
                else {
                    // Raise error message
                    log.error("Configuration file " + CONFIG_FILE_DEFAULT + " not found");
                    return;

                }
            }
        }

        // Finally, start parsing the config from the file specified in the
        // cfg parameter or default to the droidConfig.xml
        // in conf or conf/ext.
        log.info("Processing " + configFile + " ...");

        // Set the property isConfigFromExtension in configs, so that the
        // followings modules can easily differentiate this.
        configs.setConfigFromExtension(isConfigFromExtension);

        // The parser is expected to fill the shared configs; the loop below relies on that rather
        // than on anything the parser returns.
        ConfigParser configParser = new ConfigParser(configFile);
        if (!configParser.parse()) {
            log.error("Configuration parsing error");
            return;
        }
        log.info(configs.toString());
        log.info("Configuration parsing complete");

        while (!stopRequested && configs.hasNext()) {

            // config is written to the instance field, so getConfig() returns the configuration
            // currently being processed.
            config = configs.next();

            if (config != null) {
                // log counter
                log.info("Proccessing with configuration #" + configs.getPos());
                log.info(config.toString());

                // Create date directory
                File dateDir = DirectoryHelper.createDateDirectory();
                // Create counter directory
                File counterDir = DirectoryHelper.createCounterDirectory(dateDir);
                // get current version
                Version version = getCurrentVersion(counterDir.getAbsolutePath());

                // A counter directory with no valid counter skips only this configuration; the
                // rest still run.
                if (version == null) {
                    log.error("Cant not create version information for current configuration");
                    continue;
                }

                // Thread mode 0 selects the single-threaded engine and mode 1 the multithreaded
                // one. Any other value stops all remaining configurations.
                try {
                    // start the engine
                    if (config.getThreadMode() == 0) {
                        sd = new SingleThreadDroid(counterDir.getAbsolutePath(), version);
                        sd.engineStart();
                    }
                    else if (config.getThreadMode() == 1) {
                        sd = new MultiThreadDroid(counterDir.getAbsolutePath(), version);
                        sd.engineStart();
                    }
                    else {
                        log.error("Thread mode not defined, quiting");
                        return;
                    }

                }
                catch (InvalidTaskException e) {
                    log.error(e.getMessage(), e);
                    istrErrorMessage = e.getLocalizedMessage();
                    return;
                }
                catch (InterruptedException e) {
                    log.error(e.getMessage(), e);
                    istrErrorMessage = e.getLocalizedMessage();
                    return;
                }
                catch (KeyManagementException e) {
                    log.error(e.getMessage(), e);
                    istrErrorMessage = e.getLocalizedMessage();
                }
                catch (NoSuchAlgorithmException e) {
                    log.error(e.getMessage(), e);
                    istrErrorMessage = e.getLocalizedMessage();

                }
                catch (KeyStoreException e) {
                    log.error(e.getMessage(), e);
                    istrErrorMessage = e.getLocalizedMessage();
                }

                // The manifest is written even after a crawl error recorded by the catches above;
                // a failure here is only logged.
                if (!FileManifestWritter.writeCounterManifest(dateDir.getAbsolutePath(), counterDir.getAbsolutePath(), version)) {
                    log.error("Create counter directory manifest file failed");
                }

                // Update the database with the crawl results
                if (isInvokeMethod()) {
                    // Uses the key-0 flag computed at the start of run().
                    if (config.getConnectionProps().containsKey((short) 0)) {
                        UpdateCommerceDB updateDB = new UpdateCommerceDB();
                        try {
                            updateDB.setParameterMap(parameterMap);
                            updateDB.updateDB(counterDir.getAbsolutePath() + FILE_SEPARATOR);
                        }
                        catch (Exception e) {
                            // Reduce the logging on the console
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                log.error(e.getMessage(), e);
                            }

                            String errMessage = e.getClass().getName() + ": " + e.getMessage();
                            // A database failure is rethrown unchecked and ends the crawler
                            // thread, skipping the remaining configurations.
                            throw new RuntimeException(errMessage, e);
                        }
                    }
                }
                else {
                    if (config.getJndiDataSource() != null) {
                        UpdateCommerceDB updateDB = new UpdateCommerceDB();
                        try {
                            updateDB.setParameterMap(parameterMap);
                            updateDB.updateDB(counterDir.getAbsolutePath() + FILE_SEPARATOR);
                        }
                        catch (Exception e) {
                            // Reduce the logging on the console
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                log.error(e.getMessage(), e);
                            }

                            String errMessage = e.getClass().getName() + ": " + e.getMessage();
                            throw new RuntimeException(errMessage, e);
                        }
                    }
                }

                ProtocolFactory protocolFactory = new ProtocolFactory();
                HttpProtocol httpProtocol = new HttpProtocol();
                // The same HttpProtocol instance serves both http and https.
                httpProtocol.setForceAllow(true);
                protocolFactory.setMap(new HashMap<>());
                protocolFactory.getMap().put("http", httpProtocol);
                protocolFactory.getMap().put("https", httpProtocol);

                HttpHelper httpHelper = new HttpHelper();
                // Check if delta feature is enabled or not
                if (config.isDeltaFeature()) {
                    String results = httpHelper.get(config.getDeltaFeatureURL());
                    if (results != null && results.length() > 0) {
                        int v = Misc.resolveVersionFromResponse(results);
                        // A negative version from the response means no usable version, and the
                        // delta comparison is skipped.
                        if (v >= 0) {
                            ComparatorFactory comparatorFactory = new ComparatorFactory();
                            comparatorFactory.setMap(new HashMap<>());
                            comparatorFactory.getMap().put("html", new BinaryFileComparator());
                            comparatorFactory.getMap().put("pdf", new BinaryFileComparator());
                            DeltaComparator deltaComparator = new DeltaComparator();
                            deltaComparator.setCf(comparatorFactory);
                            deltaComparator.startProcessDelta(dateDir.getAbsolutePath(), String.valueOf(v));
                        }
                    }
                }
                // Check if Automatic Document Parser is enabled or not
                if (config.isAutoParserFeature()) {
                    // Call parser API and pass the counter directory
                    // location
                    StringBuffer url = new StringBuffer(config.getAutoParserURL());
                    // The counter directory path is appended raw to the configured URL, with a
                    // trailing separator, so the URL must end where a path is expected.
                    url.append(counterDir.getAbsolutePath());
                    url.append(FILE_SEPARATOR);
                    httpHelper.get(url.toString());
                }
            } // end -- if
        } // end -- while

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, "run()");
        }
    }

    /**
     * Return current version for last version
     *
     * @return the version, or null if the counter directory gives no valid counter
     */
    private Version getCurrentVersion(String counterDir) {
        int counter = Misc.getCounterDirInInteger(counterDir);
        if (counter >= 0) {
            return new Version(counter);
        }
        return null;
    }

    /**
     * Checks whether the file lies within the given directory
     */
    private static boolean isInsideDirectory(File file, String directory) {
        try {
            String base = new File(directory).getCanonicalPath();
            // The trailing separator stops a sibling that shares the prefix, such as "confX" for
            // "conf", from counting as inside.
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        }
        catch (IOException e) {
            // A path that cannot be resolved is treated as outside the directory.
            return false;
        }
    }

    /**
     * @return Configuration
     */
    public static Configuration getConfig() {
        return MasterDroid.masterDroidHolder.config;
    }

    /**
     * @return Configurations
     */
    public static Configurations getConfigs() {
        return MasterDroid.masterDroidHolder.configs;
    }

    /**
     * @return Username
     */
    public static String getUsername() {
        return MasterDroid.masterDroidHolder.username;
    }

    /**
     * @return Password
     */
    public static String getPassword() {
        return MasterDroid.masterDroidHolder.password;
    }

    /**
     * Set method for username
     *
     * @param value
     */
    public static void setUsername(String value) {
        MasterDroid.masterDroidHolder.username = value;
    }

    /**
     * Set method for password
     *
     * @param value
     */
    public static void setPassword(String value) {
        MasterDroid.masterDroidHolder.password = value;
    }

    /**
     * @return the configFile. Must be absolute path.
     */
    public static String getConfigFile() {
        return MasterDroid.masterDroidHolder.configFile;
    }

    /**
     * @param map
     *            the parameterMap to set
     */
    public void setParameterMap(Map<String, String[]> map) {
        parameterMap = map;
    }

    /**
     * @return the invokeMethod
     */
    public static boolean isInvokeMethod() {
        return MasterDroid.masterDroidHolder.invokeMethod;
    }

    /**
     * Before an engine exists, for example while the configuration is still being parsed, only
     * the flag is set, so no configuration is crawled.
     */
    public void stopDroid() {
        stopRequested = true;
        if (sd != null) {
            sd.engineStop();
        }
    }

    /**
     * Log the exit code of the crawler
     *
     * @param exitCode
     */
    private void logExitCode(int exitCode) {
        // Maps an exit code to a localized message and logs it. EXIT_FAILURE_WITH_ERROR includes
        // istrErrorMessage, which may be null; other codes, including EXIT_FAILURE_WRONG_INPUT,
        // log an empty message.
        final String METHODNAME = "logExitCode";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { Integer.valueOf(exitCode) });
        }

        String message = null;
        switch (exitCode) {
        case CrawlerConstants.EXIT_SUCCESS:
            message = CrawlerHelper.getLocalizedMessage("_INFO_EXIT_SUCCESS");
            break;
        case CrawlerConstants.EXIT_FAILURE_WITH_ERROR:
            message = CrawlerHelper.getLocalizedMessage("_INFO_EXIT_FAILURE_WITH_ERROR", new Object[] { istrErrorMessage },
                    null);
            break;

        default:
            message = "";
            break;
        }
        Object[] params = { exitCode, CrawlerConstants.LINE_SEPARATOR, message };
        LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "_INFO_EXIT_CODE", params);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

	public MasterDroid(String configFile) {
		this.configFile = configFile;
		invokeMethod = false;
		// Assign current object to holder
		masterDroidHolder = this;
	}

	public MasterDroid(String[] args) {
		invokeMethod = true;
		if(!parseCommLine(args)) {
				String lineSeperator = System.getProperty("line.separator");
				log.info("unrecongnized or incomplete command line.");
				log.info(lineSeperator
							+ "Error: unrecongnized or incomplete command line." + lineSeperator
							+ "Usage: DroidCrawler -cfg <Config file location> <Options>" + lineSeperator
							+ "    -cfg Crawler configuration file location" + lineSeperator
							+ "    -searchuser Username for Commerce security feature" + lineSeperator
							+ "    -searchuserpwd Password for Commerce security feature" + lineSeperator
							+ "    -dbtype Database Type" + lineSeperator
							+ "    -dbuser Database User Name" + lineSeperator
							+ "    -dbuserpwd Database User Password" + lineSeperator
							+ "    -dbhost Database Host Name(required if -dburl is not provided)" + lineSeperator
							+ "    -dbname Database Name(required if -dburl is not provided)" + lineSeperator
							+ "    -dbport Database Port(required if -dburl is not provided)" + lineSeperator
							+ "    -dburl Database URL(required if -dbhost,-dbname,and -dbport are not provided)" + lineSeperator
							+ "======================================================" + lineSeperator
							+ "Crawler Version 1.7.7" + lineSeperator
							+ "All Rights Reserved Acme Co. 2010-2011" + lineSeperator 
							+"======================================================" + lineSeperator);
		}	
		masterDroidHolder = this;
	}

	private boolean parseCommLine(String[] args) {
		
		configs.getConnectionProps().clear();

		// Connection properties are keyed by short ids:
		// 1 user, 2 password, 3 host, 4 name, 5 type, 6 port, 7 url
	    for (int i = 0; i < args.length; i++) {
	      if (args[i].equals("-cfg") && i + 1 < args.length)
	        configFile = args[++i];
	      else if (args[i].equals("-searchuser") && i + 1 < args.length)
	          username = args[++i];
	      else if (args[i].equals("-searchuserpwd") && i + 1 < args.length)
	          password = args[++i];    
	      else if (args[i].equals("-dbuser") && i + 1 < args.length)
	          configs.getConnectionProps().put((short) 1, args[++i]);
	      else if (args[i].equals("-dbuserpwd") && i + 1 < args.length)
	          configs.getConnectionProps().put((short) 2, args[++i]);
	      else if (args[i].equals("-dbhost") && i + 1 < args.length)
	  	      configs.getConnectionProps().put((short) 3, args[++i]);   
	      else if (args[i].equals("-dbname") && i + 1 < args.length)
		      configs.getConnectionProps().put((short) 4, args[++i]);    
	      else if (args[i].equals("-dbport") && i + 1 < args.length)
		      configs.getConnectionProps().put((short) 6, args[++i]);   
	      else if (args[i].equals("-dbtype") && i + 1 < args.length)
		      configs.getConnectionProps().put((short) 5, args[++i]);    	
	      else if (args[i].equals("-dburl") && i + 1 < args.length)
		      configs.getConnectionProps().put((short) 7, args[++i]);             
	      	  
	    }
		if (configFile == null)
			return false;
		else
			return true;
	}

	public static void main(String[] args) {
		MasterDroid masterDroid = new MasterDroid(args);
		masterDroid.run();
		
	}
}
