package com.ibm.commerce.seo.url.configuration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;

/**
 * The public contract for an URL pattern given in the pattern configuration.
 * The structure of an URL pattern is generally of the form
 * 
 * /{[A-Za-z0-9_-]+}[/{[A-Za-z0-9_-]+}]... [.{[A-Za-z0-9_-]+}]
 * 
 * The token name is enclosed within curly braces.
 */
public interface SEOURLPatternType extends Cloneable
{
    /**
     * Copyright string representation
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Sets the configuration element from which the pattern is parsed. This
     * method has to be called before the object's usage. Usage of the object
     * without calling the initialize method may return no data or non-sensical
     * data
     * 
     * @param patternElement
     *            Configuration element from which the pattern has to be parsed
     * @return true on success and false on failure
     */
    public boolean initialize(Node patternElement);

    /**
     * Returns the name of the URL pattern.
     * 
     * @return the name of the URL pattern
     */
    public String getPatternName();

    /**
     * Returns the name of the view of the URL pattern.
     * 
     * @return the name of the view that owns this URL pattern
     */
    public String getViewName();

    /**
     * Returns the URL pattern definition string.
     * 
     * @return the URL pattern string
     */
    public String getPattern();

    /**
     * Returns the URL pattern string with the token names including their index.
     * 
     * @return the URL pattern string with indexed token names
     */
    public String getPatternWithTokenIndex();

    /**
     * Gets the mappings of the URL tokens to the parameters.
     * 
     * @return a list of {@link SEOURLToParameterMappingType} instances
     */
    public List<SEOURLToParameterMappingType> getSeoUrlToParamMapping();

    /**
     * Gets the mappings of the parameters to URL tokens.
     * 
     * @return a list of {@link SEOParameterToURLMappingType} instances
     */
    public List<SEOParameterToURLMappingType> getParamToSeoUrlMapping();

    /**
     * Gets the usage definition of the URL pattern.
     * 
     * @return the usage of the pattern
     */
    public UsageDefinitonType getUsageDefinition();

    /**
     * Gets the token definitions
     * 
     * @return the token specific definitions as a map
     */
    public Map<String, Set<String>> getTokenDefinitons();

    /**
     * Sets the token definitions
     * 
     * @param tokenDefinitions
     *            the token specific definitions as a map
     */
    public void setTokenDefinitons(Map<String, Set<String>> tokenDefinitions);

    /**
     * Gets the tokens in the pattern
     * 
     * @return The tokens in the pattern as a {@link LinkedHashMap} object, which
     *         keeps the insertion order.
     */
    public LinkedHashMap<String, SEOURLToken> getTokensInURLPattern();

    /**
     * Gets the set of parameters necessary for constructing the SEO URL with a
     * pattern.
     * 
     * @return the set of required parameter names as string objects
     */
    public Set<String> getRequiredParameterForURLConstruction();

    /**
     * Creates a new token instance for this pattern
     * 
     * @return a new {@link SEOURLToken}
     */
    public SEOURLToken createSEOURLToken();

    /**
     * Clones the current instance member
     * 
     * @return cloned instance
     */
    public Object clone()
    throws CloneNotSupportedException;

    /**
     * Mask tokens in the pattern.
     * 
     * @param tokenObjName
     *            the token name in the pattern which has to be masked.
     * @param maskName
     *            the name of the mask which is to be applied for the token.
     */
    public void maskToken(
            String tokenObjName,
            String maskName);

    /**
     * The public contract for the mapping of an URL token to a parameter.
     */
    public interface SEOURLToParameterMappingType extends Cloneable
    {
        /**
         * Copyright string representation
         */
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        /**
         * Sets the configuration element from which the mapping is parsed. This
         * method has to be called before the object's usage. Usage of the object
         * without calling the initialize method may return no data or non-sensical
         * data
         * 
         * @param configurationElement
         *            Configuration element from which the mapping has to be parsed
         * @return true on success and false on failure
         */
        public boolean initialize(Node configurationElement);

        /**
         * Gets the name of the token to which this instance is mapped
         * 
         * @return the name of the token to which this instance is mapped
         */
        public String getTokenName();

        /**
         * Gets the name of the token including its index
         * 
         * @return the indexed token name
         */
        public String getTokenNameWithIndex();

        /**
         * Gets the parameter name to which token marked by the token name is mapped
         * 
         * @return the parameter name to which token marked by the token name is
         *         mapped
         */
        public String getParameterName();

        /**
         * Gets the value of the parameter for URL to parameter mapping.
         * 
         * @return the value of the parameter for URL to parameter mapping
         */
        public String getParameterValue();

        /**
         * Gets to know the mapping involves dynamic value or not.
         * 
         * @return true if dynamic mapping is required
         */
        public boolean isDynamic();

        /**
         * Clones the current instance member
         * 
         * @return cloned instance
         */
        public Object clone()
        throws CloneNotSupportedException;

    } // end of inner component interface SEOURLToParameterMappingType

    /**
     * The public contract for the mapping of a parameter to an URL token.
     */
    public interface SEOParameterToURLMappingType extends Cloneable
    {
        /**
         * Copyright string representation
         */
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        /**
         * Sets the configuration element from which the mapping is parsed. This
         * method has to be called before the object's usage. Usage of the object
         * without calling the initialize method may return no data or non-sensical
         * data
         * 
         * @param configurationElement
         *            Configuration element from which the mapping has to be parsed
         * @return true on success and false on failure
         */
        public boolean initialize(Node configurationElement);

        /**
         * Gets the name of the token mapped to the instance
         * 
         * @return the name of the token mapped to the instance
         */
        public String getTokenName();

        /**
         * Gets the name of the token including its index
         * 
         * @return the indexed token name
         */
        public String getTokenNameWithIndex();

        /**
         * Gets the parameter name to map with.
         * 
         * @return the parameter name to map with
         */
        public String getParameterName();

        /**
         * Gets the default value.
         * 
         * @return the default value if any.
         */
        public String getDefaultValue();

        /**
         * Gets the token value.
         * 
         * @return the token value
         */
        public String getTokenValue();

        /**
         * Checks if this parameter is required.
         * 
         * @return true or false depending on whether it is required or not
         */
        public boolean isRequired();

        /**
         * Gets to know the mapping involves dynamic value or not.
         * 
         * @return true if dynamic mapping is required
         */
        public boolean isDynamic();

        /**
         * Clones the current instance member
         * 
         * @return cloned instance
         */
        public Object clone()
        throws CloneNotSupportedException;

    } // end of inner component interface SEOParameterToURLMappingType

    /**
     * Defines the public contract for usage of an URL pattern, listing the usage
     * targets per device.
     */
    public interface UsageDefinitonType extends Cloneable
    {
        /**
         * Copyright string representation
         */
        public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

        /**
         * Initialize through parsing the configuration element. It is necessary
         * to call this method before using an instance
         * 
         * @param configurationElement
         *            Configuration element from which the usage definition has
         *            to be parsed
         * @return true on success and false on failure
         */
        public boolean initialize(Node configurationElement);

        /**
         * @param nameOfTheDevice
         *            the name of the device whose usage targets are requested
         * @return the list of usage targets
         */
        public List<String> getUsageTargetsByDeviceName(String nameOfTheDevice);

        /**
         * Gets all the devices registered in this instance
         * 
         * @return the set of devices registered in this instance
         */
        public Set<String> getAllDevices();

        /**
         * Clones the current instance member
         * 
         * @return cloned instance
         */
        public Object clone()
        throws CloneNotSupportedException;

        /**
         * Checks if the usage definition uses the CMC prefix
         * 
         * @return true if the CMC prefix applies
         */
        public boolean isCMCPrefix();

    } // end of inner component interface UsageDefinitonType

    /**
     * The token in the pattern
     */
    public interface SEOURLToken extends Cloneable
    {
        /**
         * The name of the token in the pattern
         * 
         * @return the name of the token - the string between the curly braces in
         *         the pattern string
         */
        public String getTokenName();

        /**
         * The name of the token in the pattern
         * 
         * @param name
         *            the name of the token - the string between the curly braces
         *            in the pattern string
         */
        public void setTokenName(String name);

        /**
         * The name of the token with the index.
         * 
         * @return the name of the token with the index
         */
        public String getTokenNameWithIndex();

        /**
         * The name of the token with the index.
         * 
         * @param name
         *            the name of the token with the index
         */
        public void setTokenNameWithIndex(String name);

        /**
         * Checks if the token is a simple one
         * 
         * @return true if the token is a simple one
         */
        public boolean isTokenSimple();

        /**
         * The token is a simple one or not
         * 
         * @param isSimple
         *            true if the token is a simple one
         */
        public void setSimpleToken(boolean isSimple);

        /**
         * Gets the child tokens.
         * 
         * @return the child tokens if any
         */
        public List<SEOURLToken> getChildTokens();

        /**
         * Sets the child tokens.
         * 
         * @param childToken
         *            the child tokens
         */
        public void setChildTokens(List<SEOURLToken> childToken);

        /**
         * Checks if the token is local or global
         * 
         * @return true if the scope of the token is local, otherwise it is a
         *         global token
         */
        public boolean isTokenLocal();

        /**
         * Sets the token's local scope
         * 
         * @param isLocal
         *            true if the scope of the token is local, otherwise it is a
         *            global token
         */
        public void setLocalToken(boolean isLocal);

        /**
         * Clones the current instance member
         * 
         * @return cloned instance
         */
        public Object clone()
        throws CloneNotSupportedException;

    }
}
