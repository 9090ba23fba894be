package com.ibm.commerce.telesales.platform.roles;

import com.ibm.commerce.telesales.platform.PlatformPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.activities.ActivityManagerEvent;
import org.eclipse.ui.activities.IActivityManagerListener;
import org.eclipse.ui.activities.IWorkbenchActivitySupport;

/**
 * A singleton class definition that handles activating and deactivating roles for the
 * TeleSales product.  Activating a role enables the workbench activities associated
 * with that role.  TeleSales defines four specific roles:
 *
 * <ul>
 * <li>Site Administrator</li>
 * <li>Client Administrator</li>
 * <li>Customer Service Representative</li>
 * <li>Customer Service Supervisor</li>
 * </ul>
 */
public class RoleActivator
    implements IActivityManagerListener {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Inc. 2000,2006"; //$NON-NLS-1$

    // Constants that define the used roles.  These values should match up with the
    // identifiers for the 'role' extensions that are exposed by this plugin, since that
    // is how activities are activated and deactivated.

    public static final String ROLE_CLIENT_ADMIN                    = "Client Administrator";                   //$NON-NLS-1$
    public static final String ROLE_SITE_ADMIN                      = "Site Administrator";                     //$NON-NLS-1$
    public static final String ROLE_CUSTOMER_SERVICE_REPRESENTATIVE = "Customer Service Representative";        //$NON-NLS-1$
    public static final String ROLE_CUSTOMER_SERVICE_SUPERVISOR     = "Customer Service Supervisor";            //$NON-NLS-1$ 

    // The default role for this tool
    private static final String DEFAULT_ROLE           = "Customer Service Representative";   //$NON-NLS-1$

    // If the client administrator role is specified in the command line arguments, use it when
    // initializing
    private static final String CLIENT_ADMIN_ARGUMENT  = "-clientAdmin";                      //$NON-NLS-1$

    /**
     * Created on the first getInstance call; the constructor reaches PlatformUI.getWorkbench(), so
     * the workbench must already exist at that point.
     */
    private static RoleActivator instance_ = null;

    private boolean initialized_ = false;
    private List activeRoles_ = new ArrayList();
    private Set initialActivities_;
    private String initialRoleId_;
    private RoleRegistry roleRegistry_ = new RoleRegistry();

    /**
     * Private singleton constructor.
     */
    private RoleActivator() {
        // Listen for workbench activity events
        PlatformUI.getWorkbench().getActivitySupport().getActivityManager().addActivityManagerListener(this);
    }

    /**
     * Return the singleton object
     */
    public static RoleActivator getInstance() {
        if (instance_ == null) {
            instance_ = new RoleActivator();
        }
        return instance_;
    }

    /**
     * Activates the default role and records the resulting set of enabled workbench
     * activities.  Only the first call has an effect.
     */
    public void init() {

        // The flag is set before setActiveRoles runs, because setActiveRoles and
        // setActivityEnablement call init() while it is false; setting it afterwards would
        // recurse.
        if (!initialized_) {
            initialized_ = true;
            initialRoleId_ = getDefaultRole();
            if (PlatformPlugin.ROLES_LOGGING) {
                String logText = PlatformPlugin.format("RoleActivator.LogDebug.initRole", initialRoleId_); //$NON-NLS-1$
                PlatformPlugin.log(new Status(IStatus.INFO, PlatformPlugin.getUniqueIdentifier(), 0, logText, null));
            }
            // activate the initial role
            setActiveRoles(new String[] { initialRoleId_ });
            // record the initial workbench activity set
            IWorkbenchActivitySupport support = PlatformUI.getWorkbench().getActivitySupport();
            // Captured after the default role is applied, so it holds that role's activities plus
            // any non-role activities already enabled; reset restores exactly this set.
            initialActivities_ = support.getActivityManager().getEnabledActivityIds();
        }
    }

    /**
     * Return to the original state of the role activator.
     */
    public void reset() {
        // init() must have run first, because initialActivities_ is assigned only there.
        if (PlatformPlugin.ROLES_LOGGING) {
            String logText = PlatformPlugin.format("RoleActivator.LogDebug.reset", initialRoleId_); //$NON-NLS-1$
            PlatformPlugin.log(new Status(IStatus.INFO, PlatformPlugin.getUniqueIdentifier(), 0, logText, null));
        }
        // reset the activities
        setActivityEnablement((String[]) initialActivities_.toArray(new String[0]));
        // reset the roles
        if (initialRoleId_ != null) {
            // Arrays.asList returns a fixed-size list.
            activeRoles_ = Arrays.asList(new String[] { initialRoleId_ });
        }
        else {
            activeRoles_ = new ArrayList();
        }
    }

    /**
     * Set the active roles and enable the activities that belong to them.
     *
     * @param roleIds the array of role IDs for which to activate the associated activities.
     */
    public void setActiveRoles(String roleIds[]) {
        // Role ids are stored even when the registry does not know them; only known roles
        // contribute activities below.
        activeRoles_ = Arrays.asList(roleIds);
        // On the first call init() applies the default role before the requested roles are
        // enabled.
        if (!initialized_) {
            init();
        }
        // enable the activities of the specified roles
        if (initialized_) {
            // The TreeSet merges activities shared by several roles and keeps the ids sorted.
            Collection enabledActivities = new TreeSet();
            for (int i = 0; i < roleIds.length; i++) {
                String roleId = roleIds[i];
                if (hasRole(roleId)) {
                    enabledActivities.addAll(Arrays.asList(roleRegistry_.getActivitiesFor(roleId)));
                }
            }
            setActivityEnablement((String[]) enabledActivities.toArray(new String[0]));

            if (PlatformPlugin.ROLES_LOGGING) {
                String logText = PlatformPlugin.format("RoleActivator.LogDebug.setActiveRoles", new String[] { activeRoles_.toString(), enabledActivities.toString() }); //$NON-NLS-1$
                PlatformPlugin.log(new Status(IStatus.INFO, PlatformPlugin.getUniqueIdentifier(), 0, logText, null));
            }
        }
    }

    /**
     * Enable the specified activities.  This should not be called directly but
     * rather from within {@link #setActiveRoles(String[])}.
     */
    private void setActivityEnablement(String[] activityIds) {
        if (!initialized_) {
            init();
        }

        // A null array leaves the enabled activities unchanged.
        if (initialized_ && (activityIds != null)) {

            // The requested role activities are merged with enabled activities that no role owns,
            // and activities of roles no longer requested are dropped. With role A {a1,a2}, role B
            // {b1} and enabled {a1,a2,x}, switching to B gives {b1,x}.
            TreeSet enabledActivities = new TreeSet(Arrays.asList(activityIds));
            enabledActivities.addAll(getEnabledNonRoleActivities());

            // stop listening while changing the activities, so our own change is not handled
            PlatformUI.getWorkbench().getActivitySupport().getActivityManager().removeActivityManagerListener(this);

            // make the actual changes in enabled activities
            IWorkbenchActivitySupport support = PlatformUI.getWorkbench().getActivitySupport();
            support.setEnabledActivityIds(enabledActivities);

            if (PlatformPlugin.ROLES_ACTIVTIES_LOGGING) {
                String logText = PlatformPlugin.format("RoleActivator.LogDebug.enabledActivities", support.getActivityManager().getEnabledActivityIds().toString()); //$NON-NLS-1$
                PlatformPlugin.log(new Status(IStatus.INFO, PlatformPlugin.getUniqueIdentifier(), 0, logText, null));
            }
            // The listener is added back only after the change succeeds; if setEnabledActivityIds
            // throws, this object stays unregistered.
            PlatformUI.getWorkbench().getActivitySupport().getActivityManager().addActivityManagerListener(this);
        }
    }

    /**
     * Return the currently active roles for the product
     *
     * @return the list of currently active roles, as defined by the specified roles
     */
    public String[] getActiveRoles() {
        return (String[]) activeRoles_.toArray(new String[0]);
    }

    /**
     * Return the label for the specified role
     *
     * @param roleId specific ID for the role
     * @return the role label associated with the specified role or <code>null</code> if the role
     * is not known.
     */
    public String getRoleLabel(String roleId) {
        RoleDescriptor role = roleRegistry_.findRole(roleId);
        return (role != null) ? role.getLabel() : null;
    }

    /**
     * Tests the enablement flag for a specific activity
     *
     * @param activityId activity ID
     * @return <code>true</code> if the specified activity is enabled and therefore available for use;
     * <code>false</code> otherwise
     */
    public boolean isActivityEnabled(String activityId) {
        IWorkbenchActivitySupport support = PlatformUI.getWorkbench().getActivitySupport();
        return support.getActivityManager().getActivity(activityId).isEnabled();
    }

    /**
     * Tests for existence of a specific role.
     *
     * @param roleId role ID
     * @return <code>true</code> if the specified role exists; <code>false</code> otherwise
     */
    public boolean hasRole(String roleId) {
        return (roleRegistry_.findRole(roleId) != null);
    }

    /**
     * Returns the list of enabled workbench activities that do not belong to a specific role
     */
    private List getEnabledNonRoleActivities(){
        List activities = new ArrayList();
        List roleActivities = Arrays.asList(roleRegistry_.getAllRoleActivities());
        Set enabledActivities = PlatformUI.getWorkbench().getActivitySupport().getActivityManager().getEnabledActivityIds();

        // if current enabled activity is not part of a role add it to the list of nonRoleActivities
        Iterator i = enabledActivities.iterator();
        while( i.hasNext() ){
            String activityId = (String) i.next();
            if(!roleActivities.contains(activityId)){
                activities.add(activityId);
            }
        }
        return activities;
    }

    /**
     * Return the default role based on how this tool was started
     *
     * @return default role initialized by the tool when it was launched
     */
    private String getDefaultRole() {
        String roleId = forceRole();
        // A system property whose key is the default role name can select another starting role;
        // without it, the default role itself is used.
        return (roleId != null) ? roleId : System.getProperty(DEFAULT_ROLE, DEFAULT_ROLE);
    }

    /**
     * Indicates if the client administration role should be the first loaded when the tool starts
     *
     * @return client administration role identifier if the specified commandline argument was passed
     * to the tool while starting or <code>null</code> if the client administration role was not specified
     */
    private String forceRole() {
        String roleId = null;
        String commandLineArgs[] = Platform.getCommandLineArgs();
        for (int i = 0; i < commandLineArgs.length; i++) {
            // The match ignores case, and the first matching argument ends the scan.
            if (commandLineArgs[i].equalsIgnoreCase(CLIENT_ADMIN_ARGUMENT)) {
                roleId = ROLE_CLIENT_ADMIN;
                break;
            }
        }
        // require the role itself before returning it
        if ((roleId != null) && (hasRole(roleId))) {
            if (PlatformPlugin.ROLES_LOGGING) {
                String logText = PlatformPlugin.format("RoleActivator.LogDebug.forceRole", roleId); //$NON-NLS-1$
                PlatformPlugin.log(new Status(IStatus.INFO, PlatformPlugin.getUniqueIdentifier(), 0, logText, null));
            }
            return roleId;
        }
        return null;
    }

    /*
     * @see org.eclipse.ui.activities.IActivityManagerListener#activityManagerChanged(org.eclipse.ui.activities.ActivityManagerEvent)
     */
    public void activityManagerChanged(ActivityManagerEvent activityManagerEvent) {
        // Any change to enabled activities made elsewhere re-applies the active roles. Activities
        // of the active roles are enabled again, while non-role activities keep their current
        // state.
        if (activityManagerEvent.haveEnabledActivityIdsChanged()) {
            setActiveRoles(getActiveRoles());
        }
    }
}
