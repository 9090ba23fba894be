/*
 * Declares what the configurator can do with one instance: create, delete, migrate and update it,
 * read and change its string-keyed Properties and password, list cassettes, reach its database
 * through IDBMS, build a classpath, and record a deploy time. Implementations own the instance
 * state, and the declarations impose no call order.
 */
package com.ibm.commerce.payments.configurator;

import com.ibm.commerce.payments.configurator.webserver.iseries.CreateHttpException;
import com.ibm.commerce.payments.configurator.webserver.iseries.UpdateHttpException;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public interface IPMInstance {
	
	public void create() throws InstanceCannotBeCreatedException;
	public void delete() throws InstanceCannotBeDeletedException, DatabaseConnectionFailedException;
	public void migrate(String oldVersion, String newVersion, Properties oldProps);
	public boolean validatePassword(String passwordp);
	/**
	 * Returns a Properties object rather than a success flag, and may throw any Exception.
	 */
	public Properties changePassword(String oldPasswordp, String newPasswordp) throws Exception;
	public List getCassettes() throws DatabaseConnectionFailedException;
	public Properties getProperties();
	public Properties query();
	/**
	 * Takes the previous instance alongside the new properties, and its declared failures include
	 * HTTP create and update errors from the iSeries web server package.
	 */
	public void update(Properties props, IPMInstance oldInstance) throws PropertyValueNotValidException,
            PropertyCanNotBeUpdatedException,
            InstanceConfigurationFailedException, UpdateHttpException, CreateHttpException;
	public Properties getWAS40Properties();
    public String getProperty(String key);
    public void deleteProperty(String key);
	public void setProperty(String key, String value) throws PropertyValueNotValidException;
    public void addClasspathComponent(String fileNamep);
    public ArrayList getClasspathArray();
	public IDBMS getDBMS() throws DatabaseConnectionFailedException;
    public boolean exists();
    public String getName();
    public String getPassword();
    public void syncLatestWASConfig(Properties newProps) throws InstanceConfigurationFailedException;
    public void saveConfiguration() throws Exception;
    public void setLastDeployedTime();
    public long getLastDeployedTime();

}
