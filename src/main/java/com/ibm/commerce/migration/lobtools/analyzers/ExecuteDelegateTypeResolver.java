/*
 * Adds argument type hints to delegate methods from calls to execute on Delegate instances that
 * pass exactly one argument. The inner Matcher picks these calls by callee name and base types,
 * and analyze takes the types of that single argument. For each Delegate base type, it follows the
 * methodName and eventSource instance variables to the matching method on each event source, and
 * records the argument types as that method's first parameter. No MigrationConfiguration is
 * needed, because the Matcher tests only the type infos themselves.
 */
package com.ibm.commerce.migration.lobtools.analyzers;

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
 * calls to the execute method of a Delegate instance. If any such call is found, argument type
 * hints will be added to the wrapped delegate method.
 */
public class ExecuteDelegateTypeResolver
   implements IProgramElementAnalyzer
{
   public static final String COPYRIGHT = "(c) Copyright Example Holdings 1996,2008";

   //-------------------------------------------------------------------------
   // Member variables
   //-------------------------------------------------------------------------

   /** Used for finding matching program elements. */
   private Matcher iMatcher = new Matcher();

   //-------------------------------------------------------------------------
   // Constructor
   //-------------------------------------------------------------------------

   /**
    * Constructor
    */
   public ExecuteDelegateTypeResolver()
   {
      super();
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
      Set referenceBaseTypes;
      Set delegateArgumentTypes;
      Iterator referenceBaseTypesIterator;
      JavaScriptTypeInfo referenceBaseType;
      Set eventSourceTypes;
      Iterator eventSourceTypesIterator;
      JavaScriptTypeInfo eventSourceType;
      String methodName;
      ExpressionFragment methodNameExpressionFragment;
      JavaScriptMethodInfo methodInfo;

      // Every element returned passed the Matcher, so it is a CallExpression with exactly one
      // argument and non-null reference base types that include a Delegate class instance.
      programElements = aProgramElement.findProgramElements(iMatcher);
      for ( iterator = programElements.iterator(); iterator.hasNext(); )
      {
         programElement = (ProgramElement)iterator.next();
         callExpression = (CallExpression)programElement;
         referenceBaseTypes = null;
         // The Matcher took base types from iMemberExpression when it was set and otherwise from
         // iCallExpression, and it accepted the call only when those types were non-null, so the
         // else branch and the loop below rely on that same choice.
         if ( callExpression.iMemberExpression != null )
         {
            referenceBaseTypes = callExpression.iMemberExpression.getReferenceBaseTypes();
         }
         else
         {
            referenceBaseTypes = callExpression.iCallExpression.getReferenceBaseTypes();
         }
         // The single argument passed to execute supplies the types recorded for the wrapped
         // method's first parameter.
         delegateArgumentTypes = callExpression.iArguments.iArgumentList.get(0).getExpressionTypes();
         for ( referenceBaseTypesIterator = referenceBaseTypes.iterator(); referenceBaseTypesIterator.hasNext(); )
         {
            referenceBaseType = (JavaScriptTypeInfo)referenceBaseTypesIterator.next();
            // Base types that are not Delegate class instances are skipped, so a receiver with
            // several candidate types updates only its Delegate candidates.
            if ( referenceBaseType.isClassInstance() && referenceBaseType.isInstanceOf("Delegate") )
            {
               methodNameExpressionFragment = referenceBaseType.getInstanceVariableExpressionFragment("methodName");
               methodName = null;
               // Only a methodName assigned a string literal yields a name; otherwise this base
               // type adds nothing.
               if ( methodNameExpressionFragment != null && methodNameExpressionFragment.getExpression() instanceof StringLiteral )
               {
                  methodName = ((StringLiteral)methodNameExpressionFragment.getExpression()).getStringValue();
               }
               if ( methodName != null )
               {
                  eventSourceTypes = referenceBaseType.getInstanceVariableTypes("eventSource");
                  if ( eventSourceTypes != null )
                  {
                     for ( eventSourceTypesIterator = eventSourceTypes.iterator(); eventSourceTypesIterator.hasNext();  )
                     {
                        eventSourceType = (JavaScriptTypeInfo)eventSourceTypesIterator.next();
                        // Event sources with no method of that name return null and are passed
                        // over.
                        methodInfo = eventSourceType.getMethodInfo(methodName);
                        if ( methodInfo != null )
                        {
                           // For example, execute(evt) with known types for evt adds those types
                           // to parameter 0 of the named method on every event source type that
                           // defines it.
                           methodInfo.addArgumentTypes(0, delegateArgumentTypes);
                        }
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
    * Matches call expressions which wrap Delegate execute method calls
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
            // Exactly one argument is required; calls with none or with two or more are not
            // matched, and analyze depends on index 0 existing.
            if ( callExpression.iArguments != null && callExpression.iArguments.iArgumentList.size() == 1 )
            {
               referenceBaseTypes = null;
               referencedName = null;
               // Base types and name come from iMemberExpression, or else from iCallExpression; if
               // both are null, both values stay null and nothing is matched.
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
               // The name alone is not enough, since other types may have an execute method; at
               // least one base type must also be a Delegate class instance.
               if ( referenceBaseTypes != null && "execute".equals(referencedName) )
               {
                  for ( iterator = referenceBaseTypes.iterator(); iterator.hasNext(); )
                  {
                     referenceBaseType = (JavaScriptTypeInfo)iterator.next();
                     if ( referenceBaseType.isClassInstance() && referenceBaseType.isInstanceOf("Delegate") )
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
