/*
 * Types the attribute named in setAttribute calls on nodes. The Matcher accepts calls with two
 * arguments, the first a string literal, whose callee resolves through getMethodInfo to a method
 * named setAttribute on a node type. analyze repeats that callee lookup. For each qualifying base
 * type, it adds the second argument's types to the attribute's instance variable types. It then
 * passes that attribute's target types back to the second argument. For example,
 * n.setAttribute("width", w) gives the node's width the types of w, and w the target types of
 * width.
 */
package com.ibm.commerce.migration.lobtools.analyzers;

import com.ibm.commerce.migration.lobtools.javascript.syntax.CallExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptMethodInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;

import java.util.List;
import java.util.Set;

public class SetAttributeTypeResolver implements IProgramElementAnalyzer {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private Matcher iMatcher = new Matcher();
    
    public void analyze(ProgramElement programElement) {
        List<ProgramElement> elements = programElement.findProgramElements(iMatcher);
        for (ProgramElement element : elements) {
            CallExpression callExpression = (CallExpression) element;
            
            // The callee is either a member expression (n.setAttribute) or a call expression
            // (f().setAttribute); iMemberExpression is checked first, in the same order as the
            // Matcher.
            Set<JavaScriptTypeInfo> referenceBaseTypes = null;
            String referencedName = null;
            
            if (callExpression.iMemberExpression != null) {
                referenceBaseTypes = callExpression.iMemberExpression.getReferenceBaseTypes();
                referencedName = callExpression.iMemberExpression.getReferencedName();
            } else {
                // The Matcher accepted this element, so when iMemberExpression is null,
                // iCallExpression is the one that produced the base types.
                referenceBaseTypes = callExpression.iCallExpression.getReferenceBaseTypes();
                referencedName = callExpression.iCallExpression.getReferencedName();
            }
            
            // Indices 0 and 1 are in range because the Matcher required exactly two arguments, and
            // it also checked that index 0 is a string literal before this cast.
            Set<JavaScriptTypeInfo> attributeValueTypes = callExpression.iArguments.iArgumentList.get(1).getExpressionTypes();
            String attributeName = ((StringLiteral) callExpression.iArguments.iArgumentList.get(0)).getStringValue();
            
            // Each base type is checked again, because the Matcher stopped at the first qualifying
            // one; non-node types and other methods are left unchanged.
            for (JavaScriptTypeInfo referenceBaseType : referenceBaseTypes) {
                JavaScriptMethodInfo methodInfo = referenceBaseType.getMethodInfo(referencedName);
                // The method info's own name is compared rather than referencedName, so any
                // reference that resolves to setAttribute counts.
                if (methodInfo != null && referenceBaseType.isInstanceOf("node") && 
                        "setAttribute".equals(methodInfo.getMethodName())) {
                    referenceBaseType.addInstanceVariableTypes(attributeName, attributeValueTypes);
                    
                    // Now add the attribute's target types to the value argument
                    // of the call expression
                    
                    callExpression.iArguments.iArgumentList.get(1).addTargetExpressionTypes(referenceBaseType.getInstanceVariableTargetTypes(attributeName));
                    
                }
            }
        }
    }

    private class Matcher implements IProgramElementMatcher {
        public boolean matches(ProgramElement programElement) {
            boolean matches = false;
            
            if (programElement instanceof CallExpression) {
                CallExpression callExpression = (CallExpression) programElement;
                
                // Exactly two arguments are required: the attribute name and its value.
                if (callExpression.iArguments != null && callExpression.iArguments.iArgumentList.size() == 2) {
                    if (callExpression.iArguments.iArgumentList.get(0) instanceof StringLiteral) {
                        Set<JavaScriptTypeInfo> referenceBaseTypes = null;
                        String referencedName = null;
                        
                        if (callExpression.iMemberExpression != null) {
                            referenceBaseTypes = callExpression.iMemberExpression.getReferenceBaseTypes();
                            referencedName = callExpression.iMemberExpression.getReferencedName();
                        } else if (callExpression.iCallExpression != null) {
                            referenceBaseTypes = callExpression.iCallExpression.getReferenceBaseTypes();
                            referencedName = callExpression.iCallExpression.getReferencedName();
                        }
                        
                        // Both a base type set and a referenced name are needed; a callee of
                        // neither form, or one with no name, cannot match.
                        if (referenceBaseTypes != null && referencedName != null) {
                            for (JavaScriptTypeInfo referenceBaseType : referenceBaseTypes) {
                                JavaScriptMethodInfo methodInfo = referenceBaseType.getMethodInfo(referencedName);
                                if (methodInfo != null && referenceBaseType.isInstanceOf("node") && 
                                        "setAttribute".equals(methodInfo.getMethodName())) {
                                    // One qualifying base type is enough to select the call.
                                    matches = true;
                                    break;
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
