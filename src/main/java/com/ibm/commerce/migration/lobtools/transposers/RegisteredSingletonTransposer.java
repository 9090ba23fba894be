/*
 * Replaces global references to one named singleton with a lookup on SingletonRegistry and records
 * the registry module as a dependency of the class containing each reference. The constructor
 * fixes the name matched in the source and the name used after SingletonRegistry. The matcher
 * selects global Identifier elements with the source name. transpose rewrites each one and gives
 * the replacement the singleton's type from the configuration.
 */
package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.Identifier;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.List;

/**
 * 
 * Transposition to change the references to a registered singleton into
 * SingletonRegistry lookups, e.g. SingletonRegistry.dojoName
 */

public class RegisteredSingletonTransposer implements IProgramElementTransposer
{
    // @formatter:off
    public static final String COPYRIGHT =
    		"(c) Copyright International Business Machines Corporation " +
    		"1996,2008";
    // @formatter:on
    
    /**
     * Matches the Register Singleton identifier in code
     */

    private class RegisteredSingletonMatcher implements IProgramElementMatcher
    {

        /**
         * Returns true if the element for transposition.
         */

        public boolean matches(ProgramElement aProgramElement)
        {
            boolean matched = false;

            if (aProgramElement instanceof Identifier)
            {
                Identifier identifier = (Identifier) aProgramElement;

                // Identifiers for which isGlobalIdentifier is false are not rewritten, even when
                // the name is equal.
                if (identifier.isGlobalIdentifier())
                {
                    // equals is called on the stored source name, so the constructor must be given
                    // a non-null name for matching to work.
                    if (RegisteredSingletonTransposer.this.iSingletonOLName
                        .equals(identifier.getName()))
                    {
                        matched = true;
                    }
                }
            }

            return matched;
        }
    }

    private MigrationConfiguration iMigrationConfiguration;

    private RegisteredSingletonMatcher iMatcher = new RegisteredSingletonMatcher();

    private String iSingletonOLName;

    private String iSingletonDojoName;

    /**
     * Create the transposer
     * 
     */

    public RegisteredSingletonTransposer(
            MigrationConfiguration aMigrationConfiguration,
            String aSingletonOLName, String aSingletonDojoName)
    {
        iMigrationConfiguration = aMigrationConfiguration;
        iSingletonOLName = aSingletonOLName;
        iSingletonDojoName = aSingletonDojoName;
    }

    /**
     * Transpose the program elements
     */

    public void transpose(ProgramElement aProgramElement)
    {
        List<ProgramElement> linkList = aProgramElement.findProgramElements(this.iMatcher);

        for (int i = 0; i < linkList.size(); i++)
        {
            Identifier identifier = (Identifier) linkList.get(i);

            // Added for each matched reference, against the class type of that reference's
            // context, with the module path and local name that the replacement text relies on.
            iMigrationConfiguration.addDependency(
                identifier.iJavaScriptContext.getClassTypeInfo(),
                "cmc/foundation/SingletonRegistry",
                "SingletonRegistry");

            // With a dojo name foo the replacement text is SingletonRegistry.foo.
            TransposedExpression transposedExpression = new TransposedExpression(
                identifier.iJavaScriptContext,
                "SingletonRegistry." + iSingletonDojoName);
            // The type is looked up by the source name, so the replacement still carries the
            // singleton's type for later type checks.
            transposedExpression
                .addExpressionType(iMigrationConfiguration
                    .getSingletonTypeInfo(iSingletonOLName));
            identifier.iParentProgramElement.replaceChild(identifier,
                transposedExpression);
        }
    }
}
