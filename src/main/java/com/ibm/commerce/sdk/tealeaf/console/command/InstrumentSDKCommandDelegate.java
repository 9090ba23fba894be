package com.ibm.commerce.sdk.tealeaf.console.command;

import com.ibm.commerce.sdk.CoreInternalConfig;
import com.ibm.commerce.sdk.framework.ConsoleCommandDelegate;
import com.ibm.commerce.sdk.framework.ConsoleContext;
import com.ibm.commerce.sdk.framework.Input;
import com.ibm.commerce.sdk.tealeaf.TealeafInternalConfig;
import com.ibm.commerce.sdk.tealeaf.i8n.Messages;
import com.ibm.commerce.sdk.util.SystemCommandFinder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.util.Properties;

import org.clamshellcli.api.Configurator;
import org.clamshellcli.api.Context;
import org.clamshellcli.api.IOConsole;

/**
 * InstrumentSDKCommandDelegate instruments the mobile application with Tealeaf.
 * It supports instrument the application for both iOS and Android platform.
 * <BR>
 * 
 *
 */
public final  class InstrumentSDKCommandDelegate extends ConsoleCommandDelegate {

	/**
	 * Lower-case platform names; the "platform" value is trimmed and matched against these
	 * ignoring case, so " iOS " selects the iOS path.
	 */
	private static final String IOS = "ios";
	private static final String ANDROID = "android";


	@Override
	/**
	 *
	 * <BR>
	 * 
	 * @return true if pre-execution is ok. Returns false otherwise.
	 */

	public boolean preExecute(ConsoleContext consoleContext) {
		Context context = consoleContext.getContext();
		Messages messages = Messages.getInstance();
		IOConsole console = context.getIoConsole();
		try {
			// A mismatch stops the command before any parameter is read; an SDK that is not
			// installed counts as in sync here, and execute reports that case instead.
			boolean isLogicInSyncWithSchema = this.isLogicAndSchemaInSync();
			// The logic and schema in the remote installed SDK is out of sync.

			if (false == isLogicInSyncWithSchema) {
				console.writeOutput(messages.getMessage("schema_mismatch")+"....."+Configurator.VALUE_LINE_SEP);
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace(); 
			console.writeOutput(messages.getMessage("schema_check_error")+"....."+Configurator.VALUE_LINE_SEP);
			return false;
		}

		Input input = consoleContext.getInput();
		String platformInput = input.getValueInput("platform");
		String appInput = input.getValueInput("app");

		// Values given on this command are stored in the context, so later commands can omit them
		// and reuse the last platform and app.
		if (platformInput != null) {
			context.putValue("platform", platformInput);
		}
		if (appInput != null) {
			context.putValue("app", appInput);
		}
		if (input.getValueInput("appkey") != null) {
			context.putValue("appKey", input.getValueInput("appkey"));
		}
		if (input.getValueInput("posturl") != null) {
			context.putValue("postMessageUrl", input.getValueInput("posturl"));
		}
		if (input.getValueInput("killswitchurl") != null) {
			context.putValue("killSwitchUrl", input.getValueInput("killswitchurl"));
		}

		String platform = (String) context.getValue("platform");
		String projectpath = (String) context.getValue("app");
		if (platform == null) {
			console.writeOutput(messages.getMessage("platform_not_specified") + Configurator.VALUE_LINE_SEP);
		}                                                     
		if (projectpath == null) {
			console.writeOutput(messages.getMessage("project_path_not_specified") + Configurator.VALUE_LINE_SEP);
		}
		// Both missing values are printed before a single report, so the user sees every missing
		// parameter at once.
		if (platform == null || projectpath == null) {
			consoleContext.report("missing_parameters");
			return false;
		}
		return true;
	}



	@Override
	/**
	 * Upgrade the instrumentation files and instruments the iOS or Android app.
	 * <BR>
	 * 
	 * @param consoleContext the console context
	 * @return true if the execution is successful. Returns false otherwise.
	 */
	public boolean execute(ConsoleContext consoleContext) {

		Messages messages = Messages.getInstance();
		Context context = consoleContext.getContext();
		IOConsole console = context.getIoConsole();

		CoreInternalConfig config = CoreInternalConfig.getInstance();

		try {
			String npmroot = config.getConfiguration("npmroot");
			String module = config.getConfiguration("tealeafmodule");
			// For example npmroot "/usr/lib" and module "tl" give "/usr/lib/node_modules/tl".
			String sdkInstallDirLocation = npmroot + "/" + "node_modules" + "/" + module;
			File sdkInstallDir = new File(sdkInstallDirLocation);
			if (false == sdkInstallDir.exists()) {
				console.writeOutput(messages.getMessage("tealeaf_sdk_not_found") +"....."+ Configurator.VALUE_LINE_SEP);
				consoleContext.report("tealeaf_sdk_not_found");
				return false;
			}

			// Relative path, resolved against the working directory of the process; the MiCloud
			// and rake steps below use the same relative base.
			String localExecDir = "exec/tealeaf";
			// Upgrade the binaries for instrumentation
			UpgradeInstrumentation.upgrade(localExecDir, sdkInstallDirLocation);
			

			// preExecute has already stored a non-null platform, so trim is not called on null
			// here.
			String platform = ((String) context.getValue("platform")).trim();
			boolean success = false;
			if (platform.equalsIgnoreCase(this.IOS)) {
				// MiCloud is a macOS application bundle, so iOS instrumentation is refused on any
				// other system.
				if (!SystemCommandFinder.isMacOS()) {
					console.writeOutput(messages.getMessage("platform_not_supported") +"....."+ Configurator.VALUE_LINE_SEP);
					consoleContext.report("platform_not_supported");
					return false;
				}
				// Instrument the iOS app
				success = instrumentiOSApp(consoleContext);
			} else if (platform.equalsIgnoreCase(this.ANDROID)) {
				// Instrument the Android app
				success = instrumentAndroidApp(consoleContext);
			} else {
				console.writeOutput(messages.getMessage("platform_not_supported")+"....."+Configurator.VALUE_LINE_SEP);
				consoleContext.report("platform_not_supported");
				return false;
			}
			return success;

		} catch (Exception e) {
			// The platform is read again because the one in the try block is out of scope here.
			String platform = ((String) context.getValue("platform")).trim();
			e.printStackTrace(); 
			console.writeOutput(messages.getMessage("instrumentation_failed") + "....." +Configurator.VALUE_LINE_SEP);
			
			// Additional hint for non-macOS machines on common setup issues
			if (platform.equalsIgnoreCase(this.ANDROID) && !SystemCommandFinder.isMacOS()) {
				console.writeOutput("Please make sure Ruby is installed correctly and rake.bat is executable in your environment");
			}
			return false;
		}
	}


	@Override
	public void postExecute(ConsoleContext consoleContext) {
		IOConsole console = consoleContext.getContext().getIoConsole();
		Messages messages = Messages.getInstance();
		console.writeOutput(messages.getMessage("instrumentation_success")+"....."+Configurator.VALUE_LINE_SEP);			
	}


	/**
	 * Instruments iOS mobile application
	 * <BR>
	 * 
	 * @param consoleContext the console context
	 * @return true if the execution is successful. Returns false otherwise.
	 */
	private boolean instrumentiOSApp(ConsoleContext consoleContext) throws Exception {
		
		Messages messages = Messages.getInstance();
		Context context = consoleContext.getContext();
		IOConsole console = context.getIoConsole();
		
		// The context must hold an OutputStream under "key.OutputStream"; progress text goes
		// there, while the child processes inherit the console streams.
		OutputStream ous = (OutputStream) context.getValue("key.OutputStream");
		
		CoreInternalConfig config = CoreInternalConfig.getInstance();
		
		PrintStream os = new PrintStream(ous, true, "UTF-8");		
		
		String npmroot = config.getConfiguration("npmroot");
		String module = config.getConfiguration("tealeafmodule");
		String sdkInstallDirLocation = npmroot + "/" + "node_modules" + "/" + module;
		
		String projectpath = (String) context.getValue("app");
		// Retrieve post message URL, killSwitchUrl and appKey
		String postMessageUrl = (String) context.getValue("postMessageUrl");
		String killswitchUrl = (String) context.getValue("killSwitchUrl");		
		String appKey = (String) context.getValue("appKey");
		if (postMessageUrl == null) { postMessageUrl = ""; }
		if (killswitchUrl == null) { killswitchUrl = ""; }
		if (appKey == null) { appKey = ""; }

		File appFile = new File(projectpath);
		
		if (false == appFile.exists()){
			console.writeOutput(messages.getMessage("app_not_found")+"....."+Configurator.VALUE_LINE_SEP);
			consoleContext.report("app_not_found");
			return false;
		}

		// The absolute path is passed to MiCloud so it does not depend on the working directory.
		String appPath = appFile.getAbsolutePath();
		int lastIndex = appPath.lastIndexOf('/');
				
		/**
		 * Retrieve the target
		 */
		String target = (String) context.getValue("target");
		if (target == null){
			console.writeOutput(messages.getMessage("target_not_found")+"....."+Configurator.VALUE_LINE_SEP);
			consoleContext.report("target_not_found");
			return false;
		}
		os.println(messages.getMessage("start_instrumentation") + ": " + projectpath + " Target: (" + target + ").....");		
		
		/*
		 * Instrument the app using MiCloud
		 */
		String micloudManifest = sdkInstallDirLocation + "/" + 
		"minstrument" + "/" + this.IOS + "/" + "MiCloudManifest.json";
		
		File micloudManifestFile = new File(micloudManifest);
		
		// The trailing slash is part of the value written into the manifest in place of the
		// placeholder.
		String tealeafdebugValue = new File(sdkInstallDirLocation + "/" + this.IOS).getAbsolutePath() + "/";
		
		// Get the MiCloudManifest.json file with the absolute Tealeaf-Debug path filled in
		String micloudManifestLocation = this.generateMiCloudManifestFile(micloudManifestFile, tealeafdebugValue).getAbsolutePath();
		
		ProcessBuilder processBuilder = new ProcessBuilder("exec/tealeaf/ios/MiCloud.app/Contents/MacOS/MiCloud", "-v", "-i", "-m", micloudManifestLocation,
		"-sdk", "Tealeaf-Debug", "-app", appPath, "-target", target).inheritIO();
		
		Process process = processBuilder.start();
		// Each MiCloud step waits for the one before; a positive exit code stops the run, so a
		// failed instrumentation never gets its configuration keys written.
		process.waitFor();
		if (process.exitValue() > 0){
			return false;
		}
		
		/*
		 * Set the PostMessageUrl in the app configuration
		 */
		processBuilder = new ProcessBuilder("exec/tealeaf/ios/MiCloud.app/Contents/MacOS/MiCloud", "-uc", 
		"-key", "\"PostMessageUrl\"", 
		"-value", "\"" + postMessageUrl + "\"", 
		"-app", appPath, 
		"-sdk", "Tealeaf-Debug");
		
		process = processBuilder.start();
		
		process.waitFor();
		if (process.exitValue() > 0){
			return false;
		}
		
		/*
		 * Set the KillSwitchUrl in the app configuration
		 */
		
		processBuilder = new ProcessBuilder("exec/tealeaf/ios/MiCloud.app/Contents/MacOS/MiCloud", "-uc", 
				"-key", "\"KillSwitchUrl\"", 
				"-value", "\"" + killswitchUrl + "\"", 
				"-app", appPath, 
				"-sdk", "Tealeaf-Debug");
				
		process = processBuilder.start();
		
		process.waitFor();
		if (process.exitValue() > 0){
			return false;
		}
		
		/*
		 * Set the AppKey in the app configuration
		 */
		processBuilder = new ProcessBuilder("exec/tealeaf/ios/MiCloud.app/Contents/MacOS/MiCloud", "-uc", 
				"-key", "\"AppKey\"", 
				"-value", "\"" + appKey + "\"", 
				"-app", appPath, 
				"-sdk", "Tealeaf-Debug");
				
		process = processBuilder.start();
		
		process.waitFor();
		if (process.exitValue() > 0){
			return false;
		}
	
		return true;
	}
	 
	/**
	 * Instruments Android mobile application
	 * <BR>
	 * 
	 * @param consoleContext the console context
	 * @return true if the execution is successful. Returns false otherwise.
	 */
	private boolean instrumentAndroidApp(ConsoleContext consoleContext) throws Exception {
		
		Messages messages = Messages.getInstance();
		Context context = consoleContext.getContext();
		IOConsole console = context.getIoConsole();

		
		OutputStream ous =  (OutputStream) (context.getValue("key.OutputStream"));
		
		CoreInternalConfig config = CoreInternalConfig.getInstance();
		
		PrintStream os = new PrintStream(ous, true, "UTF-8");		
		
		String npmroot = config.getConfiguration("npmroot");
		String module = config.getConfiguration("tealeafmodule");
		String sdkInstallDirLocation = npmroot + "/" + "node_modules" + "/" + module;
		
		String projectpath = (String) context.getValue("app");
		// Retrieve the postMessageUrl argument
		String postMessageUrl = (String) context.getValue("postMessageUrl");
		// Retrieve the killSwitchUrl argument
		String killswitchUrl = (String) context.getValue("killSwitchUrl");		
		// Retrieve the appKey argument
		String appKey = (String) context.getValue("appKey");
		if (postMessageUrl == null) { postMessageUrl = ""; }
		if (killswitchUrl == null) { killswitchUrl = ""; }
		if (appKey == null) { appKey = ""; }

		
		File appFile = new File(projectpath);
		
		if (false == appFile.exists()){
			console.writeOutput(messages.getMessage("app_not_found")+"....."+Configurator.VALUE_LINE_SEP);
			consoleContext.report("app_not_found");
			return false;
		}
		String appPath = appFile.getAbsolutePath();


		os.println(messages.getMessage("start_instrumentation") + ": " + projectpath + ".....");	
		

		/**
		 * Generate the settings.yml file
		 */
		String originalSettings = sdkInstallDirLocation + "/" + 
		"minstrument" + "/" + this.ANDROID + "/" + "TealeafInstaller" + "/"+ "settings.yml";
		File originalSettingsFile = new File(originalSettings);
		/*
		 * Get the absolute file path to the android directory
		 */
		String tealeafAndroidPath = new File(sdkInstallDirLocation + "/" + this.ANDROID).getAbsolutePath();
		// Backslashes become forward slashes so a Windows path can be placed in settings.yml, e.g.
		// C:\sdk\android becomes C:/sdk/android.
		tealeafAndroidPath = tealeafAndroidPath.replace('\\','/');
		// Generate the Rake settings file by modifying the tealeaf.android.path
		this.generateRakeSettinsFile(originalSettingsFile, tealeafAndroidPath);
		
		/**
		 * Build rake command to run in the processbuilder
		 */
		Object trace = context.getValue("trace");
		String rake = SystemCommandFinder.findRake();
		ProcessBuilder processBuilder = null;
		
		// Off macOS the values are wrapped in literal double quotes, and on macOS they are passed
		// bare; with no shell in between, the quotes reach rake as part of the argument.
		if (!SystemCommandFinder.isMacOS()){
			// Any non-null "trace" value, whatever its content, adds rake's --trace option.
			if (trace != null){
				processBuilder = new ProcessBuilder(rake, "modulePath=\"" + appPath + "\"", 
						"postMessageUrl=\"" + postMessageUrl + "\"",
						"killSwitchUrl=\"" + killswitchUrl + "\"",
						"appKey=\"" + appKey + "\"", "--trace").inheritIO();
			} else {
				processBuilder = new ProcessBuilder(rake, "modulePath=\"" + appPath + "\"", 
						"postMessageUrl=\"" + postMessageUrl + "\"",
						"killSwitchUrl=\"" + killswitchUrl + "\"",
						"appKey=\"" + appKey + "\"").inheritIO();
			}
		} else {
			if (trace != null){
				processBuilder = new ProcessBuilder(rake, "modulePath=" + appPath, 
						"postMessageUrl=" + postMessageUrl,
						"killSwitchUrl=" + killswitchUrl,
						"appKey=" + appKey, "--trace").inheritIO();
			} else {
				processBuilder = new ProcessBuilder(rake, "modulePath=" + appPath, 
						"postMessageUrl=" + postMessageUrl,
						"killSwitchUrl=" + killswitchUrl,
						"appKey=" + appKey).inheritIO();
			}
		}
		
		// Change to the Tealeaf installer directory to run the installer
		processBuilder.directory(new File("exec/tealeaf/android/TealeafInstaller"));
			
		Process process = processBuilder.start();
		
		process.waitFor();
		
		if (process.exitValue() > 0){
			return false;
		}
	
		return true;
	}

	
	/**
	 * Retrieve the MiCloudManifest.json from the local binary directory. If it does not exist, 
	 * generate it using the MiCloudManifest.json template from the installer package.  
	 * 
	 * @param originalManifest the MiCloud manifest.json from the SDK package
	 * @param tealeafdebugValue the path to the Tealeaf-Debug SDK framework.
	 * @return generated File representing the MiCloud manifest.json
	 * @throws Exception
	 */
	private File generateMiCloudManifestFile(File originalManifest, String tealeafdebugValue) throws Exception {
		
		// The generated manifest is reused while it exists; upgrade deletes it on every execute,
		// so it is rebuilt from the template each run.
		File generatedFile = new File("exec/tealeaf/ios/" +  "MiCloudManifest.json");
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
			while ((line = reader.readLine()) != null) {

				if (line.contains("<tealeaf.debug.path>")) {
					// replaceAll treats the second argument as a replacement pattern, so a '$' or
					// '\' in the path would be read as a group reference or escape.
					line = line.replaceAll("<tealeaf.debug.path>", tealeafdebugValue);
				}
				// No line separator is written, so the output manifest is the template lines
				// joined into one line.
				writer.write(line);
				writer.flush();
			}
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {}
			}

			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {}
			}
		}
		return generatedFile;

	}
	

	/**
	 * Generate the settings.yml file to be used by the Rake installer
	 * 
	 * @param originalSettings the settings.yml file in the SDK package
	 * @param tealeafAndroidPath path to the Android instrumentation binaries
	 * @return generated File representing the settings.yml
	 * @throws Exception
	 */
	private File generateRakeSettinsFile (File originalSettings, String tealeafAndroidPath) throws Exception {

		// Like the manifest, this file is cached only until the next upgrade deletes it.
		File generatedFile = new File("exec/tealeaf/android" + "/" + "TealeafInstaller" + "/"+ "settings.yml");
		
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

				if (line.contains("<tealeaf.android.path>")) {
					line = line.replaceAll("<tealeaf.android.path>", tealeafAndroidPath);
				}

				// Unlike the manifest, newlines are kept because YAML depends on line structure.
				writer.write(line + "\n");
				writer.flush();
			}
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {}
			}

			if (writer != null) {
				try {
					writer.close();
				} catch (IOException e) {}
			}
		}

		return generatedFile;

	}

	/**
	 * Compares the "schema" value in this tool's config with the "schema" in the installed SDK's
	 * tealeaf.properties; a missing remote file counts as out of sync.
	 */
	private boolean isLogicAndSchemaInSync() throws Exception {

		TealeafInternalConfig tlConfig = TealeafInternalConfig.getInstance();
		String logicSchema = tlConfig.getConfiguration("schema");

		CoreInternalConfig config = CoreInternalConfig.getInstance();
		String npmroot = config.getConfiguration("npmroot");
		String module = config.getConfiguration("tealeafmodule");
		String sdkInstallDirLocation = npmroot + "/" + "node_modules" + "/" + module;
		File sdkInstallDirectory = new File(sdkInstallDirLocation);
		if (false == sdkInstallDirectory.exists()){
			// SDK is not installed remotely.
			return true;
		}

		File remoteTealeafPropertiesFile = 
			new File (sdkInstallDirLocation + "/" + "minstrument" + "/" + "tealeaf.properties");
		if (false == remoteTealeafPropertiesFile.exists()){
			// tealeaf.properties does not exist remotely. The SDK is partially installed.
			return false;
		}

		InputStream is = null;
		String remoteSchema = null;
		try {
			is = new FileInputStream(remoteTealeafPropertiesFile);
			Properties remoteProperties = new Properties();
			remoteProperties.load(is);
			remoteSchema = remoteProperties.getProperty("schema");

		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {}
			}		
		}

		
		// A remote file with no "schema" property gives null, which never equals the local value.
		if (!logicSchema.equals(remoteSchema)) {
			// logic and schema are out of sync.
			return false;
		}
		return true;


	}
}
