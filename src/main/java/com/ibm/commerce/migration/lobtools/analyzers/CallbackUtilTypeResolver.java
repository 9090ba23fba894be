/*
 * Adds argument type hints to delegate methods by finding addDeferredCallback calls made on the
 * wcfCallbackUtil singleton. The inner Matcher selects those calls through findProgramElements,
 * and analyze reads the types of each delegate argument and of the argument paired with it.
 * setDelegateMethodArguments then follows each Delegate type's methodName and eventSource instance
 * variables to the method info on the event source, and adds the paired types as that method's
 * first parameter. The Matcher reads the wcfCallbackUtil type info from the MigrationConfiguration
 * given to the constructor.
 */
package com.ibm.commerce.migration.lobtools.analyzers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.syntax.CallExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionFragment;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptMethodInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Process analyzer that determines argument types for delegate methods. This analyzer looks for
 * calls to wcfCallbackUtil.addDeferredCallback which have a Delegate instance passed in. If any
 * such call is found, argument type hints will be added to the wrapped delegate method.
 */
public class CallbackUtilTypeResolver
    implements IProgramElementAnalyzer
{
    public static final String COPYRIGHT = "(c) Copyright Example Holdings 1996,2008";

    //-------------------------------------------------------------------------
    // Member variables
    //-------------------------------------------------------------------------

    /** Holds information pertaining to the migration. */
    private MigrationConfiguration iMigrationConfiguration;
    /** Used for finding matching program elements. */
    private Matcher iMatcher = new Matcher();

    //-------------------------------------------------------------------------
    // Constructor
    //-------------------------------------------------------------------------

    /**
     * Constructor
     * @param aMigrationConfiguration Holds information pertaining to the migration.
     */
    public CallbackUtilTypeResolver(MigrationConfiguration aMigrationConfiguration)
    {
        super();
        // The configuration is kept for the inner Matcher, which looks up the wcfCallbackUtil
        // singleton type info from it each time a candidate call is tested.
        iMigrationConfiguration = aMigrationConfiguration;
        return;
    }

    //-------------------------------------------------------------------------
    // Public methods
    //-------------------------------------------------------------------------

    /*
     * (non-Javadoc)
     * @see com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementAnalyzer#
     * analyze(
     * com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement)
     */
    public void analyze(ProgramElement aProgramElement)
    {
        List<ProgramElement> programElements;
        Iterator iterator;
        CallExpression callExpression;
        ProgramElement programElement;
        Set delegateTypes;
        Set argumentTypes;

        // Each element returned was accepted by iMatcher, so it is a CallExpression with at least
        // two arguments; this is what lets the cast and the get(0) and get(1) calls below go
        // unchecked.
        programElements = aProgramElement.findProgramElements(iMatcher);
        iterator = programElements.iterator();
        while ( iterator.hasNext() )
        {
            programElement = (ProgramElement)iterator.next();
            callExpression = (CallExpression)programElement;
            // Argument 0 supplies the possible Delegate types, and argument 1 supplies the types
            // to record as the delegate method's first parameter.
            delegateTypes = callExpression.iArguments.iArgumentList.get(0).getExpressionTypes();
            argumentTypes = callExpression.iArguments.iArgumentList.get(1).getExpressionTypes();
            setDelegateMethodArguments(delegateTypes, argumentTypes);
            // A call with six or more arguments has a second delegate at index 4 and its argument
            // at index 5; for example, arguments (d, a, p, q, d2, a2) record a's types on d's
            // method and a2's types on d2's method, while a five-argument call handles only the
            // first pair.
            if ( callExpression.iArguments.iArgumentList.size() >= 6 )
            {
                delegateTypes = callExpression.iArguments.iArgumentList.get(4).getExpressionTypes();
                argumentTypes = callExpression.iArguments.iArgumentList.get(5).getExpressionTypes();
                setDelegateMethodArguments(delegateTypes, argumentTypes);
            }
        }

        return;
    }

    //-------------------------------------------------------------------------
    /**
     * Looks through the specified set of type infos for Delegate instances and adds the provided
     * argument types as the first argument types of the wrapped delegate methods.
     * @param aSet Set of type infos which might be Delegate instances.
     * @param aArgumentTypes Type infos of the argument passed to the delegate method.
     */
    private void setDelegateMethodArguments(Set aSet, Set aArgumentTypes)
    {
        JavaScriptTypeInfo type;
        Iterator typesIterator;
        String methodName;
        Set eventSourceTypes;
        Iterator eventSourceIterator;
        JavaScriptTypeInfo eventSourceType;
        JavaScriptMethodInfo methodInfo;
        ExpressionFragment expressionFragment;

        // A null type set means nothing is known about the delegate argument, so there is no
        // Delegate type to update.
        if ( aSet == null )
        {
            return;
        }

        for ( typesIterator = aSet.iterator(); typesIterator.hasNext(); )
        {
            type = (JavaScriptTypeInfo)typesIterator.next();
            // Only class instances of Delegate are followed, because the methodName and
            // eventSource instance variables read below are expected on them, such as those
            // DelegateInstanceTypeResolver creates.
            if ( type.isClassInstance() && type.isInstanceOf("Delegate") )
            {
                expressionFragment = type.getInstanceVariableExpressionFragment("methodName");
                methodName = null;
                // The name is known only when methodName was assigned a string literal; any other
                // expression leaves methodName null and this type is skipped.
                if ( expressionFragment != null && expressionFragment.getExpression() instanceof StringLiteral )
                {
                    methodName = ((StringLiteral)expressionFragment.getExpression()).getStringValue();
                }
                if ( methodName != null )
                {
                    // eventSource may hold several candidate types; each one that defines a method
                    // with this name gets the hint, and sources without such a method are passed
                    // over.
                    eventSourceTypes = type.getInstanceVariableTypes("eventSource");
                    if ( eventSourceTypes != null )
                    {
                        for ( eventSourceIterator = eventSourceTypes.iterator(); eventSourceIterator.hasNext();  )
                        {
                            eventSourceType = (JavaScriptTypeInfo)eventSourceIterator.next();
                            methodInfo = eventSourceType.getMethodInfo(methodName);
                            if ( methodInfo != null )
                            {
                                // Index 0 places the hints on the wrapped method's first
                                // parameter.
                                methodInfo.addArgumentTypes(0, aArgumentTypes);
                            }
                        }
                    }
                }
            }
        }

        return;
    }

    //-------------------------------------------------------------------------
    // Helper classes
    //-------------------------------------------------------------------------

    /**
     * Matches program elements to call expressions for calls to wcfCallbackUtil.addDeferredCallback
     * which have at least two arguments.
     */
    private class Matcher
        implements IProgramElementMatcher
    {
        /*
         * (non-Javadoc)
         * @see com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher#
         * matches(com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement)
         */
        public boolean matches(ProgramElement aProgramElement)
        {
            boolean matchFound = false;
            CallExpression callExpression;
            Set referenceBaseTypes;
            String referencedName;
            Iterator iterator;
            JavaScriptTypeInfo referenceBaseType;

            if ( aProgramElement instanceof CallExpression )
            {
                callExpression = (CallExpression)aProgramElement;
                // At least two arguments are required so that analyze can read the delegate at
                // index 0 and its argument at index 1; a null iArguments counts as no match.
                if ( callExpression.iArguments != null && callExpression.iArguments.iArgumentList.size() >= 2 )
                {
                    referenceBaseTypes = null;
                    referencedName = null;
                    // The callee's base types and referenced name come from iMemberExpression when
                    // it is set, otherwise from iCallExpression; when neither is set both stay
                    // null and the element is rejected by the next check.
                    if ( callExpression.iMemberExpression != null )
                    {
                        referenceBaseTypes = callExpression.iMemberExpression.getReferenceBaseTypes();
                        referencedName = callExpression.iMemberExpression.getReferencedName();
                    }
                    else if ( callExpression.iCallExpression != null )
                    {
                        referenceBaseTypes = callExpression.iCallExpression.getReferenceBaseTypes();
                        referencedName = callExpression.iCallExpression.getReferencedName();
                    }
                    // Both conditions must hold: the called name is addDeferredCallback, and a
                    // base type equals the type info registered as the wcfCallbackUtil singleton,
                    // so a method of the same name on another object does not match.
                    if ( referenceBaseTypes != null && "addDeferredCallback".equals(referencedName) )
                    {
                        for ( iterator = referenceBaseTypes.iterator(); iterator.hasNext(); )
                        {
                            referenceBaseType = (JavaScriptTypeInfo)iterator.next();
                            // The singleton type info is fetched again from the configuration for
                            // each base type, and the loop stops at the first equal one.
                            if ( referenceBaseType.equals(iMigrationConfiguration.getSingletonTypeInfo("wcfCallbackUtil")) )
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                }
            }

            return matchFound;
        }
    }
}
