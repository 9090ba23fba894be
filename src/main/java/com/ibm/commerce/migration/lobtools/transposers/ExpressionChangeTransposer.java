package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionFragment;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptContext;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptMethodInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;

import java.util.List;

/**
 * Changes an expression usage by providing the entire expression to be matched against and its replacement expression.
 */
public class ExpressionChangeTransposer implements IProgramElementTransposer {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * Migration configuration used for the syntax analyzer.
     */
    private MigrationConfiguration iMigrationConfiguration;

    /**
     * Type information for the type processed.
     */
    private JavaScriptTypeInfo iType;

    /**
     * Method information for the method within the type processed.
     */
    private JavaScriptMethodInfo iMethod;

    /**
     * The code we're replacing.
     */
    private String iCode;

    /**
     * The code that replaces it.
     */
    private String iReplacementCode;

    /**
     * Constructs a new expression change transposer object.
     * 
     * @param migrationConfiguration The migration configuration to use.
     * @param type The type to process.
     * @param method The method to process. If set to null, process the class as a whole.
     * @param code The code to change.
     * @param replacementCode The replacement code.
     */
    public ExpressionChangeTransposer(MigrationConfiguration migrationConfiguration, JavaScriptTypeInfo type, JavaScriptMethodInfo method, String code, String replacementCode) {
        iMigrationConfiguration = migrationConfiguration;
        iType = type;
        iMethod = method;
        iCode = code;
        iReplacementCode = replacementCode;
    }

    /**
     * Process the program element supplied and replace a relevant expression usage with a replacement code snippet.
     */
    @Override
    public void transpose(ProgramElement programElement) {
        // Check the program element is part of the type and method we're interested in.
        JavaScriptContext javaScriptContext = programElement.iJavaScriptContext;
        if (javaScriptContext != null) {
            // The walk climbs to the outermost context that still has method info, so code in
            // nested functions counts as part of its enclosing class method.
            while (javaScriptContext.iParentContext != null && javaScriptContext.iParentContext.getMethodInfo() != null) {
                javaScriptContext = javaScriptContext.iParentContext;
            }
            // Types and methods are compared by identity, so the configured objects must be the
            // same instances that the parser attaches.
            if (((iMethod == null) || (javaScriptContext.getMethodInfo() == iMethod)) && (iType == javaScriptContext.getClassTypeInfo())) {
                boolean expressionReplaced = false;
                
                // Build an expression from the code we're replacing...
                ProgramElement expression = loadExpression(iCode);
                if (expression != null) {
                    ExpressionMatcher matcher = new ExpressionMatcher(expression); // Get an expression matcher object for the expression we provided.
                    List<ProgramElement> elements = programElement.findProgramElements(matcher); // Find all of these in the current program element set.

                    // Loop through all our matched expressions and replace them with our replacement code.
                    for (int i = 0; i < elements.size(); i++) {
                        ProgramElement element = elements.get(i);

                        // Each match gets a freshly parsed replacement, because one node cannot
                        // have several parents.
                        ProgramElement replacementExpression = loadExpression(iReplacementCode); // Create a replacement expression and parent it to the current expression, replacing it.
                        element.iParentProgramElement.replaceChild(element, replacementExpression);
                        expressionReplaced = true;
                    }
                }
                // The failure is reported only when a specific method was targeted; class-wide
                // changes that find nothing are silent.
                if (!expressionReplaced && (iMethod != null)) {
                    System.out.println("Unable to replace expression " + iCode + " in method " + iMethod + " in " + iType.getIdentifier());
                }
            }
        }
    }

    /**
     * Load an expression into a program element hierarchy.
     * 
     * @param code The code string that represents the expression.
     * @return The expression that was created, or null if none were created.
     */
    private ProgramElement loadExpression(String code) {
        ProgramElement expression = null;
        if (code != null) {
            SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(iMigrationConfiguration);
            // Parsing happens in the context of the configured type, so type-dependent parsing
            // follows that class.
            ExpressionFragment expressionFragment = syntaxAnalyzer.parseExpression(iType, "Expression", code);
            if (expressionFragment != null) {
                expression = expressionFragment.getExpression();
            }
        }
        return expression;
    }

    /**
     * Matches program elements that are equal to a given expression.
     */
    private class ExpressionMatcher implements IProgramElementMatcher {
        /**
         * The expression of program elements that are a match.
         */
        private ProgramElement iExpression;
        
        /**
         * Construct a new expression matcher and assign our expression to match.
         * @param expression The expression of program elements that are a match.
         */
        public ExpressionMatcher(ProgramElement expression) {
            iExpression = expression;                    
        }

        /**
         * Returns true if the program element we have been passed matches our program element, false otherwise.
         * @return True if our program element graph matches the one we were passed, false otherwise.
         * @see IProgramElementMatcher#matches(ProgramElement)
         */
        @Override
        public boolean matches(ProgramElement programElement) {
            // Matching depends on ProgramElement.equals, so whatever it compares decides which
            // occurrences are replaced.
            return programElement.equals(iExpression);
        }
    }
}
