/*
 * Adapts the external rule engine proxy interface onto JRules stateless rule sessions.
 * `initialize` must run after `setConfigFilePath`: it loads that classpath resource, checks the
 * session type, picks POJO or EJB3 mode and hands the same properties to the repository from
 * `ILogJRulesRuleRepository.getInstance()`. `executeRule` builds and caches a session factory for
 * the chosen mode and a session helper found through a local EJB home, then runs one request and
 * returns its output parameters. `createExecuteRuleCmd` resolves the task command through the
 * command factory, trying the most specific registration first. `reset` clears the factory,
 * repository and initialized flag so the next `initialize` rereads the configuration.
 */
package com.ibm.commerce.ruleengine.external.jrules;

import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.ejb.helpers.ECHomeHelper;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ruleengine.RuleEngineExecuteRuleCmd;
import com.ibm.commerce.ruleengine.external.ExternalRuleEngineProxy;

import ilog.rules.res.model.IlrFormatException;
import ilog.rules.res.model.IlrPath;
import ilog.rules.res.session.IlrEJB3SessionFactory;
import ilog.rules.res.session.IlrPOJOSessionFactory;
import ilog.rules.res.session.IlrSessionFactory;
import ilog.rules.res.session.IlrSessionRequest;
import ilog.rules.res.session.IlrSessionResponse;
import ilog.rules.res.session.IlrStatelessSession;

import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ILog JRules implementation of the external rule engine proxy.
 * 
 */
public class ILogJRulesProxy implements ExternalRuleEngineProxy
{
    private static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";

    /**
     * Chosen from the session.type setting; it decides which session factory
     * `createSessionFactory` builds.
     */
    enum ExecutionMode
    {
        POJO, EJB3
    }

    private static final String CLASS_NAME = ILogJRulesProxy.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(ILogJRulesProxy.class);

    /**
     * Set only at the very end of a successful `initialize`, so a failure part way leaves it false
     * and the next call retries; `reset` clears it.
     */
    private boolean initialized = false;
    /**
     * When true, `executeRule` turns on tracing for each request it sends.
     */
    private boolean traceEnabled = false;

    /**
     * Joins the task command interface name to a ruleset key when looking up a registration,
     * giving names such as interfaceName+"/App/Set".
     */
    private static final String CMDREG_INTERFACE_REFAPPENDIX_CONNECTOR = "+";

    /**
     * Assigned in `initialize`; while it is null, `getAvailableRules` returns null.
     */
    ILogJRulesRuleRepository ruleRepository = null;

    /**
     * Name of a classpath resource read by `initialize`; it must be set before that call.
     */
    String configFilePath = null;
    
    /**
     * Built on the first `executeRule` and reused until `reset`.
     */
    IlrSessionFactory sessionFactory = null;

    /**
     * Looked up once by `getSessionFactoryHelper` and then reused.
     */
    private ILogJRulesSessionFactoryHelperLocal sessionFactoryHelper = null;

    /**
     * Stays null until `initialize` runs; with no mode, no session factory is built and
     * `executeRule` returns null.
     */
    ExecutionMode executeMode = null;
    
    public void setConfigFilePath(String filePath)
    {
        configFilePath = filePath;
    }
    
    public boolean isTraceEnabled()
    {
        return traceEnabled;
    }
    
    public boolean isInitialized()
    {
        return initialized;
    }

    /**
     * Instantiates the task command for the given purpose, preferring a command registered for the
     * ruleset path, then for the rule app, and finally the default implementation.
     */
    public RuleEngineExecuteRuleCmd createExecuteRuleCmd(String ruleName, String purpose, Integer storeId) throws Exception
    {
        final String METHOD_NAME = "createExecuteRuleCmd()";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        
        // For purpose "Order" this yields
        // com.ibm.commerce.ruleengine.external.jrules.ILogJRulesExecuteOrderRuleCmd.
        String interfaceName = new StringBuilder(ILogJRulesConstants.ILOG_JRULES_COMMAND_PACKAGE).append(ILogJRulesConstants.JAVA_CLASS_SEPARATOR)
                .append(ILogJRulesConstants.RULE_ENGINE_IDENTIFIER_ILOG_JRULES)
                .append(ILogJRulesConstants.COMMAND_NAME_PART_EXECUTE).append(purpose).append(ILogJRulesConstants.COMMAND_NAME_PART_RULE_COMMAND).toString();
        RuleEngineExecuteRuleCmd taskCmd = null;
        
        if (ruleName != null)
        {
            try
            {
                // A ruleName that is not a valid ruleset path throws `IlrFormatException`, which
                // is wrapped below.
                IlrPath rulesetPath = IlrPath.parsePath(ruleName);

                // try /RuleAppName/RuleSetName
                String ruleNameKeyRef = new StringBuilder(ILogJRulesConstants.RULESET_PATH_SEPERATOR).append(rulesetPath.getRuleAppName())
                        .append(ILogJRulesConstants.RULESET_PATH_SEPERATOR).append(rulesetPath.getRulesetName()).toString();
                // First lookup uses the most specific key: ruleName "/App/Set" gives
                // interfaceName+"/App/Set"; a null result starts the fallback.
                taskCmd = (RuleEngineExecuteRuleCmd) CommandFactory.createCommand(new StringBuilder(interfaceName).append(CMDREG_INTERFACE_REFAPPENDIX_CONNECTOR).append(ruleNameKeyRef).toString(), storeId, false);
                // Falls back to a registration keyed by the rule app alone, e.g.
                // interfaceName+"/App".
                if (taskCmd == null)
                {
                    //try /RuleAppName
                    ruleNameKeyRef = new StringBuilder(ILogJRulesConstants.RULESET_PATH_SEPERATOR).append(rulesetPath.getRuleAppName()).toString();
                    taskCmd = (RuleEngineExecuteRuleCmd) CommandFactory.createCommand(new StringBuilder(interfaceName).append(CMDREG_INTERFACE_REFAPPENDIX_CONNECTOR).append(ruleNameKeyRef).toString(), storeId, false);
                }
            }
            catch (IlrFormatException e)
            {
                LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, new StringBuilder("exception info: ").append(e.getMessage()).toString());
                // The format error is rethrown as an application exception for the caller.
                ECApplicationException exc = new ECApplicationException(e);
                throw exc;
            }
        }
        
        // Reached with a null ruleName or when neither keyed registration exists; the plain
        // interface name is the last resort.
        if (taskCmd == null)
        {
            taskCmd = (RuleEngineExecuteRuleCmd) CommandFactory.createCommand(interfaceName, storeId, true);
        }
        LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, new StringBuilder("return ").append(taskCmd).toString());
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return taskCmd;
    }

    /**
     * An absent session.type is allowed, because `initialize` then defaults to POJO. Any other
     * value must match "POJO" or "EJB3" exactly (case-sensitive), or an incomplete-configuration
     * exception is thrown.
     */
    private void validateConfigProperties(Properties props) throws Exception
    {
        final String METHOD_NAME = "validateConfigProperties()";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        String sessionType = props.getProperty(ILogJRulesConstants.CONFIG_KEY_SESSION_TYPE);
        if (sessionType != null
                && ((ILogJRulesConstants.CONFIG_VALUE_SESSION_TYPE_POJO.compareTo(sessionType) != 0)
                        && (ILogJRulesConstants.CONFIG_VALUE_SESSION_TYPE_EJB3.compareTo(sessionType) != 0)))
        {
            LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, new StringBuilder("The value of ").append(ILogJRulesConstants.CONFIG_KEY_SESSION_TYPE).append(" is invalid: ").append(sessionType).toString());
            throw new ECApplicationException(ECMessage._ERR_INCOMPLETE_CONFIG, CLASS_NAME, METHOD_NAME, new Object[] { ILogJRulesConstants.CONFIG_KEY_SESSION_TYPE });
        }
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }
           
    public void initialize() throws Exception
    {
        final String METHOD_NAME = "initialize()";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        
        if (initialized == true) 
        {
            // No need to initialize again
            return;
        }
        
        // read config properties
        Properties props = new Properties();
        // A resource name the class loader cannot find gives a null stream, and `load` then fails
        // with an exception.
        props.load(getClass().getClassLoader().getResourceAsStream(configFilePath));
        LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, new StringBuilder("config file path=").append(configFilePath).toString());
        
        // Validating first means the branches below only ever see null, POJO or EJB3, which is why
        // no final else is needed.
        validateConfigProperties(props);
        
        String sessionType = props.getProperty(ILogJRulesConstants.CONFIG_KEY_SESSION_TYPE);
        LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, new StringBuilder("rule session type=").append(sessionType).toString());
        
        if (sessionType == null)
        {
            executeMode = ExecutionMode.POJO;
        }
        else if ((ILogJRulesConstants.CONFIG_VALUE_SESSION_TYPE_POJO).compareTo(sessionType) == 0)
        {
            executeMode = ExecutionMode.POJO;
        }
        else if ((ILogJRulesConstants.CONFIG_VALUE_SESSION_TYPE_EJB3).compareTo(sessionType) == 0)
        {
            executeMode = ExecutionMode.EJB3;
        }
        
        // Create rule repository
        ruleRepository = ILogJRulesRuleRepository.getInstance();
        
        // The repository is configured from the same properties file as the proxy.
        ruleRepository.initialize(props);
        
        initialized = true;
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
    }

    /**
     * `executeMode` and the cached session helper are kept; only the factory, repository and flag
     * are cleared.
     */
    public void reset() throws Exception
    {
        sessionFactory = null;
        initialized = false;
        ruleRepository = null;
    }

    /**
     * Returns null instead of failing when the proxy is not initialized.
     */
    public Vector getAvailableRules(String purpose) throws Exception
    {
        if (ruleRepository != null)
        {
            return ruleRepository.getAvailableRules(purpose);
        }
        
        return null;
    }

    /**
     * Needs a prior `initialize`, because `ruleRepository` is null until then.
     */
    public void propagateRules() throws Exception
    {
        ruleRepository.propagateRules();
    }

    public void enableTrace()
    {
        traceEnabled = true;
    }

    public void disableTrace()
    {
        traceEnabled = false;
    }

    public Map executeRule(String rulesetPath, Map inputParameters) throws Exception
    {
        final String METHOD_NAME = "executeRule()";
        
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, new StringBuilder("rulesetPath=").append(rulesetPath).append(", inputParameters=").append(inputParameters).toString());
        
        Map result = null;
        
        // The factory is created only on the first call and cached in the field.
        createSessionFactory();
        
        // The factory stays null when no execution mode is set, and the method then returns null.
        if (sessionFactory != null)
        {
            sessionFactoryHelper = getSessionFactoryHelper();
            if(sessionFactoryHelper != null)
            {
                IlrStatelessSession session = sessionFactoryHelper.createIlrStatelessSession(sessionFactory);
                
                IlrSessionRequest request = sessionFactory.createRequest();

                // Set ruleset and trace
                request.setRulesetPath(IlrPath.parsePath(rulesetPath));
                
                if (this.isTraceEnabled())
                {
                    request.setTraceEnabled(true);
                }

                // Set input parameters and execute
                request.setInputParameters(inputParameters);

                IlrSessionResponse response = session.execute(request);
                // The caller receives the engine's output parameter map as is.
                result = response.getOutputParameters();
            }
        }
        
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);

        return result;
    }

    /**
     * Returns the cached factory; if the mode is neither EJB3 nor POJO it stays null, and the next
     * call tries again.
     */
    IlrSessionFactory createSessionFactory()
    {
        final String METHOD_NAME = "createSessionFactory()";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, new StringBuilder("sessionFactory=").append(sessionFactory).append(", executeMode=").append(executeMode).toString());
        
        if (sessionFactory == null)
        {
            IlrSessionFactory newSessionFactory = null;

            if (executeMode == ExecutionMode.EJB3)
            {
                /*
                 * Create an ILOG JRules session factory that uses the EJB3 Stateless Session bean to execute rules
                 */
                IlrEJB3SessionFactory ejb3Factory = new IlrEJB3SessionFactory();

                // Add JNDI name to Lookup the stateless session
                ejb3Factory.setStatelessLocalJndiName(ILogJRulesConstants.JNDI_STATELESS_SESSION_EJB3_LOCAL);

                newSessionFactory = ejb3Factory;
            }
            else if (executeMode == ExecutionMode.POJO)
            {
                /*
                 * Create an ILOG JRules session factory that uses the POJO Stateless Session bean to execute rules
                 */
                IlrPOJOSessionFactory pojoFactory = new IlrPOJOSessionFactory();
                
                newSessionFactory = pojoFactory;
            }
            
            
            sessionFactory = newSessionFactory;
            
        }

        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        return sessionFactory;
    }
    
    protected ILogJRulesSessionFactoryHelperLocal getSessionFactoryHelper() throws Exception
    {
        final String METHOD_NAME = "getSessionFactoryHelper";
        LOGGER.entering(CLASS_NAME, METHOD_NAME);
        
        if (sessionFactoryHelper == null)
        {
            String jndiName = "ejb/com/ibm/commerce/ruleengine/external/jrules/ILogJRulesSessionFactoryHelperLocalHome";
            // The local home's `create` supplies the helper bean, and it is cached so the JNDI
            // lookup happens once.
            ILogJRulesSessionFactoryHelperLocalHome home = (ILogJRulesSessionFactoryHelperLocalHome)ECHomeHelper.lookupEJBLocalHome(jndiName);
            sessionFactoryHelper = home.create();
        }
        
        LOGGER.exiting(CLASS_NAME, METHOD_NAME);
        
        return sessionFactoryHelper;
    }
    
}
