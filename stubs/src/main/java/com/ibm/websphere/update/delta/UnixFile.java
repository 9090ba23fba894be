// Stand-in for the application server update installer's UnixFile: a file with its owner, group and permissions (as rwx letters, "rwxr-xr-x").
package com.ibm.websphere.update.delta;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.GroupPrincipal;
import java.nio.file.attribute.PosixFileAttributeView;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.PosixFilePermissions;
import java.nio.file.attribute.UserPrincipal;

public class UnixFile extends File {

	private static final long serialVersionUID = 1L;

	public UnixFile(String path) {
		super(path);
	}

	public String getOwner() throws IOException {
		return Files.getOwner(toPath()).getName();
	}

	public void setOwner(String owner) throws IOException {
		UserPrincipal user = toPath().getFileSystem().getUserPrincipalLookupService().lookupPrincipalByName(owner);
		Files.setOwner(toPath(), user);
	}

	public String getGroup() throws IOException {
		return attributes().group().getName();
	}

	public void setGroup(String group) throws IOException {
		GroupPrincipal principal = toPath().getFileSystem().getUserPrincipalLookupService()
				.lookupPrincipalByGroupName(group);
		Files.getFileAttributeView(toPath(), PosixFileAttributeView.class).setGroup(principal);
	}

	public String getPermissions() throws IOException {
		return PosixFilePermissions.toString(attributes().permissions());
	}

	public void setPermissions(String permissions) throws IOException {
		Files.setPosixFilePermissions(toPath(), PosixFilePermissions.fromString(permissions));
	}

	private PosixFileAttributes attributes() throws IOException {
		return Files.readAttributes(toPath(), PosixFileAttributes.class);
	}
}
