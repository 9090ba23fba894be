/*
 * Describes the console command named "tealeaf" in the "syscmd" namespace, with all text looked up
 * through Messages. The Delegate annotation hands its work to InstrumentSDKCommandDelegate. It
 * shares the "instrument_desc" description and the usage pattern with the 'da' command; only its
 * name and optional options differ.
 */
package com.ibm.commerce.sdk.tealeaf.console.command;

import com.ibm.commerce.sdk.framework.ConsoleCommand;
import com.ibm.commerce.sdk.framework.Delegate;
import com.ibm.commerce.sdk.tealeaf.i8n.Messages;

import java.util.HashMap;
import java.util.Map;

import org.clamshellcli.api.Command;

/**
 * 'tealeaf' command class.
 * Instruments either an iOS application or an Android application with Tealeaf.
 */
@Delegate(delegateClass = InstrumentSDKCommandDelegate.class)
public final class InstrumentSDKCommand extends ConsoleCommand {
    private static final String NAMESPACE = "syscmd";
    private static final String ACTION_NAME = "tealeaf";

    /**
     * Method to get the command descriptor for 'tealeaf' command
     * @return The command descriptor for 'tealeaf' command
     */
    @Override
    public Command.Descriptor getDescriptor() {
        // A new anonymous descriptor is built on every call and only reads the class constants.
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
                // Produces, for example: type 'tealeaf -platform android|ios -app <path to your
                // App project>'.
                return Messages.getInstance().getMessage("type") + " '" + ACTION_NAME + " -platform android|ios -app " + "<path to your App project>" + "'";
            }

            @Override
            public Map<String, String> getArguments() {
                Messages messages = Messages.getInstance();
                // Keys are display labels carrying the Required/Optional marker; the optional ones
                // here are appkey, posturl and killswitchurl. A HashMap keeps no order, so help
                // entries may print in any order.
                Map<String, String> arguments = new HashMap<String, String>();
                arguments.put("-platform (Required)",  messages.getMessage("platform_variable_help"));
                arguments.put("-app (Required)",  messages.getMessage("project_path_variable_help"));
                arguments.put("-appkey (Optional)",  messages.getMessage("appkey_variable_help"));
                arguments.put("-posturl (Optional)",  messages.getMessage("posturl_variable_help"));
                arguments.put("-killswitchurl (Optional)",  messages.getMessage("killswitchurl_variable_help"));
                return arguments;
            }

        };
    }

}
