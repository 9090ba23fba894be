/*
 * Writes an XML definition file for one parsed JavaScript type, using the migration configuration
 * to map source types to target module names and dependencies. generate opens the writer through
 * DefinitionXmlUtil, delegates to generateDefinitionElement and closes it, logging any IOException
 * as a warning instead of throwing it. The root element is named after the last path segment of
 * the base type's target module name. Its body is written in a fixed order: dependencies, variable
 * declarations, methods, handlers, setters, then child instances. Child instances reuse the same
 * per-type writers recursively, one indent level deeper, and every generator writes straight onto
 * the one shared writer.
 */
package com.ibm.commerce.migration.lobtools;

import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptMethodInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptValue;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class JavaScriptTypeToDefinitionGenerator {

    public static final String COPYRIGHT = "(c) " + "Copyright Sample Software Ltd. " + "1996,2008";

    private final static String CLASSNAME = JavaScriptTypeToDefinitionGenerator.class.getName();

    private final static transient Logger LOGGER = Logger.getLogger(JavaScriptTypeToDefinitionGenerator.class.getName());

    private static final String PACKAGE = "package";

    private static final String DEFINITION_NAME = "definitionName";

    private static final String NAME = "name";

    private static final String VALUE = "value";

    private static final String TYPE = "type";

    private static final String EVENT_SOURCE = "eventSource";

    /**
     * Source of target module names and dependency sets, and passed to every DefinitionVariable so
     * ported variable values are computed against the same configuration.
     */
    private MigrationConfiguration iMigrationConfiguration;

    /**
     * Only stores the configuration; it is not checked here, so every later lookup depends on what
     * was passed in.
     */
    public JavaScriptTypeToDefinitionGenerator(MigrationConfiguration migrationConfiguration) {
        final String METHODNAME = "JavaScriptTypeToDefinitionGenerator(MigrationConfiguration migrationConfiguration)";

        if (LOGGER.isLoggable(Level.FINER)) {
            Object parameters[] = { migrationConfiguration };
            LOGGER.entering(CLASSNAME, METHODNAME, parameters);
        }

        this.iMigrationConfiguration = migrationConfiguration;

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Failures while opening, writing or closing are logged at WARNING and swallowed, so the
     * caller gets no signal that the file is incomplete, and whatever was written before the
     * failure is not removed here.
     */
    public void generate(JavaScriptTypeInfo typeInfo, File targetDefinitionFile) {
        final String METHODNAME = "generate";

        if (LOGGER.isLoggable(Level.FINER)) {
            Object parameters[] = { typeInfo, targetDefinitionFile };
            LOGGER.entering(CLASSNAME, METHODNAME, parameters);
        }

        Writer writer = null;

        try {
            writer = DefinitionXmlUtil.getDefinitionFileWriter(targetDefinitionFile);
            this.generateDefinitionElement(writer, typeInfo);
            DefinitionXmlUtil.closeDefinitionFileWriter(writer);
            // already closed; nothing left for the finally block to close
            writer = null;
        } catch (IOException e) {
            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
        } finally {
            // The writer is still non-null only when an exception occurred after opening but
            // before the helper's close, so this path closes the raw stream directly.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
                }
            }
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Writes the root element, whose tag and package come from the base type's target module name.
     * For example "cmc/foundation/PrimaryObjectDefinition" has its last slash at index 14, giving
     * package "cmc/foundation" and tag "PrimaryObjectDefinition". If that name cannot be split,
     * only a warning is logged and no element is written.
     */
    private void generateDefinitionElement(Writer writer, JavaScriptTypeInfo typeInfo) throws IOException {
        final String METHODNAME = "generateDefinitionElement(Writer writer, JavaScriptTypeInfo typeInfo)";

        if (LOGGER.isLoggable(Level.FINER)) {
            Object parameters[] = { writer, typeInfo };
            LOGGER.entering(CLASSNAME, METHODNAME, parameters);
        }

        JavaScriptTypeInfo baseType = typeInfo.getBaseType();
        // A type with no base type skips the configuration lookup and falls through to the warning
        // branch below.
        String baseTargetModuleName = (baseType == null) ? null : iMigrationConfiguration.getTargetModuleName(baseType);
        String baseTargetPackageName = null;
        String baseTargetClassName = null;

        if (baseTargetModuleName != null) {
            int lastIndexOfSlash = baseTargetModuleName.lastIndexOf('/');

            // Requiring the slash past index 0 means a name with a leading slash only, such as
            // "/Foo", yields no empty package and is treated as unresolvable.
            if (lastIndexOfSlash > 0) {
                baseTargetPackageName = baseTargetModuleName.substring(0, lastIndexOfSlash);
                baseTargetClassName = baseTargetModuleName.substring(lastIndexOfSlash + 1);
            }
        }

        if ((baseTargetClassName != null) && (baseTargetPackageName != null)) {
            writer.write("\n\t<");
            writer.write(baseTargetClassName);

            // Base classes from cmc/foundation are written without a package attribute; any other
            // package is written explicitly.
            if (!"cmc/foundation".equals(baseTargetPackageName)) {
                DefinitionXmlUtil.writeAttribute(writer, PACKAGE, baseTargetPackageName);
            }

            String moduleName = iMigrationConfiguration.getTargetModuleName(typeInfo);

            // A missing module name for the type itself does not stop output; the element is still
            // written, only without definitionName.
            if (moduleName != null) {
                DefinitionXmlUtil.writeAttribute(writer, DEFINITION_NAME, moduleName);
            } else {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                    new StringBuilder().append("Unable to determine module name for ").append(typeInfo.getIdentifier()).toString());
            }

            // Exactly one of the two flags is written on every root element, chosen by the type's
            // singleton status.
            if (typeInfo.isSingleton()) {
                writer.write(" singletonDefinition=\"true\"");
            } else {
                writer.write(" classDefintion=\"true\"");
            }

            // Overridden variables are attributes, so they must be written before the start tag is
            // closed on the next line.
            this.generateVariableAttributes(writer, typeInfo);

            writer.write(">");

            // Body order matters for readers of the file: dependencies first, then variables,
            // methods, handlers, setters and finally nested children.
            this.generateDependencies(writer, typeInfo);
            this.generateVariableDeclarations(writer, typeInfo, 2);
            this.generateMethods(writer, typeInfo, 2);
            this.generateHandlers(writer, typeInfo, 2);
            this.generateSetters(writer, typeInfo, 2);
            this.generateChildren(writer, typeInfo, 2);

            // The end tag reuses the same class name as the start tag, so the element stays
            // balanced whatever the body contains.
            writer.write("\n\t</");
            writer.write(baseTargetClassName);
            writer.write(">");
        } else {
            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, new StringBuilder().append("unable to determine base class for ").append(
                typeInfo.getIdentifier()).toString());
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Writes one self-closing dependency element per entry in the configuration's set, in that
     * set's iteration order. Local and module names are written as raw text, not through
     * writeAttribute.
     */
    private void generateDependencies(Writer writer, JavaScriptTypeInfo typeInfo) throws IOException {
        final String METHODNAME = "generateDependencies(Writer writer, JavaScriptTypeInfo typeInfo)";

        if (LOGGER.isLoggable(Level.FINER)) {
            Object parameters[] = { writer, typeInfo };
            LOGGER.entering(CLASSNAME, METHODNAME, parameters);
        }

        Set<DependencyInfo> dependencies = iMigrationConfiguration.getDependencies(typeInfo);

        for (DependencyInfo dependency : dependencies) {
            writer.write("\n\t\t<dependency localName=\"");
            writer.write(dependency.getLocalName());
            writer.write("\" moduleName=\"");
            writer.write(dependency.getModuleName());
            writer.write("\"/>");
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Turns variables that this type assigns and that its base type already declares into
     * attributes on the start tag, that is, overrides of inherited values. For example, if the
     * type sets "x" and the base type has "x", an attribute named by x's target name carries the
     * ported value. With no base type nothing is written.
     */
    private void generateVariableAttributes(Writer writer, JavaScriptTypeInfo typeInfo) throws IOException {
        final String METHODNAME = "generateVariableAttributes(Writer writer, JavaScriptTypeInfo typeInfo)";

        if (LOGGER.isLoggable(Level.FINER)) {
            Object parameters[] = { writer, typeInfo };
            LOGGER.entering(CLASSNAME, METHODNAME, parameters);
        }

        JavaScriptTypeInfo baseTypeInfo = typeInfo.getBaseType();

        if (baseTypeInfo != null) {
            Map<String, JavaScriptValue> instanceVariableValues = typeInfo.getInstanceVariableValues();
            Set<String> variableNames = instanceVariableValues.keySet();

            for (String variableName : variableNames) {
                if (baseTypeInfo.hasInstanceVariable(variableName)) {
                    // The null second argument is passed as is; the ported value comes from this
                    // type's own variable entry.
                    DefinitionVariable definitionVariable = new DefinitionVariable(iMigrationConfiguration, null, typeInfo, variableName);
                    DefinitionXmlUtil.writeAttribute(writer, typeInfo.getInstanceVariableTargetName(variableName), definitionVariable
                        .getPortedVariableValue());
                }
            }
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Writes one self-closing variable element per instance variable. The value attribute appears
     * only when a ported value exists. The type attribute prefers the target declared type, falls
     * back to the source declared type, and is omitted when both are null.
     */
    private void generateVariableDeclarations(Writer writer, JavaScriptTypeInfo typeInfo, int indent) throws IOException {
        final String METHODNAME = "generateVariableDeclarations(Writer writer, JavaScriptTypeInfo typeInfo, int indent)";

        if (LOGGER.isLoggable(Level.FINER)) {
            Object parameters[] = { writer, typeInfo, indent };
            LOGGER.entering(CLASSNAME, METHODNAME, parameters);
        }

        Iterator<String> iterator = typeInfo.getInstanceVariableIterator();

        while (iterator.hasNext()) {
            String variableName = iterator.next();

            writer.write("\n");
            DefinitionXmlUtil.writeIndent(writer, indent);
            writer.write("<variable");

            DefinitionXmlUtil.writeAttribute(writer, NAME, typeInfo.getInstanceVariableTargetName(variableName));

            DefinitionVariable definitionVariable = new DefinitionVariable(iMigrationConfiguration, null, typeInfo, variableName);
            String value = definitionVariable.getPortedVariableValue();

            if (value != null) {
                DefinitionXmlUtil.writeAttribute(writer, VALUE, value);
            }

            String type = typeInfo.getInstanceVariableTargetDeclaredType(variableName);

            if (type == null) {
                type = typeInfo.getInstanceVariableDeclaredType(variableName);
            }

            if (type != null) {
                DefinitionXmlUtil.writeAttribute(writer, TYPE, type);
            }

            writer.write("/>");
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Emits only methods marked for porting; the output order follows the map's key order.
     */
    private void generateMethods(Writer writer, JavaScriptTypeInfo typeInfo, int indent) throws IOException {
        final String METHODNAME = "generateMethods(Writer writer, JavaScriptTypeInfo typeInfo, int indent)";

        if (LOGGER.isLoggable(Level.FINER)) {
            Object parameters[] = { writer, typeInfo, indent };
            LOGGER.entering(CLASSNAME, METHODNAME, parameters);
        }

        Map<String, JavaScriptMethodInfo> methods = typeInfo.getMethods();

        for (String methodName : methods.keySet()) {
            JavaScriptMethodInfo methodInfo = methods.get(methodName);

            // Methods not flagged for porting are dropped silently, with nothing logged.
            if (methodInfo.getPort()) {
                this.generateMethod(writer, methodInfo, indent);
            }
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Handlers go through the same generateMethod as methods; the tag written there is picked from
     * each entry's own handler flag, not from which map it came from.
     */
    private void generateHandlers(Writer writer, JavaScriptTypeInfo typeInfo, int indent) throws IOException {
        final String METHODNAME = "generateHandlers(Writer writer, JavaScriptTypeInfo typeInfo, int indent)";

        if (LOGGER.isLoggable(Level.FINER)) {
            Object parameters[] = { writer, typeInfo, indent };
            LOGGER.entering(CLASSNAME, METHODNAME, parameters);
        }

        Map<String, JavaScriptMethodInfo> handlers = typeInfo.getHandlers();

        for (String handlerName : handlers.keySet()) {
            JavaScriptMethodInfo methodInfo = handlers.get(handlerName);

            if (methodInfo.getPort()) {
                this.generateMethod(writer, methodInfo, indent);
            }
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Setters are emitted like methods and handlers, filtered by their port flag and in map key
     * order.
     */
    private void generateSetters(Writer writer, JavaScriptTypeInfo typeInfo, int indent) throws IOException {
        final String METHODNAME = "generateSetters(Writer writer, JavaScriptTypeInfo typeInfo, int indent)";

        if (LOGGER.isLoggable(Level.FINER)) {
            Object parameters[] = { writer, typeInfo, indent };
            LOGGER.entering(CLASSNAME, METHODNAME, parameters);
        }

        Map<String, JavaScriptMethodInfo> setters = typeInfo.getSetters();

        for (String handlerName : setters.keySet()) {
            JavaScriptMethodInfo methodInfo = setters.get(handlerName);

            if (methodInfo.getPort()) {
                this.generateMethod(writer, methodInfo, indent);
            }
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Writes one method or handler element. Ported arguments are joined into a single args
     * attribute: arguments a (ported), b (not ported) and c (ported) give args="a, c" using their
     * target names. When none are ported, firstArgument stays true and no args attribute or
     * closing quote is written.
     */
    private void generateMethod(Writer writer, JavaScriptMethodInfo methodInfo, int indent) throws IOException {
        final String METHODNAME = "generateMethod(Writer writer, JavaScriptTypeInfo methodInfo, int indent)";

        if (LOGGER.isLoggable(Level.FINER)) {
            Object parameters[] = { writer, methodInfo, indent };
            LOGGER.entering(CLASSNAME, METHODNAME, parameters);
        }

        String tagName = methodInfo.getHandler() ? "handler" : "method";
        writer.write("\n");
        DefinitionXmlUtil.writeIndent(writer, indent);
        writer.write("<");
        writer.write(tagName);
        String targetName = methodInfo.getTargetMethodName();

        if (targetName != null) {
            DefinitionXmlUtil.writeAttribute(writer, NAME, targetName);
        }

        // eventSource is only considered for handlers, and is written from the fragment's string
        // form.
        if (methodInfo.getHandler() && (methodInfo.getHandlerEventSourceExpressionFragment() != null)) {
            DefinitionXmlUtil.writeAttribute(writer, EVENT_SOURCE, methodInfo.getHandlerEventSourceExpressionFragment().toString());
        }

        List<JavaScriptMethodInfo.Argument> arguments = methodInfo.getArguments();
        boolean firstArgument = true;

        for (JavaScriptMethodInfo.Argument argument : arguments) {
            if (argument.getPort()) {
                if (firstArgument) {
                    writer.write(" args=\"");
                    firstArgument = false;
                } else {
                    writer.write(", ");
                }

                // Argument names are mapped through the method's target variable names, so renamed
                // variables stay consistent with the body.
                writer.write(methodInfo.getVariableTargetName(argument.getName()));
            }
        }

        // The closing quote is needed only if the opening quote was written above.
        if (!firstArgument) {
            writer.write("\"");
        }

        // Without a statement list the element is self-closing, so default-value guards are
        // emitted only for methods that have a body.
        if (methodInfo.getStatementListFragment() != null) {
            writer.write(">\n");
            // The body is wrapped in CDATA so JavaScript operators such as < and & are not read as
            // markup.
            DefinitionXmlUtil.writeIndent(writer, indent + 1);
            writer.write("<![CDATA[\n");

            // emit fallbacks for arguments that declare a default value
            for (int i = 0; i < arguments.size(); i++) {
                JavaScriptMethodInfo.Argument argument = arguments.get(i);

                if (argument.getPort()) {
                    String defaultValue = argument.getDefaultValue();

                    // A default of "undefined" is skipped because its guard would change nothing.
                    // A default "0" on argument count gives: if (typeof(count) == "undefined")
                    // count = 0;
                    if ((defaultValue != null) && !"undefined".equals(defaultValue)) {
                        String name = methodInfo.getVariableTargetName(argument.getName());
                        writer.write("\n");
                        DefinitionXmlUtil.writeIndent(writer, indent + 1);
                        writer.write("if (typeof(");
                        writer.write(name);
                        writer.write(") == \"undefined\") ");
                        writer.write(name);
                        writer.write(" = ");
                        writer.write(defaultValue);
                        writer.write(";");
                    }
                }
            }

            if (methodInfo.getStatementListFragment() != null) {
                // The statement list writes itself one level deeper than the tag, matching the
                // guards and the CDATA markers.
                methodInfo.getStatementListFragment().write(writer, indent + 1);
            }

            writer.write("\n");
            DefinitionXmlUtil.writeIndent(writer, indent + 1);
            writer.write("]]>\n");
            DefinitionXmlUtil.writeIndent(writer, indent);
            writer.write("</");
            writer.write(tagName);
            writer.write(">");
        } else {
            writer.write("/>");
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Writes each child instance as a nested element named after its own base class, using the
     * same split of module name into package and tag as the root. Children get variable attributes
     * and a body but no dependencies, definitionName or singleton/class flag. A child whose base
     * class cannot be resolved is logged and skipped together with all of its own children.
     */
    private void generateChildren(Writer writer, JavaScriptTypeInfo typeInfo, int indent) throws IOException {
        final String METHODNAME = "generateChildren(Writer writer, JavaScriptTypeInfo typeInfo, int indent)";

        if (LOGGER.isLoggable(Level.FINER)) {
            Object parameters[] = { writer, typeInfo, indent };
            LOGGER.entering(CLASSNAME, METHODNAME, parameters);
        }

        List<JavaScriptTypeInfo> childInstances = typeInfo.getChildInstances();

        for (JavaScriptTypeInfo childType : childInstances) {
            JavaScriptTypeInfo baseType = childType.getBaseType();
            String baseTargetModuleName = (baseType == null) ? null : iMigrationConfiguration.getTargetModuleName(baseType);
            String baseTargetPackageName = null;
            String baseTargetClassName = null;

            if (baseTargetModuleName != null) {
                int lastIndexOfSlash = baseTargetModuleName.lastIndexOf('/');

                if (lastIndexOfSlash > 0) {
                    baseTargetPackageName = baseTargetModuleName.substring(0, lastIndexOfSlash);
                    baseTargetClassName = baseTargetModuleName.substring(lastIndexOfSlash + 1);
                }
            }

            if ((baseTargetClassName != null) && (baseTargetPackageName != null)) {
                writer.write("\n");
                DefinitionXmlUtil.writeIndent(writer, indent);
                writer.write("<");
                writer.write(baseTargetClassName);

                if (!"cmc/foundation".equals(baseTargetPackageName)) {
                    DefinitionXmlUtil.writeAttribute(writer, PACKAGE, baseTargetPackageName);
                }

                this.generateVariableAttributes(writer, childType);
                writer.write(">");

                this.generateVariableDeclarations(writer, childType, indent + 1);
                this.generateMethods(writer, childType, indent + 1);
                this.generateHandlers(writer, childType, indent + 1);
                this.generateSetters(writer, childType, indent + 1);
                // Recursion depth follows the nesting of child instances, each level adding one
                // indent step.
                this.generateChildren(writer, childType, indent + 1);

                writer.write("\n");
                DefinitionXmlUtil.writeIndent(writer, indent);
                writer.write("</");
                writer.write(baseTargetClassName);
                writer.write(">");
            } else {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, new StringBuilder().append("unable to determine base class for ").append(
                    childType.getIdentifier()).toString());
            }
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
