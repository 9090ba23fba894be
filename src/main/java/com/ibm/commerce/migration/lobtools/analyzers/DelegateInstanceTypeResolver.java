/*
 * Attaches a synthetic Delegate type info to each new-expression that creates a Delegate with a
 * string literal as its second argument. For each such expression, analyze reads the event source
 * types from the first argument and builds an identifier from each event source and the method
 * name. Unless the expression already carries a type with that identifier, it creates a
 * class-instance type based on Delegate whose methodName and eventSource instance variables record
 * the literal and the source. The delegate argument resolvers in this package read those two
 * variables to reach the wrapped method.
 */
package com.ibm.commerce.migration.lobtools.analyzers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionFragment;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Process analyzer that finds all the JavaScriptTypeInfos that represent Delegates which are used
 * in the migration and adds them as types on the delegate creation expressions.
 */
public class DelegateInstanceTypeResolver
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
   public DelegateInstanceTypeResolver(MigrationConfiguration aMigrationConfiguration)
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
      MemberExpression memberExpression;
      ProgramElement programElement;
      Set delegateSet;
      StringLiteral methodNameLiteral;
      Set eventSourceSet;
      JavaScriptTypeInfo eventSourceType;
      Iterator delegateIterator;
      Iterator eventSourceIterator;
      JavaScriptTypeInfo delegateType;
      String delegateTypeIdentifier;
      SyntaxAnalyzer syntaxAnalyzer;
      ExpressionFragment expressionFragment;

      // Each accepted element is a MemberExpression built with new that has at least two
      // arguments, a StringLiteral at index 1 and a Delegate among its types, which is what the
      // casts below depend on.
      programElements = aProgramElement.findProgramElements(iMatcher);
      for ( iterator = programElements.iterator(); iterator.hasNext(); )
      {
         programElement = (ProgramElement)iterator.next();
         memberExpression = (MemberExpression)programElement;
         // The types already on the expression are consulted so that a second type with the same
         // delegate identifier is not added for an event source.
         delegateSet = memberExpression.getExpressionTypes();
         methodNameLiteral = (StringLiteral)memberExpression.iArguments.iArgumentList.get(1);
         eventSourceSet = memberExpression.iArguments.iArgumentList.get(0).getExpressionTypes();
         // When no event source types are known, the expression gets no synthetic delegate type.
         if ( eventSourceSet != null )
         {
            for ( eventSourceIterator = eventSourceSet.iterator(); eventSourceIterator.hasNext(); )
            {
               eventSourceType = (JavaScriptTypeInfo)eventSourceIterator.next();
               // The identifier joins "Delegate.", the event source identifier with each "::"
               // turned into ".", a dot, and the method name; for example, source "pkg::Panel"
               // with literal value "onClose" gives "Delegate.pkg.Panel.onClose", so each pair of
               // source and method gets its own identifier.
               delegateTypeIdentifier = new StringBuilder().append("Delegate.")
                                                           .append(eventSourceType.getIdentifier().replaceAll("::", "."))
                                                           .append(".")
                                                           .append(methodNameLiteral.getStringValue())
                                                           .toString();

               delegateType = null;

               if ( delegateSet != null )
               {
                  for ( delegateIterator = delegateSet.iterator(); delegateIterator.hasNext(); )
                  {
                     delegateType = (JavaScriptTypeInfo)delegateIterator.next();
                     if  ( delegateTypeIdentifier.equals(delegateType.getIdentifier()) )
                     {
                        break;
                     }
                     // delegateType is cleared at the end of every pass that does not match, so
                     // after the loop it is non-null only when the break found an existing type
                     // with this identifier.
                     delegateType = null;
                  }
               }

               // A new type is built only when none with this identifier exists; otherwise the
               // expression already carries it and nothing changes.
               if ( delegateType == null )
               {
                  delegateType = new JavaScriptTypeInfo(iMigrationConfiguration, null);
                  delegateType.setIdentifier(delegateTypeIdentifier);
                  delegateType.setClassInstance(true);
                  // Marking it a class instance with the Delegate class type as its base is what
                  // the other resolvers here test for, through isClassInstance and
                  // isInstanceOf("Delegate"), before they read its instance variables.
                  delegateType.setBaseType(iMigrationConfiguration.getClassTypeInfo("Delegate"));
                  delegateType.addInstanceVariable("methodName");
                  syntaxAnalyzer = new SyntaxAnalyzer(iMigrationConfiguration);
                  // The literal's toString form is parsed into the methodName expression fragment;
                  // the delegate resolvers in this package take a method name from that fragment
                  // only when its expression is a StringLiteral.
                  expressionFragment = syntaxAnalyzer.parseExpression(delegateType, "methodName", methodNameLiteral.toString());
                  delegateType.setInstanceVariableExpressionFragment("methodName", expressionFragment);
                  delegateType.addInstanceVariable("eventSource");
                  // Each event source gets its own delegate type, so eventSource here holds the
                  // single source type from this pass.
                  delegateType.addInstanceVariableType("eventSource", eventSourceType, false);
                  memberExpression.addExpressionType(delegateType);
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
    * Matches new expressions which create a Delegate instance and have a string literal
    * method name as the second argument.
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
         MemberExpression memberExpression;
         Iterator iterator;
         Set typeSet;
         JavaScriptTypeInfo type;

         if ( aProgramElement instanceof MemberExpression )
         {
            memberExpression = (MemberExpression)aProgramElement;
            // A new token, a constructor expression and at least two arguments are all required,
            // so that analyze can read the event source at index 0 and the method name at index 1.
            if ( memberExpression.iNewToken != null &&
                 memberExpression.iMemberExpression != null &&
                 memberExpression.iArguments != null &&
                 memberExpression.iArguments.iArgumentList.size() >= 2 )
            {
                // An expression whose second argument is not a string literal is rejected, because
                // analyze needs the literal's string value for the identifier and methodName.
                if ( memberExpression.iArguments.iArgumentList.get(1) instanceof StringLiteral )
                {
                   typeSet = memberExpression.getExpressionTypes();
                   if ( typeSet != null )
                   {
                      for ( iterator = typeSet.iterator(); iterator.hasNext(); )
                      {
                         type = (JavaScriptTypeInfo)iterator.next();
                         // At least one inferred type must be a Delegate instance; the first hit
                         // ends the loop.
                         if ( type.isInstanceOf("Delegate") )
                         {
                            matchFound = true;
                            break;
                         }
                      }
                   }
                }
            }
         }

         return matchFound;
      }
   }
}
