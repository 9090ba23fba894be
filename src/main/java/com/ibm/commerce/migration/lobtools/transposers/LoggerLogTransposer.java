/*
 * Rewrites logging calls made on the wcfLogger singleton so that the argument naming the logging
 * class becomes a string literal with the target module name of the enclosing class. The inner
 * matcher selects CallExpression elements that meet two conditions: the base type of the callee is
 * the configured wcfLogger singleton, and the method is log, entering, exiting or perfTrace.
 * transpose collects those calls from the given element. It looks up the argument position for
 * each method in iClassArgumentIndex and swaps that argument in place. Both the matcher and the
 * rewrite read the configuration passed to the constructor.
 */
package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.JavaScriptHelper;
import com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.CallExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Transposition to replace the class name argument of the Logging calls,
 * e.g. wcfLogger.log(...), with the target module name of the current class.
 */

public class LoggerLogTransposer implements IProgramElementTransposer
{
    // @formatter:off
    public static final String COPYRIGHT =
    		"(c) Copyright International Business Machines Corporation " +
    		"1996,2008";
    // @formatter:on

    /**
     * Matches the Logger.log, entering, exiting, and perfTrace calls
     */

    private class LoggerLogMatcher implements IProgramElementMatcher
    {

        /**
         * Returns true if the element for transposition.
         */

        public boolean matches(ProgramElement aProgramElement)
        {
            // Stays false unless some base type is the wcfLogger singleton and the method name is
            // one of the four; later matching types only set it true again.
            boolean matched = false;

            if (aProgramElement instanceof CallExpression)
            {
                CallExpression callExpression = (CallExpression) aProgramElement;

                if (callExpression.iMemberExpression != null)
                {
                    // These are the possible types of the object the method is called on; a null
                    // set means nothing is known, so the call is not matched.
                    Set<JavaScriptTypeInfo> expressionTypes = callExpression.iMemberExpression.getReferenceBaseTypes();

                    if (expressionTypes != null)
                    {
                        for (Iterator i = expressionTypes.iterator(); i
                            .hasNext();)
                        {
                            JavaScriptTypeInfo expressionType = (JavaScriptTypeInfo) i.next();

                            // Identity comparison: the base type must be the very
                            // JavaScriptTypeInfo instance the configuration returns for wcfLogger,
                            // not merely an equal one.
                            if (expressionType == iMigrationConfiguration
                                .getSingletonTypeInfo("wcfLogger"))
                            {
                                String methodName = callExpression.iMemberExpression
                                    .getReferencedName();

                                // These names must stay in step with the keys the constructor puts
                                // in iClassArgumentIndex, because transpose unboxes that map
                                // lookup into an int for every matched name.
                                if (LoggerLogTransposer.this.LOGGER_METHOD_LOG
                                    .equals(methodName)
                                    || LoggerLogTransposer.this.LOGGER_METHOD_ENTERING
                                        .equals(methodName)
                                    || LoggerLogTransposer.this.LOGGER_METHOD_EXITING
                                        .equals(methodName)
                                    || LoggerLogTransposer.this.LOGGER_METHOD_PERF_TRACE
                                        .equals(methodName))
                                {
                                    matched = true;
                                }
                            }
                        }
                    }
                }
            }

            return matched;
        }
    }

    /**
     * One matcher instance is reused for every transpose call; it keeps no state of its own and
     * reads only the outer fields.
     */
    private LoggerLogMatcher iMatcher = new LoggerLogMatcher();

    /**
     * Maps each logger method name to the zero-based position of its class-name argument; filled
     * once in the constructor and only read afterwards.
     */
    private Map<String, Integer> iClassArgumentIndex = new HashMap<String, Integer>();

    private MigrationConfiguration iMigrationConfiguration;

    private final String LOGGER_METHOD_LOG = "log";

    private final String LOGGER_METHOD_ENTERING = "entering";

    private final String LOGGER_METHOD_EXITING = "exiting";

    private final String LOGGER_METHOD_PERF_TRACE = "perfTrace";

    /**
     * Create the transposer
     * 
     */

    public LoggerLogTransposer(
            MigrationConfiguration aMigrationConfiguration)
    {
        iMigrationConfiguration = aMigrationConfiguration;
        // log carries the class name as its third argument (index 2), entering and exiting as the
        // second (1), perfTrace as the first (0); for wcfLogger.entering(a, b, c) the argument b
        // is the one replaced.
        this.iClassArgumentIndex.put(this.LOGGER_METHOD_LOG, 2);
        this.iClassArgumentIndex.put(this.LOGGER_METHOD_ENTERING, 1);
        this.iClassArgumentIndex.put(this.LOGGER_METHOD_EXITING, 1);
        this.iClassArgumentIndex.put(this.LOGGER_METHOD_PERF_TRACE, 0);
    }

    /**
     * Transpose the program element
     */

    public void transpose(ProgramElement aProgramElement)
    {
        // The matches are gathered into a list before the loop, so replacing arguments inside the
        // loop does not change which calls are visited.
        List<ProgramElement> linkList = aProgramElement.findProgramElements(this.iMatcher);

        for (int i = 0; i < linkList.size(); i++)
        {
            CallExpression callExpression = (CallExpression) linkList.get(i);
            // The lookup always finds a value because the matcher accepts only the four method
            // names that are keys of the map.
            int classArgumenIndex = this.iClassArgumentIndex
                .get(callExpression.iMemberExpression.getReferencedName());
            List<BaseExpression> argumentList = callExpression.iArguments.iArgumentList;

            // Calls with too few arguments are left unchanged: log with two arguments has size 2,
            // which is not greater than index 2, so it is skipped.
            if (argumentList.size() > classArgumenIndex)
            {
                BaseExpression oldClassNameExpression = argumentList
                    .get(classArgumenIndex);
                JavaScriptTypeInfo loggerIdType = callExpression.iJavaScriptContext
                    .getClassTypeInfo();

                // When the enclosing class type has a class root type, the module name is taken
                // from that root instead; a null class type is passed on as is.
                if (loggerIdType != null
                    && loggerIdType.getClassRootType() != null)
                {
                    loggerIdType = loggerIdType.getClassRootType();
                }

                String loggerId = this.iMigrationConfiguration
                    .getTargetModuleName(loggerIdType);

                // A null module name leaves the original argument untouched.
                if (loggerId != null)
                {
                    // The id is turned into a JavaScript string literal by the helper, and the new
                    // node shares the context of the call.
                    TransposedExpression transposedExpression = new TransposedExpression(
                        callExpression.iJavaScriptContext, 
                        JavaScriptHelper.createJavaScriptString(loggerId));
                    // Only the one argument node is swapped inside the argument container; the
                    // other arguments keep their positions.
                    callExpression.iArguments.replaceChild(
                        oldClassNameExpression, transposedExpression);
                }
            }
        }
    }
}
