/*
 * Handles constructor calls of the form new X(parent, args) where X has a node type. For each node
 * type of such an expression, object types of the second argument add their properties to the node
 * type as instance variables. The node type in turn passes its target types and differing target
 * names back to those argument types. When the first argument has types, a literal object as the
 * second argument is read for its name and id properties. A string name adds an instance variable
 * on each parent type. A string id registers a singleton whose base type is the node type. The
 * node type also gains a parent instance variable typed with the first argument's types. The
 * Matcher admits only new expressions with exactly two arguments, so the index 0 and 1 lookups
 * stay in range.
 */
package com.ibm.commerce.migration.lobtools.analyzers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ObjectLiteral;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class NodeConstructorTypeResolver implements IProgramElementAnalyzer {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private Matcher iMatcher = new Matcher();
    
    /**
     * Used to register singletons for id properties.
     */
    private MigrationConfiguration iMigrationConfiguration;
    
    public NodeConstructorTypeResolver(MigrationConfiguration migrationConfiguration) {
        iMigrationConfiguration = migrationConfiguration;
    }
    
    public void analyze(ProgramElement programElement) {
        List<ProgramElement> elements = programElement.findProgramElements(iMatcher);
        for (ProgramElement element : elements) {
            MemberExpression memberExpression = (MemberExpression) element;
            
            // An expression may carry several types; only the node types among them receive data
            // from the arguments.
            Set<JavaScriptTypeInfo> expressionTypes = memberExpression.getExpressionTypes();
            for (JavaScriptTypeInfo expressionType : expressionTypes) {
                if (expressionType.isInstanceOf("node")) {
                    Set<JavaScriptTypeInfo> argsExpressionTypes = memberExpression.iArguments.iArgumentList.get(1).getExpressionTypes();
                    if (argsExpressionTypes != null) {
                        for (JavaScriptTypeInfo argsExpressionType : argsExpressionTypes) {
                            // Only object types of the second argument contribute. For example,
                            // {name: "a", width: 10} gives the node type instance variables name
                            // and width, typed like their values.
                            if (argsExpressionType.isObject()) {
                                Iterator<String> iterator = argsExpressionType.getInstanceVariableIterator();
                                while (iterator.hasNext()) {
                                    String variableName = iterator.next();
                                    // The argument's types for this property are merged into the
                                    // node type's instance variable of the same name.
                                    expressionType.addInstanceVariableTypes(variableName, argsExpressionType.getInstanceVariableTypes(variableName));
                                    
                                    // Add any references from the expression type as reference in the
                                    // arguments
                                    
                                    argsExpressionType.addInstanceVariableTargetTypes(variableName, expressionType.getInstanceVariableTargetTypes(variableName));
                                    
                                    // The node type's target name is copied to the argument only
                                    // when it differs from the property name; when the names are
                                    // equal, the argument is left as it is.
                                    if (!variableName.equals(expressionType.getInstanceVariableTargetName(variableName))) {
                                        argsExpressionType.setInstanceVariableTargetName(variableName, expressionType.getInstanceVariableTargetName(variableName));
                                    }
                                }
                            }
                        }
                    }
                    
                    // The first argument is the parent; if it has no types, the name, id and
                    // parent steps are all skipped.
                    Set<JavaScriptTypeInfo> parentExpressionTypes = memberExpression.iArguments.iArgumentList.get(0).getExpressionTypes();
                    if (parentExpressionTypes != null) {
                        // name and id are read only from a literal object, not from a variable
                        // that holds one.
                        if (memberExpression.iArguments.iArgumentList.get(1) instanceof ObjectLiteral) {
                            ObjectLiteral objectLiteral = (ObjectLiteral) memberExpression.iArguments.iArgumentList.get(1);
                            
                            // if there is a name property, we are adding an
                            // instance variable to the parent
                            
                            BaseExpression nameExpression = objectLiteral.getPropertyValue("name");
                            // Only a string literal value counts. With name: "foo", each parent
                            // type gains an instance variable foo typed as this node type.
                            if (nameExpression instanceof StringLiteral) {
                                String name = ((StringLiteral) nameExpression).getStringValue();
                                for (JavaScriptTypeInfo parentExpressionType : parentExpressionTypes) {
                                    parentExpressionType.addInstanceVariable(name);
                                    parentExpressionType.addInstanceVariableType(name, expressionType, false);
                                }
                            }
                            
                            // if there is an id property, we are registering
                            // a singleton based on the node type
                            
                            BaseExpression idExpression = objectLiteral.getPropertyValue("id");
                            // With id: "bar", a singleton bar is added and its base type set to
                            // this node type.
                            if (idExpression instanceof StringLiteral) {
                                String id = ((StringLiteral) idExpression).getStringValue();
                                JavaScriptTypeInfo singletonTypeInfo = iMigrationConfiguration.addSingleton(id);
                                singletonTypeInfo.setBaseType(expressionType);
                            }
                        }
                        
                        // The parent object becomes part of the node
                        
                        expressionType.addInstanceVariableTypes("parent", parentExpressionTypes);
                    }
                }
            }
        }
    }

    private class Matcher implements IProgramElementMatcher {
        public boolean matches(ProgramElement programElement) {
            boolean matches = false;
            
            if (programElement instanceof MemberExpression) {
                MemberExpression memberExpression = (MemberExpression) programElement;
                // A match needs a new token, a constructor expression, exactly two arguments and
                // at least one node type among the expression's types.
                if (memberExpression.iNewToken != null && 
                        memberExpression.iMemberExpression != null &&
                        memberExpression.iArguments != null && memberExpression.iArguments.iArgumentList.size() == 2) {
                    
                    Set<JavaScriptTypeInfo> expressionTypes = memberExpression.getExpressionTypes();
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
