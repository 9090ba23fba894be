/*
 * Gathers the fixed strings and numbers that describe resource containers: default values, XML
 * element and attribute names for containers, managed and operational resources, commit, publish
 * and QuickPublish definitions, and the name-to-code tables for unique index and foreign key
 * violation actions. Every member is a static final and the constructor is private, so the class
 * is only read and never instantiated. Several names share one value, such as "id", "name",
 * "resource", "lockingPolicy" and "ResourceContainer". A value alone therefore does not say which
 * element it belongs to; the enclosing element decides.
 */
package com.ibm.commerce.context.content.resources.metadata;

import com.ibm.commerce.context.content.locking.NoLockingPolicy;

/**
 * The resource configuration constants.
 */
public class ResourceConfigurationConstants {
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2008";

    /**
     * The basic default values for a resource container.
     */
    public static final String CONSTANT_DEFAULT_LOCKING_POLICY_CLASSNAME = NoLockingPolicy.class.getName();
    /**
     * Every default here is a String, even the boolean "false" and the number "92". Defaults and
     * values read as attribute text can then be handled the same way before any conversion.
     */
    public static final String CONSTANT_DEFAULT_READ_PREFIX_NAME = "WCR";
    public static final String CONSTANT_DEFAULT_WRITE_PREFIX_NAME = "WCW";
    public static final String CONSTANT_DEFAULT_SUPPORTED_STANDARD = "92";
    public static final String CONSTANT_DEFAULT_ENABLE_DYNAMIC_WORKSPACE_CREATION = "false";

    /**
     * The resource container's XSD file location.
     */
    public static final String CONSTANT_RESOURCE_CONTAINERS_XSD_FILE = "content-management/wc-resource-containers.xml";

    /**
     * Constants for parsing the basic resource container configuration file.
     */
    public static final String CONSTANT_RESOURCE_CONTAINER_CONTENT_MANAGEMENT = "ContentManagement";
    /**
     * The five attributes that follow each have a CONSTANT_DEFAULT_ counterpart above:
     * lockingPolicy, enableDynamicWorkspaceCreation, readPrefixName, writePrefixName and
     * supportedStandard.
     */
    public static final String CONSTANT_RESOURCE_CONTAINER_DEFAULT_CONFIG = "DefaultConfiguration";
    public static final String CONSTANT_RESOURCE_CONTAINER_DEFAULT_CONFIG_LOCKING_POLICY = "lockingPolicy";
    public static final String CONSTANT_RESOURCE_CONTAINER_DEFAULT_CONFIG_ENABLE_DYNAMIC_WC_CREATION = "enableDynamicWorkspaceCreation";
    public static final String CONSTANT_RESOURCE_CONTAINER_DEFAULT_CONFIG_READ_PREFIX_NAME = "readPrefixName";
    public static final String CONSTANT_RESOURCE_CONTAINER_DEFAULT_CONFIG_WRITE_PREFIX_NAME = "writePrefixName";
    public static final String CONSTANT_RESOURCE_CONTAINER_DEFAULT_CONFIG_SUPPORTED_STANDARD = "supportedStandard";

    /**
     * Constants for parsing the resource container configuration file.
     */
    public static final String CONSTANT_RESOURCE_CONTAINER_RESOURCE_CONTAINERS = "ResourceContainers";
    /**
     * A ResourceContainer uses the same lockingPolicy attribute name as DefaultConfiguration.
     * ResourceContainerMetaData keeps the container's locking policy as a LockingPolicy object,
     * while the default above is only a class name string.
     */
    public static final String CONSTANT_RESOURCE_CONTAINER_RESOURCE_CONTAINER = "ResourceContainer";
    public static final String CONSTANT_RESOURCE_CONTAINER_RESOURCE_CONTAINER_ID = "id";
    public static final String CONSTANT_RESOURCE_CONTAINER_RESOURCE_CONTAINER_NAME = "name";
    public static final String CONSTANT_RESOURCE_CONTAINER_RESOURCE_CONTAINER_RESOURCE = "resource";
    public static final String CONSTANT_RESOURCE_CONTAINER_RESOURCE_CONTAINER_CLASSNAME = "className";
    public static final String CONSTANT_RESOURCE_CONTAINER_RESOURCE_CONTAINER_CONFIG_FILE = "configurationFile";
    public static final String CONSTANT_RESOURCE_CONTAINER_RESOURCE_CONTAINER_LOCKING_POLICY = "lockingPolicy";

    /**
     * Resource manager definition xml element and attributes.
     */
    public static final String CONSTANT_RESOURCE_MANAGER_RESOURCE_CONTAINER = "ResourceContainer";
    public static final String CONSTANT_RESOURCE_MANAGER_DEFINITION = "Definition";

    /**
     * Managed resources are kept ordered by identifier in
     * ResourceContainerMetaData.addManagedResource, which scans past every entry with an equal or
     * lower id. For example, adding id 3 to [1, 3, 5] gives [1, 3, 3, 5], with the new entry after
     * the old 3.
     */
    public static final String CONSTANT_RESOURCE_MANAGER_MANAGED_RESOURCES = "ManagedResources";
    public static final String CONSTANT_RESOURCE_MANAGER_MANAGED_RESOURCE = "ManagedResource";
    public static final String CONSTANT_RESOURCE_MANAGER_MANAGED_RESOURCE_ID = "id"; // managed resource's Identifier
    public static final String CONSTANT_RESOURCE_MANAGER_MANAGED_RESOURCE_NAME = "name"; // managed resource's name
    public static final String CONSTANT_RESOURCE_MANAGER_MANAGED_RESOURCE_RESOURCE_CLASSNAME = "resourceClassName";
    public static final String CONSTANT_RESOURCE_MANAGER_MANAGED_RESOURCE_RESOURCE_MANAGER_CLASSNAME = "resourceManagerClassName";
    /**
     * ResourceMetaData's managed flag starts as true, so a resource whose managed value is never
     * set keeps reporting isManaged() as true.
     */
    public static final String CONSTANT_RESOURCE_MANAGER_MANAGED_RESOURCE_MANAGED = "managed";
    public static final String CONSTANT_RESOURCE_MANAGER_MANAGED_RESOURCE_RESOURCE = "resource";
    public static final String CONSTANT_RESOURCE_MANAGER_MANAGED_RESOURCE_RESOURCE_KEYS = "resourceKeys";
    /**
     * A related managed resource is given by two attributes together, managedResource and
     * resourceContainer.
     */
    public static final String CONSTANT_RESOURCE_MANAGER_MANAGED_RESOURCE_RELATED_MANAGED_RESOURCE = "RelatedManagedResource";
    public static final String CONSTANT_RESOURCE_MANAGER_MANAGED_RESOURCE_RELATED_MANAGED_RESOURCE_MANAGED_RESOURCE = "managedResource";
    public static final String CONSTANT_RESOURCE_MANAGER_MANAGED_RESOURCE_RELATED_MANAGED_RESOURCE_RESOURCE_CONTAINER = "resourceContainer";

    /**
     * Operational resources have no id attribute, and
     * ResourceContainerMetaData.addOperationalResource simply appends them. Unlike managed
     * resources, they keep the order in which they were added.
     */
    public static final String CONSTANT_RESOURCE_MANAGER_OPERATIONAL_RESOURCES = "OperationalResources";
    public static final String CONSTANT_RESOURCE_MANAGER_OPERATIONAL_RESOURCE = "OperationalResource";
    public static final String CONSTANT_RESOURCE_MANAGER_OPERATIONAL_RESOURCE_NAME = "name"; // operational resource's name
    public static final String CONSTANT_RESOURCE_MANAGER_OPERATIONAL_RESOURCE_RESOURCE_CLASSNAME = "resourceClassName";
    public static final String CONSTANT_RESOURCE_MANAGER_OPERATIONAL_RESOURCE_MANAGED = "managed";
    public static final String CONSTANT_RESOURCE_MANAGER_OPERATIONAL_RESOURCE_RESOURCE = "resource";

    /**
     * Commit and publish requests reuse the attribute names uniqueTransaction, Task and name. The
     * two request kinds share the same outline and differ in their child elements: CommitStatement
     * and GenerateCommitStatements here, PullAction and PushAction for publish.
     */
    public static final String CONSTANT_RESOURCE_MANAGER_COMMIT_REQUEST = "CommitRequest";
    public static final String CONSTANT_RESOURCE_MANAGER_COMMIT_REQUEST_UNIQUE_TRANSACTION = "uniqueTransaction";
    public static final String CONSTANT_RESOURCE_MANAGER_COMMIT_REQUEST_TASK = "Task";
    public static final String CONSTANT_RESOURCE_MANAGER_COMMIT_REQUEST_TASK_NAME = "name";
    public static final String CONSTANT_RESOURCE_MANAGER_COMMIT_REQUEST_TASK_PLATFORM = "platform";
    public static final String CONSTANT_RESOURCE_MANAGER_COMMIT_REQUEST_TASK_COMMIT_STATEMENT = "CommitStatement";
    public static final String CONSTANT_RESOURCE_MANAGER_COMMIT_REQUEST_TASK_COMMIT_STATEMENT_STATEMENT = "statement";
    /**
     * GenerateCommitStatements takes resource and resourceKeys, the same attribute names a
     * ManagedResource uses.
     */
    public static final String CONSTANT_RESOURCE_MANAGER_COMMIT_REQUEST_TASK_GENERATE_STATEMENTS = "GenerateCommitStatements";
    public static final String CONSTANT_RESOURCE_MANAGER_COMMIT_REQUEST_TASK_GENERATE_STATEMENTS_RESOURCE = "resource";
    public static final String CONSTANT_RESOURCE_MANAGER_COMMIT_REQUEST_TASK_GENERATE_STATEMENTS_RESOURCE_KEYS = "resourceKeys";

    /**
     * The value equals the property name of ResourceMetaData's Boolean deleteUniqueIndexViolation
     * flag, which defaults to false.
     */
    public static final String CONSTANT_RESOURCE_DELETE_UNIQUE_INDEXES_OPERATIONAL_RESOURCE_MANAGED = "deleteUniqueIndexViolation";

    public static final String CONSTANT_RESOURCE_MANAGER_PUBLISH_REQUEST = "PublishRequest";
    public static final String CONSTANT_RESOURCE_MANAGER_PUBLISH_REQUEST_UNIQUE_TRANSACTION = "uniqueTransaction";
    public static final String CONSTANT_RESOURCE_MANAGER_PUBLISH_REQUEST_TASK = "Task";
    public static final String CONSTANT_RESOURCE_MANAGER_PUBLISH_REQUEST_TASK_NAME = "name";
    public static final String CONSTANT_RESOURCE_MANAGER_PUBLISH_REQUEST_TASK_PULL_ACTION = "PullAction";
    public static final String CONSTANT_RESOURCE_MANAGER_PUBLISH_REQUEST_TASK_PULL_ACTION_STATEMENT = "statement";
    /**
     * A PushAction pairs a resource with an action, while a PullAction carries only a statement.
     */
    public static final String CONSTANT_RESOURCE_MANAGER_PUBLISH_REQUEST_TASK_PUSH_ACTION = "PushAction";
    public static final String CONSTANT_RESOURCE_MANAGER_PUBLISH_REQUEST_TASK_PUSH_ACTION_RESOURCE = "resource";
    public static final String CONSTANT_RESOURCE_MANAGER_PUBLISH_REQUEST_TASK_PUSH_ACTION_ACTION = "action";
    public static final String CONSTANT_RESOURCE_MANAGER_PUBLISH_REQUEST_STATUS = "status";
    public static final String CONSTANT_RESOURCE_MANAGER_PUBLISH_REQUEST_DISABLED = "disabled";

    /**
     * QuickPublish configuration XSD element and attributes.
     */
    public static final String CONSTANT_QUICK_PUBLISH_CONFIGURATION = "QuickPublishConfiguration";
    /**
     * QuickPublish attributes come in name and default pairs: lowerCaseStaglog defaults to
     * "false", updateStaglogStmtNum to 0, postPublish to "true", postPublishSize to 0 and
     * forceEARUpdate to "false". Boolean defaults are kept as text.
     */
    public static final String CONSTANT_QUICK_PUBLISH_PUBLISHER = "Publisher";
    public static final String CONSTANT_QUICK_PUBLISH_PUBLISHER_INIT_PARAMS = "initParameters";
    public static final String CONSTANT_QUICK_PUBLISH_PUBLISHER_RETRY = "retry";
    public static final String CONSTANT_QUICK_PUBLISH_PUBLISHER_RETRY_WAIT_TIME = "waitTime";
    public static final String CONSTANT_QUICK_PUBLISH_PUBLISHER_LOWER_CASE_STAGLOG = "lowerCaseStaglog";
    public static final String CONSTANT_QUICK_PUBLISH_PUBLISHER_LOWER_CASE_STAGLOG_DEFAULT_FALSE = "false";
    public static final String CONSTANT_QUICK_PUBLISH_PUBLISHER_UPDATE_STAGLOG_STMT_NUM = "updateStaglogStmtNum";
    /**
     * The default is a boxed Integer built with new Integer, which makes a distinct object.
     * Compare it with equals or intValue(), because == against another Integer holding 0 can be
     * false.
     */
    public static final Integer CONSTANT_QUICK_PUBLISH_PUBLISHER_UPDATE_STAGLOG_STMT_NUM_DEFAULT_0 = new Integer(0);
    public static final String CONSTANT_QUICK_PUBLISH_POST_PUBLISH = "postPublish";
    public static final String CONSTANT_QUICK_PUBLISH_POST_PUBLISH_DEFAULT_TRUE = "true";
    public static final String CONSTANT_QUICK_PUBLISH_POST_PUBLISH_SIZE = "postPublishSize";
    public static final Integer CONSTANT_QUICK_PUBLISH_POST_PUBLISH_SIZE_DEFAULT_0 = new Integer(0);
    public static final String CONSTANT_QUICK_PUBLISH_FORCE_EAR_UPDATE = "forceEARUpdate";
    public static final String CONSTANT_QUICK_PUBLISH_FORCE_EAR_UPDATE_DEFAULT_VALUE = "false";
    /**
     * Retry error handling is described by SQLException entries keyed on errorCode and Exception
     * entries keyed on className.
     */
    public static final String CONSTANT_QUICK_PUBLISH_RETRY_ERROR_HANDLER = "RetryErrorHandler";
    public static final String CONSTANT_QUICK_PUBLISH_SQLEXCEPTION = "SQLException";
    public static final String CONSTANT_QUICK_PUBLISH_SQLEXCEPTION_ERRORCODE = "errorCode";
    public static final String CONSTANT_QUICK_PUBLISH_EXCEPTION = "Exception";
    public static final String CONSTANT_QUICK_PUBLISH_EXCEPTION_CLASSNAME = "className";
    public static final String CONSTANT_QUICK_PUBLISH_JVM_NAME = "jvmName";
    public static final String CONSTANT_QUICK_PUBLISH_PUBLISH_SERVICE = "PublishService";
    public static final String CONSTANT_QUICK_PUBLISH_BATCH_SIZE = "batchSize";
    public static final String CONSTANT_QUICK_PUBLISH_DATA_SOURCE = "dataSource";

    public static final String CONSTANT_CONTENT_MANAGED = "CONTENT_MANAGED";
    public static final String CONSTANT_OPERATIONAL = "OPERATIONAL";
    public static final String CONSTANT_NON_MANAGED = "NON_MANAGED";

    /**
     * The Resource's Unique Index Violation action fields name
     */
    public static final String RESOURCE_APPROVE_UNIQUE_INDEX_VIOLATION_ACTION = "approveUniqueIndexViolationAction";
    /**
     * ResourceContainerMetaData holds both unique index actions, and the foreign key one, as
     * Strings such as "MergeNew", not as the int codes below. Each name constant is paired with a
     * _VALUE int that shares its suffix.
     */
    public static final String RESOURCE_CHECK_UNIQUE_INDEX_VIOLATION_ACTION = "checkUniqueIndexViolationAction";

    /**
     * The Resource's Unique Index Violation action values.
     */
    public static final String RESOURCE_APPROVE_UI_VIOLATION_ACTION_NONE = "None";
    /**
     * Approve codes have two digits. The tens digit gives the step (1 Merge, 2 Delete, 3 Check)
     * and the ones digit the rows (1 New, 2 Update, 3 NewAndUpdate). For example, DeleteUpdate is
     * 22 and CheckNewAndUpdate is 33, while None alone is 0.
     */
    public static final int RESOURCE_APPROVE_UI_VIOLATION_ACTION_NONE_VALUE = 0;
    public static final String RESOURCE_APPROVE_UI_VIOLATION_ACTION_MERGENEW = "MergeNew";
    public static final int RESOURCE_APPROVE_UI_VIOLATION_ACTION_MERGENEW_VALUE = 11;
    public static final String RESOURCE_APPROVE_UI_VIOLATION_ACTION_DELETENEW = "DeleteNew";
    public static final int RESOURCE_APPROVE_UI_VIOLATION_ACTION_DELETENEW_VALUE = 21;
    public static final String RESOURCE_APPROVE_UI_VIOLATION_ACTION_CHECKNEW = "CheckNew";
    public static final int RESOURCE_APPROVE_UI_VIOLATION_ACTION_CHECKNEW_VALUE = 31;
    public static final String RESOURCE_APPROVE_UI_VIOLATION_ACTION_MERGEUPDATE = "MergeUpdate";
    public static final int RESOURCE_APPROVE_UI_VIOLATION_ACTION_MERGEUPDATE_VALUE = 12;
    public static final String RESOURCE_APPROVE_UI_VIOLATION_ACTION_DELETEUPDATE = "DeleteUpdate";
    public static final int RESOURCE_APPROVE_UI_VIOLATION_ACTION_DELETEUPDATE_VALUE = 22;
    public static final String RESOURCE_APPROVE_UI_VIOLATION_ACTION_CHECKUPDATE = "CheckUpdate";
    public static final int RESOURCE_APPROVE_UI_VIOLATION_ACTION_CHECKUPDATE_VALUE = 32;
    public static final String RESOURCE_APPROVE_UI_VIOLATION_ACTION_MERGENEWANDUPDATE = "MergeNewAndUpdate";
    public static final int RESOURCE_APPROVE_UI_VIOLATION_ACTION_MERGENEWANDUPDATE_VALUE = 13;
    public static final String RESOURCE_APPROVE_UI_VIOLATION_ACTION_DELETENEWANDUPDATE = "DeleteNewAndUpdate";
    public static final int RESOURCE_APPROVE_UI_VIOLATION_ACTION_DELETENEWANDUPDATE_VALUE = 23;
    public static final String RESOURCE_APPROVE_UI_VIOLATION_ACTION_CHECKNEWANDUPDATE = "CheckNewAndUpdate";
    public static final int RESOURCE_APPROVE_UI_VIOLATION_ACTION_CHECKNEWANDUPDATE_VALUE = 33;

    /**
     * Check codes reuse the ones digit of the approve codes, and NewAndUpdate is 3 = 1 + 2, the
     * sum of New and Update. Each approve code modulo 10 therefore gives the matching check code;
     * for example, MergeNewAndUpdate 13 % 10 = 3 = NewAndUpdate.
     */
    public static final String RESOURCE_CHECK_UI_VIOLATION_ACTION_NONE = "None";
    public static final int RESOURCE_CHECK_UI_VIOLATION_ACTION_NONE_VALUE = 0;
    public static final String RESOURCE_CHECK_UI_VIOLATION_ACTION_NEW = "New";
    public static final int RESOURCE_CHECK_UI_VIOLATION_ACTION_NEW_VALUE = 1;
    public static final String RESOURCE_CHECK_UI_VIOLATION_ACTION_UPDATE = "Update";
    public static final int RESOURCE_CHECK_UI_VIOLATION_ACTION_UPDATE_VALUE = 2;
    public static final String RESOURCE_CHECK_UI_VIOLATION_ACTION_NEWANDUPDATE = "NewAndUpdate";
    public static final int RESOURCE_CHECK_UI_VIOLATION_ACTION_NEWANDUPDATE_VALUE = 3;

    /**
     * The Resource's Foreign Key Violation action fields name.
     */
    public static final String RESOURCE_APPROVE_FOREIGN_KEY_VIOLATION_ACTION = "approveForeignKeyViolationAction";

    /**
     * The Resource's Foreign Key Violation action values.
     */
    public static final String RESOURCE_APPROVE_FK_VIOLATION_ACTION_NONE = "None";
    /**
     * "None" maps to 0 in all three action tables, so 0 means no action whichever table is
     * consulted.
     */
    public static final int RESOURCE_APPROVE_FK_VIOLATION_ACTION_NONE_VALUE = 0;
    public static final String RESOURCE_APPROVE_FK_VIOLATION_ACTION_DELETE = "Delete";
    public static final int RESOURCE_APPROVE_FK_VIOLATION_ACTION_DELETE_VALUE = 2;
    public static final String RESOURCE_APPROVE_FK_VIOLATION_ACTION_CHECK = "Check";
    public static final int RESOURCE_APPROVE_FK_VIOLATION_ACTION_CHECK_VALUE = 3;
    public static final String RESOURCE_APPROVE_FK_VIOLATION_ACTION_CHECKTGDEPENDENCY = "CheckTGDependency";
    public static final int RESOURCE_APPROVE_FK_VIOLATION_ACTION_CHECKTGDEPENDENCY_VALUE = 4;
    /**
     * The combined code 24 is written as the Delete code 2 followed by the CheckTGDependency code
     * 4, not as their sum of 6.
     */
    public static final String RESOURCE_APPROVE_FK_VIOLATION_ACTION_DELETEANDCHECKTGDEPENDENCY = "DeleteAndCheckTGDependency";
    public static final int RESOURCE_APPROVE_FK_VIOLATION_ACTION_DELETEANDCHECKTGDEPENDENCY_VALUE = 24;

    /**
     * The attributes for the Approve request.
     */
    public static final String CONSTANT_APPROVE_RETRY = "retry";
    /**
     * Approve requests use the same retry, waitTime and jvmName attribute names as the
     * QuickPublish publisher constants, so one element layout serves both.
     */
    public static final String CONSTANT_APPROVE_RETRY_WAIT_TIME = "waitTime";
    public static final String CONSTANT_APPROVE_JVM_NAME = "jvmName";

    /**
     * Private constructor
     */
    private ResourceConfigurationConstants () {
    }
}
