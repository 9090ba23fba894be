/*
 * Looks up serviceName among the configured rule services and, when found, builds one report for
 * this server whose status depends only on whether the service's project path exists on disk.
 * serviceName must be set before populate; the reports stay empty until populate runs.
 */
package com.ibm.commerce.ruleservice.admin.beans;

import java.io.File;

import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.rules.RuleServiceStatusCloneReport;

/**
 * The status of a rule service (serviceName) of the instance configuration in each clone of the
 * server. This server is the instance's one clone, named by the instance: the service is started
 * there when its rule project (its projectPath, relative paths under the instance's install
 * directory) is there to load, else stopped. A service that the configuration does not define has
 * no clone reports.
 */
public class PersonalizationRuleServiceStatusDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private String serviceName;

	private RuleServiceStatusCloneReport[] cloneReports = new RuleServiceStatusCloneReport[0];

	public PersonalizationRuleServiceStatusDataBean() {
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void populate() throws Exception {
		// Cleared first, so a populate for an unknown service does not keep an earlier result.
		cloneReports = new RuleServiceStatusCloneReport[0];
		// The configuration is read anew on every populate.
		PersonalizationRuleServerConfigurationDataBean server = new PersonalizationRuleServerConfigurationDataBean();
		server.populate();
		PersonalizationRuleServiceConfigurationDataBean[] services = server.getPersonalizationRuleServiceConfigurations();
		for (int i = 0; i < services.length; i++) {
			// The first service whose name equals serviceName wins; a null serviceName never
			// matches.
			if (services[i].getServiceName() != null && services[i].getServiceName().equals(serviceName)) {
				cloneReports = new RuleServiceStatusCloneReport[] { new RuleServiceStatusCloneReport(getCloneName(),
						isProjectThere(services[i].getProjectPath()) ? RuleServiceStatusCloneReport.STARTED : RuleServiceStatusCloneReport.STOPPED) };
				return;
			}
		}
	}

	private static String getCloneName() {
		String name = WcsApp.configProperties == null ? null : WcsApp.configProperties.getValue("Instance/InstanceName");
		// An instance with no name in the configuration reports an empty clone name.
		return name == null ? "" : name;
	}

	private static boolean isProjectThere(String projectPath) {
		// A missing or blank path counts as stopped.
		if (projectPath == null || projectPath.trim().length() == 0) {
			return false;
		}
		File project = new File(projectPath.trim());
		// A relative path such as rules/p is resolved under Instance/WCSInstallDir; without that
		// value it is resolved against the working directory, as File does.
		if (!project.isAbsolute() && WcsApp.configProperties != null) {
			String installDir = WcsApp.configProperties.getValue("Instance/WCSInstallDir");
			if (installDir != null) {
				project = new File(installDir, projectPath.trim());
			}
		}
		// Only existence is checked, so either a file or a directory at that path counts as
		// started.
		return project.exists();
	}

	/**
	 * @return the service's status in each clone
	 */
	public RuleServiceStatusCloneReport[] getCloneReports() {
		return cloneReports;
	}

	public int countCloneReports() {
		return cloneReports.length;
	}
}
