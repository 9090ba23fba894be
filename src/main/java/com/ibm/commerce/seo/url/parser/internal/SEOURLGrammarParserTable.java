package com.ibm.commerce.seo.url.parser.internal;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.seo.url.SEOConstants;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * This class is used construct a Parser Table using the grammar obtained for storeId
 */
public class SEOURLGrammarParserTable {
	private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLGrammarParserTable.class);
	
	public static final String CLASSNAME = SEOURLGrammarParserTable.class.getName();
	
	/** Store id for which this table is constructed*/
	private Integer storeId;
	
	/** Hashmap of state v/s ActionTable.
	 * <br>A map of <Symbol, Action>
	 * <br>Symbol can be either a TerminalSymbol or Non-terminalSymbol
	 * <br>Action can be either shift, reduce, accept or goto, which are performed when 
	 * <br> a particular symbol is scanned.
	 * <p><pre>
	 * <br> 		Format : Map, 'grammarSymbol',0
	 * <br> 				Symbol 1, Action
	 * <br> 				Symbol 2, Action
	 * <br> 		Map, 'grammarSymbol',1
	 * <br> 				Symbol 1, Action
	 * <br> 				Symbol 2, Action 
	 * </pre>
	 * 
	 */
	private Map<Integer, Map<URLGrammarSymbol, Integer[]>> actionTable = null;
	
	/**
	 * Goto Table
	 */
	private Map<Integer,Map<URLGrammarSymbol, Integer>> gotoTable = null;
	
	private Set<URLGrammarSymbol> aSetOfTerminalSymbols;
	
	private Set<URLGrammarSymbol> aSetOfNonTerminalSymbols;
		
	/** This map has list of all productions grouped by a non-terminal symbol. */
	private Map<URLGrammarSymbol, Set<URLGrammarProduction>> aMapOfProductions;
	
	public static final String COPYRIGHT = "(c) Copyright Sample Software Company 1996,2008";
	/**
	 * Parser Actions
	 */
	/*Shift Action*/
	public static final Integer SHIFT = (int) 'S';
	
	/*Reduce Action*/
	public static final Integer REDUCE = (int) 'R';
	
	/*Accept Action*/
	public static final Integer ACCEPT = (int) 'A';
	
	/*Error Action*/
	public static final Integer ERROR = (int) 'E';
	
	/**
	 * @return the storeId
	 */
	public Integer getStoreId() {
		return storeId;
	}

	
	/**
	 * 
	 * @param storeId
	 */
	public SEOURLGrammarParserTable(Integer storeId) {
		this.storeId = storeId;
	}

	/**
	 * Identifies the next Action to take (<br>SHIFT, REDUCE, ACCEPT or ERROR<br>)
	 * based on the <code>state</code> for a scanned <code>grammarSymbol</code>
	 * @param state
	 * @param grammarSymbol
	 * @return {@link Integer}[]
	 */
	public Integer[] getAction(Integer state, URLGrammarSymbol grammarSymbol) {
		final String METHODNAME = "getAction(Integer, URLGrammarSymbol)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{state, grammarSymbol});
		}
		Integer[] parserAction = null;
		// Throws NullPointerException when the state has no row, since the row is dereferenced
		// unchecked; a missing symbol within an existing row returns null instead.
		Map<URLGrammarSymbol, Integer[]> actionsForState = this.actionTable.get(state);
		parserAction = actionsForState.get(grammarSymbol);
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, parserAction);
		}
		return parserAction;
	}
	
	/**
	 * Gives the state to GOTO when a non-terminal symbol is scanned. 
	 * @param state
	 * @param grammarSymbol
	 * @return the next state from gotoTable for the <code>grammarSymbol</code>.
	 */
	public Integer getGoto(Integer state, URLGrammarSymbol grammarSymbol) {
		final String METHODNAME = "getGoto((Integer, URLGrammarSymbol)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{state, grammarSymbol});
		}
		Integer gotoState = null;
		// Throws NullPointerException when the state has no row in the goto table; a symbol absent
		// from an existing row returns null.
		Map<URLGrammarSymbol, Integer> gotosForState = this.gotoTable.get(state);
		gotoState = gotosForState.get(grammarSymbol);
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, gotoState);
		}
		return gotoState;
	}
	
	/**
	 * Retrieve the production with number productionNumber in the URLGrammar
	 * @param productionNumber
	 * @return {@link URLGrammarProduction}
	 */
	public URLGrammarProduction getProduction(Integer productionNumber) {
		final String METHODNAME = "getProduction(Integer)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, productionNumber);
		}
		URLGrammarProduction production = null;
		// The break leaves only the inner loop, so the scan continues over the remaining sets and
		// the last match found wins if two productions share a number. Returns null when no
		// production has that number.
		for(Set<URLGrammarProduction> productions:aMapOfProductions.values()) {
			for(URLGrammarProduction p:productions) {
				if(productionNumber.equals(p.number)) {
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
	 * Retrieve the productions for a URLGrammarSymbol
	 * @param lhs
	 * @return {@link Set}<{@link URLGrammarProduction}>
	 */
	public Set<URLGrammarProduction> getProduction(URLGrammarSymbol lhs) {
		return this.aMapOfProductions.get(lhs);
	}
	
	/**
	 * Retrieve productions whose lhs is the start symbol
	 * @return {@link Set}<{@link URLGrammarProduction}>
	 */
	public Set<URLGrammarProduction> getProductionsForStartSymbol() {
		return this.aMapOfProductions.get(URLGrammarSymbol.START_SYMBOL);
	}
	
	/**
	 * Retrieve the set of Grammar Symbols for which parser table has action for <code>state</code>. 
	 * @param state
	 * @return {@link Set}<{@link URLGrammarSymbol}>
	 */
	public Set<URLGrammarSymbol> getPossibleGrammarSymbolsForState(Integer state) {
		// Returns null, not an empty set, for a state with no action row. The returned key set is
		// a live view of the action table's row.
		Set<URLGrammarSymbol> possibleSymbolSet = null;
		if(actionTable.get(state) != null) {
			possibleSymbolSet = actionTable.get(state).keySet();
		}
		return possibleSymbolSet;
	}

	
	/**
	 * Keeps the caller's sets by reference, so later changes to them show through the getters.
	 */
	void setGrammarSymbols(Set<URLGrammarSymbol> terminalsInGrammar, Set<URLGrammarSymbol> nonTerminalsInGrammar) {
		this.aSetOfTerminalSymbols = terminalsInGrammar;
		this.aSetOfNonTerminalSymbols = nonTerminalsInGrammar;
	}
	
	void setProductionsInGrammar(Map<URLGrammarSymbol, Set<URLGrammarProduction>> productionsInGrammar) {
		this.aMapOfProductions = productionsInGrammar;
	}
	
	Map<URLGrammarSymbol, Set<URLGrammarProduction>> getProductionsInGrammar() {
		return this.aMapOfProductions;
	}
	
	Set<URLGrammarSymbol> getTerminalsInGrammar() {
		return this.aSetOfTerminalSymbols;
	}
	
	Set<URLGrammarSymbol> getNonTerminalsInGrammar() {
		return this.aSetOfNonTerminalSymbols;
	}
	
	void setActionTable(
			Map<Integer, Map<URLGrammarSymbol, Integer[]>> actionTable) {
		this.actionTable = actionTable;
	}
	
	void setGotoTable(
			Map<Integer, Map<URLGrammarSymbol, Integer>> gotoTable) {
		this.gotoTable = gotoTable;
	}
	
	/**
	 * This class represents a member in the URLGrammar.
	 */
	public static class URLGrammarSymbol {
		/**
		 * Value of a grammar symbol. This is null for 
		 * {@link NonTerminalSymbol}s
		 */
		protected String value;
		
		protected String name;
		
		private static final String CLASSNAME = URLGrammarSymbol.class.getName();
		
		@Override
		public int hashCode() {
			// Terminal hashes multiply the value by 29 or 17 depending on the DB flag, so two
			// terminals with equal text but different flags usually land in different buckets,
			// matching equals, which also compares the flag. Terminals hash by value,
			// non-terminals by name.
			if(this instanceof TerminalSymbol) {
				// Throws NullPointerException for a terminal with a null value.
				return (((TerminalSymbol)this).isDbToken)?(29 * value.hashCode()):(17 * value.hashCode());
			} else if(this instanceof NonTerminalSymbol){
				return 31 * this.name.hashCode();	
			} else {
				return super.hashCode();
			}
		}
		
		/* (non-Javadoc)
		 * @see java.lang.Object#toString()
		 */
		public String toString() {
			StringBuffer buffer = new StringBuffer();
			if(this instanceof TerminalSymbol) {
				buffer.append("T");
				buffer.append("(");
				buffer.append(this.value);
			}
			else {
				buffer.append("NT");
				buffer.append("(");
				buffer.append(this.name);
			}
			buffer.append(")");
			return buffer.toString();
		}
		
		/**
		 * TerminalSymbol for SLASH
		 */
		public static final URLGrammarSymbol SLASH = new TerminalSymbol(String.valueOf(SEOConstants.CHAR_SLASH), null, false);
		
		/**
		 * TerminalSymbol for UNDER_SCORE
		 */
		public static final URLGrammarSymbol UNDER_SCORE = new TerminalSymbol(SEOConstants.UNDERSCORE, null, false);
		
		/**
		 * Start symbol
		 */
		public static final URLGrammarSymbol START_SYMBOL = new NonTerminalSymbol("S");
		
		/**
		 * Augmented Start symbol
		 */
		public static final URLGrammarSymbol AUGMENTED_START_SYMBOL = new NonTerminalSymbol("S0");
		
		/**
		 * Grammar Symbol for representing the end of the entire URL pattern String.
		 * It is the marker for End Of String
		 */
		public static final URLGrammarSymbol END_OF_STRING_SYMBOL = new TerminalSymbol("$", null, false);
		
		public static class TerminalSymbol extends URLGrammarSymbol {
			
			/**
			 * Pattern required to match a URL pattern part to this Symbol
			 */
			private Pattern pattern = null;
			
			/**
			 * True, if it corresponds to a DB String
			 */
			private boolean isDbToken = false;
			
			/**
			 * @param value
			 */
			private TerminalSymbol(String value, Pattern pattern, boolean isDbToken) {
				super(value, null);
				this.pattern = pattern;
				this.isDbToken = isDbToken;
			}
			
			/* (non-Javadoc)
			 * @see java.lang.Object#equals(java.lang.Object)
			 */
			public boolean equals(Object other) {
				if(other instanceof TerminalSymbol) {
					TerminalSymbol that = (TerminalSymbol)other;
					if((this.value.equals(that.value)) && (this.isDbToken == that.isDbToken)) {
						return true;
					}
				}
				return false;
			}
			
			/**
			 * Retrieve the URL PATTERN for this PATTERN
			 */
			public Pattern getPattern() {
				return this.pattern;
			}
		}
		
		public static class NonTerminalSymbol extends URLGrammarSymbol {
			
			/**
			 * @param name
			 */
			private NonTerminalSymbol(String name) {
				super(null, name);
			}
			
			/* (non-Javadoc)
			 * @see java.lang.Object#equals(java.lang.Object)
			 */
			public boolean equals(Object other) {
				// A terminal never equals a non-terminal, even if its value matches the other's
				// name.
				if(other instanceof NonTerminalSymbol) {
					NonTerminalSymbol that = (NonTerminalSymbol)other;
					return this.name.equals(that.name);
				}
				return false;
			}
		}
		
		private URLGrammarSymbol(String value, String name) {
			this.name = name;
			this.value = value; 
		}

		/**
		 * @return the name
		 */
		public String getName() {
			return name;
		}
		
		public String getValue() {
			return value;
		}
		
		/**
		 * Add a new TerminalSymbol with name as <code>value</code>.
		 * This must not be called for a {@link NonTerminalSymbol}
		 * @param value
		 * @return
		 */
		public static URLGrammarSymbol newTerminalSymbol(String value, Pattern pattern, boolean isDBToken) {
			// The extra local is never read; each call makes a fresh instance and interns nothing,
			// so identity comparison between symbols is not dependable.
			URLGrammarSymbol weakValue = null;
			URLGrammarSymbol key = new TerminalSymbol(value, pattern, isDBToken);
			weakValue = key;
			
			return key;
		}
		
		/**
		 * Add a new NonTerminalSymbol with name as <code>name</code>.
		 * This must not be called for a {@link TerminalSymbol}
		 * @param name
		 * @return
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
		 * 
		 * @param grammarSymbol
		 * @return true, if <code>grammarSymbol</code> is a terminal symbol, otherwise false
		 */
		public static boolean isTerminalSymbol(URLGrammarSymbol grammarSymbol) {
			return (grammarSymbol instanceof TerminalSymbol);
		}
		
		/**
		 * This is a terminal symbol but defined in the grammar only for comparison with
		 * {@link TerminalSymbol}s created from Database. This will not be a valid symbol
		 * in the actual grammar formed.
		 * 
		 * @param grammarSymbol
		 * @return
		 */
		public static boolean isDBTerminalSymbol(URLGrammarSymbol grammarSymbol) {
			if(grammarSymbol instanceof TerminalSymbol) {
				if(((TerminalSymbol)grammarSymbol).isDbToken) {
					return true;
				}
			}
			return false;
		}
	}
	
	/**
	 * URL Grammar Production class which constitutes the URL Grammar.
	 * <p>Each production has a number, a left hand side symbol, a right hand side
	 * and the position of the dot.
	 */
	public static final class URLGrammarProduction {
		
		/**
		 * Number of the grammar rule.
		 */
		private int number;
		
		/**
		 * Right hand side of the grammar rule.
		 */
		private String rhs;
		
		/**
		 * Position of the parser action in the grammar rule. 
		 */
		private int positionOfDot;
		
		private URLGrammarSymbol lhs;
		
		private URLGrammarSymbol[] symbolsInRule = null;
		
		private static final String CLASSNAME = URLGrammarProduction.class.getName();
		
		/**
		 * Constructor 
		 * @param number
		 * @param rhs
		 * @param symbolsInRule
		 * @param lhs
		 */
		public URLGrammarProduction(int number, String rhs, URLGrammarSymbol[] symbolsInRule, URLGrammarSymbol lhs) {
			this.number = number;
			this.rhs = rhs;
			this.symbolsInRule = symbolsInRule;
			this.lhs = lhs;
		}
		
		/**
		 * @return hash code built from the rhs and lhs of this grammar production
		 */
		public int hashCode() {
			// The dot position is left out of the hash, so shifted copies of one rule share a
			// bucket and are told apart only by equals.
			return (17 * rhs.hashCode())+lhs.hashCode();
		}
		
		/**
		 * @param o
		 * @return   - true  if position of dot, rhs and lhs are the same (by reference) as in the production passed in.
		 *           - otherwise the result of Object equality
		 */
		public boolean equals(Object o) {
			if(o instanceof URLGrammarProduction) {
				URLGrammarProduction that = (URLGrammarProduction)o;
				// The rhs strings and lhs symbols are compared by reference. Copies made by
				// shift() share them and therefore match when the dot positions match. Productions
				// built separately from equal but distinct strings or symbols fall back to
				// identity.
				if((this.positionOfDot == that.positionOfDot) && 
						(this.rhs == that.rhs) &&(this.lhs == that.lhs))
				{
					return true;
				}
			}
			return super.equals(o);
		}
		
		/**
		 * @return URLGrammarSymbol which is to the right of the position of the parser action
		 * in the grammar rule.
		 */
		public URLGrammarSymbol getNextGrammarSymbol() {
			final String METHODNAME = "getNextGrammarSymbol()";
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			URLGrammarSymbol nextSymbol = null;
			// positionOfDot equal to the symbol count means the dot sits past the last symbol, the
			// reduce position; null is returned then, and also when the rule has no symbols.
			if(symbolsInRule != null && (positionOfDot < symbolsInRule.length)) {
				nextSymbol = symbolsInRule[positionOfDot];
			}
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, nextSymbol);
			}
			return nextSymbol;
		}
		
		/**
		 * @return the symbolsInRule
		 */
		public URLGrammarSymbol[] getSymbolsInRule() {
			return symbolsInRule;
		}
		
		/**
		 * Augumented Start Production
		 */
		public static final URLGrammarProduction AUGUMENTED_START_PRODUCTION = new URLGrammarProduction(0,
				"S", new URLGrammarSymbol[]{URLGrammarSymbol.START_SYMBOL},
		URLGrammarSymbol.AUGMENTED_START_SYMBOL);
		
		/**
		 * Perform a shift on a given grammar production by updating the position of the dot. 
		 * @return new URLGrammarProduction with dot on next position, null if the position of the
		 * dot has reached beyond the right most grammar symbol on the rhs.
		 */
		public URLGrammarProduction shift() {
			final String METHODNAME = "shift()";
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}

			URLGrammarProduction newProduction = null;
			/* Move dot ahead. Check if it is at the end of the production*/
			if(this.getNextGrammarSymbol() != null) {
				// The copy shares the symbol array and rhs string with this production, which the
				// reference checks in equals rely on. The original is left unchanged.
				newProduction = new URLGrammarProduction(number, rhs, symbolsInRule, lhs);
				newProduction.positionOfDot = this.positionOfDot + 1;
			}
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				// This logs the result with entering rather than exiting.
				LOGGER.entering(CLASSNAME, METHODNAME, newProduction);
			}
			return newProduction;	
		}
		
		/**
		 * This is a recursive function.
		 * <p>For a interm that accepts a non-terminal symbol to the right of a grammar production,
		 * we add all the productions from the grammar with LHS equal to the non-terminal
		 * symbol. In turn, we do for each of those production that accept a non-terminal symbol
		 * to the right of them.
		 * </p>
		 * @param closureItems new items added to closure by this and subsequent recursive calls to closure.
		 * @param table
		 */
		public void closure(Map<URLGrammarSymbol, Set<URLGrammarProduction>> closureItems, SEOURLGrammarParserTable table) {
			final String METHODNAME = "closure()";
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{closureItems, table});
			}
			URLGrammarSymbol nextSymbol = this.getNextGrammarSymbol();
			if(nextSymbol != null && (nextSymbol instanceof URLGrammarSymbol.NonTerminalSymbol)) {
				// A non-terminal already present is not expanded again, which stops infinite
				// recursion on recursive rules such as P -> P SLASH. The map must be put before
				// recursing for this to hold.
				if(closureItems.containsKey(nextSymbol) == false) {
					Set<URLGrammarProduction> productions = table.getProductionsInGrammar().get(nextSymbol);
					// A non-terminal with no productions in the grammar gets null here, and the
					// loop below then throws NullPointerException.
					closureItems.put(nextSymbol, productions);
					// Each production from the grammar is expanded with its own dot, as stored in
					// the grammar, usually 0. Shifted items are not stored.
					for(URLGrammarProduction grammarProduction:productions) {
						grammarProduction.closure(closureItems, table);
					}
				}
			}
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, closureItems);
			}
		}
		
		/* (non-Javadoc)
		 * @see java.lang.Object#toString()
		 */
		public String toString() {
			StringWriter writer = new StringWriter();
			BufferedWriter br = new BufferedWriter(writer);
			try {
				br.append("Production ");
				br.append(Integer.toString(number));
				br.append(" { ");
				br.append(lhs.toString());
				br.append(" -> ");
				br.append(rhs);
				br.append("} Position of dot : ");
				br.append(Integer.toString(positionOfDot));
				br.newLine();
				br.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return writer.getBuffer().toString();
		}
		
		/**
		 * Retrieve the LHS of the grammar production
		 * @return
		 */
		public URLGrammarSymbol getLeftHandSide() {
			return lhs;
		}
		
		/**
		 * Retrieve the RHS of the grammar production.
		 * <br>For ex. rhs is SLASH P if the grammar production is S -> SLASH P.
		 * <br>Here, lhs is S.
		 * @return
		 */
		public String getRightHandSide() {
			return rhs;
		}
		
		public Integer getProductionNumber() {
			return this.number;
		}
	}
	
	/**
	 * This class represents an Item of the Canonical Collection for the Grammar.
	 * <br>One Grammar Item consists of a set of URLProductions which are obtained by performing
	 * a GoTo for a Grammar Symbol present on the right hand side of any of the
	 * productions present in set of productions present in <code>fromItem</code>
	 */
	public static final class URLGrammarItem {
		private int number;
		
		/**
		 * URLGrammarSymbol used to do a GoTo<br> 
		 * GoTo (<code>fromItem</code>, <code>grammarSymbol</code>) = 
		 */
		private URLGrammarSymbol grammarSymbol;
		
		/**
		 * Item from which goTo would be done for <code>grammarSymbol</code>
		 */
		private URLGrammarItem fromItem;
		
		/**
		 * An item has a Set of productions obtained from a call to Closure
		 */
		private Set<URLGrammarProduction> productionsInItem = null;
				
		/**
		 * Constructor
		 * @param number - index of the item
		 * @param grammarSymbol - URLGrammarSymbol used to do a GoTo
		 * @param fromItem - Item from which goTo would be done for
		 * <code>grammarSymbol</code>
		 * @param newProductions - New productions obtained as a result of doing a Closure for
		 * goTo productions.
		 */
		public URLGrammarItem(int number, URLGrammarSymbol grammarSymbol, URLGrammarItem fromItem, Set<URLGrammarProduction> newProductions) {
			this.number = number;
			this.grammarSymbol = grammarSymbol;
			this.fromItem = fromItem;
			this.productionsInItem = newProductions;
		}
		
		/**
		 * @return number of the grammar item
		 */
		public int getNumber() {
			return number;
		}

		/**
		 * @return fromItem
		 */
		public URLGrammarItem getFromItem() {
			return fromItem;
		}

		/**
		 * @return grammarSymbol
		 */
		public URLGrammarSymbol getGrammarSymbol() {
			return grammarSymbol;
		}

		/**
		 * @return productionsInItem present in this Grammar Item
		 */
		public Set<URLGrammarProduction> getProductionsInItem() {
			return productionsInItem;
		}
		
		/**
		 * Returns a printable form of this URLGrammarItem
		 */
		public String toString() {
			StringWriter writer = new StringWriter();
			BufferedWriter br = new BufferedWriter(writer);
			try {
				br.append("Grammar Item ");
				br.append(Integer.toString(number));
				br.append(":GOTO(");
				br.append(fromItem != null?Integer.toString(fromItem.number):"null");
				br.append(",");
				br.append(grammarSymbol !=null?grammarSymbol.toString():"null");
				br.append(") = {");
				br.newLine();
				br.append(productionsInItem != null?productionsInItem.toString():"null");
				br.append("}");
				br.newLine();
				br.flush();
			} catch (IOException e) {
				e.printStackTrace();
			}
			return writer.getBuffer().toString();
		}
		
		/**
		 * Obtain the symbols which require goto to be performed.
		 * @return Symbols to perform GoTo for the set of {@link URLGrammarProduction}s present in <code>productionsInItem</code>
		 */
		public Set<URLGrammarSymbol> getURLSymbolsToPerformGoto() {
			final String METHODNAME = "getURLSymbolsToPerformGoto()";
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME);
			}
			Set<URLGrammarSymbol> symbolsToGoto = null;
			/* Over each URLGrammarProduction the url grammar symbol to the right of parser action (.) is the goto tail*/
			for(URLGrammarProduction production:this.productionsInItem) {
				URLGrammarSymbol toGoto = production.getNextGrammarSymbol();
				if(toGoto != null) {
					if(symbolsToGoto == null) {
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
