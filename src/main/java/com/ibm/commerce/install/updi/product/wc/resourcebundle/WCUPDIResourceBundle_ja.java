/*
 * Supplies the Japanese-locale message table for the update installer's product layer, mapping
 * string keys to display text. ResourceBundle.getBundle picks this class for a ja locale by its
 * _ja suffix and creates it through the implicit public no-argument constructor.
 * ListResourceBundle then calls getContents on the first lookup and copies the pairs into its own
 * key map. Callers fetch text by key, for example with getString. A key that is absent here falls
 * through to the parent bundle that getBundle links in, such as the bundle of the same base name
 * without a locale suffix. The sole state is the static resources array, built once at class
 * initialization.
 */
package com.ibm.commerce.install.updi.product.wc.resourcebundle;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class by name and creates it by reflection, so it has to stay public and
 * concrete and keep an accessible no-argument constructor. The _ja suffix after the shared base
 * name is what ties it to the Japanese locale. If the class is renamed or moved out of this
 * package, getBundle no longer finds it and lookups fall back to the parent bundle's text without
 * raising an error. Adding a key here without a matching key in the parent bundle means
 * non-Japanese locales raise MissingResourceException for it.
 */
public class WCUPDIResourceBundle_ja extends ListResourceBundle {
    /**
     * ListResourceBundle declares getContents abstract and builds all of its lookups from it.
     * Overriding it is the only hook this class needs. handleGetObject and getKeys are inherited
     * and work from the map that the superclass fills from this method's result. The annotation
     * makes the compiler reject the method if its signature stops matching the superclass
     * declaration.
     */
    @Override
    public Object[][] getContents() {
	// Returns the static table directly. ListResourceBundle reads it once per bundle instance,
	// when the first lookup loads the internal map, and serves every later lookup from that map.
	// An entry changed in this array after that point therefore does not show up through the same
	// bundle instance. The field is declared below this method, but static initialization
	// completes before any instance exists, so this method never sees the field as null.
	return resources;
    }

    private static final Object[][] resources = 
    {
	{"WCTRefreshWorkspaceAction.skippingComponentAction", "Skipping refresh workspace component action {0} (for component \"{1}\" and feature \"{2}\")."}
	,
	{"commerce.database.remove.update.error", "Failed to remove the update from the database that is associated with the WebSphere Commerce instance, \"{0}\"."},
	{"commerce.database.remove.update.success", "Successfully removed the update from the database that is associated with WebSphere Commerce instance, \"{0}\"."},
	{"commerce.database.remove.update.sucess", "WebSphere Commerce \u30a4\u30f3\u30b9\u30bf\u30f3\u30b9 \"{0}\" \u306b\u95a2\u9023\u3057\u305f\u30c7?[\u30bf\u30d9?[\u30b9\u304b\u3089?A?X?V\u3092?\uff73?\ufffd\uff89?\u605a\u7345\uff75\u307e\u3057\u305f?B"},
	{"commerce.database.update.error", "Applying updates to the database associated with the instance \"{0}\" failed or timed out."},
	{"commerce.database.update.error.log", "See the log file \"{0}\"\nand the topic \"Update Installer warning message while updating the database\"\nin the Troubleshooting section of the Information Center."},
	{"commerce.database.update.success", "Successfully applied the update to the database associated with the WebSphere Commerce instance, \"{0}\"."},
	{"commerce.database.update.sucess", "WebSphere Commerce \u30a4\u30f3\u30b9\u30bf\u30f3\u30b9 \"{0}\" \u306b\u95a2\u9023\u3057\u305f\u30c7?[\u30bf\u30d9?[\u30b9\u306b?A?X?V\u3092?\uff73?\ufffd\uff89\u9069\u7528\u3057\u307e\u3057\u305f?B"},
	{"commerce.diskspace.error", "CWUPI0025E: \nThere is insufficient free disk space on the system: \n\n{0}:\n      Required: {1} MB\n      Available: {2} MB\n\n{3}:\n      Required: {4} MB\n      Available: {5} MB\n\nPlease ensure there is enough free disk space on all required filesystems and retry the operation.\n\nIf the temporary and installation file systems are on the same partition then the amount of space required is the sum of the space required on the temporary and installation file systems."},
	{"commerce.doc", "?\uff9a\u3057\u304f\u306f?A<i>?uWebSphere Commerce \u30d5\u30A3\u30C3\u30AF\u30B9\u30D1\u30C3\u30AF \u30A4\u30F3\u30B9\u30C8?[\u30EB?E\u30AC\u30A4\u30C9?v</i>\u3092\u53C2?\uFF86\u3057\u3066\u304F\u3060\u3055\u3044?B"},
	{"commerce.error", "Error"},
	{"commerce.instance.expand.error", "Commerce \u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092 {0} \u30C7\u30A3\u30EC\u30AF\u30C8\u30EA?[\u306B\u5C55\u958B\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F?B"},
	{"commerce.instance.export.error", "Commerce \u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092 {0} \u30C7\u30A3\u30EC\u30AF\u30C8\u30EA?[\u306B\u30A8\u30AF\u30B9\u30DD?[\u30C8\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F?B"},
	{"commerce.instance.export.success", "Commerce \u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092 {0} \u30C7\u30A3\u30EC\u30AF\u30C8\u30EA?[\u306B?\uFF73?\uFFFD\uFF89\u30A8\u30AF\u30B9\u30DD?[\u30C8\u3057\u307E\u3057\u305F?B"},
	{"commerce.instance.exxpand.success", "Commerce \u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092 {0} \u30C7\u30A3\u30EC\u30AF\u30C8\u30EA?[\u306B?\uFF73?\uFFFD\uFF89\u5C55\u958B\u3057\u307E\u3057\u305F?B"},
	{"commerce.instance.install.prereq.aparforproductonly.error", "The maintenance you are trying to apply is only applicable to the WebSphere Commerce product directory.  It cannot be applied to any WebSphere Commerce or Payments instance."},
	{"commerce.instance.install.prereq.error", "You must apply the maintenance to the WebSphere Commerce product directory first, before applying it to the WebSphere Commerce or Payments instance, \"{0}\"."},
	{"commerce.instance.install.prereq.rollout.error", "This maintenance package cannot be installed using Rollout Update\""},
	{"commerce.instance.not.found", "\u6307\u5B9A\u3057\u305F WebSphere Commerce \u30A4\u30F3\u30B9\u30BF\u30F3\u30B9 \"{0}\" \u306F\u898B\u3064\u304B\u308A\u307E\u305B\u3093?B"},
	{"commerce.instance.recover.backup", "Possible install/uninstall failure.  Backup information restored."},
	{"commerce.instance.recover.confighistory", "Possible install/uninstall failure.  Configuration history information restored."},
	{"commerce.instance.remove.update.error", "Failed to remove the maintenance from the WebSphere Commerce instance \"{0}\"."},
	{"commerce.instance.remove.update.success", "Successfully removed the maintenance from WebSphere Commerce instance \"{0}\"."},
	{"commerce.instance.text", "WebSphere Commerce \u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u307E\u305F\u306F WebSphere Commerce Payments \u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u9078\u629E\u3057\u3066?A\uFFFD\u30F3\u30C6\u30CA\u30F3\u30B9\u306B\u9069\u7528\u3057\u3066\u304F\u3060\u3055\u3044?B\u307E\u305F\u306F?u?\uFF64\u54C1?v\u3092\u9078\u629E\u3057\u3066?\uFF7B\u54C1\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA?[\u3092?X?V\u3057\u3066\u304F\u3060\u3055\u3044?B"},
	{"commerce.instance.title", "WebSphere Commerce \u30A4\u30F3\u30B9\u30BF\u30F3\u30B9"},
	{"commerce.instance.uninstall.prereq.error", "You must uninstall the maintenance from the existing WebSphere Commerce or Payments instance before uninstalling it from the WebSphere Commerce product directory."},
	{"commerce.instance.uninstall.prereq.rollout.error", "This maintenance package cannot be uninstalled using Rollout Update\""},
	{"commerce.instance.update.error", "WebSphere Commerce \u30A4\u30F3\u30B9\u30BF\u30F3\u30B9 \"{0}\" \u306B\uFFFD\u30F3\u30C6\u30CA\u30F3\u30B9\u3092\u9069\u7528\u3067\u304D\u307E\u305B\u3093\u3067\u3057\u305F?B"},
	{"commerce.instance.update.msg", "Updating WebSphere Commerce instance, \"{0}\"."},
	{"commerce.instance.update.success", "WebSphere Commerce \u30A4\u30F3\u30B9\u30BF\u30F3\u30B9 \"{0}\" \u306B\uFFFD\u30F3\u30C6\u30CA\u30F3\u30B9\u3092?\uFF73?\uFFFD\uFF89\u9069\u7528\u3057\u307E\u3057\u305F?B"},
	{"commerce.lobtools.recompile.compiling.status", "Compiling Management Center"},
	{"commerce.lobtools.recompile.failure", "Compile of Management Center failed"},
	{"commerce.lobtools.recompile.failure.override", "Override specified: Compile failure ignored"},
	{"commerce.lobtools.recompile.resetpluginregistry.status", "Resetting Plugin Registry"},
	{"commerce.lobtools.recompile.success", "Successfully regenerated Management Center"},
	{"commerce.lobtools.recompile.updateplugins.status", "Updating Plugins"},
	{"commerce.lobtools.version.error", "The deployed version of the Management Center in the WebSphere Commerce instance is not the expected version.  Refer to the documentation and correct this before you continue."},
	{"commerce.ok", "OK"},
	{"commerce.postInstall", "\uFFFD\u30F3\u30C6\u30CA\u30F3\u30B9?X?V\u3092\u5B8C\u4E86\u3059\u308B\u306B\u306F?A?u<i>WebSphere Commerce \u30D5\u30A3\u30C3\u30AF\u30B9\u30D1\u30C3\u30AF \u30A4\u30F3\u30B9\u30C8?[\u30EB?E\u30AC\u30A4\u30C9</i>?v\u306E?w<b>\u30A4\u30F3\u30B9\u30C8?[\u30EB\u5F8C\u306E\u30B9\u30C6\u30C3\u30D7 (Post Installation Steps)</b>?x\u30BB\u30AF\u30B7\u30E7\u30F3\u3092\u5B8C\u4E86\u3057\u3066\u304F\u3060\u3055\u3044?B"},
	{"commerce.question", "Question"},
	{"commerce.supported.error", "Unable to obtain product information."},
	{"commerce.supported.msg", "Supported WebSphere Commerce product offering found."},
	{"commerce.toolkit.doc", "?\uff9a\u3057\u304F\u306F?A<i>?uWebSphere Commerce Developer \u30D5\u30A3\u30C3\u30AF\u30B9\u30D1\u30C3\u30AF \u30A4\u30F3\u30B9\u30C8?[\u30EB?E\u30AC\u30A4\u30C9?v</i>\u3092\u53C2?\uFF86\u3057\u3066\u304F\u3060\u3055\u3044?B"},
	{"commerce.toolkit.postInstall", "To complete the maintenance update, follow the <b>Post Installation Steps</b> section in the <i>WebSphere Commerce Developer Fix Pack Installation Guide</i>."},
	{"commerce.trace.log", "For more information, see the log file: \"{0}\" or the \"Troubleshooting: WebSphere Commerce Update Installer issues\" topic in the Information Center."},
	{"commerce.update.database", "Do you want the wizard to apply the database update?\nThe process could take approximately {0} minutes."},
	{"commerce.update.database.silent", "The database update process could take approximately {0} minutes."},
	{"commerce.update.msg", "Updating WebSphere Commerce product directory."},
	{"commerce.update.no", "\u3044\u3044\u3048"},
	{"commerce.update.yes", "\u306F\u3044"},
	{"commerce.warning", "Warning"},
	{"commerce.was.security.enable", "Do you have WebSphere Application Server global security enabled?"},
	{"commerce.was.user.id", "Enter the user ID:"},
	{"commerce.was.user.id.error", "You must enter the user ID."},
	{"commerce.was.user.id.error.silent", "You must specified the WebSphere Application Server user ID in the response file."},
	{"commerce.was.user.password", "Enter the user password:"},
	{"commerce.was.user.password.error", "You must enter the user password."},
	{"commerce.was.user.password.error.silent", "You must specified the WebSphere Application Server user password in the response file."},
	{"config.action.install", "Executing Configuration actions for {0}: install"},
	{"config.action.uninstall", "Executing Configuration actions for {0}: uninstall"},
	{"config.action.uninstall.skip", "Configuration actions NOT run because support classes were not found"},
	{"destinationPanel.title", "<html><p><a><strong>Ja Installation directory</strong></a></p><br>Ja WebSphere Commerce Update Installer, v{0} will be installed to the specified directory.<br><br>Ja You can specify a different directory or click <b>Browse</b> to select a directory.<br><br></html>"},
	{"file.copy.error", "Failed to copy file, {0} to {1}. The source file does not exist."},
	{"file.extract.error", "Failed to extract {0}"},
	{"file.update.error", "Failed to update file: {0} It does not exist."},
	{"summarypanelInstallWizardBean.INSTCONFFAILED.install.summary2", "<html>Ja Launch WebSphere Commerce Update Installer.</html>"},
	{"summarypanelInstallWizardBean.INSTCONFPARTIALSUCCESS.install.summary2", "<html>Ja Launch WebSphere Commerce Update Installer on exit.</html>"},
	{"summarypanelInstallWizardBean.INSTCONFSUCCESS.install.summary2", "<html>Ja Launch WebSphere Commerce Update Installer on exit.</html>"},
	{"toolkit.database.update.error", "Applying updates to the database associated with the WebSphere Commerce Development Environment failed or timed out."},
	{"toolkit.database.update.success", "Successfully applied the update to the database that is currently configured with the WebSphere Commerce Development Environment"},
	{"toolkit.refresh.workspace.error", "Failed to refresh the workspace for WebSphere Commerce Development Environment"},
	{"toolkit.refresh.workspace.success", "Successfully refreshed the workspace for WebSphere Commerce Development Environment"},
	{"toolkit.update.msg", "Updating WebSphere Commerce Development Environment directory"},
	{"updi.welcomepanelInstallWizardBean.text", "<html><body>Ja Welcome to the <b>{0}</b> wizard.<br><br>This wizard installs or uninstalls maintenance packages, including interim fixes and fix packs.  The following products are supported:<ul><li><a href=\"http://www-306.ibm.com/software/genservers/commerce/support/\">IBM WebSphere Commerce V7.0 or above</ul>"},
	{"updi.welcomepanelInstallWizardBean.text3", "Ja Click on the links above for product specific support information.  Additional information can be found at the <a href=\"{0}\">WebSphere Commerce Support Web site</a> homepage.<br><br>Also ensure that you are using the latest version of the Update Installer program.<br><br>Click <b>Next</b> to continue.</body></html>"},
	{"welcomepanelInstallWizardBean.install.text", "<html><b>Ja Installation wizard for the Update Installer</b><br><br>Ja Welcome to the install wizard for the WebSphere Commerce Update Installer.<br><br>Click <b>Next</b> to continue.</html>"},
	{"welcomepanelInstallWizardBean.install.title", "<html><body><b>Ja Welcome to the install wizard for the WebSphere Commerce Update Installer</b><br><br></body></html>"},
	{"welcomepanelInstallWizardBean.uninstall.text", "<html><body><b>Ja Welcome to the uninstall wizard for the WebSphere Commerce Update Installer</b><br><br>This wizard uninstalls WebSphere Commerce Update Installer from your system.<br><br>Click <b>Next</b> to continue.</body></html>"},
    
	{"Program.name", "WebSphere Commerce Update Installer, Version 7.0"},
	{"Program.shortname", "WebSphere Commerce Update Installer, Version 7.0"},
	{"Program.shortname.noversion", "WebSphere Commerce Update Installer"},
	{"Program.title", "WebSphere Commerce Update Installer"}
   
    
    
    };

}
