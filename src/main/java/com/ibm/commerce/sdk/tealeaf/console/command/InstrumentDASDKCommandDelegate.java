/*
 * Runs the 'da' command in three steps. preExecute copies command-line options into the shared
 * console Context and checks that a platform and an app path are known. execute confirms the
 * Digital Analytics SDK is installed under the configured npm root, prepares the local exec/da
 * tools and dispatches by platform. postExecute prints the success message. The iOS path fills a
 * MiCloud manifest template and runs the MiCloud tool four times; the Android path fills a rake
 * settings template and runs rake once. Both paths read their inputs only from the Context, so
 * values stored by earlier runs carry over.
 */
package com.ibm.commerce.sdk.tealeaf.console.command;

import com.ibm.commerce.sdk.CoreInternalConfig;
import com.ibm.commerce.sdk.framework.ConsoleCommandDelegate;
import com.ibm.commerce.sdk.framework.ConsoleContext;
import com.ibm.commerce.sdk.framework.Input;
import com.ibm.commerce.sdk.tealeaf.i8n.Messages;
import com.ibm.commerce.sdk.util.SystemCommandFinder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;

import org.clamshellcli.api.Configurator;
import org.clamshellcli.api.Context;
import org.clamshellcli.api.IOConsole;

/**
 * Delegate class for 'da' command.
 */
public final class InstrumentDASDKCommandDelegate extends ConsoleCommandDelegate {

    /**
     * Compared case-insensitively against the trimmed -platform value, so " IOS " also selects
     * iOS.
     */
    private static final String IOS = "ios";
    private static final String ANDROID = "android";

    /**
     * Returns false when platform or app is still unknown after the copy, having printed a message
     * for each missing value and reported missing_parameters. Returns true otherwise.
     */
    @Override
    public boolean preExecute(ConsoleContext consoleContext) {

        Context context = consoleContext.getContext();
        Messages messages = Messages.getInstance();
        IOConsole console = context.getIoConsole();
        
        Input input = consoleContext.getInput();
        
        String platformInput = input.getValueInput("platform");
        String appInput = input.getValueInput("app");
        
        // Only options actually given overwrite the Context, so an omitted option keeps whatever
        // value the Context already held, such as one from an earlier 'da' run.
        if (platformInput != null) {
            context.putValue("platform", platformInput);
        }
        
        if (appInput != null) {
            context.putValue("app", appInput);
        }
        
        // The optional values are stored under keys that differ from their option names
        // (postMessageUrl, clientId, appName); both instrument methods read these keys.
        if (input.getValueInput("posturl") != null) {
            context.putValue("postMessageUrl", input.getValueInput("posturl"));
        }
        if (input.getValueInput("clientid") != null) {
            context.putValue("clientId", input.getValueInput("clientid"));
        }
        if (input.getValueInput("appname") != null) {
            context.putValue("appName", input.getValueInput("appname"));
        }
        
        // Checked in the Context rather than in this input, so a platform stored earlier meets the
        // requirement even when -platform is left out now.
        String platform = (String) context.getValue("platform");
        String projectpath = (String) context.getValue("app");
        
        if (platform == null) {
            console.writeOutput(messages.getMessage("platform_not_specified")
                    + Configurator.VALUE_LINE_SEP);
        }
        if (projectpath == null) {
            console.writeOutput(messages.getMessage("project_path_not_specified")
                    + Configurator.VALUE_LINE_SEP);
        }
        // Both messages are written before failing, so a user missing both values sees both at
        // once.
        if (platform == null || projectpath == null) {
            consoleContext.report("missing_parameters");
            return false;
        }
        return true;
    }

    /**
     * Returns true only when the chosen platform's instrumentation succeeds. Every error path
     * prints a message and returns false, and any exception is caught here instead of propagating.
     */
    @Override
    public boolean execute(ConsoleContext consoleContext) {

        Messages messages = Messages.getInstance();
        Context context = consoleContext.getContext();
        IOConsole console = context.getIoConsole();

        CoreInternalConfig config = CoreInternalConfig.getInstance();
        try {
            String npmroot = config.getConfiguration("npmroot");
            String module = config.getConfiguration("damodule");
            // The SDK lives at npmroot/node_modules/damodule from the core configuration; for
            // example npmroot "/opt/npm" and module "sdk" give "/opt/npm/node_modules/sdk".
            String sdkInstallDirLocation = npmroot + "/" + "node_modules" + "/" + module;
            File sdkInstallDir = new File(sdkInstallDirLocation);
            if (!sdkInstallDir.exists()) {
                console.writeOutput(messages.getMessage("da_sdk_not_found") + "....." + Configurator.VALUE_LINE_SEP);
                consoleContext.report("da_sdk_not_found");
                return false;
            }
            // This relative path resolves against the process working directory. The same exec/da
            // tree holds the MiCloud tool, the DAInstaller directory and both generated files.
            String localExecDir = "exec/da";
            // Called with the local tool directory and the SDK location before dispatching, so
            // whatever it prepares is in place for either platform.
            UpgradeInstrumentation.upgradeDA(localExecDir, sdkInstallDirLocation);
            
            // preExecute ensures this value is non-null; trimming lets padded input still match.
            String platform = ((String) context.getValue("platform")).trim();
            boolean success = false;
            
            if (platform.equalsIgnoreCase(IOS)) {
                // The iOS steps run a macOS MiCloud binary, so the iOS platform is refused on any
                // other system with platform_not_supported.
                if (!SystemCommandFinder.isMacOS()) {
                    console.writeOutput(messages.getMessage("platform_not_supported") + "....." + Configurator.VALUE_LINE_SEP);
                    consoleContext.report("platform_not_supported");
                    return false;
                }

                success = instrumentiOSApp(consoleContext);
                return success;
            }
            else if (platform.equalsIgnoreCase(ANDROID)) {
                success = instrumentAndroidApp(consoleContext);
                return success;
            }
            else {
                console.writeOutput(messages.getMessage("platform_not_supported") + "....." + Configurator.VALUE_LINE_SEP);
                consoleContext.report("platform_not_supported");
                return false;
            }
            
        } catch (Exception e) {
            // Re-reads the platform only to choose an extra hint. On a non-macOS host the Android
            // steps run through rake, which is why the hint is about Ruby.
            String platform = ((String) context.getValue("platform")).trim();
            e.printStackTrace();
            console.writeOutput(messages.getMessage("instrumentation_failed") + "....." + Configurator.VALUE_LINE_SEP);
            if (platform.equalsIgnoreCase("android") && !SystemCommandFinder.isMacOS()) {
                console.writeOutput("Please make sure Ruby is installed correctly and rake.bat is executable in your environment");
            }
        }
        return false;
    }

    
    /**
     * Writes the success message without checking any result from execute.
     */
    @Override
    public void postExecute(ConsoleContext consoleContext) {

        Context context = consoleContext.getContext();
        IOConsole console = context.getIoConsole();
        Messages messages = Messages.getInstance();
        
        console.writeOutput(messages.getMessage("instrumentation_success") + "....." + Configurator.VALUE_LINE_SEP);

    }
    
    /**
     * Returns false when the app path does not exist, when no target is set, or when any MiCloud
     * run exits with a positive code. Returns true only after all four runs pass. I/O and
     * process-start failures are thrown, and execute catches them.
     */
    private boolean instrumentiOSApp(ConsoleContext consoleContext) throws Exception {
        
        Messages messages = Messages.getInstance();
        Context context = consoleContext.getContext();
        IOConsole console = context.getIoConsole();
        // The Context must hold an OutputStream under key.OutputStream; it is wrapped in an
        // autoflushing UTF-8 PrintStream for progress text.
        OutputStream ous = (OutputStream) context.getValue("key.OutputStream");
        
        
        CoreInternalConfig config = CoreInternalConfig.getInstance();
        PrintStream os = new PrintStream(ous, true, "UTF-8");
        
        String npmroot = config.getConfiguration("npmroot");
        String module = config.getConfiguration("damodule");
        String sdkInstallDirLocation = npmroot + "/" + "node_modules" + "/" + module;
        
        String projectpath = (String) context.getValue("app");
        
        // These three may be null; they are then passed as empty values.
        String postMessageUrl = (String) context.getValue("postMessageUrl");
        String clientId = (String) context.getValue("clientId");
        String appName = (String) context.getValue("appName");
        if (postMessageUrl == null) { postMessageUrl = ""; }
        if (clientId == null) { clientId = ""; }
        if (appName == null) { appName = ""; }
        
        File appFile = new File(projectpath);
        if (!appFile.exists()) {
            console.writeOutput(messages.getMessage("app_not_found") + "....." + Configurator.VALUE_LINE_SEP);
            consoleContext.report("app_not_found");
            return false;
        }
        // MiCloud receives this absolute path; projectpath as typed is only echoed in the progress
        // line.
        String appPath = appFile.getAbsolutePath();
        
        int projectNameIndex = appPath.lastIndexOf('/');
        
        // The target is read only from the Context. This delegate never stores it, so without a
        // value already there the run stops with target_not_found.
        String target = (String) context.getValue("target");
        if (target == null) {
            console.writeOutput(messages.getMessage("target_not_found") + "....." + Configurator.VALUE_LINE_SEP);
            consoleContext.report("target_not_found");
            return false;
        }

        
        os.println(messages.getMessage("start_instrumentation") + ": " + projectpath + " Target: (" + target + ").....");
        
        // The template is the manifest shipped in the SDK under minstrument/ios; the filled copy
        // is written to exec/da/ios.
        String micloudManifest = sdkInstallDirLocation + "/" + "minstrument"+ "/" + "ios" + "/" + "MiCloudManifest.json";
        File micloudManifestFile = new File(micloudManifest);
        
        // The trailing slash makes this a directory prefix; an SDK at /opt/npm/node_modules/sdk
        // gives "/opt/npm/node_modules/sdk/ios/".
        String dadebugValue = (new File(sdkInstallDirLocation + "/" + "ios").getAbsolutePath()) + "/";
        
        String micloudManifestLocation = generateMiCloudManifestFile(micloudManifestFile, dadebugValue).getAbsolutePath();

        
        // The first run instruments the app target with the debug SDK using the generated
        // manifest, and its output goes to this console through inheritIO. Each of the three runs
        // after it sets one configuration key.
        ProcessBuilder processBuilder = new ProcessBuilder("exec/da/" + "ios" + "/MiCloud.app/Contents/MacOS/MiCloud",
                "-v", 
                "-i", 
                "-m", micloudManifestLocation, 
                "-sdk", "IBMDigitalAnalytics-Debug", 
                "-app", appPath,
                "-target", target).inheritIO();
        
        Process process = processBuilder.start();
        process.waitFor();
        
        // Only a positive exit code counts as failure, and in that case the remaining runs are
        // skipped.
        if (process.exitValue() > 0) {
            return false;
        }
        
        // ProcessBuilder passes arguments without a shell, so the literal double quotes reach
        // MiCloud as part of the key and the value. An empty post URL therefore becomes the
        // two-character value "".
        processBuilder = new ProcessBuilder("exec/da/" + "ios" + "/MiCloud.app/Contents/MacOS/MiCloud",
                "-uc",
                "-key", "\"PostMessageUrl\"", 
                "-value", "\"" + postMessageUrl + "\"",   
                "-app", appPath,
                "-sdk", "IBMDigitalAnalytics-Debug");
        
        process = processBuilder.start();
        process.waitFor();
        
        if (process.exitValue() > 0) {
            return false;
        }
        
        processBuilder = new ProcessBuilder("exec/da/" + "ios" + "/MiCloud.app/Contents/MacOS/MiCloud",
                "-uc",
                "-key", "\"ClientId\"", 
                "-value", "\"" + clientId + "\"",   
                "-app", appPath,
                "-sdk", "IBMDigitalAnalytics-Debug");
        
        process = processBuilder.start();
        process.waitFor();
        
        if (process.exitValue() > 0) {
            return false;
        }
        
        processBuilder = new ProcessBuilder("exec/da/" + "ios" + "/MiCloud.app/Contents/MacOS/MiCloud",
                "-uc",
                "-key", "\"AppName\"", 
                "-value", "\"" + appName + "\"",   
                "-app", appPath,
                "-sdk", "IBMDigitalAnalytics-Debug");
        
        process = processBuilder.start();
        process.waitFor();
        
        if (process.exitValue() > 0) {
            return false;
        }
        return true;
    }
    
    /**
     * Returns the filled manifest at exec/da/ios/MiCloudManifest.json. An existing copy is
     * returned as is, so the placeholder is substituted only the first time and later runs ignore
     * the template.
     */
    private File generateMiCloudManifestFile(File originalManifest, String dadebugValue) throws Exception {
        
        File generatedFile = new File("exec/da/" + "ios" + "/" + "MiCloudManifest.json");
        if (generatedFile.exists()) {
            return generatedFile;
        }
        
        FileInputStream is = null;
        BufferedReader reader = null;
        FileOutputStream os = null;
        BufferedWriter writer = null;
        
        try {
            is = new FileInputStream(originalManifest);
            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            os = new FileOutputStream(generatedFile, false);
            writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            
            String line = null;

            // Each <da.debug.path> in a line is replaced, and replaceAll treats backslashes and
            // dollar signs in the replacement as special. Lines are written without separators, so
            // the output is the template's lines joined together.
            while ((line = reader.readLine()) != null) {
                if (line.contains("<da.debug.path>")) {
                    line = line.replaceAll("<da.debug.path>", dadebugValue);
                }
                writer.write(line);
                writer.flush();
            }
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ioe) {
                }
            }
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ioe) {
                }
            }
        }
        return generatedFile;
    }
    
    /**
     * Returns false when the app path is missing or when rake exits with a positive code. Unlike
     * iOS, no target is needed, and all settings go to a single rake run.
     */
    private boolean instrumentAndroidApp(ConsoleContext consoleContext) throws Exception {
        
        Messages messages = Messages.getInstance();
        Context context = consoleContext.getContext();
        IOConsole console = context.getIoConsole();
        OutputStream ous = (OutputStream) context.getValue("key.OutputStream");
        
        
        CoreInternalConfig config = CoreInternalConfig.getInstance();
        PrintStream os = new PrintStream(ous, true, "UTF-8");
        
        String npmroot = config.getConfiguration("npmroot");
        String module = config.getConfiguration("damodule");
        String sdkInstallDirLocation = npmroot + "/" + "node_modules" + "/" + module;
        
        String projectpath = (String) context.getValue("app");
        
        String postMessageUrl = (String) context.getValue("postMessageUrl");
        String clientId = (String) context.getValue("clientId");
        String appName = (String) context.getValue("appName");
        if (postMessageUrl == null) { postMessageUrl = ""; }
        if (clientId == null) { clientId = ""; }
        if (appName == null) { appName = ""; }
        
        File appFile = new File(projectpath);
        if (!appFile.exists()) {
            console.writeOutput(messages.getMessage("app_not_found") + "....." + Configurator.VALUE_LINE_SEP);
            consoleContext.report("app_not_found");
            return false;
        }
        String appPath = appFile.getAbsolutePath();
        
        os.println(messages.getMessage("start_instrumentation") + ": " + projectpath + ".....");
        
        String originalSettings = sdkInstallDirLocation + "/" + "minstrument"+ "/" + "android" + "/" + "DAInstaller"
                + "/" + "settings.yml";
        File originalSettingsFile = new File(originalSettings);
        
        // Backslashes become forward slashes so that the path written into settings.yml uses one
        // separator style and replaceAll does not read them as escapes. For example,
        // C:\npm\node_modules\sdk\android becomes C:/npm/node_modules/sdk/android.
        String daAndroidPath = (new File(sdkInstallDirLocation + "/" + "android").getAbsolutePath());
        daAndroidPath = daAndroidPath.replace('\\', '/');

        // The returned file is not used here; the generated settings.yml sits in the DAInstaller
        // directory that rake runs from.
        generateRakeSettinsFile(originalSettingsFile, daAndroidPath);

        // Any non-null trace value, of any type, adds --trace to the rake arguments.
        Object trace = context.getValue("trace");

        String rake = SystemCommandFinder.findRake();

        ProcessBuilder processBuilder = null;

        // Off macOS each value is wrapped in literal double quotes inside its key=value argument;
        // on macOS it is passed bare, for example clientId=abc versus clientId="abc".
        if (!SystemCommandFinder.isMacOS()) {
            if (trace != null) {
                
                processBuilder = new ProcessBuilder(rake, "modulePath=\"" + appPath + "\"", 
                        "postMessageUrl=\"" + postMessageUrl + "\"", "clientId=\"" + clientId + "\"" , "appName=\"" + appName + "\"",
                        "--trace").inheritIO();
            } else {
                
                processBuilder = new ProcessBuilder(rake, "modulePath=\"" + appPath + "\"", 
                        "postMessageUrl=\"" + postMessageUrl + "\"", "clientId=\"" + clientId + "\"" , "appName=\"" + appName + "\"").inheritIO();
            }
        }
        else {
            if (trace != null) {
                processBuilder = new ProcessBuilder(rake, "modulePath=" + appPath,
                        "postMessageUrl=" + postMessageUrl, "clientId=" + clientId, "appName=" + appName, "--trace").inheritIO();
            } else {
                processBuilder = new ProcessBuilder(rake, "modulePath=" + appPath,
                        "postMessageUrl=" + postMessageUrl, "clientId=" + clientId, "appName=" + appName).inheritIO();
            }
        }

        // rake runs from exec/da/android/DAInstaller, where the generated settings.yml was
        // written.
        processBuilder.directory(new File("exec/da/" + "android" + "/" + "DAInstaller"));
        
        Process process = processBuilder.start();
        process.waitFor();

        if (process.exitValue() > 0) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same caching as the manifest: an existing settings.yml is returned untouched. Each
     * line is written with "\n" so the YAML keeps its line structure, and every <da.android.path>
     * is replaced by the SDK's android directory.
     */
    private File generateRakeSettinsFile(File originalSettings, String daAndroidPath) throws Exception {

        File generatedFile = new File("exec/da/" + "android" + "/" + "DAInstaller" + "/" + "settings.yml");
        if (generatedFile.exists()) {
            return generatedFile;
        }

        FileInputStream is = null;
        BufferedReader reader = null;
        FileOutputStream os = null;
        BufferedWriter writer = null;
        
        try {
            is = new FileInputStream(originalSettings);
            reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            os = new FileOutputStream(generatedFile, false);
            writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            
            String line = null;

            while ((line = reader.readLine()) != null) {
                if (line.contains("<da.android.path>")) {
                    line = line.replaceAll("<da.android.path>", daAndroidPath);
                }
                writer.write(line + "\n");
                writer.flush();
            }
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ioe) {
                }
            }
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ioe) {
                }
            }
        }

        return generatedFile;
    }
}
