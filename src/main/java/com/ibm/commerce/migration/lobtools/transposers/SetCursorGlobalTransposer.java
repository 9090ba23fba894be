/*
 * Replaces the cursor-name argument of setCursorGlobal calls on the lz.Cursor singleton with a CSS
 * cursor name. The constructor resolves the singleton's type and fills a fixed name table. The
 * matcher accepts a call whose callee is a member expression named setCursorGlobal, whose object's
 * expression types include that singleton type and whose first argument is a string literal.
 * transpose looks the literal up in the table and, on a hit, swaps in a quoted replacement
 * expression; unknown names are left as written.
 */
package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.CallExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Transpose Laszlo cursor names to CSS cursor names for lz.Cursor.setCursorGlobal
 * method.
 */
public class SetCursorGlobalTransposer implements IProgramElementTransposer {

    public static final String COPYRIGHT = "(c) Copyright Acme Widgets Company 1996,2008";

    /** The matcher for this transposer */
    private SetCursorGlobalMatcher iMatcher = new SetCursorGlobalMatcher();

    /** The JavaScriptTypeInfo for lz.Cursor */
    private JavaScriptTypeInfo iCursorType = null;

    /** Translate Laszlo cursor names to CSS names for setCursorGlobal */
    private Map<String,String> iCursorMap = new HashMap<String,String>();

    /**
     * Constructor SetCursorGlobalTransposer
     * @param migrationConfiguration the migration configuration
     */
    public SetCursorGlobalTransposer(
            MigrationConfiguration migrationConfiguration) {

        // Get the lz.Cursor singleton
        iCursorType = migrationConfiguration.getSingletonTypeInfo("lz.Cursor");

        // Add cursor names
        iCursorMap.put("horizontalResizeCursor", "col-resize");
        // The table holds only these two entries; any other cursor name passes through unchanged.
        iCursorMap.put("cursorNoDrop", "no-drop");
    }

    @Override
    public void transpose(ProgramElement programElement) {
        // Find all the program elements that match the criteria
        List<ProgramElement> elements = programElement.findProgramElements(iMatcher);
        for (ProgramElement element : elements) {
            CallExpression callExpression = (CallExpression) element;
            // The matcher guaranteed at least one argument with a StringLiteral first, so this
            // index and cast hold for every match.
            StringLiteral stringLiteral = (StringLiteral) callExpression.iArguments.iArgumentList.get(0);

            // Translate cursor name
            String dojoCursor = iCursorMap.get(stringLiteral.getStringValue());
            // Example: setCursorGlobal("cursorNoDrop") becomes setCursorGlobal("no-drop"); an
            // unmapped name such as "foo" gives null here and the call is not modified.
            if (dojoCursor != null) {
                // The replacement is built directly as quoted source text in the literal's own
                // context rather than being reparsed.
                TransposedExpression transposedExpression = new TransposedExpression(
                        stringLiteral.iJavaScriptContext, "\"" + dojoCursor
                                + "\"");
                stringLiteral.iParentProgramElement.replaceChild(stringLiteral,
                        transposedExpression);
            }
        }
    }

    /**
     * A JavaScriptMatcher for locating CallExpression objects that call
     * lz.Cursor.setCursorGlobal
     */
    private class SetCursorGlobalMatcher implements IProgramElementMatcher {

        /**
         * Create a SetCursorGlobalMatcher
         */
        public SetCursorGlobalMatcher() {
        }

        @Override
        public boolean matches(ProgramElement programElement) {
            boolean matches = false;

            if (programElement instanceof CallExpression) {
                CallExpression callExpression = (CallExpression) programElement;
                // The callee must be a dotted member expression, so a call through a bare function
                // name never matches; only the first argument is inspected, and extra arguments
                // are allowed.
                if (callExpression.iMemberExpression instanceof MemberExpression
                        && callExpression.iArguments != null
                        && callExpression.iArguments.iArgumentList.size() > 0) {
                    MemberExpression memberExpression = (MemberExpression) callExpression.iMemberExpression;
                    BaseExpression firstArgument = callExpression.iArguments.iArgumentList.get(0);
                    if (memberExpression.iMemberExpression != null) {
                        // The type test applies to the object part of the member expression, the
                        // part left of .setCursorGlobal, and uses contains, so an expression with
                        // several possible types matches if any one of them is the cursor type.
                        Set<JavaScriptTypeInfo> types = memberExpression.iMemberExpression.getExpressionTypes();
                        if (types != null
                                && types.contains(iCursorType)
                                && "setCursorGlobal".equals(memberExpression.getReferencedName())
                                && firstArgument instanceof StringLiteral) {
                            matches = true;
                        }
                    }
                }
            }
            return matches;
        }
    }

}
