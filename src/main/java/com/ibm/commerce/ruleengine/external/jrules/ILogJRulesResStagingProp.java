/*
 * Command-line tool that runs JRules rule propagation. Arguments are read as "-name value" pairs,
 * and ILogConfigPath, the instance EAR directory, is required. Once the arguments pass, a
 * timestamped log file is opened and System.err is redirected to it. Propagation runs only when a
 * foundation feature marker file exists and the external rule engine configuration is enabled. The
 * JRules properties named by that configuration, plus SSL store settings, initialize the rule
 * repository from `ILogJRulesRuleRepository.getInstance()` before it propagates. The outcome is
 * printed to standard output, pointing at the log file, and the log is always closed at the end.
 */
package com.ibm.commerce.ruleengine.external.jrules;

import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.commerce.wc.version.CommerceEARVersionInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;

/**
 * This class includes the logic to perform ILog Rules propagation
 */
public class ILogJRulesResStagingProp
{
    public static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";

    /**
     * Value of the ILogConfigPath argument; every configuration path below is built under its
     * properties subdirectory.
     */
    private String instanceEARDir;

    /**
     * Null until the arguments pass; while it is null, `logInfo` drops its messages.
     */
    private PrintStream log;
    
    /**
     * Named in the completion and error messages so the user knows which log to read.
     */
    private String logFilePath;
    
    /**
     * ILog JRules configuration properties
     */
    private Properties ilogProperties;

    /*
     * The file separator of current system
     */
    private String fileSeperator = System.getProperty("file.separator");

    /**
     * Initialize the log stream object
     * 
     * @throws FileNotFoundException
     */
    private void initialLogFile() throws FileNotFoundException
    {
        // generate log file name
        String creationTime = TimestampHelper.getTimestampString("yyyy.MM.dd_HH.mm.ss.SSS", TimestampHelper.getCurrentTime());
        String logFileDir = System.getProperty("wclogdir");
        // `String.valueOf` turns an unset wclogdir into the literal "null", so the log name then
        // has the form null/resprop_yyyy.MM.dd_HH.mm.ss.SSS.log.
        logFilePath = new StringBuilder(String.valueOf(logFileDir)).append(fileSeperator).append("resprop_").append(creationTime).append(".log").toString();

        // create log file stream
        log = new PrintStream(new FileOutputStream(logFilePath, true));
        // The stream opens in append mode, so an existing file of the same name is extended rather
        // than replaced.
        logInfo(new StringBuilder("[").append(new Date()).append("]  Start the ILog res propagation:").toString());
        
        if (log != null)
        {
            // From here on, standard error for the rest of the process also goes to the log file.
            System.setErr(log);
        }
    }
    
    /**
     * Get the parameters specified 
     * 
     * @param args
     * @return A boolean flag indicating if it is valid for the parameters
     * @throws Exception
     */
    private boolean initialParameters(String[] args) throws Exception
    {
        // Each name must start with "-" or "\" and be at least two characters long; its first
        // character is dropped to form the key. For example, {"-ILogConfigPath", "/inst/app.ear"}
        // stores key ILogConfigPath. A repeated key, a missing value or a value starting with "-"
        // or "\" returns false, and the caller then does nothing.
        HashMap parameters = new HashMap();
        for (int i = 0; i < args.length; i++)
        {
            String name = args[i];
            if (name.length() < 2 || (!name.startsWith("-") && !name.startsWith("\\")) )
            {
                return false;
            }
            if (parameters.containsKey(name.substring(1)))
            {
                return false;
            }
            
            // Pre-incrementing consumes the value, so the loop moves on to the next name.
            String value = (++i < args.length) ? args[i] : null;
            if (value != null && !value.startsWith("-") && !value.startsWith("\\"))
            {
                parameters.put(name.substring(1), value);
                continue;
            }
            
            return false;
        }
        
        // Only this key is read; other well-formed pairs are accepted and ignored.
        instanceEARDir = (String) parameters.get("ILogConfigPath");
        if(instanceEARDir == null || instanceEARDir.equals("")){
        	return false;
        }
        // The log file is created only after the arguments pass, so invalid arguments leave no log
        // file and a null logFilePath.
        initialLogFile();
        return true;
    }

    /**
     * Check if the Foundation component feature is enabled
     * 
     * @return A boolean represents if foundation feature is enabled.
     * @throws Exception
     */
    private boolean isFeatureEnabled() throws Exception {
    	boolean flag = false;
        CommerceEARVersionInfo versionInfo = new CommerceEARVersionInfo();  
        String toolkitOrServer = versionInfo.isToolKit() ? "toolkit" : "server";
        String versionStr = String.valueOf(versionInfo.getVersion());
        String releaseStr = String.valueOf(versionInfo.getRelease());
        // On a server install with version 7 and release 0, the name would be
        // foundation.server.70.component.
        String featureComponentFileName = new StringBuffer(2048).append("foundation").append('.').append(toolkitOrServer).append('.').append(versionStr).append(releaseStr).append('.').append("component").toString();
        String enableFeatrueFilePath = new StringBuilder(instanceEARDir).append(fileSeperator).append("properties").append(fileSeperator).append("version").append(fileSeperator).append(featureComponentFileName).toString();
        File enableFeatureFile = new File(enableFeatrueFilePath);
        // The presence of the marker file alone marks the feature as enabled; its contents are not
        // read.
        if(null != enableFeatureFile && enableFeatureFile.exists()){
        	logInfo("The feature of foundation is enabled.");
        	flag = true;
        }else{
        	logInfo("The feature of foundation is not enabled.");
        }
        return flag;
    } 
    
    /**
     * Check if external rule engine is enabled and load ILog rules configuration file into local repository
     * 
     * @return A boolean represents if ILog rules are enabled.
     * @throws Exception
     */
    private boolean isExternalRuleEnabled() throws Exception {
        // get external rule engine's config path
    	String exteranlRuleEngineFilePath = new StringBuilder(instanceEARDir).append(fileSeperator).append("properties").append(fileSeperator).append("ExternalRuleEngineConfiguration.properties").toString();
    
        File exteranlRuleEngineFile = new File(exteranlRuleEngineFilePath);
        if(null != exteranlRuleEngineFile && exteranlRuleEngineFile.exists()){
	        // load external rule engine's config properties
	        InputStream ins = new BufferedInputStream(new FileInputStream(exteranlRuleEngineFile));
	        Properties ruleEngineProps = new Properties();
	        ruleEngineProps.load(ins);
	        logInfo(new StringBuilder("Load configurations from file ").append(instanceEARDir).append(fileSeperator).append("properties").append(fileSeperator).append("ExternalRuleEngineConfiguration.properties").toString());
	        logInfo(new StringBuilder("External Rule Engine Configuration Properties=").append(ruleEngineProps).toString());
	        
	        // `Boolean.valueOf` gives true only for "true" (any case); a missing Enabled key
	        // counts as disabled.
	        Boolean enabled = Boolean.valueOf(ruleEngineProps.getProperty("Enabled"));
	        if(enabled){
	        	logInfo("The External ILog rule engine is enabled.");
	            // Load the ILog rules configuration file into repository
	            String ruleEngineConfigFilePath = ruleEngineProps.getProperty("RuleEngineConfigurationFile");
	        	// The file name is taken relative to the properties directory. If the key is
	        	// missing, the path ends in "null", the file is not found and the exception below
	        	// is thrown.
	        	String ilogRuleEngineFilePath = new StringBuilder(instanceEARDir).append(fileSeperator).append("properties").append(fileSeperator).append(ruleEngineConfigFilePath).toString();
	            File ilogRuleEngineFile = new File(ilogRuleEngineFilePath);
	            if (ilogRuleEngineFile != null && ilogRuleEngineFile.exists()) {
	                InputStream insILog = new BufferedInputStream(new FileInputStream(ilogRuleEngineFile));
	                // load ILog config properties
	                ilogProperties = new Properties();
	                ilogProperties.load(insILog);
	                logInfo(new StringBuilder("Load configurations from file ").append(instanceEARDir).append(fileSeperator).append("properties").append(fileSeperator).append(ruleEngineConfigFilePath).toString());
	            } else {
	            	logInfo("Configuration file for ILog JRules rule engine is not found.");
	                throw new FileNotFoundException(new StringBuilder("file name: ").append(ilogRuleEngineFilePath).toString());
	            }
	        }else{
	        	logInfo("The External rule engine is not enabled.");
	        }
	        return enabled;
        }else{
        	logInfo("Configuration file for external rule engine is not found.");
        	// A missing external configuration file is an error rather than a skip, and the
        	// exception leaves `propagateRules`.
        	throw new FileNotFoundException(new StringBuilder("file name: ").append(exteranlRuleEngineFilePath).toString());
        }
    }
    
    private void addParametersForSSLConnection(Properties properties)
    {
        // Applies only when "installedApps" occurs after the first character. From
        // /opt/inst/installedApps/cell/app.ear the instance path is /opt/inst, and the stores go
        // under /opt/inst/etc/. The settings are added to the same properties object that is
        // passed to the repository.
        if(instanceEARDir.lastIndexOf("installedApps") > 0){
	    	String instancePath = instanceEARDir.substring(0, instanceEARDir.lastIndexOf("installedApps") - 1);
			String preSSLFilePath = new StringBuilder(instancePath).append(fileSeperator).append("etc").append(fileSeperator).toString();
			properties.setProperty("javax.net.ssl.trustStore",
					new StringBuilder(preSSLFilePath).append("DummyClientTrustFile.jks").toString());
			properties.setProperty("javax.net.ssl.keyStore",
					new StringBuilder(preSSLFilePath).append("DummyClientKeyFile.jks").toString());
			properties.setProperty("javax.net.ssl.trustStorePassword", "WebAS");
			properties.setProperty("javax.net.ssl.keyStorePassword", "WebAS");
        }
    }
    
    /**
     * Calls ILogRulesRepository's propagation logic.
     * 
     * @param args
     * @throws Exception
     */
    public void propagateRules(String[] args) throws Exception
    {
        try {
            if(initialParameters(args)){
	        	// Because of the short-circuit, the external configuration is not read when the
	        	// feature is disabled.
	        	if(isFeatureEnabled() && isExternalRuleEnabled()){
	                logInfo(new StringBuilder("[").append(new Date()).append("]  Start the rule propagation: ").toString());
	                
	                ILogJRulesRuleRepository ilogRuleRepository = ILogJRulesRuleRepository.getInstance();
	                // The repository's propagation output goes to the same log; this is set before
	                // `initialize`.
	                ilogRuleRepository.setPrintSteamForPropagation(log);
	                // ilogProperties is loaded here, because `isExternalRuleEnabled` returns true
	                // only after loading it.
	                addParametersForSSLConnection(ilogProperties);
	                ilogRuleRepository.initialize(ilogProperties);
	                ilogRuleRepository.propagateRules();
	                logInfo(new StringBuilder("[").append(new Date()).append("]  ILog rules res propagation finished successfully.").toString());
	        	}else{
	        		logInfo("Do not run ILog rules res propagation. Skip it.");
	        	}

	            // Printed also when propagation was skipped, so the log file holds the reason.
	            System.out.println(new StringBuilder("\n").append(buildCommandName()).append(" completed. Check ").append(logFilePath).append(" to ensure it completed successfully.").toString());
            }
        }
        catch (Exception e) 
        {
            // The error hint is printed only if the log was opened; the exception is rethrown
            // either way.
            if (log != null){
                System.out.println(new StringBuilder("\nError invoking ").append(buildCommandName()).append(". Check ").append(logFilePath).append(" for details.").toString());
                e.printStackTrace(log);                        
            }
            throw e;
        }
        finally 
        {
            if (log != null)
            {
                // Closing the log also closes the stream that System.err was redirected to.
                log.close();
            }
        }
    }
    
    /**
     * Gives "resprop.bat" on Windows, the bare "resprop" on OS/400, and "resprop.sh" on any other
     * system.
     */
    private StringBuffer buildCommandName() 
    {
        // Get the OS name
        StringBuffer commandName = new StringBuffer("resprop");
        String osName = System.getProperty("os.name");

        // Append the appropriate file extension on based on OS name
        if (osName.indexOf("Windows") != -1) 
        {
            commandName.append(".bat");
        } 
        else if (!osName.equals("OS/400")) 
        {
            commandName.append(".sh");
        }
        return commandName;
    }
    
    /**
     * Prints out informational messages in the log file
     * 
     * @param info
     */
    private void logInfo(String info)
    {
        if (log != null){
        	log.println(info);
        }
    }
    
    /**
     * The main entry of this command
     * 
     * @param args
     * @throws Exception
     */
    public static void main(String[] args) throws Exception
    {
        ILogJRulesResStagingProp resProp = new ILogJRulesResStagingProp();
        resProp.propagateRules(args);
    }
}
