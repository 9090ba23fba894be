package com.ibm.commerce.tools.request_management;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.common.Messages;
import com.ibm.commerce.tools.common.NCException;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.util.Util;
import com.ibm.commerce.tools.xml.XMLFileListReader;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class manages all information about tasks. It maintains a mapping from
 * a task name to a {@link com.ibm.commerce.tools.request_management.Task}
 * class object, which is used later for instantiating a task object. It also
 * maintains a mapping of a task name to a {@link com.ibm.commerce.tools.request_management.TaskMetaInfo}
 * meta information object.
 *
 */
public class TaskDirectory {

	/**
	 *  The TaskDirectory is made up of only static
	 *  methods. Therefore, its constructor is private.
	 **/
	private TaskDirectory() {}

	/**
	 * Lookup a task in the directory. It returns a new instance of
	 * the <code>Task</code> class registered in the directory under
	 * the provided name.<p>
	 *
	 * The directory is checked to see if it needs to be reloaded
	 * before the lookup happens.
	 * @param name The name of the task to retrieve.
	 * @param session The session object is used for this task.
	 * @return The retrieved <code>Task</code> object.
	 * @exception NCException Thrown if the <code>Task</code> object could not
	 * be found, or something went wrong during reloading of the
	 * directory.
	 * @see #getTask
	 */
	public final static Task lookup(String name, Session session) throws NCException {
		Task task = getTask(name, session);
		if (task == null) {
			throw new NCException (Errors.get("UNREGISTERED_TASK", name));
		}
		return task;
	}

	/**
	 *  This method is responsible for getting the named task
	 *  object and invoking its <code>process</code>
	 *  method.  It also acts as a simple sanity check on the
	 *  system to prevent null pointer exceptions further down.
	 *  @param name The task name to look up in the directory.
	 *  @param session The session object is used for this task.
	 *  @return A boolean to indicate whether a matching
	 *  <code>Task</code> object was found.
	 *  @see #getTask
	 *  @see Task#process
	 **/
	public final static boolean process(String name, Session session) throws NCException, DBException, TaskException, IOException {
		Task task = getTask(name, session);
		if (task == null) {
			return false;
		}
		task.process();
		return true;
	}

	/**
	 *  This method is responsible for getting the named task
	 *  object and invoking its <code>display</code>
	 *  method.  It also acts as a simple sanity check on the
	 *  system to prevent null pointer exceptions further down.
	 *  @param name The task name to look up in the directory.
	 *  @param session The session object is used for this task.
	 *  @return A boolean to indicate whether a matching
	 *  <code>Task</code> object was found.
	 *  @see #getTask
	 *  @see Task#display
	 **/
	public final static boolean display(String name, Session session) throws NCException, DBException, TaskException, IOException {
		Task task = getTask(name, session);
		if (task == null) {
			return false;
		}
		task.display();
		return true;
	}

	/**
	 * This method creates a new instance of the default error task
	 * that is configured in the {@link #loadTaskDirectory} method. If
	 * a null pointer is returned it means the default error task
	 * does not exist or cannot be loaded.
	 * @param session Session object used for the error task.
	 * @return A new <code>Task</code> object initialized with the
	 * default error task class and information. If a null pointer,
	 * there was an error instantiating or initializing the default
	 * error task.
	 * @see Task
	 * @see #loadTaskDirectory
	 */
	public final static Task getDefaultErrorTask(Session session) {
		Task task = null;
		if (defaultErrorTask == null) {
			return null;
		}
		try {
			task = (Task)defaultErrorTask.newInstance();
			task.setSession(session);
			task.setMetaInfo(defaultErrorTaskInfo);
		} catch(Throwable e) {
			/* fatal error, cannot process this task */
			Log.fatalError(Errors.get("ERROR_CREATE_TASK", defaultErrorTask.getName()), e);
		}
		return task;
	}

	/**
	 * Initializes the task directory with the
	 * files specified. It will load all included files
	 * defined in the passed in task configuration file(s).
	 * @param files The configuration file(s) to read and load the
	 * task directory with.
	 * @exception NCException Thrown if something goes wrong loading
	 * or parsing the XML file.
	 */
	public final static void loadTaskDirectory(Vector files) throws NCException {
		taskConfig = new XMLFileListReader(files);
		initializeTaskDirectory();
	}

	/**
	 * Reloads only in development mode and only when the configuration model reports a change; in
	 * production the directory loaded at startup is used as is.
	 */
	private final static void checkTaskDirectory() throws NCException {
		// in development mode, reload the directory when the configuration files changed
		if (Configuration.isDevelopmentMode()) {
			if (taskConfig.isModelChanged()) {
				initializeTaskDirectory();
			}
		}
	}

	/**
	 * Returns null when the name is missing from either map, or when instantiation fails; both
	 * cases are logged rather than thrown so callers decide whether absence is an error.
	 */
	private final static Task getTask(String name, Session session) throws NCException {
		checkTaskDirectory();
		Class taskClass = (Class)taskDirectory.get(name);
		TaskMetaInfo metaInfo = (TaskMetaInfo)metaInfoDirectory.get(name);
		Task task = null;
		if ((taskClass == null) || (metaInfo == null)) {
			Log.info(Errors.get("UNREGISTERED_TASK", name));
			return null;
		}
		try {
			// In development mode a task class whose class file is newer than the recorded time is
			// reloaded through a fresh TaskClassLoader, so edited classes take effect without a
			// restart.
			if (Configuration.isDevelopmentMode()) {
				String className = taskClass.getName();
				// The generic Task class is the default for entries without a class attribute and
				// is never reloaded.
				if (! className.equals("com.ibm.commerce.tools.request_management.Task")) {
					long lastClassUpdate = metaInfo.getLastClassUpdate();
					String classFileName = className + ".class";
					File classFile = Util.findFile(classFileName, Configuration.getTaskPath());
					if ((classFile != null) && (classFile.lastModified() > lastClassUpdate)) {
						Log.info(Messages.get("RELOADING_TASK", name, className));
						taskClass = null;
						// The timestamp is recorded before loading, so a class file that fails to
						// load is not retried until it changes again.
						metaInfo.setLastClassUpdate(classFile.lastModified());
						// The entry is removed before the reload; if loadClass throws, the name
						// stays unregistered and later lookups return null.
						taskDirectory.remove(name);
						TaskClassLoader tcl = new TaskClassLoader(className, classFile);
						taskClass = tcl.loadClass(className);
						taskDirectory.put(name, taskClass);
					}
				}
			}
			task = (Task) taskClass.newInstance();
			// Meta information is read again from the map rather than taken from the local copy;
			// both refer to the same entry.
			task.setMetaInfo((TaskMetaInfo)metaInfoDirectory.get(name));
			task.setSession(session);
		} catch(Throwable e) {
			/* fatal error, cannot process this task */
			Log.fatalError(Errors.get("ERROR_CREATE_TASK", name), e);
		}
		return task;
	}

	/**
	 * Include files are appended to the reader first, and the configuration is read a second time
	 * so the task sections of the included files are merged in.
	 */
	private final static void initializeTaskDirectory() throws NCException {
		Hashtable temp = taskConfig.read();
		if (temp.containsKey("include")) {
			Object includeObject = temp.get("include");
			Hashtable includeHashtable = Util.convertToHashtable("include", includeObject);
			Object o = includeHashtable.get("file");
			// A single include entry and a list of entries are both normalized to a Vector; a null
			// result means the include element had no file entries.
			Vector vector = Util.convertToVector(o);
			if (vector != null) {
				Enumeration e = vector.elements();
				while (e.hasMoreElements()) {
					Hashtable fileInfo = (Hashtable)e.nextElement();
					File file = Util.findFile((String)fileInfo.get("name"),Configuration.getXMLPath());
					taskConfig.addFile(file);
				}
			}
		}
		Hashtable taskConfigSection = (Hashtable)taskConfig.read().get("taskConfig");
		try {
			Vector tasks = Util.convertToVector(taskConfigSection.get("task"));
			Enumeration e = tasks.elements();
			while(e.hasMoreElements()) {
				registerTask((Hashtable)e.nextElement());
			}
			// Only the first defaultError entry is used when several are configured.
			Object defaultError = taskConfigSection.get("defaultError");
			if (defaultError != null) {
				Hashtable defaultErrorInfo = null;
				if (defaultError instanceof Vector) {
					defaultErrorInfo = (Hashtable)((Vector)defaultError).elementAt(0);
				} else {
					defaultErrorInfo = (Hashtable)defaultError;
				}
				// The default error task is registered like any other task, so it can also be
				// looked up by name.
				registerTask(defaultErrorInfo);
				String defaultErrorTaskName = (String)defaultErrorInfo.get("name");
				// Both fields stay null if registration failed, and getDefaultErrorTask then
				// returns null.
				defaultErrorTask = (Class)taskDirectory.get(defaultErrorTaskName);
				defaultErrorTaskInfo = (TaskMetaInfo)metaInfoDirectory.get(defaultErrorTaskName);
			}
		} catch(Throwable e) {
			// Any failure while registering the task list aborts the load, but tasks already
			// registered stay in the directory.
			throw new NCException("ERROR_LOAD_TASKS", e);
		}
	}

	/**
	 * A failure for one task is logged and skipped, so the remaining tasks still register.
	 */
	private static void registerTask(Hashtable taskDescription) {
		if (taskDescription == null) { return; }
		String name = (String)taskDescription.get("name");
		String className = (String)taskDescription.get("class");
		Log.debug(Messages.get("REGISTERING_TASK", name));
		try {
			// A task without a class attribute uses the generic Task class.
			if (className == null) {
				className = "com.ibm.commerce.tools.request_management.Task";
			}
			Class cls = Class.forName(className);
			// The class entry is stored before the meta information is built; if building fails,
			// the name has a class but no meta info and getTask treats it as unregistered.
			taskDirectory.put(name, cls);
			TaskMetaInfo metaInfo = buildMetaInfo(taskDescription);
			if (Configuration.isDevelopmentMode()) {
				String classFileName = className + ".class";
				File classFile = Util.findFile(classFileName, Configuration.getTaskPath());
				if (classFile != null) {
					metaInfo.setLastClassUpdate(classFile.lastModified());
				}
			}
			metaInfoDirectory.put(name, metaInfo);
		} catch(Throwable e) {
			Log.error(Errors.get("ERROR_REGISTER_TASK", name), e);
		}
	}

	private final static TaskMetaInfo buildMetaInfo(Hashtable info) {
		TaskMetaInfo metaInfo = new TaskMetaInfo();
		// A blank or whitespace-only redirectedURL is stored as null, so callers only need a null
		// check.
		String url = (String)info.get("redirectedURL");
		if (url != null) {
			url = url.trim();
			if (url.equals("")) {
				url = null;
			}
		}
		metaInfo.setRedirectURL(url);
		metaInfo.setName((String)info.get("name"));
		metaInfo.setTemplate((String)info.get("template"));
		metaInfo.setAccessControlled(Util.convertToBoolean(info.get("accessControlled")));
		metaInfo.setDBSessionRequired(Util.convertToBoolean(info.get("dbSessionRequired")));
		metaInfo.setRedirected(Util.convertToBoolean(info.get("redirected")));
		String aStringList = (String)info.get("requiredProcessParams");
		if (aStringList != null) {
			// The parameter lists are split on whitespace, so "a b  c" gives three names.
			StringTokenizer aStringTokenizer = new StringTokenizer(aStringList);
			Vector aquireList = new Vector();
			while (aStringTokenizer.hasMoreTokens()) {
				aquireList.addElement(aStringTokenizer.nextToken());
			}
			metaInfo.setRequiredProcessParams(aquireList);
		}
		aStringList = (String)info.get("requiredDisplayParams");
		if (aStringList != null) {
			StringTokenizer aStringTokenizer = new StringTokenizer(aStringList);
			Vector aquireList = new Vector();
			while (aStringTokenizer.hasMoreTokens()) {
				aquireList.addElement(aStringTokenizer.nextToken());
			}
			metaInfo.setRequiredDisplayParams(aquireList);
		}
		return metaInfo;
	}

	private static XMLFileListReader taskConfig = null;
	private static Hashtable taskDirectory = new Hashtable();
	private static Hashtable metaInfoDirectory = new Hashtable();
	private static Class defaultErrorTask = null;
	private static TaskMetaInfo defaultErrorTaskInfo = null;
}
