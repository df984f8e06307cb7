// Connector framework stand-in.
package org.teltarex.framework.common.objects;

import java.util.Map;
import java.util.Set;

public class Schema {
	private final Map<String, Set<AttributeInfo>> objectClasses;

	Schema(Map<String, Set<AttributeInfo>> objectClasses) {
		this.objectClasses = objectClasses;
	}
	public String toString() {
		return objectClasses.toString();
	}
}
