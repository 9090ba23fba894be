package com.ibm.commerce.component.seo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;

/**
 * The interface which all URL Pattern classes should implement. The SEO URL
 * Manager component will interact via this interface to handle SEO pattern
 * related operations.
 * 
 */
public interface SEOURLPatternType
		extends
			Cloneable {
    public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";

	/**
	 * To initialize the pattern element which is in XMLDOM format.
	 * 
	 * @param xmlNode
	 *            - pattern element.
	 * @return boolean - whether the initialization of the pattern data is
	 *         success.
	 */
	boolean initialize(Node xmlNode);

	/**
	 * Get the name of the pattern.
	 * 
	 * @return String - name of the pattern.
	 */
	String getPatternName();

	/**
	 * Get the name of the view associated with this pattern.
	 * 
	 * @return String - name of the view associated with this pattern.
	 */
	String getViewName();

	/**
	 * Get the pattern represented by this definition.
	 * 
	 * @return String - URL pattern represented by this pattern definition.
	 */
	String getPattern();

	/**
	 * Get the pattern where the tokens are indexed if there is a repeating
	 * token.
	 * 
	 * @return String - the indexed pattern.
	 */
	String getPatternWithTokenIndex();

	/**
	 * Gets the URL Parameter mapping for this pattern
	 * 
	 * @return List<SEOURLToParameterMappingType> - List of mappings.
	 */
	List<SEOURLToParameterMappingType> getSeoUrlToParamMapping();

	/**
	 * Gets the parameter mapping for this pattern
	 * 
	 * @return List<SEOParameterToURLMappingType> - List of mappings.
	 */
	List<SEOParameterToURLMappingType> getParamToSeoUrlMapping();

	/**
	 * Get the usage definition for this pattern
	 * 
	 * @return UsageDefinitonType - usage where this pattern is used.
	 */
	UsageDefinitonType getUsageDefinition();

	/**
	 * Get all the token definitions which are local compared to the token
	 * mappings present at the context level.
	 * 
	 * @return Map<String, Set<String>> - token name and the set of values
	 *         associated with the token.
	 */
	public Map<String, Set<String>> getTokenDefinitons();

	/**
	 * Set the token definitions for this pattern.
	 * 
	 * @param tokenDefinitions
	 *            - The token definition for the pattern. Key is the token name
	 *            and the value is the set of values associated with the token.
	 */
	public void setTokenDefinitons(Map<String, Set<String>> tokenDefinitions);

	/**
	 * Return the tokens in the order which they are present in the
	 * pattern. The token representation is given by interface
	 * SEOURLToken.
	 * 
	 * @return LinkedHashMap<String, SEOURLToken> - tokens keyed by token name
	 *         with index.
	 */
	public LinkedHashMap<String, SEOURLToken> getTokensInURLPattern();

	/**
	 * Return the list of parameters that are mandatory for constructing the
	 * URL from the pattern.
	 * 
	 * @return Set - Set of parameters as string.
	 */
	public Set<String> getRequiredParameterForURLConstruction();
	
	/**
	 * Create and return a new token object.
	 * 
	 */
	public SEOURLToken createSEOURLToken();
	
	/**
	 * Object.clone is protected. Redeclaring it public lets callers clone through the interface
	 * type.
	 */
	public Object clone() throws CloneNotSupportedException;
	
	/**
	 * This interface is used for representing a token in a URL pattern.
	 * 
	 */
	public static interface SEOURLToken extends Cloneable {
		/**
		 * The processor sets the plain name here and the indexed name, such as "category.1",
		 * through setTokenNameWithIndex.
		 */
		String getTokenName();
		
		void setTokenName(String tokenName);

		String getTokenNameWithIndex();
		
		/**
		 * The indexed name is the key in the token map, so each token in one pattern needs a
		 * distinct value.
		 */
		void setTokenNameWithIndex(String tokenNameWithIndex);

		boolean isTokenSimple();
		
		/**
		 * The processor sets false only for a token containing ":".
		 */
		void setSimpleToken(boolean isSimpleToken);

		/**
		 * Null for a simple token. For a compound token such as "name:shortdesc", there is one
		 * simple child per ":"-separated part.
		 */
		List<SEOURLToken> getChildTokens() ;
		
		void setChildTokens(List<SEOURLToken> childTokens);

		/**
		 * True when the raw, unindexed token name is a key of the pattern's token definitions.
		 */
		boolean isTokenLocal();
		
		void setLocalToken(boolean isLocalToken);
		
		/**
		 * Redeclared public for the same reason, so tokens can be cloned through this type.
		 */
		public Object clone() throws CloneNotSupportedException;
	}
	
	public static interface SEOURLToParameterMappingType extends Cloneable {
		public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";
		
		boolean initialize(Node xmlElement);
		
		String getTokenName();
		
		String getTokenNameWithIndex();
		
		String getParameterName();
		
		String getParameterValue();
		
		boolean isDynamic() ;
		
		public Object clone() throws CloneNotSupportedException;
	}
	
	public static interface SEOParameterToURLMappingType extends Cloneable {
		public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";
		
		boolean initialize(Node element);
		
		String getTokenName();
		
		String getTokenNameWithIndex();
		
		String getParameterName();
		
		String getDefaultValue();
		
		String getTokenValue();
		
		/**
		 * The processor collects the parameter names of mappings flagged here into the set of
		 * parameters needed to build the URL.
		 */
		boolean isRequired();
		
		boolean isDynamic();
		
		public Object clone() throws CloneNotSupportedException;
	}
	
	public static interface UsageDefinitonType extends Cloneable{
		public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";

		boolean initialize(Node xmlNode);

		List<String> getUsageTargetsByDeviceName(String deviceName);
		
		Set<String> getAllDevices();
		
		public Object clone() throws CloneNotSupportedException;
		
		boolean isCMCPrefix();
	}
	
	/**
	 * Mask the specified token in the patterns and parameter mappings. 
	 * 
	 * @param tokenName
	 * @param maskString
	 */
	void maskToken(String tokenName, String maskString);

}
