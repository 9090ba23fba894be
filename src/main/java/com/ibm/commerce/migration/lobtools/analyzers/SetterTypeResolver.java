/*
 * For a method whose name starts with set_ and that takes at least one argument, gives the first
 * argument the types of the class instance variable named by the rest of the method name.
 */
package com.ibm.commerce.migration.lobtools.analyzers;

import com.ibm.commerce.migration.lobtools.javascript.syntax.IJavaScriptMethodTypeResolver;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptMethodInfo;

public class SetterTypeResolver implements IJavaScriptMethodTypeResolver {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    public SetterTypeResolver() {
    }
    
    public void resolveTypes(JavaScriptMethodInfo methodInfo) {
        String methodName = methodInfo.getMethodName();
        if (methodName != null && methodName.startsWith("set_") && methodInfo.getArguments().size() > 0) {
            // substring(4) drops the four-character set_ prefix; for example, set_width looks up
            // the instance variable width.
            String instanceVariableName = methodName.substring(4);
            methodInfo.addArgumentTypes(0, methodInfo.getClassType().getInstanceVariableTypes(instanceVariableName));
        }
    }
}
