package com.ibm.commerce.component.seo;

import com.ibm.commerce.component.seo.util.SEOConstants;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * The internal parser table that has LR(0) states ,GOTO information, ACTION information and the grammar used in the
 * construction of the table.
 */
public class SEOURLGrammarParserTable
{

	private static final Logger LOGGER = LoggingHelper
			.getLogger(SEOURLGrammarParserTable.class);

	public static final String CLASSNAME = SEOURLGrammarParserTable.class
			.getName();

	/**
	 * The store id to which this parser table corresponds.
	 */
	private Integer storeId;

	/**
	 * The ACTION table for the grammar used in the construction of this table. It maps a state to an ACTION on seeing a symbol.
	 * {state, symbol} -> {action, stateOrProduction}
	 */
	private Map<Integer, Map<URLGrammarSymbol, Integer[]>> actionTable = null;

	/**
	 * The GOTO table for the grammar used in the construction of this table. It maps a state to an GOTO goes to another state on seeing a symbol.
	 * {fromState, symbol} -> {toState}
	 */
	private Map<Integer, Map<URLGrammarSymbol, Integer>> gotoTable = null;

	/**
	 * The sets of terminal and non terminal symbols used in the grammar.
	 */
	private Set<URLGrammarSymbol> aSetOfTerminalSymbols, aSetOfNonTerminalSymbols;

	/**
	 * The set of productions for each of the NonTerminal symbols.
	 */
	private Map<URLGrammarSymbol, Set<URLGrammarProduction>> aMapOfProductions;

	/**
	 * @return the store id
	 */
	public Integer getStoreId() {
		return storeId;
	}

	/**
	 * Constructor.
	 * 
	 * @param storeId
	 */
	public SEOURLGrammarParserTable(Integer storeId) {
		this.storeId = storeId;
	}

	/**
	 * The ACTION for a given state and a terminal symbol is obtained here.
	 * 
	 * @param fromState
	 * @param symbol
	 * @return the ACTION to perform. It is one of SHIFT, REDUCE, ACCEPT or ERROR.
	 */
	public Integer[] getAction(Integer fromState, URLGrammarSymbol symbol) {

		final String METHODNAME = "getAction(Integer, URLGrammarSymbol)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					fromState, symbol });
		}

		Integer parserAction[] = null;
		// Throws NullPointerException when fromState has no row; a state with a row but no entry
		// for the symbol returns null, so callers see null rather than an ERROR array.
		Map<URLGrammarSymbol, Integer[]> actionsForState = actionTable.get(fromState);

		// We need to return the appropriate ACTION depending on the symbol on which it is encountered.
		parserAction = actionsForState.get(symbol);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, parserAction);
		}

		return parserAction;
	}

	/**
	 * The GOTO for a given state and a non-terminal symbol is obtained here.
	 * 
	 * @param fromState
	 * @param symbol
	 * @return the state to go to when this symbol is applied.
	 */
	public Integer getGoto(Integer fromState, URLGrammarSymbol symbol) {

		final String METHODNAME = "getGoto((Integer, URLGrammarSymbol)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					fromState, symbol });
		}

		Integer gotoState = null;

		// Goto symbol can be applied only to a NonTerminal symbol.
		Map<URLGrammarSymbol, Integer> gotosForState = gotoTable.get(fromState);

		// We need to return the state to go to depending on which symbol is being applied.
		gotoState = gotosForState.get(symbol);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, gotoState);
		}

		return gotoState;
	}

	/**
	 * The production with a given number.
	 * 
	 * @param integer
	 * @return the product with that number.
	 */
	public URLGrammarProduction getProduction(Integer integer) {

		final String METHODNAME = "getProduction(Integer)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, integer);
		}

		URLGrammarProduction production = null;

		// A linear scan over every production of every left hand side, so the cost grows with the
		// grammar size on each REDUCE.
		Collection<Set<URLGrammarProduction>> grammarProductions = aMapOfProductions.values();

		for(Iterator<Set<URLGrammarProduction>> prodSetItr = grammarProductions.iterator(); prodSetItr.hasNext();) {
			Set<URLGrammarProduction> productions = prodSetItr.next();
			for(Iterator<URLGrammarProduction> prodItr = productions.iterator(); prodItr
					.hasNext();) {
				URLGrammarProduction p = prodItr.next();
				// Production numbers are expected to be unique; the break only leaves the inner
				// loop, so if two productions share a number the last one found wins.
				if(integer.equals(p.number)) {
					production = p;
					break;
				}
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, production);
		}

		return production;
	}

	/**
	 * Get the productions for a NonTerminal symbol
	 * 
	 * @param lhs
	 * @return the productions with this left hand side
	 */
	public Set<URLGrammarProduction> getProduction(URLGrammarSymbol lhs) {
		return aMapOfProductions.get(lhs);
	}

	/**
	 * Get all the productions for the start symbol
	 * 
	 * @return productions for the start symbol
	 */
	public Set<URLGrammarProduction> getProductionsForStartSymbol() {
		return aMapOfProductions.get(URLGrammarSymbol.START_SYMBOL);
	}

	/**
	 * @param state
	 * @return Get all the possible grammar symbols on which an action can be performed for the given state.
	 */
	public Set<URLGrammarSymbol> getPossibleGrammarSymbolsForState(Integer state) {

		Set<URLGrammarSymbol> possibleSymbolSet = null;
		// Returns the live key set of the action row, not a copy; removing from it would change
		// the table. Null means the state has no row.
		if(this.actionTable.get(state) != null) {
			possibleSymbolSet = this.actionTable.get(state).keySet();
		}
		return possibleSymbolSet;
	}

	/**
	 * @param terminalsInGrammar
	 * @param nonTerminalsInGrammar
	 */
	void setGrammarSymbols(Set<URLGrammarSymbol> terminalsInGrammar,
			Set<URLGrammarSymbol> nonTerminalsInGrammar) {

		// The sets are stored by reference; the builder that passes them in keeps ownership.
		this.aSetOfTerminalSymbols = terminalsInGrammar;
		this.aSetOfNonTerminalSymbols = nonTerminalsInGrammar;
	}

	/**
	 * @param productionsInGrammar
	 */
	void setProductionsInGrammar(Map<URLGrammarSymbol, Set<URLGrammarProduction>> productionsInGrammar) {
		this.aMapOfProductions = productionsInGrammar;
	}

	/**
	 * @return productions in the grammar
	 */
	Map<URLGrammarSymbol, Set<URLGrammarProduction>> getProductionsInGrammar() {
		return this.aMapOfProductions;
	}

	/**
	 * @return all the terminal symbols in the grammar
	 */
	Set<URLGrammarSymbol> getTerminalsInGrammar() {
		return this.aSetOfTerminalSymbols;
	}

	/**
	 * @return all the non terminal symbols in the grammar
	 */
	Set<URLGrammarSymbol> getNonTerminalsInGrammar() {
		return this.aSetOfNonTerminalSymbols;
	}

	/**
	 * @param actionTable
	 */
	void setActionTable(Map<Integer, Map<URLGrammarSymbol, Integer[]>> actionTable) {
		this.actionTable = actionTable;
	}

	/**
	 * @param gotoTable
	 */
	void setGotoTable(Map<Integer, Map<URLGrammarSymbol, Integer>> gotoTable) {
		this.gotoTable = gotoTable;
	}

	public static final String COPYRIGHT = "(c) Copyright Sample Software Group 1996,2008";

	/**
	 * The action of shifting. This token is embedded in parser action.
	 */
	public static final Integer SHIFT = Integer.valueOf('S');

	/**
	 * The action of reduction. This token is embedded in parser action.
	 */
	public static final Integer REDUCE = Integer.valueOf('R');

	/**
	 * The action of acceptance. This token is embedded in parser action.
	 */
	public static final Integer ACCEPT = Integer.valueOf('A');

	/**
	 * When no valid action can be taken on seeing a symbol.
	 */
	public static final Integer ERROR = Integer.valueOf('E');

	/**
	 * The base class of all terminal and non terminal symbols in the grammar. These are the tokens on which an action, as shift or reduce, are taken.
	 */
	public static class URLGrammarSymbol
	{

		/**
		 * The symbol for '/' in the grammar.
		 * 
		 * 'SLASH' in the grammar rules is used to represent this symbol.
		 */
		public static final URLGrammarSymbol SLASH = new TerminalSymbol(String.valueOf(SEOConstants.CHAR_SLASH), null, false);

		/**
		 * The symbol for '_' in the grammar.
		 * 
		 * 'UNDER_SCORE' in the grammar rules is used to represent this symbol.
		 */
		public static final URLGrammarSymbol UNDER_SCORE = new TerminalSymbol(SEOConstants.UNDERSCORE, null, false);

		/**
		 * The start symbol for the grammar rules. This is the left hand side in the first production.
		 */
		public static final URLGrammarSymbol START_SYMBOL = new NonTerminalSymbol("S");

		/**
		 * The augmented start symbol used in the construction of the parser table.
		 * The reduce with this symbol as left hand side is the accept step.
		 */
		public static final URLGrammarSymbol AUGMENTED_START_SYMBOL = new NonTerminalSymbol("S0");

		/**
		 * The end of string token.
		 */
		public static final URLGrammarSymbol END_OF_STRING_SYMBOL = new TerminalSymbol("$", null, false);

		/**
		 * Shadows the outer CLASSNAME so trace output from the nested factories names this class.
		 */
		private static final String CLASSNAME = URLGrammarSymbol.class.getName();

		/**
		 * The name of the symbol : 'URL' in SLASH URL , for example.
		 */
		protected String name;

		/**
		 * The string value of the symbol : '/' in SLASH URL , for example.
		 */
		protected String value;

		/**
		 * Get the name of the symbol.
		 * 
		 * @return name
		 */
		public String getName() {
			return name;
		}

		/**
		 * Get the value of the symbol.
		 * 
		 * @return value
		 */
		public String getValue() {
			return value;
		}

		/**
		 * Constructor.
		 * 
		 * @param value
		 * @param name
		 */
		private URLGrammarSymbol(String value, String name) {
			this.name = name;
			this.value = value;
		}

		/**
		 * Creates a new terminal symbol.
		 * 
		 * @param value
		 * @param pattern
		 * @param isDBToken
		 * @return the symbol.
		 */
		public static URLGrammarSymbol newTerminalSymbol(String value, Pattern pattern, boolean isDBToken) {
			// The weakValue local is assigned but never read; the method always returns a fresh
			// instance.
			URLGrammarSymbol weakValue = null;
			URLGrammarSymbol key = new TerminalSymbol(value, pattern, isDBToken);
			weakValue = key;
			return key;
		}

		/**
		 * Creates a new non terminal symbol.
		 * 
		 * @param name
		 * @return the symbol.
		 */
		public static URLGrammarSymbol newNonTerminalSymbol(String name) {

			final String METHODNAME = "newNonTerminalSymbol(String)";
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, name);
			}

			URLGrammarSymbol weakValue = null;

			URLGrammarSymbol key = new NonTerminalSymbol(name);
			weakValue = key;

			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, key);
			}

			return key;
		}

		/**
		 * @param symbol
		 * @return true if this symbol can be a terminal.
		 */
		public static boolean isTerminalSymbol(URLGrammarSymbol symbol) {
			// Only instanceof matters here; DB tokens are terminals too, so this is true for them
			// as well.
			return (symbol instanceof TerminalSymbol) ? true
					: false;
		}

		/**
		 * @param symbol
		 * @return true if this symbol is one among the DB tokens. In other words it's the string token value of one among the tokens added to the database via
		 *         the reserve tokens call.
		 */
		public static boolean isDBTerminalSymbol(URLGrammarSymbol symbol) {
			return (symbol instanceof TerminalSymbol) && ((TerminalSymbol) symbol).isDbToken;
		}

		public static class TerminalSymbol extends URLGrammarSymbol
		{

			// The pattern in which the terminal symbol can match.
			private Pattern pattern = null;

			// Whether this is a DB token.
			private boolean isDbToken = false;

			/**
			 * Constructs a terminal symbol.
			 * 
			 * @param value
			 * @param pattern
			 * @param isDbToken
			 */
			private TerminalSymbol(String value, Pattern pattern, boolean isDbToken) {
				super(value, null);
				this.pattern = pattern;
				this.isDbToken = isDbToken;
			}

			/**
			 * Two terminal symbols are equal if their String values and DB token flags are equal
			 * 
			 * @param obj
			 * @return true if this and obj are terminal symbols with the same string value.
			 */
			public boolean equals(Object obj) {

				if(obj instanceof TerminalSymbol) {
					TerminalSymbol that = (TerminalSymbol) obj;
					// Equality ignores the pattern, so two terminals with the same value and DB
					// flag but different patterns are the same map key. A null value throws
					// NullPointerException here.
					return (this.value.equals(that.value) && this.isDbToken == that.isDbToken);
				}
				return false;
			}

			/**
			 * @return the pattern of this symbol
			 */
			public Pattern getPattern() {
				return pattern;
			}
		}

		public static class NonTerminalSymbol extends URLGrammarSymbol
		{

			/**
			 * Constructor
			 * 
			 * @param name
			 */
			private NonTerminalSymbol(String name) {
				super(null, name);
			}

			/**
			 * Two non terminal symbols are equal if their names are equal
			 * 
			 * @param obj
			 * @return true if this and obj are non-terminal symbols with the same string value.
			 */
			public boolean equals(Object obj) {

				if(obj instanceof NonTerminalSymbol) {
					NonTerminalSymbol that = (NonTerminalSymbol) obj;
					// A null name throws NullPointerException here.
					return (this.name.equals(that.name));
				}
				return false;
			}
		}

		/**
		 * @see java.lang.Object#hashCode()
		 */
		public int hashCode() {

			// Must stay consistent with the equals overrides: terminals hash on value and DB flag,
			// non-terminals on name. The distinct multipliers 29 and 17 keep a DB token and a
			// plain token with the same value apart in most cases, for example value "a" hashes to
			// 29*97 = 2813 versus 17*97 = 1649.
			if(this instanceof TerminalSymbol) {
				return (((TerminalSymbol) this).isDbToken) ? 29 * this.value
						.hashCode()
						: 17 * this.value.hashCode();
			}
			else if(this instanceof NonTerminalSymbol) {
				return 31 * this.name.hashCode();
			}
			// Not reached by the two subclasses shown; the base constructor is private, so every
			// instance is one of them.
			return super.hashCode();
		}

		/**
		 * toString method for all the symbols.
		 * 
		 * @see java.lang.Object#toString()
		 */
		public String toString() {
			StringBuffer debugInfo = new StringBuffer();
			if(this instanceof TerminalSymbol) {
				debugInfo.append("T");
				debugInfo.append("(");
				debugInfo.append(this.value);
			}
			else {
				debugInfo.append("NT");
				debugInfo.append("(");
				debugInfo.append(this.name);
			}
			debugInfo.append(")");
			return debugInfo.toString();
		}
	}

	/**
	 * Model of a grammar production.
	 */
	public final static class URLGrammarProduction
	{
		/**
		 * A unique number for the production in the production set.
		 */
		private int number;

		/**
		 * The right hand side symbols of this production.
		 * 
		 * The symbols are those represented by the literal values of the tokens.
		 */
		private String rhs;

		/**
		 * The symbols on the right hand side of the grammar.
		 */
		private URLGrammarSymbol symbolsInRule[] = null;

		/**
		 * The position from which we progress on completely parsing this production.
		 * 
		 * This is the dot of a dotted item.
		 */
		private int positionOfDot;

		/**
		 * The left hand side of this production.
		 */
		private URLGrammarSymbol lhs;

		/**
		 * Constructor.
		 * 
		 * @param number
		 * @param rhs
		 * @param symbolsInRule
		 * @param symbol
		 */
		public URLGrammarProduction(int number, String rhs, URLGrammarSymbol symbolsInRule[], URLGrammarSymbol symbol) {
			this.number = number;
			this.rhs = rhs;
			this.symbolsInRule = symbolsInRule;
			this.lhs = symbol;
		}

		/**
		 * Constants
		 */
		private static final String CLASSNAME = URLGrammarProduction.class
				.getName();

		/**
		 * @return the hash code.
		 */
		public int hashCode() {
			// Ignores the dot position, so items that differ only in dot position land in the same
			// bucket and are told apart by equals.
			return 17 * this.rhs.hashCode() + this.lhs.hashCode();
		}

		/**
		 * A grammar is equal to another if their symbol representation is equal.
		 * 
		 * @param o
		 * @return true if this and o are grammars with same string representation.
		 */
		public boolean equals(Object o) {

			if(o instanceof URLGrammarProduction) {
				URLGrammarProduction that = (URLGrammarProduction) o;
				// Compares rhs and lhs by reference, not by content, so two productions built from
				// equal but separate strings or symbols are not equal unless the fallback identity
				// check matches.
				if(this.positionOfDot == that.positionOfDot
						&& this.rhs == that.rhs && this.lhs == that.lhs) {
					return true;
				}
			}
			// Falls back to Object identity.
			return super.equals(o);
		}

		/**
		 * Get the next symbol for this grammar to consume.
		 * 
		 * @return the symbol we need to see next in this grammar.
		 */
		public URLGrammarSymbol getNextGrammarSymbol() {

			final String METHODNAME = "getNextGrammarSymbol()";
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}

			URLGrammarSymbol nextSymbol = null;

			if(this.symbolsInRule != null) {
				// The dot at the end, positionOfDot equal to the length, means the item is
				// complete and has no next symbol; a null symbolsInRule behaves the same.
				if(positionOfDot < this.symbolsInRule.length) {
					nextSymbol = this.symbolsInRule[this.positionOfDot];
				}
			}

			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, nextSymbol);
			}
			return nextSymbol;
		}

		/**
		 * @return the symbols which make up the production.
		 */
		public URLGrammarSymbol[] getSymbolsInRule() {
			return this.symbolsInRule;
		}

		/**
		 * The Augmented Start production is used to start creating the parser table.
		 */
		public static final URLGrammarProduction AUGUMENTED_START_PRODUCTION = new URLGrammarProduction(0,
				"S", new URLGrammarSymbol[] { URLGrammarSymbol.START_SYMBOL }, URLGrammarSymbol.AUGMENTED_START_SYMBOL);

		/**
		 * The production for which the dot will be shifted right when we encounter a symbol.
		 * 
		 * @return a new production with the dot moved one position right, or null if there is no next symbol.
		 */
		public URLGrammarProduction shift() {

			final String METHODNAME = "shift()";
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}

			URLGrammarProduction newProduction = null;

			if(this.getNextGrammarSymbol() != null) {
				// Shares the symbols array and rhs by reference with the original; only the dot
				// moves. Shifting a completed item returns null.
				newProduction = new URLGrammarProduction(this.number, this.rhs, this.symbolsInRule,
						this.lhs);
				// For example, shifting the dot from 1 on a rule of 3 symbols gives 2, and at 3
				// shift returns null.
				newProduction.positionOfDot = this.positionOfDot + 1;
			}

			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				// This logs exit with entering, so the trace shows a second entry rather than an
				// exit.
				LOGGER.entering(CLASSNAME, METHODNAME, newProduction);
			}

			return newProduction;
		}

		/**
		 * Closure function of the production in the item.
		 * 
		 * @param closureItems
		 * @param table
		 */
		public void closure(Map<URLGrammarSymbol, Set<URLGrammarProduction>> closureItems, SEOURLGrammarParserTable table) {

			final String METHODNAME = "closure()";
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
						closureItems, table });
			}

			URLGrammarSymbol nextSymbol = this.getNextGrammarSymbol();

			if(nextSymbol != null) {
				// The containsKey check keeps recursion finite on left-recursive or cyclic rules:
				// each non-terminal is expanded once per closure map.
				if(nextSymbol instanceof URLGrammarSymbol.NonTerminalSymbol
						&& !closureItems.containsKey(nextSymbol)) {
					// The productions stored in the closure map are the grammar's own sets, not
					// copies, and all have the dot at their stored position.
					Set<URLGrammarProduction> productions = table.getProductionsInGrammar()
							.get(nextSymbol);
					// Add all the productions to the set that are the productions for this non-terminal symbol as the items.
					closureItems.put(nextSymbol, productions);
					// Compute the closure of all of the items for this non-terminal symbol.
					for(Iterator<URLGrammarProduction> productionsItr = productions.iterator(); productionsItr
							.hasNext();) {
						URLGrammarProduction grammarProduction = productionsItr
								.next();
						// A non-terminal with no productions in the grammar gives a null set here
						// and the iterator call throws NullPointerException.
						grammarProduction.closure(closureItems, table);
					}
				}
			}

			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, closureItems);
			}
		}

		/**
		 * @see java.lang.Object#toString()
		 */
		public String toString() {
			StringWriter debugWriter = new StringWriter();
			BufferedWriter writer = new BufferedWriter(debugWriter);
			try {
				writer.append("Production ");
				writer.append(Integer.toString(this.number));
				writer.append(" { ");
				writer.append(this.lhs.toString());
				writer.append(" -> ");
				writer.append(this.rhs);
				writer.append("} Position of dot : ");
				writer.append(Integer.toString(this.positionOfDot));
				writer.newLine();
				writer.flush();
			}
			catch(IOException e) {
				e.printStackTrace();
			}
			return debugWriter.getBuffer().toString();
		}

		/**
		 * @return the leftHandSide
		 */
		public URLGrammarSymbol getLeftHandSide() {
			return this.lhs;
		}

		/**
		 * @return the rightHandSide
		 */
		public String getRightHandSide() {
			return this.rhs;
		}

		/**
		 * @return the number associated with this production.
		 */
		public Integer getProductionNumber() {
			return this.number;
		}
	}

	/**
	 * An item in the sets of item collections is an {item number, grammarSymbol, productions} triplet.
	 */
	public final static class URLGrammarItem
	{

		/**
		 * A unique number for the item in the sets of item collections.
		 */
		private int number;

		/**
		 * The symbol on which GOTO triggers the transition
		 */
		private URLGrammarSymbol grammarSymbol;

		/**
		 * The item using which the current item has been reached.
		 */
		private URLGrammarItem fromItem;

		/**
		 * The set of productions in this items : the item is the union of the produced productions.
		 */
		private Set<URLGrammarProduction> productionsInItem = null;

		/**
		 * Constructor.
		 * 
		 * @param number
		 * @param grammarSymbol
		 * @param fromItem
		 * @param newProductions
		 */
		public URLGrammarItem(int number, URLGrammarSymbol grammarSymbol, URLGrammarItem fromItem, Set<URLGrammarProduction> newProductions) {
			this.number = number;
			this.grammarSymbol = grammarSymbol;
			this.fromItem = fromItem;
			this.productionsInItem = newProductions;
		}

		/**
		 * @return the number
		 */
		public int getNumber() {
			return this.number;
		}

		/**
		 * @return the fromItem
		 */
		public URLGrammarItem getFromItem() {
			return this.fromItem;
		}

		/**
		 * @return the symbol
		 */
		public URLGrammarSymbol getGrammarSymbol() {
			return this.grammarSymbol;
		}

		/**
		 * @return the productionsInItem
		 */
		public Set<URLGrammarProduction> getProductionsInItem() {
			return this.productionsInItem;
		}

		/**
		 * @see java.lang.Object#toString()
		 */
		public String toString() {
			StringWriter debugWriter = new StringWriter();
			BufferedWriter writer = new BufferedWriter(debugWriter);
			try {
				writer.append("Grammar Item ");
				writer.append(Integer.toString(this.number));
				writer.append(":GOTO(");
				writer.append(this.fromItem != null ? Integer
						.toString(this.fromItem.number)
						: "null");
				writer.append(",");
				writer
						.append(this.grammarSymbol != null ? this.grammarSymbol
								.toString()
								: "null");
				writer.append(") = {");
				writer.newLine();
				writer.append(this.productionsInItem != null ? this.productionsInItem
						.toString()
						: "null");
				writer.append("}");
				writer.newLine();
				writer.flush();
			}
			catch(IOException e) {
				e.printStackTrace();
			}
			return debugWriter.getBuffer().toString();
		}

		/**
		 * @return all the possible url symbols that can be applied to this item on a GOTO
		 */
		public Set<URLGrammarSymbol> getURLSymbolsToPerformGoto() {

			final String METHODNAME = "getURLSymbolsToPerformGoto()";

			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}

			Set<URLGrammarSymbol> symbolsToGoto = null;

			// Look for the next symbols in each of the productions.
			Set<URLGrammarProduction> productionsInThisItem = this.productionsInItem;
			// A null productionsInItem throws NullPointerException.
			for(Iterator<URLGrammarProduction> productionsItr = productionsInThisItem.iterator(); productionsItr
					.hasNext();) {
				URLGrammarProduction production = productionsItr.next();
				// Get the symbol that we need to have on which the GOTO can be performed.
				URLGrammarSymbol toGoto = production.getNextGrammarSymbol();

				// If there is any symbol to goto, add it to the set.
				if(toGoto != null) {
					// Returns null, not an empty set, when every production in the item is
					// complete; callers must check for null.
					if(symbolsToGoto == null) {
						// Create a set as we don't know how many to be added yet.
						symbolsToGoto = new HashSet<URLGrammarSymbol>();
					}
					symbolsToGoto.add(toGoto);
				}
			}

			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, symbolsToGoto);
			}

			return symbolsToGoto;
		}
	}
}
