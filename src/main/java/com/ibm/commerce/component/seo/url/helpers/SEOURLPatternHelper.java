package com.ibm.commerce.component.seo.url.helpers;

import com.ibm.commerce.component.seo.SEOURLPatternType;
import com.ibm.commerce.component.seo.SEOURLPatternType.SEOParameterToURLMappingType;
import com.ibm.commerce.component.seo.SEOURLPatternType.SEOURLToken;
import com.ibm.commerce.component.seo.SEOURLPatternType.UsageDefinitonType;
import com.ibm.commerce.component.seo.util.SEOApplicationException;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * This class will contain helper methods to process SEOURL pattern definition.
 *
 */
public class SEOURLPatternHelper {
	//constant for copyright
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = SEOURLPatternHelper.class.getName();

	private static final int DEFAULT_LOAD_FACTOR_NUMERATOR = 100;
	private static final int DEFAULT_LOAD_FACTOR_DENOMINATOR = 75;

	private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLPatternHelper.class);
	
	// SEOURLPatternType instance
	private SEOURLPatternType urlPatternDefinition;
	/**
	 * Both trace flags are read once, when the helper is built, so changes to the log level
	 * afterwards are not seen by instance methods. The static methods check the level on each
	 * call.
	 */
	private final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
	private final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);


	/**
	 * The pattern definition stays null until setURLPatternDefinition is called, and every lookup
	 * method reads it.
	 */
	public SEOURLPatternHelper(){
		
	}

	/**
	 * @param urlPatternTypeDO the URL pattern definition to process
	 */
	public SEOURLPatternHelper(SEOURLPatternType urlPatternTypeDO){
		this.urlPatternDefinition = urlPatternTypeDO;
	}

	public void setURLPatternDefinition (SEOURLPatternType urlPatternTypeDO) {
		this.urlPatternDefinition = urlPatternTypeDO;
	}

	/**
	 * This method will remove Token Index from the token names.
	 * e.g. for search_term.0 and search_term.1 this method will return search_term
	 * @param tokenNameWithIndex
	 */
	public static String removeIndexFromTokenName(String tokenNameWithIndex) {
		String METHODNAME = "removeIndexFromTokenName(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, tokenNameWithIndex);
		}

		// A null input is returned unchanged as null.
		String tokenNameWithoutIndex = tokenNameWithIndex;
		int index = -1;
		if (tokenNameWithIndex != null) {
			tokenNameWithoutIndex = tokenNameWithIndex;
			// Only the first dot splits the name, so "a.b.0" is returned whole, because "b.0" is
			// not an integer.
			index = tokenNameWithoutIndex.indexOf(".");
		}

		if (index != -1) {
			// removed the Token Index from the tokenName
			tokenNameWithoutIndex = tokenNameWithoutIndex.substring(0, index);
			String tokenCount = tokenNameWithIndex.substring(index + 1);
			// An empty suffix skips the number check, so "term." becomes "term".
			if (tokenCount != null && tokenCount.length() > 0) {
				try {
					// The parse only tests whether the suffix is numeric. For example,
					// "search_term.1" becomes "search_term", while "search_term.x" is kept as is.
					new Integer(tokenCount);
				} catch (NumberFormatException nfe) {
					// this tokenNameWithIndex is not followed by the Index
					tokenNameWithoutIndex = tokenNameWithIndex;
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, tokenNameWithoutIndex);
		}

		return tokenNameWithoutIndex;
	}

	/**
	 * This method will return the parameters that will be used to build command URL
	 * @param tokenNameTokenValue
	 * @return the request parameters
	 */
	public TypedProperty getUrlRequestProperties(TypedProperty tokenNameTokenValue){
		final String METHOD_NAME = "getUrlRequestProperties(TypedProperty)";
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHOD_NAME,tokenNameTokenValue);
		}
		TypedProperty requestProperties = new TypedProperty();
		List<SEOURLPatternType.SEOURLToParameterMappingType> seoUrlToParamMappings = urlPatternDefinition.getSeoUrlToParamMapping();
		String name = null;
		String value = null;
		if(seoUrlToParamMappings!=null){
			for(SEOURLPatternType.SEOURLToParameterMappingType seoUrlParamMapping : seoUrlToParamMappings){
				name=seoUrlParamMapping.getParameterName();
				if(name != null ){
					if(seoUrlParamMapping.isDynamic()){
						// A dynamic mapping takes its value from the token values and puts null
						// when that token is absent.
						value = tokenNameTokenValue.getString(seoUrlParamMapping.getTokenName(), null);
						requestProperties.put(name, value);
					}else{
						requestProperties.put(name, seoUrlParamMapping.getParameterValue());
					}
				}
			}
		}
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME,requestProperties);
		}
		return requestProperties;
	}

	/**
	 * This method will return the TokenName that matches the token name defined
	 * into the token definition of URL pattern.
	 * @param tokenValue
	 * @param isStrict
	 * @return list of token names
	 */
	public List<String> getTokenNameByUrlKeyword (String tokenValue,boolean isStrict) {
		final String METHOD_NAME = "getTokenNameByUrlKeyword(String,boolean)";
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{tokenValue,Boolean.valueOf(isStrict)});
		}

		// A null keyword returns null rather than an empty list.
		if(tokenValue==null){
			if (bEntryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, (List)null);
			}
			return null;
		}
		List<String> tokenNames=new ArrayList<String>();
		Map<String, Set<String>> tokenDefs = urlPatternDefinition.getTokenDefinitons();
		if(tokenDefs!=null){
			String tokenName = null;
			Set<String> values;
			// A token name is added once for every value that matches, so the result can hold
			// duplicates. It is empty, not null, when nothing matches.
			for(Iterator iterator=tokenDefs.keySet().iterator(); iterator.hasNext();){
				tokenName = (String)iterator.next();
				values=tokenDefs.get(tokenName);
				if(values != null){
					Iterator valItr = values.iterator();
					String value;
					while(valItr.hasNext()){
						value=(String)valItr.next();
						// Only in non-strict mode is a value wrapped in brackets treated as a
						// regular expression. String.matches must cover the whole tokenValue, and
						// the value is used with its brackets kept.
						if(!isStrict && value!=null && value.startsWith("[") && value.endsWith("]")){
							//tokenValue must be matched against the regular expression
							if(tokenValue.matches(value)){
								tokenNames.add(tokenName);
							}
						}else{
							// In strict mode, or for plain values, the comparison is literal, so
							// even a bracketed value matches only itself.
							if(tokenValue.equals(value)){
								tokenNames.add(tokenName);
							}
						}
					}
				}
			}
		}
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, tokenNames);
		}
		return tokenNames;
	}


	/**
	 * This method will return the Map where each pair consists of token Name with index and 
	 * respective token value for every token of the pattern that is not local.
	 * This map will be populated using TypeProperty object containing
	 * Map representing Parameter Name and Parameter value.
	 * 
	 * @param requestProperties
	 * @return map of token name with index to token value
	 * @throws SEOApplicationException if a required parameter for a token is missing
	 */
	public Map<String,String> getTokenNameValuePairForKeywordLookUpInDB(TypedProperty requestProperties) throws SEOApplicationException {
		final String METHODNAME = "getTokenNameValuePairForKeywordLookUpInDB(TypedProperty)";
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, requestProperties);
		}

		LinkedHashMap<String, SEOURLToken> tokensInPattern = urlPatternDefinition.getTokensInURLPattern();
		// The capacity is sized so all tokens fit under HashMap's default 0.75 load factor without
		// a rehash. For example, 6 tokens give 600/75 + 1 = 9 buckets, and 6/9 stays below 0.75.
		Map<String, String> tokenNameTokenValueMap = new HashMap<String, String>((tokensInPattern.size()*DEFAULT_LOAD_FACTOR_NUMERATOR)/DEFAULT_LOAD_FACTOR_DENOMINATOR + 1);
		for (Entry<String,SEOURLToken> urlToken : tokensInPattern.entrySet()){
			SEOURLToken token = urlToken.getValue(); 
			// Only non-local tokens are collected here. getTokenNameKeywordPairForStaticTokens
			// takes the local ones, so between them the two maps split the pattern's tokens by
			// locality.
			if(!token.isTokenLocal()) {
				if(LOGGER.isLoggable(Level.FINER)){	
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Building Token Value for token : ", urlToken);
				}
				
				try {
					tokenNameTokenValueMap.put(token.getTokenNameWithIndex(), this.getTokenValue(token, requestProperties));
				} catch (ParameterNotFoundException e) {
					throw new SEOApplicationException("_ERR_MISSING_PARAMETER_FOR_TOKEN",new Object[]{token.getTokenNameWithIndex()}, CLASSNAME, METHODNAME, e);
				}
			}
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, tokenNameTokenValueMap);
		}

		return tokenNameTokenValueMap;
	}

	private String getTokenValue (SEOURLToken token, TypedProperty requestProperties) throws ParameterNotFoundException  {
		final String METHODNAME = "getTokenValue";
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, token);
		}	
		String tokenValue = null;
		if(token.isTokenSimple()) {
			for(SEOParameterToURLMappingType seoParameterMapping : urlPatternDefinition.getParamToSeoUrlMapping()){
				if(seoParameterMapping.getTokenNameWithIndex().equals(token.getTokenNameWithIndex())){
					if(seoParameterMapping.isDynamic()){
						if(seoParameterMapping.isRequired()){
							// A required parameter uses the one-argument getString, which is the
							// path that raises the ParameterNotFoundException declared here.
							// Callers turn it into _ERR_MISSING_PARAMETER_FOR_TOKEN.
							tokenValue = requestProperties.getString(seoParameterMapping.getParameterName());
						} else {
							// An optional parameter falls back to the mapping's default value when
							// it is absent from the request.
							tokenValue = requestProperties.getString(seoParameterMapping.getParameterName(), seoParameterMapping.getDefaultValue());
						}
					} else {
						tokenValue = seoParameterMapping.getTokenValue();
					}
					// Only the first mapping whose indexed token name matches is used. If none
					// matches, a simple token yields null.
					break;
				}
			}
		} else {
			List<SEOURLToken> childTokens = token.getChildTokens();
			StringBuffer childTokenValues = new StringBuffer();
			for(SEOURLToken simpleToken : childTokens) {
				// Composite tokens are built recursively from their children, each followed by
				// ":". For example, children valued "a" and "b" give "a:b:", and the trailing
				// colon is cut off below.
				childTokenValues.append(this.getTokenValue(simpleToken, requestProperties));
				childTokenValues.append(":");
			}
			tokenValue = childTokenValues.substring(0, childTokenValues.length()-1);
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, tokenValue);
		}	
		
		return tokenValue;
	}
	
	
	/**
	 * This method will populate the Map where each pair consists of TokenName with index and 
	 * respective token value for every local token of the pattern.
	 * This map will be populated using TypeProperty object containing
	 * Map representing Parameter Name and Parameter value.
	 * 
	 * @param requestProperties
	 * @return map of token name with index to token value
	 * @throws SEOApplicationException if a required parameter for a token is missing
	 */
	public Map<String,String> getTokenNameKeywordPairForStaticTokens(TypedProperty requestProperties) throws SEOApplicationException {
		final String METHODNAME = "getTokenNameValuePairForKeywordLookUpInTokenDefinition(TypedProperty)";
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, requestProperties);
		}

		LinkedHashMap<String, SEOURLToken> tokensInPattern = urlPatternDefinition.getTokensInURLPattern();
		// This uses the same sizing as the non-local map. It is still sized on every token, even
		// though only local tokens are stored.
		Map<String, String> tokenNameTokenValueMap = new HashMap<String, String>((tokensInPattern.size()*DEFAULT_LOAD_FACTOR_NUMERATOR)/DEFAULT_LOAD_FACTOR_DENOMINATOR + 1);
		for (Entry<String,SEOURLToken> urlToken : tokensInPattern.entrySet()){
			SEOURLToken token = urlToken.getValue(); 
			// Only local tokens are collected here, which is the complement of
			// getTokenNameValuePairForKeywordLookUpInDB.
			if(token.isTokenLocal()) {
				if(LOGGER.isLoggable(Level.FINER)){	
					LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Building Token Value for token : ", urlToken);
				}
				
				try {
					tokenNameTokenValueMap.put(token.getTokenNameWithIndex(), this.getTokenValue(token, requestProperties));
				} catch (ParameterNotFoundException e) {
					throw new SEOApplicationException("_ERR_MISSING_PARAMETER_FOR_TOKEN",new Object[]{token.getTokenNameWithIndex()}, CLASSNAME, METHODNAME, e);
				}
			}
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, tokenNameTokenValueMap);
		}

		return tokenNameTokenValueMap;
	}

	/**
	 * This method will confirm whether the token mapped to the given parameter
	 * is not local, so that its keyword must be looked up in the database.
	 * 
	 * @param paramName
	 * @return true if a database lookup is needed
	 */
	public boolean isQueryDBForKeyword(String paramName) {
		final String METHOD_NAME = "isQueryDBForKeyword(String)";
		if(bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, paramName);
		}

		boolean dbLookUpNeeded = false;
		SEOURLToken token = getSEOURLTokenByParamName(paramName);
		if(token!=null){
			// A parameter with no mapped token reports that no database lookup is needed.
			dbLookUpNeeded = !token.isTokenLocal();
		}

		if(bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, Boolean.valueOf(dbLookUpNeeded));
		}
		
		return dbLookUpNeeded;
	}



	/**
	 * This method will confirm whether the Parameter Value is correct or Not
	 * @param paramName
	 * @param paramValue
	 * @return true if the value is valid
	 */
	public boolean isValidParamValue(String paramName,String paramValue){
		final String METHOD_NAME = "isValidParamValue(paramName,paramValue)";
		if(bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, new Object[]{paramName,paramValue});
		}

		boolean isValid = false;
		Map<String, Set<String>> tokenDefs = urlPatternDefinition.getTokenDefinitons();
		SEOURLToken token = getSEOURLTokenByParamName(paramName);
		// Token definitions are keyed by the token name without its index, unlike the pattern's
		// token map.
		String tokenName = token != null ? token.getTokenName() : null;

		Set<String> validTokenValues = null;
		// A null value, an unmapped parameter or missing definitions all give false.
		if(tokenDefs!=null && tokenName!=null && paramValue!=null){
			if((validTokenValues = tokenDefs.get(tokenName))!=null){
				Iterator itr = validTokenValues.iterator();
				String val;
				while(itr.hasNext()){
					val=(String)itr.next();
					// Bracketed definitions are matched as regular expressions over the whole
					// parameter value; all other definitions must be equal to it.
					if(val != null && val.startsWith("[") && val.endsWith("]")){
						//Check whether the parameter value matches the regular expression.
						if(paramValue.matches(val)){
							if(LOGGER.isLoggable(Level.FINEST)){
								LOGGER.logp(Level.FINEST, CLASSNAME, METHOD_NAME, "Matches the regular expression "+ val);
							}
							isValid = true;
							break;
						}
					}else if(paramValue.equals(val)) {
						isValid = true;
						break;
					}
				}
			}
		}

		if(bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, Boolean.valueOf(isValid));
		}

		return isValid;
	}

	/**
	 * This method will return the SEOURLToken given a Param Name
	 * @param paramName
	 * @return  SEOURLToken
	 */
	protected SEOURLToken getSEOURLTokenByParamName(String paramName){
		final String METHOD_NAME = "getSEOURLTokenByParamName(String)";
		if(bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, paramName);
		}

		SEOURLToken token = null;

		// A null parameter name, or one with no mapping, returns null.
		if(paramName!=null){
			List<SEOURLPatternType.SEOParameterToURLMappingType> seoUrlParamMappings = urlPatternDefinition.getParamToSeoUrlMapping();
			Iterator itr = seoUrlParamMappings.iterator();
			String tokenIndex = null;
			while(itr.hasNext()){
				SEOParameterToURLMappingType localSeoUrlParamMappings=(SEOURLPatternType.SEOParameterToURLMappingType)itr.next();
				if(paramName.equals(localSeoUrlParamMappings.getParameterName())){
					tokenIndex = localSeoUrlParamMappings.getTokenNameWithIndex();
					// The pattern's tokens are keyed by the name with index, so the mapping's
					// indexed name is used for the lookup.
					token = urlPatternDefinition.getTokensInURLPattern().get(tokenIndex);
					break;
				}
			}
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, token);
		}

		return token;
	}


	/**
	 * This method will return the usage targets of the pattern for the device name passed as parameter.
	 * 
	 * @param deviceName
	 * @return List of usage targets, or null if the pattern has no usage definition
	 */
	public List<String> getUsageTargetsByDeviceName(String deviceName) {
		final String METHOD_NAME = "getUsageTargetsByDeviceName(String)";
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, deviceName);
		}

		List<String> urlTargetTypeList=null;
		UsageDefinitonType usageDef =  urlPatternDefinition.getUsageDefinition();

		if(usageDef !=null ){
			// The device name is passed on without a check, so the usage definition decides what
			// happens with an unknown or null name.
			urlTargetTypeList = usageDef.getUsageTargetsByDeviceName(deviceName);
		}

		if(bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, urlTargetTypeList);
		}

		return urlTargetTypeList;
	}

	/**
	 * This method will return all device names of the pattern's usage definition
	 * @return set of device names, or null if the pattern has no usage definition
	 */
	public Set<String> getAllUsageDevices(){
		final String METHOD_NAME = "getAllUsageDevices";
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}

		UsageDefinitonType usageDef =  urlPatternDefinition.getUsageDefinition();
		Set<String> deviceNames=null;

		if(usageDef !=null ){
			deviceNames = usageDef.getAllDevices();
		}

		if(bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, deviceNames);
		}

		return deviceNames;

	}

	/**
	 * This method will return the URL pattern definition processed by this helper
	 * 
	 * @return SEOURLPatternType
	 */
	public SEOURLPatternType getSEOURLPatternDefinition(){
		return urlPatternDefinition;
	}

	public static Pattern getPatternForRegularExpression(String tokenValue) throws SEOApplicationException {
		final String METHODNAME = "getPatternForRegularExpression(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, tokenValue);
		}

		Pattern pattern = null;
		if(tokenValue.startsWith("[") && tokenValue.endsWith("]")){
			//Compile the regular expression found between the enclosing brackets.
			try {
				// The enclosing brackets are stripped before compiling, so "[abc]" compiles "abc".
				// Values without brackets return null instead of a pattern.
				pattern = Pattern.compile(tokenValue.substring(1, tokenValue.length()-1));
			} catch (PatternSyntaxException pse) {
				// An invalid expression is reported with the bracketed value as given.
				throw new SEOApplicationException("_ERR_COMPILING_REGULAR_EXPRESSION", new Object[]{tokenValue}, CLASSNAME, METHODNAME, pse);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, pattern);
		}

		return pattern;
	}
}
