package com.ibm.commerce.component.seo;

import static com.ibm.commerce.component.seo.SEOURLGrammarParserTable.ACCEPT;
import static com.ibm.commerce.component.seo.SEOURLGrammarParserTable.REDUCE;
import static com.ibm.commerce.component.seo.SEOURLGrammarParserTable.SHIFT;
import static com.ibm.commerce.component.seo.util.SEOConstants.CHAR_SLASH;
import static com.ibm.commerce.component.seo.util.SEOConstants.CHAR_UNDER_SCORE;
import static com.ibm.commerce.component.seo.util.SEOConstants.FORWARD_SLASH;
import static com.ibm.commerce.component.seo.util.SEOConstants.UNDERSCORE;

import com.ibm.commerce.component.seo.SEOURLGrammarParserTable.URLGrammarItem;
import com.ibm.commerce.component.seo.SEOURLGrammarParserTable.URLGrammarProduction;
import com.ibm.commerce.component.seo.SEOURLGrammarParserTable.URLGrammarSymbol;
import com.ibm.commerce.component.seo.SEOURLPatternType.SEOURLToken;
import com.ibm.commerce.component.seo.url.helpers.SEOURLPatternHelper;
import com.ibm.commerce.component.seo.util.SEOApplicationException;
import com.ibm.commerce.component.seo.util.SEOSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

public class SEOURLParserTableBuilder {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";
    
    /**
     * Class Name
     */
    public static final String CLASSNAME = SEOURLParserTableBuilder.class.getName();
    
    /**
     * Logger
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLParserTableBuilder.class);
    
    /**
     * Member variable for pattern configuration
     */
    private SEOURLPatternConfiguration patternConfiguration;
    
    /**
     * Constructor for URLParserTableBuilder
     * 
     * @param patternConfigurationForStore the URL pattern configuration of the store
     */
    public SEOURLParserTableBuilder(SEOURLPatternConfiguration patternConfigurationForStore) {

        this.patternConfiguration = patternConfigurationForStore;
    }
    

    
    /**
     * This method will build the grammar parser table for the pattern configuration data passed-in to this builder.
     * The parser table is built using the SLR(1) algorithm.
     * 
     * @return the parser table built for the pattern configuration
     * @throws SEOApplicationException if the grammar contains a conflict or a duplicate pattern name
     */
    public SEOURLGrammarParserTable  buildParserTable() throws SEOApplicationException
    {
        final String METHODNAME = "buildParserTable()";
        if ( LoggingHelper.isEntryExitTraceEnabled ( LOGGER ) )  
            LOGGER.entering ( CLASSNAME ,  METHODNAME );   

        SEOURLGrammarParserTable parserTable = new SEOURLGrammarParserTable(this.patternConfiguration.getStoreId());
        
        // The sizing hint counts one non-terminal per pattern and per token definition, plus START
        // and the augmented start; token definitions may be null, which counts as zero.
        int capacity = this.patternConfiguration.getAllUrlPatternDefinitions().size() +
            ( ( this.patternConfiguration.getAllTokenDefinitions() != null ) ? 
                this.patternConfiguration.getAllTokenDefinitions().size() : 0) + 2; // for the START and AUMENTED_START symbol.
        
        Set<URLGrammarSymbol> terminalsInGrammar = new HashSet<URLGrammarSymbol>();
        Set<URLGrammarSymbol> nonTerminalsInGrammar = new HashSet<URLGrammarSymbol>(capacity);
        Map<URLGrammarSymbol, Set<URLGrammarSymbol>> followmap = new HashMap<URLGrammarSymbol, Set<URLGrammarSymbol>>(capacity);
        // Productions are keyed by left-hand side, so every production for one non-terminal lives
        // in one set; the augmented start symbol always maps to exactly one production, numbered
        // 0.
        Map<URLGrammarSymbol, Set<URLGrammarProduction>> productions = new HashMap<URLGrammarSymbol, Set<URLGrammarProduction>>(capacity);
                
        nonTerminalsInGrammar.add(URLGrammarSymbol.START_SYMBOL);
        nonTerminalsInGrammar.add(URLGrammarSymbol.AUGMENTED_START_SYMBOL);
        
        Set<URLGrammarProduction> startProduction = new HashSet<URLGrammarProduction>();
        startProduction.add(URLGrammarProduction.AUGUMENTED_START_PRODUCTION);
        productions.put(URLGrammarSymbol.AUGMENTED_START_SYMBOL, startProduction);
        
        // START is followed only by end of string, so its follow set holds exactly that one
        // symbol; pattern non-terminals later get end of string added to their own follow sets as
        // well.
        followmap.put(URLGrammarSymbol.START_SYMBOL, new HashSet<URLGrammarSymbol>(1, 1));
        followmap.get(URLGrammarSymbol.START_SYMBOL).add(URLGrammarSymbol.END_OF_STRING_SYMBOL);
        
        // First compute all the non-terminals, terminals from the urlPatternConfiguration object passed in to this builder.
        // Also, while building the terminals and non-terminals for the grammar, also compute the follow sets,
        // as we are building the symbols lists also in this method.  
        buildURLSymbolsAndProductionsForGrammar( terminalsInGrammar, nonTerminalsInGrammar, productions, followmap );
        parserTable.setGrammarSymbols(terminalsInGrammar, nonTerminalsInGrammar);
        parserTable.setProductionsInGrammar(productions);
        
        // Symbols and productions must be stored on the table first, because the closure and goto
        // steps read them back from the table.
        List<URLGrammarItem> canonicalSetOfItems = constructCanonicalSetOfItems(parserTable );
        
        // Item numbers assigned while building the canonical set are the state numbers used as
        // keys in the action and goto tables.
        buildParserTable(parserTable, canonicalSetOfItems, followmap );
             
        if ( LoggingHelper.isEntryExitTraceEnabled ( LOGGER ) )  
            LOGGER.exiting ( CLASSNAME, METHODNAME, parserTable );
        
        return parserTable;
    }



    /**
     * This method is used to build the GOTO and Action table from the item sets and the grammar parser table built
     * from the URL Pattern configuration.
     * 
     * @param parserTable - the parserTable being built
     * @param canonicalSetOfItems - the canonical set of items for the given grammar
     * @param followmap - the follow symbols of the non-terminals in the grammar
     * @throws SEOApplicationException if a shift-reduce or reduce-reduce conflict is found
     */
    private void buildParserTable(SEOURLGrammarParserTable parserTable, List<URLGrammarItem> canonicalSetOfItems, 
                                  Map<URLGrammarSymbol, Set<URLGrammarSymbol>> followmap ) throws SEOApplicationException {
        final String METHODNAME = "buildActionTable()";
        if ( LoggingHelper.isEntryExitTraceEnabled ( LOGGER ) )  
            LOGGER.entering ( CLASSNAME ,  METHODNAME );
        
        // Each action entry is a pair: SHIFT with the target item number, REDUCE with a production
        // number, or ACCEPT with null.
        Map<Integer, Map<URLGrammarSymbol, Integer[]>> actionTable = new HashMap<Integer, Map<URLGrammarSymbol, Integer[]>>(canonicalSetOfItems.size());
        Map<Integer, Map<URLGrammarSymbol, Integer>> gotoTable = new HashMap<Integer, Map<URLGrammarSymbol, Integer>>(canonicalSetOfItems.size());
        
        //Compute the GOTO table first by iterating through the canonical set of items
        for (URLGrammarItem item : canonicalSetOfItems) {
            // The item from which this item was reached through a goto on some symbol
            URLGrammarItem fromItem = item.getFromItem();
            // if the fromItem is not null, it mean this item just transitioned to a new item on a goto operation. 
            // The start item's fromItem is null. So, ignore that item (the start item I0 doesn't transition to any 
            // items through GOTO
            if ( fromItem != null ) {
                Integer fromItemNumber = fromItem.getNumber();
                Integer itemNumber = item.getNumber();
                // A transition on a terminal is a shift in the action table; a transition on a
                // non-terminal goes into the goto table instead.
                if (URLGrammarSymbol.isTerminalSymbol(item.getGrammarSymbol())) {
                    if ( actionTable.get(fromItemNumber) == null) {
                        actionTable.put(fromItemNumber, new HashMap<URLGrammarSymbol, Integer[]>(parserTable.getTerminalsInGrammar().size(), 0.25F));
                    }
                    // Shifts are all entered before any reduce, so a later reduce that finds a
                    // SHIFT already in the same cell is detected as a shift-reduce conflict.
                    actionTable.get(fromItemNumber).put(item.getGrammarSymbol(), new Integer[] { SHIFT, itemNumber });
                } else {
                    if ( gotoTable.get(fromItemNumber) == null) {
                        gotoTable.put(fromItemNumber, new HashMap<URLGrammarSymbol, Integer>(parserTable.getNonTerminalsInGrammar().size(), 0.25F));
                    }
                    gotoTable.get(fromItemNumber).put(item.getGrammarSymbol(), itemNumber);
                }
            }
        }
        
        //Compute the Action table - items that have productions that have the "." at the end
        for (URLGrammarItem item : canonicalSetOfItems) {
            Integer itemNumber = item.getNumber();
            for (URLGrammarProduction production : item.getProductionsInItem()) {
                // an item will have an action only if its productions have the "." at the end (no next grammar symbol)
                // if it is a production start symbol, it is a reduce action for the follow symbols. 
                // If its an augmented start symbol, it is an accept action, for the input. 
                // else there is conflict or something is wrong.
                if (production.getLeftHandSide() != URLGrammarSymbol.AUGMENTED_START_SYMBOL && production.getNextGrammarSymbol() == null) {
                    // This might be a reduce action. Obtain the follow symbol for the current left symbol
                    Set<URLGrammarSymbol> followSymbols = getFollow(followmap, production.getLeftHandSide() );
                    for (URLGrammarSymbol follow : followSymbols) {
                        
                        if ( actionTable.get(itemNumber) == null) {
                            actionTable.put(itemNumber, new HashMap<URLGrammarSymbol, Integer[]>(parserTable.getTerminalsInGrammar().size(), 0.25F));
                        }
                        
                        // there must not be any previous entries for the item,follow action.
                        // If there is, then it is an conflict.
                        // If the previous action is a shift action, it is a shift-reduce conflict, else it is
                        // reduce-reduce.
                        Object previous = actionTable.get(itemNumber).put(follow, new Integer[] { REDUCE, production.getProductionNumber() });
                        if ( previous != null ) {
                            Integer[] prev = (Integer[])previous;
                            
                            if ( SHIFT.equals(prev[0])){
                                Object[] objectForLogging = { patternConfiguration.getStoreId(),  
                                        production.getLeftHandSide().getName(), 
                                        production.getRightHandSide(), 
                                        follow, 
                                        canonicalSetOfItems.get(prev[1])};
                                throw new SEOApplicationException("_ERR_PARSER_SHIFT_REDUCE_CONFLICT_IN_GRAMMAR", objectForLogging, CLASSNAME, "buildActionTable()");
                            }
                            else {
                                // For a reduce the second element is a production number, so the
                                // conflicting production is looked up by number.
                                URLGrammarProduction oldProduction = parserTable.getProduction(prev[1]);
                                throw new SEOApplicationException("_ERR_PARSER_REDUCE_REDUCE_CONFLICT_IN_GRAMMAR", 
                                                    new Object[] { 
                                                            patternConfiguration.getStoreId(), 
                                                            production.getLeftHandSide(), 
                                                            production.getRightHandSide(), 
                                                            oldProduction.getLeftHandSide(),
                                                            oldProduction.getRightHandSide(),
                                                            follow}, CLASSNAME, "buildActionTable()");
                            }
                        }
                    }
                    
                } else if (URLGrammarSymbol.AUGMENTED_START_SYMBOL.equals(production.getLeftHandSide()) && production.getNextGrammarSymbol() == null) {
                    if ( actionTable.get(itemNumber) == null) {
                        actionTable.put(itemNumber, new HashMap<URLGrammarSymbol, Integer[]>(parserTable.getTerminalsInGrammar().size(), 0.25F));
                    }
                    // A plain put is used here with no conflict check, so any earlier action on
                    // end of string in this item is replaced.
                    actionTable.get(itemNumber).put(URLGrammarSymbol.END_OF_STRING_SYMBOL, new Integer[] { ACCEPT, null });
                }
            }
        }
        
        // Both tables are keyed by item number; an item with no transitions or completed
        // productions has no row at all.
        parserTable.setGotoTable(gotoTable);
        parserTable.setActionTable(actionTable);
        
        if ( LoggingHelper.isEntryExitTraceEnabled ( LOGGER ) )  
            LOGGER.exiting ( CLASSNAME, METHODNAME );
            
    }

    /**
     * This method obtains the follow symbols set recorded for a given symbol.
     *     
     *  The data structure for follow symbols is a map <LeftHandSide, Set<FollowSymbols>> 
     * 
     * @param followmap - the follow symbols hashmap.
     * @param nextGrammarSymbol - the symbol for which the follow set is obtained.
     * @return - set of URLGrammar symbols.
     */
    private Set<URLGrammarSymbol> getFollow( Map<URLGrammarSymbol, Set<URLGrammarSymbol>> followmap, URLGrammarSymbol nextGrammarSymbol ) {
        final String METHODNAME = "getFollow()";
        if ( LoggingHelper.isEntryExitTraceEnabled ( LOGGER ) )  
            LOGGER.entering ( CLASSNAME, METHODNAME );
        
        // Returns the stored set itself rather than a copy, and null when the symbol has no follow
        // entry.
        Set<URLGrammarSymbol> follow = null;
        
        follow = followmap.get(nextGrammarSymbol);
        if ( LoggingHelper.isEntryExitTraceEnabled ( LOGGER ) )  
            LOGGER.exiting ( CLASSNAME, METHODNAME, follow );

        return follow;
    }



    /**
     * This method is used to construct the set of items for the current grammar symbols and
     * the productions in the grammar. the algorithm calls for recursive closure and goto operations to 
     * obtain the items. This is implemented in an iterative fashion. 
     * 
     * 1. For the augmented start production (due to the grammar - S->A) add a item with a "." at the beginning of
     * the right hand side like this I0: {S-> .A}. This is item 0 and we take the closure of this to obtain
     * the rest of the items.
     * 2. use goto on all items (starting with item 0) to obtain new items from previous one using each of the grammar symbols
     * 3. Keep iterating on 1 and 2 until all input symbols have been processed and no new items can be created or no goto (new items) can be created from it.
     * 
     * @param table - the grammar parser table with all symbols and productions
     * @return the canonical set of items
     */
    private List<URLGrammarItem> constructCanonicalSetOfItems(SEOURLGrammarParserTable table) {
        final String METHODNAME = "constructCanonicalSetOfItems";
        if ( LoggingHelper.isEntryExitTraceEnabled ( LOGGER ) )  
            LOGGER.entering ( CLASSNAME, METHODNAME );

        // The list grows while it is walked by index, so items added by gotos are processed later
        // in the same loop; the loop ends only when no new item is added.
        List<URLGrammarItem> canonicalSetOfItems = new LinkedList<URLGrammarItem>();
                
        // The top Level grammar symbol is always the AUGMENTED_START_SYMBOL for the URL grammar. There is only one 
        // Production under this (S' -> .S$) and will always be added to Item 0. (I0 = closure ( S' -> .S$ )
        Set<URLGrammarProduction> startProductions = table.getProductionsInGrammar().get(URLGrammarSymbol.AUGMENTED_START_SYMBOL);

        Map<URLGrammarSymbol,Set<URLGrammarProduction>> closureItems = new HashMap<URLGrammarSymbol,Set<URLGrammarProduction>>();
        // There is exactly one augmented start production, so the first element is the only one;
        // I0 is its closure together with that production.
        startProductions.iterator().next().closure(closureItems, table);

        Set<URLGrammarProduction> itemsInI0 = getItemsFromClosureMap(closureItems );
        // The closure map may not include the seed production itself, so it is added explicitly to
        // I0.
        itemsInI0.add( URLGrammarProduction.AUGUMENTED_START_PRODUCTION );

        URLGrammarItem startItem = new URLGrammarItem(0, URLGrammarSymbol.AUGMENTED_START_SYMBOL, null, itemsInI0);
        canonicalSetOfItems.add(startItem);
        
        // The count doubles as the next item number, so item numbers match list positions, which
        // buildParserTable relies on when it indexes the list by a shift target.
        int itemsInGrammar = 1; // From the start item.

        for (int i = 0; i < canonicalSetOfItems.size(); i++) {

            URLGrammarItem fromItem = canonicalSetOfItems.get(i);

            // Obtain Goto items for symbols used in the Closure items computed.

            URLGrammarItem gotoItem = null;

            if ( LoggingHelper.isTraceEnabled( LOGGER ) )  
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Looking at Item : {0}", fromItem);

            Set<URLGrammarSymbol> symbolsToGotoOn = fromItem.getURLSymbolsToPerformGoto();
            if ( symbolsToGotoOn != null ) {
                for (URLGrammarSymbol symbol : symbolsToGotoOn) {
                    if ( LoggingHelper.isTraceEnabled( LOGGER ) )  
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Performing goto({0}, {1})", new Object[] {fromItem, symbol});
                    // No check is made for an existing item with the same productions, so a goto
                    // that reaches an already known state still adds a new, separately numbered
                    // item.
                    gotoItem = getGotoItem(fromItem, symbol, table, itemsInGrammar );
                    if ( gotoItem != null ) {
                        canonicalSetOfItems.add(gotoItem);
                        // The count is raised only when an item was actually created, keeping
                        // numbers dense: with I0 and two created items the next number is 3.
                        itemsInGrammar++;
                    }
                }
            } 
        }
        
        if ( LoggingHelper.isEntryExitTraceEnabled ( LOGGER ) )  
            LOGGER.exiting ( CLASSNAME, METHODNAME, canonicalSetOfItems );
            
        return canonicalSetOfItems;

    }

    /**
     * This method collects the productions of all symbols in the closure map into one set.
     * 
     * @param closureItems - the closure productions mapped by symbol
     * @return the set of all productions in the closure
     */
    private Set<URLGrammarProduction> getItemsFromClosureMap(Map<URLGrammarSymbol, Set<URLGrammarProduction>> closureItems) {
        final String METHODNAME = "getItemsFromClosureMap()";
        if ( LoggingHelper.isEntryExitTraceEnabled ( LOGGER ) )  
            LOGGER.entering ( CLASSNAME, METHODNAME );
        
        if ( LoggingHelper.isTraceEnabled( LOGGER ) )  
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Closure Items map: {0}", closureItems );


        Set<URLGrammarProduction> itemsInClosure = new HashSet<URLGrammarProduction>();
        // Productions from every symbol in the closure are merged into one set, so a production
        // reached through several symbols appears once.
        for (URLGrammarSymbol symbol : closureItems.keySet()) {
            itemsInClosure.addAll(closureItems.get(symbol));
        }
        
        if ( LoggingHelper.isTraceEnabled( LOGGER ) )  
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Collected final productions in Closure {0} : ", itemsInClosure );

        if ( LoggingHelper.isEntryExitTraceEnabled ( LOGGER ) )  
            LOGGER.exiting ( CLASSNAME, METHODNAME );

        return itemsInClosure;
    }

    /**
     * This method is used to get the "goto" for a given item.from the grammar state as represented by the "fromItem"
     * on a particular URL grammar symbol. 
     * 
     * @param fromItem - the item in a given grammar state.
     * @param symbol - the symbol 
     * @param table - the grammar parser table with all symbols and productions for a given grammar.
     * @param currentItemCount - the number of items added so far. This is required for assigning a number to the current item we are going to create.
     * @return the item representing the next state in the grammar for the input grammar state row as represented by fromItem. If there
     *         no items in the goto (as per algorithm), then a null is returned. 
     */
    private URLGrammarItem getGotoItem(URLGrammarItem fromItem, URLGrammarSymbol symbol, SEOURLGrammarParserTable table, int currentItemCount ) {

        URLGrammarItem newItem = null;
        
        Set<URLGrammarProduction> newProductions = null;

        // Iterate through each of the productions that are part of the current grammar item, and then for each 
        // production with a next GrammarSymbol that matches the symbol obtained as the input, create a new
        // production by shifting the '.' to the right of the symbol on the right-hand side. Collect the set of all
        // new productions and return them for newitem creation.
        for (URLGrammarProduction production : fromItem.getProductionsInItem()) {

            // Only productions whose dot sits directly before the symbol take part; completed
            // productions have no next symbol and are skipped.
            if (production.getNextGrammarSymbol() != null && production.getNextGrammarSymbol().equals(symbol)) {

                // Create a production by shifting the . 
                URLGrammarProduction newProduction = production.shift();

                if (newProductions == null) {
                    newProductions = new HashSet<URLGrammarProduction>();
                }

                newProductions.add(newProduction);

                // And then compute newProduction's closure 
                Map<URLGrammarSymbol, Set<URLGrammarProduction>> closureItems = new HashMap<URLGrammarSymbol, Set<URLGrammarProduction>>();

                newProduction.closure( closureItems, table);

                if (!closureItems.isEmpty()) {
                    // The closure of each shifted production is merged in, so the new item holds
                    // both its kernel and the productions that closure adds.
                    newProductions.addAll(getItemsFromClosureMap(closureItems));
                }
            }
        }

        // A null set means no production had the symbol next, so no item is created and the caller
        // adds nothing.
        if ( newProductions != null ) {
            newItem = new URLGrammarItem(currentItemCount, symbol, fromItem, newProductions);
        }

        return newItem;
    }

    /**
     * This method will compute the grammar symbols from the URL pattern configuration that is passed in to the constructor. The URL pattern configuration
     * contains the token definitions and URL pattern definitions. 
     * 
     * @param terminalsInGrammar - the Terminals in the URL grammar (the token values and non-local pattern tokens are the terminals in the grammar)
     * @param nonTerminalsInGrammar - the Non-Terminals in the URL grammar (the token definition names and URL Patterns are the Non-Terminals in the grammar)
     * @param productions - the productions to be generated for the grammar from each of the URL pattern definitions
     * @param followSymbolsMap - the follow symbols computed for the non-terminals
     * @throws SEOApplicationException  - when there is a duplicate definition for a given symbol.
     */
    private void buildURLSymbolsAndProductionsForGrammar(Set<URLGrammarSymbol> terminalsInGrammar, 
                                                         Set<URLGrammarSymbol> nonTerminalsInGrammar, 
                                                         Map<URLGrammarSymbol, Set<URLGrammarProduction>> productions,
                                                         Map<URLGrammarSymbol, Set<URLGrammarSymbol>> followSymbolsMap) throws SEOApplicationException {

        final String METHODNAME = "getSymbolsInGrammar()";
        if ( LoggingHelper.isEntryExitTraceEnabled ( LOGGER ) )  
            LOGGER.entering ( CLASSNAME ,  METHODNAME );

        // Production numbers are shared across token and pattern productions and must stay unique,
        // because reduce actions and getProduction look productions up by number.
        int productionsCount = 1; // 0 is assigned to the start production already (in the augmented start item)
        
        // get the non-terminals and terminals from the Token definitions first.
        productionsCount = buildURLSymbolsAndProductionsFromTokenDefinitions(terminalsInGrammar, nonTerminalsInGrammar, productions, productionsCount );
        
        // then get the non-terminals from the pattern definitions.
        buildURLSymbolsAndProductionsFromPatterns(terminalsInGrammar, nonTerminalsInGrammar, productions, productionsCount,followSymbolsMap );

        if ( LoggingHelper.isTraceEnabled( LOGGER ) )  {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Non-Terminals : {0}", nonTerminalsInGrammar );
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Terminals : {0}",terminalsInGrammar);
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Productions : {0}",productions);
        }
                
        if ( LoggingHelper.isEntryExitTraceEnabled ( LOGGER ) )  
            LOGGER.exiting ( CLASSNAME ,  METHODNAME );
    }

    /**
     * This method will first get the list of token definitions that are configured for this pattern configuration passed in 
     * to this Grammar parser table builder. A token definition comprises of a name and a set of values.
     * 
     * In the context of the parser, the token definition name is a Non-Terminal and each of its values is
     * a Terminal, with a production Non-Terminal -> Terminal for each value. 
     * 
     * @param terminalsInGrammar - the terminals collected for each of the token strings - each token value is a terminal
     * @param nonTerminalsInGrammar - the non-terminals found in the token definitions configured.
     * @param productions - the productions contained in the token definitions configured.
     * @param productionsCount - the current production number to be assigned to the productions for reference.
     * @return the next production number to be assigned
     * @throws SEOApplicationException 
     */
    private int buildURLSymbolsAndProductionsFromTokenDefinitions(Set<URLGrammarSymbol> terminalsInGrammar, 
                                                              Set<URLGrammarSymbol> nonTerminalsInGrammar, 
                                                              Map<URLGrammarSymbol, Set<URLGrammarProduction>> productions,
                                                              int productionsCount ) throws SEOApplicationException {

        final String METHODNAME = "getSymbolsFromTokenDefinitions()";
        if ( LoggingHelper.isEntryExitTraceEnabled ( LOGGER ) )  
            LOGGER.entering ( CLASSNAME ,  METHODNAME );

        Map<String, Set<String>> allTokenDefinitions = this.patternConfiguration.getAllTokenDefinitions();

        // if there are no tokenDefinitions configured, just skip this step. We just will add the tokens from the
        // pattern to the grammar. 
        
        if ( allTokenDefinitions != null && !allTokenDefinitions.isEmpty()) {
            for (Entry<String, Set<String>> tokenDefinition : allTokenDefinitions.entrySet()) {
                String tokenName = tokenDefinition.getKey();
                if ( LoggingHelper.isTraceEnabled( LOGGER ) )  
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Processing tokendefinition {0}", tokenName);

                // create a non-terminal symbol for the token name. Each token definition name represents this non-terminal for the grammar.
                URLGrammarSymbol nonterminal = URLGrammarSymbol.newNonTerminalSymbol(tokenName);
                // Adding to the set keeps one non-terminal per token name; a repeated name gives
                // no error here.
                nonTerminalsInGrammar.add(nonterminal);

                // each value for the token definition is represented as a terminal symbol on the right hand side of the production.
                for (String tokenValue : tokenDefinition.getValue()) {
                    // create a symbol for the token value string and add it to the RHS (Terminals) in the grammar.
                    Pattern pattern = SEOURLPatternHelper.getPatternForRegularExpression(tokenValue);
                    // The terminal carries the compiled pattern for its value, with false as the
                    // third argument, while pattern terminals below get a null pattern and true.
                    URLGrammarSymbol terminalSymbol = URLGrammarSymbol.newTerminalSymbol(tokenValue, pattern, false);
                    terminalsInGrammar.add(terminalSymbol);

                    // Create a production Nonterminal -> terminal(tokenvalue)
                    URLGrammarProduction production = new URLGrammarProduction(productionsCount++, 
                                                                               tokenValue,
                                                                               new URLGrammarSymbol[] { terminalSymbol }, 
                                                                               nonterminal );
                    // and add it to the production symbols collected from the pattern configuration.
                    if ( productions.get(nonterminal) == null ) {
                        // The set is sized for the number of values in this definition, since each
                        // value adds one production.
                        HashSet<URLGrammarProduction> newProductions = new HashSet<URLGrammarProduction>(tokenDefinition.getValue().size());
                        productions.put(nonterminal, newProductions);
                    }
                    productions.get(nonterminal).add(production);
                }
                
                if ( LoggingHelper.isTraceEnabled( LOGGER ) )  {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Finished Processing tokendefinition {0}", tokenName);
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Non-Terminal : {0}", nonterminal );
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Productions added : {0}", productions.get(nonterminal) );
                }                
            }
        }
                
        if ( LoggingHelper.isEntryExitTraceEnabled ( LOGGER ) )  
            LOGGER.exiting ( CLASSNAME ,  METHODNAME, productionsCount );
        // The returned number is the first one still free, and pattern productions continue
        // numbering from it.
        return productionsCount;
    }

    /**
     * This method will evaluate each of the configured patterns for particular store and will determine the non-terminals, the productions 
     * and the terminals (tokens) for the grammar. 
     * 
     * Each pattern name is a non-terminal with one production whose right-hand side starts with a SLASH and then holds the
     * tokens of the pattern, each followed by its SLASH or UNDER_SCORE separator when the pattern has one. Local tokens are
     * non-terminals and must have a token definition; other tokens are terminals.
     * 
     * For each pattern a production START -> pattern non-terminal is also added, and the follow sets of the pattern
     * non-terminal and of its local tokens are recorded.
     *  
     * @param terminalsInGrammar - terminals in the grammar
     * @param nonTerminalsInGrammar - non-terminals in the grammar
     * @param productions - productions (urls composed using tokens contained within the url pattern and mapped to names of the pattern).
     *                      this also includes the token definition names.
     * @param productionsCount - the current production number to be assigned to the productions for reference.
     * @param followSymbolsMap - the follow symbols computed for the non-terminals
     * @throws SEOApplicationException - if there is a duplicate pattern name
     */
    private void buildURLSymbolsAndProductionsFromPatterns(Set<URLGrammarSymbol> terminalsInGrammar,
                                                       Set<URLGrammarSymbol> nonTerminalsInGrammar, 
                                                       Map<URLGrammarSymbol, Set<URLGrammarProduction>> productions,
                                                       int productionsCount,
                                                       Map<URLGrammarSymbol, Set<URLGrammarSymbol>> followSymbolsMap) throws SEOApplicationException {
        final String METHODNAME = "getSymbolsFromPatternDefinitions()";
        if ( LoggingHelper.isEntryExitTraceEnabled ( LOGGER ) )  
            LOGGER.entering ( CLASSNAME ,  METHODNAME );

        Map<String, SEOURLPatternType> patternDefinitions = this.patternConfiguration.getAllUrlPatternDefinitions();

        // if there are no pattern strings configured, just return.
        if ( patternDefinitions != null && !patternDefinitions.isEmpty()) {
            // These flags live outside the pattern loop, so once a separator has been found in one
            // pattern it is no longer searched for in later ones.
            boolean lookForSlashSeparator = true;
            boolean lookForUnderScoreSeparator = true;
            // else process each of patterns 
            for (Entry<String, SEOURLPatternType> patternEntry : patternDefinitions.entrySet()) {
                String patternName = patternEntry.getKey();
                SEOURLPatternType pattern = patternEntry.getValue();
                
                if ( LoggingHelper.isTraceEnabled( LOGGER ) )  
                    LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Processing pattern {0} -> {1}", new Object[] {patternName,  pattern.getPattern()});
                                
                // create a non-terminal symbol for the pattern name. Each pattern definition name represents this non-terminal for the grammar.
                URLGrammarSymbol lhs= URLGrammarSymbol.newNonTerminalSymbol(patternName);
                // A pattern name already taken by a token definition or an earlier pattern makes
                // add return false, so a name clash throws here.
                if ( !nonTerminalsInGrammar.add(lhs) ) {
                    throw new SEOSystemException("_ERR_PARSER_REPEATING_NON_TERMINAL_IN_GRAMMAR",
                                                 new Object[] { patternName, patternConfiguration.getStoreId() }, 
                                                 CLASSNAME, 
                                                 "getSymbolsFromPatternDefinitions()" );
                }

                String urlPattern = pattern.getPattern();
                
                // Add the "/" or "_" separator terminal when the pattern uses it.
                if ( !terminalsInGrammar.contains(URLGrammarSymbol.SLASH) || 
                     !terminalsInGrammar.contains(URLGrammarSymbol.UNDER_SCORE) ) {
                    if ( lookForSlashSeparator || lookForUnderScoreSeparator ) {
                        // A pattern holding both separators adds both SLASH and UNDER_SCORE in
                        // this step.
                        if ( urlPattern.contains(FORWARD_SLASH) ) {
                            terminalsInGrammar.add(URLGrammarSymbol.SLASH);
                            lookForSlashSeparator = false;
                        }
                        if ( urlPattern.contains(UNDERSCORE) ) {
                            terminalsInGrammar.add(URLGrammarSymbol.UNDER_SCORE);
                            lookForUnderScoreSeparator = false;
                        }
                    }
                }
                
                Collection<SEOURLToken> tokensInPattern = pattern.getTokensInURLPattern().values();

                LinkedList<URLGrammarSymbol> symbolsInPattern = new LinkedList<URLGrammarSymbol>(); 
                // collect all tokens for a patternName (which is a non-terminal)
                symbolsInPattern.add(URLGrammarSymbol.SLASH);
                
                String indexedPattern = pattern.getPatternWithTokenIndex();
                for (SEOURLToken token : tokensInPattern) {
                    // A local token becomes a non-terminal that must match a token definition
                    // name; any other token becomes a terminal with no compiled pattern.
                    URLGrammarSymbol symbolInPattern = token.isTokenLocal() ?  URLGrammarSymbol.newNonTerminalSymbol(token.getTokenName()) :  URLGrammarSymbol.newTerminalSymbol(token.getTokenName(), null, true);
                    // non-local tokens are terminals in the grammar.
                    if ( !token.isTokenLocal() ) {
                        terminalsInGrammar.add(symbolInPattern);
                    } else {
                        // a local token must have a token definition, so throw an exception if it is missing.
                        if ( !nonTerminalsInGrammar.contains(symbolInPattern) ) {
                            throw new SEOSystemException("_ERR_PARSER_MISSING_TOKEN_DEFINITION_FOR_LOCAL_TOKEN",
                                                         new Object[] { patternName, pattern.getPattern(), token.getTokenName() },
                                                          CLASSNAME, "getSymbolsFromPatternDefinitions()" );
                        }                        
                    }
                    
                    // add the token to the production symbol
                    symbolsInPattern.add(symbolInPattern);
                    
                    // Add the SLASH or UNDERSCORE following this token in the Pattern, if any, and record it as its follow symbol
                    int indexOfToken = indexedPattern.indexOf(token.getTokenNameWithIndex());
                    // A token at the very end of the pattern, or not found at all, has end of
                    // string as its follow symbol.
                    URLGrammarSymbol followingSymbol = URLGrammarSymbol.END_OF_STRING_SYMBOL;
                    if ( indexOfToken > -1 &&
                         ((indexOfToken + token.getTokenNameWithIndex().length()) < indexedPattern.length()) ) {
                        // Only the character directly after the token is checked; any other
                        // character adds no separator to the production, but the follow stays end
                        // of string.
                        char  charAt = indexedPattern.charAt(indexOfToken + token.getTokenNameWithIndex().length());
                        
                        if ( charAt == CHAR_SLASH ) {
                            followingSymbol = URLGrammarSymbol.SLASH;
                            symbolsInPattern.add(followingSymbol);
                        }
                        else if ( charAt == CHAR_UNDER_SCORE ) {
                            followingSymbol = URLGrammarSymbol.UNDER_SCORE;
                            symbolsInPattern.add(followingSymbol);
                        }
                        // Trimming up to the end of the token moves the search forward; with
                        // "/a/b" and token a found at index 1 with length 1, the rest becomes
                        // "/b".
                        indexedPattern = indexedPattern.substring(indexOfToken+token.getTokenNameWithIndex().length());
                    } 
                    
                    // Only local tokens, which are non-terminals, get follow entries; their follow
                    // sets gather separators from every pattern they appear in.
                    if ( URLGrammarSymbol.isTerminalSymbol(symbolInPattern) == false ) {
                        if ( followSymbolsMap.get(symbolInPattern) == null ) {
                            followSymbolsMap.put(symbolInPattern, new HashSet<URLGrammarSymbol>(1));
                        }
                        followSymbolsMap.get(symbolInPattern).add(followingSymbol);
                    }                    
                }

                // create a production for this specific pattern -- Nonterminal(pattern) -> "/" followed by its tokens and separators
                URLGrammarProduction production = new URLGrammarProduction(productionsCount++, 
                                                                           pattern.getPattern(),
                                                                           symbolsInPattern.toArray(new URLGrammarSymbol[symbolsInPattern.size()]), 
                                                                           lhs );

                // and add it to the production symbols collected from the pattern configuration.
                if ( productions.get(lhs) == null ) {
                    productions.put(lhs, new HashSet<URLGrammarProduction>(1));
                    productions.get(lhs).add(production);

                    // the Start symbol production from the production for the pattern name as non-terminal 
                    if ( productions.get(URLGrammarSymbol.START_SYMBOL) == null ) { 
                        // The START production set is sized by the pattern count, since each
                        // pattern adds one START production.
                        productions.put(URLGrammarSymbol.START_SYMBOL, new HashSet<URLGrammarProduction>(this.patternConfiguration.getAllUrlPatterns().size()));
                    }
                    
                    // Each pattern uses two production numbers, one for its own production and one
                    // for START -> pattern, so the counter moves by two per pattern.
                    URLGrammarProduction newStartProduction = new URLGrammarProduction(productionsCount++, 
                                                           pattern.getPatternName(),
                                                           new URLGrammarSymbol[] { lhs }, 
                                                           URLGrammarSymbol.START_SYMBOL );                    

                    // Add this production to the productions of the start symbol.
                    productions.get(URLGrammarSymbol.START_SYMBOL).add(newStartProduction);

                    // the end of string follows the pattern non-terminal
                    if ( followSymbolsMap.get(lhs) == null ) {
                        followSymbolsMap.put(lhs, new HashSet<URLGrammarSymbol>(1, 1));
                    }                    
                    // A pattern non-terminal appears only at the end of a START production, so end
                    // of string is its only follow symbol.
                    followSymbolsMap.get(lhs).add(URLGrammarSymbol.END_OF_STRING_SYMBOL);
                    
                    if ( LoggingHelper.isTraceEnabled( LOGGER ) ) { 
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Finished processing Pattern {0}", pattern.getPattern());
                        LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Production : {0}", production);
                    }
                } else {
                        throw new SEOApplicationException ( "_ERR_PARSER_DUPLICATE_PATTERN_NAME", new Object[] {patternConfiguration.getStoreId(), patternName}, CLASSNAME, "getSymbolsFromPatternDefinitions()");
                }
                               
            }
        }
        
                
        if ( LoggingHelper.isEntryExitTraceEnabled ( LOGGER ) )  
            LOGGER.exiting ( CLASSNAME, METHODNAME );
    }
    
}
