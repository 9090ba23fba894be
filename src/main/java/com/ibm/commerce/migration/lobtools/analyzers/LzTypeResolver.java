/*
 * Resolves member expressions on lz, such as lz.foo or lz[expr], in one of two ways. When the
 * expression has a referenced name, the lz singleton's instance variable types for that name are
 * added as referenced types of the enclosing context. Types that are the enclosing class or its
 * root class are left out of that step. When there is no referenced name, the subscript
 * expression's types are read instead. If they include the module primitive type, module is added
 * as the subscript's target type. Every class type among them also becomes a type of the whole
 * expression.
 */
package com.ibm.commerce.migration.lobtools.analyzers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;

import java.util.List;
import java.util.Set;

public class LzTypeResolver implements IProgramElementAnalyzer {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    private MigrationConfiguration iMigrationConfiguration;
    
    private Matcher iMatcher = new Matcher();
    /**
     * The module primitive type, fetched once in the constructor and compared against subscript
     * types in analyze.
     */
    private JavaScriptTypeInfo iModuleType;

    public LzTypeResolver(MigrationConfiguration migrationConfiguration) {
        iMigrationConfiguration = migrationConfiguration;
        iModuleType = iMigrationConfiguration.getPrimitiveTypeInfo("module");
    }
    
    public void analyze(ProgramElement programElement) {
        List<ProgramElement> elements = programElement.findProgramElements(iMatcher);
        for (ProgramElement element : elements) {
            MemberExpression memberExpression = (MemberExpression) element;
            
            String referencedName = memberExpression.getReferencedName();
            
            if (referencedName != null) {
                // The lz singleton's instance variables describe what lz.name can be; a name with
                // no entry yields null and is skipped.
                JavaScriptTypeInfo lzType = iMigrationConfiguration.getSingletonTypeInfo("lz");
                Set<JavaScriptTypeInfo> expressionTypes = lzType.getInstanceVariableTypes(referencedName);
                
                if (expressionTypes != null) {
                    // Make sure we do not capture references to the enclosing
                    // class (or its root class)
                    
                    JavaScriptTypeInfo classType = memberExpression.iJavaScriptContext.getClassTypeInfo();
                    for (JavaScriptTypeInfo expressionType : expressionTypes) {
                        // A class entry is replaced by its getClassType() before it is compared
                        // and recorded.
                        JavaScriptTypeInfo referencedType = expressionType.isClass() ? expressionType.getClassType() : expressionType;
                        // The comparison is by identity. Inside class foo, a reference to lz.foo
                        // resolves to foo itself and is not recorded, which keeps a class from
                        // listing itself or its root as a dependency.
                        if (classType != referencedType && classType.getClassRootType() != referencedType) {
                            memberExpression.iJavaScriptContext.addReferencedType(referencedType);
                        }
                    }
                }
            } else {
                // Handles accesses that have no referenced name but do have a subscript
                // expression, such as lz[name].
                if (memberExpression.iExpression != null) {
                    Set<JavaScriptTypeInfo> expressionTypes = memberExpression.iExpression.getExpressionTypes();
                    if (expressionTypes != null) {
                        // When the subscript may be a module value, module is also recorded as its
                        // target type.
                        if (expressionTypes.contains(iModuleType)) {
                            memberExpression.iExpression.addTargetExpressionType(iModuleType);
                        }
                        
                        // Only class types flow to the whole expression. For example, a subscript
                        // typed {string, C} with C a class makes lz[...] typed C, and string is
                        // ignored.
                        for (JavaScriptTypeInfo expressionType : expressionTypes) {
                            if (expressionType.isClass()) {
                                memberExpression.addExpressionType(expressionType);
                            }
                        }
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
                if (memberExpression.iMemberExpression != null) {
                    // Both lz.x and lz[x] match, because only the name of the object part is
                    // compared.
                    if ("lz".equals(memberExpression.iMemberExpression.getName())) {
                        matches = true;
                    }
                }
            }
            
            return matches;
        }
    }
}
