package com.ibm.commerce.seo.url.parser.impl;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrl;
import com.ibm.commerce.infrastructure.facade.server.entity.datatypes.SEOUrlKeyword;
import com.ibm.commerce.seo.common.exception.SEOApplicationException;
import com.ibm.commerce.seo.common.exception.SEOSystemException;
import com.ibm.commerce.seo.redirect.RedirectEngine;
import com.ibm.commerce.seo.redirect.cache.SEORedirectRulesCache;
import com.ibm.commerce.seo.registry.SEOConfigurationRegistry;
import com.ibm.commerce.seo.url.SEOConstants;
import com.ibm.commerce.seo.url.cache.SEOUrlKeywordCache;
import com.ibm.commerce.seo.url.configuration.SEOURLPatternConfiguration;
import com.ibm.commerce.seo.url.configuration.SEOURLPatternType;
import com.ibm.commerce.seo.url.parser.AbstractParserAction;
import com.ibm.commerce.seo.url.parser.SEOURLParser;
import com.ibm.commerce.component.seo.SEOURLParserResult;
import com.ibm.commerce.seo.url.parser.SEOURLParserResultImpl;
import com.ibm.commerce.seo.url.parser.internal.SEOURLGrammarParserTable;
import com.ibm.commerce.seo.url.parser.internal.SEOURLParserTableRegistry;
import com.ibm.commerce.foundation.server.databaseconnection.TransactionHandle;
import com.ibm.commerce.server.TransactionManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.transaction.RollbackException;

/**
 * @see com.ibm.commerce.seo.url.parser.SEOURLParser
 */
public final class SEOURLGrammarParser implements SEOURLParser {
	
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * The logger for this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLGrammarParser.class);
    
    /**
     * The name of this class.
     */
    public static final String CLASSNAME = SEOURLGrammarParser.class.getName();
    
    /**
     * Initial state during parsing process.
     */
    public static final Integer STATE_ZERO = Integer.valueOf(0);
    
    /**
     * The URL to parse.
     */
    private String urlToParse;
     
    /**
     * Parser result. This will contain some other collection data structures
     * inside depending on the pattern of the input SEO URL.
     */
    private Map  /*<String,Object>*/ parserResult = new HashMap();
    
    /**
     * The parser's stack for doing shift reduce parsing.
     */
    private ArrayList/*<Object>*/	parserStack = new ArrayList();
    
    /**
     * The store identifier for which this request is coming in.
     */
    private Integer storeId;
    
    /**
     * The Parser table used by this grammar parser.
     */
    private SEOURLGrammarParserTable parserTable;
    
    /**
     * Tokens from the URL. This one is filled based on what the lexer class says.
     */
    private LinkedList/*<String>*/  urlTokens;
    
    /**
     * Parser's current position in the list of tokens to be parsed.
     */
    private int currentInputPtr = 0;
    
    /**
     * Token value. This value will typically carry the value of a token processed in the input.
     */
    private String tokenValue;
    
    /**
     * URL Keyword for the current store
     */
    private String storeUrlKeyword;
    
    /**
     * User transaction used by this parser
     */
    private TransactionHandle iTransactionHandle = null;

    /**
     * List of URL keywords (IDs) used
     */
    private ArrayList iListOfKeywordIds; 
    
    /**
     * Does this URL needs redirect? 
     */
    private boolean iBoolURLNeedsRedirect;
    
    /**
     * List of redirect keywords
     */
    private ArrayList/*<Map>*/ iRedirectKeywordsList;
    
    /**
     * URL Pattern configuration for this store. Cached for a single parser
     * call to avoid constant look up.
     */
    private SEOURLPatternConfiguration patternConfiguration; 
    
    
    /**
     * Constructor.    
     * @param urlToParse The URL to parse.
     * @param storeId The store identifier.
     */
    public SEOURLGrammarParser(String urlToParse, Integer storeId, String storeUrlKeyword){
    	this.urlToParse = urlToParse;
    	this.storeId = storeId;
    	this.storeUrlKeyword = storeUrlKeyword;
    
    	this.iListOfKeywordIds = new ArrayList();
    	
    	breakURLToTokens();
    }
    
    public SEOURLGrammarParser() {
    	this.iListOfKeywordIds = new ArrayList();
    }
    

    /**
     * {@inheritDoc}
     */
    public void setStoreId(Integer storeId){
    	this.storeId = storeId;
    }
    
    
    /**
     * {@inheritDoc}
     */
    public void setUrlToParse(String urlToParse){
    	this.urlToParse = urlToParse;
    }
    
    /**
     * {@inheritDoc}
     */
    public void setStoreUrlKeyword(String storeUrlKeyword){
    	this.storeUrlKeyword = storeUrlKeyword;
    }
    
    private void breakURLToTokens(){
    		/* Tokens are broken a bit differently since the URL can
    		 * follow any of the patterns resembling the regular expression
    		 *
    		 * ([/]*([_]*)?(\w)+([_]*)?)* 
    		 * 
    		 * There are also components consisting of a list of values, which
    		 * can add a \, at the end of the string
    		 *
    		 * The parser needs tokens that will work with rules like
    		 *
    		 * S --> \ KEYWORD S | \ KEYWORD
    		 * S --> _ KEYWORD S | _ KEYWORD
    		 */
    	final String METHODNAME = "breakURLTokens()";
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    		LOGGER.entering(CLASSNAME,METHODNAME);
    	
    	Pattern pattern = Pattern.compile("[/_]");
    	// Splitting on "/" or "_" leaves an empty first element when the URL starts with a
    	// separator, so element 0 is never added and a leading "/" token is pushed instead. For
    	// "/en/shoes_red" the split gives ["", "en", "shoes", "red"].
    	String tokensInUrl[] = pattern.split(urlToParse);
    	
    	if(tokensInUrl != null && tokensInUrl.length > 0){
    		urlTokens = new LinkedList();    		
    		urlTokens.add(SEOConstants.FORWARD_SLASH);
    		
    		// Offset into urlToParse just past the leading separator; it must stay in step with
    		// the tokens so the separator that follows each one can be read back from the original
    		// string.
    		int counter = 1;
    		for(int i = 1;i < tokensInUrl.length;i++){
    			urlTokens.add(tokensInUrl[i]);
    			
    			/* 
    			 * This is to make sure that we attach a \ or _ value
    			 * whenever there is one such combination in a URL
    			 * so that the lexical tokens conform to the grammar
    			 * definitions
    			 */
    			counter += tokensInUrl[i].length();
    			// Re-inserts the separator that split() dropped after each token. For
    			// "/en/shoes_red": counter reaches 3 and sees '/', then 9 and sees '_', then 13,
    			// which equals the length, so nothing is added after "red".
    			if(counter < urlToParse.length()){
    				char charAt = urlToParse.charAt(counter);
    				if( charAt == SEOConstants.CHAR_SLASH){
    					urlTokens.add(SEOConstants.FORWARD_SLASH);
    					counter++;
    				} else if( charAt == SEOConstants.CHAR_UNDER_SCORE){
    					urlTokens.add(SEOConstants.UNDERSCORE);
    					counter++;
    				}
    			}
    		}
    		// split() drops trailing empty strings, so a trailing slash the loop has not reached
    		// would otherwise leave no trace in the token list.
    		if(counter < urlToParse.length() && urlToParse.endsWith(SEOConstants.FORWARD_SLASH))
    			urlTokens.add(SEOConstants.FORWARD_SLASH);
    		// End-of-input marker; the grammar needs it to reach an accept action.
    		urlTokens.add("$");    		
    	}
    	
    	// Log the tokens in the input URL for quick
    	//reference.
    	if( LOGGER.isLoggable(Level.FINER)){
    		LOGGER.logp(
    				Level.FINER,
    				CLASSNAME,
    				METHODNAME,
    				"Token in input URL : {0}",
    				urlTokens
    				);
    	}
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    		LOGGER.exiting(CLASSNAME,METHODNAME);
    }
    
    public void parse() throws SEOApplicationException {
        final String METHODNAME = "parse";
        final boolean bEntryExitTraceEnabled = 
        	LoggingHelper.isEntryExitTraceEnabled(LOGGER);
        final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        if (bEntryExitTraceEnabled)
            LOGGER.entering(CLASSNAME, METHODNAME);
        
        // Set once the input has been accepted; the exit trace is only
        // written on successful completion.
        boolean accepted = false;
        try {
            // ----------------------------------------------------------------
            // -------------- Initializations----------------------------------
            // ----------------------------------------------------------------
	        try {        	
                parserTable =
                    SEOURLParserTableRegistry.SINGLETON.getURLGrammarTableForStore(
                        this.storeId);	                
                
                patternConfiguration = 
                	SEOConfigurationRegistry.getURLPatternConfigurationRegistry().getSeoUrlPatternConfiguration(this.storeId);
                                    
	        } catch(SEOApplicationException seoae){
	            throw new SEOSystemException(seoae.getMessage(), CLASSNAME, METHODNAME, seoae);
	        }
	        
            // ----------------------------------------------------------------
            // -------------- Push initial state onto the stack----------------
            // ----------------------------------------------------------------
            
            
            
            // The pattern as it grows will help in returning some useful error
            // messages. The value stored here is always the value of tokens stored
            // and reduced on the stack.
            StringBuilder partialPattern = new StringBuilder();
            
	        if (parserTable != null) 
	        {                
	            // The stack alternates state, symbol, state, ... and always has a state on top, so
	            // every action looks up the state on top.
	            parserStack.add(STATE_ZERO);
	
	            Integer top = null;
                String nextToken = null;
                SEOURLGrammarParserTable.URLGrammarSymbol nextSymbol = null;
                Object[] objectToLog = null;
	            
                // There are 3 possible actions the parser can take:
                // Shift,Reduce or Accept.
                Integer actionToTake[] = null;
        
	            // getNextToken never returns null and yields "$" forever past the end, so the loop
	            // only ends through break, return or throw.
	            while ( (nextToken = getNextToken()) != null ) 
	            {
	            	/*
	            	 * Some sort of check for the URL length needs to go in here.
	            	 * If the length crosses the maximum URL length for the system
	            	 * an error needs to be thrown
	            	 */
	                top = (Integer) parserStack.get(parserStack.size() - 1);
	                // Symbol resolution depends on the current state, because the state limits
	                // which terminals are possible and so whether the database or local matching
	                // is used.
	                nextSymbol = getNextSymbol(nextToken,top);
	                objectToLog = (Object[])null;
	                
	                if( LOGGER.isLoggable(Level.FINER)){
	                	objectToLog = new Object[]{nextToken,nextSymbol,top};
	                	LOGGER.logp(
	                			Level.FINER,
	                			CLASSNAME,
	                			METHODNAME,
	                			"Processing token {0} = symbol {1}, TOS = {2}",
	                			objectToLog
	                			);
	                }
	                
	                actionToTake = parserTable.getAction(top, nextSymbol);
	                
	                /*
	                 * If no usable action is defined,
	                 * abort processing.
	                 */
	                if (actionToTake == null || actionToTake.length < 2) {
	                	break;
	                }
	                
	                if (actionToTake[0] == SEOURLGrammarParserTable.SHIFT){
	                	AbstractParserAction action = SEOURLParserTableRegistry.SINGLETON.getParserAction(actionToTake[0],storeId);
		                if( action != null ){	                	
		                	action.performAction(actionToTake,top,currentInputPtr,urlToParse, nextSymbol);
		                }
	                	
		                // A shift pushes the symbol and then its new state, keeping the stack's
		                // alternating layout.
		                parserStack.add(nextSymbol);
		                parserStack.add(actionToTake[1]);
		                
                        // TODO: Error handling for reporting the partially
                        // successfully parsed keywords
                		partialPattern.append(nextSymbol.getValue());

		                // Must run right after getNextSymbol, since the token value is held in a
		                // field that the next lookup overwrites.
		                updateParserResult(nextSymbol, getTokenValue());
		                
		                // Log the parser configuration only if it is
		                // turned on.
		                if (LoggingHelper.isTraceEnabled(LOGGER))
		                	printParserConfiguration();
	                }
	                else if (actionToTake[0] == SEOURLGrammarParserTable.REDUCE) {
	                	final Integer productionToReduce = 
	                		actionToTake[1];
	                	final SEOURLGrammarParserTable.URLGrammarProduction production = 
	                		parserTable.getProduction(productionToReduce);
	                	if( production != null ){
		                    /* Remove the righthandside of the production from
		                     * the stack and the associated state.
		                     */
		                    int numberOfSymbols =
		                        production.getSymbolsInRule().length * 2;
		                    for (int i = 0;i < numberOfSymbols;i++)
		                        parserStack.remove(parserStack.size() - 1);
		
		                    top = (Integer) parserStack.get(parserStack.size() - 1);
	
		                    /* Lookup the new state metioned in the goto transition
		                     * on the left hand side nonterminal of the parserTable
		                     */
		                    Integer gotoState =
		                        parserTable.getGoto(
		                            top,
		                            production.getLeftHandSide());
		                                        
		                    if(gotoState != null) {
	                        	parserStack.add(production.getLeftHandSide());
	                        	parserStack.add(gotoState);

	                        	/*
	                        	 * Decrement the current pointer by one position
	                        	 * such that the next token when it is retrieved
	                        	 * is the next in line of the reduction which just 
	                        	 * occurred.
	                        	 */
	                        	currentInputPtr--;

	                        	// Runs after the goto push and before the action, so result
	                        	// entries are gathered before the action sees the reduced
	                        	// production.
	                        	reduceByRule(production);
	                        	
	                        	AbstractParserAction action = SEOURLParserTableRegistry.SINGLETON.getParserAction(actionToTake[0],storeId);
	    		                if( action != null )
	    		                	action.performAction(actionToTake,top,currentInputPtr,urlToParse,production);
	                        	
	                        	if (bTraceEnabled)
	                        		printParserConfiguration();
		                     } else {
			                    // No goto for the exposed state means the reduction cannot
			                    // continue, so the token is reported as invalid.
			                    throw new SEOApplicationException("_ERR_PARSER_INVALID_TOKEN_ENCOUNTERED_DURING_PARSING",
			                            new Object[]{nextToken, nextSymbol, urlToParse, partialPattern.toString()}, 
			                                CLASSNAME, METHODNAME);
		                    }
	                	} else {	                		
	                		if( LOGGER.isLoggable(Level.FINER)){
			                   	LOGGER.logp(
			                            Level.FINER,
			                            CLASSNAME,
			                            METHODNAME,
			                            "Hit an error at token {0} = symbol {1}, TOS = {2}. Did not find production",
			                            objectToLog
			                            );
	                		}
	                		
		                    throw new SEOApplicationException("_ERR_COULD_NOT_FIND_REDUCING_PRODUCTION",
		                            new Object[]{nextToken, partialPattern.toString(), productionToReduce}, 
		                                CLASSNAME, METHODNAME);
	                	}
	                }
	                else if (actionToTake[0] == SEOURLGrammarParserTable.ACCEPT) {
	                	/* Finished processing the input successfully
	                	 * Table display equivalence : Accept
	                	 */
	                	
	                	if( LOGGER.isLoggable(Level.FINER))
		               		LOGGER.logp(
		                            Level.FINER,
		                            CLASSNAME,
		                            METHODNAME,
		                            "Finished parsing the input.",
		                            objectToLog
		                            );
	                	
	                	AbstractParserAction action = SEOURLParserTableRegistry.SINGLETON.getParserAction(actionToTake[0],storeId);
		                if( action != null )
		                	action.performAction(actionToTake,top,currentInputPtr,urlToParse,parserResult);
	                	
		                // Marks acceptance so the finally block writes the exit trace only on
		                // success; any return or throw still commits or rolls back the
		                // transaction.
		                accepted = true;
	                    return;
	                } else {
	                	if( LoggingHelper.isTraceEnabled(LOGGER)){
		                   	LOGGER.logp(
		                            Level.FINE,
		                            CLASSNAME,
		                            METHODNAME,
		                            "Hit an error at token {0} = symbol {1}, TOS = {2}",
		                            objectToLog
		                            );
	                	}
	                	
	                    throw new SEOApplicationException("_ERR_PARSER_INVALID_ACTION_ENCOUNTERED_DURING_PARSING",
	                    		new Object[]{nextToken, nextSymbol, partialPattern.toString()}, 
	                    			CLASSNAME, METHODNAME);
	                }
	            }
        		// Reached only through the break above, when there is no usable action for the
        		// current state and symbol.
        		if( LOGGER.isLoggable(Level.FINER)){
	                LOGGER.logp(
	                        Level.FINER,
	                        CLASSNAME,
	                        METHODNAME,
	                        "Hit an error at token {0} = symbol {1}, TOS = {2}",
	                        objectToLog
	                        );
        		}
                
                if (bTraceEnabled)
                    LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHODNAME,
                            new StringBuilder(String.valueOf(SEOConstants.LINE_SEPARATOR))
                            					.append("Keyword token ")
                            					.append(nextToken)
                            					.append(" Returned value: ")
                            					.append(nextSymbol)
                            					.append(SEOConstants.LINE_SEPARATOR)
                            					.append("ERROR: Unrecognized/unresolvable tokens in SEO URL").toString());

                // The error action, if registered, is given the partial pattern before the
                // exception is thrown.
                AbstractParserAction action = SEOURLParserTableRegistry.SINGLETON.getParserAction(SEOURLGrammarParserTable.ERROR,storeId);
                if( action != null ){
	        		action.setStoreId( this.storeId );
	                action.performAction(actionToTake,top,currentInputPtr,urlToParse,partialPattern);
                }
                throw new SEOApplicationException("_ERR_PARSER_INVALID_TOKEN_ENCOUNTERED_DURING_PARSING",
                        new Object[]{nextToken, nextSymbol, urlToParse, partialPattern.toString()}, CLASSNAME, METHODNAME);
	        } else {                
	            if (bTraceEnabled)
                    LOGGER.logp(
                            Level.FINE,
                            CLASSNAME,
                            METHODNAME,
                            "No parser table available for {0}", 
                            this.storeId);
	            
	            /* No parser table for this store:
	             * raise an exception
	             */
	            throw new SEOApplicationException(
	                "_ERR_RETRIEVING_PARSER_TABLE_FOR_STORE",
	                new Object[] {this.storeId},
	                CLASSNAME,
	                METHODNAME
	            ); 
	        }
        } finally {
        	// check if transaction handle is set and commit it
        	if (iTransactionHandle != null) {
        		boolean transactionCommitted = false;
        		try {
        			TransactionManager.commit(iTransactionHandle);
        			transactionCommitted = true;
        		} catch (ECSystemException ecse) {
        			if (bTraceEnabled)
                        LOGGER.logp(
                                Level.FINE,
                                CLASSNAME,
                                METHODNAME,
                                "An exception occurred while committing the user transaction",
                                ecse);

        		} catch (javax.transaction.RollbackException re) {
        			if (bTraceEnabled)
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                                	"Could not commit user transaction due to a roll back exception", re);
        		} finally {
        			// If the commit threw, the transaction is rolled back so it is not left open.
        			if (!transactionCommitted) {
        				if (bTraceEnabled)
        					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Transaction commit failed: Rolling back");
        				if (iTransactionHandle != null)
        					TransactionManager.rollback(iTransactionHandle);
        			}
        		}
        	}

            if (bEntryExitTraceEnabled && accepted)
                LOGGER.exiting(CLASSNAME, METHODNAME);        	
        }        
    }
    
	private String getTokenValue() {
		return tokenValue;
	}
	
    private void reduceByRule(SEOURLGrammarParserTable.URLGrammarProduction production) {
    	final String METHODNAME = "reduceByRule(URLGrammarProduction)";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if( bEntryExitTraceEnabled )
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				production
				);
        
        // Identity comparison is used; the start and augmented-start markers are expected to be
        // shared symbol instances.
        if(production.getLeftHandSide() == SEOURLGrammarParserTable.URLGrammarSymbol.AUGMENTED_START_SYMBOL){
        	// No-op
        	if( LOGGER.isLoggable(Level.FINER)){
	        	LOGGER.logp(
	        			Level.FINER,
	        			CLASSNAME,
	        			METHODNAME,
	        			"This is the augmented start production. No -op"
	        			);
        	}
        }
        else if(production.getLeftHandSide() == SEOURLGrammarParserTable.URLGrammarSymbol.START_SYMBOL){
        	if( LOGGER.isLoggable(Level.FINER)){
	        	LOGGER.logp(
	        			Level.FINER,
	        			CLASSNAME,
	        			METHODNAME,
	        			"This is the start production matching the URL pattern name"
	        			);
        	}
        	
        	// The pattern name is the first right-hand-side symbol of the start production;
        	// getParserResult removes this key again.
        	parserResult.put("URLPatternName", production.getSymbolsInRule()[0].getName());
        } else {
	        /*
	         * Add to the key/value store when 
	         * the parser reduces by any of the
	         * production rules other than the
	         * one 			
	         * 			URLPattern --> start
	         * 
	         * for which the right hand side
	         * will be the pattern name and values 
	         * for components are determined by the individual
	         * values for each component 
	         */
	        Set startProductions = parserTable.getProductionsForStartSymbol();
	        // Reductions to a nonterminal that itself names a pattern are not folded, so their
	        // collected values stay under their own keys.
	        boolean isPatternProduction = false;
	        for(Object startProduction: startProductions){
	        	if(((SEOURLGrammarParserTable.URLGrammarProduction)startProduction).getSymbolsInRule()[0].equals(production.getLeftHandSide())){
	        		isPatternProduction = true;
	        		break;
	        	}
	        }
        
        	
	        if(isPatternProduction == false){
	        	SEOURLGrammarParserTable.URLGrammarSymbol symbols[] = production.getSymbolsInRule();
	        	if(symbols != null && symbols.length > 0){
	        		SEOURLGrammarParserTable.URLGrammarSymbol symbol = symbols[0];
	        		// Moves the values gathered under the first right-hand-side symbol to the
	        		// left-hand-side name, appending to any list already there. If nothing was
	        		// stored under that symbol, nothing is appended.
	        		Object value = parserResult.remove(symbol);
	        		if(parserResult.get(production.getLeftHandSide().getName()) == null){
	        			parserResult.put(production.getLeftHandSide().getName(),new LinkedList());
	        		}
	        		LinkedList existingValues = (LinkedList)parserResult.get(production.getLeftHandSide().getName());
	        		if(value != null)
	        			existingValues.addAll((LinkedList)value);        		
	        	}    	
	        }        
        }
        
        if(bEntryExitTraceEnabled)
    		LOGGER.exiting(
    			CLASSNAME,
    			METHODNAME
    			);
    }    
    
    
    private void printParserConfiguration() {
        StringBuilder buffer = new StringBuilder();

        buffer.append(parserStack);

        buffer.append(" : ");

        buffer.append("Position In input = ");

        buffer.append(Integer.toString(currentInputPtr));
        
        buffer.append("Input Configuration :");

        buffer.append(urlTokens.toString());

        LOGGER.fine(buffer.toString());
    }

    
    /*
     * GENERAL BUG/TODO: Modify get Next Token to also receive the token
     * returned by the scanner or some other mechanism of lexical analysis
     * Some sort of "attributes" need to be attached to the tokens.
     * 
     * A value for containing attributes for tokens
     */
    private String getNextToken(){
    	final String METHODNAME = "getNextToken()";
    	final boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
    	if( bEntryExitTraceEnabled )
    		LOGGER.entering(
    			CLASSNAME,
    			METHODNAME
    			);
    	
    	String token = null;
    	
    	if(urlTokens == null){
    		breakURLToTokens();
    	}
    	
    	// After the last token, "$" is returned again and again instead of null.
    	if(currentInputPtr < urlTokens.size())
    		token = (String)urlTokens.get(currentInputPtr++);
    	else{
    		/**
    		 * End of all tokens
    		 */
    		token = "$";
    	}
    	
    	if( bEntryExitTraceEnabled )
    		LOGGER.exiting(
	    			CLASSNAME,
	    			METHODNAME,
	    			token
	    			);
    		
    	return token;
    }
    
    private SEOURLGrammarParserTable.URLGrammarSymbol getNextSymbol(String nextToken, Integer tos) throws SEOApplicationException{
    	final String METHODNAME = "getNextSymbol(String)";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if( bEntryExitTraceEnabled )
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				nextToken
				);

    	SEOURLGrammarParserTable.URLGrammarSymbol symbol = null;
    	/*
    	 * Search in parser table for the grammar symbol
    	 * 
    	 * If a grammar symbol is found, then return the symbol
    	 * 
    	 * If the grammar symbol is an internal one or internal and external mix
    	 * fill in the token value to be <token name> : <token value>
    	 * 
    	 * Otherwise, delay the look up to the database.
    	 * A delay flag (Boolean) needs to be introduced.
    	 * 
    	 * The delay flag needs to be set on
    	 * actions in the lookup.
    	 */
    	Set possiblities = parserTable.getPossibleGrammarSymbolsForState(tos);
    	// Both flags start true; a state with no possible symbols keeps both true and takes the
    	// database path.
    	boolean allDbPossiblity = true,
    			allLocalPossibility = true;
    	if(possiblities != null){
    		Iterator<SEOURLGrammarParserTable.URLGrammarSymbol>	iterator = possiblities.iterator();
    		
    		while(iterator.hasNext()){
    			SEOURLGrammarParserTable.URLGrammarSymbol possibility = iterator.next();
    			
    			if(SEOURLGrammarParserTable.URLGrammarSymbol.isDBTerminalSymbol(possibility)){ 
    				allLocalPossibility = false;
    			}
    			else {
    				allDbPossiblity = false;
    			}
    		}
    		
    		// The state decides the strategy. All-database terminals go to the keyword lookup,
    		// all-local ones go to literal or regex matching, and mixed states try the database
    		// first.
    		if(allDbPossiblity){
    			symbol = findGrammarSymbolByDBLookup(nextToken);
    		}
    		else if(allLocalPossibility){
    			/*
    			 * By definition of the grammar, tokens that are
    			 * local will be in the form of the token value itself e.g. _
    			 * What to do with _ or \ might need a better soln. in the look
    			 * up table.
    			 */
    			symbol = findGrammarSymbolByLocalMatch(nextToken,possiblities);
    		} else {
    			/*
    			 * Give priority to DB lookup to allow for overwriting if needed. This
    			 * is because local tokens are pretty static and database tokens
    			 * allow a lot of dynamism
    			 */
    			symbol = findGrammarSymbolByDBLookup(nextToken);
    			if(symbol == null){        				
    				symbol = findGrammarSymbolByLocalMatch(nextToken,possiblities);
    			}    			
    		}
    	}
    	
    	if(symbol == null){
    		// Clears the value from an earlier token so a failed match does not carry it into the
    		// result.
    		setTokenValue(null);
    	}
    	
    	if( bEntryExitTraceEnabled )
			LOGGER.exiting(
				CLASSNAME,
				METHODNAME,
				symbol
				);
    	
    	return symbol;
    }
    
    /**
     * TODO: Modify the authentication of tokens. Implement a local look up
     */
    private SEOURLGrammarParserTable.URLGrammarSymbol findGrammarSymbolByLocalMatch(String nextToken,Set possiblities){
		final String METHODNAME = "findGrammarSymbolByLocalMatch(String, Set)";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if( bEntryExitTraceEnabled )
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				new Object[] {nextToken, possiblities}
				);
    	
		String tokenValue = null;
		
    	SEOURLGrammarParserTable.URLGrammarSymbol symbol = null;
    	// Separators and "$" map to fixed symbols with no value, so updateParserResult stores
    	// nothing for them.
    	if(SEOConstants.UNDERSCORE.equals(nextToken)){
    		/*
    		 * Hack for safely ignoring the _
    		 * 
    		 * Remove this hack
    		 */
    		symbol = SEOURLGrammarParserTable.URLGrammarSymbol.UNDER_SCORE;
    		setTokenValue(null);
    	}
    	else if(SEOConstants.FORWARD_SLASH.equals(nextToken)){
    		/*
    		 * Same reason as above.
    		 */
    		symbol = SEOURLGrammarParserTable.URLGrammarSymbol.SLASH;
    		setTokenValue(null);
    	}
    	else if("$".equals(nextToken)){
    		/*
    		 * Set the value of the symbol as the 'End of String' symbol
    		 */
    		symbol = SEOURLGrammarParserTable.URLGrammarSymbol.END_OF_STRING_SYMBOL;
    		setTokenValue(null);
    	}
    	else {
	    	// Exact literal matches are tried on all candidates before any regex pattern, so a
	    	// literal wins over a pattern that would also match.
	    	Iterator iterator = possiblities.iterator();
	    	while(iterator.hasNext()){
	    		/*
	    		 * Flag above tells that one of the possiblities is an internal terminal symbol.
	    		 * So this cast has to be exact here.
	    		 */
	    		SEOURLGrammarParserTable.URLGrammarSymbol.TerminalSymbol terminalToMatch = (SEOURLGrammarParserTable.URLGrammarSymbol.TerminalSymbol)iterator.next();
	    		if(terminalToMatch.getPattern() == null){
	    			if(nextToken.equals(terminalToMatch.getValue())){
	    				symbol = (SEOURLGrammarParserTable.URLGrammarSymbol)terminalToMatch;
		    			tokenValue = nextToken;
		    			setTokenValue(tokenValue);
		    			break;	    				
	    			}    			
	    		}
	    	}
	    	
	    	if(symbol == null){
		    	iterator = possiblities.iterator();
		    	while(iterator.hasNext()){
		    		SEOURLGrammarParserTable.URLGrammarSymbol.TerminalSymbol terminalToMatch = (SEOURLGrammarParserTable.URLGrammarSymbol.TerminalSymbol)iterator.next();
		    		Pattern pattern = null;
		    		Matcher matcher = null;
		    		if(terminalToMatch.getPattern() != null){
			    		pattern = terminalToMatch.getPattern();
		    			matcher = pattern.matcher(nextToken);
		    			if(matcher.matches()){
			    			symbol = (SEOURLGrammarParserTable.URLGrammarSymbol)terminalToMatch;
			    			tokenValue = nextToken;
			    			
			    			setTokenValue(tokenValue);
			    			break;
		    			}
		    		}
		    	}    		
	    	}        	    		
    	}
    	
    	if( bEntryExitTraceEnabled )
			LOGGER.exiting(
				CLASSNAME,
				METHODNAME,
				symbol
				);
    	
    	return symbol;
    }
    
    /**
     * Looks up the database and gets the
     * next grammar symbol if a match is found.
     */
    private SEOURLGrammarParserTable.URLGrammarSymbol findGrammarSymbolByDBLookup(String token){
    	final String METHODNAME = "findGrammarSymbolByDBLookup(String)";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if( bEntryExitTraceEnabled )
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				token
				);
    	
    	SEOURLGrammarParserTable.URLGrammarSymbol symbol = null;
    	String tokenValue = null; 
    	
    	/* 
    	 * Synchronized this method? That will slow down things
    	 * So, the cache will do the synchronization. Is it okay to 
    	 * synchronize the cache? That might slow down things
    	 * 
    	 * In this case, it would be duplicate work for several threads
    	 * So might need to relook for the token in the cache once the parser
    	 * gets the lock after a triggered thread reads the datbase or hits
    	 * the persistence manager of WAS.
    	 * 
    	 * Limitation: Returns only one token value pair
    	 */
    	
    	try {
	    	// The store's own keyword is resolved through the registry and not the keyword cache.
	    	// It records the matching keyword id once, whether the match is on the web or the
	    	// mobile keyword.
	    	if(token.equals(storeUrlKeyword)){
	    		SEOUrlKeyword storeURLKeywordSDO = SEOConfigurationRegistry.singleton().findSEOUrlForStoreUrlKeyword(token);
	    		
	    		SEOUrl seoUrlSDO = storeURLKeywordSDO.getSEOUrlForSEOUrlKeyword();
	    		
        		symbol = SEOURLGrammarParserTable.URLGrammarSymbol.newTerminalSymbol(seoUrlSDO.getTokenName(), (Pattern)null, true);
        		setTokenValue(seoUrlSDO.getTokenValue());

	    		for (Iterator iterator = seoUrlSDO.getSEOUrlKeywordForSEOUrl().iterator(); iterator.hasNext();) {
	    			SEOUrlKeyword storeURLKeyword = (SEOUrlKeyword)iterator.next();		
	    			
	    			if( token.equals(storeURLKeyword.getUrlKeyword()) ||
	    					token.equals(storeURLKeyword.getMobileUrlKeyword())){
	    				iListOfKeywordIds.add(Long.valueOf(storeURLKeyword.getSEOUrlKeywordId()));
	    				break;
	    			}
	    		}	    			    		
	    	} else {
		    	// Language keywords are checked before the keyword cache; the token value becomes
		    	// the language id in decimal.
		    	Integer languageId = patternConfiguration.getLanguageIdForKeyword(token);
		    	 
		    	if(languageId != null){
		    		tokenValue = Integer.toString(languageId.intValue());
		    		symbol = SEOURLGrammarParserTable.URLGrammarSymbol.newTerminalSymbol("LanguageToken", (Pattern)null, true);
		    		
		    		setTokenValue(tokenValue);	    		
		    	}
		    	
		    	if(symbol == null){
		    		List tokenValues = SEOUrlKeywordCache.retrieveURLTokenAndTokenValueFromKeyword(
		    				token, 
		    				storeId,
		    				false);
		    		
		    		// On a cache miss, a transaction is opened once per parser, and then the
		    		// lookup is retried with its last argument set to true. The finally block in
		    		// parse() commits it.
		    		if(tokenValues == null || tokenValues.isEmpty()){
		    			if( iTransactionHandle == null ) {
		    				try {
		    					iTransactionHandle = TransactionManager.begin();
		    				} catch (ECSystemException ecse) {
		    					if( LoggingHelper.isTraceEnabled(LOGGER))
		    						LOGGER.logp(
		    								Level.FINE, 
		    								CLASSNAME, 
		    								"findGrammarSymbolByDBLookup(String)", 
		    										"Failed starting a transaction. Parsing cannot continue", 
		    								ecse);
		    					// You can only start a transaction once per execution context
		    					// If it fails to start a transaction, then the execution context
		    					// is not suitable for entering this method. The parser should panic
		    					// and stop parsing
		    					throw new SEOSystemException(
		    							"_ERR_STARTING_TRANSACTION", 
		    							new Object[]{}, 
		    							CLASSNAME, 
		    							"findGrammarSymbolByDBLookup(String)",
		    							ecse);
		    				}
		    			}
		    			tokenValues = SEOUrlKeywordCache.retrieveURLTokenAndTokenValueFromKeyword(
			    				token, 
			    				storeId,
			    				true);
		    		}
		    		
		    		// The lookup result is read by position: 0 is the keyword id, 1 the token
		    		// name, 2 the token value and 3 the status. Fewer than four entries is treated
		    		// as no match.
		    		if( tokenValues != null && !tokenValues.isEmpty() && 
		    				tokenValues.size() >= 4 ){
		    			String tokenName = (String)tokenValues.get(1);    			
		    			
		    			tokenValue = (String)tokenValues.get(2);
		    			
		    			symbol = SEOURLGrammarParserTable.URLGrammarSymbol.newTerminalSymbol(tokenName, (Pattern)null, true);
		    			
		    			setTokenValue(tokenValue);
		    			iListOfKeywordIds.add(tokenValues.get(0));
		    			
		    			// An inactive keyword still resolves, but it marks the URL for redirect
		    			// and records its id and text for the redirect engine.
		    			if(tokenValues.get(3) != null && 
		    					SEOConstants.SEOKEYWORD_STATUS_INACTIVE.equals(tokenValues.get(3))) {
		    				// This is an inactive keyword 
		    				iBoolURLNeedsRedirect = true;
		    				if( iRedirectKeywordsList == null )
		    					iRedirectKeywordsList = new ArrayList();
		    				Map redirectKeyword = new HashMap();
		    				redirectKeyword.put("ID", tokenValues.get(0));
		    				redirectKeyword.put("keyword", token);
		    				iRedirectKeywordsList.add(redirectKeyword);
		    			}
		    		}
		    	}
	    	}
    	} catch (SEOApplicationException seoe) {
    		if(LoggingHelper.isTraceEnabled(LOGGER))
    			LOGGER.logp(
    					Level.FINE, 
						CLASSNAME, 
						"findGrammarSymbolByDBLookup(String)", 
						"An exception occured while retrieving the token name",
						seoe);
    	}
    	
    	if( bEntryExitTraceEnabled )
			LOGGER.exiting(
				CLASSNAME,
				METHODNAME,
				token
				);
    	
    	return symbol;
    }
    
    private void setTokenValue(String value){
    	tokenValue = value;
    }
    
    
    /**
     * The basics of this function is to update the parser result 
     * with the token's value in the collection. For URL patterns taking in 
     * multiple values per component in the pattern, the tokenValue is 
     * broken up into multiple values and checked for attribute values they 
     * might map to
     */
    private void updateParserResult(SEOURLGrammarParserTable.URLGrammarSymbol nextSymbol,String tokenValue){
    	final String METHODNAME = "updateParserResult(String, String)";
		boolean bEntryExitTraceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);

		if( bEntryExitTraceEnabled )
			LOGGER.entering(
				CLASSNAME,
				METHODNAME,
				new Object[] {nextSymbol, tokenValue}
				);
    	
    	if(tokenValue != null){
    		if(SEOURLGrammarParserTable.URLGrammarSymbol.isDBTerminalSymbol(nextSymbol)){
    			/* Token name can be a multi value token name like CategoryToken:FriendlyDirectory
    			 * (or) it can simply be a single value. For multi valued ones, store them in multiple
    			 * linked lists with one value each. Otherwise, store with the corresponding
    			 * token name as the key and hook on the token values in the internal linked list
    			 * 
    			 * If a value is already represented with a key in the result already, simply
    			 * combine that data set into this new structure for all the symbols that it
    			 * consists of
    			 */
    			String dbTokenName = nextSymbol.getValue();
    			// Compound token names split position by position against the value. "A:B" with
    			// value "1" stores 1 under A and null under B, and extra values beyond the names
    			// are dropped.
    			if(dbTokenName.contains(":")){
    				/*
    				 * Split symbol name with a ":" and stick the tokenValue ":" apart
    				 * 
    				 * For the first token name, queue in the value in the linked list
    				 * and map the keys and values. If there is no such value for the 
    				 * corresponding key (using the position), then add a null value
    				 */
    				String innerTokens[] = dbTokenName.split(":");
    				String[] innerTokenValues = tokenValue.split(":");    				
    				if(innerTokens != null && innerTokenValues != null){
	    				LinkedList tokenValues = null;
    				
	    				for(int i=0;i < innerTokens.length;i++){
	    					tokenValues = (LinkedList)parserResult.get(innerTokens[i]);
	    					if(tokenValues == null){
	    						tokenValues = new LinkedList();
	    						parserResult.put(innerTokens[i], tokenValues);
	    					}
	    					
	    					tokenValues = (LinkedList)parserResult.get(innerTokens[i]);
	    					tokenValues.add(i < innerTokenValues.length ? innerTokenValues[i] : null);
	    				}
    				}
    			} else {
	    			LinkedList tokenValues = (LinkedList)parserResult.get(dbTokenName);
	    			if(tokenValues == null){
	    				tokenValues = new LinkedList();
	    				parserResult.put(dbTokenName, tokenValues);
	    			}
	    			
	    			tokenValues = (LinkedList)parserResult.get(dbTokenName);
	    			tokenValues.add(tokenValue);
    			}
    		} else {
    			// Non-database symbols are keyed by the symbol object and not by its name;
    			// reduceByRule later moves these entries by that same symbol key.
    			LinkedList tokenValues = (LinkedList)parserResult.get(nextSymbol);
    			if(tokenValues == null){
    				tokenValues = new LinkedList();
    				parserResult.put(nextSymbol, tokenValues);
    			}
    			
    			tokenValues = (LinkedList)parserResult.get(nextSymbol);
    			tokenValues.add(tokenValue);
    		}
    		
    	}
    	if( bEntryExitTraceEnabled )
			LOGGER.exiting(
				CLASSNAME,
				METHODNAME,
				parserResult
				);
    }

    /**
     * {@inheritDoc}
     */
    public SEOURLParserResult getParserResult() throws Exception{
    	final String METHODNAME = "getParserResult()";        
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    		LOGGER.entering(
    			CLASSNAME,
    			METHODNAME
    			);
    	
    	/*
    	 * Clean up of the arrays
    	 */
    	this.iListOfKeywordIds.trimToSize();
    	
        // TODO: This probably cannot be null.
        // but for error cases this will help to invalidate things.
        SEOURLParserResult result = null;

        String urlPatternName = 
        	(String)parserResult.remove("URLPatternName");

        ArrayList redirectIds = null;
        
        // A redirect result carries no parameter map, only the redirect URL and the ids of the
        // matched redirect rules.
        if( iBoolURLNeedsRedirect ) {
        	String device = "browser";
    		SEOURLPatternType patternType = patternConfiguration.getUrlPatternDefinitionByPatternName(urlPatternName);
    		if (patternType.getUsageDefinition() != null) {
    			Set devices = patternType.getUsageDefinition().getAllDevices();
    			// The device defaults to "browser" unless the pattern's usage definition names
    			// exactly one device.
    			if (devices != null && !devices.isEmpty() && devices.size() == 1)  
    				device = (String)devices.iterator().next();
    		}

    		String redirectURL = RedirectEngine.getRedirectURL(
    				urlToParse, 
    				iRedirectKeywordsList, 
    				SEOConstants.FORWARD_SLASH,
    				device);
    		
    		redirectIds = new ArrayList(iRedirectKeywordsList.size());
    		for (Iterator iterator = iRedirectKeywordsList.iterator(); iterator.hasNext();) {
    			Map redirectIdMap = (Map)iterator.next();
    			Long originalKeywordId = (Long)redirectIdMap.get("ID");
    			Collection redirectCacheData = SEORedirectRulesCache.getRedirectRuleByOriginalSEOURLKeywordId(originalKeywordId);
    			// Only the first redirect rule for each inactive keyword is kept; keywords with no
    			// rule add nothing.
    			if (redirectCacheData.iterator().hasNext())
    				redirectIds.add(redirectCacheData.iterator().next());
    		}

        	result = 
        		new SEOURLParserResultImpl(
        				urlToParse, 
        				storeId, 
        				urlPatternName,
        				null,
        				redirectURL,
        				iListOfKeywordIds,
        				redirectIds);
        } else				
        	result = 
        		new SEOURLParserResultImpl(
        				urlToParse, 
        				storeId, 
        				urlPatternName,
        				parserResult,
        				iListOfKeywordIds);
        
    	if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    		LOGGER.exiting(
    			CLASSNAME,
    			METHODNAME,
    			result
    			);
        
        return result;
    }
    
    /**
     * {@inheritDoc}
     */
    public SEOURLParserResult constructInvalidParserResult(Exception e){
    	return (SEOURLParserResult)new SEOURLParserResultImpl(urlToParse, storeId);
    }
}
