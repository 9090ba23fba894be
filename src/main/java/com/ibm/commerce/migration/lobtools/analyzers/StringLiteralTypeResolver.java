/*
 * Types string literals that are expected to hold a module name. The Matcher selects literals
 * whose target types include the module primitive type, such as an lz subscript tagged by
 * LzTypeResolver. analyze adds the singleton type of the named class. For a definition name, it
 * adds the singleton type of the definition's class instead. A literal that names neither keeps
 * its existing types.
 */
package com.ibm.commerce.migration.lobtools.analyzers;

import com.ibm.commerce.migration.lobtools.DefinitionInfo;
import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;

import java.util.List;
import java.util.Set;

public class StringLiteralTypeResolver implements IProgramElementAnalyzer {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private MigrationConfiguration iMigrationConfiguration;
    
    private Matcher iMatcher = new Matcher();
    /**
     * The module primitive type, fetched in the constructor and used by the Matcher.
     */
    private JavaScriptTypeInfo iModuleType;
    
    public StringLiteralTypeResolver(MigrationConfiguration migrationConfiguration) {
        iMigrationConfiguration = migrationConfiguration;
        iModuleType = migrationConfiguration.getPrimitiveTypeInfo("module");
    }
    
    public void analyze(ProgramElement programElement) {
        List<ProgramElement> elements = programElement.findProgramElements(iMatcher);
        for (ProgramElement element : elements) {
            StringLiteral stringLiteral = (StringLiteral) element;
            
            String stringValue = stringLiteral.getStringValue();
            // Class names are checked before definition names, so a value that is both is typed as
            // the class.
            if (iMigrationConfiguration.isClassName(stringValue)) {
                stringLiteral.addExpressionType(iMigrationConfiguration.getSingletonTypeInfo(stringValue));
            } else if (iMigrationConfiguration.isDefinitionName(stringValue)) {
                DefinitionInfo definitionInfo = iMigrationConfiguration.getDefinitionInfo(stringValue);
                // A definition with no type info adds no type.
                if (definitionInfo.getTypeInfo() != null) {
                    stringLiteral.addExpressionType(iMigrationConfiguration.getSingletonTypeInfo(definitionInfo.getTypeInfo().getClassName()));
                }
            }
        }
    }

    private class Matcher implements IProgramElementMatcher {
        public boolean matches(ProgramElement programElement) {
            boolean matches = false;
            
            if (programElement instanceof StringLiteral) {
                StringLiteral stringLiteral = (StringLiteral) programElement;
                
                Set<JavaScriptTypeInfo> types = stringLiteral.getTargetExpressionTypes();
                // These are the target types, meaning what the literal is expected to be, not the
                // types it already has.
                if (types != null && types.contains(iModuleType)) {
                    matches = true;
                }
            }
            
            return matches;
        }
    }

}
