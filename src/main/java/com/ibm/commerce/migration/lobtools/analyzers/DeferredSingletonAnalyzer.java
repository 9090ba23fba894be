package com.ibm.commerce.migration.lobtools.analyzers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.syntax.CallExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionStatement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.Identifier;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IterationStatement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;

import java.util.Iterator;
import java.util.List;

/**
 * Process analyzer that identifies all the singletons that can be deferred and all that can not be deferred.  A
 * singleton reference is deferrable if it is a method call statement inside a method and is not inside an
 * iteration statement.
 */
public class DeferredSingletonAnalyzer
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
   public DeferredSingletonAnalyzer(MigrationConfiguration aMigrationConfiguration)
   {
      super();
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
      Identifier identifier;
      boolean deferrable;
      ExpressionStatement expressionStatement;
      CallExpression callExpression;
      MemberExpression memberExpression;
      ProgramElement iterationStatementParentCheck;
      IterationStatement iterationStatementParent;
      JavaScriptTypeInfo typeInfo;

      programElements = aProgramElement.findProgramElements(iMatcher);
      for ( iterator = programElements.iterator(); iterator.hasNext(); )
      {
         identifier = (Identifier)iterator.next();
         deferrable = false;
         // The method check uses the identifier's own context, so each match gets its own answer.
         if ( identifier.iJavaScriptContext.getMethodInfo() != null )
         {
            // Deferrable only in the shape singleton.method(...) used as a statement on its own;
            // its result is not used, so the call can run later.
            if ( identifier.iParentProgramElement instanceof MemberExpression )
            {
               if ( identifier.iParentProgramElement.iParentProgramElement instanceof CallExpression )
               {
                  memberExpression = (MemberExpression)identifier.iParentProgramElement;
                  callExpression = (CallExpression)memberExpression.iParentProgramElement;
                  if ( callExpression.iParentProgramElement instanceof ExpressionStatement )
                  {
                     expressionStatement = (ExpressionStatement)callExpression.iParentProgramElement;
                     iterationStatementParent = null;
                     // Walks every ancestor up to the root; one enclosing loop at any depth makes
                     // the reference non-deferrable.
                     for ( iterationStatementParentCheck = expressionStatement.iParentProgramElement; iterationStatementParentCheck != null; )
                     {
                        // The parent is tested before it is advanced, so the statement's direct parent
                        // is itself checked for being an iteration statement.
                        if ( iterationStatementParentCheck instanceof IterationStatement )
                        {
                           iterationStatementParent = (IterationStatement)iterationStatementParentCheck;
                        }
                        iterationStatementParentCheck = iterationStatementParentCheck.iParentProgramElement;
                     }
                     if ( iterationStatementParent == null )
                     {
                        deferrable = true;
                     }
                  }
               }
            }
         }
         // Every matched singleton is recorded as one or the other; the same singleton can end up
         // in both lists when it is referenced in different ways.
         typeInfo = identifier.iJavaScriptContext.iApplication.getSingletonTypeInfo(identifier.getName());
         if ( deferrable )
         {
            iMigrationConfiguration.addDeferrableSingleton(typeInfo);
         }
         else
         {
            iMigrationConfiguration.addNonDeferrableSingleton(typeInfo);
         }
      }

      return;
   }

   //-------------------------------------------------------------------------
   // Helper classes
   //-------------------------------------------------------------------------

   /**
    * Matches all global identifiers for singletons that have a target module in the migration.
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
         Identifier identifier;
         JavaScriptTypeInfo typeInfo;

         if ( aProgramElement instanceof Identifier )
         {
            identifier = (Identifier)aProgramElement;
            if ( identifier.isGlobalIdentifier() )
            {
               typeInfo = identifier.iJavaScriptContext.iApplication.getSingletonTypeInfo(identifier.getName());
               // Only singletons that have a target module in the migration are of interest;
               // others are never recorded.
               if ( typeInfo != null &&
                    iMigrationConfiguration.getTargetModuleName(typeInfo) != null )
               {
                  matchFound = true;
               }
            }
         }
         return matchFound;
      }
   }
}
