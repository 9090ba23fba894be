/*
 * Gives types to member expressions whose object part is the global object, such as global.foo or
 * global["foo"]. analyze gathers them with the private Matcher and takes the accessed name from
 * the identifier, or else from a string literal subscript. It checks that name against the shared
 * MigrationConfiguration in a fixed order. A config variable is typed as string. A registered
 * singleton gets its singleton type. An unregistered singleton that has a target name gets its
 * type and is also recorded as a referenced type of the expression's context.
 */
package com.ibm.commerce.migration.lobtools.analyzers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.syntax.Global;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;

import java.util.List;

public class GlobalTypeResolver implements IProgramElementAnalyzer {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * Supplies the singleton, primitive type and config variable lookups used by analyze.
     */
    private MigrationConfiguration iMigrationConfiguration;
    
    /**
     * The Matcher has no fields, so one instance is reused for every call to analyze.
     */
    private Matcher iMatcher = new Matcher();
    
    public GlobalTypeResolver(MigrationConfiguration migrationConfiguration) {
        iMigrationConfiguration = migrationConfiguration;
    }
    
    public void analyze(ProgramElement programElement) {
        List<ProgramElement> elements = programElement.findProgramElements(iMatcher);
        for (ProgramElement element : elements) {
            MemberExpression memberExpression = (MemberExpression) element;
            
            String variableName = null;
            // A dotted identifier wins; a bracket access counts only when its subscript is a
            // string literal, so global[x] with a computed x leaves variableName null.
            if (memberExpression.iIdentifier != null || memberExpression.iExpression instanceof StringLiteral) {
                variableName = memberExpression.iIdentifier != null ? memberExpression.iIdentifier.iToken :
                    ((StringLiteral) memberExpression.iExpression).getStringValue();
            }
            
            // This lookup feeds the second and third branches below.
            JavaScriptTypeInfo singletonType = iMigrationConfiguration.getSingletonTypeInfo(variableName);
            
            // The branch order matters: a name that is a config variable is typed as string even
            // if a singleton has the same name.
            if (variableName != null && iMigrationConfiguration.isCMCConfigVariable(variableName)) {
                memberExpression.addExpressionType(iMigrationConfiguration.getPrimitiveTypeInfo("string"));
            } else if (singletonType != null && iMigrationConfiguration.isRegisteredSingletonId(singletonType)) {
                memberExpression.addExpressionType(singletonType);
            } else if (singletonType != null && iMigrationConfiguration.getSingletonTypeInfo(variableName).getTargetName() != null) {
                memberExpression.iJavaScriptContext.addReferencedType(singletonType);
                memberExpression.addExpressionType(singletonType);
            }
        }
    }

    private class Matcher implements IProgramElementMatcher {
        public boolean matches(ProgramElement programElement) {
            boolean matches = false;
            if (programElement instanceof MemberExpression) {
                MemberExpression memberExpression = (MemberExpression) programElement;
                
                // Only the object part is tested, so any member name or subscript under global
                // matches.
                if (memberExpression.iMemberExpression instanceof Global) {
                    matches = true;
                }
            }
            
            return matches;
        }
    }
}
