package com.ibm.commerce.migration.lobtools.transposers;

import com.ibm.commerce.migration.lobtools.MigrationConfiguration;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementTransposer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.Identifier;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.TransposedExpression;

import java.util.List;

/**
 * Transposes a self-reference to this or a classroot
 */
public class SelfReferenceTransposer implements IProgramElementTransposer {

    public static final String COPYRIGHT = "(c) Copyright Acme Widgets Company 1996,2008";

    /** The MigrationConfiguration */
    private MigrationConfiguration iMigrationConfiguration;

    /**
     * The matcher for identifying instances of the target program element in a
     * subtree.
     */
    private SelfReferenceMatcher iMatcher = new SelfReferenceMatcher();

    /**
     * Construct a SelfReferenceTransposer to transpose singleton self
     * references to class root conventions.
     * @param migrationConfiguration The MigrationConfiguration.
     */
    public SelfReferenceTransposer(
            MigrationConfiguration migrationConfiguration) {

        // Initialize
        iMigrationConfiguration = migrationConfiguration;
    }

    @Override
    public void transpose(ProgramElement programElement) {

        // Find all the program elements that match the criteria
        List<ProgramElement> elements = programElement.findProgramElements(iMatcher);
        for (int i = 0; i < elements.size(); i++) {
            Identifier identifier = (Identifier) elements.get(i);

            // Determine if a class or class root self-reference
            String name = identifier.getName();
            // The same singleton lookup as in the matcher decides the replacement: the enclosing
            // class itself becomes "this", otherwise, that is its class root, "this.classroot".
            JavaScriptTypeInfo type = iMigrationConfiguration.getSingletonTypeInfo(name);
            TransposedExpression transposedExpression = new TransposedExpression(
                    identifier.iJavaScriptContext, (type == identifier.iJavaScriptContext.getClassTypeInfo()) ? "this"
                            : "this.classroot");
            // Expression and target types are copied so that later type-driven transposers still
            // see the resolved types on the replacement.
            transposedExpression.addExpressionTypes(identifier.getExpressionTypes());
            transposedExpression.addTargetExpressionTypes(identifier.getTargetExpressionTypes());
            // Replace the name with this or classroot
            identifier.iParentProgramElement.replaceChild(identifier,
                    transposedExpression);

        }
    }

    /**
     * A JavaScriptMatcher for locating Identifier objects that match a
     * class/class root reference.
     */
    private class SelfReferenceMatcher implements IProgramElementMatcher {

        /**
         * Create an SelfReferenceMatcher
         */
        public SelfReferenceMatcher() {
        }

        @Override
        public boolean matches(ProgramElement programElement) {
            boolean matches = false;

            if (programElement instanceof Identifier) {
                Identifier identifier = (Identifier) programElement;

                String name = identifier.getName();
                // Local variables are excluded so that a local named like a singleton is not
                // rewritten.
                if (name != null && !identifier.isLocalVariable()) {
                    JavaScriptTypeInfo type = iMigrationConfiguration.getSingletonTypeInfo(name);
                    // getClassTypeInfo() is dereferenced here, so this assumes every non-local
                    // identifier checked here has a class context.
                    if (type != null
                            && (type == identifier.iJavaScriptContext.getClassTypeInfo() || type == identifier.iJavaScriptContext.getClassTypeInfo().getClassRootType())) {
                        matches = true;
                    }
                }
            }
            return matches;
        }
    }

}
