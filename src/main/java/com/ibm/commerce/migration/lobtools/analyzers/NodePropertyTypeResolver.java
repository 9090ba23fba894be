/*
 * Types a subscript access on a node value, such as n[key] with a non-literal key, as the node
 * class type. The Matcher accepts non-new member expressions whose object part has a node type and
 * whose subscript is not a string literal. analyze then adds getClassTypeInfo("node") to each
 * match. The key's value is not inspected, so every such access on a node is treated as yielding a
 * node.
 */
package com.ibm.commerce.migration.lobtools.analyzers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;

import java.util.List;
import java.util.Set;

public class NodePropertyTypeResolver implements IProgramElementAnalyzer {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private Matcher iMatcher = new Matcher();
    
    private MigrationConfiguration iMigrationConfiguration;
    
    public NodePropertyTypeResolver(MigrationConfiguration migrationConfiguration) {
        iMigrationConfiguration = migrationConfiguration;
    }
    
    public void analyze(ProgramElement programElement) {
        List<ProgramElement> elements = programElement.findProgramElements(iMatcher);
        for (ProgramElement element : elements) {
            MemberExpression memberExpression = (MemberExpression) element;
            
            // The same node class type is added whatever the key, so n[k] is typed as a node for
            // any non-literal k.
            memberExpression.addExpressionType(iMigrationConfiguration.getClassTypeInfo("node"));
        }
    }

    private class Matcher implements IProgramElementMatcher {
        public boolean matches(ProgramElement programElement) {
            boolean matches = false;
            
            if (programElement instanceof MemberExpression) {
                MemberExpression memberExpression = (MemberExpression) programElement;
                // All four conditions must hold: not a new expression, an object part is present,
                // a subscript is present, and the subscript is not a string literal. This means
                // n["x"] is excluded and left to other resolvers.
                if (memberExpression.iNewToken == null && 
                        memberExpression.iMemberExpression != null &&
                        memberExpression.iExpression != null &&
                        !(memberExpression.iExpression instanceof StringLiteral)) {
                    
                    // The types of the object part are checked, not those of the whole expression;
                    // a single node type among them is enough.
                    Set<JavaScriptTypeInfo> expressionTypes = memberExpression.iMemberExpression.getExpressionTypes();
                    if (expressionTypes != null) {
                        for (JavaScriptTypeInfo expressionType : expressionTypes) {
                            if (expressionType.isInstanceOf("node")) {
                                matches = true;
                                break;
                            }
                        }
                    }
                }
            }
            
            return matches;
        }
    }
}
