package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.JavaScriptHelper;
import com.ibm.commerce.migration.lobtools.javascript.syntax.CallExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.List;

/**
 * Replaces event sending using a JavaScript call on an event member to using the utility library.
 */
public class EventTransposer implements IProgramElementTransposer {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Migration configuration so that we can add dependencies for the utility library we use.
     */
    private MigrationConfiguration iMigrationConfiguration;

    /**
     * The matcher used to find JavaScript custom event sending calls.
     */
    private EventMatcher iMatcher = new EventMatcher();

    /**
     * Migration configuration passed in so that this object can carry around a reference to it and use it to build custom expressions.
     */
    public EventTransposer(MigrationConfiguration migrationConfiguration) {
        iMigrationConfiguration = migrationConfiguration;
    }

    /**
     * Finds all program elements that match our event matcher and replaces relevant custom event call expressions.
     */
    @Override
    public void transpose(ProgramElement programElement) {
        List<ProgramElement> elements = programElement.findProgramElements(iMatcher); // Find all program elements that are event calls.

        for (int i = 0; i < elements.size(); i++) {
            CallExpression callExpression = (CallExpression) elements.get(i);

            // Add EventUtil as a dependency which we'll use as a wrapper for event.sendEvent(params) calls, like: EventUtil.trigger(event, eventName, params).
            iMigrationConfiguration.addDependency(callExpression.iJavaScriptContext.getClassTypeInfo(), "cmc/foundation/EventUtil", "EventUtil");

            MemberExpression memberExpression = (MemberExpression) callExpression.iMemberExpression;
            // For "this.onchange.sendEvent(x)", the inner member is "this.onchange", so the event
            // name is "onchange" and its base is "this".
            String eventName = memberExpression.iMemberExpression.getReferencedName(); // Get the event name for the triggered event.
            // The event name is emitted as a quoted JavaScript string so that it is passed by
            // name, not as a variable reference.
            String expressionString = "EventUtil.trigger(" + memberExpression.iMemberExpression.getReferenceBaseExpression() + ", " + JavaScriptHelper.createJavaScriptString(eventName); // Initial
                                                                                                                                                                                            // trigger
                                                                                                                                                                                            // string.
            // Append the first parameter in the expression string, if there is one
            if (callExpression.iArguments.iArgumentList.size() > 0) {
                expressionString += ", " + callExpression.iArguments.iArgumentList.get(0);
            }
            expressionString += ")"; // Close the expression string.

            // Replace our old event sending expression with a new expression, like EventUtil.trigger(event, "EventName", args)
            TransposedExpression transposedExpression = new TransposedExpression(callExpression.iJavaScriptContext, expressionString);
            // The replacement is textual, so the new call carries no copied expression types.
            callExpression.iParentProgramElement.replaceChild(callExpression, transposedExpression);
        }
    }

    /**
     * The matcher used to find custom event sending calls. These are calls to sendEvent() on a member expression that itself has a reference base.
     */
    private class EventMatcher implements IProgramElementMatcher {
        /**
         * Only call expressions that call a method called sendEvent() with a reference base match.
         */
        @Override
        public boolean matches(ProgramElement programElement) {
            boolean matches = false;
            if (programElement instanceof CallExpression) {
                CallExpression callExpression = (CallExpression) programElement;
                // This requires a base before sendEvent's own base, such as a.b.sendEvent(), so
                // that both the event name and its source exist.
                if (callExpression.iMemberExpression != null && callExpression.iMemberExpression instanceof MemberExpression && ((MemberExpression) callExpression.iMemberExpression).iMemberExpression != null
                        && "sendEvent".equals(callExpression.iMemberExpression.getReferencedName())) {
                    matches = true;
                }
            }
            return matches;
        }
    }
}
