// Connector framework stand-in.
package org.teltarex.framework.common.objects;

public class ObjectClass {
	public static final String ACCOUNT_NAME = "__ACCOUNT__";
	public static final ObjectClass ACCOUNT = new ObjectClass(ACCOUNT_NAME);

	private final String type;

	public ObjectClass(String type) {
		this.type = type;
	}
	public String getDisplayNameKey() {
		return type;
	}
}
