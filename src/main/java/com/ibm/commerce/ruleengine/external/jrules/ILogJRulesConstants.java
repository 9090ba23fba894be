package com.ibm.commerce.ruleengine.external.jrules;

/**
 * The class contains constants used by the implementation class ILogJRulesProxy and ILogJRulesRuleRepository
 */
public class ILogJRulesConstants
{
    private static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";

    /**
     * The identifier of the ILog JRules rule engine
     */
    public static final String RULE_ENGINE_IDENTIFIER_ILOG_JRULES = "ILogJRules";
    
    /**
     * The package of ILog JRules related commands
     */
    public static final String ILOG_JRULES_COMMAND_PACKAGE = "com.ibm.commerce.ruleengine.external.jrules";
    
    /**
     * The separator used in full class name, e.g. , com.ibm.commerce.ruleengine.external.jrules.ILogJRulesExecuteOrderRuleCmd
     */
    public static final String JAVA_CLASS_SEPARATOR = ".";
    
    /**
     * The part of command name to validate the task command interface name
     */
    public static final String COMMAND_NAME_PART_EXECUTE = "Execute";

    /**
     * The part of command name to validate the task command interface name
     */
    public static final String COMMAND_NAME_PART_RULE_COMMAND = "RuleCmd";

    /**
     * Joins the rule app name and ruleset name into the registry key suffix, e.g. "/App/Set", and
     * also starts the key with it.
     */
    public static final String RULESET_PATH_SEPERATOR = "/";

    
    /**
     * The JNDI name used to look up the local EJB 3.0 Stateless Session
     */
    public static final String JNDI_STATELESS_SESSION_EJB3_LOCAL = "ejblocal:ilog.rules.res.session.impl.ejb3.IlrStatelessSessionLocal";
    
    /**
     * Keys read from the rule engine properties file for the JMX connection to the rule execution
     * server.
     */
    public static final String CONFIG_KEY_RES_JMX_HOST = "res.jmx.host";
    public static final String CONFIG_KEY_RES_JMX_PORT = "res.jmx.port";
    public static final String CONFIG_KEY_RES_JMX_PROTOCOL = "res.jmx.protocol";
    public static final String CONFIG_KEY_RES_JMX_SECURITY_ENABLED = "res.jmx.security.enabled";
    public static final String CONFIG_KEY_RES_JMX_USER = "res.jmx.user";
    public static final String CONFIG_KEY_RES_JMX_PASSW0RD = "res.jmx.password";

    /**
     * Same settings as the res.jmx keys, but prefixed with "propagation." for the propagation
     * target.
     */
    public static final String CONFIG_KEY_PROPAGATE_RES_JMX_HOST = "propagation.res.jmx.host";
    public static final String CONFIG_KEY_PROPAGATE_RES_JMX_PORT = "propagation.res.jmx.port";
    public static final String CONFIG_KEY_PROPAGATE_RES_JMX_PROTOCOL = "propagation.res.jmx.protocol";
    public static final String CONFIG_KEY_PROPAGATE_RES_JMX_SECURITY_ENABLED = "propagation.res.jmx.security.enabled";
    public static final String CONFIG_KEY_PROPAGATE_RES_JMX_USER = "propagation.res.jmx.user";
    public static final String CONFIG_KEY_PROPAGATE_RES_JMX_PASSW0RD = "propagation.res.jmx.password";
    
    public static final String CONFIG_KEY_RULELIST_EXPIRATION_TIME = "rulelist.expiration.time";
    
    public static final String CONFIG_KEY_DATASOURCE_JNDI_NAME = "datasource.jndi.name";
    
    /**
     * Accepted values are only POJO or EJB3; absence means POJO, and any other value fails
     * validation in the proxy.
     */
    public static final String CONFIG_KEY_SESSION_TYPE = "session.type";

    /**
     * Compared case-sensitively with compareTo, so "pojo" is rejected.
     */
    public static final String CONFIG_VALUE_SESSION_TYPE_POJO = "POJO";
    public static final String CONFIG_VALUE_SESSION_TYPE_EJB3 = "EJB3";
}
