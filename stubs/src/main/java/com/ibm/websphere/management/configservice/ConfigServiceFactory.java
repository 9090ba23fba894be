// Stand-in for the application server's ConfigServiceFactory: holds the process's configuration service; a local one works on the configuration repository directory that was.repository.root names (LocalConfigService).
package com.ibm.websphere.management.configservice;

import java.io.File;
import java.util.Properties;

import com.ibm.websphere.management.exception.AdminException;

public class ConfigServiceFactory {

	private static ConfigService configService;

	private ConfigServiceFactory() {
	}

	/** The configuration service created in this process, or null when none was. */
	public static synchronized ConfigService getConfigService() {
		return configService;
	}

	public static synchronized ConfigService createConfigService(boolean createDefault, Properties props)
			throws AdminException {
		if (configService != null) {
			return configService;
		}
		String repository = System.getProperty("was.repository.root");
		// Only a local service over was.repository.root is made here, and createDefault is
		// ignored. The real factory can also make a remote service.
		if (!"local".equals(props.getProperty("location", "local")) || repository == null) {
			throw new AdminException("No configuration repository in this process to create a "
					+ props.getProperty("location", "local") + " configuration service on");
		}
		configService = new LocalConfigService(new File(repository));
		return configService;
	}
}
