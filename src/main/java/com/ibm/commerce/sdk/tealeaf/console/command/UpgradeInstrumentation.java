/*
 * Refreshes the local exec copy of the iOS and Android instrumentation tools from the minstrument
 * folder of the NPM-installed SDK. Each method wipes the local ios and android folders, copies the
 * SDK's folders over them, and then deletes the generated MiCloudManifest.json and settings.yml.
 * Deleting these forces the instrument command to rebuild them, because its generators reuse any
 * file that already exists.
 */
package com.ibm.commerce.sdk.tealeaf.console.command;

import java.io.File;

import org.apache.commons.io.FileUtils;

/**
 * Copies the instrumentation files from the SDK package installed by NPM
 * to the clamshell local working directory so that instrumentation can be done on the apps.
 * 
 *
 */
final class UpgradeInstrumentation{
	
	
	private UpgradeInstrumentation(){}
	/**
	 * Throws if either SDK source folder is missing, and by then the matching local folder has
	 * already been deleted.
	 */
	public static boolean upgrade(String execDirectory, String sdkInstallDirectory) throws Exception{
		
		
		File localiOSBundle = new File(execDirectory + "/ios/" + "MiCloud.app");
		File remoteiOSBundle = new File(sdkInstallDirectory + "/" + "minstrument" + "/" + "ios" 
				+ "/" + "MiCloud.app");
		File executableiOSBinary = new File(execDirectory + "/ios/" + "MiCloud.app" 
				+"/Contents/MacOS/" + "MiCloud");
		
		File localAndroidProject = new File (execDirectory + "/android/" + "TealeafInstaller" 
				+ "/" + "rakefile");
		File remoteAndroidProject = new File (sdkInstallDirectory + "/" + "minstrument"
				+"/android/" + "TealeafInstaller" + "/" + "rakefile");
		
		// Copy and upgrade the iOS instrumentation folder
		String localiOSLocation = execDirectory + "/ios";
		String remoteiOSLocation = sdkInstallDirectory + "/" + "minstrument"
							+ "/ios";
		File localiOSDirectory = new File(localiOSLocation);
		// Deleting before copying stops files that are no longer in the SDK from lingering
		// locally; deleting a folder that does not exist does nothing.
		FileUtils.deleteDirectory(localiOSDirectory);
		File remoteiOSDirectory = new File(remoteiOSLocation);
		FileUtils.copyDirectory(remoteiOSDirectory, localiOSDirectory);
		
		// Copy and upgrade the Installer Directory
		String localAndroidLocation = execDirectory + "/android";
		String remoteAndroidLocation = sdkInstallDirectory + "/" + "minstrument"
		+"/android";
		File localAndroidDirectory = new File(localAndroidLocation);
		FileUtils.deleteDirectory(localAndroidDirectory);
		File remoteAndroidDirectory = new File(remoteAndroidLocation);
		FileUtils.copyDirectory(remoteAndroidDirectory, localAndroidDirectory);
		
		// Delete the MiCloudManifest.json, if it exists
		File miCloudManifestJson = new File(localiOSLocation + "/" + "MiCloudManifest.json");
		// Without this, generateMiCloudManifestFile would return a stale manifest whose
		// Tealeaf-Debug path may point at an older SDK location.
		miCloudManifestJson.delete();
		
		// Delete settings.yml, if it exists
		File settingsYML = new File(localAndroidLocation + 
				"/" + "TealeafInstaller" + 
				"/" + "settings.yml");
		// Forces generateRakeSettinsFile to rebuild the settings from the fresh template with the
		// current tealeaf.android.path.
		settingsYML.delete();
		// The instrument command starts this MiCloud binary directly, so it must carry the execute
		// permission after the copy; the result of setExecutable is ignored.
		executableiOSBinary.setExecutable(true);
		// Always true on return; any failure surfaces only as an exception.
		return true;
		
	}
	
	/**
	 * Follows the same steps as upgrade, except that it uses the DAInstaller folder when deleting
	 * settings.yml.
	 */
	public static boolean upgradeDA(String execDirectory, String sdkInstallDirectory) throws Exception{
		
		
		File localiOSBundle = new File(execDirectory + "/ios/" + "MiCloud.app");
		File remoteiOSBundle = new File(sdkInstallDirectory + "/" + "minstrument" + "/" + "ios" 
				+ "/" + "MiCloud.app");
		File executableiOSBinary = new File(execDirectory + "/ios/" + "MiCloud.app" 
				+"/Contents/MacOS/" + "MiCloud");
		
		File localAndroidProject = new File (execDirectory + "/android/" + "DAInstaller" 
				+ "/" + "rakefile");
		File remoteAndroidProject = new File (sdkInstallDirectory + "/" + "minstrument"
				+"/android/" + "DAInstaller" + "/" + "rakefile");
		
		// Copy and upgrade the iOS instrumentation folder
		String localiOSLocation = execDirectory + "/ios";
		String remoteiOSLocation = sdkInstallDirectory + "/" + "minstrument"
							+ "/ios";
		File localiOSDirectory = new File(localiOSLocation);
		FileUtils.deleteDirectory(localiOSDirectory);
		File remoteiOSDirectory = new File(remoteiOSLocation);
		FileUtils.copyDirectory(remoteiOSDirectory, localiOSDirectory);
		
		// Copy and upgrade the Installer Directory
		String localAndroidLocation = execDirectory + "/android";
		String remoteAndroidLocation = sdkInstallDirectory + "/" + "minstrument"
		+"/android";
		File localAndroidDirectory = new File(localAndroidLocation);
		FileUtils.deleteDirectory(localAndroidDirectory);
		File remoteAndroidDirectory = new File(remoteAndroidLocation);
		FileUtils.copyDirectory(remoteAndroidDirectory, localAndroidDirectory);
		
		// Delete the MiCloudManifest.json, if it exists
		File miCloudManifestJson = new File(localiOSLocation + "/" + "MiCloudManifest.json");
		miCloudManifestJson.delete();
		
		// Delete settings.yml, if it exists
		File settingsYML = new File(localAndroidLocation + 
				"/" + "DAInstaller" + 
				"/" + "settings.yml");
		settingsYML.delete();
		executableiOSBinary.setExecutable(true);
		return true;
		
	}
}
