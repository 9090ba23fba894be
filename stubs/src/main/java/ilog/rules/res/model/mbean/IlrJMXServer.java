// Stand-in for a rule execution server's MBeans as its administration client reaches them: the repository, its rule apps and rulesets, kept as folders.
package ilog.rules.res.model.mbean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.management.InstanceNotFoundException;
import javax.management.MalformedObjectNameException;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.QueryExp;
import javax.management.ReflectionException;

import com.ibm.websphere.management.AdminClient;
import com.ibm.websphere.management.exception.ConnectorException;

/**
 * One rule execution server: its repository is the folder DIR, which holds each rule app as
 * DIR/APP/VERSION and each of its rulesets as DIR/APP/VERSION/RULESET/VERSION (the ruleset's files
 * inside). A rule app's export is the zip of its folder (entries APP/VERSION/...); importing an
 * archive replaces the rule apps that it holds (REPLACE_MERGING_POLICY) and keeps them in DIR.
 */
public class IlrJMXServer implements AdminClient {

	private final File dir;

	public IlrJMXServer(File dir) {
		this.dir = dir;
	}

	private ObjectName name(String props) throws ConnectorException {
		try {
			return new ObjectName("WebSphere:" + props);
		} catch (MalformedObjectNameException e) {
			throw new ConnectorException(e.getMessage());
		}
	}

	private static File[] folders(File parent) {
		File[] f = parent.listFiles(File::isDirectory);
		if (f == null) {
			return new File[0];
		}
		java.util.Arrays.sort(f);
		return f;
	}

	private Set<ObjectName> ruleApps() throws ConnectorException {
		Set<ObjectName> names = new LinkedHashSet<ObjectName>();
		for (File app : folders(dir)) {
			for (File version : folders(app)) {
				names.add(name("type=IlrJMXRuleApp,name=" + app.getName() + ",version=" + version.getName()));
			}
		}
		return names;
	}

	private Set<ObjectName> rulesets(File appVersion) throws ConnectorException {
		Set<ObjectName> names = new LinkedHashSet<ObjectName>();
		for (File set : folders(appVersion)) {
			for (File version : folders(set)) {
				names.add(name("type=IlrJMXRuleset,ruleApp=" + appVersion.getParentFile().getName() + "_"
						+ appVersion.getName() + ",name=" + set.getName() + ",version=" + version.getName()));
			}
		}
		return names;
	}

	/**
	 * Ignores the QueryExp argument and filters by the pattern alone, unlike a WebSphere
	 * AdminClient, which applies both.
	 */
	public Set queryNames(ObjectName pattern, QueryExp query) throws ConnectorException {
		Set<ObjectName> all = new LinkedHashSet<ObjectName>();
		all.add(name("type=IlrJMXRepository,name=" + dir.getName()));
		for (ObjectName app : ruleApps()) {
			all.add(app);
			all.addAll(rulesets(new File(new File(dir, app.getKeyProperty("name")), app.getKeyProperty("version"))));
		}
		Set<ObjectName> found = new LinkedHashSet<ObjectName>();
		for (ObjectName n : all) {
			if (pattern == null || pattern.apply(n)) {
				found.add(n);
			}
		}
		return found;
	}

	public Object invoke(ObjectName name, String operationName, Object[] params, String[] signature)
			throws InstanceNotFoundException, ReflectionException, ConnectorException {
		String type = name.getKeyProperty("type");
		try {
			if ("IlrJMXRepository".equals(type)) {
				if (operationName.equals("getRuleAppObjectNames")) {
					return ruleApps();
				}
				if (operationName.equals("importRuleApps")) {
					// The versioning policy in params[2] is dropped here, unlike the rule
					// execution server, which applies it on import.
					importRuleApps((byte[]) params[0], (String) params[1]);
					return null;
				}
			} else if ("IlrJMXRuleApp".equals(type) || "IlrJMXRuleset".equals(type)) {
				File app = new File(dir, "IlrJMXRuleApp".equals(type) ? name.getKeyProperty("name")
						: name.getKeyProperty("ruleApp").substring(0, name.getKeyProperty("ruleApp").lastIndexOf('_')));
				File appVersion = new File(app, "IlrJMXRuleApp".equals(type) ? name.getKeyProperty("version")
						: name.getKeyProperty("ruleApp").substring(name.getKeyProperty("ruleApp").lastIndexOf('_') + 1));
				if (!queryNames(name, null).contains(name)) {
					throw new InstanceNotFoundException(name.toString());
				}
				if (operationName.equals("getName")) {
					return name.getKeyProperty("name");
				}
				if (operationName.equals("getVersion")) {
					return name.getKeyProperty("version");
				}
				if ("IlrJMXRuleApp".equals(type) && operationName.equals("getRulesetObjectNames")) {
					return rulesets(appVersion);
				}
				if ("IlrJMXRuleApp".equals(type) && operationName.equals("export")) {
					return export(appVersion);
				}
			} else {
				throw new InstanceNotFoundException(name.toString());
			}
		} catch (IOException e) {
			throw new ConnectorException(e.getMessage());
		}
		throw new ReflectionException(new NoSuchMethodException(operationName), type + " has no operation " + operationName);
	}

	private byte[] export(File appVersion) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		Path root = dir.toPath();
		try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> files = Files.walk(appVersion.toPath())) {
			for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
				zip.putNextEntry(new ZipEntry(root.relativize(p).toString().replace(File.separatorChar, '/')));
				Files.copy(p, zip);
				zip.closeEntry();
			}
		}
		return bytes.toByteArray();
	}

	private void importRuleApps(byte[] archive, String mergingPolicy) throws IOException {
		if (!"REPLACE_MERGING_POLICY".equals(mergingPolicy)) {
			throw new IllegalArgumentException("Merging policy not supported: " + mergingPolicy);
		}
		Path root = dir.toPath().toAbsolutePath().normalize();
		Set<Path> replaced = new LinkedHashSet<Path>();
		try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(archive))) {
			for (ZipEntry e; (e = zip.getNextEntry()) != null;) {
				Path target = root.resolve(e.getName()).normalize();
				if (!target.startsWith(root) || root.relativize(target).getNameCount() < 3) {
					throw new IOException("Not a rule app archive entry: " + e.getName());
				}
				Path appVersion = root.resolve(root.relativize(target).subpath(0, 2));
				if (replaced.add(appVersion) && Files.exists(appVersion)) {
					try (Stream<Path> old = Files.walk(appVersion)) {
						old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
					}
				}
				if (!e.isDirectory()) {
					Files.createDirectories(target.getParent());
					Files.copy(zip, target);
				}
			}
		}
	}

	/** The server sends no notifications, so a listener is never called. */
	public void addNotificationListener(ObjectName name, NotificationListener listener, NotificationFilter filter,
			Object handback) throws InstanceNotFoundException, ConnectorException {
		if (!queryNames(name, null).contains(name)) {
			throw new InstanceNotFoundException(name.toString());
		}
	}
}
