package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionFragment;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.NumericLiteral;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;

import java.util.List;
import java.util.Set;

/**
 * Tranposes string and number literals representing a color constant to string expressions using hexadecimal RGB notation with a hash tag (#).
 */
public class ColorTransposer implements IProgramElementTransposer {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Migration configuration used to parse the replacement expressions.
     */
    private MigrationConfiguration iMigrationConfiguration;

    /**
     * The matcher used to find string and numeric literals with color type information.
     */
    private ColorMatcher iMatcher = new ColorMatcher();

    /**
     * Color type information.
     */
    private JavaScriptTypeInfo iColorType;

    /**
     * String type information, used with the built-in Number type.
     */
    private JavaScriptTypeInfo iStringType;

    /**
     * Migration configuration passed in so that this object can carry around a reference to it and use it to build custom expressions.
     */
    public ColorTransposer(MigrationConfiguration migrationConfiguration) {
        iMigrationConfiguration = migrationConfiguration;
        iColorType = migrationConfiguration.getPrimitiveTypeInfo("color");
        iStringType = migrationConfiguration.getPrimitiveTypeInfo("string");
    }

    /**
     * Finds all program elements that match our color matcher and replaces relevant string and numeric literals with expressions that represent RGB colors as hexadecimal
     * strings with a preceding hash tag.
     */
    @Override
    public void transpose(ProgramElement programElement) {
        List<ProgramElement> elements = programElement.findProgramElements(iMatcher); // Find all program elements that are of type color.

        for (ProgramElement element : elements) {
            String colorValue = null;

            // Get the string value of the color literal being used.
            if (element instanceof StringLiteral) {
                StringLiteral stringLiteral = (StringLiteral) element;
                colorValue = stringLiteral.getStringValue();
            } else if (element instanceof NumericLiteral) {
                NumericLiteral numericLiteral = (NumericLiteral) element;
                // The raw token text is used, not a numeric value, so the literal's exact spelling
                // is kept; a token like "0xFF00" keeps its digits as written.
                colorValue = numericLiteral.iNumericLiteralToken.iToken;
            }

            // Do the replacement with a string that uses RGB hexadecimal notation with a preceding hash.
            if ((colorValue != null) && (colorValue.startsWith("0x") || colorValue.startsWith("0X"))) {
                // For "0xFF8800" this builds the JavaScript string literal "\"#FF8800\"", which
                // keeps the original digit case and length.
                String expressionString = new StringBuilder("\"#").append(colorValue.substring(2)).append("\"").toString(); // Drop the "0x" or "0X" prefix and replace with a hash.

                // Parse the expression string to create a new set of program elements and substitute it into the parent.
                SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(iMigrationConfiguration);
                // The replacement is parsed into real program elements rather than inserted as
                // text, so later transposers see typed nodes.
                ExpressionFragment expressionFragment = syntaxAnalyzer.parseExpression(iMigrationConfiguration.getRootComponentClass(), "Expression", expressionString);

                // If parsing yields nothing the literal stays as it was instead of being replaced
                // by null.
                if ((expressionFragment != null) && (expressionFragment.getExpression() != null)) {
                    element.iParentProgramElement.replaceChild(element, expressionFragment.getExpression()); // Substitute the new expression for the literal.
                }
            }
        }
    }

    /**
     * The matcher used to find program elements of type string or type number that represent colors.
     */
    private class ColorMatcher implements IProgramElementMatcher {
        /**
         * Only returns true for any string literal or number literal that has some type information denoting that it is a color.
         */
        @Override
        public boolean matches(ProgramElement programElement) {
            boolean matches = false;

            // String literals are known to be color values from our type information that preceded this transposer.
            if (programElement instanceof StringLiteral) {
                StringLiteral stringLiteral = (StringLiteral) programElement;
                Set<JavaScriptTypeInfo> types = stringLiteral.getExpressionTypes();
                // A string literal matches when its own expression types include the color type.
                if (types != null && types.contains(iColorType)) {
                    matches = true;
                }
            }
            // Number literals with set type information are known to be color values according to our type information that preceded this transposer.
            else if (programElement instanceof NumericLiteral) {
                NumericLiteral numericLiteral = (NumericLiteral) programElement;
                // Numeric literals are checked against the types their target expects, not their
                // own type, and they match when that target expects a string.
                Set<JavaScriptTypeInfo> types = numericLiteral.getTargetExpressionTypes();
                // A number flowing into a string-typed target is taken as a color here, because
                // the color type is not checked for numbers.
                if (types != null && types.contains(iStringType)) {
                    matches = true;
                }
            }
            return matches;
        }
    }
}
