package com.ibm.commerce.migration.lobtools.javascript.syntax;

import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class represents a JavaScript method.
 * 
 */
public class JavaScriptMethodInfo
{
    public static final String                           COPYRIGHT  = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

    private IApplication                                 iApplication;

    /**
     * The class type to which this method belongs.
     */
    private JavaScriptTypeInfo                           iClassType;

    /**
     * The method name.
     */
    private String                                       iMethodName;

    /**
     * The method arguments.
     */
    private List<Argument>                               iArguments = new ArrayList<Argument>();

    /**
     * The local variables used by this method.
     */
    private Set<String>                                  iVariables = new HashSet<String>();

    /**
     * The types of the local variables used in this method.
     */
    private Map<String, JavaScriptTypes>                 iVariableTypes = new HashMap<String, JavaScriptTypes>();

    /**
     * The target types of the local variables used in this method.
     */
    private Map<String, JavaScriptTypes>                 iVariableTargetTypes = new HashMap<String, JavaScriptTypes>();

    /**
     * The target variable names.
     */
    private Map<String, String>                          iVariableTargetNames = new HashMap<String, String>();

    /**
     * The types returned by this method.
     */
    private JavaScriptTypes                              iReturnTypes;

    /**
     * The return value target types.
     */
    private JavaScriptTypes                              iTargetReturnTypes;

    /**
     * The statement list fragment contained in this method.
     */
    private StatementListFragment                        iStatementListFragment;

    /**
     * The handler method flag.
     */
    private boolean                                      iHandler = false;

    /**
     * The setter method flag.
     */
    private boolean                                      iSetter = false;

    /**
     * The target method name. May differ from the method name.
     */
    private String                                       iTargetMethodName;

    /**
     * Indicates that the method may have a return value.
     */
    private boolean                                      iHasReturnValue = false;

    /**
     * The new method flag.
     */
    private boolean                                      iNewMethod = true;

    /**
     * The port flag of this method.
     */
    private boolean                                      iPort = true;

    /**
     * Handler event source expression fragment.
     */
    private ExpressionFragment                           iHandlerEventSourceExpressionFragment;

    /**
     * This class represents an argument to the method.
     */
    public class Argument
    {
        /**
         * The argument name.
         */
        private String               iArgumentName;

        /**
         * The argument string default value.
         */
        private String               iDefaultValue;

        /**
         * The argument types.
         */
        private JavaScriptTypes iArgumentTypes;

        /**
         * The argument target types.
         */
        private JavaScriptTypes iArgumentTargetTypes;

        /**
         * The port flag of this argument.
         */
        private boolean              iPort = true;

        /**
         * Constructor.
         *  
         * @param argumentName The argument name.
         */
        public Argument(String argumentName)
        {
            iArgumentName = argumentName;
        }

        /**
         * Returns the method argument name.
         * 
         * @return The method argument name.
         */
        public String getName()
        {
            return iArgumentName;
        }

        /**
         * Sets the argument default value.
         * 
         * @param defaultValue The argument default value.
         */
        private void setDefaultValue(String defaultValue)
        {
            iDefaultValue = defaultValue;
        }

        /**
         * Returns the default value of the argument.
         * 
         * @return The default value of the argument.
         */
        public String getDefaultValue()
        {
            return iDefaultValue;
        }

        /**
         * Adds an argument type.
         * 
         * @param type The argument type.
         * @param lock Flag that indicates whether the types are locked or not.
         */
        private void addType(JavaScriptTypeInfo type, boolean lock)
        {
            if (type != null)
            {
                if (iArgumentTypes == null)
                {
                    iArgumentTypes = new JavaScriptTypes(iApplication);
                }
                iArgumentTypes.addType(type);
                if (lock)
                {
                    iArgumentTypes.lock();
                }
            }
        }

        /**
         * Adds an argument target type.
         * 
         * @param type The argument target type.
         * @param lock Flag that indicates whether the types are locked or not.
         */
        private void addTargetType(JavaScriptTypeInfo type, boolean lock)
        {
            if (type != null)
            {
                if (iArgumentTargetTypes == null)
                {
                    iArgumentTargetTypes = new JavaScriptTypes(iApplication);
                }
                iArgumentTargetTypes.addType(type);
                if (lock)
                {
                    iArgumentTargetTypes.lock();
                }
            }
        }

        /**
         * Returns the argument types.
         * 
         * @return The argument types.
         */
        public Set<JavaScriptTypeInfo> getTypes()
        {
            return iArgumentTypes != null ? iArgumentTypes.getTypes() : null;
        }

        /**
         * Returns the argument target types.
         * 
         * @return The argument target types.
         */
        public Set<JavaScriptTypeInfo> getTargetTypes()
        {
            return iArgumentTargetTypes != null ? iArgumentTargetTypes.getTypes() : null;
        }

        /**
         * Sets the port flag of this argument.
         * 
         * @param port The port flag.
         */
        public void setPort(boolean port)
        {
            iPort = port;
        }

        /**
         * Returns the port flag of this argument.
         * 
         * @return The port flag.
         */
        public boolean getPort()
        {
            return iPort;
        }
    }

    /**
     * Constructor.
     * 
     * @param application The application.
     * @param classType The class type to which this method belongs.
     * @param methodName The method name.
     */
    public JavaScriptMethodInfo(IApplication application, JavaScriptTypeInfo classType, String methodName)
    {
        iApplication = application;
        iClassType = classType;
        iMethodName = methodName;
    }

    /**
     * Sets the new method flag.
     * 
     * @param newMethod The new method flag.
     */
    public void setNewMethod(boolean newMethod)
    {
        iNewMethod = newMethod;
    }

    /**
     * Gets the new method flag.
     * 
     * @return The new method flag.
     */
    public boolean isNewMethod()
    {
        return iNewMethod;
    }

    /**
     * Sets the port flag of this method.
     * 
     * @param port The port flag.
     */
    public void setPort(boolean port)
    {
        iPort = port;
    }

    /**
     * Returns the port flag of this method.
     * 
     * @return The port flag.
     */
    public boolean getPort()
    {
        return iPort;
    }

    /**
     * Returns the method name.
     * 
     * @return The method name.
     */
    public String getMethodName()
    {
        return iMethodName;
    }

    /**
     * Returns the target method name. The target method name may differ from
     * the method name.
     * 
     * @return The target method name.
     */
    public String getTargetMethodName()
    {
        String targetName = null;

        // This walks up the base-type chain until some method of the same name has an explicit
        // target name, so an override inherits a rename made on a base class method.
        for (JavaScriptMethodInfo methodInfo = this; methodInfo != null; )
        {
            targetName = methodInfo.iTargetMethodName;
            if (targetName != null)
            {
                break;
            }

            // Check the base type for a target name
            JavaScriptTypeInfo classType = methodInfo.iClassType.getBaseType();
            methodInfo = classType != null ? classType.getMethodInfo(iMethodName) : null;
        }
        // With no explicit target name anywhere in the chain, the source name is used unchanged.
        return targetName != null ? targetName : iMethodName;
    }

    /**
     * Sets the target method name.
     * 
     * @param targetMethodName The target method name.
     */
    public void setTargetMethodName(String targetMethodName)
    {
        iTargetMethodName = targetMethodName;
    }

    /**
     * Adds an argument.
     * 
     * @param name The argument name.
     * 
     * @return A <code>Argument</code> object representing the argument.
     */
    public Argument addArgument(String name)
    {
        return addArgument(iArguments.size(), name, null);
    }

    /**
     * Adds an argument.
     * 
     * @param index The index of the argument.
     * @param name The argument name.
     * @param defaultValue The argument default value.
     * 
     * @return A <code>Argument</code> object representing the argument.
     */
    public Argument addArgument(int index, String name, String defaultValue)
    {
        Argument argument = null;
        // An index below the current size reuses the existing argument rather than replacing it. A
        // different name is only logged, and the old name is kept.
        if (iArguments.size() > index)
        {
            argument = iArguments.get(index);
            if (!argument.getName().equals(name))
            {
                iApplication.logMessage(new StringBuilder("attempt to reset argument name from ") //$NON-NLS-1$
                    .append(argument.getName())
                    .append(" to ") //$NON-NLS-1$
                    .append(name)
                    .append(" in method ") //$NON-NLS-1$
                    .append(iMethodName)
                    .append(" in ") //$NON-NLS-1$
                    .append(iClassType.getIdentifier())
                    .toString());
            }
        }
        else
        {
            // Any index at or past the end appends at the end instead of at the index. For
            // example, index 5 on an empty list yields position 0.
            argument = new Argument(name);
            iArguments.add(argument);
            // The argument is also registered as a local variable, so the later addVariableType
            // call in addArgumentType passes the undeclared-variable check.
            iVariables.add(name);
        }
        // The first non-null default value is kept, and later defaults for the same argument are
        // ignored.
        if (defaultValue != null && argument.getDefaultValue() == null)
        {
            argument.setDefaultValue(defaultValue);
        }
        return argument;
    }

    /**
     * Adds an argument type.
     * 
     * @param index The argument index.
     * @param type The type to add to the argument.
     * @param lock Flag indicating that the type is locked after the addition.
     */
    public void addArgumentType(int index, JavaScriptTypeInfo type, boolean lock)
    {
        // An out-of-range index is ignored without logging. Argument types are mirrored into the
        // variable types under the argument's name.
        if (index < iArguments.size())
        {
            Argument argument = iArguments.get(index);
            argument.addType(type, lock);
            addVariableType(argument.getName(), type, lock);
        }
    }

    /**
     * Adds argument types.
     * 
     * @param index The argument index.
     * @param types The types to add to the argument.
     */
    public void addArgumentTypes(int index, Set<JavaScriptTypeInfo> types)
    {
        if (types != null)
        {
            for (Iterator<JavaScriptTypeInfo> iter = types.iterator(); iter.hasNext();)
            {
                addArgumentType(index, iter.next(), false);
            }
        }
    }

    /**
     * Returns the types defined for the argument.
     * 
     * @param index The argument index.
     * 
     * @return The types defined for the argument.
     */
    public Set<JavaScriptTypeInfo> getArgumentTypes(int index)
    {
        Set<JavaScriptTypeInfo> types = null;
        if (index < iArguments.size())
        {
            types = iArguments.get(index).getTypes();
        }
        return types;
    }

    /**
     * Adds an argument target type.
     * 
     * @param index The argument index.
     * @param type The target type to add to the argument.
     * @param lock Flag indicating that the type is locked after the addition.
     */
    public void addArgumentTargetType(int index, JavaScriptTypeInfo type, boolean lock)
    {
        // As with addArgumentType, an out-of-range index is ignored, and target types are mirrored
        // into the variable target types.
        if (index < iArguments.size())
        {
            Argument argument = iArguments.get(index);
            argument.addTargetType(type, lock);
            addVariableTargetType(argument.getName(), type, lock);
        }
    }

    /**
     * Adds argument target types.
     * 
     * @param index The argument index.
     * @param types The target types to add to the argument.
     */
    public void addArgumentTargetTypes(int index, Set<JavaScriptTypeInfo> types)
    {
        if (types != null)
        {
            for (Iterator<JavaScriptTypeInfo> iter = types.iterator(); iter.hasNext();)
            {
                addArgumentTargetType(index, iter.next(), false);
            }
        }
    }

    /**
     * Returns the target types defined for the argument.
     * 
     * @param index The argument index.
     * 
     * @return The target types defined for the argument.
     */
    public Set<JavaScriptTypeInfo> getArgumentTargetTypes(int index)
    {
        Set<JavaScriptTypeInfo> types = null;
        if (index < iArguments.size())
        {
            types = iArguments.get(index).getTargetTypes();
        }
        return types;
    }

    /**
     * Gets an ordered <code>java.util.List</code> of <code>Arguments</code>
     * objects. Note that this <code>List</code> is not a copy, so it should be
     * used only for reading!
     * 
     * @return An ordered <code>java.util.List</code> of
     *         <code>Arguments</code> objects.
     */
    public List<Argument> getArguments()
    {
        return iArguments;
    }

    /**
     * Sets the flag that indicates that the method has a return value.
     * 
     * @param hasReturnValue The flag that indicates that the method has a
     *            return value.
     */
    public void setHasReturnValue(boolean hasReturnValue)
    {
        iHasReturnValue = hasReturnValue;
    }
    
    /**
     * Adds a return type.
     * 
     * @param returnType The return type.
     * @param lock Flag that indicates whether the return types are locked or
     *            not.
     */
    public void addReturnType(JavaScriptTypeInfo returnType, boolean lock)
    {
        if (returnType != null)
        {
            if (iReturnTypes == null)
            {
                iReturnTypes = new JavaScriptTypes(iApplication);
            }
            iReturnTypes.addType(returnType);
            if (lock)
            {
                iReturnTypes.lock();
            }
        }
    }

    /**
     * Adds return types.
     * 
     * @param returnTypes the return types to add.
     */
    public void addReturnTypes(Set<JavaScriptTypeInfo> returnTypes)
    {
        if (returnTypes != null)
        {
            for (Iterator<JavaScriptTypeInfo> iter = returnTypes.iterator(); iter.hasNext();)
            {
                addReturnType(iter.next(), false);
            }
        }
    }

    /**
     * Returns the returns types.
     * 
     * @return The return types.
     */
    public Set<JavaScriptTypeInfo> getReturnTypes()
    {
        return iReturnTypes != null ? iReturnTypes.getTypes() : null;
    }

    /**
     * Adds a return target type.
     * 
     * @param targetReturnType The return target type.
     * @param lock Flag that indicates whether the return target types are locked
     *            or not.
     */
    public void addTargetReturnType(JavaScriptTypeInfo targetReturnType, boolean lock)
    {
        if (targetReturnType != null)
        {
            if (iTargetReturnTypes == null)
            {
                iTargetReturnTypes = new JavaScriptTypes(iApplication);
            }
            iTargetReturnTypes.addType(targetReturnType);
            if (lock)
            {
                iTargetReturnTypes.lock();
            }
        }
    }

    /**
     * Adds return target types.
     * 
     * @param targetReturnTypes the return target types to add.
     */
    public void addTargetReturnTypes(Set<JavaScriptTypeInfo> targetReturnTypes)
    {
        if (targetReturnTypes != null)
        {
            for (Iterator<JavaScriptTypeInfo> iter = targetReturnTypes.iterator(); iter.hasNext();)
            {
                addTargetReturnType(iter.next(), false);
            }
        }
    }

    /**
     * Returns the return target types.
     * 
     * @return The return target types.
     */
    public Set<JavaScriptTypeInfo> getTargetReturnTypes()
    {
        return iTargetReturnTypes != null ? iTargetReturnTypes.getTypes() : null;
    }

    /**
     * Parses the method body.
     * 
     * @param methodBody The method body. 
     */
    public void parseMethodBody(String methodBody)
    {
        // A new analyzer is built per call. The parsed fragment replaces any statement list set
        // earlier.
        SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(iApplication);
        iStatementListFragment = syntaxAnalyzer.parseStatementList(iClassType, this, methodBody);
    }
    
    /**
     * Sets the statement list fragment.
     * 
     * @param statementListFragment The statement list fragment to set.
     */
    public void setStatementListFragment(StatementListFragment statementListFragment)
    {
        iStatementListFragment = statementListFragment;
    }

    /**
     * Gets the statement list fragment.
     * 
     * @return The statement list fragment.
     */
    public StatementListFragment getStatementListFragment()
    {
        return iStatementListFragment;
    }

    /**
     * Adds a local variable.
     * 
     * @param variableName The local variable name.
     */
    public void addVariable(String variableName)
    {
        iVariables.add(variableName);
    }

    /**
     * Adds a local variable type.
     * 
     * @param variableName The local variable name.
     * @param type The local variable type.
     * @param lock Flag that indicates whether the variable types are locked or
     *            not.
     */
    public void addVariableType(String variableName, JavaScriptTypeInfo type, boolean lock)
    {
        // Types are only recorded for names already added through addVariable or addArgument.
        // Other names are logged and dropped.
        if (iVariables.contains(variableName))
        {
            JavaScriptTypes variableTypes = iVariableTypes.get(variableName);
            if (variableTypes == null)
            {
                variableTypes = new JavaScriptTypes(iApplication);
                iVariableTypes.put(variableName, variableTypes);
            }
            variableTypes.addType(type);
            if (lock)
            {
                variableTypes.lock();
            }
        }
        else
        {
            iApplication.logMessage(new StringBuilder("attempting to assign type to undeclared variable: ") //$NON-NLS-1$
                                .append(variableName)
                                .toString());
        }
    }

    /**
     * Adds variable types to the map.
     * 
     * @param variableName the variable name.
     * @param types the variable types to add.
     */
    public void addVariableTypes(String variableName, Set<JavaScriptTypeInfo> types)
    {
        if (types != null)
        {
            for (Iterator<JavaScriptTypeInfo> iter = types.iterator(); iter.hasNext();)
            {
                addVariableType(variableName, iter.next(), false);
            }
        }
    }

    /**
     * Adds a local variable target type.
     * 
     * @param variableName The local variable name.
     * @param type The local variable target type.
     * @param lock Flag that indicates whether the variable types are locked or
     *            not.
     */
    public void addVariableTargetType(String variableName, JavaScriptTypeInfo type, boolean lock)
    {
        if (iVariables.contains(variableName))
        {
            JavaScriptTypes variableTargetTypes = iVariableTargetTypes.get(variableName);
            if (variableTargetTypes == null)
            {
                variableTargetTypes = new JavaScriptTypes(iApplication);
                iVariableTargetTypes.put(variableName, variableTargetTypes);
            }
            variableTargetTypes.addType(type);
            if (lock)
            {
                variableTargetTypes.lock();
            }
        }
        else
        {
            iApplication.logMessage(new StringBuilder("attempting to assign target type to undeclared variable: ") //$NON-NLS-1$
                                .append(variableName)
                                .toString());
        }
    }

    /**
     * Adds variable target types to the map.
     * 
     * @param variableName the variable name.
     * @param targetTypes the variable target types to add.
     */
    public void addVariableTargetTypes(String variableName, Set<JavaScriptTypeInfo> targetTypes)
    {
        if (targetTypes != null)
        {
            for (Iterator<JavaScriptTypeInfo> iter = targetTypes.iterator(); iter.hasNext();)
            {
                addVariableTargetType(variableName, iter.next(), false);
            }
        }
    }
    
    /**
     * Sets the target name for a local variable.
     * 
     * @param variableName The local variable name.
     * @param targetName The target variable name (can differ from the local
     *            variable name).
     */
    public void setVariableTargetName(String variableName, String targetName)
    {
        // Target names are only stored for declared variables. getVariableTargetName falls back to
        // the source name otherwise.
        if (iVariables.contains(variableName))
        {
            iVariableTargetNames.put(variableName, targetName);
        }
        else
        {
            iApplication.logMessage(new StringBuilder("attempting to assign target name to undeclared variable: ") //$NON-NLS-1$
                            .append(variableName)
                            .toString());
        }
    }

    /**
     * Returns the target name of a local variable.
     * 
     * @param variableName The local variable name.
     * 
     * @return The target variable name.
     */
    public String getVariableTargetName(String variableName)
    {
        String targetName = iVariableTargetNames.get(variableName);
        if (targetName == null)
        {
            targetName = variableName;
        }
        return targetName;
    }
    
    /**
     * Looks up a local variable.
     * 
     * @param variableName The variable name to look up.
     * 
     * @return <code>true</code> if the variable is defined in the method,
     *         <code>false</code> if the variable is not defined in the method.
     */
    public boolean hasVariable(String variableName)
    {
        return iVariables.contains(variableName);
    }

    /**
     * Returns the types defined for a local variable. 
     * 
     * @param variableName The local variable name.
     * 
     * @return The set of types defined for the local variable.
     */
    public Set<JavaScriptTypeInfo> getVariableTypes(String variableName)
    {
        return iVariableTypes.get(variableName) != null ? iVariableTypes.get(variableName).getTypes() : null;
    }

    /**
     * Returns the target types defined for a local variable. 
     * 
     * @param variableName The local variable name.
     * 
     * @return The set of target types defined for the local variable.
     */
    public Set<JavaScriptTypeInfo> getVariableTargetTypes(String variableName)
    {
        return iVariableTargetTypes.get(variableName) != null ? iVariableTargetTypes.get(variableName).getTypes() : null;
    }

    /**
     * Sets the handler method flag.
     * 
     * @param handler The handler method flag.
     */
    public void setHandler(boolean handler)
    {
        iHandler = handler;
    }

    /**
     * Returns the handler method flag.
     * 
     * @return The handler method flag.
     */
    public boolean getHandler()
    {
        return iHandler;
    }

    /**
     * Sets the setter method flag.
     * 
     * @param setter The setter method flag.
     */
    public void setSetter(boolean setter)
    {
        iSetter = setter;
    }

    /**
     * Returns the setter method flag.
     * 
     * @return The setter method flag.
     */
    public boolean getSetter()
    {
        return iSetter;
    }

    /**
     * Dumps the method information to standard output.
     */
    public void dump()
    {
        System.out.println(new StringBuilder("\t").append(iMethodName).toString()); //$NON-NLS-1$

        if (iArguments.size() > 0)
        {
            System.out.println("\t\tArguments:"); //$NON-NLS-1$
            for (int i = 0; i < iArguments.size(); i++)
            {
                System.out.println(new StringBuilder("\t\t\t").append(iArguments.get(i).getName()).toString()); //$NON-NLS-1$
            }
        }

        if (iReturnTypes != null && !iReturnTypes.getTypes().isEmpty())
        {
            System.out.println(new StringBuilder("\t\tReturnTypes=") //$NON-NLS-1$
                    .append(iReturnTypes.getTypes())
                    .toString());
        }
        if (iTargetReturnTypes != null && !iTargetReturnTypes.getTypes().isEmpty())
        {
            System.out.println(new StringBuilder("\t\tReturnTargetTypes=") //$NON-NLS-1$
                    .append(iTargetReturnTypes.getTypes())
                    .toString());
        }

        System.out.println("\t\tLocal Variables:"); //$NON-NLS-1$

        for (Iterator<String> iter = iVariables.iterator(); iter.hasNext();)
        {
            String variableName = iter.next();
            JavaScriptTypes variableTypes = iVariableTypes.get(variableName);
            JavaScriptTypes variableTargetTypes = iVariableTargetTypes.get(variableName);
            System.out.println(new StringBuilder("\t\t\t").append(variableName) //$NON-NLS-1$
                .append(" types: ") //$NON-NLS-1$
                .append(variableTypes == null || variableTypes.getTypes() == null ? 
                    "undefined" : variableTypes.getTypes()) //$NON-NLS-1$
                .append(variableTargetTypes == null || variableTargetTypes.getTypes() == null ?
                    "" : new StringBuilder( " target types: ") //$NON-NLS-1$
                        .append(variableTargetTypes.getTypes()).toString())
                .toString());
        }

    }

    /**
     * Transposes childless program elements in the abstract syntax tree.
     * 
     * @param transposer Interface that provides a definition of the methods
     *            that can be implemented in order to transpose childless
     *            objects in an abstract syntax tree.
     */
    public void transpose(IProgramElementTransposer transposer)
    {
        if (iStatementListFragment != null)
        {
            transposer.transpose(iStatementListFragment);
        }
        if (iHandlerEventSourceExpressionFragment != null)
        {
            transposer.transpose(iHandlerEventSourceExpressionFragment);
        }
    }

    /**
     * Analyzes the abstract syntax tree.
     * 
     * @param analyzer Interface that provides a definition of the methods that
     *            can be implemented in order to analyze objects in an abstract
     *            syntax tree.
     */
    public void analyze(IProgramElementAnalyzer analyzer)
    {
        if (iStatementListFragment != null)
        {
            analyzer.analyze(iStatementListFragment);
        }
        if (iHandlerEventSourceExpressionFragment != null)
        {
            analyzer.analyze(iHandlerEventSourceExpressionFragment);
        }

    }

    /**
     * Performs type resolution for the method.
     * 
     * The return types and argument types of the super-class method of the
     * same name are added to this method, and the registered method type
     * resolvers are applied.
     */
    public void resolveTypes()
    {
        // The method's own body is resolved first, so the base method's types and the registered
        // resolvers see the body's results.
        if (iStatementListFragment != null)
        {
            iStatementListFragment.resolveTypes();
        }

        // Transfer types in the super-class method
        JavaScriptTypeInfo superClassType = iClassType.getBaseType();
        if (superClassType != null)
        {
            JavaScriptMethodInfo superMethod = superClassType.getMethodInfo(iMethodName);
            if (superMethod != null)
            {
                // Pull return types from super-class method
                addReturnTypes(superMethod.getReturnTypes());
                addTargetReturnTypes(superMethod.getTargetReturnTypes());
                // Pull argument types from super-class method
                for (int i = 0; i < iArguments.size() && i < superMethod.iArguments.size(); i++)
                {
                    addArgumentTypes(i, superMethod.iArguments.get(i).getTypes());
                    addArgumentTargetTypes(i, superMethod.iArguments.get(i).getTargetTypes());
                }
            }
        }

        // Resolvers run in list order and receive this method, after inherited types have been
        // merged.
        List<IJavaScriptMethodTypeResolver> typeResolvers = iApplication.getJavaScriptMethodTypeResolvers();
        if (typeResolvers != null)
        {
            Iterator<IJavaScriptMethodTypeResolver> iter = typeResolvers.iterator();
            while(iter.hasNext())
            {
                IJavaScriptMethodTypeResolver typeResolver = iter.next();
                typeResolver.resolveTypes(this);
            }
        }
        
        if (iHandlerEventSourceExpressionFragment != null)
        {
            iHandlerEventSourceExpressionFragment.resolveTypes();
        }

    }

    /**
     * Dumps untyped variables in this method.
     */
    public void dumpUndefined()
    {
        for (Iterator<String> iter = iVariables.iterator(); iter.hasNext();)
        {
            String variableName = iter.next();
            JavaScriptTypes types = iVariableTypes.get(variableName);
            if (types == null || types.getTypes() == null || types.getTypes().isEmpty())
            {
                System.out.println(new StringBuilder(iClassType.toString()).append("::") //$NON-NLS-1$
                    .append(iMethodName)
                    .append("::") //$NON-NLS-1$
                    .append(variableName)
                    .append(" unknown type") //$NON-NLS-1$
                    .toString());
            }
        }

        // A missing return type is only reported when the method was flagged as having a return
        // value.
        if ((iReturnTypes == null || iReturnTypes.getTypes() == null || iReturnTypes.getTypes().isEmpty()) && iHasReturnValue)
        {
            System.out.println(new StringBuilder(iClassType.toString()).append("::") //$NON-NLS-1$
                .append(iMethodName)
                .append(" unknown return type") //$NON-NLS-1$
                .toString());
        }
    }

    /**
     * Returns the class type to which this method belongs.
     * 
     * @return The class type to which this method belongs.
     */
    public JavaScriptTypeInfo getClassType()
    {
        return iClassType;
    }
    
    /**
     * Gets the handler event source expression fragment.
     * 
     * @return The handler event source expression fragment.
     */
    public ExpressionFragment getHandlerEventSourceExpressionFragment()
    {
        return iHandlerEventSourceExpressionFragment;
    }

    /**
     * Sets the handler event source expression fragment.
     * 
     * @param expressionFragment The handler event source expression fragment.
     */
    public void setHandlerEventSourceExpressionFragment(ExpressionFragment expressionFragment)
    {
        iHandlerEventSourceExpressionFragment = expressionFragment;
    }

    /**
     * @see Object#toString()
     */
    public String toString()
    {
        if (iClassType != null && iMethodName != null)
        {
            return iClassType + "::" + iMethodName;  //$NON-NLS-1$
        }
        return super.toString();
    }
}
