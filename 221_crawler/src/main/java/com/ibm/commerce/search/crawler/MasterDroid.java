/*
 * Runs a crawl. It takes a configuration file path, either directly or from command-line style
 * arguments, and parses it. Then, for each configuration in turn, it creates dated output
 * directories, runs a single- or multi-threaded crawler into them and writes a manifest. It may
 * also update the database, run the delta comparison and call the auto-parser URL. The most
 * recently constructed instance is kept in a static holder, and the static getters read from that
 * instance, so a MasterDroid must exist before other classes call them. stopDroid may be called
 * from another thread to end the loop and stop the current crawler.
 */
package com.ibm.commerce.search.crawler;

import com.ibm.commerce.search.crawler.api.Misc;
import com.ibm.commerce.search.crawler.config.ConfigParser;
import com.ibm.commerce.search.crawler.config.Configuration;
import com.ibm.commerce.search.crawler.config.Configurations;
import com.ibm.commerce.search.crawler.delta.BinaryFileComparator;
import com.ibm.commerce.search.crawler.delta.ComparatorFactory;
import com.ibm.commerce.search.crawler.delta.DeltaComparator;
import com.ibm.commerce.search.crawler.delta.Version;
import com.ibm.commerce.search.crawler.helper.DirectoryHelper;
import com.ibm.commerce.search.crawler.helper.HttpHelper;
import com.ibm.commerce.search.crawler.jdbc.UpdateCommerceDB;
import com.ibm.commerce.search.crawler.manifest.FileManifestWritter;

import java.io.File;
import java.util.HashMap;

import org.apache.droids.exception.InvalidTaskException;
import org.apache.droids.helper.Loggable;
import org.apache.droids.helper.factories.ProtocolFactory;
import org.apache.droids.protocol.http.DroidsHttpClient;
import org.apache.droids.protocol.http.HttpProtocol;

/**
 * MasterDroid to crawl the configured locations in the background
 */
public class MasterDroid extends Loggable implements Runnable {
	
	// A static holder to make other class has the access to getConfig()
	// without passing MasterDroid object inside its constructor
	private static MasterDroid masterDroidHolder = null;
	
	/**
	 * The crawler for the configuration being processed. It is replaced for each configuration and
	 * read by stopDroid on another thread.
	 */
	private ThreadDroid sd = null;
	
	// Set when stopDroid() is called so that remaining configurations are not crawled
	private volatile boolean stopRequested = false;
	
	// Configuration object
	private Configuration config = new Configuration();
	/**
	 * Holds the connection properties filled from the arguments and the sequence that run() walks
	 * with hasNext and next. config is set to each entry in turn, and that entry is what getConfig
	 * returns to the crawlers.
	 */
	private Configurations configs = new Configurations();
	private String username = null;
    private String password = null;
	/**
	 * Stays null until the path constructor or a -cfg flag sets it. run() refuses to start when it
	 * is null or empty.
	 */
	private String configFile = null;
	
    // Copyright
    private static final String COPYRIGHT = "(c) Copyright Acme Co. 1996,2008";
    
    // Flag to indicate that crawler was started with command line arguments
    private boolean invokeMethod = true;
	
	/**
	 * Path-only start. With invokeMethod false, run() skips the connection-property check and
	 * updates the database only when the current configuration names a JNDI data source.
	 */
	public MasterDroid(String configFile) {
		this.configFile = configFile;
		invokeMethod = false;
		// Assign current object to holder
		masterDroidHolder = this;
	}
	
	/**
	 * Argument-driven start. A parse failure only logs the usage text; the instance is still
	 * registered, and run() then stops at its missing-path check.
	 */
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
	
	/**
	 * Scans the args in pairs. A flag is honoured only when a value follows it, and i then skips
	 * past that value. Unknown flags and a trailing flag with no value are ignored, and a repeated
	 * flag overwrites the earlier one. For example, {"-cfg","a.xml","-dbport"} sets configFile to
	 * a.xml and drops -dbport. Returns true only when -cfg supplied a path.
	 */
	private boolean parseCommLine(String[] args) {
		
		// Removes properties left by an earlier parse, so only this call's flags remain.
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

	@Override
	public void run() {
		// Only argument-driven runs decide key 0. It needs user (1), password (2) and type (5),
		// plus either host, name and port (3, 4, 6) together or a URL (7). For example, 1, 2, 5
		// and 7 present gives key 0 even with no host. Any other mix removes key 0.
		if(invokeMethod) {
			// Key 0 marks that enough database properties are given to update the database
			if(configs.getConnectionProps().containsKey((short) 1)&&
				configs.getConnectionProps().containsKey((short) 2)&&
				configs.getConnectionProps().containsKey((short) 5)&&
				 (( 
				   (configs.getConnectionProps().containsKey((short) 3)&&
					configs.getConnectionProps().containsKey((short) 4)&&
					configs.getConnectionProps().containsKey((short) 6))) || configs.getConnectionProps().containsKey((short) 7))) {
				configs.getConnectionProps().put((short) 0,"");			
			}
			else
				configs.getConnectionProps().remove(Short.valueOf((short) 0));
		}
		
		// Checked before parsing, so a failed argument parse or an empty path ends the run with
		// only a log line.
		if(configFile==null||configFile.length()==0) {
			log.error("droidConfig.xml path is undefined");
			return;
		}
		//load configuration
		ConfigParser configParser = new ConfigParser(configFile);
		if(!configParser.parse()) {
			log.info("Configuration parsing error");
			return;
		}
		log.info(configs.toString());
		log.info("Configuration parsing complete");	
		// Each configuration is crawled to completion before the next begins. stopRequested is
		// only tested between configurations, so a stop during a crawl depends on engineStop
		// making engineStart return.
		while (!stopRequested && configs.hasNext())//more than one configuration
		{
			config=configs.next();
			if (config != null ) {
				log.info("Proccessing with configuration #" + configs.getPos());
				log.info(config.toString());
				// Each configuration gets a fresh counter directory under the date directory. Its
				// number becomes the Version passed to the crawler and the manifest writer.
				File dateDir = DirectoryHelper.createDateDirectory();
				File counterDir = DirectoryHelper.createCounterDirectory(dateDir);
				Version version = getCurrentVersion(counterDir.getAbsolutePath());
				
				// A counter directory whose number can't be read skips only this configuration;
				// the loop goes on to the next.
				if(version==null) {
					log.error("Cant not create version information for current configuration");
					continue;
				}
				// Parameter for droid http client 
				DroidsHttpClient.setMaxContentLength(config.getMaxContentLength());
				// These DroidsHttpClient settings are static, so they apply to the whole process.
				// They are set again for every configuration before its crawler starts.
				DroidsHttpClient.setSocketTimeOut(config.getSocketTimeout());
				DroidsHttpClient.setConnectionTimeOut(config.getConnectionTimeout());
				DroidsHttpClient.setMaxHeaderCount(config.getMaxHeaderCount());
				DroidsHttpClient.setMaxLineLength(config.getMaxLineLength());
				DroidsHttpClient.setStaleConnectionCheck(config.getStaleConnectionCheck());
				DroidsHttpClient.setTcpNoDelay(config.getTcpNoDelay());
				DroidsHttpClient.setUseExpectContinue(config.getUseExpectContinue());
				try {
					// Thread mode 0 is single thread, 1 is multi thread
					if (config.getThreadMode() == 0) {
						// Both crawler kinds get the same counter directory path and version, and
						// sd is kept so stopDroid can reach the running crawler.
						sd = new SingleThreadDroid(counterDir.getAbsolutePath(),version);
						
						sd.engineStart();//start crawling
						
					} else if (config.getThreadMode() == 1) {
						// For this crawler, engineStart blocks until its task master has
						// terminated.
						sd = new MultiThreadDroid(counterDir.getAbsolutePath(),version);
						
						sd.engineStart();//start crawling
					}
					else {
						// An unknown thread mode ends the whole run, not just this configuration.
						log.error("Thread mode not defined, quiting");
						return;
					}
				} catch (InvalidTaskException e) {
					// A crawler failure also ends the run. The manifest, the database update and
					// all remaining configurations are skipped.
					log.error(e.getMessage());
					e.printStackTrace();
					return;
				} catch (InterruptedException e) {
					log.error(e.getMessage());
					e.printStackTrace();
					return;
				}
				//create counter directory manifest file
				if(!FileManifestWritter.writeCounterManifest(dateDir.getAbsolutePath(), counterDir.getAbsolutePath(),version))
					log.error("Create counter directory manifest file failed");
				// Update the Commerce database
				if(isInvokeMethod()) {
					// Argument-driven runs update the database only when key 0 is present in the
					// current configuration's connection properties.
					if(config.getConnectionProps().containsKey((short) 0)) {
			            UpdateCommerceDB updateDB = new UpdateCommerceDB();
			            updateDB.updateDB(counterDir.getAbsolutePath()+System.getProperty("file.separator"));
					}
				} else {
					// Path-only runs rely on a JNDI data source instead. In both branches the path
					// passed ends with the file separator.
					if(config.getJndiDataSource()!=null) {
			            UpdateCommerceDB updateDB = new UpdateCommerceDB();
			            updateDB.updateDB(counterDir.getAbsolutePath()+System.getProperty("file.separator"));
					}
				}
				ProtocolFactory protocolFactory = new ProtocolFactory();
				HttpProtocol httpProtocol = new HttpProtocol();
				httpProtocol.setForceAllow(true);		
				protocolFactory.setMap(new HashMap<>());
				
				// Register all supported protocol
				protocolFactory.getMap().put("http", httpProtocol);
				
				HttpHelper httpHelper = new HttpHelper();

				// check whether delta feature need to be used
				if(config.isDeltaFeature()) {
					// The delta endpoint's response is resolved to a version number. A null or
					// empty response, or a negative result, skips delta processing entirely.
					String results = httpHelper.get(config.getDeltaFeatureURL());
					if(results!=null&&results.length()>0) {
						int v = Misc.resolveVersionFromResponse(results);
						if(v>=0){
							// html and pdf files get the same comparator type. The comparison runs
							// over the whole date directory against the resolved version v.
							com.ibm.commerce.search.crawler.delta.ComparatorFactory comparatorFactory = new com.ibm.commerce.search.crawler.delta.ComparatorFactory();
							
							comparatorFactory.setMap(new HashMap());
							// Register all supported file types
							
							comparatorFactory.getMap().put("html", new BinaryFileComparator());
							comparatorFactory.getMap().put("pdf", new BinaryFileComparator());
							
							com.ibm.commerce.search.crawler.delta.DeltaComparator deltaComparator = new com.ibm.commerce.search.crawler.delta.DeltaComparator();
							deltaComparator.setCf(comparatorFactory);
							deltaComparator.startProcessDelta(dateDir.getAbsolutePath(), String.valueOf(v));
						}		
					}
				}
				// Check whether the auto parser configuration is turned on or not
				if(config.isAutoParserFeature()) {
					// Construct the URL
					StringBuffer url = new StringBuffer(config.getAutoParserURL());
					// The request URL is the configured prefix, then the absolute counter
					// directory path, then a trailing separator. The response is not examined.
					url.append(counterDir.getAbsolutePath());
					url.append(System.getProperty("file.separator"));
					
					// GET
					httpHelper.get(url.toString());
				}
			}

		}
	}
	
	/**
	 * Returns null for a negative counter so run() can skip that configuration.
	 */
	private Version getCurrentVersion(String counterDir) {
		int counter = Misc.getCounterDirInInteger(counterDir);
		if (counter >= 0) 
			return new Version(counter);
		else
			return null;
	}
	
	/**
	 * The static getters read the last registered instance and throw NullPointerException if no
	 * MasterDroid has been constructed. getConfig returns the configuration currently being
	 * crawled.
	 */
	public static Configuration getConfig() {
		return masterDroidHolder.config;
	}
	
	public static Configurations getConfigs() {
		return masterDroidHolder.configs;
	}
	public static String getUsername() {
		return masterDroidHolder.username;
	}
	
    public static String getPassword() {
        return masterDroidHolder.password;
    }
    
    public static String getConfigFile() {
        return masterDroidHolder.configFile;
    }
    
	public static boolean isInvokeMethod() {
		return masterDroidHolder.invokeMethod;
	}

	/**
	 * Command-line entry point. The crawl runs on the calling thread, and main returns only when
	 * all configurations are done or the run ends early.
	 */
	public static void main(String[] args) {
		MasterDroid masterDroid = new MasterDroid(args);
		masterDroid.run();
		
	}
	
	/**
	 * This method is to stop crawling asynchronously
	 */
	public void stopDroid() {
		// The flag is set before stopping the crawler, so once the current crawl returns the loop
		// does not begin another configuration. If no crawler has been created yet, only the flag
		// takes effect.
		stopRequested = true;
		if (sd != null) {
			sd.engineStop();
		}
	}
}
