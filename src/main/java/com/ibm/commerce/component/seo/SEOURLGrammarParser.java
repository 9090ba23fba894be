package com.ibm.commerce.component.seo;

import com.ibm.commerce.component.seo.cache.SEORedirectRulesCache;
import com.ibm.commerce.component.seo.cache.SEOUrlKeywordCache;
import com.ibm.commerce.component.seo.dataobject.SEOUrl;
import com.ibm.commerce.component.seo.dataobject.SEOUrlKeyword;
import com.ibm.commerce.component.seo.util.AbstractParserAction;
import com.ibm.commerce.component.seo.util.RedirectEngine;
import com.ibm.commerce.component.seo.util.SEOApplicationException;
import com.ibm.commerce.component.seo.util.SEOConstants;
import com.ibm.commerce.component.seo.util.SEOSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class is the grammar parser implementation.
 * 
 * This class uses the grammar table to parse the URL. Actions are taken once a
 * particular grammar is reduced.
 */

public final class SEOURLGrammarParser implements SEOURLParser {
	/**
	 * The copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Software Group 1996,2008";

	/**
	 * The Class Name.
	 */
	public static final String CLASSNAME = SEOURLGrammarParser.class.getName();

	/**
	 * Logging helper.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SEOURLGrammarParser.class);

	/**
	 * The zero state.
	 */
	public static final Integer STATE_ZERO = Integer.valueOf(0);

	/**
	 * URL that needs to be parsed.
	 */
	private String urlToParse;

	/**
	 * This is used to hold the parser result.
	 */
	private Map parserResult = new HashMap();

	/**
	 * The parser stack.
	 */
	private ArrayList<Object> parserStack = new ArrayList<Object>();

	/**
	 * The store id for which the parse is being performed.
	 */
	private Integer storeId;

	/**
	 * The parser table.
	 */
	private SEOURLGrammarParserTable parserTable;

	/**
	 * The tokens of the input URL.
	 */
	private LinkedList<String> urlTokens;

	/**
	 * Current position in input.
	 */
	private int currentInputPtr = 0;

	/**
	 * THe token value.
	 */
	private String tokenValue;

	/**
	 * The store URL Keyword.
	 */
	private String storeUrlKeyword;

	/**
	 * List of keyword IDs parsed in URL
	 */
	private ArrayList iListOfKeywordIds = new ArrayList();

	/**
	 * Boolean flag to indicate if URL needs a redirect
	 */
	private boolean iBoolURLNeedsRedirect;

	/**
	 * List of keywords identified for redirection
	 */
	private ArrayList<Map> iRedirectKeywordsList;

	/**
	 * SEO URL configuration
	 */
	private SEOURLPatternConfiguration patternConfiguration;

	/**
	 * Constructor.
	 * 
	 * @param urlToBeParsed
	 *            - url to be parsed
	 * @param currentStore
	 *            - store for which the URL is being parsed
	 * @param sStoreURLKeyword
	 *            - the store url keyword.
	 */
	public SEOURLGrammarParser(String urlToBeParsed, Integer currentStore,
			String sStoreURLKeyword) {
		this.urlToParse = urlToBeParsed;
		this.storeId = currentStore;
		this.storeUrlKeyword = sStoreURLKeyword;

		breakURLToTokens();
	}

	/**
	 * Default constructor.
	 */
	public SEOURLGrammarParser() {
	}

	/**
	 * Sets the current store id.
	 * 
	 * @param currentStore
	 *            - the current Store
	 */
	@Override
	public void setStoreId(Integer currentStore) {
		this.storeId = currentStore;
	}

	/**
	 * Sets the URL to be Parsed.
	 * 
	 * @param urlToBeParsed
	 *            - url to be parsed
	 */
	@Override
	public void setUrlToParse(String urlToBeParsed) {
		this.urlToParse = urlToBeParsed;
	}

	/**
	 * Sets the store URL keyword.
	 * 
	 * @param sStoreURLKeyword
	 *            - the store url keyword.
	 */
	@Override
	public void setStoreUrlKeyword(String sStoreURLKeyword) {
		this.storeUrlKeyword = sStoreURLKeyword;
	}

	/**
	 * This method tokenizes the input URL.
	 * 
	 * <li>Tokenizes the input based on the pattern.</li> <li>Adds the separator
	 * character as a token once they are encountered.</li> <li>Always
	 * terminates the input with $.</li>
	 */
	private void breakURLToTokens() {
		String METHODNAME = "breakURLTokens()";
		/**
		 * <pre>
		 * 1. Break input to single tokens.
		 * 2. Add an explicit forward slash symbol and underscore symbol, if it is encountered 
		 * 3. Add an end of String symbol at the end. 
		 * </pre>
		 */
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Splitting on either separator drops the separators themselves, so the loop below
		// re-inserts them by walking a character offset through the original URL.
		Pattern pattern = Pattern.compile("[/_]");
		// Element 0 is the text before the first separator; it is never added as a token, and a
		// leading "/" token is always emitted in its place, so the URL is treated as if it starts
		// with a separator.
		String[] tokensInUrl = pattern.split(urlToParse);

		if (tokensInUrl != null && tokensInUrl.length > 0) {
			urlTokens = new LinkedList<String>();
			urlTokens.add(SEOConstants.FORWARD_SLASH);

			// Offset 1 skips that first character. For "/en/shoes_red" the split gives "", "en",
			// "shoes", "red"; after "en" the offset is 3 ('/'), after "shoes" it is 9 ('_'), after
			// "red" it is 13, the length, so nothing is added. Tokens: "/", "en", "/", "shoes",
			// "_", "red", "$".
			int counter = 1;
			for (int i = 1; i < tokensInUrl.length; i++) {
				urlTokens.add(tokensInUrl[i]);
				/** Get the character which is absent */
				counter = counter + tokensInUrl[i].length();
				// The offset reaches the URL length after the last piece, so this guard stops a
				// read past the end.
				if (counter < urlToParse.length()) {
					char charAt = urlToParse.charAt(counter);
					if (charAt == SEOConstants.CHAR_SLASH.charValue()) {
						urlTokens.add(SEOConstants.FORWARD_SLASH);
						counter++;
					} else {
						if (charAt == SEOConstants.CHAR_UNDER_SCORE
								.charValue()) {
							urlTokens.add(SEOConstants.UNDERSCORE);
							counter++;
						}
					}
				}
			}
			// Split discards trailing empty strings, so a trailing slash would otherwise be lost
			// from the token list.
			if (urlToParse.endsWith(SEOConstants.FORWARD_SLASH)) {
				urlTokens.add(SEOConstants.FORWARD_SLASH);
			}

			// "$" is the end-of-input marker that the grammar matches as the end of string symbol.
			urlTokens.add("$");
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
					"Token in input URL : {0}", urlTokens);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Parses the input URL.
	 * 
	 * @see com.ibm.commerce.component.seo.SEOURLParser#parse()
	 * @throws SEOApplicationException
	 *             in the following cases. <li>Unable to retrieve the parser
	 *             table.</li> <li>Any error while retrieving the symbol.</li>
	 *             <li>Unable to find the Reducing production.</li> <li>Hit an
	 *             invalid action.</li>
	 */
	@Override
	public void parse() throws SEOApplicationException {

		final String METHODNAME = "parse";
		/** Check for logging level */
		final boolean bEntryExitTraceEnabled = LoggingHelper
				.isEntryExitTraceEnabled(LOGGER);
		final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		/** Log Trace */
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		try {
			/** Get the parser table for the relevant store. */
			parserTable = SEOURLParserTableRegistry.SINGLETON
					.getURLGrammarTableForStore(this.storeId);
			/** Get the pattern configuration for the Store */
			patternConfiguration = SEOConfigurationRegistry
					.getURLPatternConfigurationRegistry()
					.getSeoUrlPatternConfiguration(this.storeId);
		} catch (SEOApplicationException e) {
			throw new SEOSystemException(e.getMessage(), CLASSNAME, METHODNAME,
					e);
		}

		StringBuilder partialPattern = new StringBuilder();
		// The stack alternates states and symbols, always with a state on top: 0, then symbol,
		// state, symbol, state for each shift or goto.
		if (parserTable != null) {
			/** Put 0 onto the parser stack */
			parserStack.add(SEOURLGrammarParser.STATE_ZERO);

			String nextToken = null;
			/** Retrieve the next token from the input */
			while ((nextToken = getNextToken()) != null) {

				// The top of the stack is always a state Integer, because every push adds a symbol
				// followed by a state.
				Integer tos = (Integer) parserStack.get(parserStack.size() - 1);// peek()

				SEOURLGrammarParserTable.URLGrammarSymbol nextSymbol = getNextSymbol(
						nextToken, tos);

				Object[] objectToLog = null;

				if (bTraceEnabled) {
					objectToLog = new Object[] { nextToken, nextSymbol, tos };

					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"Processing token {0} = symbol {1}, TOS = {2}",
							objectToLog);
				}

				/** Get the action to take based on the grammar symbol and the tos */
				Integer[] actionToTake = this.parserTable.getAction(tos,
						nextSymbol);

				/** If we are unable to find an action to take, throw exception. */
				if (actionToTake == null || actionToTake.length < 2) {
					if (bTraceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"Hit an error at token {0} = symbol {1}, TOS = {2}",
								objectToLog);
					}
					// The error action runs before the exception so that it can see the partial
					// pattern matched so far.
					AbstractParserAction action = SEOURLParserTableRegistry.SINGLETON
							.getParserAction(SEOURLGrammarParserTable.ERROR,
									this.storeId);
					if (action != null) {
						action.setStoreId(this.storeId);
						/** execute the action specific to the error. */
						action.performAction(actionToTake, tos,
								this.currentInputPtr, this.urlToParse,
								partialPattern);
					}

					throw new SEOApplicationException(
							"_ERR_PARSER_INVALID_TOKEN_ENCOUNTERED_DURING_PARSING",
							new Object[] { nextToken, nextSymbol,
									this.urlToParse, partialPattern.toString() },
							CLASSNAME, METHODNAME);
				}

				/** Perform the required action */
				if (actionToTake[0] == SEOURLGrammarParserTable.SHIFT) {

					AbstractParserAction action = SEOURLParserTableRegistry.SINGLETON
							.getParserAction(actionToTake[0], this.storeId);
					if (action != null) {
						/** execute the action specific to the shift. */
						action.performAction(actionToTake, tos,
								this.currentInputPtr, this.urlToParse,
								nextSymbol);
					}
					/** Push the value onto the stack */
					parserStack.add(nextSymbol);
					// The symbol goes on before the state so the top of the stack stays a state.
					parserStack.add(actionToTake[1]);
					partialPattern.append(nextSymbol.getValue());
					// The value comes from the field set while resolving the symbol in
					// getNextSymbol, so that call must stay before this one within the same
					// iteration.
					updateParserResult(nextSymbol, getTokenValue());
					/** Print the parser configuration */
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						printParserConfiguration();
					}
				} else if (actionToTake[0] == SEOURLGrammarParserTable.REDUCE) {

					Integer productionToReduce = actionToTake[1];
					SEOURLGrammarParserTable.URLGrammarProduction production = parserTable
							.getProduction(productionToReduce);

					if (production != null) {

						// Remove both states and symbols from the stack.
						int numberOfSymbols = production.getSymbolsInRule().length * 2;

						for (int i = 0; i < numberOfSymbols; i++) {
							parserStack.remove(parserStack.size() - 1);
						}

						// After popping, the exposed state decides the goto, and this is also the
						// state passed to the reduce action.
						tos = (Integer) parserStack.get(parserStack.size() - 1);

						Integer gotoState = this.parserTable.getGoto(tos,
								production.getLeftHandSide());

						if (gotoState != null) {

							parserStack
									.add(production.getLeftHandSide());
							parserStack.add(gotoState);

							/**
							 * This is because of after the reduce the current
							 * token has not been consumed.
							 */
							currentInputPtr--;

							/**
							 * Reduce the productions
							 */
							reduceByRule(production);

							AbstractParserAction action = SEOURLParserTableRegistry.SINGLETON
									.getParserAction(actionToTake[0],
											this.storeId);
							if (action != null) {
								/** execute the action specific to the reduce. */
								action.performAction(actionToTake, tos,
										this.currentInputPtr, this.urlToParse,
										production);
							}

							if (bTraceEnabled) {
								printParserConfiguration();
							}

						} else {

							throw new SEOApplicationException(
									"_ERR_PARSER_INVALID_TOKEN_ENCOUNTERED_DURING_PARSING",
									new Object[] { nextToken, nextSymbol,
											this.urlToParse,
											partialPattern.toString() },
									CLASSNAME, METHODNAME);
						}
					} else {
						if (bTraceEnabled) {
							LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
									"Hit an error at token {0} = symbol {1}, TOS = {2}. Did not find production",
									objectToLog);
						}

						throw new SEOApplicationException(
								"_ERR_COULD_NOT_FIND_REDUCING_PRODUCTION",
								new Object[] { nextToken,
										partialPattern.toString(),
										productionToReduce }, CLASSNAME,
								METHODNAME);
					}
				} else if (actionToTake[0] == SEOURLGrammarParserTable.ACCEPT) {
					if (bTraceEnabled) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"Finished parsing the input.", objectToLog);
					}

					AbstractParserAction action = SEOURLParserTableRegistry.SINGLETON
							.getParserAction(actionToTake[0], this.storeId);
					if (action != null) {
						/** execute the action specific to the accept. */
						action.performAction(actionToTake, tos,
								this.currentInputPtr, this.urlToParse,
								parserResult);
					}
					// Accept is the only normal exit from the loop.
					break;
				} else {
					/** An invalid action encountered. */
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"Hit an error at token {0} = symbol {1}, TOS = {2}",
								objectToLog);
					}
					throw new SEOApplicationException(
							"_ERR_PARSER_INVALID_ACTION_ENCOUNTERED_DURING_PARSING",
							new Object[] { nextToken, nextSymbol,
									partialPattern.toString() }, CLASSNAME,
							METHODNAME);
				}

			}

			if (bEntryExitTraceEnabled) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
		} else {
			/** Could not retrieve the parser table. So throw exception. */
			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"No parser table available for {0}", this.storeId);
			}

			throw new SEOApplicationException(
					"_ERR_RETRIEVING_PARSER_TABLE_FOR_STORE",
					new Object[] { this.storeId }, CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Returns the value of the current Token.
	 * 
	 * @return - value of the token.
	 */
	private String getTokenValue() {
		return tokenValue;
	}

	/**
	 * Reduces by rule.
	 * 
	 * @param production
	 *            - production to reduce.
	 */
	private void reduceByRule(
			SEOURLGrammarParserTable.URLGrammarProduction production) {

		final String METHODNAME = "reduceByRule(URLGrammarProduction)";

		final boolean bEntryExitTraceEnabled = LoggingHelper
				.isEntryExitTraceEnabled(LOGGER);
		final boolean bTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, production);
		}

		// The symbols are compared by identity, so the table must hand out these same constant
		// instances.
		if (production.getLeftHandSide() == SEOURLGrammarParserTable.URLGrammarSymbol.AUGMENTED_START_SYMBOL) {

			if (bTraceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"This is the augmented start production. No -op");
			}
		} else if (production.getLeftHandSide() == SEOURLGrammarParserTable.URLGrammarSymbol.START_SYMBOL) {

			if (bTraceEnabled) {
				LOGGER.logp(
						Level.FINE,
						CLASSNAME,
						METHODNAME,
						"This is the start production matching the URL pattern name");
			}

			/**
			 * This is the start symbol. Update the result object and return.
			 */
			parserResult.put("URLPatternName", production
					.getSymbolsInRule()[0].getName());
		} else {
			/** 
			 * Check if this is the top of the parser stack or any of the patterns 
			 */
			Set<SEOURLGrammarParserTable.URLGrammarProduction> startProductions = this.parserTable
					.getProductionsForStartSymbol();

			boolean isPatternProduction = false;
			// A production whose left side is the first symbol of some start production is a whole
			// pattern; its values stay under their own keys instead of being moved up.
			for (SEOURLGrammarParserTable.URLGrammarProduction startProduction : startProductions) {
				if (startProduction.getSymbolsInRule()[0].equals(production
						.getLeftHandSide())) {
					isPatternProduction = true;
					break;
				}
			}

			if (!isPatternProduction) {
				/**
				 * This is a production, which was the right hand side of some other, pick up the
				 * data and push it up the hierarchy. Hierarchy, does not include the pattern
				 * start name. 
				 */
				SEOURLGrammarParserTable.URLGrammarSymbol[] symbols = production.getSymbolsInRule();
				
				if(symbols != null && symbols.length > 0)
				{
					/** Only one symbol can exist. Pick the linkedlist from that. */
					SEOURLGrammarParserTable.URLGrammarSymbol symbol = symbols[0];
					// Values collected under the child symbol key are moved to the parent name
					// key, so each level of the hierarchy owns them only once; the cast expects
					// that key to hold a list.
					Object value = parserResult.remove(symbol);
					if(parserResult.get(production.getLeftHandSide().getName()) == null)
					{
						// Several reductions may feed the same parent name, so values are appended
						// to one shared list in reduction order.
						parserResult.put(production.getLeftHandSide().getName(), new LinkedList());	
					}
					
					LinkedList existingValues = (LinkedList) parserResult.get(production.getLeftHandSide().getName());
					
					/**
					 * The symbol can be a db symbol. You need to remove the values and put the values in proper order. 
					 */
					existingValues.addAll((LinkedList)value);	
					
				}
			}
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This utility method dumps out the configuration of the parser.
	 */
	private void printParserConfiguration() {
		StringBuilder buffer = new StringBuilder();

		buffer.append(parserStack);
		buffer.append(" : ");
		buffer.append("Position In input = ");
		buffer.append(Integer.toString(this.currentInputPtr));
		buffer.append("Input Configuration :");
		buffer.append(urlTokens.toString());

		LOGGER.fine(buffer.toString());

	}

	/**
	 * Gets the next token from the input URL.
	 * 
	 * @return token.
	 */
	private String getNextToken() {
		final String METHODNAME = "getNextToken()";
		final boolean bEntryExitTraceEnabled = LoggingHelper
				.isEntryExitTraceEnabled(LOGGER);

		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String token = null;

		// The default constructor does not tokenize, so the token list is built on first use from
		// the URL set through the setter.
		if (urlTokens == null) {
			breakURLToTokens();
		}

		if (currentInputPtr < urlTokens.size()) {
			token = urlTokens.get(currentInputPtr++);
		} else {
			// Reading past the end keeps yielding the end marker instead of failing.
			token = "$";
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, token);
		}

		return token;
	}

	/**
	 * Gets the next symbol from the input stream.
	 * 
	 * @param token
	 *            - current input symbol.
	 * @param tos
	 *            - state on top of the parser stack.
	 * @return - symbol.
	 * @throws SEOApplicationException
	 *             in case of errors.
	 */
	private SEOURLGrammarParserTable.URLGrammarSymbol getNextSymbol(String token, Integer tos)
			throws SEOApplicationException {
		final String METHODNAME = "getNextSymbol(String)";
		final boolean bEntryExitTraceEnabled = LoggingHelper
				.isEntryExitTraceEnabled(LOGGER);

		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, token);
		}

		SEOURLGrammarParserTable.URLGrammarSymbol symbol = null;

		Set<SEOURLGrammarParserTable.URLGrammarSymbol> possiblities = this.parserTable
				.getPossibleGrammarSymbolsForState(tos);

		boolean allDbPossiblity = true;
		boolean allLocalPossibility = true;

		if (possiblities != null) {
			for (SEOURLGrammarParserTable.URLGrammarSymbol possibility : possiblities) {
				if (SEOURLGrammarParserTable.URLGrammarSymbol.isDBTerminalSymbol(possibility)) {
					allLocalPossibility = false;
				} else {
					allDbPossiblity = false;
				}
			}

			// When every symbol allowed in this state comes from the database, local patterns are
			// not consulted at all.
			if (allDbPossiblity) {
				/**
				 * Do not look in the local registry Try to get from underlying
				 * database.
				 */
				symbol = findGrammarSymbolByDBLookup(token);

			} else if (allLocalPossibility) {
				/** Only local symbols are possible. */
				symbol = findGrammarSymbolByLocalMatch(token, possiblities);

			} else {
				/**
				 * First try to get from DB. if not found get from the local
				 * grammar.
				 */
				symbol = findGrammarSymbolByDBLookup(token);
				if (symbol == null) {
					symbol = findGrammarSymbolByLocalMatch(token, possiblities);
				}
			}

		}

		if (symbol == null) {
			// Clearing the value on a failed match keeps a previous token value from being
			// recorded against this token.
			setTokenValue(null);
		}
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, symbol);
		}

		return symbol;
	}

	/**
	 * Finds the grammar symbol among the set of possibible symbols from the current state in the
	 * parser table.
	 * 
	 * @param token
	 *            - string.
	 * @param possiblities
	 *            - set of possible symbols.
	 * @return - matching symbol.
	 */
	private SEOURLGrammarParserTable.URLGrammarSymbol findGrammarSymbolByLocalMatch(String token,
			Set<SEOURLGrammarParserTable.URLGrammarSymbol> possiblities) {
		final String METHODNAME = "findGrammarSymbolByLocalMatch(String, Set)";
		final boolean bEntryExitTraceEnabled = LoggingHelper
				.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { token,
					possiblities });
		}

		String tokenValue = null;
		SEOURLGrammarParserTable.URLGrammarSymbol symbol = null;

		// Separators are matched before the allowed set is consulted, so they resolve even when
		// they are not among the possibilities.
		if (SEOConstants.UNDERSCORE.equals(token)) {
			/** underscore symbol */
			symbol = SEOURLGrammarParserTable.URLGrammarSymbol.UNDER_SCORE;
			setTokenValue(null);
		} else if (SEOConstants.FORWARD_SLASH.equals(token)) {
			/** forward slash symbol */
			symbol = SEOURLGrammarParserTable.URLGrammarSymbol.SLASH;
			setTokenValue(null);
		} else if (!"$".equals(token)) {

			// Literal terminals are tried before pattern terminals, so an exact value wins over a
			// regular expression that would also match. Every possibility is cast to a terminal
			// symbol, so this set must hold only terminals.
			for (SEOURLGrammarParserTable.URLGrammarSymbol possibility : possiblities) {
				SEOURLGrammarParserTable.URLGrammarSymbol.TerminalSymbol terminalToMatch = (SEOURLGrammarParserTable.URLGrammarSymbol.TerminalSymbol) possibility;

				if (terminalToMatch.getPattern() == null) {
					/** slash, underscore and other special symbols */
					if (token.equals(terminalToMatch.getValue())) {
						symbol = possibility;
						tokenValue = token;
						setTokenValue(tokenValue);
						break;
					}
				}
			}

			if (symbol == null) {
				for (SEOURLGrammarParserTable.URLGrammarSymbol possibility : possiblities) {
					SEOURLGrammarParserTable.URLGrammarSymbol.TerminalSymbol terminalToMatch = (SEOURLGrammarParserTable.URLGrammarSymbol.TerminalSymbol) possibility;
					Pattern pattern = null;
					Matcher matcher = null;
					if (terminalToMatch.getPattern() != null) {
						pattern = terminalToMatch.getPattern();
						matcher = pattern.matcher(token);
						// matches() requires the whole token to fit the pattern, not a prefix of
						// it.
						if (matcher.matches()) {
							symbol = possibility;
							tokenValue = token;
							setTokenValue(tokenValue);
							break;
						}
					}
				}
			}
		} else {
			symbol = SEOURLGrammarParserTable.URLGrammarSymbol.END_OF_STRING_SYMBOL;
			setTokenValue(null);
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, symbol);
		}

		return symbol;
	}

	/**
	 * This method gets the grammar symbol from the underlying database.
	 * 
	 * @param token
	 *            - token from the URL.
	 * @return - grammar symbol.
	 */
	private SEOURLGrammarParserTable.URLGrammarSymbol findGrammarSymbolByDBLookup(String token) {
		final String METHODNAME = "findGrammarSymbolByDBLookup(String)";

		final boolean bEntryExitTraceEnabled = LoggingHelper
				.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, token);
		}

		SEOURLGrammarParserTable.URLGrammarSymbol symbol = null;
		String tokenValue = null;
		try {
			/** If this is the store url Keyword, get the correct symbol for store. */
			if (token.equals(this.storeUrlKeyword)) {
				SEOUrlKeyword storeURLKeywordSDO = SEOConfigurationRegistry
						.singleton().findSEOUrlForStoreUrlKeyword(token);
				SEOUrl seoUrlSDO = storeURLKeywordSDO
						.getSEOUrlForSEOUrlKeyword();
				symbol = SEOURLGrammarParserTable.URLGrammarSymbol.newTerminalSymbol(
						seoUrlSDO.getTokenName(), null, true);
				setTokenValue(seoUrlSDO.getTokenValue());
				/** Put the keyword ID also */
				Collection urlkeywords = seoUrlSDO
						.getSEOUrlKeywordForSEOUrl();

				for (Object obj : urlkeywords) {
					SEOUrlKeyword storeURLKeyword = (SEOUrlKeyword) obj;
					if (token.equals(storeURLKeyword.getUrlKeyword())
							||
							/** match on mobile url keyword */
							token.equals(storeURLKeyword.getMobileUrlKeyword())) {
						iListOfKeywordIds.add(Long.valueOf(storeURLKeyword.getSEOUrlKeywordId()));
						break;
					}
				}

			} else {
				/** Try to get the language keyword from the URL Patterns */
				Integer languageId = this.patternConfiguration
						.getLanguageIdForKeyword(token);
				if (languageId != null) {
					// A language keyword yields the language id as its value, under the fixed
					// token name "LanguageToken".
					tokenValue = Integer.toString(languageId.intValue());
					symbol = SEOURLGrammarParserTable.URLGrammarSymbol.newTerminalSymbol(
							"LanguageToken", null, true);
					setTokenValue(tokenValue);
				}

				if (symbol == null) {
					/** Try to  get it from the underlying cache. */
					List tokenValues = SEOUrlKeywordCache
							.retrieveURLTokenAndTokenValueFromKeyword(token,
									this.storeId, false);

					// The cache is tried with the flag false first and with true only when that
					// finds nothing.
					if (tokenValues == null || tokenValues.isEmpty()) {
						/** Retry the cache lookup with the flag set. */
						tokenValues = SEOUrlKeywordCache
								.retrieveURLTokenAndTokenValueFromKeyword(
										token, this.storeId, true);
					}

					// The list is read by position: 0 is the keyword id, 1 the token name, 2 the
					// token value, 3 the status; a list shorter than 4 is treated as no match.
					if (tokenValues != null && !tokenValues.isEmpty()
							&& tokenValues.size() >= 4) {
						String tokenName = (String) tokenValues.get(1);
						tokenValue = (String) tokenValues.get(2);
						symbol = SEOURLGrammarParserTable.URLGrammarSymbol
								.newTerminalSymbol(tokenName, null, true);
						setTokenValue(tokenValue);
						iListOfKeywordIds.add(tokenValues.get(0));

						/** Determine if keyword status is inactive
						 * If the keyword is inactive, a redirect is needed
						 */
						if (tokenValues.get(3) != null) {
							// An inactive keyword still parses normally, but it marks the whole
							// URL for redirect and records the keyword and its id for the redirect
							// engine.
							if (SEOConstants.SEOKEYWORD_STATUS_INACTIVE
									.equals(tokenValues.get(3))) {
								// Set boolean to indicate a rule needs to fire
								iBoolURLNeedsRedirect = true;
								// Remember keyword identified for redirection
								if (iRedirectKeywordsList == null) {
									iRedirectKeywordsList = new ArrayList<Map>();
								}
								Map redirectKeyword = new HashMap();
								redirectKeyword.put("ID", tokenValues.get(0));
								redirectKeyword.put("keyword", token);
								iRedirectKeywordsList.add(redirectKeyword);
							}
						}
					}
				}
			}

		} catch (SEOApplicationException e) {
			// A lookup failure is logged and produces a null symbol, so parsing can continue with
			// a local match or end in a parse error.
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"An exception occured while retrieving the token name",
						e);
			}
		}

		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, token);
		}

		return symbol;
	}

	/**
	 * Sets the token Value.
	 * 
	 * @param tokenValue
	 *            - value.
	 */
	private void setTokenValue(String tokenValue) {
		this.tokenValue = tokenValue;
	}

	/**
	 * Updates the parser result.
	 * 
	 * @param nextSymbol
	 *            - symbol to be updated
	 * @param tokenValue
	 *            - value of the token
	 */
	@SuppressWarnings("unchecked")
	private void updateParserResult(SEOURLGrammarParserTable.URLGrammarSymbol nextSymbol,
			String tokenValue) {
		final String METHODNAME = "updateParserResult(String, String)";
		final boolean bEntryExitTraceEnabled = LoggingHelper
				.isEntryExitTraceEnabled(LOGGER);
		if (bEntryExitTraceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { nextSymbol,
					tokenValue });
		}

		if (tokenValue != null) {
			if (SEOURLGrammarParserTable.URLGrammarSymbol.isDBTerminalSymbol(nextSymbol)) {
				/** Do not put the symbol name, put the token name instead */
				String dbTokenName = nextSymbol.getValue();
				/** It means that it is tokenized, we need to update it differently */
				if (dbTokenName.contains(":")) {
					String[] innerTokens = dbTokenName
							.split(":");
					String[] innerTokenValues = tokenValue
							.split(":");

					if (innerTokens != null && innerTokenValues != null) {
						for (int i = 0; i < innerTokens.length; i++) {
							LinkedList tokenValues = (LinkedList) parserResult
									.get(innerTokens[i]);

							if (tokenValues == null) {
								tokenValues = new LinkedList();
								parserResult.put(innerTokens[i], tokenValues);
							}
							tokenValues = (LinkedList) parserResult
									.get(innerTokens[i]);

							tokenValues
									.add((i < innerTokenValues.length) ? innerTokenValues[i]
											: null);
						}

					}
				}

				else {
					LinkedList tokenValues = (LinkedList) parserResult
							.get(dbTokenName);

					if (tokenValues == null) {
						tokenValues = new LinkedList();
						parserResult.put(dbTokenName, tokenValues);
					}
					tokenValues = (LinkedList) parserResult.get(dbTokenName);
					tokenValues.add(tokenValue);
				}
			} else {
				// Non-database terminals are keyed by the symbol object itself, not by a name, so
				// these keys differ in type from the string keys above; reduceByRule later moves
				// them by symbol.
				LinkedList tokenValues = (LinkedList) parserResult
						.get(nextSymbol);

				if (tokenValues == null) {
					tokenValues = new LinkedList();
					parserResult.put(nextSymbol, tokenValues);
				}
				tokenValues = (LinkedList) parserResult.get(nextSymbol);
				tokenValues.add(tokenValue);
			}
		}
		if (bEntryExitTraceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, parserResult);
		}
	}

	/**
	 * Gets the results after parsing the URL.
	 * 
	 * @return - parser result. This is invoked only if the parsing is
	 *         successful.
	 * @see com.ibm.commerce.component.seo.SEOURLParser#getParserResult()
	 */
	@Override
	public SEOURLParserResult getParserResult() throws Exception {
		final String METHODNAME = "getParserResult()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		iListOfKeywordIds.trimToSize();
		SEOURLParserResult result = null;
		// The pattern name is removed so that it is not included with the parsed values.
		String urlPatternName = (String) parserResult.remove("URLPatternName");
		/** Determine if URL needs to be redirected */
		if (iBoolURLNeedsRedirect) {
			// Need to redirect
			String device = "browser";
			
			// The result depends on the configuration loaded in parse, so this must only be called
			// after a successful parse.
			SEOURLPatternType patternType = patternConfiguration.getUrlPatternDefinitionByPatternName(urlPatternName);
			/** Set the device type if UsageDefinition exists
			 * Consider only the case where exactly one Device is specified.
			 * If no Device is specified, or multiple Devices specified, then default
			 * the device type to "browser" 
			 */
			if (patternType.getUsageDefinition() != null) {
				Set devices = patternType.getUsageDefinition().getAllDevices();
				if (devices != null && !devices.isEmpty()) {
					// One device is used only when exactly one is configured; none or several keep
					// "browser".
					if (devices.size() == 1) {
						// only one device
						device = (String)devices.iterator().next();
					}
				}			
			}
			
			String redirectURL = RedirectEngine.getRedirectURL(
					this.urlToParse, this.iRedirectKeywordsList,
					SEOConstants.FORWARD_SLASH, device);
			ArrayList redirectIds = new ArrayList(iRedirectKeywordsList.size());
			for (Map redirectIdMap : iRedirectKeywordsList) {
				Long originalKeywordId = (Long)redirectIdMap.get("ID");
				Collection redirectCacheData = SEORedirectRulesCache
						.getRedirectRuleByOriginalSEOURLKeywordId(originalKeywordId);
				// Only the first redirect rule for each original keyword id is kept; keywords
				// without a rule add nothing.
				if (redirectCacheData.iterator().hasNext()) {
					redirectIds.add(redirectCacheData.iterator().next());
				}
			}

			// The redirect result carries no parsed value map, only the redirect URL and rule
			// data.
			result = new SEOURLParserResultImpl(this.urlToParse, this.storeId,
					urlPatternName, null, redirectURL, iListOfKeywordIds, redirectIds);
		} else {
			result = new SEOURLParserResultImpl(this.urlToParse, this.storeId,
					urlPatternName, this.parserResult, iListOfKeywordIds);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * @see com.ibm.commerce.component.seo.SEOURLParser#constructInvalidParserResult(java.lang.Exception)
	 */
	@Override
	public SEOURLParserResult constructInvalidParserResult(Exception e) {
		return new SEOURLParserResultImpl(this.urlToParse, this.storeId, e);
	}
}
