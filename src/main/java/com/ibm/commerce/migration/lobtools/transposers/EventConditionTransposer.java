package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.javascript.syntax.Block;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IfStatement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.Statement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Replaces a series of IF conditions on events with their block statement content.
 */
public class EventConditionTransposer implements IProgramElementTransposer {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The matcher used to find if statements that need replacing.
     */
    private EventConditionMatcher iMatcher = new EventConditionMatcher();
    
    /**
     * Finds all program elements that match our event condition matcher and replaces if statements by returning their statements or statement lists.
     */
    @Override
    public void transpose(ProgramElement programElement) {
        List<ProgramElement> elements = programElement.findProgramElements(iMatcher); // Find all if statements that are checking for events

        for (int i = 0; i < elements.size(); i++) {
            IfStatement ifStatement = (IfStatement) elements.get(i);
            // The matcher requires a missing else, so dropping the condition loses no branch.
            Statement statement = ifStatement.iIfStatement; // Matched if statements have no else statement.
            if (statement instanceof Block) {               // Is it a block containing a list of statements?
                // Replacement by a list lets the block's statements be inlined directly into the
                // parent rather than left in a nested block.
                List<Statement> oldStatementList = new ArrayList<Statement>();
                oldStatementList.add(ifStatement);
                ifStatement.iParentProgramElement.replaceChildStatements(oldStatementList, ((Block) statement).iStatementList); // Yes, it was a block, so return the contained statement list in its place.
            } else {
                // The condition expression is discarded, so any side effects it had are removed
                // along with it.
                ifStatement.iParentProgramElement.replaceChild(ifStatement, statement); // It was a single statement, so swap it in place of the if statement.
            }
        }
    }

    /**
     * The matcher used to find if statements that need replacing.
     */
    private class EventConditionMatcher implements IProgramElementMatcher {
        /**
         * Only if statements without an else that check a member that is an event are a match.
         */
        @Override
        public boolean matches(ProgramElement programElement) {
            boolean matches = false;
            if (programElement instanceof IfStatement) {
                IfStatement ifStatement = (IfStatement) programElement;
                // Only plain member tests such as "if (this.onchange)" are candidates; comparisons
                // and calls are not.
                if (ifStatement.iExpression instanceof MemberExpression && ifStatement.iElseStatement == null) { // If we are comparing for a property with an "on" prefix, or one that is known to be sending an event...
                    MemberExpression memberExpression = (MemberExpression) ifStatement.iExpression;
                    
                    // Get the event name.
                    String eventName = memberExpression.getReferencedName();                     
                    if (eventName != null) {
                        // Any property name beginning "on" counts, whatever the base object is.
                        if (eventName.startsWith("on")) {
                        	
                            // Properties with an "on" prefix are event listeners or handlers that we need to replace.
                            matches = true;
                        }                        
                        // Hmm, is the member expression referencing another that's sending this event?
                        else if (ifStatement.iIfStatement.toString().contains(eventName + ".sendEvent")) {
                            matches = true;
                        } else {
                            Set<JavaScriptTypeInfo> eventSourceTypes = memberExpression.getReferenceBaseTypes();
                            if (eventSourceTypes != null) {
                                for (JavaScriptTypeInfo eventSourceType : eventSourceTypes) {
                                    // The first source type that declares an event with this name
                                    // is enough; the remaining ones are not checked.
                                    if (eventSourceType.hasEvent(eventName)) {
                                        // We have an event with the same name as a declared event on the event source class. It's a safe bet the checked property is the event source for the
                                        // event with the same name.
                                        matches = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }                    
                }
            }
            return matches;
        }
    }
}
