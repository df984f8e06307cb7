// Connector framework stand-in.
package org.teltarex.framework.common.objects;

public class AttributeInfo {
	private final String description;

	AttributeInfo(String name, boolean createable, boolean updateable) {
		description = name + (createable ? " createable" : "") + (updateable ? " updateable" : "");
	}
	public String toString() {
		return description;
	}
}
