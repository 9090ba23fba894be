package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.DefinitionInfo;
import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.CallExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.List;

/**
 * Replaces the definition name argument of definition loader calls (wcfDefinitionLoader.getDefinition()) with the local name of the definition's module dependency.
 */
public class DefinitionLoaderTransposer implements IProgramElementTransposer {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Migration configuration so that we can add dependencies for the definitions we use.
     */
    private MigrationConfiguration iMigrationConfiguration;

    /**
     * The matcher used to find definition loader calls. 
     */
    private DefinitionLoaderMatcher iMatcher = new DefinitionLoaderMatcher();

    /**
     * Migration configuration passed in so that this object can carry around a reference to it and use it to build custom expressions.
     */
    public DefinitionLoaderTransposer(MigrationConfiguration migrationConfiguration) {
        iMigrationConfiguration = migrationConfiguration;
    }

    /**
     * Finds all program elements that match the definition loader matcher then replaces relevant definition loader calls.
     */
    @Override
    public void transpose(ProgramElement programElement) {
        List<ProgramElement> elements = programElement.findProgramElements(iMatcher); // Find all elements that match the definition loader matcher.

        // Loop through all definition loader calls
        for (int i = 0; i < elements.size(); i++) {
            CallExpression callExpression = (CallExpression) elements.get(i); // Get the call expression, which represents "wcfDefinitionLoader.getDefinition()".

            // The matcher guarantees the first argument is a string literal, so this cast cannot
            // fail.
            StringLiteral definitionNameExpression = (StringLiteral) callExpression.iArguments.iArgumentList.get(0); // Grab the string literal that is the name of the definition.
            String definitionName = definitionNameExpression.getStringValue();

            // Look up the definition information for the definition so that its module and local identifier can be added as dependencies and used to load the definition.
            DefinitionInfo definitionInfo = iMigrationConfiguration.getDefinitionInfo(definitionName);

            // The dependency is registered on the enclosing class so that its local name is
            // declared where the call now uses it.
            iMigrationConfiguration.addDependency(definitionNameExpression.iJavaScriptContext.getClassTypeInfo(), definitionInfo.getModuleName(), definitionInfo.getLocalName()); // Add the definition's
                                                                                                                                                                             // module and local
                                                                                                                                                                             // identifier as
                                                                                                                                                                             // dependencies.

            TransposedExpression transposedExpression = new TransposedExpression(definitionNameExpression.iJavaScriptContext, definitionInfo.getLocalName()); // Replace the definition name
                                                                                                                                                             // argument with the relevant local
                                                                                                                                                             // identifier defined in the
                                                                                                                                                             // dependency list of the class.
            definitionNameExpression.iParentProgramElement.replaceChild(definitionNameExpression, transposedExpression);
        }
    }

    /**
     * The matcher used to find definition loader calls with a string literal definition name.
     */
    private class DefinitionLoaderMatcher implements IProgramElementMatcher {
        /**
         * Only matches if this is a definition loader call.
         */
        @Override
        public boolean matches(ProgramElement programElement) {
            boolean matches = false;
            if (programElement instanceof CallExpression) {
                CallExpression callExpression = (CallExpression) programElement;
                // Calls with no arguments are excluded here, so the get(0) below is always valid.
                if (callExpression.iMemberExpression instanceof MemberExpression && callExpression.iArguments != null && callExpression.iArguments.iArgumentList.size() > 0) { // If we have a callExpression with a
                                                                                                                                                                              // memberExpression with an argument...

                    MemberExpression memberExpression = (MemberExpression) callExpression.iMemberExpression;
                    BaseExpression firstArgument = callExpression.iArguments.iArgumentList.get(0);

                    // Is this a definition loader call?
                    if (memberExpression.iMemberExpression != null && "wcfDefinitionLoader".equals(memberExpression.iMemberExpression.getName()) && "getDefinition".equals(memberExpression.getReferencedName())
                            && firstArgument instanceof StringLiteral) {
                        matches = true;
                    }
                }
            }
            return matches;
        }
    }
}
