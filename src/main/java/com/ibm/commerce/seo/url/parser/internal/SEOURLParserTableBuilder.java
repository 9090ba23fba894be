/*
 * Turns a store's URL pattern configuration into an SLR-style shift-reduce parser table. Each
 * token definition becomes a non-terminal with one production per allowed value. Each URL pattern
 * becomes a non-terminal whose production is a leading slash followed by its tokens and
 * separators, and the start symbol can derive each of these. The public buildParserTable() gathers
 * symbols, productions and follow sets into local collections and stores symbols and productions
 * on a new SEOURLGrammarParserTable. It then builds the canonical collection of LR(0) items from
 * that table and fills the ACTION and GOTO maps. Bad grammars surface as exceptions: repeated or
 * missing non-terminals while reading the configuration, and shift-reduce or reduce-reduce clashes
 * while filling the action table.
 */
package com.ibm.commerce.seo.url.parser.internal;

import com.ibm.commerce.foundation.logging.LoggingHelper;
import com.ibm.commerce.seo.common.exception.SEOApplicationException;
import com.ibm.commerce.seo.common.exception.SEOSystemException;
import com.ibm.commerce.seo.url.SEOConstants;
import com.ibm.commerce.seo.url.configuration.SEOURLPatternConfiguration;
import com.ibm.commerce.seo.url.configuration.SEOURLPatternType;
import com.ibm.commerce.seo.url.configuration.SEOURLPatternType.SEOURLToken;
import com.ibm.commerce.seo.url.helpers.SEOURLPatternHelper;
import com.ibm.commerce.seo.url.parser.internal.SEOURLGrammarParserTable.URLGrammarItem;
import com.ibm.commerce.seo.url.parser.internal.SEOURLGrammarParserTable.URLGrammarProduction;
import com.ibm.commerce.seo.url.parser.internal.SEOURLGrammarParserTable.URLGrammarSymbol;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Pattern;

/**
 * This class builds the ACTION, GOTO Table, a Canonical Set of Items and other related information for the SEO URL Grammar
 * as defined in the URL pattern configuration for a Store.
 */
public class SEOURLParserTableBuilder {

    public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /** Class Name being used for trace logging and exceptions */
    public static final String CLASSNAME = SEOURLParserTableBuilder.class.getName();

    /** Reference to Logger Object */
    private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLParserTableBuilder.class);

    /**
     * Configuration for one store, read during each build for the store id, token definitions, URL
     * pattern definitions and the pattern list.
     */
    private SEOURLPatternConfiguration  patternConfiguration;

    /**
     * Only keeps the given configuration; nothing is computed until buildParserTable() is called.
     */
    public SEOURLParserTableBuilder(SEOURLPatternConfiguration patternConfigurationForStore) {
        this.patternConfiguration = patternConfigurationForStore;
    }

    /**
     * Runs the build in a fixed order: seed the start symbols, collect grammar symbols and follow
     * sets, store them on the table, derive the items, then fill ACTION and GOTO. Each call
     * creates a new table and new local collections, so repeated calls share no state.
     */
    public SEOURLGrammarParserTable buildParserTable() throws SEOApplicationException {

        final String METHODNAME = "buildParserTable()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
                
        SEOURLGrammarParserTable table = new SEOURLGrammarParserTable(this.patternConfiguration.getStoreId());
        // Pre-sizes the non-terminal, follow and production collections with one entry per
        // pattern, one per token definition, plus two for the start and augmented start symbols;
        // for example 3 patterns and 2 token definitions give 7.
        int capacity = this.patternConfiguration.getAllUrlPatternDefinitions().size() + ((this.patternConfiguration.getAllTokenDefinitions() != null)? this.patternConfiguration.getAllTokenDefinitions().size() : 0) + 2;
        
        Set<URLGrammarSymbol> terminalsInGrammar = new HashSet<URLGrammarSymbol>();
        Set<URLGrammarSymbol> nonTerminalsInGrammar = new HashSet<URLGrammarSymbol>(capacity);
        Map<URLGrammarSymbol, Set<URLGrammarSymbol>> followmap = new HashMap<URLGrammarSymbol, Set<URLGrammarSymbol>>(capacity);
        Map<URLGrammarSymbol, Set<URLGrammarProduction>> productions = new HashMap<URLGrammarSymbol, Set<URLGrammarProduction>>(capacity);
        // The start and augmented start symbols are registered before any configuration is read,
        // so they are non-terminals of every grammar built here.
        nonTerminalsInGrammar.add(URLGrammarSymbol.START_SYMBOL);
        nonTerminalsInGrammar.add(URLGrammarSymbol.AUGMENTED_START_SYMBOL);
        Set<URLGrammarProduction> startProduction = new HashSet<URLGrammarProduction>();
        // The augmented start symbol owns this single production; constructCanonicalSetOfItems
        // reads it back from the table to form item 0.
        startProduction.add(URLGrammarProduction.AUGUMENTED_START_PRODUCTION);
        productions.put(URLGrammarSymbol.AUGMENTED_START_SYMBOL, startProduction);
        
        // The start symbol is followed only by end of string, so a reduce to it is allowed only
        // when the input is used up.
        followmap.put(URLGrammarSymbol.START_SYMBOL, new HashSet<URLGrammarSymbol>(1, 1) );
        followmap.get(URLGrammarSymbol.START_SYMBOL).add(URLGrammarSymbol.END_OF_STRING_SYMBOL);
        
        // Fills all four collections in place and may throw if the configuration repeats a name or
        // uses a local token without a definition.
        buildURLSymbolsAndProductionsForGrammar(terminalsInGrammar, nonTerminalsInGrammar, productions, followmap);        
        
        // Symbols and productions must be on the table before the items are built, because closure
        // and the item construction read them from the table.
        table.setGrammarSymbols(terminalsInGrammar, nonTerminalsInGrammar);
        table.setProductionsInGrammar(productions);
        
        List<URLGrammarItem> items  = constructCanonicalSetOfItems(table);

        // The follow map is passed separately because it feeds only the reduce entries and is not
        // stored on the table.
        buildParserTable(table, items, followmap);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, table);
        }
        
        return table;
    }

    /**
     * Builds the ACTION and GOTO table for the grammar. 
     * 
     * @param table reference to the Grammar Parser Table
     * @param items list of the Canonical Set of Items for the grammar in the store
     * @param followmap map of Follow Set of URL Symbols for the various productions in the grammar
     * 
     * @throws SEOApplicationException if the URL Grammar has shift-reduce or reduce-reduce conflicts
     *  
     */
    private void buildParserTable(SEOURLGrammarParserTable table, List<URLGrammarItem> items, Map<URLGrammarSymbol, Set<URLGrammarSymbol>> followmap) throws SEOApplicationException{
        
        final String METHODNAME = "buildActionTable()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Both tables are keyed by item number, then by grammar symbol. An action entry is a pair
        // {kind, target}: SHIFT with a target item number, REDUCE with a production number, or
        // ACCEPT with null.
        Map<Integer, Map<URLGrammarSymbol, Integer[]>> actionTable  = new HashMap<Integer, Map<URLGrammarSymbol,Integer[]>>(items.size()); 
        Map<Integer, Map<URLGrammarSymbol, Integer>> gotoTable = new HashMap<Integer, Map<URLGrammarSymbol,Integer>>(items.size());
        
        //Lets construct the goto table and the shift entries of the action table
        for (URLGrammarItem item : items) {
            // Each item records the item and symbol it was reached from; that transition is
            // written into the row of the source item, not of this item.
            URLGrammarItem fromItem = item.getFromItem();
            
            // Item 0 has no source item, so it contributes no shift or goto entry here.
            if(fromItem != null){
                Integer fromItemNumber = fromItem.getNumber();
                Integer itemNumber = item.getNumber();
                
                // A transition on a terminal is a shift into this item, while one on a
                // non-terminal becomes a goto entry; rows are created lazily, sized to the number
                // of terminals or non-terminals.
                if(URLGrammarSymbol.isTerminalSymbol(item.getGrammarSymbol()) ){
                    if (actionTable.get(fromItemNumber) == null) {
                        actionTable.put(fromItemNumber, new HashMap<URLGrammarSymbol, Integer[]>(table.getTerminalsInGrammar().size(), 0.25f));
                    }
                    actionTable.get(fromItemNumber).put(item.getGrammarSymbol(), new Integer[]{SEOURLGrammarParserTable.SHIFT, itemNumber});
                } else {
                    if (gotoTable.get(fromItemNumber) == null) {
                        gotoTable.put(fromItemNumber, new HashMap<URLGrammarSymbol, Integer>(table.getNonTerminalsInGrammar().size(), 0.25f));
                    }
                    
                    gotoTable.get(fromItemNumber).put(item.getGrammarSymbol(), itemNumber);
                }
               
            }
        }
        
        //Lets construct the reduce and accept entries of the action table
        for (URLGrammarItem item : items) {
            Integer itemNumber = item.getNumber();
            
            for(URLGrammarProduction production : item.getProductionsInItem()){
                // A production with no next symbol is complete and yields reduce entries, except
                // the augmented start production, which yields accept in the branch below.
                if((production.getLeftHandSide() != URLGrammarSymbol.AUGMENTED_START_SYMBOL) && (production.getNextGrammarSymbol() == null) ){
                    
                    // Reduces are placed only on the follow symbols of the left-hand side; for
                    // example a pattern non-terminal, whose follow set is end of string, is
                    // reduced only at the end of the URL.
                    Set<URLGrammarSymbol> followSymbols = getFollow(followmap, production.getLeftHandSide() );
                    
                    for(URLGrammarSymbol follow : followSymbols){
                        if(actionTable.get(itemNumber) == null){
                            actionTable.put(itemNumber, new HashMap<URLGrammarSymbol, Integer[]>(table.getTerminalsInGrammar().size(), 0.25f));
                        }
                        // Map.put returns the entry already stored for this state and symbol; a
                        // non-null result means two actions compete for one cell and the build
                        // stops with an exception.
                        Object previous = actionTable.get(itemNumber).put(follow, new Integer[]{SEOURLGrammarParserTable.REDUCE, production.getProductionNumber()});
                        if(previous != null){
                            Integer[] prev = (Integer[])previous;
                            // For an earlier shift, the second element is the target item number,
                            // which equals that item's index in the list, so items.get(prev[1])
                            // names the conflicting item in the error.
                            if(SEOURLGrammarParserTable.SHIFT.equals(prev[0])){
                                //found shift reduce conflict
                                Object[] objectForLogging = new Object[] { 
                                         patternConfiguration.getStoreId(),
                                         production.getLeftHandSide().getName(),
                                         production.getRightHandSide(),
                                         follow,
                                         items.get(prev[1])
                                };
                                
                                throw new SEOApplicationException("_ERR_PARSER_SHIFT_REDUCE_CONFLICT_IN_GRAMMAR", objectForLogging, CLASSNAME, METHODNAME);
                            }
                            else{
                                //RR conflict
                                URLGrammarProduction oldProduction = table.getProduction(prev[1]);
                                // Any other earlier entry is treated as a reduce; its second
                                // element is looked up as a production number so the error reports
                                // both competing productions.
                                throw new SEOApplicationException("_ERR_PARSER_REDUCE_REDUCE_CONFLICT_IN_GRAMMAR",
                                                        new Object[]{patternConfiguration.getStoreId(),
                                                                   production.getLeftHandSide(),
                                                                   production.getRightHandSide(),
                                                                   oldProduction.getLeftHandSide(),
                                                                   oldProduction.getRightHandSide(),
                                                                   follow },
                                                        CLASSNAME, METHODNAME);
                            }
                        }
                    }
                
                }
                else if(URLGrammarSymbol.AUGMENTED_START_SYMBOL.equals(production.getLeftHandSide()) && (production.getNextGrammarSymbol() == null)){
                    // A complete augmented start production means a whole URL has been recognised,
                    // so this state accepts on end of string with no target.
                    if(actionTable.get(itemNumber) == null){
                        actionTable.put(itemNumber, new HashMap<URLGrammarSymbol, Integer[]>(table.getTerminalsInGrammar().size(), 0.25f));
                    }
                    actionTable.get(itemNumber).put(URLGrammarSymbol.END_OF_STRING_SYMBOL, new Integer[]{SEOURLGrammarParserTable.ACCEPT, null});
                }
            }
        }
        
        // The maps are stored only after every item is processed, so a conflict exception leaves
        // the table without them.
        table.setGotoTable(gotoTable);
        table.setActionTable(actionTable);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Returns the follow set recorded in the map for the given symbol, or null when none was
     * recorded; it computes nothing itself.
     */
    private Set<URLGrammarSymbol> getFollow(Map<URLGrammarSymbol, Set<URLGrammarSymbol>> followmap, URLGrammarSymbol nextGrammarSymbol) {
        String METHODNAME = "getFollow()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
    
        Set<URLGrammarSymbol> follow = followmap.get(nextGrammarSymbol);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, follow);
        }
        
        return follow;
    }

    /**
     * Builds the canonical collection of LR(0) items as a worklist: item 0 is the closure of the
     * augmented start production, and each item is expanded by a goto on every symbol after its
     * dot, appending results to the same list. Items are numbered in the order they are appended,
     * so an item's number equals its index in the returned list. Every non-null goto result is
     * appended as a new item.
     */
    private List<URLGrammarItem> constructCanonicalSetOfItems(SEOURLGrammarParserTable table) {
        
        final String METHODNAME = "constructCanonicalSetOfItems";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        List<URLGrammarItem> canonicalSetOfItems = new LinkedList<URLGrammarItem>();
        
        //Augmented Start Productions
        Set<URLGrammarProduction> startProductions = table.getProductionsInGrammar().get(URLGrammarSymbol.AUGMENTED_START_SYMBOL);
        Map<URLGrammarSymbol, Set<URLGrammarProduction>> closureItems = new HashMap<URLGrammarSymbol, Set<URLGrammarProduction>>();
        // closure() fills closureItems, keyed by symbol, with the productions it pulls in; only
        // one production was put under the augmented start symbol, so the first element is the one
        // to close over.
        startProductions.iterator().next().closure(closureItems, table);
        Set<URLGrammarProduction> itemsInI0 = getItemsFromClosureMap(closureItems);        
        // The start production itself is added to the flattened closure so item 0 always contains
        // it.
        itemsInI0.add(URLGrammarProduction.AUGUMENTED_START_PRODUCTION);
        
        URLGrammarItem startItem = new URLGrammarItem(0, URLGrammarSymbol.AUGMENTED_START_SYMBOL, null, itemsInI0);
        canonicalSetOfItems.add(startItem);
        
        int itemsInGrammar = 1;

        // An index loop is used because items are appended during iteration; an iterator over the
        // LinkedList would throw ConcurrentModificationException, while this loop also visits the
        // newly added items.
        for(int i=0; i< canonicalSetOfItems.size(); i++){
            URLGrammarItem fromItem = canonicalSetOfItems.get(i);
            URLGrammarItem gotoItem = null;

            if(LOGGER.isLoggable(Level.FINER)){
                LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Looking at Item : {0}", fromItem );
            }

            //get all grammar symbols next to . to do a goto on
            Set<URLGrammarSymbol> symbolsToGotoOn = fromItem.getURLSymbolsToPerformGoto();

            // A null set is treated as having no transitions, so the item adds nothing.
            if(symbolsToGotoOn != null){
                for(URLGrammarSymbol symbol : symbolsToGotoOn){
                    if(LOGGER.isLoggable(Level.FINER)){
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Performing goto({0}, {1})", new Object[]{fromItem, symbol} );
                    }

                    // The next free number is passed in and consumed only when a goto item is
                    // produced, keeping numbers dense and equal to list positions.
                    gotoItem = getGotoItem(fromItem, symbol, table, itemsInGrammar);
                    if(gotoItem != null){

                        //add the new item to the collection
                        canonicalSetOfItems.add(gotoItem);
                        itemsInGrammar++;
                    }
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, canonicalSetOfItems);
        }
        
        return canonicalSetOfItems;
    }

    /**
     * Flattens the closure map into one set; a production found under several symbols appears once
     * because a HashSet holds them.
     */
    private Set<URLGrammarProduction> getItemsFromClosureMap(Map<URLGrammarSymbol, Set<URLGrammarProduction>> closureItems) {
        final String METHODNAME = "getItemsFromClosureMap()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        if(LOGGER.isLoggable(Level.FINER)){
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Closure Items map: {0}", closureItems);
        }
        
        Set<URLGrammarProduction> productions = new HashSet<URLGrammarProduction>();
        
        for(URLGrammarSymbol symbol : closureItems.keySet() ){
          productions.addAll(closureItems.get(symbol));
        }
        
        if(LOGGER.isLoggable(Level.FINER)){
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Collected final productions in Closure {0} : ", productions);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return productions;
    }

    /**
     * Computes goto(fromItem, symbol): each production in the item whose next symbol equals symbol
     * is advanced and its closure added. Returns null when no production has symbol next;
     * otherwise the new item takes currentItemCount as its number and remembers fromItem and
     * symbol, which buildParserTable turns into a shift or goto entry.
     */
    private URLGrammarItem getGotoItem(URLGrammarItem fromItem, URLGrammarSymbol symbol, SEOURLGrammarParserTable table, int currentItemCount) {
        
        //is goto item
        URLGrammarItem newItem = null;
        Set<URLGrammarProduction> newProductions = null;
        URLGrammarProduction newProduction;
        
        for(URLGrammarProduction production : fromItem.getProductionsInItem() ){
            if((production.getNextGrammarSymbol() != null) && (production.getNextGrammarSymbol().equals(symbol)) ){
                // The production returned by shift() is the one the new item holds and closes
                // over.
                newProduction = production.shift();

                if(newProductions == null){
                    newProductions = new HashSet<URLGrammarProduction>();
                }
                newProductions.add(newProduction);

                Map<URLGrammarSymbol, Set<URLGrammarProduction>> closureItems = new HashMap<URLGrammarSymbol, Set<URLGrammarProduction>>();
                newProduction.closure(closureItems, table);
                // A production with nothing to expand leaves the closure map empty, so nothing
                // extra is added.
                if(!closureItems.isEmpty()){
                    newProductions.addAll(getItemsFromClosureMap(closureItems));
                }
            }
        }
        
        if(newProductions != null){
            newItem = new URLGrammarItem(currentItemCount, symbol, fromItem, newProductions);
        }
        
        return newItem;
    
    }

    /**
     * Collects symbols, productions and follow sets in two passes sharing one production counter
     * that starts at 1. For example two token values take numbers 1 and 2, then the first pattern
     * takes 3 for its own production and 4 for its start production.
     */
    private void buildURLSymbolsAndProductionsForGrammar(Set<URLGrammarSymbol> terminalsInGrammar,
                                                   Set<URLGrammarSymbol> nonTerminalsInGrammar,
                                               Map<URLGrammarSymbol, Set<URLGrammarProduction>> productions,
                                       Map<URLGrammarSymbol, Set<URLGrammarSymbol>> followSymbolsMap) throws SEOApplicationException {
        
        final String METHODNAME = "getSymbolsInGrammar()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        int productionsCount = 1;
        
        // Token definitions must come first, because the pattern pass rejects any local token
        // whose non-terminal does not already exist.
        productionsCount = buildURLSymbolsAndProductionsFromTokenDefinitions(terminalsInGrammar, nonTerminalsInGrammar,  productions, productionsCount);
        
        buildURLSymbolsAndProductionsFromPatterns(terminalsInGrammar, nonTerminalsInGrammar, productions, productionsCount, followSymbolsMap);
        
        if(LOGGER.isLoggable(Level.FINER)){
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Non-Terminals : {0}", nonTerminalsInGrammar);
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Terminals : {0}", terminalsInGrammar);
            LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Productions : {0}", productions);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Turns each token definition into a non-terminal named after the token and, for each allowed
     * value, a terminal carrying that value's compiled pattern plus a production from the token to
     * the value. Returns the next unused production number, unchanged when there are no
     * definitions.
     */
    private int buildURLSymbolsAndProductionsFromTokenDefinitions(Set<URLGrammarSymbol> terminalsInGrammar,
                                                                    Set<URLGrammarSymbol> nonTerminalsInGrammar,
                                                                    Map<URLGrammarSymbol, Set<URLGrammarProduction>> productions,
                                                                    int productionsCount) throws SEOApplicationException {
        
        final String METHODNAME = "getSymbolsFromTokenDefinitions()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        URLGrammarSymbol terminalSymbol;
        URLGrammarProduction production;
        
        Map<String, Set<String>> allTokenDefinitions = patternConfiguration.getAllTokenDefinitions();
        
        if(allTokenDefinitions != null && !allTokenDefinitions.isEmpty()){
            for(Map.Entry<String, Set<String>> tokenDefinition : allTokenDefinitions.entrySet()){
                    String tokenName = tokenDefinition.getKey();
     
                    if(LOGGER.isLoggable(Level.FINER)){
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Processing tokendefinition {0}", tokenName );
                    }
         
                    URLGrammarSymbol nonterminal = URLGrammarSymbol.newNonTerminalSymbol(tokenName);
                    nonTerminalsInGrammar.add(nonterminal);

                    for (String tokenValue : tokenDefinition.getValue()){
                        Pattern pattern = SEOURLPatternHelper.getPatternForRegularExpression(tokenValue);
                        terminalSymbol = URLGrammarSymbol.newTerminalSymbol(tokenValue, pattern, false);
                        terminalsInGrammar.add(terminalSymbol);
                        URLGrammarSymbol[] array = {terminalSymbol};
                        // The counter is post-incremented, so each value's production gets a
                        // distinct number and the counter ends one past the last used.
                        production = new URLGrammarProduction(productionsCount++, tokenValue, array, nonterminal);
                        // The production set for a non-terminal is created on its first value,
                        // sized to the number of values in that definition.
                        if(productions.get(nonterminal) == null){
                            HashSet<URLGrammarProduction> newProductions = new HashSet<URLGrammarProduction>(tokenDefinition.getValue().size());
                            productions.put(nonterminal, newProductions);
                        }

                        productions.get(nonterminal).add(production);
                    }
                    
                    if(LOGGER.isLoggable(Level.FINER)){
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Finished Processing tokendefinition {0}", tokenName );
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Non-Terminal : {0}", nonterminal );
                        LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Productions added : {0}", productions.get(nonterminal) );
                    }
            }
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, productionsCount);
        }
        
        return productionsCount;
    }

    /**
     * Turns each URL pattern into a non-terminal named after the pattern with one production: a
     * leading slash, then each token followed by the separator that comes after it in the pattern,
     * if any. It also adds a production from the start symbol to the pattern, records follow sets,
     * and registers separators and non-local tokens as terminals.
     */
    private void buildURLSymbolsAndProductionsFromPatterns(Set<URLGrammarSymbol> terminalsInGrammar,
                                                   Set<URLGrammarSymbol> nonTerminalsInGrammar,
                                               Map<URLGrammarSymbol, Set<URLGrammarProduction>> productions,
                                                                      int productionsCount,
                                                    Map<URLGrammarSymbol, Set<URLGrammarSymbol>> followSymbolsMap) throws SEOApplicationException {
        final String METHODNAME = "getSymbolsFromPatternDefinitions()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        Map<String, SEOURLPatternType> patternDefinitions = patternConfiguration.getAllUrlPatternDefinitions();
        
        if(patternDefinitions != null && !patternDefinitions.isEmpty()){
            String patternName;
            SEOURLPatternType pattern;
            String urlPattern;
            SEOURLGrammarParserTable.URLGrammarSymbol symbolInPattern;
            
            // Each flag is cleared once its separator has been seen in some pattern; when both are
            // cleared, later patterns are not scanned for separators.
            boolean lookForSlashSeparator = true;
            boolean lookForUnderScoreSeparator = true;
            
            for (Map.Entry<String, SEOURLPatternType> patternEntry : patternDefinitions.entrySet()){
                 patternName = patternEntry.getKey();
                 pattern = patternEntry.getValue();

                 if(LOGGER.isLoggable(Level.FINER)){
                     LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Processing pattern {0} -> {1}", new Object[]{patternName, pattern.getPattern()} );
                 }
                
                 SEOURLGrammarParserTable.URLGrammarSymbol lhs = SEOURLGrammarParserTable.URLGrammarSymbol.newNonTerminalSymbol(patternName);
                 
                 // If the set already holds an equal symbol, for example one made from a token
                 // definition or an earlier pattern, the build stops with SEOSystemException.
                 if(!nonTerminalsInGrammar.add(lhs)){
                     throw new SEOSystemException("_ERR_PARSER_REPEATING_NON_TERMINAL_IN_GRAMMAR", new Object[]{patternName, patternConfiguration.getStoreId()} , CLASSNAME, METHODNAME);
                 }
                
                 urlPattern = pattern.getPattern();
                 
                 //make separator as a terminal only if one of them is not encountered and one of them is defined in the pattern
                 
                 if(!( terminalsInGrammar.contains(URLGrammarSymbol.SLASH) && terminalsInGrammar.contains(URLGrammarSymbol.UNDER_SCORE))){
                     // Slash and underscore become terminals only when some pattern text contains
                     // them.
                     if(lookForSlashSeparator || lookForUnderScoreSeparator){
                         if(urlPattern.contains(SEOConstants.FORWARD_SLASH)){
                             terminalsInGrammar.add(URLGrammarSymbol.SLASH);
                             lookForSlashSeparator = false;
                         }
                         if(urlPattern.contains(SEOConstants.UNDERSCORE)){
                             terminalsInGrammar.add(URLGrammarSymbol.UNDER_SCORE);
                             lookForUnderScoreSeparator = false;
                         }
                     }
                 }
                 
                 // Tokens are taken in the order values() yields them, and the production lists
                 // them in that order.
                 Collection<SEOURLToken> tokensInPattern = pattern.getTokensInURLPattern().values();
                 // Every pattern production starts with a slash symbol, added before any token.
                 LinkedList<URLGrammarSymbol> symbolsInPattern = new LinkedList<URLGrammarSymbol>();
                 
                 //leading slash
                 symbolsInPattern.add(URLGrammarSymbol.SLASH);
                 
                 // The indexed pattern is consumed left to right: after each token it is cut to
                 // the text after that token, so the next search starts past it.
                 String indexedPattern = pattern.getPatternWithTokenIndex();
                 
                 for (SEOURLToken token : tokensInPattern) {
                     // Local tokens refer to a token definition and become non-terminals; other
                     // tokens become terminals with no pattern and the flag set to true.
                     symbolInPattern = token.isTokenLocal()? URLGrammarSymbol.newNonTerminalSymbol(token.getTokenName()) : URLGrammarSymbol.newTerminalSymbol(token.getTokenName(),null,true);
                     
                     if(!token.isTokenLocal()){
                         terminalsInGrammar.add(symbolInPattern);
                     }
                     else{
                         // A local token is valid only if its token definition already produced a
                         // non-terminal; otherwise the build stops with SEOSystemException.
                         if(!nonTerminalsInGrammar.contains(symbolInPattern)){
                             throw new SEOSystemException("_ERR_PARSER_MISSING_TOKEN_DEFINITION_FOR_LOCAL_TOKEN", new Object[]{patternName, pattern.getPattern(), token.getTokenName()} , CLASSNAME, METHODNAME);
                         }
                     }
                     symbolsInPattern.add(symbolInPattern);
                     
                     //get token that follows this token in the pattern
                     
                     int indexOfToken = indexedPattern.indexOf(token.getTokenNameWithIndex());
                     // Stays end of string when the token is not found, is last in the pattern, or
                     // is followed by a character other than slash or underscore.
                     URLGrammarSymbol followingSymbol = URLGrammarSymbol.END_OF_STRING_SYMBOL;
                     
                     if(indexOfToken > -1 && (indexOfToken + token.getTokenNameWithIndex().length() < indexedPattern.length())){
                         char charAt = indexedPattern.charAt(indexOfToken + token.getTokenNameWithIndex().length());
                         
                         // A slash or underscore right after the token is both appended to the
                         // production and recorded as the token's follow symbol; for example a
                         // local token followed by an underscore is reduced only when the next
                         // input is an underscore.
                         if(charAt == SEOConstants.CHAR_SLASH.charValue()){
                            followingSymbol = URLGrammarSymbol.SLASH; 
                            symbolsInPattern.add(followingSymbol);
                         }
                         else if(charAt == SEOConstants.CHAR_UNDER_SCORE.charValue()){
                             followingSymbol = URLGrammarSymbol.UNDER_SCORE; 
                             symbolsInPattern.add(followingSymbol);
                         }
                         // The cut keeps the separator as the first character of the remaining
                         // text, so the next token is searched after it.
                         indexedPattern = indexedPattern.substring(indexOfToken + token.getTokenNameWithIndex().length());
                     }
                     
                     // Follow sets are kept only for non-terminals, that is local tokens; a token
                     // used in several patterns collects what follows it in each.
                     if(!URLGrammarSymbol.isTerminalSymbol(symbolInPattern)){
                         if(followSymbolsMap.get(symbolInPattern) == null){
                             followSymbolsMap.put(symbolInPattern, new HashSet<URLGrammarSymbol>(1));
                         }
                         followSymbolsMap.get(symbolInPattern).add(followingSymbol);    
                     }

                 }
                 
                 // Numbered just before the start production made for the same pattern.
                 URLGrammarProduction production = new URLGrammarProduction(productionsCount++, pattern.getPattern(), symbolsInPattern.toArray(new URLGrammarSymbol[symbolsInPattern.size()]), lhs);
                 
                 // Each pattern non-terminal may own only one production; an existing set stops
                 // the build with SEOApplicationException.
                 if(productions.get(lhs) == null){
                     productions.put(lhs, new HashSet<URLGrammarProduction>(1));
                 }
                 else{
                     throw new SEOApplicationException("_ERR_PARSER_DUPLICATE_PATTERN_NAME", new Object[] {patternConfiguration.getStoreId(), patternName}, CLASSNAME, METHODNAME);
                 }
                 
                 productions.get(lhs).add(production);
                 
                 //add production for Start
                 if(productions.get(URLGrammarSymbol.START_SYMBOL) == null){
                     // The start symbol's production set is created on the first pattern, sized to
                     // the number of URL patterns.
                     productions.put(URLGrammarSymbol.START_SYMBOL, new HashSet<URLGrammarProduction>(patternConfiguration.getAllUrlPatterns().size()));
                 }
                 
                 // This production lets the start symbol derive the pattern; it takes the next
                 // number after the pattern's own production.
                 URLGrammarProduction newStartProduction = new URLGrammarProduction(productionsCount++, pattern.getPatternName(), new URLGrammarSymbol[] { lhs }, URLGrammarSymbol.START_SYMBOL);
                 
                 productions.get(URLGrammarSymbol.START_SYMBOL).add(newStartProduction);
                 
                 // A pattern non-terminal always ends the URL, so only end of string is added to
                 // its follow set.
                 if(followSymbolsMap.get(lhs) == null){
                     followSymbolsMap.put(lhs, new HashSet<URLGrammarSymbol>(1, 1));
                 }
                 
                 followSymbolsMap.get(lhs).add(URLGrammarSymbol.END_OF_STRING_SYMBOL);
                 
                 if(LOGGER.isLoggable(Level.FINER)){
                     LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Finished processing Pattern {0}", pattern.getPattern() );
                     LOGGER.logp(Level.FINER, CLASSNAME, METHODNAME, "Production : {0}", production );
                 }
            }
            
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
