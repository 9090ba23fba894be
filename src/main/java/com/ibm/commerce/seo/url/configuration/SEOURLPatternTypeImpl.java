package com.ibm.commerce.seo.url.configuration;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.seo.url.SEOConstants;
import com.ibm.commerce.seo.url.helpers.SEOURLPatternHelper;
import com.ibm.commerce.seo.url.internal.SEOURLPatternProcessor;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Logger;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <p>
 * This class provides a representation of a SEO URL Pattern.
 * </p>
 * 
 */
public class SEOURLPatternTypeImpl implements SEOURLPatternType
{
    /**
     * Copyright message.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "
            + "1996,2008";
    /**
     * The logging implementation class.
     */
    private static final String CLASSNAME = SEOURLPatternTypeImpl.class
            .getName();
    /**
     * Logger for the current class.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(SEOURLPatternTypeImpl.class);

    /**
     * Represents the name of this pattern.
     */
    private String patternName = null;
    /**
     * Represents the complete pattern specified in the configuration file.
     */
    private String pattern = null;
    /**
     * Represents the associated view name.
     */
    private String viewName = null;
    /**
     * Represents the pattern after the tokens have been appended with an index.
     * The index simply specifies the position of the token in the pattern.
     */
    private String patternWithIndex = null;
    /**
     * Represents the ordered list of tokens in the pattern.
     */
    private LinkedHashMap<String, SEOURLToken> tokensInPattern = null;
    /**
     * Represents the mapping between the tokens in the pattern and the
     * parameters in the WebController. Specifies the mapping for a specific
     * token to a parameter in the webController.
     */
    private List<SEOURLToParameterMappingType> seoUrlToParamMapping = new ArrayList<SEOURLToParameterMappingType>();
    /**
     * Represents the mapping between a parameter in a WebController and the
     * token used in the pattern
     */
    private List<SEOParameterToURLMappingType> paramToSeoUrlMapping = new ArrayList<SEOParameterToURLMappingType>();
    /**
     * Represents the usage defnintion for this pattern.
     */
    private UsageDefinition usageDefs = null;
    /**
     * Represents the token definition for this pattern. For each token name it
     * represents the various values associated with this token .
     */
    private Map<String, Set<String>> tokenDefinition = null;
    /**
     * This attribute will be used internally to hold the list of required
     * parameters needed to construct the URL.
     */
    private Set<String> requiredParametersForURLConstruction = null;
        
    
    
    /**
     * 
     * 
     * @see java.lang.Object#toString()
     */
    public String toString()
    {


        StringBuilder sb = new StringBuilder("SEOURLPattern Details - Begin");
        sb.append(SEOConstants.LINE_SEPARATOR);

        sb.append("PatternName = " + patternName);

        sb.append(SEOConstants.LINE_SEPARATOR);

        sb.append("URL Pattern = " + pattern);

        sb.append(SEOConstants.LINE_SEPARATOR);

        sb.append("URL Pattern with index = " + patternWithIndex);

        sb.append(SEOConstants.LINE_SEPARATOR);

        sb.append("ViewName = " + viewName);

        sb.append(SEOConstants.LINE_SEPARATOR);

        sb.append("SEO URL TO PARAM MAPPING -- ");

        sb.append(SEOConstants.LINE_SEPARATOR);

        for (SEOURLToParameterMappingType temp : seoUrlToParamMapping)
        {
            sb.append(temp.toString());
            sb.append(SEOConstants.LINE_SEPARATOR);

        }

        sb.append("PARAM TO SEO URL MAPPING -- ");

        sb.append(SEOConstants.LINE_SEPARATOR);

        for (SEOParameterToURLMappingType temp : paramToSeoUrlMapping)
        {
            sb.append(temp.toString());
            sb.append(SEOConstants.LINE_SEPARATOR);

        }

        sb.append(SEOConstants.LINE_SEPARATOR);

        sb.append("TOKEN DEFINITIONS -- ");

        // tokenDefinition is set only through setTokenDefinitons, so this throws a
        // NullPointerException if it was never set. usageDefs at 173 has the same requirement.
        sb.append("Total Number of tokens defined = ".concat(Integer
                .toString(tokenDefinition.size())));

        sb.append(SEOConstants.LINE_SEPARATOR);

        int i = 0;
        for (String key : tokenDefinition.keySet())
        {
            sb.append("Token Number #".concat(Integer.toString(++i)));
            sb.append(SEOConstants.LINE_SEPARATOR);
            sb.append("Name = " + key + " Values = "
                    + tokenDefinition.get(key));
            sb.append(SEOConstants.LINE_SEPARATOR);

        }

        sb.append(SEOConstants.LINE_SEPARATOR);

        sb.append("USAGE DEFINITIONS -- ");
        sb.append(usageDefs.toString());

        sb.append(SEOConstants.LINE_SEPARATOR);

        sb.append("TOKEN DETAILS -- ");

        Map<String, SEOURLToken> tokens = getTokensInURLPattern();
        i = 0;
        // Tokens are numbered from 0 in pattern order, while token definitions above are numbered
        // from 1.
        for (String token : tokens.keySet())
        {
            sb.append(SEOConstants.LINE_SEPARATOR);
            sb.append("Token: ".concat(Integer.toString(i++)));
            sb.append(SEOConstants.LINE_SEPARATOR);

            sb.append(tokens.get(token).toString());
        }

        sb.append(SEOConstants.LINE_SEPARATOR);

        sb.append("SEOURLPattern Details - End");
        sb.append(SEOConstants.LINE_SEPARATOR);
        
        return sb.toString();
    }

    /**
     * Processes the pattern defined in the configuration file. In particular it
     * determines the list of parameters that are required to be passed into the
     * template in order to construct the URL. It also identifies all the
     * tokens, their types and their complete hierarchy used in the pattern. All
     * of this information is stored into internal attributes.
     * */
    private void processPattern()
    {
        final String METHOD_NAME = "processPattern()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        SEOURLPatternProcessor patternProcessor = new SEOURLPatternProcessor();

        // The order matters: the indexed pattern is derived first, then the token list, then the
        // required parameters, each computed from the state of this instance.
        patternWithIndex = patternProcessor.getURLPatternWithTokenIndex(this);

        tokensInPattern = patternProcessor.getSEOURLTokenList(this);

        requiredParametersForURLConstruction = patternProcessor
                .getRequiredParameterForURLConstruction(this);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @param seoUrlPatternDef
     *            it is the root node that contains the metadata for the pattern
     * */
    public boolean initialize(Node seoUrlPatternDef)
    {
        final String METHOD_NAME = "initialize(org.w3c.dom.Node)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHOD_NAME, seoUrlPatternDef);
        }

        boolean initialized = false;

        if (seoUrlPatternDef != null)
        {
            if (seoUrlPatternDef.getNodeType() == Node.ELEMENT_NODE)
            {
                NodeList children = seoUrlPatternDef.getChildNodes();
                Node child = null;
                String localName = null;

                if (children != null)
                {
                    for (int i = 0; i < children.getLength(); i++)
                    {
                        child = children.item(i);

                        if ((child != null)
                                && (child.getNodeType() == Node.ELEMENT_NODE))
                        {
                            localName = child.getLocalName();
                            if (localName != null)
                            {
                                if (localName
                                        .equalsIgnoreCase("seoUrlPattern"))
                                {
                                    // The pattern name comes from the root element, not from the
                                    // seoUrlPattern child, so it is read again for every
                                    // seoUrlPattern child found. The last one wins for viewName
                                    // and pattern as well.
                                    patternName = getAttributeValueByAttributeName(
                                            seoUrlPatternDef,
                                            "name");
                                    viewName = getAttributeValueByAttributeName(
                                            child,
                                            "viewName");
                                    if (child.getTextContent() != null)
                                    {
                                        pattern = child.getTextContent().trim();
                                        // A leading slash is added when absent, so "a/b" is stored
                                        // as "/a/b". The pattern processor therefore always sees a
                                        // pattern that starts with the separator.
                                        if (!pattern
                                                .startsWith(SEOConstants.FORWARD_SLASH))
                                        {
                                            pattern = new StringBuffer(
                                                    SEOConstants.FORWARD_SLASH)
                                                    .append(pattern).toString();
                                        }
                                    }

                                }
                                else if (localName
                                        .equalsIgnoreCase("urlToParamMapping"))
                                {
                                    NodeList mappingNodes = child
                                            .getChildNodes();
                                    if (mappingNodes != null)
                                    {
                                        for (int j = 0; j < mappingNodes
                                                .getLength(); j++)
                                        {
                                            SEOURLToParameterMappingType mapping = new SEOURLToParameterMapping();

                                            // Non-element children such as whitespace text fail
                                            // initialize and are skipped, so only 'mapping'
                                            // elements are added, in document order.
                                            if (mapping.initialize(mappingNodes
                                                    .item(j)))
                                            {
                                                seoUrlToParamMapping
                                                        .add(mapping);
                                            }
                                        }
                                    }
                                }
                                else if (localName
                                        .equalsIgnoreCase("paramToUrlMapping"))
                                {
                                    NodeList mappingNodes = child
                                            .getChildNodes();
                                    if (mappingNodes != null)
                                    {
                                        for (int j = 0; j < mappingNodes
                                                .getLength(); j++)
                                        {
                                            SEOParameterToURLMappingType mapping = new SEOParameterToURLMapping();
                                            if (mapping.initialize(mappingNodes
                                                    .item(j)))
                                            {
                                                paramToSeoUrlMapping
                                                        .add(mapping);
                                            }
                                        }
                                    }
                                }

                                else if (localName
                                        .equalsIgnoreCase("usageDef"))
                                {
                                    UsageDefinition temp = new UsageDefinition();

                                    // usageDefs stays null unless a usageDef element initializes
                                    // successfully. Later toString and clone dereference it.
                                    if (temp.initialize(child))
                                    {
                                        usageDefs = temp;
                                    }
                                }

                            }
                        }
                    }
                }

                // This runs after the loop, so all mappings and the raw pattern must be in place
                // first. It runs even when no seoUrlPattern child was present, leaving pattern
                // null for the processor.
                processPattern();
                // Any element node counts as initialized, whatever children it had; only a null or
                // non-element root returns false.
                initialized = true;
            }

        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, Boolean.valueOf(initialized));
        }
        return initialized;
    }

    /**
     * {@inheritDoc}
     */
    public String getPatternName()
    {

        return patternName;
    }

    /**
     * {@inheritDoc}
     */
    public String getViewName()
    {
        return viewName;
    }

    /**
     * {@inheritDoc}
     */
    public String getPattern()
    {

        return pattern;
    }

    /**
     * {@inheritDoc}
     */

    public String getPatternWithTokenIndex()
    {

        return patternWithIndex;
    }

    /**
     * {@inheritDoc}
     */
    public List<SEOURLToParameterMappingType> getSeoUrlToParamMapping()
    {

        return seoUrlToParamMapping;
    }

    /**
     * {@inheritDoc}
     */
    public List<SEOParameterToURLMappingType> getParamToSeoUrlMapping()
    {

        return paramToSeoUrlMapping;
    }

    /**
     * {@inheritDoc}
     */
    public UsageDefinition getUsageDefinition()
    {

        return usageDefs;
    }

    /**
     * {@inheritDoc}
     */
    public void setTokenDefinitons(Map<String, Set<String>> tokenDefinitions)
    {
        this.tokenDefinition = tokenDefinitions;
    }

    /**
     * {@inheritDoc}
     */
    public Map<String, Set<String>> getTokenDefinitons()
    {

        return tokenDefinition;
    }

    /**
     * {@inheritDoc}
     */
    public Set<String> getRequiredParameterForURLConstruction()
    {

        return requiredParametersForURLConstruction;
    }

    /**
     * Helper method to retrieve the attribute value specified by the attribute
     * name.
     * 
     * @param node
     *            Node - representing the XML node
     * @param attrName
     *            String - representing the attribute name
     * 
     * @return String - representing the attribute value or null
     */
    private static String getAttributeValueByAttributeName(Node node,
            String attrName)
    {

        // getAttributes() is non-null only for element nodes, and callers here pass element nodes.
        // A present attribute's value is returned trimmed, and an absent attribute returns null.
        if ((node != null) && (attrName != null))
        {
            Node nameAttribute = node.getAttributes().getNamedItem(attrName);
            if (nameAttribute != null)
            {
                return ((Attr) nameAttribute).getValue().trim();
            }
        }
        else
        {
            /*
             * It is expected that the SEO configuration file is well formatted
             * and no exceptions should occur here.
             */

            return null;
        }

        return null;
    }

    /**
     * {@inheritDoc}
     */
    public LinkedHashMap<String, SEOURLToken> getTokensInURLPattern()
    {
        return tokensInPattern;
    }

    /**
     * {@inheritDoc}
     */
    public SEOURLToken createSEOURLToken()
    {

        return new SEOURLTokenImpl();
    }

    /**
     * <p>
     * This class represents the mapping between a parameter that is passed into
     * the template and the token used to represent the value of the parameter
     * in the pattern.
     * </p>
     * 
     */
    public class SEOParameterToURLMapping
            implements
                SEOParameterToURLMappingType
    {

        /**
         * The default value of the token if the parameter is not present in the
         * template.
         */
        private String defaultValue = null;
        /**
         * The token name that corresponds to the parameter.
         */
        private String tokenName = null;
        /**
         * The token name with the index value.
         */
        private String tokenNameWithIndex = null;
        /**
         * The token value for the token represented by parameterName
         */
        private String tokenValue = null;
        /**
         * The parameterName for this mapping
         */
        private String parameterName = null;
        /**
         * Indicates if the value of the parameter has to be dynamically
         * retrieved by the template. This dynamic value is used to replace the
         * tokenValue.
         */
        private boolean isDynamic = false;
        /**
         * Indicates if the value of this token is required for the construction
         * of the URL.
         */
        private boolean isRequired = false;

        /**
         * {@inheritDoc}
         * 
         * @param node
         *            Node representing the 'mapping' tag in the param mapping
         *            section
         */
        public boolean initialize(Node node)
        {
            final String METHOD_NAME = "initialize(node)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHOD_NAME, node);
            }

            boolean initialized = false;
            if (node != null)
            {
                if ((node.getNodeType() == Node.ELEMENT_NODE)
                        && ("mapping"
                                .equalsIgnoreCase(node.getLocalName())))
                {
                    String name = getAttributeValueByAttributeName(node,
                            "name");
                    tokenNameWithIndex = name;

                    // The "name" attribute carries the token with its position index. Both forms
                    // are kept because the mapping lists are matched on the indexed name while
                    // lookups use the plain name.
                    tokenName = SEOURLPatternHelper
                            .removeIndexFromTokenName(name);

                    defaultValue = getAttributeValueByAttributeName(
                            node,
                            "defaultValue");

                    String val = getAttributeValueByAttributeName(
                            node,
                            "value");

                    // A value of the form "?param?" makes this mapping dynamic, bound to the
                    // template parameter named between the marks. For example "?storeId?" gives
                    // parameterName "storeId". A missing "value" attribute gives null and a
                    // NullPointerException here.
                    if (val
                            .startsWith("?")
                            && val
                                    .endsWith("?")
                            && (val.length() > 2))
                    {
                        parameterName = val.substring(1, val.length() - 1);
                        isDynamic = true;
                        tokenValue = null;
                    }
                    else
                    {
                        parameterName = null;
                        isDynamic = false;
                        tokenValue = val;
                    }

                    // Only a dynamic mapping without a defaultValue is required. A fixed value, or
                    // a dynamic one with a default, can always be filled without the parameter.
                    if (isDynamic)
                    {
                        if (defaultValue == null)
                        {
                            isRequired = true;
                        }
                        else
                        {
                            isRequired = false;
                        }

                    }
                    else
                    {
                        isRequired = false;
                    }

                    initialized = true;

                    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                    {
                        LOGGER.exiting(CLASSNAME, METHOD_NAME, node);
                    }
                    return initialized;

                }
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHOD_NAME,
                        Boolean.valueOf(initialized));
            }

            return initialized;
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {

            return new String(
                    "Name = " + tokenNameWithIndex
                            + ",Value = "
                            + ((parameterName != null) ? parameterName
                                    : tokenValue)
                            + ",DefaultValue = "
                            + defaultValue
                            + ",isDynamic = "
                            + isDynamic);
        }

        /**
         * {@inheritDoc}
         */
        public String getDefaultValue()
        {

            return defaultValue;
        }

        /**
         * {@inheritDoc}
         */
        public String getTokenNameWithIndex()
        {

            return tokenNameWithIndex;
        }

        /**
         * {@inheritDoc}
         */
        public String getTokenName()
        {

            return tokenName;
        }

        /**
         * {@inheritDoc}
         */
        public String getParameterName()
        {

            return parameterName;
        }

        /**
         * {@inheritDoc}
         */
        public String getTokenValue()
        {

            return tokenValue;
        }

        /**
         * {@inheritDoc}
         */

        public boolean isDynamic()
        {

            return isDynamic;
        }

        /**
         * {@inheritDoc}
         */
        public boolean isRequired()
        {
            return isRequired;
        }

        
        /* (non-Javadoc)
         * @see java.lang.Object#clone()
         */
        public Object clone() throws CloneNotSupportedException
        {
            final String METHODNAME = "clone()";
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            
            SEOParameterToURLMapping clone = new SEOParameterToURLMapping();
            
            clone.defaultValue = this.defaultValue;
            clone.isDynamic = this.isDynamic;
            clone.isRequired = this.isRequired;
            clone.parameterName = this.parameterName;
            clone.tokenName = this.tokenName;
            clone.tokenNameWithIndex = this.tokenNameWithIndex;
            clone.tokenValue = this.tokenValue;
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, clone);
            }
            
            return clone;
        }

      
    }

    /**
     * <p>
     * This class represents the mapping between a token used in the pattern and
     * the parameter in the template. This class supports the retrieval of the
     * token name, the parameter name as well as the token name with the index
     * value.
     * </p>
     * 
     */
    public class SEOURLToParameterMapping
            implements
                SEOURLToParameterMappingType
    {

        /**
         * The token name that corresponds to the parameter.
         */
        private String tokenName = null;
        /**
         * The token name with the index value.
         */
        private String tokenNameWithIndex = null;
        /**
         * The token value for the token represented by parameterName.
         */
        private String parameterValue = null;
        /**
         * The parameterName for this mapping.
         */
        private String parameterName = null;
        /**
         * Indicates if the value of this token is dynamic or not. If it is
         * dynamic, then it implies that the value has to be retrieved by the
         * template.
         */
        private boolean isDynamic = false;

        /**
         * {@inheritDoc}
         * 
         * @param node
         *            Node representing the 'mapping' tag in the url mapping
         *            section
         */
        public boolean initialize(Node node)
        {
            final String METHOD_NAME = "initialize(node)";

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHOD_NAME, node);
            }
            boolean initialized = false;

            if ((node != null)
                    && (node.getNodeType() == Node.ELEMENT_NODE)
                    && ("mapping"
                            .equalsIgnoreCase(node.getLocalName())))
            {
                String name = getAttributeValueByAttributeName(
                        node,
                        "name");

                String val = getAttributeValueByAttributeName(
                        node,
                        "value");

                parameterName = name;

                // Value syntax "?x?" marks a dynamic mapping whose inner text is the indexed token
                // name. The length check needs at least one character between the marks, so "??"
                // and "?" are kept as literal values. A missing "value" attribute gives null here
                // and throws a NullPointerException.
                if (val.startsWith("?")
                        && val.endsWith("?")
                        && (val.length() > 2))
                {
                    tokenNameWithIndex = val.substring(1, val.length() - 1);
                    tokenName = SEOURLPatternHelper
                            .removeIndexFromTokenName(tokenNameWithIndex);
                    isDynamic = true;
                    parameterValue = null;
                }
                else
                {
                    tokenName = null;
                    tokenNameWithIndex = null;
                    isDynamic = false;
                    parameterValue = val;
                }
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHOD_NAME, node);
                }
                // Returns true for every 'mapping' element; nothing checks that the name or value
                // attributes were present.
                return true;
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHOD_NAME,
                        Boolean.valueOf(initialized));
            }
            return initialized;
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            return new String("Name = " + parameterName + ",Value = "
                    + ((tokenNameWithIndex != null) ? tokenNameWithIndex
                            : parameterValue)
                    + ",isDynamic = " + isDynamic);
        }

        /**
         * {@inheritDoc}
         */
        public String getParameterName()
        {
            return parameterName;
        }

        /**
         * {@inheritDoc}
         */
        public String getParameterValue()
        {
            return parameterValue;
        }

        /**
         * {@inheritDoc}
         */
        public String getTokenName()
        {
            return tokenName;
        }

        /**
         * {@inheritDoc}
         */
        public boolean isDynamic()
        {
            return isDynamic;
        }

        /**
         * {@inheritDoc}
         */
        public String getTokenNameWithIndex()
        {

            return tokenNameWithIndex;
        }

        /* (non-Javadoc)
         * @see java.lang.Object#clone()
         */
        public Object clone() throws CloneNotSupportedException
        {
            final String METHODNAME = "clone()";
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            SEOURLToParameterMapping clone = new SEOURLToParameterMapping();
            
            clone.isDynamic = this.isDynamic;
            clone.parameterName = this.parameterName;
            clone.parameterValue = this.parameterValue;
            clone.tokenName = this.tokenName;
            clone.tokenNameWithIndex =  this.tokenNameWithIndex;
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, clone);
            }
            return clone;
        }

       
    }

    /**
     * <p>
     * This class represents the usage definition for a specific pattern.
     * </p>
     * 
     */
    public static class UsageDefinition
            extends
                HashMap<String, List<String>>
            implements
                UsageDefinitonType
    {

        /**
         * This field indicates if the CMCPrefix attribute value is set for this
         * usage definition. The default value is set to false.
         */
        private boolean cmcPrefix = false;

        /**
         * {@inheritDoc}
         */
        public boolean isCMCPrefix()
        {
            return cmcPrefix;
        }

        /**
         * {@inheritDoc}
         */
        public List<String> getUsageTargetsByDeviceName(String deviceName)
        {
            return this.get(deviceName);
        }

        /**
         * {@inheritDoc}
         */
        public Set<String> getAllDevices()
        {
            return this.keySet();
        }

        /**
         * {@inheritDoc}
         * 
         * @param node
         *            Node representing the 'usageDef' tag in the config file
         */
        public boolean initialize(Node node)
        {
            final String METHOD_NAME = "initialize(Node)";
            final String ATTRIBURE_CMC_PREFIX = "CMCPrefix";

            boolean initialized = false;

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHOD_NAME, node);
            }

            if ((node != null)
                    && (node.getNodeType() == Node.ELEMENT_NODE)
                    && ("usageDef"
                            .equalsIgnoreCase(node.getLocalName())))
            {

                // Boolean.valueOf(String) is true only for "true" in any case. A missing attribute
                // (null) or any other text gives false.
                cmcPrefix = Boolean.valueOf(getAttributeValueByAttributeName(node,
                        ATTRIBURE_CMC_PREFIX));

                NodeList usages = node.getChildNodes();

                if (usages != null)
                {
                    for (int i = 0; i < usages.getLength(); i++)
                    {
                        Node usage = usages.item(i);
                        if ((usage != null)
                                && (usage.getNodeType() == Node.ELEMENT_NODE)
                                && ("usage"
                                        .equalsIgnoreCase(usage.getLocalName())))
                        {
                            NodeList targets = usage.getChildNodes();

                            if (targets != null)
                            {

                                List<String> urlPatternTargets = new ArrayList<String>();
                                String device = null;
                                Node target = null;
                                device = getAttributeValueByAttributeName(usage,
                                        "device");

                                for (int j = 0; j < targets.getLength(); j++)
                                {
                                    target = targets.item(j);
                                    if ((target != null)
                                            && (target.getNodeType() == Node.ELEMENT_NODE)
                                            && ("target"
                                                    .equalsIgnoreCase(target
                                                            .getLocalName())))
                                    {

                                        // Only child elements named "target" are collected, in
                                        // document order. Text and comment nodes between them are
                                        // skipped.
                                        urlPatternTargets.add(target
                                                .getTextContent().trim());

                                    }
                                }
                                // Devices are stored by their "device" attribute. A second usage
                                // with the same device replaces the earlier target list, and a
                                // missing attribute stores the list under a null key.
                                put(device, urlPatternTargets);
                            }
                        }
                    }
                }

                initialized = true;

                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                {
                    LOGGER.exiting(CLASSNAME, METHOD_NAME,
                            Boolean.valueOf(initialized));
                }
                return initialized;
            }

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHOD_NAME,
                        Boolean.valueOf(initialized));
            }
            return initialized;
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.lang.Object#clone()
         */
        public Object clone()
        {
            final String METHODNAME = "clone";
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            
            UsageDefinition clone = new UsageDefinition();
            // super.clone() is HashMap's shallow copy, so the clone holds the same List instances
            // per device as this one.
            clone.putAll((HashMap<String, List<String>>)super.clone());
            clone.cmcPrefix = this.cmcPrefix;
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            
            return clone;
        }

        /* (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        public String toString()
        {
            return new String(super.toString().concat(" CMCPrefix = ").concat(Boolean.toString(cmcPrefix)));
        }

    }

    
    /**
     * <p>
     * This class provides a representation of the tokens used in a pattern
     * </p>
     * 
     */
    public class SEOURLTokenImpl
            implements
                SEOURLToken
    {
        /**
         * The name of the token, as defined in the pattern.
         */
        private String tokenName;
        /**
         * The name of the token with its index in the pattern.
         */
        private String tokenNameWithIndex;
        /**
         * Flag to indicate if the token is a local token (URL token) or a
         * global or embedded token.
         */
        private boolean isLocalToken;

        /**
         * Flag to indicate if a token is a simple token or a complex token.
         */
        private boolean isSimpleToken;

        /**
         * List containing the child tokens if this token is a complex token.
         */
        private List<SEOURLToken> childTokens = null;

        /**
         * Sets the token name
         * 
         * @param tokenName
         *            String
         * 
         */
        public void setTokenName(String tokenName)
        {
            this.tokenName = tokenName;

        }

        /**
         * Sets the token name with the index.
         * 
         * @param nameWithIndex
         *            String
         * 
         */
        public void setTokenNameWithIndex(String nameWithIndex)
        {
            this.tokenNameWithIndex = nameWithIndex;
        }

        /**
         * {@inheritDoc}
         * 
         */
        public void setLocalToken(boolean isLocal)
        {

            this.isLocalToken = isLocal;
        }

        /**
         * Sets this token as a simple token
         * 
         * @param isSimple
         *            boolean
         * 
         */
        public void setSimpleToken(boolean isSimple)
        {

            this.isSimpleToken = isSimple;
        }

        /**
         * Sets the child tokens for this token. This is typically set in the
         * case of a complex token.
         * 
         * @param childTokens
         *            List<SEOURLToken>
         * 
         */
        public void setChildTokens(List<SEOURLToken> childTokens)
        {
            this.childTokens = childTokens;
        }

        /**
         * returns the list containing the child tokens. Returns null if the
         * token is not complex.
         * 
         * @return List<SEOURLToken>
         * 
         */
        public List<SEOURLToken> getChildTokens()
        {
            return childTokens;
        }

        /**
         * {@inheritDoc}
         */
        public String getTokenName()
        {

            return tokenName;
        }

        /**
         * {@inheritDoc}
         */
        public String getTokenNameWithIndex()
        {

            return tokenNameWithIndex;
        }

        /**
         * {@inheritDoc}
         */
        public boolean isTokenLocal()
        {

            return isLocalToken;
        }

        /**
         * {@inheritDoc}
         */
        public boolean isTokenSimple()
        {

            return isSimpleToken;
        }

        /* (non-Javadoc)
         * @see java.lang.Object#clone()
         */
        public Object clone() throws CloneNotSupportedException
        {
            final String METHODNAME = "clone()";
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            SEOURLTokenImpl clone = new SEOURLTokenImpl();
            
            clone.tokenName = this.tokenName;
            clone.isLocalToken = this.isLocalToken;
            clone.isSimpleToken = this.isSimpleToken;
            clone.tokenNameWithIndex = this.tokenNameWithIndex;
            
            // Child tokens are cloned one by one so the copy's hierarchy is independent. A null
            // list stays null and still marks a simple token.
            if (childTokens != null)
            {
                List<SEOURLToken> clonedList = new ArrayList<SEOURLToken>();
                for (SEOURLToken childToken : this.childTokens)
                {
                    clonedList.add((SEOURLToken)childToken.clone());
                }
                
                clone.childTokens = clonedList;
            }
            
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            {
                LOGGER.exiting(CLASSNAME, METHODNAME, clone);
            }
            
            return clone;
        }

        /**
         * {@inheritDoc}
         * 
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            StringWriter writer = new StringWriter();
            BufferedWriter bufferedWriter = new BufferedWriter(writer);

            try
            {
                bufferedWriter.append("Token Name : ");
                // The sections are appended with no separator between them. A null tokenName or
                // tokenNameWithIndex appends the text "null" per Writer.append.
                bufferedWriter.append(this.tokenName);

                bufferedWriter.append("Token name with index : ");
                bufferedWriter.append(this.tokenNameWithIndex);

                bufferedWriter.append("Simple Token : ");
                bufferedWriter.append(Boolean.toString(isSimpleToken));

                bufferedWriter.append("Local Token : ");
                bufferedWriter.append(Boolean.toString(isLocalToken));

                bufferedWriter.append("Child tokens : ");
                bufferedWriter.append(
                        (childTokens != null) ? childTokens.toString() : "null");

                // The flush is needed because BufferedWriter holds the text until flushed, and the
                // StringWriter buffer is read after the try block.
                bufferedWriter.flush();
            }

            catch (IOException e)
            {
                if (LoggingHelper.isTraceEnabled(LOGGER))
                {
                    LOGGER.fine(ExceptionHandler.convertStackTraceToString(e));
                }
                // bufferedWriter is never null at this point; closing it only releases the wrapper
                // around the in-memory writer.
                if (bufferedWriter != null)
                {
                    try
                    {
                        bufferedWriter.close();
                    }
                    catch (IOException innerException)
                    {
                        if (LoggingHelper.isTraceEnabled(LOGGER))
                        {
                            LOGGER.fine(ExceptionHandler
                                    .convertStackTraceToString(innerException));
                        }
                    }
                }
            }

            return writer.getBuffer().toString();
        }

    }

    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone() throws CloneNotSupportedException
    {
        final String METHODNAME = "clone()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Mapping lists start empty in the new instance, so the loops below only add clones and
        // never append to shared lists. requiredParametersForURLConstruction is shared with the
        // clone.
        SEOURLPatternTypeImpl clone = new SEOURLPatternTypeImpl();
        
        clone.pattern = this.pattern;
        clone.patternName = this.patternName;
        clone.patternWithIndex = this.patternWithIndex;
        clone.requiredParametersForURLConstruction = this.requiredParametersForURLConstruction;
        
        for (SEOParameterToURLMappingType orignal : this.paramToSeoUrlMapping)
        {
            clone.paramToSeoUrlMapping.add((SEOParameterToURLMappingType)orignal.clone());
        }
        
        for (SEOURLToParameterMappingType urlOrignal : this.seoUrlToParamMapping)
        {
            clone.seoUrlToParamMapping.add((SEOURLToParameterMappingType)urlOrignal.clone());
        }
        
        // tokenDefinition is shared by reference, not copied, so changing its sets through either
        // instance is visible in both.
        clone.tokenDefinition = this.tokenDefinition;
        
        clone.tokensInPattern = new LinkedHashMap<String, SEOURLToken>();
        
        // The token map is rebuilt in the same insertion order, and each token is cloned.
        // maskToken on the clone can then remove entries without touching this instance's map.
        for (Entry<String, SEOURLToken> entry: this.tokensInPattern.entrySet())
        {
            clone.tokensInPattern.put(entry.getKey(), (SEOURLToken)entry.getValue().clone());
        }
        
        // This throws a NullPointerException if no usageDef element was read during initialize.
        // tokensInPattern above has the same requirement that initialize has run.
        clone.usageDefs = (UsageDefinition)this.usageDefs.clone();
        clone.viewName = this.viewName;
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, clone);
        }
        return clone;
    }
    

    /**
     * {@inheritDoc}
     */
    public void maskToken(String tokenToMask, String maskStringToUse)
    {
        final String METHODNAME = "maskToken(String, String)"; 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{tokenToMask, maskStringToUse});
        }
                
        /*
         * First mask the value in the pattern column
         */
        pattern = pattern.replace(tokenToMask, maskStringToUse);

        Map<String, SEOURLToken> tokensToRemove = new HashMap<String, SEOURLToken>();
        Map<String, SEOURLToken> complexTokens = new HashMap<String, SEOURLToken>();

        SEOURLToken token = null;

        String indexedToken = null;

        Entry<String, SEOURLToken> entry = null;
        for (Iterator<Entry<String, SEOURLToken>> iter = tokensInPattern
                .entrySet().iterator(); iter.hasNext();)
        {
            entry = iter.next();
            indexedToken = entry.getKey();
            token = entry.getValue();
            // Matching is on the unindexed name, so every occurrence of the same token at
            // different positions in the pattern is collected.
            if (token.getTokenName().equals(tokenToMask))
            {
                if (token.isTokenSimple())
                {
                    tokensToRemove.put(indexedToken, token);
                }
                else
                {
                    // Only the direct children are collected, keyed by their indexed names,
                    // because the mapping lists below are matched on indexed names. Grandchildren
                    // of nested complex tokens are not visited.
                    for (SEOURLToken innerToken : token.getChildTokens())
                    {
                        tokensToRemove.put(
                                innerToken.getTokenNameWithIndex(),
                                innerToken);
                    }
                    complexTokens.put(indexedToken, token);
                }

            }
        }

        SEOParameterToURLMappingType mapping = null;

        /*
         * Now remove the tokens from the param to URL Mapping
         */
        for (int i = 0; i < paramToSeoUrlMapping.size(); i++)
        {
            mapping = paramToSeoUrlMapping.get(i);
            if (tokensToRemove.containsKey(mapping.getTokenNameWithIndex()))
            {
                // The index is stepped back after a removal so the element that shifted into slot
                // i is still examined. Without i-- two adjacent matching mappings would leave the
                // second one in place.
                paramToSeoUrlMapping.remove(i);
                i--;
            }

        }
        SEOURLToParameterMappingType urlmapping = null;
        /*
         * Now remove the tokens from the URL to Param Mapping
         */
        for (int i = 0; i < seoUrlToParamMapping.size(); i++)
        {
            urlmapping = seoUrlToParamMapping.get(i);
            // For a fixed (non-dynamic) mapping getTokenNameWithIndex() returns null, so
            // containsKey(null) on the HashMap is false and such mappings are always kept.
            if (tokensToRemove.containsKey(urlmapping.getTokenNameWithIndex()))
            {
                seoUrlToParamMapping.remove(i);
                i--;
            }

        }
        // When any matching token is complex, only the complex entries are removed from
        // tokensInPattern and patternWithIndex. Simple tokens that matched in the same call are
        // then left in both, though their mappings were already dropped.
        if (!complexTokens.isEmpty())
        {
            for (Entry<String, SEOURLToken> complexEntry : complexTokens
                    .entrySet())
            {
                tokensInPattern.remove(complexEntry.getKey());
                // A complex token is removed only by its own indexed key. Its simple children's
                // keys are used to drop mappings, but stay in tokensInPattern and are not replaced
                // in patternWithIndex here.
                patternWithIndex = patternWithIndex.replace(
                        complexEntry.getKey(),
                        maskStringToUse);
            }
        }
        else
        {
            for (Entry<String, SEOURLToken> removeEntry : tokensToRemove
                    .entrySet())
            {
                tokensInPattern.remove(removeEntry.getKey());
                patternWithIndex = patternWithIndex.replace(removeEntry
                        .getKey(), maskStringToUse);

            }
        }

        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, this);
        }
                
        
    }
}
