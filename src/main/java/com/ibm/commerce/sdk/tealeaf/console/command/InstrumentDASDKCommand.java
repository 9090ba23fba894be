/*
 * Describes the console command named "da" in the "syscmd" namespace, with all user-facing text
 * looked up through Messages. The class does no work itself. The Delegate annotation ties it to
 * InstrumentDASDKCommandDelegate, which reads the platform, app, posturl, clientid and appname
 * options listed here.
 */
package com.ibm.commerce.sdk.tealeaf.console.command;

import com.ibm.commerce.sdk.framework.ConsoleCommand;
import com.ibm.commerce.sdk.framework.Delegate;
import com.ibm.commerce.sdk.tealeaf.i8n.Messages;

import java.util.HashMap;
import java.util.Map;

import org.clamshellcli.api.Command;

/**
 * 'da' command class.
 * Instruments either an iOS application or an Android application with Digital Analytics.
 */
@Delegate(delegateClass = InstrumentDASDKCommandDelegate.class)
public final class InstrumentDASDKCommand extends ConsoleCommand {
    private static final String NAMESPACE = "syscmd";
    private static final String ACTION_NAME = "da";

    /**
     * Method to get the command descriptor for 'da' command
     * @return The command descriptor for 'da' command
     */
    @Override
    public Command.Descriptor getDescriptor() {
        // A new anonymous descriptor is built on every call; it holds no state and only reads the
        // class constants.
        return new Command.Descriptor() {

            @Override
            public String getNamespace() {
                return NAMESPACE;
            }

            @Override
            public String getName() {
                return ACTION_NAME;
            }

            @Override
            public String getDescription() {
                return Messages.getInstance().getMessage("instrument_desc");
            }

            @Override
            public String getUsage() {
                // Joins the localized "type" word with a fixed pattern, giving for example: type
                // 'da -platform android|ios -app <path to your App project>'.
                return Messages.getInstance().getMessage("type") + " '" + ACTION_NAME + " -platform android|ios -app " + "<path to your App project>" + "'";
            }

            @Override
            public Map<String, String> getArguments() {
                Messages messages = Messages.getInstance();
                // Keys are display labels carrying the Required/Optional marker, not the bare
                // option names. A HashMap keeps no order, so the help entries may appear in any
                // order.
                Map<String, String> arguments = new HashMap<String, String>();
                arguments.put("-platform (Required)",  messages.getMessage("platform_variable_help"));
                arguments.put("-app (Required)",  messages.getMessage("project_path_variable_help"));
                arguments.put("-posturl (Optional)",  messages.getMessage("posturl_variable_help"));
                arguments.put("-clientid (Optional)",  messages.getMessage("clientid_variable_help"));
                arguments.put("-appname (Optional)",  messages.getMessage("appname_variable_help"));
                return arguments;
            }

        };
    }

}
